/*
 * Manages one TCP link from the application to a C3 unit. It opens the link, keeps it alive,
 * detects when it is lost, tears it down and reconnects, and it also scans address ranges for
 * units. Public send and read methods turn index/subindex pairs into
 * Communication.send_C3_cmd_Thread calls and pick an opcode from the constants below. Several
 * inner Thread classes cooperate through shared flags on this object: Hold_C3_Con polls while
 * hold_C3 is true, _connectionLost and Terminate_Connection shut the link down, and TryToReconnect
 * reopens it while conLost stays true. Status text is kept in statusBar and pushed to Swing
 * components on the event thread.
 */
package Ccom;

import Ccom.Unit.C3UnitPanel;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * Each instance serves one address held in ipa. The panel setters attach a UI panel and set that
 * address together, so the last setter called decides which unit is targeted.
 */
public class Connection {

    /**
     * Protocol object for the main link. removeunitIconPanel sets it to null, and
     * Terminate_Connection tests it for null before its wait and close steps.
     */
    private Communication communication = new Communication();
    /**
     * Created unstarted at construction. startReboot replaces it with a fresh thread when it is
     * not alive, because a Thread object can be started only once.
     */
    public RebootUnit rebootUnit = new RebootUnit();
    /**
     * Keep-alive thread. startCommunication and OpenConnection.run create and start a new one only
     * when this is null or not alive. Terminate_Connection waits for it to end before setting it
     * to null.
     */
    public Hold_C3_Con hold_C3_Con;
    /**
     * Limit on unanswered passes of Hold_C3_Con's inner offline loop. Once runCount exceeds it, at
     * the sixth pass with the value 5, the link is declared lost.
     */
    public int hold_C3_maxSec = 5;
    /**
     * False while Hold_C3_Con.run executes and set true when it returns. Terminate_Connection also
     * sets it true in its terminateFinal branch.
     */
    public boolean hold_C3_ConDidEnd = true;
    /**
     * Created unstarted here. Hold_C3_Con replaces it with a new instance whenever it is not alive
     * and data is pending to be saved.
     */
    Check_if_time_to_save_data check_if_time_to_save_data = new Check_if_time_to_save_data();
    /**
     * Started or replaced in OpenConnection.run and readConnectDataFromUnit, and set to null by
     * Terminate_Connection. readPreset checks its thread state to see whether the wait for online
     * data has finished.
     */
    Check_if_online check_if_online = new Check_if_online();
    Check_if_preset check_if_preset;
    Check_if_update_data check_if_update_data;
    Check_if_update check_if_update;
    private SetupPanel setupPanel;
    private C3UnitPanel c3UnitPanel;
    private UnitIconPanel unitIconPanel;
    /**
     * 0 selects the upper snapshot copy in the unit icon panel and 1 the lower one. The default
     * 100 matches neither, so no snapshot copy is made until setUnitIconPanel supplies a side.
     */
    private int upperLower = 100;
    /**
     * Start time in ms for the load, update and store progress texts. Several threads and methods
     * set it when they begin, so the elapsed time shown is measured from the most recent of them.
     */
    private long ms;
    /**
     * Last status text. Many threads write it, and it is copied into Ui.statusBarInfo on the Swing
     * event thread.
     */
    private String statusBar;
    /**
     * Dotted address of the unit. Its octets are parsed by character position in
     * startCommunication and Hold_C3_Con.
     */
    private String ipa;
    /**
     * Third octet that the scan loops start from, copied from Ui.iptripel3 in the constructor.
     */
    public int ipatr3 = 1;
    /**
     * Set through setDataOnline. Check_if_online spins until it becomes true.
     */
    public boolean dataOnline;
    public boolean updateData;
    public boolean loadPreset;
    public boolean recallingPreset;
    /**
     * Run flag for Hold_C3_Con's outer loop and gate for pollData reads. It is set true when a
     * link opens, and set false by Terminate_Connection or when the keep-alive gives up.
     */
    private boolean hold_C3;
    /**
     * When true, Hold_C3_Con also reads index 6, subindex 0x3D on each pass for unit types 2 and
     * 3.
     */
    public boolean checkSensor = false;
    /**
     * When false, Hold_C3_Con skips its whole per-pass read and keep-alive block. setCheck620 logs
     * each change with its caller so changes can be traced.
     */
    private boolean check620 = true;
    /**
     * Last name given to sendPresetNameToC3IfUnitDidNotMoveForSomeTime.
     */
    String nameToSend = "";
    /**
     * Set when Hold_C3_Con gives up on the unit. Terminate_Connection starts TryToReconnect only
     * while this is true, and that thread loops until the flag is cleared by a successful open.
     */
    boolean conLost = false;
    /**
     * True while a TryToReconnect thread runs. Terminate_Connection checks it so that it does not
     * start a second reconnect thread.
     */
    boolean tryToRecon = false;
    /**
     * Marks a connect attempt made by TryToReconnect. While it is set, readInitDataFromUnit skips
     * one read and Hold_C3_Con rereads connect data. Check_if_online clears it after showing the
     * online label.
     */
    boolean unitTryToGoOnlineViaReconnect = false;
    /**
     * Incremented each time a TryToReconnect thread finishes. Hold_C3_Con resets it to 0 once the
     * unit icon reports syncron.
     */
    public int tryToReconCount = 0;
    int reconDoneCount = 0;
    /**
     * Loop flag for TryToFindNewUnits.
     */
    boolean tryToFindUnits = false;
    /**
     * Set before each startTerminationThread call. While it is set, Hold_C3_Con stops resending
     * keep-alives in its offline loop and forces isStillOnline true so that loop can exit.
     * Terminate_Connection clears it after closing the link.
     */
    boolean connetionIsGoingBeTerminated = false;
    /**
     * When true at termination, a lost link is not retried and the state is reset instead.
     * startCommunication sets it back to false.
     */
    boolean terminateFinal = false;
    /**
     * This flag and the next mark connect attempts started from the setup space or from the
     * address select dialog. In both cases snapshot copies and the stopSending switch are skipped.
     */
    boolean unitTryToGoOnlineViaSetupspace = false;
    boolean unitTryToGoOnlineViaIpaSelectDialog = false;
    public boolean sendHoldOK;
    //statische Werte die sich auf die Übertragung der Daten beziehen:
    private final int write_1Byte = 0x89;
    private final int readOK_1Byte = 0x8A;
    public final int read_4Byte = 0x98;
    public final int write_4Byte = 0x99;
    private final int readOK_4Byte = 0x9A;
    private final int read_Float = 0xA0;
    private final int write_Float = 0xA1;
    private final int readOK_Float = 0xA2;
    /**
     * Enables the optional console traces in the save, init-read and reconnect paths.
     */
    public boolean debug = false;
    public boolean levelon = false;
    /**
     * Request flag. Hold_C3_Con lets one pass go by, then reads the digital status registers and
     * clears the flag.
     */
    public boolean checkDiditalStatus = false;
    /**
     * Set when an established link breaks. setUnitIconOnline then shows the check label instead of
     * the online label. Hold_C3_Con clears the flag after a reconnect, once the unit is in sync.
     */
    public boolean connectionWasBroken = false;
    public boolean firloaded = false;
    public boolean dataToSaveFirstTime = false;
    public boolean dumpFirmware = false;
    public boolean updateFirmware = false;
    /**
     * Consumed by RebootUnit, which sends the reboot write only while this is true and clears it
     * afterwards.
     */
    public boolean shouldReboot = false;

    /**
     * Only copies the starting scan octet and puts the panels, texts and flags into their idle
     * state. No link is opened until startCommunication or Open_Connection is called.
     */
    public Connection() {

        this.ipatr3 = Ui.iptripel3;
        setupPanel = null;
        c3UnitPanel = null;
        unitIconPanel = null;
        statusBar = "";
        ipa = "";
        dataOnline = false;
        updateData = false;
        loadPreset = false;
        recallingPreset = false;
        hold_C3 = true;
    }

    public void setCheck620(boolean s, String caller) {
        check620 = s;
        System.out.println("Connection 113 set check620 " + s + " by " + caller + " @" + ipa);
    }

    /**
     * Attaching a panel also sets ipa, so the panel and the target address change together.
     */
    public void setSetupPanel(SetupPanel SP, String ipaVal) {
        this.setupPanel = SP;
        this.ipa = ipaVal;
    }

    /**
     * Once set, OpenConnection hands this panel to communication and sendLevel may start pollData
     * for it. storeSystemParameter sends nothing while it is attached.
     */
    public void setC3UnitPanel(C3UnitPanel C3UP, String ipaVal) {
        this.c3UnitPanel = C3UP;
        this.ipa = ipaVal;
    }

    /**
     * Drops the setup panel, the icon panel and the protocol object. getUnitType returns 0
     * afterwards.
     */
    public void removeunitIconPanel() {
        setupPanel = null;
        communication = null;
        unitIconPanel = null;
    }

    /**
     * ul is stored as upperLower, where 0 means upper and 1 means lower. It picks the snapshot
     * side and is passed to the icon label setters.
     */
    public void setUnitIconPanel(UnitIconPanel UIP, int ul, String ipaVal) {
        this.unitIconPanel = UIP;
        this.upperLower = ul;
        this.ipa = ipaVal;
    }

    /**
     * Returns 0 when no icon panel is attached. Otherwise it returns the panel's type code, which
     * selects the reads in Hold_C3_Con and the connect bursts.
     */
    public int getUnitType() {
        int r = 0;
        if (unitIconPanel != null) {
            r = unitIconPanel.type;
        }
        return r;
    }

    public String getIpa() {
        return this.ipa;
    }

    public String getFW_DATUM() {
        return communication.FW_DATUM;
    }

    public void setIDXSIDXtoCheck(int idx, int sidx) {
        this.communication.idxToCheck = idx;
        this.communication.sidxToCheck = sidx;
    }

    /**
     * Sends a read_4Byte request with value 0. Its fifth argument is 0 where the write calls pass
     * 4, and the reply is handled inside communication.
     */
    public void readDataFromC3(int IDX, int SIDX) {
        communication.send_C3_cmd_Thread((short) IDX, (short) SIDX, 0, 28, 0, null, read_4Byte);
    }

    /**
     * Chooses the opcode from the pair: the pairs listed in the condition go as write_Float and
     * every other pair as write_4Byte. Because && binds tighter than ||, each clause is one pair.
     * For example, IDX 42 with SIDX 7 is a float write, while IDX 28 with SIDX 13 is not listed
     * and goes as a 4-byte write. VAL is passed unchanged either way.
     */
    public void sendDataToC3(int IDX, int SIDX, int VAL) {
        if (IDX >= 40 && IDX <= 47 && SIDX == 7 || IDX == 10 && SIDX == 23 || IDX == 6 && SIDX == 17 || IDX == 6 && SIDX == 18 || IDX == 8 && SIDX == 23 || IDX == 8 && SIDX == 20 || IDX == 8 && SIDX == 21 || IDX == 8 && SIDX == 26 || IDX == 8 && SIDX == 4 || IDX == 8 && SIDX == 5 || IDX == 28 && (SIDX == 11 || SIDX == 12 || SIDX == 21 || SIDX == 22 || SIDX == 31 || SIDX == 32 || SIDX == 41 || SIDX == 42 || SIDX == 14 || SIDX == 44 || SIDX == 24 || SIDX == 34)) {
            communication.send_C3_cmd_Thread((short) IDX, (short) SIDX, VAL, 28, 4, null, write_Float);
        } else {
            communication.send_C3_cmd_Thread((short) IDX, (short) SIDX, VAL, 28, 4, null, write_4Byte);
        }
    }

    /**
     * Unless the call comes from one of the two named PresetLoadDialog call sites, or a
     * C3UnitPanel is attached, it marks a preset dump in progress. It then writes index 5/12, sets
     * the icon's blinking online label and writes 0x0A to index 10/9. Terminate_Connection and
     * setDataToSave0 wait for dumpLibPreset to clear after this.
     */
    public void storeSystemParameter(String senderId) {
        // Set even when nothing is sent, which lets Hold_C3_Con's inner offline loop end.
        communication.isStillOnline = true;
        if (!senderId.equals("PresetLoadDialog 1208") && !senderId.equals("PresetLoadDialog 1181") && c3UnitPanel == null) {
            communication.dumpLibPreset = true;
            communication.send_C3_cmd_Thread((short) 5, (short) 12, 0, 28, 4, null, write_4Byte);
            setUnitIconOnlineBlick();
            communication.send_C3_cmd_Thread((short) 10, (short) 9, 0x0A, 28, 4, null, write_4Byte);
        }
    }

// blinkDevide ------------------------------------------------------------------------
    public void blinkDevide(int time) {
        // Two separate writes on index 7: the time value goes to subindex 11 first, then 1 goes to
        // subindex 10.
        communication.send_C3_cmd_Thread((short) 7, (short) 11, time, 28, 4, null, write_4Byte);
        communication.send_C3_cmd_Thread((short) 7, (short) 10, 1, 28, 4, null, write_4Byte);
    }

    /**
     * With read true, it always sends read_4Byte carrying dataVal, whatever IDX is. With read
     * false it applies the same float pair list as sendDataToC3, so a pair added to one list has
     * to be added to the other as well.
     */
    public void sendReadDataToC3(int IDX, int SIDX, int dataVal, boolean read) {
        if (read) {
            if (IDX == 0x09) {
                communication.send_C3_cmd_Thread((short) IDX, (short) SIDX, dataVal, 28, 4, null, read_4Byte);
            } else {
                communication.send_C3_cmd_Thread((short) IDX, (short) SIDX, dataVal, 28, 4, null, read_4Byte);
            }
        } else {
            if (IDX >= 40 && IDX <= 47 && SIDX == 7 || IDX == 10 && SIDX == 23 || IDX == 6 && SIDX == 17 || IDX == 6 && SIDX == 18 || IDX == 8 && SIDX == 23 || IDX == 8 && SIDX == 20 || IDX == 8 && SIDX == 21 || IDX == 8 && SIDX == 26 || IDX == 8 && SIDX == 4 || IDX == 8 && SIDX == 5 || IDX == 28 && (SIDX == 11 || SIDX == 12 || SIDX == 21 || SIDX == 22 || SIDX == 31 || SIDX == 32 || SIDX == 41 || SIDX == 42 || SIDX == 14 || SIDX == 44 || SIDX == 24 || SIDX == 34)) {
                communication.send_C3_cmd_Thread((short) IDX, (short) SIDX, dataVal, 28, 4, null, write_Float);
            } else {
                communication.send_C3_cmd_Thread((short) IDX, (short) SIDX, dataVal, 28, 4, null, write_4Byte);
            }
        }
    }

//Sende Firmware ...   
    public void sendFirmwareNameToC3(String pName) {
        // The name is sent through storePreset at fixed index 2, subindex 4, with the arguments
        // 0x28 and 0x10.
        int IDX = 2, SIDX = 4;
        communication.storePreset((short) IDX, (short) SIDX, 0, 0x28, 0x10, null, write_4Byte, pName);
    }

    /**
     * Same storePreset path as the firmware name, but with the arguments 0x2c and 0x14 and an
     * index pair given by the caller.
     */
    public void sendGroupNameToC3(int IDX, int SIDX, String pName) {
        communication.storePreset((short) IDX, (short) SIDX, 0, 0x2c, 0x14, null, write_4Byte, pName);
    }

//Sende Preset ...   
    public void sendPresetNameToC3(String pName, int pNumber) {

        // Preset names go to index 9 at subindex pNumber + 10, so preset 3 goes to subindex 13.
        int presetIDX = 9, presetSIDX = pNumber + 10;

        // Traces only when Ui.usercode is 0.
        if (Ui.usercode == 0) {
            System.out.println("connection 213 sendPresetNameToC3 " + pName + " preset Nr " + pNumber);
        }
        communication.storePreset((short) presetIDX, (short) presetSIDX, 0, 0x28, 0x10, null, write_4Byte, pName);
    }

    /**
     * Keeps the name in nameToSend and writes it to index 9, subindex 8, whatever preset number is
     * given.
     */
    public void sendPresetNameToC3IfUnitDidNotMoveForSomeTime(String pName, int pNumber) {
        nameToSend = pName;
        communication.storePreset((short) 0x09, (short) 0x08, 0, 0x28, 0x10, null, write_4Byte, nameToSend);
    }

    public void setWaitForFirFilterToBeRead(boolean wait) {
        communication.waitForFirFilterToBeRead = wait;
    }

    public boolean waitForFirFilterToBeRead() {
        return communication.waitForFirFilterToBeRead;
    }

    /**
     * Sends the whole byte array through storePreset with index 0/0. It then sets isStillOnline so
     * the keep-alive loop keeps treating the link as alive.
     */
    public void sendPresetDataFileToC3(byte[] file) {
        communication.storePreset((short) 0, (short) 0, 0, 0x00, 0x10, file, write_4Byte, "");
        communication.isStillOnline = true;
    }

    /**
     * Same storePreset path as the preset file, but the fifth argument and the opcode are both 0.
     */
    public void sendFirDataFileToC3(byte[] file) {
        communication.storePreset((short) 0, (short) 0, 0, 0x00, 0x00, file, 0x00, "");
    }

    /**
     * Only stores the flag locally; it is not passed on to communication.
     */
    void setCommunicationHasDataToSaveFirstTime(boolean counting) {
        this.dataToSaveFirstTime = counting;
    }

    /**
     * true sets dataToSave to 3 and false clears it. A nonzero value makes Hold_C3_Con start
     * Check_if_time_to_save_data, which counts idle polls before storing. Terminate_Connection
     * calls this with false before starting a reconnect.
     */
    void setCommunicationHasDataToSave(boolean counting) {
        communication.countingDataToSave = counting;
        if (!counting) {
            communication.dataToSave = 0;
        } else {
            communication.dataToSave = 0x03;
        }
    }

    void setIsStillOnline() {
        communication.isStillOnline = true;
    }

    /**
     * Each call builds and starts a new Terminate_Connection thread, so the shutdown runs off the
     * caller's thread.
     */
    public void startTerminationThread() {
        Terminate_Connection tc = new Terminate_Connection();
        tc.start();
    }

    /**
     * Shuts one link down in a fixed order: take a snapshot copy, stop the keep-alive, wait for a
     * pending preset dump, close TCP, and wait for the keep-alive thread. It then resets state,
     * updates the UI, and finally either starts a reconnect or finishes.
     */
    class Terminate_Connection extends Thread {

        @Override
        public synchronized void run() {
            try {
                boolean d = false;
                if (connetionIsGoingBeTerminated) {
                    // waitTime is shared with Hold_C3_Con, so the keep-alive's offline loop pauses
                    // 500 ms per pass while the shutdown proceeds.
                    waitTime = 500;
                }
                if (unitIconPanel != null) {
                    if (Ui.useNewScann) {
                        // In new-scan mode the snapshot is taken only when the connect had reached
                        // OK_RUN (4). Attempts aborted earlier skip it.
                        if (startCommunication_hold_C3_Con_runcounter >= 4) {

                            if (d) {
                                System.out.println("Connection 261 Terminate_Connection copyTuningData " + upperLower + "@" + ipa);
                            }
                            // Side 0 copies to the upper snapshot and side 1 to the lower one.
                            // Attempts from the setup space or the select dialog copy nothing.
                            if (upperLower == 0 && !unitTryToGoOnlineViaSetupspace && !unitTryToGoOnlineViaIpaSelectDialog) {
                                unitIconPanel.copyUnitDataToSnapShotCopy("upper", "Connection 308 Terminate_Connection");
                            }
                            if (upperLower == 1 && !unitTryToGoOnlineViaSetupspace && !unitTryToGoOnlineViaIpaSelectDialog) {
                                unitIconPanel.copyUnitDataToSnapShotCopy("lower", "Connection 309 Terminate_Connection");
                            }
                        }

                    } else {
                        if (d) {
                            System.out.println("Connection 266 Terminate_Connection copyTuningData " + upperLower + "@" + ipa);
                        }
                        if (upperLower == 0 && !unitTryToGoOnlineViaSetupspace && !unitTryToGoOnlineViaIpaSelectDialog) {
                            unitIconPanel.copyUnitDataToSnapShotCopy("upper", "Connection 313 Terminate_Connection");
                        }
                        if (upperLower == 1 && !unitTryToGoOnlineViaSetupspace && !unitTryToGoOnlineViaIpaSelectDialog) {
                            unitIconPanel.copyUnitDataToSnapShotCopy("lower", "Connection 314 Terminate_Connection");
                        }
                    }
                }
                // Clearing hold_C3 ends Hold_C3_Con's outer loop after its current pass, and
                // pollData switches to its 4 s pause.
                hold_C3 = false;
                if (communication != null) {
                    int wdlp = 0;
                    // Waits in 20 ms steps for a preset dump started by storeSystemParameter to
                    // finish. On the 200th step, about 4 s, the flag is forced off and the failure
                    // is logged, so the loop ends on its next check.
                    while (communication.dumpLibPreset) {
                        wait(20);

                        wdlp++;
                        if (d) {
                            System.out.println("Connection 282 Terminate_Connection wait for dumpLibPreset " + upperLower + "@" + ipa + communication.dumpLibPreset);
                        }
                        if (wdlp == 200) {
                            communication.dumpLibPreset = false;
                            System.out.println("Connection 282 Terminate_Connection wait for dumpLibPreset failed " + upperLower + "@" + ipa + communication.dumpLibPreset);
                        }
                    }
                }
                if (communication != null) {
                    communication.closeTcpipConnection(); // a send that failed on a dropped link must not stop the reconnect below
                }

                connetionIsGoingBeTerminated = false;
                if (Ui.useNewScann) {
                    if (startCommunication_hold_C3_Con_runcounter >= 4) {

                        if (d) {
                            System.out.println("Connection 280 Terminate_Connection Terminated finally " + upperLower + "@" + ipa);
                        }
                    } else {
                        if (d) {
                            System.out.println("Connection 284 Terminate_Connection Terminated because scann failed " + upperLower + "@" + ipa);
                        }

                    }
                } else {
                    if (d) {
                        System.out.println("Connection 286 Terminate_Connection Terminated finally " + upperLower + "@" + ipa);
                    }
                }
                // With the control panel dropped, storeSystemParameter sends its commands again
                // and sendLevel no longer starts pollData.
                c3UnitPanel = null;
                if (hold_C3_Con != null) {
                    int whc3c = 0;
                    boolean doWait = true;
                    boolean alive = hold_C3_Con.isAlive();
                    // Same 4 s bound as the dump wait: up to 200 pauses of 20 ms while the
                    // keep-alive thread is alive. hold_C3_Con is re-read on each pass because
                    // another thread may set it to null.
                    while (alive && doWait) {
                        wait(20);

                        whc3c++;
                        if (d) {
                            System.out.println("Connection 291 Terminate_Connection Terminated no connection... " + upperLower + "@" + ipa);
                        }
                        if (whc3c == 200) {
                            doWait = false;
                            System.out.println("Connection 291 Terminate_Connection Terminated no connection... wait fail... " + upperLower + "@" + ipa);
                        }
                        if (hold_C3_Con != null) {
                            alive = hold_C3_Con.isAlive();
                        } else {
                            alive = false;
                        }
                    }
                }

                // Resets to the offline state. check_if_online becomes null, and
                // OpenConnection.run and readConnectDataFromUnit handle that by creating a new
                // instance.
                hold_C3_Con = null;
                check_if_online = null;
                dataOnline = false;
                statusBar = "";
                updateData = false;
                loadPreset = false;

                // The global connect label and button are updated only when
                // Ui.checkIfAllTerminated(upperLower) returns true. The change is posted to the
                // Swing event thread.
                if (Ui.checkIfAllTerminated(upperLower)) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            Ui.setjLabelConnectOffline();
                            if (Ui.usercode >= 4) {
                                Ui.setUiButtonConnect();
                            }
                        }
                    });
                }

                // A lost link is retried only when no reconnect thread is already running. When
                // terminateFinal is set, the retry is replaced by a full reset and the offline
                // label with argument 3.
                if (conLost && !tryToRecon) {
                    if (!terminateFinal) {
                        setCommunicationHasDataToSave(false);
                        // The store flag is cleared and the dump flag dropped before the reconnect
                        // thread starts. tryToRecon is set before start, so a second termination
                        // does not launch another reconnect thread.
                        TryToReconnect tryToReconnect = new TryToReconnect();
                        tryToRecon = true;
                        unitTryToGoOnlineViaReconnect = true;
                        communication.dumpLibPreset = false;
                        tryToReconnect.start();
                    } else {
                        conLost = false;
                        hold_C3_ConDidEnd = true;
                        hold_C3 = false;
                        connectionWasBroken = false;
                        System.out.println("Connection 367 Terminate_Connection Terminated not fully" + upperLower + "@" + ipa);
                        unitIconPanel.setConnectionLabelOffline(3);
                    }
                } else {
                    // The link was not lost, so startCommunication_Started is cleared. This lets a
                    // later TryToReconnect pass call startCommunication again.
                    startCommunication_Started = false;
                    if (d) {
                        System.out.println("Connection 321 Terminate_Connection Terminated because scann failed " + upperLower + "@" + ipa);
                    }

                }
            } catch (Exception ex) {
                Logger.getLogger(Connection.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * readInitDataFromUnit and find_Unit also clear conLost when they see it set.
     */
    public void setConLost(boolean status) {
        conLost = status;
    }

    /**
     * Copies the icon panel data into the side's snapshot only when b is true, meaning
     * communication reports that data changed while sending was stopped. It then clears that flag
     * and marks the panel as not syncron. Hold_C3_Con clears connectionWasBroken only after
     * syncron is true again.
     */
    private void copyUnitDataToSnapShotCopy(boolean b) {
        if (b) {
            communication.copyUnitDataToSnapShotCopyWhileStopSending = false;
            if (upperLower == 0) {
                if (!unitTryToGoOnlineViaSetupspace && !unitTryToGoOnlineViaIpaSelectDialog) {
                    unitIconPanel.copyUnitDataToSnapShotCopy("upper", "Connection 428 copyUnitDataToSnapShotCopy");
                }
                unitIconPanel.syncron = false;
            }
            if (upperLower == 1) {
                if (!unitTryToGoOnlineViaSetupspace && !unitTryToGoOnlineViaIpaSelectDialog) {
                    unitIconPanel.copyUnitDataToSnapShotCopy("lower", "Connection 433 copyUnitDataToSnapShotCopy");
                }
                unitIconPanel.syncron = false;
            }
        }
    }
    /**
     * Guard so that TryToReconnect calls startCommunication once per attempt. Terminate_Connection
     * resets it when a try ends without a lost link.
     */
    boolean startCommunication_Started = false;

    /**
     * Retries every 3 s while conLost is true. In new-scan mode it calls startCommunication behind
     * the startCommunication_Started guard. Otherwise each pass reruns OpenConnection.run(1)
     * synchronously, and that call clears conLost when it succeeds.
     */
    public class TryToReconnect extends Thread {

        @Override

        public synchronized void run() {
            startCommunication_Started = false;
            while (conLost) {
                try {
                    System.out.println("Connection 323 TryToReconnect" + upperLower + "@" + ipa + " data where changed offline " + communication.copyUnitDataToSnapShotCopyWhileStopSending);
                    copyUnitDataToSnapShotCopy(communication.copyUnitDataToSnapShotCopyWhileStopSending);
                    // wait on the thread's own monitor works as a 3 s pause between attempts.
                    wait(3000);

                } catch (InterruptedException ex) {
                    Logger.getLogger(Connection.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (Ui.useNewScann) {
                    // startCommunication returns at once after starting its own thread. The guard
                    // stops later passes from opening parallel attempts.
                    if (!startCommunication_Started) {
                        startCommunication_Started = true;
                        startCommunication();
                    }
                } else {
                    // In old-scan mode each pass runs the connect on this thread. The thread is
                    // blocked for the connect and the whole read burst.
                    if (_openConnection == null) {
                        _openConnection = new OpenConnection();
                        _openConnection.run(1);
                    } else {
                        _openConnection.run(1);
                    }
                }
            }
            // tryToReconCount tells Hold_C3_Con that a reconnect happened, so it can clear
            // connectionWasBroken once the data is in sync.
            tryToRecon = false;
            tryToReconCount++;
        }
    }

    /**
     * Reruns OpenConnection.run(1) every 5 s while tryToFindUnits is true, and clears tryToRecon
     * when it stops.
     */
    public class TryToFindNewUnits extends Thread {

        @Override
        public synchronized void run() {
            while (tryToFindUnits) {
                try {
                    System.out.println("Connection 546 TryToFindNewUnits");
                    wait(5000);

                } catch (InterruptedException ex) {
                    Logger.getLogger(Connection.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (_openConnection == null) {
                    _openConnection = new OpenConnection();
                    _openConnection.run(1);
                } else {
                    _openConnection.run(1);
                }
            }
            tryToRecon = false;

        }
    }
    /**
     * Progress of a new-scan connect. It is 0 when idle and TRY_RUN after the TCP connect,
     * Hold_C3_Con counts it up to OK_RUN, it becomes ADD_UNIT after readInitDataFromUnit and
     * UPDATE_UNIT after connect data is read, and Check_if_online sets DATA_ONLINE. Snapshot
     * copies and _connectionLost's termination depend on the counter having reached OK_RUN.
     */
    int startCommunication_hold_C3_Con_runcounter = 0;
    final int NO_RUN = 0;
    final int TRY_RUN = 1;
    final int OK_RUN = 4;
    final int ADD_UNIT = 5;
    final int GET_DATA = 6;
    final int UPDATE_UNIT = 7;
    final int DATA_ONLINE = 8;
    /**
     * Connect start time, used for the ms figure in the ok status text.
     */
    long ms1 = 0;
    /**
     * One shared OpenConnection. Its run(int) is called directly, so the field only saves
     * recreating the object.
     */
    OpenConnection _openConnection;

    /**
     * Starts the new-scan connect on a background thread. It resets the progress counter and
     * connects with 2000. On success it starts the keep-alive and sets TRY_RUN, and Hold_C3_Con
     * takes over from there. On failure it shows the error, disables the address label and starts
     * a termination.
     */
    public void startCommunication() {
        new Thread(new Runnable() {
            @Override
            public synchronized void run() {

                startCommunication_hold_C3_Con_runcounter = 0;
                String error = "";
                ms1 = System.currentTimeMillis();
                communication.ipa_str = ipa;
                terminateFinal = false;
                if (unitIconPanel != null) {
                    // The icon panel and its side are handed to communication before connect is
                    // called.
                    communication.setUnitIconPanelInCommunication(unitIconPanel, upperLower);
                }
                try {
                    communication.connect(2000);
                } catch (IOException ex) {
                    // The fourth octet is parsed from the text after the last dot, so an address
                    // ending in .42 gives 42.
                    error = "Connection 385 startCommunication: " + upperLower + "@" + ipa + " " + Integer.parseInt(ipa.substring(ipa.lastIndexOf(".") + 1)) + " status:" + ex;
                } catch (Exception ex) {

                    error += " Connection 389 startCommunication: " + upperLower + "@" + ipa + " status:" + ex;
                }
                // An empty error text is the success test, since both catch blocks fill it.
                if ("".equals(error)) {
                    communication.stopSending = false;
                    hold_C3 = true;
                    if (hold_C3_Con == null || !hold_C3_Con.isAlive()) { // a running keep-alive is kept: hold_C3 keeps it going (a thread starts once)
                        hold_C3_Con = new Hold_C3_Con();
                        hold_C3_Con.start();

                    }
                    // TRY_RUN lets Hold_C3_Con start counting stable passes toward OK_RUN.
                    startCommunication_hold_C3_Con_runcounter = TRY_RUN;
                } else {
                    Ui.goAutoUpdate = false;
                    statusBar = error;
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            Ui.statusBarInfo.setText(statusBar);
                            // The third octet is read from character 8 up to the last dot, which
                            // assumes the first two octets and their dots take exactly eight
                            // characters. With two three-digit leading octets, an address ending
                            // in 7.42 gives 7 and 42.
                            Ui.ipaSelectDialog.setLabelDisable(Integer.parseInt(ipa.substring(ipa.lastIndexOf(".") + 1)), Integer.parseInt(ipa.substring(8, ipa.lastIndexOf("."))), "Connection 942 Hold_C3_Con");
                        }
                    }
                    );
                    // Marked as terminating before the thread starts, so Terminate_Connection
                    // shortens waitTime and Hold_C3_Con stops resending keep-alives.
                    connetionIsGoingBeTerminated = true;
                    startTerminationThread();
                }
            }
        }).start();
    }

    /**
     * Creates the shared OpenConnection on first use and runs it synchronously with the given
     * type. Type 0 sends the preset reads, 1 the setup reads and 3 the firmware reads; any other
     * value sends no burst.
     */
    public void Open_Connection(int r) {
        if (_openConnection == null) {
            _openConnection = new OpenConnection();
            _openConnection.run(r);
        } else {
            _openConnection.run(r);
        }
    }

    /**
     * Old-scan connect. run(int) overloads Thread.run instead of overriding it, so it runs on the
     * calling thread; calling start() would run the empty Thread.run instead.
     */
    public class OpenConnection extends Thread {

        public void run(int type) {
            String Exep = "";
            // This local shadows the field ms1, so the ok text measures only this call.
            long ms1 = 0;
            try {
                communication.ipa_str = ipa;
                if (c3UnitPanel != null) {
                    communication.setC3UnitPanelInCommunication(c3UnitPanel);
                }
                if (unitIconPanel != null) {
                    communication.setUnitIconPanelInCommunication(unitIconPanel, upperLower);
                }

                ms1 = System.currentTimeMillis();
                // Any exception here, including a failed connect, goes to the catch below, which
                // starts a termination.
                communication.connect(2000);
                hold_C3 = true;
                if (hold_C3_Con == null || !hold_C3_Con.isAlive()) { // a running keep-alive is kept: hold_C3 keeps it going (a thread starts once)
                    hold_C3_Con = new Hold_C3_Con();
                    hold_C3_Con.start();

                }
            } catch (Exception Ex) {
                Ui.goAutoUpdate = false;
                Exep = "7283 err:" + Ex;

                statusBar = Exep;
                System.out.println("Connection 138 openConnection: " + statusBar + " " + upperLower + "@" + ipa + " status:" + statusBar);
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        Ui.statusBarInfo.setText(statusBar);
                        Ui.LabelConnect.setToolTipText("Wait...");
                    }
                }
                );
                connetionIsGoingBeTerminated = true;
                startTerminationThread();
            }
            // Exep stays empty only when the connect succeeded. Clearing conLost here ends a
            // running TryToReconnect loop.
            if (Exep.equals("")) {
                statusBar = "C3 @" + communication.ipa_str + " ok " + (System.currentTimeMillis() - ms1) + "ms";
                conLost = false;
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        Ui.statusBarInfo.setText(statusBar);
                    }
                }
                );
                Ui.goAutoUpdate = true;
            }
            // Tests the shared status text rather than Exep. After a successful connect it holds
            // the ok text built just above.
            if (statusBar.indexOf("ok") > 0) {
                try {
                    statusBar = "C3 @" + communication.ipa_str + " load data";
                    // Set directly on the calling thread, while the other status updates are
                    // posted to the event thread.
                    Ui.statusBarInfo.setText(statusBar);
                    ms = System.currentTimeMillis();
                    if (!Ui.debugDoNotSendAnythingOnConnect && Ui.usercode < 4) {
                        communication.send_C3_cmd_Thread((short) 6, (short) 1, 1, 28, 4, null, write_4Byte);
                    }
                    // Every dump flag is cleared before the read burst, so dump state from an
                    // earlier link is not carried over.
                    communication.dumpLibFir40 = false;
                    communication.dumpLibFir44 = false;
                    dumpFirmware = false;
                    communication.dumpLibPreset = false;
                    communication.dumpLibSpeaker = false;
                    if (type == 0) {
                        sendReadPresetCommands();
                    }
                    if (type == 1) {
                        sendReadSetupCommands();
                    }
                    if (type == 3) {
                        sendReadFirmwareCommands();
                    }
                    // Starts the wait for dataOnline. A new thread is created only when the field
                    // is null.
                    if (check_if_online != null) {
                        check_if_online.start();
                    } else {
                        check_if_online = new Check_if_online();
                        check_if_online.start();
                    }

                } catch (Exception ex) {
                    Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Four reads on index 22, subindexes 10 to 13.
     */
    private synchronized void sendReadMutes() {
        communication.send_C3_cmd_Thread((short) 22, (short) 10, 0, 28, 4, null, read_4Byte);
        communication.send_C3_cmd_Thread((short) 22, (short) 11, 0, 28, 4, null, read_4Byte);
        communication.send_C3_cmd_Thread((short) 22, (short) 12, 0, 28, 4, null, read_4Byte);
        communication.send_C3_cmd_Thread((short) 22, (short) 13, 0, 28, 4, null, read_4Byte);
    }

    /**
     * Reads subindexes 10, 14, 18 and 22 of index 20 and subindexes 10 to 13 of index 24. With
     * Ui.usercode 4 or more it also reads subindexes 14 to 17 of index 22.
     */
    private synchronized void sendReadGainsAndDelays() {
        communication.send_C3_cmd_Thread((short) 20, (short) 10, 0, 0x1c, 0x04, null, read_4Byte);
        communication.send_C3_cmd_Thread((short) 20, (short) 14, 0, 0x1c, 0x04, null, read_4Byte);
        communication.send_C3_cmd_Thread((short) 20, (short) 18, 0, 0x1c, 0x04, null, read_4Byte);
        communication.send_C3_cmd_Thread((short) 20, (short) 22, 0, 0x1c, 0x04, null, read_4Byte);
        communication.send_C3_cmd_Thread((short) 24, (short) 10, 0, 0x1c, 0x04, null, read_4Byte);
        communication.send_C3_cmd_Thread((short) 24, (short) 11, 0, 0x1c, 0x04, null, read_4Byte);
        communication.send_C3_cmd_Thread((short) 24, (short) 12, 0, 0x1c, 0x04, null, read_4Byte);
        communication.send_C3_cmd_Thread((short) 24, (short) 13, 0, 0x1c, 0x04, null, read_4Byte);
        if (Ui.usercode >= 4) {
            communication.send_C3_cmd_Thread((short) 22, (short) 14, 0, 28, 4, null, read_4Byte);
            communication.send_C3_cmd_Thread((short) 22, (short) 15, 0, 28, 4, null, read_4Byte);
            communication.send_C3_cmd_Thread((short) 22, (short) 16, 0, 28, 4, null, read_4Byte);
            communication.send_C3_cmd_Thread((short) 22, (short) 17, 0, 28, 4, null, read_4Byte);
        }
    }

    /**
     * Sends a single write_4Byte of 0 to index 1, subindex 0x68.
     */
    public synchronized void sendReadPresetNoSpeakersCommands() {
        communication.send_C3_cmd_Thread((short) 1, (short) 0x68, 0, 28, 4, null, write_4Byte);
    }

    /**
     * Connect-time burst for setup data. Below Ui.usercode 4 it first writes the state registers,
     * then a set chosen per unit type or a fixed set for the control panel; types 8 and 9 skip
     * most writes and type 1 skips the 0x3D read. debugDoNotSendAnythingOnConnect suppresses most
     * writes but not the reads. It ends with common reads and sendLevel(levelon), which writes the
     * level state again.
     */
    public synchronized void sendReadSetupCommands() {
        if (Ui.usercode < 4) {
            if (!Ui.debugDoNotSendAnythingOnConnect) {
                communication.send_C3_cmd_Thread((short) 6, (short) 1, 1, 28, 4, null, write_4Byte);
            }
            if (!Ui.debugDoNotSendAnythingOnConnect) {
                communication.send_C3_cmd_Thread((short) 10, (short) 15, 0, 28, 4, null, write_4Byte);
            }
            if (!Ui.isC3UnitPanel) {
                // unitIconPanel is used here without a null check, so this path needs an icon
                // panel whenever Ui.isC3UnitPanel is false.
                if (unitIconPanel.type != 9 && unitIconPanel.type != 8) {
                    if (!Ui.debugDoNotSendAnythingOnConnect) {
                        communication.send_C3_cmd_Thread((short) 6, (short) 0x34, 0, 0x1c, 0x04, null, write_4Byte);
                    }
                }
                if (!Ui.debugDoNotSendAnythingOnConnect) {
                    // Ui.aesOffset is cast to short before it is passed as the value.
                    communication.send_C3_cmd_Thread((short) 6, (short) 0x4e, (short) Ui.aesOffset, 28, 4, null, write_4Byte);
                }
                if (!Ui.debugDoNotSendAnythingOnConnect) {
                    communication.send_C3_cmd_Thread((short) 6, (short) 0x4f, (short) Ui.aesOffset, 28, 4, null, write_4Byte);
                }
                if (unitIconPanel.type != 9 && unitIconPanel.type != 8) {
                    if (!Ui.debugDoNotSendAnythingOnConnect) {
                        communication.send_C3_cmd_Thread((short) 51, (short) 0x4a, 0, 28, 4, null, write_4Byte);
                    }
                    if (!Ui.debugDoNotSendAnythingOnConnect) {
                        communication.send_C3_cmd_Thread((short) 51, (short) 0x46, 0, 28, 4, null, write_4Byte);
                    }
                }
                if (unitIconPanel.type != 9 && unitIconPanel.type != 8) {
                    if (!Ui.debugDoNotSendAnythingOnConnect) {
                        communication.send_C3_cmd_Thread((short) 19, (short) 1, 1, 28, 4, null, write_4Byte);
                    }
                }
                if (unitIconPanel.type != 1 && unitIconPanel.type != 9 && unitIconPanel.type != 8) {
                    communication.send_C3_cmd_Thread((short) 0x06, (short) 0x3D, 0, 0x1C, 0x04, null, read_4Byte);
                }
            } else {
                if (!Ui.debugDoNotSendAnythingOnConnect) {
                    communication.send_C3_cmd_Thread((short) 6, (short) 0x34, 0, 0x1c, 0x04, null, write_4Byte);
                }
                if (!Ui.debugDoNotSendAnythingOnConnect) {
                    communication.send_C3_cmd_Thread((short) 6, (short) 0x4e, (short) Ui.aesOffset, 28, 4, null, write_4Byte);
                }
                if (!Ui.debugDoNotSendAnythingOnConnect) {
                    communication.send_C3_cmd_Thread((short) 6, (short) 0x4f, (short) Ui.aesOffset, 28, 4, null, write_4Byte);
                }
                if (!Ui.debugDoNotSendAnythingOnConnect) {
                    communication.send_C3_cmd_Thread((short) 51, (short) 0x4a, 0, 28, 4, null, write_4Byte);
                }
                if (!Ui.debugDoNotSendAnythingOnConnect) {
                    communication.send_C3_cmd_Thread((short) 51, (short) 0x46, 0, 28, 4, null, write_4Byte);
                }
                if (!Ui.debugDoNotSendAnythingOnConnect) {
                    communication.send_C3_cmd_Thread((short) 19, (short) 1, 1, 28, 4, null, write_4Byte);
                }
                communication.send_C3_cmd_Thread((short) 0x06, (short) 0x3D, 0, 0x1C, 0x04, null, read_4Byte);
            }
        }
        communication.send_C3_cmd_Thread((short) 1, (short) 3, 0, 28, 4, null, read_4Byte);
        if (!Ui.debugDoNotSendAnythingOnConnect) {
            communication.send_C3_cmd_Thread((short) 10, (short) 9, 0, 28, 4, null, write_4Byte);
        }

        sendReadPresetNoSpeakersCommands();
        sendReadGainsAndDelays();
        communication.send_C3_cmd_Thread((short) 0x01, (short) 0x66, 0, 0x1c, 0x04, null, write_4Byte);
        communication.send_C3_cmd_Thread((short) 0x01, (short) 0xc, 0, 0x1c, 0x04, null, read_4Byte);
        sendLevel(levelon);
    }

    public String getFWSerialNumber() {
        System.out.println("Connection 736 FWSNr: " + communication.FW_Seriennummer);
        return communication.FW_Seriennummer;
    }

    /**
     * Reads for the firmware view: subindexes 2, 3, 0x0e and 0xc of index 1 and subindex 8 of
     * index 9. Below Ui.usercode 4 it also reads subindex 2 of index 9.
     */
    public synchronized void sendReadFirmwareCommands() {
        communication.send_C3_cmd_Thread((short) 0x01, (short) 0x02, 0, 0x1c, 0x04, null, read_4Byte);//Firmware Controller
        communication.send_C3_cmd_Thread((short) 0x01, (short) 0x03, 0, 0x1c, 0x04, null, read_4Byte);
        communication.send_C3_cmd_Thread((short) 0x01, (short) 0x0e, 0, 0x1c, 0x04, null, read_4Byte);//FW Datum

        if (Ui.usercode < 4) {
            communication.send_C3_cmd_Thread((short) 0x09, (short) 0x02, 0, 0x1C, 0x04, null, read_4Byte);//Preset
        }
        communication.send_C3_cmd_Thread((short) 0x09, (short) 0x08, 0, 0x1c, 0x04, null, read_4Byte);

        communication.send_C3_cmd_Thread((short) 0x01, (short) 0xc, 0, 0x1c, 0x04, null, read_4Byte);
    }

    /**
     * Preset-load burst. It writes the same state registers as the setup burst, then reads
     * subindex 7 of indexes 40 to 43 and the mutes, gains and delays, and ends with
     * sendLevel(levelon). With a control panel, the middle block sends only the 10/9 write.
     */
    public synchronized void sendReadPresetCommands() {
        if (Ui.usercode < 4) {
            if (!Ui.debugDoNotSendAnythingOnConnect) {
                communication.send_C3_cmd_Thread((short) 6, (short) 1, 1, 28, 4, null, write_4Byte);
            }
            if (!Ui.debugDoNotSendAnythingOnConnect) {
                communication.send_C3_cmd_Thread((short) 10, (short) 15, 0, 28, 4, null, write_4Byte);
            }
        }

        if (Ui.isC3UnitPanel) {//control panel            
            communication.send_C3_cmd_Thread((short) 10, (short) 9, 0, 28, 4, null, write_4Byte);
        } else {

            // Types 8 and 9 skip these writes. unitIconPanel has to be set on this path.
            if (unitIconPanel.type != 9 && unitIconPanel.type != 8) {
                if (!Ui.debugDoNotSendAnythingOnConnect) {
                    communication.send_C3_cmd_Thread((short) 6, (short) 0x34, 0, 0x1c, 0x04, null, write_4Byte);
                }
            }
            if (!Ui.debugDoNotSendAnythingOnConnect) {
                communication.send_C3_cmd_Thread((short) 6, (short) 0x4e, (short) Ui.aesOffset, 28, 4, null, write_4Byte);
            }
            if (!Ui.debugDoNotSendAnythingOnConnect) {
                communication.send_C3_cmd_Thread((short) 6, (short) 0x4f, (short) Ui.aesOffset, 28, 4, null, write_4Byte);
            }
            if (unitIconPanel.type != 9 && unitIconPanel.type != 8) {
                if (!Ui.debugDoNotSendAnythingOnConnect) {
                    communication.send_C3_cmd_Thread((short) 51, (short) 0x4a, 0, 28, 4, null, write_4Byte);
                }
                if (!Ui.debugDoNotSendAnythingOnConnect) {
                    communication.send_C3_cmd_Thread((short) 51, (short) 0x46, 0, 28, 4, null, write_4Byte);
                }
                if (!Ui.debugDoNotSendAnythingOnConnect) {
                    communication.send_C3_cmd_Thread((short) 19, (short) 1, 1, 28, 4, null, write_4Byte);
                }
            }
        }
        communication.send_C3_cmd_Thread((short) 40, (short) 7, 0, 28, 4, null, read_4Byte);
        communication.send_C3_cmd_Thread((short) 41, (short) 7, 0, 28, 4, null, read_4Byte);
        communication.send_C3_cmd_Thread((short) 42, (short) 7, 0, 28, 4, null, read_4Byte);
        communication.send_C3_cmd_Thread((short) 43, (short) 7, 0, 28, 4, null, read_4Byte);
        sendReadMutes();
        sendReadGainsAndDelays();

        if (Ui.usercode < 4) {
            communication.send_C3_cmd_Thread((short) 0x09, (short) 0x02, 0, 0x1C, 0x04, null, read_4Byte);//Current Preset auslesen
        }
        communication.send_C3_cmd_Thread((short) 1, (short) 100, 0, 0x1c, 0x04, null, write_4Byte);
        communication.send_C3_cmd_Thread((short) 0x01, (short) 0xc, 0, 0x1c, 0x04, null, read_4Byte);
        sendLevel(levelon);
    }

    /**
     * Stores the flag and writes the two state registers with the opposite values to the connect
     * bursts: on writes 0 to 6/1 and 1 to 10/15, off writes 1 and 0. The 6/1 write is sent only
     * below Ui.usercode 4. When on, it also writes Ui.refreshspeed to 0x30/2.
     */
    public void sendLevel(boolean on) {
        levelon = on;
        if (levelon) {
            if (Ui.usercode < 4) {
                communication.send_C3_cmd_Thread((short) 6, (short) 1, 0, 28, 4, null, write_4Byte);
            }
            communication.send_C3_cmd_Thread((short) 10, (short) 15, 1, 28, 4, null, write_4Byte);

            if (c3UnitPanel != null) {
                communication.send_C3_cmd_Thread((short) 0x30, (short) 0x02, Ui.refreshspeed, 28, 4, null, write_4Byte);
                // pollData is started only for a control panel whose presetl[7] matches this one
                // model string; otherwise pdata is set to null.
                if (C3UnitPanel.presetl[7].trim().equals("LINUS10")) {
                    pdata = new pollData();
                    pdata.start();
                } else {
                    pdata = null;
                }
            } else {
                communication.send_C3_cmd_Thread((short) 0x30, (short) 0x02, Ui.refreshspeed, 28, 4, null, write_4Byte);
            }
        } else {
            if (Ui.usercode < 4) {
                communication.send_C3_cmd_Thread((short) 6, (short) 1, 1, 28, 4, null, write_4Byte);
            }
            communication.send_C3_cmd_Thread((short) 10, (short) 15, 0, 28, 4, null, write_4Byte);
        }
    }

// loadPreset ------------------------------------------------------------------------
    public void readPreset() {
        System.out.println("Connection 146 readPreset --------------------------------------------------------------------------------------------------" + check_if_online.getState());
        // Loads only when the online wait has finished. check_if_online must not be null here,
        // which is its state after Terminate_Connection.
        if (check_if_online.getState() == Thread.State.TERMINATED) {
            statusBar = "C3 @" + communication.ipa_str + " load data";
            Ui.statusBarInfo.setText(statusBar);
            ms = System.currentTimeMillis();
            sendReadPresetCommands();
            // Check_if_preset keeps looping until loadPreset is cleared.
            loadPreset = true;
            check_if_preset = new Check_if_preset();
            check_if_preset.start();
        }
    }

    /**
     * Polls every 300 ms while loadPreset is true and rebuilds the elapsed-ms text. The status bar
     * is updated only when a control panel is attached, but the console trace is printed either
     * way.
     */
    private class Check_if_preset extends Thread {

        @Override
        public synchronized void run() {
            while (loadPreset) {
                statusBar = "C3 @" + communication.ipa_str + " load " + (System.currentTimeMillis() - ms);
                System.out.println("Connection wait for loadPreset 195: " + statusBar);
                if (c3UnitPanel != null) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            Ui.statusBarInfo.setText(statusBar);
                        }
                    }
                    );
                }
                try {
                    wait(300);
                } catch (InterruptedException ex) {
                    Logger.getLogger(Connection.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            if (!loadPreset) {
            }
            statusBar = "C3 @" + communication.ipa_str + " ok " + (System.currentTimeMillis() - ms) + "ms";
            System.out.println("Connection 198 check_if_preset: " + statusBar);
            if (c3UnitPanel != null) {
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        Ui.statusBarInfo.setText(statusBar);
                    }
                }
                );
            }
        }
    }

// updateData ------------------------------------------------------------------------
    public void waitForUpdateData() {
        // Starts a new waiter on each call. The waiter finishes at once if updateData is already
        // false.
        check_if_update_data = new Check_if_update_data();
        check_if_update_data.start();
    }

    /**
     * Same pattern as Check_if_preset but keyed on updateData, and ms is reset when it starts.
     */
    private class Check_if_update_data extends Thread {

        @Override
        public synchronized void run() {
            ms = System.currentTimeMillis();
            while (updateData) {
                statusBar = "C3 @" + communication.ipa_str + " update " + (System.currentTimeMillis() - ms);
                if (c3UnitPanel != null) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            Ui.statusBarInfo.setText(statusBar);
                        }
                    }
                    );
                }
                System.out.println("Connection wait for updata data 320: " + statusBar);
                try {
                    wait(300);
                } catch (InterruptedException ex) {
                    Logger.getLogger(Connection.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            if (!updateData) {
            }
            statusBar = "C3 @" + communication.ipa_str + " update ok " + (System.currentTimeMillis() - ms) + "ms";
            System.out.println("Connection 331 check_if_update_data: " + statusBar);
            if (c3UnitPanel != null) {
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        Ui.statusBarInfo.setText(statusBar);
                    }
                }
                );
            }
        }
    }

    /**
     * Synchronized on this Connection. wait(10) releases that monitor, so other synchronized
     * methods here can run during the wait. The loop ends when the dump ends, or when dataToSave
     * is found to be 0, which forces dumpLibPreset off. dataToSave is then cleared and true is
     * returned in every case.
     */
    public synchronized boolean setDataToSave0() {
        while (communication.dumpLibPreset) {
            try {
                wait(10);
                if (communication.dataToSave == 0) {
                    System.out.println("Connection 944 set dataToSave to 0 @" + ipa + " this is a quick solution made 11.07.2015 needs to be tested some more, test with 24 units was good");
                    communication.dumpLibPreset = false;
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(Connection.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        boolean r = true;
        communication.dataToSave = 0;
        return r;
    }

    public int getDataToSave() {
        return communication.dataToSave;
    }

    /**
     * Started by Hold_C3_Con while dataToSave is nonzero. It counts polls of Ui.waitTillSaveData
     * ms in which dataToSave did not change. On the tenth such poll it stores the system
     * parameters, unless a preset dump is running, and clears dataToSave, which ends the loop.
     */
    private class Check_if_time_to_save_data extends Thread {

        @Override
        public synchronized void run() {
            int oldDataToSave = 0;
            if (debug) {
                System.out.println("Connection 602 Check_if_time_to_save_data wait for store data: " + communication.dataToSave + " @" + ipa);
            }
            int timerDataToSaveDidNotChange = 0;
            ms = System.currentTimeMillis();
            // Trace with dataToSave fixed at 3: the first pass sees old 0, resets the count and
            // records 3, then passes 2 to 11 raise the count to 10. The store therefore happens
            // after about eleven waits. Any change of dataToSave restarts the count.
            while (communication.dataToSave > 0) {
                if (oldDataToSave != communication.dataToSave) {
                    timerDataToSaveDidNotChange = 0;
                    oldDataToSave = communication.dataToSave;
                } else {
                    timerDataToSaveDidNotChange++;
                }
                statusBar = "C3 @" + communication.ipa_str + " store " + (System.currentTimeMillis() - ms);
                if (debug) {
                    System.out.println("Connection wait for store data 386: " + statusBar + ipa);
                }
                try {
                    wait(Ui.waitTillSaveData);
                    if (timerDataToSaveDidNotChange == 10) {
                        timerDataToSaveDidNotChange = 0;
                        if (!communication.dumpLibPreset) {
                            // The setup-space and select-dialog attempt flags are cleared before
                            // storing, so later snapshot copies and stopSending apply again.
                            if (unitTryToGoOnlineViaSetupspace) {
                                unitTryToGoOnlineViaSetupspace = false;
                            }
                            if (unitTryToGoOnlineViaIpaSelectDialog) {
                                unitTryToGoOnlineViaIpaSelectDialog = false;
                            }
                            storeSystemParameter("self 637 Check_if_time_to_save_data");
                        }
                        // Cleared even when the store was skipped because of a running dump, so
                        // the loop ends on its next check.
                        communication.dataToSave = 0;
                    }
                } catch (InterruptedException ex) {
                    Logger.getLogger(Connection.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            statusBar = "C3 @" + communication.ipa_str + " store ok " + (System.currentTimeMillis() - ms) + "ms";
            if (debug) {
                System.out.println("Connection 400 check_if_time_to_save_data: " + statusBar);
            }
            if (c3UnitPanel != null) {
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        Ui.statusBarInfo.setText(statusBar);
                    }
                }
                );
            }
        }
    }

    public void setDataOnline(boolean dataonline) {
        dataOnline = dataonline;
    }

    /**
     * Waits in 10 ms steps for setDataOnline(true) while refreshing the load text. It then shows
     * ok and sets the online label after a reconnect. It also moves the progress counter to
     * DATA_ONLINE and, on the event thread, reinitialises the control panel's input and output
     * views.
     */
    private class Check_if_online extends Thread {

        @Override
        public synchronized void run() {
            int count = 0;
            while (!dataOnline) {
                count++;
                statusBar = "C3 @" + communication.ipa_str + " load " + (System.currentTimeMillis() - ms);
                if (count == 5) {
                    count = 0;
                }
                if (c3UnitPanel != null) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            Ui.statusBarInfo.setText(statusBar);
                        }
                    }
                    );
                }
                try {
                    wait(10);
                } catch (InterruptedException ex) {
                    Logger.getLogger(Connection.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            if (dataOnline) {
                statusBar = "C3 @" + communication.ipa_str + " ok " + (System.currentTimeMillis() - ms) + "ms";
                if (unitTryToGoOnlineViaReconnect) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            Ui.setjLabelConnectOnline();
                        }
                    }
                    );
                }
                unitTryToGoOnlineViaReconnect = false;
                // DATA_ONLINE moves Hold_C3_Con to its 1 s interval and allows fast offline
                // recognition there.
                startCommunication_hold_C3_Con_runcounter = DATA_ONLINE;
            }

            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    Ui.statusBarInfo.setText(statusBar);
                    if (c3UnitPanel != null) {
                        Ui.c3UnitPanel.outPanel.initOut1234(0, "Connection 1383 check_if_online");
                        Ui.c3UnitPanel.inPanel.initOut1234(0, "Connection 1384 check_if_online");
                    }
                }
            }
            );
        }
    }
    /**
     * Set by Hold_C3_Con when a unit already in the data phase misses replies. The offline label
     * and the snapshot are then applied before the full timeout is reached.
     */
    boolean offlineFastRecognition = false;
    /**
     * Pause per pass of Hold_C3_Con's offline loop: 500 ms while connecting or terminating and
     * 1000 ms once DATA_ONLINE is reached.
     */
    int waitTime = 500;

    pollData pdata;

    /**
     * Polls the level registers of index 0x1C while both hold_C3 and levelon are true. Icon type 2
     * reads subindexes 0x0D and 0x17, and types 3, 6, 8 and 9 also read 0x21 and 0x2b, with 20 ms
     * between passes. A control panel with a clip limiter reads all four every 10 ms. While
     * hold_C3 is false the pause is 4 s.
     */
    public class pollData extends Thread {
        /**
         * This thread's own pause value, separate from the outer waitTime used by Hold_C3_Con.
         */
        int waitTime = 10;
        boolean runit = true;
        boolean isonerunning = false;
        /**
         * True when presetl[7], trimmed, equals one of the five model strings checked below.
         */
        boolean hasClipLimiter = false;

        @Override
        public synchronized void run() {

            if (c3UnitPanel != null) {
                if (C3UnitPanel.presetl[7].trim().equals("LINUS10")) {
                    hasClipLimiter = true;
                }
                if (C3UnitPanel.presetl[7].trim().equals("LINUS5")) {
                    hasClipLimiter = true;
                }
                if (C3UnitPanel.presetl[7].trim().equals("LINUS14")) {
                    hasClipLimiter = true;
                }
                if (C3UnitPanel.presetl[7].trim().equals("LINUS10C")) {
                    hasClipLimiter = true;
                }
                if (C3UnitPanel.presetl[7].trim().equals("LINUS5C")) {
                    hasClipLimiter = true;
                }
            }
            while (runit) {
                try {
                    if (hold_C3) {
                        if (levelon) {
                            if (unitIconPanel != null) {
                                if (unitIconPanel.type == 0x02 || unitIconPanel.type == 0x06 || unitIconPanel.type == 0x03 || unitIconPanel.type == 8 || unitIconPanel.type == 9) {
                                    readDataFromC3(0x1C, 0x0D);
                                    readDataFromC3(0x1C, 0x17);
                                    if (unitIconPanel.type == 0x06 || unitIconPanel.type == 0x03 || unitIconPanel.type == 8 || unitIconPanel.type == 9) {
                                        readDataFromC3(0x1C, 0x21);
                                        readDataFromC3(0x1C, 0x2b);
                                    }
                                    waitTime = 20;
                                    isonerunning = true;
                                }
                            } else if (c3UnitPanel != null && hasClipLimiter) {
                                readDataFromC3(0x1C, 0x0D);
                                readDataFromC3(0x1C, 0x17);
                                readDataFromC3(0x1C, 0x21);
                                readDataFromC3(0x1C, 0x2b);
                                waitTime = 10;
                                isonerunning = true;
                            }
                        } else {
                            if (!isonerunning) {
                                isonerunning = false;
                            }
                        }
                    } else {
                        waitTime = 4000;
                    }
                    // The loop ends on a pass that finishes without isonerunning set, for example
                    // when levelon is false before any read was made.
                    if (!isonerunning) {
                        runit = false;
                    } else {
                        runit = true;
                        wait(waitTime);
                    }
                } catch (InterruptedException ex) {
                    Logger.getLogger
                        (Connection.class
                            .getName()).log(Level.SEVERE, null, ex);
                }

            }
        }
    }
    /**
     * Scan cursors shared by run_find, run_find_Units and StopFind. ii is the third octet, i or
     * iix the fourth, and ipaa the address being probed.
     */
    int ii;
    int iix;
    int i;
    String ipa1, ipaa;
    int end;
    Communication communicationfind;

    /**
     * Keep-alive and connect state machine for one link. The outer loop runs while hold_C3 is
     * true, and each pass sends a type-dependent read plus communication.hold_C3_Connection. The
     * inner loop runs while communication reports the link as not online. It pauses waitTime per
     * pass, advances the new-scan progress counter and counts unanswered passes until the link is
     * declared lost.
     */
    public class Hold_C3_Con extends Thread {

        int runCount = 0;
        int digitalRunCount = 0;
        int stopSendingCounter = 0;
        boolean d = false;
        String ipafilter = "192.168.1.1";

        // Hold_C3_Con ---------------------------------------------------------------------------
       
        @Override
        public synchronized void run() {

            // Marks the thread as running. It is set back to true after the loops end, even when
            // the thread was interrupted.
            hold_C3_ConDidEnd = false;
            try {
                
                while (hold_C3) {
                    // runCount restarts on every outer pass, so only consecutive passes of one
                    // inner loop count toward hold_C3_maxSec.
                    runCount = 0;
                    if (check620) {
                        if (unitIconPanel != null) {

                            // Types 2 and 3 read index 6/0x14, and types 8 and 9 read index
                            // 8/0x0A, before the keep-alive call. Other types only send the
                            // keep-alive.
                            if (unitIconPanel.type == 0x02) {
                                readDataFromC3(6, 0x14);
                                communication.hold_C3_Connection();
                            } else if (unitIconPanel.type == 0x03) {
                                readDataFromC3(6, 0x14);//neuer wert
                                communication.hold_C3_Connection();
                            } else if (unitIconPanel.type == 9) {
                                readDataFromC3(8, 0x0A);
                                communication.hold_C3_Connection();
                            } else if (unitIconPanel.type == 8) {
                                readDataFromC3(8, 0x0A);
                                communication.hold_C3_Connection();
                            } else {
                                if (unitTryToGoOnlineViaSetupspace) {
                                    if (unitIconPanel.type == 0x02) {
                                        readDataFromC3(6, 0x14);
                                    } else if (unitIconPanel.type == 0x03) {
                                        readDataFromC3(6, 0x14);//neuer wert
                                    } else if (unitIconPanel.type == 9) {
                                        readDataFromC3(8, 0x0A);
                                    } else if (unitIconPanel.type == 8) {
                                        readDataFromC3(8, 0x0A);
                                    }
                                }
                                communication.hold_C3_Connection();
                            }
                            // The error shown on the icon is cleared on the event thread when
                            // LinetError is set and neither input fallback equals 1.
                            if (unitIconPanel.InputFallbackUpper != 1 && unitIconPanel.InputFallbackLower != 1 && unitIconPanel.LinetError) {
                                SwingUtilities.invokeLater(new Runnable() {
                                    @Override
                                    public void run() {
                                        unitIconPanel.setError("clear");
                                    }
                                }
                                );
                            }
                            if (checkSensor) {
                                if (unitIconPanel.type == 0x02 || unitIconPanel.type == 0x03) {
                                    readDataFromC3(6, 0x3D);
                                }
                            }
                            // digitalRunCount delays the read by one pass. The pass after the
                            // request reads index 6 subindexes 0x28 to 0x2a, and also 0x2d to 0x2f
                            // for types other than 2, then clears the request.
                            if (checkDiditalStatus) {
                                if (digitalRunCount == 0) {
                                    digitalRunCount++;

                                } else {
                                    checkDiditalStatus = false;
                                    digitalRunCount = 0;
                                    readDataFromC3(6, 0x28);
                                    readDataFromC3(6, 0x29);
                                    readDataFromC3(6, 0x2a);
                                    if (unitIconPanel.type != 0x02) {
                                        readDataFromC3(6, 0x2d);
                                        readDataFromC3(6, 0x2e);
                                        readDataFromC3(6, 0x2f);
                                    }
                                }
                            }
                        } else {
                            communication.hold_C3_Connection();
                        }
                    }
                    if (unitIconPanel != null) {
                        // Starts the save countdown thread when data is pending and none is
                        // running. It is skipped while connecting from the setup space.
                        if (communication.dataToSave > 0 && !unitTryToGoOnlineViaSetupspace) {
                            if (!check_if_time_to_save_data.isAlive()) {
                                check_if_time_to_save_data = new Check_if_time_to_save_data();
                                check_if_time_to_save_data.start();
                            }
                        }
                        // After a reconnect, connectionWasBroken and stopSending are cleared once
                        // the panel is syncron and Ui.uiPreferences.lessInformations is set.
                        // reconDoneCount counts these recoveries.
                        if (tryToReconCount > 0) {
                            if (d) {
                                System.out.println("Connection 1051 Hold_C3_Con status of tryToReconCount:" + tryToReconCount + " issynchron " + unitIconPanel.syncron + " was broken? " + connectionWasBroken + " @" + ipa);
                            }
                            if (unitIconPanel.syncron && Ui.uiPreferences.lessInformations) {
                                connectionWasBroken = false;
                                communication.stopSending = false;
                                tryToReconCount = 0;
                                reconDoneCount++;
                            }
                        }
                    }
                    // Inner loop: stays here while communication reports the link as not online.
                    // It ends when the unit answers, or when this loop or a termination forces
                    // isStillOnline true.
                    while (!communication.isStillOnline) {

                        // In old-scan mode the keep-alive is resent at the top of each pass unless
                        // a termination is in progress.
                        if (!Ui.useNewScann && !connetionIsGoingBeTerminated) {
                            
                            communication.hold_C3_Connection();
                        }
                        offlineFastRecognition = false;
                        wait(waitTime);
                        if (Ui.useNewScann) {
                            // Progress steps happen only on passes where the link is online again
                            // after the wait. Starting from TRY_RUN, three such passes raise the
                            // counter to 4 (OK_RUN). The next such pass reads the unit's init data
                            // and moves the counter to ADD_UNIT unless the unit was lost.
                            if (startCommunication_hold_C3_Con_runcounter >= TRY_RUN && communication.isStillOnline) {
                                if (startCommunication_hold_C3_Con_runcounter < OK_RUN) {
                                    waitTime = 500;
                                    startCommunication_hold_C3_Con_runcounter++;
                                    if (d) {
                                        System.out.println("Connection 961 Hold_C3_Con try to find if startCommunication will be stabel. " + startCommunication_hold_C3_Con_runcounter + " connectionOnline " + communication.isStillOnline + " @" + ipa);
                                    }
                                } else if (startCommunication_hold_C3_Con_runcounter == OK_RUN) {
                                    if (d) {
                                        System.out.println("Connection 963 Hold_C3_Con startCommunication is stabel. Fetch data and Create Unit " + startCommunication_hold_C3_Con_runcounter + " connectionOnline " + communication.isStillOnline + " @" + ipa);
                                    }
                                    statusBar = "C3 @" + communication.ipa_str + " ok " + (System.currentTimeMillis() - ms1) + "ms";
                                    conLost = false;
                                    SwingUtilities.invokeLater(new Runnable() {
                                        @Override
                                        public void run() {
                                            Ui.statusBarInfo.setText(statusBar);
                                        }
                                    }
                                    );
                                    Ui.goAutoUpdate = true;
                                    // Tells communication to collect unit information.
                                    // readInitDataFromUnit then blocks this thread for up to 4 s
                                    // while that collection runs.
                                    communication.setGetInformationFromFoundUnit(true);
                                    // The third and fourth octets are parsed by position, as in
                                    // startCommunication.
                                    readInitDataFromUnit(Integer.parseInt(ipa.substring(8, ipa.lastIndexOf("."))), Integer.parseInt(ipa.substring(ipa.lastIndexOf(".") + 1)));
                                } else if (startCommunication_hold_C3_Con_runcounter == 6) {
                                    if (d) {
                                        System.out.println("Connection 976 Hold_C3_Con startCommunication is stabel. Read connect data from Unit " + startCommunication_hold_C3_Con_runcounter + " connectionOnline " + communication.isStillOnline + " @" + ipa);
                                    }
                                    // The counter is advanced before the read, so the next pass
                                    // falls to the last branch instead of repeating this one.
                                    startCommunication_hold_C3_Con_runcounter = UPDATE_UNIT;
                                    readConnectDataFromUnit(1);

                                } else if (startCommunication_hold_C3_Con_runcounter == DATA_ONLINE) {
                                    if (unitTryToGoOnlineViaSetupspace) {
                                        if (d) {
                                            System.out.println("Connection 980 Hold_C3_Con startCommunication data loaded from unitTryToGoOnlineViaSetupspace. " + startCommunication_hold_C3_Con_runcounter + " connectionOnline " + communication.isStillOnline + " @" + ipa);
                                        }
                                        if (communication.dataToSave > 0) {
                                            communication.dataToSave = 0;
                                        }
                                    }
                                    // Once online data is loaded, the pass interval grows to 1 s.
                                    waitTime = 1000;
                                } else {
                                    if (d) {
                                        System.out.println("Connection 982 Hold_C3_Con startCommunication is stabel. " + startCommunication_hold_C3_Con_runcounter + " connectionOnline " + communication.isStillOnline + " @" + ipa);
                                    }

                                    if (unitTryToGoOnlineViaReconnect) {
                                        if (d) {
                                            System.out.println("Connection 984 Hold_C3_Con startCommunication is stabel try to reconnect. " + startCommunication_hold_C3_Con_runcounter + " connectionOnline " + communication.isStillOnline + " @" + ipa);
                                        }
                                        readConnectDataFromUnit(1);

                                    }
                                    if (unitTryToGoOnlineViaSetupspace) {
                                        if (d) {
                                            System.out.println("Connection 988 Hold_C3_Con startCommunication is stabel try to connect. " + startCommunication_hold_C3_Con_runcounter + " connectionOnline " + communication.isStillOnline + " @" + ipa);
                                        }
                                        readConnectDataFromUnit(1);
                                    }

                                }

                            }
                            // No answer yet. If a termination is in progress, the link is forced
                            // online so the loop can exit. Otherwise the keep-alive is resent, and
                            // after the first unanswered pass communication is told the unit may
                            // be offline.
                            if (!communication.isStillOnline) {
                                if (!connetionIsGoingBeTerminated) {
                                    if (runCount > 0) {
                                        communication.isMaybeNotOnline = true;
                                        System.out.println("Connection 997 Hold_C3_Con no c3 answere try again for savety." + runCount + " connectionOnline " + communication.isStillOnline + hold_C3 + communication.sending + dataOnline + " @" + ipa);
                                    }
                                    communication.hold_C3_Connection();
                                } else {
                                    communication.isMaybeNotOnline = false;
                                    communication.isStillOnline = true;
                                }
                            }
                        }

                        if (unitIconPanel != null) {
                            if (runCount > 0) {

                                // While the setup progress dialog is visible the miss count is
                                // reset, so no loss is declared while the dialog is shown.
                                if (Ui.setupPanelProgressDialog.isVisible()) {
                                    runCount = 0;
                                    offlineFastRecognition = false;
                                } else {
                                    // Fast recognition needs at least two misses and a counter
                                    // above 6, which means UPDATE_UNIT or DATA_ONLINE.
                                    if (runCount > 1 && startCommunication_hold_C3_Con_runcounter > 6) {
                                        if (d) {
                                            System.out.println("Connection 1101 try to set conLost no c3 replay." + runCount + " connectionOnline " + communication.isStillOnline + hold_C3 + communication.sending + " @" + ipa + " hold_C3_Con_runcounter " + startCommunication_hold_C3_Con_runcounter);
                                        }
                                        offlineFastRecognition = true;
                                    }
                                }
                                if (d) {
                                    System.out.println("Connection 1112 no c3 replay." + runCount + " connectionOnline " + communication.isStillOnline + hold_C3 + communication.sending + " @" + ipa + offlineFastRecognition + unitTryToGoOnlineViaSetupspace + unitTryToGoOnlineViaIpaSelectDialog);
                                }
                            }
                            runCount++;
                            // With hold_C3_maxSec at 5, the sixth miss ends both loops.
                            // isStillOnline is forced true to leave the inner loop, hold_C3 is set
                            // false to leave the outer one, and conLost is set true for the
                            // handling after the loops. At 500 ms per pass this takes at least 3
                            // s, and at 1000 ms at least 6 s.
                            if (runCount > hold_C3_maxSec) {
                                communication.isStillOnline = true;
                                hold_C3 = false;
                                conLost = true;
                                if (unitIconPanel != null) {
                                    offlineFastRecognition = true;
                                }
                            }
                        } else {
                            runCount++;
                            if (runCount > hold_C3_maxSec) {
                                communication.isStillOnline = true;
                                hold_C3 = false;
                                conLost = true;
                            }
                        }
                        // Offline handling for a running unit. Unless the attempt came from the
                        // setup space or the select dialog, sending is stopped and the side's
                        // snapshot copy is made. The offline label is set in every case.
                        if (offlineFastRecognition) {
                            if (!unitTryToGoOnlineViaSetupspace && !unitTryToGoOnlineViaIpaSelectDialog) {
                                communication.stopSending = true;
                            }
                            unitIconPanel.setConnectionLabelOffline(upperLower);
                            if (upperLower == 0 && !unitTryToGoOnlineViaSetupspace && !unitTryToGoOnlineViaIpaSelectDialog) {
                                unitIconPanel.copyUnitDataToSnapShotCopy("upper", "Connection 1388 HoldC3Con");
                            }
                            if (upperLower == 1 && !unitTryToGoOnlineViaSetupspace && !unitTryToGoOnlineViaIpaSelectDialog) {
                                unitIconPanel.copyUnitDataToSnapShotCopy("lower", "Connection 1389 HoldC3Con");
                            }
                        }
                    }
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
            }
            // _connectionLost.run is called directly, so its termination request is made from this
            // thread before hold_C3_ConDidEnd is set.
            if (conLost) {
                new _connectionLost().run(conLost);
            }
            hold_C3_ConDidEnd = true;

            System.out.println("Connection 1189 Hold_C3_Con thread ends" + upperLower + "@" + ipa);

        }

    }

    /**
     * Decides what a lost link leads to. In new-scan mode a link lost before OK_RUN is only
     * logged. Later in new-scan mode, and always in old-scan mode, a termination is started,
     * connectionWasBroken is set and the broken label is shown on the event thread.
     */
    private class _connectionLost extends Thread {

        public void run(boolean isLost) {
            if (isLost) {

                if (Ui.useNewScann) {
                    // isStillOnline is set false again, because the keep-alive forced it true to
                    // leave its loop.
                    communication.isStillOnline = false;
                    if (startCommunication_hold_C3_Con_runcounter < OK_RUN) {

                        System.out.println("Connection 1034 Hold_C3_Con to do: reconnect after lost connection before connection was stabel " + upperLower + "@" + ipa);

                    } else {
                        connetionIsGoingBeTerminated = true;
                        startTerminationThread();
                        System.out.println("Connection 1039 Hold_C3_Con to do: reconnect auto threat after lost connection by cable interruption or reboot " + upperLower + "@" + ipa);
                        connectionWasBroken = true;
                        if (unitIconPanel != null) {
                            SwingUtilities.invokeLater(new Runnable() {
                                @Override
                                public void run() {
                                    setUnitIconBreak();
                                }
                            }
                            );
                        }
                    }

                } else {
                    communication.isStillOnline = false;
                    connetionIsGoingBeTerminated = true;
                    startTerminationThread();
                    System.out.println("Connection 1052 Hold_C3_Con to do: reconnect auto threat after lost connection by cable interruption or reboot " + upperLower + "@" + ipa);
                    connectionWasBroken = true;
                    if (unitIconPanel != null) {
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                setUnitIconBreak();
                            }
                        }
                        );
                    }
                }
            }
        }
    }

    /**
     * Synchronized on this Connection, and it waits with wait(20), which releases the monitor, so
     * other synchronized methods here can run during the wait of up to 4 s. It reads the unit's
     * name, firmware, preset and library fields, publishes them to the select dialog and sets
     * ADD_UNIT. If conLost was set meanwhile, it closes the link instead.
     */
    private synchronized void readInitDataFromUnit(int tripel3, int tripel4) {

        communication.send_C3_cmd_Thread((short) 10, (short) 15, 0, 0x1c, 0x04, null, write_4Byte);
        if (Ui.usercode < 4) {
            // 0x98 is the same value as read_4Byte.
            communication.send_C3_cmd_Thread((short) 9, (short) 2, 0, 0x1C, 0x04, null, 0x98);//Preset
        }
        communication.send_C3_cmd_Thread((short) 1, (short) 3, 0, 0x1C, 0x04, null, read_4Byte);//Controller Mode offline Mode aktiv
        communication.send_C3_cmd_Thread((short) 1, (short) 4, 0, 0x1C, 0x04, null, read_4Byte);//Geräte Name
        communication.send_C3_cmd_Thread((short) 1, (short) 13, 0, 0x1C, 0x04, null, read_4Byte);//Geräte Name
        // Skipped for setup-space and reconnect attempts.
        if (!unitTryToGoOnlineViaSetupspace && !unitTryToGoOnlineViaReconnect) {
            communication.send_C3_cmd_Thread((short) 0x01, (short) 0x0c, 0, 0x1c, 0x04, null, 0x98);
        }
        communication.send_C3_cmd_Thread((short) 5, (short) 11, 0, 0x1c, 0x04, null, 0x98);//lib
        if (Ui.usercode < 4) {
            communication.send_C3_cmd_Thread((short) 7, (short) 20, 0, 0x1c, 0x04, null, read_4Byte);
        }
        communication.send_C3_cmd_Thread((short) 9, (short) 3, 0, 0x1c, 0x04, null, read_4Byte);//misc
        communication.send_C3_cmd_Thread((short) 9, (short) 4, 0, 0x1c, 0x04, null, read_4Byte);//misc
        communication.send_C3_cmd_Thread((short) 9, (short) 6, 0, 0x1c, 0x04, null, read_4Byte);//preset misc                
        communication.send_C3_cmd_Thread((short) 9, (short) 7, 0, 0x1c, 0x04, null, read_4Byte);//preset misc

        communication.send_C3_cmd_Thread((short) 9, (short) 8, 0, 0x1c, 0x04, null, read_4Byte);//preset misc
        communication.send_C3_cmd_Thread((short) 9, (short) 9, 0, 0x1c, 0x04, null, read_4Byte);//preset misc
        communication.send_C3_cmd_Thread((short) 5, (short) 100, 0, 0x1c, 0x04, null, read_4Byte);//lib
        communication.send_C3_cmd_Thread((short) 5, (short) 101, 0, 0x1c, 0x04, null, read_4Byte);//lib
        communication.send_C3_cmd_Thread((short) 5, (short) 102, 0, 0x1c, 0x04, null, read_4Byte);//lib
        communication.send_C3_cmd_Thread((short) 5, (short) 103, 0, 0x1c, 0x04, null, read_4Byte);//lib
        communication.send_C3_cmd_Thread((short) 0x12, (short) 0x01, 0, 0x1c, 0x04, null, read_4Byte);
        communication.send_C3_cmd_Thread((short) 0x64, (short) 0x01, 0, 0x1c, 0x04, null, read_4Byte);
        communication.send_C3_cmd_Thread((short) 0x65, (short) 0x01, 0, 0x1c, 0x04, null, read_4Byte);
        communication.send_C3_cmd_Thread((short) 0x0a, (short) 0x09, 0, 0x1c, 0x04, null, read_4Byte);
        int connection_err_counter = 0;
        // Bounded at 200 × 20 ms, about 4 s. On timeout the counter is logged, and the fields read
        // so far are still used.
        while (communication.isGetInformationFromFoundUnit() && connection_err_counter < 200) {
            try {
                wait(20);
                connection_err_counter++;
                if (debug) {
                    System.out.println("Connection 1053 readInitDataFromUnit conLost?: " + conLost);
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(Connection.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        if (connection_err_counter >= 200) {
            System.out.println("Connection 1059 readInitDataFromUnit gets no data errcounter = " + connection_err_counter);
        }

        // conLost is consumed here: it is cleared and the TCP link closed, without publishing data
        // or advancing the counter.
        if (conLost) {//device is not reachble
            setConLost(false);
            communication.closeTcpipConnection();
        } else {

            // The index order of this array is the layout the select dialog receives. find_Unit
            // builds a 19-entry version that lacks FW_OEMSerial and the two user banks, with
            // AUTOTEST_ACTIVATE at index 18 instead of 21.
            String prescann[] = new String[22];
            prescann[0] = communication.PRN_USERNAME;
            prescann[1] = communication.PRN_OEMDEVICENAME;
            prescann[2] = communication.PRN_SPKLIBNAME;
            prescann[3] = communication.PRN_LIBRARYNAME;
            prescann[4] = communication.PRS_PRESETACTIVE;
            prescann[5] = communication.FW_DATUM;
            prescann[6] = communication.FW_VERSION;
            prescann[7] = communication.FW_REVISION;
            prescann[8] = communication.FW_Seriennummer;
            prescann[9] = communication.FW_OEMKennung;
            prescann[10] = communication.GRP_NAME1;
            prescann[11] = communication.GRP_NAME11;
            prescann[12] = communication.SYS_ControllerMode;
            prescann[13] = communication.PRN_PRESET_XXX;
            prescann[14] = communication.PRS_ActChannelPreset1;
            prescann[15] = communication.PRS_ActChannelPreset2;
            prescann[16] = communication.PRS_ActChannelPreset3;
            prescann[17] = communication.PRS_ActChannelPreset4;
            prescann[18] = communication.FW_OEMSerial;
            prescann[19] = communication.PRN_USERBANK1;
            prescann[20] = communication.PRN_USERBANK2;
            prescann[21] = communication.AUTOTEST_ACTIVATE;
            byte[] PRN_USERNAMEXYT = communication.PRN_USERNAMEXYT;
            byte[] GRP_NAME11_XYTime = communication.GRP_NAME11_XYTime;
            // Only third octets below 10 are shown in the dialog.
            if (tripel3 < 10) {
                Ui.ipaSelectDialog.setLabelUnitIsReachable(tripel4, tripel3, prescann, PRN_USERNAMEXYT, GRP_NAME11_XYTime);
            }
            startCommunication_hold_C3_Con_runcounter = ADD_UNIT;
        }
    }

    /**
     * Shared tail of a successful connect, like the success part of OpenConnection.run. It shows
     * ok, clears conLost and sends the read burst chosen by type: 0 for preset, 1 for setup, 3 for
     * firmware. It then starts a new Check_if_online, which later moves the counter to
     * DATA_ONLINE.
     */
    private void readConnectDataFromUnit(int type) {
        statusBar = "C3 @" + communication.ipa_str + " ok " + (System.currentTimeMillis() - ms1) + "ms";
        if (debug) {
            System.out.println("Connection 1131 readConnectDataFromUnit: " + statusBar);
        }
        conLost = false;
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                Ui.statusBarInfo.setText(statusBar);
            }
        }
        );

        Ui.goAutoUpdate = true;

        if (statusBar.indexOf("ok") > 0) {
            try {
                statusBar = "C3 @" + communication.ipa_str + " load data";
                Ui.statusBarInfo.setText(statusBar);
                ms = System.currentTimeMillis();
                if (!Ui.debugDoNotSendAnythingOnConnect && Ui.usercode < 4) {
                    communication.send_C3_cmd_Thread((short) 6, (short) 1, 1, 28, 4, null, write_4Byte);
                }
                communication.dumpLibFir40 = false;
                communication.dumpLibFir44 = false;
                dumpFirmware = false;
                communication.dumpLibPreset = false;
                communication.dumpLibSpeaker = false;
                if (type == 0) {
                    sendReadPresetCommands();
                }
                if (type == 1) {
                    sendReadSetupCommands();
                }
                if (type == 3) {
                    sendReadFirmwareCommands();
                }
                // Both branches build a new instance, because a Thread object can be started only
                // once.
                if (check_if_online != null) {
                    check_if_online = new Check_if_online();
                    check_if_online.start();
                } else {
                    check_if_online = new Check_if_online();
                    check_if_online.start();
                }
            } catch (Exception ex) {
                Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Skipped when Ui.uiPreferences.lessInformations is set. An icon panel must be attached.
     */
    public void setUnitIconOnlineBlick() {
        if (!Ui.uiPreferences.lessInformations) {
            unitIconPanel.setConnectionLabelOnlineBlick(upperLower);
        }
    }

    /**
     * After a broken link the check label is shown instead of the online label until
     * connectionWasBroken is cleared.
     */
    public void setUnitIconOnline() {
        if (!connectionWasBroken) {
            unitIconPanel.setConnectionLabelOnline(upperLower);
        } else {
            unitIconPanel.setConnectionLabelCheck(upperLower);
        }
    }

    public void setUnitIconBreak() {
        unitIconPanel.setConnectionLabelBroken(upperLower);
    }

    /**
     * Like Check_if_update_data but without resetting ms. It always posts the final text and, with
     * a control panel attached, reinitialises the panel's output and input views.
     */
    private class Check_if_update extends Thread {

        @Override
        public synchronized void run() {
            while (updateData) {
                statusBar = "C3 @" + communication.ipa_str + " load " + (System.currentTimeMillis() - ms);
                System.out.println("Connection wait updateData 641: " + statusBar);
                if (c3UnitPanel != null) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            Ui.statusBarInfo.setText(statusBar);
                        }
                    }
                    );
                }
                try {
                    wait(300);
                } catch (InterruptedException ex) {
                    Logger.getLogger(Connection.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            if (!updateData) {
                statusBar = "C3 @" + communication.ipa_str + " ok " + (System.currentTimeMillis() - ms) + "ms";
            }
            System.out.println("Connection 650 check_if_update: " + statusBar);
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    Ui.statusBarInfo.setText(statusBar);
                    if (c3UnitPanel != null) {
                        Ui.c3UnitPanel.outPanel.initOut1234(0, "Connection 285 check_if_update");
                    }
                    if (c3UnitPanel != null) {
                        Ui.c3UnitPanel.inPanel.initOut1234(0, "Connection 286 check_if_update");
                    }
                }
            }
            );

        }
    }

    /**
     * Old-scan address sweep. For each third octet from ipatr3 across Ui.maxscannTriple3 values,
     * it probes fourth octets from 1 up to below Ui.maxscann. Each probe runs in a Find_Controller
     * thread, with a pause of Ui.minscannsteps between probes.
     */
    public void run_find() {
        new Thread(new Runnable() {
            @Override
            public synchronized void run() {
                int rs;
                ii = ipatr3;
                while (ii < ipatr3+Ui.maxscannTriple3) {
                    ipa1 = SetupPanel.preslectedIPRange;
                    ipaa = "";
                    rs = 0;
                    i = 1;
                    while (i < Ui.maxscann) {
                        ipaa = ipa1 + "" + ii + "." + i;

                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                if (ii < 10) {
                                    Ui.ipaSelectDialog.setLabelCheckIfReachable(i, ii);
                                }
                            }
                        }
                        );

                        Find_Controller(ipaa, ii, i);

                        if (Ui.usercode < 4) {
                            // Below Ui.usercode 4, only the first Ui.searchMaxDevicesInRack
                            // addresses of each block of ten are probed. With a limit of 4,
                            // addresses 1 to 4 are probed; at 4, rs becomes 10 and i becomes 10,
                            // the increment makes 11, and then 11 to 14 follow.
                            if (i - rs >= Ui.searchMaxDevicesInRack) {
                                rs += 10;
                                i = rs;
                            }
                        }
                        try {
                            wait(Ui.minscannsteps);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(Connection.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        // An end value of 255 pushes both cursors to 255 to leave the loops.
                        if (end == 255) {
                            i = 255;
                            ii = 255;
                        }
                        i++;
                    }
                    ii++;
                }
                if (end == 500) {
                    if (debug) {
                        System.out.println("Connection 321 run_find Try C3 from IP:" + ipa1 + "" + 1 + "." + 1 + " to IP:" + ipa1 + "" + 1 + "." + 60);
                    }
                    StopFind();
                }
            }
        }).start();
    }

    /**
     * New-scan sweep over the same address range as run_find. Each address is checked by a
     * find_Unit thread with its own Communication, and the rack skip applies for every user code.
     * After every eight probes it pauses Ui.minscannsteps + 200 ms, so eight probe threads are
     * started between pauses.
     */
    public synchronized void run_find_Units() {
        new Thread(new Runnable() {
            @Override
            public synchronized void run() {
                int rs;
                int waitAfter8 = 0;
                ii = ipatr3;
                while (ii < ipatr3+Ui.maxscannTriple3) {
                    ipa1 = SetupPanel.preslectedIPRange;
                    ipaa = "";
                    rs = 0;
                    System.out.println("Connection 915 run_find_Units in subnet: " + ipa1 + "" + ii);
                    for (int ix = 1; ix < Ui.maxscann; ix++) {
                        ipaa = ipa1 + "" + ii + "." + ix;
                        iix = ix;
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                if (ii < Ui.maxscannTriple3+1) {
                                    Ui.ipaSelectDialog.setLabelCheckIfReachable(iix, ii);
                                }
                            }
                        }
                        );

                        waitAfter8++;
                        find_Unit(ipaa, ii, ix);
                        // ix = rs followed by the loop's ix++ continues at rs + 1, for example 11
                        // after the first block of ten.
                        if (ix - rs >= Ui.searchMaxDevicesInRack) {
                            rs += 10;
                            ix = rs;
                        }

                        if (waitAfter8 == 8) {
                            try {
                                wait(Ui.minscannsteps+200);
                            } catch (InterruptedException ex) {
                                Logger.getLogger(Connection.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            waitAfter8 = 0;
                        }

                    }

                    ii++;

                }
            }
        }).start();
    }

    /**
     * Probes one address with a fresh Communication, so the main link's object is not touched.
     * After connecting it waits up to 2 s for the active preset and up to 4 s for the other reads.
     * It then passes 19 fields to the select dialog and closes the probe link.
     */
    private void find_Unit(final String adr, int tripel3, int tripel4) {
        new Thread(new Runnable() {
            @Override
            public synchronized void run() {
                Communication communicationfind = new Communication();
                int ret = 0;
                String e = "";
                try {
                    communicationfind.setGetInformationFromFoundUnit(true);

                    communicationfind.ipa_str = adr;
                    // While the main link is lost, FindD1 is used instead of connect. conLost also
                    // stops the label from being disabled when the probe fails.
                    if (conLost) {
                        communicationfind.FindD1(adr, 2000);
                    } else {
                        communicationfind.connect(2000);
                    }
                } catch (Exception Ex) {
                    e = "" + Ex;
                    communicationfind.closeTcpipConnection();
                    if (!conLost) {
                        if (tripel3 < 10) {
                            SwingUtilities.invokeLater(new Runnable() {
                                @Override
                                public void run() {
                                    Ui.ipaSelectDialog.setLabelDisable(tripel4, tripel3, "Connection 992 find_Unit");
                                }
                            }
                            );

                        }
                    }
                }
                if ("".equals(e)) {
                    statusBar = "Try C3 @" + communicationfind.ipa_str + " ...";
                    communicationfind.setGetActualPresetFromFoundUnit(true);
                    int w = 0;
                    while (communicationfind.isGetActualPresetFromFoundUnit()) {
                        try {
                            wait(20);
                            w++;
                            System.out.println("Connection 1179 findUint wait for get presetname actual loaded" + w * 20 + " ms");
                            // 100 waits of 20 ms make 2 s. After that the flag is cleared here so
                            // the loop ends.
                            if (w == 100) {
                                communicationfind.setGetActualPresetFromFoundUnit(false);
                                System.out.println("Connection 1182 error findUint wait for get presetname actual loaded" + w * 20 + " ms");
                            }
                        } catch (InterruptedException ex) {
                            Logger.getLogger(Connection.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    if (w >= 100) {
                        System.out.println("Connection 1189 find_Unit gets no preset data errcounter = " + w);
                    }

                    communicationfind.send_C3_cmd_Thread((short) 10, (short) 15, 0, 0x1c, 0x04, null, write_4Byte);
                    if (Ui.usercode < 4) {
                        communicationfind.send_C3_cmd_Thread((short) 9, (short) 2, 0, 0x1C, 0x04, null, 0x98);//Preset
                    }
                    communicationfind.send_C3_cmd_Thread((short) 1, (short) 3, 0, 0x1C, 0x04, null, read_4Byte);//Controller Mode
                    communicationfind.send_C3_cmd_Thread((short) 1, (short) 13, 0, 0x1C, 0x04, null, read_4Byte);
                    communicationfind.send_C3_cmd_Thread((short) 1, (short) 12, 0, 0x1C, 0x04, null, read_4Byte);
                    if (Ui.usercode < 4) {
                        communicationfind.send_C3_cmd_Thread((short) 7, (short) 20, 0, 0x1c, 0x04, null, read_4Byte);
                    }
                    communicationfind.send_C3_cmd_Thread((short) 9, (short) 6, 0, 0x1c, 0x04, null, read_4Byte);//preset misc
                    communicationfind.send_C3_cmd_Thread((short) 9, (short) 7, 0, 0x1c, 0x04, null, read_4Byte);//preset misc
                    communicationfind.send_C3_cmd_Thread((short) 9, (short) 8, 0, 0x1c, 0x04, null, read_4Byte);//preset misc
                    communicationfind.send_C3_cmd_Thread((short) 9, (short) 9, 0, 0x1c, 0x04, null, read_4Byte);//preset misc
                    communicationfind.send_C3_cmd_Thread((short) 5, (short) 100, 0, 0x1c, 0x04, null, read_4Byte);//lib
                    communicationfind.send_C3_cmd_Thread((short) 5, (short) 101, 0, 0x1c, 0x04, null, read_4Byte);//lib
                    communicationfind.send_C3_cmd_Thread((short) 5, (short) 102, 0, 0x1c, 0x04, null, read_4Byte);//lib
                    communicationfind.send_C3_cmd_Thread((short) 5, (short) 103, 0, 0x1c, 0x04, null, read_4Byte);//lib
                    communicationfind.send_C3_cmd_Thread((short) 18, (short) 1, 0, 0x1c, 0x04, null, read_4Byte);//misc
                    communicationfind.send_C3_cmd_Thread((short) 100, (short) 1, 0, 0x1c, 0x04, null, read_4Byte);
                    communicationfind.send_C3_cmd_Thread((short) 101, (short) 1, 0, 0x1c, 0x04, null, read_4Byte);
                    communicationfind.send_C3_cmd_Thread((short) 10, (short) 9, 0, 0x1c, 0x04, null, read_4Byte);
                    int errcounter = 0;
                    while (communicationfind.isGetInformationFromFoundUnit() && errcounter < 200) {
                        try {
                            wait(20);
                            errcounter++;
                            System.out.println("Connection 1225 find_Unit conLost?: " + conLost);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(Connection.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    if (errcounter >= 200) {
                        System.out.println("Connection 1231 find_Unit gets no data errcounter = " + errcounter);
                    }
                    // This reads the Connection-wide conLost, so a lost main link also clears that
                    // flag and drops this probe's result.
                    if (conLost) {//device is not reachble
                        setConLost(false);
                        communicationfind.closeTcpipConnection();
                    } else {

                        String prescann[] = new String[19];
                        prescann[0] = communicationfind.PRN_USERNAME;
                        prescann[1] = communicationfind.PRN_OEMDEVICENAME;
                        prescann[2] = communicationfind.PRN_SPKLIBNAME;
                        prescann[3] = communicationfind.PRN_LIBRARYNAME;
                        prescann[4] = communicationfind.PRS_PRESETACTIVE;
                        prescann[5] = communicationfind.FW_DATUM;
                        prescann[6] = communicationfind.FW_VERSION;
                        prescann[7] = communicationfind.FW_REVISION;
                        prescann[8] = communicationfind.FW_Seriennummer;
                        prescann[9] = communicationfind.FW_OEMKennung;
                        prescann[10] = communicationfind.GRP_NAME1;
                        prescann[11] = communicationfind.GRP_NAME11;
                        prescann[12] = communicationfind.SYS_ControllerMode;
                        prescann[13] = communicationfind.PRN_PRESET_XXX;
                        prescann[14] = communicationfind.PRS_ActChannelPreset1;
                        prescann[15] = communicationfind.PRS_ActChannelPreset2;
                        prescann[16] = communicationfind.PRS_ActChannelPreset3;
                        prescann[17] = communicationfind.PRS_ActChannelPreset4;
                        prescann[18] = communicationfind.AUTOTEST_ACTIVATE;
                        byte[] PRN_USERNAMEXYT = communicationfind.PRN_USERNAMEXYT;
                        byte[] GRP_NAME11_XYTime = communicationfind.GRP_NAME11_XYTime;
                        System.out.println("Connection 1199 Find_Unit found Unit @" + adr + " make button green and enable " + tripel3);
                        if (tripel3 < 10) {
                            SwingUtilities.invokeLater(new Runnable() {
                                @Override
                                public void run() {
                                    Ui.ipaSelectDialog.setLabelUnitIsReachable(tripel4, tripel3, prescann, PRN_USERNAMEXYT, GRP_NAME11_XYTime);
                                }
                            }
                            );
                        }
                        communicationfind.closeTcpipConnection();
                    }
                }
            }
        }).start();
    }

    /**
     * Probes with FindD1 on the main communication object, not a fresh one, and only sets the
     * reachable or the disabled label. The exception text is kept only to tell the two outcomes
     * apart.
     */
    protected void Find_Controller(final String adr, final int tripel3, final int tripel4) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String e = "";
                try {
                    communication.FindD1(adr, 2000);
                } catch (Exception Ex) {
                    e = "" + Ex;

                    if (tripel3 < 10) {
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                Ui.ipaSelectDialog.setLabelDisable(tripel4, tripel3, "Connection 1092 Find_Controller");
                            }
                        }
                        );
                    }
                }
                if ("".equals(e)) {
                    if (tripel3 < 10) {

                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                Ui.ipaSelectDialog.setLabelIsReachable(tripel4, tripel3);
                            }
                        }
                        );

                    }
                }

            }
        }).start();

    }

    /**
     * Resets both scan cursors to 0.
     */
    public void StopFind() {
        i = 0;
        ii = 0;
    }

    public void setDumpLibSpeaker(boolean b) {
        communication.dumpLibSpeaker = b;
    }

    public void setDumpLibPreset(boolean b) {
        communication.dumpLibPreset = b;
    }

    public void setDumpLibFir40(boolean b) {
        communication.dumpLibFir40 = b;
    }

    public void setDumpLibFir44(boolean b) {
        communication.dumpLibFir44 = b;
    }

    public boolean getDumpLibPreset() {
        return communication.dumpLibPreset;
    }

    public boolean getDumpLibSpeaker() {
        return communication.dumpLibSpeaker;
    }

    public boolean getDumpLibFir40() {
        return communication.dumpLibFir40;
    }

    public boolean getDumpLibFir44() {
        return communication.dumpLibFir44;
    }

    /**
     * Sets shouldReboot and starts a new RebootUnit unless the current one is still alive.
     */
    public void startReboot() {
        shouldReboot = true;
        if (rebootUnit != null) {
            if (!rebootUnit.isAlive()) {
                rebootUnit = new RebootUnit();
                rebootUnit.start();
            }
        } else {
            rebootUnit = new RebootUnit();
            rebootUnit.start();
        }
    }

    /**
     * When shouldReboot is set, it polls Ui.FWfireReboot every 50 ms. It then writes 1234 to index
     * 6, subindex 3 through sendDataToC3, which sends it as write_4Byte because that pair is not
     * in the float list, and clears the flag.
     */
    public class RebootUnit extends Thread {

        int rebooterNr = 0;

        @Override
        public synchronized void run() {
            if (shouldReboot) {
                // wait until the UI signals that the reboot may be fired
                while (!Ui.FWfireReboot) {
                    try {
                        wait(50);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(Connection.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                System.out.println("Connection should reboot..." + ipa);
                sendDataToC3(0x06, 0x03, 1234);
                shouldReboot = false;
            }
        }
    }
    public boolean uploadPreset = false;
    public boolean uploadSpeaker = false;
    public boolean uploadFir40 = false;
    public boolean uploadFir44 = false;

    private WaitForUploadPreset waitForUploadPreset;

    /**
     * Always starts a new waiter. A previous waiter is only reported, not stopped.
     */
    public void startWaitForUploadPreset() {
        if (waitForUploadPreset != null) {
            System.out.println("Connection wait for loadPreset 1284 thread alive status: " + waitForUploadPreset.isAlive());
        }
        waitForUploadPreset = new WaitForUploadPreset();
        waitForUploadPreset.start();
        System.out.println("Connection wait for loadPreset 1288 thread ID: " + waitForUploadPreset.getId());
    }

// upload large data ---------------------------------------------------
        private class WaitForUploadPreset extends Thread {        
        @Override      
            public synchronized void run() {   
                // Polls every 30 ms while a preset dump runs, updating only statusBar and the
                // console. Unlike the other waiters, it does not post the text to the status bar
                // component.
                ms=System.currentTimeMillis();
                while(communication.dumpLibPreset){
                    statusBar="C3 @"+communication.ipa_str+" load "+(System.currentTimeMillis()-ms);
                    System.out.println("Connection 1295 WaitForUploadPreset: "+statusBar+" UL"+upperLower);
                    try {wait(30);} catch (InterruptedException ex) {Logger.getLogger(Connection.class.getName()).log(Level.SEVERE, null, ex);}
                }
                statusBar="C3 @"+communication.ipa_str+" ok "+(System.currentTimeMillis()-ms)+"ms";  
                System.out.println("Connection 1303 WaitForUploadPreset: "+statusBar);
        }
    }

}
