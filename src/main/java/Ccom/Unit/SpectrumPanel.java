/*
 * Plots the combined frequency response of one channel's filter chain as a dB magnitude curve,
 * with a phase curve for the selected channel, for output channels 1..4 and input channels A..D. A
 * button release or a call to draw_Spectrum first selects that channel on the shared OutPanel or
 * InPanel with initOut1234. It then sums the channel's biquad responses in make_ioSpectrums
 * through TuningCalcSpectrum, flips the panel's isDraw flag and repaints every enabled curve onto
 * a background from spectrumBackground or a bundled PNG. Last, it restores each panel's selection
 * and updates the button icons. The isDraw flags, the cached s-arrays and the layout fields (sW,
 * sH, sDbPlus and the rest) are state shared across these calls, and spectrumBackground must run
 * before the plot geometry is computed because it rewrites those fields. When Ui.usercode is 4 or
 * more, outputs and inputs get separate images and the button column is hidden;
 * draw_Spectrum_Impulse plots an arbitrary array on the same grid.
 */
package Ccom.Unit;

import Ccom.Biquad;
import Ccom.TuningCalcSpectrum;
import Ccom.Ui;
import Ccom.Unit.InputParameter.InPanel;
import Ccom.Unit.OutputParameter.OutPanel;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Null-layout panel holding two stacked graph labels and a 75-pixel column of toggle buttons. Both
 * graph labels start at 598x235, and spectrumBackground resizes them to the plot size.
 */
public class SpectrumPanel extends javax.swing.JPanel {

    private static final long serialVersionUID = 4915200000000000030L;

    /**
     * Creates new form SpectrumPanel
     */
    public SpectrumPanel() {
        
        // spectrallines is the number of points per curve, and each point becomes one x pixel.
        // With 573 lines and x0 = 20, the curve spans x = 20..592, just inside the right border
        // that spectrumBackground draws at sW - 5 = 593.
        spectrallines = 600;
        if (Ui.usercode >= 4 ) spectrallines = 573;
        // Every spectrum array holds magnitudes in dB in its first spectrallines entries and
        // phases in degrees in its second half, hence the doubled size.
        s1 = new double[spectrallines * 2];
        s2 = new double[spectrallines * 2];
        s3 = new double[spectrallines * 2];
        s4 = new double[spectrallines * 2];
        
        sA = new double[spectrallines * 2];
        sB = new double[spectrallines * 2];
        sC = new double[spectrallines * 2];
        sD = new double[spectrallines * 2];
        
        // Plot geometry shared with spectrumBackground and draw_Spectrum: image width and height
        // in pixels, dB range above and below zero, grid step in dB, and frequency span. Both
        // branches set the same values except the lower frequency, 1 Hz versus 20 Hz.
        // spectrumBackground rewrites these on every call, so they only hold until the first
        // generated background.
        if (Ui.usercode >= 4 ) {
            sW = 598;
            sH = 260;
            sDbPlus = 21;
            sDbMinus = 21;
            sDbPerLine = 3; // ylines every 3db
            sFreq0 = 1;
            sFreqUpper = 20000;
        } else {
            sW = 598;
            sH = 260;
            sDbPlus = 21;
            sDbMinus = 21;
            sDbPerLine = 3; // ylines every 3db
            sFreq0 = 20;
            sFreqUpper = 20000;
        }
       
        // Must come before the branches below, which touch the labels and panel it creates; those
        // fields are null until it runs.
        initComponents();
        
        if (Ui.usercode >= 4 ) {
            
            // In this mode the button column is hidden and the panel is black, so the buttons
            // can't be clicked and channels are toggled through draw_Spectrum, drawAllChannels or
            // allChannelsOff.
            this.setBackground(Color.black);
            jPanelGraphColor.setBackground(Color.black);
            jPanelGraphColor.setVisible(false);
            
            // Starting image for the output graph; the first draw_Spectrum call replaces it with a
            // generated grid.
            jLabelGraph.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/eqBackBigDev.png"))); // NOI18N
        } else {
           // Otherwise only jLabelGraph is used: outputs and inputs share one image, and inputs
           // are drawn in their own colors.
           jLabelGraph0.setVisible(false);
           
           // for 640 x 1024 panel used in filterbuilder:
           if (isFilterBuilder) {  
                sW = 1024;  
                sH = 640;  
                sDbPlus = 24;
                sDbMinus = 24;
                sDbPerLine = 3; // ylines every 3db
                sFreq0 = 20;
                sFreqUpper = 20000; 
                this.setBackground(Color.black);
                jPanelGraphColor.setBackground(Color.black);
                jPanelGraphColor.setVisible(false);
           } else {
                // Shifts the caption to x = 110 and the graph to x = 80, so neither lies under the
                // 75-pixel-wide button column at x 0..75.
                jLabelPresetFile.setBounds(110, 10, 590, 16);
                jLabelGraph.setBounds(80, 0, 630, 235);
           }
        }
        
        // Public alias so code outside this class can set the preset caption through
        // labelPresetFile.
        labelPresetFile = jLabelPresetFile;
        // Passing 0 for all eight shows every button at 20 % opacity, the look used for a channel
        // whose curve is off.
        setButtonImages(0, 0, 0, 0, 0, 0, 0, 0);
    }
  
    /**
     * Returns the summed response of one channel's filters in the [magnitude dB..., phase
     * degrees...] layout. A ch below 4 reads the output panel's 10 EQs plus its high-pass and
     * low-pass crossovers; 4 and above reads the input panel's 20 EQs and no crossovers. ch only
     * picks the panel. The values read come from that panel's EQ objects, and draw_Spectrum calls
     * initOut1234 on the panel with the channel index just before calling here.
     */
    private double[] make_ioSpectrums(int ch) {

        boolean isout = true;
        // Refreshes the shared outs and masts fields, which draw_Spectrum also reads.
        outs = Ui.c3UnitPanel.outPanel;
        masts = Ui.c3UnitPanel.inPanel;
        if (ch >= 4 ) isout = false;
        
        Biquad EQs[];
        if (isout) { 
            Biquad theobuffEQ[] = {outs.EQ1.pEQ, outs.EQ2.pEQ, outs.EQ3.pEQ, outs.EQ4.pEQ, outs.EQ5.pEQ,
                                   outs.EQ6.pEQ, outs.EQ7.pEQ, outs.EQ8.pEQ, outs.EQ9.pEQ, outs.EQ10.pEQ, 
                                   };
            EQs = theobuffEQ;  
        } else {
           Biquad theobuffEQ[] = {masts.EQ1.pEQ, masts.EQ2.pEQ, masts.EQ3.pEQ, masts.EQ4.pEQ, masts.EQ5.pEQ,
                                  masts.EQ6.pEQ, masts.EQ7.pEQ, masts.EQ8.pEQ, masts.EQ9.pEQ, masts.EQ10.pEQ, 
                                  masts.EQ11.pEQ, masts.EQ12.pEQ, masts.EQ13.pEQ, masts.EQ14.pEQ, masts.EQ15.pEQ, 
                                   masts.EQ16.pEQ, masts.EQ17.pEQ, masts.EQ18.pEQ, masts.EQ19.pEQ, masts.EQ20.pEQ
                                  };
            EQs = theobuffEQ;
        }
        
        // Both halves start at zero, meaning 0 dB and 0 degrees, the neutral values for the sums
        // below.
        double[] spectrum_list = new double[spectrallines * 2]; 
        double[] blubb = new double[spectrallines * 2];
        
        for (int ii = 0; ii < blubb.length; ii++) spectrum_list[ii] = 0;
        
        // Cascaded filters multiply their linear gains, so each biquad's linear magnitude is
        // converted to dB with 20*log10 and added, while phases add directly. Example: gains of
        // 2.0 and 0.5 at one line give +6.02 dB and -6.02 dB, summing to 0 dB. A magnitude of 0
        // gives negative infinity, which later fails the pixel range check, so that point is not
        // drawn.
        for (int n=0; n < EQs.length; n++) {
            
            int type =  TuningCalcSpectrum.convertC3Types(EQs[n].getType());
            int fg = EQs[n].getFrequency();
            double db = EQs[n].getGain();
            double qf = EQs[n].getQuality();
            
            if(debug) System.out.println("SpectrumPanel 74 make_ioSpectrum values Q:"+qf+" G:"+db+" F:"+fg+" T:"+type+" ");
            
            // Converted type codes of 11 and above contribute nothing to the sum.
            if ( type < 11 ) {
                // The returned array is read here as linear magnitudes in its first half and
                // phases in degrees in its second. It is evaluated over sFreq0..sFreqUpper at the
                // unit's sample rate smplf, so it lines up point for point with spectrum_list.
                blubb = TuningCalcSpectrum.CalcBiquadSpectrum(type, fg, db, qf, Ui.c3UnitPanel.smplf, spectrallines, sFreq0, sFreqUpper);
                for (int nn = 0; nn < spectrallines; nn++)  {
                    spectrum_list[nn] =  spectrum_list[nn] + (20  * (Math.log(blubb[nn]) / Math.log(10))); 
                    spectrum_list[nn + spectrallines] =  spectrum_list[nn + spectrallines] + blubb[nn + spectrallines];
                    // Wraps the running phase sum back toward -180..180 after each add, with one
                    // 360-degree correction: 170 + 30 = 200 becomes -160, and -170 - 30 = -200
                    // becomes 160.
                    if ( spectrum_list[nn + spectrallines] > 180) spectrum_list[nn + spectrallines] =  spectrum_list[nn + spectrallines] - 360;
                    else if ( spectrum_list[nn + spectrallines] < -180) spectrum_list[nn + spectrallines] =  spectrum_list[nn + spectrallines] + 360;
                }
            }
        } // add EQs magnitude
        
        // Output channels also stack the crossover filters. A type of 0 or less on either side
        // leaves that side out.
        if (isout) {// add xover HP and LP
                if ( outs.xoverHPType > 0 ) {
                    double db =0;
                    int fg = outs.xoverHPFrequ; 
                    int f0 = fg; 
                    int type = 0; double qf = 0;
                    // The table is read as four (type, Q) pairs at indices 0..7, followed by four
                    // frequency multipliers at indices 8..11, one per stage.
                    double[] bi = Ui.c3UnitPanel.xoverTypes.ToBiquads(outs.xoverHPType);
                    
                    // n advances by 2 per pass, once in the body and once in the loop header, so
                    // stages start at n = 0, 2, 4 and 6. After the body increment n is 1, 3, 5 or
                    // 7, so bi[n] is the Q and the offsets 7, 6, 5 and 4 all land on
                    // bi[8]..bi[11]. Example: stage two has n = 3, so fg = round(f0 * bi[9]); with
                    // f0 = 80 and bi[9] = 1.25, fg = 100.
                    for (int n=0; n < 8; n++) { 
                        type =  TuningCalcSpectrum.convertC3Types((int) bi[n]); 
                        n = n + 1; qf = bi[n];
                        if( n == 1) fg = (int) Math.round( f0 * bi[n + 7]);  
                        if( n == 3) fg = (int) Math.round( f0 * bi[n + 6]); 
                        if( n == 5) fg = (int) Math.round( f0 * bi[n + 5]); 
                        if ( n == 7) fg = (int) Math.round( f0 * bi[n + 4]);
                        // A stage with Q of 0 and converted type 3 is computed as type 2 on the
                        // high-pass side, while the low-pass side below uses type 0. Gain stays 0
                        // dB for every crossover stage.
                        if (qf == 0 && type == 3) type = 2; 
                        if ( type < 11 ) {
                            // Accumulated exactly like the EQ loop: magnitude in dB is added, and
                            // phase is added and wrapped.
                            blubb = TuningCalcSpectrum.CalcBiquadSpectrum(type, fg, db, qf, Ui.c3UnitPanel.smplf, spectrallines, sFreq0, sFreqUpper); 
                            for (int nn = 0; nn < spectrallines; nn++)  {
                                spectrum_list[nn] =  spectrum_list[nn] + (20 * (Math.log(blubb[nn]) / Math.log(10)));
                               
                                spectrum_list[nn + spectrallines] =  spectrum_list[nn + spectrallines] + blubb[nn + spectrallines];
                                if ( spectrum_list[nn + spectrallines] > 180) spectrum_list[nn + spectrallines] =  spectrum_list[nn + spectrallines] - 360;
                                else if ( spectrum_list[nn + spectrallines] < -180) spectrum_list[nn + spectrallines] =  spectrum_list[nn + spectrallines] + 360;
                            } 
                        }
                    }
                }
                
                // Low-pass side, read the same way from the LP type and frequency; only the
                // substitute type for a zero-Q type 3 stage differs.
                if ( outs.xoverLPType > 0 ) {
                    double db =0;
                    int fg = outs.xoverLPFrequ; 
                    int f0 = fg; 
                    int type = 0; double qf = 0;
                    double[] bi = Ui.c3UnitPanel.xoverTypes.ToBiquads(outs.xoverLPType);
                    
                    for (int n=0; n < 8; n++) { 
                        type =  TuningCalcSpectrum.convertC3Types((int) bi[n]); 
                        n = n + 1; qf = bi[n];
                        if( n == 1) fg = (int) Math.round( f0 * bi[n + 7]);  
                        if( n == 3) fg = (int) Math.round( f0 * bi[n + 6]); 
                        if( n == 5) fg = (int) Math.round( f0 * bi[n + 5]); 
                        if ( n == 7) fg = (int) Math.round( f0 * bi[n + 4]);
                        if (qf == 0 && type == 3) type = 0;
                        if ( type < 11 ) {
                            blubb = TuningCalcSpectrum.CalcBiquadSpectrum(type, fg, db, qf, Ui.c3UnitPanel.smplf, spectrallines, sFreq0, sFreqUpper); 
                            for (int nn = 0; nn < spectrallines; nn++)  {
                                spectrum_list[nn] =  spectrum_list[nn] + (20 * (Math.log(blubb[nn]) / Math.log(10)));
                                spectrum_list[nn + spectrallines] =  spectrum_list[nn + spectrallines] + blubb[nn + spectrallines];
                                if ( spectrum_list[nn + spectrallines] > 180) spectrum_list[nn + spectrallines] =  spectrum_list[nn + spectrallines] - 360;
                                else if ( spectrum_list[nn + spectrallines] < -180) spectrum_list[nn + spectrallines] =  spectrum_list[nn + spectrallines] + 360;
                                
                            } 
                        }
                    }
                } 
        }
        
        // Nothing here is stored; draw_Spectrum saves the result into the channel's s-array.
        return spectrum_list;
    }    
    
    /**
     * Moves a shelving frequency on the tangent scale of the bilinear transform: f becomes
     * tan(pi*f/sf), is multiplied by a gain-dependent power of 2, and is mapped back with atan.
     * Types 0 and 1 use 2^(g/24.0824), with type 0 keeping g's sign and type 1 using |g|. Types 2
     * and 3 use an exponent of -|g|/12.0412 and +|g|/12.0412, twice as strong. Any other type
     * returns f unchanged. The result is Math.round'ed, so it is a whole number returned as a
     * double.
     */
    public double transformShelvingFreqFromMinus3toHalfF(double f, double g, int type, double sf) {
        double k = Math.PI / sf;
        double fout = f;
        switch (type) { // shelves
            case 0:
                // Example at sf = 48000, f = 1000, g = +12: k*f is about 0.06545 and its tangent
                // about 0.06554. The factor 2^(12/24.0824), about 1.4125, gives 0.09258; atan of
                // that is about 0.09232, and dividing by k gives about 1410 Hz. f must stay below
                // sf/2 so that k*f stays below pi/2 and the tangent stays finite and positive.
                fout = Math.atan(Math.tan(k * f) * Math.pow(2, g / 24.0824)) / k;
                break;
            case 1:
                fout = Math.atan(Math.tan(k * f) * Math.pow(2, Math.abs(g) / 24.0824)) / k;
                break;
            case 2:
                // The exponent here is never positive, so case 2 never raises the frequency: g =
                // +12 or -12 both give a factor of about 0.501. Case 3 gives about 1.995 for the
                // same gains.
                fout = Math.atan(Math.tan(k * f) * Math.pow(2, -Math.abs(g) / 12.0412)) / k;
                break;
            case 3:
                fout = Math.atan(Math.tan(k * f) * Math.pow(2, Math.abs(g) / 12.0412)) / k;
                break;
            default:
                break;
        }
        return Math.round(fout);
    } 
    public void transformShelvingFreqToMinus3fromHalfF() {
    }
    
    
    /**
     * A ch of "1".."4" toggles an output curve and "A".."D" toggles an input curve. For that one
     * channel the method recomputes its spectrum and flips its isDraw flag, then redraws every
     * channel whose flag is set onto fresh background images. Any other string toggles and
     * recomputes nothing and only redraws. The method is synchronized, so concurrent calls to it
     * and to draw_Spectrum_Impulse on this panel run one at a time over the shared arrays and
     * layout fields.
     */
    public synchronized void draw_Spectrum(String ch, boolean forceDraw, String caller) {

        // Button states for setButtonImages: 2 leaves an icon as it is, 1 shows it on and 0 shows
        // it off. Below, only the toggled channel's state changes from 2.
        int buttonA = 2, buttonB = 2, buttonC = 2, buttonD = 2;
        int button1 = 2, button2 = 2, button3 = 2, button4 = 2; 

        outs = Ui.c3UnitPanel.outPanel;
        masts = Ui.c3UnitPanel.inPanel;
       
        // Remembers each panel's selected channel so it can be restored at the end, because
        // initOut1234 is called below with the drawn channel's index.
        int outSel = outs.IDX_SIDXadd;
        int mastSel = masts.IDX_SIDXadd;
       
        
        // Selects the toggled output channel, mapping "1".."4" to index 0..3, before
        // make_ioSpectrums reads its EQs. When Ui.usercode is 4 or more, outputs and inputs live
        // on separate images, so the output label is shown and the input label hidden.
        if ( ch.equals("1") || ch.equals("2") || ch.equals("3") || ch.equals("4") ) {
            outs.initOut1234(Integer.parseInt(ch.trim()) - 1, "draw_Spectrum 213"); 
            if (Ui.usercode >= 4 ) {
                jLabelGraph.setVisible(true);
                jLabelGraph0.setVisible(false);
            }
        }
        
        // Same for the inputs: "A".."D" map to index 0..3 and the input graph label is shown
        // instead.
        if ( ch.equals("A")) { 
            masts.initOut1234(0, "Spectrum inA");
            if (Ui.usercode >= 4 ) {
                jLabelGraph0.setVisible(true);
                jLabelGraph.setVisible(false);
            }
        }
        if ( ch.equals("B")) {  
            masts.initOut1234(1, "Spectrum inB"); 
            if (Ui.usercode >= 4 ) {
                jLabelGraph0.setVisible(true);
                jLabelGraph.setVisible(false);
            }
        }
        if ( ch.equals("C")) { 
            masts.initOut1234(2, "Spectrum inC");  
            if (Ui.usercode >= 4 ) {
                jLabelGraph0.setVisible(true);
                jLabelGraph.setVisible(false);
            }
        }
        if ( ch.equals("D")) { 
            masts.initOut1234(3, "Spectrum inD"); 
            if (Ui.usercode >= 4 ) {
                jLabelGraph0.setVisible(true);
                jLabelGraph.setVisible(false);
            }
        }
         
        
        BufferedImage buffereqdisplay = null; 
        BufferedImage buffereqdisplay0 = null; 
        
        // The default background is the bundled PNG, read twice because each image is drawn on
        // separately. An IOException is logged and leaves the images null. A null primary image
        // means nothing is drawn, but the selections and buttons are still updated below.
        URL url = getClass().getResource("/Ccom/images/eqBackBigDev.png");
        try { 
            buffereqdisplay = ImageIO.read(url);
            buffereqdisplay0 = ImageIO.read(url);
        } catch (IOException ex) {
            Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // In these modes the PNG is replaced by a generated grid. spectrumBackground also resets
        // sW, sH, sDbPlus and the other layout fields that the geometry below reads.
        if (Ui.usercode >= 4 ) {
            buffereqdisplay = spectrumBackground();
            buffereqdisplay0 =  spectrumBackground();
        }
        if (isFilterBuilder ) {
            buffereqdisplay =  spectrumBackground();  
            buffereqdisplay0 =  spectrumBackground();
        }
        
        double[] spectrum_list = null;
        boolean isout = true;
        
        // The spectrum is rebuilt before the flag is toggled, so it is recomputed even when this
        // toggle turns the channel off. The flag after toggling picks the button image: 1 for on,
        // 0 for off.
        if ( ch.equals("1")) {
            s1 = make_ioSpectrums(0);
            outs.isDraw1 = !outs.isDraw1;
            if (outs.isDraw1) button1 = 1; else button1 = 0; 
        } 
        if ( ch.equals("2")) {
            s2 = make_ioSpectrums(1);
            outs.isDraw2 = !outs.isDraw2;
            if (outs.isDraw2) button2 = 1; else button2 = 0; 
        } 
        if ( ch.equals("3")) {
            s3 = make_ioSpectrums(2);
            outs.isDraw3 = !outs.isDraw3;
            if (outs.isDraw3) button3 = 1; else button3 = 0; 
        } 
        if ( ch.equals("4")) {
            s4 = make_ioSpectrums(3);
            outs.isDraw4 = !outs.isDraw4;
            if (outs.isDraw4) button4 = 1; else button4 = 0; 
        } 
        if ( ch.equals("A")) {
            isout = false; 
            sA = make_ioSpectrums(4);
            masts.isDraw1 = !masts.isDraw1;
            if (masts.isDraw1) buttonA = 1; else buttonA = 0; 
        } 
        if ( ch.equals("B")) {
            isout = false; 
            sB = make_ioSpectrums(5);
            masts.isDraw2 = !masts.isDraw2;
            if (masts.isDraw2) buttonB = 1; else buttonB = 0; 
        } 
        if ( ch.equals("C")) {
            isout = false; 
            sC = make_ioSpectrums(6);
            masts.isDraw3 = !masts.isDraw3;
            if (masts.isDraw3) buttonC = 1; else buttonC = 0; 
        } 
        if ( ch.equals("D")) {
            isout = false; 
            sD = make_ioSpectrums(7);
            masts.isDraw4 = !masts.isDraw4;
            if (masts.isDraw4) buttonD = 1; else buttonD = 0; 
        } 
       
        // Default geometry: a point is drawn at y = ynull + (maxYB - minYB)/2 - yd, where yd = dB
        // * (100/15) + 108. So 0 dB gives yd 108 and y 110, and +15 dB gives yd 208 and y 10.
        // Points whose yd reaches or passes 2 or 218 are skipped.
        int maxYB = 218; // top pixel
        int minYB = 2;   // bottom pixel
        double maxdB = 15;  // +15 db
        double pixeltomaxdB = 100; // == 15dB ; pixel to dB scaling
        int x0 = 25; 
        int y0 = 220;
        int x1 = 0; int x1phase = 0;
        int y1 = 0; int y1phase = 0; 
        int ynull = 110;
        // Geometry that matches spectrumBackground's grid of sH = 260 and +/-21 dB: pixeltomaxdB
        // is 120, ynull is 125 and the midline offset is 120, a scale of about 5.71 px per dB. So
        // 0 dB lands at y = 125, the grid's middle line at 245 - 7*(240/14). At +21 dB or -21 dB,
        // yd reaches 240 or 0, which fails the strict range test, so the curve stops just inside
        // the outer lines.
        if (Ui.usercode >= 4 ) {
            x0 = 20;
            y0 = sH - 15;
            maxdB = sDbPlus;
            ynull = ((sH - 20 )/2)+5;
            pixeltomaxdB = (sH - 20)/2;
            minYB = 0; // bottom pixel
            maxYB = 240;
            
        }
        
        
        boolean makePixel = false;
        boolean showPhase = false; 
        // Phase is shown, and the stroke thickened to 2 px, only for the channel each panel has
        // selected. The index 0..3 is shifted to 1..4 to compare with channel numbers, and both
        // variables of each pair hold the same value.
        int phaseChannel = Ui.c3UnitPanel.outPanel.IDX_SIDXadd + 1;
        int selectChannel = Ui.c3UnitPanel.outPanel.IDX_SIDXadd + 1;
        int phaseChannelIn = Ui.c3UnitPanel.inPanel.IDX_SIDXadd + 1;
        int selectChannelIn = Ui.c3UnitPanel.inPanel.IDX_SIDXadd + 1;
        Color levelColor = Color.gray;
        
        if (buffereqdisplay != null) {
            Graphics2D g2d = (Graphics2D) buffereqdisplay.createGraphics();
            Graphics2D g2d0 = null;
            // The second graphics context is made only when the second image exists.
            if (buffereqdisplay0 != null) g2d0 = (Graphics2D) buffereqdisplay0.createGraphics();
            int storeSize = 1;
            if (Ui.usercode >= 4 ) storeSize = 1;
            BasicStroke bs = new BasicStroke(storeSize);     
            BasicStroke bsselected = new BasicStroke(2);  
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
            g2d.setStroke(bs);
            g2d0.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
            g2d0.setStroke(bs);
            
            // Passes r = 0..3 draw outputs 1..4 and passes r = 4..7 draw inputs A..D. Each pass
            // picks at most one curve with its color and stroke, and draws nothing if that
            // channel's flag is off. Later passes paint over earlier ones where curves cross.
            for (int r = 0; r < 8; r++) {
                
                makePixel = false; showPhase = false;
                // Resets to the thin stroke on each pass, so the selected channel's 2-pixel stroke
                // doesn't carry over to the next curve.
                g2d.setStroke(bs);
                g2d0.setStroke(bs);
                
                // outputs
                if (outs.isDraw1) { if (r==0) { spectrum_list = s1; makePixel = true; levelColor = Color.RED;  if( phaseChannel == 1 ) showPhase = true; if( selectChannel == 1 ) g2d.setStroke(bsselected);} }  
                if (outs.isDraw2) { if (r==1) { spectrum_list = s2; makePixel = true; levelColor = Color.ORANGE; if( phaseChannel == 2 ) showPhase = true; if( selectChannel == 2 ) g2d.setStroke(bsselected);} }  
                if (outs.isDraw3) { if (r==2) { spectrum_list = s3; makePixel = true; levelColor = Color.YELLOW; if( phaseChannel == 3 ) showPhase = true; if( selectChannel == 3 ) g2d.setStroke(bsselected);} }  
                if (outs.isDraw4) { if (r==3) { spectrum_list = s4; makePixel = true; levelColor = Color.GRAY;   if( phaseChannel == 4 ) showPhase = true; if( selectChannel == 4 ) g2d.setStroke(bsselected);} }
                
                // inputs
                if (Ui.usercode >= 4) {
                    // With separate input and output images, inputs reuse the output colors and
                    // thicken the stroke on the input image's context.
                    if (masts.isDraw1) { if (r==4) { spectrum_list = sA; makePixel = true; levelColor = Color.RED;  if( phaseChannelIn == 1 ) showPhase = true; if( selectChannelIn == 1 ) g2d0.setStroke(bsselected);} }  
                    if (masts.isDraw2) { if (r==5) { spectrum_list = sB; makePixel = true; levelColor = Color.ORANGE; if( phaseChannelIn == 2 ) showPhase = true; if( selectChannelIn == 2 ) g2d0.setStroke(bsselected);} }  
                    if (masts.isDraw3) { if (r==6) { spectrum_list = sC; makePixel = true; levelColor = Color.YELLOW; if( phaseChannelIn == 3 ) showPhase = true; if( selectChannelIn == 3 ) g2d0.setStroke(bsselected);}} 
                    if (masts.isDraw4) { if (r==7) { spectrum_list = sD; makePixel = true; levelColor = Color.GRAY;   if( phaseChannelIn == 4 ) showPhase = true; if( selectChannelIn == 4 ) g2d0.setStroke(bsselected);}} 
                } else {
                    // On the shared image, inputs get colors distinct from the outputs so the two
                    // sets can be told apart.
                    if (masts.isDraw1) { if (r==4) { spectrum_list = sA; makePixel = true; levelColor = Color.GREEN;  if( phaseChannelIn == 1 ) showPhase = true; if( selectChannelIn == 1 ) g2d.setStroke(bsselected);} }  
                    if (masts.isDraw2) { if (r==5) { spectrum_list = sB; makePixel = true; levelColor = Color.BLUE; if( phaseChannelIn == 2 ) showPhase = true; if( selectChannelIn == 2 ) g2d.setStroke(bsselected);} }  
                    if (masts.isDraw3) { if (r==6) { spectrum_list = sC; makePixel = true; levelColor = Color.CYAN; if( phaseChannelIn == 3 ) showPhase = true; if( selectChannelIn == 3 ) g2d.setStroke(bsselected);}} 
                    if (masts.isDraw4) { if (r==7) { spectrum_list = sD; makePixel = true; levelColor = Color.WHITE;  if( phaseChannelIn == 4 ) showPhase = true; if( selectChannelIn == 4 ) g2d.setStroke(bsselected);}}  
                }
                       
                if (makePixel) {
                    boolean draw_first = true;
                    boolean draw_first_phase = true;
                    // One x pixel per spectral line, starting at x0. Each curve is a polyline that
                    // joins every accepted point to the previously accepted one.
                    for (int xd = 0; xd < spectrallines; xd++) {
                        int yd = (int)(spectrum_list[xd] * (pixeltomaxdB/maxdB))+(maxYB - minYB)/2;
                        int yphase = 0;
                        
                        if (showPhase) {
                            // Phase is scaled so that +/-180 degrees spans +/-pixeltomaxdB pixels,
                            // the same height as +/-maxdB of magnitude. With Ui.usercode 4 or
                            // more, 90 degrees gives yphase 60 + 120 = 180 and y = 65. Phase is
                            // not clamped, so every phase point is drawn.
                            yphase = (int)(spectrum_list[xd + spectrallines] * ((double) pixeltomaxdB / 180) + (maxYB - minYB)/2);
                            // The first phase point starts the polyline at itself, so the first
                            // segment has zero length.
                            if (draw_first_phase) { draw_first_phase = false; x1phase = x0+xd; y1phase = ynull + (maxYB - minYB)/2 - yphase ; }
                            // Outputs always go to the primary image; inputs go to the second
                            // image only when Ui.usercode is 4 or more.
                            if (r < 4) {
                                g2d.setColor(Color.lightGray);
                                g2d.drawLine(x1phase, y1phase, x0 + xd, ynull + (maxYB - minYB)/2 - yphase ); 
                            } else {
                                if (Ui.usercode >= 4) {
                                    g2d0.setColor(Color.lightGray);
                                    g2d0.drawLine(x1phase, y1phase, x0+xd, ynull + (maxYB - minYB)/2 - yphase);
                                } else {
                                    g2d.setColor(Color.lightGray);
                                    g2d.drawLine(x1phase, y1phase, x0 + xd, ynull + (maxYB - minYB)/2 - yphase );
                                }
                            }
                            // This point becomes the start of the next phase segment.
                            x1phase = x0+xd; y1phase = ynull + (maxYB - minYB)/2 - yphase ;
                        }
                        
                        // Values are clamped first, then required to lie strictly inside the
                        // range. A clamped point equals a bound and fails the test, so
                        // out-of-range magnitudes are not drawn, and the next in-range point is
                        // joined straight to the last drawn one, bridging the gap.
                        if ( yd < minYB ) yd = minYB;
                        if ( yd > maxYB ) yd = maxYB;
                        if ( yd < maxYB & yd > minYB ){
                            // The polyline starts at the first in-range point, not at x0, when the
                            // curve begins outside the range.
                            if (draw_first) { draw_first = false; x1 = x0+xd; y1 = ynull + (maxYB - minYB)/2 - yd ; }
                            if (r < 4) {
                                g2d.setColor(levelColor);
                                g2d.drawLine(x1, y1, x0 + xd, ynull + (maxYB - minYB)/2 - yd );  
                            } else {
                                if (Ui.usercode >= 4) {
                                    g2d0.setColor(levelColor);
                                    g2d0.drawLine(x1, y1, x0+xd, ynull + (maxYB - minYB)/2 - yd);
                                } else {
                                    g2d.setColor(levelColor);
                                    g2d.drawLine(x1, y1, x0 + xd, ynull + (maxYB - minYB)/2 - yd );
                                }
                            }
                            
                            // This point becomes the start of the next magnitude segment.
                            x1 = x0+xd; y1 = ynull + (maxYB - minYB)/2 - yd ;
                        }
                    }
                }

            }
            
            // The finished images become the label icons. jLabelGraph0's image carries curves only
            // when Ui.usercode is 4 or more.
            ImageIcon ic = new ImageIcon(buffereqdisplay);
            ImageIcon ic0 = new ImageIcon(buffereqdisplay0);
             
            jLabelGraph.setIcon(ic);
            jLabelGraph0.setIcon(ic0);
            
        }
        
        /*
         * < button display >
         */ 
       
        masts.initOut1234(mastSel,"draw_Spectrum 234 set last in selected");
        // Together with the input-panel call just above, returns both panels to the channels that
        // were selected when the method was entered, undoing the switch made for the drawn
        // channel.
        outs.initOut1234(outSel,"draw_Spectrum 235 set last out selected");
        
        // Only the toggled channel's button changes; the others pass 2 and keep their icons.
        setButtonImages(buttonA, buttonB, buttonC, buttonD, button1, button2, button3, button4); 
        
    } /* < end draw spectrum > */
    
    
    /**
     * Builds the components with absolute bounds under a null layout. jLabelGraph and jLabelGraph0
     * occupy the same rectangle, so the visibility switches in draw_Spectrum decide which one
     * shows. In the button column each text label is added before its icon button at the same
     * bounds, and Swing paints lower-indexed children last, so the text lies over the icon.
     */
    private void initComponents() {

        jLabelPresetFile = new javax.swing.JLabel();
        jLabelGraph = new javax.swing.JLabel();
        jLabelGraph0 = new javax.swing.JLabel();
        jPanelGraphColor = new javax.swing.JPanel();
        jLabelSpectrum = new javax.swing.JLabel();
        jLabelSpectrumAllOn = new javax.swing.JLabel();
        jLabelSpectrumAllOff = new javax.swing.JLabel();
        jSpectrum = new javax.swing.JLabel();
        jSpectrumAllOn = new javax.swing.JLabel();
        jSpectrumAllOff = new javax.swing.JLabel();
        jLabelSpectrumA = new javax.swing.JLabel();
        jLabelSpectrumB = new javax.swing.JLabel();
        jLabelSpectrumC = new javax.swing.JLabel();
        jLabelSpectrumD = new javax.swing.JLabel();
        jLabelSpectrum1 = new javax.swing.JLabel();
        jLabelSpectrum2 = new javax.swing.JLabel();
        jLabelSpectrum3 = new javax.swing.JLabel();
        jLabelSpectrum4 = new javax.swing.JLabel();
        jSpectrumA = new javax.swing.JLabel();
        jSpectrumB = new javax.swing.JLabel();
        jSpectrumC = new javax.swing.JLabel();
        jSpectrumD = new javax.swing.JLabel();
        jSpectrum1 = new javax.swing.JLabel();
        jSpectrum2 = new javax.swing.JLabel();
        jSpectrum3 = new javax.swing.JLabel();
        jSpectrum4 = new javax.swing.JLabel();

        setLayout(null);

        jLabelPresetFile.setForeground(new java.awt.Color(204, 204, 204));
        jLabelPresetFile.setText("Loaded Preset File: 001 01.01.05 4420 LLMH AAAA AAAA O 05 LA12x-over70.c3d");
        add(jLabelPresetFile);
        jLabelPresetFile.setBounds(30, 10, 590, 16);

        jLabelGraph.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelGraph.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/eqBackBigDev.png"))); // NOI18N
        add(jLabelGraph);
        jLabelGraph.setBounds(0, 0, 598, 235);

        jLabelGraph0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelGraph0.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/eqBackBigDev.png"))); // NOI18N
        add(jLabelGraph0);
        jLabelGraph0.setBounds(0, 0, 598, 235);

        jPanelGraphColor.setLayout(null);

        // The "EQ Graf" title lies over jSpectrum's icon at 0,0, which has no mouse listener.
        jLabelSpectrum.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jLabelSpectrum.setForeground(new java.awt.Color(240, 240, 240));
        jLabelSpectrum.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelSpectrum.setText("EQ Graf");
        jPanelGraphColor.add(jLabelSpectrum);
        jLabelSpectrum.setBounds(0, 0, 75, 20);

        jLabelSpectrumAllOn.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jLabelSpectrumAllOn.setForeground(new java.awt.Color(240, 240, 240));
        jLabelSpectrumAllOn.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelSpectrumAllOn.setText("All On");
        jPanelGraphColor.add(jLabelSpectrumAllOn);
        jLabelSpectrumAllOn.setBounds(0, 160, 75, 20);

        jLabelSpectrumAllOff.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jLabelSpectrumAllOff.setForeground(new java.awt.Color(240, 240, 240));
        jLabelSpectrumAllOff.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelSpectrumAllOff.setText("All Off");
        jPanelGraphColor.add(jLabelSpectrumAllOff);
        jLabelSpectrumAllOff.setBounds(0, 192, 75, 20);

        jSpectrum.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        jPanelGraphColor.add(jSpectrum);
        jSpectrum.setBounds(0, 0, 75, 30);

        jSpectrumAllOn.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        // Buttons react to mouse release, not to press or click.
        jSpectrumAllOn.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jSpectrumAllOnMouseReleased(evt);
            }
        });
        jPanelGraphColor.add(jSpectrumAllOn);
        jSpectrumAllOn.setBounds(0, 160, 75, 30);

        jSpectrumAllOff.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        jSpectrumAllOff.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jSpectrumAllOffMouseReleased(evt);
            }
        });
        jPanelGraphColor.add(jSpectrumAllOff);
        jSpectrumAllOff.setBounds(0, 192, 75, 30);

        jLabelSpectrumA.setFont(new java.awt.Font("Lucida Grande", 1, 14)); // NOI18N
        jLabelSpectrumA.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelSpectrumA.setText("A");
        jPanelGraphColor.add(jLabelSpectrumA);
        jLabelSpectrumA.setBounds(0, 32, 35, 30);

        jLabelSpectrumB.setFont(new java.awt.Font("Lucida Grande", 1, 14)); // NOI18N
        jLabelSpectrumB.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelSpectrumB.setText("B");
        jPanelGraphColor.add(jLabelSpectrumB);
        jLabelSpectrumB.setBounds(0, 64, 35, 30);

        jLabelSpectrumC.setFont(new java.awt.Font("Lucida Grande", 1, 14)); // NOI18N
        jLabelSpectrumC.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelSpectrumC.setText("C");
        jPanelGraphColor.add(jLabelSpectrumC);
        jLabelSpectrumC.setBounds(0, 96, 35, 30);

        jLabelSpectrumD.setFont(new java.awt.Font("Lucida Grande", 1, 14)); // NOI18N
        jLabelSpectrumD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelSpectrumD.setText("D");
        jPanelGraphColor.add(jLabelSpectrumD);
        jLabelSpectrumD.setBounds(0, 128, 35, 30);

        jLabelSpectrum1.setFont(new java.awt.Font("Lucida Grande", 1, 14)); // NOI18N
        jLabelSpectrum1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelSpectrum1.setText("1");
        jPanelGraphColor.add(jLabelSpectrum1);
        jLabelSpectrum1.setBounds(40, 32, 35, 30);

        jLabelSpectrum2.setFont(new java.awt.Font("Lucida Grande", 1, 14)); // NOI18N
        jLabelSpectrum2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelSpectrum2.setText("2");
        jPanelGraphColor.add(jLabelSpectrum2);
        jLabelSpectrum2.setBounds(40, 64, 35, 30);

        jLabelSpectrum3.setFont(new java.awt.Font("Lucida Grande", 1, 14)); // NOI18N
        jLabelSpectrum3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelSpectrum3.setText("3");
        jPanelGraphColor.add(jLabelSpectrum3);
        jLabelSpectrum3.setBounds(40, 96, 35, 30);

        jLabelSpectrum4.setFont(new java.awt.Font("Lucida Grande", 1, 14)); // NOI18N
        jLabelSpectrum4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelSpectrum4.setText("4");
        jPanelGraphColor.add(jLabelSpectrum4);
        jLabelSpectrum4.setBounds(40, 128, 35, 30);

        jSpectrumA.setFont(new java.awt.Font("Lucida Grande", 1, 14)); // NOI18N
        jSpectrumA.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jSpectrumA.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButtonGreen.png"))); // NOI18N
        jSpectrumA.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jSpectrumAMouseReleased(evt);
            }
        });
        jPanelGraphColor.add(jSpectrumA);
        jSpectrumA.setBounds(0, 32, 35, 30);

        jSpectrumB.setFont(new java.awt.Font("Lucida Grande", 1, 14)); // NOI18N
        jSpectrumB.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jSpectrumB.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButtonLightBlue.png"))); // NOI18N
        jSpectrumB.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jSpectrumBMouseReleased(evt);
            }
        });
        jPanelGraphColor.add(jSpectrumB);
        jSpectrumB.setBounds(0, 64, 35, 30);

        jSpectrumC.setFont(new java.awt.Font("Lucida Grande", 1, 14)); // NOI18N
        jSpectrumC.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jSpectrumC.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButtonBlueGreen.png"))); // NOI18N
        jSpectrumC.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jSpectrumCMouseReleased(evt);
            }
        });
        jPanelGraphColor.add(jSpectrumC);
        jSpectrumC.setBounds(0, 96, 35, 30);

        jSpectrumD.setFont(new java.awt.Font("Lucida Grande", 1, 14)); // NOI18N
        jSpectrumD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jSpectrumD.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jSpectrumD.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jSpectrumDMouseReleased(evt);
            }
        });
        jPanelGraphColor.add(jSpectrumD);
        jSpectrumD.setBounds(0, 128, 35, 30);

        jSpectrum1.setFont(new java.awt.Font("Lucida Grande", 1, 14)); // NOI18N
        jSpectrum1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jSpectrum1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButtonLightRed.png"))); // NOI18N
        jSpectrum1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jSpectrum1MouseReleased(evt);
            }
        });
        jPanelGraphColor.add(jSpectrum1);
        jSpectrum1.setBounds(40, 32, 35, 30);

        jSpectrum2.setFont(new java.awt.Font("Lucida Grande", 1, 14)); // NOI18N
        jSpectrum2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jSpectrum2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButtonOrange.png"))); // NOI18N
        jSpectrum2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jSpectrum2MouseReleased(evt);
            }
        });
        jPanelGraphColor.add(jSpectrum2);
        jSpectrum2.setBounds(40, 64, 35, 30);

        jSpectrum3.setFont(new java.awt.Font("Lucida Grande", 1, 14)); // NOI18N
        jSpectrum3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jSpectrum3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButtonYellow.png"))); // NOI18N
        jSpectrum3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jSpectrum3MouseReleased(evt);
            }
        });
        jPanelGraphColor.add(jSpectrum3);
        jSpectrum3.setBounds(40, 96, 35, 30);

        jSpectrum4.setFont(new java.awt.Font("Lucida Grande", 1, 14)); // NOI18N
        jSpectrum4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jSpectrum4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButtonGray.png"))); // NOI18N
        jSpectrum4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jSpectrum4MouseReleased(evt);
            }
        });
        jPanelGraphColor.add(jSpectrum4);
        jSpectrum4.setBounds(40, 128, 35, 30);

        add(jPanelGraphColor);
        // The button column covers the left 75 px of the panel, overlapping the graph unless the
        // constructor has moved the graph to x = 80.
        jPanelGraphColor.setBounds(0, 0, 75, 235);
    }// </editor-fold>//GEN-END:initComponents

    private void jSpectrumAMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jSpectrumAMouseReleased
        // Toggles input A's curve and redraws all enabled curves; the handlers below do the same
        // for their own channels.
        draw_Spectrum("A",true, "Button A");
    }//GEN-LAST:event_jSpectrumAMouseReleased

    private void jSpectrumBMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jSpectrumBMouseReleased
        draw_Spectrum("B", true, "Button B");
    }//GEN-LAST:event_jSpectrumBMouseReleased

    private void jSpectrumCMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jSpectrumCMouseReleased
        draw_Spectrum("C", true, "Button C");
    }//GEN-LAST:event_jSpectrumCMouseReleased

    private void jSpectrumDMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jSpectrumDMouseReleased
        draw_Spectrum("D", true, "Button D");
    }//GEN-LAST:event_jSpectrumDMouseReleased

    private void jSpectrum1MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jSpectrum1MouseReleased
        draw_Spectrum("1", true, "Button 1");
    }//GEN-LAST:event_jSpectrum1MouseReleased

    private void jSpectrum2MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jSpectrum2MouseReleased
        draw_Spectrum("2", true, "Button 2");
    }//GEN-LAST:event_jSpectrum2MouseReleased

    private void jSpectrum3MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jSpectrum3MouseReleased
        draw_Spectrum("3", true, "Button 3");
    }//GEN-LAST:event_jSpectrum3MouseReleased

    private void jSpectrum4MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jSpectrum4MouseReleased
        draw_Spectrum("4", true, "Button 4");
    }//GEN-LAST:event_jSpectrum4MouseReleased

    private void jSpectrumAllOnMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jSpectrumAllOnMouseReleased
        // Turns every curve on.
        drawAllChannels();
    }//GEN-LAST:event_jSpectrumAllOnMouseReleased

    private void jSpectrumAllOffMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jSpectrumAllOffMouseReleased
        // Turns every curve off.
        allChannelsOff();
    }//GEN-LAST:event_jSpectrumAllOffMouseReleased

    public void drawAllChannels() { 
        // Each flag is cleared first, so the toggle inside draw_Spectrum sets it back to true.
        // Each of the eight calls recomputes one channel and redraws the whole image, so only the
        // last call shows all eight curves. The calls go through Ui.c3UnitPanel.spectrumPanel, and
        // that panel's images are the ones that change.
        OutPanel out = Ui.c3UnitPanel.outPanel;
        InPanel master = Ui.c3UnitPanel.inPanel;
        out.isDraw1 = false;
        // drawS is set to the same channel string passed to each draw.
        out.drawS = "1";Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(out.drawS, false, "draw all");
        out.isDraw2 = false; 
        out.drawS = "2";Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(out.drawS, false, "draw all");
        out.isDraw3 = false;
        out.drawS = "3";Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(out.drawS, false, "draw all");
        out.isDraw4 = false; 
        out.drawS = "4";Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(out.drawS, false, "draw all");
        master.isDraw1 = false;
        master.drawS = "A";Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(master.drawS, false, "draw all");
        master.isDraw2 = false;
        master.drawS = "B";Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(master.drawS, false, "draw all");
        master.isDraw3 = false; 
        master.drawS = "C";Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(master.drawS, false, "draw all");
        master.isDraw4 = false;
        master.drawS = "D";Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(master.drawS, false, "draw all");
    
    }
    
    public void allChannelsOff() {
        // Mirrors drawAllChannels: setting each flag to true makes the toggle turn it off. Each
        // call still recomputes that channel's spectrum, and the final redraw has no flags set, so
        // it leaves only the background.
        OutPanel out = Ui.c3UnitPanel.outPanel;
        InPanel master = Ui.c3UnitPanel.inPanel;
        out.isDraw1 = true;
        out.drawS = "1";Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(out.drawS, false, "draw all");
        out.isDraw2 = true; 
        out.drawS = "2";Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(out.drawS, false, "draw all");
        out.isDraw3 = true; 
        out.drawS = "3";Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(out.drawS, false, "draw all");
        out.isDraw4 = true; 
        out.drawS = "4";Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(out.drawS, false, "draw all");
        master.isDraw1 = true; 
        master.drawS = "A";Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(master.drawS, false, "draw all");
        master.isDraw2 = true; 
        master.drawS = "B";Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(master.drawS, false, "draw all");
        master.isDraw3 = true; 
        master.drawS = "C";Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(master.drawS, false, "draw all");
        master.isDraw4 = true; 
        master.drawS = "D";Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(master.drawS, false, "draw all");
    
    }
    
    /*
     * Image Helpers 
     */
    
    private void setButtonImages(int buttonA, int buttonB, int buttonC, int buttonD, int button1, int button2, int button3, int button4) 
    {
        // Each argument is 2 to keep the current icon, 1 to show it at full strength, or 0 to show
        // it at 20 % opacity. A 0 loads the full icon first and builds the translucent copy from
        // it, so repeated 0 states never stack transparency.
        if (buttonA != 2)
        {
            jSpectrumA.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButtonGreen.png")));
            if (buttonA == 0) jSpectrumA.setIcon(new ImageIcon(loadTranslucentImage(.2f, jSpectrumA.getIcon()))); 
        }
        if (buttonB != 2)
        {
            jSpectrumB.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButtonLightBlue.png")));
            if (buttonB == 0) jSpectrumB.setIcon(new ImageIcon(loadTranslucentImage(.2f, jSpectrumB.getIcon()))); 
        }
        if (buttonC != 2)
        {
            jSpectrumC.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButtonBlueGreen.png")));
            if (buttonC == 0) jSpectrumC.setIcon(new ImageIcon(loadTranslucentImage(.2f, jSpectrumC.getIcon()))); 
        }
        if (buttonD != 2)
        {
            jSpectrumD.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
            if (buttonD == 0) jSpectrumD.setIcon(new ImageIcon(loadTranslucentImage(.2f, jSpectrumD.getIcon()))); 
        }

        if (button1 != 2)
        {
            jSpectrum1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButtonLightRed.png")));
            if (button1 == 0) jSpectrum1.setIcon(new ImageIcon(loadTranslucentImage(.2f, jSpectrum1.getIcon()))); 
        }
        if (button2 != 2)
        {
            jSpectrum2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButtonOrange.png")));
            if (button2 == 0) jSpectrum2.setIcon(new ImageIcon(loadTranslucentImage(.2f, jSpectrum2.getIcon()))); 
        }
        if (button3 != 2)
        {
            jSpectrum3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButtonYellow.png")));
            if (button3 == 0) jSpectrum3.setIcon(new ImageIcon(loadTranslucentImage(.2f, jSpectrum3.getIcon()))); 
        }

        if (button4 != 2)
        {
            // Button 4 uses smallButtonDarkGray.png here. The constructor's setButtonImages call
            // replaces initComponents' smallButtonGray.png with it at startup.
            jSpectrum4.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButtonDarkGray.png")));
            if (button4 == 0) jSpectrum4.setIcon(new ImageIcon(loadTranslucentImage(.2f, jSpectrum4.getIcon())));
        }
    }
    
    /**
     * Renders the icon into a new premultiplied ARGB image of the same size, painting with
     * SRC_OVER at the given alpha (0 is fully transparent, 1 is unchanged). For example, 0.2 keeps
     * 20 % of each pixel's opacity. An icon that reports zero or negative width or height makes
     * the BufferedImage constructor throw IllegalArgumentException.
     */
    public BufferedImage loadTranslucentImage(float transperancy, Icon loaded)
    {
        BufferedImage aimg = new BufferedImage(loaded.getIconWidth(), loaded.getIconHeight(), BufferedImage.TYPE_INT_ARGB_PRE);
        Graphics2D g = (Graphics2D)aimg.createGraphics();

        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, transperancy));
        loaded.paintIcon(null, g, 0,0);
        g.dispose();
        return aimg;
    }
    
   /*    
    * SpectrumDraw Background   
    */ 
    
    private BufferedImage spectrumBackground() 
    {
        // Resets the shared layout fields on every call, overwriting any values set elsewhere.
        // Filter-builder mode then widens the plot to 1024x640, +/-24 dB and 0..48000 Hz.
        if (Ui.usercode >= 4 ) {
            sW = 598;
            sH = 260;
            sDbPlus = 21;
            sDbMinus = 21;
            sDbPerLine = 3; // ylines every 3db
            sFreq0 = 1;
            sFreqUpper = 20000;
        } else {
            sW = 598;
            sH = 260;
            sDbPlus = 21;
            sDbMinus = 21;
            sDbPerLine = 3; // ylines every 3db
            sFreq0 = 20;
            sFreqUpper = 20000;
        }
        
        // for 640 x 1024 panel used in filterbuilder:
        if (isFilterBuilder) {  
             sW = 1024;  
             sH = 640;  
             sDbPlus = 24;
             sDbMinus = 24;
             sDbPerLine = 3; // ylines every 3db
             sFreq0 = 0;
             sFreqUpper = 48000;
            
        }
       
        // Resizes the graph labels to the plot size; jLabelGraph0 is resized only while it is
        // visible.
        if(jLabelGraph0.isVisible()) {
            jLabelGraph0.setBounds(0,0,sW,sH);
            jLabelGraph.setBounds(0,0,sW,sH);
        } else {
            jLabelGraph.setBounds(0,0,sW,sH);
        }
        
        // The plot spans x0 = 20 to xM = sW - 5 horizontally, and y from 5 at the top to y0 = sH -
        // 15 at the bottom.
        double biW = sW;
        double biH = sH;
        double x0 = 20;
        double y0 = sH - 15;
        double xM = sW - 5;
        // dbLines uses integer division, (21 + 21)/3 = 14, giving gaps of 240/14, about 17.14 px.
        // Filter-builder mode gives 48/3 = 16 gaps of 620/16 = 38.75 px.
        double dbLines = ((sDbPlus + sDbMinus)/sDbPerLine);
        double dbLineDistance = (sH - 20)/dbLines;
        
        double fLines = 10;
        if (sFreqUpper > 20000) fLines = 11;
        
        double fLinesDistance = ((sW - 5) - x0)/fLines;
        double f0str = Math.round(sFreq0 * 1.575 * (double)10)/(double)10;
        double f0Line = fLinesDistance/sFreq0 * (f0str - sFreq0) + 5;
        
        int strokePixel = 1;
        
        Color bgColor =new Color(39, 11, 20);
        Color dbLColor =new Color(107, 29, 22);
        Color db0LColor = new Color(192, 55, 16); 
        
        // One extra pixel in each direction so strokes on the right and bottom edges fit inside
        // the image.
        BufferedImage bi = new BufferedImage((int)biW + strokePixel, (int)biH + strokePixel, BufferedImage.TYPE_INT_RGB);
        Graphics2D g2d = bi.createGraphics();

        g2d.setColor(bgColor);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
        g2d.fillRect(0, 0, (int)biW + strokePixel, (int)biH + strokePixel);
        
        BasicStroke bs = new BasicStroke(strokePixel);
        // Dash pattern of 6 px drawn and 8 px skipped, used for the inner dB lines.
        float dash1[] = {6.0f,8.0f,6.0f,8.0f};
        Stroke dotted = new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL,0,dash1, 0);
        
        // border line
        g2d.setStroke(bs);
        g2d.setColor(dbLColor);
        g2d.drawLine((int)x0, (int)y0, (int)x0, 5);
        // The right border is drawn at xM - 1 so the 1-pixel stroke stays inside the plot.
        g2d.drawLine((int)xM-strokePixel, (int)y0, (int)xM-strokePixel, 5); 
        
        
        int ydraw = 0;
        int txtH = 7;
        int txtW = 15;
        String dbStr = "";
        g2d.setFont(new Font("Helvetica Neue", 0, 9));
        
        // dB lines
        for (int i = 0; i <= (int)dbLines; i++)
        {
            // Line i sits at y0 - i*dbLineDistance and stands for i*sDbPerLine - sDbMinus dB: i =
            // 0 is -21 dB at y 245, i = 7 is 0 dB at y 125, and i = 14 is +21 dB at y 5. The
            // bottom, middle and top lines are solid and brighter; the rest are dashed.
            ydraw = (int)(y0 - dbLineDistance * i);
            g2d.setColor(dbLColor);
            g2d.setStroke(dotted);
            if (i == 0) { g2d.setStroke(bs); g2d.setColor(db0LColor); }
            if (i == (int)dbLines/2)  { g2d.setStroke(bs); g2d.setColor(db0LColor); }
            if (i == (int)dbLines)  { g2d.setStroke(bs); g2d.setColor(db0LColor); }
            g2d.drawLine((int)x0, ydraw, (int)xM, ydraw);
            g2d.setColor(db0LColor);
            dbStr = ""+(i*sDbPerLine-sDbMinus);
            // Labels skip the two outer lines. Each label sits 15 px left of the axis and 7 px
            // lower, so its text straddles the line; for example i = 1 prints "-18".
            if (i != 0 && i != (int)dbLines) g2d.drawString(dbStr, (int)x0-txtW, ydraw+txtH);
        } 
        
        // frequency lines, logarithmic scale
        int fStr = 0;
        // The frequency axis is log10, with 1 Hz at x0 and sFreqUpper at xM whatever sFreq0 is:
        // 573/log10(20000) gives about 133.2 px per decade. So 100 Hz falls at about x 286, 1 kHz
        // at about 419, and 20 kHz at 593.
        fLinesDistance = ((sW - 5) - x0)/Math.log10(sFreqUpper);
        f0Line = 0;
        int i = 0;
        // Grid frequencies step by 1 from 1 to 10, by 10 up to 100, and so on, then by 10000 from
        // 10000. The loop ends after drawing 50000. At sW = 598 the lines for 30000..50000 land
        // right of the image and are clipped.
        while (i < 48000) {
            if (i < 10) {
                i = i + 1;
            } else if ( 10 <= i && i < 100 ) { 
                i = i + 10;
            } else if ( 100 <= i && i < 1000 ) {
                 i = i + 100;
            } else if ( 1000 <= i && i < 10000 ) {
                i = i + 1000;
            } else if ( 10000 <= i && i < 50000 ) {
                i = i + 10000;
            }else {
                i = 48000;
            }
            fStr = i;
            g2d.setColor(dbLColor);
            g2d.drawLine((int)(x0 + f0Line + fLinesDistance * Math.log10(i)), (int)y0, (int)(x0 + f0Line + fLinesDistance * Math.log10(i)), 5);
            g2d.setColor(db0LColor);
            // Labels go only on frequencies whose digits include 1, 2 or 5: 1, 2, 5, 10, 20, 50,
            // 100, 200 and 500 as plain numbers, and from 1000 up as thousands + "K" + hundreds
            // digit, so 2000 prints "2K0" and 10000 prints "10K0". Values such as 30 or 4000 get a
            // line but no label.
            if ( i == 1 ) {
                g2d.drawString("1",(int)(x0 + f0Line +fLinesDistance * Math.log10(i)), (int)(y0+txtH+5));
            } else if (fStr < 100 && ( ("" + fStr).contains("5") || ("" + fStr).contains("1") || ("" + fStr).contains("2") ) ) {
                g2d.drawString(""+fStr,(int)(x0 + f0Line + fLinesDistance * Math.log10(i)), (int)(y0+txtH+5));
            } else if (fStr < 1000 && ( ("" + fStr).contains("5") || ("" + fStr).contains("1") || ("" + fStr).contains("2") ) ) {
                g2d.drawString(""+fStr,(int)(x0 + f0Line + fLinesDistance * Math.log10(i)), (int)(y0+txtH+5));
                
            } else if ( ("" + fStr).contains("5") || ("" + fStr).contains("1") || ("" + fStr).contains("2") ) {
                 // fStr / 1000 is integer division before Math.round, so it truncates: 1500 would
                 // give fnew 1 and frest 5, printing "1K5".
                 int fnew = Math.round(fStr / 1000);
                 int frest = (fStr - (fnew * 1000 )) / 100;
                 g2d.drawString(""+fnew+"K"+frest,(int)(x0 + f0Line + fLinesDistance * Math.log10(i)), (int)(y0+txtH+5));
            }
        }

        g2d.dispose();
        return bi;
    }
    
    
   /*
    *  scope begin
    */
    
    synchronized public void  draw_Spectrum_Impulse(double[] spectrum_list ) {
        
        // Plots one array as a single red curve over a fresh background, drawing only on
        // jLabelGraph. Every element is a point, one per pixel from x0, rather than the magnitude
        // and phase halves used by make_ioSpectrums. The geometry always follows the scheme used
        // when Ui.usercode is 4 or more.
        System.out.println("SpectrumPanel 931 Draw Impulse:");
        BufferedImage buffereqdisplay = null; 
        buffereqdisplay = spectrumBackground();
        
        int spectrallines_ = spectrum_list.length;
        
        int maxYB = 218; // top pixel
        int minYB = 2;   // bottom pixel
        double maxdB = 15;  // +15 db
        double pixeltomaxdB = 100; // == 15dB ; pixel to dB scaling
        int x0 = 25; 
        int y0 = 220;
        int x1 = 0;
        int y1 = 0;
        int ynull = 110;
        double xM = sW - 5;
         
        x0 = 20;
        y0 = sH - 15;
        maxdB = sDbPlus;
        ynull = ((sH - 20 )/2)+5;
        pixeltomaxdB = (sH - 20)/2;
        minYB = 0; // bottom pixel
        // maxYB of 620 gives a midline offset of 310. With the filter builder's sH = 640, ynull is
        // 315 and pixeltomaxdB is 310, so a value of 0 lands at y 315, and values strictly between
        // -24 and +24 pass the range test, spanning y 5..625. With sH = 260 the same test passes
        // values up to about +/-54, well beyond the image, where drawing is clipped.
        maxYB = 620;
        
        
        boolean makePixel = false; 
        
        if (buffereqdisplay != null) {
            Graphics2D g2d = (Graphics2D) buffereqdisplay.createGraphics();
            int storeSize = 1;
            if (Ui.usercode >= 4 ) storeSize = 1;
            BasicStroke bs = new BasicStroke(storeSize);        
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
            g2d.setStroke(bs);
            
            for (int r = 0; r < 8; r++) {
                
                makePixel = true;
                g2d.setColor(Color.RED);
                
                if (makePixel) {
                    boolean draw_first = true;
                    for (int xd = 0; xd < spectrallines_; xd++) {
                        int yd = (int)(spectrum_list[xd] * (pixeltomaxdB/maxdB))+(maxYB - minYB)/2;
                        if ( yd < minYB ) yd = minYB;
                        if ( yd > maxYB ) yd = maxYB;
                        if ( yd < maxYB & yd > minYB ){
                            // The first accepted point starts the polyline at itself, so the first
                            // segment has zero length.
                            if (draw_first) { draw_first = false; x1 = x0+xd; y1 = ynull + (maxYB - minYB)/2 - yd ; }
                            
                            g2d.drawLine(x1, y1, x0 + xd, ynull + (maxYB - minYB)/2 - yd ); 
                            x1 = x0+xd; y1 = ynull + (maxYB - minYB)/2 - yd ;
                        }
                    }
                }
                 
            }
            
            // jLabelGraph0 keeps whatever image it had.
            ImageIcon ic = new ImageIcon(buffereqdisplay);
            jLabelGraph.setIcon(ic);
        } 
    }
    
   /*
    *  scope end
    */
    
    int spectrallines;
    /**
     * Cached curves per channel: s1..s4 for outputs and sA..sD for inputs, each laid out as
     * magnitude dB then phase degrees. A channel's array is refreshed only when that channel is
     * toggled, so when channel 2 is toggled, curve 1 is redrawn from the data computed at its own
     * last toggle.
     */
    double[] s1, s2, s3, s4, sA, sB, sC, sD;
    
    /**
     * Layout fields are written by the constructor and by spectrumBackground. draw_Spectrum and
     * draw_Spectrum_Impulse read them after spectrumBackground has run.
     */
    int sW;
    int sH;
    int sDbPlus;
    int sDbMinus;
    int sDbPerLine; // ylines every 3db
    /**
     * Lowest frequency passed to CalcBiquadSpectrum; it is 0 in filter-builder mode.
     */
    int sFreq0;
    int sFreqUpper;
    
    /**
     * Panels read on each draw, reassigned from Ui.c3UnitPanel at the start of both
     * make_ioSpectrums and draw_Spectrum.
     */
    OutPanel outs = null;
    InPanel masts = null;
   
    /**
     * When true, make_ioSpectrums prints each EQ's Q, gain, frequency and converted type.
     */
    public boolean debug= false;
    
    public JLabel labelPresetFile; 
    
    /**
     * Read by draw_Spectrum and spectrumBackground to switch to the 1024x640 grid. Field
     * initializers run before the constructor body, so the constructor always sees false. Set it
     * after construction, and the next spectrumBackground call applies the 1024x640, +/-24 dB,
     * 0..48000 Hz grid.
     */
    public boolean isFilterBuilder = false;  // modified for 640 x 1024 display used in filterbuilder
  
    // Variables declaration - do not modify                     
    private javax.swing.JLabel jLabelGraph;
    /**
     * Input graph image when Ui.usercode is 4 or more, shown in place of jLabelGraph while an
     * input channel is drawn; hidden otherwise.
     */
    private javax.swing.JLabel jLabelGraph0;
    private javax.swing.JLabel jLabelPresetFile;
    private javax.swing.JLabel jLabelSpectrum;
    private javax.swing.JLabel jLabelSpectrum1;
    private javax.swing.JLabel jLabelSpectrum2;
    private javax.swing.JLabel jLabelSpectrum3;
    private javax.swing.JLabel jLabelSpectrum4;
    private javax.swing.JLabel jLabelSpectrumA;
    private javax.swing.JLabel jLabelSpectrumAllOff;
    private javax.swing.JLabel jLabelSpectrumAllOn;
    private javax.swing.JLabel jLabelSpectrumB;
    private javax.swing.JLabel jLabelSpectrumC;
    private javax.swing.JLabel jLabelSpectrumD;
    /**
     * The 75-pixel button column holding the channel toggles and the All On and All Off buttons;
     * it is hidden when Ui.usercode is 4 or more.
     */
    private javax.swing.JPanel jPanelGraphColor;
    /**
     * Header icon behind the "EQ Graf" title; it has no mouse listener.
     */
    private javax.swing.JLabel jSpectrum;
    private javax.swing.JLabel jSpectrum1;
    private javax.swing.JLabel jSpectrum2;
    private javax.swing.JLabel jSpectrum3;
    private javax.swing.JLabel jSpectrum4;
    private javax.swing.JLabel jSpectrumA;
    private javax.swing.JLabel jSpectrumAllOff;
    private javax.swing.JLabel jSpectrumAllOn;
    private javax.swing.JLabel jSpectrumB;
    private javax.swing.JLabel jSpectrumC;
    private javax.swing.JLabel jSpectrumD;
    // End of variables declaration//GEN-END:variables
}
