package Ccom;

import Ccom.PresetBuilder.SpeakerCombinations;
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SetupPanel extends JPanel {
	public UnitIconPanel[] unit = new UnitIconPanel[Ui.maxunits];
	public GroupIconPanel[] group = new GroupIconPanel[Ui.maxgroups];
	public SpeakerIconPanel[] speaker = new SpeakerIconPanel[Ui.maxspeakers];
	private SetupPanelArr jSetupSpace;
	private JLabel jLabelType1;
	public SetupPanelArr setupSpace;


	public static int 				mode =0;
	public static int				viewmode=0;
	public static int				preselectedUnit=2;
	public static int minUnitType = preselectedUnit;
	public static String 			preslectedIPRange="192.168.";
	public static String 			preselectedIp="001";
	public static String 			preselectedUnitId="00";
	public static String 			seriesSelected = "01 Line Array";
	public static String 			presetTypeSelected = "05 TiRAY";
	public static String 			presetSelected = "033 01.05.33 5555 PPPP ABCD AAAA O TiRAY.c3d";
	public static String 			dspSelected = 				"5555";
	public static String 			seriesDef = 	seriesSelected;
	public static String 			presetTypeDef = 			presetTypeSelected;
	public static String 			presetDef = 				presetSelected;
	public static String 			dspDef = 			dspSelected;
	public static String 			inputMode =  "ABCD";
	public static String 			inputModeDef =  "ABCD";

	public static String 			summingSetupAnalog =  ";1000;0100;0010;0001";
	public static String 			summingSetupDigital =  ";1000;0100;0010;0001";
	
	public static String 			summingSetupAnalogDef =  ";1000;0100;0010;0001";
	public static String 			summingSetupDigitalDef =  ";1000;0100;0010;0001";
	

	public static String 			routingMode =  "ABCD";
	public static String 			routingBand =  "PPPP";
	public static String 			routingDefault =  "AAAA";
	public static String 			inputSetup =  "A01B02C03D044 LiNet";
	public static String 			routingModeDef =  "ABCD";
	public static String 			routingBandDef =  "PPPP";
	public static String 			routingDefaultDef =  "ABCD";
	public static String 			inputSetupDef =  "A01B02C03D044 LiNet";
	public static String 			routingMatrix = "A+B+C+D+";
	public static String 			routingMatrixDef = "A+B+C+D+";
		
	public int lastUnitTag = -1; 
	public int newUnitTag = -1;
	public int lastGroupTag = -1;
	public int newGroupTag	= -1;
	public int lastSpeakerTag = -1;
	
	public boolean addFromOptimizer=false;
	public int coypOfNewGroupTag =-1;
	public static boolean debug=false;
	
	public SpeakerCombinations speakerCombinations = new SpeakerCombinations();

	public class unitIconPanelMouseListener extends MouseAdapter {
		@Override
		public void mousePressed(MouseEvent e) {
			unitIconPanelmouseClicked(e);
		}
	}
	
	public synchronized void addUnit(int type, boolean firstGroup) {
		boolean criticalMix=false;
		boolean addMuted=true;
		int switchToCtype=0;
		if (jLabelType1.getText().equals("Multiple")){
			minUnitType=1;
			for (int i=0; i<=lastUnitTag; i++){
				if (unit[i] != null ){
					if (unit[i].type< 1) continue;
					if (!(
							unit[i].selectedUpperLeft == true 
							|| unit[i].selectedUpperRight == true 
							|| unit[i].selectedLowerLeft == true
							|| unit[i].selectedLowerRight == true
					)) continue; //not selected					
				if (minUnitType<8	) {
					if (unit[i].type<8	){
						if (switchToCtype==1) switchToCtype=2;
						switchToCtype=1;
					}
					minUnitType=unit[i].type;
				}
				}
			}
		}
        if (lastGroupTag == -1 ){
        	if (firstGroup)
            	addGroup(true);
		} 
        else {  
		cancelAddOrDelUnitToGroup() ;
		cancelAddOrDelUnitToSpeaker() ;
		if (lastUnitTag < unit.length - 1) {
			int ipTag = findNewIpTag();
			newUnitTag = findNewUnitTag();
			unit[newUnitTag] = new UnitIconPanel();
			setupSpace.add(unit[newUnitTag]);
			int
				XY[] = nextFreeUnit();
			if (debug) System.out.println("SetupPanel 391 "+ XY[0]+"<X Y>"+XY[1]);
			unit[newUnitTag].setBounds(18*XY[0],15*XY[1],Ui.unitWidth,Ui.unitHight);
			unit[newUnitTag].tag = newUnitTag;
			unit[newUnitTag].setType(type);
			unitIconPanelMouseMotionListener mml = new unitIconPanelMouseMotionListener();
			unitIconPanelMouseListener ml = new unitIconPanelMouseListener();
			unit[newUnitTag].addMouseMotionListener(mml);
			unit[newUnitTag].addMouseListener(ml);
			unit[newUnitTag].addMousecon(mml, ml);
			unit[newUnitTag].gridX = unit[newUnitTag].getX()/18;
			unit[newUnitTag].gridY = unit[newUnitTag].getY()/15;
			// split the IP tag into blocks of 25 addresses per third octet step
			int t3=1;
			if (ipTag>74){
				ipTag-=75;
				t3=4;
			}
			if (ipTag>49){
				ipTag-=50;
				t3=3;
			}
			if (ipTag>24){
				ipTag-=25;
				t3=2;
			}
			unit[newUnitTag].loadDataToUpperUnit();
			unit[newUnitTag].loadDataToLowerUnit();
			unit[newUnitTag].IPUpper =preslectedIPRange+ ""+ Ui.iptripel3 * t3+ "." + ((Integer.parseInt(preselectedUnitId)+ ipTag)*10+Integer.parseInt(preselectedIp));
			if (debug) System.out.println("UnitIconPanel 435 set IP: " + unit[newUnitTag].IPUpper);
			unit[newUnitTag].IPLower = preslectedIPRange+ "" + Ui.iptripel3 * t3+ "." + ((Integer.parseInt(preselectedUnitId)+ ipTag)*10+1+Integer.parseInt(preselectedIp));
			unit[newUnitTag].setConnection(unit[newUnitTag]);
			unit[newUnitTag].SeriesUpper = seriesSelected;
			unit[newUnitTag].SeriesLower = seriesSelected;
			unit[newUnitTag].PresetTypeUpper = presetTypeSelected;
			unit[newUnitTag].PresetTypeLower = presetTypeSelected;
			unit[newUnitTag].setInputSetupUpper(inputSetup, "SetupPanel.addunit");
			unit[newUnitTag].InputSetupLower = inputSetup;
			unit[newUnitTag].setRoutingModeUpper(routingMode, "SetupPanel.addunit");
			unit[newUnitTag].setRoutingModeLower(routingMode, "SetupPanel.addunit");
			unit[newUnitTag].setRoutingBandUpper(routingBand, "SetupPanel.addunit");
			unit[newUnitTag].setRoutingBandLower(routingBand, "SetupPanel.addunit");
			unit[newUnitTag].routingDefaultUpper = routingDefault;
			unit[newUnitTag].routingDefaultLower = routingDefault;
			unit[newUnitTag].setInputModeUpper(inputMode, "SetupPanel.addunit");
			unit[newUnitTag].setInputModeLower(inputMode, "SetupPanel.addunit");
			unit[newUnitTag].setRoutingMatrixUpper(routingMatrix, "SetupPanel.addunit");
			unit[newUnitTag].setRoutingMatrixLower(routingMatrix, "SetupPanel.addunit");
			unit[newUnitTag].summingSetupAnalogUpper = summingSetupAnalog;
			unit[newUnitTag].summingSetupAnalogLower = summingSetupAnalog;
			unit[newUnitTag].summingSetupDigitalUpper = summingSetupDigital;
			unit[newUnitTag].summingSetupDigitalLower = summingSetupDigital;
			unit[newUnitTag].dspSelectedUpper = dspSelected;
			unit[newUnitTag].dspSelectedLower = dspSelected;
			unit[newUnitTag].setPresetUpper(presetSelected, "SetupPanel 2008 addUnit");
			unit[newUnitTag].setPresetLower(presetSelected);
			unit[newUnitTag].firmwareDatumLower="29.06.2018";
			unit[newUnitTag].firmwareDatumUpper="29.06.2018";
			unit[newUnitTag].firmwareUpper=""+Ui.FWRevisionCON;
			unit[newUnitTag].firmwareLower=""+Ui.FWRevisionCON;	
			if (type ==2){
				unit[newUnitTag].firmwareDatumLower="29.06.2018";
				unit[newUnitTag].firmwareDatumUpper="29.06.2018";
				unit[newUnitTag].firmwareUpper=""+Ui.FWRevision10;
				unit[newUnitTag].firmwareLower=""+Ui.FWRevision10;	
			}
			if (type ==9 || type == 8){
				unit[newUnitTag].firmwareDatumLower="20.01.2017";
				unit[newUnitTag].firmwareDatumUpper="20.01.2017";
				unit[newUnitTag].firmwareUpper=""+Ui.FWRevisionC;
				unit[newUnitTag].firmwareLower=""+Ui.FWRevisionC;	
			}
			
			if (switchToCtype==2 && type>=8){
				unit[newUnitTag].SeriesUpper = seriesDef;
				unit[newUnitTag].SeriesLower = seriesDef;
				unit[newUnitTag].PresetTypeUpper = presetTypeDef;
				unit[newUnitTag].PresetTypeLower = presetTypeDef;
				unit[newUnitTag].setInputSetupUpper(inputSetupDef, "SetupPanel.addunit");
				unit[newUnitTag].InputSetupLower = inputSetupDef;
				unit[newUnitTag].setRoutingModeUpper(routingModeDef, "SetupPanel.addunit");
				unit[newUnitTag].setRoutingModeLower(routingModeDef, "SetupPanel.addunit");
				unit[newUnitTag].setRoutingBandUpper(routingBandDef, "SetupPanel.addunit");
				unit[newUnitTag].setRoutingBandLower(routingBandDef, "SetupPanel.addunit");
				unit[newUnitTag].routingDefaultUpper = routingDefaultDef;
				unit[newUnitTag].routingDefaultLower = routingDefaultDef;
				unit[newUnitTag].setInputModeUpper(inputModeDef, "SetupPanel.addunit");
				unit[newUnitTag].setInputModeLower(inputModeDef, "SetupPanel.addunit");
				unit[newUnitTag].setRoutingMatrixUpper(routingMatrixDef, "SetupPanel.addunit");
				unit[newUnitTag].setRoutingMatrixLower(routingMatrixDef, "SetupPanel.addunit");
				unit[newUnitTag].summingSetupAnalogUpper = summingSetupAnalogDef;
				unit[newUnitTag].summingSetupAnalogLower = summingSetupAnalogDef;
				unit[newUnitTag].summingSetupDigitalUpper = summingSetupDigitalDef;
				unit[newUnitTag].summingSetupDigitalLower = summingSetupDigitalDef;
				unit[newUnitTag].dspSelectedUpper = dspDef;
				unit[newUnitTag].dspSelectedLower = dspDef;
				unit[newUnitTag].setPresetUpper(presetDef, "SetupPanel 2049 addUnit");
				unit[newUnitTag].setPresetLower(presetDef);
			}
			
			if (addMuted){
				unit[newUnitTag].setMuteStatusOffline(1, true);
				unit[newUnitTag].setMuteStatusOffline(2, true);
				unit[newUnitTag].setMuteStatusOffline(3, true);
				unit[newUnitTag].setMuteStatusOffline(4, true);
			}
			unit[newUnitTag].unitsViewMode = viewmode;
			unit[newUnitTag].unitsViewModeOld =viewmode;
			unit[newUnitTag].initUnitsIcons();
			unit[newUnitTag].clearAllGroupsInUnit("SetupPanel 1306 addUnit" ,true);
			unit[newUnitTag].setViewMode("SetupPanel 1309 addUnit");
			DecimalFormat df = new DecimalFormat("000");
			DecimalFormat df1 = new DecimalFormat("00");

			String ipaa = ""+df.format(((Integer.parseInt(preselectedUnitId)+ ipTag)*10+Integer.parseInt(preselectedIp)));
			int rackNumber = Integer.parseInt(ipaa.substring(0,2))+1+(((Ui.iptripel3*t3-1)*25));
			unit[newUnitTag].jModuleNumbersetText("#"+df1.format(rackNumber));
			fillUpGrid();
			if (lastGroupTag > -1 ) {

				group[0].groupName = "System "
						+ df1.format(getNumberOfUnits()) + " "
						+ df1.format(getNumberOfGroups());
				group[0].setDisplayedText("System "
						+ df1.format(getNumberOfUnits()) + " "
						+ df1.format(getNumberOfGroups()));
				group[0].setSystemView();
				group[0].editAllUnitsSystemGrpName("SetSystemNameFromSetupPanelAddUnit");
			}
			if (this.lastSpeakerTag == -1 && firstGroup) {

			}
			

		}
        }
		if (jSetupSpace.getBackground().equals(Color.white))lightBackground(); else dimBackground();
		
	}
	
	public void createSpeakerIconsFromUnits(int tag, String createMode){
		String speakerNrCh="";
		String speakerTypeInfo="";
		String speakerName=""; 
		String speakerNr=""; 
		String speakerNrChEven="";
		String speakerNrLast="";
		int twoway=0;
		speakerNrCh = unit[tag].speakerNrCh1;
		speakerName = speakerNrCh; 
		speakerNr =speakerName.substring(0,3);
		speakerName =speakerName.substring(4, speakerName.indexOf("_"));
		speakerNrLast=speakerNr;
		twoway=1; 
		speakerTypeInfo = speakerCombinations.getSpeakerTypeInfo(speakerNr);
		 if (speakerTypeInfo.contains("2WAY")){
				twoway=2;
			}
		if (speakerTypeInfo.contains("4WAY")){
			twoway=4;
		}
		speakerNrChEven="";
		if (twoway ==2)
			speakerNrChEven = unit[tag].speakerNrCh2;
		addSpeaker(true, speakerNr, speakerName, speakerNrCh,speakerNrChEven, twoway);
		if (twoway==1){
			speakerNrChEven="";
			speakerNrCh = unit[tag].speakerNrCh2;
			speakerName = speakerNrCh; 
			speakerNr =speakerName.substring(0,3);
			if (!speakerNrLast.equals(speakerNr)){
				speakerName =speakerName.substring(4, speakerName.indexOf("_"));
				addSpeaker(true, speakerNr, speakerName, speakerNrCh,speakerNrChEven, twoway);
				speakerNrLast=speakerNr;
			}	
		}
		speakerNrChEven="";
		speakerNrCh = unit[tag].speakerNrCh3;
		speakerName = speakerNrCh; 
		speakerNr =speakerName.substring(0,3);
		speakerTypeInfo = speakerCombinations.getSpeakerTypeInfo(speakerNr);
		if(speakerTypeInfo.contains("2WAY")){
			twoway=2;
		}
		if (speakerTypeInfo.contains("4WAY")){
			twoway=4;
		}
		if (twoway ==2)
			speakerNrChEven = unit[tag].speakerNrCh4;
		if (!speakerNrLast.equals(speakerNr)){
			speakerName =speakerName.substring(4, speakerName.indexOf("_"));
			addSpeaker(true, speakerNr, speakerName, speakerNrCh,speakerNrChEven, twoway);
			speakerNrLast=speakerNr;
		}
		if (twoway==1){
			speakerNrChEven="";
			speakerNrCh = unit[tag].speakerNrCh4;
			speakerName = speakerNrCh; 
			speakerNr =speakerName.substring(0,3);
			if (!speakerNrLast.equals(speakerNr)){
				speakerName =speakerName.substring(4, speakerName.indexOf("_"));
				addSpeaker(true, speakerNr, speakerName, speakerNrCh,speakerNrChEven, twoway);
			}
			
		}
		
	}		
	
	
	public void addMousLtoUnit(int tag){
	unitIconPanelMouseMotionListener mml = new unitIconPanelMouseMotionListener();
	unitIconPanelMouseListener ml = new unitIconPanelMouseListener();
	unit[tag].addMouseMotionListener(mml);
	unit[tag].addMouseListener(ml);
	unit[tag].addMousecon(mml,ml);
	}
	
	public void addMousLtoGroup(int tag){
		group[tag].addMouseMotionListener(new unitIconPanelMouseMotionListener());
		group[tag].addMouseListener(new unitIconPanelMouseListener());
	}
	
	public int getNumberOfGroups(){
		int nrOfGroups=0;
		if (lastGroupTag > -1){
		   for (int i = 0; i<=lastGroupTag; i++){
			   if (group[i]!= null){
				   nrOfGroups++;
			   }
		   }
		}
		return nrOfGroups;
	}	
	public int findNewGroupTag(){
		int nextfree =-1;
		if (lastGroupTag > -1){
			for (int i = 0; i<=lastGroupTag; i++){
				if (group[i]== null){
					nextfree=i;
					break;
				}
			}
		}
		if (nextfree ==-1){
			nextfree = lastGroupTag+1;
			lastGroupTag = nextfree;
		}
		return nextfree;
	}	

	
	public int findNewSpeakerTag(){
		int nextfree =-1;
		if (lastSpeakerTag > -1){
			for (int i = 0; i<=lastSpeakerTag; i++){
				if (speaker[i]== null){
					nextfree=i;
					break;
				}
			}
		}
		if (nextfree ==-1){
			nextfree = lastSpeakerTag+1;
			lastSpeakerTag = nextfree;
		} 
		return nextfree;
	}	
	
	public synchronized void addGroup(boolean firstGroup) {
		 boolean firstGroupOrUnit =false; 
		 DecimalFormat df1 = new DecimalFormat("00");
		 if (lastGroupTag == -1) firstGroupOrUnit =true;
		 cancelAddOrDelUnitToGroup() ;
		 cancelAddOrDelUnitToSpeaker() ;
		if (lastGroupTag < group.length - 1) {
			newGroupTag = findNewGroupTag();
			group[newGroupTag] = new GroupIconPanel();
			setupSpace.add(group[newGroupTag]);
			int
				XY[] = nextFreeGroup(2);
				group[newGroupTag].setBounds(18*XY[0],15*XY[1],Ui.unitWidth,Ui.groupHight);
			group[newGroupTag].tag = newGroupTag;
			group[newGroupTag].initGroupIcons(mode);
			group[newGroupTag].addMouseMotionListener(new unitIconPanelMouseMotionListener());
			group[newGroupTag].addMouseListener(new unitIconPanelMouseListener());
			
			group[newGroupTag].groupName = "Group"+newGroupTag;
			if (newGroupTag==0)group[newGroupTag].groupName = "System " + df1.format(getNumberOfUnits())+ " "+df1.format(getNumberOfGroups());
			group[newGroupTag].setDisplayedText(group[newGroupTag].groupName);
	        group[newGroupTag].gridX = group[newGroupTag].getX()/18;
	        group[newGroupTag].gridY = group[newGroupTag].getY()/15;
	        fillUpGrid();
	        group[newGroupTag].makeTime = (int)(System.currentTimeMillis()-Ui.timeOfStart) ;	
	        if (newGroupTag > 0 && !addFromOptimizer){
				group[newGroupTag].openEditLabelDialog();
				coypOfNewGroupTag = newGroupTag;
	        }
		} 
		if (firstGroupOrUnit && firstGroup){
			 addUnit(preselectedUnit, firstGroup);
		}
		if (lastGroupTag > -1) {

			group[0].groupName = "System "
					+ df1.format(getNumberOfUnits()) + " "
					+ df1.format(getNumberOfGroups());
			group[0].setDisplayedText("System "
					+ df1.format(getNumberOfUnits()) + " "
					+ df1.format(getNumberOfGroups()));
			group[0].setSystemView();
			group[0].editAllUnitsSystemGrpName("SetSystemNameFromSetupPanelAddUnit");
		}
		if (jSetupSpace.getBackground().equals(Color.white))lightBackground(); else dimBackground();
				
	}

}
