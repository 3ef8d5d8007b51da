/*
 * Unpacks bundled data files from the running jar into folders under the user's home, then hands
 * control to Ui.main. main reads the OS name from the management bean, calls setupLogger, sets the
 * static zipfile, destination and operatingSystem fields, then runs one of two unzip entry points.
 * Those adjust the paths and call unzipit, which walks the jar entries and passes matching ones to
 * extractEntry; extractEntry maps each entry to a target path, clears some data folders, skips
 * files that already exist or user preset slots that already hold a user file, and copies the
 * rest. The helpers share static paths, counters, the canExtract flag and one copy buffer, and
 * each helper except main is static synchronized on the class. Unpacking finishes before Ui.main
 * is called, because main runs them in sequence.
 */
package linus.live;

import Ccom.FileOperations;
import Ccom.Logger.LoggingOutputStream;
import Ccom.Logger.StdOutErrLevel;
import Ccom.PresetBuilder.CopyPresetBuilderFiles;
import Ccom.Ui;
import Ccom.UniversalOkCancelDialog;

import com.apple.eawt.Application;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class LINUSLive {

    /**
     * Copy buffer shared by every extractEntry call; the helpers are static synchronized on the
     * class, so only one thread copies through it at a time.
     */
    private static final byte[] BUFFER = new byte[65535];
    /**
     * Jar path given to the UI side; the unzip entry points set it to a path relative to the
     * working directory, with a different value for the recognised development layouts.
     */
    static String ccom = "";

    /**
     * Also used to build the "PresetLib <version>" and "PresetLib <version> UserDefaults" folder
     * names in extractEntry and in the Windows folder loop of unzipit.
     */
    static String LibVersion = "1.2"; // will used for folder creation in Presets folder to look for compatible presets

    /**
     * Beyond test output, this value picks the unzip entry point in main (below 4 goes to
     * MyLinusUnZip), forces the file logger off in setupLogger when it is "1", and is passed to
     * Ui.main.
     */
    static String usercode = "1"; // set usercode to 0 for test output
    static String IpMode = "1";
    static String Version = "1.2.5 180706";
    /**
     * Holds OSX or WIN as set in main; unzipit and MyLinusUnZip branch on it.
     */
    static int operatingSystem = 0;

    static final int OSX = 0;
    static final int WIN = 1;

    /**
     * Even if set to true, setupLogger switches it back off while usercode is "1".
     */
    static boolean useLogger = false;

    /**
     * Keep the console streams as they were before setupLogger may redirect System.out and
     * System.err into the logger.
     */
    public static PrintStream stdout;
    public static PrintStream stderr;

    /**
     * Set in main from the class path and replaced by the unzip entry points before unzipit opens
     * it.
     */
    static String zipfile;
    /**
     * Target root for the Data folder; main picks an OS-specific folder under the user home, and
     * the unzip entry points may reset it to the user home itself.
     */
    public static String destination;
    static String userdir;
    static String logfileDir;

    static boolean betatest = true;

    /**
     * Static flag read by the directory branch of extractEntry and reset to true only in its file
     * branch, so a directory entry sees the value left by the last file entry handled.
     */
    static boolean canExtract = true;

    /**
     * Turns on the per-entry trace lines printed in extractEntry and findUserPresetFileInPath.
     */
    static boolean debug = false;

    /**
     * Counters raised in extractEntry for each copied file by the kind of folder it lands in; they
     * are never reset and unzipit prints them after the pass.
     */
    static int speakersUnpacked = 0;
    static int firsUnpacked = 0;
    static int presetsUnpacked = 0;
    static int userPresetsUnpacked = 0;
    static int userDefaultPresetsUnpacked = 0;

    /**
     * Startup order matters: logging is set up before anything is printed, the OS-specific paths
     * are set before the unzip entry points read them, and the unzip runs to completion before
     * Ui.main starts the interface.
     */
    public static void main(String[] args) throws IOException {

        // get info about current OS
        String IS_OS_X = ManagementFactory.getOperatingSystemMXBean().getName();
        // Needed before setupLogger, which builds the log folder from it.
        userdir = System.getProperty("user.home");
        // A failure to create the log file handler is logged and startup goes on with plain
        // console output.
        try {
            // logging:
            setupLogger();
        } catch (IOException ex) {
            Logger.getLogger(LINUSLive.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (usercode.equals("0")) {
            System.out.println("LINUS Live 085 OS: " + IS_OS_X + " user home: " + userdir + " app home " + System.getProperty("user.dir")
                    + " java version: " + System.getProperty("java.version"));
        }

        // The name comes from the OS management bean and must match exactly; any other value,
        // Windows or not, takes the else branch.
        if (IS_OS_X.equals("Mac OS X")) {

            // These look-and-feel properties are set here, before any window or menu is created,
            // since the AWT reads them when it first starts.
            System.setProperty("apple.laf.useScreenMenuBar", "true");
            System.setProperty("com.apple.mrj.application.apple.menu.about.name", "LINUS Live");

            // Initialises the macOS application object early, before the interface is built.
            Application.getApplication();

            System.setProperty("apple.awt.graphics.EnableQ2DX", "true");

            destination = userdir + "/Library/LINUS Live";

            // Takes the class path from just after the first ":" that is followed by "/"; for
            // "a.jar:/Apps/x.jar" this gives "/Apps/x.jar", and with no such pair indexOf returns
            // -1, so the whole class path is used.
            zipfile = System.getProperty("java.class.path").substring(System.getProperty("java.class.path").indexOf(":/") + 1);
            operatingSystem = OSX;
        } else {
            // Uses the first class path entry as the jar to unpack.
            zipfile = System.getProperty("java.class.path").split(File.pathSeparator)[0];
            destination = userdir + "/LINUS Live";
            operatingSystem = WIN;
        }

        // Runs after the paths are set but before any unpacking, so on this OS nothing is
        // extracted and the process exits once the dialog has been shown.
        if ("Windows XP".equals(IS_OS_X)) {
            UniversalOkCancelDialog di = new UniversalOkCancelDialog(null, true);
            di.setLabelPromts("Found Windows XP", "Please update your computer to minimum Windows 7", "Software will shut down.", true, 3, "", "");
            di.setTitle("OS outdated");
            di.setModal(true);
            di.setResizable(false);
            di.setSize(800, 230);
            di.setVisible(true);
            System.exit(0);
        }

        // Ui.main receives these values in this fixed order: IpMode, usercode, LibVersion,
        // Version.
        String[] agrss = {IpMode, usercode, LibVersion, Version};

        // A usercode that is not a number makes parseInt throw here, before any unpacking.
        if (Integer.parseInt(usercode) < 4) {
            MyLinusUnZip();
        } else {
            MyD3UnZip();
        }

        // Reached only after the chosen unzip pass has returned, so the interface starts with the
        // data folders already filled.
        Ui.main(agrss);

    }

    /**
     * Builds the log folder under the user home and, only when useLogger stays true, routes all
     * java.util.logging output and both console streams into rotating log files.
     */
    public static synchronized void setupLogger() throws IOException {
        stdout = System.out;

        // The folder is created with mkdir, so the user home must already exist; it is created
        // even when the file logger stays off.
        logfileDir = userdir + "/LINUS Log/";
        File thelogfileDir = new File(logfileDir);
        if (!thelogfileDir.exists()) {
            System.out.println("creating directory: " + logfileDir);
            boolean result = false;
            try {
                thelogfileDir.mkdir();
                result = true;
            } catch (SecurityException e) {
            }
            if (result) {
                System.out.println(logfileDir + " directory created");
            }
        }
        // With usercode "1" the file logger is forced off and the UI flag for the special user
        // mode is cleared, whatever was set before.
        if (usercode.equals("1")) {
            useLogger = false;
            Ui.enableSpecialUserFirmaker = false;
        }

        if (useLogger) {
            LogManager logManager = LogManager.getLogManager();
            // reset removes every handler configured so far, including the default console
            // handler, so only the file handler added below receives records.
            logManager.reset(); // clear configuration
            // Create a FileHandler that writes to logfile. 1Mb max file size and 3 rotating files
            String t = "" + System.currentTimeMillis();
            // Limit 1024000 bytes, 3 files, append mode; the pattern has no %g, so FileHandler
            // adds a generation suffix, giving files <millis>_log.0 to <millis>_log.2 in the log
            // folder.
            Handler fileHandler = new FileHandler(logfileDir + t + "_log", 1024000, 3, true);
            fileHandler.setFormatter(new SimpleFormatter());
            Logger.getLogger("").addHandler(fileHandler);

            // The original streams are saved before System.setOut and System.setErr replace them,
            // so the console stays reachable through these fields.
            stdout = System.out;
            stderr = System.err;

            Logger logger = Logger.getLogger("stdout");
            LoggingOutputStream los = new LoggingOutputStream(logger, StdOutErrLevel.STDOUT);
            // From here on each System.out line becomes a log record at the STDOUT level of the
            // "stdout" logger, and System.err lines likewise at STDERR.
            System.setOut(new PrintStream(los, true));

            logger = Logger.getLogger("stderr");
            los = new LoggingOutputStream(logger, StdOutErrLevel.STDERR);
            System.setErr(new PrintStream(los, true));
        }
    }

    /**
     * Unzip entry point used when usercode is 4 or more: it replaces the class path jar with a
     * fixed jar name relative to the working directory, adjusts paths for known development
     * layouts, and runs unzipit.
     */
    public static synchronized void MyD3UnZip() {
        zipfile = "D3Ccom.jar";
        ccom = "/lib/Ccom.jar";

        // In the recognised development working directories the jar is read from a
        // project-relative path and data is unpacked straight into the user home instead of the
        // app folder.
        if (System.getProperty("user.dir").equals("/Users/devuser/NetBeansProjects/D3Ccom")) {

            zipfile = "D3Ccom/" + zipfile;
            System.out.println("D3Ccom 189 will changed destination of zipUnPack from: " + destination + " to: " + userdir);
            destination = userdir;
            ccom = "/D3Ccom/lib/Ccom.jar";

        } else if (System.getProperty("user.dir").equals("/Users/devuser/NetBeansProjects/Ccom")) {
            zipfile = "dist/Ccom.jar";
            System.out.println("LINUS Live 184 will changed destination of zipUnPack from: " + destination + " to: " + userdir);
            destination = userdir;
            ccom = "/dist/Ccom.jar";
        }

        // Any working directory under the test user's home also unpacks into the user home.
        if (System.getProperty("user.dir").contains("/Users/tester")) {
            destination = userdir;
            System.out.println("LINUS Live 200 will changed destination of zipUnPack from: " + destination + " to: " + userdir);
        }
        // Ui is given the same destination that the unpack will use, so later deletions in Ui
        // target the folder filled here.
        Ui.destinationfordeletingfiles = destination;
        // unzipit expects exactly these three entries in this order: jar path, destination folder,
        // user home.
        String[] zipFileName = {zipfile, destination, userdir};

        unzipit(zipFileName);
    }

    /**
     * Default unzip entry point: keeps the jar found on the class path by main, except in the
     * recognised development working directories, then runs unzipit.
     */
    public static synchronized void MyLinusUnZip() {
        ccom = "/lib/Ccom.jar";

        // This development layout reads the built jar from its dist folder and unpacks into the
        // user home.
        if (System.getProperty("user.dir").equals("/Users/devuser/NetBeansProjects/Ccom")) {
            zipfile = "dist/Ccom.jar";

            System.out.println("LINUS Live 221 will changed destination of zipUnPack from: " + destination + " to: " + userdir);

            destination = userdir;
            ccom = "/dist/Ccom.jar";
        } else {
            // On Windows, two development working directories switch the jar to a project-relative
            // path; the destination stays as main set it.
            if (operatingSystem == WIN) {
                System.out.println(System.getProperty("user.dir"));
                if (System.getProperty("user.dir").equals("C:\\Users\\devuser\\NetBeansProjects\\LINUS Live")) {
                    // Prepends the project folder to the class path jar, since the jar path is
                    // resolved from the working directory.
                    zipfile = "LINUS Live\\" + zipfile;
                    ccom = "/LINUS Live/lib/Ccom.jar";

                    System.out.println("LINUSLive 231 Changed destination of zipUnPack: " + destination);

                } else if (System.getProperty("user.dir").equals("C:\\Users\\devuser\\Documents\\NetBeansProjects\\Ccom")) {
                    zipfile = "dist\\Ccom.jar";
                    System.out.println("LINUSLive 234 Changed destination of zipUnPack: " + destination);
                }
            }
        }
        // Ui gets the final destination before extraction starts.
        Ui.destinationfordeletingfiles = destination;

        String[] zipFileName = {zipfile, destination, userdir};

        unzipit(zipFileName);
    }

    /**
     * Opens the jar named in args[0], sends each entry with a known data extension or an allowed
     * folder name to extractEntry, and counts attempts and successes. On Windows it then makes
     * sure a fixed set of preset folders exists under the destination. A missing jar shows a
     * dialog and exits; other I/O errors are printed and the pass stops.
     */
    public static synchronized void unzipit(String[] args) {
        int unpack = 0;
        int succseed = 0;

        int zipfileName = 0;
        int destinationPath = 1;
        int userdirPath = 2;

        // Any other argument count prints usage, skips the unpacking, and still goes on to the
        // summary and the Windows folder creation below.
        if (args.length != 3) {
            System.out.println("LINUS Live 240 Usage: unzip <zipfileName> <destinationPath> <userdirPath>");
        } else {
            try {
                if (usercode.equals("0")) {
                    System.out.println("LINUS Live 243 unzip: " + args[zipfileName]);
                }
                // Entry names from the jar use "/" as separator on every OS, which is why
                // extractEntry also checks "/"-based variants of its paths.
                ZipFile zipFile = new ZipFile(args[zipfileName]);
                Enumeration<?> zipEntryEnum = zipFile.entries();
                while (zipEntryEnum.hasMoreElements()) {
                    ZipEntry zipEntry = (ZipEntry) zipEntryEnum.nextElement();
                    // Test-only trace for bundled preset files of the 1.0 library.
                    if (zipEntry.getName().startsWith("linus/live/Data/presets/PresetLib 1.0") && zipEntry.getName().endsWith(".c3d") && usercode.equals("0")) {
                        System.out.println("Linus Live 212 try unpack " + zipEntry.getName());
                    }
                    // Extensions are matched after lower-casing, so ".FIR" and ".fir" are treated
                    // alike; each matched entry counts once in unpack and once in succseed when
                    // extractEntry returns true.
                    if (zipEntry.getName().toLowerCase().endsWith(".fir")) {
                        if (extractEntry(zipFile, zipEntry, args[destinationPath], args[userdirPath]) == true) {
                            succseed++;
                        }
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".bin")) {
                        if (extractEntry(zipFile, zipEntry, args[destinationPath], args[userdirPath]) == true) {
                            succseed++;
                        }
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".c3d")) {
                        if (extractEntry(zipFile, zipEntry, args[destinationPath], args[userdirPath]) == true) {
                            succseed++;
                        }
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".c3z")) {
                        if (extractEntry(zipFile, zipEntry, args[destinationPath], args[userdirPath]) == true) {
                            succseed++;
                        }
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".csv")) {
                        if (extractEntry(zipFile, zipEntry, args[destinationPath], args[userdirPath]) == true) {
                            succseed++;
                        }
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".linus")) {
                        if (extractEntry(zipFile, zipEntry, args[destinationPath], args[userdirPath]) == true) {
                            succseed++;
                        }
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".lig")) {
                        if (extractEntry(zipFile, zipEntry, args[destinationPath], args[userdirPath]) == true) {
                            succseed++;
                        }
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".liu")) {
                        if (extractEntry(zipFile, zipEntry, args[destinationPath], args[userdirPath]) == true) {
                            succseed++;
                        }
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".lin")) {
                        if (extractEntry(zipFile, zipEntry, args[destinationPath], args[userdirPath]) == true) {
                            succseed++;
                        }
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".linuslive")) {
                        if (extractEntry(zipFile, zipEntry, args[destinationPath], args[userdirPath]) == true) {
                            succseed++;
                        }
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith("/") && !(zipEntry.getName().endsWith("META-INF/"))
                            && !(zipEntry.getName().endsWith("linus/live/co/"))
                            && !(zipEntry.getName().endsWith("linus/live/package/"))
                            && !(zipEntry.getName().endsWith("linus/live/package/macosx/"))
                            && !(zipEntry.getName().endsWith("linus/live/package/windows/"))
                            && !(zipEntry.getName().endsWith("Ccom/Unit/InputParameter/"))
                            && !(zipEntry.getName().endsWith("Ccom/Unit/OutputParameter/"))
                            && !(zipEntry.getName().endsWith("Ccom/nioserver/"))
                            && !(zipEntry.getName().endsWith("Ccom/nioserver/c3/"))
                            && !(zipEntry.getName().endsWith("Ccom/nioserver/http/"))
                            && !(zipEntry.getName().endsWith("Ccom/package/"))
                            && !(zipEntry.getName().endsWith("Ccom/package/macosx/"))
                            && !(zipEntry.getName().endsWith("Ccom/package/windows/"))
                            && !(zipEntry.getName().endsWith("Ccom/images/"))
                            && !(zipEntry.getName().endsWith("Ccom/images/ca/"))
                            && !(zipEntry.getName().endsWith("Ccom/images/co/"))
                            && !(zipEntry.getName().endsWith("Ccom/PresetBuilder/"))
                            && !(zipEntry.getName().endsWith("Ccom/SetupPanelUpload/"))
                            && !(zipEntry.getName().endsWith("Ccom/UiComponents/"))
                            && !(zipEntry.getName().endsWith("Ccom/FilterBuilder/"))
                            && !(zipEntry.getName().endsWith("Ccom/op/layout/"))) {
                        // Folder entries reach this point only when they end in "/" and are not
                        // one of the listed meta, class-package and packaging folders, so those
                        // folders are never created under the user home.
                        if (extractEntry(zipFile, zipEntry, args[destinationPath], args[userdirPath]) == true) {
                            succseed++;
                        }
                        unpack++;
                    }
                }

            } catch (FileNotFoundException e) {
                // Shown when the jar cannot be opened; the dialog shows the class path part before
                // the first ":/", the destination and the jar name, and the process then exits
                // without starting the UI.
                UniversalOkCancelDialog di = new UniversalOkCancelDialog(null, true);
                if (usercode.equals("0")) {
                    System.out.println("Fehler: ZipFile nicht gefunden!");
                }
                if (usercode.equals("0")) {
                    System.out.println(System.getProperty("java.class.path").substring(0, System.getProperty("java.class.path").indexOf(":/")));
                }
                di.setLabelPromts(System.getProperty("java.class.path").substring(0, System.getProperty("java.class.path").indexOf(":/")), args[destinationPath], args[zipfileName], true, 3, "", "");
                di.setTitle("OS find lib err 255");
                di.setModal(true);
                di.setResizable(false);
                di.setSize(800, 230);
                di.setVisible(true);
                System.exit(0);
            } catch (IOException e) {
                // Other I/O errors, including ones thrown by extractEntry, end the entry loop at
                // that entry; the summary and the Windows folder step still run.
                System.out.println("Fehler: Allgemeiner Ein-/Ausgabefehler!" + e);
            }
        }
        // These totals come from extractEntry and include every earlier pass, since the counters
        // are static and never reset.
        System.out.println(speakersUnpacked + " Speakers " + presetsUnpacked + " Presets " + firsUnpacked + " Firs " + userPresetsUnpacked + " UserPresets " + userDefaultPresetsUnpacked + " UserDefaultPresets ");
        if (usercode.equals("0")) {
            System.out.println(succseed + " / " + unpack + " files in package: " + System.getProperty("user.dir") + "/" + args[zipfileName] + " into folder " + args[destinationPath]);
        }

        // Windows only: creates 5 type folders times 10 speaker folders, 50 directories in all,
        // under Data\presets\PresetLib <LibVersion>, whether or not the jar held them.
        if (operatingSystem == WIN) {
            String basepath = args[destinationPath] + File.separator + "Data" + File.separator + "presets" + File.separator + "PresetLib " + LibVersion + File.separator;
            if (usercode.equals("0")) {
                System.out.println("Windows needs unpack of: " + basepath);
            }
            // i selects the type folder name: 0 keeps the default and 1 to 4 replace it.
            for (int i = 0; i < 5; i++) {
                String ts = "LINUS10";
                if (i == 1) {
                    ts = "LINUS10C";
                }
                if (i == 2) {
                    ts = "LINUS5C";
                }
                if (i == 3) {
                    ts = "LINUSCON";
                }
                if (i == 4) {
                    ts = "LINUS14";
                }
                File file = null;

                // k selects the group folder and maxn how many speaker folders it holds: 3, 6 and
                // 1, so 10 per type.
                for (int k = 0; k < 3; k++) {
                    String speakerType = File.separator + "02 HOPS-Series";
                    int maxn = 3;
                    if (k == 1) {
                        speakerType = File.separator + "08 Special Applications";
                        maxn = 6;
                    }
                    if (k == 2) {
                        speakerType = File.separator + "06 Subwoofers";
                        maxn = 1;
                    }
                    // For each (k, n) pair exactly one speaker folder name is picked; the default
                    // assigned first is used for k = 0, n = 0.
                    for (int n = 0; n < maxn; n++) {
                        String speaker = File.separator + "01 -";
                        if (k == 0) {
                            if (n == 0) {
                                speaker = File.separator + "01 -";
                            }
                            if (n == 1) {
                                speaker = File.separator + "03 -";
                            }
                            if (n == 2) {
                                speaker = File.separator + "04 HOPS5";
                            }
                        }
                        if (k == 1) {
                            if (n == 0) {
                                speaker = File.separator + "01 OMNI05";
                            }
                            if (n == 1) {
                                speaker = File.separator + "02 KTV";
                            }
                            if (n == 2) {
                                speaker = File.separator + "03 K4";
                            }
                            if (n == 3) {
                                speaker = File.separator + "04 RX40";
                            }
                            if (n == 4) {
                                speaker = File.separator + "05 K5";
                            }
                            if (n == 5) {
                                speaker = File.separator + "06 APS";
                            }
                        }
                        if (k == 2) {
                            if (n == 0) {
                                speaker = File.separator + "12 PW-SUB";
                            }
                        }
                        // For example i = 0, k = 2, n = 0 gives
                        // <destination>\Data\presets\PresetLib 1.2\ followed by the first type
                        // name, "\06 Subwoofers\12 PW-SUB".
                        file = new File(basepath + ts + speakerType + speaker);

                        // Existing folders are left as they are; mkdirs creates any missing
                        // parents, and its result is not checked.
                        if (file.exists()) {
                            try {
                                if (usercode.equals("0")) {
                                    System.out.println("LINUSLive 367 skip make dir: " + file.getCanonicalPath());
                                }
                            } catch (IOException ex) {
                                Logger.getLogger(LINUSLive.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        } else {
                            file.mkdirs();
                            try {
                                if (usercode.equals("0")) {
                                    System.out.println("LINUSLive 374 make dir: " + file.getCanonicalPath());
                                }
                            } catch (IOException ex) {
                                Logger.getLogger(LINUSLive.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps one jar entry to a file or folder under destDir or userDir and creates it. Existing
     * files are never overwritten, some data folders have their files cleared, and a user preset
     * slot that already holds the user's own file is left alone. Returns true when a folder is
     * newly seen or a file is copied, false otherwise.
     */
    private static synchronized boolean extractEntry(ZipFile zf, ZipEntry entry, String destDir, String userDir) throws IOException {
        boolean upack = false;
        if (debug) {
            System.out.println("LINUSLive 323 extractEntry: " + entry.getName());
        }
        File file = null;

        // By Java precedence the && binds only to the "/" test, so the length limit applies to
        // folder entries alone: "linus/live/" has length 11 and is skipped, while a file with a
        // listed extension is taken at any length.
        if (entry.getName().toLowerCase().endsWith(".fir")
                || entry.getName().toLowerCase().endsWith(".csv")
                || entry.getName().toLowerCase().endsWith(".bin")
                || entry.getName().toLowerCase().endsWith(".png")
                || entry.getName().toLowerCase().endsWith(".c3d")
                || entry.getName().toLowerCase().endsWith(".c3z")
                || entry.getName().toLowerCase().endsWith(".lig")
                || entry.getName().toLowerCase().endsWith(".liu")
                || entry.getName().toLowerCase().endsWith(".lin")
                || entry.getName().toLowerCase().endsWith(".linus")
                || entry.getName().toLowerCase().endsWith(".linuslive")
                || entry.getName().toLowerCase().endsWith("/")
                && entry.getName().length() > 15) {
            // substring(10) drops the leading "linus/live" of the entry name
            if (entry.getName().substring(10).toLowerCase().startsWith("/data/")) {
                // Entry names start with a 10-character prefix, so substring(10) keeps the part
                // from the following "/". Data entries go under destDir; when destDir is not
                // already the app folder, the app folder name is appended, so a destination of the
                // plain user home still ends up with <home>/<app folder>/Data/....
                file = new File(destDir, entry.getName().substring(10));
                if (!(destDir.endsWith("/LINUS Live"))) {
                    file = new File((destDir + "/LINUS Live"), (entry.getName().substring(10)));
                }
                if (debug) {
                    System.out.println("LINUSLive 325 extractEntry: " + file.getCanonicalPath());
                }
            } else if (entry.getName().substring(10).toLowerCase().startsWith("/linus ")) {
                // Entries whose remainder starts with "/linus " (any case) go straight under the
                // user home, for example ".../LINUS Presets/x" becomes <home>/LINUS Presets/x.
                file = new File(userDir, entry.getName().substring(10));
                if (debug) {
                    System.out.println("LINUSLive 328 extractEntry: " + file.getCanonicalPath());
                }
            } else {
                // Every other entry goes under the app folder in the user home, not under destDir.
                file = new File((userDir + "/LINUS Live"), (entry.getName().substring(10)));
                if (debug) {
                    System.out.println("LINUSLive 331 extractEntry: " + file.getCanonicalPath());
                }
            }

            // ZipEntry.isDirectory is true only for names ending in "/", the same names the folder
            // test above lets through.
            if (entry.isDirectory()) {
                if (file.exists()) {
                    if (debug) {
                        System.out.println("LINUSLive 323 skip extractEntry: " + file.getCanonicalPath() + " directory exists allready " + entry.getName());
                    }
                } else {
                    // Creation depends on the canExtract value left by the last file entry, yet
                    // upack is set true below either way.
                    if (canExtract) {
                        file.mkdirs();
                        upack = true;
                    }
                    if (debug) {
                        System.out.println("LINUSLive 332 extractEntry: " + file.getCanonicalPath() + " directory new " + entry.getName());
                    }
                    upack = true;
                }
                // The File.separator forms can match jar names only where the separator is "/"; on
                // Windows the "/" forms listed after them do the matching.
                String entryToCheck0 = "linus" + File.separator + "live" + File.separator + "Data" + File.separator + "firmware" + File.separator;
                String entryToCheck1 = "linus" + File.separator + "live" + File.separator + "Data" + File.separator + "firs" + File.separator;
                String entryToCheck2 = "linus" + File.separator + "live" + File.separator + "Data" + File.separator + "speakers" + File.separator;
                String entryToCheck3 = "linus" + File.separator + "live" + File.separator + "Data" + File.separator + "presets" + File.separator + "PresetLib 1.0" + File.separator;
                String entryToCheck4 = "linus" + File.separator + "live" + File.separator + "LINUS Presets" + File.separator + "PresetLib " + LibVersion + " UserDefaults" + File.separator;

                String entryToCheck5 = "linus" + File.separator + "live" + File.separator + "Data" + File.separator + "presets" + File.separator + "PresetLib 1.1" + File.separator;
                String entryToCheck6 = "linus" + File.separator + "live" + File.separator + "LINUS Presets" + File.separator + "PresetLib 1.1 UserDefaults" + File.separator;

                String entryToCheck7 = "linus" + File.separator + "live" + File.separator + "LINUS Presets" + File.separator + "PresetLib 1.1" + File.separator;

                String entryToCheck0W = "linus/live/Data/firmware/";
                String entryToCheck1W = "linus/live/Data/firs/";
                String entryToCheck2W = "linus/live/Data/speakers/";
                String entryToCheck3W = "linus/live/Data/presets/PresetLib 1.0/";
                String entryToCheck4W = "linus/live/LINUS Presets/PresetLib " + LibVersion + " UserDefaults/";

                String entryToCheck5W = "linus/live/Data/presets/PresetLib 1.1/";
                String entryToCheck6W = "linus/live/LINUS Presets/PresetLib 1.1 UserDefaults/";

                String entryToCheck7W = "linus/live/LINUS Presets/PresetLib 1.1/";

                // Whenever one of these folders is met, existing or not, all files in it are
                // removed. Since the file branch skips files that already exist, clearing them
                // here lets the bundled versions of firmware, firs, speakers and preset libraries
                // be written again on every run.
                if (entry.getName().endsWith(entryToCheck0) || entry.getName().endsWith(entryToCheck0W)
                        || entry.getName().endsWith(entryToCheck1) || entry.getName().endsWith(entryToCheck1W)
                        || entry.getName().endsWith(entryToCheck2) || entry.getName().endsWith(entryToCheck2W)
                        || entry.getName().endsWith(entryToCheck3) || entry.getName().endsWith(entryToCheck3W)
                        || entry.getName().endsWith(entryToCheck4) || entry.getName().endsWith(entryToCheck4W)
                        || entry.getName().endsWith(entryToCheck5) || entry.getName().endsWith(entryToCheck5W)
                        || entry.getName().endsWith(entryToCheck6) || entry.getName().endsWith(entryToCheck6W)
                        || entry.getName().endsWith(entryToCheck7) || entry.getName().endsWith(entryToCheck7W)) {
                    // firmware and presets folder we clear alway

                    FileOperations fo = new FileOperations();
                    fo.removeAllFilesInPath(file.getCanonicalPath(), false, "");
                    if (debug) {
                        System.out.println("LINUSLive 356 extractEntry: " + file.getCanonicalPath() + " directory clear files " + entry.getName());
                    }
                }
            } else if (file.exists()) {
                // Files already on disk are never overwritten, so edits a user made to an unpacked
                // file survive later runs.
                if (debug) {
                    System.out.println("LINUSLive 328 skip extractEntry: " + file.getCanonicalPath() + " file exists allready");
                }
            } else {
                if (debug) {
                    System.out.println("LINUSLive 380 extractEntry: " + file.getCanonicalPath() + " file check " + entry.getName());
                }
                // Reset for each new file; the slot checks below may turn it off.
                canExtract = true;
                // Paths of user preset banks: the two "09 User" banks in any library, and
                // Userbank0 or Userbank1 inside the current PresetLib <LibVersion> folder.
                String entryToCheck0 = "09 User" + File.separator + "01 Bank1" + File.separator;
                String entryToCheck1 = "09 User" + File.separator + "02 Bank2" + File.separator;
                String entryToCheck2 = File.separator + "PresetLib " + LibVersion + File.separator;
                String entryToCheck3 = File.separator + "02 Userbank0" + File.separator;
                String entryToCheck4 = File.separator + "03 Userbank1" + File.separator;
                String entryToCheck0W = "09 User/01 Bank1/";
                String entryToCheck1W = "09 User/02 Bank2/";
                String entryToCheck2W = "/PresetLib " + LibVersion + "/";
                String entryToCheck3W = "/02 Userbank0/";
                String entryToCheck4W = "/03 Userbank1/";

                boolean isUserBankPath = false;

                // Both conditions are needed: the entry must sit in the current library folder and
                // in one of its two user banks.
                if ((entry.getName().contains(entryToCheck2) || entry.getName().contains(entryToCheck2W))
                        && (entry.getName().contains(entryToCheck3) || entry.getName().contains(entryToCheck4) || entry.getName().contains(entryToCheck3W) || entry.getName().contains(entryToCheck4W))) {
                    isUserBankPath = true;  // we are working in Userbank0 or Userbank1 of the current PresetLib
                }

                // Only files in the user banks above get the slot check; all other new files are
                // extracted.
                if (entry.getName().contains(entryToCheck0) || entry.getName().contains(entryToCheck1) || entry.getName().contains(entryToCheck0W) || entry.getName().contains(entryToCheck1W) || isUserBankPath) {
                    // Canonical path of the target's parent folder, where an existing user file
                    // for the same slot would be.
                    String checkFileInPath = file.getCanonicalPath().substring(0, file.getCanonicalPath().lastIndexOf(File.separator));

                    // check for user presets in user folder 1 and 2
                    if ((entry.getName().contains("/001 ") || entry.getName().contains(File.separator + "001 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "001 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 001 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/002 ") || entry.getName().contains(File.separator + "002 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "002 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 002 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/003 ") || entry.getName().contains(File.separator + "003 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "003 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 003 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/004 ") || entry.getName().contains(File.separator + "004 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "004 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 004 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/005 ") || entry.getName().contains(File.separator + "005 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "005 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 005 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/006 ") || entry.getName().contains(File.separator + "006 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "006 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 006 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/007 ") || entry.getName().contains(File.separator + "007 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "007 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 007 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/008 ") || entry.getName().contains(File.separator + "008 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "008 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 008 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/009 ") || entry.getName().contains(File.separator + "009 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "009 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 009 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/010 ") || entry.getName().contains(File.separator + "010 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "010 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 010 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/011 ") || entry.getName().contains(File.separator + "011 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "011 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 011 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/012 ") || entry.getName().contains(File.separator + "012 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "012 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 012 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/013 ") || entry.getName().contains(File.separator + "013 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "013 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 013 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/014 ") || entry.getName().contains(File.separator + "014 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "014 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 014 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/015 ") || entry.getName().contains(File.separator + "015 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "015 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 015 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/016 ") || entry.getName().contains(File.separator + "016 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "016 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 016 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/017 ") || entry.getName().contains(File.separator + "017 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "017 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 017 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/018 ") || entry.getName().contains(File.separator + "018 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "018 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 018 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/019 ") || entry.getName().contains(File.separator + "019 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "019 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 019 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                    if ((entry.getName().contains("/020 ") || entry.getName().contains(File.separator + "020 ")) // enable reaction on Windows variants (check lastIndexOf(fs)
                            && findUserPresetFileInPath(checkFileInPath, File.separator + "020 ", ".c3d")) {
                        if (debug) {
                            System.out.println("LINUSLive 386 extractEntry 020 : " + file.getCanonicalPath());
                        }
                        canExtract = false;
                    }
                }
                // canExtract now tells whether this file is written; the directory branch of later
                // folder entries also reads this value.
                if (canExtract) {
                    // set counter
                    if (file.getCanonicalPath().contains(File.separator + "firs" + File.separator)) {
                        // Counters are picked by the target's canonical path in this order, so a
                        // file under a firs folder counts as a fir even if presets also appears in
                        // its path.
                        firsUnpacked++;
                    } else if (file.getCanonicalPath().contains(File.separator + "speakers" + File.separator)) {
                        speakersUnpacked++;
                    } else if (file.getCanonicalPath().contains(File.separator + "presets" + File.separator)) {
                        // Files in the two "09 User" banks count as user presets, other files
                        // under presets as bundled presets.
                        if (file.getCanonicalPath().contains(File.separator + "09 User" + File.separator + "01 Bank1" + File.separator) || file.getCanonicalPath().contains(File.separator + "09 User" + File.separator + "02 Bank2" + File.separator)) {
                            userPresetsUnpacked++;
                        } else {
                            presetsUnpacked++;
                        }
                    } else if (file.getCanonicalPath().contains("LINUS Presets" + File.separator + "PresetLib " + LibVersion + " UserDefaults" + File.separator)) {
                        userDefaultPresetsUnpacked++;
                    } else if (debug) {
                        System.out.println("LINUSLive 439 extractEntry: " + file.getCanonicalPath() + " file new");
                    }

                    // Creates the parent folders first, since the jar may list a file before its
                    // folder entry, or the folder entry may have been skipped.
                    new File(file.getParent()).mkdirs();
                    InputStream is = null;
                    OutputStream os = null;
                    // Copies the entry in chunks of up to 65535 bytes through the shared buffer;
                    // read returns -1 at the end of the entry, and only the len bytes read each
                    // time are written.
                    try {
                        is = zf.getInputStream(entry);
                        os = new FileOutputStream(file);
                        int len;
                        while ((len = is.read(BUFFER)) != -1) {
                            os.write(BUFFER, 0, len);
                        }
                    } finally {
                        if (os != null) {
                            os.close();
                        }
                        if (is != null) {
                            is.close();
                        }
                    }
                    upack = true;

                } else if (debug) {
                    System.out.println("LINUSLive 451 will not extractEntry: " + file.getCanonicalPath() + " file is replaced by userfile");
                }
            }
        }
        // false for existing folders, existing files, skipped user-slot files and names that match
        // none of the handled forms.
        return upack;
    }

    /**
     * Answers whether the folder at path holds exactly one file whose name contains fileStart and
     * fileEnd and is longer than 38 characters counting the leading separator. Zero matches or two
     * or more both give false, as does a folder that cannot be listed.
     */
    private static synchronized boolean findUserPresetFileInPath(String path, String fileStart, String fileEnd) {
        boolean foundFileOk = false;
        File src = new File(path);
        // listFiles returns null when the path is not a readable folder; the loop is then skipped
        // and the result is false.
        File[] files = src.listFiles();
        if (files != null) {
            // Sorting only fixes the order of the debug lines; it does not change the result.
            Arrays.sort(files);
        }
        int actions = 0;
        try {
            if (files != null) {
                for (File child : files) {
                    String f = child.getCanonicalPath();
                    // Keeps the last path segment with its leading separator, for example "\003
                    // name.c3d" on Windows, so fileStart, which also starts with File.separator,
                    // can only match at the start of the file name.
                    f = f.substring(f.lastIndexOf(File.separator));
                    // A name must pass all three tests; a short name such as "/003 a.c3d" (10
                    // characters) is never counted, however well it matches.
                    if (f.contains(fileStart) && f.contains(fileEnd) && (f.length() > 38)) {
                        actions++;
                        if (debug) {
                            System.out.println("LINUS Live 441 found " + actions + " matching file in " + path + ": " + f);
                        }
                        foundFileOk = true;
                    }
                }
            }
        } catch (IOException ex) {
            Logger.getLogger(CopyPresetBuilderFiles.class.getName()).log(Level.SEVERE, null, ex);
        }

        // more than one matching file counts as not found
        if (actions > 1) {
            // Two or more matches, for example two "003 " files in one bank, count as not found,
            // so the bundled file for that slot is extracted when the target file does not already
            // exist.
            foundFileOk = false;
        }

        if (debug) {
            System.out.println("LINUS Live 479 found " + actions + " matching file in " + path);
        }

        // true only when the loop ran and counted exactly one match.
        return foundFileOk;
    }

}
