/*
 * Lets the user pick one parameter label and edit its value from the keyboard, then converts that
 * value and sends it to the unit. The static fields hold a single shared selection: setButton
 * points theLabel and theButton at the chosen pair and parses the label text into theVal, theUnit,
 * theSteps and the code theEQNR. pressedKey rebuilds the label text key by key, and on Enter it
 * calls setLabel; releaseButtons does the same for an edit still pending when another label is
 * chosen. setLabel picks a branch by the range of theEQNR, scales and clamps the value, stores it
 * in the output or input panel and sends the (IDX, SIDX, VAL) triple through
 * C3UnitPanel.connection, often also redrawing the spectrum. setPhase, setInMux, setInAES and
 * setOutSum send their values directly, without the shared selection. The constructor and
 * setOutPanel, setInPanel and setSpectrum must run before any of these, because they fill the
 * static fields the other methods read.
 */
package Ccom.Unit;

import Ccom.GroupIconPanel;
import Ccom.Ui;
import Ccom.Unit.InputParameter.InPanel;
import Ccom.Unit.OutputParameter.OutPanel;
import Ccom.Unit.OutputParameter.PEQPanel;

import java.awt.Color;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class SetDataValues {
	
	/**
	 * The icons are loaded per instance, and the constructor copies them into the static fields so
	 * that the static methods can swap the normal and highlighted button images.
	 */
	private final ImageIcon	bigButton1	       = new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"));
	private final ImageIcon	bigButtonBlue1	   = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonOrange.png"));
	private static ImageIcon	bigButton;
	private static ImageIcon	bigButtonBlue;
	/**
	 * The first setButton call resets theLabel and theButton before replacing them, so the
	 * constructor seeds both statics with these empty labels so that they are not null on that
	 * first call.
	 */
	public JLabel			theLabel1	          = new JLabel();
	public static JLabel theLabel;
	public static JLabel theOldLabel;
	/**
	 * Value being edited, in the units shown on the label; setLabel multiplies it by theSteps or a
	 * panel step to get the integer sent to the unit.
	 */
	public static double theVal		               = 0.0;
	public static String theUnit		              = "";
	/**
	 * Factor from label units to device units, chosen by setButton from the unit suffix; for
	 * example 10 for dB and 1000 for Q.
	 */
	public static double theSteps	              = 0.0;
	public static double theMin		               = 0.0;
	public static double theMax		               = 0.0;
	/**
	 * Sum of a type base and an element number; setLabel tests it against the bases from the
	 * highest down, so one code falls into exactly one branch.
	 */
	public static int theEQNR		                 = 0;
	public JLabel			theButton1	          = new JLabel();
	public static JLabel theButton;
	/**
	 * True while a label is chosen; pressedKey ignores every key until setButton sets it.
	 */
	public static boolean labelSelected	         = false;
	/**
	 * True after the first digit or sign key has cleared the label for new input; Enter or
	 * releaseButtons commits the text and clears the flag.
	 */
	public static boolean labelEditStart	        = false;
	public static GroupIconPanel theGroup		     = null;
	
	/**
	 * The bases below define the ranges that setLabel checks in this order: 600 and up
	 * slim-limiter EQ, 430 clip limiter, 420 special limiter, 400 limiters, 300 gain and delay,
	 * 200 crossover, 100 output EQ, below 100 input EQ.
	 */
	public static int theValType	              = 0;
	public static int IN_PEQ		                = 0;
	public static int IN_GAIN	                  = 310;
	public static int IN_DELAY	                = 311;
	public static int IN_SELECT	               = 312;
	public static int OUT_AGC		                = 400;
	public static int OUT_LIM		                = 410;
	public static int OUT_SLIM	                = 420;
	public static int OUT_SLIMEQ	               = 600;
	public static int OUT_CLIP	                = 430;
	public static int OUT_GAIN	                = 300;
	public static int OUT_DELAY	               = 301;
	public static int OUT_PHASE	               = 302;
	public static int OUT_ROUT	                = 303;
	public static int OUT_XOVERLP	             = 200;
	public static int OUT_XOVERHP	             = 201;
	public static int OUT_EQ		                = 100;
	public static OutPanel out;
	public static SpectrumPanel spectrum;
	public static InPanel master;
	
	/**
	 * For usercode 4 and up, setButton saves the caller's IDX_SIDX_ID here for gain and delay; the
	 * master value doubles as a direct IDX when it is above 99.
	 */
	private static int userCode4idxsidxadd= 0;
	private static int userCode4idxsidxaddmaster = 0;
	/**
	 * Publishes the instance icons and placeholder labels through the static fields; it must run
	 * once before setButton.
	 */
	public SetDataValues(){
		
		bigButton = bigButton1;
		bigButtonBlue = bigButtonBlue1;
		theButton =theButton1;
		theLabel = theLabel1;
		
	}
	
	public static void setOutPanel(OutPanel outdataPanel) {
		out = outdataPanel;
	}
	public static void setInPanel(InPanel indataPanel) {
		master = indataPanel;
	}
	public static void setSpectrum(SpectrumPanel spectrumPanel) {
		spectrum = spectrumPanel;
	}
	
	/**
	 * Flips the label between its plus and minus text and sends 1 for minus and 0 for plus. If the
	 * text matches neither form, the label is unchanged and VAL 0 is still sent.
	 */
	public static void setPhase (JLabel myLabel,int  IDX_SIDX_ID){
		
		int IDX = out.phaseIDX;
		
		// Default sub-index: with phaseSIDX 10, IDX_SIDXadd 2 and phaseSIDXstep 5 this gives 20;
		// for usercode 4 and up the caller's IDX_SIDX_ID replaces IDX_SIDXadd.
		int SIDX= out.phaseSIDX + out.IDX_SIDXadd*out.phaseSIDXstep;
		int VAL = 0;
		
		if(Ui.usercode>=4){
			if(myLabel.getText().equals("p +")){
				myLabel.setText("p -");
				myLabel.setBackground(Color.red);
				VAL=1;
				
			}else if(myLabel.getText().equals("p -")){
				myLabel.setText("p +");
				myLabel.setBackground( new Color(51, 204, 0 ));
				VAL=0;
			}
			
			SIDX = out.phaseSIDX + out.phaseSIDXstep*IDX_SIDX_ID;	
			
		}else{
			if(myLabel.getText().equals("phase +")){
				myLabel.setText("phase -");	
				VAL=1;
				
			}else if(myLabel.getText().equals("phase -")){
				myLabel.setText("phase +");	
				VAL=0;
			}
		}
		
		// The local data table is updated first under the key "IDX.SIDX", and then the same triple
		// goes to the unit.
		Ui.c3UnitPanel.setData (IDX + "." +SIDX, VAL);
		C3UnitPanel.connection.sendDataToC3(IDX, SIDX, VAL) ;
		
	}
	/**
	 * Sends the input-mux choice; the sub-index offset is 10, becomes 20 when the AES flag for the
	 * current channel pair is set, and is 0 on a "D3" preset.
	 */
	public static  void setInMux(int val, int ch) {
		int IDX = master.inmuxIDX;
		
		int aesadd=10;
		// Channels 0 and 1 follow aes1 and channels 2 and 3 follow aes2; for example, with
		// IDX_SIDXadd 3 and aes2 set, SIDX is inmuxSIDX plus 3 plus 20.
		if(master.aes1==1&&master.IDX_SIDXadd<2)aesadd=20;
		if(master.aes2==1&&master.IDX_SIDXadd>1)aesadd=20;
		if(C3UnitPanel.presetl[7].equals("D3"))aesadd=0;
		
		int SIDX= master.inmuxSIDX + master.IDX_SIDXadd+aesadd;
		int VAL = val; 
		// For usercode 4 and up, the channel number alone sets the sub-index (10 plus ch), and the
		// offsets above are ignored.
		if (Ui.usercode >= 4){
			SIDX= 10+ch;
		}
		
		Ui.c3UnitPanel.setData (IDX + "." +SIDX, VAL);
		C3UnitPanel.connection.sendDataToC3(IDX, SIDX, VAL) ;
	}
	/**
	 * Writes the AES setting; a "D3" preset writes only the value, and other presets also write
	 * the input choice into the slot of the current channel pair.
	 */
	public static void setInAES(int val,int input) {
		
		if(C3UnitPanel.presetl[7].equals("D3")){
			Ui.c3UnitPanel.setData (master.aesIDX + "." +master.aes1SIDX, val);
			C3UnitPanel.connection.sendDataToC3(master.aesIDX, master.aes1SIDX, val) ;
			
		}else{
			
			// The two tests exclude each other for integer IDX_SIDXadd, so exactly one pair is
			// written; both write val to aes1SIDX and differ only in the input sub-index.
			if(master.IDX_SIDXadd<2){//AES01
				Ui.c3UnitPanel.setData (master.aesIDX + "." +master.aes1SIDX, val);
				C3UnitPanel.connection.sendDataToC3(master.aesIDX, master.aes1SIDX, val) ;
				Ui.c3UnitPanel.setData (master.aesIDX + "." +master.aes1inSIDX, input);
				C3UnitPanel.connection.sendDataToC3(master.aesIDX, master.aes1inSIDX, input) ;
			}
			if(master.IDX_SIDXadd>1){//AES23
				Ui.c3UnitPanel.setData (master.aesIDX + "." +master.aes1SIDX, val);
				C3UnitPanel.connection.sendDataToC3(master.aesIDX, master.aes1SIDX, val) ;
				Ui.c3UnitPanel.setData (master.aesIDX + "." +master.aes2inSIDX, input);
				C3UnitPanel.connection.sendDataToC3(master.aesIDX, master.aes2inSIDX, input) ;
			}
		}
	}
	
	/**
	 * Sends the output-sum setting; the channel offset comes from the panel, or from the caller's
	 * IDX_SIDX_ID for usercode 4 and up.
	 */
	public static  void setOutSum(int val, int IDX_SIDX_ID) {
		
		int IDX = out.outsumIDX;
		int SIDX= out.outsumSIDX + out.IDX_SIDXadd;
		int VAL = val; 
		
		if (Ui.usercode >= 4) {
			SIDX= out.outsumSIDX + IDX_SIDX_ID; 
		}

		Ui.c3UnitPanel.setData (IDX + "." +SIDX, VAL);
		C3UnitPanel.connection.sendDataToC3(IDX, SIDX, VAL) ;
		
	}
	/**
	 * Commits theVal for the selected parameter and refreshes theLabel with the value the code
	 * settled on; caller is used only in the log and spectrum messages.
	 */
	public static void setLabel(String caller){
		
		System.out.println("SetDataValues 116 caller: " + caller + " theEQNR "+ theEQNR);
		int IDX = 0;
		int SIDX= 0;
		int VAL = 0;
		
		// A Hz value first shows as a whole number; the branches below may overwrite this text.
		if(theUnit.equals("Hz"))theLabel.setText( (int) theVal+" "+ theUnit);
		
		// "In Use" labels only show their text again; nothing is sent.
		if(theUnit.equals("In Use")) {
			theLabel.setText( theUnit);
			
		}else if(theEQNR >= OUT_SLIMEQ){//slim EQs
			PEQPanel theEQ = null;
			// Only slim EQ numbers 600 to 602 map to a filter; any other number leaves theEQ null
			// and sends the base sub-index with the raw value.
			if(theEQNR-600 ==0){
				theEQ = out.SpecialLimiterPanel.EQ1;
			}
			if(theEQNR-600 ==1){
				theEQ = out.SpecialLimiterPanel.EQ2;
			}
			if(theEQNR-600 ==2){
				theEQ = out.SpecialLimiterPanel.EQ3;
			}
			
			// Each slim EQ has four sub-indices starting at 6: EQ2 (n=1) starts at 10, with Hz at
			// 11, dB at 12 and Q at 13.
			int add = ((theEQNR-600) *4) +6;
			// Display value times step factor, rounded; for example 2.5 dB with steps 10 gives 25.
			VAL = (int) Math.round(theVal*theSteps);
			theLabel.setText( theVal+" "+ theUnit);
			if(theEQ != null){
				if(theUnit.equals("Hz")){
					add++;
					// The value is read back after the setter, and the read value is what gets
					// sent and shown.
					theEQ.pEQ.setFrequency(   VAL);
					VAL = theEQ.pEQ.getFrequency();
					theLabel.setText( VAL+" "+ theUnit);
				}
				if(theUnit.equals("dB")){
					add+=2;
					theEQ.pEQ.setGain(   VAL);
					theVal = theEQ.pEQ.getGain();
					theLabel.setText( theVal+" "+ theUnit);
				}
				if(theUnit.equals("Q")){
					add+=3;
					theEQ.pEQ.setQuality( VAL);
					theVal = theEQ.pEQ.getQuality();
					theLabel.setText( theVal+" "+ theUnit);
				}
			}
			
			IDX = out.SpecialLimiterPanel.getIDX();
			SIDX= add;
			
			System.out.println("IDX"+ IDX + " SIDX"+ SIDX + " VAL"+ VAL );
				C3UnitPanel.connection.sendDataToC3(IDX, SIDX, VAL) ;
			
		}else if(theEQNR >=  OUT_CLIP){//clip limiter
			//calculate threshold from dBu to float for c3
			
			
				if( theEQNR ==  OUT_CLIP+5){
					// Threshold in tenths, clamped to -200..-30 (-20.0 to -3.0 on the label), then
					// turned into a linear gain of 10^(dB/20); for example -6 gives -60 and a gain
					// of about 0.501. The float's bit pattern is what gets sent.
					VAL = (int) (theVal*10);
					System.out.println("SetDataValues 192 value " + VAL);
					if(VAL > -30)VAL = -30;
					if(VAL < -200)VAL = -200;
										
					float firgain =  (float) (Math.pow(10, (((VAL/10.0f)/20.0f))));
					out.cliplimThreshold = Float.floatToIntBits(firgain);
					SIDX = (out.cliplimSIDX + 4 + (out.IDX_SIDXadd * out.cliplimSIDXstep));
					
					theVal = VAL/10.0;
					
					theLabel.setText( theVal+" "+ theUnit);
					VAL = Float.floatToIntBits(firgain);
				}
				
				if( theEQNR ==  OUT_CLIP+2){//attack
					// Attack is offset by 90000, clamped to 9..99999 and sent as a float of
					// VAL/100000; for example 500 gives 90500 and 0.905. The label then shows the
					// offset integer.
					VAL = (int) (theVal+90000);
					System.out.println("SetDataValues 192 value " + VAL);
					if(VAL > 99999)VAL = 99999;
					if(VAL < 9)VAL = 9;
					float firgain =  (float) (VAL / 100000.0);	

					out.cliplimAttack = Float.floatToIntBits(firgain);
					SIDX = (out.cliplimSIDX + 1 + (out.IDX_SIDXadd * out.cliplimSIDXstep));
					theVal = VAL;
					theLabel.setText( theVal+" "+ theUnit);
					VAL = Float.floatToIntBits(firgain);
				}
				
				if( theEQNR ==  OUT_CLIP+3){//release
					// Release is offset by 1000000, clamped to 1000001..2000000 and sent as a
					// float between just above 1.0 and 2.0.
					VAL = (int) (theVal+1000000);
					System.out.println("SetDataValues 204 value " + VAL);
					if(VAL > 2000000)VAL = 2000000;
					if(VAL < 1000001)VAL = 1000001;
					SIDX = (out.cliplimSIDX + 2 + (out.IDX_SIDXadd * out.cliplimSIDXstep));
					float firgain =  (float) (VAL / 1000000.0);
					out.cliplimRelease = Float.floatToIntBits(firgain);
					theVal = VAL;
					theLabel.setText( theVal+" "+ theUnit);
					VAL = Float.floatToIntBits(firgain);
				}
				
				// On/off is clamped to 0 or 1 and sent as a plain integer.
				if( theEQNR ==  OUT_CLIP+4){//OnOff
					VAL = (int) theVal; 
					if(VAL > 1)VAL =1;
					if(VAL < 0)VAL =0;
					SIDX =out.cliplimSIDX + (out.IDX_SIDXadd*out.cliplimSIDXstep);
					out.cliplimOnOff=VAL;
					theVal = VAL;
					theLabel.setText( theVal+" "+ theUnit );
				}
			
			
			// Every clip case ends here; codes 430 and 431 match no case, so VAL and SIDX stay 0
			// and are still passed on.
			out.setDataClipSpecialLimiterPanel(VAL, SIDX);
				out.setClipSpecialLimiterPanel();
			
		}else if(theEQNR >=  OUT_SLIM){//special limiter
			
			// Truncated default; each case below rounds and clamps on its own.
			VAL = (int) theVal;
			
			if( theEQNR==  OUT_SLIM+4){//ratio
				// Ratio is clamped to 50..500 and sent at sub-index 5.
				VAL = (int) Math.round(theVal); 
				if(VAL > 500)VAL = 500;
				if(VAL < 50)VAL = 50;
				SIDX=5; 
				out.slimRatio= VAL;
				theVal = VAL;
				theVal = Math.round(theVal/theSteps*10.0)/10;
				theLabel.setText( theVal+" "+ theUnit );
			}
			
			// Release is clamped to 100..1000 and sent at sub-index 4.
			if( theEQNR==  OUT_SLIM+3){//re
				VAL = (int) Math.round(theVal); 
				if(VAL > 1000)VAL = 1000;
				if(VAL < 100)VAL = 100;
				SIDX=4; 
				out.slimRelease = VAL;
				theVal = VAL;
				theVal = Math.round(theVal/1.0*10.0)/10;
				theLabel.setText( theVal+" "+ theUnit );
			}
			
			// Attack is clamped to 10..100 and sent at sub-index 3.
			if( theEQNR==  OUT_SLIM+2){//at
				VAL = (int) Math.round(theVal); 
				if(VAL > 100)VAL = 100;
				if(VAL < 10)VAL = 10;
				out.slimAttack  = VAL;
				SIDX=3; 
				theVal = VAL;
				theLabel.setText( theVal+" "+ theUnit );
			}
			
			if( theEQNR==  OUT_SLIM+1){//th
				// Threshold is scaled by the panel's gainStep and clamped to -1000..100; for
				// example, -12.3 with gainStep 10 gives -123, shown again as -12.3 when theSteps
				// is 10.
				VAL = (int) Math.round(theVal*out.gainStep); 
				if(VAL > 100)VAL = 100;
				if(VAL < -1000)VAL = -1000;
				SIDX=2; 
				out.slimThreshold = VAL;
				theVal = VAL;
				theVal = Math.round(theVal/theSteps*10.0)/10.0;
				theLabel.setText( theVal+" "+ theUnit );
			}
			// On/off keeps the truncated default, clamped to 0 or 1.
			if( theEQNR==  OUT_SLIM){//OnOff
				if(VAL > 1)VAL =1;
				if(VAL < 0)VAL =0;
				SIDX=1; 
				out.slimOnOff=VAL;
				theVal = VAL;
				theVal = Math.round(theVal/1.0*10.0)/10;
				theLabel.setText( theVal+" "+ theUnit );
			}
			out.setDataSlimSpecialLimiterPanel(VAL, SIDX);
				out.setSlimSpecialLimiterPanel();				
			
		}else if(theEQNR >=  400){//limiter
			// Attack and release use this truncated value as is; threshold and hold rescale it
			// below.
			VAL = (int) theVal;
			// Ceiling is 500, or 100 for usercode 4 and up; the floor is -900 for both.
			if( theEQNR==  OUT_AGC){//th
				VAL = (int) Math.round(theVal*out.gainStep); 
				int dbu=9;
				if(VAL > 500)VAL = 500;
				if(Ui.usercode>=4){
					if(VAL > 100)VAL = 100;
					dbu=0;
					

				}
				if(VAL < -900)VAL = -900;
				// dbu moves the sub-index by 9 for usercode below 4, and the value goes into the
				// DBU field instead of the plain threshold field.
				SIDX=out.limRMSSIDX + dbu + (out.IDX_SIDXadd*out.limSIDXstep); 
				if(Ui.usercode>=4){
					out.limRMSThreshold = VAL;
					
				}else{
					out.limRMSThresholdDBU = VAL;
				}
				theVal = VAL;
				theVal = Math.round(theVal/theSteps*10.0)/10.0;
				theLabel.setText( theVal+" "+ theUnit );
				
			}
			
			// Attack matches when the code is the AGC base plus the panel's attack offset; it is
			// clamped to 1..2000.
			if( theEQNR==  OUT_AGC+out.limSIDXAttack){//at
				if(VAL > 2000)VAL = 2000;
				if(VAL < 1)VAL = 1;
				out.limRMSAttack = VAL;
				SIDX=out.limRMSSIDX + out.limSIDXAttack + (out.IDX_SIDXadd*out.limSIDXstep); 
				theVal = VAL;
				theLabel.setText( theVal+" "+ theUnit );
			}
			
			// Release is clamped to 1..170.
			if( theEQNR==  OUT_AGC+out.limSIDXRelease ){//re 1- 170
				if(VAL > 170)VAL = 170;
				if(VAL < 1)VAL = 1;
				SIDX=out.limRMSSIDX + out.limSIDXRelease + (out.IDX_SIDXadd*out.limSIDXstep); 
				out.limRMSRelease = VAL;
				theVal = VAL;
				theLabel.setText( theVal+" "+ theUnit);
			}
			
			if( theEQNR==  OUT_AGC+out.limSIDXHold ){//hold
				// Hold is scaled by delayStep, clamped to 0..100000 and shown again with three
				// decimals.
				VAL = (int) Math.round(theVal*out.delayStep); 
				if(VAL > 100000)VAL = 100000;
				if(VAL < 0)VAL = 0;
				SIDX=out.limRMSSIDX + out.limSIDXHold + (out.IDX_SIDXadd*out.limSIDXstep); 
				out.limRMSHold = VAL;
				theVal = VAL;
				theVal = Math.round(theVal/theSteps*1000.0)/1000.0;
				theLabel.setText( theVal+" "+ theUnit);
			}
			
			// The peak limiter follows the same steps as the AGC cases above, using limPeakSIDX
			// and the peak fields.
			if( theEQNR==  OUT_LIM ){//th
				VAL = (int) Math.round(theVal*out.gainStep); 
				int dbu=9;
				if(VAL > 500)VAL = 500;
				if(Ui.usercode>=4){
					if(VAL > 100)VAL = 100;
					dbu=0;
				}
				if(VAL < -900)VAL = -900;
				SIDX=out.limPeakSIDX +dbu + (out.IDX_SIDXadd*out.limSIDXstep); 
				if(Ui.usercode>=4){
					out.limPeakThreshold = VAL;
					
				}else{
					out.limPeakThresholdDBU = VAL;
				}
				theVal = VAL;
				theVal = Math.round(theVal/theSteps*10.0)/10.0;
				theLabel.setText( theVal+" "+ theUnit );
			}
			
			if( theEQNR==  OUT_LIM+out.limSIDXAttack){//at
				if(VAL > 2000)VAL = 2000;
				if(VAL < 1)VAL = 1;
				SIDX=out.limPeakSIDX + out.limSIDXAttack + (out.IDX_SIDXadd*out.limSIDXstep); 
				out.limPeakAttack = VAL;
				theVal = VAL;
				theLabel.setText( theVal+" "+ theUnit );
			}
			
			if( theEQNR==  OUT_LIM+out.limSIDXRelease ){//re 1- 170
				if(VAL > 170)VAL = 170;
				if(VAL < 1)VAL = 1;
				SIDX=out.limPeakSIDX + out.limSIDXRelease + (out.IDX_SIDXadd*out.limSIDXstep); 
				out.limPeakRelease = VAL;
				theVal = VAL;
				theLabel.setText( theVal+" "+ theUnit );
			}
			
			if( theEQNR==  OUT_LIM+out.limSIDXHold ){//hold
				VAL = (int) Math.round(theVal*out.delayStep); 
				if(VAL > 100000)VAL = 100000;
				if(VAL < 0)VAL = 0;
				SIDX=out.limPeakSIDX + out.limSIDXHold + (out.IDX_SIDXadd*out.limSIDXstep); 
				out.limPeakHold = VAL;
				theVal = VAL;
				theVal = Math.round(theVal/theSteps*1000.0)/1000.0;
				theLabel.setText( theVal+" "+ theUnit );
			}
			
			System.out.println("IDX"+ IDX + " SIDX"+ SIDX + " VAL"+ VAL );
			// The limiter is sent through the output panel, so the logged IDX stays 0 here.
			out.setDatainLimiterPanel(VAL, SIDX);
				out.setLimiterPanel();				
			
		}else if(theEQNR >= 300){//gain delay
			
			// Output gain is scaled by gainStep; the channel offset comes from the panel, or from
			// the value setButton saved for usercode 4 and up.
			if( theEQNR == OUT_GAIN){// out gain
				VAL = (int) Math.round(theVal*out.gainStep);
				
				IDX = out.gainIDX;
				SIDX= out.gainSIDX + (out.IDX_SIDXadd*out.gainSIDXstep);
				if (Ui.usercode >= 4) {
					SIDX = out.gainSIDX + (userCode4idxsidxadd*out.gainSIDXstep);
				}

				out.gain=VAL; 
				theVal = VAL;
				theVal = Math.round(theVal/theSteps*10.0)/10.0;
				theLabel.setText( theVal+" "+ theUnit );
			}
			
			// Input gain; for usercode 4 and up, a saved value above 99 is used as the IDX itself,
			// with the base gain sub-index.
			if( theEQNR == IN_GAIN){// in gain
				VAL = (int) Math.round(theVal*master.gainStep);
				
				IDX = master.gainIDX;
				SIDX= master.gainSIDX + (master.IDX_SIDXadd*master.gainSIDXstep);
				
				if (Ui.usercode >= 4) {
					SIDX= master.gainSIDX + (userCode4idxsidxaddmaster*master.gainSIDXstep);
					if(userCode4idxsidxaddmaster > 99){
						IDX = userCode4idxsidxaddmaster; 
						SIDX= master.gainSIDX;
					}
				}
					
				master.gain=VAL; 
				theVal = VAL ;
				theVal = Math.round(theVal/theSteps*10.0)/10.0;
				theLabel.setText( theVal+" "+ theUnit );
			}
			
			// Output delay is scaled by delayStep; each channel moves the sub-index by 1.
			if( theEQNR == OUT_DELAY){// out delay
				VAL = (int) Math.round(theVal*out.delayStep); 
				
				IDX = out.delayIDX;
				SIDX= out.delaySIDX + (out.IDX_SIDXadd*1);
				
				if (Ui.usercode >= 4) {
					SIDX = out.delaySIDX + (userCode4idxsidxadd*1);
					if(userCode4idxsidxaddmaster > 99){
						IDX = userCode4idxsidxaddmaster;
						SIDX = 30;
					}
				}
				
				out.delay=VAL; 
				theVal = VAL;
				theVal = Math.round(theVal/theSteps*1000.0)/1000.0;
				theLabel.setText( theVal+" "+ theUnit );
			}
			
			// Input delay; a saved master value above 99 again becomes the IDX, with sub-index
			// gainSIDX plus 20.
			if( theEQNR == IN_DELAY){// in delay
				VAL = (int) Math.round(theVal*master.delayStep); 
				
				IDX = master.delayIDX;
				SIDX= master.delaySIDX + (master.IDX_SIDXadd*1);
				
				if (Ui.usercode >= 4) {
					SIDX = master.delaySIDX + (userCode4idxsidxaddmaster*1);
					if(userCode4idxsidxaddmaster > 99){
						IDX = userCode4idxsidxaddmaster; 
						SIDX= master.gainSIDX + 20;
					}
				}
				
				master.delay=VAL; 
				theVal = VAL;
				theVal = Math.round(theVal/theSteps*1000.0)/1000.0;
				theLabel.setText( theVal+" "+ theUnit );
			}
			System.out.println("IDX"+ IDX + " SIDX"+ SIDX + " VAL"+ VAL );

			// The triple is turned into a table position so that the local copy changes before the
			// send; codes from 300 to 399 that match no case send IDX 0, SIDX 0.
			int I = Ui.c3UnitPanel.getIByIDX(IDX + "." +SIDX);
			Ui.c3UnitPanel.setDataByI(I, VAL);
				C3UnitPanel.connection.sendDataToC3(IDX, SIDX, VAL);
		}else if(theEQNR >= 200){//crossovers lp hp
			
			// Crossover frequency is taken as a whole number of Hz; the frequency sits one past
			// each filter's base sub-index.
			VAL = (int) theVal;
			
			if(theEQNR == OUT_XOVERLP){// out lp frequ
				
				out.xoverLPFrequ=VAL; 	
				SIDX = out.xoverSIDXLP+1;
			}
			if(theEQNR == OUT_XOVERHP){//out hp frequ
				out.xoverHPFrequ=VAL;
				SIDX = out.xoverSIDXHP+1;
			}
			
				out.setDatainHPLPPanel(VAL, SIDX);
					out.setHPLPPanel();
			// Only one channel's draw flag flips, and drawS names channels "1" to "4"; any other
			// IDX_SIDXadd keeps the previous drawS.
			if(out.IDX_SIDXadd ==0)
			{
				out.isDraw1 = !out.isDraw1;
				out.drawS="1";
			}
			if(out.IDX_SIDXadd ==1)
			{
				out.isDraw2 = !out.isDraw2;
				out.drawS="2";
			}
			if(out.IDX_SIDXadd ==2)
			{
				out.isDraw3 = !out.isDraw3;
				out.drawS="3";
			}
			if(out.IDX_SIDXadd ==3)
			{
				out.isDraw4 = !out.isDraw4;
				out.drawS="4";
			}
			spectrum.draw_Spectrum(out.drawS,false,"SetDataValues 270 caller: " + caller + " theEQNR "+ theEQNR);
			
		}else if(theEQNR >=  OUT_EQ){//out eq
			// Output EQ numbers 100 to 109 map to EQ1..EQ10.
			PEQPanel theEQ = null;
			if(theEQNR-100 ==0){
				theEQ = out.EQ1;
			}
			if(theEQNR-100 ==1){
				theEQ = out.EQ2;
			}
			if(theEQNR-100 ==2){
				theEQ = out.EQ3;
			}
			if(theEQNR-100 ==3){
				theEQ = out.EQ4;
			}
			if(theEQNR-100 ==4){
				theEQ = out.EQ5;
			}
			if(theEQNR-100 ==5){
				theEQ = out.EQ6;
			}
			if(theEQNR-100 ==6){
				theEQ = out.EQ7;
			}
			if(theEQNR-100 ==7){
				theEQ = out.EQ8;
			}
			if(theEQNR-100 ==8){
				theEQ = out.EQ9;
			}
			if(theEQNR-100 ==9){
				theEQ = out.EQ10;
			}
			
			// Sub-index is the band number times eqSIDXstep, plus the offset for Hz, dB or Q; IDX
			// is the EQ base plus the channel.
			int add = (theEQNR-100) *out.eqSIDXstep;
			VAL = (int) Math.round(theVal*theSteps);
			theLabel.setText( theVal+" "+ theUnit);
			
			if(theEQ != null){
				if(theUnit.equals("Hz")){
					add += out.eqSIDXHz;
					theEQ.pEQ.setFrequency(   VAL);
					VAL = theEQ.pEQ.getFrequency();
					theLabel.setText( VAL+" "+ theUnit);
				}
				if(theUnit.equals("dB")){
					add += out.eqSIDXdB;
					theEQ.pEQ.setGain(   VAL);
					theVal = theEQ.pEQ.getGain();
					theLabel.setText( theVal+" "+ theUnit);
				}
				if(theUnit.equals("Q")){
					add += out.eqSIDXQ;
					theEQ.pEQ.setQuality( VAL);
					theVal = theEQ.pEQ.getQuality();
					theLabel.setText( theVal+" "+ theUnit);
				}
			}
			
			IDX = out.eqIDX1234 + out.IDX_SIDXadd;
			SIDX= out.eqSIDX + add;
			System.out.println("IDX"+ IDX + " SIDX"+ SIDX + " VAL"+ VAL );
				C3UnitPanel.connection.sendDataToC3(IDX, SIDX, VAL) ;
			
			if(out.IDX_SIDXadd ==0)
			{ 
				out.isDraw1 = !out.isDraw1;
				out.drawS="1";
			}
			if(out.IDX_SIDXadd ==1)
			{
				out.isDraw2 = !out.isDraw2;
				out.drawS="2";
			}
			if(out.IDX_SIDXadd ==2)
			{
				out.isDraw3 = !out.isDraw3;
				out.drawS="3";
			}
			if(out.IDX_SIDXadd ==3)
			{
				out.isDraw4 = !out.isDraw4;
				out.drawS="4";
			}
			spectrum.draw_Spectrum(out.drawS,false, "SetDataValues 300 caller: " + caller + " theEQNR "+ theEQNR);
			
		}else if(theEQNR <  100){//eq in
			// Input EQ numbers 0 to 19 map to EQ1..EQ20 of the input panel.
			Ccom.Unit.InputParameter.PEQPanel theMEQ = null;
			if(theEQNR == 0){
				theMEQ = master.EQ1;
			}
			if(theEQNR ==1){
				theMEQ = master.EQ2;
			}
			if(theEQNR ==2){
				theMEQ = master.EQ3;
			}
			if(theEQNR==3){
				theMEQ = master.EQ4;
			}
			if(theEQNR==4){
				theMEQ = master.EQ5;
			}
			if(theEQNR==5){
				theMEQ = master.EQ6;
			}
			if(theEQNR==6){
				theMEQ = master.EQ7;
			}
			if(theEQNR==7){
				theMEQ = master.EQ8;
			}
			if(theEQNR==8){
				theMEQ = master.EQ9;
			}
			if(theEQNR==9){
				theMEQ = master.EQ10;
			}
			if(theEQNR==10){
				theMEQ = master.EQ11;
			}
			if(theEQNR==11){
				theMEQ = master.EQ12;
			}
			if(theEQNR==12){
				theMEQ = master.EQ13;
			}
			if(theEQNR== 13){
				theMEQ = master.EQ14;
			}
			if(theEQNR ==14){
				theMEQ = master.EQ15;
			}
			if(theEQNR== 15){
				theMEQ = master.EQ16;
			}
			if(theEQNR ==16){
				theMEQ = master.EQ17;
			}
			if(theEQNR== 17){
				theMEQ = master.EQ18;
			}
			if(theEQNR ==18){
				theMEQ = master.EQ19;
			}
			if(theEQNR== 19){
				theMEQ = master.EQ20;
			}
			
			// Same scheme as the output EQ, using the input panel's offsets.
			int add = theEQNR*master.eqSIDXstep;
			VAL = (int) Math.round(theVal*theSteps);
			theLabel.setText( theVal+" "+ theUnit);
			
			if(theMEQ != null){
				if(theUnit.equals("Hz")){
					add += master.eqSIDXHz;
					theMEQ.pEQ.setFrequency(   VAL);
					VAL = theMEQ.pEQ.getFrequency();
					theLabel.setText( VAL+" "+ theUnit);
				}
				if(theUnit.equals("dB")){
					add += master.eqSIDXdB;
					theMEQ.pEQ.setGain(   VAL);
					theVal = theMEQ.pEQ.getGain();
					theLabel.setText( theVal+" "+ theUnit);
				}
				if(theUnit.equals("Q")){
					add += master.eqSIDXQ;
					theMEQ.pEQ.setQuality( VAL);
					theVal = theMEQ.pEQ.getQuality();
					theLabel.setText( theVal+" "+ theUnit);
				}
			}
			
			IDX = master.eqIDX1234 + master.IDX_SIDXadd;
			SIDX= master.eqSIDX + add;
			// Assumes IDX 50 to 53 and sends the change to every input whose group name matches
			// this one, including itself; only the other inputs have their local table updated
			// here. Blank names match too, so two ungrouped inputs also both receive it.
			if(C3UnitPanel.presetl[7].equals("D3")){	
			
				//check if some group is written to
				int checkGrp = ((IDX-50)*10) +1;//50,51,..53 - 1,11,..31
				String found="";
				String checkForSameGroup = C3UnitPanel.grpl[checkGrp].trim();
				
				if(C3UnitPanel.grpl[1].trim().equals(checkForSameGroup)){
					C3UnitPanel.connection.sendDataToC3(50, SIDX, VAL) ;
					found += "50; ";
					if(checkGrp != 1) Ui.c3UnitPanel.setDataByI (Ui.c3UnitPanel.getIByIDX("50." +SIDX), VAL );//draw equalizer view
				}
				if(C3UnitPanel.grpl[11].trim().equals(checkForSameGroup)){
					C3UnitPanel.connection.sendDataToC3(51, SIDX, VAL) ;
					found += "51; ";
					if(checkGrp != 11) Ui.c3UnitPanel.setDataByI (Ui.c3UnitPanel.getIByIDX("51." +SIDX), VAL );//draw equalizer view
				}
				if(C3UnitPanel.grpl[21].trim().equals(checkForSameGroup)){
					C3UnitPanel.connection.sendDataToC3(52, SIDX, VAL) ;
					found += "52; ";
					if(checkGrp != 21) Ui.c3UnitPanel.setDataByI (Ui.c3UnitPanel.getIByIDX("52." +SIDX), VAL );//draw equalizer view
				}
				if(C3UnitPanel.grpl[31].trim().equals(checkForSameGroup)){
					C3UnitPanel.connection.sendDataToC3(53, SIDX, VAL) ;
					found += "53; ";
					if(checkGrp != 31) Ui.c3UnitPanel.setDataByI (Ui.c3UnitPanel.getIByIDX("53." +SIDX), VAL );//draw equalizer view
				}
				System.out.println("IDX"+ IDX + " SIDX"+ SIDX + " VAL"+ VAL + " GroupName: " + checkForSameGroup + " found: " + found);
				
			}else{
				System.out.println("IDX"+ IDX + " SIDX"+ SIDX + " VAL"+ VAL );
					C3UnitPanel.connection.sendDataToC3(IDX, SIDX, VAL) ;
					// For usercode 4 and up, certain sub-indices on IDX 100 to 103 are followed by
					// an extra fixed send to 5.12 with value 0.
					if(Ui.usercode >=4){
						if( (IDX == 100 || IDX == 101 || IDX == 102 || IDX == 103) && (SIDX == 10 || SIDX == 20 || SIDX == 30) ) C3UnitPanel.connection.sendDataToC3(5, 12, 0) ;
					}
			}
			// Input channels are redrawn under the names "A" to "D".
			if(master.IDX_SIDXadd ==0)
			{
				master.isDraw1 = !master.isDraw1;
				master.drawS="A";
			}
			if(master.IDX_SIDXadd ==1)
			{
				master.isDraw2 = !master.isDraw2;
				master.drawS="B";
			}
			if(master.IDX_SIDXadd ==2)
			{
				master.isDraw3 = !master.isDraw3;
				master.drawS="C";
			}
			if(master.IDX_SIDXadd ==3)
			{
				master.isDraw4 = !master.isDraw4;
				master.drawS="D";
			}	
			
			spectrum.draw_Spectrum(master.drawS, false, "SetDataValues 335 caller: " + caller + " theEQNR "+ theEQNR);
			
		}
	}
	
	
	/**
	 * Commits an edit that is still pending when focus moves. A lone ".", "-" or "-." becomes 0 so
	 * that parseDouble gets a number; empty text brings back theOldLabel's text.
	 */
	public static void releaseButtons(){
		labelSelected =false;
		if(labelEditStart){
			if(theLabel.getText().length()>0){
				if(theLabel.getText().endsWith(".") && theLabel.getText().trim().length() == 1)theLabel.setText("0");
				if(theLabel.getText().endsWith("-") && theLabel.getText().trim().length() == 1)theLabel.setText("0");
				if(theLabel.getText().trim().equals("-."))theLabel.setText("0");
				theVal = Double.parseDouble(theLabel.getText());
				System.out.println("SetDataValues 153 valto send: " + theVal);
				setLabel("self relaseButtons");
				labelEditStart=false;
				
			}else if(theLabel.getText().trim().length()<= 0){
				theLabel.setText(theOldLabel.getText());
				labelEditStart=false;
				
			}else if(theLabel.getText().trim() == null){
				theLabel.setText(theOldLabel.getText());
				labelEditStart=false;
				
			}else if(theLabel.getText().trim().equals("")){
				theLabel.setText(theOldLabel.getText());
				labelEditStart=false;
			}
		}
	}
	
	/**
	 * Moves the selection to myButton and myLabel and loads their value for editing.
	 * releaseButtons runs first so that the previous label's pending edit is sent before theLabel
	 * is replaced.
	 */
	public static void setButton(int eqNr, int valTypeNew, JLabel myButton, JLabel myLabel, int IDX_SIDX_ID){
		
		releaseButtons();
		// The old label gets its normal colours back unless its foreground is LIGHT_GRAY.
		if(theLabel.getForeground() != Color.LIGHT_GRAY){
			if(Ui.usercode>=4){
				theLabel.setBackground(Ui.caLabelBackColor);
				theLabel.setForeground(Ui.caLabelTextColor);	
			}else{
				theLabel.setForeground(Color.black);
			}
		}
		theButton.setIcon(bigButton);
		
		theButton = myButton;
		theButton.setIcon(bigButtonBlue);
		
		theLabel = myLabel;
		theLabel.setForeground(Color.WHITE);
		if(Ui.usercode>=4) theLabel.setBackground(Color.blue);
		theValType = valTypeNew;
		
		// For example, OUT_EQ 100 plus eqNr 3 gives 103, which setLabel maps to the output EQ4.
		theEQNR = theValType+eqNr;
		
		// Saves which channel the gain or delay label belongs to, since setLabel cannot get that
		// from theEQNR alone.
		if(Ui.usercode>=4){
			if(theEQNR == OUT_GAIN){
				userCode4idxsidxadd = IDX_SIDX_ID;
			}
			if(theEQNR == OUT_DELAY){
				userCode4idxsidxadd = IDX_SIDX_ID;
			}
			if(theEQNR == IN_GAIN){
				userCode4idxsidxaddmaster = IDX_SIDX_ID;
			}
			if(theEQNR == IN_DELAY){
				userCode4idxsidxaddmaster = IDX_SIDX_ID;
			}	
		}
		
		int steps =1;
		
		String valToEdit = theLabel.getText().trim();
		String unitValue =valToEdit;
		// Removes letters, °, %, / and spaces, so "-3.5 dB" becomes "-3.5". Text with a dot is
		// parsed as a double and other text as an int; empty text leaves 0.
		String intValue =valToEdit.replaceAll("[a-zA-Z°%/ ]", "");
		if(intValue.equals("--")) intValue = "0";
		if(intValue.equals("-")) intValue = "0";
		System.out.println("val to edit... " + intValue + " ... " + unitValue);
		double val=0;
		
		if(intValue.length()>0 && intValue.indexOf(".") > -1){
			val = Double.parseDouble(intValue);

		}else if(intValue.length()>0){
			val = Integer.parseInt(intValue);
		}
		
		// The suffix picks the unit and step factor; for example 0.707 Q becomes 707 in setLabel,
		// and 2.5 ms becomes 240 because the ms factor is 96000/1000 = 96. With no matching
		// suffix, theUnit stays the whole text and steps stays 1.
		if(unitValue.endsWith(" Q")){
			steps =1000; unitValue ="Q";
		}
		if(unitValue.endsWith(" dB")){
			steps =10; unitValue = "dB";
		}
		if(unitValue.endsWith(" dBu")){
			steps = 10; unitValue = "dBu";
		}
		if(unitValue.endsWith(" Hz")){
			steps = 1; unitValue = "Hz";
		}
		if(unitValue.endsWith(" ms")){
			steps = 96000/1000;  unitValue = "ms";
		}
		if(unitValue.endsWith(" x")){
			steps = 1; unitValue = "x";
		}
		if(unitValue.endsWith(" dB/s")){
			steps = 1; unitValue = "dB/s";
		}
		if(unitValue.endsWith(" ms")){
			steps = 96000/1000;  unitValue = "ms";
		}
		if(unitValue.endsWith("°")){
			steps = 1; unitValue = "°";
		}
		if(unitValue.endsWith("%")){
			steps = 1; unitValue = "%";
		}
		if(unitValue.endsWith(" m")){
			steps = 1; unitValue = "m";
		}
		if(unitValue.endsWith(" us")){
			steps = 1; unitValue = "us";
		}
		if(unitValue.endsWith(" ratio")){
			steps = 1; unitValue = "ratio";
		}
		if(unitValue.endsWith(" mode")){
			steps = 1; unitValue = "mode";
		}
		// Filter-type words set a fixed code (Off 0, PEQ 1, HP12 2, LP12 3, HS12 4, LS12 5) and a
		// step factor of 0.
		if(unitValue.endsWith("Off")){
			steps = 0; unitValue = "Off";val = 0;
		}
		if(unitValue.endsWith("PEQ")){
			steps = 0; unitValue = "PEQ";val = 1;
		}
		if(unitValue.endsWith("HP12")){
			steps = 0; unitValue = "HP12";val = 2;
		}
		if(unitValue.endsWith("LP12")){
			steps = 0; unitValue = "LP12";val = 3;
		}
		if(unitValue.endsWith("HS12")){
			steps = 0; unitValue = "HS12";val = 4;
		}	
		if(unitValue.endsWith("LS12")){
			steps = 0; unitValue = "LS12";val = 5;
		}	
	
		theVal = (double) val;
		theUnit=  unitValue;
		theSteps=steps;
		
		System.out.println("eqNr: " + theEQNR);
		System.out.println("theVal:" + theVal );
		System.out.println("theUnit:" + theUnit );
		//Prepare keyboard
		labelSelected =true;
	}
	
	/**
	 * Java key codes: 48 to 57 are the digits, 45 minus, 46 period, 47 slash, 10 Enter and 8
	 * Backspace. Any other key, or a key pressed while no label is chosen, is ignored.
	 */
	public static void pressedKey (KeyEvent e){
		
		System.out.println("SetDataValues 86 for value: " + theVal + " keycode: " + e.getKeyCode());
		
		if(labelSelected && (( e.getKeyCode() >= 45 && e.getKeyCode() < 58) || (e.getKeyCode() == 10) || (e.getKeyCode() == 8))){
			
		
			// While the label still shows its unit, the first digit or sign key clears it and
			// starts a new entry; Enter or Backspace at that point starts no edit.
			if(theLabel.getText().endsWith(theUnit)) {
				if(e.getKeyCode() != 10 && e.getKeyCode() != 8 ){
					theOldLabel = theLabel;
					theLabel.setText("");
					labelEditStart = true;
				}else labelEditStart = false;
			}
			if(labelEditStart){
				// Backspace only works while more than one character is left, so the last
				// character stays.
				if(e.getKeyCode() == 8 && theLabel.getText().length()>1 )theLabel.setText(theLabel.getText().substring(0, theLabel.getText().length()-1));
				// Minus and slash both replace the whole entry with "-", so a sign can only start
				// a number.
				if(e.getKeyCode() == 47) theLabel.setText("-");
				if(e.getKeyCode() == 45) theLabel.setText("-");
				if(e.getKeyCode() == 48) theLabel.setText(theLabel.getText() + "0");
				if(e.getKeyCode() == 49) theLabel.setText(theLabel.getText() + "1");
				if(e.getKeyCode() == 50) theLabel.setText(theLabel.getText() + "2");
				if(e.getKeyCode() == 51) theLabel.setText(theLabel.getText() + "3");
				if(e.getKeyCode() == 52) theLabel.setText(theLabel.getText() + "4");
				if(e.getKeyCode() == 53) theLabel.setText(theLabel.getText() + "5");
				if(e.getKeyCode() == 54) theLabel.setText(theLabel.getText() + "6");
				if(e.getKeyCode() == 55) theLabel.setText(theLabel.getText() + "7");
				if(e.getKeyCode() == 56) theLabel.setText(theLabel.getText() + "8");
				if(e.getKeyCode() == 57) theLabel.setText(theLabel.getText() + "9");
				// A second period is ignored, so at most one decimal point is accepted.
				if(e.getKeyCode() == 46) {
					if(theLabel.getText().indexOf(".") <0)theLabel.setText(theLabel.getText() + ".");
				}
				// On Enter, a lone ".", "-" or "-." becomes 0 before parsing, and the value is
				// then sent through setLabel.
				if(e.getKeyCode() == 10 && theLabel.getText().length() >0) {
					if(theLabel.getText().endsWith(".") && theLabel.getText().trim().length() == 1)theLabel.setText("0");
					if(theLabel.getText().endsWith("-") && theLabel.getText().trim().length() == 1)theLabel.setText("0");
					
					if(theLabel.getText().trim().equals("-."))theLabel.setText("0");
					theVal = Double.parseDouble(theLabel.getText());
					System.out.println("SetDataValues 554 valto send: " + theVal);
					setLabel("self keypressed");
					labelEditStart=false;
					
				}else if(e.getKeyCode() == 10 && theLabel.getText().trim().length()<= 0){
					theLabel.setText(theOldLabel.getText());
					labelEditStart=false;
					
				}else if(e.getKeyCode() == 10 && theLabel.getText().trim() == null){
					theLabel.setText(theOldLabel.getText());
					labelEditStart=false;
					
				}else if(e.getKeyCode() == 10 && theLabel.getText().trim().equals("")){
					theLabel.setText(theOldLabel.getText());
					labelEditStart=false;
				}
			}
		}
	}
	
}
