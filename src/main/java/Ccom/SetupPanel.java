package Ccom;

import Ccom.Aim.OptimizerJFrame;
import Ccom.Meter.MeterJPanel;
import Ccom.PresetBuilder.SpeakerCombinations;
import Ccom.UiComponents.UiButton;
import Ccom.UpdCom.UDPServer;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Robot;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 *MainPanel including ButtonCaPanel1, ButtonCoPanel1 & jPanelGainDelayReserve
 */
@SuppressWarnings({ "unchecked", "serial" })
public class SetupPanel extends JPanel {
    private JPanel ButtonCaPanel1;
    private JPanel ButtonCoPanel1;
    private JLabel jFirmware1;
    private JLabel jFrimware;
    private JLabel jGainReserve1234;
    private JLabel jIp1;
    private JLabel jLabelFrimware;
    private JLabel jLabelFrimware1;
    private JLabel jLabelModuleName1;
    private JLabel jLabelPreset1;
    private JLabel jLabelRout12;
    private JLabel jLabelRout34;
    private JLabel jLabelSelect;
    private JLabel jLabelSelect1;
    private JLabel jLabelType1;
    private JLabel jLabelVersion;
    private JLabel jLabelVersion1;
    private JLabel jLedModeABCD;
    private JLabel jMasterDelayABCD;
    private JLabel jMasterGainABCD;
    private JLabel jRout12;
    private JLabel jRout34;
    private JLabel jRoutBack;
    private JScrollPane jScrollPane1;
    private JLabel jSelect;
    private JLabel jSelect1;
    private SetupPanelArr jSetupSpace;
    private UiButton uiButtonDelay;
    private UiButton uiButtonDelay1;
    private UiButton uiButtonGain;
    private UiButton uiButtonGain1;
    private UiButton uiButtonIp;
    private UiButton uiButtonIp1;
    private UiButton uiButtonPreset;
    private UiButton uiButtonPreset1;
    private UiButton uiButtonReserve;
    private UiButton uiButtonReserve1;
    private UiButton uiButtonRouting;
    private UiButton uiButtonRouting1;
    private UiButton uiButtonType;
    private UiButton uiButtonType1;
    private static final long serialVersionUID = 4915200000000000006L;

    public static boolean oneNeedsToReboot = false;
    public UnitIconPanel unit[] = new UnitIconPanel[Ui.maxunits];
    public GroupIconPanel group[] = new GroupIconPanel[Ui.maxgroups];
    public SpeakerIconPanel speaker[] = new SpeakerIconPanel[Ui.maxspeakers];
    public OptimizerJFrame optimizer[] = new OptimizerJFrame[10];
    public String[] presetlFromSelectedUnit;
    public static UnitIconPanel theUnit;
    public static GroupIconPanel theGroup;
    public static SpeakerIconPanel theSpeaker;
    public static OptimizerJFrame theOptimizer;
    public SetupPanelArr setupSpace;

    public TuningPanel tuningPanel = new TuningPanel();
    public MeterJPanel meterJPanel = new MeterJPanel();
    public TuningPanelContribution tuningPanelContribution = new TuningPanelContribution();

    public TuningDataValues tuningDataValues = new TuningDataValues();

    public StoreOrLoadUnit storeOrLoadUnit = new StoreOrLoadUnit();
    public StoreOrLoadGroup storeOrLoadGroup = new StoreOrLoadGroup();
    public StoreOrLoadFileOperations storeOrLoadFileOperations = new StoreOrLoadFileOperations();

    public Connection connection = new Connection();

    public SetupPanelDisplayLayer setupPanelDisplayLayer = new SetupPanelDisplayLayer();

    public static JScrollPane scrollPane;
    public static JPanel ButtonCoPanel;
    public static JPanel ButtonCaPanel;

    public static JLabel theLabel;
    public static JLabel theLabelText;

    public ImageIcon bigButton = new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"));
    public ImageIcon bigButtonBlue = new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlueG.png"));
    public ImageIcon smallButton = new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"));
    public ImageIcon smallButtonBlue = new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButtonBlue.png"));

    /* 0 = setup mode in which icons can be dragged. */
    public static int mode = 0; // 0=drag 1=tuning
    public static final int SETUP_MODE = 0;
    public static final int TUNE_MODE = 1;
    public static final int SHOW_MODE = 2;
    public static final int MONITOR_MODE = 3;
    public static final int ADDDEL_GROUP_MODE = 4;
    public static final int GROUPCHECK_MODE = 5;
    public static final int ADDDEL_SPEAKER_MODE = 6;
    public static final int SPEAKERCHECK_MODE = 7;
    public static final int OBSERVER_MODE = 100;

    public static int viewmode = 0; // 0 viewmode is not set  to reset viewmode wo unit is selectded
    public final int SETUP_VIEW = 0;
    public final int TYPE_VIEW = 1;
    public final int IP_VIEW = 2;
    public final int PRESET_VIEW = 3;
    public final int INPUT_VIEW = 4;
    public final int OUT_VIEW = 5;
    public final int ROUTING_VIEW = 6;
    public final int MUTE_VIEW = 7;
    public final int GAIN_VIEW = 8;
    public final int DELAY_VIEW = 9;
    public final int RESERVE_VIEW = 10;
    public final int FIRMWARE_VIEW = 11;
    public final int LIBRARY_VIEW = 12;
    public final int METER_VIEW = 13;
    public final int SELECT_GROUP_VIEW = 14;
    public final int GROUPCHECK_VIEW = 15;
    public final int SELECT_SPEAKER_VIEW = 17;
    public final int SPEAKERCHECK_VIEW = 18;
    public final int NAME_VIEW = 16;
    public final int DEFAULT_VIEW = 3;

    public static final int LINUSCON = 0x01;
    public static final int LINUS10 = 0x02;
    public static final int LINUS14 = 0x03;
    public static final int C3 = 0x04;
    public static final int PC3 = 0x05;
    public static final int LINUS5 = 0x06;
    public static final int LINUSDYN = 0x07;
    public static final int LINUS5C = 0x08;
    public static final int LINUS10C = 0x09;
    public static final int LINUS2C = 0x0a;
    public static final int LINUSC5 = 0x0b;

    public static int preselectedUnit = 0x02; // normally LINUS10
    public static int minUnitType = 0x02;
    public static final String LINUSCONSTR = "LINUSCON";
    public static final String LINUS10STR = "LINUS10";
    public static final String LINUS14STR = "LINUS14";
    public static final String LINUS5STR = "LINUS5";
    public static final String LINUS5CSTR = "LINUS5C";
    public static final String LINUS10CSTR = "LINUS10C";
    public static final String LINUS2CSTR = "LINUS2C";
    public static final String LINUSC5STR = "LINUSC5";

    public static String preslectedIPRange = System.getProperty("linus.ipRange", "192.168."); // the modules' address range: -Dlinus.ipRange=127.168. for the stand-in
    public static String preselectedIp = "001";
    public static String preselectedUnitId = "00";
    public static String seriesSelected = "01 Line Array";
    public static String presetTypeSelected = "05 TiRAY";
    public static String presetSelected = "033 01.05.33 5555 PPPP ABCD AAAA O TiRAY.c3d";
    public static String dspSelected = "5555";

    public static String seriesDef = "01 Line Array";
    public static String presetTypeDef = "05 TiRAY";
    public static String presetDef = "033 01.05.33 5555 PPPP ABCD AAAA O TiRAY.c3d";
    public static String dspDef = "5555";

    public static String inputMode = "ABCD";
    public static int fallback = 0;
    public static int fallbacklevel = 0;
    public static int fallbackstatus = 0;
    public static String inputModeDef = "ABCD";

    public static String summingSetupAnalog = ";1000;0100;0010;0001"; //[;xxxx;xxxx;xxxx;xxxx] x=0|1 //analog summingPosition
    public static String summingSetupDigital = ";1000;0100;0010;0001"; //[;xxxx;xxxx;xxxx;xxxx] x=0|1 //digital summingPosition
    public static String summingSetupAnalogDef = ";1000;0100;0010;0001";
    public static String summingSetupDigitalDef = ";1000;0100;0010;0001";

    public static String routingMode = "ABCD"; //indicate if routingMatrix is locked or dynamic
    public static String routingBand = "PPPP";
    public static String routingDefault = "AAAA";
    public static String inputSetup = "A01B02C03D044 LiNet";
    private static int inChannelsOpen = 4; //number of open input channels
    public static String routingModeDef = "ABCD";
    public static String routingBandDef = "PPPP";
    public static String routingDefaultDef = "ABCD";
    public static String inputSetupDef = "A01B02C03D044 LiNet";

    public static String firmwareVersion = "" + Ui.FWRevisionCON;
    public static String libraryVersion = Ui.defaultLibVersion;
    public static String firmwareVersionDef = "" + Ui.FWRevisionCON;
    public static String libraryVersionDef = Ui.defaultLibVersion;

    public static String userName = "--------";
    public static String userNameDef = "--------";

    public static String isABorCD = "ABCD";
    public static String routingMatrix = "A+B+C+D+";
    public static String isABorCDDef = "ABCD";
    public static String routingMatrixDef = "A+B+C+D+";

    int lastX = 0;
    int lastY = 0;
    int deltaX = 0;
    int deltaY = 0;
    int XtoLR = 0;
    int XTOL = 1;
    int XTOR = 2;
    int haltX = 0;
    int YtoUD = 0;
    int YTOU = 1;
    int YTOD = 2;
    int haltY = 0;
    boolean inprocess = false;
    boolean movebyrobot = false;

    public int lastUnitTag = -1; // holds the highest Tag (number) of any units "still stored/live" on the system
    public int newUnitTag = -1;

    public int lastGroupTag = -1;
    public int newGroupTag = -1;
    public int groupTagGridAdd = 150;

    public int lastSpeakerTag = -1;
    public int newSpeakerTag = -1;
    public int speakerTagGridAdd = 500;

    public boolean addFromOptimizer = false;

    public int coypOfNewGroupTag = -1;
    public int coypOfNewSpeakerTag = -1;

    public int lastOptimizerTag = -1;

    public int lastMeterTag = -1;

    public int[] rackNrList;

    public static int[][] grid;

    String iconType;

    boolean tune = false;
    boolean gain = false;
    boolean meter = false;

    public static boolean isOnline = false;
    public static boolean debug = false; //set to true to test stuff
    public static boolean updateFW = false;

    Robot robot;
    public SpeakerCombinations speakerCombinations = new SpeakerCombinations();

    private static boolean showRoutingDialogEnabled = false;
    private static int LEDon = 0;

    public static int xSpace = 77;
    public static int xSpaceAddGroup = 77;

    private static int scrollPane1Hight = 0;

    /**
     * Creates new form SetupPanel
     */
    public SetupPanel() {
        initComponents();

        scrollPane = jScrollPane1;
        scrollPane.setBounds(0, 64, 944, 516);

        ButtonCoPanel = ButtonCoPanel1;
        ButtonCaPanel = ButtonCaPanel1;

        setupSpace = jSetupSpace;

        add(tuningPanel);
        tuningPanel.setBounds(0, jScrollPane1.getHeight() - 235 + 64, 944, 235);
        tuningPanel.setVisible(false);
        tune = false;

        add(tuningPanelContribution);
        tuningPanelContribution.setBounds(0, jScrollPane1.getHeight() - 256 + 64, 944, 256);
        tuningPanelContribution.setVisible(false);
        gain = false;

        add(meterJPanel);
        meterJPanel.setBounds(0, jScrollPane1.getHeight() - 256 + 64, 944, 256);
        meterJPanel.setVisible(false);
        meter = false;

        lastUnitTag = -1;
        lastGroupTag = -1;
        theLabel = jRout12;
        theLabelText = jLabelRout12;

        grid = new int[xSpace + 12][150];
        rackNrList = new int[255];
        for (int n = 0; n < 255; n++) {
            rackNrList[n] = 1000;
        }
        clearGrid();

        setRoutingButtons(routingMode);
        jRout12.setIcon(bigButtonBlue);
        jRout34.setIcon(bigButtonBlue);
        jRoutBack.setIcon(bigButtonBlue);
        jLabelRout12.setForeground(Color.WHITE);

        viewmode = ROUTING_VIEW;
        jLabelVersion.setVisible(false);
        jLabelVersion1.setVisible(false);
        jLabelFrimware.setVisible(false);
        jLabelFrimware1.setVisible(false);
        jFrimware.setVisible(false);
        jFirmware1.setVisible(false);

        jLabelRout34.setVisible(false);
        jLedModeABCD.setVisible(false);
        jGainReserve1234.setVisible(false);
        jMasterGainABCD.setVisible(false);
        jMasterDelayABCD.setVisible(false);
        jIp1.setVisible(false);
        try {
            robot = new Robot();
        } catch (AWTException ex) {
            Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (Ui.usercode >= 4) {
            tuningPanel.setBounds(0, jScrollPane1.getHeight() - 235 + 64, 998, 235);
            tuningPanelContribution.setBounds(0, jScrollPane1.getHeight() - 180 + 64, 998, 180);
            uiButtonType.setUiButtonSize(0, 0, uiButtonType.getWidth() - 2, uiButtonType.getHeight() - 2, 2);
            uiButtonType.setUiButtonText("HEIMDALL-D3", 0);
            uiButtonType1.setUiButtonSize(0, 0, uiButtonType1.getWidth() - 2, uiButtonType1.getHeight() - 2, 2);
            uiButtonType1.setUiButtonText("U-Type", 0);

            uiButtonIp.setUiButtonSize(0, 0, uiButtonIp.getWidth() - 2, uiButtonIp.getHeight() - 2, 2);
            uiButtonIp.setUiButtonText("001", 0);
            uiButtonIp1.setUiButtonSize(0, 0, uiButtonIp1.getWidth() - 2, uiButtonIp1.getHeight() - 2, 2);
            uiButtonIp1.setUiButtonText("Ip", 0);

            uiButtonPreset.setUiButtonSize(0, 0, uiButtonPreset.getWidth() - 2, uiButtonPreset.getHeight() - 2, 2);
            String pset = presetSelected.substring(35).trim();
            uiButtonPreset.setUiButtonText(pset.substring(0, pset.length() - 4), 0);
            uiButtonPreset1.setUiButtonSize(0, 0, uiButtonPreset1.getWidth() - 2, uiButtonPreset1.getHeight() - 2, 2);
            uiButtonPreset1.setUiButtonText("Preset", 0);

            uiButtonRouting.setUiButtonSize(0, 0, uiButtonRouting.getWidth() - 2, uiButtonRouting.getHeight() - 2, 2);
            uiButtonRouting.setUiButtonText("1_L | 1_H | 2_L | 2_H", 0);
            uiButtonRouting1.setUiButtonSize(0, 0, uiButtonRouting1.getWidth() - 2, uiButtonRouting1.getHeight() - 2, 2);
            uiButtonRouting1.setUiButtonText("Input", 0);
            uiButtonGain.setUiButtonSize(0, 0, uiButtonGain.getWidth() - 2, uiButtonGain.getHeight() - 2, 2);
            uiButtonGain.setUiButtonText("-00.0 -00.0 -00.0 -00.0", 0);
            uiButtonGain.setUiButtonFontZise(12);
            uiButtonGain1.setUiButtonSize(0, 0, uiButtonGain1.getWidth() - 2, uiButtonGain1.getHeight() - 2, 2);
            uiButtonGain1.setUiButtonText("Gain in dB", 0);

            uiButtonDelay.setUiButtonSize(0, 0, uiButtonDelay.getWidth() - 2, uiButtonDelay.getHeight() - 2, 2);
            uiButtonDelay.setUiButtonText("00.00 00.00 00.00 00.00", 0);
            uiButtonDelay.setUiButtonFontZise(12);
            uiButtonDelay1.setUiButtonSize(0, 0, uiButtonDelay1.getWidth() - 2, uiButtonDelay1.getHeight() - 2, 2);
            uiButtonDelay1.setUiButtonText("Delay in ms", 0);

            uiButtonReserve.setUiButtonSize(0, 0, uiButtonReserve.getWidth() - 2, uiButtonReserve.getHeight() - 2, 2);
            uiButtonReserve.setUiButtonText("00.0 00.0 00.0 00.0", 0);
            uiButtonReserve.setUiButtonFontZise(12);
            uiButtonReserve1.setUiButtonSize(0, 0, uiButtonReserve1.getWidth() - 2, uiButtonReserve1.getHeight() - 2, 2);
            uiButtonReserve1.setUiButtonText("Headroom in dB", 0);
        }

        jLabelSelect.setVisible(false);
        jLabelSelect1.setVisible(false);
        jSelect.setVisible(false);
        jSelect1.setVisible(false);
        setDefaultValues();
    }

    public void setDefValues() {
        setDefaultValues();
    }

    private void setDefaultValues() {

        if (Ui.usercode >= 4) {

            seriesSelected = "01 Line Array";
            presetTypeSelected = "03 DELILA";
            presetSelected = "012 01.03.12 3030 LHLH AABB AABB P DELILA-L.c3d";
            preselectedUnit = C3;

            uiButtonGain.setVisible(false);
            uiButtonGain1.setVisible(false);
            uiButtonDelay.setVisible(false);
            uiButtonDelay1.setVisible(false);
            uiButtonReserve.setVisible(false);
            uiButtonReserve1.setVisible(false);
            uiButtonType.setVisible(false);
            uiButtonType1.setVisible(false);
        } else {
            preslectedIPRange = System.getProperty("linus.ipRange", "192.168.");
            preselectedIp = "001";
            preselectedUnitId = "00";
            seriesSelected = "01 Line Array";
            presetTypeSelected = "05 TiRAY";
            presetSelected = "033 01.05.33 5555 PPPP ABCD AAAA O TiRAY.c3d";

            dspSelected = "5555";

            inputMode = "ABCD";
            fallback = 0;
            fallbacklevel = 0;
            fallbackstatus = 0;

            routingMode = "ABCD";
            routingBand = "PPPP";
            routingDefault = "AAAA";
            inputSetup = "A01A01A01A014 LiNet";

            firmwareVersion = "" + Ui.FWRevisionCON;
            libraryVersion = Ui.defaultLibVersion;

            userName = "--------";
            isABorCD = "ABCD";
            routingMatrix = "A+B+C+D+";

            summingSetupAnalog = ";1000;1000;1000;1000";
            summingSetupDigital = ";1000;1000;1000;1000";
        }
        setRoutingButtons(routingMode);
        String pset = presetSelected.substring(35).trim();
        jLabelPreset1.setText(pset.substring(0, pset.length() - 4));
        uiButtonPreset.setUiButtonText(pset.substring(0, pset.length() - 4), 0);

        setSpeakerBand(presetSelected.substring(18, 22));

        jLabelFrimware1.setText("V x" + firmwareVersion);
        jLabelVersion1.setText("F" + firmwareVersion);
        jLabelModuleName1.setText(userName);
        jLabelVersion1.setText("L" + libraryVersion);
    }

    // unit type name for a type id, an empty string for an undefined type
    public String getUnitTypeStringFromTypeID(int _type) {
        String ut = "";
        if (_type == LINUSCON) {
            ut = LINUSCONSTR;
        }
        if (_type == LINUS10) {
            ut = LINUS10STR;
        }
        if (_type == LINUS14) {
            ut = LINUS14STR;
        }
        if (_type == LINUS5) {
            ut = LINUS5STR;
        }
        if (_type == LINUS5C) {
            ut = LINUS5CSTR;
        }
        if (_type == LINUS10C) {
            ut = LINUS10CSTR;
        }
        if (_type == C3) {
            ut = "HEIMDALL-D3";
        }
        if (_type == PC3) {
            ut = "PAX-D3";
        }

        return ut;
    }

    // unit type id for a type name, 1000 for an undefined type
    public int getUnitTypeIDFromTypeString(String _type) {
        int ut = 1000;
        if (_type.equals(LINUSCONSTR)) {
            ut = LINUSCON;
        }
        if (_type.equals(LINUS10STR)) {
            ut = LINUS10;
        }
        if (_type.equals(LINUS14STR)) {
            ut = LINUS14;
        }
        if (_type.equals(LINUS5STR)) {
            ut = LINUS5;
        }
        if (_type.equals(LINUS5CSTR)) {
            ut = LINUS5C;
        }
        if (_type.equals(LINUS10CSTR)) {
            ut = LINUS10C;
        }
        if (_type.equals("HEIMDALL-D3")) {
            ut = C3;
        }

        if (_type.equals("PAX-D3")) {
            ut = PC3;
        }

        return ut;
    }

    public void setjLabelType(String typeStr) {
        jLabelType1.setText(typeStr);
    }

    void checkIfAnyGroupOrSpeakerNeedsAddDelConfirmation(int checkMode) {
        for (int i = 0; i <= lastGroupTag; i++) {
            if (group[i] == null) {
                if (debug) {
                    System.out.println("SetupPanel 471 checkIfAnyGroupNeedsAddDelConfirmation founf Group==NULL at i:" + i);
                }
            } else {
                if (group[i].mode == checkMode) {
                    group[i].addOrDelUnitToGroup();
                }
            }
        }

        for (int i = 0; i <= lastSpeakerTag; i++) {
            if (speaker[i] == null) {
                if (debug) {
                    System.out.println("SetupPanel 471 checkIfAnySpeakerNeedsAddDelConfirmation founf Group==NULL at i:" + i);
                }
            } else {
                if (speaker[i].mode == checkMode) {
                    speaker[i].addOrDelUnitToSpeaker();
                }
            }
        }
    }

    public boolean checkIfAllTerminated(int upperLower) {
        boolean allOffline = true;
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if ((unit[i].type > 0) && unit[i].connectionUpper.dataOnline) {
                    allOffline = false;
                    i = 1000;
                }
            }
        }
        return allOffline;
    }

    public void blink() {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null && unit[i].type > 0) {
                if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight) {
                    unit[i].connectionUpper.blinkDevide(10);
                    if (unit[i].type == LINUS10)unit[i].connectionLower.blinkDevide(10);
                } else if (unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                    if (unit[i].type != LINUS10)unit[i].connectionUpper.blinkDevide(10);else unit[i].connectionLower.blinkDevide(10);
                }
            }
        }
    }

    public Color getSetupPanelBackgroundcolor() {
        return jSetupSpace.getBackground();
    }

    public void dimBackground() {
        jSetupSpace.setBackground(Color.darkGray);
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null && unit[i].type > 0) {
                unit[i].setIconBackUnder(1);
            }
        }
        for (int i = 0; i <= lastGroupTag; i++) {
            if (group[i] != null) {
                group[i].setIconBackUnder(1);
            }
        }
    }

    public void lightBackground() {
        jSetupSpace.setBackground(Color.white);
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null && unit[i].type > 0) {
                unit[i].setIconBackUnder(0);
            }
        }
        for (int i = 0; i <= lastGroupTag; i++) {
            if (group[i] != null) {
                group[i].setIconBackUnder(0);
            }
        }
    }

    public void dimFir() {
        if (isAnyModuleselected(2)) {
            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] != null && unit[i].type > 0) {
                    if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight || unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                        unit[i].deactivateFIRBeaming();

                    }
                }
            }
        }

    }

    public void undimFir() {
        if (isAnyModuleselected(2)) {
            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] != null && unit[i].type > 0) {
                    if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight || unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                        unit[i].activateFIRBeaming();

                    }
                }
            }
        }

    }

    public void storeFir() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setSizeOfSetupPanelArr1(int w, int h) {
        
        if(Ui.usercode >= 4) {
            
            if (Ui.operatingSystem == 0) {
                jSetupSpace.setSize(1549, 1900);
                jScrollPane1.setSize(w -34, h -72);

                tuningPanel.setBounds(2, jScrollPane1.getHeight()-235+2, w-34, 235);
                tuningPanelContribution.setBounds(0, jScrollPane1.getHeight()-180+64, w-34, 180);
                meterJPanel.setBounds(0, jScrollPane1.getHeight()-180+64, w-34, 180);
                
                ButtonCaPanel1.setBounds(2, h-67, 998, 42);
                
                
            } else if (Ui.operatingSystem == 1) {
                jSetupSpace.setSize(1549, 1900);
                jScrollPane1.setSize(w-54, h-124);

                tuningPanel.setBounds(2, jScrollPane1.getHeight()-235+2, w-90, 235);
                tuningPanelContribution.setBounds(0, jScrollPane1.getHeight()-180+64, w-34, 180);
                meterJPanel.setBounds(0, jScrollPane1.getHeight()-180+64, w-34, 180);
                
                ButtonCaPanel1.setBounds(2, h-118, 998, 42);
            }
        } else {
            int hightAdd = 100;
            if (Ui.operatingSystem == 0) {

                jSetupSpace.setSize(1549, 1900);
                jScrollPane1.setSize(w-90, h-134);
                scrollPane1Hight = h-134;
                
                if(jScrollPane1.getHeight() >= 708){
                    hightAdd = 150;
                }else {
                    hightAdd = 0;
                }

                tuningPanel.hightAdd = hightAdd;
                meterJPanel.hightAdd = hightAdd;
                
                tuningPanel.setBounds(0, jScrollPane1.getHeight()-235-hightAdd+64, w -90, 235+hightAdd);
                tuningPanelContribution.setBounds(0, jScrollPane1.getHeight()-256-hightAdd+64, w-90, 256+hightAdd);
                meterJPanel.setBounds(0, jScrollPane1.getHeight()-256-hightAdd+64, w-90, 256+hightAdd);

                ButtonCoPanel1.setSize(getWidth(), ButtonCoPanel1.getHeight());
                jPanelGainDelayReserve.setLocation(getWidth()-jPanelGainDelayReserve.getWidth(), jPanelGainDelayReserve.getY());
                
                tuningPanel.initEQPanel();
                

                
            } else if (Ui.operatingSystem == 1) {
                jSetupSpace.setSize(1549, 1900);
                jScrollPane1.setSize(w-90, h-134);
                scrollPane1Hight = h-134;
                
                if(jScrollPane1.getHeight() >= 708){
                    hightAdd = 150;
                }else {
                    hightAdd = 0;
                }

                tuningPanel.hightAdd = hightAdd;
                meterJPanel.hightAdd = hightAdd;
                
                tuningPanel.setBounds(0, jScrollPane1.getHeight()-235-hightAdd+64, w-90, 235+hightAdd);
                tuningPanelContribution.setBounds(0, jScrollPane1.getHeight()-256-hightAdd+64, w-90, 256+hightAdd);
                meterJPanel.setBounds(0, jScrollPane1.getHeight()-256-hightAdd+64, w-90, 256+hightAdd);

                ButtonCoPanel1.setSize(getWidth(), ButtonCoPanel1.getHeight());
                jPanelGainDelayReserve.setLocation(getWidth()-jPanelGainDelayReserve.getWidth() -17, jPanelGainDelayReserve.getY());
                
                tuningPanel.initEQPanel();
                

            }
            
        }
    }

    public synchronized void initAllGroupsMute(String caller) {
        for (int g = 0; g <= lastGroupTag; g++) {
            if (group[g] != null) {
                group[g].muteGroup("init", "SetupPanel 456 initAllGroupMute called by " + caller);
            }
        }
        if(caller.startsWith("GroupIconPanel 269")){
            System.out.println("SetupPanel 460 ready Mute " + caller);
        }
    }
    
    String checkTypeLabel(){
        return jLabelType1.getText();
    }

    /**
     * Requests the comparator data (19 / 30..33) from all units of type 2, 3
     * and 6; for type 2 also from the lower connection.
     */
    public void getComperatorAndRefresh() {

        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null && unit[i].type > 0) {
                if (unit[i].type == 2 || unit[i].type == 3 || unit[i].type == 6) {
                    //top
                    unit[i].connectionUpper.sendReadDataToC3(19, 30, 0, true);
                    unit[i].connectionUpper.sendReadDataToC3(19, 31, 0, true);
                    unit[i].connectionUpper.sendReadDataToC3(19, 32, 0, true);
                    unit[i].connectionUpper.sendReadDataToC3(19, 33, 0, true);

                    //lower
                    if (unit[i].type == 2 && unit[i].connectionLower != null) {
                        unit[i].connectionLower.sendReadDataToC3(19, 30, 0, true);
                        unit[i].connectionLower.sendReadDataToC3(19, 31, 0, true);
                        unit[i].connectionLower.sendReadDataToC3(19, 32, 0, true);
                        unit[i].connectionLower.sendReadDataToC3(19, 33, 0, true);
                    }

                }
            }
        }
    }
    
    public void getRoutingAndRefresh() {
        
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null && unit[i].type > 0) {
               
                    unit[i].connectionUpper.sendReadDataToC3(34, 10, 0, true);
                    unit[i].connectionUpper.sendReadDataToC3(34, 11, 0, true);
                    unit[i].connectionUpper.sendReadDataToC3(34, 12, 0, true);
                    unit[i].connectionUpper.sendReadDataToC3(34, 13, 0, true);

                    //lower, only for type 2
                    if (unit[i].type == 2 && unit[i].connectionLower != null) {
                        unit[i].connectionLower.sendReadDataToC3(34, 10, 0, true);
                        unit[i].connectionLower.sendReadDataToC3(34, 11, 0, true);
                        unit[i].connectionLower.sendReadDataToC3(34, 12, 0, true);
                        unit[i].connectionLower.sendReadDataToC3(34, 13, 0, true);
                    }
                }
            
        }
    }

    /**
     * Clears the meter selection of all units.
     */
    public void deselectUnitAsMeter() {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null && unit[i].type > 0) {
                if (unit[i].unitIsSelectedForMeter) {
                    unit[i].unitIsSelectedForMeter = false;
                }
            }
        }
    }
    
    /**
     * Sends password 0 to all selected units/modules.
     * Connections for each unit/module must be established.
     */
    public void clearSelectedModulesPassword(){
        int resets = 0;
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null && unit[i].type > 0) {
                if (unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight){

                    //password registers 0x3D, 0x3C, 0x3F, 0x3E
                    unit[i].sendDataToC3(7, 61, 0,"upper");
                    unit[i].sendDataToC3(7, 60, 0,"upper");
                    unit[i].sendDataToC3(7, 63, 0,"upper");
                    unit[i].sendDataToC3(7, 62, 0,"upper");
                    if (unit[i].type == 2) {
                        unit[i].sendDataToC3(7, 61, 0,"lower");
                        unit[i].sendDataToC3(7, 60, 0,"lower");
                        unit[i].sendDataToC3(7, 63, 0,"lower");
                        unit[i].sendDataToC3(7, 62, 0,"lower");
                    }
                    resets = resets + 1;
                }
            }
        }
        
        if(resets<=0){
            Ui.checkIfOperationOk("No module selected.", "Selected at least one module for this operation.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Please select a module", 3, "","");
        } else {
            Ui.checkIfOperationOk("", resets+" Modules passwords reset.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - module password reset", 3,"","");
        }
    }
    
    public class unitIconPanelMouseListener extends MouseAdapter {

        @Override
        public void mousePressed(java.awt.event.MouseEvent e) {
            unitIconPanelmouseClicked(e);
        }

    }

    protected synchronized void unitIconPanelmouseClicked(MouseEvent e) {
        lastY = e.getYOnScreen();
        lastX = e.getXOnScreen();
    }

    public class unitIconPanelMouseMotionListener extends MouseMotionAdapter {

        
        @Override
        public void mouseDragged(java.awt.event.MouseEvent e) {
            
            if (iconType.equals("unit") && mode == 0 && theUnit.setupPanelUnitMode < 2 && !theUnit.pressedLong && inprocess == false) {
                if (theUnit.dataonline == false) {
                    theUnit.connectionUpper.setDataToSave0();
                }
                
                if(!theUnit.startDrag){
                    theUnit.startDrag = true;
                    theUnit.gridXbeforDrag = theUnit.gridX;
                    theUnit.gridYbeforDrag = theUnit.gridY;
                }

                unitIconPanelmouseDragged(e);
            }

            if (iconType.equals("group") && mode == 0 && theGroup.mode < 2 && !theGroup.pressedLong && inprocess == false) {
                unitIconPanelmouseDragged(e);
            }

            if (iconType.equals("speaker") && mode == 0 && theSpeaker.mode < 2 && !theSpeaker.pressedLong && inprocess == false) {
                unitIconPanelmouseDragged(e);
            }
        }
    }

    
    //<editor-fold defaultstate="collapsed" desc="Generated Code">
    private JPanel jPanelGainDelayReserve;

    //</editor-fold>

    private synchronized void unitIconPanelmouseDragged(MouseEvent e) {
        deltaX += lastX - e.getXOnScreen();
        deltaY += lastY - e.getYOnScreen();
        int UNIT = 0, GRP = 1, SPK = 2;
        if (Math.abs(deltaX) >= 18)
        {
            inprocess = true;
            // moveList holds the direction prefix followed by the tags to move ("G" = group, "S" = speaker),
            // each ended by ';'; a "halt" entry means one of the selected icons is blocked.
            String moveList = "";
            if (deltaX >= 18) {
                XtoLR = XTOL;
                deltaX = 18;
                moveList += "+X;";
            }
            if (deltaX <= -18) {
                XtoLR = XTOR;
                deltaX = -18;
                moveList += "-X;";
            }

            if (iconType.equals("unit"))
            {
                if (!theUnit.selectedUpperLeft && !theUnit.selectedLowerLeft && !theUnit.selectedUpperRight && !theUnit.selectedLowerRight) {
                     if (debug) System.out.println("SetupPanel 361 move single unit with tag "+theUnit.tag);

                    int mX = 0, mY = 0;
                    if (moveList.startsWith("+X;")) {
                        mX = 1;
                    } else if (moveList.startsWith("-X;")) {
                        mX = -1;
                    }
                    int newX = theUnit.gridX - deltaX / 18;
                    int newY = theUnit.gridY;
                    if (freeposition(newX, newY, theUnit.tag, 0, false, UNIT)) {
                        moveUnitOrGroup(mX, mY, theUnit.tag, UNIT);
                        haltX = 0;
                    } else {
                        haltX++;
                        // after repeated blocking, try to jump over the obstacle
                        if (haltX > 6) {
                            mX = mX * 20;
                            newX = theUnit.gridX - mX;
                            if (debug) {
                                System.out.println("SetupPanel 361 move single newX: " + newX);
                            }
                            if (freeposition(newX, newY, theUnit.tag, 0, false, UNIT)) {
                                moveUnitOrGroup(mX, mY, theUnit.tag, UNIT);
                                haltX = 0;
                            }
                        }
                    }
                } else {

                    for (int i = 0; i <= lastUnitTag; i++) {
                        if (unit[i] != null) {
                            if (unit[i].type > 0 && (unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)) {
                                int newX = unit[i].gridX - (deltaX / 18);
                                int newY = unit[i].gridY;
                                if( freeposition(newX, newY, i, 0, true, UNIT)) 
                                {
                                    moveList += i + ";";
                                    haltX=0;
                                    
                                }
                                else
                                {
                                   moveList += "halt;";
                                   haltX++;  
                                }
                            }
                        }
                    }
                    for (int i = 0; i <= lastGroupTag; i++) {
                        if (group[i] != null) {
                            if (group[i].selected) {
                                int newX = group[i].gridX - (deltaX / 18);
                                int newY = group[i].gridY;
                               if (freeposition(newX, newY, i, 0, true, GRP)) 
                                {
                                    moveList += "G"+i + ";";
                                    haltX=0;
                                    }
                                else
                                {
                                   moveList += "halt;";
                                   haltX++;  
                                }
                            }
                        }
                    }

                    for (int i = 0; i <= lastSpeakerTag; i++) {
                        if (speaker[i] != null) {
                            if (speaker[i].selected) {
                                int newX = speaker[i].gridX;
                                int newY = speaker[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, SPK)) 
                                {
                                    moveList += "S"+i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }
                            }
                        }
                    }

                    if (moveList.contains("halt")) {
                    } else {
                        int mX = 0, mY = 0;
                        if (moveList.startsWith("+X;")) {
                            mX = 1;
                        } else if (moveList.startsWith("-X;")) {
                            mX = -1;
                        }
                        int ugi;
                        int nextSemi;
                        moveList = moveList.substring(3);
                        while (moveList.length() > 0) {
                            nextSemi = moveList.indexOf(";");
                            if( moveList.startsWith("G")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("G", ""));
                            moveUnitOrGroup(mX, mY, ugi,GRP);
                            }
                            else if( moveList.startsWith("S")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("S", ""));
                            moveUnitOrGroup(mX, mY, ugi,SPK);
                             }
                            else
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi));
                            moveUnitOrGroup(mX, mY, ugi,UNIT);
                            }    
                            moveList = moveList.substring(nextSemi + 1);
                        }
                    }
                }

            }
            if (iconType.equals("group"))
            {
                if (theGroup.selected) {
                    for (int i = 0; i <= lastUnitTag; i++) {
                        if (unit[i] != null) {
                            if (unit[i].type > 0 && (unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)) {
                                int newX = unit[i].gridX - (deltaX / 18);
                                int newY = unit[i].gridY;
                                if (freeposition(newX, newY, i, 0, true, UNIT)) 
                                {
                                    moveList += i + ";";
                                    haltX=0;
                                    
                                }
                                else
                                {
                                   moveList += "halt;";
                                   haltX++;  
                                }

                            }
                        }
                    }
                    for (int i = 0; i <= lastGroupTag; i++) {
                        if (group[i] != null) {
                            if (group[i].selected) {
                                int newX = group[i].gridX - (deltaX / 18);
                                int newY = group[i].gridY;
                               if (freeposition(newX, newY, i, 0, true, GRP)) 
                                {
                                    moveList += "G"+i + ";";
                                    haltX=0;
                                    }
                                 else
                                {
                                   moveList += "halt;";
                                   haltX++;  
                                }

                            }
                        }
                    }
                    for (int i = 0; i <= lastSpeakerTag; i++) {
                        if (speaker[i] != null) {
                            if (speaker[i].selected) {
                                int newX = speaker[i].gridX;
                                int newY = speaker[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, SPK)) {
                                    moveList += "S"+i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }
                            }
                        }
                    }
                    if (moveList.contains("halt")) {
                    } else {
                        int mX = 0, mY = 0;
                        if (moveList.startsWith("+X;")) {
                            mX = 1;
                        } else if (moveList.startsWith("-X;")) {
                            mX = -1;
                        }
                        int ugi;
                        int nextSemi;
                        moveList = moveList.substring(3);
                        while (moveList.length() > 0) {
                            nextSemi = moveList.indexOf(";");
                            if( moveList.startsWith("G")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("G", ""));
                            moveUnitOrGroup(mX, mY, ugi,GRP);
                            }
                            else if( moveList.startsWith("S")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("S", ""));
                            moveUnitOrGroup(mX, mY, ugi,SPK);
                             }
                            else
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi));
                            moveUnitOrGroup(mX, mY, ugi,UNIT);
                            }    
                            moveList = moveList.substring(nextSemi + 1);
                        }
                           }

                } 
                else 
                {
                    int mX = 0, mY = 0;
                    if (moveList.startsWith("+X;")) {
                        mX = 1;
                    } else if (moveList.startsWith("-X;")) {
                        mX = -1;
                    }
                    int newX = theGroup.gridX - (deltaX / 18);
                    int newY = theGroup.gridY;
                    if (freeposition(newX, newY, theGroup.tag, 0, false, GRP)) {
                        moveUnitOrGroup(mX, mY, theGroup.tag, GRP);
                        haltX = 0;
                    } 
                    else {
                            haltX++;
                            if( haltX>6)
                            {
                             mX = mX * 20;
                             newX = theGroup.gridX - mX;
                             if (freeposition(newX, newY, theGroup.tag, 0, false, GRP))
                             { 
                              moveUnitOrGroup(mX, mY, theGroup.tag, GRP);
                              haltX=0;
                             }    
                            }
                        }
                    }
                }

            if (iconType.equals("speaker"))
            {
                if (theSpeaker.selected) {
                    for (int i = 0; i <= lastUnitTag; i++) {
                        if (unit[i] != null) {
                            if (unit[i].type > 0 && (unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)) {
                                int newX = unit[i].gridX - (deltaX / 18);
                                int newY = unit[i].gridY;
                                if (freeposition(newX, newY, i, 0, true, UNIT)) 
                                {
                                    moveList += i + ";";
                                    haltX=0;
                                    }
                                 else
                                {
                                   moveList += "halt;";
                                   haltX++;  
                                }

                            }
                        }
                    }
                    for (int i = 0; i <= lastGroupTag; i++) {
                        if (group[i] != null) {
                            if (group[i].selected) {
                                int newX = group[i].gridX - (deltaX / 18);
                                int newY = group[i].gridY;
                                if (freeposition(newX, newY, i, 0, true, GRP)) {
                                    moveList += "G"+i + ";";
                                    haltX=0;
                                    }
                                else
                                {
                                   moveList += "halt;";
                                   haltX++;  
                                }

                            }
                        }
                    }
                    for (int i = 0; i <= lastSpeakerTag; i++) {
                        if (speaker[i] != null) {
                            if (speaker[i].selected) {
                                int newX = speaker[i].gridX;
                                int newY = speaker[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, SPK)) {
                                    moveList += "S"+i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }
                            }
                        }
                    }
                    if (moveList.contains("halt")) {
                    } else {
                        int mX = 0, mY = 0;
                        if (moveList.startsWith("+X;")) {
                            mX = 1;
                        } else if (moveList.startsWith("-X;")) {
                            mX = -1;
                        }
                        int ugi;
                        int nextSemi;
                        moveList = moveList.substring(3);
                        while (moveList.length() > 0) {
                            nextSemi = moveList.indexOf(";");
                            if( moveList.startsWith("G")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("G", ""));
                            moveUnitOrGroup(mX, mY, ugi,GRP);
                            }
                            else if( moveList.startsWith("S")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("S", ""));
                            moveUnitOrGroup(mX, mY, ugi,SPK);
                             }
                            else
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi));
                            moveUnitOrGroup(mX, mY, ugi,UNIT);
                            }
                            moveList = moveList.substring(nextSemi + 1);
                        }
                      
                    }

                } 
                else
                {
                    int mX = 0, mY = 0;
                    if (moveList.startsWith("+X;")) {
                        mX = 1;
                    } else if (moveList.startsWith("-X;")) {
                        mX = -1;
                    }
                    int newX = theSpeaker.gridX - (deltaX / 18);
                    int newY = theSpeaker.gridY;
                    if (freeposition(newX, newY, theSpeaker.tag, 0, false, SPK)) {
                        moveUnitOrGroup(mX, mY, theSpeaker.tag, SPK);
                        haltX = 0;
                    } 
                     else {
                            haltX++;
                            if( haltX>6)
                            {
                             mX = mX * 20;
                             newX = theSpeaker.gridX - mX;
                             if (freeposition(newX, newY, theSpeaker.tag, 0, false, SPK))
                             { 
                              moveUnitOrGroup(mX, mY, theSpeaker.tag, SPK);
                              haltX=0;
                             }    
                            }
                        }
                    }
                }

            if (!movebyrobot) {
                deltaX = 0;
            }

        }
        if (Math.abs(deltaY) > 16)
        {
            inprocess = true;
            String moveList = "";
            if (deltaY > 15) {
                YtoUD = YTOU;
                deltaY = 15;
                moveList += "+Y;";
            }
            if (deltaY < -15) {
                YtoUD = YTOD;
                deltaY = -15;
                moveList += "-Y;";
            }

            if (iconType.equals("unit"))
            {
                if (!theUnit.selectedUpperLeft && !theUnit.selectedLowerLeft && !theUnit.selectedUpperRight && !theUnit.selectedLowerRight) {
                    int mX = 0, mY = 0;
                    if (moveList.startsWith("+Y;")) {
                        mY = 1;
                    } else if (moveList.startsWith("-Y;")) {
                        mY = -1;
                    }
                    int newX = theUnit.gridX;
                    int newY = theUnit.gridY - (deltaY / 15);
                    if (freeposition(newX, newY, theUnit.tag, 1, false, UNIT)) {
                        moveUnitOrGroup(mX, mY, theUnit.tag, UNIT);
                    }
                } 
                else {

                    for (int i = 0; i <= lastUnitTag; i++) {
                        if (unit[i] != null) {
                            if (unit[i].type > 0 && (unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)) {
                                int newX = unit[i].gridX;
                                int newY = unit[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, UNIT)) {
                                    moveList += i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }
                            }
                        }
                    }
                    for (int i = 0; i <= lastGroupTag; i++) {
                        if (group[i] != null) {
                            if (group[i].selected) {
                                int newX = group[i].gridX;
                                int newY = group[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, GRP)) {
                                    moveList += "G"+i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }

                            }

                        }
                    }
                    for (int i = 0; i <= lastSpeakerTag; i++) {
                        if (speaker[i] != null) {
                            if (speaker[i].selected) {
                                int newX = speaker[i].gridX;
                                int newY = speaker[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, SPK)) {
                                    moveList += "S"+i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }
                            }
                        }
                    }
                    if (moveList.contains("halt")) {
                    } else {
                        int mX = 0, mY = 0;
                        if (moveList.startsWith("+Y;")) {
                            mY = 1;
                        } else if (moveList.startsWith("-Y;")) {
                            mY = -1;
                        }
                        int ugi;
                        int nextSemi;
                        moveList = moveList.substring(3);
                        while (moveList.length() > 0) {
                            nextSemi = moveList.indexOf(";");
                            if( moveList.startsWith("G")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("G", ""));
                            moveUnitOrGroup(mX, mY, ugi,GRP);
                            }
                            else if( moveList.startsWith("S")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("S", ""));
                            moveUnitOrGroup(mX, mY, ugi,SPK);
                             }
                            else
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi));
                            moveUnitOrGroup(mX, mY, ugi,UNIT);
                            }
                            moveList = moveList.substring(nextSemi + 1);
                        }
                       
                    }
                }

            }
            if (iconType.equals("group"))
            {
                if (theGroup.selected) {
                    for (int i = 0; i <= lastUnitTag; i++) {
                        if (unit[i] != null) {
                            if (unit[i].type > 0 && (unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)) {
                                int newX = unit[i].gridX;
                                int newY = unit[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, UNIT)) {
                                    moveList += i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }

                            }
                        }
                    }

                    for (int i = 0; i <= lastGroupTag; i++) {
                        if (group[i] != null) {
                            if (group[i].selected) {
                                int newX = group[i].gridX;
                                int newY = group[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, GRP)) {
                                    moveList += "G"+i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }

                            }
                        }
                    }
                    for (int i = 0; i <= lastSpeakerTag; i++) {
                        if (speaker[i] != null) {
                            if (speaker[i].selected) {
                                int newX = speaker[i].gridX;
                                int newY = speaker[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, SPK)) {
                                    moveList += "S"+i + ";";
                                }
                                 else
                                {
                                    moveList += "halt;";
                                }
                           }
                        }
                    }

                    if (moveList.contains("halt")) {
                    } else {
                        int mX = 0, mY = 0;
                        if (moveList.startsWith("+Y;")) {
                            mY = 1;
                        } else if (moveList.startsWith("-Y;")) {
                            mY = -1;
                        }
                        int ugi;
                        int nextSemi;
                        moveList = moveList.substring(3);
                        while (moveList.length() > 0) {
                            nextSemi = moveList.indexOf(";");
                            if( moveList.startsWith("G")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("G", ""));
                            moveUnitOrGroup(mX, mY, ugi,GRP);
                            }
                            else if( moveList.startsWith("S")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("S", ""));
                            moveUnitOrGroup(mX, mY, ugi,SPK);
                             }
                            else
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi));
                            moveUnitOrGroup(mX, mY, ugi,UNIT);
                            }
                            moveList = moveList.substring(nextSemi + 1);
                        }
                    }

                } else
                {
                    int mX = 0, mY = 0;
                    if (moveList.startsWith("+Y;")) {
                        mY = 1;
                    } else if (moveList.startsWith("-Y;")) {
                        mY = -1;
                    }
                    int newX = theGroup.gridX;
                    int newY = theGroup.gridY - (deltaY / 15);
                    if (freeposition(newX, newY, theGroup.tag, 1, false, GRP)) {
                        moveUnitOrGroup(mX, mY, theGroup.tag, GRP);
                    }
                }

            }
            if (iconType.equals("speaker"))
            {
                if (theSpeaker.selected) {
                    for (int i = 0; i <= lastUnitTag; i++) {
                        if (unit[i] != null) {
                            if (unit[i].type > 0 && (unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)) {
                                int newX = unit[i].gridX;
                                int newY = unit[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, UNIT)) {
                                    moveList += i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }

                            }
                        }
                    }
                    for (int i = 0; i <= lastGroupTag; i++) {
                        if (group[i] != null) {
                            if (group[i].selected) {
                                int newX = group[i].gridX;
                                int newY = group[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, GRP)) {
                                    moveList += "G"+i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }

                            }
                        }
                    }
                    for (int i = 0; i <= lastSpeakerTag; i++) {
                        if (speaker[i] != null) {
                            if (speaker[i].selected) {
                                int newX = speaker[i].gridX;
                                int newY = speaker[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, SPK)) {
                                    moveList += "S"+i + ";";
                                }
                                 else
                                {
                                    moveList += "halt;";
                                }
                            }
                        }
                    }
                    if (moveList.contains("halt")) {
                    } else {
                        int mX = 0, mY = 0;
                        if (moveList.startsWith("+Y;")) {
                            mY = 1;
                        } else if (moveList.startsWith("-Y;")) {
                            mY = -1;
                        }
                        int ugi;
                        int nextSemi;
                        moveList = moveList.substring(3);
                        while (moveList.length() > 0) {
                            nextSemi = moveList.indexOf(";");
                            if( moveList.startsWith("G")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("G", ""));
                            moveUnitOrGroup(mX, mY, ugi,GRP);
                            }
                            else if( moveList.startsWith("S")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("S", ""));
                            moveUnitOrGroup(mX, mY, ugi,SPK);
                             }
                            else
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi));
                            moveUnitOrGroup(mX, mY, ugi,UNIT);
                            }
                            moveList = moveList.substring(nextSemi + 1);
                        }
                    }

                } else
                {
                    int mX = 0, mY = 0;
                    if (moveList.startsWith("+Y;")) {
                        mY = 1;
                    } else if (moveList.startsWith("-Y;")) {
                        mY = -1;
                    }
                    int newX = theSpeaker.gridX;
                    int newY = theSpeaker.gridY - (deltaY / 15);
                    if (freeposition(newX, newY, theSpeaker.tag, 1, false, SPK)) {
                        moveUnitOrGroup(mX, mY, theSpeaker.tag, SPK);
                    }
                }
            }

            if (!movebyrobot) {
                deltaY = 0;
            }
        }
        
        if (!movebyrobot) {
            lastY = e.getYOnScreen();
        }

        if (!movebyrobot) {
            lastX = e.getXOnScreen();
        }
        
        if( iconType.equals("unit")) theUnit.hasMoved = true;
        if( iconType.equals("group")) theGroup.haseMoved = true;
        if( iconType.equals("speaker")) theSpeaker.haseMoved = true;
        
        fillUpGrid();
    }

    //---------------------------------------------------------------
    // ........................... grid Utilities ...................
    //---------------------------------------------------------------
      private void moveUnitOrGroup(int newX, int newY, int tag, int unitOrgroup) {
        // unitOrgroup == UNIT 0, == GRP 1, == 'SPK' 1, 
        int i=0, UNIT = 0, GRP =  1, SPK = 1;
        if (unitOrgroup == UNIT){
            for (int n=0; n<=this.lastUnitTag; n++){
                if (this.unit[n] != null && this.unit[n].type > 0){
                    if (this.unit[n].tag == tag){
                        i=n;
                        n=1000;
                    }
                }
            }
            if (this.unit[i] != null && this.unit[i].type > 0){
                this.unit[i].gridX = this.unit[i].gridX-newX;
                this.unit[i].gridY = this.unit[i].gridY-newY;
                this.unit[i].setLocation(this.unit[i].gridX*18,this.unit[i].gridY*15);
            }
        }
        else if (unitOrgroup == GRP){
            for (int n=0; n<=this.lastGroupTag; n++){
                if (this.group[n] != null){
                    if (this.group[n].tag == tag){
                        i=n;
                        n=1000;
                    }
                }
            }
            if (this.group[i] != null){
                this.group[i].gridX = this.group[i].gridX-newX;
                this.group[i].gridY = this.group[i].gridY-newY;
                this.group[i].setLocation(this.group[i].gridX*18,this.group[i].gridY*15);
            }
        }
        else { //Speaker
            for (int n=0; n<=this.lastSpeakerTag; n++){
                if (this.speaker[n] != null){
                    if (this.speaker[n].tag == tag){
                        i=n;
                        n=1000;
                    }
                }
            }
            if (this.speaker[i] != null){
                this.speaker[i].gridX = this.speaker[i].gridX-newX;
                this.speaker[i].gridY = this.speaker[i].gridY-newY;
                this.speaker[i].setLocation(this.speaker[i].gridX*18,this.speaker[i].gridY*15);
            }
        }
        if (iconType.equals("unit")){
          this.movebyrobot = true;
          this.deltaX = 0;
          this.deltaY = 0;
          this.lastY = this.theUnit.getLocationOnScreen().y+15;
          this.lastX = this.theUnit.getLocationOnScreen().x+100;
          this.robot.mouseMove(this.theUnit.getLocationOnScreen().x+100,this.theUnit.getLocationOnScreen().y+15);
        }
        else if (iconType.equals("group")){
          this.movebyrobot = true;
          this.deltaX = 0;
          this.deltaY = 0;
          this.lastY = this.theGroup.getLocationOnScreen().y+15;
          this.lastX = this.theGroup.getLocationOnScreen().x+100;
          this.robot.mouseMove(this.theGroup.getLocationOnScreen().x+100,this.theGroup.getLocationOnScreen().y+15);
        }
        else {
          this.movebyrobot = true;
          this.deltaX = 0;
          this.deltaY = 0;
          this.lastY = this.theSpeaker.getLocationOnScreen().y+15;
          this.lastX = this.theSpeaker.getLocationOnScreen().x+100;
          this.robot.mouseMove(this.theSpeaker.getLocationOnScreen().x+100,this.theSpeaker.getLocationOnScreen().y+15);
        }
    }

    //---------------------------------------------------------------
    //---------------------------------------------------------------
    public synchronized void fillUpGrid() {
        this.clearGrid();
        for (int i=0; i<=this.lastUnitTag; i++){
            if (this.unit[i] != null && this.unit[i].type > 0){
               for (int y=0; y<Ui.unitHight/15; y++){
                   for (int x=0; x<10; x++){
                       if (this.unit[i].gridX+x >=0 &&  this.unit[i].gridY+y >=0){
                           grid[this.unit[i].gridX+x][this.unit[i].gridY+y] = this.unit[i].tag;
                       }
                       else {
                            System.out.println("SetupPanel 291 fillUpGrid x or y out:"+this.unit[i].gridX+x+"StopMove!");
                       }
                   }
               }
            }
        }
        for (int i=0; i<=this.lastGroupTag; i++){
            if (this.group[i] != null){
               for (int y=0; y< Ui.groupHight/15; y++){
                   for (int x=0; x<10; x++){
                       if (this.group[i].gridX+x >=0 &&  this.group[i].gridY+y >=0){
                          grid[this.group[i].gridX+x][this.group[i].gridY+y] = groupTagGridAdd + this.group[i].tag;
                       }
                       else {
                            System.out.println("SetupPanel 291 fillUpGrid x or y out:"+this.group[i].gridX+x+" StopMove!");
                       }
                   }
               }
            }
        }
        for (int i=0; i<=this.lastSpeakerTag; i++){
            if (this.speaker[i] != null){
               for (int y=0; y< Ui.speakerHight/15; y++){
                   for (int x=0; x<10; x++){
                       if (this.speaker[i].gridX+x >=0 &&  this.speaker[i].gridY+y >=0){
                          grid[this.speaker[i].gridX+x][this.speaker[i].gridY+y] = speakerTagGridAdd + this.speaker[i].tag;
                       }
                       else {
                            System.out.println("SetupPanel 291 fillUpGrid x or y out:"+this.speaker[i].gridX+x+" StopMove!");
                       }
                   }
               }
            }
        }
        inprocess = false;
    }

    public void clearGrid_(){
        clearGrid();
    }

    private void clearGrid(){
        if (debug){
            System.out.println("SetupPanel 285 Clear Grid");
        }
        for (int y=0; y<90; y++){
            for (int x=0; x<xSpace+12; x++){
                grid[x][y] = 1000;
            }
        }
    }

    public synchronized void tagsToRemoveFromGrid(int tagToRemove){
        for (int y=0; y<90; y++){
            for (int x=0; x<xSpace+12; x++){
                if (grid[x][y] == tagToRemove){
                    grid[x][y] = 1000;
                    if (debug){
                        System.out.println("SetupPanel 742 Clear tag: "+tagToRemove+" from Grid");
                    }
                }

            }
        }
    }

    public synchronized int findNextFreeRow(int rowsNeede){
        boolean isfree = false;
        int xf = 0, yf = 1000;
        int row = 0;
        for (int y=0; y<90; y++){
            for (int x=0; x<xSpace+12; x++){
                if (grid[x][y] != 1000){
                    x = 1000;
                }
                xf = x;
            }
            if (xf == xSpace+12-1){
                if (row == 0){
                    yf = y;
                }
                row ++;
                if (debug){
                    System.out.println("SetupPanel 766 found free rownr:"+row+" @yf:"+yf);
                }
            }
            else{
                row = 0;
                yf = 1000;
            }
            if (row == rowsNeede){
                y = 1000;
            }

        }
        return yf;
    }



    private synchronized boolean freeposition(int newX, int newY, int ui, int xy, boolean fromselected, int uOrG){
        int i;
        boolean ret = true;
        int ysize = Ui.unitHight/15;
        if (uOrG == 1){
            ysize = 2;
            ui = groupTagGridAdd + ui;
        }
        if (uOrG == 2){
            ysize = 2;
            ui = speakerTagGridAdd + ui;
        }
        if (newX < 0 || newY < 0 || newX > xSpace || newY > 80 ){
           return false;
        }
        if (xy == 0){
            for (int y=0; y<ysize; y++){
                for (int x=0; x<10; x++){
                    i = grid[newX+x][newY+y];
                    if (i != 1000 && XtoLR == XTOL && i != ui ){
                        if (i >=  this.speakerTagGridAdd){
                            if ( ! this.speaker[i-this.speakerTagGridAdd].selected){
                                ret = false;
                            }
                            else if ( ! fromselected){
                                ret = false;
                            }
                        }
                        else if (i >=  this.groupTagGridAdd){
                            if ( ! this.group[i-this.groupTagGridAdd].selected){
                                ret = false;
                            }
                            else if ( ! fromselected){
                                ret = false;
                            }
                        }
                        else if (i < this.groupTagGridAdd){
                            if (this.unit[i] != null){
                                if (this.unit[i].type > 0){
                                    if (!(unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)){
                                        ret = false;
                                    }
                                    else if ( ! fromselected){
                                        ret = false;
                                    }
                                }
                            }
                        }
                    }
                    i = grid[ newX+9-x ][ newY + y];
                    if (i != 1000 && XtoLR == XTOR && i != ui){
                        if (i >=  this.speakerTagGridAdd){
                            if ( ! this.speaker[i-this.speakerTagGridAdd].selected){
                                ret = false;
                            }
                            else if ( ! fromselected){
                                ret = false;
                            }
                        }
                        else if (i >=  this.groupTagGridAdd){
                            if ( ! this.group[i -this.groupTagGridAdd].selected){
                                ret = false;
                            }
                            else if ( ! fromselected){
                                ret = false;
                            }
                        }
                        else if (i < this.groupTagGridAdd){
                            if (this.unit[i] != null){
                                if (this.unit[i].type > 0){
                                    if (!(unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)){
                                        ret = false;
                                    }
                                    else if ( ! fromselected){
                                        ret = false;
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
        else if (xy == 1){
            for (int x=0; x<10; x++){
                for (int y=0; y<ysize; y++){
                    i = grid[ newX + x ][ newY + y];
                    if (i != 1000 && YtoUD == YTOU &&  i != ui){
                        if (i >=  this.speakerTagGridAdd){
                           if ( ! this.speaker[i-this.speakerTagGridAdd].selected){
                               ret = false;
                           }
                           else if ( ! fromselected){
                               ret = false;
                           }
                        }
                        else if (i >=  this.groupTagGridAdd){
                            if ( ! this.group[i-this.groupTagGridAdd].selected){
                                ret = false;
                            }
                            else if ( ! fromselected){
                                ret = false;
                            }
                        }
                        else if (i < this.groupTagGridAdd){
                            if (this.unit[i] != null){
                                if (this.unit[i].type > 0){
                                    if (!(unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)){
                                        ret = false;
                                    }
                                    else if ( ! fromselected){
                                        ret = false;
                                    }
                                }
                            }
                        }
                    }
                    i = grid[ newX + x ][ newY + (ysize-1-y)];
                    if (i != 1000 && YtoUD == YTOD &&  i != ui){
                        if (i >=  this.speakerTagGridAdd){
                           if ( ! this.speaker[i-this.speakerTagGridAdd].selected){
                               ret = false;
                           }
                           else if ( ! fromselected){
                               ret = false;
                           }
                        }
                        else if (i >=  this.groupTagGridAdd){
                            if ( ! this.group[i-this.groupTagGridAdd].selected){
                                ret = false;
                            }
                            else if ( ! fromselected){
                                ret = false;
                            }
                        }
                        else if (i < this.groupTagGridAdd){
                            if (this.unit[i] != null){
                                if (this.unit[i].type > 0){
                                    if (!(unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)){
                                        ret = false;
                                    }
                                    else if ( ! fromselected){
                                        ret = false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }


    //===============================  GRID FINISHED ============================================
    //===============================  GRID FINISHED ============================================
    public int[] nextFreeUnit(){
        int ySpace = this.getHeight();
        ySpace = ySpace/15 - 10; // panel height in grid rows of 15 px, minus 10
        int XY[] = new int[2];
        XY[0] = 1000;
        XY[1] = 1000;
        for (int x=0; x<xSpace; x++){
            for (int y=0; y<ySpace; y++){
                if (checkAddPositionUnitFree(x,y,Ui.unitWidth/15)){
                    XY[0] = x;
                    XY[1] = y;
                    y=1000;
                    x=1000;
                }
            }
        }
        return XY;
    }

    private boolean checkAddPositionUnitFree(int x, int y, int size){
        boolean ret = true;
        for (int y1=0; y1<size; y1++){
            for (int x1=0; x1<10; x1++){
               if (grid[x+x1][y+y1] !=1000 ){
                    ret = false;
                    x=11;
                    y=5;
               }
            }
        }
        return ret;
    }

    public int[] nextFreeGroup(int UGheight){
        int w = this.getWidth();
        if (w >954) {
            xSpaceAddGroup = 77;
        }
        else {
            xSpaceAddGroup = 41;
        }
        xSpaceAddGroup = w/18 - 10;
        int XY[] = new int[2];
        XY[0] = 1000;
        XY[1] = 1000;
        for (int y=0; y<150; y++){
            for (int x=0; x<xSpaceAddGroup; x++){
                 if (checkAddPositionUnitFree(x,y,Ui.groupHight/15)){
                    XY[0] = x;
                    XY[1] = y;
                    y=1000;
                    x=1000;
                }
            }
        }
        return XY;
    }

    public void setSelectedUnit(int tag){
        this.theUnit = unit[tag];
        iconType = "unit";
    }

    public void setSelectedGroup(int tag){
        this.theGroup = group[tag];
        this.iconType = "group";
    }

    public void setSelectedSpeaker(int tag){
        this.theSpeaker = speaker[tag];
        this.iconType = "speaker";
    }


    public void setLabelUnitType(int forceType){
        if (forceType > 0) preselectedUnit = forceType;
        if (preselectedUnit == 1) jLabelType1.setText("LINUSCON");
        if (preselectedUnit == 2) jLabelType1.setText("LINUS10");
        if (preselectedUnit == 3) jLabelType1.setText("LINUS14");
        if (preselectedUnit == 6) jLabelType1.setText("LINUS5");
        if (preselectedUnit == 8) jLabelType1.setText("LINUS5C");
        if (preselectedUnit == 9) jLabelType1.setText("LINUS10C");
        if (preselectedUnit == 7) jLabelType1.setText("LinusDyn");
        if (preselectedUnit == 4) jLabelType1.setText("HEIMDALL-D3");
        if (preselectedUnit == 5) jLabelType1.setText("PAX-D3");
    }




    //---------------------------------------------------
    // ------------------ connect units --------------------------
    public void makeConnection(){
    if (debug){
        System.out.println("SetupPanel 715 makeConnection lastUnitTag "+this.lastUnitTag);
    }
   
    String timeStamp = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(Calendar.getInstance().getTime());
    Ui.ipaSelectDialog.setTitle("Linus Live Connections, time: "+ timeStamp);

        if (lastUnitTag < 0){  // make connection =========================
            if (Ui.usercode >= 4){
                Ui.ipaSelectDialogHight = (Ui.maxscannTriple3*5*30+10+20+55); 
                Ui.ipaSelectDialog.setBounds(this.getLocationOnScreen().x,this.getLocationOnScreen().y,Ui.ipaSelectDialogWidth , Ui.ipaSelectDialogHight);
                Ui.ipaSelectDialog.setButtonOSXPosition();
            }
            else if (Ui.operatingSystem == 0){
                Ui.ipaSelectDialogHight = (Ui.maxscannTriple3*5*30+10+20+55); 
                Ui.ipaSelectDialog.setBounds(this.getLocationOnScreen().x,this.getLocationOnScreen().y,Ui.ipaSelectDialogWidth , Ui.ipaSelectDialogHight);                
                Ui.ipaSelectDialog.setButtonOSXPosition();
            }
            else {
                Ui.ipaSelectDialogHight = (Ui.maxscannTriple3*5*30+10+20+55); 
                Ui.ipaSelectDialog.setBounds(this.getLocationOnScreen().x,this.getLocationOnScreen().y,Ui.ipaSelectDialogWidth , Ui.ipaSelectDialogHight);                
                Ui.ipaSelectDialog.setButtonWinPosition();
            }            
            IPASelectDialog.unitsFound = 0;
            IPASelectDialog.unitsLibErrFound = 0;
            IPASelectDialog.unitsConErrFound = 0;
            ipaSelectDialogDidRunAllready = true;
            UDPServer.requestAmps = false;
            Ui.ipaSelectDialog.addButtons();
            Ui.ipaSelectDialog.findUnits();
            Ui.ipaSelectDialog.setVisible(true);
            if (Ui.ipaSelectDialog.getReturnStatus() == 0){
                 Ui.setjLabelConnectOffline();
                 if (Ui.usercode >= 4){
                    Ui.setUiButtonConnect();
                 }
                 Ui.ipaSelectDialog.hideButtons();
                 IPASelectDialog.unitsFound = 0;
                 if (Ui.restartUpdserver){
                    UDPServer.requestAmps = true;
                 }
            }
            else if (Ui.ipaSelectDialog.restore){
                 Ui.setjLabelConnectOnline();
                 if (Ui.usercode >= 4){
                    Ui.setUiButtonGoOffline();
                 }
                 if (Ui.restartUpdserver){
                    UDPServer.requestAmps = true;
                 }
            }
            else {
                Ui.editActionHandler.allEnabled(false);
                (new ClearUnitsJustAdd()).start();
            }
        }
        else {
             UDPServer.requestAmps = false;
             Ui.editActionHandler.connect = false; // until connectUnitsOffline ends (allEnabled): Connect again starts no second one
             ipaSelectInfoWait();
             (new connectUnitsOffline()).start();
        }
    }



   class ClearUnitsJustAdd extends Thread{
      @Override
      public synchronized void run(){
           System.out.println("SetupPanel 1308 clear data in units....");
           for (int i=0; i<=lastUnitTag; i++){
                if (Ui.setupPanel.unit[i] != null && Ui.setupPanel.unit[i].type > 0){
                    Ui.setupPanel.unit[i].copyingSnapshotUpper = true;
                    Ui.setupPanel.unit[i].copyingSnapshotLower = true;
                    Ui.setupPanel.unit[i].clearAllGroupData(false);
                }
           }
           while(unitsThatAreWaitingForCopySnapshot() > 0 ){
               try {
                   this.wait(10);
               } catch (InterruptedException ex) {
                   Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
               }
           }
           // clear all units from data: 
           Ui.uploadRunning = true;
           int muteAll = 1;
           removeAllGroupsAndGroupParamtersFromAllUnits(muteAll);
           while(Ui.uploadRunning ){
               try {
                   this.wait(50);
               } catch (InterruptedException ex) {
                   Logger.getLogger(IPASelectDialog.class.getName()).log(Level.SEVERE, null, ex);
               }
          }
          setAllUnitsNames();
          try {
                   this.wait(500);
          } catch (InterruptedException ex) {
                   Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
          }
          for (int i=0; i<=lastUnitTag; i++){
                if (Ui.setupPanel.unit[i] != null && Ui.setupPanel.unit[i].type > 0){
                    Ui.setupPanel.unit[i].copyingSnapshotUpper = true;
                    Ui.setupPanel.unit[i].copyUnitDataToSnapShotCopy("upper","SetupPanel 1458 ClearUnitsJustAdd");
                    if (Ui.setupPanel.unit[i].type == 2){
                        Ui.setupPanel.unit[i].copyingSnapshotLower = true;
                        Ui.setupPanel.unit[i].copyUnitDataToSnapShotCopy("lower","SetupPanel 1461 ClearUnitsJustAdd");
                    }
                }
          }
          while(unitsThatAreWaitingForCopySnapshot() > 0 ){
               try {
                   this.wait(10);
                          System.out.println("SetupPanel 1325 Copy data wait....");
               } catch (InterruptedException ex) {
                   Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
               }
          }
          setAllUnitsConnectionHasDataToSave( 2,"SetupPanel 1455 ClearUnitsJustAdd save for first time");
           
          group[0].setSystemView();
          Ui.setjLabelConnectOnline();
          if (Ui.usercode >= 4){
                    Ui.setUiButtonGoOffline();
          }
          if (Ui.restartUpdserver){
                    UDPServer.requestAmps = true;
          }
          checkIfDataOnlineAreInSyncWithPCData();
          setStartView();
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                Ui.editActionHandler.allEnabled(true);
            }
            });
      }
   }

    boolean ipaSelectDialogDidRunAllready = false;

    class connectUnitsOffline extends Thread {
        
    
        public synchronized void run() {
            if (Ui.useNewScann) {
                Ui.ipaSelectDialog.addButtons();
            }
            // add some critical data to copySnapshot
          
            for (int i = 0; i <= lastUnitTag; i++) {
                if (Ui.setupPanel.unit[i] != null && Ui.setupPanel.unit[i].type > 0) {
                    Ui.setupPanel.unit[i].copyingSnapshotUpper = true;
                    Ui.setupPanel.unit[i].copyUnitDataToSnapShotCopy("upper", "SetupPanel 1507 connectUnitsOffline");
                    if (Ui.setupPanel.unit[i].type == 2) {
                        Ui.setupPanel.unit[i].copyingSnapshotLower = true;
                        Ui.setupPanel.unit[i].copyUnitDataToSnapShotCopy("lower", "SetupPanel 1507 connectUnitsOffline");
                    }
                }
            }

            //wait for copy completed
            while (unitsThatAreWaitingForCopySnapshot() > 0) {
                try {
                    wait(10);
                    System.out.println("SetupPanel 1325 Copy data wait....");
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // clear the group data of all units
            for (int i = 0; i <= lastUnitTag; i++) {
                if (Ui.setupPanel.unit[i] != null && Ui.setupPanel.unit[i].type > 0) {
                    Ui.setupPanel.unit[i].copyingSnapshotUpper = true;
                    Ui.setupPanel.unit[i].copyingSnapshotLower = true;
                    Ui.setupPanel.unit[i].clearAllGroupData(false);

                }
            }

 
            // Wait for all Data are available!
            while (unitsThatAreWaitingForCopySnapshot() > 0) {
                try {
                    wait(10);
                    System.out.println("SetupPanel 1345 Copy data wait....");
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            
        
            // last states of all Modules are in copySnapshot (end)
            //Create online Modules or reopen connection to Modules
            for (int i = 0; i <= lastUnitTag; i++) {
                if (Ui.setupPanel.unit[i] != null && Ui.setupPanel.unit[i].type > 0) {
                  
                        try {
                            wait(50);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    if (Ui.useNewScann) {
                        System.out.println("SetupPanel 1112 try to makeConnectionFromFilledSetupspace "+i);
                       
                        
                        Ui.setupPanel.unit[i].initAfterAllDataReadInUpperMustFinish = true;
                        Ui.setupPanel.unit[i].makeConnectionFromFilledSetupspace();
                        isOnline = true;
                    } else {
                        System.out.println("SetupPanel 1116 try to openConnection "+i);
                        Ui.setupPanel.unit[i].openConnection();
                        isOnline = true;
                    }
                    try {
                            wait(Ui.connectSpeed);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
            
            
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                Ui.setjLabelConnectOnline();                
                if (Ui.usercode >= 4) {  Ui.setUiButtonGoOffline(); }
            }
        });  
            
            
            if (Ui.useNewScann) { 
                boolean keepWaitingForUnitsToConnect = true;
                int unitsToConnect = 0;
                int w = 0;
                while (keepWaitingForUnitsToConnect) {
                    try {
                            wait(200);
                            w++;
                            Ui.ipaSelectInfoWaitDialog.setProgress(w*3);
                    } catch (InterruptedException ex) {
                            Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }                    
                    keepWaitingForUnitsToConnect = false;
                    for (int i = 0; i <= lastUnitTag; i++) {
                        if (unit[i] != null && unit[i].type > 0) {
                            if (unit[i].type == 2) {
                                if (unit[i].connectionUpper.startCommunication_hold_C3_Con_runcounter < 8) {
                                    keepWaitingForUnitsToConnect = true;
                                }
                                if (unit[i].connectionLower.startCommunication_hold_C3_Con_runcounter < 8) {
                                    keepWaitingForUnitsToConnect = true;
                                }
                            } else {
                                if (unit[i].connectionUpper.startCommunication_hold_C3_Con_runcounter < 8) {
                                    keepWaitingForUnitsToConnect = true;
                                }
                            }
                            if (keepWaitingForUnitsToConnect) {
                                i = lastUnitTag + 1;
                            }
                        }
                    }
                    // stop waiting after 30 rounds
                    if (w==30) {
                        keepWaitingForUnitsToConnect=false;
                    }
                            
                }
            }
            
            
            // get Firmware Info   
            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] != null && unit[i].type > 0) {
                    if (unit[i].type == 2) {
                        unit[i].firmwareDatumUpper = unit[i].connectionUpper.getFW_DATUM();
                        unit[i].firmwareDatumLower = unit[i].connectionLower.getFW_DATUM();
                    } else {
                        unit[i].firmwareDatumUpper = unit[i].connectionUpper.getFW_DATUM();
                    }
                }
            }   
            
        
            //first Savetoflash
            setAllUnitsConnectionHasDataToSave(2,"SetupPanel 1608 connectUnitsOffline save for first time");
        
        
            
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
               
                Ui.setjLabelConnectOnline();
                
                if (Ui.usercode >= 4) {  Ui.setUiButtonGoOffline(); } 
            }
        });   
            
            Ui.ipaSelectInfoWaitDialog.setProgress(100);
            try {
                        wait(500);
            } catch (InterruptedException ex) {
                        Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
            }
            Ui.ipaSelectInfoWaitDialog.setVisible(false);
            
            int countUnitsOnline = 0;
            int unitsInSetupSpace = 0;

            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] != null && unit[i].type > 0) {
                    unitsInSetupSpace++;
                    if (unit[i].dataonline) {
                        countUnitsOnline++;
                        
                    } 
                }
            }
      

          // die Synchronisation von PCData und UnitData ist wichtig.
            System.out.println("SetupPanel 1420 check sync now.................................."+countUnitsOnline);
            
            checkIfDataOnlineAreInSyncWithPCData();

           // apply startview to all modules
            setStartView();  
            
            
           SwingUtilities.invokeLater(new Runnable() {
                public void run() {

                     
                     Ui.editActionHandler.allEnabled(true);  
                   
                }
           });   
        
           if (Ui.restartUpdserver) {
               UDPServer.requestAmps = true;
           }
          
            if (countUnitsOnline==0) {
                     Ui.checkIfOperationOk("","No Module found!", "LINUS Live will go offline", true, "No Module found", 3, "", "");
                     setAllUnitsConnectionHasDataToSave(0,"SetupPanel 1608 connectUnitsOffline stopp counting because no module was found");  
                     terminateConnectionOfAllUnits();
            }
            if (Ui.useNewScann) {
                Ui.ipaSelectDialog.hideButtons(); // the modules reported into its labels; the next scan lays new ones
            }
  
            
            
        }
    }
    private  synchronized int unitsThatAreWaitingForCopySnapshot() {
        int unitsWaiting = 0;
        for (int i = 0; i <= lastUnitTag; i++) {
            if (Ui.setupPanel.unit[i] != null && Ui.setupPanel.unit[i].type > 0) {
                if (Ui.setupPanel.unit[i].copyingSnapshotUpper) { unitsWaiting++; }
                if (Ui.setupPanel.unit[i].copyingSnapshotLower) { unitsWaiting++; }
            }
        }
        return unitsWaiting;
    }
   
    private void ipaSelectInfoWait() {                              

                Ui.ipaSelectInfoWaitDialog.setProgress(0);
                Ui.ipaSelectInfoWaitDialog.setLocationRelativeTo(Ui.setupPanel);
                Ui.ipaSelectInfoWaitDialog.setVisible(true);

    }                                      

        
    private synchronized boolean allUnitDidSaveForTheFirstTime() {
        boolean r = true;
        for (int i = 0; i <= Ui.setupPanel.lastUnitTag; i++) {
            if (Ui.setupPanel.unit[i] != null && Ui.setupPanel.unit[i].type > 0) {
                if (Ui.setupPanel.unit[i].connectionUpper.dataToSaveFirstTime) {
                    r = false;  i = 1000;
                }
                if ((i<1000) && (Ui.setupPanel.unit[i].type == 2)) {
                    if (Ui.setupPanel.unit[i].connectionLower.dataToSaveFirstTime) {
                        r = false; i = 1000;
                    }
                }

            }
        }
        return r;
    }    
    public synchronized void removeAllUnitsAndConnections() {
        for (int i = 0; i < unit.length; i++) {
            if (unit[i] != null) {
                unit[i].connectionUpper.connetionIsGoingBeTerminated = true;
                unit[i].connectionUpper.startTerminationThread();

                unit[i].connectionLower.connetionIsGoingBeTerminated = true;
                unit[i].connectionLower.startTerminationThread();

                unit[i] = null;
            }
        }
    }
    
    public synchronized void removeAllUnitsNotOnine() {
        for (int i = 0; i < unit.length; i++) {
            if (unit[i] != null) {
                if (unit[i].type == 0) {
                    unit[i].connectionUpper.connetionIsGoingBeTerminated = true;
                    unit[i].connectionUpper.startTerminationThread();

                    unit[i].connectionLower.connetionIsGoingBeTerminated = true;
                    unit[i].connectionLower.startTerminationThread();
                    unit[i] = null;
                }
            }
        }
    }        
    public void terminateConnectionOfAllUnits() {
        new _terminateConnectionOfAllUnits().start();
    }
    
    class _terminateConnectionOfAllUnits extends Thread {
        
        public void run() {
            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] != null && unit[i].type > 0) {
                    unit[i].terminateConnection();
                    System.out.println("SetupPanel 1275 terminate connection"+unit[i].IPUpper);
                }
            }
            new WaitForUnitsToGoOffline().start();
            
            isOnline = false;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                   
                    Ui.setjLabelConnectOffline();
                }
            }); 
            setStartView();
        }
        
    }
    
     class WaitForUnitsToGoOffline extends Thread {
        public synchronized void run() {
            boolean ison=true;
            int w=0;
            while (ison==true) {
                w++;
                try {
                    wait(20);
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
                int unitsOnline=0;
                for (int i = 0; i <= lastUnitTag; i++) {
                    if (unit[i] != null && unit[i].type > 0) {
                        if (unit[i].connectionUpper.dataOnline || !unit[i].connectionUpper.hold_C3_ConDidEnd) {
                            unitsOnline++;
                        }
                        if (unit[i].type==2) {
                            if (unit[i].connectionLower.dataOnline || !unit[i].connectionLower.hold_C3_ConDidEnd) {
                                unitsOnline++;
                            }
                        }

                    }
                    if (unitsOnline>0) {
                        i=lastUnitTag+1;
                    } else {
                        ison=false;                        
                    }
                } 
                if (w==300) {
                    // after 300 rounds force Connection close
                    ison=false;
                    for (int i = 0; i <= lastUnitTag; i++) {
                        if (unit[i] != null && unit[i].type > 0) {
                            unit[i].connectionUpper.dataOnline=false;
                            if (unit[i].type==2) {
                                unit[i].connectionLower.dataOnline=false;
                            }
                        }
                    }
                    
                }
            }
            try {
                wait(100);
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
            }
            new SetUnitsConnectionLabelOffline().start();
           
        }
     }    
    class SetUnitsConnectionLabelOffline extends Thread {
        public synchronized void run() {
            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] != null && unit[i].type > 0) {
                    Ui.setupPanel.unit[i].setConnectionLabelOffline(3);
                }
            }
            repaint();
        }
    }  
    
    public synchronized void setAllUnitsConnectionHasDataToSave(int enable,String Caller) {
        boolean e=false;
        if (enable==0) { e=false; }
        if (enable==1) { e=true; }
        if (enable==2) { e=true; }
       
        for (int i = 0; i <= lastUnitTag; i++) {
            if (Ui.setupPanel.unit[i] != null && unit[i].type > 0) {
                
                // this is the first connection
                if (enable==2) { Ui.setupPanel.unit[i].setConnectionHasDataToSaveFirstTime(true);  }
                Ui.setupPanel.unit[i].setConnectionHasDataToSave(e);
            }
        }
    }
    public synchronized void refresh(int i) {
        try {
            wait(1);
            if (i<=lastUnitTag) {
                if (Ui.setupPanel.unit[i] != null && unit[i].type > 0) {
                    Ui.setupPanel.unit[i].setViewMode("SetupPanel 1161 refresh");
                    Ui.setupPanel.unit[i].revalidate();
                    Ui.setupPanel.unit[i].repaint();
                }
            }
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    public int getNumberOfUnits() {
        int nrOfUnits = 0;
        if (lastUnitTag > -1) {
            for (int i = 0; i <= lastUnitTag; i++) {
                if (Ui.setupPanel.unit[i] != null && unit[i].type > 0) {
                    nrOfUnits++;
                }
            }
        }
        return nrOfUnits;
    }
    public int findNewUnitTag() {
        int nextfree = -1;
        if (lastUnitTag > -1) {
            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] == null || unit[i].type == 0) {
                    nextfree = i;
                    break;
                }
            }
        }
        if (nextfree == -1) {
            nextfree = lastUnitTag + 1;
            lastUnitTag = nextfree;
        }
        return nextfree;
    }
    public int findNewIpTag() {
        int[] ips = new int[100];
        for (int i = 0; i < ips.length; i++) {
            ips[i] = 0;
        }
        int r = 0;
        for (int i = 0; i < unit.length; i++) {
            if (unit[i] != null && unit[i].type > 0) {
                ips[unit[i].infoModuleNumber() - 1] = unit[i].infoModuleNumber();
            }
        }
        // first free module number slot
        for (int i = 0; i < ips.length; i++) {
            if (ips[i] == 0) {
                r = i;
                i=ips.length+1;
            }
        }
        return r;
    }

	public synchronized void addUnit(int type, boolean firstGroup) {
		boolean criticalMix=false;
		boolean addMuted=true;
		int switchToCtype=0;
		if (jLabelType1.getText().equals("Multiple")){
			minUnitType=1;
			for (int i=0; i<=lastUnitTag; i++){
				if (unit[i] != null ){
					if (unit[i].type< 1) continue;
					if (!(
							unit[i].selectedUpperLeft == true 
							|| unit[i].selectedUpperRight == true 
							|| unit[i].selectedLowerLeft == true
							|| unit[i].selectedLowerRight == true
					)) continue; //not selected					
				if (minUnitType<8	) {
					if (unit[i].type<8	){
						if (switchToCtype==1) switchToCtype=2;
						switchToCtype=1;
					}
					minUnitType=unit[i].type;
				}
				}
			}
		}
        if (lastGroupTag == -1 ){
        	if (firstGroup)
            	addGroup(true);
		} 
        else {  
		cancelAddOrDelUnitToGroup() ;
		cancelAddOrDelUnitToSpeaker() ;
		if (lastUnitTag < unit.length - 1) {
			int ipTag = findNewIpTag();
			newUnitTag = findNewUnitTag();
			unit[newUnitTag] = new UnitIconPanel();
			setupSpace.add(unit[newUnitTag]);
			int
				XY[] = nextFreeUnit();
			if (debug) System.out.println("SetupPanel 391 "+ XY[0]+"<X Y>"+XY[1]);
			unit[newUnitTag].setBounds(18*XY[0],15*XY[1],Ui.unitWidth,Ui.unitHight);
			unit[newUnitTag].tag = newUnitTag;
			unit[newUnitTag].setType(type);
			unitIconPanelMouseMotionListener mml = new unitIconPanelMouseMotionListener();
			unitIconPanelMouseListener ml = new unitIconPanelMouseListener();
			unit[newUnitTag].addMouseMotionListener(mml);
			unit[newUnitTag].addMouseListener(ml);
			unit[newUnitTag].addMousecon(mml, ml);
			unit[newUnitTag].gridX = unit[newUnitTag].getX()/18;
			unit[newUnitTag].gridY = unit[newUnitTag].getY()/15;
			// split the IP tag into blocks of 25 addresses per third octet step
			int t3=1;
			if (ipTag>74){
				ipTag-=75;
				t3=4;
			}
			if (ipTag>49){
				ipTag-=50;
				t3=3;
			}
			if (ipTag>24){
				ipTag-=25;
				t3=2;
			}
			unit[newUnitTag].loadDataToUpperUnit();
			unit[newUnitTag].loadDataToLowerUnit();
			unit[newUnitTag].IPUpper =preslectedIPRange+ ""+ Ui.iptripel3 * t3+ "." + ((Integer.parseInt(preselectedUnitId)+ ipTag)*10+Integer.parseInt(preselectedIp));
			if (debug) System.out.println("UnitIconPanel 435 set IP: " + unit[newUnitTag].IPUpper);
			unit[newUnitTag].IPLower = preslectedIPRange+ "" + Ui.iptripel3 * t3+ "." + ((Integer.parseInt(preselectedUnitId)+ ipTag)*10+1+Integer.parseInt(preselectedIp));
			unit[newUnitTag].setConnection(unit[newUnitTag]);
			unit[newUnitTag].SeriesUpper = seriesSelected;
			unit[newUnitTag].SeriesLower = seriesSelected;
			unit[newUnitTag].PresetTypeUpper = presetTypeSelected;
			unit[newUnitTag].PresetTypeLower = presetTypeSelected;
			unit[newUnitTag].setInputSetupUpper(inputSetup, "SetupPanel.addunit");
			unit[newUnitTag].InputSetupLower = inputSetup;
			unit[newUnitTag].setRoutingModeUpper(routingMode, "SetupPanel.addunit");
			unit[newUnitTag].setRoutingModeLower(routingMode, "SetupPanel.addunit");
			unit[newUnitTag].setRoutingBandUpper(routingBand, "SetupPanel.addunit");
			unit[newUnitTag].setRoutingBandLower(routingBand, "SetupPanel.addunit");
			unit[newUnitTag].routingDefaultUpper = routingDefault;
			unit[newUnitTag].routingDefaultLower = routingDefault;
			unit[newUnitTag].setInputModeUpper(inputMode, "SetupPanel.addunit");
			unit[newUnitTag].setInputModeLower(inputMode, "SetupPanel.addunit");
			unit[newUnitTag].setRoutingMatrixUpper(routingMatrix, "SetupPanel.addunit");
			unit[newUnitTag].setRoutingMatrixLower(routingMatrix, "SetupPanel.addunit");
			unit[newUnitTag].summingSetupAnalogUpper = summingSetupAnalog;
			unit[newUnitTag].summingSetupAnalogLower = summingSetupAnalog;
			unit[newUnitTag].summingSetupDigitalUpper = summingSetupDigital;
			unit[newUnitTag].summingSetupDigitalLower = summingSetupDigital;
			unit[newUnitTag].dspSelectedUpper = dspSelected;
			unit[newUnitTag].dspSelectedLower = dspSelected;
			unit[newUnitTag].setPresetUpper(presetSelected, "SetupPanel 2008 addUnit");
			unit[newUnitTag].setPresetLower(presetSelected);
			unit[newUnitTag].firmwareDatumLower="29.06.2018";
			unit[newUnitTag].firmwareDatumUpper="29.06.2018";
			unit[newUnitTag].firmwareUpper=""+Ui.FWRevisionCON;
			unit[newUnitTag].firmwareLower=""+Ui.FWRevisionCON;	
			if (type ==2){
				unit[newUnitTag].firmwareDatumLower="29.06.2018";
				unit[newUnitTag].firmwareDatumUpper="29.06.2018";
				unit[newUnitTag].firmwareUpper=""+Ui.FWRevision10;
				unit[newUnitTag].firmwareLower=""+Ui.FWRevision10;	
			}
			if (type ==9 || type == 8){
				unit[newUnitTag].firmwareDatumLower="20.01.2017";
				unit[newUnitTag].firmwareDatumUpper="20.01.2017";
				unit[newUnitTag].firmwareUpper=""+Ui.FWRevisionC;
				unit[newUnitTag].firmwareLower=""+Ui.FWRevisionC;	
			}
			
			if (switchToCtype==2 && type>=8){
				unit[newUnitTag].SeriesUpper = seriesDef;
				unit[newUnitTag].SeriesLower = seriesDef;
				unit[newUnitTag].PresetTypeUpper = presetTypeDef;
				unit[newUnitTag].PresetTypeLower = presetTypeDef;
				unit[newUnitTag].setInputSetupUpper(inputSetupDef, "SetupPanel.addunit");
				unit[newUnitTag].InputSetupLower = inputSetupDef;
				unit[newUnitTag].setRoutingModeUpper(routingModeDef, "SetupPanel.addunit");
				unit[newUnitTag].setRoutingModeLower(routingModeDef, "SetupPanel.addunit");
				unit[newUnitTag].setRoutingBandUpper(routingBandDef, "SetupPanel.addunit");
				unit[newUnitTag].setRoutingBandLower(routingBandDef, "SetupPanel.addunit");
				unit[newUnitTag].routingDefaultUpper = routingDefaultDef;
				unit[newUnitTag].routingDefaultLower = routingDefaultDef;
				unit[newUnitTag].setInputModeUpper(inputModeDef, "SetupPanel.addunit");
				unit[newUnitTag].setInputModeLower(inputModeDef, "SetupPanel.addunit");
				unit[newUnitTag].setRoutingMatrixUpper(routingMatrixDef, "SetupPanel.addunit");
				unit[newUnitTag].setRoutingMatrixLower(routingMatrixDef, "SetupPanel.addunit");
				unit[newUnitTag].summingSetupAnalogUpper = summingSetupAnalogDef;
				unit[newUnitTag].summingSetupAnalogLower = summingSetupAnalogDef;
				unit[newUnitTag].summingSetupDigitalUpper = summingSetupDigitalDef;
				unit[newUnitTag].summingSetupDigitalLower = summingSetupDigitalDef;
				unit[newUnitTag].dspSelectedUpper = dspDef;
				unit[newUnitTag].dspSelectedLower = dspDef;
				unit[newUnitTag].setPresetUpper(presetDef, "SetupPanel 2049 addUnit");
				unit[newUnitTag].setPresetLower(presetDef);
			}
			
			if (addMuted){
				unit[newUnitTag].setMuteStatusOffline(1, true);
				unit[newUnitTag].setMuteStatusOffline(2, true);
				unit[newUnitTag].setMuteStatusOffline(3, true);
				unit[newUnitTag].setMuteStatusOffline(4, true);
			}
			unit[newUnitTag].unitsViewMode = viewmode;
			unit[newUnitTag].unitsViewModeOld =viewmode;
			unit[newUnitTag].initUnitsIcons();
			unit[newUnitTag].clearAllGroupsInUnit("SetupPanel 1306 addUnit" ,true);
			unit[newUnitTag].setViewMode("SetupPanel 1309 addUnit");
			DecimalFormat df = new DecimalFormat("000");
			DecimalFormat df1 = new DecimalFormat("00");

			String ipaa = ""+df.format(((Integer.parseInt(preselectedUnitId)+ ipTag)*10+Integer.parseInt(preselectedIp)));
			int rackNumber = Integer.parseInt(ipaa.substring(0,2))+1+(((Ui.iptripel3*t3-1)*25));
			unit[newUnitTag].jModuleNumbersetText("#"+df1.format(rackNumber));
			fillUpGrid();
			if (lastGroupTag > -1 ) {

				group[0].groupName = "System "
						+ df1.format(getNumberOfUnits()) + " "
						+ df1.format(getNumberOfGroups());
				group[0].setDisplayedText("System "
						+ df1.format(getNumberOfUnits()) + " "
						+ df1.format(getNumberOfGroups()));
				group[0].setSystemView();
				group[0].editAllUnitsSystemGrpName("SetSystemNameFromSetupPanelAddUnit");
			}
			if (this.lastSpeakerTag == -1 && firstGroup) {

			}
			

		}
        }
		if (jSetupSpace.getBackground().equals(Color.white))lightBackground(); else dimBackground();
		
	}
	
	public void createSpeakerIconsFromUnits(int tag, String createMode){
		String speakerNrCh="";
		String speakerTypeInfo="";
		String speakerName=""; 
		String speakerNr=""; 
		String speakerNrChEven="";
		String speakerNrLast="";
		int twoway=0;
		speakerNrCh = unit[tag].speakerNrCh1;
		speakerName = speakerNrCh; 
		speakerNr =speakerName.substring(0,3);
		speakerName =speakerName.substring(4, speakerName.indexOf("_"));
		speakerNrLast=speakerNr;
		twoway=1; 
		speakerTypeInfo = speakerCombinations.getSpeakerTypeInfo(speakerNr);
		 if (speakerTypeInfo.contains("2WAY")){
				twoway=2;
			}
		if (speakerTypeInfo.contains("4WAY")){
			twoway=4;
		}
		speakerNrChEven="";
		if (twoway ==2)
			speakerNrChEven = unit[tag].speakerNrCh2;
		addSpeaker(true, speakerNr, speakerName, speakerNrCh,speakerNrChEven, twoway);
		if (twoway==1){
			speakerNrChEven="";
			speakerNrCh = unit[tag].speakerNrCh2;
			speakerName = speakerNrCh; 
			speakerNr =speakerName.substring(0,3);
			if (!speakerNrLast.equals(speakerNr)){
				speakerName =speakerName.substring(4, speakerName.indexOf("_"));
				addSpeaker(true, speakerNr, speakerName, speakerNrCh,speakerNrChEven, twoway);
				speakerNrLast=speakerNr;
			}	
		}
		speakerNrChEven="";
		speakerNrCh = unit[tag].speakerNrCh3;
		speakerName = speakerNrCh; 
		speakerNr =speakerName.substring(0,3);
		speakerTypeInfo = speakerCombinations.getSpeakerTypeInfo(speakerNr);
		if(speakerTypeInfo.contains("2WAY")){
			twoway=2;
		}
		if (speakerTypeInfo.contains("4WAY")){
			twoway=4;
		}
		if (twoway ==2)
			speakerNrChEven = unit[tag].speakerNrCh4;
		if (!speakerNrLast.equals(speakerNr)){
			speakerName =speakerName.substring(4, speakerName.indexOf("_"));
			addSpeaker(true, speakerNr, speakerName, speakerNrCh,speakerNrChEven, twoway);
			speakerNrLast=speakerNr;
		}
		if (twoway==1){
			speakerNrChEven="";
			speakerNrCh = unit[tag].speakerNrCh4;
			speakerName = speakerNrCh; 
			speakerNr =speakerName.substring(0,3);
			if (!speakerNrLast.equals(speakerNr)){
				speakerName =speakerName.substring(4, speakerName.indexOf("_"));
				addSpeaker(true, speakerNr, speakerName, speakerNrCh,speakerNrChEven, twoway);
			}
			
		}
		
	}		
	
	
	public void addMousLtoUnit(int tag){
	unitIconPanelMouseMotionListener mml = new unitIconPanelMouseMotionListener();
	unitIconPanelMouseListener ml = new unitIconPanelMouseListener();
	unit[tag].addMouseMotionListener(mml);
	unit[tag].addMouseListener(ml);
	unit[tag].addMousecon(mml,ml);
	}
	
	public void addMousLtoGroup(int tag){
		group[tag].addMouseMotionListener(new unitIconPanelMouseMotionListener());
		group[tag].addMouseListener(new unitIconPanelMouseListener());
	}
	
	public int getNumberOfGroups(){
		int nrOfGroups=0;
		if (lastGroupTag > -1){
		   for (int i = 0; i<=lastGroupTag; i++){
			   if (group[i]!= null){
				   nrOfGroups++;
			   }
		   }
		}
		return nrOfGroups;
	}	
	public int findNewGroupTag(){
		int nextfree =-1;
		if (lastGroupTag > -1){
			for (int i = 0; i<=lastGroupTag; i++){
				if (group[i]== null){
					nextfree=i;
					break;
				}
			}
		}
		if (nextfree ==-1){
			nextfree = lastGroupTag+1;
			lastGroupTag = nextfree;
		}
		return nextfree;
	}	

	
	public int findNewSpeakerTag(){
		int nextfree =-1;
		if (lastSpeakerTag > -1){
			for (int i = 0; i<=lastSpeakerTag; i++){
				if (speaker[i]== null){
					nextfree=i;
					break;
				}
			}
		}
		if (nextfree ==-1){
			nextfree = lastSpeakerTag+1;
			lastSpeakerTag = nextfree;
		} 
		return nextfree;
	}	
	
	public synchronized void addGroup(boolean firstGroup) {
		 boolean firstGroupOrUnit =false; 
		 DecimalFormat df1 = new DecimalFormat("00");
		 if (lastGroupTag == -1) firstGroupOrUnit =true;
		 cancelAddOrDelUnitToGroup() ;
		 cancelAddOrDelUnitToSpeaker() ;
		if (lastGroupTag < group.length - 1) {
			newGroupTag = findNewGroupTag();
			group[newGroupTag] = new GroupIconPanel();
			setupSpace.add(group[newGroupTag]);
			int
				XY[] = nextFreeGroup(2);
				group[newGroupTag].setBounds(18*XY[0],15*XY[1],Ui.unitWidth,Ui.groupHight);
			group[newGroupTag].tag = newGroupTag;
			group[newGroupTag].initGroupIcons(mode);
			group[newGroupTag].addMouseMotionListener(new unitIconPanelMouseMotionListener());
			group[newGroupTag].addMouseListener(new unitIconPanelMouseListener());
			
			group[newGroupTag].groupName = "Group"+newGroupTag;
			if (newGroupTag==0)group[newGroupTag].groupName = "System " + df1.format(getNumberOfUnits())+ " "+df1.format(getNumberOfGroups());
			group[newGroupTag].setDisplayedText(group[newGroupTag].groupName);
	        group[newGroupTag].gridX = group[newGroupTag].getX()/18;
	        group[newGroupTag].gridY = group[newGroupTag].getY()/15;
	        fillUpGrid();
	        group[newGroupTag].makeTime = (int)(System.currentTimeMillis()-Ui.timeOfStart) ;	
	        if (newGroupTag > 0 && !addFromOptimizer){
				group[newGroupTag].openEditLabelDialog();
				coypOfNewGroupTag = newGroupTag;
	        }
		} 
		if (firstGroupOrUnit && firstGroup){
			 addUnit(preselectedUnit, firstGroup);
		}
		if (lastGroupTag > -1) {

			group[0].groupName = "System "
					+ df1.format(getNumberOfUnits()) + " "
					+ df1.format(getNumberOfGroups());
			group[0].setDisplayedText("System "
					+ df1.format(getNumberOfUnits()) + " "
					+ df1.format(getNumberOfGroups()));
			group[0].setSystemView();
			group[0].editAllUnitsSystemGrpName("SetSystemNameFromSetupPanelAddUnit");
		}
		if (jSetupSpace.getBackground().equals(Color.white))lightBackground(); else dimBackground();
				
	}

    public synchronized void addSpeaker(boolean isFirstSpeakers, String speakerNr, String speakerName, String speakerNrCh, String speakerNrChEven, int ways) {
        DecimalFormat df1 = new DecimalFormat("00");
        cancelAddOrDelUnitToGroup();
        cancelAddOrDelUnitToSpeaker();

        if (lastSpeakerTag < speaker.length - 1) {
            newSpeakerTag = findNewSpeakerTag();

            speaker[newSpeakerTag] = new SpeakerIconPanel();
            setupSpace.add(speaker[newSpeakerTag]);
            int[] XY = nextFreeGroup(2);
            speaker[newSpeakerTag].setBounds(XY[0] * 18, XY[1] * 15, Ui.unitWidth, Ui.groupHight);
            speaker[newSpeakerTag].tag = newSpeakerTag;
            speaker[newSpeakerTag].initSpeakerIcons(mode);
            speaker[newSpeakerTag].addMouseMotionListener(new SetupPanel.unitIconPanelMouseMotionListener());
            speaker[newSpeakerTag].addMouseListener(new SetupPanel.unitIconPanelMouseListener());
            speaker[newSpeakerTag].jSpeakerName1 = speakerName;
            speaker[newSpeakerTag].speakerName = speakerName;
            speaker[newSpeakerTag].speakerNr = speakerNr;
            speaker[newSpeakerTag].speakerNrCh = speakerNrCh;
            speaker[newSpeakerTag].speakerNrChEven = speakerNrChEven;
            speaker[newSpeakerTag].ways = ways;
            speaker[newSpeakerTag].setDisplayedText(speaker[newSpeakerTag].jSpeakerName1);
            speaker[newSpeakerTag].gridX = speaker[newSpeakerTag].getX() / 18;
            speaker[newSpeakerTag].gridY = speaker[newSpeakerTag].getY() / 15;
            fillUpGrid();
            speaker[newSpeakerTag].makeTime = (int) (System.currentTimeMillis() - Ui.timeOfStart);

            if (isFirstSpeakers == false) {
                if (addFromOptimizer == false) {
                    //open box to select speakerdata
                    speaker[newSpeakerTag].openSelectSpeakerDialog();
                    System.out.println("SetupPanel 2307 addSpeaker, check for open select speaker dialog");
                    coypOfNewSpeakerTag = newSpeakerTag;
                }
            }
        }

        if (jSetupSpace.getBackground().equals(Color.white)) {
            lightBackground();
        } else {
            dimBackground();
        }
    }
 
    public int findNewOptimizerTag() {
        int nextfree = -1;
        if (lastOptimizerTag > -1) {
            for (int i = 0; i <= lastOptimizerTag; i++) {
                if (optimizer[i] == null) {
                    nextfree = i;
                    break;
                }
            }
        }
        if (nextfree == -1) {
            nextfree = lastOptimizerTag + 1;
            lastOptimizerTag = nextfree;
        }
        return nextfree;
    }

    public synchronized void addOptimizer() {
        cancelAddOrDelUnitToGroup();
        cancelAddOrDelUnitToSpeaker();

        int optimizerStartSizeX = 1040;
        int optimizerStartSizeY = 640;

        int newOptimizerTag = 0;
        if (newOptimizerTag < 10) {
            if (optimizer[newOptimizerTag] == null) {
                optimizer[newOptimizerTag] = new OptimizerJFrame();
                optimizer[newOptimizerTag].setLocation(SetupPanel.this.getLocationOnScreen().x, SetupPanel.this.getLocationOnScreen().y);
            }
            optimizer[newOptimizerTag].setTitle("New AIM - " + newOptimizerTag);
            optimizer[newOptimizerTag].setSize(optimizerStartSizeX, optimizerStartSizeY);
            SetupPanel.theOptimizer = optimizer[newOptimizerTag];
            optimizer[newOptimizerTag].setVisible(true);
            optimizer[newOptimizerTag].selfNumber = newOptimizerTag;
            if (!"".equals(optimizer[newOptimizerTag].selfTitel)) {
                optimizer[newOptimizerTag].setTitle(optimizer[newOptimizerTag].selfTitel);
            }
            optimizer[newOptimizerTag].updateDrawings();
        }
    }

    public synchronized int getUnitSelected() {
        boolean unitIsSelected = false;
        int selected = 0;
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    unitIsSelected = false;
                    if (unit[i].selectedUpperLeft == true) {
                        unit[i].removeAllGrpNamesInUpperLeftUnit();
                        unitIsSelected = true;
                    }
                    if (unit[i].selectedUpperRight == true) {
                        unit[i].removeAllGrpNamesInUpperRightUnit();
                        unitIsSelected = true;
                    }
                    if (unit[i].selectedLowerLeft == true) {
                        unit[i].removeAllGrpNamesInLowerLeftUnit();
                        unitIsSelected = true;
                    }
                    if (unit[i].selectedLowerRight == true) {
                        unit[i].removeAllGrpNamesInLowerRightUnit();
                        unitIsSelected = true;
                    }
                }
            }
            if (unitIsSelected == true) {
                selected = i;
                break;
            }
        }
        return selected;
    }

    public synchronized void deleteSelectedUnits() {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {

                if (unit[i].type > 0) {
                    boolean removeThis = false;
                    if (unit[i].selectedUpperLeft == true) {
                        unit[i].removeAllGrpNamesInUpperLeftUnit();
                        removeThis = true;
                    }
                    if (unit[i].selectedUpperRight == true) {
                        unit[i].removeAllGrpNamesInUpperRightUnit();
                        removeThis = true;
                    }
                    if (unit[i].selectedLowerLeft == true) {
                        unit[i].removeAllGrpNamesInLowerLeftUnit();
                        removeThis = true;
                    }
                    if (unit[i].selectedLowerRight == true) {
                        unit[i].removeAllGrpNamesInLowerRightUnit();
                        removeThis = true;
                    }
                    if (removeThis == true) {
                        unit[i].terminateConnection();
                        int w = 0;
                        while (unit[i].connectionUpper.dataOnline) {
                            try {
                                wait(20);
                                w++;
                                System.out.println("SetupPanel 1630 wait " + w + " for unit to go offline");
                            } catch (InterruptedException ex) {
                                Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }

                        if (unit[i].type == 2) {
                            while (unit[i].connectionLower.dataOnline) {
                                try {
                                    wait(20);
                                    w++;
                                    System.out.println("SetupPanel 1630 wait " + w + " for unit to go offline");
                                } catch (InterruptedException ex) {
                                    Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                        }

                        for (int n = 0; n < 255; n++) {
                            if (rackNrList[n] == unit[i].tag) {
                                rackNrList[n] = 1000;
                                n = 255;
                            }
                        }
                        unit[i].setVisible(false);
                        if (Ui.useNewScann) {
                            unit[i].removeConnection();
                        }
                        unit[i] = null;
                    }
                }
            }
        }
        int tmpMaxTag = -1;
        for (int k = 0; k <= lastUnitTag; k++) {
            if (unit[k] != null) {
                if (tmpMaxTag < unit[k].tag) {
                    tmpMaxTag = unit[k].tag;
                }
            }
        }
        lastUnitTag = tmpMaxTag;
        System.out.println("SetupPanel 1744 deleteSelectedunits new lastUnitTag: " + lastUnitTag);
        if (lastUnitTag == -1) {
            deleteSelectedGroups(true);
            lastGroupTag = -1;
            terminateConnectionOfAllUnits(); // no module left: the controls show offline, as Go offline leaves them
        } else {
            fillUpGrid();
            DecimalFormat df1 = new DecimalFormat("00");
            if (lastGroupTag > -1) {
                group[0].groupName = "System " + df1.format(getNumberOfUnits()) + " " + df1.format(getNumberOfGroups());
                group[0].setDisplayedText("System " + df1.format(getNumberOfUnits()) + " " + df1.format(getNumberOfGroups()));
                group[0].setSystemView();
                group[0].editAllUnitsSystemGrpName("SetSystemNameFromSetupPanelAddUnit");
            }
        }
    }

    public synchronized void removeAllGroupsAndGroupParamtersFromAllUnits(int muteAll) {
        canChangePresetForAll = false;
        showChangePresetDialog = true;
        Ui.editActionHandler.allEnabled(false);
        Ui.FWfireReboot = false;
        int uploadNr = 0;
        String[] _unitUploadLibList = new String[500];
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {

                    if (unit[i].type != 2) {
                        unit[i].sendDataToC3(22, 14, muteAll, "upper");
                        unit[i].connectionUpper.sendDataToC3(22, 15, muteAll);
                        unit[i].connectionUpper.sendDataToC3(22, 16, muteAll);
                        unit[i].connectionUpper.sendDataToC3(22, 17, muteAll);
                        unit[i].connectionUpper.setDataToSave0();
                        _unitUploadLibList[uploadNr] = "upperruns_nr " + i;
                        uploadNr++;
                    }
                    if (unit[i].type == 2) {
                        unit[i].sendDataToC3(22, 14, muteAll, "upper");
                        unit[i].connectionUpper.sendDataToC3(22, 15, muteAll);
                        unit[i].connectionUpper.sendDataToC3(22, 16, muteAll);
                        unit[i].connectionUpper.sendDataToC3(22, 17, muteAll);
                        unit[i].connectionUpper.setDataToSave0();
                        
                        unit[i].sendDataToC3(22, 14, muteAll, "lower");
                        unit[i].connectionLower.sendDataToC3(22, 15, muteAll);
                        unit[i].connectionLower.sendDataToC3(22, 16, muteAll);
                        unit[i].connectionLower.sendDataToC3(22, 17, muteAll);
                        unit[i].connectionLower.setDataToSave0();
                        
                        _unitUploadLibList[uploadNr] = "upperruns_nr " + i;
                        uploadNr++;
                        _unitUploadLibList[uploadNr] = "lowerruns_nr " + i;
                        uploadNr++;
                    }

                }
            }
        }
        if (uploadNr > 0) {
            int loadOptionLibFirmwarePreset = 30;
            unitUploadLibList = new String[uploadNr];
            boolean clearGroupsAfterPresetchange = true;
            boolean changePreset = false;
            System.arraycopy(_unitUploadLibList, 0, unitUploadLibList, 0, uploadNr);
            uploadLibOrFirmwareOrLoadPresetToC3StartUploadLib(loadOptionLibFirmwarePreset, 0, "self 1819 removeAllGroupsAndGroupParamtersFromAllUnits", clearGroupsAfterPresetchange, changePreset, "", "", "");
        } else {
            Ui.editActionHandler.allEnabled(true);
        }
    }

    public synchronized void deleteSelectedGroups(boolean removeanyway) {
        final int CLEAR = 10;
        int lastGTag = lastGroupTag;
        for (int i = 0; i <= lastGTag; i++) {
            if (group[i] != null) {
                if ((group[i].selected == true && !group[i].groupName.startsWith("System")) || removeanyway) {
                    String gName = group[i].groupName.trim();

                    int tmpMaxTag = -1;
                    for (int k = 0; k <= lastGroupTag; k++) {
                        if (group[k] != null) {
                            if (tmpMaxTag < group[k].tag) {
                                tmpMaxTag = group[k].tag;
                            }
                        }
                    }
                    lastGroupTag = tmpMaxTag;
                    for (int k = 0; k <= lastUnitTag; k++) {
                        if (unit[k] != null) {
                            if (unit[k].type > 0) {
                                unit[k].replaceGrpNameInLowerLeftUnit(gName, "0", true, 0, 0, 0, 0, CLEAR);
                            }
                        }
                    }

                    for (int n = 0; n <= lastUnitTag; n++) {
                        if (unit[n] != null) {
                            if (unit[n].type > 0) {
                                unit[n].replaceGrpNameInLowerRightUnit(gName, "0", true, 0, 0, 0, 0, CLEAR);
                            }
                        }
                    }

                    for (int l = 0; l <= lastUnitTag; l++) {
                        if (unit[l] != null) {
                            if (unit[l].type > 0) {
                                unit[l].replaceGrpNameInUpperLeftUnit(gName, "0", true, 0, 0, 0, 0, CLEAR);
                            }
                        }
                    }

                    for (int m = 0; m <= lastUnitTag; m++) {
                        if (unit[m] != null) {
                            if (unit[m].type > 0) {
                                unit[m].replaceGrpNameInUpperRightUnit(gName, "0", true, 0, 0, 0, 0, CLEAR);
                            }
                        }
                    }
                    group[i].setVisible(false);
                    group[i] = null;
                }
            }
        }

        if (removeanyway) {
            Ui.setFileMenue(false);
            Ui.systemDataChanged = 0;
        }
        fillUpGrid();
        DecimalFormat df1 = new DecimalFormat("00");
        if (lastGroupTag > -1 && group[0] != null) {
            group[0].groupName = "System " + df1.format(getNumberOfUnits()) + " " + df1.format(getNumberOfGroups());
            group[0].setDisplayedText("System " + df1.format(getNumberOfUnits()) + " " + df1.format(getNumberOfGroups()));
            group[0].setSystemView();
            group[0].editAllUnitsSystemGrpName("SetSystemNameFromSetupPanelAddUnit");
        }
    }
    public void removeUnitorGroup(boolean rem) {
        if (rem) {
            deleteAllUnits();
        } else {
            deleteSelectedUnits();
        }
        deleteSelectedGroups(rem);
    }

    public synchronized void deleteAllUnits() {
        int w = 0;
        while (!checkIfAllTerminated(0)) {
            try {
                wait(20);
                w++;
                System.out.println("SetupPanel 1771 wait " + w + " for units to go offline");
                if (w == 150) break;
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    for (int n = 0; n < 255; n++) {
                        if (rackNrList[n] == unit[i].tag) {
                            rackNrList[n] = 1000;
                            n = 255;
                        }
                    }
                    unit[i].setVisible(false);
                    unit[i] = null;
                }
            }
        }
        int tmpMaxTag = -1;
        for (int k = 0; k <= lastUnitTag; k++) {
            if (unit[k] != null) {
                if (tmpMaxTag < unit[k].tag) {
                    tmpMaxTag = unit[k].tag;
                }
            }
        }
        lastUnitTag = tmpMaxTag;
        fillUpGrid();
    }

    public synchronized void setMode(int valMode) {
        int i;
        int oldMode = mode;
        mode = valMode;
        if (mode == 0 && Ui.j_LabelLock.getText().equals("Lock")) { // set unlockmenue
            Ui.showLockButtons(false);
            deselectUnitAsMeter();
            Ui.showSetupButtons(true);
            showMonitorButtons(false);

            if (Ui.editActionHandler.routing) {
                if (oldMode == 3) {
                    setAllUnitsView(13, jLedMode, jLabelLedMode);
                } else {
                    setAllUnitsView(3, jPreset, jLabelPreset);
                }
            }

        }
        if (mode == 2 && Ui.j_LabelLock.getText().equals("Lock")) {
            Ui.showLockButtons(false);
            deselectUnitAsMeter();
            Ui.showSetupButtons(false);
            showMonitorButtons(true);
            cancelAddOrDelUnitToGroup();
            cancelAddOrDelUnitToSpeaker();

            if (Ui.editActionHandler.routing) {
                if (oldMode == 3) {
                    setAllUnitsView(13, jLedMode, jLabelLedMode);
                } else {
                    setAllUnitsView(3, jPreset, jLabelPreset);
                }
            }

        }
        if (mode == 1 && Ui.j_LabelLock.getText().equals("Lock")) {
            Ui.showLockButtons(false);
            deselectUnitAsMeter();
            Ui.showSetupButtons(false);
            showMonitorButtons(true);
            cancelAddOrDelUnitToGroup();
            cancelAddOrDelUnitToSpeaker();

            if (Ui.editActionHandler.routing) {
                if (oldMode == 3) {
                    setAllUnitsView(13, jLedMode, jLabelLedMode);
                } else {
                    setAllUnitsView(3, jPreset, jLabelPreset);
                }
            }
            getAllUnitsMuteOnlineStatus();
        }
        if (mode == 3) { // set monitor lock menue
            Ui.showLockButtons(true);
            Ui.showSetupButtons(false);
            showMonitorButtons(true);
            cancelAddOrDelUnitToGroup();
            cancelAddOrDelUnitToSpeaker();

            if (Ui.editActionHandler.routing) {
                setAllUnitsView(3, jPreset, jLabelPreset);
            }
            getAllUnitsMuteOnlineStatus();
        }
        for (i = 0; i <= lastGroupTag; i++) {
            if (group[i] != null) {
                group[i].initGroupIcons(mode);
            }
        }
    }
    
    public int getMode(){
        return mode;
    }

    private void showMonitorButtons(boolean show) {
        jLabelRout12.setText("Routing / Mute");
        jRout121.setVisible(!show);
        jRout122.setVisible(!show);
        jRout341.setVisible(!show);
        jRout342.setVisible(!show);
        jRoutBack12.setVisible(!show);
        jRoutBack34.setVisible(!show);
        jRoutBack1234.setVisible(!show);
        if (show) {
            jLabelRout12.setText("In meter / Routing");
        }
        jModuleName1.setVisible(!show);
        jPreset1.setVisible(!show);
        jVersion1.setVisible(!show);
        jPanelGainDelayReserve.setVisible(!show);
        if (mode == 1) {
            jPanelGainDelayReserve.setVisible(true);
            jLabelRout12.setText("Routing / Mute");
        }
        jType1.setVisible(!show);
    }

    public void deselectAnyOtherSelectedUnit() {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (theUnit != null && unit[i] != null) {
                if (unit[i].type > 0) {
                    if (unit[i].tag != theUnit.tag) {
                        unit[i].forceDeselectUnit(0);
                    } else {
                        if (iconType.equals("group")) {
                            unit[i].forceDeselectUnit(0);
                        }
                    }
                }
            }
        }
        for (int i = 0; i <= lastGroupTag; i++) {
            if (group[i] != null && theGroup != null) {
                if (group[i].tag != theGroup.tag) {
                    group[i].showGroupIsSelected(false);
                } else {
                    if (iconType.equals("unit")) {
                        group[i].showGroupIsSelected(false);
                    }
                }
            }
        }
    }

    public synchronized void deselectAllUnits() {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    unit[i].forceDeselectUnit(0);
                }
            }
        }
        for (int i = 0; i <= lastGroupTag; i++) {
            if (group[i] != null) {
                group[i].showGroupIsSelected(false);
            }
        }
        for (int i = 0; i <= lastSpeakerTag; i++) {
            if (speaker[i] != null) {
                speaker[i].showSpeakerIsSelected(false);
            }
        }
    }

    public boolean noGroupInAddelMode() {
        boolean b = true;
        for (int i = 0; i <= lastGroupTag; i++) {
            if (group[i] != null) {
                if (group[i].mode == 4) {
                    b = false;
                    i = 1000;
                }
            }
        }
        return b;
    }

    public int findHowManySpeakerWaysToBeAdd() {
        int ways = 1;
        for (int i = 0; i <= lastSpeakerTag; i++) {
            if (speaker[i] != null) {
                if (speaker[i].mode == 6) {
                    ways = speaker[i].ways;
                    i = 1000;
                }
            }
        }
        return ways;
    }
    int oldView = 0;

    String[] unitUploadLibList;

    boolean showChangePresetDialog = true;
    boolean canChangePresetForAll = false;
    private javax.swing.JLabel jLabelLedMode;
    private JLabel jLabelPreset;
    private JLabel jLedMode;
    private JLabel jModuleName1;
    private JLabel jPreset;
    private JLabel jPreset1;
    private JLabel jRout121;
    private JLabel jRout122;
    private JLabel jRout341;
    private JLabel jRout342;
    private JLabel jRoutBack12;
    private JLabel jRoutBack1234;
    private JLabel jRoutBack34;
    private JLabel jType1;
    private JLabel jVersion1;

    private JLabel jGainReserve;
    private JLabel jIp;
    private JLabel jLabelDisplayLayer;
    private JLabel jLabelGainReserve;
    private JLabel jLabelIp;
    private JLabel jLabelLedModeABCD;
    private JLabel jLabelMasterDelay;
    private JLabel jLabelMasterGain;
    private JLabel jLabelType;
    private JLabel jMasterDelay;
    private JLabel jMasterGain;
    private JLabel jType;
    private JLabel jVersion;
    UpdateLEDs updateLEDs;
    UploadLibOrLoadPreset uploadLib;

    public void setAllUnitsMode(int modeval) {
        (new setAllUnitsModeThread()).run(modeval);
    }

    // run(int) is called directly, so this runs on the caller's thread
    private class setAllUnitsModeThread extends Thread {

        synchronized public void run(int modeval) {
            // Sets the new mode on all units, groups and speakers
            boolean setViewIsDone = false;
            int tempViewModeFromUnit = 0;
            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] != null) {
                    if (unit[i].type > 0) {

                        unit[i].setupPanelUnitMode = modeval;
                        tempViewModeFromUnit = unit[i].unitsViewMode;
                        if (debug) {
                            System.out.println("SetupPanel 2685 setAllUnitsMode viewmode of unit: "
                                    + unit[i].unitsViewMode + " sel " + 14 + " old " + oldView
                                    + " setold " + viewmode);
                        }
                    }
                }
            }


            if (modeval == 4) {
                if (setViewIsDone == false) {
                    setViewIsDone = true;
                    oldView = viewmode;
                    setAllUnitsView(14, jSelect, jLabelSelect);
                }

            } else if (modeval == 5) {
                if (setViewIsDone == false) {
                    setViewIsDone = true;
                    oldView = viewmode;
                    setAllUnitsView(15, jSelect, jLabelSelect);
                }

            } else if (modeval == 6) {
                if (setViewIsDone == false) {
                    setViewIsDone = true;
                    oldView = viewmode;
                    setAllUnitsView(17, jSelect, jLabelSelect);
                }

            } else if (modeval == 7) {
                if (setViewIsDone == false) {
                    setViewIsDone = true;
                    oldView = viewmode;
                    setAllUnitsView(18, jSelect, jLabelSelect);
                }

            } else {

                if (setViewIsDone == false) {
                    // leaving one of the special views: restore the previous view
                    if (tempViewModeFromUnit == 14 || tempViewModeFromUnit == 15 || tempViewModeFromUnit == 18 || tempViewModeFromUnit == 17) {
                        setViewIsDone = true;
                        if (oldView == 1) {
                            setAllUnitsView(1, jType, jLabelType);
                        }
                        if (oldView == 2) {
                            setAllUnitsView(2, jIp, jLabelIp);
                        }
                        if (oldView == 3) {
                            setAllUnitsView(3, jPreset, jLabelPreset);
                        }
                        if (oldView == 16) {
                            setAllUnitsView(16, jPreset, jLabelPreset);
                        }
                        if (oldView == 4) {
                            setAllUnitsView(3, jPreset, jLabelPreset);
                        }
                        if (oldView == 5) {
                            setAllUnitsView(3, jPreset, jLabelPreset);
                        }
                        if (oldView == 6) {
                            setAllUnitsView(6, jRout12, jLabelRout12);
                        }
                        if (oldView == 7) {
                            setAllUnitsView(3, jPreset, jLabelPreset);
                        }
                        if (oldView == 8) {
                            setAllUnitsView(8, jMasterGain, jLabelMasterGain);
                        }
                        if (oldView == 9) {
                            setAllUnitsView(9, jMasterDelay, jLabelMasterDelay);
                        }
                        if (oldView == 10) {
                            setAllUnitsView(10, jGainReserve, jLabelGainReserve);
                        }
                        if (oldView == 11) {
                            setAllUnitsView(11, jPreset, jLabelPreset);
                        }
                        if (oldView == 12) {
                            setAllUnitsView(3, jPreset, jLabelPreset);
                        }
                        if (oldView == 13) {
                            setAllUnitsView(13, jLedMode, jLabelLedMode);
                        }
                    }
                    for (int i = 0; i <= lastUnitTag; i++) {
                        if (unit[i] != null) {
                            if (unit[i].type > 0) {
                                unit[i].setSelectorColor("blue");
                            }
                        }
                    }
                }
            }

            //now groups
            for (int i = 0; i <= lastGroupTag; i++) {
                if (group[i] != null) {
                    if (group[i].mode != 0) {
                        group[i].mode = modeval;
                        group[i].setBackAddOrDelButton();
                    }
                }
            }

            for (int i = 0; i <= lastSpeakerTag; i++) {
                if (speaker[i] != null) {
                    if (speaker[i].mode != 0) {
                        speaker[i].mode = modeval;
                        speaker[i].setBackAddOrDelButton();
                    }
                }
            }
        }
    }

    synchronized public void getAllUnitsMuteOnlineStatus() {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    unit[i].getMuteOnlineStatus();
                }
            }
        }
    }
    
    synchronized public void setAllUnitsLed(int modeVal) {//0: off, 1: output, 2: input, 1000: cycle
        if (modeVal == 1000) {
            if (LEDon == 0) {
                modeVal = 1;
            } else if (LEDon == 1) {
                modeVal = 2;
            } else if (LEDon == 2) {
                modeVal = 0;
            }
        }

        LEDon = 0;
        boolean on = false;
        jLabelLedModeABCD.setText("Off");
        if (modeVal == 1) {
            LEDon = 1;
            on = true;
            jLabelLedModeABCD.setText("Output");
        }


        if (modeVal == 2) {
            LEDon = 2;
            on = true;
            jLabelLedModeABCD.setText("Input");
        }

        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    if (!unit[i].unitIsSelectedForMeter) {
                        unit[i].sendLevel(LEDon);
                    } else if (LEDon > 0) {
                        unit[i].sendLevel(LEDon);
                    }
                }
            }
        }

        if (on) {
            if (updateLEDs != null) {
                if (updateLEDs.isAlive() == false) {
                    updateLEDs = new UpdateLEDs();
                    updateLEDs.start();
                }
            } else {
                updateLEDs = new UpdateLEDs();
                updateLEDs.start();
            }
        }
    }

    class UpdateLEDs extends Thread {

        float alpha = 0.2f;
        int size = 100;
        int db = 0;
        int peak = 0;
        int wi = 20;

        Color out = new Color(0.47058824f, 1.0f, 0.05882353f, alpha); //0x78ff0f
        Color on = new Color(0.47058824f, 1.0f, 0.05882353f, 1.0f);

        @Override
        synchronized public void run() {
            while (LEDon > 0) {
                setupPanelDisplayLayer.startUpdateImage(unit, jLabelDisplayLayer);
                try {
                    this.wait(Ui.refreshspeed - 7);
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    public void setAllUnitsNames() {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    unit[i].setUnitNameInDevice("upperLeft", unit[i].userName + "     ");
                }
            }
        }
    }

    public boolean isAnyModuleselected(int onlySameType) {
        // onlySameType:
        // 0 = any type
        // 1 = one type, only one selected
        // 2 = one type or several ( check for same type only )
        // 3 = check for same type and routing structure ( and if there is any unit selected )
        boolean b = false;
        boolean noselection = true;
        boolean mixedSelection = false;
        int linus5Cs = 0;
        int linus10Cs = 0;
        int linus5s = 0;
        int linus14s = 0;
        int linus10orCon = 0;
        int amoutOfDifferentRoutings = 0;
        int lastRoutingFound = 0;
        minUnitType = 1;
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight || unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                        noselection = false;
                        if (minUnitType < 8) {
                            minUnitType = unit[i].type;
                        }
                        if (unit[i].type == 8) {//Linus5C
                            linus5Cs++;
                        }
                        if (unit[i].type == 9) {//Linus10C
                            linus10Cs++;
                        }

                        if (unit[i].type == 6) {//Linus5
                            linus5s++;
                        }
                        if (unit[i].type == 3) {//Linus14
                            linus14s++;
                        }

                        if (unit[i].type == 1) {//classic
                            linus10orCon++;
                        }
                        if (unit[i].type == 2) {//classic
                            linus10orCon++;
                        }
                        //check input channels open
                        int inChannelsOpen = Integer.parseInt(unit[i].getInputSetupUpper().substring(12, 14).trim());
                        if (inChannelsOpen == lastRoutingFound) {
                            amoutOfDifferentRoutings = 0;
                            lastRoutingFound = inChannelsOpen;
                        } else if (lastRoutingFound != 0) {
                            amoutOfDifferentRoutings = 1;
                        } else {
                            lastRoutingFound = inChannelsOpen;
                        }
                    }
                }
            }
        }
        System.out.println("SetupPanel minUnitType: "+minUnitType+" noselection:"+noselection);
        if (noselection) {
            Ui.checkIfOperationOk("No module selected.", "Selected at least one module for this operation.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Please select a module", 3, "", "");
            b = false;
        } else {
            b = true;
            if (onlySameType == 1) {
                if (linus5Cs + linus10Cs + linus14s + linus5s + linus10orCon > 1) {// more than one unit selected 
                    Ui.checkIfOperationOk("More than one module selected.", "Select only one module for this operation.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Please select only one module", 3, "", "");
                    b = false;
                }
            } else if (onlySameType == 2) {
                if (linus5Cs > 0 && (linus10Cs + linus14s + linus5s + linus10orCon) > 0) {
                    mixedSelection = true;
                }

                if (linus10Cs > 0 && (linus5Cs + linus14s + linus5s + linus10orCon) > 0) {
                    mixedSelection = true;
                }

                if (linus14s > 0 && (linus5Cs + linus10Cs + linus5s + linus10orCon) > 0) {
                    mixedSelection = true;
                }
                if (linus5s > 0 && (linus5Cs + linus14s + linus10Cs + linus10orCon) > 0) {
                    mixedSelection = true;
                }
                if (linus10orCon > 0 && (linus5Cs + linus14s + linus5s + linus10Cs) > 0) {
                    mixedSelection = true;
                }

                if (mixedSelection) {
                    Ui.checkIfOperationOk("Multiple modules selected.", "Select only modules of the same type for this operation.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Select modules of same Type", 2, "", "");
                    b = false;
                }
            } else if (onlySameType == 3) {
                if (linus5Cs > 0 && (linus10Cs + linus14s + linus5s + linus10orCon) > 0) {
                    mixedSelection = true;
                }

                if (linus10Cs > 0 && (linus5Cs + linus14s + linus5s + linus10orCon) > 0) {
                    mixedSelection = true;
                }

                if (linus14s > 0 && (linus5Cs + linus10Cs + linus5s + linus10orCon) > 0) {
                    mixedSelection = true;
                }

                if (linus5s > 0 && (linus5Cs + linus14s + linus10Cs + linus10orCon) > 0) {
                    mixedSelection = true;
                }
                if (linus10orCon > 0 && (linus5Cs + linus14s + linus5s + linus10Cs) > 0) {
                    mixedSelection = true;
                }

                if (mixedSelection) {
                    Ui.checkIfOperationOk("Multiple modules selected.", "Select only modules of the same type for this operation.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Select modules of same Type", 2, "", "");
                    b = false;
                } else if (amoutOfDifferentRoutings > 0) {
                    Ui.checkIfOperationOk("Multiple routing structure selected.", "Select only modules with the same routing structure for this operation.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Select modules with same routing structure", 2, "", "");
                    b = false;
                }
            }
        }
        return b;
    }

    public void editSelectedUnitsNames() {
        boolean noselection = !isAnyModuleselected(0);
        String newName = "";

        if (noselection == false) {
            newName = Ui.showEditNamejLabelDialog(jLabelModuleName1.getText());
            jLabelModuleName1.setText(newName);
            if (newName.equals("Multiple")) {
            } else {
                for (int i = 0; i <= lastUnitTag; i++) {
                    if (unit[i] != null) {
                        if (unit[i].type > 0) {
                            if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight || unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                                unit[i].userName = newName;
                                unit[i].setUnitNameInDevice("upperLeft", newName + "     ");
                                if (unit[i].unitsViewMode == 16) {
                                    unit[i].setNameView();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void setAllSelectedUnitsNames(boolean fromGroupMoved) {
        // set a new name if a user name is edited
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight) {
                        if (fromGroupMoved) {
                            unit[i].setUnitNameInDevice("upperLeft", unit[i].userName + "     ");
                        } else {
                            if (unit[i].tag != theUnit.tag) {//not for the currently moved unit
                                unit[i].setUnitNameInDevice("upperLeft", unit[i].userName + "     ");
                            }
                        }
                    }
                }
            }
        }
    }

    public void setAllSelectedGroupNamesInUnits(boolean fromUnitMove) {
        // if a Group moves its coordinate will be updated
        if (lastGroupTag > -1) {
            for (int i = 0; i <= lastGroupTag; i++) {
                if (group[i] != null) {
                    if (group[i].selected == true) {
                        if (fromUnitMove) {
                            group[i].setGroupsXYposInALLUnitsHavingThisGroupsName();
                        } else {
                            if (group[i].tag != theGroup.tag) {//not for the currently moved group
                                group[i].setGroupsXYposInALLUnitsHavingThisGroupsName();
                            }
                        }
                    }
                }
            }
        }
    }

    public void setStartView() {
        setAllUnitsView(3, jPreset, jLabelPreset);
    }

    synchronized private void setAllUnitsView(int modeval, javax.swing.JLabel selLabel, javax.swing.JLabel selLabelText) {
        (new SetViewThread()).run(modeval);

        viewmode = modeval;

        theLabel.setIcon(bigButton);
        theLabelText.setForeground(Color.BLACK);

        jVersion.setIcon(bigButton);

        jSelect.setIcon(bigButton);

        jRout34.setIcon(bigButton);

        jRoutBack.setIcon(bigButton);

        theLabel = selLabel;
        theLabel.setIcon(bigButtonBlue);

        theLabelText = selLabelText;
        theLabelText.setForeground(Color.WHITE);

        if (Ui.usercode >= 4) {
            setCAButtonsView(modeval);
        }

        if (modeval == 3) {
            jVersion.setIcon(bigButtonBlue);
            jLabelVersion1.setForeground(Color.WHITE);
        } else {
            jLabelVersion1.setForeground(Color.BLACK);
        }


        if (modeval == 6) {
            jRout34.setIcon(bigButtonBlue);
            jRoutBack.setIcon(bigButtonBlue);
            setAllUnitsLed(2);
            getAllUnitsMuteOnlineStatus();
        } else if (modeval == 13) {
            setAllUnitsLed(1);
        } else {
            setAllUnitsLed(0);
        }

        repaint();
    }

    private class SetViewThread extends Thread {
    public synchronized void run(int modeVal) {
    
    jLabelDisplayLayer.setIcon(null);
                if (modeVal == 6 || modeVal == 13 ) setupPanelDisplayLayer.init_units_List();

                for (int i = 0; i <= lastUnitTag; i++) {
                    if (unit[i] != null && unit[i].type > 0) {
                        if (modeVal == 1) unit[i].setTypeView();
                        if (modeVal == 2) unit[i].setIPView();
                        if (modeVal == 3) unit[i].setPresetView();
                        if (modeVal == 16) unit[i].setNameView();
                        if (modeVal == 11) unit[i].setFirmwareView();
                        if (modeVal == 12) unit[i].setPresetView();
                        if (modeVal == 6) {
                            unit[i].setRoutingView("SetupPanel 2769");
                            setupPanelDisplayLayer.addUnitData(unit[i].tag, unit[i].getX(), unit[i].getY(), unit[i].getOutTxt(1), unit[i].getOutTxt(2), unit[i].getOutTxt(3), unit[i].getOutTxt(4));
                        }
                        if (modeVal == 8) {
                            unit[i].setGainView();
                        }
                        if (modeVal == 9) {
                            unit[i].setDelayView();
                        }
                        if (modeVal == 10) {
                            unit[i].setReserveView();
                        }
                        if (modeVal == 13) {
                            unit[i].setMeterView();
                        }
                        if (modeVal == 14) {
                            unit[i].setSelectView("from setup panel");
                        }
                        if (modeVal == 15) {
                            unit[i].setSelectView("from setup panel");
                        }
                        if (modeVal == 17) {
                            unit[i].setSelectView("blue from setup panel");
                        }
                        if (modeVal == 18) {
                            unit[i].setSelectView("blue from setup panel");
                        }
                    }
                }
                if (modeVal == 6 || modeVal == 13) {
                    setupPanelDisplayLayer.jLabel1 = jLabelDisplayLayer;
                    float alpha = 0.2f;
                    int size = 100;
                    int db = 0;
                    int peak = 0;
                    int wi = 20;
                    Color tmpColor = new Color(0.47058824f, 1f, 0.05882353f, alpha);
                    Color floorColor = new Color(0.47058824f, 1f, 0.05882353f, 1f);

                }
                repaint();
            }
    } //end SetViewThread class
    public void setCAButtonsView(final int modeVal) {
    String tmp = "";
    tmp = uiButtonType1.getUiButtonText();
                    uiButtonType1.setUiButtonText(tmp, 0);
                    tmp = uiButtonIp1.getUiButtonText();
                    uiButtonIp1.setUiButtonText(tmp, 0);
                    tmp = uiButtonPreset1.getUiButtonText();
                    uiButtonPreset1.setUiButtonText(tmp, 0);
                    tmp = uiButtonRouting1.getUiButtonText();
                    uiButtonRouting1.setUiButtonText(tmp, 0);
                    tmp = uiButtonGain1.getUiButtonText();
                    uiButtonGain1.setUiButtonText(tmp, 0);
                    tmp = uiButtonGain1.getUiButtonText();
                    uiButtonGain1.setUiButtonText(tmp, 0);
                    tmp = uiButtonReserve1.getUiButtonText();
                    uiButtonReserve1.setUiButtonText(tmp, 0);
                    if (modeVal == 1) {
                        tmp = uiButtonType1.getUiButtonText();
                        uiButtonType1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 2) {
                        tmp = uiButtonIp1.getUiButtonText();
                        uiButtonIp1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 3) {
                        tmp = uiButtonPreset1.getUiButtonText();
                        uiButtonPreset1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 16) {
                        tmp = uiButtonPreset1.getUiButtonText();
                        uiButtonPreset1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 11) {
                        tmp = uiButtonPreset1.getUiButtonText();
                        uiButtonPreset1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 12) {
                        tmp = uiButtonPreset1.getUiButtonText();
                        uiButtonPreset1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 6) {
                        tmp = uiButtonRouting1.getUiButtonText();
                        uiButtonRouting1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 8) {
                        tmp = uiButtonGain1.getUiButtonText();
                        uiButtonGain1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 9) {
                        tmp = uiButtonDelay1.getUiButtonText();
                        uiButtonDelay1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 10) {
                        tmp = uiButtonReserve1.getUiButtonText();
                        uiButtonReserve1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 13) {
                        tmp = uiButtonPreset1.getUiButtonText();
                        uiButtonPreset1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 14) {
                        tmp = uiButtonPreset1.getUiButtonText();
                        uiButtonPreset1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 15) {
                        tmp = uiButtonPreset1.getUiButtonText();
                        uiButtonPreset1.setUiButtonText(tmp, 1);
                    }
    }    // end setCAButtonsView(int modeVal)
    public void updateGainDelayReserveView() {
            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] != null && unit[i].type > 0) {
                    if (viewmode == 8) {
                        unit[i].setGainView();
                    }
                    if (viewmode == 9) {
                        unit[i].setDelayView();
                    }
                    if (viewmode == 10) {
                        unit[i].setReserveView();
                    }
                }
            }
    } //end updateGainDelayReserveView()
    public synchronized void setModesFromSelectedUnits(final int viewModeVal) {
            String first = "";
            String dspSel = "";
            int typeS = 0;
            int channelsOpen = 0;
            String typeSel = "";
            String seriesSel = "";
            String routingModeSel = "";
            String routingBandSel = "";
            String inputModeSel = "";
            String routingMatrixSel = "";
            String summingSetupAnalogSel = "";
            String summingSetupDigitalSel = "";
            String inputSetupSel = "";
            String firmware = "";
            String username = "";
            String library = "";
            String ipadress = "";
            boolean inchannelsOpenOne = false;
            boolean inchannelsOpenTwo = false;
            boolean inchannelsOpenFour = false;
            int fallBackSel = 0;
            int fallBackLevelSel = 0;
            String tmp = null;
            boolean firstPreset = true;

            boolean allEqual = true;
            boolean allTypeEqual = true;
            boolean allPresetsEqual = true;
            boolean allRoutingModesEqual = true;
            boolean allInputModesEqual = true;
            boolean allRoutingMatrixEqual = true;
            boolean allsummingSetupAnalogEqual = true;
            boolean allsummingSetupDigitalEqual = true;
            boolean allInputSetupEqual = true;
            boolean allFirmwareEqual = true;
            boolean allUsernameEqual = true;
            boolean allLibraryEqual = true;
            boolean allIpEqual = true;
            boolean allFallbackEqual = true;
            boolean allFallbackLevelEqual = true;
            boolean isOneSelected = false;

            String trimmedName;
            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] != null && unit[i].type > 0) {
                    if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight) {
                        isOneSelected = true;
                        if (firstPreset) {
                            first = unit[i].getPresetUpper();
                            dspSel = unit[i].dspSelectedUpper;
                            typeS = unit[i].type;
                            typeSel = unit[i].PresetTypeUpper;
                            seriesSel = unit[i].SeriesUpper;
                            routingModeSel = unit[i].getRoutingModeUpper();

                            inputModeSel = unit[i].getInputModeUpper();
                            routingMatrixSel = unit[i].getRoutingMatrixUpper();

                            summingSetupAnalogSel = unit[i].summingSetupAnalogUpper;
                            summingSetupDigitalSel = unit[i].summingSetupDigitalUpper;
                            inputSetupSel = unit[i].getInputSetupUpper(); //get channels open from InputSetup
                            tmp = inputSetupSel;
                            tmp = tmp.substring(12, 14).trim();
                            channelsOpen = Integer.parseInt(tmp);

                            if (channelsOpen == 1) {
                                inchannelsOpenOne = true;
                            }
                            if (channelsOpen == 2) {
                                inchannelsOpenTwo = true;
                            }
                            if (channelsOpen == 4) {
                                inchannelsOpenFour = true;
                            }
                            firmware = unit[i].firmwareUpper;
                            username = unit[i].userName;
                            if (username != null) {
                                username = username.trim();
                                if (username.length() > 10) {
                                    username = username.substring(0, 10);
                                }
                            }
                            library = unit[i].libraryUpper;
                            ipadress = unit[i].IPUpper;
                            fallBackSel = unit[i].InputFallbackUpper;
                            fallBackLevelSel = unit[i].InputFallbackLevelUpper;

                            presetlFromSelectedUnit = unit[i].preset1;
                            firstPreset = false;
                        } else {
                            if ((unit[i].getPresetUpper() != null) && (first != null)) {
                                if( typeS != unit[i].type )      allTypeEqual = false;
                                if( fallBackSel != unit[i].InputFallbackUpper) allFallbackEqual = false;
                                if( fallBackLevelSel != unit[i].InputFallbackLevelUpper) allFallbackLevelEqual = false;
                               if( !first.equals( unit[i].getPresetUpper() ) )      allPresetsEqual = false;
                                if( !routingModeSel.equals( unit[i].getRoutingModeUpper() ) ) allRoutingModesEqual = false;
                                if( !inputModeSel.equals( unit[i].getInputModeUpper() ) ) allInputModesEqual = false;
                                if( !routingMatrixSel.equals( unit[i].getRoutingMatrixUpper() ) ) allRoutingMatrixEqual = false;
                                if( !summingSetupAnalogSel.equals( unit[i].summingSetupAnalogUpper ) )  allsummingSetupAnalogEqual = false;
                                if( !summingSetupDigitalSel.equals( unit[i].summingSetupDigitalUpper ) ) allsummingSetupDigitalEqual = false;
                                if( !inputSetupSel.equals( unit[i].getInputSetupUpper() ) ) {   //if not equal
                                    channelsOpen = Integer.parseInt( unit[i].getInputSetupUpper().substring( 12, 14 ).trim( ) );
                                    if (channelsOpen == 1) {
                                        inchannelsOpenOne = true;
                                    }
                                    if (channelsOpen == 2) {
                                        inchannelsOpenTwo = true;
                                    }
                                    if (channelsOpen == 4) {
                                        inchannelsOpenFour = true;
                                    }
                                    allInputSetupEqual = false; 
                                }
                                
                                
                                    trimmedName = unit[i].userName;
                                    if (trimmedName != null) {
                                        trimmedName = trimmedName.trim();
                                        if (trimmedName.length() > 10) {
                                            trimmedName = trimmedName.substring(0, 10);
                                        }
                                    }
                                    if( username != null ) {    
                                        if (!username.equals(trimmedName)) {
                                            allUsernameEqual = false;
                                        }
                                    }
                                    if( unit[i].firmwareUpper != null && firmware != null) {
                                    if (!firmware.equals(unit[i].firmwareUpper)) {
                                        allFirmwareEqual = false;
                                    }
                                    }
                                    if (!library.equals(unit[i].libraryUpper)) {
                                        allLibraryEqual = false;
                                    }
                                    if (!ipadress.equals(unit[i].IPUpper)) {
                                        allIpEqual = false;
                                    }
                                
                            }
                        }
                    }  // end if upper is selected
                    if (unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {

                        if (unit[i].type != 2) {
                            continue;
                        }
                        isOneSelected = true;
                        if (firstPreset) {
                            first = unit[i].getPresetLower();
                            fallBackSel = unit[i].InputFallbackLower;
                            fallBackLevelSel = unit[i].InputFallbackLevelLower;

                            typeS = unit[i].type;
                            dspSel = unit[i].dspSelectedLower;
                            typeSel = unit[i].PresetTypeLower;
                            seriesSel = unit[i].SeriesLower;
                            routingModeSel = unit[i].getRoutingModeLower();
                            inputModeSel = unit[i].getInputModeLower();
                            routingMatrixSel = unit[i].getRoutingMatrixLower();
                            summingSetupAnalogSel = unit[i].summingSetupAnalogLower;
                            summingSetupDigitalSel = unit[i].summingSetupDigitalLower;
                            firmware = unit[i].firmwareLower;
                            username = unit[i].userName;
                            if (username != null) {
                                username = username.trim();
                                if (username.length() > 10) {
                                    username = username.substring(0, 10);
                                }
                            }
                            library = unit[i].libraryLower;
                            ipadress = unit[i].IPLower;
                            inputSetupSel = unit[i].InputSetupLower; //get channels open from InputSetup
                            tmp = inputSetupSel;
                            tmp = tmp.substring(12, 14).trim();
                            channelsOpen = Integer.parseInt(tmp);

                            if (channelsOpen == 1) {
                                inchannelsOpenOne = true;
                            }
                            if (channelsOpen == 2) {
                                inchannelsOpenTwo = true;
                            }
                            if (channelsOpen == 4) {
                                inchannelsOpenFour = true;
                            }
                            firstPreset = false;
                        } else {
                            if ((unit[i].getPresetLower() != null) && (first != null)) {
                                if( !first.equals( unit[i].getPresetLower( ) ) ) {
                                    allPresetsEqual = false;
                                }
                                if( fallBackSel != unit[i].InputFallbackLower ) allFallbackEqual = false;
                                if( fallBackLevelSel != unit[i].InputFallbackLevelLower ) allFallbackLevelEqual = false;
                                if( !routingModeSel.equals( unit[i].getRoutingModeLower( ) ) )  allRoutingModesEqual = false;
                                if( !inputModeSel.equals( unit[i].getInputModeLower( ) ) )  allInputModesEqual = false;
                                if( !routingMatrixSel.equals( unit[i].getRoutingMatrixLower() ) )  allRoutingMatrixEqual = false;
                                if( !summingSetupAnalogSel.equals( unit[i].summingSetupAnalogLower) )  allsummingSetupAnalogEqual = false;
                                if( !summingSetupDigitalSel.equals( unit[i].summingSetupDigitalLower ) )  allsummingSetupDigitalEqual = false;
                                
                                if( !inputSetupSel.equals( unit[i].InputSetupLower ) ) {   //if not equal
                                    allInputSetupEqual = false; 
                                    channelsOpen = Integer.parseInt( unit[i].InputSetupLower.substring( 12, 14 ).trim( ) );
                                    if (channelsOpen == 1) {
                                        inchannelsOpenOne = true;
                                    }
                                    if (channelsOpen == 2) {
                                        inchannelsOpenTwo = true;
                                    }
                                    if (channelsOpen == 4) {
                                        inchannelsOpenFour = true;
                                    }
                                }
                                    trimmedName = unit[i].userName;
                                    if (trimmedName != null) {
                                        trimmedName = trimmedName.trim();
                                        if (trimmedName.length() > 10) {
                                            trimmedName = trimmedName.substring(0, 10);
                                        }
                                    }
                                    if( username != null ) {    
                                        if (!username.equals(trimmedName)) {
                                            allUsernameEqual = false;
                                        }
                                    }
                                    if (unit[i].firmwareLower != null && firmware != null) {
                                    if (!firmware.equals(unit[i].firmwareLower)) {
                                        allFirmwareEqual = false;
                                    }
                                    }
                                    if (!library.equals(unit[i].libraryLower)) {
                                        allLibraryEqual = false;
                                    }
                                    if (!ipadress.equals(unit[i].IPLower)) {
                                        allIpEqual = false;
                                    }
                            }
                        }
                    }    //end if lower is selected
                }// end if unit is not null
            }
            if (routingModeSel == null ) {
                return;
            }
// present all selected as equal or "Multiple" if not
            if (allRoutingModesEqual) {
                if (isOneSelected) {
                    routingMode = routingModeSel;
                    setRoutingButtons(routingMode);
                }
            } else { 
                routingMode = "AAAA";
                setRoutingButtons(routingMode);
            }
            if (allInputModesEqual && isOneSelected)
                inputMode = inputModeSel;

            if (allRoutingMatrixEqual && isOneSelected) {

                routingMatrix = routingMatrixSel;
                if( debug )System.out.println("SetupPanel 701 routingMatrix from unit data: "+routingMatrix);
            }
            if (allsummingSetupDigitalEqual && isOneSelected){
                 summingSetupDigital = summingSetupDigitalSel;
            }
            if (allsummingSetupAnalogEqual && isOneSelected) {
                 summingSetupAnalog = summingSetupAnalogSel;
             }
            if (allInputSetupEqual) {
                if (isOneSelected){
                    inputSetup = inputSetupSel;
                    tmp = inputSetupSel;
                    tmp = tmp.substring(12, 14).trim();
                    inChannelsOpen = Integer.parseInt(tmp);
                    String  messageString = "Analog";
                    if (debug) System.out.println( "SetupPanel 3383 setModesFromSelectedUnits inputSetup from unit data: "+ inputSetup  +" channels open: "+inChannelsOpen +" summingSetupDigitalSel: "+ summingSetupAnalog +" "+summingSetupDigital );
                    tmp = inputSetupSel.substring(14);
                    if( tmp.equals("LiNet"))messageString = "Digital LiNet";
                }
            } else {   // equal false
                inChannelsOpen = 0;
                if(inchannelsOpenOne) inChannelsOpen++ ;
                if(inchannelsOpenTwo) inChannelsOpen += 2;
                if(inchannelsOpenFour)inChannelsOpen += 4 ;
                if( debug) System.out.println( "SetupPanel 3389 not all equal setModesFromSelectedUnits inputSetup from unit data: "+ inputSetup  +" channels open: "+inChannelsOpen );
                
            }
            
            if (allTypeEqual) {
                if (isOneSelected) {
                    preselectedUnit = typeS;
                    setLabelUnitType(preselectedUnit);
                }
            } else {
                jLabelType1.setText("Multiple");
                allEqual = false;
            }
            if (allPresetsEqual ) {
                if (isOneSelected) {
                    seriesSelected = seriesSel;
                    presetTypeSelected = typeSel;
                    presetSelected = first;
                    dspSelected = dspSel;
                    
                    String organTypeSubString = "Error 0";
                    if( presetSelected != null && presetSelected.length( ) >= 35 ) {
                        organTypeSubString = presetSelected.substring( 35).trim();
                    }
                    
                    jLabelPreset1.setText( organTypeSubString.substring( 0, organTypeSubString.length( ) - 4 ) ); // for main text minus .c3d
                    tmp = organTypeSubString.substring( 0, organTypeSubString.length( ) - 4 );
                    uiButtonPreset.setUiButtonText( tmp, 0 );
                    if( first != null && first.length() > 18 ) {
                    String speakerBand = first.substring(18, 22);
                    if( debug)System.out.println("SetupPanel 3548 setModesFromSelectedUnits inputSetup from unit data: inputSetupSel: "+ inputSetupSel +" "+inputSetup +" summingSetupDigitalSel: "+ summingSetupAnalog +summingSetupDigital );
                    setSpeakerBand( speakerBand ) ;
                    }
                }
            } else {
                jLabelPreset1.setText("Multiple");
                uiButtonPreset.setUiButtonText("Multiple", 0);
                allEqual = false;
            }
            if (allFirmwareEqual)
            {
                if (isOneSelected) {
                    firmwareVersion = firmware;
                    jLabelFrimware1.setText("V x" + firmwareVersion);
                    jLabelVersion1.setText( "F" + firmwareVersion);
                }
            } else {
                jLabelFrimware1.setText("Multiple");
                jLabelVersion1.setText("F--");
                allEqual = false;
            }
            if (allUsernameEqual) {
                if( isOneSelected) {
                    userName = username;
                    jLabelModuleName1.setText(userName);
                }
            } else {
                jLabelModuleName1.setText("Multiple");
                allEqual = false;
            }
            if (allLibraryEqual) {  
                if(isOneSelected){
                    libraryVersion = library;
                    jLabelVersion1.setText("L" + libraryVersion);
                }
            } else {
                jLabelVersion1.setText("L??");
                allEqual = false;
            }
            if( allFallbackEqual) {
                if( isOneSelected) fallback = fallBackSel;
            } else{ 
                 fallback = 1000;
                 allEqual = false;
            }
            if( allFallbackLevelEqual) {
                if( isOneSelected) fallbacklevel = fallBackLevelSel;
            } else{
                fallbacklevel = 1000;
                allEqual = false;
            }
    } //endmethod setModesFromSelectedUnits

/////Upload Thread/////
    
    public synchronized void uploadLibOrFirmwareToC3(int uploadFirmware) {

        canChangePresetForAll = false;  //initiallise it to false
        showChangePresetDialog = true;
        boolean mixedSelection = false;
        int linus10Cs = 0;      //this is to check if only modue s of the same type are selected
        int linus5Cs = 0;
        int linus5s = 0;
        int linus14s = 0;
        int linus10orCon = 0;

        int uploadNr = 0;
        boolean start = true;

          Ui.FWfireReboot=false;
              
        String[] _unitUploadLibList = new String[1000];

        int loadOptionLibFirmwarePreset = uploadFirmware;

        boolean oneoffline = false;
        boolean oneneedsreboot = false;

        String reasonWhy = "loadFW";

        if(uploadFirmware ==0) reasonWhy="loadLIB";
        if(uploadFirmware ==3) reasonWhy="loadLIB";

        System.out.println("SetupPanel 3233 loadLibPresetInC3 modules selected " + lastUnitTag);
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (start) {
                    if (unit[i].type > 0) {
                        if (unit[i].type == 1 || unit[i].type == 3 || unit[i].type == 8 || unit[i].type == 9) {
                            if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight || unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                                if (!checkIfUnitHasGroups(unit[i], reasonWhy) && canChangePresetForAll) {
                                    _unitUploadLibList[uploadNr] = "upperruns_nr " + i;
                                    uploadNr++;
                                }
                                if (unit[i].type == 8) {
                                    linus5Cs++;
                                }
                                if (unit[i].type == 9) {
                                    linus10Cs++;
                                }
                                if (unit[i].type == 3) {
                                    linus14s++;
                                }
                                if (unit[i].type == 6) {
                                    linus5s++;
                                }
                                if (unit[i].type == 1) {
                                    linus10orCon++;
                                }
                                
                                if(unit[i].dataonline){
                                unit[i].connectionUpper.sendReadDataToC3(18, 1, 0, true);//read 0x12
                              try {
                                  wait(20);
                              } catch (InterruptedException ex) {
                                  Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                              }
                                }else
                                oneoffline=true;
                            }
                        } else if (unit[i].type == 2) {
                            if (!checkIfUnitHasGroups(unit[i], reasonWhy) && canChangePresetForAll) {
                                if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight) {
                                    _unitUploadLibList[uploadNr] = "upperruns_nr " + i;
                                    uploadNr++;
                                    if (unit[i].type == 2) {
                                        linus10orCon++;
                                    }
                                }
                                if (unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                                    _unitUploadLibList[uploadNr] = "lowerruns_nr " + i;
                                    uploadNr++;
                                    if (unit[i].type == 2) {
                                        linus10orCon++;
                                    }
                                }
                            }
                       
                        } else if (unit[i].type == 4 || unit[i].type == 5) {
                            if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight || unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                                if (!checkIfUnitHasGroups(unit[i], reasonWhy) && canChangePresetForAll) {
                                    debug=true;
                                    if(debug)System.out.println("SetupPanel 2146 loadLibPresetInC3 current unit preset: " + unit[i].getPresetUpper()+" @"+unit[i].IPUpper);
                                    _unitUploadLibList[uploadNr] = "upperruns_nr " + i;
                                    uploadNr++;
                                    if(debug)System.out.println("SetupPanel 2149 loadLibPresetInC3 current unit preset: " + unit[i].getPresetUpper()+" @"+unit[i].IPUpper);
                                    debug=false;
                                }                         
                            } 
                        }
                    }
                }

            }
        }

        if (uploadFirmware == 2) {
            
                         Ui.FWfireReboot=true;
           }
        else {
            if (uploadNr > 0) {

                if (linus5Cs > 0) //check if other modules than linus5Cs selected
                {
                    if (linus10Cs + linus14s + linus5s + linus10orCon > 0) {
                        mixedSelection = true;
                    }
                }
                if (linus10Cs > 0) //check if other modules than linus10Cs selected
                {
                    if (linus5Cs + linus14s + linus5s + linus10orCon > 0) {
                        mixedSelection = true;
                    }
                }
                if (linus14s > 0) //check if other modules than linus14s selected
                {
                    if (linus5Cs + linus10Cs + linus5s + linus10orCon > 0) {
                        mixedSelection = true;
                    }
                }

                if (linus5s > 0) //check if other modules than linus5s selected
                {
                    if (linus5Cs + linus14s + linus10Cs + linus10orCon > 0) {
                        mixedSelection = true;
                    }
                }
                
                if (linus10orCon > 0) //check if other modules than linus10orCon selected
                {
                    if (linus5Cs + linus14s + linus5s + linus10Cs > 0) {
                        mixedSelection = true;
                    }
                }

                if (mixedSelection) {
                  Ui.checkIfOperationOk("Mixed modules selected.","Select only modules of the same type.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Upload Process", 3,"","");
                    Ui.editActionHandler.allEnabled(true);
                } else {                    
                    if(oneNeedsToReboot){
                                    Ui.checkIfOperationOk("There are modules that have an inactive new firmware.","Please power down and up modules that recived recently a new firmware.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Upload Process", 3,"","");
                                              System.exit(0);
                           }
                    else{
                    for (int n = 0; n < uploadNr; n++) {   // only now the modules lose their groups: a refused upload changes nothing
                        int un = Integer.parseInt(_unitUploadLibList[n].substring(13).trim());
                        if (_unitUploadLibList[n].startsWith("upper")) unit[un].uploadLibrarayUpper(n + 1, uploadFirmware);
                        else unit[un].uploadLibrarayLower(n + 1, uploadFirmware);
                    }
                    unitUploadLibList = new String[uploadNr];

                    System.arraycopy(_unitUploadLibList, 0, unitUploadLibList, 0, uploadNr);

                    uploadLibOrFirmwareOrLoadPresetToC3StartUploadLib(loadOptionLibFirmwarePreset, 0, "self 2552 uploadLibOrFirmwareToC3",false,false,"","","");
                    }
                }

            } else {
                if (debug) {
                    System.out.println("SetupPanel 2388 loadLibPresetInC3 no module selected");
                }
                if (canChangePresetForAll) {
                  Ui.checkIfOperationOk("No module selected.","Select at least on module.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Upload Process", 3,"","");
                }

                Ui.editActionHandler.allEnabled(true);
if(updateFW){
Ui.editActionHandler.allEnabled(false);
Ui.editActionHandler.clickUnit=true;
Ui.editActionHandler.uploadfirmware=true;
}

            }
        }
    }

    void uploadLibOrFirmwareOrLoadPresetToC3StartUploadLib(int _loadOptionLibFirmwarePreset, int _loadPresetNr, String caller,boolean _clearGroupsAfterPresetchange, boolean _changePreset,String seriesStr, String typeStr, String presetName) {

        uploadLib = new UploadLibOrLoadPreset();
        uploadLib.loadOptionLibFirmwarePreset = _loadOptionLibFirmwarePreset;
        uploadLib.clearGroupsAfterPresetchange = _clearGroupsAfterPresetchange;
        uploadLib.changePreset=_changePreset;
        uploadLib.loadPresetNr = _loadPresetNr;
        uploadLib.Caller = caller;
        uploadLib.start();
    }

    class UploadLibOrLoadPreset extends Thread {

        int loadOptionLibFirmwarePreset = 0;
        int loadPresetNr = 0;

        private String infoString;
        private String titelString;
        private String seriesStr;
        private String typeStr;
        private String presetName;
        boolean clearGroupsAfterPresetchange;
        boolean changePreset;
        String Caller;

        @Override
        public synchronized void run() {
            int firmware = loadOptionLibFirmwarePreset;
            int presetNr = loadPresetNr;
            int maxUnitsPerRun = Ui.maxUnitsPerUploadLibraryRun;
            int runs = (unitUploadLibList.length - 1) / maxUnitsPerRun + 1;
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (debug) {
                        System.out.println("SetupPanel 2200 setuppanelprogress status " + Ui.setupPanelProgressDialog.isDisplayable());
                    }

                    Ui.setupPanelProgressDialog.setTitle("");
                    Ui.setupPanelProgressDialog.setSize(400, Ui.setupPanelProgressDialogHight + 70 * runs);
                    if (runs > 4) {
                        Ui.setupPanelProgressDialog.setSize(400, 340);
                    }
                    for (int i = 0; i < runs; i++) {
                        Ui.setupPanelProgressDialog.addUploadPanel(i,"");
                    }
                    Ui.setupPanelProgressDialog.setLocationRelativeTo(Ui.setupPanel);
                    Ui.setupPanelProgressDialog.setResizable(false);
                    Ui.setupPanelProgressDialog.setVisible(true);

                }
            });
            try {
                wait(500);
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
            }

            infoString="Upload Library Lib"+Ui.defaultLibVersion;
            titelString=infoString;
            if(debug) System.out.println("SetupPanel 2604 loadOptionFrirmwarePrest: "+loadOptionLibFirmwarePreset);

            if (loadOptionLibFirmwarePreset < 10) {
                if(loadOptionLibFirmwarePreset ==1) {
                    infoString = "Upload Linus Firmware : x." + Ui.FWRevisionCON;
                    if (Ui.usercode >= 4) {
                        infoString = "Upload D3 Firmware : x." + Ui.FWRevisionCON;
                    }
                    titelString = "Uplaod Firmware";
                 }
                if(loadOptionLibFirmwarePreset ==3) {
                    infoString = "Upload user preset: Bank 1";
                    titelString = "Uplaod User Preset Bank";
                 }
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            Ui.setupPanelProgressDialog.setTitle(titelString + runs);
                            if(debug)System.out.println("SetupPanel 2629 loadOptionFrirmwarePrest: "+loadOptionLibFirmwarePreset +" runs: "+runs);
                            for (int i = 0; i < runs; i++) {
                                Ui.setupPanelProgressDialog.setUploadPanelTitels(i,infoString);
                            }
                        }
                    });

                    try {
                        wait(500);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    Ui.setupPanelProgressDialog.startUploadHandler(firmware, unitUploadLibList, maxUnitsPerRun);
                

            } else if (loadOptionLibFirmwarePreset == 20) {
                                     infoString = "Load preset Nr. " + presetNr;
                                     titelString = "Load preset ";

                                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            Ui.setupPanelProgressDialog.setTitle(titelString + runs);
                            System.out.println("SetupPanel 2643 loadOptionFrirmwarePrest: "+loadOptionLibFirmwarePreset +" runs: "+runs);
                            for (int i = 0; i < runs; i++) {
                                Ui.setupPanelProgressDialog.setUploadPanelTitels(i, infoString);
                            }
                        }
                    });

                    try {
                        wait(500);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    Ui.setupPanelProgressDialog.startLoadPresetHandler(presetNr, unitUploadLibList, maxUnitsPerRun,clearGroupsAfterPresetchange,changePreset,Caller);

            } else if (loadOptionLibFirmwarePreset == 30) {
                                     infoString = "Load preset Nr. " + presetNr;
                                     titelString = "Load preset ";
                                     
                                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            Ui.setupPanelProgressDialog.setTitle(titelString + runs);
                            for (int i = 0; i < runs; i++) {
                                Ui.setupPanelProgressDialog.setUploadPanelTitels(i, infoString);
                            }
                        }
                    });

                    try {
                        wait(500);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    Ui.setupPanelProgressDialog.startLoadPresetHandler(presetNr, unitUploadLibList, maxUnitsPerRun,clearGroupsAfterPresetchange,changePreset,Caller);
        }
    }
    }

    boolean bypassCancelGroupCheck = false;

    private JLabel jLabelGainReserve1;
    private JLabel jLabelGainReserve2;
    private JLabel jLabelGainReserve3;
    private JLabel jLabelGainReserve4;
    private JLabel jLabelIp1;
    private JLabel jLabelMasterDelayAB;
    private JLabel jLabelMasterDelayCD;
    private JLabel jLabelMasterGainAB;
    private JLabel jLabelMasterGainCD;
    private JLabel jLabelModuleName;
    private JLabel jLabelRout121;
    private JLabel jLabelRout122;
    private JLabel jLabelRout341;
    private JLabel jLabelRout342;
    private JLabel jModuleName;

    public void loadPresetInModule(int nr, String series, String presettype, String presetname, boolean clearGroups, boolean _canChangePresetForAll) {
        System.out.println("SetupPanel 3455 loadPresetInModule " + nr + series + presettype + presetname + clearGroups);
        System.out.println("SetupPanel 3456 loadPresetInModule inputSetup from unit data: " + inputSetup + " channels open: " + inChannelsOpen);

        Ui.editActionHandler.allEnabled(false);
        canChangePresetForAll = false;
        bypassCancelGroupCheck = _canChangePresetForAll;

        int loadOptionLibFirmwarePreset = 20;
        int loadPresetNr = nr;

        String reasonWhy = "loadPreset";
        showChangePresetDialog = true;
        boolean clearGroupsAfterPresetchange = clearGroups;
        boolean changePreset = true;


        int uploadNr = 0;
        boolean start = true;
        String[] uploadLibList = new String[1000];
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null && unit[i].type > 0) {
                if (unit[i].type == 1 || unit[i].type == 3 || unit[i].type == 8 || unit[i].type == 9) {
                    if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight || unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {


                        if (!checkIfUnitHasGroups(unit[i], reasonWhy) && canChangePresetForAll) {
                            debug = true;

                            if (debug)
                                System.out.println("SetupPanel 418 loadPresetInC3 current unit preset: " + unit[i].getPresetUpper() + " @" + unit[i].IPUpper);

                            uploadLibList[uploadNr] = "upperruns_nr " + i;
                            unit[i].SeriesUpper = series;
                            unit[i].SeriesLower = series;
                            unit[i].PresetTypeUpper = presettype;
                            unit[i].PresetTypeLower = presettype;
                            unit[i].setPresetUpper(presetname, "SetupPanel 3974 loadPresetInModule");
                            unit[i].setPresetLower(presetname);


                            uploadNr++;


                            if (debug)
                                System.out.println("SetupPanel 420 loadPresetInC3 current unit preset: " + unit[i].getPresetUpper() + " @" + unit[i].IPUpper);
                            debug = false;
                        }

                    }
                } else if (unit[i].type == 2) {
                    if (!checkIfUnitHasGroups(unit[i], reasonWhy) && canChangePresetForAll) {
                        if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight) {
                            uploadLibList[uploadNr] = "upperruns_nr " + i;
                            unit[i].SeriesUpper = series;
                            unit[i].SeriesLower = series;
                            unit[i].PresetTypeUpper = presettype;
                            unit[i].PresetTypeLower = presettype;
                            unit[i].setPresetUpper(presetname, "SetupPanel 3990 loadPresetInModule");
                            unit[i].setPresetLower(presetname);


                            uploadNr++;
                        }
                        if (unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                            uploadLibList[uploadNr] = "lowerruns_nr " + i;
                            unit[i].SeriesUpper = series;
                            unit[i].SeriesLower = series;
                            unit[i].PresetTypeUpper = presettype;
                            unit[i].PresetTypeLower = presettype;
                            unit[i].setPresetUpper(presetname, "SetupPanel 4001 loadPresetInModule");
                            unit[i].setPresetLower(presetname);


                            uploadNr++;
                        }
                    }
                } else if (unit[i].type == 4 || unit[i].type == 5) {
                    if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight || unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                        if (!checkIfUnitHasGroups(unit[i], reasonWhy) && canChangePresetForAll) {
                            debug = true;

                            if (debug)
                                System.out.println("SetupPanel 418 loadPresetInC3 current unit preset: " + unit[i].getPresetUpper() + " @" + unit[i].IPUpper);

                            uploadLibList[uploadNr] = "upperruns_nr " + i;
                            unit[i].SeriesUpper = series;
                            unit[i].SeriesLower = series;
                            unit[i].PresetTypeUpper = presettype;
                            unit[i].PresetTypeLower = presettype;
                            unit[i].setPresetUpper(presetname, "SetupPanel 4018 loadPresetInModule");
                            unit[i].setPresetLower(presetname);

                            uploadNr++;


                            if (debug)
                                System.out.println("SetupPanel 420 loadPresetInC3 current unit preset: " + unit[i].getPresetUpper() + " @" + unit[i].IPUpper);
                            debug = false;
                        }
                    }
                }
            }
        }
        if (uploadNr > 0) {
            unitUploadLibList = new String[uploadNr];
            System.arraycopy(uploadLibList, 0, unitUploadLibList, 0, uploadNr);
            uploadLibOrFirmwareOrLoadPresetToC3StartUploadLib(loadOptionLibFirmwarePreset, loadPresetNr, "self 2716 loadPresetInC3", clearGroupsAfterPresetchange, changePreset, series, presettype, presetname);

        } else {
            Ui.editActionHandler.allEnabled(true);
        }

    }


    private synchronized boolean checkIfUnitHasGroups(UnitIconPanel unit, String reasonWhy) {
        boolean hasGroup = false;
        boolean hasGroupRet = false;
        boolean bypass = Ui.setupPanel1534checkIfUnitHasGroupsBypass;
        int len = 0;
        if (unit.grpUpperLeft != null && !hasGroup) {
            for (int i = 0; i < unit.grpUpperLeft.length; i++) {
                if (unit.grpUpperLeft[i] != null) {
                    if (!unit.grpUpperLeft[i].equals("0")) {
                        hasGroup = true;
                    }
                }
            }
        }
        if (unit.grpUpperRight != null && !hasGroup) {
            for (int i = 0; i < unit.grpUpperRight.length; i++) {
                if (unit.grpUpperRight[i] != null) {
                    if (!unit.grpUpperRight[i].equals("0")) {
                        hasGroup = true;
                    }
                }
            }
        }
        if (unit.grpLowerLeft != null && !hasGroup) {
            for (int i = 0; i < unit.grpLowerLeft.length; i++) {
                if (unit.grpLowerLeft[i] != null) {
                    if (!unit.grpLowerLeft[i].equals("0")) {
                        hasGroup = true;
                    }
                }
            }
        }


        if (unit.grpLowerRight != null && !hasGroup) {
            for (int i = 0; i < unit.grpLowerRight.length; i++) {
                if (unit.grpLowerRight[i] != null) {
                    if (!unit.grpLowerRight[i].equals("0")) {
                        hasGroup = true;
                    }
                }
            }
        }
        if (bypass)
            hasGroup = !bypass;
        String ip = unit.IPUpper;


        if (Ui.enableSpecialUserFirmaker)
            hasGroup = true;

        if (hasGroup && showChangePresetDialog) {
            if (reasonWhy.equals("loadFW")) {
                hasGroupRet = !Ui.checkIfOperationOk("Uploading Firmware will remove Groups and Tuning from all selected Units.", "System group tuning will be reset and after upload LINUS Live will shut down.", "Do you still want to start the upload?", bypassCancelGroupCheck, "Upload Firmware Information @ Module with ipa: " + ip, 1, "Accept – Upload Firmware", "Cancel");
            } else if (reasonWhy.equals("loadLIB")) {
                hasGroupRet = !Ui.checkIfOperationOk("Uploading Library will remove Groups and Tuning from all selected Units.", "System group tuning will be reset and after upload LINUS Live will shut down.", "Do you still want to start the upload?", bypassCancelGroupCheck, "Upload Library Information @ Module with ipa: " + ip, 1, "Accept – Upload Library", "Cancel");

            } else {
                if (bypassCancelGroupCheck)
                    hasGroupRet = false;
                else
                    hasGroupRet = !Ui.checkIfOperationOk("You are trying to change module preset.", "If incorrect preset is chosen, loudspeakers may be damaged.", "Selected module(s) will be removed from user groups and system group tuning will be reset", bypassCancelGroupCheck, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Warning @" + ip, 1, "Accept – Change Preset", "Cancel");
            }
            showChangePresetDialog = false;

            if (hasGroupRet) {
                canChangePresetForAll = false;
            } else {
                canChangePresetForAll = true;

            }
        } else {
            if (Ui.usercode >= 4)
                canChangePresetForAll = true;
        }

        if (debug)
            System.out.println("SetupPanel 1492 checkIfUnitHasGroup " + hasGroupRet + hasGroup + canChangePresetForAll);
        return hasGroupRet;

    }

    private void setSelectedUnitsPreset(String series, String presettype, String presetname) {


        //format: 069 20.37.69 2222 ABAC ABBA AABA O My Preset Name.c3d

        String pset = presetname.substring(35).trim();
        String dsp = presetname.substring(13, 17);
        String speakerBand = presetname.substring(18, 22);
        String routing = presetname.substring(23, 27);
        String defaultInputs = presetname.substring(28, 32);

        seriesSelected = series;
        presetTypeSelected = presettype;
        presetSelected = presetname;
        dspSelected = dsp;
        routingDefault = defaultInputs;

        if (Ui.useRoutingDefaults) {
            routingMatrix = defaultInputs.substring(0, 1) + "+" + defaultInputs.substring(1, 2) + "+" + defaultInputs.substring(2, 3) + "+" + defaultInputs.substring(3, 4) + "+";
        } else {

            routingMatrix = routing.substring(0, 1) + "+" + routing.substring(1, 2) + "+" + routing.substring(2, 3) + "+" + routing.substring(3, 4) + "+";
        }
        jLabelPreset1.setText(pset.substring(0, pset.length() - 4));
        uiButtonPreset.setUiButtonText(pset.substring(0, pset.length() - 4), 0);


        setInputSetup(presetname);


        setRoutingButtons(routing);
        setSpeakerBand(speakerBand);


    }


    private void setInputSetup(String pset) {

        String inputSetupStr = "A01A01A01A01";
        String inputSetupStr10 = "A01A01A01A01";
        String anaDigi = "Analog";
        if (inputSetup.endsWith("LiNet"))
            anaDigi = "LiNet";
        else if (inputSetup.endsWith("DANTE"))
            anaDigi = "DANTE";

        String input = "1 " + anaDigi;

        if ((pset.substring(23).startsWith("AABB"))) {
            input = "2 " + anaDigi;
        }
        if ((pset.substring(23).startsWith("ABCD"))) {
            input = "4 " + anaDigi;
        }
        if ((pset.substring(28).startsWith("AAAA"))) {
            inputSetupStr = "A01A01A01A01" + input;
        }
        if ((pset.substring(28).startsWith("AABB"))) {
            inputSetupStr = "A01A01B02B02" + input;
        }
        if ((pset.substring(28).startsWith("ABCD"))) {
            inputSetupStr = "A01B02C03D04" + input;
        }
        inputSetup = inputSetupStr;


    }

    public synchronized void setSelectedUnitsPresetView(int parToDo, String caller) {
        if (debug)
            System.out.println("SetupPanel 2460 setSelectedUnitsPresetView caller " + caller + " " + parToDo);
        String pol1 = routingMatrix.substring(1, 2);
        String pol2 = routingMatrix.substring(3, 4);
        String pol3 = routingMatrix.substring(5, 6);
        String pol4 = routingMatrix.substring(7, 8);

        // input setup with the second and third input entries swapped
        String inputSetupSel = inputSetup;
        inputSetupSel = inputSetupSel.substring(0, 3) + inputSetupSel.substring(6, 9) + inputSetupSel.substring(3, 6) + inputSetupSel.substring(9);

        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null && unit[i].type > 0) {

                if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight) {
                    if (parToDo == 0 || parToDo == 1)
                        unit[i].setPresetUpper(presetSelected, "SetupPanel 4177 setSelectedUnitsPresetView");

                    if (parToDo == 0 || parToDo == 2)
                        unit[i].setRoutingModeUpper(routingMode, "SetupPanel.setSelectedUnitsPresetView");

                    if (parToDo == 0 || parToDo == 3)
                        unit[i].setRoutingBandUpper(routingBand, "SetupPanel.setSelectedUnitsPresetView");
                    if (parToDo == 0 || parToDo == 4)
                        unit[i].setInputModeUpper(inputMode, "SetupPanel.setSelectedUnitsPresetView");
                    if (parToDo == 0 || parToDo == 5) {
                        String rm = unit[i].getRoutingMatrixUpper();
                        rm = rm.substring(0, 1) + pol1 + rm.substring(2, 3) + pol2 + rm.substring(4, 5) + pol3 + rm.substring(6, 7) + pol4;
                        unit[i].setRoutingMatrixUpper(rm, "SetupPanel.setSelectedUnitsPresetView");
                        if (debug)
                            System.out.println("SetupPanel 1219 routingMatrix update to unit data: " + rm);
                    }
                    if (parToDo == 0 || parToDo == 6 || parToDo == 7) {


                        String rm = unit[i].getRoutingMatrixUpper();
                        rm = rm.substring(0, 1) + pol1 + rm.substring(2, 3) + pol2 + rm.substring(4, 5) + pol3 + rm.substring(6, 7) + pol4;

                        int inChannels = Integer.parseInt(unit[i].getInputSetupUpper().substring(12, 14).trim());
                        if (debug)
                            System.out.println("SetupPanel 1224 inputSetup update upper to unit data: " + inputSetup + " - " + rm + " data in unit: " + unit[i].getRoutingMatrixUpper());
                        if (inChannelsOpen != 2) {
                            if (inChannels == 2) {
                                unit[i].setInputRoutingUpper(inputSetupSel, parToDo, fallback, fallbacklevel, "SetupPanel 2245", rm, summingSetupAnalog, summingSetupDigital);
                            } else
                                unit[i].setInputRoutingUpper(inputSetup, parToDo, fallback, fallbacklevel, "SetupPanel 2245", rm, summingSetupAnalog, summingSetupDigital);
                        } else {
                            unit[i].setInputRoutingUpper(inputSetup, parToDo, fallback, fallbacklevel, "SetupPanel 2245", rm, summingSetupAnalog, summingSetupDigital);

                        }
                    }
                    if (unit[i].unitsViewMode == 3) {
                        unit[i].setPresetView();
                    }
                   if (unit[i].unitsViewMode == 16) {
                        unit[i].setNameView();

                    }
                    if (unit[i].unitsViewMode == 11) {
                        unit[i].setFirmwareView();
                    }
                    if (unit[i].unitsViewMode == 6) {
                        unit[i].setRoutingView("SetupPanel 3605 setSelectedUnitsPresetView ");
                    }
                    if (unit[i].unitsViewMode == 13) {
                        unit[i].setMeterView();
                    }


                }//upper
                if (unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                    if (parToDo == 0 || parToDo == 1)
                        unit[i].setPresetLower(presetSelected);
                    if (parToDo == 0 || parToDo == 6 || parToDo == 7) {


                        String rm = unit[i].getRoutingMatrixLower();
                        rm = rm.substring(0, 1) + pol1 + rm.substring(2, 3) + pol2 + rm.substring(4, 5) + pol3 + rm.substring(6, 7) + pol4;


                        int inChannels = Integer.parseInt(unit[i].getInputSetupLower().substring(12, 14).trim());
                        if (debug)
                            System.out.println("SetupPanel 1224 inputSetup update upper to unit data: " + inputSetup + " - " + rm + " data in unit: " + unit[i].getRoutingMatrixUpper());
                        if (inChannelsOpen != 2) {
                            if (inChannels == 2) {
                                unit[i].setInputRoutingLower(inputSetupSel, parToDo, fallback, fallbacklevel, "SetupPanel 2262", rm, summingSetupAnalog, summingSetupDigital);
                            } else
                                unit[i].setInputRoutingLower(inputSetup, parToDo, fallback, fallbacklevel, "SetupPanel 2262", rm, summingSetupAnalog, summingSetupDigital);
                        } else {
                            unit[i].setInputRoutingLower(inputSetup, parToDo, fallback, fallbacklevel, "SetupPanel 2262", rm, summingSetupAnalog, summingSetupDigital);

                        }
                        debug = false;
                        if (debug)
                            System.out.println("SetupPanel 1243 inputSetup update lower to unit data: " + inputSetup);
                        debug = false;
                    }
                }//lower
            }//type>0
        }

    }

public synchronized void  setSpeakerBand(final String sb) {
        String
                _summingSetupAnalogUpper = summingSetupAnalog,
                _summingSetupDigitalUpper = summingSetupDigital,
                _routingMatrixUpper = routingMatrix,
                _InputSetupUpper = inputSetup,
                sumA1,
                sumA2,
                sumA3,
                sumA4,
                sumD1,
                sumD2,
                sumD3,
                sumD4,
                ph1, ph2, ph3, ph4,
                in1, in2, in3, in4,
                ips;
        int type = preselectedUnit,
                inChannelsOpen;
        //Prepare data
        sumA1 = _summingSetupAnalogUpper.substring(1, 5);
        sumA2 = _summingSetupAnalogUpper.substring(6, 10);
        sumA3 = _summingSetupAnalogUpper.substring(11, 15);
        sumA4 = _summingSetupAnalogUpper.substring(16, 20);
        sumD1 = _summingSetupDigitalUpper.substring(1, 5);
        sumD2 = _summingSetupDigitalUpper.substring(6, 10);
        sumD3 = _summingSetupDigitalUpper.substring(11, 15);
        sumD4 = _summingSetupDigitalUpper.substring(16, 20);

        ph1 = _routingMatrixUpper.substring(1, 2);
        ph2 = _routingMatrixUpper.substring(3, 4);
        ph3 = _routingMatrixUpper.substring(5, 6);
        ph4 = _routingMatrixUpper.substring(7, 8);

        routingBand = sb;

        inChannelsOpen = Integer.parseInt(_InputSetupUpper.substring(12, 14).trim());
        // input letters A..D become channel numbers 1..4
        ips = _InputSetupUpper.replace("A", "1");
        ips = ips.replace("B", "2");
        ips = ips.replace("C", "3");
        ips = ips.replace("D", "4");

        _routingMatrixUpper = _routingMatrixUpper.replace("+", "_");  // e.g. A+B+C+D+ -> A_B_C_D_
        if (_InputSetupUpper.substring(14).equals("Analog")) {
            if (inChannelsOpen == 4) {
                if (Ui.usercode >= 4)
                    uiButtonRouting.setUiButtonText(
                            ips.substring(0, 1) + "_" + sb.substring(0, 1) + " | " +
                                    ips.substring(3, 4) + "_" + sb.substring(1, 2) + " | " +
                                    ips.substring(6, 7) + "_" + sb.substring(2, 3) + " | " +
                                    ips.substring(9, 10) + "_" + sb.substring(3, 4)
                            , 0);
            } else if (inChannelsOpen == 2) {
                if (Ui.usercode >= 4)
                    uiButtonRouting.setUiButtonText(
                            ips.substring(0, 1) + "_" + sb.substring(0, 1) + " | " +
                                    ips.substring(0, 1) + "_" + sb.substring(1, 2) + " | " +
                                    ips.substring(3, 4) + "_" + sb.substring(2, 3) + " | " +
                                    ips.substring(3, 4) + "_" + sb.substring(3, 4)
                            , 0);
            } else if (inChannelsOpen == 1) {
                if (Ui.usercode >= 4)
                    uiButtonRouting.setUiButtonText(
                            ips.substring(0, 1) + "_" + sb.substring(0, 1) + " | " +
                                    ips.substring(0, 1) + "_" + sb.substring(1, 2) + " | " +
                                    ips.substring(0, 1) + "_" + sb.substring(2, 3) + " | " +
                                    ips.substring(0, 1) + "_" + sb.substring(3, 4)
                            , 0);
            }
        } else if (_InputSetupUpper.substring(14).equals("LiNet") || (_InputSetupUpper.substring(14).equals("DANTE"))) {
            if (inChannelsOpen == 4) {
                if (Ui.usercode >= 4)
                    uiButtonRouting.setUiButtonText(
                            ips.substring(2, 3) + "_" + sb.substring(0, 1) + " | " +
                                    ips.substring(5, 6) + "_" + sb.substring(1, 2) + " | " +
                                    ips.substring(8, 9) + "_" + sb.substring(2, 3) + " | " +
                                    ips.substring(11, 12) + "_" + sb.substring(3, 4)
                            , 0);
            } else if (inChannelsOpen == 2) {
                if (Ui.usercode >= 4)
                    uiButtonRouting.setUiButtonText(
                            ips.substring(2, 3) + "_" + sb.substring(0, 1) + " | " +
                                    ips.substring(2, 3) + "_" + sb.substring(1, 2) + " | " +
                                    ips.substring(5, 6) + "_" + sb.substring(2, 3) + " | " +
                                    ips.substring(5, 6) + "_" + sb.substring(3, 4)
                            , 0);
            } else if (inChannelsOpen == 1) {
                if (Ui.usercode >= 4)
                    uiButtonRouting.setUiButtonText(
                            ips.substring(2, 3) + "_" + sb.substring(0, 1) + " | " +
                                    ips.substring(2, 3) + "_" + sb.substring(1, 2) + " | " +
                                    ips.substring(2, 3) + "_" + sb.substring(2, 3) + " | " +
                                    ips.substring(2, 3) + "_" + sb.substring(3, 4)
                            , 0);
            }
        }
        if (_InputSetupUpper.substring(14).equals("LiNet") || (_InputSetupUpper.substring(14).equals("DANTE"))) {
            switch (_routingMatrixUpper) {
                case "A_A_B_B_":
                    if (type == 2) {
                        in1 = _InputSetupUpper.substring(2, 3);
                        if (sumD1.startsWith("01")) in1 = _InputSetupUpper.substring(8, 9);
                        if (sumD1.startsWith("001")) in1 = _InputSetupUpper.substring(5, 6);
                        if (sumD1.startsWith("0001")) in1 = _InputSetupUpper.substring(11, 12);
                        if (sumD1.startsWith("0000")) in1 = "!";
                        if (sumD1.contains("11") || sumD1.contains("101") || sumD1.contains("1001"))
                            in1 = in1 + "!"; //show in summing are several non-attenuated sources

                        in3 = _InputSetupUpper.substring(2, 3);
                        if (sumD3.startsWith("01")) in3 = _InputSetupUpper.substring(8, 9);
                        if (sumD3.startsWith("1")) in3 = _InputSetupUpper.substring(5, 6);
                        if (sumD3.startsWith("01")) in3 = _InputSetupUpper.substring(11, 12);
                        if (sumD3.startsWith("0000")) in3 = "!";
                        if (sumD3.contains("11") || sumD3.contains("101") || sumD3.contains("1001"))
                            in3 = in3 + "!";
                    } else {
                        if (type == 9 || type == 8) {
                            in1 = "1";
                        }else {
                            in1 = _InputSetupUpper.substring(2, 3);
                        }
                        if (sumD1.startsWith("01")) if (type == 9 || type == 8) {
                            in1 = "2";
                        }else {
                            in1 = _InputSetupUpper.substring(8, 9);
                        }
                        if (sumD1.startsWith("001")) if (type == 9 || type == 8) {
                            in1 = "3";
                        }else {
                            in1 = _InputSetupUpper.substring(5, 6);
                        }
                        if (sumD1.startsWith("0001")) if (type == 9 || type == 8) {
                            in1 = "4";
                        }else {
                            in1 = _InputSetupUpper.substring(11, 12);
                        }
                        if (sumD1.startsWith("0000")) in1 = "!";
                        if (sumD1.contains("11") || sumD1.contains("101") || sumD1.contains("1001"))
                            in1 = in1 + "!"; //show in summing are several non-attenuated sources

                        if (type == 9 || type == 8) {
                            in3 = "1";
                        }else {
                            in3 = _InputSetupUpper.substring(2, 3);
                        }
                        if (sumD3.startsWith("01")) if (type == 9 || type == 8) {
                            in3 = "2";
                        }else {
                            in3 = _InputSetupUpper.substring(8, 9);
                        }
                        if (sumD3.startsWith("001")) if (type == 9 || type == 8) {
                            in3 = "3";
                        }else {
                            in3 = _InputSetupUpper.substring(5, 6);
                        }
                        if (sumD3.startsWith("0001")) if (type == 9 || type == 8) {
                            in3 = "4";
                        }else {
                            in3 = _InputSetupUpper.substring(11, 12);
                        }
                        if (sumD3.startsWith("0000")) in3 = "!";
                        if (sumD3.contains("11") || sumD3.contains("101") || sumD3.contains("1001"))
                            in3 = in3 + "!";
                    }
                    in2 = in1;
                    in4 = in3;
                    break;

                case "A_A_A_A_":
                    in1 = _InputSetupUpper.substring(2, 3);
                    if (sumD1.startsWith("01")) in1 = _InputSetupUpper.substring(5, 6);
                    if (sumD1.startsWith("001")) in1 = _InputSetupUpper.substring(8, 9);
                    if (sumD1.startsWith("0001")) in1 = _InputSetupUpper.substring(11, 12);
                    if (sumD1.startsWith("0000")) in1 = "!";
                    if (sumD1.contains("11") || sumD1.contains("101") || sumD1.contains("1001"))
                        in1 = in1 + "!";

                    in2 = in1;
                    in3 = in1;
                    in4 = in1;
                    break;

                default:
                    if (type == 9 || type == 8) {
                        in1 = "1";
                    }else {
                        in1 = _InputSetupUpper.substring(2, 3);
                    }
                    if (sumD1.startsWith("01")) if (type == 9 || type == 8) {
                        in1 = "2";
                    }else {
                        in1 = _InputSetupUpper.substring(5, 6);
                    }
                    if (sumD1.startsWith("001")) if (type == 9 || type == 8) {
                        in1 = "3";
                    }else {
                        in1 = _InputSetupUpper.substring(8, 9);
                    }
                    if (sumD1.startsWith("0001")) if (type == 9 || type == 8) {
                        in1 = "4";
                    }else {
                        in1 = _InputSetupUpper.substring(11, 12);
                    }
                    if (sumD1.startsWith("0000")) in1 = "!";
                    if (sumD1.contains("11") || sumD1.contains("101") || sumD1.contains("1001"))
                        in1 = in1 + "!";

                if (type == 9 || type == 8) {
                    in2 = "1";
                }else {
                    in2 = _InputSetupUpper.substring(2, 3);
                }
                    if (sumD2.startsWith("01")) if (type == 9 || type == 8) {
                        in2 = "2";
                    }else {
                        in2 = _InputSetupUpper.substring(5, 6);
                    }
                    if (sumD2.startsWith("001")) if (type == 9 || type == 8) {
                        in2 = "3";
                    }else {
                        in2 = _InputSetupUpper.substring(8, 9);
                    }
                    if (sumD2.startsWith("0001")) if (type == 9 || type == 8) {
                        in2 = "4";
                    }else {
                        in2 = _InputSetupUpper.substring(11, 12);
                    }
                    if (sumD2.startsWith("0000")) in2 = "!";
                    if (sumD2.contains("11") || sumD2.contains("101") || sumD2.contains("1001"))
                        in2 = in2 + "!";

                if (type == 9 || type == 8) {
                    in3 = "1";
                }else {
                    in3 = _InputSetupUpper.substring(2, 3);
                }
                    if (sumD3.startsWith("01")) if (type == 9 || type == 8) {
                        in3 = "2";
                    }else {
                        in3 = _InputSetupUpper.substring(5, 6);
                    }
                    if (sumD3.startsWith("001")) if (type == 9 || type == 8) {
                        in3 = "3";
                    }else {
                        in3 = _InputSetupUpper.substring(8, 9);
                    }
                    if (sumD3.startsWith("0001")) if (type == 9 || type == 8) {
                        in3 = "4";
                    }else {
                        in3 = _InputSetupUpper.substring(11, 12);
                    }
                    if (type == 2) {
                        if (sumD3.startsWith("1")) in3 = _InputSetupUpper.substring(8, 9);
                        if (sumD3.startsWith("01")) in3 = _InputSetupUpper.substring(11, 12);
                    }
                    if (sumD3.startsWith("0000")) in3 = "!";
                    if (sumD3.contains("11") || sumD3.contains("101") || sumD3.contains("1001"))
                        in3 = in3 + "!";

                if (type == 9 || type == 8) {
                    in4 = "1";
                }else {
                    in4 = _InputSetupUpper.substring(2, 3);
                }
                    if (sumD4.startsWith("01")) if (type == 9 || type == 8) {
                        in4 = "2";
                    }else {
                        in4 = _InputSetupUpper.substring(5, 6);
                    }
                    if (sumD4.startsWith("001")) if (type == 9 || type == 8) {
                        in4 = "3";
                    }else {
                        in4 = _InputSetupUpper.substring(8, 9);
                    }
                    if (sumD4.startsWith("0001")) if (type == 9 || type == 8) {
                        in4 = "4";
                    }else {
                        in4 = _InputSetupUpper.substring(11, 12);
                    }
                    if (type == 2) {
                        if (sumD4.startsWith("1")) in4 = _InputSetupUpper.substring(8, 9);
                        if (sumD4.startsWith("01")) in4 = _InputSetupUpper.substring(11, 12);
                    }
                    if (sumD4.startsWith("0000")) in4 = "!";
                    if (sumD4.contains("11") || sumD4.contains("101") || sumD4.contains("1001"))
                        in4 = in4 + "!";
            }
        } else {// inputs other than LiNet/DANTE
            switch (_routingMatrixUpper) {
                case "A_A_B_B_":
                    if (type == 2) {
                        in1 = _InputSetupUpper.substring(0, 1);
                        if (sumA1.startsWith("01")) in1 = _InputSetupUpper.substring(0, 1);
                        if (sumA1.startsWith("0000")) in1 = "!";
                        if (sumA1.contains("11") || sumA1.contains("101") || sumA1.contains("1001"))
                            in1 = in1 + "!";

                        in3 = _InputSetupUpper.substring(3, 4);
                        if (sumA3.startsWith("01")) in3 = _InputSetupUpper.substring(3, 4);
                        if (sumA3.startsWith("0000")) in3 = "!";
                        if (sumA3.contains("11") || sumA3.contains("101") || sumA3.contains("1001"))
                            in3 = in3 + "!";
                    } else {
                        in1 = "A";
                        if (sumA1.startsWith("01")) in1 = "B";
                        if (sumA1.startsWith("001")) in1 = "C";
                        if (sumA1.startsWith("0001")) in1 = "D";
                        if (sumA1.startsWith("0000")) in1 = "!";
                        if (sumA1.contains("11") || sumA1.contains("101") || sumA1.contains("1001"))
                            in1 = in1 + "!"; //show in summing are several non-attenuated sources

                        in3 = "A";
                        if (sumA3.startsWith("01")) in3 = "B";
                        if (sumA3.startsWith("001")) in3 = "C";
                        if (sumA3.startsWith("0001")) in3 = "D";
                        if (sumA3.startsWith("0000")) in3 = "!";
                        if (sumA3.contains("11") || sumA3.contains("101") || sumA3.contains("1001"))
                            in3 = in3 + "!";
                    }
                    in2 = in1;
                    in4 = in3;
                    break;

                case "A_A_A_A_":
                    in1 = _InputSetupUpper.substring(0, 1);
                    if (sumA1.startsWith("01")) in1 = _InputSetupUpper.substring(3, 4);
                    if (sumA1.startsWith("001")) in1 = _InputSetupUpper.substring(6, 7);
                    if (sumA1.startsWith("0001")) in1 = _InputSetupUpper.substring(9, 10);
                    if (sumA1.startsWith("0000")) in1 = "!";
                    if (sumA1.contains("11") || sumA1.contains("101") || sumA1.contains("1001"))
                        in1 = in1 + "!";

                    in2 = in1;
                    in3 = in1;
                    in4 = in1;
                    break;

                default:

                        in1 = _InputSetupUpper.substring(0, 1);
                        if (sumA1.startsWith("01")) in1 = _InputSetupUpper.substring(3, 4);
                        if (sumA1.startsWith("001")) in1 = _InputSetupUpper.substring(6, 7);
                        if (sumA1.startsWith("0001")) in1 = _InputSetupUpper.substring(9, 10);
                        if (type != 2) {
                            in1 = _InputSetupUpper.substring(0, 1);
                        }
                        if (sumA1.startsWith("0000")) in1 = "!";
                        if (sumA1.contains("11") || sumA1.contains("101") || sumA1.contains("1001"))
                            in1 = in1 + "!";

                        in2 = _InputSetupUpper.substring(0, 1);
                        if (sumA2.startsWith("01")) in2 = _InputSetupUpper.substring(3, 4);
                        if (sumA2.startsWith("001")) in2 = _InputSetupUpper.substring(6, 7);
                        if (sumA2.startsWith("0001")) in2 = _InputSetupUpper.substring(9, 10);
                        if (type != 2) {
                            in2 = _InputSetupUpper.substring(3, 4);
                        }
                        if (sumA2.startsWith("0000")) in2 = "!";
                        if (sumA2.contains("11") || sumA2.contains("101") || sumA2.contains("1001"))
                            in2 = in2 + "!";

                        in3 = _InputSetupUpper.substring(0, 1);
                        if (sumA3.startsWith("01")) in3 = _InputSetupUpper.substring(3, 4);
                        if (sumA3.startsWith("001")) in3 = _InputSetupUpper.substring(6, 7);
                        if (sumA3.startsWith("0001")) in3 = _InputSetupUpper.substring(9, 10);
                        if (type != 2) {
                            in3 = _InputSetupUpper.substring(6, 7);
                        }
                        if (type == 2) {
                            if (sumA3.startsWith("1")) in3 = _InputSetupUpper.substring(6, 7);
                            if (sumA3.startsWith("01")) in3 = _InputSetupUpper.substring(9, 10);
                        }
                        if (sumA3.startsWith("0000")) in3 = "!";
                        if (sumA3.contains("11") || sumA3.contains("101") || sumA3.contains("1001"))
                            in3 = in3 + "!";

                        in4 = _InputSetupUpper.substring(0, 1);
                        if (sumA4.startsWith("01")) in4 = _InputSetupUpper.substring(3, 4);
                        if (sumA4.startsWith("001")) in4 = _InputSetupUpper.substring(6, 7);
                        if (sumA4.startsWith("0001")) in4 = _InputSetupUpper.substring(9, 10);
                        if (type != 2) {
                            in4 = _InputSetupUpper.substring(9, 10);
                        }
                        if (type == 2) {
                            if (sumA4.startsWith("1")) in4 = _InputSetupUpper.substring(6, 7);
                            if (sumA4.startsWith("01")) in4 = _InputSetupUpper.substring(9, 10);
                        }
                        if (sumA4.startsWith("0000")) in4 = "!";
                        if (sumA4.contains("11") || sumA4.contains("101") || sumA4.contains("1001"))
                            in4 = in4 + "!";

            }
        }
        jLabelRout121.setText(in1 + ph1 + sb.substring(0, 1) + "F");
        jLabelRout122.setText(in2 + ph2 + sb.substring(1, 2) + "F");
        jLabelRout341.setText(in3 + ph3 + sb.substring(2, 3) + "F");
        jLabelRout342.setText(in4 + ph4 + sb.substring(3, 4) + "F");

    }

    private void setRoutingButtons(String ABCD){
        SetupPanel.routingMode=ABCD;
        if (mode!=3){
            if(ABCD.equals("ABCD")){
                this.jRoutBack12.setVisible(false);
                this.jRoutBack34.setVisible(false);
                this.jRoutBack1234.setVisible(false);

                this.jRout121.setVisible(true);
                this.jRout122.setVisible(true);
                this.jRout341.setVisible(true);
                this.jRout342.setVisible(true);
            }
            if(ABCD.equals("AABB")){
                this.jRoutBack12.setVisible(true);
                this.jRoutBack34.setVisible(true);
                this.jRoutBack1234.setVisible(false);

                this.jRout121.setVisible(false);
                this.jRout122.setVisible(false);
                this.jRout341.setVisible(false);
                this.jRout342.setVisible(false);
            }
            if(ABCD.equals("ABCC")){
                this.jRoutBack12.setVisible(false);
                this.jRoutBack34.setVisible(true);
                this.jRoutBack1234.setVisible(false);

                this.jRout121.setVisible(true);
                this.jRout122.setVisible(true);
                this.jRout341.setVisible(false);
                this.jRout342.setVisible(false);
            }
            if(ABCD.equals("AABC")){
                this.jRoutBack12.setVisible(true);
                this.jRoutBack34.setVisible(false);
                this.jRoutBack1234.setVisible(false);

                this.jRout121.setVisible(false);
                this.jRout122.setVisible(false);
                this.jRout341.setVisible(true);
                this.jRout342.setVisible(true);
            }
            if(ABCD.equals("ABBB")){
                this.jRoutBack12.setVisible(false);
                this.jRoutBack34.setVisible(true);
                this.jRoutBack1234.setVisible(true);

                this.jRout121.setVisible(true);
                this.jRout122.setVisible(false);
                this.jRout341.setVisible(false);
                this.jRout342.setVisible(false);
            }
            if(ABCD.equals("AAAB")){
                this.jRoutBack12.setVisible(true);
                this.jRoutBack34.setVisible(false);
                this.jRoutBack1234.setVisible(true);

                this.jRout121.setVisible(false);
                this.jRout122.setVisible(false);
                this.jRout341.setVisible(false);
                this.jRout342.setVisible(true);
            }
            if(ABCD.equals("AAAA")){
                this.jRoutBack12.setVisible(true);
                this.jRoutBack34.setVisible(true);
                this.jRoutBack1234.setVisible(true);

                this.jRout121.setVisible(false);
                this.jRout122.setVisible(false);
                this.jRout341.setVisible(false);
                this.jRout342.setVisible(false);
            }
        } //mode!=3
    }
    
    public void hideAllPanels(){
        showTuning(false,false);
        if (gain == true) {showTuningPanelContribution(false);}    
        if (meter == true) {showMeter(false);}
   }
    
    public void showTuning(boolean show,boolean fromUnit){
        if (show==false){
            if (tune == true){
                if(Ui.usercode>=4){
                    jScrollPane1.setBounds(2, 2, jScrollPane1.getWidth(), jScrollPane1.getHeight()+tuningPanel.getHeight());
                }  
                else{
                jScrollPane1.setBounds(0, 64, jScrollPane1.getWidth(), jScrollPane1.getHeight()+tuningPanel.getHeight());}
            }                
            deselectAllUnits();
            tuningPanel.setVisible(show);
            tune=show;
            TuningDataValues.exitLabel();
        } else{ //if show==true        
            if (gain == false){
                deselectAnyOtherSelectedUnit();
                if(tuningPanel.isVisible() == false){
                    if(Ui.usercode>=4){
                        jScrollPane1.setBounds(2, 2, jScrollPane1.getWidth(), jScrollPane1.getHeight()-tuningPanel.getHeight());
                    }
                    else{
                    jScrollPane1.setBounds(0, 64, jScrollPane1.getWidth(), scrollPane1Hight-tuningPanel.getHeight());}
                }    
                tuningPanel.setVisible(show);
                TuningDataValues.exitLabel();
                TuningDataValues.enterEQOnOff();
                tune=show;
                tuningPanel.setCallingGroup();
            }else{
                if (fromUnit){
                   if(getOutputGainDelayFromUnitAndSendToGainDelay("TuneUnitGainDelayPanel")) {
                       if (tuningPanelContribution.isVisible() == false){
                            if(Ui.usercode>=4){
                                jScrollPane1.setBounds(2, 2, jScrollPane1.getWidth(), jScrollPane1.getHeight()+tuningPanel.getHeight());
                            }
                            else{
                            jScrollPane1.setBounds(0, 64, jScrollPane1.getWidth(), jScrollPane1.getHeight()+tuningPanel.getHeight());              }
                            tuningPanelContribution.setVisible(true);
                            gain = true;
                            TuningDataValues.exitLabel();
                       }            
                   }
                }else {
                    deselectAnyOtherSelectedUnit();
                    showTuningPanelContribution(false);
                    if(tuningPanel.isVisible()==false){
                        if(Ui.usercode>=4){
                            jScrollPane1.setBounds(2, 2, jScrollPane1.getWidth(), jScrollPane1.getHeight()-tuningPanel.getHeight());
                        }
                        else{
                        jScrollPane1.setBounds(0, 64, jScrollPane1.getWidth(), jScrollPane1.getHeight() - tuningPanel.getHeight());
                        }
                    }    
                    tuningPanel.setVisible(show);
                    TuningDataValues.exitLabel();
                    TuningDataValues.enterEQOnOff();
                    tune=show;
                    tuningPanel.setCallingGroup();
                }
            }
        }
    }    
     
    public void showTuningPanelContribution(boolean show){
        if (tune == true){
            tuningPanel.setVisible(false);
            if(Ui.usercode>=4){
                jScrollPane1.setBounds(2, 2, jScrollPane1.getWidth(),this.jScrollPane1.getHeight() + tuningPanel.getHeight());
            }else{
                jScrollPane1.setBounds(0, 64, jScrollPane1.getWidth(),this.jScrollPane1.getHeight() + tuningPanel.getHeight());             
            }
            tune = false;
            TuningDataValues.exitLabel();
        }         
        if (tuningPanelContribution.isVisible()){
            tuningPanelContribution.setVisible(false);
            if(Ui.usercode>=4){
                jScrollPane1.setBounds(2, 2, jScrollPane1.getWidth(),this.jScrollPane1.getHeight() + tuningPanelContribution.getHeight());
            }else{           
                jScrollPane1.setBounds(0, 64, jScrollPane1.getWidth(),this.jScrollPane1.getHeight() + tuningPanelContribution.getHeight());
            }
            gain = false;
            TuningDataValues.exitLabel();
        }
        else {
            if(getOutputGainDelayFromUnitAndSendToGainDelay("TuneUnitGainDelayPanel"))  {
                tuningPanelContribution.setVisible(true);
                if(Ui.usercode>=4){
                    jScrollPane1.setBounds(2, 2, jScrollPane1.getWidth(),this.jScrollPane1.getHeight() - tuningPanelContribution.getHeight());
                }else{           
                  jScrollPane1.setBounds(0, 64, jScrollPane1.getWidth(),this.jScrollPane1.getHeight() - tuningPanelContribution.getHeight());
                }

                gain = true;
                TuningDataValues.exitLabel();
            }
        }
    }
    
    public void showMeter(boolean show){
        if (show == true){
           if (meter == false){ 
                meterJPanel.setVisible(true);
                if(Ui.usercode>=4){
                    jScrollPane1.setBounds(2, 2, jScrollPane1.getWidth(), jScrollPane1.getHeight()-meterJPanel.getHeight());
                }else{
                jScrollPane1.setBounds(0, 64, jScrollPane1.getWidth(), jScrollPane1.getHeight()-meterJPanel.getHeight());                
                }
            }
          meter = true;  
        }
        else{
            meterJPanel.setVisible(false);
            if(Ui.usercode>=4){
                jScrollPane1.setBounds(2, 2, jScrollPane1.getWidth(), jScrollPane1.getHeight()+meterJPanel.getHeight());
            }
            else{
            jScrollPane1.setBounds(0, 64, jScrollPane1.getWidth(), jScrollPane1.getHeight()+meterJPanel.getHeight()); 
            }
            meter = false;
        }
    }
    
    public boolean getOutputGainDelayFromUnitAndSendToGainDelay(String sendToDisplay){
                
        int inAg  = 0;
        int inBg  = 0;            
        int inCg  = 0;
        int inDg  = 0;
        
        int inAdelay = 0;
        int inBdelay = 0;
        int inCdelay = 0;
        int inDdelay = 0;
        
        String routing = "FFFF";
        
        String [] grps = null;        
        double DS = 0.0;
        double GS = 0.0;
        
        boolean oneIsSelected=false;  
        for(int i=0;i <= lastUnitTag;i++){

            if (unit[i] != null){
                if(unit[i].type > 0){
                    if(unit[i].selectedUpperLeft){
                        inAg = unit[i].getDataInUpperUnitWithIDXSIDX("200.10");
                        inBg = unit[i].getDataInUpperUnitWithIDXSIDX("201.10");
                        inCg = unit[i].getDataInUpperUnitWithIDXSIDX("202.10");
                        inDg = unit[i].getDataInUpperUnitWithIDXSIDX("203.10");
                        inAdelay = unit[i].getDataInUpperUnitWithIDXSIDX("200.30");
                        inBdelay = unit[i].getDataInUpperUnitWithIDXSIDX("201.30");
                        inCdelay = unit[i].getDataInUpperUnitWithIDXSIDX("202.30");
                        inDdelay = unit[i].getDataInUpperUnitWithIDXSIDX("203.30");
                        DS = unit[i].DELAY_STEP;
                        GS = unit[i].GAIN_STEP;
                        grps = unit[i].grpUpperLeft;
                        oneIsSelected=true; 
                    }
                    if(unit[i].selectedUpperRight){
                        inAg = unit[i].getDataInUpperUnitWithIDXSIDX("200.10");
                        inBg = unit[i].getDataInUpperUnitWithIDXSIDX("201.10");
                        inCg = unit[i].getDataInUpperUnitWithIDXSIDX("202.10");
                        inDg = unit[i].getDataInUpperUnitWithIDXSIDX("203.10");
                        inAdelay = unit[i].getDataInUpperUnitWithIDXSIDX("200.30");
                        inBdelay = unit[i].getDataInUpperUnitWithIDXSIDX("201.30");
                        inCdelay = unit[i].getDataInUpperUnitWithIDXSIDX("202.30");
                        inDdelay = unit[i].getDataInUpperUnitWithIDXSIDX("203.30");
                        DS = unit[i].DELAY_STEP;
                        GS = unit[i].GAIN_STEP;
                        grps = unit[i].grpUpperRight;
                        oneIsSelected=true; 
                    }                    
                    if(unit[i].selectedLowerLeft){
                        inAg = unit[i].getDataInLowerUnitWithIDXSIDX("200.10");
                        inBg = unit[i].getDataInLowerUnitWithIDXSIDX("201.10");
                        inCg = unit[i].getDataInLowerUnitWithIDXSIDX("202.10");
                        inDg = unit[i].getDataInLowerUnitWithIDXSIDX("203.10");
                        inAdelay = unit[i].getDataInLowerUnitWithIDXSIDX("200.30");
                        inBdelay = unit[i].getDataInLowerUnitWithIDXSIDX("201.30");
                        inCdelay = unit[i].getDataInLowerUnitWithIDXSIDX("202.30");
                        inDdelay = unit[i].getDataInLowerUnitWithIDXSIDX("203.30");
                        DS = unit[i].DELAY_STEP;
                        GS = unit[i].GAIN_STEP;
                        grps = unit[i].grpLowerLeft;
                        oneIsSelected=true; 
                    }
                    if(unit[i].selectedLowerRight){
                        inAg = unit[i].getDataInLowerUnitWithIDXSIDX("200.10");
                        inBg = unit[i].getDataInLowerUnitWithIDXSIDX("201.10");
                        inCg = unit[i].getDataInLowerUnitWithIDXSIDX("202.10");
                        inDg = unit[i].getDataInLowerUnitWithIDXSIDX("203.10");
                        inAdelay = unit[i].getDataInLowerUnitWithIDXSIDX("200.30");
                        inBdelay = unit[i].getDataInLowerUnitWithIDXSIDX("201.30");
                        inCdelay = unit[i].getDataInLowerUnitWithIDXSIDX("202.30");
                        inDdelay = unit[i].getDataInLowerUnitWithIDXSIDX("203.30");
                        DS = unit[i].DELAY_STEP;
                        GS = unit[i].GAIN_STEP;
                        grps = unit[i].grpLowerRight;
                        oneIsSelected=true; 
                    }                   
                }
            }
        }
        if (oneIsSelected && sendToDisplay.equals("TuneUnitGainDelayPanel")) {
            this.tuningPanelContribution.setOutputGainDelayStep(GS, DS, routing);
            this.tuningPanelContribution.setOutputGainFromUnit(inAg,inBg,inCg,inDg);
            this.setGainInSetupPanel(inAg, inBg, inCg, inDg);
            this.tuningPanelContribution.setOutputDelayFromUnit(inAdelay,inBdelay,inCdelay,inDdelay);
            this.setDelayInSetupPanel(inAdelay,inBdelay,inCdelay,inDdelay);
            this.tuningPanelContribution.setGrpInformations(grps);
        }
        if (oneIsSelected && sendToDisplay.equals("TuneEqPanel")) {
            this.tuningPanel.tuneEqPanel.setOutputGainDelayStep(GS, DS);
            this.tuningPanel.tuneEqPanel.setOutputGainFromUnit(inAg,inBg,inCg,inDg);
            this.setGainInSetupPanel(inAg, inBg, inCg, inDg);
            this.tuningPanel.tuneEqPanel.setOutputDelayFromUnit(inAdelay,inBdelay,inCdelay,inDdelay);
            this.setDelayInSetupPanel(inAdelay,inBdelay,inCdelay,inDdelay);
            this.tuningPanel.tuneEqPanel.setGrpInformations(grps);
        }
        if (sendToDisplay.equals("GroupIconPanel") ) {                       
            this.jLabelMasterGainAB.setText("-.-   -.-");
            this.jLabelMasterGainCD.setText("-.-   -.-");
            this.jLabelMasterDelayAB.setText("-.-   -.-");
            this.jLabelMasterDelayCD.setText("-.-   -.-");
            this.jLabelGainReserve1.setText("-.-");
            this.jLabelGainReserve2.setText("-.-");
            this.jLabelGainReserve3.setText("-.-");
            this.jLabelGainReserve4.setText("-.-");
        }
        if (oneIsSelected && sendToDisplay.equals("UnitIconPanel")) {
            this.setGainInSetupPanel(inAg, inBg, inCg, inDg);
            this.setDelayInSetupPanel(inAdelay, inBdelay, inCdelay, inDdelay);
        }
        return oneIsSelected;
    }
    
     public void setGainInSetupPanel(int inAg, int inBg, int inCg, int inDg){              
        this.jLabelMasterGainAB.setText(inAg/10.0 + "   " + inBg/10.0);
        this.jLabelMasterGainCD.setText(inCg/10.0 + "   " + inDg/10.0);
        // reserve is measured against a gain of 150 (tenths)
        int reserve1 = 150;
        reserve1 -= inAg;
        int reserve2 = 150;
        reserve2 -= inBg;
        int reserve3 = 150;
        reserve3 -= inCg;
        int reserve4 = 150;
        reserve4 -= inDg;
        this.jLabelGainReserve1.setText(reserve1/10.0 + "");
        this.jLabelGainReserve2.setText(reserve2/10.0 + "");
        this.jLabelGainReserve3.setText(reserve3/10.0 + "");
        this.jLabelGainReserve4.setText(reserve4/10.0 + "");  
    }
 
    public void setDelayInSetupPanel(int inAg, int inBg, int inCg, int inDg){             
        this.jLabelMasterDelayAB.setText((int)Math.round(inAg / 96.0  *  100)/100.0 + "   " + (int)Math.round(inBg / 96.0  *  100)/100.0);
        this.jLabelMasterDelayCD.setText((int)Math.round(inCg / 96.0  *  100)/100.0 + "   " + (int)Math.round(inDg / 96.0  *  100)/100.0);
    }

    // IDX.SIDX keys: output 200..203, sub index 10 = gain, 30 = delay
    public void setOutputGainDelayInUnitWithDataFromGainDelayPanel(int dataType, int dataVal) {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] == null) {
            } else if (unit[i].type > 0) {

                if (unit[i].selectedUpperLeft == true) {
                    if (dataType == TuningDataValues.GRP_GAIN) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("200.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 1) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("201.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 2) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("202.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 3) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("203.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("200.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 1) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("201.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 2) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("202.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 3) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("203.30", dataVal);
                    }
                    if (unit[i].unitsViewMode == 8) {
                        unit[i].setGainView();
                    }
                    if (unit[i].unitsViewMode == 9) {
                        unit[i].setDelayView();
                    }
                }

                if (unit[i].selectedUpperRight == true) {
                    if (dataType == TuningDataValues.GRP_GAIN) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("200.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 1) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("201.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 2) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("202.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 3) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("203.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("200.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 1) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("201.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 2) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("202.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 3) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("203.30", dataVal);
                    }
                    if (unit[i].unitsViewMode == 8) {
                        unit[i].setGainView();
                    }
                    if (unit[i].unitsViewMode == 9) {
                        unit[i].setDelayView();
                    }
                }
                if (unit[i].selectedLowerLeft == true) {
                    if (dataType == TuningDataValues.GRP_GAIN) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("200.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 1) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("201.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 2) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("202.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 3) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("203.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("200.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 1) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("201.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 2) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("202.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 3) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("203.30", dataVal);
                    }
                    if (unit[i].unitsViewMode == 8) {
                        unit[i].setGainView();
                    }
                    if (unit[i].unitsViewMode == 9) {
                        unit[i].setDelayView();
                    }
                }
                if (unit[i].selectedLowerRight == true) {
                    if (dataType == TuningDataValues.GRP_GAIN) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("200.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 1) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("201.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 2) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("202.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 3) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("203.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("200.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 1) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("201.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 2) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("202.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 3) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("203.30", dataVal);
                    }
                    if (unit[i].unitsViewMode == 8) {
                        unit[i].setGainView();
                    }
                    if (unit[i].unitsViewMode == 9) {
                        unit[i].setDelayView();
                    }
                }
            }
        }
    }

    public void setInputRoutingDialogValues() {
        Ui.inputPanel.setInputAorABorABCD(inChannelsOpen, inputSetup, fallback, fallbackstatus, fallbacklevel, minUnitType, routingMatrix, summingSetupAnalog, summingSetupDigital);
    }

    public void setInputRoutingLabel(String mA, String inputSetupVal, int fallbackval, int fallbacklevelval, 
            boolean this_changeFallBackOnly, String this_routingMatrix, String this_summingSetupAnalog, String this_summingSetupDigital) {

        inputSetup = inputSetupVal;
        fallback = fallbackval;
        fallbacklevel = fallbacklevelval;

        if (this_routingMatrix.length() > 0) {
            routingMatrix = this_routingMatrix;
        }
        if (this_summingSetupAnalog.length() > 0) {
            summingSetupAnalog = this_summingSetupAnalog;
        }
        if (this_summingSetupDigital.length() > 0) {
            summingSetupDigital = this_summingSetupDigital;
        }

        if (this_changeFallBackOnly) {
            setSelectedUnitsPresetView(7, "setInputRoutingLabel only fallback");
        } else {
            setSelectedUnitsPresetView(6, "setInputRoutingLabel all");
        }

        setSpeakerBand(routingBand);
    }

    public synchronized void clickWhiteSpace() {

        boolean deselectOK = false;

        if (viewmode == 14) {

            if (Ui.checkIfOperationOk("", "Cancel Group Assignment?", "",
                    false, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " \u2013 Error", 2, "Yes", "No")) {
                deselectOK = true;
                Ui.editActionHandler.allEnabled(true);
            }
        } else if (viewmode == 17) {

            if (Ui.checkIfOperationOk("", "Cancel Speaker Assignment?", "",
                    false, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " \u2013 Error", 2, "Yes", "No")) {
                deselectOK = true;
                Ui.editActionHandler.allEnabled(true);
            }
        } else {
            deselectOK = true;
        }

        if (Ui.editActionHandler.clickWhiteSpace && deselectOK) {

            cancelAddOrDelUnitToGroup();
            cancelAddOrDelUnitToSpeaker();

            if (!Ui.inputDialog.isVisible() && !Ui.presetDialog.isVisible() && !Ui.unitDialog.isVisible()) {
                deselectAllUnits();
            }

            Ui.deselectDialogs(1000);
            hideAllPanels();
            setDefaultValues();
        }
    }

    public synchronized void cancelAddOrDelUnitToGroup() {

        for (int i = 0; i <= lastGroupTag; i++) {

            if (group[i] == null) {
                if (debug) {
                    System.out.println("SetupPanel 1742 cancelAddOrDelUnitToGroup Group==NULL at i:" + i);
                }
            } else if (group[i].mode >= 2) {
                if (debug) {
                    System.out.println("SetupPanel 2813 cancelAddOrDelUnitToGroup at i:" + i);
                }
                group[i].cancelAddOrDelUnitToGroupMode();
            }
        }
    }

    public synchronized void cancelAddOrDelUnitToSpeaker() {

        for (int i = 0; i <= lastSpeakerTag; i++) {

            if (speaker[i] == null) {
                if (debug) {
                    System.out.println("SetupPanel 5046 cancelAddOrDelUnitToSpeaker speaker==NULL at i:" + i);
                }
            } else if (speaker[i].mode >= 2) {
                if (debug) {
                    System.out.println("SetupPanel 2813 cancelAddOrDelUnitToSpeaker at i:" + i);
                }
                speaker[i].cancelAddOrDelUnitToSpeakerMode();
            }
        }
    }

    public void set_jLabelIpText(String t) {
        jLabelIp.setText(t);
    }

    public boolean jLabelIpIsOk() {
        return jLabelIp.getText().equals("ID");
    }

    private void panel1MousePressed(MouseEvent evt) {// GEN-FIRST:event_panel1MousePressed
        throw new UnsupportedOperationException("Not yet implemented");
    }// GEN-LAST:event_panel1MousePressed

    private void panel1MouseReleased(MouseEvent evt) {// GEN-FIRST:event_panel1MouseReleased
        throw new UnsupportedOperationException("Not yet implemented");
    }// GEN-LAST:event_panel1MouseReleased

    private void panel1MouseClicked(MouseEvent evt) {// GEN-FIRST:event_panel1MouseClicked
        throw new UnsupportedOperationException("Not yet implemented");
    }// GEN-LAST:event_panel1MouseClicked

    private void panel1MouseDragged(MouseEvent evt) {// GEN-FIRST:event_panel1MouseDragged
        throw new UnsupportedOperationException("Not yet implemented");
    }// GEN-LAST:event_panel1MouseDragged

	private void initComponents() {

		ButtonCoPanel1 = new javax.swing.JPanel();
		jLabelType = new javax.swing.JLabel();
		jLabelType1 = new javax.swing.JLabel();
		jLabelIp = new javax.swing.JLabel();
		jLabelIp1 = new javax.swing.JLabel();
		jType = new javax.swing.JLabel();
		jType1 = new javax.swing.JLabel();
		jIp = new javax.swing.JLabel();
		jIp1 = new javax.swing.JLabel();
		jLabelPreset = new javax.swing.JLabel();
		jLabelPreset1 = new javax.swing.JLabel();
		jLabelVersion = new javax.swing.JLabel();
		jLabelVersion1 = new javax.swing.JLabel();
		jPreset = new javax.swing.JLabel();
		jPreset1 = new javax.swing.JLabel();
		jVersion = new javax.swing.JLabel();
		jVersion1 = new javax.swing.JLabel();
		jLabelFrimware = new javax.swing.JLabel();
		jLabelFrimware1 = new javax.swing.JLabel();
		jFrimware = new javax.swing.JLabel();
		jFirmware1 = new javax.swing.JLabel();
		jLabelModuleName = new javax.swing.JLabel();
		jLabelModuleName1 = new javax.swing.JLabel();
		jModuleName = new javax.swing.JLabel();
		jModuleName1 = new javax.swing.JLabel();
		jLabelSelect = new javax.swing.JLabel();
		jLabelSelect1 = new javax.swing.JLabel();
		jSelect = new javax.swing.JLabel();
		jSelect1 = new javax.swing.JLabel();
		jLabelRout12 = new javax.swing.JLabel();
		jLabelRout34 = new javax.swing.JLabel();
		jRout12 = new javax.swing.JLabel();
		jRout34 = new javax.swing.JLabel();
		jRoutBack = new javax.swing.JLabel();
		jLabelRout121 = new javax.swing.JLabel();
		jLabelRout122 = new javax.swing.JLabel();
		jLabelRout341 = new javax.swing.JLabel();
		jLabelRout342 = new javax.swing.JLabel();
		jRout121 = new javax.swing.JLabel();
		jRout122 = new javax.swing.JLabel();
		jRout341 = new javax.swing.JLabel();
		jRout342 = new javax.swing.JLabel();
		jRoutBack12 = new javax.swing.JLabel();
		jRoutBack34 = new javax.swing.JLabel();
		jRoutBack1234 = new javax.swing.JLabel();
		jLabelLedMode = new javax.swing.JLabel();
		jLedMode = new javax.swing.JLabel();
		jLabelLedModeABCD = new javax.swing.JLabel();
		jLedModeABCD = new javax.swing.JLabel();
		jPanelGainDelayReserve = new javax.swing.JPanel();
		jLabelGainReserve = new javax.swing.JLabel();
		jLabelGainReserve1 = new javax.swing.JLabel();
		jLabelGainReserve2 = new javax.swing.JLabel();
		jLabelGainReserve3 = new javax.swing.JLabel();
		jLabelGainReserve4 = new javax.swing.JLabel();
		jGainReserve = new javax.swing.JLabel();
		jGainReserve1234 = new javax.swing.JLabel();
		jLabelMasterGain = new javax.swing.JLabel();
		jLabelMasterGainAB = new javax.swing.JLabel();
		jLabelMasterGainCD = new javax.swing.JLabel();
		jMasterGain = new javax.swing.JLabel();
		jMasterGainABCD = new javax.swing.JLabel();
		jLabelMasterDelay = new javax.swing.JLabel();
		jLabelMasterDelayAB = new javax.swing.JLabel();
		jLabelMasterDelayCD = new javax.swing.JLabel();
		jMasterDelay = new javax.swing.JLabel();
		jMasterDelayABCD = new javax.swing.JLabel();
		ButtonCaPanel1 = new javax.swing.JPanel();
		uiButtonType = new UiButton();
		uiButtonType1 = new UiButton();
		uiButtonIp = new UiButton();
		uiButtonIp1 = new UiButton();
		uiButtonPreset = new UiButton();
		uiButtonPreset1 = new UiButton();
		uiButtonRouting = new UiButton();
		uiButtonRouting1 = new UiButton();
		uiButtonGain = new UiButton();
		uiButtonGain1 = new UiButton();
		uiButtonDelay = new UiButton();
		uiButtonDelay1 = new UiButton();
		uiButtonReserve = new UiButton();
		uiButtonReserve1 = new UiButton();
		jScrollPane1 = new javax.swing.JScrollPane();
		jSetupSpace = new SetupPanelArr();
		jLabelDisplayLayer = new javax.swing.JLabel();

		setMinimumSize(new java.awt.Dimension(944, 1900));
		setLayout(null);

		ButtonCoPanel1.setPreferredSize(new java.awt.Dimension(947, 64));
		ButtonCoPanel1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				ButtonCoPanel1MousePressed(evt);
			}
		});
		ButtonCoPanel1.setLayout(null);

		jLabelType.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelType.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelType.setText("Type");
		ButtonCoPanel1.add(jLabelType);
		jLabelType.setBounds(0, 0, 75, 30);

		jLabelType1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelType1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelType1.setText("LINUS10");
		ButtonCoPanel1.add(jLabelType1);
		jLabelType1.setBounds(0, 32, 75, 30);

		jLabelIp.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelIp.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelIp.setText("ID");
		ButtonCoPanel1.add(jLabelIp);
		jLabelIp.setBounds(80, 0, 75, 30);

		jLabelIp1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelIp1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelIp1.setText("001");
		ButtonCoPanel1.add(jLabelIp1);
		jLabelIp1.setBounds(80, 32, 75, 30);

		jType.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jType.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jType.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jType.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jTypeMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jTypeMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jType);
		jType.setBounds(0, 0, 75, 30);

		jType1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jType1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jType1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jType1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jType1MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jType1);
		jType1.setBounds(0, 32, 75, 30);

		jIp.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jIp.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jIp.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jIp.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jIpMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jIpMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jIp);
		jIp.setBounds(80, 0, 75, 30);

		jIp1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jIp1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jIp1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jIp1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jIp1MousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jIp1MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jIp1);
		jIp1.setBounds(80, 32, 75, 30);

		jLabelPreset.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelPreset.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelPreset.setText("Preset");
		ButtonCoPanel1.add(jLabelPreset);
		jLabelPreset.setBounds(160, 0, 135, 30);

		jLabelPreset1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelPreset1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelPreset1.setText("Sub");
		jLabelPreset1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jLabelPreset1MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jLabelPreset1);
		jLabelPreset1.setBounds(160, 32, 135, 30);

		jLabelVersion.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelVersion.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelVersion.setText("Lib0.8");
		ButtonCoPanel1.add(jLabelVersion);
		jLabelVersion.setBounds(250, 32, 35, 30);

		jLabelVersion1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelVersion1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelVersion1.setText("L-.-");
		ButtonCoPanel1.add(jLabelVersion1);
		jLabelVersion1.setBounds(250, 0, 45, 30);

		jPreset.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jPreset.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jPreset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jPreset.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jPresetMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jPresetMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jPreset);
		jPreset.setBounds(160, 0, 75, 30);

		jPreset1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jPreset1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jPreset1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		ButtonCoPanel1.add(jPreset1);
		jPreset1.setBounds(160, 32, 75, 30);

		jVersion.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jVersion.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jVersion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jVersion.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jVersionMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jVersionMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jVersion);
		jVersion.setBounds(220, 0, 75, 30);

		jVersion1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jVersion1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jVersion1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jVersion1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jVersion1MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jVersion1);
		jVersion1.setBounds(220, 32, 75, 30);

		jLabelFrimware.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelFrimware.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelFrimware.setText("Firmware");
		ButtonCoPanel1.add(jLabelFrimware);
		jLabelFrimware.setBounds(300, 0, 75, 30);

		jLabelFrimware1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelFrimware1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelFrimware1.setText("V x.49");
		ButtonCoPanel1.add(jLabelFrimware1);
		jLabelFrimware1.setBounds(300, 32, 75, 30);

		jFrimware.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jFrimware.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jFrimware.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jFrimware.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jFrimwareMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jFrimwareMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jFrimware);
		jFrimware.setBounds(300, 0, 75, 30);

		jFirmware1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jFirmware1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jFirmware1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jFirmware1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jFirmware1MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jFirmware1);
		jFirmware1.setBounds(300, 32, 75, 30);

		jLabelModuleName.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelModuleName.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelModuleName.setText("Name");
		ButtonCoPanel1.add(jLabelModuleName);
		jLabelModuleName.setBounds(380, 0, 75, 30);

		jLabelModuleName1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelModuleName1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelModuleName1.setText("--------");
		ButtonCoPanel1.add(jLabelModuleName1);
		jLabelModuleName1.setBounds(380, 32, 75, 30);

		jModuleName.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jModuleName.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jModuleName.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jModuleName.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jModuleNameMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jModuleNameMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jModuleName);
		jModuleName.setBounds(380, 0, 75, 30);

		jModuleName1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jModuleName1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jModuleName1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jModuleName1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jModuleName1MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jModuleName1);
		jModuleName1.setBounds(380, 32, 75, 30);

		jLabelSelect.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelSelect.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelSelect.setText("Name");
		ButtonCoPanel1.add(jLabelSelect);
		jLabelSelect.setBounds(380, 0, 75, 30);

		jLabelSelect1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelSelect1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelSelect1.setText("--------");
		ButtonCoPanel1.add(jLabelSelect1);
		jLabelSelect1.setBounds(380, 32, 75, 30);

		jSelect.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jSelect.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jSelect.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jSelect.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jSelectMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jSelectMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jSelect);
		jSelect.setBounds(380, 0, 75, 30);

		jSelect1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jSelect1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jSelect1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jSelect1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jSelect1MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jSelect1);
		jSelect1.setBounds(380, 32, 75, 30);

		jLabelRout12.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelRout12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelRout12.setText("Routing / Mute");
		ButtonCoPanel1.add(jLabelRout12);
		jLabelRout12.setBounds(460, 0, 155, 30);

		jLabelRout34.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelRout34.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelRout34.setText("D");
		ButtonCoPanel1.add(jLabelRout34);
		jLabelRout34.setBounds(580, 0, 30, 30);

		jRout12.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRout12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jRout12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jRout12.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jRout12MousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRout12MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRout12);
		jRout12.setBounds(460, 0, 75, 30);

		jRout34.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRout34.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jRout34.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jRout34.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jRout34MousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRout34MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRout34);
		jRout34.setBounds(540, 0, 75, 30);

		jRoutBack.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRoutBack.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jRoutBack.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jRoutBack.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRoutBackMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRoutBack);
		jRoutBack.setBounds(500, 0, 75, 30);

		jLabelRout121.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelRout121.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelRout121.setText("A_LF");
		ButtonCoPanel1.add(jLabelRout121);
		jLabelRout121.setBounds(460, 32, 37, 30);

		jLabelRout122.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelRout122.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelRout122.setText("A_HF");
		ButtonCoPanel1.add(jLabelRout122);
		jLabelRout122.setBounds(500, 32, 37, 30);

		jLabelRout341.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelRout341.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelRout341.setText("A_LF");
		ButtonCoPanel1.add(jLabelRout341);
		jLabelRout341.setBounds(540, 32, 37, 30);

		jLabelRout342.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelRout342.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelRout342.setText("A_HF");
		ButtonCoPanel1.add(jLabelRout342);
		jLabelRout342.setBounds(580, 32, 37, 30);

		jRout121.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRout121.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jRout121.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
		jRout121.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRout121MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRout121);
		jRout121.setBounds(460, 32, 35, 30);

		jRout122.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRout122.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jRout122.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
		jRout122.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRout122MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRout122);
		jRout122.setBounds(500, 32, 35, 30);

		jRout341.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRout341.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jRout341.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
		jRout341.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRout341MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRout341);
		jRout341.setBounds(540, 32, 35, 30);

		jRout342.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRout342.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jRout342.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
		jRout342.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRout342MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRout342);
		jRout342.setBounds(580, 32, 35, 30);

		jRoutBack12.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRoutBack12.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jRoutBack12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jRoutBack12.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRoutBack12MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRoutBack12);
		jRoutBack12.setBounds(460, 32, 80, 30);

		jRoutBack34.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRoutBack34.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jRoutBack34.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jRoutBack34.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRoutBack34MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRoutBack34);
		jRoutBack34.setBounds(540, 32, 75, 30);

		jRoutBack1234.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRoutBack1234.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jRoutBack1234.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jRoutBack1234.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRoutBack1234MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRoutBack1234);
		jRoutBack1234.setBounds(460, 32, 155, 30);

		jLabelLedMode.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelLedMode.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelLedMode.setText("Out meter");
		ButtonCoPanel1.add(jLabelLedMode);
		jLabelLedMode.setBounds(620, 0, 75, 30);

		jLedMode.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLedMode.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLedMode.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jLedMode.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jLedModeMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jLedModeMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jLedMode);
		jLedMode.setBounds(620, 0, 75, 30);

		jLabelLedModeABCD.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelLedModeABCD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelLedModeABCD.setText("Off");
		ButtonCoPanel1.add(jLabelLedModeABCD);
		jLabelLedModeABCD.setBounds(620, 32, 75, 30);

		jLedModeABCD.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLedModeABCD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLedModeABCD.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jLedModeABCD.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jLedModeABCDMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jLedModeABCDMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jLedModeABCD);
		jLedModeABCD.setBounds(620, 32, 75, 30);

		jPanelGainDelayReserve.setLayout(null);

		jLabelGainReserve.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelGainReserve.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelGainReserve.setText("Reserve");
		jPanelGainDelayReserve.add(jLabelGainReserve);
		jLabelGainReserve.setBounds(158, 0, 75, 30);

		jLabelGainReserve1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelGainReserve1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelGainReserve1.setText("-.-");
		jPanelGainDelayReserve.add(jLabelGainReserve1);
		jLabelGainReserve1.setBounds(158, 32, 37, 15);

		jLabelGainReserve2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelGainReserve2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelGainReserve2.setText("-.-");
		jPanelGainDelayReserve.add(jLabelGainReserve2);
		jLabelGainReserve2.setBounds(158, 48, 37, 15);

		jLabelGainReserve3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelGainReserve3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelGainReserve3.setText("-.-");
		jPanelGainDelayReserve.add(jLabelGainReserve3);
		jLabelGainReserve3.setBounds(198, 32, 37, 15);

		jLabelGainReserve4.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelGainReserve4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelGainReserve4.setText("-.-");
		jPanelGainDelayReserve.add(jLabelGainReserve4);
		jLabelGainReserve4.setBounds(198, 48, 37, 15);

		jGainReserve.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jGainReserve.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jGainReserve.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jGainReserve.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jGainReserveMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jGainReserveMouseReleased(evt);
			}
		});
		jPanelGainDelayReserve.add(jGainReserve);
		jGainReserve.setBounds(158, 0, 75, 30);

		jGainReserve1234.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jGainReserve1234.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jGainReserve1234.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jGainReserve1234.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jGainReserve1234MousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jGainReserve1234MouseReleased(evt);
			}
		});
		jPanelGainDelayReserve.add(jGainReserve1234);
		jGainReserve1234.setBounds(158, 32, 75, 30);

		jLabelMasterGain.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelMasterGain.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelMasterGain.setText("Gain");
		jPanelGainDelayReserve.add(jLabelMasterGain);
		jLabelMasterGain.setBounds(0, 0, 75, 30);

		jLabelMasterGainAB.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelMasterGainAB.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelMasterGainAB.setText("-.-    -.-");
		jPanelGainDelayReserve.add(jLabelMasterGainAB);
		jLabelMasterGainAB.setBounds(0, 32, 75, 15);

		jLabelMasterGainCD.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelMasterGainCD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelMasterGainCD.setText("-.-    -.-");
		jPanelGainDelayReserve.add(jLabelMasterGainCD);
		jLabelMasterGainCD.setBounds(0, 48, 75, 15);

		jMasterGain.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jMasterGain.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jMasterGain.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jMasterGain.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jMasterGainMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jMasterGainMouseReleased(evt);
			}
		});
		jPanelGainDelayReserve.add(jMasterGain);
		jMasterGain.setBounds(0, 0, 75, 30);

		jMasterGainABCD.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jMasterGainABCD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jMasterGainABCD.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jMasterGainABCD.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jMasterGainABCDMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jMasterGainABCDMouseReleased(evt);
			}
		});
		jPanelGainDelayReserve.add(jMasterGainABCD);
		jMasterGainABCD.setBounds(0, 32, 75, 30);

		jLabelMasterDelay.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelMasterDelay.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelMasterDelay.setText("Delay");
		jPanelGainDelayReserve.add(jLabelMasterDelay);
		jLabelMasterDelay.setBounds(79, 0, 75, 30);

		jLabelMasterDelayAB.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelMasterDelayAB.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelMasterDelayAB.setText("-.-    -.-");
		jPanelGainDelayReserve.add(jLabelMasterDelayAB);
		jLabelMasterDelayAB.setBounds(79, 32, 75, 15);

		jLabelMasterDelayCD.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelMasterDelayCD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelMasterDelayCD.setText("-.-    -.-");
		jPanelGainDelayReserve.add(jLabelMasterDelayCD);
		jLabelMasterDelayCD.setBounds(79, 48, 75, 15);

		jMasterDelay.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jMasterDelay.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jMasterDelay.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jMasterDelay.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jMasterDelayMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jMasterDelayMouseReleased(evt);
			}
		});
		jPanelGainDelayReserve.add(jMasterDelay);
		jMasterDelay.setBounds(79, 0, 75, 30);

		jMasterDelayABCD.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jMasterDelayABCD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jMasterDelayABCD.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jMasterDelayABCD.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jMasterDelayABCDMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jMasterDelayABCDMouseReleased(evt);
			}
		});
		jPanelGainDelayReserve.add(jMasterDelayABCD);
		jMasterDelayABCD.setBounds(79, 32, 75, 30);

		ButtonCoPanel1.add(jPanelGainDelayReserve);
		jPanelGainDelayReserve.setBounds(710, 0, 234, 62);

		add(ButtonCoPanel1);
		ButtonCoPanel1.setBounds(0, 0, 944, 64);

		ButtonCaPanel1.setBackground(new java.awt.Color(0, 0, 0));
		ButtonCaPanel1.setLayout(null);

		uiButtonType.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonTypeMousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonType);
		uiButtonType.setBounds(0, 0, 150, 20);

		uiButtonType1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonType1MousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonType1);
		uiButtonType1.setBounds(0, 22, 150, 20);
		ButtonCaPanel1.add(uiButtonIp);
		uiButtonIp.setBounds(152, 0, 40, 20);

		uiButtonIp1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonIp1MousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonIp1);
		uiButtonIp1.setBounds(152, 22, 40, 20);

		uiButtonPreset.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonPresetMousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonPreset);
		uiButtonPreset.setBounds(194, 0, 150, 20);

		uiButtonPreset1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonPreset1MousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonPreset1);
		uiButtonPreset1.setBounds(194, 22, 150, 20);

		uiButtonRouting.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonRoutingMousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonRouting);
		uiButtonRouting.setBounds(346, 0, 150, 20);

		uiButtonRouting1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonRouting1MousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonRouting1);
		uiButtonRouting1.setBounds(346, 22, 150, 20);

		uiButtonGain.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonGainMousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonGain);
		uiButtonGain.setBounds(498, 0, 150, 20);

		uiButtonGain1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonGain1MousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonGain1);
		uiButtonGain1.setBounds(498, 22, 150, 20);

		uiButtonDelay.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonDelayMousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonDelay);
		uiButtonDelay.setBounds(650, 0, 150, 20);

		uiButtonDelay1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonDelay1MousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonDelay1);
		uiButtonDelay1.setBounds(650, 22, 150, 20);

		uiButtonReserve.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonReserveMousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonReserve);
		uiButtonReserve.setBounds(802, 0, 150, 20);

		uiButtonReserve1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonReserve1MousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonReserve1);
		uiButtonReserve1.setBounds(802, 22, 150, 20);

		add(ButtonCaPanel1);
		ButtonCaPanel1.setBounds(2, 582, 998, 42);

		jScrollPane1.setBorder(null);
		jScrollPane1.setPreferredSize(new java.awt.Dimension(944, 1900));

		jSetupSpace.setMinimumSize(new java.awt.Dimension(1549, 1900));
		jSetupSpace.setPreferredSize(new java.awt.Dimension(1549, 1900));
		jSetupSpace.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
			public void mouseDragged(java.awt.event.MouseEvent evt) {
				jSetupSpaceMouseDragged(evt);
			}
		});
		jSetupSpace.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jSetupSpaceMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jSetupSpaceMouseReleased(evt);
			}
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				jSetupSpaceMouseClicked(evt);
			}
		});
		jSetupSpace.setLayout(null);

		jLabelDisplayLayer.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButtonOrange.png"))); // NOI18N
		jLabelDisplayLayer.setDoubleBuffered(true);
		jSetupSpace.add(jLabelDisplayLayer);
		jLabelDisplayLayer.setBounds(0, 0, 1539, 1900);

		jScrollPane1.setViewportView(jSetupSpace);

		add(jScrollPane1);
		jScrollPane1.setBounds(0, 64, 944, 510);
	}

    private void jTypeMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.moduleType) {
            setAllUnitsView(1, jType, jLabelType);
        }
    }

    private void jType1MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.moduleType) {
            if (Ui.isUnitDialogFocusLost) {
                Ui.isUnitDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(2)) {
                    Ui.showUnitDialog();
                    setAllUnitsView(1, jType, jLabelType);
}
            }
        }
    }

    private void jIpMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.ipAdress) {
            setAllUnitsView(2, jIp, jLabelIp);
        }
    }

    private void jIp1MouseReleased(java.awt.event.MouseEvent evt) {
        boolean isimplemeted = false;
        if (Ui.editActionHandler.ipAdress) {
            if (isimplemeted) {
                if (isAnyModuleselected(1)) {
// implement change ip dialog
                }
            }
        }
    }

    private void jPresetMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.preset) {
            setAllUnitsView(3, jPreset, jLabelPreset);
        }
    }

    private void jRout12MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.routing) {
            setAllUnitsView(6, jRout12, jLabelRout12);
        }
    }

    private void jRout121MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.routing) {
            if (Ui.isInputDialogFocusLost) {
                Ui.isInputDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(3)) {
                    Ui.showInputDialog();
                }
            }
        }
    }

    private void jRout34MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.routing) {
            setAllUnitsView(6, jRout12, jLabelRout12);
        }
    }

    private void jRout341MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.routing) {
            if (Ui.isInputDialogFocusLost) {
                Ui.isInputDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(3)) {
                    Ui.showInputDialog();
                }
            }
        }
    }

    private void jVersionMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.preset) {
            setAllUnitsView(3, jPreset, jLabelPreset);
        }
    }

    private void jVersion1MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.preset) {
        }
    }

    private void jFrimwareMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.gain) {
            setAllUnitsView(11, jFrimware, jLabelFrimware);
        }
    }

    private void jFirmware1MouseReleased(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jSelectMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.gain) {
            setAllUnitsView(14, jSelect, jLabelSelect);
        }
    }

    private void jSelect1MouseReleased(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jMasterGainMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.gain) {
            setAllUnitsView(8, jMasterGain, jLabelMasterGain);
            getAllUnitsMuteOnlineStatus();
        }
    }

    private void jMasterGainABCDMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.gain) {
            if (mode == 1) {
                showTuningPanelContribution(true);
//only shown in tuning mode
            }
        }
    }

    private void jMasterDelayMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.delay) {
            setAllUnitsView(9, jMasterDelay, jLabelMasterDelay);
            getAllUnitsMuteOnlineStatus();          
        }
    }

    private void jMasterDelayABCDMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.delay) {
            if(mode == 1){
            showTuningPanelContribution(true);
}
        }
    }

    private void jGainReserveMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.reserve) {
            setAllUnitsView(10, jGainReserve, jLabelGainReserve);
            getAllUnitsMuteOnlineStatus();
        }
    }

    private void jGainReserve1234MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.reserve) {
        }
    }

    private void jLabelPreset1MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.preset) {
            if (Ui.isPresetDialogFocusLost) {
                Ui.isPresetDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(2)) {
                    Ui.showPresetDialog();
                }
            }
        }
    }

    private void jRoutBackMouseReleased(java.awt.event.MouseEvent evt) {
        setAllUnitsView(6, jRout12, jLabelRout12);
    }

    private void jRoutBack12MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.routing) {
            if (Ui.isInputDialogFocusLost) {
                Ui.isInputDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(3)) {
                    Ui.showInputDialog();
                }
            }
        }
    }

    private void jRout122MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.routing) {
            if (Ui.isInputDialogFocusLost) {
                Ui.isInputDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(3)) {
                    Ui.showInputDialog();
                }
            }
        }
    }

    private void jRout342MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.routing) {
            if (Ui.isInputDialogFocusLost) {
                Ui.isInputDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(3)) {
                    Ui.showInputDialog();
                }
            }
        }
    }

    private void jRoutBack34MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.routing) {
            if (Ui.isInputDialogFocusLost) {
                Ui.isInputDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(3)) {
                    Ui.showInputDialog();
                }
            }
        }
    }

    private void jRoutBack1234MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.routing) {
            if (Ui.isInputDialogFocusLost) {
                Ui.isInputDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(3)) {
                    Ui.showInputDialog();
                }
            }
        }
    }

    private void jIp1MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jTypeMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jIpMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jVersionMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jPresetMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jFrimwareMousePressed(java.awt.event.MouseEvent evt) {
         Ui.deselectDialogs(1000); 
    }

    private void jSelectMousePressed(java.awt.event.MouseEvent evt) {
Ui.deselectDialogs(1000);
    }

    private void jRout12MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jRout34MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jMasterGainMousePressed(java.awt.event.MouseEvent evt) {
Ui.deselectDialogs(1000);
    }

    private void jMasterGainABCDMousePressed(java.awt.event.MouseEvent evt) {
Ui.deselectDialogs(1000);
    }

    private void jMasterDelayMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jMasterDelayABCDMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);

    }

    private void jGainReserveMousePressed(java.awt.event.MouseEvent evt) {
       Ui.deselectDialogs(1000);
    }

    private void jGainReserve1234MousePressed(java.awt.event.MouseEvent evt) {
         Ui.deselectDialogs(1000);
    }

    private void jSetupSpaceMouseClicked(java.awt.event.MouseEvent evt) {
// clear selection when clicked on white space only
        clickWhiteSpace();
    }

    private void jSetupSpaceMousePressed(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.setupDrag) {
            setupSpace.startDrag(evt);
        }
    }

    private void jSetupSpaceMouseDragged(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.setupDrag && mode == 0) {
            setupSpace.doDrag(evt);
        }
    }

    private void jSetupSpaceMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.setupDrag) {
            setupSpace.endDrag(evt);
        }
    }

    private void jLedModeMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jLedModeMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.gain) {
            setAllUnitsView(13, jLedMode, jLabelLedMode);
        }
    }

    private void jLedModeABCDMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jLedModeABCDMouseReleased(java.awt.event.MouseEvent evt) {
    }

    private void uiButtonTypeMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
        if(Ui.editActionHandler.moduleType){if(Ui.isUnitDialogFocusLost){Ui.isUnitDialogFocusLost=false;}}
        }

    private void uiButtonPresetMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
        if (Ui.isPresetDialogFocusLost) {
            Ui.isPresetDialogFocusLost = false;
        } else {
            if (mode == 0) {
                Ui.showPresetDialog();
            }
        }
    }

    private void uiButtonRoutingMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
        if (Ui.editActionHandler.routing) {
            if (Ui.isInputDialogFocusLost) {
                Ui.isInputDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(3)) {
                    Ui.showInputDialog();
                }
            }
        }
    }

    private void uiButtonType1MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
        if (Ui.editActionHandler.moduleType) {
        setAllUnitsView(1, jType, jLabelType);}
    }

    private void uiButtonIp1MousePressed(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.ipAdress) {
            setAllUnitsView(2, jIp, jLabelIp);
        }
    }

    private void uiButtonPreset1MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
        if (Ui.editActionHandler.preset) {
        setAllUnitsView(3, jPreset, jLabelPreset);}
    }

    private void uiButtonRouting1MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
        if (Ui.editActionHandler.routing) {
        setAllUnitsView(6, jRout12, jLabelRout12);}
    }

    private void uiButtonGain1MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
        if (Ui.editActionHandler.gain) {
        setAllUnitsView(8, jMasterGain, jLabelMasterGain);}
    }

    private void uiButtonDelay1MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
        if (Ui.editActionHandler.delay) {
        setAllUnitsView(9, jMasterDelay, jLabelMasterDelay);}
    }

    private void uiButtonReserve1MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
        if (Ui.editActionHandler.reserve) {
        setAllUnitsView(10, jGainReserve, jLabelGainReserve);}
    }

    private void ButtonCoPanel1MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jModuleNameMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jModuleNameMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.gain) {
            setAllUnitsView(16, jModuleName, jLabelModuleName);
        }
    }

    private void jModuleName1MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.moduleName) {
            if (Ui.isUnitDialogFocusLost) {
                Ui.isUnitDialogFocusLost = false;
            } else {
                if (mode == 0) {
                    editSelectedUnitsNames();
                }
            }
        }
    }

    private void uiButtonGainMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void uiButtonDelayMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void uiButtonReserveMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private boolean canSyncAll = false;
    private String unitSyncList[] = new String[1000];
    syncUnits synchronizeUnits;

    void syncUnitsStart() {
        synchronizeUnits = new syncUnits();
        synchronizeUnits.start();
    }

    class syncUnits extends Thread {

        @Override
        public void run() {
            int maxUnitsPerRun = Ui.maxUnitsPerUploadLibraryRun ;
           int runs = ((unitSyncList.length - 1) / maxUnitsPerRun) + 1;
           
SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                if(debug){System.out.println("SetupPanel 4746 sync units status " + Ui.setupPanelProgressDialog.isDisplayable());}
                    Ui.setupPanelProgressDialog.setTitle("Sync Modules from file: " + Ui.systemloaded);
                    Ui.setupPanelProgressDialog.setSize(400, Ui.setupPanelProgressDialogHight + 70 * runs);
                    if (runs > 4) {
                        Ui.setupPanelProgressDialog.setSize(400, 340);
                    }
            for (int i = 0; i < runs; i++) {Ui.setupPanelProgressDialog.addUploadPanel(i, "Sync Modules");}
            Ui.setupPanelProgressDialog.setLocationRelativeTo(Ui.setupPanel);
            Ui.setupPanelProgressDialog.setResizable(false);
            Ui.setupPanelProgressDialog.setVisible(true);
            }
});

try {
    Thread.sleep(500);
} catch (InterruptedException ex) {
    Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
}

 Ui.setupPanelProgressDialog.startSyncHandler(unitSyncList, maxUnitsPerRun );
    }
}

    boolean checkIfAllUnitsShouldBeSynced() {
        boolean ok;
        if (!canSyncAll) {
            ok = Ui.checkIfOperationOk("Synchronize: replace preset, routing, grouping and tuning with data from pc.",
                    "If a preset needs to be changed affected Modules will be MUTED!",
                    "This will effect the audio signal, synchronize the module?",
                    false,
                    "Synchronize from pc file",
                    1,
                    "Yes",
                    "Cancel");

            canSyncAll = Ui.checkIfOperationOk("Should all Modules be synchronized at a time?",
                    "If you choose NO, these dialogs will appear for each affected unit",
                    "This will effect the audio signal of all selected modules, are you sure?",
                    false,
                    "Synchronize all Modules from pc file",
                    1,
                    "Yes",
                    "No");
        } else {
            ok = true;
        }
        return ok;
    }

    boolean checkIfAllUnitsShouldBeReSynced(int tryToReconnectCount) {
        boolean ok;
        if (!canSyncAll) {
                ok = Ui.checkIfOperationOk("Synchronize: replace preset, routing, grouping and tuning with data from pc.",
                        "If a preset needs to be changed affected Modules will be MUTED!",
                        "This will effect the audio signal, synchronize the module?",
                        false,
                        "Synchronize from pc data",
                        1,
                        "Yes",
                        "Cancel");

                canSyncAll = Ui.checkIfOperationOk("Should all Modules be synchronized at a time?",
                        "If you choose NO, these dialogs will appear for each affected unit",
                        "This will effect the audio signal of all selected modules, are you sure?",
                        false,
                        "Synchronize all Modules from pc data",
                        1,
                        "Yes",
                        "No");
        } else {
            ok = true;
        }
        return ok;
    }

    boolean checkIfAllUnitsShouldBeReconnected(int tryToReconnectCount) {
        String t = "time";
        boolean ok;
        if (!canReconnectAll) {
            if (tryToReconnectCount > 1) {
                t = "times";
            }

            ok = Ui.checkIfOperationOk("Module was disconnected " + tryToReconnectCount + " " + t + "!",
                    "",
                    "Module is online again...",
                    true,
                    "Module was disconnected information",
                    1,
                    "",
                    "");

            canReconnectAll = Ui.checkIfOperationOk("Should all Modules be reconnected at a time?",
                    "If you choose NO, these dialogs will appear for each unit that was offline",
                    "This will NOT effect the audio signal of any modules.",
                    false,
                    "reconnect all Modules",
                    1,
                    "Yes",
                    "Cancel");

        } else {
            ok = true;
        }
        return ok;
    }
    boolean canReconnectAll = false;

    public synchronized void setAllUnits_tryToReconCount_what_are_notSyc_To_1000() {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    if (unit[i].type == 2) {
                        if (!unit[i].syncron) {                        
                            unit[i].connectionUpper.tryToReconCount = 1000;
                            unit[i].connectionLower.tryToReconCount = 1000;
                        }
                    } else {
                        if (!unit[i].syncron) {
                         unit[i].connectionUpper.tryToReconCount = 1000;
                        }
                    }
                }
            }
        }
    }
    
    public synchronized void setAllUnits_tryToReconCount_what_are_notSyc_To_0() {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    if (unit[i].type == 2) {
                        if (!unit[i].syncron) {
                        unit[i].connectionUpper.tryToReconCount = 0;
                        unit[i].connectionLower.tryToReconCount = 0;
                        }
                    } else {
                        if (!unit[i].syncron) 
                        {
                        unit[i].connectionUpper.tryToReconCount = 0;
                        }
                    }
                }
            }
        }
    }

	// decides which units lost connection and at what unit type we need to display the dialog
	public void syncDataFromGoingAutoOnlineAgain(boolean syncAll) { // not synchronized: its questions wait for the event thread, which needs this panel
	
		Ui.editActionHandler.allEnabled(false);
		canSyncAll = syncAll;

		boolean syncIt = false;
		boolean connectIt = false;
		boolean firmwareUpdate = false;
		boolean libraryUpdate = false;
		boolean unitTypeNotMatch = false;
		canReconnectAll = syncAll;
		showChangePresetDialog = true;
		String t = "time";
		int uploadNr = 0;
		boolean start = true;
		String _unitSyncList[] = new String[1000];
		for (int i = 0; i <= lastUnitTag; i++) {
			if(unit[i]!=null && start && unit[i].connectionUpper.tryToReconCount > 0 && unit[i].connectionUpper.dataOnline
					&& (unit[i].type != 2 || unit[i].connectionLower.dataOnline)){ // only modules that are back: the others keep their changes for their return
					if ( unit[i].type != 1 && unit[i].type != 3 && unit[i].type != 8
							&& unit[i].type != 9) {
						if (unit[i].type == 2) {
							// if mod was disconnected first time --> sync all mods
	
							if (unit[i].connectionUpper.tryToReconCount > 0
									&& unit[i].syncron == false) {
								if (canSyncAll == false) {// do only if not set
															// allready
									syncIt = checkIfAllUnitsShouldBeReSynced(unit[i].connectionUpper.tryToReconCount);
								}
								if (syncIt || canSyncAll) {
									unit[i].compareUnitDataSnapShotUpper();

									// firmware same?
									if (unit[i].firmwareDatumUpper != null) {
										if (unit[i].firmwareDatumUpper.length() >= 10)
											// keep only the date part
											unit[i].firmwareDatumUpper = unit[i].firmwareDatumUpper.substring(0, 10);
										if (!"29.06.2018".equals(unit[i].firmwareDatumUpper))
											firmwareUpdate = true;

									} else {// no firmware date, update needed
										firmwareUpdate = true;
										;
									}
									// check userlibrary?
									if (unit[i].syncUserLibKey1 || unit[i].syncLib1) {
										libraryUpdate = true;
									}
									// check module type ?
									if (unit[i].syncUnitType1)
										unitTypeNotMatch = true;

									_unitSyncList[uploadNr] = "upperruns_nr " + i;
									uploadNr++;
									unit[i].compareUnitDataSnapShotLower();
									// firmware of lower control unit
									// missmatches?
									if (unit[i].firmwareDatumLower != null) {
										if (unit[i].firmwareDatumLower.length() >= 10)
											// keep only the date part
											unit[i].firmwareDatumLower = unit[i].firmwareDatumLower.substring(0, 10);
										if (!"29.06.2018".equals(unit[i].firmwareDatumLower))
											firmwareUpdate = true;
									} else {// no firmware date, update needed
										firmwareUpdate = true;
										;
									}
									if (unit[i].syncUserLibKey2 || unit[i].syncLib2) {
										libraryUpdate = true;
									}
									if (unit[i].syncUserLibKey1 || unit[i].syncLib1) {
										libraryUpdate = true;
									}
									_unitSyncList[uploadNr] = "lowerruns_nr " + i;
									uploadNr++;
								}
							} else {// unit still connected
								// check if we sync all one time by button sync
								// all
								if (canReconnectAll == false) {// do only if not
																// set allready
									connectIt = checkIfAllUnitsShouldBeReconnected(unit[i].connectionUpper.tryToReconCount);
								}
								if (connectIt || canReconnectAll) {
									unit[i].connectionUpper.tryToReconCount = 0;
									unit[i].connectionUpper.connectionWasBroken = false;
									unit[i].syncron = true;
									unit[i].connectionLower.tryToReconCount = 0;
									unit[i].connectionLower.connectionWasBroken = false;
								} else {// synn flase , online is still active ->
										// sync all button active
									if (canSyncAll) {// yes sync units
										unit[i].compareUnitDataSnapShotUpper();
										_unitSyncList[uploadNr] = "upperruns_nr " + i;
										uploadNr++;
										unit[i].compareUnitDataSnapShotLower();
										_unitSyncList[uploadNr] = "lowerruns_nr " + i;
										uploadNr++;
									}
								}
							}
						} else if (unit[i].type == 4 || unit[i].type == 5) {
							// if mod was disconnected first time --> sync all mods
	
							if (unit[i].connectionUpper.tryToReconCount > 0
									&& unit[i].syncron == false) {
								if (canSyncAll == false) {// do only if not set
															// allready
									syncIt = checkIfAllUnitsShouldBeReSynced(unit[i].connectionUpper.tryToReconCount);
								}
								if (syncIt || canSyncAll) {
									debug = true;
									if (debug)
										System.out.println(
												"SetupPanel 4827 resyncUnits from pc data current unit preset: "
														+ unit[i].getPresetUpper() + " @" + unit[i].IPUpper);
									_unitSyncList[uploadNr] = "upperruns_nr " + i;
									uploadNr++;
									if (debug)
										System.out.println(
												"SetupPanel 4831 resyncUnits from pc data current unit preset: "
														+ unit[i].getPresetUpper() + " @" + unit[i].IPUpper);
									;
									debug = false;
								}
							} else {// unit still connected
								// check if we sync all one time by button sync
								// all
								if (canReconnectAll == false) {// do only if not
																// set allready
									connectIt = checkIfAllUnitsShouldBeReconnected(unit[i].connectionUpper.tryToReconCount);
								}
								if (connectIt || canReconnectAll) {
									unit[i].connectionUpper.tryToReconCount = 0;
									unit[i].connectionUpper.connectionWasBroken = false;
									unit[i].syncron = true;
								} else {// synn flase , online is still active ->
										// sync all button active
									if (canSyncAll) {// yes sync units
										debug = true;
										if (debug)
											System.out.println(
													"SetupPanel 4827 resyncUnits from pc data current unit preset: "
															+ unit[i].getPresetUpper() + " @" + unit[i].IPUpper);
										_unitSyncList[uploadNr] = "upperruns_nr " + i;
										uploadNr++;
										if (debug)
											System.out.println(
													"SetupPanel 4831 resyncUnits from pc data current unit preset: "
															+ unit[i].getPresetUpper() + " @" + unit[i].IPUpper);
										;
										debug = false;
									}
								}
							}
	
						}
					} else {// unit types 1, 3, 8, 9: only the upper connection is synced
	
						if (debug)
							System.out.println(i + " SetupPanel 4874 " + unit[i].connectionUpper.tryToReconCount);
						if (unit[i].connectionUpper.tryToReconCount > 0
								&& unit[i].syncron == false) {
							System.out.println(
									"SetupPanel 5997 sync?" + canSyncAll);
							if (canSyncAll == false) {// do only if not set
														// allready
								syncIt = checkIfAllUnitsShouldBeReSynced(unit[i].connectionUpper.tryToReconCount);
							}
							if (canSyncAll || syncIt) {
								unit[i].compareUnitDataSnapShotUpper();
								// firmware same?
								if (unit[i].firmwareDatumUpper != null) {
									if (unit[i].firmwareDatumUpper.length() >= 10)
										// keep only the date part
										unit[i].firmwareDatumUpper = unit[i].firmwareDatumUpper.substring(0, 10);
									String fwdate = "29.06.2018";
									if (unit[i].type == 9 || unit[i].type == 8)
										fwdate = "20.01.2017";
									if (unit[i].type == 3)
										fwdate = "29.06.2018";
									if (!fwdate.equals(unit[i].firmwareDatumUpper))
										firmwareUpdate = true;
	
								} else {// no firmware date, update needed
									firmwareUpdate = true;
									;
								}
								// check userlibrary?
								if (unit[i].syncUserLibKey1 || unit[i].syncLib1)
									libraryUpdate = true;
								// check module type ?
								if (unit[i].syncUnitType1)
									unitTypeNotMatch = true;
	
								_unitSyncList[uploadNr] = "upperruns_nr " + i;
								uploadNr++;
							}
	
						}  else {// unit still connected
							// check if we sync all one time by button sync all
							
							System.out.println(
									"SetupPanel 5997 reconnect?");
							if (canReconnectAll == false) {// do only if not set
															// allready
								connectIt = checkIfAllUnitsShouldBeReconnected(unit[i].connectionUpper.tryToReconCount);
								
							}
	
							if (connectIt || canReconnectAll) {
								unit[i].connectionUpper.tryToReconCount = 0;
								unit[i].connectionUpper.connectionWasBroken = false;
								unit[i].syncron = true;
							} else {// sync flase , online is still active ->sync
									// all button active
								if (canSyncAll) {// yes sync units
									unit[i].compareUnitDataSnapShotUpper();
									_unitSyncList[uploadNr] = "upperruns_nr " + i;
									uploadNr++;
								}
							}
						}
	
					}
			}
		}
		if (uploadNr > 0) {
			if (firmwareUpdate) {
				setAllUnits_tryToReconCount_what_are_notSyc_To_0();
				String e1 = "";
				String o1 = "";
				e1 = "Firmware does not match";
				o1 = "please upload Firmware";
				Ui.checkIfOperationOk("Synchronization not possible!", e1, o1, true,
						"Synchronization not possible", 0, "", "");
				Ui.editActionHandler.fwuploadEnabled();
			} else if (libraryUpdate) {
				setAllUnits_tryToReconCount_what_are_notSyc_To_0();
				String e1 = "";
				String o1 = "";
				e1 = "Library does not match";
				o1 = "please upload library";
				Ui.checkIfOperationOk("Synchronization not possible!", e1, o1, true,
						"Synchronization not possible", 0, "", "");
				Ui.editActionHandler.libraryEnabled();
			} else if (unitTypeNotMatch) {
				setAllUnits_tryToReconCount_what_are_notSyc_To_0();
				String e1 = "";
				String o1 = "";
				e1 = "Module type does not match";
				o1= "First go offline, than solve type conflict, try than to go online again";
				Ui.checkIfOperationOk("Synchronization not possible!", e1, o1, true,
						"Synchronization not possible", 0, "", "");
				Ui.editActionHandler.allEnabled(true);
			} else {// go online, sync the units with the pc data
				unitSyncList = new String[uploadNr];
				for (int i = 0; i < uploadNr; i++) {
					unitSyncList[i] = _unitSyncList[i];
					if (debug)
						System.out.println(
							"SetupPanel 4845 resyncUnits from pc data current unit info: " + unitSyncList[i]);
				}
				syncUnitsStart();
			}
		} else {
			if (debug)
				System.out.println("SetupPanel 4850 resyncUnits from pc data no module had to be synced");
			Ui.editActionHandler.allEnabled(true);
		}
	}

	// used after the online link was lost: compares the unit data with the snapshot
	// and restores the unit data from the snapshot copy if they are not the same
	public void checkIfDataOnlineAreInSyncWithPCData() {
		for (int i = 0; i <= lastUnitTag; i++) {
			if(unit[i]!=null && unit[i].type > 0){
				if (unit[i].type == 2) {
					unit[i].connectionUpper.unitTryToGoOnlineViaSetupspace = false;
					unit[i].connectionLower.unitTryToGoOnlineViaSetupspace = false;
					// lower is only compared if upper matches
					if (unit[i].compareUnitDataSnapShotUpper() == false || unit[i].compareUnitDataSnapShotLower() == false)
						unit[i].copySnapShotCopyToUnitData();
				} else {
					unit[i].connectionUpper.unitTryToGoOnlineViaSetupspace = false;
					boolean synkA = unit[i].compareUnitDataSnapShotUpper(); // we
																			// do
																			// only
																			// compare!!
					if (synkA == false)
						unit[i].copySnapShotCopyToUnitData();
				}
			}	
		}
	}

	public synchronized void checkIfUnitsHaveErrors7100(int sidx){
		for (int i = 0; i <= lastUnitTag; i++) {
			if(unit[i]!=null){
				if(unit[i].type>0){
					if (unit[i].type == 2) {
						unit[i].connectionUpper.readDataFromC3(7, sidx);
						unit[i].connectionLower.readDataFromC3(7, sidx);
					}else{
						unit[i].connectionUpper.readDataFromC3(7, sidx);						
					}
				}
			}
		}
	}	
	
	// read data from all units of the setup
	public void readAllDataFromAllUnits() {
		for (int i = 0; i <= lastUnitTag; i++) {
			if(unit[i]!=null && unit[i].type >0) {
				if (unit[i].type == 2) { 
					unit[i].connectionUpper.sendReadSetupCommands();
					unit[i].connectionLower.sendReadSetupCommands();
				} else {
					unit[i].connectionUpper.sendReadSetupCommands();
				}
			}
		}
	}

	public synchronized void dataInfoList(){int eq=0;
		DecimalFormat df = new DecimalFormat("00");
		DecimalFormat df1 = new DecimalFormat("0000");
		for (int i = 0; i <= lastUnitTag; i++) {
			if(unit[i]!=null && unit[i].type >0) {
				System.out.println();
				if(unit[i].type != 2) {
					for (int c = 0; c < 4; c++) {
						String l1 = "ch"+(c+1);

						l1 += " G:"+df1.format(unit[i].getDataFromIdx1(20+"."+(10+c*4)));
						l1 += " D:"+df1.format(unit[i].getDataFromIdx1(24+"."+(10+c)));
						for(int e=10;e<42;e++) {eq++;
							l1 += " EQ"+eq+" T:"+unit[i].getDataFromIdx1copy((50+c)+"."+(e))+" F:"+unit[i].getDataFromIdx1copy((50+c)+"."+(e+1))+" G:"+df.format(unit[i].getDataFromIdx1copy((50+c)+"."+(e+2)))+" Q:"+unit[i].getDataFromIdx1copy((50+c)+"."+(e+3));
							e++;e++;e++;
						}

						System.out.println(l1);eq=0;
					}
				} 
				
				if(unit[i].type == 2) {
					for (int c = 0; c < 4; c++) {
						
						String l1 = "ch"+(c+1);
	
						l1 += " G:"+df.format(unit[i].getDataFromIdx1copy(20+"."+(10+c*4)));
						l1 += " D:"+df.format(unit[i].getDataFromIdx1copy(24+"."+(10+c)));
						for(int e=10;e<42;e++) {eq++;
							l1 += " EQ"+eq+" T:"+unit[i].getDataFromIdx1copy((50+c)+"."+(e))+" F:"+unit[i].getDataFromIdx1copy((50+c)+"."+(e+1))+" G:"+df.format(unit[i].getDataFromIdx1copy((50+c)+"."+(e+2)))+" Q:"+unit[i].getDataFromIdx1copy((50+c)+"."+(e+3));
							e++;e++;e++;
						}	
						System.out.println(l1);eq=0;l1 = "ch"+(c+1);
						l1 += " G:"+df.format(unit[i].getDataFromIdx2copy(20+"."+(10+c*4)));
						l1 += " D:"+df.format(unit[i].getDataFromIdx2copy(24+"."+(10+c)));
						for(int e=10;e<42;e++) {eq++;
							l1 += " EQ"+eq+" T:"+unit[i].getDataFromIdx2copy((50+c)+"."+(e))+" F:"+unit[i].getDataFromIdx2copy((50+c)+"."+(e+1))+" G:"+df.format(unit[i].getDataFromIdx2copy((50+c)+"."+(e+2)))+" Q:"+unit[i].getDataFromIdx2copy((50+c)+"."+(e+3));
							e++;e++;e++;
						}
						System.out.println(l1);eq=0;
					}
				}	
			}	
		}			
	}

}
