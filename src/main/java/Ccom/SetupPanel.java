package Ccom;

import Ccom.Aim.OptimizerJFrame;
import Ccom.Meter.MeterJPanel;
import Ccom.PresetBuilder.SpeakerCombinations;
import Ccom.UiComponents.UiButton;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Robot;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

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

    public static int mode = 0;
    public static final int SETUP_MODE = 0;
    public static final int TUNE_MODE = 1;
    public static final int SHOW_MODE = 2;
    public static final int MONITOR_MODE = 3;
    public static final int ADDDEL_GROUP_MODE = 4;
    public static final int GROUPCHECK_MODE = 5;
    public static final int ADDDEL_SPEAKER_MODE = 6;
    public static final int SPEAKERCHECK_MODE = 7;
    public static final int OBSERVER_MODE = 100;

    public static int viewmode = 0;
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

    public static int preselectedUnit = 0x02;
    public static int minUnitType = 0x02;
    public static final String LINUSCONSTR = "LINUSCON";
    public static final String LINUS10STR = "LINUS10";
    public static final String LINUS14STR = "LINUS14";
    public static final String LINUS5STR = "LINUS5";
    public static final String LINUS5CSTR = "LINUS5C";
    public static final String LINUS10CSTR = "LINUS10C";
    public static final String LINUS2CSTR = "LINUS2C";
    public static final String LINUSC5STR = "LINUSC5";

    public static String preslectedIPRange = "192.168.";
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

    public static String summingSetupAnalog = ";1000;0100;0010;0001";
    public static String summingSetupDigital = ";1000;0100;0010;0001";
    public static String summingSetupAnalogDef = ";1000;0100;0010;0001";
    public static String summingSetupDigitalDef = ";1000;0100;0010;0001";

    public static String routingMode = "ABCD";
    public static String routingBand = "PPPP";
    public static String routingDefault = "AAAA";
    public static String inputSetup = "A01B02C03D044 LiNet";
    private static int inChannelsOpen = 4;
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

    public int lastUnitTag = -1;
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
    public static boolean debug = false;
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
            preslectedIPRange = "192.168.";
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
}
