/*
 * Shows and edits the output section of a four-output unit. One output at a time is selected, and
 * its EQ, crossover, limiter, special and clip limiter, gain, delay, phase, sum source, mute,
 * sensor and speaker values are fed to child panels. Every parameter is named by a decimal
 * "IDX.SIDX" string key. initOut1234_ offsets the base IDX or SIDX numbers by the selected output
 * (IDX_SIDXadd, 0..3) and, once dataLoaded is true, reads values from the shared Ui.c3UnitPanel
 * cache. User changes go to the device through C3UnitPanel.connection and are then written back
 * into that cache. Ui.usercode 4 or above selects the CA layout; lower values select the CO
 * layout.
 */
package Ccom.Unit.OutputParameter;

import Ccom.Ui;
import Ccom.UiComponents.UiSelectDialogHorizontal;
import Ccom.UiComponents.UiSelectSpeakerJDialog;
import Ccom.UiPresetManipulation;
import Ccom.Unit.C3UnitPanel;
import Ccom.Unit.PresetLoadDialog;
import Ccom.Unit.SetDataValues;
import Ccom.Unit.XoverType;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Per-output state lives in public fields. The IDX and SIDX fields are base addresses that get
 * offset by the selected output. The numbered value fields (mute1..4, gain1..4 and so on) keep
 * each output's last value read from the cache.
 */
public class OutPanel extends javax.swing.JPanel {

    private static final long serialVersionUID = 4915200000000000028L;
    /**
     * Slot layout: 0..39 hold the ten EQ keys, 40..42 delay, gain and phase, 43..46 crossover,
     * 47..54 limiter, 55..59 FIR and mode, 60 sensor, 61..76 special limiter, 77..80 clip limiter
     * and 81 the visual setup key. Slots 0..39 are filled by initEQIDX_SIDX on every selection.
     * The others are filled only by the getC3 readers, which run only while dataLoaded is true, so
     * those slots stay null until then.
     */
    public             String outIDX_SIDX[] = new String[82];  // contain the idx->sidx  of the last loaded out
    public int outSelected = 0;     // the actual out 1/2/3/4
    /**
     * Set only by initOut1234_ and read by nearly every key builder. It is added directly to some
     * numbers (EQ, crossover and special limiter IDX; delay, outsum and visual SIDX) and
     * multiplied by a step of 10 for others (gain, phase, limiter and clip limiter SIDX).
     */
    public int IDX_SIDXadd = 0;     //  0/1/2/3 index for i +=1 when selected one of out1234
    /**
     * Base IDX of the EQ block. Output n uses 0x50+n, so out1..out4 appear as IDX 80..83 in the
     * decimal keys.
     */
    public int eqIDX1234   = 0x50;   //  
    public int eqSIDX      = 0x0a;   // sub index of the first pEQ
    /**
     * These offsets describe type, frequency, gain and Q inside one band and the band spacing.
     * initEQIDX_SIDX writes the resulting band SIDX values 0x0a, 0x0e ... 0x2e as literals rather
     * than computing them from these fields.
     */
    public int eqSIDXType =  0;
    public int eqSIDXHz   =  1;
    public int eqSIDXdB   =  2;
    public int eqSIDXQ    =  3;
    public int eqSIDXstep =  4;       // step between eqs
    /**
     * FIR block IDX numbers. getC3firModeModeDelayGainDelay adds the output number to these,
     * giving IDX 40..43 and 44..47, each read at SIDX firGainSIDX (7).
     */
    public int firHiIDX      = 0x28;   //  
    public int firLoIDX      = 0x2c;   //  
    public int firIDXstep    = 1;   //  
    public int firFilterSIDX = 0x64; 
    public int firGainSIDX   = 7;
    /**
     * The mode block keeps one IDX for all outputs and adds the output number to the SIDX. Mode
     * keys are therefore 7.30..7.33 and mode delay keys 7.40..7.43.
     */
    public int firModeIDX         = 7;   //  
    public int firModeSIDX        = 0x1e;   //  
    public int firModeDelaySIDX   = 0x28;   //  
    public int firModeSIDXstep    = 1;   //  
    
    public int xoverIDX    = 0x3c;   // with add of IDX_SIDXadd => out1..out4
    public int xoverSIDXHP = 0x0a;   // HP type, frequency at +1
    public int xoverSIDXLP = 0x0e;   // LP type, frequency at +1
    /**
     * Last crossover values read by getC3Xover. The frequencies are shown as read with a "Hz"
     * suffix, while the type numbers are turned into names by XoverType.
     */
    public int xoverHPType = 0;  
    public int xoverHPFrequ = 0x14;  
    public int xoverLPType = 0;  
    public int xoverLPFrequ = 0x14;
    
    /**
     * Passed to the spectrum panel's draw_Spectrum when a CA level label is pressed.
     */
    public String drawS = "";  // 1 or 2 or 3 or 4
    public boolean isDraw1 =false;
    public boolean isDraw2 =false;
    public boolean isDraw3 =false;
    public boolean isDraw4 =false;

    /**
     * Gates every cache read in initOut1234_. While it is false, selecting an output only
     * re-addresses the child panels and redraws the current field values.
     */
    public boolean dataLoaded;
    // mute  outx
    int muteIDX       = 0x16;   //  
    int muteSIDX1234  = 0x0e;   // 0x0e = out1
    public int mute1   = 0;        
    public int mute2   = 0;
    public int mute3   = 0;
    public int mute4   = 0;
    // sensor  outx
    int sensorIDX       = 0x13;   //  
    int sensorSIDX  = 0x1e;   // 0x1e = out1
    public int sensor1   = 0;        
    public int sensor2   = 0;
    public int sensor3   = 0;
    public int sensor4   = 0;
    //delay in and out 
    public int delayIDX       = 0x18;   //  
    public int delaySIDX      = 0x0e;  
    public int delayfirSIDX   = 0x12;  
    public int delayStep      = 96;
    public int delay     =   0;    // out 
    public int delay1    =         0;
    public int delay2    =         0;
    public int delay3    =         0;
    public int delay4    =         0;
    public int delayMax  =   2879;
    public int delayMin  =      0;
    //gain in and out 
    public int gainIDX    = 0x1a;   //  
    public int gainSIDX   = 0x0a;   // 0x0a = out1
    public int gainSIDXstep = 10;   // step between outputs
    public int gainStep   =   10;   // gain step for access and display
    public int gain     =   -1200;  // out 
    public int gain1    =   -1200;
    public int gain2    =   -1200;
    public int gain3    =   -1200;
    public int gain4    =   -1200;
    public int gainMax  =    150;
    public int gainMin  =  -1200;     
    // phase in and out 
    public int phaseIDX    = 0x1a;   //  
    public int phaseSIDX   = 0x0b;   // 0x0b = out1 
    public int phaseSIDXstep = 10;   // step between outputs
    int phase  = 0;                // in and out
    int phase1 = 0;                // in and out
    int phase2 = 0;                // in and out
    int phase3 = 0;                // in and out
    int phase4 = 0;                // in and out
    // outsum
    public int outsumIDX    = 0x22;   //  
    public int outsumSIDX   = 0x0a;   // 0x0a = out1
    public int outsum     =      0;  
    public int outsum1    =      0;
    public int outsum2    =      0;
    public int outsum3    =      0;
    public int outsum4    =      0;
    // Limiter
    int limIDX            = 0x1d;  
    public int limRMSSIDX  =  0x0a; 
    public int limPeakSIDX =  0x5a; 
    public int limSIDXstep =    10;  // step between outputs
    public int limSIDXAttack = 2;
    public int limSIDXRelease = 3;
    public int limSIDXHold = 4;
    public int limSIDXThresholdDBU1;
    int limSIDXTav = 6;

    // Limiter Compressor
    public int limRMSThreshold = 100;     // 0 = 0 dB
    public int limRMSThresholdDBU = 0;    // 0 = 0 dB
    public int limRMSAttack = 1;
    public int limRMSRelease = 1;         
    public int limRMSHold = 4800;         // 96 = 1 ms
    double limRMSTav = 0.001;

    public int limPeakThreshold = 100;    // 0 = 0 dB
    public int limPeakThresholdDBU = 0;   // 0 = 0 dB
    public int limPeakAttack = 1;
    public int limPeakRelease = 1;
    public int limPeakHold = 4800;        // 96 = 1 ms
    double limPeakTav = 0.001;
    
    // special Limiter
    public int slimIDX = 0x5a; 
    public int slimOnOff = 0;
    public int slimThreshold = 0;  
    public int slimAttack = 200;  
    public int slimRelease = 100;  
    public int slimRatio = 50;  
    
    /**
     * The clip limiter keeps IDX 0x1c and uses SIDX 10+10n per output. Attack, release and
     * threshold arrive as raw float bit patterns and are decoded in setClipSpecialLimiterPanel.
     */
    public int cliplimIDX = 0x1c;  
    public int cliplimSIDX =  0x0a; 
    public int cliplimSIDXstep =    10;  

    public int cliplimOnOff = 0;  
    public int cliplimAttack = 200;  
    public int cliplimRelease = 100;  
    public int cliplimActGain = 0;  
    public int cliplimThreshold = -20;  
    
    // visual in setup 
    public int visualInIDX    = 11;  
    public int visualInSIDX   = 0x0a;  
    public int visualInSetup  =   -1;  

    // speaker in out
    public int speakerIDX    = 0x05;  
    public int speakerSIDX   = 0x64;  
    public int speakerSIDXstep   = 1;  
    public int speaker1   =   0; 
    public int speaker2   =   0;
    public int speaker3   =   0; 
    public int speaker4   =   0;
    // Lists ****************************************************
    XoverType xOver = new XoverType(); 
    /**
     * Shared icon instances for both button sizes: red marks an on state for the CO mute and sum
     * buttons, and yellow marks the selected output button.
     */
    public ImageIcon smallButtonRed = new ImageIcon(getClass().getResource("/Ccom/images/smallButtonRed.png"));
    public ImageIcon smallButton = new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"));
    public ImageIcon bigButton = new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"));
    public ImageIcon bigButtonYellow = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonYellow.png"));
    
    /**
     * Public aliases of the generated pEQPanel1..10 fields, assigned in the constructor after the
     * panels exist. The same ten panels are reachable under both names.
     */
    public PEQPanel    EQ1;
    public PEQPanel    EQ2;
    public PEQPanel    EQ3;
    public PEQPanel    EQ4;
    public PEQPanel    EQ5;
    public PEQPanel    EQ6;
    public PEQPanel    EQ7;
    public PEQPanel    EQ8;
    public PEQPanel    EQ9;
    public PEQPanel    EQ10;
    /**
     * Aliases of the crossover, limiter and special limiter panels, assigned in the constructor
     * like the EQ aliases.
     */
    public HPLPPanel HPLP;
    public LimiterPanel Limiter;
    public SpecialLimiterPanel SpecialLimiterPanel;
    /**
     * Horizontal shift used by showMoreEq. 320 px equals four EQ slots of 80 px in the CO layout,
     * which is the width of the four panels it hides.
     */
    int move= -320;

    /**
     * Builds the generated components first, because the resets and layout changes below act on
     * them. Then it resets the address and value fields to their defaults; delayStep 0x60 is 96
     * and delayMax 0xb3f is 2879. Next it picks the layout from Ui.usercode. Last, it selects out1
     * through initOut1234_.
     */
    public OutPanel() {
        initComponents();
        IDX_SIDXadd    = 0;
        eqIDX1234      = 0x50;
        eqSIDX         = 0x0a;
        eqSIDXType     =  0;
        eqSIDXHz       =  1;
        eqSIDXdB       =  2;
        eqSIDXQ        =  3;
        eqSIDXstep     =  4;   
        firHiIDX       = 0x28;
        firLoIDX       = 0x2c;
        firIDXstep      = 1;   //  
        firFilterSIDX  = 0x64; 
        firGainSIDX    = 7;
        firModeIDX         = 7;   //  
        firModeSIDX        = 0x1e;   //  
        firModeDelaySIDX   = 0x28;   //  
        firModeSIDXstep    = 1;   //  
        xoverIDX       = 0x3c;
        xoverSIDXHP    = 0x0a;
        xoverSIDXLP    = 0x0e;
        xoverHPType    = 0; 
        xoverHPFrequ   = 0x14; 
        xoverLPType    = 0; 
        xoverLPFrequ   = 0x14; 
        drawS = "";
        isDraw1 =false;
        isDraw2 =false;
        isDraw3 =false;
        isDraw4 =false;
        muteIDX        = 0x16;
        muteSIDX1234   = 0x0e;   // 0x0e = out1
        mute1          = 0;        
        mute2          = 0;
        mute3          = 0;
        mute4          = 0;
        sensorIDX        = 0x13;
        sensorSIDX     = 0x1e;
        sensor1        = 0;        
        sensor2        = 0;
        sensor3        = 0;
        sensor4        = 0;
        delayIDX        = 0x18;
        delaySIDX       = 0x0e;    // sidx
        delayfirSIDX    = 0x12;  
        delayStep       = 0x60;
        delay      = 0;    // out  
        delay      = 0x01;    
        delay      = 0x02;    
        delay      = 0x03;    
        delay      = 0x04;    
        delayMax   = 0xb3f;
        delayMin   = 0x0;
        gainIDX          = 0x1a;
        gainSIDX         = 0x0a;   
        gainSIDXstep     = 10;   
        gainStep         = 10;   // gain step for access and display
        gain       = -1200;  
        gain1      = -1200;  
        gain2      = -1200; 
        gain3      = -1200;  
        gain4      = -1200;  
        gainMax    = 150;
        gainMin    = -1200; 
        phaseIDX          = 0x1a;
        phaseSIDX         = 0x0b;  
        phaseSIDXstep     = 10;   
        phase = 0;          
        phase1 = 0;          
        phase2 = 0;          
        phase3 = 0;          
        phase4 = 0;          
        outsumIDX          = 0x22;
        outsumSIDX         = 0x0a;  
        outsum     =      0; 
        outsum1    =      0;
        outsum2    =      0;
        outsum3    =      0;
        outsum4    =      0;
        limIDX            = 0x1d;  
        limRMSSIDX         =  0x0a; 
        limPeakSIDX        =  0x5a; 
        limSIDXstep        =  10;  
        limSIDXAttack      =  2;  
        limSIDXRelease     =  3;  
        limSIDXHold        =  4;  
        limSIDXTav         =  6;  
        limRMSThreshold    = 100;
        limRMSThresholdDBU = 0;
        limRMSAttack       = 1;
        limRMSRelease      = 1;      
        limRMSHold         = 4800;       
        limRMSTav          = 0.001;
        limPeakThreshold   = 100;
        limPeakThresholdDBU= 0; 
        limPeakAttack      = 1;
        limPeakRelease     = 1;      
        limPeakHold        = 4800;       
        limPeakTav         = 0.001; 
        slimIDX            = 0x5a;  
        cliplimIDX         = 0x1c;  
        cliplimSIDX        =  0x0a; 
        cliplimSIDXstep    =   10;  
        slimOnOff          = 0;
        slimThreshold      = 0;  
        slimAttack         = 200;  
        slimRelease        = 100;  
        slimRatio          = 50;  
        cliplimOnOff       = 0;  
        cliplimAttack      = 200;  
        cliplimRelease     = 100;  
        cliplimActGain     = 0;  
        cliplimThreshold   = -20;  
        visualInIDX        = 11;  
        visualInSIDX       = 0x0a;  
        visualInSetup      = -1;  
        speakerIDX         = 0x05;  
        speakerSIDX        = 0x64;  
        speakerSIDXstep    = 1;  
        speaker1   =   0; 
        speaker2   =   0;
        speaker3   =   0; 
        speaker4   =   0;

        // These assignments must follow initComponents, which creates the panels they point to.
        EQ1     = pEQPanel1;
        EQ2     = pEQPanel2;
        EQ3     = pEQPanel3;
        EQ4     = pEQPanel4;
        EQ5     = pEQPanel5;
        EQ6     = pEQPanel6;
        EQ7     = pEQPanel7;
        EQ8     = pEQPanel8;
        EQ9     = pEQPanel9;
        EQ10    = pEQPanel10;
        
        HPLP    =      hPLPPanel1;
        Limiter =      limiterPanel1;
        SpecialLimiterPanel = specialLimiterPanel1;
        // Cleared here so the initOut1234_ call at the end of the constructor skips every cache
        // read and only addresses and draws defaults.
        dataLoaded = false;
        
        // CA layout: the CA row panel replaces the CO button column and the special limiter is
        // hidden. Each GainPanel gets an IDX_SIDX_ID of 0..3 so it stands for one fixed output.
        if (Ui.usercode >= 4){
            jPanelOutSelectCA.setVisible(true);  
            jPanelOutSelectCO.setVisible(false); 
            specialLimiterPanel1.setVisible(false); 
            gainPanel1.IDX_SIDX_ID= 0;
            gainPanel2.IDX_SIDX_ID= 1;
            gainPanel3.IDX_SIDX_ID= 2;
            gainPanel4.IDX_SIDX_ID= 3;
            
            this.setBackground(Color.black);

        }else{
            // CO layout puts everything in one 160-px-high row. Gain sits at x 160, crossover at
            // 240, the ten EQ panels every 80 px from 320 to 1040, the limiter at 1120 and the
            // special limiter at 1280, with jPanelEQLim widened to 1680 px. Only gainPanel1 stays
            // visible, and it shows the selected output.
            gainPanel1.setBounds( 160,   0,   75,160); 
            hPLPPanel1.setBounds(240,   0,   75,160); 
            jPanelEQLim.setBounds(    0,   0, 1680,160); 
            pEQPanel1 .setBounds( 320,   0,   75,160); 
            pEQPanel2 .setBounds( 400,   0,   75,160); 
            pEQPanel3 .setBounds( 480,   0,   75,160); 
            pEQPanel4 .setBounds( 560,   0,   75,160); 
            pEQPanel5 .setBounds( 640,   0,   75,160); 
            pEQPanel6 .setBounds( 720,   0,   75,160); 
            pEQPanel7 .setBounds( 800,   0,   75,160); 
            pEQPanel8 .setBounds( 880,   0,   75,160); 
            pEQPanel9 .setBounds( 960,   0,   75,160); 
            pEQPanel10.setBounds(1040,   0,   75,160); 
            // Adding limiterPanel1 here moves it out of this panel, because a Swing component has
            // only one parent. From then on it slides with the EQ row in showMoreEq.
            jPanelEQLim.add(limiterPanel1);
            limiterPanel1.setBounds(1120,              0
                                    , 160,             160); 
            specialLimiterPanel1.setBounds(1280,              0
                                            , 400,             160); 
            jPanelOutSelectCA.setVisible(false); 
            gainPanel2.setVisible(false); 
            gainPanel3.setVisible(false); 
            gainPanel4.setVisible(false); 
        }
        initOut1234_(0,"init");
    }
    
    
    public void copyToOut1andSaveToSpeaker(){
    }

    /**
     * 
     * @param valOut1234 
     */
    public void initOut1234 (int valOut1234,String caller) {
        // Public entry that forwards to initOut1234_. Caller strings starting with "Button" come
        // from the output selection handlers and can trigger the one-time panel resize there.
        this.initOut1234_(valOut1234,caller);
    }
    
    
    /**
     * Slides the EQ and limiter row by move pixels and hides or shows the first four EQ panels.
     * show=true moves the row 320 px left and hides them; show=false moves it 320 px right and
     * shows them. Calls must alternate: two true calls in a row leave the row at x -640 from 0.
     */
    public void showMoreEq(boolean show){
        
        if(show){
            jPanelEQLim.setLocation(jPanelEQLim.getX()+move,jPanelEQLim.getY());
            pEQPanel1.setVisible(!show);
            pEQPanel2.setVisible(!show);
            pEQPanel3.setVisible(!show);
            pEQPanel4.setVisible(!show);
        }else{
            jPanelEQLim.setLocation(jPanelEQLim.getX()-move,jPanelEQLim.getY());
            pEQPanel1.setVisible(!show);
            pEQPanel2.setVisible(!show);
            pEQPanel3.setVisible(!show);
            pEQPanel4.setVisible(!show);
        }
    }

    /**
     * Steps run in a fixed order. Addresses reach the child panels before the getC3 readers run,
     * because getC3eq and getC3SpecialLimiter make the panels read with their new IDX and SIDX.
     * initUnitOut runs last so it draws the fields those readers just filled.
     */
    private  void initOut1234_ (int valOut1234,String caller) {
        // Runs only on an output button press in CA mode with caCanMakeSpeaker set and
        // showSpeakerEQ still false. It moves this panel to y 120 with height 180 and shrinks the
        // input panel to height 100. Setting Ui.showSpeakerEQ stops the resize from repeating, and
        // the constructor's "init" caller never matches.
        if (caller.startsWith("Button") && Ui.caCanMakeSpeaker && Ui.usercode>=4 && !Ui.showSpeakerEQ){
            Ui.c3UnitPanel.outPanel.setBounds( 0,  120, Ui.c3UnitPanel.outPanel.getWidth(),180);
            Ui.c3UnitPanel.inPanel.setBounds(  0, 0, Ui.c3UnitPanel.inPanel.getWidth(),100);
            Ui.showSpeakerEQ=true;
        }
        IDX_SIDXadd = valOut1234;
        togleOutButton(IDX_SIDXadd);                    // the out button
        // The EQ IDX is 0x50 plus the output, for example 82 for out3.
        initEQIDX_SIDX  (eqIDX1234+IDX_SIDXadd);        // the 10 eq 0x0a+0x04*i & the used outs 
        initXoverIDX_SIDX  (   IDX_SIDXadd   );         // the Xover
        initLimiterIDX_SIDX  ( IDX_SIDXadd  );          // the Limiters
        initSpecialLimiterIDX_SIDX(  IDX_SIDXadd  );     // the Special Limiters
        // Without loaded data only addresses and highlights change, and the value fields keep what
        // they held before.
        if (dataLoaded){
            getC3eq                 (    );    // the eq  
            getC3MuteGainDelayPhase   (    );    // the mute g d phase
            getC3firModeModeDelayGainDelay	 (	  );             //	fir data delay in
            getC3Xover                 (xoverIDX
                                         +IDX_SIDXadd);    // the xover
            getC3Limiter             (IDX_SIDXadd*limSIDXstep);    // the Limiter
            getC3SpecialLimiter      ( IDX_SIDXadd  );   // the SLim
            // Sensor states and speaker names are read for all four outputs on every selection,
            // not only for the selected one.
            loadSensorDataAndSetButtons();
            this.getOutSpeakerNames();
        }
        initUnitOut(IDX_SIDXadd);
    }
    
   
    /**
    * 
    * @param IDX_SIDXadd 0 /1/2/3    1xx /2xx/3xx/4xx
    */
    public void initXoverIDX_SIDX ( int IDX_SIDXadd  ){
        // The crossover IDX is 0x3c plus the output (60..63), with the HP type at SIDX 10. Only
        // this HP SIDX is handed to the panel.
        hPLPPanel1.setIDX_SIDX(xoverIDX+IDX_SIDXadd,xoverSIDXHP);
    }

    // Limiter ********************************************************************************************************************************
    public void initLimiterIDX_SIDX ( int IDX_SIDXadd  ){
        // Passes IDX 29 with SIDX 10, 20, 30 or 40 for out1..out4, the start of that output's RMS
        // block.
        limiterPanel1.setIDX_SIDX(this.limIDX, this.limRMSSIDX+IDX_SIDXadd*limSIDXstep);    // limiter SIDX +10 per output
    }

    //special Limiter *************************************************************************************************************************
    public void initSpecialLimiterIDX_SIDX ( int IDX_SIDXadd ){
        // The special limiter's IDX moves with the output while its SIDX stays 1. The clip limiter
        // keeps IDX 0x1c and uses SIDX 30 for out3.
        this.specialLimiterPanel1.setSlimIDX_SIDX(this.slimIDX+IDX_SIDXadd,1);    // special limiter slim IDX +1 per output
        this.specialLimiterPanel1.setClipIDX_SIDX(this.cliplimIDX
                                                  , this.cliplimSIDX+IDX_SIDXadd*cliplimSIDXstep );              // special limiter clip SIDX +10 per output
    }

    // pEQ *************************************************************************************************************************
    /**
     * 
     * @param IDX 0x50/0x51/0x52/0x53 for out1..out4
     */
    public void initEQIDX_SIDX (int IDX){
        // Bands sit 4 SIDX apart starting at 0x0a, so band k (1..10) uses SIDX 10+4(k-1). Together
        // the ten bands' four values occupy SIDX 10 to 49.
        EQ1.pEQ.setIDX(IDX);EQ1.pEQ.setSIDX(0x0a);
        EQ2.pEQ.setIDX(IDX);EQ2.pEQ.setSIDX(0x0e);
        EQ3.pEQ.setIDX(IDX);EQ3.pEQ.setSIDX(0x12);
        EQ4.pEQ.setIDX(IDX);EQ4.pEQ.setSIDX(0x16);
        EQ5.pEQ.setIDX(IDX);EQ5.pEQ.setSIDX(0x1a);
        EQ6.pEQ.setIDX(IDX);EQ6.pEQ.setSIDX(0x1e);
        EQ7.pEQ.setIDX(IDX);EQ7.pEQ.setSIDX(0x22);
        EQ8.pEQ.setIDX(IDX);EQ8.pEQ.setSIDX(0x26);
        EQ9.pEQ.setIDX(IDX);EQ9.pEQ.setSIDX(0x2a);
        EQ10.pEQ.setIDX(IDX);EQ10.pEQ.setSIDX(0x2e);
       
        // The second argument is the band's zero-based position.
        EQ1 .setLabelName("PEQ1" ,  0);
        EQ2 .setLabelName("PEQ2" ,  1);
        EQ3 .setLabelName("PEQ3" ,  2);
        EQ4 .setLabelName("PEQ4" ,  3);
        EQ5 .setLabelName("PEQ5" ,  4);
        EQ6 .setLabelName("PEQ6" ,  5);
        EQ7 .setLabelName("PEQ7" ,  6);
        EQ8 .setLabelName("PEQ8" ,  7);
        EQ9 .setLabelName("PEQ9" ,  8);
        EQ10.setLabelName("PEQ10" ,  9);
        // Records all forty EQ keys for the selected output as IDX followed by SIDX 10..49 in
        // decimal, for example "81.10" to "81.49" for out2.
        for (int i = 0;i < 40;i++){
             outIDX_SIDX[i] = IDX+"."+(0x0a+i);
        }
    }
      
    /**
     * Each band panel loads its type, frequency, gain and Q from the cache using the IDX and SIDX
     * set by initEQIDX_SIDX. That call must therefore have run for the current output first.
     */
    public void getC3eq (){
        EQ1.pEQ.getC3TFGQ();
        EQ2.pEQ.getC3TFGQ();
        EQ3.pEQ.getC3TFGQ();
        EQ4.pEQ.getC3TFGQ();
        EQ5.pEQ.getC3TFGQ();
        EQ6.pEQ.getC3TFGQ();
        EQ7.pEQ.getC3TFGQ();
        EQ8.pEQ.getC3TFGQ();
        EQ9.pEQ.getC3TFGQ();
        EQ10.pEQ.getC3TFGQ();
    }
  
    /**
     * Reads mute, delay, gain, phase, sum source and visual setup from the cache. Values for the
     * selected output go into the unnumbered fields and are shown on gainPanel1. In CA mode the
     * per-output fields are then shown on gainPanel1..4, overwriting gainPanel1 with out1's
     * values. Mute is stored for all four outputs but not drawn here.
     */
    public void getC3MuteGainDelayPhase (){
        
        int index = 0;

        // mute
        index = Ui.c3UnitPanel.getIByIDX(this.muteIDX+"."+(this.muteSIDX1234));
        // Every read in this class uses the same two steps: getIByIDX turns the key string into a
        // cache position, and getDataByI returns the value stored there.
        this.mute1 = Ui.c3UnitPanel.getDataByI(index);
        index = Ui.c3UnitPanel.getIByIDX(this.muteIDX+"."+(this.muteSIDX1234+1));
        this.mute2 = Ui.c3UnitPanel.getDataByI(index);
        index = Ui.c3UnitPanel.getIByIDX(this.muteIDX+"."+(this.muteSIDX1234+2));
        this.mute3 = Ui.c3UnitPanel.getDataByI(index);
        index = Ui.c3UnitPanel.getIByIDX(this.muteIDX+"."+(this.muteSIDX1234+3));
        this.mute4 = Ui.c3UnitPanel.getDataByI(index);
       
        // delay    
        index = Ui.c3UnitPanel.getIByIDX(this.delayIDX+"."+(this.delaySIDX+IDX_SIDXadd));
        // The selected output's delay key is 24.14 plus the output number, for example "24.15" for
        // out2. It is recorded in slot 40.
        this.outIDX_SIDX[40]= this.delayIDX+"."+(this.delaySIDX+IDX_SIDXadd);
        this.delay     = Ui.c3UnitPanel.getDataByI(  index );
        
        // All four delays are read in either layout, but only the CA branch below displays them.
        index = Ui.c3UnitPanel.getIByIDX(this.delayIDX+"."+(this.delaySIDX+0));
        this.delay1    = Ui.c3UnitPanel.getDataByI(  index );
        index = Ui.c3UnitPanel.getIByIDX(this.delayIDX+"."+(this.delaySIDX+1));
        this.delay2    = Ui.c3UnitPanel.getDataByI(  index );
        index = Ui.c3UnitPanel.getIByIDX(this.delayIDX+"."+(this.delaySIDX+2));
        this.delay3    = Ui.c3UnitPanel.getDataByI(  index );
        index = Ui.c3UnitPanel.getIByIDX(this.delayIDX+"."+(this.delaySIDX+3));
        this.delay4    = Ui.c3UnitPanel.getDataByI(  index );

        // gain 
        index = Ui.c3UnitPanel.getIByIDX(this.gainIDX+"."+(this.gainSIDX+gainSIDXstep*IDX_SIDXadd));
        // The gain SIDX moves by 10 per output, so out3 reads key "26.30", recorded in slot 41.
        this.outIDX_SIDX[41]= this.gainIDX+"."+(this.gainSIDX+gainSIDXstep*IDX_SIDXadd);
        this.gain      = Ui.c3UnitPanel.getDataByI(  index );
        
        index = Ui.c3UnitPanel.getIByIDX  (this.gainIDX+"."+(this.gainSIDX+gainSIDXstep*0));
        this.gain1     = Ui.c3UnitPanel.getDataByI(  index );
        index = Ui.c3UnitPanel.getIByIDX  (this.gainIDX+"."+(this.gainSIDX+gainSIDXstep*1));
        gain2     = Ui.c3UnitPanel.getDataByI(  index );
        index = Ui.c3UnitPanel.getIByIDX  (this.gainIDX+"."+(this.gainSIDX+gainSIDXstep*2));
        gain3     = Ui.c3UnitPanel.getDataByI(  index );
        index =     Ui.c3UnitPanel.getIByIDX(this.gainIDX+"."+(this.gainSIDX+gainSIDXstep*3));
        gain4     = Ui.c3UnitPanel.getDataByI(  index );

        // phase
        index = Ui.c3UnitPanel.getIByIDX(this.phaseIDX+"."+(this.phaseSIDX+gainSIDXstep*IDX_SIDXadd));
        // The phase key uses gainSIDXstep, which equals phaseSIDXstep (10). This gives "26.11" for
        // out1 and "26.41" for out4.
        this.outIDX_SIDX[42]= this.phaseIDX+"."+(this.phaseSIDX+gainSIDXstep*IDX_SIDXadd);
        this.phase      = Ui.c3UnitPanel.getDataByI(  index );
        // The minus label appears only for a stored 1. Every other value, including the default 0,
        // shows plus.
        String thePhase;
        if(Ui.usercode >= 4){
            thePhase = "p +";
            if    (this.phase == 1){ thePhase = "p -";}
        }else{
            thePhase = "phase +";
            if    (this.phase == 1){ thePhase = "phase -";}
        }
        
        // Gain is divided by 10 for dB. Delay is divided by 96 and rounded to three decimals for
        // ms, so gain -60 and delay 100 show as "-6.0 dB" and "1.042 ms".
        gainPanel1.setGainDelayPhase
        
        (
                this.gain  /(gainStep*1.0) + " dB",
                (Math.round((this.delay *1.0/ this.delayStep)*1000))/1000.0+ " ms",
                thePhase
                );

        // CA mode shows all four outputs at once, one GainPanel each, with the same conversions as
        // above.
        if(Ui.usercode >= 4){
            index = Ui.c3UnitPanel.getIByIDX(this.phaseIDX+"."+(this.phaseSIDX+this.gainSIDXstep*0));
            this.phase1     = Ui.c3UnitPanel.getDataByI(  index ); 
            thePhase = "p +";
            if    (this.phase1 == 1){ thePhase = "p -";}
            gainPanel1.setGainDelayPhase(

                    this.gain1 / (this.gainStep* 1.0) + " dB", 
                    (Math.round((this.delay1 *1.0/ this.delayStep) * 1000)) / 1000.0+ " ms", 

                    thePhase
                    );
            index = Ui.c3UnitPanel.getIByIDX(this.phaseIDX+"."+(this.phaseSIDX+this.gainSIDXstep*1));
            this.phase2     = Ui.c3UnitPanel.getDataByI(  index ); 
            thePhase = "p +";
            if    (this.phase2 == 1){ thePhase = "p -";}
            gainPanel2.setGainDelayPhase

            (
                    this.gain2  /(this.gainStep*1.0) + " dB",
                    (Math.round((this.delay2*1.0/ this.delayStep)*1000))/1000.0+ " ms",
                    thePhase
                    );
            index = Ui.c3UnitPanel.getIByIDX(this.phaseIDX+"."+(this.phaseSIDX+this.gainSIDXstep*2));
            this.phase3     = Ui.c3UnitPanel.getDataByI(  index ); 
            thePhase = "p +";
            if    (this.phase3 == 1){ thePhase = "p -";}
            gainPanel3.setGainDelayPhase

            (
                    this.gain3  /(this.gainStep*1.0) + " dB",
                    (Math.round((this.delay3*1.0/ this.delayStep)*1000))/1000.0+ " ms",
                    thePhase
                    );
            index = Ui.c3UnitPanel.getIByIDX(this.phaseIDX+"."+(this.phaseSIDX+this.gainSIDXstep*3));
            this.phase4     = Ui.c3UnitPanel.getDataByI(  index ); 
            thePhase = "p +";
            if    (this.phase4 == 1){ thePhase = "p -";}
            gainPanel4.setGainDelayPhase

            (
                    this.gain4  /(this.gainStep*1.0) + " dB",
                    (Math.round((this.delay4*1.0/ this.delayStep)*1000))/1000.0+ " ms",
                    thePhase
                    );

        }
        
        // outsum
        index = Ui.c3UnitPanel.getIByIDX(this.outsumIDX+"."+(this.outsumSIDX+IDX_SIDXadd));
        // The selected output's sum code is drawn with outNr 0. In CA mode each output is then
        // drawn again with its own outNr so every CA source label is set.
        this.outsum   = Ui.c3UnitPanel.getDataByI( index );
        this.setOutSum(this.outsum,    0);
        if(Ui.usercode >= 4){
            index = Ui.c3UnitPanel.getIByIDX(this.outsumIDX+"."+(this.outsumSIDX+0));
            this.outsum1   = Ui.c3UnitPanel.getDataByI( index );
            this.setOutSum(this.outsum1    ,0);
            index = Ui.c3UnitPanel.getIByIDX(this.outsumIDX+"."+(this.outsumSIDX+1));
            this.outsum2   = Ui.c3UnitPanel.getDataByI( index );
            this.setOutSum(this.outsum2    ,1);
            index = Ui.c3UnitPanel.getIByIDX(this.outsumIDX+"."+(this.outsumSIDX+2));
            this.outsum3   = Ui.c3UnitPanel.getDataByI( index );
            this.setOutSum(this.outsum3    ,2);
            index = Ui.c3UnitPanel.getIByIDX(this.outsumIDX+"."+(this.outsumSIDX+3));
            this.outsum4   = Ui.c3UnitPanel.getDataByI( index );
            this.setOutSum(this.outsum4    ,3);
        }

        // visual Test
        index = Ui.c3UnitPanel.getIByIDX(this.visualInIDX+"."+(this.visualInSIDX+IDX_SIDXadd));
        // The visual setup key for out n+1 is "11.(10+n)". The value is stored in visualInSetup
        // but not displayed here.
        this.outIDX_SIDX[81]= this.visualInIDX+"."+(this.visualInSIDX+IDX_SIDXadd);
        this.visualInSetup = Ui.c3UnitPanel.getDataByI( index ); 

    }

    /**
     * Only records keys into slots 55..59; no values are read. The FIR gain keys add the output to
     * the IDX before the string is built because Java evaluates + left to right: out2 gives "41.7"
     * and "45.7".
     */
    public void getC3firModeModeDelayGainDelay	(){
        this.outIDX_SIDX[55]= this.delayIDX+"."+(this.delayfirSIDX+IDX_SIDXadd); //	fir data delay in
        this.outIDX_SIDX[56]= this.firHiIDX+IDX_SIDXadd+"."+this.firGainSIDX;
        this.outIDX_SIDX[57]= this.firLoIDX+IDX_SIDXadd+"."+this.firGainSIDX;
        this.outIDX_SIDX[58]= this.firModeIDX+"."+(firModeDelaySIDX+IDX_SIDXadd);
        this.outIDX_SIDX[59]= this.firModeIDX+"."+(firModeSIDX+IDX_SIDXadd);
    }
    
    // Out Sum: 0 = off, 0x1 = in1, 0x100 = in2, 0x10000 = in3, 0x1000000 = in4
    public void setOutSum(int outsum,int outNr){
        this.jOut1fromIn.setIcon(smallButton);
        this.jOut1fromIn.setToolTipText("off");
        this.jOut2fromIn.setIcon(smallButton);
        this.jOut2fromIn.setToolTipText("off");
        this.jOut3fromIn.setIcon(smallButton);
        this.jOut3fromIn.setToolTipText("off");
        this.jOut4fromIn.setIcon(smallButton);
        this.jOut4fromIn.setToolTipText("off");
        if (outsum == 1){
            this.jOut1fromIn.setIcon(smallButtonRed);
            this.jOut1fromIn.setToolTipText("on");
            if (Ui.usercode >= 4){
                if(outNr == 0) this.jLabelOut1fromInCA.setText("1");
                if(outNr == 1) this.jLabelOut2fromInCA.setText("1");
                if(outNr == 2) this.jLabelOut3fromInCA.setText("1");
                if(outNr == 3) this.jLabelOut4fromInCA.setText("1");
            }

        }
        if (outsum == 256){
            this.jOut2fromIn.setIcon(smallButtonRed);
            this.jOut2fromIn.setToolTipText("on");
            if (Ui.usercode >= 4){
                if(outNr == 0) this.jLabelOut1fromInCA.setText("2");
                if(outNr == 1) this.jLabelOut2fromInCA.setText("2");
                if(outNr == 2) this.jLabelOut3fromInCA.setText("2");
                if(outNr == 3) this.jLabelOut4fromInCA.setText("2");
            }
        }
        if (outsum == 65536){
            this.jOut3fromIn.setIcon(smallButtonRed);
            this.jOut3fromIn.setToolTipText("on");
            if (Ui.usercode >= 4){
                if(outNr == 0) this.jLabelOut1fromInCA.setText("3");
                if(outNr == 1) this.jLabelOut2fromInCA.setText("3");
                if(outNr == 2) this.jLabelOut3fromInCA.setText("3");
                if(outNr == 3) this.jLabelOut4fromInCA.setText("3");
            }
        }
        if (outsum == 16777216){
            this.jOut4fromIn.setIcon(smallButtonRed);
            this.jOut4fromIn.setToolTipText("on");
            if (Ui.usercode >= 4){
                if(outNr == 0) this.jLabelOut1fromInCA.setText("4");
                if(outNr == 1) this.jLabelOut2fromInCA.setText("4");
                if(outNr == 2) this.jLabelOut3fromInCA.setText("4");
                if(outNr == 3) this.jLabelOut4fromInCA.setText("4");
            }
        }
    }
        
    
    /**
     * outsum is the index 0..3 of the pressed control. In CA mode it is the output whose source
     * label was pressed; in CO mode it is which of the four source buttons was pressed. The
     * resulting code is drawn with setOutSum and passed to SetDataValues.setOutSum.
     */
    public void changeOutSum(int outsum){
        int val = 0;
        if(Ui.usercode >= 4){
            if(outsum==0){
                // The picker is four cells wide, 1+(2+w)*4 px for label width w, and is placed
                // right of the label. Its return_Value is parsed right after setVisible(true);
                // non-numeric text throws NumberFormatException.
                UiSelectDialogHorizontal positionList = new UiSelectDialogHorizontal(4,jLabelOut1fromInCA.getWidth(),
                                                                                     jLabelOut1fromInCA.getText(),
                                                                                     0);
                positionList.setBounds(jLabelOut1fromInCA.getLocationOnScreen().x+jLabelOut1fromInCA.getWidth(),
                                        jLabelOut1fromInCA.getLocationOnScreen().y,
                                        1+(2+jLabelOut1fromInCA.getWidth())*4,jLabelOut1fromInCA.getHeight());
               
                positionList.setVisible(true); 
                val =  Integer.parseInt(positionList.return_Value.trim());   // the selected input 1..4
            }

            if(outsum==1){
                UiSelectDialogHorizontal positionList = new UiSelectDialogHorizontal(4,jLabelOut1fromInCA.getWidth(),
                                                                                     jLabelOut2fromInCA.getText(),
                                                                                     0);
                positionList.setBounds(jLabelOut2fromInCA.getLocationOnScreen().x+jLabelOut1fromInCA.getWidth(),
                                        jLabelOut2fromInCA.getLocationOnScreen().y,
                                        1+(2+jLabelOut1fromInCA.getWidth())*4,jLabelOut1fromInCA.getHeight());
               
                positionList.setVisible(true); 
                val =  Integer.parseInt(positionList.return_Value.trim());   // the selected input 1..4
            }
            if(outsum==2){
                UiSelectDialogHorizontal positionList = new UiSelectDialogHorizontal(4,jLabelOut1fromInCA.getWidth(),
                                                                                     jLabelOut3fromInCA.getText(),
                                                                                     0);
                positionList.setBounds(jLabelOut3fromInCA.getLocationOnScreen().x+jLabelOut1fromInCA.getWidth(),
                                        jLabelOut3fromInCA.getLocationOnScreen().y,
                                        1+(2+jLabelOut1fromInCA.getWidth())*4,jLabelOut1fromInCA.getHeight());
                positionList.setVisible(true); 
                val =  Integer.parseInt(positionList.return_Value.trim());   // the selected input 1..4
            }
            if(outsum==3){
                UiSelectDialogHorizontal positionList = new UiSelectDialogHorizontal(4,jLabelOut1fromInCA.getWidth(),
                                                                                     jLabelOut4fromInCA.getText(),
                                                                                     0);
                positionList.setBounds(jLabelOut4fromInCA.getLocationOnScreen().x+jLabelOut1fromInCA.getWidth(),
                                        jLabelOut4fromInCA.getLocationOnScreen().y,
                                        1+(2+jLabelOut1fromInCA.getWidth())*4,jLabelOut1fromInCA.getHeight());
                positionList.setVisible(true); 
                val =  Integer.parseInt(positionList.return_Value.trim());   // the selected input 1..4
            }
            // The picker yields 1..4. After the decrement, 0..3 become 1, 256, 65536 or 16777216:
            // input 3 gives 2, then 65536. A value outside 1..4 is passed on as the decremented
            // number.
            val--;
            if (val == 0) val = 1;   // 0x1         in1
            else if ( val == 1) val = 256;  // 0x100       in2
            else if ( val == 2) val = 65536;  // 0x10000     in3
            else if ( val == 3) val = 16777216;  // 0x1000000   in4
            
            this.setOutSum(val, outsum);
            // Draws and sends with the pressed output number, so out3's picker updates the third
            // CA label and the third output.
            SetDataValues.setOutSum(val, outsum);
        }else{
            // CO mode uses the tooltip text set by setOutSum as the on/off state. Out2's button,
            // for instance, yields 0 when its tooltip reads "on" and 256 when it reads "off".
            if(outsum==0){
                if (this.jOut1fromIn.getToolTipText().equals("on")) {
                    val = 00;
                }else{
                    val = 1;
                }
            }
            if(outsum==1){
                if (this.jOut2fromIn.getToolTipText().equals("on")) {
                    val = 00;
                }else{
                    val = 256;
                }
            }
            if(outsum==2){
                if (this.jOut3fromIn.getToolTipText().equals("on")) {
                    val = 00;
                }else{
                    val = 65536;
                }
            }
            if(outsum==3){
                if (this.jOut4fromIn.getToolTipText().equals("on")) {
                    val = 00;
                }else{
                    val = 16777216;
                }
                
            }
            // setOutSum clears all four buttons before lighting one, so after a CO press at most
            // one source is shown as on.
            this.setOutSum(val, 0);
           SetDataValues.setOutSum(val,0);
        }    
    }
    
    /**
    * 
    * @param IDX 
    */
    public void getC3Xover (int IDX){
        // IDX must already include the output offset; initOut1234_ passes xoverIDX+IDX_SIDXadd.
        // Type and frequency come from adjacent cache positions, index and index+1, so the
        // frequency read relies on SIDX 11 following SIDX 10 in the cache. Slots 43..46 record all
        // four keys.
        int index = 0;
        index = Ui.c3UnitPanel.getIByIDX(IDX+"."+(this.xoverSIDXHP));
        this.outIDX_SIDX[43]= IDX+"."+(this.xoverSIDXHP);
        this.outIDX_SIDX[44]= IDX+"."+(this.xoverSIDXHP+1);
        xoverHPType = Ui.c3UnitPanel.getDataByI(index ); //TypeHP
        xoverHPFrequ = Ui.c3UnitPanel.getDataByI(index+1 ); //FrequHP
        index = Ui.c3UnitPanel.getIByIDX(IDX+"."+(this.xoverSIDXLP));
        this.outIDX_SIDX[45]= IDX+"."+(this.xoverSIDXLP);
        this.outIDX_SIDX[46]= IDX+"."+(this.xoverSIDXLP+1);
        xoverLPType = Ui.c3UnitPanel.getDataByI(index ); //TypeLP
        xoverLPFrequ = Ui.c3UnitPanel.getDataByI(index+1 ); //FrequLP
    }
 
    /**
     *
     * @param SIDX sub index offset of the selected output
     */
    public void getC3Limiter (int SIDX){
        // SIDX is the output offset already multiplied by 10. Slot 47 first gets the dBu key (+9)
        // and is replaced by the plain threshold key (+0) in CA mode. CO mode reads both
        // thresholds; CA mode reads only the plain one, so limRMSThresholdDBU keeps its previous
        // value there. Out2 uses RMS keys 29.20, 29.22, 29.23, 29.24 and 29.29.
        outIDX_SIDX[47]= this.limIDX+"."+(this.limRMSSIDX+SIDX+9);
        if(Ui.usercode >= 4){
            this.limRMSThreshold = Ui.c3UnitPanel.getDataByI(Ui.c3UnitPanel.getIByIDX(this.limIDX+"."+(this.limRMSSIDX+SIDX)));
            this.outIDX_SIDX[47]= this.limIDX+"."+(this.limRMSSIDX+SIDX);
       }else{
            this.limRMSThresholdDBU = Ui.c3UnitPanel.getDataByI(Ui.c3UnitPanel.getIByIDX(this.limIDX+"."+(this.limRMSSIDX+SIDX+9)));
        }
        this.outIDX_SIDX[48]= this.limIDX+"."+(this.limRMSSIDX+SIDX+2);
        this.outIDX_SIDX[49]= this.limIDX+"."+(this.limRMSSIDX+SIDX+3);
        this.outIDX_SIDX[50]= this.limIDX+"."+(this.limRMSSIDX+SIDX+4);
        if(Ui.usercode < 4){
            this.limRMSThreshold = Ui.c3UnitPanel.getDataByI(Ui.c3UnitPanel.getIByIDX(this.limIDX+"."+(this.limRMSSIDX+SIDX)));
        }        
        this.limRMSAttack = Ui.c3UnitPanel.getDataByI(Ui.c3UnitPanel.getIByIDX(this.limIDX+"."+(this.limRMSSIDX+SIDX+2)));
        this.limRMSRelease = Ui.c3UnitPanel.getDataByI(Ui.c3UnitPanel.getIByIDX(this.limIDX+"."+(this.limRMSSIDX+SIDX+3)));
        this.limRMSHold = Ui.c3UnitPanel.getDataByI(Ui.c3UnitPanel.getIByIDX(this.limIDX+"."+(this.limRMSSIDX+SIDX+4)));

        // The peak block repeats the same pattern starting 80 SIDX higher, at 90, so out1 reads
        // 29.90 through 29.99.
        this.outIDX_SIDX[51]= this.limIDX+"."+(this.limPeakSIDX+SIDX+9);
        if(Ui.usercode >= 4){
            this.limPeakThreshold = Ui.c3UnitPanel.getDataByI(Ui.c3UnitPanel.getIByIDX(this.limIDX+"."+(this.limPeakSIDX+SIDX)));
            this.outIDX_SIDX[51]= this.limIDX+"."+(this.limPeakSIDX+SIDX);
        }else{
            this.limPeakThresholdDBU = Ui.c3UnitPanel.getDataByI(Ui.c3UnitPanel.getIByIDX(this.limIDX+"."+(this.limPeakSIDX+SIDX+9)));
        }
        this.outIDX_SIDX[52]= this.limIDX+"."+(this.limPeakSIDX+SIDX+2);
        this.outIDX_SIDX[53]= this.limIDX+"."+(this.limPeakSIDX+SIDX+3);
        this.outIDX_SIDX[54]= this.limIDX+"."+(this.limPeakSIDX+SIDX+4);
        if(Ui.usercode < 4){
            this.limPeakThreshold = Ui.c3UnitPanel.getDataByI(Ui.c3UnitPanel.getIByIDX(this.limIDX+"."+(this.limPeakSIDX+SIDX)));
        }        
        this.limPeakAttack = Ui.c3UnitPanel.getDataByI(Ui.c3UnitPanel.getIByIDX(  this.limIDX+"."+(this.limPeakSIDX+SIDX+2)));
        this.limPeakRelease = Ui.c3UnitPanel.getDataByI(Ui.c3UnitPanel.getIByIDX( this.limIDX+"."+(this.limPeakSIDX+SIDX+3)));
        this.limPeakHold = Ui.c3UnitPanel.getDataByI(Ui.c3UnitPanel.getIByIDX(    this.limIDX+"."+(this.limPeakSIDX+SIDX+4)));

    }

    /**
     *
     * @param SIDX 0/1/2/3 for out1..out4
     */
    public void getC3SpecialLimiter (int SIDX){
        // SIDX here is the bare output number 0..3, added to IDX 90. On/off sits at SIDX 1, and
        // the four values after it are read from the next cache positions, index+1 to index+4, as
        // threshold, attack, release and ratio.
        int index = Ui.c3UnitPanel.getIByIDX(new StringBuilder().append(slimIDX+SIDX).append(".").append(1).toString());
        // Slots 61..76 record SIDX 1 to 7, then 9 to 17, of the selected output's special limiter
        // IDX.
        outIDX_SIDX[61]= new StringBuilder().append(slimIDX+SIDX).append(".").append(1).toString(); //Special  data limiter On/Off
        outIDX_SIDX[62]= new StringBuilder().append(slimIDX+SIDX).append(".").append(2).toString(); //	Special  data limiter Threshold
        outIDX_SIDX[63]= new StringBuilder().append(slimIDX+SIDX).append(".").append(3).toString(); //	Special  data limiter Attack
        outIDX_SIDX[64]= new StringBuilder().append(slimIDX+SIDX).append(".").append(4).toString(); //	Special  data limiter Release
        outIDX_SIDX[65]= new StringBuilder().append(slimIDX+SIDX).append(".").append(5).toString(); //	Special  data limiter Ratio
        outIDX_SIDX[66]= new StringBuilder().append(slimIDX+SIDX).append(".").append(6).toString();
        outIDX_SIDX[67]= new StringBuilder().append(slimIDX+SIDX).append(".").append(7).toString();
        outIDX_SIDX[68]= new StringBuilder().append(slimIDX+SIDX).append(".").append(9).toString();
        outIDX_SIDX[69]= new StringBuilder().append(slimIDX+SIDX).append(".").append(10).toString();
        outIDX_SIDX[70]= new StringBuilder().append(slimIDX+SIDX).append(".").append(11).toString();
        outIDX_SIDX[71]= new StringBuilder().append(slimIDX+SIDX).append(".").append(12).toString();
        outIDX_SIDX[72]= new StringBuilder().append(slimIDX+SIDX).append(".").append(13).toString();
        outIDX_SIDX[73]= new StringBuilder().append(slimIDX+SIDX).append(".").append(14).toString();
        outIDX_SIDX[74]= new StringBuilder().append(slimIDX+SIDX).append(".").append(15).toString();
        outIDX_SIDX[75]= new StringBuilder().append(slimIDX+SIDX).append(".").append(16).toString();
        outIDX_SIDX[76]= new StringBuilder().append(slimIDX+SIDX).append(".").append(17).toString();
        
         this.slimOnOff = Ui.c3UnitPanel.getDataByI(index);
         this.slimThreshold = Ui.c3UnitPanel.getDataByI(index+1);
         this.slimAttack = Ui.c3UnitPanel.getDataByI(index+2);
         this.slimRelease = Ui.c3UnitPanel.getDataByI(index+3);
         this.slimRatio = Ui.c3UnitPanel.getDataByI(index+4);
         

    
        // The clip limiter SIDX moves by 10 per output, so out4 starts at "28.40". Slots 77..80
        // record on/off, attack, release and threshold at SIDX +0, +1, +2 and +4. The active gain
        // at +3 is read but not recorded.
        index = Ui.c3UnitPanel.getIByIDX(this.cliplimIDX+"."+(this.cliplimSIDX+SIDX*cliplimSIDXstep));
        outIDX_SIDX[77]= this.cliplimIDX+"."+(this.cliplimSIDX+SIDX*cliplimSIDXstep);      // cliplim on/off
        outIDX_SIDX[78]= this.cliplimIDX+"."+(this.cliplimSIDX+SIDX*cliplimSIDXstep+1);    // cliplim attack
        outIDX_SIDX[79]= this.cliplimIDX+"."+(this.cliplimSIDX+SIDX*cliplimSIDXstep+2);    // cliplim release
        outIDX_SIDX[80]= this.cliplimIDX+"."+(this.cliplimSIDX+SIDX*cliplimSIDXstep+4);    // cliplim threshold

         this.cliplimOnOff = Ui.c3UnitPanel.getDataByI(index);
         this.cliplimAttack = Ui.c3UnitPanel.getDataByI(index+1);   // float bits
         this.cliplimRelease = Ui.c3UnitPanel.getDataByI(index+2);  // float bits
         this.cliplimActGain = Ui.c3UnitPanel.getDataByI(index+3);  // active gain
         this.cliplimThreshold = Ui.c3UnitPanel.getDataByI(index+4);// float bits
         // The three EQ panels inside the special limiter panel load their values too, using
         // whatever IDX and SIDX that panel gave them.
         specialLimiterPanel1.EQ1.pEQ.getC3TFGQ();
         specialLimiterPanel1.EQ2.pEQ.getC3TFGQ();
         specialLimiterPanel1.EQ3.pEQ.getC3TFGQ();
        
    }

    /**
     * Reads all four speaker keys, 5.100 to 5.103, and labels them. CA mode looks up the name for
     * the raw value plus 87 and puts raw minus 33 and raw in the tooltip. CO mode first replaces
     * the field with speakerNrMemTransformer[raw+9], then looks up that result plus 20. A raw
     * value below -9 or past the table's end throws ArrayIndexOutOfBoundsException.
     */
    public void getOutSpeakerNames(){
        int outnr = 0;
        int speakerIndex = Ui.c3UnitPanel.getIByIDX(this.speakerIDX+"."+(this.speakerSIDX+speakerSIDXstep*outnr));
        this.speaker1 = Ui.c3UnitPanel.getDataByI(speakerIndex);
        if(Ui.usercode >= 4){
            jLabelOut1SpeakerCA.setText(Ui.presetLoadDialog.findSpeakerNameForNumber(this.speaker1+87));
            jLabelOut1SpeakerCA.setToolTipText("SpkNr:"+(this.speaker1-33)+" MemPos:"+(this.speaker1));
        }else{
            // From here on, speaker1 holds the transformed number rather than the cached raw
            // value. For example, raw 3 reads table entry 12.
            this.speaker1 = C3UnitPanel.speakerNrMemTransformer[this.speaker1+9];
            jLabelOut1Speaker.setText(Ui.presetLoadDialog.findSpeakerNameForNumber(this.speaker1+20));
            jLabelOut1Speaker.setToolTipText("SpkNr:"+(this.speaker1)+" MemSIDX:"+(this.speaker1+39));
        }

        outnr = 1;
        speakerIndex = Ui.c3UnitPanel.getIByIDX(this.speakerIDX+"."+(this.speakerSIDX+speakerSIDXstep*outnr));
        this.speaker2 = Ui.c3UnitPanel.getDataByI(speakerIndex);
        if(Ui.usercode >= 4){
            jLabelOut2SpeakerCA.setText(Ui.presetLoadDialog.findSpeakerNameForNumber(this.speaker2+87));
            jLabelOut2SpeakerCA.setToolTipText("SpkNr:"+(this.speaker2-33)+" MemPos:"+(this.speaker2));

        }else{
            this.speaker2 = C3UnitPanel.speakerNrMemTransformer[this.speaker2+9];
            jLabelOut2Speaker.setText(Ui.presetLoadDialog.findSpeakerNameForNumber(this.speaker2+20));
            jLabelOut2Speaker.setToolTipText("SpkNr:"+(this.speaker2)+" MemPos:"+(this.speaker2+39));
        }

        outnr = 2;
        speakerIndex = Ui.c3UnitPanel.getIByIDX(this.speakerIDX+"."+(this.speakerSIDX+speakerSIDXstep*outnr));
        this.speaker3 = Ui.c3UnitPanel.getDataByI(speakerIndex);
        if(Ui.usercode >= 4){
            jLabelOut3SpeakerCA.setText(Ui.presetLoadDialog.findSpeakerNameForNumber(this.speaker3+87));
            jLabelOut3SpeakerCA.setToolTipText("SpkNr:"+(this.speaker3-33)+" MemPos:"+(this.speaker3));

        }else{
            this.speaker3 = C3UnitPanel.speakerNrMemTransformer[this.speaker3+9];
            jLabelOut3Speaker.setText(Ui.presetLoadDialog.findSpeakerNameForNumber(this.speaker3+20));
            jLabelOut3Speaker.setToolTipText("SpkNr:"+(this.speaker3)+" MemPos:"+(this.speaker3+39));
        }

        outnr = 3;
        speakerIndex = Ui.c3UnitPanel.getIByIDX(this.speakerIDX+"."+(this.speakerSIDX+speakerSIDXstep*outnr));
        this.speaker4 = Ui.c3UnitPanel.getDataByI(speakerIndex);
        if(Ui.usercode >= 4){
            jLabelOut4SpeakerCA.setText(Ui.presetLoadDialog.findSpeakerNameForNumber(this.speaker4+87));
            jLabelOut4SpeakerCA.setToolTipText("SpkNr:"+(this.speaker4-33)+" MemPos:"+(this.speaker4));
        }else{
            this.speaker4 = C3UnitPanel.speakerNrMemTransformer[this.speaker4+9];
            jLabelOut4Speaker.setText(Ui.presetLoadDialog.findSpeakerNameForNumber(this.speaker4+20));
            jLabelOut4Speaker.setToolTipText("SpkNr:"+(this.speaker4)+" MemPos:"+(this.speaker4+39));
        }
       
    }
    
    /**
     * 
     * @param outnr 0 = out1 ...3 out4
     */
    private void setMute (int outnr){
        // Toggles one output's mute. It starts from mute1 and the out1 CO button, switches to the
        // output's CO button for outnr 1..3, and in CA mode uses the output's CA label instead.
        // Any non-zero state counts as muted and becomes 0, while 0 becomes 1.
        int mute = mute1;
        javax.swing.JLabel  jM = jMuteOut1;

        if(outnr == 1){
            mute = mute2;
            jM = jMuteOut2;
        }
        if(outnr == 2){
            mute = mute3;
            jM = jMuteOut3;
        }
        if(outnr == 3){
            mute = mute4;
            jM = jMuteOut4;
        }
        if(Ui.usercode >= 4){
            if(outnr == 0){
                mute = mute1;
                jM = jLabelMuteOut1CA;
            }
            if(outnr == 1){
                mute = mute2;
                jM = jLabelMuteOut2CA;
            }
            if(outnr == 2){
                mute = mute3;
                jM = jLabelMuteOut3CA;
            }
            if(outnr == 3){
                mute = mute4;
                jM = jLabelMuteOut4CA;
            }
        }
        if (mute == 0) {
            mute = 1;
            this.setMuteButton(jM,     mute);
        }else{
            mute = 0;
            this.setMuteButton(jM,     mute);
        }
        // The device write and cache update happen before the field is stored, so mute1..mute4 end
        // up holding what was sent.
        this.set_Mute(     mute,  outnr);
        if(outnr==0)    mute1 = mute;
        if(outnr==1)    mute2 = mute;
        if(outnr==2)    mute3 = mute;
        if(outnr==3)    mute4 = mute;
    }
    
    private void loadSensorDataAndSetButtons(){
        // Sensor values are read by key through getData. Each label shows "C on" only for exactly
        // 1, otherwise "C off". setSensor later uses that label text as the current state.
        sensor1  = Ui.c3UnitPanel.getData(sensorIDX+"."+sensorSIDX);
        sensor2  = Ui.c3UnitPanel.getData(sensorIDX+"."+(sensorSIDX+1)); 
        sensor3  = Ui.c3UnitPanel.getData(sensorIDX+"."+(sensorSIDX+2)); 
        sensor4  = Ui.c3UnitPanel.getData(sensorIDX+"."+(sensorSIDX+3)); 
        jLabelSensor1.setText("C off");
        jLabelSensor2.setText("C off");
        jLabelSensor3.setText("C off");
        jLabelSensor4.setText("C off");        
        if(sensor1 == 1)jLabelSensor1.setText("C on");
        if(sensor2 == 1)jLabelSensor2.setText("C on");
        if(sensor3 == 1)jLabelSensor3.setText("C on");
        if(sensor4 == 1)jLabelSensor4.setText("C on");

        // Only the selected output's sensor key goes into slot 60.
        this.outIDX_SIDX[60]= sensorIDX+"."+(sensorSIDX+IDX_SIDXadd);
    }
        
    /**
     * 
     * @param jl    the sensor label to toggle
     * @param outnr 1 = out1 ...4 out4
     */
    private void setSensor (javax.swing.JLabel jl, int outnr){
        // outnr is one-based here, unlike setMute, so out3 sends SIDX 30+3-1 = 32. The new state
        // comes from flipping the label text; the sensor1..4 fields are left unchanged. The device
        // write, a read request and the cache update then follow in that order.
        int on;
        if(jl.getText().equals("C off")){
            jl.setText("C on");
            on = 1;
        }else{
            jl.setText("C off");
            on = 0;
        }

        //Sensor
        C3UnitPanel.connection .sendDataToC3(this.sensorIDX,
                                        this.sensorSIDX + outnr-1, 
                                        on );
        // Issued right after the write and before the local cache update, with fixed arguments
        // that do not depend on the output.
        C3UnitPanel.connection .readDataFromC3( 6, 61);

        Ui.c3UnitPanel.setData (sensorIDX+"."+(sensorSIDX+outnr-1),on);
    }
    
    
    /**
     * 
     * @param useButton
     * @param mute 
     */
    private void setMuteButton( javax.swing.JLabel  useButton, int mute){
        // CA labels show mute by background colour, CO buttons by icon. The control is first reset
        // to off and turned red only for mute == 1, so any other value draws as unmuted.
        if(Ui.usercode >= 4){
            useButton.setBackground(new Color(153,153,153));
       }else{
            useButton.setIcon(smallButton);                 
        }
        if  (mute==1){
            if(Ui.usercode >= 4){
                useButton.setBackground(Color.red);
            }else{
                useButton.setIcon(smallButtonRed);               
            } 
        }
    }
    
    
    
    
    /**
     * 
     * @param muteStatus 0 = mute off   1 = mute on
     * @param ionr       0 = out1 ...3 out4
     */
    public void set_Mute(int muteStatus, int ionr) {
        //Mute IDX 0x16 Sub IDX 0x0e +1 +2 +3 => out1..4 0=off 1=mute on
        C3UnitPanel.connection.sendDataToC3(this.muteIDX,
                                          this.muteSIDX1234 + ionr, 
                                          muteStatus);
        
        // The device is written first, then the cache entry at key "22.(14+ionr)" is updated so
        // later reads see the new state. Out4 uses "22.17".
        Ui.c3UnitPanel.setDataByI(Ui.c3UnitPanel.getIByIDX
                                                    (muteIDX+"."+(this.muteSIDX1234 + ionr))
                                                    ,muteStatus);
        
    }

    /**
     * Sets the phase of the selected output.
     * @param phaseStatus 0 = phase +   1 = phase -
     * @param outnr       unused, the selected output is taken
     */
    public void set_Phase(int phaseStatus, int outnr) {
        // Writes to the selected output's phase SIDX, 11+10*IDX_SIDXadd, for example 41 for out4;
        // the outnr argument does not enter the key. Cache key "26.41" is then updated to match.
        C3UnitPanel.connection.sendDataToC3(this.phaseIDX,
                                          this.phaseSIDX + gainSIDXstep*IDX_SIDXadd, 
                                          phaseStatus);
        Ui.c3UnitPanel.setDataByI(  Ui.c3UnitPanel.getIByIDX
                                    ( this.phaseIDX+"."+(this.phaseSIDX
                                                        + gainSIDXstep*IDX_SIDXadd))
                                                        ,phaseStatus);
    }

    /**
     * Draws the last crossover values read by getC3Xover. Types go through XoverType names, and
     * frequencies are printed as stored with "Hz".
     */
    public void setHPLPPanel(){
        hPLPPanel1.setHPLP(  
                xOver.GetXoverTypeName(xoverHPType),
                xoverHPFrequ+" Hz",
                xOver.GetXoverTypeName(xoverLPType),
                xoverLPFrequ+" Hz"
                );
    }
    
    public void setDatainHPLPPanel (int val ,int sidx){
        hPLPPanel1.setData(val,sidx);
    }
    
    public void setLimiterPanel (){
        // Builds the two limiter display rows. In CO mode the dBu thresholds, stored in tenths of
        // a dBu, are converted to peak volts and to watts at Ui.impedanceForCalculatingAmpPower,
        // both truncated to whole numbers. CA mode leaves those four strings empty.
        String AGC_W = ""; 
        String LIM_W = ""; 
        String AGC_V = "";
        String LIM_V = "";
        if (Ui.usercode < 4){
            UiPresetManipulation uiPresetManipulation = new UiPresetManipulation();
            AGC_V = (int) uiPresetManipulation.getPeakVoltFromdBu(this.limRMSThresholdDBU/10.0)+" Vp";
            LIM_V = (int) uiPresetManipulation.getPeakVoltFromdBu(this.limPeakThresholdDBU/10.0)+" Vp";
            AGC_W = (int) uiPresetManipulation.getRMSWattAtOhmsFromPeakVolt(
                    uiPresetManipulation.getPeakVoltFromdBu(this.limRMSThresholdDBU/10.0)
                    , Ui.impedanceForCalculatingAmpPower)+" Watt";
            LIM_W = (int) uiPresetManipulation.getRMSWattAtOhmsFromPeakVolt(uiPresetManipulation.getPeakVoltFromdBu(this.limPeakThresholdDBU/10.0),
                    Ui.impedanceForCalculatingAmpPower)+" Watt";
        }
        // Attack and release are shown unscaled in dB/s. Hold is shown in ms with two decimals:
        // 4800/96 gives 50.0 ms and 100 gives 1.04 ms.
        limiterPanel1.setAGCRMS(
                                  limRMSThreshold  / 10.00    + " dB"
                                 ,
                                  limRMSThresholdDBU  / 10.00    + " dBu"
                                 ,
                                  limRMSAttack                + " dB/s"
                                 ,
                                  limRMSRelease               + " dB/s"
                                 ,
                                  Math.round(limRMSHold / 96.0 * 100.0)/100.00+ " ms"
                                  ,AGC_V
                                 ,
                                  AGC_W
                                  );
        limiterPanel1.setLIMPEAK(
                                          limPeakThreshold  /  10.00   +  " dB"
                                          ,
                                           limPeakThresholdDBU  /  10.00   +  " dBu"
                                         ,
                                          limPeakAttack               + " dB/s"
                                         ,
                                          limPeakRelease              + " dB/s"
                                         ,
                                          Math.round(limPeakHold / 96.0 * 100.0)/100.00+ " ms"
                                          ,LIM_V
                                         ,
                                          LIM_W
                                          );
    }

    /**
     * Counts consecutive zero gain readings for the selected output in setClipLimiterGain.
     */
    int count0clip = 0;
    double olddB = 0.0;
    
    /**
     * the calculated gain from clip limiter
     * @param db
     * @param i 
     */
    public void setClipLimiterGain(double db, int i){
      // Ignores readings for outputs other than the selected one. A non-zero gain is shown at
      // once, rounded to two decimals (-3.456 shows "-3.46 dB"), and resets the counter. A 0.0
      // reading is shown only on the 101st zero in a row, so short runs of zero leave the last
      // non-zero value on display.
      if(IDX_SIDXadd == i){
          String dBval = Math.round(db*100.0)/100.00+" dB";
          if (db != 0.0){
              this.specialLimiterPanel1.setClipGain(dBval);
              this.count0clip = 0;
          }else{
              this.count0clip++;
              if(this.count0clip>100){
                  this.specialLimiterPanel1.setClipGain(dBval);
                  this.count0clip = 0;
              }
          }
      
      }
    }

    public void setClipSpecialLimiterPanel (){
        String msRel;
        String msAtt;
        // The threshold bits are read as a float linear gain and converted with 20·log10. Results
        // below -200 or above -3 are replaced by -3: 0.5 shows "-6.0 dB", while 1.0 (0 dB) and
        // zero bits (negative infinity) both show "-3.0 dB".
        float asFloat = Float.intBitsToFloat(cliplimThreshold);
        double db = 20 * Math.log10(asFloat);
        if(db < -200 || db > -3)db = -3;
        String dBthres = Math.round(db *10)/10.0 + " dB";
        
        // The release float is floored at 1.000001 and shown as microseconds above 1. A value of
        // 1.0005 becomes 1000500 - 1000000 = 500 us, and the floor itself gives about 1 us.
        asFloat = Float.intBitsToFloat(cliplimRelease);
        if(asFloat               < 1.000001)asFloat = (float)(1.000001);
        msRel = Math.round(( asFloat * 1000000))-1000000 + " us";
        
        // The attack float is floored at 0.90 and shown as value × 100000 - 90000 us, so 0.90
        // gives 0 us and 0.95 gives 5000 us.
        asFloat = Float.intBitsToFloat(cliplimAttack);
        if(asFloat < 0.90)asFloat = (float)(0.90);
        msAtt = Math.round(( asFloat * 100000))-90000 + " us";
        
        specialLimiterPanel1.setLIMCLIP ( cliplimOnOff       + " mode",
                                          msAtt  ,
                                          msRel  ,
                                          dBthres
                                        );
       
    }

    public void setSlimSpecialLimiterPanel (){
        // The threshold is in tenths of a dB, so -60 shows "-6.0 dB". Attack, release and ratio
        // are printed unscaled with their suffixes.
        specialLimiterPanel1.setLIMSPECIAL ( slimOnOff       + " mode",
                                          slimThreshold / 10.0  + " dB",
                                          slimAttack     + " ms", 
                                          slimRelease    + " ms",
                                          slimRatio        + " ratio" 
                                        );
       
    }
    
    /**
     * This and the next two methods forward one value and its SIDX to the matching child panel
     * without touching this class's fields.
     */
    public void setDatainLimiterPanel (int val ,int sidx){
        limiterPanel1.setData(val,sidx);
    }

    public void setDataSlimSpecialLimiterPanel (int val ,int sidx){
        specialLimiterPanel1.setDataSlim(val,sidx);
    }
    
    public void setDataClipSpecialLimiterPanel (int val ,int sidx){
        specialLimiterPanel1.setDataClip(val,sidx);
    }

    /**
     * the panel independent sum  init
     */
    private void initUnitOut (int valOut1234){
                //  Eq's
                EQ1.setValues();
                // Each EQ panel redraws from the values its pEQ object last loaded.
                EQ2.setValues();
                EQ3.setValues();
                EQ4.setValues();
                EQ5.setValues();
                EQ6.setValues();
                EQ7.setValues();
                EQ8.setValues();
                EQ9.setValues();
                EQ10.setValues();
                
                // CO mute buttons are always redrawn; CA labels only in CA mode. Nothing is read
                // from the cache in this method, so it shows whatever the getC3 readers last
                // stored.
                setMuteButton(this.jMuteOut1,        this.mute1);
                setMuteButton(this.jMuteOut2,        this.mute2);
                setMuteButton(this.jMuteOut3,        this.mute3);
                setMuteButton(this.jMuteOut4,        this.mute4);
                if(Ui.usercode >= 4){
                    setMuteButton(this.jLabelMuteOut1CA,        this.mute1);
                    setMuteButton(this.jLabelMuteOut2CA,        this.mute2);
                    setMuteButton(this.jLabelMuteOut3CA,        this.mute3);
                    setMuteButton(this.jLabelMuteOut4CA,        this.mute4);
                }

                // init the panels
                this.setHPLPPanel();
                this.setLimiterPanel();
                this.setSlimSpecialLimiterPanel();
                this.setClipSpecialLimiterPanel();
        
   }

    /**
    * Only for panels is needed the out selected
    */
   private void togleOutButton (int valOut1234){
                // All four CO output buttons are reset to the plain icon, and the one for
                // valOut1234 turns yellow; a value outside 0..3 leaves none highlighted. In CA
                // mode the selected row's level and speaker labels turn blue with white text, and
                // the rest return to grey.
                jOut1.setIcon(bigButton);
                jOut2.setIcon(bigButton);
                jOut3.setIcon(bigButton);
                jOut4.setIcon(bigButton);
                if(valOut1234 == 0)jOut1.setIcon(bigButtonYellow);
                if(valOut1234 == 1)jOut2.setIcon(bigButtonYellow);
                if(valOut1234 == 2)jOut3.setIcon(bigButtonYellow);
                if(valOut1234 == 3)jOut4.setIcon(bigButtonYellow);
                //
                if(Ui.usercode >= 4){
                    jLabelOut1SpeakerCA.setBackground(new Color(204,204,204));
                    jLabelOut1SpeakerCA.setForeground(Color.black);
                    jLabelOut2SpeakerCA.setBackground(new Color(204,204,204));
                    jLabelOut2SpeakerCA.setForeground(Color.black);
                    jLabelOut3SpeakerCA.setBackground(new Color(204,204,204));
                    jLabelOut3SpeakerCA.setForeground(Color.black);
                    jLabelOut4SpeakerCA.setBackground(new Color(204,204,204));
                    jLabelOut4SpeakerCA.setForeground(Color.black);

                    jLabelOut1Level.setBackground( new Color(204,204,204));
                    jLabelOut1Level.setForeground(Color.black);
                    jLabelOut2Level.setBackground(new Color(204,204,204));
                    jLabelOut2Level.setForeground(Color.black);
                    jLabelOut3Level.setBackground(new Color(204,204,204));
                    jLabelOut3Level.setForeground(Color.black);
                    jLabelOut4Level.setBackground(new Color(204,204,204));
                    jLabelOut4Level.setForeground(Color.black);
                    
                    if(valOut1234 == 0) {
                        jLabelOut1Level.setBackground(Color.blue);
                        jLabelOut1Level.setForeground(Color.white);
                        jLabelOut1SpeakerCA.setBackground(Color.blue);
                        jLabelOut1SpeakerCA.setForeground(Color.white);
                    }
                    if(valOut1234 == 1) {
                        jLabelOut2Level.setBackground(Color.blue);
                        jLabelOut2Level.setForeground(Color.white);
                        jLabelOut2SpeakerCA.setBackground(Color.blue);
                        jLabelOut2SpeakerCA.setForeground(Color.white);
                    }
                    if(valOut1234 == 2) {
                        jLabelOut3Level.setBackground(Color.blue);
                        jLabelOut3Level.setForeground(Color.white);
                        jLabelOut3SpeakerCA.setBackground(Color.blue);
                        jLabelOut3SpeakerCA.setForeground(Color.white);
                    }
                    if(valOut1234 == 3) {
                        jLabelOut4Level.setBackground(Color.blue);
                        jLabelOut4Level.setForeground(Color.white);
                        jLabelOut4SpeakerCA.setBackground(Color.blue);
                        jLabelOut4SpeakerCA.setForeground(Color.white);
                    }
                    // The small level overlays are reset to their default grey on every selection.
                    jOut1Level.setBackground( new Color(153,153,153));
                    jOut2Level.setBackground(new Color(153,153,153));
                    jOut3Level.setBackground(new Color(153,153,153));
                    jOut4Level.setBackground(new Color(153,153,153));
                    repaint();
                }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {

        // Creates the child panels first. The calls below give each one absolute bounds inside
        // null layouts.
        gainPanel1 = new GainPanel();
        gainPanel2 = new GainPanel();
        gainPanel3 = new GainPanel();
        gainPanel4 = new GainPanel();
        hPLPPanel1 = new HPLPPanel();
        jPanelOutSelectCA = new JPanel();
        jLabelOutInSource = new JLabel();
        jOut1Level = new JLabel();
        jOut2Level = new JLabel();
        jOut3Level = new JLabel();
        jOut4Level = new JLabel();
        jLabelOut1Level = new JLabel();
        jLabelOut2Level = new JLabel();
        jLabelOut3Level = new JLabel();
        jLabelOut4Level = new JLabel();
        jLabelOut1fromInCA = new JLabel();
        jLabelOut2fromInCA = new JLabel();
        jLabelOut3fromInCA = new JLabel();
        jLabelOut4fromInCA = new JLabel();
        jLabelOutInSpeaker = new JLabel();
        jLabelOut1SpeakerCA = new JLabel();
        jLabelOut2SpeakerCA = new JLabel();
        jLabelOut3SpeakerCA = new JLabel();
        jLabelOut4SpeakerCA = new JLabel();
        jLabelMuteOut1CA = new JLabel();
        jLabelMuteOut2CA = new JLabel();
        jLabelMuteOut3CA = new JLabel();
        jLabelMuteOut4CA = new JLabel();
        jPanelOutSelectCO = new JPanel();
        jLabelOutInSelect = new JLabel();
        jOutInSelect = new JLabel();
        jLabelOut1fromIn = new JLabel();
        jLabelOut2fromIn = new JLabel();
        jLabelOut3fromIn = new JLabel();
        jLabelOut4fromIn = new JLabel();
        jOut1fromIn = new JLabel();
        jOut2fromIn = new JLabel();
        jOut3fromIn = new JLabel();
        jOut4fromIn = new JLabel();
        jLabelOut1 = new JLabel();
        jLabelSensor1 = new JLabel();
        jLabelOut1Speaker = new JLabel();
        jLabelOut2 = new JLabel();
        jLabelSensor2 = new JLabel();
        jLabelOut2Speaker = new JLabel();
        jLabelOut3 = new JLabel();
        jLabelSensor3 = new JLabel();
        jLabelOut3Speaker = new JLabel();
        jLabelOut4 = new JLabel();
        jLabelSensor4 = new JLabel();
        jLabelOut4Speaker = new JLabel();
        jOut1 = new JLabel();
        jOut2 = new JLabel();
        jOut3 = new JLabel();
        jOut4 = new JLabel();
        jLabelMuteOut1 = new JLabel();
        jLabelMuteOut2 = new JLabel();
        jLabelMuteOut3 = new JLabel();
        jLabelMuteOut4 = new JLabel();
        jMuteOut1 = new JLabel();
        jMuteOut2 = new JLabel();
        jMuteOut3 = new JLabel();
        jMuteOut4 = new JLabel();
        jPanelEQLim = new JPanel();
        pEQPanel1 = new PEQPanel();
        pEQPanel2 = new PEQPanel();
        pEQPanel3 = new PEQPanel();
        pEQPanel4 = new PEQPanel();
        pEQPanel5 = new PEQPanel();
        pEQPanel6 = new PEQPanel();
        pEQPanel7 = new PEQPanel();
        pEQPanel8 = new PEQPanel();
        pEQPanel9 = new PEQPanel();
        pEQPanel10 = new PEQPanel();
        specialLimiterPanel1 = new SpecialLimiterPanel();
        limiterPanel1 = new LimiterPanel();

        // With a null layout nothing resizes on its own; the constructor's setBounds calls are
        // what rearrange components for CO mode.
        setBackground(new Color(0, 0, 0));
        setLayout(null);
        add(gainPanel1);
        gainPanel1.setBounds(230, 20, 140, 20);
        add(gainPanel2);
        gainPanel2.setBounds(230, 40, 140, 20);
        add(gainPanel3);
        gainPanel3.setBounds(230, 60, 140, 20);
        add(gainPanel4);
        gainPanel4.setBounds(230, 80, 140, 20);
        add(hPLPPanel1);
        hPLPPanel1.setBounds(370, 0, 70, 100);

        jPanelOutSelectCA.setBackground(new Color(0, 0, 0));
        jPanelOutSelectCA.setLayout(null);

        jLabelOutInSource.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelOutInSource.setForeground(new Color(129, 129, 129));
        jLabelOutInSource.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOutInSource.setText("DSP");
        jPanelOutSelectCA.add(jLabelOutInSource);
        jLabelOutInSource.setBounds(0, 0, 35, 17);

        // Each jOutNLevel overlay lies inside its jLabelOutNLevel (22,22,36,14 within
        // 20,20,58,18). Pressing either selects the output, but only the larger label also redraws
        // the spectrum.
        jOut1Level.setBackground(new Color(153, 153, 153));
        jOut1Level.setFont(new Font("Helvetica Neue", 0, 12));
        jOut1Level.setHorizontalAlignment(SwingConstants.RIGHT);
        jOut1Level.setOpaque(true);
        jOut1Level.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jOut1LevelMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jOut1Level);
        jOut1Level.setBounds(22, 22, 36, 14);

        jOut2Level.setBackground(new Color(153, 153, 153));
        jOut2Level.setFont(new Font("Helvetica Neue", 0, 12));
        jOut2Level.setHorizontalAlignment(SwingConstants.RIGHT);
        jOut2Level.setOpaque(true);
        jOut2Level.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jOut2LevelMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jOut2Level);
        jOut2Level.setBounds(22, 42, 36, 14);

        jOut3Level.setBackground(new Color(153, 153, 153));
        jOut3Level.setFont(new Font("Helvetica Neue", 0, 12));
        jOut3Level.setHorizontalAlignment(SwingConstants.RIGHT);
        jOut3Level.setOpaque(true);
        jOut3Level.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jOut3LevelMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jOut3Level);
        jOut3Level.setBounds(22, 62, 36, 14);

        jOut4Level.setBackground(new Color(153, 153, 153));
        jOut4Level.setFont(new Font("Helvetica Neue", 0, 12));
        jOut4Level.setHorizontalAlignment(SwingConstants.RIGHT);
        jOut4Level.setOpaque(true);
        jOut4Level.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jOut4LevelMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jOut4Level);
        jOut4Level.setBounds(22, 82, 36, 14);

        jLabelOut1Level.setBackground(new Color(204, 204, 204));
        jLabelOut1Level.setFont(new Font("Helvetica Neue", 0, 12));
        jLabelOut1Level.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelOut1Level.setText("-inf");
        jLabelOut1Level.setOpaque(true);
        jLabelOut1Level.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelOut1LevelMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jLabelOut1Level);
        jLabelOut1Level.setBounds(20, 20, 58, 18);

        jLabelOut2Level.setBackground(new Color(204, 204, 204));
        jLabelOut2Level.setFont(new Font("Helvetica Neue", 0, 12));
        jLabelOut2Level.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelOut2Level.setText("-inf");
        jLabelOut2Level.setOpaque(true);
        jLabelOut2Level.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelOut2LevelMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jLabelOut2Level);
        jLabelOut2Level.setBounds(20, 40, 58, 18);

        jLabelOut3Level.setBackground(new Color(204, 204, 204));
        jLabelOut3Level.setFont(new Font("Helvetica Neue", 0, 12));
        jLabelOut3Level.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelOut3Level.setText("-inf");
        jLabelOut3Level.setOpaque(true);
        jLabelOut3Level.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelOut3LevelMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jLabelOut3Level);
        jLabelOut3Level.setBounds(20, 60, 58, 18);

        jLabelOut4Level.setBackground(new Color(204, 204, 204));
        jLabelOut4Level.setFont(new Font("Helvetica Neue", 0, 12));
        jLabelOut4Level.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelOut4Level.setText("-inf");
        jLabelOut4Level.setOpaque(true);
        jLabelOut4Level.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelOut4LevelMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jLabelOut4Level);
        jLabelOut4Level.setBounds(20, 80, 58, 18);

        // CA source labels start at "1" and are rewritten by setOutSum. changeOutSum passes their
        // text to the picker as the current choice.
        jLabelOut1fromInCA.setBackground(new Color(204, 204, 204));
        jLabelOut1fromInCA.setFont(new Font("Helvetica Neue", 1, 13));
        jLabelOut1fromInCA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOut1fromInCA.setText("1");
        jLabelOut1fromInCA.setOpaque(true);
        jLabelOut1fromInCA.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelOut1fromInCAMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jLabelOut1fromInCA);
        jLabelOut1fromInCA.setBounds(0, 20, 18, 18);

        jLabelOut2fromInCA.setBackground(new Color(204, 204, 204));
        jLabelOut2fromInCA.setFont(new Font("Helvetica Neue", 1, 13));
        jLabelOut2fromInCA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOut2fromInCA.setText("1");
        jLabelOut2fromInCA.setOpaque(true);
        jLabelOut2fromInCA.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelOut2fromInCAMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jLabelOut2fromInCA);
        jLabelOut2fromInCA.setBounds(0, 40, 18, 18);

        jLabelOut3fromInCA.setBackground(new Color(204, 204, 204));
        jLabelOut3fromInCA.setFont(new Font("Helvetica Neue", 1, 13));
        jLabelOut3fromInCA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOut3fromInCA.setText("1");
        jLabelOut3fromInCA.setOpaque(true);
        jLabelOut3fromInCA.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelOut3fromInCAMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jLabelOut3fromInCA);
        jLabelOut3fromInCA.setBounds(0, 60, 18, 18);

        jLabelOut4fromInCA.setBackground(new Color(204, 204, 204));
        jLabelOut4fromInCA.setFont(new Font("Helvetica Neue", 1, 13));
        jLabelOut4fromInCA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOut4fromInCA.setText("1");
        jLabelOut4fromInCA.setOpaque(true);
        jLabelOut4fromInCA.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelOut4fromInCAMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jLabelOut4fromInCA);
        jLabelOut4fromInCA.setBounds(0, 80, 18, 18);

        jLabelOutInSpeaker.setFont(new Font("Helvetica Neue", 1, 13));
        jLabelOutInSpeaker.setForeground(new Color(129, 129, 129));
        jLabelOutInSpeaker.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelOutInSpeaker.setText("Store Speaker");
        jPanelOutSelectCA.add(jLabelOutInSpeaker);
        jLabelOutInSpeaker.setBounds(80, 0, 110, 17);

        // CA speaker labels open the 60-entry speaker list through openC3PresetList.
        // getOutSpeakerNames replaces their placeholder text once data is loaded.
        jLabelOut1SpeakerCA.setBackground(new Color(204, 204, 204));
        jLabelOut1SpeakerCA.setFont(new Font("Helvetica", 0, 10));
        jLabelOut1SpeakerCA.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelOut1SpeakerCA.setText(" Speaker 1234");
        jLabelOut1SpeakerCA.setToolTipText(" Speaker 1234");
        jLabelOut1SpeakerCA.setOpaque(true);
        jLabelOut1SpeakerCA.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelOut1SpeakerCAMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jLabelOut1SpeakerCA);
        jLabelOut1SpeakerCA.setBounds(80, 20, 108, 18);

        jLabelOut2SpeakerCA.setBackground(new Color(204, 204, 204));
        jLabelOut2SpeakerCA.setFont(new Font("Helvetica", 0, 10));
        jLabelOut2SpeakerCA.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelOut2SpeakerCA.setText(" Speaker 1234");
        jLabelOut2SpeakerCA.setToolTipText(" Speaker 1234");
        jLabelOut2SpeakerCA.setOpaque(true);
        jLabelOut2SpeakerCA.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelOut2SpeakerCAMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jLabelOut2SpeakerCA);
        jLabelOut2SpeakerCA.setBounds(80, 40, 108, 18);

        jLabelOut3SpeakerCA.setBackground(new Color(204, 204, 204));
        jLabelOut3SpeakerCA.setFont(new Font("Helvetica", 0, 10));
        jLabelOut3SpeakerCA.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelOut3SpeakerCA.setText(" Speaker 1234");
        jLabelOut3SpeakerCA.setToolTipText(" Speaker 1234");
        jLabelOut3SpeakerCA.setOpaque(true);
        jLabelOut3SpeakerCA.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelOut3SpeakerCAMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jLabelOut3SpeakerCA);
        jLabelOut3SpeakerCA.setBounds(80, 60, 108, 18);

        jLabelOut4SpeakerCA.setBackground(new Color(204, 204, 204));
        jLabelOut4SpeakerCA.setFont(new Font("Helvetica", 0, 10));
        jLabelOut4SpeakerCA.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelOut4SpeakerCA.setText(" Speaker 1234");
        jLabelOut4SpeakerCA.setToolTipText(" Speaker 1234");
        jLabelOut4SpeakerCA.setOpaque(true);
        jLabelOut4SpeakerCA.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelOut4SpeakerCAMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jLabelOut4SpeakerCA);
        jLabelOut4SpeakerCA.setBounds(80, 80, 108, 18);

        // A grey background means unmuted; setMuteButton turns it red for mute 1.
        jLabelMuteOut1CA.setBackground(new Color(153, 153, 153));
        jLabelMuteOut1CA.setFont(new Font("Helvetica", 1, 12));
        jLabelMuteOut1CA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMuteOut1CA.setText("Mute");
        jLabelMuteOut1CA.setToolTipText("");
        jLabelMuteOut1CA.setOpaque(true);
        jLabelMuteOut1CA.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelMuteOut1CAMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jLabelMuteOut1CA);
        jLabelMuteOut1CA.setBounds(190, 20, 38, 18);

        jLabelMuteOut2CA.setBackground(new Color(153, 153, 153));
        jLabelMuteOut2CA.setFont(new Font("Helvetica", 1, 12));
        jLabelMuteOut2CA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMuteOut2CA.setText("Mute");
        jLabelMuteOut2CA.setToolTipText("");
        jLabelMuteOut2CA.setOpaque(true);
        jLabelMuteOut2CA.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelMuteOut2CAMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jLabelMuteOut2CA);
        jLabelMuteOut2CA.setBounds(190, 40, 38, 18);

        jLabelMuteOut3CA.setBackground(new Color(153, 153, 153));
        jLabelMuteOut3CA.setFont(new Font("Helvetica", 1, 12));
        jLabelMuteOut3CA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMuteOut3CA.setText("Mute");
        jLabelMuteOut3CA.setToolTipText("");
        jLabelMuteOut3CA.setOpaque(true);
        jLabelMuteOut3CA.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelMuteOut3CAMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jLabelMuteOut3CA);
        jLabelMuteOut3CA.setBounds(190, 60, 38, 18);

        jLabelMuteOut4CA.setBackground(new Color(153, 153, 153));
        jLabelMuteOut4CA.setFont(new Font("Helvetica", 1, 12));
        jLabelMuteOut4CA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMuteOut4CA.setText("Mute");
        jLabelMuteOut4CA.setToolTipText("");
        jLabelMuteOut4CA.setOpaque(true);
        jLabelMuteOut4CA.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelMuteOut4CAMousePressed(evt);
            }
        });
        jPanelOutSelectCA.add(jLabelMuteOut4CA);
        jLabelMuteOut4CA.setBounds(190, 80, 38, 18);

        // The CA panel, 230 by 100 at the top left, overlaps the CO panel; the constructor hides
        // the CO panel in CA mode.
        add(jPanelOutSelectCA);
        jPanelOutSelectCA.setBounds(0, 0, 230, 100);

        jPanelOutSelectCO.setLayout(null);

        jLabelOutInSelect.setFont(new Font("Lucida Grande", 0, 14));
        jLabelOutInSelect.setForeground(new Color(240, 240, 240));
        jLabelOutInSelect.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOutInSelect.setText("Out  Comp");
        jPanelOutSelectCO.add(jLabelOutInSelect);
        jLabelOutInSelect.setBounds(40, 2, 75, 20);

        jOutInSelect.setFont(new Font("Lucida Grande", 0, 14));
        jOutInSelect.setForeground(new Color(240, 240, 240));
        jOutInSelect.setHorizontalAlignment(SwingConstants.CENTER);
        // The wide button at the top of the CO column opens the shared preset list for loading.
        jOutInSelect.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jOutInSelect.addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(MouseEvent evt)
            {
                jOutInSelectMouseReleased(evt);
            }
        });
        jPanelOutSelectCO.add(jOutInSelect);
        jOutInSelect.setBounds(40, 2, 75, 30);

        // The letters A..D sit at the same bounds as the four source buttons below, which carry
        // the on/off icons.
        jLabelOut1fromIn.setFont(new Font("Lucida Grande", 1, 14));
        jLabelOut1fromIn.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOut1fromIn.setText("A");
        jPanelOutSelectCO.add(jLabelOut1fromIn);
        jLabelOut1fromIn.setBounds(0, 34, 35, 30);

        jLabelOut2fromIn.setFont(new Font("Lucida Grande", 1, 14));
        jLabelOut2fromIn.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOut2fromIn.setText("B");
        jPanelOutSelectCO.add(jLabelOut2fromIn);
        jLabelOut2fromIn.setBounds(0, 66, 35, 30);

        jLabelOut3fromIn.setFont(new Font("Lucida Grande", 1, 14));
        jLabelOut3fromIn.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOut3fromIn.setText("C");
        jPanelOutSelectCO.add(jLabelOut3fromIn);
        jLabelOut3fromIn.setBounds(0, 98, 35, 30);

        jLabelOut4fromIn.setFont(new Font("Lucida Grande", 1, 14));
        jLabelOut4fromIn.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOut4fromIn.setText("D");
        jPanelOutSelectCO.add(jLabelOut4fromIn);
        jLabelOut4fromIn.setBounds(0, 130, 35, 30);

        jOut1fromIn.setFont(new Font("Lucida Grande", 1, 14));
        jOut1fromIn.setHorizontalAlignment(SwingConstants.CENTER);
        jOut1fromIn.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jOut1fromIn.addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(MouseEvent evt)
            {
                jOut1fromInMouseReleased(evt);
            }
        });
        jPanelOutSelectCO.add(jOut1fromIn);
        jOut1fromIn.setBounds(0, 34, 35, 30);

        jOut2fromIn.setFont(new Font("Lucida Grande", 1, 14));
        jOut2fromIn.setHorizontalAlignment(SwingConstants.CENTER);
        jOut2fromIn.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jOut2fromIn.addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(MouseEvent evt)
            {
                jOut2fromInMouseReleased(evt);
            }
        });
        jPanelOutSelectCO.add(jOut2fromIn);
        jOut2fromIn.setBounds(0, 66, 35, 30);

        jOut3fromIn.setFont(new Font("Lucida Grande", 1, 14));
        jOut3fromIn.setHorizontalAlignment(SwingConstants.CENTER);
        jOut3fromIn.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jOut3fromIn.addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(MouseEvent evt)
            {
                jOut3fromInMouseReleased(evt);
            }
        });
        jPanelOutSelectCO.add(jOut3fromIn);
        jOut3fromIn.setBounds(0, 98, 35, 30);

        jOut4fromIn.setFont(new Font("Lucida Grande", 1, 14));
        jOut4fromIn.setHorizontalAlignment(SwingConstants.CENTER);
        jOut4fromIn.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jOut4fromIn.addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(MouseEvent evt)
            {
                jOut4fromInMouseReleased(evt);
            }
        });
        jPanelOutSelectCO.add(jOut4fromIn);
        jOut4fromIn.setBounds(0, 130, 35, 30);

        jLabelOut1.setFont(new Font("Lucida Grande", 0, 14));
        jLabelOut1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelOut1.setText("Out1");
        jPanelOutSelectCO.add(jLabelOut1);
        jLabelOut1.setBounds(40, 34, 40, 15);

        // Sensor labels act as toggles. Their text ("C on" or "C off") is the state setSensor
        // flips.
        jLabelSensor1.setFont(new Font("Lucida Grande", 0, 14));
        jLabelSensor1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelSensor1.setText("C off");
        jLabelSensor1.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelSensor1MousePressed(evt);
            }
        });
        jPanelOutSelectCO.add(jLabelSensor1);
        jLabelSensor1.setBounds(80, 34, 35, 15);

        // CO speaker labels start with placeholder text that getOutSpeakerNames overwrites.
        jLabelOut1Speaker.setFont(new Font("Helvetica", 0, 8));
        jLabelOut1Speaker.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOut1Speaker.setText("ViRay Low 100");
        jPanelOutSelectCO.add(jLabelOut1Speaker);
        jLabelOut1Speaker.setBounds(40, 49, 75, 15);

        jLabelOut2.setFont(new Font("Lucida Grande", 0, 14));
        jLabelOut2.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelOut2.setText("Out2");
        jPanelOutSelectCO.add(jLabelOut2);
        jLabelOut2.setBounds(40, 66, 40, 15);

        jLabelSensor2.setFont(new Font("Lucida Grande", 0, 14));
        jLabelSensor2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelSensor2.setText("C off");
        jLabelSensor2.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelSensor2MousePressed(evt);
            }
        });
        jPanelOutSelectCO.add(jLabelSensor2);
        jLabelSensor2.setBounds(80, 66, 35, 15);

        jLabelOut2Speaker.setFont(new Font("Helvetica", 0, 8));
        jLabelOut2Speaker.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOut2Speaker.setText("SCP Rear 100");
        jPanelOutSelectCO.add(jLabelOut2Speaker);
        jLabelOut2Speaker.setBounds(40, 81, 75, 15);

        jLabelOut3.setFont(new Font("Lucida Grande", 0, 14));
        jLabelOut3.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelOut3.setText("Out3");
        jPanelOutSelectCO.add(jLabelOut3);
        jLabelOut3.setBounds(40, 98, 40, 15);

        jLabelSensor3.setFont(new Font("Lucida Grande", 0, 14));
        jLabelSensor3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelSensor3.setText("C off");
        jLabelSensor3.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelSensor3MousePressed(evt);
            }
        });
        jPanelOutSelectCO.add(jLabelSensor3);
        jLabelSensor3.setBounds(80, 98, 35, 15);

        jLabelOut3Speaker.setFont(new Font("Helvetica", 0, 8));
        jLabelOut3Speaker.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOut3Speaker.setText("ViRAY Low 70");
        jPanelOutSelectCO.add(jLabelOut3Speaker);
        jLabelOut3Speaker.setBounds(40, 113, 75, 15);

        jLabelOut4.setFont(new Font("Lucida Grande", 0, 14));
        jLabelOut4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelOut4.setText("Out4");
        jPanelOutSelectCO.add(jLabelOut4);
        jLabelOut4.setBounds(40, 130, 40, 15);

        jLabelSensor4.setFont(new Font("Lucida Grande", 0, 14));
        jLabelSensor4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelSensor4.setText("C off");
        jLabelSensor4.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jLabelSensor4MousePressed(evt);
            }
        });
        jPanelOutSelectCO.add(jLabelSensor4);
        jLabelSensor4.setBounds(80, 130, 35, 15);

        jLabelOut4Speaker.setFont(new Font("Helvetica", 0, 8));
        jLabelOut4Speaker.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOut4Speaker.setText("ViRAY Hi 80");
        jPanelOutSelectCO.add(jLabelOut4Speaker);
        jLabelOut4Speaker.setBounds(40, 145, 75, 15);

        // The big output buttons share their area with the "OutN", sensor and speaker labels at x
        // 40..115. A released press selects the output.
        jOut1.setFont(new Font("Lucida Grande", 0, 14));
        jOut1.setHorizontalAlignment(SwingConstants.CENTER);
        jOut1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jOut1.addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(MouseEvent evt)
            {
                jOut1MouseReleased(evt);
            }
        });
        jPanelOutSelectCO.add(jOut1);
        jOut1.setBounds(40, 34, 75, 30);

        jOut2.setFont(new Font("Lucida Grande", 0, 14));
        jOut2.setHorizontalAlignment(SwingConstants.CENTER);
        jOut2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jOut2.addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(MouseEvent evt)
            {
                jOut2MouseReleased(evt);
            }
        });
        jPanelOutSelectCO.add(jOut2);
        jOut2.setBounds(40, 66, 75, 30);

        jOut3.setFont(new Font("Lucida Grande", 0, 14));
        jOut3.setHorizontalAlignment(SwingConstants.CENTER);
        jOut3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jOut3.addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(MouseEvent evt)
            {
                jOut3MouseReleased(evt);
            }
        });
        jPanelOutSelectCO.add(jOut3);
        jOut3.setBounds(40, 98, 75, 30);

        jOut4.setFont(new Font("Lucida Grande", 0, 14));
        jOut4.setHorizontalAlignment(SwingConstants.CENTER);
        jOut4.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jOut4.addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(MouseEvent evt)
            {
                jOut4MouseReleased(evt);
            }
        });
        jPanelOutSelectCO.add(jOut4);
        jOut4.setBounds(40, 130, 75, 30);

        // The "M" text labels sit at the same bounds as the mute buttons below them.
        jLabelMuteOut1.setFont(new Font("Lucida Grande", 1, 14));
        jLabelMuteOut1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMuteOut1.setText("M");
        jPanelOutSelectCO.add(jLabelMuteOut1);
        jLabelMuteOut1.setBounds(120, 34, 35, 30);

        jLabelMuteOut2.setFont(new Font("Lucida Grande", 1, 14));
        jLabelMuteOut2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMuteOut2.setText("M");
        jPanelOutSelectCO.add(jLabelMuteOut2);
        jLabelMuteOut2.setBounds(120, 66, 35, 30);

        jLabelMuteOut3.setFont(new Font("Lucida Grande", 1, 14));
        jLabelMuteOut3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMuteOut3.setText("M");
        jPanelOutSelectCO.add(jLabelMuteOut3);
        jLabelMuteOut3.setBounds(120, 98, 35, 30);

        jLabelMuteOut4.setFont(new Font("Lucida Grande", 1, 14));
        jLabelMuteOut4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMuteOut4.setText("M");
        jPanelOutSelectCO.add(jLabelMuteOut4);
        jLabelMuteOut4.setBounds(120, 130, 35, 30);

        jMuteOut1.setFont(new Font("Lucida Grande", 1, 14));
        jMuteOut1.setHorizontalAlignment(SwingConstants.CENTER);
        jMuteOut1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jMuteOut1.addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(MouseEvent evt)
            {
                jMuteOut1MouseReleased(evt);
            }
        });
        jPanelOutSelectCO.add(jMuteOut1);
        jMuteOut1.setBounds(120, 34, 35, 30);

        jMuteOut2.setFont(new Font("Lucida Grande", 1, 14));
        jMuteOut2.setHorizontalAlignment(SwingConstants.CENTER);
        jMuteOut2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jMuteOut2.addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(MouseEvent evt)
            {
                jMuteOut2MouseReleased(evt);
            }
        });
        jPanelOutSelectCO.add(jMuteOut2);
        jMuteOut2.setBounds(120, 66, 35, 30);

        jMuteOut3.setFont(new Font("Lucida Grande", 1, 14));
        jMuteOut3.setHorizontalAlignment(SwingConstants.CENTER);
        jMuteOut3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jMuteOut3.addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(MouseEvent evt)
            {
                jMuteOut3MouseReleased(evt);
            }
        });
        jPanelOutSelectCO.add(jMuteOut3);
        jMuteOut3.setBounds(120, 98, 35, 30);

        jMuteOut4.setFont(new Font("Lucida Grande", 1, 14));
        jMuteOut4.setHorizontalAlignment(SwingConstants.CENTER);
        jMuteOut4.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jMuteOut4.addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(MouseEvent evt)
            {
                jMuteOut4MouseReleased(evt);
            }
        });
        jPanelOutSelectCO.add(jMuteOut4);
        jMuteOut4.setBounds(120, 130, 35, 30);

        add(jPanelOutSelectCO);
        jPanelOutSelectCO.setBounds(0, 0, 160, 160);

        // EQ panels start 60 px apart in a 600 by 80 strip. The CO branch of the constructor
        // respaces them 80 px apart in a 1680-px strip.
        jPanelEQLim.setLayout(null);
        jPanelEQLim.add(pEQPanel1);
        pEQPanel1.setBounds(0, 0, 60, 80);
        jPanelEQLim.add(pEQPanel2);
        pEQPanel2.setBounds(60, 0, 60, 80);
        jPanelEQLim.add(pEQPanel3);
        pEQPanel3.setBounds(120, 0, 60, 80);
        jPanelEQLim.add(pEQPanel4);
        pEQPanel4.setBounds(180, 0, 60, 80);
        jPanelEQLim.add(pEQPanel5);
        pEQPanel5.setBounds(240, 0, 60, 80);
        jPanelEQLim.add(pEQPanel6);
        pEQPanel6.setBounds(300, 0, 60, 80);
        jPanelEQLim.add(pEQPanel7);
        pEQPanel7.setBounds(360, 0, 60, 80);
        jPanelEQLim.add(pEQPanel8);
        pEQPanel8.setBounds(420, 0, 60, 80);
        jPanelEQLim.add(pEQPanel9);
        pEQPanel9.setBounds(480, 0, 60, 80);
        jPanelEQLim.add(pEQPanel10);
        pEQPanel10.setBounds(540, 0, 60, 80);
        jPanelEQLim.add(specialLimiterPanel1);
        // The special limiter starts at x 1280, outside the 600-px strip, so it only becomes
        // visible after the CO resize widens jPanelEQLim.
        specialLimiterPanel1.setBounds(1280, 0, 400, 160);

        add(jPanelEQLim);
        jPanelEQLim.setBounds(0, 100, 600, 80);
        // limiterPanel1 starts on this panel beside the crossover; the CO branch moves it into
        // jPanelEQLim.
        add(limiterPanel1);
        limiterPanel1.setBounds(440, 0, 160, 100);
    }// </editor-fold>//GEN-END:initComponents

    private void jOut1MouseReleased(MouseEvent evt)//GEN-FIRST:event_jOut1MouseReleased
    {//GEN-HEADEREND:event_jOut1MouseReleased
        // Output buttons pass a caller starting with "Button", which lets the first press trigger
        // the CA panel resize in initOut1234_.
        initOut1234(0,"Button out1");
    }//GEN-LAST:event_jOut1MouseReleased

    private void jOut2MouseReleased(MouseEvent evt)//GEN-FIRST:event_jOut2MouseReleased
    {//GEN-HEADEREND:event_jOut2MouseReleased
         initOut1234(1,"Button out2");
    }//GEN-LAST:event_jOut2MouseReleased

    private void jMuteOut1MouseReleased(MouseEvent evt)//GEN-FIRST:event_jMuteOut1MouseReleased
    {//GEN-HEADEREND:event_jMuteOut1MouseReleased
        // Mute buttons pass zero-based output numbers to setMute.
        setMute (0);
    }//GEN-LAST:event_jMuteOut1MouseReleased

    private void jMuteOut2MouseReleased(MouseEvent evt)//GEN-FIRST:event_jMuteOut2MouseReleased
    {//GEN-HEADEREND:event_jMuteOut2MouseReleased
        setMute (1);
    }//GEN-LAST:event_jMuteOut2MouseReleased

    private void jMuteOut3MouseReleased(MouseEvent evt)//GEN-FIRST:event_jMuteOut3MouseReleased
    {//GEN-HEADEREND:event_jMuteOut3MouseReleased
        setMute (2);
    }//GEN-LAST:event_jMuteOut3MouseReleased

    private void jMuteOut4MouseReleased(MouseEvent evt)//GEN-FIRST:event_jMuteOut4MouseReleased
    {//GEN-HEADEREND:event_jMuteOut4MouseReleased
        setMute (3);
    }//GEN-LAST:event_jMuteOut4MouseReleased

    private void jOut1fromInMouseReleased(MouseEvent evt)//GEN-FIRST:event_jOut1fromInMouseReleased
    {//GEN-HEADEREND:event_jOut1fromInMouseReleased
        // In CO mode the index passed is the pressed source button, A..D as 0..3.
        changeOutSum(0);
    }//GEN-LAST:event_jOut1fromInMouseReleased

    private void jOut2fromInMouseReleased(MouseEvent evt)//GEN-FIRST:event_jOut2fromInMouseReleased
    {//GEN-HEADEREND:event_jOut2fromInMouseReleased
        changeOutSum(1);
    }//GEN-LAST:event_jOut2fromInMouseReleased

    private void jOut3fromInMouseReleased(MouseEvent evt)//GEN-FIRST:event_jOut3fromInMouseReleased
    {//GEN-HEADEREND:event_jOut3fromInMouseReleased
        changeOutSum(2);
    }//GEN-LAST:event_jOut3fromInMouseReleased

    private void jOut4fromInMouseReleased(MouseEvent evt)//GEN-FIRST:event_jOut4fromInMouseReleased
    {//GEN-HEADEREND:event_jOut4fromInMouseReleased
        changeOutSum(3);
    }//GEN-LAST:event_jOut4fromInMouseReleased

    private void jOut3MouseReleased(MouseEvent evt)//GEN-FIRST:event_jOut3MouseReleased
    {//GEN-HEADEREND:event_jOut3MouseReleased
        initOut1234(2,"Button out3");
    }//GEN-LAST:event_jOut3MouseReleased

    private void jOut4MouseReleased(MouseEvent evt)//GEN-FIRST:event_jOut4MouseReleased
    {//GEN-HEADEREND:event_jOut4MouseReleased
  
        initOut1234(3,"Button out4");
    }//GEN-LAST:event_jOut4MouseReleased

    private void jOutInSelectMouseReleased(MouseEvent evt)//GEN-FIRST:event_jOutInSelectMouseReleased
    {//GEN-HEADEREND:event_jOutInSelectMouseReleased
        // Opens the shared preset list in load mode.
        Ui.openPresetList("Load");
    }//GEN-LAST:event_jOutInSelectMouseReleased

    private void jLabelSensor1MousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelSensor1MousePressed
    {//GEN-HEADEREND:event_jLabelSensor1MousePressed
        // Sensor handlers pass one-based output numbers, matching the outnr - 1 in setSensor.
        setSensor (jLabelSensor1, 1);
    }//GEN-LAST:event_jLabelSensor1MousePressed

    private void jLabelSensor2MousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelSensor2MousePressed
    {//GEN-HEADEREND:event_jLabelSensor2MousePressed
        setSensor (jLabelSensor2, 2);
    }//GEN-LAST:event_jLabelSensor2MousePressed

    private void jLabelSensor3MousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelSensor3MousePressed
    {//GEN-HEADEREND:event_jLabelSensor3MousePressed
        setSensor (jLabelSensor3, 3);
    }//GEN-LAST:event_jLabelSensor3MousePressed

    private void jLabelSensor4MousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelSensor4MousePressed
    {//GEN-HEADEREND:event_jLabelSensor4MousePressed
        setSensor (jLabelSensor4, 4);
    }//GEN-LAST:event_jLabelSensor4MousePressed

    private void jLabelMuteOut1CAMousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelMuteOut1CAMousePressed
    {//GEN-HEADEREND:event_jLabelMuteOut1CAMousePressed
        // The CA mute labels call the same toggle as the CO buttons, with zero-based output
        // numbers.
        setMute (0);
    }//GEN-LAST:event_jLabelMuteOut1CAMousePressed

    private void jLabelMuteOut2CAMousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelMuteOut2CAMousePressed
    {//GEN-HEADEREND:event_jLabelMuteOut2CAMousePressed
        setMute (1);
    }//GEN-LAST:event_jLabelMuteOut2CAMousePressed

    private void jLabelMuteOut3CAMousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelMuteOut3CAMousePressed
    {//GEN-HEADEREND:event_jLabelMuteOut3CAMousePressed
        setMute (2);
    }//GEN-LAST:event_jLabelMuteOut3CAMousePressed

    private void jLabelMuteOut4CAMousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelMuteOut4CAMousePressed
    {//GEN-HEADEREND:event_jLabelMuteOut4CAMousePressed
        setMute (3);
    }//GEN-LAST:event_jLabelMuteOut4CAMousePressed

    private void jLabelOut1LevelMousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelOut1LevelMousePressed
    {//GEN-HEADEREND:event_jLabelOut1LevelMousePressed
         // Selects the output, then sets drawS and asks the spectrum panel to redraw it, passing
         // false and a caller tag string.
         initOut1234 (0, "Button out1");
        this.drawS = "1";
        Ui.c3UnitPanel.spectrumPanel.draw_Spectrum (drawS,false,"OutPanel 1866 initOut1234");
    }//GEN-LAST:event_jLabelOut1LevelMousePressed

    private void jLabelOut2LevelMousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelOut2LevelMousePressed
    {//GEN-HEADEREND:event_jLabelOut2LevelMousePressed
         initOut1234 (1, "Button out2");
        this.drawS = "2";
        Ui.c3UnitPanel.spectrumPanel.draw_Spectrum (drawS,false,"OutPanel 1873 initOut1234");
    }//GEN-LAST:event_jLabelOut2LevelMousePressed

    private void jLabelOut3LevelMousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelOut3LevelMousePressed
    {//GEN-HEADEREND:event_jLabelOut3LevelMousePressed
         initOut1234 (2, "Button out3");
        this.drawS = "3";
        Ui.c3UnitPanel.spectrumPanel.draw_Spectrum (drawS,false,"OutPanel 1880 initOut1234");
    }//GEN-LAST:event_jLabelOut3LevelMousePressed

    private void jLabelOut4LevelMousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelOut4LevelMousePressed
    {//GEN-HEADEREND:event_jLabelOut4LevelMousePressed
        initOut1234 (3, "Button out4");
        this.drawS = "4";
        Ui.c3UnitPanel.spectrumPanel.draw_Spectrum (drawS,false,"OutPanel 1887 initOut1234");
    }//GEN-LAST:event_jLabelOut4LevelMousePressed

    private void jLabelOut1fromInCAMousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelOut1fromInCAMousePressed
    {//GEN-HEADEREND:event_jLabelOut1fromInCAMousePressed
        // CA source labels pass the output number, and changeOutSum then opens the input picker
        // beside that label.
        changeOutSum(0);
    }//GEN-LAST:event_jLabelOut1fromInCAMousePressed

    private void jLabelOut2fromInCAMousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelOut2fromInCAMousePressed
    {//GEN-HEADEREND:event_jLabelOut2fromInCAMousePressed
        changeOutSum(1);
    }//GEN-LAST:event_jLabelOut2fromInCAMousePressed

    private void jLabelOut3fromInCAMousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelOut3fromInCAMousePressed
    {//GEN-HEADEREND:event_jLabelOut3fromInCAMousePressed
        changeOutSum(2);
    }//GEN-LAST:event_jLabelOut3fromInCAMousePressed

    private void jLabelOut4fromInCAMousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelOut4fromInCAMousePressed
    {//GEN-HEADEREND:event_jLabelOut4fromInCAMousePressed
        changeOutSum(3);
    }//GEN-LAST:event_jLabelOut4fromInCAMousePressed

    private void jOut1LevelMousePressed(MouseEvent evt)//GEN-FIRST:event_jOut1LevelMousePressed
    {//GEN-HEADEREND:event_jOut1LevelMousePressed
        // Level overlays select the output like the output buttons but do not redraw the spectrum.
        initOut1234 (0, "Button out1");
    }//GEN-LAST:event_jOut1LevelMousePressed

    private void jOut2LevelMousePressed(MouseEvent evt)//GEN-FIRST:event_jOut2LevelMousePressed
    {//GEN-HEADEREND:event_jOut2LevelMousePressed
        initOut1234 (1, "Button out2");
    }//GEN-LAST:event_jOut2LevelMousePressed

    private void jOut3LevelMousePressed(MouseEvent evt)//GEN-FIRST:event_jOut3LevelMousePressed
    {//GEN-HEADEREND:event_jOut3LevelMousePressed
        initOut1234 (2, "Button out3");
    }//GEN-LAST:event_jOut3LevelMousePressed

    private void jOut4LevelMousePressed(MouseEvent evt)//GEN-FIRST:event_jOut4LevelMousePressed
    {//GEN-HEADEREND:event_jOut4LevelMousePressed
        initOut1234 (3, "Button out4");
    }//GEN-LAST:event_jOut4LevelMousePressed

    private void jLabelOut1SpeakerCAMousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelOut1SpeakerCAMousePressed
    {//GEN-HEADEREND:event_jLabelOut1SpeakerCAMousePressed
        // Each CA speaker label opens the speaker list for its own output and passes itself so the
        // dialog can place and update it.
        openC3PresetList(0, jLabelOut1SpeakerCA);
    }//GEN-LAST:event_jLabelOut1SpeakerCAMousePressed

    private void jLabelOut2SpeakerCAMousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelOut2SpeakerCAMousePressed
    {//GEN-HEADEREND:event_jLabelOut2SpeakerCAMousePressed
        openC3PresetList(1, jLabelOut2SpeakerCA);
    }//GEN-LAST:event_jLabelOut2SpeakerCAMousePressed

    private void jLabelOut3SpeakerCAMousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelOut3SpeakerCAMousePressed
    {//GEN-HEADEREND:event_jLabelOut3SpeakerCAMousePressed
        openC3PresetList(2, jLabelOut3SpeakerCA);
    }//GEN-LAST:event_jLabelOut3SpeakerCAMousePressed

    private void jLabelOut4SpeakerCAMousePressed(MouseEvent evt)//GEN-FIRST:event_jLabelOut4SpeakerCAMousePressed
    {//GEN-HEADEREND:event_jLabelOut4SpeakerCAMousePressed
        openC3PresetList(3, jLabelOut4SpeakerCA);
    }//GEN-LAST:event_jLabelOut4SpeakerCAMousePressed

    
    
    // List data **************************************************************************************************************************
    private synchronized void openC3PresetList (int abcd, javax.swing.JLabel myjLabel) {
        // Prepares the shared preset dialog in LOAD mode and keeps it hidden, then opens a speaker
        // picker under the pressed label. The list always has 60 entries, numbered "01" to "60",
        // and the label's current text is passed as the preselected entry. The method is
        // synchronized on this panel, so two presses cannot build lists at the same time.
        PresetLoadDialog.mode = "LOAD";
        Ui.presetLoadDialog.initOnShow();
        Ui.presetLoadDialog.setVisible(false);
        DecimalFormat df = new DecimalFormat("00");
        int nrOfElements=60;
        String[] elements=null;
        if(abcd==0){
            nrOfElements=60;
        }
        elements= new String[nrOfElements];
        for(int i=0; i<nrOfElements; i++){
            System.out.println(i+" outPanel prestlist: "+C3UnitPanel.presetl[i+150]);
            // Entry i shows i+1 zero-padded followed by presetl[i+150]. loadSpeakerInC3 reverses
            // this by adding 149 to the two-digit prefix.
            elements[i]= df.format(i+1)+" "+C3UnitPanel.presetl[i+150];
        }
        String ds = myjLabel.getText();
        UiSelectSpeakerJDialog dsList = new UiSelectSpeakerJDialog (nrOfElements,myjLabel.getWidth()
                                            ,ds,abcd ,null,false,14);
        dsList.intMyListItemsWithStringlist(elements, ds);
        dsList.myjLabel=myjLabel;
        // The dialog is placed just under the label, one pixel wider than it and 255 px tall.
        dsList.setBounds( myjLabel.getLocationOnScreen().x 
                        , myjLabel.getLocationOnScreen().y+myjLabel.getHeight()
                        , myjLabel.getWidth()+1,     255 );
        dsList.setVisible (true);
    }

    /**
     * Loads the speaker picked in the list into output outNr through the shared preset dialog's
     * external load, using mode "LoadSpeaker" and an empty last argument.
     */
    public void loadSpeakerInC3 (javax.swing.JLabel jButton,int outNr){
        
        String externalMode = "LoadSpeaker";
        // The first two characters of the button text are the list number: "07 ..." gives 7+149 =
        // 156, the presetl index that entry came from. Text without a numeric two-character prefix
        // throws NumberFormatException. Text shorter than two characters throws
        // StringIndexOutOfBoundsException.
        int myNumber = Integer.parseInt((jButton.getText()).substring(0, 2).trim())+149; // list entries 01..60 => 150..209
        Ui.presetLoadDialog.loadPresetOrSpeakerExternal(jButton,outNr,externalMode,myNumber, "");
        

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private GainPanel gainPanel1;
    private GainPanel gainPanel2;
    private GainPanel gainPanel3;
    private GainPanel gainPanel4;
    private HPLPPanel hPLPPanel1;
    private javax.swing.JLabel jLabelMuteOut1;
    private javax.swing.JLabel jLabelMuteOut1CA;
    private javax.swing.JLabel jLabelMuteOut2;
    private javax.swing.JLabel jLabelMuteOut2CA;
    private javax.swing.JLabel jLabelMuteOut3;
    private javax.swing.JLabel jLabelMuteOut3CA;
    private javax.swing.JLabel jLabelMuteOut4;
    private javax.swing.JLabel jLabelMuteOut4CA;
    private javax.swing.JLabel jLabelOut1;
    private javax.swing.JLabel jLabelOut1Level;
    private javax.swing.JLabel jLabelOut1Speaker;
    private javax.swing.JLabel jLabelOut1SpeakerCA;
    private javax.swing.JLabel jLabelOut1fromIn;
    private javax.swing.JLabel jLabelOut1fromInCA;
    private javax.swing.JLabel jLabelOut2;
    private javax.swing.JLabel jLabelOut2Level;
    private javax.swing.JLabel jLabelOut2Speaker;
    private javax.swing.JLabel jLabelOut2SpeakerCA;
    private javax.swing.JLabel jLabelOut2fromIn;
    private javax.swing.JLabel jLabelOut2fromInCA;
    private javax.swing.JLabel jLabelOut3;
    private javax.swing.JLabel jLabelOut3Level;
    private javax.swing.JLabel jLabelOut3Speaker;
    private javax.swing.JLabel jLabelOut3SpeakerCA;
    private javax.swing.JLabel jLabelOut3fromIn;
    private javax.swing.JLabel jLabelOut3fromInCA;
    private javax.swing.JLabel jLabelOut4;
    private javax.swing.JLabel jLabelOut4Level;
    private javax.swing.JLabel jLabelOut4Speaker;
    private javax.swing.JLabel jLabelOut4SpeakerCA;
    private javax.swing.JLabel jLabelOut4fromIn;
    private javax.swing.JLabel jLabelOut4fromInCA;
    private javax.swing.JLabel jLabelOutInSelect;
    private javax.swing.JLabel jLabelOutInSource;
    private javax.swing.JLabel jLabelOutInSpeaker;
    private javax.swing.JLabel jLabelSensor1;
    private javax.swing.JLabel jLabelSensor2;
    private javax.swing.JLabel jLabelSensor3;
    private javax.swing.JLabel jLabelSensor4;
    private javax.swing.JLabel jMuteOut1;
    private javax.swing.JLabel jMuteOut2;
    private javax.swing.JLabel jMuteOut3;
    private javax.swing.JLabel jMuteOut4;
    private javax.swing.JLabel jOut1;
    private javax.swing.JLabel jOut1Level;
    private javax.swing.JLabel jOut1fromIn;
    private javax.swing.JLabel jOut2;
    private javax.swing.JLabel jOut2Level;
    private javax.swing.JLabel jOut2fromIn;
    private javax.swing.JLabel jOut3;
    private javax.swing.JLabel jOut3Level;
    private javax.swing.JLabel jOut3fromIn;
    private javax.swing.JLabel jOut4;
    private javax.swing.JLabel jOut4Level;
    private javax.swing.JLabel jOut4fromIn;
    private javax.swing.JLabel jOutInSelect;
    private javax.swing.JPanel jPanelEQLim;
    private javax.swing.JPanel jPanelOutSelectCA;
    private javax.swing.JPanel jPanelOutSelectCO;
    private LimiterPanel limiterPanel1;
    /**
     * The EQ panels are declared in alphabetical order, so pEQPanel10 comes before pEQPanel2; the
     * EQ1..EQ10 aliases give them band order.
     */
    private PEQPanel pEQPanel1;
    private PEQPanel pEQPanel10;
    private PEQPanel pEQPanel2;
    private PEQPanel pEQPanel3;
    private PEQPanel pEQPanel4;
    private PEQPanel pEQPanel5;
    private PEQPanel pEQPanel6;
    private PEQPanel pEQPanel7;
    private PEQPanel pEQPanel8;
    private PEQPanel pEQPanel9;
    private SpecialLimiterPanel specialLimiterPanel1;
    // End of variables declaration//GEN-END:variables

}
