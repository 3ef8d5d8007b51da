package Ccom.FilterBuilder;

/**
 * Radix-2 forward FFT (not normalised) of real fir coefficients.
 */
public class FFT {

    /**
     * @param n number of points, a power of two (the tap count)
     * @param x the first n samples are transformed
     * @return the n bins X[k] = sum x[t] * e^(-2 pi i k t / n)
     */
    public Complex[] fftData(int n, double[] x) {
        double[] re = new double[n];
        double[] im = new double[n];
        // bit reversed order
        for (int i = 0, j = 0; i < n; i++) {
            re[j] = x[i];
            int bit = n >> 1;
            while (bit > 0 && (j & bit) != 0) {
                j ^= bit;
                bit >>= 1;
            }
            j |= bit;
        }
        // butterflies
        for (int len = 2; len <= n; len <<= 1) {
            double ang = -2 * Math.PI / len;
            for (int i = 0; i < n; i += len) {
                for (int k = 0; k < len / 2; k++) {
                    double wr = Math.cos(ang * k);
                    double wi = Math.sin(ang * k);
                    int a = i + k;
                    int b = a + len / 2;
                    double tr = re[b] * wr - im[b] * wi;
                    double ti = re[b] * wi + im[b] * wr;
                    re[b] = re[a] - tr;
                    im[b] = im[a] - ti;
                    re[a] += tr;
                    im[a] += ti;
                }
            }
        }
        Complex[] f = new Complex[n];
        for (int i = 0; i < n; i++) {
            f[i] = new Complex(re[i], im[i]);
        }
        return f;
    }
}
