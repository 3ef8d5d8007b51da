package Ccom.Unit.InputParameter;

import Ccom.GroupIconPanel;
import Ccom.TuningDataValues;
import Ccom.Ui;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class TuneEqPanel extends JPanel
{
    
    
    private int PEQid = 0;
    private int GainSum = 0;
    private int DelaySum = 0;
    public GroupIconPanel theGroup = null;

    private static Color GFQoff = Color.GRAY;         

    private JPanel ButtonCoPanel;

    private JPanel jEqTuningToolsHolder;
 


    private void jSizingG1MousePressed(MouseEvent evt) {
        setSelectedLabelAndButton(0,TuningDataValues.GRP_SIZING, jSizingG1,  jLabelSizingG1,null);        
    }//GEN-LAST:event_jSizingG1MousePressed

    private void jHumanG1MouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jHumanG1MouseDragged        
        setMouseMotion(evt);                       
    }//GEN-LAST:event_jHumanG1MouseDragged

    private void jHumanG1MousePressed(MouseEvent evt) {
        setSelectedLabelAndButton(0,TuningDataValues.GRP_HUMAN, jHumanG1,  jLabelHumanG1,null);
    }

    private void jBassG1MouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBassG1MouseDragged            
        setMouseMotion(evt);                
    }//GEN-LAST:event_jBassG1MouseDragged

    private void jBassG1MousePressed(MouseEvent evt) {                                     
        setSelectedLabelAndButton(0,TuningDataValues.GRP_SUB_SONIC, jBassG1,  jLabelBassG1,null);
    }


    public int getGainSum() {
        return GainSum;
    }

    public int getDelaySum() {
        return DelaySum;
    }

    //EQ enable buttons on the panel
    public void jLabelEq1setText(String on) {
        setPEQCA(1,jEqooBig1,jLabelEqBig1,on);
    }
    public void jLabelEq2setText(String on) {
        setPEQCA(2,jEqooBig2,jLabelEqBig2,on);
    }
    public void jLabelEq3setText(String on) {
        setPEQCA(3,jEqooBig3,jLabelEqBig3,on);
    }
    public void jLabelEq4setText(String on) {
        setPEQCA(4,jEqooBig4,jLabelEqBig4,on);
    }
    public void jLabelEq5setText(String on) {
        setPEQCA(5,jEqooBig5,jLabelEqBig5,on);
    }
    public void jLabelEq6setText(String on) {
        setPEQCA(6,jEqooBig6,jLabelEqBig6,on);
    }
    public void jLabelEq7setText(String on) {
        setPEQCA(7,jEqooBig7,jLabelEqBig7,on);
    }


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




    public void setPEQCA(int idforPEQ,JLabel myButton, JLabel myLabel, String on){

        TuningDataValues.enterEQOnOff();
          
           
            if(idforPEQ==1){
                jLabelEqBig1.setText("EQ1 "+on);
                if(theGroup!=null){
                    theGroup.setPEQ(1,"T",on);                                        
                    UnitEQBypass1=on;
                }
            }


            if(idforPEQ==2){
                jLabelEqBig2.setText("EQ2 "+on);
                if(theGroup!=null){
                    theGroup.setPEQ(2,"T",on); 
                    UnitEQBypass2=on;
                }
            }


            if(idforPEQ==3){
                jLabelEqBig3.setText("EQ3 "+on);
                if(theGroup!=null){
                    theGroup.setPEQ(3,"T",on);                     
                    UnitEQBypass3=on;
                }
            }



            if(idforPEQ==4){
                jLabelEqBig4.setText("EQ4 "+on);
                if(theGroup!=null){
                    theGroup.setPEQ(4,"T",on);                     
                    UnitEQBypass4=on;
                }
            }

            if(idforPEQ==5){
                jLabelEqBig5.setText("EQ5 "+on);
                if(theGroup!=null){
                    theGroup.setPEQ(5,"T",on);                     
                    UnitEQBypass5=on;
                }
            }



            if(idforPEQ==6){
                jLabelEqBig6.setText("EQ6 "+on);
                if(theGroup!=null){
                    theGroup.setPEQ(6,"T",on);                     
                    UnitEQBypass6=on;
                }
            }


            if(idforPEQ==7){
                jLabelEqBig7.setText("EQ7 "+on);
                if(theGroup!=null){
                    theGroup.setPEQ(7,"T",on);                     
                    UnitEQBypass7=on;
                }
            }
          
          Ui.setupPanel.tuningPanel.draw_Spectrum_Tuning("GRP");
        
    }



    private void setEqTypeLabel(String UnitEQType,String mode){
        System.out.println("TuneEqPanel 2661 setEqTypeLabel UnitEqType="+UnitEQType+" mode="+mode+" PEQid="+PEQid);

        if(PEQid>0){

            if(UnitEQType.equals("PEQ") || UnitEQType.equals("LSQ") || UnitEQType.equals("HSQ")){

            }

            if(mode.equals("SET")){

                if(PEQid==1){
                    UnitEQType1=UnitEQType;
                    jLabelEqBig1.setText("EQ1 "+UnitEQType);
                }

                if(PEQid==2){
                    UnitEQType2=UnitEQType;
                    jLabelEqBig2.setText("EQ2 "+UnitEQType);
                }
                if(PEQid==3){
                    UnitEQType3=UnitEQType;
                    jLabelEqBig3.setText("EQ3 "+UnitEQType);
                }
                if(PEQid==4){
                    UnitEQType4=UnitEQType;
                    jLabelEqBig4.setText("EQ4 "+UnitEQType);
                }
                if(PEQid==5){
                    UnitEQType5=UnitEQType;
                    jLabelEqBig5.setText("EQ5 "+UnitEQType);
                }
                if(PEQid==6){
                    UnitEQType6=UnitEQType;
                    jLabelEqBig6.setText("EQ6 "+UnitEQType);
                }
                if(PEQid==7){
                    UnitEQType7=UnitEQType;
                    jLabelEqBig7.setText("EQ7 "+UnitEQType);
                }

                if(theGroup!=null){  
                    if(!UnitEQType.equals("PEQ")){
                        //by default set up a 0.7 Q
                        theGroup.setPEQ(PEQid,"Q","0.7 Q");
                        if(PEQid==1)
                        jLabelQ1.setText("0.7 Q");
                        if(PEQid==2)
                        jLabelQ2.setText("0.7 Q");
                        if(PEQid==3)
                        jLabelQ3.setText("0.7 Q");
                        if(PEQid==4)
                        jLabelQ4.setText("0.7 Q");
                        if(PEQid==5)
                        jLabelQ5.setText("0.7 Q");
                        if(PEQid==6)
                        jLabelQ6.setText("0.7 Q");
                        if(PEQid==7)
                        jLabelQ7.setText("0.7 Q");
                    }
                

                    //set Peq Type sends T
                    theGroup.setPEQ(PEQid,"T",UnitEQType);   
                    Ui.setupPanel.tuningPanel.draw_Spectrum_Tuning("GRP");
                }                  
            }
        }
    }





    public void arrangeButtons(int hightAdd){

        if(hightAdd==150){
            jEqTuningToolsHolder.setLocation(0,232);
            jScrollPane1.setSize(337,230);
            jPanelSrollHolder.setSize(315,230);
        }else{
            jEqTuningToolsHolder.setLocation(0,139);
            jScrollPane1.setSize(337,137);
            jPanelSrollHolder.setSize(315,137);           
        }
        ButtonCoPanel.setSize(317, 330);
        ButtonCoPanel.setVisible(true);
    }



    public ImageIcon bigButtonGray = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png"));
    public ImageIcon bigButton = new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"));


    private void resetLabels(int option,String caller) {

        if(option==0){
        jLabelEqBig1.setForeground(Color.GRAY);
        jEqooBig1.setIcon(bigButtonGray);
        jLabelEqBig2.setForeground(Color.GRAY);
        jEqooBig2.setIcon(bigButtonGray);
        jLabelEqBig3.setForeground(Color.GRAY);
        jEqooBig3.setIcon(bigButtonGray);
        jLabelEqBig4.setForeground(Color.GRAY);
        jEqooBig4.setIcon(bigButtonGray);
        jLabelEqBig5.setForeground(Color.GRAY);
        jEqooBig5.setIcon(bigButtonGray);
        jLabelEqBig6.setForeground(Color.GRAY);
        jEqooBig6.setIcon(bigButtonGray);
        jLabelEqBig7.setForeground(Color.GRAY);
        jEqooBig7.setIcon(bigButtonGray);

        UnitEQBypass1="off";
        UnitEQBypass2="off";
        UnitEQBypass3="off";
        UnitEQBypass4="off";
        UnitEQBypass5="off";
        UnitEQBypass6="off";
        UnitEQBypass7="off";
        }


        if(option==100){
        jLabelEqBig1.setForeground(Color.GRAY);
        jLabelEqBig2.setForeground(Color.GRAY);
        jLabelEqBig3.setForeground(Color.GRAY);
        jLabelEqBig4.setForeground(Color.GRAY);
        jLabelEqBig5.setForeground(Color.GRAY);
        jLabelEqBig6.setForeground(Color.GRAY);
        jLabelEqBig7.setForeground(Color.GRAY);

        jLabelEqBig1.setForeground(Color.GRAY);
        jEqooBig1.setIcon(bigButtonGray);
        jLabelEqBig2.setForeground(Color.GRAY);
        jEqooBig2.setIcon(bigButtonGray);
        jLabelEqBig3.setForeground(Color.GRAY);
        jEqooBig3.setIcon(bigButtonGray);
        jLabelEqBig4.setForeground(Color.GRAY);
        jEqooBig4.setIcon(bigButtonGray);
        jLabelEqBig5.setForeground(Color.GRAY);
        jEqooBig5.setIcon(bigButtonGray);
        jLabelEqBig6.setForeground(Color.GRAY);
        jEqooBig6.setIcon(bigButtonGray);
        jLabelEqBig7.setForeground(Color.GRAY);
        jEqooBig7.setIcon(bigButtonGray);
        }



         //turn them all off
        jLabelG1.setForeground(GFQoff);
        jLabelF1.setForeground(GFQoff);
        jLabelQ1.setForeground(GFQoff);
        jLabelG2.setForeground(GFQoff);
        jLabelF2.setForeground(GFQoff);
        jLabelQ2.setForeground(GFQoff);
        jLabelG3.setForeground(GFQoff);
        jLabelF3.setForeground(GFQoff);
        jLabelQ3.setForeground(GFQoff);
        jLabelG4.setForeground(GFQoff);
        jLabelF4.setForeground(GFQoff);
        jLabelQ4.setForeground(GFQoff);
        jLabelG5.setForeground(GFQoff);
        jLabelF5.setForeground(GFQoff);
        jLabelQ5.setForeground(GFQoff);
        jLabelG6.setForeground(GFQoff);
        jLabelF6.setForeground(GFQoff);
        jLabelQ6.setForeground(GFQoff);
        jLabelG7.setForeground(GFQoff);
        jLabelF7.setForeground(GFQoff);
        jLabelQ7.setForeground(GFQoff);


        jG1.setIcon(bigButton);
        jF1.setIcon(bigButton);
        jQ1.setIcon(bigButton);
        jG2.setIcon(bigButton);
        jF2.setIcon(bigButton);
        jQ2.setIcon(bigButton);
        jG3.setIcon(bigButton);
        jF3.setIcon(bigButton);
        jQ3.setIcon(bigButton);
        jG4.setIcon(bigButton);
        jF4.setIcon(bigButton);
        jQ4.setIcon(bigButton);
        jG5.setIcon(bigButton);
        jF5.setIcon(bigButton);
        jQ5.setIcon(bigButton);
        jG6.setIcon(bigButton);
        jF6.setIcon(bigButton);
        jQ6.setIcon(bigButton);
        jG7.setIcon(bigButton);
        jF7.setIcon(bigButton);
        jQ7.setIcon(bigButton);

        
        if(option==1000){  
            if(jLabelEqBig1.getForeground()==Color.white){
                jLabelG1.setForeground(Color.BLACK);
                jLabelF1.setForeground(Color.BLACK);
                jLabelQ1.setForeground(Color.BLACK);
            }
            if(jLabelEqBig2.getForeground()==Color.white){
                jLabelG2.setForeground(Color.BLACK);
                jLabelF2.setForeground(Color.BLACK);
                jLabelQ2.setForeground(Color.BLACK);
            }
            if(jLabelEqBig3.getForeground()==Color.white){
                jLabelG3.setForeground(Color.BLACK);
                jLabelF3.setForeground(Color.BLACK);
                jLabelQ3.setForeground(Color.BLACK);
            }
            if(jLabelEqBig4.getForeground()==Color.white){            
                jLabelG4.setForeground(Color.BLACK);
                jLabelF4.setForeground(Color.BLACK);
                jLabelQ4.setForeground(Color.BLACK);
            }
            if(jLabelEqBig5.getForeground()==Color.white){                
                jLabelG5.setForeground(Color.BLACK);
                jLabelF5.setForeground(Color.BLACK);
                jLabelQ5.setForeground(Color.BLACK);
            }
            if(jLabelEqBig6.getForeground()==Color.white){            
                jLabelG6.setForeground(Color.BLACK);
                jLabelF6.setForeground(Color.BLACK);
                jLabelQ6.setForeground(Color.BLACK);
            }
            if(jLabelEqBig7.getForeground()==Color.white){           
                jLabelG7.setForeground(Color.BLACK);
                jLabelF7.setForeground(Color.BLACK);
                jLabelQ7.setForeground(Color.BLACK);
            }
        }


        }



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
    private JLabel jLabelHumanG1;
    private JLabel jLabelQ1;
    private JLabel jLabelQ2;
    private JLabel jLabelQ3;
    private JLabel jLabelQ4;
    private JLabel jLabelQ5;
    private JLabel jLabelQ6;
    private JLabel jLabelQ7;
    private JLabel jLabelSizingG1;
    private JPanel jPanelSrollHolder;
    private JLabel jQ1;
    private JLabel jQ2;
    private JLabel jQ3;
    private JLabel jQ4;
    private JLabel jQ5;
    private JLabel jQ6;
    private JLabel jQ7;
    private JScrollPane jScrollPane1;
    private JLabel jSizingG1;


     
}
