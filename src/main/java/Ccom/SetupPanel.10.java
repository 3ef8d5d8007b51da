package Ccom;
import Ccom.UiComponents.UiButton;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class SetupPanel extends JPanel{
    public static boolean oneNeedsToReboot=false;
    
    public UnitIconPanel[] unit = new UnitIconPanel[Ui.maxunits];
    public int lastUnitTag = -1;

    public static boolean debug = false;
    public static boolean updateFW=false;
    UploadLibOrLoadPreset uploadLib;
    String[] unitUploadLibList;
/////Upload Thread/////
    
    public synchronized void uploadLibOrFirmwareToC3(int uploadFirmware) {

        canChangePresetForAll = false;  //initiallise it to false
        showChangePresetDialog = true;
        boolean mixedSelection = false;
        int linus10Cs = 0;      //this is to check if only modue s of the same type are selected
        int linus5Cs = 0;
        int linus5s = 0;
        int linus14s = 0;
        int linus10orCon = 0;

        int uploadNr = 0;
        boolean start = true;

          Ui.FWfireReboot=false;
              
        String[] _unitUploadLibList = new String[1000];

        int loadOptionLibFirmwarePreset = uploadFirmware;

        boolean oneoffline = false;
        boolean oneneedsreboot = false;

        String reasonWhy = "loadFW";

        if(uploadFirmware ==0) reasonWhy="loadLIB";
        if(uploadFirmware ==3) reasonWhy="loadLIB";

        System.out.println("SetupPanel 3233 loadLibPresetInC3 modules selected " + lastUnitTag);
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null) {
                if (start) {
                    if (unit[i].type > 0) {
                        if (unit[i].type == 1 || unit[i].type == 3 || unit[i].type == 8 || unit[i].type == 9) {
                            if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight || unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                                if (!checkIfUnitHasGroups(unit[i], reasonWhy) && canChangePresetForAll) {
                                    _unitUploadLibList[uploadNr] = "upperruns_nr " + i;
                                    uploadNr++;
                                    unit[i].uploadLibrarayUpper(uploadNr, uploadFirmware);
                                }
                                if (unit[i].type == 8) {
                                    linus5Cs++;
                                }
                                if (unit[i].type == 9) {
                                    linus10Cs++;
                                }
                                if (unit[i].type == 3) {
                                    linus14s++;
                                }
                                if (unit[i].type == 6) {
                                    linus5s++;
                                }
                                if (unit[i].type == 1) {
                                    linus10orCon++;
                                }
                                
                                if(unit[i].dataonline){
                                unit[i].connectionUpper.sendReadDataToC3(18, 1, 0, true);//read 0x12
                              try {
                                  wait(20);
                              } catch (InterruptedException ex) {
                                  Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                              }
                                }else
                                oneoffline=true;
                            }
                        } else if (unit[i].type == 2) {
                            if (!checkIfUnitHasGroups(unit[i], reasonWhy) && canChangePresetForAll) {
                                if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight) {
                                    _unitUploadLibList[uploadNr] = "upperruns_nr " + i;
                                    uploadNr++;
                                    unit[i].uploadLibrarayUpper(uploadNr, uploadFirmware);
                                    if (unit[i].type == 2) {
                                        linus10orCon++;
                                    }
                                }
                                if (unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                                    _unitUploadLibList[uploadNr] = "lowerruns_nr " + i;
                                    uploadNr++;
                                    unit[i].uploadLibrarayLower(uploadNr, uploadFirmware);
                                    if (unit[i].type == 2) {
                                        linus10orCon++;
                                    }
                                }
                            }
                       
                        } else if (unit[i].type == 4 || unit[i].type == 5) {
                            if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight || unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                                if (!checkIfUnitHasGroups(unit[i], reasonWhy) && canChangePresetForAll) {
                                    debug=true;
                                    if(debug)System.out.println("SetupPanel 2146 loadLibPresetInC3 current unit preset: " + unit[i].getPresetUpper()+" @"+unit[i].IPUpper);
                                    _unitUploadLibList[uploadNr] = "upperruns_nr " + i;
                                    uploadNr++;
                                    unit[i].uploadLibrarayUpper(uploadNr, uploadFirmware);
                                    if(debug)System.out.println("SetupPanel 2149 loadLibPresetInC3 current unit preset: " + unit[i].getPresetUpper()+" @"+unit[i].IPUpper);
                                    debug=false;
                                }                         
                            } 
                        }
                    }
                }

            }
        }

        if (uploadFirmware == 2) {
            
                         Ui.FWfireReboot=true;
           }
        else {
            if (uploadNr > 0) {

                if (linus5Cs > 0) //check if other modules than linus5Cs selected
                {
                    if (linus10Cs + linus14s + linus5s + linus10orCon > 0) {
                        mixedSelection = true;
                    }
                }
                if (linus10Cs > 0) //check if other modules than linus10Cs selected
                {
                    if (linus5Cs + linus14s + linus5s + linus10orCon > 0) {
                        mixedSelection = true;
                    }
                }
                if (linus14s > 0) //check if other modules than linus14s selected
                {
                    if (linus5Cs + linus10Cs + linus5s + linus10orCon > 0) {
                        mixedSelection = true;
                    }
                }

                if (linus5s > 0) //check if other modules than linus5s selected
                {
                    if (linus5Cs + linus14s + linus10Cs + linus10orCon > 0) {
                        mixedSelection = true;
                    }
                }
                
                if (linus10orCon > 0) //check if other modules than linus10orCon selected
                {
                    if (linus5Cs + linus14s + linus5s + linus10Cs > 0) {
                        mixedSelection = true;
                    }
                }

                if (mixedSelection) {
                  Ui.checkIfOperationOk("Mixed modules selected.","Select only modules of the same type.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Upload Process", 3,"","");
                    Ui.editActionHandler.allEnabled(true);
                } else {                    
                    if(oneNeedsToReboot){
                                    Ui.checkIfOperationOk("There are modules that have an inactive new firmware.","Please power down and up modules that recived recently a new firmware.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Upload Process", 3,"","");
                                              System.exit(0);
                           }
                    else{
                    unitUploadLibList = new String[uploadNr];

                    System.arraycopy(_unitUploadLibList, 0, unitUploadLibList, 0, uploadNr);

                    uploadLibOrFirmwareOrLoadPresetToC3StartUploadLib(loadOptionLibFirmwarePreset, 0, "self 2552 uploadLibOrFirmwareToC3",false,false,"","","");
                    }
                }

            } else {
                if (debug) {
                    System.out.println("SetupPanel 2388 loadLibPresetInC3 no module selected");
                }
                if (canChangePresetForAll) {
                  Ui.checkIfOperationOk("No module selected.","Select at least on module.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Upload Process", 3,"","");
                }

                Ui.editActionHandler.allEnabled(true);
if(updateFW){
Ui.editActionHandler.allEnabled(false);
Ui.editActionHandler.clickUnit=true;
Ui.editActionHandler.uploadfirmware=true;
}

            }
        }
    }

    void uploadLibOrFirmwareOrLoadPresetToC3StartUploadLib(int _loadOptionLibFirmwarePreset, int _loadPresetNr, String caller,boolean _clearGroupsAfterPresetchange, boolean _changePreset,String seriesStr, String typeStr, String presetName) {

        uploadLib = new UploadLibOrLoadPreset();
        uploadLib.loadOptionLibFirmwarePreset = _loadOptionLibFirmwarePreset;
        uploadLib.clearGroupsAfterPresetchange = _clearGroupsAfterPresetchange;
        uploadLib.changePreset=_changePreset;
        uploadLib.loadPresetNr = _loadPresetNr;
        uploadLib.Caller = caller;
        uploadLib.start();
    }

    class UploadLibOrLoadPreset extends Thread {

        int loadOptionLibFirmwarePreset = 0;
        int loadPresetNr = 0;

        private String infoString;
        private String titelString;
        private String seriesStr;
        private String typeStr;
        private String presetName;
        boolean clearGroupsAfterPresetchange;
        boolean changePreset;
        String Caller;

        @Override
        public synchronized void run() {
            int firmware = loadOptionLibFirmwarePreset;
            int presetNr = loadPresetNr;
            int maxUnitsPerRun = Ui.maxUnitsPerUploadLibraryRun;
            int runs = (unitUploadLibList.length - 1) / maxUnitsPerRun + 1;
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (debug) {
                        System.out.println("SetupPanel 2200 setuppanelprogress status " + Ui.setupPanelProgressDialog.isDisplayable());
                    }

                    Ui.setupPanelProgressDialog.setTitle("");
                    Ui.setupPanelProgressDialog.setSize(400, Ui.setupPanelProgressDialogHight + 70 * runs);
                    if (runs > 4) {
                        Ui.setupPanelProgressDialog.setSize(400, 340);
                    }
                    for (int i = 0; i < runs; i++) {
                        Ui.setupPanelProgressDialog.addUploadPanel(i,"");
                    }
                    Ui.setupPanelProgressDialog.setLocationRelativeTo(Ui.setupPanel);
                    Ui.setupPanelProgressDialog.setResizable(false);
                    Ui.setupPanelProgressDialog.setVisible(true);

                }
            });
            try {
                wait(500);
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
            }

            infoString="Upload Library Lib"+Ui.defaultLibVersion;
            titelString=infoString;
            if(debug) System.out.println("SetupPanel 2604 loadOptionFrirmwarePrest: "+loadOptionLibFirmwarePreset);

            if (loadOptionLibFirmwarePreset < 10) {
                if(loadOptionLibFirmwarePreset ==1) {
                    infoString = "Upload Linus Firmware : x." + Ui.FWRevisionCON;
                    if (Ui.usercode >= 4) {
                        infoString = "Upload D3 Firmware : x." + Ui.FWRevisionCON;
                    }
                    titelString = "Uplaod Firmware";
                 }
                if(loadOptionLibFirmwarePreset ==3) {
                    infoString = "Upload user preset: Bank 1";
                    titelString = "Uplaod User Preset Bank";
                 }
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            Ui.setupPanelProgressDialog.setTitle(titelString + runs);
                            if(debug)System.out.println("SetupPanel 2629 loadOptionFrirmwarePrest: "+loadOptionLibFirmwarePreset +" runs: "+runs);
                            for (int i = 0; i < runs; i++) {
                                Ui.setupPanelProgressDialog.setUploadPanelTitels(i,infoString);
                            }
                        }
                    });

                    try {
                        wait(500);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    Ui.setupPanelProgressDialog.startUploadHandler(firmware, unitUploadLibList, maxUnitsPerRun);
                

            } else if (loadOptionLibFirmwarePreset == 20) {
                                     infoString = "Load preset Nr. " + presetNr;
                                     titelString = "Load preset ";

                                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            Ui.setupPanelProgressDialog.setTitle(titelString + runs);
                            System.out.println("SetupPanel 2643 loadOptionFrirmwarePrest: "+loadOptionLibFirmwarePreset +" runs: "+runs);
                            for (int i = 0; i < runs; i++) {
                                Ui.setupPanelProgressDialog.setUploadPanelTitels(i, infoString);
                            }
                        }
                    });

                    try {
                        wait(500);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    Ui.setupPanelProgressDialog.startLoadPresetHandler(presetNr, unitUploadLibList, maxUnitsPerRun,clearGroupsAfterPresetchange,changePreset,Caller);

            } else if (loadOptionLibFirmwarePreset == 30) {
                                     infoString = "Load preset Nr. " + presetNr;
                                     titelString = "Load preset ";
                                     
                                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            Ui.setupPanelProgressDialog.setTitle(titelString + runs);
                            for (int i = 0; i < runs; i++) {
                                Ui.setupPanelProgressDialog.setUploadPanelTitels(i, infoString);
                            }
                        }
                    });

                    try {
                        wait(500);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    Ui.setupPanelProgressDialog.startLoadPresetHandler(presetNr, unitUploadLibList, maxUnitsPerRun,clearGroupsAfterPresetchange,changePreset,Caller);
        }
    }
    }

    boolean showChangePresetDialog = true;
    boolean canChangePresetForAll = false;
    boolean bypassCancelGroupCheck = false;


    private JPanel ButtonCaPanel1;
    private JPanel ButtonCoPanel1;
    private JLabel jFirmware1;
    private JLabel jFrimware;
    private JLabel jGainReserve;
    private JLabel jGainReserve1234;
    private JLabel jIp;
    private JLabel jIp1;
    private JLabel jLabelDisplayLayer;
    private JLabel jLabelFrimware;
    private JLabel jLabelFrimware1;
    private JLabel jLabelGainReserve;
    private JLabel jLabelGainReserve1;
    private JLabel jLabelGainReserve2;
    private JLabel jLabelGainReserve3;
    private JLabel jLabelGainReserve4;
    private JLabel jLabelIp;
    private JLabel jLabelIp1;
    private JLabel jLabelLedMode;
    private JLabel jLabelLedModeABCD;
    private JLabel jLabelMasterDelay;
    private JLabel jLabelMasterDelayAB;
    private JLabel jLabelMasterDelayCD;
    private JLabel jLabelMasterGain;
    private JLabel jLabelMasterGainAB;
    private JLabel jLabelMasterGainCD;
    private JLabel jLabelModuleName;
    private JLabel jLabelModuleName1;
    private JLabel jLabelPreset;
    private JLabel jLabelPreset1;
    private JLabel jLabelRout12;
    private JLabel jLabelRout121;
    private JLabel jLabelRout122;
    private JLabel jLabelRout34;
    private JLabel jLabelRout341;
    private JLabel jLabelRout342;
    private JLabel jLabelSelect;
    private JLabel jLabelSelect1;
    private JLabel jLabelType;
    private JLabel jLabelType1;
    private JLabel jLabelVersion;
    private JLabel jLabelVersion1;
    private JLabel jLedMode;
    private JLabel jLedModeABCD;
    private JLabel jMasterDelay;
    private JLabel jMasterDelayABCD;
    private JLabel jMasterGain;
    private JLabel jMasterGainABCD;
    private JLabel jModuleName;
    private JLabel jModuleName1;
    private JPanel jPanelGainDelayReserve;
    private JLabel jPreset;
    private JLabel jPreset1;
    private JLabel jRout12;
    private JLabel jRout121;
    private JLabel jRout122;
    private JLabel jRout34;
    private JLabel jRout341;
    private JLabel jRout342;
    private JLabel jRoutBack;
    private JLabel jRoutBack12;
    private JLabel jRoutBack1234;
    private JLabel jRoutBack34;
    private JScrollPane jScrollPane1;
    private JLabel jSelect;
    private JLabel jSelect1;
    private SetupPanelArr jSetupSpace;
    private JLabel jType;
    private JLabel jType1;
    private JLabel jVersion;
    private JLabel jVersion1;
    private UiButton uiButtonDelay;
    private UiButton uiButtonDelay1;
    private UiButton uiButtonGain;
    private UiButton uiButtonGain1;
    private UiButton uiButtonIp;
    private UiButton uiButtonIp1;
    private UiButton uiButtonPreset;
    private UiButton uiButtonPreset1;
    private UiButton uiButtonReserve;
    private UiButton uiButtonReserve1;
    private UiButton uiButtonRouting;
    private UiButton uiButtonRouting1;
    private UiButton uiButtonType;
    private UiButton uiButtonType1;
}
