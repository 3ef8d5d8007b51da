package Ccom;

/**
 * Entries of the *SumAll arrays equal to 1000000 are unused; getMinMaxValue checks in-use entries
 * from the front and takes its result at the first unused one.
 */
public class GroupDataSetSelected {

	/**
	 * Holds the summed group values used to keep group parameter changes within their limits.
	 */
	
	public int GainSumGrp = 0;
	public int DelaySumGrp = 0;
	public int HFShelfSumGrp = 0;
	public int HumanSumGrp = 0;
	
	public int GainSumMax = 0;
	public int DelaySumMax = 0;
	public int DelaySumMaxC = 0;
	public int HFShelfSumMax = 0;
	public int HumanSumMax = 0;
	public int GrpWithLinusC = 0;
	
	public int GainSumMin = 0;
	public int HFShelfSumMin = 0;
	public int HumanSumMin = 0;
	
	/**
	 * Sized Ui.maxgroups*4, and every slot starts at the unused marker 1000000.
	 */
	public int GainSumAll[] = new int[Ui.maxgroups*4];
	public int DelaySumAll[] = new int[Ui.maxgroups*4];
	public int HFShelfSumAll[] = new int[Ui.maxgroups*4];
	public int HumanSumAll[] = new int[Ui.maxgroups*4];
	
	public String UnitEQon1 = "off";
	public String UnitEQon2 = "off";
	public String UnitEQon3 = "off";
	public String UnitEQon4 = "off";
	public String UnitEQon5 = "off";
	public String UnitEQon6 = "off";
	public String UnitEQon7 = "off";
	
	public String UnitEQType1 = "off";
	public String UnitEQType2 = "off";
	public String UnitEQType3 = "off";
	public String UnitEQType4 = "off";
	public String UnitEQType5 = "off";
	public String UnitEQType6 = "off";
	public String UnitEQType7 = "off";
	
	public String UnitEQGain1 = "0.0 dB";
	public String UnitEQGain2 = "0.0 dB";
	public String UnitEQGain3 = "0.0 dB";
	public String UnitEQGain4 = "0.0 dB";
	public String UnitEQGain5 = "0.0 dB";
	public String UnitEQGain6 = "0.0 dB";
	public String UnitEQGain7 = "0.0 dB";
	
	public String UnitEQFreq1 = "1000 Hz";
	public String UnitEQFreq2 = "1000 Hz";
	public String UnitEQFreq3 = "1000 Hz";
	public String UnitEQFreq4 = "1000 Hz";
	public String UnitEQFreq5 = "1000 Hz";
	public String UnitEQFreq6 = "1000 Hz";
	public String UnitEQFreq7 = "1000 Hz";
	
	public String UnitEQQ1 = "3.0 Q";
	public String UnitEQQ2 = "3.0 Q";
	public String UnitEQQ3 = "3.0 Q";
	public String UnitEQQ4 = "3.0 Q";
	public String UnitEQQ5 = "3.0 Q";
	public String UnitEQQ6 = "3.0 Q";
	public String UnitEQQ7 = "3.0 Q";
	
	public String arrayVal = "1.0 x";
	public String distanceVal = "0.0 m";
	public String hFShelfVal = "0.0 dB";
	public String lowBoostVal = "0 dB";
	public String sizingVal = "1.0 x";
	public String humanVal = "0.0 dB";
	public String subSonicVal = "0.0 dB";
	public String groupName = "";
	
	public GroupDataSetSelected () {
		for (int i = 0; i < GainSumAll.length; i++) {
			GainSumAll[i] = 1000000;
			DelaySumAll[i] = 1000000;
			HFShelfSumAll[i] = 1000000;
			HumanSumAll[i] = 1000000;
		}
	}
	
	/**
	 * Marks every slot of all four arrays unused again, so later limit checks see no group sums.
	 */
	public synchronized void clearGroupSumAll() {
		for (int i = 0; i < GainSumAll.length; i++) {
			GainSumAll[i] = 1000000;
			DelaySumAll[i] = 1000000;
			HFShelfSumAll[i] = 1000000;
			HumanSumAll[i] = 1000000;
		}
	}
	
	/**
	 * Returns the new value for infoType ("Gain", "HFShelf", "Human" or "Delay"), reduced so that
	 * each in-use sum plus it stays within min..max; any other infoType returns 0. Example: Gain
	 * sums {5, -3, unused}, value 4, max 6, min -6: 5+4 exceeds 6, so the value becomes 1, a
	 * second pass leaves it at 1, and 1 is returned.
	 */
	public synchronized int getMinMaxValue(String infoType, int newParameter, 
			int max, int min){
		int i = 0;
		int gain_cYear = 0;
		int q = 0;
		int changedVal = newParameter;
		
		System.out.println("GroupDataSetSelected 81 type " + infoType + " val: " + newParameter
				+ " max: " + max + " min: " + min
				+ " i: " + GainSumAll.length + " i0: " + GainSumAll[0]);
		
		// The four blocks below differ only in the array used and, for Delay, the upper limit.
		if (infoType.equals("Gain") ){
			// q is set only on reaching an unused entry, so with every entry in use it stays 0
			// unless the value lies outside min..max.
			for (i = 0; i < GainSumAll.length; i++) {
				if (GainSumAll[i] < 1000000) {// entry in use
					if (GainSumAll[i] + changedVal > max) {// group value plus new value above max
						changedVal = max - GainSumAll[i];
						// gain_cYear counts corrections over all passes and is never reset, so it
						// bounds the number of rescans.
						gain_cYear++;
					}else{
						System.out.println("GroupDataSetSelected 95 gain ok");
					}
					if (GainSumAll[i] + changedVal < min) {// group value plus new value below min
						changedVal = min - GainSumAll[i];
						gain_cYear++;
					}					
				}else if (gain_cYear == 0) {// nothing had to be limited
					i = GainSumAll.length;
					q = changedVal;
				}else if (gain_cYear > 5) {// too many corrections, give up
					i = GainSumAll.length;
					changedVal = 0;
					q = 0;
				}else{// check all entries again until the value is stable
					i = 0;
					if (q == changedVal) {
						i = GainSumAll.length;
					}
					q = changedVal;
				}
			}
			// When the corrected value itself lies outside min..max, the result is the nearer
			// limit.
			if (changedVal > max) {
				q = max;
			}
			if (changedVal < min) {
				q = min;
			}
		}
		
		
		if (infoType.equals("HFShelf") ){
			for (i = 0; i < HFShelfSumAll.length; i++) {
				if (HFShelfSumAll[i] < 1000000) {// entry in use
					if (HFShelfSumAll[i] + changedVal > max) {// group value plus new value above max
						changedVal = max - HFShelfSumAll[i];
						gain_cYear++;
					}else{
						System.out.println("GroupDataSetSelected 129 HFShelf ok");
					}
					if (HFShelfSumAll[i] + changedVal < min) {// group value plus new value below min
						changedVal = min - HFShelfSumAll[i];
						gain_cYear++;
					}					
				}else if (gain_cYear == 0) {// nothing had to be limited
					i = HFShelfSumAll.length;
					q = changedVal;
				}else if (gain_cYear > 5) {// too many corrections, give up
					i = HFShelfSumAll.length;
					changedVal = 0;
					q = 0;
				}else{// check all entries again until the value is stable
					i = 0;
					if (q == changedVal) {
						i = HFShelfSumAll.length;
					}
					q = changedVal;
				}
			}
			if (changedVal > max) {
				q = max;
			}
			if (changedVal < min) {
				q = min;
			}
		}
		
		
		if (infoType.equals("Human") ){
			for (i = 0; i < HumanSumAll.length; i++) {
				if (HumanSumAll[i] < 1000000) {// entry in use
					if (HumanSumAll[i] + changedVal > max) {// group value plus new value above max
						changedVal = max - HumanSumAll[i];
						gain_cYear++;
					}else{
						System.out.println("GroupDataSetSelected 162 Human ok");
					}
					if (HumanSumAll[i] + changedVal < min) {// group value plus new value below min
						changedVal = min - HumanSumAll[i];
						gain_cYear++;
					}					
				}else if (gain_cYear == 0) {// nothing had to be limited
					i = HumanSumAll.length;
					q = changedVal;
				}else if (gain_cYear > 5) {// too many corrections, give up
					i = HumanSumAll.length;
					changedVal = 0;
					q = 0;
				}else{// check all entries again until the value is stable
					i = 0;
					if (q == changedVal) {
						i = HumanSumAll.length;
					}
					q = changedVal;
				}
			}
			if (changedVal > max) {
				q = max;
			}
			if (changedVal < min) {
				q = min;
			}
		}
		
		
		if (infoType.equals("Delay") ){
			int maximum = max;
			// With GrpWithLinusC above zero, TuningDataValues.GRP_DELAY_MAX_C replaces the max
			// argument; min is unchanged.
			if (GrpWithLinusC > 0) {
				maximum = TuningDataValues.GRP_DELAY_MAX_C;
			}
			for (i = 0; i < DelaySumAll.length; i++) {
				if (DelaySumAll[i] < 1000000 ) {// entry in use
					if (DelaySumAll[i] + changedVal > maximum){// group value plus new value above max
						changedVal = maximum - DelaySumAll[i];
						gain_cYear++;
					}else{
						System.out.println("GroupDataSetSelected 195 Delay ok");
					}
					if (DelaySumAll[i] + changedVal < min){// group value plus new value below min
						changedVal = min - DelaySumAll[i];
						gain_cYear++;
					}					
				}else if (gain_cYear == 0) {// nothing had to be limited
					i = DelaySumAll.length;
					q = changedVal;
				}else if (gain_cYear > 5) {// too many corrections, give up
					i = DelaySumAll.length;
					changedVal = 0;
					q = 0;
				}else{// check all entries again until the value is stable
					i = 0;
					if (q == changedVal) {
						i = DelaySumAll.length;
					}
					q = changedVal;
				}
			}
			if (changedVal > maximum) {
				q = maximum;
			}
			if (changedVal < min) {
				q = min;
			}
		}
		
	return q;
	}
	

}
