/*
 * Holds public flags, all true at first, that say which editing and click actions are allowed.
 * allEnabled sets every flag at once and also switches Ui's file-history menu item and the
 * vertical scroll bar of SetupPanel's scroll pane, so those static fields must be set before it
 * runs. addGroupMode and addSpeakerMode first turn everything off and then turn on only the flags
 * for that mode. fwuploadEnabled and libraryEnabled each turn on one upload flag.
 */
package Ccom;

public class EditActionHandler{
		public boolean connect=true;
		public boolean addMute=true;
		public boolean addModule=true;
		public boolean addGroup=true;
		public boolean addSpeaker=true;
		public boolean remove=true;
		public boolean identify=true;
		public boolean message=true;
		public boolean setup=true;
		public boolean tune=true;
		public boolean show=true;
		public boolean monitor=true;
		public boolean file=true;
		public boolean library=true;
		public boolean moduleType=true;
		public boolean moduleName=true;
		public boolean ipAdress=true;
		public boolean preset=true;
		public boolean routing=true;
		public boolean ioMeter=true;
		public boolean gain=true;
		public boolean delay=true;
		public boolean reserve=true;
		public boolean clickUnit=true;
		public boolean clickUnitMute=true;
		public boolean clickGroup=true;
		public boolean clickGroupAddDel=true;
		public boolean clickSpeakerAddDel=true;
		public boolean clickGroupMute=true;
		public boolean clickTune=true;
		
		public boolean setupDrag=true;
		public boolean modulelist=true;
		
		public boolean uploadfirmware=true;
		public boolean uploadlibrary=true;
		public boolean clickWhiteSpace=true;
		
		
		/**
		 * allEnabled(false) must run first, since it also clears the flags set again below and
		 * disables the menu item and the scroll bar.
		 */
		public void addGroupMode(){
			allEnabled(false);
			addGroup=true;
			clickGroupAddDel=true;
			clickWhiteSpace=true;
		}
		
		public void addSpeakerMode(){
			allEnabled(false);
			addSpeaker=true;
			clickSpeakerAddDel=true;
			clickWhiteSpace=true;
		}
		
		public void allEnabled(boolean e){

			connect=e;
			addMute=e;
			addModule=e;
			addGroup=e;
			addSpeaker=e;
			remove=e;
			identify=e;
			message=e;
			setup=e;
			tune=e;
			show=e;
			monitor=e;
			file=e;
			library=e;
			moduleType=e;
			ipAdress=e;
			preset=e;
			routing=e;
			ioMeter=e;
			gain=e;
			delay=e;
			reserve=e;
			clickUnit=e;
			clickGroup=e;
			clickTune=e;
			setupDrag=e;
			modulelist=e;
			moduleName=e;
			uploadfirmware=e;
			uploadlibrary=e;
			clickWhiteSpace=e;
			clickUnitMute=e;
			clickGroupAddDel=e;
			clickSpeakerAddDel=e;
			clickGroupMute=e;
			Ui.jMenuFileHistory1.setEnabled(e);
			// While actions are disabled the setup view shows no vertical scroll bar; enabling
			// them restores it as needed.
			if(e)SetupPanel.scrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			else SetupPanel.scrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		}
		
		void fwuploadEnabled(){
			uploadfirmware=true;
		}

		void libraryEnabled(){
			uploadlibrary=true;
		}
}
