package Ccom;

/**
 * Turns the macro settings of the tuning panel (Array, Sizing, HF shelf, Human,
 * SubSonic, Low boost) into input EQ filters.
 * Units as in the device: gain in 1/10 dB, Q in 1/1000, frequency in Hz,
 * type as C3 EQ type (see Unit/EQType).
 */
public class TuningFilterSettings {

	// values meaning "no correction", as read from the units (shown value or value*10)
	public static final String ARRAY_DEFAULT1 = "8";	// reference array length
	public static final String ARRAY_DEFAULT2 = "1";	// single box, no array
	public static final String SIZING_DEFAULT1 = "1";	// 1.0 x
	public static final String SIZING_DEFAULT2 = "10";	// 1.0 x in 1/10

	// C3 EQ types
	static final int PEQ = 1;
	static final int HSQ = 10;
	static final int LSQ = 11;

	static final int ARRAY_REF = 8;
	static final int ARRAY_LS_FREQ = 200;	// coupling of the low end grows with the array length
	static final int ARRAY_HS_FREQ = 8000;	// longer arrays throw further, air takes the highs
	static final int SIZING_FREQ = 100;
	static final int SHELF_Q = 707;
	static final int GAIN_MAX = 120;	// as TuningDataValues.GRP_DB_MAX / GRP_DB_MIN
	static final int GAIN_MIN = -120;

	/**
	 * @param sizing Sizing factor * 10 (10 = 1.0 x)
	 * @return {gain, Q, freq, type}
	 */
	public int[] Sizing(int sizing) {
		int[] r = getSizingTuningFromValue(sizing);
		return new int[] {r[0], r[1], r[2], LSQ};
	}

	// frequency and Q as the tuning rotaries show them (UiButtonNumber Hsf, Pre, Sub, Lsf)

	/** @param gain HF shelf in 1/10 dB; @return {gain, Q, freq, type} */
	public int[] HFShelf(int gain) {
		return new int[] {gain, SHELF_Q, 5000, HSQ};
	}

	/** @param gain presence filter in 1/10 dB; @return {gain, Q, freq, type} */
	public int[] Human(int gain) {
		return new int[] {gain, 1000, 2700, PEQ};
	}

	/** @param gain subsonic shelf in 1/10 dB; @return {gain, Q, freq, type} */
	public int[] SubSonic(int gain) {
		return new int[] {gain, SHELF_Q, 25, LSQ};
	}

	/** @param gain low shelf in 1/10 dB; @return {gain, Q, freq, type} */
	public int[] LowBoost(int gain) {
		return new int[] {gain, SHELF_Q, 160, LSQ};
	}

	/**
	 * Array correction against the reference length of 8 boxes:
	 * low shelf -6 dB and high shelf +3 dB per doubling of the length.
	 * @param array number of boxes (0 or 1: no correction)
	 * @return {lsGain, hsGain, lsQ, lsFreq, hsQ, hsFreq} for EQ1 "Array HS" / EQ2 "Array LS"
	 */
	public int[] getArrayTuningFromValue(int array) {
		if (array <= 1) array = ARRAY_REF;
		double doublings = Math.log((double) array / ARRAY_REF) / Math.log(2);
		return new int[] {db10(-6.0 * doublings), db10(3.0 * doublings), SHELF_Q, ARRAY_LS_FREQ, SHELF_Q, ARRAY_HS_FREQ};
	}

	/**
	 * Sizing scales the low end: +6 dB at 2.0 x, -6 dB at 0.5 x.
	 * @param sizing Sizing factor * 10 (0 or 10: no correction)
	 * @return {lsGain, lsQ, lsFreq} for EQ3 "Sizing"
	 */
	public int[] getSizingTuningFromValue(int sizing) {
		if (sizing <= 0) sizing = 10;
		return new int[] {db10(20.0 * Math.log10(sizing / 10.0)), SHELF_Q, SIZING_FREQ};
	}

	// dB -> 1/10 dB within the group range
	private int db10(double db) {
		int g = (int) Math.round(db * 10.0);
		return Math.max(GAIN_MIN, Math.min(GAIN_MAX, g));
	}
}
