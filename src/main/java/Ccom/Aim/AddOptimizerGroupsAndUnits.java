/*
 * Keeps one optimizer's groups and units in the shared setup panel in step with the optimizer's
 * array input. The constructor registers the optimizer's main group. When the active array input
 * is index 0, checkArrayInputForGroups derives tops, zone and accessory group names from the array
 * type and its cabinet list, and creates a group for each name that changed. It then records each
 * zone's unit tags and channel code, adds units only for zones beyond the previous run's count,
 * and deletes units of dropped zones. It also deletes groups missing from the new name snapshot,
 * then moves units into the main, zone and tops groups by selecting their quadrants, and lays
 * groups and units out from a free grid row. State between runs lives in zonesAlive, snapOldGroups
 * and the per-zone tag strings, and every change goes through the static Ui.setupPanel.
 */
package Ccom.Aim;

import java.util.Arrays;

import Ccom.SetupPanel;
import Ccom.Ui;

public class AddOptimizerGroupsAndUnits {
	/**
	 * Set to "Optimize" plus optimizerTag by the constructor; addUnitsToGroups finds the main
	 * group by this exact name, both to fill it and to place it on the grid.
	 */
	String mainGroup;
	String topsGroup;
	/**
	 * Left and right tops names are only assigned when L_R_C is 2; otherwise they may stay null,
	 * and then no group name equals them in addUnitsToGroups, so those passes only clear the
	 * selection.
	 */
	String leftTopsGroup;
	String rightTopsGroup;

	String centerGroup;
	String outfillGroup;
	String infillGroup;
	String nearfillGroup;
	String downfillGroup;
	
	/**
	 * Zone group name per zone index; slots at or past zonesToAdd are nulled after each check. The
	 * 30 slots cap how many cabinet entries an input may have.
	 */
	String[] zoneGroups = new String[30];
	/**
	 * Channel code per zone: the first four letters (AAAA, AABB, ABCD) pick the quadrant pattern
	 * in addUnitsToGroups and the last digit picks the quadrant within it.
	 */
	String[] zoneGroupsChannel = new String[30];
	/**
	 * Unit tags of each zone as "tag;" pieces, e.g. "3;12;": the first piece is the left unit, the
	 * second the right. It survives between checks, which parse it, clear it and rebuild it.
	 */
	String[] zoneGroupsTagsOfConnectedUnits = new String[30];
	
	String subsGroup;
	String leftSubsGroup;
	String rightSubsGroup;
	String centerSubsGroup;
	String flySubsGroup;
	
	String lowExtender;
	String leftLowExtender;
	String rightLowExtender;
	String centerLowExtender;
	String outfillLowExtender;
	String infillLowExtender;
	String nearfillLowExtender;
	
	/**
	 * Group names produced by the current check. Index 0 is never written because the counter is
	 * incremented before each store, which matches groupsToRemove starting at index 1; one name
	 * may appear several times.
	 */
	String[] snapOfGroups = new String[50];
	String[] snapOfUnits = new String[50];
	/**
	 * Group names of the previous check, compared against snapOfGroups and then overwritten with
	 * it at the end of each check.
	 */
	String[] snapOldGroups = new String[50];
	String[] snapOldUnits = new String[50];	
	
	/**
	 * Index into Ui.setupPanel.optimizer and the numeric suffix of every group name built here.
	 */
	int optimizerTag = 0;
	/**
	 * Becomes 1 when the constructor had to add the first panel group itself; zone 0 then gets no
	 * new unit and is tied to tag "0;" instead.
	 */
	int iStart = 0;
	
	int unitsToAdd = 0;
	/**
	 * Count of cabinet entries handled in the current check; it stays 0 for array types that only
	 * set a group name.
	 */
	int zonesToAdd = 0;
	int zonesAlive = 0; //number of zones of the last check, compare with zonesToAdd
	
	/**
	 * Builds the optimizer's main group right away, so later checks can find it by name.
	 */
	public AddOptimizerGroupsAndUnits(int optimizerSelfNumber) {
		optimizerTag = optimizerSelfNumber;
		iStart = 0;
		// The first panel group is added before addGroupWithName runs, because addGroupWithName
		// does nothing while lastGroupTag is below 0.
		if (Ui.setupPanel.lastGroupTag==-1){
			Ui.setupPanel.addGroup(true); 
			iStart = 1;
		}
		System.out.println("addOptimizerGroupsAndunits 65: Just new added GroupNr " + Ui.setupPanel.newGroupTag);
		
		if (mainGroup != null){            // group is already defined
			if (!mainGroup.equals("Optimize" + optimizerTag)){ //only if group name has changed....
				mainGroup = "Optimize" + optimizerTag;
				addGroupWithName(mainGroup,true);
			}
		} else {
			// First registration: the name is stored and a group is created with that name, which
			// addGroupWithName may shorten or replace.
			mainGroup = "Optimize" + optimizerTag;
			addGroupWithName(mainGroup,false);
		}
	}
	
	/**
	 * Moves the current group and unit snapshots into the "old" arrays and empties the current
	 * ones, slot by slot over all 50 entries.
	 */
	public synchronized void setAllGroupsNull() {
		for (int i = 0; i < snapOfGroups.length; i++) {
			snapOldGroups[i] = snapOfGroups[i];
			snapOldUnits[i] = snapOfUnits[i];
			snapOfGroups[i] = null;
			snapOfUnits[i] = null;
		}
	}
	
	public synchronized void checkArrayInputForGroups(){
		// Only the first array input (index 0) is handled; for any other active index nothing
		// changes.
		if (Ui.setupPanel.optimizer[optimizerTag].arrayInputActive==0) checkArrayInputArrayTypeLevel0();
	}
	
	/**
	 * Returns the name to store: the old name unchanged when it equals the new one, otherwise the
	 * new name after creating a panel group for it. The update flag is true when an old name
	 * existed. The old group is not removed here; that happens later when groupsToRemove compares
	 * snapshots.
	 */
	private synchronized String checkGroupAndAddOrUpdate(String grpNew, String grpOld){
		String r = grpOld;
		if (grpOld != null) {
			if (grpOld.equals(grpNew)) {
				//nothing to do here
			} else {
				addGroupWithName(grpNew,true);
				r = grpNew;
			}
		} else {//grpOld == null
			addGroupWithName(grpNew,false);
			r = grpNew;
		}

		return r;
	}
	
	/**
	 * Reads the array type, the cabinet type list and L_R_C of the active input, then rebuilds the
	 * group names, zone unit lists and channels. It adds or deletes units and groups as needed and
	 * ends by reorganising units into groups and saving the new name snapshot.
	 */
	private synchronized void checkArrayInputArrayTypeLevel0(){
		String aT = Ui.setupPanel.optimizer[optimizerTag].arrayInput[Ui.setupPanel.optimizer[optimizerTag].arrayInputActive].arrayType;
		String[] aTC = Ui.setupPanel.optimizer[optimizerTag].arrayInput[Ui.setupPanel.optimizer[optimizerTag].arrayInputActive].arrayTypesInCabsOrder;
		int L_R_C = Ui.setupPanel.optimizer[optimizerTag].arrayInput[Ui.setupPanel.optimizer[optimizerTag].arrayInputActive].L_R_C;

		// A fresh snapshot is built on every check, sized like the old one, so names not produced
		// this time end up missing and get deleted.
		snapOfGroups = null;
		snapOfGroups = new String[snapOldGroups.length];
		unitsToAdd = 0;
		zonesToAdd = 0;
		int groupsToAdd = 0;
		
		//select input case
		if (aT.equals("LA12")) {
			// TopsMain is created or kept for this array type, and TopsLeft and TopsRight are
			// added when L_R_C is 2.
			topsGroup = checkGroupAndAddOrUpdate("TopsMain" + optimizerTag, topsGroup);
				groupsToAdd++;
				snapOfGroups[groupsToAdd]=topsGroup;
			
			if (L_R_C==2) {// one name left, one right
				leftTopsGroup = checkGroupAndAddOrUpdate("TopsLeft" + optimizerTag, leftTopsGroup);
				rightTopsGroup = checkGroupAndAddOrUpdate("TopsRight" + optimizerTag, rightTopsGroup);
				
				groupsToAdd++;
				snapOfGroups[groupsToAdd]=leftTopsGroup;
				groupsToAdd++;
				snapOfGroups[groupsToAdd]=rightTopsGroup;
			}
			
			// Each cabinet entry becomes one zone named "Zone <tag>.<n>"; with optimizerTag 2 and
			// three entries this gives "Zone 2.1", "Zone 2.2" and "Zone 2.3".
			for (int i = 0; i < aTC.length; i++) {
				zonesToAdd++;
				zoneGroups[i] = checkGroupAndAddOrUpdate("Zone " + optimizerTag + "." + (i+1), zoneGroups[i]);
					groupsToAdd++;
					snapOfGroups[groupsToAdd]=zoneGroups[i];

				if (aTC[i].equals("ViRAY")) {
					// Several matching cabinet entries reuse the same DownFill name, so
					// checkGroupAndAddOrUpdate creates the group once; the snapshot just lists the
					// name again.
					downfillGroup = checkGroupAndAddOrUpdate("DownFill" + optimizerTag, downfillGroup);
						groupsToAdd++;
						snapOfGroups[groupsToAdd]=downfillGroup;
				}
				if (aTC[i].equals("ViRAY-P")) {
					downfillGroup = checkGroupAndAddOrUpdate("DownFill" + optimizerTag, downfillGroup);
						groupsToAdd++;
						snapOfGroups[groupsToAdd]=downfillGroup;
				}
				if (aTC[i].equals("SC3")) {
					lowExtender = checkGroupAndAddOrUpdate("LoExtend" + optimizerTag, lowExtender);
						groupsToAdd++;
						snapOfGroups[groupsToAdd]=lowExtender;
				}
				if (aTC[i].equals("SCP")) {
					flySubsGroup = checkGroupAndAddOrUpdate("FlownSub"+optimizerTag, flySubsGroup);
						groupsToAdd++;
						snapOfGroups[groupsToAdd]=flySubsGroup;
				}
				if (aTC[i].equals("SC8")) {
					flySubsGroup = checkGroupAndAddOrUpdate("FlownSub"+optimizerTag, flySubsGroup);
						groupsToAdd++;
						snapOfGroups[groupsToAdd]=flySubsGroup;
				}
			} // for (int i = 0; i < aTC.length; i++) {	
		}
		// Same structure as the previous type, but the extra groups follow SC2 and SCV entries.
		if (aT.equals("ViRAY")) {
			
			topsGroup = checkGroupAndAddOrUpdate("TopsMain" + optimizerTag, topsGroup);
				groupsToAdd++;
				snapOfGroups[groupsToAdd]=topsGroup;				
			
			if (L_R_C==2) {// one name left, one right
				leftTopsGroup = checkGroupAndAddOrUpdate("TopsLeft" + optimizerTag, leftTopsGroup);
				rightTopsGroup = checkGroupAndAddOrUpdate("TopsRight" + optimizerTag, rightTopsGroup);
					groupsToAdd++;
					snapOfGroups[groupsToAdd]=leftTopsGroup;
					groupsToAdd++;
					snapOfGroups[groupsToAdd]=rightTopsGroup;				
			}
			
			for (int i = 0; i < aTC.length; i++) {
				zonesToAdd++;
				zoneGroups[i] = checkGroupAndAddOrUpdate("Zone " + optimizerTag + "." + (i+1), zoneGroups[i]);
					groupsToAdd++;
					snapOfGroups[groupsToAdd]=zoneGroups[i];
				
				if (aTC[i].equals("SC2")) { 
					lowExtender = checkGroupAndAddOrUpdate("LoExtend"+optimizerTag, lowExtender);
					groupsToAdd++;
					snapOfGroups[groupsToAdd]=lowExtender;
				}
				if (aTC[i].equals("SCV")) {
					flySubsGroup = checkGroupAndAddOrUpdate("FlownSub"+optimizerTag, flySubsGroup);
					groupsToAdd++;
					snapOfGroups[groupsToAdd]=flySubsGroup;
				}

			} // for (int i = 0; i < aTC.length; i++) {	
		}
		// Identical group rules to the previous type; the types differ only in how many zones
		// share a unit further down.
		if (aT.equals("ViRAY-P")) {
			
			topsGroup = checkGroupAndAddOrUpdate("TopsMain" + optimizerTag, topsGroup);
				groupsToAdd++;
				snapOfGroups[groupsToAdd]=topsGroup;				
			
			if (L_R_C==2) {// one name left, one right
				leftTopsGroup = checkGroupAndAddOrUpdate("TopsLeft" + optimizerTag, leftTopsGroup);
				rightTopsGroup = checkGroupAndAddOrUpdate("TopsRight" + optimizerTag, rightTopsGroup);
					groupsToAdd++;
					snapOfGroups[groupsToAdd]=leftTopsGroup;
					groupsToAdd++;
					snapOfGroups[groupsToAdd]=rightTopsGroup;				
			}
			
			for (int i = 0; i < aTC.length; i++) {
				zonesToAdd++;
				zoneGroups[i] = checkGroupAndAddOrUpdate("Zone " + optimizerTag + "." + (i+1), zoneGroups[i]);
					groupsToAdd++;
					snapOfGroups[groupsToAdd]=zoneGroups[i];
				
				if (aTC[i].equals("SC2")) { 
					lowExtender = checkGroupAndAddOrUpdate("LoExtend"+optimizerTag, lowExtender);
					groupsToAdd++;
					snapOfGroups[groupsToAdd]=lowExtender;
				}
				if (aTC[i].equals("SCV")) {
					flySubsGroup = checkGroupAndAddOrUpdate("FlownSub"+optimizerTag, flySubsGroup);
					groupsToAdd++;
					snapOfGroups[groupsToAdd]=flySubsGroup;
				}								

			} // for (int i = 0; i < aTC.length; i++) {	
		}
		
		// These types only set a name and create no groups; zonesToAdd stays 0, so if zones were
		// alive before, all their units are deleted below.
		if (aT.equals("LA8")) {
			topsGroup = "TopsMain" + optimizerTag;
		}
		if (aT.equals("LA8-P")) {
			topsGroup = "TopsMain" + optimizerTag;
		}
		if (aT.equals("LA4")) {
			topsGroup = "TopsMain" + optimizerTag;
		}
		if (aT.equals("SC8")) {
			subsGroup = "SubsMain" + optimizerTag;
		}
		if (aT.equals("SCP")) {
			subsGroup = "SubsMain" + optimizerTag;
		}
		if (aT.equals("SCV")) {
			subsGroup = "SubsMain" + optimizerTag;
		}
		if (aT.equals("SC4")) {
			subsGroup = "SubsMain" +optimizerTag;
		}
		if (aT.equals("SC3")) {
			subsGroup = "SubsMain" + optimizerTag;
		}
		if (aT.equals("SC2")) {
			subsGroup = "SubsMain" + optimizerTag;
		}

		// Collects every unit tag found in the previous zone lists as two-digit pieces ending in
		// ";", e.g. "03;12;", without repeats.
		String aliveUnitTags = "";
		// The copy is taken first because the parse below consumes the strings and nulls every
		// slot; the rebuild loop restores earlier tags from this copy.
		String[] copyOfZoneGroupsTagsOfConnectedUnits = new String[zoneGroupsTagsOfConnectedUnits.length];
		System.arraycopy(zoneGroupsTagsOfConnectedUnits, 0, copyOfZoneGroupsTagsOfConnectedUnits, 0, zoneGroupsTagsOfConnectedUnits.length);
		String entrys;
		String entry;
		//clear alive unit List for a new organized one
		for (int i = 0; i < zoneGroupsTagsOfConnectedUnits.length; i++) {
			if (zoneGroupsTagsOfConnectedUnits[i]!=null) {
				if (zoneGroupsTagsOfConnectedUnits[i].length()>=2) {
					boolean hasMoreElements = true;
					while (hasMoreElements) {
						if (zoneGroupsTagsOfConnectedUnits[i].length()>=2) {
							// Requires each tag to end with ";". A piece is taken up to the first
							// ";" and the rest is kept, so "3;12;" yields "3" and then "12".
							entry = zoneGroupsTagsOfConnectedUnits[i].substring(0,zoneGroupsTagsOfConnectedUnits[i].indexOf(";"));
							if (entry.length()<2) {
								// Single-digit tags are padded to two digits so the string search
								// matches whole tags, e.g. 3 becomes "03".
								entry = "0" +entry;
							}
							zoneGroupsTagsOfConnectedUnits[i] = zoneGroupsTagsOfConnectedUnits[i].substring(zoneGroupsTagsOfConnectedUnits[i].indexOf(";")+1);
							// Repeats are skipped because grouped array types store one unit tag
							// in several zones.
							if (aliveUnitTags.indexOf(entry)<0) aliveUnitTags += entry+";";
						} else {
							hasMoreElements = false;
						}
					} // while (hasMoreElements) {
					// Every processed slot ends up null, so only the rebuild below can fill zone
					// lists again.
					zoneGroupsTagsOfConnectedUnits[i]=null; 
				} else {
					zoneGroupsTagsOfConnectedUnits[i] = null;
				}
			}
		}	

		// Rebuilds the tag list and channel of each active zone, reusing the copied tags where a
		// zone already had them.
		for (int i = 0; i < zonesToAdd; i++) {
			if (aT.equals("LA12")) {
				if (i >= iStart) {
					// New units are added only for zones past the previous count: with zonesAlive
					// 2 and zonesToAdd 4, only zones 2 and 3 get new units.
					if (i>=zonesAlive) {
						addUnit(leftTopsGroup);
					}
					// newUnitTag holds the tag of the unit the panel added last; when the previous
					// check filled this slot, the copied list replaces it.
					zoneGroupsTagsOfConnectedUnits[i] = Ui.setupPanel.newUnitTag + ";";	
					if (copyOfZoneGroupsTagsOfConnectedUnits[i] != null) { 
						zoneGroupsTagsOfConnectedUnits[i] = copyOfZoneGroupsTagsOfConnectedUnits[i];
					}
				}
				// Zone 0 is tied to tag 0 when iStart is 1; a copied list from an earlier check
				// takes precedence.
				if (iStart == 1 && i == 0) {
					zoneGroupsTagsOfConnectedUnits[i] = "0;";
					if (copyOfZoneGroupsTagsOfConnectedUnits[i] != null) { 
						zoneGroupsTagsOfConnectedUnits[i] = copyOfZoneGroupsTagsOfConnectedUnits[i];
					}
				}
				// A right unit is appended per zone when L_R_C is 2, again only for new zones.
				if (L_R_C==2) {
					if (i>=zonesAlive) {
						addUnit(rightTopsGroup);
					}
					zoneGroupsTagsOfConnectedUnits[i] += Ui.setupPanel.newUnitTag + ";";
					if (copyOfZoneGroupsTagsOfConnectedUnits[i] != null) { 
						// A copy of at least 4 characters already holds two tags, e.g. "3;12;",
						// and replaces the list; a single-tag copy such as "12;" (3 characters)
						// keeps the appended right tag.
						if (copyOfZoneGroupsTagsOfConnectedUnits[i].length()>=4) {
							zoneGroupsTagsOfConnectedUnits[i] = copyOfZoneGroupsTagsOfConnectedUnits[i];;	
						}
					}
				}
				// Each zone of this type has its own unit with all four quadrants in the zone.
				zoneGroupsChannel[i]="AAAATOP1";
					
			}
			// Zones are handled in pairs that share one unit: the first zone gets channel
			// AABBTOP1, the second AABBTOP2 with the same tag.
			if (aT.equals("ViRAY")) {
				if (i >= iStart) {
					if (i>=zonesAlive) {
						addUnit(leftTopsGroup);
					}
					//L unit
					zoneGroupsTagsOfConnectedUnits[i] = Ui.setupPanel.newUnitTag + ";";	
					if (copyOfZoneGroupsTagsOfConnectedUnits[i] != null) { 
						zoneGroupsTagsOfConnectedUnits[i] = copyOfZoneGroupsTagsOfConnectedUnits[i];
					}
					zoneGroupsChannel[i]="AABBTOP1";
					//R unit
					if (i+1 < zonesToAdd) {
						zoneGroupsTagsOfConnectedUnits[i+1] = Ui.setupPanel.newUnitTag + ";";
						zoneGroupsChannel[i+1]="AABBTOP2";
					}
					if (copyOfZoneGroupsTagsOfConnectedUnits[i+1] != null) {
						zoneGroupsTagsOfConnectedUnits[i+1] = copyOfZoneGroupsTagsOfConnectedUnits[i+1];
						zoneGroupsChannel[i+1]="AABBTOP2";
					}
				} // if (i >= iStart) {
				// The first pair gets tag 0 when iStart is 1, unless copied lists exist.
				if (iStart == 1 && i == 0) {
					zoneGroupsTagsOfConnectedUnits[i] = "0;";
					if (i+1 < zonesToAdd) {
						zoneGroupsTagsOfConnectedUnits[i+1] = "0;";
						zoneGroupsChannel[i+1]="AABBTOP2";
					}
					if (copyOfZoneGroupsTagsOfConnectedUnits[i] != null) { 
						zoneGroupsTagsOfConnectedUnits[i] = copyOfZoneGroupsTagsOfConnectedUnits[i];
					}
					zoneGroupsChannel[i]="AABBTOP1";
					if (copyOfZoneGroupsTagsOfConnectedUnits[i+1] != null) { 
						zoneGroupsTagsOfConnectedUnits[i+1] = copyOfZoneGroupsTagsOfConnectedUnits[i+1];
						zoneGroupsChannel[i+1]="AABBTOP2";
					}
				}
				// The right unit tag is appended to both zones of the pair.
				if (L_R_C==2) {
					if (i>=zonesAlive) {
						addUnit(rightTopsGroup);
					}
					//L unit
					zoneGroupsTagsOfConnectedUnits[i] += Ui.setupPanel.newUnitTag + ";";
					if (copyOfZoneGroupsTagsOfConnectedUnits[i] != null) { 
						if (copyOfZoneGroupsTagsOfConnectedUnits[i].length()>=4) {
							zoneGroupsTagsOfConnectedUnits[i] = copyOfZoneGroupsTagsOfConnectedUnits[i];;	
						}
					}
					//R unit
					if (i+1 < zonesToAdd ) { //only for zones that are in use
						zoneGroupsTagsOfConnectedUnits[i+1] += Ui.setupPanel.newUnitTag + ";";
					}
					if (copyOfZoneGroupsTagsOfConnectedUnits[i+1] != null) { 
						if (copyOfZoneGroupsTagsOfConnectedUnits[i+1].length()>=4) {
							zoneGroupsTagsOfConnectedUnits[i+1] = copyOfZoneGroupsTagsOfConnectedUnits[i+1];;	
						}
					}
				}
				// Together with the loop's own increment this steps by two: with zonesToAdd 4, i=0
				// handles zones 0 and 1 and i=2 handles zones 2 and 3.
				i++;
			}
			// Zones are handled in groups of four that share one unit, one channel ABCDTOP1 to
			// ABCDTOP4 per zone.
			if (aT.equals("ViRAY-P")) {
				if (i >= iStart) {
					if (i>=zonesAlive) {
						addUnit(leftTopsGroup);
					}
					//1 unit
					zoneGroupsTagsOfConnectedUnits[i] = Ui.setupPanel.newUnitTag + ";";	
					if (copyOfZoneGroupsTagsOfConnectedUnits[i] != null) { 
						zoneGroupsTagsOfConnectedUnits[i] = copyOfZoneGroupsTagsOfConnectedUnits[i];
					}
					zoneGroupsChannel[i]="ABCDTOP1";
					//2 unit
					if (i+1 < zonesToAdd) {
						zoneGroupsTagsOfConnectedUnits[i+1] = Ui.setupPanel.newUnitTag + ";";
						zoneGroupsChannel[i+1]="ABCDTOP2";
					}
					if (copyOfZoneGroupsTagsOfConnectedUnits[i+1] != null) {
						zoneGroupsTagsOfConnectedUnits[i+1] = copyOfZoneGroupsTagsOfConnectedUnits[i+1];
						zoneGroupsChannel[i+1]="ABCDTOP2";
					}
					//3 unit
					if (i+2 < zonesToAdd) {
						zoneGroupsTagsOfConnectedUnits[i+2] = Ui.setupPanel.newUnitTag + ";";	
						zoneGroupsChannel[i+2]="ABCDTOP3";
					}
					if (copyOfZoneGroupsTagsOfConnectedUnits[i+2] != null) {
						zoneGroupsTagsOfConnectedUnits[i+2] = copyOfZoneGroupsTagsOfConnectedUnits[i+2];
						zoneGroupsChannel[i+2]="ABCDTOP3";
					}
					//4 unit
					if (i+3 < zonesToAdd) {
						zoneGroupsTagsOfConnectedUnits[i+3] = Ui.setupPanel.newUnitTag + ";";
						zoneGroupsChannel[i+3]="ABCDTOP4";
					}
					if (copyOfZoneGroupsTagsOfConnectedUnits[i+3] != null) {
						zoneGroupsTagsOfConnectedUnits[i+3] = copyOfZoneGroupsTagsOfConnectedUnits[i+3];
						zoneGroupsChannel[i+3]="ABCDTOP4";
					}
					
				} // if (i >= iStart) {
				if (iStart == 1 && i == 0) {
					zoneGroupsTagsOfConnectedUnits[i] = "0;";
					zoneGroupsChannel[i]="ABCDTOP1";
					if (i+1 < zonesToAdd) {
						zoneGroupsTagsOfConnectedUnits[i+1] = "0;";
						zoneGroupsChannel[i+1]="ABCDTOP2";
					}
					if (i+2 < zonesToAdd) {
						zoneGroupsTagsOfConnectedUnits[i+2] = "0;";
						zoneGroupsChannel[i+2]="ABCDTOP3";
					}
					if (i+3 < zonesToAdd) {
						zoneGroupsTagsOfConnectedUnits[i+3] = "0;";
						zoneGroupsChannel[i+3]="ABCDTOP4";
					}
					if (copyOfZoneGroupsTagsOfConnectedUnits[i] != null) { 
						zoneGroupsTagsOfConnectedUnits[i] = copyOfZoneGroupsTagsOfConnectedUnits[i];
						zoneGroupsChannel[i]="ABCDTOP1";
					}
					if (copyOfZoneGroupsTagsOfConnectedUnits[i+1] != null) { 
						zoneGroupsTagsOfConnectedUnits[i+1] = copyOfZoneGroupsTagsOfConnectedUnits[i+1];
						zoneGroupsChannel[i+1]="ABCDTOP2";
					}
					if (copyOfZoneGroupsTagsOfConnectedUnits[i+2] != null) { 
						zoneGroupsTagsOfConnectedUnits[i+2] = copyOfZoneGroupsTagsOfConnectedUnits[i+2];
						zoneGroupsChannel[i+2]="ABCDTOP3";
					}
					if (copyOfZoneGroupsTagsOfConnectedUnits[i+3] != null) { 
						zoneGroupsTagsOfConnectedUnits[i+3] = copyOfZoneGroupsTagsOfConnectedUnits[i+3];
						zoneGroupsChannel[i+3]="ABCDTOP4";
					}
				}
				if (L_R_C==2) {
					if (i>=zonesAlive) {
						addUnit(rightTopsGroup);
					}
					//L unit
					zoneGroupsTagsOfConnectedUnits[i] += Ui.setupPanel.newUnitTag + ";";
					if (copyOfZoneGroupsTagsOfConnectedUnits[i] != null) { 
						if (copyOfZoneGroupsTagsOfConnectedUnits[i].length()>=4) {
							zoneGroupsTagsOfConnectedUnits[i] = copyOfZoneGroupsTagsOfConnectedUnits[i];;	
						}
					}
					//R unit
					if (i+1 < zonesToAdd ) { //only for zones that are in use
						zoneGroupsTagsOfConnectedUnits[i+1] += Ui.setupPanel.newUnitTag + ";";
					}
					if (copyOfZoneGroupsTagsOfConnectedUnits[i+1] != null) { 
						if (copyOfZoneGroupsTagsOfConnectedUnits[i+1].length()>=4) {
							zoneGroupsTagsOfConnectedUnits[i+1] = copyOfZoneGroupsTagsOfConnectedUnits[i+1];;	
						}
					}
					//3 unit
					if (i+2 < zonesToAdd ) { //only for zones that are in use
						zoneGroupsTagsOfConnectedUnits[i+2] += Ui.setupPanel.newUnitTag + ";";
					}
					if (copyOfZoneGroupsTagsOfConnectedUnits[i+2] != null) { 
						if (copyOfZoneGroupsTagsOfConnectedUnits[i+2].length()>=4) {
							zoneGroupsTagsOfConnectedUnits[i+2] = copyOfZoneGroupsTagsOfConnectedUnits[i+2];;	
						}
					}
					//4 unit
					if (i+3 < zonesToAdd ) { //only for zones that are in use
						zoneGroupsTagsOfConnectedUnits[i+3] += Ui.setupPanel.newUnitTag + ";";
					}
					if (copyOfZoneGroupsTagsOfConnectedUnits[i+3] != null) { 
						if (copyOfZoneGroupsTagsOfConnectedUnits[i+3].length()>=4) {
							zoneGroupsTagsOfConnectedUnits[i+3] = copyOfZoneGroupsTagsOfConnectedUnits[i+3];;	
						}
					}									
				}
				// Together with the loop increment this steps by four, so zones 0 to 3 share one
				// unit, zones 4 to 7 the next.
				i=i+3;
			}			
		}


		boolean foundUnitsThatNeedToBeRemoved = false;
		// Units are deleted only when the zone count shrank. Tags still listed in a remaining zone
		// are struck from aliveUnitTags; whatever is left belongs to dropped zones.
		if (zonesToAdd < zonesAlive) {
			foundUnitsThatNeedToBeRemoved = true;
			for (int i = 0; i < zonesToAdd; i++) {
				//units still connected to a zone are taken out of the alive list,
				//the rest of that list is removed below
				entrys = zoneGroupsTagsOfConnectedUnits[i]; 
				while (entrys.length() > 1) {
					entry = entrys.substring(0,entrys.indexOf(";"));
					if (entry.length()<2) {
						// Padding plus ";" makes every search key three characters, matching the
						// three characters cut out below.
						entry = "0" +entry+";";
					}
					entrys = entrys.substring(entrys.indexOf(";")+1);
					if (aliveUnitTags.indexOf(entry)>-1) {
						// Cuts the found three-character tag out: "03;12;15;" with zone tag 12
						// becomes "03;15;".
						aliveUnitTags = aliveUnitTags.substring(0, aliveUnitTags.indexOf(entry)) +
										aliveUnitTags.substring(aliveUnitTags.indexOf(entry)+3);
						foundUnitsThatNeedToBeRemoved = true;	
					}	
				}			
			}
		}
		
		if (foundUnitsThatNeedToBeRemoved) {
			// Deletes the units whose tags are still left in aliveUnitTags.
			selectUnitsByTagAndRemovedThem(aliveUnitTags);
		}		

		// The count of this check becomes the baseline that decides, in the next check, which
		// zones need new units and whether units must be deleted.
		zonesAlive = zonesToAdd; //store to check again on next run...only do some things if it changed

		
		// Zone names past the active count are cleared so the later group passes never look for
		// them.
		for (int i = 0; i < zoneGroups.length; i++) {
			if (i >= zonesToAdd) {
				zoneGroups[i] = null;
			}
		}

		// groupsToRemove also runs addUnitsToGroups, so units are regrouped before the snapshot
		// below is saved.
		groupsToRemove(groupsToAdd);  // remove groups that are no longer connected

		// The new snapshot becomes the old one for the next check.
		System.arraycopy(snapOfGroups, 0, snapOldGroups, 0, snapOldGroups.length); // save new list
	} // end method check arrayType level 0

	
	/**
	 * Marks every unit whose two-digit tag occurs in the given string by selecting its upper left
	 * quadrant, then deletes all selected units through the panel. Example: tag 5 becomes "05" and
	 * matches in "05;12;".
	 */
	private synchronized void selectUnitsByTagAndRemovedThem(String aliveUnitTags){
		for (int i = 0; i <= Ui.setupPanel.lastUnitTag; i++) {
			String tag = Ui.setupPanel.unit[i].tag +"";
			if (tag.length()<2) {
				tag = "0" + tag;
			}
			if (aliveUnitTags.indexOf(tag) > -1) {
				Ui.setupPanel.unit[i].selectedUpperLeft=true;
			}	
		}
		Ui.setupPanel.deleteSelectedUnits();
	}
	
	/**
	 * Selects each old group name (index 1 upward) that is absent from the new snapshot, deletes
	 * all selected groups, and then reassigns units to the remaining groups.
	 */
	private synchronized void groupsToRemove(int groupsToAdd){
		for (int i = 1; i < snapOldGroups.length; i++) { 
			if (snapOldGroups[i] != null) {
				if (!Arrays.asList(snapOfGroups).contains(snapOldGroups[i])){
					tryToSelectGroupByNameThatShouldBeRemoved(snapOldGroups[i]);
				} else {
					// Names still in use are cleared from the old list; the whole list is
					// overwritten once the check finishes.
					snapOldGroups[i]=null;
				}
			}
		}
		Ui.setupPanel.deleteSelectedGroups(false);
		addUnitsToGroups();
	}
	
	/**
	 * Selects the first panel group with this exact name; if none matches, nothing is selected.
	 */
	private synchronized void tryToSelectGroupByNameThatShouldBeRemoved(String grpName){
		for (int i = 0; i <= Ui.setupPanel.lastGroupTag; i++) {
			if (Ui.setupPanel.group[i].groupName.equals(grpName)){
				Ui.setupPanel.group[i].selected = true;
				// Setting the index to 1000 ends the loop, as long as lastGroupTag is below 1001.
				i=1000;
			}
		}		
	}
	
	/**
	 * Sets only the tops or subs group name from the array type of the active input; it creates no
	 * groups and touches no units.
	 */
	private void checkArrayInputArrayTypeLevel1(){
		String aT = Ui.setupPanel.optimizer[optimizerTag].arrayInput[Ui.setupPanel.optimizer[optimizerTag].arrayInputActive].arrayType;
		if (aT.equals("LA12")) {
			topsGroup = "TopsMain" + optimizerTag;
		}
		if (aT.equals("ViRAY")) {
			topsGroup = "TopsMain" + optimizerTag;
		}
		if (aT.equals("ViRAY-P")) {
			topsGroup = "TopsMain" + optimizerTag;
		}		
		if (aT.equals("LA8")) {
			topsGroup = "TopsMain" + optimizerTag;
		}
		if (aT.equals("LA8-P")) {
			topsGroup = "TopsMain" + optimizerTag;
		}
		if (aT.equals("LA4")) {
			topsGroup = "TopsMain" + optimizerTag;
		}

		if (aT.equals("SC8")) {
			subsGroup = "SubsMain" + optimizerTag;
		}
		if (aT.equals("SCP")) {
			subsGroup = "SubsMain" + optimizerTag;
		}
		if (aT.equals("SCV")) {
			subsGroup = "SubsMain" + optimizerTag;
		}
		if (aT.equals("SC4")) {
			subsGroup = "SubsMain" +optimizerTag;
		}
		if (aT.equals("SC3")) {
			subsGroup = "SubsMain" + optimizerTag;
		}
		
		String r = "";
	}
	
	
	/**
	 * Runs several select-then-move passes over the zone tag lists. All units go to the main
	 * group, each zone's quadrants go to its zone group, all tops units go to TopsMain, first tags
	 * go to TopsLeft and second tags go to TopsRight. It then places groups and units on the grid
	 * and rebuilds it.
	 */
	private synchronized void addUnitsToGroups() {
		String entrys;

		for (int i = 0; i < zonesToAdd; i++) {
			System.out.println("AddOptimizerGroupsAndUnits 624 zoneGroupsTagsOfConnectedUnits: "+zoneGroupsTagsOfConnectedUnits[i]);
			entrys = zoneGroupsTagsOfConnectedUnits[i]; 
			int LR = 0;
			while (entrys.length() > 1) {
				LR++;
				// The parsed tag is used directly as the index into the panel's unit array; "03"
				// trims and parses to 3.
				int n = Integer.parseInt(entrys.substring(0,entrys.indexOf(";")).trim());
				entrys = entrys.substring(entrys.indexOf(";")+1);
				System.out.println("AddOptimizerGroupsAndUnits 637 aliveUnitTags:" + n +" zone_entry:"+entrys);
				Ui.setupPanel.unit[n].selectedUpperLeft = true;
				Ui.setupPanel.unit[n].selectedUpperRight = true;
				// Units of type 2 have all four quadrants selected, other units only the two upper
				// ones.
				if (Ui.setupPanel.unit[n].type==2) {
					Ui.setupPanel.unit[n].selectedLowerLeft = true;
					Ui.setupPanel.unit[n].selectedLowerRight = true;
				}				
			}			
		}
		//all optimizer units are selected now
		// Group main
		for (int g = 0; g <= Ui.setupPanel.lastGroupTag; g++) {
			// editAllUnitsGrpName moves the units selected just above into the matching group;
			// only the first group with the name is used.
			if (Ui.setupPanel.group[g].groupName.equals(mainGroup)) {
				Ui.setupPanel.group[g].setCopyOfVirtualPCGroupParamWithDataFromUnitHavingThisGroupsName(); 
				Ui.setupPanel.group[g].editAllUnitsGrpName("put selected to optimizer group");					
				Ui.setupPanel.tagsToRemoveFromGrid(Ui.setupPanel.group[g].tag+500);
				g = 1000; //we found the group to select all units, now exit the loop	
			}
		}
		// The selection is cleared after each move so the next pass starts from nothing and units
		// aren't moved into the wrong group.
		Ui.setupPanel.deselectAllUnits();		
		
		// the zones
		for (int i = 0; i < zonesToAdd; i++) {
			System.out.println("AddOptimizerGroupsAndUnits 652 runi:" + i +" zoneGroupsTagsOfConnectedUnits: "+zoneGroupsTagsOfConnectedUnits[i]+" channels:"+zoneGroupsChannel[i]);
			entrys = zoneGroupsTagsOfConnectedUnits[i]; 
			int LR = 0;
			while (entrys.length() > 1) {
				LR++;
				int n = Integer.parseInt(entrys.substring(0,entrys.indexOf(";")).trim());
				Ui.setupPanel.tagsToRemoveFromGrid(Ui.setupPanel.unit[n].tag);
				entrys = entrys.substring(entrys.indexOf(";")+1);
				System.out.println("AddOptimizerGroupsAndUnits 660 aliveUnitTags:" + n +" zone_entry:"+entrys);
				// AAAA selects all four quadrants. AABB ending in 1 selects the upper row (upper
				// left only for units not of type 2). AABB ending in 2 selects the lower row for
				// type 2 units, otherwise upper right. ABCD selects one quadrant, 1 to 4.
				if (zoneGroupsChannel[i].startsWith("AAAA")) {
					Ui.setupPanel.unit[n].selectedUpperLeft = true;
					Ui.setupPanel.unit[n].selectedUpperRight = true;
					Ui.setupPanel.unit[n].selectedLowerLeft = true;
					Ui.setupPanel.unit[n].selectedLowerRight = true;
				} else 
				if (zoneGroupsChannel[i].startsWith("AABB")) {
					if(zoneGroupsChannel[i].endsWith("1")) {
						Ui.setupPanel.unit[n].selectedUpperLeft = true;
						if (Ui.setupPanel.unit[n].type==2) {
							Ui.setupPanel.unit[n].selectedUpperRight = true;
						}
					} 
					if(zoneGroupsChannel[i].endsWith("2")) {
						if (Ui.setupPanel.unit[n].type==2) {
							Ui.setupPanel.unit[n].selectedLowerLeft = true;
							Ui.setupPanel.unit[n].selectedLowerRight = true;
						} else {
							Ui.setupPanel.unit[n].selectedUpperRight = true;
						}
					}
				} else
				if (zoneGroupsChannel[i].startsWith("ABCD")) {
					if(zoneGroupsChannel[i].endsWith("1")) {
						Ui.setupPanel.unit[n].selectedUpperLeft = true;
					} 
					if(zoneGroupsChannel[i].endsWith("2")) {
						Ui.setupPanel.unit[n].selectedUpperRight = true;
					} 
					if(zoneGroupsChannel[i].endsWith("3")) {
						Ui.setupPanel.unit[n].selectedLowerLeft = true;
					} 
					if(zoneGroupsChannel[i].endsWith("4")) {
						Ui.setupPanel.unit[n].selectedLowerRight = true;
					} 					
				}
			} // while entries
				//move the selected units to the zone group
			for (int g = 0; g <= Ui.setupPanel.lastGroupTag; g++) {
				System.out.println("AddOptimizerGroupsAndUnits 770 zoneNames: " +zoneGroups[i]+Ui.setupPanel.group[g].groupName);
				// The quadrants selected for this zone are moved into the zone's group before the
				// selection is cleared for the next zone.
				if (Ui.setupPanel.group[g].groupName.equals(zoneGroups[i])) {
					Ui.setupPanel.group[g].setCopyOfVirtualPCGroupParamWithDataFromUnitHavingThisGroupsName();
					Ui.setupPanel.group[g].editAllUnitsGrpName("get group tag by group name and set group in units selected just above");
					Ui.setupPanel.tagsToRemoveFromGrid(Ui.setupPanel.group[g].tag+500);
					g = 1000; //we found the group to select all units, now exit the loop	
				}
			}
			Ui.setupPanel.deselectAllUnits();				
		} // for each zone, i

		
		for (int i = 0; i < zonesToAdd; i++) {
			System.out.println("AddOptimizerGroupsAndUnits 624 zoneGroupsTagsOfConnectedUnits: "+zoneGroupsTagsOfConnectedUnits[i]);
			entrys = zoneGroupsTagsOfConnectedUnits[i]; 
			int LR = 0;
			while (entrys.length() > 1) {
				LR++;
				int n = Integer.parseInt(entrys.substring(0,entrys.indexOf(";")).trim());
				entrys = entrys.substring(entrys.indexOf(";")+1);			
				// Every channel built by the check contains "TOP", so this pass selects all units
				// of all zones for TopsMain.
				if (zoneGroupsChannel[i].indexOf("TOP")>-1) {
					Ui.setupPanel.unit[n].selectedUpperLeft = true;
					Ui.setupPanel.unit[n].selectedUpperRight = true;
					if (Ui.setupPanel.unit[n].type==2) {
						Ui.setupPanel.unit[n].selectedLowerLeft = true;
						Ui.setupPanel.unit[n].selectedLowerRight = true;						
					}
				}
			}
		}
		
		
		// Group TOPS Main
		for (int g = 0; g <= Ui.setupPanel.lastGroupTag; g++) {
			if (Ui.setupPanel.group[g].groupName.equals(topsGroup)) {
				Ui.setupPanel.group[g].setCopyOfVirtualPCGroupParamWithDataFromUnitHavingThisGroupsName(); 
				Ui.setupPanel.group[g].editAllUnitsGrpName("put selected to Tops group");					
				Ui.setupPanel.tagsToRemoveFromGrid(Ui.setupPanel.group[g].tag+500);
				g = 1000; //we found the group to select all units, now exit the loop	
			}
		}
		Ui.setupPanel.deselectAllUnits();		

		
		for (int i = 0; i < zonesToAdd; i++) {
			System.out.println("AddOptimizerGroupsAndUnits 624 zoneGroupsTagsOfConnectedUnits: "+zoneGroupsTagsOfConnectedUnits[i]);
			entrys = zoneGroupsTagsOfConnectedUnits[i]; 
			int LR = 0;
			while (entrys.length() > 1) {
				LR++;
				int n = Integer.parseInt(entrys.substring(0,entrys.indexOf(";")).trim());
				entrys = entrys.substring(entrys.indexOf(";")+1);			
				// LR counts the position within a zone's list, so LR 1 is the left unit of each
				// zone.
				if ((zoneGroupsChannel[i].indexOf("TOP")>-1)&&(LR==1)) { //tops left
					Ui.setupPanel.unit[n].selectedUpperLeft = true;
					Ui.setupPanel.unit[n].selectedUpperRight = true;
					if (Ui.setupPanel.unit[n].type==2) {
						Ui.setupPanel.unit[n].selectedLowerLeft = true;
						Ui.setupPanel.unit[n].selectedLowerRight = true;						
					}
				}
			}
		}
		
		
		// Group TOPS Left
		for (int g = 0; g <= Ui.setupPanel.lastGroupTag; g++) {
			// When leftTopsGroup is null, no group name equals it and the selection is simply
			// cleared below.
			if (Ui.setupPanel.group[g].groupName.equals(leftTopsGroup)) {
				Ui.setupPanel.group[g].setCopyOfVirtualPCGroupParamWithDataFromUnitHavingThisGroupsName(); 
				Ui.setupPanel.group[g].editAllUnitsGrpName("put selected to Tops group");					
				Ui.setupPanel.tagsToRemoveFromGrid(Ui.setupPanel.group[g].tag+500);
				g = 1000; //we found the group to select all units, now exit the loop	
			}
		}		
		Ui.setupPanel.deselectAllUnits();		
		

		for (int i = 0; i < zonesToAdd; i++) {
			System.out.println("AddOptimizerGroupsAndUnits 624 zoneGroupsTagsOfConnectedUnits: "+zoneGroupsTagsOfConnectedUnits[i]);
			entrys = zoneGroupsTagsOfConnectedUnits[i]; 
			int LR = 0;
			while (entrys.length() > 1) {
				LR++;
				int n = Integer.parseInt(entrys.substring(0,entrys.indexOf(";")).trim());
				entrys = entrys.substring(entrys.indexOf(";")+1);			
				// LR 2 is the second tag of each zone, present only when L_R_C was 2.
				if ((zoneGroupsChannel[i].indexOf("TOP")>-1)&&(LR==2)) { //tops right
					Ui.setupPanel.unit[n].selectedUpperLeft = true;
					Ui.setupPanel.unit[n].selectedUpperRight = true;
					if (Ui.setupPanel.unit[n].type==2) {
						Ui.setupPanel.unit[n].selectedLowerLeft = true;
						Ui.setupPanel.unit[n].selectedLowerRight = true;						
					}
				}
			}
		}
		
		
		// Group TOPS right
		for (int g = 0; g <= Ui.setupPanel.lastGroupTag; g++) {
			if (Ui.setupPanel.group[g].groupName.equals(rightTopsGroup)) {
				Ui.setupPanel.group[g].setCopyOfVirtualPCGroupParamWithDataFromUnitHavingThisGroupsName(); 
				Ui.setupPanel.group[g].editAllUnitsGrpName("put selected to Tops group");					
				Ui.setupPanel.tagsToRemoveFromGrid(Ui.setupPanel.group[g].tag+500);
				g = 1000; //we found the group to select all units, now exit the loop	
			}
		}		
		Ui.setupPanel.deselectAllUnits();		
		
		
		// move the array groups up directly under optimize group by pos
		int startRow = Ui.setupPanel.findNextFreeRow(10);
		System.out.println("addOptimizerGroupsAndunits 915 start of 10 free rows:" + startRow);
		// Grid cells map to pixels at 18 per column and 15 per row: with startRow 40 the main
		// group sits at row 40 (y 600), and the three tops groups at row 42 in columns 0, 10 and
		// 20 (x 0, 180, 360).
		for (int g = 0; g <= Ui.setupPanel.lastGroupTag; g++) {
			if (Ui.setupPanel.group[g].groupName.equals(mainGroup)) {
				Ui.setupPanel.group[g].gridY = startRow;
				Ui.setupPanel.group[g].gridX = 10;
				Ui.setupPanel.group[g].setLocation(180,startRow*15);
			}
			if (Ui.setupPanel.group[g].groupName.equals(leftTopsGroup)) {
				Ui.setupPanel.group[g].gridY = startRow+2;
				Ui.setupPanel.group[g].gridX = 0;
				Ui.setupPanel.group[g].setLocation(0,(startRow+2)*15);
			}
			if (Ui.setupPanel.group[g].groupName.equals(topsGroup)) {
				Ui.setupPanel.group[g].gridY = startRow+2;
				Ui.setupPanel.group[g].gridX = 10;
				Ui.setupPanel.group[g].setLocation(180,(startRow+2)*15);
			}
			if (Ui.setupPanel.group[g].groupName.equals(rightTopsGroup)) {
				Ui.setupPanel.group[g].gridY = startRow+2;
				Ui.setupPanel.group[g].gridX = 20;
				Ui.setupPanel.group[g].setLocation(360,(startRow+2)*15);
			}
		}

		for (int i = 0; i < zonesToAdd; i++) {
			for (int g = 0; g <= Ui.setupPanel.lastGroupTag; g++){
				if  (Ui.setupPanel.group[g].groupName.equals(zoneGroups[i])) {
					// Zone i goes two rows per zone below the tops row: with startRow 40, zone 0
					// is at row 44 and zone 1 at row 46.
					Ui.setupPanel.group[g].gridY = startRow+2+((i+1)*2);
					Ui.setupPanel.group[g].gridX = 20;
					Ui.setupPanel.group[g].setLocation(180,(startRow+2+((i+1)*2))*15);
					g = 1000;
				}	
			}
		}
		
		// Records the two-digit tags of units already placed, so a unit shared by several zones is
		// placed only at the first zone listing it.
		String tagsAllreadyMoved ="0";//0 as not a 2 digit number...just for first check
		for (int i = 0; i < zonesToAdd; i++) {
			System.out.println("AddOptimizerGroupsAndUnits 962 zoneGroupsTagsOfConnectedUnits: "+zoneGroupsTagsOfConnectedUnits[i]);
			entrys = zoneGroupsTagsOfConnectedUnits[i]; 
			int LR = 0;
			while (entrys.length() > 1) {
				LR++;
				int n = Integer.parseInt(entrys.substring(0,entrys.indexOf(";")).trim());
				String tam = n+"";
				if (tam.length()<2) tam = "0"+n;
				entrys = entrys.substring(entrys.indexOf(";")+1);
				if (tagsAllreadyMoved.indexOf(tam)<0) {
					if ((zoneGroupsChannel[i].indexOf("TOP")>-1)&&(LR==1)) { //tops left
						// Units are placed on their zone's row (startRow+4+2i equals
						// startRow+2+2(i+1)): left units in column 0, right units in column 20.
						Ui.setupPanel.unit[n].gridY = startRow+4+(i*2);
						Ui.setupPanel.unit[n].gridX = 0;
						Ui.setupPanel.unit[n].setLocation(0,(startRow+4+(i*2))*15);
						tagsAllreadyMoved +=tam;
					}
					if ((zoneGroupsChannel[i].indexOf("TOP")>-1)&&(LR==2)) { //tops right
						Ui.setupPanel.unit[n].gridY = startRow+4+(i*2);
						Ui.setupPanel.unit[n].gridX = 20;
						Ui.setupPanel.unit[n].setLocation(360,(startRow+4+(i*2))*15);
						tagsAllreadyMoved +=tam;
					}
				}
			}
		}
		
		
		// The grid is cleared and refilled after all positions have been set.
		Ui.setupPanel.clearGrid_();
		Ui.setupPanel.fillUpGrid();
	}

	
	/**
	 * Adds a panel group, marks it as belonging to this optimizer and names it. Names are trimmed
	 * and cut to 10 characters: "TopsRight12" becomes "TopsRight1". A duplicate or rejected name
	 * falls back to "opt<optimizerTag>tag<group tag>", e.g. "opt2tag7".
	 */
	private void addGroupWithName(String grpName, boolean upDate){
		
		// No group is added while the panel has none; the constructor covers that case by adding
		// the first group itself.
		if (Ui.setupPanel.lastGroupTag<0) {
			
		} else 	{
			Ui.setupPanel.addGroup(false);
			// The panel publishes the tag of the group it just added in newGroupTag, which is read
			// right after the add.
			int Tag = Ui.setupPanel.newGroupTag;
			Ui.setupPanel.group[Tag].grpIsOptimizer = 1;
			Ui.setupPanel.group[Tag].grpOptimizerTag = optimizerTag;
		
			System.out.println("addOptimizerGroupsAndunits 71: Just new added GroupNr " + Ui.setupPanel.newGroupTag);
					
			String oldName = "opt"+optimizerTag+"tag"+Tag;
			String newName = "";
			if (grpName.trim().length()>10) {
				newName = grpName.trim().substring(0, 10);
			} else {
				newName = grpName.trim();
			}
			System.out.println("addOptimizerGroupsAndunits 94 check newName "+ newName);
			// do name check
			if (NameNotDouble(newName)) {
				Ui.setupPanel.group[Tag].groupName = newName;
				Ui.setupPanel.group[Tag].setDisplayedText(newName);
			} else {
				newName = oldName;
				Ui.setupPanel.group[Tag].groupName = newName;
				Ui.setupPanel.group[Tag].setDisplayedText(newName);
			}
			System.out.println("addOptimizerGroupsAndunits 128 check double oldName: "+ oldName +" newName "+ newName);
			int i = 30;
		}
	
	}
	
	/**
	 * Rejects a name already used by a non-null group (names compared trimmed), and a name
	 * starting with "system" in any case once a non-null group is reached. The name "1000" is also
	 * rejected.
	 */
	private synchronized boolean NameNotDouble(String newNameCheck) {
		boolean isok = true;
		int len = Ui.setupPanel.lastGroupTag;
		for (int i = 0; i <= len; i++) {
			if (Ui.setupPanel.group[i]!=null) {
				if (Ui.setupPanel.group[i].groupName.trim().equals(newNameCheck)) {
					isok = false;
					i = 1000;						
				} else if (newNameCheck.trim().toLowerCase().startsWith("system")){
					isok = false;
					i = 1000;
				}
			}
		}
		if (newNameCheck.equals("1000")) isok = false;
		return isok;
	}


	/**
	 * The panel adds a unit of SetupPanel.preselectedUnit; callers then read
	 * Ui.setupPanel.newUnitTag to learn its tag.
	 */
	private synchronized void addUnit(String unitIsInGroup) {
		Ui.setupPanel.addUnit(SetupPanel.preselectedUnit, false);
	}
}
