/*
 * Lets the user build speaker presets in a Swing dialog: choose a routing mode, assign speaker
 * files to four outputs, pick a user bank, a preset number and a name, then store the result as
 * text files of index;value lines. The preset data lives in three static parallel key/value
 * tables, one for each unit folder variant. readDataFromFile fills the tables, setSpeaker500 edits
 * them at keys 5.100 to 5.103, and writeDataToFile writes them back to the three sibling folders.
 * Static label mirrors and flags (presetChanged, libChanged, forceUserLibCopy, libOpened) let
 * static helpers update the form. The same flags let formWindowClosing decide whether the library
 * is copied through CopyPresetBuilderFiles before the dialog is disposed. Importing a library and
 * resetting to defaults both end by enabling the save buttons and calling formWindowClosing, so
 * the copy runs straight away.
 */
package Ccom.PresetBuilder;

import Ccom.FirMakerCSVReader;
import Ccom.TuningDataValues;
import Ccom.Ui;
import Ccom.UiComponents.UiSelectDialog;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileFilter;

/**
 * The dialog is built through super() with no owner and no modality argument. Most of its state is
 * static, so each new instance repoints the static label mirrors and shares the same tables and
 * flags with any earlier instance.
 */
public class PresetBuilderJDialog extends javax.swing.JDialog {

    private static final long serialVersionUID = 4_915_200_000_000_000_100L;

    /**
     * Built once with the arguments null and true and reused for every name edit.
     * openNameEditDialog writes its static input fields and reads its static result fields after
     * setVisible returns.
     */
    private final EditUserPresetNameJDialog dlgUserPresetName = new EditUserPresetNameJDialog(null, true);


    /**
     * The three images below that have a static twin are copied into those statics in the
     * constructor, so static methods such as presetWasChanged can set button icons without an
     * instance.
     */
    private final ImageIcon bigButtonImage = new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"));
    private static ImageIcon bigButton;

    private final ImageIcon smallButton = new ImageIcon(getClass().getResource("/Ccom/images/unitButtonOff.png"));

    /**
     * Icon used to highlight the selected speaker pair. loadSpeakerList sets it to orange while a
     * preset change is pending and to blue otherwise, and clearSpeakerButtons resets it to blue.
     */
    private ImageIcon bigButtonColor = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlue.png"));
    private final ImageIcon smallButtonColor = new ImageIcon(getClass().getResource("/Ccom/images/unitButtonOff.png"));

    private final ImageIcon bigButtonOrange = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonOrange.png"));
    private final ImageIcon smallButtonOrange = new ImageIcon(
            getClass().getResource("/Ccom/images/groupButtonOrangeOff.png"));

    private final ImageIcon bigButtonBlueImage = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlue.png"));
    private static ImageIcon bigButtonBlue;
    private final ImageIcon smallButtonBlue = new ImageIcon(getClass().getResource("/Ccom/images/groupButtonBlue.png"));

    private final ImageIcon bigButtonBlackImage = new ImageIcon(
            getClass().getResource("/Ccom/images/bigButtonBlack.png"));
    private static ImageIcon bigButtonBlack;

    /**
     * Mode codes for importExportUserLib.
     */
    private static final int IMPORT_LIB = 0;
    private static final int EXPORT_LIB = 1;
    /**
     * Created lazily by set_chooser_details on the first import, then reused so the chooser keeps
     * its directory and filter.
     */
    private JFileChooser jFileChooser1;
    /**
     * Compared against lower-cased file names both in the chooser filter and in openUserLibFile,
     * so an upper-case ".ZIP" still matches.
     */
    private String libfileEnding = ".zip";

    private static String routingMode = "AABB"; // AABB, AACD, ABCD, AAAA

    public static String getRoutingMode() {
	return routingMode;
    }

    /**
     * 0 means no output is highlighted. loadSpeakerList sets 1 to 4 for the pressed output, and
     * clearSpeakerButtons and setRoutingMode set it back to 0.
     */
    private static int outputSelected = 0;

    public static int getOutputSelected() {
	return outputSelected;
    }

    /**
     * True while the routing or speakers on screen differ from the last stored preset. It enables
     * the bank and preset-number pickers and keeps the save buttons disabled until the preset is
     * stored.
     */
    private static boolean presetChanged = false;
    /**
     * Set true by a store and false by an import or reset. Its value is passed to
     * CopyPresetBuilderFiles.copyFiles when the dialog closes.
     */
    private static boolean libChanged = false;

    /**
     * Prototype preset file names for each routing mode. The three modes other than AABB share one
     * passive prototype, and setRoutingMode and loadUserPresetList use the same names as literals.
     */
    private static final String prototypePresetAABB = "024 01.03.24 3030 LHLH AABB AAAA P ViRAY-A.c3d";
    private static final String prototypePresetAACD = "029 01.04.29 5555 PPPP ABCD AAAA P ViRAY-P.c3d";
    private static final String prototypePresetABCD = "029 01.04.29 5555 PPPP ABCD AAAA P ViRAY-P.c3d";
    private static final String prototypePresetAAAA = "029 01.04.29 5555 PPPP ABCD AAAA P ViRAY-P.c3d";
    private static final String prototypeTypeAABB = "03 ViRAY Active";
    private static final String prototypeTypeAACD = "04 ViRAY Passive";
    private static final String prototypeTypeABCD = "04 ViRAY Passive";
    private static final String prototypeTypeAAAA = "04 ViRAY Passive";

    /**
     * Static copies of form labels, set in the constructor, so the static methods
     * setSpeakerToOutput and presetWasChanged can reach the widgets of the latest instance.
     */
    private static JLabel jLabelSpeaker1_;
    private static JLabel jLabelSpeaker2_;
    private static JLabel jLabelSpeaker3_;
    private static JLabel jLabelSpeaker4_;
    private static JLabel jOut1_;
    private static JLabel jOut2_;
    private static JLabel jOut3_;
    private static JLabel jOut4_;

    private static JLabel jLabelPresetName1;
    private static JLabel jLabelStorePresetName1;
    private static JLabel jPresetName1_;
    private static JLabel jPresetName2_;
    private static JLabel jStorePresetName1_;
    private static JLabel jStorePresetName2_;
    private static JLabel jSave_;
    private static JLabel jSave1_;
    /**
     * Full speaker file names last assigned to outputs 1 to 4 by setSpeakerToOutput.
     */
    private static String speakerOut1;
    private static String speakerOut2;
    private static String speakerOut3;
    private static String speakerOut4;
    /**
     * Assigned to all four outputs on every routing change. Its name part, between the 3-digit
     * number and ".c3d", is 16 characters long, so setSpeakerToOutput labels each output with the
     * last two characters of that name.
     */
    private static final String defaultSpeaker = "158 Clear_________PF.c3d";
    private static final String defaultSeries = "01 Line Array";
    private static final String defaultType = "03 ViRAY Active";
    /**
     * Subtracted from the stored speaker value to get the CSV file index in setSpeaker500. For
     * example, speaker "400" is stored as 439 and becomes index 98.
     */
    private static final int speakerNrToFirMakerCorrection = 341;
    /**
     * Set only from the output-1 file name containing "Fir". When true, setSpeaker500 also loads
     * filter data from a CSV file.
     */
    private static boolean isFirmakerFile = false;
    /**
     * Key name of the open library, for example "key0". formWindowClosing compares it with
     * Ui.uiPreferences.lastUserLibRun.
     */
    private static String libOpened = "";

    /**
     * Overwritten by setRoutingMode with the folder of the prototype it reads.
     */
    private static String defaultSpeakersPath;

    public static void setDefaultSpeakersPath(String path) {
	defaultSpeakersPath = path;
    }

    /**
     * Last path passed to readDataFromFile.
     */
    private static String configloaded = "test.c3d";
    /**
     * The tables come in three parallel pairs: idxl/datal for the main unit folder, and the 10 and
     * 14 pairs for the sibling folders. Slot i of an idx array holds the key whose value sits in
     * slot i of the matching data array, and unused slots hold "f" and 0. The constructor sizes
     * every array to 1000, which limits how many non-empty lines a file can supply.
     */
    private static String[] idxl;
    private static int[] datal;
    private static String[] idxl10;
    private static int[] datal10;
    private static String[] idxl14;
    private static int[] datal14;

    private static final String defaultPreset = "001 new.c3d";
    private static final String defaultBank = "02 Userbank0";
    /**
     * Public setter target; no method shown reads it back.
     */
    private static String defaultPresetPath = "";

    public static void setDefaultPresetPath(String path) {
	defaultPresetPath = path;
    }

    /**
     * Path of the preset being edited. It is rewritten by setActualUserPreset and
     * storePresetToBankAndName, and passed to the copy helpers on close or reset.
     */
    private static String actualUsersPreset = "";
    private static boolean needtocopydefaultlib = false;
    /**
     * When true, formWindowClosing copies the library without asking and shows an information
     * message. Import and reset set it to true, and loadStartView clears it.
     */
    private static boolean forceUserLibCopy = false;

    private static final boolean DEBUG = false;

    /**
     * Form widgets created in initComponents. Pairs such as jSpeaker11 and jSpeaker12 are two
     * 75-pixel button images placed 60 pixels apart under one 135-pixel text label, so together
     * they form one wide button.
     */
    private javax.swing.JLabel jExport;
    private javax.swing.JLabel jImport;
    private javax.swing.JLabel jImport1;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabelExport;
    private javax.swing.JLabel jLabelIconBack;
    private javax.swing.JLabel jLabelIconBackSelect;
    private javax.swing.JLabel jLabelImport;
    private javax.swing.JLabel jLabelOnlineLower;
    private javax.swing.JLabel jLabelOnlineUpper;
    private javax.swing.JLabel jLabelPresetName;
    private javax.swing.JLabel jLabelPresetNameSet;
    private javax.swing.JLabel jLabelPresetNr;
    private javax.swing.JLabel jLabelPresetNrSet;
    private javax.swing.JLabel jLabelReset;
    private javax.swing.JLabel jLabelSave;
    private javax.swing.JLabel jLabelSpeaker;
    private javax.swing.JLabel jLabelSpeaker1;
    private javax.swing.JLabel jLabelSpeaker2;
    private javax.swing.JLabel jLabelSpeaker3;
    private javax.swing.JLabel jLabelSpeaker4;
    private javax.swing.JLabel jLabelStoreNewPreset;
    private javax.swing.JLabel jLabelStorePresetName;
    private javax.swing.JLabel jLabelUserBank;
    private javax.swing.JLabel jLabelUserBankSet;
    private javax.swing.JLabel jModuleNumber;
    private javax.swing.JLabel jMute1;
    private javax.swing.JLabel jMute2;
    private javax.swing.JLabel jMute21;
    private javax.swing.JLabel jMute22;
    private javax.swing.JLabel jMute23;
    private javax.swing.JLabel jMute24;
    private javax.swing.JLabel jMute3;
    private javax.swing.JLabel jMute4;
    private javax.swing.JLabel jOut1;
    private javax.swing.JLabel jOut2;
    private javax.swing.JLabel jOut21;
    private javax.swing.JLabel jOut22;
    private javax.swing.JLabel jOut23;
    private javax.swing.JLabel jOut24;
    private javax.swing.JLabel jOut3;
    private javax.swing.JLabel jOut4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanelOutputSetSpeaker;
    private javax.swing.JPanel jPanelPresetSelector;
    private javax.swing.JPanel jPanelSelectSpeaker;

    private javax.swing.JLabel jPresetName1;
    private javax.swing.JLabel jPresetName2;
    private javax.swing.JLabel jPresetNameSet1;
    private javax.swing.JLabel jPresetNameSet2;
    private javax.swing.JLabel jPresetNr1;
    private javax.swing.JLabel jPresetNr2;
    private javax.swing.JLabel jPresetNrSet1;
    private javax.swing.JLabel jPresetNrSet2;
    private javax.swing.JLabel jReset;
    private javax.swing.JLabel jReset1;
    private javax.swing.JLabel jSave;
    private javax.swing.JLabel jSave1;
    private javax.swing.JLabel jSpeaker1;
    private javax.swing.JLabel jSpeaker11;
    private javax.swing.JLabel jSpeaker12;
    private javax.swing.JLabel jSpeaker2;
    private javax.swing.JLabel jSpeaker21;
    private javax.swing.JLabel jSpeaker22;
    private javax.swing.JLabel jSpeaker31;
    private javax.swing.JLabel jSpeaker32;
    private javax.swing.JLabel jSpeaker41;

    private javax.swing.JLabel jSpeaker42;
    private javax.swing.JLabel jStoreNewPreset1;
    private javax.swing.JLabel jStoreNewPreset2;
    private javax.swing.JLabel jStorePresetName1;
    private javax.swing.JLabel jStorePresetName2;
    private javax.swing.JLabel jUserBank1;
    private javax.swing.JLabel jUserBank2;
    private javax.swing.JLabel jUserBankSet1;
    private javax.swing.JLabel jUserBankSet2;
    private RoutingListPanel routingListPanel1;
    private SpeakerListPanel speakerListPanel1;
    private UserBankListPanel userBankListPanel1;

    /**
     * Order matters here. The widgets must exist before they are mirrored into statics, and the
     * statics and tables must be set before initData. initData loads a routing that writes through
     * jLabelSpeaker1_, jOut1_ and the data arrays.
     */
    public PresetBuilderJDialog() {
	super();

	initComponents();

	// setSpeakerToOutput, reached from initData, sets text on these static mirrors. Assigning them
	// after initData would fail on null labels.
	jLabelSpeaker1_ = jLabelSpeaker1;
	jLabelSpeaker2_ = jLabelSpeaker2;
	jLabelSpeaker3_ = jLabelSpeaker3;
	jLabelSpeaker4_ = jLabelSpeaker4;
	jLabelPresetName1 = jLabelPresetName;
	jStorePresetName1_ = jStorePresetName1;
	jStorePresetName2_ = jStorePresetName2;
	jLabelStorePresetName1 = jLabelStorePresetName;
	jPresetName1_ = jPresetName1;
	jPresetName2_ = jPresetName2;
	jSave_ = jSave;
	jSave1_ = jSave1;

	// presetWasChanged and clearSpeakerButtons use these static icons. A null icon here would
	// blank the buttons instead of failing.
	bigButton = bigButtonImage;
	bigButtonBlack = bigButtonBlackImage;
	bigButtonBlue = bigButtonBlueImage;

	jOut1_ = jOut1;
	jOut2_ = jOut2;
	jOut3_ = jOut3;
	jOut4_ = jOut4;

	// The tables must exist before initData, whose readDataFromFile resets and fills every slot.
	// Each file line lands in the next free slot, up to 1000.
	idxl = new String[1000];
	datal = new int[1000];

	idxl10 = new String[1000];
	datal10 = new int[1000];

	idxl14 = new String[1000];
	datal14 = new int[1000];

	initData();

	// The user bank list is the first view, so the speaker list starts hidden. The export controls
	// stay hidden for good.
	speakerListPanel1.setVisible(false);
	jExport.setVisible(false);
	jLabelExport.setVisible(false);

	// The routing panel is made 34 pixels shorter unless the special firmaker user flag is set.
	// For example, its initial height of 160 becomes 126.
	int hh = 34;
	if (Ui.enableSpecialUserFirmaker) {
	    hh = 0;
	}
	routingListPanel1.setSize(routingListPanel1.getWidth(), routingListPanel1.getHeight() - hh);
    }

    /**
     * Loads AABB with caller "init". That suffix makes presetWasChanged leave presetChanged
     * untouched, and setRoutingMode skips reloading the user bank list.
     */
    private void initData() {
	speakerListPanel1.useSpeakerList = true;
	isFirmakerFile = false;
	setRouting("AABB", "init");
    }

    /**
     * Resets the forced-copy flag and shows the user bank list with the default number and name.
     * It then scans Ui.lastUserPresetDir for .userlib files to decide which library key counts as
     * open, and puts that in the title.
     */
    public void loadStartView() {
	forceUserLibCopy = false;
	loadUserPresetList(true);
	userBankListPanel1.setActualUserPresetInPresetBuilder(userBankListPanel1.newPresetName);

	File srcFile = new File(Ui.lastUserPresetDir);
	String fileFound = "";
	int countFiles = 0;
	if (srcFile.isDirectory()) {
	    File[] b = srcFile.listFiles();
	    Arrays.sort(b);// sorted by name, the last match wins
	    for (File b1 : b) {
		// For ".../key3.userlib", the substring runs from the "k" after the last separator
		// followed by "key" up to ".userlib", giving "key3". If no such separator exists, the
		// index is -1 + 1 = 0, and the whole path before ".userlib" is kept.
		if (b1.toString().contains(".userlib")) {
		    fileFound = b1.toString().substring(b1.toString().lastIndexOf(File.separator + "key") + 1,
			    b1.toString().indexOf(".userlib"));
		    countFiles++;
		}
	    }
	}
	// Only exactly one library file identifies the open library. Zero or several matches leave
	// libOpened empty, which formWindowClosing then compares with the last run library.
	if (countFiles == 1) {
	    libOpened = fileFound;
	    String loadStatus = " uploaded bevore";
	    // The status text changes only when both preference values exist and differ, meaning the
	    // copied library is not the one last run.
	    if (Ui.uiPreferences.lastUserLibCopy != null && Ui.uiPreferences.lastUserLibRun != null && !Ui.uiPreferences.lastUserLibCopy.equals(Ui.uiPreferences.lastUserLibRun)) {
		loadStatus = " never uploaded, last: " + Ui.uiPreferences.lastUserLibRun;
	    }
	    setTitle("lib opened: " + libOpened + " active lib: " + Ui.uiPreferences.lastUserLibCopy + loadStatus);

	} else {
	    libOpened = "";
	}
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */

    private void initComponents() {

	// Builds the form with absolute bounds on null layouts. With a null layout Swing paints the
	// first added child on top, so each text label is added before the image halves drawn beneath
	// it.
	userBankListPanel1 = new UserBankListPanel();
	speakerListPanel1 = new SpeakerListPanel();
	routingListPanel1 = new RoutingListPanel();
	jPanelSelectSpeaker = new javax.swing.JPanel();
	jPanelOutputSetSpeaker = new javax.swing.JPanel();
	jPanel1 = new javax.swing.JPanel();
	jModuleNumber = new javax.swing.JLabel();
	jOut1 = new javax.swing.JLabel();
	jOut2 = new javax.swing.JLabel();
	jOut3 = new javax.swing.JLabel();
	jOut4 = new javax.swing.JLabel();
	jMute1 = new javax.swing.JLabel();
	jMute2 = new javax.swing.JLabel();
	jMute3 = new javax.swing.JLabel();
	jMute4 = new javax.swing.JLabel();
	jLabelOnlineUpper = new javax.swing.JLabel();
	jLabelOnlineLower = new javax.swing.JLabel();
	jLabelIconBackSelect = new javax.swing.JLabel();
	jLabelIconBack = new javax.swing.JLabel();
	jLabelSpeaker1 = new javax.swing.JLabel();
	jSpeaker11 = new javax.swing.JLabel();
	jSpeaker12 = new javax.swing.JLabel();
	jLabelSpeaker2 = new javax.swing.JLabel();
	jSpeaker21 = new javax.swing.JLabel();
	jSpeaker22 = new javax.swing.JLabel();
	jLabelSpeaker3 = new javax.swing.JLabel();
	jSpeaker31 = new javax.swing.JLabel();
	jSpeaker32 = new javax.swing.JLabel();
	jLabelSpeaker4 = new javax.swing.JLabel();
	jSpeaker41 = new javax.swing.JLabel();
	jSpeaker42 = new javax.swing.JLabel();
	jOut21 = new javax.swing.JLabel();
	jMute21 = new javax.swing.JLabel();
	jOut22 = new javax.swing.JLabel();
	jMute22 = new javax.swing.JLabel();
	jOut23 = new javax.swing.JLabel();
	jMute23 = new javax.swing.JLabel();
	jOut24 = new javax.swing.JLabel();
	jMute24 = new javax.swing.JLabel();
	jLabel21 = new javax.swing.JLabel();
	jLabel22 = new javax.swing.JLabel();
	jLabel23 = new javax.swing.JLabel();
	jLabel24 = new javax.swing.JLabel();
	jLabel31 = new javax.swing.JLabel();
	jLabel32 = new javax.swing.JLabel();
	jLabel33 = new javax.swing.JLabel();
	jLabel34 = new javax.swing.JLabel();
	jLabelSpeaker = new javax.swing.JLabel();
	jSpeaker1 = new javax.swing.JLabel();
	jSpeaker2 = new javax.swing.JLabel();
	jPanelPresetSelector = new javax.swing.JPanel();
	jLabelUserBank = new javax.swing.JLabel();
	jUserBank1 = new javax.swing.JLabel();
	jUserBank2 = new javax.swing.JLabel();
	jLabelUserBankSet = new javax.swing.JLabel();
	jUserBankSet1 = new javax.swing.JLabel();
	jUserBankSet2 = new javax.swing.JLabel();
	jLabelPresetNr = new javax.swing.JLabel();
	jPresetNr1 = new javax.swing.JLabel();
	jPresetNr2 = new javax.swing.JLabel();
	jLabelPresetNrSet = new javax.swing.JLabel();
	jPresetNrSet1 = new javax.swing.JLabel();
	jPresetNrSet2 = new javax.swing.JLabel();
	jLabelPresetName = new javax.swing.JLabel();
	jPresetName1 = new javax.swing.JLabel();
	jPresetName2 = new javax.swing.JLabel();
	jLabelPresetNameSet = new javax.swing.JLabel();
	jPresetNameSet1 = new javax.swing.JLabel();
	jPresetNameSet2 = new javax.swing.JLabel();
	jLabelStoreNewPreset = new javax.swing.JLabel();
	jStoreNewPreset1 = new javax.swing.JLabel();
	jStoreNewPreset2 = new javax.swing.JLabel();
	jLabelStorePresetName = new javax.swing.JLabel();
	jStorePresetName1 = new javax.swing.JLabel();
	jStorePresetName2 = new javax.swing.JLabel();
	jLabelSave = new javax.swing.JLabel();
	jSave = new javax.swing.JLabel();
	jSave1 = new javax.swing.JLabel();
	jLabelReset = new javax.swing.JLabel();
	jReset = new javax.swing.JLabel();
	jReset1 = new javax.swing.JLabel();
	jLabelImport = new javax.swing.JLabel();
	jImport = new javax.swing.JLabel();
	jImport1 = new javax.swing.JLabel();
	jLabelExport = new javax.swing.JLabel();
	jExport = new javax.swing.JLabel();

	// The window stays open unless formWindowClosing calls dispose, which it does only after the
	// user confirms or the copy runs.
	setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
	addWindowListener(new java.awt.event.WindowAdapter() {
	    @Override
	    public void windowClosing(java.awt.event.WindowEvent evt) {
		formWindowClosing(evt);
	    }
	});
	// Key presses on the dialog go to TuningDataValues through formKeyPressed.
	addKeyListener(new java.awt.event.KeyAdapter() {
	    @Override
	    public void keyPressed(java.awt.event.KeyEvent evt) {
		formKeyPressed(evt);
	    }
	});
	getContentPane().setLayout(null);

	// The user bank list and the speaker list share the same 420 by 420 area at x 419. The code
	// shows one and hides the other, and it widens or narrows the window to reveal or crop that
	// area.
	getContentPane().add(userBankListPanel1);
	userBankListPanel1.setBounds(419, 2, 420, 420);
	getContentPane().add(speakerListPanel1);
	speakerListPanel1.setBounds(419, 2, 420, 420);
	getContentPane().add(routingListPanel1);
	routingListPanel1.setBounds(2, 2, 80, 160);

	jPanelSelectSpeaker.setLayout(null);

	jPanelOutputSetSpeaker.setLayout(null);

	jPanel1.setLayout(null);

	// jPanel1 is a small unit strip: four output labels over mute icons, two online markers and
	// two overlapping 180 by 30 backgrounds. setSpeakerToOutput rewrites the jOut1 to jOut4 texts,
	// and setActualUserPreset reads their third characters.
	jModuleNumber.setFont(new java.awt.Font("Helvetica Neue", 0, 10));
	jModuleNumber.setText("#01");
	jModuleNumber.setVerticalAlignment(javax.swing.SwingConstants.TOP);
	jPanel1.add(jModuleNumber);
	jModuleNumber.setBounds(155, 3, 22, 23);

	jOut1.setFont(new java.awt.Font("Helvetica Neue", 0, 11));
	jOut1.setText("A_LF");
	jPanel1.add(jOut1);
	jOut1.setBounds(5, 4, 34, 13);

	jOut2.setFont(new java.awt.Font("Helvetica Neue", 0, 11));
	jOut2.setText("A_HF");
	jPanel1.add(jOut2);
	jOut2.setBounds(41, 4, 34, 13);

	jOut3.setFont(new java.awt.Font("Helvetica Neue", 0, 11));
	jOut3.setText("B_LF");
	jPanel1.add(jOut3);
	jOut3.setBounds(83, 4, 34, 13);

	jOut4.setFont(new java.awt.Font("Helvetica Neue", 0, 11));
	jOut4.setText("B_HF");
	jPanel1.add(jOut4);
	jOut4.setBounds(119, 4, 34, 13);

	jMute1.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jMute1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/unitButtonOff.png")));
	jMute1.setToolTipText("Mute Off");
	jPanel1.add(jMute1);
	jMute1.setBounds(4, 0, 36, 30);

	jMute2.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jMute2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/unitButtonOff.png")));
	jMute2.setToolTipText("Mute Off");
	jPanel1.add(jMute2);
	jMute2.setBounds(40, 0, 36, 30);

	jMute3.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jMute3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/unitButtonOff.png")));
	jMute3.setToolTipText("Mute Off");
	jPanel1.add(jMute3);
	jMute3.setBounds(82, 0, 36, 30);

	jMute4.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jMute4.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/unitButtonOff.png")));
	jMute4.setToolTipText("Mute Off");
	jPanel1.add(jMute4);
	jMute4.setBounds(118, 0, 36, 30);

	jLabelOnlineUpper.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jLabelOnlineUpper.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelOnlineUpper.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButtonDarkGray.png")));
	jPanel1.add(jLabelOnlineUpper);
	jLabelOnlineUpper.setBounds(154, 3, 11, 24);

	jLabelOnlineLower.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jLabelOnlineLower.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelOnlineLower.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButtonDarkGray.png")));
	jPanel1.add(jLabelOnlineLower);
	jLabelOnlineLower.setBounds(165, 3, 12, 24);

	// Added before the gray background at the same bounds, so the blue bordered selection image is
	// drawn above it.
	jLabelIconBackSelect.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jLabelIconBackSelect.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelIconBackSelect.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/unitgroup180blue.png")));
	jLabelIconBackSelect.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(36, 136, 169), 3));
	jPanel1.add(jLabelIconBackSelect);
	jLabelIconBackSelect.setBounds(0, 0, 180, 30);

	jLabelIconBack.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jLabelIconBack.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelIconBack.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/unitgroup180gray.png")));
	jPanel1.add(jLabelIconBack);
	jLabelIconBack.setBounds(0, 0, 180, 30);

	jPanelOutputSetSpeaker.add(jPanel1);
	jPanel1.setBounds(0, 128, 180, 30);

	// Pressing one of the four speaker labels opens the speaker list for that output.
	// setSpeakerToOutput replaces the placeholder text with the chosen speaker name.
	jLabelSpeaker1.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jLabelSpeaker1.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelSpeaker1.setText("ViRAY-A LF");
	jLabelSpeaker1.addMouseListener(new java.awt.event.MouseAdapter() {
	    @Override
	    public void mousePressed(java.awt.event.MouseEvent evt) {
		jLabelSpeaker1MousePressed(evt);
	    }
	});
	jPanelOutputSetSpeaker.add(jLabelSpeaker1);
	jLabelSpeaker1.setBounds(198, 0, 135, 30);

	jSpeaker11.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
	jPanelOutputSetSpeaker.add(jSpeaker11);
	jSpeaker11.setBounds(198, 0, 75, 30);

	jSpeaker12.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
	jPanelOutputSetSpeaker.add(jSpeaker12);
	jSpeaker12.setBounds(258, 0, 75, 30);

	jLabelSpeaker2.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jLabelSpeaker2.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelSpeaker2.setText("ViRAY-A HF");
	jLabelSpeaker2.addMouseListener(new java.awt.event.MouseAdapter() {
	    @Override
	    public void mousePressed(java.awt.event.MouseEvent evt) {
		jLabelSpeaker2MousePressed(evt);
	    }
	});
	jPanelOutputSetSpeaker.add(jLabelSpeaker2);
	jLabelSpeaker2.setBounds(198, 32, 135, 30);

	jSpeaker21.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
	jPanelOutputSetSpeaker.add(jSpeaker21);
	jSpeaker21.setBounds(198, 32, 75, 30);

	jSpeaker22.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
	jPanelOutputSetSpeaker.add(jSpeaker22);
	jSpeaker22.setBounds(258, 32, 75, 30);

	jLabelSpeaker3.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jLabelSpeaker3.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelSpeaker3.setText("ViRAY-A LF");
	jLabelSpeaker3.addMouseListener(new java.awt.event.MouseAdapter() {
	    @Override
	    public void mousePressed(java.awt.event.MouseEvent evt) {
		jLabelSpeaker3MousePressed(evt);
	    }
	});
	jPanelOutputSetSpeaker.add(jLabelSpeaker3);
	jLabelSpeaker3.setBounds(198, 64, 135, 30);

	jSpeaker31.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
	jPanelOutputSetSpeaker.add(jSpeaker31);
	jSpeaker31.setBounds(198, 64, 75, 30);

	jSpeaker32.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
	jPanelOutputSetSpeaker.add(jSpeaker32);
	jSpeaker32.setBounds(258, 64, 75, 30);

	jLabelSpeaker4.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jLabelSpeaker4.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelSpeaker4.setText("ViRAY-A HF");
	jLabelSpeaker4.addMouseListener(new java.awt.event.MouseAdapter() {
	    @Override
	    public void mousePressed(java.awt.event.MouseEvent evt) {
		jLabelSpeaker4MousePressed(evt);
	    }
	});
	jPanelOutputSetSpeaker.add(jLabelSpeaker4);
	jLabelSpeaker4.setBounds(198, 96, 135, 30);

	jSpeaker41.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
	jPanelOutputSetSpeaker.add(jSpeaker41);
	jSpeaker41.setBounds(198, 96, 75, 30);

	jSpeaker42.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
	jPanelOutputSetSpeaker.add(jSpeaker42);
	jSpeaker42.setBounds(258, 96, 75, 30);

	// The Out1 to Out4 labels and their mute icons step down 32 pixels per output, in line with
	// the speaker rows at y 0, 32, 64 and 96.
	jOut21.setFont(new java.awt.Font("Helvetica Neue", 0, 11));
	jOut21.setText("Out1");
	jPanelOutputSetSpeaker.add(jOut21);
	jOut21.setBounds(5, 4, 34, 13);

	jMute21.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jMute21.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/unitButtonOff.png")));
	jMute21.setToolTipText("Mute Off");
	jPanelOutputSetSpeaker.add(jMute21);
	jMute21.setBounds(4, 0, 36, 30);

	jOut22.setFont(new java.awt.Font("Helvetica Neue", 0, 11));
	jOut22.setText("Out2");
	jPanelOutputSetSpeaker.add(jOut22);
	jOut22.setBounds(41, 36, 34, 13);

	jMute22.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jMute22.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/unitButtonOff.png")));
	jMute22.setToolTipText("Mute Off");
	jPanelOutputSetSpeaker.add(jMute22);
	jMute22.setBounds(40, 32, 36, 30);

	jOut23.setFont(new java.awt.Font("Helvetica Neue", 0, 11));
	jOut23.setText("Out3");
	jPanelOutputSetSpeaker.add(jOut23);
	jOut23.setBounds(83, 68, 34, 13);

	jMute23.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jMute23.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/unitButtonOff.png")));
	jMute23.setToolTipText("Mute Off");
	jPanelOutputSetSpeaker.add(jMute23);
	jMute23.setBounds(82, 64, 36, 30);

	jOut24.setFont(new java.awt.Font("Helvetica Neue", 0, 11));
	jOut24.setText("Out4");
	jPanelOutputSetSpeaker.add(jOut24);
	jOut24.setBounds(119, 100, 34, 13);

	jMute24.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jMute24.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/unitButtonOff.png")));
	jMute24.setToolTipText("Mute Off");
	jPanelOutputSetSpeaker.add(jMute24);
	jMute24.setBounds(118, 96, 36, 30);

	// Thin bordered labels draw the routing lines: a vertical bar under each output and a
	// horizontal bar out to the speaker buttons at about x 209. clearSpeakerButtons repaints all
	// of them black, including the first, which starts blue.
	jLabel21.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(36, 136, 169)));
	jPanelOutputSetSpeaker.add(jLabel21);
	jLabel21.setBounds(19, 10, 2, 130);

	jLabel22.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
	jPanelOutputSetSpeaker.add(jLabel22);
	jLabel22.setBounds(57, 50, 2, 100);

	jLabel23.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
	jPanelOutputSetSpeaker.add(jLabel23);
	jLabel23.setBounds(97, 70, 2, 80);

	jLabel24.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
	jPanelOutputSetSpeaker.add(jLabel24);
	jLabel24.setBounds(135, 110, 2, 40);

	jLabel31.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
	jPanelOutputSetSpeaker.add(jLabel31);
	jLabel31.setBounds(19, 14, 190, 2);

	jLabel32.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
	jPanelOutputSetSpeaker.add(jLabel32);
	jLabel32.setBounds(59, 46, 150, 2);

	jLabel33.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
	jPanelOutputSetSpeaker.add(jLabel33);
	jLabel33.setBounds(99, 80, 110, 2);

	jLabel34.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
	jPanelOutputSetSpeaker.add(jLabel34);
	jLabel34.setBounds(129, 111, 80, 2);

	jPanelSelectSpeaker.add(jPanelOutputSetSpeaker);
	jPanelOutputSetSpeaker.setBounds(0, 32, 340, 160);

	jLabelSpeaker.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
	jLabelSpeaker.setForeground(new java.awt.Color(255, 255, 255));
	jLabelSpeaker.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelSpeaker.setText("2. Choose Speakers");
	jPanelSelectSpeaker.add(jLabelSpeaker);
	jLabelSpeaker.setBounds(198, 0, 135, 30);

	jSpeaker1.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jSpeaker1.setHorizontalAlignment(SwingConstants.CENTER);
	jSpeaker1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
	jPanelSelectSpeaker.add(jSpeaker1);
	jSpeaker1.setBounds(198, 0, 75, 30);

	jSpeaker2.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jSpeaker2.setHorizontalAlignment(SwingConstants.CENTER);
	jSpeaker2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
	jPanelSelectSpeaker.add(jSpeaker2);
	jSpeaker2.setBounds(258, 0, 75, 30);

	getContentPane().add(jPanelSelectSpeaker);
	jPanelSelectSpeaker.setBounds(82, 2, 340, 190);

	jPanelPresetSelector.setLayout(null);

	jLabelUserBank.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
	jLabelUserBank.setForeground(new java.awt.Color(255, 255, 255));
	jLabelUserBank.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelUserBank.setText("3. Select User Bank");
	jPanelPresetSelector.add(jLabelUserBank);
	jLabelUserBank.setBounds(0, 0, 135, 30);

	jUserBank1.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jUserBank1.setHorizontalAlignment(SwingConstants.CENTER);
	jUserBank1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
	jPanelPresetSelector.add(jUserBank1);
	jUserBank1.setBounds(0, 0, 75, 30);

	jUserBank2.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jUserBank2.setHorizontalAlignment(SwingConstants.CENTER);
	jUserBank2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
	jPanelPresetSelector.add(jUserBank2);
	jUserBank2.setBounds(60, 0, 75, 30);

	// Pressing the bank label always reloads the bank list. The bank picker opens only while
	// presetChanged is true.
	jLabelUserBankSet.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jLabelUserBankSet.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelUserBankSet.setText("Userbank");
	jLabelUserBankSet.addMouseListener(new java.awt.event.MouseAdapter() {
	    @Override
	    public void mousePressed(java.awt.event.MouseEvent evt) {
		jLabelUserBankSetMousePressed(evt);
	    }
	});
	jPanelPresetSelector.add(jLabelUserBankSet);
	jLabelUserBankSet.setBounds(0, 32, 135, 30);

	jUserBankSet1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
	jPanelPresetSelector.add(jUserBankSet1);
	jUserBankSet1.setBounds(0, 32, 75, 30);

	jUserBankSet2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
	jPanelPresetSelector.add(jUserBankSet2);
	jUserBankSet2.setBounds(60, 32, 75, 30);

	jLabelPresetNr.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
	jLabelPresetNr.setForeground(new java.awt.Color(255, 255, 255));
	jLabelPresetNr.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelPresetNr.setText("4 .Select Preset Nr");
	jPanelPresetSelector.add(jLabelPresetNr);
	jLabelPresetNr.setBounds(139, 0, 135, 30);
	jLabelPresetNr.getAccessibleContext().setAccessibleName("0");
	jLabelPresetNr.getAccessibleContext().setAccessibleDescription("");

	jPresetNr1.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jPresetNr1.setHorizontalAlignment(SwingConstants.CENTER);
	jPresetNr1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
	jPanelPresetSelector.add(jPresetNr1);
	jPresetNr1.setBounds(139, 0, 75, 30);
	jPresetNr1.getAccessibleContext().setAccessibleName("0");
	jPresetNr1.getAccessibleContext().setAccessibleDescription("");

	jPresetNr2.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jPresetNr2.setHorizontalAlignment(SwingConstants.CENTER);
	jPresetNr2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
	jPanelPresetSelector.add(jPresetNr2);
	jPresetNr2.setBounds(199, 0, 75, 30);
	jPresetNr2.getAccessibleContext().setAccessibleName("0");
	jPresetNr2.getAccessibleContext().setAccessibleDescription("");

	// Shows the 3-digit preset number, which storePresetToBankAndName parses. Values 1 to 10 store
	// into Userbank0 and values above 10 into Userbank1.
	jLabelPresetNrSet.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jLabelPresetNrSet.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelPresetNrSet.setText("000");
	jLabelPresetNrSet.addMouseListener(new java.awt.event.MouseAdapter() {
	    @Override
	    public void mousePressed(java.awt.event.MouseEvent evt) {
		jLabelPresetNrSetMousePressed(evt);
	    }
	});
	jPanelPresetSelector.add(jLabelPresetNrSet);
	jLabelPresetNrSet.setBounds(139, 32, 135, 30);

	jPresetNrSet1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
	jPanelPresetSelector.add(jPresetNrSet1);
	jPresetNrSet1.setBounds(139, 32, 75, 30);

	jPresetNrSet2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
	jPanelPresetSelector.add(jPresetNrSet2);
	jPresetNrSet2.setBounds(199, 32, 75, 30);

	jLabelPresetName.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jLabelPresetName.setForeground(new java.awt.Color(255, 255, 255));
	jLabelPresetName.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelPresetName.setText("5. Name New Preset");
	jPanelPresetSelector.add(jLabelPresetName);
	jLabelPresetName.setBounds(0, 64, 135, 30);

	jPresetName1.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jPresetName1.setHorizontalAlignment(SwingConstants.CENTER);
	jPresetName1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
	jPanelPresetSelector.add(jPresetName1);
	jPresetName1.setBounds(0, 64, 75, 30);

	jPresetName2.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jPresetName2.setHorizontalAlignment(SwingConstants.CENTER);
	jPresetName2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
	jPanelPresetSelector.add(jPresetName2);
	jPresetName2.setBounds(60, 64, 75, 30);

	// A double click opens the name editor. The text here becomes the file name part when the
	// preset is stored.
	jLabelPresetNameSet.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jLabelPresetNameSet.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelPresetNameSet.setText("ViRAY-A-User");
	jLabelPresetNameSet.addMouseListener(new java.awt.event.MouseAdapter() {
	    @Override
	    public void mousePressed(java.awt.event.MouseEvent evt) {
		jLabelPresetNameSetMousePressed(evt);
	    }
	});
	jPanelPresetSelector.add(jLabelPresetNameSet);
	jLabelPresetNameSet.setBounds(0, 96, 135, 30);

	jPresetNameSet1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
	jPanelPresetSelector.add(jPresetNameSet1);
	jPresetNameSet1.setBounds(0, 96, 75, 30);

	jPresetNameSet2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
	jPanelPresetSelector.add(jPresetNameSet2);
	jPresetNameSet2.setBounds(60, 96, 75, 30);

	jLabelStoreNewPreset.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jLabelStoreNewPreset.setForeground(new java.awt.Color(255, 255, 255));
	jLabelStoreNewPreset.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelStoreNewPreset.setText("6. Store New Preset");
	jPanelPresetSelector.add(jLabelStoreNewPreset);
	jLabelStoreNewPreset.setBounds(139, 64, 135, 30);

	jStoreNewPreset1.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jStoreNewPreset1.setHorizontalAlignment(SwingConstants.CENTER);
	jStoreNewPreset1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
	jPanelPresetSelector.add(jStoreNewPreset1);
	jStoreNewPreset1.setBounds(139, 64, 75, 30);

	jStoreNewPreset2.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jStoreNewPreset2.setHorizontalAlignment(SwingConstants.CENTER);
	jStoreNewPreset2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
	jPanelPresetSelector.add(jStoreNewPreset2);
	jStoreNewPreset2.setBounds(199, 64, 75, 30);

	// This handler checks isEnabled itself before storing. presetWasChanged and
	// storePresetToBankAndName switch that enabled state and the blue or plain icons together.
	jLabelStorePresetName.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jLabelStorePresetName.setForeground(new java.awt.Color(255, 255, 255));
	jLabelStorePresetName.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelStorePresetName.setText("Store Preset");
	jLabelStorePresetName.addMouseListener(new java.awt.event.MouseAdapter() {
	    @Override
	    public void mouseReleased(java.awt.event.MouseEvent evt) {
		jLabelStorePresetNameMouseReleased(evt);
	    }
	});
	jPanelPresetSelector.add(jLabelStorePresetName);
	jLabelStorePresetName.setBounds(139, 96, 135, 30);

	jStorePresetName1.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jStorePresetName1.setHorizontalAlignment(SwingConstants.CENTER);
	jStorePresetName1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlue.png")));
	jPanelPresetSelector.add(jStorePresetName1);
	jStorePresetName1.setBounds(139, 96, 75, 30);

	jStorePresetName2.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
	jStorePresetName2.setHorizontalAlignment(SwingConstants.CENTER);
	jStorePresetName2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlue.png")));
	jPanelPresetSelector.add(jStorePresetName2);
	jStorePresetName2.setBounds(199, 96, 75, 30);

	getContentPane().add(jPanelPresetSelector);
	jPanelPresetSelector.setBounds(2, 226, 420, 140);

	jLabelSave.setFont(new java.awt.Font("Helvetica", 0, 13)); // NOI18N
	jLabelSave.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelSave.setText("7. Store Userbank");
	getContentPane().add(jLabelSave);
	jLabelSave.setBounds(2, 384, 135, 30);

	// Save starts disabled. It is enabled after a store, an import, a reset, or a cancelled exit
	// with no pending preset change. Its state selects the branch in formWindowClosing.
	jSave.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
	jSave.setHorizontalAlignment(SwingConstants.CENTER);
	jSave.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
	jSave.setEnabled(false);
	jSave.addMouseListener(new java.awt.event.MouseAdapter() {
	    @Override
	    public void mouseReleased(java.awt.event.MouseEvent evt) {
		jSaveMouseReleased(evt);
	    }
	});
	getContentPane().add(jSave);
	jSave.setBounds(2, 384, 75, 30);

	jSave1.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
	jSave1.setHorizontalAlignment(SwingConstants.CENTER);
	jSave1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
	jSave1.setEnabled(false);
	jSave1.addMouseListener(new java.awt.event.MouseAdapter() {
	    @Override
	    public void mouseReleased(java.awt.event.MouseEvent evt) {
		jSave1MouseReleased(evt);
	    }
	});
	getContentPane().add(jSave1);
	jSave1.setBounds(62, 384, 75, 30);

	jLabelReset.setFont(new java.awt.Font("Helvetica", 0, 13)); // NOI18N
	jLabelReset.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelReset.setText("Default Userbank");
	getContentPane().add(jLabelReset);
	jLabelReset.setBounds(139, 384, 135, 30);

	jReset.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
	jReset.setHorizontalAlignment(SwingConstants.CENTER);
	jReset.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
	jReset.addMouseListener(new java.awt.event.MouseAdapter() {
	    @Override
	    public void mouseReleased(java.awt.event.MouseEvent evt) {
		jResetMouseReleased(evt);
	    }
	});
	getContentPane().add(jReset);
	jReset.setBounds(139, 384, 75, 30);

	jReset1.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
	jReset1.setHorizontalAlignment(SwingConstants.CENTER);
	jReset1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
	jReset1.addMouseListener(new java.awt.event.MouseAdapter() {
	    @Override
	    public void mouseReleased(java.awt.event.MouseEvent evt) {
		jReset1MouseReleased(evt);
	    }
	});
	getContentPane().add(jReset1);
	jReset1.setBounds(199, 384, 75, 30);

	jLabelImport.setFont(new java.awt.Font("Helvetica", 0, 13)); // NOI18N
	jLabelImport.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelImport.setText("Import Userbank");
	getContentPane().add(jLabelImport);
	jLabelImport.setBounds(278, 384, 135, 30);

	jImport.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
	jImport.setHorizontalAlignment(SwingConstants.CENTER);
	jImport.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
	jImport.addMouseListener(new java.awt.event.MouseAdapter() {
	    @Override
	    public void mouseReleased(java.awt.event.MouseEvent evt) {
		jImportMouseReleased(evt);
	    }
	});
	getContentPane().add(jImport);
	jImport.setBounds(278, 384, 75, 30);

	jImport1.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
	jImport1.setHorizontalAlignment(SwingConstants.CENTER);
	jImport1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
	jImport1.addMouseListener(new java.awt.event.MouseAdapter() {
	    @Override
	    public void mouseReleased(java.awt.event.MouseEvent evt) {
		jImport1MouseReleased(evt);
	    }
	});
	getContentPane().add(jImport1);
	jImport1.setBounds(338, 384, 75, 30);

	jLabelExport.setFont(new java.awt.Font("Helvetica", 0, 13)); // NOI18N
	jLabelExport.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelExport.setText("Export");
	// Export is created disabled, and the constructor also hides it.
	jLabelExport.setEnabled(false);
	getContentPane().add(jLabelExport);
	jLabelExport.setBounds(320, 190, 75, 30);

	jExport.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
	jExport.setHorizontalAlignment(SwingConstants.CENTER);
	jExport.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
	jExport.setEnabled(false);
	jExport.addMouseListener(new java.awt.event.MouseAdapter() {
	    @Override
	    public void mouseReleased(java.awt.event.MouseEvent evt) {
		jExportMouseReleased(evt);
	    }
	});
	getContentPane().add(jExport);
	jExport.setBounds(320, 190, 75, 30);

	pack();
    }

    /**
     * Forwards the key event unchanged to the shared tuning key handler.
     */
    private void formKeyPressed(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_formKeyPressed
	TuningDataValues.pressedKeyForTuning(evt);
    }// GEN-LAST:event_formKeyPressed

    /**
     * Both branches reload the bank list with defaults. Only when a preset change is pending does
     * the bank picker open, so the user can choose where the new preset goes.
     */
    private void jLabelUserBankSetMousePressed(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jLabelUserBankSetMousePressed
	if (presetChanged) {
	    loadUserPresetList(true);
	    selectBank(jLabelUserBankSet);
	} else {
	    loadUserPresetList(true);
	}
    }// GEN-LAST:event_jLabelUserBankSetMousePressed

    private void jLabelSpeaker1MousePressed(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jLabelSpeaker1MousePressed
	loadSpeakerList("Speaker1");
    }// GEN-LAST:event_jLabelSpeaker1MousePressed

    private void jLabelSpeaker2MousePressed(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jLabelSpeaker2MousePressed
	loadSpeakerList("Speaker2");
    }// GEN-LAST:event_jLabelSpeaker2MousePressed

    private void jLabelSpeaker3MousePressed(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jLabelSpeaker3MousePressed
	loadSpeakerList("Speaker3");
    }// GEN-LAST:event_jLabelSpeaker3MousePressed

    private void jLabelSpeaker4MousePressed(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jLabelSpeaker4MousePressed
	loadSpeakerList("Speaker4");
    }// GEN-LAST:event_jLabelSpeaker4MousePressed

    /**
     * Only a double click edits the name, so a single press does nothing.
     */
    private void jLabelPresetNameSetMousePressed(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jLabelPresetNameSetMousePressed
	if (evt.getClickCount() == 2) {
	    openNameEditDialog(jLabelPresetNameSet);
	}
    }// GEN-LAST:event_jLabelPresetNameSetMousePressed

    /**
     * The number picker opens only while a preset change is pending, because a number matters only
     * for storing.
     */
    private void jLabelPresetNrSetMousePressed(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jLabelPresetNrSetMousePressed
	if (presetChanged) {
	    selectPositionNr(jLabelPresetNrSet);
	}
    }// GEN-LAST:event_jLabelPresetNrSetMousePressed

    /**
     * Saving goes through the same path as closing the window. The null event is never read there.
     */
    private void jSaveMouseReleased(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jSaveMouseReleased
	if (jSave.isEnabled()) {
	    formWindowClosing(null);
	}
    }// GEN-LAST:event_jSaveMouseReleased

    /**
     * After confirmation the default presets are copied on a background thread, which then forces
     * the library copy and closes the dialog.
     */
    private void jResetMouseReleased(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jResetMouseReleased
	if (Ui.checkIfOperationOk(" This will reset all presets in your User Preset Library with the factory default User Preset Library.",
		"You must re-upload the Library to the Linus units.", "", false, "Coda Linus Live - Warning", 0, "Reset User Library",
		"Cancel")) {
	    new Cp_def_presets().start();
	}
    }// GEN-LAST:event_jResetMouseReleased

    /**
     * The save buttons being enabled means something must be written. A forced copy, after an
     * import or reset, copies without asking; otherwise the user confirms before the local library
     * is overwritten. With save disabled, the user is asked whether to leave. That prompt differs
     * when the last run library is not the one opened.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {// GEN-FIRST:event_formWindowClosing
	if (jSave.isEnabled()) {
	    if (forceUserLibCopy) {
		CopyPresetBuilderFiles cp = new CopyPresetBuilderFiles();
		// The final true argument marks this as a forced copy, unlike the confirmed save below,
		// which passes false.
		cp.copyFiles(actualUsersPreset, libChanged, libOpened, true);
		dispose();
		Ui.checkIfOperationOk("The User Preset Library has been updated.", "Please now upload the library to all Linus devices.", "", true, "Coda Linus Live - Information", 3, "", "");
	    } else {
		if (Ui.checkIfOperationOk("This will save (overwrite) the local User Preset Library.",
			"You must upload the library to all Linus devices.", "", false, "Coda Linus Live - Warning", 0, "Save User Library",
			"Cancel")) {
		    CopyPresetBuilderFiles cp = new CopyPresetBuilderFiles();
		    cp.copyFiles(actualUsersPreset, libChanged, libOpened, false);
		    dispose();
		}
	    }
	} else {
	    // With no last-run record, only the plain "no changes" prompt is shown.
	    if (Ui.uiPreferences.lastUserLibRun != null) {
		if (!Ui.uiPreferences.lastUserLibRun.equals(libOpened)) {
		    if (Ui.checkIfOperationOk("Actual user lib not activated", "Do you want to exit without saving?", "", false,
			    "Exit user presets builder", 2, "Yes", "Cancel")) {
			dispose();
		    } else {
			// If the user cancels the exit and no preset is waiting to be stored, the save buttons
			// are enabled, so the next Save or close runs the copy branch and activates the opened
			// library.
			if (!presetChanged) {
			    jSave.setEnabled(true);
			    jSave1.setEnabled(true);
			}
		    }
		} else if (Ui.checkIfOperationOk("No Changes were made", "Do you want to exit?", "Please upload your library!", false,
			"Exit user presets builder", 2, "Yes", "Cancel")) {
		    dispose();
		}
	    } else if (Ui.checkIfOperationOk("No Changes were made", "Do you want to exit?", "Please upload your library!", false,
		    "Exit user presets builder", 2, "Yes", "Cancel")) {
		dispose();
	    }
	}
    }// GEN-LAST:event_formWindowClosing

    /**
     * Both import buttons use the same path, which opens a chooser in the last user preset
     * directory.
     */
    private void jImportMouseReleased(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jImportMouseReleased
	importExportUserLib(IMPORT_LIB);
    }// GEN-LAST:event_jImportMouseReleased

    /**
     * Routed through importExportUserLib, which acts only for IMPORT_LIB.
     */
    private void jExportMouseReleased(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jExportMouseReleased
	importExportUserLib(EXPORT_LIB);
    }// GEN-LAST:event_jExportMouseReleased

    /**
     * Stores only when the label is enabled, which presetWasChanged does once a speaker or routing
     * change is made.
     */
    private void jLabelStorePresetNameMouseReleased(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jLabelStorePresetNameMouseReleased
	if (jLabelStorePresetName.isEnabled()) {
	    storePresetToBankAndName();
	}
    }// GEN-LAST:event_jLabelStorePresetNameMouseReleased

    /**
     * The second half of the reset button delegates, so both images behave as one button.
     */
    private void jReset1MouseReleased(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jReset1MouseReleased
	jResetMouseReleased(evt);
    }// GEN-LAST:event_jReset1MouseReleased

    private void jImport1MouseReleased(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jImport1MouseReleased
	importExportUserLib(IMPORT_LIB);
    }// GEN-LAST:event_jImport1MouseReleased

    /**
     * Checks jSave, not jSave1. The two are always enabled and disabled together, so either stands
     * for both.
     */
    private void jSave1MouseReleased(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jSave1MouseReleased
	if (jSave.isEnabled()) {
	    formWindowClosing(null);
	}
    }// GEN-LAST:event_jSave1MouseReleased

    /**
     * @param args the command line arguments
     */
    public static void main(final String args[]) {

	/*
	 * Set the Nimbus look and feel
	 */
	try {
	    // A standalone launcher. It uses the Nimbus look and feel if installed, keeps the default
	    // otherwise, and builds the dialog on the event dispatch thread.
	    for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
		if ("Nimbus".equals(info.getName())) {
		    javax.swing.UIManager.setLookAndFeel(info.getClassName());
		    break;
		}
	    }
	} catch (ClassNotFoundException | InstantiationException | IllegalAccessException
		| javax.swing.UnsupportedLookAndFeelException ex) {
	    java.util.logging.Logger.getLogger(PresetBuilderJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
	}

	/* Create and display the form */
	java.awt.EventQueue.invokeLater(new Runnable() {
	    @Override
	    public void run() {

		new PresetBuilderJDialog().setVisible(true);
	    }
	});
    }

    /**
     * Shows the user bank list, hides the speaker list, clears the speaker highlights and marks
     * the bank buttons blue. It always lists the Userbank0 / active prototype context, then sizes
     * the window to the narrower width that crops the right-hand panel.
     */
    private void loadUserPresetList(boolean loaddefault) {
	if (presetChanged) {
	    bigButtonColor = bigButtonBlueImage;
	} else {
	    bigButtonColor = bigButtonBlueImage;
	}
	jUserBankSet1.setIcon(bigButtonColor);
	jUserBankSet2.setIcon(bigButtonColor);
	clearSpeakerButtons();
	speakerListPanel1.setVisible(false);
	userBankListPanel1.setVisible(true);
	// substring(3) drops the 2-digit prefix and space, so "02 Userbank0" shows as "Userbank0".
	jLabelUserBankSet.setText("02 Userbank0".substring(3));

	if (presetChanged) {
	    jLabelUserBankSet.setForeground(Color.white);
	} else {
	    jLabelUserBankSet.setForeground(Color.white);
	}

	// loaddefault resets the number and name: "001 new.c3d" gives "001" and "new".
	// storePresetToBankAndName refuses a preset whose file name ends in "new.c3d", so the default
	// name must be changed before a store succeeds.
	if (loaddefault) {
	    jLabelPresetNrSet.setText("001 new.c3d".substring(0, 3));
	    jLabelPresetNameSet.setText("001 new.c3d".substring(4, "001 new.c3d".indexOf(".c3d")));
	    userBankListPanel1.setPresets("02 Userbank0", "03 ViRAY Active",
		    "024 01.03.24 3030 LHLH AABB AAAA P ViRAY-A.c3d");
	} else {
	    userBankListPanel1.setPresets("02 Userbank0", "03 ViRAY Active",
		    "024 01.03.24 3030 LHLH AABB AAAA P ViRAY-A.c3d");
	}
	// Window sizes depend on Ui.operatingSystem. Value 0 gets 697 by 440, and any other value a
	// few pixels more to allow for window decorations.
	if (Ui.operatingSystem == 0) {
	    setSize(697, 440);
	} else {
	    setSize(705, 456);
	}
    }

    /**
     * Highlights the pressed output and its partner, records the output in outputSelected and
     * shows the speaker list, widening the window to 836 or 842 pixels. Orange highlights mean a
     * preset change is pending.
     */
    private void loadSpeakerList(String speaker) {
	Color textColor;

	if (presetChanged) {
	    bigButtonColor = bigButtonOrange;
	    textColor = Color.white;
	} else {
	    bigButtonColor = bigButtonBlueImage;
	    textColor = Color.white;
	}
	jUserBankSet1.setIcon(bigButton);
	jUserBankSet2.setIcon(bigButton);
	jLabelUserBankSet.setForeground(Color.black);
	clearSpeakerButtons();

	if (speaker.equals("Speaker1")) {
	    jSpeaker11.setIcon(bigButtonColor);
	    jSpeaker12.setIcon(bigButtonColor);
	    outputSelected = 1;
	    jLabelSpeaker1.setForeground(textColor);
	    // Outputs share a speaker pair when their routing letters match. In AABB outputs 1 and 2
	    // light together and so do 3 and 4; in AACD only 1 and 2 pair up; in ABCD and AAAA only
	    // the pressed output lights.
	    if (routingMode.equals("AABB") || routingMode.equals("AACD")) {
		jSpeaker21.setIcon(bigButtonColor);
		jSpeaker22.setIcon(bigButtonColor);
		jLabelSpeaker2.setForeground(textColor);
	    }
	}
	if (speaker.equals("Speaker2")) {
	    jSpeaker21.setIcon(bigButtonColor);
	    jSpeaker22.setIcon(bigButtonColor);
	    outputSelected = 2;
	    jLabelSpeaker2.setForeground(textColor);
	    if (routingMode.equals("AABB") || routingMode.equals("AACD")) {
		jSpeaker11.setIcon(bigButtonColor);
		jSpeaker12.setIcon(bigButtonColor);
		jLabelSpeaker1.setForeground(textColor);
	    }
	}
	if (speaker.equals("Speaker3")) {
	    jSpeaker31.setIcon(bigButtonColor);
	    jSpeaker32.setIcon(bigButtonColor);
	    outputSelected = 3;
	    jLabelSpeaker3.setForeground(textColor);
	    if (routingMode.equals("AABB")) {
		jSpeaker41.setIcon(bigButtonColor);
		jSpeaker42.setIcon(bigButtonColor);
		jLabelSpeaker4.setForeground(textColor);
	    }
	}
	if (speaker.equals("Speaker4")) {
	    jSpeaker41.setIcon(bigButtonColor);
	    jSpeaker42.setIcon(bigButtonColor);
	    outputSelected = 4;
	    jLabelSpeaker4.setForeground(textColor);
	    if (routingMode.equals("AABB")) {
		jSpeaker31.setIcon(bigButtonColor);
		jSpeaker32.setIcon(bigButtonColor);
		jLabelSpeaker3.setForeground(textColor);
	    }
	}
	speakerListPanel1.setVisible(true);
	userBankListPanel1.setVisible(false);
	if (Ui.operatingSystem == 0) {
	    setSize(836, 440);
	} else {
	    setSize(842, 456);
	}
    }

    /**
     * Returns every speaker button, label colour, mute icon and routing line to its unselected
     * state and sets outputSelected to 0. Callers then apply their own highlight on top.
     */
    private void clearSpeakerButtons() {
	Color C;
	C = new java.awt.Color(0, 0, 0);
	outputSelected = 0;

	jSpeaker11.setIcon(bigButton);
	jSpeaker12.setIcon(bigButton);
	jSpeaker21.setIcon(bigButton);
	jSpeaker22.setIcon(bigButton);
	jSpeaker31.setIcon(bigButton);
	jSpeaker32.setIcon(bigButton);
	jSpeaker41.setIcon(bigButton);
	jSpeaker42.setIcon(bigButton);

	jLabelSpeaker1.setForeground(Color.black);
	jLabelSpeaker2.setForeground(Color.black);
	jLabelSpeaker3.setForeground(Color.black);
	jLabelSpeaker4.setForeground(Color.black);

	jMute1.setIcon(smallButton);
	jMute21.setIcon(smallButton);
	jLabel21.setBorder(BorderFactory.createLineBorder(C));
	jLabel31.setBorder(BorderFactory.createLineBorder(C));

	jMute2.setIcon(smallButton);
	jMute22.setIcon(smallButton);
	jLabel22.setBorder(BorderFactory.createLineBorder(C));
	jLabel32.setBorder(BorderFactory.createLineBorder(C));

	jMute3.setIcon(smallButton);
	jMute23.setIcon(smallButton);
	jLabel23.setBorder(BorderFactory.createLineBorder(C));
	jLabel33.setBorder(BorderFactory.createLineBorder(C));

	jMute4.setIcon(smallButton);
	jMute24.setIcon(smallButton);
	jLabel24.setBorder(BorderFactory.createLineBorder(C));
	jLabel34.setBorder(BorderFactory.createLineBorder(C));

	bigButtonColor = bigButtonBlueImage;
    }

    /**
     * Opens the name editor next to the label with the current trimmed text. After setVisible
     * returns, it writes the returned text back to the label.
     */
    private void openNameEditDialog(JLabel theLabel) {
	String inputString = theLabel.getText().trim();

	// Offset 20 pixels right of the label's screen position. getLocationOnScreen requires the
	// label to be showing.
	dlgUserPresetName.setLocation(theLabel.getLocationOnScreen().x + 20, theLabel.getLocationOnScreen().y);
	EditUserPresetNameJDialog.getin_Value = inputString;
	EditUserPresetNameJDialog.textField.setText(inputString);
	EditUserPresetNameJDialog.mode = "STR";
	dlgUserPresetName.setSize(160, 22);
	dlgUserPresetName.setVisible(true);
	// The result is cut to 16 characters, so a 20-character entry keeps only its first 16.
	String newPreset = EditUserPresetNameJDialog.return_Value;
	int ret_ok = EditUserPresetNameJDialog.ret_ok;
	if (newPreset.length() > 16) {
	    newPreset = newPreset.substring(0, 16);
	}
	theLabel.setText(newPreset);
    }

    /**
     * Changes the routing mode. It loads that mode's prototype preset into the tables, resets all
     * outputs to the default speaker, and reloads the user bank list unless the caller is "init"
     * or "setLabel". Finally it reports the change to presetWasChanged.
     */
    public synchronized void setRoutingMode(String mode, String caller) {
	routingMode = mode;
	clearSpeakerButtons();
	if (mode.equals("AABB")) {
	    speakerListPanel1.setPresets("01 Line Array", "03 ViRAY Active",
		    "024 01.03.24 3030 LHLH AABB AAAA P ViRAY-A.c3d");
	    defaultSpeakersPath = SpeakerListPanel.path1 + "/" + "01 Line Array" + "/" + "03 ViRAY Active";
	    readDataFromFile(defaultSpeakersPath + "/" + "024 01.03.24 3030 LHLH AABB AAAA P ViRAY-A.c3d");
	}
	if (mode.equals("AACD")) {
	    speakerListPanel1.setPresets("01 Line Array", "04 ViRAY Passive",
		    "029 01.04.29 5555 PPPP ABCD AAAA P ViRAY-P.c3d");
	    defaultSpeakersPath = SpeakerListPanel.path1 + "/" + "01 Line Array" + "/" + "04 ViRAY Passive";
	    readDataFromFile(defaultSpeakersPath + "/" + "029 01.04.29 5555 PPPP ABCD AAAA P ViRAY-P.c3d");
	}
	if (mode.equals("ABCD")) {
	    speakerListPanel1.setPresets("01 Line Array", "04 ViRAY Passive",
		    "029 01.04.29 5555 PPPP ABCD AAAA P ViRAY-P.c3d");
	    defaultSpeakersPath = SpeakerListPanel.path1 + "/" + "01 Line Array" + "/" + "04 ViRAY Passive";
	    readDataFromFile(defaultSpeakersPath + "/" + "029 01.04.29 5555 PPPP ABCD AAAA P ViRAY-P.c3d");
	}
	if (mode.equals("AAAA")) {
	    speakerListPanel1.setPresets("01 Line Array", "04 ViRAY Passive",
		    "029 01.04.29 5555 PPPP ABCD AAAA P ViRAY-P.c3d");
	    defaultSpeakersPath = SpeakerListPanel.path1 + "/" + "01 Line Array" + "/" + "04 ViRAY Passive";
	    readDataFromFile(defaultSpeakersPath + "/" + "029 01.04.29 5555 PPPP ABCD AAAA P ViRAY-P.c3d");
	}

	// All four outputs get the default speaker after the prototype is read. This overwrites keys
	// 5.100 to 5.103 in the freshly loaded tables. outputSelected is then cleared, since no
	// speaker row is active.
	setSpeakerToOutput(defaultSpeaker, defaultSpeaker, defaultSpeaker, defaultSpeaker, "setRoutingMode");
	outputSelected = 0;

	if (!caller.equals("init") && !caller.equals("setLabel")) {
	    loadUserPresetList(true);
	    userBankListPanel1.setActualUserPresetInPresetBuilder(UserBankListPanel.typeSelected);
	}

	// The caller name is appended so the suffix decides the outcome: "setLabel" yields
	// "setRoutingModesetLabel", which counts as a change, while "init" matches nothing.
	presetWasChanged("PresetBuilderJDialog 924 setRoutingMode" + caller);
    }

    /**
     * Decides by the end of the caller string. A speaker selection ending in "697 setSpeaker" or a
     * routing label change marks the preset as changed, disables save and enables storing. A load
     * of output 1 from setActualUserPreset clears the flag and disables storing. Any other caller
     * changes nothing.
     */
    private static void presetWasChanged(String caller) {
	if (caller.endsWith("697 setSpeaker") || caller.endsWith("setRoutingModesetLabel")) {
	    presetChanged = true;
	    jSave_.setEnabled(false);
	    jSave1_.setEnabled(false);

	    jLabelStorePresetName1.setEnabled(true);
	    jStorePresetName1_.setIcon(bigButtonBlue);
	    jStorePresetName2_.setIcon(bigButtonBlue);

	} else if (caller.endsWith("setSpeakerToOutput1setActualUserPreset")) {
	    presetChanged = false;

	    jLabelStorePresetName1.setEnabled(false);
	    jStorePresetName1_.setIcon(bigButton);
	    jStorePresetName2_.setIcon(bigButton);
	}
    }

    /**
     * Changes the mode and then updates the routing panel label to match.
     */
    private void setRouting(String routingMode, String caller) {
	setRoutingMode(routingMode, caller);
	routingListPanel1.setLabel(routingMode, "Set");
    }

    /**
     * Assigns up to four speaker files to the outputs, skipping empty names. For each one it shows
     * the name, writes its number into the tables through setSpeaker500, and labels the output
     * with the routing letter plus a 2-character suffix.
     */
    public static synchronized void setSpeakerToOutput(String sp1, String sp2, String sp3, String sp4, String caller) {
	if (!sp1.equals("")) {
	    // Only output 1 decides whether speaker data comes from a CSV file. Outputs 2 to 4 reuse
	    // that setting in their setSpeaker500 calls.
	    isFirmakerFile = (sp1.contains("Fir"));
	    presetWasChanged("PresetBuilderJDialog 948 setSpeakerToOutput1" + caller);
	    // The file name is "NNN name.c3d". For "158 Clear_________PF.c3d", substring(4, length-4)
	    // gives the 16-character name "Clear_________PF".
	    jLabelSpeaker1_.setText(sp1.substring(4, sp1.length() - 4));
	    speakerOut1 = sp1;
	    setSpeaker500(sp1.substring(0, 3), 100);
	    // For a 16-character name, index 18 of the full string is the last two name characters, so
	    // "158 Clear_________PF.c3d" under AABB gives "A_PF". Other lengths fall back to "_PF".
	    if (sp1.substring(4, sp1.length() - 4).length() == 16) {
		jOut1_.setText(routingMode.substring(0, 1) + "_" + sp1.substring(18, sp1.length() - 4));
	    } else {
		jOut1_.setText(routingMode.substring(0, 1) + "_PF");
	    }
	}
	if (!sp2.equals("")) {
	    presetWasChanged("PresetBuilderJDialog 958 setSpeakerToOutput2" + caller);
	    jLabelSpeaker2_.setText(sp2.substring(4, sp2.length() - 4));
	    speakerOut2 = sp2;
	    setSpeaker500(sp2.substring(0, 3), 101);
	    if (sp2.substring(4, sp2.length() - 4).length() == 16) {
		jOut2_.setText(routingMode.substring(1, 2) + "_" + sp2.substring(18, sp2.length() - 4));
	    } else {
		jOut2_.setText(routingMode.substring(1, 2) + "_PF");
	    }
	}
	if (!sp3.equals("")) {
	    presetWasChanged("PresetBuilderJDialog 968 setSpeakerToOutput3" + caller);
	    jLabelSpeaker3_.setText(sp3.substring(4, sp3.length() - 4));
	    speakerOut3 = sp3;
	    setSpeaker500(sp3.substring(0, 3), 102);
	    if (sp3.substring(4, sp3.length() - 4).length() == 16) {
		jOut3_.setText(routingMode.substring(2, 3) + "_" + sp3.substring(18, sp3.length() - 4));
	    } else {
		jOut3_.setText(routingMode.substring(2, 3) + "_PF");
	    }
	}
	if (!sp4.equals("")) {
	    presetWasChanged("PresetBuilderJDialog 978 setSpeakerToOutput4" + caller);
	    jLabelSpeaker4_.setText(sp4.substring(4, sp4.length() - 4));
	    speakerOut4 = sp4;
	    setSpeaker500(sp4.substring(0, 3), 103);
	    if (sp4.substring(4, sp4.length() - 4).length() == 16) {
		jOut4_.setText(routingMode.substring(3) + "_" + sp4.substring(18, sp4.length() - 4));
	    } else {
		jOut4_.setText(routingMode.substring(3) + "_PF");
	    }
	}
    }

    /**
     * Stores the speaker number plus 39 under key "5.<outNr>" in all three tables, so outputs 100
     * to 103 map to keys 5.100 to 5.103. When the output-1 speaker is a CSV type, it also reads
     * 1024 coefficients and sends them to the selected unit.
     */
    private static synchronized void setSpeaker500(String speakerNr, int outNr) {
	int spNr;
	// Worked example: speaker "158" is stored as 197. setActualUserPreset subtracts the 39 again
	// to find the speaker file.
	spNr = Integer.parseInt(speakerNr) + 39;

	// getIBy returns 0 when the key is absent, so a table lacking the key has slot 0 overwritten
	// instead.
	setDataByI(getIByIDX("5." + outNr), spNr);
	setDataByI10(getIByIDX10("5." + outNr), spNr);
	setDataByI14(getIByIDX14("5." + outNr), spNr);

	if (isFirmakerFile) {

	    String fileType = ".csv";
	    // The file is "<base>_<n>.csv" with n = stored value minus 341. Speaker "400" gives 439 -
	    // 341 = 98, so the file is "<base>_98.csv".
	    String firFile = getPathToFirMakerSet() + "_" + (spNr - speakerNrToFirMakerCorrection) + fileType;
	    String clearSpeaker;

	    String firFileMulti = "";
	    int coef = 1024;
	    byte[] fir = new byte[4 * coef];

	    int storeOption = 1;
	    int upperLower = 0;

	    clearSpeaker = Ui.appPath + Ui.dataPath + "/" + Ui.speakersPath + "/SpeakerLib " + Ui.defaultLibVersion + "/158 Clear_________PF.c3d";
	    FirMakerCSVReader firr = new FirMakerCSVReader();
	    // Each coefficient takes 4 bytes, so 1024 coefficients fill 4096 bytes. A null result
	    // stops the method before anything is sent to a unit.
	    byte[] firData = firr.getFirmakerDataToByteArray(firFile, coef);
	    if (firData == null) {
	        return;
	    }
	    System.arraycopy(firData, 0, fir, 0, 4 * coef);

	    // Sends the data to the unit currently selected in the setup panel, with the CSV path and
	    // upperLower 0.
	    Ui.setupPanel.unit[Ui.setupPanel.getUnitSelected()].loadFirToController(firFile, upperLower, fir, null);

	}

    }

    /**
     * Builds a folder under the user's home directory with a fixed project base name.
     * setSpeaker500 appends "_<n>.csv" to it.
     */
    private static String getPathToFirMakerSet() {
	String projectname = "Basename";
	String s;
	s = System.getProperty("user.home") + "/LINUS Optimizer/" + projectname;
	return s;
    }

    /**
     * Linear search of the main table. It returns the first matching value, or 0 when the key is
     * absent. Setting i to the length ends the loop at the first match.
     */
    private static int getData(String idxsidx) {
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
     * Returns the slot of the first matching key in the main table. It returns 0 both for a match
     * in slot 0 and for no match at all.
     */
    private static int getIByIDX(String idxsidx) {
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
     * Same lookup as getData, but on the second sibling table.
     */
    private static int getData10(String idxsidx) {
	int VAL = 0;
	for (int i = 0; i < idxl10.length; i++) {
	    if (idxl10[i].equals(idxsidx)) {
		VAL = datal10[i];
		i = idxl10.length;
	    }
	}
	return VAL;
    }

    /**
     * Slot lookup in the second table. As with getIByIDX, 0 doubles as the not-found result.
     */
    private static int getIByIDX10(String idxsidx) {
	int VAL = 0;
	for (int i = 0; i < idxl10.length; i++) {
	    if (idxl10[i].equals(idxsidx)) {
		VAL = i;
		i = idxl10.length;
	    }
	}
	return VAL;
    }

    /**
     * Same lookup as getData, but on the third table.
     */
    private static int getData14(String idxsidx) {
	int VAL = 0;
	for (int i = 0; i < idxl14.length; i++) {
	    if (idxl14[i].equals(idxsidx)) {
		VAL = datal14[i];
		i = idxl14.length;
	    }
	}
	return VAL;
    }

    /**
     * Slot lookup in the third table, again returning 0 when nothing matches.
     */
    private static int getIByIDX14(String idxsidx) {
	int VAL = 0;
	for (int i = 0; i < idxl14.length; i++) {
	    if (idxl14[i].equals(idxsidx)) {
		VAL = i;
		i = idxl14.length;
	    }
	}
	return VAL;
    }

    /**
     * Direct slot access with no range check. Indices from the getIBy methods always lie within
     * the 1000-slot table.
     */
    private static int getDataByI(int index) {
	return datal[index];
    }

    private static void setDataByI(int index, int DataVal) {
	datal[index] = DataVal;
    }

    private static int getDataByI10(int index) {
	return datal10[index];
    }

    private static void setDataByI10(int index, int DataVal) {
	datal10[index] = DataVal;
    }

    private static int getDataByI14(int index) {
	return datal14[index];
    }

    private static void setDataByI14(int index, int DataVal) {
	datal14[index] = DataVal;
    }

    /**
     * Shows the bank name without its "NN " prefix and sets the first preset number of that bank:
     * 001 for Userbank0, 011 for any other.
     */
    public void setActualUserBank(String userbankname) {
	jLabelUserBankSet.setText(userbankname.substring(3));
	if (userbankname.contains("Userbank0")) {
	    setjLabelPresetNrSet("001");
	} else {
	    setjLabelPresetNrSet("011");
	}
    }

    /**
     * Loads a preset chosen in the bank list. A path ending in " New" is an empty slot, so a new
     * file name is built from the current routing and outputs. Any other path is read from disk,
     * and its routing is taken from the file name. In both cases the four outputs are then set
     * from the speaker numbers in the tables.
     */
    public void setActualUserPreset(String path) {
	actualUsersPreset = path;
	if (path.endsWith(" New")) {
	    String st1 = path.substring(0, path.lastIndexOf("/"));
	    // For ".../02 Userbank0/005 New": st2 is "005", st3 is "02", and st4 starts as "005
	    // 10.02.05 ".
	    String st2 = path.substring(path.lastIndexOf("/")).substring(1, 4);
	    String st3 = st1.substring(st1.lastIndexOf("/")).substring(1, 3);
	    String st4 = st2 + " 10." + st3 + "." + st2.substring(1) + " ";
	    String st5 = ".c3d";
	    // The third character of each output label, for example "A_PF" gives "P", so four PF
	    // outputs give "PPPP".
	    String st6 = jOut1.getText().substring(2, 3) + jOut2.getText().substring(2, 3) + jOut3.getText().substring(2, 3)
	    + jOut4.getText().substring(2, 3);
	    if (routingMode.equals("AABB")) {
		st4 = st4 + "0000 " + st6 + " AABB AABB P New" + st5;
	    }
	    if (routingMode.equals("AACD")) {
		st4 = st4 + "0000 " + st6 + " ABCD AABB P New" + st5;
	    }
	    if (routingMode.equals("ABCD")) {
		st4 = st4 + "0000 " + st6 + " ABCD ABCD P New" + st5;
	    }
	    if (routingMode.equals("AAAA")) {
		// AAAA ignores the output labels and always writes "OOOO".
		st4 = st4 + "0000 OOOO ABCD AAAA P New" + st5;
	    }
	    jLabelPresetNrSet.setText(st2);
	    jLabelPresetNameSet.setText("New");
	    actualUsersPreset = st1 + "/" + st4;
	} else {
	    // These offsets count from the "/" that substring keeps. For "/024 01.03.24 3030 LHLH AABB
	    // AAAA P Demo.c3d", index 1 gives "024", index 24 the fifth field "AABB", and index 36 the
	    // name "Demo.c3d".
	    String pNr = path.substring(path.lastIndexOf("/")).substring(1, 4);
	    String pName = path.substring(path.lastIndexOf("/")).substring(36);
	    String routing = path.substring(path.lastIndexOf("/")).substring(24);
	    jLabelPresetNrSet.setText(pNr);
	    jLabelPresetNameSet.setText(pName.substring(0, pName.lastIndexOf(".")));
	    readDataFromFile(path);
	    // The mode is set directly and the routing panel label updated, without calling
	    // setRoutingMode, so the loaded tables are not replaced by a prototype.
	    routingMode = routing.substring(0, 4);
	    routingListPanel1.setLabel(routingMode, "Set");
	}

	// Speaker numbers are stored plus 39, so a stored 197 gives file number "158" for
	// getSpeakerFileName.
	String sp1 = "" + (getDataByI(getIByIDX("5.100")) - 39);
	String sp2 = "" + (getDataByI(getIByIDX("5.101")) - 39);
	String sp3 = "" + (getDataByI(getIByIDX("5.102")) - 39);
	String sp4 = "" + (getDataByI(getIByIDX("5.103")) - 39);

	// The caller "setActualUserPreset" makes the output-1 call clear presetChanged, because this
	// is a stored preset and not an edit.
	setSpeakerToOutput(speakerListPanel1.getSpeakerFileName(sp1), speakerListPanel1.getSpeakerFileName(sp2), speakerListPanel1.getSpeakerFileName(sp3),
		speakerListPanel1.getSpeakerFileName(sp4), "setActualUserPreset");
    }

    /**
     * Reads a preset into all three tables. It derives the two sibling paths by swapping the unit
     * folder name in the path. If no known folder name appears, all three tables read the same
     * file.
     */
    public synchronized void readDataFromFile(String lesefile_) {
	String lesefile = lesefile_;
	String lesefile10 = lesefile_;
	String lesefile14 = lesefile_;
	configloaded = lesefile;

	boolean read10 = false;
	// Each branch keeps the given path for its own table and rewrites the other two. For example,
	// a path in the 10 folder reads the main table from the CON folder and the third table from
	// the 14 folder.
	if (lesefile.contains(File.separator + "LINUS10" + File.separator) || lesefile.contains("/LINUS10/")
		|| lesefile.contains("//LINUS10//")) {
	    lesefile = lesefile.replace("LINUS10", "LINUSCON");
	    lesefile14 = lesefile14.replace("LINUS10", "LINUS14");
	} else if (lesefile.contains(File.separator + "LINUSCON" + File.separator) || lesefile.contains("/LINUSCON/")
		|| lesefile.contains("//LINUSCON//")) {
	    lesefile10 = lesefile10.replace("LINUSCON", "LINUS10");
	    lesefile14 = lesefile14.replace("LINUSCON", "LINUS14");
	} else if (lesefile.contains(File.separator + "LINUS14" + File.separator) || lesefile.contains("/LINUS14/")
		|| lesefile.contains("//LINUS14//")) {
	    lesefile10 = lesefile10.replace("LINUS14", "LINUS10");
	    lesefile = lesefile.replace("LINUS14", "LINUSCON");
	}

	// Every slot is reset to "f" and 0 first, so entries from a longer earlier file never survive.
	for (int i = 0; i < idxl.length; i++) {
	    idxl[i] = "f";
	    datal[i] = 0;
	    idxl10[i] = "f";
	    datal10[i] = 0;
	    idxl14[i] = "f";
	    datal14[i] = 0;
	}
	int i = 0;
	int ii = 0;
	int iii = 0;
	try {
	    String nameZulesendedatei = lesefile;
	    String nameZulesendedatei10 = lesefile10;
	    String nameZulesendedatei14 = lesefile14;

	    File zulesendedatei = new File(nameZulesendedatei);
	    File zulesendedatei10 = new File(nameZulesendedatei10);
	    File zulesendedatei14 = new File(nameZulesendedatei14);

	    // All three readers are opened before any line is read. A missing sibling file throws here
	    // and leaves every table at its filler values.
	    FileReader fr = new FileReader(zulesendedatei);
	    FileReader fr10 = new FileReader(zulesendedatei10);
	    FileReader fr14 = new FileReader(zulesendedatei14);

	    BufferedReader br = new BufferedReader(fr);
	    BufferedReader br10 = new BufferedReader(fr10);
	    BufferedReader br14 = new BufferedReader(fr14);

	    String zeile = br.readLine();
	    String zeile10 = br10.readLine();
	    String zeile14 = br14.readLine();

	    // each line holds "index;value", empty lines are skipped
	    while (zeile != null) {
		// Blank lines are skipped without using a slot. A line with no ";" or a non-numeric value
		// throws out of this method.
		if (!("".equals(zeile))) {
		    int split = zeile.indexOf(";");
		    idxl[i] = zeile.substring(0, split).trim();
		    datal[i] = Integer.parseInt(zeile.substring(split + 1).trim());
		    if (idxl[i].startsWith("34.")) {
		    }
		    i++;
		}
		zeile = br.readLine();
	    }
	    // The canonical path is recorded only after the whole file has been read.
	    lesefile = zulesendedatei.getCanonicalPath();
	    br.close();

	    while (zeile10 != null) {
		if (!("".equals(zeile10))) {
		    int split10 = zeile10.indexOf(";");
		    idxl10[ii] = zeile10.substring(0, split10).trim();
		    datal10[ii] = Integer.parseInt(zeile10.substring(split10 + 1).trim());
		    if (idxl10[ii].startsWith("34.")) {
		    }
		    ii++;
		}
		zeile10 = br10.readLine();
	    }
	    lesefile10 = zulesendedatei10.getCanonicalPath();
	    br10.close();

	    while (zeile14 != null) {
		if (!("".equals(zeile14))) {
		    int split14 = zeile14.indexOf(";");
		    idxl14[iii] = zeile14.substring(0, split14).trim();
		    datal14[iii] = Integer.parseInt(zeile14.substring(split14 + 1).trim());
		    if (idxl14[iii].startsWith("34.")) {
		    }
		    iii++;
		}
		zeile14 = br14.readLine();
	    }
	    lesefile14 = zulesendedatei14.getCanonicalPath();
	    br14.close();

	} catch (ArrayIndexOutOfBoundsException aioobe) {
	    System.out.println("PresetBuilderJDialog 854 error: " + aioobe);
	} catch (IOException ioe) {
	    System.out.println("PresetBuilderJDialog 856 error: : " + ioe);
	}
    }

    /**
     * Writes the three tables to the three sibling preset files. The main table goes to the CON
     * folder, the second to the 10 folder and the third to the 14 folder. Every one of the 1000
     * slots is written, with unused ones as "f;0".
     */
    public synchronized void writeDataToFile(String filename) throws IOException {
	String outFile = filename;

	boolean write10 = false;
	boolean write14 = false;
	// The output path is first moved to the CON folder, so the first pass always writes the main
	// table there.
	if (outFile.contains(File.separator + "LINUS10" + File.separator)  || outFile.contains("/LINUS10/") || outFile.contains("//LINUS10//"))
	{
	    outFile = outFile.replace(File.separator + "LINUS10" + File.separator, (File.separator + "LINUSCON" + File.separator));
	    outFile = outFile.replace("/LINUS10/", (File.separator + "LINUSCON" + File.separator));
	    outFile = outFile.replace("//LINUS10//", (File.separator + "LINUSCON" + File.separator));
	}
	if (outFile.contains(File.separator + "LINUS14" + File.separator)  || outFile.contains("/LINUS14/") || outFile.contains("//LINUS14//"))
	{
	    outFile = outFile.replace(File.separator + "LINUS14" + File.separator, (File.separator + "LINUSCON" + File.separator));
	    outFile = outFile.replace("/LINUS14/", (File.separator + "LINUSCON" + File.separator));
	    outFile = outFile.replace("//LINUS14//", (File.separator + "LINUSCON" + File.separator));
	}

	// writes the LINUSCON file, then the LINUS10 and LINUS14 copies
	int r;
	int i;
	try {
	    // r counts the three passes. Setting r to 3 ends the loop after the current file.
	    for (r = 0; r < 3; r++) {
		String nameAusgabedatei = outFile;
		File ausgabedatei = new File(nameAusgabedatei);
		FileWriter fw = new FileWriter(ausgabedatei);
		BufferedWriter bw = new BufferedWriter(fw);

		if (write10) {
		    for (i = 0; i < (idxl10.length); i++) {
			bw.write(idxl10[i] + ";" + datal10[i] + "\n");
		    }
		} else if (write14) {
		    for (i = 0; i < (idxl14.length); i++) {
			bw.write(idxl14[i] + ";" + datal14[i] + "\n");
		    }
		} else {
		    for (i = 0; i < (idxl.length); i++) {
			bw.write(idxl[i] + ";" + datal[i] + "\n");
		    }
		}

		outFile = ausgabedatei.getCanonicalPath();
		bw.close();

		// A path in the 10C, 5C or 5 folders is written once, with the main table only, and the
		// sibling copies are skipped.
		if (outFile.contains(File.separator + "LINUS10C" + File.separator)  || outFile.contains("/LINUS10C/") || outFile.contains("//LINUS10C//")) {
		    r = 3;
		}
		if (outFile.contains(File.separator + "LINUS5C" + File.separator)  || outFile.contains("/LINUS5C/") || outFile.contains("//LINUS5C//")) {
		    r = 3;
		}
		if (outFile.contains(File.separator + "LINUS5" + File.separator)  || outFile.contains("/LINUS5/") || outFile.contains("//LINUS5//")) {
		    r = 3;
		}

		// After pass 0 the path moves from CON to 10 with the second table, and after pass 1 from
		// 10 to 14 with the third. Pass 2 ends the loop.
		if (r == 0) {
		    write10 = true;

		    outFile = outFile.replace(File.separator + "LINUSCON" + File.separator, File.separator + "LINUS10" + File.separator);
		    outFile = outFile.replace("/LINUSCON/", File.separator + "LINUS10" + File.separator);
		    outFile = outFile.replace("//LINUSCON//", File.separator + "LINUS10" + File.separator);
		} else if (r == 1) {
		    write10 = false;
		    write14 = true;

		    outFile = outFile.replace(File.separator + "LINUS10" + File.separator, File.separator + "LINUS14" + File.separator);
		    outFile = outFile.replace("/LINUS10/", File.separator + "LINUS14" + File.separator);
		    outFile = outFile.replace("//LINUS10//", File.separator + "LINUS14" + File.separator);
		}

	    }
	} catch (ArrayIndexOutOfBoundsException aioobe) {
	    System.out.println("PresetBuilderJDialog 875 error: " + aioobe);
	} catch (IOException ioe) {
	    System.out.println("PresetBuilderJDialog 877 error: " + ioe);
	}
    }

    /**
     * Builds the target file name from the number, bank and name labels and the current routing.
     * It deletes any preset with the same number in all three unit folders, writes the tables
     * there, and marks the library as changed.
     */
    private synchronized void storePresetToBankAndName() {
	String path = actualUsersPreset;
	String st1 = path.substring(0, path.lastIndexOf("/"));
	String st2 = jLabelPresetNrSet.getText();
	String st3 = st1.substring(st1.lastIndexOf("/")).substring(1, 3);
	// Number "005" in folder "02 Userbank0" gives st4 "005 10.02.05 ", followed by "0000", the
	// output letters, the routing fields, "P" and the name.
	String st4 = st2 + " 10." + st3 + "." + st2.substring(1) + " ";
	String st5 = jLabelPresetNameSet.getText().trim() + ".c3d";

	// The placeholder name "New" gets the bank prefix, for example "New02.c3d", so it no longer
	// matches the " New" slot marker.
	if (jLabelPresetNameSet.getText().trim().equals("New")) {
	    st5 = jLabelPresetNameSet.getText().trim() + st3 + ".c3d";
	}
	String st6 = jOut1.getText().substring(2, 3) + jOut2.getText().substring(2, 3) + jOut3.getText().substring(2, 3)
	+ jOut4.getText().substring(2, 3);
	if (routingMode.equals("AABB")) {
	    st4 = st4 + "0000 " + st6 + " AABB AABB P " + st5;
	}
	if (routingMode.equals("AACD")) {
	    st4 = st4 + "0000 " + st6 + " ABCD AABB P " + st5;
	}
	if (routingMode.equals("ABCD")) {
	    st4 = st4 + "0000 " + st6 + " ABCD ABCD P " + st5;
	}
	if (routingMode.equals("AAAA")) {
	    st4 = st4 + "0000 OOOO ABCD AAAA P " + st5;
	}
	String tryStoreTo = st1 + "/" + st4;
	actualUsersPreset = st1 + "/" + st4;

	// The number decides the bank folder, whichever bank was shown. For example, 007 moves the
	// target into "02 Userbank0" and 012 into "03 Userbank1".
	if (Integer.parseInt(st2.trim()) < 11) {
	    tryStoreTo = tryStoreTo.replace("03 Userbank1", "02 Userbank0");
	    actualUsersPreset = actualUsersPreset.replace("03 Userbank1", "02 Userbank0");
	    jLabelUserBankSet.setText("Userbank0");
	}
	if (Integer.parseInt(st2.trim()) > 10) {
	    tryStoreTo = tryStoreTo.replace("02 Userbank0", "03 Userbank1");
	    actualUsersPreset = actualUsersPreset.replace("02 Userbank0", "03 Userbank1");
	    jLabelUserBankSet.setText("Userbank1");
	}

	// A name still equal to the default "new" is not stored. A debug line is printed only when
	// Ui.usercode is 0, and nothing else changes.
	if (tryStoreTo.endsWith("new.c3d")) {
	    if (Ui.usercode == 0) {
		System.out.println("PresetBuilderJDialog 1160 storePresetToBankAndName not possible " + tryStoreTo + " change name please");
	    }
	} else {

	    // Every file whose path contains separator + number + space is deleted first, so "005 "
	    // removes any earlier preset 005 but not 050.
	    File srcFile = new File(actualUsersPreset.substring(0, actualUsersPreset.lastIndexOf("/")));
	    File[] a = srcFile.listFiles();
	    for (File a1 : a) {
		try {
		    if (a1.getCanonicalPath().contains(File.separator + st2 + " ")) {
			a1.delete();
		    }
		} catch (IOException ex) {
		    java.util.logging.Logger.getLogger(PresetBuilderJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
	    }
	    // also delete the preset with this number in the other unit folders

	    String otherFileToDelete = "";
	    String otherFileToDelete1 = "";
	    boolean otherUnitFolders = false;
	    try {
		otherFileToDelete = srcFile.getCanonicalPath();
		otherFileToDelete1 = srcFile.getCanonicalPath();
	    } catch (IOException ex) {
		java.util.logging.Logger.getLogger(PresetBuilderJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
	    }
	    // The same number is removed from both sibling unit folders, found by swapping the folder
	    // name in the bank directory path. This keeps the three folders in step before
	    // writeDataToFile writes all three.
	    if (actualUsersPreset.contains(File.separator + "LINUS10" + File.separator) || actualUsersPreset.contains("/LINUS10/") || actualUsersPreset.contains( "//LINUS10//"))
	    {
		otherUnitFolders = true;
		otherFileToDelete = otherFileToDelete.replace(File.separator + "LINUS10" + File.separator, (File.separator + "LINUSCON" + File.separator));
		otherFileToDelete = otherFileToDelete.replace("/LINUS10/", (File.separator + "LINUSCON" + File.separator));
		otherFileToDelete = otherFileToDelete.replace("//LINUS10//", (File.separator + "LINUSCON" + File.separator));
		otherFileToDelete1 = otherFileToDelete1.replace(File.separator + "LINUS10" + File.separator, (File.separator + "LINUS14" + File.separator));
		otherFileToDelete1 = otherFileToDelete1.replace("/LINUS10/", (File.separator + "LINUS14" + File.separator));
		otherFileToDelete1 = otherFileToDelete1.replace("//LINUS10//", (File.separator + "LINUS14" + File.separator));
	    } else if (actualUsersPreset.contains(File.separator + "LINUSCON" + File.separator) || actualUsersPreset.contains("/LINUSCON/") || actualUsersPreset.contains( "//LINUSCON//"))
	    {
		otherUnitFolders = true;
		otherFileToDelete = otherFileToDelete.replace(File.separator + "LINUSCON" + File.separator, (File.separator + "LINUS10" + File.separator));
		otherFileToDelete = otherFileToDelete.replace("/LINUSCON/", (File.separator + "LINUS10" + File.separator));
		otherFileToDelete = otherFileToDelete.replace("//LINUSCON//", (File.separator + "LINUS10" + File.separator));
		otherFileToDelete1 = otherFileToDelete1.replace(File.separator + "LINUSCON" + File.separator, (File.separator + "LINUS14" + File.separator));
		otherFileToDelete1 = otherFileToDelete1.replace("/LINUSCON/", (File.separator + "LINUS14" + File.separator));
		otherFileToDelete1 = otherFileToDelete1.replace("//LINUSCON//", (File.separator + "LINUS14" + File.separator));
	    } else if (actualUsersPreset.contains(File.separator + "LINUS14" + File.separator) || actualUsersPreset.contains("/LINUS14/") || actualUsersPreset.contains( "//LINUS14//"))
	    {
		otherUnitFolders = true;
		otherFileToDelete = otherFileToDelete.replace(File.separator + "LINUS14" + File.separator, (File.separator + "LINUS10" + File.separator));
		otherFileToDelete = otherFileToDelete.replace("/LINUS14/", (File.separator + "LINUS10" + File.separator));
		otherFileToDelete = otherFileToDelete.replace("//LINUS14//", (File.separator + "LINUS10" + File.separator));
		otherFileToDelete1 = otherFileToDelete1.replace(File.separator + "LINUS14" + File.separator, (File.separator + "LINUSCON" + File.separator));
		otherFileToDelete1 = otherFileToDelete1.replace("/LINUS14/", (File.separator + "LINUSCON" + File.separator));
		otherFileToDelete1 = otherFileToDelete1.replace("//LINUS14//", (File.separator + "LINUSCON" + File.separator));
	    }
	    if (otherUnitFolders) {
		File srcFile1 = new File(otherFileToDelete);
		File srcFile2 = new File(otherFileToDelete1);

		File[] b = srcFile1.listFiles();
		for (File a1 : b) {
		    try {
			if (a1.getCanonicalPath().contains(File.separator + st2 + " ")) {
			    a1.delete();
			}
		    } catch (IOException ex) {
			java.util.logging.Logger.getLogger(PresetBuilderJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		    }
		}
		File[] c = srcFile2.listFiles();
		for (File a1 : c) {
		    try {
			if (a1.getCanonicalPath().contains(File.separator + st2 + " ")) {
			    a1.delete();
			}
		    } catch (IOException ex) {
			java.util.logging.Logger.getLogger(PresetBuilderJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		    }
		}
	    }

	    // Storing ends the pending change. It enables save and disables the store control until
	    // the next edit.
	    presetChanged = false;
	    libChanged = true;
	    jSave.setEnabled(libChanged);
	    jSave1.setEnabled(libChanged);
	    jLabelStorePresetName1.setEnabled(false);
	    jStorePresetName1_.setIcon(bigButton);
	    jStorePresetName2_.setIcon(bigButton);
	    try {
		writeDataToFile(actualUsersPreset);
	    } catch (IOException ex) {
		java.util.logging.Logger.getLogger(PresetBuilderJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
	    }
	    // false keeps the number and name the user just stored instead of resetting them to 001
	    // and new.
	    loadUserPresetList(false);
	}
    }

    /**
     * Opens a list of preset positions below the label. The count comes from the first three
     * characters of the bank list's newPresetName. For Userbank1 the list starts after 10 and is
     * 10 entries shorter; "015" there gives 5 entries. The value is read once setVisible returns.
     */
    private void selectPositionNr(JLabel jLabelPresetNr) {
	int maxposition = Integer.parseInt(userBankListPanel1.newPresetName.substring(0, 3).trim());
	int startValue = 0;
	if (jLabelUserBankSet.getText().equals("Userbank1")) {
	    startValue=10;
	    maxposition = maxposition - 10;
	}
	UiSelectDialog positionList = new UiSelectDialog(maxposition, jLabelPresetNr.getWidth(), jLabelPresetNr.getText(), startValue);
	positionList.setBounds(jLabelPresetNr.getLocationOnScreen().x, jLabelPresetNr.getLocationOnScreen().y + jLabelPresetNr.getHeight(),
		jLabelPresetNr.getWidth(), maxposition * (positionList.myListItemHight + 1));

	positionList.setVisible(true);
	jLabelPresetNr.setText(positionList.return_Value);
    }

    /**
     * Offers the two bank names in a picker below the label. The choice sets the bank list series,
     * 1 or 2, and the first preset number of that bank, 001 or 011.
     */
    private void selectBank(JLabel jLabelUserBank) {
	if (Ui.usercode == 0) {
	    System.out.println("PresetBuilderJDialo 1466 " + userBankListPanel1.newPresetName + " " + jLabelUserBankSet.getText() + " " + jLabelUserBank.getText());
	}
	// Two entries, so the picker is 2 × (item height + 1) pixels tall.
	int maxposition = 2;
	int startValue = 0;
	String[] l = {"Userbank0", "Userbank1"};
	UiSelectDialog positionList = new UiSelectDialog(maxposition, jLabelUserBank.getWidth(), jLabelUserBank.getText(), startValue);
	positionList.intMyListItemsWithStringlist(l, jLabelUserBank.getText());
	positionList.setBounds(jLabelUserBank.getLocationOnScreen().x, jLabelUserBank.getLocationOnScreen().y + jLabelUserBank.getHeight(),
		jLabelUserBank.getWidth(), maxposition * (positionList.myListItemHight + 1));

	positionList.setVisible(true);
	String newValue = positionList.return_Value;
	jLabelUserBank.setText(newValue);
	if (newValue.equals("Userbank0")) {
	    userBankListPanel1.setLabelSeriesExtern(1);
	    setjLabelPresetNrSet("001");
	} else {
	    userBankListPanel1.setLabelSeriesExtern(2);
	    setjLabelPresetNrSet("011");
	}
    }

    /**
     * Public so other panels can set the preset number shown.
     */
    public void setjLabelPresetNrSet(String txt) {
	jLabelPresetNrSet.setText(txt);
    }

    /**
     * Only the import code is handled here. The chooser starts in the last user preset directory.
     */
    private void importExportUserLib(int importOrExport) {
	if (importOrExport == IMPORT_LIB) {
		try {
			openUserLibFile(new File(Ui.lastUserPresetDir + "."));
		} catch (IOException ex) {
			java.util.logging.Logger.getLogger(PresetBuilderJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
	}
    }

    /**
     * Lets the user pick a .zip library, starts the import through the setup panel, then waits for
     * it to finish and closes with a forced copy. A non-.zip choice only shows an error, and a
     * cancelled chooser changes nothing.
     */
    public synchronized void openUserLibFile(File path) throws IOException {
	String libloaded = actualUsersPreset;

	set_chooser_details();
	jFileChooser1.setDialogTitle("load System configuration file");

	jFileChooser1.setCurrentDirectory(path.getCanonicalFile());

	int returnVal = jFileChooser1.showOpenDialog(this);
	if (returnVal == JFileChooser.APPROVE_OPTION) {
	    File file = jFileChooser1.getSelectedFile();
	    libloaded = file.getAbsoluteFile().toString();
	    if (libloaded.toLowerCase().endsWith(libfileEnding)) {
		// The done flag is cleared before the import starts, so the wait below cannot finish on a
		// stale true value.
		Ui.setupPanel.storeOrLoadFileOperations.importUserLibFromFileDone = false;
		Ui.setupPanel.storeOrLoadFileOperations.importUserLibFromFile(file.getCanonicalPath());

		libChanged = false;
		forceUserLibCopy = true;
		// The key is taken from the last "key" in the file name onward, so "lib_key2.zip" gives
		// "key2.zip", and CloseAfterImport strips the ending.
		String importedKey = file.getName().substring(file.getName().lastIndexOf("key"));
		// run(String) is an ordinary method call, not Thread.start. It runs on the calling thread
		// and returns only after the import sets its done flag.
		new CloseAfterImport().run(importedKey);
	    } else {
		Ui.checkIfOperationOk(file.getName(), "can not be opened.", "Please select a user lib file.", true, "Load user lib error",
			0, "", "");
	    }
	}
    }


    /**
     * Polls the import's done flag, then records the imported key and closes through the
     * forced-copy path.
     */
    private class CloseAfterImport extends Thread {

	public synchronized void run(String importedKey) {
	    while (!Ui.setupPanel.storeOrLoadFileOperations.importUserLibFromFileDone) {
		try {
		    // wait needs the object's monitor, which the synchronized method holds. Each wait
		    // lasts at most 50 ms before the flag is checked again.
		    wait(50L);
		    if (Ui.usercode == 0) {
			System.out.println("PresetBuilderjDialog 1739 wait for unpack user lib file.....");
		    }
		} catch (InterruptedException ex) {
		    java.util.logging.Logger.getLogger(PresetBuilderJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
	    }
	    // "key2.zip" becomes "key2", which becomes libOpened and is passed to the copy on close.
	    importedKey = importedKey.substring(0,importedKey.indexOf(libfileEnding));
	    libOpened =importedKey;
	    jSave.setEnabled(true);//trigger copy
	    jSave1.setEnabled(true);
	    // forceUserLibCopy is already true, so this call copies without asking and disposes the
	    // dialog.
	    formWindowClosing(null);

	}
    }

    /**
     * Creates the chooser only once. It allows a single selection and shows only directories and
     * files with the library ending.
     */
    private void set_chooser_details() {
	if (jFileChooser1 == null) {
	    jFileChooser1 = new JFileChooser();
	    jFileChooser1.setMultiSelectionEnabled(false);
	    jFileChooser1.setFileFilter(new FileFilter() {

		@Override
		public boolean accept(File f) {
		    return (f.isDirectory() || f.getName().toLowerCase().endsWith(libfileEnding));
		}

		@Override
		public String getDescription() {
		    return ("LINUS user lib file");
		}

	    });

	}
    }

    /**
     * Started as a separate thread by the reset button. It copies the factory default presets,
     * waits for the copy to finish, then closes through the forced-copy path with libOpened
     * "key0".
     */
    private class Cp_def_presets extends Thread {
	@Override
	public synchronized void run() {

	    CopyPresetBuilderFiles cp = new CopyPresetBuilderFiles();
	    // The flag is set before the copy starts. The loop below waits until the copy helper
	    // clears it.
	    cp.cpdefnotdone = true;
	    boolean copyall = true;
	    cp.copyDefaultPresetsFiles(actualUsersPreset, copyall);

	    int r = 0;
	    while (cp.cpdefnotdone) {
		try {
		    wait(50L);
		    r++;
		    if (Ui.usercode == 0) {
			System.out.println("PresetBuilderJDialog copy default files..." + r * 10 + " ms");
		    }
		} catch (InterruptedException ex) {
		    java.util.logging.Logger.getLogger(PresetBuilderJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
	    }
	    // Resets the edit flags. forceUserLibCopy makes formWindowClosing copy without a prompt,
	    // and "key0" names the default library as the one opened.
	    needtocopydefaultlib = true;
	    presetChanged = false;
	    libChanged = false;
	    forceUserLibCopy = true;
	    libOpened = "key0";
	    jSave.setEnabled(true);//trigger copy
	    jSave.setEnabled(true);
	    formWindowClosing(null);

	}
    }

}
