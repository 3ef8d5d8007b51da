/*
 * Shows eight level meters beneath a header panel and routes readings taken from a byte packet
 * into them; the labels mark four inputs and four outputs. The constructor places the columns 50
 * pixels apart and sizes them. initmeters later resizes every column and updates the shared meter
 * height that each later setLevel call passes on. setMeterUnitjPanelLevel decodes eight 32-bit
 * values and picks which one feeds each input meter from a type code and per-meter source codes,
 * while setMeterUnitjPanelReduction decodes peak and rms readings into the output meters. The
 * string stored by setInputSetupUpper is the routing state read by the setup-string branch of
 * setMeterUnitjPanelLevel.
 */
package Ccom.Meter;

import Ccom.Unit.NBytesToInt;

import java.awt.Color;

import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;

/**
 * The index order of levelJPanel, inputs at 0 to 3 and outputs at 4 to 7, is the contract every
 * update method below relies on when it chooses which meter to set.
 */
public class MeterUnitJPanel extends JPanel {
	private static final long serialVersionUID = 4915200000000000065L;
	/**
	 * Near-black background, about 17, 18, 18 on a 0 to 255 scale, applied both to this panel and
	 * to the header panel.
	 */
	private Color bgColor = new Color(0.066666667f, 0.070588235f, 0.070588235f);
	long st = 0;

	/**
	 * Each meter column is totalWidth pixels wide and totalHight tall; column i starts at x =
	 * totalWidth*i + 5, so column 7 starts at 355.
	 */
	int totalHight=256;
	int totalWidth=50;
	/**
	 * Baseline meter height, 166 + 25 = 191; initmeters resets levelJPanelHight to it before
	 * adding an offset, so repeated resizes do not accumulate.
	 */
	int levelJPanelHightDefault=166+25;
	/**
	 * Current meter height, handed to every setLevel and setLevelPeak call; it starts at the
	 * default and only initmeters assigns it afterwards.
	 */
	int levelJPanelHight=166+25;
	/**
	 * Width of the level bar inside each 50-pixel column, used for sizing and for every setLevel
	 * call in setMeterUnitjPanelLevel.
	 */
	int levelJPanelWidth=30;

	/**
	 * Public height offset; initmeters takes its own parameter of the same name and does not write
	 * this field.
	 */
	public int hightAdd = 0;
	LevelJPanel[] levelJPanel = new LevelJPanel[8]; //in1,in2,in3,in4,out1,out2,out3,out4
	/**
	 * The constructor assigns a new instance to this field before adding it; setGroupName and the
	 * other forwarding setters reach whichever instance the field holds at call time.
	 */
	UnitChannelsJPanel unitChannelsJPanel=new UnitChannelsJPanel();

	/**
	 * Last string given to setInputSetupUpper. The setup-string branch reads it by position: a
	 * letter at 0, 3, 6 and 9, two digits at 1, 4, 7 and 10, a routing flag at 12, and a suffix
	 * from 14 on that is tested with endsWith("Analog"). Because of substring(14), a string
	 * shorter than 14 characters, the initial empty one included, throws
	 * StringIndexOutOfBoundsException once that branch runs.
	 */
	String inputSetupUpper="";
	String inputSetupLower="";
	
	/**
	 * Chooses the routing path in setMeterUnitjPanelLevel: true uses the caller's source codes,
	 * false parses inputSetupUpper; nothing in this class assigns it after initialization.
	 */
	private boolean usenewrouting=true;

	public MeterUnitJPanel() {
		initComponents();

		// Header strip at the origin, 400 by 50 pixels, given the same background as this panel.
		unitChannelsJPanel = new UnitChannelsJPanel();
		unitChannelsJPanel.setBounds(0, 0, 400, 50);
		unitChannelsJPanel.setBackground(bgColor);
		add(unitChannelsJPanel);

		// Column 0 sits at x = 5, column 1 at 55, and so on. setMeterSize and initLevelSize both
		// receive the current levelJPanelHight, 191 here; initmeters repeats these three calls for
		// each column with a height offset.
		levelJPanel[0] = new LevelJPanel();
		levelJPanel[0].setBounds((totalWidth*0)+5, 15, totalWidth, totalHight);
		levelJPanel[0].setMeterSize(levelJPanelHight,"In1");
		levelJPanel[0].initLevelSize(levelJPanelWidth, levelJPanelHight,"In1");
		add(levelJPanel[0]);

		levelJPanel[1] = new LevelJPanel();
		levelJPanel[1].setBounds((totalWidth*1)+5, 15, totalWidth, totalHight);
		levelJPanel[1].setMeterSize(levelJPanelHight,"In2");
		levelJPanel[1].initLevelSize(levelJPanelWidth, levelJPanelHight,"In2");
		add(levelJPanel[1]);

		levelJPanel[2] = new LevelJPanel();
		levelJPanel[2].setBounds((totalWidth*2)+5, 15, totalWidth, totalHight);
		levelJPanel[2].setMeterSize(levelJPanelHight,"In3");
		levelJPanel[2].initLevelSize(levelJPanelWidth, levelJPanelHight,"In3");
		add(levelJPanel[2]);

		levelJPanel[3] = new LevelJPanel();
		levelJPanel[3].setBounds((totalWidth*3)+5, 15, totalWidth, totalHight);
		levelJPanel[3].setMeterSize(levelJPanelHight,"In4");
		levelJPanel[3].initLevelSize(levelJPanelWidth, levelJPanelHight,"In4");
		add(levelJPanel[3]);

		// Indices 4 to 7 carry the Out labels; setMeterUnitjPanelReduction writes peak and rms
		// readings only to these four.
		levelJPanel[4] = new LevelJPanel();
		levelJPanel[4].setBounds((totalWidth*4)+5, 15, totalWidth, totalHight);
		levelJPanel[4].setMeterSize(levelJPanelHight,"Out1");
		levelJPanel[4].initLevelSize(levelJPanelWidth, levelJPanelHight,"Out1");
		add(levelJPanel[4]);

		levelJPanel[5] = new LevelJPanel();
		levelJPanel[5].setBounds((totalWidth*5)+5, 15, totalWidth, totalHight);
		levelJPanel[5].setMeterSize(levelJPanelHight,"Out2");
		levelJPanel[5].initLevelSize(levelJPanelWidth, levelJPanelHight,"Out2");
		add(levelJPanel[5]);

		levelJPanel[6] = new LevelJPanel();
		levelJPanel[6].setBounds((totalWidth*6)+5, 15, totalWidth, totalHight);
		levelJPanel[6].setMeterSize(levelJPanelHight,"Out3");
		levelJPanel[6].initLevelSize(levelJPanelWidth, levelJPanelHight,"Out3");
		add(levelJPanel[6]);

		levelJPanel[7] = new LevelJPanel();
		levelJPanel[7].setBounds((totalWidth*7)+5, 15, totalWidth, totalHight);
		levelJPanel[7].setMeterSize(levelJPanelHight,"Out4");
		levelJPanel[7].initLevelSize(levelJPanelWidth, levelJPanelHight,"Ou4");
		add(levelJPanel[7]);

		setBackground(bgColor);
	}

	/**
	 * Decodes eight little-endian 32-bit values from leds, which must hold at least 32 bytes, and
	 * passes them to the meters without unit conversion. In the source-code path the decimal
	 * digits of a code list the input channels to combine, for example 13 sums l1 and l3 through
	 * levelSum and 1234 sums all four. A code that matches no branch leaves that meter unchanged.
	 * upperLower is compared with equals, so a null value throws NullPointerException when type is
	 * 2.
	 */
	public void setMeterUnitjPanelLevel(byte[] leds, String upperLower,int type,int meter1source,int meter2source,int meter3source,int meter4source) {
	int levelWidth=30;
	// little-endian 32-bit level per channel
	int[] ch=new int[8];
	// Byte 4i is least significant: bytes 0x10, 0x27, 0x00, 0x00 for channel i give 0x2710 =
	// 10000. Masking with 0xff stops negative bytes from sign-extending over the higher bytes.
	for(int i=0;i<8;i++){
		ch[i] = ((0xff&leds[3+(i*4)])<<24)|
				((0xff&leds[2+(i*4)])<<16)|
				((0xff&leds[1+(i*4)])<<8)| 
				(0xff&leds[0+(i*4)]);
	}
		// Source-code path: input meters follow meter1source to meter4source, and output meters
		// show ch[4] to ch[7] directly; for type 2 only the output pair of the chosen half is set.
		if(usenewrouting){
			// Only the first four decoded values can feed input meters.
			int l1=ch[0],l2=ch[1],l3=ch[2],l4=ch[3]; 
			// Type 2 splits the unit into halves: "upper" drives input meters 0 and 1 and outputs
			// 4 and 5, and any other string drives input meters 2 and 3 and outputs 6 and 7. A
			// call does not update the meters of the other half, so refreshing every meter takes
			// one call with "upper" and one with another value.
			if(type==2){
				if(upperLower.equals("upper")){
					// Single-digit codes copy one channel. -100000 pads the unused arguments of
					// levelSum, because levelSum ignores any value at or below -100000.
					if(meter1source==1){levelJPanel[0].setLevel(l1,levelJPanelWidth,levelJPanelHight);}
					if(meter1source==2){levelJPanel[0].setLevel(l2,levelJPanelWidth,levelJPanelHight);}				
					if(meter1source==3){levelJPanel[0].setLevel(l3,levelJPanelWidth,levelJPanelHight);}
					if(meter1source==4){levelJPanel[0].setLevel(l4,levelJPanelWidth,levelJPanelHight);}					
					// Worked example: l1 = l2 = 0 gives 200*log10(1+1) = 60.2, truncated to 60,
					// which is 6.0 dB (in tenths) above either input alone.
					if(meter1source==12){levelJPanel[0].setLevel(levelSum(l1,l2,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==13){levelJPanel[0].setLevel(levelSum(l1,l3,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==14){levelJPanel[0].setLevel(levelSum(l1,l4,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==23){levelJPanel[0].setLevel(levelSum(l2,l3,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==24){levelJPanel[0].setLevel(levelSum(l2,l4,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==34){levelJPanel[0].setLevel(levelSum(l3,l4,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==123){levelJPanel[0].setLevel(levelSum(l1,l2,l3,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==124){levelJPanel[0].setLevel(levelSum(l1,l2,l4,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==134){levelJPanel[0].setLevel(levelSum(l1,l3,l4,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==234){levelJPanel[0].setLevel(levelSum(l2,l3,l4,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==1234){levelJPanel[0].setLevel(levelSum(l1,l2,l3,l4),levelJPanelWidth,levelJPanelHight);}
					// Meter 1 is checked against the same code table independently of meter 0, so
					// both meters may show the same source.
					if(meter2source==1){levelJPanel[1].setLevel(l1,levelJPanelWidth,levelJPanelHight);}
					if(meter2source==2){levelJPanel[1].setLevel(l2,levelJPanelWidth,levelJPanelHight);}				
					if(meter2source==3){levelJPanel[1].setLevel(l3,levelJPanelWidth,levelJPanelHight);}
					if(meter2source==4){levelJPanel[1].setLevel(l4,levelJPanelWidth,levelJPanelHight);}					
					if(meter2source==12){levelJPanel[1].setLevel(levelSum(l1,l2,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==13){levelJPanel[1].setLevel(levelSum(l1,l3,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==14){levelJPanel[1].setLevel(levelSum(l1,l4,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==23){levelJPanel[1].setLevel(levelSum(l2,l3,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==24){levelJPanel[1].setLevel(levelSum(l2,l4,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==34){levelJPanel[1].setLevel(levelSum(l3,l4,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==123){levelJPanel[1].setLevel(levelSum(l1,l2,l3,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==124){levelJPanel[1].setLevel(levelSum(l1,l2,l4,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==134){levelJPanel[1].setLevel(levelSum(l1,l3,l4,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==234){levelJPanel[1].setLevel(levelSum(l2,l3,l4,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==1234){levelJPanel[1].setLevel(levelSum(l1,l2,l3,l4),levelJPanelWidth,levelJPanelHight);}
					// Upper-half outputs 4 and 5 are fed straight from ch[4] and ch[5].
					levelJPanel[4].setLevel(ch[4],levelJPanelWidth,levelJPanelHight);
					levelJPanel[5].setLevel(ch[5],levelJPanelWidth,levelJPanelHight);
				}else{
					// only 2 channels
					if(meter3source==1){levelJPanel[2].setLevel(l1,levelJPanelWidth,levelJPanelHight);}
					// The lower half accepts only codes 1, 2 and 12, so a code naming channel 3 or
					// 4 leaves meters 2 and 3 unchanged here.
					if(meter3source==2){levelJPanel[2].setLevel(l2,levelJPanelWidth,levelJPanelHight);}				
					if(meter3source==12){levelJPanel[2].setLevel(levelSum(l1,l2,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					
					if(meter4source==1){levelJPanel[3].setLevel(l1,levelJPanelWidth,levelJPanelHight);}
					if(meter4source==2){levelJPanel[3].setLevel(l2,levelJPanelWidth,levelJPanelHight);}				
					if(meter4source==12){levelJPanel[3].setLevel(levelSum(l1,l2,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					
					// Lower-half outputs 6 and 7 are fed straight from ch[6] and ch[7].
					levelJPanel[6].setLevel(ch[6], levelJPanelWidth, levelJPanelHight);
					levelJPanel[7].setLevel(ch[7], levelJPanelWidth, levelJPanelHight);
				}				
				
			}else{
				// Types 8 and 9 ignore all four source codes and map l1 to l4 one-to-one onto
				// input meters 0 to 3.
				if(type==8 || type==9 ){//special case, only 4 mic preamps, levels are l1,l2,l3,l4

					levelJPanel[0].setLevel(l1,levelJPanelWidth,levelJPanelHight);
					levelJPanel[1].setLevel(l2,levelJPanelWidth,levelJPanelHight);
					levelJPanel[2].setLevel(l3,levelJPanelWidth,levelJPanelHight);
					levelJPanel[3].setLevel(l4,levelJPanelWidth,levelJPanelHight);
				}else{//reg case
					// Every other type routes all four input meters through the full code table,
					// including the three- and four-channel sums.
					if(meter1source==1){levelJPanel[0].setLevel(l1,levelJPanelWidth,levelJPanelHight);}
					if(meter1source==2){levelJPanel[0].setLevel(l2,levelJPanelWidth,levelJPanelHight);}				
					if(meter1source==3){levelJPanel[0].setLevel(l3,levelJPanelWidth,levelJPanelHight);}
					if(meter1source==4){levelJPanel[0].setLevel(l4,levelJPanelWidth,levelJPanelHight);}					
					if(meter1source==12){levelJPanel[0].setLevel(levelSum(l1,l2,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==13){levelJPanel[0].setLevel(levelSum(l1,l3,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==14){levelJPanel[0].setLevel(levelSum(l1,l4,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==23){levelJPanel[0].setLevel(levelSum(l2,l3,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==24){levelJPanel[0].setLevel(levelSum(l2,l4,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==34){levelJPanel[0].setLevel(levelSum(l3,l4,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==123){levelJPanel[0].setLevel(levelSum(l1,l2,l3,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==124){levelJPanel[0].setLevel(levelSum(l1,l2,l4,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==134){levelJPanel[0].setLevel(levelSum(l1,l3,l4,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==234){levelJPanel[0].setLevel(levelSum(l2,l3,l4,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter1source==1234){levelJPanel[0].setLevel(levelSum(l1,l2,l3,l4),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==1){levelJPanel[1].setLevel(l1,levelJPanelWidth,levelJPanelHight);}
					if(meter2source==2){levelJPanel[1].setLevel(l2,levelJPanelWidth,levelJPanelHight);}				
					if(meter2source==3){levelJPanel[1].setLevel(l3,levelJPanelWidth,levelJPanelHight);}
					if(meter2source==4){levelJPanel[1].setLevel(l4,levelJPanelWidth,levelJPanelHight);}					
					if(meter2source==12){levelJPanel[1].setLevel(levelSum(l1,l2,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==13){levelJPanel[1].setLevel(levelSum(l1,l3,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==14){levelJPanel[1].setLevel(levelSum(l1,l4,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==23){levelJPanel[1].setLevel(levelSum(l2,l3,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==24){levelJPanel[1].setLevel(levelSum(l2,l4,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==34){levelJPanel[1].setLevel(levelSum(l3,l4,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==123){levelJPanel[1].setLevel(levelSum(l1,l2,l3,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==124){levelJPanel[1].setLevel(levelSum(l1,l2,l4,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==134){levelJPanel[1].setLevel(levelSum(l1,l3,l4,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==234){levelJPanel[1].setLevel(levelSum(l2,l3,l4,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter2source==1234){levelJPanel[1].setLevel(levelSum(l1,l2,l3,l4),levelJPanelWidth,levelJPanelHight);}
				
					// Meter 2 uses the same table as meters 0 and 1.
					if(meter3source==1){levelJPanel[2].setLevel(l1,levelJPanelWidth,levelJPanelHight);}
					if(meter3source==2){levelJPanel[2].setLevel(l2,levelJPanelWidth,levelJPanelHight);}				
					if(meter3source==3){levelJPanel[2].setLevel(l3,levelJPanelWidth,levelJPanelHight);}
					if(meter3source==4){levelJPanel[2].setLevel(l4,levelJPanelWidth,levelJPanelHight);}					
					if(meter3source==12){levelJPanel[2].setLevel(levelSum(l1,l2,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter3source==13){levelJPanel[2].setLevel(levelSum(l1,l3,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter3source==14){levelJPanel[2].setLevel(levelSum(l1,l4,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter3source==23){levelJPanel[2].setLevel(levelSum(l2,l3,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter3source==24){levelJPanel[2].setLevel(levelSum(l2,l4,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter3source==34){levelJPanel[2].setLevel(levelSum(l3,l4,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter3source==123){levelJPanel[2].setLevel(levelSum(l1,l2,l3,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter3source==124){levelJPanel[2].setLevel(levelSum(l1,l2,l4,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter3source==134){levelJPanel[2].setLevel(levelSum(l1,l3,l4,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter3source==234){levelJPanel[2].setLevel(levelSum(l2,l3,l4,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter3source==1234){levelJPanel[2].setLevel(levelSum(l1,l2,l3,l4),levelJPanelWidth,levelJPanelHight);}
				
					// Meter 3 likewise uses the full table.
					if(meter4source==1){levelJPanel[3].setLevel(l1,levelJPanelWidth,levelJPanelHight);}
					if(meter4source==2){levelJPanel[3].setLevel(l2,levelJPanelWidth,levelJPanelHight);}				
					if(meter4source==3){levelJPanel[3].setLevel(l3,levelJPanelWidth,levelJPanelHight);}
					if(meter4source==4){levelJPanel[3].setLevel(l4,levelJPanelWidth,levelJPanelHight);}					
					if(meter4source==12){levelJPanel[3].setLevel(levelSum(l1,l2,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter4source==13){levelJPanel[3].setLevel(levelSum(l1,l3,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter4source==14){levelJPanel[3].setLevel(levelSum(l1,l4,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter4source==23){levelJPanel[3].setLevel(levelSum(l2,l3,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter4source==24){levelJPanel[3].setLevel(levelSum(l2,l4,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter4source==34){levelJPanel[3].setLevel(levelSum(l3,l4,-100000,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter4source==123){levelJPanel[3].setLevel(levelSum(l1,l2,l3,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter4source==124){levelJPanel[3].setLevel(levelSum(l1,l2,l4,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter4source==134){levelJPanel[3].setLevel(levelSum(l1,l3,l4,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter4source==234){levelJPanel[3].setLevel(levelSum(l2,l3,l4,-100000),levelJPanelWidth,levelJPanelHight);}
					if(meter4source==1234){levelJPanel[3].setLevel(levelSum(l1,l2,l3,l4),levelJPanelWidth,levelJPanelHight);}
				
				}//endreg case
				// This runs for every type except 2, so all four outputs refresh on each call
				// whatever the source codes are.
				levelJPanel[4].setLevel(ch[4],levelJPanelWidth,levelJPanelHight);
				levelJPanel[5].setLevel(ch[5],levelJPanelWidth,levelJPanelHight);
				levelJPanel[6].setLevel(ch[6],levelJPanelWidth,levelJPanelHight);
				levelJPanel[7].setLevel(ch[7],levelJPanelWidth,levelJPanelHight);
				
				
			}		
		}else{
			// Setup-string path for type 2: both halves read inputSetupUpper. The upper half
			// writes meters 0, 1, 4 and 5, and any other upperLower value writes meters 2, 3, 6
			// and 7.
			if(type==2){//transom
				if(upperLower.equals("upper")){

					// A routing flag of "1" or "2" at position 12 makes both input meters of the
					// half show one shared value; any other flag shows ch[0] and ch[1] separately.
					if(inputSetupUpper.substring(12,13).equals("1") || inputSetupUpper.substring(12,13).equals("2")){
						// With an "Analog" suffix the letter at position 0 decides, "A" giving
						// ch[0] and any other letter ch[1]. Otherwise the two digits at positions
						// 1 and 2 decide, 01, 03, 05 or 07 giving ch[0] and anything else ch[1].
						if(inputSetupUpper.substring(14).endsWith("Analog")){
							//if(input 1 = analog A
							if(inputSetupUpper.substring(0,1).startsWith("A")){
								levelJPanel[0].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
								levelJPanel[1].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
							}else{
								levelJPanel[0].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);
								levelJPanel[1].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);
							}
						}else{
							//if(input 1 = dante (01,03,05,07)C.
							if(inputSetupUpper.substring(1,3).startsWith("01") || inputSetupUpper.substring(1,3).startsWith("03") || inputSetupUpper.substring(1,3).startsWith("05") || inputSetupUpper.substring(1,3).startsWith("07")){
								levelJPanel[0].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
								levelJPanel[1].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
							}else{
								levelJPanel[0].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);
								levelJPanel[1].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);
							}	
						}
					}else{
						// With a flag other than 1 or 2, meters 0 and 1 follow ch[0] and ch[1]
						// separately.
						levelJPanel[0].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
						levelJPanel[1].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);						
					}						

						// Outputs of the upper half refresh whatever the flag is.
						levelJPanel[4].setLevel(ch[4],levelJPanelWidth,levelJPanelHight);
						levelJPanel[5].setLevel(ch[5],levelJPanelWidth,levelJPanelHight);					
				}else{

					// The other half repeats the same tests on inputSetupUpper and writes meters 2
					// and 3 instead.
					if(inputSetupUpper.substring(12,13).equals("1") || inputSetupUpper.substring(12,13).equals("2")){
						if(inputSetupUpper.substring(14).endsWith("Analog")){
							//if(input 1 = analog A
							if(inputSetupUpper.substring(0,1).startsWith("A")){
								levelJPanel[2].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
								levelJPanel[3].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
							}else{
								levelJPanel[2].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);
								levelJPanel[3].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);
							}
						}else{
							//if(input 1 = dante (01,03,05,07)C.
							if(inputSetupUpper.substring(1,3).startsWith("01") || inputSetupUpper.substring(1,3).startsWith("03") || inputSetupUpper.substring(1,3).startsWith("05") || inputSetupUpper.substring(1,3).startsWith("07")){
								levelJPanel[2].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
								levelJPanel[3].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
							}else{
								levelJPanel[2].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);
								levelJPanel[3].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);
							}	
						}
					}else{
						levelJPanel[2].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
						levelJPanel[3].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);						
					}
					levelJPanel[6].setLevel(ch[6],levelJPanelWidth,levelJPanelHight);
					levelJPanel[7].setLevel(ch[7],levelJPanelWidth,levelJPanelHight);					
				}
			//end transom
			}else{
						//if input 1+3 routing =off
			if (inputSetupUpper.substring(12,13).equals("1")){
				// Flag "1" outside type 2: all four input meters show one value chosen from the
				// first slot. With an "Analog" suffix, letters A to D at position 0 select ch[0]
				// to ch[3], and any other letter leaves the meters unchanged.
				if(inputSetupUpper.substring(14).endsWith("Analog")){
					//if(input 1 = analog A
					if(inputSetupUpper.substring(0,1).startsWith("A")){
						levelJPanel[0].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);//dante ch1					
						levelJPanel[1].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);//dante ch1					
						levelJPanel[2].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);//dante ch1					
						levelJPanel[3].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);//dante ch1					
					}
					if(inputSetupUpper.substring(0,1).startsWith("B")){
						levelJPanel[0].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);//dante ch2					
						levelJPanel[1].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);//dante ch2					
						levelJPanel[2].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);//dante ch2					
						levelJPanel[3].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);//dante ch2					
					}
					if(inputSetupUpper.substring(0,1).startsWith("C")){
						levelJPanel[0].setLevel(ch[2],levelJPanelWidth,levelJPanelHight);//dante ch3					
						levelJPanel[1].setLevel(ch[2],levelJPanelWidth,levelJPanelHight);//dante ch3					
						levelJPanel[2].setLevel(ch[2],levelJPanelWidth,levelJPanelHight);//dante ch3					
						levelJPanel[3].setLevel(ch[2],levelJPanelWidth,levelJPanelHight);//dante ch3					
					}
					if(inputSetupUpper.substring(0,1).startsWith("D")){
						levelJPanel[0].setLevel(ch[3],levelJPanelWidth,levelJPanelHight);//dante ch4					
						levelJPanel[1].setLevel(ch[3],levelJPanelWidth,levelJPanelHight);//dante ch4					
						levelJPanel[2].setLevel(ch[3],levelJPanelWidth,levelJPanelHight);//dante ch4					
						levelJPanel[3].setLevel(ch[3],levelJPanelWidth,levelJPanelHight);//dante ch4					
					}
				}else{
					//if(input 1 = dante (01,03,05,07)C.
					if(inputSetupUpper.substring(1,3).startsWith("01") || inputSetupUpper.substring(1,3).startsWith("03") || inputSetupUpper.substring(1,3).startsWith("05") || inputSetupUpper.substring(1,3).startsWith("07")){
						// Flag "1" with a non-analog suffix: an odd digit code at positions 1 and
						// 2 puts ch[0] on all four meters, and anything else puts ch[1].
						levelJPanel[0].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
						levelJPanel[1].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
						levelJPanel[2].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
						levelJPanel[3].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
					}else{
						levelJPanel[0].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);
						levelJPanel[1].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);
						levelJPanel[2].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);
						levelJPanel[3].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);
					}	
				}
			}else{
				
				//if input 1+3 routing =on
			if (inputSetupUpper.substring(12,13).equals("2")){
				// Flag "2": meters 0 and 1 share the value chosen from positions 0 to 2, and
				// meters 2 and 3 share the value chosen from positions 3 to 5.
				if(inputSetupUpper.substring(14).endsWith("Analog")){
					// Types 8 and 9 skip the letter lookup and show ch[0] on meters 0 and 1 and
					// ch[1] on meters 2 and 3.
					if(type!=9 && type!=8){
					//if(input 1 = analog A
					if(inputSetupUpper.substring(0,1).startsWith("A")){
						levelJPanel[0].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);//dante ch1
						levelJPanel[1].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);//dante ch1

					}
					if(inputSetupUpper.substring(0,1).startsWith("B")){
						levelJPanel[0].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);//dante ch2
						levelJPanel[1].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);//dante ch2
					}
					if(inputSetupUpper.substring(0,1).startsWith("C")){
						levelJPanel[0].setLevel(ch[2],levelJPanelWidth,levelJPanelHight);//dante ch3
						levelJPanel[1].setLevel(ch[2],levelJPanelWidth,levelJPanelHight);//dante ch3						
					}
					if(inputSetupUpper.substring(0,1).startsWith("D")){
						levelJPanel[0].setLevel(ch[3],levelJPanelWidth,levelJPanelHight);//dante ch4
						levelJPanel[1].setLevel(ch[3],levelJPanelWidth,levelJPanelHight);//dante ch4						
					}
					//if(input 3 = analog A
					if(inputSetupUpper.substring(3,4).startsWith("A")){
						// The letter at position 3 picks the value for meters 2 and 3, with A to D
						// mapping to ch[0] to ch[3].
						levelJPanel[2].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);//dante ch1
						levelJPanel[3].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);//dante ch1
					}
					if(inputSetupUpper.substring(3,4).startsWith("B")){
						levelJPanel[2].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);//dante ch2
						levelJPanel[3].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);//dante ch2
					}
					if(inputSetupUpper.substring(3,4).startsWith("C")){
						levelJPanel[2].setLevel(ch[2],levelJPanelWidth,levelJPanelHight);//dante ch3
						levelJPanel[3].setLevel(ch[2],levelJPanelWidth,levelJPanelHight);//dante ch3						
					}
					if(inputSetupUpper.substring(3,4).startsWith("D")){
						levelJPanel[2].setLevel(ch[3],levelJPanelWidth,levelJPanelHight);//dante ch4
						levelJPanel[3].setLevel(ch[3],levelJPanelWidth,levelJPanelHight);//dante ch4						
					}
					}else{
						levelJPanel[0].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
						levelJPanel[1].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
						levelJPanel[2].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);
						levelJPanel[3].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);
					}
				}else{
					//if(input 1 = dante (01,03,05,07)C.
					if(inputSetupUpper.substring(1,3).startsWith("01") || inputSetupUpper.substring(1,3).startsWith("03") || inputSetupUpper.substring(1,3).startsWith("05") || inputSetupUpper.substring(1,3).startsWith("07")){
						// Digit codes in the first slot: odd codes give ch[0]; even codes 02 to 08
						// give ch[1], or ch[0] for types 8 and 9. A code in neither list leaves
						// meters 0 and 1 unchanged.
						levelJPanel[0].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
						levelJPanel[1].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
					}
					if(inputSetupUpper.substring(1,3).startsWith("02") || inputSetupUpper.substring(1,3).startsWith("04") || inputSetupUpper.substring(1,3).startsWith("06") || inputSetupUpper.substring(1,3).startsWith("08")){
						if(type==9 || type==8){
							levelJPanel[0].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
							levelJPanel[1].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);							
						}else{
							levelJPanel[0].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);
							levelJPanel[1].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);							
						}
					}
					//if(input 3 = dante (01,03,05,07)C.
					if(inputSetupUpper.substring(4,6).startsWith("01") || inputSetupUpper.substring(4,6).startsWith("03") || inputSetupUpper.substring(4,6).startsWith("05") || inputSetupUpper.substring(4,6).startsWith("07")){						
						// Second slot: types 8 and 9 show ch[1] for odd and even codes alike,
						// while other types take ch[2] for odd codes and ch[3] for even ones.
						if(type==9 || type==8){
							levelJPanel[2].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);
							levelJPanel[3].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);							
						}else{
						
							levelJPanel[2].setLevel(ch[2],levelJPanelWidth,levelJPanelHight);
							levelJPanel[3].setLevel(ch[2],levelJPanelWidth,levelJPanelHight);
						}
					}
					if(inputSetupUpper.substring(4,6).startsWith("02") || inputSetupUpper.substring(4,6).startsWith("04") || inputSetupUpper.substring(4,6).startsWith("06") || inputSetupUpper.substring(4,6).startsWith("08")){						
						if(type==9 || type==8){
							levelJPanel[2].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);
							levelJPanel[3].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);							
						}else{
							levelJPanel[2].setLevel(ch[3],levelJPanelWidth,levelJPanelHight);
							levelJPanel[3].setLevel(ch[3],levelJPanelWidth,levelJPanelHight);
						}
					}
				}
			}else{
				//if input 1+3 routing =off
				if(inputSetupUpper.substring(14).endsWith("Analog") && type!=9 && type!=8){
					//if(input 1 = analog A
					if(inputSetupUpper.substring(0,1).startsWith("A")){
						// Any other flag, with an "Analog" suffix and a type other than 8 or 9:
						// each input meter reads its own letter, at positions 0, 3, 6 and 9, with
						// A to D mapping to ch[0] to ch[3].
						levelJPanel[0].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);//dante ch1
					}
					if(inputSetupUpper.substring(0,1).startsWith("B")){
						levelJPanel[0].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);//dante ch2
					}
					if(inputSetupUpper.substring(0,1).startsWith("C")){
						levelJPanel[0].setLevel(ch[2],levelJPanelWidth,levelJPanelHight);//dante ch3
					}
					if(inputSetupUpper.substring(0,1).startsWith("D")){
						levelJPanel[0].setLevel(ch[3],levelJPanelWidth,levelJPanelHight);//dante ch4
					}
					//if(input 2 = analog A
					if(inputSetupUpper.substring(3,4).startsWith("A")){
						// Meter 1 reads position 3, meter 2 position 6 and meter 3 position 9; a
						// letter outside A to D leaves that meter unchanged.
						levelJPanel[1].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);//dante ch1
					}
					if(inputSetupUpper.substring(3,4).startsWith("B")){
						levelJPanel[1].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);//dante ch2
					}
					if(inputSetupUpper.substring(3,4).startsWith("C")){
						levelJPanel[1].setLevel(ch[2],levelJPanelWidth,levelJPanelHight);//dante ch3
					}
					if(inputSetupUpper.substring(3,4).startsWith("D")){
						levelJPanel[1].setLevel(ch[3],levelJPanelWidth,levelJPanelHight);//dante ch4
					}
					//if(input 3 = analog A
					if(inputSetupUpper.substring(6,7).startsWith("A")){
						levelJPanel[2].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);//dante ch1
					}
					if(inputSetupUpper.substring(6,7).startsWith("B")){
						levelJPanel[2].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);//dante ch2
					}
					if(inputSetupUpper.substring(6,7).startsWith("C")){
						levelJPanel[2].setLevel(ch[2],levelJPanelWidth,levelJPanelHight);//dante ch3
					}
					if(inputSetupUpper.substring(6,7).startsWith("D")){
						levelJPanel[2].setLevel(ch[3],levelJPanelWidth,levelJPanelHight);//dante ch4
					}
					//if(input 4 = analog A
					if(inputSetupUpper.substring(9,10).startsWith("A")){
						levelJPanel[3].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);//dante ch1
					}
					if(inputSetupUpper.substring(9,10).startsWith("B")){
						levelJPanel[3].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);//dante ch2
					}
					if(inputSetupUpper.substring(9,10).startsWith("C")){
						levelJPanel[3].setLevel(ch[2],levelJPanelWidth,levelJPanelHight);//dante ch3
					}
					if(inputSetupUpper.substring(9,10).startsWith("D")){
						levelJPanel[3].setLevel(ch[3],levelJPanelWidth,levelJPanelHight);//dante ch4
					}


				}else{
					//if(input 1 = dante (01,03,05,07)C.
					if(type==9 || type==8){
						// Types 8 and 9 reach this branch with either suffix and always show ch[0]
						// to ch[3] one-to-one.
						levelJPanel[0].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);
						levelJPanel[1].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);
						levelJPanel[2].setLevel(ch[2],levelJPanelWidth,levelJPanelHight);
						levelJPanel[3].setLevel(ch[3],levelJPanelWidth,levelJPanelHight);
					}else{
					// Other types with a non-analog suffix: meters 0 and 1 each choose ch[0] for
					// an odd code or ch[1] for an even code from their own slot, while meters 2
					// and 3 choose between ch[2] and ch[3].
					if(inputSetupUpper.substring(1,3).startsWith("01") || inputSetupUpper.substring(1,3).startsWith("03") || inputSetupUpper.substring(1,3).startsWith("05") || inputSetupUpper.substring(1,3).startsWith("07")){
						levelJPanel[0].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);//dante ch1
					}
					if(inputSetupUpper.substring(1,3).startsWith("02") || inputSetupUpper.substring(1,3).startsWith("04") || inputSetupUpper.substring(1,3).startsWith("06") || inputSetupUpper.substring(1,3).startsWith("08")){
						levelJPanel[0].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);//dante ch2
					}																																		
					//if(input 2 = dante (01,03,05,07)C.
					if(inputSetupUpper.substring(4,6).startsWith("01") || inputSetupUpper.substring(4,6).startsWith("03") || inputSetupUpper.substring(4,6).startsWith("05") || inputSetupUpper.substring(4,6).startsWith("07")){
						levelJPanel[1].setLevel(ch[0],levelJPanelWidth,levelJPanelHight);//dante ch1
					}
					if(inputSetupUpper.substring(4,6).startsWith("02") || inputSetupUpper.substring(4,6).startsWith("04") || inputSetupUpper.substring(4,6).startsWith("06") || inputSetupUpper.substring(4,6).startsWith("08")){
						levelJPanel[1].setLevel(ch[1],levelJPanelWidth,levelJPanelHight);//dante ch2
					}
					//if(input 3 = dante (01,03,05,07)C.
					if(inputSetupUpper.substring(7,9).startsWith("01") || inputSetupUpper.substring(7,9).startsWith("03") || inputSetupUpper.substring(7,9).startsWith("05") || inputSetupUpper.substring(7,9).startsWith("07")){						
						levelJPanel[2].setLevel(ch[2],levelJPanelWidth,levelJPanelHight);
					}
					if(inputSetupUpper.substring(7,9).startsWith("02") || inputSetupUpper.substring(7,9).startsWith("04") || inputSetupUpper.substring(7,9).startsWith("06") || inputSetupUpper.substring(7,9).startsWith("08")){						
						levelJPanel[2].setLevel(ch[3],levelJPanelWidth,levelJPanelHight);
					}
					//if(input 4 = dante (01,03,05,07)C.
					if(inputSetupUpper.substring(10,12).startsWith("01") || inputSetupUpper.substring(10,12).startsWith("03") || inputSetupUpper.substring(10,12).startsWith("05") || inputSetupUpper.substring(10,12).startsWith("07")){						
						// The fourth slot, at positions 10 and 11, uses the same ch[2] and ch[3]
						// pair as the third.
						levelJPanel[3].setLevel(ch[2],levelJPanelWidth,levelJPanelHight);
					}
					if(inputSetupUpper.substring(10,12).startsWith("02") || inputSetupUpper.substring(10,12).startsWith("04") || inputSetupUpper.substring(10,12).startsWith("06") || inputSetupUpper.substring(10,12).startsWith("08")){						
						levelJPanel[3].setLevel(ch[3],levelJPanelWidth,levelJPanelHight);
					}	
				}//end dante in 1 not analog
				}//end routing is off
				}
			}
				// Every case of this path other than type 2 refreshes the four outputs one-to-one.
				levelJPanel[4].setLevel(ch[4],levelJPanelWidth,levelJPanelHight);
				levelJPanel[5].setLevel(ch[5],levelJPanelWidth,levelJPanelHight);
				levelJPanel[6].setLevel(ch[6],levelJPanelWidth,levelJPanelHight);
				levelJPanel[7].setLevel(ch[7],levelJPanelWidth,levelJPanelHight);
			}
				
			
		}
	}

	
	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	private void initComponents() {

		// Gives the layout a horizontal gap of preferred size 400 and a vertical gap of 256, each
		// able to grow without limit; the meter columns are placed with setBounds.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(0, 400, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(0, 256, Short.MAX_VALUE));
	}// </editor-fold>

	/**
	 * Forwards the text to the header panel only; nothing here keeps a copy.
	 */
	void setGroupName(String name) {
		unitChannelsJPanel.setGrpName(name);
	}

	void setPresetName(String name) {
		unitChannelsJPanel.setPresetName(name);
	}

	/**
	 * The string is also kept locally, because the setup-string routing path parses it again on
	 * each level update.
	 */
	void setInputSetupUpper(String name) {
		unitChannelsJPanel.setInputSetupUpper(name);
		this.inputSetupUpper = name;
	}

	void setInputSetupLower(String name) {
		unitChannelsJPanel.setInputSetupLower(name);
		this.inputSetupLower = name;
	}

	/**
	 * Fills the output meters with two readings each. Channel c occupies bytes 4c to 4c+3, and
	 * each group of four is passed to NBytesToInt.getU32 in ascending byte order and then through
	 * convertLevel, so leds must hold at least 32 bytes. Type 2 updates only outputs 4 and 5 for
	 * "upper" and only 6 and 7 otherwise, while every other type updates all four. The bar width
	 * passed is the local value 2, not the field's 30.
	 */
	void setMeterUnitjPanelReduction(byte[] leds, String upperLower,int type) {
		//rms = ch0-3, peak = ch4-7
		int chA=4,chB=5,chC=6,chD=7,levelJPanelWidth=2;
		int[] ch=new int[8];		
		//peak levels
		int l1=convertLevel(NBytesToInt.getU32(leds[0+(chA*4)],leds[1+(chA*4)], leds[2+(chA*4)], leds[3+(chA*4)]),0); 
		int l2=convertLevel(NBytesToInt.getU32(leds[0+(chB*4)],leds[1+(chB*4)], leds[2+(chB*4)], leds[3+(chB*4)]),1);
		int l3=convertLevel(NBytesToInt.getU32(leds[0+(chC*4)],leds[1+(chC*4)], leds[2+(chC*4)], leds[3+(chC*4)]),2);
		int l4=convertLevel(NBytesToInt.getU32(leds[0+(chD*4)],leds[1+(chD*4)], leds[2+(chD*4)], leds[3+(chD*4)]),3);
		// Reassigning chA to chD to 0 to 3 points the same offset expressions at the first 16
		// bytes.
		chA=0;
		chB=1;
		chC=2;
		chD=3;		
		//rms level
		int l01=convertLevel(NBytesToInt.getU32(leds[0+(chA*4)],leds[1+(chA*4)], leds[2+(chA*4)], leds[3+(chA*4)]),0);
		int l02=convertLevel(NBytesToInt.getU32(leds[0+(chB*4)],leds[1+(chB*4)], leds[2+(chB*4)], leds[3+(chB*4)]),1);
		int l03=convertLevel(NBytesToInt.getU32(leds[0+(chC*4)],leds[1+(chC*4)], leds[2+(chC*4)], leds[3+(chC*4)]),2);
		int l04=convertLevel(NBytesToInt.getU32(leds[0+(chD*4)],leds[1+(chD*4)], leds[2+(chD*4)], leds[3+(chD*4)]),3);

		if(type==2){//transom
				// Same half split as setMeterUnitjPanelLevel: "upper" touches only outputs 4 and
				// 5.
				if(upperLower.equals("upper")){
					//peak
					levelJPanel[4].setLevelPeak(l1,levelJPanelWidth,levelJPanelHight,"peak");
					levelJPanel[5].setLevelPeak(l2,levelJPanelWidth,levelJPanelHight,"peak");					
					//rms
					levelJPanel[4].setLevelPeak(l01,levelJPanelWidth,levelJPanelHight,"rms");
					levelJPanel[5].setLevelPeak(l02,levelJPanelWidth,levelJPanelHight,"rms");					
				}else{
					//peak
					levelJPanel[6].setLevelPeak(l3,levelJPanelWidth,levelJPanelHight,"peak");
					levelJPanel[7].setLevelPeak(l4,levelJPanelWidth,levelJPanelHight,"peak");						
					//rms
					levelJPanel[6].setLevelPeak(l03,levelJPanelWidth,levelJPanelHight,"rms");
					levelJPanel[7].setLevelPeak(l04,levelJPanelWidth,levelJPanelHight,"rms");						
				}
		
		}else{//vanc					
				//peak
				levelJPanel[4].setLevelPeak(l1,levelJPanelWidth,levelJPanelHight,"peak");
				// Every other type writes all four outputs, and each meter gets its peak call
				// before its rms call.
				levelJPanel[5].setLevelPeak(l2,levelJPanelWidth,levelJPanelHight,"peak");
				levelJPanel[6].setLevelPeak(l3,levelJPanelWidth,levelJPanelHight,"peak");
				levelJPanel[7].setLevelPeak(l4,levelJPanelWidth,levelJPanelHight,"peak");				
				//rms
				levelJPanel[4].setLevelPeak(l01,levelJPanelWidth,levelJPanelHight,"rms");
				levelJPanel[5].setLevelPeak(l02,levelJPanelWidth,levelJPanelHight,"rms");
				levelJPanel[6].setLevelPeak(l03,levelJPanelWidth,levelJPanelHight,"rms");
				levelJPanel[7].setLevelPeak(l04,levelJPanelWidth,levelJPanelHight,"rms");				

		}	
	}
	
	// float bits to tenths of dB
	int convertLevel(int inlevel,int channel){
		// Reinterprets the 32-bit pattern as an IEEE 754 float; 20*log10 then turns that amplitude
		// into dB.
		float floatLevel = Float.intBitsToFloat(inlevel);
		double dbLevel = 20 * (Math.log10(floatLevel));
		// Rounds to the nearest tenth of a dB and returns it scaled by ten: 0.5f gives -6.0206 dB,
		// -60.206 rounds to -60, and -60/10.*10. is -60.0, so the result is -60. A zero float
		// gives negative infinity, which Math.round turns into Long.MIN_VALUE and the int cast
		// into Integer.MIN_VALUE. A negative float gives NaN, which Math.round turns into 0.
		int outlevel=(int)(Math.round(dbLevel*10)/10.*10.);
		return outlevel;
	}
	
	// sums levels given in tenths of dB; values <= -100000 are ignored
	private int levelSum(int l1,int l2,int l3,int l4){
				double nl1=0,nl2=0,nl3=0,nl4=0;
				// An argument at or below -100000 contributes 0. If all four do, log10(0) is
				// negative infinity and the int cast yields Integer.MIN_VALUE.
				if(l1>-100000){
					nl1=Math.pow(10,((double)l1/10.)/20.);
				}
				
				if(l2>-100000){
					nl2=Math.pow(10,((double)l2/10.)/20.);
				}
				if(l3>-100000){
					nl3=Math.pow(10,((double)l3/10.)/20.);
				}
				if(l4>-100000){
					nl4=Math.pow(10,((double)l4/10.)/20.);
				}

				// Example with l1 = l2 = -60: each becomes 10^-0.3, about 0.501, and 200*log10 of
				// their sum, about 1.002, is about 0.2, which truncates to 0.
				return  (int) (200.*Math.log10(nl1+nl2+nl3+nl4));
	}
	
	/**
	 * Resizes every column to totalHight + hightAdd and every meter to 191 + hightAdd; hightAdd =
	 * 40 gives columns 296 tall and meters 231. levelJPanelHight is reset to the default first and
	 * updated only after all eight columns, so each column gets the same height and a second call
	 * with the same offset gives the same result instead of adding twice.
	 */
	void initmeters(int hightAdd){
		levelJPanelHight=levelJPanelHightDefault;
		levelJPanel[0].setBounds((totalWidth*0)+5, 15, totalWidth, totalHight+(hightAdd));
		levelJPanel[0].setMeterSize(levelJPanelHight+(hightAdd),"In1");
		levelJPanel[0].initLevelSize(levelJPanelWidth, levelJPanelHight+(hightAdd),"In1");

		levelJPanel[1].setBounds((totalWidth*1)+5, 15, totalWidth, totalHight+(hightAdd));
		levelJPanel[1].setMeterSize(levelJPanelHight+(hightAdd),"In2");
		levelJPanel[1].initLevelSize(levelJPanelWidth, levelJPanelHight+(hightAdd),"In2");

		levelJPanel[2].setBounds((totalWidth*2)+5, 15, totalWidth, totalHight+(hightAdd));
		levelJPanel[2].setMeterSize(levelJPanelHight+(hightAdd),"In3");
		levelJPanel[2].initLevelSize(levelJPanelWidth, levelJPanelHight+(hightAdd),"In3");

		levelJPanel[3].setBounds((totalWidth*3)+5, 15, totalWidth, totalHight+(hightAdd));
		levelJPanel[3].setMeterSize(levelJPanelHight+(hightAdd),"In4");
		levelJPanel[3].initLevelSize(levelJPanelWidth, levelJPanelHight+(hightAdd),"In4");

		levelJPanel[4].setBounds((totalWidth*4)+5, 15, totalWidth, totalHight+(hightAdd));
		levelJPanel[4].setMeterSize(levelJPanelHight+(hightAdd),"Out1");
		levelJPanel[4].initLevelSize(levelJPanelWidth, levelJPanelHight+(hightAdd),"Out1");

		levelJPanel[5].setBounds((totalWidth*5)+5, 15, totalWidth, totalHight+(hightAdd));
		levelJPanel[5].setMeterSize(levelJPanelHight+(hightAdd),"Out2");
		levelJPanel[5].initLevelSize(levelJPanelWidth, levelJPanelHight+(hightAdd),"Out2");

		levelJPanel[6].setBounds((totalWidth*6)+5, 15, totalWidth, totalHight+(hightAdd));
		levelJPanel[6].setMeterSize(levelJPanelHight+(hightAdd),"Out3");
		levelJPanel[6].initLevelSize(levelJPanelWidth, levelJPanelHight+(hightAdd),"Out3");

		levelJPanel[7].setBounds((totalWidth*7)+5, 15, totalWidth, totalHight+(hightAdd));
		levelJPanel[7].setMeterSize(levelJPanelHight+(hightAdd),"Out4");		
		levelJPanel[7].initLevelSize(levelJPanelWidth, levelJPanelHight+(hightAdd),"Ou4");		
		// Later setLevel and setLevelPeak calls pass this new height, so the bars match the
		// resized meters.
		levelJPanelHight = levelJPanelHight + hightAdd;
	}
}
