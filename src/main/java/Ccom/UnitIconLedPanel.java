/*
 * A small Swing panel that draws one level-meter channel as an image inside a single label.
 * initLevelSize sizes the label and seeds a history buffer of squared levels. Each setLevel call
 * averages that history into an RMS-style bar height, updates a decaying peak-hold marker, picks
 * warning colours and renders a new icon. updateLabelView then puts that icon on screen. Levels
 * appear to be in tenths of dB, since the readout divides them by 10.
 */
package Ccom;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class UnitIconLedPanel extends JPanel {
	private static final long serialVersionUID = 4915200000000000046L;
    /**
     * Several of these fields (level, levelPeakHold, holdtime, level20, showlevelHoldTime) carry
     * state from one setLevel call to the next.
     */
    int ledChNr = 0;
    int size = 0;
    int sizepeak = 0;
    int h = 18;
    int level;
    int levelPeakHold;
    int peakHold;
    int holdtime = 0;
    int showlevelHoldTime = 0;
    int [] level20; //mem for calc
    boolean clipRMS = false;
    boolean clipPEAK = false;
    boolean preClip = false; // fill with warningcolor
    boolean preMaxlimit = false;
    boolean showlevel = false;
    boolean showCompErr = false; //in Linus Con is Error by Open COmpdata
    String textforlabel = ""; // FW number mainscreen
    /**
     * Read once at construction and used to scale font sizes from points to pixels.
     */
    int screenRes = Toolkit.getDefaultToolkit().getScreenResolution();
    BufferedImage bic;
    ImageIcon ic;
    Color c;
    private JLabel jLabel1;
    
    public UnitIconLedPanel() {
        initComponents();
    }
    
	/**
	 * initLevelSize
	 * <br> (wi) Breite Panel
	 * <br> (hi) Höhe Panel 
	 */
	public void initLevelSize(int wi, int hi, String text) {
		// Level -2000 squares to 4,000,000, the value that setLevel treats as an empty slot. The
		// 20 seeded entries therefore stay out of the average until real samples replace them.
		level = -2000;
		peakHold = -1000;
        levelPeakHold = -2000;
        textforlabel = text;
		h = hi;
        jLabel1.setDoubleBuffered(true);
        // The rendered image takes its size from these label bounds, so this must happen before
        // setLevel draws.
        jLabel1.setBounds(0, 0, wi, h); //parent verborgen x0,y0
		// Panels three pixels wide or less keep a three-slot history seeded with zeros; wider ones
		// keep twenty slots seeded with the empty value.
		if (wi <= 3) {
			int bs = 3;
			level20 = new int[bs];
			for (int i = 0; i < bs; i++) level20[i] = 0;
			setLevel(0, wi, hi, 0);
		} else {
			int bs = 20;
			level20 = new int[bs];
			for (int i = 0; i < bs; i++) level20[i] = (level*level);
			setLevel(level, wi, hi, 0);
		}

	}
    
    
    public synchronized void setLevel(int l, int wi, int hi, int comp) {
        preClip=false;
        preMaxlimit=false;
		showCompErr = (comp == 1);
	    level = l;
	    int newl = -2000;
	    //shift Buffer 1 Postion und jeden Wert quadrieren
	    int leg = 0;
	    // Starts at 1 because the new sample is always added to the average.
	    int legfound = 1;
	    if (level20 != null) leg = level20.length;
	    // Each pass shifts the buffer one slot left and sums the shifted squares that are below
	    // 4,000,000. On the last pass it stores l squared and sets level to minus the square root
	    // of the mean. With twenty slots all holding 10000 (l = -100), this gives (19*10000 +
	    // 10000) / 20 = 10000, whose root makes level -100. With no buffer the loop is skipped and
	    // level stays l.
	    for (int i = 0; i < leg-1; i++) {
		level20[i] = level20[i+1];
			if (i == 0) {
				if (level20[i] < 4000000) {
					newl = level20[i];
					legfound++;
				}
			} else {
				if (level20[i] < 4000000) {
					newl += level20[i];
					legfound++;
				}
			}
		 	if (i == leg-2) {
		 		level20[leg-1] = l*l;
		 		newl += l*l;
		 		//calc in value
		 		level = -1*(int)Math.sqrt(newl/legfound);
		 	}
	    }
	    size = convertLevel(level,wi,hi);
	    
	    // The peak marker jumps up at once. After 10 calls without a new peak it falls by 1 per
	    // call while above -30, and by 10 per call below that. Example: a peak at -50 with the
	    // input held at -200 starts dropping on the tenth call and reaches -200 after 15 steps.
	    if (l >= levelPeakHold) {
            levelPeakHold = l;
            holdtime=0;
        } else {
            holdtime++;
            
            if (holdtime >= 10) {
            	if (levelPeakHold > -30) levelPeakHold -= 1; else levelPeakHold -= 10;
	            if ((levelPeakHold <= l)) {
	                holdtime = 0;
	            }
            }
        }
        sizepeak = convertLevel(l,wi,hi);
        peakHold = convertLevel(levelPeakHold,wi,hi);
	// Height Test for color level display
		if (h >= 20) {
			if (levelPeakHold >= -30) preClip = true;
		} else if (wi <= 3) {
			if (levelPeakHold <= -30) preMaxlimit = true;
		}
	    setLabel(size, levelPeakHold, peakHold, wi);
    }
    
    public void updateLabelView() {
    	jLabel1.setIcon(ic);
    }
    
    /**
     * 3 sets both clip flags, 2 only RMS, 1 only peak, and any other value clears both.
     */
    public void setClip(int b) {
        clipRMS = false;
        clipPEAK = false;
        if (b == 3) {
	        clipRMS = true;
	        clipPEAK = true;
        }
        if (b == 2) clipRMS = true;
        if (b == 1) clipPEAK = true;
    }
    
   
    
    void setLabel(int s, int db, int peak, int wi) {
        // Background bars use 20% opacity and the active bar is fully opaque. The later checks
        // overwrite earlier ones, so RMS clip beats pre-clip, which beats the narrow-panel flag.
        float alpha = 0.2f;
        Color out = new Color(120f / 255f, 255f / 255f, 15f / 255f, alpha);
        Color on = new Color(120f / 255f, 255f / 255f, 15f / 255f,1.0f);

		if (preMaxlimit) {
			out = new Color(255f / 255f, 175f / 255f, 0f, alpha);
            on = new Color(255f / 255f, 175f / 255f, 0f,1.0f);
		}
        if (preClip) {
	        out = new Color(240f / 255f, 230f / 255f, 0f, alpha);
	        on = new Color(240f / 255f, 230f / 255f, 0f,1.0f);
    	}
		if (clipRMS) {
			out = new Color(240f / 255f, 50f / 255f, 0f, alpha);
	        on = new Color(240f / 255f, 50f / 255f, 0f,1.0f);
		}
    	bic = createImage(out,on,s,db,peak, wi);
        ic = new ImageIcon(bic);
    }
    
    BufferedImage createImage(Color out, Color on, int size, int db, int peak, int wi) {
        BufferedImage ret = new BufferedImage(jLabel1.getWidth(), jLabel1.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = ret.createGraphics();

        BasicStroke bs = new BasicStroke(2);
        // Converts points to pixels, e.g. 6 pt at 96 dpi is 8 px; Ui.operatingSystem 1 uses 9 pt
        // instead (12 px at 96 dpi).
        int fontSize = (int) Math.round(6 * screenRes / 72.0);
        if (Ui.operatingSystem == 1) {
            fontSize = (int) Math.round(9 * screenRes / 72.0);
        }
        Font font = new Font("Helvetica Neue", Font.BOLD, fontSize);
        Color color = new Color(0f, 0f, 0f, 1f);
        g.setFont(font);
        g.setStroke(bs);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(out);

        g.fillRect(0, 0, jLabel1.getWidth(), jLabel1.getHeight());

        g.setColor(on);
        showlevel = false;
        if (size >= 0) {
        	// Narrow panels fill from the top down, plus a fixed one-pixel top line. Wider ones
        	// grow from the bottom with a one-pixel peak line.
        	if (wi <= 3) {
				g.fillRect(0, 0, jLabel1.getWidth(), size);
				g.fillRect(0, 0, jLabel1.getWidth(), 1);
			} else {
				int width = jLabel1.getWidth();
				int wstart = 0;
				// When a label text is set, the bar shrinks to a 5-pixel strip at the right edge
				// so the text and readout fit beside it.
				if (!textforlabel.equals("")) {
					wstart = width - 5;
					width = 5;
					showlevel = true;
				}
				g.fillRect(wstart, jLabel1.getHeight() - size, width, size);
				g.fillRect(wstart, jLabel1.getHeight() - peak, width, 1);
			}
        }
        // The compensation error mark replaces the text readout on panels wider than 16 pixels.
        if (showCompErr && wi > 16) {
			g.setColor(Color.MAGENTA);
			g.setFont(new Font("Helvetica Neue", Font.BOLD, 13));
			showlevel = false;
			g.drawString("C", 1, 23);
		}

		if (showlevel) {
			g.setColor(on);
			g.setFont(font);
			g.drawString(textforlabel, 1, 11);
		    // Shows the held peak as dB, e.g. -123 draws "-12.3". Each value at or above -100
		    // re-arms a 20-image hold, so the readout lingers for 20 more images after the peak
		    // drops below that.
		    if (wi > 4 && (db >= -100 || showlevelHoldTime > 0 )) {
		    	if (db >= -100) showlevelHoldTime = 20;
		    	g.drawString("" + (db / 10.0), 1, 23);
		    }
		    if (showlevelHoldTime > 0) showlevelHoldTime--;
		}
        g.dispose();
        return ret;
    }
    
    public JLabel getJLabel() {
        return jLabel1;
    }
    
    private void initComponents() {
        jLabel1 = new JLabel();

        setBackground(new Color(51, 51, 51));
        // A null layout means the label is placed only through setBounds, here and again in
        // initLevelSize.
        setPreferredSize(new Dimension(4, 10));
        setLayout(null);

        add(jLabel1);
        jLabel1.setBounds(1, 1, 24, 10);
    }
        
    
    /**
     * Maps a level to a bar height in pixels. Ui.usercode 4 or higher uses a coarse scale up to
     * 18; otherwise tall panels use 24 steps and others up to 10. Levels that fall between the
     * listed bands keep 0.
     */
    private synchronized int convertLevel(int l, int wi, int hi) {

        int r = 0;

		if (Ui.usercode >= 4) {
	        // Example: -45 lies in the -30 to -60 band and gives 16.
	        if (l >= -30) r = 18;
	        if (-30 > l && l >= -60) r = 16;
	        if (-60 > l && l >= -90) r = 14;
	        if (-90 > l && l >= -120) r = 12;
	        if (-120 > l && l >= -150) r = 10;
	        if (-150 > l && l >= -180) r = 8;
            if (-180 > l && l >= -240) r = 6;
            if (-240 > l && l >= -300) r = 4;
            if (-300 > l && l >= -360) r = 2;
            if (-360 > l && l >= -480) r = 1;
            if (l < -600) r = 0;
        } else {
	        if (hi >= 20) {
	            // Example: -45 falls in -40 to -60 and gives 17.
	            if (l >= -5) r = 24;
	            if (-5 > l && l >= -10) r = 23;
	            if (-10 > l && l >= -15) r = 22;
	            if (-15 > l && l >= -20) r = 21;
	            if (-20 > l && l >= -25) r = 20;
	            if (-25 > l && l >= -30) r = 19;
	            if (-30 > l && l >= -40) r = 18;
	            if (-40 > l && l >= -60) r = 17;
	            if (-60 > l && l >= -80) r = 16;
	            if (-80 > l && l >= -100) r = 15;
	            if (-100 > l && l >= -120) r = 14;
	            if (-120 > l && l >= -140) r = 13;
	            if (-140 > l && l >= -160) r = 12;
	            if (-160 > l && l >= -180) r = 11;
	            if (-180 > l && l >= -210) r = 10;
	            if (-210 > l && l >= -240) r = 9;
	            if (-240 > l && l >= -270) r = 8;
	            if (-270 > l && l >= -300) r = 7;
	            if (-300 > l && l >= -330) r = 6;
	            if (-330 > l && l >= -360) r = 5;
	            if (-360 > l && l >= -420) r = 4;
				if (-420 > l && l >= -480) r = 3;
	            if (-480 > l && l >= -560) r = 2;
	            if (-560 > l && l >= -620) r = 1;
	            if (-740 > l) r = 0;
			} else if (wi <= 3) {// SQ only 10 steps
				// This scale rises as the level falls, since narrow panels fill from the top: 0
				// gives 0, -35 gives 5, and -90 or below gives 10.
				if (l <=-1) r = 0;
				if (l <=-5) r = 1;
				if (l <= -10) r = 2;
				if (l <= -15) r = 3;
				if (l <= -20) r = 4;
				if (l <= -30) r = 5;
				if (l <= -40) r = 6;
				if (l <= -50) r = 7;
				if (l <= -60) r = 8;
				if (l <= -80) r = 9;
				if (l <= -90) r = 10;
			} else {
				// Example: -45 falls in -30 to -60 and gives 8.
				if (l >= -10) r = 10;
				if (-10 > l && l >= -30) r = 9;
				if (-30 > l && l >= -60) r = 8;
				if (-60 > l && l >= -90) r = 7;
				if (-90 > l && l >= -180) r = 6;
				if (-180 > l && l >= -240) r = 5;
				if (-240 > l && l >= -300) r = 4;
				if (-300 > l && l >= -360) r = 3;
				if (-360 > l && l >= -480) r = 2;
				if (-480 > l && l >= -600) r = 1;
				if (-600 > l) r = 0;
			}

		}
        return r;
    }
}
