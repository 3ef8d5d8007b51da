/*
 * Swing panel for viewing and editing the input section of a connected unit: four channels, each
 * with mute, gain and delay readouts, a row of input-mux buttons and an analog/AES selector, plus
 * a strip of twenty parametric EQ panels. Choosing a channel through initOut1234 stores its index
 * in IDX_SIDXadd and points every EQ panel at EQ address 50 plus that index. Once dataLoaded is
 * set, it also reloads the channel values from the data store on Ui.c3UnitPanel, and then it
 * paints the controls. Device parameters are addressed by "IDX.SIDX" keys, which getIByIDX turns
 * into a slot that getDataByI reads; user edits are sent through C3UnitPanel.connection or handed
 * to SetDataValues. Ui.usercode picks the layout: 4 and above shows a compact four-row grid, and
 * lower codes show master A to D buttons with one gain panel and ten EQs. Preset, bank, device and
 * group names are read from and written to the static arrays presetl, presetluser and grpl on
 * C3UnitPanel.
 */
package Ccom.Unit.InputParameter;

import Ccom.Ui;
import Ccom.UiComponents.UiSelectDialog;
import Ccom.UiComponents.UiSelectSpeakerJDialog;
import Ccom.Unit.C3UnitPanel;
import Ccom.Unit.CaStoreUserPresetJDialog;
import Ccom.Unit.PresetLoadDialog;
import Ccom.Unit.SetDataValues;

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
 * Keeps every channel value in public int fields, so other code can read the latest gain, delay,
 * mute and mux data straight from this panel once getC3MuteGainDelay has filled them.
 */
public class InPanel extends javax.swing.JPanel { 
    /*private data*/
    private static final long serialVersionUID = 4915200000000000029L;

    public int outSelected;// Master A,B,C,D
    /**
     * Index of the selected channel, 0 to 3, added to base SIDX values; for example the selected
     * delay key is delayIDX.(delaySIDX + IDX_SIDXadd), so channel C gives "24.12". It is set only
     * in initOut1234_.
     */
    public int IDX_SIDXadd;// In 1-4 to add to IDX_SIDX

    /*eqIDX_SIDX*/
    public int eqIDX1234;// eq IDX 50-69, eqSIDX starts at 10
    /**
     * Band layout values: each band takes eqSIDXstep = 4 consecutive SIDX values (type, Hz, dB, Q)
     * starting at eqSIDX. initEQIDX_SIDX writes the same pattern as literals, with band n starting
     * at 10 + 4*(n-1), so band 20 starts at 86.
     */
    public int eqSIDX,eqSIDXType,eqSIDXHz,eqSIDXdB,eqSIDXQ,eqSIDXstep;
    /**
     * Channel letter A to D, set by the level-label handlers and passed to the spectrum panel's
     * draw_Spectrum.
     */
    public String drawS;
    /**
     * dataLoaded gates initOut1234_: while it is false, a channel switch only repaints from the
     * current fields and never reads the data store. The constructor clears it, and no code in
     * this class sets it true.
     */
    public boolean isDraw1,isDraw2,isDraw3,isDraw4,dataLoaded;
    /*mute*/
    int muteIDX,muteSIDX1234;
    /**
     * Filled from the store by getC3MuteGainDelay, flipped by setMute and painted by initUnitOut
     * through setMuteButton.
     */
    public int mute1,mute2,mute3,mute4; //0 = on , 1=Mute 
    /*delay*/
    public int delayIDX,g1delayIDX,g2delayIDX,delaySIDX,delayStep,delay,delay1,delay2,delay3,delay4,delay1G1,delay2G1,delay3G1,delay4G1,delay1G2,delay2G2,delay3G2,delay4G2,delayMax,delayMin,outGainAmpliThresIDX,outGainAmpliSIDX,outGainThresSIDX,outGainAmpli,outGainAmpliMax,outGainAmpliMin,outGainThres,outGainThresMax,outGainThresMin;
    /*gain*/
    public int gainIDX,g1gainIDX,gainSIDX,gainSIDXstep,gainStep,gain,gain1,gain2,gain3,gain4,gain1G1,gain2G1,gain3G1,gain4G1,gain1G2,gain2G2,gain3G2,gain4G2,gainMax,gainMin;
    /*inmux*/
    public int inmuxIDX,inmuxSIDX,inmux,inmux1, inmux2, inmux3, inmux4,aesIDX,aes1,aes2,aes1in, aes2in,aes1SIDX,aes1inSIDX,aes2inSIDX,aesFallbackSIDX,aesActiveInputSIDX,aesFallback,aesActiveInput;
    /**
     * When true, several methods print trace lines to standard output.
     */
    public boolean debug=false;
    
    /**
     * Button images swapped at run time: bigButtonYellow marks the selected master in
     * togleOutButton, and smallButtonRed marks a muted channel in setMuteButton for user codes
     * below 4.
     */
    public ImageIcon smallButtonRed = new ImageIcon(getClass().getResource("/Ccom/images/smallButtonRed.png"));
    public ImageIcon smallButton = new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"));
    public ImageIcon bigButton = new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"));
    public ImageIcon bigButtonYellow = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonYellow.png"));
    
    /**
     * Public handles to the twenty private pEQPanel fields. They are copied in the constructor
     * after initComponents and are null before that copy.
     */
    public PEQPanel EQ1,EQ2,EQ3,EQ4,EQ5,EQ6,EQ7,EQ8,EQ9,EQ10,EQ11,EQ12,EQ13,EQ14,EQ15,EQ16,EQ17,EQ18,EQ19,EQ20;
    
    /**
     * Horizontal shift for showEq20: adding it slides the EQ strip 640 px left, and subtracting it
     * slides the strip back.
     */
    int move=-640;

    /*creator*/
    public InPanel() {
        // Must run first: every component field is null until initComponents builds it, and the
        // code below reads and repositions those fields.
        initComponents();
        /*initialiseer vars*/
        IDX_SIDXadd = 0;
        eqIDX1234 = 50;
        eqSIDX = 10;
        eqSIDXType = 0;
        eqSIDXHz = 1;
        eqSIDXdB = 2;
        eqSIDXQ = 3;
        eqSIDXstep = 4;
        drawS = "";
        isDraw1 = false;
        isDraw2 = false;
        isDraw3 = false;
        isDraw4 = false;

        // Mute block at IDX 22; muteSIDX1234 plus the channel index gives SIDX 10 to 13.
        muteIDX = 22;
        muteSIDX1234 = 10;
        mute1 = 0;//0 = on , 1=Mute
        mute2 = 0;
        mute3 = 0;
        mute4 = 0;

        delayIDX = 24;
        delaySIDX = 10;
        delayStep = 96;//steps per millisecond
        delay = 0;
        delay1 = 0;
        delay2 = 0;
        delay3 = 0;
        delay4 = 0;
        delay1G1 = 0;
        delay2G1 = 0;
        delay3G1 = 0;
        delay4G1 = 0;
        delay1G2 = 0;
        delay2G2 = 0;
        delay3G2 = 0;
        delay4G2 = 0;
        // At 96 steps per millisecond, the limit of 9599 steps is about 99.99 ms; delayMin of 0
        // means no delay.
        delayMax = 9599;
        delayMin = 0;

        outGainAmpliThresIDX = 6;//outGainAmpliThresIDX
        outGainAmpliSIDX = 17;//outGainAmpliSIDX
        outGainThresSIDX = 18;//outGainThresSIDX
        
        // Defaults for the global amplifier gain and threshold. getC3MuteGainDelay replaces the
        // gain and threshold from the store for every model except the one that takes the
        // group-name path.
        outGainAmpli = 320;
        outGainAmpliMax = 277;
        outGainAmpliMin = 380;
        outGainThres = 0;
        outGainThresMax = 60;
        outGainThresMin = -60;
        
        gainIDX = 20;
        g1gainIDX = 100;
        gainSIDX = 10;
        gainSIDXstep = 4;
        gainStep = 10;
        // Every gain starts at gainMin, -1200, which displays as -120.0 dB.
        gain = -1200;
        gain1 = -1200;
        gain2 = -1200;
        gain3 = -1200;
        gain4 = -1200;
        gain1G1 = -1200;
        gain2G1 = -1200;
        gain3G1 = -1200;
        gain4G1 = -1200;
        gain1G2 = -1200;
        gain2G2 = -1200;
        gain3G2 = -1200;
        gain4G2 = -1200;
        gainMax = 150;
        gainMin = -1200;

        // Input-mux block at IDX 23. The constructor switches it to 27 for user codes 4 and above,
        // and that value also turns off the index-style mux handling in changeInMux and
        // setInMuxFromData.
        inmuxIDX = 23;
        inmuxSIDX = 10;
        inmux = 0;
        inmux1 = 0;
        inmux2 = 0;
        inmux3 = 0;
        inmux4 = 0;

        // AES settings share IDX 6 with the global amplifier values: the enable flag is at SIDX 10
        // and the input selections are at 15 and 16.
        aesIDX = 6;
        aes1SIDX = 10;
        aes1inSIDX = 15;//14.15,16,17 "aes 1-4" aes vs digital
        aes2inSIDX = 16;
        aesFallbackSIDX = 13;
        aesActiveInputSIDX = 14;
        aes1 = 0;
        aes2 = 0;
        aes1in = 0;
        aes2in = 0;
        aesFallback = 0;
        aesActiveInput = 0;

        // Copy the private EQ panel fields into the public handles; initEQIDX_SIDX, getC3eq and
        // initUnitOut all work through these handles.
        EQ1 = pEQPanel1;
        EQ2 = pEQPanel2;
        EQ3 = pEQPanel3;
        EQ4 = pEQPanel4;
        EQ5 = pEQPanel5;
        EQ6 = pEQPanel6;
        EQ7 = pEQPanel7;
        EQ8 = pEQPanel8;
        EQ9 = pEQPanel9;
        EQ10 = pEQPanel10;
        EQ11 = pEQPanel11;
        EQ12 = pEQPanel12;
        EQ13 = pEQPanel13;
        EQ14 = pEQPanel14;
        EQ15 = pEQPanel15;
        EQ16 = pEQPanel16;
        EQ17 = pEQPanel17;
        EQ18 = pEQPanel18;
        EQ19 = pEQPanel19;
        EQ20 = pEQPanel20;

        // Keeps the constructor's own initOut1234_ call from reading the data store before any
        // device data is in it.
        dataLoaded = false;
        
        // Compact layout for user codes 4 and above: hide the master-button column, switch the mux
        // address to 27, give the gain panels their ids, disable the group mute labels and paint
        // the channel rows black.
        if (Ui.usercode>=4) {
            inmuxIDX = 27;//inMuxControl
            jPanel1CO.setVisible(false);
            
            // Ids 0 to 3 go to the four channel gain panels and 100 to 103 to the G1 row, the same
            // numbers as g1gainIDX + 0..3 used for the G1 reads.
            gainPanel1.IDX_SIDX_ID = 0;
            gainPanel2.IDX_SIDX_ID = 1;
            gainPanel3.IDX_SIDX_ID = 2;
            gainPanel4.IDX_SIDX_ID = 3;
            gainPanel1G1.IDX_SIDX_ID = 100;
            gainPanel2G1.IDX_SIDX_ID = 101;
            gainPanel3G1.IDX_SIDX_ID = 102;
            gainPanel4G1.IDX_SIDX_ID = 103;
            
            jLabelMasterGroupeMuteA.setEnabled(false);
            jLabelMasterGroupeMuteB.setEnabled(false);
            jLabelMasterGroupeMuteC.setEnabled(false);
            jLabelMasterGroupeMuteD.setEnabled(false);

            jPanelInSelect.setBackground(Color.black);
            gainPanel1G1.setBackground(Color.black);
            gainPanel2G1.setBackground(Color.black);
            gainPanel3G1.setBackground(Color.black);
            gainPanel4G1.setBackground(Color.black);
            gainPanel1.setBackground(Color.black);
            gainPanel2.setBackground(Color.black);
            gainPanel3.setBackground(Color.black);
            gainPanel4.setBackground(Color.black);
            // When the appVersion test matches, the EQ strip and the Store label are hidden;
            // otherwise both are shown.
            if (Ui.appVersion.contains("mate")) {
                jPanelInEqs.setVisible(false);
                jLabelStorePresetNameCA.setVisible(false);
            }else{
                jPanelInEqs.setVisible(true);
                jLabelStorePresetNameCA.setVisible(true);
            }
        }else{
            // Layout for user codes below 4: only one gain panel and the master A to D column are
            // shown, and the first ten EQ panels are respaced into 80 px slots, each panel 75 px
            // wide and 160 px tall.
            gainPanel2.setVisible(false);
            gainPanel3.setVisible(false);
            gainPanel4.setVisible(false);
            jPanel1CA.setVisible(false);
            
            jPanel1CO.setBounds(0, 0, 120, 130);
            jPanelInSelect.setBounds(0, 32, 200, 130);
            gainPanel1.setBounds(120, 0, 75, 130);
            // A width of 20*80 = 1600 leaves room for twenty 80 px slots; panels 11 to 20 already
            // sit at x 800 to 1520 from initComponents.
            jPanelInEqs.setBounds(200, 00, 20*80, 160); 
            pEQPanel1.setBounds(0, 0, 75, 160);
            pEQPanel2.setBounds(80, 0, 75, 160);
            pEQPanel3.setBounds(160, 0, 75, 160);
            pEQPanel4.setBounds(240, 0, 75, 160);
            pEQPanel5.setBounds(320, 0, 75, 160);
            pEQPanel6.setBounds(400, 0, 75, 160);
            pEQPanel7.setBounds(480, 0, 75, 160);
            pEQPanel8.setBounds(560, 0, 75, 160);
            pEQPanel9.setBounds(640, 0, 75, 160);
            pEQPanel10.setBounds(720, 0, 75, 160);
        }  
        // Select channel A once. The caller "init" starts with neither "Button" nor "level", so
        // the speaker-EQ layout reset in initOut1234_ is skipped.
        initOut1234_(0,"init");       
    }
    
    /*public method one*/
    public void initOut1234(int valOut1234,String caller) {/*public*/
        // Public entry used by the click handlers and other code; the caller string is passed
        // through, and its prefix decides whether the panel bounds get reset.
        initOut1234_(valOut1234,caller); 
    }

    /**
     * Slides the EQ strip by move and toggles panels 1 to 8. show=true moves the strip 640 px left
     * (x 0 becomes -640) and hides them; show=false moves it back and shows them. The method keeps
     * no state, so calls must alternate true and false, or the strip drifts a further 640 px each
     * time.
     */
    public void showEq20(boolean show) {
        if (show) {
            jPanelInEqs.setLocation(jPanelInEqs.getX()+move, jPanelInEqs.getY());
            pEQPanel1.setVisible(!show);
            pEQPanel2.setVisible(!show);
            pEQPanel3.setVisible(!show);
            pEQPanel4.setVisible(!show);
            pEQPanel5.setVisible(!show);
            pEQPanel6.setVisible(!show);
            pEQPanel7.setVisible(!show);
            pEQPanel8.setVisible(!show);
        }else{
            jPanelInEqs.setLocation(jPanelInEqs.getX()-move, jPanelInEqs.getY());
            pEQPanel1.setVisible(!show);
            pEQPanel2.setVisible(!show);
            pEQPanel3.setVisible(!show);
            pEQPanel4.setVisible(!show);
            pEQPanel5.setVisible(!show);
            pEQPanel6.setVisible(!show);
            pEQPanel7.setVisible(!show);
            pEQPanel8.setVisible(!show);
        }
    }
    /*private methods*/
    private void initOut1234_(int valOut1234,String caller) {//caller -> "Button in.." "level in.." "init"
        if (debug) System.out.println("InPanel 163 initiatedOut1234 "+valOut1234+" caller: "+caller);
        // On a click, when Ui.caCanMakeSpeaker and Ui.showSpeakerEQ are both true, put the in
        // panel back at the top at 180 px high with the out panel 100 px high under it. Then clear
        // showSpeakerEQ so this reset runs only once.
        if ((caller.startsWith("Button")||caller.startsWith("level"))&&Ui.caCanMakeSpeaker&&Ui.showSpeakerEQ) {
            Ui.c3UnitPanel.outPanel.setBounds(0, 180, Ui.c3UnitPanel.outPanel.getWidth(), 100);
            Ui.c3UnitPanel.inPanel.setBounds(0, 0, Ui.c3UnitPanel.inPanel.getWidth(), 180);  
            Ui.showSpeakerEQ = false;   
        }

        IDX_SIDXadd = valOut1234;// 0-> master A 1->master B
        // Order matters: mark the selection and point every EQ panel at IDX 50 + channel (channel
        // D gives 53) before getC3eq reads through those addresses.
        togleOutButton(IDX_SIDXadd);
        initEQIDX_SIDX(eqIDX1234 + IDX_SIDXadd);

        // Read the store only once dataLoaded is set; otherwise the GUI is painted from the values
        // already in the fields.
        if (dataLoaded) {
            getC3eq();
            getC3MuteGainDelay();
        }
        //set values to GUI
        initUnitOut(IDX_SIDXadd);

        // For channel D with user codes 4 and above, any of the three name labels still showing
        // its initial text is filled from presetl: the device from slot 7, the bank from slot 9,
        // and the preset from slot 10 with an "01 " prefix so the two-digit parse elsewhere keeps
        // working.
        if (valOut1234==3&&Ui.usercode >=4) {
            if ("My_Controller".equals(jLabelDeviceNameCA.getText())) {
                jLabelDeviceNameCA.setText(C3UnitPanel.presetl[7]);
            }
            if ("My_Bank_01".equals(jLabelBankNameCA.getText())) {
                jLabelBankNameCA.setText(C3UnitPanel.presetl[9]);
            }
            if ("01 My_Preset____ABC".equals(jLabelPresetNameCA.getText())) {
                jLabelPresetNameCA.setText("01 "+ C3UnitPanel.presetl[10]);
            }
        }
    }
    
    /**
     * Points all twenty EQ panels at one IDX and gives band n the SIDX 10 + 4*(n-1), so band 5
     * starts at 26; it then labels them, passing each band's 0-based index as the second argument
     * to setLabelName. The names for bands 1 to 10 depend on Ui.usercode, while bands 11 to 20 get
     * the same names either way.
     */
    public void initEQIDX_SIDX(int IDX) {
        EQ1.pEQ.setIDX(IDX);EQ1.pEQ.setSIDX(10);
        EQ2.pEQ.setIDX(IDX);EQ2.pEQ.setSIDX(14);
        EQ3.pEQ.setIDX(IDX);EQ3.pEQ.setSIDX(18);
        EQ4.pEQ.setIDX(IDX);EQ4.pEQ.setSIDX(22);
        EQ5.pEQ.setIDX(IDX);EQ5.pEQ.setSIDX(26);
        EQ6.pEQ.setIDX(IDX);EQ6.pEQ.setSIDX(30);
        EQ7.pEQ.setIDX(IDX);EQ7.pEQ.setSIDX(34);
        EQ8.pEQ.setIDX(IDX);EQ8.pEQ.setSIDX(38);
        EQ9.pEQ.setIDX(IDX);EQ9.pEQ.setSIDX(42);
        EQ10.pEQ.setIDX(IDX);EQ10.pEQ.setSIDX(46);
        EQ11.pEQ.setIDX(IDX);EQ11.pEQ.setSIDX(50);
        EQ12.pEQ.setIDX(IDX);EQ12.pEQ.setSIDX(54);
        EQ13.pEQ.setIDX(IDX);EQ13.pEQ.setSIDX(58);
        EQ14.pEQ.setIDX(IDX);EQ14.pEQ.setSIDX(62);
        EQ15.pEQ.setIDX(IDX);EQ15.pEQ.setSIDX(66);
        EQ16.pEQ.setIDX(IDX);EQ16.pEQ.setSIDX(70);
        EQ17.pEQ.setIDX(IDX);EQ17.pEQ.setSIDX(74);
        EQ18.pEQ.setIDX(IDX);EQ18.pEQ.setSIDX(78);
        EQ19.pEQ.setIDX(IDX);EQ19.pEQ.setSIDX(82);
        EQ20.pEQ.setIDX(IDX);EQ20.pEQ.setSIDX(86);
        
        // User codes 4 and above number the first ten bands; lower codes give them fixed function
        // names.
        if (Ui.usercode >=4) {
            EQ1.setLabelName("In EQ1", 0);
            EQ2.setLabelName("In EQ2", 1);
            EQ3.setLabelName("In EQ3", 2);
            EQ4.setLabelName("In EQ4", 3);
            EQ5.setLabelName("In EQ5", 4);
            EQ6.setLabelName("In EQ6", 5);
            EQ7.setLabelName("In EQ7", 6);
            EQ8.setLabelName("In EQ8", 7);
            EQ9.setLabelName("In EQ9", 8);
            EQ10.setLabelName("In EQ10", 9);
        }else{
            EQ1.setLabelName("Array HS", 0);
            EQ2.setLabelName("Array LS", 1);
            EQ3.setLabelName("Sizing", 2);
            EQ4.setLabelName("HFShelf", 3);
            EQ5.setLabelName("Human", 4);
            EQ6.setLabelName("LowBoost", 5);
            EQ7.setLabelName("SubSonic", 6);
            EQ8.setLabelName("Distance", 7);
            EQ9.setLabelName("PEQ9", 8);
            EQ10.setLabelName("PEQ10", 9);
        }
        EQ11.setLabelName("PEQ11", 10);
        EQ12.setLabelName("EQ1", 11);
        EQ13.setLabelName("EQ2", 12);
        EQ14.setLabelName("EQ3", 13);
        EQ15.setLabelName("EQ4", 14);
        EQ16.setLabelName("PEQ16", 15);
        EQ17.setLabelName("PEQ17", 16);
        EQ18.setLabelName("PEQ18", 17);
        EQ19.setLabelName("PEQ19", 18);
        EQ20.setLabelName("PEQ20", 19);
        
    }
    
    /**
     * Calls getC3TFGQ on each EQ panel's pEQ, band 1 to 20 in order. It relies on initEQIDX_SIDX
     * having already set their addresses for the current channel, which initOut1234_ does just
     * before.
     */
    public void getC3eq() {
        EQ1.pEQ.getC3TFGQ();EQ2.pEQ.getC3TFGQ();
        EQ3.pEQ.getC3TFGQ();EQ4.pEQ.getC3TFGQ();
        EQ5.pEQ.getC3TFGQ();EQ6.pEQ.getC3TFGQ();
        EQ7.pEQ.getC3TFGQ();EQ8.pEQ.getC3TFGQ();
        EQ9.pEQ.getC3TFGQ();EQ10.pEQ.getC3TFGQ();
        EQ11.pEQ.getC3TFGQ();EQ12.pEQ.getC3TFGQ();
        EQ13.pEQ.getC3TFGQ();EQ14.pEQ.getC3TFGQ();
        EQ15.pEQ.getC3TFGQ();EQ16.pEQ.getC3TFGQ();
        EQ17.pEQ.getC3TFGQ();EQ18.pEQ.getC3TFGQ();
        EQ19.pEQ.getC3TFGQ();EQ20.pEQ.getC3TFGQ();
    }
    
    /**
     * Reads the channel data from the store on Ui.c3UnitPanel, turning each "IDX.SIDX" key into a
     * slot with getIByIDX and fetching it with getDataByI. The order is mutes, delays, gains, gain
     * and delay display, AES state, input mux, and then either the global amplifier values or the
     * group names. Several keys depend on IDX_SIDXadd, so initOut1234_ sets it before calling
     * this.
     */
    public void getC3MuteGainDelay() {
        int I;
        // All four mute states are read whichever channel is selected, so initUnitOut can paint
        // every mute button.
        I = Ui.c3UnitPanel.getIByIDX(muteIDX+"."+(muteSIDX1234+0)); // IDX: 22 SIDX: 10 11 12 13 mute A-D
        mute1 = Ui.c3UnitPanel.getDataByI(I);

        I = Ui.c3UnitPanel.getIByIDX(muteIDX+"."+(muteSIDX1234+1));
        mute2 = Ui.c3UnitPanel.getDataByI(I);
        
        I = Ui.c3UnitPanel.getIByIDX(muteIDX+"."+(muteSIDX1234+2));
        mute3 = Ui.c3UnitPanel.getDataByI(I);
        
        I = Ui.c3UnitPanel.getIByIDX(muteIDX+"."+(muteSIDX1234+3));
        mute4 = Ui.c3UnitPanel.getDataByI(I);        
        
        // Delay of the selected channel; channel B reads key "24.11".
        I = Ui.c3UnitPanel.getIByIDX(delayIDX+"."+(delaySIDX+IDX_SIDXadd));
        delay = Ui.c3UnitPanel.getDataByI(I);// IDX: 24 SIDX: 10 11 12 13  dat is master delay          
        
        // Then each channel's own delay for the four-row layout, keys "24.10" to "24.13".
        I = Ui.c3UnitPanel.getIByIDX(delayIDX+"."+(delaySIDX+0));
        delay1 = Ui.c3UnitPanel.getDataByI(I);
        I = Ui.c3UnitPanel.getIByIDX(delayIDX+"."+(delaySIDX+1));
        delay2 = Ui.c3UnitPanel.getDataByI(I);
        I = Ui.c3UnitPanel.getIByIDX(delayIDX+"."+(delaySIDX+2));
        delay3 = Ui.c3UnitPanel.getDataByI(I);
        I = Ui.c3UnitPanel.getIByIDX(delayIDX+"."+(delaySIDX+3));
        delay4 = Ui.c3UnitPanel.getDataByI(I);
        // g1gainIDX+0+"." adds the ints before concatenating, so the keys come out as "100.30" to
        // "103.30".
        I = Ui.c3UnitPanel.getIByIDX(g1gainIDX+0+"."+(delaySIDX+20));
        delay1G1 = Ui.c3UnitPanel.getDataByI(I);
        I = Ui.c3UnitPanel.getIByIDX(g1gainIDX+1+"."+(delaySIDX+20));
        delay2G1 = Ui.c3UnitPanel.getDataByI(I);
        I = Ui.c3UnitPanel.getIByIDX(g1gainIDX+2+"."+(delaySIDX+20));
        delay3G1 = Ui.c3UnitPanel.getDataByI(I);
        I = Ui.c3UnitPanel.getIByIDX(g1gainIDX+3+"."+(delaySIDX+20));
        delay4G1 = Ui.c3UnitPanel.getDataByI(I);    

        // Gain of the selected channel at SIDX 10 + 4*channel; channel C gives "20.18".
        I = Ui.c3UnitPanel.getIByIDX(gainIDX+"."+(gainSIDX+gainSIDXstep*IDX_SIDXadd));
        gain = Ui.c3UnitPanel.getDataByI(I);// IDX: 20 SIDX: 10 14 18 22      
        
        I = Ui.c3UnitPanel.getIByIDX(gainIDX+"."+(gainSIDX+gainSIDXstep*0));
        gain1 = Ui.c3UnitPanel.getDataByI(I);
        I = Ui.c3UnitPanel.getIByIDX(gainIDX+"."+(gainSIDX+gainSIDXstep*1));
        gain2 = Ui.c3UnitPanel.getDataByI(I);
        I = Ui.c3UnitPanel.getIByIDX(gainIDX+"."+(gainSIDX+gainSIDXstep*2));
        gain3 = Ui.c3UnitPanel.getDataByI(I);
        I = Ui.c3UnitPanel.getIByIDX(gainIDX+"."+(gainSIDX+gainSIDXstep*3));
        gain4 = Ui.c3UnitPanel.getDataByI(I);
        // G1 gains use SIDX 10 on IDX 100 to 103, keys "100.10" to "103.10".
        I = Ui.c3UnitPanel.getIByIDX(g1gainIDX+0+"."+(gainSIDX));
        gain1G1 = Ui.c3UnitPanel.getDataByI(I);
        I = Ui.c3UnitPanel.getIByIDX(g1gainIDX+1+"."+(gainSIDX));
        gain2G1 = Ui.c3UnitPanel.getDataByI(I);
        I = Ui.c3UnitPanel.getIByIDX(g1gainIDX+2+"."+(gainSIDX));
        gain3G1 = Ui.c3UnitPanel.getDataByI(I);
        I = Ui.c3UnitPanel.getIByIDX(g1gainIDX+3+"."+(gainSIDX));
        gain4G1 = Ui.c3UnitPanel.getDataByI(I);
        
        // The text shown is gain / 10 in dB and delay / 96 in ms, rounded to three decimals; gain
        // -65 with delay 100 reads "-6.5 dB" and "1.042 ms". For user codes 4 and above,
        // gainPanel1 is overwritten just below with channel 1's own values.
        gainPanel1.setGainDelayPhase((gain  /(gainStep*1.0))+" dB", (Math.round(((delay*1.0)/delayStep) * 1000) / 1000.0)+" ms");
        if (Ui.usercode>=4) {
            // In the four-row layout, all four channels and the G1 row are shown at once, each
            // from its own fields.
            gainPanel1.setGainDelayPhase((gain1  /(gainStep*1.0))+" dB", (Math.round(((delay1*1.0)/delayStep) * 1000) / 1000.0)+" ms");
            gainPanel2.setGainDelayPhase((gain2  /(gainStep*1.0))+" dB", (Math.round(((delay2*1.0)/delayStep) * 1000) / 1000.0)+" ms");
            gainPanel3.setGainDelayPhase((gain3  /(gainStep*1.0))+" dB", (Math.round(((delay3*1.0)/delayStep) * 1000) / 1000.0)+" ms");
            gainPanel4.setGainDelayPhase((gain4  /(gainStep*1.0))+" dB", (Math.round(((delay4*1.0)/delayStep) * 1000) / 1000.0)+" ms");
            gainPanel1G1.setGainDelayPhase((gain1G1  /(gainStep*1.0))+" dB", (Math.round(((delay1G1*1.0)/delayStep) * 1000) / 1000.0)+" ms");
            gainPanel2G1.setGainDelayPhase((gain2G1  /(gainStep*1.0))+" dB", (Math.round(((delay2G1*1.0)/delayStep) * 1000) / 1000.0)+" ms");
            gainPanel3G1.setGainDelayPhase((gain3G1  /(gainStep*1.0))+" dB", (Math.round(((delay3G1*1.0)/delayStep) * 1000) / 1000.0)+" ms");
            gainPanel4G1.setGainDelayPhase((gain4G1  /(gainStep*1.0))+" dB", (Math.round(((delay4G1*1.0)/delayStep) * 1000) / 1000.0)+" ms");
        }
        
        I = Ui.c3UnitPanel.getIByIDX(aesIDX+"."+(aes1SIDX));
        aes1 = Ui.c3UnitPanel.getDataByI(I);
        
        I = Ui.c3UnitPanel.getIByIDX(aesIDX+"."+(aes1SIDX));
        aes2 = Ui.c3UnitPanel.getDataByI(I);
        
        // Input selection for each AES pair, at SIDX 15 and 16.
        I = Ui.c3UnitPanel.getIByIDX(aesIDX+"."+(aes1inSIDX));
        aes1in = Ui.c3UnitPanel.getDataByI(I);
        
        I = Ui.c3UnitPanel.getIByIDX(aesIDX+"."+(aes2inSIDX));
        aes2in = Ui.c3UnitPanel.getDataByI(I);
       
        // When presetl[7] names either of the two models tested here and AES is enabled, both
        // input selections are forced to 0.
        if ((C3UnitPanel.presetl[7].equals("LINUS10C")||C3UnitPanel.presetl[7].equals("LINUS5C"))&&aes1>0) {
            aes1in = 0;
            aes2in = 0;
        }
        // Channels A and B pass the first AES pair to the unit panel, and channels C and D pass
        // the second.
        if (IDX_SIDXadd<2) {
            Ui.c3UnitPanel.setAESinFromData(aes1,aes1in);
        }
        if (IDX_SIDXadd>1) {
            Ui.c3UnitPanel.setAESinFromData(aes2,aes2in);
        }
        // Mux key for the selected channel: SIDX = 10 + (aes1+1)*10 + channel, so aes1 = 0 with
        // channel B gives SIDX 21, and aes1 = 1 gives 31.
        I = Ui.c3UnitPanel.getIByIDX(inmuxIDX+"."+(inmuxSIDX+(aes1+1)*10+(IDX_SIDXadd)));
        // For the model compared against here, the key is rebuilt without the extra shift, SIDX =
        // 10 + aes1*10 + channel, so aes1 = 0 with channel B gives SIDX 11. The AES labels of the
        // unit panel and, for user codes 4 and above, of this panel are repainted as well.
        if (C3UnitPanel.presetl[7].equals("D3")) {
            Ui.c3UnitPanel.setAESinFromData(aes1,0);
            I = Ui.c3UnitPanel.getIByIDX(inmuxIDX+"."+(inmuxSIDX+(aes1)*10+(IDX_SIDXadd)));
            if (Ui.usercode>=4) {
                setAESinFromData(aes1,aes2,0);
                setAESinFromData(aes1,aes2,1);
                setAESinFromData(aes1,aes2,2);
                setAESinFromData(aes1,aes2,3);
            }
        }
                
        // inmux comes from whichever key was chosen above. inmux1 to inmux4 are then read from the
        // shifted block, and inmux is passed to setInMuxFromData on Ui.c3UnitPanel.
        inmux = Ui.c3UnitPanel.getDataByI(I);
        I = Ui.c3UnitPanel.getIByIDX(inmuxIDX+"."+(inmuxSIDX+(aes1+1)*10+0));
        inmux1 = Ui.c3UnitPanel.getDataByI(I);
        I = Ui.c3UnitPanel.getIByIDX(inmuxIDX+"."+(inmuxSIDX+(aes1+1)*10+1));
        inmux2 = Ui.c3UnitPanel.getDataByI(I);
        I = Ui.c3UnitPanel.getIByIDX(inmuxIDX+"."+(inmuxSIDX+(aes1+1)*10+2));
        inmux3 = Ui.c3UnitPanel.getDataByI(I);
        I = Ui.c3UnitPanel.getIByIDX(inmuxIDX+"."+(inmuxSIDX+(aes1+1)*10+3));
        inmux4 = Ui.c3UnitPanel.getDataByI(I);
        Ui.c3UnitPanel.setInMuxFromData(inmux);
        // Four-row layout: re-read each channel's mux value from SIDX 10 to 13 with no AES shift,
        // and paint each row's four buttons through this class's setInMuxFromData.
        if (Ui.usercode>=4) {
            inmux = Ui.c3UnitPanel.getDataByI(I);
            I = Ui.c3UnitPanel.getIByIDX(inmuxIDX+"."+(inmuxSIDX+0));
            inmux1 = Ui.c3UnitPanel.getDataByI(I);
            I = Ui.c3UnitPanel.getIByIDX(inmuxIDX+"."+(inmuxSIDX+1));
            inmux2 = Ui.c3UnitPanel.getDataByI(I);
            I = Ui.c3UnitPanel.getIByIDX(inmuxIDX+"."+(inmuxSIDX+2));
            inmux3 = Ui.c3UnitPanel.getDataByI(I);
            I = Ui.c3UnitPanel.getIByIDX(inmuxIDX+"."+(inmuxSIDX+3));
            inmux4 = Ui.c3UnitPanel.getDataByI(I);
            setInMuxFromData(inmux1,0);
            setInMuxFromData(inmux2,1);
            setInMuxFromData(inmux3,2);
            setInMuxFromData(inmux4,3);
        }
        // Global amplifier gain and threshold, keys "6.17" and "6.18", are read for every model
        // except the one tested here; for that model the group names are refreshed instead.
        if (!(C3UnitPanel.presetl[7].equals("D3"))) {
            I = Ui.c3UnitPanel.getIByIDX(outGainAmpliThresIDX+"."+outGainAmpliSIDX);
            outGainAmpli = Ui.c3UnitPanel.getDataByI(I);

            I = Ui.c3UnitPanel.getIByIDX(outGainAmpliThresIDX+"."+outGainThresSIDX);
            outGainThres = Ui.c3UnitPanel.getDataByI(I);

            Ui.c3UnitPanel.setGlobalAmpliThresFromData(outGainAmpli, outGainThres);
        }        
        if ((C3UnitPanel.presetl[7].equals("D3"))) {
            initsetGroupData();
        }
    }
    
    /**
     * Marks the selected channel: all four master icons go back to bigButton, then the chosen one
     * turns yellow. For user codes 4 and above, the level and DSP In labels are reset to grey with
     * black text, and the chosen row turns blue with white text. A value outside 0 to 3 leaves
     * nothing highlighted.
     */
    private synchronized void  togleOutButton(int valin1234) {
        //set others color toggle button
        jMasterA.setIcon(bigButton);
        jMasterB.setIcon(bigButton);
        jMasterC.setIcon(bigButton);
        jMasterD.setIcon(bigButton);
        if (valin1234==0) {jMasterA.setIcon(bigButtonYellow);}
        if (valin1234==1) {jMasterB.setIcon(bigButtonYellow);}
        if (valin1234==2) {jMasterC.setIcon(bigButtonYellow);}
        if (valin1234==3) {jMasterD.setIcon(bigButtonYellow);}
        
        if(Ui.usercode >=4){
            jLabelIn1Level.setBackground(new Color(204, 204, 204));jLabelIn1Level.setForeground(Color.black);
            jLabelIn2Level.setBackground(new Color(204, 204, 204));jLabelIn2Level.setForeground(Color.black);
            jLabelIn3Level.setBackground(new Color(204, 204, 204));jLabelIn3Level.setForeground(Color.black);
            jLabelIn4Level.setBackground(new Color(204, 204, 204));jLabelIn4Level.setForeground(Color.black);
            jLabelMasterACA.setBackground(new Color(204, 204, 204));jLabelMasterACA.setForeground(Color.black);
            jLabelMasterBCA.setBackground(new Color(204, 204, 204));jLabelMasterBCA.setForeground(Color.black);
            jLabelMasterCCA.setBackground(new Color(204, 204, 204));jLabelMasterCCA.setForeground(Color.black);
            jLabelMasterDCA.setBackground(new Color(204, 204, 204));jLabelMasterDCA.setForeground(Color.black);
            if (valin1234==0) {jLabelIn1Level.setBackground(Color.blue);jLabelIn1Level.setForeground(Color.white);
                jLabelMasterACA.setBackground(Color.blue);jLabelMasterACA.setForeground(Color.white);}
            if (valin1234==1) {jLabelIn2Level.setBackground(Color.blue);jLabelIn2Level.setForeground(Color.white);
                jLabelMasterBCA.setBackground(Color.blue);jLabelMasterBCA.setForeground(Color.white);}
            if (valin1234==2) {jLabelIn3Level.setBackground(Color.blue);jLabelIn3Level.setForeground(Color.white);
                jLabelMasterCCA.setBackground(Color.blue);jLabelMasterCCA.setForeground(Color.white);}
            if (valin1234==3) {jLabelIn4Level.setBackground(Color.blue);jLabelIn4Level.setForeground(Color.white);
                jLabelMasterDCA.setBackground(Color.blue);jLabelMasterDCA.setForeground(Color.white);}
            
            jIn1Level.setBackground(new Color(153, 153, 153));
            jIn2Level.setBackground(new Color(153, 153, 153));
            jIn3Level.setBackground(new Color(153, 153, 153));
            jIn4Level.setBackground(new Color(153, 153, 153));
            repaint();
        }
    }
    
    /**
     * Toggles the mute of channel outnr, 0 to 3. It takes the current state and its control
     * (jMuteA to D, or the CA labels for user codes 4 and above), flips 0 to 1 or any other value
     * to 0, paints the control, sends the new value with set_Mute and stores it back in the field.
     * For example, mute2 = 0 and outnr 1 give mute2 = 1, a red control, and value 1 sent to
     * "22.11".
     */
    private void  setMute(int outnr) {
        int mute=mute1;
        JLabel jM = jMuteA;
        if (outnr==1) {mute=mute2;jM = jMuteB;}
        if (outnr==2) {mute=mute3;jM = jMuteC;}
        if (outnr==3) {mute=mute4;jM = jMuteD;}
        if (Ui.usercode>=4) {
            if (outnr==0) {mute=mute1;jM = jLabelMuteACA;}
            if (outnr==1) {mute=mute2;jM = jLabelMuteBCA;}
            if (outnr==2) {mute=mute3;jM = jLabelMuteCCA;}
            if (outnr==3) {mute=mute4;jM = jLabelMuteDCA;}
        }
        
        if (mute==0) {
            mute=1;
            setMuteButton(jM,1);
            }else {mute=0;setMuteButton(jM,0);
        }
        set_Mute(mute,outnr);
        if (outnr==0) {mute1=mute;}
        if (outnr==1) {mute2=mute;}
        if (outnr==2) {mute3=mute;}
        if (outnr==3) {mute4=mute;}
    }//end set Mute
    
    /**
     * Paints one mute control: first it resets the neutral look (grey background for user codes 4
     * and above, smallButton icon otherwise), then turns it red when mute is 1; any other value
     * leaves it neutral.
     */
    private void setMuteButton(JLabel useButton,int mute) {
        if (Ui.usercode >=4) {
            useButton.setBackground(new Color(153, 153, 153));
        }else{
            useButton.setIcon(smallButton);
        }
        if (mute==1) {
            if (Ui.usercode >=4) {
                useButton.setBackground(Color.red);
            }else{
                useButton.setIcon(smallButtonRed);
            }
        }
    }
    
    /**
     * Sends the mute value for channel ionr to the device at muteIDX, SIDX 10 + ionr, so ionr 2
     * goes to "22.12". It also writes the same value into the local store, so getC3MuteGainDelay
     * later reads the new state.
     */
    public void set_Mute(int muteStatus,int ionr) {
        if(debug) System.out.println("InPanel 256 set_Mute IDX: "+muteIDX+" SIDX "+(muteSIDX1234+ionr)+" VAL "+muteStatus);
        C3UnitPanel.connection.sendDataToC3(muteIDX, muteSIDX1234+ionr, muteStatus);//muteSIDXStartnr_ is 10,11,12,13
        Ui.c3UnitPanel.setDataByI(Ui.c3UnitPanel.getIByIDX(""+muteIDX+"."+(muteSIDX1234+ionr)), muteStatus);//store the value locally under key "IDX.SIDX"
    }

    /**
     * Refreshes the GUI after a channel change: each EQ panel runs setValues, then the
     * master-column mute buttons are painted from mute1 to mute4, and for user codes 4 and above
     * the CA mute labels are painted as well.
     */
    private void initUnitOut(int valOut1234) {
        EQ1.setValues();EQ2.setValues();EQ3.setValues();EQ4.setValues();
        EQ5.setValues();EQ6.setValues();EQ7.setValues();EQ8.setValues();
        EQ9.setValues();EQ10.setValues();EQ11.setValues();EQ12.setValues();
        EQ13.setValues();EQ14.setValues();EQ15.setValues();EQ16.setValues();
        EQ17.setValues();EQ18.setValues();EQ19.setValues();EQ20.setValues();
        
        setMuteButton(jMuteA, mute1);
        setMuteButton(jMuteB, mute2);
        setMuteButton(jMuteC, mute3);
        setMuteButton(jMuteD, mute4);
        
        if (Ui.usercode>=4) {
            setMuteButton(jLabelMuteACA, mute1);
            setMuteButton(jLabelMuteBCA, mute2);
            setMuteButton(jLabelMuteCCA, mute3);
            setMuteButton(jLabelMuteDCA, mute4);
        }
    }//end initUnitOut

    /**
     * Builds the whole component tree with null layouts and fixed pixel bounds, and wires each
     * clickable label to its handler. The compact grid uses rows 20 px apart (y 0, 20, 40, 60),
     * one per channel; the constructor later hides or repositions parts depending on Ui.usercode.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanelInSelect = new JPanel();
        jPanel1CA = new JPanel();
        jLabelMuteACA = new JLabel();
        jLabelMuteBCA = new JLabel();
        jLabelMuteCCA = new JLabel();
        jLabelMuteDCA = new JLabel();
        jLabelMasterACA = new JLabel();
        jLabelMasterBCA = new JLabel();
        jLabelMasterCCA = new JLabel();
        jLabelMasterDCA = new JLabel();
        jLabelMasterAesA = new JLabel();
        jLabelMasterAesB = new JLabel();
        jLabelMasterAesC = new JLabel();
        jLabelMasterAesD = new JLabel();
        jLabelMasterA1 = new JLabel();
        jLabelMasterB1 = new JLabel();
        jLabelMasterC1 = new JLabel();
        jLabelMasterD1 = new JLabel();
        jLabelMasterA2 = new JLabel();
        jLabelMasterB2 = new JLabel();
        jLabelMasterC2 = new JLabel();
        jLabelMasterD2 = new JLabel();
        jLabelMasterA3 = new JLabel();
        jLabelMasterB3 = new JLabel();
        jLabelMasterC3 = new JLabel();
        jLabelMasterD3 = new JLabel();
        jLabelMasterA4 = new JLabel();
        jLabelMasterB4 = new JLabel();
        jLabelMasterC4 = new JLabel();
        jLabelMasterD4 = new JLabel();
        jLabelMasterGroupD = new JLabel();
        jLabelMasterGroupeMuteD = new JLabel();
        jLabelMasterGroupC = new JLabel();
        jLabelMasterGroupeMuteC = new JLabel();
        jLabelMasterGroupB = new JLabel();
        jLabelMasterGroupeMuteB = new JLabel();
        jLabelMasterGroupA = new JLabel();
        jLabelMasterGroupeMuteA = new JLabel();
        gainPanel1G1 = new GainPanel();
        gainPanel2G1 = new GainPanel();
        gainPanel3G1 = new GainPanel();
        gainPanel4G1 = new GainPanel();
        jIn1Level = new JLabel();
        jIn2Level = new JLabel();
        jIn3Level = new JLabel();
        jIn4Level = new JLabel();
        jLabelIn1Level = new JLabel();
        jLabelIn2Level = new JLabel();
        jLabelIn3Level = new JLabel();
        jLabelIn4Level = new JLabel();
        gainPanel4 = new GainPanel();
        gainPanel3 = new GainPanel();
        gainPanel2 = new GainPanel();
        gainPanel1 = new GainPanel();
        jPanel1CO = new JPanel();
        jLabelMasterA = new JLabel();
        jMasterA = new JLabel();
        jLabelMuteA = new JLabel();
        jMuteA = new JLabel();
        jLabelMasterB = new JLabel();
        jMasterB = new JLabel();
        jLabelMuteB = new JLabel();
        jMuteB = new JLabel();
        jLabelMasterC = new JLabel();
        jMasterC = new JLabel();
        jLabelMuteC = new JLabel();
        jMuteC = new JLabel();
        jLabelMasterD = new JLabel();
        jMasterD = new JLabel();
        jLabelMuteD = new JLabel();
        jMuteD = new JLabel();
        jLabelStorePresetNameCA = new JLabel();
        jLabelPresetNameCA = new JLabel();
        jLabelBankCA = new JLabel();
        jLabelBankNameCA = new JLabel();
        jLabelDeviceNameCA = new JLabel();
        jLabelNameCA = new JLabel();
        jPanelInEqs = new JPanel();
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
        pEQPanel11 = new PEQPanel();
        pEQPanel12 = new PEQPanel();
        pEQPanel13 = new PEQPanel();
        pEQPanel14 = new PEQPanel();
        pEQPanel15 = new PEQPanel();
        pEQPanel16 = new PEQPanel();
        pEQPanel17 = new PEQPanel();
        pEQPanel18 = new PEQPanel();
        pEQPanel19 = new PEQPanel();
        pEQPanel20 = new PEQPanel();

        // With a null layout nothing is sized automatically, so every child needs setBounds, or it
        // stays 0 by 0 and cannot be seen.
        setLayout(null);

        jPanelInSelect.setLayout(null);

        jPanel1CA.setBackground(new Color(0, 0, 0));
        jPanel1CA.setLayout(null);

        // Mute labels for the four rows at x 440; their handlers call setMute with 0 to 3.
        jLabelMuteACA.setBackground(new Color(153, 153, 153));
        jLabelMuteACA.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMuteACA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMuteACA.setText("Mute");
        jLabelMuteACA.setOpaque(true);
        jLabelMuteACA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMuteACAMousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMuteACA);
        jLabelMuteACA.setBounds(440, 0, 38, 18);

        jLabelMuteBCA.setBackground(new Color(153, 153, 153));
        jLabelMuteBCA.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMuteBCA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMuteBCA.setText("Mute");
        jLabelMuteBCA.setOpaque(true);
        jLabelMuteBCA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMuteBCAMousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMuteBCA);
        jLabelMuteBCA.setBounds(440, 20, 38, 18);

        jLabelMuteCCA.setBackground(new Color(153, 153, 153));
        jLabelMuteCCA.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMuteCCA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMuteCCA.setText("Mute");
        jLabelMuteCCA.setOpaque(true);
        jLabelMuteCCA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMuteCCAMousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMuteCCA);
        jLabelMuteCCA.setBounds(440, 40, 38, 18);

        jLabelMuteDCA.setBackground(new Color(153, 153, 153));
        jLabelMuteDCA.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMuteDCA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMuteDCA.setText("Mute");
        jLabelMuteDCA.setOpaque(true);
        jLabelMuteDCA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMuteDCAMousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMuteDCA);
        jLabelMuteDCA.setBounds(440, 60, 38, 18);

        // DSP In labels select the channel of their row; togleOutButton turns the selected one
        // blue.
        jLabelMasterACA.setBackground(new Color(204, 204, 204));
        jLabelMasterACA.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelMasterACA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterACA.setText("DSP In1");
        jLabelMasterACA.setOpaque(true);
        jLabelMasterACA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterACAMousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterACA);
        jLabelMasterACA.setBounds(280, 0, 48, 18);

        jLabelMasterBCA.setBackground(new Color(204, 204, 204));
        jLabelMasterBCA.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelMasterBCA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterBCA.setText("DSP In2");
        jLabelMasterBCA.setOpaque(true);
        jLabelMasterBCA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterBCAMousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterBCA);
        jLabelMasterBCA.setBounds(280, 20, 48, 18);

        jLabelMasterCCA.setBackground(new Color(204, 204, 204));
        jLabelMasterCCA.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelMasterCCA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterCCA.setText("DSP In3");
        jLabelMasterCCA.setOpaque(true);
        jLabelMasterCCA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterCCAMousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterCCA);
        jLabelMasterCCA.setBounds(280, 40, 48, 18);

        jLabelMasterDCA.setBackground(new Color(204, 204, 204));
        jLabelMasterDCA.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelMasterDCA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDCA.setText("DSP In4");
        jLabelMasterDCA.setOpaque(true);
        jLabelMasterDCA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterDCAMousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterDCA);
        jLabelMasterDCA.setBounds(280, 60, 48, 18);

        // AES/analog toggles at x 330. changeAes1In reads the tooltip "Analog" or "Digital" as the
        // current state, so the tooltip must stay in step with the painting.
        jLabelMasterAesA.setBackground(new Color(153, 153, 153));
        jLabelMasterAesA.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelMasterAesA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAesA.setText("An");
        jLabelMasterAesA.setToolTipText("Analog");
        jLabelMasterAesA.setOpaque(true);
        jLabelMasterAesA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterAesAMousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterAesA);
        jLabelMasterAesA.setBounds(330, 0, 28, 18);

        jLabelMasterAesB.setBackground(new Color(153, 153, 153));
        jLabelMasterAesB.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelMasterAesB.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAesB.setText("An");
        jLabelMasterAesB.setToolTipText("Analog");
        jLabelMasterAesB.setOpaque(true);
        jLabelMasterAesB.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterAesBMousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterAesB);
        jLabelMasterAesB.setBounds(330, 20, 28, 18);

        jLabelMasterAesC.setBackground(new Color(153, 153, 153));
        jLabelMasterAesC.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelMasterAesC.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAesC.setText("An");
        jLabelMasterAesC.setToolTipText("Analog");
        jLabelMasterAesC.setOpaque(true);
        jLabelMasterAesC.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterAesCMousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterAesC);
        jLabelMasterAesC.setBounds(330, 40, 28, 18);

        jLabelMasterAesD.setBackground(new Color(153, 153, 153));
        jLabelMasterAesD.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelMasterAesD.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAesD.setText("An");
        jLabelMasterAesD.setToolTipText("Analog");
        jLabelMasterAesD.setOpaque(true);
        jLabelMasterAesD.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterAesDMousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterAesD);
        jLabelMasterAesD.setBounds(330, 60, 28, 18);

        // Mux button grid: the columns at x 360, 380, 400 and 420 are inputs 1 to 4, and the rows
        // are channels A to D. changeInMux reads each button's tooltip, "off" or "on", as its
        // state, and setInMuxFromData keeps it in step with the colour.
        jLabelMasterA1.setBackground(new Color(153, 153, 153));
        jLabelMasterA1.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterA1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterA1.setText("1");
        jLabelMasterA1.setToolTipText("off");
        jLabelMasterA1.setOpaque(true);
        jLabelMasterA1.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterA1MousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterA1);
        jLabelMasterA1.setBounds(360, 0, 18, 18);

        jLabelMasterB1.setBackground(new Color(153, 153, 153));
        jLabelMasterB1.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterB1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterB1.setText("1");
        jLabelMasterB1.setToolTipText("off");
        jLabelMasterB1.setOpaque(true);
        jLabelMasterB1.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterB1MousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterB1);
        jLabelMasterB1.setBounds(360, 20, 18, 18);

        jLabelMasterC1.setBackground(new Color(153, 153, 153));
        jLabelMasterC1.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterC1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterC1.setText("1");
        jLabelMasterC1.setToolTipText("off");
        jLabelMasterC1.setOpaque(true);
        jLabelMasterC1.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterC1MousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterC1);
        jLabelMasterC1.setBounds(360, 40, 18, 18);

        jLabelMasterD1.setBackground(new Color(153, 153, 153));
        jLabelMasterD1.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterD1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterD1.setText("1");
        jLabelMasterD1.setToolTipText("off");
        jLabelMasterD1.setOpaque(true);
        jLabelMasterD1.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterD1MousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterD1);
        jLabelMasterD1.setBounds(360, 60, 18, 18);

        jLabelMasterA2.setBackground(new Color(153, 153, 153));
        jLabelMasterA2.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterA2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterA2.setText("2");
        jLabelMasterA2.setToolTipText("off");
        jLabelMasterA2.setOpaque(true);
        jLabelMasterA2.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterA2MousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterA2);
        jLabelMasterA2.setBounds(380, 0, 18, 18);

        jLabelMasterB2.setBackground(new Color(153, 153, 153));
        jLabelMasterB2.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterB2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterB2.setText("2");
        jLabelMasterB2.setToolTipText("off");
        jLabelMasterB2.setOpaque(true);
        jLabelMasterB2.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterB2MousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterB2);
        jLabelMasterB2.setBounds(380, 20, 18, 18);

        jLabelMasterC2.setBackground(new Color(153, 153, 153));
        jLabelMasterC2.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterC2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterC2.setText("2");
        jLabelMasterC2.setToolTipText("off");
        jLabelMasterC2.setOpaque(true);
        jLabelMasterC2.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterC2MousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterC2);
        jLabelMasterC2.setBounds(380, 40, 18, 18);

        jLabelMasterD2.setBackground(new Color(153, 153, 153));
        jLabelMasterD2.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterD2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterD2.setText("2");
        jLabelMasterD2.setToolTipText("off");
        jLabelMasterD2.setOpaque(true);
        jLabelMasterD2.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterD2MousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterD2);
        jLabelMasterD2.setBounds(380, 60, 18, 18);

        jLabelMasterA3.setBackground(new Color(153, 153, 153));
        jLabelMasterA3.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterA3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterA3.setText("3");
        jLabelMasterA3.setToolTipText("off");
        jLabelMasterA3.setOpaque(true);
        jLabelMasterA3.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterA3MousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterA3);
        jLabelMasterA3.setBounds(400, 0, 18, 18);

        jLabelMasterB3.setBackground(new Color(153, 153, 153));
        jLabelMasterB3.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterB3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterB3.setText("3");
        jLabelMasterB3.setToolTipText("off");
        jLabelMasterB3.setOpaque(true);
        jLabelMasterB3.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterB3MousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterB3);
        jLabelMasterB3.setBounds(400, 20, 18, 18);

        jLabelMasterC3.setBackground(new Color(153, 153, 153));
        jLabelMasterC3.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterC3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterC3.setText("3");
        jLabelMasterC3.setToolTipText("off");
        jLabelMasterC3.setOpaque(true);
        jLabelMasterC3.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterC3MousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterC3);
        jLabelMasterC3.setBounds(400, 40, 18, 18);

        jLabelMasterD3.setBackground(new Color(153, 153, 153));
        jLabelMasterD3.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterD3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterD3.setText("3");
        jLabelMasterD3.setToolTipText("off");
        jLabelMasterD3.setOpaque(true);
        jLabelMasterD3.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterD3MousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterD3);
        jLabelMasterD3.setBounds(400, 60, 18, 18);

        jLabelMasterA4.setBackground(new Color(153, 153, 153));
        jLabelMasterA4.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterA4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterA4.setText("4");
        jLabelMasterA4.setToolTipText("off");
        jLabelMasterA4.setOpaque(true);
        jLabelMasterA4.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterA4MousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterA4);
        jLabelMasterA4.setBounds(420, 0, 18, 18);

        jLabelMasterB4.setBackground(new Color(153, 153, 153));
        jLabelMasterB4.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterB4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterB4.setText("4");
        jLabelMasterB4.setToolTipText("off");
        jLabelMasterB4.setOpaque(true);
        jLabelMasterB4.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterB4MousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterB4);
        jLabelMasterB4.setBounds(420, 20, 18, 18);

        jLabelMasterC4.setBackground(new Color(153, 153, 153));
        jLabelMasterC4.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterC4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterC4.setText("4");
        jLabelMasterC4.setToolTipText("off");
        jLabelMasterC4.setOpaque(true);
        jLabelMasterC4.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterC4MousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterC4);
        jLabelMasterC4.setBounds(420, 40, 18, 18);

        jLabelMasterD4.setBackground(new Color(153, 153, 153));
        jLabelMasterD4.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterD4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterD4.setText("4");
        jLabelMasterD4.setToolTipText("off");
        jLabelMasterD4.setOpaque(true);
        jLabelMasterD4.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMasterD4MousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelMasterD4);
        jLabelMasterD4.setBounds(420, 60, 18, 18);

        // Group name labels open the group picker on mouse release; the group mute labels beside
        // them get no listener and are disabled for user codes 4 and above.
        jLabelMasterGroupD.setBackground(new Color(204, 204, 204));
        jLabelMasterGroupD.setFont(new Font("Helvetica Neue", 1, 13));
        jLabelMasterGroupD.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterGroupD.setText("Group1");
        jLabelMasterGroupD.setOpaque(true);
        jLabelMasterGroupD.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jLabelMasterGroupDMouseReleased(evt);
            }
        });
        jPanel1CA.add(jLabelMasterGroupD);
        jLabelMasterGroupD.setBounds(60, 60, 58, 18);

        jLabelMasterGroupeMuteD.setBackground(new Color(153, 153, 153));
        jLabelMasterGroupeMuteD.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterGroupeMuteD.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterGroupeMuteD.setText("Mute");
        jLabelMasterGroupeMuteD.setOpaque(true);
        jPanel1CA.add(jLabelMasterGroupeMuteD);
        jLabelMasterGroupeMuteD.setBounds(240, 60, 38, 18);

        jLabelMasterGroupC.setBackground(new Color(204, 204, 204));
        jLabelMasterGroupC.setFont(new Font("Helvetica Neue", 1, 13));
        jLabelMasterGroupC.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterGroupC.setText("Group1");
        jLabelMasterGroupC.setOpaque(true);
        jLabelMasterGroupC.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jLabelMasterGroupCMouseReleased(evt);
            }
        });
        jPanel1CA.add(jLabelMasterGroupC);
        jLabelMasterGroupC.setBounds(60, 40, 58, 18);

        jLabelMasterGroupeMuteC.setBackground(new Color(153, 153, 153));
        jLabelMasterGroupeMuteC.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterGroupeMuteC.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterGroupeMuteC.setText("Mute");
        jLabelMasterGroupeMuteC.setOpaque(true);
        jPanel1CA.add(jLabelMasterGroupeMuteC);
        jLabelMasterGroupeMuteC.setBounds(240, 40, 38, 18);

        jLabelMasterGroupB.setBackground(new Color(204, 204, 204));
        jLabelMasterGroupB.setFont(new Font("Helvetica Neue", 1, 13));
        jLabelMasterGroupB.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterGroupB.setText("Group1");
        jLabelMasterGroupB.setOpaque(true);
        jLabelMasterGroupB.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jLabelMasterGroupBMouseReleased(evt);
            }
        });
        jPanel1CA.add(jLabelMasterGroupB);
        jLabelMasterGroupB.setBounds(60, 20, 58, 18);

        jLabelMasterGroupeMuteB.setBackground(new Color(153, 153, 153));
        jLabelMasterGroupeMuteB.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterGroupeMuteB.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterGroupeMuteB.setText("Mute");
        jLabelMasterGroupeMuteB.setOpaque(true);
        jPanel1CA.add(jLabelMasterGroupeMuteB);
        jLabelMasterGroupeMuteB.setBounds(240, 20, 38, 18);

        jLabelMasterGroupA.setBackground(new Color(204, 204, 204));
        jLabelMasterGroupA.setFont(new Font("Helvetica Neue", 1, 13));
        jLabelMasterGroupA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterGroupA.setText("Group1");
        jLabelMasterGroupA.setOpaque(true);
        jLabelMasterGroupA.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jLabelMasterGroupAMouseReleased(evt);
            }
        });
        jPanel1CA.add(jLabelMasterGroupA);
        jLabelMasterGroupA.setBounds(60, 0, 58, 18);

        jLabelMasterGroupeMuteA.setBackground(new Color(153, 153, 153));
        jLabelMasterGroupeMuteA.setFont(new Font("Helvetica Neue", 1, 12));
        jLabelMasterGroupeMuteA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterGroupeMuteA.setText("Mute");
        jLabelMasterGroupeMuteA.setOpaque(true);
        jPanel1CA.add(jLabelMasterGroupeMuteA);
        jLabelMasterGroupeMuteA.setBounds(240, 0, 38, 18);
        // G1 gain and delay readouts at x 120, one per row.
        jPanel1CA.add(gainPanel1G1);
        gainPanel1G1.setBounds(120, 0, 120, 20);
        jPanel1CA.add(gainPanel2G1);
        gainPanel2G1.setBounds(120, 20, 120, 20);
        jPanel1CA.add(gainPanel3G1);
        gainPanel3G1.setBounds(120, 40, 120, 20);
        jPanel1CA.add(gainPanel4G1);
        gainPanel4G1.setBounds(120, 60, 120, 20);

        // The small level boxes lie inside the level labels added after them. Swing paints
        // earlier-added children on top, so a press on a box is taken by the box's own handler
        // rather than the label's.
        jIn1Level.setBackground(new Color(153, 153, 153));
        jIn1Level.setFont(new Font("Helvetica Neue", 0, 12));
        jIn1Level.setHorizontalAlignment(SwingConstants.RIGHT);
        jIn1Level.setOpaque(true);
        jIn1Level.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jIn1LevelMousePressed(evt);
            }
        });
        jPanel1CA.add(jIn1Level);
        jIn1Level.setBounds(2, 2, 36, 14);

        jIn2Level.setBackground(new Color(153, 153, 153));
        jIn2Level.setFont(new Font("Helvetica Neue", 0, 12));
        jIn2Level.setHorizontalAlignment(SwingConstants.RIGHT);
        jIn2Level.setOpaque(true);
        jIn2Level.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jIn2LevelMousePressed(evt);
            }
        });
        jPanel1CA.add(jIn2Level);
        jIn2Level.setBounds(2, 22, 36, 14);

        jIn3Level.setBackground(new Color(153, 153, 153));
        jIn3Level.setFont(new Font("Helvetica Neue", 0, 12));
        jIn3Level.setHorizontalAlignment(SwingConstants.RIGHT);
        jIn3Level.setOpaque(true);
        jIn3Level.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jIn3LevelMousePressed(evt);
            }
        });
        jPanel1CA.add(jIn3Level);
        jIn3Level.setBounds(2, 42, 36, 14);

        jIn4Level.setBackground(new Color(153, 153, 153));
        jIn4Level.setFont(new Font("Helvetica Neue", 0, 12));
        jIn4Level.setHorizontalAlignment(SwingConstants.RIGHT);
        jIn4Level.setOpaque(true);
        jIn4Level.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jIn4LevelMousePressed(evt);
            }
        });
        jPanel1CA.add(jIn4Level);
        jIn4Level.setBounds(2, 62, 36, 14);

        // Level labels start at "-inf"; a press selects the row's channel and draws its spectrum.
        jLabelIn1Level.setBackground(new Color(204, 204, 204));
        jLabelIn1Level.setFont(new Font("Helvetica Neue", 0, 12));
        jLabelIn1Level.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelIn1Level.setText("-inf");
        jLabelIn1Level.setOpaque(true);
        jLabelIn1Level.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelIn1LevelMousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelIn1Level);
        jLabelIn1Level.setBounds(0, 0, 58, 18);

        jLabelIn2Level.setBackground(new Color(204, 204, 204));
        jLabelIn2Level.setFont(new Font("Helvetica Neue", 0, 12));
        jLabelIn2Level.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelIn2Level.setText("-inf");
        jLabelIn2Level.setOpaque(true);
        jLabelIn2Level.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelIn2LevelMousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelIn2Level);
        jLabelIn2Level.setBounds(0, 20, 58, 18);

        jLabelIn3Level.setBackground(new Color(204, 204, 204));
        jLabelIn3Level.setFont(new Font("Helvetica Neue", 0, 12));
        jLabelIn3Level.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelIn3Level.setText("-inf");
        jLabelIn3Level.setOpaque(true);
        jLabelIn3Level.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelIn3LevelMousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelIn3Level);
        jLabelIn3Level.setBounds(0, 40, 58, 18);

        jLabelIn4Level.setBackground(new Color(204, 204, 204));
        jLabelIn4Level.setFont(new Font("Helvetica Neue", 0, 12));
        jLabelIn4Level.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelIn4Level.setText("-inf");
        jLabelIn4Level.setOpaque(true);
        jLabelIn4Level.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelIn4LevelMousePressed(evt);
            }
        });
        jPanel1CA.add(jLabelIn4Level);
        jLabelIn4Level.setBounds(0, 60, 58, 18);

        // The grid sits 20 px below the name row; gain panels for channels 1 to 4 stack at x 480,
        // y 20 to 80.
        jPanelInSelect.add(jPanel1CA);
        jPanel1CA.setBounds(0, 20, 480, 80);
        jPanelInSelect.add(gainPanel4);
        gainPanel4.setBounds(480, 80, 120, 20);
        jPanelInSelect.add(gainPanel3);
        gainPanel3.setBounds(480, 60, 120, 20);
        jPanelInSelect.add(gainPanel2);
        gainPanel2.setBounds(480, 40, 120, 20);
        jPanelInSelect.add(gainPanel1);
        gainPanel1.setBounds(480, 20, 120, 20);

        jPanel1CO.setLayout(null);

        // Master column: each text label shares its bounds with an icon label added after it. The
        // text is painted over the button image, and the icon label is the one that has the mouse
        // listener.
        jLabelMasterA.setFont(new Font("Lucida Grande", 0, 14));
        jLabelMasterA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterA.setText("Master A");
        jPanel1CO.add(jLabelMasterA);
        jLabelMasterA.setBounds(0, 2, 75, 30);

        jMasterA.setFont(new Font("Lucida Grande", 0, 14));
        jMasterA.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterA.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jMasterA.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterAMouseReleased(evt);
            }
        });
        jPanel1CO.add(jMasterA);
        jMasterA.setBounds(0, 2, 75, 30);

        jLabelMuteA.setFont(new Font("Lucida Grande", 1, 14));
        jLabelMuteA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMuteA.setText("M");
        jPanel1CO.add(jLabelMuteA);
        jLabelMuteA.setBounds(80, 2, 35, 30);

        jMuteA.setFont(new Font("Lucida Grande", 1, 14));
        jMuteA.setHorizontalAlignment(SwingConstants.CENTER);
        jMuteA.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jMuteA.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMuteAMouseReleased(evt);
            }
        });
        jPanel1CO.add(jMuteA);
        jMuteA.setBounds(80, 2, 35, 30);

        jLabelMasterB.setFont(new Font("Lucida Grande", 0, 14));
        jLabelMasterB.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterB.setText("Master B");
        jPanel1CO.add(jLabelMasterB);
        jLabelMasterB.setBounds(0, 34, 75, 30);

        jMasterB.setFont(new Font("Lucida Grande", 0, 14));
        jMasterB.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterB.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jMasterB.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterBMouseReleased(evt);
            }
        });
        jPanel1CO.add(jMasterB);
        jMasterB.setBounds(0, 34, 75, 30);

        jLabelMuteB.setFont(new Font("Lucida Grande", 1, 14));
        jLabelMuteB.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMuteB.setText("M");
        jPanel1CO.add(jLabelMuteB);
        jLabelMuteB.setBounds(80, 34, 35, 30);

        jMuteB.setFont(new Font("Lucida Grande", 1, 14));
        jMuteB.setHorizontalAlignment(SwingConstants.CENTER);
        jMuteB.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jMuteB.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMuteBMouseReleased(evt);
            }
        });
        jPanel1CO.add(jMuteB);
        jMuteB.setBounds(80, 34, 35, 30);

        jLabelMasterC.setFont(new Font("Lucida Grande", 0, 14));
        jLabelMasterC.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterC.setText("Master C");
        jPanel1CO.add(jLabelMasterC);
        jLabelMasterC.setBounds(0, 66, 75, 30);

        jMasterC.setFont(new Font("Lucida Grande", 0, 14));
        jMasterC.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterC.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jMasterC.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterCMouseReleased(evt);
            }
        });
        jPanel1CO.add(jMasterC);
        jMasterC.setBounds(0, 66, 75, 30);

        jLabelMuteC.setFont(new Font("Lucida Grande", 1, 14));
        jLabelMuteC.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMuteC.setText("M");
        jPanel1CO.add(jLabelMuteC);
        jLabelMuteC.setBounds(80, 66, 35, 30);

        jMuteC.setFont(new Font("Lucida Grande", 1, 14));
        jMuteC.setHorizontalAlignment(SwingConstants.CENTER);
        jMuteC.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jMuteC.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMuteCMouseReleased(evt);
            }
        });
        jPanel1CO.add(jMuteC);
        jMuteC.setBounds(80, 66, 35, 30);

        jLabelMasterD.setFont(new Font("Lucida Grande", 0, 14));
        jLabelMasterD.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterD.setText("Master D");
        jPanel1CO.add(jLabelMasterD);
        jLabelMasterD.setBounds(0, 98, 75, 30);

        jMasterD.setFont(new Font("Lucida Grande", 0, 14));
        jMasterD.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterD.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jMasterD.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDMouseReleased(evt);
            }
        });
        jPanel1CO.add(jMasterD);
        jMasterD.setBounds(0, 98, 75, 30);

        jLabelMuteD.setFont(new Font("Lucida Grande", 1, 14));
        jLabelMuteD.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMuteD.setText("M");
        jPanel1CO.add(jLabelMuteD);
        jLabelMuteD.setBounds(80, 98, 35, 30);

        jMuteD.setFont(new Font("Lucida Grande", 1, 14));
        jMuteD.setHorizontalAlignment(SwingConstants.CENTER);
        jMuteD.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jMuteD.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMuteDMouseReleased(evt);
            }
        });
        jPanel1CO.add(jMuteD);
        jMuteD.setBounds(80, 98, 35, 30);

        jPanelInSelect.add(jPanel1CO);
        // Zero height here; the constructor hides this column for user codes 4 and above and
        // resizes it to 120 by 130 otherwise.
        jPanel1CO.setBounds(0, 0, 70, 0);

        // The Store label leads to openPresetLoadDialogCaOnly.
        jLabelStorePresetNameCA.setBackground(new Color(255, 153, 153));
        jLabelStorePresetNameCA.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelStorePresetNameCA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelStorePresetNameCA.setText("Store");
        jLabelStorePresetNameCA.setOpaque(true);
        jLabelStorePresetNameCA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelStorePresetNameCAMousePressed(evt);
            }
        });
        jPanelInSelect.add(jLabelStorePresetNameCA);
        jLabelStorePresetNameCA.setBounds(160, 2, 38, 16);

        jLabelPresetNameCA.setBackground(new Color(204, 204, 204));
        jLabelPresetNameCA.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelPresetNameCA.setHorizontalAlignment(SwingConstants.LEFT);
        // The preset text must start with a two-digit number and a space, because loadPresetInC3
        // and openPresetLoadDialogCaOnly parse the first two characters. initOut1234_ also
        // compares against this exact initial text.
        jLabelPresetNameCA.setText("01 My_Preset____ABC");
        jLabelPresetNameCA.setToolTipText("Preset");
        jLabelPresetNameCA.setOpaque(true);
        jLabelPresetNameCA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelPresetNameCAMousePressed(evt);
            }
        });
        jPanelInSelect.add(jLabelPresetNameCA);
        jLabelPresetNameCA.setBounds(202, 2, 200, 16);

        jLabelBankCA.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelBankCA.setForeground(new Color(129, 129, 129));
        jLabelBankCA.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelBankCA.setText("Bank:");
        jPanelInSelect.add(jLabelBankCA);
        jLabelBankCA.setBounds(410, 0, 40, 18);

        jLabelBankNameCA.setBackground(new Color(204, 204, 204));
        jLabelBankNameCA.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelBankNameCA.setHorizontalAlignment(SwingConstants.LEFT);
        // Initial bank text, compared by initOut1234_ before it fills the label from presetl[9]; a
        // press reaches setDeviceNamesInUnit only for user code 4.
        jLabelBankNameCA.setText("My_Bank_01");
        jLabelBankNameCA.setOpaque(true);
        jLabelBankNameCA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelBankNameCAMousePressed(evt);
            }
        });
        jPanelInSelect.add(jLabelBankNameCA);
        jLabelBankNameCA.setBounds(460, 2, 138, 16);

        jLabelDeviceNameCA.setBackground(new Color(204, 204, 204));
        jLabelDeviceNameCA.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelDeviceNameCA.setHorizontalAlignment(SwingConstants.LEFT);
        // Initial device text, compared by initOut1234_ before it fills the label from presetl[7].
        jLabelDeviceNameCA.setText("My_Controller");
        jLabelDeviceNameCA.setOpaque(true);
        jLabelDeviceNameCA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelDeviceNameCAMousePressed(evt);
            }
        });
        jPanelInSelect.add(jLabelDeviceNameCA);
        jLabelDeviceNameCA.setBounds(60, 2, 98, 16);

        jLabelNameCA.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelNameCA.setForeground(new Color(129, 129, 129));
        jLabelNameCA.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelNameCA.setText("Name:");
        jPanelInSelect.add(jLabelNameCA);
        jLabelNameCA.setBounds(0, 0, 40, 18);

        add(jPanelInSelect);
        jPanelInSelect.setBounds(0, 0, 600, 100);

        jPanelInEqs.setLayout(null);
        // EQ strip: panels 1 to 10 sit on a 60 px pitch at 60 by 80, and panels 11 to 20 start at
        // x 800 on an 80 px pitch. The 640 px wide strip shows the first ten, and showEq20 slides
        // it to bring later ones into view. For user codes below 4, the constructor re-lays the
        // first ten.
        jPanelInEqs.add(pEQPanel1);
        pEQPanel1.setBounds(0, 0, 60, 80);
        jPanelInEqs.add(pEQPanel2);
        pEQPanel2.setBounds(60, 0, 60, 80);
        jPanelInEqs.add(pEQPanel3);
        pEQPanel3.setBounds(120, 0, 60, 80);
        jPanelInEqs.add(pEQPanel4);
        pEQPanel4.setBounds(180, 0, 60, 80);
        jPanelInEqs.add(pEQPanel5);
        pEQPanel5.setBounds(240, 0, 60, 80);
        jPanelInEqs.add(pEQPanel6);
        pEQPanel6.setBounds(300, 0, 60, 80);
        jPanelInEqs.add(pEQPanel7);
        pEQPanel7.setBounds(360, 0, 60, 80);
        jPanelInEqs.add(pEQPanel8);
        pEQPanel8.setBounds(420, 0, 60, 80);
        jPanelInEqs.add(pEQPanel9);
        pEQPanel9.setBounds(480, 0, 60, 80);
        jPanelInEqs.add(pEQPanel10);
        pEQPanel10.setBounds(540, 0, 60, 80);
        jPanelInEqs.add(pEQPanel11);
        pEQPanel11.setBounds(800, 0, 75, 160);
        jPanelInEqs.add(pEQPanel12);
        pEQPanel12.setBounds(880, 0, 75, 160);
        jPanelInEqs.add(pEQPanel13);
        pEQPanel13.setBounds(960, 0, 75, 160);
        jPanelInEqs.add(pEQPanel14);
        pEQPanel14.setBounds(1040, 0, 75, 160);
        jPanelInEqs.add(pEQPanel15);
        pEQPanel15.setBounds(1120, 0, 75, 160);
        jPanelInEqs.add(pEQPanel16);
        pEQPanel16.setBounds(1200, 0, 75, 160);
        jPanelInEqs.add(pEQPanel17);
        pEQPanel17.setBounds(1280, 0, 75, 160);
        jPanelInEqs.add(pEQPanel18);
        pEQPanel18.setBounds(1360, 0, 75, 160);
        jPanelInEqs.add(pEQPanel19);
        pEQPanel19.setBounds(1440, 0, 75, 160);
        jPanelInEqs.add(pEQPanel20);
        pEQPanel20.setBounds(1520, 0, 75, 160);

        add(jPanelInEqs);
        // Placed directly under the 100 px high selection area.
        jPanelInEqs.setBounds(0, 100, 640, 80);
    }//GEN-END:initComponents

    /**
     * Master buttons A to D select channels 0 to 3; the "Button" prefix lets initOut1234_ undo the
     * speaker-EQ layout.
     */
    private void jMasterAMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jMasterAMouseReleased
        initOut1234(0,"Button inA");        
    }//GEN-LAST:event_jMasterAMouseReleased

    private void jMasterBMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jMasterBMouseReleased
        initOut1234(1,"Button inB");
    }//GEN-LAST:event_jMasterBMouseReleased

    private void jMasterCMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jMasterCMouseReleased
        initOut1234(2,"Button inC");
    }//GEN-LAST:event_jMasterCMouseReleased

    private void jMasterDMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jMasterDMouseReleased
        initOut1234(3,"Button inD");
    }//GEN-LAST:event_jMasterDMouseReleased

    /**
     * Master-column mute buttons toggle channels 0 to 3 through setMute.
     */
    private void jMuteAMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jMuteAMouseReleased
        setMute(0);
    }//GEN-LAST:event_jMuteAMouseReleased

    private void jMuteBMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jMuteBMouseReleased
        setMute(1);
    }//GEN-LAST:event_jMuteBMouseReleased

    private void jMuteCMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jMuteCMouseReleased
        setMute(2);
    }//GEN-LAST:event_jMuteCMouseReleased

    private void jMuteDMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jMuteDMouseReleased
        setMute(3);
    }//GEN-LAST:event_jMuteDMouseReleased

    /**
     * The small level box of row 1 selects channel A. Its "Button" caller and the "level" callers
     * of the other rows all match the layout-reset test in initOut1234_.
     */
    private void jIn1LevelMousePressed(MouseEvent evt) {//GEN-FIRST:event_jIn1LevelMousePressed
        initOut1234(0,"Button inA");
    }//GEN-LAST:event_jIn1LevelMousePressed

    private void jIn2LevelMousePressed(MouseEvent evt) {//GEN-FIRST:event_jIn2LevelMousePressed
        initOut1234(1,"level inB");
    }//GEN-LAST:event_jIn2LevelMousePressed

    private void jIn3LevelMousePressed(MouseEvent evt) {//GEN-FIRST:event_jIn3LevelMousePressed
        initOut1234(2,"level inC");
    }//GEN-LAST:event_jIn3LevelMousePressed

    private void jIn4LevelMousePressed(MouseEvent evt) {//GEN-FIRST:event_jIn4LevelMousePressed
        initOut1234(3,"level inD");
    }//GEN-LAST:event_jIn4LevelMousePressed

    /**
     * Selects channel A first, then stores letter A in drawS and asks the spectrum panel to draw
     * it.
     */
    private void jLabelIn1LevelMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelIn1LevelMousePressed
        initOut1234(0,"level inA");
        drawS = "A";
        Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(drawS,false,"OutPanel 1887 initOut1234");
    }//GEN-LAST:event_jLabelIn1LevelMousePressed

    private void jLabelIn2LevelMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelIn2LevelMousePressed
        initOut1234(1,"level inB");
        drawS = "B";
        Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(drawS,false,"OutPanel 1887 initOut1234");
    }//GEN-LAST:event_jLabelIn2LevelMousePressed

    private void jLabelIn3LevelMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelIn3LevelMousePressed
        initOut1234(2,"level inC");
        drawS = "C";
        Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(drawS,false,"OutPanel 1887 initOut1234");
    }//GEN-LAST:event_jLabelIn3LevelMousePressed

    private void jLabelIn4LevelMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelIn4LevelMousePressed
        initOut1234(3,"level inD");
        drawS = "D";
        Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(drawS,false,"OutPanel 1887 initOut1234");
    }//GEN-LAST:event_jLabelIn4LevelMousePressed

    /**
     * The CA mute labels call the same setMute; for user codes 4 and above, setMute paints these
     * labels instead of the master-column buttons.
     */
    private void jLabelMuteACAMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMuteACAMousePressed
        setMute(0);
    }//GEN-LAST:event_jLabelMuteACAMousePressed

    private void jLabelMuteBCAMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMuteBCAMousePressed
        setMute(1);
    }//GEN-LAST:event_jLabelMuteBCAMousePressed

    private void jLabelMuteCCAMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMuteCCAMousePressed
        setMute(2);
    }//GEN-LAST:event_jLabelMuteCCAMousePressed

    private void jLabelMuteDCAMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMuteDCAMousePressed
        setMute(3);
    }//GEN-LAST:event_jLabelMuteDCAMousePressed

    /**
     * Grid button: the first argument is the column (inputs 1 to 4 as 0 to 3), and the second is
     * the row (channels A to D as 0 to 3).
     */
    private void jLabelMasterA1MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterA1MousePressed
        changeInMux(0,0,jLabelMasterA1);
    }//GEN-LAST:event_jLabelMasterA1MousePressed

    private void jLabelMasterA2MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterA2MousePressed
        changeInMux(1,0,jLabelMasterA2);
    }//GEN-LAST:event_jLabelMasterA2MousePressed

    private void jLabelMasterA3MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterA3MousePressed
        changeInMux(2,0,jLabelMasterA3);
    }//GEN-LAST:event_jLabelMasterA3MousePressed

    private void jLabelMasterA4MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterA4MousePressed
        changeInMux(3,0,jLabelMasterA4);
    }//GEN-LAST:event_jLabelMasterA4MousePressed

    private void jLabelMasterB1MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterB1MousePressed
        changeInMux(0,1,jLabelMasterB1);
    }//GEN-LAST:event_jLabelMasterB1MousePressed

    private void jLabelMasterB2MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterB2MousePressed
        changeInMux(1,1,jLabelMasterB2);
    }//GEN-LAST:event_jLabelMasterB2MousePressed

    private void jLabelMasterB3MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterB3MousePressed
        changeInMux(2,1,jLabelMasterB3);
    }//GEN-LAST:event_jLabelMasterB3MousePressed

    private void jLabelMasterB4MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterB4MousePressed
        changeInMux(3,1,jLabelMasterB4);
    }//GEN-LAST:event_jLabelMasterB4MousePressed

    private void jLabelMasterC1MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterC1MousePressed
        changeInMux(0,2,jLabelMasterC1);
    }//GEN-LAST:event_jLabelMasterC1MousePressed

    private void jLabelMasterC2MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterC2MousePressed
        changeInMux(1,2,jLabelMasterC2);
    }//GEN-LAST:event_jLabelMasterC2MousePressed

    private void jLabelMasterC3MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterC3MousePressed
        changeInMux(2,2,jLabelMasterC3);
    }//GEN-LAST:event_jLabelMasterC3MousePressed

    private void jLabelMasterC4MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterC4MousePressed
        changeInMux(3,2,jLabelMasterC4);
    }//GEN-LAST:event_jLabelMasterC4MousePressed

    private void jLabelMasterD1MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterD1MousePressed
        changeInMux(0,3,jLabelMasterD1);
    }//GEN-LAST:event_jLabelMasterD1MousePressed

    private void jLabelMasterD2MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterD2MousePressed
        changeInMux(1,3,jLabelMasterD2);
    }//GEN-LAST:event_jLabelMasterD2MousePressed

    private void jLabelMasterD3MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterD3MousePressed
        changeInMux(2,3,jLabelMasterD3);
    }//GEN-LAST:event_jLabelMasterD3MousePressed

    private void jLabelMasterD4MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterD4MousePressed
        changeInMux(3,3,jLabelMasterD4);
    }//GEN-LAST:event_jLabelMasterD4MousePressed

    /**
     * The AES toggles pass their row index, 0 to 3, to changeAes1In.
     */
    private void jLabelMasterAesAMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterAesAMousePressed
        changeAes1In(0);
    }//GEN-LAST:event_jLabelMasterAesAMousePressed

    private void jLabelMasterAesBMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterAesBMousePressed
        changeAes1In(1);
    }//GEN-LAST:event_jLabelMasterAesBMousePressed

    private void jLabelMasterAesCMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterAesCMousePressed
        changeAes1In(2);
    }//GEN-LAST:event_jLabelMasterAesCMousePressed

    private void jLabelMasterAesDMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterAesDMousePressed
        changeAes1In(3);
    }//GEN-LAST:event_jLabelMasterAesDMousePressed

    /**
     * DSP In labels select a channel the same way the master buttons do.
     */
    private void jLabelMasterACAMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterACAMousePressed
        initOut1234(0,"Button inA");
    }//GEN-LAST:event_jLabelMasterACAMousePressed

    private void jLabelMasterBCAMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterBCAMousePressed
        initOut1234(1,"Button inB");
    }//GEN-LAST:event_jLabelMasterBCAMousePressed

    private void jLabelMasterCCAMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterCCAMousePressed
        initOut1234(2,"Button inC");
    }//GEN-LAST:event_jLabelMasterCCAMousePressed

    private void jLabelMasterDCAMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterDCAMousePressed
        initOut1234(3,"Button inD");
    }//GEN-LAST:event_jLabelMasterDCAMousePressed

    /**
     * Preset picker, blocked when the appVersion test matches.
     */
    private void jLabelPresetNameCAMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelPresetNameCAMousePressed
        if (!Ui.appVersion.contains("mate")) {
            openC3PresetList(0,jLabelPresetNameCA);
        }
    }//GEN-LAST:event_jLabelPresetNameCAMousePressed

    /**
     * Group labels pass 1 to 4, which openC3GroupList maps to grpl slots 1, 11, 21 and 31 and to
     * group IDX 100 to 103.
     */
    private void jLabelMasterGroupAMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterGroupAMouseReleased
        openC3GroupList(1,jLabelMasterGroupA);
    }//GEN-LAST:event_jLabelMasterGroupAMouseReleased

    private void jLabelMasterGroupBMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterGroupBMouseReleased
        openC3GroupList(2,jLabelMasterGroupB);
    }//GEN-LAST:event_jLabelMasterGroupBMouseReleased

    private void jLabelMasterGroupCMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterGroupCMouseReleased
        openC3GroupList(3,jLabelMasterGroupC);
    }//GEN-LAST:event_jLabelMasterGroupCMouseReleased

    private void jLabelMasterGroupDMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jLabelMasterGroupDMouseReleased
        openC3GroupList(4,jLabelMasterGroupD);
    }//GEN-LAST:event_jLabelMasterGroupDMouseReleased

    /**
     * Device name editing runs only for user code exactly 4 and passes this label and its own
     * numeric code to setDeviceNamesInUnit.
     */
    private void jLabelDeviceNameCAMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelDeviceNameCAMousePressed
        if (Ui.usercode == 4) {
            Ui.presetLoadDialog.setDeviceNamesInUnit(evt,jLabelDeviceNameCA,1005);
        }
    }//GEN-LAST:event_jLabelDeviceNameCAMousePressed

    private void jLabelBankNameCAMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelBankNameCAMousePressed
        if (Ui.usercode == 4) {
            Ui.presetLoadDialog.setDeviceNamesInUnit(evt,jLabelBankNameCA,1003);
        }
    }//GEN-LAST:event_jLabelBankNameCAMousePressed

    /**
     * The Store label hands off to openPresetLoadDialogCaOnly, which acts only for user codes 4, 5
     * and 6.
     */
    private void jLabelStorePresetNameCAMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelStorePresetNameCAMousePressed
        openPresetLoadDialogCaOnly();
    }//GEN-LAST:event_jLabelStorePresetNameCAMousePressed
    
    /**
     * Handles a press on a mux grid button. The new value is 0 when the button's tooltip says
     * "on", otherwise the column's bit: 1, 2, 4 or 8. For the one model tested here, while
     * inmuxIDX is not 27, that bit becomes the column index 0 to 3, so the first column yields 0
     * either way. Because a single bit is sent, turning a button on clears the rest of its row
     * (row C, column 3 sends 4), and turning one off clears the row. Nothing happens when the
     * appVersion test matches.
     */
    private void changeInMux(int insum, int inputId, JLabel jLabelIn) {
        if (!Ui.appVersion.contains("mate")) {
            int val = 0;
            if (insum == 0) {
                if (jLabelIn.getToolTipText().equals("on")) {
                    val = 0;
                } else {val = 1;}
                //special for d3 only
                if (inmuxIDX != 27&&C3UnitPanel.presetl[7].equals("D3")) {
                    if (val == 1) {val = 0;}
                }
                
            }
            if (insum == 1) {
                if (jLabelIn.getToolTipText().equals("on")) {
                    val = 0;
                } else {val = 2;}
                //special for d3 only
                if (inmuxIDX != 27&&C3UnitPanel.presetl[7].equals("D3")) {
                    if (val == 2) {val = 1;}
                }
            }
            if (insum == 2) {
                if (jLabelIn.getToolTipText().equals("on")) {
                    val = 0;
                } else {val = 4;}
                //special for d3 only
                if (inmuxIDX != 27&&C3UnitPanel.presetl[7].equals("D3")) {
                    if (val == 4) {val = 2;}
                }
            }
            if (insum == 3) {
                if (jLabelIn.getToolTipText().equals("on")) {
                    val = 0;
                } else {val = 8;}
                //special for d3 only
                if (inmuxIDX != 27&&C3UnitPanel.presetl[7].equals("D3")) {
                    if (val == 8) {val = 3;}
                }
            }
            setInMuxFromData(val,inputId);//set color
            SetDataValues.setInMux(val,inputId);
        }
    }
    
    /**
     * Paints one row of mux buttons from a stored value: all four are reset to grey and "off",
     * then the matching ones turn yellow and "on". In mask form, value 5 lights inputs 1 and 3,
     * and 14 lights inputs 2, 3 and 4. Values above 15 fall through to the >= tests, so 16 lights
     * inputs 2, 3 and 4. An inputId outside 1 to 3 paints row A.
     */
    public void setInMuxFromData(int insum,int inputId) {
        JLabel jLabelInA=jLabelMasterA1;
        JLabel jLabelInB=jLabelMasterA2;
        JLabel jLabelInC=jLabelMasterA3;
        JLabel jLabelInD=jLabelMasterA4;
        
        if (inputId==1) {
            jLabelInA=jLabelMasterB1;
            jLabelInB=jLabelMasterB2;
            jLabelInC=jLabelMasterB3;
            jLabelInD=jLabelMasterB4;
        }
        if (inputId==2) {
            jLabelInA=jLabelMasterC1;
            jLabelInB=jLabelMasterC2;
            jLabelInC=jLabelMasterC3;
            jLabelInD=jLabelMasterC4;
        }
        if (inputId==3) {
            jLabelInA=jLabelMasterD1;
            jLabelInB=jLabelMasterD2;
            jLabelInC=jLabelMasterD3;
            jLabelInD=jLabelMasterD4;
        }
        jLabelInA.setBackground(new Color(153, 153, 153));jLabelInA.setToolTipText("off");
        jLabelInB.setBackground(new Color(153, 153, 153));jLabelInB.setToolTipText("off");
        jLabelInC.setBackground(new Color(153, 153, 153));jLabelInC.setToolTipText("off");
        jLabelInD.setBackground(new Color(153, 153, 153));jLabelInD.setToolTipText("off");
        //D3: insum is the index of the selected input, otherwise a bit mask
        if ((C3UnitPanel.presetl[7].equals("D3"))&&inmuxIDX !=27) {
            if (insum == 0) {jLabelInA.setBackground(new Color(255,255,0));jLabelInA.setToolTipText("on");}
            if (insum == 1) {jLabelInB.setBackground(new Color(255,255,0));jLabelInB.setToolTipText("on");}
            if (insum == 2) {jLabelInC.setBackground(new Color(255,255,0));jLabelInC.setToolTipText("on");}
            if (insum == 3) {jLabelInD.setBackground(new Color(255,255,0));jLabelInD.setToolTipText("on");}
        }else{
            // These explicit lists match a test of one bit for values 0 to 15: input 1 lights for
            // odd values, input 2 for bit 1, input 3 for bit 2, and input 4 for bit 3.
            if (insum==1||insum==3||insum==5||insum==7||insum==9||insum==11||insum==13||insum==15) {
                jLabelInA.setBackground(new Color(255,255,0));jLabelInA.setToolTipText("on");
            }
            if (insum==2||insum==3||insum==6||insum==7||insum==10||insum==11||insum>=14) {
                jLabelInB.setBackground(new Color(255,255,0));jLabelInB.setToolTipText("on");
            }
            if (insum==4||insum==5||insum==6||insum==7||insum>=12) {
                jLabelInC.setBackground(new Color(255,255,0));jLabelInC.setToolTipText("on");
            }
            if (insum>=8) {
                jLabelInD.setBackground(new Color(255,255,0));jLabelInD.setToolTipText("on");
            }
        }
    }
    
    /**
     * Switches the whole grid between the analog and the digital look. When aes1_ is 0, all four
     * AES labels read "An" with tooltip "Analog" and the mux buttons read 1 to 4. Otherwise the
     * labels turn orange and read "Aes" with tooltip "Digital", and the buttons read 1L, 1R, 2L
     * and 2R. Every row changes together.
     */
    private synchronized void  setAESinFromData(int aes1_,int aes2_, int input) {//aes = enable aesin = Digital[true=1]
        if (aes1_ == 0) {
            jLabelMasterAesA.setForeground(Color.black);jLabelMasterAesA.setBackground(new Color(153, 153, 153));
            jLabelMasterAesB.setForeground(Color.black);jLabelMasterAesB.setBackground(new Color(153, 153, 153));
            jLabelMasterAesC.setForeground(Color.black);jLabelMasterAesC.setBackground(new Color(153, 153, 153));
            jLabelMasterAesD.setForeground(Color.black);jLabelMasterAesD.setBackground(new Color(153, 153, 153));
                jLabelMasterAesA.setToolTipText("Analog");
                jLabelMasterAesB.setToolTipText("Analog");
                jLabelMasterAesC.setToolTipText("Analog");
                jLabelMasterAesD.setToolTipText("Analog");
                    jLabelMasterAesA.setText("An");jLabelMasterAesB.setText("An"); jLabelMasterAesC.setText("An"); jLabelMasterAesD.setText("An");
                    jLabelMasterA1.setText("1");jLabelMasterB1.setText("1"); jLabelMasterC1.setText("1"); jLabelMasterD1.setText("1");
                    jLabelMasterA2.setText("2");jLabelMasterB2.setText("2"); jLabelMasterC2.setText("2"); jLabelMasterD2.setText("2");
                    jLabelMasterA3.setText("3");jLabelMasterB3.setText("3"); jLabelMasterC3.setText("3"); jLabelMasterD3.setText("3");
                    jLabelMasterA4.setText("4");jLabelMasterB4.setText("4"); jLabelMasterC4.setText("4"); jLabelMasterD4.setText("4");
        }else{
            jLabelMasterAesA.setForeground(Color.white);jLabelMasterAesA.setBackground(new Color(255, 153, 102));
            jLabelMasterAesB.setForeground(Color.white);jLabelMasterAesB.setBackground(new Color(255, 153, 102));
            jLabelMasterAesC.setForeground(Color.white);jLabelMasterAesC.setBackground(new Color(255, 153, 102));
            jLabelMasterAesD.setForeground(Color.white);jLabelMasterAesD.setBackground(new Color(255, 153, 102));
                jLabelMasterAesA.setToolTipText("Digital");
                jLabelMasterAesB.setToolTipText("Digital");
                jLabelMasterAesC.setToolTipText("Digital");
                jLabelMasterAesD.setToolTipText("Digital");
                    jLabelMasterAesA.setText("Aes");jLabelMasterAesB.setText("Aes"); jLabelMasterAesC.setText("Aes"); jLabelMasterAesD.setText("Aes");
                    jLabelMasterA1.setText("1L");jLabelMasterB1.setText("1L"); jLabelMasterC1.setText("1L"); jLabelMasterD1.setText("1L");
                    jLabelMasterA2.setText("1R");jLabelMasterB2.setText("1R"); jLabelMasterC2.setText("1R"); jLabelMasterD2.setText("1R");
                    jLabelMasterA3.setText("2L");jLabelMasterB3.setText("2L"); jLabelMasterC3.setText("2L"); jLabelMasterD3.setText("2L");
                    jLabelMasterA4.setText("2R");jLabelMasterB4.setText("2R"); jLabelMasterC4.setText("2R"); jLabelMasterD4.setText("2R");
        }
        repaint();
    }
    
    /**
     * Toggles AES for the pressed row: val becomes 0 if that row's label currently reads
     * "Digital", otherwise 1. Rows 0 and 1 update aes1 and aes1in; rows 2 and 3 update both pairs.
     * For example, row 2 showing "Analog" gives val 1, aes1 = aes2 = 1 and aes1in = aes2in = 2.
     * The grid is repainted from val and the change is handed to SetDataValues.setInAES; an input
     * outside 0 to 3 leaves the fields alone but still sends val 1.
     */
    public synchronized void changeAes1In(int input) {
        int val = 1;
        if(input ==0){
            if (jLabelMasterAesA.getToolTipText().trim().equals("Digital")) {
              val = 0;  
            }
            aes1 = val;
            aes1in = input;
        }
        if(input ==1){
            if (jLabelMasterAesB.getToolTipText().trim().equals("Digital")) {
              val = 0;  
            }
            aes1 = val;
            aes1in = input;
        }
        if(input ==2){
            if (jLabelMasterAesC.getToolTipText().trim().equals("Digital")) {
              val = 0;  
            }
            aes2 = val; //aesFallback
            aes2in = input;// aesFallback

            aes1 = val; //active input
            aes1in = input; //active input 
        }
        if(input ==3){
            if (jLabelMasterAesD.getToolTipText().trim().equals("Digital")) {
              val = 0;  
            }
            aes2 = val; //aesFallback
            aes2in = input;// aesFallback

            aes1 = val; //active input
            aes1in = input; //active input
        }
        setAESinFromData(val, 0, input);
        SetDataValues.setInAES(val,input);
    }

    /**
     * Returns the mux value for one channel named stereo1L to stereo2R (0 to 3; any other name
     * counts as 0), read from the AES-shifted block. With aes1 = 1, "stereo2L" reads SIDX 10 + 20
     * + 2 = 32.
     */
    public synchronized int  getInMuxFromData(String ch) {//stereo1L,stereo1R,stereo2L,stereo2R
        int c=0;
        if (ch.equals("stereo1L")) {c = 0;}
        if (ch.equals("stereo1R")) {c = 1;}
        if (ch.equals("stereo2L")) {c = 2;}
        if (ch.equals("stereo2R")) {c = 3;}
        int I = Ui.c3UnitPanel.getIByIDX(inmuxIDX+"."+(inmuxSIDX+(aes1+1)*10+(c)));
        return Ui.c3UnitPanel.getDataByI(I);
    }
    
    /**
     * Sets the preset label and logs the text; callers should keep the two-digit number prefix,
     * because the store and load paths parse it.
     */
    public void setPresetName(String string) {
        System.out.println("InPanel 2313 jLabelPresetNameCA.setText: "+string);
        jLabelPresetNameCA.setText(string);
    }

    /**
     * Makes sure the four group names exist and are at least four characters long after trimming,
     * replacing a null or shorter entry with Group1 to Group4, then shows them trimmed. Slots 1,
     * 11, 21 and 31 follow setGroupInC3's layout, sidx + (idx-100)*10 with sidx 1. For example,
     * "Sub" in slot 11 becomes "Group2".
     */
    public void initsetGroupData() {//jLabelMasterGroupA,jLabelMasterGroupB,jLabelMasterGroupC,jLabelMasterGroupD
        if (C3UnitPanel.grpl[1] == null) {
            C3UnitPanel.grpl[1] = "Group1";
        } else {
            if (C3UnitPanel.grpl[1].trim().length() < 4) {C3UnitPanel.grpl[1] = "Group1";}
        }
        if (C3UnitPanel.grpl[11] == null) {
            C3UnitPanel.grpl[11] = "Group2";
        } else {
            if (C3UnitPanel.grpl[11].trim().length() < 4) {C3UnitPanel.grpl[11] = "Group2";}
        }
        if (C3UnitPanel.grpl[21] == null) {
            C3UnitPanel.grpl[21] = "Group3";
        } else {
            if (C3UnitPanel.grpl[21].trim().length() < 4) {C3UnitPanel.grpl[21] = "Group3";}
        }
        if (C3UnitPanel.grpl[31] == null) {
            C3UnitPanel.grpl[31] = "Group4";
        } else {
            if (C3UnitPanel.grpl[31].trim().length() < 4) {C3UnitPanel.grpl[31] = "Group4";}
        }
        jLabelMasterGroupA.setText(C3UnitPanel.grpl[1].trim());
        jLabelMasterGroupB.setText(C3UnitPanel.grpl[11].trim());
        jLabelMasterGroupC.setText(C3UnitPanel.grpl[21].trim());
        jLabelMasterGroupD.setText(C3UnitPanel.grpl[31].trim());
    }
    
    /**
     * Opens the group picker under the pressed label when Ui.caCanMakeSpeaker is set, offering ten
     * fixed names with the current label text preselected. The result is read from return_Value
     * right after setVisible(true), so this relies on that call returning only once a choice is
     * made. The label, the grpl slot and the device (IDX 99 + abcd, SIDX 1) are then updated.
     */
    private void openC3GroupList(int abcd,JLabel myjLabel) {
        if (Ui.caCanMakeSpeaker){
                String[] elements = {"Group1","Group2","Group3","Group4","Tops","Subs","Left","Right","Nearfill","Outfill"};
                String ds = jLabelMasterGroupA.getText();
                if (abcd==2) {ds = jLabelMasterGroupB.getText();}
                if (abcd==3) {ds = jLabelMasterGroupC.getText();}
                if (abcd==4) {ds = jLabelMasterGroupD.getText();}
                UiSelectDialog dsList = new UiSelectDialog(10,myjLabel.getWidth(),ds,0);//nr of items to show
                dsList.intMyListItemsWithStringlist(elements,ds);
                dsList.setLocation(myjLabel.getLocationOnScreen().x, myjLabel.getLocationOnScreen().y + myjLabel.getHeight());
                dsList.setVisible(true);
                ds = dsList.return_Value;
                myjLabel.setText(ds);
                // Store the choice in this channel's grpl slot and send it; setGroupInC3 then
                // writes the trimmed padded text into the same slot.
                if (abcd==1) {C3UnitPanel.grpl[1] = ds;setGroupInC3(100,1,ds);}
                if (abcd==2) {C3UnitPanel.grpl[11] = ds;setGroupInC3(101,1,ds);}
                if (abcd==3) {C3UnitPanel.grpl[21] = ds;setGroupInC3(102,1,ds);}
                if (abcd==4) {C3UnitPanel.grpl[31] = ds;setGroupInC3(103,1,ds);}
        }
    }

    /**
     * Pads a group name with spaces to 20 characters and sends it to the device. A name starting
     * with "0 " is sent as 20 spaces, and longer names are sent as they are. The trimmed text goes
     * to grpl[sidx + (idx-100)*10], so idx 102 with sidx 1 writes slot 21. A null name throws
     * NullPointerException at startsWith.
     */
    public void setGroupInC3(int idx,int sidx, String grpName) {
        String val=grpName;
        if (val.startsWith("0 ")) {
            val = "                    ";
        }
        // Pad to exactly 20 characters; "Tops" gains 16 spaces.
        if (val.length() < 20) {
            for (int j = val.length(); j < 20; j++) {
                val = val + " ";
            }
        }
        C3UnitPanel.grpl[sidx+(idx-100)*10] = val.trim();
        C3UnitPanel.connection.sendGroupNameToC3(idx,sidx,val);//eg: 105,2,"Groupname"
    }

    /**
     * Shows the preset list under the label. The main load dialog is prepared with mode LOAD and
     * kept hidden. Then 24 entries "NN name" are built from presetl[10] to presetl[33], and each
     * of the first 22 is replaced by its presetluser entry when that entry is not empty. The list
     * dialog also receives the label in its myjLabel field.
     */
    private synchronized void openC3PresetList(int abcd,JLabel myjLabel) {
        PresetLoadDialog.mode = "LOAD";
        Ui.presetLoadDialog.initOnShow();
        Ui.presetLoadDialog.setVisible(false);
        // Two-digit numbering, so entry index 0 becomes "01".
        DecimalFormat df = new DecimalFormat("00");
        int nrOfElements = 24;
        String[] elements = null;
        if (abcd==0) {nrOfElements = 24;}
        elements = new String[nrOfElements];
        for (int i = 0; i < nrOfElements; i++) {
            System.out.println(i+" InPanel prestlist: "+C3UnitPanel.presetl[i+10]);
            elements[i] = df.format(i+1)+" "+ C3UnitPanel.presetl[i+10];
            if (i<22) {//user presets
                if (!C3UnitPanel.presetluser[i+10].equals("")) {
                    elements[i] = df.format(i+1)+" "+ C3UnitPanel.presetluser[i+10];
                }
            }
        }
        String ds = myjLabel.getText();
        UiSelectSpeakerJDialog dsList = new UiSelectSpeakerJDialog(nrOfElements, myjLabel.getWidth(),ds,0,null,false,14);
        dsList.myjLabel = myjLabel;
        dsList.intMyListItemsWithStringlist(elements,ds);
        dsList.setBounds(myjLabel.getLocationOnScreen().x, myjLabel.getLocationOnScreen().y + myjLabel.getHeight(), 1+myjLabel.getWidth(), 255);
        dsList.setVisible(true);
    }

    /**
     * Loads the preset whose number starts the button text, so "05 Stage" gives 0-based 4. Nothing
     * happens while connection.dataOnline is false. Text that is shorter than two characters or
     * does not start with digits makes the parse throw.
     */
    public void loadPresetInC3(JLabel jButton,int outNr) {//nu via preset dialog box
        String externalMode = "Load";
        int myNumber = Integer.parseInt(jButton.getText().substring(0,2).trim())-1;
        if (C3UnitPanel.connection.dataOnline) {
            Ui.presetLoadDialog.loadPresetOrSpeakerExternal(jButton,  outNr,  externalMode,  myNumber,"");
        }
    }
    
    /**
     * Store flow. User code 4 opens the main load dialog. Codes 5 and 6 open a store dialog fed
     * with eight PC names and eight controller names; on confirmation the target flags are set,
     * the chosen number and name are parsed, the label is rewritten, and
     * loadPresetOrSpeakerExternal runs in SaveAs mode with the old name. On cancel, or a slot
     * number of 8 or more, the label reverts to its old text.
     */
    private void openPresetLoadDialogCaOnly(){
        String oldPreset = jLabelPresetNameCA.getText();
        if (Ui.usercode == 4) {
            PresetLoadDialog.mode = "LOAD";
            Ui.presetLoadDialog.initOnShow();
            Ui.presetLoadDialog.setVisible(true);
        }else if (Ui.usercode == 5||Ui.usercode == 6) {//LinuS Controller Assistent CA
            // The default target is the current preset's slot, so "03 Live" gives 2.
            int storeToNumber = Integer.parseInt(jLabelPresetNameCA.getText().substring(0, 2).trim()) - 1;
            String storeMode = "SaveAs";
            Ui.presetLoadDialog.initOnShow();
            Ui.presetLoadDialog.setVisible(false);
            DecimalFormat df = new DecimalFormat("00");
            // Eight slots: pC_elements from presetl and c3_elements from presetluser, both
            // numbered 01 to 08.
            int nrOfElements = 8;
            String[] pC_elements = null;
            String[] c3_elements = null;
            pC_elements = new String[nrOfElements];
            c3_elements = new String[nrOfElements];
            for (int i = 0; i < nrOfElements; i++) {
                System.out.println(i + " InPanel 2493 prestlist: " + C3UnitPanel.presetl[i + 10]+" - "+C3UnitPanel.presetluser[i + 10]);
                pC_elements[i] = df.format(i + 1) + " " + C3UnitPanel.presetl[i + 10];
                c3_elements[i] = df.format(i + 1) + " " + C3UnitPanel.presetluser[i + 10];
            }
            CaStoreUserPresetJDialog dlgValue = new CaStoreUserPresetJDialog(null, true);
            dlgValue.setLocation(jLabelPresetNameCA.getLocationOnScreen().x-202,jLabelPresetNameCA.getLocationOnScreen().y);
            // The dialog's inputs and results are static fields, reset here before showing so that
            // a previous run's ret_ok and storeTo cannot carry over.
            CaStoreUserPresetJDialog.getin_Value = jLabelPresetNameCA.getText().trim();
            CaStoreUserPresetJDialog.mode = "STR";
            CaStoreUserPresetJDialog.storeTo = 0;
            CaStoreUserPresetJDialog.ret_ok = 0;
            CaStoreUserPresetJDialog.isOnline = C3UnitPanel.connection.dataOnline;
            dlgValue.initValues(pC_elements, c3_elements);
            dlgValue.setSize(600, 280);
            dlgValue.setVisible(true);

            // Continue only if the dialog confirmed and a destination was chosen: storeTo 1 stores
            // to the PC only, 2 to the controller only, and 3 to both.
            if (CaStoreUserPresetJDialog.ret_ok > 0 && CaStoreUserPresetJDialog.storeTo > 0) {// storeTo =  PC,C3 , Both
                String newPreset = CaStoreUserPresetJDialog.return_Value;
                if (CaStoreUserPresetJDialog.storeTo==1) {//opt pc only
                    Ui.presetLoadDialog.storePresetToPc = true;
                    Ui.presetLoadDialog.storePresetToController = false;
                }else if (CaStoreUserPresetJDialog.storeTo==2) {//opt controller
                    Ui.presetLoadDialog.storePresetToPc = false;
                    Ui.presetLoadDialog.storePresetToController = true;
                }else if (CaStoreUserPresetJDialog.storeTo==3) {//opt both
                    Ui.presetLoadDialog.storePresetToPc = true;
                    Ui.presetLoadDialog.storePresetToController = true;
                }
                // If the returned text contains a slot prefix "01 " to "08 ", the first two
                // characters become the target and the rest becomes the name, cut to 16
                // characters. For example, "05 Stage" sets storeToNumber to 4 and the name to
                // "Stage".
                if (newPreset.contains("01 ")||newPreset.contains("02 ")||newPreset.contains("03 ")||newPreset.contains("04 ")||newPreset.contains("05 ")
                        ||newPreset.contains("06 ")||newPreset.contains("07 ")||newPreset.contains("08 ")) {
                    if(newPreset.length()>3){
                        storeToNumber = Integer.parseInt(newPreset.substring(0, 2).trim()) - 1;
                        newPreset = newPreset.substring(2).trim();
                    }
                    if(newPreset.length()>16) newPreset = newPreset.substring(0,16);
                }
                // Relabel with the target number, then store; a target of 8 or more restores the
                // old text instead.
                jLabelPresetNameCA.setText(df.format(storeToNumber + 1) + " " + newPreset);
                if (storeToNumber<8) {
                    Ui.presetLoadDialog.loadPresetOrSpeakerExternal(jLabelPresetNameCA, 0, storeMode, storeToNumber, oldPreset);
                }else{
                    jLabelPresetNameCA.setText(oldPreset);
                }
            }else{
                // Cancelled or no destination chosen: keep the old preset text.
                jLabelPresetNameCA.setText(oldPreset);
            }
        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private GainPanel gainPanel1;
    /**
     * G1 readouts: gain and delay from IDX 100 to 103, filled only for user codes 4 and above.
     */
    private GainPanel gainPanel1G1;
    private GainPanel gainPanel2;
    private GainPanel gainPanel2G1;
    private GainPanel gainPanel3;
    private GainPanel gainPanel3G1;
    private GainPanel gainPanel4;
    private GainPanel gainPanel4G1;
    /**
     * jPanel1CA is the four-row grid used for user codes 4 and above, and jPanel1CO is the
     * master-button column used below that; each is hidden in the other case.
     */
    private JPanel jPanel1CA;
    private JPanel jPanel1CO;
    /**
     * Small level boxes, one per row, that select the channel without drawing the spectrum.
     */
    private JLabel jIn1Level;
    private JLabel jIn2Level;
    private JLabel jIn3Level;
    private JLabel jIn4Level;
    private JLabel jLabelBankCA;
    private JLabel jLabelBankNameCA;
    private JLabel jLabelDeviceNameCA;
    /**
     * Row level labels, starting at "-inf"; pressing one selects the channel and draws its
     * spectrum.
     */
    private JLabel jLabelIn1Level;
    private JLabel jLabelIn2Level;
    private JLabel jLabelIn3Level;
    private JLabel jLabelIn4Level;
    private JLabel jLabelMasterA;
    private JLabel jLabelMasterA1;
    private JLabel jLabelMasterA2;
    private JLabel jLabelMasterA3;
    private JLabel jLabelMasterA4;
    private JLabel jLabelMasterACA;
    private JLabel jLabelMasterAesA;
    private JLabel jLabelMasterAesB;
    private JLabel jLabelMasterAesC;
    private JLabel jLabelMasterAesD;
    private JLabel jLabelMasterB;
    private JLabel jLabelMasterB1;
    private JLabel jLabelMasterB2;
    private JLabel jLabelMasterB3;
    private JLabel jLabelMasterB4;
    private JLabel jLabelMasterBCA;
    private JLabel jLabelMasterC;
    private JLabel jLabelMasterC1;
    private JLabel jLabelMasterC2;
    private JLabel jLabelMasterC3;
    private JLabel jLabelMasterC4;
    private JLabel jLabelMasterCCA;
    private JLabel jLabelMasterD;
    private JLabel jLabelMasterD1;
    private JLabel jLabelMasterD2;
    private JLabel jLabelMasterD3;
    private JLabel jLabelMasterD4;
    private JLabel jLabelMasterDCA;
    /**
     * Group labels whose text mirrors grpl slots 1, 11, 21 and 31.
     */
    private JLabel jLabelMasterGroupA;
    private JLabel jLabelMasterGroupB;
    private JLabel jLabelMasterGroupC;
    private JLabel jLabelMasterGroupD;
    private JLabel jLabelMasterGroupeMuteA;
    private JLabel jLabelMasterGroupeMuteB;
    private JLabel jLabelMasterGroupeMuteC;
    private JLabel jLabelMasterGroupeMuteD;
    private JLabel jLabelMuteA;
    private JLabel jLabelMuteACA;
    private JLabel jLabelMuteB;
    private JLabel jLabelMuteBCA;
    private JLabel jLabelMuteC;
    private JLabel jLabelMuteCCA;
    private JLabel jLabelMuteD;
    private JLabel jLabelMuteDCA;
    private JLabel jLabelNameCA;
    /**
     * Preset label, whose two-digit prefix is parsed as the preset slot.
     */
    private JLabel jLabelPresetNameCA;
    private JLabel jLabelStorePresetNameCA;
    private JLabel jMasterA;
    private JLabel jMasterB;
    private JLabel jMasterC;
    private JLabel jMasterD;
    private JLabel jMuteA;
    private JLabel jMuteB;
    private JLabel jMuteC;
    private JLabel jMuteD;
    /**
     * jPanelInEqs holds the twenty EQ panels and is the strip that showEq20 slides; jPanelInSelect
     * holds everything above it.
     */
    private JPanel jPanelInEqs;
    private JPanel jPanelInSelect;
    /**
     * Private EQ panels, exposed through EQ1 to EQ20.
     */
    private PEQPanel pEQPanel1;
    private PEQPanel pEQPanel10;
    private PEQPanel pEQPanel11;
    private PEQPanel pEQPanel12;
    private PEQPanel pEQPanel13;
    private PEQPanel pEQPanel14;
    private PEQPanel pEQPanel15;
    private PEQPanel pEQPanel16;
    private PEQPanel pEQPanel17;
    private PEQPanel pEQPanel18;
    private PEQPanel pEQPanel19;
    private PEQPanel pEQPanel2;
    private PEQPanel pEQPanel20;
    private PEQPanel pEQPanel3;
    private PEQPanel pEQPanel4;
    private PEQPanel pEQPanel5;
    private PEQPanel pEQPanel6;
    private PEQPanel pEQPanel7;
    private PEQPanel pEQPanel8;
    private PEQPanel pEQPanel9;
    // End of variables declaration//GEN-END:variables
}
