package Ccom;
import Ccom.Meter.MeterJPanel;
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 *MainPanel including ButtonCaPanel1, ButtonCoPanel1 & jPanelGainDelayReserve
 */
public class SetupPanel extends javax.swing.JPanel {
    
    public UnitIconPanel[] unit = new UnitIconPanel[Ui.maxunits];
    public GroupIconPanel[] group = new GroupIconPanel[Ui.maxgroups];
    public static UnitIconPanel theUnit;
    public static GroupIconPanel theGroup;
    public static SpeakerIconPanel theSpeaker;
    public TuningPanel tuningPanel  = new TuningPanel();
    public MeterJPanel meterJPanel = new MeterJPanel();
    public TuningPanelContribution tuningPanelContribution = new TuningPanelContribution();

    /* 0 = setup mode in which icons can be dragged. */
    public static int mode = 0;
    int lastX = 0;
    int lastY = 0;
    boolean inprocess = false;
    public int lastUnitTag = -1;
    public int lastGroupTag = -1;
    String iconType;
    private static int scrollPane1Hight = 0;
    
    
    public void dimBackground() {
        jSetupSpace.setBackground(Color.darkGray);
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null && unit[i].type > 0) {
                unit[i].setIconBackUnder(1);
            }
        }
        for (int i = 0; i <= lastGroupTag; i++) {
            if (group[i] != null) {
                group[i].setIconBackUnder(1);
            }
        }
    }

    public void lightBackground() {
        jSetupSpace.setBackground(Color.white);
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null && unit[i].type > 0) {
                unit[i].setIconBackUnder(0);
            }
        }
        for (int i = 0; i <= lastGroupTag; i++) {
            if (group[i] != null) {
                group[i].setIconBackUnder(0);
            }
        }
    }

    public void dimFir() {
        if (isAnyModuleselected(2)) {
            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] != null && unit[i].type > 0) {
                    if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight || unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                        unit[i].deactivateFIRBeaming();

                    }
                }
            }
        }

    }

    public void undimFir() {
        if (isAnyModuleselected(2)) {
            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] != null && unit[i].type > 0) {
                    if (unit[i].selectedUpperLeft || unit[i].selectedUpperRight || unit[i].selectedLowerLeft || unit[i].selectedLowerRight) {
                        unit[i].activateFIRBeaming();

                    }
                }
            }
        }

    }

    public void storeFir() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setSizeOfSetupPanelArr1(int w, int h) {
        
        if(Ui.usercode >= 4) {
            
            if (Ui.operatingSystem == 0) {
                jSetupSpace.setSize(1549, 1900);
                jScrollPane1.setSize(w -34, h -72);

                tuningPanel.setBounds(2, jScrollPane1.getHeight()-235+2, w-34, 235);
                tuningPanelContribution.setBounds(0, jScrollPane1.getHeight()-180+64, w-34, 180);
                meterJPanel.setBounds(0, jScrollPane1.getHeight()-180+64, w-34, 180);
                
                ButtonCaPanel1.setBounds(2, h-67, 998, 42);
                
                
            } else if (Ui.operatingSystem == 1) {
                jSetupSpace.setSize(1549, 1900);
                jScrollPane1.setSize(w-54, h-124);

                tuningPanel.setBounds(2, jScrollPane1.getHeight()-235+2, w-90, 235);
                tuningPanelContribution.setBounds(0, jScrollPane1.getHeight()-180+64, w-34, 180);
                meterJPanel.setBounds(0, jScrollPane1.getHeight()-180+64, w-34, 180);
                
                ButtonCaPanel1.setBounds(2, h-118, 998, 42);
            }
        } else {
            int hightAdd = 100;
            if (Ui.operatingSystem == 0) {

                jSetupSpace.setSize(1549, 1900);
                jScrollPane1.setSize(w-90, h-134);
                scrollPane1Hight = h-134;
                
                if(jScrollPane1.getHeight() >= 708){
                    hightAdd = 150;
                }else {
                    hightAdd = 0;
                }

                tuningPanel.hightAdd = hightAdd;
                meterJPanel.hightAdd = hightAdd;
                
                tuningPanel.setBounds(0, jScrollPane1.getHeight()-235-hightAdd+64, w -90, 235+hightAdd);
                tuningPanelContribution.setBounds(0, jScrollPane1.getHeight()-256-hightAdd+64, w-90, 256+hightAdd);
                meterJPanel.setBounds(0, jScrollPane1.getHeight()-256-hightAdd+64, w-90, 256+hightAdd);

                ButtonCoPanel1.setSize(getWidth(), ButtonCoPanel1.getHeight());
                jPanelGainDelayReserve.setLocation(getWidth()-jPanelGainDelayReserve.getWidth(), jPanelGainDelayReserve.getY());
                
                tuningPanel.initEQPanel();
                

                
            } else if (Ui.operatingSystem == 1) {
                jSetupSpace.setSize(1549, 1900);
                jScrollPane1.setSize(w-90, h-134);
                scrollPane1Hight = h-134;
                
                if(jScrollPane1.getHeight() >= 708){
                    hightAdd = 150;
                }else {
                    hightAdd = 0;
                }

                tuningPanel.hightAdd = hightAdd;
                meterJPanel.hightAdd = hightAdd;
                
                tuningPanel.setBounds(0, jScrollPane1.getHeight()-235-hightAdd+64, w-90, 235+hightAdd);
                tuningPanelContribution.setBounds(0, jScrollPane1.getHeight()-256-hightAdd+64, w-90, 256+hightAdd);
                meterJPanel.setBounds(0, jScrollPane1.getHeight()-256-hightAdd+64, w-90, 256+hightAdd);

                ButtonCoPanel1.setSize(getWidth(), ButtonCoPanel1.getHeight());
                jPanelGainDelayReserve.setLocation(getWidth()-jPanelGainDelayReserve.getWidth() -17, jPanelGainDelayReserve.getY());
                
                tuningPanel.initEQPanel();
                

            }
            
        }
    }

    public synchronized void initAllGroupsMute(String caller) {
        for (int g = 0; g <= lastGroupTag; g++) {
            if (group[g] != null) {
                group[g].muteGroup("init", "SetupPanel 456 initAllGroupMute called by " + caller);
            }
        }
        if(caller.startsWith("GroupIconPanel 269")){
            System.out.println("SetupPanel 460 ready Mute " + caller);
        }
    }
    
    String checkTypeLabel(){
        return jLabelType1.getText();
    }

    /**
     * Requests the comparator data (19 / 30..33) from all units of type 2, 3
     * and 6; for type 2 also from the lower connection.
     */
    public void getComperatorAndRefresh() {

        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null && unit[i].type > 0) {
                if (unit[i].type == 2 || unit[i].type == 3 || unit[i].type == 6) {
                    //top
                    unit[i].connectionUpper.sendReadDataToC3(19, 30, 0, true);
                    unit[i].connectionUpper.sendReadDataToC3(19, 31, 0, true);
                    unit[i].connectionUpper.sendReadDataToC3(19, 32, 0, true);
                    unit[i].connectionUpper.sendReadDataToC3(19, 33, 0, true);

                    //lower
                    if (unit[i].type == 2 && unit[i].connectionLower != null) {
                        unit[i].connectionLower.sendReadDataToC3(19, 30, 0, true);
                        unit[i].connectionLower.sendReadDataToC3(19, 31, 0, true);
                        unit[i].connectionLower.sendReadDataToC3(19, 32, 0, true);
                        unit[i].connectionLower.sendReadDataToC3(19, 33, 0, true);
                    }

                }
            }
        }
    }
    
    public void getRoutingAndRefresh() {
        
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null && unit[i].type > 0) {
               
                    unit[i].connectionUpper.sendReadDataToC3(34, 10, 0, true);
                    unit[i].connectionUpper.sendReadDataToC3(34, 11, 0, true);
                    unit[i].connectionUpper.sendReadDataToC3(34, 12, 0, true);
                    unit[i].connectionUpper.sendReadDataToC3(34, 13, 0, true);

                    //lower, only for type 2
                    if (unit[i].type == 2 && unit[i].connectionLower != null) {
                        unit[i].connectionLower.sendReadDataToC3(34, 10, 0, true);
                        unit[i].connectionLower.sendReadDataToC3(34, 11, 0, true);
                        unit[i].connectionLower.sendReadDataToC3(34, 12, 0, true);
                        unit[i].connectionLower.sendReadDataToC3(34, 13, 0, true);
                    }
                }
            
        }
    }

    /**
     * Clears the meter selection of all units.
     */
    public void deselectUnitAsMeter() {
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null && unit[i].type > 0) {
                if (unit[i].unitIsSelectedForMeter) {
                    unit[i].unitIsSelectedForMeter = false;
                }
            }
        }
    }
    
    /**
     * Sends password 0 to all selected units/modules.
     * Connections for each unit/module must be established.
     */
    public void clearSelectedModulesPassword(){
        int resets = 0;
        for (int i = 0; i <= lastUnitTag; i++) {
            if (unit[i] != null && unit[i].type > 0) {
                if (unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight){

                    //password registers 0x3D, 0x3C, 0x3F, 0x3E
                    unit[i].sendDataToC3(7, 61, 0,"upper");
                    unit[i].sendDataToC3(7, 60, 0,"upper");
                    unit[i].sendDataToC3(7, 63, 0,"upper");
                    unit[i].sendDataToC3(7, 62, 0,"upper");
                    if (unit[i].type == 2) {
                        unit[i].sendDataToC3(7, 61, 0,"lower");
                        unit[i].sendDataToC3(7, 60, 0,"lower");
                        unit[i].sendDataToC3(7, 63, 0,"lower");
                        unit[i].sendDataToC3(7, 62, 0,"lower");
                    }
                    resets = resets + 1;
                }
            }
        }
        
        if(resets<=0){
            Ui.checkIfOperationOk("No module selected.", "Selected at least one module for this operation.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - Please select a module", 3, "","");
        } else {
            Ui.checkIfOperationOk("", resets+" Modules passwords reset.", "", true, Ui.uiPreferences.vendorsNameForChechIfOperationOk + " - module password reset", 3,"","");
        }
    }
    
    public class unitIconPanelMouseListener extends MouseAdapter {

        @Override
        public void mousePressed(java.awt.event.MouseEvent e) {
            unitIconPanelmouseClicked(e);
        }

    }

    protected synchronized void unitIconPanelmouseClicked(MouseEvent e) {
        lastY = e.getYOnScreen();
        lastX = e.getXOnScreen();
    }

    public class unitIconPanelMouseMotionListener extends MouseMotionAdapter {

        
        @Override
        public void mouseDragged(java.awt.event.MouseEvent e) {
            
            if (iconType.equals("unit") && mode == 0 && theUnit.setupPanelUnitMode < 2 && !theUnit.pressedLong && inprocess == false) {
                if (theUnit.dataonline == false) {
                    theUnit.connectionUpper.setDataToSave0();
                }
                
                if(!theUnit.startDrag){
                    theUnit.startDrag = true;
                    theUnit.gridXbeforDrag = theUnit.gridX;
                    theUnit.gridYbeforDrag = theUnit.gridY;
                }

                unitIconPanelmouseDragged(e);
            }

            if (iconType.equals("group") && mode == 0 && theGroup.mode < 2 && !theGroup.pressedLong && inprocess == false) {
                unitIconPanelmouseDragged(e);
            }

            if (iconType.equals("speaker") && mode == 0 && theSpeaker.mode < 2 && !theSpeaker.pressedLong && inprocess == false) {
                unitIconPanelmouseDragged(e);
            }
        }
    }

    
    //<editor-fold defaultstate="collapsed" desc="Generated Code">
    private SetupPanelArr jSetupSpace;
    private JPanel ButtonCaPanel1;
    private JPanel ButtonCoPanel1;
    private JLabel jLabelType1;
    private JPanel jPanelGainDelayReserve;
    private JScrollPane jScrollPane1;
    
    //</editor-fold>
    
    
}
