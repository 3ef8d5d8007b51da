/*
 * Main frame and a static store of limits, settings, paths, library arrays and shared panel
 * references that the rest of the program reads through this class. main parses four arguments
 * (third octet base, usercode, library version, app version), sets the library paths and names,
 * creates preferences and helpers, then builds the frame on the event thread. The frame's
 * constructor creates the setup panel, the single controller panel and every shared dialog. Each
 * tool button and menu item carries its label as action command into one shared listener and
 * doAction, which checks the matching EditActionHandler flag before acting. systemFile,
 * systemDataChanged and the recent-files menu track the open system.
 */
package Ccom;

import Ccom.Aim.DragCabJFrame;
import Ccom.Aim.FastArrayShooter;
import Ccom.FilterBuilder.FilterJFrame;
import Ccom.Meter.MeterJFrame;
import Ccom.PresetBuilder.PresetBuilderJDialog;
import Ccom.SetupPanelUpload.SetupPanelProgressDialog;
import Ccom.UiComponents.UiSelectDialog;
import Ccom.Unit.C3UnitPanel;
import Ccom.Unit.PresetLoadDialog;
import Ccom.Unit.PresetLoadDialogPositiveList;
import Ccom.Unit.SetDataValues;
import Ccom.UpdCom.UDPServer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Main window of LINUS Live and the program wide settings, library data and
 * the panels/dialogs everybody reaches through Ui.
 */
public class Ui extends javax.swing.JFrame {

    private static final long serialVersionUID = 4915200000000000143L;

    // limits and constants
    public static int maxunits = 100;
    public static int maxgroups = 100;
    public static int maxspeakers = 100;
    public static int maxscann = 250;                  // addresses per subnet
    /**
     * Sets, with maxscann, the number of address slots the scan covers; setSingleControllerView
     * also sizes the controller dialog from it.
     */
    public static int maxscannTriple3 = 3;             // subnets scanned (4 needs ScannNetwork to stop at 99 units, as the dialog does)
    public static int iptripel3 = 1;                   // third octet base, from IpMode
    public static int searchMaxDevicesInRack = 2;
    public static int maxGroupInUnitsChannel = 8;
    public static int grpSize = 40;
    public static int maxUnitsPerUploadLibraryRun = 10;
    public static int unitWidth = 180;
    public static int unitHight = 30;
    public static int groupHight = 30;
    public static int speakerHight = 30;
    public static int ipaSelectDialogUnitHight = 30;
    public static int ipaSelectDialogWidth = 950;
    public static int ipaSelectDialogHight = 685;
    public static int setupPanelProgressDialogHight = 60;
    public static final boolean EXTEND_EQ_GAIN = true;
    public static int FWMainVersion = 1;
    public static int FWRevisionCON = 45;
    public static int FWRevision10 = 45;
    public static int FWRevision14 = 45;
    public static int FWRevisionC = 45;
    public static int FWdateCON = 0x29062018;          // BCD dd.mm.yyyy
    public static int FWdate10 = 0x29062018;
    public static int FWdate14 = 0x29062018;
    public static int FWdateC = 0x20012017;
    /**
     * Built during class initialization from the values declared above it, so changing
     * FWMainVersion or FWRevisionCON at run time does not rename the firmware.
     */
    public static String FWNameCON = new UnitIconMakeFirmwareFile().getFWName(FWMainVersion, FWRevisionCON);
    public static String FWFileCON = new UnitIconMakeFirmwareFile().getFWFileName(FWNameCON);
    /**
     * Both come from main's arguments. appVersion must be set before the frame exists, because
     * initComponents puts it in the title.
     */
    public static String defaultLibVersion;
    public static String appVersion;
    public static String LibDate = "date20180706";
    public static String fileVersion = "1.2.0";
    public static String fileEnding = ".lin";
    public static String fileEndingOld = ".linus";
    public static String appNamePath = "LINUS Live";
    public static int connectSpeed = 500;              // ms
    public static int refreshspeed = 100;
    public static int timeout = 500;
    public static int minscannsteps = 20;
    public static int waitTillSaveData = 500;
    public static int aesOffset = 0;
    public static int powerOK_MaxAttenuation = 0;
    public static int defaultPresetNr = 33;
    public static double impedanceForCalculatingAmpPower = 8.0;
    public static Color caGroupColor = new Color(255, 153, 0);
    public static Color caLabelBackColor = Color.BLACK;
    public static Color caLabelTextColor = new Color(200, 200, 200);

    // settings and state
    public static int usercode = 1;
    /**
     * main sets 0 only when os.name equals "Mac OS X" exactly; any other system counts as 1.
     */
    public static int operatingSystem = 0;             // 0 Mac OS X, 1 Windows
    public static boolean isC3UnitPanel = false;
    public static boolean useNewScann = true;
    public static boolean debugDoNotSendAnythingOnConnect = false;
    public static boolean closeOnFlushError = false;
    public static boolean restartUpdserver = true;
    public static boolean goAutoUpdate = false;
    public static boolean uploadRunning = false;
    public static boolean FWfireReboot = false;
    public static boolean FWUpdateOK = false;
    public static boolean cleanAllFirmarePages = false;
    public static boolean checkForPostFWUpadte = false;
    public static boolean enableSpecialUserFirmaker = true;
    public static boolean useSpeakerRearrange = true;
    public static boolean useLINUS10Files = true;
    public static boolean offWhileLoadPreset = true;
    public static boolean useRoutingDefaults = false;
    public static boolean setHighPass24dB20HzForLinusC_InClearPreset = false;
    public static boolean setupPanel1534checkIfUnitHasGroupsBypass = false;
    public static boolean updateGroupsDataFromAddelnotallways = false;
    public static boolean ADLIB = false;
    public static boolean hideSoloButton = true;
    public static boolean specialEQs = false;
    public static boolean use25forT = false;
    public static boolean caCanMakeSpeaker = true;     // the single controller view edits gains, delays, x-overs, limiters
    public static boolean showSpeakerEQ = false;
    public static boolean tuningDataValues_UsePlusForEnteringPositiveDBValues = false;
    public static boolean fileIsOldAndCanNotBeStored = false;
    public static boolean fileIsOldAndCanNotMakePresetChange = false;
    public static boolean shouldExit = false;
    public static boolean isInputDialogFocusLost = false;
    public static boolean isPresetDialogFocusLost = false;
    public static boolean isUnitDialogFocusLost = false;
    public static boolean isPresetDialog = false;
    public static boolean isUnitDialog = false;
    public static int systemDataChanged = 0;
    public static int isonline = 0;
    public static int testIDX = 0;
    public static int testSIDX = 0;
    public static int minus50 = 0;
    public static long timeOfStart;
    public static String systemloaded = "";
    public static String statusbar = "";
    public static String extendedKey = "";

    // paths (appPath, home, lastUserDir, lastUserPresetDir are set by UiPreferences)
    public static String appPath = "";
    public static String dataPath = "Data";
    public static String presetsPath = "presets";
    public static String speakersPath = "speakers";
    public static String firPath = "firs";
    public static String firmwarePath = "firmware";
    public static String imagePath = "/images";
    public static String libraryPath, libraryPath10, libraryPath14, libraryPath10c, libraryPath5c;
    public static String lastUserDir, lastUserPresetDir, home;
    public static String destinationfordeletingfiles;   // set by LINUSLive

    // preset, speaker and fir libraries, filled by presetLoadDialog and positiveList
    public static String[] presetlCON = new String[600], presetl10 = new String[600], presetl14 = new String[600],
            presetl10c = new String[600], presetl5c = new String[600];
    public static String[] presetLibCON = new String[600], presetLib10 = new String[600], presetLib14 = new String[600],
            presetLib10c = new String[600], presetLib5c = new String[600];
    public static String[] firLib = new String[600], firLibc = new String[600], firLibMulti = new String[600], firLibMultic = new String[600];
    public static String[] presetl5cToCON = new String[600], presetl10cToCON = new String[600],
            presetlCONTo5c = new String[600], presetlCONTo10c = new String[600];
    public static String[] presetlCONOld = new String[600], presetl10Old = new String[600], presetl14Old = new String[600],
            presetLibCONOld = new String[600], presetLib10Old = new String[600], presetLib14Old = new String[600];
    public static String[] speakerLib = new String[600], speakerLibC = new String[600];
    public static int[][] presetLibDataCON = new int[600][], presetLibData10 = new int[600][], presetLibData14 = new int[600][],
            presetLibData10c = new int[600][], presetLibData5c = new int[600][];
    public static String[][] presetLibIDXCON = new String[600][], presetLibIDX10 = new String[600][], presetLibIDX14 = new String[600][],
            presetLibIDX10c = new String[600][], presetLibIDX5c = new String[600][];
    public static int[][] speakerLibDataCON = new int[600][], speakerLibData10C = new int[600][], speakerLibData5C = new int[600][];
    public static String[][] speakerLibIDXCON = new String[600][], speakerLibIDX10C = new String[600][], speakerLibIDX5C = new String[600][];
    /**
     * Unlike the other data tables, these rows are allocated up front with 82 columns each; the
     * others stay null until a file fills them.
     */
    public static int[][] speakerLibData14 = new int[600][82], speakerLibData10 = new int[600][82];
    public static String[][] speakerLibIDX14 = new String[600][82], speakerLibIDX10 = new String[600][82];
    public static byte[][] firLibData = new byte[600][], firLibMultiData = new byte[600][], firLibDatac = new byte[600][], firLibMultiDatac = new byte[600][];
    public static PresetLoadDialogPositiveList positiveList;

    // widgets of the main window used by others
    public static JLabel statusBarInfo;
    public static JLabel LabelConnect;
    public static JLabel j_LabelLock;
    public static JMenu jMenuFileHistory1;

    // panels, dialogs and helpers
    public static SetupPanel setupPanel;
    public static C3UnitPanel c3UnitPanel;
    public static PresetLoadDialog presetLoadDialog;
    public static IPASelectDialog ipaSelectDialog;
    public static SpeakerDialog speakerDialog;
    public static JDialog presetDialog;
    public static JDialog inputDialog;
    public static InputPanel inputPanel;
    public static JDialog unitDialog;
    public static EditGroupNameJDialog EDITGROUPNAMEDIALOG;
    public static SetupPanelProgressDialog setupPanelProgressDialog;
    public static InfoWaitDialog caInfoWaitDialog;
    public static InfoWaitDialog ipaSelectInfoWaitDialog;
    public static DragCabJFrame dragCabJDialog;
    public static PresetBuilderJDialog presetBuilderJDialog;
    public static UiPreferences uiPreferences;
    public static EditActionHandler editActionHandler;
    public static GroupDataSetSelected groupDataSetSelected;
    public static MeterJFrame meterJFrame;

    /**
     * Set only inside main's invokeLater, so showWindow, setSystemFile and the other methods that
     * touch mainFrame need the frame built first.
     */
    private static Ui mainFrame;
    private static PresetPanel presetPanel;
    private static String systemFile = "";
    /**
     * Order of the module type chooser. showUnitDialog maps the chosen name back to a type by
     * walking this array.
     */
    private static final int[] UNIT_TYPES = {SetupPanel.LINUSCON, SetupPanel.LINUS10, SetupPanel.LINUS14, SetupPanel.LINUS5, SetupPanel.LINUS5C, SetupPanel.LINUS10C};
    /**
     * Kinds of popup passed to PopupFocus and setFocusLost to pick which focus-lost flag to raise.
     */
    private static final int INPUT = 0, PRESET = 1, UNIT = 2;

    /**
     * Shared by every button and menu item. The action command is the label text, so a label
     * change needs the same string in doAction's switch.
     */
    private static final ActionListener ACTIONS = new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent evt) {
            doAction(evt.getActionCommand());
        }
    };

    public Ui() {
        // initComponents runs before setupPanel exists; its resize listener reads setupPanel only
        // when the event is handled.
        initComponents();
        setupPanel = new SetupPanel();
        c3UnitPanel = new C3UnitPanel();
        getContentPane().add(setupPanel, BorderLayout.CENTER);
        if (usercode >= 4) SetupPanel.ButtonCoPanel.setSize(0, 0); // header of the LINUS look
        else SetupPanel.ButtonCaPanel.setSize(0, 0);               // bottom bar of the D3 look

        // Modal dialogs block their caller in setVisible until closed. The progress dialog and the
        // two wait boxes are created non-modal.
        presetLoadDialog = new PresetLoadDialog(this, true);
        ipaSelectDialog = new IPASelectDialog(this, true);
        speakerDialog = new SpeakerDialog(this, true);
        EDITGROUPNAMEDIALOG = new EditGroupNameJDialog(this, true);
        setupPanelProgressDialog = new SetupPanelProgressDialog(this, false);
        caInfoWaitDialog = new InfoWaitDialog(this, "Please wait...");
        ipaSelectInfoWaitDialog = new InfoWaitDialog(this, "Connecting modules...");
        dragCabJDialog = new DragCabJFrame();
        presetPanel = new PresetPanel();
        presetDialog = popupDialog(presetPanel, PRESET);
        inputPanel = new InputPanel();
        inputDialog = popupDialog(inputPanel, INPUT);
        // newUnitDialog reads setupPanel, so it has to run after the setup panel is created.
        unitDialog = newUnitDialog();

        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {
            @Override
            public boolean dispatchKeyEvent(KeyEvent e) {
                // Only key presses while the main frame has the focus are routed: to the single
                // controller panel when it is shown, otherwise to the tuning label if one is
                // selected.
                if (e.getID() == KeyEvent.KEY_PRESSED && isFocused()) {
                    if (isC3UnitPanel) {
                        SetDataValues.pressedKey(e);
                    } else if (TuningDataValues.theLabel != null) {
                        TuningDataValues.pressedKeyForTuning(e);
                    }
                }
                // Returning false lets every key event go on to its normal target as well.
                return false;
            }
        });
    }

    private void initComponents() {
        setTitle(appNamePath + " " + appVersion);
        // Closing is handled by quit, which can save first or cancel, instead of closing the
        // window directly.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                quit();
            }
        });
        addComponentListener(new java.awt.event.ComponentAdapter() {
            @Override
            public void componentResized(java.awt.event.ComponentEvent evt) {
                setupPanel.setSizeOfSetupPanelArr1(getWidth(), getHeight());
            }
        });

        // tool column: connection, setup actions, modes, lists
        jPanelTools = new JPanel(new GridLayout(0, 1, 0, 2));
        jButtonConnect = toolButton("Connect", new JButton());
        jButtonAddModule = toolButton("Add Module", new JButton());
        jButtonAddGroup = toolButton("Add Group", new JButton());
        jButtonAddSpeaker = toolButton("Add Speaker", new JButton());
        jButtonRemove = toolButton("Remove", new JButton());
        toolButton("Identify", new JButton());
        ButtonGroup modes = new ButtonGroup();
        // One ButtonGroup keeps exactly one mode selected. The array index equals the mode number
        // that setMode uses.
        for (int m = 0; m < MODES.length; m++) {
            jToggleMode[m] = (JToggleButton) toolButton(MODES[m], new JToggleButton());
            modes.add(jToggleMode[m]);
        }
        jToggleMode[0].setSelected(true);
        j_LabelLock = new JLabel("Lock", javax.swing.SwingConstants.CENTER);
        j_LabelLock.setToolTipText("Lock / unlock the monitor mode");
        j_LabelLock.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                // Only the text changes here. setMode allows a mode change only while the label
                // reads "Lock".
                j_LabelLock.setText(j_LabelLock.getText().equals("Lock") ? "Unlock" : "Lock");
            }
        });
        jPanelTools.add(j_LabelLock);
        toolButton("Modules List", new JButton());
        toolButton("I/O Meter", new JButton());
        JPanel jPanelEast = new JPanel(new BorderLayout());
        jPanelEast.add(jPanelTools, BorderLayout.NORTH);
        jPanelEast.setPreferredSize(new java.awt.Dimension(90, 10));
        getContentPane().add(jPanelEast, BorderLayout.EAST);

        // status bar
        statusBarInfo = new JLabel(" ");
        LabelConnect = new JLabel("offline");
        LabelConnect.setForeground(Color.GRAY);
        JPanel jPanelStatus = new JPanel(new BorderLayout());
        jPanelStatus.add(statusBarInfo, BorderLayout.CENTER);
        jPanelStatus.add(LabelConnect, BorderLayout.EAST);
        getContentPane().add(jPanelStatus, BorderLayout.SOUTH);

        // menus
        JMenuBar jMenuBar1 = new JMenuBar();
        JMenu jMenuFile = new JMenu("File");
        menuItem(jMenuFile, "Open...", new JMenuItem());
        jMenuFileHistory1 = new JMenu("Open Recent");
        jMenuFile.add(jMenuFileHistory1);
        jMenuItemSave = menuItem(jMenuFile, "Save", new JMenuItem());
        jMenuItemSaveAs = menuItem(jMenuFile, "Save As...", new JMenuItem());
        // Save stays disabled until activateMenueSave is called after a system is built or opened.
        deactivateMenueSave();
        jMenuBar1.add(jMenuFile);
        JMenu jMenuModules = new JMenu("Modules");
        menuItem(jMenuModules, "Upload Library", new JMenuItem());
        menuItem(jMenuModules, "Upload Firmware", new JMenuItem());
        menuItem(jMenuModules, "Upload User Bank", new JMenuItem());
        menuItem(jMenuModules, "Reset Module Passwords", new JMenuItem());
        menuItem(jMenuModules, "FIR Beaming On", new JMenuItem());
        menuItem(jMenuModules, "FIR Beaming Off", new JMenuItem());
        jMenuBar1.add(jMenuModules);
        JMenu jMenuTools = new JMenu("Tools");
        menuItem(jMenuTools, "Preset Builder...", new JMenuItem());
        menuItem(jMenuTools, "AIM Optimizer...", new JMenuItem());
        menuItem(jMenuTools, "Fast Array Shooter...", new JMenuItem());
        menuItem(jMenuTools, "Filter Builder...", new JMenuItem());
        menuItem(jMenuTools, "I/O Meter Window...", new JMenuItem());
        jMenuTools.addSeparator();
        menuItem(jMenuTools, "Single Controller", new JCheckBoxMenuItem());
        jMenuItemHardware = menuItem(jMenuTools, "Hardware Mode Update...", new JMenuItem());
        jMenuItemHardware.setEnabled(false);
        jMenuItemLoadC3d = menuItem(jMenuTools, "Load Preset File...", new JMenuItem());
        jMenuItemLoadC3d.setEnabled(false);
        jMenuBar1.add(jMenuTools);
        setJMenuBar(jMenuBar1);
        // Reads uiPreferences.lastFiles, so main must create uiPreferences before the frame.
        updateFileHistory();

        setSize(1034, 714);
        setLocationRelativeTo(null);
    }

    /**
     * Adds to the static jPanelTools, which initComponents creates before the first call.
     */
    private static AbstractButton toolButton(String text, AbstractButton b) {
        b.setText(text);
        b.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
        b.setMargin(new java.awt.Insets(2, 2, 2, 2));
        b.setActionCommand(text);
        b.addActionListener(ACTIONS);
        jPanelTools.add(b);
        return b;
    }

    private static JMenuItem menuItem(JMenu menu, String text, JMenuItem item) {
        item.setText(text);
        item.setActionCommand(text);
        item.addActionListener(ACTIONS);
        menu.add(item);
        return item;
    }

    // non-modal popup below the setup panel header, hidden when it loses the focus
    private JDialog popupDialog(JPanel panel, int kind) {
        JDialog d = new JDialog(this, false);
        d.setUndecorated(true);
        d.getContentPane().add(panel);
        // The same focus handler serves the input, preset and unit popups; kind selects the flags
        // it sets.
        d.addWindowFocusListener(new PopupFocus(d, kind));
        return d;
    }

    /**
     * Built afresh on each call with the six names in UNIT_TYPES order, with the current
     * preselectedUnit marked.
     */
    private static UiSelectDialog newUnitDialog() {
        String[] names = new String[UNIT_TYPES.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = setupPanel.getUnitTypeStringFromTypeID(UNIT_TYPES[i]);
        }
        UiSelectDialog d = new UiSelectDialog(names.length, 90, "", 0);
        d.intMyListItemsWithStringlist(names, setupPanel.getUnitTypeStringFromTypeID(SetupPanel.preselectedUnit));
        d.addWindowFocusListener(new PopupFocus(d, UNIT));
        return d;
    }

    /**
     * A popup that loses the focus while shown hides itself and raises its
     * focus-lost flag, so that the click which caused it does not reopen it.
     */
    private static class PopupFocus extends WindowAdapter {

        private final JDialog dialog;
        private final int kind;

        PopupFocus(JDialog dialog, int kind) {
            this.dialog = dialog;
            this.kind = kind;
        }

        @Override
        public void windowLostFocus(WindowEvent e) {
            // Only a visible popup reacts, so hiding it from code does not raise the flag.
            if (dialog.isVisible()) {
                dialog.setVisible(false);
                if (kind == PRESET) isPresetDialog = false;
                setFocusLost(kind, true);
                // javax.swing.Timer fires on the event thread. The flag stays raised for 500 ms,
                // long enough for the click that took the focus to see it and not reopen the
                // popup.
                javax.swing.Timer t = new javax.swing.Timer(500, new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        setFocusLost(kind, false);
                    }
                });
                t.setRepeats(false);
                t.start();
            }
        }
    }

    private static void setFocusLost(int kind, boolean lost) {
        if (kind == INPUT) isInputDialogFocusLost = lost;
        if (kind == PRESET) isPresetDialogFocusLost = lost;
        if (kind == UNIT) isUnitDialogFocusLost = lost;
    }

    public static void main(String[] args) {
        // args needs at least four entries, and the first two must be integers, otherwise startup
        // throws.
        iptripel3 = Integer.parseInt(args[0]);
        usercode = Integer.parseInt(args[1]);
        defaultLibVersion = args[2];
        appVersion = args[3];
        timeOfStart = System.currentTimeMillis();
        operatingSystem = System.getProperty("os.name").equals("Mac OS X") ? 0 : 1;
        // For version "1.2" the lists are named "PresetLib 1.2", with folders such as "PresetLib
        // 1.2/LINUSCON".
        String lib = "PresetLib " + defaultLibVersion;
        libraryPath = lib + "/LINUSCON";
        libraryPath10 = lib + "/LINUS10";
        libraryPath14 = lib + "/LINUS14";
        libraryPath10c = lib + "/LINUS10C";
        libraryPath5c = lib + "/LINUS5C";
        for (String[] l : new String[][]{presetlCON, presetl10, presetl14, presetl10c, presetl5c}) {
            l[PresetLoadDialog.SPEAKERLIBNAME] = "SpeakerLib " + defaultLibVersion; // library names a library upload sends
            l[PresetLoadDialog.LIBRARYNAME] = lib;
        }
        // usercode >= 4 switches the app folder, preset, speaker and fir paths, and replaces the
        // main library folder with "/D3". The other model folders stay as they are.
        if (usercode >= 4) {
            appNamePath = "D3Ccom";
            presetsPath = "D3presets";
            speakersPath = "D3speakers";
            firPath = "D3firs";
            libraryPath = lib + "/D3";
            minus50 = 106;
        }

        uiPreferences = new UiPreferences();
        editActionHandler = new EditActionHandler();
        groupDataSetSelected = new GroupDataSetSelected();
        positiveList = new PresetLoadDialogPositiveList();

        // The frame and every Swing component are created on the event thread, after the non-Swing
        // helpers above exist.
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                mainFrame = new Ui();
                mainFrame.setVisible(true);
                setupPanel.setMode(0);
                if (restartUpdserver) {
                    new UDPServer().startUpdReader();
                }
                if (uiPreferences.loadlastfileonstart) {
                    // loadlastfileonstartNr is 1-based, so 1 opens lastFiles[0].
                    openSystem(uiPreferences.lastFiles[uiPreferences.loadlastfileonstartNr - 1]);
                }
            }
        });
    }

    private static void doAction(String cmd) {
        EditActionHandler e = editActionHandler;
        // Recent-file items carry "file:" plus the path. For example "file:/x/show.lin" opens
        // "/x/show.lin" if file actions are enabled.
        if (cmd.startsWith("file:")) {
            if (e.file) openSystem(cmd.substring(5));
            return;
        }
        switch (cmd) {
            case "Connect":
                if (e.connect) {
                    deselectDialogs(1000);
                    // The button's action command stays "Connect" even when its text reads "Go
                    // offline", so the current text chooses between connecting and disconnecting.
                    if (jButtonConnect.getText().equals("Connect")) setupPanel.makeConnection();
                    else setupPanel.terminateConnectionOfAllUnits();
                }
                break;
            case "Add Module":
                if (e.addModule) {
                    deselectDialogs(1000);
                    setupPanel.addUnit(SetupPanel.preselectedUnit, true);
                    activateMenueSave();
                }
                break;
            case "Add Group":
                if (e.addGroup) {
                    deselectDialogs(1000);
                    setupPanel.addGroup(false);
                    activateMenueSave();
                }
                break;
            case "Add Speaker":
                if (e.addSpeaker) {
                    deselectDialogs(1000);
                    setupPanel.addSpeaker(false, "000", "clear", "", "", 1);
                    activateMenueSave();
                }
                break;
            case "Remove":
                if (e.remove) {
                    deselectDialogs(1000);
                    setupPanel.removeUnitorGroup(false);
                    activateMenueSave();
                }
                break;
            case "Identify":
                if (e.identify) setupPanel.blink();
                break;
            case "Setup":
                // The mode number equals the toggle index in MODES. setMode also reselects the
                // current toggle when the change is refused.
                setMode(0, e.setup);
                break;
            case "Tune":
                setMode(1, e.tune);
                break;
            case "Show":
                setMode(2, e.show);
                break;
            case "Monitor":
                setMode(3, e.monitor);
                break;
            case "Modules List":
                if (e.modulelist) {
                    IPASelectDialogOnlineList list = new IPASelectDialogOnlineList(mainFrame, true);
                    list.addButtons();
                    list.setSize(1020, 680);
                    list.setLocationRelativeTo(mainFrame);
                    list.setVisible(true);
                }
                break;
            case "I/O Meter":
                if (e.ioMeter) setupPanel.showMeter(!setupPanel.meter);
                break;
            case "Open...":
                if (e.file) {
                    JFileChooser fc = new JFileChooser(lastUserDir);
                    fc.setFileFilter(new FileNameExtensionFilter(appNamePath + " system", fileEnding.substring(1), fileEndingOld.substring(1)));
                    if (fc.showOpenDialog(mainFrame) == JFileChooser.APPROVE_OPTION) openSystem(fc.getSelectedFile().getPath());
                }
                break;
            case "Save":
                if (e.file) saveSystem(false);
                break;
            case "Save As...":
                if (e.file) saveSystem(true);
                break;
            case "Upload Library":
                // 0 uploads the library, 1 the firmware and 3 the user bank. The user bank uses
                // the library upload flag.
                if (e.uploadlibrary) setupPanel.uploadLibOrFirmwareToC3(0);
                break;
            case "Upload Firmware":
                if (e.uploadfirmware) setupPanel.uploadLibOrFirmwareToC3(1);
                break;
            case "Upload User Bank":
                if (e.uploadlibrary) setupPanel.uploadLibOrFirmwareToC3(3);
                break;
            case "Reset Module Passwords":
                // This case and the cases below, except Preset Builder, run without an
                // EditActionHandler flag check.
                setupPanel.clearSelectedModulesPassword();
                break;
            case "FIR Beaming On":
                setupPanel.undimFir();
                break;
            case "FIR Beaming Off":
                setupPanel.dimFir();
                break;
            case "Preset Builder...":
                if (e.library) {
                    // Created once and reused; each open reloads the start view.
                    if (presetBuilderJDialog == null) presetBuilderJDialog = new PresetBuilderJDialog();
                    presetBuilderJDialog.loadStartView();
                    presetBuilderJDialog.setLocationRelativeTo(mainFrame);
                    presetBuilderJDialog.setVisible(true);
                }
                break;
            case "AIM Optimizer...":
                setupPanel.addOptimizer();
                break;
            case "Fast Array Shooter...":
                showWindow(new FastArrayShooter(), 1024, 700);
                break;
            case "Filter Builder...":
                showWindow(new FilterJFrame(), 1024, 760);
                break;
            case "I/O Meter Window...":
                // A new meter window replaces the reference on each open, so meterJFrame always
                // points to the latest one.
                showWindow(meterJFrame = new MeterJFrame(), 420, 480); // fed by the unit selected for meter
                break;
            case "Single Controller":
                setSingleControllerView(!isC3UnitPanel);
                break;
            case "Load Preset File...":
                c3UnitPanel.loadPresetFromPcToC3();
                break;
            case "Hardware Mode Update...":
                C3PaketWithAnyDialog.loadLib = true;   // presets, speakers and FIRs of the library, then the group names
                C3PaketWithAnyDialog hw = new C3PaketWithAnyDialog(mainFrame, true);
                hw.setLabelPromts("Linus update progress in hardware mode @" + c3UnitPanel.ipAddress);
                showWindow(hw, 910, 400);
                break;
        }
    }

    private static void showWindow(java.awt.Window w, int width, int height) {
        w.setSize(width, height);
        w.setLocationRelativeTo(mainFrame);
        w.setVisible(true);
    }

    private static void setMode(int mode, boolean enabled) {
        // A disabled mode, or a click while the label reads "Unlock", changes nothing except
        // reselecting the toggle of the current mode.
        if (enabled && j_LabelLock.getText().equals("Lock")) {
            deselectDialogs(1000);
            if (mode != setupPanel.getMode()) setupPanel.hideAllPanels(); // tuning, contribution and meter panels belong to one mode
            setupPanel.setMode(mode);
        }
        // Clicking a refused mode selects its toggle, so this puts the selection back on the mode
        // in force.
        jToggleMode[setupPanel.getMode()].setSelected(true);
    }

    // switches the window between the setup panel and the single controller panel
    private static void setSingleControllerView(boolean on) {
        isC3UnitPanel = on;
        // Only one of the two panels is in the center at a time; the other is removed, not hidden.
        mainFrame.getContentPane().remove(on ? setupPanel : c3UnitPanel);
        mainFrame.getContentPane().add(on ? c3UnitPanel : setupPanel, BorderLayout.CENTER);
        jPanelTools.setVisible(!on);
        jMenuItemHardware.setEnabled(on);
        jMenuItemLoadC3d.setEnabled(on);
        mainFrame.validate();
        mainFrame.repaint();
        if (on) {
            ipaSelectDialog.setTitle("Select controller");
            // With maxscannTriple3 = 3 this gives 3 * 5 * 30 + 85 = 535 px.
            ipaSelectDialogHight = maxscannTriple3 * 5 * 30 + 10 + 20 + 55;
            Point p = mainFrame.getLocationOnScreen();
            ipaSelectDialog.setBounds(p.x, p.y, ipaSelectDialogWidth, ipaSelectDialogHight);
            if (operatingSystem == 0) ipaSelectDialog.setButtonOSXPosition();
            else ipaSelectDialog.setButtonWinPosition();
            ipaSelectDialog.addButtons();
            ipaSelectDialog.findController();
            // Blocks until the modal dialog closes; return status 1 means a controller was chosen.
            ipaSelectDialog.setVisible(true);
            ipaSelectDialog.hideButtons(); // the next addButtons lays new labels, the old ones must not stay on top
            if (ipaSelectDialog.getReturnStatus() == 1) {
                c3UnitPanel.readDataFromFileC3UnitPanel(appPath + dataPath + "/default.c3d"); // the register list the data read fill in
                C3UnitPanel.connection.setC3UnitPanel(c3UnitPanel, c3UnitPanel.ipAddress);
                C3UnitPanel.connection.Open_Connection(0);
            }
        } else if (C3UnitPanel.connection.dataOnline) {
            C3UnitPanel.connection.connetionIsGoingBeTerminated = true;
            C3UnitPanel.connection.startTerminationThread();
        }
    }

    // ---------------- system files ----------------

    private static void openSystem(String file) {
        // Old ".linus" files are not zips, so only new files are checked before the current system
        // is closed.
        if (!file.toLowerCase().endsWith(fileEndingOld)) {
            try {
                new java.util.zip.ZipFile(file).close();   // a system file is a zip: know it opens before the actual system is closed
            } catch (java.io.IOException ex) {
                checkIfOperationOk(new File(file).getName(), "can not be opened.", "Please select a system file.", true,
                        uiPreferences.vendorsNameForChechIfOperationOk + " - Open system", 0, "", "");
                return;
            }
        }
        // A tag of -1 means empty, so the confirmation appears only when modules or groups exist.
        if (setupPanel.lastUnitTag >= 0 || setupPanel.lastGroupTag >= 0) {
            if (!checkIfOperationOk("The actual system will be closed.", "Open system file:", file, false,
                    uiPreferences.vendorsNameForChechIfOperationOk + " - Open system", 3, "Open", "Cancel")) {
                return;
            }
            // Connections are terminated before removeUnitorGroup(true) clears the system, and
            // only if some are still up.
            if (!checkIfAllTerminated(0)) setupPanel.terminateConnectionOfAllUnits();
            setupPanel.removeUnitorGroup(true);
        }
        boolean useold = file.toLowerCase().endsWith(fileEndingOld);
        // A new file is loaded from its name minus ".lin", so "/x/show.lin" gives "/x/show". An
        // old file is loaded from its folder.
        String path = useold ? new File(file).getParent() : file.substring(0, file.length() - fileEnding.length());
        setupPanel.storeOrLoadFileOperations.openSystemFromFile(path, useold);
        activateMenueSave();
        setSystemFile(file);
        if (useold) systemFile = "";   // old systems are stored again with "Save As"
        // A freshly opened system counts as unchanged, even though activateMenueSave just set the
        // flag to 1.
        systemDataChanged = 0;
    }

    // returns true when the store task was started
    private static boolean saveSystem(boolean saveAs) {
        if (fileIsOldAndCanNotBeStored) {
            checkIfOperationOk("This system file was created with an old version of " + appNamePath + ".", "It can not be stored.",
                    "Please recreate the system in this version.", true, uiPreferences.vendorsNameForChechIfOperationOk + " - Save system", 2, "", "");
            return false;
        }
        String file = systemFile;
        // Save without a stored file behaves like Save As. ".lin" is appended unless the name
        // already ends with it in any case, so "a.LIN" is kept.
        if (saveAs || file.length() == 0) {
            JFileChooser fc = new JFileChooser(lastUserDir);
            fc.setFileFilter(new FileNameExtensionFilter(appNamePath + " system", fileEnding.substring(1)));
            if (fc.showSaveDialog(mainFrame) != JFileChooser.APPROVE_OPTION) return false;
            file = fc.getSelectedFile().getPath();
            if (!file.toLowerCase().endsWith(fileEnding)) file = file + fileEnding;
        }
        setupPanel.storeOrLoadFileOperations.writeSystemToFile(file, setupPanel.unit, setupPanel.group, "",
                setupPanel.lastUnitTag, setupPanel.lastGroupTag, false);
        if (!shouldExit) {   // a copy in lastUserDir/backup; not when the save ends the program
            // lastUserDir is joined to "backup" with no separator, so it has to end with one.
            setupPanel.storeOrLoadFileOperations.writeSystemToFile(lastUserDir + "backup" + File.separator + new File(file).getName(),
                    setupPanel.unit, setupPanel.group, "", setupPanel.lastUnitTag, setupPanel.lastGroupTag, true);
        }
        setSystemFile(file);
        systemDataChanged = 0;
        return true;
    }

    /**
     * An empty file clears the title suffix and adds nothing to the history or preferences.
     */
    private static void setSystemFile(String file) {
        systemFile = file;
        systemloaded = new File(file).getName();
        mainFrame.setTitle(appNamePath + " " + appVersion + (file.length() > 0 ? " - " + systemloaded : ""));
        if (file.length() > 0) {
            uiPreferences.addLastFile(file);
            uiPreferences.savePreferences(false);
            updateFileHistory();
        }
    }

    private static void updateFileHistory() {
        jMenuFileHistory1.removeAll();
        // Walks lastFiles from the last index down and skips empty entries. Each item's command is
        // reset to "file:" plus its path after menuItem set it to the text.
        for (int i = uiPreferences.lastFiles.length - 1; i >= 0; i--) {
            if (uiPreferences.lastFiles[i].length() > 0) {
                menuItem(jMenuFileHistory1, uiPreferences.lastFiles[i], new JMenuItem()).setActionCommand("file:" + uiPreferences.lastFiles[i]);
            }
        }
    }

    private static void quit() {
        // The save question appears only for a changed, non-empty system that can still be stored.
        // Answering "Don't save" goes straight to exit, without the askForClose question.
        if (systemDataChanged != 0 && setupPanel.lastUnitTag >= 0 && !fileIsOldAndCanNotBeStored) {
            if (checkIfOperationOk("The system has been changed.", "Do you want to save it before quitting?", "", false,
                    uiPreferences.vendorsNameForChechIfOperationOk + " - Quit", 3, "Save", "Don't save")) {
                shouldExit = true;
                // shouldExit is set before saving so that saveSystem skips the backup copy. If the
                // chooser is cancelled the call returns false and the program keeps running.
                shouldExit = saveSystem(false);   // the store task exits when done
                return;
            }
        } else if (uiPreferences.askForClose && !checkIfOperationOk("", "Do you want to quit " + appNamePath + "?", "", false,
                uiPreferences.vendorsNameForChechIfOperationOk + " - Quit", 3, "Quit", "Cancel")) {
            return;
        }
        uiPreferences.savePreferences(false);
        System.exit(0);
    }

    // ---------------- methods used by the rest of the program ----------------

    /**
     * Modal message or confirmation, usable before the main window exists and from worker threads.
     * @param type 0 error, 1 information, 2 warning, 3 question
     * @return true if the left (ok) button was pressed
     */
    public static boolean checkIfOperationOk(String l1, String l2, String l3, boolean onlyOK, String titel, int type, String leftButton, String rightButton) {
        // No owner window, so this also works before mainFrame exists. The dialog is modal, so
        // isOK is read only after it closes.
        UniversalOkCancelDialog dlg = new UniversalOkCancelDialog(null, true);
        dlg.setTitle(titel);
        dlg.setResizable(false);
        dlg.setSize(800, 300);
        dlg.setAlwaysOnTop(true);
        dlg.setLocationRelativeTo(null);
        dlg.setLabelPromts(l1, l2, l3, onlyOK, type, leftButton, rightButton);
        dlg.setVisible(true);
        return dlg.isOK;
    }

    /** Closes the popup dialogs of the setup panel (keep: 1000 = none). */
    public static void deselectDialogs(int keep) {
        inputDialog.setVisible(false);
        presetDialog.setVisible(false);
        unitDialog.setVisible(false);
        // Clears the open flags together with hiding, so the next click on the setup panel can
        // show a popup again.
        isPresetDialog = false;
        isUnitDialog = false;
    }

    public static boolean checkIfAllTerminated(int upperLower) {
        // In the single controller view only that one connection counts; upperLower is not used
        // there.
        if (isC3UnitPanel) return !C3UnitPanel.connection.dataOnline;
        return setupPanel.checkIfAllTerminated(upperLower);
    }

    public static void setjLabelConnectOnline() {
        LabelConnect.setText("online");
        LabelConnect.setForeground(new Color(0, 150, 0));
        setUiButtonGoOffline();
    }

    public static void setjLabelConnectOffline() {
        LabelConnect.setText("offline");
        LabelConnect.setForeground(Color.GRAY);
        setUiButtonConnect();
    }

    public static void setUiButtonConnect() {
        jButtonConnect.setText("Connect");
    }

    public static void setUiButtonGoOffline() {
        jButtonConnect.setText("Go offline");
    }

    public static void showLockButtons(boolean show) {
        j_LabelLock.setVisible(show);
    }

    public static void showSetupButtons(boolean show) {
        jButtonAddModule.setVisible(show);
        jButtonAddGroup.setVisible(show);
        jButtonAddSpeaker.setVisible(show);
        jButtonRemove.setVisible(show);
    }

    /** Modules were added or restored: the system can (and should) be saved. */
    public static void activateMenueSave() {
        // Leaves systemFile alone, so Save keeps writing to the current file.
        setFileMenue(true);
        systemDataChanged = 1;
    }

    public static void deactivateMenueSave() {
        jMenuItemSave.setEnabled(false);
        jMenuItemSaveAs.setEnabled(false);
    }

    public static void setFileMenue(boolean enabled) {
        jMenuItemSave.setEnabled(enabled);
        jMenuItemSaveAs.setEnabled(enabled);
        // Disabling also forgets the system file and resets the title to the plain name and
        // version.
        if (!enabled) setSystemFile("");
    }

    /** Modal name editor for the selected modules; returns the new name or the old one. */
    public static String showEditNamejLabelDialog(String name) {
        EditGroupNameJDialog d = EDITGROUPNAMEDIALOG;
        // The shared dialog is switched to "NAME", so doClose only sets return_Value and renames
        // no group. The mode stays "NAME" after this call.
        d.mode = "NAME";
        d.getin_Value = name;
        d.textField.setText(name);
        d.textField.selectAll();
        Point p = setupPanel.getLocationOnScreen();
        d.setBounds(p.x + 380, p.y + 64, 150, 22);
        // Modal, so this blocks until Enter or Escape closes the editor.
        d.setVisible(true);
        return d.return_Value;
    }

    /** Module type chooser: the type of the selected offline modules and of the next added module. */
    public static void showUnitDialog() {
        UiSelectDialog d = newUnitDialog();
        // Each call replaces unitDialog with a new chooser, so deselectDialogs hides the latest
        // one.
        unitDialog = d;
        Point p = setupPanel.getLocationOnScreen();
        d.setLocation(p.x, p.y + 64);
        isUnitDialog = true;
        d.setVisible(true);
        isUnitDialog = false;
        if (d.getReturnStatus() == UiSelectDialog.RET_OK) {
            for (int type : UNIT_TYPES) {
                if (setupPanel.getUnitTypeStringFromTypeID(type).equals(d.return_Value)) {
                    // The chosen type also becomes the label type. Only offline modules with at
                    // least one quarter selected are changed to it.
                    setupPanel.setLabelUnitType(type);
                    for (int i = 0; i <= setupPanel.lastUnitTag; i++) {
                        UnitIconPanel u = setupPanel.unit[i];
                        if (u != null && !u.connectionUpper.dataOnline
                                && (u.selectedUpperLeft || u.selectedUpperRight || u.selectedLowerLeft || u.selectedLowerRight)) u.setType(type);
                    }
                }
            }
        }
    }

    /** Preset list of the selected modules. */
    public static void showPresetDialog() {
        String[] pl = setupPanel.presetlFromSelectedUnit;
        // With no selected unit list, empty strings are passed for the two list entries instead of
        // reading pl.
        presetPanel.setPresetList(pl, pl == null ? "" : pl[3], pl == null ? "" : pl[4]);
        presetPanel.setPresetPanelPresets(SetupPanel.seriesSelected, SetupPanel.presetTypeSelected, SetupPanel.presetSelected);
        Point p = setupPanel.getLocationOnScreen();
        // For usercode >= 4 the list opens upward from the bottom bar, so its y depends on the
        // bar's position and its 450 px height.
        if (usercode >= 4) {
            presetDialog.setSize(150, 450);
            presetDialog.setLocation(p.x + 196, p.y + SetupPanel.ButtonCaPanel.getY() - 450);
        } else {
            presetDialog.setSize(415, 415);
            presetDialog.setLocation(p.x + 160, p.y + 64);
        }
        isPresetDialog = true;
        presetDialog.setVisible(true);
    }

    /** Input setup / routing of the selected modules (InputPanel sizes and places the dialog). */
    public static void showInputDialog() {
        setupPanel.setInputRoutingDialogValues();
        inputDialog.setVisible(true);
    }

    /** Preset list of the single controller. */
    public static void openPresetList(String mode) {
        // The mode is a static field, so it has to be set before initOnShow reads it.
        PresetLoadDialog.mode = mode;
        presetLoadDialog.initOnShow();
        presetLoadDialog.setLocationRelativeTo(c3UnitPanel);
        presetLoadDialog.setVisible(true);
    }

    /**
     * The index of each name is the mode number passed to setupPanel.setMode.
     */
    private static final String[] MODES = {"Setup", "Tune", "Show", "Monitor"};
    private static JPanel jPanelTools;
    private static final JToggleButton[] jToggleMode = new JToggleButton[MODES.length];
    private static AbstractButton jButtonConnect;
    private static AbstractButton jButtonAddModule;
    private static AbstractButton jButtonAddGroup;
    private static AbstractButton jButtonAddSpeaker;
    private static AbstractButton jButtonRemove;
    private static JMenuItem jMenuItemSave;
    private static JMenuItem jMenuItemSaveAs;
    private static JMenuItem jMenuItemHardware;
    private static JMenuItem jMenuItemLoadC3d;
}
