package Ccom.FilterBuilder;

/**
 * Complex number for the FFT of the fir coefficients.
 */
public class Complex {

    public final double re;
    public final double im;

    public Complex(double re, double im) {
        this.re = re;
        this.im = im;
    }

    public double abs() {
        return Math.hypot(re, im);
    }

    public double phase() {
        return Math.atan2(im, re);
    }
}
