package Ccom;
import Ccom.UiComponents.UiButton;
import java.awt.Color;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SetupPanel extends JPanel {

    public UnitIconPanel[] unit = new UnitIconPanel[Ui.maxunits];
    public String[] presetlFromSelectedUnit;
    public SetupPanelDisplayLayer setupPanelDisplayLayer = new SetupPanelDisplayLayer();

    public static int viewmode = 0; // 0 viewmode is not set  to reset viewmode wo unit is selectded 

    public static int preselectedUnit = 2;

    public static String seriesSelected = "01 Line Array";
    public static String presetTypeSelected = "05 TiRAY";
    public static String presetSelected = "033 01.05.33 5555 PPPP ABCD AAAA O TiRAY.c3d";
    public static String dspSelected = "5555";
    public static String inputMode = "ABCD";
    public static int fallback = 0;
    public static int fallbacklevel = 0;
    public static String summingSetupAnalog = ";1000;0100;0010;0001";
    public static String summingSetupDigital = ";1000;0100;0010;0001";
    public static String routingMode = "ABCD";      //indicate if routingMatrix is locked or dynamic
    public static String inputSetup = "A01B02C03D044 LiNet";
    private static int inChannelsOpen = 4;//number of open input channels

    public static String firmwareVersion = "" + Ui.FWRevisionCON;
    public static String libraryVersion = Ui.defaultLibVersion;
    public static String userName = "--------";

    public static String routingMatrix = "A+B+C+D+";

    public int lastUnitTag = -1; // holds the highest Tag (number) of any units "still stored/live" on the system

    public static boolean debug = false;

    private JLabel jLabelDisplayLayer;
    private JLabel jLabelFrimware1;
    private JLabel jLabelModuleName1;
    private JLabel jLabelPreset1;
    private JLabel jLabelType1;
    private JLabel jLabelVersion1;
    private UiButton uiButtonDelay1;
    private UiButton uiButtonGain1;
    private UiButton uiButtonIp1;
    private UiButton uiButtonPreset;
    private UiButton uiButtonPreset1;
    private UiButton uiButtonReserve1;
    private UiButton uiButtonRouting1;
    private UiButton uiButtonType1;

    private class SetViewThread extends Thread {
    public synchronized void run(int modeVal) {
    
    jLabelDisplayLayer.setIcon(null);
                if (modeVal == 6 || modeVal == 13 ) setupPanelDisplayLayer.init_units_List();

                for (int i = 0; i <= lastUnitTag; i++) {
                    if (unit[i] != null && unit[i].type > 0) {
                        if (modeVal == 1) unit[i].setTypeView();
                        if (modeVal == 2) unit[i].setIPView();
                        if (modeVal == 3) unit[i].setPresetView();
                        if (modeVal == 16) unit[i].setNameView();
                        if (modeVal == 11) unit[i].setFirmwareView();
                        if (modeVal == 12) unit[i].setPresetView();
                        if (modeVal == 6) {
                            unit[i].setRoutingView("SetupPanel 2769");
                            setupPanelDisplayLayer.addUnitData(unit[i].tag, unit[i].getX(), unit[i].getY(), unit[i].getOutTxt(1), unit[i].getOutTxt(2), unit[i].getOutTxt(3), unit[i].getOutTxt(4));
                        }
                        if (modeVal == 8) {
                            unit[i].setGainView();
                        }
                        if (modeVal == 9) {
                            unit[i].setDelayView();
                        }
                        if (modeVal == 10) {
                            unit[i].setReserveView();
                        }
                        if (modeVal == 13) {
                            unit[i].setMeterView();
                        }
                        if (modeVal == 14) {
                            unit[i].setSelectView("from setup panel");
                        }
                        if (modeVal == 15) {
                            unit[i].setSelectView("from setup panel");
                        }
                        if (modeVal == 17) {
                            unit[i].setSelectView("blue from setup panel");
                        }
                        if (modeVal == 18) {
                            unit[i].setSelectView("blue from setup panel");
                        }
                    }
                }
                if (modeVal == 6 || modeVal == 13) {
                    setupPanelDisplayLayer.jLabel1 = jLabelDisplayLayer;
                    float alpha = 0.2f;
                    int size = 100;
                    int db = 0;
                    int peak = 0;
                    int wi = 20;
                    Color tmpColor = new Color(0.47058824f, 1f, 0.05882353f, alpha);
                    Color floorColor = new Color(0.47058824f, 1f, 0.05882353f, 1f);

                }
                repaint();
            }
    } //end SetViewThread class
    public void setCAButtonsView(final int modeVal) {
    String tmp = "";
    tmp = uiButtonType1.getUiButtonText();
                    uiButtonType1.setUiButtonText(tmp, 0);
                    tmp = uiButtonIp1.getUiButtonText();
                    uiButtonIp1.setUiButtonText(tmp, 0);
                    tmp = uiButtonPreset1.getUiButtonText();
                    uiButtonPreset1.setUiButtonText(tmp, 0);
                    tmp = uiButtonRouting1.getUiButtonText();
                    uiButtonRouting1.setUiButtonText(tmp, 0);
                    tmp = uiButtonGain1.getUiButtonText();
                    uiButtonGain1.setUiButtonText(tmp, 0);
                    tmp = uiButtonGain1.getUiButtonText();
                    uiButtonGain1.setUiButtonText(tmp, 0);
                    tmp = uiButtonReserve1.getUiButtonText();
                    uiButtonReserve1.setUiButtonText(tmp, 0);
                    if (modeVal == 1) {
                        tmp = uiButtonType1.getUiButtonText();
                        uiButtonType1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 2) {
                        tmp = uiButtonIp1.getUiButtonText();
                        uiButtonIp1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 3) {
                        tmp = uiButtonPreset1.getUiButtonText();
                        uiButtonPreset1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 16) {
                        tmp = uiButtonPreset1.getUiButtonText();
                        uiButtonPreset1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 11) {
                        tmp = uiButtonPreset1.getUiButtonText();
                        uiButtonPreset1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 12) {
                        tmp = uiButtonPreset1.getUiButtonText();
                        uiButtonPreset1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 6) {
                        tmp = uiButtonRouting1.getUiButtonText();
                        uiButtonRouting1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 8) {
                        tmp = uiButtonGain1.getUiButtonText();
                        uiButtonGain1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 9) {
                        tmp = uiButtonDelay1.getUiButtonText();
                        uiButtonDelay1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 10) {
                        tmp = uiButtonReserve1.getUiButtonText();
                        uiButtonReserve1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 13) {
                        tmp = uiButtonPreset1.getUiButtonText();
                        uiButtonPreset1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 14) {
                        tmp = uiButtonPreset1.getUiButtonText();
                        uiButtonPreset1.setUiButtonText(tmp, 1);
                    }
                    if (modeVal == 15) {
                        tmp = uiButtonPreset1.getUiButtonText();
                        uiButtonPreset1.setUiButtonText(tmp, 1);
                    }
    }    // end setCAButtonsView(int modeVal)
    public void updateGainDelayReserveView() {
            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] != null && unit[i].type > 0) {
                    if (viewmode == 8) {
                        unit[i].setGainView();
                    }
                    if (viewmode == 9) {
                        unit[i].setDelayView();
                    }
                    if (viewmode == 10) {
                        unit[i].setReserveView();
                    }
                }
            }
    } //end updateGainDelayReserveView()
    public synchronized void setModesFromSelectedUnits(final int viewModeVal) {
            String first = "";
            String dspSel = "";
            int typeS = 0;
            int channelsOpen = 0;
            String typeSel = "";
            String seriesSel = "";
            String routingModeSel = "";
            String routingBandSel = "";
            String inputModeSel = "";
            String routingMatrixSel = "";
            String summingSetupAnalogSel = "";
            String summingSetupDigitalSel = "";
            String inputSetupSel = "";
            String firmware = "";
            String username = "";
            String library = "";
            String ipadress = "";
            boolean inchannelsOpenOne = false;
            boolean inchannelsOpenTwo = false;
            boolean inchannelsOpenFour = false;
            int fallBackSel = 0;
            int fallBackLevelSel = 0;
            String tmp = null;
            boolean firstPreset = true;

            boolean allEqual = true;
            boolean allTypeEqual = true;
            boolean allPresetsEqual = true;
            boolean allRoutingModesEqual = true;
            boolean allInputModesEqual = true;
            boolean allRoutingMatrixEqual = true;
            boolean allsummingSetupAnalogEqual = true;
            boolean allsummingSetupDigitalEqual = true;
            boolean allInputSetupEqual = true;
            boolean allFirmwareEqual = true;
            boolean allUsernameEqual = true;
            boolean allLibraryEqual = true;
            boolean allIpEqual = true;
            boolean allFallbackEqual = true;
            boolean allFallbackLevelEqual = true;
            boolean isOneSelected = false;

            String trimmedName;
            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] != null && unit[i].type > 0) {
                    if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight) {
                        isOneSelected = true;
                        if (firstPreset) {
                            first = unit[i].getPresetUpper();
                            dspSel = unit[i].dspSelectedUpper;
                            typeS = unit[i].type;
                            typeSel = unit[i].PresetTypeUpper;
                            seriesSel = unit[i].SeriesUpper;
                            routingModeSel = unit[i].getRoutingModeUpper();

                            inputModeSel = unit[i].getInputModeUpper();
                            routingMatrixSel = unit[i].getRoutingMatrixUpper();

                            summingSetupAnalogSel = unit[i].summingSetupAnalogUpper;
                            summingSetupDigitalSel = unit[i].summingSetupDigitalUpper;
                            inputSetupSel = unit[i].getInputSetupUpper(); //get channels open from InputSetup
                            tmp = inputSetupSel;
                            tmp = tmp.substring(12, 14).trim();
                            channelsOpen = Integer.parseInt(tmp);

                            if (channelsOpen == 1) {
                                inchannelsOpenOne = true;
                            }
                            if (channelsOpen == 2) {
                                inchannelsOpenTwo = true;
                            }
                            if (channelsOpen == 4) {
                                inchannelsOpenFour = true;
                            }
                            firmware = unit[i].firmwareUpper;
                            username = unit[i].userName;
                            if (username != null) {
                                username = username.trim();
                                if (username.length() > 10) {
                                    username = username.substring(0, 10);
                                }
                            }
                            library = unit[i].libraryUpper;
                            ipadress = unit[i].IPUpper;
                            fallBackSel = unit[i].InputFallbackUpper;
                            fallBackLevelSel = unit[i].InputFallbackLevelUpper;

                            presetlFromSelectedUnit = unit[i].preset1;
                            firstPreset = false;
                        } else {
                            if ((unit[i].getPresetUpper() != null) && (first != null)) {
                                if( typeS != unit[i].type )      allTypeEqual = false;
                                if( fallBackSel != unit[i].InputFallbackUpper) allFallbackEqual = false;
                                if( fallBackLevelSel != unit[i].InputFallbackLevelUpper) allFallbackLevelEqual = false;
                               if( !first.equals( unit[i].getPresetUpper() ) )      allPresetsEqual = false;
                                if( !routingModeSel.equals( unit[i].getRoutingModeUpper() ) ) allRoutingModesEqual = false;
                                if( !inputModeSel.equals( unit[i].getInputModeUpper() ) ) allInputModesEqual = false;
                                if( !routingMatrixSel.equals( unit[i].getRoutingMatrixUpper() ) ) allRoutingMatrixEqual = false;
                                if( !summingSetupAnalogSel.equals( unit[i].summingSetupAnalogUpper ) )  allsummingSetupAnalogEqual = false;
                                if( !summingSetupDigitalSel.equals( unit[i].summingSetupDigitalUpper ) ) allsummingSetupDigitalEqual = false;
                                if( !inputSetupSel.equals( unit[i].getInputSetupUpper() ) ) {   //if not equal
                                    channelsOpen = Integer.parseInt( unit[i].getInputSetupUpper().substring( 12, 14 ).trim( ) );
                                    if (channelsOpen == 1) {
                                        inchannelsOpenOne = true;
                                    }
                                    if (channelsOpen == 2) {
                                        inchannelsOpenTwo = true;
                                    }
                                    if (channelsOpen == 4) {
                                        inchannelsOpenFour = true;
                                    }
                                    allInputSetupEqual = false; 
                                }
                                
                                
                                    trimmedName = unit[i].userName;
                                    if (trimmedName != null) {
                                        trimmedName = trimmedName.trim();
                                        if (trimmedName.length() > 10) {
                                            trimmedName = trimmedName.substring(0, 10);
                                        }
                                    }
                                    if( username != null ) {    
                                        if (!username.equals(trimmedName)) {
                                            allUsernameEqual = false;
                                        }
                                    }
                                    if( unit[i].firmwareUpper != null && firmware != null) {
                                    if (!firmware.equals(unit[i].firmwareUpper)) {
                                        allFirmwareEqual = false;
                                    }
                                    }
                                    if (!library.equals(unit[i].libraryUpper)) {
                                        allLibraryEqual = false;
                                    }
                                    if (!ipadress.equals(unit[i].IPUpper)) {
                                        allIpEqual = false;
                                    }
                                
                            }
                        }
                    }  // end if upper is selected
                    if (unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {

                        if (unit[i].type != 2) {
                            continue;
                        }
                        isOneSelected = true;
                        if (firstPreset) {
                            first = unit[i].getPresetLower();
                            fallBackSel = unit[i].InputFallbackLower;
                            fallBackLevelSel = unit[i].InputFallbackLevelLower;

                            typeS = unit[i].type;
                            dspSel = unit[i].dspSelectedLower;
                            typeSel = unit[i].PresetTypeLower;
                            seriesSel = unit[i].SeriesLower;
                            routingModeSel = unit[i].getRoutingModeLower();
                            inputModeSel = unit[i].getInputModeLower();
                            routingMatrixSel = unit[i].getRoutingMatrixLower();
                            summingSetupAnalogSel = unit[i].summingSetupAnalogLower;
                            summingSetupDigitalSel = unit[i].summingSetupDigitalLower;
                            firmware = unit[i].firmwareLower;
                            username = unit[i].userName;
                            if (username != null) {
                                username = username.trim();
                                if (username.length() > 10) {
                                    username = username.substring(0, 10);
                                }
                            }
                            library = unit[i].libraryLower;
                            ipadress = unit[i].IPLower;
                            inputSetupSel = unit[i].InputSetupLower; //get channels open from InputSetup
                            tmp = inputSetupSel;
                            tmp = tmp.substring(12, 14).trim();
                            channelsOpen = Integer.parseInt(tmp);

                            if (channelsOpen == 1) {
                                inchannelsOpenOne = true;
                            }
                            if (channelsOpen == 2) {
                                inchannelsOpenTwo = true;
                            }
                            if (channelsOpen == 4) {
                                inchannelsOpenFour = true;
                            }
                            firstPreset = false;
                        } else {
                            if ((unit[i].getPresetLower() != null) && (first != null)) {
                                if( !first.equals( unit[i].getPresetLower( ) ) ) {
                                    allPresetsEqual = false;
                                }
                                if( fallBackSel != unit[i].InputFallbackLower ) allFallbackEqual = false;
                                if( fallBackLevelSel != unit[i].InputFallbackLevelLower ) allFallbackLevelEqual = false;
                                if( !routingModeSel.equals( unit[i].getRoutingModeLower( ) ) )  allRoutingModesEqual = false;
                                if( !inputModeSel.equals( unit[i].getInputModeLower( ) ) )  allInputModesEqual = false;
                                if( !routingMatrixSel.equals( unit[i].getRoutingMatrixLower() ) )  allRoutingMatrixEqual = false;
                                if( !summingSetupAnalogSel.equals( unit[i].summingSetupAnalogLower) )  allsummingSetupAnalogEqual = false;
                                if( !summingSetupDigitalSel.equals( unit[i].summingSetupDigitalLower ) )  allsummingSetupDigitalEqual = false;
                                
                                if( !inputSetupSel.equals( unit[i].InputSetupLower ) ) {   //if not equal
                                    allInputSetupEqual = false; 
                                    channelsOpen = Integer.parseInt( unit[i].InputSetupLower.substring( 12, 14 ).trim( ) );
                                    if (channelsOpen == 1) {
                                        inchannelsOpenOne = true;
                                    }
                                    if (channelsOpen == 2) {
                                        inchannelsOpenTwo = true;
                                    }
                                    if (channelsOpen == 4) {
                                        inchannelsOpenFour = true;
                                    }
                                }
                                    trimmedName = unit[i].userName;
                                    if (trimmedName != null) {
                                        trimmedName = trimmedName.trim();
                                        if (trimmedName.length() > 10) {
                                            trimmedName = trimmedName.substring(0, 10);
                                        }
                                    }
                                    if( username != null ) {    
                                        if (!username.equals(trimmedName)) {
                                            allUsernameEqual = false;
                                        }
                                    }
                                    if (unit[i].firmwareLower != null && firmware != null) {
                                    if (!firmware.equals(unit[i].firmwareLower)) {
                                        allFirmwareEqual = false;
                                    }
                                    }
                                    if (!library.equals(unit[i].libraryLower)) {
                                        allLibraryEqual = false;
                                    }
                                    if (!ipadress.equals(unit[i].IPLower)) {
                                        allIpEqual = false;
                                    }
                            }
                        }
                    }    //end if lower is selected
                }// end if unit is not null
            }
            if (routingModeSel == null ) {
                return;
            }
// present all selected as equal or "Multiple" if not
            if (allRoutingModesEqual) {
                if (isOneSelected) {
                    routingMode = routingModeSel;
                    setRoutingButtons(routingMode);
                }
            } else { 
                routingMode = "AAAA";
                setRoutingButtons(routingMode);
            }
            if (allInputModesEqual && isOneSelected)
                inputMode = inputModeSel;

            if (allRoutingMatrixEqual && isOneSelected) {

                routingMatrix = routingMatrixSel;
                if( debug )System.out.println("SetupPanel 701 routingMatrix from unit data: "+routingMatrix);
            }
            if (allsummingSetupDigitalEqual && isOneSelected){
                 summingSetupDigital = summingSetupDigitalSel;
            }
            if (allsummingSetupAnalogEqual && isOneSelected) {
                 summingSetupAnalog = summingSetupAnalogSel;
             }
            if (allInputSetupEqual) {
                if (isOneSelected){
                    inputSetup = inputSetupSel;
                    tmp = inputSetupSel;
                    tmp = tmp.substring(12, 14).trim();
                    inChannelsOpen = Integer.parseInt(tmp);
                    String  messageString = "Analog";
                    if (debug) System.out.println( "SetupPanel 3383 setModesFromSelectedUnits inputSetup from unit data: "+ inputSetup  +" channels open: "+inChannelsOpen +" summingSetupDigitalSel: "+ summingSetupAnalog +" "+summingSetupDigital );
                    tmp = inputSetupSel.substring(14);
                    if( tmp.equals("LiNet"))messageString = "Digital LiNet";
                }
            } else {   // equal false
                inChannelsOpen = 0;
                if(inchannelsOpenOne) inChannelsOpen++ ;
                if(inchannelsOpenTwo) inChannelsOpen += 2;
                if(inchannelsOpenFour)inChannelsOpen += 4 ;
                if( debug) System.out.println( "SetupPanel 3389 not all equal setModesFromSelectedUnits inputSetup from unit data: "+ inputSetup  +" channels open: "+inChannelsOpen );
                
            }
            
            if (allTypeEqual) {
                if (isOneSelected) {
                    preselectedUnit = typeS;
                    setLabelUnitType(preselectedUnit);
                }
            } else {
                jLabelType1.setText("Multiple");
                allEqual = false;
            }
            if (allPresetsEqual ) {
                if (isOneSelected) {
                    seriesSelected = seriesSel;
                    presetTypeSelected = typeSel;
                    presetSelected = first;
                    dspSelected = dspSel;
                    
                    String organTypeSubString = "Error 0";
                    if( presetSelected != null && presetSelected.length( ) >= 35 ) {
                        organTypeSubString = presetSelected.substring( 35).trim();
                    }
                    
                    jLabelPreset1.setText( organTypeSubString.substring( 0, organTypeSubString.length( ) - 4 ) ); // for main text minus .c3d
                    tmp = organTypeSubString.substring( 0, organTypeSubString.length( ) - 4 );
                    uiButtonPreset.setUiButtonText( tmp, 0 );
                    if( first != null && first.length() > 18 ) {
                    String speakerBand = first.substring(18, 22);
                    if( debug)System.out.println("SetupPanel 3548 setModesFromSelectedUnits inputSetup from unit data: inputSetupSel: "+ inputSetupSel +" "+inputSetup +" summingSetupDigitalSel: "+ summingSetupAnalog +summingSetupDigital );
                    setSpeakerBand( speakerBand ) ;
                    }
                }
            } else {
                jLabelPreset1.setText("Multiple");
                uiButtonPreset.setUiButtonText("Multiple", 0);
                allEqual = false;
            }
            if (allFirmwareEqual)
            {
                if (isOneSelected) {
                    firmwareVersion = firmware;
                    jLabelFrimware1.setText("V x" + firmwareVersion);
                    jLabelVersion1.setText( "F" + firmwareVersion);
                }
            } else {
                jLabelFrimware1.setText("Multiple");
                jLabelVersion1.setText("F--");
                allEqual = false;
            }
            if (allUsernameEqual) {
                if( isOneSelected) {
                    userName = username;
                    jLabelModuleName1.setText(userName);
                }
            } else {
                jLabelModuleName1.setText("Multiple");
                allEqual = false;
            }
            if (allLibraryEqual) {  
                if(isOneSelected){
                    libraryVersion = library;
                    jLabelVersion1.setText("L" + libraryVersion);
                }
            } else {
                jLabelVersion1.setText("L??");
                allEqual = false;
            }
            if( allFallbackEqual) {
                if( isOneSelected) fallback = fallBackSel;
            } else{ 
                 fallback = 1000;
                 allEqual = false;
            }
            if( allFallbackLevelEqual) {
                if( isOneSelected) fallbacklevel = fallBackLevelSel;
            } else{
                fallbacklevel = 1000;
                allEqual = false;
            }
    } //endmethod setModesFromSelectedUnits
}
