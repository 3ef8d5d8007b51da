package Ccom.Unit;

import Ccom.C3PaketWithFir;
import Ccom.C3PaketWithN;
import Ccom.Connection;
import Ccom.SetupPanel;
import Ccom.Ui;
import Ccom.Unit.InputParameter.InPanel;
import Ccom.Unit.OutputParameter.OutPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/**
 * Instance synchronized methods lock this panel, while static synchronized ones lock the class
 * object, so the two groups do not exclude each other even though both rewrite idxl and datal.
 */
public class C3UnitPanel extends javax.swing.JPanel {

    private static final long serialVersionUID = 4915200000000000005L;
    public boolean dataLoaded;
    /**
     * Set true after a file read so that other code can tell the input side must be re-synced;
     * within this class they are only reset to false in the constructor.
     */
    public static boolean datainmustsync;
    public static boolean dataoutmustsync;
    public boolean datahaschanged;
    public boolean dataonline;
    /**
     * setGrp sets this to true just before its log line and back to false right after, so any
     * value set elsewhere does not survive a setGrp call.
     */
    public boolean debug = false;

    /**
     * Keys of the shared parameter table, parallel to datal by position; read methods fill every
     * slot with "f" and then store keys from slot 0 upward, so used keys form a prefix and free
     * slots follow.
     */
    public static String idxl[];
    /**
     * Values of the shared parameter table; datal[i] belongs to idxl[i], and 0 is also the value
     * given to every free slot.
     */
    public static int datal[];
    /**
     * Backup copies of the table, filled only when the path read contains "/default.c3d".
     */
    public static String idxlDef[];
    public static int datalDef[];
    /**
     * Preset names by sub-index (600 slots, each "" until set); slot 7 holds the device name, and
     * the value of key "5.11" plus 9 picks the active preset name.
     */
    public static String presetl[];
    /**
     * User preset names; setPreset copies names for sub-indices 10 to 30 here, and setData reads
     * from it when usercode is at least 4.
     */
    public static String presetluser[];
    /**
     * Per preset slot, the int packed by setPreset from characters 12 and 13 of names sent for
     * sub-indices 140 and up.
     */
    public static int speakerNrMemTransformer[];
    public static String firl[];
    public static String firlMulti[];
    public static String firmwarel[];
    /**
     * Four pairs of 4096-byte FIR buffers; compareFir prints fir1hi in 4-byte groups.
     */
    public static byte[] fir1hi, fir2hi, fir3hi, fir4hi;
    public static byte[] fir1lo, fir2lo, fir3lo, fir4lo;
    /**
     * Group names in 40 slots, addressed as sidx + (idx - 100) * 10 by setGrp.
     */
    public static String grpl[];
    /**
     * Set to 0 at the start of each setData call and to the slot index only when that call appends
     * a new key, so after a replace it reads 0.
     */
    public int nextfreeidx;
    public int smplf;
    public String ipAddress;
    int port;
    String name;
    String RType;
    /**
     * Name and number of the active preset; setData updates both when key "5.11" arrives, with the
     * number being the received value minus 1.
     */
    public static String presetActive = "";
    public static int presetActiveNr = 0;
    /**
     * The label currently shown with the yellow icon and its value label; uLabelIsInit tells
     * setUsedLabel whether a previous label exists to reset.
     */
    public JLabel usedLabel, usedValLabel;
    public boolean uLabelIsInit;
    public OutPanel outPanel;
    public InPanel inPanel;
    public SpectrumPanel spectrumPanel;
    public DesignerLevelJPanel designerLevelJPanel;
    public XoverType xoverTypes;
    public XoverPanel xoverPanel;
    public EQType eQTypes;
    public EQTypePanel eQTypePanel;
    /**
     * One connection shared by all instances and static methods; it is created when the class
     * loads, not per panel.
     */
    public static Connection connection = new Connection();
    public SetDataValues setDataValues = new SetDataValues();
    private JFileChooser jFileChooser1;
    /**
     * Path of the last file read or chosen; load_from_pc preselects it in the file chooser, and
     * every read method overwrites it before it opens the file.
     */
    private static String configloaded = "test.txt"; //pfad und datei die zuletzt geladen oder gespeichert wurde
    /**
     * Device type and FIR tap count passed to the packet builders; setPreset changes them only
     * when slot 7 matches one of its prefixes, so otherwise the last values (at first 0 and 1024)
     * stay.
     */
    public static int type = 0;
    public static int firFilterTabs = 1024;

    /**
     * Creates new form C3Unit
     */
    public C3UnitPanel() {
        // initComponents has to run first because it creates the sub-panels that are copied into
        // the public fields below.
        initComponents();
        // Allocating the static arrays here means a second instance replaces them for all code;
        // idxl slots stay null until a read method fills them, so setData, getData and getIByIDX
        // need a file read first.
        idxl = new String[1000];
        datal = new int[1000];
        idxlDef = new String[1000];
        datalDef = new int[1000];
        presetl = new String[600];
        presetluser = new String[32];
        speakerNrMemTransformer = new int[600];
        firl = new String[600];
        firlMulti = new String[600];
        firmwarel = new String[10];
        fir1hi = new byte[4096];
        fir2hi = new byte[4096];
        fir3hi = new byte[4096];
        fir4hi = new byte[4096];
        fir1lo = new byte[4096];
        fir2lo = new byte[4096];
        fir3lo = new byte[4096];
        fir4lo = new byte[4096];
        grpl = new String[40];
        dataLoaded = false;
        datainmustsync = false;
        dataoutmustsync = false;
        datahaschanged = false;
        dataonline = false;
        // The public fields refer to the same sub-panel objects as the private ones, so changes
        // made through either name affect the same widget.
        outPanel = outPanel1;
        inPanel = inPanel1;
        spectrumPanel = spectrumPanel1;
        designerLevelJPanel = designerLevelJPanel1;
        xoverTypes = new XoverType();
        eQTypes = new EQType();
        smplf = 96000;
        ipAddress = SetupPanel.preslectedIPRange + "1.15";
        port = 2000;
        name = "LINUS C1";
        RType = "LINUS CON";
        uLabelIsInit = false;
        // SetDataValues receives the panels through static setters, so value changes it makes
        // later act on this panel's widgets.
        SetDataValues.setOutPanel(outPanel1);
        SetDataValues.setInPanel(inPanel1);
        SetDataValues.setSpectrum(spectrumPanel1);
        xoverPanel = xoverPanel1;
        xoverPanel.setVisible(false);
        eQTypePanel = eQTypePanel1;
        eQTypePanel.setVisible(false);
        // presetl, firl and firlMulti all have 600 slots, so one loop fills all three with "";
        // afterwards presetl[7].equals(...) in the input handlers cannot fail on null before a
        // device name arrives.
        for (int z = 0; z < presetl.length; z++) {
            presetl[z] = "";
            firl[z] = "";
            firlMulti[z] = "";
        }
        for (int z = 0; z < presetluser.length; z++) {
            presetluser[z] = "";
        }
        // usercode 4 and above keeps the compact layout from initComponents, hides AES3 and AES4
        // and turns the panels black; the outPanel is hidden only when Ui.appVersion contains the
        // checked substring.
        if (Ui.usercode >= 4) {
            jLabelAES3.setVisible(false);
            jAES3.setVisible(false);
            jLabelAES4.setVisible(false);
            jAES4.setVisible(false);
            outPanel1.setBackground(Color.black);
            inPanel1.setBackground(Color.black);
            this.setBackground(Color.black);
            designerLevelJPanel1.setBounds(608, 2, 148, 520);
            if (Ui.appVersion.contains("mate")) {
                outPanel1.setVisible(false);
            } else {
                outPanel1.setVisible(true);
            }
        } else {
            // Below usercode 4 the widths of jPanel1 and jPanel2, which initComponents set to 0,
            // are restored so the input and AES buttons appear, while the crossover and EQ-type
            // panels keep width 0.
            jPanel2.setBounds(160, 2, 240, 30);
            jPanel1.setBounds(160, 34, 80, 370);
            xoverPanel1.setBounds(0, 0, 0, 380);
            eQTypePanel1.setBounds(0, 244, 0, 194);
            spectrumPanel1.setBounds(240, 164, 720, 240);
            limiterGraphPanel1.setBounds(960, 164, 390, 240);
            inPanel1.setBounds(200, 0, 1160, 160);
            outPanel1.setBounds(0, 405, 1360, 160);
            designerLevelJPanel1.setBounds(0, 2, 158, 400);
            LevelMeterONOff.setVisible(false);
            GraphFreqAll.setVisible(false);
            GraphPhaseONOff.setVisible(false);
        }

    }

    /**
     * Re-initialises the chosen output in outPanel1 and then redraws every spectrum channel so the
     * graph matches the output just set.
     */
    public void initOut(int out) {
        outPanel1.initOut1234(out, "C3UnitPanel 103 initOut: " + out); //init ist nicht gleich select deswegen hiuer
        spectrumPanel1.drawAllChannels();
    }

    /**
     * Passes the loaded flag to both sub-panels as well as this panel, so all three agree after a
     * file read.
     */
    public void setDataLoaded(boolean val) {
        outPanel1.dataLoaded = val;
        inPanel1.dataLoaded = val;
        this.dataLoaded = val;
    }

    /**
     * Gives the previous label its normal icon back, then marks the new one yellow; uLabelIsInit
     * skips the reset on the first call, when usedLabel is still null.
     */
    public void setUsedLabel(JLabel labelToUse, JLabel valLabelToUse) {
        if (uLabelIsInit) {
            usedLabel.setIcon(outPanel1.bigButton);
        }
        usedLabel = labelToUse;
        usedValLabel = valLabelToUse;
        usedLabel.setIcon(outPanel1.bigButtonYellow);
        uLabelIsInit = true;

    }

    /**
     * Clears all four input buttons to "off" and then lights the ones that insum selects;
     * changeInMux reads these tooltips later, so this must have run once before any input button
     * is clicked.
     */
    public void setInMuxFromData(int insum) {
        jIn1L.setIcon(inPanel1.smallButton);
        jIn1L.setToolTipText("off");
        jIn1R.setIcon(inPanel1.smallButton);
        jIn1R.setToolTipText("off");
        jIn2L.setIcon(inPanel1.smallButton);
        jIn2L.setToolTipText("off");
        jIn2R.setIcon(inPanel1.smallButton);
        jIn2R.setToolTipText("off");
        // In this device mode insum is an index of 0 to 3 that lights exactly one button, and
        // nothing is lit while jAES1's tooltip is "1"; setAESinFromData must therefore run before
        // this call.
        if (presetl[7].equals("D3")) {
            if (jAES1.getToolTipText().equals("0")) {
                if (insum == 0) {
                    jIn1L.setIcon(inPanel1.smallButtonRed);
                    jIn1L.setToolTipText("on");
                }
                if (insum == 1) {
                    jIn1R.setIcon(inPanel1.smallButtonRed);
                    jIn1R.setToolTipText("on");
                }
                if (insum == 2) {
                    jIn2L.setIcon(inPanel1.smallButtonRed);
                    jIn2L.setToolTipText("on");
                }
                if (insum == 3) {
                    jIn2R.setIcon(inPanel1.smallButtonRed);
                    jIn2R.setToolTipText("on");
                }
            }
        } else {
            // Otherwise insum is a bit mask: 1 for 1L, 2 for 1R, 4 for 2L and 8 for 2R; for
            // example 5 lights 1L and 2L, and 15 lights all four.
            if (insum == 1 || insum == 3 || insum == 5 || insum == 7 || insum == 9 || insum == 11 || insum == 13 || insum == 15) {
                jIn1L.setIcon(inPanel1.smallButtonRed);
                jIn1L.setToolTipText("on");
            }
            if (insum == 2 || insum == 3 || insum == 6 || insum == 7 || insum == 10 || insum == 11 || insum >= 14) {
                jIn1R.setIcon(inPanel1.smallButtonRed);
                jIn1R.setToolTipText("on");
            }
            if (insum == 4 || insum == 5 || insum == 6 || insum == 7 || insum >= 12) {
                jIn2L.setIcon(inPanel1.smallButtonRed);
                jIn2L.setToolTipText("on");
            }
            if (insum >= 8) {
                jIn2R.setIcon(inPanel1.smallButtonRed);
                jIn2R.setToolTipText("on");
            }
        }
    }

    /**
     * Clears all four AES buttons to "0", then lights only the button given by input when val is
     * 1; a val of 0 leaves all of them off.
     */
    public void setAESinFromData(int val, int input) {
        jAES1.setIcon(inPanel1.smallButton);
        jAES1.setToolTipText("0");
        jAES2.setIcon(inPanel1.smallButton);
        jAES2.setToolTipText("0");
        jAES3.setIcon(inPanel1.smallButton);
        jAES3.setToolTipText("0");
        jAES4.setIcon(inPanel1.smallButton);
        jAES4.setToolTipText("0");
        if (input == 0 && val == 1) {
            jAES1.setIcon(inPanel1.smallButtonRed);
            jAES1.setToolTipText("1");
            // In this device mode AES1 and AES2 light together, whichever of the two was chosen.
            if (presetl[7].equals("D3")) {
                jAES2.setIcon(inPanel1.smallButtonRed);
                jAES2.setToolTipText("1");
            }
        }

        if (input == 1 && val == 1) {
            jAES2.setIcon(inPanel1.smallButtonRed);
            jAES2.setToolTipText("1");
            if (presetl[7].equals("D3")) {
                jAES1.setIcon(inPanel1.smallButtonRed);
                jAES1.setToolTipText("1");
            }
        }

        if (input == 2 && val == 1) {
            jAES3.setIcon(inPanel1.smallButtonRed);
            jAES3.setToolTipText("1");
        }
        if (input == 3 && val == 1) {
            jAES4.setIcon(inPanel1.smallButtonRed);
            jAES4.setToolTipText("1");
        }
    }

    /**
     * Maps a click on input button insum to a new value: 0 when that button was already on,
     * otherwise its own bit (1, 2, 4 or 8); the result replaces the selection rather than adding
     * to it, so only one button stays lit.
     */
    public void changeInMux(int insum) {
        int val = 0;
        if (insum == 0) {
            if (jIn1L.getToolTipText().equals("on")) {
                val = 0;
            } else {
                val = 1;
            }
            // In this device mode the bit is turned into the index 0 to 3 that setInMuxFromData
            // expects, for example 8 becomes 3; for 1L the index is 0, the same value as switching
            // off.
            if (presetl[7].equals("D3") && val == 1) {
                val = 0;
            }
        }
        if (insum == 1) {
            if (jIn1R.getToolTipText().equals("on")) {
                val = 0;
            } else {
                val = 2;
            }
            if (presetl[7].equals("D3") && val == 2) {
                val = 1;
            }
        }
        if (insum == 2) {
            if (jIn2L.getToolTipText().equals("on")) {
                val = 0;
            } else {
                val = 4;
            }
            if (presetl[7].equals("D3") && val == 4) {
                val = 2;
            }
        }
        if (insum == 3) {
            if (jIn2R.getToolTipText().equals("on")) {
                val = 0;
            } else {
                val = 8;
            }
            if (presetl[7].equals("D3") && val == 8) {
                val = 3;
            }
        }
        // The panel is updated first and SetDataValues second, always with channel argument 0.
        setInMuxFromData(val);
        SetDataValues.setInMux(val, 0);
    }

    /**
     * Toggles the AES button given by input, using its tooltip "0" or "1" as the current state,
     * then stores the choice and refreshes the input buttons.
     */
    public synchronized void changeAes1In(int input) {
        int val = 0;
        if (input == 0) {
            val = Integer.parseInt(jAES1.getToolTipText().trim());
        }
        if (input == 1) {
            val = Integer.parseInt(jAES2.getToolTipText().trim());
        }
        if (input == 2) {
            val = Integer.parseInt(jAES3.getToolTipText().trim());
        }
        if (input == 3) {
            val = Integer.parseInt(jAES4.getToolTipText().trim());
        }
        // Flips the state: a button showing "0" becomes 1, and any other parsed value becomes 0.
        if (val == 0) {
            val = 1;

        } else {
            val = 0;
        }

        setAESinFromData(val, input);
        // IDX_SIDXadd 0 or 1 writes the first AES pair of fields and 2 or 3 the second, so each
        // stereo pair keeps its own AES choice.
        if (inPanel1.IDX_SIDXadd < 2) {
            inPanel1.aes1 = val;
            inPanel1.aes1in = input;
        }
        if (inPanel1.IDX_SIDXadd > 1) {
            inPanel1.aes2 = val;
            inPanel1.aes2in = input;
        }
        SetDataValues.setInAES(val, input);
        // Re-reads the input selection for the current channel so the buttons show the value
        // stored under the AES setting just chosen.
        if (inPanel1.IDX_SIDXadd == 0) {
            this.setInMuxFromData(getInMuxFromData("stereo1L"));
        }
        if (inPanel1.IDX_SIDXadd == 1) {
            this.setInMuxFromData(getInMuxFromData("stereo1R"));
        }
        if (inPanel1.IDX_SIDXadd == 2) {
            this.setInMuxFromData(getInMuxFromData("stereo2L"));
        }
        if (inPanel1.IDX_SIDXadd == 3) {
            this.setInMuxFromData(getInMuxFromData("stereo2R"));
        }
    }

    /**
     * Looks up the stored input selection for a channel name in the shared table; an unknown name
     * falls back to offset 0, like stereo1L.
     */
    public synchronized int getInMuxFromData(String ch) {
        // channel offset within the input select block of the active AES setting
        int c = 0;
        if (ch.equals("stereo1L")) {
            c = 0;
        }
        if (ch.equals("stereo1R")) {
            c = 1;
        }
        if (ch.equals("stereo2L")) {
            c = 2;
        }
        if (ch.equals("stereo2R")) {
            c = 3;
        }
        // The key's sub-index is inmuxSIDX + (aes1 + 1) * 10 + offset; with inmuxSIDX 1, aes1 0
        // and stereo2R this is 1 + 10 + 3 = 14. This uses aes1 for every channel, and when the key
        // is missing getIByIDX gives slot 0, whose value is returned.
        int I = getIByIDX(inPanel1.inmuxIDX + "." + (inPanel1.inmuxSIDX + (inPanel1.aes1 + 1) * 10 + c));
        int r = Ui.c3UnitPanel.getDataByI(I);
        return r;
    }

    /**
     * Both ints carry float bits; each is shown in dB rounded to three decimals, with a fixed 32
     * dB added to the amplification only. Bits of 1.0f show "32.0 dB" and "0.0 dB", which match
     * the labels' starting texts.
     */
    public void setGlobalAmpliThresFromData(int Ampli, int Thres) {
        float asFloat = Float.intBitsToFloat(Ampli);
        double db = (20.0 * Math.log10(asFloat));
        // A zero value gives -Infinity from log10, which is clamped here to -200 so the label
        // shows -168.0 dB for the amplification.
        if (db < -200.0f) {
            db = -200.0f;
        }
        String dBval = ((double) Math.round((db) * 1000) / 1000) + 32.0f + " dB";
        jLabelAmplification.setText(dBval);
        asFloat = Float.intBitsToFloat(Thres);
        db = (20.0 * Math.log10(asFloat));
        if (db < -200.0f) {
            db = -200.0f;
        }
        dBval = ((double) Math.round((db) * 1000) / 1000) + " dB";
        jLabelThreshlod.setText(dBval);
    }

    public synchronized int getGlobalAmpliFromData() {
        int r = 0;
        return r;
    }

    public synchronized int getGlobalThresFromData() {
        int r = 0;
        return r;
    }

    public void blink() {
        connection.blinkDevide(10);
    }

    public int getXoverIDX() {
        return outPanel1.xoverIDX;
    }

    public int getXoverSIDXHP() {
        return outPanel1.xoverSIDXHP;
    }

    public int getXoverSIDXLP() {
        return outPanel1.xoverSIDXLP;
    }

    public void setXoverHPType(int val) {
        outPanel1.xoverHPType = val;
    }

    public void setXoverLPType(int val) {
        outPanel1.xoverLPType = val;
    }

    public void setHPLPPanel() {
        outPanel1.setHPLPPanel();
    }

    public void setIpAddress(String valIp) {
        ipAddress = valIp;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setPort(int valPort) {
        port = valPort;
    }

    public int getPort() {
        return port;
    }

    /**
     * Reads x as float bits and formats 20 * log10 rounded to three decimals; 0.5f gives "-6.021
     * dB" and 0.0f gives "-200.0 dB" through the clamp.
     */
    private String getdBGainfromFloat(int x) {
        float asFloat = Float.intBitsToFloat(x);
        double db = (20.0 * Math.log10(asFloat));
        if (db < -200.0f) {
            db = -200.0f;
        }
        String dBval = ((double) Math.round((db) * 1000) / 1000) + " dB";
        return dBval;
    }

    /**
     * Uses 10 * log10 for the same float bits, so 0.5f gives "-3.01 dB", half the figure from
     * getdBGainfromFloat.
     */
    private String getdBUGainFromFloat(int x) {
        float asFloat = Float.intBitsToFloat(x);
        double db = (10.0 * Math.log10(asFloat));
        if (db < -200.0f) {
            db = -200.0f;
        }
        String dBval = ((double) Math.round((db) * 1000) / 1000) + " dB";
        return dBval;
    }

    /**
     * dataFound counts every setData call and dataAdd counts appends; both appear only in log
     * lines.
     */
    int dataFound = 0;
    int dataAdd = 0;
    int count = 0;
    /**
     * Per-channel limiter flags, "1" while the last value for that channel was below unity gain,
     * joined in channel order for the level panel.
     */
    String clip1 = "0";
    String clip2 = "0";
    String clip3 = "0";
    String clip4 = "0";

    /**
     * Handles one incoming key/value pair: monitor keys go straight to the display and are never
     * stored, and every other key replaces its value in the table or takes the first free slot.
     * Some keys also move the panel forward: "5.11" selects the active preset, while "1.12", and
     * "5.2" for one device prefix, mark the data as loaded and switch the connection online.
     */
    public void setData(String idxsidx, int data) {
        // Gives two-digit preset numbers for the input panel name, for example 3 becomes "03".
        DecimalFormat df = new DecimalFormat("00");
        dataFound++;
        int i;
        nextfreeidx = 0;
        if (idxsidx.equals("8.1") || idxsidx.equals("8.2") || idxsidx.equals("8.3") || idxsidx.equals("8.4") || idxsidx.equals("8.5") || idxsidx.equals("8.6") || idxsidx.equals("8.7") || idxsidx.equals("8.8") || idxsidx.equals("8.9") || idxsidx.equals("8.20") || idxsidx.equals("8.21") || idxsidx.equals("8.23") || idxsidx.equals("8.25") || idxsidx.equals("8.26")) {
            System.out.println("C3UnitPanel 432: " + idxsidx + " data: " + data + " in dB " + getdBGainfromFloat(data) + " indBU " + getdBUGainFromFloat(data) + " inV " + Float.intBitsToFloat(data));
        }
        if (idxsidx.equals("6.7")) {
            int iptest = NBytesToInt.getU32((byte) 0xC0, (byte) 0xA8, (byte) 0x01, (byte) 0x0B);
            System.out.println("C3UnitPanel 121: " + iptest);
        }
        // Each limit value is passed along with a running count that only grows for the life of
        // the panel.
        if (idxsidx.equals("48.102")) {
            count++;
            designerLevelJPanel1.setLimits(data, count);

        }
        // Forwarded only for two device names, compared after trimming and needing an exact match.
        if (idxsidx.equals("48.103")) { //aes monitor
            System.out.println("C3UnitPanel 318: AES data " + data);
            if (presetl[7].trim().equals("LINUS10C") || presetl[7].trim().equals("LINUS5C")) {
                designerLevelJPanel1.setClipData(data);
            }
        }
        // The value is a float gain turned into dB; keys 28.13, 28.23, 28.33 and 28.43 stand for
        // channels 0 to 3 of the output panel.
        if (idxsidx.equals("28.13") || idxsidx.equals("28.23") || idxsidx.equals("28.33") || idxsidx.equals("28.43")) { //limit monitor
            float asFloat = Float.intBitsToFloat(data);
            double db = (20.0 * Math.log10(asFloat));
            String addClip = "0";
            if (idxsidx.equals("28.13")) {
                outPanel1.setClipLimiterGain(db, 0);
                clip1 = addClip;
                // Any gain below 1.0 gives negative dB and sets the flag; if only channel 1 reads
                // 0.5 (about -6.02 dB), the joined string is "0100".
                if(db<0){clip1 ="1";}
            }
            if (idxsidx.equals("28.23")) {
                outPanel1.setClipLimiterGain(db, 1);
                clip2 = addClip;
                if(db<0){clip2 ="1";}
            }
            if (idxsidx.equals("28.33")) {
                outPanel1.setClipLimiterGain(db, 2);
                clip3 = addClip;
                if(db<0){clip3 ="1";}
            }
            if (idxsidx.equals("28.43")) {
                outPanel1.setClipLimiterGain(db, 3);
                clip4 = addClip;
                if(db<0){clip4 ="1";}
            }
            if (presetl[7].trim().equals("LINUS10")) {
                designerLevelJPanel1.setClipFromProtLim(clip1 + clip2 + clip3 + clip4);
            }
        }
        // When Ui.testIDX is not zero, keys whose idx part equals it are logged; testIDX 28
        // matches "28.13" but not "128.1".
        if ((Ui.testIDX != 0) && idxsidx.startsWith(Ui.testIDX + ".")) {
            System.out.println("C3UnitPanel 149: check data idx.sidx: " + idxsidx + " data: -" + data + "-");
        }
        // A linear scan that stops at the first match or the first "f"; this works only because
        // used keys form a prefix of the table, and when neither is found before the end the pair
        // is dropped without notice.
        for (i = 0; i < idxl.length; i++) {
            // Monitor keys leave the loop at once by setting i to the length, so they never take a
            // table slot.
            if (idxsidx.equals("28.13") || idxsidx.equals("28.23") || idxsidx.equals("28.33") ||idxsidx.equals("28.43")
                    || idxsidx.equals("48.102") || idxsidx.equals("48.103") || idxsidx.equals("48.104")) {
                i = idxl.length;
            } else if (idxl[i].equals(idxsidx)) {
                datal[i] = data;
                System.out.println(dataFound + " C3UnitPanel 417: " + i + " replace: " + idxsidx + " datal[i]: " + datal[i]);
                // Skipped while Ui.uploadRunning is set, so preset selection and the file search
                // do not react to values that arrive during an upload.
                if (idxsidx.equals("5.11")) {
                    if (!Ui.uploadRunning) {
                        System.out.println("C3UnitPanel 149: " + i + " replace: " + idxsidx + " datal[i]: " + datal[i] + " ##############################################################" + connection.recallingPreset);
                        // The received preset number plus 9 indexes presetl; a value of 3 selects
                        // presetl[12], and presetActiveNr becomes 2.
                        presetActive = presetl[datal[i] + 9];
                        jLabelPresetSelect.setText(datal[i] + " " + presetActive); //zeigt x davon vollen Speicher
                        // With usercode 4 or more, the name comes from presetluser instead when
                        // the key's own table slot is below 20 and the name index is below 32, and
                        // the input panel also gets the two-digit number and name.
                        if (Ui.usercode >= 4) {
                            if (i < 20) {
                                if (datal[i] + 9 < 32) {
                                    presetActive = presetluser[datal[i] + 9];
                                }
                            }
                            jLabelPresetSelect.setText(datal[i] + " " + presetActive); //zeigt x davon vollen Speicher
                            inPanel.setPresetName(df.format(datal[i]) + " " + presetActive);
                        }
                        presetActiveNr = datal[i] - 1;
                        if (connection.recallingPreset == true) {
                            connection.recallingPreset = false;

                        }
                        // Searches for a preset file matching the name and the 0-based number just
                        // set, then clears recallingPreset beforehand so a finished recall is no
                        // longer flagged.
                        Ui.presetLoadDialog.findPresetFileForSelectedPreset(presetActive, (datal[i] - 1), 0, 0);
                    }
                }
                // Ends a preset load; only names with the checked device prefix also go online
                // here, while other devices wait for "1.12".
                if (idxsidx.equals("5.2")) {
                    System.out.println("C3UnitPanel 155: " + i + " replace: " + idxsidx + " datal[i]: " + datal[i] + " ##############################################################");
                    connection.loadPreset = false;
                    if (presetl[7].trim().startsWith("DMOD2S_4")) {
                        dataLoaded = true;
                        dataonline = true;
                        System.out.println("C3UnitPanel 186: go online _____________________________________________");
                        connection.setDataOnline(dataonline);
                        connection.updateData = false;
                    }

                }
                // Marks the table as loaded, switches the connection online, stops data updates
                // and redraws the spectrum; for one device name the connection is first sent the
                // (6, 9, 1) command.
                if (idxsidx.equals("1.12")) {
                    System.out.println("C3UnitPanel 251: " + i + " replace: " + idxsidx + " ############################################################## attention if linusC: " + presetl[7]);
                    if (presetl[7].trim().equals("LINUS10C")) {
                        connection.sendDataToC3(6, 9, 1);
                    }
                    dataLoaded = true;
                    dataonline = true;
                    System.out.println("C3UnitPanel 254: go online _____________________________________________");
                    connection.setDataOnline(dataonline);
                    connection.updateData = false;
                    Ui.c3UnitPanel.spectrumPanel.drawAllChannels();
                }
                if (i == 1200) {
                    dataLoaded = true;
                    dataonline = true;
                    System.out.println("C3UnitPanel 162: go online _____________________________________________");
                    connection.setDataOnline(dataonline);
                    connection.updateData = false;
                    connection.loadPreset = false;
                }
                i = idxl.length;
            } else if (idxl[i].equals("f")) {
                dataAdd++;
                System.out.println(dataFound + " C3UnitPanel 464: " + i + " add: " + idxsidx + " datal[i]: " + datal[i] + " dataAdd " + dataAdd);
                idxl[i] = idxsidx;
                datal[i] = data;
                nextfreeidx = i;
                // Same special handling as the replace branch, so a key arriving for the first
                // time has the same effect as an update.
                if (idxsidx.equals("5.11")) {
                    if (!Ui.uploadRunning) {
                        System.out.println("C3UnitPanel 174: " + i + " add: " + idxsidx + " data:" + data + " ##############################################################" + connection.recallingPreset);
                        presetActive = presetl[datal[i] + 9];
                        jLabelPresetSelect.setText(datal[i] + " " + presetActive); //zeigt x davon vollen Speicher
                        if (Ui.usercode >= 4) {
                            if (i < 20) {
                                if (datal[i] + 9 < 32) {
                                    presetActive = presetluser[datal[i] + 9];
                                }
                            }
                            jLabelPresetSelect.setText(datal[i] + " " + presetActive); //zeigt x davon vollen Speicher
                            inPanel.setPresetName(df.format(datal[i]) + " " + presetActive);
                        }
                        presetActiveNr = datal[i] - 1;
                        if (connection.recallingPreset == true) {
                            connection.recallingPreset = false;

                        }
                        Ui.presetLoadDialog.findPresetFileForSelectedPreset(presetActive, (datal[i] - 1), 0, 0);
                    }
                }
                if (idxsidx.equals("5.2")) {
                    System.out.println("C3UnitPanel 178: " + i + " add: " + idxsidx + " ##############################################################");
                    connection.loadPreset = false;
                    if (presetl[7].trim().startsWith("DMOD2S_4")) {
                        dataLoaded = true;
                        dataonline = true;
                        System.out.println("C3UnitPanel 186: go online _____________________________________________");
                        connection.setDataOnline(dataonline);
                        connection.updateData = false;
                    }
                }
                if (idxsidx.equals("1.12")) {
                    System.out.println("C3UnitPanel 292: " + i + " add: " + idxsidx + " ##############################################################" + presetl[9] + "attention if linusC: " + presetl[7]);
                    if (presetl[7].trim().equals("LINUS10C")) {
                        connection.sendDataToC3(6, 9, 1);
                    }
                    dataLoaded = true;
                    dataonline = true;
                    System.out.println("C3UnitPanel 295: go online _____________________________________________");
                    connection.setDataOnline(dataonline);
                    connection.updateData = false;
                    Ui.c3UnitPanel.spectrumPanel.drawAllChannels();
                }
                if (i == 1200) {
                    dataLoaded = true;
                    dataonline = true;
                    System.out.println("C3UnitPanel 186: go online _____________________________________________");
                    connection.setDataOnline(dataonline);
                    connection.updateData = false;
                    connection.loadPreset = false;
                }
                i = idxl.length;
            }
        }
    }

    /**
     * Lets the user pick a .c3d file, loads it into the shared table and sends the table as a
     * packet with code 153 and the current type. A cancelled chooser returns early; an IOException
     * is logged and the packet is still built from whatever the table then holds.
     */
    public synchronized void loadPresetFromPcToC3() {
        try {
            if (!load_from_pc()) return; // chooser cancelled: nothing to send
        } catch (IOException ex) {
            Logger.getLogger(C3UnitPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        C3PaketWithN c3PacketWithN = new C3PaketWithN();
        c3PacketWithN.datal = datal;
        c3PacketWithN.grpl = grpl;
        c3PacketWithN.idxl = idxl;
        c3PacketWithN.presetl = presetl;
        // cleanData runs before makePacketForConnection, so the packet is built from the cleaned
        // data.
        c3PacketWithN.cleanData();
        c3PacketWithN.makePacketForConnection(153, connection, type);
    }

    /**
     * Flips the level metering: when connection.levelon is set it is turned off and all LEDs get
     * an off pattern, otherwise it is turned on; lo is the state sent to the device.
     */
    public void sendLevelOnOff() {
        boolean lo = false; //this forces a level true false for led status to meter change
        if (connection.levelon) {
            jLabelLevelOnOff.setText("Level Off");
            LevelMeterONOff.setText("Level Meter Off");
            byte[] dataByte = new byte[32];
            // Fills 32 bytes as eight groups of four with the same pattern; the four increments
            // step i to the next group.
            for (int i = 0; i < 32;) { // alle leds aus setLevel false
                dataByte[i] = 0x0;
                dataByte[i + 1] = (byte) 0xfb;// set off
                dataByte[i + 2] = (byte) 0xff;
                dataByte[i + 3] = (byte) 0xff;
                i++;
                i++;
                i++;
                i++;
            }
            Setze_LED_Status(dataByte);
        } else {
            jLabelLevelOnOff.setText("Level On");
            LevelMeterONOff.setText("Level Meter On");
            lo = true;
        }
        connection.sendLevel(lo);
    }

    /**
     * The posted Runnable only starts a new thread; that thread waits about 100 ms and then sets
     * the LEDs and repaints from outside the event thread.
     */
    public void Setze_LED_Status(byte[] dataByte) {
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                new Thread() {
                    public void run() {
                        try {
                            sleep(100);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(C3UnitPanel.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        System.out.println(" " + dataByte);
                        designerLevelJPanel.setLEDs(dataByte);
                        C3UnitPanel.this.repaint();
                    }
                }.start();
            }
        });
    }

    /**
     * Reads the file into the shared table and sends it as packet code 153; returns false, sending
     * nothing, only when the file could not be opened or read.
     */
    public static synchronized boolean loadPresetToController(String forUploadSelectedPreset, int getNum) {
        if (!readDataFromFileForUpload(forUploadSelectedPreset)) {
            return false; // nothing read: nothing to send
        }
        C3PaketWithN c3PacketWithN = new C3PaketWithN();
        c3PacketWithN.datal = datal;
        c3PacketWithN.grpl = grpl;
        c3PacketWithN.idxl = idxl;
        c3PacketWithN.presetl = presetl;
        if (getNum == 1) {
            // getNum 1 takes the preset number from the first three characters of the file name
            // after the last "/", so ".../012_x.c3d" gives 12; the name must start with three
            // digits or parseInt throws.
            int pNum = Integer.parseInt(forUploadSelectedPreset.substring(forUploadSelectedPreset.lastIndexOf("/") + 1).substring(0, 3));
            c3PacketWithN.cleanPreset(pNum, type);
        } else {
            c3PacketWithN.cleanData();
        }
        c3PacketWithN.makePacketForConnection(153, connection, type);
        return true;
    }

    /**
     * Uploads a FIR buffer with the slot the file name picks: "LO3" and "MI3" use 44 with the 44
     * dump flag, "HI0" and "MI0" use 40 with the 40 dump flag. The checks are case-insensitive and
     * independent, so a name holding two tags is sent twice; with usercode 4 or more each upload
     * is followed by the (10, 9, 10) command.
     */
    public static synchronized void loadFirToController(String _forUploadSelectedFir, byte[] fir) {
        C3PaketWithFir c3PaketWithFir = new C3PaketWithFir();
        String forUploadSelectedFir = _forUploadSelectedFir;
        if (forUploadSelectedFir.toUpperCase().contains("LO3")) {
            connection.setDumpLibFir44(true);
            c3PaketWithFir.readFirForPacket(44, forUploadSelectedFir, connection, fir, 0, firFilterTabs);
            if (Ui.usercode >= 4) {
                connection.sendDataToC3(10, 9, 10);
            }
        }
        if (forUploadSelectedFir.toUpperCase().contains("HI0")) {
            connection.setDumpLibFir40(true);
            c3PaketWithFir.readFirForPacket(40, forUploadSelectedFir, connection, fir, 0, firFilterTabs);
            if (Ui.usercode >= 4) {
                connection.sendDataToC3(10, 9, 10);
            }
        }
        if (forUploadSelectedFir.toUpperCase().contains("MI3")) {
            connection.setDumpLibFir44(true);
            c3PaketWithFir.readFirForPacket(44, forUploadSelectedFir, connection, fir, 0, firFilterTabs);
            if (Ui.usercode >= 4) {
                connection.sendDataToC3(10, 9, 10);
            }
        }
        if (forUploadSelectedFir.toUpperCase().contains("MI0")) {
            connection.setDumpLibFir40(true);
            c3PaketWithFir.readFirForPacket(40, forUploadSelectedFir, connection, fir, 0, firFilterTabs);
            if (Ui.usercode >= 4) {
                connection.sendDataToC3(10, 9, 10);
            }
        }

    }

    /**
     * Same as loadFirToController but only for the "LO3" and "MI3" tags, both uploading to slot
     * 44.
     */
    public static synchronized void loadMultiFirToController(String _forUploadSelectedMultiFir, byte[] firMulti) {
        C3PaketWithFir c3PaketWithFir = new C3PaketWithFir();
        String forUploadSelectedMultiFir = _forUploadSelectedMultiFir;
        if (forUploadSelectedMultiFir.toUpperCase().contains("LO3")) {
            connection.setDumpLibFir44(true);
            c3PaketWithFir.readFirForPacket(44, forUploadSelectedMultiFir, connection, firMulti, 0, firFilterTabs);
            if (Ui.usercode >= 4) {
                connection.sendDataToC3(10, 9, 10);
            }
        }
        if (forUploadSelectedMultiFir.toUpperCase().contains("MI3")) {
            connection.setDumpLibFir44(true);
            c3PaketWithFir.readFirForPacket(44, forUploadSelectedMultiFir, connection, firMulti, 0, firFilterTabs);
            if (Ui.usercode >= 4) {
                connection.sendDataToC3(10, 9, 10);
            }
        }
    }

    /**
     * Sends a speaker setup: getNum 0 uploads the FIR files named and then sends the data
     * unchanged, getNum 1 cleans it for one speaker slot first, and any other value cleans all
     * data. Each branch ends with packet code 153.
     */
    public static synchronized void loadSpeakerToController(String forUploadSelectedPreset, int getNum, String _forUploadSelectedFir, String _forUploadSelectedMultiFir, int pNum, int[] dataVal, String[] idxList) {
        System.out.println("C3UnitPanel 550 for upload selected data: " + forUploadSelectedPreset);
        // Without dataVal and idxList, the file is read into the shared table and that table is
        // used; the return value of the read is ignored.
        if (dataVal == null) {
            readDataFromFileForUpload(forUploadSelectedPreset);
            dataVal = datal;
            idxList = idxl;
        }
        C3PaketWithN c3pn = new C3PaketWithN();
        c3pn.datal = dataVal;
        c3pn.grpl = grpl;
        c3pn.idxl = idxList;
        c3pn.presetl = presetl;
        // Both FIR names must be non-null here; they are matched by the same tags as
        // loadFirToController, passing a null buffer, and the (10, 9, 10) command follows every
        // upload whatever the usercode.
        if (getNum == 0) {
            C3PaketWithFir c3PaketWithFir = new C3PaketWithFir();
            String forUploadSelectedFir = _forUploadSelectedFir;
            String forUploadSelectedMultiFir = _forUploadSelectedMultiFir;
            if (forUploadSelectedFir.toUpperCase().contains("LO3")) {
                connection.setDumpLibFir44(true);
                c3PaketWithFir.readFirForPacket(44, forUploadSelectedFir, connection, null, 0, firFilterTabs);
                connection.sendDataToC3(10, 9, 10);
            }
            if (forUploadSelectedFir.toUpperCase().contains("HI0")) {
                connection.setDumpLibFir40(true);
                c3PaketWithFir.readFirForPacket(40, forUploadSelectedFir, connection, null, 0, firFilterTabs);
                connection.sendDataToC3(10, 9, 10);
            }
            if (forUploadSelectedFir.toUpperCase().contains("MI3")) {
                connection.setDumpLibFir44(true);
                c3PaketWithFir.readFirForPacket(44, forUploadSelectedFir, connection, null, 0, firFilterTabs);
                connection.sendDataToC3(10, 9, 10);
            }
            if (forUploadSelectedFir.toUpperCase().contains("MI0")) {
                connection.setDumpLibFir40(true);
                c3PaketWithFir.readFirForPacket(40, forUploadSelectedFir, connection, null, 0, firFilterTabs);
                connection.sendDataToC3(10, 9, 10);
            }
            if (forUploadSelectedMultiFir.toUpperCase().contains("LO3")) {
                connection.setDumpLibFir44(true);
                c3PaketWithFir.readFirForPacket(44, forUploadSelectedMultiFir, connection, null, 0, firFilterTabs);
                connection.sendDataToC3(10, 9, 10);
            }
            if (forUploadSelectedMultiFir.toUpperCase().contains("MI3")) {
                connection.setDumpLibFir44(true);
                c3PaketWithFir.readFirForPacket(44, forUploadSelectedMultiFir, connection, null, 0, firFilterTabs);
                connection.sendDataToC3(10, 9, 10);
            }
        } else if (getNum == 1) { //clean
            System.out.println("C3UnitPanel 605 c3pn clean data");
            int d3 = 106;
            if (Ui.usercode >= 4) {
                // With usercode 4 or more, 106 is taken off pNum first, so 110 becomes 4 and
                // cleanSpeakerData gets index 3; otherwise pNum 4 also gives index 3.
                pNum = pNum - d3;
                c3pn.cleanSpeakerData(pNum - 1, type, -1, forUploadSelectedPreset);
            } else {
                c3pn.cleanSpeakerData(pNum - 1, type, -1, forUploadSelectedPreset);
            }
        } else {
            c3pn.cleanData();
        }
        c3pn.makePacketForConnection(153, connection, type);
    }

    /**
     * Reads through the instance reader, which also sets the loaded and sync flags and the default
     * copies, then sends only the cleaned group data.
     */
    public synchronized void loadCleanGroupToController(String forUploadSelectedPreset) {
        readDataFromFileC3UnitPanel(forUploadSelectedPreset);
        C3PaketWithN c3PacketWithN = new C3PaketWithN();
        c3PacketWithN.datal = datal;
        c3PacketWithN.grpl = grpl;
        c3PacketWithN.idxl = idxl;
        c3PacketWithN.presetl = presetl;
        c3PacketWithN.cleanGroups();
        c3PacketWithN.makePacketForConnection(153, connection, type);
    }

    /**
     * Shows the open dialog in the working directory with the last file preselected; returns true
     * and loads the file only when the user approves.
     */
    public boolean load_from_pc() throws IOException {
        set_chooser_details();
        /*
         * prepare response dialog for user
         */
        jFileChooser1.setDialogTitle("load preset c3d file");
        File path = new File(".");
        // getCanonicalFile can throw IOException, which is passed to the caller before any dialog
        // appears.
        jFileChooser1.setCurrentDirectory(path.getCanonicalFile()); //set current working directory    
        File file2 = new File(configloaded); //name mit Pfad
        jFileChooser1.setSelectedFile(file2); //preselect last saved file name
        int returnVal = jFileChooser1.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = jFileChooser1.getSelectedFile();
            /*
             * load data from selected file
             */
            configloaded = file.getAbsoluteFile().toString();
            readDataFromFileC3UnitPanel(configloaded);
        }
        return returnVal == JFileChooser.APPROVE_OPTION;
    }

    /**
     * Creates the chooser once and keeps it, so the directory and selection persist between calls;
     * the filter shows folders and names ending in ".c3d" in any letter case.
     */
    public void set_chooser_details() {
        if (jFileChooser1 == null) {
            jFileChooser1 = new JFileChooser();
            jFileChooser1.setMultiSelectionEnabled(false);
            jFileChooser1.setFileFilter(new FileFilter() {

                public boolean accept(File f) {
                    return f.isDirectory() || f.getName().toLowerCase().endsWith(".c3d");
                }

                public String getDescription() {
                    return "c3d preset file";
                }
            });
        }
    }

    /**
     * Writes every one of the 1000 slots as "key;value" lines, free slots included as "f;0", to
     * Ui.appPath + filename + ".c3d"; appPath is joined by plain string concatenation, so it must
     * end with a separator.
     */
    public void writeDataToFile(String filename) throws IOException {
        try {
            String nameAusgabedatei = Ui.appPath + filename + ".c3d";

            File ausgabedatei = new File(nameAusgabedatei);

            FileWriter fw = new FileWriter(ausgabedatei);
            BufferedWriter bw = new BufferedWriter(fw);
            for (int i = 0; i < idxl.length; i++) {
                bw.write(idxl[i] + ";" + datal[i] + "\n");
            }
            bw.close();
            System.out.println("C3UnitPanel 688 Habe geschrieben nach " + Ui.appPath + filename + ".c3d");

        } catch (ArrayIndexOutOfBoundsException aioobe) {

            System.out.println("C3UnitPanel 690 Aufruf mit: java SchreibeDatei name");
            System.out.println("C3UnitPanel 691 erzeugt eine Datei name.html");

        } catch (IOException ioe) {

            System.out.println("C3UnitPanel 693 Habe gefangen: " + ioe);
        }

    }

    /**
     * Writes compFir byte by byte to Ui.appPath + filename + ".fir", again using string
     * concatenation for the path.
     */
    public void writeBinaryFirFile(byte[] compFir, String filename) {
        try {
            String nameAusgabedatei = Ui.appPath + filename + ".fir";
            File ausgabedatei = new File(nameAusgabedatei);
            FileOutputStream fw = new FileOutputStream(ausgabedatei);
            BufferedOutputStream bw = new BufferedOutputStream(fw);
            for (int i = 0; i < compFir.length; i++) {
                bw.write(compFir[i]);
            }
            bw.close();
            System.out.println("C3UnitPanel 711 Habe geschrieben nach " + Ui.appPath + filename + ".fir");
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            System.out.println("C3UnitPanel 713 Aufruf mit: java SchreibeDatei name");
            System.out.println("C3UnitPanel 714 erzeugt eine Datei name.html");
        } catch (IOException ioe) {
            System.out.println("C3UnitPanel 716 Habe gefangen: " + ioe);
        }

    }

    /**
     * Reads a fixed test path into the shared table and prints, slot by slot, whether key and
     * value match those held in idxlOnline and datalOnline, then restores those references.
     */
    private synchronized void compareDataInFile() {
        int errorCount = 0;
        int dataCount = 1;
        String[] idxlOnline = idxl;
        int[] datalOnline = datal;
        readDataFromFileC3UnitPanel(Ui.appPath + "test/VR70BISCP.c3d");
        for (int i = 0; i < idxl.length; i++) {
            if (idxl[i].equals(idxlOnline[i])) {
                System.out.println("C3UnitPanel compareDataInFile: " + idxl[i] + "==" + idxlOnline[i]);
            } else {
                System.out.println("C3UnitPanel compareDataInFile: " + idxl[i] + "==" + idxlOnline[i] + " " + "Error");
                // Only key differences are counted; value differences are printed but not added to
                // errorCount.
                errorCount++;
            }
            if (datal[i] == datalOnline[i]) {
                System.out.println("C3UnitPanel compareDataInFile: " + datal[i] + "==" + datalOnline[i]);
            } else {
                System.out.println("C3UnitPanel compareDataInFile: " + datal[i] + "==" + datalOnline[i] + " " + "Error");
            }
            dataCount = i;
        }
        System.out.println("C3UnitPanel compareDataInFile compared " + dataCount + " data, found " + errorCount + " Errors");
        idxl = idxlOnline;
        datal = datalOnline;
    }

    /**
     * Clears the whole table to "f"/0, then fills it from the file's non-empty "key;value" lines
     * in order from slot 0. Success sets the loaded flag on all panels and both sync flags.
     */
    public synchronized void readDataFromFileC3UnitPanel(String lesefile) {
        configloaded = lesefile; //damit beim speichern unter dyses File angeboten wird
        boolean isdefaultfile = false; //wenn in versteckter Datei (defaultconfig) gespeicher wird mach ein backup in der def datein
        for (int i = 0; i < idxl.length; i++) {
            idxl[i] = "f";
            datal[i] = 0;
        }
        // For the default file, the backup arrays are cleared too and receive the same entries.
        if (lesefile.contains("/default.c3d")) {
            isdefaultfile = true;
            for (int i = 0; i < idxlDef.length; i++) {
                idxlDef[i] = "f";
                datalDef[i] = 0;
            }
        }
        int i = 0;
        try {
            String nameZulesendedatei = lesefile;
            File zulesendedatei = new File(nameZulesendedatei);
            FileReader fr = new FileReader(zulesendedatei);
            BufferedReader br = new BufferedReader(fr);
            String zeile = br.readLine();
            while (zeile != null) {
                if (!"".equals(zeile)) { //nix zu tun bei leerzeile
                    // Splits at the first ";"; a non-empty line with no ";" or with a non-integer
                    // value throws out of the method, and the slots read up to then stay in the
                    // table.
                    int split = zeile.indexOf(";");
                    if (isdefaultfile) {
                        idxlDef[i] = zeile.substring(0, split).trim();
                        datalDef[i] = Integer.parseInt(zeile.substring(split + 1).trim());
                    }
                    idxl[i] = zeile.substring(0, split).trim();
                    datal[i] = Integer.parseInt(zeile.substring(split + 1).trim());
                    // Only non-empty lines move the slot counter, so blank lines leave no gaps in
                    // the table.
                    i++;
                }
                zeile = br.readLine();
            }
            br.close();
            setDataLoaded(true);
            System.out.println("C3unitPanel 850 readDataFromFile: " + nameZulesendedatei);
            datainmustsync = true;
            dataoutmustsync = true;

        } catch (ArrayIndexOutOfBoundsException aioobe) {
            // Reached when the file has more than 1000 non-empty lines: the first 1000 stay, but
            // the loaded and sync flags are not set.
            System.out.println("Aufruf mit: java SchreibeDatei name");
        } catch (IOException ioe) {
            // A missing or unreadable file is only logged, and the table is left cleared to "f"/0.
            System.out.println("C3UnitPanel 870 Habe gefangen: " + ioe);
        }
    }

    /**
     * Static version of the reader for uploads: it clears and fills only the main table, neither
     * the defaults nor the panels' loaded flags.
     */
    public static synchronized boolean readDataFromFileForUpload(String lesefile) {
        configloaded = lesefile; //damit beim speichern unter dyses File angeboten wird

        for (int i = 0; i < idxl.length; i++) {
            idxl[i] = "f";
            datal[i] = 0;
        }
        int i = 0;
        try {
            String nameZulesendedatei = lesefile;
            File zulesendedatei = new File(nameZulesendedatei);
            FileReader fr = new FileReader(zulesendedatei);
            BufferedReader br = new BufferedReader(fr);
            String zeile = br.readLine();
            while (zeile != null) {
                if (!"".equals(zeile)) { //nix zu tun bei leerzeile
                    int split = zeile.indexOf(";");
                    idxl[i] = zeile.substring(0, split).trim();
                    datal[i] = Integer.parseInt(zeile.substring(split + 1).trim());
                    i++;
                }
                zeile = br.readLine();
            }
            br.close();

        } catch (ArrayIndexOutOfBoundsException aioobe) {
            System.out.println("Aufruf mit: java SchreibeDatei name");
        } catch (IOException ioe) {
            System.out.println("C3UnitPanel 915 Habe gefangen: " + ioe);
            // A file that cannot be opened or read returns false after the table has already been
            // cleared.
            return false;
        }
        // Reached after a normal read and also after the more-than-1000-lines case, which
        // therefore also returns true with the first 1000 entries.
        datainmustsync = true;
        dataoutmustsync = true;
        return true;
    }

    /**
     * Writes one output's parameters: the key list outIDX_SIDX comes from outPanel1 after
     * initOut1234 for that output, and each key found in the table is written as "key;value" in
     * the list's order.
     */
    public synchronized void writeSpeakerToFile(String filename, int output) throws IOException { //erst nur idxl festlegen , dann suchen und nach befund datal
        //outputs (dies 48) beachten,
        //passende idxl table für output erzeugen und dann rausschreiben
        outPanel1.initOut1234(output, "C3UnitPanel 451 writeSpeakerToFile");
        String[] idxlout1 = outPanel1.outIDX_SIDX;
        int s = 0;
        try {
            String nameAusgabedatei = Ui.appPath + filename + ".c3d";
            File ausgabedatei = new File(nameAusgabedatei);
            FileWriter fw = new FileWriter(ausgabedatei);
            BufferedWriter bw = new BufferedWriter(fw);
            for (int z = 0; z < idxlout1.length; z++) {
                System.out.println("C3UnitPanel 935 checkidx:" + idxlout1[z]);
                // Null entries in the key list are skipped, and keys missing from the table
                // produce no line, so the file can be shorter than the list.
                if (idxlout1[z] != null) {
                    for (int i = 0; i < idxl.length; i++) {
                        if (idxl[i].equals(idxlout1[z])) {
                            bw.write(idxl[i] + ";" + datal[i] + "\n");
                            // Setting i past the table length ends the search at the first
                            // matching slot.
                            i = 10000;
                        }
                    }
                }
            }
            bw.close();
            System.out.println("C3UnitPanel 948 Habe geschrieben nach " + Ui.appPath + filename + ".c3d");
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            System.out.println("Aufruf mit: java SchreibeDatei name");
            System.out.println("erzeugt eine Datei name.html");
        } catch (IOException ioe) {
            System.out.println("C3UnitPanel 954 Habe gefangen: " + ioe);
        }

    }

    /**
     * Loads a speaker file into the chosen output by position: line n's value is stored under
     * outIDX_SIDX[n] of that output, whatever key the line holds. The values then go to the device
     * as one cleaned packet; the file's lines must therefore follow the same key order, as
     * writeSpeakerToFile writes them.
     */
    public synchronized void readSpeakerFromFile(String lesefile, int toOutput) {
        //outputs (dies 48) beachten,
        //passende idxl table für output erzeugen und dann einlesen
        System.out.println("C3unitPanel 473 readSpeakerFromFile: theOut: " + toOutput);
        outPanel1.initOut1234(toOutput, "C3UnitPanel 451 readSpeakerFromFile");
        configloaded = lesefile; //damit beim speichern unter dyses File angeboten wird

        // Sized to the key list; entries beyond the file's line count stay 0 and go into the
        // packet with their keys.
        int datar[] = new int[outPanel1.outIDX_SIDX.length];
        int i = 0;
        try {
            String nameZulesendedatei = lesefile;
            File zulesendedatei = new File(nameZulesendedatei);
            FileReader fr = new FileReader(zulesendedatei);
            BufferedReader br = new BufferedReader(fr);
            String zeile = br.readLine();
            System.out.println("C3unitPanel 491 readSpeakerFromFile: " + nameZulesendedatei + " theOut: " + toOutput);
            while (zeile != null) {
                if (!"".equals(zeile)) { //nix zu tun bei leerzeile
                    int split = zeile.indexOf(";");
                    datar[i] = Integer.parseInt(zeile.substring(split + 1).trim());
                    // setData handles each value like a received one, so special keys in the list
                    // trigger their side effects here too.
                    Ui.c3UnitPanel.setData(outPanel1.outIDX_SIDX[i], datar[i]);//to out (48 choise)
                    i++;
                }
                zeile = br.readLine();
            }
            br.close();
            C3PaketWithN c3PacketWithN = new C3PaketWithN();
            c3PacketWithN.datal = datar;
            c3PacketWithN.idxl = outPanel1.outIDX_SIDX;
            c3PacketWithN.cleanData();
            c3PacketWithN.makePacketForConnection(153, connection, type);

            setDataLoaded(true);
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            System.out.println("Aufruf mit: java SchreibeDatei name");
        } catch (IOException ioe) {
            System.out.println("C3UnitPanel 1002 Habe gefangen: " + ioe);
        }
        // The sync flags are set even after a failed read, because these lines sit outside the
        // try.
        datainmustsync = true;
        dataoutmustsync = true;
    }

    /**
     * Stores the trimmed name at firmwarel[sidx], which has 10 slots; idx is not used.
     */
    public void setFirmware(String presetname, int sidx, int idx) {
        firmwarel[sidx] = presetname.trim() + "";
        System.out.println("C3UnitPanel 824 set firmware:" + " -" + presetname + "-" + " pos: " + sidx);
    }

    /**
     * Stores a received preset name; sub-indices 300 and up are only logged and do not change any
     * array.
     */
    public void setPreset(String presetname, int sidx, int idx) {
        if (sidx >= 300) {
            if (debug) {
                System.out.println("C3UnitPanel 828 set preset:" + " -" + "-addfir name-");
            }
        } else {
            presetl[sidx] = presetname.trim() + "";
            // Names for sub-indices 10 to 30 also go into presetluser, which has 32 slots.
            if ((sidx >= 10) && (sidx < 31)) {
                presetluser[sidx] = presetname.trim() + "";
            }
            if (sidx == 7) { // device name decides the device type and FIR tab count
                // Two lower-case prefixes are replaced by fixed upper-case names; the whole string
                // is replaced, so any text after the prefix is lost.
                if (presetl[sidx].toLowerCase().startsWith("linus con")) {
                    presetl[sidx] = "LINUSCON";
                }
                if (presetl[sidx].toLowerCase().startsWith("linus 10")) {
                    presetl[sidx] = "LINUS10";
                }
                // The checks run in order and later ones overwrite earlier ones, so a name
                // matching a shorter prefix and a longer one ends with the longer one's type and
                // tap count (for example type 9 with 512 taps rather than type 2 with 1024).
                if (presetl[sidx].startsWith("LINUSCON")) {
                    type = 1;
                    firFilterTabs = 1024;
                }
                if (presetl[sidx].startsWith("LINUS10")) {
                    type = 2;
                    firFilterTabs = 1024;
                }
                if (presetl[sidx].startsWith("LINUS10C")) {
                    type = 9;
                    firFilterTabs = 512;
                }
                if (presetl[sidx].startsWith("LINUS5C")) {
                    type = 8;
                    firFilterTabs = 512;
                }
            }
            // From sub-index 140 up, characters 12 and 13 of the untrimmed name are packed into an
            // int with two zero bytes, so these names must be at least 14 characters long.
            if (sidx >= 140) {
                String originalSpeakerPosition = presetname.substring(12, 14);
                int oldposition = NBytesToInt.getU32((byte) originalSpeakerPosition.charAt(0), (byte) originalSpeakerPosition.charAt(1), (byte) 0x00, (byte) 0x00);
                speakerNrMemTransformer[sidx] = oldposition;
                System.out.println("C3UnitPanel 1159 set preset recived name:" + " -" + presetname + "-" + " pos: " + sidx + " set name: " + presetl[sidx] + " original: " + oldposition);
            } else {
                System.out.println("C3UnitPanel 1161 set preset recived name:" + " -" + presetname + "-" + " pos: " + sidx + " set name: " + presetl[sidx]);
            }

        }
    }

    /**
     * Stores a group name at grpl[sidx + (idx - 100) * 10]; idx 102 with sidx 5 gives slot 25, and
     * the 40 slots hold idx 100 to 103 with sidx 0 to 9.
     */
    public void setGrp(String grpname, int sidx, int idx, byte[] virtualData) {
        // Sub-indices 100 and up are only logged, and that log reads the first four bytes of
        // virtualData, so it must hold at least four.
        if (sidx >= 100) {
            debug = true;
            if (debug) {
                System.out.println("C3UnitPanel 578 set grpname: -" + idx + "." + sidx + " -addvirtual grpparamter 15 X U32 = " + virtualData.length + "bytes gain: " + virtualData[0] + virtualData[1] + virtualData[2] + virtualData[3]);
            }
            debug = false;
        } else {
            grpl[sidx + (idx - 100) * 10] = grpname;
            debug = true;
            if (debug) {
                System.out.println("C3UnitPanel 581 set grpname: " + grpname + " pos: " + sidx);
            }
            debug = false;
        }
    }

    /**
     * Returns the value for the first matching key, or 0 when the key is absent, which cannot be
     * told apart from a stored 0.
     */
    public int getData(String idxsidx) {
        int VAL = 0;
        for (int i = 0; i < idxl.length; i++) {
            if (idxl[i].equals(idxsidx)) {
                VAL = datal[i];
                i = idxl.length;
            }
        }
        return VAL;
    }

    /**
     * Returns the slot of the first matching key, or 0 when the key is absent, which is the same
     * as a match in slot 0.
     */
    public int getIByIDX(String idxsidx) {
        int VAL = 0;
        for (int i = 0; i < idxl.length; i++) {
            if (idxl[i].equals(idxsidx)) {
                VAL = i;
                i = idxl.length;
            }
        }
        return VAL;
    }

    /**
     * An index outside 0 to 999 is logged and replaced by 0, so the caller gets slot 0's value
     * instead of an exception.
     */
    public int getDataByI(int I1) {
        if ((I1 < 0) || (I1 >= 1000)) {
            System.out.println("C3UnitPanel 1202 error............................................... try @" + I1 + "--");
            I1 = 0;
        }
        return datal[I1];
    }

    /**
     * Negative indexes write slot 0; an index of 1000 or more still throws.
     */
    public void setDataByI(int I1, int DataVal) {
        if (I1 < 0) {
            I1 = 0;
        }
        datal[I1] = DataVal;
    }

    
    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel2 = new JPanel();
        jLabelPresetSelect = new JLabel();
        jLabelShowEq = new JLabel();
        jMasterInSelect = new JLabel();
        jMasterInSelect1 = new JLabel();
        jMasterInSelect2 = new JLabel();
        jMasterInSelect3 = new JLabel();
        xoverPanel1 = new XoverPanel();
        eQTypePanel1 = new EQTypePanel();
        spectrumPanel1 = new SpectrumPanel();
        limiterGraphPanel1 = new LimiterGraphPanel();
        outPanel1 = new OutPanel();
        inPanel1 = new InPanel();
        designerLevelJPanel1 = new DesignerLevelJPanel();
        jPanel1 = new JPanel();
        jLabelLevelOnOff = new JLabel();
        jLevelOnOff = new JLabel();
        jLabelMoreLimOnOff = new JLabel();
        jLevelMoreLimOnOff = new JLabel();
        jLabelGlobalAmplification = new JLabel();
        jLevelGlobalAmplification = new JLabel();
        jLabelAmplInfo = new JLabel();
        jLabelAmplification = new JLabel();
        jAmplification = new JLabel();
        jLabelThInfo = new JLabel();
        jLabelThreshlod = new JLabel();
        jThreshold = new JLabel();
        jLabelIn1L = new JLabel();
        jLabelIn1R = new JLabel();
        jLabelIn2L = new JLabel();
        jLabelIn2R = new JLabel();
        jLabelAES1 = new JLabel();
        jLabelAES2 = new JLabel();
        jLabelAES3 = new JLabel();
        jLabelAES4 = new JLabel();
        jIn1L = new JLabel();
        jIn1R = new JLabel();
        jIn2L = new JLabel();
        jIn2R = new JLabel();
        jAES1 = new JLabel();
        jAES2 = new JLabel();
        jAES3 = new JLabel();
        jAES4 = new JLabel();
        LevelMeterONOff = new JLabel();
        GraphPhaseONOff = new JLabel();
        GraphFreqAll = new JLabel();

        // With no layout manager, every child keeps the exact bounds given here or later in the
        // constructor.
        setLayout(null);

        jPanel2.setLayout(null);

        jLabelPresetSelect.setFont(new Font("Lucida Grande", 0, 14));
        jLabelPresetSelect.setForeground(new Color(240, 240, 240));
        jLabelPresetSelect.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelPresetSelect.setText("Selected Preset");
        jPanel2.add(jLabelPresetSelect);
        jLabelPresetSelect.setBounds(10, 0, 180, 30);

        jLabelShowEq.setFont(new Font("Lucida Grande", 0, 14));
        jLabelShowEq.setForeground(new Color(240, 240, 240));
        jLabelShowEq.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelShowEq.setText("<<");
        // The tooltip "Off"/"On" holds the toggle state that showMoreEq reads, so it must be set
        // before the first click.
        jLabelShowEq.setToolTipText("Off");
        jLabelShowEq.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jLabelShowEqMouseReleased(evt);
            }
        });
        jPanel2.add(jLabelShowEq);
        jLabelShowEq.setBounds(190, 0, 40, 30);

        jMasterInSelect.setFont(new Font("Lucida Grande", 0, 14));
        jMasterInSelect.setForeground(new Color(240, 240, 240));
        jMasterInSelect.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterInSelect.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jMasterInSelect.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterInSelectMouseReleased(evt);
            }
        });
        jPanel2.add(jMasterInSelect);
        jMasterInSelect.setBounds(0, 0, 75, 30);

        jMasterInSelect1.setFont(new Font("Lucida Grande", 0, 14));
        jMasterInSelect1.setForeground(new Color(240, 240, 240));
        jMasterInSelect1.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterInSelect1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jMasterInSelect1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterInSelect1MouseReleased(evt);
            }
        });
        jPanel2.add(jMasterInSelect1);
        jMasterInSelect1.setBounds(65, 0, 75, 30);

        jMasterInSelect2.setFont(new Font("Lucida Grande", 0, 14));
        jMasterInSelect2.setForeground(new Color(240, 240, 240));
        jMasterInSelect2.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterInSelect2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jMasterInSelect2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterInSelect2MouseReleased(evt);
            }
        });
        jPanel2.add(jMasterInSelect2);
        jMasterInSelect2.setBounds(130, 0, 75, 30);

        jMasterInSelect3.setFont(new Font("Lucida Grande", 0, 14));
        jMasterInSelect3.setForeground(new Color(240, 240, 240));
        jMasterInSelect3.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterInSelect3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        // This fourth button gets no mouse listener, unlike the other three, which all open the
        // preset list.
        jPanel2.add(jMasterInSelect3);
        jMasterInSelect3.setBounds(160, 0, 75, 30);

        add(jPanel2);
        // jPanel2 and jPanel1 start with zero size and only become visible when the constructor's
        // low-usercode branch gives them bounds.
        jPanel2.setBounds(160, 2, 240, 0);
        add(xoverPanel1);
        xoverPanel1.setBounds(0, 0, 0, 380);
        add(eQTypePanel1);
        eQTypePanel1.setBounds(0, 244, 0, 194);
        add(spectrumPanel1);
        spectrumPanel1.setBounds(0, 300, 600, 260);
        add(limiterGraphPanel1);
        limiterGraphPanel1.setBounds(959, 164, 0, 240);

        outPanel1.setBackground(new Color(204, 204, 204));
        add(outPanel1);
        outPanel1.setBounds(0, 180, 600, 100);
        add(inPanel1);
        inPanel1.setBounds(0, 0, 600, 180);
        add(designerLevelJPanel1);
        designerLevelJPanel1.setBounds(608, 0, 148, 520);

        jPanel1.setLayout(null);

        jLabelLevelOnOff.setFont(new Font("Lucida Grande", 0, 14));
        jLabelLevelOnOff.setForeground(new Color(240, 240, 240));
        jLabelLevelOnOff.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelLevelOnOff.setText("Level off");
        jPanel1.add(jLabelLevelOnOff);
        // jLabelLevelOnOff shares its bounds with jLevelOnOff below; the icon label carries the
        // listener and the text label shows the state.
        jLabelLevelOnOff.setBounds(0, 194, 75, 30);

        jLevelOnOff.setFont(new Font("Lucida Grande", 0, 14));
        jLevelOnOff.setForeground(new Color(240, 240, 240));
        jLevelOnOff.setHorizontalAlignment(SwingConstants.RIGHT);
        jLevelOnOff.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jLevelOnOff.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jLevelOnOffMouseReleased(evt);
            }
        });
        jPanel1.add(jLevelOnOff);
        jLevelOnOff.setBounds(0, 194, 75, 30);

        jLabelMoreLimOnOff.setFont(new Font("Lucida Grande", 0, 14));
        jLabelMoreLimOnOff.setForeground(new Color(240, 240, 240));
        jLabelMoreLimOnOff.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMoreLimOnOff.setText("More Lim");
        jLabelMoreLimOnOff.setToolTipText("Off");
        jLabelMoreLimOnOff.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelMoreLimOnOffMousePressed(evt);
            }
        });
        jPanel1.add(jLabelMoreLimOnOff);
        jLabelMoreLimOnOff.setBounds(0, 226, 75, 30);

        jLevelMoreLimOnOff.setFont(new Font("Lucida Grande", 0, 14));
        jLevelMoreLimOnOff.setForeground(new Color(240, 240, 240));
        jLevelMoreLimOnOff.setHorizontalAlignment(SwingConstants.RIGHT);
        jLevelMoreLimOnOff.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jPanel1.add(jLevelMoreLimOnOff);
        jLevelMoreLimOnOff.setBounds(0, 226, 75, 30);

        jLabelGlobalAmplification.setFont(new Font("Lucida Grande", 0, 14));
        jLabelGlobalAmplification.setForeground(new Color(240, 240, 240));
        jLabelGlobalAmplification.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelGlobalAmplification.setText("Ampl Con");
        jLabelGlobalAmplification.setToolTipText("Off");
        jLabelGlobalAmplification.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelGlobalAmplificationMousePressed(evt);
            }
        });
        jPanel1.add(jLabelGlobalAmplification);
        jLabelGlobalAmplification.setBounds(0, 258, 75, 30);

        jLevelGlobalAmplification.setFont(new Font("Lucida Grande", 0, 14));
        jLevelGlobalAmplification.setForeground(new Color(240, 240, 240));
        jLevelGlobalAmplification.setHorizontalAlignment(SwingConstants.RIGHT);
        jLevelGlobalAmplification.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jPanel1.add(jLevelGlobalAmplification);
        jLevelGlobalAmplification.setBounds(0, 258, 75, 30);

        jLabelAmplInfo.setFont(jLabelAmplInfo.getFont().deriveFont(jLabelAmplInfo.getFont().getSize()-1f));
        jLabelAmplInfo.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelAmplInfo.setText("AmplFactor");
        jPanel1.add(jLabelAmplInfo);
        jLabelAmplInfo.setBounds(0, 290, 75, 15);

        jLabelAmplification.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelAmplification.setText("32.0 dB");
        jPanel1.add(jLabelAmplification);
        jLabelAmplification.setBounds(0, 305, 75, 16);

        jAmplification.setFont(new Font("Lucida Grande", 0, 14));
        jAmplification.setHorizontalAlignment(SwingConstants.CENTER);
        jAmplification.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jAmplification.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jAmplificationMouseReleased(evt);
            }
        });
        jPanel1.add(jAmplification);
        jAmplification.setBounds(0, 290, 75, 30);

        jLabelThInfo.setFont(jLabelThInfo.getFont().deriveFont(jLabelThInfo.getFont().getSize()-1f));
        jLabelThInfo.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelThInfo.setText("Threshold");
        jPanel1.add(jLabelThInfo);
        jLabelThInfo.setBounds(0, 322, 75, 15);

        jLabelThreshlod.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelThreshlod.setText("0.0 dB");
        jPanel1.add(jLabelThreshlod);
        jLabelThreshlod.setBounds(0, 337, 75, 16);

        jThreshold.setFont(new Font("Lucida Grande", 0, 14));
        jThreshold.setHorizontalAlignment(SwingConstants.CENTER);
        jThreshold.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jThreshold.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jThresholdMouseReleased(evt);
            }
        });
        jPanel1.add(jThreshold);
        jThreshold.setBounds(0, 322, 75, 30);

        jLabelIn1L.setFont(new Font("Lucida Grande", 1, 14));
        jLabelIn1L.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelIn1L.setText("1L");
        jPanel1.add(jLabelIn1L);
        // Each text label here lies under an icon button with the same bounds, so the button shows
        // its icon and the label shows the channel name.
        jLabelIn1L.setBounds(0, 0, 35, 30);

        jLabelIn1R.setFont(new Font("Lucida Grande", 1, 14));
        jLabelIn1R.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelIn1R.setText("1R");
        jPanel1.add(jLabelIn1R);
        jLabelIn1R.setBounds(0, 32, 35, 30);

        jLabelIn2L.setFont(new Font("Lucida Grande", 1, 14));
        jLabelIn2L.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelIn2L.setText("2L");
        jPanel1.add(jLabelIn2L);
        jLabelIn2L.setBounds(0, 64, 35, 30);

        jLabelIn2R.setFont(new Font("Lucida Grande", 1, 14));
        jLabelIn2R.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelIn2R.setText("2R");
        jPanel1.add(jLabelIn2R);
        jLabelIn2R.setBounds(0, 96, 35, 30);

        jLabelAES1.setFont(new Font("Lucida Grande", 1, 14));
        jLabelAES1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelAES1.setText("AES1");
        jPanel1.add(jLabelAES1);
        jLabelAES1.setBounds(0, 130, 35, 30);

        jLabelAES2.setFont(new Font("Lucida Grande", 1, 14));
        jLabelAES2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelAES2.setText("AES2");
        jPanel1.add(jLabelAES2);
        jLabelAES2.setBounds(0, 162, 35, 30);

        jLabelAES3.setFont(new Font("Lucida Grande", 1, 14));
        jLabelAES3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelAES3.setText("AES3");
        jPanel1.add(jLabelAES3);
        jLabelAES3.setBounds(40, 130, 35, 30);

        jLabelAES4.setFont(new Font("Lucida Grande", 1, 14));
        jLabelAES4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelAES4.setText("AES4");
        jPanel1.add(jLabelAES4);
        jLabelAES4.setBounds(40, 162, 35, 30);

        jIn1L.setFont(new Font("Lucida Grande", 1, 14));
        jIn1L.setHorizontalAlignment(SwingConstants.CENTER);
        jIn1L.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jIn1L.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jIn1LMouseReleased(evt);
            }
        });
        jPanel1.add(jIn1L);
        // The input buttons start with no tooltip; setInMuxFromData gives them "on"/"off", which
        // changeInMux relies on.
        jIn1L.setBounds(0, 0, 35, 30);

        jIn1R.setFont(new Font("Lucida Grande", 1, 14));
        jIn1R.setHorizontalAlignment(SwingConstants.CENTER);
        jIn1R.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jIn1R.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jIn1RMouseReleased(evt);
            }
        });
        jPanel1.add(jIn1R);
        jIn1R.setBounds(0, 32, 35, 30);

        jIn2L.setFont(new Font("Lucida Grande", 1, 14));
        jIn2L.setHorizontalAlignment(SwingConstants.CENTER);
        jIn2L.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jIn2L.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jIn2LMouseReleased(evt);
            }
        });
        jPanel1.add(jIn2L);
        jIn2L.setBounds(0, 64, 35, 30);

        jIn2R.setFont(new Font("Lucida Grande", 1, 14));
        jIn2R.setHorizontalAlignment(SwingConstants.CENTER);
        jIn2R.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jIn2R.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jIn2RMouseReleased(evt);
            }
        });
        jPanel1.add(jIn2R);
        jIn2R.setBounds(0, 96, 35, 30);

        jAES1.setFont(new Font("Lucida Grande", 1, 14));
        jAES1.setHorizontalAlignment(SwingConstants.CENTER);
        jAES1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        // The tooltips "0"/"1" of the AES buttons are parsed as ints by changeAes1In, so they must
        // always hold a number.
        jAES1.setToolTipText("0");
        jAES1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jAES1MouseReleased(evt);
            }
        });
        jPanel1.add(jAES1);
        jAES1.setBounds(0, 130, 35, 30);

        jAES2.setFont(new Font("Lucida Grande", 1, 14));
        jAES2.setHorizontalAlignment(SwingConstants.CENTER);
        jAES2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jAES2.setToolTipText("0");
        jAES2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jAES2MouseReleased(evt);
            }
        });
        jPanel1.add(jAES2);
        jAES2.setBounds(0, 162, 35, 30);

        jAES3.setFont(new Font("Lucida Grande", 1, 14));
        jAES3.setHorizontalAlignment(SwingConstants.CENTER);
        jAES3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jAES3.setToolTipText("0");
        jAES3.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jAES3MouseReleased(evt);
            }
        });
        jPanel1.add(jAES3);
        jAES3.setBounds(40, 130, 35, 30);

        jAES4.setFont(new Font("Lucida Grande", 1, 14));
        jAES4.setHorizontalAlignment(SwingConstants.CENTER);
        jAES4.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png")));
        jAES4.setToolTipText("0");
        jAES4.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jAES4MouseReleased(evt);
            }
        });
        jPanel1.add(jAES4);
        jAES4.setBounds(40, 162, 35, 30);

        add(jPanel1);
        jPanel1.setBounds(160, 34, 0, 370);

        LevelMeterONOff.setBackground(new Color(153, 153, 153));
        LevelMeterONOff.setFont(new Font("Helvetica Neue", 1, 12));
        LevelMeterONOff.setHorizontalAlignment(SwingConstants.CENTER);
        LevelMeterONOff.setText("Level Meter Off");
        LevelMeterONOff.setOpaque(true);
        LevelMeterONOff.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                LevelMeterONOffMousePressed(evt);
            }
        });
        add(LevelMeterONOff);
        LevelMeterONOff.setBounds(608, 548, 148, 16);

        GraphPhaseONOff.setBackground(new Color(153, 153, 153));
        GraphPhaseONOff.setFont(new Font("Helvetica Neue", 1, 12));
        GraphPhaseONOff.setHorizontalAlignment(SwingConstants.CENTER);
        GraphPhaseONOff.setText("Phase Off");
        GraphPhaseONOff.setOpaque(true);
        GraphPhaseONOff.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                GraphPhaseONOffMousePressed(evt);
            }
        });
        add(GraphPhaseONOff);
        GraphPhaseONOff.setBounds(608, 528, 68, 16);

        GraphFreqAll.setBackground(new Color(153, 153, 153));
        GraphFreqAll.setFont(new Font("Helvetica Neue", 1, 12));
        GraphFreqAll.setHorizontalAlignment(SwingConstants.CENTER);
        GraphFreqAll.setText("Freq. All");
        GraphFreqAll.setOpaque(true);
        GraphFreqAll.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                GraphFreqAllMousePressed(evt);
            }
        });
        add(GraphFreqAll);
        GraphFreqAll.setBounds(686, 528, 70, 16);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Each input button passes its index 0 to 3 to changeInMux.
     */
    private void jIn1LMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jIn1LMouseReleased
        changeInMux(0);
    }//GEN-LAST:event_jIn1LMouseReleased

    private void jIn1RMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jIn1RMouseReleased
        changeInMux(1);
    }//GEN-LAST:event_jIn1RMouseReleased

    private void jIn2LMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jIn2LMouseReleased
        changeInMux(2);
    }//GEN-LAST:event_jIn2LMouseReleased

    private void jIn2RMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jIn2RMouseReleased
        changeInMux(3);
    }//GEN-LAST:event_jIn2RMouseReleased

    /**
     * Each AES button passes its index 0 to 3 to changeAes1In.
     */
    private void jAES1MouseReleased(MouseEvent evt) {//GEN-FIRST:event_jAES1MouseReleased
        changeAes1In(0);
    }//GEN-LAST:event_jAES1MouseReleased

    private void jAES2MouseReleased(MouseEvent evt) {//GEN-FIRST:event_jAES2MouseReleased
        changeAes1In(1);
    }//GEN-LAST:event_jAES2MouseReleased

    private void jLevelOnOffMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jLevelOnOffMouseReleased
        sendLevelOnOff();
    }//GEN-LAST:event_jLevelOnOffMouseReleased

    private void jAES3MouseReleased(MouseEvent evt) {//GEN-FIRST:event_jAES1MouseReleased
        changeAes1In(2);
    }//GEN-LAST:event_jAES1MouseReleased

    private void jAES4MouseReleased(MouseEvent evt) {//GEN-FIRST:event_jAES2MouseReleased
        changeAes1In(3);
    }//GEN-LAST:event_jAES2MouseReleased

    /**
     * Three of the master input buttons open the same preset list in load mode.
     */
    private void jMasterInSelect1MouseReleased(MouseEvent evt) {//GEN-FIRST:event_jLabelPresetSelect1MouseReleased
        Ui.openPresetList("Load");
    }//GEN-LAST:event_jLabelPresetSelect1MouseReleased

    private void jMasterInSelect2MouseReleased(MouseEvent evt) {//GEN-FIRST:event_jLabelPresetSelect2MouseReleased
        Ui.openPresetList("Load");
    }//GEN-LAST:event_jLabelPresetSelect2MouseReleased

    private void jMasterInSelectMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jLabelPresetSelectMouseReleased
        Ui.openPresetList("Load");
    }//GEN-LAST:event_jLabelPresetSelectMouseReleased

    private void jLabelMoreLimOnOffMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLevelMoreLimOnOffMousePressed
        showMoreLimit();
    }//GEN-LAST:event_jLevelMoreLimOnOffMousePressed

    private void jLabelGlobalAmplificationMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLevelGlobalAmplificationMousePressed
                                                                        
    }//GEN-LAST:event_jLevelGlobalAmplificationMousePressed

    private void jAmplificationMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jAmplificationMouseReleased
        
    }//GEN-LAST:event_jAmplificationMouseReleased

    /**
     * Posts the toggle back onto the event queue instead of running it inside the mouse callback.
     */
    private void jLabelShowEqMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jLabelShowEqMouseReleased  
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                showMoreEq();
            }
        });
    }//GEN-LAST:event_jLabelShowEqMouseReleased

    private void jThresholdMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jThresholdMouseReleased
                                                          
    }//GEN-LAST:event_jThresholdMouseReleased

    private void LevelMeterONOffMousePressed(MouseEvent evt) {//GEN-FIRST:event_LevelMeterONOffMousePressed
        sendLevelOnOff();
    }//GEN-LAST:event_LevelMeterONOffMousePressed

    private void GraphPhaseONOffMousePressed(MouseEvent evt) {//GEN-FIRST:event_GraphPhaseONOffMousePressed
                                                              
    }//GEN-LAST:event_GraphPhaseONOffMousePressed

    private void GraphFreqAllMousePressed(MouseEvent evt) {//GEN-FIRST:event_GraphFreqAllMousePressed
                                                           
    }//GEN-LAST:event_GraphFreqAllMousePressed

    /**
     * Flips the extra EQ view through its tooltip state and repaints jPanel2 after a pause of up
     * to 200 ms.
     */
    private synchronized void showMoreEq() {
        if (jLabelShowEq.getToolTipText().equals("On")) {
            inPanel1.showEq20(false);
            this.jLabelShowEq.setToolTipText("Off");
        } else {
            inPanel1.showEq20(true);
            this.jLabelShowEq.setToolTipText("On");
        }
        try {
            // wait releases this panel's monitor during the pause, so other synchronized methods
            // on it can run meanwhile.
            wait(200);
        } catch (InterruptedException ex) {
            Logger.getLogger(C3UnitPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        jPanel2.repaint();
    }

    /**
     * Flips the extra limiter view on outPanel1 through its tooltip state, with the same 200 ms
     * pause before the repaint.
     */
    private synchronized void showMoreLimit() {
        if (jLabelMoreLimOnOff.getToolTipText().equals("On")) {
            outPanel1.showMoreEq(false);
            jLabelMoreLimOnOff.setToolTipText("Off");
        } else {
            outPanel1.showMoreEq(true);
            jLabelMoreLimOnOff.setToolTipText("On");
        }
        try {
            wait(200);
        } catch (InterruptedException ex) {
            Logger.getLogger(C3UnitPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        jPanel2.repaint();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel GraphFreqAll;
    private javax.swing.JLabel GraphPhaseONOff;
    private javax.swing.JLabel LevelMeterONOff;
    private DesignerLevelJPanel designerLevelJPanel1;
    private EQTypePanel eQTypePanel1;
    private InPanel inPanel1;
    private javax.swing.JLabel jAES1;
    private javax.swing.JLabel jAES2;
    private javax.swing.JLabel jAES3;
    private javax.swing.JLabel jAES4;
    private javax.swing.JLabel jAmplification;
    private javax.swing.JLabel jIn1L;
    private javax.swing.JLabel jIn1R;
    private javax.swing.JLabel jIn2L;
    private javax.swing.JLabel jIn2R;
    private javax.swing.JLabel jLabelAES1;
    private javax.swing.JLabel jLabelAES2;
    private javax.swing.JLabel jLabelAES3;
    private javax.swing.JLabel jLabelAES4;
    private javax.swing.JLabel jLabelAmplInfo;
    private javax.swing.JLabel jLabelAmplification;
    private javax.swing.JLabel jLabelGlobalAmplification;
    private javax.swing.JLabel jLabelIn1L;
    private javax.swing.JLabel jLabelIn1R;
    private javax.swing.JLabel jLabelIn2L;
    private javax.swing.JLabel jLabelIn2R;
    private javax.swing.JLabel jLabelLevelOnOff;
    private javax.swing.JLabel jLabelMoreLimOnOff;
    private javax.swing.JLabel jLabelPresetSelect;
    private javax.swing.JLabel jLabelShowEq;
    private javax.swing.JLabel jLabelThInfo;
    private javax.swing.JLabel jLabelThreshlod;
    private javax.swing.JLabel jLevelGlobalAmplification;
    private javax.swing.JLabel jLevelMoreLimOnOff;
    private javax.swing.JLabel jLevelOnOff;
    private javax.swing.JLabel jMasterInSelect;
    private javax.swing.JLabel jMasterInSelect1;
    private javax.swing.JLabel jMasterInSelect2;
    private javax.swing.JLabel jMasterInSelect3;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private javax.swing.JLabel jThreshold;
    private LimiterGraphPanel limiterGraphPanel1;
    private OutPanel outPanel1;
    private SpectrumPanel spectrumPanel1;
    private XoverPanel xoverPanel1;
    // End of variables declaration//GEN-END:variables

    public void compareFir() {
        // Prints fir1hi beside Ui.firLibData[15] in 4-byte groups, 1024 lines for 4096 bytes; the
        // library entry needs at least 4096 bytes.
        for (int i = 0; i < 4096;) {
            System.out.print("D3 0x" + toHexString(C3UnitPanel.fir1hi[i]) + " 0x" + toHexString(C3UnitPanel.fir1hi[i + 1]) + " 0x" + toHexString(C3UnitPanel.fir1hi[i + 2]) + " 0x" + toHexString(C3UnitPanel.fir1hi[i + 3]));
            System.out.println(" - HD 0x" + toHexString(Ui.firLibData[15][i]) + " 0x" + toHexString(Ui.firLibData[15][i + 1]) + " 0x" + toHexString(Ui.firLibData[15][i + 2]) + " 0x" + toHexString(Ui.firLibData[15][i + 3]));

            i++;
            i++;
            i++;
            i++;
        }
    }

    /**
     * Formats a signed byte as two upper-case hex digits of its unsigned value; -1 gives 127 + 128
     * = 255, shown as "FF", and 10 gives "0A".
     */
    public static String toHexString(byte b) {
        int value = (b & 0x7f) + (b < 0 ? 128 : 0);
        String ret = (value < 16 ? "0" : "");
        ret += Integer.toHexString(value).toUpperCase();
        return ret;
    }

    /**
     * Reads a whole file into a byte array sized from the file's length, padding any shorter
     * result with zeros up to 4096 bytes.
     */
    private synchronized static byte[] readBin(String inFileString) {
        DataInputStream in = null;
        File inFile = new File("" + inFileString);
        // A missing file reports length 0, so after the logged FileNotFoundException the method
        // returns 4096 zero bytes.
        int filesize = (int) inFile.length();
        byte[] data = new byte[filesize];

        try {
            in = new DataInputStream(new FileInputStream(inFile));
        } catch (FileNotFoundException ex) {
            Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            if (in != null) {
                in.readFully(data);
                in.close();
            }
            System.out.println("file " + inFile.getCanonicalPath() + " read: " + filesize + " bytes");
        } catch (IOException ex) {
            Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Only short files are padded: a 1000-byte file returns 4096 bytes with bytes 1000 to 4095
        // set to zero, while longer files keep their full length.
        if (filesize < 4096) {
            byte[] tmpdata = data;
            data = new byte[4096];
            System.arraycopy(tmpdata, 0, data, 0, tmpdata.length);
        }
        return data;
    }

}
