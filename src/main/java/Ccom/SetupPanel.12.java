package Ccom;

import Ccom.UiComponents.UiButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SetupPanel extends JPanel {
    public static int preselectedUnit = 2;
    public static String
            summingSetupAnalog = ";1000;0100;0010;0001", //[;xxxx;xxxx;xxxx;xxxx] x=0|1
            summingSetupDigital = ";1000;0100;0010;0001"; //[;xxxx;xxxx;xxxx;xxxx] x=0|1

    public static String
            routingBand = "PPPP",
            inputSetup = "A01B02C03D044 LiNet";
    public static String
            routingMatrix = "A+B+C+D+";

    private JLabel jLabelRout121;
    private JLabel jLabelRout122;
    private JLabel jLabelRout341;
    private JLabel jLabelRout342;
    private UiButton uiButtonRouting;
public synchronized void  setSpeakerBand(final String sb) {
        String
                _summingSetupAnalogUpper = summingSetupAnalog,
                _summingSetupDigitalUpper = summingSetupDigital,
                _routingMatrixUpper = routingMatrix,
                _InputSetupUpper = inputSetup,
                sumA1,
                sumA2,
                sumA3,
                sumA4,
                sumD1,
                sumD2,
                sumD3,
                sumD4,
                ph1, ph2, ph3, ph4,
                in1, in2, in3, in4,
                ips;
        int type = preselectedUnit,
                inChannelsOpen;
        //Prepare data
        sumA1 = _summingSetupAnalogUpper.substring(1, 5);
        sumA2 = _summingSetupAnalogUpper.substring(6, 10);
        sumA3 = _summingSetupAnalogUpper.substring(11, 15);
        sumA4 = _summingSetupAnalogUpper.substring(16, 20);
        sumD1 = _summingSetupDigitalUpper.substring(1, 5);
        sumD2 = _summingSetupDigitalUpper.substring(6, 10);
        sumD3 = _summingSetupDigitalUpper.substring(11, 15);
        sumD4 = _summingSetupDigitalUpper.substring(16, 20);

        ph1 = _routingMatrixUpper.substring(1, 2);
        ph2 = _routingMatrixUpper.substring(3, 4);
        ph3 = _routingMatrixUpper.substring(5, 6);
        ph4 = _routingMatrixUpper.substring(7, 8);

        routingBand = sb;

        inChannelsOpen = Integer.parseInt(_InputSetupUpper.substring(12, 14).trim());
        // input letters A..D become channel numbers 1..4
        ips = _InputSetupUpper.replace("A", "1");
        ips = ips.replace("B", "2");
        ips = ips.replace("C", "3");
        ips = ips.replace("D", "4");

        _routingMatrixUpper = _routingMatrixUpper.replace("+", "_");  // e.g. A+B+C+D+ -> A_B_C_D_
        if (_InputSetupUpper.substring(14).equals("Analog")) {
            if (inChannelsOpen == 4) {
                if (Ui.usercode >= 4)
                    uiButtonRouting.setUiButtonText(
                            ips.substring(0, 1) + "_" + sb.substring(0, 1) + " | " +
                                    ips.substring(3, 4) + "_" + sb.substring(1, 2) + " | " +
                                    ips.substring(6, 7) + "_" + sb.substring(2, 3) + " | " +
                                    ips.substring(9, 10) + "_" + sb.substring(3, 4)
                            , 0);
            } else if (inChannelsOpen == 2) {
                if (Ui.usercode >= 4)
                    uiButtonRouting.setUiButtonText(
                            ips.substring(0, 1) + "_" + sb.substring(0, 1) + " | " +
                                    ips.substring(0, 1) + "_" + sb.substring(1, 2) + " | " +
                                    ips.substring(3, 4) + "_" + sb.substring(2, 3) + " | " +
                                    ips.substring(3, 4) + "_" + sb.substring(3, 4)
                            , 0);
            } else if (inChannelsOpen == 1) {
                if (Ui.usercode >= 4)
                    uiButtonRouting.setUiButtonText(
                            ips.substring(0, 1) + "_" + sb.substring(0, 1) + " | " +
                                    ips.substring(0, 1) + "_" + sb.substring(1, 2) + " | " +
                                    ips.substring(0, 1) + "_" + sb.substring(2, 3) + " | " +
                                    ips.substring(0, 1) + "_" + sb.substring(3, 4)
                            , 0);
            }
        } else if (_InputSetupUpper.substring(14).equals("LiNet") || (_InputSetupUpper.substring(14).equals("DANTE"))) {
            if (inChannelsOpen == 4) {
                if (Ui.usercode >= 4)
                    uiButtonRouting.setUiButtonText(
                            ips.substring(2, 3) + "_" + sb.substring(0, 1) + " | " +
                                    ips.substring(5, 6) + "_" + sb.substring(1, 2) + " | " +
                                    ips.substring(8, 9) + "_" + sb.substring(2, 3) + " | " +
                                    ips.substring(11, 12) + "_" + sb.substring(3, 4)
                            , 0);
            } else if (inChannelsOpen == 2) {
                if (Ui.usercode >= 4)
                    uiButtonRouting.setUiButtonText(
                            ips.substring(2, 3) + "_" + sb.substring(0, 1) + " | " +
                                    ips.substring(2, 3) + "_" + sb.substring(1, 2) + " | " +
                                    ips.substring(5, 6) + "_" + sb.substring(2, 3) + " | " +
                                    ips.substring(5, 6) + "_" + sb.substring(3, 4)
                            , 0);
            } else if (inChannelsOpen == 1) {
                if (Ui.usercode >= 4)
                    uiButtonRouting.setUiButtonText(
                            ips.substring(2, 3) + "_" + sb.substring(0, 1) + " | " +
                                    ips.substring(2, 3) + "_" + sb.substring(1, 2) + " | " +
                                    ips.substring(2, 3) + "_" + sb.substring(2, 3) + " | " +
                                    ips.substring(2, 3) + "_" + sb.substring(3, 4)
                            , 0);
            }
        }
        if (_InputSetupUpper.substring(14).equals("LiNet") || (_InputSetupUpper.substring(14).equals("DANTE"))) {
            switch (_routingMatrixUpper) {
                case "A_A_B_B_":
                    if (type == 2) {
                        in1 = _InputSetupUpper.substring(2, 3);
                        if (sumD1.startsWith("01")) in1 = _InputSetupUpper.substring(8, 9);
                        if (sumD1.startsWith("001")) in1 = _InputSetupUpper.substring(5, 6);
                        if (sumD1.startsWith("0001")) in1 = _InputSetupUpper.substring(11, 12);
                        if (sumD1.startsWith("0000")) in1 = "!";
                        if (sumD1.contains("11") || sumD1.contains("101") || sumD1.contains("1001"))
                            in1 = in1 + "!"; //show in summing are several non-attenuated sources

                        in3 = _InputSetupUpper.substring(2, 3);
                        if (sumD3.startsWith("01")) in3 = _InputSetupUpper.substring(8, 9);
                        if (sumD3.startsWith("1")) in3 = _InputSetupUpper.substring(5, 6);
                        if (sumD3.startsWith("01")) in3 = _InputSetupUpper.substring(11, 12);
                        if (sumD3.startsWith("0000")) in3 = "!";
                        if (sumD3.contains("11") || sumD3.contains("101") || sumD3.contains("1001"))
                            in3 = in3 + "!";
                    } else {
                        if (type == 9 || type == 8) {
                            in1 = "1";
                        }else {
                            in1 = _InputSetupUpper.substring(2, 3);
                        }
                        if (sumD1.startsWith("01")) if (type == 9 || type == 8) {
                            in1 = "2";
                        }else {
                            in1 = _InputSetupUpper.substring(8, 9);
                        }
                        if (sumD1.startsWith("001")) if (type == 9 || type == 8) {
                            in1 = "3";
                        }else {
                            in1 = _InputSetupUpper.substring(5, 6);
                        }
                        if (sumD1.startsWith("0001")) if (type == 9 || type == 8) {
                            in1 = "4";
                        }else {
                            in1 = _InputSetupUpper.substring(11, 12);
                        }
                        if (sumD1.startsWith("0000")) in1 = "!";
                        if (sumD1.contains("11") || sumD1.contains("101") || sumD1.contains("1001"))
                            in1 = in1 + "!"; //show in summing are several non-attenuated sources

                        if (type == 9 || type == 8) {
                            in3 = "1";
                        }else {
                            in3 = _InputSetupUpper.substring(2, 3);
                        }
                        if (sumD3.startsWith("01")) if (type == 9 || type == 8) {
                            in3 = "2";
                        }else {
                            in3 = _InputSetupUpper.substring(8, 9);
                        }
                        if (sumD3.startsWith("001")) if (type == 9 || type == 8) {
                            in3 = "3";
                        }else {
                            in3 = _InputSetupUpper.substring(5, 6);
                        }
                        if (sumD3.startsWith("0001")) if (type == 9 || type == 8) {
                            in3 = "4";
                        }else {
                            in3 = _InputSetupUpper.substring(11, 12);
                        }
                        if (sumD3.startsWith("0000")) in3 = "!";
                        if (sumD3.contains("11") || sumD3.contains("101") || sumD3.contains("1001"))
                            in3 = in3 + "!";
                    }
                    in2 = in1;
                    in4 = in3;
                    break;

                case "A_A_A_A_":
                    in1 = _InputSetupUpper.substring(2, 3);
                    if (sumD1.startsWith("01")) in1 = _InputSetupUpper.substring(5, 6);
                    if (sumD1.startsWith("001")) in1 = _InputSetupUpper.substring(8, 9);
                    if (sumD1.startsWith("0001")) in1 = _InputSetupUpper.substring(11, 12);
                    if (sumD1.startsWith("0000")) in1 = "!";
                    if (sumD1.contains("11") || sumD1.contains("101") || sumD1.contains("1001"))
                        in1 = in1 + "!";

                    in2 = in1;
                    in3 = in1;
                    in4 = in1;
                    break;

                default:
                    if (type == 9 || type == 8) {
                        in1 = "1";
                    }else {
                        in1 = _InputSetupUpper.substring(2, 3);
                    }
                    if (sumD1.startsWith("01")) if (type == 9 || type == 8) {
                        in1 = "2";
                    }else {
                        in1 = _InputSetupUpper.substring(5, 6);
                    }
                    if (sumD1.startsWith("001")) if (type == 9 || type == 8) {
                        in1 = "3";
                    }else {
                        in1 = _InputSetupUpper.substring(8, 9);
                    }
                    if (sumD1.startsWith("0001")) if (type == 9 || type == 8) {
                        in1 = "4";
                    }else {
                        in1 = _InputSetupUpper.substring(11, 12);
                    }
                    if (sumD1.startsWith("0000")) in1 = "!";
                    if (sumD1.contains("11") || sumD1.contains("101") || sumD1.contains("1001"))
                        in1 = in1 + "!";

                if (type == 9 || type == 8) {
                    in2 = "1";
                }else {
                    in2 = _InputSetupUpper.substring(2, 3);
                }
                    if (sumD2.startsWith("01")) if (type == 9 || type == 8) {
                        in2 = "2";
                    }else {
                        in2 = _InputSetupUpper.substring(5, 6);
                    }
                    if (sumD2.startsWith("001")) if (type == 9 || type == 8) {
                        in2 = "3";
                    }else {
                        in2 = _InputSetupUpper.substring(8, 9);
                    }
                    if (sumD2.startsWith("0001")) if (type == 9 || type == 8) {
                        in2 = "4";
                    }else {
                        in2 = _InputSetupUpper.substring(11, 12);
                    }
                    if (sumD2.startsWith("0000")) in2 = "!";
                    if (sumD2.contains("11") || sumD2.contains("101") || sumD2.contains("1001"))
                        in2 = in2 + "!";

                if (type == 9 || type == 8) {
                    in3 = "1";
                }else {
                    in3 = _InputSetupUpper.substring(2, 3);
                }
                    if (sumD3.startsWith("01")) if (type == 9 || type == 8) {
                        in3 = "2";
                    }else {
                        in3 = _InputSetupUpper.substring(5, 6);
                    }
                    if (sumD3.startsWith("001")) if (type == 9 || type == 8) {
                        in3 = "3";
                    }else {
                        in3 = _InputSetupUpper.substring(8, 9);
                    }
                    if (sumD3.startsWith("0001")) if (type == 9 || type == 8) {
                        in3 = "4";
                    }else {
                        in3 = _InputSetupUpper.substring(11, 12);
                    }
                    if (type == 2) {
                        if (sumD3.startsWith("1")) in3 = _InputSetupUpper.substring(8, 9);
                        if (sumD3.startsWith("01")) in3 = _InputSetupUpper.substring(11, 12);
                    }
                    if (sumD3.startsWith("0000")) in3 = "!";
                    if (sumD3.contains("11") || sumD3.contains("101") || sumD3.contains("1001"))
                        in3 = in3 + "!";

                if (type == 9 || type == 8) {
                    in4 = "1";
                }else {
                    in4 = _InputSetupUpper.substring(2, 3);
                }
                    if (sumD4.startsWith("01")) if (type == 9 || type == 8) {
                        in4 = "2";
                    }else {
                        in4 = _InputSetupUpper.substring(5, 6);
                    }
                    if (sumD4.startsWith("001")) if (type == 9 || type == 8) {
                        in4 = "3";
                    }else {
                        in4 = _InputSetupUpper.substring(8, 9);
                    }
                    if (sumD4.startsWith("0001")) if (type == 9 || type == 8) {
                        in4 = "4";
                    }else {
                        in4 = _InputSetupUpper.substring(11, 12);
                    }
                    if (type == 2) {
                        if (sumD4.startsWith("1")) in4 = _InputSetupUpper.substring(8, 9);
                        if (sumD4.startsWith("01")) in4 = _InputSetupUpper.substring(11, 12);
                    }
                    if (sumD4.startsWith("0000")) in4 = "!";
                    if (sumD4.contains("11") || sumD4.contains("101") || sumD4.contains("1001"))
                        in4 = in4 + "!";
            }
        } else {// inputs other than LiNet/DANTE
            switch (_routingMatrixUpper) {
                case "A_A_B_B_":
                    if (type == 2) {
                        in1 = _InputSetupUpper.substring(0, 1);
                        if (sumA1.startsWith("01")) in1 = _InputSetupUpper.substring(0, 1);
                        if (sumA1.startsWith("0000")) in1 = "!";
                        if (sumA1.contains("11") || sumA1.contains("101") || sumA1.contains("1001"))
                            in1 = in1 + "!";

                        in3 = _InputSetupUpper.substring(3, 4);
                        if (sumA3.startsWith("01")) in3 = _InputSetupUpper.substring(3, 4);
                        if (sumA3.startsWith("0000")) in3 = "!";
                        if (sumA3.contains("11") || sumA3.contains("101") || sumA3.contains("1001"))
                            in3 = in3 + "!";
                    } else {
                        in1 = "A";
                        if (sumA1.startsWith("01")) in1 = "B";
                        if (sumA1.startsWith("001")) in1 = "C";
                        if (sumA1.startsWith("0001")) in1 = "D";
                        if (sumA1.startsWith("0000")) in1 = "!";
                        if (sumA1.contains("11") || sumA1.contains("101") || sumA1.contains("1001"))
                            in1 = in1 + "!"; //show in summing are several non-attenuated sources

                        in3 = "A";
                        if (sumA3.startsWith("01")) in3 = "B";
                        if (sumA3.startsWith("001")) in3 = "C";
                        if (sumA3.startsWith("0001")) in3 = "D";
                        if (sumA3.startsWith("0000")) in3 = "!";
                        if (sumA3.contains("11") || sumA3.contains("101") || sumA3.contains("1001"))
                            in3 = in3 + "!";
                    }
                    in2 = in1;
                    in4 = in3;
                    break;

                case "A_A_A_A_":
                    in1 = _InputSetupUpper.substring(0, 1);
                    if (sumA1.startsWith("01")) in1 = _InputSetupUpper.substring(3, 4);
                    if (sumA1.startsWith("001")) in1 = _InputSetupUpper.substring(6, 7);
                    if (sumA1.startsWith("0001")) in1 = _InputSetupUpper.substring(9, 10);
                    if (sumA1.startsWith("0000")) in1 = "!";
                    if (sumA1.contains("11") || sumA1.contains("101") || sumA1.contains("1001"))
                        in1 = in1 + "!";

                    in2 = in1;
                    in3 = in1;
                    in4 = in1;
                    break;

                default:

                        in1 = _InputSetupUpper.substring(0, 1);
                        if (sumA1.startsWith("01")) in1 = _InputSetupUpper.substring(3, 4);
                        if (sumA1.startsWith("001")) in1 = _InputSetupUpper.substring(6, 7);
                        if (sumA1.startsWith("0001")) in1 = _InputSetupUpper.substring(9, 10);
                        if (type != 2) {
                            in1 = _InputSetupUpper.substring(0, 1);
                        }
                        if (sumA1.startsWith("0000")) in1 = "!";
                        if (sumA1.contains("11") || sumA1.contains("101") || sumA1.contains("1001"))
                            in1 = in1 + "!";

                        in2 = _InputSetupUpper.substring(0, 1);
                        if (sumA2.startsWith("01")) in2 = _InputSetupUpper.substring(3, 4);
                        if (sumA2.startsWith("001")) in2 = _InputSetupUpper.substring(6, 7);
                        if (sumA2.startsWith("0001")) in2 = _InputSetupUpper.substring(9, 10);
                        if (type != 2) {
                            in2 = _InputSetupUpper.substring(3, 4);
                        }
                        if (sumA2.startsWith("0000")) in2 = "!";
                        if (sumA2.contains("11") || sumA2.contains("101") || sumA2.contains("1001"))
                            in2 = in2 + "!";

                        in3 = _InputSetupUpper.substring(0, 1);
                        if (sumA3.startsWith("01")) in3 = _InputSetupUpper.substring(3, 4);
                        if (sumA3.startsWith("001")) in3 = _InputSetupUpper.substring(6, 7);
                        if (sumA3.startsWith("0001")) in3 = _InputSetupUpper.substring(9, 10);
                        if (type != 2) {
                            in3 = _InputSetupUpper.substring(6, 7);
                        }
                        if (type == 2) {
                            if (sumA3.startsWith("1")) in3 = _InputSetupUpper.substring(6, 7);
                            if (sumA3.startsWith("01")) in3 = _InputSetupUpper.substring(9, 10);
                        }
                        if (sumA3.startsWith("0000")) in3 = "!";
                        if (sumA3.contains("11") || sumA3.contains("101") || sumA3.contains("1001"))
                            in3 = in3 + "!";

                        in4 = _InputSetupUpper.substring(0, 1);
                        if (sumA4.startsWith("01")) in4 = _InputSetupUpper.substring(3, 4);
                        if (sumA4.startsWith("001")) in4 = _InputSetupUpper.substring(6, 7);
                        if (sumA4.startsWith("0001")) in4 = _InputSetupUpper.substring(9, 10);
                        if (type != 2) {
                            in4 = _InputSetupUpper.substring(9, 10);
                        }
                        if (type == 2) {
                            if (sumA4.startsWith("1")) in4 = _InputSetupUpper.substring(6, 7);
                            if (sumA4.startsWith("01")) in4 = _InputSetupUpper.substring(9, 10);
                        }
                        if (sumA4.startsWith("0000")) in4 = "!";
                        if (sumA4.contains("11") || sumA4.contains("101") || sumA4.contains("1001"))
                            in4 = in4 + "!";

            }
        }
        jLabelRout121.setText(in1 + ph1 + sb.substring(0, 1) + "F");
        jLabelRout122.setText(in2 + ph2 + sb.substring(1, 2) + "F");
        jLabelRout341.setText(in3 + ph3 + sb.substring(2, 3) + "F");
        jLabelRout342.setText(in4 + ph4 + sb.substring(3, 4) + "F");

    }
}
