package Ccom;

import Ccom.Aim.OptimizerJFrame;
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SetupPanel extends JPanel {

    public UnitIconPanel[] unit = new UnitIconPanel[Ui.maxunits];
    public GroupIconPanel[] group = new GroupIconPanel[Ui.maxgroups];
    public SpeakerIconPanel[] speaker = new SpeakerIconPanel[Ui.maxspeakers];
    public OptimizerJFrame[] optimizer = new OptimizerJFrame[10];
    public static UnitIconPanel theUnit;
    public static GroupIconPanel theGroup;
    public static OptimizerJFrame theOptimizer;
    public SetupPanelArr setupSpace;
    public static int mode = 0;
    public int lastUnitTag = -1;
    public int lastGroupTag = -1;
    public int lastSpeakerTag = -1;
    public int newSpeakerTag = -1;
    public boolean addFromOptimizer = false;
    public int coypOfNewSpeakerTag = -1;
    public int lastOptimizerTag = -1;
    public int[] rackNrList;
    String iconType;

    public synchronized void addSpeaker(boolean isFirstSpeakers, String speakerNr, String speakerName, String speakerNrCh, String speakerNrChEven, int ways) {
        DecimalFormat df1 = new DecimalFormat("00");
        cancelAddOrDelUnitToGroup();
        cancelAddOrDelUnitToSpeaker();

        if (lastSpeakerTag < speaker.length - 1) {
            newSpeakerTag = findNewSpeakerTag();

            speaker[newSpeakerTag] = new SpeakerIconPanel();
            setupSpace.add(speaker[newSpeakerTag]);
            int[] XY = nextFreeGroup(2);
            speaker[newSpeakerTag].setBounds(XY[0] * 18, XY[1] * 15, Ui.unitWidth, Ui.groupHight);
            speaker[newSpeakerTag].tag = newSpeakerTag;
            speaker[newSpeakerTag].initSpeakerIcons(mode);
            speaker[newSpeakerTag].addMouseMotionListener(new SetupPanel.unitIconPanelMouseMotionListener());
            speaker[newSpeakerTag].addMouseListener(new SetupPanel.unitIconPanelMouseListener());
            speaker[newSpeakerTag].jSpeakerName1 = speakerName;
            speaker[newSpeakerTag].speakerName = speakerName;
            speaker[newSpeakerTag].speakerNr = speakerNr;
            speaker[newSpeakerTag].speakerNrCh = speakerNrCh;
            speaker[newSpeakerTag].speakerNrChEven = speakerNrChEven;
            speaker[newSpeakerTag].ways = ways;
            speaker[newSpeakerTag].setDisplayedText(speaker[newSpeakerTag].jSpeakerName1);
            speaker[newSpeakerTag].gridX = speaker[newSpeakerTag].getX() / 18;
            speaker[newSpeakerTag].gridY = speaker[newSpeakerTag].getY() / 15;
            fillUpGrid();
            speaker[newSpeakerTag].makeTime = (int) (System.currentTimeMillis() - Ui.timeOfStart);

            if (isFirstSpeakers == false) {
                if (addFromOptimizer == false) {
                    //open box to select speakerdata
                    speaker[newSpeakerTag].openSelectSpeakerDialog();
                    System.out.println("SetupPanel 2307 addSpeaker, check for open select speaker dialog");
                    coypOfNewSpeakerTag = newSpeakerTag;
                }
            }
        }

        if (jSetupSpace.getBackground().equals(Color.white)) {
            lightBackground();
        } else {
            dimBackground();
        }
    }
 
    public int findNewOptimizerTag() {
        int nextfree = -1;
        if (lastOptimizerTag > -1) {
            for (int i = 0; i <= lastOptimizerTag; i++) {
                if (optimizer[i] == null) {
                    nextfree = i;
                    break;
                }
            }
        }
        if (nextfree == -1) {
            nextfree = lastOptimizerTag + 1;
            lastOptimizerTag = nextfree;
        }
        return nextfree;
    }

    public synchronized void addOptimizer() {
        cancelAddOrDelUnitToGroup();
        cancelAddOrDelUnitToSpeaker();

        int optimizerStartSizeX = 1040;
        int optimizerStartSizeY = 640;

        int newOptimizerTag = 0;
        if (newOptimizerTag < 10) {
            if (optimizer[newOptimizerTag] == null) {
                optimizer[newOptimizerTag] = new OptimizerJFrame();
                optimizer[newOptimizerTag].setLocation(SetupPanel.this.getLocationOnScreen().x, SetupPanel.this.getLocationOnScreen().y);
            }
            optimizer[newOptimizerTag].setTitle("New AIM - " + newOptimizerTag);
            optimizer[newOptimizerTag].setSize(optimizerStartSizeX, optimizerStartSizeY);
            SetupPanel.theOptimizer = optimizer[newOptimizerTag];
            optimizer[newOptimizerTag].setVisible(true);
            optimizer[newOptimizerTag].selfNumber = newOptimizerTag;
            if (!"".equals(optimizer[newOptimizerTag].selfTitel)) {
                optimizer[newOptimizerTag].setTitle(optimizer[newOptimizerTag].selfTitel);
            }
            optimizer[newOptimizerTag].updateDrawings();
        }
    }

    public synchronized int getUnitSelected() {
        boolean unitIsSelected = false;
        int selected = 0;
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    unitIsSelected = false;
                    if (unit[i].selectedUpperLeft == true) {
                        unit[i].removeAllGrpNamesInUpperLeftUnit();
                        unitIsSelected = true;
                    }
                    if (unit[i].selectedUpperRight == true) {
                        unit[i].removeAllGrpNamesInUpperRightUnit();
                        unitIsSelected = true;
                    }
                    if (unit[i].selectedLowerLeft == true) {
                        unit[i].removeAllGrpNamesInLowerLeftUnit();
                        unitIsSelected = true;
                    }
                    if (unit[i].selectedLowerRight == true) {
                        unit[i].removeAllGrpNamesInLowerRightUnit();
                        unitIsSelected = true;
                    }
                }
            }
            if (unitIsSelected == true) {
                selected = i;
                break;
            }
        }
        return selected;
    }

    public synchronized void deleteSelectedUnits() {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {

                if (unit[i].type > 0) {
                    boolean removeThis = false;
                    if (unit[i].selectedUpperLeft == true) {
                        unit[i].removeAllGrpNamesInUpperLeftUnit();
                        removeThis = true;
                    }
                    if (unit[i].selectedUpperRight == true) {
                        unit[i].removeAllGrpNamesInUpperRightUnit();
                        removeThis = true;
                    }
                    if (unit[i].selectedLowerLeft == true) {
                        unit[i].removeAllGrpNamesInLowerLeftUnit();
                        removeThis = true;
                    }
                    if (unit[i].selectedLowerRight == true) {
                        unit[i].removeAllGrpNamesInLowerRightUnit();
                        removeThis = true;
                    }
                    if (removeThis == true) {
                        unit[i].terminateConnection();
                        int w = 0;
                        while (unit[i].connectionUpper.dataOnline) {
                            try {
                                wait(20);
                                w++;
                                System.out.println("SetupPanel 1630 wait " + w + " for unit to go offline");
                            } catch (InterruptedException ex) {
                                Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }

                        if (unit[i].type == 2) {
                            while (unit[i].connectionLower.dataOnline) {
                                try {
                                    wait(20);
                                    w++;
                                    System.out.println("SetupPanel 1630 wait " + w + " for unit to go offline");
                                } catch (InterruptedException ex) {
                                    Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                        }

                        for (int n = 0; n < 255; n++) {
                            if (rackNrList[n] == unit[i].tag) {
                                rackNrList[n] = 1000;
                                n = 255;
                            }
                        }
                        unit[i].setVisible(false);
                        if (Ui.useNewScann) {
                            unit[i].removeConnection();
                        }
                        unit[i] = null;
                    }
                }
            }
        }
        int tmpMaxTag = -1;
        for (int k = 0; k <= lastUnitTag; k++) {
            if (unit[k] != null) {
                if (tmpMaxTag < unit[k].tag) {
                    tmpMaxTag = unit[k].tag;
                }
            }
        }
        lastUnitTag = tmpMaxTag;
        System.out.println("SetupPanel 1744 deleteSelectedunits new lastUnitTag: " + lastUnitTag);
        if (lastUnitTag == -1) {
            deleteSelectedGroups(true);
            lastGroupTag = -1;
        } else {
            fillUpGrid();
            DecimalFormat df1 = new DecimalFormat("00");
            if (lastGroupTag > -1) {
                group[0].groupName = "System " + df1.format(getNumberOfUnits()) + " " + df1.format(getNumberOfGroups());
                group[0].setDisplayedText("System " + df1.format(getNumberOfUnits()) + " " + df1.format(getNumberOfGroups()));
                group[0].setSystemView();
                group[0].editAllUnitsSystemGrpName("SetSystemNameFromSetupPanelAddUnit");
            }
        }
    }

    public synchronized void removeAllGroupsAndGroupParamtersFromAllUnits(int muteAll) {
        canChangePresetForAll = false;
        showChangePresetDialog = true;
        Ui.editActionHandler.allEnabled(false);
        Ui.FWfireReboot = false;
        int uploadNr = 0;
        String[] _unitUploadLibList = new String[500];
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {

                    if (unit[i].type != 2) {
                        unit[i].sendDataToC3(22, 14, muteAll, "upper");
                        unit[i].connectionUpper.sendDataToC3(22, 15, muteAll);
                        unit[i].connectionUpper.sendDataToC3(22, 16, muteAll);
                        unit[i].connectionUpper.sendDataToC3(22, 17, muteAll);
                        unit[i].connectionUpper.setDataToSave0();
                        _unitUploadLibList[uploadNr] = "upperruns_nr " + i;
                        uploadNr++;
                    }
                    if (unit[i].type == 2) {
                        unit[i].sendDataToC3(22, 14, muteAll, "upper");
                        unit[i].connectionUpper.sendDataToC3(22, 15, muteAll);
                        unit[i].connectionUpper.sendDataToC3(22, 16, muteAll);
                        unit[i].connectionUpper.sendDataToC3(22, 17, muteAll);
                        unit[i].connectionUpper.setDataToSave0();
                        
                        unit[i].sendDataToC3(22, 14, muteAll, "lower");
                        unit[i].connectionLower.sendDataToC3(22, 15, muteAll);
                        unit[i].connectionLower.sendDataToC3(22, 16, muteAll);
                        unit[i].connectionLower.sendDataToC3(22, 17, muteAll);
                        unit[i].connectionLower.setDataToSave0();
                        
                        _unitUploadLibList[uploadNr] = "upperruns_nr " + i;
                        uploadNr++;
                        _unitUploadLibList[uploadNr] = "lowerruns_nr " + i;
                        uploadNr++;
                    }

                }
            }
        }
        if (uploadNr > 0) {
            int loadOptionLibFirmwarePreset = 30;
            unitUploadLibList = new String[uploadNr];
            boolean clearGroupsAfterPresetchange = true;
            boolean changePreset = false;
            System.arraycopy(_unitUploadLibList, 0, unitUploadLibList, 0, uploadNr);
            uploadLibOrFirmwareOrLoadPresetToC3StartUploadLib(loadOptionLibFirmwarePreset, 0, "self 1819 removeAllGroupsAndGroupParamtersFromAllUnits", clearGroupsAfterPresetchange, changePreset, "", "", "");
        } else {
            Ui.editActionHandler.allEnabled(true);
        }
    }

    public synchronized void deleteSelectedGroups(boolean removeanyway) {
        final int CLEAR = 10;
        int lastGTag = lastGroupTag;
        for (int i = 0; i <= lastGTag; i++) {
            if (group[i] != null) {
                if ((group[i].selected == true && !group[i].groupName.startsWith("System")) || removeanyway) {
                    String gName = group[i].groupName.trim();

                    int tmpMaxTag = -1;
                    for (int k = 0; k <= lastGroupTag; k++) {
                        if (group[k] != null) {
                            if (tmpMaxTag < group[k].tag) {
                                tmpMaxTag = group[k].tag;
                            }
                        }
                    }
                    lastGroupTag = tmpMaxTag;
                    for (int k = 0; k <= lastUnitTag; k++) {
                        if (unit[k] != null) {
                            if (unit[k].type > 0) {
                                unit[k].replaceGrpNameInLowerLeftUnit(gName, "0", true, 0, 0, 0, 0, CLEAR);
                            }
                        }
                    }

                    for (int n = 0; n <= lastUnitTag; n++) {
                        if (unit[n] != null) {
                            if (unit[n].type > 0) {
                                unit[n].replaceGrpNameInLowerRightUnit(gName, "0", true, 0, 0, 0, 0, CLEAR);
                            }
                        }
                    }

                    for (int l = 0; l <= lastUnitTag; l++) {
                        if (unit[l] != null) {
                            if (unit[l].type > 0) {
                                unit[l].replaceGrpNameInUpperLeftUnit(gName, "0", true, 0, 0, 0, 0, CLEAR);
                            }
                        }
                    }

                    for (int m = 0; m <= lastUnitTag; m++) {
                        if (unit[m] != null) {
                            if (unit[m].type > 0) {
                                unit[m].replaceGrpNameInUpperRightUnit(gName, "0", true, 0, 0, 0, 0, CLEAR);
                            }
                        }
                    }
                    group[i].setVisible(false);
                    group[i] = null;
                }
            }
        }

        if (removeanyway) {
            Ui.setFileMenue(false);
            Ui.systemDataChanged = 0;
        }
        fillUpGrid();
        DecimalFormat df1 = new DecimalFormat("00");
        if (lastGroupTag > -1 && group[0] != null) {
            group[0].groupName = "System " + df1.format(getNumberOfUnits()) + " " + df1.format(getNumberOfGroups());
            group[0].setDisplayedText("System " + df1.format(getNumberOfUnits()) + " " + df1.format(getNumberOfGroups()));
            group[0].setSystemView();
            group[0].editAllUnitsSystemGrpName("SetSystemNameFromSetupPanelAddUnit");
        }
    }
    public void removeUnitorGroup(boolean rem) {
        if (rem) {
            deleteAllUnits();
        } else {
            deleteSelectedUnits();
        }
        deleteSelectedGroups(rem);
    }

    public synchronized void deleteAllUnits() {
        int w = 0;
        while (!checkIfAllTerminated(0)) {
            try {
                wait(20);
                w++;
                System.out.println("SetupPanel 1771 wait " + w + " for units to go offline");
                if (w == 150) break;
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    for (int n = 0; n < 255; n++) {
                        if (rackNrList[n] == unit[i].tag) {
                            rackNrList[n] = 1000;
                            n = 255;
                        }
                    }
                    unit[i].setVisible(false);
                    unit[i] = null;
                }
            }
        }
        int tmpMaxTag = -1;
        for (int k = 0; k <= lastUnitTag; k++) {
            if (unit[k] != null) {
                if (tmpMaxTag < unit[k].tag) {
                    tmpMaxTag = unit[k].tag;
                }
            }
        }
        lastUnitTag = tmpMaxTag;
        fillUpGrid();
    }

    public synchronized void setMode(int valMode) {
        int i;
        int oldMode = mode;
        mode = valMode;
        if (mode == 0 && Ui.j_LabelLock.getText().equals("Lock")) { // set unlockmenue
            Ui.showLockButtons(false);
            deselectUnitAsMeter();
            Ui.showSetupButtons(true);
            showMonitorButtons(false);

            if (Ui.editActionHandler.routing) {
                if (oldMode == 3) {
                    setAllUnitsView(13, jLedMode, jLabelLedMode);
                } else {
                    setAllUnitsView(3, jPreset, jLabelPreset);
                }
            }

        }
        if (mode == 2 && Ui.j_LabelLock.getText().equals("Lock")) {
            Ui.showLockButtons(false);
            deselectUnitAsMeter();
            Ui.showSetupButtons(false);
            showMonitorButtons(true);
            cancelAddOrDelUnitToGroup();
            cancelAddOrDelUnitToSpeaker();

            if (Ui.editActionHandler.routing) {
                if (oldMode == 3) {
                    setAllUnitsView(13, jLedMode, jLabelLedMode);
                } else {
                    setAllUnitsView(3, jPreset, jLabelPreset);
                }
            }

        }
        if (mode == 1 && Ui.j_LabelLock.getText().equals("Lock")) {
            Ui.showLockButtons(false);
            deselectUnitAsMeter();
            Ui.showSetupButtons(false);
            showMonitorButtons(true);
            cancelAddOrDelUnitToGroup();
            cancelAddOrDelUnitToSpeaker();

            if (Ui.editActionHandler.routing) {
                if (oldMode == 3) {
                    setAllUnitsView(13, jLedMode, jLabelLedMode);
                } else {
                    setAllUnitsView(3, jPreset, jLabelPreset);
                }
            }
            getAllUnitsMuteOnlineStatus();
        }
        if (mode == 3) { // set monitor lock menue
            Ui.showLockButtons(true);
            Ui.showSetupButtons(false);
            showMonitorButtons(true);
            cancelAddOrDelUnitToGroup();
            cancelAddOrDelUnitToSpeaker();

            if (Ui.editActionHandler.routing) {
                setAllUnitsView(3, jPreset, jLabelPreset);
            }
            getAllUnitsMuteOnlineStatus();
        }
        for (i = 0; i <= lastGroupTag; i++) {
            if (group[i] != null) {
                group[i].initGroupIcons(mode);
            }
        }
    }
    
    public int getMode(){
        return mode;
    }

    private void showMonitorButtons(boolean show) {
        jLabelRout12.setText("Routing / Mute");
        jRout121.setVisible(!show);
        jRout122.setVisible(!show);
        jRout341.setVisible(!show);
        jRout342.setVisible(!show);
        jRoutBack12.setVisible(!show);
        jRoutBack34.setVisible(!show);
        jRoutBack1234.setVisible(!show);
        if (show) {
            jLabelRout12.setText("In meter / Routing");
        }
        jModuleName1.setVisible(!show);
        jPreset1.setVisible(!show);
        jVersion1.setVisible(!show);
        jPanelGainDelayReserve.setVisible(!show);
        if (mode == 1) {
            jPanelGainDelayReserve.setVisible(true);
            jLabelRout12.setText("Routing / Mute");
        }
        jType1.setVisible(!show);
    }

    public void deselectAnyOtherSelectedUnit() {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (theUnit != null && unit[i] != null) {
                if (unit[i].type > 0) {
                    if (unit[i].tag != theUnit.tag) {
                        unit[i].forceDeselectUnit(0);
                    } else {
                        if (iconType.equals("group")) {
                            unit[i].forceDeselectUnit(0);
                        }
                    }
                }
            }
        }
        for (int i = 0; i <= lastGroupTag; i++) {
            if (group[i] != null && theGroup != null) {
                if (group[i].tag != theGroup.tag) {
                    group[i].showGroupIsSelected(false);
                } else {
                    if (iconType.equals("unit")) {
                        group[i].showGroupIsSelected(false);
                    }
                }
            }
        }
    }

    public synchronized void deselectAllUnits() {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    unit[i].forceDeselectUnit(0);
                }
            }
        }
        for (int i = 0; i <= lastGroupTag; i++) {
            if (group[i] != null) {
                group[i].showGroupIsSelected(false);
            }
        }
        for (int i = 0; i <= lastSpeakerTag; i++) {
            if (speaker[i] != null) {
                speaker[i].showSpeakerIsSelected(false);
            }
        }
    }

    public boolean noGroupInAddelMode() {
        boolean b = true;
        for (int i = 0; i <= lastGroupTag; i++) {
            if (group[i] != null) {
                if (group[i].mode == 4) {
                    b = false;
                    i = 1000;
                }
            }
        }
        return b;
    }

    public int findHowManySpeakerWaysToBeAdd() {
        int ways = 1;
        for (int i = 0; i <= lastSpeakerTag; i++) {
            if (speaker[i] != null) {
                if (speaker[i].mode == 6) {
                    ways = speaker[i].ways;
                    i = 1000;
                }
            }
        }
        return ways;
    }
    int oldView = 0;

    public class unitIconPanelMouseListener extends MouseAdapter {

        @Override
        public void mousePressed(MouseEvent e) {
            unitIconPanelmouseClicked(e);
        }
    }
    String[] unitUploadLibList;

    boolean showChangePresetDialog = true;
    boolean canChangePresetForAll = false;
    private javax.swing.JLabel jLabelLedMode;
    private JLabel jLabelPreset;
    private JLabel jLabelRout12;
    private JLabel jLedMode;
    private JLabel jModuleName1;
    private JPanel jPanelGainDelayReserve;
    private JLabel jPreset;
    private JLabel jPreset1;
    private JLabel jRout121;
    private JLabel jRout122;
    private JLabel jRout341;
    private JLabel jRout342;
    private JLabel jRoutBack12;
    private JLabel jRoutBack1234;
    private JLabel jRoutBack34;
    private SetupPanelArr jSetupSpace;
    private JLabel jType1;
    private JLabel jVersion1;
}
