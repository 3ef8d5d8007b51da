/*
 * Draws a small switch that shows on or off by how opaque its rounded square is, and flips on each
 * mouse press on its inner label. The current state lives only in the label's tooltip text, which
 * toggleButton reads back, so the tooltip strings must keep their "On" and "Off" endings. When its
 * number is 3 to 6, each state change also writes "on" or "off" into the matching EQ label of the
 * tuning panel reached through Ui.
 */
package Ccom.UiComponents;

import Ccom.Ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class UiButtonOnOff extends javax.swing.JPanel {
	private static final long serialVersionUID = 4915200000000000073L;
	/**
	 * position of this on/off button in the chooser; 3 to 6 belong to the EQs 1 to 4
	 */
	int number; 
	
	public UiButtonOnOff() {
		initComponents();
		// Relies on initComponents having sized the label to 20x20, because createImage takes its
		// image size from the label.
		setButton_(false);
	}
    /**
     * Paints a rounded square the size of the label, filled and then outlined; the shape spans 0
     * to width-1 so the one-pixel border stays inside the image, for example 0 to 19 for the
     * 20-pixel label.
     */
    BufferedImage createImage(Color fill, Color border){
        BufferedImage ret = new BufferedImage(jLabel1.getWidth(), jLabel1.getHeight(), 
        		BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = ret.createGraphics();
        BasicStroke bs = new BasicStroke(1);
        g.setStroke(bs);
    	g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(fill);
        g.fillRoundRect(0, 0, jLabel1.getWidth()-1, jLabel1.getHeight()-1, 3, 3);
        g.setColor(border);
        g.drawRoundRect(0, 0, jLabel1.getWidth()-1, jLabel1.getHeight()-1, 3, 3);
        g.dispose();
        return ret;
    }
	private void initComponents() {

		jLabel1 = new javax.swing.JLabel();

		setBackground(new java.awt.Color(0, 0, 0));
		setLayout(null);

		jLabel1.setText("jLabel1");
		jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jLabel1MousePressed(evt);
			}
		});

		add(jLabel1);
		jLabel1.setBounds(5, 5, 20, 20);

	}// </editor-fold>//GEN-END:initComponents

	private void jLabel1MousePressed(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jLabel1MousePressed
		toggleButton();
	}// GEN-LAST:event_jLabel1MousePressed

	/**
	 * toggels the On/Of button on and off
	 */
	public void toggleButton() {
		// "Switch To On" means the button is now off, so a tooltip ending in "On" switches it on
		// and any other tooltip switches it off.
		if (jLabel1.getToolTipText().endsWith("On")) {
			setButton(true);
		} else {
			setButton(false);
		}
	}
	/**
	 * sets the On/Of button on or off due to given boolean
	 */
	public void setButton(Boolean on) {
		setButton_(on);
	}

	private void setButton_(Boolean on) {
		float alpha = 1;
		if (on) {
			jLabel1.setToolTipText("Switch To Off");
			if(number==3)Ui.setupPanel.tuningPanel.tuneEqPanel.jLabelEq1setText("on");
			if(number==4)Ui.setupPanel.tuningPanel.tuneEqPanel.jLabelEq2setText("on");
			if(number==5)Ui.setupPanel.tuningPanel.tuneEqPanel.jLabelEq3setText("on");
			if(number==6)Ui.setupPanel.tuningPanel.tuneEqPanel.jLabelEq4setText("on");
		} else {
			jLabel1.setToolTipText("Switch To On");
			if(number==3)Ui.setupPanel.tuningPanel.tuneEqPanel.jLabelEq1setText("off");
			if(number==4)Ui.setupPanel.tuningPanel.tuneEqPanel.jLabelEq2setText("off");
			if(number==5)Ui.setupPanel.tuningPanel.tuneEqPanel.jLabelEq3setText("off");
			if(number==6)Ui.setupPanel.tuningPanel.tuneEqPanel.jLabelEq4setText("off");
			// Off keeps the same color but fills at 20 percent opacity, while the border below
			// stays fully opaque so the outline remains visible.
			alpha = (float) 0.2;
		}
		Color fill = new Color((float) 1, (float) 0.49411765, (float) 0, alpha);
		Color border = new Color((float) 1, (float) 0.49411765, (float) 0, 1);

		ImageIcon ic =new ImageIcon(createImage(fill,border));
		jLabel1.setIcon(ic);
	
	}

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    // End of variables declaration//GEN-END:variables

}
