package Ccom;

import Ccom.UiComponents.UiButton;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class InputPanel extends JPanel {
    private UiButton[] inX = new UiButton[28];
    private UiButton theUib1;
    private UiButton theUib2;
    private UiButton theUib3;
    private UiButton theUib4;
    private UiButton uiButtonDigital1;
    private UiButton uiButtonAnalog1;
    private int InChanelsOpen = 0;
    private int inTypeMode = 0;//2 dante //1 Linet
    private int hightAddOfDialog = 0;
    private int typeCaller = 1;
    private final ImageIcon bigButton = new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"));
    private final ImageIcon bigButtonAnalog = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonDarkGray.png"));
    private final ImageIcon bigButtonDigital = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonYellow.png"));
    private final ImageIcon smallButton = new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"));
    private final ImageIcon smallButtonBlue = new ImageIcon(getClass().getResource("/Ccom/images/smallButtonBlue.png"));
    private final ImageIcon smallButtonAnalog = new ImageIcon(getClass().getResource("/Ccom/images/smallButtonDarkGray.png"));

    private boolean debug = false;
    int fallback;
    private JLabel jAin0;
    private JLabel jAin1;
    private JLabel jAnalogSelect0;
    private JLabel jAnalogSelect1;
    private JLabel jAnalogSelect2;
    private JLabel jBin0;
    private JLabel jBin1;
    private JLabel jCin0;
    private JLabel jCin1;
    private JLabel jDigitalSelect0;
    private JLabel jDigitalSelect1;
    private JLabel jDigitalSelect2;
    private JLabel jDin0;
    private JLabel jDin1;
    private JLabel jDnetBack3;
    private JLabel jDnetGainCorrection0;
    private JLabel jDnetGainCorrection1;
    private JLabel jDnetGainCorrection2;
    private JLabel jFallback1;
    private JLabel jFallback2;
    private JLabel jLabelAin;
    private JLabel jLabelAnalogSelect;
    private JLabel jLabelBin;
    private JLabel jLabelCin;
    private JLabel jLabelDigitalSelect;
    private JLabel jLabelDin;
    private JLabel jLabelDnet;
    private JLabel jLabelDnetGainCorrection;
    private JLabel jLabelFallback;
    private JLabel jLabelInputMatrix;
    private JLabel jLabelLinetDanteSelect;
    private JLabel jLabelLinetOnOff;
    private JLabel jLabelPhaseA;
    private JLabel jLabelPhaseB;
    private JLabel jLabelPhaseC;
    private JLabel jLabelPhaseD;
    private JLabel jLabelRout;
    private JLabel jLabelRout1;
    private JLabel jLinetOnOff;
    private JLabel jMatrix0;
    private JLabel jMatrix1;
    private JLabel jMatrix2;
    private JPanel jPanelAesInput;
    private JPanel jPanelAnalogB;
    private JPanel jPanelAnalogC;
    private JPanel jPanelAnalogD;
    private JPanel jPanelDnet;
    private JPanel jPanelDnetB;
    private JPanel jPanelDnetC;
    private JPanel jPanelDnetD;
    private JPanel jPanelMatrixA;
    private JPanel jPanelMatrixB;
    private JPanel jPanelMatrixC;
    private JPanel jPanelMatrixD;
    private JPanel jPanelOut1;
    private JPanel jPanelOut2;
    private JPanel jPanelOut3;
    private JLabel jPhaseA;
    private JLabel jPhaseB;
    private JLabel jPhaseC;
    private JLabel jPhaseD;
    private JLabel jRout0;
    private JLabel jRout1;
    private JLabel jRout2;

    private void setUiButton(UiButton uib, int in, int out, int mode) {
        if (out == 1) {
            theUib1.setUiButtonText(theUib1.getUiButtonText(), 0);
            theUib1.setToolTipText("Off");
            theUib1 = uib;
            uib.setUiButtonText(uib.getUiButtonText(), 1);
            uib.setToolTipText("On");
        }
        if (out == 2) {
            theUib2.setUiButtonText(theUib2.getUiButtonText(), 0);
            theUib2.setToolTipText("Off");
            theUib2 = uib;
            uib.setUiButtonText(uib.getUiButtonText(), 1);
            uib.setToolTipText("On");
        }
        if (out == 3) {
            theUib3.setUiButtonText(theUib3.getUiButtonText(), 0);
            theUib3.setToolTipText("Off");
            theUib3 = uib;
            uib.setUiButtonText(uib.getUiButtonText(), 1);
            uib.setToolTipText("On");
        }
        if (out == 4) {
            theUib4.setUiButtonText(theUib4.getUiButtonText(), 0);
            theUib4.setToolTipText("Off");
            theUib4 = uib;
            uib.setUiButtonText(uib.getUiButtonText(), 1);
            uib.setToolTipText("On");
        }
        initLabel("InputPanel.setUiButton", mode);
    }

    private synchronized void setDisplayMode(int inNMode) {
        InChanelsOpen = inNMode;
        if (InChanelsOpen == 1) {
            jLabelAin.setText("1,2,3,4");
            jLabelBin.setVisible(false);
            jLabelCin.setVisible(false);
            jLabelDin.setVisible(false);

            if (Ui.usercode >= 4){
                jPanelOut1.setSize(150, jPanelOut1.getHeight());
                inX[24].setSize(150, inX[24].getHeight());
                inX[24].setUiButtonSize(0, 0, 150, inX[24].getHeight() - 2,2);
                inX[24].setUiButtonText("Out1 Out2", 1);
                for(int i=0;i<12;i++) {
                    inX[i].setSize(150, inX[i].getHeight());
                    inX[i].setUiButtonSize(0, 0, 150, inX[i].getHeight() - 2,2);
                    inX[i].setUiButtonText(inX[i].getUiButtonText(), 0);
                }
            }
        }
        if (InChanelsOpen == 2) {
            jLabelAin.setText("1,2");
            jLabelCin.setText("3,4");
            jLabelCin.setVisible(true);
            jLabelBin.setVisible(false);
            jLabelDin.setVisible(false);
            if (Ui.usercode >= 4){
                jPanelOut1.setSize(75, jPanelOut1.getHeight());
                jPanelOut2.setSize(75, jPanelOut2.getHeight());
                jPanelOut2.setLocation(jPanelOut3.getX(),jPanelOut3.getY());
                inX[24].setSize(75, inX[24].getHeight());
                inX[24].setUiButtonSize(0, 0, 73, inX[24].getHeight() - 2,2);
                inX[24].setUiButtonText("Out1 Out2", 1);
                inX[25].setSize(75, inX[25].getHeight());
                inX[25].setUiButtonSize(0, 0, 73, inX[25].getHeight() - 2,2);
                inX[25].setUiButtonText("Out3 Out4", 1);
                for(int i=0;i<12;i++) {
                    inX[i].setSize(75, inX[i].getHeight());
                    inX[i].setUiButtonSize(0, 0, 73, inX[i].getHeight() - 2,2);
                    inX[i].setUiButtonText(inX[i].getUiButtonText(), 0);
                }
            }
        }

        if (InChanelsOpen == 3) {
            jLabelAin.setText("1,2,3,4 + 1,2");
            jLabelCin.setText("3,4");
            jLabelBin.setVisible(false);
            jLabelCin.setVisible(true);
            jLabelDin.setVisible(false);

        }
        if (InChanelsOpen == 5) {
            jLabelAin.setText("1,2,3,4 + 1");
            jLabelBin.setText("2");
            jLabelCin.setText("3");
            jLabelDin.setText("4");
            jLabelBin.setVisible(true);
            jLabelCin.setVisible(true);
            jLabelDin.setVisible(true);

        }
        if (InChanelsOpen == 6) {
            jLabelAin.setText("1,2 + 1");
            jLabelBin.setText("2");
            jLabelCin.setText("3,4 + 3");
            jLabelDin.setText("4");
            jLabelBin.setVisible(true);
            jLabelCin.setVisible(true);
            jLabelDin.setVisible(true);
        }
        if (InChanelsOpen == 7) {
            jLabelAin.setText("1,2,3,4 + 1,2 + 1");
            jLabelBin.setText("2");
            jLabelCin.setText("3,4 + 3");
            jLabelDin.setText("4");
            jLabelBin.setVisible(true);
            jLabelCin.setVisible(true);
            jLabelDin.setVisible(true);
        }
        if (InChanelsOpen == 4) {
            jLabelAin.setText("1");
            jLabelBin.setText("2");
            jLabelCin.setText("3");
            jLabelDin.setText("4");
            jLabelBin.setVisible(true);
            jLabelCin.setVisible(true);
            jLabelDin.setVisible(true);

            if (Ui.usercode >= 4){
                jPanelOut1.setSize(35, jPanelOut1.getHeight());
                jPanelOut2.setSize(35, jPanelOut2.getHeight());
                jPanelOut2.setLocation(40,jPanelOut2.getY());
                inX[24].setSize(35, inX[24].getHeight());
                inX[24].setUiButtonSize(0, 0, 35, inX[24].getHeight() - 2,2);
                inX[24].setUiButtonText("Out1", 1);
                inX[25].setSize(35, inX[25].getHeight());
                inX[25].setUiButtonSize(0, 0, 35, inX[25].getHeight() - 2,2);
                inX[25].setUiButtonText("Out2", 1);
                for(int i=0;i<12;i++) {
                    inX[i].setSize(37, inX[i].getHeight());
                    inX[i].setUiButtonSize(0, 0, 35, inX[i].getHeight() - 2,2);
                    inX[i].setUiButtonText(inX[i].getUiButtonText(), 0);
                }
            }
        }

        jBin0.setVisible(true);
        jBin1.setVisible(true);
        jPhaseB.setVisible(true);
        jCin0.setVisible(true);
        jCin1.setVisible(true);
        jPhaseC.setVisible(true);
        jDin0.setVisible(true);
        jDin1.setVisible(true);
        jPhaseD.setVisible(true);
        jPanelAnalogB.setVisible(true);
        jPanelAnalogC.setVisible(true);
        jPanelAnalogD.setVisible(true);
        jPanelDnetB.setVisible(true);
        jPanelDnetC.setVisible(true);
        jPanelDnetD.setVisible(true);
        hightAddOfDialog = 64;
    }


    private synchronized void setInTypeMode(int mode, int setorinit) {
        int pos = 0;
        int matrixadd = 160;
        // mode 10 steps on to the next input type
        if (mode == 10) {
            if (inTypeMode == 0) inTypeMode = 1;

            else if (inTypeMode == 1) {
                if (typeCaller == 3) {
                    inTypeMode = 2;
                } else {
                    inTypeMode = 1;
                }
            } else if (inTypeMode == 2) {
                inTypeMode = 1;
            }
        } else {
            inTypeMode = mode;
        }
        if (inTypeMode == 0) {
            matrixadd = 0;

            jLabelInputMatrix.setVisible(false);
            jMatrix0.setVisible(false);
            jMatrix1.setVisible(false);
            jMatrix2.setVisible(false);
            jPanelMatrixA.setVisible(false);
            jPanelMatrixB.setVisible(false);
            jPanelMatrixC.setVisible(false);
            jPanelMatrixD.setVisible(false);
            jAnalogSelect0.setIcon(bigButtonAnalog);
            jAnalogSelect1.setIcon(bigButtonAnalog);
            jAnalogSelect2.setIcon(bigButtonAnalog);
            jLabelAnalogSelect.setText("Analog");
            jLabelAnalogSelect.setForeground(Color.WHITE);
            jDigitalSelect0.setIcon(bigButton);
            jDigitalSelect1.setIcon(bigButton);
            jDigitalSelect2.setIcon(bigButton);
            jLabelDigitalSelect.setText("Digital");
            jLabelLinetDanteSelect.setText("LINET");
            jLabelDigitalSelect.setForeground(Color.BLACK);
            jLabelLinetDanteSelect.setForeground(Color.BLACK);
            jDnetGainCorrection0.setVisible(false);
            jDnetGainCorrection1.setVisible(false);
            jDnetGainCorrection2.setVisible(false);
            jLabelDnetGainCorrection.setVisible(false);
            jLabelFallback.setVisible(false);
            jFallback1.setVisible(false);
            jFallback2.setVisible(false);
            jLinetOnOff.setVisible(false);
            jLabelLinetOnOff.setVisible(false);
            jPanelDnet.setVisible(false);
            jPanelAesInput.setVisible(false);
            pos = 0;

            if (Ui.usercode >= 4){
                uiButtonDigital1.setUiButtonText(uiButtonDigital1.getUiButtonText(), 0);
                uiButtonAnalog1.setUiButtonText(uiButtonAnalog1.getUiButtonText(), 1);
            }else {
                hightAddOfDialog = 64;
                Ui.inputDialog.setSize(319 + matrixadd, 162 + hightAddOfDialog);
                Ui.inputDialog.setLocation(Ui.setupPanel.getLocationOnScreen().x - 80 + 378, Ui.setupPanel.getLocationOnScreen().y + 64);
            }
        }
        if (inTypeMode == 1 || inTypeMode == 2) {
            jLabelInputMatrix.setVisible(true);
            jMatrix0.setVisible(true);
            jMatrix1.setVisible(true);
            jMatrix2.setVisible(true);
            jPanelMatrixA.setVisible(true);
            jPanelMatrixB.setVisible(true);
            jPanelMatrixC.setVisible(true);
            jPanelMatrixD.setVisible(true);
            jAnalogSelect0.setIcon(bigButton);
            jAnalogSelect1.setIcon(bigButton);
            jAnalogSelect2.setIcon(bigButton);
            if (typeCaller == 9 || typeCaller == 8) {
                jLabelAnalogSelect.setText("Analog");
            } else {
                jLabelAnalogSelect.setText("Analog / fallback");
            }
            jLabelAnalogSelect.setForeground(Color.BLACK);
            jDigitalSelect0.setIcon(bigButtonDigital);
            jDigitalSelect1.setIcon(bigButtonDigital);
            jDigitalSelect2.setIcon(bigButtonDigital);
            if (typeCaller == 9 || typeCaller == 8) {
                jLabelDigitalSelect.setText("Digital");
                jLabelLinetDanteSelect.setText("LINET-C");
            } else {
                jLabelDigitalSelect.setText("Digital");
                if (inTypeMode == 2) {
                    jLabelLinetDanteSelect.setText("DANTE");
                } else if (inTypeMode == 1) {
                    jLabelLinetDanteSelect.setText("LINET");
                }
            }
            jLabelDigitalSelect.setForeground(Color.WHITE);
            jLabelLinetDanteSelect.setForeground(Color.WHITE);
            jDnetGainCorrection0.setVisible(false);
            jDnetGainCorrection1.setVisible(false);
            jDnetGainCorrection2.setVisible(false);
            jLabelDnetGainCorrection.setVisible(false);
            if (typeCaller == 9 || typeCaller == 8) {
                jPanelDnet.setSize(157, 160);
                jLabelFallback.setVisible(false);
                jFallback1.setVisible(false);
                jFallback2.setVisible(false);
                jLabelLinetOnOff.setVisible(false);
                jLinetOnOff.setVisible(false);
            } else {
                jPanelDnet.setSize(157, 160);
                jLabelFallback.setVisible(true);
                jFallback1.setVisible(true);
                jFallback2.setVisible(true);
                jLabelLinetOnOff.setVisible(true);
                jLinetOnOff.setVisible(true);
                if (fallback > 3) {
                    jLabelFallback.setText("Multiple");
                    jLabelLinetOnOff.setText("N.A.");
                    jLinetOnOff.setIcon(smallButtonAnalog);
                } else if (fallback == 0) {
                    jLabelFallback.setText("Fallback");
                    jLabelLinetOnOff.setText("OFF");
                    jLinetOnOff.setIcon(smallButton);
                } else if (fallback == 1) {
                    jLabelFallback.setText("Fallback");
                    jLabelLinetOnOff.setText("ON");
                    jLinetOnOff.setIcon(smallButtonBlue);
                }
            }
            jPanelDnet.setVisible(true);
            jPanelAesInput.setVisible(true);
            pos = 320;

            if (Ui.usercode >= 4){
                uiButtonDigital1.setUiButtonText(uiButtonDigital1.getUiButtonText(), 1);
                uiButtonAnalog1.setUiButtonText(uiButtonAnalog1.getUiButtonText(), 0);
            }else {
                if (debug)
                    System.out.println("InputPanel 602 get calling unit type and change size of digital dialog....");
                int linuscwidthcorrection = 0;
                int linuscHightcorrection = 64;
                jDnetBack3.setVisible(true);
                if (inTypeMode == 2) {
                    jLabelDnet.setText("DANTE input");
                    jLabelInputMatrix.setText("DANTE input");
                } else if (inTypeMode == 1) {
                    jLabelDnet.setText("LINET 8xAES input");
                    jLabelInputMatrix.setText("LINET 8xAES input");
                }
                if (typeCaller == 9 || typeCaller == 8) {
                    linuscwidthcorrection = 160;
                    linuscHightcorrection = 0;
                    jDnetBack3.setVisible(false);
                    jLabelDnet.setText("LINET-C 4xAES input");
                    jLabelInputMatrix.setText("LINET-C 4xAES input");
                }
                pos = 0;
                hightAddOfDialog = 64;
                jPanelAesInput.setSize(jPanelAesInput.getWidth(), linuscHightcorrection);
                Ui.inputDialog.setSize(319 + matrixadd, 162 + hightAddOfDialog);
                Ui.inputDialog.setLocation(Ui.setupPanel.getLocationOnScreen().x - 80 + 378, Ui.setupPanel.getLocationOnScreen().y + 64);
            }
        }
        if (Ui.usercode >= 4){
            Ui.inputDialog.setSize(154, 180);
            Ui.inputDialog.setLocation(Ui.setupPanel.getLocationOnScreen().x + 346, Ui.setupPanel.getLocationOnScreen().y + 580 - Ui.inputDialog.getHeight());
        }
        jDnetGainCorrection0.setLocation(160 + pos + matrixadd, jDnetGainCorrection0.getY());
        jDnetGainCorrection1.setLocation(200 + pos + matrixadd, jDnetGainCorrection1.getY());
        jDnetGainCorrection2.setLocation(240 + pos + matrixadd, jDnetGainCorrection2.getY());
        jLabelDnetGainCorrection.setLocation(160 + pos + matrixadd, jLabelDnetGainCorrection.getY());
        jRout0.setLocation(160 + pos + matrixadd, jRout0.getY());
        jRout1.setLocation(200 + pos + matrixadd, jRout1.getY());
        jRout2.setLocation(280 + pos + matrixadd, jRout2.getY());
        jLabelRout.setLocation(160 + pos + matrixadd, jLabelRout.getY());
        jLabelRout1.setLocation(282 + pos + matrixadd, jLabelRout.getY());
        jLabelAin.setLocation(160 + pos + matrixadd, jLabelAin.getY());
        jLabelBin.setLocation(160 + pos + matrixadd, jLabelBin.getY());
        jLabelCin.setLocation(160 + pos + matrixadd, jLabelCin.getY());
        jLabelDin.setLocation(160 + pos + matrixadd, jLabelDin.getY());
        jAin0.setLocation(160 + pos + matrixadd, jAin0.getY());
        jAin1.setLocation(200 + pos + matrixadd, jAin1.getY());
        jPhaseA.setLocation(280 + pos + matrixadd, jPhaseA.getY());
        jLabelPhaseA.setLocation(280 + pos + matrixadd, jPhaseA.getY());
        jBin0.setLocation(160 + pos + matrixadd, jBin0.getY());
        jBin1.setLocation(200 + pos + matrixadd, jBin1.getY());
        jPhaseB.setLocation(280 + pos + matrixadd, jPhaseB.getY());
        jLabelPhaseB.setLocation(280 + pos + matrixadd, jPhaseB.getY());
        jCin0.setLocation(160 + pos + matrixadd, jCin0.getY());
        jCin1.setLocation(200 + pos + matrixadd, jCin1.getY());
        jPhaseC.setLocation(280 + pos + matrixadd, jPhaseC.getY());
        jLabelPhaseC.setLocation(280 + pos + matrixadd, jPhaseC.getY());
        jDin0.setLocation(160 + pos + matrixadd, jDin0.getY());
        jDin1.setLocation(200 + pos + matrixadd, jDin1.getY());
        jPhaseD.setLocation(280 + pos + matrixadd, jPhaseD.getY());
        jLabelPhaseD.setLocation(280 + pos + matrixadd, jPhaseD.getY());
        initLabel("InputPanel.setDisplayMode", setorinit);


    }


}
