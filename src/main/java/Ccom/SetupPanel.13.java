package Ccom;
import Ccom.Meter.MeterJPanel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class SetupPanel extends JPanel {
    public UnitIconPanel [] unit = new UnitIconPanel[Ui.maxunits];    
    public TuningPanel tuningPanel = new TuningPanel();
    public MeterJPanel meterJPanel = new MeterJPanel();
    public TuningPanelContribution tuningPanelContribution =new TuningPanelContribution();
    public static int mode = 0;
    public static String routingMode = "ABCD";
    public int lastUnitTag = -1;    
    boolean tune = false;
    boolean gain = false;
    boolean meter = false;   
    private static int scrollPane1Hight = 0;
    private JLabel jLabelGainReserve1;
    private JLabel jLabelGainReserve2;
    private JLabel jLabelGainReserve3;
    private JLabel jLabelGainReserve4;
    private JLabel jLabelMasterDelayAB;
    private JLabel jLabelMasterDelayCD;
    private JLabel jLabelMasterGainAB;
    private JLabel jLabelMasterGainCD;
    private JLabel jRout121;
    private JLabel jRout122;
    private JLabel jRout341;
    private JLabel jRout342;
    private JLabel jRoutBack12;
    private JLabel jRoutBack1234;
    private JLabel jRoutBack34;
    private JScrollPane jScrollPane1;
    
    private void setRoutingButtons(String ABCD){
        SetupPanel.routingMode=ABCD;
        if (mode!=3){
            if(ABCD.equals("ABCD")){
                this.jRoutBack12.setVisible(false);
                this.jRoutBack34.setVisible(false);
                this.jRoutBack1234.setVisible(false);

                this.jRout121.setVisible(true);
                this.jRout122.setVisible(true);
                this.jRout341.setVisible(true);
                this.jRout342.setVisible(true);
            }
            if(ABCD.equals("AABB")){
                this.jRoutBack12.setVisible(true);
                this.jRoutBack34.setVisible(true);
                this.jRoutBack1234.setVisible(false);

                this.jRout121.setVisible(false);
                this.jRout122.setVisible(false);
                this.jRout341.setVisible(false);
                this.jRout342.setVisible(false);
            }
            if(ABCD.equals("ABCC")){
                this.jRoutBack12.setVisible(false);
                this.jRoutBack34.setVisible(true);
                this.jRoutBack1234.setVisible(false);

                this.jRout121.setVisible(true);
                this.jRout122.setVisible(true);
                this.jRout341.setVisible(false);
                this.jRout342.setVisible(false);
            }
            if(ABCD.equals("AABC")){
                this.jRoutBack12.setVisible(true);
                this.jRoutBack34.setVisible(false);
                this.jRoutBack1234.setVisible(false);

                this.jRout121.setVisible(false);
                this.jRout122.setVisible(false);
                this.jRout341.setVisible(true);
                this.jRout342.setVisible(true);
            }
            if(ABCD.equals("ABBB")){
                this.jRoutBack12.setVisible(false);
                this.jRoutBack34.setVisible(true);
                this.jRoutBack1234.setVisible(true);

                this.jRout121.setVisible(true);
                this.jRout122.setVisible(false);
                this.jRout341.setVisible(false);
                this.jRout342.setVisible(false);
            }
            if(ABCD.equals("AAAB")){
                this.jRoutBack12.setVisible(true);
                this.jRoutBack34.setVisible(false);
                this.jRoutBack1234.setVisible(true);

                this.jRout121.setVisible(false);
                this.jRout122.setVisible(false);
                this.jRout341.setVisible(false);
                this.jRout342.setVisible(true);
            }
            if(ABCD.equals("AAAA")){
                this.jRoutBack12.setVisible(true);
                this.jRoutBack34.setVisible(true);
                this.jRoutBack1234.setVisible(true);

                this.jRout121.setVisible(false);
                this.jRout122.setVisible(false);
                this.jRout341.setVisible(false);
                this.jRout342.setVisible(false);
            }
        } //mode!=3
    }
    
    public void hideAllPanels(){
        showTuning(false,false);
        if (gain == true) {showTuningPanelContribution(false);}    
        if (meter == true) {showMeter(false);}
   }
    
    public void showTuning(boolean show,boolean fromUnit){
        if (show==false){
            if (tune == true){
                if(Ui.usercode>=4){
                    jScrollPane1.setBounds(2, 2, jScrollPane1.getWidth(), jScrollPane1.getHeight()+tuningPanel.getHeight());
                }  
                else{
                jScrollPane1.setBounds(0, 64, jScrollPane1.getWidth(), jScrollPane1.getHeight()+tuningPanel.getHeight());}
            }                
            deselectAllUnits();
            tuningPanel.setVisible(show);
            tune=show;
            TuningDataValues.exitLabel();
        } else{ //if show==true        
            if (gain == false){
                deselectAnyOtherSelectedUnit();
                if(tuningPanel.isVisible() == false){
                    if(Ui.usercode>=4){
                        jScrollPane1.setBounds(2, 2, jScrollPane1.getWidth(), jScrollPane1.getHeight()-tuningPanel.getHeight());
                    }
                    else{
                    jScrollPane1.setBounds(0, 64, jScrollPane1.getWidth(), scrollPane1Hight-tuningPanel.getHeight());}
                }    
                tuningPanel.setVisible(show);
                TuningDataValues.exitLabel();
                TuningDataValues.enterEQOnOff();
                tune=show;
                tuningPanel.setCallingGroup();
            }else{
                if (fromUnit){
                   if(getOutputGainDelayFromUnitAndSendToGainDelay("TuneUnitGainDelayPanel")) {
                       if (tuningPanelContribution.isVisible() == false){
                            if(Ui.usercode>=4){
                                jScrollPane1.setBounds(2, 2, jScrollPane1.getWidth(), jScrollPane1.getHeight()+tuningPanel.getHeight());
                            }
                            else{
                            jScrollPane1.setBounds(0, 64, jScrollPane1.getWidth(), jScrollPane1.getHeight()+tuningPanel.getHeight());              }
                            tuningPanelContribution.setVisible(true);
                            gain = true;
                            TuningDataValues.exitLabel();
                       }            
                   }
                }else {
                    deselectAnyOtherSelectedUnit();
                    showTuningPanelContribution(false);
                    if(tuningPanel.isVisible()==false){
                        if(Ui.usercode>=4){
                            jScrollPane1.setBounds(2, 2, jScrollPane1.getWidth(), jScrollPane1.getHeight()-tuningPanel.getHeight());
                        }
                        else{
                        jScrollPane1.setBounds(0, 64, jScrollPane1.getWidth(), jScrollPane1.getHeight() - tuningPanel.getHeight());
                        }
                    }    
                    tuningPanel.setVisible(show);
                    TuningDataValues.exitLabel();
                    TuningDataValues.enterEQOnOff();
                    tune=show;
                    tuningPanel.setCallingGroup();
                }
            }
        }
    }    
     
    public void showTuningPanelContribution(boolean show){
        if (tune == true){
            tuningPanel.setVisible(false);
            if(Ui.usercode>=4){
                jScrollPane1.setBounds(2, 2, jScrollPane1.getWidth(),this.jScrollPane1.getHeight() + tuningPanel.getHeight());
            }else{
                jScrollPane1.setBounds(0, 64, jScrollPane1.getWidth(),this.jScrollPane1.getHeight() + tuningPanel.getHeight());             
            }
            tune = false;
            TuningDataValues.exitLabel();
        }         
        if (tuningPanelContribution.isVisible()){
            tuningPanelContribution.setVisible(false);
            if(Ui.usercode>=4){
                jScrollPane1.setBounds(2, 2, jScrollPane1.getWidth(),this.jScrollPane1.getHeight() + tuningPanelContribution.getHeight());
            }else{           
                jScrollPane1.setBounds(0, 64, jScrollPane1.getWidth(),this.jScrollPane1.getHeight() + tuningPanelContribution.getHeight());
            }
            gain = false;
            TuningDataValues.exitLabel();
        }
        else {
            if(getOutputGainDelayFromUnitAndSendToGainDelay("TuneUnitGainDelayPanel"))  {
                tuningPanelContribution.setVisible(true);
                if(Ui.usercode>=4){
                    jScrollPane1.setBounds(2, 2, jScrollPane1.getWidth(),this.jScrollPane1.getHeight() - tuningPanelContribution.getHeight());
                }else{           
                  jScrollPane1.setBounds(0, 64, jScrollPane1.getWidth(),this.jScrollPane1.getHeight() - tuningPanelContribution.getHeight());
                }

                gain = true;
                TuningDataValues.exitLabel();
            }
        }
    }
    
    public void showMeter(boolean show){
        if (show == true){
           if (meter == false){ 
                meterJPanel.setVisible(true);
                if(Ui.usercode>=4){
                    jScrollPane1.setBounds(2, 2, jScrollPane1.getWidth(), jScrollPane1.getHeight()-meterJPanel.getHeight());
                }else{
                jScrollPane1.setBounds(0, 64, jScrollPane1.getWidth(), jScrollPane1.getHeight()-meterJPanel.getHeight());                
                }
            }
          meter = true;  
        }
        else{
            meterJPanel.setVisible(false);
            if(Ui.usercode>=4){
                jScrollPane1.setBounds(2, 2, jScrollPane1.getWidth(), jScrollPane1.getHeight()+meterJPanel.getHeight());
            }
            else{
            jScrollPane1.setBounds(0, 64, jScrollPane1.getWidth(), jScrollPane1.getHeight()+meterJPanel.getHeight()); 
            }
            meter = false;
        }
    }
    
    public boolean getOutputGainDelayFromUnitAndSendToGainDelay(String sendToDisplay){
                
        int inAg  = 0;
        int inBg  = 0;            
        int inCg  = 0;
        int inDg  = 0;
        
        int inAdelay = 0;
        int inBdelay = 0;
        int inCdelay = 0;
        int inDdelay = 0;
        
        String routing = "FFFF";
        
        String [] grps = null;        
        double DS = 0.0;
        double GS = 0.0;
        
        boolean oneIsSelected=false;  
        for(int i=0;i <= lastUnitTag;i++){

            if (unit[i] != null){
                if(unit[i].type > 0){
                    if(unit[i].selectedUpperLeft){
                        inAg = unit[i].getDataInUpperUnitWithIDXSIDX("200.10");
                        inBg = unit[i].getDataInUpperUnitWithIDXSIDX("201.10");
                        inCg = unit[i].getDataInUpperUnitWithIDXSIDX("202.10");
                        inDg = unit[i].getDataInUpperUnitWithIDXSIDX("203.10");
                        inAdelay = unit[i].getDataInUpperUnitWithIDXSIDX("200.30");
                        inBdelay = unit[i].getDataInUpperUnitWithIDXSIDX("201.30");
                        inCdelay = unit[i].getDataInUpperUnitWithIDXSIDX("202.30");
                        inDdelay = unit[i].getDataInUpperUnitWithIDXSIDX("203.30");
                        DS = unit[i].DELAY_STEP;
                        GS = unit[i].GAIN_STEP;
                        grps = unit[i].grpUpperLeft;
                        oneIsSelected=true; 
                    }
                    if(unit[i].selectedUpperRight){
                        inAg = unit[i].getDataInUpperUnitWithIDXSIDX("200.10");
                        inBg = unit[i].getDataInUpperUnitWithIDXSIDX("201.10");
                        inCg = unit[i].getDataInUpperUnitWithIDXSIDX("202.10");
                        inDg = unit[i].getDataInUpperUnitWithIDXSIDX("203.10");
                        inAdelay = unit[i].getDataInUpperUnitWithIDXSIDX("200.30");
                        inBdelay = unit[i].getDataInUpperUnitWithIDXSIDX("201.30");
                        inCdelay = unit[i].getDataInUpperUnitWithIDXSIDX("202.30");
                        inDdelay = unit[i].getDataInUpperUnitWithIDXSIDX("203.30");
                        DS = unit[i].DELAY_STEP;
                        GS = unit[i].GAIN_STEP;
                        grps = unit[i].grpUpperRight;
                        oneIsSelected=true; 
                    }                    
                    if(unit[i].selectedLowerLeft){
                        inAg = unit[i].getDataInLowerUnitWithIDXSIDX("200.10");
                        inBg = unit[i].getDataInLowerUnitWithIDXSIDX("201.10");
                        inCg = unit[i].getDataInLowerUnitWithIDXSIDX("202.10");
                        inDg = unit[i].getDataInLowerUnitWithIDXSIDX("203.10");
                        inAdelay = unit[i].getDataInLowerUnitWithIDXSIDX("200.30");
                        inBdelay = unit[i].getDataInLowerUnitWithIDXSIDX("201.30");
                        inCdelay = unit[i].getDataInLowerUnitWithIDXSIDX("202.30");
                        inDdelay = unit[i].getDataInLowerUnitWithIDXSIDX("203.30");
                        DS = unit[i].DELAY_STEP;
                        GS = unit[i].GAIN_STEP;
                        grps = unit[i].grpLowerLeft;
                        oneIsSelected=true; 
                    }
                    if(unit[i].selectedLowerRight){
                        inAg = unit[i].getDataInLowerUnitWithIDXSIDX("200.10");
                        inBg = unit[i].getDataInLowerUnitWithIDXSIDX("201.10");
                        inCg = unit[i].getDataInLowerUnitWithIDXSIDX("202.10");
                        inDg = unit[i].getDataInLowerUnitWithIDXSIDX("203.10");
                        inAdelay = unit[i].getDataInLowerUnitWithIDXSIDX("200.30");
                        inBdelay = unit[i].getDataInLowerUnitWithIDXSIDX("201.30");
                        inCdelay = unit[i].getDataInLowerUnitWithIDXSIDX("202.30");
                        inDdelay = unit[i].getDataInLowerUnitWithIDXSIDX("203.30");
                        DS = unit[i].DELAY_STEP;
                        GS = unit[i].GAIN_STEP;
                        grps = unit[i].grpLowerRight;
                        oneIsSelected=true; 
                    }                   
                }
            }
        }
        if (oneIsSelected && sendToDisplay.equals("TuneUnitGainDelayPanel")) {
            this.tuningPanelContribution.setOutputGainDelayStep(GS, DS, routing);
            this.tuningPanelContribution.setOutputGainFromUnit(inAg,inBg,inCg,inDg);
            this.setGainInSetupPanel(inAg, inBg, inCg, inDg);
            this.tuningPanelContribution.setOutputDelayFromUnit(inAdelay,inBdelay,inCdelay,inDdelay);
            this.setDelayInSetupPanel(inAdelay,inBdelay,inCdelay,inDdelay);
            this.tuningPanelContribution.setGrpInformations(grps);
        }
        if (oneIsSelected && sendToDisplay.equals("TuneEqPanel")) {
            this.tuningPanel.tuneEqPanel.setOutputGainDelayStep(GS, DS);
            this.tuningPanel.tuneEqPanel.setOutputGainFromUnit(inAg,inBg,inCg,inDg);
            this.setGainInSetupPanel(inAg, inBg, inCg, inDg);
            this.tuningPanel.tuneEqPanel.setOutputDelayFromUnit(inAdelay,inBdelay,inCdelay,inDdelay);
            this.setDelayInSetupPanel(inAdelay,inBdelay,inCdelay,inDdelay);
            this.tuningPanel.tuneEqPanel.setGrpInformations(grps);
        }
        if (sendToDisplay.equals("GroupIconPanel") ) {                       
            this.jLabelMasterGainAB.setText("-.-   -.-");
            this.jLabelMasterGainCD.setText("-.-   -.-");
            this.jLabelMasterDelayAB.setText("-.-   -.-");
            this.jLabelMasterDelayCD.setText("-.-   -.-");
            this.jLabelGainReserve1.setText("-.-");
            this.jLabelGainReserve2.setText("-.-");
            this.jLabelGainReserve3.setText("-.-");
            this.jLabelGainReserve4.setText("-.-");
        }
        if (oneIsSelected && sendToDisplay.equals("UnitIconPanel")) {
            this.setGainInSetupPanel(inAg, inBg, inCg, inDg);
            this.setDelayInSetupPanel(inAdelay, inBdelay, inCdelay, inDdelay);
        }
        return oneIsSelected;
    }
    
     public void setGainInSetupPanel(int inAg, int inBg, int inCg, int inDg){              
        this.jLabelMasterGainAB.setText(inAg/10.0 + "   " + inBg/10.0);
        this.jLabelMasterGainCD.setText(inCg/10.0 + "   " + inDg/10.0);
        // reserve is measured against a gain of 150 (tenths)
        int reserve1 = 150;
        reserve1 -= inAg;
        int reserve2 = 150;
        reserve2 -= inBg;
        int reserve3 = 150;
        reserve3 -= inCg;
        int reserve4 = 150;
        reserve4 -= inDg;
        this.jLabelGainReserve1.setText(reserve1/10.0 + "");
        this.jLabelGainReserve2.setText(reserve2/10.0 + "");
        this.jLabelGainReserve3.setText(reserve3/10.0 + "");
        this.jLabelGainReserve4.setText(reserve4/10.0 + "");  
    }
 
    public void setDelayInSetupPanel(int inAg, int inBg, int inCg, int inDg){             
        this.jLabelMasterDelayAB.setText((int)Math.round(inAg / 96.0  *  100)/100.0 + "   " + (int)Math.round(inBg / 96.0  *  100)/100.0);
        this.jLabelMasterDelayCD.setText((int)Math.round(inCg / 96.0  *  100)/100.0 + "   " + (int)Math.round(inDg / 96.0  *  100)/100.0);
    }
     
}
