package Ccom.Unit.InputParameter;

import Ccom.GroupIconPanel;
import Ccom.Ui;

public class TuneEqPanel extends javax.swing.JPanel{
        
    public double GAIN_STEP= 10d; // GainSum units per dB
    public double DELAY_STEP=96d; // DelaySum units per ms
    private int GainSum=0, DelaySum=0;
    public int HFShelfSum=0, HumanSum=0;   
    public String UnitEQBypass1="off",UnitEQBypass2="off",UnitEQBypass3="off",UnitEQBypass4="off",UnitEQBypass5="off",UnitEQBypass6="off",UnitEQBypass7="off", UnitEQType1="off",UnitEQType2="off",UnitEQType3="off",UnitEQType4="off",UnitEQType5="off",UnitEQType6="off",UnitEQType7="off", UnitEQGain1="0.0 dB",UnitEQGain2="0.0 dB",UnitEQGain3="0.0 dB",UnitEQGain4="0.0 dB",UnitEQGain5="0.0 dB",UnitEQGain6="0.0 dB",UnitEQGain7="0.0 dB", UnitEQFreq1="1000 Hz",UnitEQFreq2="1000 Hz",UnitEQFreq3="1000 Hz",UnitEQFreq4="1000 Hz",UnitEQFreq5="1000 Hz",UnitEQFreq6="1000 Hz",UnitEQFreq7="1000 Hz", UnitEQQ1="3.0 Q",UnitEQQ2="3.0 Q",UnitEQQ3="3.0 Q",UnitEQQ4="3.0 Q",UnitEQQ5="3.0 Q",UnitEQQ6="3.0 Q",UnitEQQ7="3.0 Q";
    public String arrayVal="1.0 x", distanceVal="0.0 m",  hFShelfVal="0.0 dB",  lowBoostVal="0 dB", sizingVal="1.0 x", humanVal="0.0 dB", subSonicVal="0.0 dB";

    public synchronized void setGrpInformations(String[] grpsInUnit){
        GroupIconPanel[] grps=Ui.setupPanel.group;
        boolean arrayUpdated=false,distanceUpdated=false,lowboostUpdated=false,sizingUpdated=false,subsonicUpdated=false;
                    
        if(grpsInUnit!=null){
            GainSum=0; DelaySum=0; HFShelfSum=0; HumanSum=0;
            UnitEQType1="off";UnitEQType2="off";UnitEQType3="off";UnitEQType4="off";UnitEQType5="off";UnitEQType6="off";UnitEQType7="off";
            for(int i=0;i<grpsInUnit.length;i++){
                if(!grpsInUnit[i].equals("0")){
                    for (int j = 0; j < grps.length; j++) {
                        if (grps[j] != null) {
                            if (!(CheckReadin && grps[j].mode == 2)) { // group er offline
                                if (grps[j].groupName.equals(grpsInUnit[i])) {
                                    GainSum += grps[j].GRP_Gain;
                                    DelaySum += grps[j].GRP_Delay;
                                    HFShelfSum += (int) (Double.parseDouble(grps[j].getHFShelf().replaceAll("[a-zA-Z°% ]", "")) * 10d);
                                    HumanSum += (int) (Double.parseDouble(grps[j].getHuman().replaceAll("[a-zA-Z°% ]", "")) * 10d);
                                    String array = grps[j].getArray();
                                    if (!array.equals("0.0 x") && !array.toLowerCase().equals("in use") && !array.toLowerCase().equals("n. a.")) {
                                        if (!array.equals("8.0 x")) {                                     
                                            arrayUpdated=true;
                                            Ui.setupPanel.tuningPanel.tuneMainPanel.setArray(array); arrayVal=array;
                                        } else if (arrayVal.equals("8.0 x")) {
                                            arrayUpdated=true; // its already 8
                                            Ui.setupPanel.tuningPanel.tuneMainPanel.setArray(array); arrayVal=array;
                                        }
                                    }
                                    String distance = grps[j].getDistance();
                                    if (!distance.equals("0.0 m")) {
                                        distanceUpdated=true;
                                        jLabelDistanceG1.setText(distance);
                                    }
                                    String lowBoost = grps[j].getLowBoost();
                                    if (!lowBoost.equals("0.0 dB") && !lowBoost.toLowerCase().equals("in use")) {
                                        lowboostUpdated=true;
                                        jLabelSFG1.setText(lowBoost);
                                    }
                                    String sizing = grps[j].getSizing();
                                    if (!sizing.equals("1.0 x") && !sizing.equals("0.0 x") && !sizing.toLowerCase().equals("in use")) {
                                        sizingUpdated=true;
                                        jLabelSizingG1.setText(sizing);
                                    }
                                    String subSonic = grps[j].getSubSonic();
                                    if (!subSonic.equals("0.0 dB") && !subSonic.toLowerCase().equals("in use")) {
                                        subsonicUpdated=true;
                                        jLabelBassG1.setText(subSonic);
                                    }
                                    if (UnitEQType1.equals("off")) {
                                        UnitEQType1 = grps[j].getPEQ(1, "T");
                                        UnitEQBypass1 = "off";
                                        if (!CheckReadin && grps[j].GRP_Bypass_EQ1) {
                                            UnitEQBypass1 = "on";
                                            UnitEQType1 = grps[j].GRP_Bypass_EQ1Type;

                                            UnitEQGain1 = grps[j].getPEQ(1, "G");
                                            UnitEQFreq1 = grps[j].getPEQ(1, "F");
                                            UnitEQQ1 = grps[j].getPEQ(1, "Q");
                                        }
                                        if (!UnitEQType1.equals("off")) {
                                            UnitEQGain1 = grps[j].getPEQ(1, "G");
                                            UnitEQFreq1 = grps[j].getPEQ(1, "F");
                                            UnitEQQ1 = grps[j].getPEQ(1, "Q");
                                        }
                                    }
                                    if (UnitEQType2.equals("off")) {
                                        UnitEQType2 = grps[j].getPEQ(2, "T");
                                        UnitEQBypass2 = "off";
                                        if (!CheckReadin && grps[j].GRP_Bypass_EQ2) {
                                            UnitEQBypass2 = "on";
                                            UnitEQType2 = grps[j].GRP_Bypass_EQ2Type;
                                            UnitEQGain2 = grps[j].getPEQ(2, "G");
                                            UnitEQFreq2 = grps[j].getPEQ(2, "F");
                                            UnitEQQ2 = grps[j].getPEQ(2, "Q");
                                        }
                                        if (!UnitEQType2.equals("off")) {
                                            UnitEQGain2 = grps[j].getPEQ(2, "G");
                                            UnitEQFreq2 = grps[j].getPEQ(2, "F");
                                            UnitEQQ2 = grps[j].getPEQ(2, "Q");
                                        }
                                    }

                                    if (UnitEQType3.equals("off")) {
                                        UnitEQType3 = grps[j].getPEQ(3, "T");
                                        UnitEQBypass3 = "off";

                                        if (!CheckReadin && grps[j].GRP_Bypass_EQ3) {
                                            UnitEQBypass3 = "on";
                                            UnitEQType3 = grps[j].GRP_Bypass_EQ3Type;
                                            UnitEQGain3 = grps[j].getPEQ(3, "G");
                                            UnitEQFreq3 = grps[j].getPEQ(3, "F");
                                            UnitEQQ3 = grps[j].getPEQ(3, "Q");
                                        }
                                        if (!UnitEQType3.equals("off")) {
                                            UnitEQGain3 = grps[j].getPEQ(3, "G");
                                            UnitEQFreq3 = grps[j].getPEQ(3, "F");
                                            UnitEQQ3 = grps[j].getPEQ(3, "Q");
                                        }
                                    }

                                    if (UnitEQType4.equals("off")) {
                                        UnitEQType4 = grps[j].getPEQ(4, "T");
                                        UnitEQBypass4 = "off";
                                        if (!CheckReadin && grps[j].GRP_Bypass_EQ4) {
                                            UnitEQBypass4 = "on";
                                            UnitEQType4 = grps[j].GRP_Bypass_EQ4Type;
                                            UnitEQGain4 = grps[j].getPEQ(4, "G");
                                            UnitEQFreq4 = grps[j].getPEQ(4, "F");
                                            UnitEQQ4 = grps[j].getPEQ(4, "Q");
                                        }
                                        if (!UnitEQType4.equals("off")) {
                                            UnitEQGain4 = grps[j].getPEQ(4, "G");
                                            UnitEQFreq4 = grps[j].getPEQ(4, "F");
                                            UnitEQQ4 = grps[j].getPEQ(4, "Q");
                                        }
                                    }

                                    if (UnitEQType5.equals("off")) {
                                        UnitEQType5 = grps[j].getPEQ(5, "T");
                                        UnitEQBypass5 = "off";
                                        if (!CheckReadin && grps[j].GRP_Bypass_EQ5) {
                                            UnitEQBypass5 = "on";
                                            UnitEQType5 = grps[j].GRP_Bypass_EQ5Type;
                                            UnitEQGain5 = grps[j].getPEQ(5, "G");
                                            UnitEQFreq5 = grps[j].getPEQ(5, "F");
                                            UnitEQQ5 = grps[j].getPEQ(5, "Q");
                                        }
                                        if (!UnitEQType5.equals("off")) {
                                            UnitEQGain5 = grps[j].getPEQ(5, "G");
                                            UnitEQFreq5 = grps[j].getPEQ(5, "F");
                                            UnitEQQ5 = grps[j].getPEQ(5, "Q");
                                        }
                                    }

                                    if (UnitEQType6.equals("off")) {
                                        UnitEQType6 = grps[j].getPEQ(6, "T");
                                        UnitEQBypass6 = "off";
                                        if (!CheckReadin && grps[j].GRP_Bypass_EQ6) {
                                            UnitEQBypass6 = "on";
                                            UnitEQType6 = grps[j].GRP_Bypass_EQ6Type;
                                            UnitEQGain6 = grps[j].getPEQ(6, "G");
                                            UnitEQFreq6 = grps[j].getPEQ(6, "F");
                                            UnitEQQ6 = grps[j].getPEQ(6, "Q");
                                        }
                                        if (!UnitEQType6.equals("off")) {
                                            UnitEQGain6 = grps[j].getPEQ(6, "G");
                                            UnitEQFreq6 = grps[j].getPEQ(6, "F");
                                            UnitEQQ6 = grps[j].getPEQ(6, "Q");
                                        }
                                    }

                                    if (UnitEQType7.equals("off")) {
                                        UnitEQType7 = grps[j].getPEQ(7, "T");
                                        UnitEQBypass7 = "off";
                                        if (!CheckReadin && grps[j].GRP_Bypass_EQ7) {
                                            UnitEQBypass7 = "on";
                                            UnitEQType7 = grps[j].GRP_Bypass_EQ7Type;
                                            UnitEQGain7 = grps[j].getPEQ(7, "G");
                                            UnitEQFreq7 = grps[j].getPEQ(7, "F");
                                            UnitEQQ7 = grps[j].getPEQ(7, "Q");
                                        }
                                        if (!UnitEQType7.equals("off")) {
                                            UnitEQGain7 = grps[j].getPEQ(7, "G");
                                            UnitEQFreq7 = grps[j].getPEQ(7, "F");
                                            UnitEQQ7 = grps[j].getPEQ(7, "Q");
                                        }
                                    }
                                    j = 1000; // exit the j for loop when the group of interest is found
                                } // group found
                            } // mode 2 is offline that we do not merge
                        } // if group not NULL
                    } //for j
                } // if GRPSINUnit not 0
            } // for i
        if (!CheckReadin) {
            setPEQ1_from_Unit();
            setPEQ2_from_Unit();
            setPEQ3_from_Unit();
            setPEQ4_from_Unit();
            setPEQ5_from_Unit();
            setPEQ6_from_Unit();
            setPEQ7_from_Unit();
        }
        } // PREVENTS CRASH WHEN NO GROUPS IN UNIT
        jLabelHFG1.setText(HFShelfSum / 10d + " dB");
        jLabelHumanG1.setText(HumanSum / 10d + " dB");
        hFShelfVal=HFShelfSum / 10d + " dB";
        humanVal=HumanSum / 10d + " dB";
        if (!arrayUpdated) {
            arrayVal="0.0 x";
        }

        distanceVal="0.0 m";
        if (distanceUpdated) {
            distanceVal = jLabelDistanceG1.getText();
        }
       
        lowBoostVal="0.0 dB";
        if (lowboostUpdated) {
            lowBoostVal = jLabelSFG1.getText();
        }
        
        sizingVal="0.0 x";
        if (sizingUpdated) {
            sizingVal = jLabelSizingG1.getText();
        }
        
        subSonicVal="0.0 dB";
        if (subsonicUpdated) {
            subSonicVal = jLabelBassG1.getText();
        }
        
        if (!CheckReadin) {
              Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setGain(Math.round((GainSum / GAIN_STEP) * 10d) / 10d + " dB");
         }
        if (!CheckReadin) {
            Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setDelay(Math.round((DelaySum / DELAY_STEP) * 1000d) / 1000d + " ms");
        }
        if (Ui.usercode>=4){
            System.out.println("TuneEqPanel 314 user4 check lowbost value "+lowBoostVal+" more work here for usercode==4!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            uiButtonRotary1.setValue(distanceVal);
            uiButtonRotary2.setValue(sizingVal);
            int lsf=(int) (Double.parseDouble(lowBoostVal.replaceAll("[a-zA-Z°% ]", "")) * 10d);
            int i=(int) (Double.parseDouble(subSonicVal.replaceAll("[a-zA-Z°% ]", "")) * 10d);
}
if (!CheckReadin) {
            Ui.setupPanel.tuningPanel.draw_Spectrum_Tuning("GRP");
}
    }
    
    
    
    
    private javax.swing.JLabel jLabelBassG1;
    private javax.swing.JLabel jLabelDistanceG1;
    private javax.swing.JLabel jLabelHFG1;
    private javax.swing.JLabel jLabelHumanG1;
    private javax.swing.JLabel jLabelSFG1;
    private javax.swing.JLabel jLabelSizingG1;
    private Ccom.UiComponents.UiButtonRotary uiButtonRotary1;
    private Ccom.UiComponents.UiButtonRotary uiButtonRotary2;
    boolean CheckReadin=false;
    
}
