/*
 * Turns raw meter data from a unit into LED levels on up to four UnitIconLedPanel meters. setUip
 * must be called first: it stores the owning UnitIconPanel and the four meters, and without it
 * both setters fail on a null uip. Each setter reads four-byte channel words from a byte array,
 * converts them to tenths of a dB with convertLevel, and passes levels within a cap to the meters.
 * The Thread subclasses are driven through an overloaded run(byte[]), so no thread is started and
 * the work runs on the caller's thread.
 */
package Ccom;

import Ccom.Unit.NBytesToInt;

public class UnitIconPanelPeakMeter {
    
   
    public int[] agc1 = new int[10];
    public int[] agc2 = new int[10];
    public int[] agc3 = new int[10];
    public int[] agc4 = new int[10];
    public int[] peak1 = new int[10];
    public int[] peak2 = new int[10];
    public int[] peak3 = new int[10];
    public int[] peak4 = new int[10];
    public int[] flim1 = new int[10];
    public int[] flim2 = new int[10];
    public int[] flim3 = new int[10];
    public int[] flim4 = new int[10];
    

    private UnitIconPanel uip;
    private int useIOchannel;
    private UnitIconLedPanel m1;
    private UnitIconLedPanel m2;
    private UnitIconLedPanel m3;
    private UnitIconLedPanel m4;
    private int ledWidth;
    private int ledHight;
   
    private String InputSetupUpper;
    private String InputSetupLower;
    
    public void setUip(UnitIconPanel _uip, UnitIconLedPanel _m1, UnitIconLedPanel _m2, 
                        UnitIconLedPanel _m3, UnitIconLedPanel _m4) {
        uip = _uip;
        m1 = _m1;
        m2 = _m2;
        m3 = _m3;
        m4 = _m4;
        
        // These panel values are copied once here, so later changes on the panel are not seen by
        // this object.
        useIOchannel = uip.useIOchannel;
        
        // Every setLevel call in this class passes this LED width of 3 and height of 10.
        ledWidth = 3;
        ledHight = 10;
        
        InputSetupUpper = uip.getInputSetupUpper();
        InputSetupLower = uip.InputSetupLower;
    }
    
    
    
    public void setLimiterLevelUpper(byte[] peak) {
        new SetLimiterLevelUpper().run(peak);
    }
    public void setLimiterLevelLower(byte[] peak) {
        new SetLimiterLevelLower().run(peak);
    }
    class SetLimiterLevelUpper extends Thread {

        public void run(byte[] leds) {
            // Channels 4 to 7 sit at byte offsets 16, 20, 24 and 28, so leds needs at least 32
            // bytes or indexing throws ArrayIndexOutOfBoundsException.
            int chA = 4;
            int chB = 5;
            int chC = 6;
            int chD = 7;

            // levels are shown only in view modes 13 and 6
            if ((uip.unitsViewMode == 13) || (uip.unitsViewMode == 6)) {
                int l1 = convertLevel(NBytesToInt.getU32(leds[0 + (4 * chA)], leds[1 + (4 * chA)], leds[2 + (4 * chA)], leds[3 + (4 * chA)]), 0);
                int l2 = convertLevel(NBytesToInt.getU32(leds[0 + (4 * chB)], leds[1 + (4 * chB)], leds[2 + (4 * chB)], leds[3 + (4 * chB)]), 1);
                int l3 = convertLevel(NBytesToInt.getU32(leds[0 + (4 * chC)], leds[1 + (4 * chC)], leds[2 + (4 * chC)], leds[3 + (4 * chC)]), 2);
                int l4 = convertLevel(NBytesToInt.getU32(leds[0 + (4 * chD)], leds[1 + (4 * chD)], leds[2 + (4 * chD)], leds[3 + (4 * chD)]), 3);
                
                if (Ui.useNewScann) {
                    // Levels above 10, that is above 1.0 dB, are dropped, and the meter keeps
                    // whatever level it last showed.
                    if (l1 <= 10) {
                        UnitIconPanelPeakMeter.this.m1.setLevel(l1, UnitIconPanelPeakMeter.this.ledWidth,
                                UnitIconPanelPeakMeter.this.ledHight, 0);
                    }
                    ;
                    if (l2 <= 10) {
                        UnitIconPanelPeakMeter.this.m2.setLevel(l2, UnitIconPanelPeakMeter.this.ledWidth,
                                UnitIconPanelPeakMeter.this.ledHight, 0);
                    }
                    ;
                    // Panels whose type is 2 get only the first two meters updated here.
                    if (uip.type != 2) {
                        if (l3 <= 10) {
                            UnitIconPanelPeakMeter.this.m3.setLevel(l3, UnitIconPanelPeakMeter.this.ledWidth,
                                    UnitIconPanelPeakMeter.this.ledHight, 0);
                        }
                        ;
                        if (l4 <= 10) {
                            UnitIconPanelPeakMeter.this.m4.setLevel(l4, UnitIconPanelPeakMeter.this.ledWidth,
                                    UnitIconPanelPeakMeter.this.ledHight, 0);
                        }
                        ;
                    } ;
                 }
                }     }    }
    
    
    class SetLimiterLevelLower extends Thread {

        public void run(byte[] leds) {
            int chA = 4;
            int chB = 5;
            int chC = 6;
            int chD = 7;

            // levels are shown only in view modes 13 and 6
            if ((uip.unitsViewMode == 13) || (uip.unitsViewMode == 6)) {

                // Reads the same channels 6 and 7 that the upper setter feeds to its third and
                // fourth meters, but caps at 24, i.e. 2.4 dB, instead of 10.
                int l3 = convertLevel(NBytesToInt.getU32(leds[0 + (4 * chC)], leds[1 + (4 * chC)], leds[2 + (4 * chC)], leds[3 + (4 * chC)]), 2);
                int l4 = convertLevel(NBytesToInt.getU32(leds[0 + (4 * chD)], leds[1 + (4 * chD)], leds[2 + (4 * chD)], leds[3 + (4 * chD)]), 3);

                if (Ui.useNewScann) {
                    if (l3 <= 24) {
                        UnitIconPanelPeakMeter.this.m3.setLevel(l3, UnitIconPanelPeakMeter.this.ledWidth,
                                UnitIconPanelPeakMeter.this.ledHight, 0);
                    }
                    ;
                    if (l4 <= 24) {
                        UnitIconPanelPeakMeter.this.m4.setLevel(l4, UnitIconPanelPeakMeter.this.ledWidth,
                                UnitIconPanelPeakMeter.this.ledHight, 0);
                    }
                    ;
                }
    }     }    }
    
    
    
  

    /**
     * Reads level as the bits of an IEEE float and returns 20·log10 of it in tenths of a dB.
     * Example: 0.5f is -6.0206 dB, giving -60, and 1.0f gives 0. Zero yields -Infinity, which
     * Math.round turns into Long.MIN_VALUE and the int cast into Integer.MIN_VALUE, passing every
     * cap; a negative float yields NaN and rounds to 0.
     */
    int convertLevel(int level, int ch) {
        float as_float = Float.intBitsToFloat(level);
        double db = (20.0 * Math.log10(as_float));
        int r = (int)(Math.round(db * 10.0) / 10.0 * 10.0);
        return r;
    }
    
    private String getDBfromFloat(int x) {
        float as_float = Float.intBitsToFloat(x);
        double db = (20.0 * Math.log10(as_float));
        String dBval = (Math.round(db*1000.0)/1000.0) + " dB";
        return dBval;
    }

}
