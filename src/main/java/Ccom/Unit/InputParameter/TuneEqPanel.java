package Ccom.Unit.InputParameter;

import Ccom.GroupIconPanel;
import Ccom.PresetBuilder.SpeakerCombinations;
import Ccom.TuningDataValues;
import Ccom.TuningFilterSettings;
import Ccom.TuningMaximumCheck;
import Ccom.Ui;
import Ccom.UiComponents.UiButtonRotary;
import Ccom.UiComponents.UiChooser;
import Ccom.UiComponents.UiRotary;
import Ccom.UnitIconPanel;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/*
 * Panel for tuning the EQ of the selected unit channel. It also picks up the
 * channel's gain and delay and pushes them to the tuning display.
 */
public class TuneEqPanel extends javax.swing.JPanel{

    private static final long	serialVersionUID		= 4915200000000000064L;
    
    /**
     * Number of the EQ band that is selected, 1 to 7, with 0 meaning none. setPEQid, set_PEQid and
     * setCallingGroup write it. set_PEQ_Parameter and setEqTypeLabel read it to pick the row they
     * act on, so a value of 0 makes both of them do nothing.
     */
    private int		PEQid = 0;
    /**
     * Divisor that turns raw gain sums into dB for display. For example, a GainSum of 35 with the
     * default step of 10 gives 3.5 dB. setOutputGainDelayStep replaces it and copies the new value
     * into TuningDataValues so both classes use one scale.
     */
    public double	GAIN_STEP = 10.0; // GainSum units per dB
    /**
     * Divisor that turns raw delay sums into milliseconds. For example, 192 raw units over the
     * default 96 gives 2.0 ms. setGrpInformations rounds to three decimals: 100 / 96 = 1.0416...,
     * times 1000 is 1041.67, which rounds to 1042 and gives 1.042 ms.
     */
    public double	DELAY_STEP = 96.0; // DelaySum units per ms
    /**
     * Names the unit channel being shown: "upperLeft", "upperRight", "lowerLeft" or "lowerRight".
     * It is reset to "" before each search. setOutputGainFromUnit and setOutputDelayFromUnit
     * compare it with those four names to pick one of their four arguments, so an empty value
     * shows nothing.
     */
    public String	ULLR = "";
	/**
	 * Raw gain summed over every group that setGrpInformations merges, shown after dividing by
	 * GAIN_STEP and read by getGainSum. It is cleared only when a non-null group list arrives, so
	 * a call with no groups keeps the previous sum.
	 */
	private int GainSum = 0;
	/**
	 * Raw delay summed in the same way as GainSum, shown after dividing by DELAY_STEP and read by
	 * getDelaySum.
	 */
	private int DelaySum = 0;
	
	/**
	 * HF shelf summed in tenths of a dB. Each group's text is stripped of its unit and scaled by
	 * 10, so "-2.5 dB" adds -25, and the display divides by 10 again.
	 */
	public int HFShelfSum = 0;
	/**
	 * Human value summed in tenths of a dB in the same way as HFShelfSum. For example, two groups
	 * at "1.5 dB" and "0.5 dB" give 20, shown as "2.0 dB".
	 */
	public int HumanSum = 0;

/* variable for the EQ function - START */
		public String UnitEQBypass1		= "off";
		/**
		 * UnitEQBypass1 to UnitEQBypass7 hold "on" while the band is bypassed and "off" otherwise.
		 * The seven bands have no array, so each band has its own field and its own copy of every
		 * block that handles bands.
		 */
		public String UnitEQBypass2		= "off";
		public String UnitEQBypass3		= "off";
		public String UnitEQBypass4		= "off";
		public String UnitEQBypass5		= "off";
		public String UnitEQBypass6		= "off";
		public String UnitEQBypass7		= "off";

		/**
		 * Filter type of each band: "off", or a type text such as "PEQ", "LSQ" or "HSQ".
		 * setGrpInformations treats "off" as "not yet filled", so the first merged group with an
		 * active band decides the band.
		 */
		public String UnitEQType1		= "off";
		public String UnitEQType2		= "off";
		public String UnitEQType3		= "off";
		public String UnitEQType4		= "off";
		public String UnitEQType5		= "off";
		public String UnitEQType6		= "off";
		public String UnitEQType7		= "off";

		/**
		 * Gain text of each band, including its unit, copied unchanged into the jLabelG labels by
		 * the setPEQn_from_Unit methods.
		 */
		public String UnitEQGain1		= "0.0 dB";
		public String UnitEQGain2		= "0.0 dB";
		public String UnitEQGain3		= "0.0 dB";
		public String UnitEQGain4		= "0.0 dB";
		public String UnitEQGain5		= "0.0 dB";
		public String UnitEQGain6		= "0.0 dB";
		public String UnitEQGain7		= "0.0 dB";

		/**
		 * Centre frequency text of each band, copied into the jLabelF labels.
		 */
		public String UnitEQFreq1		= "1000 Hz";
		public String UnitEQFreq2		= "1000 Hz";
		public String UnitEQFreq3		= "1000 Hz";
		public String UnitEQFreq4		= "1000 Hz";
		public String UnitEQFreq5		= "1000 Hz";
		public String UnitEQFreq6		= "1000 Hz";
		public String UnitEQFreq7		= "1000 Hz";

		/**
		 * Q text of each band, copied into the jLabelQ labels. setEqTypeLabel writes "0.7 Q" to
		 * the group and label whenever a band is switched to a type other than PEQ.
		 */
		public String UnitEQQ1			= "3.0 Q";
		public String UnitEQQ2			= "3.0 Q";
		public String UnitEQQ3			= "3.0 Q";
		public String UnitEQQ4			= "3.0 Q";
		public String UnitEQQ5			= "3.0 Q";
		public String UnitEQQ6			= "3.0 Q";
		public String UnitEQQ7			= "3.0 Q";
/* - END */

		public String arrayVal = "1.0 x";
		/**
		 * Together with arrayVal above, these hold each tool value as text with its unit, in the
		 * same form the labels show. setGrpInformations and setCallingGroup rewrite the *Val
		 * fields on every load, so outside code reading them gets the last shown state.
		 */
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

	
    /**
     * The group being tuned, or null when the panel shows merged unit data. The getX_from_Group
     * methods, the getPEQn_from_Group methods and checkIfInUse dereference it directly, so
     * setCallingGroup must set it before they run. setSelectedLabelAndButton and setMouseMotion do
     * nothing while it is null, which makes the value buttons inactive in unit view.
     */
    public GroupIconPanel theGroup = null;
    /**
     * Unit whose channel was last loaded by setCallingUnit or tuningMaximumCheckReadinUnitData. It
     * keeps its old value when no selected channel is found.
     */
    public UnitIconPanel theUnit = null;
    private JLabel theLabel = null;
    /**
     * Static handle to this panel's rotary, set in the constructor, so other classes can reach it
     * without a panel reference. If more than one panel is built, the last one built wins.
     */
    public static UiRotary uiRotary = null;
    /**
     * Gray used for the gain, frequency and Q texts of inactive or bypassed bands. resetLabels
     * paints every row with it, and active bands are turned back to black afterwards.
     */
    private static Color GFQoff = Color.gray;
    /**
     * Turns on the console traces in setCallingGroup and checkIfInUse.
     */
    public boolean debug = false;
    /**
     * Indicator faces: gray marks an off or bypassed band, orange marks an active one, and
     * bigButton is the normal face of the gain, frequency and Q buttons. resetLabels and the paint
     * methods swap between these shared instances.
     */
    public ImageIcon bigButtonGray = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png"));
    public ImageIcon bigButtonOrange = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonOrange.png"));
    public ImageIcon bigButton = new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"));

    /** Creates new form TuneEqPanel */
    public TuneEqPanel(){
        // Must run first, because every line after it uses the components it creates.
        initComponents();
        // Publishes this panel's rotary through the static field.
        uiRotary=this.uiRotary1;
        // Grays every band indicator and clears all seven bypass fields, so the panel starts with
        // all bands shown as off.
        resetLabels(0,"TuneEqPanel");
        theLabel = jLabelEqBig1;
        // Both button panels are placed at (0,0) and overlap. From usercode 4 up, the rotary panel
        // stays and the Co panel is shrunk to nothing; below that it is the other way round.
        if (Ui.usercode >= 4){
			this.ButtonCoPanel.setSize(0,0);// shrink Co buttons out of sight
			// The first button rotary is given the distance value type and the "T" name, and
			// starts at "0.0 dB". jLabel1 shows the caption next to it.
			uiButtonRotary1.setValueType(TuningDataValues.GRP_DISTANCE);
			uiButtonRotary1.setName("T");
			uiButtonRotary1.setValue("0.0 dB");
			// The special rotaries and their captions stay visible only when Ui.specialEQs is set.
			if(!Ui.specialEQs){
				uiButtonRotary1.setVisible(false);
				jLabel1.setVisible(false);
			}
			// The second button rotary takes the sizing value type and the "S" name in the same
			// way, with jLabel2 as its caption.
			uiButtonRotary2.setValueType(TuningDataValues.GRP_SIZING);
			uiButtonRotary2.setName("S");
			uiButtonRotary2.setValue("0.0 dB");
			if(!Ui.specialEQs){
				uiButtonRotary2.setVisible(false);
				jLabel2.setVisible(false);
			}
        }else this.ButtonCaPanel.setSize(0,0);// shrink Ca buttons out of sight
    }
    
    /**
     * Loads the merged data of the first selected unit channel. Units are scanned in index order
     * from 0 through lastUnitTag. Inside a unit the order is upperLeft, upperRight, lowerLeft,
     * lowerRight, and the first selected channel ends the search. If nothing is selected,
     * grpsInUnit stays null, ULLR stays empty and theUnit keeps its previous value.
     * setGrpInformations then still refreshes the labels from the previous sums.
     */
    public void setCallingUnit(){
        System.out.println("TuneEqPanel 123 setCallingUnit()");
// take the data from the selected channel of the first unit that has one
        CheckReadin = false;
  		UnitIconPanel[] unit = Ui.setupPanel.unit;
  		// Index of the matched unit, with 1000 meaning no unit was found.
  		int found = 1000;
		String[] grpsInUnit = null;
		ULLR = "";
		// The bound is inclusive, so lastUnitTag must be a valid index into unit. Empty slots are
		// skipped by the null check.
		for(int j = 0; j <= Ui.setupPanel.lastUnitTag; j++){
			if(unit[j] != null){
				// Each channel check copies that channel's group name list and records the unit.
				// break leaves the unit loop at once, so a second selected channel or unit is
				// ignored.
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
			// Runs before setGrpInformations. When not reading in, setGrpInformations later
			// overwrites the gain and delay display with its own summed values.
			Ui.setupPanel.getOutputGainDelayFromUnitAndSendToGainDelay("TuneEqPanel");// fill all the gains and delays
	        // Merges the groups of the chosen channel. A null list leaves the EQ fields untouched.
	        setGrpInformations(grpsInUnit);			
    }
    
	/**
	 * True only while tuningMaximumCheckReadinUnitData runs. In that time setGrpInformations
	 * leaves out groups in mode 2, ignores bypass flags, and skips every label, gain, delay and
	 * spectrum update. setCallingUnit clears it again before its own merge.
	 */
	boolean CheckReadin = false;// set while reading in unit data

    /**
     * Fills the fields from the named channel of a given unit without redrawing, for callers that
     * only need the merged values. testChannel has to be one of the four channel names; any other
     * text leaves grpsInUnit null and ULLR empty. It is synchronized on this panel, like
     * setGrpInformations and setCallingGroup, so those cannot run while CheckReadin is raised.
     */
    public synchronized void tuningMaximumCheckReadinUnitData(UnitIconPanel testUnit, String testChannel){
        CheckReadin = true;
		String[] grpsInUnit = null;
		ULLR = "";
		// The four tests are independent ifs. Since the names differ, at most one of them matches.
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
		// The gain and delay push still happens during a read-in; only the panel's own display
		// updates are held back.
		Ui.setupPanel.getOutputGainDelayFromUnitAndSendToGainDelay("TuneEqPanel");// fill all the gains and delays
        setGrpInformations(grpsInUnit);


		// Lowered here, so later calls to setGrpInformations update the display again.
		CheckReadin = false;
    }
    

	/**
	 * Sets both step sizes, here and in TuningDataValues, so the values shown and the values
	 * edited use one scale. Example: GS 10 and DS 96 mean 35 raw gain units show as 3.5 dB and 96
	 * raw delay units show as 1.0 ms.
	 */
	public void setOutputGainDelayStep(double GS, double DS){
		GAIN_STEP = GS;
		DELAY_STEP = DS;	
		TuningDataValues.GAIN_STEP = GAIN_STEP;
		TuningDataValues.DELAY_STEP = DELAY_STEP;
	}
	
	/**
	 * Takes one raw gain per channel and shows only the one that matches ULLR, in dB rounded to
	 * one decimal. Example: bGain 7 with GAIN_STEP 4 on upperRight gives 1.75, times 10 is 17.5,
	 * Math.round gives 18, and the label shows "1.8 dB". With ULLR empty, nothing is shown.
	 */
	public void setOutputGainFromUnit(int aGain,int bGain,int cGain,int dGain){
		if (ULLR.equals("upperLeft")) Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setGain((double)Math.round((double)((double)aGain/GAIN_STEP*(double)10.0))/(double)10.0+" dB");
		if (ULLR.equals("upperRight")) Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setGain((double)Math.round((double)((double)bGain/GAIN_STEP*10.0))/10.0+" dB");
		if (ULLR.equals("lowerLeft")) Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setGain((double)Math.round((double)((double)cGain/GAIN_STEP*10.0))/10.0+" dB");
		if (ULLR.equals("lowerRight")) Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setGain((double)Math.round((double)((double)dGain/GAIN_STEP*10.0))/10.0+" dB");
	}

	/**
	 * Same pattern for delay, but rounded to two decimals. Example: aDelay 100 with DELAY_STEP 96
	 * gives 1.0416..., times 100 rounds to 104, shown as "1.04 ms". setGrpInformations and
	 * getDelay_from_Group use three decimals for the same value.
	 */
	public void setOutputDelayFromUnit(int aDelay,int bDelay,int cDelay,int dDelay){
		// delays in ms, rounded to two decimals
		int AD = (int)Math.round((double)((double)aDelay/DELAY_STEP*100.0));
		// All four delays are converted even though only the one selected by ULLR is shown.
		int BD = (int)Math.round((double)((double)bDelay/DELAY_STEP*100.0));
		int CD = (int)Math.round((double)((double)cDelay/DELAY_STEP*100.0));
		int DD = (int)Math.round((double)((double)dDelay/DELAY_STEP*100.0));
		// Only the matching channel writes to the shared gain panel, so the earlier conversions
		// cost nothing beyond the arithmetic.
		if (ULLR.equals("upperLeft")) Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setDelay((double)AD/(double)100+" ms");
		if (ULLR.equals("upperRight")) Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setDelay((double)BD/(double)100+" ms");
		if (ULLR.equals("lowerLeft")) Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setDelay((double)CD/100.0+" ms");
		if (ULLR.equals("lowerRight")) Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setDelay((double)DD/100.0+" ms");
		
	}

    // Variables declaration
    private JPanel ButtonCaPanel;
    private JPanel ButtonCoPanel;
    /**
     * EqPanel1 to EqPanel7 are one row each, for bands 1 to 7, laid out without a layout manager
     * inside EqPanelHolder.
     */
    private JPanel EqPanel1;
    private JPanel EqPanel2;
    private JPanel EqPanel3;
    private JPanel EqPanel4;
    private JPanel EqPanel5;
    private JPanel EqPanel6;
    private JPanel EqPanel7;
    private JPanel EqPanelHolder;
    /**
     * Naming rule for the fields below. A plain jX label carries an icon and the mouse listeners
     * and acts as a button. jLabelX shows the value text placed over that button. jXoo is the
     * small indicator icon that shows on, off or bypassed. The G, F and Q suffixes mean gain,
     * frequency and Q.
     */
    private JLabel jBass1;
    private JLabel jBassG1;
    private JLabel jBassoo1;
    private JLabel jDistance1;
    private JLabel jDistanceG1;
    private JLabel jDistanceoo1;
    /**
     * jEqBig1 to jEqBig7 are the black band buttons that take the clicks handled by
     * jEqBig1MouseReleased. jLabelEqBigN text, such as "EQ1 PEQ", "EQ1 off", "EQ1use" or "PEQ1
     * By", drives most of the band logic through endsWith tests.
     */
    private JLabel jEqBig1;
    private JLabel jEqBig2;
    private JLabel jEqBig3;
    private JLabel jEqBig4;
    private JLabel jEqBig5;
    private JLabel jEqBig6;
    private JLabel jEqBig7;
    private JPanel jEqTuningToolsHolder;
    /**
     * jEqooBig1 to jEqooBig7 are the indicators whose icon is switched between bigButtonGray and
     * bigButtonOrange to show band state.
     */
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
    /**
     * The two button rotaries and their captions jLabel1 and jLabel2 are only set up and filled
     * from usercode 4 up.
     */
    private UiButtonRotary uiButtonRotary1;
    private UiButtonRotary uiButtonRotary2;
    private UiChooser uiChooser1;
    private UiRotary uiRotary1;

    /**
     * Merges the named groups of one unit channel. Each non-"0" entry of grpsInUnit is matched by
     * name against Ui.setupPanel.group, and the first group with that name is merged. Gain, delay,
     * HF shelf and human are summed. For array, distance, low boost, sizing and subsonic the last
     * group with a non-default value wins. Each EQ band comes from the first group in which it is
     * not off. Unless CheckReadin is set, the result is painted and pushed to the gain panel. A
     * null list skips the merge, but the labels and *Val fields are still rewritten.
     */
    public synchronized void setGrpInformations(String[] grpsInUnit){
        GroupIconPanel[] grps=Ui.setupPanel.group;
        // Each flag records whether any merged group gave a non-default value. When a flag stays
        // false after the loop, the matching *Val falls back to its neutral text.
        boolean arrayUpdated=false,distanceUpdated=false,lowboostUpdated=false,sizingUpdated=false,subsonicUpdated=false;
                    
        // Guards the merge and the repainting of the band rows. The lines after this block also
        // run for a null list.
        if(grpsInUnit!=null){
            // Sums are restarted for every merge, so the shown values belong only to the groups of
            // this channel.
            GainSum=0; DelaySum=0; HFShelfSum=0; HumanSum=0;
            // All types are set to "off" so each band can be filled again. Bypass, gain, frequency
            // and Q are not cleared, so a band that no group fills keeps its old texts with type
            // "off".
            UnitEQType1="off";UnitEQType2="off";UnitEQType3="off";UnitEQType4="off";UnitEQType5="off";UnitEQType6="off";UnitEQType7="off";
            for(int i=0;i<grpsInUnit.length;i++){
                // "0" marks an empty group slot in the unit's list.
                if(!grpsInUnit[i].equals("0")){
                    for (int j = 0; j < grps.length; j++) {
                        if (grps[j] != null) {
                            // During a read-in, groups in mode 2 are left out of every sum.
                            // Outside a read-in every matching group is merged.
                            if (!(CheckReadin && grps[j].mode == 2)) { // group er offline
                                if (grps[j].groupName.equals(grpsInUnit[i])) {
                                    // Raw gain and delay are added unscaled and only divided by
                                    // their step sizes for display.
                                    GainSum += grps[j].GRP_Gain;
                                    DelaySum += grps[j].GRP_Delay;
                                    // The regex removes letters, spaces and the degree and percent
                                    // signs, leaving the number: "-2.5 dB" becomes -2.5 and then
                                    // -25. The int cast truncates toward zero, so "0.25 dB" adds
                                    // 2.
                                    HFShelfSum += (int) (Double.parseDouble(grps[j].getHFShelf().replaceAll("[a-zA-Z°% ]", "")) * 10d);
                                    HumanSum += (int) (Double.parseDouble(grps[j].getHuman().replaceAll("[a-zA-Z°% ]", "")) * 10d);
                                    String array = grps[j].getArray();
                                    // "0.0 x", "in use" and "n. a." are skipped. A value of "8.0
                                    // x" is taken only if arrayVal already holds "8.0 x". Example:
                                    // groups at "2.0 x" then "8.0 x" leave "2.0 x". A lone "8.0
                                    // x", coming after the initial "1.0 x", is not taken, so
                                    // arrayVal ends as "0.0 x".
                                    if (!array.equals("0.0 x") && !array.toLowerCase().equals("in use") && !array.toLowerCase().equals("n. a.")) {
                                        if (!array.equals("8.0 x")) {                                     
                                            arrayUpdated=true;
                                            Ui.setupPanel.tuningPanel.tuneMainPanel.setArray(array); arrayVal=array;
                                        } else if (arrayVal.equals("8.0 x")) {
                                            arrayUpdated=true; // its already 8
                                            Ui.setupPanel.tuningPanel.tuneMainPanel.setArray(array); arrayVal=array;
                                        }
                                    }
                                    // The distance label is overwritten by every group whose
                                    // distance is not "0.0 m", so the last such group wins.
                                    String distance = grps[j].getDistance();
                                    if (!distance.equals("0.0 m")) {
                                        distanceUpdated=true;
                                        jLabelDistanceG1.setText(distance);
                                    }
                                    String lowBoost = grps[j].getLowBoost();
                                    // Low boost is taken unless it is "0.0 dB" or marked "in use"
                                    // by any letter case.
                                    if (!lowBoost.equals("0.0 dB") && !lowBoost.toLowerCase().equals("in use")) {
                                        lowboostUpdated=true;
                                        jLabelSFG1.setText(lowBoost);
                                    }
                                    String sizing = grps[j].getSizing();
                                    // Sizing of "1.0 x" or "0.0 x" counts as neutral and is
                                    // skipped, as is "in use".
                                    if (!sizing.equals("1.0 x") && !sizing.equals("0.0 x") && !sizing.toLowerCase().equals("in use")) {
                                        sizingUpdated=true;
                                        jLabelSizingG1.setText(sizing);
                                    }
                                    String subSonic = grps[j].getSubSonic();
                                    // Subsonic follows the same rule as low boost, and the text is
                                    // written to jLabelBassG1.
                                    if (!subSonic.equals("0.0 dB") && !subSonic.toLowerCase().equals("in use")) {
                                        subsonicUpdated=true;
                                        jLabelBassG1.setText(subSonic);
                                    }
                                    // Band 1 is filled only while it is still "off", so the first
                                    // group with an active band 1 decides it. Example: group A has
                                    // band 1 off and not bypassed, group B has "LSQ", so band 1
                                    // becomes LSQ with B's gain, frequency and Q.
                                    if (UnitEQType1.equals("off")) {
                                        UnitEQType1 = grps[j].getPEQ(1, "T");
                                        UnitEQBypass1 = "off";
                                        // Outside a read-in, a band the group bypassed is shown as
                                        // bypassed with the type it had before the bypass, which
                                        // setPEQid stored in GRP_Bypass_EQ1Type. During a read-in
                                        // the bypass is ignored and the "off" type stays, so a
                                        // later group can still fill the band.
                                        if (!CheckReadin && grps[j].GRP_Bypass_EQ1) {
                                            UnitEQBypass1 = "on";
                                            UnitEQType1 = grps[j].GRP_Bypass_EQ1Type;

                                            UnitEQGain1 = grps[j].getPEQ(1, "G");
                                            UnitEQFreq1 = grps[j].getPEQ(1, "F");
                                            UnitEQQ1 = grps[j].getPEQ(1, "Q");
                                        }
                                        // Gain, frequency and Q are copied only for an active
                                        // type. An "off" band keeps its previous texts.
                                        if (!UnitEQType1.equals("off")) {
                                            UnitEQGain1 = grps[j].getPEQ(1, "G");
                                            UnitEQFreq1 = grps[j].getPEQ(1, "F");
                                            UnitEQQ1 = grps[j].getPEQ(1, "Q");
                                        }
                                    }
                                    // Bands 2 to 7 repeat the band 1 rule, each with its own
                                    // fields and bypass flag, so changing the rule means changing
                                    // all seven blocks.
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
                                    // Because only the first group with each name is merged, a
                                    // name listed twice in grpsInUnit is merged twice.
                                    j = 1000; // exit the j for loop when the group of interest is found
                                } // group found
                            } // mode 2 is offline that we do not merge
                        } // if group not NULL
                    } //for j
                } // if GRPSINUnit not 0
            } // for i
        // The band rows are repainted only outside a read-in and only when a group list was given.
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
        // The summed tenths are shown as dB. For example, HFShelfSum -25 shows "-2.5 dB". These
        // labels are written even during a read-in.
        jLabelHFG1.setText(HFShelfSum / 10d + " dB");
        jLabelHumanG1.setText(HumanSum / 10d + " dB");
        hFShelfVal=HFShelfSum / 10d + " dB";
        humanVal=HumanSum / 10d + " dB";
        // No group gave a usable array value, so the neutral "0.0 x" is stored.
        if (!arrayUpdated) {
            arrayVal="0.0 x";
        }

        // The label text is read back only when a group wrote it in this call. Otherwise the label
        // may still hold text from an earlier load, and the neutral text is used instead.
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
              // One decimal. Example: GainSum 35 with GAIN_STEP 10 gives 3.5, times 10 rounds to
              // 35, shown as "3.5 dB".
              Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setGain(Math.round((GainSum / GAIN_STEP) * 10d) / 10d + " dB");
         }
        if (!CheckReadin) {
            // Three decimals, unlike the two used by setOutputDelayFromUnit. Example: DelaySum 200
            // with step 96 gives 2.0833..., shown as "2.083 ms".
            Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setDelay(Math.round((DelaySum / DELAY_STEP) * 1000d) / 1000d + " ms");
        }
        // From usercode 4 up, the two special rotaries show the merged distance and sizing texts.
        if (Ui.usercode>=4){
            System.out.println("TuneEqPanel 314 user4 check lowbost value "+lowBoostVal+" more work here for usercode==4!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            uiButtonRotary1.setValue(distanceVal);
            uiButtonRotary2.setValue(sizingVal);
            int lsf=(int) (Double.parseDouble(lowBoostVal.replaceAll("[a-zA-Z°% ]", "")) * 10d);
            int i=(int) (Double.parseDouble(subSonicVal.replaceAll("[a-zA-Z°% ]", "")) * 10d);
}
// The spectrum is redrawn once at the end, after all fields are final.
if (!CheckReadin) {
            Ui.setupPanel.tuningPanel.draw_Spectrum_Tuning("GRP");
}
    }

    /**
     * Selects the group to tune. With a null argument it takes the first selected group from index
     * 0 through lastGroupTag. If none is selected, it falls back to the unit view through
     * setCallingUnit. With a non-null argument that group is used directly. Instead of updating
     * the chooser and spectrum, the group's values are copied into Ui.groupDataSetSelected. In
     * every case where a group is found, TuningMaximumCheck runs for its name.
     */
    public synchronized void setCallingGroup(GroupIconPanel callingGroup)
    {
        GroupIconPanel[] group = Ui.setupPanel.group;

        int found = 1000;
        // The bound is inclusive, so lastGroupTag must be a valid index, and null slots are
        // skipped.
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
                    // Setting j past the bound ends the loop, so the lowest selected index wins.
                    j = 1000;
                }
            }
        }
        if (debug)
        {
            System.out.println("TuneEqPanel 435 setCallingGroup found group: " + found);
        }
        // A given group overrides any selection. Wrapping it in a one-element array lets the code
        // below index group[found] the same way in both cases.
        if (callingGroup != null)
        {
            found = 0;

            group = new GroupIconPanel[1];
            group[found] = callingGroup;
        }
        // 1000 is the "not found" marker set above.
        if (found == 1000)
        {
            theGroup = null;
            // With no group, the panel shows the first selected unit channel instead, and theGroup
            // stays null so the value buttons do nothing.
            setCallingUnit();
        }
        else
        {
            theGroup = group[found];

            // The tool labels, array state, gain and delay are filled from the group first.
            // resetLabels(100) then grays every band row and indicator, and each
            // getPEQn_from_Group repaints only its active band. Reversing this order would gray
            // bands that were just painted.
            getDistance_from_Group();
            getHFShelf_form_Group();
            getLowBoost_form_Group();
            getSizing_form_Group();
            getHuman_form_Group();
            getSubSonic_form_Group();
            getArray_from_Group();
            getGain_from_Group();
            getDelay_from_Group();
            // Clears all band coloring before the seven bands are repainted, as explained above.
            resetLabels(100, "setCallingGroup");
            TuningDataValues.exitLabel();
            // exitLabel and PEQid 0 drop any previous band or value selection, so a drag cannot
            // act on the old group.
            PEQid = 0;
            getPEQ1_from_Group();
            getPEQ2_from_Group();
            getPEQ3_from_Group();
            getPEQ4_from_Group();
            getPEQ5_from_Group();
            getPEQ6_from_Group();
            getPEQ7_from_Group();
            // The *Val fields are read back from what was just displayed, trimmed, so they match
            // the labels exactly.
            arrayVal = Ui.setupPanel.tuningPanel.tuneMainPanel.getArrayVal();
            distanceVal = jLabelDistanceG1.getText().trim();
            sizingVal = jLabelSizingG1.getText().trim();
            hFShelfVal = jLabelHFG1.getText().trim();
            humanVal = jLabelHumanG1.getText().trim();
            lowBoostVal = jLabelSFG1.getText().trim();
            subSonicVal = jLabelBassG1.getText().trim();
            // From usercode 4 up, the special rotaries take the distance and sizing texts.
            if (Ui.usercode >= 4)
            {
                uiButtonRotary1.setValue(distanceVal);
                uiButtonRotary2.setValue(sizingVal);
                System.out.println("TuneEqPanel 395 user4 check lowbost value " + UnitEQGain1 + " gainEQ1: " + theGroup.getPEQ(1, "G") + " more work here for usercode==4!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");

                int lsf = 0;
                int sub = 0;
                // lsf and sub turn "In Use" into 1000 and any other value into tenths of a dB, so
                // "-3.0 dB" becomes -30.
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
            // The spectrum is redrawn only for an interactive selection, not when a group is
            // passed in by a caller.
            if (callingGroup == null)
            {
                Ui.setupPanel.tuningPanel.draw_Spectrum_Tuning("GRP");
            }
        }
        if (callingGroup == null)
        {
            // The chosen group, or null in unit view, is shared with TuningDataValues before the
            // chooser looks up its active button.
            TuningDataValues.theGroup = theGroup;
            uiChooser1.findActiveButtonNumber();
        }
        else
        {
            // Snapshot for the passed-in group. Gain and delay stay raw, human and HF shelf are
            // stored in tenths of a dB, and the other tools and all seven band types are kept as
            // the group's text.
            Ui.groupDataSetSelected.DelaySumGrp = theGroup.GRP_Delay;
            Ui.groupDataSetSelected.GainSumGrp = theGroup.GRP_Gain;
            if (debug)
            {
                System.out.println("TuneEqPanel 540 setCallingGroup found group: " + found + " Gain: " + theGroup.GRP_Gain);
            }
            // Same stripping and scaling as in setGrpInformations: "1.5 dB" becomes 15.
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
        // Runs for both paths whenever a group was found, using the trimmed group name.
        if (theGroup!=null){
            TuningMaximumCheck tuningMaximumCheck = new TuningMaximumCheck();
            tuningMaximumCheck.findGroupDataSelectedMaximum(theGroup.groupName.trim());
        }
    }

    public void setPEQid(int idforPEQ, JLabel myButton, JLabel myLabel, String todo)
    {
        // Tells TuningDataValues that a band on or off action is starting, before any label
        // changes.
        TuningDataValues.enterEQOnOff();
        // Option 1000 grays all gain, frequency and Q texts, then turns back to black those of
        // bands whose label is white, so active bands keep readable values.
        resetLabels(1000, "setPEQid");

        // Selection only. The band's state and the group are left unchanged.
        if (todo.equals("Select"))
        {
            PEQid = idforPEQ;
        }
        else if (todo.equals("Togle"))
        {
            // A label ending in "use" marks a band in use elsewhere, such as "EQ1use", and cannot
            // be toggled.
            if (myLabel.getText().endsWith("use") == false)
            {
                PEQid = idforPEQ;
                if (PEQid == 1 && UnitEQBypass1.equals("off"))
                {
                }
                // Switch-on path for labels ending "off" or "By". The type defaults to PEQ, but a
                // band the group had bypassed gets back its stored type. Example: band 3 bypassed
                // while it was HSQ comes back as HSQ.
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
                            // The type saved at bypass time is restored, so toggling twice returns
                            // the band to what it was.
                            if (theGroup.GRP_Bypass_EQ1)
                            {
                                UnitEQType1 = theGroup.GRP_Bypass_EQ1Type;
                            }
                            // The type is written to the group and the bypass flag is cleared, and
                            // then the row is re-read from the group so the label and colors match
                            // what the group now holds.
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
                    // Bypass path for an active band: the row is grayed right away.
                    myLabel.setForeground(Color.GRAY);
                    myButton.setIcon(bigButtonGray);
                    // Acts only when the band is not already bypassed. The group's type becomes
                    // "off" and the current type is stored in GRP_Bypass_EQ1Type so the switch-on
                    // path can restore it.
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
                        // The label becomes the stored type followed by the band number and "By",
                        // for example "LSQ1 By". This overwrites what getPEQ1_from_Group just
                        // wrote, and the "By" ending is what the drag and press handlers check to
                        // ignore the band.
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
            // "SET" selects the band and makes its value texts black without changing its type or
            // bypass state.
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
        // Redraws after every action so the spectrum shows the new band state.
        Ui.setupPanel.tuningPanel.draw_Spectrum_Tuning("GRP");
    }

    /**
     * Shows the group's distance. checkIfInUse returning 1000 means the value is unused or default
     * across the units that share this group's name, so the group value is shown. Otherwise "In
     * Use" is shown unless the group's own value is above 0. From usercode 4 up, the two-character
     * " m" suffix is cut off and " dB" added, so "3.5 m" shows "3.5 dB".
     */
    public void getDistance_from_Group(){

        String Val=theGroup.getDistance();
        // 1000 is checkIfInUse's "not in use" code. Any other return counts as in use.
        if(( checkIfInUse("Distance"))==1000) {

            jLabelDistanceG1.setText(Val);
            if (Ui.usercode>=4){
                // substring(0, length-2) assumes the value ends in a two-character unit, as in
                // "3.5 m".
                Val=Val.substring(0,Val.length()-2);
                jLabelDistanceG1.setText(Val.trim() +" dB");

            }

        }else{
            jLabelDistanceG1.setText("In Use");
            // A positive value is still shown while the distance is in use elsewhere, and it
            // replaces the "In Use" text set just above.
            if(Double.parseDouble(Val.substring(0,Val.length()-2).trim())>0){
            jLabelDistanceG1.setText(Val);
            if (Ui.usercode>=4){
                Val=Val.substring(0,Val.length()-2);
                jLabelDistanceG1.setText(Val.trim() +" dB");

            }
            }

        }


    }

    /**
     * The HF shelf is copied straight from the group with no in-use check.
     */
    public void getHFShelf_form_Group(){

        jLabelHFG1.setText(theGroup.getHFShelf());
    }

    /**
     * Same pattern as distance. Any non-zero low boost replaces "In Use". For example, "-3 dB" cut
     * by two characters gives "-3 ", which trims to -3, and the value is shown.
     */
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

    /**
     * Sizing shows the group's value, with 0 mapped to "1.0 x". From usercode 4 up the number is
     * shown with " dB". When in use elsewhere, "In Use" is replaced by the value unless it is 0 or
     * 1. Then, from usercode 4 up, any positive value is shown in dB, so "1.0 x" shows "1.0 dB"
     * even in that case.
     */
    public void getSizing_form_Group(){

        String Val=theGroup.getSizing();

        if((checkIfInUse("Sizing"))==1000) {

            jLabelSizingG1.setText(Val);

            // A stored sizing of 0 is shown as the neutral "1.0 x".
            if (Double.parseDouble(Val.substring(0,Val.length()-2).trim())==0){
                jLabelSizingG1.setText("1.0 x");
            }

            // The comment in the branch notes the unit change. The number is kept and only the
            // suffix is swapped.
            if (Ui.usercode>=4){
                Val=Val.substring(0,Val.length()-2);  //It is dB now
                jLabelSizingG1.setText(Val.trim() +" dB");
            }

        }else{
            // Sizing values of 0 or 1 are neutral, so only other values replace "In Use".
            jLabelSizingG1.setText("In Use");
            if(Double.parseDouble(Val.substring(0,Val.length()-2).trim())!=0){

                if(Double.parseDouble(Val.substring(0,Val.length()-2).trim())!=1){
                    jLabelSizingG1.setText(Val);
                }
            }
            // This check runs after the one above, so from usercode 4 up it decides the final text
            // for every positive value.
            if(Double.parseDouble(Val.substring(0,Val.length()-2).trim())>0){
                if (Ui.usercode>=4){
                    Val=Val.substring(0,Val.length()-2); // It is in dB now
                    jLabelSizingG1.setText(Val.trim() +" dB");
                }
            }

        }


    }

    /**
     * The human value is copied straight from the group with no in-use check.
     */
    public void getHuman_form_Group(){


            jLabelHumanG1.setText(theGroup.getHuman());

    }

    /**
     * Same rule as low boost: "In Use" unless the group's own subsonic value is non-zero.
     */
    public void getSubSonic_form_Group(){

        String Val=theGroup.getSubSonic();

        if((checkIfInUse("SubSonic"))==1000) {

        jLabelBassG1.setText(Val);

        }else{
            jLabelBassG1.setText("In Use");
            // The two-character "dB" is cut off before parsing, so "-6.0 dB" compares as -6.0.
            if(Double.parseDouble(Val.substring(0,Val.length()-2).trim())!=0.0){
                jLabelBassG1.setText(Val);
            }
        }

    }

    /**
     * Shows the array value according to checkIfInUse. 1001 shows "N.A.", and 1002 shows "1.0 x"
     * through showArrayNA. Any other code first clears that display with "off": 1000 shows the
     * group's value, with 0 shown as "8.0 x", and the rest show "In Use" unless the value is
     * neither 0 nor 8.
     */
    public void getArray_from_Group(){

        String ArrayVal=theGroup.getArray();

        // For "Array", the code is 1000 for a default value plus checkPresetlist's 0, 1 or 2. A
        // System group forces 1001, and a preset list of ";000" forces 1000. Example: a default
        // value with mixed speakers gives 1001, and with a same-across setting gives 1002.
        int inuse=(checkIfInUse("Array"));

     // 1001 means the array cannot be applied, either for a System group or for a default value
     // over mixed speakers.
     if (inuse==1001){

         Ui.setupPanel.tuningPanel.tuneMainPanel.showArrayNA("N.A.");

     }else if(inuse==1002){

         Ui.setupPanel.tuningPanel.tuneMainPanel.showArrayNA("1.0 x");

     }else {

         Ui.setupPanel.tuningPanel.tuneMainPanel.showArrayNA("off");

         // The value is shown only when checkIfInUse found it unused or default.
         if(inuse==1000) {

             Ui.setupPanel.tuningPanel.tuneMainPanel.setArray(ArrayVal);
             // A stored 0 is shown as "8.0 x", the same value setGrpInformations treats specially.
             if ((Double.parseDouble(ArrayVal.substring(0, ArrayVal.length() - 2).trim())) == 0) {
                 Ui.setupPanel.tuningPanel.tuneMainPanel.setArray("8.0 x");
             }

         } else {

             // In use elsewhere: "In Use" is replaced only by a value that is neither 0 nor 8,
             // since both of those have the meaning given above.
             Ui.setupPanel.tuningPanel.tuneMainPanel.setArray("In Use");
             if (Double.parseDouble(ArrayVal.substring(0, ArrayVal.length() - 2).trim()) != 0) {
                 if (Double.parseDouble(ArrayVal.substring(0, ArrayVal.length() - 2).trim()) != 8) {
                     Ui.setupPanel.tuningPanel.tuneMainPanel.setArray(ArrayVal);
                 }
             }


         }
     }



    }

    /**
     * Paints band 1 from the merged unit fields. Bypassed shows the type followed by "1 by" with a
     * gray indicator, off shows "EQ1 off" in gray, and an active band shows "EQ1 " plus its type
     * with an orange indicator. The lowercase "by" does not match the case-sensitive
     * endsWith("By") tests in the handlers, but in unit view theGroup is null, so those handlers
     * do nothing anyway.
     */
    private void setPEQ1_from_Unit(){
        jLabelG1.setText(UnitEQGain1);
        jLabelQ1.setText(UnitEQQ1);
        jLabelF1.setText(UnitEQFreq1);
        // Bypass is checked before type, so a bypassed band shows its stored type rather than off.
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
    /**
     * Band 2 painted by the same rule as band 1.
     */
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
    /**
     * Band 3 painted by the same rule as band 1.
     */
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

    /**
     * Band 4 painted by the same rule as band 1.
     */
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

    /**
     * Band 5 painted by the same rule as band 1.
     */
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

    /**
     * Band 6 painted by the same rule as band 1.
     */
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

    /**
     * Band 7 painted by the same rule as band 1.
     */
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
    /**
     * Loads band 1 from theGroup into UnitEQType1, UnitEQBypass1 and the row. checkIfInUse
     * returning 1000 shows "EQ1 " plus the type. Otherwise "EQ1use" is shown unless the group's
     * own type is active. A bypass is shown only if the label does not end in "use". Colors are
     * set only for an active type; an off band keeps whatever resetLabels left. The gain, Q and
     * frequency texts are always copied.
     */
    public void getPEQ1_from_Group(){


        // The group's current type; after a bypass this is "off", and the old type is in
        // GRP_Bypass_EQ1Type.
        String type=theGroup.getPEQ(1,"T");

        UnitEQType1=type;

        // 1000 means the band type is unused or default across the units that share the group
        // name.
        if((checkIfInUse("EQType1"))==1000) {

            jLabelEqBig1.setText("EQ1 " +type);
        }else{
            // The "use" ending makes setPEQid refuse to toggle the band and stops the press
            // handlers from selecting its values.
            jLabelEqBig1.setText("EQ1use"); //In use
            if (!type.equals("off")) {
                jLabelEqBig1.setText("EQ1 " +type);
            }

        }


        // The label text is tested after it is set above, so a band shown as in use is never
        // marked bypassed here.
        if(theGroup.GRP_Bypass_EQ1==true && (!jLabelEqBig1.getText().endsWith("use"))){

            UnitEQBypass1="on";

            jLabelEqBig1.setText(theGroup.GRP_Bypass_EQ1Type +"1 By");
        }else{
            UnitEQBypass1="off";
        }

        // An active band gets the orange indicator and a white label. The white foreground is what
        // resetLabels(1000) tests to restore black values, and Color.WHITE and Color.white are the
        // same constant, so its == test matches.
        if (!type.equals("off")) {
            jEqooBig1.setIcon(bigButtonOrange);
            jLabelEqBig1.setForeground(Color.WHITE);
            jLabelG1.setForeground(Color.BLACK);
            jLabelF1.setForeground(Color.BLACK);
            jLabelQ1.setForeground(Color.BLACK);
        }


        // The value texts are copied whatever the type, so a bypassed or off band still shows its
        // stored settings in gray.
        jLabelG1.setText(theGroup.getPEQ(1,"G"));
        jLabelQ1.setText(theGroup.getPEQ(1,"Q"));
        jLabelF1.setText(theGroup.getPEQ(1,"F"));
    }
    /**
     * Band 2 loaded from the group by the same rule as band 1.
     */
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
    /**
     * Band 3 loaded from the group by the same rule as band 1.
     */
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
    /**
     * Band 4 loaded from the group by the same rule as band 1.
     */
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
    /**
     * Band 5 loaded from the group by the same rule as band 1.
     */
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

    /**
     * Band 6 loaded from the group by the same rule as band 1, written in a shorter form.
     */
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

    /**
     * Band 7 loaded from the group by the same rule as band 1.
     */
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

    /**
     * Uses the group's own GRP_Gain and GAIN_STEP and, unlike the unit path, applies no rounding
     * before adding " dB".
     */
    public void getGain_from_Group() {
        Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setGain(theGroup.GRP_Gain / theGroup.GAIN_STEP + " dB");
    }

    /**
     * Group delay rounded to three decimals. For example, 100 raw units over a step of 96 shows
     * "1.042 ms".
     */
    public void getDelay_from_Group() {
        Ui.setupPanel.tuningPanel.tuneMainPanel.gainPanel.setDelay((Math.round((theGroup.GRP_Delay / theGroup.DELAY_STEP)*1000.0))/1000.0+ " ms");
    }

    /**
     * Classifies a parameter across all units that share this group's name. It returns 1000 when
     * the reported value par[0] is "0", "0.0" or, for Sizing and Array, one of the
     * TuningFilterSettings defaults, and 0 otherwise. For Array, checkPresetlist's result is added
     * and two overrides follow. Callers treat 1000 as "show the group value" and anything else as
     * in use.
     */
    public int checkIfInUse(String param) {
        int val = 0;
        // par[0] is the value, and for Array par[1] to par[3] are the preset list, channel list
        // and speaker list, so the array must hold at least four entries for that parameter.
        String[] par = theGroup.checkParamterInAllUnitsHavingThisGroupsName(param);
        boolean useDefaultFalues = true;
        if (debug){
            if (param.equalsIgnoreCase("Sizing")) System.out.println("TuneEqPanel 528 " + param + " chechIfInUse: " + par[0]);
            if (param.equalsIgnoreCase("LowBoost")) System.out.println("TuneEqPanel 529 " + param + " chechIfInUse: " + par[0]);
            if (param.equalsIgnoreCase("Array")) System.out.println("TuneEqPanel 587 " + param + " chechIfInUse: " + par[0]);
        }
        // A zero in either text form counts as unused.
        if (par[0].equals("0") || par[0].equals("0.0")) val = 1000;
        // useDefaultFalues is a local that is always true, so these default checks always run. A
        // default is accepted with or without a trailing ".0".
        if (useDefaultFalues && param.equalsIgnoreCase("Sizing")){
            if (debug) System.out.println("TuneEqPanel 602 " + param + " chechIfInUse: " + par[0]);
            if (par[0].equals(TuningFilterSettings.SIZING_DEFAULT1) || par[0].equals(TuningFilterSettings.SIZING_DEFAULT1 + ".0")) val = 1000;
            if (par[0].equals(TuningFilterSettings.SIZING_DEFAULT2) || par[0].equals(TuningFilterSettings.SIZING_DEFAULT2 + ".0")) val = 1000;
        }
        // Array defaults are checked the same way before the preset comparison adds to the code.
        if (useDefaultFalues && param.equalsIgnoreCase("Array")){
            if (debug) System.out.println("TuneEqPanel 607 " + param + " chechIfInUse: " + par[0] + " presetlist " + par[1] + " presetChannellist " + par[2] + " - " + par[3] );
            if (par[0].equals(TuningFilterSettings.ARRAY_DEFAULT1) || par[0].equals(TuningFilterSettings.ARRAY_DEFAULT1 + ".0")) val = 1000;
            if (par[0].equals(TuningFilterSettings.ARRAY_DEFAULT2) || par[0].equals(TuningFilterSettings.ARRAY_DEFAULT2 + ".0")) val = 1000;
            // Adds 0, 1 or 2. Example: a default value (1000) with mixed speakers (1) gives 1001,
            // and a non-default value with a same-across setting gives 2, which still counts as in
            // use.
            val += checkPresetlist(par[1],par[2],par[3]);
            // Any group whose name starts with "System" gets 1001, which getArray_from_Group shows
            // as "N.A.".
            if (theGroup.groupName.startsWith("System")) val = 1001;
            // A preset list of ";000" forces 1000 last, overriding the System and preset results.
            if  (par[1].equals(";000")) val =1000;
        }
        return val;
    }
    
    /**
     * Judges the speaker list, where each entry is ';' followed by a three-digit code. The last
     * code's type info decides the check. For a 1WAY, 2WAY or 4WAY array the allowed codes are
     * built from that last code, and any other code in the list makes the result MIXED. For any
     * other type the result starts at SINGLE and turns MIXED if any code is a 1WAY or 2WAY array.
     * A null speaker list or one without ';' returns 0.
     */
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
       
            // Every substring(1, 4) here assumes three characters follow each ';'.
            if (s!=null && s.contains(";")){
                // Takes the last entry: for example ";105;106" gives ";106" and then "106".
                currentS = s.substring(s.lastIndexOf(";"));
                currentS = currentS.substring(1, 4);
                lastS = currentS;
                speakerTypeInfo = speakerCombinations.getSpeakerTypeInfo(lastS);
                int ls = Integer.parseInt(lastS);
                int ls0 = 0;
                int ls00 = 0;
                // For a 1WAY array the allowed set is just the last code, written without leading
                // zeros after parseInt.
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
                    // Any other speaker type starts as a same-across setting and drops to MIXED if
                    // any code in the list is a 1WAY or 2WAY array.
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
                // Walks the entries from right to left, removing one each pass. The first code not
                // contained in the allowed set makes the result MIXED and empties s to stop.
                while (s.contains(";")){
                    currentS = s.substring(s.lastIndexOf(";"));
                    currentS = currentS.substring(1, 4);
                    // The check uses String.contains, so it matches text and not whole numbers.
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
        // 0 means all entries fit the array set, 1 means mixed, and 2 means a same-across setting;
        // see the notes at the top of the method.
        return result;
    }
    
    /**
     * Maps an index from the tuning panel to a tool button. 5 is HF shelf, 6 human, 7 subsonic and
     * 8 low boost, all with id 0. Other indices are ignored.
     */
    public void setSelectedLabelAndButtonFromTuningPanel(int eqNr){
        switch (eqNr) {
            case 5: setSelectedLabelAndButton(0, TuningDataValues.GRP_HF_SHELF, jHFG1, jLabelHFG1, null);       break;      
            case 6: setSelectedLabelAndButton(0, TuningDataValues.GRP_HUMAN, jHumanG1, jLabelHumanG1, null);    break;
            case 7: setSelectedLabelAndButton(0, TuningDataValues.GRP_SUB_SONIC, jBassG1, jLabelBassG1, null);  break;                
            case 8: setSelectedLabelAndButton(0, TuningDataValues.GRP_LOW_BOOST, jSFG1, jLabelSFG1, null);      break;         
        }
        
    }

    /**
     * Selects the frequency (0), gain (1) or Q (2) button of the current band. The id passed on is
     * (PEQid - 1) * 20, so band 3 gives 40, the same ids the press handlers use. With PEQid 0
     * nothing happens.
     */
    public void set_PEQ_Parameter(int EQP){

        switch (EQP) {
            case 0: // frequency
                // Only the row whose number equals PEQid is passed on, since each band has its own
                // button and label fields.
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
 
    /**
     * Maps chooser indices to bands: 0 to 3 select bands 1 to 4, and 9 to 11 select bands 5 to 7.
     * Any other index, including 4 to 8, clears PEQid. The band that is already selected is
     * skipped, so selecting it again does not reset its labels.
     */
    public void set_PEQid(int id) {
        
        switch (id) {
            case 0: if (PEQid != 1) setPEQid(1, jEqooBig1, jLabelEqBig1,"Select"); break;
            case 1: if (PEQid != 2) setPEQid(2, jEqooBig2, jLabelEqBig2,"Select"); break;
            case 2: if (PEQid != 3) setPEQid(3, jEqooBig3, jLabelEqBig3,"Select"); break;
            case 3: if (PEQid != 4) setPEQid(4, jEqooBig4, jLabelEqBig4,"Select"); break;
            case 9: if (PEQid != 5) setPEQid(5, jEqooBig5, jLabelEqBig5,"Select"); break;
            case 10: if (PEQid != 6) setPEQid(6, jEqooBig6, jLabelEqBig6,"Select"); break;
            case 11: if (PEQid != 7) setPEQid(7, jEqooBig7, jLabelEqBig7,"Select"); break;
            // Clearing PEQid makes set_PEQ_Parameter and setEqTypeLabel do nothing until a band is
            // chosen again.
            default: PEQid = 0; break;
        }
    }     


    /**
     * Current band number, 0 when none is selected.
     */
    public int getPEQid() {return PEQid;}

    public void setSelectedLabelAndButton(int id, int valType, JLabel myButton, JLabel myLabel, UiButtonRotary myRotary){
        // id = eqv Number 
        // valtype is the TuningDataValues constant interpreted as integers
        // myButton is the button used for visualisation
        // myLabel is the value shown to the right of the button in text form
        // rotary is the rotary used for visualising this on GCP
        if (theGroup != null) {
            // In unit view theGroup is null, so no value becomes selected and drags later have
            // nothing to change.
            TuningDataValues.setButton(id, valType, myButton, myLabel, myRotary);
        }
       
    }

    /**
     * Passes drags to TuningDataValues only while a group is loaded. A left-button event is passed
     * on. On operatingSystem 1 the event is passed on whatever button getButton reports, and if
     * both conditions hold it is passed on twice.
     */
    public void setMouseMotion(java.awt.event.MouseEvent evt){
        if (evt.getButton() == MouseEvent.BUTTON1) {
            if (theGroup != null)
                TuningDataValues.setMotionValue(evt, false, 0);
        }
        // This path does not depend on the button test above.
        if (Ui.operatingSystem == 1) {
            if (theGroup != null)
                TuningDataValues.setMotionValue(evt, false, 0);
        }
        
    }

    /**
     * Builds both overlapping button panels with absolute bounds and no layout managers. The seven
     * band rows, each 315 by 34, are stacked in EqPanelHolder inside a scroll pane. The six tool
     * buttons are in jEqTuningToolsHolder below them. All seven rows register the band 1 handler
     * methods, which tell the rows apart by evt.getSource().
     */
    private void initComponents() {
        ButtonCoPanel = new javax.swing.JPanel();
        jPanelSrollHolder = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        EqPanelHolder = new javax.swing.JPanel();
        EqPanel1 = new javax.swing.JPanel();
        jLabelEqBig1 = new javax.swing.JLabel();
        jEqooBig1 = new javax.swing.JLabel();
        jEqBig1 = new javax.swing.JLabel();
        jLabelG1 = new javax.swing.JLabel();
        jLabelF1 = new javax.swing.JLabel();
        jLabelQ1 = new javax.swing.JLabel();
        jG1 = new javax.swing.JLabel();
        jF1 = new javax.swing.JLabel();
        jQ1 = new javax.swing.JLabel();
        EqPanel2 = new javax.swing.JPanel();
        jLabelEqBig2 = new javax.swing.JLabel();
        jEqooBig2 = new javax.swing.JLabel();
        jEqBig2 = new javax.swing.JLabel();
        jLabelG2 = new javax.swing.JLabel();
        jLabelF2 = new javax.swing.JLabel();
        jLabelQ2 = new javax.swing.JLabel();
        jG2 = new javax.swing.JLabel();
        jF2 = new javax.swing.JLabel();
        jQ2 = new javax.swing.JLabel();
        EqPanel3 = new javax.swing.JPanel();
        jLabelEqBig3 = new javax.swing.JLabel();
        jEqooBig3 = new javax.swing.JLabel();
        jEqBig3 = new javax.swing.JLabel();
        jLabelG3 = new javax.swing.JLabel();
        jLabelF3 = new javax.swing.JLabel();
        jLabelQ3 = new javax.swing.JLabel();
        jG3 = new javax.swing.JLabel();
        jF3 = new javax.swing.JLabel();
        jQ3 = new javax.swing.JLabel();
        EqPanel4 = new javax.swing.JPanel();
        jLabelEqBig4 = new javax.swing.JLabel();
        jEqooBig4 = new javax.swing.JLabel();
        jEqBig4 = new javax.swing.JLabel();
        jLabelG4 = new javax.swing.JLabel();
        jLabelF4 = new javax.swing.JLabel();
        jLabelQ4 = new javax.swing.JLabel();
        jG4 = new javax.swing.JLabel();
        jF4 = new javax.swing.JLabel();
        jQ4 = new javax.swing.JLabel();
        EqPanel5 = new javax.swing.JPanel();
        jLabelEqBig5 = new javax.swing.JLabel();
        jEqooBig5 = new javax.swing.JLabel();
        jEqBig5 = new javax.swing.JLabel();
        jLabelG5 = new javax.swing.JLabel();
        jLabelF5 = new javax.swing.JLabel();
        jLabelQ5 = new javax.swing.JLabel();
        jG5 = new javax.swing.JLabel();
        jF5 = new javax.swing.JLabel();
        jQ5 = new javax.swing.JLabel();
        EqPanel6 = new javax.swing.JPanel();
        jLabelEqBig6 = new javax.swing.JLabel();
        jEqooBig6 = new javax.swing.JLabel();
        jEqBig6 = new javax.swing.JLabel();
        jLabelG6 = new javax.swing.JLabel();
        jLabelF6 = new javax.swing.JLabel();
        jLabelQ6 = new javax.swing.JLabel();
        jG6 = new javax.swing.JLabel();
        jF6 = new javax.swing.JLabel();
        jQ6 = new javax.swing.JLabel();
        EqPanel7 = new javax.swing.JPanel();
        jLabelEqBig7 = new javax.swing.JLabel();
        jEqooBig7 = new javax.swing.JLabel();
        jEqBig7 = new javax.swing.JLabel();
        jLabelG7 = new javax.swing.JLabel();
        jLabelF7 = new javax.swing.JLabel();
        jLabelQ7 = new javax.swing.JLabel();
        jG7 = new javax.swing.JLabel();
        jF7 = new javax.swing.JLabel();
        jQ7 = new javax.swing.JLabel();
        jEqTuningToolsHolder = new javax.swing.JPanel();
        jLabelDistance1 = new javax.swing.JLabel();
        jDistanceoo1 = new javax.swing.JLabel();
        jDistance1 = new javax.swing.JLabel();
        jLabelDistanceG1 = new javax.swing.JLabel();
        jDistanceG1 = new javax.swing.JLabel();
        jLabelSizing1 = new javax.swing.JLabel();
        jSizingoo1 = new javax.swing.JLabel();
        jSizing1 = new javax.swing.JLabel();
        jLabelSizingG1 = new javax.swing.JLabel();
        jSizingG1 = new javax.swing.JLabel();
        jLabelBass1 = new javax.swing.JLabel();
        jBassoo1 = new javax.swing.JLabel();
        jBass1 = new javax.swing.JLabel();
        jLabelBassG1 = new javax.swing.JLabel();
        jBassG1 = new javax.swing.JLabel();
        jLabelSF1 = new javax.swing.JLabel();
        jSFoo1 = new javax.swing.JLabel();
        jSF1 = new javax.swing.JLabel();
        jLabelSFG1 = new javax.swing.JLabel();
        jSFG1 = new javax.swing.JLabel();
        jLabelHuman1 = new javax.swing.JLabel();
        jHumanoo1 = new javax.swing.JLabel();
        jHuman1 = new javax.swing.JLabel();
        jLabelHumanG1 = new javax.swing.JLabel();
        jHumanG1 = new javax.swing.JLabel();
        jLabelHF1 = new javax.swing.JLabel();
        jHFoo1 = new javax.swing.JLabel();
        jHF1 = new javax.swing.JLabel();
        jLabelHFG1 = new javax.swing.JLabel();
        jHFG1 = new javax.swing.JLabel();
        ButtonCaPanel = new javax.swing.JPanel();
        uiRotary1 = new UiRotary();
        uiChooser1 = new UiChooser();
        uiButtonRotary1 = new UiButtonRotary();
        uiButtonRotary2 = new UiButtonRotary();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // Without a layout manager, every child's position comes from its setBounds call, so
        // moving a control means changing its numbers here.
        setLayout(null);

        ButtonCoPanel.setBackground(new java.awt.Color(0, 0, 153));
        ButtonCoPanel.setLayout(null);

        jPanelSrollHolder.setBackground(new java.awt.Color(0, 0, 255));
        jPanelSrollHolder.setLayout(null);

        jScrollPane1.setBorder(null);
        // The holder is 230 tall, enough for the seven rows ending at 194 + 34 = 228, while the
        // scroll viewport below is only 137 tall until arrangeButtons enlarges it.
        jScrollPane1.setPreferredSize(new java.awt.Dimension(317, 230));
        EqPanelHolder.setMinimumSize(new java.awt.Dimension(317, 230));
        EqPanelHolder.setPreferredSize(new java.awt.Dimension(317, 230));
        EqPanelHolder.setSize(new java.awt.Dimension(317, 230));
        EqPanelHolder.setLayout(null);

        // Each row also has no layout manager. Gain, frequency and Q buttons sit at x 80, 160 and
        // 240, each 75 wide, under their value labels.
        EqPanel1.setLayout(null);

        jLabelEqBig1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelEqBig1.setForeground(new java.awt.Color(102, 102, 102));
        jLabelEqBig1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelEqBig1.setText("EQ1 off");
        EqPanel1.add(jLabelEqBig1);
        // The band label and indicator are added before the black jEqBig1 button they overlap, so
        // they paint on top of it.
        jLabelEqBig1.setBounds(0, 2, 55, 30);

        jEqooBig1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqooBig1.setHorizontalAlignment(SwingConstants.RIGHT);
        jEqooBig1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        // The indicator's release handler is registered on every row.
        jEqooBig1.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqooBig1MouseReleased(evt); } });
        EqPanel1.add(jEqooBig1);
        jEqooBig1.setBounds(60, 3, 14, 28);

        jEqBig1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqBig1.setHorizontalAlignment(SwingConstants.CENTER);
        jEqBig1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqBig1.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqBig1MouseReleased(evt); } });
        EqPanel1.add(jEqBig1);
        // The black button covers the band label and indicator. Its release handler does the
        // toggling and type cycling.
        jEqBig1.setBounds(0, 2, 75, 30);

        jLabelG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelG1.setForeground(new java.awt.Color(204, 204, 204));
        jLabelG1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelG1.setText("-00.0 dB");
        EqPanel1.add(jLabelG1);
        jLabelG1.setBounds(80, 2, 75, 30);

        jLabelF1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelF1.setForeground(new java.awt.Color(204, 204, 204));
        jLabelF1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelF1.setText("500 Hz");
        EqPanel1.add(jLabelF1);
        jLabelF1.setBounds(160, 2, 75, 30);

        jLabelQ1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelQ1.setForeground(new java.awt.Color(204, 204, 204));
        jLabelQ1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelQ1.setText("0.500 Q");
        EqPanel1.add(jLabelQ1);
        jLabelQ1.setBounds(240, 2, 75, 30);

        jG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jG1.setHorizontalAlignment(SwingConstants.CENTER);
        jG1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jG1.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jG1MouseDragged(evt); } });
        jG1.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jG1MousePressed(evt); } });
        EqPanel1.add(jG1);
        jG1.setBounds(80, 2, 75, 30);

        jF1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jF1.setHorizontalAlignment(SwingConstants.CENTER);
        jF1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jF1.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jF1MouseDragged(evt); } });
        jF1.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jF1MousePressed(evt); } });
        EqPanel1.add(jF1);
        jF1.setBounds(160, 2, 75, 30);

        jQ1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jQ1.setHorizontalAlignment(SwingConstants.CENTER);
        jQ1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jQ1.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jQ1MouseDragged(evt); } });
        jQ1.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jQ1MousePressed(evt); } });
        EqPanel1.add(jQ1);
        jQ1.setBounds(240, 2, 75, 30);

        // Rows are stacked downward: 0, 34, 66, 98, 130, 162, 194.
        EqPanelHolder.add(EqPanel1);
        EqPanel1.setBounds(0, 0, 315, 34);

        EqPanel2.setLayout(null);

        jLabelEqBig2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelEqBig2.setForeground(new java.awt.Color(102, 102, 102));
        jLabelEqBig2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelEqBig2.setText("EQ1 off");
        EqPanel2.add(jLabelEqBig2);
        jLabelEqBig2.setBounds(0, 2, 55, 30);

        jEqooBig2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqooBig2.setHorizontalAlignment(SwingConstants.RIGHT);
        jEqooBig2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        // Rows 2 to 7 reuse the band 1 handler methods. Each handler compares the event source
        // against all seven buttons.
        jEqooBig2.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqooBig1MouseReleased(evt); } });
        EqPanel2.add(jEqooBig2);
        jEqooBig2.setBounds(60, 3, 14, 28);

        jEqBig2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqBig2.setHorizontalAlignment(SwingConstants.CENTER);
        jEqBig2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqBig2.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqBig1MouseReleased(evt); } });
        EqPanel2.add(jEqBig2);
        jEqBig2.setBounds(0, 2, 75, 30);

        jLabelG2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelG2.setForeground(new java.awt.Color(204, 204, 204));
        jLabelG2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelG2.setText("-00.0 dB");
        EqPanel2.add(jLabelG2);
        jLabelG2.setBounds(80, 2, 75, 30);

        jLabelF2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelF2.setForeground(new java.awt.Color(204, 204, 204));
        jLabelF2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelF2.setText("500 Hz");
        EqPanel2.add(jLabelF2);
        jLabelF2.setBounds(160, 2, 75, 30);

        jLabelQ2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelQ2.setForeground(new java.awt.Color(204, 204, 204));
        jLabelQ2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelQ2.setText("0.500 Q");
        EqPanel2.add(jLabelQ2);
        jLabelQ2.setBounds(240, 2, 75, 30);

        jG2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jG2.setHorizontalAlignment(SwingConstants.CENTER);
        jG2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jG2.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jG1MouseDragged(evt); } });
        jG2.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jG1MousePressed(evt); } });
        EqPanel2.add(jG2);
        jG2.setBounds(80, 2, 75, 30);

        jF2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jF2.setHorizontalAlignment(SwingConstants.CENTER);
        jF2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jF2.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jF1MouseDragged(evt); } });
        jF2.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jF1MousePressed(evt); } });
        EqPanel2.add(jF2);
        jF2.setBounds(160, 2, 75, 30);

        jQ2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jQ2.setHorizontalAlignment(SwingConstants.CENTER);
        jQ2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jQ2.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jQ1MouseDragged(evt); } });
        jQ2.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jQ1MousePressed(evt); } });
        EqPanel2.add(jQ2);
        jQ2.setBounds(240, 2, 75, 30);

        EqPanelHolder.add(EqPanel2);
        EqPanel2.setBounds(0, 34, 315, 34);

        EqPanel3.setLayout(null);

        jLabelEqBig3.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelEqBig3.setForeground(new java.awt.Color(102, 102, 102));
        jLabelEqBig3.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelEqBig3.setText("EQ1 off");
        EqPanel3.add(jLabelEqBig3);
        jLabelEqBig3.setBounds(0, 2, 55, 30);

        jEqooBig3.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqooBig3.setHorizontalAlignment(SwingConstants.RIGHT);
        jEqooBig3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqooBig3.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqooBig1MouseReleased(evt); } });
        EqPanel3.add(jEqooBig3);
        jEqooBig3.setBounds(60, 3, 14, 28);

        jEqBig3.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqBig3.setHorizontalAlignment(SwingConstants.CENTER);
        jEqBig3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqBig3.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqBig1MouseReleased(evt); } });
        EqPanel3.add(jEqBig3);
        jEqBig3.setBounds(0, 2, 75, 30);

        jLabelG3.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelG3.setForeground(new java.awt.Color(204, 204, 204));
        jLabelG3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelG3.setText("-00.0 dB");
        EqPanel3.add(jLabelG3);
        jLabelG3.setBounds(80, 2, 75, 30);

        jLabelF3.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelF3.setForeground(new java.awt.Color(204, 204, 204));
        jLabelF3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelF3.setText("500 Hz");
        EqPanel3.add(jLabelF3);
        jLabelF3.setBounds(160, 2, 75, 30);

        jLabelQ3.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelQ3.setForeground(new java.awt.Color(204, 204, 204));
        jLabelQ3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelQ3.setText("0.500 Q");
        EqPanel3.add(jLabelQ3);
        jLabelQ3.setBounds(240, 2, 75, 30);

        jG3.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jG3.setHorizontalAlignment(SwingConstants.CENTER);
        jG3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jG3.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jG1MouseDragged(evt); } });
        jG3.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jG1MousePressed(evt); } });
        EqPanel3.add(jG3);
        jG3.setBounds(80, 2, 75, 30);

        jF3.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jF3.setHorizontalAlignment(SwingConstants.CENTER);
        jF3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jF3.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jF1MouseDragged(evt); } });
        jF3.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jF1MousePressed(evt); } });
        EqPanel3.add(jF3);
        jF3.setBounds(160, 2, 75, 30);

        jQ3.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jQ3.setHorizontalAlignment(SwingConstants.CENTER);
        jQ3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jQ3.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jQ1MouseDragged(evt); } });
        jQ3.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jQ1MousePressed(evt); } });
        EqPanel3.add(jQ3);
        jQ3.setBounds(240, 2, 75, 30);

        EqPanelHolder.add(EqPanel3);
        EqPanel3.setBounds(0, 66, 315, 34);

        EqPanel4.setLayout(null);

        jLabelEqBig4.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelEqBig4.setForeground(new java.awt.Color(102, 102, 102));
        jLabelEqBig4.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelEqBig4.setText("EQ1 off");
        EqPanel4.add(jLabelEqBig4);
        jLabelEqBig4.setBounds(0, 2, 55, 30);

        jEqooBig4.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqooBig4.setHorizontalAlignment(SwingConstants.RIGHT);
        jEqooBig4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqooBig4.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqooBig1MouseReleased(evt); } });
        EqPanel4.add(jEqooBig4);
        jEqooBig4.setBounds(60, 3, 14, 28);

        jEqBig4.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqBig4.setHorizontalAlignment(SwingConstants.CENTER);
        jEqBig4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqBig4.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqBig1MouseReleased(evt); } });
        EqPanel4.add(jEqBig4);
        jEqBig4.setBounds(0, 2, 75, 30);

        jLabelG4.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelG4.setForeground(new java.awt.Color(204, 204, 204));
        jLabelG4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelG4.setText("-00.0 dB");
        EqPanel4.add(jLabelG4);
        jLabelG4.setBounds(80, 2, 75, 30);

        jLabelF4.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelF4.setForeground(new java.awt.Color(204, 204, 204));
        jLabelF4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelF4.setText("500 Hz");
        EqPanel4.add(jLabelF4);
        jLabelF4.setBounds(160, 2, 75, 30);

        jLabelQ4.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelQ4.setForeground(new java.awt.Color(204, 204, 204));
        jLabelQ4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelQ4.setText("0.500 Q");
        // jQ4's listeners are registered here, before jQ4 itself is set up below. The result is
        // the same as in the other rows, since adding a listener does not depend on the icon or
        // bounds.
        jQ4.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jQ1MouseDragged(evt); } });
        jQ4.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jQ1MousePressed(evt); } });
        EqPanel4.add(jLabelQ4);
        jLabelQ4.setBounds(240, 2, 75, 30);

        jG4.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jG4.setHorizontalAlignment(SwingConstants.CENTER);
        jG4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jG4.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jG1MouseDragged(evt); } });
        jG4.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jG1MousePressed(evt); } });
        EqPanel4.add(jG4);
        jG4.setBounds(80, 2, 75, 30);

        jF4.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jF4.setHorizontalAlignment(SwingConstants.CENTER);
        jF4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jF4.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jF1MouseDragged(evt); } });
        jF4.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jF1MousePressed(evt); } });
        EqPanel4.add(jF4);
        jF4.setBounds(160, 2, 75, 30);

        jQ4.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jQ4.setHorizontalAlignment(SwingConstants.CENTER);
        jQ4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        EqPanel4.add(jQ4);
        jQ4.setBounds(240, 2, 75, 30);

        EqPanelHolder.add(EqPanel4);
        EqPanel4.setBounds(0, 98, 315, 34);

        EqPanel5.setLayout(null);

        jLabelEqBig5.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelEqBig5.setForeground(new java.awt.Color(102, 102, 102));
        jLabelEqBig5.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelEqBig5.setText("EQ1 off");
        EqPanel5.add(jLabelEqBig5);
        jLabelEqBig5.setBounds(0, 2, 55, 30);

        jEqooBig5.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqooBig5.setHorizontalAlignment(SwingConstants.RIGHT);
        jEqooBig5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqooBig5.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqooBig1MouseReleased(evt); } });
        EqPanel5.add(jEqooBig5);
        jEqooBig5.setBounds(60, 3, 14, 28);

        jEqBig5.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqBig5.setHorizontalAlignment(SwingConstants.CENTER);
        jEqBig5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqBig5.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqBig1MouseReleased(evt); } });
        EqPanel5.add(jEqBig5);
        jEqBig5.setBounds(0, 2, 75, 30);

        jLabelG5.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelG5.setForeground(new java.awt.Color(204, 204, 204));
        jLabelG5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelG5.setText("-00.0 dB");
        EqPanel5.add(jLabelG5);
        jLabelG5.setBounds(80, 2, 75, 30);

        jLabelF5.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelF5.setForeground(new java.awt.Color(204, 204, 204));
        jLabelF5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelF5.setText("500 Hz");
        EqPanel5.add(jLabelF5);
        jLabelF5.setBounds(160, 2, 75, 30);

        jLabelQ5.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelQ5.setForeground(new java.awt.Color(204, 204, 204));
        jLabelQ5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelQ5.setText("0.500 Q");
        EqPanel5.add(jLabelQ5);
        jLabelQ5.setBounds(240, 2, 75, 30);

        jG5.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jG5.setHorizontalAlignment(SwingConstants.CENTER);
        jG5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jG5.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jG1MouseDragged(evt); } });
        jG5.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jG1MousePressed(evt); } });
        EqPanel5.add(jG5);
        jG5.setBounds(80, 2, 75, 30);

        jF5.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jF5.setHorizontalAlignment(SwingConstants.CENTER);
        jF5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jF5.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jF1MouseDragged(evt); } });
        jF5.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jF1MousePressed(evt); } });
        EqPanel5.add(jF5);
        jF5.setBounds(160, 2, 75, 30);

        jQ5.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jQ5.setHorizontalAlignment(SwingConstants.CENTER);
        jQ5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jQ5.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jQ1MouseDragged(evt); } });
        jQ5.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jQ1MousePressed(evt); } });
        EqPanel5.add(jQ5);
        jQ5.setBounds(240, 2, 75, 30);

        EqPanelHolder.add(EqPanel5);
        EqPanel5.setBounds(0, 130, 315, 34);

        EqPanel6.setLayout(null);

        jLabelEqBig6.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelEqBig6.setForeground(new java.awt.Color(102, 102, 102));
        jLabelEqBig6.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelEqBig6.setText("EQ1 off");
        EqPanel6.add(jLabelEqBig6);
        jLabelEqBig6.setBounds(0, 2, 55, 30);

        jEqooBig6.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqooBig6.setHorizontalAlignment(SwingConstants.RIGHT);
        jEqooBig6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqooBig6.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqooBig1MouseReleased(evt); } });
        EqPanel6.add(jEqooBig6);
        jEqooBig6.setBounds(60, 3, 14, 28);

        jEqBig6.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqBig6.setHorizontalAlignment(SwingConstants.CENTER);
        jEqBig6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqBig6.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqBig1MouseReleased(evt); } });
        EqPanel6.add(jEqBig6);
        jEqBig6.setBounds(0, 2, 75, 30);

        jLabelG6.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelG6.setForeground(new java.awt.Color(204, 204, 204));
        jLabelG6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelG6.setText("-00.0 dB");
        EqPanel6.add(jLabelG6);
        jLabelG6.setBounds(80, 2, 75, 30);

        jLabelF6.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelF6.setForeground(new java.awt.Color(204, 204, 204));
        jLabelF6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelF6.setText("500 Hz");
        EqPanel6.add(jLabelF6);
        jLabelF6.setBounds(160, 2, 75, 30);

        jLabelQ6.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelQ6.setForeground(new java.awt.Color(204, 204, 204));
        jLabelQ6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelQ6.setText("0.500 Q");
        EqPanel6.add(jLabelQ6);
        jLabelQ6.setBounds(240, 2, 75, 30);

        jG6.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jG6.setHorizontalAlignment(SwingConstants.CENTER);
        jG6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jG6.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jG1MouseDragged(evt); } });
        jG6.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jG1MousePressed(evt); } });
        EqPanel6.add(jG6);
        jG6.setBounds(80, 2, 75, 30);

        jF6.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jF6.setHorizontalAlignment(SwingConstants.CENTER);
        jF6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jF6.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jF1MouseDragged(evt); } });
        jF6.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jF1MousePressed(evt); } });
        EqPanel6.add(jF6);
        jF6.setBounds(160, 2, 75, 30);

        jQ6.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jQ6.setHorizontalAlignment(SwingConstants.CENTER);
        jQ6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jQ6.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jQ1MouseDragged(evt); } });
        jQ6.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jQ1MousePressed(evt); } });
        EqPanel6.add(jQ6);
        jQ6.setBounds(240, 2, 75, 30);

        EqPanelHolder.add(EqPanel6);
        EqPanel6.setBounds(0, 162, 315, 34);

        EqPanel7.setLayout(null);

        jLabelEqBig7.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelEqBig7.setForeground(new java.awt.Color(102, 102, 102));
        jLabelEqBig7.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelEqBig7.setText("EQ1 off");
        EqPanel7.add(jLabelEqBig7);
        jLabelEqBig7.setBounds(0, 2, 55, 30);

        jEqooBig7.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqooBig7.setHorizontalAlignment(SwingConstants.RIGHT);
        jEqooBig7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqooBig7.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqooBig1MouseReleased(evt); } });
        EqPanel7.add(jEqooBig7);
        jEqooBig7.setBounds(60, 3, 14, 28);

        jEqBig7.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqBig7.setHorizontalAlignment(SwingConstants.CENTER);
        jEqBig7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqBig7.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqBig1MouseReleased(evt); } });
        EqPanel7.add(jEqBig7);
        jEqBig7.setBounds(0, 2, 75, 30);

        jLabelG7.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelG7.setForeground(new java.awt.Color(204, 204, 204));
        jLabelG7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelG7.setText("-00.0 dB");
        EqPanel7.add(jLabelG7);
        jLabelG7.setBounds(80, 2, 75, 30);

        jLabelF7.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelF7.setForeground(new java.awt.Color(204, 204, 204));
        jLabelF7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelF7.setText("500 Hz");
        EqPanel7.add(jLabelF7);
        jLabelF7.setBounds(160, 2, 75, 30);

        jLabelQ7.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelQ7.setForeground(new java.awt.Color(204, 204, 204));
        jLabelQ7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelQ7.setText("0.500 Q");
        EqPanel7.add(jLabelQ7);
        jLabelQ7.setBounds(240, 2, 75, 30);

        jG7.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jG7.setHorizontalAlignment(SwingConstants.CENTER);
        jG7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jG7.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jG1MouseDragged(evt); } });
        jG7.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jG1MousePressed(evt); } });
        EqPanel7.add(jG7);
        jG7.setBounds(80, 2, 75, 30);

        jF7.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jF7.setHorizontalAlignment(SwingConstants.CENTER);
        jF7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jF7.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jF1MouseDragged(evt); } });
        jF7.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jF1MousePressed(evt); } });
        EqPanel7.add(jF7);
        jF7.setBounds(160, 2, 75, 30);

        jQ7.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jQ7.setHorizontalAlignment(SwingConstants.CENTER);
        jQ7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jQ7.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jQ1MouseDragged(evt); } });
        jQ7.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jQ1MousePressed(evt); } });
        EqPanel7.add(jQ7);
        jQ7.setBounds(240, 2, 75, 30);

        EqPanelHolder.add(EqPanel7);
        EqPanel7.setBounds(0, 194, 315, 34);

        // The holder is the scroll pane's view, so rows below the viewport height are reached by
        // scrolling.
        jScrollPane1.setViewportView(EqPanelHolder);

        jPanelSrollHolder.add(jScrollPane1);
        // The scroll pane is 337 wide inside a 315-wide holder, which puts its vertical scrollbar
        // outside the visible area.
        jScrollPane1.setBounds(0, 0, 337, 137);

        ButtonCoPanel.add(jPanelSrollHolder);
        // 137 tall in the compact layout, and arrangeButtons resizes it.
        jPanelSrollHolder.setBounds(0, 1, 315, 137);

        // Tool rows sit at y 1, 33 and 65 with the same 80-pixel column step as the band rows.
        jEqTuningToolsHolder.setLayout(null);

        jLabelDistance1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelDistance1.setForeground(new java.awt.Color(240, 240, 240));
        jLabelDistance1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelDistance1.setText("Distance");
        jEqTuningToolsHolder.add(jLabelDistance1);
        jLabelDistance1.setBounds(0, 1, 55, 30);

        jDistanceoo1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jDistanceoo1.setHorizontalAlignment(SwingConstants.RIGHT);
        jDistanceoo1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqTuningToolsHolder.add(jDistanceoo1);
        jDistanceoo1.setBounds(60, 2, 14, 28);

        jDistance1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jDistance1.setHorizontalAlignment(SwingConstants.CENTER);
        jDistance1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqTuningToolsHolder.add(jDistance1);
        jDistance1.setBounds(0, 1, 75, 30);

        jLabelDistanceG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelDistanceG1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelDistanceG1.setText("1 m");
        jEqTuningToolsHolder.add(jLabelDistanceG1);
        jLabelDistanceG1.setBounds(80, 1, 75, 30);

        jDistanceG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jDistanceG1.setHorizontalAlignment(SwingConstants.LEFT);
        jDistanceG1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        // Distance and sizing react only to presses. The subsonic, low boost, human and HF shelf
        // buttons also pass drags on.
        jDistanceG1.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jDistanceG1MousePressed(evt); } });
        jEqTuningToolsHolder.add(jDistanceG1);
        jDistanceG1.setBounds(80, 1, 75, 30);

        jLabelSizing1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelSizing1.setForeground(new java.awt.Color(240, 240, 240));
        jLabelSizing1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelSizing1.setText("Sizing");
        jEqTuningToolsHolder.add(jLabelSizing1);
        jLabelSizing1.setBounds(160, 1, 55, 30);

        jSizingoo1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jSizingoo1.setHorizontalAlignment(SwingConstants.RIGHT);
        jSizingoo1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqTuningToolsHolder.add(jSizingoo1);
        jSizingoo1.setBounds(220, 2, 14, 28);

        jSizing1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jSizing1.setHorizontalAlignment(SwingConstants.CENTER);
        jSizing1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqTuningToolsHolder.add(jSizing1);
        jSizing1.setBounds(160, 1, 75, 30);

        jLabelSizingG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelSizingG1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelSizingG1.setText("1.0");
        jEqTuningToolsHolder.add(jLabelSizingG1);
        jLabelSizingG1.setBounds(240, 1, 75, 30);

        jSizingG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jSizingG1.setHorizontalAlignment(SwingConstants.CENTER);
        jSizingG1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jSizingG1.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jSizingG1MousePressed(evt); } });
        jEqTuningToolsHolder.add(jSizingG1);
        jSizingG1.setBounds(240, 1, 75, 30);

        jLabelBass1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelBass1.setForeground(new java.awt.Color(240, 240, 240));
        jLabelBass1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelBass1.setText("SubSonic");
        jEqTuningToolsHolder.add(jLabelBass1);
        jLabelBass1.setBounds(0, 33, 55, 30);

        jBassoo1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jBassoo1.setHorizontalAlignment(SwingConstants.RIGHT);
        jBassoo1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqTuningToolsHolder.add(jBassoo1);
        jBassoo1.setBounds(60, 34, 14, 28);

        jBass1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jBass1.setHorizontalAlignment(SwingConstants.CENTER);
        jBass1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqTuningToolsHolder.add(jBass1);
        jBass1.setBounds(0, 33, 75, 30);

        jLabelBassG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelBassG1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelBassG1.setText("-00.0 dB");
        jEqTuningToolsHolder.add(jLabelBassG1);
        jLabelBassG1.setBounds(80, 33, 75, 30);

        jBassG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jBassG1.setHorizontalAlignment(SwingConstants.CENTER);
        jBassG1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        // Subsonic is the jBass controls, shown under the "SubSonic" caption.
        jBassG1.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jBassG1MouseDragged(evt); } });
        jBassG1.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jBassG1MousePressed(evt); } });
        jEqTuningToolsHolder.add(jBassG1);
        jBassG1.setBounds(80, 33, 75, 30);

        jLabelSF1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelSF1.setForeground(new java.awt.Color(240, 240, 240));
        jLabelSF1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelSF1.setText("LowBoost");
        jEqTuningToolsHolder.add(jLabelSF1);
        jLabelSF1.setBounds(160, 33, 55, 30);

        jSFoo1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jSFoo1.setHorizontalAlignment(SwingConstants.RIGHT);
        jSFoo1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqTuningToolsHolder.add(jSFoo1);
        jSFoo1.setBounds(220, 34, 14, 28);

        jSF1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jSF1.setHorizontalAlignment(SwingConstants.CENTER);
        jSF1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqTuningToolsHolder.add(jSF1);
        jSF1.setBounds(160, 33, 75, 30);

        jLabelSFG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelSFG1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelSFG1.setText("-00.0 dB");
        jEqTuningToolsHolder.add(jLabelSFG1);
        jLabelSFG1.setBounds(240, 33, 75, 30);

        jSFG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jSFG1.setHorizontalAlignment(SwingConstants.CENTER);
        jSFG1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jSFG1.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jSFG1MouseDragged(evt); } });
        jSFG1.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jSFG1MousePressed(evt); } });
        jEqTuningToolsHolder.add(jSFG1);
        jSFG1.setBounds(240, 33, 75, 30);

        jLabelHuman1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelHuman1.setForeground(new java.awt.Color(240, 240, 240));
        jLabelHuman1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelHuman1.setText("Human");
        jEqTuningToolsHolder.add(jLabelHuman1);
        jLabelHuman1.setBounds(0, 65, 55, 30);

        jHumanoo1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jHumanoo1.setHorizontalAlignment(SwingConstants.RIGHT);
        jHumanoo1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqTuningToolsHolder.add(jHumanoo1);
        jHumanoo1.setBounds(60, 66, 14, 28);

        jHuman1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jHuman1.setHorizontalAlignment(SwingConstants.CENTER);
        jHuman1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqTuningToolsHolder.add(jHuman1);
        jHuman1.setBounds(0, 65, 75, 30);

        jLabelHumanG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelHumanG1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelHumanG1.setText("-00.0 dB");
        jEqTuningToolsHolder.add(jLabelHumanG1);
        jLabelHumanG1.setBounds(80, 65, 75, 30);

        jHumanG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jHumanG1.setHorizontalAlignment(SwingConstants.CENTER);
        jHumanG1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jHumanG1.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jHumanG1MouseDragged(evt); } });
        jHumanG1.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jHumanG1MousePressed(evt); } });
        jEqTuningToolsHolder.add(jHumanG1);
        jHumanG1.setBounds(80, 65, 75, 30);

        jLabelHF1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelHF1.setForeground(new java.awt.Color(240, 240, 240));
        jLabelHF1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelHF1.setText("HF Shelf");
        jEqTuningToolsHolder.add(jLabelHF1);
        jLabelHF1.setBounds(160, 65, 55, 30);

        jHFoo1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jHFoo1.setHorizontalAlignment(SwingConstants.RIGHT);
        jHFoo1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqTuningToolsHolder.add(jHFoo1);
        jHFoo1.setBounds(220, 66, 14, 28);

        jHF1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jHF1.setHorizontalAlignment(SwingConstants.CENTER);
        jHF1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqTuningToolsHolder.add(jHF1);
        jHF1.setBounds(160, 65, 75, 30);

        jLabelHFG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelHFG1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelHFG1.setText("-00.0 dB");
        jEqTuningToolsHolder.add(jLabelHFG1);
        jLabelHFG1.setBounds(240, 65, 75, 30);

        jHFG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jHFG1.setHorizontalAlignment(SwingConstants.CENTER);
        jHFG1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jHFG1.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jHFG1MouseDragged(evt); } });
        jHFG1.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jHFG1MousePressed(evt); } });
        jEqTuningToolsHolder.add(jHFG1);
        jHFG1.setBounds(240, 65, 75, 30);

        // The tools holder starts at y 139 in the compact layout and moves to 232 in the tall one.
        ButtonCoPanel.add(jEqTuningToolsHolder);
        jEqTuningToolsHolder.setBounds(0, 139, 315, 98);

        // The Co panel covers 317 by 240 at the origin; the constructor shrinks it from usercode 4
        // up.
        add(ButtonCoPanel);
        ButtonCoPanel.setBounds(0, 0, 317, 240);

        // The Ca panel holds the rotary, the chooser and the two button rotaries, also at the
        // origin. Below usercode 4 the constructor shrinks it.
        ButtonCaPanel.setBackground(new java.awt.Color(0, 0, 0));
        ButtonCaPanel.setLayout(null);

        ButtonCaPanel.add(uiRotary1);
        uiRotary1.setBounds(138, 0, 76, 235);

        ButtonCaPanel.add(uiChooser1);
        uiChooser1.setBounds(76, 0, 62, 235);

        ButtonCaPanel.add(uiButtonRotary1);
        uiButtonRotary1.setBounds(1, 30, 74, 74);

        ButtonCaPanel.add(uiButtonRotary2);
        uiButtonRotary2.setBounds(0, 140, 74, 74);

        jLabel1.setForeground(new java.awt.Color(255, 153, 0));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("Air Treble");
        ButtonCaPanel.add(jLabel1);
        jLabel1.setBounds(1, 10, 74, 16);

        jLabel2.setForeground(new java.awt.Color(255, 153, 0));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("Discosound");
        jLabel2.setVerticalAlignment(SwingConstants.TOP);
        ButtonCaPanel.add(jLabel2);
        jLabel2.setBounds(0, 120, 76, 16);

        // Added after the Co panel, so where both are full size the Co panel paints on top.
        add(ButtonCaPanel);
        ButtonCaPanel.setBounds(0, 0, 370, 235);

    }

    // Mouse event handlers for the EQ band, gain, frequency, Q, distance and shelf controls.
    private void jEqooBig1MouseReleased(MouseEvent evt) {
    }

    /**
     * Left click toggles the band through setPEQid. Right click switches an off band on. Otherwise
     * it selects the band, unless it is bypassed, and cycles its type PEQ, LSQ, HSQ, PEQ through
     * setEqTypeLabel. Example: "EQ2 LSQ" right-clicked selects band 2 and becomes "EQ2 HSQ" with Q
     * reset to "0.7 Q". Nothing happens without a group.
     */
    private void jEqBig1MouseReleased(MouseEvent evt) {
        if (theGroup != null) {
            // Each source test is separate, so only the clicked row acts.
            if (evt.getButton() == MouseEvent.BUTTON1) {
                if (evt.getSource() == jEqBig1) 
                    setPEQid(1, jEqooBig1, jLabelEqBig1, "Togle");
                if (evt.getSource() == jEqBig2) 
                    setPEQid(2, jEqooBig2, jLabelEqBig2, "Togle");
                if (evt.getSource() == jEqBig3) 
                    setPEQid(3, jEqooBig3, jLabelEqBig3, "Togle");
                if (evt.getSource() == jEqBig4) 
                    setPEQid(4, jEqooBig4, jLabelEqBig4, "Togle");
                if (evt.getSource() == jEqBig5) 
                    setPEQid(5, jEqooBig5, jLabelEqBig5, "Togle");
                if (evt.getSource() == jEqBig6) 
                    setPEQid(6, jEqooBig6, jLabelEqBig6, "Togle");
                if (evt.getSource() == jEqBig7) 
                    setPEQid(7, jEqooBig7, jLabelEqBig7, "Togle");
            }
            // The right-click rules rely on the label endings "off", "By", "PEQ", "LSQ" and "HSQ".
            if (evt.getButton() == MouseEvent.BUTTON3) {
                if (evt.getSource() == jEqBig1) {
                    // An off band is switched on rather than cycled, ending up as PEQ or its
                    // stored type.
                    if (jLabelEqBig1.getText().endsWith("off"))   setPEQid(1, jEqooBig1, jLabelEqBig1, "Togle");
                    else{
                        // Bypassed bands are not selected, and their "By" ending also matches none
                        // of the type tests below, so they are left as they are.
                        if (!(jLabelEqBig1.getText().endsWith("By"))) setPEQid(1, jEqooBig1, jLabelEqBig1, "SET");
                        // setEqTypeLabel acts on PEQid, which the SET call just set to this band,
                        // so the two calls must stay in this order.
                        if      (jLabelEqBig1.getText().endsWith("PEQ"))    setEqTypeLabel("LSQ", "SET");
                        else if (jLabelEqBig1.getText().endsWith("LSQ"))    setEqTypeLabel("HSQ", "SET");
                        else if (jLabelEqBig1.getText().endsWith("HSQ"))    setEqTypeLabel("PEQ", "SET");
                    }
                }
                if (evt.getSource() == jEqBig2) {
                    if (jLabelEqBig2.getText().endsWith("off"))   setPEQid(2, jEqooBig2, jLabelEqBig2, "Togle");
                    else{
                        if (!(jLabelEqBig2.getText().endsWith("By"))) setPEQid(2, jEqooBig2, jLabelEqBig2, "SET");
                        if      (jLabelEqBig2.getText().endsWith("PEQ"))    setEqTypeLabel("LSQ", "SET");
                        else if (jLabelEqBig2.getText().endsWith("LSQ"))    setEqTypeLabel("HSQ", "SET");
                        else if (jLabelEqBig2.getText().endsWith("HSQ"))    setEqTypeLabel("PEQ", "SET");
                    }
                }
                if (evt.getSource() == jEqBig3) {
                    if (jLabelEqBig3.getText().endsWith("off"))   setPEQid(3, jEqooBig3, jLabelEqBig3, "Togle");
                    else{
                        if (!(jLabelEqBig3.getText().endsWith("By"))) setPEQid(3, jEqooBig3, jLabelEqBig3, "SET");
                        if      (jLabelEqBig3.getText().endsWith("PEQ"))    setEqTypeLabel("LSQ", "SET");
                        else if (jLabelEqBig3.getText().endsWith("LSQ"))    setEqTypeLabel("HSQ", "SET");
                        else if (jLabelEqBig3.getText().endsWith("HSQ"))    setEqTypeLabel("PEQ", "SET");
                    }
                }
                if (evt.getSource() == jEqBig4) {
                    if (jLabelEqBig4.getText().endsWith("off"))   setPEQid(4, jEqooBig4, jLabelEqBig4, "Togle");
                    else{
                        if (!(jLabelEqBig4.getText().endsWith("By"))) setPEQid(4, jEqooBig4, jLabelEqBig4, "SET");
                        if      (jLabelEqBig4.getText().endsWith("PEQ"))    setEqTypeLabel("LSQ", "SET");
                        else if (jLabelEqBig4.getText().endsWith("LSQ"))    setEqTypeLabel("HSQ", "SET");
                        else if (jLabelEqBig4.getText().endsWith("HSQ"))    setEqTypeLabel("PEQ", "SET");
                    }
                }
                if (evt.getSource() == jEqBig5) {
                    if (jLabelEqBig5.getText().endsWith("off"))   setPEQid(5, jEqooBig5, jLabelEqBig5, "Togle");
                    else{
                        if (!(jLabelEqBig5.getText().endsWith("By"))) setPEQid(5, jEqooBig5, jLabelEqBig5, "SET");
                        if      (jLabelEqBig5.getText().endsWith("PEQ"))    setEqTypeLabel("LSQ", "SET");
                        else if (jLabelEqBig5.getText().endsWith("LSQ"))    setEqTypeLabel("HSQ", "SET");
                        else if (jLabelEqBig5.getText().endsWith("HSQ"))    setEqTypeLabel("PEQ", "SET");
                    }
                }
                if (evt.getSource() == jEqBig6) {
                    if (jLabelEqBig6.getText().endsWith("off"))   setPEQid(6, jEqooBig6, jLabelEqBig6, "Togle");
                    else{
                        if (!(jLabelEqBig6.getText().endsWith("By"))) setPEQid(6, jEqooBig6, jLabelEqBig6, "SET");
                        if      (jLabelEqBig6.getText().endsWith("PEQ"))    setEqTypeLabel("LSQ", "SET");
                        else if (jLabelEqBig6.getText().endsWith("LSQ"))    setEqTypeLabel("HSQ", "SET");
                        else if (jLabelEqBig6.getText().endsWith("HSQ"))    setEqTypeLabel("PEQ", "SET");
                    }
                }
                if (evt.getSource() == jEqBig7) {
                    if (jLabelEqBig7.getText().endsWith("off"))   setPEQid(7, jEqooBig7, jLabelEqBig7, "Togle");
                    else{
                        if (!(jLabelEqBig7.getText().endsWith("By"))) setPEQid(7, jEqooBig7, jLabelEqBig7, "SET");
                        if      (jLabelEqBig7.getText().endsWith("PEQ"))    setEqTypeLabel("LSQ", "SET");
                        else if (jLabelEqBig7.getText().endsWith("LSQ"))    setEqTypeLabel("HSQ", "SET");
                        else if (jLabelEqBig7.getText().endsWith("HSQ"))    setEqTypeLabel("PEQ", "SET");
                    }
                }
            }
        }
    }

     /**
      * Drags on a bypassed band's gain button are dropped, so its stored gain cannot change while
      * bypassed.
      */
     private void jG1MouseDragged(MouseEvent evt) {
        if (evt.getSource()== jG1 && (!jLabelEqBig1.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jG2 && (!jLabelEqBig2.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jG3 && (!jLabelEqBig3.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jG4 && (!jLabelEqBig4.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jG5 && (!jLabelEqBig5.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jG6 && (!jLabelEqBig6.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jG7 && (!jLabelEqBig7.getText().endsWith("By"))) setMouseMotion(evt);
    }

    /**
     * Press selects a band's gain for editing unless the band is in use elsewhere or bypassed. The
     * id is (band - 1) * 20, running 0, 20, ..., 120.
     */
    private void jG1MousePressed(MouseEvent evt) {
        if (evt.getSource()== jG1 && (!jLabelEqBig1.getText().endsWith("use") && (!jLabelEqBig1.getText().endsWith("By")))) setSelectedLabelAndButton(0, TuningDataValues.GRP_PEQ_GAIN, jG1, jLabelG1, null);
        if (evt.getSource()== jG2 && (!jLabelEqBig2.getText().endsWith("use") && (!jLabelEqBig2.getText().endsWith("By")))) setSelectedLabelAndButton(20, TuningDataValues.GRP_PEQ_GAIN, jG2, jLabelG2, null);
        if (evt.getSource()== jG3 && (!jLabelEqBig3.getText().endsWith("use") && (!jLabelEqBig3.getText().endsWith("By")))) setSelectedLabelAndButton(40, TuningDataValues.GRP_PEQ_GAIN, jG3, jLabelG3, null);
        if (evt.getSource()== jG4 && (!jLabelEqBig4.getText().endsWith("use") && (!jLabelEqBig4.getText().endsWith("By")))) setSelectedLabelAndButton(60, TuningDataValues.GRP_PEQ_GAIN, jG4, jLabelG4, null);
        if (evt.getSource()== jG5 && (!jLabelEqBig5.getText().endsWith("use") && (!jLabelEqBig5.getText().endsWith("By")))) setSelectedLabelAndButton(80, TuningDataValues.GRP_PEQ_GAIN, jG5, jLabelG5, null);
        if (evt.getSource()== jG6 && (!jLabelEqBig6.getText().endsWith("use") && (!jLabelEqBig6.getText().endsWith("By")))) setSelectedLabelAndButton(100,TuningDataValues.GRP_PEQ_GAIN, jG6, jLabelG6, null);
        if (evt.getSource()== jG7 && (!jLabelEqBig7.getText().endsWith("use") && (!jLabelEqBig7.getText().endsWith("By")))) setSelectedLabelAndButton(120,TuningDataValues.GRP_PEQ_GAIN, jG7, jLabelG7, null);
    }

    /**
     * Frequency drags follow the same bypass rule as gain.
     */
    private void jF1MouseDragged(MouseEvent evt) {
        if (evt.getSource()== jF1 && (!jLabelEqBig1.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jF2 && (!jLabelEqBig2.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jF3 && (!jLabelEqBig3.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jF4 && (!jLabelEqBig4.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jF5 && (!jLabelEqBig5.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jF6 && (!jLabelEqBig6.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jF7 && (!jLabelEqBig7.getText().endsWith("By"))) setMouseMotion(evt);
    }

    /**
     * Frequency presses follow the same rules and ids as gain.
     */
    private void jF1MousePressed(MouseEvent evt) {
        if (evt.getSource()== jF1 && (!jLabelEqBig1.getText().endsWith("use") && (!jLabelEqBig1.getText().endsWith("By")))) setSelectedLabelAndButton(0, TuningDataValues.GRP_PEQ_FREQ, jF1, jLabelF1, null);
        if (evt.getSource()== jF2 && (!jLabelEqBig2.getText().endsWith("use") && (!jLabelEqBig2.getText().endsWith("By")))) setSelectedLabelAndButton(20, TuningDataValues.GRP_PEQ_FREQ, jF2, jLabelF2, null);
        if (evt.getSource()== jF3 && (!jLabelEqBig3.getText().endsWith("use") && (!jLabelEqBig3.getText().endsWith("By")))) setSelectedLabelAndButton(40, TuningDataValues.GRP_PEQ_FREQ, jF3, jLabelF3, null);
        if (evt.getSource()== jF4 && (!jLabelEqBig4.getText().endsWith("use") && (!jLabelEqBig4.getText().endsWith("By")))) setSelectedLabelAndButton(60, TuningDataValues.GRP_PEQ_FREQ, jF4, jLabelF4, null);
        if (evt.getSource()== jF5 && (!jLabelEqBig5.getText().endsWith("use") && (!jLabelEqBig5.getText().endsWith("By")))) setSelectedLabelAndButton(80, TuningDataValues.GRP_PEQ_FREQ, jF5, jLabelF5, null);
        if (evt.getSource()== jF6 && (!jLabelEqBig6.getText().endsWith("use") && (!jLabelEqBig6.getText().endsWith("By")))) setSelectedLabelAndButton(100,TuningDataValues.GRP_PEQ_FREQ, jF6, jLabelF6, null);
        if (evt.getSource()== jF7 && (!jLabelEqBig7.getText().endsWith("use") && (!jLabelEqBig7.getText().endsWith("By")))) setSelectedLabelAndButton(120,TuningDataValues.GRP_PEQ_FREQ, jF7, jLabelF7, null);
    }

    /**
     * Q drags follow the same bypass rule as gain.
     */
    private void jQ1MouseDragged(MouseEvent evt) {
        if (evt.getSource()== jQ1 && (!jLabelEqBig1.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jQ2 && (!jLabelEqBig2.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jQ3 && (!jLabelEqBig3.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jQ4 && (!jLabelEqBig4.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jQ5 && (!jLabelEqBig5.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jQ6 && (!jLabelEqBig6.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jQ7 && (!jLabelEqBig7.getText().endsWith("By"))) setMouseMotion(evt);
    }

    /**
     * Q presses follow the same rules and ids as gain.
     */
    private void jQ1MousePressed(MouseEvent evt) {
        if (evt.getSource()== jQ1 && (!jLabelEqBig1.getText().endsWith("use") && (!jLabelEqBig1.getText().endsWith("By")))) setSelectedLabelAndButton(0, TuningDataValues.GRP_PEQ_Q, jQ1, jLabelQ1, null);
        if (evt.getSource()== jQ2 && (!jLabelEqBig2.getText().endsWith("use") && (!jLabelEqBig2.getText().endsWith("By")))) setSelectedLabelAndButton(20, TuningDataValues.GRP_PEQ_Q, jQ2, jLabelQ2, null);
        if (evt.getSource()== jQ3 && (!jLabelEqBig3.getText().endsWith("use") && (!jLabelEqBig3.getText().endsWith("By")))) setSelectedLabelAndButton(40, TuningDataValues.GRP_PEQ_Q, jQ3, jLabelQ3, null);
        if (evt.getSource()== jQ4 && (!jLabelEqBig4.getText().endsWith("use") && (!jLabelEqBig4.getText().endsWith("By")))) setSelectedLabelAndButton(60, TuningDataValues.GRP_PEQ_Q, jQ4, jLabelQ4, null);
        if (evt.getSource()== jQ5 && (!jLabelEqBig5.getText().endsWith("use") && (!jLabelEqBig5.getText().endsWith("By")))) setSelectedLabelAndButton(80, TuningDataValues.GRP_PEQ_Q, jQ5, jLabelQ5, null);
        if (evt.getSource()== jQ6 && (!jLabelEqBig6.getText().endsWith("use") && (!jLabelEqBig6.getText().endsWith("By")))) setSelectedLabelAndButton(100,TuningDataValues.GRP_PEQ_Q, jQ6, jLabelQ6, null);
        if (evt.getSource()== jQ7 && (!jLabelEqBig7.getText().endsWith("use") && (!jLabelEqBig7.getText().endsWith("By")))) setSelectedLabelAndButton(120,TuningDataValues.GRP_PEQ_Q, jQ7, jLabelQ7, null);
    }

    /**
     * Distance has no drag handler here, so pressing only selects it. The value then changes
     * through whatever TuningDataValues does with the selection.
     */
    private void jDistanceG1MousePressed(MouseEvent evt) {
        setSelectedLabelAndButton(0, TuningDataValues.GRP_DISTANCE, jDistanceG1, jLabelDistanceG1, null);
    }

    /**
     * HF shelf drags go to TuningDataValues without a bypass test.
     */
    private void jHFG1MouseDragged(MouseEvent evt) {
        setMouseMotion(evt);
    }

    /**
     * Selects the HF shelf button with id 0, as setSelectedLabelAndButtonFromTuningPanel does for
     * index 5.
     */
    private void jHFG1MousePressed(MouseEvent evt) {
        setSelectedLabelAndButton(0, TuningDataValues.GRP_HF_SHELF, jHFG1, jLabelHFG1, null);
    }

    private void jSFG1MouseDragged(MouseEvent evt) {
        setMouseMotion(evt);
    }

    /**
     * Selects low boost, matching tuning panel index 8.
     */
    private void jSFG1MousePressed(MouseEvent evt) {
        setSelectedLabelAndButton(0, TuningDataValues.GRP_LOW_BOOST, jSFG1, jLabelSFG1, null);
    }

    /**
     * Selects sizing; like distance, it has no drag handler.
     */
    private void jSizingG1MousePressed(MouseEvent evt) {
        setSelectedLabelAndButton(0,TuningDataValues.GRP_SIZING, jSizingG1,  jLabelSizingG1,null);        
    }//GEN-LAST:event_jSizingG1MousePressed

    private void jHumanG1MouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jHumanG1MouseDragged        
        setMouseMotion(evt);                       
    }//GEN-LAST:event_jHumanG1MouseDragged

    /**
     * Selects human, matching tuning panel index 6.
     */
    private void jHumanG1MousePressed(MouseEvent evt) {
        setSelectedLabelAndButton(0,TuningDataValues.GRP_HUMAN, jHumanG1,  jLabelHumanG1,null);
    }

    private void jBassG1MouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBassG1MouseDragged            
        setMouseMotion(evt);                
    }//GEN-LAST:event_jBassG1MouseDragged

    private void jBassG1MousePressed(MouseEvent evt) {                                     
        // Selects subsonic, matching tuning panel index 7.
        setSelectedLabelAndButton(0,TuningDataValues.GRP_SUB_SONIC, jBassG1,  jLabelBassG1,null);
    }


    /**
     * Raw gain sum from the last setGrpInformations merge, not divided by GAIN_STEP.
     */
    public int getGainSum() {
        return GainSum;
    }

    /**
     * Raw delay sum from the last merge, not divided by DELAY_STEP.
     */
    public int getDelaySum() {
        return DelaySum;
    }

    //EQ enable buttons on the panel
    public void jLabelEq1setText(String on) {
        // These seven setters let outside code set a band's type by number through setPEQCA.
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

    /**
     * Sets the label of band idforPEQ to "EQn " plus on, whatever the group state. With a group
     * loaded, it also writes on as the group's type and clears the bypass field, but not the
     * group's own GRP_Bypass flag. The spectrum is redrawn in every case.
     */
    public void setPEQCA(int idforPEQ,JLabel myButton, JLabel myLabel, String on){

        // Marks the start of a band on or off action, the same as setPEQid does.
        TuningDataValues.enterEQOnOff();
          
           
            if(idforPEQ==1){
                jLabelEqBig1.setText("EQ1 "+on);
                // Without a group only the label changes, so UnitEQType1 and the group keep their
                // old values.
                if(theGroup!=null){
                    theGroup.setPEQ(1,"T",on);                                        
                    UnitEQType1=on;
                    UnitEQBypass1="off";
                }
            }


            if(idforPEQ==2){
                jLabelEqBig2.setText("EQ2 "+on);
                if(theGroup!=null){
                    theGroup.setPEQ(2,"T",on); 
                    UnitEQType2=on;
                    UnitEQBypass2="off";
                }
            }


            if(idforPEQ==3){
                jLabelEqBig3.setText("EQ3 "+on);
                if(theGroup!=null){
                    theGroup.setPEQ(3,"T",on);                     
                    UnitEQType3=on;
                    UnitEQBypass3="off";
                }
            }



            if(idforPEQ==4){
                jLabelEqBig4.setText("EQ4 "+on);
                if(theGroup!=null){
                    theGroup.setPEQ(4,"T",on);                     
                    UnitEQType4=on;
                    UnitEQBypass4="off";
                }
            }

            if(idforPEQ==5){
                jLabelEqBig5.setText("EQ5 "+on);
                if(theGroup!=null){
                    theGroup.setPEQ(5,"T",on);                     
                    UnitEQType5=on;
                    UnitEQBypass5="off";
                }
            }



            if(idforPEQ==6){
                jLabelEqBig6.setText("EQ6 "+on);
                if(theGroup!=null){
                    theGroup.setPEQ(6,"T",on);                     
                    UnitEQType6=on;
                    UnitEQBypass6="off";
                }
            }


            if(idforPEQ==7){
                jLabelEqBig7.setText("EQ7 "+on);
                if(theGroup!=null){
                    theGroup.setPEQ(7,"T",on);                     
                    UnitEQType7=on;
                    UnitEQBypass7="off";
                }
            }
          
          // Redrawn once after whichever band was set.
          Ui.setupPanel.tuningPanel.draw_Spectrum_Tuning("GRP");
        
    }



    /**
     * Changes the type of the selected band. With mode "SET" and PEQid above 0, the field and
     * label are updated. With a group loaded, any type other than PEQ first gets a Q of "0.7 Q" in
     * the group and label, then the type is written and the spectrum redrawn. Without a group only
     * the field and label change.
     */
    private void setEqTypeLabel(String UnitEQType,String mode){
        System.out.println("TuneEqPanel 2661 setEqTypeLabel UnitEqType="+UnitEQType+" mode="+mode+" PEQid="+PEQid);

        // With no band selected nothing changes, which is why the right-click path selects the
        // band first.
        if(PEQid>0){

            if(UnitEQType.equals("PEQ") || UnitEQType.equals("LSQ") || UnitEQType.equals("HSQ")){

            }

            // Any other mode leaves everything unchanged.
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

                // The group is written only when one is loaded. In unit view the change stays in
                // the panel fields.
                if(theGroup!=null){  
                    if(!UnitEQType.equals("PEQ")){
                        //by default set up a 0.7 Q
                        theGroup.setPEQ(PEQid,"Q","0.7 Q");
                        // Only the selected band's Q label is updated, to match the value just
                        // written to the group.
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
                    // The redraw follows both group writes, so the spectrum shows the new Q and
                    // type together.
                    Ui.setupPanel.tuningPanel.draw_Spectrum_Tuning("GRP");
                }                  
            }
        }
    }





    /**
     * Switches between the compact and tall layouts. 150 gives the tall one: the scroll area grows
     * to 230, enough for all seven rows, and the tools move to y 232. Any other value restores the
     * 137-tall scroll area with the tools at y 139.
     */
    public void arrangeButtons(int hightAdd){

        // Only the exact value 150 selects the tall layout.
        if(hightAdd==150){
            jEqTuningToolsHolder.setLocation(0,232);
            jScrollPane1.setSize(337,230);
            jPanelSrollHolder.setSize(315,230);
        }else{
            jEqTuningToolsHolder.setLocation(0,139);
            jScrollPane1.setSize(337,137);
            jPanelSrollHolder.setSize(315,137);           
        }
        // The Co panel is resized and shown in both layouts. This also brings it back when the
        // constructor had shrunk it to nothing from usercode 4 up.
        ButtonCoPanel.setSize(317, 330);
        ButtonCoPanel.setVisible(true);
    }

    /**
     * Resets band coloring. Option 0 grays labels and indicators and clears all bypass fields.
     * Option 100 grays the same items but keeps the bypass fields. Every option grays the gain,
     * frequency and Q texts and puts back the plain button face. Option 1000 then turns black
     * again the values of bands whose label is white.
     */
    private void resetLabels(int option,String caller) {

        // Startup reset. It also sets every band to not bypassed.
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


        // Used by setCallingGroup before bands are repainted. The bypass fields are left for
        // getPEQn_from_Group to set.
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
        // Every option, including 1000 and any other value, grays all 21 value texts.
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


        // Puts back the plain face on all value buttons, which also removes any selection
        // highlight they showed.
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

        
        // Used by setPEQid, so values of active bands stay readable after a button action.
        if(option==1000){  
            // White is the label color getPEQn_from_Group and setPEQid give an active band, so
            // white here means the band is on.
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

}
