/*
 * Converts stored gain integers in tenths to displayed values and back: 35 ↔ 3.5, range -150..150,
 * truncating.
 */
package Ccom.Unit;

public class EQgain {
	double factor = 10;
	int max = 150;
	int min = -150;

	public double convertToLabel(int valGain) {
		double res;
		
	 	res = ((double)valGain / factor) ;

	 	return res;
	}

	public int convertFromLabel(double valGain) { // labelvalue to hex
		int res;

		res = (int) ( valGain * factor);

		return res;

	}

}
