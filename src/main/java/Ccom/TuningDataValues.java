/*
 * Holds the editing state for one selected tuning value at a time and turns keyboard, mouse-drag
 * and fader input into clamped, rounded parameter values. setButton picks a label, button and
 * rotary, parses the label text into theVal, theUnit and theSteps, and hands them to the fader
 * panel. pressedKeyForTuning, setMotionValue, exitLabel and enterEQOnOff then edit the label text
 * and commit it through setLabel. setLabel dispatches on theEQNR: codes from 400 up are group
 * values that are scaled to integers, clamped, written back to the label, sent to the setup panel
 * or group panel and spread to units through setParameterIsInUse, while codes below 400 are venue
 * values that refresh the optimizer. All of this state is static and shared, so the constructor
 * must have run before any of the static methods use the icons or theLabel.
 */
package Ccom;

import Ccom.UiComponents.UiButtonRotary;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Every field the editing methods read is static, so all callers share one selection and one
 * current value; instances only supply the images and default components through the constructor.
 */
public class TuningDataValues   {
    /**
     * Instance copies of the two button images, loaded from the classpath at construction; the
     * constructor publishes them to the static bigButton and bigButtonBlue, which below usercode 4
     * serve as the normal and the highlighted button icon.
     */
    private  ImageIcon bigButton1 = new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")); // NOI18N
    private ImageIcon bigButtonBlue1 = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlueG.png")); // NOI18N
    private static ImageIcon bigButton;
    private static ImageIcon bigButtonBlue;
    /**
     * Default label and button; the constructor copies them into the static theLabel and
     * theButton, which setButton later repoints at the caller's components.
     */
    public JLabel theLabel1 = new javax.swing.JLabel();
    public static JLabel theLabel;
    public JLabel theButton1 = new javax.swing.JLabel();
    public static JLabel theButton;
    /**
     * Rotary of the current selection, touched only at usercode 4 and above: setArcValue after
     * each committed value and setBackImage to mark or unmark the selection.
     */
    private static UiButtonRotary theButtonRotary;
    private UiButtonRotary theButtonRotary1=new UiButtonRotary();
    /**
     * Last mouse Y seen by setMotionValue; it is overwritten on each event, so every event is
     * compared with the previous one rather than with the start of the drag.
     */
    public static int theMouseStart = 0;
    /**
     * Set by the first setMotionValue call so that the starting position is captured only once.
     */
    public static boolean theMouseEnter = false;
    /**
     * Value being edited, in display units such as dB, ms, Hz or Q; setLabel replaces it with the
     * clamped, rounded value, and for filter types it holds the type index 0 to 5 chosen in
     * setButton.
     */
    public static double theVal = 0;
    /**
     * Unit parsed from the label in setButton, such as dB, ms, Hz, Q or a filter type name; it
     * selects the step rules and sign handling in the edit methods, and the value In Use makes
     * setLabel only restore the text.
     */
    public static String theUnit = "";
    /**
     * Scale from display value to stored integer for the current unit (10 for dB, 96 for ms, 1000
     * for Q, 0 for filter types); the fader receives theVal times this, and arrow and drag steps
     * move by its reciprocal.
     */
    public static double theSteps = 0;
    public static double theMin = 0;
    public static double theMax = 0;
    /**
     * Code of the parameter being edited, the valTypeNew plus the eqNr passed to setButton; values
     * from 400 up address group parameters and lower ones venue parameters, which is how setLabel
     * splits them.
     */
    public static  int theEQNR = 0;
    /**
     * True while a label is selected and accepts key input; pressedKeyForTuning ignores keys
     * otherwise.
     */
    public static boolean labelEnter = false;

    /**
     * True from the first editing key or drag step until the commit; while set, the label holds
     * partial input and strVal keeps the text from before the edit so it can be put back.
     */
    public static boolean labelEditStart = false;
    /**
     * Flipped by setButton and enterEQOnOff: false means a label is currently held and must be
     * finished and recoloured before another one is selected.
     */
    public static boolean labelFree = true;
    
    /**
     * Group panel that receives group values through its setters and
     * setParamterInAllUnitsHavingThisGroupsName; it must be set before any group code other than
     * the per-slot gain and delay codes reaches setLabel.
     */
    public static GroupIconPanel theGroup = null;
    /**
     * Base code last passed to setButton; theEQNR is this plus the eqNr offset.
     */
    public static int theValType = 0;
    
    
     /**
      * Base codes for group parameters; gain and delay cover base plus 0 to 3 for slots routed to
      * the setup panel and base plus 4 for the group-wide value.
      */
     public static  int GRP_GAIN = 410;
     public static  int GRP_DELAY = 430;
public static  int GRP_MUTE = 420;
          public static  int GRP_ARRAY = 440;
          public static  int GRP_DISTANCE = 441;
          public static  int GRP_LOW_BOOST = 442;
          public static  int GRP_HF_SHELF = 443;
          public static  int GRP_SIZING = 450;
          public static  int GRP_HUMID = 451;
          public static  int GRP_HUMAN = 452;
          public static  int GRP_SUB_SONIC = 453;

               /**
                * Codes of the first parametric EQ band; bands 2 to 7 add 20 per band, so the band
                * 3 gain is 461 + 40 = 501.
                */
               public static  int   GRP_PEQ_TYPE =460;
                public static  int  GRP_PEQ_GAIN = 461;
               public static  int    GRP_PEQ_FREQ = 470;
               public static  int   GRP_PEQ_Q = 471;





    /**
     * Venue parameter codes, all below 400 so setLabel routes them to the venue branch.
     */
    public static int VEN_XY = 300;
    public static int VEN_Z = 301;
    public static int VEN_AIM = 302;
    public static int VEN_PCS = 303;

    /**
     * Scale from displayed venue value to clamped integer: Z and aim are held in tenths, XY and
     * piece counts in whole units.
     */
    public static double VEN_XY_STEP=1.0;
    public static double VEN_Z_STEP=10;
    public static double VEN_AIM_STEP=10;
        public static double VEN_PCS_STEP=1;

/**
 * Venue limits in scaled units: Z 0..450 is 0.0 to 45.0 and aim ±1800 is ±180.0 after dividing by
 * the step of 10.
 */
public static int VEN_XY_MAX=200;
    public static int VEN_XY_MIN=-30;
    public static int VEN_Z_MAX=450;
    public static int VEN_Z_MIN=0;
    public static int VEN_AIM_MAX=1800;
    public static int VEN_AIM_MIN=-1800;
    public static int VEN_PCS_MAX=24;
        public static int VEN_PCS_MIN=0;


/**
 * Results of checkIfInUse: 1000 means the parameter may be edited and 0 makes setLabel show In Use
 * instead; 1000 is also the starting value.
 */
public static int GRP_Array_In_Use=1000;
 public static int GRP_Distance_In_Use=1000;
 public static int GRP_LowBoost_In_Use=1000;
 public static int GRP_Sizing_In_Use=1000;
 public static int GRP_SubSonic_In_Use=1000;

 public static int GRP_PEQ1_In_Use=1000;
 public static int GRP_PEQ2_In_Use=1000;
 public static int GRP_PEQ3_In_Use=1000;
 public static int GRP_PEQ4_In_Use=1000;



    /**
     * Stored units per displayed dB; gain, low boost, HF shelf, human and sub sonic are kept in
     * tenths of a dB.
     */
    public static double GAIN_STEP = 10.0;
    /**
     * Stored units per millisecond of delay, matching the steps of 96 that setButton gives the ms
     * unit; 2.5 ms becomes 240.
     */
    public static double DELAY_STEP = 96.0;
    public static double DELAY_STEP_C = 48.0;
    /**
     * Gain limits in tenths of a dB: 120 is +12.0 dB and -99*10 is -99.0 dB.
     */
    public static int GRP_GAIN_MAX = 120;
    public static int GRP_GAIN_MIN = -99*10;
    /**
     * PEQ band gain limits, +12.0 down to -20.0 dB in tenths; setLabel clamps to these, while
     * setButton hands the fader GRP_DB_MIN and GRP_DB_MAX instead.
     */
    public static int GRP_GAIN_MAX_EQ = 120;
    public static int GRP_GAIN_MIN_EQ = -20*10;
    /**
     * Delay limits in 96ths of a millisecond: 1000*96 is 1000 ms and 200*96 is 200 ms. setLabel
     * overwrites GRP_DELAY_MAX at usercode 4 and above, with 20*96 for slot delays and 30*96 for
     * the group delay, and the new value persists into setButton's fader range.
     */
    public static int GRP_DELAY_MAX = 1000*96;
    public static int GRP_DELAY_MAX_C = 200*96;
    public static int GRP_DELAY_MIN = 0;
    /**
     * Array size limits in pieces, used without scaling.
     */
    public static int GRP_ARRAY_MAX = 24;
    public static int GRP_ARRAY_MIN = 4;
    /**
     * Distance limits and scale; setLabel changes all three at usercode 4 and above to a step of
     * 10 and a range of ±120.
     */
    public static int GRP_DISTANCE_MAX=200;
    public static int GRP_DISTANCE_MIN=0;
    public static int GRP_DISTANCE_STEP=1;
    public static int GRP_HUMIDI_MAX=99;
    public static int GRP_HUMIDI_MIN=0;
    /**
     * Sizing limits in tenths: 5..20 is 0.5 to 2.0 with SIZING_STEP 10; the lowered minimum is set
     * inside setLabel's sizing branch and stays for later calls and for setButton's fader range.
     */
    public static int GRP_SIZING_MAX=20;
    public static int GRP_SIZING_MIN=5;  // usercode 4 and above sets GRP_SIZING_MIN to 0
    public static double SIZING_STEP=10.0;
    public static int GRP_T_MAX=12;
    public static int GRP_T_MIN=0;

    /**
     * Shared ±12.0 dB range in tenths for low boost, HF shelf, human and sub sonic, and the fader
     * range of every EQ band gain.
     */
    public static int GRP_DB_MAX=120;
    public static int GRP_DB_MIN=-120;
    public static double DB_STEP=10.0;

    /**
     * Q limits in thousandths, matching the steps of 1000 that setButton gives the Q unit:
     * 100..20000 is 0.1 to 20.
     */
    public static int GRP_Q_MAX=20000;
    public static int GRP_Q_MIN=100;

    /**
     * Frequency limits in whole hertz, used by setLabel's frequency branches and by the drag step
     * in setMotionValue.
     */
    public static int GRP_F_MAX=20000;
    public static int GRP_F_MIN=20;



    /**
     * Publishes this instance's icons, label, button and rotary into the static fields; each later
     * construction replaces what the one before set.
     */
    public TuningDataValues(){
        bigButton = bigButton1;
        bigButtonBlue = bigButtonBlue1;
        theButton=theButton1;
        theLabel=theLabel1;
       theButtonRotary= theButtonRotary1;

    }

    /**
     * Commits theVal for the parameter named by theEQNR. Each numeric branch scales by the unit's
     * step, rounds to an integer, clamps to the limits, converts back to display units, writes the
     * label text and pushes the integer or text to the setup panel or group panel; group branches
     * that call setParameterIsInUse also spread the value to units. The codes of the branches are
     * all distinct, so apart from the Hz pre-step at most one branch runs. The edit methods below
     * set theVal first and then call this.
     */
    private synchronized static void setLabel(String caller) {
        System.out.println("TuningDataValues 116 caller: "+caller+" theEQNR "+theEQNR);
        int IDX = 0;
        int SIDX = 0;
        int GRPSUMVAL = 0;

        // Any Hz value first shows as whole hertz; a matching branch below may overwrite this
        // text.
        if (theUnit.equals("Hz")) {
            theLabel.setText((int)(theVal) + " " + theUnit);
        }
        
   
        
        // When the label reads In Use nothing is clamped or sent; the text is simply put back.
        if(theUnit.equals("In Use")){
             theLabel.setText( theUnit);
             
        }else{
        
        
      
           
        
        // Group parameters follow one pattern; for example gain 3.46 dB gives VAL round(34.6) =
        // 35, inside -990..120, and theVal becomes round(35 / 10 * 10) / 10 = 3.5, shown as 3.5
        // dB.
        if(theEQNR>=400){
      
               // Per-slot gain codes 410 to 413 write the tenths integer to the setup panel and
               // then read the unit back into the gain/delay view, in that order; an input of 15
               // dB clamps to 120 and shows 12.0.
               if (theEQNR >= GRP_GAIN && theEQNR <= GRP_GAIN + 3) {  //gain
                int VAL = (int) Math.round(theVal * GAIN_STEP);
                IDX = 100;
                SIDX = GRP_GAIN - 400;
                if (VAL > GRP_GAIN_MAX) VAL = GRP_GAIN_MAX;
                if (VAL < GRP_GAIN_MIN) VAL = GRP_GAIN_MIN;
                theVal = VAL;
                // Dividing by the step and then multiplying by 10 rounds to one decimal, which is
                // exact for values held in tenths.
                theVal = Math.round(theVal / GAIN_STEP * 10) / 10.0;
                theLabel.setText(theVal + " " + theUnit);
                // At usercode 4 and above the selected rotary gets setArcValue after each
                // committed value; every numeric branch below repeats this.
                if(Ui.usercode>=4)   theButtonRotary.setArcValue();
                
                 Ui.setupPanel.setOutputGainDelayInUnitWithDataFromGainDelayPanel(theEQNR, VAL);
                 Ui.setupPanel.getOutputGainDelayFromUnitAndSendToGainDelay("UnitIconPanel");
            }
               // Per-slot delay codes 430 to 433: 2.5 ms gives 240, is clamped to
               // 0..GRP_DELAY_MAX, and is written and read back like the gain.
               if (theEQNR >= GRP_DELAY && theEQNR <= GRP_DELAY + 3) { //delay
                // This lowers the static maximum to 1920, 20 ms, and leaves it there, so later
                // fader ranges and clamps start from it until the group branch sets 30*96.
                if(Ui.usercode>=4) GRP_DELAY_MAX=20*96;
                int VAL = (int) Math.round(theVal * DELAY_STEP);
                IDX = 100;
                SIDX = GRP_DELAY - 400;
                if (VAL > GRP_DELAY_MAX) VAL = GRP_DELAY_MAX;
                if (VAL < GRP_DELAY_MIN) VAL = GRP_DELAY_MIN;
                theVal = VAL;
                // Three-decimal rounding of VAL / 96 so one stored unit stays visible: 97 shows
                // 1.01.
                theVal = Math.round(theVal / DELAY_STEP * 1000) / 1000.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)    theButtonRotary.setArcValue();
                
                Ui.setupPanel.setOutputGainDelayInUnitWithDataFromGainDelayPanel(theEQNR, VAL);
                 Ui.setupPanel.getOutputGainDelayFromUnitAndSendToGainDelay("UnitIconPanel");
System.out.println("TuningDataValues 180 set delay theEQNR "+theEQNR);

            }
               // Group-wide gain, code 414: the selected group data set's getMinMaxValue receives
               // the tenths value and both bounds and returns the value used from here on, which
               // goes into theGroup.GRP_Gain and then to all units of the group.
               if (theEQNR == GRP_GAIN+4) {
                int VAL = (int) Math.round(theVal * GAIN_STEP);
                VAL=Ui.groupDataSetSelected.getMinMaxValue("Gain", VAL, GRP_GAIN_MAX, GRP_GAIN_MIN);
               
                theVal = VAL;
                theVal = Math.round(theVal / GAIN_STEP * 10) / 10.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                    
                 theGroup.GRP_Gain=VAL;
                  setParameterIsInUse();
            }
               // Group-wide delay, code 434, clamped by the group data set against GRP_DELAY_MIN
               // and GRP_DELAY_MAX.
               if (theEQNR == GRP_DELAY+4) {
                int VAL = (int) Math.round(theVal * DELAY_STEP);
                
                // At usercode 4 and above the group delay maximum becomes 2880, 30 ms, before the
                // group data set clamps.
                if(Ui.usercode>=4) GRP_DELAY_MAX=30*96;
                
                
                
                VAL=Ui.groupDataSetSelected.getMinMaxValue("Delay", VAL, GRP_DELAY_MAX, GRP_DELAY_MIN);
                // When GrpWithLinusC is positive, integer division and multiplication by 2 make
                // the delay even, truncating: 97 becomes 96, so the group delay moves in 2/96 ms
                // steps.
                if(Ui.groupDataSetSelected.GrpWithLinusC>0){
                 VAL = VAL/2;
                 VAL = VAL*2;
                
                }
                
                theVal = VAL;
                theVal = Math.round(theVal / DELAY_STEP * 1000) / 1000.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                 
                 // The group panel field holds the integer in 96ths, while the label shows
                 // milliseconds.
                 theGroup.GRP_Delay=VAL;
                  setParameterIsInUse();
                 System.out.println("TuningDataValues 214 set delay theEQNR "+theEQNR+" VAL: "+VAL);
            }
               
        // Array, distance, low boost, sizing and sub sonic first ask checkIfInUse; only the result
        // 1000 lets the value through, otherwise the label reads In Use and nothing is sent. Array
        // values are truncated and clamped to 4..24 pieces.
        if (theEQNR == GRP_ARRAY) {
            
                 GRP_Array_In_Use=checkIfInUse();
          
                  if(GRP_Array_In_Use==1000){
              
                int VAL = (int) theVal;
                if (VAL > GRP_ARRAY_MAX) VAL = GRP_ARRAY_MAX;
                if (VAL < GRP_ARRAY_MIN) VAL = GRP_ARRAY_MIN;
                theVal = VAL;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                    
                  // Group setters take the displayed text with its unit, such as 8.0 x, rather
                  // than the integer.
                  theGroup.setArray(theVal+" "+theUnit);
                 setParameterIsInUse();
                   }else{
                  theLabel.setText( "In Use");
               }
            
            }
            
            
        if (theEQNR == GRP_DISTANCE) {
         
                 GRP_Distance_In_Use=checkIfInUse();
          
                  if(GRP_Distance_In_Use==1000){
              
                // At usercode 4 and above distance switches to tenths and ±12.0; since the fields
                // are static, this also changes what setParameterIsInUse sends and what setButton
                // gives the fader.
                if(Ui.usercode>=4){
                    GRP_DISTANCE_STEP=10;
                    GRP_DISTANCE_MAX=120;
                    GRP_DISTANCE_MIN=-120;
                }
                
                int VAL = (int) Math.round(theVal * GRP_DISTANCE_STEP);
                if (VAL > GRP_DISTANCE_MAX) VAL = GRP_DISTANCE_MAX;
                if (VAL < GRP_DISTANCE_MIN) VAL = GRP_DISTANCE_MIN;
                theVal = VAL;
                // Dividing and multiplying by the step cancel, so this is VAL / step rounded: with
                // step 10, input 3.27 gives VAL 33 and then 3.3; with step 1, 150 stays 150.0 and
                // 250 clamps to 200.
                theVal=Math.round(theVal/GRP_DISTANCE_STEP*GRP_DISTANCE_STEP)/(double) GRP_DISTANCE_STEP;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                   
                theGroup.setDistance(theVal+" "+theUnit);
                 setParameterIsInUse();
                }else{
                  theLabel.setText( "In Use");
               }
            }
            // Low boost in tenths of a dB, clamped to ±12.0: -14.0 becomes -140, then -120, and
            // shows -12.0.
            if (theEQNR == GRP_LOW_BOOST) {
            
                 GRP_LowBoost_In_Use=checkIfInUse();
          
                  if(GRP_LowBoost_In_Use==1000){
              
                int VAL = (int) Math.round(theVal * DB_STEP);
                if (VAL > GRP_DB_MAX) VAL = GRP_DB_MAX;
                if (VAL < GRP_DB_MIN) VAL = GRP_DB_MIN;
                theVal = VAL;
                theVal=Math.round(theVal/DB_STEP*10)/10.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                   
                   theGroup.setLowBoost(theVal+" "+theUnit);
                 setParameterIsInUse();
                  }else{
                  theLabel.setText( "In Use");
               }
            }
            // HF shelf skips the in-use check and lets the group data set clamp against the ±12.0
            // dB range.
            if (theEQNR == GRP_HF_SHELF) {
            int VAL = (int) Math.round(theVal * DB_STEP);
            
                VAL=Ui.groupDataSetSelected.getMinMaxValue("HFShelf", VAL, GRP_DB_MAX, GRP_DB_MIN);    
                theVal = VAL;
                theVal=Math.round(theVal/DB_STEP*10)/10.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                
                theGroup.setHFShelf(theVal+" "+theUnit);
                 setParameterIsInUse();
            }
            // Sizing in tenths: 0.3 gives VAL 3, which clamps to 5 and shows 0.5; at usercode 4
            // and above the floor drops to 0 and 0.3 stays.
            if (theEQNR == GRP_SIZING) {
                 GRP_Sizing_In_Use=checkIfInUse();
          
                  if(GRP_Sizing_In_Use==1000){
                int VAL = (int) Math.round(theVal * SIZING_STEP);
            
                if(Ui.usercode>=4)
                 GRP_SIZING_MIN=0;
               
                if (VAL > GRP_SIZING_MAX) VAL = GRP_SIZING_MAX;
                if (VAL < GRP_SIZING_MIN) VAL = GRP_SIZING_MIN;
           
                theVal = VAL;
                theVal=Math.round(theVal/SIZING_STEP*10)/10.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                  
                   theGroup.setSizing(theVal+" "+theUnit);
                 setParameterIsInUse();
                  }else{
                  theLabel.setText( "In Use");
               }
            }
            // Human uses the group data set's clamp like HF shelf, without the in-use check.
            if (theEQNR == GRP_HUMAN) {
        
                int VAL = (int) Math.round(theVal * DB_STEP);
              
                VAL=Ui.groupDataSetSelected.getMinMaxValue("Human", VAL, GRP_DB_MAX, GRP_DB_MIN);
                theVal = VAL;
                theVal=Math.round(theVal/DB_STEP*10)/10.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                  
                   theGroup.setHuman(theVal+" "+theUnit);
                 setParameterIsInUse();
            }
            // Sub sonic repeats the low boost rule: in-use check, then tenths clamped to ±12.0 dB.
            if (theEQNR == GRP_SUB_SONIC) {
                     
                     GRP_SubSonic_In_Use=checkIfInUse();
                    
                  if(GRP_SubSonic_In_Use==1000){
                int VAL = (int) Math.round(theVal * DB_STEP);
                if (VAL > GRP_DB_MAX) VAL = GRP_DB_MAX;
                if (VAL < GRP_DB_MIN) VAL = GRP_DB_MIN;
                theVal = VAL;
                theVal=Math.round(theVal/DB_STEP*10)/10.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                  
                   theGroup.setSubSonic(theVal+" "+theUnit);
                 setParameterIsInUse();
            }else{
                  theLabel.setText( "In Use");
               }
            }
            
         
            // PEQ filter type codes 460, 480 up to 580 for bands 1 to 7: label and group receive
            // the type name held in theUnit, as parsed in setButton, and nothing is scaled or
            // clamped.
            if (theEQNR == GRP_PEQ_TYPE) {
              
              
                    
                theLabel.setText(theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                
                    theGroup.setPEQ(1,"T",theUnit);  
            } 
               if (theEQNR == GRP_PEQ_TYPE+20) {
               
                
                theLabel.setText(theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
               
                    theGroup.setPEQ(2,"T",theUnit);  
            } 
               if (theEQNR == GRP_PEQ_TYPE+40) {
            
                   
                theLabel.setText(theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                 
                    theGroup.setPEQ(3,"T",theUnit);  
            } if (theEQNR == GRP_PEQ_TYPE+60) {
            
                
                theLabel.setText(theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                  
                    theGroup.setPEQ(4,"T",theUnit);  
            } if (theEQNR == GRP_PEQ_TYPE+80) {
               
                     
                theLabel.setText(theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                 
                    theGroup.setPEQ(5,"T",theUnit);  
            } if (theEQNR == GRP_PEQ_TYPE+100) {
              
                
                theLabel.setText(theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                  
                    theGroup.setPEQ(6,"T",theUnit);  
            } if (theEQNR == GRP_PEQ_TYPE+120) {
          
                  
                theLabel.setText(theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                  
                    theGroup.setPEQ(7,"T",theUnit);  
            } 
           
           
            // PEQ band gains, codes 461 plus 20 per band, are clamped to -20.0..+12.0 dB in
            // tenths: -25 dB becomes -250, then -200, and shows -20.0. The second setPEQ argument
            // names the field, here G.
            if (theEQNR == GRP_PEQ_GAIN) {
                
                int VAL = (int) Math.round(theVal * GAIN_STEP);
                
                if (VAL > GRP_GAIN_MAX_EQ) VAL = GRP_GAIN_MAX_EQ;
                if (VAL < GRP_GAIN_MIN_EQ) VAL = GRP_GAIN_MIN_EQ;
                theVal = VAL;
                theVal = Math.round(theVal / GAIN_STEP * 10) / 10.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                
                    theGroup.setPEQ(1,"G",theVal+" "+theUnit);  
                    setParameterIsInUse();
          } 
               if (theEQNR == GRP_PEQ_GAIN+20) {
                  int VAL = (int) Math.round(theVal * GAIN_STEP);
                
                if (VAL > GRP_GAIN_MAX_EQ) VAL = GRP_GAIN_MAX_EQ;
                if (VAL < GRP_GAIN_MIN_EQ) VAL = GRP_GAIN_MIN_EQ;
                theVal = VAL;
                theVal = Math.round(theVal / GAIN_STEP * 10) / 10.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                      
                    theGroup.setPEQ(2,"G",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } 
               if (theEQNR == GRP_PEQ_GAIN+40) {
                  int VAL = (int) Math.round(theVal * GAIN_STEP);
                
                if (VAL > GRP_GAIN_MAX_EQ) VAL = GRP_GAIN_MAX_EQ;
                if (VAL < GRP_GAIN_MIN_EQ) VAL = GRP_GAIN_MIN_EQ;
                theVal = VAL;
                theVal = Math.round(theVal / GAIN_STEP * 10) / 10.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                   
                    theGroup.setPEQ(3,"G",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } if (theEQNR == GRP_PEQ_GAIN+60) {
               int VAL = (int) Math.round(theVal * GAIN_STEP);
                
                if (VAL > GRP_GAIN_MAX_EQ) VAL = GRP_GAIN_MAX_EQ;
                if (VAL < GRP_GAIN_MIN_EQ) VAL = GRP_GAIN_MIN_EQ;
                theVal = VAL;
                theVal = Math.round(theVal / GAIN_STEP * 10) / 10.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                     
                    theGroup.setPEQ(4,"G",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } if (theEQNR == GRP_PEQ_GAIN+80) {
                 int VAL = (int) Math.round(theVal * GAIN_STEP);
                
                if (VAL > GRP_GAIN_MAX_EQ) VAL = GRP_GAIN_MAX_EQ;
                if (VAL < GRP_GAIN_MIN_EQ) VAL = GRP_GAIN_MIN_EQ;
                theVal = VAL;
                theVal = Math.round(theVal / GAIN_STEP * 10) / 10.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                   
                    theGroup.setPEQ(5,"G",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } if (theEQNR == GRP_PEQ_GAIN+100) {
               int VAL = (int) Math.round(theVal * GAIN_STEP);
                
                if (VAL > GRP_GAIN_MAX_EQ) VAL = GRP_GAIN_MAX_EQ;
                if (VAL < GRP_GAIN_MIN_EQ) VAL = GRP_GAIN_MIN_EQ;
                theVal = VAL;
                theVal = Math.round(theVal / GAIN_STEP * 10) / 10.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)    theButtonRotary.setArcValue();
                  
                    theGroup.setPEQ(6,"G",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } if (theEQNR == GRP_PEQ_GAIN+120) {
                     int VAL = (int) Math.round(theVal * GAIN_STEP);
                
                if (VAL > GRP_GAIN_MAX_EQ) VAL = GRP_GAIN_MAX_EQ;
                if (VAL < GRP_GAIN_MIN_EQ) VAL = GRP_GAIN_MIN_EQ;
                theVal = VAL;
                theVal = Math.round(theVal / GAIN_STEP * 10) / 10.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                  
                    theGroup.setPEQ(7,"G",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } 
            
            
            
             // PEQ frequencies, codes 470 plus 20 per band, are truncated to whole hertz and
             // clamped to 20..20000: 15.7 Hz becomes 15 and then 20.
             if (theEQNR == GRP_PEQ_FREQ) {
              
               int VAL = (int) theVal;
                if (VAL > GRP_F_MAX) VAL = GRP_F_MAX;
                if (VAL < GRP_F_MIN) VAL = GRP_F_MIN;
                theVal = VAL;
                theLabel.setText((int)(theVal) + " " + theUnit);
                if(Ui.usercode>=4)    theButtonRotary.setArcValue();
                 
                    theGroup.setPEQ(1,"F",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } 
               if (theEQNR == GRP_PEQ_FREQ+20) {
               
                int VAL = (int) theVal;
                if (VAL > GRP_F_MAX) VAL = GRP_F_MAX;
                if (VAL < GRP_F_MIN) VAL = GRP_F_MIN;
                theVal = VAL;
                theLabel.setText((int)(theVal) + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                 
                    theGroup.setPEQ(2,"F",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } 
               if (theEQNR == GRP_PEQ_FREQ+40) {
               
                int VAL = (int) theVal;
                if (VAL > GRP_F_MAX) VAL = GRP_F_MAX;
                if (VAL < GRP_F_MIN) VAL = GRP_F_MIN;
                theVal = VAL;
                theLabel.setText((int)(theVal) + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                   
                    theGroup.setPEQ(3,"F",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } if (theEQNR == GRP_PEQ_FREQ+60) {
               
                int VAL = (int) theVal;
                if (VAL > GRP_F_MAX) VAL = GRP_F_MAX;
                if (VAL < GRP_F_MIN) VAL = GRP_F_MIN;
                theVal = VAL;
                theLabel.setText((int)(theVal) + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                  
                    theGroup.setPEQ(4,"F",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } if (theEQNR == GRP_PEQ_FREQ+80) {
               
                int VAL = (int) theVal;
                if (VAL > GRP_F_MAX) VAL = GRP_F_MAX;
                if (VAL < GRP_F_MIN) VAL = GRP_F_MIN;
                theVal = VAL;
                theLabel.setText((int)(theVal) + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                  
                    theGroup.setPEQ(5,"F",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } if (theEQNR == GRP_PEQ_FREQ+100) {
               
                int VAL = (int) theVal;
                if (VAL > GRP_F_MAX) VAL = GRP_F_MAX;
                if (VAL < GRP_F_MIN) VAL = GRP_F_MIN;
                theVal = VAL;
                theLabel.setText((int)(theVal) + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                 
                    theGroup.setPEQ(6,"F",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } if (theEQNR == GRP_PEQ_FREQ+120) {
               
                int VAL = (int) theVal;
                if (VAL > GRP_F_MAX) VAL = GRP_F_MAX;
                if (VAL < GRP_F_MIN) VAL = GRP_F_MIN;
                theVal = VAL;
                theLabel.setText((int)(theVal) + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                  
                    theGroup.setPEQ(7,"F",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } 
            
            
            // PEQ Q, codes 471 plus 20 per band, scales by theSteps, which setButton sets to 1000
            // for a Q label, and the shown value is rounded to the nearest 0.05.
            if (theEQNR == GRP_PEQ_Q) {
                
                int VAL = (int) Math.round(theVal * theSteps);
               
                if (VAL > GRP_Q_MAX) VAL = GRP_Q_MAX;
                if (VAL < GRP_Q_MIN) VAL = GRP_Q_MIN;
                theVal = VAL;
                // Example: 1.234 gives VAL 1234; 1234 / 1000 * 20 = 24.68 rounds to 25, so the
                // label and group get 1.25.
                theVal = Math.round(theVal / theSteps * 20) / 20.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4) theButtonRotary.setArcValue();
                
                    theGroup.setPEQ(1,"Q",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } 
               if (theEQNR == GRP_PEQ_Q+20) {
                  int VAL = (int) Math.round(theVal * theSteps);
               
                if (VAL > GRP_Q_MAX) VAL = GRP_Q_MAX;
                if (VAL < GRP_Q_MIN) VAL = GRP_Q_MIN;
                theVal = VAL;
                theVal = Math.round(theVal / theSteps * 20) / 20.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)   theButtonRotary.setArcValue();
                    
                    theGroup.setPEQ(2,"Q",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } 
               if (theEQNR == GRP_PEQ_Q+40) {
             int VAL = (int) Math.round(theVal * theSteps);
               
                if (VAL > GRP_Q_MAX) VAL = GRP_Q_MAX;
                if (VAL < GRP_Q_MIN) VAL = GRP_Q_MIN;
                theVal = VAL;
                theVal = Math.round(theVal / theSteps * 20) / 20.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                   
                    theGroup.setPEQ(3,"Q",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } if (theEQNR == GRP_PEQ_Q+60) {
              
                int VAL = (int) Math.round(theVal * theSteps);
               
                if (VAL > GRP_Q_MAX) VAL = GRP_Q_MAX;
                if (VAL < GRP_Q_MIN) VAL = GRP_Q_MIN;
                theVal = VAL;
                theVal = Math.round(theVal / theSteps * 20) / 20.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                   
                    theGroup.setPEQ(4,"Q",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } if (theEQNR == GRP_PEQ_Q+80) {
              
                int VAL = (int) Math.round(theVal * theSteps);
               
                if (VAL > GRP_Q_MAX) VAL = GRP_Q_MAX;
                if (VAL < GRP_Q_MIN) VAL = GRP_Q_MIN;
                theVal = VAL;
                theVal = Math.round(theVal / theSteps * 20) / 20.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                  
                    theGroup.setPEQ(5,"Q",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } if (theEQNR == GRP_PEQ_Q+100) {
          
                int VAL = (int) Math.round(theVal * theSteps);
               
                if (VAL > GRP_Q_MAX) VAL = GRP_Q_MAX;
                if (VAL < GRP_Q_MIN) VAL = GRP_Q_MIN;
                theVal = VAL;
                theVal = Math.round(theVal / theSteps * 20) / 20.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)   theButtonRotary.setArcValue();
                    
                    theGroup.setPEQ(6,"Q",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } if (theEQNR == GRP_PEQ_Q+120) {
           
                int VAL = (int) Math.round(theVal * theSteps);
               
                if (VAL > GRP_Q_MAX) VAL = GRP_Q_MAX;
                if (VAL < GRP_Q_MIN) VAL = GRP_Q_MIN;
                theVal = VAL;
                theVal = Math.round(theVal / theSteps * 20) / 20.0;
                theLabel.setText(theVal + " " + theUnit);
                if(Ui.usercode>=4)  theButtonRotary.setArcValue();
                     
                    theGroup.setPEQ(7,"Q",theVal+" "+theUnit);  
                    setParameterIsInUse();
            } 
      
        }
        else if (theEQNR < 400) { // venue data
            // Venue codes 300 to 303 share an if/else chain; XY and piece counts show whole
            // numbers, Z and aim one decimal, and none of them is sent to the group.
            if (theEQNR == VEN_XY) {
              int VAL = (int) Math.round(theVal * VEN_XY_STEP);
                if (VAL > VEN_XY_MAX) VAL = VEN_XY_MAX;
                if (VAL < VEN_XY_MIN) VAL = VEN_XY_MIN;
                theVal = VAL;
                // The XY step is 1, so this only rounds: 12.6 gives 13, and -40 clamps to -30.
                theVal = (int) Math.round(theVal / VEN_XY_STEP);
                theLabel.setText((int) theVal + " " + theUnit);
            } else if (theEQNR == VEN_Z) {
              int VAL = (int) Math.round(theVal * VEN_Z_STEP);
                if (VAL > VEN_Z_MAX) VAL = VEN_Z_MAX;
                if (VAL < VEN_Z_MIN) VAL = VEN_Z_MIN;
                theVal = VAL;
                // Z in tenths: 12.34 gives 123 and shows 12.3; anything above 45.0 clamps to 45.0.
                theVal = Math.round(theVal /VEN_Z_STEP * 10) / 10.0;
                theLabel.setText(theVal + " " + theUnit);
            } else if (theEQNR == VEN_AIM) {
               // Aim in tenths: -200 gives -2000, clamps to -1800 and shows -180.0.
               int VAL = (int) Math.round(theVal * VEN_AIM_STEP);
                if (VAL > VEN_AIM_MAX) VAL = VEN_AIM_MAX;
                if (VAL < VEN_AIM_MIN) VAL = VEN_AIM_MIN;
                theVal = VAL;
                theVal = Math.round(theVal / VEN_AIM_STEP * 10) / 10.0;
                theLabel.setText(theVal + " " + theUnit);
            } else if (theEQNR == VEN_PCS) {
                
                int VAL = (int) Math.round(theVal * VEN_PCS_STEP);
                if (VAL > VEN_PCS_MAX) VAL = VEN_PCS_MAX;
                if (VAL < VEN_PCS_MIN) VAL = VEN_PCS_MIN;
               
                theVal = VAL;
                theVal = (int) Math.round(theVal / VEN_PCS_STEP);
                theLabel.setText((int) theVal + " " + theUnit);
                
                // A changed piece count rebuilds the optimizer's cabinets before the redraw below.
                if(SetupPanel.theOptimizer!=null){
                   SetupPanel.theOptimizer.updateCabinets();
                }
            }
            
            // Every venue commit, including clamped input, redraws the optimizer when one exists.
            if(SetupPanel.theOptimizer!=null)   SetupPanel.theOptimizer.updateDrawings();
        }
        
        }

    }
    
    
    
    
    /**
     * Decides whether the current group parameter may be edited, returning 1000 for yes and 0 for
     * no. It asks theGroup for the parameter's state across all units sharing the group's name and
     * takes the first string of the reply; "0" or "0.0" frees it. Otherwise it reads the group's
     * own value text and frees the parameter only if that value passes the rule for the code. Only
     * array, distance, low boost, sizing and sub sonic are handled; for any other code checked
     * stays "1000" and the result is 0.
     */
    public static int checkIfInUse(){
        String checked="1000";
        String value="";
         if (theEQNR == GRP_ARRAY) {
        // Each handled code sends the unit parameter name and keeps the group's current display
        // text for the rules below.
        String[] grpDataArr= theGroup.checkParamterInAllUnitsHavingThisGroupsName("Array");
                   checked=grpDataArr[0];
                  value=theGroup.getArray();
         }
        if (theEQNR == GRP_DISTANCE) {
                
          String[] grpDataArr= theGroup.checkParamterInAllUnitsHavingThisGroupsName("Distance");
                  checked=grpDataArr[0];
                  value=theGroup.getDistance();
                  
        }
            if (theEQNR == GRP_LOW_BOOST) {
                 
      
         String[] grpDataArr= theGroup.checkParamterInAllUnitsHavingThisGroupsName("LowBoost");
                  checked=grpDataArr[0];
                  value=theGroup.getLowBoost();
         
            }
             if (theEQNR == GRP_SIZING) {
                 
       
                 String[] grpDataArr= theGroup.checkParamterInAllUnitsHavingThisGroupsName("Sizing");
                   checked=grpDataArr[0];
                  value=theGroup.getSizing();
                   System.out.println("TuningDataValus 364 checkifinuse value "+value+" check "+checked+" #####################################################");
            }
            if (theEQNR == GRP_SUB_SONIC) {
                 
               
           
                String[] grpDataArr= theGroup.checkParamterInAllUnitsHavingThisGroupsName("SubSonic");
                   checked=grpDataArr[0];
                  value=theGroup.getSubSonic();
                
            }
            int val=0;
            // The reply is compared as text, so both written forms of zero are accepted.
            if(checked.equals("0")||checked.equals("0.0")){
                val=1000;
                  
            }else{
                // The parameter starts as in use and each rule below can free it.
                val=0;
                
                 if (theEQNR == GRP_ARRAY) {
                  
                         // Each value carries a two-character unit suffix that is cut before
                         // parsing, so 8.0 x becomes 8.0; array is freed when the value is above
                         // zero or differs from 8.
                         if(Double.parseDouble(value.substring(0, value.length()-2).trim())>0){
                             val=1000;
                         }
                         if(Double.parseDouble(value.substring(0, value.length()-2).trim())!=8){
                             val=1000;
                         }
                 }
                   if (theEQNR == GRP_DISTANCE) {
        
                         // Distance is freed only by a positive value; 0.0 m keeps it in use.
                         if(Double.parseDouble(value.substring(0, value.length()-2).trim())>0){
                             val=1000;
                         }
                        
                 }
                   if (theEQNR == GRP_LOW_BOOST) {
                       System.out.println("TuningDataValue 377 Lowboost val: "+Double.parseDouble(value.substring(0, value.length()-2).trim()));
                         // Low boost is freed by any non-zero value: 1.5 dB frees it, 0.0 dB keeps
                         // In Use.
                         if(Double.parseDouble(value.substring(0, value.length()-2).trim())!=0){
                             val=1000;
                         }
                         
                 }
                   if (theEQNR == GRP_SIZING) {
                 
                         // Sizing is freed when the value is positive or differs from 10.
                         if(Double.parseDouble(value.substring(0, value.length()-2).trim())>0){
                             val=1000;
                         }
                         if(Double.parseDouble(value.substring(0, value.length()-2).trim())!=10){
                             val=1000;
                         }
                 }
                   if (theEQNR == GRP_SUB_SONIC) {
                 
                         // Sub sonic follows the low boost rule.
                         if(Double.parseDouble(value.substring(0, value.length()-2).trim())!=0){
                             val=1000;
                         }
                            
                }
                   
                  
            }
            return val;
    }
    
    /**
     * Sends the value just committed by setLabel to every unit sharing the group's name as an
     * integer in stored units, tagged TuningDataValues, then redraws the tuning spectrum and the
     * gain/delay reserve view. The name string picks the unit parameter, and each scale matches
     * the one setLabel used for the same code.
     */
    public static void setParameterIsInUse(){
         if (theEQNR == GRP_GAIN+4) { //gain
        // Group gain goes out in tenths: 3.5 dB is sent as 35.
        theGroup.setParamterInAllUnitsHavingThisGroupsName("GrpGain",(int) Math.round(theVal * 10), "TuningDataValues");
            }
        if (theEQNR == GRP_DELAY+4) { // delay
        // Group delay goes out in 96ths of a millisecond: 2.5 ms is sent as 240.
        theGroup.setParamterInAllUnitsHavingThisGroupsName("GrpDelay",(int) Math.round(theVal * 96), "TuningDataValues");
            }
        if (theEQNR == GRP_ARRAY) {
            
       
        theGroup.setParamterInAllUnitsHavingThisGroupsName("Array",((int) theVal), "TuningDataValues");

            }
            
            
        if (theEQNR == GRP_DISTANCE) {
    
        // Distance uses the current GRP_DISTANCE_STEP, so the integer depends on usercode: 3.3 m
        // is 33 with step 10 and 3 with step 1.
        theGroup.setParamterInAllUnitsHavingThisGroupsName("Distance",(int) Math.round(theVal * GRP_DISTANCE_STEP), "TuningDataValues");

            }
            if (theEQNR == GRP_LOW_BOOST) {
               
      
        theGroup.setParamterInAllUnitsHavingThisGroupsName("LowBoost",(int) Math.round(theVal * 10), "TuningDataValues");

            }
            if (theEQNR == GRP_HF_SHELF) {
        
        theGroup.setParamterInAllUnitsHavingThisGroupsName("HFShelf",(int) Math.round(theVal * 10), "TuningDataValues");

            }
            if (theEQNR == GRP_SIZING) {
                 
          
     
        theGroup.setParamterInAllUnitsHavingThisGroupsName("Sizing",(int) Math.round(theVal * 10), "TuningDataValues");

            }
            if (theEQNR == GRP_HUMID) {
          
        theGroup.setParamterInAllUnitsHavingThisGroupsName("Humidity",(int) Math.round(theVal * 10), "TuningDataValues");

            }
            if (theEQNR == GRP_HUMAN) {
           
        theGroup.setParamterInAllUnitsHavingThisGroupsName("Human",(int) Math.round(theVal * 10), "TuningDataValues");

            }
            if (theEQNR == GRP_SUB_SONIC) {
              
    
        theGroup.setParamterInAllUnitsHavingThisGroupsName("SubSonic",(int) Math.round(theVal * 10), "TuningDataValues");

            }
            
            
         
          if (theEQNR == GRP_PEQ_TYPE) {
        // Filter types send the index held in theVal, 0 for Off up to 5 for LS12, with the band
        // number in the name.
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQType1",(int) (theVal), "TuningDataValues"); 
            } 
              if (theEQNR == GRP_PEQ_TYPE+20) {
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQType2",(int) (theVal), "TuningDataValues");
              }
               if (theEQNR == GRP_PEQ_TYPE+40) {
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQType3",(int) (theVal), "TuningDataValues");
            } if (theEQNR == GRP_PEQ_TYPE+60) {
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQType4",(int) (theVal), "TuningDataValues");
            } if (theEQNR == GRP_PEQ_TYPE+80) {
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQType5",(int) (theVal), "TuningDataValues");
            } if (theEQNR == GRP_PEQ_TYPE+100) {
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQType6",(int) (theVal), "TuningDataValues");
            } if (theEQNR == GRP_PEQ_TYPE+120) {
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQType7",(int) (theVal), "TuningDataValues");
            } 
           
           
            if (theEQNR == GRP_PEQ_GAIN) {
        // EQ gains go out in tenths, frequencies as whole hertz.
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQGain1",(int) Math.round(theVal * 10), "TuningDataValues");
          
            } 
              if (theEQNR == GRP_PEQ_GAIN+20) {
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQGain2",(int) Math.round(theVal * 10), "TuningDataValues");
            } 
               if (theEQNR == GRP_PEQ_GAIN+40) {
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQGain3",(int) Math.round(theVal * 10), "TuningDataValues");
           
            } if (theEQNR == GRP_PEQ_GAIN+60) {
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQGain4",(int) Math.round(theVal * 10), "TuningDataValues");
            } if (theEQNR == GRP_PEQ_GAIN+80) {
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQGain5",(int) Math.round(theVal * 10), "TuningDataValues");
            } if (theEQNR == GRP_PEQ_GAIN+100) {
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQGain6",(int) Math.round(theVal * 10), "TuningDataValues");
            } if (theEQNR == GRP_PEQ_GAIN+120) {
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQGain7",(int) Math.round(theVal * 10), "TuningDataValues");
            } 
            
            
             if (theEQNR == GRP_PEQ_FREQ) {
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQFreq1",(int) (theVal), "TuningDataValues");
           
            } 
               if (theEQNR == GRP_PEQ_FREQ+20) {
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQFreq2",(int) (theVal), "TuningDataValues");
          
            } 
               if (theEQNR == GRP_PEQ_FREQ+40) {
         theGroup.setParamterInAllUnitsHavingThisGroupsName("EQFreq3",(int) (theVal), "TuningDataValues");
            
            } if (theEQNR == GRP_PEQ_FREQ+60) {
         theGroup.setParamterInAllUnitsHavingThisGroupsName("EQFreq4",(int) (theVal), "TuningDataValues");
           
            } if (theEQNR == GRP_PEQ_FREQ+80) {
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQFreq5",(int) (theVal), "TuningDataValues");
             
            } if (theEQNR == GRP_PEQ_FREQ+100) {
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQFreq6",(int) (theVal),"TuningDataValues");
            
            } if (theEQNR == GRP_PEQ_FREQ+120) {
             theGroup.setParamterInAllUnitsHavingThisGroupsName("EQFreq7",(int) (theVal), "TuningDataValues");
          
            } 
            
            
            if (theEQNR == GRP_PEQ_Q) {
       // Q goes out in thousandths: 1.25 is sent as 1250.
       theGroup.setParamterInAllUnitsHavingThisGroupsName("EQQ1",(int) Math.round(theVal * 1000), "TuningDataValues");
      
            } 
               if (theEQNR == GRP_PEQ_Q+20) {
        theGroup.setParamterInAllUnitsHavingThisGroupsName("EQQ2",(int) Math.round(theVal * 1000), "TuningDataValues");
          
            } 
               if (theEQNR == GRP_PEQ_Q+40) {
           theGroup.setParamterInAllUnitsHavingThisGroupsName("EQQ3",(int) Math.round(theVal * 1000), "TuningDataValues");
            
            } if (theEQNR == GRP_PEQ_Q+60) {
         theGroup.setParamterInAllUnitsHavingThisGroupsName("EQQ4",(int) Math.round(theVal * 1000), "TuningDataValues");
           } if (theEQNR == GRP_PEQ_Q+80) {
         theGroup.setParamterInAllUnitsHavingThisGroupsName("EQQ5",(int) Math.round(theVal * 1000), "TuningDataValues");
            
            } if (theEQNR == GRP_PEQ_Q+100) {
           theGroup.setParamterInAllUnitsHavingThisGroupsName("EQQ6",(int) Math.round(theVal * 1000), "TuningDataValues");
            
            } if (theEQNR == GRP_PEQ_Q+120) {
          theGroup.setParamterInAllUnitsHavingThisGroupsName("EQQ7",(int) Math.round(theVal * 1000), "TuningDataValues");
           
            } 
            
        // Both redraws run whichever code matched, including codes with no branch here.
        Ui.setupPanel.tuningPanel.draw_Spectrum_Tuning("GRP");
        Ui.setupPanel.updateGainDelayReserveView(); 
    }
    
    
    /**
     * Finishes any edit in progress, then toggles the selection. With a label held, it is
     * recoloured and released and labelFree becomes true; with none held, labelFree becomes false.
     * The fader is switched off first.
     */
    public static  void enterEQOnOff() {
     Ui.setupPanel.tuningPanel.deactivateFader();
        // The pending edit is committed before the selection changes, so the typed value is not
        // lost.
        if (labelEditStart == true) {

            if (theLabel.getText().length() >= 0) {
               
                // A label holding only ".", "-" or "+" cannot be parsed, so strVal is put back
                // without its two-character unit and with a plus for positive values: 3.5 dB gives
                // +3.5.
                if (theLabel.getText().endsWith(".") && theLabel.getText().trim().length() == 1) {
                    theLabel.setText(strVal.substring(0, strVal.length() - 2).trim());
                    if (Double.parseDouble(strVal.substring(0, strVal.length() - 2).trim()) > 0) {
                        theLabel.setText("+" + strVal.substring(0, strVal.length() - 2).trim());
                    }

                }
                if (theLabel.getText().endsWith("-") && theLabel.getText().trim().length() == 1) {
                    theLabel.setText(strVal.substring(0, strVal.length() - 2).trim());
                    if (Double.parseDouble(strVal.substring(0, strVal.length() - 2).trim()) > 0) {
                        theLabel.setText("+" + strVal.substring(0, strVal.length() - 2).trim());
                    }

                }
                if (theLabel.getText().endsWith("+") && theLabel.getText().trim().length() == 1) {
                    theLabel.setText(strVal.substring(0, strVal.length() - 2).trim());
                    if (Double.parseDouble(strVal.substring(0, strVal.length() - 2).trim()) > 0) {
                        theLabel.setText("+" + strVal.substring(0, strVal.length() - 2).trim());
                    }

                }
                // An emptied label is put back the same way.
                if (theLabel.getText().trim().length() == 0) {
                    theLabel.setText(strVal.substring(0, strVal.length() - 2).trim());
                    if (Double.parseDouble(strVal.substring(0, strVal.length() - 2).trim()) > 0) {
                        theLabel.setText("+" + strVal.substring(0, strVal.length() - 2).trim());
                    }
                }

                // Send info val to unit(s)
                 theVal=Double.parseDouble(theLabel.getText());
                System.out.println("TuningDataValues 153 valto send: "+theVal);

                // The text is parsed without any sign change, then setLabel clamps it, shows it
                // with its unit and sends it.
                setLabel("self relaseButtons");
                labelEditStart = false;
                
            } else {
                if (theLabel.getText().trim().length() <= 0) {
                    theLabel.setText(strVal);

                    labelEditStart = false;
                }
                if (theLabel.getText().trim() == null) {
                    theLabel.setText(strVal);
                    labelEditStart = false;
                }
                if (theLabel.getText().trim().equals("null")) {
                    theLabel.setText(strVal);
                    labelEditStart = false;
                }
                if (theLabel.getText().trim().equals("")) {
                    theLabel.setText(strVal);
                    labelEditStart = false;
                }

            }


        }
        // labelFree false means a label is held: finish it and release it; when none is held the
        // flag becomes false instead.
        if(labelFree==false){
        if(theLabel!=null){
        if (labelEditStart == true) {
            exitLabel();
        }
        
        if ( labelEditStart == false) {
            // A LIGHT_GRAY label keeps its colour; others return to black below usercode 4 or to
            // orange (255, 126, 0) at 4 and above.
            if(theLabel.getForeground() !=Color.LIGHT_GRAY){
              if(Ui.usercode<4)   theLabel.setForeground(Color.BLACK);
              if(Ui.usercode>=4)  theLabel.setForeground(new Color(255, 126, 0));
            }
          // The button gets its normal icon back, or at usercode 4 and above orange text with the
          // rotary's back image off.
          if(Ui.usercode<4)   theButton.setIcon(bigButton);
           if(Ui.usercode>=4){  
                theButton.setForeground(new Color(255, 126, 0));
               theButtonRotary.setBackImage(false); 
             
           }  
            labelEnter=false;
            labelFree=true;
        }else{
            System.out.println("TuningDataValues 503 my error report label could not be exited, edit could not be ended");
        }
        
        }else{
            labelFree=true;
            labelEnter=false; 
        }
        }else{
            labelFree=false;
        }
       
    }
    /**
     * Commits a pending edit as enterEQOnOff does, but applies the plus-sign rule before setLabel
     * and leaves selection and colours alone; the fader is switched off afterwards. setButton and
     * enterEQOnOff call it while labelEditStart is still true.
     */
    public static  void exitLabel() {
        if (labelEditStart == true) {
               
            if (theLabel.getText().length() >= 0) {
               
                // Unparseable input is replaced by strVal minus its two-character unit, with a
                // plus for positive values.
                if (theLabel.getText().endsWith(".") && theLabel.getText().trim().length() == 1) {
                    theLabel.setText(strVal.substring(0, strVal.length() - 2).trim());
                    if (Double.parseDouble(strVal.substring(0, strVal.length() - 2).trim()) > 0) {
                        theLabel.setText("+" + strVal.substring(0, strVal.length() - 2).trim());
                    }

                }
                if (theLabel.getText().endsWith("-") && theLabel.getText().trim().length() == 1) {
                    theLabel.setText(strVal.substring(0, strVal.length() - 2).trim());
                    if (Double.parseDouble(strVal.substring(0, strVal.length() - 2).trim()) > 0) {
                        theLabel.setText("+" + strVal.substring(0, strVal.length() - 2).trim());
                    }

                }
                if (theLabel.getText().endsWith("+") && theLabel.getText().trim().length() == 1) {
                    theLabel.setText(strVal.substring(0, strVal.length() - 2).trim());
                    if (Double.parseDouble(strVal.substring(0, strVal.length() - 2).trim()) > 0) {
                        theLabel.setText("+" + strVal.substring(0, strVal.length() - 2).trim());
                    }

                }
                // Empty text is put back from strVal in the same way.
                if (theLabel.getText().trim().length() == 0||theLabel.getText().trim().equals("")||theLabel.getText().trim()==null) {
                    theLabel.setText(strVal.substring(0, strVal.length() - 2).trim());
                    if (Double.parseDouble(strVal.substring(0, strVal.length() - 2).trim()) > 0) {
                        theLabel.setText("+" + strVal.substring(0, strVal.length() - 2).trim());
                    }
                }

                // Send info val to unit(s)
                 theVal=Double.parseDouble(theLabel.getText());
                 
                  // With Ui.tuningDataValues_UsePlusForEnteringPositiveDBValues on, an unsigned
                  // entry for any unit other than Hz, x, Q, ms or m is taken as negative: typing 6
                  // on a dB field sends -6, typing +6 sends 6. The restore steps above add a plus
                  // to positive values so that restoring does not flip their sign.
                  if(Ui.tuningDataValues_UsePlusForEnteringPositiveDBValues){
                if(!theUnit.equals("Hz") && !theUnit.equals("x")&& !theUnit.equals("Q")&& !theUnit.equals("ms")&& !theUnit.equals("m")
                 &&  !theLabel.getText().startsWith("+")&& !theLabel.getText().startsWith("-"))   theVal=-1*theVal;   
                 
                }

                System.out.println("TuningDataValues 153 valto send: "+theVal);

                setLabel("self relaseButtons");
                labelEditStart = false;
                
            } else {
                if (theLabel.getText().trim().length() <= 0) {
                    theLabel.setText(strVal);

                    labelEditStart = false;
                }
                if (theLabel.getText().trim() == null) {
                    theLabel.setText(strVal);
                    labelEditStart = false;
                }
                if (theLabel.getText().trim().equals("null")) {
                    theLabel.setText(strVal);
                    labelEditStart = false;
                }
                if (theLabel.getText().trim().equals("")) {
                    theLabel.setText(strVal);
                    labelEditStart = false;
                }

            }


        }
         Ui.setupPanel.tuningPanel.deactivateFader();
    }

    /**
     * Selects a new value to edit. A previously held label has its pending edit committed by
     * exitLabel and its colours and button restored; then the static button, label and, at
     * usercode 4 and above, rotary point at the caller's components, which are highlighted.
     * Afterwards theEQNR, theVal, theUnit and theSteps are parsed from the new label's text, and
     * for group codes with a fader the fader panel gets name, value, step, unit and integer
     * limits.
     */
    public static void setButton(int eqNr,int valTypeNew,JLabel myButton,JLabel myLabel,UiButtonRotary  myRotary ){
        
        if(labelFree==false){
        if(theLabel!=null){
        // An edit left open on the old label is committed before its colours change.
        if (labelEditStart == true) {
            exitLabel();
        }
        if ( labelEditStart == false) {
          
            
             // The old label and button get the same restoring colours as in enterEQOnOff.
             if(theLabel.getForeground() != Color.LIGHT_GRAY){
              if(Ui.usercode<4)   theLabel.setForeground(Color.BLACK);
              if(Ui.usercode>=4) {
                  theLabel.setForeground(new Color(255, 126, 0));
                 theButtonRotary.setBackImage(false); 
              }
              
            }
          if(Ui.usercode<4)   theButton.setIcon(bigButton);
           if(Ui.usercode>=4) {
               theButton.setForeground(new Color(255, 126, 0));
              theButtonRotary.setBackImage(false); 
           }
            labelEnter=false;
            labelFree=false;
        
        // The new components take over: below usercode 4 the button gets the blue icon, and the
        // label turns white, which pressedKeyForTuning and setMotionValue check at usercode 4 and
        // above.
        theButton=myButton;
           if(Ui.usercode<4)    theButton.setIcon(bigButtonBlue);
            theLabel=myLabel;
            theLabel.setForeground(Color.WHITE);
             if(Ui.usercode>=4){
               theLabel.setForeground(Color.WHITE);
                theButton.setForeground(Color.white);
                 theButtonRotary=myRotary;
                theButtonRotary.setBackImage(true);
             }
            labelEnter=true;
        }else{
            System.out.println("TuningDataValues 503 my error report label could not be exited, edit could not be ended");
        }
        
        }else{
            labelFree=true;
            labelEnter=false; 
            
        }
        }else{
            // No label was held, so the new components are selected directly with the same
            // highlighting.
            labelFree=false;
             theButton=myButton;
              if(Ui.usercode<4)     theButton.setIcon(bigButtonBlue);
            theLabel=myLabel;
            theLabel.setForeground(Color.WHITE);
             if(Ui.usercode>=4){   
                 theLabel.setForeground(Color.WHITE);
                 theButton.setForeground(Color.WHITE);
                theButtonRotary=myRotary;
                 theButtonRotary.setBackImage(true);
             } 
            labelEnter=true;
        }
       
       theValType=valTypeNew;
       // The parameter code is base plus offset: a valTypeNew of 400 with an eqNr of 14 gives 414,
       // the group gain code below.
       theEQNR=theValType+eqNr;
       int steps=1;
       String valToEdit=  theLabel.getText().trim();
       String unitValue=valToEdit;
       // The numeric part is the label text without letters, degree sign, percent sign and spaces:
       // -3.5 dB gives -3.5, and a lone "-" or "--" counts as 0; filter names leave digits such as
       // 12 from HP12, which the type checks below replace.
       String intValue=valToEdit.replaceAll("[a-zA-Z°% ]", "");
       if(intValue.equals("--"))intValue="0";
       if(intValue.equals("-"))intValue="0";
       System.out.println("TuningDataValues 729 val to edit... "+intValue+" ... "+unitValue);
       double val=0;
       // An empty numeric part, as from Off or PEQ, leaves val at 0.
       if(intValue.length()>0)val=Double.parseDouble(intValue);
       
       
       // The unit suffix sets the step, where stored integer = displayed value times steps: Q in
       // thousandths, dB in tenths, ms in 96ths, and the other units in whole units.
       if(unitValue.endsWith(" Q")){
           steps=1000;
           unitValue="Q";
       } 
       if(unitValue.endsWith(" dB")){
           steps=10;
           unitValue="dB";
       }
       
       if(unitValue.endsWith(" Hz")){
           steps=1;
           unitValue="Hz";
       }
       if(unitValue.endsWith(" ms")){
           steps=96;
           unitValue="ms";
       }
       if(unitValue.endsWith(" x")){
           steps=1;
           unitValue="x";
       }
       if(unitValue.endsWith(" pcs")){
           steps=1;
           unitValue="pcs";
       }
       // Degrees are whole units, except for valTypeNew 302, the aim code, which uses tenths like
       // VEN_AIM_STEP.
       if(unitValue.endsWith("°")){
           steps=1;
           unitValue="°";
           if(valTypeNew==302) steps=10;
       }
       if(unitValue.endsWith("%")){
           steps=1;
           unitValue="%";
       }
       // Metres use tenths for valTypeNew 301, the Z code.
       if(unitValue.endsWith(" m")){
           steps=1;
           unitValue="m";
           if(valTypeNew==301) steps=10;
       }
       
       // At usercode 4 and above a metre label is treated as dB in tenths, except that Z keeps
       // metres in tenths and valTypeNew 300, the XY code, keeps metres in whole units.
       if(unitValue.equals("m")&& Ui.usercode>=4 ){
           steps=10;
           unitValue="dB";
           if(valTypeNew==301) unitValue="m";    
           if(valTypeNew==300){
               steps=1;
               unitValue="m";    
           }
       }
       // Filter type names set steps to 0 and replace val with an index: Off 0, PEQ 1, HP12 2,
       // LP12 3, HS12 4, LS12 5; otherwise HP12 would parse as 12.
       if(unitValue.endsWith("Off")){
           steps=0;
           unitValue="Off";
           val=0;
       }
       if(unitValue.endsWith("PEQ")){
           steps=0;
           unitValue="PEQ";
           val=1;
       }
       if(unitValue.endsWith("HP12")){
           steps=0;
           unitValue="HP12";
           val=2;
       }
       if(unitValue.endsWith("LP12")){
           steps=0;
           unitValue="LP12";
           val=3;
       }
       if(unitValue.endsWith("HS12")){
           steps=0;
           unitValue="HS12";
           val=4;
       }
       if(unitValue.endsWith("LS12")){
           steps=0;
           unitValue="LS12";
           val=5;
       }
      
       // These three statics drive every later step, commit and fader update until the next
       // setButton.
       theVal=val;
       theUnit=unitValue; 
       theSteps=steps; 
       System.out.println("TuningDataValues 768 eqNr: "+theEQNR+" theVal:"+theVal+" theUnit:"+theUnit);
       
    // hand the value and its min/max to the fader panel
       
      if (theEQNR == 414) {
            // Fader limits are in stored integer units, so group gain gets -990..120 while theVal
            // is in dB; codes without an entry here, such as the per-slot codes, venue codes and
            // filter types, send nothing to the fader.
            Ui.setupPanel.tuningPanel.setFaderPanelData("Gain", theVal, theSteps, theUnit, GRP_GAIN_MIN, GRP_GAIN_MAX);
       }
       if (theEQNR == 434) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("Delay", theVal, theSteps, theUnit, GRP_DELAY_MIN, GRP_DELAY_MAX);
        }
       if (theEQNR == 441) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("Distance", theVal, theSteps, theUnit, GRP_DISTANCE_MIN, GRP_DISTANCE_MAX);
       }
       if (theEQNR == 443) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("HF Shelf", theVal, theSteps, theUnit, GRP_DB_MIN, GRP_DB_MAX);
       }
       if (theEQNR == 442) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("Low Boost", theVal, theSteps, theUnit, GRP_DB_MIN, GRP_DB_MAX);
       }
       if (theEQNR == 453) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("Sub Sonic", theVal, theSteps, theUnit, GRP_DB_MIN, GRP_DB_MAX);
       }
       if (theEQNR == 450) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("Sizing", theVal, theSteps, theUnit, GRP_SIZING_MIN, GRP_SIZING_MAX);
       }
       if (theEQNR == 452) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("Human", theVal, theSteps, theUnit, GRP_DB_MIN, GRP_DB_MAX);
       }
       
         if (theEQNR == 440) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("Array", theVal, theSteps, theUnit, GRP_ARRAY_MIN, GRP_ARRAY_MAX);
       }
       
       // Every EQ band gain gets the ±12.0 dB GRP_DB range for its fader.
       if (theEQNR == 461) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ1 Gain", theVal, theSteps, theUnit, GRP_DB_MIN, GRP_DB_MAX);
       }
       if (theEQNR == 470) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ1 Freque", theVal, theSteps, theUnit, GRP_F_MIN, GRP_F_MAX);
       }
       if (theEQNR == 471) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ1 Quality", theVal, theSteps, theUnit, GRP_Q_MIN, GRP_Q_MAX);
       }
       
       
       
       if (theEQNR == 481) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ2 Gain", theVal, theSteps, theUnit, GRP_DB_MIN, GRP_DB_MAX);
       }
       if (theEQNR == 490) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ2 Freque", theVal, theSteps, theUnit, GRP_F_MIN, GRP_F_MAX);
       }
       if (theEQNR == 491) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ2 Quality", theVal, theSteps, theUnit, GRP_Q_MIN, GRP_Q_MAX);
       }
       
       
       
       
       if (theEQNR == 501) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ3 Gain", theVal, theSteps, theUnit, GRP_DB_MIN, GRP_DB_MAX);
       }
       if (theEQNR == 510) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ3 Freque", theVal, theSteps, theUnit, GRP_F_MIN, GRP_F_MAX);
       }
       if (theEQNR == 511) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ3 Quality", theVal, theSteps, theUnit, GRP_Q_MIN, GRP_Q_MAX);
       }
       
       
       
       if (theEQNR == 521) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ4 Gain", theVal, theSteps, theUnit, GRP_DB_MIN, GRP_DB_MAX);
       }
       if (theEQNR == 530) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ4 Freque", theVal, theSteps, theUnit, GRP_F_MIN, GRP_F_MAX);
       }
       if (theEQNR == 531) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ4 Quality", theVal, theSteps, theUnit, GRP_Q_MIN, GRP_Q_MAX);
       }
       
       
       
       
       if (theEQNR == 541) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ5 Gain", theVal, theSteps, theUnit, GRP_DB_MIN, GRP_DB_MAX);
       }
       if (theEQNR == 550) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ5 Freque", theVal, theSteps, theUnit, GRP_F_MIN, GRP_F_MAX);
       }
       if (theEQNR == 551) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ5 Quality", theVal, theSteps, theUnit, GRP_Q_MIN, GRP_Q_MAX);
       }
       
       
       
       
       if (theEQNR == 561) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ6 Gain", theVal, theSteps, theUnit, GRP_DB_MIN, GRP_DB_MAX);
       }
       if (theEQNR == 570) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ6 Freque", theVal, theSteps, theUnit, GRP_F_MIN, GRP_F_MAX);
       }
       if (theEQNR == 571) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ6 Quality", theVal, theSteps, theUnit, GRP_Q_MIN, GRP_Q_MAX);
       }
       
       
       
       
       if (theEQNR == 581) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ7 Gain", theVal, theSteps, theUnit, GRP_DB_MIN, GRP_DB_MAX);
       }
       if (theEQNR == 590) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ7 Freque", theVal, theSteps, theUnit, GRP_F_MIN, GRP_F_MAX);
       }
       if (theEQNR == 591) {
            Ui.setupPanel.tuningPanel.setFaderPanelData("EQ7 Quality", theVal, theSteps, theUnit, GRP_Q_MIN, GRP_Q_MAX);
       }
    }
    /**
     * Label text saved when an edit starts and used as the fallback when the edit leaves nothing
     * parseable; most restores drop its last two characters as the unit suffix.
     */
    static String strVal="";
        /**
         * Applies one key press to the selected label. The first accepted key other than the
         * commit and delete keys saves the label into strVal, clears it and starts the edit;
         * digits append, sign keys replace the text, and codes 38 and 40 step the value. Codes 10,
         * 38 and 40 commit: unparseable text is repaired, parsed, sign-adjusted and passed to
         * setLabel, and the fader moves to the scaled value.
         */
        public static void pressedKeyForTuning(KeyEvent e){
        
             System.out.println("TuningDataValues 775 for valType"+theVal+" keycode: "+e.getKeyCode());
           
             boolean cando=true;
              // When Ui.isC3UnitPanel is false, keys act only while the tuning panel is visible.
              if(!Ui.isC3UnitPanel){
               System.out.println("TuningDataValues 976 tuning input only updated #20180614 Alex request, original from Robin");
               cando=Ui.setupPanel.tuningPanel.isVisible();
              }
            // An In Use label takes no input, and at usercode 4 and above only the white, selected
            // label does.
            if(theLabel.getText().toLowerCase().equals("in use"))cando = false;
             if(Ui.usercode>=4){
               if(theLabel.getForeground() !=Color.WHITE)cando=false;
            }
            if( cando){
         if(labelEnter){
            // Only these key codes reach the editor; the digit codes 48 to 57 and 96 to 105 are
            // mapped to characters below.
            if( (e.getKeyCode()>=45&&e.getKeyCode()<58)||e.getKeyCode()==10||e.getKeyCode()==8||e.getKeyCode()==44||e.getKeyCode()==110
            ||e.getKeyCode()==127 ||e.getKeyCode()==96 ||e.getKeyCode()==109 || e.getKeyCode()==107   || e.getKeyCode()==93   || e.getKeyCode()==97   || e.getKeyCode()==98 || e.getKeyCode()==99 || e.getKeyCode()==100
            || e.getKeyCode()==101  ||  e.getKeyCode()==102  ||  e.getKeyCode()==103  || e.getKeyCode()==104  || e.getKeyCode()==105|| e.getKeyCode()==38 || e.getKeyCode()==40
            || e.getKeyCode()==61 ||  e.getKeyCode()==521 ){ 
                
                // fetch valuedata

                if (theLabel.getText().endsWith(theUnit)&& (e.getKeyCode() == 10 || e.getKeyCode() == 8 || e.getKeyCode() == 127 || e.getKeyCode() == 27)) {
                        // enter, backspace and delete do not start editing
                    labelEditStart = false;
                } else if (theLabel.getText().endsWith(theUnit)) {
                    // A label that still ends in its unit has not been edited yet; the first key
                    // saves and clears it, so typed digits replace the value rather than extend
                    // it.
                    strVal = theLabel.getText();
                    theLabel.setText("");
                    labelEditStart = true;
                }
                if (labelEditStart == true) {

                    // Delete keys drop the last character of the partial input.
                    if ((e.getKeyCode() == 8 || e.getKeyCode() == 127) && theLabel.getText().length() >= 1) {
                        theLabel.setText(theLabel.getText().substring(0, theLabel.getText().length() - 1));
                       
                    }
                    // Sign keys replace the whole input rather than prefixing it, so the sign must
                    // be typed before the digits.
                    if ((e.getKeyCode() == 47)||(e.getKeyCode() == 109 ) ) {
                        theLabel.setText("-");
                    }
                    if ((e.getKeyCode() == 45 )||(e.getKeyCode() == 109 ) ) {
                        theLabel.setText("-");
                    }
                    // Codes 93, 107, 61 and 521 all leave a lone plus in the label.
                    if ((e.getKeyCode() ==  93 )||(e.getKeyCode() ==   107)||(e.getKeyCode() ==   61) ||(e.getKeyCode() == 521) ) {
                        theLabel.setText("+");
                    }

                    // The codes 48 to 57 and 96 to 105 append the same digit pairwise, so 48 and
                    // 96 both add 0.
                    if ((e.getKeyCode() == 48) || (e.getKeyCode() == 96)) {
                        theLabel.setText(theLabel.getText() + "0");
                    }
                    if ((e.getKeyCode() == 49) || (e.getKeyCode() == 97)) {
                        theLabel.setText(theLabel.getText() + "1");
                    }
                    if ((e.getKeyCode() == 50) || (e.getKeyCode() == 98)) {
                        theLabel.setText(theLabel.getText() + "2");
                    }
                    if ((e.getKeyCode() == 51) || (e.getKeyCode() == 99)) {
                        theLabel.setText(theLabel.getText() + "3");
                    }
                    if ((e.getKeyCode() == 52) || (e.getKeyCode() == 100)) {
                        theLabel.setText(theLabel.getText() + "4");
                    }
                    if ((e.getKeyCode() == 53) || (e.getKeyCode() == 101)) {
                        theLabel.setText(theLabel.getText() + "5");
                    }
                    if ((e.getKeyCode() == 54) || (e.getKeyCode() == 102)) {
                        theLabel.setText(theLabel.getText() + "6");
                    }
                    if ((e.getKeyCode() == 55) || (e.getKeyCode() == 103)) {
                        theLabel.setText(theLabel.getText() + "7");
                    }
                    if ((e.getKeyCode() == 56) || (e.getKeyCode() == 104)) {
                        theLabel.setText(theLabel.getText() + "8");
                    }
                    if ((e.getKeyCode() == 57) || (e.getKeyCode() == 105)) {
                        theLabel.setText(theLabel.getText() + "9");
                    }
                        
                    // Code 38 steps up. A lone ".", "-" or "+" becomes 0, and empty input is
                    // refilled from strVal, taking its first two characters for pcs since that
                    // unit has three letters: 12 pcs gives 12.
                    if (e.getKeyCode() == 38 ) {
                        if (theLabel.getText().endsWith(".") && theLabel.getText().trim().length() == 1) {
                            theLabel.setText("0");

                        }
                        if (theLabel.getText().endsWith("-") && theLabel.getText().trim().length() == 1) {
                            theLabel.setText("0");

                        }
                        if (theLabel.getText().endsWith("+") && theLabel.getText().trim().length() == 1) {
                            theLabel.setText("0");

                        }
                        if (theLabel.getText().length() == 0) {
                          System.out.println("TunigDataValues 1022 data "+strVal);
                          if(theUnit.equals("pcs")){
                           theLabel.setText(strVal.substring(0, 2).trim());
                          }else{
                          theLabel.setText(strVal.substring(0, strVal.length() - 2).trim());  
                          }
                        }
                        double  valToUp=Double.parseDouble(theLabel.getText());
                        // Q, ms and sizing move by 0.1 and round to one decimal; the others move
                        // by one stored unit, 1/theSteps, so dB moves 0.1 and Hz 1: -3.0 dB steps
                        // to -2.9.
                        if(theUnit.equals("Q")||theUnit.equals("ms")||theEQNR==GRP_SIZING) {      
                        valToUp=valToUp+0.1;
                        valToUp=Math.round(valToUp*10)/10.0;
                         }else{    
                        valToUp=valToUp+1/theSteps;
                        valToUp=Math.round(valToUp*theSteps)/(theSteps*1.0);
                        }
                        theLabel.setText(""+valToUp);
                        // Positive results get a plus so that the sign rule at commit keeps them
                        // positive.
                        if(valToUp>0) theLabel.setText("+"+valToUp);
                        
                    }  
                    // Code 40 steps down with the same preparation and step sizes.
                    if (e.getKeyCode() == 40) {
                        if (theLabel.getText().endsWith(".") && theLabel.getText().trim().length() == 1) {
                            theLabel.setText("0");

                        }
                        if (theLabel.getText().endsWith("-") && theLabel.getText().trim().length() == 1) {
                            theLabel.setText("0");

                        }
                        if (theLabel.getText().endsWith("+") && theLabel.getText().trim().length() == 1) {
                            theLabel.setText("0");

                        }
                        if (theLabel.getText().length() == 0) {
                          System.out.println("TunigDataValues 1043 data "+strVal);
                          if(theUnit.equals("pcs")){
                           theLabel.setText(strVal.substring(0, 2).trim());
                          }else{
                          theLabel.setText(strVal.substring(0, strVal.length() - 2).trim());  
                          }
                        }
                        double  valToUp=Double.parseDouble(theLabel.getText());
                         if(theUnit.equals("Q")||theUnit.equals("ms")||theEQNR==GRP_SIZING) {      
                        valToUp=valToUp-0.1;
                        valToUp=Math.round(valToUp*10)/10.0; 
                        }else{    
                        valToUp=valToUp-1/theSteps;
                        valToUp=Math.round(valToUp*theSteps)/(theSteps*1.0);
                        }
                        theLabel.setText(""+valToUp);
                        if(valToUp>0) theLabel.setText("+"+valToUp);
                        
                    }

                    // A decimal point is appended only when none is present yet; codes 46, 44 and
                    // 110 all add it.
                    if (((e.getKeyCode() == 46)||(e.getKeyCode() == 44)||(e.getKeyCode() == 110))&&theLabel.getText().indexOf(".") < 0) {
                        theLabel.setText(theLabel.getText() + ".");
                    }
                      
                    // The value is committed after each step key as well as after code 10, so
                    // every 38 or 40 press reaches the unit.
                    if ((e.getKeyCode() == 10||e.getKeyCode() == 38||e.getKeyCode() == 40) &&(theLabel.getText().length() >= 0)  ) {     
                        // A lone "-." is cut to "-" so that the next check restores the saved
                        // value.
                        if (theLabel.getText().trim().equals("-.")) theLabel.setText("-");
                        if (theLabel.getText().endsWith(".") && theLabel.getText().trim().length() == 1) {
                            theLabel.setText(strVal.substring(0, strVal.length() - 2).trim());
                            if (Double.parseDouble(strVal.substring(0, strVal.length() - 2).trim()) > 0) {
                                theLabel.setText("+" + strVal.substring(0, strVal.length() - 2).trim());
                            }
                        }
                        if (theLabel.getText().endsWith("-") && theLabel.getText().trim().length() == 1) {
                            theLabel.setText(strVal.substring(0, strVal.length() - 2).trim());
                            if (Double.parseDouble(strVal.substring(0, strVal.length() - 2).trim()) > 0) {
                                theLabel.setText("+" + strVal.substring(0, strVal.length() - 2).trim());
                            }

                        }
                        if (theLabel.getText().endsWith("+") && theLabel.getText().trim().length() == 1) {
                            theLabel.setText(strVal.substring(0, strVal.length() - 2).trim());
                            if (Double.parseDouble(strVal.substring(0, strVal.length() - 2).trim()) > 0) {
                                theLabel.setText("+" + strVal.substring(0, strVal.length() - 2).trim());
                            }

                        }
                        // Empty input is refilled from strVal minus the length of the unit itself,
                        // so 8 pcs gives 8.
                        if (theLabel.getText().length() == 0) {
                            theLabel.setText(strVal.substring(0, strVal.length() - theUnit.length()).trim());
                            if (Double.parseDouble(strVal.substring(0, strVal.length() - theUnit.length()).trim()) > 0) {
                                theLabel.setText("+" + strVal.substring(0, strVal.length() - theUnit.length()).trim());
                            }
                        }
                        
                        // With SetupPanel.mode at 2, code 10 discards the typed text and puts the
                        // saved value back.
                        if (e.getKeyCode() == 10&&SetupPanel.mode==2) {
                            theLabel.setText(strVal.substring(0, strVal.length() - theUnit.length()).trim());
                            if(Double.parseDouble(strVal.substring(0, strVal.length() - theUnit.length()).trim())>0) theLabel.setText("+"+strVal.substring(0, strVal.length() - theUnit.length()).trim());
                        }
                       

                        // Send info val to unit(s)
                        theVal = Double.parseDouble(theLabel.getText());
                     
                        // Same sign rule as exitLabel, with pcs also exempt.
                        if(Ui.tuningDataValues_UsePlusForEnteringPositiveDBValues){
                        if (!theUnit.equals("Hz")&& !theUnit.equals("x")&& !theUnit.equals("Q")&& !theUnit.equals("ms")&& !theUnit.equals("m")&& !theUnit.equals("pcs")
                                &&  !theLabel.getText().startsWith("+")&& !theLabel.getText().startsWith("-")) theVal = -1 * theVal;
                        }

                       
                        // setLabel clamps theVal first, so the fader gets the clamped value times
                        // theSteps: 2.1 dB gives 21.
                        setLabel("self keypressed");
                         Ui.setupPanel.tuningPanel.set_Fader((int)(theVal*theSteps));
                        labelEditStart = false;
                    } else {
                    // Code 10 with empty input puts the saved text back and ends the edit.
                    if ((e.getKeyCode() == 10) && (theLabel.getText().trim().length() <= 0)) {
                        theLabel.setText(strVal);

                        labelEditStart = false;
                    }
                    else if ((e.getKeyCode() == 10) && (theLabel.getText().trim() == null)) {
                        theLabel.setText(strVal);
                        labelEditStart = false;
                    }
                    else if ((e.getKeyCode() == 10) && (theLabel.getText().trim().equals("null"))) {
                        theLabel.setText(strVal);
                        labelEditStart = false;
                    }
                    else if ((e.getKeyCode() == 10) && (theLabel.getText().trim().equals(""))) {
                        theLabel.setText(strVal);
                        labelEditStart = false;
                    }
                    }

                }

           }  
         }
        
         }   
    }
    
    /**
     * Turns a mouse drag into single steps of the selected value. The first call records the Y
     * position; each later event compares its Y with the last one, stepping up for a smaller Y and
     * down for a larger one, or, when useX is set, up for a positive xupdown and down otherwise.
     * Each step edits the label text like the arrow keys, except that frequency moves on a log
     * scale, then commits through setLabel and moves the fader.
     */
    public static void setMotionValue(MouseEvent evt,boolean useX,int xupdown) {
    boolean up=false;
    boolean down=false;
    boolean cando=true;
        // Only the Y coordinate is read; with useX the direction comes from xupdown instead.
        int actualXYVal = evt.getY();
       if(theLabel.getText().toLowerCase().equals("in use"))cando = false;
        if (!theMouseEnter) {
            theMouseStart = (actualXYVal);
            theMouseEnter = true;
        }
         

        // An unchanged Y sets neither flag, so only the fader refresh at the end runs.
        if (actualXYVal < theMouseStart ) {
            up = true;
        } 
    if  (actualXYVal > theMouseStart ) {
              down = true;
           }
    // With useX the Y comparison is overridden: an xupdown of 0 or less counts as down.
    if(useX){
              down = true;
            up = false;
            if (xupdown > 0) {
                up = true;
                down = false;
        }
 
    }
    // Storing every position makes a continuous drag yield one step per event that moved.
    theMouseStart=actualXYVal;
          if (Ui.usercode >= 4) {
            if (theLabel.getForeground() != Color.WHITE) {
                cando = false;
            }
        }
        if(cando){


            // The first moving event saves the label into strVal and clears it, as a key press
            // does.
            if ((theLabel.getText().endsWith(theUnit))&&(up||down)) {
                strVal = theLabel.getText();
                theLabel.setText("");
                labelEditStart = true;

            }
            if (up) {

                if (theLabel.getText().endsWith(".") && theLabel.getText().trim().length() == 1) {
                    theLabel.setText("0");
                }
                if (theLabel.getText().endsWith("-") && theLabel.getText().trim().length() == 1) {
                    theLabel.setText("0");

                }
                if (theLabel.getText().endsWith("+") && theLabel.getText().trim().length() == 1) {
                    theLabel.setText("0");

                }
                // Empty text is refilled from strVal minus the unit length: 1000 Hz gives 1000.
                if (theLabel.getText().trim().length() == 0) {
                    theLabel.setText(strVal.substring(0, strVal.length() - theUnit.length()).trim());
                }
                double valToUp = Double.parseDouble(theLabel.getText());

                if (!theUnit.equals("Q") && !theUnit.equals("ms")) {

                    if (theUnit.equals("Hz")) {
                         System.out.println("TuningDataValues 1072 "+valToUp);
                        // Below 42 Hz the up step is 1 Hz.
                        if(valToUp<42){
                        valToUp = valToUp + 1;
                        }else{ 
                           // one step on a logarithmic frequency scale
                           double y= (Math.log10(valToUp)*100.0);
                          // The scale has 100 steps per decade: 1000 Hz gives y 300, then 301, and
                          // 10^3.01 = 1023.29 rounds to 1023.3, which the int cast makes 1023.
                          y= y+1.0;
                          valToUp=(int)(Math.round(Math.pow(10.0,(y)/100.0  )*10.0)/10.0);
                            System.out.println("TuningDataValues 1072 "+valToUp+ " value: "+y);
                        }
                          // Up steps stop at 20000 Hz.
                          if( valToUp> GRP_F_MAX) valToUp=GRP_F_MAX;
                        
                        
                    } else {
                      // Other units move by one stored unit, so dB rises by 0.1 and pcs by 1; Q
                      // and ms use the 0.1 step in the else branch.
                      valToUp = valToUp + 1 / theSteps;   
                      valToUp = Math.round(valToUp * theSteps) / (theSteps * 1.0);
                    }

                } else {

                    valToUp = valToUp + 0.1;
                    valToUp = Math.round(valToUp * 10) / 10.0;
                }

                theLabel.setText("" + valToUp);
                if (valToUp > 0) {
                    theLabel.setText("+" + valToUp);
                }

            }
            if (down) {

                if (theLabel.getText().endsWith(".") && theLabel.getText().trim().length() == 1) {
                    theLabel.setText("0");
                }
                if (theLabel.getText().endsWith("-") && theLabel.getText().trim().length() == 1) {
                    theLabel.setText("0");
                }
                if (theLabel.getText().endsWith("+") && theLabel.getText().trim().length() == 1) {
                    theLabel.setText("0");
                }
                if (theLabel.getText().trim().length() == 0) {
                    theLabel.setText(strVal.substring(0, strVal.length() - theUnit.length()).trim());
                }
                double valToUp = Double.parseDouble(theLabel.getText());
                if (!theUnit.equals("Q") && !theUnit.equals("ms")) {

                    if (theUnit.equals("Hz")) {
                        
                            // Down steps use the same log scale with no linear range: 1000 Hz
                            // gives y 299, 10^2.99 = 977.24, so 977; results below 20 Hz become
                            // 20.
                            double y= (Math.log10(valToUp)*100.0);
                          y= y-1.0;
                          valToUp=(int)(Math.round(Math.pow(10.0,(y)/100.0  )*10.0)/10.0);
                           System.out.println("TuningDataValues 1096 "+valToUp+ " min "+GRP_F_MIN);
                        if( valToUp<GRP_F_MIN) valToUp=GRP_F_MIN;
                        
                    } else {
                  
                    valToUp = valToUp - 1 / theSteps;
                    valToUp = Math.round(valToUp * theSteps) / (theSteps * 1.0);
                }
                    } else {

                    valToUp = valToUp - 0.1;
                    valToUp = Math.round(valToUp * 10) / 10.0;
                }


                theLabel.setText("" + valToUp);

                if (valToUp > 0) {
                    theLabel.setText("+" + valToUp);
                }

            }
            // The value is committed after any step; partial or empty text counts as 0.
            if (up || down) {



                 if (theLabel.getText().endsWith(".") && theLabel.getText().trim().length() == 1) {
                    theLabel.setText("0");

                }
                if (theLabel.getText().endsWith("-") && theLabel.getText().trim().length() == 1) {
                    theLabel.setText("0");

                }
                if (theLabel.getText().endsWith("+") && theLabel.getText().trim().length() == 1) {
                    theLabel.setText("0");

                }
                 if (theLabel.getText().trim().length() == 0) {
                    theLabel.setText("0");

                }



                theVal = Double.parseDouble(theLabel.getText());


                // With Ui.tuningDataValues_UsePlusForEnteringPositiveDBValues on, any unsigned
                // text is negated whatever the unit; the plus added to positive steps keeps them
                // positive, and 0 keeps its value.
                if(Ui.tuningDataValues_UsePlusForEnteringPositiveDBValues){
                if(  !theLabel.getText().startsWith("+")&& !theLabel.getText().startsWith("-"))
                 theVal = -1 * theVal;
                }

                // setLabel clamps, shows and sends the stepped value before the edit flag is
                // cleared.
                setLabel("self keypressed");
                labelEditStart = false;

            }
            // The fader follows after every allowed event as theVal times theSteps, also when this
            // event made no step.
            Ui.setupPanel.tuningPanel.set_Fader((int)(theVal*theSteps));

    }
        
    }
}
