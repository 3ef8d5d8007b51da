/*
 * Draws a tab-shaped selector button from one label whose icon is painted here; a mouse press
 * selects it and loads one EQ section's values into the rotary controls. The press runs
 * toggleButton, which clears the tuning panel's calling group, calls
 * UiChooser.setAllButtonNumberOff, redraws this button as selected and then calls
 * setDataInRotaryFromSelectedButton. That method picks the section by the numb text, parses the
 * tuning panel's current display strings into scaled integers and passes them with group ids to
 * UiRotary.setUiButtonRotary123. Selection state is kept only in the label's tooltip text.
 */
package Ccom.UiComponents;

import Ccom.TuningDataValues;
import Ccom.Ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*
 * The UiButtonNumber shows a JLabel drawn as a tab with its label text inside.
 * Selecting it loads the values of the matching EQ section into the rotary controls.
 */
public class UiButtonNumber extends JPanel {
	private static final long serialVersionUID = 4915200000000000072L;

	/**
	 * Both the text drawn in the tab and the key that decides which section
	 * setDataInRotaryFromSelectedButton loads; it is set through setButtonNumberLabel.
	 */
	String numb = "0";
	
	/**
	 * Last values loaded per section, overwritten on each load: gains are stored times 10,
	 * frequencies truncated to whole numbers, Q times 1000.
	 */
	int eq1G = 0;
	int eq2G = 0;
	int eq3G = 0;
	int eq4G = 0;
	
	int eq1F = 500;
	int eq2F = 1000;
	int eq3F = 2000;
	int eq4F = 4000;
	
	int eq1Q = 4000;
	int eq2Q = 4000;
	int eq3Q = 4000;
	int eq4Q = 4000;
	
	/**
	 * Public alias of jLabel1, set in the constructor; all icons and most tooltips go through it.
	 */
	public JLabel jLabel;
   private JLabel jLabel1;
	
	/**
	 * setButton gives the label its tooltip here, so the tooltip is already set when toggleButton
	 * calls startsWith on it at the first press.
	 */
	public UiButtonNumber() {
      initComponents();
      jLabel = jLabel1;
      setButton(jLabel, false );
	}
	
   BufferedImage createImage(String number, Color txt, Color border, Boolean selected) {
    	int screenRes = Toolkit.getDefaultToolkit().getScreenResolution();

      // font size scaled from the screen resolution
      int fontSize = (int)Math.round(6 * screenRes / 72.0); 
      if (Ui.operatingSystem == 1) 
      	fontSize = (int)Math.round(9 * screenRes / 72.0);

      Font font = new Font("Helvetica Neue", Font.PLAIN, fontSize);

      // ARGB, so everything outside the drawn lines stays transparent over the black panel; the
      // size follows the label, 30 by 30 after initComponents.
      BufferedImage ret = new BufferedImage( jLabel.getWidth(), jLabel.getHeight(), BufferedImage.TYPE_INT_ARGB  );
      Graphics2D g = ret.createGraphics();
		   
		BasicStroke bs = new BasicStroke(1.0f); 
		g.setStroke(bs);        
	   g.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON ); 
	   
      // Selected tabs leave the right side open and shift the text 2 pixels right; unselected tabs
      // are a closed rounded box ending at x 25.
      if (selected) {

         g.setColor( txt );
         g.setFont(font);
         g.drawString("" + number, 4, 20); // selected draw, with selected font color
         
         g.setColor( border );
         // Stubs at the top and bottom of x 29, joined to the tab by corner arcs, leave x 29 open
         // between them where the selected tab meets it.
         g.drawLine(29, 0, 29, 3);
         
         g.drawArc(23,  -1, 6, 6,   0,  -90); // right top selected, arc
         
         g.drawLine(25, 5, 3, 5);
         g.drawArc(0,  5, 6, 6,  90, 90);
         g.drawLine(0, 8, 0, 22);
         g.drawArc(0,  18, 6, 6,  180, 90);
         g.drawLine(26, 24, 3, 24); 
         g.drawArc(23,  24, 6, 6,  90, -90);			
         g.drawLine(29, 27, 29, 30);


      } else {

         g.setColor( txt );
	      g.setFont(font);
	      g.drawString("" + number, 2, 20);
	      g.setColor( border );
		      
	      g.drawLine(22, 5, 3, 5);
	      g.drawArc(0,  5, 6, 6,  90, 90);
	      g.drawLine(0, 8, 0, 22);
	      g.drawArc(0,  18, 6, 6,  180, 90);
	      g.drawLine(22, 24, 3, 24); 
	      g.drawArc(19,  18, 6, 6,  270, 90);
	      g.drawLine(25, 8, 25, 22);
	      g.drawArc(19,  5, 6, 6,   0, 90);
	      // An unbroken line at x 29 from top to bottom, where the selected shape has only two
	      // stubs.
	      g.drawLine(29, 0, 29, 30);

      }
      g.dispose();
      return ret;
	}	
	

   private void initComponents() {

       jLabel1 = new JLabel();

       // Null layout, so setBounds fixes the label at the top left at 30 by 30, which is the icon
       // size createImage uses.
       setBackground(new Color(0, 0, 0));
       setLayout(null);

       jLabel1.setFont(new java.awt.Font("Helvetica Neue", 0, 10));
       jLabel1.setText("jLabel1");
       jLabel1.addMouseListener(new MouseAdapter() {
           @Override
           public void mousePressed(MouseEvent evt) {
               jLabel1MousePressed(evt);
           }
       });
       add(jLabel1);
       jLabel1.setBounds(0, 0, 30, 30);
   }
	

   private void jLabel1MousePressed(MouseEvent evt) {                                     
		   toggleButton(jLabel, evt);
   }                                    

   
   /**
    * Both branches select this label, so a press always ends with it selected after the others are
    * turned off, followed by a reload of the rotary values.
    */
   private void toggleButton(JLabel jL, MouseEvent evt) {
   	Ui.setupPanel.tuningPanel.tuneEqPanel.setCallingGroup(null);
      UiChooser.setAllButtonNumberOff();
      if ( jL.getToolTipText().startsWith("Selected")) {
      	setButton(jL, true );
      } else {
      	setButton(jL, true );
      }
      setDataInRotaryFromSelectedButton();
   }
   
   
   /**
    * Each branch strips letters, the degree sign, percent signs and spaces from a display string
    * before parsing, so "-3.5 dB" becomes -3.5, which scaled by 10 is -35. A numb that matches no
    * branch loads nothing.
    */
   public void setDataInRotaryFromSelectedButton() {
   	System.out.println("UiButtonNumber 150 setDataInRotaryFromSelectedButton " + numb );
   	
   	if (numb.equals("Hsf")) {	        
   		int val = (int) (Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.hFShelfVal.replaceAll("[a-zA-Z°% ]","")) * 10);
	    	// Only the gain slot gets a group id here; the frequency and Q slots take -1,
	    	// alongside the fixed numbers 5000 and 707.
	    	UiRotary.setUiButtonRotary123(5000, val, 707, "Hsf", -1, TuningDataValues.GRP_HF_SHELF, -1);
   	}
   	if (numb.equals("Pre")) {	    	
   		int val = (int) (Double.parseDouble(Ui.setupPanel.tuningPanel.tuneEqPanel.humanVal.replaceAll("[a-zA-Z°% ]","")) * 10);
	    	UiRotary.setUiButtonRotary123(2700, val, 1000, "Pre", -1, TuningDataValues.GRP_HUMAN, -1);
   	}
   	// Eq1 to Eq4 repeat the same steps with their own index and differ only in the group ids,
   	// which step by 20 per section.
   	if (numb.equals("Eq1")) {
   		eq1G = (int) (Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(1, "G").replaceAll("[a-zA-Z°% ]","")) * 10);
   		eq1F = (int) Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(1, "F").replaceAll("[a-zA-Z°% ]","")); 
   		// Scaled by 1000, so a Q of 0.707 is stored as 707.
   		eq1Q = (int) (Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(1, "Q").replaceAll("[a-zA-Z°% ]","")) * 1000);
	    	// When checkIfInUse returns 1000 the gain is read again as above. Otherwise a type of
	    	// "off" replaces the gain with 1000000 before it is passed on, and any other type
	    	// keeps the gain parsed above.
	    	if (Ui.setupPanel.tuningPanel.tuneEqPanel.checkIfInUse("EQType1") == 1000) {
	    		eq1G = (int) (Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(1, "G").replaceAll("[a-zA-Z°% ]","")) * 10);
	    	} else {
   			String type = Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(1, "T"); 
	    		if (type.equals("off")) {
	    			eq1G = 1000000;
	   		}
	    	}
	    	// Argument order is frequency, gain, Q and name, then the frequency, gain and Q group
	    	// ids.
	    	UiRotary.setUiButtonRotary123(eq1F, eq1G, eq1Q, "Eq1", TuningDataValues.GRP_PEQ_FREQ, TuningDataValues.GRP_PEQ_GAIN, TuningDataValues.GRP_PEQ_Q);
   	}
   	if (numb.equals("Eq2")) {
   		eq2G = (int) (Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(2, "G").replaceAll("[a-zA-Z°% ]","")) * 10);
   		eq2F = (int) Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(2, "F").replaceAll("[a-zA-Z°% ]","")); 
   		eq2Q = (int) (Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(2, "Q").replaceAll("[a-zA-Z°% ]","")) * 1000);
	    	if (Ui.setupPanel.tuningPanel.tuneEqPanel.checkIfInUse("EQType2") == 1000) {
	    		eq2G = (int) (Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(2, "G").replaceAll("[a-zA-Z°% ]","")) * 10);
	    	} else {
   			String type = Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(2, "T"); 
	    		if (type.equals("off")) {
	    			eq2G = 1000000;
	   		}
	    	}
	    	UiRotary.setUiButtonRotary123(eq2F, eq2G, eq2Q, "Eq2", TuningDataValues.GRP_PEQ_FREQ+20, TuningDataValues.GRP_PEQ_GAIN+20, TuningDataValues.GRP_PEQ_Q+20);
   	}
   	if (numb.equals("Eq3")) {
   		eq3G = (int) (Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(3, "G").replaceAll("[a-zA-Z°% ]","")) * 10);
   		eq3F = (int) Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(3, "F").replaceAll("[a-zA-Z°% ]","")); 
   		eq3Q = (int) (Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(3, "Q").replaceAll("[a-zA-Z°% ]","")) * 1000);
	    	if (Ui.setupPanel.tuningPanel.tuneEqPanel.checkIfInUse("EQType3") == 1000) {
	    		eq3G = (int) (Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(3, "G").replaceAll("[a-zA-Z°% ]","")) * 10);
	    	} else {
   			String type = Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(3, "T"); 
	    		if (type.equals("off")) {
	    			eq3G = 1000000;
	   		}
	    	}
	    	UiRotary.setUiButtonRotary123(eq3F, eq3G, eq3Q, "Eq3", TuningDataValues.GRP_PEQ_FREQ+40, TuningDataValues.GRP_PEQ_GAIN+40, TuningDataValues.GRP_PEQ_Q+40);
   	}
   	if (numb.equals("Eq4")) {
   		eq4G = (int) (Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(4, "G").replaceAll("[a-zA-Z°% ]","")) * 10);
   		eq4F = (int) Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(4, "F").replaceAll("[a-zA-Z°% ]","")); 
   		eq4Q = (int) (Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(4, "Q").replaceAll("[a-zA-Z°% ]","")) * 1000);
	    	if (Ui.setupPanel.tuningPanel.tuneEqPanel.checkIfInUse("EQType4") == 1000) {
	    		eq4G = (int) (Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(4, "G").replaceAll("[a-zA-Z°% ]","")) * 10);
	    	} else {
   			String type = Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(4, "T"); 
	    		if (type.equals("off")) {
	    			eq4G = 1000000;
	   		}
	    	}
	    	UiRotary.setUiButtonRotary123(eq4F, eq4G, eq4Q, "Eq4", TuningDataValues.GRP_PEQ_FREQ+60, TuningDataValues.GRP_PEQ_GAIN+60, TuningDataValues.GRP_PEQ_Q+60);
   	}
	   	
   	if (numb.equals("Lsf")) {
   		System.out.println("UiButtonNumber 181 rotary value "+Ui.setupPanel.tuningPanel.tuneEqPanel.lowBoostVal +
			   				" more work here for usercode==4!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
   		int val;
   		// The text "In Use" would strip to an empty string, which Double.parseDouble rejects, so
   		// 1000 is passed instead.
   		if (!Ui.setupPanel.tuningPanel.tuneEqPanel.lowBoostVal.equals("In Use")) {
   			val = (int) (Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.lowBoostVal.replaceAll("[a-zA-Z°% ]","")) * 10);
   		} else {
   			val = 1000;
   		}
	    	UiRotary.setUiButtonRotary123(160, val, 707, "Lsf", -1, TuningDataValues.GRP_LOW_BOOST, -1);
   	}
	   	
   	if (numb.equals("Sub")) {
   		int val;
   		// Same guard as in the Lsf branch.
   		if (!Ui.setupPanel.tuningPanel.tuneEqPanel.subSonicVal.equals("In Use")) {
   			val = (int) (Double.parseDouble( Ui.setupPanel.tuningPanel.tuneEqPanel.subSonicVal.replaceAll("[a-zA-Z°% ]","")) * 10);
   		} else {
   			val = 1000;
   		}
	    	UiRotary.setUiButtonRotary123(25, val, 707, "Sub", -1, TuningDataValues.GRP_SUB_SONIC, -1);
   	}
   }             
      	

   /**
    * The tooltip goes on jL but the icon always goes on jLabel; in this class both are the same
    * label. Text and border share one colour.
    */
   private void setButton(JLabel jL, Boolean selected ) {
   	if (selected) jL.setToolTipText("Selected"); else jL.setToolTipText("Press To Select"); 
   	Color txt = new Color(1.0f, 0.49411765f, 0.0f, 1.0f);          		
		Color border = new Color(1.0f, 0.49411765f, 0.0f, 1.0f);
		ImageIcon ic = new ImageIcon( createImage(numb, txt, border, selected) );
   	jLabel.setIcon( ic );
   }

   /**
    * Draws the same way as setButton with selected false.
    */
   public void setButtonOff() {
   	Color txt = new Color(1.0f, 0.49411765f, 0.0f, 1.0f);
		Color border = new Color(1.0f, 0.49411765f, 0.0f, 1.0f);
		ImageIcon ic = new ImageIcon( createImage(numb, txt, border, false) );
   	jLabel.setIcon( ic );
   	jLabel.setToolTipText("Press To Select");
      	
   }
   
   /**
    * Redraws at once so the new text shows in the unselected state.
    */
   void setButtonNumberLabel( String i) {
     	numb = i;
     	setButtonOff();
   }

}
