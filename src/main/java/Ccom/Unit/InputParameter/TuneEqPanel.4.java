package Ccom.Unit.InputParameter;

import Ccom.GroupIconPanel;
import Ccom.Ui;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TuneEqPanel extends JPanel {

    public String UnitEQBypass1="off";
    public String UnitEQBypass2="off";
    public String UnitEQBypass3="off";
    public String UnitEQBypass4="off";
    public String UnitEQBypass5="off";
    public String UnitEQBypass6="off";
    public String UnitEQBypass7="off";
    public String UnitEQType1="off";
    public String UnitEQType2="off";
    public String UnitEQType3="off";
    public String UnitEQType4="off";
    public String UnitEQType5="off";
    public String UnitEQType6="off";
    public String UnitEQType7="off";
    public String UnitEQGain1="0.0 dB";
    public String UnitEQGain2="0.0 dB";
    public String UnitEQGain3="0.0 dB";
    public String UnitEQGain4="0.0 dB";
    public String UnitEQGain5="0.0 dB";
    public String UnitEQGain6="0.0 dB";
    public String UnitEQGain7="0.0 dB";
    public String UnitEQFreq1="1000 Hz";
    public String UnitEQFreq2="1000 Hz";
    public String UnitEQFreq3="1000 Hz";
    public String UnitEQFreq4="1000 Hz";
    public String UnitEQFreq5="1000 Hz";
    public String UnitEQFreq6="1000 Hz";
    public String UnitEQFreq7="1000 Hz";
    public String UnitEQQ1="3.0 Q";
    public String UnitEQQ2="3.0 Q";
    public String UnitEQQ3="3.0 Q";
    public String UnitEQQ4="3.0 Q";
    public String UnitEQQ5="3.0 Q";
    public String UnitEQQ6="3.0 Q";
    public String UnitEQQ7="3.0 Q";

    public GroupIconPanel theGroup=null;

    public ImageIcon bigButtonGray=new ImageIcon(this.getClass().getResource("/Ccom/images/bigButtonGray.png"));
    public ImageIcon bigButtonOrange=new ImageIcon(this.getClass().getResource("/Ccom/images/bigButtonOrange.png"));


    private JLabel jEqooBig1;
    private JLabel jEqooBig2;
    private JLabel jEqooBig3;
    private JLabel jEqooBig4;
    private JLabel jEqooBig5;
    private JLabel jEqooBig6;
    private JLabel jEqooBig7;
    private JLabel jLabelBassG1;
    private JLabel jLabelDistanceG1;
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
    private JLabel jLabelSizingG1;


    public void getDistance_from_Group(){

        String Val=theGroup.getDistance();
        if(( checkIfInUse("Distance"))==1000) {

            jLabelDistanceG1.setText(Val);
            if (Ui.usercode>=4){
                Val=Val.substring(0,Val.length()-2);
                jLabelDistanceG1.setText(Val.trim() +" dB");

            }

        }else{
            jLabelDistanceG1.setText("In Use");
            if(Double.parseDouble(Val.substring(0,Val.length()-2).trim())>0){
            jLabelDistanceG1.setText(Val);
            if (Ui.usercode>=4){
                Val=Val.substring(0,Val.length()-2);
                jLabelDistanceG1.setText(Val.trim() +" dB");

            }
            }

        }


    }

    public void getHFShelf_form_Group(){

        jLabelHFG1.setText(theGroup.getHFShelf());
    }

    private void getLowBoost_form_Group(){

        String Val=theGroup.getLowBoost();
        if((checkIfInUse("LowBoost"))==1000) {
            jLabelSFG1.setText(Val);
        }else{
            jLabelSFG1.setText("In Use");
            if(Double.parseDouble(Val.substring(0,Val.length()-2).trim())!=0){
                jLabelSFG1.setText(Val);
            }
        }
    }

    public void getSizing_form_Group(){

        String Val=theGroup.getSizing();

        if((checkIfInUse("Sizing"))==1000) {

            jLabelSizingG1.setText(Val);

            if (Double.parseDouble(Val.substring(0,Val.length()-2).trim())==0){
                jLabelSizingG1.setText("1.0 x");
            }

            if (Ui.usercode>=4){
                Val=Val.substring(0,Val.length()-2);  //It is dB now
                jLabelSizingG1.setText(Val.trim() +" dB");
            }

        }else{
            jLabelSizingG1.setText("In Use");
            if(Double.parseDouble(Val.substring(0,Val.length()-2).trim())!=0){

                if(Double.parseDouble(Val.substring(0,Val.length()-2).trim())!=1){
                    jLabelSizingG1.setText(Val);
                }
            }
            if(Double.parseDouble(Val.substring(0,Val.length()-2).trim())>0){
                if (Ui.usercode>=4){
                    Val=Val.substring(0,Val.length()-2); // It is in dB now
                    jLabelSizingG1.setText(Val.trim() +" dB");
                }
            }

        }


    }

    public void getHuman_form_Group(){


            jLabelHumanG1.setText(theGroup.getHuman());

    }

    public void getSubSonic_form_Group(){

        String Val=theGroup.getSubSonic();

        if((checkIfInUse("SubSonic"))==1000) {

        jLabelBassG1.setText(Val);

        }else{
            jLabelBassG1.setText("In Use");
            if(Double.parseDouble(Val.substring(0,Val.length()-2).trim())!=0.0){
                jLabelBassG1.setText(Val);
            }
        }

    }

    public void getArray_from_Group(){

        String ArrayVal=theGroup.getArray();

        int inuse=(checkIfInUse("Array"));

     if (inuse==1001){

         Ui.setupPanel.tuningPanel.tuneMainPanel.showArrayNA("N.A.");

     }else if(inuse==1002){

         Ui.setupPanel.tuningPanel.tuneMainPanel.showArrayNA("1.0 x");

     }else {

         Ui.setupPanel.tuningPanel.tuneMainPanel.showArrayNA("off");

         if(inuse==1000) {

             Ui.setupPanel.tuningPanel.tuneMainPanel.setArray(ArrayVal);
             if ((Double.parseDouble(ArrayVal.substring(0, ArrayVal.length() - 2).trim())) == 0) {
                 Ui.setupPanel.tuningPanel.tuneMainPanel.setArray("8.0 x");
             }

         } else {

             Ui.setupPanel.tuningPanel.tuneMainPanel.setArray("In Use");
             if (Double.parseDouble(ArrayVal.substring(0, ArrayVal.length() - 2).trim()) != 0) {
                 if (Double.parseDouble(ArrayVal.substring(0, ArrayVal.length() - 2).trim()) != 8) {
                     Ui.setupPanel.tuningPanel.tuneMainPanel.setArray(ArrayVal);
                 }
             }


         }
     }



    }

    private void setPEQ1_from_Unit(){
        jLabelG1.setText(UnitEQGain1);
        jLabelQ1.setText(UnitEQQ1);
        jLabelF1.setText(UnitEQFreq1);
        if((UnitEQBypass1.equals("on"))){
            jLabelEqBig1.setText(UnitEQType1 +"1 by");
            jEqooBig1.setIcon(bigButtonGray);
        }else{
            if(UnitEQType1.equals("off")){
                jEqooBig1.setIcon(bigButtonGray);
                jLabelEqBig1.setText("EQ1 off");
        }else{
            jEqooBig1.setIcon(bigButtonOrange);
            jLabelEqBig1.setText("EQ1 " +UnitEQType1);
        }

        }



    }
    private void setPEQ2_from_Unit(){
        jLabelG2.setText(UnitEQGain2);
        jLabelQ2.setText(UnitEQQ2);
        jLabelF2.setText(UnitEQFreq2);
        if((UnitEQBypass2.equals("on"))){
            jLabelEqBig2.setText(UnitEQType2 +"2 by");
            jEqooBig2.setIcon(bigButtonGray);
        }else{
            if(UnitEQType2.equals("off")){
                jEqooBig2.setIcon(bigButtonGray);
                jLabelEqBig2.setText("EQ2 off");
            }else{
                jEqooBig2.setIcon(bigButtonOrange);
                jLabelEqBig2.setText("EQ2 " +UnitEQType2);
            }

        }



    }
    private void setPEQ3_from_Unit(){
        jLabelG3.setText(UnitEQGain3);
        jLabelQ3.setText(UnitEQQ3);
        jLabelF3.setText(UnitEQFreq3);
        if((UnitEQBypass3.equals("on"))){
            jLabelEqBig3.setText(UnitEQType3 +"3 by");
            jEqooBig3.setIcon(bigButtonGray);
        }else{
            if(UnitEQType3.equals("off")){
                jEqooBig3.setIcon(bigButtonGray);
                jLabelEqBig3.setText("EQ3 off");
            }else{
                jEqooBig3.setIcon(bigButtonOrange);
                jLabelEqBig3.setText("EQ3 " +UnitEQType3);
            }

        }



    }

    private void setPEQ4_from_Unit(){
        jLabelG4.setText(UnitEQGain4);
        jLabelQ4.setText(UnitEQQ4);
        jLabelF4.setText(UnitEQFreq4);
        if((UnitEQBypass4.equals("on"))){
            jLabelEqBig4.setText(UnitEQType4 +"4 by");
            jEqooBig4.setIcon(bigButtonGray);
        }else{
            if(UnitEQType4.equals("off")){
                jEqooBig4.setIcon(bigButtonGray);
                jLabelEqBig4.setText("EQ4 off");
            }else{
                jEqooBig4.setIcon(bigButtonOrange);
                jLabelEqBig4.setText("EQ4 " +UnitEQType4);
            }

        }



    }

    private void setPEQ5_from_Unit(){
        jLabelG5.setText(UnitEQGain5);
        jLabelQ5.setText(UnitEQQ5);
        jLabelF5.setText(UnitEQFreq5);
        if((UnitEQBypass5.equals("on"))){
            jLabelEqBig5.setText(UnitEQType5 +"5 by");
            jEqooBig5.setIcon(bigButtonGray);
        }else{
            if(UnitEQType5.equals("off")){
                jEqooBig5.setIcon(bigButtonGray);
                jLabelEqBig5.setText("EQ5 off");
            }else{
                jEqooBig5.setIcon(bigButtonOrange);
                jLabelEqBig5.setText("EQ5 " +UnitEQType5);
            }

        }



    }

    private void setPEQ6_from_Unit(){
        jLabelG6.setText(UnitEQGain6);
        jLabelQ6.setText(UnitEQQ6);
        jLabelF6.setText(UnitEQFreq6);
        if((UnitEQBypass6.equals("on"))){
            jLabelEqBig6.setText(UnitEQType6 +"6 by");
            jEqooBig6.setIcon(bigButtonGray);
        }else{
            if(UnitEQType6.equals("off")){
                jEqooBig6.setIcon(bigButtonGray);
                jLabelEqBig6.setText("EQ6 off");
            }else{
                jEqooBig6.setIcon(bigButtonOrange);
                jLabelEqBig6.setText("EQ6 " +UnitEQType6);
            }

        }

    }

    private void setPEQ7_from_Unit(){
        jLabelG7.setText(UnitEQGain7);
        jLabelQ7.setText(UnitEQQ7);
        jLabelF7.setText(UnitEQFreq7);
        if((UnitEQBypass7.equals("on"))){
            jLabelEqBig7.setText(UnitEQType7 +"7 by");
            jEqooBig7.setIcon(bigButtonGray);
        }else{
            if(UnitEQType7.equals("off")){
                jEqooBig7.setIcon(bigButtonGray);
                jLabelEqBig7.setText("EQ7 off");
            }else{
                jEqooBig7.setIcon(bigButtonOrange);
                jLabelEqBig7.setText("EQ7 " +UnitEQType7);
            }

        }




    }
    public void getPEQ1_from_Group(){


        String type=theGroup.getPEQ(1,"T");

        UnitEQType1=type;

        if((checkIfInUse("EQType1"))==1000) {

            jLabelEqBig1.setText("EQ1 " +type);
        }else{
            jLabelEqBig1.setText("EQ1use"); //In use
            if (!type.equals("off")) {
                jLabelEqBig1.setText("EQ1 " +type);
            }

        }


        if(theGroup.GRP_Bypass_EQ1==true && (!jLabelEqBig1.getText().endsWith("use"))){

            UnitEQBypass1="on";

            jLabelEqBig1.setText(theGroup.GRP_Bypass_EQ1Type +"1 By");
        }else{
            UnitEQBypass1="off";
        }

        if (!type.equals("off")) {
            jEqooBig1.setIcon(bigButtonOrange);
            jLabelEqBig1.setForeground(Color.WHITE);
            jLabelG1.setForeground(Color.BLACK);
            jLabelF1.setForeground(Color.BLACK);
            jLabelQ1.setForeground(Color.BLACK);
        }


        jLabelG1.setText(theGroup.getPEQ(1,"G"));
        jLabelQ1.setText(theGroup.getPEQ(1,"Q"));
        jLabelF1.setText(theGroup.getPEQ(1,"F"));
    }
    public void getPEQ2_from_Group(){


        String type=theGroup.getPEQ(2,"T");

        UnitEQType2=type;

        if((checkIfInUse("EQType2"))==1000) {

            jLabelEqBig2.setText("EQ2 " +type);

        }else{
            jLabelEqBig2.setText("EQ2use");
            if (!type.equals("off")) {
                jLabelEqBig2.setText("EQ2 " +type);
            }
        }


        if(theGroup.GRP_Bypass_EQ2==true && (!jLabelEqBig2.getText().endsWith("use"))){

            UnitEQBypass2="on";

            jLabelEqBig2.setText(theGroup.GRP_Bypass_EQ2Type +"2 By");
        }else{
            UnitEQBypass2="off";
        }

        if (!type.equals("off")) {
            jEqooBig2.setIcon(bigButtonOrange);
            jLabelEqBig2.setForeground(Color.WHITE);
            jLabelG2.setForeground(Color.BLACK);
            jLabelF2.setForeground(Color.BLACK);
            jLabelQ2.setForeground(Color.BLACK);
        }




        jLabelG2.setText(theGroup.getPEQ(2,"G"));
       jLabelQ2.setText(theGroup.getPEQ(2,"Q"));
       jLabelF2.setText(theGroup.getPEQ(2,"F"));
    }
    public void getPEQ3_from_Group(){

        String type=theGroup.getPEQ(3,"T");

        UnitEQType3=type;

        if((checkIfInUse("EQType3"))==1000) {

            jLabelEqBig3.setText("EQ3 " +type);
        }else{
            jLabelEqBig3.setText("EQ3use");
            if (!type.equals("off")) {
                jLabelEqBig3.setText("EQ3 " +type);
            }
        }


        if(theGroup.GRP_Bypass_EQ3==true && (!jLabelEqBig3.getText().endsWith("use"))){

            UnitEQBypass3="on";

            jLabelEqBig3.setText(theGroup.GRP_Bypass_EQ3Type +"3 By");
        }else{
            UnitEQBypass3="off";
        }

        if (!type.equals("off")) {
            jEqooBig3.setIcon(bigButtonOrange);
            jLabelEqBig3.setForeground(Color.WHITE);
            jLabelG3.setForeground(Color.BLACK);
            jLabelF3.setForeground(Color.BLACK);
            jLabelQ3.setForeground(Color.BLACK);
        }




        jLabelG3.setText(theGroup.getPEQ(3,"G"));
        jLabelQ3.setText(theGroup.getPEQ(3,"Q"));
        jLabelF3.setText(theGroup.getPEQ(3,"F"));
    }
    public void getPEQ4_from_Group(){

        String type=theGroup.getPEQ(4,"T");

        UnitEQType4=type;

        if((checkIfInUse("EQType4"))==1000) {

            jLabelEqBig4.setText("EQ4 " +type);
        }else{
            jLabelEqBig4.setText("EQ4use");
            if (!type.equals("off")) {
                jLabelEqBig4.setText("EQ4 " +type);
            }
        }


        if(theGroup.GRP_Bypass_EQ4==true && (!jLabelEqBig4.getText().endsWith("use"))){

            UnitEQBypass4="on";

            jLabelEqBig4.setText(theGroup.GRP_Bypass_EQ4Type +"4 By");
        }else{
            UnitEQBypass4="off";
        }

        if (!type.equals("off")) {
            jEqooBig4.setIcon(bigButtonOrange);
            jLabelEqBig4.setForeground(Color.WHITE);
            jLabelG4.setForeground(Color.BLACK);
            jLabelF4.setForeground(Color.BLACK);
            jLabelQ4.setForeground(Color.BLACK);
        }




        jLabelG4.setText(theGroup.getPEQ(4,"G"));
        jLabelQ4.setText(theGroup.getPEQ(4,"Q"));
        jLabelF4.setText(theGroup.getPEQ(4,"F"));
    }
    public void getPEQ5_from_Group(){

        String type=theGroup.getPEQ(5,"T");

        UnitEQType5=type;

        if((checkIfInUse("EQType5"))==1000) {

            jLabelEqBig5.setText("EQ5 " +type);
        }else{
            jLabelEqBig5.setText("EQ5use");
            if (!type.equals("off")) {
                jLabelEqBig5.setText("EQ5 " +type);
            }
        }


        if(theGroup.GRP_Bypass_EQ5==true && (!jLabelEqBig5.getText().endsWith("use"))){

            UnitEQBypass5="on";

            jLabelEqBig5.setText(theGroup.GRP_Bypass_EQ5Type +"5 By");
        }else{
            UnitEQBypass5="off";
        }

        if (!type.equals("off")) {
            jEqooBig5.setIcon(bigButtonOrange);
            jLabelEqBig5.setForeground(Color.WHITE);
            jLabelG5.setForeground(Color.BLACK);
            jLabelF5.setForeground(Color.BLACK);
            jLabelQ5.setForeground(Color.BLACK);
        }




        jLabelG5.setText(theGroup.getPEQ(5,"G"));
        jLabelQ5.setText(theGroup.getPEQ(5,"Q"));
        jLabelF5.setText(theGroup.getPEQ(5,"F"));
    }

}
