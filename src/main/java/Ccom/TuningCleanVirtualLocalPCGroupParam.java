/*
 * Builds lists of tuning changes for one channel of a unit from a block of group parameter bytes,
 * for the case where a group's settings are removed and for the case where they are applied.
 * cleanVirtualPCGroupParam makes a blank block: it leaves the gains at zero and writes default
 * frequency and Q bytes into each four-byte PEQ slot. The two check methods read only row [0][0]
 * of the block they are given. For each parameter, a byte decides whether it is in play, and if so
 * the method fills one (index, parameter, value) triplet in a 44-slot table that is then compacted
 * into the returned array. The removal path sums the settings of every group on the unit position,
 * while the set path mostly takes values straight from the block's bytes. Both read Ui.setupPanel
 * and Ui.EXTEND_EQ_GAIN and write values through a UnitIconDataHandler bound to the unit's active
 * lists, so the group panels and that flag must be in place before calling.
 */
package Ccom;

import Ccom.Unit.NBytesToInt;

/**
 * Its only state is the debug flag, and each call builds its own data handler and helpers, so one
 * instance can serve any number of calls.
 */
public class TuningCleanVirtualLocalPCGroupParam {

	/**
	 * When true, both check methods print the calling channel or group and each emitted triplet to
	 * standard output.
	 */
	boolean debug = false;
	
    /**
     * Allocates an inCh by inGrps by grpParam block and fills every row the same way. grpParam
     * must be at least 56 because bytes up to index 55 are written, and every byte not set here
     * keeps Java's default of 0. For example, inCh=2 and inGrps=3 give six identical rows.
     */
    public byte[][][] cleanVirtualPCGroupParam(int inCh, int inGrps, int grpParam) {
		byte[][][] virtualLocalPCGroupParamWith0x00 = new byte[inCh][inGrps][grpParam];
		for (int i=0;i<inCh;i++) {
			for (int g=0;g<inGrps;g++) {
				// reset tuning values to 0x00 so that individual changes are recognized
				virtualLocalPCGroupParamWith0x00[i][g][4] 		= 0;
				virtualLocalPCGroupParamWith0x00[i][g][8] 		= 0;
				// default PEQ 1-4 frequency bytes
				virtualLocalPCGroupParamWith0x00[i][g][20] 		= -24;
				virtualLocalPCGroupParamWith0x00[i][g][24] 		= -24;
				virtualLocalPCGroupParamWith0x00[i][g][28] 		= -24;
				virtualLocalPCGroupParamWith0x00[i][g][32] 		= -24;
				// The second frequency byte of each band-1-to-4 slot; the pair as a whole is what
				// the set path turns into the frequency triplet.
				virtualLocalPCGroupParamWith0x00[i][g][21] 		= 3;
				virtualLocalPCGroupParamWith0x00[i][g][25] 		= 3;
				virtualLocalPCGroupParamWith0x00[i][g][29] 		= 3;
				virtualLocalPCGroupParamWith0x00[i][g][33] 		= 3;
				// default PEQ 1-4 Q bytes
				virtualLocalPCGroupParamWith0x00[i][g][22] 		= -72;
				virtualLocalPCGroupParamWith0x00[i][g][26] 		= -72;
				virtualLocalPCGroupParamWith0x00[i][g][30] 		= -72;
				virtualLocalPCGroupParamWith0x00[i][g][34] 		= -72;
				virtualLocalPCGroupParamWith0x00[i][g][23] 		= 11;
				virtualLocalPCGroupParamWith0x00[i][g][27] 		= 11;
				virtualLocalPCGroupParamWith0x00[i][g][31] 		= 11;
				virtualLocalPCGroupParamWith0x00[i][g][35] 		= 11;
				// default PEQ 5-7 frequency bytes
				virtualLocalPCGroupParamWith0x00[i][g][44] 		= -24;
				virtualLocalPCGroupParamWith0x00[i][g][48] 		= -24;
				virtualLocalPCGroupParamWith0x00[i][g][52] 		= -24;
				virtualLocalPCGroupParamWith0x00[i][g][45] 		= 3;
				virtualLocalPCGroupParamWith0x00[i][g][49] 		= 3;
				virtualLocalPCGroupParamWith0x00[i][g][53] 		= 3;
				// default PEQ 5-7 Q bytes
				virtualLocalPCGroupParamWith0x00[i][g][46] 		= -72;
				virtualLocalPCGroupParamWith0x00[i][g][50] 		= -72;
				virtualLocalPCGroupParamWith0x00[i][g][54] 		= -72;
				virtualLocalPCGroupParamWith0x00[i][g][47] 		= 11;
				virtualLocalPCGroupParamWith0x00[i][g][51] 		= 11;
				virtualLocalPCGroupParamWith0x00[i][g][55] 		= 11;
			}
		}
		
		// Each call returns a newly allocated block, so changing one result does not affect later
		// calls.
		return virtualLocalPCGroupParamWith0x00;
	}



	/**
	 * Builds the triplets that undo a group's tuning on channel ch at position unitUpperLower. For
	 * each parameter flagged by its byte in row [0][0], it emits the value summed over all groups
	 * on that position. It also writes the block's gain, delay and packed values into group slot
	 * theGrpTag_1 through the data handler. It never returns null: when nothing is flagged, the
	 * result is an empty array.
	 */
	public int[] check_copyOfVirtualPCGroupParam_andGenerate_tuningDataToBeRemoved(byte[][][] copyOfVirtualPCGroupParam, int ch,int theGrpTag_1,String unitUpperLower,UnitIconPanel unit) {
	
		// Forty-four triplet slots. A slot whose first entry is still 0 counts as unused during
		// compaction, so every index written into a first entry must be nonzero.
		int[] check = new int[132];
		
		// Running totals over every group assigned to this position. Gain and delay are added as
		// stored. The display values are parsed and scaled in the loop below: tenths for most,
		// thousandths for Q, whole units for array, distance and frequency.
		int unitGain=0;
		int unitDelay=0; 
		int unitHFShelf=0; 
		int unitHuman=0; 
		int unitArray=0; 
		int unitDist=0; 
		int unitSize=0; 
		int unitLow=0; 
		int unitSub=0; 
		int unitEQ1gain=0, unitEQ2gain=0, unitEQ3gain=0, unitEQ4gain=0;
		int unitEQ5gain=0, unitEQ6gain=0, unitEQ7gain=0, unitEQ8gain=0;
		int unitEQ1Type=0,unitEQ2Type=0,unitEQ3Type=0,unitEQ4Type=0;
		int unitEQ5Type=0,unitEQ6Type=0,unitEQ7Type=0,unitEQ8Type=0;
		int unitEQ1Q=0,unitEQ2Q=0,unitEQ3Q=0,unitEQ4Q=0;
		int unitEQ5Q=0,unitEQ6Q=0,unitEQ7Q=0,unitEQ8Q=0;
		int unitEQ1F=0,unitEQ2F=0,unitEQ3F=0,unitEQ4F=0;
		int unitEQ5F=0,unitEQ6F=0,unitEQ7F=0,unitEQ8F=0;

		// Base of the channel tuning index. Channel ch uses IDX+ch, for example 52 for ch 2, while
		// the gain and delay triplets use 100+ch.
		int IDX = 50;
		
		UnitIconDataHandler myDH = new UnitIconDataHandler();
		StoreOrLoadGroup storeOrLoadGroup = new StoreOrLoadGroup();
		
		// The handler is given the unit's active index and data lists for this position, and every
		// setData below goes through it with keys of the form "index.parameter".
		myDH.idxl = unit.getActiveIdxList(unitUpperLower);
		myDH.datal = unit.getActiveDataList(unitUpperLower); // values at the same index positions as the index list
		
if (debug) {
	if (copyOfVirtualPCGroupParam != null)
			System.out.println("TuningCleanVirtualLocalPCGroupParam 59 Tuningdata to be removed : ch/grpTag: "+ch+"/"+theGrpTag_1
				+ " compare to group name check array : "
				+ copyOfVirtualPCGroupParam[0][0][4]);
}		
		int SIDX = 11;
		String[] grpsInUnit = null;
		// Picks the position's group-name array by the prefix of unitUpperLower. An unmatched
		// prefix leaves it null, which skips the summing and leaves every total at 0.
		if(unitUpperLower.startsWith("upperLeft")) {
			grpsInUnit = unit.grpUpperLeft;
		} else if(unitUpperLower.startsWith("upperRight")) {
			grpsInUnit = unit.grpUpperRight;
		} else if(unitUpperLower.startsWith("lowerLeft")) {
			grpsInUnit = unit.grpLowerLeft;
		} else if(unitUpperLower.startsWith("lowerRight")) {
			grpsInUnit = unit.grpLowerRight;
		}
		
		int theGrpTag = theGrpTag_1;
		
		for(int x=0;x<check.length;x++) {
			check[x] = 0;
		}

		// Counts filled triplets. Each fill below increments it exactly once, so newlen*3 is the
		// exact length of the result.
		int newlen = 0;
		int grpParam = 60;

		// Group panels come from shared UI state; entries may be null and are skipped.
		GroupIconPanel[] group = Ui.setupPanel.group; // current group icon panels with the values set on the PC
	
		// sum up the values of all groups assigned to this unit position
		if(grpsInUnit != null) {
			// An entry "0" marks an empty group place, and every other entry must be non-null.
			// Every panel up to lastGroupTag whose name equals the entry is added in, so two
			// panels with the same name are both counted.
			for(int i=0;i<grpsInUnit.length;i++) {
				if(!grpsInUnit[i].equals("0")) {
					for(int j=0;j<=Ui.setupPanel.lastGroupTag;j++) {
						if( (group[j] != null ) && (group[j].groupName.equals(grpsInUnit[i])) ) {
							unitGain 	+= group[j].GRP_Gain;
							unitDelay 	+= group[j].GRP_Delay;
							
							// Letters, degree and percent signs and spaces are stripped before
							// parsing, so "-1.5 dB" becomes "-1.5" and adds -15. The int cast
							// truncates toward zero, and any other leftover character, such as a
							// comma, makes parseDouble throw.
							unitHuman 	+= (int) ( (Double.parseDouble(group[j].getHuman()	.replaceAll("[a-zA-Z°% ]","") 	)	*10) );
							unitHFShelf	+= (int) ( (Double.parseDouble(group[j].getHFShelf()	.replaceAll("[a-zA-Z°% ]","") 	)	*10) );
							// Array and distance are summed in whole units, without the factor of
							// ten used for the other display values.
							unitArray 	+= (int) ( (Double.parseDouble(group[j].getArray()	.replaceAll("[a-zA-Z°% ]","") 	)	*1 ) );
							unitDist	+= (int) ( (Double.parseDouble(group[j].getDistance()	.replaceAll("[a-zA-Z°% ]","") 	)	*1 ) );
							unitLow 	+= (int) ( (Double.parseDouble(group[j].getLowBoost()	.replaceAll("[a-zA-Z°% ]","") 	)	*10) );
							unitSize 	+= (int) ( (Double.parseDouble(group[j].getSizing()	.replaceAll("[a-zA-Z°% ]","") 	)	*10) );
							unitSub 	+= (int) ( (Double.parseDouble(group[j].getSubSonic()	.replaceAll("[a-zA-Z°% ]","") 	)	*10) );
							// onoff is 1 unless the band type reads "off", so each unitEQnType
							// ends up counting how many assigned groups have that band on.
							int onoff = 1;
							if ( group[j].getPEQ(1,"T").equals("off")  ) onoff = 0;
							unitEQ1Type += onoff;
							onoff = 1;
							if ( group[j].getPEQ(2,"T").equals("off")  ) onoff = 0;
							unitEQ2Type += onoff;
							onoff = 1;
							if ( group[j].getPEQ(3,"T").equals("off")  ) onoff = 0;
							unitEQ3Type += onoff;
							onoff = 1;
							if ( group[j].getPEQ(4,"T").equals("off")  ) onoff = 0;
							unitEQ4Type += onoff;
							onoff = 1;
							if ( group[j].getPEQ(5,"T").equals("off")  ) onoff = 0;
							unitEQ5Type += onoff;
							onoff = 1;
							if ( group[j].getPEQ(6,"T").equals("off")  ) onoff = 0;
							unitEQ6Type += onoff;
							onoff = 1;
							if ( group[j].getPEQ(7,"T").equals("off")  ) onoff = 0;
							unitEQ7Type += onoff;
							
							// The test uses the running count. Once any group so far has had band
							// 1 on, this group's band-1 gain (in tenths), Q (in thousandths) and
							// frequency are added as well, even if its own band is off.
							if (unitEQ1Type > 0) {
								unitEQ1gain += (int) ( (Double.parseDouble(group[j].getPEQ(1,"G").replaceAll("[a-zA-Z°% ]","") ) 	*10) );
								unitEQ1Q += (int) ( (Double.parseDouble(group[j].getPEQ(1,"Q").replaceAll("[a-zA-Z°% ]","") ) 	*1000) );
								unitEQ1F += (int) ( (Double.parseDouble(group[j].getPEQ(1,"F").replaceAll("[a-zA-Z°% ]","") ) 	*1) );
							}
							if (unitEQ2Type > 0) {
								unitEQ2gain += (int) ( (Double.parseDouble(group[j].getPEQ(2,"G").replaceAll("[a-zA-Z°% ]","") ) 	*10) );
								unitEQ2Q += (int) ( (Double.parseDouble(group[j].getPEQ(2,"Q").replaceAll("[a-zA-Z°% ]","") ) 	*1000) );
								unitEQ2F += (int) ( (Double.parseDouble(group[j].getPEQ(2,"F").replaceAll("[a-zA-Z°% ]","") ) 	*1) );
							}
							if (unitEQ3Type > 0) {
								unitEQ3gain += (int) ( (Double.parseDouble(group[j].getPEQ(3,"G").replaceAll("[a-zA-Z°% ]","") ) 	*10) );
								unitEQ3Q += (int) ( (Double.parseDouble(group[j].getPEQ(3,"Q").replaceAll("[a-zA-Z°% ]","") ) 	*1000) );
								unitEQ3F += (int) ( (Double.parseDouble(group[j].getPEQ(3,"F").replaceAll("[a-zA-Z°% ]","") ) 	*1) );
							}
							if (unitEQ4Type > 0) {
								unitEQ4gain += (int) ( (Double.parseDouble(group[j].getPEQ(4,"G").replaceAll("[a-zA-Z°% ]","") ) 	*10) );
								unitEQ4Q += (int) ( (Double.parseDouble(group[j].getPEQ(4,"Q").replaceAll("[a-zA-Z°% ]","") ) 	*1000) );
								unitEQ4F += (int) ( (Double.parseDouble(group[j].getPEQ(4,"F").replaceAll("[a-zA-Z°% ]","") ) 	*1) );
							}
							if (unitEQ5Type > 0) {
								unitEQ5gain += (int) ( (Double.parseDouble(group[j].getPEQ(5,"G").replaceAll("[a-zA-Z°% ]","") ) 	*10) );
								unitEQ5Q += (int) ( (Double.parseDouble(group[j].getPEQ(5,"Q").replaceAll("[a-zA-Z°% ]","") ) 	*1000) );
								unitEQ5F += (int) ( (Double.parseDouble(group[j].getPEQ(5,"F").replaceAll("[a-zA-Z°% ]","") ) 	*1) );
							}
							if (unitEQ6Type > 0) {
								unitEQ6gain += (int) ( (Double.parseDouble(group[j].getPEQ(6,"G").replaceAll("[a-zA-Z°% ]","") ) 	*10) );
								unitEQ6Q += (int) ( (Double.parseDouble(group[j].getPEQ(6,"Q").replaceAll("[a-zA-Z°% ]","") ) 	*1000) );
								unitEQ6F += (int) ( (Double.parseDouble(group[j].getPEQ(6,"F").replaceAll("[a-zA-Z°% ]","") ) 	*1) );
							}
							if (unitEQ7Type > 0) {
								unitEQ7gain += (int) ( (Double.parseDouble(group[j].getPEQ(7,"G").replaceAll("[a-zA-Z°% ]","") ) 	*10) );
								unitEQ7Q += (int) ( (Double.parseDouble(group[j].getPEQ(7,"Q").replaceAll("[a-zA-Z°% ]","") ) 	*1000) );
								unitEQ7F += (int) ( (Double.parseDouble(group[j].getPEQ(7,"F").replaceAll("[a-zA-Z°% ]","") ) 	*1) );
							}
						}	
					}	
				}
			}
		}
		// choose the group value index list depending on channel and input setup
			String myIDX = "200";
			// Channel 0 keeps 200 and channel 1 takes 202. For units whose type is not 2, channel
			// 1 moves to 201 when character 12 of either input setup string is "2", channel 2
			// takes 201 and channel 3 takes 203. For example, type 1 with ch 3 gives 203, while
			// type 2 with ch 3 stays at 200. Both setup strings must have at least 13 characters.
			if (ch==1) myIDX = "202";
			if (unit.type != 2) {
				if ( (unit.getInputSetupUpper().substring(12, 13).equals("2")
					|| unit.InputSetupLower.substring(12, 13).equals("2") ) && ch==1 ) myIDX = "201";
				if ( ch==2 ) myIDX = "201";
				if ( ch==3 ) myIDX = "203";
			}

			// group gain
			int exgain = NBytesToInt.getU32((byte) 0,(byte) 0,(byte) 0, copyOfVirtualPCGroupParam[0][0][0]);
			if (Ui.EXTEND_EQ_GAIN) { // extended gain format
				// In the extended format, byte 3 is passed along with byte 0. Byte 3 therefore
				// feeds both this gain and, through its low nibble, the delay below.
				exgain = storeOrLoadGroup.getEqGain(
						copyOfVirtualPCGroupParam[0][0][0],
						copyOfVirtualPCGroupParam[0][0][3] );
			}
			if (exgain != 0) {
				// The triplet carries the gain summed over every group on this position, not the
				// calling group's gain. The same sum goes to key (100+ch).11, for example "101.11"
				// for ch 1.
				check[0] = 100+ch; check[1] = 11; check[2] = unitGain; newlen++;
				myDH.setData( (100+ch)+ "." + 11 , (int) check[2] ); 
				// The group slot key is myIDX followed by 10+theGrpTag, for example "200.12" for
				// tag 2; it receives the decoded block gain.
				myDH.setData( myIDX + "." + (10+theGrpTag), (int) exgain );
				// Except on type 2 units, the value is mirrored. With setup character "1", a key
				// under 200 is also written under 202 and one under 201 under 203. With "2", a key
				// under 202 is also written under 203. The same mirror block follows each
				// group-slot write below.
				if (unit.type != 2) {
					if (unit.getInputSetupUpper().substring(12, 13).equals("1")
						|| unit.InputSetupLower.substring(12, 13).equals("1") ) {
						if (myIDX.equals("200") ) myDH.setData("202." + (10+theGrpTag), exgain );
						if (myIDX.equals("201") ) myDH.setData("203." + (10+theGrpTag), exgain );
					}
					if (unit.getInputSetupUpper().substring(12, 13).equals("2")
						|| unit.InputSetupLower.substring(12, 13).equals("2") ) {
						if (myIDX.equals("202") ) myDH.setData("203." + (10+theGrpTag), exgain );
					}
				}
			}	
			
			// group delay
			int exdelay = NBytesToInt.getU32((byte) 0,(byte) copyOfVirtualPCGroupParam[0][0][1], (byte) copyOfVirtualPCGroupParam[0][0][2], (byte) copyOfVirtualPCGroupParam[0][0][3]);
			if (Ui.EXTEND_EQ_GAIN) { // low nibble of byte 3 belongs to the delay in the extended format
				exdelay = NBytesToInt.getU32(
						(byte) copyOfVirtualPCGroupParam[0][0][1], 
						(byte) copyOfVirtualPCGroupParam[0][0][2], 
						(byte) (copyOfVirtualPCGroupParam[0][0][3] & 0x0f), 
						(byte) 0 );
			}
			if (exdelay != 0) {
				// The delay triplet uses parameter 31 with the summed delay, and the group slot at
				// 30+theGrpTag gets the decoded block delay.
				check[3] = 100+ch; check[4] = 31; check[5]= unitDelay; newlen++;
				myDH.setData( (100+ch) + "." + 31, (int) check[5] );
				myDH.setData( myIDX + "." + (30+theGrpTag), (int) exdelay );
				if (unit.type != 2) {
					if (unit.getInputSetupUpper().substring(12, 13).equals("1")
							|| unit.InputSetupLower.substring(12, 13).equals("1") ) {
							if (myIDX.equals("200") ) myDH.setData("202." + (30+theGrpTag), exdelay );
							if (myIDX.equals("201") ) myDH.setData("203." + (30+theGrpTag), exdelay );
						}
						if (unit.getInputSetupUpper().substring(12, 13).equals("2")
							|| unit.InputSetupLower.substring(12, 13).equals("2") ) {
							if (myIDX.equals("202") ) myDH.setData("203." + (30+theGrpTag), exdelay );
						}
				}
			}	// get array only if global array sent is nonzero and not 8
			// A byte 4 of 0 or 8 leaves the array filter alone. Any other value, including a
			// negative byte, converts the summed array setting into six filter values.
			if ( copyOfVirtualPCGroupParam[0][0][4] != 0 && copyOfVirtualPCGroupParam[0][0][4] != 8 ) {
				TuningFilterSettings aeq = new TuningFilterSettings();
				
				// The six results are unpacked as lsval, hfval, lsq, lsf, hfq and hff, and go to
				// parameters 16, 12, 17, 15, 13 and 11 of IDX+ch.
				int r[] = aeq.getArrayTuningFromValue(unitArray);
				int lsval = r[0]; int hfval = r[1]; int lsq = r[2]; int lsf = r[3]; int hfq = r[4]; int hff = r[5];
				
				// Parameters 12 and 16 sit in slots 6 and 9, and the other four in slots 84 to 95,
				// so in the result the PEQ triplets in between separate them.
				check[6] = IDX+ch; check[7] = 12; check[8] = hfval; newlen++;
				check[9] = IDX+ch; check[10] = 16; check[11] = lsval; newlen++;
				check[84] = IDX+ch; check[85] = 11; check[86] = hff; newlen++;
				check[87] = IDX+ch; check[88] = 13; check[89] = hfq; newlen++;
				
				check[90] = IDX+ch; check[91] = 15; check[92] = lsf; newlen++;
				check[93] = IDX+ch; check[94] = 17; check[95] = lsq; newlen++;
			}
				// Byte 5 is signed, so only values 1 to 127 emit the distance triplet (parameter
				// 40).
				if (copyOfVirtualPCGroupParam[0][0][5] > 0 ) {
					check[12] = IDX+ch; check[13] = 40; check[14] = unitDist; newlen++;
			}
				// Any nonzero byte 6, negative included, emits parameter 32 with the summed low
				// boost.
				if (copyOfVirtualPCGroupParam[0][0][6] != 0) {
					check[15] = IDX+ch; check[16] = 32; check[17] = unitLow; newlen++;
			}
			// get HFShelf only if global HFShelf sent is nonzero
			if (copyOfVirtualPCGroupParam[0][0][7] != 0) {
				// HF shelf uses parameter 24 with the summed value in tenths.
				check[18] = IDX+ch; check[19] = 24; check[20] = unitHFShelf; newlen++;
			}
			// Slot 40 is written whether or not HF shelf was flagged; when it was not, check[20]
			// is 0. The byte cast keeps only the low eight bits, so a sum of 300 stores 44, placed
			// in the fourth position as byte 7 is in the set path's packing.
			myDH.setData( myIDX + "." + (40+theGrpTag), (int) NBytesToInt.getU32((byte) 0,(byte) 0, (byte) 0, (byte) check[20] )  );
			if (unit.type != 2) {
				if (unit.getInputSetupUpper().substring(12, 13).equals("1")
						|| unit.InputSetupLower.substring(12, 13).equals("1") ) {
						if (myIDX.equals("200") ) myDH.setData("202." + (40+theGrpTag), (int) NBytesToInt.getU32((byte) 0,(byte) 0, (byte) 0, (byte) check[20] ) );
						if (myIDX.equals("201") ) myDH.setData("203." + (40+theGrpTag), (int) NBytesToInt.getU32((byte) 0,(byte) 0, (byte) 0, (byte) check[20] ) );
				}
				if (unit.getInputSetupUpper().substring(12, 13).equals("2")
					|| unit.InputSetupLower.substring(12, 13).equals("2") ) {
					if (myIDX.equals("202") ) myDH.setData("203." + (40+theGrpTag), (int) NBytesToInt.getU32((byte) 0,(byte) 0, (byte) 0, (byte) check[20] ) );
				}
			}
			// get Sizing only if global Sizing sent is nonzero and not 10
			if (copyOfVirtualPCGroupParam[0][0][8] != 0 && copyOfVirtualPCGroupParam[0][0][8] != 10) {
				TuningFilterSettings aeq = new TuningFilterSettings();
				// The three results are unpacked as lsval, lsq and lsf, and go to parameters 20,
				// 21 and 19 of IDX+ch.
				int r[] = aeq.getSizingTuningFromValue(unitSize);
				int lsval = r[0]; int lsq = r[1]; int lsf = r[2];
				check[21] = IDX+ch; check[22] = 20; check[23] = lsval; newlen++;
				check[78] = IDX+ch; check[79] = 19; check[80] = lsf; newlen++;
				check[81] = IDX+ch; check[82] = 21; check[83] = lsq; newlen++;
	
				}
					// get Human only if global Human sent is nonzero 	
					if (copyOfVirtualPCGroupParam[0][0][10] != 0) {
						check[24] = IDX+ch; check[25] = 28; check[26] = unitHuman; newlen++;
				}
						// get Subsonic only if global Subsonic sent is nonzero
						if (copyOfVirtualPCGroupParam[0][0][11] != 0) {
							// Subsonic uses parameter 36 with the summed value in tenths.
							check[27] = IDX+ch; check[28] = 36; check[29] = unitSub; newlen++;
					}
					// Slot 50 packs the summed human value in the third position, the same place
					// byte 10 takes in the set path's packing. It is truncated to eight bits like
					// the HF shelf value and is 0 when byte 10 was 0.
					myDH.setData( myIDX + "." + (50+theGrpTag), (int) NBytesToInt.getU32((byte) 0,(byte) 0, (byte) check[26], (byte) 0 )  );
					if (unit.type != 2) {
						if (unit.getInputSetupUpper().substring(12, 13).equals("1")
								|| unit.InputSetupLower.substring(12, 13).equals("1") ) {
								if (myIDX.equals("200") ) myDH.setData("202." + (50+theGrpTag), (int) NBytesToInt.getU32((byte) 0,(byte) 0, (byte) check[26], (byte) 0 ) );
								if (myIDX.equals("201") ) myDH.setData("203." + (50+theGrpTag), (int) NBytesToInt.getU32((byte) 0,(byte) 0, (byte) check[26], (byte) 0 ) );
						}
						if (unit.getInputSetupUpper().substring(12, 13).equals("2")
							|| unit.InputSetupLower.substring(12, 13).equals("2") ) {
							if (myIDX.equals("202") ) myDH.setData("203." + (50+theGrpTag), (int) NBytesToInt.getU32((byte) 0,(byte) 0, (byte) check[26], (byte) 0 ) );
						}
					}
			// get PEQ1 only if global PEQ sent is nonzero
					int eqt = copyOfVirtualPCGroupParam[0][0][12];
					// In the extended format only the low nibble of a type byte is the band type.
					// For example, 0x23 gives type 3, and 0x20 gives 0, which skips the band.
					if (Ui.EXTEND_EQ_GAIN) {
						eqt = copyOfVirtualPCGroupParam[0][0][12] & 0x0f;
					}
					if (eqt > 0) {
						// Band 1 uses parameters 54 (type, here the count of groups with the band
						// on), 55 (frequency), 56 (gain) and 57 (Q). Bands 2 to 4 shift by four
						// each, and bands 5 to 7 use 42 to 53 in the same order.
						check[30] = IDX+ch; check[31] = 54; check[32] = unitEQ1Type; newlen++;
						check[33] = IDX+ch; check[34] = 56; check[35] = unitEQ1gain; newlen++;
						// A zero sum, for example when no assigned group had the band on, falls
						// back to a frequency of 1000 and a Q of 3000.
						if (unitEQ1F == 0) { unitEQ1F = 1000; 	} // fallback frequency
						check[54] = IDX+ch; check[55] = 55; check[56] = unitEQ1F; newlen++;
						if (unitEQ1Q == 0) { unitEQ1Q = 3000; } // fallback Q
						check[57] = IDX+ch; check[58] = 57; check[59] = unitEQ1Q; newlen++;
					}		
					// The band gain slot below is written even when the band type is 0. The gain
					// byte 16 is paired with type byte 12 in the extended format.
					exgain = NBytesToInt.getU32((byte) 0,(byte) 0,(byte) 0, copyOfVirtualPCGroupParam[0][0][16]);
					if (Ui.EXTEND_EQ_GAIN) {
						exgain = storeOrLoadGroup.getEqGain(
								copyOfVirtualPCGroupParam[0][0][16],
								copyOfVirtualPCGroupParam[0][0][12]);
					}
					// Band 1 gain goes to slot 60. Bands 2 to 4 use 80, 100 and 120, and bands 5
					// to 7 use 210, 230 and 250.
					myDH.setData( myIDX + "." + (60+theGrpTag), (int) exgain );
					if (unit.type != 2) {
						if (unit.getInputSetupUpper().substring(12, 13).equals("1")
								|| unit.InputSetupLower.substring(12, 13).equals("1") ) {
								if (myIDX.equals("200") ) myDH.setData("202." + (60+theGrpTag), exgain );
								if (myIDX.equals("201") ) myDH.setData("203." + (60+theGrpTag), exgain );
						}
						if (unit.getInputSetupUpper().substring(12, 13).equals("2")
							|| unit.InputSetupLower.substring(12, 13).equals("2") ) {
							if (myIDX.equals("202") ) myDH.setData("203." + (60+theGrpTag), exgain );
						}
					}
			// get PEQ2 only if global PEQ sent is nonzero
					if (Ui.EXTEND_EQ_GAIN) {
						eqt = copyOfVirtualPCGroupParam[0][0][13] & 0x0f;
					} else {
						eqt = copyOfVirtualPCGroupParam[0][0][13];
					}
					if (eqt > 0) {
						check[36] = IDX+ch; check[37] = 58; check[38] = unitEQ2Type; newlen++;
						check[39] = IDX+ch; check[40] = 60; check[41] = unitEQ2gain; newlen++;
						if (unitEQ2F == 0) { unitEQ2F = 1000; 	} // fallback frequency
						check[60] = IDX+ch; check[61] = 59; check[62] = unitEQ2F; newlen++;
						if (unitEQ2Q == 0) { unitEQ2Q = 3000; } // fallback Q
						check[63] = IDX+ch; check[64] = 61; check[65] = unitEQ2Q; newlen++;
					}
					// Gain byte 17 is paired with type byte 13, as byte 16 was with byte 12.
					if (Ui.EXTEND_EQ_GAIN) {
						exgain = storeOrLoadGroup.getEqGain(
								copyOfVirtualPCGroupParam[0][0][17],
								copyOfVirtualPCGroupParam[0][0][13]);
					} else {
						exgain = NBytesToInt.getU32((byte) 0,(byte) 0,(byte) 0, copyOfVirtualPCGroupParam[0][0][17]);
					}
					myDH.setData( myIDX + "." + (80+theGrpTag), (int) exgain );
					if (unit.type != 2) {
						if (unit.getInputSetupUpper().substring(12, 13).equals("1")
								|| unit.InputSetupLower.substring(12, 13).equals("1") ) {
								if (myIDX.equals("200") ) myDH.setData("202." + (80+theGrpTag), exgain );
								if (myIDX.equals("201") ) myDH.setData("203." + (80+theGrpTag), exgain );
						}
						if (unit.getInputSetupUpper().substring(12, 13).equals("2")
							|| unit.InputSetupLower.substring(12, 13).equals("2") ) {
							if (myIDX.equals("202") ) myDH.setData("203." + (80+theGrpTag), exgain );
						}
					}
			// get PEQ3 only if global PEQ sent is nonzero
					if (Ui.EXTEND_EQ_GAIN) {
						eqt = copyOfVirtualPCGroupParam[0][0][14] & 0x0f;
					} else {
						eqt = copyOfVirtualPCGroupParam[0][0][14];
					}
					// Band 3 fills slots 42 to 47 for type and gain and slots 66 to 71 for
					// frequency and Q.
					if (eqt > 0) {
						check[42] = IDX+ch; check[43] = 62; check[44] = unitEQ3Type; newlen++;
						check[45] = IDX+ch; check[46] = 64; check[47] = unitEQ3gain; newlen++;
						if (unitEQ3F == 0) { unitEQ3F = 1000; 	} // fallback frequency
						check[66] = IDX+ch; check[67] = 63; check[68] = unitEQ3F; newlen++;
						if (unitEQ3Q == 0) { unitEQ3Q = 3000; } // fallback Q
						check[69] = IDX+ch; check[70] = 65; check[71] = unitEQ3Q; newlen++;
					}
					if (Ui.EXTEND_EQ_GAIN) {
						exgain = storeOrLoadGroup.getEqGain(
								copyOfVirtualPCGroupParam[0][0][18],
								copyOfVirtualPCGroupParam[0][0][14]);
					} else {
						exgain = NBytesToInt.getU32((byte) 0,(byte) 0,(byte) 0, copyOfVirtualPCGroupParam[0][0][18]);
					}
					myDH.setData( myIDX + "." + (100+theGrpTag), (int) exgain );
					if (unit.type != 2) {
						if (unit.getInputSetupUpper().substring(12, 13).equals("1")
								|| unit.InputSetupLower.substring(12, 13).equals("1") ) {
								if (myIDX.equals("200") ) myDH.setData("202." + (100+theGrpTag), exgain );
								if (myIDX.equals("201") ) myDH.setData("203." + (100+theGrpTag), exgain );
						}
						if (unit.getInputSetupUpper().substring(12, 13).equals("2")
							|| unit.InputSetupLower.substring(12, 13).equals("2") ) {
							if (myIDX.equals("202") ) myDH.setData("203." + (100+theGrpTag), exgain );
						}
					}
			// get PEQ4 only if global PEQ sent is nonzero
					if (Ui.EXTEND_EQ_GAIN) {
						eqt = copyOfVirtualPCGroupParam[0][0][15] & 0x0f;
					} else {
						eqt = copyOfVirtualPCGroupParam[0][0][15];
					}
					// Band 4 fills slots 48 to 53 and 72 to 77, the last of the band-1-to-4
					// layout.
					if (eqt > 0) {
						check[48] = IDX+ch; check[49] = 66; check[50] = unitEQ4Type; newlen++;
						check[51] = IDX+ch; check[52] = 68; check[53] = unitEQ4gain; newlen++;
						if (unitEQ4F == 0) { unitEQ4F = 1000; 	} // fallback frequency
						check[72] = IDX+ch; check[73] = 67; check[74] = unitEQ4F; newlen++;
						if (unitEQ4Q == 0) { unitEQ4Q = 3000; } // fallback Q
						check[75] = IDX+ch; check[76] = 69; check[77] = unitEQ4Q; newlen++;
					}
					if (Ui.EXTEND_EQ_GAIN) {
						exgain = storeOrLoadGroup.getEqGain(
								copyOfVirtualPCGroupParam[0][0][19],
								copyOfVirtualPCGroupParam[0][0][15]);
					} else {
						exgain = NBytesToInt.getU32((byte) 0,(byte) 0,(byte) 0, copyOfVirtualPCGroupParam[0][0][19]);
					}
					myDH.setData( myIDX + "." + (120+theGrpTag), (int) exgain );
					if (unit.type != 2) {
						if (unit.getInputSetupUpper().substring(12, 13).equals("1")
								|| unit.InputSetupLower.substring(12, 13).equals("1") ) {
								if (myIDX.equals("200") ) myDH.setData("202." + (120+theGrpTag), exgain );
								if (myIDX.equals("201") ) myDH.setData("203." + (120+theGrpTag), exgain );
						}
						if (unit.getInputSetupUpper().substring(12, 13).equals("2")
							|| unit.InputSetupLower.substring(12, 13).equals("2") ) {
							if (myIDX.equals("202") ) myDH.setData("203." + (120+theGrpTag), exgain );
						}
					}
			// get PEQ5 only if global PEQ sent is nonzero
					if (Ui.EXTEND_EQ_GAIN) {
						// Bands 5 to 7 take their type bytes from 36 to 38 and gain bytes from 40
						// to 42, and fill slots 96 to 131.
						eqt = copyOfVirtualPCGroupParam[0][0][36] & 0x0f;
					} else {
						eqt = copyOfVirtualPCGroupParam[0][0][36];
					}
					if (eqt > 0) {
						check[96] = IDX+ch; check[97] = 42; check[98] = unitEQ5Type; newlen++;
						check[99] = IDX+ch; check[100] = 44; check[101] = unitEQ5gain; newlen++;
						if (unitEQ5F == 0) { unitEQ5F = 1000; 	} // fallback frequency
						check[114] = IDX+ch; check[115] = 43; check[116] = unitEQ5F; newlen++;
						if (unitEQ5Q == 0) { unitEQ5Q = 3000; } // fallback Q
						check[117] = IDX+ch; check[118] = 45; check[119] = unitEQ5Q; newlen++;
					}
					if (Ui.EXTEND_EQ_GAIN) {
						exgain = storeOrLoadGroup.getEqGain(
								copyOfVirtualPCGroupParam[0][0][40],
								copyOfVirtualPCGroupParam[0][0][36]);
					} else {
						exgain = NBytesToInt.getU32((byte) 0,(byte) 0,(byte) 0, copyOfVirtualPCGroupParam[0][0][40]);
					}
					myDH.setData( myIDX + "." + (210+theGrpTag), (int) exgain );
					if (unit.type != 2) {
						if (unit.getInputSetupUpper().substring(12, 13).equals("1")
								|| unit.InputSetupLower.substring(12, 13).equals("1") ) {
								if (myIDX.equals("200") ) myDH.setData("202." + (210+theGrpTag), exgain );
								if (myIDX.equals("201") ) myDH.setData("203." + (210+theGrpTag), exgain );
						}
						if (unit.getInputSetupUpper().substring(12, 13).equals("2")
							|| unit.InputSetupLower.substring(12, 13).equals("2") ) {
							if (myIDX.equals("202") ) myDH.setData("203." + (210+theGrpTag), exgain );
						}
					}
			// get PEQ6 only if global PEQ sent is nonzero
					if (Ui.EXTEND_EQ_GAIN) {
						eqt = copyOfVirtualPCGroupParam[0][0][37] & 0x0f;
					} else {
						eqt = copyOfVirtualPCGroupParam[0][0][37];
					}
					if (eqt > 0) {
						check[102] = IDX+ch; check[103] = 46; check[104] = unitEQ6Type; newlen++;
						check[105] = IDX+ch; check[106] = 48; check[107] = unitEQ6gain; newlen++;
						if (unitEQ6F == 0) { unitEQ6F = 1000; 	} // fallback frequency
						check[120] = IDX+ch; check[121] = 47; check[122] = unitEQ6F; newlen++;
						if (unitEQ6Q == 0) { unitEQ6Q = 3000; } // fallback Q
						check[123] = IDX+ch; check[124] = 49; check[125] = unitEQ6Q; newlen++;
					}
					if (Ui.EXTEND_EQ_GAIN) {
						exgain = storeOrLoadGroup.getEqGain(
								copyOfVirtualPCGroupParam[0][0][41],
								copyOfVirtualPCGroupParam[0][0][37]);
					} else {
						exgain = NBytesToInt.getU32((byte) 0,(byte) 0,(byte) 0, copyOfVirtualPCGroupParam[0][0][41]);
					}
					myDH.setData( myIDX + "." + (230+theGrpTag), (int) exgain );
					if (unit.type != 2) {
						if (unit.getInputSetupUpper().substring(12, 13).equals("1")
								|| unit.InputSetupLower.substring(12, 13).equals("1") ) {
								if (myIDX.equals("200") ) myDH.setData("202." + (230+theGrpTag), exgain );
								if (myIDX.equals("201") ) myDH.setData("203." + (230+theGrpTag), exgain );
						}
						if (unit.getInputSetupUpper().substring(12, 13).equals("2")
							|| unit.InputSetupLower.substring(12, 13).equals("2") ) {
							if (myIDX.equals("202") ) myDH.setData("203." + (230+theGrpTag), exgain );
						}
					}
			// get PEQ7 only if global PEQ sent is nonzero
					if (Ui.EXTEND_EQ_GAIN) {
						eqt = copyOfVirtualPCGroupParam[0][0][38] & 0x0f;
					} else {
						eqt = copyOfVirtualPCGroupParam[0][0][38];
					}
					if (eqt > 0) {
						check[108] = IDX+ch; check[109] = 50; check[110] = unitEQ7Type; newlen++;
						check[111] = IDX+ch; check[112] = 52; check[113] = unitEQ7gain; newlen++;
						if (unitEQ7F == 0) { unitEQ7F = 1000; 	} // fallback frequency
						check[126] = IDX+ch; check[127] = 51; check[128] = unitEQ7F; newlen++;
						if (unitEQ7Q == 0) { unitEQ7Q = 3000; } // fallback Q
						check[129] = IDX+ch; check[130] = 53; check[131] = unitEQ7Q; newlen++;
					}
					if (Ui.EXTEND_EQ_GAIN) {
						exgain = storeOrLoadGroup.getEqGain(
								copyOfVirtualPCGroupParam[0][0][42],
								copyOfVirtualPCGroupParam[0][0][38]);
					} else {
						exgain = NBytesToInt.getU32((byte) 0,(byte) 0,(byte) 0, copyOfVirtualPCGroupParam[0][0][42]);
					}
					myDH.setData( myIDX + "." + (250+theGrpTag), (int) exgain );
					if (unit.type != 2) {
						if (unit.getInputSetupUpper().substring(12, 13).equals("1")
								|| unit.InputSetupLower.substring(12, 13).equals("1") ) {
								if (myIDX.equals("200") ) myDH.setData("202." + (250+theGrpTag), exgain );
								if (myIDX.equals("201") ) myDH.setData("203." + (250+theGrpTag), exgain );
						}
						if (unit.getInputSetupUpper().substring(12, 13).equals("2")
							|| unit.InputSetupLower.substring(12, 13).equals("2") ) {
							if (myIDX.equals("202") ) myDH.setData("203." + (250+theGrpTag), exgain );
						}
					}

		// collect every used triplet (index, parameter, value) of check into the result
		int[] tuningDataToBeRemoved = new int[newlen*3];
		for(int x=0,t=0;x<check.length;x+=3) {
			if (check[x] != 0) {
				tuningDataToBeRemoved[t] = check[x];
if (debug)
				System.out.print(x+"TuningCleanVirtualLocalPCGroupParam 243 tuningdatatoberemoved "+tuningDataToBeRemoved[t] ); t++; 
				tuningDataToBeRemoved[t] = check[x+1];
if (debug)
				System.out.print(" " +tuningDataToBeRemoved[t]); t++;
				tuningDataToBeRemoved[t] = check[x+2];
if (debug)
				System.out.println(" " +tuningDataToBeRemoved[t]); t++;
			}
		}
		
		// When nothing was flagged, this is an empty array, not null.
		return tuningDataToBeRemoved;
	}
	
	
	/**
	 * Builds the triplets that apply a group's tuning on channel ch. Values mostly come straight
	 * from the bytes of row [0][0]; only gain, delay, HF shelf and human are summed over the
	 * position's groups. useCopy switches to the unit's copy group arrays. Each emitted value is
	 * also written under key IDX+ch.param, and on success the block's bytes are packed into the
	 * myIDX group slots. It returns null when nothing is flagged.
	 */
	public int[] check_copyOfVirtualPCGroupParam_andGenerate_tuningDataToBeSet(byte[][][] copyOfVirtualPCGroupParam, int ch,int theGrpTag_1,String unitUpperLower,UnitIconPanel unit, boolean useCopy) {
	
		int[] check = new int[132];
		
		// Only the gain, delay, HF shelf and human totals are filled below.
		int unitGain=0;
		int unitDelay=0; 
		int unitHFShelf=0; 
		int unitHuman=0; 
		int unitArray=0; 
		int unitDist=0; 
		int unitSize=0; 
		int unitLow=0; 
		int unitSub=0; 
		int unitEQ1=0,unitEQ2=0,unitEQ3=0,unitEQ4=0;
		int unitEQ5=0,unitEQ6=0,unitEQ7=0,unitEQ8=0;

		int IDX = 50;
		
		UnitIconDataHandler myDH = new UnitIconDataHandler();
		StoreOrLoadGroup storeOrLoadGroup = new StoreOrLoadGroup();
		
		// As in the removal path, setData writes go through the unit's active index and data lists
		// for this position.
		myDH.idxl = unit.getActiveIdxList(unitUpperLower);
		myDH.datal = unit.getActiveDataList(unitUpperLower); // values at the same index positions as the index list
		
		int SIDX = 11;
		String[] grpsInUnit = null;
		// With useCopy, each position reads its copy array in place of the live one.
		if(unitUpperLower.startsWith("upperLeft")) {
			grpsInUnit = unit.grpUpperLeft;
			if (useCopy) grpsInUnit = unit.grpUpperLeftCopy;
		} else if(unitUpperLower.startsWith("upperRight")) {
			grpsInUnit = unit.grpUpperRight;
			// For the upper-right position with useCopy: type 2 units read grpUpperRightCopy;
			// other units read grpLowerLeftCopy when character 12 of either input setup string is
			// "2", and grpUpperRightCopy otherwise.
			if (useCopy) {
				if (unit.type == 2) {
					grpsInUnit = unit.grpUpperRightCopy;
				} else if ( (unit.getInputSetupUpper().substring(12, 13).equals("2")
					|| unit.InputSetupLower.substring(12, 13).equals("2") ) ) {
					grpsInUnit = unit.grpLowerLeftCopy;
				} else {
					grpsInUnit = unit.grpUpperRightCopy;
				}
			}
		} else if(unitUpperLower.startsWith("lowerLeft")) {
			grpsInUnit = unit.grpLowerLeft;
			if (useCopy) grpsInUnit = unit.grpLowerLeftCopy;
		} else if(unitUpperLower.startsWith("lowerRight")) {
			grpsInUnit = unit.grpLowerRight;
			if (useCopy) grpsInUnit = unit.grpLowerRightCopy;
		}
		int theGrpTag = theGrpTag_1;
		// Name of the group in place theGrpTag_1 of this position. It stays empty when that place
		// is out of range or null.
		String groupNameOfCallingGroup_theGrpTag_1 = "";
		if (grpsInUnit != null) {
			for (int t=0;t<grpsInUnit.length;t++) {
				if (grpsInUnit[t] != null) {
					if (debug) System.out.println(t+" TuningCleanVirtualLocalPCGroupParam 413 " + theGrpTag_1 +" grpsInUnit @ t: "+ grpsInUnit[t]);
					if (t == theGrpTag_1) {
						groupNameOfCallingGroup_theGrpTag_1 = grpsInUnit[t];	
					}
				}
			}
		}
		
		// look up the position of the calling group in the group panel list
		for (int g=0;g<Ui.setupPanel.group.length;g++) {
		
			if (Ui.setupPanel.group[g] != null) {
				
				// If several panels share the name, the last one wins; if none matches, theGrpTag
				// keeps theGrpTag_1. theGrpTag is used only to read the group's own gain below,
				// while the keys keep using theGrpTag_1.
				if (Ui.setupPanel.group[g].groupName.equals(groupNameOfCallingGroup_theGrpTag_1)) {
					theGrpTag = g;
				}
				if (debug) System.out.println(g+"TuningCleanVirtualLocalPCGroupParam 426 " + Ui.setupPanel.group[g].groupName);
			}
		}
		
		for(int x=0;x<check.length;x++) {
			check[x] = 0;
		}

		int newlen = 0;
		int grpParam = 60;

		GroupIconPanel[] group = Ui.setupPanel.group; // current group icon panels with the values set on the PC
	
			// group gain and delay
			int exgain = NBytesToInt.getU32((byte) 0,(byte) 0,(byte) 0, copyOfVirtualPCGroupParam[0][0][0]);
			// Delay is decoded as in the removal path, and in the extended format the gain again
			// uses byte 3 together with byte 0.
			int exdelay = NBytesToInt.getU32((byte) 0,(byte) copyOfVirtualPCGroupParam[0][0][1], (byte) copyOfVirtualPCGroupParam[0][0][2], (byte) copyOfVirtualPCGroupParam[0][0][3]);
			if (Ui.EXTEND_EQ_GAIN) { // low nibble of byte 3 belongs to the delay in the extended format
				exdelay = NBytesToInt.getU32(
						(byte) copyOfVirtualPCGroupParam[0][0][1], 
						(byte) copyOfVirtualPCGroupParam[0][0][2], 
						(byte) (copyOfVirtualPCGroupParam[0][0][3] & 0x0f), 
						(byte) 0 );
				exgain = storeOrLoadGroup.getEqGain(
						copyOfVirtualPCGroupParam[0][0][0],
						copyOfVirtualPCGroupParam[0][0][3] );
			}
			// Summing runs only when one of the four summed values will be used: gain, delay, HF
			// shelf (byte 7) or human (byte 10). Otherwise those totals stay at 0.
			if (exgain != 0 || exdelay != 0 || copyOfVirtualPCGroupParam[0][0][7] != 0 || copyOfVirtualPCGroupParam[0][0][10] != 0) {
				// sum up the values of all groups assigned to this unit position
				if (grpsInUnit != null) {
					for(int i=0;i<grpsInUnit.length;i++) {
						// An entry "0" marks an empty group place, and entries must be non-null.
						// Panels with matching names add their raw gain and delay and their parsed
						// human and HF shelf values, in tenths.
						if(!grpsInUnit[i].equals("0")) {
							for(int j=0;j<=Ui.setupPanel.lastGroupTag;j++) {
								if( (group[j] != null ) && (group[j].groupName.equals(grpsInUnit[i])) ) {
									unitGain 	+= group[j].GRP_Gain;
									unitDelay 	+= group[j].GRP_Delay;
									
									unitHuman 	+= (int) ( (Double.parseDouble(group[j].getHuman()	.replaceAll("[a-zA-Z°% ]","") 	)	*10) );
									unitHFShelf	+= (int) ( (Double.parseDouble(group[j].getHFShelf()	.replaceAll("[a-zA-Z°% ]","") 	)	*10) );
								}
							}
						}
					}
				}
			}
		// choose the group value index list depending on channel and input setup
				String myIDX = "200";
				// Same index choice as in the removal path. For example, a unit that is not type
				// 2, with setup character "2" and ch 1, gives 201.
				if (ch==1) myIDX = "202";
				if (unit.type != 2) {
					if ( (unit.getInputSetupUpper().substring(12, 13).equals("2")
						|| unit.InputSetupLower.substring(12, 13).equals("2") ) && ch==1 ) myIDX = "201";
					if ( ch==2 ) myIDX = "201";
					if ( ch==3 ) myIDX = "203";
				}
		
		// get group gain only if global gain sent is nonzero
		if (exgain != 0) {
			check[0] = 100+ch; check[1] = 11; check[2] = unitGain; newlen++;
			myDH.setData( (100+ch)+ "." + 11 , (int) check[2] ); 
			// The group slot gets the matched panel's own GRP_Gain, while the triplet carries the
			// gain summed over the position.
			myDH.setData( myIDX + "." + (10+theGrpTag_1), (int) group[theGrpTag].GRP_Gain );
		}
	
		if (exdelay != 0) {
			check[3] = 100+ch; check[4] = 31; check[5]= unitDelay; newlen++;
			myDH.setData( (100+ch) + "." + 31, (int) check[5] );
			// The group slot at 30+theGrpTag_1 gets the decoded block delay.
			myDH.setData( myIDX + "." + (30+theGrpTag_1), (int) exdelay );
		}
		// get array only if global array sent is positive and not 8
		if ( 	copyOfVirtualPCGroupParam[0][0][4] > 0
				&& copyOfVirtualPCGroupParam[0][0][4] != 8
		) {
			TuningFilterSettings aeq = new TuningFilterSettings();
			
			// Here the array byte itself, not a sum, is converted. The > 0 test skips negative
			// bytes, which the removal path's != 0 test accepts.
			int r[] = aeq.getArrayTuningFromValue(copyOfVirtualPCGroupParam[0][0][4]);
			int lsval = r[0]; int hfval = r[1]; int lsq = r[2]; int lsf = r[3]; int hfq = r[4]; int hff = r[5];
			
			// These are the same six parameters as on removal, but placed in slots 54 to 65 and 6
			// and 9. Each is also written under key IDX+ch.param, for example "51.11" for ch 1.
			check[57] = IDX+ch; check[58] = 11; check[59] = hff; newlen++;
			check[6] = IDX+ch; check[7] = 12; check[8] = hfval; newlen++;
			check[54] = IDX+ch; check[55] = 13; check[56] = hfq; newlen++;
			check[60] = IDX+ch; check[61] = 15; check[62] = lsf; newlen++;
			check[9] = IDX+ch; check[10] = 16; check[11] = lsval; newlen++;
			check[63] = IDX+ch; check[64] = 17; check[65] = lsq; newlen++;
			myDH.setData( (IDX+ch) + "." + 11, hff );
			myDH.setData( (IDX+ch) + "." + 12, hfval );
			myDH.setData( (IDX+ch) + "." + 13, hfq );
			myDH.setData( (IDX+ch) + "." + 15, lsf );
			myDH.setData( (IDX+ch) + "." + 16, lsval );
			myDH.setData( (IDX+ch) + "." + 17, lsq );
		} 
		if ((int) copyOfVirtualPCGroupParam[0][0][5] > 0 ) {
			// Distance is the raw byte 5, emitted only for values 1 to 127.
			check[12] = IDX+ch; check[13] = 40; check[14] = copyOfVirtualPCGroupParam[0][0][5]; newlen++;
			myDH.setData( (IDX+ch) + "." + 40, (int) check[14] );
		} 		
		if (copyOfVirtualPCGroupParam[0][0][6] != 0) {
			// Low boost is the raw byte 6, so a negative byte becomes a negative value.
			check[15] = IDX+ch; check[16] = 32; check[17] = copyOfVirtualPCGroupParam[0][0][6]; newlen++;
			myDH.setData( (IDX+ch) + "." + 32, (int) check[17] );
		}
		// get HFShelf only if global HFShelf sent is nonzero
		if (copyOfVirtualPCGroupParam[0][0][7] != 0) {
			// HF shelf uses the sum from the loop above, in tenths, not the byte.
			check[18] = IDX+ch; check[19] = 24; check[20] = unitHFShelf; newlen++;
			myDH.setData( (IDX+ch) + "." + 24, (int) check[20] );
		}
		// get Sizing only if global Sizing sent is positive and not 10
		if ( 	copyOfVirtualPCGroupParam[0][0][8] > 0  
				&& copyOfVirtualPCGroupParam[0][0][8] != 10
		) {
			TuningFilterSettings aeq = new TuningFilterSettings();
			
			// Sizing converts the byte itself and sends its three results to parameters 19, 20 and
			// 21.
			int r[] = aeq.getSizingTuningFromValue(copyOfVirtualPCGroupParam[0][0][8]);
			int lsval = r[0]; int lsq = r[1]; int lsf = r[2];
			check[66] = IDX+ch; check[67] = 19; check[68] = lsf; newlen++;
			check[21] = IDX+ch; check[22] = 20; check[23] = lsval; newlen++;
			check[69] = IDX+ch; check[70] = 21; check[71] = lsq; newlen++;
			myDH.setData( (IDX+ch) + "." + 19, lsf );
			myDH.setData( (IDX+ch) + "." + 20, lsval );
			myDH.setData( (IDX+ch) + "." + 21, lsq );
		}
		// get Human only if global Human sent is nonzero 	
		if (copyOfVirtualPCGroupParam[0][0][10] != 0) {
			// Human uses the summed value in tenths, not byte 10.
			check[24] = IDX+ch; check[25] = 28; check[26] = unitHuman; newlen++;
			myDH.setData( (IDX+ch) + "." + 28, (int) check[26] );
		}
		// get Subsonic only if global Subsonic sent is nonzero
		if (copyOfVirtualPCGroupParam[0][0][11] != 0) {
			// Subsonic is the raw byte 11.
			check[27] = IDX+ch; check[28] = 36; check[29] = copyOfVirtualPCGroupParam[0][0][11]; newlen++;
			myDH.setData( (IDX+ch) + "." + 36, (int) check[29] );
		}
		// get PEQ1 only if global PEQ sent is nonzero
		int eqt = copyOfVirtualPCGroupParam[0][0][12];
		// exgain is reset to the raw band gain byte, sign-extended, so byte 0xFA gives -6.
		// getEqGain replaces it only in the extended format.
		exgain = copyOfVirtualPCGroupParam[0][0][16];
		if (Ui.EXTEND_EQ_GAIN) {
			eqt = copyOfVirtualPCGroupParam[0][0][12] & 0x0f;
		}
		if (eqt > 0) {
			// The triplet carries the band type itself, not a count as on removal. For example, it
			// is 3 for type byte 0x23 in the extended format.
			check[30] = IDX+ch; check[31] = 54; check[32] = eqt; newlen++;
			if (Ui.EXTEND_EQ_GAIN) {
				exgain = storeOrLoadGroup.getEqGain(
						copyOfVirtualPCGroupParam[0][0][16],
						copyOfVirtualPCGroupParam[0][0][12] );
			}
			check[33] = IDX+ch; check[34] = 56; check[35] = exgain; newlen++;
			// Frequency and Q come from the band's four-byte slot: bytes 20-21 for frequency and
			// 22-23 for Q, each pair passed as the first two arguments of getU32.
			check[72] = IDX+ch; check[73] = 55; check[74] = NBytesToInt.getU32(copyOfVirtualPCGroupParam[0][0][20],
																			copyOfVirtualPCGroupParam[0][0][21],
																			(byte) 0,(byte) 0); 
																	newlen++;check[75] = IDX+ch; check[76] = 57; check[77] = NBytesToInt.getU32(copyOfVirtualPCGroupParam[0][0][22],
																			copyOfVirtualPCGroupParam[0][0][23],
																			(byte) 0,(byte) 0); 
																	newlen++;
			// The handler gets the same four values under IDX+ch keys 54 to 57.
			myDH.setData( (IDX+ch) + "." + 54, (int) check[32] );
			myDH.setData( (IDX+ch) + "." + 56, (int) check[35] );
			myDH.setData( (IDX+ch) + "." + 55, (int) check[74] );
			myDH.setData( (IDX+ch) + "." + 57, (int) check[77] );
		}
		// get PEQ2 only if global PEQ sent is nonzero
		eqt = copyOfVirtualPCGroupParam[0][0][13];
		exgain = copyOfVirtualPCGroupParam[0][0][17];
		if (Ui.EXTEND_EQ_GAIN) {
			eqt = copyOfVirtualPCGroupParam[0][0][13] & 0x0f;
		}
		if (eqt > 0) {
			check[36] = IDX+ch; check[37] = 58; check[38] = eqt; newlen++;
			if (Ui.EXTEND_EQ_GAIN) {
				exgain = storeOrLoadGroup.getEqGain(
						copyOfVirtualPCGroupParam[0][0][17],
						copyOfVirtualPCGroupParam[0][0][13] );
			}
			check[39] = IDX+ch; check[40] = 60; check[41] = exgain; newlen++;
			check[78] = IDX+ch; check[79] = 59; check[80] = NBytesToInt.getU32(copyOfVirtualPCGroupParam[0][0][24],
																			copyOfVirtualPCGroupParam[0][0][25],
																			(byte) 0,(byte) 0); 
																	newlen++;
			check[81] = IDX+ch; check[82] = 61; check[83] = NBytesToInt.getU32(copyOfVirtualPCGroupParam[0][0][26],
																			copyOfVirtualPCGroupParam[0][0][27],
																			(byte) 0,(byte) 0); 
																	newlen++;
			myDH.setData( (IDX+ch) + "." + 58, (int) check[38] );
			myDH.setData( (IDX+ch) + "." + 60, (int) check[41] );
			myDH.setData( (IDX+ch) + "." + 59, (int) check[80] );
			myDH.setData( (IDX+ch) + "." + 61, (int) check[83] );
		}
		// get PEQ3 only if global PEQ sent is nonzero
		eqt = copyOfVirtualPCGroupParam[0][0][14];
		exgain = copyOfVirtualPCGroupParam[0][0][18];
		if (Ui.EXTEND_EQ_GAIN) {
			eqt = copyOfVirtualPCGroupParam[0][0][14] & 0x0f;
		}
		if (eqt > 0) {
			check[42] = IDX+ch; check[43] = 62; check[44] = eqt; newlen++;
			if (Ui.EXTEND_EQ_GAIN) {
				exgain = storeOrLoadGroup.getEqGain(
						copyOfVirtualPCGroupParam[0][0][18],
						copyOfVirtualPCGroupParam[0][0][14] );
			}
			check[45] = IDX+ch; check[46] = 64; check[47] = exgain; newlen++;
			check[84] = IDX+ch; check[85] = 63; check[86] = NBytesToInt.getU32(copyOfVirtualPCGroupParam[0][0][28],
																			copyOfVirtualPCGroupParam[0][0][29],
																			(byte) 0,(byte) 0); 
																	newlen++;
			check[87] = IDX+ch; check[88] = 65; check[89] = NBytesToInt.getU32(copyOfVirtualPCGroupParam[0][0][30],
																			copyOfVirtualPCGroupParam[0][0][31],
																			(byte) 0,(byte) 0); 
																	newlen++;
			myDH.setData( (IDX+ch) + "." + 62, (int) check[44] );
			myDH.setData( (IDX+ch) + "." + 64, (int) check[47] );
			myDH.setData( (IDX+ch) + "." + 63, (int) check[86] );
			myDH.setData( (IDX+ch) + "." + 65, (int) check[89] );
		}
		// get PEQ4 only if global PEQ sent is nonzero
		eqt = copyOfVirtualPCGroupParam[0][0][15];
		exgain = copyOfVirtualPCGroupParam[0][0][19];
		if (Ui.EXTEND_EQ_GAIN) {
			eqt = copyOfVirtualPCGroupParam[0][0][15] & 0x0f;
		}
		if (eqt > 0) {
			check[48] = IDX+ch; check[49] = 66; check[50] = eqt; newlen++;
			if (Ui.EXTEND_EQ_GAIN) {
				exgain = storeOrLoadGroup.getEqGain(
						copyOfVirtualPCGroupParam[0][0][19],
						copyOfVirtualPCGroupParam[0][0][15] );
			}
			check[51] = IDX+ch; check[52] = 68; check[53] = exgain; newlen++;
			check[90] = IDX+ch; check[91] = 67; check[92] = NBytesToInt.getU32(copyOfVirtualPCGroupParam[0][0][32],
																			copyOfVirtualPCGroupParam[0][0][33],
																			(byte) 0,(byte) 0); 
																	newlen++;
			check[93] = IDX+ch; check[94] = 69; check[95] = NBytesToInt.getU32(copyOfVirtualPCGroupParam[0][0][34],
																			copyOfVirtualPCGroupParam[0][0][35],
																			(byte) 0,(byte) 0); 
																	newlen++;
			myDH.setData( (IDX+ch) + "." + 66, (int) check[50] );
			myDH.setData( (IDX+ch) + "." + 68, (int) check[53] );
			myDH.setData( (IDX+ch) + "." + 67, (int) check[92] );
			myDH.setData( (IDX+ch) + "." + 69, (int) check[95] );
		}
		// get PEQ5 only if global PEQ sent is nonzero
		eqt = copyOfVirtualPCGroupParam[0][0][36];
		exgain = copyOfVirtualPCGroupParam[0][0][40];
		if (Ui.EXTEND_EQ_GAIN) {
			eqt = copyOfVirtualPCGroupParam[0][0][36] & 0x0f;
		}
		if (eqt > 0) {
			check[96] = IDX+ch; check[97] = 42; check[98] = eqt; newlen++;
			if (Ui.EXTEND_EQ_GAIN) {
				exgain = storeOrLoadGroup.getEqGain(
						copyOfVirtualPCGroupParam[0][0][40],
						copyOfVirtualPCGroupParam[0][0][36] );
			}
			check[99] = IDX+ch; check[100] = 44; check[101] = exgain; newlen++;
			check[114] = IDX+ch; check[115] = 43; check[116] = NBytesToInt.getU32(copyOfVirtualPCGroupParam[0][0][44],
																			copyOfVirtualPCGroupParam[0][0][45],
																			(byte) 0,(byte) 0); 
																	newlen++;
			check[117] = IDX+ch; check[118] = 45; check[119] = NBytesToInt.getU32(copyOfVirtualPCGroupParam[0][0][46],
																			copyOfVirtualPCGroupParam[0][0][47],
																			(byte) 0,(byte) 0); 
																	newlen++;
			myDH.setData( (IDX+ch) + "." + 42, (int) check[98] );
			myDH.setData( (IDX+ch) + "." + 44, (int) check[101] );
			myDH.setData( (IDX+ch) + "." + 43, (int) check[116] );
			myDH.setData( (IDX+ch) + "." + 45, (int) check[119] );
		}
		// get PEQ6 only if global PEQ sent is nonzero
		eqt = copyOfVirtualPCGroupParam[0][0][37];
		exgain = copyOfVirtualPCGroupParam[0][0][41];
		if (Ui.EXTEND_EQ_GAIN) {
			eqt = copyOfVirtualPCGroupParam[0][0][37] & 0x0f;
		}
		if (eqt > 0) {
			check[102] = IDX+ch; check[103] = 46; check[104] = eqt; newlen++;
			if (Ui.EXTEND_EQ_GAIN) {
				exgain = storeOrLoadGroup.getEqGain(
						copyOfVirtualPCGroupParam[0][0][41],
						copyOfVirtualPCGroupParam[0][0][37] );
			}
			check[105] = IDX+ch; check[106] = 48; check[107] = exgain; newlen++;
			check[120] = IDX+ch; check[121] = 47; check[122] = NBytesToInt.getU32(copyOfVirtualPCGroupParam[0][0][48],
																			copyOfVirtualPCGroupParam[0][0][49],
																			(byte) 0,(byte) 0); 
																	newlen++;
			check[123] = IDX+ch; check[124] = 49; check[125] = NBytesToInt.getU32(copyOfVirtualPCGroupParam[0][0][50],
																			copyOfVirtualPCGroupParam[0][0][51],
																			(byte) 0,(byte) 0); 
																	newlen++;
			myDH.setData( (IDX+ch) + "." + 46, (int) check[104] );
			myDH.setData( (IDX+ch) + "." + 48, (int) check[107] );
			myDH.setData( (IDX+ch) + "." + 47, (int) check[122] );
			myDH.setData( (IDX+ch) + "." + 49, (int) check[125] );
		}
		// get PEQ7 only if global PEQ sent is nonzero
		eqt = copyOfVirtualPCGroupParam[0][0][38];
		exgain = copyOfVirtualPCGroupParam[0][0][42];
		if (Ui.EXTEND_EQ_GAIN) {
			eqt = copyOfVirtualPCGroupParam[0][0][38] & 0x0f;
		}
		if (eqt > 0) {
			check[108] = IDX+ch; check[109] = 50; check[110] = eqt; newlen++;
			if (Ui.EXTEND_EQ_GAIN) {
				exgain = storeOrLoadGroup.getEqGain(
						copyOfVirtualPCGroupParam[0][0][42],
						copyOfVirtualPCGroupParam[0][0][38] );
			}
			check[111] = IDX+ch; check[112] = 52; check[113] = exgain; newlen++;
			check[126] = IDX+ch; check[127] = 51; check[128] = NBytesToInt.getU32(copyOfVirtualPCGroupParam[0][0][52],
																			copyOfVirtualPCGroupParam[0][0][53],
																			(byte) 0,(byte) 0); 
																	newlen++;
			check[129] = IDX+ch; check[130] = 53; check[131] = NBytesToInt.getU32(copyOfVirtualPCGroupParam[0][0][54],
																			copyOfVirtualPCGroupParam[0][0][55],
																			(byte) 0,(byte) 0); 
																	newlen++;
			myDH.setData( (IDX+ch) + "." + 50, (int) check[110] );
			myDH.setData( (IDX+ch) + "." + 52, (int) check[113] );
			myDH.setData( (IDX+ch) + "." + 51, (int) check[128] );
			myDH.setData( (IDX+ch) + "." + 53, (int) check[131] );
		}
		// collect every used triplet (index, parameter, value) of check into the result
		int[] tuningDataToBeSet = new int[newlen*3];
		for(int x=0,t=0;x<check.length;x+=3) {
			if (check[x] != 0) {
				tuningDataToBeSet[t] = check[x];
if (debug)
				System.out.print("TuningCleanVirtualLocalPCGroupParam 444 tuningdatatobeset " + tuningDataToBeSet[t] ); t++; 
				tuningDataToBeSet[t] = check[x+1];
if (debug)
				System.out.print(" " +tuningDataToBeSet[t]); t++;
				tuningDataToBeSet[t] = check[x+2];
if (debug)
				System.out.println(" " +tuningDataToBeSet[t]); t++;
			}
		}
		// Unlike the removal path, nothing flagged gives null, so callers must check for it.
		if (newlen == 0) {
			tuningDataToBeSet = null;
		} else {
if (debug) {
			System.out.println("TuningCleanVirtualLocalPCGroupParam 386 check_copyOfVirtualPCGroupParam_andGenerate_tuningDataToBeSet new len: "+newlen);
}
			// store the packed group values in the unit's group value list
			int grpVal = NBytesToInt.getU32(
				copyOfVirtualPCGroupParam[0][0][4],
				copyOfVirtualPCGroupParam[0][0][5],
				copyOfVirtualPCGroupParam[0][0][6],
				copyOfVirtualPCGroupParam[0][0][7]
				);
						// Only keys under myIDX are written in this block; the 202 and 203
						// mirroring of the removal path is not repeated here.
						myDH.setData( myIDX + "." + (40+theGrpTag_1), (int) grpVal );
			grpVal = NBytesToInt.getU32(
				copyOfVirtualPCGroupParam[0][0][8],
				copyOfVirtualPCGroupParam[0][0][9],
				copyOfVirtualPCGroupParam[0][0][10],
				copyOfVirtualPCGroupParam[0][0][11]
				);
						myDH.setData( myIDX + "." + (50+theGrpTag_1), (int) grpVal );
			// Each band gets a type/gain word of (type byte, 0, gain byte, 0) at 60, 80, 100, 120,
			// 210, 230 and 250. Its four frequency/Q slot bytes go ten higher, at 70, 90 and so on
			// up to 260.
			grpVal = NBytesToInt.getU32(
				copyOfVirtualPCGroupParam[0][0][12],
				(byte) 0,
				copyOfVirtualPCGroupParam[0][0][16],
				(byte) 0
				);
						myDH.setData( myIDX + "." + (60+theGrpTag_1), (int) grpVal );
			grpVal = NBytesToInt.getU32(
				copyOfVirtualPCGroupParam[0][0][20],
				copyOfVirtualPCGroupParam[0][0][21],
				copyOfVirtualPCGroupParam[0][0][22],
				copyOfVirtualPCGroupParam[0][0][23]
				);
						myDH.setData( myIDX + "." + (70+theGrpTag_1), (int) grpVal );
			grpVal = NBytesToInt.getU32(
				copyOfVirtualPCGroupParam[0][0][13],
				(byte) 0,
				copyOfVirtualPCGroupParam[0][0][17],
				(byte) 0
				);
						myDH.setData( myIDX + "." + (80+theGrpTag_1), (int) grpVal );
			grpVal = NBytesToInt.getU32(
				copyOfVirtualPCGroupParam[0][0][24],
				copyOfVirtualPCGroupParam[0][0][25],
				copyOfVirtualPCGroupParam[0][0][26],
				copyOfVirtualPCGroupParam[0][0][27]
				);
						myDH.setData( myIDX + "." + (90+theGrpTag_1), (int) grpVal );
			grpVal = NBytesToInt.getU32(
				copyOfVirtualPCGroupParam[0][0][14],
				(byte) 0,
				copyOfVirtualPCGroupParam[0][0][18],
				(byte) 0
				);
						myDH.setData( myIDX + "." + (100+theGrpTag_1), (int) grpVal );
			grpVal = NBytesToInt.getU32(
				copyOfVirtualPCGroupParam[0][0][28],
				copyOfVirtualPCGroupParam[0][0][29],
				copyOfVirtualPCGroupParam[0][0][30],
				copyOfVirtualPCGroupParam[0][0][31]
				);
						myDH.setData( myIDX + "." + (110+theGrpTag_1), (int) grpVal );
			grpVal = NBytesToInt.getU32(
				copyOfVirtualPCGroupParam[0][0][15],
				(byte) 0,
				copyOfVirtualPCGroupParam[0][0][19],
				(byte) 0
				);
						myDH.setData( myIDX + "." + (120+theGrpTag_1), (int) grpVal );
			grpVal = NBytesToInt.getU32(
				copyOfVirtualPCGroupParam[0][0][32],
				copyOfVirtualPCGroupParam[0][0][33],
				copyOfVirtualPCGroupParam[0][0][34],
				copyOfVirtualPCGroupParam[0][0][35]
				);
						myDH.setData( myIDX + "." + (130+theGrpTag_1), (int) grpVal );
			grpVal = NBytesToInt.getU32(
				copyOfVirtualPCGroupParam[0][0][36],
				(byte) 0,
				copyOfVirtualPCGroupParam[0][0][40],
				(byte) 0
				);
						myDH.setData( myIDX + "." + (210+theGrpTag_1), (int) grpVal );
			grpVal = NBytesToInt.getU32(
				copyOfVirtualPCGroupParam[0][0][44],
				copyOfVirtualPCGroupParam[0][0][45],
				copyOfVirtualPCGroupParam[0][0][46],
				copyOfVirtualPCGroupParam[0][0][47]
				);
						myDH.setData( myIDX + "." + (220+theGrpTag_1), (int) grpVal );
			grpVal = NBytesToInt.getU32(
				copyOfVirtualPCGroupParam[0][0][37],
				(byte) 0,
				copyOfVirtualPCGroupParam[0][0][41],
				(byte) 0
				);
						myDH.setData( myIDX + "." + (230+theGrpTag_1), (int) grpVal );
			grpVal = NBytesToInt.getU32(
				copyOfVirtualPCGroupParam[0][0][48],
				copyOfVirtualPCGroupParam[0][0][49],
				copyOfVirtualPCGroupParam[0][0][50],
				copyOfVirtualPCGroupParam[0][0][51]
				);
						myDH.setData( myIDX + "." + (240+theGrpTag_1), (int) grpVal );
			grpVal = NBytesToInt.getU32(
				copyOfVirtualPCGroupParam[0][0][38],
				(byte) 0,
				copyOfVirtualPCGroupParam[0][0][42],
				(byte) 0
				);
						myDH.setData( myIDX + "." + (250+theGrpTag_1), (int) grpVal );
			grpVal = NBytesToInt.getU32(
				copyOfVirtualPCGroupParam[0][0][52],
				copyOfVirtualPCGroupParam[0][0][53],
				copyOfVirtualPCGroupParam[0][0][54],
				copyOfVirtualPCGroupParam[0][0][55]
				);
						// Slot 260 holds band 7's frequency and Q bytes 52 to 55, the last bytes
						// the blank block initialises.
						myDH.setData( myIDX + "." + (260+theGrpTag_1), (int) grpVal );
		}
		
		// The result is null or a compacted triplet array.
		return tuningDataToBeSet;
	}

}
