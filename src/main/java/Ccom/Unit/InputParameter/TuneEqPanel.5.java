package Ccom.Unit.InputParameter;

import Ccom.GroupIconPanel;
import Ccom.PresetBuilder.SpeakerCombinations;
import Ccom.TuningDataValues;
import Ccom.TuningFilterSettings;
import Ccom.Ui;
import Ccom.UiComponents.UiButtonRotary;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TuneEqPanel extends javax.swing.JPanel {
    
    private int PEQid = 0;
    public String UnitEQBypass6 = "off";
    public String UnitEQBypass7 = "off";
    public String UnitEQType6 = "off";
    public String UnitEQType7 = "off";
    public GroupIconPanel theGroup = null;
    public boolean debug = false;
    public ImageIcon bigButtonOrange = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonOrange.png"));
    private JLabel jBassG1;
    private JLabel jEqooBig1;
    private JLabel jEqooBig2;
    private JLabel jEqooBig3;
    private JLabel jEqooBig4;
    private JLabel jEqooBig5;
    private JLabel jEqooBig6;
    private JLabel jEqooBig7;
    private JLabel jF1;
    private JLabel jF2;
    private JLabel jF3;
    private JLabel jF4;
    private JLabel jF5;
    private JLabel jF6;
    private JLabel jF7;
    private JLabel jG1;
    private JLabel jG2;
    private JLabel jG3;
    private JLabel jG4;
    private JLabel jG5;
    private JLabel jG6;
    private JLabel jG7;
    private JLabel jHFG1;
    private JLabel jHumanG1;
    private JLabel jLabelBassG1;
    private JLabel jLabelEqBig1;
    private JLabel jLabelEqBig2;
    private JLabel jLabelEqBig3;
    private JLabel jLabelEqBig4;
    private JLabel jLabelEqBig5;
    private JLabel jLabelEqBig6;
    private JLabel jLabelEqBig7;
    private JLabel jLabelF1;
    private JLabel jLabelF2;
    private JLabel jLabelF3;
    private JLabel jLabelF4;
    private JLabel jLabelF5;
    private JLabel jLabelF6;
    private JLabel jLabelF7;
    private JLabel jLabelG1;
    private JLabel jLabelG2;
    private JLabel jLabelG3;
    private JLabel jLabelG4;
    private JLabel jLabelG5;
    private JLabel jLabelG6;
    private JLabel jLabelG7;
    private JLabel jLabelHFG1;
    private JLabel jLabelHumanG1;
    private JLabel jLabelQ1;
    private JLabel jLabelQ2;
    private JLabel jLabelQ3;
    private JLabel jLabelQ4;
    private JLabel jLabelQ5;
    private JLabel jLabelQ6;
    private JLabel jLabelQ7;
    private JLabel jLabelSFG1;
    private JLabel jQ1;
    private JLabel jQ2;
    private JLabel jQ3;
    private JLabel jQ4;
    private JLabel jQ5;
    private JLabel jQ6;
    private JLabel jQ7;
    private JLabel jSFG1;

    public void getPEQ6_from_Group() {
        String type = theGroup.getPEQ(6, "T");
        UnitEQType6 = type;
        if (checkIfInUse("EQType6") == 1000) {
            jLabelEqBig6.setText("EQ6 "+ type);
         } else {
            jLabelEqBig6.setText("EQ6"+"use");
            if(!type.equals("off"))
            jLabelEqBig6.setText("EQ6 "+ type);
         }
        if (theGroup.GRP_Bypass_EQ6 && (! jLabelEqBig6.getText().endsWith("use")) )  {
            UnitEQBypass6="on";
            jLabelEqBig6.setText(theGroup.GRP_Bypass_EQ6Type + "6 By");
        } else {
            UnitEQBypass6 = "off";
        }     
        if (!type.equals("off")) {           
            jEqooBig6.setIcon(bigButtonOrange);
            jLabelEqBig6.setForeground(Color.WHITE);
            jLabelG6.setForeground(Color.BLACK);
            jLabelF6.setForeground(Color.BLACK);
            jLabelQ6.setForeground(Color.BLACK);
        }
        jLabelG6.setText(theGroup.getPEQ(6, "G"));
        jLabelQ6.setText(theGroup.getPEQ(6, "Q"));
        jLabelF6.setText(theGroup.getPEQ(6, "F"));
    }

    public void getPEQ7_from_Group() {
        String type = theGroup.getPEQ(7, "T");
         UnitEQType7 = type;
        if (checkIfInUse("EQType7") == 1000) {
            jLabelEqBig7.setText("EQ7 "+type);
        } else {
            jLabelEqBig7.setText("EQ7"+"use");
            if(!type.equals("off"))
            jLabelEqBig7.setText("EQ7 "+ type);
        }
        if (theGroup.GRP_Bypass_EQ7 && (! jLabelEqBig7.getText().endsWith("use")) )  {
            UnitEQBypass7="on";
            jLabelEqBig7.setText(theGroup.GRP_Bypass_EQ7Type + "7 By");
        } else {
            UnitEQBypass7="off";
        }   
        if (!type.equals("off")) {           
            jEqooBig7.setIcon(bigButtonOrange);
            jLabelEqBig7.setForeground(Color.WHITE);
            jLabelG7.setForeground(Color.BLACK);
            jLabelF7.setForeground(Color.BLACK);
            jLabelQ7.setForeground(Color.BLACK);
        }
        jLabelG7.setText(theGroup.getPEQ(7, "G"));
        jLabelQ7.setText(theGroup.getPEQ(7, "Q"));
        jLabelF7.setText(theGroup.getPEQ(7, "F"));
    }

    public void getGain_from_Group() {
        Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setGain(theGroup.GRP_Gain / theGroup.GAIN_STEP + " dB");
    }

    public void getDelay_from_Group() {
        Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setDelay((Math.round((theGroup.GRP_Delay / theGroup.DELAY_STEP)*1000.0))/1000.0+ " ms");
    }

    public int checkIfInUse(String param) {
        int val = 0;
        String[] par = theGroup.checkParamterInAllUnitsHavingThisGroupsName(param);
        boolean useDefaultFalues = true;
        if (debug){
            if (param.equalsIgnoreCase("Sizing")) System.out.println("TuneEqPanel 528 " + param + " chechIfInUse: " + par[0]);
            if (param.equalsIgnoreCase("LowBoost")) System.out.println("TuneEqPanel 529 " + param + " chechIfInUse: " + par[0]);
            if (param.equalsIgnoreCase("Array")) System.out.println("TuneEqPanel 587 " + param + " chechIfInUse: " + par[0]);
        }
        if (par[0].equals("0") || par[0].equals("0.0")) val = 1000;
        if (useDefaultFalues && param.equalsIgnoreCase("Sizing")){
            if (debug) System.out.println("TuneEqPanel 602 " + param + " chechIfInUse: " + par[0]);
            if (par[0].equals(TuningFilterSettings.SIZING_DEFAULT1) || par[0].equals(TuningFilterSettings.SIZING_DEFAULT1 + ".0")) val = 1000;
            if (par[0].equals(TuningFilterSettings.SIZING_DEFAULT2) || par[0].equals(TuningFilterSettings.SIZING_DEFAULT2 + ".0")) val = 1000;
        }
        if (useDefaultFalues && param.equalsIgnoreCase("Array")){
            if (debug) System.out.println("TuneEqPanel 607 " + param + " chechIfInUse: " + par[0] + " presetlist " + par[1] + " presetChannellist " + par[2] + " - " + par[3] );
            if (par[0].equals(TuningFilterSettings.ARRAY_DEFAULT1) || par[0].equals(TuningFilterSettings.ARRAY_DEFAULT1 + ".0")) val = 1000;
            if (par[0].equals(TuningFilterSettings.ARRAY_DEFAULT2) || par[0].equals(TuningFilterSettings.ARRAY_DEFAULT2 + ".0")) val = 1000;
            val += checkPresetlist(par[1],par[2],par[3]);
            if (theGroup.groupName.startsWith("System")) val = 1001;
            if  (par[1].equals(";000")) val =1000;
        }
        return val;
    }
    
    public int checkPresetlist(String p, String ch, String speaker){
        // retruns 0 for all off
        // returns 1 for mixed settings according to patterns defined in the code
        // reurns 2 for a same across the column setting
        
        int result = 0;
        final int MIXED = 1;
        final int SINGLE = 2;
        
        boolean usespeakercheck = true;
        
        if (usespeakercheck){
            
            SpeakerCombinations speakerCombinations = new SpeakerCombinations();
            String s = speaker;
            String lastS = "";
            String currentS = "";
            String speakerTypeInfo = "";
       
            if (s!=null && s.contains(";")){
                currentS = s.substring(s.lastIndexOf(";"));
                currentS = currentS.substring(1, 4);
                lastS = currentS;
                speakerTypeInfo = speakerCombinations.getSpeakerTypeInfo(lastS);
                int ls = Integer.parseInt(lastS);
                int ls0 = 0;
                int ls00 = 0;
                if (speakerTypeInfo.contains("1WAY ARRAY")){
                     lastS = ";" + ls;
                } else if (speakerTypeInfo.contains("2WAY ARRAY")){
                    currentS = s.substring(0, s.lastIndexOf(";"));
                    currentS = currentS.substring(currentS.lastIndexOf(";"));
                    currentS = currentS.substring(1, 4);
                    ls0 = Integer.parseInt(currentS);
                    lastS = ";" + ls0 + ";" + ls;
                } else if (speakerTypeInfo.contains("4WAY ARRAY")){
                    lastS = ";" + (ls -2) + ";" + (ls - 1) + ";" + ls;
                } else {
                    result = SINGLE;
                    String scopy= s;
                    while (scopy.contains(";")){
                        currentS = scopy.substring(scopy.lastIndexOf(";"));
                        currentS = currentS.substring(1, 4);
                        speakerTypeInfo = speakerCombinations.getSpeakerTypeInfo(currentS);
                        if (speakerTypeInfo.contains("1WAY ARRAY") || speakerTypeInfo.contains("2WAY ARRAY")) {
                            result = MIXED;
                            scopy = "";
                        }
                        if (scopy.contains(";")) {
                            scopy = scopy.substring(0, scopy.lastIndexOf(";"));
                        }
                    }                   
                    s = "";
                }
                while (s.contains(";")){
                    currentS = s.substring(s.lastIndexOf(";"));
                    currentS = currentS.substring(1, 4);
                    if (!lastS.contains(currentS)){
                        result = MIXED;
                        s = "";
                    }
                    if (s.contains(";")) {
                        s = s.substring(0, s.lastIndexOf(";"));
                    }
                }
            }
            
        } else {

            String presetsWith8Speakers = ";021;022;023;024;026;027;028;029;031;032;033;035;036;037;039;040;041;043;044;045;047;001;002;003;004;008;009;010;013";
            String presetsWith8SpeakersAtOnlyCh1and3 = ";031;032;035;036;043;044;047;001;002;003;013";
            String presetsWith8SpeakersAtOnlyCh0and1 = ";026;027;039;040;028;008;009;010";
            String presetsWith8SpeakersAtOnlyCh2and3 = "";
            String presetsABCDWhatshouldpreselect2channelsLikeAABB = "";
            String presetsABCDWhatmustpreselect2channelsLikeAABC = "";
            String presetsABCDWhatmustpreselect2channelsLikeABCC = "";
            String r = p;
            String last = "";
            boolean checkFor0and2 = false;
            boolean checkFor2and3 = false;
            int len = 0;
            if (p!=null && !p.trim().equals("")){
                len = p.length()/4;
                r = p;
                last = p.substring(0,4);
            }
            if (debug) System.out.println("TuneEqPanel 653 chexk preset: " + r + " " + len + p + ch);
            for (int i = 0; i < len; i++) {
                String now = r.substring(0, 4);
                r = r.substring(4);
                if (debug) System.out.println(i + " TuneEqPanel 656 chexk preset: " + now + " " + last);

                if (last.equals(now)){
                    if (!presetsWith8Speakers.contains(now)) {
                        if (debug) System.out.println(i + " TuneEqPanel 666 chexk preset: " + now + " " + last);
                        result = SINGLE;
                    } else {
                        if (presetsWith8SpeakersAtOnlyCh1and3.indexOf(now) >=-1 ){

                        }
                        if (presetsWith8SpeakersAtOnlyCh0and1.indexOf(now) >=-1 ) {

                        }                        
                    }
                } else {
                    result = MIXED;
                    i = 10000000;
                }
                last = now;
            }
        }
        return result;
    }
    
    public void setSelectedLabelAndButtonFromTuningPanel(int eqNr){
        switch (eqNr) {
            case 5: setSelectedLabelAndButton(0, TuningDataValues.GRP_HF_SHELF, jHFG1, jLabelHFG1, null);       break;      
            case 6: setSelectedLabelAndButton(0, TuningDataValues.GRP_HUMAN, jHumanG1, jLabelHumanG1, null);    break;
            case 7: setSelectedLabelAndButton(0, TuningDataValues.GRP_SUB_SONIC, jBassG1, jLabelBassG1, null);  break;                
            case 8: setSelectedLabelAndButton(0, TuningDataValues.GRP_LOW_BOOST, jSFG1, jLabelSFG1, null);      break;         
        }
        
    }

    public void set_PEQ_Parameter(int EQP){

        switch (EQP) {
            case 0: // frequency
                if (PEQid == 1) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_FREQ, jF1, jLabelF1, null);
                if (PEQid == 2) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_FREQ, jF2, jLabelF2, null);
                if (PEQid == 3) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_FREQ, jF3, jLabelF3, null);
                if (PEQid == 4) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_FREQ, jF4, jLabelF4, null);
                if (PEQid == 5) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_FREQ, jF5, jLabelF5, null);
                if (PEQid == 6) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_FREQ, jF6, jLabelF6, null);
                if (PEQid == 7) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_FREQ, jF7, jLabelF7, null);
                break;
            case 1: // gain
                if (PEQid == 1) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_GAIN, jG1, jLabelG1, null);
                if (PEQid == 2) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_GAIN, jG2, jLabelG2, null);
                if (PEQid == 3) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_GAIN, jG3, jLabelG3, null);
                if (PEQid == 4) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_GAIN, jG4, jLabelG4, null);
                if (PEQid == 5) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_GAIN, jG5, jLabelG5, null);
                if (PEQid == 6) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_GAIN, jG6, jLabelG6, null);
                if (PEQid == 7) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_GAIN, jG7, jLabelG7, null);
                break;
            case 2: // Q
                if (PEQid == 1) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_Q, jQ1, jLabelQ1, null);
                if (PEQid == 2) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_Q, jQ2, jLabelQ2, null);
                if (PEQid == 3) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_Q, jQ3, jLabelQ3, null);
                if (PEQid == 4) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_Q, jQ4, jLabelQ4, null);
                if (PEQid == 5) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_Q, jQ5, jLabelQ5, null);
                if (PEQid == 6) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_Q, jQ6, jLabelQ6, null);
                if (PEQid == 7) setSelectedLabelAndButton((PEQid-1) * 20, TuningDataValues.GRP_PEQ_Q, jQ7, jLabelQ7, null);
                break;
        }
    }
 
    public void set_PEQid(int id) {
        
        switch (id) {
            case 0: if (PEQid != 1) setPEQid(1, jEqooBig1, jLabelEqBig1,"Select"); break;
            case 1: if (PEQid != 2) setPEQid(2, jEqooBig2, jLabelEqBig2,"Select"); break;
            case 2: if (PEQid != 3) setPEQid(3, jEqooBig3, jLabelEqBig3,"Select"); break;
            case 3: if (PEQid != 4) setPEQid(4, jEqooBig4, jLabelEqBig4,"Select"); break;
            case 9: if (PEQid != 5) setPEQid(5, jEqooBig5, jLabelEqBig5,"Select"); break;
            case 10: if (PEQid != 6) setPEQid(6, jEqooBig6, jLabelEqBig6,"Select"); break;
            case 11: if (PEQid != 7) setPEQid(7, jEqooBig7, jLabelEqBig7,"Select"); break;
            default: PEQid = 0; break;
        }
    }     


    public int getPEQid() {return PEQid;}

    public void setSelectedLabelAndButton(int id, int valType, JLabel myButton, JLabel myLabel, UiButtonRotary myRotary){
        // id = eqv Number 
        // valtype is the TuningDataValues constant interpreted as integers
        // myButton is the button used for visualisation
        // myLabel is the value shown to the right of the button in text form
        // rotary is the rotary used for visualising this on GCP
        if (theGroup != null) {
            TuningDataValues.setButton(id, valType, myButton, myLabel, myRotary);
        }
       
    }

    public void setMouseMotion(java.awt.event.MouseEvent evt){
        if (evt.getButton() == MouseEvent.BUTTON1) {
            if (theGroup != null)
                TuningDataValues.setMotionValue(evt, false, 0);
        }
        if (Ui.operatingSystem == 1) {
            if (theGroup != null)
                TuningDataValues.setMotionValue(evt, false, 0);
        }
        
    }

    
}
