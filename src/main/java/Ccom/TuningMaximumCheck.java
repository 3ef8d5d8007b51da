/*
 * Decides whether a module channel may join the currently selected group, and gathers per-channel
 * sums of group settings for that group. findGroupDataSelectedMaximum visits each unit channel
 * that belongs to the named group and adds up the gain, delay, HF shelf and human values of that
 * channel's other groups. It keeps the extremes and per-channel sums in Ui.groupDataSetSelected
 * and sets its groupName, which checkWhoHasMax reads when counting a channel's groups.
 * checkWhoHasMax loads the unit's own data into the tuning EQ panel and adds the panel sums to the
 * selected group's sums. It tests those totals against the TuningDataValues limits and looks for
 * parameters set on both sides, showing a refusal dialog and returning 1 when the join must be
 * blocked; checkIfArrayCanbeUsed supports its array test by comparing one speaker code with those
 * of all selected channels. All state lives in static Ui fields shared with the panels, and
 * several checks overwrite panel and group string fields as they go.
 */
package Ccom;

/**
 * Class to keep all methods need to test max values in a group or an plane.
 */
public class TuningMaximumCheck {
	/**
	 * Gates the console traces in checkWhoHasMax and findGroupDataSelectedMaximum;
	 * checkIfArrayCanbeUsed prints its trace whatever this is set to.
	 */
	boolean debug = false;
	
	
	
	/**
	 * Returns 0 when unit u may join the selected group on the caller channel, and 1 when it may
	 * not, after a dialog naming the reason. caller is a channel name such as upperLeft or
	 * lowerRight. The lock is this object's only, while everything read and written sits in static
	 * Ui fields.
	 */
	synchronized int checkWhoHasMax(String caller, UnitIconPanel u){

		int r=0;
		// grps stays 0 unless one of the input setup branches below reads a group count.
		int grps=0;


		if (debug) System.out.println("TuningMaximumCheck 0 nr of groups in selected channel caller:"+caller+" groups:"+u.getNrOffGroupsInUnitsChannel(caller, Ui.groupDataSetSelected.groupName));


		// Character 12 of the input setup string picks the channel to read: 4 reads the caller
		// channel itself, 2 reads the left channel of the caller's upper or lower pair, and 1
		// always reads upperLeft. A string shorter than 12 characters makes substring throw; any
		// other character loads no unit data and leaves the panel sums below at their earlier
		// values.
		if (u.getInputSetupUpper().substring(12).startsWith("4")) {
			
    	    // Loads the unit's channel settings into the tuning EQ panel; the sums and value
    	    // strings read from tuneEqPanel further down depend on this call having run first.
    	    Ui.setupPanel.tuningPanel.tuneEqPanel.tuningMaximumCheckReadinUnitData(u, caller);
    	    grps=u.getNrOffGroupsInUnitsChannel(caller, Ui.groupDataSetSelected.groupName);

		}

		if (u.getInputSetupUpper().substring(12).startsWith("2")) { 
			if (caller.startsWith("upper")) {

				// Both upper channels are judged by upperLeft here, so upperRight gets the same
				// group count as upperLeft.
				Ui.setupPanel.tuningPanel.tuneEqPanel.tuningMaximumCheckReadinUnitData(u, "upperLeft");
				grps=u.getNrOffGroupsInUnitsChannel("upperLeft", Ui.groupDataSetSelected.groupName);

			}
			if (caller.startsWith("lower")) {

				Ui.setupPanel.tuningPanel.tuneEqPanel.tuningMaximumCheckReadinUnitData(u, "lowerLeft");
				grps=u.getNrOffGroupsInUnitsChannel("lowerLeft", Ui.groupDataSetSelected.groupName);

			}

		}

		if (u.getInputSetupUpper().substring(12).startsWith("1")) {

			Ui.setupPanel.tuningPanel.tuneEqPanel.tuningMaximumCheckReadinUnitData(u, "upperLeft");
			grps=u.getNrOffGroupsInUnitsChannel("upperLeft", Ui.groupDataSetSelected.groupName);

		}
		
		// valInfo collects the names of sums outside their allowed range; each new name goes in
		// front, so the message reads in reverse check order, e.g. Delay, Gain, Human, HFShelf.
		String valInfo="";

		if (debug) System.out.println("TuningMaximumCheck 19 HFShelfSum: "+Ui.setupPanel.tuningPanel.tuneEqPanel.HFShelfSum+" "+Ui.groupDataSetSelected.HFShelfSumGrp);
		// Each range check adds the unit's panel sum to the group's sum and flags the total when
		// it lies outside the bounds, which themselves count as allowed; a panel value of 30 and a
		// group value of 25 give 55, flagged only if GRP_DB_MAX is below 55.
		int v=Ui.setupPanel.tuningPanel.tuneEqPanel.HFShelfSum+Ui.groupDataSetSelected.HFShelfSumGrp;
		if ((v>TuningDataValues.GRP_DB_MAX) || (v<TuningDataValues.GRP_DB_MIN) ) valInfo="HFShelf, "+valInfo;


		if (debug) System.out.println("TuningMaximumCheck 20 HumanSum: "+Ui.setupPanel.tuningPanel.tuneEqPanel.HumanSum+" "+Ui.groupDataSetSelected.HumanSumGrp);
		v=Ui.setupPanel.tuningPanel.tuneEqPanel.HumanSum+Ui.groupDataSetSelected.HumanSumGrp;
		if ((v>TuningDataValues.GRP_DB_MAX) || (v<TuningDataValues.GRP_DB_MIN) ) valInfo="Human, "+valInfo;


		if (debug) System.out.println("TuningMaximumCheck 21 GainSum: "+Ui.setupPanel.tuningPanel.tuneEqPanel.getGainSum()+" "+Ui.groupDataSetSelected.GainSumGrp);
		v=Ui.setupPanel.tuningPanel.tuneEqPanel.getGainSum()+Ui.groupDataSetSelected.GainSumGrp;
		if ((v>TuningDataValues.GRP_GAIN_MAX) || (v<TuningDataValues.GRP_GAIN_MIN) ) valInfo="Gain, "+valInfo;

		if (debug) System.out.println("TuningMaximumCheck 22 DelaySum: "+Ui.setupPanel.tuningPanel.tuneEqPanel.getDelaySum()+" "+Ui.groupDataSetSelected.DelaySumGrp);
		v=Ui.setupPanel.tuningPanel.tuneEqPanel.getDelaySum()+Ui.groupDataSetSelected.DelaySumGrp;
		// Units of type 9 or 8 use the separate GRP_DELAY_MAX_C limit; delay is tested only
		// against a maximum, so a negative total is not flagged here.
		if ((u.type==9) || (u.type==8)){
			if (v>TuningDataValues.GRP_DELAY_MAX_C) valInfo="Delay C, "+valInfo;
		}else{
			if (v>TuningDataValues.GRP_DELAY_MAX) valInfo="Delay, "+valInfo;
		}

		// The suffix is added only when a range was exceeded; the join step later looks for
		// valInfo ending with range.
		if (!valInfo.equals("")) valInfo=valInfo+"exeed alowed value range";
		
		


		// useInfo names a parameter set on both the unit and the group. Every match replaces
		// useInfo rather than adding to it, so only the last matching check in the order below,
		// with the EQ bands last, is reported.
		String useInfo="";
		

		if (debug) System.out.println("TuningMaximumCheck 23 array: "+Ui.setupPanel.tuningPanel.tuneEqPanel.arrayVal+" "+Ui.groupDataSetSelected.arrayVal);
		// A value ending in in use, in any letter case, is overwritten with 0.0 in the shared
		// panel or group object before parsing, so the stored string changes as a side effect of
		// this check.
		if (Ui.setupPanel.tuningPanel.tuneEqPanel.arrayVal.toLowerCase().endsWith("in use")) Ui.setupPanel.tuningPanel.tuneEqPanel.arrayVal="0.0";
		if (Ui.groupDataSetSelected.arrayVal.toLowerCase().endsWith("in use")) Ui.groupDataSetSelected.arrayVal="0.0";
		// Each string is parsed by stripping letters, the degree sign, percent and spaces, then
		// multiplying by ten and truncating to int: 2.5 with a unit suffix gives 25, above 0 and
		// not 80, so it counts as set, while 8.0 gives 80 and does not. Text that is still not a
		// number after stripping makes parseDouble throw.
		if (
				((int)(Double.parseDouble(Ui.setupPanel.tuningPanel.tuneEqPanel.arrayVal.replaceAll("[a-zA-Z°% ]", ""))*10)>0) &&
				((int)(Double.parseDouble(Ui.setupPanel.tuningPanel.tuneEqPanel.arrayVal.replaceAll("[a-zA-Z°% ]", ""))*10)!=80) &&
				((int)(Double.parseDouble(Ui.groupDataSetSelected.arrayVal.replaceAll("[a-zA-Z°% ]", ""))*10)>0) &&
				((int)(Double.parseDouble(Ui.groupDataSetSelected.arrayVal.replaceAll("[a-zA-Z°% ]", ""))*10)!=80)
				) 
		{
		useInfo="Array, ";
		};
		
		// When the group's array value alone is set, the speaker on the caller channel is tested
		// further; channelToCheck stays 0 for a caller that is not one of the four exact channel
		// names, which skips every speaker test below.
		if ( ((int)(Double.parseDouble(Ui.groupDataSetSelected.arrayVal.replaceAll("[a-zA-Z°% ]", ""))*10)>0) && ((int)(Double.parseDouble(Ui.groupDataSetSelected.arrayVal.replaceAll("[a-zA-Z°% ]", ""))*10)!=80) ) {
			if (debug) System.out.println("TuningMaximumCheck 23 array: "+Ui.setupPanel.tuningPanel.tuneEqPanel.arrayVal+" "+Ui.groupDataSetSelected.arrayVal);
			int channelToCheck=0;
			if (caller.equals("upperLeft")) channelToCheck=1;
			if (caller.equals("upperRight")) channelToCheck=2;
			if (caller.equals("lowerLeft")) channelToCheck=3;
			if (caller.equals("lowerRight")) channelToCheck=4;
			
			// The speaker number needs at least three characters, since substring(0,3) throws on
			// shorter text; its first three characters are looked up, and a type description
			// without ARRAY sets the No Array message.
			if ((u.speakerNrCh1.length()>0) && (channelToCheck==1)){
				if (!Ui.setupPanel.speakerCombinations.getSpeakerTypeInfo(u.speakerNrCh1.substring(0,3)).contains("ARRAY")) useInfo="No Array, ";
			}
			if ((u.speakerNrCh2.length()>0) && (channelToCheck==2)){
				if (!Ui.setupPanel.speakerCombinations.getSpeakerTypeInfo(u.speakerNrCh2.substring(0,3)).contains("ARRAY")) useInfo="No Array, ";
			}
			if ((u.speakerNrCh3.length()>0) && (channelToCheck==3)){
				if (!Ui.setupPanel.speakerCombinations.getSpeakerTypeInfo(u.speakerNrCh3.substring(0,3)).contains("ARRAY")) useInfo="No Array, ";
			}
			if ((u.speakerNrCh4.length()>0) && (channelToCheck==4)){
				if (!Ui.setupPanel.speakerCombinations.getSpeakerTypeInfo(u.speakerNrCh4.substring(0,3)).contains("ARRAY")) useInfo="No Array, ";
			}
			
			
			// The shared-speaker test runs only when the ARRAY type test passed; a result of 1001
			// from checkIfArrayCanbeUsed records the array as already in use.
			if (useInfo.equals("")){
				if ((u.speakerNrCh1.length()>0) && (channelToCheck==1)){
					if (checkIfArrayCanbeUsed(u.speakerNrCh1.substring(0,3))==1001) useInfo="Array, ";
				}
				if ((u.speakerNrCh2.length()>0) && (channelToCheck==2)){
					if (checkIfArrayCanbeUsed(u.speakerNrCh2.substring(0,3))==1001) useInfo="Array, ";
				}
				if ((u.speakerNrCh3.length()>0) && (channelToCheck==3)){
					if (checkIfArrayCanbeUsed(u.speakerNrCh3.substring(0,3))==1001) useInfo="Array, ";
				}
				if ((u.speakerNrCh4.length()>0) && (channelToCheck==4)){
					if (checkIfArrayCanbeUsed(u.speakerNrCh4.substring(0,3))==1001) useInfo="Array, ";
				}
			}
		}
		

		if (debug) System.out.println("TuningMaximumCheck 24 sizing: "+Ui.setupPanel.tuningPanel.tuneEqPanel.sizingVal+" "+Ui.groupDataSetSelected.sizingVal);
		if (Ui.setupPanel.tuningPanel.tuneEqPanel.sizingVal.toLowerCase().endsWith("in use")) Ui.setupPanel.tuningPanel.tuneEqPanel.sizingVal="0.0";
		if (Ui.groupDataSetSelected.sizingVal.toLowerCase().endsWith("in use")) Ui.groupDataSetSelected.sizingVal="0.0";
		// Sizing counts as set when its tenfold value is above 0 and not 10, so 1.0 counts as not
		// set while 1.5 gives 15 and counts; the panel and the group must both be set to record a
		// conflict.
		if (
				((int)(Double.parseDouble(Ui.setupPanel.tuningPanel.tuneEqPanel.sizingVal.replaceAll("[a-zA-Z°% ]", ""))*10)>0) && 
				((int)(Double.parseDouble(Ui.setupPanel.tuningPanel.tuneEqPanel.sizingVal.replaceAll("[a-zA-Z°% ]", ""))*10)!=10) &&
				((int)(Double.parseDouble(Ui.groupDataSetSelected.sizingVal.replaceAll("[a-zA-Z°% ]", ""))*10)>0) &&
				((int)(Double.parseDouble(Ui.groupDataSetSelected.sizingVal.replaceAll("[a-zA-Z°% ]", ""))*10)!=10)
				
				)
		{
			useInfo="Sizing, ";
		};
		

		
		if (debug) System.out.println("TuningMaximumCheck 25 lowboost: "+Ui.setupPanel.tuningPanel.tuneEqPanel.lowBoostVal+" "+Ui.groupDataSetSelected.lowBoostVal);
		if (Ui.setupPanel.tuningPanel.tuneEqPanel.lowBoostVal.toLowerCase().endsWith("in use")) Ui.setupPanel.tuningPanel.tuneEqPanel.lowBoostVal="0.0";
		if (Ui.groupDataSetSelected.lowBoostVal.toLowerCase().endsWith("in use")) Ui.groupDataSetSelected.lowBoostVal="0.0";
		// Low boost, subsonic and distance count as set for any tenfold value other than 0,
		// negatives included; truncation turns 0.05 into 0, which counts as not set.
		if (
				((int)(Double.parseDouble(Ui.setupPanel.tuningPanel.tuneEqPanel.lowBoostVal.replaceAll("[a-zA-Z°% ]", ""))*10)!=0) &&
				((int)(Double.parseDouble(Ui.groupDataSetSelected.lowBoostVal.replaceAll("[a-zA-Z°% ]", ""))*10)!=0)
				
				) {
			useInfo="LowBoost, ";
		};
		
		if (debug) System.out.println("TuningMaximumCheck 26 subsonic : "+Ui.setupPanel.tuningPanel.tuneEqPanel.subSonicVal+" "+Ui.groupDataSetSelected.subSonicVal);
	
		if (Ui.setupPanel.tuningPanel.tuneEqPanel.subSonicVal.toLowerCase().endsWith("in use")) Ui.setupPanel.tuningPanel.tuneEqPanel.subSonicVal="0.0";
		if (Ui.groupDataSetSelected.subSonicVal.toLowerCase().endsWith("in use")) Ui.groupDataSetSelected.subSonicVal="0.0";
		if (
				((int)(Double.parseDouble(Ui.setupPanel.tuningPanel.tuneEqPanel.subSonicVal.replaceAll("[a-zA-Z°% ]", ""))*10)!=0) &&
				((int)(Double.parseDouble(Ui.groupDataSetSelected.subSonicVal.replaceAll("[a-zA-Z°% ]", ""))*10)!=0)
				
				) 
		{
			useInfo="SubSonic, ";
		};
		

		if (debug) System.out.println("TuningMaximumCheck 27 distance: "+Ui.setupPanel.tuningPanel.tuneEqPanel.distanceVal+" "+Ui.groupDataSetSelected.distanceVal);
		if (Ui.setupPanel.tuningPanel.tuneEqPanel.distanceVal.toLowerCase().endsWith("in use")) Ui.setupPanel.tuningPanel.tuneEqPanel.distanceVal="0.0";
		if (Ui.groupDataSetSelected.distanceVal.toLowerCase().endsWith("in use")) Ui.groupDataSetSelected.distanceVal="0.0";
		if (
				((int)(Double.parseDouble(Ui.setupPanel.tuningPanel.tuneEqPanel.distanceVal.replaceAll("[a-zA-Z°% ]", ""))*10)!=0) &&
				((int)(Double.parseDouble(Ui.groupDataSetSelected.distanceVal.replaceAll("[a-zA-Z°% ]", ""))*10)!=0)
				) 
		{
			useInfo="Distance, ";
		};
		
		if (debug) System.out.println("TuningMaximumCheck 28 eq1: "+Ui.setupPanel.tuningPanel.tuneEqPanel.UnitEQType1+" "+Ui.groupDataSetSelected.UnitEQType1+" - "+Ui.setupPanel.tuningPanel.tuneEqPanel.UnitEQBypass1);
		// An EQ band conflicts only when neither the panel nor the group has its type set to off,
		// compared without letter case; the empty branch is the no-conflict case.
		if (Ui.setupPanel.tuningPanel.tuneEqPanel.UnitEQType1.toLowerCase().equals("off")|| Ui.groupDataSetSelected.UnitEQType1.toLowerCase().equals("off")) {
		}else 
			useInfo="EQ1, ";

		if (debug) System.out.println("TuningMaximumCheck 29 eq2: "+Ui.setupPanel.tuningPanel.tuneEqPanel.UnitEQType2+" "+Ui.groupDataSetSelected.UnitEQType2+" - "+Ui.setupPanel.tuningPanel.tuneEqPanel.UnitEQBypass2);
		if (Ui.setupPanel.tuningPanel.tuneEqPanel.UnitEQType2.toLowerCase().equals("off")|| Ui.groupDataSetSelected.UnitEQType2.toLowerCase().equals("off")) {
		}else 
			useInfo="EQ2, ";


		if (debug) System.out.println("TuningMaximumCheck 30 eq3: "+Ui.setupPanel.tuningPanel.tuneEqPanel.UnitEQType3+" "+Ui.groupDataSetSelected.UnitEQType3);
		if (Ui.setupPanel.tuningPanel.tuneEqPanel.UnitEQType3.toLowerCase().equals("off")|| Ui.groupDataSetSelected.UnitEQType3.toLowerCase().equals("off")) {
		}else 
			useInfo="EQ3, ";

		if (debug) System.out.println("TuningMaximumCheck 31 eq4: "+Ui.setupPanel.tuningPanel.tuneEqPanel.UnitEQType4+" "+Ui.groupDataSetSelected.UnitEQType4);
		if (Ui.setupPanel.tuningPanel.tuneEqPanel.UnitEQType4.toLowerCase().equals("off")|| Ui.groupDataSetSelected.UnitEQType4.toLowerCase().equals("off")) {
		}else 
			useInfo="EQ4, ";

		// Bands 5 to 7 follow the same rule without a debug trace.
		if (Ui.setupPanel.tuningPanel.tuneEqPanel.UnitEQType5.toLowerCase().equals("off")|| Ui.groupDataSetSelected.UnitEQType5.toLowerCase().equals("off")) {
		}else 
			useInfo="EQ5, ";

		if (Ui.setupPanel.tuningPanel.tuneEqPanel.UnitEQType6.toLowerCase().equals("off")|| Ui.groupDataSetSelected.UnitEQType6.toLowerCase().equals("off")) {
		}else 
			useInfo="EQ6, ";

		if (Ui.setupPanel.tuningPanel.tuneEqPanel.UnitEQType7.toLowerCase().equals("off")|| Ui.groupDataSetSelected.UnitEQType7.toLowerCase().equals("off")) {
		}else 
			useInfo="EQ7, ";

		
		// Joins the two messages: a range message alone ends with a full stop, and one followed by
		// a use message gets a comma first.
		if (valInfo.endsWith("range")) if (useInfo.equals(""))valInfo=valInfo+"."; else valInfo=valInfo+", ";
		
		// A No Array message ends with an exclamation mark in place of the in use wording.
		if (!useInfo.equals("")) if (useInfo.contains("No Array")) valInfo=valInfo+useInfo+"!"; else valInfo=valInfo+useInfo+"allready in use.";
		

		// A channel already holding the maximum number of groups overrides every other finding:
		// valInfo is cleared so only this dialog appears, and the result is 1.
		if (grps>=Ui.maxGroupInUnitsChannel) {
			valInfo="";
			Ui.checkIfOperationOk("","Module "+u.infoModuleNumberText()+" is in the maximum nr of groups allowed", 
					"",true,"Coda Linus Live - Cannot Add To Group",1,"","");

			
			r=1;
		}
		
		// Any remaining message shows the refusal dialog and sets the result to 1; with no
		// findings r stays 0.
		if (!valInfo.equals("")) {
			Ui.checkIfOperationOk("Module "+u.infoModuleNumberText()+" can not be added to this group", valInfo, 
					"Please change group parameters to enable this operation",
					true,
					"Coda Linus Live - Cannot Add To Group // double check",1,"","");
			
			r=1;
		}
		return r;
	}
	
	/**
	 * Returns 1000 when the given speaker code appears among the speaker codes of the selected
	 * channels, or when no channel is selected, and 1001 otherwise; checkWhoHasMax treats 1001 as
	 * a conflict. The test is substring containment on a semicolon-joined string, so a code
	 * matches wherever its characters occur in that text.
	 */
	public synchronized int checkIfArrayCanbeUsed(String speakerTypeInfo) {
		int val=1001;
		String speakersSelected="";
		// Scans unit slots 0 through lastUnitTag inclusive, skipping empty slots and units of type
		// 0 or below; each selected channel adds a semicolon and up to three leading characters of
		// its speaker number, so speaker numbers 123456 and 78 selected give ;123;78.
		for (int i = 0; i <= Ui.setupPanel.lastUnitTag; i++) {
			if (Ui.setupPanel.unit[i] != null) if (Ui.setupPanel.unit[i].type>0) {
				if (Ui.setupPanel.unit[i].selectedUpperLeft) speakersSelected=speakersSelected+";"+Ui.setupPanel.unit[i].speakerNrCh1.substring(0,Math.min(3,Ui.setupPanel.unit[i].speakerNrCh1.length()));
				if (Ui.setupPanel.unit[i].selectedUpperRight) speakersSelected=speakersSelected+";"+Ui.setupPanel.unit[i].speakerNrCh2.substring(0,Math.min(3,Ui.setupPanel.unit[i].speakerNrCh2.length()));
				if (Ui.setupPanel.unit[i].selectedLowerLeft) speakersSelected=speakersSelected+";"+Ui.setupPanel.unit[i].speakerNrCh3.substring(0,Math.min(3,Ui.setupPanel.unit[i].speakerNrCh3.length()));
				if (Ui.setupPanel.unit[i].selectedLowerRight) speakersSelected=speakersSelected+";"+Ui.setupPanel.unit[i].speakerNrCh4.substring(0,Math.min(3,Ui.setupPanel.unit[i].speakerNrCh4.length()));
				// Prints once for every unit visited, whether or not debug is set.
				System.out.println("TuningMaximumCheck 165 par..."+speakersSelected+" try to add channel with speaker nr: "+speakerTypeInfo);
				}

			}
		
		// With ;123;78 collected, a code of 123 gives 1000 and a code of 456 gives 1001.
		if (speakersSelected.contains(speakerTypeInfo)) val=1000;
		// An empty selection also gives 1000, so with nothing selected no array conflict is
		// reported.
		if (speakersSelected.equals("")) val=1000;
		
		
		return val;
	}
	
	/**
	 * For each unit channel in jGroupName, sums the settings of that channel's other groups and
	 * keeps the largest and smallest such sums in Ui.groupDataSetSelected, along with groupName.
	 */
	public synchronized void findGroupDataSelectedMaximum(String jGroupName){
		
		Ui.groupDataSetSelected.clearGroupSumAll();
		
		// The extremes restart from 0, so a maximum only rises for a positive sum and a minimum
		// only falls for a negative one; if every sum is negative, each maximum stays 0.
		Ui.groupDataSetSelected.GainSumMax=0;
		Ui.groupDataSetSelected.GainSumMin=0;
		Ui.groupDataSetSelected.DelaySumMax=0;
		Ui.groupDataSetSelected.DelaySumMaxC=0;
		Ui.groupDataSetSelected.GrpWithLinusC=0;
		Ui.groupDataSetSelected.HFShelfSumMax=0;
		Ui.groupDataSetSelected.HFShelfSumMin=0;
		Ui.groupDataSetSelected.HumanSumMax=0;
		Ui.groupDataSetSelected.HumanSumMin=0;
		Ui.groupDataSetSelected.groupName=jGroupName;

		int GainSum=0;
		int DelaySum=0;
		int DelaySumC=0;
		int GrpWithLinusC=0;
		int HFShelfSum=0;
		int HumanSum=0;
		// x is the next free slot in GainSumAll, DelaySumAll, HFShelfSumAll and HumanSumAll; it
		// grows by one for each contributing channel across all units, so those arrays need room
		// for every such channel or an ArrayIndexOutOfBoundsException is thrown.
		int x=0;
		
		// setNewValue is raised when a channel's group list matched at least one entry in the
		// group table, and lowered once that channel's result is stored.
		boolean setNewValue=false;
		
		for (int i = 0; i <= Ui.setupPanel.lastUnitTag; i++) {
			if (Ui.setupPanel.unit[i] != null) {
				if (Ui.setupPanel.unit[i].type>0){
				
					// DelaySumC and GrpWithLinusC are per channel and only grow for units of type
					// 9 or 8.
					DelaySumC=0;
					GrpWithLinusC=0;
					// Each of the four channel blocks follows the same steps: skip a channel not
					// in jGroupName, match each name in its group list against the group table,
					// sum the other groups' values, then fold the channel's sums into the shared
					// extremes.
					if (Ui.setupPanel.unit[i].isGrpNameInUpperLeftUnit(jGroupName,"TuningMaximumCheck 134 findGroupDataSelectedMaximum",false)){
				   		
						for(int ii=0;ii<Ui.setupPanel.unit[i].grpUpperLeft.length;ii++){
							
				   			

				   			// Group names are matched by exact string equality; a name with no
				   			// entry in the table adds nothing.
				   			for (int j = 0; j < Ui.setupPanel.group.length; j++) { 
								if (Ui.setupPanel.group[j] != null) {
									if (Ui.setupPanel.group[j].groupName.equals(Ui.setupPanel.unit[i].grpUpperLeft[ii])){
										
										// The selected group itself adds 0 to every sum, so the
										// sums cover only the channel's other groups, yet for type
										// 9 or 8 units it still counts in GrpWithLinusC.
										if (Ui.setupPanel.group[j].groupName.equals(jGroupName)){
											if (debug) System.out.println("TuningMaximumCheck 225 findGroupDataSelectedMaximum ignore calling group "+jGroupName);
											setNewValue=true;
											GainSum=GainSum+0;
											DelaySum=DelaySum+0;
											HFShelfSum=HFShelfSum+0;
											HumanSum=HumanSum+0;
											if ((Ui.setupPanel.unit[i].type==9) || (Ui.setupPanel.unit[i].type==8)){
												DelaySumC=DelaySumC+0;
												GrpWithLinusC++;
											}
											
										}else {
											if (debug) System.out.println("TuningMaximumCheck 236 findGroupDataSelectedMaximum ignore calling group "+Ui.setupPanel.group[j].groupName);
											setNewValue=true;
											GainSum=GainSum+Ui.setupPanel.group[j].GRP_Gain;
											DelaySum=DelaySum+Ui.setupPanel.group[j].GRP_Delay;
											if ((Ui.setupPanel.unit[i].type==9) || (Ui.setupPanel.unit[i].type==8)){
												DelaySumC=DelaySumC+Ui.setupPanel.group[j].GRP_Delay;
												GrpWithLinusC++;
											}
											// HF shelf and human strings are stripped and scaled
											// by ten before truncation, so -1.5 with a unit suffix
											// adds -15, while gain and delay are added as stored
											// ints; a channel in the selected group plus groups
											// with gain 3 and -5 ends with GainSum -2.
											HFShelfSum=HFShelfSum+(int)(10*Double.parseDouble(Ui.setupPanel.group[j].getHFShelf().replaceAll("[a-zA-Z°% ]", "")));
											HumanSum=HumanSum+(int)(10*Double.parseDouble(Ui.setupPanel.group[j].getHuman().replaceAll("[a-zA-Z°% ]", "")));
											
										
										}
									}
								}
							}
				   			
				   		}
					}

					if (debug) System.out.println("TuningMaximumCheck 159 findGroupDataSelectedMaximum "+GainSum+" x:"+x+" group:"+Ui.groupDataSetSelected.GainSumAll.length);
					
					// Only channels that matched a group are recorded; their sums update the
					// extremes and are written to slot x.
					if (setNewValue) {
						if (GainSum>0) {
							if (Ui.groupDataSetSelected.GainSumMax<GainSum){ 
								Ui.groupDataSetSelected.GainSumMax=GainSum;
							}
						}
						if (GainSum<0) if (Ui.groupDataSetSelected.GainSumMin>GainSum) Ui.groupDataSetSelected.GainSumMin=GainSum;
						
						
						// Delay extremes take any larger value with no sign test, but starting
						// from 0 they still only rise for positive sums.
						if (Ui.groupDataSetSelected.DelaySumMax<DelaySum)Ui.groupDataSetSelected.DelaySumMax=DelaySum;
						if (Ui.groupDataSetSelected.DelaySumMaxC<DelaySumC)Ui.groupDataSetSelected.DelaySumMaxC=DelaySumC;
						// GrpWithLinusC keeps the largest count of groups found on any one channel
						// of a type 9 or 8 unit.
						if (Ui.groupDataSetSelected.GrpWithLinusC<GrpWithLinusC)Ui.groupDataSetSelected.GrpWithLinusC=GrpWithLinusC;
						
						if (HFShelfSum>0) if (Ui.groupDataSetSelected.HFShelfSumMax<HFShelfSum) Ui.groupDataSetSelected.HFShelfSumMax=HFShelfSum;
						if (HFShelfSum<0) if (Ui.groupDataSetSelected.HFShelfSumMin>HFShelfSum) Ui.groupDataSetSelected.HFShelfSumMin=HFShelfSum;
						
						if (HumanSum>0) if (Ui.groupDataSetSelected.HumanSumMax<HumanSum) Ui.groupDataSetSelected.HumanSumMax=HumanSum;
						if (HumanSum<0) if (Ui.groupDataSetSelected.HumanSumMin>HumanSum) Ui.groupDataSetSelected.HumanSumMin=HumanSum;
						
						
						Ui.groupDataSetSelected.GainSumAll[x]=GainSum;
						Ui.groupDataSetSelected.DelaySumAll[x]=DelaySum;
						Ui.groupDataSetSelected.HFShelfSumAll[x]=HFShelfSum;
						Ui.groupDataSetSelected.HumanSumAll[x]=HumanSum;
						x++;

						setNewValue=false;
					}
					// The sums are reset before the next channel so each channel is measured on
					// its own.
					GainSum=0;
					DelaySum=0;
					HFShelfSum=0;
					HumanSum=0;
					
					
					DelaySumC=0;
					GrpWithLinusC=0;
					// Upper right repeats the upper left steps.
					if (Ui.setupPanel.unit[i].isGrpNameInUpperRightUnit(jGroupName,false)){
				   		
						for(int ii=0;ii<Ui.setupPanel.unit[i].grpUpperRight.length;ii++){
				   			
				   			for (int j = 0; j < Ui.setupPanel.group.length; j++) { 
								if (Ui.setupPanel.group[j] != null) {
									if (Ui.setupPanel.group[j].groupName.equals(Ui.setupPanel.unit[i].grpUpperRight[ii])){
										
										if (Ui.setupPanel.group[j].groupName.equals(jGroupName)){
											if (debug) System.out.println("TuningMaximumCheck 165 findGroupDataSelectedMaximum ignore calling group "+jGroupName);
											setNewValue=true;
											GainSum=GainSum+0;
											DelaySum=DelaySum+0;
											HFShelfSum=HFShelfSum+0;
											HumanSum=HumanSum+0;
											if ((Ui.setupPanel.unit[i].type==9) || (Ui.setupPanel.unit[i].type==8)){
												DelaySumC=DelaySumC+0;
												GrpWithLinusC++;
											}
										}else {
											setNewValue=true;
											GainSum=GainSum+Ui.setupPanel.group[j].GRP_Gain;
											DelaySum=DelaySum+Ui.setupPanel.group[j].GRP_Delay;
											HFShelfSum=HFShelfSum+(int)(10*Double.parseDouble(Ui.setupPanel.group[j].getHFShelf().replaceAll("[a-zA-Z°% ]", "")));
											HumanSum=HumanSum+(int)(10*Double.parseDouble(Ui.setupPanel.group[j].getHuman().replaceAll("[a-zA-Z°% ]", "")));
											if ((Ui.setupPanel.unit[i].type==9) || (Ui.setupPanel.unit[i].type==8)){
												DelaySumC=DelaySumC+Ui.setupPanel.group[j].GRP_Delay;
												GrpWithLinusC++;
											}
										
										}
									}
								}
							}
				   		}
					}
					if (setNewValue) {
						if (GainSum>0) {
							if (Ui.groupDataSetSelected.GainSumMax<GainSum){ 
								Ui.groupDataSetSelected.GainSumMax=GainSum;
							}
						}
						if (GainSum<0) if (Ui.groupDataSetSelected.GainSumMin>GainSum) Ui.groupDataSetSelected.GainSumMin=GainSum;
						
						
						if (Ui.groupDataSetSelected.DelaySumMax<DelaySum)Ui.groupDataSetSelected.DelaySumMax=DelaySum;
						if (Ui.groupDataSetSelected.DelaySumMaxC<DelaySumC)Ui.groupDataSetSelected.DelaySumMaxC=DelaySumC;
						if (Ui.groupDataSetSelected.GrpWithLinusC<GrpWithLinusC)Ui.groupDataSetSelected.GrpWithLinusC=GrpWithLinusC;
						
						if (HFShelfSum>0) if (Ui.groupDataSetSelected.HFShelfSumMax<HFShelfSum) Ui.groupDataSetSelected.HFShelfSumMax=HFShelfSum;
						if (HFShelfSum<0) if (Ui.groupDataSetSelected.HFShelfSumMin>HFShelfSum) Ui.groupDataSetSelected.HFShelfSumMin=HFShelfSum;
						
						if (HumanSum>0) if (Ui.groupDataSetSelected.HumanSumMax<HumanSum) Ui.groupDataSetSelected.HumanSumMax=HumanSum;
						if (HumanSum<0) if (Ui.groupDataSetSelected.HumanSumMin>HumanSum) Ui.groupDataSetSelected.HumanSumMin=HumanSum;
						
						
						Ui.groupDataSetSelected.GainSumAll[x]=GainSum;
						Ui.groupDataSetSelected.DelaySumAll[x]=DelaySum;
						Ui.groupDataSetSelected.HFShelfSumAll[x]=HFShelfSum;
						Ui.groupDataSetSelected.HumanSumAll[x]=HumanSum;
						x++;

						setNewValue=false;
					}
					GainSum=0;
					DelaySum=0;
					HFShelfSum=0;
					HumanSum=0;
					
					
					DelaySumC=0;
					GrpWithLinusC=0;
					// Lower left and lower right repeat the same steps for units of every type.
					if (Ui.setupPanel.unit[i].isGrpNameInLowerLeftUnit(jGroupName,false)){
						
				   		if (Ui.setupPanel.unit[i].type!=2) {
				   		};
						for(int ii=0;ii<Ui.setupPanel.unit[i].grpLowerLeft.length;ii++){
				   			
				   			for (int j = 0; j < Ui.setupPanel.group.length; j++) { 
								if (Ui.setupPanel.group[j] != null) {
									if (Ui.setupPanel.group[j].groupName.equals(Ui.setupPanel.unit[i].grpLowerLeft[ii])){
										
										if (Ui.setupPanel.group[j].groupName.equals(jGroupName)){
											if (debug) System.out.println("TuningMaximumCheck 193 findGroupDataSelectedMaximum ignore calling group "+jGroupName);
											setNewValue=true;
											GainSum=GainSum+0;
											DelaySum=DelaySum+0;
											HFShelfSum=HFShelfSum+0;
											HumanSum=HumanSum+0;
											if ((Ui.setupPanel.unit[i].type==9) || (Ui.setupPanel.unit[i].type==8)){
												DelaySumC=DelaySumC+0;
												GrpWithLinusC++;
											}
										}else {
											setNewValue=true;
											GainSum=GainSum+Ui.setupPanel.group[j].GRP_Gain;
											DelaySum=DelaySum+Ui.setupPanel.group[j].GRP_Delay;
											HFShelfSum=HFShelfSum+(int)(10*Double.parseDouble(Ui.setupPanel.group[j].getHFShelf().replaceAll("[a-zA-Z°% ]", "")));
											HumanSum=HumanSum+(int)(10*Double.parseDouble(Ui.setupPanel.group[j].getHuman().replaceAll("[a-zA-Z°% ]", "")));
											if ((Ui.setupPanel.unit[i].type==9) || (Ui.setupPanel.unit[i].type==8)){
												DelaySumC=DelaySumC+Ui.setupPanel.group[j].GRP_Delay;
												GrpWithLinusC++;
											}
										
										}
									}
								}
							}
				   		}
					}
					if (setNewValue) {
						if (GainSum>0) {
							if (Ui.groupDataSetSelected.GainSumMax<GainSum){ 
								Ui.groupDataSetSelected.GainSumMax=GainSum;
							}
						}
						if (GainSum<0) if (Ui.groupDataSetSelected.GainSumMin>GainSum) Ui.groupDataSetSelected.GainSumMin=GainSum;
						
						
						if (Ui.groupDataSetSelected.DelaySumMax<DelaySum)Ui.groupDataSetSelected.DelaySumMax=DelaySum;
						if (Ui.groupDataSetSelected.DelaySumMaxC<DelaySumC)Ui.groupDataSetSelected.DelaySumMaxC=DelaySumC;
						if (Ui.groupDataSetSelected.GrpWithLinusC<GrpWithLinusC)Ui.groupDataSetSelected.GrpWithLinusC=GrpWithLinusC;
						
						if (HFShelfSum>0) if (Ui.groupDataSetSelected.HFShelfSumMax<HFShelfSum) Ui.groupDataSetSelected.HFShelfSumMax=HFShelfSum;
						if (HFShelfSum<0) if (Ui.groupDataSetSelected.HFShelfSumMin>HFShelfSum) Ui.groupDataSetSelected.HFShelfSumMin=HFShelfSum;
						
						if (HumanSum>0) if (Ui.groupDataSetSelected.HumanSumMax<HumanSum) Ui.groupDataSetSelected.HumanSumMax=HumanSum;
						if (HumanSum<0) if (Ui.groupDataSetSelected.HumanSumMin>HumanSum) Ui.groupDataSetSelected.HumanSumMin=HumanSum;
						
						
						Ui.groupDataSetSelected.GainSumAll[x]=GainSum;
						Ui.groupDataSetSelected.DelaySumAll[x]=DelaySum;
						Ui.groupDataSetSelected.HFShelfSumAll[x]=HFShelfSum;
						Ui.groupDataSetSelected.HumanSumAll[x]=HumanSum;
						x++;

						setNewValue=false;
					}
					GainSum=0;
					DelaySum=0;
					HFShelfSum=0;
					HumanSum=0;
					
					
					DelaySumC=0;
					GrpWithLinusC=0;
					if (Ui.setupPanel.unit[i].isGrpNameInLowerRightUnit(jGroupName,false)){
						
				   		if (Ui.setupPanel.unit[i].type!=2) {
				   		};
						for(int ii=0;ii<Ui.setupPanel.unit[i].grpLowerRight.length;ii++){
				   			
				   			for (int j = 0; j < Ui.setupPanel.group.length; j++) { 
								if (Ui.setupPanel.group[j] != null) {
									if (Ui.setupPanel.group[j].groupName.equals(Ui.setupPanel.unit[i].grpLowerRight[ii])){
										
										if (Ui.setupPanel.group[j].groupName.equals(jGroupName)){
											if (debug) System.out.println("TuningMaximumCheck 221 findGroupDataSelectedMaximum ignore calling group "+jGroupName);
											setNewValue=true;
											GainSum=GainSum+0;
											DelaySum=DelaySum+0;
											HFShelfSum=HFShelfSum+0;
											HumanSum=HumanSum+0;
											if ((Ui.setupPanel.unit[i].type==9) || (Ui.setupPanel.unit[i].type==8)){
												DelaySumC=DelaySumC+0;
												GrpWithLinusC++;
											}
										}else {
											setNewValue=true;
											GainSum=GainSum+Ui.setupPanel.group[j].GRP_Gain;
											DelaySum=DelaySum+Ui.setupPanel.group[j].GRP_Delay;
											HFShelfSum=HFShelfSum+(int)(10*Double.parseDouble(Ui.setupPanel.group[j].getHFShelf().replaceAll("[a-zA-Z°% ]", "")));
											HumanSum=HumanSum+(int)(10*Double.parseDouble(Ui.setupPanel.group[j].getHuman().replaceAll("[a-zA-Z°% ]", "")));
											if ((Ui.setupPanel.unit[i].type==9) || (Ui.setupPanel.unit[i].type==8)){
												DelaySumC=DelaySumC+Ui.setupPanel.group[j].GRP_Delay;
												GrpWithLinusC++;
											}
										
										}
									}
								}
							}
				   		}
					}
					if (setNewValue) {
						if (GainSum>0) {
							if (Ui.groupDataSetSelected.GainSumMax<GainSum){ 
								Ui.groupDataSetSelected.GainSumMax=GainSum;
							}
						}
						if (GainSum<0) if (Ui.groupDataSetSelected.GainSumMin>GainSum) Ui.groupDataSetSelected.GainSumMin=GainSum;
						
						
						if (Ui.groupDataSetSelected.DelaySumMax<DelaySum)Ui.groupDataSetSelected.DelaySumMax=DelaySum;
						if (Ui.groupDataSetSelected.DelaySumMaxC<DelaySumC)Ui.groupDataSetSelected.DelaySumMaxC=DelaySumC;
						if (Ui.groupDataSetSelected.GrpWithLinusC<GrpWithLinusC)Ui.groupDataSetSelected.GrpWithLinusC=GrpWithLinusC;
						
						if (HFShelfSum>0) if (Ui.groupDataSetSelected.HFShelfSumMax<HFShelfSum) Ui.groupDataSetSelected.HFShelfSumMax=HFShelfSum;
						if (HFShelfSum<0) if (Ui.groupDataSetSelected.HFShelfSumMin>HFShelfSum) Ui.groupDataSetSelected.HFShelfSumMin=HFShelfSum;
						
						if (HumanSum>0) if (Ui.groupDataSetSelected.HumanSumMax<HumanSum) Ui.groupDataSetSelected.HumanSumMax=HumanSum;
						if (HumanSum<0) if (Ui.groupDataSetSelected.HumanSumMin>HumanSum) Ui.groupDataSetSelected.HumanSumMin=HumanSum;
						
						
						Ui.groupDataSetSelected.GainSumAll[x]=GainSum;
						Ui.groupDataSetSelected.DelaySumAll[x]=DelaySum;
						Ui.groupDataSetSelected.HFShelfSumAll[x]=HFShelfSum;
						Ui.groupDataSetSelected.HumanSumAll[x]=HumanSum;
						x++;

						setNewValue=false;
					}
					GainSum=0;
					DelaySum=0;
					HFShelfSum=0;
					HumanSum=0;
				}
				
			}
		}
		
		if (debug) System.out.println("TuningMaximumCheck 241 findGroupDataSelectedMaximum "+jGroupName+" GainSumMax "+Ui.groupDataSetSelected.GainSumMax);


	}        
}
