/*
 * Swing tile that shows one speaker group and holds that group's tuning values. It sends those
 * values to every unit channel whose group list carries the group's name. Group settings are kept
 * in semicolon-separated strings and int fields. Local setters only edit those fields, while the
 * setParamter and setPEQ paths write values into matching units through Ui.setupPanel.unit.
 * setCopyOfVirtualPCGroupParamWithDataFromUnitHavingThisGroupsName packs the values into a 60-byte
 * block, which the add/del, system-group and clear routines hand to units. Mouse handlers drive
 * selection, a long-press thread, dragging, add/del sessions and a mute toggle, and visual changes
 * are queued with SwingUtilities.invokeLater.
 */
package Ccom;

import Ccom.UiComponents.UiButton;
import Ccom.Unit.EQType;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Two overlapping layouts are built: co with JLabel icons and ca with UiButton controls. The
 * constructor shrinks one of them to zero size depending on Ui.usercode, so every visual update
 * below touches both sets of controls even though only one is seen.
 */
public class GroupIconPanel extends javax.swing.JPanel  {
    private static final long serialVersionUID = 4915200000000000024L;
    
    /**
     * Group index. The number label shows tag+1 padded to three digits, and tag goes along with
     * every membership call to units and to setSelectedGroup on press. The constructor starts it
     * at 1000.
     */
    public int tag;
    /**
     * Local state of this tile, compared against the constants below. addOrDelUnitToGroup also
     * stores SHOW_MODE here to mark a running add/del session, so the next add press ends it.
     * Click handlers test mode < SHOW_MODE to allow selection only in setup or tune state.
     */
    public int mode;
    /**
     * Mode codes; ADDDEL_MODE and GROUPCHECK_MODE are handed to all units through setAllUnitsMode
     * when an add/del session or a long press starts. No code 3 is declared here.
     */
    public final int SETUP_MODE = 0;
    public final int TUNE_MODE = 1;
    public final int SHOW_MODE = 2;
    public final int ADDDEL_MODE = 4;
    public final int GROUPCHECK_MODE = 5;
    /**
     * Current group name. Unit membership is looked up by its trimmed text, and a name starting
     * with "system" in any case switches the tile to the reduced system view and blocks rename and
     * the UiButton add/del path.
     */
    public String groupName ="";
    /**
     * Replaced in the constructor by the designer label jGroupBackIconSelected, so
     * showGroupIsSelected toggles the real overlay through this field.
     */
    public JLabel groupBackIconSelected = new JLabel();
    /**
     * selected mirrors the highlight state; haseMoved marks a drag and makes release write the new
     * grid position into units; pressedGroup is true between press and release and keeps the
     * long-press thread running; pressedLong is set once a press lasts past 600 ms and stops
     * release from toggling selection.
     */
    public boolean selected;
    public boolean haseMoved;
    public boolean pressedGroup;
    public boolean pressedLong;
    public int gridX;
    public int gridY;
    public int makeTime;
    
    /**
     * Press timing in milliseconds: ms0 is taken on mouse press, ms1 at each 100 ms tick of the
     * long-press thread, and a difference above 600 counts as a long press.
     */
    public long ms0=0;
    public long ms1=0;

    /**
     * Images for the label layout, loaded from the class path at construction. Red is shown for a
     * fully muted group, Orange for a partly muted group or a running add/del session, and the On
     * variants for a selected tile.
     */
    public ImageIcon unitOverlay = new ImageIcon(getClass().getResource("/Ccom/images/group180selected.png"));
    public ImageIcon smallButtonGray = new ImageIcon(getClass().getResource("/Ccom/images/groupButtonBrownOff.png"));
    public ImageIcon smallButtonGrayOn = new ImageIcon(getClass().getResource("/Ccom/images/groupButtonBrownOffSelected.png"));
    public ImageIcon smallButtonOrange = new ImageIcon(getClass().getResource("/Ccom/images/groupButtonOrangeOff.png"));
    public ImageIcon smallButtonRed = new ImageIcon(getClass().getResource("/Ccom/images/unitButtonMute.png"));
    public ImageIcon bigButtonGray = new ImageIcon(getClass().getResource("/Ccom/images/groupButtonBigOff.png"));
    public ImageIcon bigButtonGrayOn = new ImageIcon(getClass().getResource("/Ccom/images/groupButtonBigOffSelected.png"));
    public ImageIcon bigButtonOrange = new ImageIcon(getClass().getResource("/Ccom/images/groupBigButtonOrange.png"));

    private IconPanelIconMaker iconPanelIconMaker = new IconPanelIconMaker();
    
    /**
     * Step sizes replaced together by setOutputGainDelayStep; they start at 10 and 96.
     */
    public double GAIN_STEP = 10;
    public double DELAY_STEP = 96;
    
    //GROUP=======================================================================================================================================================
    // groupDataArrays
    public String GRP_CPLCSFHF = "0.0 x;0.0 m;0.0 dB;0.0 dB";
    // groupSizing 
    public String GRP_SZHDHMBA = "0.0 x;0.0 %;0.0 dB;0.0 dB";
    /**
     * GRP_Gain and GRP_Delay are packed into bytes 0 to 3 of the parameter block. GRP_MUTE is the
     * shown mute state: 0 for none, 1 for all channels muted (red) and 2 for partly muted
     * (orange).
     */
    public int GRP_Gain =0;
    public int GRP_MUTE =0;
    public int GRP_Delay =0;
    /**
     * Each of the seven EQ bands keeps two strings: TG holds type;gain and FQ holds frequency;Q.
     * getPEQ and setPEQ split each at its single semicolon. The type half is compared against off,
     * PEQ, LSQ and HSQ in this class.
     */
    public String GRP_PEQ1TG ="off;0.0 dB";
    public String GRP_PEQ1FQ ="1000 Hz;3.0 Q";
    public String GRP_PEQ2TG ="off;0.0 dB";
    public String GRP_PEQ2FQ ="1000 Hz;3.0 Q";
    public String GRP_PEQ3TG ="off;0.0 dB";
    public String GRP_PEQ3FQ ="1000 Hz;3.0 Q";
    public String GRP_PEQ4TG ="off;0.0 dB";
    public String GRP_PEQ4FQ ="1000 Hz;3.0 Q";
    public String GRP_PEQ5TG ="off;0.0 dB";
    public String GRP_PEQ5FQ ="1000 Hz;3.0 Q";
    public String GRP_PEQ6TG ="off;0.0 dB";
    public String GRP_PEQ6FQ ="1000 Hz;3.0 Q";
    public String GRP_PEQ7TG ="off;0.0 dB";
    public String GRP_PEQ7FQ ="1000 Hz;3.0 Q";

    /**
     * Per-band flags and type names. clearSystemGroup resets the flags to false but leaves the
     * type strings as they are.
     */
    public boolean GRP_Bypass_EQ1 = false;
    public boolean GRP_Bypass_EQ2 = false;
    public boolean GRP_Bypass_EQ3 = false;
    public boolean GRP_Bypass_EQ4 = false;
    public boolean GRP_Bypass_EQ5 = false;
    public boolean GRP_Bypass_EQ6 = false;
    public boolean GRP_Bypass_EQ7 = false;
    
    public String GRP_Bypass_EQ1Type = "PEQ";
    public String GRP_Bypass_EQ2Type = "PEQ";
    public String GRP_Bypass_EQ3Type = "PEQ";
    public String GRP_Bypass_EQ4Type = "PEQ";
    public String GRP_Bypass_EQ5Type = "PEQ";
    public String GRP_Bypass_EQ6Type = "PEQ";
    public String GRP_Bypass_EQ7Type = "PEQ";
    
    /**
     * One 60-byte parameter block held as [1][1][60]. It is filled from this panel's values by
     * setCopyOfVirtualPCGroupParamWithDataFromUnitHavingThisGroupsName and passed to
     * setGrpNameInDevice when channels join or leave the group. clearSystemGroup replaces it with
     * a fresh clean template.
     */
    private byte [][][] copyOfVirtualPCGroupParam = new byte[1][1][60];
     
    /**
     * Turns on console tracing in several methods. checkParamterInAllUnitsHavingThisGroupsName
     * forces it back to false both on entry and before returning.
     */
    public boolean debug = false;
    /**
     * In this class grpIsOptimizer is tested only as > 0 in tryOpenTuning. There, a non-zero value
     * calls addOptimizer when the setup panel is in neither tune nor show mode.
     */
    public int grpIsOptimizer = 0;
    public final int OPTIMIZER_OFF = 0;
    public final int OPTIMIZER_ON = 1;
    public final int OPTIMIZER_MATSER = 2;
    public int grpOptimizerTag = -1;

    /**
     * initComponents must run first because it creates every control used below. The public field
     * then points at the designer's overlay label instead of the placeholder JLabel made at field
     * init.
     */
    public GroupIconPanel() {
         initComponents();
         groupBackIconSelected = jGroupBackIconSelected;
         jGroupNr.setForeground(Color.LIGHT_GRAY);
         
        tag=1000;
        mode = 0;
        groupBackIconSelected.setVisible(false);
        selected=false;
        haseMoved=false;
        pressedGroup = false;
        pressedLong = false;

        // With Ui.usercode 4 or more, the label layout co is shrunk to nothing and the UiButton
        // layout ca is styled in Ui.caGroupColor. Otherwise ca is shrunk. The Mute button starts
        // hidden until initGroupIcons shows it, and Solo starts hidden.
        if (Ui.usercode>=4){
            co.setSize(0, 0);
            Color c1 =Ui.caGroupColor;
            uiButtonName.setUiButtonSize(1, 1, 123, 21, 2);
            uiButtonName.setUiButtonColor(c1, Color.black);
            uiButtonName.setUiButtonText("System_w_wW", 0);
            
            uiButtonAdd.setUiButtonSize(1, 1, 46, 21, 2);
            uiButtonAdd.setUiButtonColor(c1, Color.black);
            uiButtonAdd.setUiButtonText("U +/-", 0);
            
            uiButtonMute.setUiButtonSize(1, 1, 46, 21, 2);
            uiButtonMute.setUiButtonColor(c1, Color.black);
            uiButtonMute.setUiButtonText("Mute", 0);
            uiButtonMute.setVisible(false);
            
            uiButtonSolo.setUiButtonSize(1, 1, 46, 21, 2);
            uiButtonSolo.setUiButtonColor(c1, Color.black);
            uiButtonSolo.setUiButtonText("Solo", 0);
            uiButtonSolo.setVisible(false);

        }
        else {
            ca.setSize(0, 0);
        }
        setSystemView_();

    }
    
    
    /**
     * Switches the tile between setup view and the other views. In SETUP_MODE the add/del control
     * is shown and mute/solo hidden; in every other mode value it is the reverse. Solo stays
     * hidden whenever Ui.hideSoloButton is set. The add control is reset to its idle look and the
     * number label gets tag+1 padded to three digits, so tag 4 shows "005".
     */
    public void initGroupIcons(int modeVal){
        mode =modeVal;
        boolean show_ =false;
        if (mode==SETUP_MODE) show_=true;
        if (mode==TUNE_MODE) show_=false;
        if (mode==SHOW_MODE) show_=false;
         // A final copy is needed because the anonymous Runnable can only capture effectively
         // final locals.
         final boolean show = show_;
         SwingUtilities.invokeLater(new Runnable() {
             @Override
             public void run() {  
                     jLabelMuteGroup.setVisible(!show);
                     jMuteGroup.setVisible(!show);
                     uiButtonMute.setVisible(!show);
                     Color c2 =Ui.caGroupColor;
                     uiButtonMute.setUiButtonColor(c2, Color.black);
                     uiButtonMute.setUiButtonText("Mute", 0);
                     if (Ui.hideSoloButton){
                         jLabelSoloGroup.setVisible(false);
                         jSoloGroup.setVisible(false);
                     }
                     else {
                         jLabelSoloGroup.setVisible(!show);
                         jSoloGroup.setVisible(!show);
                     }
                     jAddToGroup.setVisible(show);
                     jAdd.setVisible(show);
                     uiButtonAdd.setVisible(show);
                     jAdd.setIcon(bigButtonGray); 
                     jAddToGroup.setForeground(Color.LIGHT_GRAY); 
                     uiButtonAdd.setUiButtonText("U +/-",0);
                     
                     DecimalFormat df = new DecimalFormat("000");
                     jGroupNr.setText(df.format(tag+1));

                     // groupName is re-read from the name label on the event thread, so it changes
                     // only once this runnable runs, not when initGroupIcons returns.
                     groupName = jGroupName.getText();
             }
         });   
        // Queued after the runnable above on the same event queue. For system groups its hiding of
        // add/del and solo therefore runs last and overrides the visibility just set.
        setSystemView();

        revalidate();
    }

    /**
     * Resets every group value to its default and clears the group from the devices of units that
     * have no selected channel. The block is refreshed and copied into VC before the fields are
     * reset, so the clear call carries the values the group held just before. Afterwards the
     * shared block is swapped for a new clean template, which is what it holds until the next
     * refill.
     */
    public synchronized void clearSystemGroup(){
        setCopyOfVirtualPCGroupParamWithDataFromUnitHavingThisGroupsName();
        byte[][][] VC = new byte [1][1][60];
        System.arraycopy(copyOfVirtualPCGroupParam[0][0], 0, VC[0][0], 0, 60);
        GRP_CPLCSFHF = "0.0 x;0.0 m;0.0 dB;0.0 dB";
        GRP_SZHDHMBA = "0.0 x;0.0 %;0.0 dB;0.0 dB";
        GRP_Gain =0; GRP_MUTE =0; GRP_Delay =0;
        GRP_PEQ1TG ="off;0.0 dB"; GRP_PEQ1FQ ="1000 Hz;3.0 Q"; GRP_PEQ2TG ="off;0.0 dB"; GRP_PEQ2FQ ="1000 Hz;3.0 Q";
        GRP_PEQ3TG ="off;0.0 dB"; GRP_PEQ3FQ ="1000 Hz;3.0 Q"; GRP_PEQ4TG ="off;0.0 dB"; GRP_PEQ4FQ ="1000 Hz;3.0 Q";
        GRP_PEQ5TG ="off;0.0 dB"; GRP_PEQ5FQ ="1000 Hz;3.0 Q"; GRP_PEQ6TG ="off;0.0 dB"; GRP_PEQ6FQ ="1000 Hz;3.0 Q";
        GRP_PEQ7TG ="off;0.0 dB"; GRP_PEQ7FQ ="1000 Hz;3.0 Q";
        GRP_Bypass_EQ1 = false; GRP_Bypass_EQ2 = false; GRP_Bypass_EQ3 = false; GRP_Bypass_EQ4 = false; GRP_Bypass_EQ5 = false; GRP_Bypass_EQ6 = false; GRP_Bypass_EQ7 = false;
        removeSystemTuningFromAllUnitsNotSelected(VC);
        copyOfVirtualPCGroupParam = null;
        copyOfVirtualPCGroupParam = new byte[1][1][60];
        
        TuningCleanVirtualLocalPCGroupParam vgp = new TuningCleanVirtualLocalPCGroupParam();
        byte [][][] v= vgp.cleanVirtualPCGroupParam(1, 1, 60) ;
        System.arraycopy(v[0][0], 0, copyOfVirtualPCGroupParam[0][0], 0, 60);
    }

    /**
     * CLEAR is the same action code editAllUnitsGrpName uses for removal. A unit is skipped as
     * soon as any one of its four channel positions is selected. Otherwise all four positions get
     * a clear call with this group's name, grid position, creation time, tag and the given block,
     * whether or not that position held the group.
     */
    void removeSystemTuningFromAllUnitsNotSelected(byte[][][] v) {
        int CLEAR = 10; 
        // Units are scanned by index from 0 up to and including lastUnitTag; empty slots and units
        // with type 0 or below are skipped. Every unit loop in this panel uses the same scan.
        for (int i=0; i<=Ui.setupPanel.lastUnitTag; i++ ){
            if (Ui.setupPanel.unit[i]!= null ){
            if ( Ui.setupPanel.unit[i].type>0) {
                if (!Ui.setupPanel.unit[i].selectedUpperLeft  &&
                    !Ui.setupPanel.unit[i].selectedUpperRight &&
                    !Ui.setupPanel.unit[i].selectedLowerLeft  &&
                    !Ui.setupPanel.unit[i].selectedLowerRight){
                    Ui.setupPanel.unit[i].setGrpNameInDevice("upperLeft",  jGroupName.getText().trim(), gridX, gridY, makeTime, tag, CLEAR,v,0);
                    Ui.setupPanel.unit[i].setGrpNameInDevice("upperRight", jGroupName.getText().trim(), gridX, gridY, makeTime, tag, CLEAR,v,0);
                    Ui.setupPanel.unit[i].setGrpNameInDevice("lowerLeft",  jGroupName.getText().trim(), gridX, gridY,makeTime, tag, CLEAR,v,0);
                    Ui.setupPanel.unit[i].setGrpNameInDevice("lowerRight", jGroupName.getText().trim(), gridX, gridY, makeTime, tag, CLEAR,v,0);
                    }
                }
            }
        }
    }
    
        private void setSystemView_(){
            setSystemView();
        }
        
        /**
         * Acts only for names that start with "system" after trimming, in any case, so " System
         * Main" qualifies. It hides add/del and solo on both layouts and widens and moves the name
         * label into the freed space. It does not show them again; initGroupIcons does that.
         */
        public synchronized void setSystemView(){
        if (groupName.trim().toLowerCase().startsWith("system")) {
                 SwingUtilities.invokeLater(new Runnable() {
                 @Override   
                 public void run(){ 
                     jAddToGroup.setVisible(false); 
                     jAdd.setVisible(false); 
                     uiButtonAdd.setVisible(false);
                     jLabelSoloGroup.setVisible(false); 
                     jSoloGroup.setVisible(false); 
                     jGroupName.setBounds(33, 4, 100, 13);
                 }
             });
        }
        }
    
    /**
     * countm numbers debug lines for toggles. ms holds the toggle start time and then the elapsed
     * time that muteGroup passes to initAllGroupsMute.
     */
    int countm = 0;
    long ms=0;
    // Group Mute===================================================================================================================================
    /**
     * --- mute group
     */
    public synchronized void muteGroup(String set, String caller) {
        // set selects the action. "togel" in any case flips between muted and unmuted and writes
        // to units, and "1" mutes units. "2" only shows the partial state, and "init" reads the
        // state back from units. Any other text shows unmuted without touching units. The result
        // lands in GRP_MUTE and the matching look is queued for both layouts.
        boolean canDo = true;
        // In SetupPanel mode 3 with Ui.usercode below 4, a release on the label mute button asks
        // for confirmation first. If checkIfOperationOk returns false, canDo stays false and
        // nothing changes. Only that exact caller text triggers the question, so the UiButton
        // path, built for usercode 4 or more, never asks.
        if (SetupPanel.mode == 3){
            if (Ui.usercode < 4){
                 if (caller.equals("self 1847 mute group released CO")){
                    String toDo = "unmute";
                    String currentStatus = "muted";
                    if (GRP_MUTE==0 || GRP_MUTE ==2) {toDo = "mute"; currentStatus = "umuted";}
		    canDo = Ui.checkIfOperationOk("You are trying to change group mute in monitor mode.","Typically in this mode the show is running - do you really want to "+toDo,"",false,"Array Manager - Group Mute Warning",0,"Continue to "+toDo,"Cancel keep group "+ currentStatus);                            
	        }
            }
        }
        if (canDo){
            int muteChange =0;
            if (set.equalsIgnoreCase("togel")){
                countm = 0; ms = System.currentTimeMillis();
                // Both 0 and 2 go to fully muted, so a partly muted group is muted completely
                // rather than cleared; only 1 goes to unmuted. Example: with 3 of 4 channels muted
                // the tile is orange, and one toggle mutes all four.
                if (GRP_MUTE==0 || GRP_MUTE ==2){
                    muteChange = 1; setMuteInAllUnitsHavinThisGroupsName(muteChange);
                }
                else {
                    muteChange = 0; setMuteInAllUnitsHavinThisGroupsName(muteChange);
                }
            }
            else if (set.equals("1")) {muteChange = 1; setMuteInAllUnitsHavinThisGroupsName(muteChange);}
            else if (set.equals("2")) {muteChange = 2;}
            else if (set.equals("init")){
                // Reads 0 to 3 from the units without writing to them, so the tile can be brought
                // in line with the units' current mute flags.
                muteChange = checkIfAllUnitsHavinThisGroupsNameAreMuted();
                if (muteChange == 3) {muteChange = 0;} // 3: none of the group's channels is muted, the group button shows "not muted"
            }

            if (set.equalsIgnoreCase("togel") && debug) System.out.println("GroupIconPanel 224 "+groupName.trim()+" mutes "+set+" grpmute: "+GRP_MUTE+" "+caller+countm++); 
            GRP_MUTE=muteChange;
            // Exactly one of the three blocks queues a repaint. The label icons are always updated
            // even when that layout is collapsed, while the UiButton styling is applied only when
            // usercode is 4 or more.
            if (GRP_MUTE==0) {
                SwingUtilities.invokeLater(new Runnable() {
                        @Override
                    public void run() {              
                        jLabelMuteGroup.setForeground(Color.BLACK);
                        jMuteGroup.setIcon(smallButtonGray);
                        if (Ui.usercode>=4){
                            Color c3 = Ui.caGroupColor;
                            uiButtonMute.setUiButtonColor(c3, Color.black);
                            uiButtonMute.setUiButtonText("Mute", 0);
                        }
                    }
                });
            }
            if (GRP_MUTE==1) {
                 SwingUtilities.invokeLater(new Runnable() {
                     @Override
                    public void run() {              
                         jLabelMuteGroup.setForeground(Color.WHITE);
                         jMuteGroup.setIcon(smallButtonRed); 
                        if (Ui.usercode>=4){
                            uiButtonMute.setUiButtonColor(Color.red, Color.white);
                            uiButtonMute.setUiButtonText("Mute", 1);
                        }
                    }
                 });
            }
            if (GRP_MUTE==2) {
                 SwingUtilities.invokeLater(new Runnable() {
                     @Override
                    public void run() {              
                         jLabelMuteGroup.setForeground(Color.WHITE);
                         jMuteGroup.setIcon(smallButtonOrange); 
                        if (Ui.usercode>=4){
                            uiButtonMute.setUiButtonColor(Color.orange, Color.white);
                            uiButtonMute.setUiButtonText("Mute", 1);
                        }
                    }
                 });
            }
            // Every call except "init" reports a time and calls initAllGroupsMute on the setup
            // panel; for toggles ms becomes the milliseconds since the toggle began.
            if (!set.equals("init")) {
                ms = System.currentTimeMillis()-ms;
                Ui.setupPanel.initAllGroupsMute("GroupIconPanel 269 muteGroup "+ms+" ms");
            }    
        }
    }
    
    /**
     * Counts the channel positions that carry this group's name and how many of them report mute.
     * Upper-left, upper-right, lower-left and lower-right are read as mute channels 1 to 4.
     * Returns 0 when the group has no channel, 1 when all are muted, 2 when some are and 3 when
     * none are. Example: 4 channels with 1 muted gives 2. Unlike
     * setMuteInAllUnitsHavinThisGroupsName, the unit's input mode is not considered.
     */
    private int checkIfAllUnitsHavinThisGroupsNameAreMuted() {
        int channelsMuted = 0; int channelsInGroup =0;
        int muteStatus = 0;
        for (int i=0; i<=Ui.setupPanel.lastUnitTag; i++){
            if (Ui.setupPanel.unit[i]!= null ){
                if (Ui.setupPanel.unit[i].type>0){
                    if (Ui.setupPanel.unit[i].isGrpNameInUpperLeftUnit(groupName.trim(),"GroupIconPanel setMuteInAllUnitsHavinThisGroupsName 208",false)){
                        if (Ui.setupPanel.unit[i].getMuteStatus(1)) channelsMuted++;
                        channelsInGroup++;
                    }
                    if (Ui.setupPanel.unit[i].isGrpNameInUpperRightUnit(groupName.trim(),false)){
                        if (Ui.setupPanel.unit[i].getMuteStatus(2)) channelsMuted++;
                        channelsInGroup++;
                    }
                    if (Ui.setupPanel.unit[i].isGrpNameInLowerLeftUnit(groupName.trim(),false)){
                        if (Ui.setupPanel.unit[i].getMuteStatus(3)) channelsMuted++;
                        channelsInGroup++;
                    }
                    if (Ui.setupPanel.unit[i].isGrpNameInLowerRightUnit(groupName.trim(),false)){
                        if (Ui.setupPanel.unit[i].getMuteStatus(4)) channelsMuted++;
                        channelsInGroup++;
                    }
                }
            }
        }
        if (channelsInGroup == channelsMuted) {
            muteStatus  =1;
            if (channelsInGroup==0){
                muteStatus =0;
            }
        }
        if (channelsInGroup > channelsMuted) {
            muteStatus  =3;
            if (channelsMuted>0){
                muteStatus  =2;
            }
        }
        return muteStatus;
    }

    /**
     * Mutes or unmutes channels depending on the unit's upper input mode. In "A" mode an
     * upper-left member drives all four channels. In "AB" mode upper-left drives 1 and 2, and
     * lower-left drives 3 and 4. In "ABCD" each position drives its own channel. Right positions
     * are ignored outside "ABCD", and any other mode reaches only channel 1 through upper-left.
     * Example: an "AB" unit holding the group only in lower-left gets channels 3 and 4 set to val.
     */
    private void setMuteInAllUnitsHavinThisGroupsName(int val) {
        for (int i=0; i<=Ui.setupPanel.lastUnitTag; i++){
            if (Ui.setupPanel.unit[i]!= null ){
                if (Ui.setupPanel.unit[i].type>0){
                    if (Ui.setupPanel.unit[i].isGrpNameInUpperLeftUnit(groupName.trim(),"GroupIconPanel setMuteInAllUnitsHavinThisGroupsName 207",false)){
                        Ui.setupPanel.unit[i].setUnitMute(1,"setGroupMute",val);
                        if (Ui.setupPanel.unit[i].getInputModeUpper().equals("AB")) {
                                Ui.setupPanel.unit[i].setUnitMute(2,"setGroupMute",val);}
                        if (Ui.setupPanel.unit[i].getInputModeUpper().equals("A")) {
                            Ui.setupPanel.unit[i].setUnitMute(2,"setGroupMute",val);
                            Ui.setupPanel.unit[i].setUnitMute(3,"setGroupMute",val);
                            Ui.setupPanel.unit[i].setUnitMute(4,"setGroupMute",val);
                        }
                    }
                    if (Ui.setupPanel.unit[i].getInputModeUpper().equals("ABCD")) {
                        if (Ui.setupPanel.unit[i].isGrpNameInUpperRightUnit(groupName.trim(),false)){
                            Ui.setupPanel.unit[i].setUnitMute(2,"setGroupMute",val);}
                    }
                    if (Ui.setupPanel.unit[i].getInputModeUpper().equals("ABCD") 
                            || Ui.setupPanel.unit[i].getInputModeUpper().equals("AB") ){
                        if (Ui.setupPanel.unit[i].isGrpNameInLowerLeftUnit(groupName.trim(),false)){
                            Ui.setupPanel.unit[i].setUnitMute(3,"setGroupMute",val);
                            if (Ui.setupPanel.unit[i].getInputModeUpper().equals("AB")) {
                                Ui.setupPanel.unit[i].setUnitMute(4,"setGroupMute",val);
                            }
                        }
                    }
                    if (Ui.setupPanel.unit[i].getInputModeUpper().equals("ABCD")) {
                        if (Ui.setupPanel.unit[i].isGrpNameInLowerRightUnit(groupName.trim(),false)){
                            Ui.setupPanel.unit[i].setUnitMute(4,"setGroupMute",val);}
                    }
                }
            }
        }
    }
    
    /**
     * Sets the label, the name field and the UiButton to the same text. The label matters beyond
     * display: several methods below copy groupName into it and then use its trimmed text as the
     * key for unit lookups.
     */
    public void setDisplayedText(String txtstr){
        if (txtstr.toLowerCase().startsWith("system")){
            jGroupName.setText(txtstr);
            groupName = txtstr;
            uiButtonName.setUiButtonText(txtstr, 0);
        }
        else {
            jGroupName.setText(txtstr);
            groupName = txtstr;
            uiButtonName.setUiButtonText(txtstr, 0);
        }
    }
    
    /**
     * Stores both step sizes as given, without range checks.
     */
    public void setOutputGainDelayStep(double GS, double DS){
        GAIN_STEP = GS;
        DELAY_STEP = DS;
    }
    
    /**
     * GRP_CPLCSFHF holds four fields split by ';', read in order by getArray, getDistance,
     * getLowBoost and getHFShelf. Example: "2.0 x;12.0 m;3.5 dB;-1.0 dB" yields "2.0 x", "12.0 m",
     * "3.5 dB" and "-1.0 dB". These accessors rely on exactly three semicolons, so values passed
     * to the setters must not contain one.
     */
    public String getArray() {
        return GRP_CPLCSFHF.substring(0,GRP_CPLCSFHF.indexOf(";"));
    }

    /**
     * Replaces the text before the first ';' and keeps the rest. Example: setArray("4.0 x") on the
     * string above gives "4.0 x;12.0 m;3.5 dB;-1.0 dB".
     */
    public void setArray(String val) {
        GRP_CPLCSFHF = val+GRP_CPLCSFHF.substring(GRP_CPLCSFHF.indexOf(";"));
    }
    
    public String getDistance() {
        // Drops the first field, then cuts at the next ';' to return the second.
        String LCSFHF = GRP_CPLCSFHF.substring(GRP_CPLCSFHF.indexOf(";")+1);
        return LCSFHF.substring(0,LCSFHF.indexOf(";"));
    }

    /**
     * Rebuilt from three pieces: everything up to and including the first ';', the new value, and
     * the tail from the second ';'. Example: "8.0 m" turns "2.0 x;12.0 m;3.5 dB;-1.0 dB" into "2.0
     * x;8.0 m;3.5 dB;-1.0 dB".
     */
    public void setDistance(String val) {
        String CP = GRP_CPLCSFHF.substring(0,GRP_CPLCSFHF.indexOf(";")+1);
        String SFHF = GRP_CPLCSFHF.substring(GRP_CPLCSFHF.indexOf(";")+1);
        String SFHF1 = SFHF.substring(SFHF.indexOf(";"));
        GRP_CPLCSFHF = CP+val+SFHF1;
        if (debug) System.out.println ("GroupIconPanel 161 Distance in Grp changed: "+GRP_CPLCSFHF+" ---- with val: "+val);
    }

    /**
     * Drops two leading fields, then cuts at the next ';' to return the third.
     */
    public String getLowBoost() {
        String SFHF = GRP_CPLCSFHF.substring(GRP_CPLCSFHF.indexOf(";")+1);
        SFHF = SFHF.substring(SFHF.indexOf(";")+1);
        return SFHF.substring(0,SFHF.indexOf(";"));
    }

    /**
     * Keeps the first two fields with their separators, inserts val, then appends the tail from
     * the third ';' so the last field survives. Example: "1.0 dB" turns the string above into "2.0
     * x;12.0 m;1.0 dB;-1.0 dB".
     */
    public void setLowBoost(String val) {
        String CPLC = GRP_CPLCSFHF.substring(0,GRP_CPLCSFHF.indexOf(";")+1);
        String HF = GRP_CPLCSFHF.substring(GRP_CPLCSFHF.indexOf(";")+1);
        CPLC = CPLC+HF.substring(0,HF.indexOf(";")+1);
        HF = HF.substring(HF.indexOf(";")+1);
        GRP_CPLCSFHF = CPLC+val+HF.substring(HF.indexOf(";"));
}
 
    /**
     * Returns everything after the third ';'.
     */
    public String getHFShelf() {
        String HF = GRP_CPLCSFHF.substring(GRP_CPLCSFHF.indexOf(";")+1);
        HF = HF.substring(HF.indexOf(";")+1);
        return HF.substring(HF.indexOf(";")+1);
    }

    /**
     * Keeps the first three fields with their separators and puts val in place of the last field.
     */
    public void setHFShelf(String val) {
        String CPLCSF = GRP_CPLCSFHF.substring(0,GRP_CPLCSFHF.indexOf(";")+1);
        String help = GRP_CPLCSFHF.substring(GRP_CPLCSFHF.indexOf(";")+1);
        CPLCSF = CPLCSF+help.substring(0,help.indexOf(";")+1);
        help = help.substring(help.indexOf(";")+1);
        CPLCSF = CPLCSF+help.substring(0,help.indexOf(";")+1);
	GRP_CPLCSFHF = CPLCSF+val;
    }

    /**
     * GRP_SZHDHMBA uses the same layout as GRP_CPLCSFHF: four ';'-separated fields, read in order
     * by getSizing, getHumid, getHuman and getSubSonic.
     */
    public String getSizing() {
        return GRP_SZHDHMBA.substring(0,GRP_SZHDHMBA.indexOf(";"));
    }

    /**
     * Replaces the first field and keeps the rest unchanged.
     */
    public void setSizing(String val) {
        GRP_SZHDHMBA = val+GRP_SZHDHMBA.substring(GRP_SZHDHMBA.indexOf(";"));
    }
    
    public String getHumid() {
    // Skips the first field and cuts at the next ';' to return the second.
    String HDHMBA = GRP_SZHDHMBA.substring(GRP_SZHDHMBA.indexOf(";")+1);
    return HDHMBA.substring(0,HDHMBA.indexOf(";"));
    }

    public void setHumid(String val) {
    // Rebuilt as first field, new value and the tail from the second ';'. Example: "45.0 %" turns
    // "0.0 x;0.0 %;0.0 dB;0.0 dB" into "0.0 x;45.0 %;0.0 dB;0.0 dB".
    String SZ = GRP_SZHDHMBA.substring(0,GRP_SZHDHMBA.indexOf(";")+1);
    String HMBA = GRP_SZHDHMBA.substring(GRP_SZHDHMBA.indexOf(";")+1);
    GRP_SZHDHMBA = SZ+val+HMBA.substring(HMBA.indexOf(";"));
}
    
    public String getHuman() {
    // Skips two fields and returns the third.
    String HMBA = GRP_SZHDHMBA.substring(GRP_SZHDHMBA.indexOf(";")+1);
    HMBA = HMBA.substring(HMBA.indexOf(";")+1);
    return HMBA.substring(0,HMBA.indexOf(";"));
    }

    public void setHuman(String val) {
    // Keeps the first two fields, inserts val and appends the tail from the third ';', so the last
    // field is kept.
    String SZHD = GRP_SZHDHMBA.substring(0,GRP_SZHDHMBA.indexOf(";")+1);
    String BA = GRP_SZHDHMBA.substring(GRP_SZHDHMBA.indexOf(";")+1);
    SZHD = SZHD+BA.substring(0,BA.indexOf(";")+1);
    BA = BA.substring(BA.indexOf(";")+1);
    GRP_SZHDHMBA = SZHD+val+BA.substring(BA.indexOf(";"));
    }
    
    public String getSubSonic() {
    // Returns everything after the third ';'.
    String BA = GRP_SZHDHMBA.substring(GRP_SZHDHMBA.indexOf(";")+1);
    BA = BA.substring(BA.indexOf(";")+1);
    return BA.substring(BA.indexOf(";")+1);
    }

    public void setSubSonic(String val) {
	// Keeps the first three fields with their separators and appends val as the new last field.
	String SZHDHM = GRP_SZHDHMBA.substring(0,GRP_SZHDHMBA.indexOf(";")+1);
	String help = GRP_SZHDHMBA.substring(GRP_SZHDHMBA.indexOf(";")+1);
	SZHDHM = SZHDHM+help.substring(0,help.indexOf(";")+1);
	help = help.substring(help.indexOf(";")+1);
	SZHDHM = SZHDHM+help.substring(0,help.indexOf(";")+1);
	GRP_SZHDHMBA = SZHDHM+val;
	if (debug) System.out.println ("GroupIconPanel 227 SubSonic in Grp changed: "+GRP_SZHDHMBA+" ---- with val: "+val);
    }
    
    public String getPEQ(int nr, String valType) {
    	// "T" and "G" read the part before and after ';' of band nr's TG string, and "F" and "Q"
    	// do the same for the FQ string. For the defaults the results are "off", "0.0 dB", "1000
    	// Hz" and "3.0 Q". For nr outside 1 to 7, valStr stays empty: "T" and "F" then throw on
    	// substring(0,-1), while "G" and "Q" return "". An unknown valType returns "".
    	String valStr = "";
	if (valType.equals("T")){
            if (nr==1) valStr = GRP_PEQ1TG;
            if (nr==2) valStr = GRP_PEQ2TG;
            if (nr==3) valStr = GRP_PEQ3TG;
            if (nr==4) valStr = GRP_PEQ4TG;
            if (nr==5) valStr = GRP_PEQ5TG;
            if (nr==6) valStr = GRP_PEQ6TG;
            if (nr==7) valStr = GRP_PEQ7TG;
            valStr = valStr.substring(0,valStr.indexOf(";"));
	}
	if (valType.equals("G")){
            if (nr==1) valStr = GRP_PEQ1TG;
            if (nr==2) valStr = GRP_PEQ2TG;
            if (nr==3) valStr = GRP_PEQ3TG;
            if (nr==4) valStr = GRP_PEQ4TG;
            if (nr==5) valStr = GRP_PEQ5TG;
            if (nr==6) valStr = GRP_PEQ6TG;
            if (nr==7) valStr = GRP_PEQ7TG;
            valStr = valStr.substring(valStr.indexOf(";")+1);
	}
	if (valType.equals("F")){
            if (nr==1) valStr = GRP_PEQ1FQ;
            if (nr==2) valStr = GRP_PEQ2FQ;
            if (nr==3) valStr = GRP_PEQ3FQ;
            if (nr==4) valStr = GRP_PEQ4FQ;
            if (nr==5) valStr = GRP_PEQ5FQ;
            if (nr==6) valStr = GRP_PEQ6FQ;
            if (nr==7) valStr = GRP_PEQ7FQ;
            valStr = valStr.substring(0,valStr.indexOf(";"));
	}
	if (valType.equals("Q")){
            if (nr==1) valStr = GRP_PEQ1FQ;
            if (nr==2) valStr = GRP_PEQ2FQ;
            if (nr==3) valStr = GRP_PEQ3FQ;
            if (nr==4) valStr = GRP_PEQ4FQ;
            if (nr==5) valStr = GRP_PEQ5FQ;
            if (nr==6) valStr = GRP_PEQ6FQ;
            if (nr==7) valStr = GRP_PEQ7FQ;
            valStr = valStr.substring(valStr.indexOf(";")+1);
            }
    return valStr;
    }

    public void setPEQ(int nr, String valType, String val) {
        // Each valType edits one half of band nr's strings and keeps the other half. Only "T" also
        // writes to units. A type other than "off" sends a type code of 1, or 11 for LSQ and 10
        // for HSQ, then the band's stored gain ×10, frequency as is and Q ×1000. "off" sends only
        // type 0. "G", "F" and "Q" change local strings only, so a following "T" call is what
        // pushes them.
        System.out.println("GroupIconPanel 623 set EQ type: "+valType+" "+val+" in group: "+groupName);
		
	if (valType.equals("T")){
            if (nr==1) GRP_PEQ1TG = val+GRP_PEQ1TG.substring(GRP_PEQ1TG.indexOf(";"));
            if (nr==2) GRP_PEQ2TG = val+GRP_PEQ2TG.substring(GRP_PEQ2TG.indexOf(";"));
            if (nr==3) GRP_PEQ3TG = val+GRP_PEQ3TG.substring(GRP_PEQ3TG.indexOf(";"));
            if (nr==4) GRP_PEQ4TG = val+GRP_PEQ4TG.substring(GRP_PEQ4TG.indexOf(";"));
            if (nr==5) GRP_PEQ5TG = val+GRP_PEQ5TG.substring(GRP_PEQ5TG.indexOf(";"));
            if (nr==6) GRP_PEQ6TG = val+GRP_PEQ6TG.substring(GRP_PEQ6TG.indexOf(";"));
            if (nr==7) GRP_PEQ7TG = val+GRP_PEQ7TG.substring(GRP_PEQ7TG.indexOf(";"));
            if (!val.equals("off")) {
                int valToSet = 1;
                if (val.equals("LSQ")) valToSet = 11;
                if (val.equals("HSQ")) valToSet = 10;
                System.out.println("GroupIconPanel 648 get here val from string:"+val);
                setParamterInAllUnitsHavingThisGroupsName("EQType"+nr,valToSet,"set Type "+val);
                // Stripping letters, degree sign, percent and spaces keeps sign and decimal point.
                // So "-4.5 dB" parses as -4.5 and is sent as -45, "1000 Hz" is sent as 1000, and
                // "3.0 Q" is sent as 3000.
                String intValue = getPEQ(nr, "G"); intValue = intValue.replaceAll("[a-zA-Z°% ]", ""); double grpvalG = Double.parseDouble(intValue)*10;
                setParamterInAllUnitsHavingThisGroupsName("EQGain"+nr,(int)grpvalG,"set Gain on");
                intValue = getPEQ(nr, "F"); intValue = intValue.replaceAll("[a-zA-Z°% ]", ""); double grpvalF = Double.parseDouble(intValue)*10;grpvalF = Double.parseDouble(intValue) ;
                setParamterInAllUnitsHavingThisGroupsName("EQFreq"+nr,(int)grpvalF,"set Freq on");
                intValue = getPEQ(nr, "Q"); intValue = intValue.replaceAll("[a-zA-Z°% ]", ""); double grpvalQ = Double.parseDouble(intValue)*10;grpvalQ = Double.parseDouble(intValue)*1000 ;
                setParamterInAllUnitsHavingThisGroupsName("EQQ"+nr,(int)grpvalQ,"set Q on");
                System.out.println("GroupIconPanel 664 set EQ type: "+valType+" "+val+" in group: "+groupName+" with GFQ: "+grpvalG+" "+grpvalF+" "+grpvalQ);
                }
            else {
                int valToSet = 0;
                setParamterInAllUnitsHavingThisGroupsName("EQType"+nr,valToSet,"set Type "+val);
                }
            }
        if (valType.equals("G")){
            if (nr==1) GRP_PEQ1TG = GRP_PEQ1TG.substring(0,GRP_PEQ1TG.indexOf(";")+1)+val;
            if (nr==2) GRP_PEQ2TG = GRP_PEQ2TG.substring(0,GRP_PEQ2TG.indexOf(";")+1)+val;
            if (nr==3) GRP_PEQ3TG = GRP_PEQ3TG.substring(0,GRP_PEQ3TG.indexOf(";")+1)+val;
            if (nr==4) GRP_PEQ4TG = GRP_PEQ4TG.substring(0,GRP_PEQ4TG.indexOf(";")+1)+val;
            if (nr==5) GRP_PEQ5TG = GRP_PEQ5TG.substring(0,GRP_PEQ5TG.indexOf(";")+1)+val;
            if (nr==6) GRP_PEQ6TG = GRP_PEQ6TG.substring(0,GRP_PEQ6TG.indexOf(";")+1)+val;
            if (nr==7) GRP_PEQ7TG = GRP_PEQ7TG.substring(0,GRP_PEQ7TG.indexOf(";")+1)+val;
        }
            
            
	if (valType.equals("F")){
            if (nr==1) GRP_PEQ1FQ = val+GRP_PEQ1FQ.substring(GRP_PEQ1FQ.indexOf(";"));
            if (nr==2) GRP_PEQ2FQ = val+GRP_PEQ2FQ.substring(GRP_PEQ2FQ.indexOf(";"));
            if (nr==3) GRP_PEQ3FQ = val+GRP_PEQ3FQ.substring(GRP_PEQ3FQ.indexOf(";"));
            if (nr==4) GRP_PEQ4FQ = val+GRP_PEQ4FQ.substring(GRP_PEQ4FQ.indexOf(";"));
            if (nr==5) GRP_PEQ5FQ = val+GRP_PEQ5FQ.substring(GRP_PEQ5FQ.indexOf(";"));
            if (nr==6) GRP_PEQ6FQ = val+GRP_PEQ6FQ.substring(GRP_PEQ6FQ.indexOf(";"));
            if (nr==7) GRP_PEQ7FQ = val+GRP_PEQ7FQ.substring(GRP_PEQ7FQ.indexOf(";"));
        }
        if (valType.equals("Q")){
            if (nr==1) GRP_PEQ1FQ = GRP_PEQ1FQ.substring(0,GRP_PEQ1FQ.indexOf(";")+1)+val;
            if (nr==2) GRP_PEQ2FQ = GRP_PEQ2FQ.substring(0,GRP_PEQ2FQ.indexOf(";")+1)+val;
            if (nr==3) GRP_PEQ3FQ = GRP_PEQ3FQ.substring(0,GRP_PEQ3FQ.indexOf(";")+1)+val;
            if (nr==4) GRP_PEQ4FQ = GRP_PEQ4FQ.substring(0,GRP_PEQ4FQ.indexOf(";")+1)+val;
            if (nr==5) GRP_PEQ5FQ = GRP_PEQ5FQ.substring(0,GRP_PEQ5FQ.indexOf(";")+1)+val;
            if (nr==6) GRP_PEQ6FQ = GRP_PEQ6FQ.substring(0,GRP_PEQ6FQ.indexOf(";")+1)+val;
            if (nr==7) GRP_PEQ7FQ = GRP_PEQ7FQ.substring(0,GRP_PEQ7FQ.indexOf(";")+1)+val;
        }
    }
//===============================================================================================================================================
    public BufferedImage loadTranslucentImage(float transperancy) {
        // Reads unitselect.png from the path built from Ui.appPath, Ui.dataPath and Ui.imagePath.
        // It draws the image into a premultiplied ARGB image with SRC_OVER at the given alpha, so
        // 0.5 yields a half-transparent copy. On an IOException the error is logged and null is
        // returned.
        BufferedImage loaded = null;
        BufferedImage aimg = null;
        try {
            loaded = ImageIO.read(new File(Ui.appPath + Ui.dataPath + Ui.imagePath + "/unitselect.png"));

            aimg = new BufferedImage(loaded.getWidth(), loaded.getHeight(), BufferedImage.TYPE_INT_ARGB_PRE);

            Graphics2D g = aimg.createGraphics();
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, transperancy)); // 0.0 to 1.0 for transparency.

            g.drawImage(loaded, null, 0, 0);
            g.dispose();

        } catch (IOException ex) {
            Logger.getLogger(UnitIconPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        return aimg;
    }
//===============================================================================================================================================
    /**
     * Starts adding/removing units to this group, or ends that mode
     */

    public synchronized void addOrDelUnitToGroup(){
        // Works as a two-press toggle and is ignored while SetupPanel.mode is 1 or 100. A press in
        // setup or add/del state refreshes the parameter block, clears unit selection and puts all
        // units into ADDDEL_MODE. It then reselects the group's current channels, turns the button
        // orange and stores SHOW_MODE. The next press, seen as SHOW_MODE, writes membership back
        // and returns units to SETUP_MODE.
        if (SetupPanel.mode != 1 && SetupPanel.mode != 100) {
        if (mode == SETUP_MODE || mode == ADDDEL_MODE ) {
            // The block must be filled before the session starts, because editAllUnitsGrpName
            // later sends it to every channel that joins.
            setCopyOfVirtualPCGroupParamWithDataFromUnitHavingThisGroupsName(); 
            // When Ui.ADLIB is set, the setup panel first checks groups and speakers for a pending
            // add/del confirmation.
            if (Ui.ADLIB) Ui.setupPanel.checkIfAnyGroupOrSpeakerNeedsAddDelConfirmation(2);
            System.out.println("GroupIconPanel 794 addOrDelUnit setupmode "+mode);
            Ui.setupPanel.deselectAllUnits();
            Ui.setupPanel.setAllUnitsMode(ADDDEL_MODE);
            jAdd.setIcon(bigButtonOrange); jAddToGroup.setForeground(Color.BLACK);
            uiButtonAdd.setUiButtonText("U +/-", 1);
            mode = SHOW_MODE; 
            // Registers this panel with the tuning EQ panel, both as its theGroup field and
            // through setCallingGroup.
            Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup = this;
            Ui.setupPanel.tuningPanel.tuneEqPanel.setCallingGroup(this);
            selectAllUnitsHavingThisGroupsName("fromAddell");
            // Other edit actions are switched off for the session, while setupDrag and
            // clickGroupAddDel are set true. clickGroupAddDel is the flag both add handlers check
            // before calling this method, so the closing press still gets through; the end branch
            // restores everything with allEnabled(true).
            Ui.editActionHandler.allEnabled(false);
            Ui.editActionHandler.setupDrag = true;
            Ui.editActionHandler.clickGroupAddDel = true;
        }
        else if (mode == SHOW_MODE ){
            System.out.println("GroupIconPanel 332 addOrDelUnit showmode");
            jAdd.setIcon(bigButtonGray);jAddToGroup.setForeground(Color.LIGHT_GRAY);
            uiButtonAdd.setUiButtonText("U +/-", 0);
            // Membership is written before deselectAllUnits because editAllUnitsGrpName reads each
            // unit's selection flags to decide which channels join or leave.
            editAllUnitsGrpName("Addel_ended");
            Ui.setupPanel.deselectAllUnits();
            Ui.setupPanel.setAllUnitsMode(SETUP_MODE);
            Ui.editActionHandler.allEnabled(true);
        }
        }
    }
    /**
     * Only returns units to SETUP_MODE. The button look and this panel's mode are left as they
     * are; setBackAddOrDelButton resets the look separately.
     */
    public synchronized void cancelAddOrDelUnitToGroupMode(){
            System.out.println("GroupIconPanel 590 cancel addOrDelUnit showmode does not update view of button but works...");
            Ui.setupPanel.setAllUnitsMode(SETUP_MODE);
    }
    /**
     * Resets the add/del controls of both layouts to their idle look on the event thread; mode is
     * not changed.
     */
    public void setBackAddOrDelButton(){
         SwingUtilities.invokeLater(new Runnable() {
             @Override
             public void run() {        
                 jAdd.setIcon(bigButtonGray);jAddToGroup.setForeground(Color.LIGHT_GRAY);
                 uiButtonAdd.setUiButtonText("U +/-", 0);
             }
         });
    }
    
    /**
     * Writes group membership into every unit from the units' current selection flags, one channel
     * position at a time. A selected position first has its entry refreshed, with RENAMEADDELEND
     * when caller is "Addel_ended" and RENAME otherwise. It then gets the name added and an
     * ADDTOGRP device call with the current block. An unselected position is passed through
     * replace with RENAME and gets a CLEAR call with name "0" only if that reports a removal.
     */
    public synchronized void editAllUnitsGrpName(String caller){
            jGroupName.setText(groupName);
            uiButtonName.setUiButtonText(groupName, 0);
            int CLEAR = 10; int ADDTOGRP = 20; int RENAME = 30; int RENAMEADDELEND = 12345678;
            for (int i=0; i<=Ui.setupPanel.lastUnitTag; i++){
                if (Ui.setupPanel.unit[i]!=null ){
                    if (Ui.setupPanel.unit[i].type>0){
                        if (debug) Ui.setupPanel.unit[i].debugShowGrouplists();
                        if (Ui.setupPanel.unit[i].selectedUpperLeft){
                            if (caller.equals("Addel_ended")) {
                                // With Ui.updateGroupsDataFromAddelnotallways set, the end of a
                                // session refreshes the entry only for units flagged
                                // groupDataNeedToBeUpdated; otherwise every selected position is
                                // refreshed. The add and device calls that follow run either way.
                                if (Ui.updateGroupsDataFromAddelnotallways ){
                                    if (Ui.setupPanel.unit[i].groupDataNeedToBeUpdated) Ui.setupPanel.unit[i].replaceGrpNameInUpperLeftUnit( jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAMEADDELEND);
                                }
                                else {
                                    Ui.setupPanel.unit[i].replaceGrpNameInUpperLeftUnit( jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAMEADDELEND);
                                }
                            }
                            else {
                                Ui.setupPanel.unit[i].replaceGrpNameInUpperLeftUnit( jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAME);
                            }
                            Ui.setupPanel.unit[i].addUpperLeftGrpName(  jGroupName.getText().trim(), gridX, gridY, makeTime, tag,caller);
                            Ui.setupPanel.unit[i].setGrpNameInDevice("upperLeft",  jGroupName.getText().trim(), gridX, gridY, makeTime, tag, ADDTOGRP,copyOfVirtualPCGroupParam,Ui.setupPanel.unit[i].theGrpTaged); 
                            }
                        else {
                            // The device is cleared only when the replace call returns true, so
                            // units that never held the group on this position receive no clear.
                            boolean didRemove = Ui.setupPanel.unit[i].replaceGrpNameInUpperLeftUnit( jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAME);
                            if (didRemove) Ui.setupPanel.unit[i].setGrpNameInDevice("upperLeft",  "0", 0, 0, makeTime, 0, CLEAR,copyOfVirtualPCGroupParam,Ui.setupPanel.unit[i].theGrpTaged);
                        }
                        if (Ui.setupPanel.unit[i].selectedUpperRight){
                            if (caller.equals("Addel_ended")) {
                                if (Ui.updateGroupsDataFromAddelnotallways ){
                                    if (Ui.setupPanel.unit[i].groupDataNeedToBeUpdated) Ui.setupPanel.unit[i].replaceGrpNameInUpperRightUnit( jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAMEADDELEND);
                                }
                                else {
                                    Ui.setupPanel.unit[i].replaceGrpNameInUpperRightUnit( jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAMEADDELEND);
                                }
                            }
                            else {
                                Ui.setupPanel.unit[i].replaceGrpNameInUpperRightUnit( jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAME);
                            }
                            Ui.setupPanel.unit[i].addUpperRightGrpName(jGroupName.getText().trim(), gridX, gridY, makeTime, tag,caller);
                            Ui.setupPanel.unit[i].setGrpNameInDevice("upperRight", jGroupName.getText().trim(), gridX, gridY, makeTime, tag, ADDTOGRP,copyOfVirtualPCGroupParam,Ui.setupPanel.unit[i].theGrpTaged);
                        }
                        else {
                            boolean didRemove = Ui.setupPanel.unit[i].replaceGrpNameInUpperRightUnit( jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAME);
                            if (didRemove) Ui.setupPanel.unit[i].setGrpNameInDevice("upperRight",  "0", 0, 0, makeTime, 0, CLEAR,copyOfVirtualPCGroupParam,Ui.setupPanel.unit[i].theGrpTaged);
                        }
                        if (Ui.setupPanel.unit[i].selectedLowerLeft){
                            if (caller.equals("Addel_ended")) {
                                if (Ui.updateGroupsDataFromAddelnotallways ){
                                    if (Ui.setupPanel.unit[i].groupDataNeedToBeUpdated) Ui.setupPanel.unit[i].replaceGrpNameInLowerLeftUnit( jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAMEADDELEND);
                                }
                                else {
                                    Ui.setupPanel.unit[i].replaceGrpNameInLowerLeftUnit( jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAMEADDELEND);
                                }
                            }
                            else {
                                Ui.setupPanel.unit[i].replaceGrpNameInLowerLeftUnit( jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAME);
                            }
                            Ui.setupPanel.unit[i].addLowerLeftGrpName( jGroupName.getText().trim(), gridX, gridY, makeTime, tag,caller);
                            Ui.setupPanel.unit[i].setGrpNameInDevice("lowerLeft",   jGroupName.getText().trim(), gridX, gridY, makeTime, tag, ADDTOGRP,copyOfVirtualPCGroupParam,Ui.setupPanel.unit[i].theGrpTaged);
                        }
                        else {
                            boolean didRemove = Ui.setupPanel.unit[i].replaceGrpNameInLowerLeftUnit( jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAME);
                            if (didRemove) Ui.setupPanel.unit[i].setGrpNameInDevice("lowerLeft",   "0", 0, 0, makeTime, 0, CLEAR,copyOfVirtualPCGroupParam,Ui.setupPanel.unit[i].theGrpTaged);
                        }
                        if (Ui.setupPanel.unit[i].selectedLowerRight){
                            if (caller.equals("Addel_ended")) {
                                if (Ui.updateGroupsDataFromAddelnotallways ){
                                    if (Ui.setupPanel.unit[i].groupDataNeedToBeUpdated) Ui.setupPanel.unit[i].replaceGrpNameInLowerRightUnit(jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAMEADDELEND);
                                }
                                else {
                                    Ui.setupPanel.unit[i].replaceGrpNameInLowerRightUnit(jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAMEADDELEND);
                                }
                            }
                            else {
                                Ui.setupPanel.unit[i].replaceGrpNameInLowerRightUnit( jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAME);
                            }
                            Ui.setupPanel.unit[i].addLowerRightGrpName(jGroupName.getText().trim(), gridX, gridY, makeTime, tag,caller);
                            Ui.setupPanel.unit[i].setGrpNameInDevice("lowerRight",  jGroupName.getText().trim(), gridX, gridY, makeTime, tag, ADDTOGRP,copyOfVirtualPCGroupParam,Ui.setupPanel.unit[i].theGrpTaged);
                        }
                        else {
                            boolean didRemove = Ui.setupPanel.unit[i].replaceGrpNameInLowerRightUnit( jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAME);
                            if (didRemove) Ui.setupPanel.unit[i].setGrpNameInDevice("lowerRight",  "0", 0, 0, makeTime, 0, CLEAR,copyOfVirtualPCGroupParam,Ui.setupPanel.unit[i].theGrpTaged);
                        }
                        if (debug) Ui.setupPanel.unit[i].debugShowGrouplists();
                        // The per-unit flag and its stored channel selection are cleared only
                        // after all four positions are processed, so the flag stays set for every
                        // position of the unit.
                        if (Ui.updateGroupsDataFromAddelnotallways ){
                            if (Ui.setupPanel.unit[i].groupDataNeedToBeUpdated){
                                Ui.setupPanel.unit[i].groupDataNeedToBeUpdated = false;
                                Ui.setupPanel.unit[i].clearTempStoreGroupChannelSelection();
                            }
                        }
                    }
                }
            }
    }
        
    
        
        
    public synchronized void editAllUnitsSystemGrpName(String setfrom){
        // Puts every unit with type above 0 into this group on all four positions, ignoring
        // selection. Each position is refreshed with RENAME, added with caller "SystemGroup" and
        // sent ADDTOGRP. The block is freshly filled at the start, and 0 is passed as the last
        // argument where editAllUnitsGrpName passes theGrpTaged.
        setCopyOfVirtualPCGroupParamWithDataFromUnitHavingThisGroupsName();
            jGroupName.setText(groupName);
            uiButtonName.setUiButtonText(groupName, 0);
            int CLEAR = 10; int ADDTOGRP = 20; int RENAME = 30; 
            for (int i=0; i<=Ui.setupPanel.lastUnitTag; i++){
                if (Ui.setupPanel.unit[i]!=null ){
                    if (Ui.setupPanel.unit[i].type>0){
                            Ui.setupPanel.unit[i].replaceGrpNameInUpperLeftUnit( jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAME);
                            Ui.setupPanel.unit[i].addUpperLeftGrpName(  jGroupName.getText().trim(), gridX, gridY, makeTime, tag,"SystemGroup");
                            Ui.setupPanel.unit[i].setGrpNameInDevice("upperLeft",  jGroupName.getText().trim(), gridX, gridY, makeTime, tag, ADDTOGRP,copyOfVirtualPCGroupParam,0); 
                            Ui.setupPanel.unit[i].replaceGrpNameInUpperRightUnit( jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAME);
                            Ui.setupPanel.unit[i].addUpperRightGrpName(jGroupName.getText().trim(), gridX, gridY, makeTime, tag,"SystemGroup");
                            Ui.setupPanel.unit[i].setGrpNameInDevice("upperRight", jGroupName.getText().trim(), gridX, gridY, makeTime, tag, ADDTOGRP,copyOfVirtualPCGroupParam,0);
                            Ui.setupPanel.unit[i].replaceGrpNameInLowerLeftUnit( jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAME);
                            Ui.setupPanel.unit[i].addLowerLeftGrpName(  jGroupName.getText().trim(), gridX, gridY, makeTime, tag,"SystemGroup");
                            Ui.setupPanel.unit[i].setGrpNameInDevice("lowerLeft",   jGroupName.getText().trim(), gridX, gridY, makeTime, tag, ADDTOGRP,copyOfVirtualPCGroupParam,0);
                            Ui.setupPanel.unit[i].replaceGrpNameInLowerRightUnit( jGroupName.getText().trim(),"0",false, gridX, gridY,makeTime, tag,RENAME);
                            Ui.setupPanel.unit[i].addLowerRightGrpName(jGroupName.getText().trim(), gridX, gridY, makeTime, tag,"SystemGroup");
                            Ui.setupPanel.unit[i].setGrpNameInDevice("lowerRight",  jGroupName.getText().trim(), gridX, gridY, makeTime, tag, ADDTOGRP,copyOfVirtualPCGroupParam,0);
                    }
                }
            }
    }
    
/**
 * Fills copyOfVirtualPCGroupParam with this group's parameters
 */
    public synchronized void setCopyOfVirtualPCGroupParamWithDataFromUnitHavingThisGroupsName(){
            // Builds the 60-byte block from this panel's own values. The unit scan finds the first
            // unit and position carrying the group and takes ch (0 for left positions, 1 for
            // right) and tag1 from theGrpTaged. On each unit upper-left is checked first, and the
            // first unit in index order wins. A clean 4×18×60 template then supplies default bytes
            // at [ch][tag1], and most bytes are overwritten from the group fields.
            jGroupName.setText(groupName);
            uiButtonName.setUiButtonText(groupName, 0);
            byte [][][] virtualPCParam =null;
            int ch = 0; int tag1 = 0;
            for (int i=0; i<=Ui.setupPanel.lastUnitTag; i++){
                if (Ui.setupPanel.unit[i]!= null ){
                if (Ui.setupPanel.unit[i].type>0){
                    if (Ui.setupPanel.unit[i].isGrpNameInUpperLeftUnit(jGroupName.getText().trim(),"GroupIconPanel setCopyOfVirtualPCGroupParamWithDataFromUnitHavingThisGroupsName 720",false)){
                        tag1 =  Ui.setupPanel.unit[i].theGrpTaged;
                        ch = 0;
                        virtualPCParam = Ui.setupPanel.unit[i].getActiveVGRPList("upperLeft");
                        break;
                        }
                    else if (Ui.setupPanel.unit[i].isGrpNameInUpperRightUnit(jGroupName.getText().trim(),false)){
                        tag1 = Ui.setupPanel.unit[i].theGrpTaged;
                        ch = 1;
                        virtualPCParam = Ui.setupPanel.unit[i].getActiveVGRPList("upperRight");
                        break;
                    }
                    else if (Ui.setupPanel.unit[i].isGrpNameInLowerLeftUnit(jGroupName.getText().trim(),false)){
                        tag1 = Ui.setupPanel.unit[i].theGrpTaged;
                        ch = 0;
                        virtualPCParam = Ui.setupPanel.unit[i].getActiveVGRPList("lowerLeft");
                        break;
                        }
                    else if (Ui.setupPanel.unit[i].isGrpNameInLowerRightUnit(jGroupName.getText().trim(),false)){
                        tag1 = Ui.setupPanel.unit[i].theGrpTaged;
                        ch = 1;
                        virtualPCParam = Ui.setupPanel.unit[i].getActiveVGRPList("lowerRight");
                        break;
                    }
                }
                }
            }
            
            boolean bypass = false;
            if (bypass){
                for (int i = 0; i < 60; i++){
                    copyOfVirtualPCGroupParam [0][0][i] = virtualPCParam[ch][tag1][i];
                    System.out.println("GroupIconPanel 565 parameter in viPcParamCopy:" +copyOfVirtualPCGroupParam [0][0][i]+" ch:"+ch+"tag:"+tag1);
                    }
                }
                else {
                    // When no unit carries the group, ch and tag1 stay 0 and the template's first
                    // entry is used; tag1 must stay below 18 to index the template.
                    TuningCleanVirtualLocalPCGroupParam vgp = new TuningCleanVirtualLocalPCGroupParam();
                    virtualPCParam= vgp.cleanVirtualPCGroupParam(4, 18, 60) ;
                    
                    // Each index is first copied from the template, then overwritten by the checks
                    // below once i reaches the last byte of a field. Writing late matters: a byte
                    // written before the loop reaches it would be replaced by its template copy.
                    for (int i = 0; i < 60; i++){
                        
                        // bytes 16-19 and 40-42 are filled with the EQ gains below
                        if (i!=16 && i!=17 && i!=18 && i!=19
                            && i!=40 && i!=41 && i!=42){
                            // The seven skipped bytes hold band gains written earlier, at i+4 from
                            // i 12 to 15 and 36 to 38. Copying the template at i 16 would wipe the
                            // gain of band 1 written at i 12.
                            copyOfVirtualPCGroupParam[0][0][i] =  virtualPCParam[ch][tag1][i];
                        }
                        // Written at i 3, when bytes 0 to 3 are all past their template copy. Byte
                        // 0 is GRP_Gain's low byte, and bytes 1 and 2 are the low 16 bits of
                        // GRP_Delay. Byte 3 holds delay bits 16-23, or with Ui.EXTEND_EQ_GAIN gain
                        // bits 8-11 in the high nibble and delay bits 16-19 in the low nibble.
                        // Example: delay 70000 (0x11170) gives 0x70, 0x11 and 0x01; with the flag
                        // and gain -50, byte 0 is 0xCE and byte 3 is 0xF1.
                        if (i==3) {
                            copyOfVirtualPCGroupParam[0][0][i-3] = (byte)GRP_Gain;
                            copyOfVirtualPCGroupParam[0][0][i-2] = (byte)GRP_Delay;
                            copyOfVirtualPCGroupParam[0][0][i-1] = (byte)(GRP_Delay>>8);
                            if (Ui.EXTEND_EQ_GAIN){
                                byte b = (byte)(GRP_Gain>>8);
                                b = (byte)((b<<4)|((byte)(GRP_Delay>>16) & 0xF));
                                copyOfVirtualPCGroupParam[0][0][i-0] = b;
                                }
                            else {
                                copyOfVirtualPCGroupParam[0][0][i-0] = (byte)(GRP_Delay>>16);
                            }
                        }
                        // Bytes 4 to 11 take the eight string fields in order, with units stripped
                        // and scaled ×1 or ×10, then narrowed so only the low 8 bits are kept.
                        // Example: LowBoost "3.5 dB" becomes 35. Results above 127 wrap: Sizing
                        // "13.0 x" becomes 130 and is stored as -126.
                        if (i==4) {copyOfVirtualPCGroupParam[0][0][i] = (byte) (Double.parseDouble(getArray().replaceAll("[a-zA-Z°% ]", "")  )*1);}
                        if (i==5) {copyOfVirtualPCGroupParam[0][0][i] = (byte) (Double.parseDouble(getDistance().replaceAll("[a-zA-Z°% ]", "") )*1);}
                        if (i==6) {copyOfVirtualPCGroupParam[0][0][i] = (byte) (Double.parseDouble(getLowBoost().replaceAll("[a-zA-Z°% ]", "") )*10);}
                        if (i==7) {copyOfVirtualPCGroupParam[0][0][i] = (byte) (Double.parseDouble(getHFShelf().replaceAll("[a-zA-Z°% ]","") )*10);}
                        if (i==8) {copyOfVirtualPCGroupParam[0][0][i] = (byte) (Double.parseDouble(getSizing().replaceAll("[a-zA-Z°% ]", "") )*10);}
                        if (i==9) {copyOfVirtualPCGroupParam[0][0][i] = (byte) (Double.parseDouble(getHumid().replaceAll("[a-zA-Z°% ]", "") )*1);}
                        if (i==10){copyOfVirtualPCGroupParam[0][0][i] = (byte) (Double.parseDouble(getHuman().replaceAll("[a-zA-Z°% ]", "") )*10);}
                        if (i==11){copyOfVirtualPCGroupParam[0][0][i] = (byte) (Double.parseDouble(getSubSonic().replaceAll("[a-zA-Z°% ]", "") )*10);}
                        if (i==12 || i==13 || i==14 || i==15) {       // type, gain and extended gain bits
                            // Bands 1 to 4: i 12 to 15 map to band i-11, with the type byte at i
                            // and gain ×10 at i+4. Without EXTEND_EQ_GAIN the type byte is the
                            // plain type number. With it, gain bits 8-11 fill the high nibble and
                            // the type's low 4 bits the low nibble. Example: gain "-3.0 dB" gives
                            // g1 -30, gain byte 0xE2 and high nibble 0xF.
                            int t1 = checkForType(getPEQ(i-11,"T"));
                            int g1 = (int)(Double.parseDouble(getPEQ(i-11,"G").replaceAll("[a-zA-Z°% ]", "") )*10);
                            byte b1 = (byte) (t1);
                            byte b2 = (byte) (g1);
                            if (Ui.EXTEND_EQ_GAIN){ // convert to double byte format
                                b1 = (byte)(g1>>8) ;
                                b1 = (byte)((byte)(b1<<4)|((byte)(0xF & t1) ));
                            }
                            copyOfVirtualPCGroupParam [0][0][i] = b1;
                            copyOfVirtualPCGroupParam [0][0][i+4] = b2;
                        }   
                        if (i==36 || i==37 || i==38) {       // type, gain and extended gain bits
                            // Bands 5 to 7 use the same packing at i 36 to 38 (band i-31), with
                            // their gains at 40 to 42.
                            int t1 = checkForType(getPEQ(i-31,"T"));
                            int g1 = (int)(Double.parseDouble(getPEQ(i-31,"G").replaceAll("[a-zA-Z°% ]", "") )*10);
                            byte b1 = (byte) (t1);
                            byte b2 = (byte) (g1);
                            if (Ui.EXTEND_EQ_GAIN){ // convert to double byte format
                                b1 = (byte)(g1>>8) ;
                                b1 = (byte)((byte)(b1<<4)|((byte)(0xF & t1) ));
                            }
                            copyOfVirtualPCGroupParam [0][0][i] = b1;
                            copyOfVirtualPCGroupParam [0][0][i+4] = b2;
                        }   
                        
                        // EQ frequency and Q as low byte and high byte
                        if (i==21) {
                            // Each band's frequency and Q are 16-bit low-byte-first pairs, written
                            // when i reaches the high byte. Band 1 uses 20-23, band 2 uses 24-27,
                            // band 3 uses 28-31 and band 4 uses 32-35; bands 5 to 7 use 44-55.
                            // Frequency is stored as is, Q ×1000. Example: "1000 Hz" is 0x03E8,
                            // stored as 0xE8 then 0x03; "3.0 Q" is 3000, stored as 0xB8 then 0x0B.
                            copyOfVirtualPCGroupParam[0][0][i-1] =  (byte) (Double.parseDouble(getPEQ(1,"F").replaceAll("[a-zA-Z°% ]", "") )*1);
                            copyOfVirtualPCGroupParam[0][0][i-0] =  (byte) ((int)(Double.parseDouble(getPEQ(1,"F").replaceAll("[a-zA-Z°% ]", "") )*1)>>8);
                            }
                        if (i==23) {
                            copyOfVirtualPCGroupParam[0][0][i-1] =  (byte) (Double.parseDouble(getPEQ(1,"Q").replaceAll("[a-zA-Z°% ]", "") )*1000);
                            copyOfVirtualPCGroupParam[0][0][i-0] =  (byte) ((int)(Double.parseDouble(getPEQ(1,"Q").replaceAll("[a-zA-Z°% ]", "") )*1000)>>8);
                            }
                        if (i==25) {
                            copyOfVirtualPCGroupParam[0][0][i-1] =  (byte) (Double.parseDouble(getPEQ(2,"F").replaceAll("[a-zA-Z°% ]", "") )*1);
                            copyOfVirtualPCGroupParam[0][0][i-0] =  (byte) ((int)(Double.parseDouble(getPEQ(2,"F").replaceAll("[a-zA-Z°% ]", "") )*1)>>8);
                            }
                        if (i==27) {
                            copyOfVirtualPCGroupParam[0][0][i-1] =  (byte) (Double.parseDouble(getPEQ(2,"Q").replaceAll("[a-zA-Z°% ]", "") )*1000);
                            copyOfVirtualPCGroupParam[0][0][i-0] =  (byte) ((int)(Double.parseDouble(getPEQ(2,"Q").replaceAll("[a-zA-Z°% ]", "") )*1000)>>8);
                            }
                        if (i==29) {
                            copyOfVirtualPCGroupParam[0][0][i-1] =  (byte) (Double.parseDouble(getPEQ(3,"F").replaceAll("[a-zA-Z°% ]", "") )*1);
                            copyOfVirtualPCGroupParam[0][0][i-0] =  (byte) ((int)(Double.parseDouble(getPEQ(3,"F").replaceAll("[a-zA-Z°% ]", "") )*1)>>8);
                            }
                        if (i==31) {
                            copyOfVirtualPCGroupParam[0][0][i-1] =  (byte) (Double.parseDouble(getPEQ(3,"Q").replaceAll("[a-zA-Z°% ]", "") )*1000);
                            copyOfVirtualPCGroupParam[0][0][i-0] =  (byte) ((int)(Double.parseDouble(getPEQ(3,"Q").replaceAll("[a-zA-Z°% ]", "") )*1000)>>8);
                            }
                        if (i==33) {
                            copyOfVirtualPCGroupParam[0][0][i-1] =  (byte) (Double.parseDouble(getPEQ(4,"F").replaceAll("[a-zA-Z°% ]", "") )*1);
                            copyOfVirtualPCGroupParam[0][0][i-0] =  (byte) ((int)(Double.parseDouble(getPEQ(4,"F").replaceAll("[a-zA-Z°% ]", "") )*1)>>8);
                            }
                        if (i==35) {
                            copyOfVirtualPCGroupParam[0][0][i-1] =  (byte) (Double.parseDouble(getPEQ(4,"Q").replaceAll("[a-zA-Z°% ]", "") )*1000);
                            copyOfVirtualPCGroupParam[0][0][i-0] =  (byte) ((int)(Double.parseDouble(getPEQ(4,"Q").replaceAll("[a-zA-Z°% ]", "") )*1000)>>8);
                            }
                        if (i==45) {
                            copyOfVirtualPCGroupParam[0][0][i-1] =  (byte) (Double.parseDouble(getPEQ(5,"F").replaceAll("[a-zA-Z°% ]", "") )*1);
                            copyOfVirtualPCGroupParam[0][0][i-0] =  (byte) ((int)(Double.parseDouble(getPEQ(5,"F").replaceAll("[a-zA-Z°% ]", "") )*1)>>8);
                            }
                        if (i==47) {
                            copyOfVirtualPCGroupParam[0][0][i-1] =  (byte) (Double.parseDouble(getPEQ(5,"Q").replaceAll("[a-zA-Z°% ]", "") )*1000);
                            copyOfVirtualPCGroupParam[0][0][i-0] =  (byte) ((int)(Double.parseDouble(getPEQ(5,"Q").replaceAll("[a-zA-Z°% ]", "") )*1000)>>8);
                            }
                        if (i==49) {
                            copyOfVirtualPCGroupParam[0][0][i-1] =  (byte) (Double.parseDouble(getPEQ(6,"F").replaceAll("[a-zA-Z°% ]", "") )*1);
                            copyOfVirtualPCGroupParam[0][0][i-0] =  (byte) ((int)(Double.parseDouble(getPEQ(6,"F").replaceAll("[a-zA-Z°% ]", "") )*1)>>8);
                            }
                        if (i==51) {
                            copyOfVirtualPCGroupParam[0][0][i-1] =  (byte) (Double.parseDouble(getPEQ(6,"Q").replaceAll("[a-zA-Z°% ]", "") )*1000);
                            copyOfVirtualPCGroupParam[0][0][i-0] =  (byte) ((int)(Double.parseDouble(getPEQ(6,"Q").replaceAll("[a-zA-Z°% ]", "") )*1000)>>8);
                            }
                        if (i==53) {
                            copyOfVirtualPCGroupParam[0][0][i-1] =  (byte) (Double.parseDouble(getPEQ(7,"F").replaceAll("[a-zA-Z°% ]", "") )*1);
                            copyOfVirtualPCGroupParam[0][0][i-0] =  (byte) ((int)(Double.parseDouble(getPEQ(7,"F").replaceAll("[a-zA-Z°% ]", "") )*1)>>8);
                            }
                        if (i==55) {
                            copyOfVirtualPCGroupParam[0][0][i-1] =  (byte) (Double.parseDouble(getPEQ(7,"Q").replaceAll("[a-zA-Z°% ]", "") )*1000);
                            copyOfVirtualPCGroupParam[0][0][i-0] =  (byte) ((int)(Double.parseDouble(getPEQ(7,"Q").replaceAll("[a-zA-Z°% ]", "") )*1000)>>8);
                            }
                    }
                }
    }  

    
        /**
         * Maps the type half of an EQ string to the EQType number for PEQ, LSQ or HSQ. "off" and
         * any other text give 0, and the match is case-sensitive, so "peq" also gives 0.
         */
        private int checkForType(String typeStr) {
        int tnr =0;
        switch(typeStr){
        case "PEQ":tnr = EQType.GetEQTypeNr("PEQ"); break;
        case "LSQ":tnr = EQType.GetEQTypeNr("LSQ"); break;
        case "HSQ":tnr = EQType.GetEQTypeNr("HSQ"); break;
        default:tnr = 0; break;
        }
        return tnr;
    }

    
    
    /**
     * Pushes this tile's gridX, gridY, makeTime and tag into every unit position holding the
     * group, passing the same name as old and new with flag true and action code 1234. The label
     * refresh is queued on the event thread, but the loop reads jGroupName right away, so it uses
     * the label text as it stands at call time.
     */
    public void setGroupsXYposInALLUnitsHavingThisGroupsName(){
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {    
                jGroupName.setText(groupName);
                uiButtonName.setUiButtonText(groupName, 0);
            }
        });
            int RENAME = 1234;
            for (int i=0; i<=Ui.setupPanel.lastUnitTag; i++){
                if (Ui.setupPanel.unit[i]!= null ){
                if (Ui.setupPanel.unit[i].type>0){
                    Ui.setupPanel.unit[i].replaceGrpNameInUpperLeftUnit( jGroupName.getText().trim(), jGroupName.getText().trim(),true, gridX, gridY,makeTime, tag,RENAME);
                    Ui.setupPanel.unit[i].replaceGrpNameInLowerLeftUnit( jGroupName.getText().trim(), jGroupName.getText().trim(),true, gridX, gridY,makeTime, tag,RENAME);
                    Ui.setupPanel.unit[i].replaceGrpNameInUpperRightUnit( jGroupName.getText().trim(), jGroupName.getText().trim(),true, gridX, gridY,makeTime, tag,RENAME);
                    Ui.setupPanel.unit[i].replaceGrpNameInLowerRightUnit( jGroupName.getText().trim(), jGroupName.getText().trim(),true, gridX, gridY,makeTime, tag,RENAME);
                }
            }
            }
    }
    
    
    /**
     * Marks each unit holding the group on any position as selected and sets upperlower to that
     * position: 1 upper-left, 3 upper-right, 2 lower-left, 4 lower-right. When a unit holds the
     * group on several positions, the last match in check order wins, so lower-right beats the
     * others. With updateGroupsDataFromAddelnotallways set and caller "fromAddell", every unit
     * with type above 0 also stores its current channel selection.
     */
    private synchronized void selectAllUnitsHavingThisGroupsName(String caller) {
            jGroupName.setText(groupName);
            uiButtonName.setUiButtonText(groupName, 0);
            for (int i=0; i<=Ui.setupPanel.lastUnitTag; i++){
                if (Ui.setupPanel.unit[i]!=null ){
                if (Ui.setupPanel.unit[i].type>0){
                    if (Ui.setupPanel.unit[i].isGrpNameInUpperLeftUnit(jGroupName.getText().trim(),"GroupIconPanel selectAllUnitsHavingThisGroupsName 843",false)){
                        Ui.setupPanel.unit[i].upperlower =  1;
                        Ui.setupPanel.unit[i].showUnitIsSelected(true,"");
                        }
                    if (Ui.setupPanel.unit[i].isGrpNameInUpperRightUnit(jGroupName.getText().trim(),false)){
                        Ui.setupPanel.unit[i].upperlower =  3;
                        Ui.setupPanel.unit[i].showUnitIsSelected(true,"");}
                    if (Ui.setupPanel.unit[i].isGrpNameInLowerLeftUnit(jGroupName.getText().trim(),false)){
                        Ui.setupPanel.unit[i].upperlower =  2;
                        Ui.setupPanel.unit[i].showUnitIsSelected(true,"");
                    }
                    if (Ui.setupPanel.unit[i].isGrpNameInLowerRightUnit(jGroupName.getText().trim(),false)){
                        Ui.setupPanel.unit[i].upperlower =  4;
                        Ui.setupPanel.unit[i].showUnitIsSelected(true,"");}
                    if (Ui.updateGroupsDataFromAddelnotallways ){
                        if (caller.equals("fromAddell")) Ui.setupPanel.unit[i].setTempStoreGroupChannelSelection();
                    }
                }
                }
            }
    }
    
    /**
     * Reads a group parameter from all units holding this group.
     * @param parameterToCheck
     * @return value, preset list, channel positions and speakers in channel
     */
    public String[] checkParamterInAllUnitsHavingThisGroupsName(String parameterToCheck){  
        // Collects one group parameter from every unit position holding the group. Entry [0] is
        // the last value seen that is neither "0" nor "0.0", or "0" if none. Entries [1] to [3]
        // are the preset, channel-position and speaker entries of each matching position, each
        // prefixed with ';'. Example: Distance "12" on one channel and "0" on the next returns
        // "12". Empty preset and position lists come back as ";000" and ";0", while the speaker
        // list can come back empty.
        String grpVal[] = {"0","0","0","0"};
        String presetList = "";
        String presetChPosition = "";
        String presetSpeakerInChannel = "";
        String value = "0";

        jGroupName.setText(groupName);
        uiButtonName.setUiButtonText(groupName, 0);
        // Forcing debug off here and again before returning means any earlier setting of the field
        // is cleared by every call.
        debug = false;
        for (int i=0; i<=Ui.setupPanel.lastUnitTag; i++){
                if (Ui.setupPanel.unit[i] != null ){
                    if (Ui.setupPanel.unit[i].type>0){
                    
                        if (Ui.setupPanel.unit[i].isGrpNameInUpperLeftUnit(groupName.trim(),"GroupIconPanel checkParamterInAllUnitsHavingThisGroupsName 930 "+parameterToCheck,false)){
                            // Only Array, Distance, LowBoost, Sizing, SubSonic and EQType1 to 7
                            // are fetched. For other names grpVal keeps its previous content,
                            // which is still appended to the three lists.
                            if (parameterToCheck.equals("Array")) grpVal = Ui.setupPanel.unit[i].getGrpData("upperLeft","200.40",parameterToCheck);
                            if (parameterToCheck.equals("Distance")) grpVal = Ui.setupPanel.unit[i].getGrpData("upperLeft","200.40",parameterToCheck);
                            if (parameterToCheck.equals("LowBoost")) grpVal = Ui.setupPanel.unit[i].getGrpData("upperLeft","200.40",parameterToCheck);
                            if (parameterToCheck.equals("Sizing")) grpVal = Ui.setupPanel.unit[i].getGrpData("upperLeft","200.50",parameterToCheck);
                            if (parameterToCheck.equals("SubSonic")) grpVal = Ui.setupPanel.unit[i].getGrpData("upperLeft","200.50",parameterToCheck);
                            
                            if (parameterToCheck.equals("EQType1") ) grpVal = Ui.setupPanel.unit[i].getGrpData("upperLeft","200.60",parameterToCheck);
                            if (parameterToCheck.equals("EQType2") ) grpVal = Ui.setupPanel.unit[i].getGrpData("upperLeft","200.80",parameterToCheck);
                            if (parameterToCheck.equals("EQType3") ) grpVal = Ui.setupPanel.unit[i].getGrpData("upperLeft","200.100",parameterToCheck);
                            if (parameterToCheck.equals("EQType4") ) grpVal = Ui.setupPanel.unit[i].getGrpData("upperLeft","200.120",parameterToCheck);
                            if (parameterToCheck.equals("EQType5") ) grpVal = Ui.setupPanel.unit[i].getGrpData("upperLeft","200.210",parameterToCheck);
                            if (parameterToCheck.equals("EQType6") ) grpVal = Ui.setupPanel.unit[i].getGrpData("upperLeft","200.230",parameterToCheck);
                            if (parameterToCheck.equals("EQType7") ) grpVal = Ui.setupPanel.unit[i].getGrpData("upperLeft","200.250",parameterToCheck);
                        
                            presetList += ";"+grpVal[1]; 
                            presetChPosition += ";"+grpVal[2]; 
                            presetSpeakerInChannel += ";"+grpVal[3]; 
                        }
                        if (debug && parameterToCheck.equals("Array") ) System.out.println("GroupIconPanel 409: i:"+i+" grpVal_ch1:"+grpVal[0]);
                        // This test runs after every position whether it matched or not. When it
                        // did not match, grpVal still holds the last fetched result, which just
                        // sets value to the same text again.
                        if ( !grpVal[0].equals("0") && !grpVal[0].equals("0.0")  ){ value =  grpVal[0];}
                        
                        
                        if (Ui.setupPanel.unit[i].isGrpNameInUpperRightUnit(groupName.trim(),false)){
                            if (parameterToCheck.equals("Array")) grpVal = Ui.setupPanel.unit[i].getGrpData("upperRight","202.40",parameterToCheck);
                            if (parameterToCheck.equals("Distance")) grpVal = Ui.setupPanel.unit[i].getGrpData("upperRight","202.40",parameterToCheck);
                            if (parameterToCheck.equals("LowBoost")) grpVal = Ui.setupPanel.unit[i].getGrpData("upperRight","202.40",parameterToCheck);
                            if (parameterToCheck.equals("Sizing")) grpVal = Ui.setupPanel.unit[i].getGrpData("upperRight","202.50",parameterToCheck);
                            if (parameterToCheck.equals("SubSonic")) grpVal = Ui.setupPanel.unit[i].getGrpData("upperRight","202.50",parameterToCheck);
                                                        
                            if (parameterToCheck.equals("EQType1") ) grpVal = Ui.setupPanel.unit[i].getGrpData("upperRight","202.60",parameterToCheck);
                            if (parameterToCheck.equals("EQType2") ) grpVal = Ui.setupPanel.unit[i].getGrpData("upperRight","202.80",parameterToCheck);
                            if (parameterToCheck.equals("EQType3") ) grpVal = Ui.setupPanel.unit[i].getGrpData("upperRight","202.100",parameterToCheck);
                            if (parameterToCheck.equals("EQType4") ) grpVal = Ui.setupPanel.unit[i].getGrpData("upperRight","202.120",parameterToCheck);
                            if (parameterToCheck.equals("EQType5") ) grpVal = Ui.setupPanel.unit[i].getGrpData("upperRight","202.210",parameterToCheck);
                            if (parameterToCheck.equals("EQType6") ) grpVal = Ui.setupPanel.unit[i].getGrpData("upperRight","202.230",parameterToCheck);
                            if (parameterToCheck.equals("EQType7") ) grpVal = Ui.setupPanel.unit[i].getGrpData("upperRight","202.250",parameterToCheck);
                            
                            presetList += ";"+grpVal[1]; 
                            presetChPosition += ";"+grpVal[2]; 
                            presetSpeakerInChannel += ";"+grpVal[3]; 
                        }
                        if (debug && parameterToCheck.equals("Array") ) System.out.println("GroupIconPanel 415: i:"+i+" grpVal_ch3:"+grpVal[0]);
                        if ( !grpVal[0].equals("0") && !grpVal[0].equals("0.0")  ){ value =  grpVal[0];}
                        
                        
                        if (Ui.setupPanel.unit[i].isGrpNameInLowerLeftUnit(groupName.trim(),false)){
                            // For unit type 2 the lower positions read with the 200 and 202 index
                            // strings used by the upper positions; other types use 201 and 203.
                            if (parameterToCheck.equals("Array")) { if (Ui.setupPanel.unit[i].type != 2) grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","201.40",parameterToCheck);
                                                            else        grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","200.40",parameterToCheck);}
                            if (parameterToCheck.equals("Distance"))  { if (Ui.setupPanel.unit[i].type != 2)  grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","201.40",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","200.40",parameterToCheck);} 
                            if (parameterToCheck.equals("LowBoost"))  { if (Ui.setupPanel.unit[i].type != 2)  grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","201.40",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","200.40",parameterToCheck);} 
                            if (parameterToCheck.equals("Sizing"))    { if (Ui.setupPanel.unit[i].type != 2)  grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","201.50",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","200.50",parameterToCheck);} 
                            if (parameterToCheck.equals("SubSonic"))  { if (Ui.setupPanel.unit[i].type != 2)  grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","201.50",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","200.50",parameterToCheck);} 
                            
                            if (parameterToCheck.equals("EQType1") ) { if (Ui.setupPanel.unit[i].type != 2) grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","201.60",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","200.60",parameterToCheck); } 
                            if (parameterToCheck.equals("EQType2") ) { if (Ui.setupPanel.unit[i].type != 2) grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","201.80",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","200.80",parameterToCheck); } 
                            if (parameterToCheck.equals("EQType3") ) { if (Ui.setupPanel.unit[i].type != 2) grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","201.100",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","200.100",parameterToCheck); } 
                            if (parameterToCheck.equals("EQType4") ) { if (Ui.setupPanel.unit[i].type != 2) grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","201.120",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","200.120",parameterToCheck); } 
                            if (parameterToCheck.equals("EQType5") ) { if (Ui.setupPanel.unit[i].type != 2) grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","201.210",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","200.210",parameterToCheck); } 
                            if (parameterToCheck.equals("EQType6") ) { if (Ui.setupPanel.unit[i].type != 2) grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","201.230",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","200.230",parameterToCheck); } 
                            if (parameterToCheck.equals("EQType7") ) { if (Ui.setupPanel.unit[i].type != 2) grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","201.250",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerLeft","200.250",parameterToCheck); } 
                            
                            presetList += ";"+grpVal[1]; 
                            presetChPosition += ";"+grpVal[2];
                            presetSpeakerInChannel += ";"+grpVal[3]; 
                        }
                        if (debug && parameterToCheck.equals("Array") ) System.out.println("GroupIconPanel 421: i:"+i+" grpVal_ch2:"+grpVal[0]);
                        if ( !grpVal[0].equals("0") && !grpVal[0].equals("0.0")  ){ value =  grpVal[0];}

                                                
                        if (Ui.setupPanel.unit[i].isGrpNameInLowerRightUnit(groupName.trim(),false)){
                            if (parameterToCheck.equals("Array")) { if (Ui.setupPanel.unit[i].type != 2)  grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","203.40",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","202.40",parameterToCheck);} 
                            if (parameterToCheck.equals("Distance"))  { if (Ui.setupPanel.unit[i].type != 2)  grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","203.40",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","202.40",parameterToCheck);} 
                            if (parameterToCheck.equals("LowBoost"))  { if (Ui.setupPanel.unit[i].type != 2)  grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","203.40",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","202.40",parameterToCheck);} 
                            if (parameterToCheck.equals("Sizing"))    { if (Ui.setupPanel.unit[i].type != 2)  grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","203.50",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","202.50",parameterToCheck);} 
                            if (parameterToCheck.equals("SubSonic"))  { if (Ui.setupPanel.unit[i].type != 2)  grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","203.50",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","202.50",parameterToCheck);} 
                                                        
                            if (parameterToCheck.equals("EQType1") ) { if (Ui.setupPanel.unit[i].type != 2) grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","203.60",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","202.60",parameterToCheck); } 
                            if (parameterToCheck.equals("EQType2") ) { if (Ui.setupPanel.unit[i].type != 2) grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","203.80",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","202.80",parameterToCheck); } 
                            if (parameterToCheck.equals("EQType3") ) { if (Ui.setupPanel.unit[i].type != 2) grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","203.100",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","202.100",parameterToCheck); } 
                            if (parameterToCheck.equals("EQType4") ) { if (Ui.setupPanel.unit[i].type != 2) grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","203.120",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","202.120",parameterToCheck); } 
                            if (parameterToCheck.equals("EQType5") ) { if (Ui.setupPanel.unit[i].type != 2) grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","203.210",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","202.210",parameterToCheck); } 
                            if (parameterToCheck.equals("EQType6") ) { if (Ui.setupPanel.unit[i].type != 2) grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","203.230",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","202.230",parameterToCheck); } 
                            if (parameterToCheck.equals("EQType7") ) { if (Ui.setupPanel.unit[i].type != 2) grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","203.250",parameterToCheck); 
                                                            else          grpVal = Ui.setupPanel.unit[i].getGrpData("lowerRight","202.250",parameterToCheck); } 
                            
                            
                            presetList += ";"+grpVal[1]; 
                            presetChPosition += ";"+grpVal[2];
                            presetSpeakerInChannel += ";"+grpVal[3]; 
                        }
                        if (debug && parameterToCheck.equals("Array") ) System.out.println("GroupIconPanel 427: i:"+i+" grpVal_ch4:"+grpVal[0]);
                        if ( !grpVal[0].equals("0") && !grpVal[0].equals("0.0")  ){ value =  grpVal[0];}
                    }
                }
        }

        grpVal[0] =  value;
        if (presetList.equals("")) presetList= ";000";
        if (presetChPosition.equals("")) presetChPosition= ";0";
        grpVal[1] =  presetList;
        grpVal[2] =  presetChPosition;
        grpVal[3] =  presetSpeakerInChannel;
        
        debug = false;
        return grpVal;
    }  
    
    
    /**
     * Writes valToSet to every unit position holding the group through setGrpData, picking an
     * index string from the position and the parameter family. Array, Distance, LowBoost and
     * HFShelf share one index; Sizing, Humidity, Human and SubSonic share another; GrpGain and
     * GrpDelay get one each; EQTypeN and EQGainN share one per band; EQFreqN and EQQN share
     * another. The band comes from the last character, so only names ending in 1 to 7 get a band
     * index.
     */
    public void setParamterInAllUnitsHavingThisGroupsName(String parameterToCheck, int valToSet, String caller){  
        jGroupName.setText(groupName);
        uiButtonName.setUiButtonText(groupName, 0);
        for (int i=0; i<=Ui.setupPanel.lastUnitTag; i++){
            if (Ui.setupPanel.unit[i]!= null ){
            if (Ui.setupPanel.unit[i].type>0){ 
            
                if (Ui.setupPanel.unit[i].isGrpNameInUpperLeftUnit(groupName.trim(),"GroupIconPanel setParamterInAllUnitsHavingThisGroupsName 1165",false)){
                    // Upper positions use one index base each, 200 for upper-left and 202 for
                    // upper-right, whatever the unit type.
                    if (parameterToCheck.equals("Array") || parameterToCheck.equals("Distance") ||parameterToCheck.equals("LowBoost") || parameterToCheck.equals("HFShelf")) Ui.setupPanel.unit[i].setGrpData("upperLeft","200.40",parameterToCheck,valToSet, tag, caller);
                    if (parameterToCheck.equals("Sizing") || parameterToCheck.equals("Humidity") ||parameterToCheck.equals("Human") || parameterToCheck.equals("SubSonic")) Ui.setupPanel.unit[i].setGrpData("upperLeft","200.50",parameterToCheck,valToSet, tag, caller);
                    if (parameterToCheck.equals("GrpGain")) Ui.setupPanel.unit[i].setGrpData("upperLeft","200.10",parameterToCheck,valToSet, tag, caller);
                    if (parameterToCheck.equals("GrpDelay")) Ui.setupPanel.unit[i].setGrpData("upperLeft","200.30",parameterToCheck,valToSet, tag, caller);
                    if (parameterToCheck.startsWith("EQType") || parameterToCheck.startsWith("EQGain")) {
                        String idxsidx = "";
                        if (parameterToCheck.endsWith("1"))  idxsidx = "200.60";
                        if (parameterToCheck.endsWith("2"))  idxsidx = "200.80";
                        if (parameterToCheck.endsWith("3"))  idxsidx = "200.100";
                        if (parameterToCheck.endsWith("4"))  idxsidx = "200.120";
                        if (parameterToCheck.endsWith("5"))  idxsidx = "200.210";
                        if (parameterToCheck.endsWith("6"))  idxsidx = "200.230";
                        if (parameterToCheck.endsWith("7"))  idxsidx = "200.250";
                        Ui.setupPanel.unit[i].setGrpData("upperLeft",idxsidx,parameterToCheck,valToSet, tag, caller);
                    }
                    if (parameterToCheck.startsWith("EQFreq") || parameterToCheck.startsWith("EQQ")) {
                        String idxsidx = "";
                        if (parameterToCheck.endsWith("1"))  idxsidx = "200.70";
                        if (parameterToCheck.endsWith("2"))  idxsidx = "200.90";
                        if (parameterToCheck.endsWith("3"))  idxsidx = "200.110";
                        if (parameterToCheck.endsWith("4"))  idxsidx = "200.130";
                        if (parameterToCheck.endsWith("5"))  idxsidx = "200.220";
                        if (parameterToCheck.endsWith("6"))  idxsidx = "200.240";
                        if (parameterToCheck.endsWith("7"))  idxsidx = "200.260";
                        Ui.setupPanel.unit[i].setGrpData("upperLeft",idxsidx,parameterToCheck,valToSet, tag, caller);
                    }
                }
            
                if (Ui.setupPanel.unit[i].isGrpNameInUpperRightUnit(groupName.trim(),false)){
                    if (parameterToCheck.equals("Array") || parameterToCheck.equals("Distance") ||parameterToCheck.equals("LowBoost") || parameterToCheck.equals("HFShelf")) Ui.setupPanel.unit[i].setGrpData("upperRight","202.40",parameterToCheck,valToSet, tag, caller);
                    if (parameterToCheck.equals("Sizing") || parameterToCheck.equals("Humidity") ||parameterToCheck.equals("Human") || parameterToCheck.equals("SubSonic")) Ui.setupPanel.unit[i].setGrpData("upperRight","202.50",parameterToCheck,valToSet, tag, caller);
                    if (parameterToCheck.equals("GrpGain")) Ui.setupPanel.unit[i].setGrpData("upperRight","202.10",parameterToCheck,valToSet, tag, caller);
                    if (parameterToCheck.equals("GrpDelay")) Ui.setupPanel.unit[i].setGrpData("upperRight","202.30",parameterToCheck,valToSet, tag, caller);
                    if (parameterToCheck.startsWith("EQType") || parameterToCheck.startsWith("EQGain")) {
                        String idxsidx = "";
                        if (parameterToCheck.endsWith("1"))  idxsidx = "202.60";
                        if (parameterToCheck.endsWith("2"))  idxsidx = "202.80";
                        if (parameterToCheck.endsWith("3"))  idxsidx = "202.100";
                        if (parameterToCheck.endsWith("4"))  idxsidx = "202.120";
                        if (parameterToCheck.endsWith("5"))  idxsidx = "202.210";
                        if (parameterToCheck.endsWith("6"))  idxsidx = "202.230";
                        if (parameterToCheck.endsWith("7"))  idxsidx = "202.250";
                        Ui.setupPanel.unit[i].setGrpData("upperRight",idxsidx,parameterToCheck,valToSet, tag, caller);
                    }
                    if (parameterToCheck.startsWith("EQFreq") || parameterToCheck.startsWith("EQQ")) {
                        String idxsidx = "";
                        if (parameterToCheck.endsWith("1"))  idxsidx = "202.70";
                        if (parameterToCheck.endsWith("2"))  idxsidx = "202.90";
                        if (parameterToCheck.endsWith("3"))  idxsidx = "202.110";
                        if (parameterToCheck.endsWith("4"))  idxsidx = "202.130";
                        if (parameterToCheck.endsWith("5"))  idxsidx = "202.220";
                        if (parameterToCheck.endsWith("6"))  idxsidx = "202.240";
                        if (parameterToCheck.endsWith("7"))  idxsidx = "202.260";
                        Ui.setupPanel.unit[i].setGrpData("upperRight",idxsidx,parameterToCheck,valToSet, tag, caller);
                    }
                }
            
            
                if (Ui.setupPanel.unit[i].isGrpNameInLowerLeftUnit(groupName.trim(),false)){
                    if (parameterToCheck.equals("Array") || parameterToCheck.equals("Distance") ||parameterToCheck.equals("LowBoost") || parameterToCheck.equals("HFShelf")) {
                        // Lower positions switch on unit type: type 2 reuses the upper bases 200
                        // and 202, and any other type uses 201 and 203. Example: EQGain3 on
                        // lower-left goes to "201.100", or to "200.100" on a type 2 unit.
                        if (Ui.setupPanel.unit[i].type != 2)  Ui.setupPanel.unit[i].setGrpData("lowerLeft","201.40",parameterToCheck,valToSet, tag, caller); 
                                                        else          Ui.setupPanel.unit[i].setGrpData("lowerLeft","200.40",parameterToCheck,valToSet, tag, caller);} 
                    if (parameterToCheck.equals("Sizing") || parameterToCheck.equals("Humidity") ||parameterToCheck.equals("Human") || parameterToCheck.equals("SubSonic")) {
                        if (Ui.setupPanel.unit[i].type != 2)  Ui.setupPanel.unit[i].setGrpData("lowerLeft","201.50",parameterToCheck,valToSet, tag, caller); 
                                                        else          Ui.setupPanel.unit[i].setGrpData("lowerLeft","200.50",parameterToCheck,valToSet, tag, caller);} 
                    if (parameterToCheck.equals("GrpGain")) {
                        if (Ui.setupPanel.unit[i].type != 2)  Ui.setupPanel.unit[i].setGrpData("lowerLeft","201.10",parameterToCheck,valToSet, tag, caller); 
                                                        else          Ui.setupPanel.unit[i].setGrpData("lowerLeft","200.10",parameterToCheck,valToSet, tag, caller);} 
                    if (parameterToCheck.equals("GrpDelay")) {
                        if (Ui.setupPanel.unit[i].type != 2)  Ui.setupPanel.unit[i].setGrpData("lowerLeft","201.30",parameterToCheck,valToSet, tag, caller); 
                                                        else          Ui.setupPanel.unit[i].setGrpData("lowerLeft","200.30",parameterToCheck,valToSet, tag, caller);} 
                        
                if (parameterToCheck.startsWith("EQType") || parameterToCheck.startsWith("EQGain")) {
                    String idxsidx = "";
                    if (parameterToCheck.endsWith("1"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "201.60"; 
                                                        else          idxsidx = "200.60"; 
                    }
                    if (parameterToCheck.endsWith("2"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "201.80"; 
                                                        else          idxsidx = "200.80"; 
                    }
                    if (parameterToCheck.endsWith("3"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "201.100"; 
                                                        else          idxsidx = "200.100"; 
                        }
                    if (parameterToCheck.endsWith("4"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "201.120"; 
                                                        else          idxsidx = "200.120"; 
                    }
                    if (parameterToCheck.endsWith("5"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "201.210"; 
                                                        else          idxsidx = "200.210";
                    }
                    if (parameterToCheck.endsWith("6"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "201.230"; 
                                                        else          idxsidx = "200.230"; 
                    }
                    if (parameterToCheck.endsWith("7"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "201.250"; 
                                                        else          idxsidx = "200.250"; 
                    }
                    Ui.setupPanel.unit[i].setGrpData("lowerLeft",idxsidx,parameterToCheck,valToSet, tag, caller);
                }
                if (parameterToCheck.startsWith("EQFreq") || parameterToCheck.startsWith("EQQ")) {
                    String idxsidx = "";
                    if (parameterToCheck.endsWith("1"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "201.70"; 
                                                        else          idxsidx = "200.70"; 
                    }
                    if (parameterToCheck.endsWith("2"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "201.90"; 
                                                        else          idxsidx = "200.90";
                    }
                    if (parameterToCheck.endsWith("3"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "201.110"; 
                                                        else          idxsidx = "200.110"; 
                        }
                    if (parameterToCheck.endsWith("4"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "201.130"; 
                                                        else          idxsidx = "200.130"; 
                    }
                    if (parameterToCheck.endsWith("5"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "201.220"; 
                                                        else          idxsidx = "200.220";
                    }
                    if (parameterToCheck.endsWith("6"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "201.240"; 
                                                        else          idxsidx = "200.240"; 
                    }
                    if (parameterToCheck.endsWith("7"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "201.260"; 
                                                        else          idxsidx = "200.260"; 
                    }
                Ui.setupPanel.unit[i].setGrpData("lowerLeft",idxsidx,parameterToCheck,valToSet, tag, caller);
                }
                }
            
            
            
                if (Ui.setupPanel.unit[i].isGrpNameInLowerRightUnit(groupName.trim(),false)){
                    if (parameterToCheck.equals("Array") || parameterToCheck.equals("Distance") ||parameterToCheck.equals("LowBoost") || parameterToCheck.equals("HFShelf")) {
                        if (Ui.setupPanel.unit[i].type != 2)  Ui.setupPanel.unit[i].setGrpData("lowerRight","203.40",parameterToCheck,valToSet, tag, caller);
                                                        else          Ui.setupPanel.unit[i].setGrpData("lowerRight","202.40",parameterToCheck,valToSet, tag, caller);} 
                    if (parameterToCheck.equals("Sizing") || parameterToCheck.equals("Humidity") ||parameterToCheck.equals("Human") || parameterToCheck.equals("SubSonic")) {
                        if (Ui.setupPanel.unit[i].type != 2)  Ui.setupPanel.unit[i].setGrpData("lowerRight","203.50",parameterToCheck,valToSet, tag, caller);
                                                        else          Ui.setupPanel.unit[i].setGrpData("lowerRight","202.50",parameterToCheck,valToSet, tag, caller);} 
                    if (parameterToCheck.equals("GrpGain")) {
                        if (Ui.setupPanel.unit[i].type != 2)  Ui.setupPanel.unit[i].setGrpData("lowerRight","203.10",parameterToCheck,valToSet, tag, caller);
                                                        else          Ui.setupPanel.unit[i].setGrpData("lowerRight","202.10",parameterToCheck,valToSet, tag, caller);} 
                    if (parameterToCheck.equals("GrpDelay")) {
                        if (Ui.setupPanel.unit[i].type != 2)  Ui.setupPanel.unit[i].setGrpData("lowerRight","203.30",parameterToCheck,valToSet, tag, caller); 
                                                        else          Ui.setupPanel.unit[i].setGrpData("lowerRight","202.30",parameterToCheck,valToSet, tag, caller);} 
            
                if (parameterToCheck.startsWith("EQType") || parameterToCheck.startsWith("EQGain")) {
                    String idxsidx = "";
                    if (parameterToCheck.endsWith("1"))  {
                        if (Ui.setupPanel.unit[i].type != 2) idxsidx = "203.60"; 
                                                        else          idxsidx = "202.60"; 
                    }
                    if (parameterToCheck.endsWith("2"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "203.80"; 
                                                      else           idxsidx = "202.80"; 
                    }
                    if (parameterToCheck.endsWith("3"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "203.100"; 
                                                        else          idxsidx = "202.100"; 
                    }
                    if (parameterToCheck.endsWith("4"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "203.120"; 
                                                      else          idxsidx = "202.120";
                    }
                    if (parameterToCheck.endsWith("5"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "203.210"; 
                                                        else          idxsidx = "202.210";
                    }
                    if (parameterToCheck.endsWith("6"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "203.230"; 
                                                        else          idxsidx = "202.230"; 
                    }
                    if (parameterToCheck.endsWith("7"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "203.250"; 
                                                        else          idxsidx = "202.250"; 
                    }
                    Ui.setupPanel.unit[i].setGrpData("lowerRight",idxsidx,parameterToCheck,valToSet, tag, caller);
                }
                if (parameterToCheck.startsWith("EQFreq") || parameterToCheck.startsWith("EQQ")) {
                    String idxsidx = "";
                    if (parameterToCheck.endsWith("1"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "203.70"; 
                                                        else          idxsidx = "202.70"; 
                    }
                    if (parameterToCheck.endsWith("2"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "203.90"; 
                                                      else           idxsidx = "202.90";
                    }
                    if (parameterToCheck.endsWith("3"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "203.110"; 
                                                        else          idxsidx = "202.110"; 
                    }
                    if (parameterToCheck.endsWith("4"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "203.130"; 
                                                        else          idxsidx = "202.130";
                    }
                    if (parameterToCheck.endsWith("5"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "203.220"; 
                                                        else          idxsidx = "202.220"; 
                    }
                    if (parameterToCheck.endsWith("6"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "203.240"; 
                                                        else          idxsidx = "202.240"; 
                    }
                    if (parameterToCheck.endsWith("7"))  {
                        if (Ui.setupPanel.unit[i].type != 2)  idxsidx = "203.260"; 
                                                        else          idxsidx = "202.260"; 
                    }            
                    Ui.setupPanel.unit[i].setGrpData("lowerRight",idxsidx,parameterToCheck,valToSet, tag, caller);
                }
            }
            }
            }
        }
    }

   
    public void openEditLabelDialog() {
        // Puts edit handling into group mode and opens the shared name dialog over the visible
        // name control. With usercode 4 or more it covers the UiButton at that button's width;
        // otherwise it sits 6 pixels left of the label at 100×20. The dialog gets the name as text
        // and input value, the creation time as tooltip, grid position, makeTime, tag and mode
        // "GRP". The control must be showing, since getLocationOnScreen throws otherwise.
        Ui.editActionHandler.addGroupMode();
        int widthOfLabel = 100;
        int hightOfLabel = 22;
	if (Ui.usercode>=4){
            Ui.EDITGROUPNAMEDIALOG.setLocation(uiButtonName.getLocationOnScreen().x, uiButtonName.getLocationOnScreen().y);
            widthOfLabel = uiButtonName.getWidth();
	}
        else {	
            Ui.EDITGROUPNAMEDIALOG.setLocation(jGroupName.getLocationOnScreen().x-6, jGroupName.getLocationOnScreen().y);
            widthOfLabel = 100;
            hightOfLabel = 20;
        }
            Ui.EDITGROUPNAMEDIALOG.textField.setText(groupName);
            Ui.EDITGROUPNAMEDIALOG.textField.setToolTipText("created at: "+makeTime);

            Ui.EDITGROUPNAMEDIALOG.getin_Value = groupName;

            Ui.EDITGROUPNAMEDIALOG.grpXpos = gridX;
            Ui.EDITGROUPNAMEDIALOG.grpYpos = gridY;
            Ui.EDITGROUPNAMEDIALOG.grpMakeTime = makeTime;
            
            Ui.EDITGROUPNAMEDIALOG.mode = "GRP";
            Ui.EDITGROUPNAMEDIALOG.Tag = tag;
            Ui.EDITGROUPNAMEDIALOG.setSize(widthOfLabel, hightOfLabel);
            Ui.EDITGROUPNAMEDIALOG.setVisible(true);
            String newPreset = Ui.EDITGROUPNAMEDIALOG.return_Value;
    }   
   
   
    public void showGroupIsSelected(final boolean show){
         // The look changes on the event thread: white text and the highlighted add icon when
         // shown, gray text when not. selected, by contrast, is set at once on the calling thread.
         SwingUtilities.invokeLater(new Runnable() {
             @Override
             public void run() {   
                 jGroupName.setText(groupName);
                 groupBackIconSelected.setVisible(show);
                 if (show){
                     Color sc = Color.WHITE;
                     jAddToGroup.setForeground(sc);
                     jAdd.setIcon(bigButtonGrayOn);
                     jGroupName.setForeground(sc);
                     jGroupNr.setForeground(sc);
                    if (Ui.usercode>=4){
                        uiButtonName.setUiButtonText(groupName, 1);
                    }
                }
                else {
                        jGroupName.setForeground(Color.LIGHT_GRAY);
                        jGroupNr.setForeground(Color.LIGHT_GRAY);
                    if (Ui.usercode>=4){
                        uiButtonAdd.setUiButtonText("U +/-", 0);
                        uiButtonName.setUiButtonText(groupName, 0);
                    }
                }
            }
        });
        
        // Set before the calls below so that release handlers and the setup panel see the new
        // state even before the repaint runs.
        selected = show;

        // The setup panel is asked for its output gain/delay after each change of selection.
        // setSystemView then re-hides add/del and solo for system groups, undoing the highlight of
        // the add control.
        Ui.setupPanel.getOutputGainDelayFromUnitAndSendToGainDelay("GroupIconPanel");
        setSystemView();
    }   
    
    public void tryOpenTuning(boolean show) {
        boolean fromUnit = false;
        // The setup panel's mode is compared with this class's TUNE_MODE and SHOW_MODE values. In
        // any other mode, show is not used, and a group with grpIsOptimizer above 0 calls
        // addOptimizer instead.
        if (Ui.setupPanel.getMode() ==TUNE_MODE || Ui.setupPanel.getMode()== SHOW_MODE) Ui.setupPanel.showTuning(show, fromUnit);
        else if (grpIsOptimizer > 0){
            Ui.setupPanel.addOptimizer();
        }
    }
    
    public void PressedCounter(){
	// A new thread is started for each press and polls every 100 ms while pressedGroup is true.
	// run is synchronized on the thread object so wait(100) owns its monitor and works as a timed
	// pause. Once more than 600 ms have passed since ms0 with no move, the press counts as long.
	// Example: a press at t is first caught by the tick near t+700.
	new Thread() {
	@Override
	public synchronized void run() {
            while (pressedGroup) {
                try {
                    wait(100);
                    // After release pressedGroup is false, so both times are zeroed, the
                    // difference drops to 0 and the loop ends at its next check.
                    if (pressedGroup){ms1 = System.currentTimeMillis();}else {ms0=0;ms1=0;}
                    if (ms1-ms0 > 600 ) {
                        if (!haseMoved) {
                            // long press: select all units of this group
                            if (!pressedLong && mode !=SHOW_MODE && Ui.setupPanel.noGroupInAddelMode()){
                                System.out.println("presslong do some thing start select setupPanelMode?: "+mode);
                                Ui.setupPanel.deselectAllUnits();
                                Ui.setupPanel.setAllUnitsMode(GROUPCHECK_MODE);
                                selectAllUnitsHavingThisGroupsName("pressedLong");
                            }
                            pressedLong = true;
                            if (mode !=SHOW_MODE ){}
                            ms1 = 0;
                        }
                    }
                } catch (InterruptedException ex) {
                    Logger.getLogger(UnitIconPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        }.start();
    }
    

    /**
     * Builds both layouts on null layouts with absolute bounds, each 180×30 at the origin so they
     * overlap; the constructor collapses one of them. Swing paints earlier-added children on top,
     * so the background labels added last in co lie beneath the controls. The add, mute and solo
     * UiButtons in ca share the same bounds and are told apart by visibility.
     */
    private void initComponents() {

        co = new javax.swing.JPanel();
        jAddToGroup = new javax.swing.JLabel();
        jAdd = new javax.swing.JLabel();
        jLabelMuteGroup = new javax.swing.JLabel();
        jLabelSoloGroup = new javax.swing.JLabel();
        jMuteGroup = new javax.swing.JLabel();
        jSoloGroup = new javax.swing.JLabel();
        jGroupName = new javax.swing.JLabel();
        jGroupNr = new javax.swing.JLabel();
        jGroupBackIconSelected = new javax.swing.JLabel();
        jGroupBackIcon = new javax.swing.JLabel();
        jGroupBackIconUnder = new javax.swing.JLabel();
        ca = new javax.swing.JPanel();
        uiButtonAdd = new UiButton();
        uiButtonMute = new UiButton();
        uiButtonSolo = new UiButton();
        uiButtonName = new UiButton();

        setMaximumSize(new java.awt.Dimension(180, 30));
        setMinimumSize(new java.awt.Dimension(180, 30));
        setPreferredSize(new java.awt.Dimension(180, 30));
        // Press and release on the tile itself drive selection, the long-press timer, drag results
        // and double-click rename.
        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                formMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                formMouseReleased(evt);
            }
        });
        setLayout(null);

        co.setLayout(null);

        jAddToGroup.setFont(new java.awt.Font("Helvetica Neue", 1, 12)); // NOI18N
        jAddToGroup.setForeground(new java.awt.Color(204, 204, 204));
        jAddToGroup.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jAddToGroup.setText("Add/Del");
        co.add(jAddToGroup);
        jAddToGroup.setBounds(5, 5, 70, 15);

        jAdd.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jAdd.setForeground(new java.awt.Color(204, 204, 204));
        jAdd.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jAdd.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/groupButtonBigOff.png"))); // NOI18N
        jAdd.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jAddMousePressed(evt);
            }
        });
        co.add(jAdd);
        jAdd.setBounds(5, 3, 72, 24);

        jLabelMuteGroup.setFont(new java.awt.Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelMuteGroup.setText("Mute");
        co.add(jLabelMuteGroup);
        jLabelMuteGroup.setBounds(7, 5, 34, 13);

        jLabelSoloGroup.setFont(new java.awt.Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelSoloGroup.setForeground(new java.awt.Color(204, 204, 204));
        jLabelSoloGroup.setText("Solo");
        co.add(jLabelSoloGroup);
        jLabelSoloGroup.setBounds(43, 5, 34, 13);

        jMuteGroup.setFont(new java.awt.Font("Helvetica Neue", 1, 13)); // NOI18N
        jMuteGroup.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jMuteGroup.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/groupButtonBrownOff.png"))); // NOI18N
        jMuteGroup.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jMuteGroupMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jMuteGroupMouseReleased(evt);
            }
        });
        co.add(jMuteGroup);
        jMuteGroup.setBounds(5, 0, 36, 30);

        jSoloGroup.setFont(new java.awt.Font("Helvetica Neue", 1, 13)); // NOI18N
        jSoloGroup.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/groupButtonBrownOff.png"))); // NOI18N
        jSoloGroup.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jSoloGroupMousePressed(evt);
            }
        });
        co.add(jSoloGroup);
        jSoloGroup.setBounds(41, 0, 36, 30);

        jGroupName.setFont(new java.awt.Font("Helvetica Neue", 1, 12)); // NOI18N
        jGroupName.setForeground(new java.awt.Color(204, 204, 204));
        jGroupName.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jGroupName.setText("Grp");
        co.add(jGroupName);
        jGroupName.setBounds(80, 5, 77, 13);

        jGroupNr.setFont(new java.awt.Font("Helvetica Neue", 1, 10)); // NOI18N
        jGroupNr.setForeground(new java.awt.Color(204, 204, 204));
        jGroupNr.setText("001");
        co.add(jGroupNr);
        jGroupNr.setBounds(156, 5, 21, 13);

        // Opaque filled overlay exposed as groupBackIconSelected and toggled by
        // showGroupIsSelected. It is added before the plain background, so it paints over it when
        // visible.
        jGroupBackIconSelected.setBackground(new java.awt.Color(40, 63, 93));
        jGroupBackIconSelected.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jGroupBackIconSelected.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(51, 26, 105), 3));
        jGroupBackIconSelected.setBounds(new java.awt.Rectangle(0, 0, 180, 30));
        jGroupBackIconSelected.setOpaque(true);
        co.add(jGroupBackIconSelected);
        jGroupBackIconSelected.setBounds(0, 0, 180, 30);

        jGroupBackIcon.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jGroupBackIcon.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/group180off.png"))); // NOI18N
        jGroupBackIcon.setBounds(new java.awt.Rectangle(0, 0, 180, 30));
        co.add(jGroupBackIcon);
        jGroupBackIcon.setBounds(0, 0, 180, 30);

        jGroupBackIconUnder.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        // This white border is later recoloured by setIconBackUnder to the setup panel's
        // background.
        jGroupBackIconUnder.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255), 3));
        jGroupBackIconUnder.setBounds(new java.awt.Rectangle(0, 0, 180, 30));
        co.add(jGroupBackIconUnder);
        jGroupBackIconUnder.setBounds(0, 0, 180, 30);

        add(co);
        co.setBounds(0, 0, 180, 30);

        ca.setBackground(new java.awt.Color(0, 0, 0));
        ca.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(153, 255, 102), 2, true));
        ca.setLayout(null);

        uiButtonAdd.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                uiButtonAddMousePressed(evt);
            }
        });
        ca.add(uiButtonAdd);
        uiButtonAdd.setBounds(130, 4, 47, 22);

        uiButtonMute.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                uiButtonMuteMousePressed(evt);
            }
        });
        ca.add(uiButtonMute);
        uiButtonMute.setBounds(130, 4, 47, 22);
        ca.add(uiButtonSolo);
        uiButtonSolo.setBounds(130, 4, 47, 22);
        ca.add(uiButtonName);
        uiButtonName.setBounds(4, 4, 124, 22);

        add(ca);
        ca.setBounds(0, 0, 180, 30);
    }

    private void formMousePressed(java.awt.event.MouseEvent evt) {
        // ms0 must be recorded before the thread starts because the thread measures its ticks
        // against it. pressedGroup must be true first, or the thread's loop ends at once.
        Ui.deselectDialogs(1000);
        Ui.setupPanel.setSelectedGroup(tag);
        ms0 = System.currentTimeMillis();
        pressedGroup = true;
        PressedCounter();
    }

    private void formMouseReleased(java.awt.event.MouseEvent evt) {
        // Handles, in order, a plain click, the end of a long press, the end of a drag and a
        // double-click. A plain click toggles selection and tuning only in setup or tune state,
        // that is with mode below SHOW_MODE. The flags are reset before the double-click check,
        // which opens the rename dialog only in setup mode for names not starting with "system".
        jGroupName.setText(groupName);
        uiButtonName.setUiButtonText(groupName, 0);
        pressedGroup = false;
        if (!haseMoved && !pressedLong && mode<SHOW_MODE) {
            if (!selected) {showGroupIsSelected(true);tryOpenTuning(true);}
            else {showGroupIsSelected(false);tryOpenTuning(false);}
        }
        if (pressedLong && mode !=SHOW_MODE) {
            Ui.setupPanel.deselectAllUnits();
            Ui.setupPanel.setAllUnitsMode(SETUP_MODE);
            // After a long press the tile's look and tuning are reset only if it was not selected
            // beforehand; a selected tile stays as it is.
            if (!selected) {showGroupIsSelected(false);tryOpenTuning(false);}
        }
        if (haseMoved){
            // After a drag the new grid position is written to every unit holding the group, then
            // the setup panel refreshes the names shown on selected units.
            setGroupsXYposInALLUnitsHavingThisGroupsName();
            Ui.setupPanel.setAllSelectedUnitsNames(true);
            Ui.setupPanel.setAllSelectedGroupNamesInUnits(false);
        }
        haseMoved = false;
        pressedLong = false;
        // On a double-click the first release has already toggled selection once. The rename path
        // then deselects the tile and clears the press flags after opening the dialog.
        if (evt.getClickCount() == 2) {
            if (Ui.setupPanel.getMode()== SETUP_MODE && mode < SHOW_MODE && !groupName.toLowerCase().trim().startsWith("system")) {
                openEditLabelDialog();
                pressedGroup = false;
                showGroupIsSelected(false);
                haseMoved = false;
                pressedLong = false;
            }
        }
}

    private void jMuteGroupMouseReleased(java.awt.event.MouseEvent evt) {
        // The label mute toggles on release and passes the caller text that muteGroup checks for
        // the monitor-mode warning; its press handler only dismisses dialogs. Both are gated by
        // clickGroupMute.
        if (Ui.editActionHandler.clickGroupMute) {
            muteGroup("togel","self 1847 mute group released CO");
        }
    }

    private void jAddMousePressed(java.awt.event.MouseEvent evt) {
        // Unlike the UiButton handler, this one does not test for system names; for those groups
        // setSystemView hides this label instead.
        if (Ui.editActionHandler.clickGroupAddDel){
            Ui.deselectDialogs(1000);
            jGroupName.setText(groupName);
            uiButtonName.setUiButtonText(groupName, 0);
            addOrDelUnitToGroup();
        }
    }

    private void uiButtonAddMousePressed(java.awt.event.MouseEvent evt) {
        // System groups are refused here, so their membership cannot be changed through add/del on
        // the UiButton layout.
        if (Ui.editActionHandler.clickGroupAddDel){
            jGroupName.setText(groupName);
            uiButtonName.setUiButtonText(groupName, 0);
            if (!groupName.toLowerCase().startsWith("system") )addOrDelUnitToGroup();
        }
    }

    private void uiButtonMuteMousePressed(java.awt.event.MouseEvent evt) {
        // The UiButton mute acts on press, and its caller text differs from the label path, so it
        // never raises the monitor-mode warning.
        if (Ui.editActionHandler.clickGroupMute) {
            muteGroup("togel","self 1867 mute pressed CA");
        }
    }
   
    private void jMuteGroupMousePressed(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.clickGroupMute) {  
            Ui.deselectDialogs(1000);  
        }
    }

    private void jSoloGroupMousePressed(java.awt.event.MouseEvent evt) {
        // Solo has no action of its own here; it shares the clickGroupMute gate and only dismisses
        // dialogs.
        if (Ui.editActionHandler.clickGroupMute) {
            Ui.deselectDialogs(1000);
        }
    }

    void setIconBackUnder(int night){
        // Repaints the under-border in the setup panel's current background colour, 3 pixels wide
        // as in initComponents.
        jGroupBackIconUnder.setBorder(javax.swing.BorderFactory.createLineBorder(Ui.setupPanel.getSetupPanelBackgroundcolor(), 3));
    }
    
    
    
    
        public String toHexString(byte b) {
	// Gives a two-digit uppercase hex of the byte read as unsigned: the low 7 bits plus 128 when
	// the sign bit is set. Example: -1 gives 127+128 = 255, "FF"; 10 gives "0A"; -128 gives 0+128,
	// "80".
	int value = (b & 0x7F) + (b < 0 ? 128 : 0);
	String ret = (value < 16 ? "0" : "");
	ret += Integer.toHexString(value).toUpperCase();
	return ret;
	}	
    
    // Variables declaration
    private javax.swing.JPanel ca;
    private javax.swing.JPanel co;
    private javax.swing.JLabel jAdd;
    private javax.swing.JLabel jAddToGroup;
    private javax.swing.JLabel jGroupBackIcon;
    private javax.swing.JLabel jGroupBackIconSelected;
    private javax.swing.JLabel jGroupBackIconUnder;
    private javax.swing.JLabel jGroupName;
    private javax.swing.JLabel jGroupNr;
    private javax.swing.JLabel jLabelMuteGroup;
    private javax.swing.JLabel jLabelSoloGroup;
    private javax.swing.JLabel jMuteGroup;
    private javax.swing.JLabel jSoloGroup;
    private UiButton uiButtonAdd;
    private UiButton uiButtonMute;
    private UiButton uiButtonName;
    private UiButton uiButtonSolo;
    // End of variables declaration

}
