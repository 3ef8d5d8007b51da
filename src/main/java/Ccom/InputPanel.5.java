package Ccom;

import Ccom.UiComponents.UiButton;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Input Panel
 *
 *
 * for debug: set debug = true to see the action on output
 *
 */
public class InputPanel extends JPanel {

    private boolean noAES2 = true;
    
    private JLabel[] analog = new JLabel[16];
    private JLabel[] analogText = new JLabel[16];

    private JLabel[] matrixText = new JLabel[16];

    private JLabel[] digital = new JLabel[32];
    private JLabel[] digitalText = new JLabel[32];

    private UiButton[] inX = new UiButton[28];

    private int InChanelsOpen = 0;

    //inTypeMode = 0 Analog, = 1 LiNet(Digital), = 2 (DANTE Digital)
    private int inTypeMode = 0;

    // state of the reference input setup
    private int selectedReferenceInputSetupInChanelsOpen = 0; 

    private int typeCaller = 1;

    private String inputSetup = "A  B  C  D  2 Analog";

    private String routingMatrix = "A+B+C+D+";

    private final ImageIcon smallButton = new ImageIcon(this.getClass().getResource("/Ccom/images/smallButton.png"));
    private final ImageIcon smallButtonBlue = new ImageIcon(this.getClass().getResource("/Ccom/images/smallButtonBlue.png"));
    private final ImageIcon smallButtonPhaseNegative = new ImageIcon(this.getClass().getResource("/Ccom/images/smallButtonRed.png"));
    private final ImageIcon smallButtonPhasePositive = new ImageIcon(this.getClass().getResource("/Ccom/images/smallButtonGreen.png"));
    private final ImageIcon smallButtonAnalog = new ImageIcon(this.getClass().getResource("/Ccom/images/smallButtonDarkGray.png"));

    private boolean debug = false;

    /**
     * 0 Fallback OFF, 1 Fallback ON, >3 = multiple
     */
    int fallback;

    private JLabel jLabelFallback;
    private JLabel jLabelLinetOnOff;
    private JLabel jLabelPhaseA;
    private JLabel jLabelPhaseB;
    private JLabel jLabelPhaseC;
    private JLabel jLabelPhaseD;
    private JLabel jLinetOnOff;

    
    private synchronized void setFallback( ) {
        if (fallback == 0) {
            fallback = 1;
        } else if (fallback == 1) {
            fallback = 0;
        }
        if (typeCaller != 9 && typeCaller != 8) {
            if (fallback > 3) {
                jLabelFallback.setText("Multiple");
                jLabelLinetOnOff.setText("N.A.");
                jLinetOnOff.setIcon(smallButtonAnalog);
            } else if (fallback == 0) {
                jLabelFallback.setText("Fallback");
                jLabelLinetOnOff.setText("OFF");
                jLinetOnOff.setIcon(smallButton);
                initLabel("from Fallback", 0);
            } else if (fallback == 1) {
                jLabelFallback.setText("Fallback");
                jLabelLinetOnOff.setText("ON");
                jLinetOnOff.setIcon(smallButtonBlue);
                initLabel("from Fallback", 0);
            }
        }
    }

    private void setLabelPhase(JLabel jPhaseA_, JLabel jLabelPhaseA_, int SET_LABEL_, int channel) {
        if (SET_LABEL_ == 0 && !Ui.setupPanel.checkTypeLabel().equals("Multiple")) {
            if (jLabelPhaseA_.getText().endsWith("+")) {
                jLabelPhaseA_.setText("-");
                jPhaseA_.setIcon(smallButtonPhaseNegative);
            } else {
                jLabelPhaseA_.setText("+");
                jPhaseA_.setIcon(smallButtonPhasePositive);
            }
            initLabel("from setLabelPhase", 0);
        }
    }

    private synchronized void initLabel(String callerName, int mode) {
        String mA = "Analog"; //analog or digital
        String AnaOrDigi = "Analog";
        if (inTypeMode == 1) {
            mA = "Digital LiNet";
            AnaOrDigi = "LiNet";
        } else if (inTypeMode == 2) {
            mA = "Digital DANTE";
            AnaOrDigi = "DANTE";
        }
        String inA = "A";
        String inB = "A";
        String inC = "A";
        String inD = "A";

        String inAD = "01";
        String inBD = "01";
        String inCD = "01";
        String inDD = "01";

        boolean isSetA = false;
        boolean isSetB = false;
        boolean isSetC = false;
        boolean isSetD = false;

        for (int i = 0; i < 8; i++) {

            if (digitalText[i].getForeground() == Color.WHITE) {
                inAD = "0" + (i + 1);
            }
            if (digitalText[i + 8].getForeground() == Color.WHITE) {
                inBD = "0" + (i + 1);
            }
            if (digitalText[i + 16].getForeground() == Color.WHITE) {
                inCD = "0" + (i + 1);
            }
            if (digitalText[i + 24].getForeground() == Color.WHITE) {
                inDD = "0" + (i + 1);
            }

        }

        for (int i = 0; i < 4; i++) {

            if (analogText[i].getForeground() == Color.WHITE && !isSetA) {
                if (i == 0) {
                    inA = "A";
                    isSetA = true;
                }
                if (i == 1) {
                    inA = "B";
                    isSetA = true;
                }
                if (i == 2) {
                    inA = "C";
                    isSetA = true;
                }
                if (i == 3) {
                    inA = "D";
                    isSetA = true;
                }
            }
            if (analogText[i + 4].getForeground() == Color.WHITE && !isSetB) {
                if (i == 0) {
                    inB = "A";
                    isSetB = true;
                }
                if (i == 1) {
                    inB = "B";
                    isSetB = true;
                }
                if (i == 2) {
                    inB = "C";
                    isSetB = true;
                }
                if (i == 3) {
                    inB = "D";
                    isSetB = true;
                }
            }
            if (analogText[i + 8].getForeground() == Color.WHITE && !isSetC) {
                if (i == 0) {
                    inC = "A";
                    isSetC = true;
                }
                if (i == 1) {
                    inC = "B";
                    isSetC = true;
                }
                if (i == 2) {
                    inC = "C";
                    isSetC = true;
                }
                if (i == 3) {
                    inC = "D";
                    isSetC = true;
                }
            }
            if (analogText[i + 12].getForeground() == Color.WHITE && !isSetD) {
                if (i == 0) {
                    inD = "A";
                    isSetD = true;
                }
                if (i == 1) {
                    inD = "B";
                    isSetD = true;
                }
                if (i == 2) {
                    inD = "C";
                    isSetD = true;
                }
                if (i == 3) {
                    inD = "D";
                    isSetD = true;
                }
            }

        }

        int fallbacklevel = 0;

        // inputs selected through the inX buttons (user code 4 and above)
        if (Ui.usercode >= 4) {
            for (int i = 0; i < 6; i++) {
                if (inX[i].getToolTipText().equals("On") && i < 6) {
                    inAD = "0" + (i + 1);
                    if (i == 0) {
                        inA = "A";
                    }
                    if (i == 1) {
                        inA = "B";
                    }
                    if (i == 2) {
                        inA = "C";
                    }
                    if (i == 3) {
                        inA = "D";
                    }
                }
                if (inX[i + 6].getToolTipText().equals("On") && i < 6) {
                    inBD = "0" + (i + 1);
                    if (i == 0) {
                        inB = "A";
                    }
                    if (i == 1) {
                        inB = "B";
                    }
                    if (i == 2) {
                        inB = "C";
                    }
                    if (i == 3) {
                        inB = "D";
                    }

                }

                if (inX[i + 12].getToolTipText().equals("On") && i < 6) {
                    inCD = "0" + (i + 1);
                    if (i == 0) {
                        inC = "A";
                    }
                    if (i == 1) {
                        inC = "B";
                    }
                    if (i == 2) {
                        inC = "C";
                    }
                    if (i == 3) {
                        inC = "D";
                    }

                }

                if (inX[i + 18].getToolTipText().equals("On") && i < 6) {
                    inDD = "0" + (i + 1);
                    if (i == 0) {
                        inD = "A";
                    }
                    if (i == 1) {
                        inD = "B";
                    }
                    if (i == 2) {
                        inD = "C";
                    }
                    if (i == 3) {
                        inD = "D";
                    }

                }
            }
        }

        String summAnalog = ";1000;0100;0010;0001";
        String summDigital = ";1000;0100;0010;0001";
        String routingMatrixVal = routingMatrix;

        if (mode == 0) {

            summAnalog = ";1000;0100;0010;0001";
            summDigital = ";1000;0100;0010;0001";
            routingMatrixVal = routingMatrix;

            for (int i = 0; i < 16; i++) {

                if (i == 0) {
                    summAnalog = ";";
                    summDigital = ";";
                } else if (i == 4) {
                    summAnalog += ";";
                    summDigital += ";";

                } else if (i == 8) {
                    summAnalog += ";";
                    summDigital += ";";

                } else if (i == 12) {
                    summAnalog += ";";
                    summDigital += ";";

                }

                if (matrixText[i].getForeground() == Color.WHITE) {
                    summDigital += "1";
                } else {
                    summDigital += "0";
                }

                if (analog[i].getIcon().equals(smallButtonAnalog)) {
                    summAnalog += "1";
                } else {
                    summAnalog += "0";
                }

            }

            if ((Ui.setupPanel.checkTypeLabel().equals("Multiple") || Ui.setupPanel.checkTypeLabel().equals("LINUS10")) && noAES2) {
                summDigital = summDigital.substring(0, 11) + summDigital.substring(13, 15) + "00;" + summDigital.substring(18) + "00";
            }

            //SET LABEL for NAT
            if ("InputPanel.setDisplayMode".equals(callerName)) {

                summAnalog = ";1000;0100;0010;0001";
                summDigital = ";1000;0100;0010;0001";

                //for REF
                if (selectedReferenceInputSetupInChanelsOpen == 2 && InChanelsOpen == 2) {
                    summAnalog = ";1000;0010;0100;0001";
                    summDigital = ";1000;0100;0010;0001";
                }

                //for NAT
                if ((Ui.setupPanel.checkTypeLabel().equals("Multiple") || Ui.setupPanel.checkTypeLabel().equals("LINUS10")) && noAES2) {
                    summAnalog = ";1000;0100;1000;0100";
                    summDigital = ";1000;0100;1000;0100";
                }

                // reset the matrix labels
                String matrixType = "Li";
                setLabelMatrix(null, null, "A", 0, 2, matrixType, "");
                setLabelMatrix(null, null, "B", 1, 2, matrixType, "");
                setLabelMatrix(null, null, "C", 2, 2, matrixType, "");
                setLabelMatrix(null, null, "D", 3, 2, matrixType, "");

                //// restore the matrix labels from summDigital
                for (int i = 0; i < 4; i++) {
                    if (summDigital.substring(i + 1, i + 2).equals("1")) {
                        setLabelMatrix(null, null, "A", i, 1, "", "");
                    }
                    if (summDigital.substring(i + 6, i + 7).equals("1")) {
                        setLabelMatrix(null, null, "B", i, 1, "", "");
                    }
                    if (!Ui.setupPanel.checkTypeLabel().equals("Multiple") && !Ui.setupPanel.checkTypeLabel().equals("LINUS10")) {
                        if (summDigital.substring(i + 11, i + 12).equals("1")) {
                            setLabelMatrix(null, null, "C", i, 1, "", "");
                        }
                        if (summDigital.substring(i + 16, i + 17).equals("1")) {
                            setLabelMatrix(null, null, "D", i, 1, "", "");
                        }
                    } else if (noAES2) {
                        if (summDigital.substring(i + 11, i + 12).equals("1")) {
                            setLabelMatrix(null, null, "C", i + 2, 1, "", "");
                        }
                        if (summDigital.substring(i + 16, i + 17).equals("1")) {
                            setLabelMatrix(null, null, "D", i + 2, 1, "", "");
                        }
                    }
                }

                for (int i = 0; i < 4; i++) { ///init analog label
                    analog[i].setIcon(smallButton);
                    analogText[i].setForeground(Color.BLACK);

                    analog[i + 4].setIcon(smallButton);
                    analogText[i + 4].setForeground(Color.BLACK);

                    analog[i + 8].setIcon(smallButton);
                    analogText[i + 8].setForeground(Color.BLACK);

                    analog[i + 12].setIcon(smallButton);
                    analogText[i + 12].setForeground(Color.BLACK);

                }

                // set the analog labels from summAnalog
                for (int i = 0; i < 4; i++) {
                    if (summAnalog.substring(i + 1, i + 2).equals("1")) {
                        setLabel(analog[i], analogText[i], "A", i, 1);
                    }
                    if (summAnalog.substring(i + 6, i + 7).equals("1")) {
                        setLabel(analog[i], analogText[i], "B", i, 1);
                    }
                    if (summAnalog.substring(i + 11, i + 12).equals("1")) {
                        setLabel(analog[i], analogText[i], "C", i, 1);
                    }
                    if (summAnalog.substring(i + 16, i + 17).equals("1")) {
                        setLabel(analog[i], analogText[i], "D", i, 1);
                    }
                }

                //// read back A B C D from the labels
                isSetA = false;
                isSetB = false;
                isSetC = false;
                isSetD = false;

                for (int i = 0; i < 4; i++) {

                    if (analogText[i].getForeground() == Color.WHITE && !isSetA) {
                        if (i == 0) {
                            inA = "A";
                            isSetA = true;
                        }
                        if (i == 1) {
                            inA = "B";
                            isSetA = true;
                        }
                        if (i == 2) {
                            inA = "C";
                            isSetA = true;
                        }
                        if (i == 3) {
                            inA = "D";
                            isSetA = true;
                        }
                    }
                    if (analogText[i + 4].getForeground() == Color.WHITE && !isSetB) {
                        if (i == 0) {
                            inB = "A";
                            isSetB = true;
                        }
                        if (i == 1) {
                            inB = "B";
                            isSetB = true;
                        }
                        if (i == 2) {
                            inB = "C";
                            isSetB = true;
                        }
                        if (i == 3) {
                            inB = "D";
                            isSetB = true;
                        }
                    }
                    if (analogText[i + 8].getForeground() == Color.WHITE && !isSetC) {
                        if (i == 0) {
                            inC = "A";
                            isSetC = true;
                        }
                        if (i == 1) {
                            inC = "B";
                            isSetC = true;
                        }
                        if (i == 2) {
                            inC = "C";
                            isSetC = true;
                        }
                        if (i == 3) {
                            inC = "D";
                            isSetC = true;
                        }
                    }
                    if (analogText[i + 12].getForeground() == Color.WHITE && !isSetD) {
                        if (i == 0) {
                            inD = "A";
                            isSetD = true;
                        }
                        if (i == 1) {
                            inD = "B";
                            isSetD = true;
                        }
                        if (i == 2) {
                            inD = "C";
                            isSetD = true;
                        }
                        if (i == 3) {
                            inD = "D";
                            isSetD = true;
                        }
                    }

                }

                for (int i = 0; i < 8; i++) {

                    if (digitalText[i].getForeground() == Color.WHITE) {
                        inAD = "0" + (i + 1);
                    }
                    if (digitalText[i + 8].getForeground() == Color.WHITE) {
                        inBD = "0" + (i + 1);
                    }
                    if (digitalText[i + 16].getForeground() == Color.WHITE) {
                        inCD = "0" + (i + 1);
                    }
                    if (digitalText[i + 24].getForeground() == Color.WHITE) {
                        inDD = "0" + (i + 1);
                    }

                }

            }

            //Phase
            String rmA = routingMatrixVal.substring(0, 1);
            String rmB = routingMatrixVal.substring(2, 3);
            String rmC = routingMatrixVal.substring(4, 5);
            String rmD = routingMatrixVal.substring(6, 7);

            routingMatrixVal = rmA + jLabelPhaseA.getText() + rmB + jLabelPhaseB.getText() + rmC + jLabelPhaseC.getText() + rmD + jLabelPhaseD.getText();
            routingMatrix = routingMatrixVal;

            if (debug) {
                System.out.println("InputPanel 1067 check data " + summAnalog + summDigital + routingMatrix + " SET_LABEL: " + (mode == 0) + " caller: " + callerName);
            }

        }

        //UPDATEpanel
        if (mode == 0) {

            inputSetup = inA + inAD + inB + inBD + inC + inCD + inD + inDD + InChanelsOpen + " " + AnaOrDigi;
            //colored setup input

            int indA = Integer.parseInt(inputSetup.substring(1, 3).trim()) - 1;
            int indB = Integer.parseInt(inputSetup.substring(4, 6).trim()) - 1;
            int indC = Integer.parseInt(inputSetup.substring(7, 9).trim()) - 1;
            int indD = Integer.parseInt(inputSetup.substring(10, 12).trim()) - 1;

            setLabel(digital[indA], digitalText[indA], "dA", indA, 1);
            setLabel(digital[indB + 8], digitalText[indB + 8], "dB", indB, 1);
            setLabel(digital[indC + 16], digitalText[indC + 16], "dC", indC, 1);
            setLabel(digital[indD + 24], digitalText[indD + 24], "dD", indD, 1);

            //exception for REF
            if (selectedReferenceInputSetupInChanelsOpen == 2 && InChanelsOpen == 2) {
                inputSetup = inA + inAD + inC + inCD + inB + inBD + inD + inDD + InChanelsOpen + " " + AnaOrDigi;
            }

            if (debug) {
                System.out.println("InputPanel 1301 initLabel(....) call SetupPanel with inputSetup: " + inputSetup + " callerName:" + callerName);
            }
            if (AnaOrDigi.equals("Analog")) {
                fallback = 0;
            }
            boolean changeFallBackOnly = false;
            if ("from Fallback".equals(callerName)) {
                changeFallBackOnly = true;
            }
            Ui.setupPanel.setInputRoutingLabel(mA, inputSetup, fallback, fallbacklevel, changeFallBackOnly, routingMatrixVal, summAnalog, summDigital);

        }
    }
    

}
