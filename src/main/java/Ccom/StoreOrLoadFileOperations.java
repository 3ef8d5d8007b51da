/*
 * Saves, loads and checks stored systems, which are sets of units and groups, and the user preset
 * libraries they need. writeSystemToFile starts a SwingWorker that rebuilds a directory, writes a
 * summary file of library names and the unit and group files, then zips the directory to
 * "<path>.lin" and may remove it. openSystemFromFile unpacks such an archive on its own thread and
 * reloads units and groups from it. verifyLibrary compares a unit's stored version and library
 * names with the running Ui values and adds to errCounter and the Ui "file is old" flags. It also
 * collects user-lib keys in the static userLibKeysNeeded, which writeUserLibToFile later drains,
 * so keys gathered by verification are used by the next user-lib write.
 */
package Ccom;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

/**
 * The save tasks run on worker threads and call the synchronized methods of this same outer
 * instance, so one instance serializes its own directory work.
 */
public class StoreOrLoadFileOperations {
/**
 * Set to true by UnpackUserLibFile after its unzip and reload finish; nothing in this class sets
 * it back to false.
 */
public boolean importUserLibFromFileDone=false;
    /**
     * Gates most of the console tracing below; some prints are gated by Ui.usercode instead.
     */
    private boolean debug = false;

    /**
     * Uses mkdir and not mkdirs, so each parent must already exist. Ui.lastUserDir is joined
     * directly with "backup", so it must end with a separator. When a directory already exists,
     * mkdir returns false and nothing else happens.
     */
    private synchronized void makeBackUpPath() {

        // make the user directory
        String newdir = Ui.lastUserDir;
        // report is empty, so a failed mkdir is not acted on.
        boolean status = new File(newdir).mkdir();
        report(status, newdir);

        //make backup path subdirectory
        newdir = Ui.lastUserDir + "backup" + File.separator;

        // make new directory
        status = new File(newdir).mkdir();
        report(status, newdir);

    }

    /**
     * Prepares newdir for a fresh save and writes the library summary file into it. For newdir
     * "/d/show" the summary file is "/d/show/show" plus Ui.fileEndingOld, because the last
     * separator and everything after it are appended to newdir.
     */
    private synchronized void makeNewSystemDirectory(String newdir, UnitIconPanel[] units) {

        // probe whether a .system entry already exists (resave data)
        boolean isnewDir = new File(newdir + Ui.fileEndingOld).mkdir();
        report(isnewDir, newdir + Ui.fileEndingOld);
        if (isnewDir) {
            //it did not exist: remove the probe again
            File src = new File(newdir + Ui.fileEndingOld);
            // The probe created an empty directory, so it is removed again at once.
            src.delete();

        } else {//it already exists
            //remove it and make a new .system file
            File src = new File(newdir + Ui.fileEndingOld);
            // delete removes only a file or an empty directory, so a non-empty entry with this
            // name stays in place.
            src.delete();
            File sysDatei = new File(newdir + newdir.substring(newdir.lastIndexOf("" + File.separator)) + Ui.fileEndingOld);
            if (Ui.operatingSystem == 1) {
                sysDatei = new File(newdir + newdir.substring(newdir.lastIndexOf(File.separator)) + Ui.fileEndingOld);
            }
            makeSystemDotLinusFile(sysDatei, units);
        }

        // make the system directory
        boolean status = new File(newdir).mkdir();
        report(status, newdir);

        if (status) {
            //make a new .system file
            File sysDatei = new File(newdir + newdir.substring(newdir.lastIndexOf("" + File.separator)) + Ui.fileEndingOld);
            if (Ui.operatingSystem == 1) {
                sysDatei = new File(newdir + newdir.substring(newdir.lastIndexOf(File.separator)) + Ui.fileEndingOld);
            }
            makeSystemDotLinusFile(sysDatei, units);
        }

        // Unit and group files from an earlier save are removed before the worker writes the
        // current ones, so deleted units or groups do not come back on the next load.
        removeAllOldFilesInPath(newdir);


    }

    /**
     * Writes five lines: the current time in milliseconds, then one line each for preset, speaker
     * and the two user libraries. Each line is a label followed by the distinct names found in
     * preset1 at indexes 9, 6, 3 and 4, joined with ";". Example: two units whose preset1[9] is
     * "A" and "B" give the line "PresetLib <defaultLibVersion>;A;B".
     */
    private void makeSystemDotLinusFile(File sysDatei, UnitIconPanel[] units) {
        //and add all used libnames and write systems file version info to it
        String userLib1_ = "User0";
        String userLib2_ = "User1";
        String speakerLib_ = "SpeakerLib " + Ui.defaultLibVersion;
        String presetLib_ = "PresetLib " + Ui.defaultLibVersion;

        ArrayList<String> speakerLib = new ArrayList<String>();
        ArrayList<String> presetLib = new ArrayList<String>();
        ArrayList<String> userLib1 = new ArrayList<String>();
        ArrayList<String> userLib2 = new ArrayList<String>();


        for (int i = 0; i < units.length; i++) {
            // Units with type 0 or below, or with no preset1, are skipped. preset1 must have at
            // least 10 entries, because index 9 is read.
            if (units[i] != null && units[i].type > 0 && units[i].preset1 != null) {
                if (units[i].preset1[9] != null && !presetLib.contains(units[i].preset1[9])) {
                    presetLib.add(units[i].preset1[9]);
                    presetLib_ = presetLib_ + ";" + units[i].preset1[9];
                }
                if (units[i].preset1[6] != null && !speakerLib.contains(units[i].preset1[6])) {
                    speakerLib.add(units[i].preset1[6]);
                    speakerLib_ = speakerLib_ + ";" + units[i].preset1[6];
                }
                if (units[i].preset1[3] != null && !userLib1.contains(units[i].preset1[3])) {
                    userLib1.add(units[i].preset1[3]);
                    userLib1_ = userLib1_ + ";" + units[i].preset1[3];
                }
                if (units[i].preset1[4] != null && !userLib2.contains(units[i].preset1[4])) {
                    userLib2.add(units[i].preset1[4]);
                    userLib2_ = userLib2_ + ";" + units[i].preset1[4];
                }
            }
        }

        // Write file
        try {
            // FileWriter replaces any existing content. close flushes the buffered lines to disk.
            FileWriter fw = new FileWriter(sysDatei);
            BufferedWriter bw = new BufferedWriter(fw);

            bw.write("" + System.currentTimeMillis() + "\n");
            bw.write(presetLib_ + "\n");
            bw.write(speakerLib_ + "\n");
            bw.write(userLib1_ + "\n");
            bw.write(userLib2_ + "\n");

            bw.close();
            
            
            //make libs verified
            verifyLibrary(null);
            errCounter = 0;
            Ui.fileIsOldAndCanNotBeStored = false;
            Ui.fileIsOldAndCanNotMakePresetChange = false;


        } catch (IOException ex) {
            // On a write failure the counter and flags keep their previous values.
            Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
/**
 * Accumulates over every verifyLibrary call and is reset only after a summary file is written. So
 * once any unit has been counted, the per-library checks for later units are skipped.
 */
public int errCounter = 0;
/**
 * Keys are stored as ";k1;k2", each with a leading ";". The membership tests search for ";"+key as
 * a substring.
 */
public static String userLibKeysNeeded="";
    /**
     * Returns "" when errCounter is 0, and otherwise the count as text, for example "2". The
     * checks add to errCounter and never lower it. Most mismatches also set
     * Ui.fileIsOldAndCanNotBeStored and Ui.fileIsOldAndCanNotMakePresetChange. A differing
     * lastUserLibCopy, and a user lib at preset1[3] that differs from the active copy, only add to
     * the count.
     */
    public String verifyLibrary(UnitIconPanel myUnit) {
if(debug){System.out.println("Not supported yet. StoreOrLoadFileOperations 154 verifyLibrary........................................................................!!!!....................Not supported yet.");}
        String resultOfVerifyLib = "";

        //verify needed libs with info in vfile and set errCounter
        //check app version
        if (myUnit != null) {
            String sp1 = "";
            String sp2 = "";
            String sp3 = "";
            String sp4 = "";
            //read file infos from this unit
            for (int i = 0; i < myUnit.idx1.length; i++) {
                if (myUnit.idx1[i] != null) {
                    if (myUnit.idx1[i].equals("5.100")) {
                        sp1 = "" + myUnit.data1[i];
                    }
                    if (myUnit.idx1[i].equals("5.101")) {
                        sp2 = "" + myUnit.data1[i];
                    }
                    if (myUnit.idx1[i].equals("5.102")) {
                        sp3 = "" + myUnit.data1[i];
                    }
                    if (myUnit.idx1[i].equals("5.103")) {
                        sp4 = "" + myUnit.data1[i];
                    }
                    
                }
            }
            //check user libs needed
            for (int i = 0; i < 10; i++) {
                if (myUnit.preset1[i] != null && !myUnit.preset1[i].equals("null") && !myUnit.preset1[i].trim().equals("")) {
                    if(debug){System.out.println(i +" StoreOrLoadFileOperations 175 verifyLibrary presets " + myUnit.preset1[i]);}
                    if (i == 3) {
                        //make key list
                        if (!userLibKeysNeeded.contains(";" + myUnit.preset1[i])) userLibKeysNeeded = userLibKeysNeeded + ";" + myUnit.preset1[i];
                        

                    }
                }
            }
            if(debug){System.out.println("StoreOrLoadFileOperations 179 verifyLibrary found speakers in file: " + sp1 + " " + sp2 + " " + sp3 + " " + sp4);}
            
            //read libs from version input
            String versionInfos = myUnit.fileVersionInfos;
            // Each version field is parsed out of the unit's fileVersionInfos text by the helper.
            UnitIconPanelFileVersionInfo unitIconPanelFileVersionInfo = new UnitIconPanelFileVersionInfo();
            
            String appVersion = unitIconPanelFileVersionInfo.getUi_appVersion(versionInfos);
            String defaultLibVersion = unitIconPanelFileVersionInfo.getUi_defaultLibVersion(versionInfos);
            String lastBetaLUpdate=unitIconPanelFileVersionInfo.getUi_uiPreferences_lastBetaLUpdate(versionInfos);
            String lastUserLibCopy=unitIconPanelFileVersionInfo.getUi_uiPreferences_lastUserLibCopy(versionInfos);
            String lastUserLibRun=unitIconPanelFileVersionInfo.getUi_uiPreferences_lastUserLibRun(versionInfos);
            String fileVersion=unitIconPanelFileVersionInfo.getUi_uiPreferences_fileVersion(versionInfos);
            
            //cut beta names with a "post" suffix down to their date part
             if(lastBetaLUpdate!=null && lastBetaLUpdate.contains("post")){
                 // Keeps the first 12 characters, so the later substring(4,12) date check still
                 // finds its eight digits.
                 lastBetaLUpdate=lastBetaLUpdate.substring(0,12);
             }
            
           if(debug){ System.out.println("StoreOrLoadFileOperations 192 verifyVersions "); 
            System.out.println("Ui.appVersion                   : " + appVersion + " this ll: " + Ui.appVersion);
            System.out.println("Ui.defaultLibVersion            : " + defaultLibVersion + " this ll: " + Ui.defaultLibVersion);
            System.out.println("Ui.uiPreferences.lastBetaLUpdate: " + lastBetaLUpdate + " this ll: " + Ui.uiPreferences.lastBetaLUpdate);
            System.out.println("Ui.uiPreferences.lastUserLibCopy: " + lastUserLibCopy + " this ll: " + Ui.uiPreferences.lastUserLibCopy);
            System.out.println("Ui.uiPreferences.lastUserLibRun : " + lastUserLibRun + " this ll: " + Ui.uiPreferences.lastUserLibRun);
            System.out.println("Ui.uiPreferences.fileVersion    : " + fileVersion + " this ll: " + Ui.uiPreferences.fileVersion);
           }
           
            //check if last copied user lib of this program is in list of used userlib keys and if not add it
            if (!userLibKeysNeeded.contains(";" + Ui.uiPreferences.lastUserLibCopy)) userLibKeysNeeded = userLibKeysNeeded + ";" + Ui.uiPreferences.lastUserLibCopy;
           
            // A differing build, beta or rc version only counts as old when its date is before
            // 151105. Any other differing app version always counts as old.
            if (!Ui.appVersion.equals(appVersion)) {
                //a build, beta or rc version is checked by its date
                if(appVersion.contains("build") || appVersion.contains("beta") || appVersion.contains("rc")){
                    // This takes the last space-separated token together with its leading space.
                    // For "x beta 160203" that is " 160203" (length 7), and substring(1,7) gives
                    // "160203", which is 160203, not below 151105, so no error. A non-numeric
                    // token makes parseInt throw NumberFormatException out of this method.
                    String suffix=appVersion.substring(appVersion.trim().lastIndexOf(" "));
                    if(suffix.length()>=7){
                    suffix=suffix.substring(1,7);
                    int versionDate = Integer.parseInt(suffix);
                    if (versionDate < (151105)) { //compare date L151105
                        errCounter++;
                        Ui.fileIsOldAndCanNotBeStored = true;
                        Ui.fileIsOldAndCanNotMakePresetChange = true;
                    }
                    }
                    if(debug){System.out.println("StoreOrLoadFileOperations 217 verify Ui.appVersion "  + suffix + " errCounter:" + errCounter); }
                }else{
                errCounter++;
                Ui.fileIsOldAndCanNotBeStored = true;
                Ui.fileIsOldAndCanNotMakePresetChange = true;
                }
            }
            if (!Ui.defaultLibVersion.equals(defaultLibVersion)) {
                errCounter++;
                Ui.fileIsOldAndCanNotBeStored = true;
                Ui.fileIsOldAndCanNotMakePresetChange = true;
            }
             // A differing beta update counts as old when characters 4 to 11 read as a date before
             // 20150921. A value shorter than 12 characters always counts as old, because the else
             // branch belongs to the length test.
             if (!Ui.uiPreferences.lastBetaLUpdate.equals(lastBetaLUpdate)) {
                 String suffix=lastBetaLUpdate;
                 if(suffix.length()>=12){
                 suffix=suffix.substring(4,12);
                 int versionDate = Integer.parseInt(suffix);
                 if (versionDate < (20150921)) { //compare date L20150921
                     errCounter++;
                 Ui.fileIsOldAndCanNotBeStored = true;
                 Ui.fileIsOldAndCanNotMakePresetChange = true;
                 }if (errCounter > 0 && Ui.usercode == 0) {
                // This print depends on Ui.usercode and not on debug.
                System.out.println("StoreOrLoadFileOperations 259 verify Ui.uiPreferences.lastBetaLUpdate "  + suffix + " errCounter:" + errCounter); }
            } else {
                 errCounter++;
                 Ui.fileIsOldAndCanNotBeStored = true;
                 Ui.fileIsOldAndCanNotMakePresetChange = true;
             }
            }
            // Only the count is raised here, without the flags. A nonzero count still makes the
            // errCounter == 0 block below skip the per-library checks.
            if (!Ui.uiPreferences.lastUserLibCopy.equals(lastUserLibCopy)) {
                errCounter++;
            }
            if (!Ui.uiPreferences.fileVersion.equals(fileVersion)) {
                errCounter++;
                Ui.fileIsOldAndCanNotBeStored = true;
                Ui.fileIsOldAndCanNotMakePresetChange = true;
            }
            if (errCounter > 0 && Ui.usercode == 0) {
                System.out.println("StoreOrLoadFileOperations 277 Ui.fileIsOldAndCanNotBeStored:" + Ui.fileIsOldAndCanNotBeStored + " Ui.fileIsOldAndCanNotMakePresetChange:" + Ui.fileIsOldAndCanNotMakePresetChange + " errCounter:" + errCounter);
            }
           // These per-library checks run only while no mismatch has been counted in this call or
           // in any earlier call since the last reset. Values that are null, the text "null" or
           // blank are ignored.
           if (errCounter == 0) {
                //errCounter=0 so no older version was found until now --> check userlibs and libs 
                if (myUnit.preset1[3] != null && !myUnit.preset1[3].equals("null") && !myUnit.preset1[3].trim().equals("") && !myUnit.preset1[3].equals(Ui.uiPreferences.lastUserLibCopy)) {
                    errCounter++;
                }
                String lastbetaupadte="";
                 if (myUnit.preset1 != null){ lastbetaupadte = myUnit.preset1[4];}
                 //cut beta names with a "post" suffix down to their date part
            if(lastbetaupadte!=null && lastbetaupadte.contains("post")){
                 // The same 12-character cut as for the file's beta update, so the date check
                 // below reads the same positions.
                 lastbetaupadte=lastbetaupadte.substring(0,12);
             }
                if (lastbetaupadte != null && !lastbetaupadte.equals("null") && !lastbetaupadte.trim().equals("") && !(lastbetaupadte).equals(Ui.uiPreferences.lastBetaLUpdate)) {
                 String suffix=lastbetaupadte;
                 if(suffix.length()>=12){
                 suffix=suffix.substring(4,12);
                 int versionDate = Integer.parseInt(suffix);
                 if (versionDate < (20150921)) { //compare date L20150921
                     errCounter++;
                 Ui.fileIsOldAndCanNotBeStored = true;
                 Ui.fileIsOldAndCanNotMakePresetChange = true;
                 }if (errCounter > 0 && Ui.usercode == 0) {
                System.out.println("StoreOrLoadFileOperations 259 verify Ui.uiPreferences.lastBetaLUpdate "  + suffix + " errCounter:" + errCounter); }
            } else {
                 errCounter++;
                 Ui.fileIsOldAndCanNotBeStored = true;
                 Ui.fileIsOldAndCanNotMakePresetChange = true;
             }
                }
                // The speaker and preset library names must match exactly, including the label and
                // Ui.defaultLibVersion, for example "SpeakerLib " followed by that version.
                if (myUnit.preset1[6] != null && !myUnit.preset1[6].equals("null") && !myUnit.preset1[6].trim().equals("") && !(myUnit.preset1[6]).equals("SpeakerLib " + Ui.defaultLibVersion)) {
                    errCounter++;
                    Ui.fileIsOldAndCanNotBeStored = true;
                    Ui.fileIsOldAndCanNotMakePresetChange = true;
                }
                if (myUnit.preset1[9] != null && !myUnit.preset1[9].equals("null") && !myUnit.preset1[9].trim().equals("") && !(myUnit.preset1[9]).equals("PresetLib " + Ui.defaultLibVersion)) {
                    errCounter++;
                    Ui.fileIsOldAndCanNotBeStored = true;
                    Ui.fileIsOldAndCanNotMakePresetChange = true;
                }
            } 
        }
        //return result
        if (errCounter == 0) {
            resultOfVerifyLib = "";
        } else {
            resultOfVerifyLib = "" + errCounter;
        }
        return resultOfVerifyLib;
    }

    /**
     * A no-op, so every mkdir result passed to it is discarded.
     */
    private void report(boolean success, String newdir) {}

    /**
     * list returns null when newdir is not an existing directory, so the loop then throws
     * NullPointerException. The callers create newdir first. Only names ending in .liu or .lig, in
     * any letter case, are deleted. Other files, such as the summary file, stay.
     */
    private synchronized void removeAllOldFilesInPath(String newdir) {
        String[] dirEntries = (new File(newdir + "" + File.separator + ".")).list();



        for (int i = 0; i < dirEntries.length; i++) {
            if(debug){System.out.println("StoreOrLoadFileOperations 1040 files list: " + dirEntries[i]);}

            if (dirEntries[i].toLowerCase().endsWith(".liu") || dirEntries[i].toLowerCase().endsWith(".lig")) {//only userpreset files or group files
                File fileTemp = new File(newdir + "" + File.separator + dirEntries[i]);
                fileTemp.delete();
            }

        }

    }

    /**
     * Same save sequence as TaskStoreAllSystemDataToFile, except that write failures are only
     * logged and not rethrown. So done always zips, even a partly written directory, and it never
     * exits the application.
     */
    private final class TaskStoreAllUserPresetDataToFile extends SwingWorker<Void, Void> {

        String t_path = "";
        String option = "";
        private final StoreOrLoadUnit t_storeOrLoadUnit = new StoreOrLoadUnit();
        private final StoreOrLoadGroup t_storeOrLoadGroup = new StoreOrLoadGroup();
        /**
         * The loops below run up to the last tag inclusive, so each last tag must be smaller than
         * the array length.
         */
        UnitIconPanel[] t_unit = new UnitIconPanel[Ui.maxunits];
        GroupIconPanel[] t_group = new GroupIconPanel[Ui.maxgroups];
        int t_lastUnitTag = 0;
        int t_lastGroupTag = 0;

        @Override
        protected synchronized Void doInBackground() throws Exception {



            String p = t_path;

            //make a new system directory
            makeNewSystemDirectory(t_path, t_unit);

            if (debug) {
                System.out.println("StoreOrLoadFileOperations 163 " + p + t_lastUnitTag);
            }
            // The bound is inclusive: a last unit tag of 3 visits indexes 0 to 3.
            for (int i = 0; i <= t_lastUnitTag; i++) {
                if (t_unit[i] != null && t_unit[i].type > 0) {
                    try {
                        //save the unit to a file
                        t_storeOrLoadUnit.writeUnitDataToFile(t_unit[i], p);

                    } catch (IOException ex) {
                        Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
            for (int i = 0; i <= t_lastGroupTag; i++) {
                if (t_group[i] != null) {
                    try {
                        //save the groups to a file
                        t_storeOrLoadGroup.writeDataToFile(t_group[i], p);
                    } catch (IOException ex) {
                        Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }




            return null;
        }

        /**
         * Runs on the Swing event thread after doInBackground. get rethrows a background exception
         * as ExecutionException, which is shown in a warning dialog.
         */
        @Override
        protected synchronized void done() {
            try {
                if (debug) {
                    System.out.println("StoreOrLoadFileOperations 295 Done");
                }
                get();

            } catch (ExecutionException e) {
                e.getCause().printStackTrace();
                String msg = String.format("Unexpected problem: %s",
                        e.getCause().toString());
                JOptionPane.showMessageDialog(null, msg, "Error",
                        JOptionPane.WARNING_MESSAGE);
            } catch (InterruptedException e) {
                //     Ignore.
            }
            boolean canZip = true;
            if (debug) {
                System.out.println("StoreOrLoadFileOperations 308 Task Store Data Done...." + t_path);
            }
            if (canZip) {

            StoreOrLoadZipSysOrLib appZip = new StoreOrLoadZipSysOrLib();
            FileOperations fo = new FileOperations();
            appZip.fileList = new ArrayList<String>();
            // SOURCE_FOLDER is static, so it must be set before generateFileList and zipIt. Two
            // zips running at once would share it.
            StoreOrLoadZipSysOrLib.SOURCE_FOLDER = t_path;
            appZip.generateFileList(new File(t_path));
            appZip.zipIt(t_path + ".lin");

            // Without "keepOpen" the plain directory is removed after zipping, so only the .lin
            // archive is kept.
            if (!option.equals("keepOpen")) {
                try {
                    fo.removeAllFilesInPath(t_path, true, "");
                } catch (FileNotFoundException ex) {
                    Logger.getLogger(StoreOrLoadFileOperations.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(StoreOrLoadFileOperations.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            }
        }
    }
/**
 * Pops keys off the end of userLibKeysNeeded until it holds no ";" at all. So the list is empty
 * afterwards, and verifyLibrary has to fill it again before the next call. Only the active key
 * (lastUserLibCopy) produces an archive: the folder "PresetLib <defaultLibVersion>" inside
 * Ui.lastUserPresetDir is zipped as "PresetLib <version> <key>.zip". Ui.lastUserPresetDir must end
 * with a separator, because names are appended to it directly.
 */
public synchronized void writeUserLibToFile(String path){
    //when in presets folder files of userlibs are found zip these files as userlib file with key
    if (!userLibKeysNeeded.contains(";" + Ui.uiPreferences.lastUserLibCopy)) userLibKeysNeeded = userLibKeysNeeded + ";" + Ui.uiPreferences.lastUserLibCopy;
    // work through the needed user lib keys, last one first
   while (userLibKeysNeeded.contains(";")) {

  
      
         // The key is the text after the last ";". For ";k1;k2" it is "k2", and on the next pass
         // it is "k1".
         String key = userLibKeysNeeded.substring(userLibKeysNeeded.lastIndexOf(";") + 1);
         if(debug){System.out.println("StoreOrLoadFileOperations 381 keys: " + userLibKeysNeeded + " path: " + path + " key: " + key);}
        File srcFile = new File(Ui.lastUserPresetDir);
        String fileFound ="";
        int countFiles = 0;
        if (key.equals(Ui.uiPreferences.lastUserLibCopy)) {
        //zip active library
        if (srcFile.isDirectory()) {
            File[] files = srcFile.listFiles();
            // Sorting by path makes the scan order, and so the last match kept, independent of how
            // the file system lists entries.
            Arrays.sort(files);

                for (File file : files) {

                    if (file.toString().contains(".userlib")) {
                       // For ".../keyAB.userlib" this gives "keyAB": lastIndexOf finds the
                       // separator before "key", and +1 skips it. With several matches only the
                       // last one is kept, and it is only read when exactly one was found.
                       fileFound = file.toString().substring(file.toString().lastIndexOf(File.separator + "key") + 1, file.toString().indexOf(".userlib"));
                       countFiles++;
                    }
                }
       }//isdirectory

    if (countFiles == 1) {
                    String libOpened = fileFound;
                 if(debug){   System.out.println("StoreOrLoadFileOperations 407 user lib file found " + libOpened);}
                        String loadStatus = " was uploaded bevore";
                        if (Ui.uiPreferences.lastUserLibCopy != null && Ui.uiPreferences.lastUserLibRun != null && !Ui.uiPreferences.lastUserLibCopy.equals(Ui.uiPreferences.lastUserLibRun)) {
                            loadStatus = " was never uploaded, last uploaded lib: " + Ui.uiPreferences.lastUserLibRun;
                        }
                    if(debug){    System.out.println("StoreOrLoadFileOperations 414 lib opened: " + libOpened + " active lib: " + Ui.uiPreferences.lastUserLibCopy + loadStatus);}

                  } else {
                    String libOpened = ""; //not yet loaded
                }
      //save active user lib to file
            
              if(debug){System.out.println("StoreOrLoadFileOperations 421 active userlib key of this ll: " + key + " load from path " + Ui.lastUserPresetDir);}
            // The active library is zipped whether or not a .userlib marker file was found.
            boolean canZip = true;  //param for this User Lib
        if (canZip) {

            StoreOrLoadZipSysOrLib appZip = new StoreOrLoadZipSysOrLib();
            appZip.fileList = new ArrayList<String>();
            StoreOrLoadZipSysOrLib.SOURCE_FOLDER = Ui.lastUserPresetDir + "PresetLib " + Ui.defaultLibVersion;
            appZip.generateFileList(new File(Ui.lastUserPresetDir + "PresetLib " + Ui.defaultLibVersion));
            appZip.zipIt(Ui.lastUserPresetDir + "PresetLib " + Ui.defaultLibVersion + " " + key + ".zip");

        }
          
        } else {//a different userkey
          String dirFound = "";
          if(debug){System.out.println("StoreOrLoadFileOperations 426 userlib key of imported userlib: " + key);}
         //find the preset lib dir of this key
                  countFiles = 0;
                 if (srcFile.isDirectory()) {
                 File[] files = srcFile.listFiles();
                Arrays.sort(files);

                for (File file : files) {

                    if (file.isDirectory()) {
                       // Only directory names that contain "PresetLib <version> <key>" are counted
                       // as a match for this key.
                       if (file.toString().contains("PresetLib " + Ui.defaultLibVersion + " " + key)) {
                         dirFound=file.toString().substring(file.toString().lastIndexOf(File.separator + "key") + 1);       
                            countFiles++;
                   }else{
                      dirFound=file.toString().substring(file.toString().lastIndexOf(File.separator + "key") + 1);     
                         
                       }
                    }
               }
                 }//isdirectory
      if(countFiles>0){
          
          if (debug) {
                    System.out.println("StoreOrLoadFileOperations 449 userlib key of imported userlib: " + key + " filefound " + dirFound);
                    
          }
          //zipping is off here to prevent override of files
            boolean canZip = false;  //param for this User Lib
        if (canZip) {

            StoreOrLoadZipSysOrLib appZip = new StoreOrLoadZipSysOrLib();
            appZip.fileList = new ArrayList<String>();
            
            StoreOrLoadZipSysOrLib.SOURCE_FOLDER = Ui.lastUserPresetDir + "PresetLib " + Ui.defaultLibVersion;
            appZip.generateFileList(new File(Ui.lastUserPresetDir + "PresetLib " + Ui.defaultLibVersion));
            appZip.zipIt(Ui.lastUserPresetDir + "PresetLib " + Ui.defaultLibVersion + " " + key + ".zip");
         
          

          
            }
      }else{
       if (debug) {
                    System.out.println("StoreOrLoadFileOperations 462 userlib key of imported userlib: " + key + " file not found " + dirFound);
      }   //not found 
          
      }
      

        }//equals userlib
        // Removes the last ";key" segment: ";k1;k2" becomes ";k1", and then "", which ends the
        // loop.
        userLibKeysNeeded = userLibKeysNeeded.substring(0, userLibKeysNeeded.lastIndexOf(";")); 

    }    
}    
        
    /**
     * Unlike TaskStoreAllUserPresetDataToFile, a failed unit or group write is rethrown. That
     * makes done skip the zip and the directory removal, so the archive from the last good save
     * stays in place.
     */
    private final class TaskStoreAllSystemDataToFile extends SwingWorker<Void, Void> {

        String t_path = "";
        String option = "";
        private final StoreOrLoadUnit t_storeOrLoadUnit = new StoreOrLoadUnit();
        private final StoreOrLoadGroup t_storeOrLoadGroup = new StoreOrLoadGroup();
        UnitIconPanel[] t_unit = new UnitIconPanel[Ui.maxunits];
        GroupIconPanel[] t_group = new GroupIconPanel[Ui.maxgroups];
        int t_lastUnitTag = 0;
        int t_lastGroupTag = 0;

        @Override
        protected synchronized Void doInBackground() throws Exception {



            String p = t_path;

            //make a new system directory
            makeNewSystemDirectory(t_path, t_unit);

            if (debug) {
                System.out.println("StoreOrLoadFileOperations 163 " + p + t_lastUnitTag);
            }
            for (int i = 0; i <= t_lastUnitTag; i++) {
                if (t_unit[i] != null && t_unit[i].type > 0) {
                    try {
                        //save the unit to a file
                        t_storeOrLoadUnit.writeUnitDataToFile(t_unit[i], p);

                    } catch (IOException ex) {
                        Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                        // Rethrowing stops the save at the first failed unit, so no later units or
                        // groups are written.
                        throw ex;
                    }
                }
            }
            for (int i = 0; i <= t_lastGroupTag; i++) {
                if (t_group[i] != null) {
                    try {
                        //save the groups to a file
                        t_storeOrLoadGroup.writeDataToFile(t_group[i], p);
                    } catch (IOException ex) {
                        Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                        throw ex;
                    }
                }
            }




            return null;
        }

        @Override
        protected synchronized void done() {
            boolean canZip = true;
            try {
                if (debug) {
                    System.out.println("StoreOrLoadFileOperations 295 Done");
                }
                get();

            } catch (ExecutionException e) {
                // The half-written directory is neither zipped nor removed after a failure.
                canZip = false;
                e.getCause().printStackTrace();
                String msg = String.format("Unexpected problem: %s",
                        e.getCause().toString());
                JOptionPane.showMessageDialog(null, msg, "Error",
                        JOptionPane.WARNING_MESSAGE);
            } catch (InterruptedException e) {
                //     Ignore.
            }
            if (debug) {
                System.out.println("StoreOrLoadFileOperations 308 Task Store Data Done...." + t_path);
            }
            if (canZip) {

            StoreOrLoadZipSysOrLib appZip = new StoreOrLoadZipSysOrLib();
            FileOperations fo = new FileOperations();
            appZip.fileList = new ArrayList<String>();
            StoreOrLoadZipSysOrLib.SOURCE_FOLDER = t_path;
            appZip.generateFileList(new File(t_path));
            appZip.zipIt(t_path + ".lin");

            if (!option.equals("keepOpen")) {
                try {
                    fo.removeAllFilesInPath(t_path, true, "");
                } catch (FileNotFoundException ex) {
                    Logger.getLogger(StoreOrLoadFileOperations.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(StoreOrLoadFileOperations.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            }

            
            // Exits only after the save has finished or failed, so an exit request waits for the
            // write. It also exits after a failed save, once the dialog is closed.
            if(Ui.shouldExit)System.exit(0);
        }
    }

    /**
     * Strips Ui.fileEnding or Ui.fileEndingOld from path, then starts the save worker and returns
     * at once, while the writing continues in the background. The test lower-cases path but not
     * the ending, so only a lowercase ending is matched. Paths of one character or less, or ending
     * in "none", are not saved.
     */
    public synchronized void writeSystemToFile(String path, UnitIconPanel[] units, GroupIconPanel[] groups, String option, int lastUnitTag, int lastGroupTag, boolean isBackup) {

        if (isBackup) {
            // Only the backup directories are created; path is not redirected into them.
            makeBackUpPath();
        }
        String pathDo = path;

        boolean useold = false;

        if (path.toLowerCase().endsWith(Ui.fileEnding)) {
            pathDo = path.substring(0, path.length() - Ui.fileEnding.length());
        } else if (path.toLowerCase().endsWith(Ui.fileEndingOld)) {
            pathDo = path.substring(0, path.length() - Ui.fileEndingOld.length());
            useold = true;
        }

        if (pathDo.length() > 1 && !pathDo.endsWith("none")) {

            TaskStoreAllSystemDataToFile task = new TaskStoreAllSystemDataToFile();
            // Exactly Ui.maxunits and Ui.maxgroups entries are copied, so shorter arrays make
            // arraycopy throw. The copy is shallow, so the worker writes the same unit and group
            // objects that the UI keeps changing.
            System.arraycopy(units, 0, task.t_unit, 0, Ui.maxunits);
            System.arraycopy(groups, 0, task.t_group, 0, Ui.maxgroups);
            task.t_path = pathDo;
            task.option = option;
            task.t_lastGroupTag = lastGroupTag;
            task.t_lastUnitTag = lastUnitTag;
            task.execute();
        }

    }

    /**
     * path has no ending. An old-format path is loaded directly. Otherwise the directory at path
     * is removed, and "<path>.lin" is unpacked into it on a new thread, which then reloads units
     * and groups. So this method returns before the load has finished.
     */
    public synchronized void openSystemFromFile(String path, boolean useold) {
        if (debug) {
            System.out.println("StoreOrLoadFileOperations 368 starting point for loading a system .... loadAllUnitsFromFile " + path);
        }

        boolean ok = false;
//this is only for files open with old system
        if (useold) {
            loadUnitsandGroups(path);
        } else {
            FileOperations fo = new FileOperations();
            try {
                // Removing first means that files left over from an earlier unpack are not mixed
                // with the archive's content.
                fo.removeAllFilesInPath(path, true, "");
            } catch (FileNotFoundException ex) {
                Logger.getLogger(StoreOrLoadFileOperations.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(StoreOrLoadFileOperations.class.getName()).log(Level.SEVERE, null, ex);
            }
            UnpackLinusLinFile unpackLinusLinFile = new UnpackLinusLinFile();
            unpackLinusLinFile.path = path;
            unpackLinusLinFile.start();
        }

    }

    /**
     * Unpacking and reloading both run on this thread, off the Swing event thread.
     */
    class UnpackLinusLinFile extends Thread {

        String path = "";

        @Override
        public synchronized void run() {

            String zipFilePath = path + ".lin";
            String extractPath = path;

            String[] zipFileName = {zipFilePath, extractPath};
            StoreOrLoadUnZipSysOrLib.unzipLinusLinFile(zipFileName);

            loadUnitsandGroups(path);

        }
    }

    /**
     * Removes the plain directory of a saved system; an old-format path is left untouched. Paths
     * of five characters or less, or ending in "none", are ignored.
     */
    public synchronized void clearFilesAndPath(String path) {

        String pathDo = path;
        if (path.length() > 5 && !path.endsWith("none")) {
            boolean useold = false;
            if (path.toLowerCase().endsWith(Ui.fileEnding)) {
                pathDo = path.substring(0, path.length() - Ui.fileEnding.length());
            } else if (path.toLowerCase().endsWith(Ui.fileEndingOld)) {
                pathDo = path.substring(0, path.length() - Ui.fileEndingOld.length());
                useold = true;
            }
            try {
                //remove folder
                if (!useold) {
                    FileOperations fo = new FileOperations();
                    fo.removeAllFilesInPath(pathDo, true, "");
                }
            } catch (FileNotFoundException ex) {
                Logger.getLogger(StoreOrLoadFileOperations.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(StoreOrLoadFileOperations.class.getName()).log(Level.SEVERE, null, ex);
            }
        }


    }

    /**
     * Units are loaded before groups, and the reconstruction of tag numbers and coordinates runs
     * last, after both are in place.
     */
    private void loadUnitsandGroups(String path) {
        //reload units
        Ui.setupPanel.storeOrLoadUnit.loadUnits(path);
        //reload groups
        Ui.setupPanel.storeOrLoadGroup.loadGroups(path);
        //reconstruct coordinates of Tagnum and X, Y values
        StoreOrLoadRecontructGroupTagXYTime res = new StoreOrLoadRecontructGroupTagXYTime();
        res.startWork();

    }
/**
 * key is used as the path of the zip file to unpack. First, every directory in
 * Ui.lastUserPresetDir whose path contains "PresetLib " and either contains " key" or ends with
 * "PresetLib 1.1" or "PresetLib 1.2" is removed. Then the zip is unpacked on a new thread into
 * "PresetLib <defaultLibVersion>", and importUserLibFromFileDone turns true once that thread
 * finishes.
 */
public synchronized void importUserLibFromFile(String key){
    if(debug){System.out.println("StoreOrLoadFileOperations 368 load User Lib From File "  + key);}

    
             //remove last userlib folder if found and rebuild from zip file
        File srcFile = new File(Ui.lastUserPresetDir);
        String[] fileFound = new String[100];
        int countFiles = 0;
        if (key.contains(Ui.uiPreferences.lastUserLibCopy)) {
           }
         if (srcFile.isDirectory()) {
                File[] files = srcFile.listFiles();
                Arrays.sort(files);

                for (File file : files) {
               if (file.isDirectory() && file.toString().contains("PresetLib ") && (file.toString().contains(" key") || file.toString().endsWith(File.separator+ "PresetLib 1.1") || file.toString().endsWith(File.separator+ "PresetLib 1.2"))) {
                    // Only the first 100 matching paths are stored, but countFiles keeps counting
                    // past that.
                    if (countFiles < 100) {
                        fileFound[countFiles] = file.toString();
                    }
                    countFiles++;
                }
            }
        }

        if (countFiles > 0) {
            for (int i = 0; i < countFiles; i++) {
                if (debug) {
                    System.out.println("StoreorLoadFileOperations 684 list userlibs active in folder.... " + fileFound[i]);
                }
//only delete internal folder or his contents
                boolean ok = false;
                String path = fileFound[i];
                // A path of four characters or less is not removed.
                if (path.length() > 4) {
                    ok = true;
                }
                if (ok) {
                    FileOperations fo = new FileOperations();
                    try {
                        fo.removeAllFilesInPath(path, true, "");
                    } catch (FileNotFoundException ex) {
                        Logger.getLogger(StoreOrLoadFileOperations.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (IOException ex) {
                        Logger.getLogger(StoreOrLoadFileOperations.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        }
        //rebuild folder

            String path = key;
            boolean ok = true;

            if (ok) {
                UnpackUserLibFile unpackUserLibFile = new UnpackUserLibFile();
                unpackUserLibFile.path = path;
                unpackUserLibFile.start();
            }
            
        }
    
        /**
         * Unpacks into the current "PresetLib <version>" folder, then reloads units and groups,
         * passing the zip path as their load path. Only after both steps does it set
         * importUserLibFromFileDone.
         */
        class UnpackUserLibFile extends Thread {

        String path = "";

        @Override
        public synchronized void run() {

            String zipFilePath = path;
            String extractPath = Ui.lastUserPresetDir + "PresetLib " + Ui.defaultLibVersion + File.separator ;

            String[] zipFileName = {zipFilePath, extractPath};
            StoreOrLoadUnZipSysOrLib.unzipLinusLinFile(zipFileName);

            loadUnitsandGroups(path);
            importUserLibFromFileDone=true;

        }
    }   
}
