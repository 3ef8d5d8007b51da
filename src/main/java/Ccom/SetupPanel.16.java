package Ccom;

import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.SwingUtilities;

public class SetupPanel extends javax.swing.JPanel {

    public UnitIconPanel unit[] = new UnitIconPanel[Ui.maxunits];
    public SetupPanelArr setupSpace;
    public static int mode = 0;                                 // 0=drag 1=tuning 
    public int lastUnitTag = -1;
    public static boolean debug = false;

    private void jTypeMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.moduleType) {
            setAllUnitsView(1, jType, jLabelType);
        }
    }

    private void jType1MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.moduleType) {
            if (Ui.isUnitDialogFocusLost) {
                Ui.isUnitDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(2)) {
                    Ui.showUnitDialog();
                    setAllUnitsView(1, jType, jLabelType);
}
            }
        }
    }

    private void jIpMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.ipAdress) {
            setAllUnitsView(2, jIp, jLabelIp);
        }
    }

    private void jIp1MouseReleased(java.awt.event.MouseEvent evt) {
        boolean isimplemeted = false;
        if (Ui.editActionHandler.ipAdress) {
            if (isimplemeted) {
                if (isAnyModuleselected(1)) {
// implement change ip dialog
                }
            }
        }
    }

    private void jPresetMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.preset) {
            setAllUnitsView(3, jPreset, jLabelPreset);
        }
    }

    private void jRout12MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.routing) {
            setAllUnitsView(6, jRout12, jLabelRout12);
        }
    }

    private void jRout121MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.routing) {
            if (Ui.isInputDialogFocusLost) {
                Ui.isInputDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(3)) {
                    Ui.showInputDialog();
                }
            }
        }
    }

    private void jRout34MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.routing) {
            setAllUnitsView(6, jRout12, jLabelRout12);
        }
    }

    private void jRout341MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.routing) {
            if (Ui.isInputDialogFocusLost) {
                Ui.isInputDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(3)) {
                    Ui.showInputDialog();
                }
            }
        }
    }

    private void jVersionMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.preset) {
            setAllUnitsView(3, jPreset, jLabelPreset);
        }
    }

    private void jVersion1MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.preset) {
        }
    }

    private void jFrimwareMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.gain) {
            setAllUnitsView(11, jFrimware, jLabelFrimware);
        }
    }

    private void jFirmware1MouseReleased(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jSelectMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.gain) {
            setAllUnitsView(14, jSelect, jLabelSelect);
        }
    }

    private void jSelect1MouseReleased(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jMasterGainMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.gain) {
            setAllUnitsView(8, jMasterGain, jLabelMasterGain);
            getAllUnitsMuteOnlineStatus();
        }
    }

    private void jMasterGainABCDMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.gain) {
            if (mode == 1) {
                showTuningPanelContribution(true);
//only shown in tuning mode
            }
        }
    }

    private void jMasterDelayMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.delay) {
            setAllUnitsView(9, jMasterDelay, jLabelMasterDelay);
            getAllUnitsMuteOnlineStatus();          
        }
    }

    private void jMasterDelayABCDMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.delay) {
            if(mode == 1){
            showTuningPanelContribution(true);
}
        }
    }

    private void jGainReserveMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.reserve) {
            setAllUnitsView(10, jGainReserve, jLabelGainReserve);
            getAllUnitsMuteOnlineStatus();
        }
    }

    private void jGainReserve1234MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.reserve) {
        }
    }

    private void jLabelPreset1MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.preset) {
            if (Ui.isPresetDialogFocusLost) {
                Ui.isPresetDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(2)) {
                    Ui.showPresetDialog();
                }
            }
        }
    }

    private void jRoutBackMouseReleased(java.awt.event.MouseEvent evt) {
        setAllUnitsView(6, jRout12, jLabelRout12);
    }

    private void jRoutBack12MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.routing) {
            if (Ui.isInputDialogFocusLost) {
                Ui.isInputDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(3)) {
                    Ui.showInputDialog();
                }
            }
        }
    }

    private void jRout122MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.routing) {
            if (Ui.isInputDialogFocusLost) {
                Ui.isInputDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(3)) {
                    Ui.showInputDialog();
                }
            }
        }
    }

    private void jRout342MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.routing) {
            if (Ui.isInputDialogFocusLost) {
                Ui.isInputDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(3)) {
                    Ui.showInputDialog();
                }
            }
        }
    }

    private void jRoutBack34MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.routing) {
            if (Ui.isInputDialogFocusLost) {
                Ui.isInputDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(3)) {
                    Ui.showInputDialog();
                }
            }
        }
    }

    private void jRoutBack1234MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.routing) {
            if (Ui.isInputDialogFocusLost) {
                Ui.isInputDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(3)) {
                    Ui.showInputDialog();
                }
            }
        }
    }

    private void jIp1MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jTypeMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jIpMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jVersionMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jPresetMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jFrimwareMousePressed(java.awt.event.MouseEvent evt) {
         Ui.deselectDialogs(1000); 
    }

    private void jSelectMousePressed(java.awt.event.MouseEvent evt) {
Ui.deselectDialogs(1000);
    }

    private void jRout12MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jRout34MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jMasterGainMousePressed(java.awt.event.MouseEvent evt) {
Ui.deselectDialogs(1000);
    }

    private void jMasterGainABCDMousePressed(java.awt.event.MouseEvent evt) {
Ui.deselectDialogs(1000);
    }

    private void jMasterDelayMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jMasterDelayABCDMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);

    }

    private void jGainReserveMousePressed(java.awt.event.MouseEvent evt) {
       Ui.deselectDialogs(1000);
    }

    private void jGainReserve1234MousePressed(java.awt.event.MouseEvent evt) {
         Ui.deselectDialogs(1000);
    }

    private void jSetupSpaceMouseClicked(java.awt.event.MouseEvent evt) {
// clear selection when clicked on white space only
        clickWhiteSpace();
    }

    private void jSetupSpaceMousePressed(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.setupDrag) {
            setupSpace.startDrag(evt);
        }
    }

    private void jSetupSpaceMouseDragged(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.setupDrag && mode == 0) {
            setupSpace.doDrag(evt);
        }
    }

    private void jSetupSpaceMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.setupDrag) {
            setupSpace.endDrag(evt);
        }
    }

    private void jLedModeMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jLedModeMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.gain) {
            setAllUnitsView(13, jLedMode, jLabelLedMode);
        }
    }

    private void jLedModeABCDMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jLedModeABCDMouseReleased(java.awt.event.MouseEvent evt) {
    }

    private void uiButtonTypeMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
        if(Ui.editActionHandler.moduleType){if(Ui.isUnitDialogFocusLost){Ui.isUnitDialogFocusLost=false;}}
        }

    private void uiButtonPresetMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
        if (Ui.isPresetDialogFocusLost) {
            Ui.isPresetDialogFocusLost = false;
        } else {
            if (mode == 0) {
                Ui.showPresetDialog();
            }
        }
    }

    private void uiButtonRoutingMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
        if (Ui.editActionHandler.routing) {
            if (Ui.isInputDialogFocusLost) {
                Ui.isInputDialogFocusLost = false;
            } else {
                if (mode == 0 && isAnyModuleselected(3)) {
                    Ui.showInputDialog();
                }
            }
        }
    }

    private void uiButtonType1MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
        if (Ui.editActionHandler.moduleType) {
        setAllUnitsView(1, jType, jLabelType);}
    }

    private void uiButtonIp1MousePressed(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.ipAdress) {
            setAllUnitsView(2, jIp, jLabelIp);
        }
    }

    private void uiButtonPreset1MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
        if (Ui.editActionHandler.preset) {
        setAllUnitsView(3, jPreset, jLabelPreset);}
    }

    private void uiButtonRouting1MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
        if (Ui.editActionHandler.routing) {
        setAllUnitsView(6, jRout12, jLabelRout12);}
    }

    private void uiButtonGain1MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
        if (Ui.editActionHandler.gain) {
        setAllUnitsView(8, jMasterGain, jLabelMasterGain);}
    }

    private void uiButtonDelay1MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
        if (Ui.editActionHandler.delay) {
        setAllUnitsView(9, jMasterDelay, jLabelMasterDelay);}
    }

    private void uiButtonReserve1MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
        if (Ui.editActionHandler.reserve) {
        setAllUnitsView(10, jGainReserve, jLabelGainReserve);}
    }

    private void ButtonCoPanel1MousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jModuleNameMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void jModuleNameMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.gain) {
            setAllUnitsView(16, jModuleName, jLabelModuleName);
        }
    }

    private void jModuleName1MouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.editActionHandler.moduleName) {
            if (Ui.isUnitDialogFocusLost) {
                Ui.isUnitDialogFocusLost = false;
            } else {
                if (mode == 0) {
                    editSelectedUnitsNames();
                }
            }
        }
    }

    private void uiButtonGainMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void uiButtonDelayMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private void uiButtonReserveMousePressed(java.awt.event.MouseEvent evt) {
        Ui.deselectDialogs(1000);
    }

    private javax.swing.JLabel jFrimware;
    private javax.swing.JLabel jGainReserve;
    private javax.swing.JLabel jIp;
    private javax.swing.JLabel jLabelFrimware;
    private javax.swing.JLabel jLabelGainReserve;
    private javax.swing.JLabel jLabelIp;
    private javax.swing.JLabel jLabelLedMode;
    private javax.swing.JLabel jLabelMasterDelay;
    private javax.swing.JLabel jLabelMasterGain;
    private javax.swing.JLabel jLabelModuleName;
    private javax.swing.JLabel jLabelPreset;
    private javax.swing.JLabel jLabelRout12;
    private javax.swing.JLabel jLabelSelect;
    private javax.swing.JLabel jLabelType;
    private javax.swing.JLabel jLedMode;
    private javax.swing.JLabel jMasterDelay;
    private javax.swing.JLabel jMasterGain;
    private javax.swing.JLabel jModuleName;
    private javax.swing.JLabel jPreset;
    private javax.swing.JLabel jRout12;
    private javax.swing.JLabel jSelect;
    private javax.swing.JLabel jType;

    private boolean canSyncAll = false;
    private String unitSyncList[] = new String[1000];
    syncUnits synchronizeUnits;

    void syncUnitsStart() {
        synchronizeUnits = new syncUnits();
        synchronizeUnits.start();
    }

    class syncUnits extends Thread {

        @Override
        public void run() {
            int maxUnitsPerRun = Ui.maxUnitsPerUploadLibraryRun ;
           int runs = ((unitSyncList.length - 1) / maxUnitsPerRun) + 1;
           
SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                if(debug){System.out.println("SetupPanel 4746 sync units status " + Ui.setupPanelProgressDialog.isDisplayable());}
                    Ui.setupPanelProgressDialog.setTitle("Sync Modules from file: " + Ui.systemloaded);
                    Ui.setupPanelProgressDialog.setSize(400, Ui.setupPanelProgressDialogHight + 70 * runs);
                    if (runs > 4) {
                        Ui.setupPanelProgressDialog.setSize(400, 340);
                    }
            for (int i = 0; i < runs; i++) {Ui.setupPanelProgressDialog.addUploadPanel(i, "Sync Modules");}
            Ui.setupPanelProgressDialog.setLocationRelativeTo(Ui.setupPanel);
            Ui.setupPanelProgressDialog.setResizable(false);
            Ui.setupPanelProgressDialog.setVisible(true);
            }
});

try {
    Thread.sleep(500);
} catch (InterruptedException ex) {
    Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
}

 Ui.setupPanelProgressDialog.startSyncHandler(unitSyncList, maxUnitsPerRun );
    }
}

    boolean checkIfAllUnitsShouldBeSynced() {
        boolean ok;
        if (!canSyncAll) {
            ok = Ui.checkIfOperationOk("Synchronize: replace preset, routing, grouping and tuning with data from pc.",
                    "If a preset needs to be changed affected Modules will be MUTED!",
                    "This will effect the audio signal, synchronize the module?",
                    false,
                    "Synchronize from pc file",
                    1,
                    "Yes",
                    "Cancel");

            canSyncAll = Ui.checkIfOperationOk("Should all Modules be synchronized at a time?",
                    "If you choose NO, these dialogs will appear for each affected unit",
                    "This will effect the audio signal of all selected modules, are you sure?",
                    false,
                    "Synchronize all Modules from pc file",
                    1,
                    "Yes",
                    "No");
        } else {
            ok = true;
        }
        return ok;
    }

    boolean checkIfAllUnitsShouldBeReSynced(int tryToReconnectCount) {
        boolean ok;
        if (!canSyncAll) {
                ok = Ui.checkIfOperationOk("Synchronize: replace preset, routing, grouping and tuning with data from pc.",
                        "If a preset needs to be changed affected Modules will be MUTED!",
                        "This will effect the audio signal, synchronize the module?",
                        false,
                        "Synchronize from pc data",
                        1,
                        "Yes",
                        "Cancel");

                canSyncAll = Ui.checkIfOperationOk("Should all Modules be synchronized at a time?",
                        "If you choose NO, these dialogs will appear for each affected unit",
                        "This will effect the audio signal of all selected modules, are you sure?",
                        false,
                        "Synchronize all Modules from pc data",
                        1,
                        "Yes",
                        "No");
        } else {
            ok = true;
        }
        return ok;
    }

    boolean checkIfAllUnitsShouldBeReconnected(int tryToReconnectCount) {
        String t = "time";
        boolean ok;
        if (!canReconnectAll) {
            if (tryToReconnectCount > 1) {
                t = "times";
            }

            ok = Ui.checkIfOperationOk("Module was disconnected " + tryToReconnectCount + " " + t + "!",
                    "",
                    "Module is online again...",
                    true,
                    "Module was disconnected information",
                    1,
                    "",
                    "");

            canReconnectAll = Ui.checkIfOperationOk("Should all Modules be reconnected at a time?",
                    "If you choose NO, these dialogs will appear for each unit that was offline",
                    "This will NOT effect the audio signal of any modules.",
                    false,
                    "reconnect all Modules",
                    1,
                    "Yes",
                    "Cancel");

        } else {
            ok = true;
        }
        return ok;
    }
    boolean canReconnectAll = false;

    public synchronized void setAllUnits_tryToReconCount_what_are_notSyc_To_1000() {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    if (unit[i].type == 2) {
                        if (!unit[i].syncron) {                        
                            unit[i].connectionUpper.tryToReconCount = 1000;
                            unit[i].connectionLower.tryToReconCount = 1000;
                        }
                    } else {
                        if (!unit[i].syncron) {
                         unit[i].connectionUpper.tryToReconCount = 1000;
                        }
                    }
                }
            }
        }
    }
    
    public synchronized void setAllUnits_tryToReconCount_what_are_notSyc_To_0() {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (unit[i].type > 0) {
                    if (unit[i].type == 2) {
                        if (!unit[i].syncron) {
                        unit[i].connectionUpper.tryToReconCount = 0;
                        unit[i].connectionLower.tryToReconCount = 0;
                        }
                    } else {
                        if (!unit[i].syncron) 
                        {
                        unit[i].connectionUpper.tryToReconCount = 0;
                        }
                    }
                }
            }
        }
    }

}
