package Ccom.UiComponents;

import Ccom.Ui;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * Creates the panel that contains:
 *  the rotary element +++
 *  the small rotary part +++ 
 * 
 *
 */

public class UiButtonRotary extends javax.swing.JPanel {

	private static final long serialVersionUID = 4915200000000000066L;

	/**
	 * the visible diameter of the circle around the rotaray elements.
	 *See the rotary we need that gray arc ring around it!
	 */

	int rotarySize=64;
	/**
	 * number to know we are part of an EQ or if we are a Highshelf ect
	 * 0-3 means we are part of an peq bell 
	 *-1 is an no Bell (like LS SS)but another funktions 
	 */
	int valueType = 0; 
	/**
	 * true if you are allowed to edit the value
	 */
    boolean editAble=true;// you want to edit here

	/**
	 * Creates new form UiButtonRotary
	 */
	public UiButtonRotary() {
		initComponents();
		//get default color
		Color c = new Color((float)1, (float) 0.49411765, (float) 0 );
		jLabel1.setForeground(c);
		jLabel2.setForeground(c);

		//image initial
	    ImageIcon ir =new ImageIcon(setRotaryImage());
		jLabel1Rotary.setIcon(ir);

	}
	/**
	 * Sets the name displayed in the middle of the rotary
	 * 
	 */
	public void setName(String name) {
		jLabel2.setText(name);
	}
	/**
	 * Sets the value displayed in jLabel1 value must have the correct unit like Hz or db
	 * 
	 * @param val value to be set
	 */
	public void setValue(String val) {
		jLabel1.setText(val);
		if(!val.equals("In Use"))setArcValue();
	}
	/**
	 * sets the value displayed als as a Rotary image
	 * 
	 */
	public void setArcValue() {
	    ImageIcon ir =new ImageIcon(setRotaryImage());
		jLabel1Rotary.setIcon(ir);
	}
	/**
	 * this method draws the rotary image
	 * @return 
	 */
    private BufferedImage setRotaryImage(){
    	int biW=jLabel1Rotary.getWidth();
    	int biH=jLabel1Rotary.getHeight();
    	int strokePixel=2;
        BufferedImage bi = new BufferedImage(biW, biH,BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = bi.createGraphics();
        BasicStroke bs = new BasicStroke(strokePixel);
        g2d.setStroke(bs);
    	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    	int X=0;
    	int Y=0;
    	int W=biW-(strokePixel*2);
    	int H=biH-(strokePixel*2);
        int cW=10;
        int cH=10;
        Color c = new Color((float)1, (float) 0.49411765, (float) 0 );
    	g2d.setColor(c);

        double val=0;
        double maxval=0;
        double minval=0;
//FRQ
        if(jLabel2.getText().equals("G"))  {// gain value
            val = (int)(Double.parseDouble(jLabel1.getText().substring(0,jLabel1.getText().length()-2).trim())*10);
            maxval=120;
            minval=-120;
        }
        if(jLabel2.getText().equals("F"))  {// frequency value
            val =(int) Double.parseDouble(jLabel1.getText().substring(0,jLabel1.getText().length()-2).trim());
            maxval=20000;
            minval=20;
        }
        if(jLabel2.getText().equals("Q"))  {// q value
            val = (int)(Double.parseDouble(jLabel1.getText().substring(0,jLabel1.getText().length()-2).trim())*1000);
            maxval=10000;
            minval=500;
        }
//DLY
        if(jLabel2.getText().equals("D"))  {// delay value
            val = (int)(Double.parseDouble(jLabel1.getText().substring(0,jLabel1.getText().length()-2).trim())*96);
            minval=0;
            maxval=30000/1000.0*96;
        }
//DIV
        if(jLabel2.getText().equals("S"))  {
            val = (int)(Double.parseDouble(jLabel1.getText().substring(0,jLabel1.getText().length()-2).trim())*10);
            minval=5;
            maxval=20;
        }
        if(jLabel2.getText().equals("X"))  {
            val = (int)(Double.parseDouble(jLabel1.getText().substring(0,jLabel1.getText().length()-2).trim()));
            minval=2;
            maxval=24;
        }
//GER       
        if(jLabel2.getText().equals("T"))  {// gain value
            val = (int)(Double.parseDouble(jLabel1.getText().substring(0,jLabel1.getText().length()-2).trim())*10);
            maxval=120;
            minval=-120;
        }
        
        double range = maxval-minval;
        int value=  (int)Math.round((270/range)*(val-minval));
        
        //logarithmic scale for the frequency, the other values stay linear
        if(jLabel2.getText().equals("F"))  {// frequency value
            if(val<minval)val=minval;
            if(val>maxval)val=maxval;
        	double logRange=(Math.log10(maxval)-Math.log10(minval))*100;
        	value=(int)Math.round((270/logRange)*((Math.log10(val)-Math.log10(minval))*100));
        }
//draw floating arc
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (float) 0.6));
		g2d.drawArc(X, Y, rotarySize, rotarySize, 45*-1,270);
		g2d.fillArc(X, Y, rotarySize, rotarySize, 270-value-45,value);
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (float) 1));
//workaround to erase the inside or the arc
	    g2d.setColor(Color.BLACK);
        int ax=rotarySize/4;
        int ay=rotarySize/4;
        int ah=rotarySize/2;
        int aw=rotarySize/2;
		g2d.fillArc(ax, ay, ah, aw, 0,360);

		g2d.dispose();
   			
        return bi;
    }


	/**
	 * draws the corner marks shown while the rotary is selected for edit
	 */

    private BufferedImage setRotaryBackImage(){
    	int biW=jLabel1Rotary.getWidth()+2;
    	int biH=jLabel1Rotary.getHeight()+2;
    	int strokePixel=1;
        BufferedImage bi = new BufferedImage(biW, biH,BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = bi.createGraphics();
        BasicStroke bs = new BasicStroke(strokePixel);
        g2d.setStroke(bs);
    	int X=0;
    	int Y=0;
    	int W=biW-(strokePixel*2);
    	int H=biH-(strokePixel*2);
        int cW=10;
        int cH=10;
    	g2d.setColor(Color.WHITE);
        g2d.drawLine(X, Y,        X+cW, Y);
        g2d.drawLine(X, Y,        X   , Y+cH);
        g2d.drawLine(X, Y+biH-cH, X   , Y+biH);
        g2d.drawLine(X, Y+biH-1,  X+cW, Y+biH-1);
        g2d.drawLine(X-cW+biW, Y+biH-1,  X+biW, Y+biH-1);
        g2d.drawLine(X-1+biW, Y+biH-cH,  X+biW-1, Y+biH);
        g2d.drawLine(X-1+biW, Y,   X+biW-1, Y+cH);
        g2d.drawLine(X-cW+biW, Y,   X+biW, Y);

		g2d.dispose();
        return bi;
    }

	/** 
	 * creats or remove the image for editable
	 */

	public void setBackImage(boolean on) {
		if(on) {
	        ImageIcon ir =new ImageIcon(setRotaryBackImage());
			jLabel1RotaryCorner.setIcon(ir);
			jLabel1RotaryCorner.setVisible(true);
			System.out.println("UiButtonRotary 97 draw corner");
		}else jLabel1RotaryCorner.setVisible(false);
	}

    public void setValueType(int type) {
    	valueType=type;
    	setBackImage(false);
		Color c = new Color((float)1, (float) 0.49411765, (float) 0 );
		jLabel1.setForeground(c);
		jLabel2.setForeground(c);
    }
    private void ActivateForEdit() {

    	int peqnr=0;
    	if(editAble) {
    	Ui.setupPanel.tuningPanel.tuneEqPanel.setSelectedLabelAndButton
    			(
    			peqnr,
    			valueType,
    			jLabel2,
    			jLabel1,
    			this);
    	}
    }


	public void setJLabel1EditAble(boolean enabled) {
		editAble=enabled;
		jLabel1.setEnabled(enabled);
	}


	private void initComponents() {

		jLabel1 = new javax.swing.JLabel();
		jLabel2 = new javax.swing.JLabel();
		jLabel1Rotary = new javax.swing.JLabel();
		jLabel1RotaryCorner = new javax.swing.JLabel();

		setBackground(new java.awt.Color(0, 0, 0));
		setLayout(null);

		jLabel1.setFont(new java.awt.Font("Helvetica Neue", 0, 12)); // NOI18N
		jLabel1.setForeground(new java.awt.Color(255, 153, 0));
		jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabel1.setText("-00.0 dB");
		jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jLabel1MousePressed(evt);
			}
		});
		jLabel1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
			public void mouseDragged(java.awt.event.MouseEvent evt) {
				jLabel1MouseDragged(evt);
			}
		});

		add(jLabel1);
		jLabel1.setBounds(0, 60, 75, 15);
		{
			jLabel2.setFont(new java.awt.Font("Helvetica Neue", 0, 18)); // NOI18N
			jLabel2.setForeground(new java.awt.Color(255, 153, 0));
			jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabel2.setText("G");
			jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mousePressed(java.awt.event.MouseEvent evt) {
					jLabel2MousePressed(evt);
				}
			});

			add(jLabel2);
			jLabel2.setBounds(30, 30, 15, 15);
		}
		{
			jLabel1Rotary.setFont(new java.awt.Font("Helvetica Neue", 0, 12)); // NOI18N
			jLabel1Rotary.setForeground(new java.awt.Color(255, 153, 0));
			jLabel1Rotary.setBounds(new java.awt.Rectangle(3, 3, 70, 70));
			jLabel1Rotary.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mousePressed(java.awt.event.MouseEvent evt) {
					jLabel1RotaryMousePressed(evt);
				}
			});

			add(jLabel1Rotary);
			jLabel1Rotary.setBounds(3, 3, 70, 70);

		}

		{ 
			jLabel1RotaryCorner.setFont(new java.awt.Font("Helvetica Neue", 0, 12)); // NOI18N
			jLabel1RotaryCorner.setForeground(new java.awt.Color(255, 153, 0));
			jLabel1RotaryCorner.setBounds(new java.awt.Rectangle(1, 1, 74, 74));
			add(jLabel1RotaryCorner);
			jLabel1RotaryCorner.setBounds(1, 1, 74, 74);
		}

	}
	private void jLabel1MousePressed(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jLabel1MousePressed
		if(valueType>-1) {
			ActivateForEdit();
		}
	}// GEN-LAST:event_jLabel1MousePressed

	private void jLabel2MousePressed(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jLabel2MousePressed
		if(valueType>-1) {
			ActivateForEdit();
		}
	}// GEN-LAST:event_jLabel2MousePressed

	private void jLabel1RotaryMousePressed(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jLabel1RotaryMousePressed
		if(valueType>-1) {
			ActivateForEdit();
		}
	}// GEN-LAST:event_jLabel1RotaryMousePressed

	private void jLabel1MouseDragged(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jLabel1MouseDragged
		if(valueType>-1) {
			ActivateForEdit();
		}
	}// GEN-LAST:event_jLabel1MouseDragged

	
	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JLabel jLabel1Rotary;
	private javax.swing.JLabel jLabel1RotaryCorner;

	// End of variables declaration//GEN-END:variables

}
