package Ccom;

import java.awt.Color;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SetupPanel extends JPanel {

    public UnitIconPanel[] unit = new UnitIconPanel[Ui.maxunits];
    public GroupIconPanel[] group = new GroupIconPanel[Ui.maxgroups];
    public SpeakerIconPanel[] speaker = new SpeakerIconPanel[Ui.maxspeakers];
    public static UnitIconPanel theUnit;
    public static GroupIconPanel theGroup;
    public SetupPanelDisplayLayer setupPanelDisplayLayer = new SetupPanelDisplayLayer();
    public static javax.swing.JLabel theLabel;
    public static javax.swing.JLabel theLabelText;
    public ImageIcon bigButton = new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"));
    public ImageIcon bigButtonBlue = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlueG.png"));
    public static int mode = 0;
    public static int viewmode = 0;
    public static int minUnitType = 2;
    private static int inChannelsOpen = 4;
    public int lastUnitTag = -1;
    public int lastGroupTag = -1;
    public int lastSpeakerTag = -1;
    public static boolean debug = false;//set to true to test stuff
    private static int LEDon = 0;

    int oldView = 0;
    private JLabel jGainReserve;
    private JLabel jIp;
    private JLabel jLabelDisplayLayer;
    private JLabel jLabelGainReserve;
    private JLabel jLabelIp;
    private JLabel jLabelLedMode;
    private JLabel jLabelLedModeABCD;
    private JLabel jLabelMasterDelay;
    private JLabel jLabelMasterGain;
    private JLabel jLabelModuleName1;
    private JLabel jLabelPreset;
    private JLabel jLabelRout12;
    private JLabel jLabelSelect;
    private JLabel jLabelType;
    private JLabel jLabelVersion1;
    private JLabel jLedMode;
    private JLabel jMasterDelay;
    private JLabel jMasterGain;
    private JLabel jPreset;
    private JLabel jRout12;
    private JLabel jRout34;
    private JLabel jRoutBack;
    private JLabel jSelect;
    private JLabel jType;
    private JLabel jVersion;
    UpdateLEDs updateLEDs;
    UploadLibOrLoadPreset uploadLib;
    String[] unitUploadLibList;

    public void setAllUnitsMode(int modeval) {
        (new setAllUnitsModeThread()).run(modeval);
    }

    // run(int) is called directly, so this runs on the caller's thread
    private class setAllUnitsModeThread extends Thread {

        synchronized public void run(int modeval) {
            // Sets the new mode on all units, groups and speakers
            boolean setViewIsDone = false;
            int tempViewModeFromUnit = 0;
            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] != null) {
                    if (unit[i].type > 0) {

                        unit[i].setupPanelUnitMode = modeval;
                        tempViewModeFromUnit = unit[i].unitsViewMode;
                        if (debug) {
                            System.out.println("SetupPanel 2685 setAllUnitsMode viewmode of unit: "
                                    + unit[i].unitsViewMode + " sel " + 14 + " old " + oldView
                                    + " setold " + viewmode);
                        }
                    }
                }
            }


            if (modeval == 4) {
                if (setViewIsDone == false) {
                    setViewIsDone = true;
                    oldView = viewmode;
                    setAllUnitsView(14, jSelect, jLabelSelect);
                }

            } else if (modeval == 5) {
                if (setViewIsDone == false) {
                    setViewIsDone = true;
                    oldView = viewmode;
                    setAllUnitsView(15, jSelect, jLabelSelect);
                }

            } else if (modeval == 6) {
                if (setViewIsDone == false) {
                    setViewIsDone = true;
                    oldView = viewmode;
                    setAllUnitsView(17, jSelect, jLabelSelect);
                }

            } else if (modeval == 7) {
                if (setViewIsDone == false) {
                    setViewIsDone = true;
                    oldView = viewmode;
                    setAllUnitsView(18, jSelect, jLabelSelect);
                }

            } else {

                if (setViewIsDone == false) {
                    // leaving one of the special views: restore the previous view
                    if (tempViewModeFromUnit == 14 || tempViewModeFromUnit == 15 || tempViewModeFromUnit == 18 || tempViewModeFromUnit == 17) {
                        setViewIsDone = true;
                        if (oldView == 1) {
                            setAllUnitsView(1, jType, jLabelType);
                        }
                        if (oldView == 2) {
                            setAllUnitsView(2, jIp, jLabelIp);
                        }
                        if (oldView == 3) {
                            setAllUnitsView(3, jPreset, jLabelPreset);
                        }
                        if (oldView == 16) {
                            setAllUnitsView(16, jPreset, jLabelPreset);
                        }
                        if (oldView == 4) {
                            setAllUnitsView(3, jPreset, jLabelPreset);
                        }
                        if (oldView == 5) {
                            setAllUnitsView(3, jPreset, jLabelPreset);
                        }
                        if (oldView == 6) {
                            setAllUnitsView(6, jRout12, jLabelRout12);
                        }
                        if (oldView == 7) {
                            setAllUnitsView(3, jPreset, jLabelPreset);
                        }
                        if (oldView == 8) {
                            setAllUnitsView(8, jMasterGain, jLabelMasterGain);
                        }
                        if (oldView == 9) {
                            setAllUnitsView(9, jMasterDelay, jLabelMasterDelay);
                        }
                        if (oldView == 10) {
                            setAllUnitsView(10, jGainReserve, jLabelGainReserve);
                        }
                        if (oldView == 11) {
                            setAllUnitsView(11, jPreset, jLabelPreset);
                        }
                        if (oldView == 12) {
                            setAllUnitsView(3, jPreset, jLabelPreset);
                        }
                        if (oldView == 13) {
                            setAllUnitsView(13, jLedMode, jLabelLedMode);
                        }
                    }
                    for (int i = 0; i <= lastUnitTag; i++) {
                        if (unit[i] != null) {
                            if (unit[i].type > 0) {
                                unit[i].setSelectorColor("blue");
                            }
                        }
                    }
                }
            }

            //now groups
            for (int i = 0; i <= lastGroupTag; i++) {
                if (group[i] != null) {
                    if (group[i].mode != 0) {
                        group[i].mode = modeval;
                        group[i].setBackAddOrDelButton();
                    }
                }
            }

            for (int i = 0; i <= lastSpeakerTag; i++) {
                if (speaker[i] != null) {
                    if (speaker[i].mode != 0) {
                        speaker[i].mode = modeval;
                        speaker[i].setBackAddOrDelButton();
                    }
                }
            }
        }
    }

    synchronized public void getAllUnitsMuteOnlineStatus() {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    unit[i].getMuteOnlineStatus();
                }
            }
        }
    }
    
    synchronized public void setAllUnitsLed(int modeVal) {//0: off, 1: output, 2: input, 1000: cycle
        if (modeVal == 1000) {
            if (LEDon == 0) {
                modeVal = 1;
            } else if (LEDon == 1) {
                modeVal = 2;
            } else if (LEDon == 2) {
                modeVal = 0;
            }
        }

        LEDon = 0;
        boolean on = false;
        jLabelLedModeABCD.setText("Off");
        if (modeVal == 1) {
            LEDon = 1;
            on = true;
            jLabelLedModeABCD.setText("Output");
        }


        if (modeVal == 2) {
            LEDon = 2;
            on = true;
            jLabelLedModeABCD.setText("Input");
        }

        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    if (!unit[i].unitIsSelectedForMeter) {
                        unit[i].sendLevel(LEDon);
                    } else if (LEDon > 0) {
                        unit[i].sendLevel(LEDon);
                    }
                }
            }
        }

        if (on) {
            if (updateLEDs != null) {
                if (updateLEDs.isAlive() == false) {
                    updateLEDs = new UpdateLEDs();
                    updateLEDs.start();
                }
            } else {
                updateLEDs = new UpdateLEDs();
                updateLEDs.start();
            }
        }
    }

    class UpdateLEDs extends Thread {

        float alpha = 0.2f;
        int size = 100;
        int db = 0;
        int peak = 0;
        int wi = 20;

        Color out = new Color(0.47058824f, 1.0f, 0.05882353f, alpha); //0x78ff0f
        Color on = new Color(0.47058824f, 1.0f, 0.05882353f, 1.0f);

        @Override
        synchronized public void run() {
            while (LEDon > 0) {
                setupPanelDisplayLayer.startUpdateImage(unit, jLabelDisplayLayer);
                try {
                    this.wait(Ui.refreshspeed - 7);
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    public void setAllUnitsNames() {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    unit[i].setUnitNameInDevice("upperLeft", unit[i].userName + "     ");
                }
            }
        }
    }

    public boolean isAnyModuleselected(int onlySameType) {
        // onlySameType:
        // 0 = any type
        // 1 = one type, only one selected
        // 2 = one type or several ( check for same type only )
        // 3 = check for same type and routing structure ( and if there is any unit selected )
        boolean b = false;
        boolean noselection = true;
        boolean mixedSelection = false;
        int linus5Cs = 0;
        int linus10Cs = 0;
        int linus5s = 0;
        int linus14s = 0;
        int linus10orCon = 0;
        int amoutOfDifferentRoutings = 0;
        int lastRoutingFound = 0;
        minUnitType = 1;
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight || unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                        noselection = false;
                        if (minUnitType < 8) {
                            minUnitType = unit[i].type;
                        }
                        if (unit[i].type == 8) {//Linus5C
                            linus5Cs++;
                        }
                        if (unit[i].type == 9) {//Linus10C
                            linus10Cs++;
                        }

                        if (unit[i].type == 6) {//Linus5
                            linus5s++;
                        }
                        if (unit[i].type == 3) {//Linus14
                            linus14s++;
                        }

                        if (unit[i].type == 1) {//classic
                            linus10orCon++;
                        }
                        if (unit[i].type == 2) {//classic
                            linus10orCon++;
                        }
                        //check input channels open
                        int inChannelsOpen = Integer.parseInt(unit[i].getInputSetupUpper().substring(12, 14).trim());
                        if (inChannelsOpen == lastRoutingFound) {
                            amoutOfDifferentRoutings = 0;
                            lastRoutingFound = inChannelsOpen;
                        } else if (lastRoutingFound != 0) {
                            amoutOfDifferentRoutings = 1;
                        } else {
                            lastRoutingFound = inChannelsOpen;
                        }
                    }
                }
            }
        }
        System.out.println("SetupPanel minUnitType: "+minUnitType+" noselection:"+noselection);
        if (noselection) {
            Ui.checkIfOperationOk("No module selected.", "Selected at least one module for this operation.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Please select a module", 3, "", "");
            b = false;
        } else {
            b = true;
            if (onlySameType == 1) {
                if (linus5Cs + linus10Cs + linus14s + linus5s + linus10orCon > 1) {// more than one unit selected 
                    Ui.checkIfOperationOk("More than one module selected.", "Select only one module for this operation.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Please select only one module", 3, "", "");
                    b = false;
                }
            } else if (onlySameType == 2) {
                if (linus5Cs > 0 && (linus10Cs + linus14s + linus5s + linus10orCon) > 0) {
                    mixedSelection = true;
                }

                if (linus10Cs > 0 && (linus5Cs + linus14s + linus5s + linus10orCon) > 0) {
                    mixedSelection = true;
                }

                if (linus14s > 0 && (linus5Cs + linus10Cs + linus5s + linus10orCon) > 0) {
                    mixedSelection = true;
                }
                if (linus5s > 0 && (linus5Cs + linus14s + linus10Cs + linus10orCon) > 0) {
                    mixedSelection = true;
                }
                if (linus10orCon > 0 && (linus5Cs + linus14s + linus5s + linus10Cs) > 0) {
                    mixedSelection = true;
                }

                if (mixedSelection) {
                    Ui.checkIfOperationOk("Multiple modules selected.", "Select only modules of the same type for this operation.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Select modules of same Type", 2, "", "");
                    b = false;
                }
            } else if (onlySameType == 3) {
                if (linus5Cs > 0 && (linus10Cs + linus14s + linus5s + linus10orCon) > 0) {
                    mixedSelection = true;
                }

                if (linus10Cs > 0 && (linus5Cs + linus14s + linus5s + linus10orCon) > 0) {
                    mixedSelection = true;
                }

                if (linus14s > 0 && (linus5Cs + linus10Cs + linus5s + linus10orCon) > 0) {
                    mixedSelection = true;
                }

                if (linus5s > 0 && (linus5Cs + linus14s + linus10Cs + linus10orCon) > 0) {
                    mixedSelection = true;
                }
                if (linus10orCon > 0 && (linus5Cs + linus14s + linus5s + linus10Cs) > 0) {
                    mixedSelection = true;
                }

                if (mixedSelection) {
                    Ui.checkIfOperationOk("Multiple modules selected.", "Select only modules of the same type for this operation.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Select modules of same Type", 2, "", "");
                    b = false;
                } else if (amoutOfDifferentRoutings > 0) {
                    Ui.checkIfOperationOk("Multiple routing structure selected.", "Select only modules with the same routing structure for this operation.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Select modules with same routing structure", 2, "", "");
                    b = false;
                }
            }
        }
        return b;
    }

    public void editSelectedUnitsNames() {
        boolean noselection = !isAnyModuleselected(0);
        String newName = "";

        if (noselection == false) {
            newName = Ui.showEditNamejLabelDialog(jLabelModuleName1.getText());
            jLabelModuleName1.setText(newName);
            if (newName.equals("Multiple")) {
            } else {
                for (int i = 0; i <= lastUnitTag; i++) {
                    if (unit[i] != null) {
                        if (unit[i].type > 0) {
                            if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight || unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                                unit[i].userName = newName;
                                unit[i].setUnitNameInDevice("upperLeft", newName + "     ");
                                if (unit[i].unitsViewMode == 16) {
                                    unit[i].setNameView();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void setAllSelectedUnitsNames(boolean fromGroupMoved) {
        // set a new name if a user name is edited
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight) {
                        if (fromGroupMoved) {
                            unit[i].setUnitNameInDevice("upperLeft", unit[i].userName + "     ");
                        } else {
                            if (unit[i].tag != theUnit.tag) {//not for the currently moved unit
                                unit[i].setUnitNameInDevice("upperLeft", unit[i].userName + "     ");
                            }
                        }
                    }
                }
            }
        }
    }

    public void setAllSelectedGroupNamesInUnits(boolean fromUnitMove) {
        // if a Group moves its coordinate will be updated
        if (lastGroupTag > -1) {
            for (int i = 0; i <= lastGroupTag; i++) {
                if (group[i] != null) {
                    if (group[i].selected == true) {
                        if (fromUnitMove) {
                            group[i].setGroupsXYposInALLUnitsHavingThisGroupsName();
                        } else {
                            if (group[i].tag != theGroup.tag) {//not for the currently moved group
                                group[i].setGroupsXYposInALLUnitsHavingThisGroupsName();
                            }
                        }
                    }
                }
            }
        }
    }

    public void setStartView() {
        setAllUnitsView(3, jPreset, jLabelPreset);
    }

    synchronized private void setAllUnitsView(int modeval, javax.swing.JLabel selLabel, javax.swing.JLabel selLabelText) {
        (new SetViewThread()).run(modeval);

        viewmode = modeval;

        theLabel.setIcon(bigButton);
        theLabelText.setForeground(Color.BLACK);

        jVersion.setIcon(bigButton);

        jSelect.setIcon(bigButton);

        jRout34.setIcon(bigButton);

        jRoutBack.setIcon(bigButton);

        theLabel = selLabel;
        theLabel.setIcon(bigButtonBlue);

        theLabelText = selLabelText;
        theLabelText.setForeground(Color.WHITE);

        if (Ui.usercode >= 4) {
            setCAButtonsView(modeval);
        }

        if (modeval == 3) {
            jVersion.setIcon(bigButtonBlue);
            jLabelVersion1.setForeground(Color.WHITE);
        } else {
            jLabelVersion1.setForeground(Color.BLACK);
        }


        if (modeval == 6) {
            jRout34.setIcon(bigButtonBlue);
            jRoutBack.setIcon(bigButtonBlue);
            setAllUnitsLed(2);
            getAllUnitsMuteOnlineStatus();
        } else if (modeval == 13) {
            setAllUnitsLed(1);
        } else {
            setAllUnitsLed(0);
        }

        repaint();
    }
}
