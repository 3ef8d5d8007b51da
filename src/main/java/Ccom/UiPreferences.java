/*
 * Loads, updates and saves the application's user preferences, and runs library housekeeping at
 * start-up. The constructor picks the product variant from Ui.usercode, then loadPreferances
 * derives every folder from the user's home directory and operating system and publishes several
 * of them into shared Ui fields. It reads the key;value file, fills defaults for missing entries,
 * and compares the stored library date with Ui.LibDate. On a mismatch it deletes old library
 * folders, rewrites the file, shows a dialog and ends the process. writeDataToFile and
 * readPreferancedDataFromFile share one fixed line layout, so they must change together.
 */
package Ccom;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * UI Preferances (logic and Data)
 * 
 * Implement Variables:
 * Update in:
 *    - <code>readPreferancedDataFromFile()</code> for reading and 
 *    - <code>writeDataToFile()</code> for saving the data to a file.
 */

public class UiPreferences {

    /**
     * Static, so the name chosen by the constructor or by loadPreferances stays in place for every
     * later instance. On macOS it is appended to the preferences folder; on other systems it is
     * replaced by a plain ini name.
     */
    static String prefFile = "/eu.cadenbach.LINUSLive.plist";
    static boolean debug = false;
    
    /**
     * Filled by loadPreferances before any read or write. Both readPreferancedDataFromFile and
     * writeDataToFile use this path.
     */
    public String pathToPreferences = ""; 
    public String pathToExtendedKey = ""; 
    /**
     * Recent file list, oldest first, with "" marking a free slot. writeDataToFile writes indexes
     * 0 to 4 by hand, so the length must stay five.
     */
    public String[] lastFiles = new String[5];
    
    public boolean askForClose = true;
    public boolean lessInformations = false;
    
    /**
     * The String fields up to connectMore stay null until the file supplies a value.
     * writeDataToFile writes a null field as the text "null".
     */
    public String lastVersionRun;
    public String lastUserLibRun;
    public String lastUserLibCopy;
    public String lastBetaLUpdate;
    public String fileVersion;
    public String connectMore;
    
    public String defaultTemperature;
    public String defaultMetric;
    public String defaultHumidity;
        
    public String vendorsNameForChechIfOperationOk = "Coda LINUS Live";
    
    public String  loadlastfile = "ask";
    public boolean loadlastfileonstart = false;
    /**
     * One-based position in lastFiles of the file chosen in the start-up dialog. It stays 0 unless
     * the user accepts.
     */
    public int     loadlastfileonstartNr = 0;
    
    /**
     * Selects the variant before loading, because loadPreferances reads prefFile and
     * vendorsNameForChechIfOperationOk.
     */
    public UiPreferences() {
        
        // use this Preferance file for the D3Ccom software.
        if(Ui.usercode >= 4) {
            prefFile = "/eu.cadenbach.d3ccom.plist";
            vendorsNameForChechIfOperationOk = "D3 Com";
        }
        
        // Every slot must be non-null before loading, because addLastFile, the start-up prompt and
        // the reader's final clean-up call equals and indexOf on each entry.
        for (int i = 0; i < lastFiles.length; i++) {
            lastFiles[i] = "";
        }            
        loadPreferances();
    }
    
    // last file data preferances
    public void addLastFile(String fileName) {
        
        if(debug) System.out.println("UiPreferences 36 add file name " + fileName);
        
        boolean fileWasSet = false;
        int fileIsInList = -1;
        
        // Setting i to the array length ends the loop, like a break. The free-slot test only fills
        // a slot while no earlier entry matched the name.
        for (int i = 0; i < lastFiles.length; i++) {
            if(lastFiles[i].equals(fileName)) fileIsInList = i;
            
            if(lastFiles[i].equals("") && fileIsInList == -1) {
                lastFiles[i] = fileName;
                i = lastFiles.length;
                fileWasSet = true;
            }
        }

        // Closes the gap left by the existing entry. Every slot from its index onward takes its
        // right neighbour and the last slot is emptied, so the refill below always finds a free
        // slot.
        if(fileIsInList > -1) {
            for (int i = 0; i < lastFiles.length-1; i++) {
                if(i >= fileIsInList) lastFiles[i] = lastFiles[i+1];
            }
            lastFiles[lastFiles.length-1] = "";
            // now check again as normal ....
            for (int i = 0; i < lastFiles.length; i++) {
                if(lastFiles[i].equals("")) {
                    lastFiles[i] = fileName;
                    i = lastFiles.length;
                    fileWasSet = true;
                }
            }
        }
        
        // Only reached when the list was full and did not hold the name. The oldest entry at index
        // 0 drops out.
        if(!fileWasSet) {
            for (int i = 0; i < lastFiles.length-1; i++) {
                lastFiles[i] = lastFiles[i+1];
            }
            lastFiles[lastFiles.length-1] = fileName;
        }
                
        
        if(debug) for (int i = 0; i < lastFiles.length; i++) { 
            System.out.println("UiPreferences 51 " + lastFiles[i]);
        }
    }
    
    public void clearLastFiles() {
        for (int i = 0; i < lastFiles.length; i++) {
            lastFiles[i] = "";
        }            
    }  
    
    /**
     * The user library write goes through Ui.setupPanel, so it needs that panel to exist when the
     * flag is true.
     */
    public void savePreferences(boolean saveuserlibs) {
        if(saveuserlibs) Ui.setupPanel.storeOrLoadFileOperations.writeUserLibToFile("");
        
        writeDataToFile();
    }
    
    /**
     * The order matters here. Paths are set first, because readPreferancedDataFromFile uses
     * pathToPreferences. Defaults are filled only after reading, so stored values win. The library
     * date check runs before the remaining clean-up and prompts.
     */
    private synchronized void loadPreferances() {
        
        // The default layout is the macOS one, with a plist name under Library/Preferences. The D3
        // variant overrides only the shared Ui folders, not this path.
        pathToPreferences = System.getProperty("user.home") + "/Library/Preferences" + prefFile;
        Ui.home = System.getProperty("user.home");
        Ui.lastUserDir = System.getProperty("user.home") + "/LINUS Systems/";
        Ui.lastUserPresetDir = System.getProperty("user.home") + "/LINUS Presets/";
        pathToExtendedKey = Ui.lastUserPresetDir + "exkey.lky";
        Ui.appPath = System.getProperty("user.home") + "/Library/LINUS Live/";
        
        if(Ui.usercode >= 4) {
            Ui.lastUserDir = System.getProperty("user.home") + "/D3 Systems/";
            Ui.lastUserPresetDir = System.getProperty("user.home") + "/D3 Presets/";
            Ui.appPath = System.getProperty("user.home") + "/Library/D3Ccom/";
        }
        
        // Any operating system code other than 0 moves both the preferences file and the
        // application folder into a variant folder directly under the home directory.
        if(Ui.operatingSystem !=0) {
            prefFile = "linuslive.ini";
            pathToPreferences = System.getProperty("user.home") + "/LINUS Live/" + prefFile;
            Ui.appPath = System.getProperty("user.home") + "/LINUS Live/";
            if(Ui.usercode >= 4) {
                prefFile = "d3ccom.ini";
                pathToPreferences = System.getProperty("user.home") + "/D3Ccom/" + prefFile;
                Ui.appPath = System.getProperty("user.home") + "/D3Ccom/";
            }
        }
                
        readPreferancedDataFromFile();
        
        // The key is read only when a regular file exists. scannForExtendedKey returns its first
        // line, or "" if reading fails.
        File f = new File(pathToExtendedKey);
        if (f.exists() && !f.isDirectory()) {
            Ui.extendedKey = scannForExtendedKey(pathToExtendedKey);
            System.out.println("UiPreferences 153 Ui.extendedKey: " + Ui.extendedKey);
        }
        
            boolean betaok = true;
                  
            // Preset library folder for the current default version, relative to
            // Ui.destinationfordeletingfiles. The leading product folder is dropped when that
            // destination already contains it. The D3 variant replaces the whole path.
            String pathToClear         = "LINUS Live" + File.separator + "Data" + File.separator + "presets" + File.separator + "PresetLib " + Ui.defaultLibVersion + File.separator;
            if(Ui.destinationfordeletingfiles.contains("LINUS Live")) pathToClear = "Data" + File.separator + "presets" + File.separator + "PresetLib " + Ui.defaultLibVersion + File.separator;
            if(Ui.usercode >= 4) pathToClear         = "D3Ccom" + File.separator + "Data" + File.separator + "presets" + File.separator + "PresetLib " + Ui.defaultLibVersion + File.separator;
            File f1 = new File(Ui.destinationfordeletingfiles, pathToClear);
            
            // Fallbacks for entries missing from the file. They are written back on the next
            // writeDataToFile, so a file from an older version gains these lines.
            if(fileVersion == null) { fileVersion = Ui.fileVersion;
            }
            if(defaultTemperature == null) defaultTemperature = "Temperature = 20°";
            if(defaultMetric == null) defaultMetric = "Delay unit = ms";
            if(defaultHumidity == null) defaultHumidity = "Humidity = 60%";
            if(connectMore == null) connectMore = "1";
            
            // No stored library date is treated as a first run of this library. The preset folder
            // is cleared, the current date is recorded, lastUserLibCopy is reset to "key0", the
            // file is saved, and the process ends after the dialog.
            if(lastBetaLUpdate == null) {
                betaok = false;
                FileOperations fo = new FileOperations();
                try {
                    fo.removeAllFilesInPath(f1.getCanonicalPath(), false, "");
                } catch (IOException ex) {
                    Logger.getLogger(UiPreferences.class.getName()).log(Level.SEVERE, null, ex);
                }
                lastBetaLUpdate = Ui.LibDate;
                lastUserLibCopy  = "key0";
                writeDataToFile();
                Ui.checkIfOperationOk("Current version of Library will be updated to:", "Sub version beta " + Ui.defaultLibVersion + Ui.LibDate, "Please start the software again!", true, vendorsNameForChechIfOperationOk + " - Library update", 1, "", "");
                System.exit(0);
            } else {
                // The stored value must be digits once "date" is removed, or Integer.parseInt
                // throws out of the constructor. Example: "date20170101" gives 20170101, which is
                // below 20170226, so deleteFiles1 is true. That forces the deletion and chooses
                // the major update dialog even when the date text equals Ui.LibDate.
                boolean deleteFiles = !lastBetaLUpdate.equals(Ui.LibDate);
                int prefDate = Integer.parseInt(lastBetaLUpdate.replace("date", ""));
                int ref_Date = Integer.parseInt("20170226");
                boolean deleteFiles1 = (prefDate < ref_Date);
                if(deleteFiles1) deleteFiles = deleteFiles1;
                if(deleteFiles) {
                    betaok = false;
                    FileOperations fo = new FileOperations();
                    try {
                        fo.removeAllFilesInPath(f1.getCanonicalPath(), false, "");
                        // The major update removal only runs if clearing the preset folder did not
                        // throw. An IOException skips it and goes straight to logging.
                        removeAllInterestingFilesForMajorUpdate();
                    } catch (IOException ex) {
                        Logger.getLogger(UiPreferences.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    lastBetaLUpdate = Ui.LibDate;
                    lastUserLibCopy  = "key0";
                    // The new date is saved before exiting, so the next start passes this check
                    // and does not delete again.
                    writeDataToFile();
                    if(deleteFiles1) {
                        Ui.checkIfOperationOk("This is a MAJOR UPDATE to to version 1.2.0:",
                            "It is recomanded not to use / mix any Old System files or Old User Key files that have not been created with this version! This can cause unexpected behavoir of the software",
                            "Please start the software again!", true, vendorsNameForChechIfOperationOk + " - Software update", 1, "", "");
                    } else {
                        Ui.checkIfOperationOk("Current version of Library will be updated to:",
                            "Sub version " + Ui.defaultLibVersion + " " + Ui.LibDate,
                            "Please start the software again!", true, vendorsNameForChechIfOperationOk + " - Library update", 1, "", "");
                    }  
                    System.exit(0);
                }
            }
            
            // Runs on every start that gets past the date check. It clears library folders of the
            // 1.0 and 1.1 generations.
            removeAllInterestingFiles();
            
            if(betaok) {
                // For the non-D3 variant, warns when the recorded library copy differs from the
                // one last run. Both values must be present for the test.
                if(lastUserLibCopy != null && lastUserLibRun != null) {
                    if(!lastUserLibCopy.equals(lastUserLibRun) && Ui.usercode < 4) Ui.checkIfOperationOk(" User Library has not been uploaded to the physical Linus units.", "", "Please upload the User Library for online operation.", true, vendorsNameForChechIfOperationOk + " - Library advise", 1, "", "");          
                }
            }
            
        if(loadlastfile.equals("ask")) {
            
            String lastUsedFile = "";
            int fileNr = 0;
            // The last non-empty slot wins. Example: [a,b,"","",""] gives lastUsedFile "b" and
            // fileNr 2.
            for (int i = 0; i < lastFiles.length; i++) {
                if(!lastFiles[i].equals("")) {
                    lastUsedFile = lastFiles[i]; 
                    fileNr = i+1;
                }
            }

            if(!lastUsedFile.equals("") && Ui.usercode < 4)  {
                
                // The dialog of type 3 carries two button labels. A true result only records the
                // choice in loadlastfileonstart and its number; loading the file is left to the
                // caller.
                if(Ui.checkIfOperationOk("Do you want to load the last opened system file?","Last opened system file: ",
                        lastUsedFile, false, vendorsNameForChechIfOperationOk + " - last file Information", 3, "Load last System File", "Cancel")) {
                    loadlastfileonstart = true;
                    loadlastfileonstartNr = fileNr;
                }
            }
            
            
        }

    }
    
    /**
     * Removes the 1.2 user preset libraries when the major update date check fires. Paths are
     * relative to a user-level folder derived from Ui.destinationfordeletingfiles.
     */
    private synchronized void removeAllInterestingFilesForMajorUpdate(){
                
        String pathToClearForUpadte120_UserLib11    = "LINUS Presets" + File.separator + "PresetLib 1.2";
        String pathToClearForUpadte120_UserDefaultLib11    = "LINUS Presets" + File.separator + "PresetLib 1.2 UserDefaults";
        String pathToClearForUpadte120_UserKeys11    = "LINUS Presets" + File.separator;
            
        String destinationForUserLib = Ui.destinationfordeletingfiles;
        // When the destination lies inside the application's Library folder, removing
        // "Library/LINUS Live" points it back at the home level. For example,
        // "/home/u/Library/LINUS Live" becomes "/home/u/", where the presets folder sits.
        if(Ui.destinationfordeletingfiles.contains("LINUS Live")) {
            String removePartOfPath = "LINUS Live" + File.separator;
            pathToClearForUpadte120_UserLib11 = pathToClearForUpadte120_UserLib11.replace(removePartOfPath, "");
            pathToClearForUpadte120_UserDefaultLib11 = pathToClearForUpadte120_UserDefaultLib11.replace(removePartOfPath, "");
            pathToClearForUpadte120_UserKeys11 = pathToClearForUpadte120_UserKeys11.replace(removePartOfPath, "");

            removePartOfPath = "Library" + File.separator + "LINUS Live";
            destinationForUserLib = destinationForUserLib.replace(removePartOfPath, "");
            System.out.println("UiPreferances 309 path... " + destinationForUserLib + " ... " + pathToClearForUpadte120_UserLib11);
        }
            
        File f1 = new File(destinationForUserLib, pathToClearForUpadte120_UserLib11);
        File f2 = new File(destinationForUserLib, pathToClearForUpadte120_UserDefaultLib11);
        File f3 = new File(destinationForUserLib, pathToClearForUpadte120_UserKeys11);
        
        FileOperations fo = new FileOperations();
        try {
            fo.removeAllFilesInPath(f1.getCanonicalPath(), true, "");
            fo.removeAllFilesInPath(f2.getCanonicalPath(), true, "");
            // The presets folder itself is passed with false and a library folder name, unlike the
            // two full library folders above, which pass true.
            fo.removeAllFilesInPath(f3.getCanonicalPath(), false, "PresetLib 1.2");
        } catch (IOException ex) {
            Logger.getLogger(UiPreferences.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Library folders under Data are resolved against the unchanged
     * Ui.destinationfordeletingfiles. The three user preset folders are resolved against the
     * home-level destination derived below, in the same way as
     * removeAllInterestingFilesForMajorUpdate.
     */
    private synchronized void removeAllInterestingFiles(){
        
        String pathToClearForUpadte120_PresetLibs10 = "LINUS Live" + File.separator + "Data" + File.separator + "presets" + File.separator + "PresetLib 1.0" + File.separator;
        String pathToClearForUpadte120_PresetLibs11 = "LINUS Live" + File.separator + "Data" + File.separator + "presets" + File.separator + "PresetLib 1.1" + File.separator;
        String pathToClearForUpadte120_FirLib10     = "LINUS Live" + File.separator + "Data" + File.separator + "firs"    + File.separator + "FirLib 1.0" + File.separator;
        String pathToClearForUpadte120_FirLib11     = "LINUS Live" + File.separator + "Data" + File.separator + "firs"    + File.separator + "FirLib 1.1" + File.separator;
        String pathToClearForUpadte120_SpeakerLib10 = "LINUS Live" + File.separator + "Data" + File.separator + "speakers" + File.separator + "SpeakerLib 1.0" + File.separator;
        String pathToClearForUpadte120_SpeakerLib11 = "LINUS Live" + File.separator + "Data" + File.separator + "speakers" + File.separator + "SpeakerLib 1.1" + File.separator;
        String pathToClearForUpadte120_UserLib11    = "LINUS Presets" + File.separator + "PresetLib 1.1";
        String pathToClearForUpadte120_UserDefaultLib11    = "LINUS Presets" + File.separator + "PresetLib 1.1 UserDefaults";
        String pathToClearForUpadte120_UserKeys11    = "LINUS Presets" + File.separator;
            
        String destinationForUserLib = Ui.destinationfordeletingfiles;
        if(Ui.destinationfordeletingfiles.contains("LINUS Live")) {
            String removePartOfPath = "LINUS Live" + File.separator;
            pathToClearForUpadte120_PresetLibs10 = pathToClearForUpadte120_PresetLibs10.replace(removePartOfPath, "");
            pathToClearForUpadte120_PresetLibs11 = pathToClearForUpadte120_PresetLibs11.replace(removePartOfPath, "");
            pathToClearForUpadte120_FirLib10     = pathToClearForUpadte120_FirLib10.replace(removePartOfPath, "");
            pathToClearForUpadte120_FirLib11     = pathToClearForUpadte120_FirLib11.replace(removePartOfPath, "");
            pathToClearForUpadte120_SpeakerLib10 = pathToClearForUpadte120_SpeakerLib10.replace(removePartOfPath, "");
            pathToClearForUpadte120_SpeakerLib11 = pathToClearForUpadte120_SpeakerLib11.replace(removePartOfPath, "");
            pathToClearForUpadte120_UserLib11    = pathToClearForUpadte120_UserLib11.replace(removePartOfPath, "");
            pathToClearForUpadte120_UserDefaultLib11    = pathToClearForUpadte120_UserDefaultLib11.replace(removePartOfPath, "");
            pathToClearForUpadte120_UserKeys11    = pathToClearForUpadte120_UserKeys11.replace(removePartOfPath, "");

            removePartOfPath = "Library" + File.separator + "LINUS Live";
            destinationForUserLib = destinationForUserLib.replace(removePartOfPath, "");
            System.out.println("UiPreferances 309 path... " + destinationForUserLib + " ... " + pathToClearForUpadte120_UserLib11);
        }
        
            
        File f1 = new File(Ui.destinationfordeletingfiles, pathToClearForUpadte120_PresetLibs10);
        File f2 = new File(Ui.destinationfordeletingfiles, pathToClearForUpadte120_PresetLibs11);
        File f3 = new File(Ui.destinationfordeletingfiles, pathToClearForUpadte120_FirLib10);
        File f4 = new File(Ui.destinationfordeletingfiles, pathToClearForUpadte120_FirLib11);
        File f5 = new File(Ui.destinationfordeletingfiles, pathToClearForUpadte120_SpeakerLib10);
        File f6 = new File(Ui.destinationfordeletingfiles, pathToClearForUpadte120_SpeakerLib11);
        File f7 = new File(destinationForUserLib, pathToClearForUpadte120_UserLib11);
        File f8 = new File(destinationForUserLib, pathToClearForUpadte120_UserDefaultLib11);
        File f9 = new File(destinationForUserLib, pathToClearForUpadte120_UserKeys11);
        
        FileOperations fo = new FileOperations();
        // All removals share one try block, so an IOException from one canonical path or removal
        // skips every later folder.
        try {
            fo.removeAllFilesInPath(f1.getCanonicalPath(), true, "");
            fo.removeAllFilesInPath(f2.getCanonicalPath(), true, "");
            fo.removeAllFilesInPath(f3.getCanonicalPath(), true, "");
            fo.removeAllFilesInPath(f4.getCanonicalPath(), true, "");
            fo.removeAllFilesInPath(f5.getCanonicalPath(), true, "");
            fo.removeAllFilesInPath(f6.getCanonicalPath(), true, "");
            fo.removeAllFilesInPath(f7.getCanonicalPath(), true, "");
            fo.removeAllFilesInPath(f8.getCanonicalPath(), true, "");
            fo.removeAllFilesInPath(f9.getCanonicalPath(), false, "PresetLib 1.1");
        } catch (IOException ex) {
            Logger.getLogger(UiPreferences.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Rewrites the whole file each time. Each line is an 11-character key, a semicolon, then the
     * value, so values start at index 12, where readPreferancedDataFromFile takes its substring.
     */
    private void writeDataToFile() {
        
        String outfile = pathToPreferences;
        
        try {
            
            String nameAusgabedatei = outfile;

            File ausgabedatei = new File(nameAusgabedatei);
            // FileWriter replaces any existing content. It throws IOException if the parent folder
            // does not exist, which is caught below and only printed.
            FileWriter fw  =	new FileWriter (ausgabedatei);
            BufferedWriter bw = new BufferedWriter (fw);
            
            // Slot indexes are written as three digits, and the reader parses characters 8 to 10
            // of the key, so "lastfile004" maps back to slot 4.
            bw.write("lastfile000;" + lastFiles[0] + "\n");
            bw.write("lastfile001;" + lastFiles[1] + "\n");
            bw.write("lastfile002;" + lastFiles[2] + "\n");
            bw.write("lastfile003;" + lastFiles[3] + "\n");
            bw.write("lastfile004;" + lastFiles[4] + "\n");
            bw.write("askForClose;" + askForClose + "\n");
            bw.write("lessInforma;" + lessInformations + "\n");
            bw.write("lastVersRun;" + lastVersionRun + "\n");
            bw.write("lastUserLib;" + lastUserLibRun + "\n");
            bw.write("lastUserLcp;" + lastUserLibCopy + "\n");
            bw.write("lastBLUpdat;" + lastBetaLUpdate + "\n");
            bw.write("fileVersion;" + fileVersion + "\n");
            bw.write("connectMore;" + connectMore + "\n");
            bw.write("Temperature;" + defaultTemperature  + "\n");
            bw.write("defauMetric;" + defaultMetric  + "\n");
            bw.write("defHumidity;" + defaultHumidity + "\n");
            
            // The writer is only closed on the success path. An exception thrown by a write skips
            // this close.
            bw.close();
            
        } catch(ArrayIndexOutOfBoundsException aioobe) {
            System.out.println("UiPreferences 78 call error"); 
        } catch(IOException ioe) {
            System.out.println("UiPreferences 81 catch: "+ioe); 
        }
    }
    
    /**
     * Returns only the first line of the key file. The result is "" if opening or reading fails
     * and null if the file is empty, since readLine returns null at end of file.
     */
    private synchronized String scannForExtendedKey(String pathTo) {
        String extendedKey = "";
        try {
            String nameZulesendedatei = pathTo;
            File zulesendedatei = new File(nameZulesendedatei);
            FileReader fr  = new FileReader (zulesendedatei);
            BufferedReader br = new BufferedReader (fr);
            extendedKey = br.readLine();
            br.close();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(UiPreferences.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(UiPreferences.class.getName()).log(Level.SEVERE, null, ex);
        }
        return extendedKey;
    }
    
    /**
     * A missing file raises FileNotFoundException, which is an IOException. That is caught and
     * printed, so all fields keep their defaults, as on a first run.
     */
    private synchronized void readPreferancedDataFromFile() {
        try {
            String nameZulesendedatei = pathToPreferences;
            File zulesendedatei = new File(nameZulesendedatei);

            FileReader fr  = new FileReader (zulesendedatei);
            BufferedReader br = new BufferedReader (fr);
            
            String zeile = br.readLine();
            while (zeile != null) {

                // Keys are matched with contains, not startsWith, so every branch whose key text
                // appears anywhere in the line runs. Values are read from index 12, so each line
                // must be at least 12 characters long.
                if(zeile.contains("lastfile")) {
                    // A slot number of 5 or more throws ArrayIndexOutOfBoundsException. The catch
                    // below then ends reading, and later lines keep their defaults.
                    int pos = Integer.parseInt(zeile.substring(8,11));
                    lastFiles[pos] = zeile.substring(12).trim();
                    if(debug) System.out.println(zeile + " UiPreferences 186 " + lastFiles[pos]);
                }
                if(zeile.contains("askForClose")) {
                    // The lowercase and trim calls leave "true" unchanged. Only the exact stored
                    // text "true" gives true; any other value, including "TRUE", gives false.
                    askForClose = "true".toLowerCase().trim().equals(zeile.substring(12).trim());
                    if(debug) System.out.println(zeile + " UiPreferences 186 " + askForClose);
                }
                if(zeile.contains("lessInforma")) {
                    lessInformations = "true".toLowerCase().trim().equals(zeile.substring(12).trim());
                    if(debug) System.out.println(zeile + " UiPreferences 186 " + lessInformations);
                }
                if(zeile.contains("lastVersRun")) {
                    lastVersionRun = zeile.substring(12).trim();
                    if(debug) System.out.println(zeile + " UiPreferences 186 " + lastVersionRun + " " + Ui.appVersion);
                }
                if(zeile.contains("lastUserLib")) {
                    lastUserLibRun = zeile.substring(12).trim();
                    if(debug) System.out.println(zeile + " UiPreferences 186 " + lastUserLibRun);
                }
                if(zeile.contains("lastUserLcp")) {
                    lastUserLibCopy = zeile.substring(12).trim();
                    if(debug) System.out.println(zeile + " UiPreferences 186 " + lastUserLibCopy);
                }
                if(zeile.contains("lastBLUpdat")) {
                    lastBetaLUpdate = zeile.substring(12).trim();
                    if(debug) System.out.println(zeile + " UiPreferences 186 " + lastBetaLUpdate);
                }
                if(zeile.contains("fileVersion")) {
                    fileVersion = zeile.substring(12).trim();
                    if(debug) System.out.println(zeile + " UiPreferences 186 " + fileVersion);
                }
                if(zeile.contains("connectMore")) {
                    connectMore = zeile.substring(12).trim();
                    if(debug) System.out.println(zeile + " UiPreferences 186 " + connectMore);
                }
                if(zeile.contains("Temperature")) {
                    defaultTemperature = zeile.substring(12).trim();
                    if(debug) System.out.println(zeile + " UiPreferences 186 " + defaultTemperature);
                }
                if(zeile.contains("defauMetric")) {
                    defaultMetric = zeile.substring(12).trim();
                    if(debug) System.out.println(zeile + " UiPreferences 186 " + defaultMetric);
                }
                if(zeile.contains("defHumidity")) {
                    defaultHumidity = zeile.substring(12).trim();
                    if(debug) System.out.println(zeile + " UiPreferences 186 " + defaultHumidity);
                }
                
                zeile = br.readLine();
            }
            // The reader is only closed when the loop finishes normally.
            br.close();
        } catch(ArrayIndexOutOfBoundsException aioobe) {
            System.out.println("UiPreferences 147 call error"); 
        } catch(IOException ioe) {
            System.out.println("UiPreferences 149 catch: "+ioe); 
        }
        if(debug) System.out.println("UiPreferences 151 preferances datalodaed from file");
        
        // Entries written as "none" are cleared, and so are entries whose first "/" comes after
        // index 1. Example: "/home/u/s.sys" has it at 0 and is kept, while "dir/s.sys" has it at 3
        // and is cleared. Entries without any "/" give -1 and are kept.
        for (int i = 0; i < lastFiles.length; i++) {
            if(lastFiles[i].equals("none") || lastFiles[i].indexOf("/") > 1) {
                lastFiles[i] = "";
            }
        }
    }
    
}
