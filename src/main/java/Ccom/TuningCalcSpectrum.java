/*
 * Computes biquad equalizer coefficients and the magnitude and phase curves of each filter type.
 * CalcBiquadKoeff writes every result into static fields: the analog prototype numerator d0..d2
 * and denominator c0..c2, the digital coefficients b0..b2 and a0..a2, and a validity flag.
 * CalcBiquadSpectrum calls it first, then passes the prototype fields to calcH_f at each plotted
 * frequency. All callers share these fields, and each call overwrites them. convertC3Types maps an
 * external type index onto the EBT_ codes.
 */
package Ccom;

public class TuningCalcSpectrum {
	/**
	 * Tunings
	 */

	/**
	 * Biquad, calculate a0..a2 b0..b2
	 */
	static double d0 = 0.0;
    /**
     * Prototype H(s) = (d0 + d1·s + d2·s²) / (c0 + c1·s + c2·s²), where s is normalized so that
     * the corner or center frequency sits at 1.
     */
    static double d1 = 0.0;
    static double d2 = 0.0;
    static double c0 = 0.0;
    static double c1 = 0.0;
    static double c2 = 0.0;
    
    /**
     * Digital coefficients come from the bilinear transform of the prototype. They are divided by
     * the z² denominator term, so a0 is always 1.
     */
    static double b0 = 0.0;
    static double b1 = 0.0;
    static double b2 = 0.0;
    static double a0 = 0.0;
    static double a1 = 0.0;
    static double a2 = 0.0;
    
    static boolean m_zkoeff_valid = false;

    /**
   	 * types
   	 */
   	static final int EBT_LP6 = 0;
    /**
     * CalcBiquadKoeff tests literal numbers that equal these values. EBT_None (11) matches no
     * branch there, so the previous call's prototype stays in place.
     */
    static final int EBT_LP12 = 1;
    static final int EBT_HP6 = 2;
    static final int EBT_HP12 = 3;
    static final int EBT_Peak = 4;
    static final int EBT_LS6 = 5;
    static final int EBT_LS12 = 6;
    static final int EBT_HS6 = 7;
    static final int EBT_HS12 = 8;
    static final int EBT_AP6 = 9;
    static final int EBT_AP12 = 10;
    static final int EBT_None = 11;

    
    // functions for spectrum 

    public static double
	[]	calcH_f(
		double	f,
		double fGrenz,
		double fs,
		double d0, double d1, double d2,
		double c0, double c1, double c2
			) {

    	double fa;			// Frequenz, an der der Filter arbeitet (z. B. Abtastfrequenz)
    	double fGr;			// Grenzfrequenz

    		// The frequency is pre-warped. C is tan(x)/x at fGrenz, so F_ana equals fGrenz exactly
    		// when f equals fGrenz, and the normalized f becomes 1 there.
    		fa =  fs ;
    		fGr =  fGrenz ;
    		//
    		// macht C (transf abs)
    		double C = Math.tan(2*Math.PI*fGr/(2*fa))/(2*Math.PI*fGr/(2*fa));
    		// mittenfrequenz transformieren
    		// macht F (transf logar)
    		double F_ana  = 2 * fa/2/Math.PI / C * Math.tan(2*Math.PI*f/(2*fa));
    		// macht G (transf normier)
    		f= F_ana/fGr;

      	// berechnen
        double	realteil = 0 ;
    	double	imaginteil = 0;
    	// This is |c0 − c2·f² + j·c1·f|². Real and imaginary parts are N·conj(D)/|D|², with the
    	// prototype evaluated at s = j·f.
    	double nenner=(c0-c2*f*f)*(c0-c2*f*f)+(c1*c1*f*f);
       	realteil = (d0-d2*f*f)*(c0-c2*f*f)+(c1*d1*f*f);
    	realteil = realteil/nenner;
    	imaginteil = (d1*f*(c0-c2*f*f) - c1*f*(d0-d2*f*f));
    	imaginteil = imaginteil/nenner;

        // Denominator minus numerator phase-derivative terms, scaled by 1/(2π). CalcBiquadSpectrum
        // reads only the first two array elements.
        double tg =   (c1 * (c0+c2*(f*f)) / (c0*c0 + (c1*c1-2*c0*c2)*(f*f) + c2*c2*(f*f*f*f)) 
        		- d1 * (d0+d2*(f*f)) / (d0*d0 + (d1*d1-2*d0*d2)*(f*f) + d2*d2*(f*f*f*f))) / (2*Math.PI);

     	double [] val = {realteil, imaginteil, tg};
     	return   val;
    }
    
    /**
     * Steps run in a fixed order: choose the prototype by type, swap it for negative gain, apply
     * the bilinear transform, reduce 6 dB types to first order, bypass near-zero gains, then check
     * the limits.
     */
    public static void CalcBiquadKoeff(int iTypnr, int iFreq, double dGain, double dQual, int iSamplefreq)
    {
        // Normierte Mittenfrequenz und Amplifikator
        double dFNorm = iFreq*Math.PI / iSamplefreq;
        // Linear amplitude of |gain|; 6 dB gives about 1.995. The sign of the gain is handled by
        // the swap below.
        double dV0 = Math.pow(10.0,Math.abs(dGain)/20.0);

        if (iTypnr == 0)  //Biquads
        {
            d0 = 1.0; d1 = 0.0; d2 = 0.0;
            c0 = 1.0; c1 = 1.0; c2 = 0.0;
        }
        if (iTypnr == 1)
        {
            d0 = 1.0; d1 = 0.0; d2 = 0.0;
            c0 = 1.0; c1 = 1.0 / dQual; c2 = 1.0;
        }
        if (iTypnr == 2)
        {
            d0 = 0.0; d1 = 1.0; d2 = 0.0;
            c0 = 1.0; c1 = 1.0; c2 = 0.0;
        }
        if (iTypnr == 3)
        {
            d0 = 0.0; d1 = 0.0; d2 = 1.0;
            c0 = 1.0; c1 = 1.0 / dQual; c2 = 1.0;
        }
        double dQualNorm = 0.0;
        if (iTypnr == 4)
        {
            // Q is scaled by cos(dFNorm). If this product is zero, c1 and d1 become infinite.
            dQualNorm = dQual * Math.cos(dFNorm); //Mittenf. und Resonanzf. sind nicht gleich
            d0 = 1.0; d1 = dV0 / dQualNorm; d2 = 1.0;
            c0 = 1.0; c1 = 1.0 / dQualNorm; c2 = 1.0;
        }
        if (iTypnr == 5)
        {
            d0 = dV0; d1 = 1.0; d2 = 0.0;
            c0 = 1.0; c1 = 1.0; c2 = 0.0;
        }
        if (iTypnr == 6)
        {
            d0 = dV0; d1 = Math.sqrt(dV0) / dQual; d2 = 1.0;
            c0 = 1.0; c1 = 1.0 / dQual; c2 = 1.0;
        }
        if (iTypnr == 7)
        {
            d0 = 1.0; d1 = dV0; d2 = 0.0;
            c0 = 1.0; c1 = 1.0; c2 = 0.0;
        }
        if (iTypnr == 8)
        {
            d0 = 1.0; d1 = Math.sqrt(dV0) / dQual; d2 = dV0;
            c0 = 1.0; c1 = 1.0 / dQual; c2 = 1.0;
        }
        if (iTypnr == 9)
        {
            d0 = 1.0; d1 = -1.0; d2 = 0.0;
            c0 = 1.0; c1 = 1.0; c2 = 0.0;
        }
        if (iTypnr == 10)
        {
            d0 = 1.0; d1 = -1.0 / dQual; d2 = 1.0;
            c0 = 1.0; c1 = 1.0 / dQual; c2 = 1.0;
        }

        //auskopoeln bei umgedrhten gains
        if (dGain < 0.0)
        {
            // Swapping numerator and denominator gives the reciprocal response, so a cut mirrors
            // the boost of the same size.
            double dTemp=d0;
            d0 = c0; c0 = dTemp;
            dTemp = d1; d1 = c1; c1 = dTemp;
            dTemp = d2; d2 = c2; c2 = dTemp;
        }

        //Biquad-Koeffizienten
        double dK = Math.sin(dFNorm) / Math.cos(dFNorm); 
        double dKsquare = dK * dK; 
        // Coefficient of z² after multiplying through by K²·(z+1)².
        double dNenner = c0 * dKsquare + c1 * dK + c2;
        b0 = (d0 * dKsquare + d1 * dK + d2) / dNenner;
        b1 = 2.0 * (d0 * dKsquare - d2) / dNenner;
        b2 = (d0 * dKsquare - d1 * dK + d2) / dNenner;
        a0 = 1.0;
        a1 = 2.0 * (c0 * dKsquare - c2) / dNenner;
        a2 = (c0 * dKsquare - c1 * dK + c2) / dNenner;

        //bei 6dB-Filtern: Biquad zu Filter erster Ordnung
        if ((iTypnr == EBT_LS6) || (iTypnr == EBT_HS6) || (iTypnr == EBT_LP6) || (iTypnr == EBT_HP6) || (iTypnr == EBT_AP6))
        {
            // With d2 = c2 = 0, numerator and denominator share a (1 + z⁻¹) factor that cancels.
            // The old z⁻² terms then become the first-order z⁻¹ terms.
            b1 = b2; 
            a1 = a2; 
            b2 = 0.0; 
            a2 = 0.0; 
        }

        // Peak, shelf and all-pass types with |gain| below 0.01 dB become pass-through. The
        // prototype fields keep their values.
        if  ((iTypnr > EBT_HP12) && (Math.abs(dGain) < 0.01))
        {
            //bei Gain~0 >> Koeff. passen die Filtergleichung ~ an  y(n) = x(n)
            b0 = 1.0; b1 = 0.0; b2 = 0.0; a1 = 0.0; a2 = 0.0;
        }

        //maximale Begrenzung der Koeffizienten
        double zt = 2.0;
        // Defaults to 2.0. Only these two sample rates get a tighter bound.
        if (iSamplefreq== 48000)
        {
            zt = 1.9986;
        }
        if (iSamplefreq == 44100)
        {
            zt = 1.9996;
        }

        // True only if every coefficient is strictly below zt in magnitude.
        m_zkoeff_valid = (Math.abs(a0) < zt && Math.abs(a1) < zt && Math.abs(a2) < zt 
            && Math.abs(b0) < zt && Math.abs(b1) < zt && Math.abs(b2) < zt);
    }

    /**
     * Returns 2·iNrLines values: linear magnitudes first, then phases in degrees. Both are taken
     * from the warped analog prototype, not from b/a.
     */
    public static double [] CalcBiquadSpectrum(int iTyp, int iFreq, double dGain, double dQual, int iSampleFreq, 
    											int iNrLines, int iStart, int iEnd)
    {
    	double[] SpectrumList = new double [iNrLines*2];

        // Adding 0x4000 to the peak code forces a flat, zero-gain peak.
        if (iTyp == EBT_Peak + 0x4000) //Peak mit Gain 0
        {
            iTyp = EBT_Peak;
            dGain = 0.0;
        }

        CalcBiquadKoeff(iTyp, iFreq, dGain, dQual, iSampleFreq);

        double dFreq = iStart;
        // Constant ratio between points, giving log spacing. For example, 20 to 20000 with 4 lines
        // gives a factor of 10: 20, 200, 2000, 20000.
        double dMulfak = Math.pow((double) iEnd/iStart, 1.0 / (iNrLines - 1)); //kleineres iNrLines macht die Linie unruhiger
        for (int i = 0; i < iNrLines; i++)
        {
        	double trak0 = 0.0;
         	double trak1 = 0.0;
         	
         	double [] val = calcH_f(dFreq, iFreq, iSampleFreq, d0, d1, d2, c0, c1, c2);
          
                trak0 = Math.sqrt(val[0] *val[0] + val[1] *val[1]); //Betrag des komplexen Wertes berechnen
                // atan2 gives a phase between −180 and 180 degrees.
                trak1 = Math.atan2(val[1], val[0]) / Math.PI * 180.0;

            SpectrumList[i] = trak0;
            SpectrumList[iNrLines + i] = trak1;
            dFreq *= dMulfak;
        }

        return SpectrumList;
    }
    
    /**
     * Several indices share a target; for example, 2 and 8 both map to EBT_HP12. Any index not
     * listed returns 0, which is EBT_LP6, while index 0 maps to EBT_None.
     */
    public static int convertC3Types(int iTyp)
    {
        int type = 0;
        //Tuning in Block <<Tuning>> kommt mit anderem Index
        if (iTyp == 0)
        {
            type = TuningCalcSpectrum.EBT_None;
        }else
        if (iTyp == 1)
        {
            type = TuningCalcSpectrum.EBT_Peak;
        } else
        if (iTyp == 2)
        {
            type = TuningCalcSpectrum.EBT_HP12;
        } else
        if (iTyp == 3)
        {
            type = TuningCalcSpectrum.EBT_LP12;
        } else
        if (iTyp == 4)
        {
            type = TuningCalcSpectrum.EBT_HS12;
        } else
        if (iTyp == 5)
        {
            type = TuningCalcSpectrum.EBT_LS12;
        }else
        if (iTyp == 6)
        {
            type = TuningCalcSpectrum.EBT_HP6;
        } else
        if (iTyp == 7)
        {
            type = TuningCalcSpectrum.EBT_LP6;
        } else
        if (iTyp == 8)
        {
            type = TuningCalcSpectrum.EBT_HP12;
        } else
        if (iTyp == 9)
        {
            type = TuningCalcSpectrum.EBT_LP12;
        } else
        if (iTyp == 10)
        {
            type = TuningCalcSpectrum.EBT_HS12;
        } else
        if (iTyp == 11)
        {
            type = TuningCalcSpectrum.EBT_LS12;
        } else
        if (iTyp == 12)
        {
            type = TuningCalcSpectrum.EBT_AP6;
        } else
        if (iTyp == 13)
        {
            type = TuningCalcSpectrum.EBT_AP12;
        } else

        if (iTyp == 100)
        {
            type = TuningCalcSpectrum.EBT_LP6;
        } else
        if (iTyp == 101)
        {
            type = TuningCalcSpectrum.EBT_HP6;
        }

        return type;
    }
    
    
}
