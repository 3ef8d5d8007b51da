/*
 * Rewrites preset and speaker files in place, and also offers some level conversions. Each public
 * batch method has Ui.presetLoadDialog rescan its directories and then walks the static path
 * arrays on Ui. It reads each file into a null-padded array of non-empty lines with
 * readDataFromFile and hands that array to a private writer, which reopens the same path and
 * writes it back with chosen "key;value" lines replaced, merged or appended. Most writers match
 * keys with startsWith on the key plus its semicolon. File methods are synchronized on the
 * instance, and updateLINUS10RoutingForFW246 also uses that monitor for timed pauses. The last
 * five methods convert between peak volts, RMS volts, dBu, dBV and watts.
 */
package Ccom;

import Ccom.Unit.C3UnitPanel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class keeps no fields of its own: the path arrays, the dialog and the default tables are
 * static members of Ui and C3UnitPanel. All instances therefore work on the same data, while
 * synchronized only orders calls made on one instance.
 */
public class UiPresetManipulation {
    
    /**
     * Adds move to the integer values of keys 5.100 to 5.103 in the presets of slots 0 to 129. A
     * slot is processed only when its presetLibCON entry is set, and then the presetLibCON,
     * presetLib10 and presetLib14 files at that index are all rewritten. With move = 3, a line
     * "5.101;12" becomes "5.101;15"; a negative move lowers the values.
     */
    public synchronized void updateSpeakerNumbers(int move) {
        // The three rescans run before any Ui path array is read, here and at the top of every
        // other batch method, so each batch reads the arrays only after these calls return.
        Ui.presetLoadDialog.scanDirectoryForPresetsAndLoadToPresetList();
        Ui.presetLoadDialog.scanDirectoryForSpeakersAndLoadToPresetList();
        Ui.presetLoadDialog.scanDirectoryForFirsAndLoadToPresetList();

        // The bound 130 is fixed rather than taken from the arrays, so presetLibCON, presetLib10
        // and presetLib14 each need at least 130 slots or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 130; i++) {
            if (Ui.presetLibCON[i] != null) {
                System.out.println(Ui.presetLibCON[i]);
                System.out.println(Ui.presetLib10[i]);
                System.out.println(Ui.presetLib14[i]);
                try {
                    // Each file is read fully before its writer opens it, and this order matters
                    // because the FileWriter in the writer truncates the file on open; the inline
                    // call keeps that order for each file.
                    writeSpeakerMoveDataToFile(Ui.presetLibCON[i], readDataFromFile(Ui.presetLibCON[i]), move);
                    writeSpeakerMoveDataToFile(Ui.presetLib10[i], readDataFromFile(Ui.presetLib10[i]), move);
                    writeSpeakerMoveDataToFile(Ui.presetLib14[i], readDataFromFile(Ui.presetLib14[i]), move);
                } catch (IOException ex) {
                    // This handler exists because writeSpeakerMoveDataToFile declares IOException;
                    // its body already catches IOException and prints it, so failures there show
                    // up on standard output.
                    Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    } 
    
    /**
     * Normalizes limiter parameters in the presetLib10 files from slot 150 up to the end of the
     * array, through writeExtraLimiterSpeakerDataToFile. Slots below 150 are left alone, and if
     * the array has 150 slots or fewer, nothing is written after the rescans.
     */
    public synchronized void updateLINUS10Speakers() {
        Ui.presetLoadDialog.scanDirectoryForPresetsAndLoadToPresetList();
        Ui.presetLoadDialog.scanDirectoryForSpeakersAndLoadToPresetList();
        Ui.presetLoadDialog.scanDirectoryForFirsAndLoadToPresetList();

        // Unlike the preset loops, this loop is bounded by the array length, so it covers every
        // slot from 150 upward however large presetLib10 is.
        for (int i = 150; i < Ui.presetLib10.length; i++) {
            if (Ui.presetLib10[i] != null) {
                System.out.println("UiPresetManipulation make linus10 speakers" + Ui.presetLib10[i]);
                try {
                    // The lines array is read before the writer truncates the same file; the
                    // writer then edits that array in place while building its output.
                    writeExtraLimiterSpeakerDataToFile(Ui.presetLib10[i], readDataFromFile(Ui.presetLib10[i]));
                } catch (IOException ex) {
                    Logger.getLogger(UiPresetManipulation.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
    
    /**
     * Follows the same slot range and flow as updateLINUS10Speakers, but each file goes through
     * writeLimiterReHoSpeakerDataToFile, which sets the ramp and hysteresis keys to fixed values
     * instead of merging the numbered limiter parameters. Calling both methods in turn applies
     * both edits, since each one rereads the file the other wrote.
     */
    public synchronized void updateSpeakersParameters() {
        Ui.presetLoadDialog.scanDirectoryForPresetsAndLoadToPresetList();
        Ui.presetLoadDialog.scanDirectoryForSpeakersAndLoadToPresetList();
        Ui.presetLoadDialog.scanDirectoryForFirsAndLoadToPresetList();

        for (int i = 150; i < Ui.presetLib10.length; i++) {
            if (Ui.presetLib10[i] != null) {
                System.out.println("UiPresetManipulation make linus10 speakers" + Ui.presetLib10[i]);
                try {
                    writeLimiterReHoSpeakerDataToFile(Ui.presetLib10[i], readDataFromFile(Ui.presetLib10[i]));
                } catch (IOException ex) {
                    Logger.getLogger(UiPresetManipulation.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
    
    /**
     * Rewrites a file so that each hp channel key 29.10, 29.20, 29.30 or 29.40 becomes 29.19, and
     * each lp channel key 29.90, 29.100, 29.110 or 29.120 becomes 29.99. In both cases 459 is
     * added to the old value, and other lines are copied. For example "29.20;41" is written as
     * "29.19;500". Lines keep their order, so several matching channels produce several lines with
     * the same new key.
     */
    private synchronized  void writeNewLimiterSpeakerDataToFile(String filename, String[] lines) throws IOException {
        try {
            String nameAusgabedatei = filename;
            File ausgabedatei = new File(nameAusgabedatei);
            // FileWriter truncates the target as soon as it is opened, so lines must already hold
            // the full file content; callers pass readDataFromFile of the same path.
            FileWriter fw = new FileWriter(ausgabedatei);
            BufferedWriter bw = new BufferedWriter(fw);
            for (int i = 0; i < lines.length; i++) {
                if (lines[i] != null) {
                    String line = lines[i];

                    int split = line.indexOf(";");
                    // The value is parsed on every non-null line, not just the remapped ones, so
                    // each line needs an integer after its first semicolon. A
                    // NumberFormatException is caught by neither handler below and propagates to
                    // the caller. A line with no semicolon gives split = -1, and substring(0) then
                    // parses the whole line.
                    int val = Integer.parseInt(line.substring(split + 1).trim());

                    // hp filter 
                    if (lines[i].startsWith("29.10;") || lines[i].startsWith("29.20;") || lines[i].startsWith("29.30;") || lines[i].startsWith("29.40;")) {

                        line = "29.19;" + (459 + val);
                        System.out.println(i + "UiPresetManipulation 97  writeNewLimiterSpeakerDataToFile " + line + " oldval: " + val);
                    }

                    // lp filter
                    if (lines[i].startsWith("29.90;") || lines[i].startsWith("29.100;") || lines[i].startsWith("29.110;") || lines[i].startsWith("29.120;")) {

                        line = "29.99;" + (459 + val);
                        System.out.println(i + "UiPresetManipulation 101  writeNewLimiterSpeakerDataToFile " + line + " oldval: " + val);
                    }
                    // Null slots are skipped, which drops the unused tail of the 1000-slot array,
                    // and each line ends with "\n" whatever the platform separator is.
                    bw.write(line + "\n");
                }

            }

            // Closing the BufferedWriter flushes it and closes the FileWriter beneath; until then
            // the truncated file may hold only part of the new content.
            bw.close();
            System.out.println("UiPresetManipulation 108  writeSpeakerDataToFile " + filename);

        } catch (ArrayIndexOutOfBoundsException aioobe) {
            System.out.println("Aufruf mit: java SchreibeDatei name");
            System.out.println("erzeugt eine Datei name.html");

        } catch (IOException ioe) {
            // The IOException is printed and not rethrown, so the method returns normally and the
            // caller's catch block does not see it.
            System.out.println(" UiPresetManipulation 114 Habe gefangen: " + ioe);
        }
    }

    /**
     * Rewrites a file so that four families of limiter keys get fixed values under the first
     * channel's key. Ramp 29.13/23/33/43 becomes "29.13;10", hysteresis 29.14/24/34/44 becomes
     * "29.14;4800", lp ramp 29.93/103/113/123 becomes "29.93;30" and lp hysteresis
     * 29.94/104/114/124 becomes "29.94;4800". Nothing is parsed, so non-numeric lines pass through
     * unchanged.
     */
    private synchronized void writeLimiterReHoSpeakerDataToFile(String filename, String[] lines) throws IOException {
        try {
            String nameAusgabedatei = filename;
            File ausgabedatei = new File(nameAusgabedatei);
            FileWriter fw = new FileWriter(ausgabedatei);
            BufferedWriter bw = new BufferedWriter(fw);
            for (int i = 0; i < lines.length; i++) {
                if (lines[i] != null) {

                    String line = lines[i];
                    // ramp 
                    if (lines[i].startsWith("29.13;") || lines[i].startsWith("29.23;") || lines[i].startsWith("29.33;") || lines[i].startsWith("29.43;")) {

                        // For example "29.33;7" is written as "29.13;10"; val holds the new fixed
                        // value, which is what the log line prints after "oldval".
                        int val = 10;
                        line = "29.13;" + val;
                        System.out.println(i + "UiPresetManipulation 159  writeLimiterReHoSpeakerDataToFile " + line + " oldval: " + val);
                    }
                    // hystery 
                    if (lines[i].startsWith("29.14;") || lines[i].startsWith("29.24;") || lines[i].startsWith("29.34;") || lines[i].startsWith("29.44;")) {
                        int val = 4800;
                        line = "29.14;" + val;
                        System.out.println(i + "UiPresetManipulation 159  writeLimiterReHoSpeakerDataToFile " + line + " oldval: " + val);
                    }
                    // ramp lp 
                    if (lines[i].startsWith("29.93;") || lines[i].startsWith("29.103;") || lines[i].startsWith("29.113;") || lines[i].startsWith("29.123;")) {
                        // The lp ramp uses 30 where the hp ramp above uses 10; both hysteresis
                        // keys use 4800.
                        int val = 30;
                        line = "29.93;" + val;
                        System.out.println(i + "UiPresetManipulation 163  writeLimiterReHoSpeakerDataToFile " + line + " oldval: " + val);
                    }
                    // hystery lp
                    if (lines[i].startsWith("29.94;") || lines[i].startsWith("29.104;") || lines[i].startsWith("29.114;") || lines[i].startsWith("29.124;")) {
                        int val = 4800;
                        line = "29.94;" + val;
                        System.out.println(i + "UiPresetManipulation 163  writeLimiterReHoSpeakerDataToFile " + line + " oldval: " + val);
                    }

                    // Every non-null line is written once, replaced or not, so the output keeps
                    // the original line count minus the null slots.
                    bw.write(line + "\n");
                }
            }

            bw.close();
            System.out.println("UiPresetManipulation 171 writeLimiterReHoSpeakerDataToFile " + filename);

        } catch (ArrayIndexOutOfBoundsException aioobe) {
            System.out.println("Aufruf mit: java SchreibeDatei name");
            System.out.println("erzeugt eine Datei name.html");

        } catch (IOException ioe) {
            System.out.println(" UiPresetManipulation 176 Habe gefangen: " + ioe);
        }
    }

    /**
     * Merges seventeen numbered limiter parameters and five fixed settings into a file. Lines with
     * keys 90.n, 91.n, 92.n or 93.n, for n from 1 to 17, are rewritten in place as 90.n with a
     * default value, except n = 8, which is kept as it is. Keys 28.x0, 28.x1, 28.x2, 28.x4 and
     * 11.10 to 11.13 get fixed values under 28.10, 28.11, 28.12, 28.14 and 11.10. Parameters with
     * no line at all are generated and inserted from output slot 61 onward. The lines array is
     * changed in place.
     */
    private synchronized void writeExtraLimiterSpeakerDataToFile(String filename, String[] lines) throws IOException {
        // newlines uses the same index as foundParameter: 0 to 16 for 90.1 to 90.17, then 17 to 21
        // for 28.10, 28.11, 28.12, 28.14 and 11.10. Slots 7 and 22 to 24 are never assigned.
        String[] newlines = new String[25];

        // A 1 in foundParameter means at least one line for that parameter was found in the file,
        // in any of its channel forms.
        int[] foundParameter = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        int parametersToFind = 0;
        int pVal = 0;
        for (int i = 0; i < lines.length; i++) {
            // readDataFromFile packs lines with no gaps, so the stop at the first null slot in the
            // else branch comes only after every line it read.
            if (lines[i] != null) {
                for (int p = 0; p < 17; p++) {
                    // The trailing semicolon in each prefix keeps short numbers apart, so "90.1;"
                    // does not match a line "90.10;5", which belongs to p = 9.
                    if (lines[i].startsWith("90." + (p + 1) + ";") || lines[i].startsWith("91." + (p + 1) + ";") || lines[i].startsWith("92." + (p + 1) + ";") || lines[i].startsWith("93." + (p + 1) + ";")) {

                        foundParameter[p] = 1;
                        // These defaults are repeated in the second table below, and the two must
                        // stay equal. For p from 0 to 16 they are 0, 0, 10, 100, 100, 0, 4000, 0,
                        // 1000, 0, 50, 0, 4318, 0, 100, 0, 4318.
                        if (p == 0) {
                            pVal = 0;
                        }
                        if (p == 1) {
                            pVal = 0;
                        }
                        if (p == 2) {
                            pVal = 10;
                        }
                        if (p == 3) {
                            pVal = 100;
                        }
                        if (p == 4) {
                            pVal = 100;
                        }
                        if (p == 5) {
                            pVal = 0;
                        }
                        if (p == 6) {
                            pVal = 4000;
                        }
                        if (p == 7) {
                            pVal = 0;
                        }
                        if (p == 8) {
                            pVal = 1000;
                        }
                        if (p == 9) {
                            pVal = 0;
                        }
                        if (p == 10) {
                            pVal = 50;
                        }
                        if (p == 11) {
                            pVal = 0;
                        }
                        if (p == 12) {
                            pVal = 4318;
                        }
                        if (p == 13) {
                            pVal = 0;
                        }
                        if (p == 14) {
                            pVal = 100;
                        }
                        if (p == 15) {
                            pVal = 0;
                        }
                        if (p == 16) {
                            pVal = 4318;
                        }

                        if (p != 7) {
                            // The rewrite always uses the 90. family, so "92.3;55" becomes
                            // "90.3;10". For p = 7 the line keeps its original key and value,
                            // though the parameter still counts as found.
                            lines[i] = "90." + (p + 1) + ";" + pVal;
                        }

                        parametersToFind++;
                    }
                }
                // 28.10 sendmin
                if (lines[i].startsWith("28.10;") || lines[i].startsWith("28.20;") || lines[i].startsWith("28.30;") || lines[i].startsWith("28.40;")) {

                    // Any channel form 28.10, 28.20, 28.30 or 28.40 is collapsed onto "28.10;1".
                    // The 28.11, 28.12, 28.14 and 11.x blocks below do the same with their own
                    // fixed values, and the same constants appear again where missing keys are
                    // generated.
                    foundParameter[17] = 1;
                    lines[i] = "28.10;1";
                    parametersToFind++;
                }
                // 28.11 maxSendAllow
                if (lines[i].startsWith("28.11;") || lines[i].startsWith("28.21;") || lines[i].startsWith("28.31;") || lines[i].startsWith("28.41;")) {
                    foundParameter[18] = 1;
                    lines[i] = "28.11;1065351538";
                    parametersToFind++;
                }
                // 28.12 inputgain
                if (lines[i].startsWith("28.12;") || lines[i].startsWith("28.22;") || lines[i].startsWith("28.32;") || lines[i].startsWith("28.42;")) {
                    foundParameter[19] = 1;
                    lines[i] = "28.12;1065353233";
                    parametersToFind++;
                }
                // 28.14 ductconst
                if (lines[i].startsWith("28.14;") || lines[i].startsWith("28.24;") || lines[i].startsWith("28.34;") || lines[i].startsWith("28.44;")) {
                    foundParameter[20] = 1;
                    lines[i] = "28.14;1056984526";
                    parametersToFind++;
                }
                // 11.10 dualMonoBassMgmt
                if (lines[i].startsWith("11.10;") || lines[i].startsWith("11.11;") || lines[i].startsWith("11.12;") || lines[i].startsWith("11.13;")) {
                    foundParameter[21] = 1;
                    lines[i] = "11.10;3";
                    parametersToFind++;
                }

            } else {
                // the first null entry marks the end of the read lines
                i = lines.length;
            }
        }

        // In this second pass only parameters never seen get a generated line, using the same
        // defaults; p = 7 gets none, so no 90.8 line is added to a file that lacks one.
        for (int p = 0; p < 17; p++) {

            if (foundParameter[p] == 0) {

                if (p == 0) {
                    pVal = 0;
                }
                if (p == 1) {
                    pVal = 0;
                }
                if (p == 2) {
                    pVal = 10;
                }
                if (p == 3) {
                    pVal = 100;
                }
                if (p == 4) {
                    pVal = 100;
                }
                if (p == 5) {
                    pVal = 0;
                }
                if (p == 6) {
                    pVal = 4000;
                }
                if (p == 7) {
                    pVal = 0;
                }
                if (p == 8) {
                    pVal = 1000;
                }
                if (p == 9) {
                    pVal = 0;
                }
                if (p == 10) {
                    pVal = 50;
                }
                if (p == 11) {
                    pVal = 0;
                }
                if (p == 12) {
                    pVal = 4318;
                }
                if (p == 13) {
                    pVal = 0;
                }
                if (p == 14) {
                    pVal = 100;
                }
                if (p == 15) {
                    pVal = 0;
                }
                if (p == 16) {
                    pVal = 4318;
                }

                if (p != 7) {
                    newlines[p] = "90." + (p + 1) + ";" + pVal;
                }

            }
        }
        // Missing 28.10, 28.11 and 28.12 each get their own generated line with the same fixed
        // values used above.
        if (foundParameter[17] == 0) {
            newlines[17] = "28.10;1";
        }
        if (foundParameter[18] == 0) {
            newlines[18] = "28.11;1065351538";
        }
        if (foundParameter[19] == 0) {
            newlines[19] = "28.12;1065353233";
        }

        // The 11.10 line is generated together with 28.14, on the 28.14 flag, so a file that
        // already has a 28.x4 line gets no generated 11.10 line.
        if (foundParameter[20] == 0) {
            newlines[20] = "28.14;1056984526";
            newlines[21] = "11.10;3";
        }

        try {
            // didWriteNewLines makes the insertion happen once, when i first reaches 61.
            boolean didWriteNewLines = false;
            String nameAusgabedatei = filename;
            File ausgabedatei = new File(nameAusgabedatei);
            FileWriter fw = new FileWriter(ausgabedatei);
            BufferedWriter bw = new BufferedWriter(fw);
            for (int i = 0; i < lines.length; i++) {
                // The first 61 slots are copied as they are, skipping nulls. A file with 40 lines
                // writes those 40 and passes over the null slots 40 to 60. It then appends the
                // generated lines, since the 1000-slot array still reaches index 61.
                if (i < 61) {
                    if (lines[i] != null) {
                        String line = lines[i];

                        bw.write(line + "\n");
                        System.out.println(i + "UiPresetManipulation 165  writeExtraLimiterSpeakerDataToFile " + line);

                    }
                } else {
                    if (!didWriteNewLines) {
                        // For each newlines slot except 7, the generated line is written if there
                        // is one, otherwise the original line at i if that is set. i advances
                        // after every write, generated or copied. For example, with newlines 0 and
                        // 1 set and 2 null, i moves 61, 62, 63, and lines[63] is the first
                        // original line written here.
                        for (int l = 0; l < newlines.length; l++) {
                            if (l != 7) {
                                if (newlines[l] != null) {
                                    String line = newlines[l];
                                    bw.write(line + "\n");
                                    System.out.println(i + "UiPresetManipulation 185  writeExtraLimiterSpeakerDataToFile " + line);
                                    i++;
                                } else if (lines[i] != null) {
                                    String line = lines[i];
                                    bw.write(line + "\n");
                                    System.out.println(i + "UiPresetManipulation 191  writeExtraLimiterSpeakerDataToFile " + line);
                                    i++;
                                }
                            }
                        }
                        didWriteNewLines = true;
                        // Setting i to lines.length ends the outer loop after this single pass;
                        // the loop's own increment then leaves i past the end, so nothing further
                        // is written.
                        i = lines.length;
                    }
                }
            }

            bw.close();
            System.out.println("UiPresetManipulation 109  writeSpeakerDataToFile " + filename);

        } catch (ArrayIndexOutOfBoundsException aioobe) {
            System.out.println("Aufruf mit: java SchreibeDatei name");
            System.out.println("erzeugt eine Datei name.html");

        } catch (IOException ioe) {
            System.out.println(" UiPresetManipulation 114 Habe gefangen: " + ioe);
        }

    }
    
    /**
     * Resets and reroutes every preset in nine passes, with pauses between them. The first five
     * passes rewrite the presetLib10, presetLibCON, presetLib14, presetLib10c and presetLib5c
     * files with writePresetDefaults. The later passes set routing keys in each file from a tag in
     * its name. The defaults must come first because they replace the whole file, including the
     * 34.x and 23.x keys the routing passes edit.
     */
    public synchronized void updateLINUS10RoutingForFW246(int move) {
        Ui.presetLoadDialog.scanDirectoryForPresetsAndLoadToPresetList();
        Ui.presetLoadDialog.scanDirectoryForSpeakersAndLoadToPresetList();
        Ui.presetLoadDialog.scanDirectoryForFirsAndLoadToPresetList();

        try {
            // wait on this releases the instance monitor for up to a second, so other synchronized
            // calls on this instance can run during the pause, and a notify on this object ends it
            // early. An interrupt is logged and the passes go on.
            wait(1000);
        } catch (InterruptedException ex) {
            Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Slots 0 to 129 are visited for presetLib10, presetLibCON and presetLib14, and slots 0 to
        // 79 for presetLib10c and presetLib5c. The last argument of writePresetDefaults, 2 here
        // and 1 or 3 elsewhere, only names the unit type in its log line.
        for (int i = 0; i < 130; i++) {
            if (Ui.presetLib10[i] != null) {
                System.out.println(Ui.presetLib10[i]);
                try {
                    writePresetDefaults(Ui.presetLib10[i], readDataFromFile(Ui.presetLib10[i]), 2);

                } catch (IOException ex) {
                    Logger.getLogger(UiPresetManipulation.class.getName()).log(Level.SEVERE, null, ex);
                }

            }

        }

        try {
            wait(3000);
        } catch (InterruptedException ex) {
            Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (int i = 0; i < 130; i++) {
            if (Ui.presetLibCON[i] != null) {
                try {
                    writePresetDefaults(Ui.presetLibCON[i], readDataFromFile(Ui.presetLibCON[i]), 1);

                } catch (IOException ex) {
                    Logger.getLogger(UiPresetManipulation.class.getName()).log(Level.SEVERE, null, ex);
                }

            }

        }

        try {
            wait(3000);
        } catch (InterruptedException ex) {
            Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (int i = 0; i < 130; i++) {
            if (Ui.presetLib14[i] != null) {
                try {
                    writePresetDefaults(Ui.presetLib14[i], readDataFromFile(Ui.presetLib14[i]), 3);

                } catch (IOException ex) {
                    Logger.getLogger(UiPresetManipulation.class.getName()).log(Level.SEVERE, null, ex);
                }

            }

        }

        try {
            wait(3000);
        } catch (InterruptedException ex) {
            Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (int i = 0; i < 80; i++) {
            if (Ui.presetLib10c[i] != null) {
                try {
                    writePresetDefaults(Ui.presetLib10c[i], readDataFromFile(Ui.presetLib10c[i]), 1);

                } catch (IOException ex) {
                    Logger.getLogger(UiPresetManipulation.class.getName()).log(Level.SEVERE, null, ex);
                }

            }

        }

        try {
            wait(3000);
        } catch (InterruptedException ex) {
            Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (int i = 0; i < 80; i++) {
            if (Ui.presetLib5c[i] != null) {
                try {
                    writePresetDefaults(Ui.presetLib5c[i], readDataFromFile(Ui.presetLib5c[i]), 1);

                } catch (IOException ex) {
                    Logger.getLogger(UiPresetManipulation.class.getName()).log(Level.SEVERE, null, ex);
                }

            }

        }

        try {
            wait(3000);
        } catch (InterruptedException ex) {
            Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (int i = 0; i < 130; i++) {
            if (Ui.presetLib10[i] != null) {
                // The tag is the text from the 24th character of the file name onward, counted
                // after the last '/'. A path with no '/', or a name shorter than 23 characters,
                // throws StringIndexOutOfBoundsException, which the IOException handler below does
                // not catch.
                String test = Ui.presetLib10[i].substring(Ui.presetLib10[i].lastIndexOf("/")).substring(24);

                try {
                    // In this pass AAAA selects option 0, AABB option 2 and ABCD option 1 of
                    // writeRoutingLINUS10DataToFile. Only option 1 gives a different result there:
                    // it puts 256 on 34.11 and 34.13. A name with none of the tags is left
                    // unchanged.
                    if (test.startsWith("AAAA")) {
                        writeRoutingLINUS10DataToFile(Ui.presetLib10[i], readDataFromFile(Ui.presetLib10[i]), 0, 2);
                    }
                    if (test.startsWith("AABB")) {
                        writeRoutingLINUS10DataToFile(Ui.presetLib10[i], readDataFromFile(Ui.presetLib10[i]), 2, 2);
                    }
                    if (test.startsWith("ABCD")) {
                        writeRoutingLINUS10DataToFile(Ui.presetLib10[i], readDataFromFile(Ui.presetLib10[i]), 1, 2);
                    }

                } catch (IOException ex) {
                    Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
                }

            }

        }

        try {
            wait(3000);

        } catch (InterruptedException ex) {
            Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (int i = 0; i < 130; i++) {

            if (Ui.presetLib10[i] != null) {
                try {
                    // Every presetLib10 file gets option 3, which sets the 6.x and 23.x keys but
                    // leaves the 34.x values from the previous pass in place.
                    writeRoutingLINUS10AndLINUSCONDataToFile(Ui.presetLib10[i], readDataFromFile(Ui.presetLib10[i]), 3, 2);
                } catch (IOException ex) {
                    Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // One index handles all three arrays in this pass, so slot i of presetLib10,
            // presetLibCON and presetLib14 are rewritten together.
            if (Ui.presetLibCON[i] != null) {
                String test = Ui.presetLibCON[i].substring(Ui.presetLibCON[i].lastIndexOf("/")).substring(24);
                try {
                    // For presetLibCON, presetLib14, presetLib10c and presetLib5c the mapping is
                    // AABB to option 1, ABCD to option 2 and AAAA to option 0, unlike the
                    // presetLib10 pass above.
                    if (test.startsWith("AABB")) {
                        writeRoutingLINUS10AndLINUSCONDataToFile(Ui.presetLibCON[i], readDataFromFile(Ui.presetLibCON[i]), 1, 1);
                    } else if (test.startsWith("ABCD")) {
                        writeRoutingLINUS10AndLINUSCONDataToFile(Ui.presetLibCON[i], readDataFromFile(Ui.presetLibCON[i]), 2, 1);
                    } else if (test.startsWith("AAAA")) {
                        writeRoutingLINUS10AndLINUSCONDataToFile(Ui.presetLibCON[i], readDataFromFile(Ui.presetLibCON[i]), 0, 1);
                    }

                } catch (IOException ex) {
                    Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
            if (Ui.presetLib14[i] != null) {
                String test = Ui.presetLib14[i].substring(Ui.presetLib14[i].lastIndexOf("/")).substring(24);

                try {
                    if (test.startsWith("AABB")) {
                        writeRoutingLINUS10AndLINUSCONDataToFile(Ui.presetLib14[i], readDataFromFile(Ui.presetLib14[i]), 1, 3);
                    } else if (test.startsWith("ABCD")) {
                        writeRoutingLINUS10AndLINUSCONDataToFile(Ui.presetLib14[i], readDataFromFile(Ui.presetLib14[i]), 2, 3);
                    } else if (test.startsWith("AAAA")) {
                        writeRoutingLINUS10AndLINUSCONDataToFile(Ui.presetLib14[i], readDataFromFile(Ui.presetLib14[i]), 0, 3);
                    }

                } catch (IOException ex) {
                    Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
                }

            }

        }

        try {
            wait(3000);
        } catch (InterruptedException ex) {
            Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (int i = 0; i < 80; i++) {
            if (Ui.presetLib10c[i] != null) {

                String test = Ui.presetLib10c[i].substring(Ui.presetLib10c[i].lastIndexOf("/")).substring(24);

                try {
                    if (test.startsWith("AABB")) {
                        writeRoutingLINUS10AndLINUSCONDataToFile(Ui.presetLib10c[i], readDataFromFile(Ui.presetLib10c[i]), 1, 1);
                    } else if (test.startsWith("ABCD")) {
                        writeRoutingLINUS10AndLINUSCONDataToFile(Ui.presetLib10c[i], readDataFromFile(Ui.presetLib10c[i]), 2, 1);
                    } else if (test.startsWith("AAAA")) {
                        writeRoutingLINUS10AndLINUSCONDataToFile(Ui.presetLib10c[i], readDataFromFile(Ui.presetLib10c[i]), 0, 1);
                    }

                } catch (IOException ex) {
                    Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
                }

            }

        }

        try {
            wait(3000);
        } catch (InterruptedException ex) {
            Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (int i = 0; i < 80; i++) {
            if (Ui.presetLib5c[i] != null) {

                String test = Ui.presetLib5c[i].substring(Ui.presetLib5c[i].lastIndexOf("/")).substring(24);

                try {
                    if (test.startsWith("AABB")) {
                        writeRoutingLINUS10AndLINUSCONDataToFile(Ui.presetLib5c[i], readDataFromFile(Ui.presetLib5c[i]), 1, 1);
                    } else if (test.startsWith("ABCD")) {
                        writeRoutingLINUS10AndLINUSCONDataToFile(Ui.presetLib5c[i], readDataFromFile(Ui.presetLib5c[i]), 2, 1);
                    } else if (test.startsWith("AAAA")) {
                        writeRoutingLINUS10AndLINUSCONDataToFile(Ui.presetLib5c[i], readDataFromFile(Ui.presetLib5c[i]), 0, 1);
                    }

                } catch (IOException ex) {
                    Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
                }

            }

        }

        // The final pause releases the monitor for three more seconds after the last writes before
        // the method returns.
        try {
            wait(3000);
        } catch (InterruptedException ex) {
            Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
        }
        System.out.println("UiPresetManipulation 169 done....");

    }
    
    /**
     * Adds move to the integer values of keys 5.100 to 5.103 and copies all other lines. For
     * example, "5.100;7" with move = -2 becomes "5.100;5". A value that is not an integer throws
     * NumberFormatException, which is not caught here, and int overflow wraps silently.
     */
    private synchronized void writeSpeakerMoveDataToFile(String filename, String[] lines, int move) throws IOException {
        try {
            String nameAusgabedatei = filename;
            File ausgabedatei = new File(nameAusgabedatei);
            FileWriter fw = new FileWriter(ausgabedatei);
            BufferedWriter bw = new BufferedWriter(fw);
            for (int i = 0; i < lines.length; i++) {
                if (lines[i] == null) {
                    continue;
                }
                String line = lines[i];

                if (lines[i].startsWith("5.100;")) {

                    // substring(6) skips exactly the six characters of "5.100;", which is the same
                    // length for all four keys.
                    line = "5.100;" + (Integer.parseInt(line.substring(6)) + move);
                }
                if (lines[i].startsWith("5.101;")) {
                    line = "5.101;" + (Integer.parseInt(line.substring(6)) + move);
                }
                if (lines[i].startsWith("5.102;")) {
                    line = "5.102;" + (Integer.parseInt(line.substring(6)) + move);
                }
                if (lines[i].startsWith("5.103;")) {
                    line = "5.103;" + (Integer.parseInt(line.substring(6)) + move);
                }

                bw.write(line + "\n");
            }
            bw.close();
            System.out.println("C3PackedWithN 705 Habe geschrieben nach " + filename);
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            System.out.println("Aufruf mit: java SchreibeDatei name");
            System.out.println("erzeugt eine Datei name.html");
        } catch (IOException ioe) {
            System.out.println("Habe gefangen: " + ioe);
        }

    }

    /**
     * Sets routing keys 34.10 to 34.13 and copies all other lines. Every option writes 1 to all
     * four keys except option 1, which writes 256 to 34.11 and 34.13, so options 0 and 2 give the
     * same file. type only names the unit in the log line.
     */
    private synchronized void writeRoutingLINUS10DataToFile(String filename, String[] lines, int routingOption, int type) throws IOException {
        try {
            String nameAusgabedatei = filename;
            File ausgabedatei = new File(nameAusgabedatei);
            FileWriter fw = new FileWriter(ausgabedatei);
            BufferedWriter bw = new BufferedWriter(fw);
            for (int i = 0; i < lines.length; i++) {
                if (lines[i] == null) {
                    continue;
                }
                String line = lines[i];

                // Keys are matched with their semicolon, so "34.10;" does not match a longer key
                // that merely begins with 34.10.
                if (lines[i].startsWith("34.10;")) {
                    line = "34.10;1";
                }
                if (lines[i].startsWith("34.11;")) {
                    line = "34.11;1";
                    if (routingOption == 1) {
                        line = "34.11;256";
                    }
                }
                if (lines[i].startsWith("34.12;")) {
                    line = "34.12;1";
                }
                if (lines[i].startsWith("34.13;")) {
                    line = "34.13;1";
                    if (routingOption == 1) {
                        line = "34.13;256";
                    }
                }

                bw.write(line + "\n");
            }
            bw.close();
            System.out.println("UiPresetManipulation 268 " + Ui.setupPanel.getUnitTypeStringFromTypeID(type) + " writeRoutingLINUS10DataToFile " + filename);
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            System.out.println("Aufruf mit: java SchreibeDatei name");
            System.out.println("erzeugt eine Datei name.html");
        } catch (IOException ioe) {
            System.out.println(" UiPresetManipulation 268 Habe gefangen: " + ioe);
        }

    }

    /**
     * Sets routing keys and copies all other lines. For every option, 6.10, 6.11, 6.14, 6.15 and
     * 6.16 become 0, and 23.20 to 23.23 and 23.30 to 23.33 become 1, 2, 4 and 8 in order. For
     * options below 3, 34.10 to 34.13 are also set: option 1 gives 1, 1, 256, 256, option 2 gives
     * 1, 256, 65536, 16777216, and any other value below 3, including negatives, gives 1 on all
     * four. Options 3 and up keep the file's 34.x lines.
     */
    private synchronized void writeRoutingLINUS10AndLINUSCONDataToFile(String filename, String[] lines, int routingOption, int type) throws IOException {
        try {
            String nameAusgabedatei = filename;
            File ausgabedatei = new File(nameAusgabedatei);
            FileWriter fw = new FileWriter(ausgabedatei);
            BufferedWriter bw = new BufferedWriter(fw);
            for (int i = 0; i < lines.length; i++) {
                if (lines[i] == null) {
                    continue;
                }
                String line = lines[i];
                //make everything internal
                if (lines[i].startsWith("6.10;")) {
                    line = "6.10;0";
                }
                if (lines[i].startsWith("6.11;")) {
                    line = "6.11;0";
                }
                if (lines[i].startsWith("6.14;")) {
                    line = "6.14;0";
                }
                if (lines[i].startsWith("6.15;")) {
                    line = "6.15;0";
                }
                if (lines[i].startsWith("6.16;")) {
                    line = "6.16;0";
                }

                //send one to one
                if (lines[i].startsWith("23.20;")) {
                    line = "23.20;1";
                }
                if (lines[i].startsWith("23.21;")) {
                    line = "23.21;2";
                }
                if (lines[i].startsWith("23.22;")) {
                    line = "23.22;4";
                }
                if (lines[i].startsWith("23.23;")) {
                    line = "23.23;8";
                }
                if (lines[i].startsWith("23.30;")) {
                    line = "23.30;1";
                }
                if (lines[i].startsWith("23.31;")) {
                    line = "23.31;2";
                }
                if (lines[i].startsWith("23.32;")) {
                    line = "23.32;4";
                }
                if (lines[i].startsWith("23.33;")) {
                    line = "23.33;8";
                }

                //make AES in stereo and AES out stereo
                if (routingOption < 3) {
                    if (lines[i].startsWith("34.10;")) {
                        line = "34.10;1";
                    }
                    if (lines[i].startsWith("34.11;")) {
                        line = "34.11;1";
                        if (routingOption == 2) {
                            line = "34.11;256";
                        }
                    }
                    if (lines[i].startsWith("34.12;")) {
                        line = "34.12;1";
                        if (routingOption == 1) {
                            line = "34.12;256";
                        }
                        if (routingOption == 2) {
                            line = "34.12;65536";
                        }

                    }
                    if (lines[i].startsWith("34.13;")) {
                        line = "34.13;1";
                        if (routingOption == 1) {
                            line = "34.13;256";
                        }
                        if (routingOption == 2) {
                            line = "34.13;16777216";
                        }
                    }
                }
                bw.write(line + "\n");
            }
            bw.close();
            System.out.println("UiPresetManipulation 371 " + Ui.setupPanel.getUnitTypeStringFromTypeID(type) + " writeRoutingLINUS10AndLINUSCONDataToFile " + filename);
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            System.out.println("Aufruf mit: java SchreibeDatei name");
            System.out.println("erzeugt eine Datei name.html");
        } catch (IOException ioe) {
            System.out.println("UiPresetManipulation 356 Habe gefangen: " + ioe);
        }

    }

    /**
     * Replaces a file with a fresh preset built from C3UnitPanel.idxlDef and datalDef, one slot
     * per idxlDef entry. Keys in the listed families get "key;default". Of the other keys, only
     * 5.100 to 5.103 survive, copied from the old file through getPresetLine; the rest are
     * dropped. Output is packed from the start and the unused end stays "f;0", so "34.12" gives
     * its default, "5.101" the old line, and "6.11" nothing.
     */
    private synchronized void writePresetDefaults(String filename, String[] lines, int type) throws IOException {
        String[] linesOut = new String[C3UnitPanel.idxlDef.length];

        for (int i = 0; i < linesOut.length; i++) {
            // 00 is an int literal zero, so each filler line reads "f;0".
            linesOut[i] = "f;" + 00;
        }
        int x = 0;
        for (int i = 0; i < C3UnitPanel.idxlDef.length; i++) {       // go through the new created C3
            if (!C3UnitPanel.idxlDef[i].startsWith("22.") && !C3UnitPanel.idxlDef[i].startsWith("20.") && !C3UnitPanel.idxlDef[i].startsWith("24.") && !C3UnitPanel.idxlDef[i].startsWith("3.") && !C3UnitPanel.idxlDef[i].startsWith("4.") && !C3UnitPanel.idxlDef[i].equals("5.1") && !C3UnitPanel.idxlDef[i].equals("5.2") && !C3UnitPanel.idxlDef[i].equals("5.11") && !C3UnitPanel.idxlDef[i].equals("6.5") && !C3UnitPanel.idxlDef[i].equals("6.5") && !C3UnitPanel.idxlDef[i].equals("6.7") && !C3UnitPanel.idxlDef[i].equals("6.8") && !C3UnitPanel.idxlDef[i].equals("6.10") && !C3UnitPanel.idxlDef[i].equals("6.12") && !C3UnitPanel.idxlDef[i].equals("6.13") && !C3UnitPanel.idxlDef[i].equals("6.15") && !C3UnitPanel.idxlDef[i].equals("6.16") && !C3UnitPanel.idxlDef[i].equals("6.17") && !C3UnitPanel.idxlDef[i].equals("6.18") && !C3UnitPanel.idxlDef[i].equals("6.21") && !C3UnitPanel.idxlDef[i].equals("6.22") && !C3UnitPanel.idxlDef[i].equals("6.51") && !C3UnitPanel.idxlDef[i].equals("6.52") && !C3UnitPanel.idxlDef[i].equals("6.78") && !C3UnitPanel.idxlDef[i].equals("6.79") && !C3UnitPanel.idxlDef[i].startsWith("7.") && !C3UnitPanel.idxlDef[i].startsWith("11.") && !C3UnitPanel.idxlDef[i].startsWith("19.") && !C3UnitPanel.idxlDef[i].startsWith("23.") && !C3UnitPanel.idxlDef[i].startsWith("26.") && !C3UnitPanel.idxlDef[i].startsWith("28.") && !C3UnitPanel.idxlDef[i].startsWith("29.") && !C3UnitPanel.idxlDef[i].startsWith("90.") && !C3UnitPanel.idxlDef[i].startsWith("90.") && !C3UnitPanel.idxlDef[i].startsWith("91.") && !C3UnitPanel.idxlDef[i].startsWith("92.") && !C3UnitPanel.idxlDef[i].startsWith("93.") && !C3UnitPanel.idxlDef[i].startsWith("40.") && !C3UnitPanel.idxlDef[i].startsWith("41.") && !C3UnitPanel.idxlDef[i].startsWith("42.") && !C3UnitPanel.idxlDef[i].startsWith("43.") && !C3UnitPanel.idxlDef[i].startsWith("44.") && !C3UnitPanel.idxlDef[i].startsWith("45.") && !C3UnitPanel.idxlDef[i].startsWith("46.") && !C3UnitPanel.idxlDef[i].startsWith("47.") && !C3UnitPanel.idxlDef[i].startsWith("50.") && !C3UnitPanel.idxlDef[i].startsWith("51.") && !C3UnitPanel.idxlDef[i].startsWith("52.") && !C3UnitPanel.idxlDef[i].startsWith("53.") && !C3UnitPanel.idxlDef[i].startsWith("80.") && !C3UnitPanel.idxlDef[i].startsWith("81.") && !C3UnitPanel.idxlDef[i].startsWith("82.") && !C3UnitPanel.idxlDef[i].startsWith("83.") && !C3UnitPanel.idxlDef[i].startsWith("60.") && !C3UnitPanel.idxlDef[i].startsWith("61.") && !C3UnitPanel.idxlDef[i].startsWith("62.") && !C3UnitPanel.idxlDef[i].startsWith("63.") && !C3UnitPanel.idxlDef[i].startsWith("34.") && !C3UnitPanel.idxlDef[i].startsWith("100.") && !C3UnitPanel.idxlDef[i].startsWith("101.") && !C3UnitPanel.idxlDef[i].startsWith("102.") && !C3UnitPanel.idxlDef[i].startsWith("103.") && !C3UnitPanel.idxlDef[i].startsWith("100.") && !C3UnitPanel.idxlDef[i].startsWith("21.") && !C3UnitPanel.idxlDef[i].startsWith("1.") && !C3UnitPanel.idxlDef[i].startsWith("f.0")) // leave out ...
            {
                // Keys outside the list other than these four add no line and do not advance x.
                if (C3UnitPanel.idxlDef[i].equals("5.100") || C3UnitPanel.idxlDef[i].equals("5.101") || C3UnitPanel.idxlDef[i].equals("5.102") || C3UnitPanel.idxlDef[i].equals("5.103"))//allow only name related
                {
                    // If the old file has no line starting with the key, getPresetLine returns
                    // "f;0", which is written in its place.
                    linesOut[x] = getPresetLine(C3UnitPanel.idxlDef[i], lines);
                    x++;
                }
            } else {
                // Both branches write the same default line, so every key in the listed families
                // gets its default whichever branch runs.
                if (C3UnitPanel.idxlDef[i].equals("22.14") || C3UnitPanel.idxlDef[i].equals("22.15") || C3UnitPanel.idxlDef[i].equals("22.16") || C3UnitPanel.idxlDef[i].equals("22.17") || C3UnitPanel.idxlDef[i].equals("23.20") || C3UnitPanel.idxlDef[i].equals("23.21") || C3UnitPanel.idxlDef[i].equals("23.22") || C3UnitPanel.idxlDef[i].equals("23.23") || C3UnitPanel.idxlDef[i].equals("23.30") || C3UnitPanel.idxlDef[i].equals("23.31") || C3UnitPanel.idxlDef[i].equals("23.32") || C3UnitPanel.idxlDef[i].equals("23.33") || C3UnitPanel.idxlDef[i].equals("34.10") || C3UnitPanel.idxlDef[i].equals("34.11") || C3UnitPanel.idxlDef[i].equals("34.12") || C3UnitPanel.idxlDef[i].equals("34.13") || C3UnitPanel.idxlDef[i].startsWith("50.") || C3UnitPanel.idxlDef[i].startsWith("51.") || C3UnitPanel.idxlDef[i].startsWith("52.") || C3UnitPanel.idxlDef[i].startsWith("53.")) {
                    linesOut[x] = C3UnitPanel.idxlDef[i] + ";" + C3UnitPanel.datalDef[i];
                    x++;
                } else {
                    linesOut[x] = C3UnitPanel.idxlDef[i] + ";" + C3UnitPanel.datalDef[i];
                    x++;

                }
            }

        }

        try {
            String nameAusgabedatei = filename;
            File ausgabedatei = new File(nameAusgabedatei);
            FileWriter fw = new FileWriter(ausgabedatei);
            BufferedWriter bw = new BufferedWriter(fw);
            // Every slot is written, filler included, so the file always has idxlDef.length lines;
            // linesOut has no null slots because it is prefilled.
            for (String linesOut1 : linesOut) {
                bw.write(linesOut1 + "\n");
            }
            bw.close();
            System.out.println("UiPresetManipulation 506 " + Ui.setupPanel.getUnitTypeStringFromTypeID(type) + " writePresetDefaults " + filename);
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            System.out.println("Aufruf mit: java SchreibeDatei name");
            System.out.println("erzeugt eine Datei name.html");
        } catch (IOException ioe) {
            System.out.println("UiPresetManipulation 491 Habe gefangen: " + ioe);
        }

    }

    /**
     * Reads a file into a fixed 1000-slot array, skipping empty lines, so slot numbers are not
     * file line numbers and the unused tail stays null. More than 1000 non-empty lines raise
     * ArrayIndexOutOfBoundsException, which is caught, and the first 1000 lines are returned. A
     * missing or unreadable file is reported and yields the lines read before the failure, or all
     * nulls if none were read, which the writers treat as an empty file.
     */
    private synchronized String[] readDataFromFile(String lesefile) {
        String[] fileLine = new String[1000];
        int i = 0;
        try {
            String nameZulesendedatei = lesefile;

            File zulesendedatei = new File(nameZulesendedatei);
            FileReader fr = new FileReader(zulesendedatei);
            BufferedReader br = new BufferedReader(fr);
            String zeile = br.readLine();
            while (zeile != null) {
                // Only the empty string is skipped; a line of spaces is kept.
                if (!"".equals(zeile)) {
                    fileLine[i] = zeile;
                    i++;
                }
                zeile = br.readLine();
            }
            br.close();

        } catch (ArrayIndexOutOfBoundsException aioobe) {
            System.out.println("Aufruf mit: java SchreibeDatei name");

        } catch (IOException ioe) {
            System.out.println("UiPresetManipulation 524 Habe gefangen: " + ioe);
        }
        return fileLine;
    }

    /**
     * Returns the first line that starts with the given key, or "f;0" if none matches. There is no
     * semicolon after the key, so "5.100" would also match a line such as "5.1000;3" if that came
     * first. Null slots are skipped.
     */
    private String getPresetLine(String string, String[] lines) {
        String r = "f;" + 00;
        for (String line : lines)
        {
            if (line != null && line.startsWith(string)) {
                r = line;
                break;
            }
        }
        return r;
    }
    
    /**
     * Converts a peak voltage to dBu in tenths of a dB, truncated toward zero, against the dBu
     * reference of 0.77459667 V RMS. For example, peak 2.0 V gives RMS 1.41421, ratio 1.8257 and
     * 5.229 dB, returned as 52. A peak of 0 gives -Infinity, which the int cast turns into
     * Integer.MIN_VALUE, and a negative peak gives NaN, cast to 0.
     */
    public int getdBuValueFromPeakVolt(double peakVolt) {
        int dBu = 0;
        double U0 = 0.77459667;
        double L = 0.0;
        double U = getRMSVoltFromPeakVolt(peakVolt);
        L = 20 * Math.log10(U / U0);
        dBu = (int) (L * 10);
        return dBu;
    }

    /**
     * Uses the same steps with a 1 V reference: peak 2.0 V gives RMS 1.41421 and 3.0103 dBV,
     * returned as 30, and peak 1.41421 V returns 0.
     */
    public int getdBVValueFromPeakVolt(double peakVolt) {
        int dBV = 0;
        double U0 = 1;
        double L = 0.0;
        double U = getRMSVoltFromPeakVolt(peakVolt);
        L = 20 * Math.log10(U / U0);
        dBV = (int) (L * 10);
        return dBV;
    }

    /**
     * Dividing by the square root of 2 is the peak-to-RMS ratio of a sine wave, so other waveforms
     * have a different true RMS. For example, 10 V peak gives 7.071 V.
     */
    public double getRMSVoltFromPeakVolt(double peakVolt) {
        return peakVolt / Math.sqrt(2);
    }

    /**
     * Takes whole dBu, not the tenths that getdBuValueFromPeakVolt returns, so a round trip
     * divides that result by 10 first. For example, 0 dBu gives 0.7746 V RMS and 1.0954 V peak,
     * and 52 tenths passed as 5.2 gives about 1.99 V.
     */
    public double getPeakVoltFromdBu(double dBu) {
        double peakVolt = 0.0;
        double U0 = 0.77459667;
        double L = dBu;
        double U = 0;
        //L[dBu] = 20 * log (U/U0)
        // (U/U0) = 10 exp (L/20)
        // U = U0 * 10exp (L/20)
        U = Math.pow(10, L / 20) * U0;
        peakVolt = getPeakVoltFromRMSVolt(U);
        return peakVolt;
    }

    /**
     * Reverses getRMSVoltFromPeakVolt for a sine wave, so 7.071 V RMS gives 10 V peak.
     */
    public double getPeakVoltFromRMSVolt(double Vrms) {
        return Vrms * Math.sqrt(2);
    }

    /**
     * Power is the RMS voltage squared over the load. For example, 40 V peak into 8 ohms gives
     * 28.284 V RMS, 800 V squared and 100 W. An ohms value of 0 gives Infinity, or NaN when the
     * voltage is also 0.
     */
    public double getRMSWattAtOhmsFromPeakVolt(double peakVolt, double ohms) {
        double wattRMS = 0.0;
        double U = getRMSVoltFromPeakVolt(peakVolt);
        wattRMS = U * U / ohms;
        return wattRMS;
    }
    
}
