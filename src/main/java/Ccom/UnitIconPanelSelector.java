/*
 * Sets the four quadrant selection flags (upper left, upper right, lower left, lower right) of a
 * UnitIconPanel when it is selected or deselected. Which flags change depends on the global
 * SetupPanel.mode, the panel's setupPanelUnitMode and its upperlower value. For a single quadrant,
 * selectUpperOrLower asks checkForSpeakerLinking whether the other quadrant on the same row should
 * follow. That check may itself set all four flags through selAll.
 */
package Ccom;

public class UnitIconPanelSelector {
	
	
	
	// upperlower: 1 upper left, 3 upper right, 2 lower left, 4 lower right, 0 all channels
	public synchronized void selectUpperOrLower(boolean onOff, UnitIconPanel u) {
		// Unit modes 4 to 7 are excluded here because the block at the end of this method handles
		// them for every SetupPanel.mode.
		if(SetupPanel.mode==0 && u.setupPanelUnitMode!=4 && u.setupPanelUnitMode!=5 && u.setupPanelUnitMode!=6 && u.setupPanelUnitMode!=7){

			// Only these type values change anything in mode 0; any other type leaves the flags
			// and the selectUpper visibility as they were.
			if(u.type==2 || u.type==3 || u.type==6 || u.type==9 || u.type==8 || u.type==1 || u.type==4 || u.type==5){
				u.selectedLowerLeft = onOff;
				u.selectedLowerRight = onOff;
				u.selectedUpperRight = onOff;
				u.selectedUpperLeft = onOff;
				u.selectUpper.setVisible(onOff);
			}
		}
		else if(SetupPanel.mode==1){

			// For unit modes other than 5 and 7, all four flags are cleared first, so at most the
			// quadrant named by upperlower stays selected. For example, upperlower 3 with onOff
			// true leaves only selectedUpperRight true. The channel icon is set to unitRed whether
			// onOff is true or false.
			if(u.setupPanelUnitMode!=5 && u.setupPanelUnitMode!=7){

				u.selectedUpperLeft=false;
				u.selectedUpperRight=false;
				u.selectedLowerLeft=false;
				u.selectedLowerRight=false;



				if(u.upperlower==1){
					u.selectCh1.setIcon(u.unitRed);
					u.selectedUpperLeft=onOff;
				}
				if(u.upperlower==3){
					u.selectCh2.setIcon(u.unitRed);
					u.selectedUpperRight=onOff;
				}
				if(u.upperlower==2){
					u.selectCh3.setIcon(u.unitRed);
					u.selectedLowerLeft=onOff;
				}
				if(u.upperlower==4){
					u.selectCh4.setIcon(u.unitRed);
					u.selectedLowerRight=onOff;
				}
				if(u.upperlower==0){
					u.selectedLowerLeft = onOff;
					u.selectedLowerRight = onOff;
					u.selectedUpperLeft = onOff;
					u.selectedUpperRight = onOff;
				}


			}else{

				// upperlower numbers quadrants 1, 3, 2, 4, but checkForSpeakerLinking takes
				// channel numbers 1 to 4, so upperlower 3 is passed as channel 2 and upperlower 2
				// as channel 3.
				if(u.upperlower==1){
					u.selectedUpperLeft = onOff;
					if(this.checkForSpeakerLinking(u, 1, onOff))u.selectedUpperRight = onOff;

				}
				if(u.upperlower==3){
					u.selectedUpperRight = onOff;
					if(this.checkForSpeakerLinking(u, 2, onOff))u.selectedUpperLeft = onOff;

				}
				if(u.upperlower==2){
					u.selectedLowerLeft = onOff;
					if(this.checkForSpeakerLinking(u, 3, onOff))u.selectedLowerRight = onOff;

				}
				if(u.upperlower==4){
					u.selectedLowerRight = onOff;
					if(this.checkForSpeakerLinking(u, 4, onOff))u.selectedLowerLeft = onOff;

				}
				if(u.upperlower==0){

					// With upperlower 0, only the rows flagged by setUpperToShow or setLowerToShow
					// change; if neither is set, no flag changes.
					if(u.setLowerToShow==true || u.setUpperToShow==true){
						if(u.setUpperToShow){
							u.selectedUpperLeft = onOff;
							u.selectedUpperRight = onOff;
						}
						if(u.setLowerToShow){
							u.selectedLowerLeft = onOff;
							u.selectedLowerRight= onOff;
						}
					}
				}
			}


		}else if(SetupPanel.mode==2){

			if(u.upperlower==0){
				u.selectedLowerLeft = onOff;
				u.selectedLowerRight = onOff;
				u.selectedUpperLeft = onOff;
				u.selectedUpperRight = onOff;
			}


		}else if(SetupPanel.mode==3){

			if(u.upperlower==0){
				u.selectedLowerLeft = onOff;
				u.selectedLowerRight = onOff;
				u.selectedUpperLeft = onOff;
				u.selectedUpperRight = onOff;
			}


		}

		// This block runs whatever SetupPanel.mode is, so in mode 1 with unit mode 5 or 7 the
		// linked assignments run a second time with the same values.
		if(u.setupPanelUnitMode==4 || u.setupPanelUnitMode==5 || u.setupPanelUnitMode==6 || u.setupPanelUnitMode==7){

			if(u.upperlower==1){

				u.selectedUpperLeft = onOff;
				if(this.checkForSpeakerLinking(u, 1, onOff))u.selectedUpperRight = onOff;


			}
			if(u.upperlower==3){

				u.selectedUpperRight = onOff;
				if(this.checkForSpeakerLinking(u, 2, onOff))u.selectedUpperLeft = onOff;


			}
			if(u.upperlower==2){

				u.selectedLowerLeft = onOff;
				if(this.checkForSpeakerLinking(u, 3, onOff))u.selectedLowerRight = onOff;


			}
			if(u.upperlower==4){

				u.selectedLowerRight = onOff;
				if(this.checkForSpeakerLinking(u, 4, onOff))u.selectedLowerLeft = onOff;


			}
			if(u.upperlower==0){

				if(u.setLowerToShow==true || u.setUpperToShow==true){
					if(u.setUpperToShow){
						u.selectedUpperLeft = onOff;
						u.selectedUpperRight = onOff;
					}
					if(u.setLowerToShow){
						u.selectedLowerLeft = onOff;
						u.selectedLowerRight= onOff;
					}
				}
			}


		}




	}


	// Returns true when the paired channel should be selected too (2-way speaker); 4-way speakers select all channels directly.
	public boolean checkForSpeakerLinking(UnitIconPanel unitbox, int chselected, boolean onOrOff){
		boolean l=false;
		int addWays=1;

		// addWays stays 1 unless the unit mode is 6 or 7. A result of 2 forces pairing and 4
		// selects all channels, whatever the speaker type says.
		if(unitbox.setupPanelUnitMode==6 || unitbox.setupPanelUnitMode==7)addWays=Ui.setupPanel.findHowManySpeakerWaysToBeAdd();
		// Any non-empty speaker number must be at least three characters long, or substring(0, 3)
		// throws. An empty number for the chosen channel makes the method return false.
		if(unitbox.speakerNrCh1.length()>0 && chselected==1){


			if(Ui.setupPanel.speakerCombinations.getSpeakerTypeInfo(unitbox.speakerNrCh1.substring(0, 3)).contains("2WAY"))l=true;
			// A 4WAY match calls selAll at once while l stays false, so the caller then sets only
			// its own quadrant, which selAll has already set.
			if(Ui.setupPanel.speakerCombinations.getSpeakerTypeInfo(unitbox.speakerNrCh1.substring(0, 3)).contains("4WAY"))selAll(unitbox, onOrOff);
			if(addWays==2)l=true;
			if(addWays==4)selAll(unitbox, onOrOff);

		}
		if(unitbox.speakerNrCh2.length()>0 && chselected==2){
			if(Ui.setupPanel.speakerCombinations.getSpeakerTypeInfo(unitbox.speakerNrCh2.substring(0, 3)).contains("2WAY"))l=true;
			if(Ui.setupPanel.speakerCombinations.getSpeakerTypeInfo(unitbox.speakerNrCh2.substring(0, 3)).contains("4WAY"))selAll(unitbox, onOrOff);
			if(addWays==2)l=true;
			if(addWays==4)selAll(unitbox, onOrOff);
		}
		if(unitbox.speakerNrCh3.length()>0 && chselected==3){
			if(Ui.setupPanel.speakerCombinations.getSpeakerTypeInfo(unitbox.speakerNrCh3.substring(0, 3)).contains("2WAY"))l=true;
			if(Ui.setupPanel.speakerCombinations.getSpeakerTypeInfo(unitbox.speakerNrCh3.substring(0, 3)).contains("4WAY"))selAll(unitbox, onOrOff);
			if(addWays==2)l=true;
			if(addWays==4)selAll(unitbox, onOrOff);
		}
		if(unitbox.speakerNrCh4.length()>0 && chselected==4){
			if(Ui.setupPanel.speakerCombinations.getSpeakerTypeInfo(unitbox.speakerNrCh4.substring(0, 3)).contains("2WAY"))l=true;
			if(Ui.setupPanel.speakerCombinations.getSpeakerTypeInfo(unitbox.speakerNrCh4.substring(0, 3)).contains("4WAY"))selAll(unitbox, onOrOff);
			if(addWays==2)l=true;
			if(addWays==4)selAll(unitbox, onOrOff);
		}



		// This is true when the chosen channel's speaker type contains 2WAY or addWays is 2.
		// Selecting channel 1 on a 2WAY speaker makes the caller also set selectedUpperRight.
		return l;
	}


	/**
	 * This sets all four flags without changing any icon or the selectUpper visibility.
	 */
	private void selAll(UnitIconPanel unitbox, boolean onOrOff){
		unitbox.selectedUpperLeft=onOrOff;
		unitbox.selectedUpperRight=onOrOff;
		unitbox.selectedLowerLeft=onOrOff;
		unitbox.selectedLowerRight=onOrOff;
	}







}
