/*
 * Runs a blocking upload to the units named in unitUploadLibList: either a user library of
 * presets, speakers and FIR tables, or a firmware image. setStartInfosAndRunUpload picks the mode
 * and calls ulpoadLibs. For a library, ulpoadLibs snapshots the static arrays of Ui, compacts the
 * name lists and sends them. It then walks every slot, sends each item and polls each Connection's
 * busy flags until the units clear them. uploadFrimware reads four page-split images and steps all
 * units through one command sequence in lockstep before rebooting them. setProgress posts to the
 * Swing thread and exits the JVM after the last counted run.
 */
package Ccom.SetupPanelUpload;

import Ccom.C3PaketWithFir;
import Ccom.C3PaketWithGroupNames;
import Ccom.C3PaketWithNames;
import Ccom.Connection;
import Ccom.Ui;
import Ccom.UnitIconFindTypeBySerial;
import Ccom.UnitIconMakeFirmwareFile;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * sets the users library on the unit (or a group of units)
 */


public class SetupPanelUploadHandler{

    /**
     * Per-family name strings used in the progress text and passed to loadPresetList. ulpoadLibs
     * clears all of them at the start of each run. It then sets the device names to fixed
     * constants and fills the library and speaker names from entries 9 and 6 of the Ui name lists.
     * The user names are assigned nowhere except as empty strings.
     */
    private String libraryNameCon = "";
    private String deviceNameCon = "";
    private String speakerNameCon = "";
    private String userNameCon = "";
    private String libraryName10 = "";
    private String deviceName10 = "";
    private String speakerName10 = "";
    private String userName10 = "";
    private String libraryName14 = "";
    private String deviceName14 = "";
    private String speakerName14 = "";
    private String userName14 = "";

    /**
     * The same set of strings for type 9 and type 8 units, which have their own name lists,
     * transformators and smaller storing limits.
     */
    private String libraryName10c = "";
    private String deviceName10c = "";
    private String speakerName10c = "";
    private String userName10c = "";
    private String libraryName5c = "";
    private String deviceName5c = "";
    private String speakerName5c = "";
    private String userName5c = "";


    /**
     * Text shown in the dialog title and progress bar. setProgress reads it on the Swing thread
     * when its Runnable runs, so the bar shows the value last assigned by then, which can be newer
     * than the one current at the time of the call.
     */
    private String infoStr = "";
    /**
     * UPPER or LOWER for the connection of the unit currently being served. The slot loop sets it
     * per unit, and every loadPresetToController, loadFirToController and loadSpeakerToController
     * call receives it.
     */
    private int upperLower;
    private final int UPPER = 0;
    private final int LOWER = 1;
    /**
     * Status constants. UPLOAD_RUNS is passed to the unit load methods during a library run, and
     * setUploadOk sets uploadStatus back to UPLOAD_OK after the report.
     */
    private final int UPLOAD_OK = 0;
    private final int UPLOAD_RUNS = 1;
    private int uploadStatus = UPLOAD_OK;

    /**
     * A nonzero value makes the slot loop treat every remaining slot as empty, so nothing further
     * is sent; it starts at 0.
     */
    private int stopUpload = 0;
    /**
     * Initialised to 1; none of the methods shown read them.
     */
    private int loadSpeakers = 1;
    private int loadPresets = 1;
    
    /**
     * Counts of the presets and speakers each device family needs. ulpoadLibs clears them for each
     * run and fills them while counting names and compacting speaker lists; the local
     * presetsToLoad_ and speakersToLoad_ take one pair of them for the progress text.
     */
    private int presetsToLoad = 0;
    private int speakersToLoad = 0;
    private int presetsToLoad14 = 0;
    private int speakersToLoad14 = 0;    
    private int presetsToLoad10c = 0;
    private int speakersToLoad10c = 0;
    private int presetsToLoad5c = 0;
    private int speakersToLoad5c = 0;
    
    /**
     * Number of report entries ending in "failed" after a library run, shown in the final info
     * text.
     */
    private int failcount = 0;
    /**
     * Assigned nowhere in the shown code; ulpoadLibs keeps its own start time in msload_.
     */
    private long msload = 0;
    /**
     * Page counts of the four firmware images, each set by its readBin method as the file size
     * divided by 256, rounded up. uploadFrimware sizes its page loop from them and uses them to
     * stop sending pages to a unit past the end of its own image.
     */
    private int pagesc = 0;
    private int pages10 = 0;
    private int pages14 = 0;
    private int pagesCon = 0;
    /**
     * True in firmware mode. setProgress only uses it to suppress the console trace.
     */
    private boolean firmware = false;
    /**
     * Number of runs after which setProgress closes the dialog and exits. Only the first call of
     * setStartInfosAndRunUpload sets it; later calls leave it unchanged.
     */
    private int totalRuns = 0;
    /**
     * Last value passed to setProgress on the library path. Each phase resets it to 0, and
     * ulpoadLibs reports the leftover value once at its start.
     */
    private int progress = 0;
    /**
     * Chooses the branch in ulpoadLibs: library upload when true, firmware upload when false.
     */
    private boolean loadLib = false;
    /**
     * Only gates extra console traces inside the slot loop; it stays false in the shown code.
     */
    private boolean debug = false;

    /**
     * Starts one run and blocks the caller until it ends, because ulpoadLibs is synchronized and
     * runs on the calling thread. A _firmware value of 0 or 3 selects the library upload; any
     * other value selects the firmware upload. Each run ends with setProgress(100), which raises
     * the dialog's run count. Example: with runs = 3, the dialog is closed on the run at which
     * that count reaches 3.
     */
    public void setStartInfosAndRunUpload(int _firmware, String[] _unitUploadLibList, int runs){
        // Only the first call sets totalRuns. A later call with a different runs value is ignored
        // while totalRuns is nonzero, so the first caller fixes the run count for the whole
        // session.
        if(totalRuns == 0){
            totalRuns = runs;
        }
        // loadLib and firmware are always set as opposites. loadLib chooses the branch in
        // ulpoadLibs; firmware only affects console tracing in setProgress.
        if(_firmware == 0 || _firmware == 3){ // 3: user preset bank, part of the library upload
            loadLib = true;
            firmware = false;
        }
        else{
            loadLib = false;
            firmware = true;
        }
        // The array is kept by reference. Each entry must start with "upper" to select the upper
        // connection, and must hold the unit index from character 13 on, because every loop parses
        // it with substring(13).trim().
        unitUploadLibList = _unitUploadLibList;

        ulpoadLibs();
    }

    /**
     * Shared by ulpoadLibs, uploadFrimware and all the counting helpers. Each of them turns an
     * entry into a Connection the same way.
     */
    private String[] unitUploadLibList;
    /**
     * Step log of a firmware upload, indexed by the counter f in uploadFrimware and printed at its
     * end. It is a field, so entries from an earlier firmware run stay in place until they are
     * overwritten.
     */
    private final String[] FWUploadProtokol = new String[6000];

    /**
     * Runs one upload. For a library it copies the Ui arrays, renumbers speakers if enabled,
     * counts what each family needs and packs the speaker names. It then switches the units into
     * upload mode, sends the name lists and walks every slot, sending presets or speakers and
     * waiting on the connection flags. Speakers go in three passes: FIR, multi FIR, then speaker
     * data. In firmware mode it calls uploadFrimware instead. Both paths end with
     * setProgress(100).
     */
    private synchronized void ulpoadLibs(){

        // Start time for the total shown at the end of the report. The st timer below is used only
        // in the console trace printed after the name lists are built.
        final long msload_ = System.currentTimeMillis();
        // Marks an upload as running for the rest of the program; setProgress clears it once the
        // last counted run has finished.
        Ui.uploadRunning = true;
        libraryNameCon = "";
        deviceNameCon = "LINUSCON";
        speakerNameCon = "";
        userNameCon = "";
        libraryName14 = "";
        deviceName14 = "LINUS14";
        speakerName14 = "";
        userName14 = "";
        libraryName10 = "";
        deviceName10 = "LINUS10";
        speakerName10 = "";
        userName10 = "";

        libraryName10c = "";
        deviceName10c = "LINUS10C";
        speakerName10c = "";
        userName10c = "";
        libraryName5c = "";
        deviceName5c = "LINUS5C";
        speakerName5c = "";
        userName5c = "";
        
        infoStr = "";

        // Reports whatever progress the previous run left behind; a value of 0 would also reset
        // the dialog title to the empty infoStr.
        setProgress(progress);
        final long st = System.currentTimeMillis();

        // Running counters for the report arrays. Each is incremented before it is used as an
        // index, so index 0 of presetsLoaded and speakerLoaded stays null.
        int uploadedPresetRun = 0;
        int uploadedSpeakerRun = 0;

        // Set when an item was sent during the current slot. The progress update after the waits
        // clears them again.
        boolean upPreset = false;
        boolean upSpeaker = false;
        boolean upFir = false;
        boolean upMultiFir = false;

        // These limits only size the local report and marker arrays, at 6000 entries each.
        int maxPresets = 300;
        int maxSpeakers = 300;
        final int loadLimit;

        // The slot loop visits slots 0 to 449. Below linCorr a slot is treated as a preset; from
        // linCorr up to loadLimit-1 it is treated as a speaker.
        loadLimit = 450;
       
        // Report arrays holding one line per item sent and one matching time string. Only indices
        // 0 to loadLimit-1 are read back in the report.
        String[] presetsLoaded = new String[maxPresets*20];
        String[] presetsLoadedTime = new String[maxPresets*20];
        String[] speakerLoaded = new String[maxSpeakers*20];
        String[] speakerLoadedTime = new String[maxSpeakers*20];
        String[] firLoaded = new String[maxSpeakers*20];
        String[] firLoadedTime = new String[maxSpeakers*20];
        String[] firMultiLoaded = new String[maxSpeakers*20];
        String[] firMultiLoadedTime = new String[maxSpeakers*20];

        // Marker arrays. "YES" at a file-list index means the type 3, type 9 or type 8 units need
        // that entry. Counting and speaker compaction set the markers; the slot loop reads the
        // type 9 and type 8 markers to decide what to send.
        String[] presetNrToLoadToLINUS14 = new String[maxPresets*20];
        String[] presetNrToLoadToLINUS10C = new String[maxPresets*20];
        String[] presetNrToLoadToLINUS5C = new String[maxPresets*20];

        // Local copies of the static Ui lists, sized from the Ui arrays and filled by
        // System.arraycopy below, so the run works on the list state present at its start. For
        // String arrays only the references are copied.
        String[] presetLibCON = new String[Ui.presetLibCON.length];
        String[] presetLib14 = new String[Ui.presetLib14.length];
        String[] presetLib10 = new String[Ui.presetLib10.length];
        String[] presetLib10c = new String[Ui.presetLib10c.length];
        String[] presetLib5c = new String[Ui.presetLib5c.length];

        String[] presetlCON = new String[Ui.presetlCON.length];
        String[] presetl14 = new String[Ui.presetl14.length];
        String[] presetl10 = new String[Ui.presetl10.length];
        String[] presetl10c = new String[Ui.presetl10c.length];
        String[] presetl5c = new String[Ui.presetl5c.length];

        String[] firLib = new String[Ui.firLib.length];
        String[] firLibMulti = new String[Ui.firLibMulti.length];
        String[] firLibc = new String[Ui.firLibc.length];
        String[] firLibMultic = new String[Ui.firLibMultic.length];

        // Per-slot data buffers with 600 rows each. Rows for slots whose file entry is empty or
        // "0" stay zero or null; the slot loop never sends those slots.
        int[][] presetLibDataCON = new int[600][1000];
        String[][] presetLibIDXCON = new String[600][1*1000];
        int[][] presetLibData14 = new int[600][1000];
        String[][] presetLibIDX14 = new String[600][1*1000];
        int[][] presetLibData10 = new int[600][1000];
        String[][] presetLibIDX10 = new String[600][1*1000];
        int[][] presetLibData10c = new int[600][1000];
        String[][] presetLibIDX10c = new String[600][1*1000];
        int[][] presetLibData5c = new int[600][1000];
        String[][] presetLibIDX5c = new String[600][1*1000];
        
        int[][] speakerLibDataCON = new int[600][82];
        String[][] speakerLibIDXCON = new String[600][82*1];
        int[][] speakerLibData14 = new int[600][82];
        String[][] speakerLibIDX14 = new String[600][82*1];
        int[][] speakerLibData10 = new int[600][82];
        String[][] speakerLibIDX10 = new String[600][82*1];
        int[][] speakerLibData10c = new int[600][82];
        String[][] speakerLibIDX10c = new String[600][82*1];
        int[][] speakerLibData5c = new int[600][82];
        String[][] speakerLibIDX5c = new String[600][82*1];

        // FIR buffers: 4096 bytes per slot for the tables of most unit types, 2048 bytes for the
        // tables of type 8 and type 9 units.
        byte[][] firLibData = new byte[600][4096];
        byte[][] firLibMultiData = new byte[600][4096];
        byte[][] firLibDatac = new byte[600][2048];
        byte[][] firLibMultiDatac = new byte[600][2048];

        // Copies the file and name lists. The data rows are copied further down, only for slots
        // that name a file.
        System.arraycopy(Ui.presetLibCON, 0, presetLibCON, 0, Ui.presetLibCON.length);
        System.arraycopy(Ui.presetLib14, 0, presetLib14, 0, Ui.presetLib14.length);
        System.arraycopy(Ui.presetLib10, 0, presetLib10, 0, Ui.presetLib10.length);
        System.arraycopy(Ui.presetLib10c, 0, presetLib10c, 0, Ui.presetLib10c.length);
        System.arraycopy(Ui.presetLib5c, 0, presetLib5c, 0, Ui.presetLib5c.length);
        System.arraycopy(Ui.presetlCON, 0, presetlCON, 0, Ui.presetlCON.length);
        System.arraycopy(Ui.presetl14, 0, presetl14, 0, Ui.presetl14.length);
        System.arraycopy(Ui.presetl10, 0, presetl10, 0, Ui.presetl10.length);
        System.arraycopy(Ui.presetl10c, 0, presetl10c, 0, Ui.presetl10c.length);
        System.arraycopy(Ui.presetl5c, 0, presetl5c, 0, Ui.presetl5c.length);

        System.arraycopy(Ui.firLib, 0, firLib, 0, Ui.firLib.length);
        System.arraycopy(Ui.firLibMulti, 0, firLibMulti, 0, Ui.firLibMulti.length);
        System.arraycopy(Ui.firLibc, 0, firLibc, 0, Ui.firLibc.length);
        System.arraycopy(Ui.firLibMultic, 0, firLibMultic, 0, Ui.firLibMultic.length);

        // Entry 9 of each name list is taken as the library name and entry 6 as the speaker name;
        // both go into the progress text and into loadPresetList.
        libraryNameCon = presetlCON[9];
        libraryName14 = presetl14[9];
        libraryName10 = presetl10[9];
        libraryName10c = presetl10c[9];
        libraryName5c = presetl5c[9];
        speakerNameCon = presetlCON[6];
        speakerName14 = presetl14[6];
        speakerName10 = presetl10[6];
        speakerName10c = presetl10c[6];
        speakerName5c = presetl5c[6];

        // Working copies that the compaction steps below rewrite in place, so the Ui arrays
        // themselves stay untouched by the packing.
        String[] presetLibToLoadCon = new String[presetLibCON.length];
        String[] presetLibNamesToSendCon = new String[Ui.presetlCON.length];

        String[] presetLibToLoad14 = new String[presetLib14.length];
        String[] presetLibNamesToSend14 = new String[Ui.presetl14.length];

        String[] presetLibToLoad10 = new String[presetLibCON.length];
        String[] presetLibNamesToSend10 = new String[Ui.presetlCON.length];

        String[] presetLibToLoad10c = new String[presetLib10c.length];
        String[] presetLibNamesToSend10c = new String[Ui.presetl10c.length];

        String[] presetLibToLoad5c = new String[presetLib5c.length];
        String[] presetLibNamesToSend5c = new String[Ui.presetl5c.length];

        System.arraycopy(presetLibCON, 0, presetLibToLoadCon, 0, presetLibCON.length);
        System.arraycopy(presetlCON, 0, presetLibNamesToSendCon, 0, Ui.presetlCON.length);

        System.arraycopy(presetLib14, 0, presetLibToLoad14, 0, presetLib14.length);
        System.arraycopy(presetl14, 0, presetLibNamesToSend14, 0, Ui.presetl14.length);

        System.arraycopy(presetLib10, 0, presetLibToLoad10, 0, presetLib10.length);
        System.arraycopy(presetl10, 0, presetLibNamesToSend10, 0, Ui.presetlCON.length);

        System.arraycopy(presetLib10c, 0, presetLibToLoad10c, 0, presetLib10c.length);
        System.arraycopy(presetl10c, 0, presetLibNamesToSend10c, 0, Ui.presetl10c.length);

        System.arraycopy(presetLib5c, 0, presetLibToLoad5c, 0, presetLib5c.length);
        System.arraycopy(presetl5c, 0, presetLibNamesToSend5c, 0, Ui.presetl5c.length);

        // Offsets subtracted from every name and storage position computed below. minus40 is 10
        // when Ui.usercode is 4 or more, otherwise 1; minus50 comes from Ui as is.
        final int minus50 = Ui.minus50;
        final int minus40;

        if(Ui.usercode >= 4){
            minus40 = 10;
        }
        else
            minus40 = 1;

        final int presetUserLimt = 20;
        final int presetUserLimtc = 20;
        // Number of name entries sent to a unit: 294 for most types, 148 for type 9 and type 8.
        // The name-sending code splits this count into blocks of 100.
        final int speakerStoringPlaceLimit = 294;
        final int speakerStoringPlaceLimit10c = 148;
        final int speakerStoringPlaceLimit5c = 148;

        // Type 9 and type 8 units take 70 presets; the others take 130. linCCorr = 71 and linCorr
        // = 131 are the first slot after each preset range and the base for speaker positions.
        final int linus10cpresetlimit = 70;

        final int presetStoringPlaceLimit = 130;
        final int linCCorr = linus10cpresetlimit+1;
        final int linCorr = presetStoringPlaceLimit+1;

        // The counters are fields, so they are cleared here for every run. presetsToLoad_ and
        // speakersToLoad_ are chosen per group later and then count down in the progress text.
        presetsToLoad = 0;
        speakersToLoad = 0;
        presetsToLoad14 = 0;
        speakersToLoad14 = 0;
        presetsToLoad10c = 0;
        speakersToLoad10c = 0;
        presetsToLoad5c = 0;
        speakersToLoad5c = 0;
        int presetsToLoad_ = presetsToLoad;
        int speakersToLoad_ = speakersToLoad;

        // Types 1, 2 and 3 share one transformator; types 9 and 8 each get their own. Each
        // transformator only knows the factory presets it was given.
        SetupPanelSpeakerListTransformator setupPanelSpeakerListTransformator = new SetupPanelSpeakerListTransformator();
        SetupPanelSpeakerListTransformator setupPanelSpeakerListTransformator10c = new SetupPanelSpeakerListTransformator();
        SetupPanelSpeakerListTransformator setupPanelSpeakerListTransformator5c = new SetupPanelSpeakerListTransformator();
        // findSpeakersUsedInFactoryPresets must run before renumberSpeakersUsedInPresets and
        // getRearangedSpeakernumber, which both read what it collected. Without rearrange, the
        // later getRearangedSpeakernumber calls still go to these fresh transformators.
        if(Ui.useSpeakerRearrange){
            setupPanelSpeakerListTransformator.findSpeakersUsedInFactoryPresets(Ui.presetLibDataCON, Ui.presetLibIDXCON, 1);
            setupPanelSpeakerListTransformator.findSpeakersUsedInFactoryPresets(Ui.presetLibData10, Ui.presetLibIDX10, 2);
            setupPanelSpeakerListTransformator.findSpeakersUsedInFactoryPresets(Ui.presetLibData14, Ui.presetLibIDX14, 3);
            setupPanelSpeakerListTransformator10c.findSpeakersUsedInFactoryPresets(Ui.presetLibData10c, Ui.presetLibIDX10c, 9);
            setupPanelSpeakerListTransformator5c.findSpeakersUsedInFactoryPresets(Ui.presetLibData5c, Ui.presetLibIDX5c, 8);
        }

        int firpos = 0;
        int firposc = 0;
        // Walks all 600 slots. Preset data is copied for slots below 150, FIR tables for any slot
        // with a FIR name, and speaker data for slots 150 and up. An entry counts as present when
        // it is non-null, not blank and not "0".
        for(int p = 0; p < 600; p++){
            if(p < 150){
                // Type 1 and type 2 preset data are both gated on the CON file list. With
                // rearrange, the speaker references inside each preset are renumbered with base
                // linCorr-minus40-minus50 before the copy.
                if(presetLibToLoadCon[p] != null && !presetLibToLoadCon[p].trim().equals("") && !presetLibToLoadCon[p].equals("0")){
                    if(Ui.useSpeakerRearrange){
                        System.arraycopy(setupPanelSpeakerListTransformator.renumberSpeakersUsedInPresets(Ui.presetLibDataCON[p], Ui.presetLibIDXCON[p], 1, linCorr-minus40-minus50), 0, presetLibDataCON[p], 0, Ui.presetLibDataCON[p].length);
                    }
                    else{
                        System.arraycopy(Ui.presetLibDataCON[p], 0, presetLibDataCON[p], 0, Ui.presetLibDataCON[p].length);
                    }
                    // The index row is copied unchanged in both cases; only the data row is
                    // renumbered.
                    System.arraycopy(Ui.presetLibIDXCON[p], 0, presetLibIDXCON[p], 0, Ui.presetLibIDXCON[p].length);

                    if(Ui.useSpeakerRearrange){
                        System.arraycopy(setupPanelSpeakerListTransformator.renumberSpeakersUsedInPresets(Ui.presetLibData10[p], Ui.presetLibIDX10[p], 2, linCorr-minus40-minus50), 0, presetLibData10[p], 0, Ui.presetLibData10[p].length);
                    }
                    else{
                        System.arraycopy(Ui.presetLibData10[p], 0, presetLibData10[p], 0, Ui.presetLibData10[p].length);
                    }
                    System.arraycopy(Ui.presetLibIDX10[p], 0, presetLibIDX10[p], 0, Ui.presetLibIDX10[p].length);
                }
                // Type 3 presets are gated on the type 3 list and renumbered through the shared
                // transformator with type id 3.
                if(presetLibToLoad14[p] != null && !presetLibToLoad14[p].trim().equals("") && !presetLibToLoad14[p].equals("0")){

                    if(Ui.useSpeakerRearrange){
                        System.arraycopy(setupPanelSpeakerListTransformator.renumberSpeakersUsedInPresets(Ui.presetLibData14[p], Ui.presetLibIDX14[p], 3, linCorr-minus40-minus50), 0, presetLibData14[p], 0, Ui.presetLibData14[p].length);
                    }
                    else{
                        System.arraycopy(Ui.presetLibData14[p], 0, presetLibData14[p], 0, Ui.presetLibData14[p].length);
                    }

                    System.arraycopy(Ui.presetLibIDX14[p], 0, presetLibIDX14[p], 0, Ui.presetLibIDX14[p].length);
                }

                // Type 9 and type 8 presets use base linCCorr-minus40-minus50, because their
                // speakers start right after their 70 preset places.
                if(presetLibToLoad10c[p] != null && !presetLibToLoad10c[p].trim().equals("") && !presetLibToLoad10c[p].equals("0")){
                    if(Ui.useSpeakerRearrange){
                        System.arraycopy(setupPanelSpeakerListTransformator10c.renumberSpeakersUsedInPresets(Ui.presetLibData10c[p], Ui.presetLibIDX10c[p], 9, linCCorr-minus40-minus50), 0, presetLibData10c[p], 0, Ui.presetLibData10c[p].length);
                    }
                    else{
                        System.arraycopy(Ui.presetLibData10c[p], 0, presetLibData10c[p], 0, Ui.presetLibData10c[p].length);
                    }
                    System.arraycopy(Ui.presetLibIDX10c[p], 0, presetLibIDX10c[p], 0, Ui.presetLibIDX10c[p].length);
                }
                if(presetLibToLoad5c[p] != null && !presetLibToLoad5c[p].trim().equals("") && !presetLibToLoad5c[p].equals("0")){
                    if(Ui.useSpeakerRearrange){
                        System.arraycopy(setupPanelSpeakerListTransformator5c.renumberSpeakersUsedInPresets(Ui.presetLibData5c[p], Ui.presetLibIDX5c[p], 8, linCCorr-minus40-minus50), 0, presetLibData5c[p], 0, Ui.presetLibData5c[p].length);
                    }
                    else{
                        System.arraycopy(Ui.presetLibData5c[p], 0, presetLibData5c[p], 0, Ui.presetLibData5c[p].length);
                    }                    
                    System.arraycopy(Ui.presetLibIDX5c[p], 0, presetLibIDX5c[p], 0, Ui.presetLibIDX5c[p].length);
                }
            }

            // A multi FIR table is copied only when the plain FIR table of the same slot exists.
            // firpos and firposc count the tables copied.
            if(firLib[p] != null && !firLib[p].equals("") && !firLib[p].equals("0")){
                System.arraycopy(Ui.firLibData[p], 0, firLibData[p], 0, Ui.firLibData[p].length);
                firpos++;
                if(firLibMulti[p] != null  && !firLibMulti[p].equals("") && !firLibMulti[p].equals("0")){
                    System.arraycopy(Ui.firLibMultiData[p], 0, firLibMultiData[p], 0, Ui.firLibMultiData[p].length);
                    firpos++;
                }
            }

            // The same check is repeated for the smaller tables used by type 8 and type 9 units.
            if(firLibc[p] != null && !firLibc[p].equals("") && !firLibc[p].equals("0")){
                System.arraycopy(Ui.firLibDatac[p], 0, firLibDatac[p], 0, Ui.firLibDatac[p].length);
                firposc++;
                if(firLibMultic[p] != null  && !firLibMultic[p].equals("") && !firLibMultic[p].equals("0")){
                    System.arraycopy(Ui.firLibMultiDatac[p], 0, firLibMultiDatac[p], 0, Ui.firLibMultiDatac[p].length);
                    firposc++;
                }
            }

            // Speaker data for types 1, 3 and 2 are copied for slots 150 and up whenever the CON
            // list names a file there.
            if(p >= 150 && presetLibToLoadCon[p] != null && !presetLibToLoadCon[p].trim().equals("") && !presetLibToLoadCon[p].equals("0")){//USER SPEAKERS

                System.arraycopy(Ui.speakerLibDataCON[p], 0, speakerLibDataCON[p], 0, Ui.speakerLibDataCON[p].length);
                System.arraycopy(Ui.speakerLibIDXCON[p], 0, speakerLibIDXCON[p], 0, Ui.speakerLibIDXCON[p].length);

                System.arraycopy(Ui.speakerLibData14[p], 0, speakerLibData14[p], 0, Ui.speakerLibData14[p].length);
                System.arraycopy(Ui.speakerLibIDX14[p], 0, speakerLibIDX14[p], 0, Ui.speakerLibIDX14[p].length);

                System.arraycopy(Ui.speakerLibData10[p], 0, speakerLibData10[p], 0, Ui.speakerLibData10[p].length);
                System.arraycopy(Ui.speakerLibIDX10[p], 0, speakerLibIDX10[p], 0, Ui.speakerLibIDX10[p].length);
            }

            // Type 9 and type 8 speaker data are both gated on the 10c list; the 5c rows are
            // copied under the same check.
            if(p >= 150 && presetLibToLoad10c[p] != null && !presetLibToLoad10c[p].trim().equals("") && !presetLibToLoad10c[p].equals("0")){//USER SPEAKERS 10c and 5c

                System.arraycopy(Ui.speakerLibData10C[p], 0, speakerLibData10c[p], 0, Ui.speakerLibData10C[p].length);
                System.arraycopy(Ui.speakerLibIDX10C[p], 0, speakerLibIDX10c[p], 0, Ui.speakerLibIDX10C[p].length);

                System.arraycopy(Ui.speakerLibData5C[p], 0, speakerLibData5c[p], 0, Ui.speakerLibData5C[p].length);
                System.arraycopy(Ui.speakerLibIDX5C[p], 0, speakerLibIDX5c[p], 0, Ui.speakerLibIDX5C[p].length);

            }
        }

        //count presets
        for(int i = 0; i < presetLibNamesToSendCon.length; i++){
            // CON presets: every name at indices 10 to 139 longer than three characters is
            // counted, without matching it to a file.
            if(i >= 10 && i < 140 && presetLibNamesToSendCon[i] != null && presetLibNamesToSendCon[i].trim().length() > 3){
                presetsToLoad++;
            }
        }
        // Type 3 presets: each name at indices 10 to 139 is matched against the whole file list.
        // The first matching entry is marked YES and counted, and x = 100000 ends the search for
        // that name.
        for(int i = 0; i < presetLibNamesToSend14.length; i++){
            if(i >= 10 && i < 140){
                if(presetLibNamesToSend14[i] != null && presetLibNamesToSend14[i].trim().length() > 3){
                    for(int x = 0; x < presetLibToLoad14.length; x++){
                        if(presetLibToLoad14[x] != null && presetLibToLoad14[x].trim().length() > 35){
                            // The file part compared is what follows the last slash plus 35
                            // further characters. Example: an entry ending in "/" + 35 characters
                            // + "MyPreset.c3d" matches the name "MyPreset". Entries of 35
                            // characters or fewer are not compared.
                            if(presetLibToLoad14[x].substring(presetLibToLoad14[x].lastIndexOf("/")+36).equals(presetLibNamesToSend14[i]+".c3d")){
                                presetNrToLoadToLINUS14[x] = "YES";
                                presetsToLoad14++;
                                x = 100000;
                            }
                        }
                    }
                }
            }
            else if(i >= 140){
                // Past index 139 the loop jumps straight to its end instead of visiting the
                // remaining names.
                i = presetLibNamesToSend14.length;
            }
        }

        // The same matching for type 9 units, limited to names 10 to 79, that is 10 plus the
        // 70-preset limit.
        for(int i = 0; i < presetLibNamesToSend10c.length; i++){
            if(i >= 10 && i < 10+linus10cpresetlimit){
                if(presetLibNamesToSend10c[i] != null && presetLibNamesToSend10c[i].trim().length() > 3){
                    for(int x = 0; x < presetLibToLoad10c.length; x++){
                        if(presetLibToLoad10c[x] != null && presetLibToLoad10c[x].trim().length() > 35){
                            if(presetLibToLoad10c[x].substring(presetLibToLoad10c[x].lastIndexOf("/")+36).equals(presetLibNamesToSend10c[i]+".c3d")){
                                presetNrToLoadToLINUS10C[x] = "YES";
                                presetsToLoad10c++;
                                x = 100000;
                            }
                        }
                    }
                }
            }
            else if(i >= 10+linus10cpresetlimit){
                i = presetLibNamesToSend10c.length;
            }
        }

        // Type 8 units use the same window of 70 names and their own file list and marker array.
        for(int i = 0; i < presetLibNamesToSend5c.length; i++){
            if(i >= 10 && i < 10+linus10cpresetlimit){
                if(presetLibNamesToSend5c[i] != null && presetLibNamesToSend5c[i].trim().length() > 3){
                    for(int x = 0; x < presetLibToLoad5c.length; x++){
                        if(presetLibToLoad5c[x] != null && presetLibToLoad5c[x].trim().length() > 35){
                            if(presetLibToLoad5c[x].substring(presetLibToLoad5c[x].lastIndexOf("/")+36).equals(presetLibNamesToSend5c[i]+".c3d")){
                                presetNrToLoadToLINUS5C[x] = "YES";
                                presetsToLoad5c++;
                                x = 100000;
                            }
                        }
                    }
                }
            }
            else if(i >= 10+linus10cpresetlimit){
                i = presetLibNamesToSend5c.length;
            }
        }

        // Packed speaker names start at linCorr+10 = 141, or at linCCorr+10 = 81 for types 9 and
        // 8. Each is shifted down by minus40+minus50 when it is written.
        int namePosCon = linCorr+10;
        int namePos10 = linCorr+10;
        int namePos14 = linCorr+10;
        int namePos10c = linCCorr+10;
        int namePos5c = linCCorr+10;

        //move the names of the needed speakers together and store the speaker number in characters 12 and 13
        for(int i = 0; i < presetLibNamesToSendCon.length; i++){

            // Name index i is looked up as speaker i-10 in the transformator, so name 150 asks for
            // speaker 140.
            if(i >= 150){ //speakers
                boolean loadSpeakerCounter = false;
                // A result above 0 means some factory preset uses the speaker. Type id 1 queries
                // the CON data collected earlier.
                int speakerNumber = setupPanelSpeakerListTransformator.getRearangedSpeakernumber(1, i-10);

                int pN = 0;
                if(speakerNumber > 0){
                    if(Ui.usercode == 0){
                        // Console trace for usercode 0 only.
                        System.out.println(i+" SetupPanelUploadHandler 535 libnameCON:"+presetLibToLoadCon[i]+" speakerNumber "+speakerNumber);
                    }
                    // pN is the three-digit number at the start of the file name after the last
                    // slash. It replaces characters 12 and 13 of the name as two chars, low byte
                    // first. Example: pN = 257 gives chars 1 and 1. The name must be at least 14
                    // characters long for the substrings.
                    pN = Integer.parseInt(presetLibToLoadCon[i].substring(presetLibToLoadCon[i].lastIndexOf("/")+1).substring(0, 3));
                    String pname = presetLibNamesToSendCon[i];
                    loadSpeakerCounter = true;
                    // Used speakers are packed one after another from namePosCon-minus40-minus50
                    // on, in the order of their slots.
                    presetLibNamesToSendCon[namePosCon-minus40-minus50] = pname.substring(0, 12)+""+(char)(byte) (0xFF & pN)+""+(char)(byte) (pN >> 8)+pname.substring(14);
                    namePosCon++;
                }
                else{
                    // An unused speaker's name moves down by the same offset. Later packed entries
                    // or the clearing step below can overwrite it.
                    presetLibNamesToSendCon[i-minus40-minus50] = presetLibNamesToSendCon[i];
                }

                // The type 2 list is packed in step with CON, using the same transformator with
                // type id 2 and its own position counter, namePos10.
                speakerNumber = setupPanelSpeakerListTransformator.getRearangedSpeakernumber(2, i-10);
                if(speakerNumber > 0){
                    pN = Integer.parseInt(presetLibToLoad10[i].substring(presetLibToLoad10[i].lastIndexOf("/")+1).substring(0, 3));
                    String pname = presetLibNamesToSend10[i];
                    loadSpeakerCounter = true;
                    presetLibNamesToSend10[namePos10-minus40-minus50] = pname.substring(0, 12)+""+(char)(byte) (0xFF & pN)+""+(char)(byte) (pN >> 8)+pname.substring(14);
                    namePos10++;
                }
                else{
                    presetLibNamesToSend10[i-minus40-minus50] = presetLibNamesToSend10[i];
                }                

                // A slot is counted once in speakersToLoad even when both lists use it.
                if(loadSpeakerCounter){
                    speakersToLoad++;
                }
            }
        }

        //sort linus14
        for(int i = 0; i < presetLibNamesToSend14.length; i++){
            // Type 3 speaker names are packed the same way. Each used slot is also marked YES and
            // counted in speakersToLoad14.
            if(i >= 150){ //speakers
                int speakerNumber = setupPanelSpeakerListTransformator.getRearangedSpeakernumber(3, i-10);
                int pN = 0;
                if(speakerNumber > 0){
                    pN = Integer.parseInt(presetLibToLoad14[i].substring(presetLibToLoad14[i].lastIndexOf("/")+1).substring(0, 3));
                    String pname = presetLibNamesToSend14[i];
                    presetNrToLoadToLINUS14[i] = "YES";
                    speakersToLoad14++;
                    presetLibNamesToSend14[namePos14-minus40-minus50] = pname.substring(0, 12)+""+(char)(byte) (0xFF & pN)+""+(char)(byte) (pN >> 8)+pname.substring(14);
                    namePos14++;
                }
                else{
                    presetLibNamesToSend14[i-minus40-minus50] = presetLibNamesToSend14[i];
                }
            }
        }

        for(int i = 0; i < presetLibNamesToSend10c.length; i++){
            if(i >= 150){ //speakers
                // Type 9 names use their own transformator and start packing at namePos10c, which
                // is 81.
                int speakerNumber = setupPanelSpeakerListTransformator10c.getRearangedSpeakernumber(9, i-10);
                int pN = 0;
                if(speakerNumber > 0){
                    pN = Integer.parseInt(presetLibToLoad10c[i].substring(presetLibToLoad10c[i].lastIndexOf("/")+1).substring(0, 3));

                    String pname = presetLibNamesToSend10c[i];
                    // This mark is what lets the slot loop send this speaker slot when the group
                    // holds a type 9 unit.
                    presetNrToLoadToLINUS10C[i] = "YES";
                    speakersToLoad10c++;
                    presetLibNamesToSend10c[namePos10c-minus40-minus50] = pname.substring(0, 12)+""+(char)(byte) (0xFF & pN)+""+(char)(byte) (pN >> 8)+pname.substring(14);
                    namePos10c++;
                }
                else{
                    presetLibNamesToSend10c[i-minus40-minus50] = presetLibNamesToSend10c[i];
                }
            }
        }

        for(int i = 0; i < presetLibNamesToSend5c.length; i++){
            if(i >= 150){ //speakers
                // Type 8 mirrors type 9 with its own transformator, marker array and counter.
                int speakerNumber = setupPanelSpeakerListTransformator5c.getRearangedSpeakernumber(8, i-10);
                int pN = 0;
                if(speakerNumber > 0){
                    pN = Integer.parseInt(presetLibToLoad5c[i].substring(presetLibToLoad5c[i].lastIndexOf("/")+1).substring(0, 3));

                    String pname = presetLibNamesToSend5c[i];
                    presetNrToLoadToLINUS5C[i] = "YES";
                    speakersToLoad5c++;
                    presetLibNamesToSend5c[namePos5c-minus40-minus50] = pname.substring(0, 12)+""+(char)(byte) (0xFF & pN)+""+(char)(byte) (pN >> 8)+pname.substring(14);
                    namePos5c++;
                }
                else{
                    presetLibNamesToSend5c[i-minus40-minus50] = presetLibNamesToSend5c[i];
                }
            }
        }

        // Clears every position after the last packed name, so the unused names moved down earlier
        // are not sent with the list.
        for(int i = namePosCon; i < presetLibNamesToSendCon.length; i++){
            presetLibNamesToSendCon[i-minus40-minus50] = null;
        }
        for(int i = namePos10; i < presetLibNamesToSend10.length; i++){
            presetLibNamesToSend10[i-minus40-minus50] = null;
        }
        for(int i = namePos14; i < presetLibNamesToSend14.length; i++){
            presetLibNamesToSend14[i-minus40-minus50] = null;
        }
        for(int i = namePos10c; i < presetLibNamesToSend10c.length; i++){
            presetLibNamesToSend10c[i-minus40-minus50] = null;
        }
        for(int i = namePos5c; i < presetLibNamesToSend5c.length; i++){
            presetLibNamesToSend5c[i-minus40-minus50] = null;
        }

        // load ends up true on every path. testRearrange shortens the wait limit and, when set,
        // lets the wait loops give up at that limit.
        boolean load = true;
        boolean testRearrange = false;
        // Set when any unit in the list is type 9 or type 8. The slot loop then sends only entries
        // marked for that family, so the flag applies to the whole group, not just to that unit.
        boolean loadOnly10c = false;
        boolean loadOnly5c = false;

        if(Ui.useSpeakerRearrange){
            load = true;
        }
        // Library mode. The firmware branch at the end of this method runs otherwise.
        if(loadLib){

        try {
            // wait(n) serves as a pause. It needs this object's monitor, which the synchronized
            // method holds, releases the monitor while waiting, and can return early if the object
            // is notified.
            wait(100);
            infoStr = "Start Library Upload";
            progress = 0;
            setProgress(progress);
        } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

            if(load){
                // First pass over the units. It picks the connection and device name for each unit
                // and switches the unit into upload mode.
                for(int i = 0; i < unitUploadLibList.length; i++){
                        Connection uconnection;
                        // Unit index parsed from the list entry. The connection is the upper one
                        // when the entry starts with "upper", otherwise the lower one.
                        int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim()); //get unit number
                        String deviceName;
                        if(unitUploadLibList[i].startsWith("upper")){
                            uconnection = Ui.setupPanel.unit[un].connectionUpper;
                            deviceName = deviceNameCon;
                            // On the upper side, types 2, 3, 8 and 9 get their own device name. On
                            // the lower side only type 2 does; every other type gets the CON name.
                            if(Ui.setupPanel.unit[un].type == 2){
                                deviceName = deviceName10;
                            }
                            if(Ui.setupPanel.unit[un].type == 3){
                                deviceName = deviceName14;
                            }
                            if(Ui.setupPanel.unit[un].type == 8){
                                deviceName = deviceName5c;
                            }
                            if(Ui.setupPanel.unit[un].type == 9){
                                deviceName = deviceName10c;
                            }
                        }
                        else{
                            uconnection = Ui.setupPanel.unit[un].connectionLower;
                            deviceName = deviceNameCon;
                            if(Ui.setupPanel.unit[un].type == 2){
                                deviceName = deviceName10;
                            }
                        }
                        // These flags are never reset during the run, so a single type 9 or type 8
                        // unit switches the whole group.
                        if(Ui.setupPanel.unit[un].type == 9){
                            loadOnly10c = true;
                        }
                        if(Ui.setupPanel.unit[un].type == 8){
                            loadOnly5c = true;
                        }
                        if(Ui.setupPanel.unit[un].type == 2){
                        }
                        if(Ui.setupPanel.unit[un].type == 1){
                        }
                        if(Ui.setupPanel.unit[un].type == 3){
                        }

                        // Progress text for the mode switch; it always shows the CON library and
                        // speaker names, whatever the type.
                        infoStr = ""+libraryNameCon+" - "+deviceName+" - "+speakerNameCon+" - "+userNameCon;
                        progress = 0;
                        setProgress(progress);
                        // Type 9 and type 8 units get command 10,23 with Ui.powerOK_MaxAttenuation
                        // before the common commands 10,9,0 and 18,1,1 that every unit receives.
                        if(Ui.setupPanel.unit[un].type == 9 || Ui.setupPanel.unit[un].type == 8){
                            uconnection.sendDataToC3(10,23,Ui.powerOK_MaxAttenuation);
                        }
                        uconnection.sendDataToC3(10,9,0);

                        if(Ui.setupPanel.unit[un].type == 9 || Ui.setupPanel.unit[un].type == 8){
                            uconnection.sendDataToC3(18,1,1);
                        }
                        else{
                            uconnection.sendDataToC3(18,1,1);
                        }
                }
            }
            if(load){
                try {
                    // Gives the units 300 ms after the mode switch before the name lists are sent.
                    wait(300);
                } catch (InterruptedException ex) {
                        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                }

            /**
             * set names and preset list
             */

                for(int i = 0; i < unitUploadLibList.length; i++){

                    // Second pass over the units: each one receives its packed name list in up to
                    // three blocks.
                    int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim()); //get unit number
                    System.out.println("SetupPanelUploadHandler 275 unitType: "+Ui.setupPanel.unit[un].type);
                    Connection uconnection;

                    String deviceName;
                    if(unitUploadLibList[i].startsWith("upper")){
                        uconnection = Ui.setupPanel.unit[un].connectionUpper;
                        deviceName = deviceNameCon;
                        if(Ui.setupPanel.unit[un].type == 3){
                            deviceName = deviceName14;
                        }
                        if(Ui.setupPanel.unit[un].type == 2){
                            deviceName = deviceName10;
                        }
                        if(Ui.setupPanel.unit[un].type == 9){
                            deviceName = deviceName10c;
                        }
                        if(Ui.setupPanel.unit[un].type == 8){
                            deviceName = deviceName5c;
                        }
                    }
                    else{
                        uconnection = Ui.setupPanel.unit[un].connectionLower;
                        deviceName = deviceNameCon;
                        if(Ui.setupPanel.unit[un].type == 2){
                            deviceName = deviceName10;
                        }
                    }

                    // The steps of this pass report fixed progress values (20, 40, 60, 70, 77, 85)
                    // per unit, so the bar restarts for each unit.
                    infoStr = "Save Group parameters 1";
                    progress = 20;
                    setProgress(progress);

                    // Three packets are built for every unit, but only the one matching its type
                    // is sent. Type 9 gets the 10c list, type 8 the 5c list, and all other types
                    // the CON list.
                    C3PaketWithNames c3PacketWithNames = new C3PaketWithNames();
                    c3PacketWithNames.setPresetlist(presetLibNamesToSendCon);
                    C3PaketWithNames c3PacketWithNames10c = new C3PaketWithNames();
                    c3PacketWithNames10c.setPresetlist(presetLibNamesToSend10c);

                    C3PaketWithNames c3PacketWithNames5c = new C3PaketWithNames();
                    c3PacketWithNames5c.setPresetlist(presetLibNamesToSend5c);
                    infoStr = "Save Group parameters 2";
                    progress = 40;
                    setProgress(progress);

                    // presetsToSend caps the list at the storing limit of the unit type.
                    if(Ui.setupPanel.unit[un].type == 9){
                        c3PacketWithNames10c.presetsToSend = speakerStoringPlaceLimit10c;
                    }
                    else if(Ui.setupPanel.unit[un].type == 8){
                        c3PacketWithNames5c.presetsToSend = speakerStoringPlaceLimit5c;
                    }
                    else{
                        c3PacketWithNames.presetsToSend = speakerStoringPlaceLimit;
                    }

                    infoStr = "Save Group parameters 3";
                    progress = 60;
                    setProgress(progress);
                    // loadPresetList receives the device name, a fixed underscore string, the
                    // speaker, user and library names, and Ui.uiPreferences.lastUserLibCopy. That
                    // same preference is stored as lastUserLibRun after the upload.
                    if(Ui.setupPanel.unit[un].type == 9){
                        c3PacketWithNames10c.loadPresetList(deviceName, "________________", speakerName10c, userName10c
                        , libraryName10c, Ui.uiPreferences.lastUserLibCopy);
                    }
                    else if(Ui.setupPanel.unit[un].type == 8){
                        c3PacketWithNames5c.loadPresetList(deviceName, "________________", speakerName5c, userName5c
                        , libraryName5c, Ui.uiPreferences.lastUserLibCopy);
                    }
                    else{
                        c3PacketWithNames.loadPresetList(deviceName, "________________", speakerNameCon, userNameCon
                        , libraryNameCon, Ui.uiPreferences.lastUserLibCopy);
                    }

                    // Chooses the counts shown in the progress text: the type 9 or type 8 counts
                    // when such a unit is in the group, otherwise the CON counts.
                    if(loadOnly10c){
                        presetsToLoad_ = presetsToLoad10c;
                        speakersToLoad_ = speakersToLoad10c;
                    }
                    else if(loadOnly5c){
                        presetsToLoad_ = presetsToLoad5c;
                        speakersToLoad_ = speakersToLoad5c;
                    }
                    else{
                        presetsToLoad_ = presetsToLoad;
                        speakersToLoad_ = speakersToLoad;
                    }
                    // Console trace with the counts and the time since st.
                    System.out.println("SetupPanelUploadHandler 820 resort preset lists found: "+ presetsToLoad_+ " presets to load and "+speakersToLoad_+" speakers to load after:"+(System.currentTimeMillis()-st)+"ms");


                    // Remaining name entries, reset for every unit. Example: 294 goes out as
                    // blocks of 100, 100 and 94 at offsets 0, 100 and 200. With 148, the blocks
                    // are 100 and 48, and the third block is skipped because nothing remains.
                    int presetsNamesRemain10c = speakerStoringPlaceLimit10c;
                    int presetsNamesRemain5c = speakerStoringPlaceLimit5c;
                    int presetsNamesRemain = speakerStoringPlaceLimit;

                    infoStr = "Save Group parameters 4a";
                    progress = 70;
                    setProgress(progress);

                    //the preset names are sent in blocks of 100
                    if(Ui.setupPanel.unit[un].type == 9){
                        if(presetsNamesRemain10c >= 100){
                            presetsNamesRemain10c -= 100;
                            // The arguments are packet id 153, the connection, the first name
                            // index and the number of names, as the offsets 0, 100 and 200 of the
                            // three blocks show.
                            c3PacketWithNames10c.makePacket(153,uconnection,0,100);
                        }
                        else{
                            if(presetsNamesRemain10c > 0){
                               c3PacketWithNames10c.makePacket(153,uconnection,0,presetsNamesRemain10c);
                            }
                            presetsNamesRemain10c = 0;
                        }
                    }
                    else if(Ui.setupPanel.unit[un].type == 8){
                        if(presetsNamesRemain5c >= 100){
                            presetsNamesRemain5c -= 100;
                            c3PacketWithNames5c.makePacket(153,uconnection,0,100);
                        }
                        else{
                            if(presetsNamesRemain5c > 0){
                               c3PacketWithNames5c.makePacket(153,uconnection,0,presetsNamesRemain5c);
                            }
                            presetsNamesRemain5c = 0;
                        }
                    }
                    else{
                        if(presetsNamesRemain >= 100){
                            presetsNamesRemain -= 100;
                            c3PacketWithNames.makePacket(153,uconnection,0,100);
                        }
                        else{
                            if(presetsNamesRemain > 0){
                               c3PacketWithNames.makePacket(153,uconnection,0,presetsNamesRemain);
                            }
                            presetsNamesRemain = 0;
                        }
                    }

                    // A 20 ms gap separates consecutive blocks sent to the same unit.
                    try {
                            wait(20);
                    } catch (InterruptedException ex) {
                            Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    infoStr = "Save Group parameters 4b";
                    progress = 77;
                    setProgress(progress);

                    // Second block, offset 100, using whatever count the first block left.
                    if(Ui.setupPanel.unit[un].type == 9){
                        if(presetsNamesRemain10c >= 100){
                            presetsNamesRemain10c -= 100;
                            c3PacketWithNames10c.makePacket(153,uconnection,100,100);
                        }
                        else{
                            if(presetsNamesRemain10c > 0){
                               c3PacketWithNames10c.makePacket(153,uconnection,100,presetsNamesRemain10c);
                            }
                            presetsNamesRemain10c = 0;
                        }
                    }
                    else if(Ui.setupPanel.unit[un].type == 8){
                        if(presetsNamesRemain5c >= 100){
                            presetsNamesRemain5c -= 100;
                            c3PacketWithNames5c.makePacket(153,uconnection,100,100);
                        }
                        else{
                            if(presetsNamesRemain5c > 0){
                               c3PacketWithNames5c.makePacket(153,uconnection,100,presetsNamesRemain5c);
                            }
                            presetsNamesRemain5c = 0;
                        }
                    }
                    else{
                        if(presetsNamesRemain >= 100){
                            presetsNamesRemain -= 100;
                            c3PacketWithNames.makePacket(153,uconnection,100,100);
                        }
                        else{
                            if(presetsNamesRemain > 0){
                               c3PacketWithNames.makePacket(153,uconnection,100,presetsNamesRemain);
                            }
                            presetsNamesRemain = 0;
                        }
                    }

                    try {
                        wait(20);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    infoStr = "Save Group parameters 4b";
                    progress = 85;
                    setProgress(progress);

                    // Third block, offset 200. For the 148 limit nothing is left here, so no
                    // packet is sent.
                    if(Ui.setupPanel.unit[un].type == 9){
                        if(presetsNamesRemain10c >= 100){
                            presetsNamesRemain10c -= 100;
                            c3PacketWithNames10c.makePacket(153,uconnection,200,100);
                        }
                        else{
                            if(presetsNamesRemain10c > 0){
                               c3PacketWithNames10c.makePacket(153,uconnection,200,presetsNamesRemain10c);
                            }
                            presetsNamesRemain10c = 0;
                        }
                    }
                    else if(Ui.setupPanel.unit[un].type == 8){
                        if(presetsNamesRemain5c >= 100){
                            presetsNamesRemain5c -= 100;
                            c3PacketWithNames5c.makePacket(153,uconnection,200,100);
                        }
                        else{
                            if(presetsNamesRemain5c > 0){
                               c3PacketWithNames5c.makePacket(153,uconnection,200,presetsNamesRemain5c);
                            }
                            presetsNamesRemain5c = 0;
                        }
                    }
                    else{
                        if(presetsNamesRemain >= 100){
                            presetsNamesRemain -= 100;
                            c3PacketWithNames.makePacket(153,uconnection,200,100);
                        }
                        else{
                            if(presetsNamesRemain > 0){
                               c3PacketWithNames.makePacket(153,uconnection,200,presetsNamesRemain);
                            }
                            presetsNamesRemain = 0;
                        }
                    }
                }
               
               // After every unit has its list, a further 500 ms pause comes before the slot
               // upload starts.
               infoStr = "Save Group parameters 5";
               progress = 90;
               setProgress(progress);
               
               try {
                   wait(500);
               } catch (InterruptedException ex) {
                   Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
               }

               // presetsToLoad_ and speakersToLoad_ hold the group choice made for the last unit.
               // They count down in the info text as items finish.
               infoStr = "Uploading "+ presetsToLoad_+ " presets and "+speakersToLoad_+" speakers to "+unitUploadLibList.length+" units";
               progress = 0;
               setProgress(progress);
            }

            // The slot upload always runs in library mode.
            load = true;
            if(load){
                int startI = 0;
                // Units are served in windows of Ui.maxUnitsPerUploadLibraryRun, and nrOfRuns =
                // length/max + 1. Example: 10 units with a maximum of 4 give 3 runs. With a single
                // run the window covers the whole list.
                int maxUnitsPerRun = Ui.maxUnitsPerUploadLibraryRun;
                int nrOfRuns = (int)(unitUploadLibList.length/maxUnitsPerRun)+1;
                boolean loadedFir = false;
                boolean loadedMultiFir = false;

                // firRun selects the pass a speaker slot is in: 0 for the FIR table, 1 for the
                // multi FIR table, 2 for the speaker data.
                int firRun = 0;
                // Stays true unless rearrange finds the speaker unused. The repeat logic after the
                // waits reads the value left by the last unit handled.
                boolean speakerIsNeeded = true;
                // File name of the last preset sent, shown in the info text.
                String lastLoadedItem = "";
                // linuscuploaded counts presets sent to type 9 and type 8 units. Only the debug
                // traces print it, along with the mapped numbers linus10cpNr and linus5cpNr.
                int linuscuploaded = 0;
                int linus10cuploadLimit = 24;
                int linus10cpNr = 0;
                int linus5cpNr = 0;

                // f12 advances by two per pass, and only f12 together with maxUnitsPerRun decides
                // the unit window inside.
                for(int f12 = 0; f12 < nrOfRuns; f12++,f12++){

                    // Every slot from startI to loadLimit-1 is visited. A slot is skipped unless
                    // one of the three file lists has an entry there and stopUpload is 0.
                    for(int i = startI; i < loadLimit; i++){
                        if((presetLibToLoadCon[i] != null || presetLibToLoad10c[i] != null || presetLibToLoad5c[i] != null) && stopUpload == 0){
                            Boolean goon = false;

                            // goon decides whether the slot is sent at all. Groups without type 9
                            // or type 8 units send CON entries. Otherwise only entries marked YES
                            // for that family during counting or compaction are sent.
                            if(presetLibToLoadCon[i] != null && presetLibToLoadCon[i].trim().length() > 3 && !loadOnly10c && !loadOnly5c){
                                goon = true;
                            }
                            if(presetLibToLoad10c[i] != null && presetLibToLoad10c[i].trim().length() > 3 && loadOnly10c){
                                if(presetNrToLoadToLINUS10C[i] != null && presetNrToLoadToLINUS10C[i].equals("YES")){
                                    // Debug trace only. It maps the three-digit file number
                                    // through Ui.presetl10cToCON and prints the name it expects at
                                    // that position.
                                    if(debug){
                                        if(i < 150){
                                            linus10cpNr = Integer.parseInt(Ui.presetl10cToCON[Integer.parseInt(presetLibToLoad10c[i].substring(presetLibToLoad10c[i].lastIndexOf("/")).substring(1, 4))]);
                                            System.out.println(linuscuploaded+" ######################### setupPanelUploadHandler 857 test: "+linus10cpNr+" "+presetLibToLoad10c[i].substring(presetLibToLoad10c[i].lastIndexOf("/")+36)+" - "+presetLibNamesToSend10c[linus10cpNr+9]+".c3d");
                                        }
                                        else{
                                            System.out.println(linuscuploaded+" ######################### setupPanelUploadHandler 791 test speaker: "+presetLibToLoad10c[i].substring(presetLibToLoad10c[i].lastIndexOf("/")));
                                        }
                                    }
                                    goon = true;
                                }
                            }
                            // The same test for groups holding a type 8 unit, using the 5c
                            // markers.
                            if(presetLibToLoad5c[i] != null && presetLibToLoad5c[i].trim().length() > 3 && loadOnly5c){
                                if(presetNrToLoadToLINUS5C[i] != null && presetNrToLoadToLINUS5C[i].equals("YES")){
                                    if(debug){
                                        if(i < 150){
                                            linus5cpNr = Integer.parseInt(Ui.presetl5cToCON[Integer.parseInt(presetLibToLoad5c[i].substring(presetLibToLoad5c[i].lastIndexOf("/")).substring(1, 4))]);
                                            System.out.println(linuscuploaded+" ######################### setupPanelUploadHandler 871 test: "+linus5cpNr+" "+presetLibToLoad5c[i].substring(presetLibToLoad5c[i].lastIndexOf("/")+36)+" - "+presetLibNamesToSend5c[linus5cpNr+9]+".c3d");
                                        }
                                        else{
                                            System.out.println(linuscuploaded+" ######################### setupPanelUploadHandler 791 test speaker: "+presetLibToLoad10c[i].substring(presetLibToLoad10c[i].lastIndexOf("/")));
                                        }
                                    }
                                    goon = true;
                                }
                            }


                            // Everything for this slot happens inside this block: the sends to
                            // each unit, the four waits, the progress update and the speaker
                            // repeat.
                            if(goon){

                            // A 20 ms pause comes before each slot. ms times the slot for the
                            // report and the info text.
                            try {
                                wait(20);
                            } catch (InterruptedException ex) {
                                    Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            long ms = System.currentTimeMillis();

                            // Unit window for this run. loadMaxUnit and startUnit are derived from
                            // f12 and maxUnitsPerRun; when nrOfRuns is 1, the window is all units.
                            int loadMaxUnit = unitUploadLibList.length;
                            int startUnit = 0;
                            if(nrOfRuns > 1){
                                loadMaxUnit = (f12+1)*maxUnitsPerRun;
                            }
                            if(f12 > 0){
                                startUnit = loadMaxUnit-(f12*maxUnitsPerRun);
                            }

                            // Each unit that is sent something raises one of these counters. The
                            // wait loops after the unit loop then poll until the matching
                            // connection flags have cleared.
                            int unitsWaitingForPreset = 0;
                            int unitsWaitingForSpeaker = 0;
                            int unitsWaitingForFir = 0;
                            int unitsWaitingForMultiFir = 0;
                            // Serves each unit of the window in list order. Each unit gets at most
                            // one item per pass of this slot.
                            for(int u = startUnit; u < loadMaxUnit; u++){
                                int un = Integer.parseInt(unitUploadLibList[u].substring(13).trim()); //get unit number
                                Connection uconnection;
                                if(unitUploadLibList[u].startsWith("upper")){
                                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                                    upperLower = UPPER;
                                }
                                else{
                                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                                    upperLower = LOWER;
                                }

                                // Slots below linCorr (131) are presets. The unit's connection
                                // gets its preset busy flag before the load call, and the preset
                                // wait polls that flag.
                                if(i < linCorr){ //presets
                                    if(Ui.setupPanel.unit[un].type == 2){ //LINUS10 LOAD!
                                        uconnection.setDumpLibPreset(true);
                                        unitsWaitingForPreset++;
                                        // Type 2 units load from the type 2 list, but only where
                                        // the CON list also names a file. The last argument is 0
                                        // here; types 8 and 9 pass a mapped preset number instead.
                                        if(presetLibToLoadCon[i] != null && presetLibToLoadCon[i].trim().length() > 3){
                                            int storePos = Ui.setupPanel.unit[un].loadPresetToController(presetLibToLoad10[i], UPLOAD_RUNS, upperLower, presetLibData10[i], presetLibIDX10[i], 0);
                                            uploadedPresetRun++;
                                            upPreset = true;
                                            // Report line: IP address, store position returned by
                                            // the unit, slot, run counter, then the file path. A
                                            // "failed" suffix is appended later if the waits time
                                            // out.
                                            presetsLoaded[uploadedPresetRun] = uconnection.getIpa()+" "+storePos+"/"+i+"/"+uploadedPresetRun+presetLibToLoad10[i];
                                            // The file name after the 35-character prefix, as used
                                            // by the name matching earlier.
                                            lastLoadedItem = presetLibToLoad10[i].substring(presetLibToLoad10[i].lastIndexOf("/")+36);
                                        }
                                    }
                                    else if(Ui.setupPanel.unit[un].type == 8){
                                        // Type 8 units only take slots below linCCorr (71). For
                                        // slots 71 to 130 they get no busy flag and no waiting
                                        // count.
                                        if(i < linCCorr){
                                            uconnection.setDumpLibPreset(true);
                                            unitsWaitingForPreset++;
                                            if(presetLibToLoad5c[i] != null && presetLibToLoad5c[i].trim().length() > 3){
                                                linuscuploaded++;
                                                // The three-digit file number is mapped through
                                                // Ui.presetl5cToCON, and the result is passed as the
                                                // last argument of loadPresetToController.
                                                linus5cpNr = Integer.parseInt(Ui.presetl5cToCON[Integer.parseInt(presetLibToLoad5c[i].substring(presetLibToLoad5c[i].lastIndexOf("/")+1).substring(0, 3))]);
                                                int storePos = Ui.setupPanel.unit[un].loadPresetToController(presetLibToLoad5c[i], UPLOAD_RUNS, upperLower, presetLibData5c[i], presetLibIDX5c[i], linus5cpNr);
                                                uploadedPresetRun++;
                                                upPreset = true;
                                                presetsLoaded[uploadedPresetRun] = uconnection.getIpa()+" "+storePos+"/"+i+"/"+Ui.presetl5cToCON[Integer.parseInt(presetLibToLoad5c[i].substring(presetLibToLoad5c[i].lastIndexOf("/")+1).substring(0, 3))]+"/"+uploadedPresetRun+presetLibToLoad5c[i];
                                                lastLoadedItem = presetLibToLoad5c[i].substring(presetLibToLoad5c[i].lastIndexOf("/")+36);
                                            }

                                        }
                                    }
                                    else if(Ui.setupPanel.unit[un].type == 9){ //LINUS10C LOAD!
                                        // Type 9 follows the same rules as type 8, using the 10c
                                        // list, data and mapping.
                                        if(i < linCCorr){
                                            uconnection.setDumpLibPreset(true);
                                            unitsWaitingForPreset++;
                                            if(presetLibToLoad10c[i] != null && presetLibToLoad10c[i].trim().length() > 3){
                                                linuscuploaded++;
                                                linus10cpNr = Integer.parseInt(Ui.presetl10cToCON[Integer.parseInt(presetLibToLoad10c[i].substring(presetLibToLoad10c[i].lastIndexOf("/")+1).substring(0, 3))]);
                                                int storePos = Ui.setupPanel.unit[un].loadPresetToController(presetLibToLoad10c[i], UPLOAD_RUNS, upperLower, presetLibData10c[i], presetLibIDX10c[i], linus10cpNr);
                                                uploadedPresetRun++;
                                                upPreset = true;
                                                presetsLoaded[uploadedPresetRun] = uconnection.getIpa()+" "+storePos+"/"+i+"/"+Ui.presetl10cToCON[Integer.parseInt(presetLibToLoad10c[i].substring(presetLibToLoad10c[i].lastIndexOf("/")+1).substring(0, 3))]+"/"+uploadedPresetRun+presetLibToLoad10c[i];
                                                lastLoadedItem = presetLibToLoad10c[i].substring(presetLibToLoad10c[i].lastIndexOf("/")+36);
                                            }

                                        }
                                    }

                                    else if(Ui.setupPanel.unit[un].type == 10 || Ui.setupPanel.unit[un].type ==  11 || Ui.setupPanel.unit[un].type ==  5){
                                        // Types 10, 11 and 5 get the busy flag and a waiting count
                                        // but no load call. The wait below polls their flag like
                                        // any other.
                                        uconnection.setDumpLibPreset(true);
                                        unitsWaitingForPreset++;
                                    }
                                    else if(Ui.setupPanel.unit[un].type == 3){ //LINUS14 LOAD!
                                        // Type 3 units load from their own list and data rows.
                                        uconnection.setDumpLibPreset(true);
                                        unitsWaitingForPreset++;
                                        if(presetLibToLoad14[i] != null && presetLibToLoad14[i].trim().length() > 3){
                                            int storePos = Ui.setupPanel.unit[un].loadPresetToController(presetLibToLoad14[i], UPLOAD_RUNS, upperLower, presetLibData14[i], presetLibIDX14[i], 0);
                                            uploadedPresetRun++;
                                            upPreset = true;
                                            presetsLoaded[uploadedPresetRun] = uconnection.getIpa()+" "+storePos+"/"+i+"/"+uploadedPresetRun+presetLibToLoad14[i];
                                            lastLoadedItem = presetLibToLoad14[i].substring(presetLibToLoad14[i].lastIndexOf("/")+36);
                                        }
                                    }
                                    else{
                                        // All other types, type 1 among them, use the CON list and
                                        // data.
                                        uconnection.setDumpLibPreset(true);
                                        unitsWaitingForPreset++;
                                        if(presetLibToLoadCon[i] != null && presetLibToLoadCon[i].trim().length() > 3){
                                            int storePos = Ui.setupPanel.unit[un].loadPresetToController(presetLibToLoadCon[i], UPLOAD_RUNS, upperLower, presetLibDataCON[i], presetLibIDXCON[i], 0);
                                            uploadedPresetRun++;
                                            upPreset = true;
                                            presetsLoaded[uploadedPresetRun] = uconnection.getIpa()+" "+storePos+"/"+i+"/"+uploadedPresetRun+presetLibToLoadCon[i];
                                            lastLoadedItem = presetLibToLoadCon[i].substring(presetLibToLoadCon[i].lastIndexOf("/")+36);
                                        }
                                    }
                                }
                                else if(i < loadLimit){
                                    //SPEAKER LOAD!
                                    if(Ui.setupPanel.unit[un].type != 10 && Ui.setupPanel.unit[un].type != 11 && Ui.setupPanel.unit[un].type != 5 && presetLibToLoadCon[i] != null && presetLibToLoadCon[i].trim().length() > 3){
                                        // pNum is the three-digit number at the start of the file
                                        // name. The FIR tables are indexed by pNum-100, so speaker
                                        // files must be numbered 100 or higher. Example: a file
                                        // starting with 215 uses FIR row 115.
                                        int pNum = Integer.parseInt(presetLibToLoadCon[i].substring(presetLibToLoadCon[i].lastIndexOf("/")+1).substring(0, 3));
                                        int speakerNumber = pNum;
                                        speakerIsNeeded = true;

                                        // With rearrange, the speaker is looked up under pNum +
                                        // (linCorr-100+9) - minus40 - minus50, that is pNum + 40 -
                                        // minus40 - minus50. A result of 0 means no factory preset
                                        // uses it, and nothing is sent to this unit for the slot.
                                        if(Ui.useSpeakerRearrange){
                                            int correction = linCorr;
                                            // Types 1, 2 and 3 query the shared transformator;
                                            // types 8 and 9 query their own. All of them use
                                            // linCorr in the offset.
                                            if(Ui.setupPanel.unit[un].type != 8 && Ui.setupPanel.unit[un].type != 9){
                                                if(Ui.setupPanel.unit[un].type == 3){
                                                    speakerNumber = setupPanelSpeakerListTransformator.getRearangedSpeakernumber(Ui.setupPanel.unit[un].type, ((speakerNumber+(correction-100+9))-minus40-minus50));
                                                }
                                                else{
                                                    speakerNumber = setupPanelSpeakerListTransformator.getRearangedSpeakernumber(Ui.setupPanel.unit[un].type, ((speakerNumber+(correction-100+9))-minus40-minus50));
                                                }
                                            }
                                            else if(Ui.setupPanel.unit[un].type == 8){
                                                speakerNumber = setupPanelSpeakerListTransformator5c.getRearangedSpeakernumber(Ui.setupPanel.unit[un].type, ((speakerNumber+(correction-100+9))-minus40-minus50));
                                            }
                                            else if(Ui.setupPanel.unit[un].type == 9){
                                                speakerNumber = setupPanelSpeakerListTransformator10c.getRearangedSpeakernumber(Ui.setupPanel.unit[un].type, ((speakerNumber+(correction-100+9))-minus40-minus50));
                                            }

                                            //speaker is not used by any preset
                                            if(speakerNumber == 0){
                                                speakerIsNeeded = false;
                                            }
                                        }

                                        if(speakerIsNeeded){
                                            // The speaker busy flag is set on all three passes,
                                            // but only the third one raises
                                            // unitsWaitingForSpeaker.
                                            uconnection.setDumpLibSpeaker(true);

                                            //one run each for fir, multi fir and speaker
                                            if(firRun == 0){
                                                unitsWaitingForFir++;
                                                // Types 8 and 9 get the 2048-byte tables; the others
                                                // get the 4096-byte ones.
                                                if(Ui.setupPanel.unit[un].type == 8 || Ui.setupPanel.unit[un].type == 9){
                                                    Ui.setupPanel.unit[un].loadFirToController(firLibc[pNum-100], upperLower, firLibDatac[pNum-100], null);
                                                }
                                                else{
                                                    Ui.setupPanel.unit[un].loadFirToController(firLib[pNum-100], upperLower, firLibData[pNum-100], null);
                                                }
                                                // loadedFir and loadedMultiFir are only recorded.
                                                // Nothing in this method reads them back.
                                                loadedFir = true;
                                            }
                                            else if(firRun == 1){
                                                unitsWaitingForMultiFir++;
                                                if(Ui.setupPanel.unit[un].type == 8 || Ui.setupPanel.unit[un].type == 9){
                                                    Ui.setupPanel.unit[un].loadMultiFirToController(firLibMultic[pNum-100], upperLower, firLibMultiDatac[pNum-100], null);
                                                }
                                                else{
                                                    Ui.setupPanel.unit[un].loadMultiFirToController(firLibMulti[pNum-100], upperLower, firLibMultiData[pNum-100], null);
                                                }
                                                loadedMultiFir = true;
                                            }

                                            // On the third pass the speaker is stored at
                                            // speakerNumber + linCorr - minus40 - minus50, or
                                            // linCCorr for types 8 and 9. Example without
                                            // rearrange: pNum 215 with minus40 = 1 and a minus50
                                            // of 0 gives position 345.
                                            if(firRun == 2){
                                                unitsWaitingForSpeaker++;
                                                 if(Ui.setupPanel.unit[un].type == 8){
                                                    // The speaker call receives the file path, the FIR
                                                    // names and tables of row pNum-100, the storage
                                                    // position and the speaker data rows of this slot.
                                                    int storePos = Ui.setupPanel.unit[un].loadSpeakerToController(presetLibToLoad5c[i], UPLOAD_RUNS, upperLower, firLibc[pNum-100], firLibMultic[pNum-100], speakerNumber+linCCorr-minus40-minus50, speakerLibData5c[i], speakerLibIDX5c[i], firLibDatac[pNum-100], firLibMultiDatac[pNum-100], -1);
                                                    upSpeaker = true;
                                                    uploadedSpeakerRun++;
                                                    speakerLoaded[uploadedSpeakerRun] =storePos+"/"+i+"/"+uploadedSpeakerRun+" "+presetLibToLoad5c[i];
                                                 }
                                                 else if(Ui.setupPanel.unit[un].type == 9){
                                                    int storePos = Ui.setupPanel.unit[un].loadSpeakerToController(presetLibToLoad10c[i], UPLOAD_RUNS, upperLower, firLibc[pNum-100], firLibMultic[pNum-100], speakerNumber+linCCorr-minus40-minus50, speakerLibData10c[i], speakerLibIDX10c[i], firLibDatac[pNum-100], firLibMultiDatac[pNum-100], -1);
                                                    upSpeaker = true;
                                                    uploadedSpeakerRun++;
                                                    speakerLoaded[uploadedSpeakerRun] =storePos+"/"+i+"/"+uploadedSpeakerRun+" "+presetLibToLoad10c[i];
                                                 }
                                                 else if(Ui.setupPanel.unit[un].type == 2){ //LOAD LINUS 10
                                                    int storePos = Ui.setupPanel.unit[un].loadSpeakerToController(presetLibToLoad10[i], UPLOAD_RUNS, upperLower, firLib[pNum-100], firLibMulti[pNum-100], speakerNumber+linCorr-minus40-minus50, speakerLibData10[i], speakerLibIDX10[i], firLibData[pNum-100], firLibMultiData[pNum-100], -1);
                                                    upSpeaker = true;
                                                    uploadedSpeakerRun++;
                                                    speakerLoaded[uploadedSpeakerRun] =storePos+"/"+i+"/"+uploadedSpeakerRun+" "+presetLibToLoad10[i];
                                                 }else if(Ui.setupPanel.unit[un].type == 3){ //LOAD LINUS 14
                                                    int storePos = Ui.setupPanel.unit[un].loadSpeakerToController(presetLibToLoad14[i], UPLOAD_RUNS, upperLower, firLib[pNum-100], firLibMulti[pNum-100], speakerNumber+linCorr-minus40-minus50, speakerLibData14[i], speakerLibIDX14[i], firLibData[pNum-100], firLibMultiData[pNum-100], -1);
                                                    upSpeaker = true;
                                                    uploadedSpeakerRun++;
                                                    speakerLoaded[uploadedSpeakerRun] =storePos+"/"+i+"/"+uploadedSpeakerRun+" "+presetLibToLoad14[i];
                                                 }
                                                 else{
                                                    int storePos = Ui.setupPanel.unit[un].loadSpeakerToController(presetLibToLoadCon[i], UPLOAD_RUNS, upperLower, firLib[pNum-100], firLibMulti[pNum-100], speakerNumber+linCorr-minus40-minus50, speakerLibDataCON[i], speakerLibIDXCON[i], firLibData[pNum-100], firLibMultiData[pNum-100], -1);
                                                    upSpeaker = true;
                                                    uploadedSpeakerRun++;
                                                    speakerLoaded[uploadedSpeakerRun] = storePos+"/"+i+"/"+uploadedSpeakerRun+" "+presetLibToLoadCon[i];
                                                }
                                            }
                                        }
                                        // When slot 449 reaches the speaker path for a unit, that
                                        // unit's connection gets setCheck620(true, ...).
                                        if(i == loadLimit-1){
                                            uconnection.setCheck620(true, "SetupPanelProgressDialogUploadHandler 509 last run");
                                        }
                                    }
                                }
                                else{
                                    System.out.println("SetupPanelUploadHandler 470 BREAK ---- status of dumplibpreset: "+uconnection.getDumpLibPreset()+" num "+i);
                                    break;
                                }
                            }
                            // waitcount is shared by the four wait loops, so the 150 polls of
                            // about 20 ms (roughly 3 s) are a budget for the whole slot. Reaching
                            // it only sets failLoad. Each loop still ends only when its count of
                            // waiting units is 0, unless testRearrange forces the count to 0.
                            int waitcount = 0;
                            int waitLimit = 150;
                            if(testRearrange){
                                waitLimit = 3;
                            }
                            boolean failLoad = false;
                            while(unitsWaitingForFir > 0){
                                // Recounts the waiting units in the window. The FIR and multi FIR
                                // waits share this check of the two FIR flags.
                                unitsWaitingForFir = unitsThatAreWaitingForFir(startUnit, loadMaxUnit);
                                try {
                                    wait(20);
                                    if(++waitcount == waitLimit){
                                        failLoad = true;
                                        if(testRearrange){
                                            unitsWaitingForFir = 0;
                                        }
                                    }
                                } catch (InterruptedException ex){
                                        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }

                            while(unitsWaitingForMultiFir > 0){
                                unitsWaitingForMultiFir = unitsThatAreWaitingForFir(startUnit, loadMaxUnit);
                                try {
                                    wait(20);
                                    if(++waitcount == waitLimit){
                                        failLoad = true;
                                        if(testRearrange){
                                            unitsWaitingForMultiFir = 0;
                                        }
                                    }
                                } catch (InterruptedException ex){
                                        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }

                            // The preset and speaker waits run after the FIR waits, so a unit
                            // still busy with a FIR table holds up the whole slot.
                            while(unitsWaitingForPreset > 0){
                                unitsWaitingForPreset = unitsThatAreWaitingForPreset(startUnit, loadMaxUnit);
                                try {
                                    wait(20);
                                    if(++waitcount == waitLimit){
                                        failLoad = true;
                                        if(testRearrange){
                                            unitsWaitingForPreset = 0;
                                        }
                                    }
                                } catch (InterruptedException ex){
                                        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }

                            while(unitsWaitingForSpeaker > 0){
                                unitsWaitingForSpeaker = unitsThatAreWaitingForSpeaker(startUnit, loadMaxUnit);
                                try {
                                    wait(20);
                                    if(++waitcount == waitLimit){
                                        failLoad = true;
                                        if(testRearrange){
                                            unitsWaitingForSpeaker = 0;
                                        }
                                    }
                                } catch (InterruptedException ex){
                                        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            // Preset progress is the slot number folded into 1 to 99: slots up to
                            // 99 show as themselves, higher slots as i-98. Example: slot 130 shows
                            // 32. A 0 becomes 1 so the dialog title is not reset.
                            if(upPreset){
                                presetsLoadedTime[uploadedPresetRun] = " time:"+(System.currentTimeMillis()-ms)+" ms";
                                upPreset = false;
                                // presetsToLoad_-- shows the value before the decrement, so the
                                // first line shows the full count.
                                infoStr = ""+(presetsToLoad_--)+" presets remaining "+lastLoadedItem+" "+(System.currentTimeMillis()-ms)+" ms";
                                progress = i;
                                if(i > 99){
                                    progress = i-98;
                                }
                                if(progress == 0){
                                    progress = 1;
                                }
                                setProgress(progress);
                            }

                            if(upSpeaker){
                                speakerLoadedTime[uploadedSpeakerRun] = " time:"+(System.currentTimeMillis()-ms)+" ms";
                                // The speaker text always uses the CON file name, skipping three
                                // characters past the slash.
                                infoStr = ""+(speakersToLoad_--)+" speakers remaining"+presetLibToLoadCon[i].substring(presetLibToLoadCon[i].lastIndexOf("/")+4)+" "+(System.currentTimeMillis()-ms)+" ms";

                                // Speaker slots map into 1 to 99 by range. Example: slot 250 shows
                                // 53, slot 297 gives 100 and is shown as 99, and slot 310 shows
                                // 90.
                                if(i > 297){
                                    progress = i-220;
                                }
                                else if(i > 198){
                                    progress = i-197;
                                }
                                else if(i > 99){
                                    progress = i-98;
                                }
                                else{
                                    progress = i;
                                }

                                if(progress == 100){
                                    progress = 99;
                                }
                                if(progress == 0){
                                    progress = 1;
                                }
                                setProgress(progress);
                                upSpeaker = false;

                            }

                            // For preset slots, a timeout tags the last preset report line. For
                            // needed speaker slots it tags the last speaker line, then the slot is
                            // repeated for the next pass.
                            if(i < 140){
                                if(failLoad){
                                    presetsLoaded[uploadedPresetRun] = presetsLoaded[uploadedPresetRun]+"failed";
                                }
                            }
                            else if(i < loadLimit && speakerIsNeeded){
                                if(failLoad){
                                    speakerLoaded[uploadedSpeakerRun] = speakerLoaded[uploadedSpeakerRun]+"failed";
                                }
                                //repeat the same speaker for the next run
                                if(firRun == 0){
                                    firRun++;
                                    // i-- together with continue makes the for loop revisit this
                                    // slot, so each needed speaker slot takes three passes. firRun
                                    // returns to 0 after the speaker pass.
                                    i--;
                                    continue;
                                }
                                else if(firRun == 1){
                                    firRun++;
                                    i--;
                                    continue;
                                }
                                else if(firRun == 2){
                                    firRun = 0;
                                }
                            }
                        }
                    }
                }
            }
            }

            // The report prints each item sent when Ui.usercode is 0. It counts entries ending in
            // "failed" into failcount, over indices 0 to 449 of both report arrays.
            boolean report = true;
            if(report){
                System.out.println("SetupPanelProgressDialogUploadHandler 577 loadPresetLibToController");
                failcount = 0;
                for(int p = 0; p < loadLimit; p++){
                    if(presetsLoaded[p] != null){
                        if(Ui.usercode == 0){
                        System.out.println("Uploaded Preset: "+presetsLoaded[p]+presetsLoadedTime[p]);
                        }
                        if(presetsLoaded[p].endsWith("failed")){
                            failcount++;
                        }
                    }
                }

                for(int k = 0; k < loadLimit; k++){
                    if(speakerLoaded[k] != null){
                        if(Ui.usercode == 0){
                            System.out.println("Uploaded Speaker: "+speakerLoaded[k]+speakerLoadedTime[k]);
                        }
                        if(speakerLoaded[k].endsWith("failed")){
                            failcount++;
                        }
                    }
                }
                System.out.println("SetupPanelProgressDialogUploadHandler 591 loadPresetLibToController... over all time: "+(System.currentTimeMillis()-msload_));
                System.out.println("Total upload time: "+(System.currentTimeMillis()-msload_)+" Erros:"+failcount);

            }
            // The final text shown in the dialog: total time since msload_ and the error count.
            infoStr = "Total upload time: "+(System.currentTimeMillis()-msload_)+" Erros:"+failcount;

            // Records that the library copy now on the units is lastUserLibCopy and saves the
            // preferences.
            Ui.uiPreferences.lastUserLibRun = Ui.uiPreferences.lastUserLibCopy;
            Ui.uiPreferences.savePreferences(false);
            setUploadOk();

            // Final pass over the units. Each gets the group name list for its type, then 18,1,0
            // (the index it got with value 1 at the start), then Ui.defaultPresetNr loaded into
            // the side the entry names.
            for(int i = 0; i < unitUploadLibList.length; i++){
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim()); //get unit number
                Connection uconnection;
                if(unitUploadLibList[i].startsWith("upper")){
                    uconnection = Ui.setupPanel.unit[un].connectionUpper;

                }
                else{
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                }

            C3PaketWithGroupNames c3PaketWithGroupNames = new C3PaketWithGroupNames();
            c3PaketWithGroupNames.loadGroupList(Ui.setupPanel.unit[un].type);
            c3PaketWithGroupNames.makePacket(153, uconnection);

                    uconnection.sendDataToC3(18,1,0);
                    infoStr = "ready";

                if(unitUploadLibList[i].startsWith("upper")){
                    Ui.setupPanel.unit[un].loadUpperPresetInC3(Ui.defaultPresetNr, true);
                }
                else{
                    Ui.setupPanel.unit[un].loadLowerPresetInC3(Ui.defaultPresetNr, true);
                }


            }
        }
        else{
            // Firmware mode: after a one-second pause, Ui.FWfireReboot is false while
            // uploadFrimware runs and true afterwards.
            try{
                wait(1000);
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
            }
            Ui.FWfireReboot = false;
            uploadFrimware();
            Ui.FWfireReboot = true;
        }
        // Both modes end here. Progress 100 makes setProgress count this run and, on the last run,
        // close the dialog and exit.
        progress = 100;
        setProgress(progress);
    }

    /**
     *
     * @param startUnit
     * @param loadMaxUnit
     * @return number of units that are waiting
     */

    private synchronized int unitsThatAreWaitingForPreset(int startUnit, int loadMaxUnit){
        // Counts the connections at list positions startUnit to loadMaxUnit-1 whose preset busy
        // flag is still set. The slot loop polls this until it returns 0.
        int unitsWaiting = 0;
        for(int u = startUnit; u < loadMaxUnit; u++){
            int un = Integer.parseInt(unitUploadLibList[u].substring(13).trim()); //get unit number
            Connection uconnection;
            if(unitUploadLibList[u].startsWith("upper")){
                uconnection = Ui.setupPanel.unit[un].connectionUpper;
            }
            else{
                uconnection = Ui.setupPanel.unit[un].connectionLower;
            }
            if(uconnection.getDumpLibPreset()){
                unitsWaiting++;
            }
        }
        return unitsWaiting;
    }

    /**
     * Counts the connections in the window whose speaker busy flag is still set; units are parsed
     * as in the preset count.
     */
    private synchronized int unitsThatAreWaitingForSpeaker(int startUnit, int loadMaxUnit){
        int unitsWaiting = 0;
        for(int u = startUnit; u < loadMaxUnit; u++){
            int un = Integer.parseInt(unitUploadLibList[u].substring(13).trim()); //get unit number
            Connection uconnection;
            if(unitUploadLibList[u].startsWith("upper")){
                uconnection = Ui.setupPanel.unit[un].connectionUpper;
            }
            else{
                uconnection = Ui.setupPanel.unit[un].connectionLower;
            }
            if(uconnection.getDumpLibSpeaker()){
                unitsWaiting++;
            }
        }
        return unitsWaiting;
    }

    /**
     * Counts the connections in the window with either FIR flag set (getDumpLibFir44 or
     * getDumpLibFir40). It serves both the FIR and the multi FIR wait.
     */
    private synchronized int unitsThatAreWaitingForFir(int startUnit, int loadMaxUnit){
        int unitsWaiting = 0;
        for(int u = startUnit; u < loadMaxUnit; u++){
            int un = Integer.parseInt(unitUploadLibList[u].substring(13).trim()); //get unit number
            Connection uconnection;
            if(unitUploadLibList[u].startsWith("upper")){
                uconnection = Ui.setupPanel.unit[un].connectionUpper;
            }
            else{
                uconnection = Ui.setupPanel.unit[un].connectionLower;
            }
            if(uconnection.getDumpLibFir44() || uconnection.getDumpLibFir40()){
                unitsWaiting++;
            }
        }
        return unitsWaiting;
    }

    /**
     * Counts the connections from startUnit on whose updateFirmware field is true. uploadFrimware
     * waits on this before starting, then sets the field itself for its own run.
     */
    private synchronized int unitsThatAreWaitingForFirmware(int startUnit, int loadMaxUnit){
        int unitsWaiting = 0;
        for(int u = startUnit; u < loadMaxUnit; u++){
            int un = Integer.parseInt(unitUploadLibList[u].substring(13).trim()); //get unit number
            Connection uconnection;
            if(unitUploadLibList[u].startsWith("upper")){
                uconnection = Ui.setupPanel.unit[un].connectionUpper;
            }
            else{
                uconnection = Ui.setupPanel.unit[un].connectionLower;
            }
            if(uconnection.updateFirmware){

                unitsWaiting++;
            }
        }
        return unitsWaiting;
    }

    /**
     * Counts the connections in the window whose dumpFirmware field is still true. Each firmware
     * step sets the field on every unit before sending and polls this count until it reaches 0.
     */
    private synchronized int unitsThatAreWaitingForDumpFirmware(int startUnit, int loadMaxUnit){
        int unitsWaiting = 0;
        for(int u = startUnit; u < loadMaxUnit; u++){
            int un = Integer.parseInt(unitUploadLibList[u].substring(13).trim()); //get unit number
            Connection uconnection;
            if(unitUploadLibList[u].startsWith("upper")){
                uconnection = Ui.setupPanel.unit[un].connectionUpper;
            }
            else{
                uconnection = Ui.setupPanel.unit[un].connectionLower;
            }
            if(uconnection.dumpFirmware){

                unitsWaiting++;
            }
        }
        return unitsWaiting;
    }

    /**
     * new firmware into units upload here
     */

    private synchronized void uploadFrimware(){
        // Steps all listed units through the firmware commands in lockstep: callback on, date,
        // main version, revision, name, erase, every page, store, callback off, then reboot. Each
        // step sets dumpFirmware, sends, polls until no flag is left, and logs success or a
        // timeout to FWUploadProtokol.
        Ui.FWfireReboot = false;

        // Replaced per unit by that unit's firFilterTabs before each page is sent.
        int firTabsOfUnit = 1024;

        // Dates and revisions come from Ui. The main version numbers 2, 3, 1 and 5 below are fixed
        // and only used to build the image file names.
        int FWdate10 = Ui.FWdate10;
        int FWdate14 = Ui.FWdate14;
        int FWdateCon = Ui.FWdateCON;
        int FWdateC = Ui.FWdateC;
        int FWMainVersion10 = 2;
        int FWMainVersion14 = 3;
        int FWMainVersionCon = 1;
        int FWMainVersionC = 5;
        int FWRevision10 = Ui.FWRevision10;
        int FWRevision14 = Ui.FWRevision14;
        int FWRevisionCon = Ui.FWRevisionCON;
        int FWRevisionC = Ui.FWRevisionC;

        // Waits, one second per poll, until no listed unit from position i on still has
        // updateFirmware set. After the first pass has covered the whole list, the later passes
        // find nothing and return at once.
        for(int i = 0; i < unitUploadLibList.length; i++){//check if upload can run
            while(unitsThatAreWaitingForFirmware(i, unitUploadLibList.length) > 0){
                try {
                    wait(1000);
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }

        // Each image file name is built from a main version and a revision. Each readBin call also
        // sets the page count field that the page loop uses.
        UnitIconMakeFirmwareFile firmwareFile = new UnitIconMakeFirmwareFile();

        String FWName10 = firmwareFile.getFWName(FWMainVersion10, FWRevision10);
        String FWFile10 = firmwareFile.getFWFileName(FWName10);

        // No separator is added between Ui.firmwarePath and the file name; only appPath and
        // dataPath are joined with "/".
        byte[][] fw10 = readBin10(Ui.appPath+"/"+Ui.dataPath+"/"+Ui.firmwarePath+FWFile10);

        // A 200 ms pause separates the image reads.
        try {
            wait(200);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        String FWNameCon = firmwareFile.getFWName(FWMainVersionCon, FWRevisionCon);
        String FWFileCon = firmwareFile.getFWFileName(FWNameCon);

        byte[][] fwCon = readBinCon(Ui.appPath+"/"+Ui.dataPath+"/"+Ui.firmwarePath+FWFileCon);

        try {
            wait(200);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        String FWNameC = firmwareFile.getFWName(FWMainVersionC, FWRevisionC);
        String FWFileC = firmwareFile.getFWFileName(FWNameC);

        byte[][] fwC = readBinC(Ui.appPath+"/"+Ui.dataPath+"/"+Ui.firmwarePath+FWFileC);

        try {
            wait(200);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        String FWName14 = firmwareFile.getFWName(FWMainVersion14, FWRevision14);
        String FWFile14 = firmwareFile.getFWFileName(FWName14);

        byte[][] fw14 = readBin14(Ui.appPath+"/"+Ui.dataPath+"/"+Ui.firmwarePath+FWFile14);

        try {
            wait(200);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        // f indexes the protocol log and, modulo 100, gives the progress. t counts the polls of
        // the current step, tall sums them for the final time, and failCount counts timed-out
        // steps.
        int f = 0;
        long tall = 0;
        int t = 0;
        boolean fail = false;
        int failCount = 0;


            FWUploadProtokol[f] = "Set Idx.Sidx 10.9.1 Callback to <on>";
            infoStr = FWUploadProtokol[f];
            // f-((f/100)*100) is f modulo 100; for example, f = 257 gives 57. The value never
            // reaches 100 here, so only the setProgress(100) in ulpoadLibs ends the run. At f = 0,
            // 100, 200 the dialog title is set.
            int p = f-((f/100)*100);
            setProgress(p);
            f++;
            for(int i = 0; i < unitUploadLibList.length; i++){
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim()); //get unit number
                Connection uconnection;
                if(unitUploadLibList[i].startsWith("upper")){
                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                }
                else{
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                }
                // updateFirmware stays true on each connection until the reboot loop at the end
                // clears it. Every unit also gets 18,1,1 and 10,9,1.
                uconnection.updateFirmware = true;
                uconnection.sendDataToC3(18,1,1);
                uconnection.sendDataToC3(10,9,1);
            }


            // A one-second pause follows the callback step before the first step that is polled.
            try {
                wait(1000);
            } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
            }


            // The log text names the type 2 date, but each unit gets the date for its own type.
            // The type is found from the unit's serial number rather than from unit.type.
            FWUploadProtokol[f] = "Try Set Idx.Sidx 2.6."+FWdate10+" send new firmware data";
            infoStr = FWUploadProtokol[f];
            p = f-((f/100)*100);
            setProgress(p);
            f++;

            int type = 0;
            for(int i = 0; i < unitUploadLibList.length; i++){
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim()); //get unit number
                Connection uconnection;
                String serialNumber;
                if(unitUploadLibList[i].startsWith("upper")){
                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                    serialNumber = Ui.setupPanel.unit[un].serialnumberUpper;
                }
                else{
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                    serialNumber = Ui.setupPanel.unit[un].serialnumberLower;
                }
                UnitIconFindTypeBySerial findTypeBySerial = new UnitIconFindTypeBySerial();
                uconnection.dumpFirmware = true;
                // Type ids 2 and 3 get their own dates, 9 and 8 share FWdateC, and every other id
                // gets the CON date.
                if(findTypeBySerial.getUnitTypeId(serialNumber) == 2){
                    uconnection.sendDataToC3(2,6,FWdate10);
                }
                else if(findTypeBySerial.getUnitTypeId(serialNumber) == 9){
                    uconnection.sendDataToC3(2,6,FWdateC);
                }
                else if(findTypeBySerial.getUnitTypeId(serialNumber) == 8){
                    uconnection.sendDataToC3(2,6,FWdateC);
                }                
                else if(findTypeBySerial.getUnitTypeId(serialNumber) == 3){
                    uconnection.sendDataToC3(2,6,FWdate14);
                }
                else{
                    uconnection.sendDataToC3(2,6,FWdateCon);
                }
                // The trace prints the type 3 date for every unit, with a flag telling whether the
                // unit is type 3.
                if(Ui.usercode == 0){
                    System.out.println("SetupPanelUploadHandler 1832 set 2.6."+FWdate14+" for snr#: "+serialNumber+" is linus14? "+(findTypeBySerial.getUnitTypeId(serialNumber) == 3));
                }
            }

            // Polls every 10 ms. At t = 600 (about 6 s) the step is logged as failed once, but
            // polling continues until every dumpFirmware flag has cleared.
            while(unitsThatAreWaitingForDumpFirmware(0, unitUploadLibList.length) > 0){
                try {
                    wait(10);
                } catch (InterruptedException ex){
                        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                t++;
                if(t == 600){
                    FWUploadProtokol[f] = "Set FirmwareDate failed";
                    infoStr = FWUploadProtokol[f];
                    p = f-((f/100)*100);
                    setProgress(p);
                    f++;
                    fail = true;
                    failCount++;
                }
            }
            // The OK line reports t*10 ms, the poll count times the poll interval.
            if(!fail){
                FWUploadProtokol[f] = "Upload Firmware set FirmwareDate OK after "+(t*10)+" ms";
                infoStr = FWUploadProtokol[f];
                p = f-((f/100)*100);
                setProgress(p);
                f++;
            }
            // t is folded into tall and reset, so each step measures only its own time.
            fail = false;
            tall = tall+t;
            t = 0;


            // This header goes into the log but is not shown or used for progress. The version
            // sent comes from getFWMainVersion of the serial number, not from the FWMainVersion
            // constants.
            FWUploadProtokol[f] = "Try Set Idx.Sidx 2.7."+FWMainVersion10+" send new FrimwareMainversion";
            f++;
            for(int i = 0; i < unitUploadLibList.length; i++){
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim()); //get unit number
                Connection uconnection;
                String serialNumber;
                if(unitUploadLibList[i].startsWith("upper")){
                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                    serialNumber = Ui.setupPanel.unit[un].serialnumberUpper;
                }
                else{
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                    serialNumber = Ui.setupPanel.unit[un].serialnumberLower;
                }
                UnitIconFindTypeBySerial findTypeBySerial = new UnitIconFindTypeBySerial();
                uconnection.dumpFirmware = true;
                uconnection.sendDataToC3(2,7, findTypeBySerial.getFWMainVersion(serialNumber));
                if(Ui.usercode == 0){
                    System.out.println("SetupPanelUploadHandler 1053 set 2.7."+findTypeBySerial.getFWMainVersion(serialNumber)+" for un: "+un);
                }
            }
            while(unitsThatAreWaitingForDumpFirmware(0, unitUploadLibList.length) > 0){
                try {
                    wait(10);
                } catch (InterruptedException ex){
                        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                t++;
                if(t == 600){
                    FWUploadProtokol[f] = "Set FrimwareMainversion failed";
                    infoStr = FWUploadProtokol[f];
                    p = f-((f/100)*100);
                    setProgress(p);
                    f++;
                    fail = true;
                    failCount++;
                }
            }
            if(!fail){
                FWUploadProtokol[f] = "Upload Firmware set FrimwareMainversion OK after "+(t*10)+" ms";
                infoStr = FWUploadProtokol[f];
                p = f-((f/100)*100);
                setProgress(p);
                f++;
            }
            fail = false;
            tall = tall+t;
            t = 0;



            // The revision is chosen per type by serial number, the same way as the date.
            FWUploadProtokol[f] = "Try Set Idx.Sidx 2.8."+FWRevision10+" send new FrimwareRevision";
            infoStr = FWUploadProtokol[f];
            p = f-((f/100)*100);
            setProgress(p);
            f++;
            for(int i = 0; i < unitUploadLibList.length; i++){
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim()); //get unit number
                Connection uconnection;
                String serialNumber;
                if(unitUploadLibList[i].startsWith("upper")){
                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                    serialNumber = Ui.setupPanel.unit[un].serialnumberUpper;
                }
                else{
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                    serialNumber = Ui.setupPanel.unit[un].serialnumberLower;
                }
                UnitIconFindTypeBySerial findTypeBySerial = new UnitIconFindTypeBySerial();
                uconnection.dumpFirmware = true;
                if(findTypeBySerial.getUnitTypeId(serialNumber) == 2){
                    uconnection.sendDataToC3(2,8,FWRevision10);
                }
                else if(findTypeBySerial.getUnitTypeId(serialNumber) == 9){
                    uconnection.sendDataToC3(2,8,FWRevisionC);
                }                
                else if(findTypeBySerial.getUnitTypeId(serialNumber) == 8){
                    uconnection.sendDataToC3(2,8,FWRevisionC);
                }                
                else if(findTypeBySerial.getUnitTypeId(serialNumber) == 3){
                    uconnection.sendDataToC3(2,8,FWRevision14);
                    if(Ui.usercode == 0){
                        System.out.println("SetupPanelUploadHandler 1932 set 2.8."+FWRevision14+" for un: "+un);
                    }
                }
                else{
                    uconnection.sendDataToC3(2,8,FWRevisionCon);
                }
            }
            while(unitsThatAreWaitingForDumpFirmware(0, unitUploadLibList.length) > 0){
                try {
                    wait(10);
                } catch (InterruptedException ex){
                        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                t++;
                if(t == 600){
                    FWUploadProtokol[f] = "Set FrimwareRevision failed";
                    infoStr = FWUploadProtokol[f];
                    p = f-((f/100)*100);
                    setProgress(p);
                    f++;
                    fail = true;
                    failCount++;
                }
            }
            if(!fail){
                FWUploadProtokol[f] = "Upload Firmware set FrimwareRevision OK after "+(t*10)+" ms";
                infoStr = FWUploadProtokol[f];
                p = f-((f/100)*100);
                setProgress(p);
                f++;
            }
            fail = false;
            tall = tall+t;
            t = 0;



            // The firmware name is sent as text by sendFirmwareNameToC3. This step times out after
            // 500 polls, about 5 s.
            FWUploadProtokol[f] = "Try Set Idx.Sidx 2.4."+FWName10+" send new FrimwareName";
            infoStr = FWUploadProtokol[f];
            p = f-((f/100)*100);
            setProgress(p);
            f++;
            for(int i = 0; i < unitUploadLibList.length; i++){
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim()); //get unit number
                Connection uconnection;
                String serialNumber;
                if(unitUploadLibList[i].startsWith("upper")){
                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                    serialNumber = Ui.setupPanel.unit[un].serialnumberUpper;
                }
                else{
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                    serialNumber = Ui.setupPanel.unit[un].serialnumberLower;
                }
                UnitIconFindTypeBySerial findTypeBySerial = new UnitIconFindTypeBySerial();
                uconnection.dumpFirmware = true;
                if(findTypeBySerial.getUnitTypeId(serialNumber) == 2){

                    uconnection.sendFirmwareNameToC3(FWName10);
                }
                else if(findTypeBySerial.getUnitTypeId(serialNumber) == 9){
                    uconnection.sendFirmwareNameToC3(FWNameC);
                }                
                else if(findTypeBySerial.getUnitTypeId(serialNumber) == 8){
                    uconnection.sendFirmwareNameToC3(FWNameC);
                }                
                else if(findTypeBySerial.getUnitTypeId(serialNumber) == 3){
                    uconnection.sendFirmwareNameToC3(FWName14);
                    if(Ui.usercode == 0){
                        System.out.println("SetupPanelUploadHandler 1148 set 2.4."+FWName14+" for un: "+un);
                    }
                }
                else{
                    uconnection.sendFirmwareNameToC3(FWNameCon);
                }
            }
            while(unitsThatAreWaitingForDumpFirmware(0, unitUploadLibList.length) > 0){
                try {
                    wait(10);
                } catch (InterruptedException ex){
                        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                t++;
                if(t == 500){
                    FWUploadProtokol[f] = "Set FrimwareName failed";
                    infoStr = FWUploadProtokol[f];
                    p = f-((f/100)*100);
                    setProgress(p);
                    f++;
                    fail = true;
                    failCount++;
                }
            }
            if(!fail){
                FWUploadProtokol[f] = "Upload Firmware set FrimwareName OK after "+(t*10)+" ms";
                infoStr = FWUploadProtokol[f];
                p = f-((f/100)*100);
                setProgress(p);
                f++;
            }
            fail = false;
            tall = tall+t;
            t = 0;


            // Erase step: sends 4660 when Ui.cleanAllFirmarePages is set, otherwise 0. It polls
            // every 100 ms with a limit of 50 polls (about 5 s), and its OK line uses t*100.
            FWUploadProtokol[f] = "Try Set Idx.Sidx 2.9.0 send EraseOldFrimware";
            infoStr = FWUploadProtokol[f];
            p = f-((f/100)*100);
            setProgress(p);
            f++;
            for(int i = 0; i < unitUploadLibList.length; i++){
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim()); //get unit number
                Connection uconnection;
                if(unitUploadLibList[i].startsWith("upper")){
                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                }
                else{
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                }
                uconnection.dumpFirmware = true;
                if(Ui.cleanAllFirmarePages){
                    uconnection.sendDataToC3(2,9,4660);
                }
                else{
                    uconnection.sendDataToC3(2,9,0);
                }
            }
            while(unitsThatAreWaitingForDumpFirmware(0, unitUploadLibList.length) > 0){
                try {
                    wait(100); //erase old firmware
                } catch (InterruptedException ex){
                        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                t++;

                if(t == 50){
                    FWUploadProtokol[f] = "EraseOldFrimware failed";
                    infoStr = FWUploadProtokol[f];
                    p = f-((f/100)*100);
                    setProgress(p);
                    t++;
                    fail = true;
                    failCount++;
                }
            }
            if(!fail){
                FWUploadProtokol[f] = "Upload Firmware EraseOldFrimware OK after "+(t*100)+" ms";
                infoStr = FWUploadProtokol[f];
                p = f-((f/100)*100);
                setProgress(p);
                f++;
            }
            // t is not reset after the erase; the first page step adds it to tall and resets it.
            fail = false;


            // The page count is the largest of pages10, pagesCon and pages14, so the loop covers
            // the longest of those images.
            int pages = pages10;

            if(pagesCon > pages){
                pages = pagesCon;
            }
            if(pages14 > pages){
                pages = pages14;
            }
            if(Ui.usercode == 0){
                System.out.println("SetupPanelProgressDialogUploadHandler 2071 pages used: "+pages);
            }
            //pages 0..245 go to index 2, 246..501 to index 3, the rest to index 4
            for(int pg = 0; pg < pages; pg++){
                // Pages 0 to 245 go to index 2 with subindex pg+10, which runs from 10 to 255.
                // Example: page 100 goes to 2.110.
                if(pg < 246){
                    FWUploadProtokol[f] = "Try Send Page "+pg+" Idx.Sidx 2."+(pg+10);
                    infoStr = FWUploadProtokol[f];
                    p = f-((f/100)*100);
                    setProgress(p);
                    f++;
                    tall = tall+t;
                    t = 0;

                    for(int i = 0; i < unitUploadLibList.length; i++){
                        int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim()); //get unit number
                        Connection uconnection;
                        String serialNumber;
                        if(unitUploadLibList[i].startsWith("upper")){
                            uconnection = Ui.setupPanel.unit[un].connectionUpper;
                            serialNumber = Ui.setupPanel.unit[un].serialnumberUpper;
                        }
                        else{
                            uconnection = Ui.setupPanel.unit[un].connectionLower;
                            serialNumber = Ui.setupPanel.unit[un].serialnumberLower;
                        }
                        // firTabsOfUnit is passed to readFirForPacket together with the 256 page
                        // bytes and the index and subindex.
                        firTabsOfUnit = Ui.setupPanel.unit[un].firFilterTabs;
                        uconnection.dumpFirmware = true;
                        C3PaketWithFir c3PacketWithFir = new C3PaketWithFir();
                        UnitIconFindTypeBySerial findTypeBySerial = new UnitIconFindTypeBySerial();
                        // The image is chosen by the serial number's type id: fw10 for 2, fwC for
                        // 9 and 8, fw14 for 3, and fwCon for every other id.
                        if(findTypeBySerial.getUnitTypeId(serialNumber) == 2){
                            c3PacketWithFir.readFirForPacket(2,"loadFirmwareToLinusXX", uconnection, fw10[pg], pg+10, firTabsOfUnit);
                        }
                        else if(findTypeBySerial.getUnitTypeId(serialNumber) == 9){
                            c3PacketWithFir.readFirForPacket(2,"loadFirmwareToLinusXX", uconnection, fwC[pg], pg+10, firTabsOfUnit);
                        }
                        else if(findTypeBySerial.getUnitTypeId(serialNumber) == 8){
                            c3PacketWithFir.readFirForPacket(2,"loadFirmwareToLinusXX", uconnection, fwC[pg], pg+10, firTabsOfUnit);
                        }                        
                        else if(findTypeBySerial.getUnitTypeId(serialNumber) == 3){
                            c3PacketWithFir.readFirForPacket(2,"loadFirmwareToLinusXX", uconnection, fw14[pg], pg+10, firTabsOfUnit);
                        }
                        else{
                            c3PacketWithFir.readFirForPacket(2,"loadFirmwareToLinusXX", uconnection, fwCon[pg], pg+10, firTabsOfUnit);
                        }
                    }


                    // Each page waits up to 500 polls of 10 ms. A timeout is logged and counted,
                    // and polling then goes on.
                    while(unitsThatAreWaitingForDumpFirmware(0, unitUploadLibList.length) > 0){
                        try {
                            wait(10);
                        } catch (InterruptedException ex){
                                Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        t++;


                        if(t == 500){
                            FWUploadProtokol[f] = "send page "+pg+" idx.sidx 2."+(pg+10)+" failed";
                            infoStr = FWUploadProtokol[f];
                            p = f-((f/100)*100);
                            setProgress(p);
                            f++;
                            fail = true;
                            failCount++;
                        }
                    }
                    if(!fail){
                        FWUploadProtokol[f] = "Upload Firmware send page "+pg+" idx.sidx 2."+(pg+10)+" OK after "+(t*10)+" ms";
                        infoStr = FWUploadProtokol[f];
                        p = f-((f/100)*100);
                        setProgress(p);
                        f++;
                    }
                    fail = false;
                }


                else if(pg < 502){
                    // Pages 246 to 501 go to index 3 with subindex pg-246, which runs from 0 to
                    // 255. Example: page 300 goes to 3.54.
                    FWUploadProtokol[f] = "Try Send Page "+pg+" Idx.Sidx 3."+(pg);
                    infoStr = FWUploadProtokol[f];
                    p = f-((f/100)*100);
                    setProgress(p);
                    f++;
                    tall = tall+t;
                    t = 0;

                    for(int i = 0; i < unitUploadLibList.length; i++){
                        int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim()); //get unit number
                        Connection uconnection;
                        String serialNumber;
                        if(unitUploadLibList[i].startsWith("upper")){
                            uconnection = Ui.setupPanel.unit[un].connectionUpper;
                            serialNumber = Ui.setupPanel.unit[un].serialnumberUpper;
                        }
                        else{
                            uconnection = Ui.setupPanel.unit[un].connectionLower;
                            serialNumber = Ui.setupPanel.unit[un].serialnumberLower;
                        }
                        firTabsOfUnit = Ui.setupPanel.unit[un].firFilterTabs;
                        uconnection.dumpFirmware = true;
                        C3PaketWithFir c3PacketWithFir = new C3PaketWithFir();
                        UnitIconFindTypeBySerial findTypeBySerial = new UnitIconFindTypeBySerial();
                        if(findTypeBySerial.getUnitTypeId(serialNumber) == 2){
                            c3PacketWithFir.readFirForPacket(3,"loadFirmwareToLinusXX", uconnection, fw10[pg], pg-246, firTabsOfUnit);
                        }
                        else if(findTypeBySerial.getUnitTypeId(serialNumber) == 9){
                            c3PacketWithFir.readFirForPacket(3,"loadFirmwareToLinusXX", uconnection, fwC[pg], pg-246, firTabsOfUnit);
                        }
                        else if(findTypeBySerial.getUnitTypeId(serialNumber) == 8){
                            c3PacketWithFir.readFirForPacket(3,"loadFirmwareToLinusXX", uconnection, fwC[pg], pg-246, firTabsOfUnit);
                        }                        
                        else if(findTypeBySerial.getUnitTypeId(serialNumber) == 3){
                            c3PacketWithFir.readFirForPacket(3,"loadFirmwareToLinusXX", uconnection, fw14[pg], pg-246, firTabsOfUnit);
                        }
                        else{
                            c3PacketWithFir.readFirForPacket(3,"loadFirmwareToLinusXX", uconnection, fwCon[pg], pg-246, firTabsOfUnit);
                        }
                    }


                    while(unitsThatAreWaitingForDumpFirmware(0, unitUploadLibList.length) > 0){
                        try {
                            wait(10);
                        } catch (InterruptedException ex){
                                Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        t++;


                        if(t == 500){
                            FWUploadProtokol[f] = "send page "+pg+" idx.sidx 3."+(pg-246)+" failed";
                            infoStr = FWUploadProtokol[f];
                            p = f-((f/100)*100);
                            setProgress(p);
                            f++;
                            fail = true;
                            failCount++;
                        }
                    }
                    if(!fail){
                        FWUploadProtokol[f] = "Upload Firmware send page "+pg+" idx.sidx 3."+(pg-246)+" OK after "+(t*10)+" ms";
                        infoStr = FWUploadProtokol[f];
                        p = f-((f/100)*100);
                        setProgress(p);
                        f++;
                    }
                    fail = false;
                }


                else{
                    // Pages from 502 on go to index 4 with subindex pg-502. Example: page 510 goes
                    // to 4.8.
                    FWUploadProtokol[f] = "Try Send Page "+pg+" Idx.Sidx 4."+(pg);
                    infoStr = FWUploadProtokol[f];
                    p = f-((f/100)*100);
                    setProgress(p);
                    f++;
                    tall = tall+t;
                    t = 0;

                    for(int i = 0; i < unitUploadLibList.length; i++){
                        int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim()); //get unit number
                        Connection uconnection;
                        String serialNumber;
                        if(unitUploadLibList[i].startsWith("upper")){
                            uconnection = Ui.setupPanel.unit[un].connectionUpper;
                            serialNumber = Ui.setupPanel.unit[un].serialnumberUpper;
                        }
                        else{
                            uconnection = Ui.setupPanel.unit[un].connectionLower;
                            serialNumber = Ui.setupPanel.unit[un].serialnumberLower;
                        }
                        firTabsOfUnit = Ui.setupPanel.unit[un].firFilterTabs;
                        C3PaketWithFir c3PacketWithFir = new C3PaketWithFir();
                        UnitIconFindTypeBySerial findTypeBySerial = new UnitIconFindTypeBySerial();
                        if(findTypeBySerial.getUnitTypeId(serialNumber) == 2){
                            // In this range a unit only gets a page that exists in its own image,
                            // and its dumpFirmware flag is set only then, so units with shorter
                            // images do not hold up the poll.
                            if(pg < pages10){
                                uconnection.dumpFirmware = true;
                                c3PacketWithFir.readFirForPacket(4,"loadFirmwareToLinusXX", uconnection, fw10[pg], pg-502, firTabsOfUnit);
                            }
                        }
                        else if(findTypeBySerial.getUnitTypeId(serialNumber) == 9){
                            if(pg < pagesc){
                                uconnection.dumpFirmware = true;
                                c3PacketWithFir.readFirForPacket(4,"loadFirmwareToLinusXX", uconnection, fwC[pg], pg-502, firTabsOfUnit);
                            }
                        }
                        else if(findTypeBySerial.getUnitTypeId(serialNumber) == 8){
                            if(pg < pagesc){
                                uconnection.dumpFirmware = true;
                                c3PacketWithFir.readFirForPacket(4,"loadFirmwareToLinusXX", uconnection, fwC[pg], pg-502, firTabsOfUnit);
                            }
                        }                        
                        else if(findTypeBySerial.getUnitTypeId(serialNumber) == 3){
                            if(pg < pages14){
                                uconnection.dumpFirmware = true;
                                c3PacketWithFir.readFirForPacket(4,"loadFirmwareToLinusXX", uconnection, fw14[pg], pg-502, firTabsOfUnit);
                            }
                        }
                        else{
                            if(pg < pagesCon){
                                uconnection.dumpFirmware = true;
                                c3PacketWithFir.readFirForPacket(4,"loadFirmwareToLinusXX", uconnection, fwCon[pg], pg-502, firTabsOfUnit);
                            }
                        }
                    }


                    while(unitsThatAreWaitingForDumpFirmware(0, unitUploadLibList.length) > 0){
                        try {
                            wait(10);
                        } catch (InterruptedException ex){
                                Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        t++;


                        if(t == 500){
                            FWUploadProtokol[f] = "send page "+pg+" idx.sidx 4."+(pg-502)+" failed";
                            infoStr = FWUploadProtokol[f];
                            p = f-((f/100)*100);
                            setProgress(p);
                            f++;
                            fail = true;
                            failCount++;
                        }
                    }
                    if(!fail){
                        FWUploadProtokol[f] = "Upload Firmware send page "+pg+" idx.sidx 4."+(pg-502)+" OK after "+(t*10)+" ms";
                        infoStr = FWUploadProtokol[f];
                        p = f-((f/100)*100);
                        setProgress(p);
                        f++;
                    }
                    fail = false;
                }
            }
            tall = tall+t;
            t = 0;

            // Store step: polls every 50 ms with a limit of 80 polls (about 4 s); its OK line uses
            // t*50.
            FWUploadProtokol[f] = "Try Set Idx.Sidx 2.5.0 send Store Frimware";
            infoStr = FWUploadProtokol[f];
            p = f-((f/100)*100);
            setProgress(p);
            f++;
            for(int i = 0; i < unitUploadLibList.length; i++){
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim()); //get unit number
                Connection uconnection;
                if(unitUploadLibList[i].startsWith("upper")){
                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                }
                else{
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                }
                uconnection.dumpFirmware = true;
                uconnection.sendDataToC3(2,5,0);
            }
            while(unitsThatAreWaitingForDumpFirmware(0, unitUploadLibList.length) > 0){
                try {
                    wait(50);
                } catch (InterruptedException ex){
                        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                t++;

                if(t == 80){
                    FWUploadProtokol[f] = "Store Frimware failed";
                    infoStr = FWUploadProtokol[f];
                    p = f-((f/100)*100);
                    setProgress(p);
                    f++;
                    fail = true;
                    failCount++;
                }
            }
            if(!fail){
                FWUploadProtokol[f] = "Upload Firmware Store Frimware OK after "+(t*50)+" ms";
                infoStr = FWUploadProtokol[f];
                p = f-((f/100)*100);
                setProgress(p);
                f++;
            }

            // Stop step: every unit gets 10,9,0 with dumpFirmware set, but no poll follows; a
            // one-second pause comes next.
            FWUploadProtokol[f] = "Set Idx.Sidx 10.9.0, 18.1.0 send stop callback";
            infoStr = FWUploadProtokol[f];
            p = f-((f/100)*100);
            setProgress(p);
            f++;
            for(int i = 0; i < unitUploadLibList.length; i++){
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim()); //get unit number
                Connection uconnection;
                if(unitUploadLibList[i].startsWith("upper")){
                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                }
                else{
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                }
                uconnection.dumpFirmware = true;
                uconnection.sendDataToC3(10,9,0);
                System.out.println("SetupPanelUploadHandler 1425 set 10.9. for un: "+un);
            }

    try {
            wait(1000);
        } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

            FWUploadProtokol[f] = "Upload Ready";
            infoStr = FWUploadProtokol[f];
            p = f-((f/100)*100);
            setProgress(p);
            f++;
            tall = tall+t;
            // tall*10 converts the summed poll counts at 10 ms each into the time shown with the
            // error count.
            FWUploadProtokol[f] = "Upload Firmware ready after "+(tall*10)+" ms with "+failCount+" Errors will reboot now wait... ";
            infoStr = FWUploadProtokol[f];
            p = f-((f/100)*100);
            setProgress(p);
            f++;

        try {
            wait(1000);
        } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        // One second after the summary, every connection gets setCheck620 with dumpFirmware set
        // again.
        for(int i = 0; i < unitUploadLibList.length; i++){
            int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim()); //get unit number
            Connection uconnection;
            if(unitUploadLibList[i].startsWith("upper")){
                uconnection = Ui.setupPanel.unit[un].connectionUpper;
            }
            else{
                uconnection = Ui.setupPanel.unit[un].connectionLower;
            }
            uconnection.dumpFirmware = true;
            uconnection.setCheck620(true, "SetupPanelProgressDialogUploadHandler fwready last run");
        }

        // The whole protocol log goes to the console, skipping null entries, including any left
        // from an earlier firmware run.
        for(int z = 0; z < FWUploadProtokol.length; z++){
            if(FWUploadProtokol[z] != null){
                System.out.println(FWUploadProtokol[z]);
            }
        }

        // Each connection has updateFirmware cleared before startReboot, which frees the start-up
        // wait of the next firmware upload.
        for(int i = 0; i < unitUploadLibList.length; i++){
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim()); //get unit number
                Connection uconnection;
                if(unitUploadLibList[i].startsWith("upper")){
                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                }
                else{
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                }
                uconnection.updateFirmware = false;
                uconnection.startReboot();
        }
    }

    /**
   * flip right side left
   */

    private synchronized byte[][] readBin10(String inFileString){
        // Reads the type 2 image, sets pages10 and returns the image as 256-byte pages in the
        // layout sent to the units. Each 4-byte group is written in reverse byte order, and every
        // byte's bits are reversed by changeBits.
        DataInputStream in = null;
        File inFile = new File(""+inFileString);

        // File length in bytes. A missing file has length 0, so no pages are built. A failed open
        // or read is only logged, which leaves data zero-filled.
        int filesize = (int)inFile.length();
        int rest = 0;

        byte[] data = new byte[filesize];

        try{
            in = new DataInputStream(new FileInputStream(inFile));
          } catch(FileNotFoundException ex){
              Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE, null, ex);
          }
        try {
            if(in != null){
                in.readFully(data);
                in.close();
            }
            // pages10 gets the number of full pages and rest the bytes left over; the count is
            // rounded up below. Example: 1000 bytes give 3 full pages, rest 232 and pages10 = 4.
            pages10 = filesize/256;
            rest = filesize-(pages10*256);
            if(Ui.usercode == 0){
                System.out.println("SetupPanelProgressDialogUploadHandler 1092 read file "+inFile.getCanonicalPath()+" read: "+filesize+" bytes in pages"+pages10+" rest: "+rest);
            }
        } catch(IOException ex){
                Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE, null, ex);
          }

        if(rest > 0){
            pages10++;
        }

        // Fresh 256-byte rows. Input bytes A B C D are written as changeBits(D) changeBits(C)
        // changeBits(B) changeBits(A), and b += 3 plus the loop's b++ advances by four.
        byte[][] fw = new byte[pages10][256];

        //every 4 byte word is stored in reversed byte order with reversed bits
        for(int p = 0; p < pages10; p++){
            for(int b = 0; b < 256; b++){
                // On the page where pages10-p is 1, only the first rest bytes come from the file,
                // and the others are set to 0xFF. Example: rest 232 gives 58 groups, then bytes
                // 232 to 255 are 0xFF. Each group reads four bytes, so rest must be a multiple of
                // four to stay inside data.
                if(pages10-p == 1){ //last page
                    if(b < rest){
                        fw[p][b+3] = changeBits(data[b+p*256]);
                        fw[p][b+2] = changeBits(data[b+1+p*256]);
                        fw[p][b+1] = changeBits(data[b+2+p*256]);
                        fw[p][b] = changeBits(data[b+3+p*256]);
                        b+=3;
                    }
                    else{
                        fw[p][b] = (byte) 0xFF;
                    }
                }
                else{

                    if(p == -1){
                    if(Ui.usercode == 0){
                        System.out.println((b+p*256)+" C3PacketWithAnyDialog 268 changeBits in "+" 0x"+toHexString(data[b+p*256])+" 0x"+toHexString(data[b+1+p*256])+" 0x"+toHexString(data[b+2+p*256])+" 0x"+toHexString(data[b+3+p*256]));
                    }
                    }
                    fw[p][b+3] = changeBits(data[b+p*256]);
                    fw[p][b+2] = changeBits(data[b+1+p*256]);
                    fw[p][b+1] = changeBits(data[b+2+p*256]);
                    fw[p][b] = changeBits(data[b+3+p*256]);
                    b+=3;
                    if(p == -1){
                    if(Ui.usercode == 0){
                        System.out.println((b+p*256)+" C3PacketWithAnyDialog 269 changeBits out 0x"+toHexString(fw[p][b-3])+" 0x"+toHexString(fw[p][b-2])+" 0x"+toHexString(fw[p][b-1])+" 0x"+toHexString(fw[p][b]));
                    }
                    }
                }
            }
        }

            return fw;
    }

    /**
     * The same page conversion for the type 3 image; it sets pages14.
     */
    private synchronized byte[][] readBin14(String inFileString){
        DataInputStream in = null;
        File inFile = new File(""+inFileString);

        int filesize = (int)inFile.length();
        int rest = 0;

        byte[] data = new byte[filesize];

        try{
            in = new DataInputStream(new FileInputStream(inFile));
          } catch(FileNotFoundException ex){
              Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE, null, ex);
          }
        try {
            if(in != null){
                in.readFully(data);
                in.close();
            }
            // pages14 is set here and rounded up below, exactly as pages10 is for the type 2
            // image.
            pages14 = filesize/256;
            rest = filesize-(pages14*256);
            if(Ui.usercode == 0){
                System.out.println("SetupPanelProgressDialogUploadHandler 1092 read file "+inFile.getCanonicalPath()+" read: "+filesize+" bytes in pages"+pages14+" rest: "+rest);
            }
        } catch(IOException ex){
                Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE, null, ex);
          }

        if(rest > 0){
            pages14++;
        }

        byte[][] fw = new byte[pages14][256];

        for(int p = 0; p < pages14; p++){
            for(int b = 0; b < 256; b++){
                if(pages14-p == 1){ //last page
                    if(b < rest){
                        fw[p][b+3] = changeBits(data[b+p*256]);
                        fw[p][b+2] = changeBits(data[b+1+p*256]);
                        fw[p][b+1] = changeBits(data[b+2+p*256]);
                        fw[p][b] = changeBits(data[b+3+p*256]);
                        b+=3;
                    }
                    else{
                        fw[p][b] = (byte) 0xFF;
                    }
                }
                else{

                    if(p == -1){
                    if(Ui.usercode == 0){
                        System.out.println((b+p*256)+" C3PacketWithAnyDialog 268 changeBits in "+" 0x"+toHexString(data[b+p*256])+" 0x"+toHexString(data[b+1+p*256])+" 0x"+toHexString(data[b+2+p*256])+" 0x"+toHexString(data[b+3+p*256]));
                    }
                    }
                    fw[p][b+3] = changeBits(data[b+p*256]);
                    fw[p][b+2] = changeBits(data[b+1+p*256]);
                    fw[p][b+1] = changeBits(data[b+2+p*256]);
                    fw[p][b] = changeBits(data[b+3+p*256]);
                    b+=3;
                    if(p == -1){
                    if(Ui.usercode == 0){
                        System.out.println((b+p*256)+" C3PacketWithAnyDialog 269 changeBits out 0x"+toHexString(fw[p][b-3])+" 0x"+toHexString(fw[p][b-2])+" 0x"+toHexString(fw[p][b-1])+" 0x"+toHexString(fw[p][b]));
                    }
                    }
                }
            }
        }

            return fw;
    }

    /**
     * The same page conversion for the image sent to type 9 and type 8 units; it sets pagesc.
     */
    private synchronized byte[][] readBinC(String inFileString){
        DataInputStream in = null;
        File inFile = new File(""+inFileString);

        int filesize = (int)inFile.length();
        int rest = 0;

        byte[] data = new byte[filesize];

        try{
            in = new DataInputStream(new FileInputStream(inFile));
          } catch(FileNotFoundException ex){
              Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE, null, ex);
          }
        try {
            if(in != null){
                in.readFully(data);
                in.close();
            }
            pagesc = filesize/256;
            rest = filesize-(pagesc*256);
            if(Ui.usercode == 0){
                System.out.println("SetupPanelProgressDialogUploadHandler 1092 read file "+inFile.getCanonicalPath()+" read: "+filesize+" bytes in pages"+pagesc+" rest: "+rest);
            }
        } catch(IOException ex){
                Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE, null, ex);
          }

        if(rest > 0){
            pagesc++;
        }

        byte[][] fw = new byte[pagesc][256];

        for(int p = 0; p < pagesc; p++){
            for(int b = 0; b < 256; b++){
                if(pagesc-p == 1){ //last page
                    if(b < rest){
                        fw[p][b+3] = changeBits(data[b+p*256]);
                        fw[p][b+2] = changeBits(data[b+1+p*256]);
                        fw[p][b+1] = changeBits(data[b+2+p*256]);
                        fw[p][b] = changeBits(data[b+3+p*256]);
                        b+=3;
                    }
                    else{
                        fw[p][b] = (byte) 0xFF;
                    }
                }
                else{

                    if(p == -1){
                    if(Ui.usercode == 0){
                        System.out.println((b+p*256)+" C3PacketWithAnyDialog 268 changeBits in "+" 0x"+toHexString(data[b+p*256])+" 0x"+toHexString(data[b+1+p*256])+" 0x"+toHexString(data[b+2+p*256])+" 0x"+toHexString(data[b+3+p*256]));
                    }
                    }
                    fw[p][b+3] = changeBits(data[b+p*256]);
                    fw[p][b+2] = changeBits(data[b+1+p*256]);
                    fw[p][b+1] = changeBits(data[b+2+p*256]);
                    fw[p][b] = changeBits(data[b+3+p*256]);
                    b+=3;
                    if(p == -1){
                    if(Ui.usercode == 0){
                        System.out.println((b+p*256)+" C3PacketWithAnyDialog 269 changeBits out 0x"+toHexString(fw[p][b-3])+" 0x"+toHexString(fw[p][b-2])+" 0x"+toHexString(fw[p][b-1])+" 0x"+toHexString(fw[p][b]));
                    }
                    }
                }
            }
        }

            return fw;
    }

    /**
     * The same page conversion for the image sent to every other type; it sets pagesCon.
     */
    private synchronized byte[][] readBinCon(String inFileString){
        DataInputStream in = null;
        File inFile = new File(""+inFileString);

        int filesize = (int)inFile.length();
        int rest = 0;

        byte[] data = new byte[filesize];

        try{
            in = new DataInputStream(new FileInputStream(inFile));
          } catch(FileNotFoundException ex){
              Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE, null, ex);
          }
        try {
            if(in != null){
                in.readFully(data);
                in.close();
            }
            pagesCon = filesize/256;
            rest = filesize-(pagesCon*256);
            if(Ui.usercode == 0){
                System.out.println("SetupPanelProgressDialogUploadHandler 1092 read file "+inFile.getCanonicalPath()+" read: "+filesize+" bytes in pages"+pagesCon+" rest: "+rest);
            }
        } catch(IOException ex){
                Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE, null, ex);
          }

        if(rest > 0){
            pagesCon++;
        }

        byte[][] fw = new byte[pagesCon][256];

        for(int p = 0; p < pagesCon; p++){
            for(int b = 0; b < 256; b++){
                if(pagesCon-p == 1){ //last page
                    if(b < rest){
                        fw[p][b+3] = changeBits(data[b+p*256]);
                        fw[p][b+2] = changeBits(data[b+1+p*256]);
                        fw[p][b+1] = changeBits(data[b+2+p*256]);
                        fw[p][b] = changeBits(data[b+3+p*256]);
                        b+=3;
                    }
                    else{
                        fw[p][b] = (byte) 0xFF;
                    }
                }
                else{

                    if(p == -1){
                    if(Ui.usercode == 0){
                        System.out.println((b+p*256)+" C3PacketWithAnyDialog 268 changeBits in "+" 0x"+toHexString(data[b+p*256])+" 0x"+toHexString(data[b+1+p*256])+" 0x"+toHexString(data[b+2+p*256])+" 0x"+toHexString(data[b+3+p*256]));
                    }
                    }
                    fw[p][b+3] = changeBits(data[b+p*256]);
                    fw[p][b+2] = changeBits(data[b+1+p*256]);
                    fw[p][b+1] = changeBits(data[b+2+p*256]);
                    fw[p][b] = changeBits(data[b+3+p*256]);
                    b+=3;
                    if(p == -1){
                    if(Ui.usercode == 0){
                        System.out.println((b+p*256)+" C3PacketWithAnyDialog 269 changeBits out 0x"+toHexString(fw[p][b-3])+" 0x"+toHexString(fw[p][b-2])+" 0x"+toHexString(fw[p][b-1])+" 0x"+toHexString(fw[p][b]));
                    }
                    }
                }
            }
        }

            return fw;
    }

    /**
     * reverses the bit order of a byte
     */
    private synchronized byte changeBits(byte in){
        // Masks each bit and shifts it to the mirrored position: bit 0 goes to 7, 1 to 6, 2 to 5,
        // 3 to 4, and back. Example: 0x0B (bits 0, 1, 3) becomes 0xD0 (bits 7, 6, 4). The masks
        // are positive ints, so sign extension of a negative input byte does not reach the result.
        int bits1 = 0x01;
        int bits2 = 0x02;
        int bits3 = 0x04;
        int bits4 = 0x08;
        int bits5 = 0x10;
        int bits6 = 0x20;
        int bits7 = 0x40;
        int bits8 = 0x80;
        bits1 = bits1 & in;
        bits2 = bits2 & in;
        bits3 = bits3 & in;
        bits4 = bits4 & in;
        bits5 = bits5 & in;
        bits6 = bits6 & in;
        bits7 = bits7 & in;
        bits8 = bits8 & in;
        bits1 = bits1 <<7;
        bits2 = bits2 <<5;
        bits3 = bits3 <<3;
        bits4 = bits4 <<1;
        bits5 = bits5 >>1;
        bits6 = bits6 >>3;
        bits7 = bits7 >>5;
        bits8 = bits8 >>7;

        byte by = (byte)(bits1 | bits2 | bits3 | bits4 | bits5 | bits6 | bits7 | bits8);
        return by;
    }

    public String toHexString(byte b) {
        // (b & 0x7F), plus 128 for a negative byte, is the unsigned value, padded to two uppercase
        // hex digits. Example: -1 gives "FF" and 10 gives "0A".
        int value = (b & 0x7F) + (b < 0 ? 128 : 0);

        String ret = (value < 16 ? "0" : "");
        ret += Integer.toHexString(value).toUpperCase();
        return ret;
    }

    /**
     * set the progress of the progress bar
     */

    private void setProgress(final int progress){
	// The dialog is updated on the Swing event thread. progress is captured at the call, but
	// infoStr and the dialog's totalRunCount are read only when the Runnable runs.
	SwingUtilities.invokeLater(new Runnable(){
			
            @Override
            public void run(){
                if(!firmware){
                    if(Ui.usercode == 0){
                        System.out.println("SetupPanelProgressDialogUploadHandler 1603 progress: "+progress+"% "+SetupPanelUploadHandler.this.infoStr+" "+Ui.setupPanelProgressDialog.totalRunCount);
                    }
                }
                // Progress 0 also sets the dialog title to infoStr, which is why the slot loop
                // turns a 0 into 1.
                if(progress == 0){
                    if(Ui.setupPanelProgressDialog != null){
                        Ui.setupPanelProgressDialog.setTitle(SetupPanelUploadHandler.this.infoStr);
                    }
                }
                // Null checks skip the update when the dialog, its bar array or the bar for the
                // current run count is absent.
                if(Ui.setupPanelProgressDialog != null && Ui.setupPanelProgressDialog.ulpBar != null && Ui.setupPanelProgressDialog.ulpBar[Ui.setupPanelProgressDialog.totalRunCount] != null){
                    Ui.setupPanelProgressDialog.ulpBar[Ui.setupPanelProgressDialog.totalRunCount].setProgress(SetupPanelUploadHandler.this.infoStr, progress);
                }
            }
	});

        // On the calling thread, progress 100 counts one finished run. When the count equals
        // totalRuns, the upload flag is cleared, the dialog is disposed and hidden, and exitThread
        // ends the program.
        if(progress == 100){
            Ui.setupPanelProgressDialog.totalRunCount++;
            if(Ui.usercode == 0){
                System.out.println("SetupPanelProgressDialogUploadHandler 1622 progress: "+progress+"% "+SetupPanelUploadHandler.this.infoStr+" total run count "+totalRuns+" - "+Ui.setupPanelProgressDialog.totalRunCount);
            }

            if(totalRuns == Ui.setupPanelProgressDialog.totalRunCount){
                Ui.uploadRunning = false;
                Ui.setupPanelProgressDialog.dispose();
                Ui.setupPanelProgressDialog.setVisible(false);
                new exitThread().start();
            }
        }
    }

    /**
     * Ends the JVM with status 0 after sleeping one second on its own thread, so setProgress
     * returns before the exit.
     */
    class exitThread extends Thread{
        @Override
        public void run(){
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
            }
            System.out.println("SetupPanelUploadHandler 1706, here software should auto restart...");
            System.exit(0);
        }
    }

    /**
     * Prints a marker and sets uploadStatus back to UPLOAD_OK. ulpoadLibs calls it after the
     * report of a library run and before the final commands to the units.
     */
    private void setUploadOk(){
        System.out.println("SetupPanelProgressDialogUploadHandler uploadok");
        uploadStatus = UPLOAD_OK;
    }

}
