/*
 * Displays one parametric EQ band (type, gain, frequency and Q) held in the Biquad pEQ. It can
 * show the band as a compact column of four colored labels or as a taller column of value labels
 * over button images; a third, image-only panel is built but always hidden. setLabelName stores
 * the band number and caption, and setValues copies pEQ's values into the labels, so it has to be
 * called again after pEQ changes. Gain, frequency and Q clicks go to SetDataValues.setButton with
 * the band number. A type click opens the shared EQ type panel in Ui.c3UnitPanel and hands it pEQ
 * together with this panel's type and Q labels.
 */
package Ccom.Unit.InputParameter;

import Ccom.Biquad;
import Ccom.Ui;
import Ccom.Unit.EQType;
import Ccom.Unit.SetDataValues;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PEQPanel extends JPanel {
	
	private static final long serialVersionUID = 4915200000000000052L;
	/**
	 * Created in the constructor after initComponents. usedButtonEQType hands this same object to
	 * the type panel, so anything that panel changes in it is what setValues later reads.
	 */
	public Biquad pEQ;
	/**
	 * EqNr is set by setLabelName and sent as the id of every gain, frequency and Q edit; it is 0
	 * until setLabelName runs.
	 */
	private int EqNr, TYPE, FREQ, GAIN, Q;

    public PEQPanel() {
        initComponents();
        // All three panels sit at (0,0). jPanelCR is hidden in both branches; a usercode of 4 or
        // more leaves jPanelCA visible, and lower values leave jPanelCO visible.
        if (Ui.usercode>=4) { jPanelCR.setVisible(false); jPanelCO.setVisible(false); }
        else { jPanelCR.setVisible(false); jPanelCA.setVisible(false); }
        pEQ = new Biquad();
    }

    /**
     * The caption goes into the column layout's jLabelEq. The compact layout has no caption label,
     * so there the name only becomes the type label's tooltip.
     */
    public void setLabelName(String name, int valEqNr) {
        EqNr = valEqNr;
        jLabelEq.setText(name);
        if (Ui.usercode>=4) { jLabelTCA.setToolTipText(name); }
    }
    
    /**
     * Each label gets the getter's value followed by a unit, so a frequency of 1000 shows as "1000
     * Hz", with the exact digits depending on the types Biquad returns. The type text comes from
     * EQType.GetEQTypeName. The compact labels are updated only when usercode is 4 or more.
     */
    public void setValues () {
        jLabelT.setText(EQType.GetEQTypeName(pEQ.getType()) );
        jLabelG.setText( pEQ.getGain()+" dB" );
        jLabelF.setText(pEQ.getFrequency()+" Hz");
        jLabelQ.setText(pEQ.getQuality()+" Q");
        if (Ui.usercode >= 4) { 
            jLabelTCA.setText(EQType.GetEQTypeName(pEQ.getType()) );
        	jLabelGCA.setText(pEQ.getGain()+" dB");
        	jLabelFCA.setText(pEQ.getFrequency()+" Hz");
        	jLabelQCA.setText(pEQ.getQuality()+" Q");
        }
    }
    
    /**
     * Forwards to SetDataValues.setButton with the last argument fixed at 0. Every caller here
     * passes EqNr as id and 0 as valType.
     */
    public void setUsedLabel(int id, int valType, JLabel LabeltoUse, JLabel LabelValtoUse) {
		SetDataValues.setButton(id, valType, LabeltoUse, LabelValtoUse,0);
	}

    /**
     * Fills the shared popup's fields before initButtons and setVisible, so it opens on this band.
     * oldType keeps the label text from before the edit, pEQ is this panel's Biquad, and jLabelT
     * and jLabelQ point at the visible layout's labels. Placement is measured from the clicked
     * label's screen position, for example a label at (400, 300): the compact branch subtracts 55
     * and 27, giving (345, 273); the column branch subtracts 80 and pos + 34, which with pos 14
     * gives (320, 252).
     */
    private void usedButtonEQType(JLabel useButton, JLabel useLabel, int pos) {
		Ui.c3UnitPanel.eQTypePanel.oldType = useLabel.getText();
    	Ui.c3UnitPanel.eQTypePanel.pEQ = pEQ;
		if (Ui.usercode >= 4) { 
			Ui.c3UnitPanel.eQTypePanel.jLabelT = jLabelTCA; 
			Ui.c3UnitPanel.eQTypePanel.jLabelQ = jLabelQCA; 
			Ui.c3UnitPanel.eQTypePanel.setSize(75, 244); 
			Ui.c3UnitPanel.eQTypePanel.setLocation(useLabel.getLocationOnScreen().x-55, useLabel.getLocationOnScreen().y-27);
		} else { 
			Ui.c3UnitPanel.eQTypePanel.jLabelT = jLabelT; 
			Ui.c3UnitPanel.eQTypePanel.jLabelQ = jLabelQ; 
			Ui.c3UnitPanel.eQTypePanel.setSize(75, 244); 
			Ui.c3UnitPanel.eQTypePanel.setLocation(useLabel.getLocationOnScreen().x-80, useLabel.getLocationOnScreen().y-pos-34);
    	}
		Ui.c3UnitPanel.eQTypePanel.initButtons();
		Ui.c3UnitPanel.eQTypePanel.setVisible(true);
	}

    // Variables declaration - do not modify
    private JLabel jEq;
    private JLabel jF;
    private JLabel jG;
    private JLabel jLabel1;
    private JLabel jLabelEq;
    private JLabel jLabelF;
    private JLabel jLabelFCA;
    private JLabel jLabelG;
    private JLabel jLabelGCA;
    private JLabel jLabelQ;
    private JLabel jLabelQCA;
    private JLabel jLabelT;
    private JLabel jLabelTCA;
    private JPanel jPanelCA;
    private JPanel jPanelCO;
    private JPanel jPanelCR;
    private JLabel jQ;
    private JLabel jT;
    
    /**
     * Builds all three layouts with null layout managers and absolute bounds. It runs before pEQ
     * exists, so nothing here reads the band values.
     */
    private void initComponents() {
        jPanelCA = new JPanel();
        jLabelTCA = new JLabel();
        jLabelGCA = new JLabel();
        jLabelFCA = new JLabel();
        jLabelQCA = new JLabel();
        jPanelCO = new JPanel();
        jLabelEq = new JLabel();
        jEq = new JLabel();
        jLabelT = new JLabel();
        jLabelG = new JLabel();
        jLabelF = new JLabel();
        jLabelQ = new JLabel();
        jT = new JLabel();
        jG = new JLabel();
        jF = new JLabel();
        jQ = new JLabel();
        jPanelCR = new JPanel();
        jLabel1 = new JLabel();

        //======== this ========
        setLayout(null);

        //======== jPanelCA ========
        {
            // Four 58x18 labels are stacked at y 0, 20, 40 and 60 inside a 60x80 panel. The type
            // label is gray on dark gray, and the three value labels are red on dark red.
            jPanelCA.setBackground(new Color(0, 0, 0));
            jPanelCA.setLayout(null);

            //---- jLabelTCA ----
            jLabelTCA.setBackground(new Color(29, 29, 29));
            jLabelTCA.setFont(new Font("Helvetica Neue", Font.BOLD, 13));
            jLabelTCA.setForeground(new Color(129, 129, 129));
            jLabelTCA.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelTCA.setText("LS12");
            jLabelTCA.setOpaque(true);
            // The compact labels react on mousePressed, whereas the column's image labels react on
            // mouseReleased.
            jLabelTCA.addMouseListener(new MouseAdapter() {
				@Override
                public void mousePressed(MouseEvent e) {
                	jLabelTCAMousePressed(e);
                }
            });
            jPanelCA.add(jLabelTCA);
            jLabelTCA.setBounds(0, 0, 58, 18);

            //---- jLabelGCA ----
            jLabelGCA.setBackground(new Color(45, 5, 5));
            jLabelGCA.setFont(new Font("Helvetica Neue", 0, 13));
            jLabelGCA.setForeground(new Color(208, 29, 29));
            jLabelGCA.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelGCA.setText("-00.0 dB");
            jLabelGCA.setOpaque(true);
            jLabelGCA.addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) { jLabelGCAMousePressed(e); }
			});
            jPanelCA.add(jLabelGCA);
            jLabelGCA.setBounds(0, 20, 58, 18);

            //---- jLabelFCA ----
            jLabelFCA.setBackground(new Color(45, 5, 5));
            jLabelFCA.setFont(new Font("Helvetica Neue", 0, 13));
            jLabelFCA.setForeground(new Color(208, 29, 29));
            jLabelFCA.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelFCA.setText("500 Hz");
            jLabelFCA.setOpaque(true);
            jLabelFCA.addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) { jLabelFCAMousePressed(e); }
			});
            jPanelCA.add(jLabelFCA);
            jLabelFCA.setBounds(0, 40, 58, 18);

            //---- jLabelQCA ----
            jLabelQCA.setBackground(new Color(45, 5, 5));
            jLabelQCA.setFont(new Font("Helvetica Neue", 0, 13));
            jLabelQCA.setForeground(new Color(208, 29, 29));
            jLabelQCA.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelQCA.setText("0.500 Q");
            jLabelQCA.setOpaque(true);
            jLabelQCA.addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) { jLabelQCAMousePressed(e); }
			});
            jPanelCA.add(jLabelQCA);
            jLabelQCA.setBounds(0, 60, 58, 18);
        }
        add(jPanelCA);
        jPanelCA.setBounds(0, 0, 60, 80);

        //======== jPanelCO ========
        {
            // Each text label is added before an image label with the same bounds, at rows y 34,
            // 66, 98 and 130. Swing paints earlier children on top, so the text shows over the
            // image. Only the image labels have listeners, so clicks reach their handlers.
            jPanelCO.setLayout(null);

            //---- jLabelEq ----
            jLabelEq.setFont(new Font("Lucida Grande", 0, 14));
            jLabelEq.setForeground(new Color(240, 240, 240));
            jLabelEq.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelEq.setText("PEQ1");
            jPanelCO.add(jLabelEq);
            jLabelEq.setBounds(0, 2, 75, 20);

            //---- jEq ----
            jEq.setFont(new Font("Lucida Grande", 0, 14));
            jEq.setHorizontalAlignment(SwingConstants.CENTER);
            jEq.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
            jPanelCO.add(jEq);
            jEq.setBounds(0, 2, 75, 30);

            //---- jLabelT ----
            jLabelT.setFont(new Font("Lucida Grande", 0, 14));
            jLabelT.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelT.setText("LS12");
            jPanelCO.add(jLabelT);
            jLabelT.setBounds(0, 34, 75, 30);

            //---- jLabelG ----
            jLabelG.setFont(new Font("Lucida Grande", 0, 14));
            jLabelG.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelG.setText("-00.0 dB");
            jPanelCO.add(jLabelG);
            jLabelG.setBounds(0, 66, 75, 30);

            //---- jLabelF ----
            jLabelF.setFont(new Font("Lucida Grande", 0, 14));
            jLabelF.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelF.setText("500 Hz");
            jPanelCO.add(jLabelF);
            jLabelF.setBounds(0, 98, 75, 30);

            //---- jLabelQ ----
            jLabelQ.setFont(new Font("Lucida Grande", 0, 14));
            jLabelQ.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelQ.setText("0.500 Q");
            jPanelCO.add(jLabelQ);
            jLabelQ.setBounds(0, 130, 75, 30);

            //---- jT ----
            jT.setFont(new Font("Lucida Grande", 0, 14));
            jT.setHorizontalAlignment(SwingConstants.CENTER);
            jT.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
            jT.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseReleased(MouseEvent e) { jTMouseReleased(e); }
			});
            jPanelCO.add(jT);
            jT.setBounds(0, 34, 75, 30);

            //---- jG ----
            jG.setFont(new Font("Lucida Grande", 0, 14));
            jG.setHorizontalAlignment(SwingConstants.CENTER);
            jG.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
            jG.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseReleased(MouseEvent e) { jGMouseReleased(e); }
			});
            jPanelCO.add(jG);
            jG.setBounds(0, 66, 75, 30);

            //---- jF ----
            jF.setFont(new Font("Lucida Grande", 0, 14));
            jF.setHorizontalAlignment(SwingConstants.CENTER);
            jF.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
            jF.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseReleased(MouseEvent e) { jFMouseReleased(e); }
			});
            jPanelCO.add(jF);
            jF.setBounds(0, 98, 75, 30);

            //---- jQ ----
            jQ.setFont(new Font("Lucida Grande", 0, 14));
            jQ.setHorizontalAlignment(SwingConstants.CENTER);
            jQ.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
            jQ.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseReleased(MouseEvent e) { jQMouseReleased(e); }
            });
            jPanelCO.add(jQ);
            jQ.setBounds(0, 130, 75, 30);
        }
        add(jPanelCO);
        jPanelCO.setBounds(0, 0, 80, 160);

        //======== jPanelCR ========
        {
            // Holds a single 88x196 image, and the constructor hides this panel in every case.
            jPanelCR.setLayout(null);

            //---- jLabel1 ----
            jLabel1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/ca/D1eqpanel.png")));
            jPanelCR.add(jLabel1);
            jLabel1.setBounds(0, 0, 88, 196);
        }
        add(jPanelCR);
        jPanelCR.setBounds(0, 0, 90, 200);
    }

    /**
     * The pos value of 14 puts the column-layout popup 48 pixels above the label's top edge.
     */
    private void jTMouseReleased(MouseEvent e) {
    	usedButtonEQType(jT,jLabelT,14);
    }

    private void jGMouseReleased(MouseEvent e) {
    	setUsedLabel(EqNr,0,jG,jLabelG);
    }

    private void jFMouseReleased(MouseEvent e) {
    	setUsedLabel(EqNr,0,jF,jLabelF);
    }

    /**
     * Q edits are skipped while jLabelQ is disabled. The type panel receives this label as its
     * jLabelQ, so its enabled state can be changed from there.
     */
    private void jQMouseReleased(MouseEvent e) {
        if (jLabelQ.isEnabled()) {
            setUsedLabel(EqNr,0,jQ,jLabelQ);
        }
    }

    /**
     * Applies the same enabled check to jLabelQCA. It passes the column's jQ as the button
     * argument and jLabelQCA as the label to update.
     */
    private void jLabelQCAMousePressed(MouseEvent e) {
        if (jLabelQCA.isEnabled()) {
            setUsedLabel(EqNr,0,jQ,jLabelQCA);
        }
    }

    /**
     * Pairs the column's jF image with the compact frequency label.
     */
    private void jLabelFCAMousePressed(MouseEvent e) {
    	setUsedLabel(EqNr,0,jF,jLabelFCA);
    }

    /**
     * Pairs the column's jG image with the compact gain label.
     */
    private void jLabelGCAMousePressed(MouseEvent e) {
    	setUsedLabel(EqNr,0,jG,jLabelGCA);
    }

    /**
     * Passes the same pos of 14, but the compact branch of usedButtonEQType ignores pos and always
     * places the popup at x - 55, y - 27.
     */
    private void jLabelTCAMousePressed(MouseEvent e) {
    	usedButtonEQType(jT,jLabelTCA,14);
    }

}
