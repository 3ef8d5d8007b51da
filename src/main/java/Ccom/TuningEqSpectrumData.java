/*
 * Holds one equalizer band's settings (type, frequency, gain, quality) and renders its frequency
 * response on a logarithmic frequency axis. Setters clamp values and keep the lower band edge f1bw
 * current; calcEqSpectrum then asks TuningCalcSpectrum for magnitude and phase per spectral line
 * and draws two images. calcEqSpectrum sets fLinesDistance, which getFreqFromXval and setFreqFromX
 * divide by, so it must run before any x-to-frequency conversion. The spectrum call also leaves
 * marker positions and dB/phase values in fields for other callers.
 */
package Ccom;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class TuningEqSpectrumData {
	boolean selected = false;
	int active = 0;
	int bypass = 0;
	int type = 1;
	double freq = 1000.0;
	double f1bw = 0.0;
	double gain = 0.0;
	double gainMax = 12.0;
	double gainMin = -20.0;
	double qual = 3.0;
	double minQual = 0.1;
	double maxQual = 20.0;
	/**
	 * Replaced in calcEqSpectrum by an array of 2*spectralLines values: dB magnitudes first, then
	 * phases.
	 */
	double spectrum_list[] = new double[500];
	
	int eqNr = 0;
	int inputNr = 1;
	int outputNr = 0;
	int SIDX = 10;
	int SIDXTypeAdd = 0;
	int SIDXFreqAdd = 1;
	int SIDXGainAdd = 2;
	int SIDXQualAdd = 3;
	int IDX = 50;
	float red=1.0f, green=0, blue=0, alpha=1.0f;

	double f0inSpectrum = 0.0;
	double f1bwInSpectrum = 0.0;
	double f2bwInSpectrum = 0.0;
	double f0Magitude = 0;
	
	// spectrum settings
	double fLinesDistance = 0;
	int sViewWidth = 1024;
	int sViewHight = 682;
	double sFreq0 = 15.625 ;  // 96000.0/3.0/2048.0
	double sFreqUpper = 32000.0; // 96000.0/3.0
	int spectralLines = 984;
	double fs = 96000.0;
	int topSpace = 0;
	int botSpace = 0;
	int leftSpace = 30;
	int rightSpace = 10;
	
	public void setTypeFGQ(int t, double f, double g, double q) {
		type = t;
		freq = f;
		gain = g;
		qual = q;
		calcf1f2bw();
	}
	
	public void setEqNr(int n, int input, int output) {
		inputNr = input;
		outputNr = output;
		eqNr = n;
		// Each band takes four consecutive slots (the four SIDX*Add offsets), e.g. n=3 gives
		// 18..21.
		SIDX = 10+(n-1)*4;
		if ((input > 0) && (input < 5)) {
				IDX = 50+inputNr-1;
		}
		// Checked after the input, so a valid output (1..4 gives 80..83) overrides a valid input;
		// if neither is valid, IDX keeps its previous value.
		if ((output > 0) && (output < 5)) {
			IDX = 80+outputNr-1;
		}
	}
	
	public int getIDX() {
		return IDX;
	}

	public int getSIDX() {
		return SIDX;
	}

	public void setFrequency(double f) {
		freq = f;
		calcf1f2bw();
	}
	
	public void setGain(double g) {
		gain = g;
		if (gain > gainMax) gain = gainMax;
		if (gain < gainMin) gain = gainMin;
	}
	
	public void setQuality(double q) {
		qual = q;
		double min=minQual, max=maxQual;
		// Type 4 allows 0.1..20; every other type is held to 0.4..0.8.
		if (type != 4) {
			min=0.4;
			max=0.8;
		}
		if (qual > max) qual = max;
		if (qual < min) qual = min;
		calcf1f2bw();
	}
	
	public void calcf1f2bw() {
		double bwType = 4.0;
		// Only type 4 updates f1bw, half a bandwidth of freq/qual below freq, e.g. 1000 Hz at q=3
		// gives 833.33 Hz; other types keep the old value.
		if (bwType == type) {
			f1bw = freq-freq/qual/2.0;
		}
	}

		
	
// spectrum settings
	public void setFreqFromX(double xval) {
		setFrequency(getFreqFromXval(xval));
	}

	public double getFreqFromXval(double xval) {
		// Equals sFreq0*10^(xval/fLinesDistance): x=0 gives 15.625 Hz and x=984 gives 32000 Hz.
		return Math.pow(10.0, (xval + fLinesDistance*Math.log10(sFreq0))/fLinesDistance);
	}
	
	public void setGainFromY(double yval) {
		// Adds a drag delta to the current gain; setGain then clamps the result to -20..12.
		gain += (yval);
		setGain(gain);
	}
	
	public void setQualFromWidth(double val) {
		double q = qual;
		q += val;
		setQuality(q);
	}
	
	public ImageIcon[] calcEqSpectrum(float alpha_) {
		spectrum_list = new double[spectralLines*2];
		BufferedImage imgspect = new BufferedImage(sViewWidth, sViewHight, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d = (Graphics2D)imgspect.createGraphics();
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		int brushWidth=1;
		BasicStroke bs = new BasicStroke(brushWidth);

		double maxdB=15;
		double mindB=-18;
		// With 682 px over a 33 dB range this is (int)(20.67*15) = 310 px from the top down to the
		// 0 dB line.
		int pixeltomaxdB = (int) (( (sViewHight-topSpace-botSpace)/(maxdB-mindB) )*maxdB);

		int maxYB = sViewHight-topSpace;
		int minYB = topSpace;
		int x0f = leftSpace; // Startfrequency 15 Hz
		int y0db = pixeltomaxdB+topSpace ; // dB null
		int x1 = 0;
		int y1 = 0;
		double bwType = 4.0;
		if (active == 0) {
			// Lines per decade: 984/log10(2048) ≈ 297.2.
			fLinesDistance = spectralLines/(Math.log10(sFreqUpper)-Math.log10(sFreq0));
		}

		boolean seekforf2bwInSpectrum = false;
		double []blubb;
		boolean draw_first = true;
		//Calc Frequency response
		//
		g2d.setColor(new Color(red,green,blue,alpha_));

		blubb = TuningCalcSpectrum.CalcBiquadSpectrum(type, (int)freq, gain, qual, (int)fs, spectralLines, (int)sFreq0, (int)sFreqUpper);
		double dbMax=0;
		double yd = 0;
		boolean seekforf0inSpectrum=true;
		boolean seekforf1bwInSpectrum=true;

		double db20 = 20.0/Math.log(10.0);

		if (bwType == type ) {
			seekforf2bwInSpectrum = true;
		}

		for (int nn = 0; nn < spectralLines; nn++) {
			double db0 = db20 * Math.log(blubb[nn]);
			yd = Math.round( db0*pixeltomaxdB/maxdB );
			if (seekforf0inSpectrum) {
				// dbMax keeps the dB of the last line at or below freq; for non-type-4 bands f0 is
				// the first line above freq.
				if ( getFreqFromXval(nn) <= freq ) {
					dbMax = db0;
				} else {
					if( bwType == type) {
						// For type 4 the search continues while |dB| still grows and stops at the
						// peak, stepping back one line when the peak is a boost.
						if (Math.abs(dbMax) < Math.abs(db0)) {
							dbMax = db0;
						} else {
							if (db0 >= 0) {
								f0inSpectrum = (nn-1);
							} else {
								f0inSpectrum = (nn);
							}
							seekforf0inSpectrum = false;
						}
					} else {
						f0inSpectrum = nn;
						seekforf0inSpectrum = false;
					}
				}
			}

			if (seekforf1bwInSpectrum) {
				// Ends as the last line whose frequency is at or below f1bw.
				if ( getFreqFromXval(nn) <= f1bw ) {
					f1bwInSpectrum = nn;
				} else {
					seekforf1bwInSpectrum = false;
				}
			}

			y1 = (int) (y0db-yd);			
			if (y1 < minYB) 
				y1 = minYB+1;
			if (y1 > maxYB) 
				y1 = maxYB;
			
			if ((y1 <= maxYB) && (y1 > minYB)) {
				x1 = x0f+nn;
				// Each point is a vertical line from the 0 dB line to the curve, filling the area;
				// the first visible point is a single pixel.
				if(y1 != y0db) {
					if (draw_first) {
						draw_first = false;
						g2d.drawLine(x1, y1, x1, y1);
					} else {
						g2d.drawLine(x1-1, y0db, x1-1, y1);
					}
				}
			}

			spectrum_list[nn] = db0; 
			spectrum_list[nn+spectralLines] = blubb[nn+spectralLines]; 
			
			// Phases outside ±180 are shifted by 360 into that range.
			if (spectrum_list[nn+spectralLines] > 180) {
				spectrum_list[nn+spectralLines] = spectrum_list[nn+spectralLines]-360;
			} else if (spectrum_list[nn+spectralLines] < -180) {
				spectrum_list[nn+spectralLines] = spectrum_list[nn+spectralLines]+360;
			}
		}

		// Works out to about y0db - dbMax*20.67, the pixel row of the peak, e.g. 6 dB gives
		// 310-124 = 186.
		f0Magitude = y0db+((maxYB-minYB)/2)-Math.round((dbMax*(pixeltomaxdB/maxdB)+((maxYB-minYB)/2))*1)/1;
		
		g2d.setColor(new Color(1.0f,1.0f,1.0f,alpha_));

		// no position marker for EQs 5..9
		boolean showEqPos = true;
		if ( (eqNr == 5) || (eqNr == 6) || (eqNr == 7) || (eqNr == 8) || (eqNr == 9) ) {
			showEqPos = false;
		}
		if (showEqPos) {
			g2d.drawLine((int)(x0f+f0inSpectrum-1), maxYB, (int)(x0f+f0inSpectrum-1), (int)f0Magitude);
			if (selected) {
				if (type == bwType) {
					g2d.drawLine((int)(x0f+f1bwInSpectrum-1), sViewHight, (int)(x0f+f1bwInSpectrum-1), (int)f0Magitude);
					if (seekforf2bwInSpectrum) {
						// The upper edge is mirrored in pixels around f0 on the log axis.
						f2bwInSpectrum = f0inSpectrum + (f0inSpectrum-f1bwInSpectrum);
						g2d.drawLine((int)(x0f+f2bwInSpectrum-1), sViewHight, (int)(x0f+f2bwInSpectrum-1), (int)f0Magitude);        
					}
				}
			}
		}

		//---------------------------------------------------
		
		int hightOfBWLabel = 30;
		// A strip one pixel per line wide and 30 px high that shows the band's shape whatever the
		// sign of the gain.
		BufferedImage imgspectbw = new BufferedImage(spectralLines, hightOfBWLabel, BufferedImage.TYPE_INT_RGB);
		g2d = (Graphics2D)imgspectbw.createGraphics();
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		bs = new BasicStroke(brushWidth);
		
		g2d.setColor(new Color(red,green,blue,alpha));
		pixeltomaxdB = (int) (hightOfBWLabel/2.0);
		maxdB=Math.abs(gain);
		maxYB = hightOfBWLabel;
		minYB = 0;
		x0f = 0; // Startfrequency 15 Hz
		y0db = (int) (hightOfBWLabel/2.0) ; // dB null
		x1 = 0;
		y1 = 0;
		double ghelp = 0.0;
		// Near-zero gain is raised to 0.1 so that maxdB, used as a divisor below, is never zero.
		if (Math.abs(gain) < 0.1) {
			ghelp = 0.1;
			maxdB = 0.1;
		} else {
			ghelp = Math.abs(gain);
		}

		blubb = TuningCalcSpectrum.CalcBiquadSpectrum(type, (int)freq, ghelp, qual, (int)fs, spectralLines, (int)sFreq0, (int)sFreqUpper);
		for (int nn = 0; nn < spectralLines; nn++) {
			double db0 = db20 * Math.log(blubb[nn]);
			// Scales |gain| to 15 px above the middle, e.g. db0 = maxdB gives yd = 30.
			yd = Math.round( (db0*(pixeltomaxdB/maxdB) + ((maxYB-minYB)/2))*1 )/1;
			if (yd < minYB) {
				yd = minYB+1;
			}
			if (yd > maxYB) { yd = maxYB; }
			if ((yd <= maxYB) && (yd > minYB)) {
				x1 = x0f+nn;
				y1 = (int) (y0db + ((maxYB-minYB)/2) - yd);
				if(y1 != y0db) {
					// draw_first carries over from the first loop, so this pixel is drawn only if
					// that loop drew nothing.
					if (draw_first) {
						draw_first = false;
						g2d.drawLine(x1, y1, x1, y1);
					} else {
						// Draws from y1 to its mirror 30-y1, giving a band that is symmetric about
						// the middle row.
						g2d.drawLine(x1, y1, x1, maxYB-y1);
					}
				}
			}
		}
		// Index 0 is the full response view and index 1 is the bandwidth strip.
		ImageIcon[] r = {new ImageIcon(imgspect), new ImageIcon(imgspectbw)};
		return r;
	}

}
