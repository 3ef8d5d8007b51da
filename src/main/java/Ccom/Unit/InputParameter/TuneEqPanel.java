package Ccom.Unit.InputParameter;

import Ccom.GroupIconPanel;
import Ccom.TuningDataValues;
import Ccom.Ui;
import Ccom.UiComponents.UiButtonRotary;
import Ccom.UiComponents.UiChooser;
import Ccom.UiComponents.UiRotary;
import Ccom.UnitIconPanel;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/*
 * Panel for tuning the EQ of the selected unit channel. It also picks up the
 * channel's gain and delay and pushes them to the tuning display.
 */
public class TuneEqPanel extends javax.swing.JPanel{

    private static final long	serialVersionUID		= 4915200000000000064L;
    
    private int		PEQid = 0;
    public double	GAIN_STEP = 10.0;
    public double	DELAY_STEP = 96.0;
    public String	ULLR = "";
	private int GainSum = 0;
	private int DelaySum = 0;
	
	public int HFShelfSum = 0;
	public int HumanSum = 0;

/* variable for the EQ function - START */
		public String UnitEQBypass1		= "off";
		public String UnitEQBypass2		= "off";
		public String UnitEQBypass3		= "off";
		public String UnitEQBypass4		= "off";
		public String UnitEQBypass5		= "off";
		public String UnitEQBypass6		= "off";
		public String UnitEQBypass7		= "off";

		public String UnitEQType1		= "off";
		public String UnitEQType2		= "off";
		public String UnitEQType3		= "off";
		public String UnitEQType4		= "off";
		public String UnitEQType5		= "off";
		public String UnitEQType6		= "off";
		public String UnitEQType7		= "off";

		public String UnitEQGain1		= "0.0 dB";
		public String UnitEQGain2		= "0.0 dB";
		public String UnitEQGain3		= "0.0 dB";
		public String UnitEQGain4		= "0.0 dB";
		public String UnitEQGain5		= "0.0 dB";
		public String UnitEQGain6		= "0.0 dB";
		public String UnitEQGain7		= "0.0 dB";

		public String UnitEQFreq1		= "1000 Hz";
		public String UnitEQFreq2		= "1000 Hz";
		public String UnitEQFreq3		= "1000 Hz";
		public String UnitEQFreq4		= "1000 Hz";
		public String UnitEQFreq5		= "1000 Hz";
		public String UnitEQFreq6		= "1000 Hz";
		public String UnitEQFreq7		= "1000 Hz";

		public String UnitEQQ1			= "3.0 Q";
		public String UnitEQQ2			= "3.0 Q";
		public String UnitEQQ3			= "3.0 Q";
		public String UnitEQQ4			= "3.0 Q";
		public String UnitEQQ5			= "3.0 Q";
		public String UnitEQQ6			= "3.0 Q";
		public String UnitEQQ7			= "3.0 Q";
/* - END */

		public String arrayVal = "1.0 x";
		public String arrayOn = "off";
		public String distanceVal = "0.0 m";
		public String distanceOn = "off";
		public String hFShelfVal = "0.0 dB";
		public String hFShelfOn = "off";
		public String lowBoostVal = "0 dB";
		public String lowBoostOn = "off";
		public String sizingVal = "1.0 x";
		public String sizingOn = "off";
		public String humanVal = "0.0 dB";
		public String humanOn = "off";
		public String subSonicVal = "0.0 dB";
		public String subSonicOn = "off";

	
    public GroupIconPanel theGroup = null;
    public UnitIconPanel theUnit = null;
    private JLabel theLabel = null;
    public static UiRotary uiRotary = null;
    private static Color GFQoff = Color.gray;
    public boolean debug = false;
    public ImageIcon bigButtonGray = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png"));
    public ImageIcon bigButtonOrange = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonOrange.png"));
    public ImageIcon bigButton = new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"));

    /** Creates new form TuneEqPanel */
    public TuneEqPanel(){
        initComponents();
        uiRotary=this.uiRotary1;
        resetLabels(0,"TuneEqPanel");
        theLabel = jLabelEqBig1;
        if (Ui.usercode >= 4){
			this.ButtonCoPanel.setSize(0,0);// shrink Co buttons out of sight
			uiButtonRotary1.setValueType(TuningDataValues.GRP_DISTANCE);
			uiButtonRotary1.setName("T");
			uiButtonRotary1.setValue("0.0 dB");
			if(!Ui.specialEQs){
				uiButtonRotary1.setVisible(false);
				jLabel1.setVisible(false);
			}
			uiButtonRotary2.setValueType(TuningDataValues.GRP_SIZING);
			uiButtonRotary2.setName("S");
			uiButtonRotary2.setValue("0.0 dB");
			if(!Ui.specialEQs){
				uiButtonRotary2.setVisible(false);
				jLabel2.setVisible(false);
			}
        }else this.ButtonCaPanel.setSize(0,0);// shrink Ca buttons out of sight
    }
    
    public void setCallingUnit(){
        System.out.println("TuneEqPanel 123 setCallingUnit()");
// take the data from the selected channel of the first unit that has one
        CheckReadin = false;
  		UnitIconPanel[] unit = Ui.setupPanel.unit;
  		int found = 1000;
		String[] grpsInUnit = null;
		ULLR = "";
		for(int j = 0; j <= Ui.setupPanel.lastUnitTag; j++){
			if(unit[j] != null){
				if(unit[j].selectedUpperLeft){
					found = j; 
					ULLR = "upperLeft"; 
					grpsInUnit = unit[j].grpUpperLeft;
					theUnit = unit[j];
					break;
				}
				if(unit[j].selectedUpperRight){
					found = j; 
					ULLR = "upperRight"; 
					grpsInUnit = unit[j].grpUpperRight;
					theUnit = unit[j];
					break;
				}
				if(unit[j].selectedLowerLeft){
					found = j;
					ULLR = "lowerLeft";
					grpsInUnit = unit[j].grpLowerLeft;
					theUnit = unit[j];
					break;
				}
				if(unit[j].selectedLowerRight){
					found = j; 
					ULLR = "lowerRight";
					grpsInUnit = unit[j].grpLowerRight;
					theUnit = unit[j];
					break;
				}
			}
		}
			Ui.setupPanel.getOutputGainDelayFromUnitAndSendToGainDelay("TuneEqPanel");// fill all the gains and delays
	        setGrpInformations(grpsInUnit);			
    }
    
	boolean CheckReadin = false;// set while reading in unit data

    public synchronized void tuningMaximumCheckReadinUnitData(UnitIconPanel testUnit, String testChannel){
        CheckReadin = true;
		String[] grpsInUnit = null;
		ULLR = "";
		if (testChannel.equals("upperLeft")){
			ULLR = "upperLeft";
			grpsInUnit = testUnit.grpUpperLeft;
			theUnit = testUnit;
		}
		if (testChannel.equals("upperRight")){
			ULLR = "upperRight";
			grpsInUnit = testUnit.grpUpperRight;
			theUnit = testUnit;
		}
		if (testChannel.equals("lowerLeft")){
			ULLR = "lowerLeft";
			grpsInUnit = testUnit.grpLowerLeft;
			theUnit = testUnit;
		}
		if (testChannel.equals("lowerRight")){
			ULLR = "lowerRight";
			grpsInUnit = testUnit.grpLowerRight;
			theUnit = testUnit;
		}
		Ui.setupPanel.getOutputGainDelayFromUnitAndSendToGainDelay("TuneEqPanel");// fill all the gains and delays
        setGrpInformations(grpsInUnit);


		CheckReadin = false;
    }
    

	public void setOutputGainDelayStep(double GS, double DS){
		GAIN_STEP = GS;
		DELAY_STEP = DS;	
		TuningDataValues.GAIN_STEP = GAIN_STEP;
		TuningDataValues.DELAY_STEP = DELAY_STEP;
	}
	
	public void setOutputGainFromUnit(int aGain,int bGain,int cGain,int dGain){
		if (ULLR.equals("upperLeft")) Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setGain((double)Math.round((double)((double)aGain/GAIN_STEP*(double)10.0))/(double)10.0+" dB");
		if (ULLR.equals("upperRight")) Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setGain((double)Math.round((double)((double)bGain/GAIN_STEP*10.0))/10.0+" dB");
		if (ULLR.equals("lowerLeft")) Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setGain((double)Math.round((double)((double)cGain/GAIN_STEP*10.0))/10.0+" dB");
		if (ULLR.equals("lowerRight")) Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setGain((double)Math.round((double)((double)dGain/GAIN_STEP*10.0))/10.0+" dB");
	}

	public void setOutputDelayFromUnit(int aDelay,int bDelay,int cDelay,int dDelay){
		// delays in ms, rounded to two decimals
		int AD = (int)Math.round((double)((double)aDelay/DELAY_STEP*100.0));
		int BD = (int)Math.round((double)((double)bDelay/DELAY_STEP*100.0));
		int CD = (int)Math.round((double)((double)cDelay/DELAY_STEP*100.0));
		int DD = (int)Math.round((double)((double)dDelay/DELAY_STEP*100.0));
		if (ULLR.equals("upperLeft")) Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setDelay((double)AD/(double)100+" ms");
		if (ULLR.equals("upperRight")) Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setDelay((double)BD/(double)100+" ms");
		if (ULLR.equals("lowerLeft")) Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setDelay((double)CD/100.0+" ms");
		if (ULLR.equals("lowerRight")) Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setDelay((double)DD/100.0+" ms");
		
	}

    private JPanel ButtonCaPanel;
    private JPanel ButtonCoPanel;
    private JPanel EqPanel1;
    private JPanel EqPanel2;
    private JPanel EqPanel3;
    private JPanel EqPanel4;
    private JPanel EqPanel5;
    private JPanel EqPanel6;
    private JPanel EqPanel7;
    private JPanel EqPanelHolder;
    private JLabel jBass1;
    private JLabel jBassG1;
    private JLabel jBassoo1;
    private JLabel jDistance1;
    private JLabel jDistanceG1;
    private JLabel jDistanceoo1;
    private JLabel jEqBig1;
    private JLabel jEqBig2;
    private JLabel jEqBig3;
    private JLabel jEqBig4;
    private JLabel jEqBig5;
    private JLabel jEqBig6;
    private JLabel jEqBig7;
    private JPanel jEqTuningToolsHolder;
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
    private JLabel jHF1;
    private JLabel jHFG1;
    private JLabel jHFoo1;
    private JLabel jHuman1;
    private JLabel jHumanG1;
    private JLabel jHumanoo1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabelBass1;
    private JLabel jLabelBassG1;
    private JLabel jLabelDistance1;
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
    private JLabel jLabelHF1;
    private JLabel jLabelHFG1;
    private JLabel jLabelHuman1;
    private JLabel jLabelHumanG1;
    private JLabel jLabelQ1;
    private JLabel jLabelQ2;
    private JLabel jLabelQ3;
    private JLabel jLabelQ4;
    private JLabel jLabelQ5;
    private JLabel jLabelQ6;
    private JLabel jLabelQ7;
    private JLabel jLabelSF1;
    private JLabel jLabelSFG1;
    private JLabel jLabelSizing1;
    private JLabel jLabelSizingG1;
    private JPanel jPanelSrollHolder;
    private JLabel jQ1;
    private JLabel jQ2;
    private JLabel jQ3;
    private JLabel jQ4;
    private JLabel jQ5;
    private JLabel jQ6;
    private JLabel jQ7;
    private JLabel jSF1;
    private JLabel jSFG1;
    private JLabel jSFoo1;
    private JScrollPane jScrollPane1;
    private JLabel jSizing1;
    private JLabel jSizingG1;
    private JLabel jSizingoo1;
    private UiButtonRotary uiButtonRotary1;
    private UiButtonRotary uiButtonRotary2;
    private UiChooser uiChooser1;
    private UiRotary uiRotary1;

}
