/*
 * Presents a modal Swing dialog over 600 memory rows (rows 0–149 for presets, rows from 150 for
 * speakers) and moves presets and speaker settings between library directories on disk and the
 * connected device. On construction it gathers the row and selector labels of four panel holders
 * into static arrays. It then scans the preset, speaker and FIR directories into shared arrays of
 * Ui and C3UnitPanel and fills the rows from C3UnitPanel.presetl. A row click goes to
 * openNameDialog, which records the row in theNumber and looks up its file; an action label then
 * goes through SetSelector to loadPresetOrSpeaker, which asks for confirmation, sends commands
 * over C3UnitPanel.connection and writes files. Selection state lives in static fields, so a row
 * must be chosen before an action label is pressed.
 */
package Ccom.Unit;

import Ccom.C3PaketWithFir;
import Ccom.EditPresetNameJDialog;
import Ccom.ReadSpeakersFromFiles;
import Ccom.Ui;
import Ccom.UniversalOkCancelDialog;

import java.awt.Font;
import java.awt.event.MouseEvent;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Absolute-positioned dialog whose visible side panel and row holder are switched by width in
 * showPSC. Most state is static, so every instance and every caller of loadPresetOrSpeakerExternal
 * share the same selection, mode and label arrays.
 */
public class PresetLoadDialog extends javax.swing.JDialog {

    private static final long serialVersionUID = 4915200000000000017L;

    /**
     * Preset area
     */
    public static JLabel[] presetList = new JLabel[600];
    /**
     * presetList (declared just above) and presetNList are parallel: index n holds the name label
     * and the number label of row n. Rows 0–149 come from holder 1, 150–299 from holder 2, 300–449
     * from holder 3 and 450–599 from holder 4, and the constructor fills both arrays.
     */
    public static JLabel[] presetNList = new JLabel[600];

    /**
     * Selector index 0 is this dialog's own jPanelSelect1 group. Panel p (0–4) of holder h (0–3)
     * owns index 1 + 5·h + p, so selector 7 belongs to holder 2, panel 1, which shows rows
     * 180–209.
     */
    public static JLabel[] selector = new JLabel[21];
    /**
     * Bold captions drawn inside the selector panels; setAllSelectorsGrey hides all 21 of them
     * before a new highlight is drawn.
     */
    public static JLabel[] selectorShadow = new JLabel[21];
    /**
     * Frames moved to the y position of the selected row and shown there. positionSelectorPreset
     * hides one group of them and positionSelectorSpeaker hides the other.
     */
    public static JPanel[] selectorPanel = new JPanel[21];

    /**
     * These three fields hold the labels that are currently drawn bold white: the action, the
     * preset row and the speaker row. Each highlight first resets the old label to plain black and
     * then points the field at the clicked label, so the first reset needs these initial detached
     * labels to work on.
     */
    public static JLabel theAction = new JLabel();
    public static JLabel thePreset = new JLabel();
    public static JLabel theSpeaker = new JLabel();
    /**
     * Row index of the last clicked list label, set at the end of openNameDialog or by
     * loadPresetOrSpeakerExternal. SetSelector passes it to loadPresetOrSpeaker, so a row must be
     * selected before an action label is pressed.
     */
    public static int theNumber = 0;
    /**
     * Output index 0–3, set by the speaker action handlers just before they call SetSelector.
     * Speaker load and store use it as the output to read from or write to, and the prompts show
     * it as theOut + 1.
     */
    public int theOut = 0;
    private final int speakerPosCorrection = -30;
    /**
     * Offset used to turn a speaker row into the number sent to the device (row − 20 − 30 +
     * tmpSpkPosCor + 10). It is 30 normally and 30 − Ui.minus50 otherwise, so with minus50 = 106
     * it becomes −76. scanDirectoryForDeviceTypesAndLoadToPresetList sets it last.
     */
    int tmpSpkPosCor = 30;

    /**
     * Read flag handed to sendReadDataToC3 by the command panel; kept in step with the Read check
     * box.
     */
    public boolean read = false;
    /*
     * used preset list
     */

    public static String[] cath1List = new String[600];
    /**
     * cath1List (declared just above) holds the category directory names in sorted order without
     * gaps, and cath1Entr holds their count; updateCath1ListData rebuilds both.
     */
    public static int cath1Entr = 0;
    /**
     * Subcategory directory names of one category, rebuilt by loadLinusDataCathegorieTwo, which
     * also sets cath2Entr.
     */
    public static String[] cath2List = new String[600];
    public static int cath2Entr = 0;

    public static String[] presetNames = new String[600];
    public static int presetNamesEntr = 0;

    /**
     * These paths are copied from Ui when the class loads. The three non-final ones below are
     * reassigned when the device type selects a different directory set.
     */
    private static final String appPath = Ui.appPath;
    public static String datapath = Ui.dataPath;
    public static String presetspath = Ui.presetsPath;
    public static String speakerspath = Ui.speakersPath;
    public static String firspath = Ui.firPath;
    /**
     * False while the category lists are being rebuilt. The number-field handlers rebuild the
     * title from the labels only while it is true.
     */
    public static boolean combo1initiated = false;
    /**
     * Indexes into the presetl header. Entries 0–9 of each presetl array hold device and library
     * names, and preset names start at index 10 (file number + 9).
     */
    public static final int LIBRARYNAME = 9;
    public static final int USERNAME = 8;
    public static final int DEVICENAME = 7;
    public static final int SPEAKERLIBNAME = 6;
    public static final int FIRLIBNAME = 5;
    public static final int DFMNAME = 2;
    /**
     * Result of findPresetFileForSelectedPreset: whether the selected row has a preset file, and
     * that file's full path. The flush and store branches read them to decide what to load and
     * what to back up.
     */
    private static boolean presetIsLoadable = false;
    private String presetLoadable = "";
    /**
     * Result of findSpeakerFileForSelectedSpeaker, used in the same way by the speaker load and
     * store branches.
     */
    private static boolean speakerIsLoadable = false;
    private String speakerLoadable = "";
    /**
     * While this is true, loadPresetList rescans all directories even when the device is online.
     */
    public static boolean offlinePresetHandling = true;
    public ImageIcon big200grey = new ImageIcon(getClass().getResource("/Ccom/images/big200grey.png"));
    public ImageIcon big200blue = new ImageIcon(getClass().getResource("/Ccom/images/big200blue.png"));
    /**
     * Selects the branch of loadPresetOrSpeaker: "Load", "SaveAs", "LoadSpeaker" or
     * "StoreSpeaker". It is static, so an external call and the action labels share it.
     */
    public static String mode = "Load";
    public boolean storeNameOnly = false;
    /**
     * Storage targets for the store branches, mirrored by the Store to PC and Store to Device
     * check boxes. flushPresetOnly makes Load send the preset file instead of recalling the device
     * memory.
     */
    public boolean storePresetToPc = true;
    public boolean storePresetToController = true;
    public boolean flushPresetOnly = false;
    /**
     * While this sentinel text is unchanged, SetSelector ignores the preset Store and Load
     * actions; selecting a row replaces it with the row text.
     */
    private static String presetSelected = "No Preset Selected";
    /**
     * The 30-character info part of the selected preset's file name, in the layout that
     * makeThreeTuplesetc builds; it is shown in the title after the preset name.
     */
    private static String presetFile = "01.01.03 3030 LHLH AABB AAAA N";


    /**
     * View numbers for showPSC. viewSelected is static, so a new dialog reopens the last view.
     */
    static final int PRESETVIEW = 0;
    static final int SPEAKERVIEW1 = 1;
    static final int SPEAKERVIEW2 = 2;
    static final int COMMANDVIEW = 3;
    private static int viewSelected = 0;


    /*Dialog Options*/
    public boolean debug = false;
    /**
     * A return status code - returned if Cancel button has been pressed
     */
    public static final int RET_CANCEL = 0;
    /**
     * A return status code - returned if OK button has been pressed
     */
    public static final int RET_OK = 1;
    /**
     * Set when a library directory can't be listed or the speaker library name is blank;
     * initOnShow_ reports it and clears it.
     */
    private boolean initLibFirst = false;
    /**
     * Action label text saved by loadPresetOrSpeakerExternal. It is written back into theAction
     * after a SaveAs when Ui.usercode is above 4.
     */
    private String caOnlyOldPreset = "";
    /**
     * Counters for the FIR scan: start time, number of files read and total bytes.
     * scanDirectoryForFirsAndLoadToPresetList resets them and readBin adds to them.
     */
    static long st;
    static int firf;
    static long bytestotal;


    /**
     * Builds the components, then collects the holder labels into the static arrays, so one index
     * addresses a row across all four holders. Row k of panel i in holder h lands at presetList[k
     * + 150·h + 30·i]; for example holder 2, panel 3, row 4 gives 4 + 150 + 90 = 244.
     */
    public PresetLoadDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setResizable(false);
        initComponents();
        // Sets a fixed size that replaces the one pack() left at the end of initComponents.
        setSize(1200,655);
        selector[0] = jLabelSelectGray1;
        selectorShadow[0] = jButtonTextShadow1;
        selectorPanel[0] = jPanelSelect1;
        for (int i = 0; i < 5; i++) {
            selector[i + 1] = presetLoadDialogJPanelHolder1.presetLoadDialogJPanel[i].selector;
            selectorShadow[i + 1] = presetLoadDialogJPanelHolder1.presetLoadDialogJPanel[i].selectorShadow;
            selectorPanel[i + 1] = presetLoadDialogJPanelHolder1.presetLoadDialogJPanel[i].selectorPanel;
            // listNr gives each panel its position 0–19 across the four holders, in the same order
            // as the selector indexes minus one.
            presetLoadDialogJPanelHolder1.presetLoadDialogJPanel[i].listNr = i;
            selector[i + 6] = presetLoadDialogJPanelHolder2.presetLoadDialogJPanel[i].selector;
            selectorShadow[i + 6] = presetLoadDialogJPanelHolder2.presetLoadDialogJPanel[i].selectorShadow;
            selectorPanel[i + 6] = presetLoadDialogJPanelHolder2.presetLoadDialogJPanel[i].selectorPanel;
            presetLoadDialogJPanelHolder2.presetLoadDialogJPanel[i].listNr = i + 5;
            selector[i + 11] = presetLoadDialogJPanelHolder3.presetLoadDialogJPanel[i].selector;
            selectorShadow[i + 11] = presetLoadDialogJPanelHolder3.presetLoadDialogJPanel[i].selectorShadow;
            selectorPanel[i + 11] = presetLoadDialogJPanelHolder3.presetLoadDialogJPanel[i].selectorPanel;
            presetLoadDialogJPanelHolder3.presetLoadDialogJPanel[i].listNr = i + 10;
            selector[i + 16] = presetLoadDialogJPanelHolder4.presetLoadDialogJPanel[i].selector;
            selectorShadow[i + 16] = presetLoadDialogJPanelHolder4.presetLoadDialogJPanel[i].selectorShadow;
            selectorPanel[i + 16] = presetLoadDialogJPanelHolder4.presetLoadDialogJPanel[i].selectorPanel;
            presetLoadDialogJPanelHolder4.presetLoadDialogJPanel[i].listNr = i + 15;

            // Each panel holds 30 rows, so five panels fill the 150 rows of one holder.
            for (int k = 0; k < 30; k++) {
                presetList[k + (i * 30)] = presetLoadDialogJPanelHolder1.presetLoadDialogJPanel[i].presetList[k];
                presetNList[k + (i * 30)] = presetLoadDialogJPanelHolder1.presetLoadDialogJPanel[i].presetNList[k];
                presetList[k + 150 + (i * 30)] = presetLoadDialogJPanelHolder2.presetLoadDialogJPanel[i].presetList[k];
                presetNList[k + 150 + (i * 30)] = presetLoadDialogJPanelHolder2.presetLoadDialogJPanel[i].presetNList[k];
                presetList[k + 300 + (i * 30)] = presetLoadDialogJPanelHolder3.presetLoadDialogJPanel[i].presetList[k];
                presetNList[k + 300 + (i * 30)] = presetLoadDialogJPanelHolder3.presetLoadDialogJPanel[i].presetNList[k];
				presetList[k + 450 + (i * 30)] = presetLoadDialogJPanelHolder4.presetLoadDialogJPanel[i].presetList[k];
                presetNList[k + 450 + (i * 30)] = presetLoadDialogJPanelHolder4.presetLoadDialogJPanel[i].presetNList[k];
           }


        }
        // The scans run only after all 600 row labels are in place, because postionMemoryNumbers
        // and loadPresetList touch every entry.
        initOnShow_();


    }

    /**
     * Public entry for refreshing the dialog before it is shown again; it reruns the whole scan
     * sequence.
     */
    public void initOnShow() {
        initOnShow_();
    }

    /**
     * The order matters. Row captions and hidden selectors come first, then the device-type scan,
     * which sets the directory fields and the default library names that loadPresetList, the
     * category lists and the FIR scan then read. Finally the check boxes are synced from the
     * fields and the last view is restored.
     */
    private void initOnShow_() {

        postionMemoryNumbers();
        positionSelectorPreset();
        positionSelectorSpeaker();
        scanDirectoryForDeviceTypesAndLoadToPresetList();
        setDeviceNamesInLabels();
        loadPresetList();
        loadLinusDataCathegorieOne();
        scanDirectoryForFirsAndLoadToPresetList();
        // The fields may have changed since the boxes were built, so the boxes follow the fields
        // rather than the reverse.
        jCheckRead.setSelected(read);
        jCheckLoadFlushOnly.setSelected(flushPresetOnly);
        jCheckStoreToPcOnly.setSelected(storePresetToPc);
        jCheckStoreToController.setSelected(storePresetToController);
        if (initLibFirst) {
            System.out.println("PresetPanel 210 findSpeakerFileForSelectedSpeaker: no speaker lib selected controller empty load lib first");
            initLibFirst = false;
        }
        showPSC(viewSelected);
    }

    /**
     * Fills the category list and then the subcategory list. With Ui.usercode 4 or more it picks
     * the last of the first ten categories whose name contains "User" (default index 9), shows it
     * and lists its subcategories; a match only at index 7, for example, gives userNr 7. Otherwise
     * it lists the subcategories of the category already shown in the series label.
     */
    private void loadLinusDataCathegorieOne() {
        updateCath1ListData();
        if (Ui.usercode >= 4) {
            // select the last category containing "User"
            int userNr = 9;
            for (int i = 0; i < 10; i++) {
                System.out.println("PresetLoadDialog 230 cath1List: " + cath1List[i]);
                if (cath1List[i] != null && cath1List[i].contains("User")) {
                    userNr = i;
                }
            }
            jLabelSeriesList.setText(cath1List[userNr]);
            loadLinusDataCathegorieTwo(cath1List[userNr]);
        } else {
            loadLinusDataCathegorieTwo(jLabelSeriesList.getText().trim());
        }

    }

    /**
     * Returns true when the library name in presetl is blank or lacks the "PresetLib " prefix,
     * including its trailing space; callers then switch to Ui's default library path. A null entry
     * returns false. "PresetLib" alone, with no space, returns true.
     */
    private boolean checkForDefaultPath() {
        boolean userdefaultpath = false;
        if (C3UnitPanel.presetl[9] != null) {
            if (C3UnitPanel.presetl[9].trim().length() <= 0) {
                userdefaultpath = true;
            } else if (!C3UnitPanel.presetl[9].trim().startsWith("PresetLib ")) {
                userdefaultpath = true;
            }
        } else {
            userdefaultpath = false;
        }
        return userdefaultpath;
    }

    /**
     * Rebuilds cath1List from the category directories of the current library and device, or of
     * the default library when checkForDefaultPath is true. Dot-prefixed names are skipped and the
     * rest are stored in sorted order from index 0. A directory that can't be listed leaves the
     * list cleared.
     */
    private void updateCath1ListData() {
        combo1initiated = false;
        // Clearing first leaves null after the last entry. findPresetFileForSelectedPreset skips
        // null entries and stops at the first null beyond index 13.
        for (int x = 0; x < cath1List.length; x++) {
            cath1List[x] = null;
        }
        String path1 = presetspath + "/" + C3UnitPanel.presetl[LIBRARYNAME] + "/" + C3UnitPanel.presetl[DEVICENAME];
        if (checkForDefaultPath()) {
            path1 = presetspath + "/" + Ui.libraryPath;
        }

        // The trailing "/." lists the directory itself; listFiles returns null when the path is
        // not a readable directory.
        File[] files1 = new File(appPath + datapath + "/" + path1 + "/.").listFiles();
        if (files1 != null) {
            // File ordering compares path names lexicographically, so two-digit name prefixes come
            // out in numeric order.
            Arrays.sort(files1);
            String[] cath1Entries = new String[files1.length];
            int sE = 0;
            for (File file1 : files1) {
                String name = file1.getName();
                if (!name.startsWith(".")) {
                    cath1Entries[sE] = name;
                    sE++;
                }
            }
            int cE = 0;
            if (cath1Entries == null) {
                if (Ui.usercode < 4) {
                    UniversalOkCancelDialog di = new UniversalOkCancelDialog(null, true);
                    di.setLabelPromts(System.getProperty("java.class.path"), "" + appPath + datapath,
                            "/" + path1 + "/.", true, 3, "",
                            "");
                    di.setTitle("OS find lib err 343");
                    di.setModal(true);
                    di.setResizable(false);
                    di.setSize(800, 230); // update size before call
                    di.setVisible(true);
                    System.exit(0);
                }

                cath1Entr = 0;
            } else {
                // cath1Entr counts the non-dot names found, and cath1List receives the same names
                // packed from index 0.
                cath1Entr = sE;
                for (int i = 0; i < cath1Entries.length; i++) {

                    if (cath1Entries[i] != null && !cath1Entries[i].startsWith(".")) {
                        cath1List[cE] = cath1Entries[i];
                        cE++;
                    }
                }
            }
        }
        combo1initiated = true;
    }

    /**
     * Same listing for the subcategories below category cath1path. In the default-library case the
     * path goes to one of two fixed device subdirectories, chosen by Ui.usercode. The method is
     * synchronized on the dialog, like the other scans.
     */
    private synchronized void loadLinusDataCathegorieTwo(String cath1path) {
        for (int x = 0; x < cath2List.length; x++) {
            cath2List[x] = null;
        }
        String path1 = presetspath + "/" + C3UnitPanel.presetl[LIBRARYNAME] + "/" + C3UnitPanel.presetl[DEVICENAME];
        if (checkForDefaultPath()) {
            path1 = presetspath + "/PresetLib " + Ui.defaultLibVersion + "/LINUSCON";
            if (Ui.usercode >= 4) {
                path1 = presetspath + "/PresetLib " + Ui.defaultLibVersion + "/D3";
            }

        }
        String mypath = appPath + datapath + "/" + path1 + "/" + cath1path + "/.";
        File[] files = new File(mypath).listFiles();
        if (files != null) {
            Arrays.sort(files);
            String[] cath2Entries = new String[files.length];
            int sE = 0;
            for (File file : files) {
                String name = file.getName();
                if (!name.startsWith(".")) {
                    cath2Entries[sE] = name;
                    sE++;
                }

            }
            int cE = 0;

            if (cath2Entries != null) {
                // cath2Entr takes the length of the whole listing, including dot entries, while
                // only the first sE names are copied.
                cath2Entr = cath2Entries.length;
                for (int i = 0; i < sE; i++) {

                    if (!cath2Entries[i].startsWith(".")) {
                        cath2List[cE] = cath2Entries[i];
                        cE++;
                    }

                }
            }
        }
    }

    /**
     * Hides the five selector panels of the preset holder (indexes 1–5) before one of them is
     * moved to a new row.
     */
    private void positionSelectorPreset() {
        for (int n = 1; n < 6; n++) {
            selectorPanel[n].setVisible(false);
        }
    }

    /**
     * Hides the fifteen selector panels of the three speaker holders (indexes 6–20).
     */
    private void positionSelectorSpeaker() {
        for (int n = 6; n < 21; n++) {
            selectorPanel[n].setVisible(false);
        }
    }

    /**
     * Hides every shadow caption and resets the three highlighted labels to plain black. In
     * java.awt.Font, style 0 is plain and style 1 is bold.
     */
    private void setAllSelectorsGrey() {
        for (int n = 0; n < 21; n++) {
            selectorShadow[n].setVisible(false);
        }
        theAction.setFont(new java.awt.Font("Helvetica", 0, 13));
        theAction.setForeground(new java.awt.Color(0, 0, 0));
        thePreset.setFont(new java.awt.Font("Helvetica", 0, 13));
        thePreset.setForeground(new java.awt.Color(0, 0, 0));
        theSpeaker.setFont(new java.awt.Font("Helvetica", 0, 13));
        theSpeaker.setForeground(new java.awt.Color(0, 0, 0));
    }

    /**
     * The seven leading spaces match the indent of the side-panel labels; setDeviceNamesInUnit
     * trims them off again before using the text.
     */
    private void setDeviceNamesInLabels() {
        
        jLabelDFMName.setText("       " + C3UnitPanel.presetl[DFMNAME]);
        jLabelSpklibName.setText("       " + C3UnitPanel.presetl[SPEAKERLIBNAME]);
        jLabelOemDeviceName.setText("       " + C3UnitPanel.presetl[DEVICENAME]);
        jLabelUserName.setText("       " + C3UnitPanel.presetl[USERNAME]);
        jLabelLibraryName.setText("       " + C3UnitPanel.presetl[LIBRARYNAME]);
    }

    /**
     * Double-click editor for one header field. butNr selects the field: 1 DFM name, 2 device
     * name, 3 preset library, 4 speaker library, 5 user name, 67 the address label. The new text
     * goes into the label and into C3UnitPanel.presetl and the Ui per-device arrays. After OK it
     * is sent to the device with a field-specific index, and matching directories are created
     * below the data path.
     */
    public void setDeviceNamesInUnit(MouseEvent e, JLabel jLabel, int butNr) {
        // Base index; each field below adds its own offset to give the index passed to
        // sendPresetNameToC3.
        int SIDXTrans = -10;
        
        // Directory prefix for the new name. Fields without a directory clear it, so the mkdir
        // step further down is skipped for them.
        String mkdirStr = appPath + datapath + "/";


        // Only a double click edits; a single press leaves everything unchanged.
        if (e.getClickCount() == 2) {
            int ret_ok;
            String newPreset;

            // The editor exchanges values through static fields. Input text and mode are set
            // before the modal setVisible call, which blocks until the editor closes, and
            // return_Value and ret_ok are read afterwards.
            EditPresetNameJDialog dlgValue = new EditPresetNameJDialog(null, true);
            dlgValue.setLocation(jLabel.getLocationOnScreen().x + 20, jLabel.getLocationOnScreen().y);
            EditPresetNameJDialog.getin_Value = jLabel.getText().trim();
            EditPresetNameJDialog.textField.setText(jLabel.getText().trim());
            EditPresetNameJDialog.mode = "STR";
            dlgValue.setSize(160, 22);
            dlgValue.setVisible(true);
            newPreset = EditPresetNameJDialog.return_Value;
            ret_ok = EditPresetNameJDialog.ret_ok;

            // Names are capped at 16 characters because they are padded to exactly 16 before they
            // are sent.
            if (newPreset.length() > 16) {
                newPreset = newPreset.substring(0, 16);
            }

            // Codes 1003 and 1005 behave like 3 and 5 but set the label text without the indent.
            if (butNr == 1005 || butNr == 1003) {
                butNr -= 1000;
                jLabel.setText(newPreset);

            } else {
                jLabel.setText("       " + newPreset);
            }

            /**
             * check what label was pressed
             */
            if ((butNr == 1)) {
                SIDXTrans = SIDXTrans + 2;// 12
                // A header name is copied into all five per-device presetl arrays, so it stays the
                // same after the device type is switched.
                C3UnitPanel.presetl[DFMNAME] = newPreset.trim();
                Ui.presetlCON[DFMNAME] = newPreset.trim();
                Ui.presetl10[DFMNAME] = newPreset.trim();
                Ui.presetl14[DFMNAME] = newPreset.trim();
                Ui.presetl10c[DFMNAME] = newPreset.trim();
                Ui.presetl5c[DFMNAME] = newPreset.trim();
                mkdirStr = "";

            } else if ((butNr == 4)) {
                SIDXTrans = SIDXTrans + 6;// 16
                C3UnitPanel.presetl[SPEAKERLIBNAME] = newPreset.trim();
                Ui.presetlCON[SPEAKERLIBNAME] = newPreset.trim();
                Ui.presetl10[SPEAKERLIBNAME] = newPreset.trim();
                Ui.presetl14[SPEAKERLIBNAME] = newPreset.trim();
                Ui.presetl10c[SPEAKERLIBNAME] = newPreset.trim();
                Ui.presetl5c[SPEAKERLIBNAME] = newPreset.trim();
                mkdirStr = mkdirStr + speakerspath + "/";
                // Takes the label text from the first "Lib" onward. "SpeakerLib X", for example,
                // gives "Lib X", so the FIR library becomes "FirLib X". Without "Lib" the text is
                // empty, the warning is shown and FIRLIBNAME keeps its old value.
                String libstr = jLabel.getText().trim();
                libstr = libstr.indexOf("Lib") >= 0 ? libstr.substring(libstr.indexOf("Lib")) : "";

                if (libstr.length() > 1) {
                    makeDirectory(mkdirStr + firspath + "/Fir" + libstr);
                    C3UnitPanel.presetl[FIRLIBNAME] = "Fir" + libstr;
                    Ui.presetlCON[FIRLIBNAME] = "Fir" + libstr;
                    Ui.presetl14[FIRLIBNAME] = "Fir" + libstr;
                    Ui.presetl10[FIRLIBNAME] = "Fir" + libstr;
                    Ui.presetl10c[FIRLIBNAME] = "Fir" + libstr;
                    Ui.presetl5c[FIRLIBNAME] = "Fir" + libstr;
                } else {
                    warningNoLibName();
                }

            } else if ((butNr == 2)) {
                SIDXTrans = SIDXTrans + 7;// 17
                // The device name goes only into the per-device array whose type name equals the
                // new name; any other name changes only C3UnitPanel.presetl.
                C3UnitPanel.presetl[DEVICENAME] = newPreset.trim();
                if (C3UnitPanel.presetl[DEVICENAME].equals("LINUSCON")) {
                    Ui.presetlCON[DEVICENAME] = newPreset.trim();
                }
                if (C3UnitPanel.presetl[DEVICENAME].equals("LINUS14")) {
                    Ui.presetl14[DEVICENAME] = newPreset.trim();
                }
                if (C3UnitPanel.presetl[DEVICENAME].equals("LINUS10")) {
                    Ui.presetl10[DEVICENAME] = newPreset.trim();
                }
                if (C3UnitPanel.presetl[DEVICENAME].equals("LINUS10C")) {
                    Ui.presetl10c[DEVICENAME] = newPreset.trim();
                }
                if (C3UnitPanel.presetl[DEVICENAME].equals("LINUS5C")) {
                    Ui.presetl5c[DEVICENAME] = newPreset.trim();
                }
                System.out.println("PrestLoadDialog 408 set DEVICENAME" + newPreset.trim());
                // A new device directory is created inside the current preset library.
                mkdirStr = mkdirStr + presetspath + "/" + C3UnitPanel.presetl[LIBRARYNAME] + "/";

            } else if ((butNr == 5)) {
                SIDXTrans = SIDXTrans + 8;// 18
                C3UnitPanel.presetl[USERNAME] = newPreset.trim();
                Ui.presetlCON[USERNAME] = newPreset.trim();
                Ui.presetl14[USERNAME] = newPreset.trim();
                Ui.presetl10[USERNAME] = newPreset.trim();
                Ui.presetl10c[USERNAME] = newPreset.trim();
                Ui.presetl5c[USERNAME] = newPreset.trim();
                mkdirStr = "";

            } else if ((butNr == 3)) {
                SIDXTrans = SIDXTrans + 9;// 19
                C3UnitPanel.presetl[LIBRARYNAME] = newPreset.trim();
                Ui.presetlCON[LIBRARYNAME] = newPreset.trim();
                Ui.presetl14[LIBRARYNAME] = newPreset.trim();
                Ui.presetl10[LIBRARYNAME] = newPreset.trim();
                Ui.presetl10c[LIBRARYNAME] = newPreset.trim();
                Ui.presetl5c[LIBRARYNAME] = newPreset.trim();
                // A new library directory is created under the presets path; after OK its device
                // subdirectories follow.
                mkdirStr = mkdirStr + presetspath + "/";
            }

            // The name is padded to 16 characters: a 4-character name "Main" gains 12 spaces.
            String toStore = jLabel.getText().trim();

            if (toStore.length() < 16) {
                for (int j = toStore.length(); j < 16; j++) {
                    toStore = toStore + " ";
                }
            }

            // Only the device message and the directory creation depend on OK. The label and the
            // arrays above already hold return_Value either way.
            if (ret_ok == 1) {
                /**
                 * write name to device and create the matching directories
                 */
                if (butNr != 67) {
                    C3UnitPanel.connection.sendPresetNameToC3(toStore, SIDXTrans);

                    if (mkdirStr.length() > 0) {
                        makeDirectory(mkdirStr + jLabel.getText().trim());
                        // File.mkdir creates one level only, so the library directory comes first.
                        // It then gets either one device subdirectory or five, depending on
                        // Ui.usercode, matching the paths the scans read.
                        if (butNr == 3) {
                            if (Ui.usercode >= 4) {
                                makeDirectory(mkdirStr + jLabel.getText().trim() + "/D3");
                            } else {
                                makeDirectory(mkdirStr + jLabel.getText().trim() + "/LINUSCON");
                                makeDirectory(mkdirStr + jLabel.getText().trim() + "/LINUS10");
                                makeDirectory(mkdirStr + jLabel.getText().trim() + "/LINUS14");
                                makeDirectory(mkdirStr + jLabel.getText().trim() + "/LINUS10C");
                                makeDirectory(mkdirStr + jLabel.getText().trim() + "/LINUS5C");
                            }
                        }
                    }
                } else {//send new ip and update c3unit data
                    // Address branch: the number after the last dot of the label text becomes the
                    // last byte, so text ending ".23" gives 23. A non-numeric tail throws
                    // NumberFormatException. The first two bytes come from the preselected range
                    // in SetupPanel, and the third is fixed at 1.
                    int tr4 = Integer.parseInt(toStore.substring(toStore.lastIndexOf(".") + 1).trim());
                    String[] range = Ccom.SetupPanel.preslectedIPRange.split("\\."); // the modules' address range
                    // Each (byte) cast keeps only the low eight bits, so 200 becomes −56 as a
                    // signed byte before getU32 packs the four bytes into one int.
                    int ipToSet = NBytesToInt.getU32((byte) Integer.parseInt(range[0]), (byte) Integer.parseInt(range[1]), (byte) 1, (byte) tr4);
                    // The packed value is sent to the device and mirrored in the unit panel data
                    // under the same key, and then two further fixed commands follow.
                    C3UnitPanel.connection.sendDataToC3(6, 7, ipToSet);
                    Ui.c3UnitPanel.setData("6.7", ipToSet);
                    C3UnitPanel.connection.sendDataToC3(5, 12, 0);
                    C3UnitPanel.connection.sendDataToC3(6, 3, 1234);
                }
            }
        }

    }

    /**
     * File.mkdir creates only the last path element and returns false if it already exists or
     * can't be made; the result is passed to report for the console.
     */
    private void makeDirectory(String newdir) {
        boolean status = new File(newdir).mkdir();
        report(status, newdir);
    }

    private void report(boolean b, String newdir) {
        System.out.println(b ? "success created " + newdir : "failure, directory " + newdir
                + " exists allready!");
    }

    /**
     * Highlights the pressed action label and dispatches on its trimmed text, so the seven-space
     * indent doesn't matter. Preset Store and Load act only after a row has been selected. Speaker
     * Store and Load act in any case, using the row in theNumber and the output the caller put in
     * theOut.
     */
    private void SetSelector(JLabel jButton, int outNr) {

        setAllSelectorsGrey();
        // The old action label is reset before the field moves to the new one; otherwise it would
        // stay bold.
        theAction.setFont(new java.awt.Font("Helvetica", 0, 13));
        theAction.setForeground(new java.awt.Color(0, 0, 0));
        theAction = jButton;
        theAction.setFont(new java.awt.Font("Helvetica", 1, 13));
        theAction.setForeground(new java.awt.Color(255, 255, 255));
        repaint();
        System.out.println("PresetLoadDialog 178 setSelector " + theAction.getText().trim() + " - " + theNumber + " " + mode + " presetSelected: " + presetSelected);

        if (!presetSelected.equals("No Preset Selected")) {
            if (theAction.getText().trim().equals("Store Preset")) {
                mode = "SaveAs";
                loadPresetOrSpeaker(theNumber);
            }


            if (theAction.getText().trim().equals("Load Preset")) {
                mode = "Load";
                loadPresetOrSpeaker(theNumber);
            }
        }

        if (theAction.getText().trim().startsWith("Store Out")) {
            mode = "StoreSpeaker";
            loadPresetOrSpeaker(theNumber);
        }
        if (theAction.getText().trim().startsWith("Load Speaker")) {
            mode = "LoadSpeaker";
            loadPresetOrSpeaker(theNumber);
        }
    }

    /**
     * Gives all 600 rows plain fonts and their number captions. Rows below 150 get "P" plus i + 1
     * and rows from 150 get "S" plus i − 149. The "00" format pads to two digits but keeps longer
     * numbers, so row 0 is P01, row 149 P150, row 150 S01 and row 599 S450. The row index is
     * stored as the label name for openNameDialog to parse.
     */
    private void postionMemoryNumbers() {
        java.text.DecimalFormat df = new java.text.DecimalFormat("00");

        for (int i = 0; i < 600; i++) {

            presetList[i].setFont(new java.awt.Font("Helvetica", 0, 13));
            presetList[i].setForeground(new java.awt.Color(0, 0, 0));
            presetNList[i].setFont(new java.awt.Font("Helvetica", 0, 13));
            presetNList[i].setForeground(new java.awt.Color(102, 102, 102));

            if (i < 150) {
                presetList[i].setToolTipText("Preset Nr.: " + df.format(i + 1));
                presetList[i].setName("" + i);
                presetNList[i].setToolTipText("Preset Nr.: " + df.format(i + 1));
                presetNList[i].setText("P" + df.format(i + 1));
            }
            if (i >= 150) {
                presetList[i].setToolTipText("Speaker Nr.: " + df.format((i + 1) - 150));
                presetList[i].setName("" + i);
                presetNList[i].setToolTipText("Speaker Nr.: " + df.format((i + 1) - 150));
                 presetNList[i].setText("S" + df.format((i + 1) - 150));
            }

        }
    }

    /**
     * Reads the preset tree (category, subcategory, file) of the current library in three passes:
     * one for three device types together, then one each for the two other types. Each pass stores
     * the file path per discovery slot, the preset name at presetl index file number + 9, and 1000
     * data and index values per file read through ReadSpeakersFromFiles. The last two passes then
     * pack their name lists, and the method ends by starting Ui.positiveList's own scan.
     */
    public void scanDirectoryForPresetsAndLoadToPresetList() {
        // Resets the row captions before the names are refreshed.
        postionMemoryNumbers();
        int pos = 0;
        String path1 = presetspath + "/" + C3UnitPanel.presetl[LIBRARYNAME] + "/LINUSCON";
        String path10 = presetspath + "/" + C3UnitPanel.presetl[LIBRARYNAME] + "/LINUS10";
        String path14 = presetspath + "/" + C3UnitPanel.presetl[LIBRARYNAME] + "/LINUS14";
        String path10c = presetspath + "/" + C3UnitPanel.presetl[LIBRARYNAME] + "/LINUS10C";
        String path5c = presetspath + "/" + C3UnitPanel.presetl[LIBRARYNAME] + "/LINUS5C";
        // With Ui.usercode 4 or more, the first path points to one fixed subdirectory. Further
        // down, path10 and path14 are set equal to it, so all three arrays of the first pass come
        // from the same files.
        if (Ui.usercode >= 4) {
            path1 = presetspath + "/" + C3UnitPanel.presetl[LIBRARYNAME] + "/D3";
        }
        // With an invalid library name, every path switches to the default library paths held in
        // Ui.
        if (checkForDefaultPath()) {
            path1 = presetspath + "/" + Ui.libraryPath;
            path10 = presetspath + "/" + Ui.libraryPath10;
            path14 = presetspath + "/" + Ui.libraryPath14;
            path10c = presetspath + "/" + Ui.libraryPath10c;
            path5c = presetspath + "/" + Ui.libraryPath5c;


        }
        // Slots 3 and 4 of each path array are seeded from the preferences; a pass that finds four
        // or five files overwrites them.
        Ui.presetLibCON[3] = Ui.uiPreferences.lastUserLibCopy;
        Ui.presetLib14[3] = Ui.uiPreferences.lastUserLibCopy;
        Ui.presetLib10[3] = Ui.uiPreferences.lastUserLibCopy;
        Ui.presetLib10c[3] = Ui.uiPreferences.lastUserLibCopy;
        Ui.presetLib5c[3] = Ui.uiPreferences.lastUserLibCopy;
        Ui.presetLibCON[4] = Ui.uiPreferences.lastBetaLUpdate;
        Ui.presetLib14[4] = Ui.uiPreferences.lastBetaLUpdate;
        Ui.presetLib10[4] = Ui.uiPreferences.lastBetaLUpdate;
        Ui.presetLib10c[4] = Ui.uiPreferences.lastBetaLUpdate;
        Ui.presetLib5c[4] = Ui.uiPreferences.lastBetaLUpdate;
        if (Ui.usercode >= 4) {
            path10 = path1;
            path14 = path1;
        }

        // Three nested listings follow: category, subcategory, preset file. Each level is sorted
        // and dot-prefixed names are skipped, and a level that can't be listed is skipped without
        // error.
        File[] cath1Entries = new File(appPath + datapath + "/" + path1 + "/.").listFiles();
        if (cath1Entries != null) {
            Arrays.sort(cath1Entries);
            for (File cath1Entrie_ : cath1Entries) {
                String cath1Entrie = cath1Entrie_.getName();
                if (!cath1Entrie.startsWith(".")) {
                    File[] cath2Entries = new File(appPath + datapath + "/" + path1 + "/" + cath1Entrie + "/.").listFiles();
                    if (cath2Entries != null) {
                        Arrays.sort(cath2Entries);

                        for (File cath2Entrie_ : cath2Entries) {
                            String cath2Entrie = cath2Entrie_.getName();
                            if (!cath2Entrie.startsWith(".") && !cath2Entrie.endsWith(".")) {

                                File[] presetEntries = new File(appPath + datapath + "/" + path1 + "/" + cath1Entrie + "/" + cath2Entrie + "/.").listFiles();
                                if (presetEntries != null) {
                                    Arrays.sort(presetEntries);
                                    for (File presetEntrie_ : presetEntries) {
                                        String presetEntrie = presetEntrie_.getName();
                                        // Hidden files and files starting with
                                        // "DefaultSpeakerInfo." are not treated as presets.
                                        if (!presetEntrie.startsWith(".") && !presetEntrie.startsWith("DefaultSpeakerInfo.")) {

                                            // pos counts files in discovery order across all
                                            // categories, so path slots follow scan order while
                                            // names are placed by file number. If "005 …" is the
                                            // third file found, its path goes to slot 2 and its
                                            // name to presetl[14].
                                            Ui.presetLibCON[pos] = appPath + datapath + "/" + path1 + "/" + cath1Entrie + "/" + cath2Entrie + "/" + presetEntrie.trim();
                                            Ui.presetLib10[pos] = appPath + datapath + "/" + path10 + "/" + cath1Entrie + "/" + cath2Entrie + "/" + presetEntrie.trim();
                                            Ui.presetLib14[pos] = appPath + datapath + "/" + path14 + "/" + cath1Entrie + "/" + cath2Entrie + "/" + presetEntrie.trim();

                                            pos++;

                                            // File names start with a three-digit number. A name
                                            // whose first three characters aren't digits throws
                                            // NumberFormatException and ends the whole scan.
                                            int pNumComp = Integer.parseInt(presetEntrie.substring(0, 3));

                                            // The name part begins at index 35, after the number,
                                            // a space, the 30-character info block and another
                                            // space, and the last four characters (the extension)
                                            // are dropped. "012 " + a 30-character info block + "
                                            // Main.c3d" yields "Main".
                                            C3UnitPanel.presetl[pNumComp + 9] = presetEntrie.substring(35, presetEntrie.length() - 4);
                                            Ui.presetlCON[pNumComp + 9] = presetEntrie.substring(35, presetEntrie.length() - 4);
                                            Ui.presetl10[pNumComp + 9] = presetEntrie.substring(35, presetEntrie.length() - 4);
                                            Ui.presetl14[pNumComp + 9] = presetEntrie.substring(35, presetEntrie.length() - 4);
                                            // Fresh 1000-entry arrays are allocated for each slot.
                                            // The copies below take exactly 1000 entries, so each
                                            // reader must return at least that many or arraycopy
                                            // throws.
                                            Ui.presetLibDataCON[pos - 1] = new int[1000];
                                            Ui.presetLibIDXCON[pos - 1] = new String[1000];
                                            Ui.presetLibData10[pos - 1] = new int[1000];
                                            Ui.presetLibIDX10[pos - 1] = new String[1000];
                                            Ui.presetLibData14[pos - 1] = new int[1000];
                                            Ui.presetLibIDX14[pos - 1] = new String[1000];

                                            ReadSpeakersFromFiles rsff = new ReadSpeakersFromFiles();
                                            // The second argument is a per-device-type code: 1, 2,
                                            // 3, 9 and 8, and every scan here uses the same code
                                            // for the same type.
                                            rsff.readDataFromFileForUpload(Ui.presetLibCON[pos - 1], 1);
                                            int[] scrdata = rsff.dataValues();
                                            String[] scridx = rsff.idxList();
                                            System.arraycopy(scrdata, 0, Ui.presetLibDataCON[pos - 1], 0, 1000);
                                            System.arraycopy(scridx, 0, Ui.presetLibIDXCON[pos - 1], 0, 1000);

                                            ReadSpeakersFromFiles rsff10 = new ReadSpeakersFromFiles();
                                            rsff10.readDataFromFileForUpload(Ui.presetLib10[pos - 1], 2);
                                            int[] scrdata10 = rsff10.dataValues();
                                            String[] scridx10 = rsff10.idxList();
                                            // The second and third device types keep zero-filled
                                            // arrays unless the Ui flag checked here is set; their
                                            // files are read either way.
                                            if (Ui.useLINUS10Files) {
                                                System.arraycopy(scrdata10, 0, Ui.presetLibData10[pos - 1], 0, 1000);
                                            }
                                            if (Ui.useLINUS10Files) {
                                                System.arraycopy(scridx10, 0, Ui.presetLibIDX10[pos - 1], 0, 1000);
                                            }
                                            ReadSpeakersFromFiles rsff14 = new ReadSpeakersFromFiles();
                                            rsff14.readDataFromFileForUpload(Ui.presetLib14[pos - 1], 3);
                                            int[] scrdata14 = rsff14.dataValues();
                                            String[] scridx14 = rsff14.idxList();
                                            if (Ui.useLINUS10Files) {
                                                System.arraycopy(scrdata14, 0, Ui.presetLibData14[pos - 1], 0, 1000);
                                            }
                                            if (Ui.useLINUS10Files) {
                                                System.arraycopy(scridx14, 0, Ui.presetLibIDX14[pos - 1], 0, 1000);
                                            }

                                        }
                                    }

                                }

                            }
                        }
                    }
                }
            }
            //compare /reorder array lists
            ReadSpeakersFromFiles rsf = new ReadSpeakersFromFiles();
            rsf.compareFilesWithArrayData(Ui.presetLibCON, Ui.presetLibDataCON, Ui.presetLibIDXCON, "/PresetLib");
            ReadSpeakersFromFiles rsf10 = new ReadSpeakersFromFiles();
            rsf10.compareFilesWithArrayData(Ui.presetLib10, Ui.presetLibData10, Ui.presetLibIDX10, "/PresetLib");
            ReadSpeakersFromFiles rsf14 = new ReadSpeakersFromFiles();
            rsf14.compareFilesWithArrayData(Ui.presetLib14, Ui.presetLibData14, Ui.presetLibIDX14, "/PresetLib");
        }
        /*
         * directory scan for 10c files
         */
    int cu = 0;
        // Second pass, for the fourth device type, with its own discovery counter.
        pos = 0;
        cath1Entries = new File(appPath + datapath + "/" + path10c + "/.").listFiles();
        // The four cross maps are cleared before this pass, even if its directory turns out to be
        // missing.
        for (int z = 0; z < Ui.presetl5cToCON.length; z++) {
            Ui.presetl5cToCON[z] = null;
            Ui.presetl10cToCON[z] = null;
            Ui.presetlCONTo10c[z] = null;
            Ui.presetlCONTo5c[z] = null;
        }
        if (cath1Entries != null) {
            Arrays.sort(cath1Entries);
            for (File cath1Entrie_ : cath1Entries) {
                String cath1Entrie = cath1Entrie_.getName();
                if (!cath1Entrie.startsWith(".")) {
                    File[] cath2Entries = new File(appPath + datapath + "/" + path10c + "/" + cath1Entrie + "/.").listFiles();
                    if (cath2Entries != null) {
                        Arrays.sort(cath2Entries);
                        for (File cath2Entrie_ : cath2Entries) {
                            String cath2Entrie = cath2Entrie_.getName();
                            if (!cath2Entrie.startsWith(".") && !cath2Entrie.endsWith(".")) {

                                File[] presetEntries = new File(appPath + datapath + "/" + path10c + "/" + cath1Entrie + "/" + cath2Entrie + "/.").listFiles();
                                if (presetEntries != null) {
                                    Arrays.sort(presetEntries);
                                    for (File presetEntrie_ : presetEntries) {
                                        String presetEntrie = presetEntrie_.getName();
                                        if (!presetEntrie.startsWith(".") && !presetEntrie.startsWith("DefaultSpeakerInfo.")) {
                                            Ui.presetLib10c[pos] = appPath + datapath + "/" + path10c + "/" + cath1Entrie + "/" + cath2Entrie + "/" + presetEntrie.trim();
                                            pos++;
                                            int pNumComp = Integer.parseInt(presetEntrie.substring(0, 3));
                                            Ui.presetl10c[pNumComp + 9] = presetEntrie.substring(35, presetEntrie.length() - 4);

                                            Ui.presetLibData10c[pos - 1] = new int[1000];
                                            Ui.presetLibIDX10c[pos - 1] = new String[1000];

                                            ReadSpeakersFromFiles rsff = new ReadSpeakersFromFiles();
                                            rsff.readDataFromFileForUpload(Ui.presetLib10c[pos - 1], 9);
                                            int[] scrdata = rsff.dataValues();
                                            String[] scridx = rsff.idxList();
                                            System.arraycopy(scrdata, 0, Ui.presetLibData10c[pos - 1], 0, 1000);
                                            System.arraycopy(scridx, 0, Ui.presetLibIDX10c[pos - 1], 0, 1000);

                                        }
                                    }

                                }

                            }
                        }
                    }
                }
            }
            // Packs the names from index 10 up, removing blank slots, and records where each
            // number moved: presetl10cToCON[old] = new and presetlCONTo10c[new] = old, both as
            // text counted from 1. For example, names in slots 10 and 14 (numbers 1 and 5) end in
            // slots 10 and 11, giving 10cToCON[1]="1" and [5]="2", and CONTo10c[1]="1" and
            // [2]="5".
            String[] tempArr = new String[Ui.presetl10c.length];
            // build a compacted name list without gaps
            System.arraycopy(Ui.presetl10c, 0, tempArr, 0, Ui.presetl10c.length);
            int p = 0;
            int userArea = 0;
            for (int i = 10; i < Ui.presetl10c.length; i++) {
                // Because the loop reads from the copy in tempArr, it can blank each slot to 16
                // spaces and refill lower slots of the same array in a single sweep.
                Ui.presetl10c[i] = "                ";

                if (tempArr[i] != null && tempArr[i].trim().length() > 0) {
                    Ui.presetl10c[p + 10 + userArea] =
                            tempArr[i];
                    Ui.presetl10cToCON[i - 9] = "" + (p + 1 + userArea);
                    Ui.presetlCONTo10c[p + 1 + userArea] = "" + (i - 9);
                    p++;
                }
            }
            //compare /reorder array lists
            ReadSpeakersFromFiles rsf = new ReadSpeakersFromFiles();
            rsf.compareFilesWithArrayData(Ui.presetLib10c, Ui.presetLibData10c, Ui.presetLibIDX10c, "/PresetLib");
        }


        /*
         * directory scan for 5c files
         */
        cu = 0;
        // Third pass, for the fifth device type, with the same layout as the previous one.
        pos = 0;
        cath1Entries = new File(appPath + datapath + "/" + path5c + "/.").listFiles();
         if (cath1Entries != null) {
        Arrays.sort(cath1Entries);
            for (File cath1Entrie_ : cath1Entries) {
                String cath1Entrie = cath1Entrie_.getName();
                if (!cath1Entrie.startsWith(".")) {
                    File[] cath2Entries = new File(appPath + datapath + "/" + path5c + "/" + cath1Entrie + "/.").listFiles();
                    if (cath2Entries != null) {
                        Arrays.sort(cath2Entries);
                        for (File cath2Entrie_ : cath2Entries) {
                            String cath2Entrie = cath2Entrie_.getName();
                            if (!cath2Entrie.startsWith(".") && !cath2Entrie.endsWith(".")) {

                                File[] presetEntries = new File(appPath + datapath + "/" + path5c + "/" + cath1Entrie + "/" + cath2Entrie + "/.").listFiles();
                                if (presetEntries != null) {
                                    Arrays.sort(presetEntries);
                                    for (File presetEntrie_ : presetEntries) {
                                        String presetEntrie = presetEntrie_.getName();
                                        if (!presetEntrie.startsWith(".") && !presetEntrie.startsWith("DefaultSpeakerInfo.")) {
                                            Ui.presetLib5c[pos] = appPath + datapath + "/" + path5c + "/" + cath1Entrie + "/" + cath2Entrie + "/" + presetEntrie.trim();
                                            pos++;
                                            int pNumComp = Integer.parseInt(presetEntrie.substring(0, 3));
                                            // Records the file number for each discovery slot
                                            // (slot + 10). The packing loop below writes the same
                                            // map indexed by number and can overwrite these
                                            // entries.
                                            Ui.presetl5cToCON[pos - 1 + 10] = "" + pNumComp;
                                            Ui.presetl5c[pNumComp + 9] = presetEntrie.substring(35, presetEntrie.length() - 4);
                                            Ui.presetLibData5c[pos - 1] = new int[1000];
                                            Ui.presetLibIDX5c[pos - 1] = new String[1000];

                                            ReadSpeakersFromFiles rsff = new ReadSpeakersFromFiles();
                                            rsff.readDataFromFileForUpload(Ui.presetLib5c[pos - 1], 8);
                                            int[] scrdata = rsff.dataValues();
                                            String[] scridx = rsff.idxList();
                                            System.arraycopy(scrdata, 0, Ui.presetLibData5c[pos - 1], 0, 1000);
                                            System.arraycopy(scridx, 0, Ui.presetLibIDX5c[pos - 1], 0, 1000);

                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
            String[] tempArr = new String[Ui.presetl5c.length];
            // build a compacted name list without gaps
            System.arraycopy(Ui.presetl5c, 0, tempArr, 0, Ui.presetl5c.length);
            int p = 0;
            int userArea = 0;
            for (int i = 10; i < Ui.presetl5c.length; i++) {
                Ui.presetl5c[i] = "                ";

                if (tempArr[i] != null && tempArr[i].trim().length() > 0) {
                    Ui.presetl5c[p + 10 + userArea] =
                            tempArr[i];
                    Ui.presetl5cToCON[i - 9] = "" + (p + 1 + userArea);
                    Ui.presetlCONTo5c[p + 1 + userArea] = "" + (i - 9);
                    p++;
                }
            }
            //compare /reorder array lists
            ReadSpeakersFromFiles rsf = new ReadSpeakersFromFiles();
            rsf.compareFilesWithArrayData(Ui.presetLib5c, Ui.presetLibData5c, Ui.presetLibIDX5c, "/PresetLib");
        }

        // The positive list's own scan runs last, after all five name lists are updated.
        Ui.positiveList.scanDirectoryForPresetsAndLoadToPresetList();

    }


    /**
     * Reads a whole FIR file into a byte array sized from File.length; a missing file gives length
     * 0 and so an empty array. Type 1 returns at most 2048 bytes: when the canonical path lacks
     * "LO3", every other 4-byte coefficient is kept, and otherwise a longer file is cut to 2048
     * bytes. firf and bytestotal grow with each call.
     */
    private synchronized static byte[] readBin(String inFileString, int readCtype) {
        DataInputStream in = null;
        File inFile = new File("" + inFileString);

        int filesize = (int) inFile.length();
        byte[] data = new byte[filesize];
        try {
            in = new DataInputStream(new FileInputStream(inFile));
        } catch (FileNotFoundException ex) {
            Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE,
                    null, ex);
        }
        try {
            if (in != null) {
                in.readFully(data);
                in.close();

            }
            firf++;
            bytestotal += filesize;
        } catch (IOException ex) {
            Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE,
                    null, ex);
        }
        if (readCtype == 1) {
            boolean downsample48k = false;
            try {
                if (!(inFile.getCanonicalPath().contains("LO3"))) {
                    downsample48k = true;
                }
            } catch (IOException ex) {
                Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE,
                        null, ex);
            }
            // Decimation: each loop pass copies four bytes and then advances i by 8, so bytes 0–3,
            // 8–11, 16–19 and so on are kept, and a 4096-byte file yields 2048 bytes. The input
            // length must be a multiple of 8 and at most 4096, or an index runs past an array end.
            if (downsample48k) {
                // keep every second 4 byte coefficient
                byte[] tmpdata = data;
                data = new byte[2048];
                int k = 0;
                int step = 0;
                int intf = 0;
                int i = 0;
                for (i = 0; i < tmpdata.length; i = i + step) {
                    data[k] = tmpdata[i];
                    data[k + 1] = tmpdata[i + 1];
                    data[k + 2] = tmpdata[i + 2];
                    data[k + 3] = tmpdata[i + 3];
                    intf = NBytesToInt.getU32(data[k], data[k + 1], data[k + 2], data[k + 3]);

                    k++;
                    k++;
                    k++;
                    k++;
                    i++;
                    i++;
                    i++;
                    i++;
                    i++;
                    i++;
                    i++;
                    i++;
                }
            } else {
                // Without decimation only the first 2048 bytes are kept; a longer file is logged
                // when Ui.usercode is below 4.
                if (data.length > 2048) {
                    if (Ui.usercode < 4) {
                        System.out.println("PresetLoadDialog 839 read file more than 2048 4 byte coef for LinusC " + data.length + " error ################################ " + inFileString);
                    }
                    byte[] tmpdata = data;
                    data = new byte[2048];
                    System.arraycopy(tmpdata, 0, data, 0, 2048);
                }
            }


        }
        return data;
    }


    /**
     * Reads the FIR library directory named by FIRLIBNAME. Files are sorted, so two files with the
     * same leading number are adjacent: the first becomes the main filter of that number and the
     * next one its multi filter. Each file is read twice through readBin, as a plain copy into a
     * 4096-byte buffer and as a type-1 copy into a 2048-byte buffer. A missing directory leaves
     * everything unchanged.
     */
    public synchronized void scanDirectoryForFirsAndLoadToPresetList() {

        st = System.currentTimeMillis();
        firf = 0;
        bytestotal = 0;
        // 1000 lies outside the three-digit range, so the first file always takes the main-filter
        // branch.
        int pNumLast = 1000;
        final int LINUSNtype = 0;
        final int LINUSCtype = 1;


        File[] files = new File(appPath + datapath + "/" + firspath + "/"
                + C3UnitPanel.presetl[FIRLIBNAME] + "/.").listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        String[] presetEntries = new String[files.length];
        int sE = 0;
        for (File file : files) {
            String name = file.getName();
            if (name != null && !name.startsWith(".")) {
                presetEntries[sE] = name;
                sE++;
            }
        }
        if (presetEntries != null) {
            for (int j = 0; j < presetEntries.length; j++) {
                if (presetEntries[j] != null && !presetEntries[j].startsWith(".")) {

                    // The leading three characters are the filter number, and characters from
                    // index 4 up to the four-character extension are the display name; "007 Name"
                    // plus an extension gives number 7 and name "Name".
                    int pNumComp = Integer.parseInt(presetEntries[j].substring(0, 3).trim());
                    if (pNumLast == pNumComp) {
                        // second file with the same number is the multi fir
                        C3UnitPanel.firlMulti[pNumComp] = presetEntries[j].substring(4, presetEntries[j].length() - 4);
                        Ui.firLibMulti[pNumComp] = appPath + datapath + "/" +
                                firspath + "/" + C3UnitPanel.presetl[FIRLIBNAME] + "/" + presetEntries[j];
                        Ui.firLibMultic[pNumComp] = appPath + datapath + "/" +
                                firspath + "/" + C3UnitPanel.presetl[FIRLIBNAME] + "/" + presetEntries[j];
                        /* byte array for upload */
                        Ui.firLibMultiData[pNumComp] = new byte[4096];
                        byte[] src = readBin(Ui.firLibMulti[pNumComp], LINUSNtype);
                        // The copy uses the source length. A file longer than 4096 bytes makes
                        // arraycopy throw, and a shorter file leaves zero padding.
                        System.arraycopy(src, 0, Ui.firLibMultiData[pNumComp], 0, src.length);
                        Ui.firLibMultiDatac[pNumComp] = new byte[2048];
                        byte[] srcc = readBin(Ui.firLibMultic[pNumComp], LINUSCtype);
                        System.arraycopy(srcc, 0, Ui.firLibMultiDatac[pNumComp], 0, srcc.length);

                    } else {
                        C3UnitPanel.firl[pNumComp] = presetEntries[j].substring(4, presetEntries[j].length() - 4);
                        Ui.firLib[pNumComp] = appPath + datapath + "/" +
                                firspath + "/" + C3UnitPanel.presetl[FIRLIBNAME] + "/" + presetEntries[j];
                        Ui.firLibc[pNumComp] = appPath + datapath + "/" +
                                firspath + "/" + C3UnitPanel.presetl[FIRLIBNAME] + "/" + presetEntries[j];
                        // A main filter resets the multi entries of its number to "0" and to empty
                        // buffers, so a multi filter from an earlier scan doesn't survive.
                        Ui.firLibMulti[pNumComp] = "0";
                        Ui.firLibMultic[pNumComp] = "0";
                        Ui.firLibMultiData[pNumComp] = new byte[4096];
                        Ui.firLibMultiDatac[pNumComp] = new byte[2048];
                        Ui.firLibData[pNumComp] = new byte[4096];
                        byte[] src = readBin(Ui.firLib[pNumComp], LINUSNtype);
                        System.arraycopy(src, 0, Ui.firLibData[pNumComp], 0, src.length);
                        C3UnitPanel.firlMulti[pNumComp] = "0";
                        Ui.firLibDatac[pNumComp] = new byte[2048];
                        byte[] srcc = readBin(Ui.firLibc[pNumComp], LINUSCtype);
                        System.arraycopy(srcc, 0, Ui.firLibDatac[pNumComp], 0, srcc.length);

                    }
                    pNumLast = pNumComp;
                }
            }

        }


    }


    /**
     * Reads the speaker library into the path, name and 82-value data arrays of all five device
     * types. Speaker file number n goes to slot n + 49, so file 101 lands at slot 150, the first
     * speaker row. The first loop fills three types; the directory is then listed again for the
     * two remaining types. After each group the arrays are passed to compareFilesWithArrayData.
     */
    public synchronized void scanDirectoryForSpeakersAndLoadToPresetList() {

        java.io.File[] files = new java.io.File(appPath + datapath + "/" + speakerspath + "/" + C3UnitPanel.presetl[SPEAKERLIBNAME] + "/.").listFiles();
        if (files == null) {
            return;
        }
        java.util.Arrays.sort(files);
        String[] presetEntries = new String[files.length];
        int sE = 0;
        for (java.io.File file : files) {
            String name = file.getName();
            if (name != null && !name.startsWith(".")) {
                presetEntries[sE] = name;
                sE++;
            }
        }

        if (presetEntries != null) {
            for (int j = 0; j < presetEntries.length; j++) {
                // Names that end in a dot are skipped as well.
                if (presetEntries[j] != null && !presetEntries[j].startsWith(".") && !presetEntries[j].endsWith(".")) {

                    int pNumComp = Integer.parseInt(presetEntries[j].substring(0, 3));
                    // All three path arrays point at the same speaker file; only the type code
                    // passed to the reader differs.
                    Ui.presetLibCON[pNumComp + 49] = appPath + datapath + "/" + speakerspath+
                            "/" + C3UnitPanel.presetl[SPEAKERLIBNAME] + "/" + presetEntries[j];
                    Ui.presetLib14[pNumComp + 49] = appPath + datapath + "/" + speakerspath+
                            "/" + C3UnitPanel.presetl[SPEAKERLIBNAME] + "/" + presetEntries[j];
                    Ui.presetLib10[pNumComp + 49] = appPath + datapath + "/" + speakerspath+
                            "/" + C3UnitPanel.presetl[SPEAKERLIBNAME] + "/" + presetEntries[j];

                    // Speaker file names have no info block: the name starts after the three-digit
                    // number and a space, so "101 Box" plus an extension gives "Box".
                    C3UnitPanel.presetl[pNumComp + 49] = presetEntries[j].substring(4, presetEntries[j].length() - 4);
                    Ui.presetlCON[pNumComp + 49] = presetEntries[j].substring(4, presetEntries[j].length() - 4);
                    Ui.presetl14[pNumComp + 49] = presetEntries[j].substring(4, presetEntries[j].length() - 4);
                    Ui.presetl10[pNumComp + 49] = presetEntries[j].substring(4, presetEntries[j].length() - 4);
                    // Only the first type's arrays are allocated here. The copies for the next two
                    // types write into arrays that must already exist at slot n + 49.
                    Ui.speakerLibDataCON[pNumComp + 49] = new int[82];
                    Ui.speakerLibIDXCON[pNumComp + 49] = new String[82];

                    ReadSpeakersFromFiles rsffCON = new ReadSpeakersFromFiles();
                    rsffCON.readDataFromFileForUpload(Ui.presetLibCON[pNumComp + 49], 1);
                    int[] scrdataCON = rsffCON.dataValues();
                    String[] scridxCON = rsffCON.idxList();

                    // Exactly 82 values are copied per speaker and device type.
                    System.arraycopy(scrdataCON, 0, Ui.speakerLibDataCON[pNumComp + 49], 0, 82);
                    System.arraycopy(scridxCON, 0, Ui.speakerLibIDXCON[pNumComp + 49], 0, 82);

                    ReadSpeakersFromFiles rsff14 = new ReadSpeakersFromFiles();
                    rsff14.readDataFromFileForUpload(Ui.presetLib14[pNumComp + 49], 3);
                    int[] scrdata14 = rsff14.dataValues();
                    String[] scridx14 = rsff14.idxList();

                    System.arraycopy(scrdata14, 0, Ui.speakerLibData14[pNumComp + 49], 0, 82);
                    System.arraycopy(scridx14, 0, Ui.speakerLibIDX14[pNumComp + 49], 0, 82);

                    ReadSpeakersFromFiles rsff10 = new ReadSpeakersFromFiles();
                    rsff10.readDataFromFileForUpload(Ui.presetLib10[pNumComp + 49], 2);
                    int[] scrdata10 = rsff10.dataValues();
                    String[] scridx10 = rsff10.idxList();

                    System.arraycopy(scrdata10, 0, Ui.speakerLibData10[pNumComp + 49], 0, 82);
                    System.arraycopy(scridx10, 0, Ui.speakerLibIDX10[pNumComp + 49], 0, 82);

                }


            }

        }
//compare/reorder array
        ReadSpeakersFromFiles rsf = new ReadSpeakersFromFiles();
        rsf.compareFilesWithArrayData(Ui.presetLibCON, Ui.speakerLibDataCON, Ui.speakerLibIDXCON, "/SpeakerLib");
//compare/reorder array
        ReadSpeakersFromFiles rsf14 = new ReadSpeakersFromFiles();
        rsf14.compareFilesWithArrayData(Ui.presetLib14, Ui.speakerLibData14, Ui.speakerLibIDX14, "/SpeakerLib");
//compare/reorder array
        ReadSpeakersFromFiles rsf10 = new ReadSpeakersFromFiles();
        rsf10.compareFilesWithArrayData(Ui.presetLib10, Ui.speakerLibData10, Ui.speakerLibIDX10, "/SpeakerLib");
        /*
         * scan files for the 10c and 5c levels
         */

        files = new File(appPath + datapath + "/" + speakerspath + "/" + C3UnitPanel.presetl[SPEAKERLIBNAME] + "/.").listFiles();
        Arrays.sort(files);
        presetEntries = new String[files.length];
        sE = 0;
        for (File file : files) {
            String name = file.getName();
            if (name != null && !name.startsWith(".")) {
                presetEntries[sE] = name;
                sE++;
            }
        }

        if (presetEntries != null) {
            for (int j = 0; j < presetEntries.length; j++) {
                if (presetEntries[j] != null && !presetEntries[j].startsWith(".") && !presetEntries[j].endsWith(".")) {

                    int pNumComp = Integer.parseInt(presetEntries[j].substring(0, 3));
                    Ui.presetLib10c[pNumComp + 49] = appPath + datapath + "/" + speakerspath+
                            "/" + C3UnitPanel.presetl[SPEAKERLIBNAME] + "/" + presetEntries[j];
                    Ui.presetLib5c[pNumComp + 49] = appPath + datapath + "/" + speakerspath+
                            "/" + C3UnitPanel.presetl[SPEAKERLIBNAME] + "/" + presetEntries[j];

                    Ui.presetl10c[pNumComp + 49] = presetEntries[j].substring(4, presetEntries[j].length() - 4);
                    Ui.presetl5c[pNumComp + 49] = presetEntries[j].substring(4, presetEntries[j].length() - 4);
                    Ui.speakerLibData10C[pNumComp + 49] = new int[82];
                    Ui.speakerLibIDX10C[pNumComp + 49] = new String[82];
                    Ui.speakerLibData5C[pNumComp + 49] = new int[82];
                    Ui.speakerLibIDX5C[pNumComp + 49] = new String[82];

                    ReadSpeakersFromFiles rsff10 = new ReadSpeakersFromFiles();
                    rsff10.readDataFromFileForUpload(Ui.presetLib10c[pNumComp + 49], 9);
                    int[] scrdata10 = rsff10.dataValues();
                    String[] scridx10 = rsff10.idxList();

                    System.arraycopy(scrdata10, 0, Ui.speakerLibData10C[pNumComp + 49], 0, 82);
                    System.arraycopy(scridx10, 0, Ui.speakerLibIDX10C[pNumComp + 49], 0, 82);

                    ReadSpeakersFromFiles rsff5 = new ReadSpeakersFromFiles();
                    rsff5.readDataFromFileForUpload(Ui.presetLib5c[pNumComp + 49], 8);
                    int[] scrdata5 = rsff5.dataValues();
                    String[] scridx5 = rsff5.idxList();

                    System.arraycopy(scrdata5, 0, Ui.speakerLibData5C[pNumComp + 49], 0, 82);
                    System.arraycopy(scridx5, 0, Ui.speakerLibIDX5C[pNumComp + 49], 0, 82);

                }


            }

        }
//compare/reorder array
        ReadSpeakersFromFiles rsfc = new ReadSpeakersFromFiles();
        rsfc.compareFilesWithArrayData(Ui.presetLib10c, Ui.speakerLibData10C, Ui.speakerLibIDX10C, "/SpeakerLib");
//compare/reorder array
        rsfc.compareFilesWithArrayData(Ui.presetLib5c, Ui.speakerLibData5C, Ui.speakerLibIDX5C, "/SpeakerLib");


    }

    /**
     * Checks the device name in the header. For one of the six known names it clears names above
     * index 20 and every FIR path, then chooses the directory set: one name selects the alternate
     * directories with Ui.minus50 = 106, the others the standard set. Any other name is treated as
     * an empty controller and gets default header names. The method then lists the speaker and
     * preset roots and replaces library names that lack the expected prefix.
     */
    private void scanDirectoryForDeviceTypesAndLoadToPresetList() {
        if ((C3UnitPanel.presetl[DEVICENAME].trim().equals("LINUSCON") ||
                C3UnitPanel.presetl[DEVICENAME].trim().equals("LINUS10")) ||
                C3UnitPanel.presetl[DEVICENAME].trim().equals("LINUS14") ||
                C3UnitPanel.presetl[DEVICENAME].trim().equals("LINUS10C") ||
                C3UnitPanel.presetl[DEVICENAME].trim().equals("LINUS5C") ||
                C3UnitPanel.presetl[DEVICENAME].trim().equals("D3")) {
            for (int i = 0; i < Ui.presetlCON.length; i++) {
                // Entries up to 20 keep the header and the names of files 1–11. Above that, the
                // names of the current type's array are cleared; the fallback branch clears the
                // first array.
                if (i > 20) {
                    C3UnitPanel.presetl[i] = "";
                    if (C3UnitPanel.presetl[DEVICENAME].trim().equals("LINUS10")) {
                        Ui.presetl10[i] = "";
                    } else if (C3UnitPanel.presetl[DEVICENAME].trim().equals("LINUS14")) {
                        Ui.presetl14[i] = "";
                    } else {
                        Ui.presetlCON[i] = "";
                    }
                }
                // FIR paths are cleared for every index up to the length of presetlCON, so these
                // arrays must be at least that long.
                Ui.firLib[i] = "";
                Ui.firLibMulti[i] = "";
                C3UnitPanel.firl[i] = "";
                Ui.firLibc[i] = "";
                Ui.firLibMultic[i] = "";

            }

            if (C3UnitPanel.presetl[DEVICENAME].trim().equals("D3")) {
                Ui.speakersPath = "D3speakers";
                Ui.firPath = "D3firs";
                Ui.presetsPath = "D3presets";
                Ui.minus50 = 106;
                tmpSpkPosCor = 30 - Ui.minus50;
            } else {
                Ui.speakersPath = "speakers";
                Ui.firPath = "firs";
                Ui.presetsPath = "presets";
                Ui.minus50 = 0;
                tmpSpkPosCor = 30;
            }
            // The instance path fields follow the Ui values just chosen, so later scans in this
            // dialog use the new directory set.
            speakerspath = Ui.speakersPath;
            presetspath = Ui.presetsPath;
            firspath = Ui.firPath;

        } else {
            /**
             * only for empty controller
             */
            C3UnitPanel.presetl[DFMNAME] = "DFM C3 4in4";
            C3UnitPanel.presetl[DEVICENAME] = "LINUSCON";
            C3UnitPanel.presetl[USERNAME] = "NotNamed";
            Ui.minus50 = 0;
            tmpSpkPosCor = 30;
            // With Ui.usercode 4 or more, the empty-controller defaults switch to the alternate
            // device name, and the offset becomes 30 − 106 = −76.
            if (Ui.usercode >= 4) {
                C3UnitPanel.presetl[DFMNAME] = "DFM C3 2in4";
                C3UnitPanel.presetl[DEVICENAME] = "D3";
                C3UnitPanel.presetl[USERNAME] = "Heimdall D3";
                Ui.minus50 = 106;
                tmpSpkPosCor = 30 - Ui.minus50;
            }
        }
        
        if (Ui.usercode == 0) {
            System.out.println("PresetLoadDialog scanDirectoryForDeviceTypesAndLoadToPresetList line 1270 "
                    + appPath + datapath + "/" + speakerspath + "/.");
            
        }
        // The speakers root must exist: a null listing makes Arrays.sort throw
        // NullPointerException. The presets root below has the same requirement.
        File[] files = new File(appPath + datapath + "/" + speakerspath + "/.").listFiles();

        java.util.Arrays.sort(files);
        String[] presetEntries = new String[files.length];
        int sE = 0;
        for (java.io.File file : files) {
            String name = file.getName();
            if (name != null && !name.startsWith(".")) {
                presetEntries[sE] = name;
                sE++;
            }
        }
        int speakerdircount = 0;
        if (presetEntries != null) {

            for (int j = 0; j < presetEntries.length; j++) {
                if (presetEntries[j] != null && !presetEntries[j].startsWith(".")) {

                    speakerdircount++;
                    if (debug) {
                        System.out.println("PresetLoadDialog 642 scanDirectoryForDeviceTypesAndLoadToPresetList scan speakers Lib: "
                                + presetEntries[j] + " pnum: " + j);
                    }

                }
            }
        }

        // A speaker library name that is empty or lacks the "SpeakerLib" prefix is replaced, and
        // the FIR library name is reset with it to the same version.
        if (C3UnitPanel.presetl[SPEAKERLIBNAME].equals("")
                || !C3UnitPanel.presetl[SPEAKERLIBNAME].startsWith("SpeakerLib")) {
            C3UnitPanel.presetl[SPEAKERLIBNAME] = "SpeakerLib " + Ui.defaultLibVersion;
            C3UnitPanel.presetl[FIRLIBNAME] = "FirLib " + Ui.defaultLibVersion;
        }
        files = new File(appPath + datapath + "/" + presetspath + "/.").listFiles();
        
        java.util.Arrays.sort(files);
        String[] presetEntries1 = new String[files.length];
        sE = 0;
        for (java.io.File file : files) {
            String name = file.getName();
            if (name != null && !name.startsWith(".")) {
                presetEntries1[sE] = name;
                sE++;
            }
        }

        int presetdircount = 0;
        if (presetEntries1 != null) {
            for (int i = 0; i < presetEntries1.length; i++) {

                if (presetEntries1[i] != null) {
                    if (debug) {
                        System.out.println("PresetPanel 429 scan DeviceNames: " + presetEntries1[i] + " pnum: " + i);
                    }
                    if (!presetEntries1[i].startsWith(".")) {
                        if (debug) {
                            System.out.println("PresetPanel 429 scan DeviceNames: " + C3UnitPanel.presetl[LIBRARYNAME] + " pnum: " + i);
                        }
                        presetdircount++;
                        if (debug) {
                            System.out.println("PresetLoadDialog 663 scanDirectoryForDeviceTypesAndLoadToPresetList scan presets Lib: "
                                    + presetEntries1[i] + " pnum: " + i);
                        }

                    }
                }
            }
        }

        // The preset library name follows the same rule with its own prefix.
        if (C3UnitPanel.presetl[LIBRARYNAME].equals("")
                || !C3UnitPanel.presetl[LIBRARYNAME].startsWith("PresetLib")) {
            C3UnitPanel.presetl[LIBRARYNAME] = "PresetLib " + Ui.defaultLibVersion;
        }
        for (int x = 0; x < 10; x++) {
            if (debug) {
                System.out.println("PresetLoadDialog 668 scanDirectoryForDeviceTypesAndLoadToPresetList show device info: -"
                        + C3UnitPanel.presetl[x] + "- pos: " + x);
            }
        }
        // Recomputed here so the offset matches Ui.minus50 whichever branch ran above.
        tmpSpkPosCor = 30 - Ui.minus50;
    }

    /**
     * Rescans the directories (always, while offlinePresetHandling is true), then fills all 600
     * rows from C3UnitPanel.presetl. Every row whose text equals the preset the device reports as
     * active gets highlighted, and a blank or null name shows a fallback caption.
     */
    public synchronized void loadPresetList() {
        if (!C3UnitPanel.connection.dataOnline || offlinePresetHandling) {
            scanDirectoryForDeviceTypesAndLoadToPresetList();
            scanDirectoryForPresetsAndLoadToPresetList();
            scanDirectoryForSpeakersAndLoadToPresetList();
        }
        if (debug) {
            System.out.println("PresetLoadDialog 1172 loadPresetList: ---- online?" + C3UnitPanel.connection.dataOnline);
        }
        int spkcor = 0;
        String type = "Preset ";
        // Comparisons use trimmed text, so padding doesn't matter. Several rows can match, and the
        // last match keeps thePreset.
        String onlineLoaded = C3UnitPanel.presetActive.trim();
        int p1;
        // Row-to-slot mapping: rows below 140 read presetl[i + 10], and rows from 140 on read
        // presetl[i]. Row 0 reads slot 10 with fallback "Preset 1"; row 145 reads slot 145 with
        // "Preset 146"; row 150 reads slot 150 with "Speaker 1"; row 599 reads slot 599 with
        // "Speaker 450".
        for (int i = 0; i < 600; i++) {

            p1 = i;
            if (i < 130) {
                p1 = i;
            } else if (i < 140) {
                p1 = i;
                type = "Preset ";
            } else if (i < 150) {
                p1 = i - 10;
                type = "Preset ";
                spkcor = +10;
            } else if (i >= 150) {
                p1 = i - 10;
                spkcor = -140;
                type = "Speaker ";
            }
            // The name is set first and is replaced by the fallback below when it is null, empty
            // or only spaces.
            presetList[i].setText(C3UnitPanel.presetl[p1 + 10]);
            presetList[i].setFont(new Font("Helvetica", 0, 13));

            if (C3UnitPanel.presetl[p1 + 10] == null) {
                presetList[i].setText(type + (p1 + 1 + spkcor));
            } else if (C3UnitPanel.presetl[p1 + 10].equals("")) {
                presetList[i].setText(type + (p1 + 1 + spkcor));
            } else if (C3UnitPanel.presetl[p1 + 10].trim().equals("")) {
                presetList[i].setText(type + (p1 + 1 + spkcor));
            }

            String inList = presetList[i].getText().trim();
            debug = false;
            if (debug) {
                System.out.println(
                        "PresetLoadDialog 552 loadPresetList: ----:"
                        + onlineLoaded + ":------:" + inList + ":-----");
            }
            // mark the preset that is active in the device
            if (onlineLoaded.equals(inList)) {
                if (debug) {
                    System.out.println(
                            "PresetLoadDialog 55 loadPresetList: ----:"
                            + onlineLoaded + ":------:" + inList + ":-----");
                }

                // Selector number for the row's panel: i / 30 + 1 for rows below 300 (row 75 gives
                // 3), and 0 for later rows.
                int ps = 0;
                int steps = 30;
                if (i < steps) {
                    ps = 1;
                } else if (i < (steps * 2)) {
                    ps = 2;
                } else if (i < (steps * 3)) {
                    ps = 3;
                } else if (i < (steps * 4)) {
                    ps = 4;
                } else if (i < (steps * 5)) {
                    ps = 5;
                } else if (i < (steps * 6)) {
                    ps = 6;
                } else if (i < (steps * 7)) {
                    ps = 7;
                } else if (i < (steps * 8)) {
                    ps = 8;
                } else if (i < (steps * 9)) {
                    ps = 9;
                } else if (i < (steps * 10)) {
                    ps = 10;
                }


                // The old highlight is reset before thePreset moves to this row. All preset
                // selectors are then hidden, and the one for this panel is moved to the row's y
                // position and shown with the row name.
                thePreset.setFont(new java.awt.Font("Helvetica", 0, 13));
                thePreset.setForeground(new java.awt.Color(0, 0, 0));
                thePreset = presetList[i];

                positionSelectorPreset();
                thePreset.setFont(new java.awt.Font("Helvetica", 1, 13));
                thePreset.setForeground(new java.awt.Color(255, 255, 255));
                selectorShadow[ps].setVisible(true);
                selectorShadow[ps].setText(thePreset.getText());
                presetSelected = thePreset.getText();
                setTitle(presetSelected);
                // Looks up the file for this row, so presetLoadable and the info labels match the
                // active preset.
                findPresetFileForSelectedPreset(thePreset.getText(), i, 0, 0);

                selectorShadow[ps].setFont(new java.awt.Font("Helvetica", 1, 13));
                selectorPanel[ps].setLocation(0, thePreset.getLocation().y);
                selectorPanel[ps].setVisible(true);

            }
        }
    }

    /**
     * Returns the display name of the speaker whose lookup number is i (file number + 20), or
     * "N.A." + i when none is found. The name is cut from the stored path after the last "/",
     * skipping the three digits and the space and dropping the four-character extension.
     */
    public synchronized String findSpeakerNameForNumber(int i) {
        String foundSpeakerName = "N.A." + i;
        findSpeakerFileForSelectedSpeaker(i, 0);
        if (speakerIsLoadable) {
            // For example, path "…/101 Box.c3d" found with i = 121 gives "Box".
            foundSpeakerName = speakerLoadable.substring(speakerLoadable.lastIndexOf("/") + 4, speakerLoadable.length() - 4).trim();
        }
        return foundSpeakerName;
    }

    /**
     * Lists the speaker library and finds the first file whose three-digit number plus 20 equals
     * speakerNum; on a match it records the full path in speakerLoadable and returns. Each
     * non-matching file before that clears the result, so without a match over a non-empty list
     * the result ends false. Row n maps to speakerNum n − 29, so row 150 finds file 101. A
     * speakerNum of zero or below matches nothing and leaves the result as it was.
     */
    private void findSpeakerFileForSelectedSpeaker(int speakerNum, int channelNumber) {
        String foundSpeakerName = "";
        int speakerNum_ = speakerNum;
        int pNumComp_add = 20;
        if (Ui.usercode >= 4) {
            pNumComp_add = 20;
        }

        /*
         * Speakerlist
         */
        if (C3UnitPanel.presetl[SPEAKERLIBNAME].trim().equals("")) {
            // A blank library name only raises initLibFirst; the previous lookup result stays in
            // place.
            System.out.println("PresetPanel 689 findSpeakerFileForSelectedSpeaker: no speaker lib selected controller empty load lib first");
            initLibFirst = true;
        } else {

            String pathToList
                    = appPath + datapath
                    + "/" + speakerspath + "/"
                    + C3UnitPanel.presetl[SPEAKERLIBNAME]
                    + "/.";

            File[] files = new File(pathToList).listFiles();
            if (files == null) {
                initLibFirst = true;
                return;
            }
            Arrays.sort(files);
            String[] presetEntries = new String[files.length];
            int sE = 0;
            for (File file : files) {
                String name = file.getName();
                if (name != null && !name.startsWith(".")) {
                    presetEntries[sE] = name;
                    sE++;
                }
            }
            if (presetEntries != null) {
                for (int j = 0; j < presetEntries.length; j++) {
                    if (presetEntries[j] != null && !presetEntries[j].startsWith(".") && speakerNum_ > 0) {
                        int pNumComp = Integer.parseInt(presetEntries[j].substring(0, 3)) + pNumComp_add;

                        if (speakerNum_ == pNumComp) {
                            foundSpeakerName = presetEntries[j].substring(4, presetEntries[j].length() - 4);
                            speakerIsLoadable =
                                    true;
                            speakerLoadable =
                                    appPath + datapath
                                    + "/" + speakerspath + "/"
                                    + C3UnitPanel.presetl[SPEAKERLIBNAME]
                                    + "/" + presetEntries[j];
                            return;
                        } else {
                            speakerIsLoadable = false;
                            speakerLoadable = "";
                        }
                    }
                }
            }
        }
    }

    /*  find the .c3d file that belongs to the memory list number
     */
    public void findPresetFileForSelectedPreset(String checkPreset, int pNum, int unit, int upperLower) {
        // Finds the preset file whose number is pNum + 1 by walking categories, subcategories and
        // files in sorted order. On a match it decodes the file's 30-character info block into the
        // header labels, the title and presetLoadable. With unit 0, the spectrum panel's file
        // label then shows the found path or the not-found text.
        System.out.println("PresetLoadDialog 1303 findPresetFileForSelectedPreset: " + checkPreset);
        java.text.DecimalFormat df = new java.text.DecimalFormat("00");
        String tooltipText = "N.A.";
        String preset = "";
        String presetText = "No file for active preset found!!!";
        // The series index is read from the tooltip and written back unchanged around the category
        // rebuild, so the tooltip must hold an integer.
        int idxsel = Integer.parseInt(jLabelSeriesList.getToolTipText().trim());

        updateCath1ListData();


        jLabelSeriesList.setToolTipText("" + (idxsel));
        loadLinusDataCathegorieTwo(jLabelSeriesList.getText());
        // Path relative to the presets directory. The default-library case uses the same fixed
        // subdirectories as loadLinusDataCathegorieTwo.
        String path1 = C3UnitPanel.presetl[LIBRARYNAME] + "/" + C3UnitPanel.presetl[DEVICENAME];
        if (checkForDefaultPath()) {
            path1 = "PresetLib " + Ui.defaultLibVersion + "/LINUSCON";
            if (Ui.usercode >= 4) {
                path1 = "PresetLib " + Ui.defaultLibVersion + "/D3";
            }
        }
        boolean dobreak = false;
        // Null entries are skipped, and after index 13 the first null ends the loop.
        for (int x = 0; x < cath1List.length; x++) {

            if (cath1List[x] != null) {
                File[] cath2Entries = new File(appPath + datapath + "/" + presetspath + "/" + path1 + "/" + cath1List[x] + "/.").listFiles();
                // A category that can't be listed raises initLibFirst and stops the search.
                if (cath2Entries == null) {
                    initLibFirst = true;
                    break;
                } else {
                    Arrays.sort(cath2Entries);
                    for (File cath2Entrie_ : cath2Entries) {
                        if (dobreak) {
                            break;
                        }
                        String cath2Entrie = cath2Entrie_.getName();
                        if (cath2Entrie != null && !cath2Entrie.startsWith(".")) {
                            File[] presetEntries = new File(appPath + datapath + "/" + presetspath + "/" + path1 + "/" + cath1List[x] + "/" + cath2Entrie + "/.").listFiles();
                            if (presetEntries != null) {
                                Arrays.sort(presetEntries);
                                for (File presetEntrie_ : presetEntries) {
                                    String presetEntrie = presetEntrie_.getName();
                                    if (presetEntrie != null && !presetEntrie.startsWith(".")) {

                                        int pNumComp = Integer.parseInt(presetEntrie.substring(0, 3));
                                        // The info block is characters 4–33 of the file name:
                                        // series "SS", a dot, type "TT", a dot, number "NN", a
                                        // space, then four 4-character fields and a one-letter
                                        // amplifier option. "02.03.B4 ABCD EFGH IJKL MNOP O" gives
                                        // series tooltip 1, type tooltip 2, number 114, fields
                                        // ABCD to MNOP and option Optimum.
                                        String presetInfo = presetEntrie.substring(4, 34);
                                        preset = presetEntrie;
                                        // Row pNum corresponds to file number pNum + 1, so row 11
                                        // matches a file starting with "012".
                                        if ((pNum + 1) == pNumComp && (pNum + 1) > 0) {
                                            presetFile = presetInfo;
                                            presetSelected = preset.substring(35, preset.length() - 4);
                                            setTitle(presetSelected + " " + presetFile);
                                            // Series and type are kept zero-based in the tooltips;
                                            // makeThreeTuplesetc adds the 1 back.
                                            jLabelSeriesList.setToolTipText("" + ((Integer.parseInt(presetInfo.substring(0, 2)) - 1)));
                                            jLabelSeriesList.setText(cath1List[x]);

                                            int cath2sel = Integer.parseInt(presetInfo.substring(3, 5)) - 1;
                                            combo1initiated = false;
                                            int to;
                                            System.out.println("PresetLoadDialog 1018 infoString -" + presetInfo.substring(6, 8) + "- " + cath1List[x]);
                                            // Numbers above 99 are written as a letter A–F plus
                                            // one digit, where A adds 100, B adds 110 and so on up
                                            // to F at 150, so "B4" gives 114. Two plain digits are
                                            // read as they are.
                                            if (presetInfo.substring(6, 8).startsWith("A")) {
                                                to = 100 + Integer.parseInt(presetInfo.substring(7, 8));
                                            } else if (presetInfo.substring(6, 8).startsWith("B")) {
                                                to = 110 + Integer.parseInt(presetInfo.substring(7, 8));
                                            } else if (presetInfo.substring(6, 8).startsWith("C")) {
                                                to = 120 + Integer.parseInt(presetInfo.substring(7, 8));
                                            } else if (presetInfo.substring(6, 8).startsWith("D")) {
                                                to = 130 + Integer.parseInt(presetInfo.substring(7, 8));
                                            } else if (presetInfo.substring(6, 8).startsWith("E")) {
                                                to = 140 + Integer.parseInt(presetInfo.substring(7, 8));
                                            } else if (presetInfo.substring(6, 8).startsWith("F")) {
                                                to = 150 + Integer.parseInt(presetInfo.substring(7, 8));
                                            } else {
                                                to = Integer.parseInt(presetInfo.substring(6, 8));
                                            }
                                            jLabelNumberList.setText(df.format(to));

                                            // After the first nine characters are removed, the
                                            // fields sit at positions 0–3, 5–8, 10–13 and 15–18,
                                            // and the option letter is last.
                                            presetInfo = presetInfo.substring(9);
                                            jLabelSamplingList.setText(presetInfo.substring(0, 4));
                                            jLabelFreqBandList.setText(presetInfo.substring(5, 9));
                                            jLabelRoutingLimitsList.setText(presetInfo.substring(10, 14));
                                            jLabelRoutingDefaultList.setText(presetInfo.substring(15, 19));
                                            // An unknown last letter leaves the amplifier label
                                            // unchanged.
                                            if (presetInfo.endsWith("O")) {
                                                jLabelAmpOptionList.setText("Optimum");
                                            }
                                            if (presetInfo.endsWith("P")) {
                                                jLabelAmpOptionList.setText("Possible");
                                            }
                                            if (presetInfo.endsWith("B")) {
                                                jLabelAmpOptionList.setText("Bridged");
                                            }
                                            if (presetInfo.endsWith("N")) {
                                                jLabelAmpOptionList.setText("Not Possible");
                                            }
                                            // The subcategory list is rebuilt for the category
                                            // just found before the type label is set.
                                            loadLinusDataCathegorieTwo(jLabelSeriesList.getText().trim());
                                            jLabelTypeList.setToolTipText("" + cath2sel);
                                            jLabelTypeList.setText(cath2Entrie);
                                            combo1initiated = true;
                                            presetIsLoadable = true;
                                            // Absolute path of the matched file, used by the
                                            // backup step of SaveAs.
                                            presetLoadable = appPath + datapath + "/" + presetspath + "/" + path1 + "/" + cath1List[x] + "/" + cath2Entrie
                                                    + "/" + preset;
                                            tooltipText = presetLoadable;
                                            presetText = "Active preset file: " + preset;

                                            dobreak = true;
                                            break;
                                        } else {
                                            // Each file that doesn't match clears the flag, so
                                            // after the search it is true only when a match broke
                                            // out of the loops; it stays as it was if no file was
                                            // examined.
                                            presetIsLoadable = false;
                                        }

                                    }

                                }
                            }
                        }
                    }
                }


            } else if (x > 13) {
                break;
            }
            if (dobreak) {
                break;
            }
        }
        // Only unit 0 updates the spectrum panel's label.
        if (unit == 0) {
            Ui.c3UnitPanel.spectrumPanel.labelPresetFile.setText(presetText);
            Ui.c3UnitPanel.spectrumPanel.labelPresetFile.setToolTipText(tooltipText);
        }

    }

    /**
     * Builds the 30-character info block from the header labels, the inverse of the decoding in
     * findPresetFileForSelectedPreset. Number 114 becomes "B4" and 7 becomes "07", while 160 and
     * above stay plain digits. Series and type tooltips 1 and 2 become "02" and "03". The
     * amplifier label's first letters pick O, P or B, anything else N. Result, for example:
     * "02.03.B4 ABCD EFGH IJKL MNOP O".
     */
    private String makeThreeTuplesetc() {
        java.text.DecimalFormat df2 = new java.text.DecimalFormat("00");
        int noto = Integer.parseInt(jLabelNumberList.getText().trim());
        String Number = df2.format(Integer.parseInt(jLabelNumberList.getText().trim()));
        if (noto > 99) {
            if (noto < 110) {
                Number = "A" + (noto - 100);
            } else if (noto < 120) {
                Number = "B" + (noto - 110);
            } else if (noto < 130) {
                Number = "C" + (noto - 120);
            } else if (noto < 140) {
                Number = "D" + (noto - 130);
            } else if (noto < 150) {
                Number = "E" + (noto - 140);
            } else if (noto < 160) {
                Number = "F" + (noto - 150);
            }
        }
        String Number00 = df2.format(Integer.parseInt(jLabelSeriesList.getToolTipText())+1);
        String Number0 = df2.format(Integer.parseInt(jLabelTypeList.getToolTipText())+1);
        String options = "N";
        if (jLabelAmpOptionList.getText().startsWith("Opti")) {
            options = "O";
        }
        if (jLabelAmpOptionList.getText().startsWith("Pos")) {
            options = "P";
        }
        if (jLabelAmpOptionList.getText().startsWith("Bri")) {
            options = "B";
        }
        String ret = Number00 + "." + Number0 + "." + Number;
        ret += " " + jLabelSamplingList.getText() + " " + jLabelFreqBandList.getText() + " "
                + jLabelRoutingLimitsList.getText() + " " + jLabelRoutingDefaultList.getText() + " " + options;
        return ret;
    }

    /**
     * Background helper for preset load. After 20 ms it shows the shared wait dialog and requests
     * the preset data from the device, then advances the bar in 15 steps of about 100 ms (0 to 93
     * percent) and hides the dialog. wait is legal here because run is synchronized on the thread
     * object.
     */
    class caWaitLoadPrese extends Thread {

        public synchronized void run() {
            try {
                wait(20);
            } catch (InterruptedException ex) {
                Logger.getLogger(PresetLoadDialog.class.getName()).log(Level.SEVERE, null,
                        ex);
            }
            Ui.caInfoWaitDialog.setProgress(0);
            Ui.caInfoWaitDialog.setLocationRelativeTo(Ui.c3UnitPanel);
            Ui.caInfoWaitDialog.setVisible(true);
            updateC3Data();
            int i = 0;
            try {
                for (i = 0; i < 15; i++) {
                    Ui.caInfoWaitDialog.setProgress((int) (i / 15.0 * 100.0));
                    wait(100);
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PresetLoadDialog.class.getName()).log(
                        Level.SEVERE, null, ex);
            }
            Ui.caInfoWaitDialog.setVisible(false);
        }
    }

    /**
     * Same wait dialog for stores: 30 steps of about 100 ms, reaching 96 percent, without sending
     * anything.
     */
    public class caWaitStorePrese extends Thread {

        public synchronized void run() {
            Ui.caInfoWaitDialog.setProgress(0);
            Ui.caInfoWaitDialog.setLocationRelativeTo(Ui.c3UnitPanel);
            Ui.caInfoWaitDialog.setVisible(true);
            int i = 0;
            try {
                for (i = 0; i < 30; i++) {
                    Ui.caInfoWaitDialog.setProgress((int) (i / 30.0 * 100.0));
                    wait(100);
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PresetLoadDialog.class.getName()).log(
                        Level.SEVERE, null, ex);
            }
            Ui.caInfoWaitDialog.setVisible(false);
        }
    }


    /**
     * Carries out the action named in mode on row i after a confirmation dialog. The method is
     * synchronized on the dialog, so its wait calls, used as pauses, are legal, and wait releases
     * the monitor while it pauses. Every path, including a declined confirmation, ends by closing
     * the dialog with RET_OK.
     */
    private synchronized void loadPresetOrSpeaker(int i) {

        System.out.println("PresetLoadDialog 1458 load preset or speaker");
        java.text.DecimalFormat df = new java.text.DecimalFormat("000");
        // Three-digit file number of the row: row 11 gives "012".
        String prenum = df.format(i + 1);

        String promtL1 = "This action will change the settings in the device";
        String promtL2 = "";
        String promtL3 = "Are you sure you want to do this?";
        // Load: unless flushPresetOnly is set, the device recalls its own memory i + 1. After a
        // recall that finishes within recallPreset's timeout, the preset data is read back, either
        // through the wait thread or after an info dialog.
        if (mode.equals("Load")
                && presetLoadDialogsCheckIfOperationOk(promtL1, promtL2, promtL3, false, "PreseLoadDialog 626 loadPreset action: load", 1, "Yes", "No")) {
            if (!flushPresetOnly) {
                // recallPreset returns false when the device confirmed the recall. A timeout
                // returns true, and then nothing is read back.
                if (!recallPreset(i)) {
                    promtL1 = "";
                    promtL2 = "Preset was recalled from device data";
                    promtL3 = "";
                    if (Ui.usercode >= 4) {
                        new caWaitLoadPrese().start();
                    } else {
                        if (presetLoadDialogsCheckIfOperationOk(promtL1, promtL2, promtL3, true, "Preset update", 1, "", "")) {
                            updateC3Data();
                        }
                    }
                }
            } else {
                System.out.println("PresetLoadDialog 1233 flush only: " + flushPresetOnly + " dataonline: "
                        + C3UnitPanel.connection.dataOnline + " offline: " + offlinePresetHandling);
                // Flush: loads the selected row's preset file into the device. The file name is
                // rebuilt from the header labels and makeThreeTuplesetc, so the labels must still
                // hold the values decoded from that file.
                if ((!C3UnitPanel.connection.dataOnline || offlinePresetHandling)) {
                    if (presetIsLoadable) {
                        String toStore = presetList[i].getText().trim();

                        promtL2 = C3UnitPanel.presetl[LIBRARYNAME] + "/" + C3UnitPanel.presetl[DEVICENAME]
                                + "/" + jLabelSeriesList.getText() + "/" + jLabelTypeList.getText() + "/";
                        promtL3 = prenum + " " + makeThreeTuplesetc() + " " + toStore.trim() + ".c3d";
                        promtL1 = "Data in device updated with the preset file:";
                        if (!C3UnitPanel.loadPresetToController(appPath + datapath + "/" + presetspath + "/" + promtL2
                                + promtL3, 0)) {
                            promtL1 = "Preset file could not be read:";
                        }
                    } else {
                        promtL1 = "";
                        promtL2 = "No load able preset was selected";
                        promtL3 = "";
                    }
                }

                /**
                 * load default
                 */
                Ui.c3UnitPanel.loadCleanGroupToController(appPath + datapath + "/" + "default.c3d");


                if (presetLoadDialogsCheckIfOperationOk(promtL1, promtL2, promtL3, true, "Preset update", 1, "", "")) {
                    updateC3Data();
                }
            }

        }
        if (mode.equals("LoadSpeaker")) {
            C3PaketWithFir c3PaketWithFir = new C3PaketWithFir();
            String toStore = presetList[i].getText().trim();
            System.out.println("PresetLoadDialog load speaker " + i + " " + toStore + speakerIsLoadable);
            // Speaker rows map to file numbers as row − 49: row 150 becomes i = 130, prenumint 101
            // and prenum "101".
            i = i - 20;

            int prenumint = (i - 30) + 1;
            prenum = df.format(prenumint);
            promtL1 = "This action will change the settings in the device";
            promtL2 = "Speaker data:" + prenum + " " + toStore + " will be loaded to output_" + (theOut + 1);
            // The device speaker number is i − 30 + tmpSpkPosCor + 10. For row 150 that is 140
            // with an offset of 30, and 34 with an offset of −76.
            promtL3 = "Are you sure you want to do this? MenPos:" + (i - 30 + tmpSpkPosCor + 10);

            if (speakerIsLoadable
                    && presetLoadDialogsCheckIfOperationOk(promtL1, promtL2, promtL3, false,
                    "PresetLoadDialog 1240 load Speaker data to output: " + (theOut + 1), 1, "Yes", "No")) {
                // The speaker file is read into output theOut first. After a one-second pause, the
                // FIR files of the same speaker are uploaded.
                Ui.c3UnitPanel.readSpeakerFromFile(appPath + datapath + "/" + speakerspath + "/"
                        + C3UnitPanel.presetl[SPEAKERLIBNAME] + "/" + prenum + " " + toStore.trim() + ".c3d", theOut);

                try {
                    wait(1000);
                } catch (InterruptedException ex) {
                    Logger.getLogger(PresetLoadDialog.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (Ui.usercode >= 4) {
                    new caWaitStorePrese().start();
                }

                // The FIR number is the speaker file number − 100, so file 101 uses firLib[1]. The
                // file name picks the target block: two markers send to block 44 + theOut and two
                // to 40 + theOut, and a cleared entry ("") matches none and uploads nothing. The
                // multi filter is checked only for the two markers of block 44.
                String forUploadSelectedFir = Ui.firLib[prenumint - 100];

                if (forUploadSelectedFir.toUpperCase().contains("LO3")) {
                    c3PaketWithFir.readFirForPacket(
                            44 + theOut,
                            Ui.firLib[prenumint - 100],
                            C3UnitPanel.connection, null, 0, C3UnitPanel.firFilterTabs);
                }
                if (forUploadSelectedFir.toUpperCase().contains("HI0")) {
                    c3PaketWithFir.readFirForPacket(
                            40 + theOut,
                            Ui.firLib[prenumint - 100],
                            C3UnitPanel.connection, null, 0, C3UnitPanel.firFilterTabs);
                }
                if (forUploadSelectedFir.toUpperCase().contains("MI3")) {
                    c3PaketWithFir.readFirForPacket(
                            44 + theOut,
                            Ui.firLib[prenumint - 100],
                            C3UnitPanel.connection, null, 0, C3UnitPanel.firFilterTabs);
                }
                if (forUploadSelectedFir.toUpperCase().contains("MI0")) {
                    c3PaketWithFir.readFirForPacket(
                            40 + theOut,
                            Ui.firLib[prenumint - 100],
                            C3UnitPanel.connection, null, 0, C3UnitPanel.firFilterTabs);
                }

                String forUploadSelectedMultiFir = Ui.firLibMulti[prenumint - 100];

                if (forUploadSelectedMultiFir.toUpperCase().contains("LO3")) {
                    c3PaketWithFir.readFirForPacket(
                            44 + theOut,
                            Ui.firLibMulti[prenumint - 100],
                            C3UnitPanel.connection, null, 0, C3UnitPanel.firFilterTabs);
                }
                if (forUploadSelectedMultiFir.toUpperCase().contains("MI3")) {
                    c3PaketWithFir.readFirForPacket(
                            44 + theOut,
                            Ui.firLibMulti[prenumint - 100],
                            C3UnitPanel.connection, null, 0, C3UnitPanel.firFilterTabs);
                }
                try {
                    wait(1000);
                } catch (InterruptedException ex) {
                    Logger.getLogger(PresetLoadDialog.class.getName()).log(Level.SEVERE, null, ex);
                }

                int IDX = 5;
                int SIDX_ACT_LOAD_SPEAKER = 100 + theOut;
                // When the DFM name starts with the prefix checked here, only a fixed command is
                // sent. Otherwise the speaker number is stored in the unit data and sent as 5.(100
                // + theOut).
                if (C3UnitPanel.presetl[DFMNAME].toLowerCase().startsWith("dmod2s")) {
                    C3UnitPanel.connection.sendDataToC3(1, 100, 0);
                } else {
                    Ui.c3UnitPanel.setData(IDX + "." + SIDX_ACT_LOAD_SPEAKER, (i - 30 + tmpSpkPosCor + 10));
                    C3UnitPanel.connection.sendDataToC3(IDX, SIDX_ACT_LOAD_SPEAKER, (i - 30 + tmpSpkPosCor + 10));
                }

                try {
                    wait(1000);
                } catch (InterruptedException ex) {
                    Logger.getLogger(PresetLoadDialog.class.getName()).log(Level.SEVERE, null, ex);
                }

                // After another pause, the output is refreshed from the device.
                Ui.c3UnitPanel.initOut(theOut);
            }

        }

        // SaveAs stores the current settings under the name in row i. The prompt text depends on
        // the chosen targets and on whether a file already exists for the row.
        if (mode.equals("SaveAs")) {
            String toStore = presetList[i].getText().trim();

            promtL1 = "This action will store the actual settings as new preset to your computer.";
            if (storePresetToController) {
                promtL1 = "This action will store the actual settings as new preset in the device.";
            }
            promtL2 = "The new preset name is: " + toStore + " it will be stored to Nr.: " + prenum + ".";
            promtL3 = "Are you sure you want to do this?";

            if (presetIsLoadable) {
                promtL1 = "This action will overwrite an existing preset on your computer wiht the actual settings.";
                if (storePresetToController) {
                    promtL1 = "This action will overwrite an existing preset in the device wiht the actual settings.";
                }
            }
            if (presetLoadDialogsCheckIfOperationOk(promtL1, promtL2, promtL3, false, "PresetLoadDialog 691 save preset as: " + prenum + " " + toStore, 1, "Yes", "No")) {

                int SIDX;
                int IDX = 5;
                int SIDX_SAVE_PRESET = 12;
                // The name is padded to 16 characters to fill the device's name field.
                if (toStore.length() < 16) {
                    for (int j = toStore.length(); j < 16; j++) {
                        toStore = toStore + " ";
                    }
                }
                // Device order: one fixed command, the name into memory i, a pause,
                // storeSystemParameter, another pause, and finally 5.12 = i + 1. The pauses give
                // the device time between the steps.
                if (storePresetToController) {
                    C3UnitPanel.connection.sendDataToC3(10, 9, 1);

                    C3UnitPanel.connection.sendPresetNameToC3(toStore, i);
                    if (Ui.usercode > 4) {
                        new caWaitStorePrese().start();
                    }
                    try {
                        wait(1000);
                        C3UnitPanel.connection.storeSystemParameter("PresetLoadDialog 1096");
                        wait(1000);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(PresetLoadDialog.class.getName()).log(Level.SEVERE, null,
                                ex);
                    }

                    SIDX = SIDX_SAVE_PRESET + 0;

                    C3UnitPanel.connection.sendDataToC3(IDX, SIDX, i + 1);

                }

                if (storePresetToPc) {
                    if (Ui.usercode > 4) {
                        String currentFileAtTarget = C3UnitPanel.presetl[10 + i];
                        String dird = appPath + datapath + "/" + presetspath + "/" + C3UnitPanel.presetl[LIBRARYNAME] + "/" + C3UnitPanel.presetl[DEVICENAME];
                        File[] cath2Entries;
                        cath2Entries = new File(dird + "/" + "10 User" + "/" + "01 User" + "/.").listFiles();

                        String checkOne = "", checkTwo = "";
                        String filetoerase = "";
                        if (cath2Entries != null) {
                            Arrays.sort(cath2Entries);
                            checkOne = prenum + " 10.01.0";
                            checkTwo = " " + currentFileAtTarget.trim() + ".c3d";
                            for (File cath2Entrie_ : cath2Entries) {
                                String cath2Entrie = cath2Entrie_.getName();
                                if (cath2Entrie != null && !cath2Entrie.startsWith(".")) {
                                    System.out.println("PresetLoadDialog 1760 k: "
                                            + cath2Entrie + " " + checkOne + cath2Entrie.contains(checkOne) + " " + checkTwo + cath2Entrie.contains(checkTwo));
                                    if (cath2Entrie.contains(checkOne) && cath2Entrie.contains(checkTwo)) {
                                        filetoerase = cath2Entrie;
                                        break;
                                    }
                                }
                            }
                        }
                        String tempFile = dird + "/" + "10 User" + "/" + "01 User" + "/" + filetoerase;

                        File fileTemp = new File(tempFile);
                        String backupFile = "backup/";

                        if (filetoerase.length() > 4) {
                            backupFile += tempFile.substring(tempFile.lastIndexOf("/"), tempFile.length() - 4);
                        }
                        File fileTempDestination = new File(appPath + datapath + "/" + "presetsave" + "/"
                                + backupFile + " @" + System.currentTimeMillis() + ".c3d");
                        System.out.println("PresetLoadDialog 1760 tempFile " + tempFile);
                        System.out.println("PresetLoadDialog 1761 fileTempDestination " + fileTempDestination);
                        boolean tested = false;
                        if (fileTemp.exists() && tested) {
                            try {
                                copyFile(fileTemp, fileTempDestination);
                            } catch (IOException ex) {
                                Logger.getLogger(PresetLoadDialog.class.getName()).
                                        log(Level.SEVERE, null, ex);
                            }
                            fileTemp.delete();
                        }
                        String dummyString = " 3030 LHLH ABCD ABCD P ";
                        if (tested) {
                            try {
                                Ui.c3UnitPanel.writeDataToFile(datapath + "/" + "presetsave" + "/"
                                        + prenum + " 10.01.0" + "" + (i + 1) + dummyString + presetSelected.trim() + " @" + System.currentTimeMillis());
                                Ui.c3UnitPanel.writeDataToFile(datapath + "/" + presetspath + "/" + C3UnitPanel.presetl[LIBRARYNAME] + "/"
                                        + C3UnitPanel.presetl[DEVICENAME] + "/10 User/01 User/"
                                        + prenum + " 10.01.0" + (i + 1) + dummyString + presetSelected.trim() + ".c3d");
                            } catch (IOException ex) {
                                Logger.getLogger(PresetLoadDialog.class.getName()).log(Level.SEVERE, null,
                                        ex);
                            }
                        }
                    } else
                    {
                        /**
                         * Store preset to new file, an existing file is moved to the backup folder first
                         */
                        try {
                            // PC store: an existing file for the row is copied into
                            // presetsave/backup with a millisecond timestamp and then deleted. A
                            // timestamped snapshot then goes to presetsave, and the library file
                            // is written with the info block built from the labels.
                            if (presetIsLoadable) {
                                String tempFile = presetLoadable;
                                String backupFile = "backup/" + tempFile.substring(tempFile.lastIndexOf("/"), tempFile.length() - 4);
                                File fileTemp = new File(tempFile);
                                File fileTempDestination = new File(appPath + datapath + "/" + "presetsave" + "/"
                                        + backupFile + " @" + System.currentTimeMillis() + ".c3d");
                                if (fileTemp.exists()) {
                                    copyFile(fileTemp, fileTempDestination);
                                    fileTemp.delete();
                                }
                            }

                            Ui.c3UnitPanel.writeDataToFile(datapath + "/" + "presetsave" + "/"
                                    + prenum + " " + toStore.trim() + " @" + System.currentTimeMillis());
                            // With the number label at 0, only the snapshot is written and the
                            // library file is left alone.
                            if (Integer.parseInt(jLabelNumberList.getText()) > 0) {
                                Ui.c3UnitPanel.writeDataToFile(datapath + "/" + presetspath + "/"
                                        + C3UnitPanel.presetl[LIBRARYNAME] + "/" + C3UnitPanel.presetl[DEVICENAME] + "/"
                                        + jLabelSeriesList.getText() + "/" + jLabelTypeList.getText() + "/" + prenum + " " + makeThreeTuplesetc() + " " + toStore.trim());
                            }
                        } catch (IOException ex) {
                            Logger.getLogger(PresetLoadDialog.class.getName()).log(Level.SEVERE, null,
                                    ex);
                        }

                    }
                } //store to pc

                if (C3UnitPanel.presetl[DFMNAME].toLowerCase().startsWith("dmod2s")) {
                    C3UnitPanel.connection.sendDataToC3(1, 100, 0);
                }
                // With Ui.usercode above 4, the in-memory name lists of the targets just written
                // take presetSelected, and the action label text saved by
                // loadPresetOrSpeakerExternal is restored; a declined confirmation restores it
                // too.
                if (Ui.usercode > 4) {
                    if (storePresetToController) {
                        C3UnitPanel.presetluser[i + 10] = presetSelected;
                    }
                    if (storePresetToPc) {
                        C3UnitPanel.presetl[i + 10] = presetSelected;
                        theAction.setText(caOnlyOldPreset);
                    }
                }
            } else {
                    if (Ui.usercode > 4) {
                        theAction.setText(caOnlyOldPreset);
                    }
                }
}

        /*
         * Speaker store
         */
        if (mode.equals("StoreSpeaker")) {
            // StoreSpeaker stores output theOut as the speaker of row i. speakerLoadable is read
            // before anything changes because it names the file to back up. Row 160 gives i = 140,
            // file "111" and device number 150 with an offset of 30.
            String selectedSpeakerName = speakerLoadable;
            String toStore = presetList[i].getText().trim();
            i = i - 20;
            prenum = df.format((i - 30) + 1);
            promtL1 = "This action will store the actual settings from out " + (theOut + 1);

            promtL2 = "The new speaker name is: " + toStore + " it will be stored to Nr.: " + prenum + " " + i;
            promtL3 = "Are you sure you want to do this? C3 number" + i + -30 + tmpSpkPosCor;

            if (speakerIsLoadable) {
                promtL1 = "This action will overwrite an exicting speaker with the settings from out " + (theOut + 1);
            }
            if (presetLoadDialogsCheckIfOperationOk(promtL1, promtL2, promtL3, false, "Store Speaker " + selectedSpeakerName, 1, "Yes", "No")) {
                boolean restoreOut1 = false;
                int tmpUsedOut = 0;
                int IDX = 5;
                int SIDX_SAVE_SPEAKER = 13;
                if (toStore.length() < 16) {
                    for (int j = toStore.length(); j < 16; j++) {
                        toStore = toStore + " ";
                    }
                }


                // For theOut above 0, output 1 and the chosen output are first saved to temp
                // files. After the name and store commands, the chosen output's file is read into
                // output 1, and tempout1 puts output 1 back at the end.
                if (theOut > 0) {
                    // keep out 1 and the selected out in temp files, out 1 is restored at the end
                    restoreOut1 = true;
                    try {
                        Ui.c3UnitPanel.writeSpeakerToFile(datapath + "/" + "speakersave" + "/" + "tempout1", tmpUsedOut);
                        Ui.c3UnitPanel.writeSpeakerToFile(datapath + "/" + "speakersave" + "/" + "tempoutx", theOut);
                    } catch (IOException ex) {
                        Logger.getLogger(PresetLoadDialog.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (storePresetToController) {
                        C3UnitPanel.connection.sendDataToC3(10, 9, 1);
                        // The name is sent with the number without the + 10 that the store command
                        // below adds.
                        C3UnitPanel.connection.sendPresetNameToC3(toStore, (i - 30 + tmpSpkPosCor));
                        try {
                            wait(1000);
                            C3UnitPanel.connection.storeSystemParameter("PresetLoadDialog 1181");
                            wait(1000);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(PresetLoadDialog.class.getName()).log(Level.SEVERE, null,
                                    ex);
                        }
                        try {
                            Ui.c3UnitPanel.readSpeakerFromFile(appPath + datapath + "/" + "speakersave"
                                    + "/" + "tempoutx" + ".c3d", tmpUsedOut);

                            wait(1000);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(PresetLoadDialog.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                } else {
                    if (storePresetToController) {
                        C3UnitPanel.connection.sendDataToC3(10, 9, 1);
                        C3UnitPanel.connection.sendPresetNameToC3(toStore, (i - 30 + tmpSpkPosCor));
                        try {
                            wait(1000);
                            C3UnitPanel.connection.storeSystemParameter("PresetLoadDialog 1208");
                            wait(1000);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(PresetLoadDialog.class.getName()).log(Level.SEVERE, null,
                                    ex);
                        }
                    }
                }

                // 5.13 carries the device speaker number i − 30 + tmpSpkPosCor + 10.
                if (storePresetToController) {
                    C3UnitPanel.connection.sendDataToC3(IDX, SIDX_SAVE_SPEAKER,
                            (i - 30 + tmpSpkPosCor + 10));
                }

                if (storePresetToPc) {
                    try {

                        // An existing speaker file is copied into speakersave/backup with a
                        // timestamp and deleted. Then a timestamped copy in speakersave and the
                        // library file are written from output theOut.
                        if (speakerIsLoadable) {
                            String tempFile = selectedSpeakerName;
                            String backupFile = "backup/" + selectedSpeakerName.substring(selectedSpeakerName.lastIndexOf("/"), selectedSpeakerName.length() - 4);
                            File fileTemp = new File(tempFile);
                            File fileTempDestination = new File(appPath + datapath + "/" + "speakersave" + "/" + backupFile + " @"
                                    + System.currentTimeMillis() + ".c3d");
                            if (fileTemp.exists()) {
                                System.out.println("del file: " + tempFile + " temp file: " + fileTempDestination);
                                copyFile(fileTemp, fileTempDestination);
                                System.out.println("del file: " + tempFile);
                                fileTemp.delete();
                            }
                        }

                        System.out.println("PrestLoadDialog 966 store speaker to file: isloadable-" + speakerIsLoadable);
                        Ui.c3UnitPanel.writeSpeakerToFile(datapath + "/" + "speakersave" + "/"
                                + prenum + " " + toStore.trim() + " @" + System.currentTimeMillis(), theOut);
                        Ui.c3UnitPanel.writeSpeakerToFile(datapath + "/" + speakerspath + "/"
                                + C3UnitPanel.presetl[SPEAKERLIBNAME] + "/" + prenum + " " + toStore.trim(), theOut);
                    } catch (IOException ex) {
                        Logger.getLogger(PresetLoadDialog.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                // A one-second pause comes before output 1 is restored from its temp file.
                if (restoreOut1) {
                    try {
                        wait(1000);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(PresetLoadDialog.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    Ui.c3UnitPanel.readSpeakerFromFile(appPath + datapath + "/" + "speakersave" + "/" + "tempout1" + ".c3d", tmpUsedOut);
                }
            }
        }
        // Closing here ends the dialog after each action, whether it ran or was declined.
        doClose(RET_OK);

    }

    /**
     * Copies a file's bytes through NIO channels. A missing destination is created first, which
     * needs its parent directory, and opening the output stream truncates an existing file. Both
     * channels are closed in finally, including when the second open fails.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source =
                null;
        FileChannel destination =
                null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            destination.transferFrom(source, 0, source.size());
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    /** To call the dialog which displays information, options etc
     *
     * @param l1 label one row
     * @param l2 label one row
     * @param l3 label one row
     * @param onlyOK displays and ok button
     * @param titel title on the alert dialog
     * @param type displays an lable, text entry or num value numeric entry
     * @param leftButton label on the left button default ok
     * @param rightButton label on the right button default cancel
     * @return returns if the option is true false  */
    private boolean presetLoadDialogsCheckIfOperationOk(String l1, String l2, String l3, boolean onlyOK, String titel, int type, String leftButton, String rightButton) {
        // Blocks on the modal dialog and returns its isOK flag. Info-only calls pass onlyOK true
        // and empty button texts, and the other callers use the result as the go-ahead.
        boolean ret = false;       // If OK then ret = true

        UniversalOkCancelDialog dlg = new UniversalOkCancelDialog(null, true);

        dlg.setTitle(titel);
        dlg.setResizable(false);
        dlg.setSize(800, 300); // update size before call
        dlg.setAlwaysOnTop(true);
        dlg.setLocationRelativeTo(getParent());
        dlg.setLabelPromts(l1, l2, l3, onlyOK, type, leftButton, rightButton);

        // present dialog and wait till hidden
        dlg.setVisible(true);

        // return if ok was selected
        ret = dlg.isOK;
        return ret;
    }

    /**
     * Opens the modal FIR dialog 10 pixels inside this dialog's top-left corner.
     */
    private void sendFIRtoC3() {

        PresetLoadFirDialog dlgValue = new PresetLoadFirDialog(null, true);
        dlgValue.setLocation(getLocationOnScreen().x + 10, getLocationOnScreen().y + 10);
        dlgValue.setSize(800, 740); // update size before call
        dlgValue.setVisible(true);
    }

    private void sendidxsidxval() {

        // Sends one parameter typed into the command panel. For the listed index pairs (&& binds
        // tighter than ||, so the first clause means indexes 40–47 with subindex 7) the value
        // field is in dB: most are converted to 10^(dB/20) and sent as a float's bit pattern, so
        // −6 dB gives about 0.501. A subset sends the dB value itself as float bits. Other pairs
        // send the field as an integer, and non-numeric fields throw NumberFormatException.
        int IDX = Integer.parseInt(jTextIDX.getText().trim());
        int SIDX = Integer.parseInt(jTextSIDX.getText().trim());
        int VAL;
        Ui.testIDX = IDX;
        Ui.testSIDX = SIDX;

        // these parameters are sent as float values
        if ((IDX >= 40 && IDX <= 47) && SIDX == 7
                || (IDX == 6 && SIDX == 17)
                || (IDX == 6 && SIDX == 18)
                || (IDX == 10 && SIDX == 23)
                || (IDX == 8 && (SIDX == 4 || SIDX == 5 || SIDX == 20 || SIDX == 21 || SIDX == 23 || SIDX == 26))) {
            System.out.println("PresetLoadDialog 967 ... send dbs as float in case of fir gain or OUT_GAIN 6.17 or OUT_ThresholdGain 6.18, Hardware Limiter "
                    + "PowerOK_MaxAttenuation");
            double db = Double.parseDouble(jTextVAL.getText().trim());
            float firgain = (float) Math.pow(10.0, (1.0 * db) / 20.0);

            if ((IDX == 10 && SIDX == 23)
                    || (IDX == 8 && (SIDX == 4 || SIDX == 5 || SIDX == 20 || SIDX == 21 || SIDX == 23 || SIDX == 26))) {
            
                firgain = (float) db;
                System.out.println("PresetLoadDialog 1848 " + firgain);
            }

            VAL = Float.floatToIntBits(firgain);
            System.out.println("PresetLoadDialog 1852 " + VAL);
        } //for all other IDX values no firgain
        else {
            VAL = Integer.parseInt(jTextVAL.getText().trim());
        }

        C3UnitPanel.connection.setIDXSIDXtoCheck(IDX, SIDX);
        C3UnitPanel.connection.sendReadDataToC3(IDX, SIDX,
                VAL, read);

    }

    private void updateC3Data() {
        C3UnitPanel.connection.sendReadPresetCommands();
    }

    /**
     * Asks the device to recall memory i + 1 and waits for the connection to clear
     * recallingPreset, polling every 100 ms up to 50 times (about 5 s). Returns false when the
     * flag cleared and true on timeout; with flushPresetOnly set it sends nothing and returns
     * true.
     */
    private synchronized boolean recallPreset(int i) {
        boolean recalling = true;
        if (!flushPresetOnly) {
            int IDX;
            int SIDX;
            IDX = 5;
            SIDX = 10;
            // The flag is set before the commands go out, so the loop sees any clear made after
            // the reply.
            C3UnitPanel.connection.recallingPreset = true;
            /**
             * recall preset[i]
             */
            C3UnitPanel.connection.sendDataToC3(IDX, SIDX, (i + 1));
            C3UnitPanel.connection.sendDataToC3(10, 9, 10);
            // wait until the connection reports the recall as done, at most 5 s
            int waitcount = 0;
            // The post-increment allows exactly 50 pauses. An interrupt is only logged, and
            // polling goes on.
            while (recalling && waitcount++ < 50) {
                try {
                    wait(100);
                    recalling = C3UnitPanel.connection.recallingPreset;
                } catch (InterruptedException ex) {
                    Logger.getLogger(PresetLoadDialog.class.getName()).log(Level.SEVERE, null,
                            ex);
                }
            }
        }
        return recalling;
    }


    /**
     * Row click handler. The row index comes from the label name set in postionMemoryNumbers, and
     * the selector is n / 30 + 1, so row 200 gives 7. Preset rows get the preset highlight and
     * file lookup; speaker rows get the speaker highlight and a lookup with n − 29 (row 150 gives
     * 121, which finds file 101). A double click also renames row i's label, capped at 16
     * characters, but nothing is saved until Store. Finally theNumber is set to i.
     */
    public void openNameDialog(MouseEvent e, int i, JLabel jLabel) {
        setAllSelectorsGrey();
        // The label name is the row index as text, so this parse always gets digits for row
        // labels.
        int n = Integer.parseInt(jLabel.getName());
        int ps = 0;
        int steps = 30;
        if (n < steps) {
            ps = 1;
        } else if (n < (steps * 2)) {
            ps = 2;
        } else if (n < (steps * 3)) {
            ps = 3;
        } else if (n < (steps * 4)) {
            ps = 4;
        } else if (n < (steps * 5)) {
            ps = 5;
        } else if (n < (steps * 6)) {
            ps = 6;
        } else if (n < (steps * 7)) {
            ps = 7;
        } else if (n < (steps * 8)) {
            ps = 8;
        } else if (n < (steps * 9)) {
            ps = 9;
        } else if (n < (steps * 10)) {
            ps = 10;
        } else if (n < (steps * 11)) {
            ps = 11;
        } else if (n < (steps * 12)) {
            ps = 12;
        } else if (n < (steps * 13)) {
            ps = 13;
        } else if (n < (steps * 14)) {
            ps = 14;
        } else if (n < (steps * 15)) {
            ps = 15;
        } else if (n < (steps * 16)) {
            ps = 16;
        } else if (n < (steps * 17)) {
            ps = 17;
        } else if (n < (steps * 18)) {
            ps = 18;
        } else if (n < (steps * 19)) {
            ps = 19;
        } else if (n < (steps * 20)) {
            ps = 20;
        }
        System.out.println("PresetLoadDialog 1722 loadPresetList n:" + n + " ps:" + ps);

        if (n < 150) {
            thePreset.setFont(new java.awt.Font("Helvetica", 0, 13));
            thePreset.setForeground(new java.awt.Color(0, 0, 0));
            thePreset = jLabel;

            positionSelectorPreset();
            thePreset.setFont(new java.awt.Font("Helvetica", 1, 13));
            thePreset.setForeground(new java.awt.Color(255, 255, 255));

            presetSelected = thePreset.getText();
            setTitle(presetSelected);
            selectorPanel[ps].setLocation(0, thePreset.getLocation().y);
            selectorPanel[ps].setVisible(true);
            findPresetFileForSelectedPreset(thePreset.getText(), n, 0, 0);
        } else if (n >= 150) {
            theSpeaker.setFont(new java.awt.Font("Helvetica", 0, 13));
            theSpeaker.setForeground(new java.awt.Color(0, 0, 0));
            theSpeaker = jLabel;

            positionSelectorSpeaker();
            selectorPanel[ps].setLocation(0, theSpeaker.getLocation().y);
            selectorPanel[ps].setVisible(true);
            theSpeaker.setFont(new java.awt.Font("Helvetica", 1, 13));
            theSpeaker.setForeground(new java.awt.Color(255, 255, 255));
            findSpeakerFileForSelectedSpeaker(n - 30 + 1, 0);
        }

        // rename preset on double click
        if (e.getClickCount() == 2) {
            EditPresetNameJDialog dlgValue = new EditPresetNameJDialog(null, true);
            dlgValue.setLocation(jLabel.getLocationOnScreen().x - 6, jLabel.getLocationOnScreen().y + 4);
            EditPresetNameJDialog.getin_Value = presetList[i].getText().trim();
            EditPresetNameJDialog.textField.setText(presetList[i].getText().trim());
            EditPresetNameJDialog.mode = "STR";
            dlgValue.setSize(160, 22);
            dlgValue.setVisible(true);// show names dialog
            String newPreset = EditPresetNameJDialog.return_Value;
            if (newPreset.length() > 16) {
                newPreset = newPreset.substring(0, 16);
            }
            presetList[i].setText(newPreset);
            selectorShadow[ps].setText(newPreset);
        }

        repaint();
        theNumber = i;
    }

    /**
     * @return the return status of this dialog - one of RET_OK or RET_CANCEL
     */
    public int getReturnStatus() {
        return returnStatus;
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        presetLoadDialogJPanelHolder1 = new PresetLoadDialogJPanelHolder();
        presetLoadDialogJPanelHolder2 = new PresetLoadDialogJPanelHolder();
        presetLoadDialogJPanelHolder3 = new PresetLoadDialogJPanelHolder();
        presetLoadDialogJPanelHolder4 = new PresetLoadDialogJPanelHolder();
        jPanelPresetActions = new javax.swing.JPanel();
        jLabelDFMName = new javax.swing.JLabel();
        jLabelOemDeviceName = new javax.swing.JLabel();
        jLabelLibraryName = new javax.swing.JLabel();
        jLabelSpklibName = new javax.swing.JLabel();
        jLabelUserName = new javax.swing.JLabel();
        jButton1 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JLabel();
        jCheckStoreToController = new javax.swing.JCheckBox();
        jCheckStoreToPcOnly = new javax.swing.JCheckBox();
        jCheckLoadFlushOnly = new javax.swing.JCheckBox();
        jPanelLoad1 = new javax.swing.JPanel();
        jPanelStore1 = new javax.swing.JPanel();
        jButtonPresetExit = new javax.swing.JLabel();
        jButtonPresetSpeakers_1 = new javax.swing.JLabel();
        jButtonPresetSpeakers_2 = new javax.swing.JLabel();
        jButtonPresetPresets = new javax.swing.JLabel();
        jButtonPresetCommand = new javax.swing.JLabel();
        jPanelSpeakerActions = new javax.swing.JPanel();
        jButton3 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JLabel();
        jButton7 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JLabel();
        jButton10 = new javax.swing.JLabel();
        jPanelSelect1 = new javax.swing.JPanel();
        jButtonTextShadow1 = new javax.swing.JLabel();
        jLabelSelectGray1 = new javax.swing.JLabel();
        jPanelLoad = new javax.swing.JPanel();
        jPanelStore = new javax.swing.JPanel();
        jButtonPresetCommand1 = new javax.swing.JLabel();
        jButtonPresetPresets1 = new javax.swing.JLabel();
        jButtonPresetSpeakers1_2 = new javax.swing.JLabel();
        jButtonPresetSpeakers1_1 = new javax.swing.JLabel();
        jButtonPresetExit1 = new javax.swing.JLabel();
        jPanelCommandTest = new javax.swing.JPanel();
        jCheckStoreSpeakerNameOnly = new javax.swing.JCheckBox();
        jLabelIDX = new javax.swing.JLabel();
        jTextIDX = new javax.swing.JTextField();
        jTextSIDX = new javax.swing.JTextField();
        jTextVAL = new javax.swing.JTextField();
        jCheckRead = new javax.swing.JCheckBox();
        jLabelSendIDXSIDXVAL = new javax.swing.JLabel();
        jLabelIPA = new javax.swing.JLabel();
        jButtonPresetCommand2 = new javax.swing.JLabel();
        jButtonPresetPresets2 = new javax.swing.JLabel();
        jButtonPresetSpeakers2_2 = new javax.swing.JLabel();
        jButtonPresetSpeakers2_1 = new javax.swing.JLabel();
        jButtonPresetExit2 = new javax.swing.JLabel();
        jPanelTopSelect = new javax.swing.JPanel();
        jLabelNumberList = new javax.swing.JLabel();
        jLabelSamplingList = new javax.swing.JLabel();
        jLabelFreqBandList = new javax.swing.JLabel();
        jLabelRoutingLimitsList = new javax.swing.JLabel();
        jLabelRoutingDefaultList = new javax.swing.JLabel();
        jLabelAmpOptionList = new javax.swing.JLabel();
        jLabelSendFIR = new javax.swing.JLabel();
        jLabelSeriesList = new javax.swing.JLabel();
        jLabelTypeList = new javax.swing.JLabel();

        setTitle("Load Or Store Preset or Speaker");
        setBackground(new java.awt.Color(253, 253, 253));
        setBounds(new java.awt.Rectangle(0, 0, 1200, 653));
        setMinimumSize(null);
        addWindowListener(new java.awt.event.WindowAdapter() {
                          public void windowClosing(java.awt.event.WindowEvent evt) {
                              closeDialog(evt);
                          }
                      });
                      getContentPane().setLayout(null);

        // The holders are stacked at identical bounds, so only their widths decide which one is
        // visible.
        getContentPane().add(presetLoadDialogJPanelHolder1);
        presetLoadDialogJPanelHolder1.setBounds(200, 30, 1000, 600);

        getContentPane().add(presetLoadDialogJPanelHolder2);
        presetLoadDialogJPanelHolder2.setBounds(200, 30, 1000, 600);

        getContentPane().add(presetLoadDialogJPanelHolder3);
        presetLoadDialogJPanelHolder3.setBounds(200, 30, 1000, 600);

        getContentPane().add(presetLoadDialogJPanelHolder4);
        presetLoadDialogJPanelHolder4.setBounds(200, 30, 1000, 600);

        jPanelPresetActions.setLayout(null);

        jLabelDFMName.setFont(new java.awt.Font("Helvetica", 0, 14));
        jLabelDFMName.setText("       DFM C3 4in4");
        jLabelDFMName.addMouseListener(new java.awt.event.MouseAdapter() {
                                           public void mousePressed(java.awt.event.MouseEvent evt) {
                                               jLabelDFMNameMousePressed(evt);
                                           }
                                       });

                                       jPanelPresetActions.add(jLabelDFMName);
        jLabelDFMName.setBounds(0, 10, 200, 20);

        jLabelOemDeviceName.setFont(new java.awt.Font("Helvetica", 0, 14));
        jLabelOemDeviceName.setText("       LINUSCON");
        jLabelOemDeviceName.addMouseListener(new java.awt.event.MouseAdapter() {
                                                 public void mousePressed(java.awt.event.MouseEvent evt) {
                                                     jLabelOemDeviceNameMousePressed(evt);
                                                 }
                                             });

                                             jPanelPresetActions.add(jLabelOemDeviceName);
        jLabelOemDeviceName.setBounds(0, 30, 110, 20);

        jLabelLibraryName.setFont(new java.awt.Font("Helvetica", 0, 14));
        jLabelLibraryName.setText("       PresetLib 0.99");
        jLabelLibraryName.addMouseListener(new java.awt.event.MouseAdapter() {
                                               public void mousePressed(java.awt.event.MouseEvent evt) {
                                                   jLabelLibraryNameMousePressed(evt);
                                               }
                                           });

                                           jPanelPresetActions.add(jLabelLibraryName);
        jLabelLibraryName.setBounds(0, 50, 200, 20);

        jLabelSpklibName.setFont(new java.awt.Font("Helvetica", 0, 14));
        jLabelSpklibName.setText("       SpeakerLib 0.99");
        jLabelSpklibName.addMouseListener(new java.awt.event.MouseAdapter() {
                                              public void mousePressed(java.awt.event.MouseEvent evt) {
                                                  jLabelSpklibNameMousePressed(evt);
                                              }
                                          });

                                          jPanelPresetActions.add(jLabelSpklibName);
        jLabelSpklibName.setBounds(0, 70, 200, 20);

        jLabelUserName.setFont(new java.awt.Font("Helvetica", 0, 14));
        jLabelUserName.setText("       User Device Name");
        jLabelUserName.addMouseListener(new java.awt.event.MouseAdapter() {
                                            public void mousePressed(java.awt.event.MouseEvent evt) {
                                                jLabelUserNameMousePressed(evt);
                                            }
                                        });

                                        jPanelPresetActions.add(jLabelUserName);
        jLabelUserName.setBounds(0, 90, 200, 20);

        jButton1.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButton1.setText("       Store Preset");
        jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
                                      public void mousePressed(java.awt.event.MouseEvent evt) {
                                          jButton1MousePressed(evt);
                                      }
                                  });

                                  jPanelPresetActions.add(jButton1);
        jButton1.setBounds(0, 190, 110, 30);

        jButton2.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButton2.setText("       Load Preset");
        jButton2.addMouseListener(new java.awt.event.MouseAdapter() {
                                      public void mousePressed(java.awt.event.MouseEvent evt) {
                                          jButton2MousePressed(evt);
                                      }
                                  });

                                  jPanelPresetActions.add(jButton2);
        jButton2.setBounds(0, 250, 110, 30);

        jCheckStoreToController.setFont(new java.awt.Font("Lucida Grande", 0, 10));
        jCheckStoreToController.setSelected(true);
        jCheckStoreToController.setText("Store to Device");
        jCheckStoreToController.addActionListener(new java.awt.event.ActionListener() {
                                                      public void actionPerformed(java.awt.event.ActionEvent evt) {
                                                          jCheckStoreToControllerActionPerformed(evt);
                                                      }
                                                  });

                                                  jPanelPresetActions.add(jCheckStoreToController);
        jCheckStoreToController.setBounds(30, 140, 120, 30);

        jCheckStoreToPcOnly.setFont(new java.awt.Font("Lucida Grande", 0, 10));
        jCheckStoreToPcOnly.setSelected(true);
        jCheckStoreToPcOnly.setText("Store to PC");
        jCheckStoreToPcOnly.addActionListener(new java.awt.event.ActionListener() {
                                                  public void actionPerformed(java.awt.event.ActionEvent evt) {
                                                      jCheckStoreToPcOnlyActionPerformed(evt);
                                                  }
                                              });

                                              jPanelPresetActions.add(jCheckStoreToPcOnly);
        jCheckStoreToPcOnly.setBounds(30, 110, 130, 30);

        jCheckLoadFlushOnly.setFont(new java.awt.Font("Lucida Grande", 0, 10));
        jCheckLoadFlushOnly.setText("Dump File");
        jCheckLoadFlushOnly.addActionListener(new java.awt.event.ActionListener() {
                                                  public void actionPerformed(java.awt.event.ActionEvent evt) {
                                                      jCheckLoadFlushOnlyActionPerformed(evt);
                                                  }
                                              });

                                              jPanelPresetActions.add(jCheckLoadFlushOnly);
        jCheckLoadFlushOnly.setBounds(110, 250, 90, 30);

        // In a null layout, components added earlier are drawn on top, so the coloured Load and
        // Store panels added after the buttons appear behind them.
        jPanelLoad1.setBackground(new java.awt.Color(102, 255, 102));
        jPanelLoad1.setLayout(null);

        jPanelPresetActions.add(jPanelLoad1);
        jPanelLoad1.setBounds(0, 240, 200, 50);

        jPanelStore1.setBackground(new java.awt.Color(255, 102, 102));
        jPanelStore1.setLayout(null);

        jPanelPresetActions.add(jPanelStore1);
        jPanelStore1.setBounds(0, 180, 200, 50);

        jButtonPresetExit.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButtonPresetExit.setText("       Exit");
        jButtonPresetExit.addMouseListener(new java.awt.event.MouseAdapter() {
                                               public void mousePressed(java.awt.event.MouseEvent evt) {
                                                   jButtonPresetExitMousePressed(evt);
                                               }
                                           });

                                           jPanelPresetActions.add(jButtonPresetExit);
        jButtonPresetExit.setBounds(0, 570, 100, 30);

        jButtonPresetSpeakers_1.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButtonPresetSpeakers_1.setText("       Speakers 1");
        jButtonPresetSpeakers_1.addMouseListener(new java.awt.event.MouseAdapter() {
                                                     public void mousePressed(java.awt.event.MouseEvent evt) {
                                                         jButtonPresetSpeakers_1MousePressed(evt);
                                                     }
                                                 });

                                                 jPanelPresetActions.add(jButtonPresetSpeakers_1);
        jButtonPresetSpeakers_1.setBounds(0, 540, 100, 30);

        jButtonPresetSpeakers_2.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButtonPresetSpeakers_2.setText("       Speakers 2");
        jButtonPresetSpeakers_2.addMouseListener(new java.awt.event.MouseAdapter() {
                                                     public void mousePressed(java.awt.event.MouseEvent evt) {
                                                         jButtonPresetSpeakers_2MousePressed(evt);
                                                     }
                                                 });

                                                 jPanelPresetActions.add(jButtonPresetSpeakers_2);
        jButtonPresetSpeakers_2.setBounds(0, 510, 100, 30);

        jButtonPresetPresets.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButtonPresetPresets.setText("       Presets");
        jButtonPresetPresets.addMouseListener(new java.awt.event.MouseAdapter() {
                                                  public void mousePressed(java.awt.event.MouseEvent evt) {
                                                      jButtonPresetPresetsMousePressed(evt);
                                                  }
                                              });

                                              jPanelPresetActions.add(jButtonPresetPresets);
        jButtonPresetPresets.setBounds(0, 480, 100, 30);

        jButtonPresetCommand.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButtonPresetCommand.setText("       Command");
        jButtonPresetCommand.addMouseListener(new java.awt.event.MouseAdapter() {
                                                  public void mousePressed(java.awt.event.MouseEvent evt) {
                                                      jButtonPresetCommandMousePressed(evt);
                                                  }
                                              });

                                              jPanelPresetActions.add(jButtonPresetCommand);
        jButtonPresetCommand.setBounds(0, 450, 100, 30);

        getContentPane().add(jPanelPresetActions);
        jPanelPresetActions.setBounds(0, 30, 200, 600);

        jPanelSpeakerActions.setLayout(null);

        jButton3.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButton3.setText("       Store Out1 to Speaker");
        jButton3.addMouseListener(new java.awt.event.MouseAdapter() {
                                      public void mousePressed(java.awt.event.MouseEvent evt) {
                                          jButton3MousePressed(evt);
                                      }
                                  });

                                  jPanelSpeakerActions.add(jButton3);
        jButton3.setBounds(0, 20, 200, 30);

        jButton4.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButton4.setText("       Store Out2 to Speaker");
        jButton4.addMouseListener(new java.awt.event.MouseAdapter() {
                                      public void mousePressed(java.awt.event.MouseEvent evt) {
                                          jButton4MousePressed(evt);
                                      }
                                  });

                                  jPanelSpeakerActions.add(jButton4);
        jButton4.setBounds(0, 50, 200, 30);

        jButton5.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButton5.setText("       Store Out3 to Speaker");
        jButton5.addMouseListener(new java.awt.event.MouseAdapter() {
                                      public void mousePressed(java.awt.event.MouseEvent evt) {
                                          jButton5MousePressed(evt);
                                      }
                                  });

                                  jPanelSpeakerActions.add(jButton5);
        jButton5.setBounds(0, 80, 200, 30);

        jButton6.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButton6.setText("       Store Out4 to Speaker");
        jButton6.addMouseListener(new java.awt.event.MouseAdapter() {
                                      public void mousePressed(java.awt.event.MouseEvent evt) {
                                          jButton6MousePressed(evt);
                                      }
                                  });

                                  jPanelSpeakerActions.add(jButton6);
        jButton6.setBounds(0, 110, 200, 30);

        jButton7.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButton7.setText("       Load Speaker to Out1");
        jButton7.addMouseListener(new java.awt.event.MouseAdapter() {
                                      public void mousePressed(java.awt.event.MouseEvent evt) {
                                          jButton7MousePressed(evt);
                                      }
                                  });

                                  jPanelSpeakerActions.add(jButton7);
        jButton7.setBounds(0, 170, 200, 30);

        jButton8.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButton8.setText("       Load Speaker to Out2");
        jButton8.addMouseListener(new java.awt.event.MouseAdapter() {
                                      public void mousePressed(java.awt.event.MouseEvent evt) {
                                          jButton8MousePressed(evt);
                                      }
                                  });

                                  jPanelSpeakerActions.add(jButton8);
        jButton8.setBounds(0, 200, 200, 30);

        jButton9.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButton9.setText("       Load Speaker to Out3");
        jButton9.addMouseListener(new java.awt.event.MouseAdapter() {
                                      public void mousePressed(java.awt.event.MouseEvent evt) {
                                          jButton9MousePressed(evt);
                                      }
                                  });

                                  jPanelSpeakerActions.add(jButton9);
        jButton9.setBounds(0, 230, 200, 30);

        jButton10.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButton10.setText("       Load Speaker to Out4");
        jButton10.addMouseListener(new java.awt.event.MouseAdapter() {
                                       public void mousePressed(java.awt.event.MouseEvent evt) {
                                           jButton10MousePressed(evt);
                                       }
                                   });

                                   jPanelSpeakerActions.add(jButton10);
        jButton10.setBounds(0, 260, 200, 30);

        jPanelSelect1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanelSelect1.setLayout(null);

        jButtonTextShadow1.setFont(new java.awt.Font("Helvetica", 1, 13));
        jPanelSelect1.add(jButtonTextShadow1);
        jButtonTextShadow1.setBounds(1, 1, 200, 30);

        jLabelSelectGray1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/big200grey.png")));
        jPanelSelect1.add(jLabelSelectGray1);
        jLabelSelectGray1.setBounds(1, 1, 198, 28);

        jPanelSpeakerActions.add(jPanelSelect1);
        jPanelSelect1.setBounds(0, 230, 200, 30);

        jPanelLoad.setBackground(new java.awt.Color(102, 255, 102));
        jPanelLoad.setLayout(null);

        jPanelSpeakerActions.add(jPanelLoad);
        jPanelLoad.setBounds(0, 170, 200, 120);

        jPanelStore.setBackground(new java.awt.Color(255, 102, 102));
        jPanelStore.setLayout(null);

        jPanelSpeakerActions.add(jPanelStore);
        jPanelStore.setBounds(0, 20, 200, 120);

        jButtonPresetCommand1.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButtonPresetCommand1.setText("       Command");
        jButtonPresetCommand1.addMouseListener(new java.awt.event.MouseAdapter() {
                                                   public void mousePressed(java.awt.event.MouseEvent evt) {
                                                       jButtonPresetCommand1MousePressed(evt);
                                                   }
                                               });

                                               jPanelSpeakerActions.add(jButtonPresetCommand1);
        jButtonPresetCommand1.setBounds(0, 450, 100, 30);

        jButtonPresetPresets1.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButtonPresetPresets1.setText("       Presets");
        jButtonPresetPresets1.addMouseListener(new java.awt.event.MouseAdapter() {
                                                   public void mousePressed(java.awt.event.MouseEvent evt) {
                                                       jButtonPresetPresets1MousePressed(evt);
                                                   }
                                               });

                                               jPanelSpeakerActions.add(jButtonPresetPresets1);
        jButtonPresetPresets1.setBounds(0, 480, 100, 30);

        jButtonPresetSpeakers1_2.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButtonPresetSpeakers1_2.setText("       Speakers 2");
        jButtonPresetSpeakers1_2.addMouseListener(new java.awt.event.MouseAdapter() {
                                                      public void mousePressed(java.awt.event.MouseEvent evt) {
                                                          jButtonPresetSpeakers1_2MousePressed(evt);
                                                      }
                                                  });

                                                  jPanelSpeakerActions.add(jButtonPresetSpeakers1_2);
        jButtonPresetSpeakers1_2.setBounds(0, 510, 100, 30);

        jButtonPresetSpeakers1_1.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButtonPresetSpeakers1_1.setText("       Speakers 1");
        jButtonPresetSpeakers1_1.addMouseListener(new java.awt.event.MouseAdapter() {
                                                      public void mousePressed(java.awt.event.MouseEvent evt) {
                                                          jButtonPresetSpeakers1_1MousePressed(evt);
                                                      }
                                                  });

                                                  jPanelSpeakerActions.add(jButtonPresetSpeakers1_1);
        jButtonPresetSpeakers1_1.setBounds(0, 540, 100, 30);

        jButtonPresetExit1.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButtonPresetExit1.setText("       Exit");
        jButtonPresetExit1.addMouseListener(new java.awt.event.MouseAdapter() {
                                                public void mousePressed(java.awt.event.MouseEvent evt) {
                                                    jButtonPresetExit1MousePressed(evt);
                                                }
                                            });

                                            jPanelSpeakerActions.add(jButtonPresetExit1);
        jButtonPresetExit1.setBounds(0, 570, 100, 30);

        getContentPane().add(jPanelSpeakerActions);
        jPanelSpeakerActions.setBounds(0, 30, 200, 600);

        jPanelCommandTest.setLayout(null);

        jCheckStoreSpeakerNameOnly.setFont(new java.awt.Font("Lucida Grande", 0, 10));
        jCheckStoreSpeakerNameOnly.setText("Name Only");
        jCheckStoreSpeakerNameOnly.addActionListener(new java.awt.event.ActionListener() {
                                                         public void actionPerformed(java.awt.event.ActionEvent evt) {
                                                             jCheckStoreSpeakerNameOnlyActionPerformed(evt);
                                                         }
                                                     });

                                                     jPanelCommandTest.add(jCheckStoreSpeakerNameOnly);
        jCheckStoreSpeakerNameOnly.setBounds(110, 30, 90, 30);

        jLabelIDX.setText("       IDV");
        jPanelCommandTest.add(jLabelIDX);
        jLabelIDX.setBounds(0, 70, 60, 30);

        jTextIDX.setText("10");
        jPanelCommandTest.add(jTextIDX);
        jTextIDX.setBounds(60, 70, 40, 30);

        jTextSIDX.setText("15");
        jPanelCommandTest.add(jTextSIDX);
        jTextSIDX.setBounds(100, 70, 40, 30);

        jTextVAL.setText("1");
        jPanelCommandTest.add(jTextVAL);
        jTextVAL.setBounds(140, 70, 40, 30);

        jCheckRead.setText("Read");
        jCheckRead.addActionListener(new java.awt.event.ActionListener() {
                                         public void actionPerformed(java.awt.event.ActionEvent evt) {
                                             jCheckReadActionPerformed(evt);
                                         }
                                     });

                                     jPanelCommandTest.add(jCheckRead);
        jCheckRead.setBounds(130, 100, 70, 30);

        jLabelSendIDXSIDXVAL.setText("       Send IDV");
        jLabelSendIDXSIDXVAL.addMouseListener(new java.awt.event.MouseAdapter() {
                                                  public void mousePressed(java.awt.event.MouseEvent evt) {
                                                      jLabelSendIDXSIDXVALMousePressed(evt);
                                                  }
                                              });

        jPanelCommandTest.add(jLabelSendIDXSIDXVAL);
        jLabelSendIDXSIDXVAL.setBounds(0, 100, 110, 30);

        jLabelIPA.setFont(new java.awt.Font("Helvetica", 0, 14));
        jLabelIPA.setText("       192.168.1.1");
        jLabelIPA.addMouseListener(new java.awt.event.MouseAdapter() {
                                       public void mousePressed(java.awt.event.MouseEvent evt) {
                                           jLabelIPAMousePressed(evt);
                                       }
                                   });

                                   jPanelCommandTest.add(jLabelIPA);
        jLabelIPA.setBounds(0, 130, 200, 20);

        jButtonPresetCommand2.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButtonPresetCommand2.setText("       Command");
        jButtonPresetCommand2.addMouseListener(new java.awt.event.MouseAdapter() {
                                                   public void mousePressed(java.awt.event.MouseEvent evt) {
                                                       jButtonPresetCommand2MousePressed(evt);
                                                   }
                                               });

                                               jPanelCommandTest.add(jButtonPresetCommand2);
        jButtonPresetCommand2.setBounds(0, 450, 100, 30);

        jButtonPresetPresets2.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButtonPresetPresets2.setText("       Presets");
        jButtonPresetPresets2.addMouseListener(new java.awt.event.MouseAdapter() {
                                                   public void mousePressed(java.awt.event.MouseEvent evt) {
                                                       jButtonPresetPresets2MousePressed(evt);
                                                   }
                                               });

                                               jPanelCommandTest.add(jButtonPresetPresets2);
        jButtonPresetPresets2.setBounds(0, 480, 100, 30);

        jButtonPresetSpeakers2_2.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButtonPresetSpeakers2_2.setText("       Speakers 2");
        jButtonPresetSpeakers2_2.addMouseListener(new java.awt.event.MouseAdapter() {
                                                      public void mousePressed(java.awt.event.MouseEvent evt) {
                                                          jButtonPresetSpeakers2_2MousePressed(evt);
                                                      }
                                                  });

                                                  jPanelCommandTest.add(jButtonPresetSpeakers2_2);
        jButtonPresetSpeakers2_2.setBounds(0, 510, 100, 30);

        jButtonPresetSpeakers2_1.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButtonPresetSpeakers2_1.setText("       Speakers 1");
        jButtonPresetSpeakers2_1.setToolTipText("");
        jButtonPresetSpeakers2_1.addMouseListener(new java.awt.event.MouseAdapter() {
                                                      public void mousePressed(java.awt.event.MouseEvent evt) {
                                                          jButtonPresetSpeakers2_1MousePressed(evt);
                                                      }
                                                  });

                                                  jPanelCommandTest.add(jButtonPresetSpeakers2_1);
        jButtonPresetSpeakers2_1.setBounds(0, 540, 100, 30);

        jButtonPresetExit2.setFont(new java.awt.Font("Helvetica", 0, 14));
        jButtonPresetExit2.setText("       Exit");
        jButtonPresetExit2.addMouseListener(new java.awt.event.MouseAdapter() {
                                                public void mousePressed(java.awt.event.MouseEvent evt) {
                                                    jButtonPresetExit2MousePressed(evt);
                                                }
                                            });

                                            jPanelCommandTest.add(jButtonPresetExit2);
        jButtonPresetExit2.setBounds(0, 570, 100, 30);

        getContentPane().add(jPanelCommandTest);
        jPanelCommandTest.setBounds(0, 30, 200, 600);

        jPanelTopSelect.setLayout(null);

        jLabelNumberList.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
        jLabelNumberList.setText("01");
        jLabelNumberList.addMouseListener(new java.awt.event.MouseAdapter() {
                                              public void mousePressed(java.awt.event.MouseEvent evt) {
                                                  jLabelNumberListMousePressed(evt);
                                              }
                                          });

                                          jPanelTopSelect.add(jLabelNumberList);
        jLabelNumberList.setBounds(480, 10, 30, 17);

        jLabelSamplingList.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
        jLabelSamplingList.setText("3300");
        jLabelSamplingList.addMouseListener(new java.awt.event.MouseAdapter() {
                                                public void mousePressed(java.awt.event.MouseEvent evt) {
                                                    jLabelSamplingListMousePressed(evt);
                                                }
                                            });

                                            jPanelTopSelect.add(jLabelSamplingList);
        jLabelSamplingList.setBounds(510, 10, 60, 17);

        jLabelFreqBandList.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
        jLabelFreqBandList.setText("LLMH");
        jLabelFreqBandList.addMouseListener(new java.awt.event.MouseAdapter() {
                                                public void mousePressed(java.awt.event.MouseEvent evt) {
                                                    jLabelFreqBandListMousePressed(evt);
                                                }
                                            });

                                            jPanelTopSelect.add(jLabelFreqBandList);
        jLabelFreqBandList.setBounds(550, 10, 60, 17);

        jLabelRoutingLimitsList.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
        jLabelRoutingLimitsList.setText("AAAA");
        jLabelRoutingLimitsList.addMouseListener(new java.awt.event.MouseAdapter() {
                                                     public void mousePressed(java.awt.event.MouseEvent evt) {
                                                         jLabelRoutingLimitsListMousePressed(evt);
                                                     }
                                                 });

                                                 jPanelTopSelect.add(jLabelRoutingLimitsList);
        jLabelRoutingLimitsList.setBounds(600, 10, 60, 17);

        jLabelRoutingDefaultList.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
        jLabelRoutingDefaultList.setText("AAAA");
        jLabelRoutingDefaultList.addMouseListener(new java.awt.event.MouseAdapter() {
                                                      public void mousePressed(java.awt.event.MouseEvent evt) {
                                                          jLabelRoutingDefaultListMousePressed(evt);
                                                      }
                                                  });

                                                  jPanelTopSelect.add(jLabelRoutingDefaultList);
        jLabelRoutingDefaultList.setBounds(650, 10, 60, 17);

        jLabelAmpOptionList.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
        jLabelAmpOptionList.setText("Not Possible");
        jLabelAmpOptionList.addMouseListener(new java.awt.event.MouseAdapter() {
                                                 public void mousePressed(java.awt.event.MouseEvent evt) {
                                                     jLabelAmpOptionListMousePressed(evt);
                                                 }
                                             });

                                             jPanelTopSelect.add(jLabelAmpOptionList);
        jLabelAmpOptionList.setBounds(690, 10, 90, 17);

        jLabelSendFIR.setText("       Open Fir Dialog");
        jLabelSendFIR.addMouseListener(new java.awt.event.MouseAdapter() {
                                           public void mousePressed(java.awt.event.MouseEvent evt) {
                                               jLabelSendFIRMousePressed(evt);
                                           }
                                       });

                                       jPanelTopSelect.add(jLabelSendFIR);
        jLabelSendFIR.setBounds(0, 0, 200, 30);

        jLabelSeriesList.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
        jLabelSeriesList.setText("01 Line Array");
        // The tooltip holds the zero-based series index as text. makeThreeTuplesetc and
        // findPresetFileForSelectedPreset parse it, so it must stay an integer.
        jLabelSeriesList.setToolTipText("1");
        jLabelSeriesList.addMouseListener(new java.awt.event.MouseAdapter() {
                                              public void mousePressed(java.awt.event.MouseEvent evt) {
                                                  jLabelSeriesListMousePressed(evt);
                                              }
                                          });

                                          jPanelTopSelect.add(jLabelSeriesList);
        jLabelSeriesList.setBounds(200, 10, 170, 17);

        jLabelTypeList.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
        jLabelTypeList.setText("01 LA12");
        // The type tooltip follows the same zero-based integer rule as the series tooltip.
        jLabelTypeList.setToolTipText("1");
        jLabelTypeList.addMouseListener(new java.awt.event.MouseAdapter() {
                                            public void mousePressed(java.awt.event.MouseEvent evt) {
                                                jLabelTypeListMousePressed(evt);
                                            }
                                        });

                                        jPanelTopSelect.add(jLabelTypeList);
        jLabelTypeList.setBounds(370, 10, 110, 17);

        getContentPane().add(jPanelTopSelect);
        jPanelTopSelect.setBounds(0, 0, 1600, 30);

        pack();
    }

    private void closeDialog(java.awt.event.WindowEvent evt) {
        doClose(RET_CANCEL);
    }

    /**
     * Store Preset and Load Preset both go through SetSelector, which acts on them only after a
     * row has been selected.
     */
    private void jButton1MousePressed(java.awt.event.MouseEvent evt) {
        System.out.println("PresetLoadDialog 3735 button1pressed theOut: " + theOut);
        SetSelector(jButton1, 10);
    }

    private void jButton2MousePressed(java.awt.event.MouseEvent evt) {
        System.out.println("PresetLoadDialog 3735 button2pressed theOut: " + theOut);
        SetSelector(jButton2, 10);
    }

    /**
     * Speaker actions set theOut before calling SetSelector because the dispatch uses it
     * immediately. Buttons 3–6 store outputs 1–4, and buttons 7–10 load speakers into outputs 1–4.
     */
    private void jButton3MousePressed(java.awt.event.MouseEvent evt) {
        theOut = 0;
        System.out.println("PresetLoadDialog 3735 button3pressed theOut: " + theOut);
        SetSelector(jButton3, 0);
    }

    private void jButton4MousePressed(java.awt.event.MouseEvent evt) {
        theOut = 1;
        System.out.println("PresetLoadDialog 3735 button4pressed theOut: " + theOut);
        SetSelector(jButton4, 1);
    }

    private void jButton5MousePressed(java.awt.event.MouseEvent evt) {
        theOut = 2;
        System.out.println("PresetLoadDialog 3735 button5pressed theOut: " + theOut);

        SetSelector(jButton5, 2);
    }

    private void jButton6MousePressed(java.awt.event.MouseEvent evt) {
        theOut = 3;
        System.out.println("PresetLoadDialog 3735 button6pressed theOut: " + theOut);
        SetSelector(jButton6, 3);
    }

    private void jButton7MousePressed(java.awt.event.MouseEvent evt) {
        theOut = 0;
        System.out.println("PresetLoadDialog 3735 button7pressed theOut: " + theOut);
        SetSelector(jButton7, 0);
    }

    private void jButton8MousePressed(java.awt.event.MouseEvent evt) {
        theOut = 1;
        System.out.println("PresetLoadDialog 3735 button8pressed theOut: " + theOut);
        SetSelector(jButton8, 1);
    }

    private void jButton9MousePressed(java.awt.event.MouseEvent evt) {
        theOut = 2;
        System.out.println("PresetLoadDialog 3735 button9pressed theOut: " + theOut);
        SetSelector(jButton9, 2);
    }

    private void jButton10MousePressed(java.awt.event.MouseEvent evt) {
        theOut = 3;
        System.out.println("PresetLoadDialog 3735 button10pressed theOut: " + theOut);
        SetSelector(jButton10, 3);
    }

    private void jLabelSendIDXSIDXVALMousePressed(java.awt.event.MouseEvent evt) {
        sendidxsidxval();

    }

    private void jCheckReadActionPerformed(java.awt.event.ActionEvent evt) {
        read = jCheckRead.isSelected();
    }

    private void jLabelSendFIRMousePressed(java.awt.event.MouseEvent evt) {
        sendFIRtoC3();

    }

    private void jLabelIPAMousePressed(java.awt.event.MouseEvent evt) {

        // 67 marks the address label, which takes the address branch of setDeviceNamesInUnit
        // instead of a name field.
        setDeviceNamesInUnit(evt, jLabelIPA, 67);
    }

    private void jLabelLibraryNameMousePressed(java.awt.event.MouseEvent evt) {
        setDeviceNamesInUnit(evt, jLabelLibraryName, 3);
    }

    private void jLabelSpklibNameMousePressed(java.awt.event.MouseEvent evt) {
        setDeviceNamesInUnit(evt, jLabelSpklibName, 4);
    }

    private void jLabelUserNameMousePressed(java.awt.event.MouseEvent evt) {
        setDeviceNamesInUnit(evt, jLabelUserName, 5);
    }

    private void jLabelDFMNameMousePressed(java.awt.event.MouseEvent evt) {
        setDeviceNamesInUnit(evt, jLabelDFMName, 1);
    }

    private void jCheckLoadFlushOnlyActionPerformed(java.awt.event.ActionEvent evt) {
        flushPresetOnly = jCheckLoadFlushOnly.isSelected();
        System.out.println("PresetLoadDialog 4695 " + flushPresetOnly);
    }

    private void jCheckStoreToPcOnlyActionPerformed(java.awt.event.ActionEvent evt) {
        storePresetToPc = jCheckStoreToPcOnly.isSelected();
    }

    private void jCheckStoreToControllerActionPerformed(java.awt.event.ActionEvent evt) {
        storePresetToController = jCheckStoreToController.isSelected();
    }

    private void jCheckStoreSpeakerNameOnlyActionPerformed(java.awt.event.ActionEvent evt) {
        storeNameOnly = jCheckStoreSpeakerNameOnly.isSelected();
    }

    private void jLabelOemDeviceNameMousePressed(java.awt.event.MouseEvent evt) {
        setDeviceNamesInUnit(evt, jLabelOemDeviceName, 2);
    }

    private void jLabelSeriesListMousePressed(java.awt.event.MouseEvent evt) {
        openNewListDialog("Series");
    }

    private void jLabelTypeListMousePressed(java.awt.event.MouseEvent evt) {
    }

    /**
     * Rebuilds presetFile and the title from the labels, but only while the category lists are in
     * a consistent state.
     */
    private void jLabelNumberListMousePressed(java.awt.event.MouseEvent evt) {
        if (combo1initiated) {
            presetFile = makeThreeTuplesetc().trim();
            setTitle(presetSelected + " " + presetFile);
        }
    }

    private void jLabelSamplingListMousePressed(java.awt.event.MouseEvent evt) {
        if (combo1initiated) {
            presetFile = makeThreeTuplesetc().trim();
            setTitle(presetSelected + " " + presetFile);
        }
    }

    private void jLabelFreqBandListMousePressed(java.awt.event.MouseEvent evt) {
        if (combo1initiated) {
            presetFile = makeThreeTuplesetc().trim();
            setTitle(presetSelected + " " + presetFile);
        }
    }

    private void jLabelRoutingLimitsListMousePressed(java.awt.event.MouseEvent evt) {
        if (combo1initiated) {
            presetFile = makeThreeTuplesetc().trim();
            setTitle(presetSelected + " " + presetFile);
        }
    }

    private void jLabelRoutingDefaultListMousePressed(java.awt.event.MouseEvent evt) {
        if (combo1initiated) {
            presetFile = makeThreeTuplesetc().trim();
            setTitle(presetSelected + " " + presetFile);
        }
    }

    private void jLabelAmpOptionListMousePressed(java.awt.event.MouseEvent evt) {
        if (combo1initiated) {
            presetFile = makeThreeTuplesetc().trim();
            setTitle(presetSelected + " " + presetFile);
        }
    }

    private void jButtonPresetExitMousePressed(java.awt.event.MouseEvent evt) {
        doClose(RET_CANCEL);
    }

    private void jButtonPresetSpeakers_1MousePressed(java.awt.event.MouseEvent evt) {
        showPSC(SPEAKERVIEW1);
    }

    private void jButtonPresetPresetsMousePressed(java.awt.event.MouseEvent evt) {
        showPSC(PRESETVIEW);
    }

    private void jButtonPresetCommandMousePressed(java.awt.event.MouseEvent evt) {
        showPSC(COMMANDVIEW);
    }

    private void jButtonPresetCommand1MousePressed(java.awt.event.MouseEvent evt) {
        showPSC(COMMANDVIEW);
    }

    private void jButtonPresetPresets1MousePressed(java.awt.event.MouseEvent evt) {
        showPSC(PRESETVIEW);
    }

    private void jButtonPresetSpeakers1_1MousePressed(java.awt.event.MouseEvent evt) {
        showPSC(SPEAKERVIEW1);
    }

    private void jButtonPresetCommand2MousePressed(java.awt.event.MouseEvent evt) {
        showPSC(COMMANDVIEW);

    }

    private void jButtonPresetPresets2MousePressed(java.awt.event.MouseEvent evt) {
        showPSC(PRESETVIEW);
    }

    private void jButtonPresetSpeakers2_1MousePressed(java.awt.event.MouseEvent evt) {
        showPSC(SPEAKERVIEW1);
    }

    private void jButtonPresetExit1MousePressed(java.awt.event.MouseEvent evt) {
        doClose(RET_CANCEL);
    }

    private void jButtonPresetExit2MousePressed(java.awt.event.MouseEvent evt) {
        doClose(RET_CANCEL);
    }

    private void jButtonPresetSpeakers_2MousePressed(java.awt.event.MouseEvent evt) {
        showPSC(SPEAKERVIEW2);
    }

    private void jButtonPresetSpeakers1_2MousePressed(java.awt.event.MouseEvent evt) {
        showPSC(SPEAKERVIEW2);
    }

    private void jButtonPresetSpeakers2_2MousePressed(java.awt.event.MouseEvent evt) {
        showPSC(SPEAKERVIEW2);
    }

    /**
     * Shows one side panel and one holder by giving them widths 200 and 1000 and every other one
     * width 0, keeping all of them in the hierarchy. The preset view shows holder 1 (rows 0–149),
     * the two speaker views show holders 2 and 3 (rows 150–449), and the command view shows no
     * holder; no view gives holder 4 a width. All heights follow the preset panel.
     */
    private void showPSC(int PSC) {
        viewSelected = PSC;
        if (viewSelected == PRESETVIEW) {
            jPanelPresetActions.setSize(200, jPanelPresetActions.getHeight());
            jPanelSpeakerActions.setSize(0, jPanelPresetActions.getHeight());
            jPanelCommandTest.setSize(0, jPanelPresetActions.getHeight());
            presetLoadDialogJPanelHolder1.setSize(1000, jPanelPresetActions.getHeight());
            presetLoadDialogJPanelHolder2.setSize(0, jPanelPresetActions.getHeight());
            presetLoadDialogJPanelHolder3.setSize(0, jPanelPresetActions.getHeight());
            presetLoadDialogJPanelHolder4.setSize(0, jPanelPresetActions.getHeight());
        }
        if (viewSelected == SPEAKERVIEW1) {
            jPanelPresetActions.setSize(0, jPanelPresetActions.getHeight());
            jPanelSpeakerActions.setSize(200, jPanelPresetActions.getHeight());
            jPanelCommandTest.setSize(0, jPanelPresetActions.getHeight());
            presetLoadDialogJPanelHolder1.setSize(0, jPanelPresetActions.getHeight());
            presetLoadDialogJPanelHolder2.setSize(1000, jPanelPresetActions.getHeight());
            presetLoadDialogJPanelHolder3.setSize(0, jPanelPresetActions.getHeight());
            presetLoadDialogJPanelHolder4.setSize(0, jPanelPresetActions.getHeight());
        }
        if (viewSelected == SPEAKERVIEW2) {
            jPanelPresetActions.setSize(0, jPanelPresetActions.getHeight());
            jPanelSpeakerActions.setSize(200, jPanelPresetActions.getHeight());
            jPanelCommandTest.setSize(0, jPanelPresetActions.getHeight());
            presetLoadDialogJPanelHolder1.setSize(0, jPanelPresetActions.getHeight());
            presetLoadDialogJPanelHolder2.setSize(0, jPanelPresetActions.getHeight());
            presetLoadDialogJPanelHolder3.setSize(1000, jPanelPresetActions.getHeight());
            presetLoadDialogJPanelHolder4.setSize(0, jPanelPresetActions.getHeight());
        }
        if (viewSelected == COMMANDVIEW) {
            jPanelPresetActions.setSize(0, jPanelPresetActions.getHeight());
            jPanelSpeakerActions.setSize(0, jPanelPresetActions.getHeight());
            jPanelCommandTest.setSize(200, jPanelPresetActions.getHeight());
            presetLoadDialogJPanelHolder1.setSize(0, jPanelPresetActions.getHeight());
            presetLoadDialogJPanelHolder2.setSize(0, jPanelPresetActions.getHeight());
            presetLoadDialogJPanelHolder3.setSize(0, jPanelPresetActions.getHeight());
            presetLoadDialogJPanelHolder4.setSize(0, jPanelPresetActions.getHeight());
        }



    }

    /**
     * Stores the status first, then hides the dialog, redraws the spectrum channels and releases
     * the window.
     */
    private void doClose(int retStatus) {
        returnStatus = retStatus;
        setVisible(false);
        Ui.c3UnitPanel.spectrumPanel.drawAllChannels();
        dispose();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PresetLoadDialog.class.getName()).log(Level.SEVERE, null,
                    ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(PresetLoadDialog.class.getName()).log(Level.SEVERE, null,
                    ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(PresetLoadDialog.class.getName()).log(Level.SEVERE, null,
                    ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(PresetLoadDialog.class.getName()).log(Level.SEVERE, null,
                    ex);
        }

        /*
         * Create and display the dialog
         */
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                PresetLoadDialog dialog = new PresetLoadDialog(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {

                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);

            }

        });
    }
    /**
     * Stays RET_CANCEL until doClose stores another value.
     */
    private int returnStatus = RET_CANCEL;


    /**
     * Info dialog shown by the speaker-library branch when the new name lacks "Lib".
     */
    private void warningNoLibName() {
        presetLoadDialogsCheckIfOperationOk("", "The speaker library name must contain Lib", "", true, "Speaker library name", 1, "", "");
    }

    /**
     * Opens the series list dialog 10 pixels from the series label's position.
     */
    private void openNewListDialog(String series) {
        PresetLoadDialogListDialog dlgValue = new PresetLoadDialogListDialog(null, true);
        dlgValue.setLocation(jLabelSeriesList.getLocation().x + 10, jLabelSeriesList.getLocation().y + 10);
        dlgValue.setSize(50, 120); // update size before call
        dlgValue.setVisible(true);
    }
    private JLabel jButton1;
    private JLabel jButton10;
    private JLabel jButton2;
    private JLabel jButton3;
    private JLabel jButton4;
    private JLabel jButton5;
    private JLabel jButton6;
    private JLabel jButton7;
    private JLabel jButton8;
    private JLabel jButton9;
    private JLabel jButtonPresetCommand;
    private JLabel jButtonPresetCommand1;
    private JLabel jButtonPresetCommand2;
    private JLabel jButtonPresetExit;
    private JLabel jButtonPresetExit1;
    private JLabel jButtonPresetExit2;
    private JLabel jButtonPresetPresets;
    private JLabel jButtonPresetPresets1;
    private JLabel jButtonPresetPresets2;
    private JLabel jButtonPresetSpeakers1_1;
    private JLabel jButtonPresetSpeakers1_2;
    private JLabel jButtonPresetSpeakers2_1;
    private JLabel jButtonPresetSpeakers2_2;
    private JLabel jButtonPresetSpeakers_1;
    private JLabel jButtonPresetSpeakers_2;
    private JLabel jButtonTextShadow1;
    private JCheckBox jCheckLoadFlushOnly;
    private JCheckBox jCheckRead;
    private JCheckBox jCheckStoreSpeakerNameOnly;
    private JCheckBox jCheckStoreToController;
    private JCheckBox jCheckStoreToPcOnly;
    private JLabel jLabelAmpOptionList;
    private JLabel jLabelDFMName;
    private JLabel jLabelFreqBandList;
    private JLabel jLabelIDX;
    private JLabel jLabelIPA;
    private JLabel jLabelLibraryName;
    private JLabel jLabelNumberList;
    private JLabel jLabelOemDeviceName;
    private JLabel jLabelRoutingDefaultList;
    private JLabel jLabelRoutingLimitsList;
    private JLabel jLabelSamplingList;
    private JLabel jLabelSelectGray1;
    private JLabel jLabelSendFIR;
    private JLabel jLabelSendIDXSIDXVAL;
    private JLabel jLabelSeriesList;
    private JLabel jLabelSpklibName;
    private JLabel jLabelTypeList;
    private JLabel jLabelUserName;
    private JPanel jPanelCommandTest;
    private JPanel jPanelLoad;
    private JPanel jPanelLoad1;
    private JPanel jPanelPresetActions;
    private JPanel jPanelSelect1;
    private JPanel jPanelSpeakerActions;
    private JPanel jPanelStore;
    private JPanel jPanelStore1;
    private JPanel jPanelTopSelect;
    private JTextField jTextIDX;
    private JTextField jTextSIDX;
    private JTextField jTextVAL;

    /**
     * The four row holders, each with five panels of 30 rows, in the order that fixes the row
     * ranges 0–149, 150–299, 300–449 and 450–599.
     */
    private PresetLoadDialogJPanelHolder presetLoadDialogJPanelHolder1;
    private PresetLoadDialogJPanelHolder presetLoadDialogJPanelHolder2;
    private PresetLoadDialogJPanelHolder presetLoadDialogJPanelHolder3;
    private PresetLoadDialogJPanelHolder presetLoadDialogJPanelHolder4;

    /**
     * Runs an action without the row and action clicks. It sets the highlighted action label, the
     * mode, the row, the output and the preset name, which is the label text without its first two
     * characters. For the two store modes the row label gets that name, because
     * loadPresetOrSpeaker reads the name to store from presetList[row]. The dialog closes at the
     * end, as after every action.
     */
    public void loadPresetOrSpeakerExternal(JLabel jButton, int outNr, String externalMode, int myNumber, String oldname) {
        setAllSelectorsGrey();
        caOnlyOldPreset = oldname;
        theAction = jButton;
        repaint();
        mode = externalMode;
        theNumber = myNumber;
        presetSelected = theAction.getText().substring(2).trim();
        theOut = outNr;
        System.out.println("PresetLoadDialog 178 setSelector " + theAction.getText().trim() + " - " + theNumber + " " + mode + " presetSelected: " + presetSelected + " outNr: " + theOut);

        if (mode.equals("SaveAs")) {
            presetList[theNumber].setText(presetSelected);
        }

        if (mode.equals("StoreSpeaker")) {
            presetList[theNumber].setText(presetSelected);
        }

        loadPresetOrSpeaker(theNumber);
    }


}
