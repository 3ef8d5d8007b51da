/*
 * Swing panel that lets the user pick a series, then a type, then a speaker entry or preset, all
 * read from folders on disk, and passes the chosen speakers to the preset builder's four outputs.
 * It builds two layouts: a three-column grid of icon rows (co) and a stacked list of UiButtons
 * (ca). setPresetl and setPresets shrink one of them to zero size depending on Ui.usercode.
 * readFileSystem fills the series column, a series pick runs readTypes, and a type pick runs
 * readSpeakerFiles or readPresets; each refills static name lists and label arrays. setPreset then
 * maps the picked entry's speaker codes through a routing mode into output slots.
 */
package Ccom.PresetBuilder;

import Ccom.SetupPanel;
import Ccom.Ui;
import Ccom.UiComponents.UiButton;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Nearly all selection state is static and so shared by every instance. The constructor rebinds
 * every static label and button array to its own components, so after several instances exist the
 * arrays point at the widgets of the one constructed last.
 */
public class SpeakerListPanel extends javax.swing.JPanel {
    private static final long serialVersionUID = 4915200000000000102L;

    /**
     * theSeries and theSeriesex are the two icon halves of the highlighted series row, and
     * theSeriesext is its text label. setLabel repaints these plain, then points them at the newly
     * chosen row and paints that row blue with white text.
     */
    public static JLabel theSeries;
    public static JLabel theSeriesex;
    public static JLabel theSeriesext;
    /**
     * Same trio for the type column. readTypes resets theType and theTypeex to the plain icon
     * whenever the series changes, because the type rows are about to be refilled.
     */
    public static JLabel theType;
    public static JLabel theTypeex;
    public static JLabel theTypeext;
    /**
     * Preset trio. readTypes, readPresets and readSpeakerFiles reset these to the plain icon
     * before refilling the column, and setPreset moves them to the clicked row.
     */
    public static JLabel thePreset;
    public static JLabel thePresetex;
    public static JLabel thePresetext;
    /**
     * Twelve slots per column match the twelve rows built in initComponents, and index k of
     * labelX, buttonX and buttonXex belongs to the same row. A label's visibility is the flag
     * setLabel and setPreset test to decide whether the row holds an entry.
     */
    public static JLabel[] labelSeries = new JLabel[12];
    public static JLabel[] buttonSeries = new JLabel[12];
    public static JLabel[] buttonSeriesex = new JLabel[12];
    /**
     * Type column arrays, indexed like the series ones; readTypes writes only as many labels as
     * the chosen series folder holds and leaves the rest hidden.
     */
    public static JLabel[] labelTypes = new JLabel[12];
    public static JLabel[] buttonTypes = new JLabel[12];
    public static JLabel[] buttonTypesex = new JLabel[12];
    /**
     * Preset column arrays; readPresets or readSpeakerFiles set their text, and setPreset uses the
     * index to pick the matching speakerList entry.
     */
    public static JLabel[] labelPresets = new JLabel[12];
    public static JLabel[] buttonPresets = new JLabel[12];
    public static JLabel[] buttonPresetsex = new JLabel[12];
    /**
     * List-mode buttons inside ThePreset. showTypesList, showSpeakersList and showPresetList reuse
     * these same twelve buttons for whichever list is open.
     */
    public static UiButton[] uiButton = new UiButton[12];
    /**
     * readFileSystem resets all thirty slots of speakers, speakersi and speakersl to "-" on every
     * call.
     */
    public static String[] speakers = new String[30];
    public static String[] speakersi =  new String[30];
    public static String[] speakersl =  new String[30];
    public static String[] dsp_321_0 =  new String[30];
    public static String[] dsp_307_0 =  new String[30];
    /**
     * The name lists hold raw directory entry names, including the leading characters the grid
     * labels hide. They have 14 slots but only the first twelve have a row, and the matching *Entr
     * counter holds how many names the last read found.
     */
    public static String[] seriesList = new String[14];
    /**
     * Set by readFileSystem to the number of non-dot entries; setPresets only compares names below
     * both this count and 12.
     */
    public static int seriesEntr = 0;
    public static String[] typeList = new String[14];
    /**
     * Number of type folders found by the last readTypes call.
     */
    public static int typeEntr = 0;
    public static String[] presetList = new String[14];
    /**
     * Number of non-dot files the last readPresets or readSpeakerFiles call listed; in
     * speaker-list mode this counts library files, not shown rows.
     */
    public static int presetEntr = 0;
    /**
     * In speaker-list mode each entry is a combination string from speakerCombinations. The text
     * before the first ':' is the label shown, and each later ':'-separated segment starts with a
     * three-character code that setPreset looks up in speakerl.
     */
    public static String[] speakerList = new String[14];
    /**
     * Number of combination entries readSpeakerFiles kept for the current series and type. It
     * cannot exceed 12 because the parse stops after twelve segments.
     */
    public static int speakerEntr = 0;

    public static final byte[] buffer = new byte[65535];

    /**
     * True from class load until the first setPresets replay finishes, and again during every
     * later replay. While true, setPreset only highlights and sends nothing, and setListItem does
     * not close the preset dialog.
     */
    private static boolean initSeries = true;

    /**
     * Plain and highlighted icons loaded from the classpath for this instance. The constructor
     * copies them into the static bigButton1 and bigButtonBlue1, which every highlight and reset
     * uses.
     */
    public ImageIcon bigButton = new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"));
    public ImageIcon bigButtonBlue = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlue.png"));

    /**
     * Shared copies of the icons, overwritten by each constructor call.
     */
    public static ImageIcon bigButton1 ;
    public static ImageIcon bigButtonBlue1 ;

    /**
     * path1 starts as this "/" and readFileSystem replaces it with the full path of the series
     * directory.
     */
    public String path = "/";
    public static String path1;
    /**
     * series1 is the series folder name last opened by readTypes, and readPresets builds its path
     * from it, so readTypes must run first. type1 records the argument of the last readPresets or
     * readSpeakerFiles call.
     */
    public static String series1;
    public static String type1;

    /**
     * seriesSelected and typeSelected hold raw folder names. The Nr fields hold row indexes, and
     * readSpeakerFiles uses that pair to index the speakerCombinations tables, so both must be set
     * before a type is opened in speaker-list mode.
     */
    public static String seriesSelected;
    public static int seriesSelectedNr;
    public static String typeSelected;
    public static int typeSelectedNr;

    /**
     * presetl is the library selector. Index 9 is the preset library folder, index 7 the subfolder
     * under it, and index 6 the speaker library folder. checkForDefaultPath fills them when index
     * 9 is missing or blank, and re-derives index 7 for several unit types on every call.
     */
    public String[] presetl = new String[200];
    /**
     * speakerl receives the speaker library's file names in sorted order from readSpeakerFiles.
     * setPreset searches it by three-character prefix and getSpeakerFileName by a caller-given
     * prefix.
     */
    public String[] speakerl = new String[300];

    /**
     * These four paths are copied from Ui once, when the class is initialised, so appPath and
     * datapath never see later changes in Ui. presetspath and speakerspath are reloaded from Ui by
     * some methods just before use.
     */
    public static String appPath =  Ui.appPath;
    public static String datapath = Ui.dataPath;
    public static String presetspath = Ui.presetsPath;
    public static String speakerspath = Ui.speakersPath;


    public static final boolean debug = false;

    /**
     * Decides what a type click in the grid loads. true sends it to readSpeakerFiles, which shows
     * speaker combinations; false sends it to readPresets, which lists preset files of that type.
     */
    public boolean useSpeakerList = true; //use Speaker List where preset is referenced to speaker



    /**
     * Creates new form
     */
    public SpeakerListPanel() {
        // initComponents must run first, because the array assignments below read the component
        // fields it creates and would otherwise store nulls.
        initComponents();
        labelSeries[0] = jLabelCathegory1;
        labelSeries[1] = jLabelCathegory2;
        labelSeries[2] = jLabelCathegory3;
        labelSeries[3] = jLabelCathegory4;
        labelSeries[4] = jLabelCathegory5;
        labelSeries[5] = jLabelCathegory6;
        labelSeries[6] = jLabelCathegory7;
        labelSeries[7] = jLabelCathegory8;
        labelSeries[8] = jLabelCathegory9;
        labelSeries[9] = jLabelCathegory10;
        labelSeries[10] = jLabelCathegory11;
        labelSeries[11] = jLabelCathegory12;
        // buttonSeries holds the left icon half (x 0) and buttonSeriesex the right half (x 60) of
        // each series row. Both halves call setLabel with the same pair, so clicking either one
        // selects the row.
        buttonSeries[0] = jCathegory1;
        buttonSeries[1] = jCathegory2;
        buttonSeries[2] = jCathegory3;
        buttonSeries[3] = jCathegory4;
        buttonSeries[4] = jCathegory5;
        buttonSeries[5] = jCathegory6;
        buttonSeries[6] = jCathegory7;
        buttonSeries[7] = jCathegory8;
        buttonSeries[8] = jCathegory9;
        buttonSeries[9] = jCathegory10;
        buttonSeries[10] = jCathegory11;
        buttonSeries[11] = jCathegory12;
        buttonSeriesex[0] = jCathegory14;
        buttonSeriesex[1] = jCathegory15;
        buttonSeriesex[2] = jCathegory16;
        buttonSeriesex[3] = jCathegory17;
        buttonSeriesex[4] = jCathegory18;
        buttonSeriesex[5] = jCathegory19;
        buttonSeriesex[6] = jCathegory20;
        buttonSeriesex[7] = jCathegory21;
        buttonSeriesex[8] = jCathegory22;
        buttonSeriesex[9] = jCathegory23;
        buttonSeriesex[10] =jCathegory24;
        buttonSeriesex[11] =jCathegory25;

        // Type column: text labels at x 140, left icons jType1 to jType12 at x 140, and right
        // icons jType14 to jType25 at x 200.
        labelTypes[0] = jLabelType1;
        labelTypes[1] = jLabelType2;
        labelTypes[2] = jLabelType3;
        labelTypes[3] = jLabelType4;
        labelTypes[4] = jLabelType5;
        labelTypes[5] = jLabelType6;
        labelTypes[6] = jLabelType7;
        labelTypes[7] = jLabelType8;
        labelTypes[8] = jLabelType9;
        labelTypes[9] = jLabelType10;
        labelTypes[10] = jLabelType11;
        labelTypes[11] = jLabelType12;
        buttonTypes[0] = jType1;
        buttonTypes[1] = jType2;
        buttonTypes[2] = jType3;
        buttonTypes[3] = jType4;
        buttonTypes[4] = jType5;
        buttonTypes[5] = jType6;
        buttonTypes[6] = jType7;
        buttonTypes[7] = jType8;
        buttonTypes[8] = jType9;
        buttonTypes[9] = jType10;
        buttonTypes[10] = jType11;
        buttonTypes[11] = jType12;
        buttonTypesex[0] = jType14;
        buttonTypesex[1] = jType15;
        buttonTypesex[2] = jType16;
        buttonTypesex[3] = jType17;
        buttonTypesex[4] = jType18;
        buttonTypesex[5] = jType19;
        buttonTypesex[6] = jType20;
        buttonTypesex[7] = jType21;
        buttonTypesex[8] = jType22;
        buttonTypesex[9] = jType23;
        buttonTypesex[10] =jType24;
        buttonTypesex[11] =jType25;

        // Preset column: text labels at x 280, left icons at x 280, and right icons jPreset13 to
        // jPreset24 at x 340. jPreset25, jType13 and jCathegory13 are header-row icons and belong
        // to no array.
        labelPresets[0] = jLabelPreset1;
        labelPresets[1] = jLabelPreset2;
        labelPresets[2] = jLabelPreset3;
        labelPresets[3] = jLabelPreset4;
        labelPresets[4] = jLabelPreset5;
        labelPresets[5] = jLabelPreset6;
        labelPresets[6] = jLabelPreset7;
        labelPresets[7] = jLabelPreset8;
        labelPresets[8] = jLabelPreset9;
        labelPresets[9] = jLabelPreset10;
        labelPresets[10] = jLabelPreset11;
        labelPresets[11] = jLabelPreset12;
        buttonPresets[0] = jPreset1;
        buttonPresets[1] = jPreset2;
        buttonPresets[2] = jPreset3;
        buttonPresets[3] = jPreset4;
        buttonPresets[4] = jPreset5;
        buttonPresets[5] = jPreset6;
        buttonPresets[6] = jPreset7;
        buttonPresets[7] = jPreset8;
        buttonPresets[8] = jPreset9;
        buttonPresets[9] = jPreset10;
        buttonPresets[10] = jPreset11;
        buttonPresets[11] = jPreset12;
        buttonPresetsex[0] = jPreset13;
        buttonPresetsex[1] = jPreset14;
        buttonPresetsex[2] = jPreset15;
        buttonPresetsex[3] = jPreset16;
        buttonPresetsex[4] = jPreset17;
        buttonPresetsex[5] = jPreset18;
        buttonPresetsex[6] = jPreset19;
        buttonPresetsex[7] = jPreset20;
        buttonPresetsex[8] = jPreset21;
        buttonPresetsex[9] = jPreset22;
        buttonPresetsex[10] =jPreset23;
        buttonPresetsex[11] =jPreset24;

        // Order matters: uiButton[k] is the list button at y 25*k inside ThePreset, and
        // setListItem receives the same k.
        uiButton[0] = uiButton1;
        uiButton[1] = uiButton2;
        uiButton[2] = uiButton3;
        uiButton[3] = uiButton4;
        uiButton[4] = uiButton5;
        uiButton[5] = uiButton6;
        uiButton[6] = uiButton7;
        uiButton[7] = uiButton8;
        uiButton[8] = uiButton9;
        uiButton[9] = uiButton10;
        uiButton[10] = uiButton11;
        uiButton[11] = uiButton12;

        // Row 0 starts as the current selection in every column, so setLabel and setPreset always
        // have a previous widget to repaint. Nothing is painted blue yet.
        theSeries = jCathegory1;
        theSeriesex = jCathegory14;
        theSeriesext = jLabelCathegory1;
        theType = jType1;
        theTypeex = jType14;
        theTypeext = jLabelType1;
        thePreset = jPreset1;
        thePresetex = jPreset13;
        thePresetext = jLabelPreset1;
        bigButton1 = bigButton;
        bigButtonBlue1 = bigButtonBlue;
        // path1 is static, so constructing a new panel resets it to "/" until the next
        // readFileSystem.
        path1 = path;
    }

    //set new preset lib
    public void setPresetl(String[] presetlnew){
        // Accepts the new selector only when its index 9 is non-null, non-empty and not the
        // literal text "null". Otherwise presetl keeps its previous contents, and
        // checkForDefaultPath fills a blank index 9 at the next read.
        if (presetlnew!=null) {
            // Debug output here and elsewhere prints only when Ui.usercode is 0.
            if (Ui.usercode == 0) {System.out.println("SpeakerListPanel 225 " + presetlnew);}
            if (presetlnew[9] != null) {
                if (Ui.usercode == 0) {
                    System.out.println("SpeakerListPanel 227 " + presetlnew[9]);
                }
                if (presetlnew[9].length() != 0) {
                    if (!presetlnew[9].equals("null")) {
                        presetl = presetlnew;
                    }
                }
            }
        }
        // Usercode 4 and above shrinks the grid panel co to zero size, leaving only the list panel
        // ca, and reloads presetspath. Lower codes shrink ca instead and keep the grid.
        if (Ui.usercode>=4){
            co.setSize(0,0);
            presetspath=Ui.presetsPath;}
        else {
            ca.setSize(0,0);
        }

        // path0 only feeds the debug print; the folders are opened later by readFileSystem and its
        // siblings.
        String path0 = presetspath + "/" + presetl[9] + "/" + presetl[7];
        if (Ui.usercode == 0) {System.out.println("SpeakerBankListPanel 243 set new preset list " + path0);}

    }

    //set old preset selections
    public  void setPresets(String seriesStr,String typeStr, String presetStr){
        // Same layout choice as setPresetl, repeated so a replay also works when setPresetl was
        // not called first.
        if (Ui.usercode>=4){
            co.setSize(0,0);
            presetspath=Ui.presetsPath;}
        else {
            ca.setSize(0,0);
        }
        // Reset, then reread: initLabel hides every row and restores plain icons, and
        // readFileSystem relists the series folder. Only after that can the saved names be matched
        // against seriesList.
        initLabel();
        readFileSystem();
        // The flag stays raised for the whole replay, so the setPreset call below only highlights
        // and neither sends speakers nor closes the dialog.
        initSeries = true;
        // The loop checks at most twelve rows, each below seriesEntr. A match calls setLabel,
        // which runs readTypes, so this loop must finish before typeList is searched. For example,
        // a saved series found at index 3 highlights row 3 and fills typeList from that series
        // folder.
        for (int i = 0; i < labelSeries.length; i++) {
            if (i < SpeakerListPanel.seriesEntr) {
                if (SpeakerListPanel.seriesList[ i].equals(seriesStr)){
                    setLabel(SpeakerListPanel.buttonSeries[i], SpeakerListPanel.buttonSeriesex[i], "Series", i);
                    // Puts the restored series name on the list-mode header button. In grid mode
                    // this button sits in the zero-size panel.
                    uiButtonType.setUiButtonText(seriesStr,0);
                }
            }
        }
        // The bound is labelSeries.length, which is 12 like labelTypes. A type match runs setLabel
        // for "Type", which loads the preset column from the seriesSelectedNr and typeSelectedNr
        // now set.
        for (int i = 0; i < labelSeries.length; i++) {
            if (i < SpeakerListPanel.typeEntr) {
                if (SpeakerListPanel.typeList[ i].equals(typeStr)){
                    setLabel(SpeakerListPanel.buttonTypes[i], SpeakerListPanel.buttonTypesex[i], "Type", i);
                    uiButtonSpeaker.setUiButtonText(typeStr,0);
                }
            }
        }
        // The third level is matched against presetList. setPreset runs while initSeries is still
        // true, so a match only repaints that row.
        for (int i = 0; i < labelSeries.length; i++) {
            if (i < SpeakerListPanel.presetEntr) {
                if (SpeakerListPanel.presetList[ i].equals(presetStr)){
                    setPreset(SpeakerListPanel.buttonPresets[i], SpeakerListPanel.buttonPresetsex[i], "Preset", i);
                }
            }
        }
        // Lowering the flag lets later user clicks route speakers and close the dialog.
        initSeries = false;
    }



    /**
     * Resets the panel to an empty state. The header buttons get size and default text, which a
     * restored selection or a list pick replaces.
     */
    public  void initLabel(){
        // Each UiButton is sized 2 pixels smaller than its current bounds. uiButtonType is 150 by
        // 25, so this gives 148 by 23 at offset 0,0.
        uiButtonType.setUiButtonSize(0,0,uiButtonType.getWidth()-2,uiButtonType.getHeight()-2,2);
        uiButtonType.setUiButtonText("Line Array",0);
        uiButtonSpeaker.setUiButtonSize(0,0,uiButtonSpeaker.getWidth()-2,uiButtonSpeaker.getHeight()-2,2);
        uiButtonSpeaker.setUiButtonText("DELILA",0);

        // Hiding every label marks all rows empty. The read methods show only the rows they fill,
        // and setLabel and setPreset ignore clicks on hidden rows.
        for (int i = 0; i < labelSeries.length; i++) {
            SpeakerListPanel.labelSeries[i].setVisible(false);
            SpeakerListPanel.labelTypes[i].setVisible(false);
            SpeakerListPanel.labelPresets[i].setVisible(false);
            SpeakerListPanel.uiButton[i].setVisible(false);
            // Uses the bounds set in initComponents (150 by 25 per list button), so initLabel must
            // not run before initComponents.
            SpeakerListPanel.uiButton[i].setUiButtonSize(0,0,uiButton[i].getWidth()-2,uiButton[i].getHeight()-2,2);
            SpeakerListPanel.uiButton[i].setUiButtonText("DELILA 3+3",0);
            // All six icon arrays go back to the plain icon, which drops any blue highlight.
            // theSeries and the others still point at their old rows and are repainted plain again
            // on the next pick.
            buttonSeries[i].setIcon(bigButton1);
            buttonSeriesex[i].setIcon(bigButton1);
            buttonTypes[i].setIcon(bigButton1);
            buttonTypesex[i].setIcon(bigButton1);
            buttonPresets[i].setIcon(bigButton1);
            buttonPresetsex[i].setIcon(bigButton1);
        }
    }

    /**
     * Three branches apply the same defaults: presetl null, index 9 null, or index 9 blank after
     * trimming. A non-blank index 9 leaves indexes 6, 7 and 9 untouched at this stage.
     */
    private void checkForDefaultPath() {
        if (presetl !=null) {
            if (presetl[9] != null) {
                if (presetl[9].trim().length() > 0) {

                } else {
                    // Default folders are named from Ui.defaultLibVersion. Index 7 is set in order
                    // so that later checks win: LINUSCON, then D3 for usercode 4 or more, then
                    // LINUS10C when minUnitType is 8 or more.
                    presetl[9] = "PresetLib " + Ui.defaultLibVersion;
                    presetl[6] = "SpeakerLib " + Ui.defaultLibVersion;
                    presetl[7] = "LINUSCON";
                    if (Ui.usercode>= 4) {
                        presetl[7] = "D3";
                    }
                    if (SetupPanel.minUnitType >= 8) {
                        presetl[7] = "LINUS10C";
                    }
                }
            } else {
                presetl[9] = "PresetLib " + Ui.defaultLibVersion;
                presetl[6] = "SpeakerLib " + Ui.defaultLibVersion;
                presetl[7] = "LINUSCON";
                if (Ui.usercode>= 4) {
                    presetl[7] = "D3";
                }
                if (SetupPanel.minUnitType >= 8) {
                    presetl[7] = "LINUS10C";
                }
            }
        } else {
            presetl[9] = "PresetLib " + Ui.defaultLibVersion;
            presetl[6] = "SpeakerLib " + Ui.defaultLibVersion;
            presetl[7] = "LINUSCON";
            if (Ui.usercode>= 4) {
                presetl[7] = "D3";
            }
            if (SetupPanel.minUnitType >= 8) {
                presetl[7] = "LINUS10C";
            }
        }

        // This chain runs on every call, even when index 9 was already set, and overrides index 7
        // for unit types 1, 2, 3, 6, 8 and 9. Other types keep whatever index 7 holds. For
        // example, minUnitType 8 with usercode 5 gives D3 then LINUS10C in the defaults and
        // LINUSCON here, so LINUS10C survives only when minUnitType is 10 or more.
        if (SetupPanel.minUnitType==8) {
                // Types 8 and 9 get LINUSCON whatever the usercode; the D3 override below applies
                // only to types 2, 6, 1 and 3.
                presetl[7] = "LINUSCON";
        } else if (SetupPanel.minUnitType==9) {
            presetl[7] = "LINUSCON";
        } else if (SetupPanel.minUnitType==2) {
            // For types 2, 6, 1 and 3, usercode 4 or more replaces the named folder with D3, as in
            // the default branch. For example, type 6 with usercode 2 gives LINUS5, and with
            // usercode 4 gives D3.
            presetl[7] = "LINUS10";
            if (Ui.usercode>= 4) {
                presetl[7] = "D3";
            }
        }else if (SetupPanel.minUnitType==6) {
            presetl[7] = "LINUS5";
            if (Ui.usercode>= 4) {
                presetl[7] = "D3";
            }
        }else if (SetupPanel.minUnitType==1) {
            presetl[7] = "LINUSCON";
            if (Ui.usercode>= 4) {
                presetl[7] = "D3";
            }
        }else if (SetupPanel.minUnitType==3) {
            presetl[7] = "LINUS14";
            if (Ui.usercode>= 4) {
                presetl[7] = "D3";
            }
        }
   }

    /**
     * Fills the series column from appPath + datapath + "/" + presetsPath + "/" + presetl[9] + "/"
     * + presetl[7]. It is the first of the three readers and must run before any series can be
     * clicked.
     */
    public synchronized void readFileSystem(){
        String path0;
        // presetspath is reloaded from Ui on every call, so a changed library location is seen
        // here whatever the usercode.
        presetspath = Ui.presetsPath;
        path0 = presetspath;

        // Defaults must be applied before indexes 9 and 7 are joined into the path; a null index
        // would otherwise enter the path as the text "null".
        checkForDefaultPath();

        path0 = path0 + "/" + presetl[9] + "/" + presetl[7];
        // path1 keeps the full series directory path for use elsewhere.
        path1 =appPath + datapath + "/" + path0;

        // Appending "/." lists the directory itself. listFiles returns null when the folder is
        // missing or cannot be read, and that is replaced with an empty array, so the rest runs
        // with zero entries and every series row stays hidden.
        File[] files = new File(appPath + datapath + "/" + path0 + "/.").listFiles();
        if (files == null) {
            files = new File[0];
        }
        // File sorting compares pathnames, so entry names set the row order, with case handling
        // that follows the platform.
        Arrays.sort(files);
        String[] seriesEntries = new String[files.length];
        int sE = 0;

        // Names beginning with "." are skipped, so seriesEntries holds sE real names followed by
        // nulls.
        for (File file : files) {
            String name = file.getName();

            if (name.startsWith(".")) {  } else {
                seriesEntries[sE] = name;
                sE = sE + 1;            }
        }


        seriesEntr = 0;
        int s = 0;
        int si = 0;
        int sl = 0;
        int d0 = 0;
        int d1 = 0;

        for (int i = 0; i < speakersi.length; i++) {
            speakersi[i] = "-";
            speakers[i] = "-";
            speakersl[i] = "-";
        }

        // seriesEntr is the kept count. Dot names are already gone, so the test below never skips
        // and sE advances in step with i.
        seriesEntr = sE;
        sE = 0;
        for (int i = 0; i < seriesEntr; i++) {
            if (i < seriesList.length) {seriesList[i] = "";}
            if (seriesEntries[i].startsWith(".")) {                } else {
                seriesList[sE] = seriesEntries[i];
                // The label drops the first three characters and trims, so a folder "02 ABC" shows
                // "ABC". Each name needs at least three characters, and the folder may hold at
                // most twelve such entries because labelSeries has twelve slots.
                labelSeries[sE].setText(seriesList[sE].substring(3).trim());
                labelSeries[sE].setVisible(true);
                sE = sE + 1;
            }
        }
    }


    /**
     * Refills the type column for series folder ser. Any change of series first repaints the
     * previous type and preset selections plain, because those rows are about to hold other
     * entries.
     */
    private synchronized void readTypes(String ser) {
        theType.setIcon(bigButton1);
        theTypeex.setIcon(bigButton1);

        thePreset.setIcon(bigButton1);
        // The preset text label goes back to black; the type text label is reset by setLabel,
        // which recolours all type labels before calling this.
        thePresetex.setIcon(bigButton1);  thePresetext.setForeground(Color.black);

        String path0 = presetspath;

        // Uses the same default and path rule as readFileSystem, so every reader resolves the same
        // library folder.
        checkForDefaultPath();

        path0 = path0 + "/" + presetl[9] + "/" + presetl[7];

        // All type and preset rows are hidden, so leftovers from the previous series cannot be
        // clicked.
        for (int i = 0; i < labelTypes.length; i++) { labelTypes[i].setVisible(false); labelPresets[i].setVisible(false); }

        typeEntr = 0;
        // series1 is stored before listing so that readPresets can later build the path for this
        // series.
        series1 = ser;
        // The path is library/subfolder/ser; as in readFileSystem, a missing folder yields zero
        // entries instead of an exception.
        File[] files = new File(appPath + datapath + "/" + path0 + "/" + ser + "/.").listFiles();
        if (files == null) {
            files = new File[0];
        }
        Arrays.sort(files);

        String[] typeEntries = new String[files.length];
        int sE = 0;

        for (File file : files) {
            String name = file.getName();

            if (name.startsWith(".")) {
            } else {
                typeEntries[sE] = name;
                sE = sE + 1;
            }
        }
        if (typeEntries!=null) {typeEntr = sE;}
        sE = 0;

        // All 14 typeList slots are cleared. showSpeakersList shows only non-empty slots, so only
        // this series's types appear in list mode.
        for (int n = 0; n < typeList.length; n++) {
            typeList[n] = "";
        }

        for (int i = 0; i < typeEntr; i++) {
            if (typeEntries[i].startsWith(".")) {} else {
                typeList[sE] = typeEntries[i];
                // Same three-character trim as the series labels; at most twelve type folders fit
                // the label array.
                labelTypes[sE].setText(typeList[sE].substring(3).trim());
                labelTypes[sE].setVisible(true);
                sE = sE + 1;
            }
        }
    }



    /**
     * Lists preset files for type folder typ under the current series1. Only the preset highlight
     * is reset; the type row that triggered the read stays blue.
     */
    private synchronized void readPresets(String typ){
        thePreset.setIcon(bigButton1);
        thePresetex.setIcon(bigButton1);  thePresetext.setForeground(Color.black);
        // Usercode 4 and above reloads presetspath; below that it keeps what readFileSystem
        // loaded.
        if (Ui.usercode>=4){presetspath=Ui.presetsPath;}

        String path0 = presetspath;
        checkForDefaultPath();

        path0 = path0 + "/" + presetl[9] + "/" + presetl[7];

        // Both the grid labels and the list buttons are hidden, because either layout may be the
        // one showing.
        for (int i = 0; i < labelPresets.length; i++) {
            labelPresets[i].setVisible(false);
            uiButton[i].setVisible(false); }

        presetEntr = 0;
        // The path is library/subfolder/series1/typ, so readTypes must have run for the intended
        // series before this call.
        File[] files = new File(appPath + datapath + "/" + path0 + "/" + series1 + "/"+typ+"/.").listFiles();
        if (files == null) {
            files = new File[0];
        }
        Arrays.sort(files);

        String[] presetEntries = new String[files.length];
        int sE = 0;

        for (File file : files) {
            String name = file.getName();

            if (name.startsWith(".")) {  } else {
                presetEntries[sE] = name;
                sE = sE + 1;            }
        }

        // presetEntr counts the non-dot files, and type1 remembers which type they came from.
        presetEntr = sE;
        type1 = typ;

        sE = 0;

        // Clearing all 14 slots keeps showPresetList from showing names left by an earlier type.
        for (int n = 0; n < presetList.length; n++) {
            presetList[n] = "";
        }
        for (int i = 0; i < presetEntr; i++) {
            if (presetEntries[i].startsWith(".")) {                } else {
                presetList[sE] = presetEntries[i];
                // The shown name removes the first 35 characters, trims, then removes the last 4.
                // For example, a 45-character name with no spaces leaves 10 characters after
                // substring(35) and 6 after dropping 4. Names must be long enough for at least
                // four characters to remain.
                String pset = presetList[sE].substring(35).trim();
                labelPresets[sE].setText(pset.substring(0,pset.length()-4));
                labelPresets[sE].setVisible(true);
                // In list mode (usercode 4 and above) the same text goes onto the matching list
                // button, which is then shown.
                if (Ui.usercode>=4){
                    uiButton[sE].setUiButtonText(labelPresets[sE].getText(),0);
                    uiButton[sE].setVisible(true);
                }
                sE = sE + 1;
            }
        }
    }


    /**
     * Lists the speaker library folder, which depends only on presetl[6] and not on series or
     * type. It then builds the combination rows for the selected series and type; typ is only
     * stored in type1.
     */
    private synchronized void readSpeakerFiles(String typ){
        // Clears the preset highlight, since the rows below are rebuilt. The text colours were
        // already reset by setLabel.
        thePreset.setIcon(bigButton1);
        thePresetex.setIcon(bigButton1);

        // speakerspath is reloaded from Ui only for usercode 4 and above.
        if (Ui.usercode>=4){speakerspath=Ui.speakersPath;}

        String path0 = speakerspath;
        checkForDefaultPath();

        path0 = path0 + "/" + presetl[6];

        for (int i = 0; i < labelPresets.length; i++) {
            labelPresets[i].setVisible(false);
            uiButton[i].setVisible(false);  }

        presetEntr = 0;
        speakerEntr = 0;

        // The path is appPath + datapath + "/" + speakersPath + "/" + presetl[6]; a missing folder
        // yields an empty list.
        File[] files = new File(appPath + datapath + "/" + path0  +"/.").listFiles();
        if (files == null) {
            files = new File[0];
        }
        Arrays.sort(files);

        String[] presetEntries = new String[files.length];
        int sE = 0;

        for (File file : files) {
            String name = file.getName();

            if (name.startsWith(".")) {  } else {
                presetEntries[sE] = name;
                sE = sE + 1;            }
        }

        presetEntr = sE;
        type1 = typ;

        sE = 0;

        for (int n = 0; n < presetList.length; n++) {
            presetList[n] = "";
        }

        // Both name lists are cleared. In this mode only speakerList is refilled below.
        for (int n = 0; n < speakerList.length; n++) {
            speakerList[n] = "";
        }

        boolean getSpeakerCombinations = true;
        if (getSpeakerCombinations) {
            // speakerl receives every non-dot file name in sorted order, starting at slot 0.
            // setPreset and getSpeakerFileName search this table by prefix.
            int z=0;
            for (int i = 0; i < presetEntr; i++) {
                if (presetEntries[i].startsWith(".")) {                } else {
                    speakerl[z] = presetEntries[i];
                    z++;
                }
            }
            if (Ui.usercode == 0) {System.out.println("SpeakerListPanel 555 setLabel series: " +SpeakerListPanel.seriesSelectedNr + " type: " + SpeakerListPanel.typeSelectedNr);}
            // Both strings come from the combination tables at the selected series and type rows,
            // so seriesSelectedNr and typeSelectedNr must already be set. speakersList holds
            // ';'-separated entries, and unitList is searched for the preselected unit wrapped in
            // semicolons.
            String speakersList = Ui.setupPanel.speakerCombinations.speakerType[SpeakerListPanel.seriesSelectedNr][SpeakerListPanel.typeSelectedNr];
            String unitList = Ui.setupPanel.speakerCombinations.speakerCanBeUsedIn[SpeakerListPanel.seriesSelectedNr][SpeakerListPanel.typeSelectedNr];
            // speakerName collects kept entries in right-to-left order; n counts passes regardless
            // of whether an entry was kept.
            String[] speakerName = new String[12];
            int n= 0;
            // Entries are taken from the right, each pass cutting off the text after the last ';',
            // so text before the first ';' is never used. For example, "X;A:1;B:2" yields "B:2",
            // then "A:1", and stops when "X" is left.
            while (speakersList.contains(";")) {
                String entry = speakersList.substring(speakersList.lastIndexOf(";") + 1);
                // Entries containing 4WAY are skipped. The unit check does not depend on the
                // entry, so for a given series and type either every other entry is kept or none
                // is.
                if (!entry.contains("4WAY")) {
                    if (unitList.contains(";" + SetupPanel.preselectedUnit + ";")) {
                        speakerName[speakerEntr] = entry;
                        speakerEntr++;
                    }
                }

                speakersList = speakersList.substring(0,speakersList.lastIndexOf(";"));
                n=n+1;
                // After twelve passes the rest of the string is dropped, which also keeps
                // speakerEntr within speakerName's twelve slots.
                if (n==12){ speakersList="";
                }
            }

            // Reading speakerName backwards restores the original order. In the example above,
            // speakerList becomes "A:1" then "B:2", and the labels show "A" and "B", the text
            // before the first ':'. sE equals i throughout, and each entry needs a ':' for the
            // substring call.
            for (int i = 0; i < speakerEntr; i++) {
                speakerList[sE] = speakerName[speakerEntr-i-1];
                labelPresets[sE].setText(speakerList[i].substring(0,speakerList[i].indexOf(":")));
                labelPresets[sE].setVisible(true);
                // In list mode the same label text goes onto the list button at that row.
                if (Ui.usercode>=4){
                    uiButton[sE].setUiButtonText(speakerList[i].substring(0,speakerList[i].indexOf(":")),0);
                    uiButton[sE].setVisible(true);
                }
                sE = sE + 1;
            }
        } else {
            for (int i = 0; i < presetEntr; i++) {
                if (presetEntries[i].startsWith(".")) {
                } else {
                    presetList[sE] = presetEntries[i];
                    String pset = presetList[sE].substring(4).trim();
                    labelPresets[sE].setText(pset.substring(0, pset.length() - 4));
                    labelPresets[sE].setVisible(true);
                    if (Ui.usercode >= 4) {
                        uiButton[sE].setUiButtonText(labelPresets[sE].getText(), 0);
                        uiButton[sE].setVisible(true);
                    }
                    sE = sE + 1;
                }
            }
        }
    }


    /**
     * Shared handler for both icon halves of a series or type row. Cathegory picks the column and
     * dspin the row. A hidden text label means the row has no entry, so the click is ignored.
     */
    private   void setLabel(JLabel usedLabel, JLabel usedLabel1, String Cathegory, int dspin){
        if (Cathegory.equals("Series")) {
            if (labelSeries[dspin].isVisible()) {
                // Type text goes back to black because readTypes is about to refill that column.
                for (JLabel labelTypes1 : SpeakerListPanel.labelTypes) {
                    labelTypes1.setForeground(Color.black);
                }

                // Swap in three steps: paint the old widgets plain, store the clicked pair and its
                // label, then paint them blue with white text. Reversing the first two steps would
                // leave the old row blue.
                theSeries.setIcon(bigButton1);
                theSeriesex.setIcon(bigButton1);
                theSeriesext.setForeground(Color.black);

                theSeries = usedLabel;
                theSeriesex = usedLabel1;
                theSeriesext = labelSeries[dspin];

                theSeries.setIcon(bigButtonBlue1);
                theSeriesex.setIcon(bigButtonBlue1);
                theSeriesext.setForeground(Color.white);

                // seriesSelected is the raw folder name, including the three characters the label
                // hides, and it is what readTypes appends to the path.
                seriesSelected = SpeakerListPanel.seriesList[dspin];
                seriesSelectedNr = dspin;
                readTypes(seriesSelected);
            }
        }

        if (Cathegory.equals("Type")) {
            if (labelTypes[dspin].isVisible()) {

                // Preset text goes back to black before the column is rebuilt for the new type.
                for (JLabel labelPreset1 : SpeakerListPanel.labelPresets) {labelPreset1.setForeground(Color.black);}

                theType.setIcon(bigButton1);
                theTypeex.setIcon(bigButton1);
                theTypeext.setForeground(Color.black);

                theType = usedLabel;
                theTypeex = usedLabel1;
                theTypeext = SpeakerListPanel.labelTypes[dspin];

                theType.setIcon(bigButtonBlue1);
                theTypeex.setIcon(bigButtonBlue1);
                theTypeext.setForeground(Color.white);

                // typeSelectedNr, together with seriesSelectedNr, indexes the combination tables
                // that readSpeakerFiles reads next.
                typeSelected = typeList[dspin];
                typeSelectedNr = dspin;

                // useSpeakerList decides between the combination rows and the plain preset files
                // of the type folder.
                if (useSpeakerList){
                    readSpeakerFiles(typeSelected);
                }else {
                    readPresets(typeSelected);
                }
            }
        }
    }

    /**
     * Handles a click on preset row dspin. toOut comes from the dialog first, and when it is 0 or
     * less the click changes nothing, not even the highlight.
     */
    private   void setPreset(JLabel usedLabel, JLabel usedLabel1, String Cathegory, int dspin) {
        int toOut = PresetBuilderJDialog.getOutputSelected();
        if (Cathegory.equals("Preset")) {
            if (labelPresets[dspin].isVisible()) {
                if (toOut>0) {
                    // Same three-step swap as in setLabel: old preset widgets plain, new ones
                    // stored, new ones blue with white text.
                    thePreset.setIcon(bigButton1);
                    thePresetex.setIcon(bigButton1);
                    thePresetext.setForeground(Color.black);

                    thePreset = usedLabel;
                    thePresetex = usedLabel1;
                    thePresetext = labelPresets[dspin];

                    thePreset.setIcon(bigButtonBlue1);
                    thePresetex.setIcon(bigButtonBlue1);
                    thePresetext.setForeground(Color.WHITE);

                    // During a setPresets replay the routing below is skipped, so only user clicks
                    // made after the replay send speakers.
                    if (!initSeries){
                        // The speakerList index matches the row, because readSpeakerFiles fills
                        // labels and speakerList with the same index.
                        String speakerDetails = speakerList[dspin];

                        int i;
                        // sp1 to sp4 start empty and stay empty for any segment that finds no
                        // file; l counts parsed segments.
                        boolean nomatch = true;
                        int l = 0;
                        String sp1 = "";
                        String sp2 = "";
                        String sp3 = "";
                        String sp4 = "";

                        // Each pass drops the text up to and including the next ':', then looks up
                        // the first three characters of what remains. For example,
                        // "NAME:012x:034y" gives the prefix "012" on the first pass and "034" on
                        // the second, so l ends at 2.
                        while (speakerDetails.contains(":")) {
                            speakerDetails = speakerDetails.substring(speakerDetails.indexOf(":") + 1);
                            if (Ui.usercode == 0) {
                                System.out.println(l + " SpeakerListPanel 615 send preset to setupPanel: " + speakerDetails);
                            }
                            i = 0;
                            nomatch = true;
                            //check if input == substring in speakerl
                            while (nomatch) {
                                // Segments of two characters or fewer never match. The first
                                // speakerl name starting with the prefix fills the slot for
                                // segment l. Without a match the scan stops after 300 slots, the
                                // slot stays empty, and l still counts the segment.
                                if (speakerDetails.length() > 2) {
                                    if (speakerl[i] != null) {
                                        if (speakerl[i].startsWith(speakerDetails.substring(0, 3))) {
                                            if (Ui.usercode == 0) {
                                                System.out.println(l + " SpeakerListPanel 632 send preset to setupPanel: " + speakerl[i]);
                                            }
                                            nomatch = false;
                                            if (l == 0) {
                                                sp1 = speakerl[i];
                                            }
                                            if (l == 1) {
                                                sp2 = speakerl[i];
                                            }
                                            if (l == 2) {
                                                sp3 = speakerl[i];
                                            }
                                            if (l == 3) {
                                                sp4 = speakerl[i];
                                            }
                                        }
                                    }
                                }
                                i = i + 1;
                                if (i == speakerl.length) {
                                    nomatch = false;
                                }
                            }
                            // After four segments speakerDetails is emptied, so at most four
                            // speakers are collected; l is the count the routing switch works
                            // from.
                            l = l + 1;
                            if (l == 4) {
                                speakerDetails = "";
                            }
                        }

                        //regulate outputs

                        switch (PresetBuilderJDialog.getRoutingMode()) {
                            // The routing mode maps the l collected speakers onto four outputs,
                            // and toOut decides where single speakers or pairs land. In AABB a
                            // pair goes to outputs 1-2, or to 3-4 when toOut is above 2, and a
                            // single speaker is doubled onto 1-2 or 3-4 the same way. For example,
                            // l 1 with toOut 3 gives "", "", X, X. Any other count clears all
                            // four.
                            case "AABB":
                                if (l==2){
                                    if (toOut>2) {
                                        sp3 = sp1;
                                        sp4 = sp2;
                                        sp1 = "";
                                        sp2 = "";
                                    }else {
                                        //do nothing
                                    }
                                }else if (l==1){
                                    if (toOut>2) {
                                        sp3 = sp1;
                                        sp4 = sp1;
                                        sp1 = "";
                                        sp2 = "";
                                    }else {
                                        sp2 = sp1;
                                        sp3 = "";
                                        sp4 = "";
                                    }
                                }else {
                                    sp1="";sp2="";sp3="";sp4="";
                                }
                                break;
                            // AACD keeps a pair on 1-2 only when toOut is 1 or 2, and clears it
                            // otherwise. A single speaker lands alone on output 3 or 4 when toOut
                            // is 3 or 4, and is otherwise doubled onto 1-2. Any other count clears
                            // all four.
                            case "AACD":
                                if (l==2){
                                    if (toOut>2) {
                                        //clear all outputs
                                        sp1="";sp2="";sp3="";sp4="";
                                    }else {
                                        //do nothing
                                    }
                                }else if (l==1){
                                    if (toOut==3) {
                                        sp3 = sp1;
                                        sp4 = "";
                                        sp1 = "";
                                        sp2 = "";
                                    }else if (toOut==4) {
                                        sp4 = sp1;
                                        sp3 = "";
                                        sp1 = "";
                                        sp2 = "";
                                    }else {
                                        sp2 = sp1;
                                        sp3 = "";
                                        sp4 = "";
                                    }
                                }else {
                                    sp1="";sp2="";sp3="";sp4="";
                                }

                                break;
                            // ABCD routes only single speakers, each to exactly the selected
                            // output: toOut 2, 3 or 4 moves it to that slot, and any other
                            // positive value keeps it on slot 1. Two or more speakers clear all
                            // four.
                            case "ABCD":
                                if (l==1){
                                    if (toOut==3) {
                                        sp3 = sp1;
                                        sp4 = "";
                                        sp1 = "";
                                        sp2 = "";
                                    }else if (toOut==4) {
                                        sp4 = sp1;
                                        sp3 = "";
                                        sp1 = "";
                                        sp2 = "";
                                     }else if (toOut==2) {
                                        sp4 = "";
                                        sp3 = "";
                                        sp2 = sp1;
                                        sp1 = "";
                                    }else {
                                        sp2 = "";
                                        sp3 = "";
                                        sp4 = "";
                                    }
                                }else {
                                    sp1="";sp2="";sp3="";sp4="";
                                }
                                break;
                            // AAAA fills all four outputs from one speaker and repeats two as 1,
                            // 2, 1, 2. Three speakers, or none, clear everything. A mode string
                            // matching no case passes sp1 to sp4 through as collected.
                            case "AAAA":
                                if (l==2) {
                                    sp3 = sp1;
                                    sp4 = sp2;
                                }else if (l==1){
                                    sp2 = sp1;
                                    sp3 = sp1;
                                    sp4 = sp1;
                                }else if (l==4) {
                                    //four speakers: keep as they are
                                }else {
                                    sp1="";sp2="";sp3="";sp4="";
                                }
                                break;
                        }


                        // Cleared outputs are passed as empty strings; the last argument is a
                        // fixed text tag.
                        PresetBuilderJDialog.setSpeakerToOutput(sp1, sp2, sp3, sp4,"SpeakerListPanel 697 setSpeaker");
                    }
                }
            }
        }
    }




    /**
     * Builds both layouts with null layouts and absolute bounds: the grid panel co (415 by 415)
     * and the list panel ca (150 by 450), both at the panel's origin, so whichever is not shrunk
     * fills the same spot. Labels created here are hidden by initLabel until a reader fills them.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        co = new JPanel();
        jLabelCathegory = new JLabel();
        jLabelType = new JLabel();
        jLabelPreset = new JLabel();
        jCathegory = new JLabel();
        jType = new JLabel();
        jPreset = new JLabel();
        jPreset25 = new JLabel();
        jType13 = new JLabel();
        jCathegory13 = new JLabel();
        jLabelCathegory1 = new JLabel();
        jLabelCathegory2 = new JLabel();
        jLabelCathegory3 = new JLabel();
        jLabelCathegory4 = new JLabel();
        jLabelCathegory5 = new JLabel();
        jLabelCathegory6 = new JLabel();
        jLabelCathegory7 = new JLabel();
        jLabelCathegory8 = new JLabel();
        jLabelCathegory9 = new JLabel();
        jLabelCathegory10 = new JLabel();
        jLabelCathegory11 = new JLabel();
        jLabelCathegory12 = new JLabel();
        jLabelType1 = new JLabel();
        jLabelType2 = new JLabel();
        jLabelType3 = new JLabel();
        jLabelType4 = new JLabel();
        jLabelType5 = new JLabel();
        jLabelType6 = new JLabel();
        jLabelType7 = new JLabel();
        jLabelType8 = new JLabel();
        jLabelType9 = new JLabel();
        jLabelType10 = new JLabel();
        jLabelType11 = new JLabel();
        jLabelType12 = new JLabel();
        jLabelPreset1 = new JLabel();
        jLabelPreset2 = new JLabel();
        jLabelPreset3 = new JLabel();
        jLabelPreset4 = new JLabel();
        jLabelPreset5 = new JLabel();
        jLabelPreset6 = new JLabel();
        jLabelPreset7 = new JLabel();
        jLabelPreset8 = new JLabel();
        jLabelPreset9 = new JLabel();
        jLabelPreset10 = new JLabel();
        jLabelPreset11 = new JLabel();
        jLabelPreset12 = new JLabel();
        jCathegory1 = new JLabel();
        jCathegory2 = new JLabel();
        jCathegory3 = new JLabel();
        jCathegory4 = new JLabel();
        jCathegory5 = new JLabel();
        jCathegory6 = new JLabel();
        jCathegory7 = new JLabel();
        jCathegory8 = new JLabel();
        jCathegory9 = new JLabel();
        jCathegory10 = new JLabel();
        jCathegory11 = new JLabel();
        jCathegory12 = new JLabel();
        jType1 = new JLabel();
        jType2 = new JLabel();
        jType3 = new JLabel();
        jType4 = new JLabel();
        jType5 = new JLabel();
        jType6 = new JLabel();
        jType7 = new JLabel();
        jType8 = new JLabel();
        jType9 = new JLabel();
        jType10 = new JLabel();
        jType11 = new JLabel();
        jType12 = new JLabel();
        jPreset1 = new JLabel();
        jPreset2 = new JLabel();
        jPreset3 = new JLabel();
        jPreset4 = new JLabel();
        jPreset5 = new JLabel();
        jPreset6 = new JLabel();
        jPreset7 = new JLabel();
        jPreset8 = new JLabel();
        jPreset9 = new JLabel();
        jPreset10 = new JLabel();
        jPreset11 = new JLabel();
        jPreset12 = new JLabel();
        jPreset13 = new JLabel();
        jPreset14 = new JLabel();
        jPreset15 = new JLabel();
        jPreset16 = new JLabel();
        jPreset17 = new JLabel();
        jPreset18 = new JLabel();
        jPreset19 = new JLabel();
        jPreset20 = new JLabel();
        jPreset21 = new JLabel();
        jPreset22 = new JLabel();
        jPreset23 = new JLabel();
        jPreset24 = new JLabel();
        jType14 = new JLabel();
        jType15 = new JLabel();
        jType16 = new JLabel();
        jType17 = new JLabel();
        jType18 = new JLabel();
        jType19 = new JLabel();
        jType20 = new JLabel();
        jType21 = new JLabel();
        jType22 = new JLabel();
        jType23 = new JLabel();
        jType24 = new JLabel();
        jType25 = new JLabel();
        jCathegory14 = new JLabel();
        jCathegory15 = new JLabel();
        jCathegory16 = new JLabel();
        jCathegory17 = new JLabel();
        jCathegory18 = new JLabel();
        jCathegory19 = new JLabel();
        jCathegory20 = new JLabel();
        jCathegory21 = new JLabel();
        jCathegory22 = new JLabel();
        jCathegory23 = new JLabel();
        jCathegory24 = new JLabel();
        jCathegory25 = new JLabel();
        ca = new JPanel();
        ThePreset = new JPanel();
        uiButton1 = new UiButton();
        uiButton2 = new UiButton();
        uiButton3 = new UiButton();
        uiButton4 = new UiButton();
        uiButton5 = new UiButton();
        uiButton6 = new UiButton();
        uiButton7 = new UiButton();
        uiButton8 = new UiButton();
        uiButton9 = new UiButton();
        uiButton10 = new UiButton();
        uiButton11 = new UiButton();
        uiButton12 = new UiButton();
        uiButtonType = new UiButton();
        uiButtonSpeaker = new UiButton();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();

        // A null layout means every child needs explicit bounds; a component added without
        // setBounds keeps zero size and does not show.
        setLayout(null);

        co.setLayout(null);

        // Header row at y 0: white column titles over black header icons, one column every 140
        // pixels.
        jLabelCathegory.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelCathegory.setForeground(new Color(255, 255, 255));
        jLabelCathegory.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelCathegory.setText("Series");
        co.add(jLabelCathegory);
        jLabelCathegory.setBounds(0, 0, 135, 30);

        jLabelType.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelType.setForeground(new Color(255, 255, 255));
        jLabelType.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelType.setText("Speaker Type");
        co.add(jLabelType);
        jLabelType.setBounds(140, 0, 135, 30);

        jLabelPreset.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelPreset.setForeground(new Color(255, 255, 255));
        jLabelPreset.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPreset.setText("Speaker Filter");
        co.add(jLabelPreset);
        jLabelPreset.setBounds(280, 0, 135, 30);

        // Header icons use the black image and have no mouse listeners, so the header row cannot
        // be selected.
        jCathegory.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jCathegory);
        jCathegory.setBounds(0, 0, 75, 30);

        jType.setFont(new Font("Helvetica Neue", 0, 13));
        jType.setHorizontalAlignment(SwingConstants.CENTER);
        jType.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jType);
        jType.setBounds(140, 0, 75, 30);

        jPreset.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jPreset);
        jPreset.setBounds(280, 0, 75, 30);

        jPreset25.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset25.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset25.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jPreset25);
        jPreset25.setBounds(340, 0, 75, 30);

        jType13.setFont(new Font("Helvetica Neue", 0, 13));
        jType13.setHorizontalAlignment(SwingConstants.CENTER);
        jType13.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jType13);
        jType13.setBounds(200, 0, 75, 30);

        jCathegory13.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory13.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory13.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jCathegory13);
        jCathegory13.setBounds(60, 0, 75, 30);

        // Text labels are added to co before the icon labels, and Swing paints lower-index
        // children on top, so the text is drawn over the icons. Their design text is replaced by a
        // reader before the row is shown.
        jLabelCathegory1.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelCathegory1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelCathegory1.setText("AIRLINE");
        co.add(jLabelCathegory1);
        jLabelCathegory1.setBounds(0, 32, 135, 30);

        jLabelCathegory2.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelCathegory2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelCathegory2.setText("RAY");
        co.add(jLabelCathegory2);
        jLabelCathegory2.setBounds(0, 64, 135, 30);

        jLabelCathegory3.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelCathegory3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelCathegory3.setText("SUB");
        co.add(jLabelCathegory3);
        jLabelCathegory3.setBounds(0, 96, 135, 30);

        jLabelCathegory4.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelCathegory4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelCathegory4.setText("G");
        co.add(jLabelCathegory4);
        jLabelCathegory4.setBounds(0, 128, 135, 30);

        jLabelCathegory5.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelCathegory5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelCathegory5.setText("CUE");
        co.add(jLabelCathegory5);
        jLabelCathegory5.setBounds(0, 160, 135, 30);

        jLabelCathegory6.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelCathegory6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelCathegory6.setText("MIX");
        co.add(jLabelCathegory6);
        jLabelCathegory6.setBounds(0, 192, 135, 30);

        jLabelCathegory7.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelCathegory7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelCathegory7.setText("AP");
        co.add(jLabelCathegory7);
        jLabelCathegory7.setBounds(0, 224, 135, 30);

        jLabelCathegory8.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelCathegory8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelCathegory8.setText("AP");
        co.add(jLabelCathegory8);
        jLabelCathegory8.setBounds(0, 256, 135, 30);

        jLabelCathegory9.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelCathegory9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelCathegory9.setText("AP");
        co.add(jLabelCathegory9);
        jLabelCathegory9.setBounds(0, 288, 135, 30);

        jLabelCathegory10.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelCathegory10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelCathegory10.setText("AP");
        co.add(jLabelCathegory10);
        jLabelCathegory10.setBounds(0, 320, 135, 30);

        jLabelCathegory11.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelCathegory11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelCathegory11.setText("AP");
        co.add(jLabelCathegory11);
        jLabelCathegory11.setBounds(0, 352, 135, 30);

        jLabelCathegory12.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelCathegory12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelCathegory12.setText("AP");
        co.add(jLabelCathegory12);
        jLabelCathegory12.setBounds(0, 384, 135, 30);

        jLabelType1.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelType1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelType1.setText("LA12");
        co.add(jLabelType1);
        jLabelType1.setBounds(140, 32, 135, 30);

        jLabelType2.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelType2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelType2.setText("LA8");
        co.add(jLabelType2);
        jLabelType2.setBounds(140, 64, 135, 30);

        jLabelType3.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelType3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelType3.setText("LA5A");
        co.add(jLabelType3);
        jLabelType3.setBounds(140, 96, 135, 30);

        jLabelType4.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelType4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelType4.setText("LA4");
        co.add(jLabelType4);
        jLabelType4.setBounds(140, 128, 135, 30);

        jLabelType5.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelType5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelType5.setText("LA12");
        co.add(jLabelType5);
        jLabelType5.setBounds(140, 160, 135, 30);

        jLabelType6.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelType6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelType6.setText("LA12");
        co.add(jLabelType6);
        jLabelType6.setBounds(140, 192, 135, 30);

        jLabelType7.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelType7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelType7.setText("LA12");
        co.add(jLabelType7);
        jLabelType7.setBounds(140, 224, 135, 30);

        jLabelType8.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelType8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelType8.setText("CoRAY+G15");
        co.add(jLabelType8);
        jLabelType8.setBounds(140, 256, 135, 30);

        jLabelType9.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelType9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelType9.setText("LA8+SUB");
        co.add(jLabelType9);
        jLabelType9.setBounds(140, 288, 135, 30);

        jLabelType10.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelType10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelType10.setText("LA8+SUB");
        co.add(jLabelType10);
        jLabelType10.setBounds(140, 320, 135, 30);

        jLabelType11.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelType11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelType11.setText("LA8+SUB");
        co.add(jLabelType11);
        jLabelType11.setBounds(140, 352, 135, 30);

        jLabelType12.setFont(new Font("Helvetica Neue", 0, 13));
        jLabelType12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelType12.setText("LA8+SUB");
        co.add(jLabelType12);
        jLabelType12.setBounds(140, 384, 135, 30);

        // Preset text labels use a smaller font (11) than the other columns (13).
        jLabelPreset1.setFont(new Font("Helvetica Neue", 0, 11));
        jLabelPreset1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPreset1.setText("1234567890123456");
        co.add(jLabelPreset1);
        jLabelPreset1.setBounds(280, 32, 135, 30);

        jLabelPreset2.setFont(new Font("Helvetica Neue", 0, 11));
        jLabelPreset2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPreset2.setText("LA12-60");
        co.add(jLabelPreset2);
        jLabelPreset2.setBounds(280, 64, 135, 30);

        jLabelPreset3.setFont(new Font("Helvetica Neue", 0, 11));
        jLabelPreset3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPreset3.setText("LA12-100");
        co.add(jLabelPreset3);
        jLabelPreset3.setBounds(280, 96, 135, 30);

        jLabelPreset4.setFont(new Font("Helvetica Neue", 0, 11));
        jLabelPreset4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPreset4.setText("LA12-16");
        co.add(jLabelPreset4);
        jLabelPreset4.setBounds(280, 128, 135, 30);

        jLabelPreset5.setFont(new Font("Helvetica Neue", 0, 11));
        jLabelPreset5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPreset5.setText("LA12-16");
        co.add(jLabelPreset5);
        jLabelPreset5.setBounds(280, 160, 135, 30);

        jLabelPreset6.setFont(new Font("Helvetica Neue", 0, 11));
        jLabelPreset6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPreset6.setText("LA12-16");
        co.add(jLabelPreset6);
        jLabelPreset6.setBounds(280, 192, 135, 30);

        jLabelPreset7.setFont(new Font("Helvetica Neue", 0, 11));
        jLabelPreset7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPreset7.setText("LA12-16");
        co.add(jLabelPreset7);
        jLabelPreset7.setBounds(280, 224, 135, 30);

        jLabelPreset8.setFont(new Font("Helvetica Neue", 0, 11));
        jLabelPreset8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPreset8.setText("LA12-16");
        co.add(jLabelPreset8);
        jLabelPreset8.setBounds(280, 256, 135, 30);

        jLabelPreset9.setFont(new Font("Helvetica Neue", 0, 11));
        jLabelPreset9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPreset9.setText("LA12-16");
        co.add(jLabelPreset9);
        jLabelPreset9.setBounds(280, 288, 135, 30);

        jLabelPreset10.setFont(new Font("Helvetica Neue", 0, 11));
        jLabelPreset10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPreset10.setText("LA12-16");
        co.add(jLabelPreset10);
        jLabelPreset10.setBounds(280, 320, 135, 30);

        jLabelPreset11.setFont(new Font("Helvetica Neue", 0, 11));
        jLabelPreset11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPreset11.setText("LA12-16");
        co.add(jLabelPreset11);
        jLabelPreset11.setBounds(280, 352, 135, 30);

        jLabelPreset12.setFont(new Font("Helvetica Neue", 0, 11));
        jLabelPreset12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPreset12.setText("LA12-16");
        co.add(jLabelPreset12);
        jLabelPreset12.setBounds(280, 384, 135, 30);

        // Rows lie every 32 pixels from y 32 to y 384. Each row has a left icon at the column's x
        // and a right icon 60 pixels further, both 75 wide, so they overlap by 15 pixels and
        // together span the 135-pixel text label.
        jCathegory1.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory1.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        // Grid icons react on mouse release, while the list buttons in ca react on mouse press.
        jCathegory1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory1MouseReleased(evt);
            }
        });
        co.add(jCathegory1);
        jCathegory1.setBounds(0, 32, 75, 30);

        jCathegory2.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory2.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory2MouseReleased(evt);
            }
        });
        co.add(jCathegory2);
        jCathegory2.setBounds(0, 64, 75, 30);

        jCathegory3.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory3.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory3.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory3MouseReleased(evt);
            }
        });
        co.add(jCathegory3);
        jCathegory3.setBounds(0, 96, 75, 30);

        jCathegory4.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory4.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory4.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory4.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory4MouseReleased(evt);
            }
        });
        co.add(jCathegory4);
        jCathegory4.setBounds(0, 128, 75, 30);

        jCathegory5.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory5.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory5.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory5.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory5MouseReleased(evt);
            }
        });
        co.add(jCathegory5);
        jCathegory5.setBounds(0, 160, 75, 30);

        jCathegory6.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory6.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory6.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory6.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory6MouseReleased(evt);
            }
        });
        co.add(jCathegory6);
        jCathegory6.setBounds(0, 192, 75, 30);

        jCathegory7.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory7.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory7.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory7.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory7MouseReleased(evt);
            }
        });
        co.add(jCathegory7);
        jCathegory7.setBounds(0, 224, 75, 30);

        jCathegory8.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory8.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory8.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory8.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory8MouseReleased(evt);
            }
        });
        co.add(jCathegory8);
        jCathegory8.setBounds(0, 256, 75, 30);

        jCathegory9.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory9.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory9.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory9.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory9MouseReleased(evt);
            }
        });
        co.add(jCathegory9);
        jCathegory9.setBounds(0, 288, 75, 30);

        jCathegory10.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory10.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory10.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory10.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory10MouseReleased(evt);
            }
        });
        co.add(jCathegory10);
        jCathegory10.setBounds(0, 320, 75, 30);

        jCathegory11.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory11.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory11.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory11.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory11MouseReleased(evt);
            }
        });
        co.add(jCathegory11);
        jCathegory11.setBounds(0, 352, 75, 30);

        jCathegory12.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory12.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory12.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory12.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory12MouseReleased(evt);
            }
        });
        co.add(jCathegory12);
        jCathegory12.setBounds(0, 384, 75, 30);

        jType1.setFont(new Font("Helvetica Neue", 0, 13));
        jType1.setHorizontalAlignment(SwingConstants.CENTER);
        jType1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType1MouseReleased(evt);
            }
        });
        co.add(jType1);
        jType1.setBounds(140, 32, 75, 30);

        jType2.setFont(new Font("Helvetica Neue", 0, 13));
        jType2.setHorizontalAlignment(SwingConstants.CENTER);
        jType2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType2MouseReleased(evt);
            }
        });
        co.add(jType2);
        jType2.setBounds(140, 64, 75, 30);

        jType3.setFont(new Font("Helvetica Neue", 0, 13));
        jType3.setHorizontalAlignment(SwingConstants.CENTER);
        jType3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType3.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType3MouseReleased(evt);
            }
        });
        co.add(jType3);
        jType3.setBounds(140, 96, 75, 30);

        jType4.setFont(new Font("Helvetica Neue", 0, 13));
        jType4.setHorizontalAlignment(SwingConstants.CENTER);
        jType4.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType4.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType4MouseReleased(evt);
            }
        });
        co.add(jType4);
        jType4.setBounds(140, 128, 75, 30);

        jType5.setFont(new Font("Helvetica Neue", 0, 13));
        jType5.setHorizontalAlignment(SwingConstants.CENTER);
        jType5.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType5.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType5MouseReleased(evt);
            }
        });
        co.add(jType5);
        jType5.setBounds(140, 160, 75, 30);

        jType6.setFont(new Font("Helvetica Neue", 0, 13));
        jType6.setHorizontalAlignment(SwingConstants.CENTER);
        jType6.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType6.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType6MouseReleased(evt);
            }
        });
        co.add(jType6);
        jType6.setBounds(140, 192, 75, 30);

        jType7.setFont(new Font("Helvetica Neue", 0, 13));
        jType7.setHorizontalAlignment(SwingConstants.CENTER);
        jType7.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType7.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType7MouseReleased(evt);
            }
        });
        co.add(jType7);
        jType7.setBounds(140, 224, 75, 30);

        jType8.setFont(new Font("Helvetica Neue", 0, 13));
        jType8.setHorizontalAlignment(SwingConstants.CENTER);
        jType8.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType8.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType8MouseReleased(evt);
            }
        });
        co.add(jType8);
        jType8.setBounds(140, 256, 75, 30);

        jType9.setFont(new Font("Helvetica Neue", 0, 13));
        jType9.setHorizontalAlignment(SwingConstants.CENTER);
        jType9.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType9.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType9MouseReleased(evt);
            }
        });
        co.add(jType9);
        jType9.setBounds(140, 288, 75, 30);

        jType10.setFont(new Font("Helvetica Neue", 0, 13));
        jType10.setHorizontalAlignment(SwingConstants.CENTER);
        jType10.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType10.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType10MouseReleased(evt);
            }
        });
        co.add(jType10);
        jType10.setBounds(140, 320, 75, 30);

        jType11.setFont(new Font("Helvetica Neue", 0, 13));
        jType11.setHorizontalAlignment(SwingConstants.CENTER);
        jType11.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType11.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType11MouseReleased(evt);
            }
        });
        co.add(jType11);
        jType11.setBounds(140, 352, 75, 30);

        jType12.setFont(new Font("Helvetica Neue", 0, 13));
        jType12.setHorizontalAlignment(SwingConstants.CENTER);
        jType12.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType12.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType12MouseReleased(evt);
            }
        });
        co.add(jType12);
        jType12.setBounds(140, 384, 75, 30);

        jPreset1.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset1.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset1MouseReleased(evt);
            }
        });
        co.add(jPreset1);
        jPreset1.setBounds(280, 32, 75, 30);

        jPreset2.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset2.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset2MouseReleased(evt);
            }
        });
        co.add(jPreset2);
        jPreset2.setBounds(280, 64, 75, 30);

        jPreset3.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset3.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset3.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset3MouseReleased(evt);
            }
        });
        co.add(jPreset3);
        jPreset3.setBounds(280, 96, 75, 30);

        jPreset4.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset4.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset4.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset4.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset4MouseReleased(evt);
            }
        });
        co.add(jPreset4);
        jPreset4.setBounds(280, 128, 75, 30);

        jPreset5.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset5.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset5.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset5.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset5MouseReleased(evt);
            }
        });
        co.add(jPreset5);
        jPreset5.setBounds(280, 160, 75, 30);

        jPreset6.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset6.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset6.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset6.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset6MouseReleased(evt);
            }
        });
        co.add(jPreset6);
        jPreset6.setBounds(280, 192, 75, 30);

        jPreset7.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset7.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset7.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset7.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset7MouseReleased(evt);
            }
        });
        co.add(jPreset7);
        jPreset7.setBounds(280, 224, 75, 30);

        jPreset8.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset8.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset8.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset8.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset8MouseReleased(evt);
            }
        });
        co.add(jPreset8);
        jPreset8.setBounds(280, 256, 75, 30);

        jPreset9.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset9.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset9.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset9.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset9MouseReleased(evt);
            }
        });
        co.add(jPreset9);
        jPreset9.setBounds(280, 288, 75, 30);

        jPreset10.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset10.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset10.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset10.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset10MouseReleased(evt);
            }
        });
        co.add(jPreset10);
        jPreset10.setBounds(280, 320, 75, 30);

        jPreset11.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset11.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset11.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset11.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset11MouseReleased(evt);
            }
        });
        co.add(jPreset11);
        jPreset11.setBounds(280, 352, 75, 30);

        jPreset12.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset12.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset12.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset12.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset12MouseReleased(evt);
            }
        });
        co.add(jPreset12);
        jPreset12.setBounds(280, 384, 75, 30);

        // Right halves of the preset rows; their handlers pass the matching left half as the first
        // label, so highlighting stays the same whichever half is clicked.
        jPreset13.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset13.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset13.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset13.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset13MouseReleased(evt);
            }
        });
        co.add(jPreset13);
        jPreset13.setBounds(340, 32, 75, 30);

        jPreset14.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset14.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset14.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset14.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset14MouseReleased(evt);
            }
        });
        co.add(jPreset14);
        jPreset14.setBounds(340, 64, 75, 30);

        jPreset15.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset15.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset15.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset15.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset15MouseReleased(evt);
            }
        });
        co.add(jPreset15);
        jPreset15.setBounds(340, 96, 75, 30);

        jPreset16.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset16.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset16.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset16.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset16MouseReleased(evt);
            }
        });
        co.add(jPreset16);
        jPreset16.setBounds(340, 128, 75, 30);

        jPreset17.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset17.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset17.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset17.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset17MouseReleased(evt);
            }
        });
        co.add(jPreset17);
        jPreset17.setBounds(340, 160, 75, 30);

        jPreset18.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset18.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset18.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset18.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset18MouseReleased(evt);
            }
        });
        co.add(jPreset18);
        jPreset18.setBounds(340, 192, 75, 30);

        jPreset19.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset19.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset19.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset19.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset19MouseReleased(evt);
            }
        });
        co.add(jPreset19);
        jPreset19.setBounds(340, 224, 75, 30);

        jPreset20.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset20.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset20.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset20.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset20MouseReleased(evt);
            }
        });
        co.add(jPreset20);
        jPreset20.setBounds(340, 256, 75, 30);

        jPreset21.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset21.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset21.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset21.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset21MouseReleased(evt);
            }
        });
        co.add(jPreset21);
        jPreset21.setBounds(340, 288, 75, 30);

        jPreset22.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset22.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset22.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset22.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset22MouseReleased(evt);
            }
        });
        co.add(jPreset22);
        jPreset22.setBounds(340, 320, 75, 30);

        jPreset23.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset23.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset23.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset23.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset23MouseReleased(evt);
            }
        });
        co.add(jPreset23);
        jPreset23.setBounds(340, 352, 75, 30);

        jPreset24.setFont(new Font("Helvetica Neue", 0, 13));
        jPreset24.setHorizontalAlignment(SwingConstants.CENTER);
        jPreset24.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPreset24.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jPreset24MouseReleased(evt);
            }
        });
        co.add(jPreset24);
        jPreset24.setBounds(340, 384, 75, 30);

        jType14.setFont(new Font("Helvetica Neue", 0, 13));
        jType14.setHorizontalAlignment(SwingConstants.CENTER);
        jType14.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType14.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType14MouseReleased(evt);
            }
        });
        co.add(jType14);
        jType14.setBounds(200, 32, 75, 30);

        jType15.setFont(new Font("Helvetica Neue", 0, 13));
        jType15.setHorizontalAlignment(SwingConstants.CENTER);
        jType15.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType15.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType15MouseReleased(evt);
            }
        });
        co.add(jType15);
        jType15.setBounds(200, 64, 75, 30);

        jType16.setFont(new Font("Helvetica Neue", 0, 13));
        jType16.setHorizontalAlignment(SwingConstants.CENTER);
        jType16.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType16.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType16MouseReleased(evt);
            }
        });
        co.add(jType16);
        jType16.setBounds(200, 96, 75, 30);

        jType17.setFont(new Font("Helvetica Neue", 0, 13));
        jType17.setHorizontalAlignment(SwingConstants.CENTER);
        jType17.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType17.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType17MouseReleased(evt);
            }
        });
        co.add(jType17);
        jType17.setBounds(200, 128, 75, 30);

        jType18.setFont(new Font("Helvetica Neue", 0, 13));
        jType18.setHorizontalAlignment(SwingConstants.CENTER);
        jType18.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType18.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType18MouseReleased(evt);
            }
        });
        co.add(jType18);
        jType18.setBounds(200, 160, 75, 30);

        jType19.setFont(new Font("Helvetica Neue", 0, 13));
        jType19.setHorizontalAlignment(SwingConstants.CENTER);
        jType19.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType19.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType19MouseReleased(evt);
            }
        });
        co.add(jType19);
        jType19.setBounds(200, 192, 75, 30);

        jType20.setFont(new Font("Helvetica Neue", 0, 13));
        jType20.setHorizontalAlignment(SwingConstants.CENTER);
        jType20.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType20.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType20MouseReleased(evt);
            }
        });
        co.add(jType20);
        jType20.setBounds(200, 224, 75, 30);

        jType21.setFont(new Font("Helvetica Neue", 0, 13));
        jType21.setHorizontalAlignment(SwingConstants.CENTER);
        jType21.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType21.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType21MouseReleased(evt);
            }
        });
        co.add(jType21);
        jType21.setBounds(200, 256, 75, 30);

        jType22.setFont(new Font("Helvetica Neue", 0, 13));
        jType22.setHorizontalAlignment(SwingConstants.CENTER);
        jType22.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType22.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType22MouseReleased(evt);
            }
        });
        co.add(jType22);
        jType22.setBounds(200, 288, 75, 30);

        jType23.setFont(new Font("Helvetica Neue", 0, 13));
        jType23.setHorizontalAlignment(SwingConstants.CENTER);
        jType23.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType23.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType23MouseReleased(evt);
            }
        });
        co.add(jType23);
        jType23.setBounds(200, 320, 75, 30);

        jType24.setFont(new Font("Helvetica Neue", 0, 13));
        jType24.setHorizontalAlignment(SwingConstants.CENTER);
        jType24.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType24.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType24MouseReleased(evt);
            }
        });
        co.add(jType24);
        jType24.setBounds(200, 352, 75, 30);

        jType25.setFont(new Font("Helvetica Neue", 0, 13));
        jType25.setHorizontalAlignment(SwingConstants.CENTER);
        jType25.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType25.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jType25MouseReleased(evt);
            }
        });
        co.add(jType25);
        jType25.setBounds(200, 384, 75, 30);

        jCathegory14.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory14.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory14.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory14.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory14MouseReleased(evt);
            }
        });
        co.add(jCathegory14);
        jCathegory14.setBounds(60, 32, 75, 30);

        jCathegory15.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory15.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory15.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory15.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory15MouseReleased(evt);
            }
        });
        co.add(jCathegory15);
        jCathegory15.setBounds(60, 64, 75, 30);

        jCathegory16.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory16.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory16.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory16.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory16MouseReleased(evt);
            }
        });
        co.add(jCathegory16);
        jCathegory16.setBounds(60, 96, 75, 30);

        jCathegory17.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory17.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory17.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory17.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory17MouseReleased(evt);
            }
        });
        co.add(jCathegory17);
        jCathegory17.setBounds(60, 128, 75, 30);

        jCathegory18.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory18.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory18.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory18.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory18MouseReleased(evt);
            }
        });
        co.add(jCathegory18);
        jCathegory18.setBounds(60, 160, 75, 30);

        jCathegory19.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory19.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory19.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory19.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory19MouseReleased(evt);
            }
        });
        co.add(jCathegory19);
        jCathegory19.setBounds(60, 192, 75, 30);

        jCathegory20.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory20.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory20.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory20.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory20MouseReleased(evt);
            }
        });
        co.add(jCathegory20);
        jCathegory20.setBounds(60, 224, 75, 30);

        jCathegory21.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory21.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory21.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory21.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory21MouseReleased(evt);
            }
        });
        co.add(jCathegory21);
        jCathegory21.setBounds(60, 256, 75, 30);

        jCathegory22.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory22.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory22.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory22.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory22MouseReleased(evt);
            }
        });
        co.add(jCathegory22);
        jCathegory22.setBounds(60, 288, 75, 30);

        jCathegory23.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory23.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory23.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory23.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory23MouseReleased(evt);
            }
        });
        co.add(jCathegory23);
        jCathegory23.setBounds(60, 320, 75, 30);

        jCathegory24.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory24.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory24.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory24.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory24MouseReleased(evt);
            }
        });
        co.add(jCathegory24);
        jCathegory24.setBounds(60, 352, 75, 30);

        jCathegory25.setFont(new Font("Helvetica Neue", 0, 13));
        jCathegory25.setHorizontalAlignment(SwingConstants.CENTER);
        jCathegory25.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCathegory25.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jCathegory25MouseReleased(evt);
            }
        });
        co.add(jCathegory25);
        jCathegory25.setBounds(60, 384, 75, 30);

        // co is added before ca and therefore paints above it where they overlap. The layout
        // choice works by giving one panel zero size, not by hiding it.
        add(co);
        co.setBounds(0, 0, 415, 415);

        ca.setBackground(new Color(0, 0, 0));
        ca.setLayout(null);

        // ThePreset is the dark sliding panel that carries the twelve list buttons. Its y position
        // depends on listActionMode.
        ThePreset.setBackground(new Color(51, 51, 51));
        ThePreset.setLayout(null);

        uiButton1.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButton1MousePressed(evt);
            }
        });
        ThePreset.add(uiButton1);
        uiButton1.setBounds(0, 0, 150, 25);

        uiButton2.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButton2MousePressed(evt);
            }
        });
        ThePreset.add(uiButton2);
        uiButton2.setBounds(0, 25, 150, 25);

        uiButton3.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButton3MousePressed(evt);
            }
        });
        ThePreset.add(uiButton3);
        uiButton3.setBounds(0, 50, 150, 25);

        uiButton4.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButton4MousePressed(evt);
            }
        });
        ThePreset.add(uiButton4);
        uiButton4.setBounds(0, 75, 150, 25);

        uiButton5.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButton5MousePressed(evt);
            }
        });
        ThePreset.add(uiButton5);
        uiButton5.setBounds(0, 100, 150, 25);

        uiButton6.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButton6MousePressed(evt);
            }
        });
        ThePreset.add(uiButton6);
        uiButton6.setBounds(0, 125, 150, 25);

        uiButton7.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButton7MousePressed(evt);
            }
        });
        ThePreset.add(uiButton7);
        uiButton7.setBounds(0, 150, 150, 25);

        uiButton8.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButton8MousePressed(evt);
            }
        });
        ThePreset.add(uiButton8);
        uiButton8.setBounds(0, 175, 150, 25);

        uiButton9.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButton9MousePressed(evt);
            }
        });
        ThePreset.add(uiButton9);
        uiButton9.setBounds(0, 200, 150, 25);

        uiButton10.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButton10MousePressed(evt);
            }
        });
        ThePreset.add(uiButton10);
        uiButton10.setBounds(0, 225, 150, 25);

        uiButton11.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButton11MousePressed(evt);
            }
        });
        ThePreset.add(uiButton11);
        uiButton11.setBounds(0, 250, 150, 25);

        uiButton12.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButton12MousePressed(evt);
            }
        });
        ThePreset.add(uiButton12);
        // Twelve 25-pixel buttons use 300 of ThePreset's 390 pixels.
        uiButton12.setBounds(0, 275, 150, 25);

        // ThePreset is added to ca before the header buttons and titles, so when it slides upward
        // it is drawn over them.
        ca.add(ThePreset);
        // The starting y of 110 is the position for listActionMode 0, directly under the "Select
        // Preset" title at y 90.
        ThePreset.setBounds(0, 110, 150, 390);

        uiButtonType.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonTypeMousePressed(evt);
            }
        });
        ca.add(uiButtonType);
        // The series list opens with ThePreset's top at y 20 (110 - 90), covering this button and
        // everything below it.
        uiButtonType.setBounds(0, 20, 150, 25);

        uiButtonSpeaker.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonSpeakerMousePressed(evt);
            }
        });
        ca.add(uiButtonSpeaker);
        // The type list opens with ThePreset's top at y 65 (110 - 45), directly over this button.
        uiButtonSpeaker.setBounds(0, 65, 150, 25);

        jLabel1.setFont(new Font("Helvetica Neue", 0, 12));
        jLabel1.setForeground(new Color(204, 204, 204));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("Select Type");
        ca.add(jLabel1);
        jLabel1.setBounds(0, 0, 150, 20);

        jLabel2.setFont(new Font("Helvetica Neue", 0, 12));
        jLabel2.setForeground(new Color(204, 204, 204));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("Select Speaker");
        ca.add(jLabel2);
        jLabel2.setBounds(0, 45, 150, 20);

        jLabel3.setFont(new Font("Helvetica Neue", 0, 12));
        jLabel3.setForeground(new Color(204, 204, 204));
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("Select Preset");
        ca.add(jLabel3);
        jLabel3.setBounds(0, 90, 150, 20);

        add(ca);
        ca.setBounds(0, 0, 150, 450);
    }


    /**
     * Each series row's two halves call setLabel with the same left and right pair and row index,
     * so selection does not depend on which half was clicked.
     */
    private void jCathegory1MouseReleased(MouseEvent evt) {
        setLabel(jCathegory1, jCathegory14, "Series", 0);
    }

    private void jCathegory2MouseReleased(MouseEvent evt) {
        setLabel(jCathegory2, jCathegory15, "Series", 1);
    }

    private void jCathegory3MouseReleased(MouseEvent evt) {
        setLabel(jCathegory3, jCathegory16, "Series", 2);
    }

    private void jCathegory4MouseReleased(MouseEvent evt) {
        setLabel(jCathegory4, jCathegory17, "Series", 3);
    }

    private void jCathegory5MouseReleased(MouseEvent evt) {
        setLabel(jCathegory5, jCathegory18, "Series", 4);
    }

    private void jCathegory6MouseReleased(MouseEvent evt) {
        setLabel(jCathegory6, jCathegory19, "Series", 5);
    }

    private void jCathegory7MouseReleased(MouseEvent evt) {
        setLabel(jCathegory7, jCathegory20, "Series", 6);
    }

    private void jCathegory8MouseReleased(MouseEvent evt) {
        setLabel(jCathegory8, jCathegory21, "Series", 7);
    }

    private void jCathegory9MouseReleased(MouseEvent evt) {
        setLabel(jCathegory9, jCathegory22, "Series", 8);
    }

    private void jCathegory10MouseReleased(MouseEvent evt) {
        setLabel(jCathegory10, jCathegory23, "Series", 9);
    }

    private void jCathegory11MouseReleased(MouseEvent evt) {
        setLabel(jCathegory11, jCathegory24, "Series", 10);
    }

    private void jCathegory12MouseReleased(MouseEvent evt) {
        setLabel(jCathegory12, jCathegory25, "Series", 11);
    }

    /**
     * The type rows use the same pairing: jTypeK with jType(K+13), row index K-1.
     */
    private void jType1MouseReleased(MouseEvent evt) {
        setLabel(jType1, jType14, "Type", 0);
    }

    private void jType2MouseReleased(MouseEvent evt) {
        setLabel(jType2, jType15, "Type", 1);
    }

    private void jType3MouseReleased(MouseEvent evt) {
        setLabel(jType3, jType16, "Type", 2);
    }

    private void jType4MouseReleased(MouseEvent evt) {
        setLabel(jType4, jType17, "Type", 3);
    }

    private void jType5MouseReleased(MouseEvent evt) {
        setLabel(jType5, jType18, "Type", 4);
    }

    private void jType6MouseReleased(MouseEvent evt) {
        setLabel(jType6, jType19, "Type", 5);
    }

    private void jType7MouseReleased(MouseEvent evt) {
        setLabel(jType7, jType20, "Type", 6);
    }

    private void jType8MouseReleased(MouseEvent evt) {
        setLabel(jType8, jType21, "Type", 7);
    }

    private void jType9MouseReleased(MouseEvent evt) {
        setLabel(jType9, jType22, "Type", 8);
    }

    private void jType10MouseReleased(MouseEvent evt) {
        setLabel(jType10, jType23, "Type", 9);
    }

    private void jType11MouseReleased(MouseEvent evt) {
        setLabel(jType11, jType24, "Type", 10);
    }

    private void jType12MouseReleased(MouseEvent evt) {
        setLabel(jType12, jType25, "Type", 11);
    }

    /**
     * The preset rows pair jPresetK with jPreset(K+12), row index K-1, and go to setPreset instead
     * of setLabel.
     */
    private void jPreset1MouseReleased(MouseEvent evt) {
        setPreset(jPreset1,jPreset13, "Preset",0);
    }

    private void jPreset2MouseReleased(MouseEvent evt) {
        setPreset(jPreset2,jPreset14, "Preset",1);
    }

    private void jPreset3MouseReleased(MouseEvent evt) {
        setPreset(jPreset3,jPreset15, "Preset",2);
    }

    private void jPreset4MouseReleased(MouseEvent evt) {
        setPreset(jPreset4,jPreset16, "Preset",3);
    }

    private void jPreset5MouseReleased(MouseEvent evt) {
        setPreset(jPreset5,jPreset17, "Preset",4);
    }

    private void jPreset6MouseReleased(MouseEvent evt) {
        setPreset(jPreset6,jPreset18, "Preset",5);
    }

    private void jPreset7MouseReleased(MouseEvent evt) {
        setPreset(jPreset7,jPreset19, "Preset",6);
    }

    private void jPreset8MouseReleased(MouseEvent evt) {
        setPreset(jPreset8,jPreset20, "Preset",7);
    }

    private void jPreset9MouseReleased(MouseEvent evt) {
        setPreset(jPreset9,jPreset21, "Preset",8);
    }

    private void jPreset10MouseReleased(MouseEvent evt) {
        setPreset(jPreset10,jPreset22, "Preset",9);
    }

    private void jPreset11MouseReleased(MouseEvent evt) {
        setPreset(jPreset11,jPreset23, "Preset",10);
    }

    private void jPreset12MouseReleased(MouseEvent evt) {
        setPreset(jPreset12,jPreset24, "Preset",11);
    }


    /**
     * The right-half preset handlers repeat the left-half calls unchanged.
     */
    private void jPreset13MouseReleased(MouseEvent evt) {
        setPreset(jPreset1,jPreset13, "Preset",0);
    }

    private void jPreset14MouseReleased(MouseEvent evt) {
        setPreset(jPreset2,jPreset14, "Preset",1);
    }

    private void jPreset15MouseReleased(MouseEvent evt) {
        setPreset(jPreset3,jPreset15, "Preset",2);
    }

    private void jPreset16MouseReleased(MouseEvent evt) {
        setPreset(jPreset4,jPreset16, "Preset",3);
    }

    private void jPreset17MouseReleased(MouseEvent evt) {
        setPreset(jPreset5,jPreset17, "Preset",4);
    }

    private void jPreset18MouseReleased(MouseEvent evt) {
        setPreset(jPreset6,jPreset18, "Preset",5);
    }

    private void jPreset19MouseReleased(MouseEvent evt) {
        setPreset(jPreset7,jPreset19, "Preset",6);
    }

    private void jPreset20MouseReleased(MouseEvent evt) {
        setPreset(jPreset8,jPreset20, "Preset",7);
    }

    private void jPreset21MouseReleased(MouseEvent evt) {
        setPreset(jPreset9,jPreset21, "Preset",8);
    }

    private void jPreset22MouseReleased(MouseEvent evt) {
        setPreset(jPreset10,jPreset22, "Preset",9);
    }

    private void jPreset23MouseReleased(MouseEvent evt) {
        setPreset(jPreset11,jPreset23, "Preset",10);
    }

    private void jPreset24MouseReleased(MouseEvent evt) {
        setPreset(jPreset12,jPreset24, "Preset",11);
    }



    /**
     * The right-half type handlers pass the same pair and index as jType1 to jType12.
     */
    private void jType14MouseReleased(MouseEvent evt) {
        setLabel(jType1, jType14, "Type", 0);
    }

    private void jType15MouseReleased(MouseEvent evt) {
        setLabel(jType2, jType15, "Type", 1);
    }

    private void jType16MouseReleased(MouseEvent evt) {
        setLabel(jType3, jType16, "Type", 2);
    }

    private void jType17MouseReleased(MouseEvent evt) {
        setLabel(jType4, jType17, "Type", 3);
    }

    private void jType18MouseReleased(MouseEvent evt) {
        setLabel(jType5, jType18, "Type", 4);
    }

    private void jType19MouseReleased(MouseEvent evt) {
        setLabel(jType6, jType19, "Type", 5);
    }

    private void jType20MouseReleased(MouseEvent evt) {
        setLabel(jType7, jType20, "Type", 6);
    }

    private void jType21MouseReleased(MouseEvent evt) {
        setLabel(jType8, jType21, "Type", 7);
    }

    private void jType22MouseReleased(MouseEvent evt) {
        setLabel(jType9, jType22, "Type", 8);
    }

    private void jType23MouseReleased(MouseEvent evt) {
        setLabel(jType10, jType23, "Type", 9);
    }

    private void jType24MouseReleased(MouseEvent evt) {
        setLabel(jType11, jType24, "Type", 10);
    }

    private void jType25MouseReleased(MouseEvent evt) {
        setLabel(jType12, jType25, "Type", 11);
    }

    /**
     * The right-half series handlers pass the same pair and index as jCathegory1 to jCathegory12.
     */
    private void jCathegory14MouseReleased(MouseEvent evt) {
        setLabel(jCathegory1, jCathegory14, "Series", 0);
    }

    private void jCathegory15MouseReleased(MouseEvent evt) {
        setLabel(jCathegory2, jCathegory15, "Series", 1);
    }

    private void jCathegory16MouseReleased(MouseEvent evt) {
        setLabel(jCathegory3, jCathegory16, "Series", 2);
    }

    private void jCathegory17MouseReleased(MouseEvent evt) {
        setLabel(jCathegory4, jCathegory17, "Series", 3);
    }

    private void jCathegory18MouseReleased(MouseEvent evt) {
        setLabel(jCathegory5, jCathegory18, "Series", 4);
    }

    private void jCathegory19MouseReleased(MouseEvent evt) {
        setLabel(jCathegory6, jCathegory19, "Series", 5);
    }

    private void jCathegory20MouseReleased(MouseEvent evt) {
        setLabel(jCathegory7, jCathegory20, "Series", 6);
    }

    private void jCathegory21MouseReleased(MouseEvent evt) {
        setLabel(jCathegory8, jCathegory21, "Series", 7);
    }

    private void jCathegory22MouseReleased(MouseEvent evt) {
        setLabel(jCathegory9, jCathegory22, "Series", 8);
    }

    private void jCathegory23MouseReleased(MouseEvent evt) {
        setLabel(jCathegory10, jCathegory23, "Series", 9);
    }

    private void jCathegory24MouseReleased(MouseEvent evt) {
        setLabel(jCathegory11, jCathegory24, "Series", 10);
    }

    private void jCathegory25MouseReleased(MouseEvent evt) {
        setLabel(jCathegory12, jCathegory25, "Series", 11);
    }

    /**
     * The series header button opens the series list; the next list press then picks a series.
     */
    private void uiButtonTypeMousePressed(MouseEvent evt) {
        showTypesList();
    }

    /**
     * The type header button opens the type list for whatever typeList currently holds.
     */
    private void uiButtonSpeakerMousePressed(MouseEvent evt) {
        showSpeakersList();
    }

    /**
     * List button k passes index k-1. What the index selects depends on listActionMode at the time
     * of the press.
     */
    private void uiButton1MousePressed(MouseEvent evt) {
        setListItem(0);
    }

    private void uiButton2MousePressed(MouseEvent evt) {
        setListItem(1);
    }

    private void uiButton3MousePressed(MouseEvent evt) {
        setListItem(2);
    }

    private void uiButton4MousePressed(MouseEvent evt) {
        setListItem(3);
    }

    private void uiButton5MousePressed(MouseEvent evt) {
        setListItem(4);
    }

    private void uiButton6MousePressed(MouseEvent evt) {
        setListItem(5);
    }

    private void uiButton7MousePressed(MouseEvent evt) {
        setListItem(6);
    }

    private void uiButton8MousePressed(MouseEvent evt) {
        setListItem(7);
    }

    private void uiButton9MousePressed(MouseEvent evt) {
        setListItem(8);
    }

    private void uiButton10MousePressed(MouseEvent evt) {
        setListItem(9);
    }

    private void uiButton11MousePressed(MouseEvent evt) {
        setListItem(10);
    }

    private void uiButton12MousePressed(MouseEvent evt) {
        setListItem(11);
    }

    /**
     * Which list ThePreset shows: 0 presets (the starting state), 1 series names, 2 type names.
     * The value also records where ThePreset sits, y 110 in mode 0, 20 in mode 1 and 65 in mode 2,
     * and each move is relative to that.
     */
    private int  listActionMode;
    private void showTypesList(){
        // From mode 2 the panel moves by +45-90, up 45 from 65 to 20. From mode 0 it moves up 90
        // from 110 to 20. In mode 1 it stays put.
        if (listActionMode !=1){
            if (listActionMode ==2){
                ThePreset.setBounds(ThePreset.getX(), ThePreset.getY()+45-90, ThePreset.getWidth(), ThePreset.getHeight());
                listActionMode =1;
            }else {
                ThePreset.setBounds(ThePreset.getX(), ThePreset.getY()-90, ThePreset.getWidth(), ThePreset.getHeight());
                listActionMode =1;
            }
        }
        // Buttons show seriesList names in full, without the three-character trim of the grid
        // labels. The one equal to the series header text gets state 1, other non-empty names
        // state 0, and empty or null slots stay hidden.
        for (int i = 0; i < uiButton.length; i++) {
            uiButton[i].setVisible(false);
            if (seriesList[i]!=null) {
                if (seriesList[i].length() > 0) {
                    uiButton[i].setVisible(true);
                    if (seriesList[i].equals(uiButtonType.getUiButtonText())) {
                        uiButton[i].setUiButtonText(seriesList[i], 1);
                    } else {
                        uiButton[i].setUiButtonText(seriesList[i], 0);
                    }
                }
            }
        }
    }

    private void showSpeakersList(){
        // From mode 1 the panel moves down 45 (20 to 65); from mode 0 it moves up 45 (110 to 65).
        if (listActionMode !=2){
            if (listActionMode ==1){
                ThePreset.setBounds(ThePreset.getX(), ThePreset.getY()-45+90, ThePreset.getWidth(), ThePreset.getHeight());
                listActionMode =2;
            }else {
                ThePreset.setBounds(ThePreset.getX(), ThePreset.getY()-45, ThePreset.getWidth(), ThePreset.getHeight());
                listActionMode =2;
            }
        }
        // Shows the type names the last readTypes call left in typeList, marking the one equal to
        // the type header text with state 1.
        for (int i = 0; i < uiButton.length; i++) {
            uiButton[i].setVisible(false);
            if (typeList[i]!=null) {
                if (typeList[i].length() > 0) {
                    uiButton[i].setVisible(true);
                    if (typeList[i].equals(uiButtonSpeaker.getUiButtonText())) {
                        uiButton[i].setUiButtonText(typeList[i], 1);
                    } else {
                        uiButton[i].setUiButtonText(typeList[i], 0);
                    }
                }
            }
        }
    }

    /**
     * Only mode 2 moves the panel back down 45, to y 110; setListItem calls this method only from
     * mode 2.
     */
    private void showPresetList(){
        if (listActionMode ==2){
            ThePreset.setBounds(ThePreset.getX(), ThePreset.getY()+45, ThePreset.getWidth(), ThePreset.getHeight());
            listActionMode =0;
        }
        for (int i = 0; i < uiButton.length; i++) {
            uiButton[i].setVisible(false);
            if (presetList[i]!=null) {
                if (presetList[i].length() > 0) {
                    uiButton[i].setVisible(true);
                    // Same 35-character and four-character trim as readPresets, so the list
                    // matches the grid labels for the same files.
                    String pset = presetList[i].substring(35).trim();
                    uiButton[i].setUiButtonText(pset.substring(0,pset.length()-4),0);
                }
            }
        }
    }

    /**
     * List-mode counterpart of setLabel and setPreset; each press moves the user one level deeper.
     */
    private  void setListItem(int i){
        if (listActionMode ==1){
            //setSeries
            seriesSelected = seriesList[i];
            // Picking a series reloads types, puts the name on the series header button, clears
            // typeSelected and opens the type list.
            seriesSelectedNr = i;
            readTypes(seriesSelected);
            uiButtonType.setUiButtonText(seriesList[i],0);
            typeSelected = "";
            showSpeakersList();
        }else if (listActionMode ==2){
            //setType
            typeSelected = typeList[i];
            // Picking a type calls readPresets, not readSpeakerFiles, so list mode shows preset
            // files whatever useSpeakerList holds.
            typeSelectedNr = i;
            readPresets(typeSelected);
            uiButtonSpeaker.setUiButtonText(typeList[i],0);
            showPresetList();
        }else if (listActionMode ==0){
            //set preset
            presetNrSelected = i;
            // The picked button is redrawn with state 1 and presetNrSelected records the row.
            // Nothing is sent to the outputs from here.
            uiButton[i].setUiButtonText(labelPresets[i].getText(),1);
            if (!initSeries) {
                // offline: close the preset dialog
                if (!SetupPanel.isOnline) {
                    // The flag is cleared before the dialog is hidden and disposed.
                    Ui.isPresetDialog = false;
                    Ui.presetDialog.setVisible(false);
                    Ui.presetDialog.dispose();
                }
            }
        }
    }


    /**
     * Rereads the speaker library first so that speakerl matches the current folder. This also
     * rebuilds the preset column and speakerList for the current series and type, clears the
     * preset highlight and sets type1 to "". It returns the first sorted file name that starts
     * with spNr, or "" when none does; an empty spNr matches the first stored name.
     */
    public String getSpeakerFileName(String spNr){

        readSpeakerFiles("");

        String sp1 ="" ;

        for (String speakerl1 : speakerl) {
            if (speakerl1 != null && speakerl1.startsWith(spNr)) {
                sp1 = speakerl1;
                break;
            }
        }
        return sp1;
    }



    /**
     * ThePreset carries the twelve list buttons, ca is the list layout and co the grid layout;
     * only one of ca and co keeps a nonzero size.
     */
    private JPanel ThePreset;
    private JPanel ca;
    private JPanel co;
    private JLabel jCathegory;
    private JLabel jCathegory1;
    private JLabel jCathegory10;
    private JLabel jCathegory11;
    private JLabel jCathegory12;
    private JLabel jCathegory13;
    private JLabel jCathegory14;
    private JLabel jCathegory15;
    private JLabel jCathegory16;
    private JLabel jCathegory17;
    private JLabel jCathegory18;
    private JLabel jCathegory19;
    private JLabel jCathegory2;
    private JLabel jCathegory20;
    private JLabel jCathegory21;
    private JLabel jCathegory22;
    private JLabel jCathegory23;
    private JLabel jCathegory24;
    private JLabel jCathegory25;
    private JLabel jCathegory3;
    private JLabel jCathegory4;
    private JLabel jCathegory5;
    private JLabel jCathegory6;
    private JLabel jCathegory7;
    private JLabel jCathegory8;
    private JLabel jCathegory9;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabelCathegory;
    private JLabel jLabelCathegory1;
    private JLabel jLabelCathegory10;
    private JLabel jLabelCathegory11;
    private JLabel jLabelCathegory12;
    private JLabel jLabelCathegory2;
    private JLabel jLabelCathegory3;
    private JLabel jLabelCathegory4;
    private JLabel jLabelCathegory5;
    private JLabel jLabelCathegory6;
    private JLabel jLabelCathegory7;
    private JLabel jLabelCathegory8;
    private JLabel jLabelCathegory9;
    private JLabel jLabelPreset;
    private JLabel jLabelPreset1;
    private JLabel jLabelPreset10;
    private JLabel jLabelPreset11;
    private JLabel jLabelPreset12;
    private JLabel jLabelPreset2;
    private JLabel jLabelPreset3;
    private JLabel jLabelPreset4;
    private JLabel jLabelPreset5;
    private JLabel jLabelPreset6;
    private JLabel jLabelPreset7;
    private JLabel jLabelPreset8;
    private JLabel jLabelPreset9;
    private JLabel jLabelType;
    private JLabel jLabelType1;
    private JLabel jLabelType10;
    private JLabel jLabelType11;
    private JLabel jLabelType12;
    private JLabel jLabelType2;
    private JLabel jLabelType3;
    private JLabel jLabelType4;
    private JLabel jLabelType5;
    private JLabel jLabelType6;
    private JLabel jLabelType7;
    private JLabel jLabelType8;
    private JLabel jLabelType9;
    private JLabel jPreset;
    private JLabel jPreset1;
    private JLabel jPreset10;
    private JLabel jPreset11;
    private JLabel jPreset12;
    private JLabel jPreset13;
    private JLabel jPreset14;
    private JLabel jPreset15;
    private JLabel jPreset16;
    private JLabel jPreset17;
    private JLabel jPreset18;
    private JLabel jPreset19;
    private JLabel jPreset2;
    private JLabel jPreset20;
    private JLabel jPreset21;
    private JLabel jPreset22;
    private JLabel jPreset23;
    private JLabel jPreset24;
    private JLabel jPreset25;
    private JLabel jPreset3;
    private JLabel jPreset4;
    private JLabel jPreset5;
    private JLabel jPreset6;
    private JLabel jPreset7;
    private JLabel jPreset8;
    private JLabel jPreset9;
    private JLabel jType;
    private JLabel jType1;
    private JLabel jType10;
    private JLabel jType11;
    private JLabel jType12;
    private JLabel jType13;
    private JLabel jType14;
    private JLabel jType15;
    private JLabel jType16;
    private JLabel jType17;
    private JLabel jType18;
    private JLabel jType19;
    private JLabel jType2;
    private JLabel jType20;
    private JLabel jType21;
    private JLabel jType22;
    private JLabel jType23;
    private JLabel jType24;
    private JLabel jType25;
    private JLabel jType3;
    private JLabel jType4;
    private JLabel jType5;
    private JLabel jType6;
    private JLabel jType7;
    private JLabel jType8;
    private JLabel jType9;
    private UiButton uiButton1;
    private UiButton uiButton10;
    private UiButton uiButton11;
    private UiButton uiButton12;
    private UiButton uiButton2;
    private UiButton uiButton3;
    private UiButton uiButton4;
    private UiButton uiButton5;
    private UiButton uiButton6;
    private UiButton uiButton7;
    private UiButton uiButton8;
    private UiButton uiButton9;
    private UiButton uiButtonSpeaker;
    private UiButton uiButtonType;
    /**
     * Last row picked in preset list mode; only setListItem sets it.
     */
    private int presetNrSelected;
}
