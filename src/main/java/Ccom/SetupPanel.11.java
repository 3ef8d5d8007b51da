package Ccom;
import Ccom.UiComponents.UiButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SetupPanel extends JPanel {



    public UnitIconPanel[] unit = new UnitIconPanel[Ui.maxunits];

    public static String seriesSelected = "01 Line Array";
    public static String presetTypeSelected = "05 TiRAY";
    public static String presetSelected = "033 01.05.33 5555 PPPP ABCD AAAA O TiRAY.c3d";

    public static String dspSelected = "5555";
    public static String inputMode = "ABCD";

    public static int fallback = 0;
    public static int fallbacklevel = 0;
    public static String summingSetupAnalog = ";1000;0100;0010;0001";
    public static String summingSetupDigital = ";1000;0100;0010;0001";



    public static String routingMode = "ABCD";
    public static String routingBand = "PPPP";
    public static String routingDefault = "AAAA";
    public static String inputSetup = "A01B02C03D044 LiNet";
    private static int inChannelsOpen = 4;
    public static String routingMatrix = "A+B+C+D+";

    public int lastUnitTag = -1;

    public static boolean debug = false;
    String[] unitUploadLibList;
    boolean showChangePresetDialog = true;
    boolean canChangePresetForAll = false;
    boolean bypassCancelGroupCheck = false;
    private JLabel jLabelPreset1;
    private UiButton uiButtonPreset;


    public void loadPresetInModule(int nr, String series, String presettype, String presetname, boolean clearGroups, boolean _canChangePresetForAll) {
        System.out.println("SetupPanel 3455 loadPresetInModule " + nr + series + presettype + presetname + clearGroups);
        System.out.println("SetupPanel 3456 loadPresetInModule inputSetup from unit data: " + inputSetup + " channels open: " + inChannelsOpen);

        Ui.editActionHandler.allEnabled(false);
        canChangePresetForAll = false;
        bypassCancelGroupCheck = _canChangePresetForAll;

        int loadOptionLibFirmwarePreset = 20;
        int loadPresetNr = nr;

        String reasonWhy = "loadPreset";
        showChangePresetDialog = true;
        boolean clearGroupsAfterPresetchange = clearGroups;
        boolean changePreset = true;


        int uploadNr = 0;
        boolean start = true;
        String[] uploadLibList = new String[1000];
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null && unit[i].type > 0) {
                if (unit[i].type == 1 || unit[i].type == 3 || unit[i].type == 8 || unit[i].type == 9) {
                    if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight || unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {


                        if (!checkIfUnitHasGroups(unit[i], reasonWhy) && canChangePresetForAll) {
                            debug = true;

                            if (debug)
                                System.out.println("SetupPanel 418 loadPresetInC3 current unit preset: " + unit[i].getPresetUpper() + " @" + unit[i].IPUpper);

                            uploadLibList[uploadNr] = "upperruns_nr " + i;
                            unit[i].SeriesUpper = series;
                            unit[i].SeriesLower = series;
                            unit[i].PresetTypeUpper = presettype;
                            unit[i].PresetTypeLower = presettype;
                            unit[i].setPresetUpper(presetname, "SetupPanel 3974 loadPresetInModule");
                            unit[i].setPresetLower(presetname);


                            uploadNr++;


                            if (debug)
                                System.out.println("SetupPanel 420 loadPresetInC3 current unit preset: " + unit[i].getPresetUpper() + " @" + unit[i].IPUpper);
                            debug = false;
                        }

                    }
                } else if (unit[i].type == 2) {
                    if (!checkIfUnitHasGroups(unit[i], reasonWhy) && canChangePresetForAll) {
                        if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight) {
                            uploadLibList[uploadNr] = "upperruns_nr " + i;
                            unit[i].SeriesUpper = series;
                            unit[i].SeriesLower = series;
                            unit[i].PresetTypeUpper = presettype;
                            unit[i].PresetTypeLower = presettype;
                            unit[i].setPresetUpper(presetname, "SetupPanel 3990 loadPresetInModule");
                            unit[i].setPresetLower(presetname);


                            uploadNr++;
                        }
                        if (unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                            uploadLibList[uploadNr] = "lowerruns_nr " + i;
                            unit[i].SeriesUpper = series;
                            unit[i].SeriesLower = series;
                            unit[i].PresetTypeUpper = presettype;
                            unit[i].PresetTypeLower = presettype;
                            unit[i].setPresetUpper(presetname, "SetupPanel 4001 loadPresetInModule");
                            unit[i].setPresetLower(presetname);


                            uploadNr++;
                        }
                    }
                } else if (unit[i].type == 4 || unit[i].type == 5) {
                    if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight || unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                        if (!checkIfUnitHasGroups(unit[i], reasonWhy) && canChangePresetForAll) {
                            debug = true;

                            if (debug)
                                System.out.println("SetupPanel 418 loadPresetInC3 current unit preset: " + unit[i].getPresetUpper() + " @" + unit[i].IPUpper);

                            uploadLibList[uploadNr] = "upperruns_nr " + i;
                            unit[i].SeriesUpper = series;
                            unit[i].SeriesLower = series;
                            unit[i].PresetTypeUpper = presettype;
                            unit[i].PresetTypeLower = presettype;
                            unit[i].setPresetUpper(presetname, "SetupPanel 4018 loadPresetInModule");
                            unit[i].setPresetLower(presetname);

                            uploadNr++;


                            if (debug)
                                System.out.println("SetupPanel 420 loadPresetInC3 current unit preset: " + unit[i].getPresetUpper() + " @" + unit[i].IPUpper);
                            debug = false;
                        }
                    }
                }
            }
        }
        if (uploadNr > 0) {
            unitUploadLibList = new String[uploadNr];
            System.arraycopy(uploadLibList, 0, unitUploadLibList, 0, uploadNr);
            uploadLibOrFirmwareOrLoadPresetToC3StartUploadLib(loadOptionLibFirmwarePreset, loadPresetNr, "self 2716 loadPresetInC3", clearGroupsAfterPresetchange, changePreset, series, presettype, presetname);

        } else {
            Ui.editActionHandler.allEnabled(true);
        }

    }


    private synchronized boolean checkIfUnitHasGroups(UnitIconPanel unit, String reasonWhy) {
        boolean hasGroup = false;
        boolean hasGroupRet = false;
        boolean bypass = Ui.setupPanel1534checkIfUnitHasGroupsBypass;
        int len = 0;
        if (unit.grpUpperLeft != null && !hasGroup) {
            for (int i = 0; i < unit.grpUpperLeft.length; i++) {
                if (unit.grpUpperLeft[i] != null) {
                    if (!unit.grpUpperLeft[i].equals("0")) {
                        hasGroup = true;
                    }
                }
            }
        }
        if (unit.grpUpperRight != null && !hasGroup) {
            for (int i = 0; i < unit.grpUpperRight.length; i++) {
                if (unit.grpUpperRight[i] != null) {
                    if (!unit.grpUpperRight[i].equals("0")) {
                        hasGroup = true;
                    }
                }
            }
        }
        if (unit.grpLowerLeft != null && !hasGroup) {
            for (int i = 0; i < unit.grpLowerLeft.length; i++) {
                if (unit.grpLowerLeft[i] != null) {
                    if (!unit.grpLowerLeft[i].equals("0")) {
                        hasGroup = true;
                    }
                }
            }
        }


        if (unit.grpLowerRight != null && !hasGroup) {
            for (int i = 0; i < unit.grpLowerRight.length; i++) {
                if (unit.grpLowerRight[i] != null) {
                    if (!unit.grpLowerRight[i].equals("0")) {
                        hasGroup = true;
                    }
                }
            }
        }
        if (bypass)
            hasGroup = !bypass;
        String ip = unit.IPUpper;


        if (Ui.enableSpecialUserFirmaker)
            hasGroup = true;

        if (hasGroup && showChangePresetDialog) {
            if (reasonWhy.equals("loadFW")) {
                hasGroupRet = !Ui.checkIfOperationOk("Uploading Firmware will remove Groups and Tuning from all selected Units.", "System group tuning will be reset and after upload LINUS Live will shut down.", "Do you still want to start the upload?", bypassCancelGroupCheck, "Upload Firmware Information @ Module with ipa: " + ip, 1, "Accept – Upload Firmware", "Cancel");
            } else if (reasonWhy.equals("loadLIB")) {
                hasGroupRet = !Ui.checkIfOperationOk("Uploading Library will remove Groups and Tuning from all selected Units.", "System group tuning will be reset and after upload LINUS Live will shut down.", "Do you still want to start the upload?", bypassCancelGroupCheck, "Upload Library Information @ Module with ipa: " + ip, 1, "Accept – Upload Library", "Cancel");

            } else {
                if (bypassCancelGroupCheck)
                    hasGroupRet = false;
                else
                    hasGroupRet = !Ui.checkIfOperationOk("You are trying to change module preset.", "If incorrect preset is chosen, loudspeakers may be damaged.", "Selected module(s) will be removed from user groups and system group tuning will be reset", bypassCancelGroupCheck, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Warning @" + ip, 1, "Accept – Change Preset", "Cancel");
            }
            showChangePresetDialog = false;

            if (hasGroupRet) {
                canChangePresetForAll = false;
            } else {
                canChangePresetForAll = true;

            }
        } else {
            if (Ui.usercode >= 4)
                canChangePresetForAll = true;
        }

        if (debug)
            System.out.println("SetupPanel 1492 checkIfUnitHasGroup " + hasGroupRet + hasGroup + canChangePresetForAll);
        return hasGroupRet;

    }

    private void setSelectedUnitsPreset(String series, String presettype, String presetname) {


        //format: 069 20.37.69 2222 ABAC ABBA AABA O My Preset Name.c3d

        String pset = presetname.substring(35).trim();
        String dsp = presetname.substring(13, 17);
        String speakerBand = presetname.substring(18, 22);
        String routing = presetname.substring(23, 27);
        String defaultInputs = presetname.substring(28, 32);

        seriesSelected = series;
        presetTypeSelected = presettype;
        presetSelected = presetname;
        dspSelected = dsp;
        routingDefault = defaultInputs;

        if (Ui.useRoutingDefaults) {
            routingMatrix = defaultInputs.substring(0, 1) + "+" + defaultInputs.substring(1, 2) + "+" + defaultInputs.substring(2, 3) + "+" + defaultInputs.substring(3, 4) + "+";
        } else {

            routingMatrix = routing.substring(0, 1) + "+" + routing.substring(1, 2) + "+" + routing.substring(2, 3) + "+" + routing.substring(3, 4) + "+";
        }
        jLabelPreset1.setText(pset.substring(0, pset.length() - 4));
        uiButtonPreset.setUiButtonText(pset.substring(0, pset.length() - 4), 0);


        setInputSetup(presetname);


        setRoutingButtons(routing);
        setSpeakerBand(speakerBand);


    }


    private void setInputSetup(String pset) {

        String inputSetupStr = "A01A01A01A01";
        String inputSetupStr10 = "A01A01A01A01";
        String anaDigi = "Analog";
        if (inputSetup.endsWith("LiNet"))
            anaDigi = "LiNet";
        else if (inputSetup.endsWith("DANTE"))
            anaDigi = "DANTE";

        String input = "1 " + anaDigi;

        if ((pset.substring(23).startsWith("AABB"))) {
            input = "2 " + anaDigi;
        }
        if ((pset.substring(23).startsWith("ABCD"))) {
            input = "4 " + anaDigi;
        }
        if ((pset.substring(28).startsWith("AAAA"))) {
            inputSetupStr = "A01A01A01A01" + input;
        }
        if ((pset.substring(28).startsWith("AABB"))) {
            inputSetupStr = "A01A01B02B02" + input;
        }
        if ((pset.substring(28).startsWith("ABCD"))) {
            inputSetupStr = "A01B02C03D04" + input;
        }
        inputSetup = inputSetupStr;


    }

    public synchronized void setSelectedUnitsPresetView(int parToDo, String caller) {
        if (debug)
            System.out.println("SetupPanel 2460 setSelectedUnitsPresetView caller " + caller + " " + parToDo);
        String pol1 = routingMatrix.substring(1, 2);
        String pol2 = routingMatrix.substring(3, 4);
        String pol3 = routingMatrix.substring(5, 6);
        String pol4 = routingMatrix.substring(7, 8);

        // input setup with the second and third input entries swapped
        String inputSetupSel = inputSetup;
        inputSetupSel = inputSetupSel.substring(0, 3) + inputSetupSel.substring(6, 9) + inputSetupSel.substring(3, 6) + inputSetupSel.substring(9);

        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null && unit[i].type > 0) {

                if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight) {
                    if (parToDo == 0 || parToDo == 1)
                        unit[i].setPresetUpper(presetSelected, "SetupPanel 4177 setSelectedUnitsPresetView");

                    if (parToDo == 0 || parToDo == 2)
                        unit[i].setRoutingModeUpper(routingMode, "SetupPanel.setSelectedUnitsPresetView");

                    if (parToDo == 0 || parToDo == 3)
                        unit[i].setRoutingBandUpper(routingBand, "SetupPanel.setSelectedUnitsPresetView");
                    if (parToDo == 0 || parToDo == 4)
                        unit[i].setInputModeUpper(inputMode, "SetupPanel.setSelectedUnitsPresetView");
                    if (parToDo == 0 || parToDo == 5) {
                        String rm = unit[i].getRoutingMatrixUpper();
                        rm = rm.substring(0, 1) + pol1 + rm.substring(2, 3) + pol2 + rm.substring(4, 5) + pol3 + rm.substring(6, 7) + pol4;
                        unit[i].setRoutingMatrixUpper(rm, "SetupPanel.setSelectedUnitsPresetView");
                        if (debug)
                            System.out.println("SetupPanel 1219 routingMatrix update to unit data: " + rm);
                    }
                    if (parToDo == 0 || parToDo == 6 || parToDo == 7) {


                        String rm = unit[i].getRoutingMatrixUpper();
                        rm = rm.substring(0, 1) + pol1 + rm.substring(2, 3) + pol2 + rm.substring(4, 5) + pol3 + rm.substring(6, 7) + pol4;

                        int inChannels = Integer.parseInt(unit[i].getInputSetupUpper().substring(12, 14).trim());
                        if (debug)
                            System.out.println("SetupPanel 1224 inputSetup update upper to unit data: " + inputSetup + " - " + rm + " data in unit: " + unit[i].getRoutingMatrixUpper());
                        if (inChannelsOpen != 2) {
                            if (inChannels == 2) {
                                unit[i].setInputRoutingUpper(inputSetupSel, parToDo, fallback, fallbacklevel, "SetupPanel 2245", rm, summingSetupAnalog, summingSetupDigital);
                            } else
                                unit[i].setInputRoutingUpper(inputSetup, parToDo, fallback, fallbacklevel, "SetupPanel 2245", rm, summingSetupAnalog, summingSetupDigital);
                        } else {
                            unit[i].setInputRoutingUpper(inputSetup, parToDo, fallback, fallbacklevel, "SetupPanel 2245", rm, summingSetupAnalog, summingSetupDigital);

                        }
                    }
                    if (unit[i].unitsViewMode == 3) {
                        unit[i].setPresetView();
                    }
                   if (unit[i].unitsViewMode == 16) {
                        unit[i].setNameView();

                    }
                    if (unit[i].unitsViewMode == 11) {
                        unit[i].setFirmwareView();
                    }
                    if (unit[i].unitsViewMode == 6) {
                        unit[i].setRoutingView("SetupPanel 3605 setSelectedUnitsPresetView ");
                    }
                    if (unit[i].unitsViewMode == 13) {
                        unit[i].setMeterView();
                    }


                }//upper
                if (unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                    if (parToDo == 0 || parToDo == 1)
                        unit[i].setPresetLower(presetSelected);
                    if (parToDo == 0 || parToDo == 6 || parToDo == 7) {


                        String rm = unit[i].getRoutingMatrixLower();
                        rm = rm.substring(0, 1) + pol1 + rm.substring(2, 3) + pol2 + rm.substring(4, 5) + pol3 + rm.substring(6, 7) + pol4;


                        int inChannels = Integer.parseInt(unit[i].getInputSetupLower().substring(12, 14).trim());
                        if (debug)
                            System.out.println("SetupPanel 1224 inputSetup update upper to unit data: " + inputSetup + " - " + rm + " data in unit: " + unit[i].getRoutingMatrixUpper());
                        if (inChannelsOpen != 2) {
                            if (inChannels == 2) {
                                unit[i].setInputRoutingLower(inputSetupSel, parToDo, fallback, fallbacklevel, "SetupPanel 2262", rm, summingSetupAnalog, summingSetupDigital);
                            } else
                                unit[i].setInputRoutingLower(inputSetup, parToDo, fallback, fallbacklevel, "SetupPanel 2262", rm, summingSetupAnalog, summingSetupDigital);
                        } else {
                            unit[i].setInputRoutingLower(inputSetup, parToDo, fallback, fallbacklevel, "SetupPanel 2262", rm, summingSetupAnalog, summingSetupDigital);

                        }
                        debug = false;
                        if (debug)
                            System.out.println("SetupPanel 1243 inputSetup update lower to unit data: " + inputSetup);
                        debug = false;
                    }
                }//lower
            }//type>0
        }

    }

}
