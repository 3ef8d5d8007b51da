/*
 * Shows a level meter for two input pairs and two output pairs, driven by packed device data.
 * Public setters take either integer bitmasks of limit and clip flags or byte arrays holding eight
 * 4-byte values. Each setter decodes its data and moves bar components and sets text labels on the
 * four child panels. Level readings go into a ten-row ring buffer of eight channels (dbval, row
 * r). The background thread started by make_PEAK_RMS folds that buffer into a per-channel mean and
 * maximum every 20 ms, and Set_Vu_Status starts a loop that redraws the first two input bars from
 * the limiter values. The helper Thread subclasses are used through overloaded run methods, so
 * their work happens on the caller's thread; only the two bitmask setters hand their component
 * changes to the Swing event thread.
 */
package Ccom.Unit;

import Ccom.Ui;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class DesignerLevelJPanel extends JPanel {
    
    private static final long serialVersionUID = 4915200000000000031L;

    /** Creates new form DesignerLevelJPanel */
    public DesignerLevelJPanel() {
        initComponents();
        // When Ui.usercode is below 4, the generated layout is replaced: every child becomes
        // 80x200, the second column starts at x=80, and the output row is 200 tall instead of 320.
        if(Ui.usercode<4){
            designerInLedBarJPanel1.setBounds(0, 0, 80, 200);
            designerInLedBarJPanel2.setBounds(80, 0, 80, 200);
            designerOutLedBarJPanel1.setBounds(0, 200, 80, 200);
            designerOutLedBarJPanel2.setBounds(80, 200, 80, 200);
            
        }
        
        // Public aliases used by every setter below: in12/in34 take channels 0-3 of the level data
        // and out12/out34 take channels 4-7.
        in12=designerInLedBarJPanel1;
        in34=designerInLedBarJPanel2;
        out12=designerOutLedBarJPanel1;
        out34=designerOutLedBarJPanel2;
    }
    public DesignerInLedBarJPanel in12,in34;
    public DesignerOutLedBarJPanel out12,out34;
    
    /**
     * Pause in milliseconds for both endless background loops (Object.wait takes milliseconds).
     */
    int makeRMSPEAKtime=20;
    /**
     * Floor used to reset the ring buffer and as the starting maximum in make_PEAK_RMS.
     */
    int mindbval=-80;
    /**
     * dbval is the ring of 10 snapshots of 8 channels, indexed c+8*row; dbvalPeak holds the latest
     * limiter reading per channel, in tenths of dB from convertLevel.
     */
    int dbval[] = new int[80] , dbvalPeak[] = new int[8];
    /**
     * Only the first 16 slots are written: the mean of channel i at [i] and its maximum at [i+8].
     */
    int dbvalRMSPEAK[] = new int[80];
    /**
     * Current ring row; it counts down from 9 to 0 and wraps.
     */
    int r=0;
    
    /**
     * Filling every slot with the floor makes the mean and maximum read -80 before any readings
     * arrive, instead of 0.
     */
    public void dbval_Init(){
        for(int i=0;i<dbval.length;i++){
            dbval[i]=mindbval;
        }
        
    }
    
    /**
     * run(int,int) is an overload, not Thread.run, so the decoding happens on the calling thread
     * and no new thread is started.
     */
    public void setLimits(int c, int count) {
        Set_Limits da = new Set_Limits();
        da.run(c,  count);
    }
    class Set_Limits extends Thread {

        public void run(int c, int count) {
            Integer.toBinaryString(c);
            String bitstr0 = "00000000000000000000000000000000";
            String bitstr1 = Integer.toString(c, 2);

            // Left-pads the binary digits to 32 characters; for example c=19 gives "10011" with 27
            // zeros in front, and after the reversal below, index 0 holds bit 0.
            if (bitstr1.length() < 32) {
                bitstr0 = bitstr0.substring(0, (32 - bitstr1.length())) + bitstr1;
            }

            // bit 0 first
            String bitstrZ = new StringBuffer(bitstr0).reverse().toString();
            
            final String bitstr=bitstrZ;

            // Swing components are changed on the event dispatch thread, so the flag updates are
            // queued there.
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    {
                        // Bits 0-3 are the peak-limit flags for out12 left/right and out34
                        // left/right, and bits 4-7 are the RMS-limit flags in the same order; each
                        // character parses to 0 or 1. For example, c=19 (bits 0, 1 and 4) sets
                        // both out12 peak flags and the out12 left RMS flag.
                        out12.setLimitLeftPeak(Integer.parseInt(bitstr.substring(0, 1)));
                        out12.setLimitRightPeak(Integer.parseInt(bitstr.substring(1, 2)));
                        out34.setLimitLeftPeak(Integer.parseInt(bitstr.substring(2, 3)));
                        out34.setLimitRightPeak(Integer.parseInt(bitstr.substring(3, 4)));
                        out12.setLimitLeftRms(Integer.parseInt(bitstr.substring(4, 5)));
                        out12.setLimitRightRms(Integer.parseInt(bitstr.substring(5, 6)));
                        out34.setLimitLeftRms(Integer.parseInt(bitstr.substring(6, 7)));
                        out34.setLimitRightRms(Integer.parseInt(bitstr.substring(7, 8)));
                        out12.updateUI();
                        out34.updateUI();

                    }
                }
            });


        }
    }
    
    /**
     * Same synchronous overload pattern as setLimits; only the component updates are deferred to
     * the event thread.
     */
    public void setClipData(int data) {
        Set_Clip da = new Set_Clip();
        da.run(data);
    }
    
    class Set_Clip extends Thread {

        public void run(int data) {

            {

                // Same padding and reversal as in Set_Limits, so index n of bitstr is bit n of
                // data.
                String bitstr0 = "00000000000000000000000000000000";
                String bitstr1 = Integer.toString(data, 2);

                if (bitstr1.length() < 32) {
                    bitstr0 = bitstr0.substring(0, (32 - bitstr1.length())) + bitstr1;
                }

                String bitstrZ = new StringBuffer(bitstr0).reverse().toString();
            
                final String bitstr=bitstrZ;
                
                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        // Bit 0 sets AES on both inputs. Bits 4, 5 and 6 set clip on out12 left,
                        // out12 right and out34 left. Bits 7, 8 and 9 set protect, SMPS and amp
                        // error on both inputs, and bit 10 sets clip on out34 right. Bits 1-3 and
                        // those above 10 are not read. For example, data=0x410 (bits 4 and 10)
                        // sets only out12 left clip and out34 right clip.
                        in12.setLimitAES(Integer.parseInt(bitstr.substring(0, 1)));
                        in34.setLimitAES(Integer.parseInt(bitstr.substring(0, 1)));
                        out12.setLimitLeftClip(Integer.parseInt(bitstr.substring(4, 5)));
                        out12.setLimitRightClip(Integer.parseInt(bitstr.substring(5, 6)));
                        out34.setLimitLeftClip(Integer.parseInt(bitstr.substring(6, 7)));
                        in12.setLimitProtect(Integer.parseInt(bitstr.substring(7, 8)));
                        in12.setLimitSMPS(Integer.parseInt(bitstr.substring(8, 9)));
                        in12.setLimitAmpError(Integer.parseInt(bitstr.substring(9, 10)));
                        in34.setLimitProtect(Integer.parseInt(bitstr.substring(7, 8)));
                        in34.setLimitSMPS(Integer.parseInt(bitstr.substring(8, 9)));
                        in34.setLimitAmpError(Integer.parseInt(bitstr.substring(9, 10)));

                        out34.setLimitRightClip(Integer.parseInt(bitstr.substring(10, 11)));
                        in12.updateUI();
                        in34.updateUI();
                        out12.updateUI();
                        out34.updateUI();

                    }
                });


            }
        }
    }
    /**
     * Takes the clip flags as a digit string: characters 0-3 map to out12 left/right and out34
     * left/right. Unlike setClipData, the components are changed directly on the caller's thread.
     * A string shorter than 4 characters throws StringIndexOutOfBoundsException, and a non-digit
     * character throws NumberFormatException.
     */
    public void setClipFromProtLim(String data) {
        Set_ClipFromProtLim da = new Set_ClipFromProtLim();
        da.run(data);
    }
    
    class Set_ClipFromProtLim extends Thread {

        public void run(String data) {

            {

                    out12.setLimitLeftClip(Integer.parseInt(data.substring(0, 1)));
                    out12.setLimitRightClip(Integer.parseInt(data.substring(1, 2)));
                    out34.setLimitLeftClip(Integer.parseInt(data.substring(2, 3)));
                    out34.setLimitRightClip(Integer.parseInt(data.substring(3, 4)));
                    
            }
            }
    }
    private String getdBfromData(int x) {

    String dBval;

        
    // Reinterprets the bits as an IEEE float amplitude, converts it to dB and rounds to three
    // decimals; for example, the bits of 0.5f give -6.0206, shown as "-6.021 dB".
    float asFloat = Float.intBitsToFloat(x);    
    
    double db = 20 * Math.log10(asFloat);

    dBval = ((Math.round((db * 1000)) / 1000.0)) + " dB";

    return dBval;
}
    /**
     * peak must hold at least 32 bytes, four per channel; the update runs on the caller's thread.
     */
    public void setLimiterValuesDesigner(byte[] peak) {
        SetLimiterLevel da = new SetLimiterLevel();
        da.run(peak);
    }
    
    class SetLimiterLevel extends Thread {

        public void run(byte[] leds) {
            int peak, y = 25;
            int h = out12.BarLimitHight;
            double p;
            int barWidth = 5;
            
            // RMS bars (rr, channels 0-3) sit one bar width to the right of the reduction bars
            // (re, channels 4-7) in each column.
            int barLeftX = 20;
            int barRightx = 60;
            int c;
            
            
            
            
            for (c = 0; c < 8; c++) {
                
                // Bytes c*4 to c*4+3 are combined by getU32 and converted to tenths of dB.
                p = convertLevel(NBytesToInt.getU32(leds[0 + c * 4], leds[1 + c * 4], leds[2 + c * 4], leds[3 + c * 4]),0);
                
                // The unclamped value is stored, so drawLeds can see positive or very negative
                // readings.
                dbvalPeak[c] = (int) p;

                // A reading at or above 0 draws no bar; readings below -80 tenths are capped, so a
                // bar hangs at most 80 px down from y=25. For example, p=-45 gives a bar 45 px
                // tall.
                if(p>=0){ peak=0;}
                     
                     else {
                       if (p < -80) p = -80;
                       peak = (int) p;
                   
                }
                
                    if (c == 0) {
                        
                        
                        // The cast applies to p before the division, so p=-45 yields the label
                        // "4.5": reduction shown as a positive dB figure, at most 8.0 after the
                        // cap.
                        out12.setLevelLeftReductionRMS(""+(int)p/-10.0);
                        
                        out12.rrL.setBounds(barLeftX+(1*barWidth), y, barWidth, -peak);
                        
                        
                    }
                    if (c == 1) {
                       
                        out12.setLevelRightReductionRMS(""+(int)p/-10.0);
                        out12.rrR.setBounds(barRightx+(1*barWidth), y, barWidth, -peak);
                        
                    }
                    
                    if (c == 2) {
                        
                        
                        out34.setLevelLeftReductionRMS(""+(int)p/-10.0);
                        out34.rrL.setBounds(barLeftX+(1*barWidth), y, barWidth, -peak);
                        
                        
                    }
                    if (c == 3) {
                        
                        out34.setLevelRightReductionRMS(""+(int)p/-10.0);
                        out34.rrR.setBounds(barRightx+(1*barWidth), y, barWidth, -peak);
                    }
                    
                 if (c == 4) {
                        
                        
                        out12.setLevelLeftReduction(""+(int)p/-10.0);
                        out12.reL.setBounds(barLeftX, y, barWidth, -peak);
                        
                        
                    }
                    if (c == 5) {
                        out12.setLevelRightReduction(""+(int)p/-10.0);
                        out12.reR.setBounds(barRightx, y, barWidth, -peak);
                        
                    }
                    if (c == 6) {
                        out34.setLevelLeftReduction(""+(int)p/-10.0);
                        out34.reL.setBounds(barLeftX, y, barWidth, -peak);
                        
                        
                    }
                    if (c == 7) {
                        out34.setLevelRightReduction(""+(int)p/-10.0);
                        out34.reR.setBounds(barRightx, y, barWidth, -peak);
                        
                        
                    }
             
                
            }
        
            
        }
    }
    
    // raw float bits -> level in tenths of dB
    int convertLevel(int _l, int ch){
                // For example, the bits of 0.5f give -6.0206 dB; round(-60.206) is -60, divided by
                // 10 gives -6.0, and times 10 returns -60.
                float asFloat = Float.intBitsToFloat(_l);
                double db = 20 * Math.log10(asFloat);
                // Zero gives log10 = -Infinity; Math.round then returns Long.MIN_VALUE and the int
                // cast saturates to Integer.MIN_VALUE. A negative float gives NaN, which rounds to
                // 0.
                int rt= (int)(10*((Math.round((db* 10))/10.0)));
                return rt;
            }

    /**
     * dataByte must hold at least 32 bytes; the update runs on the caller's thread.
     */
    public void setLEDs(byte[] dataByte) {
        SetLevel_LEDs da = new SetLevel_LEDs();
        da.run(dataByte);
    }
    
    class SetLevel_LEDs extends Thread {

        public void run(byte[] dataByte) {
            boolean debug=false;
            int peak;           //LED position
            double p=0;
            // Bar bottoms in screen coordinates: a bar set to (x, y-peak, w, peak) grows upward
            // from y. in34 uses in12's height and out34 uses out12's.
            int y = in12.BarHight+25;
            int yout = out12.BarHight+25;
            int h = in12.BarHight;
            int hout = out12.BarHight;
            
            int barWidth = 10;
            int barWidthIn = 20;
            
            int barLeftX = 10;
            int barRightx = 50;
            int c;
            if(debug) System.out.print("DesignerLevelJPanel 101 Level ");
            // The row moves before writing, counting 9, 8, ..., 0, 9; since r starts at 0, the
            // first call writes row 9.
            if(r>0) r=r-1;else r=9;
            for (c = 0; c < 8; c++) {
            // The raw value is stored unconverted, unlike the limiter path; the labels show it
            // divided by 10.
            dbval[c+(8*r)]=(int)(NBytesToInt.getU32(dataByte[0+c*4], dataByte[1+c*4], dataByte[2+c*4], dataByte[3+c*4]));
            p = dbval[c+(8*r)];
                int debugval=-680;
                if(debug) System.out.print(""+"ch"+c+"@"+(c+(8*r)) +": "+dbval[c+(8*r)]+" peak"+dbvalPeak[c]);
                // A reading of 20 or more skips this channel's bar and label update entirely, but
                // its value stays in the ring.
                if(p<20){
                 // Readings from 0 to 19 fill the bar. Negative readings are clamped at -680 and
                 // scaled at 4 units per pixel: with a bar height of 200, p=-200 gives 150 px, and
                 // the clamp leaves at least height-170.
                 if (p >= 0) {
                     if(c>3) peak = hout; else peak = h;}
                 else {
                     if (p < debugval) 
                          p = debugval;
                     if (c > 3) {
                         
                         p = hout + p / 4;
                         peak = (int) p;
                     } else {
                         p = h + p / 4;
                         
                         peak = (int) p;
                         
                    }
                    
                    
                }
                // Channels 0-3 drive the 20-px input bars and channels 4-7 the 10-px output bars.
                if (c == 0) {
                    
                    in12.pmL.setBounds(barLeftX, y-peak, barWidthIn, peak);
                    
                    in12.setLevelLeft(""+((double)dbval[c+(8*r)]/10));
                    
                }

                if (c == 1) {
                    
                    in12.pmR.setBounds(barRightx, y-peak, barWidthIn, peak);
                    in12.setLevelRight(""+((double)dbval[c+(8*r)]/10));
                        
                }
                if (c == 2) {
                    in34.pmL.setBounds(barLeftX, y-peak, barWidthIn, peak);
                    in34.setLevelLeft(""+((double)dbval[c+(8*r)]/10));
                        
                    
                }
                if (c == 3) {
                    in34.pmR.setBounds(barRightx, y-peak, barWidthIn, peak);
                    in34.setLevelRight(""+((double)dbval[c+(8*r)]/10));
                    
                }
                
                
                if (c == 4) {
                    
                    out12.pmL.setBounds(barLeftX, yout-peak, barWidth, peak);
                    out12.setLevelLeft(""+((double)dbval[c+(8*r)]/10));
                }

                if (c == 5) {
                    out12.pmR.setBounds(barRightx, yout-peak, barWidth, peak);
                    out12.setLevelRight(""+((double)dbval[c+(8*r)]/10));
                        
                }
                if (c == 6) {
                    out34.pmL.setBounds(barLeftX, yout-peak, barWidth, peak);
                    out34.setLevelLeft(""+((double)dbval[c+(8*r)]/10));
                    
                    
                }
                if (c == 7) {
                    out34.pmR.setBounds(barRightx, yout-peak, barWidth, peak);
                    out34.setLevelRight(""+((double)dbval[c+(8*r)]/10));
                    
                }
                
            }
            }
        if(debug) System.out.println(""+ "DesignerLevelJPanel 126 Level ");
        debug=false;
            
        }
        
}
    
    /**
     * Maps dbvalPeak in tenths of dB to a bar height: 0 gives 90, -300 gives 60, anything below
     * -900 gives 0, and a positive value such as 50 gives 95. Only channels 0 and 1 are drawn,
     * both at x=5 and 2 px wide, on the same pmL/pmR components that setLEDs positions, so
     * whichever runs last sets their bounds.
     */
    public void drawLeds(){
        int peak,y=60+72;
        for (int c = 0; c < 8; c++) {
                    peak = dbvalPeak[c];
                    if(peak==0){
                        peak=90;
                    }else{
                        
                        if(peak<-900) {
                            peak=-900;
                            }
                        peak=(90+(peak/10));
                        
                    }    
                if (c == 0) {
                    
                    in12.pmL.setBounds(5, y-peak, 2, peak);
                }

                if (c == 1) {
                    in12.pmR.setBounds(5, y-peak, 2, peak);
                        
                }
                
            }
    }
    
    /**
     * Each call starts another endless thread that runs drawLeds off the event thread. Inside the
     * synchronized run, wait releases the thread's own monitor and returns after the timeout, so
     * it acts as a 20 ms pause; an interrupt is logged and the loop continues.
     */
    public void Set_Vu_Status() {
    
    Thread t=new Thread(){
        public synchronized void run(){
            while(true){                   
                
                drawLeds();
            
                try{
                    
                    wait(makeRMSPEAKtime);
                    
                }catch (InterruptedException ex) {
                    Logger.getLogger(DesignerLevelJPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        
    
    };
 t.start();                 
} 
    
    /**
     * invokeLater only launches the worker; the averaging runs on a minimum-priority background
     * thread that never ends and swallows every exception.
     */
    public void make_PEAK_RMS(){
        boolean debug=false;
        
        SwingUtilities.invokeLater(new Runnable() {
        
            
            @Override
            public void run() {
                
 Thread t=new Thread(){
     @Override
     public synchronized void run(){
         setPriority(Thread.MIN_PRIORITY);
         while(true){                   
                 try{
                     // average and maximum over the 10 stored samples of each channel
                     for(int i=0; i<8; i++){
                         final double minval=mindbval;
                     // The maximum starts at the floor, so ten samples all below -80 still report
                     // -80. The "RMS" is the arithmetic mean of the stored values: nine samples of
                     // -80 and one of -20 give a mean of -74 and a maximum of -20.
                     double PEAK=minval;
                     double RMS=0;
                     for(int k=0; k<10;k++){
                      double dbval_i_k=dbval[i+(8*k)];
                      RMS+=dbval_i_k;
                      if(PEAK<dbval_i_k){
                          PEAK=dbval_i_k;
                      }
                     
                     
                     
                     
                     }
                     dbvalRMSPEAK[i]=(int)(RMS/10.0);
                     dbvalRMSPEAK[i+8]=(int)(PEAK);
                     
                     
                     }
                    wait(makeRMSPEAKtime);
                    
                }catch(InterruptedException e){
                    }catch(Exception e){
                        
                    }
             

                }
         }
     
     };

     t.start();    

                
            }
        });
        
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        designerInLedBarJPanel1 = new Ccom.Unit.DesignerInLedBarJPanel();
        designerInLedBarJPanel2 = new Ccom.Unit.DesignerInLedBarJPanel();
        designerOutLedBarJPanel1 = new Ccom.Unit.DesignerOutLedBarJPanel();
        designerOutLedBarJPanel2 = new Ccom.Unit.DesignerOutLedBarJPanel();

        // A null layout keeps the setBounds positions below; a layout manager would otherwise
        // reposition the children.
        setLayout(null);

        add(designerInLedBarJPanel1);
        // By default the inputs sit in a 200-px row, 70 and 80 px wide, and the outputs sit below
        // at y=200 with a height of 320.
        designerInLedBarJPanel1.setBounds(0, 0, 70, 200);

        add(designerInLedBarJPanel2);
        designerInLedBarJPanel2.setBounds(70, 0, 80, 200);

        add(designerOutLedBarJPanel1);
        designerOutLedBarJPanel1.setBounds(0, 200, 70, 320);

        add(designerOutLedBarJPanel2);
        designerOutLedBarJPanel2.setBounds(70, 200, 80, 320);

    }// </editor-fold>//GEN-END:initComponents
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private Ccom.Unit.DesignerInLedBarJPanel designerInLedBarJPanel1;
    private Ccom.Unit.DesignerInLedBarJPanel designerInLedBarJPanel2;
    private Ccom.Unit.DesignerOutLedBarJPanel designerOutLedBarJPanel1;
    private Ccom.Unit.DesignerOutLedBarJPanel designerOutLedBarJPanel2;
    // End of variables declaration//GEN-END:variables
    
}
