package Ccom;
import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SetupPanel extends JPanel {

    public UnitIconPanel unit[] = new UnitIconPanel[Ui.maxunits];
    public GroupIconPanel group[] = new GroupIconPanel[Ui.maxgroups];
    public SpeakerIconPanel speaker[] = new SpeakerIconPanel[Ui.maxspeakers];
    static public int mode = 0;
    static public int viewmode = 0;
    static public int minUnitType = 2;
    static public int fallback = 0;
    static public int fallbacklevel = 0;
    static public int fallbackstatus = 0;
    static public String summingSetupAnalog = ";1000;0100;0010;0001";//analog summingPosition
    static public String summingSetupDigital = ";1000;0100;0010;0001";//digital summingPosition
    static public String routingBand = "PPPP";
    static public String inputSetup = "A01B02C03D044 LiNet";
    private static int inChannelsOpen = 4;
    static public String routingMatrix = "A+B+C+D+";

    public int lastUnitTag = -1;
    public int lastGroupTag = -1;
    public int lastSpeakerTag = -1;
    public static boolean debug = false;
    private JLabel jLabelIp;

    // IDX.SIDX keys: output 200..203, sub index 10 = gain, 30 = delay
    public void setOutputGainDelayInUnitWithDataFromGainDelayPanel(int dataType, int dataVal) {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] == null) {
            } else if (unit[i].type > 0) {

                if (unit[i].selectedUpperLeft == true) {
                    if (dataType == TuningDataValues.GRP_GAIN) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("200.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 1) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("201.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 2) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("202.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 3) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("203.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("200.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 1) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("201.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 2) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("202.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 3) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("203.30", dataVal);
                    }
                    if (unit[i].unitsViewMode == 8) {
                        unit[i].setGainView();
                    }
                    if (unit[i].unitsViewMode == 9) {
                        unit[i].setDelayView();
                    }
                }

                if (unit[i].selectedUpperRight == true) {
                    if (dataType == TuningDataValues.GRP_GAIN) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("200.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 1) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("201.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 2) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("202.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 3) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("203.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("200.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 1) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("201.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 2) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("202.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 3) {
                        unit[i].setDataInUpperUnitWithIDXSIDX("203.30", dataVal);
                    }
                    if (unit[i].unitsViewMode == 8) {
                        unit[i].setGainView();
                    }
                    if (unit[i].unitsViewMode == 9) {
                        unit[i].setDelayView();
                    }
                }
                if (unit[i].selectedLowerLeft == true) {
                    if (dataType == TuningDataValues.GRP_GAIN) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("200.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 1) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("201.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 2) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("202.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 3) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("203.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("200.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 1) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("201.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 2) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("202.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 3) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("203.30", dataVal);
                    }
                    if (unit[i].unitsViewMode == 8) {
                        unit[i].setGainView();
                    }
                    if (unit[i].unitsViewMode == 9) {
                        unit[i].setDelayView();
                    }
                }
                if (unit[i].selectedLowerRight == true) {
                    if (dataType == TuningDataValues.GRP_GAIN) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("200.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 1) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("201.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 2) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("202.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_GAIN + 3) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("203.10", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("200.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 1) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("201.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 2) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("202.30", dataVal);
                    }
                    if (dataType == TuningDataValues.GRP_DELAY + 3) {
                        unit[i].setDataInLowerUnitWithIDXSIDX("203.30", dataVal);
                    }
                    if (unit[i].unitsViewMode == 8) {
                        unit[i].setGainView();
                    }
                    if (unit[i].unitsViewMode == 9) {
                        unit[i].setDelayView();
                    }
                }
            }
        }
    }

    public void setInputRoutingDialogValues() {
        InputDialog.initDataABCD(inChannelsOpen, inputSetup, fallback, fallbackstatus, fallbacklevel, minUnitType, routingMatrix, summingSetupAnalog, summingSetupDigital);
    }

    public void setInputRoutingLabel(String mA, String inputSetupVal, int fallbackval, int fallbacklevelval, 
            boolean this_changeFallBackOnly, String this_routingMatrix, String this_summingSetupAnalog, String this_summingSetupDigital) {

        inputSetup = inputSetupVal;
        fallback = fallbackval;
        fallbacklevel = fallbacklevelval;

        if (this_routingMatrix.length() > 0) {
            routingMatrix = this_routingMatrix;
        }
        if (this_summingSetupAnalog.length() > 0) {
            summingSetupAnalog = this_summingSetupAnalog;
        }
        if (this_summingSetupDigital.length() > 0) {
            summingSetupDigital = this_summingSetupDigital;
        }

        if (this_changeFallBackOnly) {
            setSelectedUnitsPresetView(7, "setInputRoutingLabel only fallback");
        } else {
            setSelectedUnitsPresetView(6, "setInputRoutingLabel all");
        }

        setSpeakerBand(routingBand);
    }

    public synchronized void clickWhiteSpace() {

        boolean deselectOK = false;

        if (viewmode == 14) {

            if (Ui.checkIfOperationOk("", "Cancel Group Assignment?", "",
                    false, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " \u2013 Error", 2, "Yes", "No")) {
                deselectOK = true;
                Ui.editActionHandler.allEnabled(true);
            }
        } else if (viewmode == 17) {

            if (Ui.checkIfOperationOk("", "Cancel Speaker Assignment?", "",
                    false, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " \u2013 Error", 2, "Yes", "No")) {
                deselectOK = true;
                Ui.editActionHandler.allEnabled(true);
            }
        } else {
            deselectOK = true;
        }

        if (Ui.editActionHandler.clickWhiteSpace && deselectOK) {

            cancelAddOrDelUnitToGroup();
            cancelAddOrDelUnitToSpeaker();

            if (!Ui.inputDialog.isVisible() && !Ui.presetDialog.isVisible() && !Ui.unitDialog.isVisible()) {
                deselectAllUnits();
            }

            Ui.deselectDialogs(1000);
            hideAllPanels();
            setDefaultValues();
        }
    }

    public synchronized void cancelAddOrDelUnitToGroup() {

        for (int i = 0; i <= lastGroupTag; i++) {

            if (group[i] == null) {
                if (debug) {
                    System.out.println("SetupPanel 1742 cancelAddOrDelUnitToGroup Group==NULL at i:" + i);
                }
            } else if (group[i].mode >= 2) {
                if (debug) {
                    System.out.println("SetupPanel 2813 cancelAddOrDelUnitToGroup at i:" + i);
                }
                group[i].cancelAddOrDelUnitToGroupMode();
            }
        }
    }

    public synchronized void cancelAddOrDelUnitToSpeaker() {

        for (int i = 0; i <= lastSpeakerTag; i++) {

            if (speaker[i] == null) {
                if (debug) {
                    System.out.println("SetupPanel 5046 cancelAddOrDelUnitToSpeaker speaker==NULL at i:" + i);
                }
            } else if (speaker[i].mode >= 2) {
                if (debug) {
                    System.out.println("SetupPanel 2813 cancelAddOrDelUnitToSpeaker at i:" + i);
                }
                speaker[i].cancelAddOrDelUnitToSpeakerMode();
            }
        }
    }

    public void set_jLabelIpText(String t) {
        jLabelIp.setText(t);
    }

    public boolean jLabelIpIsOk() {
        return jLabelIp.getText().equals("ID");
    }

    private void panel1MousePressed(MouseEvent evt) {// GEN-FIRST:event_panel1MousePressed
        throw new UnsupportedOperationException("Not yet implemented");
    }// GEN-LAST:event_panel1MousePressed

    private void panel1MouseReleased(MouseEvent evt) {// GEN-FIRST:event_panel1MouseReleased
        throw new UnsupportedOperationException("Not yet implemented");
    }// GEN-LAST:event_panel1MouseReleased

    private void panel1MouseClicked(MouseEvent evt) {// GEN-FIRST:event_panel1MouseClicked
        throw new UnsupportedOperationException("Not yet implemented");
    }// GEN-LAST:event_panel1MouseClicked

    private void panel1MouseDragged(MouseEvent evt) {// GEN-FIRST:event_panel1MouseDragged
        throw new UnsupportedOperationException("Not yet implemented");
    }// GEN-LAST:event_panel1MouseDragged
}
