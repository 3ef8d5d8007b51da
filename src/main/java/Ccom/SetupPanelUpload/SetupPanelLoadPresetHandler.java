/*
 * Drives a preset recall across a list of units, then resets their group settings, reads routing
 * back and re-reads the preset, reporting each step to a shared progress dialog. A caller enters
 * through setStartInfosAndRunLoadPreset, which records the start time and run count and then runs
 * loadPreset on the calling thread. Each phase of loadPreset follows one pattern: for each list
 * entry it resolves the unit and its upper or lower connection, sets that connection's
 * recallingPreset flag, and issues a unit command. It then polls unitsThatAreWaitingForPreset
 * every 20 ms until no flag remains or a poll limit is hit. Every unit connection's
 * has-data-to-save value is held at 0 for the whole sequence and normally set back to 1 at the
 * end. setProgress at 100 either moves the dialog to its next run or closes it after the last one.
 */
package Ccom.SetupPanelUpload;

import Ccom.Connection;
import Ccom.SetupPanel;
import Ccom.Ui;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * Every method is synchronized on the instance because each pause uses Object.wait, which needs
 * this object's monitor. Since wait releases the monitor, a notify on this instance can cut a
 * pause short. Another synchronized call can enter only while the running sequence is inside a
 * wait.
 */
public class SetupPanelLoadPresetHandler {

    /**
     * Number of runs the progress dialog spans. setProgress compares totalRuns - 1 with the
     * dialog's totalRunCount to tell whether a finished run is the last one. For example, with 3
     * runs the dialog closes when totalRunCount is 2.
     */
    private int totalRuns = 0;
    /**
     * Status text of the current step, rebuilt before each setProgress call and passed to it as
     * the bar label.
     */
    private String infoStr = "";
    /**
     * Start timestamp in milliseconds. Timeout and debug messages print the time elapsed since it,
     * including those of setAllUnitsRouting, which does not reset it.
     */
    private long ms = 0;
    /**
     * Percentage last reported. Each per-unit step sets it to the entry index times 5, so entries
     * 0, 1 and 2 report 0, 5 and 10, and the end of loadPreset sets it to 100. The setProgress
     * parameter of the same name shadows this field.
     */
    private int progress = 0;
    /**
     * When true, prints a trace of starts, progress and each poll to standard output; timeout
     * messages are printed regardless.
     */
    boolean debug = false;

    /**
     * Stores the start time and number of runs, then performs the whole recall synchronously, so
     * the call returns only after all phases, pauses and any poll timeouts are done. Each list
     * entry must begin with "upper" to address a unit's upper connection; any other text selects
     * the lower one. Each entry must also carry the unit index from character 13 onward.
     */
    void setStartInfosAndRunLoadPreset(int presetNr, String[] _uploadlistSplit, int runs, boolean clearGroups, boolean loadPreset, String Caller) {
        // Taken before anything else so that elapsed times in log lines cover the entire sequence.
        ms = System.currentTimeMillis();
        totalRuns = runs;
        if (debug) {
            System.out.println("SetupPanelLoadPresetHandler 21 start with runs:" + totalRuns + " uploadList.length: " + _uploadlistSplit.length);
        }

        // Caller is inspected only at the very end, to decide whether the has-data-to-save value
        // is restored.
        loadPreset(presetNr, clearGroups, loadPreset, _uploadlistSplit, Caller);
    }

    /**
     * Runs the recall in fixed phases. First comes the optional preset load, then two
     * group-information clears, five group input EQ clears, setting the system group name, and a
     * routing read-back followed by a panel refresh. Last, a preset read request is sent and each
     * unit's preset is re-applied. Every phase except the last waits for all flagged connections
     * to clear recallingPreset. A timeout ends only the current wait; later phases still run. Unit
     * indices must be valid for Ui.setupPanel.unit, or parsing or indexing throws and the sequence
     * stops partway.
     */
    private synchronized void loadPreset(int nr, boolean clearGroups, boolean loadPreset, String[] unitUploadLibList, String Caller) {

        // Sets every unit connection's has-data-to-save value to 0 before any unit is touched. It
        // stays 0 throughout and is changed again only at the end.
        enableAutoStore520(false);
        // Only needs to be positive for a poll loop to start; the first poll replaces it with the
        // live count of flagged connections.
        int unitsWaitingForPreset = 0;
        int waitcount = 0;
        boolean failLoad = false;

        try {
            // Short 50 ms pause before the first command. Like every wait here, it may end earlier
            // if this object is notified.
            wait(50);
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelLoadPresetHandler.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

        // With loadPreset false the recall itself is skipped, but the later phases still run.
        if (loadPreset) {

            infoStr = "Start load preset nr. " + nr;

            setProgress(progress, infoStr);

            for (int i = 0; i < unitUploadLibList.length; i++) {
                // The unit index comes from character 13 onward of the entry, trimmed. An entry
                // shorter than 13 characters, or with non-numeric text there, throws and ends the
                // sequence.
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim());
                Connection uconnection;

                if (unitUploadLibList[i].startsWith("upper")) {
                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                    // Commands and the recallingPreset flag go out only while the connection
                    // reports dataOnline. An offline connection is not flagged, so the poll does
                    // not wait for it, yet the unit's load call below still runs.
                    if (uconnection.dataOnline) {
                        // With Ui.offWhileLoadPreset set, extra commands precede the recall, and
                        // type 9 and 8 units receive one command fewer than other units. The (18,
                        // 1, 1) command sent here is later followed by (18, 1, 0) in the system
                        // group phase.
                        if (Ui.offWhileLoadPreset) {
                            uconnection.sendDataToC3(10, 9, 0);
                            if (Ui.setupPanel.unit[un].type == 9 || Ui.setupPanel.unit[un].type == 8) {
                                uconnection.sendDataToC3(18, 1, 1);
                            } else {
                                uconnection.sendDataToC3(18, 10, 0);
                                uconnection.sendDataToC3(18, 1, 1);
                            }
                        }
                        // Marks the connection as busy. The poll loop counts connections whose
                        // flag is still set, so the phase waits until each flagged connection has
                        // its flag cleared.
                        uconnection.recallingPreset = true;
                    }
                    // Type 9 and type 8 units take a preset number translated through their own
                    // lookup tables, indexed by nr, whose string entries are parsed to int; other
                    // upper units get nr unchanged. For example, with nr 3 a type 9 unit receives
                    // Integer.parseInt(Ui.presetl10cToCON[3]).
                    if (Ui.setupPanel.unit[un].type == 9) {
                        int nr10c = Integer.parseInt(Ui.presetl10cToCON[nr]);
                        Ui.setupPanel.unit[un].loadUpperPresetInC3(nr10c, false);
                    } else if (Ui.setupPanel.unit[un].type == 8) {
                        int nr5c = Integer.parseInt(Ui.presetl5cToCON[nr]);
                        Ui.setupPanel.unit[un].loadUpperPresetInC3(nr5c, false);
                    } else {
                        Ui.setupPanel.unit[un].loadUpperPresetInC3(nr, false);
                    }
                } else {
                    // The lower connection may be null. Then no command is sent and nothing is
                    // flagged, but loadLowerPresetInC3 is still called on the unit.
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                    if (uconnection != null && uconnection.dataOnline) {
                        if (Ui.offWhileLoadPreset) {
                            uconnection.sendDataToC3(10, 9, 0);
                            uconnection.sendDataToC3(18, 10, 0);
                            uconnection.sendDataToC3(18, 1, 1);
                        }
                        uconnection.recallingPreset = true;
                    }
                    Ui.setupPanel.unit[un].loadLowerPresetInC3(nr, false);
                }
                // Counts every entry, offline ones included, but only so the poll loop is entered;
                // the loop recomputes the real count on its first pass.
                unitsWaitingForPreset++;

                infoStr = "Start load preset nr. " + nr + " in unit #" + un;
                // Progress steps by 5 per entry; for example, the fourth entry (i = 3) reports 15.
                progress = i * 5;

                setProgress(progress, infoStr);
            }

            // Polls every 20 ms, so the 200-poll limit allows about 4 seconds, or less if this
            // object is notified, for all flagged connections to finish. On reaching the limit the
            // wait is abandoned with a console message and the sequence continues.
            while (unitsWaitingForPreset > 0) {
                unitsWaitingForPreset = unitsThatAreWaitingForPreset(0, unitUploadLibList.length, unitUploadLibList);

                try {
                    wait(20);
                    if (debug) {
                        System.out.println("SetupPanelLoadPresetHandler 57 Wait for preset is loaded and stored..." + (System.currentTimeMillis() - ms) + " " + SetupPanel.presetSelected);
                    }
                    // The pre-increment makes the check fire on the 200th poll, after which the
                    // loop breaks.
                    if (++waitcount == 200) {
                        System.out.println("SetupPanelLoadPresetHandler 60 Wait for preset or speaker is loaded and stored failed after " + (System.currentTimeMillis() - ms));
                        failLoad = true;
                        break;
                    }
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanelUploadHandler.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            }
        }

        try {
            // A 500 ms pause separates the preset load from the clearing phases.
            wait(500);
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelLoadPresetHandler.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

        // Overriding the argument here means every call runs the clearing, routing and preset-read
        // phases, whatever the caller passed.
        clearGroups = true;

        if (clearGroups) {

            // Pass 1 of clearing group information. Each entry's connection is flagged if online,
            // and the matching upper or lower clear is called with 1.
            for (int i = 0; i < unitUploadLibList.length; i++) {
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim());
                Connection uconnection;

                if (unitUploadLibList[i].startsWith("upper")) {

                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                    if (uconnection.dataOnline) {
                        uconnection.recallingPreset = true;
                    }
                    Ui.setupPanel.unit[un].clearAllGroupInformationsUpper(1);

                } else {
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                    if (uconnection != null && uconnection.dataOnline) {
                        uconnection.recallingPreset = true;
                    }
                    Ui.setupPanel.unit[un].clearAllGroupInformationsLower(1);
                }
                // Adds to whatever count the previous wait left behind, which stays positive after
                // a timeout. Either way, the value only decides whether the poll loop below is
                // entered.
                unitsWaitingForPreset++;

                infoStr = "Start clear group parameters in unit #" + un;
                progress = i * 5;

                setProgress(progress, infoStr);
            }
            // Each clearing phase gets a fresh limit of 150 polls of 20 ms, about 3 seconds.
            waitcount = 0;
            while (unitsWaitingForPreset > 0) {
                unitsWaitingForPreset = unitsThatAreWaitingForPreset(0, unitUploadLibList.length, unitUploadLibList);
                try {
                    wait(20);
                    if (debug) {
                        System.out.println("SetupPanelLoadPresetHandler 114 Wait for clear group names..." + (System.currentTimeMillis() - ms));
                    }
                    if (++waitcount == 150) {
                        System.out.println("SetupPanelLoadPresetHandler 117 Wait for clear group names failed after " + (System.currentTimeMillis() - ms));
                        failLoad = true;
                        break;
                    }
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanelUploadHandler.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            }

            try {
                // 50 ms pause between phases; each phase starts only after the previous one has
                // finished or timed out.
                wait(50);
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanelLoadPresetHandler.class
                        .getName()).log(Level.SEVERE, null, ex);
            }

            // Pass 2 of clearing group information, the same pattern with argument 2.
            for (int i = 0; i < unitUploadLibList.length; i++) {
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim());
                Connection uconnection;

                if (unitUploadLibList[i].startsWith("upper")) {

                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                    if (uconnection.dataOnline) {
                        uconnection.recallingPreset = true;
                    }
                    Ui.setupPanel.unit[un].clearAllGroupInformationsUpper(2);

                } else {
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                    if (uconnection != null && uconnection.dataOnline) {
                        uconnection.recallingPreset = true;
                    }
                    Ui.setupPanel.unit[un].clearAllGroupInformationsLower(2);
                }
                unitsWaitingForPreset++;

                infoStr = "Start clear group parameters in unit #" + un;
                progress = i * 5;

                setProgress(progress, infoStr);
            }
            waitcount = 0;
            while (unitsWaitingForPreset > 0) {
                unitsWaitingForPreset = unitsThatAreWaitingForPreset(0, unitUploadLibList.length, unitUploadLibList);
                try {
                    wait(20);
                    if (debug) {
                        System.out.println("SetupPanelLoadPresetHandler 191 Wait for clear group parameters..." + (System.currentTimeMillis() - ms));
                    }
                    if (++waitcount == 150) {
                        System.out.println("SetupPanelLoadPresetHandler 194 Wait for clear group parameters failed after " + (System.currentTimeMillis() - ms));
                        failLoad = true;
                        break;
                    }
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanelUploadHandler.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            }

            try {
                wait(50);
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanelLoadPresetHandler.class
                        .getName()).log(Level.SEVERE, null, ex);
            }
            // Group input EQ clears run as five separate phases with arguments 1 to 5. Each phase
            // waits for the previous one to finish before flagging connections again.
            for (int i = 0; i < unitUploadLibList.length; i++) {
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim());
                Connection uconnection;

                if (unitUploadLibList[i].startsWith("upper")) {

                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                    if (uconnection.dataOnline) {
                        uconnection.recallingPreset = true;
                    }
                    Ui.setupPanel.unit[un].clearAllGroupInputEqsUpper(1);

                } else {
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                    if (uconnection != null && uconnection.dataOnline) {
                        uconnection.recallingPreset = true;
                    }
                    Ui.setupPanel.unit[un].clearAllGroupInputEqsLower(1);
                }
                unitsWaitingForPreset++;

                infoStr = "clear EQ in1 parameters in unit #" + un;
                if (debug) System.out.println(infoStr);
                progress = i * 5;

                setProgress(progress, infoStr);
            }
            waitcount = 0;
            while (unitsWaitingForPreset > 0) {
                unitsWaitingForPreset = unitsThatAreWaitingForPreset(0, unitUploadLibList.length, unitUploadLibList);
                try {
                    wait(20);
                    if (debug) {
                        System.out.println("SetupPanelLoadPresetHandler 237 Wait for clear EQ in1 parameters..." + (System.currentTimeMillis() - ms));
                    }
                    if (++waitcount == 150) {
                        System.out.println("SetupPanelLoadPresetHandler 240 Wait for clear EQ in1 parameters failed after " + (System.currentTimeMillis() - ms));
                        failLoad = true;
                        break;
                    }
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanelUploadHandler.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            }

            try {
                wait(50);
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanelLoadPresetHandler.class
                        .getName()).log(Level.SEVERE, null, ex);
            }

            // Input EQ clear with argument 2.
            for (int i = 0; i < unitUploadLibList.length; i++) {
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim());
                Connection uconnection;

                if (unitUploadLibList[i].startsWith("upper")) {

                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                    if (uconnection.dataOnline) {
                        uconnection.recallingPreset = true;
                    }
                    Ui.setupPanel.unit[un].clearAllGroupInputEqsUpper(2);

                } else {
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                    if (uconnection != null && uconnection.dataOnline) {
                        uconnection.recallingPreset = true;
                    }
                    Ui.setupPanel.unit[un].clearAllGroupInputEqsLower(2);
                }
                unitsWaitingForPreset++;

                infoStr = "clear EQ in2 parameters in unit #" + un;
                if (debug) System.out.println(infoStr);
                progress = i * 5;

                setProgress(progress, infoStr);
            }
            waitcount = 0;
            while (unitsWaitingForPreset > 0) {
                unitsWaitingForPreset = unitsThatAreWaitingForPreset(0, unitUploadLibList.length, unitUploadLibList);
                try {
                    wait(20);
                    if (debug) {
                        System.out.println("SetupPanelLoadPresetHandler 237 Wait for clear EQ in2 parameters..." + (System.currentTimeMillis() - ms));
                    }
                    if (++waitcount == 150) {
                        System.out.println("SetupPanelLoadPresetHandler 240 Wait for clear EQ in2 parameters failed after " + (System.currentTimeMillis() - ms));
                        failLoad = true;
                        break;
                    }
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanelUploadHandler.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            }

            try {
                wait(50);
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanelLoadPresetHandler.class
                        .getName()).log(Level.SEVERE, null, ex);
            }

            // Input EQ clear with argument 3.
            for (int i = 0; i < unitUploadLibList.length; i++) {
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim());
                Connection uconnection;

                if (unitUploadLibList[i].startsWith("upper")) {

                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                    if (uconnection.dataOnline) {
                        uconnection.recallingPreset = true;
                    }
                    Ui.setupPanel.unit[un].clearAllGroupInputEqsUpper(3);

                } else {
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                    if (uconnection != null && uconnection.dataOnline) {
                        uconnection.recallingPreset = true;
                    }
                    Ui.setupPanel.unit[un].clearAllGroupInputEqsLower(3);
                }
                unitsWaitingForPreset++;

                infoStr = "clear EQ in3 parameters in unit #" + un;
                if (debug) System.out.println(infoStr);
                progress = i * 5;

                setProgress(progress, infoStr);
            }
            waitcount = 0;
            while (unitsWaitingForPreset > 0) {
                unitsWaitingForPreset = unitsThatAreWaitingForPreset(0, unitUploadLibList.length, unitUploadLibList);
                try {
                    wait(20);
                    if (debug) {
                        System.out.println("SetupPanelLoadPresetHandler 237 Wait for clear EQ in3 parameters..." + (System.currentTimeMillis() - ms));
                    }
                    if (++waitcount == 150) {
                        System.out.println("SetupPanelLoadPresetHandler 240 Wait for clear EQ in3 parameters failed after " + (System.currentTimeMillis() - ms));
                        failLoad = true;
                        break;
                    }
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanelUploadHandler.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            }

            try {
                wait(50);
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanelLoadPresetHandler.class
                        .getName()).log(Level.SEVERE, null, ex);
            }

            // Input EQ clear with argument 4.
            for (int i = 0; i < unitUploadLibList.length; i++) {
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim());
                Connection uconnection;

                if (unitUploadLibList[i].startsWith("upper")) {

                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                    if (uconnection.dataOnline) {
                        uconnection.recallingPreset = true;
                    }
                    Ui.setupPanel.unit[un].clearAllGroupInputEqsUpper(4);

                } else {
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                    if (uconnection != null && uconnection.dataOnline) {
                        uconnection.recallingPreset = true;
                    }
                    Ui.setupPanel.unit[un].clearAllGroupInputEqsLower(4);
                }
                unitsWaitingForPreset++;

                infoStr = "clear EQ in4 parameters in unit #" + un;
                if (debug) System.out.println(infoStr);
                progress = i * 5;

                setProgress(progress, infoStr);
            }
            waitcount = 0;
            while (unitsWaitingForPreset > 0) {
                unitsWaitingForPreset = unitsThatAreWaitingForPreset(0, unitUploadLibList.length, unitUploadLibList);
                try {
                    wait(20);
                    if (debug) {
                        System.out.println("SetupPanelLoadPresetHandler 237 Wait for clear EQ in4 parameters..." + (System.currentTimeMillis() - ms));
                    }
                    if (++waitcount == 150) {
                        System.out.println("SetupPanelLoadPresetHandler 240 Wait for clear EQ in4 parameters failed after " + (System.currentTimeMillis() - ms));
                        failLoad = true;
                        break;
                    }
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanelUploadHandler.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            }

            try {
                wait(50);
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanelLoadPresetHandler.class
                        .getName()).log(Level.SEVERE, null, ex);
            }

            // Input EQ clear with argument 5, which the status text reports as the MGD group
            // parameter clear.
            for (int i = 0; i < unitUploadLibList.length; i++) {
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim());
                Connection uconnection;

                if (unitUploadLibList[i].startsWith("upper")) {

                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                    if (uconnection.dataOnline) {
                        uconnection.recallingPreset = true;
                    }
                    Ui.setupPanel.unit[un].clearAllGroupInputEqsUpper(5);

                } else {
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                    if (uconnection != null && uconnection.dataOnline) {
                        uconnection.recallingPreset = true;
                    }
                    Ui.setupPanel.unit[un].clearAllGroupInputEqsLower(5);
                }
                unitsWaitingForPreset++;

                infoStr = "clear MGD group parameters in unit #" + un;
                if (debug) System.out.println(infoStr);
                progress = i * 5;

                setProgress(progress, infoStr);
            }
            waitcount = 0;
            while (unitsWaitingForPreset > 0) {
                unitsWaitingForPreset = unitsThatAreWaitingForPreset(0, unitUploadLibList.length, unitUploadLibList);
                try {
                    wait(20);
                    if (debug) {
                        System.out.println("SetupPanelLoadPresetHandler 237 Wait for clear MGD group parameters..." + (System.currentTimeMillis() - ms));
                    }
                    if (++waitcount == 150) {
                        System.out.println("SetupPanelLoadPresetHandler 240 Wait for clear MGD group parameters failed after " + (System.currentTimeMillis() - ms));
                        failLoad = true;
                        break;
                    }
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanelUploadHandler.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            }

            try {
                wait(50);
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanelLoadPresetHandler.class
                        .getName()).log(Level.SEVERE, null, ex);
            }

            // With Ui.offWhileLoadPreset set, each online connection gets (18, 1, 0), the
            // counterpart of the (18, 1, 1) sent before the recall.
            for (int i = 0; i < unitUploadLibList.length; i++) {
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim());
                Connection uconnection;

                if (unitUploadLibList[i].startsWith("upper")) {

                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                    if (uconnection.dataOnline) {
                        if (Ui.offWhileLoadPreset) {
                            if (Ui.setupPanel.unit[un].type == 9 || Ui.setupPanel.unit[un].type == 8) {
                                uconnection.sendDataToC3(18, 1, 0);
                            } else {
                                uconnection.sendDataToC3(18, 1, 0);
                            }
                        }
                        uconnection.recallingPreset = true;
                    }
                    // setSystemGroupName(true) is called only for the last entry, so in a
                    // non-empty list one unit, whichever is listed last, receives it. The other
                    // entries are only flagged and waited on.
                    if (i == unitUploadLibList.length - 1) {
                        Ui.setupPanel.unit[un].setSystemGroupName(true);
                    }
                } else {
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                    if (uconnection != null && uconnection.dataOnline) {
                        if (Ui.offWhileLoadPreset) {
                            uconnection.sendDataToC3(18, 1, 0);
                        }
                        uconnection.recallingPreset = true;
                    }
                    if (i == unitUploadLibList.length - 1) {
                        Ui.setupPanel.unit[un].setSystemGroupName(true);
                    }
                }
                unitsWaitingForPreset++;

                infoStr = "Start set system group in unit #" + un;
                progress = i * 5;

                setProgress(progress, infoStr);
            }
            waitcount = 0;
            while (unitsWaitingForPreset > 0) {
                unitsWaitingForPreset = unitsThatAreWaitingForPreset(0, unitUploadLibList.length, unitUploadLibList);
                try {
                    wait(20);
                    if (++waitcount == 150) {
                        System.out.println("SetupPanelLoadPresetHandler 297 Wait for set system group failed after " + (System.currentTimeMillis() - ms));
                        failLoad = true;
                        break;
                    }
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanelUploadHandler.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            }

            try {
                wait(50);
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanelLoadPresetHandler.class
                        .getName()).log(Level.SEVERE, null, ex);
            }

            // read Routing
            for (int i = 0; i < unitUploadLibList.length; i++) {
                // Routing read-back. Each connection is flagged if online, and the unit is asked
                // for its upper or lower routing, with the same 150-poll wait.
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim());
                Connection uconnection;

                if (unitUploadLibList[i].startsWith("upper")) {
                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                    if (uconnection.dataOnline) {
                        uconnection.recallingPreset = true;
                    }
                    Ui.setupPanel.unit[un].getRoutingFromUnit("upper");

                } else {
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                    if (uconnection != null && uconnection.dataOnline) {
                        uconnection.recallingPreset = true;
                    }
                    Ui.setupPanel.unit[un].getRoutingFromUnit("lower");
                }
                unitsWaitingForPreset++;

                infoStr = "read routing from unit #" + un;
                if (debug) System.out.println(infoStr);
                progress = i * 5;

                setProgress(progress, infoStr);
            }
            waitcount = 0;
            while (unitsWaitingForPreset > 0) {
                unitsWaitingForPreset = unitsThatAreWaitingForPreset(0, unitUploadLibList.length, unitUploadLibList);

                try {
                    wait(20);
                    if (++waitcount == 150) {
                        System.out.println("SetupPanelLoadPresetHandler 533 Wait for read routing failed after " + (System.currentTimeMillis() - ms));
                        failLoad = true;
                        break;
                    }
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanelUploadHandler.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Runs once after the routing wait, whether or not that wait timed out.
            Ui.setupPanel.getComperatorAndRefresh();
            try {
                wait(50);
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanelSyncHandler.class
                        .getName()).log(Level.SEVERE, null, ex);
            }

            try {
                wait(50);
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanelLoadPresetHandler.class
                        .getName()).log(Level.SEVERE, null, ex);
            }

            // Final phase. Online connections get the read request (5, 11, 0, true), and each
            // unit's current preset value is passed back into its setter. Unlike the earlier
            // phases, these entries are neither flagged nor waited for.
            for (int i = 0; i < unitUploadLibList.length; i++) {
                int un = Integer.parseInt(unitUploadLibList[i].substring(13).trim());
                Connection uconnection;

                if (unitUploadLibList[i].startsWith("upper")) {
                    uconnection = Ui.setupPanel.unit[un].connectionUpper;
                    if (uconnection.dataOnline) {
                        uconnection.sendReadDataToC3(5, 11, 0, true);

                    }
                    // Re-applies the value returned by the getter; the upper setter also receives
                    // a caller label, the lower one does not.
                    Ui.setupPanel.unit[un].setPresetUpper(Ui.setupPanel.unit[un].getPresetUpper(), "SetupPanelLoadPresetHandler 576 loadPreset");

                } else {
                    uconnection = Ui.setupPanel.unit[un].connectionLower;
                    if (uconnection != null && uconnection.dataOnline) {
                        uconnection.sendReadDataToC3(5, 11, 0, true);
                    }
                    Ui.setupPanel.unit[un].setPresetLower(Ui.setupPanel.unit[un].getPresetLower());
                }
                infoStr = "Start read preset in unit #" + un;
                progress = i * 5;

                setProgress(progress, infoStr);
            }
        }

        // Reached on every path, including after timeouts. The 100 set here makes setProgress
        // finish the run.
        infoStr = "Ready load preset nr. " + nr;
        progress = 100;
        // Pulls output gain and delay from the units once all phases are done, before the
        // has-data-to-save value is changed back.
        Ui.setupPanel.getOutputGainDelayFromUnitAndSendToGainDelay("UnitIconPanel");

        // A caller whose name ends with "removeAllGroupsAndGroupParamtersFromAllUnits" leaves the
        // value at 0. Every other caller has it set back to 1, which for higher user codes also
        // reads all data from all units.
        if (Caller.endsWith("removeAllGroupsAndGroupParamtersFromAllUnits")) {
            enableAutoStore520(false);
        }
        else enableAutoStore520(true);
        // Comes last because at 100 it may close the dialog and re-enable editing, so every unit
        // command has already been issued by then.
        setProgress(progress, infoStr);
    }

    /**
     * Counts entries in [startUnit, loadMaxUnit) whose resolved connection exists and still has
     * recallingPreset set; a null connection counts as not waiting. The calls shown pass 0 and the
     * full list length, so each poll scans every entry, and a result of 0 ends the caller's wait.
     * A unit listed twice with the same side is counted twice.
     */
    private synchronized int unitsThatAreWaitingForPreset(int startUnit, int loadMaxUnit, String[] unitUploadLibList) {
        int waitcount = 0;
        int unitsWaiting = 0;
        boolean failLoad = false;

        for (int u = startUnit; u < loadMaxUnit; u++) {
            int un = Integer.parseInt(unitUploadLibList[u].substring(13).trim());
            Connection uconnection;

            if (unitUploadLibList[u].startsWith("upper")) {
                uconnection = Ui.setupPanel.unit[un].connectionUpper;
            } else {
                uconnection = Ui.setupPanel.unit[un].connectionLower;
            }
            if (uconnection != null) {

                if (uconnection.recallingPreset) {
                    unitsWaiting++;
                }
            }
        }
        return unitsWaiting;
    }

    private synchronized void setProgress(int progress, String _infoStr) {

        if (debug) {
            System.out.println("SetupPanelLoadPresetHandler 279 progress: " + progress + "% " + _infoStr + " total runFormKeyPressedFirstTime count " + totalRuns + " - " + Ui.setupPanelProgressDialog.totalRunCount);
        }

        // The dialog is updated on the Swing event thread. The Runnable captures the progress and
        // text passed in, but reads totalRunCount only when it runs, to pick the bar. A progress
        // of 0 also replaces the dialog title with the text.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (progress == 0) {
                    Ui.setupPanelProgressDialog.setTitle(_infoStr);
                }
                Ui.setupPanelProgressDialog.ulpBar[Ui.setupPanelProgressDialog.totalRunCount].setProgress(_infoStr, progress);
            }
        }
        );

        // At 100 the run is finished. If it is the last of totalRuns the dialog is closed;
        // otherwise the current bar is marked complete and totalRunCount moves on to the next bar.
        if (progress == 100) {

            // For example, with totalRuns 2 the first finished run sees totalRunCount 0 and only
            // advances it to 1; the second run sees 1 and takes this branch.
            if (totalRuns - 1 == Ui.setupPanelProgressDialog.totalRunCount) {

                try {
                    // Holds for 2 seconds before closing. Since wait releases this object's
                    // monitor, another thread may enter the handler meanwhile.
                    wait(2000);
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanelLoadPresetHandler.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
                // Restores the panel's preset view and modes, clears Ui.uploadRunning and closes
                // the dialog before edit actions are re-enabled.
                Ui.setupPanel.setSelectedUnitsPresetView(8, "SetupPanelLoadPerestHandler line 591");
                Ui.setupPanel.setModesFromSelectedUnits(SetupPanel.viewmode);
                Ui.uploadRunning = false;
                Ui.setupPanelProgressDialog.dispose();
                Ui.setupPanelProgressDialog.setVisible(false);
                Ui.editActionHandler.allEnabled(true);
                // When SetupPanel.updateFW is set, edit actions are disabled again right away, and
                // the clickUnit and uploadfirmware flags are set instead.
                if (SetupPanel.updateFW) {
                    Ui.editActionHandler.allEnabled(false);
                    Ui.editActionHandler.clickUnit = true;
                    Ui.editActionHandler.uploadfirmware = true;
                }
            } else {
                // The bar index is read before totalRunCount is incremented, so this marks the run
                // that just finished.
                Ui.setupPanelProgressDialog.ulpBar[Ui.setupPanelProgressDialog.totalRunCount].setProgress("Ready Load Prest From Unit", 100);
                Ui.setupPanelProgressDialog.totalRunCount++;
            }
        }
    }

    /**
     * true sets has-data-to-save to 1 on every unit connection and, for Ui.usercode 4 or higher,
     * also reads all data from all units. false sets the value to 0 and reads nothing.
     */
    private synchronized void enableAutoStore520(boolean b) {
        if (b) {
            Ui.setupPanel.setAllUnitsConnectionHasDataToSave(1,
                    "SetupPanelLoadPresetHandler 667 enableAutoStore520 true");
            if (Ui.usercode >= 4) {
                Ui.setupPanel.readAllDataFromAllUnits();
            }
        } else {
            Ui.setupPanel.setAllUnitsConnectionHasDataToSave(0,
                    "SetupPanelLoadPresetHandler 670 enableAutoStore520 false");
        }

    }

    /**
     * Sets the default routing on every listed unit and waits for it, using the same flag-and-poll
     * pattern as the phases of loadPreset, with a 150-poll limit. It sends the off-while-loading
     * commands when Ui.offWhileLoadPreset is set. Elapsed times are measured from ms as left by
     * the last setStartInfosAndRunLoadPreset call.
     */
    private synchronized void setAllUnitsRouting(String[] _unitList) {
        int unitsWaitingForPreset = 0;
        int waitcount = 0;
        boolean failLoad = false;
        for (int i = 0; i < _unitList.length; i++) {
            int un = Integer.parseInt(_unitList[i].substring(13).trim());
            Connection uconnection;
            // Printed for every entry, whether or not debug is on.
            System.out.println("SetupPanelLoadPresetHandler 330 try to set default routing");
            if (_unitList[i].startsWith("upper")) {
                uconnection = Ui.setupPanel.unit[un].connectionUpper;
                // For an upper entry, an offline connection is not flagged, but setDefaultRouting
                // is still called and the entry is still counted.
                if (uconnection.dataOnline) {
                    if (Ui.offWhileLoadPreset) {
                        uconnection.sendDataToC3(10, 9, 0);
                        if (Ui.setupPanel.unit[un].type == 9 || Ui.setupPanel.unit[un].type == 8) {
                            uconnection.sendDataToC3(18, 1, 1);
                        } else {
                            uconnection.sendDataToC3(18, 10, 0);
                            uconnection.sendDataToC3(18, 1, 1);
                        }
                    }
                    uconnection.recallingPreset = true;
                }
                Ui.setupPanel.unit[un].setDefaultRouting("upper");

                unitsWaitingForPreset++;

            } else {
                uconnection = Ui.setupPanel.unit[un].connectionLower;
                // A lower entry with no connection is skipped entirely: no routing call and no
                // count.
                if (uconnection != null) {
                    if (uconnection.dataOnline) {
                        if (Ui.offWhileLoadPreset) {
                            uconnection.sendDataToC3(10, 9, 0);
                            uconnection.sendDataToC3(18, 10, 0);
                            uconnection.sendDataToC3(18, 1, 1);
                        }
                        uconnection.recallingPreset = true;
                    }
                    //Set default routing
                    Ui.setupPanel.unit[un].setDefaultRouting("lower");

                    unitsWaitingForPreset++;
                }
            }
            // Progress is reported per entry as i times 5, the same stepping as in loadPreset.
            infoStr = "Start set default routing in unit #" + un;
            progress = i * 5;

            setProgress(progress, infoStr);
        }

        //Wait for default routing is set
        while (unitsWaitingForPreset > 0) {
            unitsWaitingForPreset = unitsThatAreWaitingForPreset(0, _unitList.length, _unitList);

            try {
                wait(20);
                if (debug) {
                    System.out.println("SetupPanelLoadPresetHandler 362 Wait for default routing to be set..." + (System.currentTimeMillis() - ms));
                }
                if (++waitcount == 150) {
                    System.out.println("SetupPanelLoadPresetHandler 365 Wait for default routing to be set failed after " + (System.currentTimeMillis() - ms));
                    failLoad = true;
                    break;
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanelUploadHandler.class
                        .getName()).log(Level.SEVERE, null, ex);
            }
        }

    }
}
