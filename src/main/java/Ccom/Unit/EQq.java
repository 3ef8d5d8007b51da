/*
 * Converts stored Q integers in thousandths to displayed values: 750 ↔ 0.75, range 500..10000,
 * truncating.
 */
package Ccom.Unit;

public class EQq{
	double factor = 1000;
	int max = 10000;
	int min = 500;

	public double covertToLabel(int valGain) {
		double res;
		res = (valGain) / factor;
		return res;
	}

	public int covertFromLabel(double valGain) { // labelvalue to hex
		int res;
		res = (int) (valGain * factor);
		return res;
	}

}
