/*
 * Draws an audio level meter as images inside Swing labels, with levels given as ints in tenths of
 * a dB and -1220 (-122 dB) as the floor. setLevel keeps a 20-sample RMS window and a peak hold. It
 * maps both to pixel heights with convertLevel, and setLabel/createImage paint the bar together
 * with the limiter bars stored by setLevelPeak. setLevelMeter and setLabelImage drive a separate
 * five-sample LED meter, and setLabelDBImage paints the dB scale. The mapping is logarithmic in dB
 * below -5 dB and linear from -5 dB to 0 dB. The peakHold field is written by both setLevel and
 * setLabelImage.
 */
package Ccom.Meter;

import Ccom.Ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * Holds three absolutely placed labels: the meter image, the dB scale to its right and a numeric
 * readout above.
 */
public class LevelJPanel extends javax.swing.JPanel {
	
	private static final long serialVersionUID = 4915200000000000061L;
	// param
	private final Color fgColor  = new Color( 1f,0.49411765f, 0f );
	private final Color bgColor = new Color( 0.06666667f, 0.07058824f, 0.07058824f );

	private final Color ledoff = new Color(0.12156863f, 0.14509805f, 0.15294118f);
	private final Color ledOn = new Color(0.31764707f, 0.56078434f, 0.61960787f);
	/**
	 * -1220 tenths of a dB is the meter floor; -zeroLv/20 = 61, which is why the mappings divide
	 * by log(61).
	 */
	private final double zeroLv = -122.0f * 10;
	/**
	 * Dividing Math.log(x) by Math.log(loga) gives the logarithm of x to base 20.
	 */
	private final double loga = 20;

	private final boolean linear = false;
	private final boolean rmsLevel = true;
	/**
	 * Holds the held peak's pixel row, set by setLevel, and the LED index, set by setLabelImage.
	 */
	private double peakHold = 0;
	private double peakHoldLv = zeroLv;
	private double aL = 0;
	private final double rmsTime = 5;
	/**
	 * Last five LED levels with the oldest at index 0; aL must always equal the sum of their
	 * squares.
	 */
	private final double aLn0[] = new double[(int)rmsTime];
	private int peakHoldSt = 0;
	private final int peakHoldTime = 10;
	private final int strockeSize = 1;

	private long st = 0;

    public String ioText =  "Input";
	/**
	 * Creates new form LevelJPanel
	 */
    int level;
    int levelPeakHold;
	public LevelJPanel() {
		initComponents();
		// Seeds the window at the floor so the first RMS reads -122 dB rather than 0.
		for (int n = 0; n < rmsTime; n++) {
			aLn0[n] = zeroLv;
			aL += aLn0[n] * aLn0[n];
		}
		ImageIcon ic = new ImageIcon( setLabelImage(zeroLv,zeroLv) );
		jLabelLevel.setIcon(ic);
		setBackground(bgColor);
		
	}
	/**
	 * Each label is resized before the scale image is built, because that image takes the label's
	 * current size.
	 */
	public void setMeterSize(int h, String name){
        ioText = name;
        jLabel1.setBounds(0,35,50,15);
        jLabelLevel.setSize(30,h);
        jLabelLevelBar.setSize(20,h);
 		ImageIcon ic = new ImageIcon( setLabelDBImage() );
		jLabelLevelBar.setIcon(ic);
	}
    /**
     * Reductions in tenths of a dB, with their bar lengths in pixels measured from the top edge.
     */
    int levelReduction = 0;
    int leveldBReduction = 0;
    int levelRMSReduction = 0;
    int levelRMSdBReduction = 0;
    /**
     * Boundary of the log and linear sections in tenths of a dB, that is -5 dB.
     */
    double splitBarleveldB = 50.0;
    String textforlabel = "";
    int h = 18;
    int level20[];
    boolean preClip  = false;
    boolean preMaxlimit  = false;
    boolean clipRMS = false;
    int holdtime  = 0;

	public void initLevelSize(int wi, int hi, String text) {
		level = -122*10;
		peakHold = -122*10;
		levelPeakHold = -122*10;
        textforlabel = text;
        h = hi; 
	    jLabelLevel.setDoubleBuffered(true);
	    jLabelLevel.setBounds(0,50,wi,h);
        jLabelLevelBar.setBounds(wi,50,50-wi,h);
        int bs = 20;
        // Twenty squared levels; seeding with 1220² = 1488400 makes the first averages start at
        // the floor.
        level20 = new int[bs] ;
        for(int i = 0; i< bs; i++){
            level20[i] = level * level;
        }   

		setLevel(level,wi,hi);
	}
	// LED meter of MeterJFrame: l = level in 1/10 dB, shown with rms over the last rmsTime values
	public synchronized void setLevelMeter(int l) {
		// The oldest square leaves the sum before the shift; after the shift, index 0 would hold a
		// different value.
		aL -= aLn0[0] * aLn0[0];
		for (int n = 0; n < rmsTime - 1; n++) {
			aLn0[n] = aLn0[n + 1];
		}
		aLn0[(int) rmsTime - 1] = l;
		aL += (double) l * l;
		jLabelLevel.setIcon(new ImageIcon(setLabelImage(l, aL)));
		jLabel1.setText("" + (l / 10.0));
	}
	/**
	 * Only stores the values; they are drawn on the next setLevel. Any string other than "peak"
	 * updates the RMS reduction.
	 */
	public synchronized void setLevelPeak(int limiterLevel, int wi, int hi,String peakOrRMS){
		if(peakOrRMS.equals("peak")){
			leveldBReduction  = limiterLevel;
			levelReduction = convertLevelLimiter(limiterLevel,wi,hi);
		}else{
			levelRMSdBReduction  = limiterLevel;
			levelRMSReduction = convertLevelLimiter(limiterLevel,wi,hi);
		}
	}
    public synchronized void setLevel(int l, int wi, int hi) {
		preClip = false;
		preMaxlimit = false;
		level = l;
		int newl = -2000;
		int leg = 0;
		int legfound  = 1;
        // If initLevelSize was never called, the loop is skipped and the raw level is drawn
        // unaveraged.
        if(level20 != null){
            leg = level20.length;
        }
        for(int i = 0; i< leg - 1; i++){
                level20[i] = level20[i+1];
				if(i==0){
					// Squares of 4,000,000 or more, meaning 200 dB or more away, are left out of
					// both the sum and the count; legfound starts at 1 for the new sample.
					if(level20[i] < 2000*2000) {newl = (int) level20[i]; legfound++;}	
				}else{
					if(level20[i] < 2000*2000){newl = newl + (int) level20[i];legfound++;} 
				}
                if(i == leg - 2){
                    level20[leg-1] = l * l;
                    newl = newl + l * l;
					// Example: 19 entries of 1440000 plus l = -600 give 27720000/20 = 1386000, and
					// the root, 1177, yields level -1177. The result is negative even when l is
					// positive.
					level = -1 * (int)Math.sqrt(newl/legfound);
                }
        } 
        size = convertLevel(level,wi,hi); 
		if(l >= levelPeakHold){
			levelPeakHold = l;
			holdtime = 0;
		}else{
			holdtime ++;
			if(holdtime >= peakHoldTime){
				// After ten calls below the hold, it falls 0.1 dB per call above -3 dB and 1 dB
				// per call below that.
				if(levelPeakHold > -30){
					levelPeakHold--;
				}else{
					levelPeakHold = levelPeakHold - 10;
				}
				if(levelPeakHold <= l){ 
					holdtime = 0;
				}
			}
		}
		sizepeak = (int) convertLevel(l,wi,hi);
		peakHold = (int) convertLevel(levelPeakHold,wi,hi);
        // A tall meter (h ≥ 20) warns once the hold reaches -3 dB; a narrow, short one flags holds
        // at or below -3 dB.
        if(h >= 20){
   			if(levelPeakHold >= -30) preClip  = true;
       }else{
   			if( wi <= 3 && levelPeakHold <= -30) preMaxlimit  = true;
        }
		setLabel( (int)size, levelPeakHold, (int)peakHold, wi);
	}
	/**
	 * Later checks override earlier ones, so red beats yellow, which beats amber, which beats the
	 * green default.
	 */
	void setLabel(int s,int db,int peak,int wi){
		float alpha = 0.2f;
		Color out  = new Color(0.47058824f, 1.0f, 0.05882353f,alpha);
		Color on  = new Color(0.47058824f, 1.0f, 0.05882353f,1.0f);
		if(preMaxlimit){
			out  = new Color(1.0f, 0.6862745f, 0f,alpha);
			on  = new Color(1.0f, 0.6862745f, 0f,1.0f);
		}
		if(preClip){
			out  = new Color(0.9411765f, 0.9019608f, 0f,alpha);
			on  = new Color(0.9411765f, 0.9019608f, 0f,1.0f);
		}
		if(clipRMS){
			out  = new Color(0.9411765f, 0.19607843f, 0f,alpha);
			on  = new Color(0.9411765f, 0.19607843f, 0f,1.0f);
		}

 		ic = new ImageIcon( createImage(out,on,s,db,peak,wi) );
		updateLabelView(); 
	}
	ImageIcon ic;
	public void updateLabelView(){
		jLabelLevel.setIcon(ic);
	}
	// createimage
	int screenRes = java.awt.Toolkit.getDefaultToolkit().getScreenResolution();
 	boolean showlevel = true;
	BufferedImage createImage(Color out, Color on,int size,int db,int peak,int wi){
        BufferedImage ret = new BufferedImage(jLabelLevel.getWidth(), jLabelLevel.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = ret.createGraphics();
		BasicStroke bs = new BasicStroke(2.0f);
        // Font points scaled to screen pixels, for example 6 × 96 / 72 = 8 at 96 dpi.
        int fontSize = (int) Math.round(6 * screenRes / 72.0);
        if(Ui.operatingSystem == 1){
            fontSize = (int) Math.round(9 * screenRes / 72.0);
        }
		final Font font = new Font("Helvetica Neue", Font.BOLD,fontSize);
		final Color textBack = new Color(0f, 0f, 0f, 1.0f);
		g.setFont(font);
		g.setStroke(bs);
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(out);
		g.fillRect(0,0,jLabelLevel.getWidth(),jLabelLevel.getHeight());

		g.setColor(on);
		showlevel = true;
		// A negative size means the level is below -122 dB, so no bar is drawn.
		if(size >= 0){
			// A narrow meter fills from the top edge down; the wide branch fills from the bottom
			// up, inset 5 px.
			if(wi <= 3){
				g.fillRect(0,0,jLabelLevel.getWidth(),size);
				g.fillRect(0,0,jLabelLevel.getWidth(),1);
			}else{
				int width = jLabelLevel.getWidth() - 15;
				int wstart = 5;
				if(!textforlabel.equals("")) showlevel = true;
				g.fillRect(wstart,jLabelLevel.getHeight() - size ,width,size);
				g.fillRect(wstart,jLabelLevel.getHeight() - peak,width,2);
				// The peak limiter bar turns amber once its reduction exceeds 5.9 dB; the RMS bar
				// drawn next is always amber.
				if(leveldBReduction < -59) g.setColor( new Color(1f, 0.6862745f, 0f,1.0f) );
				g.fillRect(wstart+width+ 5 ,0,3,levelReduction);
				g.setColor( new Color(1f, 0.6862745f, 0f,1.0f) );
				g.fillRect(wstart+width + 1 ,0,3,levelRMSReduction);
				g.setColor(on);
			}
		}
		jLabel1.setText("" + (db / 10.0) );
		showlevel = false;
		if(showlevel){
 		    g.drawString(textforlabel,1,11);
			if(wi > 4 && db >= -100) g.drawString("" + (db / 10.0),1,23);
		}
		g.dispose();
        return ret;
	}
	private synchronized BufferedImage setLabelImage(double l,double al) {
		st = System.currentTimeMillis();
		final int biW = jLabelLevel.getWidth(), biH = jLabelLevel.getHeight();
		int setPeak = 0;
		double lv = l * 1.0;
		int barH = 2;
		int barW = 30;
		// One LED every 4 px: a 2 px bar plus a 2 px gap.
		int max = biH / (barH * 2);
		double steps = max / (Math.log(60+1) / Math.log(loga));
		// Example: biH 191 gives max 47 and steps 34.25; lv -200 gives 47 − 34.25 × log20(10) ≈
		// 20.7, so LEDs 0 to 20 light. lv -20 lights all of them.
		double alv = max - (steps) * (Math.log(-lv / 20) / Math.log(loga));
		if (alv > peakHold) {
			peakHold = alv;
			peakHoldLv = lv;
			peakHoldSt = 0;
		} else {
			peakHoldSt++;
			if (peakHoldSt >= peakHoldTime) {
				peakHold -= 2;
				peakHoldLv = lv;
			}
		}
		// The lit height is recomputed from the five-sample RMS; the peak logic above used the
		// instant level.
		alv = max - (steps) * (Math.log(Math.sqrt(al / rmsTime) / 20) / Math.log(loga));

		final BufferedImage bi = new BufferedImage(biW, biH, BufferedImage.TYPE_INT_RGB);
		final Graphics2D g2d = bi.createGraphics();
		
		g2d.setColor(bgColor);
		g2d.fillRect(0, 0, biW, biH);
		g2d.setColor(ledoff);
		for (int n = 0; n < max; n++) {
			// A positive level makes the log NaN, so no LED lights; a level of 0 makes it
			// infinite, so all light.
			if (n < alv) {
				g2d.setColor(ledOn);
			} else {
				g2d.setColor(ledoff);
			}
			if (n >= peakHold && setPeak > 0) {
				g2d.setColor(ledOn);
				setPeak--;
			}
			// LED n sits 2·(2n+1) px above the bottom, centred 30 px wide.
			g2d.fillRect((biW - barW) / 2, biH - barH * (n * 2 + 1), barW, barH);
		}

		g2d.dispose();
		return bi;
	}
	private synchronized BufferedImage setLabelDBImage() {
		st = System.currentTimeMillis();
		final int biW = jLabelLevelBar.getWidth(), biH = jLabelLevelBar.getHeight();
		int setPeak = 2;
		double[] lv = {-96*10,-40*10, -28*10,-18*10,-12*10, -9*10, -6*10,-5*10,-4*10,-3*10,-2*10,-1*10,-1*1};

		int barH =  2;
		// Tall meters use 1 px rows so the scale spreads over the same height.
		if(jLabelLevel.getHeight() > 190) barH = 1;
		int spread = 1;
		int barW = 20;
		int max = biH / (barH * spread);
		double steps = 0.0;
		double alv = 0.0;
		
		final BufferedImage bi = new BufferedImage(biW, biH, BufferedImage.TYPE_INT_RGB);
		final Graphics2D g2d = bi.createGraphics();
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

		g2d.setColor(bgColor);
		g2d.fillRect(0, 0, biW, biH);
		g2d.setColor(Color.LIGHT_GRAY);
		g2d.setFont(new Font("Helvetica Neue", Font.PLAIN, 10));
		for (int d = 0; d < lv.length; d++) {
			steps = max / ( Math.log(60+1) / Math.log(loga) );
			if( lv[d] <=  -splitBarleveldB )
			{
				alv = max - (steps) * (Math.log(-lv[d] / 20.0) / Math.log(loga));
			}else{
				// The log section's row count from -5 dB up to -2 dB is spread linearly over -5 dB
				// to 0 dB, so both sections meet at -5 dB.
				double restLevelBar = (steps) * (Math.log(( splitBarleveldB ) / 20.0) / Math.log(loga)) ;
				steps = restLevelBar / splitBarleveldB ;
				alv = max - (restLevelBar  - (steps) * (( splitBarleveldB + lv[d] ))) ;
			}
		    String dBprint = "" + Math.round(lv[d]/10.0);
		    // Only the -1 entry prints this marker, since it is the sole value above -10.
		    if(lv[d] > -10) dBprint = "---";
		    // The +5 shifts text down so it sits centred on its row.
		    g2d.drawString( dBprint, (biW - barW) / spread + 1 ,biH - barH * ((int)Math.round(alv)*spread + 1) + 5 );
		}
		
		g2d.dispose();
		return bi;
	}
	int size;
	int sizepeak;
	/**
	 * Returns the bar height from the bottom. With hi 191: -600 gives 32, -30 gives 165 through
	 * the linear section, -1220 gives 0, and 0 gives 191.
	 */
	private synchronized int convertLevel(int l,int wi,int hi){
		int r = 0;
		int max = hi;
		double steps = max / (Math.log(60 + 1) / Math.log(loga));
		double alv = 0;
		if(l <= -splitBarleveldB){
			alv =  (max - (steps) * (Math.log(-l / 20.0) / Math.log(loga) ));
		}else{
			double restLevelBar = (steps) * (Math.log(( splitBarleveldB) / 20.0) / Math.log(loga)) ;
			steps = restLevelBar / splitBarleveldB ;
			alv = max - (restLevelBar  - (steps) * (( splitBarleveldB + l ))) ;
		}
		r = (int)alv;
		return r;
	}
	/**
	 * Same mapping measured from the top edge, so -30 with hi 191 gives 25; 0 is forced to an
	 * empty bar.
	 */
	private synchronized int convertLevelLimiter(int l,int wi,int hi){
		int r = 0;
		int max = hi;
		double steps = max / (Math.log(60 + 1) / Math.log(loga));
		double alv = 0;
		if(l <= -splitBarleveldB){
			alv =  ((steps) * (Math.log(-l / 20.0) / Math.log(loga) ));
		}else{
			double restLevelBar = (steps) * (Math.log(( splitBarleveldB) / 20.0) / Math.log(loga)) ;
			steps = restLevelBar / splitBarleveldB ;
			alv = restLevelBar  - (steps) * (( splitBarleveldB + l )) ;
		}
		r = (int)alv;
		if(l==0) r = 0;
		return r;
	}
	// This method is called from within the constructor to
	// initialize the form.
	// WARNING: Do NOT modify this code. The content of this method is
	// always regenerated by the Form Editor.
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {

		jLabelLevel = new javax.swing.JLabel();
		jLabelLevelBar = new javax.swing.JLabel();
		jLabel1 = new javax.swing.JLabel();

		// With no layout manager, the setBounds calls here and in setMeterSize/initLevelSize alone
		// position the labels.
		setLayout(null);

		jLabelLevel.setFont(new java.awt.Font("Helvetica Neue", 0, 12)); // NOI18N
		add(jLabelLevel);
		jLabelLevel.setBounds(0, 15, 30, 191);

		jLabelLevelBar.setFont(new java.awt.Font("Helvetica Neue", 0, 12)); // NOI18N
		add(jLabelLevelBar);
		jLabelLevelBar.setBounds(30, 15, 20, 191);

		jLabel1.setFont(new java.awt.Font("Lucida Grande", 0, 10)); // NOI18N
		jLabel1.setForeground(new java.awt.Color(255, 255, 255));
		jLabel1.setText("-122,0");
		add(jLabel1);
		jLabel1.setBounds(0, 0, 50, 15);
	}// </editor-fold>//GEN-END:initComponents

	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabelLevel;
	private javax.swing.JLabel jLabelLevelBar;
	// End of variables declaration//GEN-END:variables
}
