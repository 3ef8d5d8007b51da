package Ccom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The EQ spectrum maths drawn on the tuning panel. */
public class TuningCalcSpectrumTest {

    private static double dB(double magnitude) {
        // Amplitude to dB, for example a magnitude of 2.0 gives about 6.02 dB.
        return 20 * Math.log10(magnitude);
    }

    /** magnitude (dB) of the response at the line nearest to freq, on 200 lines from 20 Hz to 20 kHz */
    private static double levelAt(int type, int freq, double gain, double q, double at) {
        // Sample rate 96 kHz, with 200 log-spaced lines from 20 Hz to 20 kHz.
        double[] s = TuningCalcSpectrum.CalcBiquadSpectrum(type, freq, gain, q, 96000, 200, 20, 20000);
        int line = (int) Math.round(Math.log(at / 20.0) / Math.log(1000.0) * 199);
        return dB(s[line]);
    }

    @Test
    public void peakBoostsAtItsFrequencyOnly() {
        assertEquals(6.0, levelAt(TuningCalcSpectrum.EBT_Peak, 1000, 6.0, 1.0, 1000), 0.3);
        assertEquals(0.0, levelAt(TuningCalcSpectrum.EBT_Peak, 1000, 6.0, 1.0, 20), 0.2);
        // a peak sent with the "gain 0" flag is flat
        assertEquals(0.0, levelAt(TuningCalcSpectrum.EBT_Peak + 0x4000, 1000, 6.0, 1.0, 1000), 0.01);
    }

    @Test
    public void passFiltersAndShelves() {
        assertTrue(levelAt(TuningCalcSpectrum.EBT_HP12, 1000, 0, 0.707, 100) < -35);
        assertEquals(0.0, levelAt(TuningCalcSpectrum.EBT_HP12, 1000, 0, 0.707, 15000), 0.5);
        assertTrue(levelAt(TuningCalcSpectrum.EBT_LP12, 1000, 0, 0.707, 10000) < -35);
        // With Q 0.707 a 12 dB lowpass is 3 dB down at its cutoff.
        assertEquals(-3.0, levelAt(TuningCalcSpectrum.EBT_LP12, 1000, 0, 0.707, 1000), 0.5);
        assertEquals(6.0, levelAt(TuningCalcSpectrum.EBT_LS12, 200, 6.0, 0.707, 20), 0.3);
        assertEquals(0.0, levelAt(TuningCalcSpectrum.EBT_LS12, 200, 6.0, 0.707, 15000), 0.3);
    }

    @Test
    public void aControllerFilterTypeMapsToItsSpectrumType() {
        // Controller type 5 is the 12 dB low shelf.
        assertEquals(TuningCalcSpectrum.EBT_LS12, TuningCalcSpectrum.convertC3Types(5));
    }
}
