package Ccom;

import java.text.DecimalFormat;
import javax.swing.JPanel;

public class SetupPanel extends JPanel {

	public UnitIconPanel unit[] = new UnitIconPanel[Ui.maxunits];

	public int lastUnitTag = -1;

	public static boolean debug = false;

	boolean showChangePresetDialog = true;

	private boolean canSyncAll = false;

	private String unitSyncList[] = new String[1000];

	boolean canReconnectAll = false;

	// decides which units lost connection and at what unit type we need to display the dialog
	public synchronized void syncDataFromGoingAutoOnlineAgain(boolean syncAll) {
	
		Ui.editActionHandler.allEnabled(false);
		canSyncAll = syncAll;

		boolean syncIt = false;
		boolean connectIt = false;
		boolean firmwareUpdate = false;
		boolean libraryUpdate = false;
		boolean unitTypeNotMatch = false;
		canReconnectAll = syncAll;
		showChangePresetDialog = true;
		String t = "time";
		int uploadNr = 0;
		boolean start = true;
		String _unitSyncList[] = new String[1000];
		for (int i = 0; i <= lastUnitTag; i++) {
			if(unit[i]!=null && start){
					if ( unit[i].type != 1 && unit[i].type != 3 && unit[i].type != 8
							&& unit[i].type != 9) {
						if (unit[i].type == 2) {
							// if mod was disconnected first time --> sync all mods
	
							if (unit[i].connectionUpper.tryToReconCount > 0
									&& unit[i].syncron == false) {
								if (canSyncAll == false) {// do only if not set
															// allready
									syncIt = checkIfAllUnitsShouldBeReSynced(unit[i].connectionUpper.tryToReconCount);
								}
								if (syncIt || canSyncAll) {
									unit[i].compareUnitDataSnapShotUpper();

									// firmware same?
									if (unit[i].firmwareDatumUpper != null) {
										if (unit[i].firmwareDatumUpper.length() >= 10)
											// keep only the date part
											unit[i].firmwareDatumUpper = unit[i].firmwareDatumUpper.substring(0, 10);
										if (!"29.06.2018".equals(unit[i].firmwareDatumUpper))
											firmwareUpdate = true;

									} else {// no firmware date, update needed
										firmwareUpdate = true;
										;
									}
									// check userlibrary?
									if (unit[i].syncUserLibKey1 || unit[i].syncLib1) {
										libraryUpdate = true;
									}
									// check module type ?
									if (unit[i].syncUnitType1)
										unitTypeNotMatch = true;

									_unitSyncList[uploadNr] = "upperruns_nr " + i;
									uploadNr++;
									unit[i].compareUnitDataSnapShotLower();
									// firmware of lower control unit
									// missmatches?
									if (unit[i].firmwareDatumLower != null) {
										if (unit[i].firmwareDatumLower.length() >= 10)
											// keep only the date part
											unit[i].firmwareDatumLower = unit[i].firmwareDatumLower.substring(0, 10);
										if (!"29.06.2018".equals(unit[i].firmwareDatumLower))
											firmwareUpdate = true;
									} else {// no firmware date, update needed
										firmwareUpdate = true;
										;
									}
									if (unit[i].syncUserLibKey2 || unit[i].syncLib2) {
										libraryUpdate = true;
									}
									if (unit[i].syncUserLibKey1 || unit[i].syncLib1) {
										libraryUpdate = true;
									}
									_unitSyncList[uploadNr] = "lowerruns_nr " + i;
									uploadNr++;
								}
							} else {// unit still connected
								// check if we sync all one time by button sync
								// all
								if (canReconnectAll == false) {// do only if not
																// set allready
									connectIt = checkIfAllUnitsShouldBeReconnected(unit[i].connectionUpper.tryToReconCount);
								}
								if (connectIt || canReconnectAll) {
									unit[i].connectionUpper.tryToReconCount = 0;
									unit[i].connectionUpper.connectionWasBroken = false;
									unit[i].syncron = true;
									unit[i].connectionLower.tryToReconCount = 0;
									unit[i].connectionLower.connectionWasBroken = false;
								} else {// synn flase , online is still active ->
										// sync all button active
									if (canSyncAll) {// yes sync units
										unit[i].compareUnitDataSnapShotUpper();
										_unitSyncList[uploadNr] = "upperruns_nr " + i;
										uploadNr++;
										unit[i].compareUnitDataSnapShotLower();
										_unitSyncList[uploadNr] = "lowerruns_nr " + i;
										uploadNr++;
									}
								}
							}
						} else if (unit[i].type == 4 || unit[i].type == 5) {
							// if mod was disconnected first time --> sync all mods
	
							if (unit[i].connectionUpper.tryToReconCount > 0
									&& unit[i].syncron == false) {
								if (canSyncAll == false) {// do only if not set
															// allready
									syncIt = checkIfAllUnitsShouldBeReSynced(unit[i].connectionUpper.tryToReconCount);
								}
								if (syncIt || canSyncAll) {
									debug = true;
									if (debug)
										System.out.println(
												"SetupPanel 4827 resyncUnits from pc data current unit preset: "
														+ unit[i].getPresetUpper() + " @" + unit[i].IPUpper);
									_unitSyncList[uploadNr] = "upperruns_nr " + i;
									uploadNr++;
									if (debug)
										System.out.println(
												"SetupPanel 4831 resyncUnits from pc data current unit preset: "
														+ unit[i].getPresetUpper() + " @" + unit[i].IPUpper);
									;
									debug = false;
								}
							} else {// unit still connected
								// check if we sync all one time by button sync
								// all
								if (canReconnectAll == false) {// do only if not
																// set allready
									connectIt = checkIfAllUnitsShouldBeReconnected(unit[i].connectionUpper.tryToReconCount);
								}
								if (connectIt || canReconnectAll) {
									unit[i].connectionUpper.tryToReconCount = 0;
									unit[i].connectionUpper.connectionWasBroken = false;
									unit[i].syncron = true;
								} else {// synn flase , online is still active ->
										// sync all button active
									if (canSyncAll) {// yes sync units
										debug = true;
										if (debug)
											System.out.println(
													"SetupPanel 4827 resyncUnits from pc data current unit preset: "
															+ unit[i].getPresetUpper() + " @" + unit[i].IPUpper);
										_unitSyncList[uploadNr] = "upperruns_nr " + i;
										uploadNr++;
										if (debug)
											System.out.println(
													"SetupPanel 4831 resyncUnits from pc data current unit preset: "
															+ unit[i].getPresetUpper() + " @" + unit[i].IPUpper);
										;
										debug = false;
									}
								}
							}
	
						}
					} else {// unit types 1, 3, 8, 9: only the upper connection is synced
	
						if (debug)
							System.out.println(i + " SetupPanel 4874 " + unit[i].connectionUpper.tryToReconCount);
						if (unit[i].connectionUpper.tryToReconCount > 0
								&& unit[i].syncron == false) {
							System.out.println(
									"SetupPanel 5997 sync?" + canSyncAll);
							if (canSyncAll == false) {// do only if not set
														// allready
								syncIt = checkIfAllUnitsShouldBeReSynced(unit[i].connectionUpper.tryToReconCount);
							}
							if (canSyncAll || syncIt) {
								unit[i].compareUnitDataSnapShotUpper();
								// firmware same?
								if (unit[i].firmwareDatumUpper != null) {
									if (unit[i].firmwareDatumUpper.length() >= 10)
										// keep only the date part
										unit[i].firmwareDatumUpper = unit[i].firmwareDatumUpper.substring(0, 10);
									String fwdate = "29.06.2018";
									if (unit[i].type == 9 || unit[i].type == 8)
										fwdate = "20.01.2017";
									if (unit[i].type == 3)
										fwdate = "29.06.2018";
									if (!fwdate.equals(unit[i].firmwareDatumUpper))
										firmwareUpdate = true;
	
								} else {// no firmware date, update needed
									firmwareUpdate = true;
									;
								}
								// check userlibrary?
								if (unit[i].syncUserLibKey1 || unit[i].syncLib1)
									libraryUpdate = true;
								// check module type ?
								if (unit[i].syncUnitType1)
									unitTypeNotMatch = true;
	
								_unitSyncList[uploadNr] = "upperruns_nr " + i;
								uploadNr++;
							}
	
						}  else {// unit still connected
							// check if we sync all one time by button sync all
							
							System.out.println(
									"SetupPanel 5997 reconnect?");
							if (canReconnectAll == false) {// do only if not set
															// allready
								connectIt = checkIfAllUnitsShouldBeReconnected(unit[i].connectionUpper.tryToReconCount);
								
							}
	
							if (connectIt || canReconnectAll) {
								unit[i].connectionUpper.tryToReconCount = 0;
								unit[i].connectionUpper.connectionWasBroken = false;
								unit[i].syncron = true;
							} else {// sync flase , online is still active ->sync
									// all button active
								if (canSyncAll) {// yes sync units
									unit[i].compareUnitDataSnapShotUpper();
									_unitSyncList[uploadNr] = "upperruns_nr " + i;
									uploadNr++;
								}
							}
						}
	
					}
			}
		}
		if (uploadNr > 0) {
			if (firmwareUpdate) {
				setAllUnits_tryToReconCount_what_are_notSyc_To_0();
				String e1 = "";
				String o1 = "";
				e1 = "Firmware does not match";
				o1 = "please upload Firmware";
				Ui.checkIfOperationOk("Synchronization not possible!", e1, o1, true,
						"Synchronization not possible", 0, "", "");
				Ui.editActionHandler.fwuploadEnabled();
			} else if (libraryUpdate) {
				setAllUnits_tryToReconCount_what_are_notSyc_To_0();
				String e1 = "";
				String o1 = "";
				e1 = "Library does not match";
				o1 = "please upload library";
				Ui.checkIfOperationOk("Synchronization not possible!", e1, o1, true,
						"Synchronization not possible", 0, "", "");
				Ui.editActionHandler.libraryEnabled();
			} else if (unitTypeNotMatch) {
				setAllUnits_tryToReconCount_what_are_notSyc_To_0();
				String e1 = "";
				String o1 = "";
				e1 = "Module type does not match";
				o1= "First go offline, than solve type conflict, try than to go online again";
				Ui.checkIfOperationOk("Synchronization not possible!", e1, o1, true,
						"Synchronization not possible", 0, "", "");
				Ui.editActionHandler.allEnabled(true);
			} else {// go online, sync the units with the pc data
				unitSyncList = new String[uploadNr];
				for (int i = 0; i < uploadNr; i++) {
					unitSyncList[i] = _unitSyncList[i];
					if (debug)
						System.out.println(
							"SetupPanel 4845 resyncUnits from pc data current unit info: " + unitSyncList[i]);
				}
				syncUnitsStart();
			}
		} else {
			if (debug)
				System.out.println("SetupPanel 4850 resyncUnits from pc data no module had to be synced");
			Ui.editActionHandler.allEnabled(true);
		}
	}

	// used after the online link was lost: compares the unit data with the snapshot
	// and restores the unit data from the snapshot copy if they are not the same
	public void checkIfDataOnlineAreInSyncWithPCData() {
		for (int i = 0; i <= lastUnitTag; i++) {
			if(unit[i]!=null && unit[i].type > 0){
				if (unit[i].type == 2) {
					unit[i].connectionUpper.unitTryToGoOnlineViaSetupspace = false;
					unit[i].connectionLower.unitTryToGoOnlineViaSetupspace = false;
					// lower is only compared if upper matches
					if (unit[i].compareUnitDataSnapShotUpper() == false || unit[i].compareUnitDataSnapShotLower() == false)
						unit[i].copySnapShotCopyToUnitData();
				} else {
					unit[i].connectionUpper.unitTryToGoOnlineViaSetupspace = false;
					boolean synkA = unit[i].compareUnitDataSnapShotUpper(); // we
																			// do
																			// only
																			// compare!!
					if (synkA == false)
						unit[i].copySnapShotCopyToUnitData();
				}
			}	
		}
	}

	public synchronized void checkIfUnitsHaveErrors7100(int sidx){
		for (int i = 0; i <= lastUnitTag; i++) {
			if(unit[i]!=null){
				if(unit[i].type>0){
					if (unit[i].type == 2) {
						unit[i].connectionUpper.readDataFromC3(7, sidx);
						unit[i].connectionLower.readDataFromC3(7, sidx);
					}else{
						unit[i].connectionUpper.readDataFromC3(7, sidx);						
					}
				}
			}
		}
	}	
	
	// read data from all units of the setup
	public void readAllDataFromAllUnits() {
		for (int i = 0; i <= lastUnitTag; i++) {
			if(unit[i]!=null && unit[i].type >0) {
				if (unit[i].type == 2) { 
					unit[i].connectionUpper.sendReadSetupCommands();
					unit[i].connectionLower.sendReadSetupCommands();
				} else {
					unit[i].connectionUpper.sendReadSetupCommands();
				}
			}
		}
	}

	public synchronized void dataInfoList(){int eq=0;
		DecimalFormat df = new DecimalFormat("00");
		DecimalFormat df1 = new DecimalFormat("0000");
		for (int i = 0; i <= lastUnitTag; i++) {
			if(unit[i]!=null && unit[i].type >0) {
				System.out.println();
				if(unit[i].type != 2) {
					for (int c = 0; c < 4; c++) {
						String l1 = "ch"+(c+1);

						l1 += " G:"+df1.format(unit[i].getDataFromIdx1(20+"."+(10+c*4)));
						l1 += " D:"+df1.format(unit[i].getDataFromIdx1(24+"."+(10+c)));
						for(int e=10;e<42;e++) {eq++;
							l1 += " EQ"+eq+" T:"+unit[i].getDataFromIdx1copy((50+c)+"."+(e))+" F:"+unit[i].getDataFromIdx1copy((50+c)+"."+(e+1))+" G:"+df.format(unit[i].getDataFromIdx1copy((50+c)+"."+(e+2)))+" Q:"+unit[i].getDataFromIdx1copy((50+c)+"."+(e+3));
							e++;e++;e++;
						}

						System.out.println(l1);eq=0;
					}
				} 
				
				if(unit[i].type == 2) {
					for (int c = 0; c < 4; c++) {
						
						String l1 = "ch"+(c+1);
	
						l1 += " G:"+df.format(unit[i].getDataFromIdx1copy(20+"."+(10+c*4)));
						l1 += " D:"+df.format(unit[i].getDataFromIdx1copy(24+"."+(10+c)));
						for(int e=10;e<42;e++) {eq++;
							l1 += " EQ"+eq+" T:"+unit[i].getDataFromIdx1copy((50+c)+"."+(e))+" F:"+unit[i].getDataFromIdx1copy((50+c)+"."+(e+1))+" G:"+df.format(unit[i].getDataFromIdx1copy((50+c)+"."+(e+2)))+" Q:"+unit[i].getDataFromIdx1copy((50+c)+"."+(e+3));
							e++;e++;e++;
						}	
						System.out.println(l1);eq=0;l1 = "ch"+(c+1);
						l1 += " G:"+df.format(unit[i].getDataFromIdx2copy(20+"."+(10+c*4)));
						l1 += " D:"+df.format(unit[i].getDataFromIdx2copy(24+"."+(10+c)));
						for(int e=10;e<42;e++) {eq++;
							l1 += " EQ"+eq+" T:"+unit[i].getDataFromIdx2copy((50+c)+"."+(e))+" F:"+unit[i].getDataFromIdx2copy((50+c)+"."+(e+1))+" G:"+df.format(unit[i].getDataFromIdx2copy((50+c)+"."+(e+2)))+" Q:"+unit[i].getDataFromIdx2copy((50+c)+"."+(e+3));
							e++;e++;e++;
						}
						System.out.println(l1);eq=0;
					}
				}	
			}	
		}			
	}

}
