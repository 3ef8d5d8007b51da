package Ccom;

import Ccom.UiComponents.UiButton;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel showing the input setup, the routing matrix and the phase labels.
 */
public class InputPanel extends JPanel {

    private boolean noAES2 = true;

    private JLabel analog[] = new JLabel[16];
    private JLabel analogText[] = new JLabel[16];
    private JLabel matrix[] = new JLabel[16];
    private JLabel matrixText[] = new JLabel[16];
    private JLabel digital[] = new JLabel[32];
    private JLabel digitalText[] = new JLabel[32];
    private JLabel aesInput[] = new JLabel[8];
    private JLabel aesInputText[] = new JLabel[8];


    private UiButton[] inX = new UiButton[28];

    private int InChanelsOpen = 0;
    private int inTypeMode = 0;
    private int selectedReferenceInputSetupInChanelsOpen = 0;

    private int typeCaller = 1;

    private String inputSetup = "A  B  C  D  2 Analog";
    private String routingMatrix = "A+B+C+D+";

    private final ImageIcon bigButton = new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"));
    private final ImageIcon bigButtonDigital = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonYellow.png"));
    private final ImageIcon smallButton = new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"));
    private final ImageIcon smallButtonMatrix = new ImageIcon(getClass().getResource("/Ccom/images/smallButtonOrange.png"));
    private final ImageIcon smallButtonPhaseNegative = new ImageIcon(getClass().getResource("/Ccom/images/smallButtonRed.png"));
    private final ImageIcon smallButtonPhasePositive = new ImageIcon(getClass().getResource("/Ccom/images/smallButtonGreen.png"));
    private final ImageIcon smallButtonAnalog = new ImageIcon(getClass().getResource("/Ccom/images/smallButtonDarkGray.png"));
    private final ImageIcon smallButtonDigital = new ImageIcon(getClass().getResource("/Ccom/images/smallButtonYellow.png"));

    private boolean debug = false;
    
    int fallback;

    private JLabel jLabelPhaseA;
    private JLabel jLabelPhaseB;
    private JLabel jLabelPhaseC;
    private JLabel jLabelPhaseD;
    private JPanel jPanelOut1;
    private JPanel jPanelOut2;
    private JPanel jPanelOut3;
    private JPanel jPanelOut4;
    private JLabel jPhaseA;
    private JLabel jPhaseB;
    private JLabel jPhaseC;
    private JLabel jPhaseD;

    private void initUiButtons() {
        for (int i = 0; i < inX.length; i++) {
            // set TooltipText
            if (i < 24) {
                inX[i].setToolTipText("Off");
            }

            inX[i].setUiButtonSize(0, 0, 33, inX[i].getHeight() - 2, 2);

            if (i < 24) {
                inX[i].setUiButtonText(inX[i].getUiButtonText(), 0);
            }

            if (i >= 24) {
                inX[i].setUiButtonText(inX[i].getUiButtonText(), 1);
            }

        }
        jPanelOut1.setSize(35, jPanelOut1.getHeight());
        jPanelOut1.setLocation(2, 106);
        jPanelOut2.setSize(35, jPanelOut2.getHeight());
        jPanelOut2.setLocation(40, 106);
        jPanelOut3.setSize(35, jPanelOut3.getHeight());
        jPanelOut3.setLocation(79, 106);
        jPanelOut4.setSize(35, jPanelOut4.getHeight());
        jPanelOut4.setLocation(117, 106);
    }

    public synchronized void setInputAorABorABCD(int inChanelsOpen, String _inputSetup, int _fallback, int fallbackstatus, int fallbacklevel, int _typeCaller, String routingMatrixVal, String summingSetupAnalogVal, String summingSetupDigitalVal) {

        debug = true;
         if (debug) {
            System.out.println("InputPanel 263 inputString open value..................................: " + _inputSetup + " --- " + inChanelsOpen + " ---- " + _typeCaller);
        }
        typeCaller = _typeCaller;
        inputSetup = _inputSetup;
        fallback = _fallback;
        InChanelsOpen = inChanelsOpen;

        routingMatrix = routingMatrixVal;

        selectedReferenceInputSetupInChanelsOpen = Integer.parseInt(inputSetup.substring(12, 13).trim());

        if (selectedReferenceInputSetupInChanelsOpen == 2) {
            inputSetup = inputSetup.substring(0, 3) + inputSetup.substring(6, 9) + inputSetup.substring(3, 6) + inputSetup.substring(9);
        }

        // check input mode setup positions
        inTypeMode = 0;
        if (inputSetup.substring(14).equals("LiNet")) {
            inTypeMode = 1;
        }

        // check for DANTE
        if (inputSetup.substring(14).equals("DANTE")) {
            inTypeMode = 2;
        }

        String matrixType = "Li";
            setLabelMatrix(null, null, "A", 0, 2, matrixType, "");
            setLabelMatrix(null, null, "B", 1, 2, matrixType, "");
            setLabelMatrix(null, null, "C", 2, 2, matrixType, "");
            setLabelMatrix(null, null, "D", 3, 2, matrixType, "");

        String Ain = inputSetup.substring(0, 1);
        String Bin = inputSetup.substring(3, 4);
        String Cin = inputSetup.substring(6, 7);
        String Din = inputSetup.substring(9, 10);

        int inA = 0;
        int inB = 0;
        int inC = 0;
        int inD = 0;

        if (Ain.equals("B")) {
            inA = 1;
        }
        if (Ain.equals("C")) {
            inA = 2;
        }
        if (Ain.equals("D")) {
            inA = 3;
        }
        if (Bin.equals("B")) {
            inB = 1;
        }
        if (Bin.equals("C")) {
            inB = 2;
        }
        if (Bin.equals("D")) {
            inB = 3;
        }
        if (Cin.equals("B")) {
            inC = 1;
        }
        if (Cin.equals("C")) {
            inC = 2;
        }
        if (Cin.equals("D")) {
            inC = 3;
        }
        if (Din.equals("B")) {
            inD = 1;
        }
        if (Din.equals("C")) {
            inD = 2;
        }
        if (Din.equals("D")) {
            inD = 3;
        }

        // set summing labels
        for (int i = 0; i < 4; i++) {

            analog[i].setIcon(smallButton);
            analogText[i].setForeground(Color.BLACK);

            analog[i + 4].setIcon(smallButton);
            analogText[i + 4].setForeground(Color.BLACK);

            analog[i + 8].setIcon(smallButton);
            analogText[i + 8].setForeground(Color.BLACK);

            analog[i + 12].setIcon(smallButton);
            analogText[i + 12].setForeground(Color.BLACK);

        }

            for (int i = 0; i < 4; i++) {

                if (summingSetupAnalogVal.substring(i + 1, i + 2).equals("1")) {
                    setLabel(analog[i], analogText[i], "A", i, 1);
                }
                if (summingSetupAnalogVal.substring(i + 6, i + 7).equals("1")) {
                    setLabel(analog[i], analogText[i], "B", i, 1);
                }
                if (summingSetupAnalogVal.substring(i + 11, i + 12).equals("1")) {
                    setLabel(analog[i], analogText[i], "C", i, 1);
                }
                if (summingSetupAnalogVal.substring(i + 16, i + 17).equals("1")) {
                    setLabel(analog[i], analogText[i], "D", i, 1);
                }

            }

        
        // colour the digital input labels
            int indA = Integer.parseInt(inputSetup.substring(1, 3).trim()) - 1;
            int indB = Integer.parseInt(inputSetup.substring(4, 6).trim()) - 1;
            int indC = Integer.parseInt(inputSetup.substring(7, 9).trim()) - 1;
            int indD = Integer.parseInt(inputSetup.substring(10, 12).trim()) - 1;

            setLabel(digital[indA], digitalText[indA], "dA", indA, 1);
            setLabel(digital[indB + 8], digitalText[indB + 8], "dB", indB, 1);
            setLabel(digital[indC + 16], digitalText[indC + 16], "dC", indC, 1);
            setLabel(digital[indD + 24], digitalText[indD + 24], "dD", indD, 1);

            for (int i = 0; i < 32; i++) {
                digital[i].setVisible(true);
                digitalText[i].setVisible(true);
            }

            for (int i = 0; i < 16; i++) {
                analog[i].setVisible(true);
                analogText[i].setVisible(true);
            }

        setDisplayMode(InChanelsOpen);
        setInTypeMode(inTypeMode, 1);

        if (Ui.usercode >= 4) {
            setUiButton(inX[inA], inA + 1, 1, 1);
            setUiButton(inX[inB + 6], inB + 1, 2, 1);
            setUiButton(inX[inC + 12], inC + 1, 3, 1);
            setUiButton(inX[inD + 18], inD + 1, 4, 1);

        }

          for (int i = 0; i < 4; i++) {
                if (summingSetupDigitalVal.substring(i + 1, i + 2).equals("1")) {
                    setLabelMatrix(null, null, "A", i, 1, "", "");
                }
                if (summingSetupDigitalVal.substring(i + 6, i + 7).equals("1")) {
                    setLabelMatrix(null, null, "B", i, 1, "", "");
                }
                if (!Ui.setupPanel.checkTypeLabel().equals("Multiple") && !Ui.setupPanel.checkTypeLabel().equals("LINUS10")) {
                    if (summingSetupDigitalVal.substring(i + 11, i + 12).equals("1")) {
                        setLabelMatrix(null, null, "C", i, 1, "", "");
                    }
                    if (summingSetupDigitalVal.substring(i + 16, i + 17).equals("1")) {
                        setLabelMatrix(null, null, "D", i, 1, "", "");
                    }
                } else { // mulitple setup
                    if(noAES2) {
                        if (summingSetupDigitalVal.substring(i + 11, i + 12).equals("1")) {
                            setLabelMatrix(null, null, "C", i + 2, 1, "", "");
                        }
                        if (InChanelsOpen > 1) {
                            if (summingSetupDigitalVal.substring(i + 16, i + 17).equals("1")) {
                                setLabelMatrix(null, null, "D", i + 2, 1, "", "");
                            }
                        }
                    }
                }
          }

        // Take care of phase matrix labels....

        // get positions, 0,1,2,3,4,5,6,7
            String rmA = routingMatrixVal.substring(0, 1);
            String rmB = routingMatrixVal.substring(2, 3);
            String rmC = routingMatrixVal.substring(4, 5);
            String rmD = routingMatrixVal.substring(6, 7);
            String rmAph = routingMatrixVal.substring(1, 2);
            String rmBph = routingMatrixVal.substring(3, 4);
            String rmCph = routingMatrixVal.substring(5, 6);
            String rmDph = routingMatrixVal.substring(7, 8);


        if (Ui.setupPanel.checkTypeLabel().equals("Multiple")) { 
            rmAph = "+";
            rmBph = "+";
            rmCph = "+";
            rmDph = "+";
        }

            // phase labels
            jLabelPhaseA.setText(rmAph);
            jLabelPhaseB.setText(rmBph);
            jLabelPhaseC.setText(rmCph);
            jLabelPhaseD.setText(rmDph);

            // phase label colours
            if (rmAph.endsWith("-")) {
                jPhaseA.setIcon(smallButtonPhaseNegative);
            } else {
                jPhaseA.setIcon(smallButtonPhasePositive);
            }

            if (rmBph.endsWith("-")) {
                jPhaseB.setIcon(smallButtonPhaseNegative);
            } else {
                jPhaseB.setIcon(smallButtonPhasePositive);
            }

            if (rmCph.endsWith("-")) {
                jPhaseC.setIcon(smallButtonPhaseNegative);
            } else {
                jPhaseC.setIcon(smallButtonPhasePositive);
            }

            if (rmDph.endsWith("-")) {
                jPhaseD.setIcon(smallButtonPhaseNegative);
            } else {
                jPhaseD.setIcon(smallButtonPhasePositive);
            }

        routingMatrix = rmA + rmAph + rmB + rmBph + rmC + rmCph + rmD + rmDph;
    }

    private synchronized void setLabel(JLabel usedLabel, JLabel usedTextLabel, String AorB, int dspin_, int mode) {
        int dspin = dspin_;
        if (!AorB.equals("A") && !AorB.equals("B") && !AorB.equals("C") && !AorB.equals("D")) {

            int aesin = dspin / 2;

            if (typeCaller != 9 && typeCaller != 8) {
                if (dspin == 1) {
                    dspin = 0;
                }
                if (dspin == 3) {
                    dspin = 2;
                }
                if (dspin == 5) {
                    dspin = 4;
                }
                if (dspin == 7) {
                    dspin = 6;
                }

                aesin = dspin / 2;
            } else {
                if (AorB.equals("dA") || AorB.equals("dB")) {
                    dspin = 0;
                }
                if (AorB.equals("dC") || AorB.equals("dD")) {
                    dspin = 2;
                }

                aesin = dspin / 2;
            }

            String matrixType = "Li";

            if (AorB.equals("dA") || AorB.equals("dB")) {

                for (int i = 0; i < 8; i++) {
                    digital[i].setIcon(smallButton);
                    digitalText[i].setForeground(Color.BLACK);

                    digital[i + 8].setIcon(smallButton);
                    digitalText[i + 8].setForeground(Color.BLACK);
                }

                digitalText[dspin].setForeground(Color.WHITE);
                digital[dspin].setIcon(smallButtonDigital);

                dspin = dspin + 1;
                digitalText[dspin + 8].setForeground(Color.WHITE);
                digital[dspin + 8].setIcon(smallButtonDigital);

                if (!Ui.setupPanel.checkTypeLabel().equals("Multiple") && !Ui.setupPanel.checkTypeLabel().equals("LINUS10")) {
                    matrixText[2].setEnabled(true);
                    matrixText[3].setEnabled(true);
                    //
                    matrixText[6].setEnabled(true);
                    matrixText[7].setEnabled(true);
                    //
                    matrixText[8].setEnabled(true);
                    matrixText[9].setEnabled(true);
                    //
                    matrixText[12].setEnabled(true);
                    matrixText[13].setEnabled(true);

                } else {
                    matrixText[2].setEnabled(false);
                    matrixText[3].setEnabled(false);
                    //
                    matrixText[6].setEnabled(false);
                    matrixText[7].setEnabled(false);
                    //
                    matrixText[8].setEnabled(false);
                    matrixText[9].setEnabled(false);
                    //
                    matrixText[12].setEnabled(false);
                    matrixText[13].setEnabled(false);

                }

                for (int i = 0; i < 4; i++) {
                    aesInput[i].setIcon(bigButton);
                    aesInputText[i].setForeground(Color.BLACK);
                    // change labels according to AES input Type
                    matrixText[i * 4].setText(matrixType + (dspin));
                    matrixText[i * 4 + 1].setText(matrixType + (dspin + 1));
                }

                aesInput[aesin].setIcon(bigButtonDigital);
                aesInputText[aesin].setForeground(Color.WHITE);

            }

            if (AorB.equals("dC") || AorB.equals("dD")) {

                for (int i = 0; i < 8; i++) {
                    digital[i + 16].setIcon(smallButton);
                    digitalText[i + 16].setForeground(Color.BLACK);

                    digital[i + 24].setIcon(smallButton);
                    digitalText[i + 24].setForeground(Color.BLACK);
                }

                digitalText[dspin + 16].setForeground(Color.WHITE);
                digital[dspin + 16].setIcon(smallButtonDigital);

                dspin = dspin + 1;
                digitalText[dspin + 24].setForeground(Color.WHITE);
                digital[dspin + 24].setIcon(smallButtonDigital);

                for (int i = 0; i < 4; i++) {
                    aesInput[i + 4].setIcon(bigButton);
                    aesInputText[i + 4].setForeground(Color.BLACK);
                    // change labels according to AES input Type
                    matrixText[i * 4 + 2].setText(matrixType + (dspin));
                    matrixText[i * 4 + 1 + 2].setText(matrixType + (dspin + 1));
                }

                aesInput[aesin + 4].setIcon(bigButtonDigital);
                aesInputText[aesin + 4].setForeground(Color.WHITE);

            }
        } else {
            boolean bypass = false;
            if (!Ui.setupPanel.checkTypeLabel().equals("Multiple") && !Ui.setupPanel.checkTypeLabel().equals("LINUS10")) {
                analogText[2].setEnabled(true);
                analogText[3].setEnabled(true);
                //
                analogText[6].setEnabled(true);
                analogText[7].setEnabled(true);
                //
                analogText[10].setEnabled(true);
                analogText[11].setEnabled(true);
                //
                analogText[14].setEnabled(true);
                analogText[15].setEnabled(true);
            } else {

                if(dspin > 1) { bypass = true; } // mulitple setup has only 2 analog channels
                analogText[2].setEnabled(false);
                analogText[3].setEnabled(false);
                //
                analogText[6].setEnabled(false);
                analogText[7].setEnabled(false);
                //
                analogText[10].setEnabled(false);
                analogText[11].setEnabled(false);
                //
                analogText[14].setEnabled(false);
                analogText[15].setEnabled(false);
            }

            if (AorB.equals("B")) {
                dspin = dspin + 4;
            }
            if (AorB.equals("C")) {
                dspin = dspin + 8;
            }
            if (AorB.equals("D")) {
                dspin = dspin + 12;
            }

            if (!bypass) {
                if (analog[dspin].getIcon().equals(smallButtonAnalog)) {
                    analog[dspin].setIcon(smallButton);
                    analogText[dspin].setForeground(Color.BLACK);
                } else {
                    analogText[dspin].setForeground(Color.WHITE);
                    analog[dspin].setIcon(smallButtonAnalog);

                }
            }
        }
            initLabel("InputPanel.setLabel", mode);
        
    }

    private synchronized void setLabelMatrix(JLabel usedLabel, JLabel usedTextLabel, String AorB_, int dspin, int mode, String matrixType, String matrixTxt) {
        String AorB = AorB_;
        if ( mode == 0 && (Ui.setupPanel.checkTypeLabel().equals("Multiple") || Ui.setupPanel.checkTypeLabel().equals("LINUS10")) && noAES2) {
            if (dspin > 1 && (AorB.equals("A") || AorB.equals("B"))) {
                    AorB = "Y";  
            }
            if (dspin < 2 && (AorB.equals("C") || AorB.equals("D"))) {
                AorB = "Y";  
            }
        }

        if (AorB.equals("A")) {

            if (mode == 2) {
                for (int i = 0; i < 4; i++) {
                    matrix[i].setIcon(smallButton);
                    matrixText[i].setForeground(Color.BLACK);
                    matrixText[i].setText(matrixType + (i + 1));
                }
            } else {
                if (matrix[dspin].getIcon().equals(smallButtonMatrix)) {
                    matrixText[dspin].setForeground(Color.BLACK);
                    matrix[dspin].setIcon(smallButton);

                } else {
                    matrixText[dspin].setForeground(Color.WHITE);
                    matrix[dspin].setIcon(smallButtonMatrix);

                }
            }
        }

        if (AorB.equals("B")) {

            if (mode == 2) {

                for (int i = 0; i < 4; i++) {
                    matrix[i + 4].setIcon(smallButton);
                    matrixText[i + 4].setForeground(Color.BLACK);
                    matrixText[i + 4].setText(matrixType + (i + 1));
                }

            } else {
                if (matrix[dspin + 4].getIcon().equals(smallButtonMatrix)) {
                    matrixText[dspin + 4].setForeground(Color.BLACK);
                    matrix[dspin + 4].setIcon(smallButton);

                } else {
                    matrixText[dspin + 4].setForeground(Color.WHITE);
                    matrix[dspin + 4].setIcon(smallButtonMatrix);

                }
            }
        }

        if (AorB.equals("C")) {

            if (mode == 2) {
                for (int i = 0; i < 4; i++) {
                    matrix[i + 8].setIcon(smallButton);
                    matrixText[i + 8].setForeground(Color.BLACK);
                    matrixText[i + 8].setText(matrixType + (i + 1));
                }

            } else {
                if (matrix[dspin + 8].getIcon().equals(smallButtonMatrix)) {
                    matrixText[dspin + 8].setForeground(Color.BLACK);
                    matrix[dspin + 8].setIcon(smallButton);

                } else {
                    matrixText[dspin + 8].setForeground(Color.WHITE);
                    matrix[dspin + 8].setIcon(smallButtonMatrix);

                }
            }
        }

        if (AorB.equals("D")) {
            if (mode == 2) {

                for (int i = 0; i < 4; i++) {
                    matrix[i + 12].setIcon(smallButton);
                    matrixText[i + 12].setForeground(Color.BLACK);
                    matrixText[i + 12].setText(matrixType + (i + 1));
                    if (i != 3) {
                        matrix[i + 12].setToolTipText("");
                    } else {
                        matrix[i + 12].setToolTipText("");
                    }
                }
            } else {
                if (matrix[dspin + 12].getIcon().equals(smallButtonMatrix)) {
                    matrixText[dspin + 12].setForeground(Color.BLACK);
                    matrix[dspin + 12].setIcon(smallButton);

                } else {
                    matrixText[dspin + 12].setForeground(Color.WHITE);
                    matrix[dspin + 12].setIcon(smallButtonMatrix);

                }
            }
        }
        if (mode != 2) {
            initLabel("InputPanel.setLabelMatrix", mode);
        }
    }

}
