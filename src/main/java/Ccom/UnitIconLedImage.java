package Ccom;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;

public class UnitIconLedImage {
    
    private Color fgColor = new Color(1f, 126f/255f, 0f);
    private Color bgColor = new Color(17f/255f, 18f/255f, 18f/255f);
    private Color ledoff = new Color(31f/255f, 37f/255f, 39f/255f);
    private Color ledOn = new Color(81f/255f, 143f/255f, 158f/255f); // LED blue 

    public double zeroLv = -1220.0; // lowest level, in tenths of dB
    private double loga = 20; // calculate db by x
    private double peakHold = 0.0; //pixel to drawing
    private double peakHoldLv = zeroLv;
    private int peakHoldSt = 0; // loops since the last peak
    private int peakHoldTime = 10; // loops to hold the peak before it falls
    private boolean linear = false;
    private boolean rmsLevel = true;
    
    private double rmsTime = 5; // number of values for the rms level

    
    private double aL = 0.0;
    private double[] aLn0 = new double[(int)rmsTime]; //start array

    
    public UnitIconLedImage() {
	for (int n = 0; n < rmsTime; n++) {
	    aLn0[n] = zeroLv;
	    aL += (aLn0[n]*aLn0[n]);
	}
		
    }
    
    
    public BufferedImage setLevelMeter(int lv, JLabel jLabelch, int w, int h) {
	aL = 0.0;
	// slide the values and add the new level at the end
	for (int n = 0; n < rmsTime-1; n++) {
	    aL += (aLn0[n]*aLn0[n]);
	    aLn0[n] = aLn0[n+1];
	    if (n == rmsTime-2) {
		aL += (aLn0[n+1]*aLn0[n+1]);
		aLn0[n+1] = lv;
	    }
	}
	BufferedImage bi = setLabelImage(lv, aL, jLabelch, w, h);
	return bi;
    }
    
    /** setLabelImage
     * (l)ed (level) in tenths of db like (-649 for -64,9 db)
     */
    private BufferedImage setLabelImage(double l, double al, JLabel jLabelch, int w, int h) {
	// Panel size
	int biW = w;
	int biH = h;
	int setPeak = 1;
	double lv = l*1.0d;
	if (lv > -10) {
	    lv = -10;
	    bgColor = new Color(250f/255f, 18f/255f, 18f/255f);
            jLabelch.setForeground(Color.white);
	}
        else {
            jLabelch.setForeground(ledOn);
        }
	
	//draw ledLens
	int barH = 1; // 1 pixel
	int barW = 30; // 30 pixel
	int max = biH/(barH*2); // number of bars
	//times by 2: bar, 1 gap, 1 bar, 1 gap, ...
	
	double steps = max/(Math.log(-zeroLv/loga)/Math.log(loga));//pixel step over scale/zerolv
	double alv =  max-(steps*(Math.log(-lv/loga)/Math.log(loga))); // current level
	if (alv > peakHold) {
	    peakHold = alv;
	    peakHoldLv = lv;
            jLabelch.setText(""+Math.round(peakHoldLv)/10.0);
	    peakHoldSt = 0;
	} else {
	    peakHoldSt ++;
	    if (peakHoldSt >= peakHoldTime) { //10 loops
		peakHold--;
		peakHoldLv = lv;
		if (lv <= -10) {
		    bgColor = new Color(17f/255f, 18f/255f, 18f/255f);
		}
                jLabelch.setText(""+Math.round(peakHoldLv) /10.0);
	    }
	}
	
	if (rmsLevel) alv =  max-(steps*(Math.log(Math.sqrt(al/rmsTime)/loga)/Math.log(loga))); // rms

	//lin
	if (linear) {
	    steps = max/(zeroLv*-1);
	    alv =  max-(steps*(-lv)); // linear
	}
	
	BufferedImage bi = new BufferedImage(biW,biH, BufferedImage.TYPE_INT_RGB);
	Graphics2D g2d = bi.createGraphics();
	g2d.setColor(bgColor);
	g2d.fillRect(0,0, biW,biH);
	//ledLens draw
	g2d.setColor(ledoff);
	for(int n = 0; n < max; n++) {
	    if (n < alv) {
		g2d.setColor(ledOn);
	    }
	    else {
		g2d.setColor(ledoff);
	    }
	    if (n >= peakHold && setPeak > 0) {
		g2d.setColor(ledOn);
		setPeak--;
	    }
	    g2d.fillRect((biW-barW)/2 ,(biH-(barH*((n*2)+1))), barW, barH);
	}
	g2d.dispose();
	return bi;
    }
    
}
