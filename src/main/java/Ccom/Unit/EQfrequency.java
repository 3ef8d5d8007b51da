/*
 * Converts stored frequency integers to displayed values with factor 1 (440 ↔ 440.0), within
 * 20..20000.
 */
package Ccom.Unit;

public class EQfrequency {
	double factor = 1;
	int max = 20000;
	int min = 20;

	public double covertToLabel(int valGain) {
		double res;

		res = valGain  / factor;

		return res;
	}

	public int covertFromLabel(double valGain) { // labelvalue to hex
		int res;

		res = (int) ( valGain * factor);

		return res;
	}

}
