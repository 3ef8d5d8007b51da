/*
 * Runs a multi-step sync that pushes PC-side copies of data to the connections named in a sync
 * list, then reads routing and preset back. The steps are: optional preset recall, clearing of
 * group information and of five input EQ sets, the system group name, per-group parameters,
 * snapshot data and names, and routing. Most steps share one pattern: raise `recallingPreset` on
 * each online connection, issue the unit call, then poll `unitsThatAreWaitingForPreset` every 20
 * ms until no flag is left or 150 polls have passed. Every pause is a `wait` on this handler's
 * monitor, so the methods that pause are synchronized. Each step reports through `setProgress` to
 * the shared progress dialog, which moves to the next run's bar or closes after the last run.
 */
package Ccom.SetupPanelUpload;

import Ccom.Connection;
import Ccom.Ui;

import static Ccom.Ui.editActionHandler;
import static Ccom.Ui.presetl10cToCON;
import static Ccom.Ui.presetl5cToCON;
import static Ccom.Ui.setupPanel;
import static Ccom.Ui.setupPanelProgressDialog;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * One instance holds the timing, status text and run count for a sync run; its own monitor is the
 * one every `wait` call pauses on.
 */
public class SetupPanelSyncHandler {

    /**
     * Number of runs the progress dialog expects; `setProgress` compares it with the dialog's
     * `totalRunCount` to decide whether reaching 100 closes the dialog.
     */
    private int totalRuns = 0;
    /**
     * Latest status text, rebuilt before every progress report.
     */
    private String infoStr = "";
    /**
     * Start time in milliseconds used for the elapsed times in log lines; set at the start of a
     * run and reset for each group in `setAllGroupNamesAndTuningParametersFromPcData`.
     */
    private long ms = 0;
    /**
     * Last percentage reported; `setProgress` takes its own parameter of the same name, which
     * shadows this field there.
     */
    private  int progress = 0;
    /**
     * When true, prints trace lines to standard output; it has no effect on the sync itself.
     */
    private boolean debug = false;
        
    /**
     * Entry point for a run: stores the start time and run count that later progress and log lines
     * depend on, then runs the full sync with both the preset step and the clearing steps enabled,
     * on the calling thread.
     */
    void setStartInfosAndRunSync(String[] _synclistSplit,int runs) {
        ms = System.currentTimeMillis();
        totalRuns = runs;
        if (debug)System.out.println("SetupPanelSyncHandler 21 start");
        loadPreset(true,true,_synclistSplit);
    }
    
    /**
     * `loadPreset` gates only the first preset-recall step and `clearGroups` gates all the
     * clearing steps; group parameters, snapshot data, routing and the read-back always run. Each
     * list entry must hold a unit number from index 13 onward, and entries starting with "upper"
     * address that unit's upper connection while any other entry addresses the lower one.
     */
    private  synchronized void loadPreset( boolean clearGroups, boolean loadPreset, String[] _unitSyncList) {
        int unitsWaitingForPreset = 0;
        int waitcount = 0;
        boolean failLoad = false;
        
        int un;
        
        // `wait` releases this handler's monitor for up to 100 ms; it can return early on a
        // notify, so it is a pause rather than an exact delay.
        try {
            wait(100);
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelSyncHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        if (loadPreset) {
            
            infoStr = "Start check unit for sync preset";
            setProgress(progress, infoStr);

        for (int i = 0;i < _unitSyncList.length;i++) {
        // Parses the unit number from index 13 onward after trimming; text that is not a number
        // throws `NumberFormatException`, and a number outside the unit array throws an index
        // error.
        un = Integer.parseInt(_unitSyncList[i].substring(13).trim());

        // The preset number is the first three characters of `PresetUpperCopy`, or 0 when there is
        // no copy. For types 9 and 8 that number is used as an index into a conversion table and
        // the table entry is parsed again. For example, a copy starting "012" on a type 9 unit
        // loads the value parsed from `presetl10cToCON[12]`.
        int pnr = 0;
        if (setupPanel.unit[un].PresetUpperCopy != null) {
        pnr = Integer.parseInt(setupPanel.unit[un].PresetUpperCopy.substring(0, 3));
        }
            
        if (setupPanel.unit[un].type == 9) {
        pnr = Integer.parseInt(presetl10cToCON[pnr]);
        }
        else if (setupPanel.unit[un].type == 8) {
        pnr = Integer.parseInt(presetl5cToCON[pnr]);
        }    
        
        
        if (debug)System.out.println("SetupPanelSyncHandler 56 try to load prestNr: " + pnr);
        
        // The `syncPreset` flags make this step one-shot per connection: the flag is cleared after
        // the load, and the matching `syncRouting` flag is raised until `setAllUnitsRouting`
        // clears it.
        if (_unitSyncList[i].startsWith("upper")) {
        Connection uconnection = setupPanel.unit[un].connectionUpper;
        // The recall flag is raised only for online connections, so an offline one is never
        // counted by the wait loop and cannot hold it up.
        if (uconnection.dataOnline && setupPanel.unit[un].syncPreset1) {
        uconnection.recallingPreset = true;
        }
        if (setupPanel.unit[un].syncPreset1) {
        setupPanel.unit[un].loadUpperPresetInC3(pnr, false);
        setupPanel.unit[un].syncPreset1 = false;
        setupPanel.unit[un].syncRouting1 = true;
        // Counted only when a load was issued; if no entry had its `syncPreset` flag set, the
        // counter stays 0 and the wait loop below is skipped.
        unitsWaitingForPreset++;
        }
        }else {
        Connection uconnection = setupPanel.unit[un].connectionLower;
        if (uconnection.dataOnline && setupPanel.unit[un].syncPreset2) {
        uconnection.recallingPreset = true;
        }
        if (setupPanel.unit[un].syncPreset2) {
        setupPanel.unit[un].loadLowerPresetInC3(pnr, false);
        setupPanel.unit[un].syncPreset2 = false;
        setupPanel.unit[un].syncRouting2 = true;
        unitsWaitingForPreset++;
        }
        }
            
        infoStr = "Start sync preset nr. " + pnr + " in unit #" + un;
        // Five percent per list index, restarting at 0 in each step. For example, index 3 shows
        // 15, and index 0 also sets the dialog title.
        progress = i*5;
        setProgress(progress, infoStr);

        }

        // The counter only decides whether the loop starts; each round replaces it with the live
        // count of raised recall flags. The loop ends when that count reaches zero or after 150
        // rounds of at least 20 ms each, about three seconds, and then the run simply goes on to
        // the next step.
        while (unitsWaitingForPreset > 0) {

        unitsWaitingForPreset =  unitsThatAreWaitingForPreset(0, _unitSyncList.length,_unitSyncList );
        try {
        wait(20);
        if (debug)System.out.println("SetupPanelSyncHandler 103 Wait for preset to sync..." + (System.currentTimeMillis() - ms));
        // The counter is incremented inside the `try` block, so a round cut short by an interrupt
        // is logged but does not count toward the 150-round limit.
        waitcount++;
        if (waitcount == 150) {
        System.out.println("SetupPanelSyncHandler 106 Wait for preset to sync failed after " + (System.currentTimeMillis() - ms));
        failLoad = true;
        break;
        }
        } catch (InterruptedException ex) {
        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        }

        }

        // Short pause between the preset step and the first clearing step.
        try {
            wait(100);
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelSyncHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
        
       // Each clearing step has the same shape: flag online connections, issue the clear call,
       // then wait on the flags. A step starts only after the previous step's wait loop has ended.
       if (clearGroups) {
        for (int i = 0;i < _unitSyncList.length;i++) {
        un = Integer.parseInt(_unitSyncList[i].substring(13).trim());
        
        if (_unitSyncList[i].startsWith("upper")) {
        Connection uconnection = setupPanel.unit[un].connectionUpper;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        // First clearing step, with pass argument 1; the next step repeats it with argument 2.
        setupPanel.unit[un].clearAllGroupInformationsUpper(1);
        }else {
        Connection uconnection = setupPanel.unit[un].connectionLower;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        setupPanel.unit[un].clearAllGroupInformationsLower(1);
        }
        
        // Incremented for every entry, online or not, so the wait loop always runs at least one
        // check after this step.
        unitsWaitingForPreset++;
            
        infoStr = "Start clear group parameters in unit #" + un;
        progress = i*5;
        setProgress(progress, infoStr);

        }

        // The round counter is reset so each step gets its own 150-round limit; the waiting
        // counter is not reset, but the loop overwrites it on its first round.
        waitcount = 0;
        while (unitsWaitingForPreset > 0) {

        unitsWaitingForPreset =  unitsThatAreWaitingForPreset(0, _unitSyncList.length,_unitSyncList );
        try {
        wait(20);
        if (debug)System.out.println("SetupPanelSyncHandler 156 Wait for clear group parameters..." + (System.currentTimeMillis() - ms));
        waitcount++;
        if (waitcount == 150) {
        System.out.println("SetupPanelSyncHandler 159 Wait for clear group parameters failed after " + (System.currentTimeMillis() - ms));
        failLoad = true;
        break;
        }
        } catch (InterruptedException ex) {
        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        }//clear all group informations
        try {
            wait(100);
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelSyncHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (int i = 0;i < _unitSyncList.length;i++) {
        un = Integer.parseInt(_unitSyncList[i].substring(13).trim());
        
        if (_unitSyncList[i].startsWith("upper")) {
        Connection uconnection = setupPanel.unit[un].connectionUpper;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        // Second group-information pass, issued only after every connection has finished or timed
        // out on pass 1.
        setupPanel.unit[un].clearAllGroupInformationsUpper(2);
        }else {
        Connection uconnection = setupPanel.unit[un].connectionLower;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        setupPanel.unit[un].clearAllGroupInformationsLower(2);
        }
        
        unitsWaitingForPreset++;
            
        infoStr = "Start clear group parameters in unit #" + un;
        progress = i*5;
        setProgress(progress, infoStr);

        }

        waitcount = 0;
        while (unitsWaitingForPreset > 0) {

        unitsWaitingForPreset =  unitsThatAreWaitingForPreset(0, _unitSyncList.length,_unitSyncList );
        try {
        wait(20);
        if (debug)System.out.println("SetupPanelSyncHandler 156 Wait for clear group parameters..." + (System.currentTimeMillis() - ms));
        waitcount++;
        if (waitcount == 150) {
        System.out.println("SetupPanelSyncHandler 159 Wait for clear group parameters failed after " + (System.currentTimeMillis() - ms));
        failLoad = true;
        break;
        }
        } catch (InterruptedException ex) {
        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        }//clear all group informations
        // Five input EQ clearing passes follow, with arguments 1 to 5, each followed by its own
        // wait loop and a 50 ms pause.
        try {
            wait(100);
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelSyncHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (int i = 0;i < _unitSyncList.length;i++) {
        un = Integer.parseInt(_unitSyncList[i].substring(13).trim());
        
        if (_unitSyncList[i].startsWith("upper")) {
        Connection uconnection = setupPanel.unit[un].connectionUpper;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        // EQ pass 1 of 5 for this connection.
        setupPanel.unit[un].clearAllGroupInputEqsUpper(1);
        }
        else {
        Connection uconnection = setupPanel.unit[un].connectionLower;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        setupPanel.unit[un].clearAllGroupInputEqsLower(1);
        }
        
        unitsWaitingForPreset++;
            
        infoStr = "Start clear Eq in1 parameters in unit #" + un;
        progress = i*5;
        setProgress(progress, infoStr);

        }

        waitcount = 0;
        while (unitsWaitingForPreset > 0) {

        unitsWaitingForPreset =  unitsThatAreWaitingForPreset(0, _unitSyncList.length,_unitSyncList );
        try {
        wait(20);
        if (debug)System.out.println("SetupPanelSyncHandler 205 Wait for clear EQ in1 parameters..." + (System.currentTimeMillis() - ms));
        waitcount++;
        if (waitcount == 150) {
        System.out.println("SetupPanelSyncHandler 208 Wait for clear EQ in1 parameters failed after " + (System.currentTimeMillis() - ms));
        failLoad = true;
        break;
        }
        } catch (InterruptedException ex) {
        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        }
        try {
            wait(50);
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelSyncHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (int i = 0;i < _unitSyncList.length;i++) {
        un = Integer.parseInt(_unitSyncList[i].substring(13).trim());
        
        if (_unitSyncList[i].startsWith("upper")) {
        Connection uconnection = setupPanel.unit[un].connectionUpper;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        setupPanel.unit[un].clearAllGroupInputEqsUpper(2);
        }else {
        Connection uconnection = setupPanel.unit[un].connectionLower;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        setupPanel.unit[un].clearAllGroupInputEqsLower(2);
        }
        
        unitsWaitingForPreset++;
            
        infoStr = "Start clear Eq in2 parameters in unit #" + un;
        progress = i*5;
        setProgress(progress, infoStr);

        }

        waitcount = 0;
        while (unitsWaitingForPreset > 0) {

        unitsWaitingForPreset =  unitsThatAreWaitingForPreset(0, _unitSyncList.length,_unitSyncList );
        try {
        wait(20);
        if (debug)System.out.println("SetupPanelSyncHandler 205 Wait for clear EQ in2 parameters..." + (System.currentTimeMillis() - ms));
        waitcount++;
        if (waitcount == 150) {
        System.out.println("SetupPanelSyncHandler 208 Wait for clear EQ in2 parameters failed after " + (System.currentTimeMillis() - ms));
        failLoad = true;
        break;
        }
        } catch (InterruptedException ex) {
        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        }
        try {
            wait(50);
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelSyncHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (int i = 0;i < _unitSyncList.length;i++) {
        un = Integer.parseInt(_unitSyncList[i].substring(13).trim());
        
        if (_unitSyncList[i].startsWith("upper")) {
        Connection uconnection = setupPanel.unit[un].connectionUpper;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        setupPanel.unit[un].clearAllGroupInputEqsUpper(3);
        }else {
        Connection uconnection = setupPanel.unit[un].connectionLower;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        setupPanel.unit[un].clearAllGroupInputEqsLower(3);
        }
        
        unitsWaitingForPreset++;
            
        infoStr = "Start clear Eq in3 parameters in unit #" + un;
        progress = i*5;
        setProgress(progress, infoStr);

        }

        waitcount = 0;
        while (unitsWaitingForPreset > 0) {

        unitsWaitingForPreset =  unitsThatAreWaitingForPreset(0, _unitSyncList.length,_unitSyncList );
        try {
        wait(20);
        if (debug)System.out.println("SetupPanelSyncHandler 205 Wait for clear EQ in3 parameters..." + (System.currentTimeMillis() - ms));
        waitcount++;
        if (waitcount == 150) {
        System.out.println("SetupPanelSyncHandler 208 Wait for clear EQ in3 parameters failed after " + (System.currentTimeMillis() - ms));
        failLoad = true;
        break;
        }
        } catch (InterruptedException ex) {
        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        }
        try {
            wait(50);
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelSyncHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (int i = 0;i < _unitSyncList.length;i++) {
        un = Integer.parseInt(_unitSyncList[i].substring(13).trim());
        
        if (_unitSyncList[i].startsWith("upper")) {
        Connection uconnection = setupPanel.unit[un].connectionUpper;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        setupPanel.unit[un].clearAllGroupInputEqsUpper(4);
        }else {
        Connection uconnection = setupPanel.unit[un].connectionLower;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        setupPanel.unit[un].clearAllGroupInputEqsLower(4);
        }
        
        unitsWaitingForPreset++;
            
        infoStr = "Start clear Eq in4 parameters in unit #" + un;
        progress = i*5;
        setProgress(progress, infoStr);

        }

        waitcount = 0;
        while (unitsWaitingForPreset > 0) {

        unitsWaitingForPreset =  unitsThatAreWaitingForPreset(0, _unitSyncList.length,_unitSyncList );
        try {
        wait(20);
        if (debug)System.out.println("SetupPanelSyncHandler 205 Wait for clear EQ in4 parameters..." + (System.currentTimeMillis() - ms));
        waitcount++;
        if (waitcount == 150) {
        System.out.println("SetupPanelSyncHandler 208 Wait for clear EQ in4 parameters failed after " + (System.currentTimeMillis() - ms));
        failLoad = true;
        break;
        }
        } catch (InterruptedException ex) {
        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        }
        try {
            wait(50);
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelSyncHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (int i = 0;i < _unitSyncList.length;i++) {
        un = Integer.parseInt(_unitSyncList[i].substring(13).trim());
        
        if (_unitSyncList[i].startsWith("upper")) {
        Connection uconnection = setupPanel.unit[un].connectionUpper;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        setupPanel.unit[un].clearAllGroupInputEqsUpper(5);
        }else {
        Connection uconnection = setupPanel.unit[un].connectionLower;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        // The fifth EQ pass is the one the status text and log lines report as the MGD group
        // parameters step.
        setupPanel.unit[un].clearAllGroupInputEqsLower(5);
        }
        
        unitsWaitingForPreset++;
            
        infoStr = "Start clear MGD group parameters in unit #" + un;
        progress = i*5;
        setProgress(progress, infoStr);

        }

        waitcount = 0;
        while (unitsWaitingForPreset > 0) {

        unitsWaitingForPreset =  unitsThatAreWaitingForPreset(0, _unitSyncList.length,_unitSyncList );
        try {
        wait(20);
        if (debug)System.out.println("SetupPanelSyncHandler 205 Wait for clear MGD group parameters..." + (System.currentTimeMillis() - ms));
        waitcount++;
        if (waitcount == 150) {
        System.out.println("SetupPanelSyncHandler 208 Wait for clear MGD group parameters failed after " + (System.currentTimeMillis() - ms));
        failLoad = true;
        break;
        }
        } catch (InterruptedException ex) {
        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        }
        
        // Longer pause before the system group step, which closes the clearing block.
        try {
            wait(100);
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelSyncHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (int i = 0;i < _unitSyncList.length;i++) {
            un = Integer.parseInt(_unitSyncList[i].substring(13).trim());
        
        if (_unitSyncList[i].startsWith("upper")) {
        Connection uconnection = setupPanel.unit[un].connectionUpper;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        // `setSystemGroupName` is called once, only through the unit of the last list entry,
        // whether that entry is upper or lower. The recall flags of all the other online entries
        // are still raised, so the wait below also covers them.
        if (i == _unitSyncList.length-1) setupPanel.unit[un].setSystemGroupName(false);
        }else {
        Connection uconnection = setupPanel.unit[un].connectionLower;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        if (i == _unitSyncList.length-1) setupPanel.unit[un].setSystemGroupName(false);
        }
        
        unitsWaitingForPreset++;
                       
        infoStr = "Start set system group in unit #" + un;
        progress = i*5;
        setProgress(progress, infoStr);

        }

        waitcount = 0;
        while (unitsWaitingForPreset > 0) {

        unitsWaitingForPreset =  unitsThatAreWaitingForPreset(0, _unitSyncList.length,_unitSyncList );
        try {
        wait(20);
        if (debug)System.out.println("SetupPanelSyncHandler 259 Wait for set system group..." + (System.currentTimeMillis() - ms));
        waitcount++;
        if (waitcount == 150) {
        System.out.println("SetupPanelSyncHandler 262 Wait for set system group failed after " + (System.currentTimeMillis() - ms));
        failLoad = true;
        break;
        }
        } catch (InterruptedException ex) {
        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        }
       }
              
        // Fixed 200 ms pauses separate the larger steps that follow; each of those steps runs its
        // own wait loop before returning.
        try {
            wait(200);
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelSyncHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Pushes the per-group names and parameters group by group; this step runs even when
        // `clearGroups` is false.
        setAllGroupNamesAndTuningParametersFromPcData(_unitSyncList);
        
        try {
            wait(200);
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelSyncHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Copies snapshot data and sets unit names, resetting each online connection's reconnect
        // state along the way.
        setUnitsxytagtimeFromPcData(_unitSyncList);
        
        try {
            wait(200);
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelSyncHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Pushes routing for every entry and clears the `syncRouting` flags that the preset step
        // raised.
        setAllUnitsRouting( _unitSyncList);
        
        try {
            wait(200);
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelSyncHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        // read the routing back from all units
        try {
            wait(50);
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelLoadPresetHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Read-back step: each entry requests its routing from the unit, using the same
        // flag-and-wait pattern, so the final preset read starts only after the routing replies or
        // the timeout.
        for (int i = 0;i < _unitSyncList.length;i++) {
        un = Integer.parseInt(_unitSyncList[i].substring(13).trim());
        
        if (_unitSyncList[i].startsWith("upper")) {
        Connection uconnection = setupPanel.unit[un].connectionUpper;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        setupPanel.unit[un].getRoutingFromUnit("upper");
        }
        else {
        Connection uconnection = setupPanel.unit[un].connectionLower;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        setupPanel.unit[un].getRoutingFromUnit("lower");
        }
        
        unitsWaitingForPreset++;
            
        infoStr = "read routing from unit #" + un;
        if (debug)System.out.println(infoStr);
        progress = i*5;
        setProgress(progress, infoStr);

        }

        
        waitcount = 0;
        
        while (unitsWaitingForPreset > 0) {

        unitsWaitingForPreset =  unitsThatAreWaitingForPreset(0, _unitSyncList.length,_unitSyncList );
        try {
        wait(20);
        if (debug)System.out.println("SetupPanelLoadPresetHandler 530 Wait for read routing..." + (System.currentTimeMillis() - ms));
        waitcount++;
        if (waitcount == 150) {
        System.out.println("SetupPanelLoadPresetHandler 533 Wait for read routing failed after " + (System.currentTimeMillis() - ms));
        failLoad = true;
        break;
        }
        } catch (InterruptedException ex) {
        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        }
        
        try {
            wait(50);
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanelLoadPresetHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // The preset read request is sent only when the connection is online, and no wait follows.
        // The preset value is then re-applied from the current getter; the upper setter also
        // receives a caller tag.
        for (int i = 0;i < _unitSyncList.length;i++) {
            un = Integer.parseInt(_unitSyncList[i].substring(13).trim());
        
        if (_unitSyncList[i].startsWith("upper")) {
        Connection uconnection = setupPanel.unit[un].connectionUpper;
        if (uconnection.dataOnline) {
        uconnection.sendReadDataToC3(5,11, 0, true);//read the preset
        }
        setupPanel.unit[un].setPresetUpper(setupPanel.unit[un].getPresetUpper(),"SetupPanelSyncHandler 560 loadPreset");
        }
        else {
        Connection uconnection = setupPanel.unit[un].connectionLower;
        if (uconnection.dataOnline) {
        uconnection.sendReadDataToC3(5,11, 0, true);//read the preset
        }
        setupPanel.unit[un].setPresetLower(setupPanel.unit[un].getPresetLower());
        }
        
        infoStr = "Start read preset in unit #" + un;
        progress = i*5;
        setProgress(progress, infoStr);

        }
        
        // Restores the setup panel's start view after all requests have been issued.
        setupPanel.setStartView();
        
        infoStr = "Ready sync change presets and clear tuning";
        // Reporting 100 is what advances or closes the progress dialog in `setProgress`.
        progress = 100;
        setProgress(progress, infoStr);

        // Marks every unit connection as having data to save, passing a tag that names this call
        // site.
        setupPanel.setAllUnitsConnectionHasDataToSave(1,"SetupPanelSyncHandler 577 loadPreset at end store true");
    
    }
    
    // counts the listed units whose connection still has a recall pending
    private synchronized int unitsThatAreWaitingForPreset(int startUnit, int loadMaxUnit, String[] _unitSyncList) {
        int waitcount = 0;
        int unitsWaiting = 0;
        boolean failLoad = false;
        int un;
        // Checks the half-open range from `startUnit` up to, but not including, `loadMaxUnit`;
        // every caller passes the whole list. A connection listed twice is counted twice.
        for (int u = startUnit;u < loadMaxUnit;u++) {

            if (debug)System.out.println("SetupPanelSyncHandler check units "+_unitSyncList[u]+" startUnit "+ startUnit+" loadMaxUnit "+loadMaxUnit );

            un = Integer.parseInt(_unitSyncList[u].substring(13).trim());
        Connection uconnection;
        // Uses the same prefix rule as the callers: "upper" selects the upper connection and
        // anything else the lower one.
        if (_unitSyncList[u].startsWith("upper")) {
        uconnection = setupPanel.unit[un].connectionUpper;
        }else {
        uconnection = setupPanel.unit[un].connectionLower;
        }
        if (uconnection.recallingPreset) {
            
            unitsWaiting++;
        }

        }

        return unitsWaiting;
    }
    
    /**
     * Copies each listed unit's snapshot into its unit data, marks the unit as synchronized and
     * writes its name to the device, then waits on the recall flags. `lastUn` keeps a unit that
     * appears as upper and then lower from getting the copy and name twice.
     */
    private synchronized void setUnitsxytagtimeFromPcData(String[] _unitSyncList) {
        int lastUn = 0;
        int pnr = 0;
        int unitsWaitingForPreset = 0;
        int waitcount = 0;
        boolean failLoad = false;
        
        int un;
        
        for (int i = 0;i < _unitSyncList.length;i++) {
        un = Integer.parseInt(_unitSyncList[i].substring(13).trim());
        if (setupPanel.unit[un].PresetUpperCopy != null) {
        pnr = Integer.parseInt(setupPanel.unit[un].PresetUpperCopy.substring(0, 3));
        }
        
        if (debug)System.out.println("SetupPanelSyncHandler 315 try to set units xy tag time");
        if (_unitSyncList[i].startsWith("upper")) {
        Connection uconnection = setupPanel.unit[un].connectionUpper;
        // For an online connection, the reconnect counter and the broken-connection marker are
        // cleared along with raising the recall flag.
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        uconnection.tryToReconCount = 0;
        uconnection.connectionWasBroken = false;
        }
        setupPanel.unit[un].copySnapShotCopyToUnitData();
        setupPanel.unit[un].syncron = true;
        // The device name is the stored user name copy followed by five spaces, and it is sent
        // under the same key for upper and lower entries.
        setupPanel.unit[un].setUnitNameInDevice("upperLeftcopy", setupPanel.unit[un].userNamecopy + "     ");
        // Remembers the unit number of the most recent upper entry.
        lastUn = un;
        unitsWaitingForPreset++;
        }else {
        Connection uconnection = setupPanel.unit[un].connectionLower;
        if (uconnection.dataOnline) {
        // Lower entries do the copy, naming and flagging only when their unit number is greater
        // than the last upper one. For example, "upper" 3 followed by lower 3 skips the copy,
        // while a lower 5 after it performs it. Since `lastUn` starts at 0, a lower entry for unit
        // 0 never passes this test. The reconnect reset and `syncron` still apply in every case.
        if (lastUn < un) {uconnection.recallingPreset = true;}
        uconnection.tryToReconCount = 0;
        uconnection.connectionWasBroken = false;
        }
        if (lastUn < un) setupPanel.unit[un].copySnapShotCopyToUnitData();
        setupPanel.unit[un].syncron = true;
        if (lastUn < un) {setupPanel.unit[un].setUnitNameInDevice("upperLeftcopy", setupPanel.unit[un].userNamecopy + "     ");}
        if (lastUn < un) unitsWaitingForPreset++;
        }
            
        infoStr = "Start sync units xy tag time in unit #" + un;
        progress = i*5;
        setProgress(progress, infoStr);

        }

        // This wait loop starts only if at least one upper or qualifying lower entry was counted
        // above.
        while (unitsWaitingForPreset > 0) {

        unitsWaitingForPreset =  unitsThatAreWaitingForPreset(0, _unitSyncList.length,_unitSyncList );
        try {
        wait(20);
        if (debug)System.out.println("SetupPanelSyncHandler 346 Wait for units xy tag time to sync..." + (System.currentTimeMillis() - ms));
        waitcount++;
        if (waitcount == 150) {
        System.out.println("SetupPanelSyncHandler 349 Wait for units xy tag time to sync failed after " + (System.currentTimeMillis() - ms));
        failLoad = true;
        break;
        }
        } catch (InterruptedException ex) {
        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        }
    }
    
    /**
     * Works one group index at a time: issues the parameter sync for every listed connection that
     * has a name for that group, then waits for all of them before moving to the next index.
     * Sending groups one by one keeps the number of outstanding recalls per connection at one.
     */
    private synchronized void setAllGroupNamesAndTuningParametersFromPcData(String[] _unitSyncList) {
        
        int unitsWaitingForPreset = 0;
        int waitcount = 0;
        boolean failLoad = false;
        
        for (int g = 2;g < Ui.grpSize;g++) {//ignore both 0 groups and both Top groups

        // Indexes 10, 11, 20, 21, 30, 31, 40 and 41 are skipped along with 0 and 1, so for example
        // the groups after 9 start at 12.
        if ((g != 10) && (g != 20) && (g != 30) && (g != 40) && (g != 11) && (g != 21) && (g != 31) && (g != 41)) {
        // `ms` is reset per group, so elapsed times in the wait logs are measured from the start
        // of the current group; later steps in the run inherit the value from the last group.
        ms = System.currentTimeMillis();

        for (int i = 0;i < _unitSyncList.length;i++) {
            int un = Integer.parseInt(_unitSyncList[i].substring(13).trim());
        
        if (_unitSyncList[i].startsWith("upper")) {
        Connection uconnection = setupPanel.unit[un].connectionUpper;
        // A group is sent only when its stored name copy is non-null and not blank after trimming.
        if ((setupPanel.unit[un].grp1copy[g] != null) && (setupPanel.unit[un].grp1copy[g].trim().length() > 0)) {
            if (debug)System.out.println(g+" SetupPanelSyncHandler 676 syncUnitVirtualPCGroupParam grpname:" + setupPanel.unit[un].grp1copy[g] + " - " + setupPanel.unit[un].grp1copy[g].length()+" - "+setupPanel.unit[un].InputSetupUpperCopy);
            boolean syncIt = false;
            // The character at index 12 of the input-setup copy limits which groups are sent: "2"
            // allows indexes below 20, "1" allows only below 10, and any other character allows
            // all. For example, with "1" group 15 is skipped, and with "2" it is sent.
            if (setupPanel.unit[un].InputSetupUpperCopy.substring(12, 13).equals("2")) {
            if (g < 20) syncIt = true;
            }else if (setupPanel.unit[un].InputSetupUpperCopy.substring(12, 13).equals("1")) {
            if (g < 10) syncIt = true;
            }else {
                syncIt = true;
            }
            if (syncIt) {
            if (uconnection.dataOnline){
                uconnection.recallingPreset = true;
            }
            setupPanel.unit[un].syncUnitVirtualPCGroupParam("upper", g);
            unitsWaitingForPreset++;
            infoStr = "Start sync group in unit #" + un+ Ui.setupPanel.unit[un].grp1copy[g]+Ui.setupPanel.unit[un].InputSetupUpperCopy;
            progress = i*5;
            setProgress(progress, infoStr);
            }
        }
        }else {
        // Lower entries follow the same rules, using the second group copy array and the lower
        // input-setup copy.
        Connection uconnection = setupPanel.unit[un].connectionLower;
        if ((setupPanel.unit[un].grp2copy[g] != null) && (setupPanel.unit[un].grp2copy[g].trim().length() > 0)) {
            boolean syncIt = false;
            if (setupPanel.unit[un].InputSetupLowerCopy.substring(12, 13).equals("2")) {
            if (g < 20) syncIt = true;
            }else if (setupPanel.unit[un].InputSetupLowerCopy.substring(12, 13).equals("1")) {
            if (g < 10) syncIt = true;
            }else {
                syncIt = true;
            }
            if (syncIt) {
            if (uconnection.dataOnline){
                uconnection.recallingPreset = true;
            }
            setupPanel.unit[un].syncUnitVirtualPCGroupParam("lower", g);
            unitsWaitingForPreset++;
            infoStr = "Start set group in unit #" + un+ Ui.setupPanel.unit[un].grp2copy[g]+Ui.setupPanel.unit[un].InputSetupLowerCopy;
            progress = i*5;
            setProgress(progress, infoStr);
            }
        }
        }

        }
        
        waitcount = 0;
        // One wait per group index; it uses `>= 150` for the round limit, which stops at the same
        // round as the `== 150` checks elsewhere. When no connection was sent a group, the counter
        // stays 0 and the loop is skipped.
        while (unitsWaitingForPreset > 0) {

        unitsWaitingForPreset =  unitsThatAreWaitingForPreset(0, _unitSyncList.length,_unitSyncList );
        try {
        wait(20);
        if (debug)System.out.println("SetupPanelSyncHandler 432 Wait for sync group..." + (System.currentTimeMillis() - ms));
        waitcount++;
        if (waitcount >= 150) {
        System.out.println("SetupPanelSyncHandler 435 Wait for sync group failed after " + (System.currentTimeMillis() - ms));
        failLoad = true;
        break;
        }
        } catch (InterruptedException ex) {
        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        }
        }
        }//end for g 
    }
    
    /**
     * Sends the routing for every listed connection, whether or not its `syncRouting` flag was
     * set, then clears that flag and waits for the recall flags to drop.
     */
    private synchronized void setAllUnitsRouting(String[] _unitSyncList) {
        int pnr = 0;
        int unitsWaitingForPreset = 0;
        int waitcount = 0;
        boolean failLoad = false;
        
        int un;
        
        // The preset number read here is not used by the routing calls below.
        for (int i = 0;i < _unitSyncList.length;i++) {
        un = Integer.parseInt(_unitSyncList[i].substring(13).trim());
        if (setupPanel.unit[un].PresetUpperCopy != null) {
        pnr = Integer.parseInt(setupPanel.unit[un].PresetUpperCopy.substring(0, 3));
        }
        
        if (debug)System.out.println("SetupPanelSyncHandler 118 try to sync routing");
        if (_unitSyncList[i].startsWith("upper")) {
        Connection uconnection = setupPanel.unit[un].connectionUpper;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        setupPanel.unit[un].syncRouting("upper");
        setupPanel.unit[un].syncRouting1 = false;
        unitsWaitingForPreset++;
        }else {
        Connection uconnection = setupPanel.unit[un].connectionLower;
        if (uconnection.dataOnline) {
        uconnection.recallingPreset = true;
        }
        setupPanel.unit[un].syncRouting("lower");
        setupPanel.unit[un].syncRouting2 = false;
        unitsWaitingForPreset++;
        }
            
        infoStr = "Start sync routing in unit #" + un;
        progress = i*5;
        setProgress(progress, infoStr);

        }

        // Same bounded poll as in the other steps: 20 ms per round and at most 150 rounds.
        while (unitsWaitingForPreset > 0) {

        unitsWaitingForPreset =  unitsThatAreWaitingForPreset(0, _unitSyncList.length,_unitSyncList );
        try {
        wait(20);
        if (debug)System.out.println("SetupPanelSyncHandler 133 Wait for routing to sync..." + (System.currentTimeMillis() - ms));
        waitcount++;
        if (waitcount == 150) {
        System.out.println("SetupPanelSyncHandler 136 Wait for routing to sync failed after " + (System.currentTimeMillis() - ms));
        failLoad = true;
        break;
        }
        } catch (InterruptedException ex) {
        Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
        }

        }
    }
    
    /**
     * Can be called from the sync thread: the bar update is queued to the Swing event thread,
     * while the end-of-run handling at 100 runs immediately on the calling thread.
     */
    private  synchronized void setProgress(int progress, String _infoStr) {
        if (debug)System.out.println("SetupPanelSyncHandler 446 progress: " + progress + "% " + _infoStr+" total run count "+this.totalRuns+" - "+setupPanelProgressDialog.totalRunCount);
        // The `Runnable` captures the parameters `progress` and `_infoStr`, not the fields, so the
        // values shown are the ones passed in this call even though the loops keep changing the
        // fields.
        SwingUtilities.invokeLater(new Runnable() {
        @Override
        public void run() {
        // A progress of 0, as at list index 0 of each step, also replaces the dialog title with
        // that step's text.
        if (progress == 0) {
        setupPanelProgressDialog.setTitle(_infoStr);
        }        
        // The bar index is read from `totalRunCount` when the queued task runs on the event
        // thread, not when it was queued.
        setupPanelProgressDialog.ulpBar[setupPanelProgressDialog.totalRunCount].setProgress(_infoStr, progress);
        }
        });
        // At 100, the run is the last one when `totalRuns - 1` equals the dialog's run counter.
        // For example, with three runs, the counter is bumped from 0 to 1 and from 1 to 2, and the
        // third report of 100 closes the dialog, clears `uploadRunning` and re-enables editing.
        if (progress == 100) {
            if (totalRuns-1 == setupPanelProgressDialog.totalRunCount) {
                Ui.uploadRunning = false;
                setupPanelProgressDialog.dispose();
                setupPanelProgressDialog.setVisible(false);
                editActionHandler.allEnabled(true);
            }else {
                setupPanelProgressDialog.totalRunCount++;
            }
            if (debug)System.out.println("SetupPanelSyncHandler 453 progress: " + progress + "% " + _infoStr+" total run count "+this.totalRuns+" - "+setupPanelProgressDialog.totalRunCount);
        }
    }
    
}
