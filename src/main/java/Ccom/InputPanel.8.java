package Ccom;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class InputPanel extends JPanel {

    // class variables
    private JLabel[] analog = new JLabel[16];
    private JLabel[] analogText = new JLabel[16];
    private JLabel[] digital = new JLabel[32];
    private JLabel[] digitalText = new JLabel[32];
    private JLabel jLabelMasterDigital1;
    private JLabel jLabelMasterDigital3;
    private JLabel jLabelMasterDigital5;
    private JLabel jLabelMasterDigital7;
    private JLabel jLabelMasterDigital81;
    private JLabel jLabelMasterDigital83;
    private JLabel jLabelMasterDigital85;
    private JLabel jLabelMasterDigital87;
    private JLabel jLabelMatrixA3;
    private JLabel jLabelMatrixB3;
    private JLabel jLabelMatrixC3;
    private JLabel jLabelPhaseA;
    private JLabel jLabelPhaseB;
    private JLabel jLabelPhaseC;
    private JLabel jLabelPhaseD;

    private JLabel jMasterDigital1;
    private JLabel jMasterDigital3;
    private JLabel jMasterDigital5;
    private JLabel jMasterDigital7;
    private JLabel jMasterDigital81;
    private JLabel jMasterDigital83;
    private JLabel jMasterDigital85;
    private JLabel jMasterDigital87;
    private JLabel jMatrixA3;
    private JLabel jMatrixB3;
    private JLabel jMatrixC3;
    private JLabel jPhaseA;
    private JLabel jPhaseB;
    private JLabel jPhaseC;
    private JLabel jPhaseD;
    private final ImageIcon smallButton = new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"));

    private void jMatrixC3MouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixC3, jLabelMatrixC3, "D", 2, 0, "", "");
    }

    private void jMatrixB3MouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixB3, jLabelMatrixB3, "D", 1, 0, "", "");
    }

    private void jMatrixA3MouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixA3, jLabelMatrixA3, "D", 0, 0, "", "");
    }

    private void jLabelPhaseAMousePressed(MouseEvent evt) {
        setLabelPhase(jPhaseA, jLabelPhaseA, 0, 0);
    }

    private void jLabelPhaseBMousePressed(MouseEvent evt) {
        setLabelPhase(jPhaseB, jLabelPhaseB, 0, 1);
    }

    private void jLabelPhaseCMousePressed(MouseEvent evt) {
        setLabelPhase(jPhaseC, jLabelPhaseC, 0, 2);
    }

    private void jLabelPhaseDMousePressed(MouseEvent evt) {
        setLabelPhase(jPhaseD, jLabelPhaseD, 0, 3);
    }

    private void jLabelAes12AMousePressed(MouseEvent evt) {
        setLabel(jMasterDigital1, jLabelMasterDigital1, "dA", 0, 0);
    }

    private void jLabelAes34AMousePressed(MouseEvent evt) {
        setLabel(jMasterDigital3, jLabelMasterDigital3, "dA", 2, 0);
    }

    private void jLabelAes56AMousePressed(MouseEvent evt) {
        setLabel(jMasterDigital5, jLabelMasterDigital5, "dA", 4, 0);
    }

    private void jLabelAes78AMousePressed(MouseEvent evt) {
        setLabel(jMasterDigital7, jLabelMasterDigital7, "dA", 6, 0);
    }

    private void jLabelAes12BMousePressed(MouseEvent evt) {
        setLabel(jMasterDigital81, jLabelMasterDigital81, "dC", 0, 0);
    }

    private void jLabelAes34BMousePressed(MouseEvent evt) {
        setLabel(jMasterDigital83, jLabelMasterDigital83, "dC", 2, 0);
    }

    private void jLabelAes56BMousePressed(MouseEvent evt) {
        setLabel(jMasterDigital85, jLabelMasterDigital85, "dC", 4, 0);
    }

    private void jLabelAes78BMousePressed(MouseEvent evt) {
        setLabel(jMasterDigital87, jLabelMasterDigital87, "dC", 6, 0);
    }

    /**
     * resets all digital and analog buttons to the default icon and hides them
     */
    void clearButtons() {
        for (int i = 0; i < 32; i++) {
            // reset icon and text colour, then hide the digital button
            digital[i].setIcon(smallButton);
            digitalText[i].setForeground(Color.BLACK);
            digital[i].setVisible(false);
            digitalText[i].setVisible(false);
        }
        for (int i = 0; i < 16; i++) {
            // reset icon and text colour, then hide the analog button
            analog[i].setIcon(smallButton);
            analogText[i].setForeground(Color.BLACK);
            analog[i].setVisible(false);
            analogText[i].setVisible(false);
        }
    }
}
