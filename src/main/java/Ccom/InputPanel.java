package Ccom;

import Ccom.UiComponents.UiButton;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*
 * Panel that holds the state and controls for the input, matrix, analog, digital and
 * AES channel displays.
 */
public class InputPanel extends JPanel {

	private static final long serialVersionUID = 4915200000000000042L;
	private boolean noAES2 = true;

	private JLabel[] analog = new JLabel[16];
	private JLabel[] analogText = new JLabel[16];
	private JLabel[] matrix = new JLabel[16];
	private JLabel[] matrixText = new JLabel[16];
	private JLabel[] digital = new JLabel[32];
	private JLabel[] digitalText = new JLabel[32];
	private JLabel[] aesInput = new JLabel[8];
	private JLabel[] aesInputText = new JLabel[8];

	private UiButton[] inX = new UiButton[28];

	private UiButton theUib1;
	private UiButton theUib2;
	private UiButton theUib3;
	private UiButton theUib4;

	private UiButton uiButtonDigital1;
	private UiButton uiButtonAnalog1;

	private final int ONE_IN = 1;
	private final int TWO_IN = 2;
	private final int TWO_ONE_IN = 3;
	private final int FOUR_IN = 4;
	private final int FOUR_ONE_IN = 5;
	private final int FOUR_TWO_IN = 6;
	private final int FOUR_TWO_ONE_IN = 7;

	private int InChanelsOpen = 0;

	private final int ANALOG_IN = 0;
	private final int LINET_IN = 1;
	private final int DANTE_IN = 2;
	private final int SWITCHLINETDANTE_IN = 10;

	private int inTypeMode = 0;
	private int hightAddOfDialog = 0;

	private int selectedReferenceInputSetupInChanelsOpen = 0;

	private boolean towWayCh12 = false;
	private boolean towWayCh34 = false;
	private boolean fourWay = false;

	private int typeCaller = 1;

	private String inputSetup = "A  B  C  D  2 Analog";
	private String routingMatrix = "A+B+C+D+";

	private final ImageIcon bigButton = new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"));
	private final ImageIcon bigButtonBlue = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlue.png"));
	private final ImageIcon bigButtonAnalog = new ImageIcon(
			getClass().getResource("/Ccom/images/bigButtonDarkGray.png"));
	private final ImageIcon bigButtonDigital = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonYellow.png"));
	private final ImageIcon smallButton = new ImageIcon((getClass().getResource("/Ccom/images/smallButton.png")));
	private final ImageIcon smallButtonBlue = new ImageIcon((getClass().getResource("/Ccom/images/smallButtonBlue.png")));
	private final ImageIcon smallButtonMatrix = new ImageIcon(
			getClass().getResource("/Ccom/images/smallButtonOrange.png"));
	private final ImageIcon smallButtonPhaseNegative = new ImageIcon(
			getClass().getResource("/Ccom/images/smallButtonRed.png"));
	private final ImageIcon smallButtonPhasePositive = new ImageIcon(
			getClass().getResource("/Ccom/images/smallButtonGreen.png"));
	private final ImageIcon smallButtonAnalog = new ImageIcon(
			getClass().getResource("/Ccom/images/smallButtonDarkGray.png"));
	private final ImageIcon smallButtonDigital = new ImageIcon(
			getClass().getResource("/Ccom/images/smallButtonYellow.png"));

	private boolean debug = false;

	private final int SET_LABEL = 0;
	private final int INIT_LABEL = 1;
	private final int CLEAR_MATRIX = 2;

	int fallback;

	private JPanel ca;
	private JPanel co;
	private JLabel jAes12A;
	private JLabel jAes12B;
	private JLabel jAes34A;
	private JLabel jAes34B;
	private JLabel jAes56A;
	private JLabel jAes56B;
	private JLabel jAes78A;
	private JLabel jAes78B;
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
	private JLabel jDnetBack0;
	private JLabel jDnetBack1;
	private JLabel jDnetBack2;
	private JLabel jDnetBack3;
	private JLabel jDnetBack4;
	private JLabel jDnetBack5;
	private JLabel jDnetGainCorrection0;
	private JLabel jDnetGainCorrection1;
	private JLabel jDnetGainCorrection2;
	private JLabel jFallback1;
	private JLabel jFallback2;
	private JLabel jInputSelect0;
	private JLabel jInputSelect1;
	private JLabel jInputSelect2;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JLabel jLabelAes12A;
	private JLabel jLabelAes12B;
	private JLabel jLabelAes34A;
	private JLabel jLabelAes34B;
	private JLabel jLabelAes56A;
	private JLabel jLabelAes56B;
	private JLabel jLabelAes78A;
	private JLabel jLabelAes78B;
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
	private JLabel jLabelInputSelect;
	private JLabel jLabelLinetDanteSelect;
	private JLabel jLabelLinetOnOff;
	private JLabel jLabelMasterAnalogA;
	private JLabel jLabelMasterAnalogA1;
	private JLabel jLabelMasterAnalogA2;
	private JLabel jLabelMasterAnalogA3;
	private JLabel jLabelMasterAnalogB;
	private JLabel jLabelMasterAnalogB1;
	private JLabel jLabelMasterAnalogB2;
	private JLabel jLabelMasterAnalogB3;
	private JLabel jLabelMasterAnalogC;
	private JLabel jLabelMasterAnalogC1;
	private JLabel jLabelMasterAnalogC2;
	private JLabel jLabelMasterAnalogC3;
	private JLabel jLabelMasterAnalogD;
	private JLabel jLabelMasterAnalogD1;
	private JLabel jLabelMasterAnalogD2;
	private JLabel jLabelMasterAnalogD3;
	private JLabel jLabelMasterDigital1;
	private JLabel jLabelMasterDigital121;
	private JLabel jLabelMasterDigital122;
	private JLabel jLabelMasterDigital123;
	private JLabel jLabelMasterDigital124;
	private JLabel jLabelMasterDigital125;
	private JLabel jLabelMasterDigital126;
	private JLabel jLabelMasterDigital127;
	private JLabel jLabelMasterDigital128;
	private JLabel jLabelMasterDigital2;
	private JLabel jLabelMasterDigital3;
	private JLabel jLabelMasterDigital4;
	private JLabel jLabelMasterDigital41;
	private JLabel jLabelMasterDigital42;
	private JLabel jLabelMasterDigital43;
	private JLabel jLabelMasterDigital44;
	private JLabel jLabelMasterDigital45;
	private JLabel jLabelMasterDigital46;
	private JLabel jLabelMasterDigital47;
	private JLabel jLabelMasterDigital48;
	private JLabel jLabelMasterDigital5;
	private JLabel jLabelMasterDigital6;
	private JLabel jLabelMasterDigital7;
	private JLabel jLabelMasterDigital8;
	private JLabel jLabelMasterDigital81;
	private JLabel jLabelMasterDigital82;
	private JLabel jLabelMasterDigital83;
	private JLabel jLabelMasterDigital84;
	private JLabel jLabelMasterDigital85;
	private JLabel jLabelMasterDigital86;
	private JLabel jLabelMasterDigital87;
	private JLabel jLabelMasterDigital88;
	private JLabel jLabelMatrixA;
	private JLabel jLabelMatrixA1;
	private JLabel jLabelMatrixA2;
	private JLabel jLabelMatrixA3;
	private JLabel jLabelMatrixB;
	private JLabel jLabelMatrixB1;
	private JLabel jLabelMatrixB2;
	private JLabel jLabelMatrixB3;
	private JLabel jLabelMatrixC;
	private JLabel jLabelMatrixC1;
	private JLabel jLabelMatrixC2;
	private JLabel jLabelMatrixC3;
	private JLabel jLabelMatrixD;
	private JLabel jLabelMatrixD1;
	private JLabel jLabelMatrixD2;
	private JLabel jLabelMatrixD3;
	private JLabel jLabelPhaseA;
	private JLabel jLabelPhaseB;
	private JLabel jLabelPhaseC;
	private JLabel jLabelPhaseD;
	private JLabel jLabelRout;
	private JLabel jLabelRout1;
	private JLabel jLinetOnOff;
	private JLabel jMasterAnalogA;
	private JLabel jMasterAnalogA1;
	private JLabel jMasterAnalogA2;
	private JLabel jMasterAnalogA3;
	private JLabel jMasterAnalogB;
	private JLabel jMasterAnalogB1;
	private JLabel jMasterAnalogB2;
	private JLabel jMasterAnalogB3;
	private JLabel jMasterAnalogC;
	private JLabel jMasterAnalogC1;
	private JLabel jMasterAnalogC2;
	private JLabel jMasterAnalogC3;
	private JLabel jMasterAnalogD;
	private JLabel jMasterAnalogD1;
	private JLabel jMasterAnalogD2;
	private JLabel jMasterAnalogD3;
	private JLabel jMasterDigital1;
	private JLabel jMasterDigital121;
	private JLabel jMasterDigital122;
	private JLabel jMasterDigital123;
	private JLabel jMasterDigital124;
	private JLabel jMasterDigital125;
	private JLabel jMasterDigital126;
	private JLabel jMasterDigital127;
	private JLabel jMasterDigital128;
	private JLabel jMasterDigital2;
	private JLabel jMasterDigital3;
	private JLabel jMasterDigital4;
	private JLabel jMasterDigital41;
	private JLabel jMasterDigital42;
	private JLabel jMasterDigital43;
	private JLabel jMasterDigital44;
	private JLabel jMasterDigital45;
	private JLabel jMasterDigital46;
	private JLabel jMasterDigital47;
	private JLabel jMasterDigital48;
	private JLabel jMasterDigital5;
	private JLabel jMasterDigital6;
	private JLabel jMasterDigital7;
	private JLabel jMasterDigital8;
	private JLabel jMasterDigital81;
	private JLabel jMasterDigital82;
	private JLabel jMasterDigital83;
	private JLabel jMasterDigital84;
	private JLabel jMasterDigital85;
	private JLabel jMasterDigital86;
	private JLabel jMasterDigital87;
	private JLabel jMasterDigital88;
	private JLabel jMatrix0;
	private JLabel jMatrix1;
	private JLabel jMatrix2;
	private JLabel jMatrixA;
	private JLabel jMatrixA1;
	private JLabel jMatrixA2;
	private JLabel jMatrixA3;
	private JLabel jMatrixB;
	private JLabel jMatrixB1;
	private JLabel jMatrixB2;
	private JLabel jMatrixB3;
	private JLabel jMatrixC;
	private JLabel jMatrixC1;
	private JLabel jMatrixC2;
	private JLabel jMatrixC3;
	private JLabel jMatrixD;
	private JLabel jMatrixD1;
	private JLabel jMatrixD2;
	private JLabel jMatrixD3;

	private JPanel jPanelAesInput;
	private JPanel jPanelAnalogA;
	private JPanel jPanelAnalogB;
	private JPanel jPanelAnalogC;
	private JPanel jPanelAnalogD;
	private JPanel jPanelDnet;
	private JPanel jPanelDnetA;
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
	private JPanel jPanelOut4;
	private JLabel jPhaseA;
	private JLabel jPhaseB;
	private JLabel jPhaseC;
	private JLabel jPhaseD;
	private JLabel jRout0;
	private JLabel jRout1;
	private JLabel jRout2;

	private UiButton uiButtonAnalog;
	private UiButton uiButtonDigital;
	private UiButton uiButtonIn1;
	private UiButton uiButtonIn1_2;
	private UiButton uiButtonIn1_3;
	private UiButton uiButtonIn1_4;
	private UiButton uiButtonIn1u2;
	private UiButton uiButtonIn1u2_2;
	private UiButton uiButtonIn1u2_3;
	private UiButton uiButtonIn1u2_4;
	private UiButton uiButtonIn2;
	private UiButton uiButtonIn2_2;
	private UiButton uiButtonIn2_3;
	private UiButton uiButtonIn2_4;
	private UiButton uiButtonIn3;
	private UiButton uiButtonIn3_2;
	private UiButton uiButtonIn3_3;
	private UiButton uiButtonIn3_4;
	private UiButton uiButtonIn3u4;
	private UiButton uiButtonIn3u4_2;
	private UiButton uiButtonIn3u4_3;
	private UiButton uiButtonIn3u4_4;
	private UiButton uiButtonIn4;
	private UiButton uiButtonIn4_2;
	private UiButton uiButtonIn4_3;
	private UiButton uiButtonIn4_4;
	private UiButton uiButtonOut_1;
	private UiButton uiButtonOut_2;
	private UiButton uiButtonOut_3;
	private UiButton uiButtonOut_4;
}
