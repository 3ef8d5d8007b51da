/*
 * Shows an input's gain and delay values in one of two layouts that both sit at the panel origin:
 * a compact row of colored labels, or a taller column of captions and value labels over button
 * images. The constructor picks the layout from Ui.usercode, and setGainDelayPhase writes text
 * into the labels. A click on a value calls SetDataValues.setButton with a selector of 0 for gain
 * or 1 for delay, the fixed 310, a button label, a value label and IDX_SIDX_ID. Every handler
 * shares the same gate on IDX_SIDX_ID and Ui.caCanMakeSpeaker.
 */
package Ccom.Unit.InputParameter;

import Ccom.Ui;
import Ccom.Unit.SetDataValues;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class GainPanel extends JPanel {

	private static final long serialVersionUID = 4915200000000000053L;
	/**
	 * Passed unchanged as the last argument of every setButton call, and compared with 100 to
	 * decide whether Ui.caCanMakeSpeaker must be true first. It is package-private and the code
	 * here never assigns it, so it stays 0 unless other code in this package sets it.
	 */
	int IDX_SIDX_ID = 0;
	
    public GainPanel() {
        initComponents();
        // jPanelCA and jPanelCO both start at (0,0), so only one is left showing: a usercode of 4
        // or more keeps the compact panel and paints it black, and any lower value keeps the
        // column panel.
        if (Ui.usercode>=4){ jPanelCO.setVisible(false); jPanelCA.setBackground(Color.black);}
        else jPanelCA.setVisible(false);
        jLabelInPhase.setVisible(false); jLabelInPhaseCA.setVisible(false); jInPhase.setVisible(false); //phase controls are always hidden
    }

    /**
     * The column labels are always updated, while the compact copies are updated only when
     * usercode is 4 or more, the same test that made them visible. The strings are shown exactly
     * as given, and no phase label is written here.
     */
    public void setGainDelayPhase(String gain, String delay) {
        jLabelInGain.setText(gain);
        jInOutDelay.setText(delay);
        if (Ui.usercode>=4) { jLabelInGainCA.setText(gain); jInOutDelayCA.setText(delay); }
    }

    // Variables declaration - do not modify
    private JLabel jInDelay;
    private JLabel jInDelayName;
    private JLabel jInGain;
    private JLabel jInGainName;
    private JLabel jInOutDelay;
    private JLabel jInOutDelayCA;
    private JLabel jInPhase;
    private JLabel jLabelInDelayName;
    private JLabel jLabelInGain;
    private JLabel jLabelInGainCA;
    private JLabel jLabelInGainName;
    private JLabel jLabelInPhase;
    private JLabel jLabelInPhaseCA;
    private JPanel jPanelCA;
    private JPanel jPanelCO;

    /**
     * Builds both layouts with null layout managers and absolute bounds. It must run before the
     * constructor's visibility calls, because those dereference the panels created here.
     */
    private void initComponents() {
        jPanelCA = new JPanel();
        jLabelInGainCA = new JLabel();
        jInOutDelayCA = new JLabel();
        jLabelInPhaseCA = new JLabel();
        jPanelCO = new JPanel();
        jLabelInGainName = new JLabel();
        jInGainName = new JLabel();
        jLabelInGain = new JLabel();
        jInGain = new JLabel();
        jLabelInDelayName = new JLabel();
        jInDelayName = new JLabel();
        jInOutDelay = new JLabel();
        jLabelInPhase = new JLabel();
        jInDelay = new JLabel();
        jInPhase = new JLabel();

        //======== this ========
        setLayout(null);

        //======== jPanelCA ========
        {
            jPanelCA.setBackground(new Color(0, 0, 0));
            jPanelCA.setLayout(null);

            //---- jLabelInGainCA ----
            jLabelInGainCA.setBackground(new Color(45, 5, 5));
            jLabelInGainCA.setFont(new Font("Helvetica Neue", 0, 12));
            jLabelInGainCA.setForeground(new Color(208, 29, 29));
            jLabelInGainCA.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelInGainCA.setText("-00.0 dB");
            jLabelInGainCA.setOpaque(true);
            // The compact row holds labels 58, 58 and 20 pixels wide at x 0, 60 and 120, with
            // 2-pixel gaps. Its labels react on mousePressed, whereas the column's image labels
            // react on mouseReleased.
            jLabelInGainCA.addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) { jLabelInGainCAMousePressed(e); }
			});
            jPanelCA.add(jLabelInGainCA);
            jLabelInGainCA.setBounds(0, 0, 58, 18);

            //---- jInOutDelayCA ----
            jInOutDelayCA.setBackground(new Color(45, 5, 5));
            jInOutDelayCA.setFont(new Font("Helvetica Neue", 0, 12));
            jInOutDelayCA.setForeground(new Color(208, 29, 29));
            jInOutDelayCA.setHorizontalAlignment(SwingConstants.CENTER);
            jInOutDelayCA.setText("0.000 ms");
            jInOutDelayCA.setOpaque(true);
            jInOutDelayCA.addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) { jInOutDelayCAMousePressed(e); }
			});
            jPanelCA.add(jInOutDelayCA);
            jInOutDelayCA.setBounds(60, 0, 58, 18);

            //---- jLabelInPhaseCA ----
            jLabelInPhaseCA.setBackground(new Color(51, 204, 0));
            jLabelInPhaseCA.setFont(new Font("Helvetica Neue", Font.BOLD, 12));
            jLabelInPhaseCA.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelInPhaseCA.setText("p +");
            jLabelInPhaseCA.setOpaque(true);
            jPanelCA.add(jLabelInPhaseCA);
            jLabelInPhaseCA.setBounds(120, 0, 20, 18);
        }
        add(jPanelCA);
        jPanelCA.setBounds(0, 0, 180, 20);

        //======== jPanelCO ========
        {
            // Each caption or value label here is added before an image label that overlaps its
            // bounds. Swing paints earlier-added children on top, so the text shows over the
            // image. Only the image labels carry listeners, so a click in that area reaches the
            // image label's handler.
            jPanelCO.setLayout(null);

            //---- jLabelInGainName ----
            jLabelInGainName.setFont(new Font("Helvetica Neue", 0, 14));
            jLabelInGainName.setForeground(new Color(240, 240, 240));
            jLabelInGainName.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelInGainName.setText("Gain");
            jPanelCO.add(jLabelInGainName);
            jLabelInGainName.setBounds(0, 2, 75, 20);

            //---- jInGainName ----
            jInGainName.setFont(new Font("Helvetica Neue", 0, 14));
            jInGainName.setForeground(new Color(240, 240, 240));
            jInGainName.setHorizontalAlignment(SwingConstants.CENTER);
            jInGainName.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
            jPanelCO.add(jInGainName);
            jInGainName.setBounds(0, 2, 75, 30);

            //---- jLabelInGain ----
            jLabelInGain.setFont(new Font("Helvetica Neue", 0, 14));
            jLabelInGain.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelInGain.setText("-00.0 dB");
            jPanelCO.add(jLabelInGain);
            jLabelInGain.setBounds(0, 34, 75, 30);

            //---- jInGain ----
            jInGain.setFont(new Font("Helvetica Neue", 0, 14));
            jInGain.setHorizontalAlignment(SwingConstants.CENTER);
            jInGain.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
            jInGain.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseReleased(MouseEvent e) { jInGainMouseReleased(e); }
			});
            jPanelCO.add(jInGain);
            jInGain.setBounds(0, 34, 75, 30);

            //---- jLabelInDelayName ----
            jLabelInDelayName.setFont(new Font("Helvetica Neue", 0, 14));
            jLabelInDelayName.setForeground(new Color(240, 240, 240));
            jLabelInDelayName.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelInDelayName.setText("Delay");
            jPanelCO.add(jLabelInDelayName);
            jLabelInDelayName.setBounds(0, 66, 75, 20);

            //---- jInDelayName ----
            jInDelayName.setFont(new Font("Helvetica Neue", 0, 14));
            jInDelayName.setForeground(new Color(240, 240, 240));
            jInDelayName.setHorizontalAlignment(SwingConstants.CENTER);
            jInDelayName.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
            jPanelCO.add(jInDelayName);
            jInDelayName.setBounds(0, 66, 75, 30);

            //---- jInOutDelay ----
            jInOutDelay.setFont(new Font("Helvetica Neue", 0, 14));
            jInOutDelay.setHorizontalAlignment(SwingConstants.CENTER);
            jInOutDelay.setText("0.000 ms");
            jPanelCO.add(jInOutDelay);
            jInOutDelay.setBounds(0, 98, 75, 30);

            //---- jLabelInPhase ----
            jLabelInPhase.setFont(new Font("Helvetica Neue", 0, 14));
            jLabelInPhase.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelInPhase.setText("phase +");
            jPanelCO.add(jLabelInPhase);
            jLabelInPhase.setBounds(0, 130, 75, 30);

            //---- jInDelay ----
            jInDelay.setFont(new Font("Helvetica Neue", 0, 14));
            jInDelay.setHorizontalAlignment(SwingConstants.CENTER);
            jInDelay.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
            jInDelay.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseReleased(MouseEvent e) { jInDelayMouseReleased(e); }
			});
            jPanelCO.add(jInDelay);
            jInDelay.setBounds(0, 98, 75, 30);

            //---- jInPhase ----
            jInPhase.setFont(new Font("Helvetica Neue", 0, 14));
            jInPhase.setHorizontalAlignment(SwingConstants.CENTER);
            jInPhase.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
            jPanelCO.add(jInPhase);
            jInPhase.setBounds(0, 130, 75, 30);
        }
        add(jPanelCO);
        // Rows start at y 2, 34, 66, 98 and 130 in 32-pixel steps. The 160-pixel height ends
        // exactly at the bottom of the last 30-pixel row (130 + 30).
        jPanelCO.setBounds(0, 0, 80, 160);
    }

    /**
     * With IDX_SIDX_ID below 100, including the default 0, the edit runs only when
     * Ui.caCanMakeSpeaker is true; for example, 0 with the flag false does nothing. At 100 or
     * above the edit always runs.
     */
    private void jInGainMouseReleased(MouseEvent e) {
    	if(IDX_SIDX_ID<100) {
    		if (Ui.caCanMakeSpeaker) SetDataValues.setButton(0, 310, jInGain, jLabelInGain, IDX_SIDX_ID);
    	} else SetDataValues.setButton(0, 310, jInGain, jLabelInGain, IDX_SIDX_ID);
    }

    /**
     * Same gate as the gain handler, with selector 1, the jInDelay image and the jInOutDelay value
     * label.
     */
    private void jInDelayMouseReleased(MouseEvent e) { 
    	if(IDX_SIDX_ID<100) {
    		if (Ui.caCanMakeSpeaker) SetDataValues.setButton(1, 310, jInDelay, jInOutDelay, IDX_SIDX_ID);
    	} else SetDataValues.setButton(1, 310, jInDelay, jInOutDelay, IDX_SIDX_ID);
    }

    /**
     * Passes the column layout's jInDelay as the button argument and jInOutDelayCA as the value
     * label, so setButton receives the compact row's text label.
     */
    private void jInOutDelayCAMousePressed(MouseEvent e) {
    	if(IDX_SIDX_ID<100) {
    		if (Ui.caCanMakeSpeaker) SetDataValues.setButton(1, 310, jInDelay, jInOutDelayCA, IDX_SIDX_ID);
    	} else SetDataValues.setButton(1, 310, jInDelay, jInOutDelayCA, IDX_SIDX_ID);
    }

    /**
     * Same pattern as the compact delay click, with selector 0, the column's jInGain and the
     * compact jLabelInGainCA.
     */
    private void jLabelInGainCAMousePressed(MouseEvent e) {
    	if(IDX_SIDX_ID<100) {
    		if (Ui.caCanMakeSpeaker) SetDataValues.setButton(0, 310, jInGain, jLabelInGainCA, IDX_SIDX_ID);
    	} else SetDataValues.setButton(0, 310, jInGain, jLabelInGainCA, IDX_SIDX_ID);
    }
	
}
