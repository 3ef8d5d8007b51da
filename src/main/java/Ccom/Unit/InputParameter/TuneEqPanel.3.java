package Ccom.Unit.InputParameter;

import Ccom.GroupIconPanel;
import Ccom.TuningDataValues;
import Ccom.TuningMaximumCheck;
import Ccom.Ui;
import Ccom.UiComponents.UiButtonRotary;
import Ccom.UiComponents.UiChooser;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TuneEqPanel extends JPanel
{
    public ImageIcon bigButtonGray = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png"));

    public synchronized void setCallingGroup(GroupIconPanel callingGroup)
    {
        GroupIconPanel[] group = Ui.setupPanel.group;

        int found = 1000;
        for (int j = 0; j <= Ui.setupPanel.lastGroupTag; j++)
        {
            if (group[j] != null)
            {
                if (debug)
                {
                    System.out.println("TuneEqPanel 261 " + j + " group selected " + group[j].selected);
                }
                if (group[j].selected == true)
                {
                    found = j;
                    j = 1000;
                }
            }
        }
        if (debug)
        {
            System.out.println("TuneEqPanel 435 setCallingGroup found group: " + found);
        }
        if (callingGroup != null)
        {
            found = 0;

            group = new GroupIconPanel[1];
            group[found] = callingGroup;
        }
        if (found == 1000)
        {
            theGroup = null;
            setCallingUnit();
        }
        else
        {
            theGroup = group[found];

            getDistance_from_Group();
            getHFShelf_form_Group();
            getLowBoost_form_Group();
            getSizing_form_Group();
            getHuman_form_Group();
            getSubSonic_form_Group();
            getArray_from_Group();
            getGain_from_Group();
            getDelay_from_Group();
            resetLabels(100, "setCallingGroup");
            TuningDataValues.exitLabel();
            PEQid = 0;
            getPEQ1_from_Group();
            getPEQ2_from_Group();
            getPEQ3_from_Group();
            getPEQ4_from_Group();
            getPEQ5_from_Group();
            getPEQ6_from_Group();
            getPEQ7_from_Group();
            arrayVal = Ui.setupPanel.tuningPanel.tuneMainPanel.getArrayVal();
            distanceVal = jLabelDistanceG1.getText().trim();
            sizingVal = jLabelSizingG1.getText().trim();
            hFShelfVal = jLabelHFG1.getText().trim();
            humanVal = jLabelHumanG1.getText().trim();
            lowBoostVal = jLabelSFG1.getText().trim();
            subSonicVal = jLabelBassG1.getText().trim();
            if (Ui.usercode >= 4)
            {
                uiButtonRotary1.setValue(distanceVal);
                uiButtonRotary2.setValue(sizingVal);
                System.out.println("TuneEqPanel 395 user4 check lowbost value " + UnitEQGain1 + " gainEQ1: " + theGroup.getPEQ(1, "G") + " more work here for usercode==4!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");

                int lsf = 0;
                int sub = 0;
                if (lowBoostVal.equals("In Use"))
                {
                    lsf = 1000;
                }
                else
                {
                    lsf = (int)(Double.parseDouble(lowBoostVal.replaceAll("[a-zA-Z°% ]", "")) * 10);
                }
                if (subSonicVal.equals("In Use"))
                {
                    sub = 1000;
                }
                else
                {
                    sub = (int)(Double.parseDouble(subSonicVal.replaceAll("[a-zA-Z°% ]", "")) * 10);
                }
            }
            if (callingGroup == null)
            {
                Ui.setupPanel.tuningPanel.draw_Spectrum_Tuning("GRP");
            }
        }
        if (callingGroup == null)
        {
            TuningDataValues.theGroup = theGroup;
            uiChooser1.findActiveButtonNumber();
        }
        else
        {
            Ui.groupDataSetSelected.DelaySumGrp = theGroup.GRP_Delay;
            Ui.groupDataSetSelected.GainSumGrp = theGroup.GRP_Gain;
            if (debug)
            {
                System.out.println("TuneEqPanel 540 setCallingGroup found group: " + found + " Gain: " + theGroup.GRP_Gain);
            }
            Ui.groupDataSetSelected.HumanSumGrp = (int)(Double.parseDouble(theGroup.getHuman().replaceAll("[a-zA-Z°% ]", ""))*10);
            Ui.groupDataSetSelected.HFShelfSumGrp = (int)(Double.parseDouble(theGroup.getHFShelf().replaceAll("[a-zA-Z°% ]", ""))*10);

            Ui.groupDataSetSelected.arrayVal = theGroup.getArray();
            Ui.groupDataSetSelected.distanceVal = theGroup.getDistance();
            Ui.groupDataSetSelected.lowBoostVal = theGroup.getLowBoost();
            Ui.groupDataSetSelected.sizingVal = theGroup.getSizing();
            Ui.groupDataSetSelected.subSonicVal = theGroup.getSubSonic();
            Ui.groupDataSetSelected.UnitEQType1 = theGroup.getPEQ(1, "T");
            Ui.groupDataSetSelected.UnitEQType2 = theGroup.getPEQ(2, "T");
            Ui.groupDataSetSelected.UnitEQType3 = theGroup.getPEQ(3, "T");
            Ui.groupDataSetSelected.UnitEQType4 = theGroup.getPEQ(4, "T");
            Ui.groupDataSetSelected.UnitEQType5 = theGroup.getPEQ(5, "T");
            Ui.groupDataSetSelected.UnitEQType6 = theGroup.getPEQ(6, "T");
            Ui.groupDataSetSelected.UnitEQType7 = theGroup.getPEQ(7, "T");
        }
        if (theGroup!=null){
            TuningMaximumCheck tuningMaximumCheck = new TuningMaximumCheck();
            tuningMaximumCheck.findGroupDataSelectedMaximum(theGroup.groupName.trim());
        }
    }

    public void setPEQid(int idforPEQ, JLabel myButton, JLabel myLabel, String todo)
    {
        TuningDataValues.enterEQOnOff();
        resetLabels(1000, "setPEQid");

        if (todo.equals("Select"))
        {
            PEQid = idforPEQ;
        }
        else if (todo.equals("Togle"))
        {
            if (myLabel.getText().endsWith("use") == false)
            {
                PEQid = idforPEQ;
                if (PEQid == 1 && UnitEQBypass1.equals("off"))
                {
                }
                if (myLabel.getText().endsWith("off") || myLabel.getText().endsWith("By"))
                {
                    myLabel.setForeground(Color.WHITE);
                    if (PEQid == 1)
                    {
                        UnitEQType1 = "PEQ";
                        UnitEQBypass1 = "off";
                        jLabelG1.setForeground(Color.BLACK);
                        jLabelF1.setForeground(Color.BLACK);
                        jLabelQ1.setForeground(Color.BLACK);
                        if (theGroup != null)
                        {
                            if (theGroup.GRP_Bypass_EQ1)
                            {
                                UnitEQType1 = theGroup.GRP_Bypass_EQ1Type;
                            }
                            theGroup.setPEQ(1, "T", UnitEQType1);
                            theGroup.GRP_Bypass_EQ1 = false;
                            getPEQ1_from_Group();
                        }
                    }
                    if (PEQid == 2)
                    {
                        UnitEQType2 = "PEQ";
                        UnitEQBypass2 = "off";
                        jLabelG2.setForeground(Color.BLACK);
                        jLabelF2.setForeground(Color.BLACK);
                        jLabelQ2.setForeground(Color.BLACK);
                        if (theGroup != null)
                        {
                            if (theGroup.GRP_Bypass_EQ2)
                            {
                                UnitEQType2 = theGroup.GRP_Bypass_EQ2Type;
                            }
                            theGroup.setPEQ(2, "T", UnitEQType2);
                            theGroup.GRP_Bypass_EQ2 = false;
                            getPEQ2_from_Group();
                        }
                    }
                    if (PEQid == 3)
                    {
                        UnitEQType3 = "PEQ";
                        UnitEQBypass3 = "off";
                        jLabelG3.setForeground(Color.BLACK);
                        jLabelF3.setForeground(Color.BLACK);
                        jLabelQ3.setForeground(Color.BLACK);
                        if (theGroup != null)
                        {
                            if (theGroup.GRP_Bypass_EQ3)
                            {
                                UnitEQType3 = theGroup.GRP_Bypass_EQ3Type;
                            }
                            theGroup.setPEQ(3, "T", UnitEQType3);
                            theGroup.GRP_Bypass_EQ3 = false;
                            getPEQ3_from_Group();
                        }
                    }
                    if (PEQid == 4)
                    {
                        UnitEQType4 = "PEQ";
                        UnitEQBypass4 = "off";
                        jLabelG4.setForeground(Color.BLACK);
                        jLabelF4.setForeground(Color.BLACK);
                        jLabelQ4.setForeground(Color.BLACK);
                        if (theGroup != null)
                        {
                            if (theGroup.GRP_Bypass_EQ4)
                            {
                                UnitEQType4 = theGroup.GRP_Bypass_EQ4Type;
                            }
                            theGroup.setPEQ(4, "T", UnitEQType4);
                            theGroup.GRP_Bypass_EQ4 = false;
                            getPEQ4_from_Group();
                        }
                    }
                    if (PEQid == 5)
                    {
                        UnitEQType5 = "PEQ";
                        UnitEQBypass5 = "off";
                        jLabelG5.setForeground(Color.BLACK);
                        jLabelF5.setForeground(Color.BLACK);
                        jLabelQ5.setForeground(Color.BLACK);
                        if (theGroup != null)
                        {
                            if (theGroup.GRP_Bypass_EQ5)
                            {
                                UnitEQType5 = theGroup.GRP_Bypass_EQ5Type;
                            }
                            theGroup.setPEQ(5, "T", UnitEQType5);
                            theGroup.GRP_Bypass_EQ5 = false;
                            getPEQ5_from_Group();
                        }
                    }
                    if (PEQid == 6)
                    {
                        UnitEQType6 = "PEQ";
                        UnitEQBypass6 = "off";
                        jLabelG6.setForeground(Color.BLACK);
                        jLabelF6.setForeground(Color.BLACK);
                        jLabelQ6.setForeground(Color.BLACK);
                        if (theGroup != null)
                        {
                            if (theGroup.GRP_Bypass_EQ6)
                            {
                                UnitEQType6 = theGroup.GRP_Bypass_EQ6Type;
                            }
                            theGroup.setPEQ(6, "T", UnitEQType6);
                            theGroup.GRP_Bypass_EQ6 = false;
                            getPEQ6_from_Group();
                        }
                    }
                    if (PEQid == 7)
                    {
                        UnitEQType7 = "PEQ";
                        UnitEQBypass7 = "off";
                        jLabelG7.setForeground(Color.BLACK);
                        jLabelF7.setForeground(Color.BLACK);
                        jLabelQ7.setForeground(Color.BLACK);
                        if (theGroup != null)
                        {
                            if (theGroup.GRP_Bypass_EQ7)
                            {
                                UnitEQType7 = theGroup.GRP_Bypass_EQ7Type;
                            }
                            theGroup.setPEQ(7, "T", UnitEQType7);
                            theGroup.GRP_Bypass_EQ7 = false;
                            getPEQ7_from_Group();
                        }
                    }
                }
                else if (myLabel.getText().endsWith("PEQ") || myLabel.getText().endsWith("LSQ") || myLabel.getText().endsWith("HSQ"))
                {
                    myLabel.setForeground(Color.GRAY);
                    myButton.setIcon(bigButtonGray);
                    if (PEQid == 1 && UnitEQBypass1.equals("off"))
                    {
                        UnitEQBypass1 = "on";
                        jLabelG1.setForeground(GFQoff);
                        jLabelF1.setForeground(GFQoff);
                        jLabelQ1.setForeground(GFQoff);
                        if (theGroup != null)
                        {
                            theGroup.setPEQ(1, "T", "off");
                            theGroup.GRP_Bypass_EQ1 = true;
                            theGroup.GRP_Bypass_EQ1Type = UnitEQType1;
                            getPEQ1_from_Group();
                        }
                        myLabel.setText(theGroup.GRP_Bypass_EQ1Type + "1 By");

                    }
                    if (PEQid == 2 && UnitEQBypass2.equals("off"))
                    {
                        UnitEQBypass2 = "on";
                        jLabelG2.setForeground(GFQoff);
                        jLabelF2.setForeground(GFQoff);
                        jLabelQ2.setForeground(GFQoff);
                        if (theGroup != null)
                        {
                            theGroup.setPEQ(2, "T", "off");
                            theGroup.GRP_Bypass_EQ2 = true;
                            theGroup.GRP_Bypass_EQ2Type = UnitEQType2;
                            getPEQ2_from_Group();
                        }
                        myLabel.setText(theGroup.GRP_Bypass_EQ2Type + "2 By");
                    }
                    if (PEQid == 3 && UnitEQBypass3.equals("off"))
                    {
                        UnitEQBypass3 = "on";
                        jLabelG3.setForeground(GFQoff);
                        jLabelF3.setForeground(GFQoff);
                        jLabelQ3.setForeground(GFQoff);
                        if (theGroup != null)
                        {
                            theGroup.setPEQ(3, "T", "off");
                            theGroup.GRP_Bypass_EQ3 = true;
                            theGroup.GRP_Bypass_EQ3Type = UnitEQType3;
                            getPEQ3_from_Group();
                        }
                        myLabel.setText(theGroup.GRP_Bypass_EQ3Type + "3 By");
                    }
                    if (PEQid == 4 && UnitEQBypass4.equals("off"))
                    {
                        UnitEQBypass4 = "on";
                        jLabelG4.setForeground(GFQoff);
                        jLabelF4.setForeground(GFQoff);
                        jLabelQ4.setForeground(GFQoff);
                        if (theGroup != null)
                        {
                            theGroup.setPEQ(4, "T", "off");
                            theGroup.GRP_Bypass_EQ4 = true;
                            theGroup.GRP_Bypass_EQ4Type = UnitEQType4;
                            getPEQ4_from_Group();
                        }
                        myLabel.setText(theGroup.GRP_Bypass_EQ4Type + "4 By");
                    }
                    if (PEQid == 5 && UnitEQBypass5.equals("off"))
                    {
                        UnitEQBypass5 = "on";
                        jLabelG5.setForeground(GFQoff);
                        jLabelF5.setForeground(GFQoff);
                        jLabelQ5.setForeground(GFQoff);
                        if (theGroup != null)
                        {
                            theGroup.setPEQ(5, "T", "off");
                            theGroup.GRP_Bypass_EQ5 = true;
                            theGroup.GRP_Bypass_EQ5Type = UnitEQType5;
                            getPEQ5_from_Group();
                        }
                        myLabel.setText(theGroup.GRP_Bypass_EQ5Type + "5 By");
                    }
                    if (PEQid == 6 && UnitEQBypass6.equals("off"))
                    {
                        UnitEQBypass6 = "on";
                        jLabelG6.setForeground(GFQoff);
                        jLabelF6.setForeground(GFQoff);
                        jLabelQ6.setForeground(GFQoff);
                        if (theGroup != null)
                        {
                            theGroup.setPEQ(6, "T", "off");
                            theGroup.GRP_Bypass_EQ6 = true;
                            theGroup.GRP_Bypass_EQ6Type = UnitEQType6;
                            getPEQ6_from_Group();
                        }
                        myLabel.setText(theGroup.GRP_Bypass_EQ6Type + "6 By");
                    }
                    if (PEQid == 7 && UnitEQBypass7.equals("off"))
                    {
                        UnitEQBypass7 = "on";
                        jLabelG7.setForeground(GFQoff);
                        jLabelF7.setForeground(GFQoff);
                        jLabelQ7.setForeground(GFQoff);
                        if (theGroup != null)
                        {
                            theGroup.setPEQ(7, "T", "off");
                            theGroup.GRP_Bypass_EQ7 = true;
                            theGroup.GRP_Bypass_EQ7Type = UnitEQType7;
                            getPEQ7_from_Group();
                        }
                        myLabel.setText(theGroup.GRP_Bypass_EQ7Type + "7 By");
                    }
                }
            }
        }
        else if (todo.equals("SET"))
        {
            PEQid = idforPEQ;
            if (PEQid == 1)
            {
                jLabelG1.setForeground(Color.BLACK);
                jLabelF1.setForeground(Color.BLACK);
                jLabelQ1.setForeground(Color.BLACK);
            }
            if (PEQid == 2)
            {
                jLabelG2.setForeground(Color.BLACK);
                jLabelF2.setForeground(Color.BLACK);
                jLabelQ2.setForeground(Color.BLACK);
            }
            if (PEQid == 3)
            {
                jLabelG3.setForeground(Color.BLACK);
                jLabelF3.setForeground(Color.BLACK);
                jLabelQ3.setForeground(Color.BLACK);
            }
            if (PEQid == 4)
            {
                jLabelG4.setForeground(Color.BLACK);
                jLabelF4.setForeground(Color.BLACK);
                jLabelQ4.setForeground(Color.BLACK);
            }
            if (PEQid == 5)
            {
                jLabelG5.setForeground(Color.BLACK);
                jLabelF5.setForeground(Color.BLACK);
                jLabelQ5.setForeground(Color.BLACK);
            }
            if (PEQid == 6)
            {
                jLabelG6.setForeground(Color.BLACK);
                jLabelF6.setForeground(Color.BLACK);
                jLabelQ6.setForeground(Color.BLACK);
            }
            if (PEQid == 7)
            {
                jLabelG7.setForeground(Color.BLACK);
                jLabelF7.setForeground(Color.BLACK);
                jLabelQ7.setForeground(Color.BLACK);
            }
        }
        Ui.setupPanel.tuningPanel.draw_Spectrum_Tuning("GRP");
    }

    private int PEQid = 0;
    public String UnitEQBypass1 = "off";
    public String UnitEQBypass2 = "off";
    public String UnitEQBypass3 = "off";
    public String UnitEQBypass4 = "off";
    public String UnitEQBypass5 = "off";
    public String UnitEQBypass6 = "off";
    public String UnitEQBypass7 = "off";
    public String UnitEQType1 = "off";
    public String UnitEQType2 = "off";
    public String UnitEQType3 = "off";
    public String UnitEQType4 = "off";
    public String UnitEQType5 = "off";
    public String UnitEQType6 = "off";
    public String UnitEQType7 = "off";
    public String UnitEQGain1 = "0.0 dB";
    public String arrayVal = "1.0 x";
    public String distanceVal = "0.0 m";
    public String hFShelfVal = "0.0 dB";
    public String lowBoostVal = "0 dB";
    public String sizingVal = "1.0 x";
    public String humanVal = "0.0 dB";
    public String subSonicVal = "0.0 dB";
    public GroupIconPanel theGroup = null;
    private static Color GFQoff = Color.gray;
    public boolean debug = false;
    private javax.swing.JLabel jLabelBassG1;
    private javax.swing.JLabel jLabelDistanceG1;
    private javax.swing.JLabel jLabelF1;
    private javax.swing.JLabel jLabelF2;
    private javax.swing.JLabel jLabelF3;
    private javax.swing.JLabel jLabelF4;
    private javax.swing.JLabel jLabelF5;
    private javax.swing.JLabel jLabelF6;
    private javax.swing.JLabel jLabelF7;
    private javax.swing.JLabel jLabelG1;
    private javax.swing.JLabel jLabelG2;
    private javax.swing.JLabel jLabelG3;
    private javax.swing.JLabel jLabelG4;
    private javax.swing.JLabel jLabelG5;
    private javax.swing.JLabel jLabelG6;
    private javax.swing.JLabel jLabelG7;
    private javax.swing.JLabel jLabelHFG1;
    private javax.swing.JLabel jLabelHumanG1;
    private javax.swing.JLabel jLabelQ1;
    private javax.swing.JLabel jLabelQ2;
    private javax.swing.JLabel jLabelQ3;
    private javax.swing.JLabel jLabelQ4;
    private javax.swing.JLabel jLabelQ5;
    private javax.swing.JLabel jLabelQ6;
    private javax.swing.JLabel jLabelQ7;
    private javax.swing.JLabel jLabelSFG1;
    private javax.swing.JLabel jLabelSizingG1;
    private UiButtonRotary uiButtonRotary1;
    private UiButtonRotary uiButtonRotary2;
    private UiChooser uiChooser1;
}
