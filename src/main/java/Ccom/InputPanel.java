/*
 * Swing panel for one input routing: the source A–D chosen for each of four rows, the digital
 * channel pair for each column, a digital summing matrix, a polarity per row and a fallback
 * switch. setInputAorABorABCD unpacks the setup, summing and routing strings into label icons and
 * colours, and it reports nothing back. Each click changes labels through setLabel,
 * setLabelMatrix, setUiButton, setLabelPhase or setFallback. Those then call initLabel in mode 0,
 * which reads the whole state back from colours, icons and tooltips, rebuilds the strings and
 * passes them to Ui.setupPanel.setInputRoutingLabel. When Ui.usercode is at least 4, a compact
 * panel of per-output input buttons replaces the full grid.
 */
package Ccom;

import Ccom.UiComponents.UiButton;

import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/*
 * Panel that holds the state and controls for the input, matrix, analog, digital and
 * AES channel displays.
 */
/**
 * Panel showing the input setup, the routing matrix and the phase labels.
 */
/**
 * Input Panel
 *
 *
 * for debug: set debug = true to see the action on output
 *
 */
public class InputPanel extends JPanel {

	// class variables
	private static final long serialVersionUID = 4915200000000000042L;
	/**
	 * Starts true. With it set, the restricted type labels (checkTypeLabel() returning "Multiple"
	 * or the one other value tested beside it) limit matrix rows A and B to columns 0–1 and rows C
	 * and D to columns 2–3. initLabel also packs the C and D digital summing groups into their
	 * first two digits.
	 */
	private boolean noAES2 = true;

	/**
	 * Sixteen analog source toggles indexed row * 4 + source. Rows 0–3 are the four analog row
	 * panels from top to bottom, and sources 0–3 are in A to in D; index 6, for example, is row B,
	 * source C. A toggle is on when its icon is the shared smallButtonAnalog instance.
	 */
	private JLabel[] analog = new JLabel[16];
	/**
	 * Text labels matching analog by index. A white foreground marks a selected source, and
	 * initLabel reads it to pick each row's letter.
	 */
	private JLabel[] analogText = new JLabel[16];
	/**
	 * Sixteen digital summing cells laid out like analog, row * 4 + column. A cell is set when its
	 * icon is the shared smallButtonMatrix instance.
	 */
	private JLabel[] matrix = new JLabel[16];
	/**
	 * Text labels for matrix. Choosing a digital pair rewrites their text to "Li" plus a channel
	 * number, and initLabel reads a white foreground as a set summing bit.
	 */
	private JLabel[] matrixText = new JLabel[16];
	/**
	 * Thirty-two digital channel toggles indexed column * 8 + channel, with columns 0–3 being the
	 * four channel grid panels A to D; index 19, for example, is column C, channel 4.
	 */
	private JLabel[] digital = new JLabel[32];
	/**
	 * Text labels for digital. In each column of eight, initLabel takes the last white one as that
	 * column's two-digit channel number.
	 */
	private JLabel[] digitalText = new JLabel[32];
	/**
	 * Eight AES pair indicators. Entries 0–3 are pairs 1+2, 3+4, 5+6 and 7+8 on the first side,
	 * which serves columns A and B; entries 4–7 are the same pairs on the second side, which
	 * serves columns C and D.
	 */
	private JLabel[] aesInput = new JLabel[8];
	/**
	 * Text labels for aesInput. setLabel turns white the one whose pair it highlights.
	 */
	private JLabel[] aesInputText = new JLabel[8];

	/**
	 * Twenty-eight compact buttons. Indices 0–23 hold six input choices per output (In1, In2, In3,
	 * In4, In1+2, In3+4) in blocks of six for outputs 1 to 4, and 24–27 hold the four output
	 * headers. The array is filled only when Ui.usercode is at least 4, so every use sits behind
	 * that same test. The "On"/"Off" tooltip on entries 0–23 is the selection state that initLabel
	 * reads.
	 */
	private UiButton[] inX = new UiButton[28];

	/**
	 * The currently selected input button for outputs 1 to 4. setUiButton turns the old one Off
	 * and the new one On. Each starts as the In1 button of its output.
	 */
	private UiButton theUib1;
	private UiButton theUib2;
	private UiButton theUib3;
	private UiButton theUib4;

	/**
	 * Aliases of the compact digital and analog type buttons, which setInTypeMode marks as active.
	 * They are set only in compact mode, and setInTypeMode touches them only under the same
	 * Ui.usercode test.
	 */
	private UiButton uiButtonDigital1;
	private UiButton uiButtonAnalog1;

	/**
	 * Values 1 to 7 match the channel-count codes whose row texts setDisplayMode writes.
	 */
	private final int ONE_IN = 1;
	private final int TWO_IN = 2;
	private final int TWO_ONE_IN = 3;
	private final int FOUR_IN = 4;
	private final int FOUR_ONE_IN = 5;
	private final int FOUR_TWO_IN = 6;
	private final int FOUR_TWO_ONE_IN = 7;

	/**
	 * Current channel-count code, 1 to 7. initLabel writes it into position 12 of the setup
	 * string, and setDisplayMode uses it to choose the row texts and button widths.
	 */
	private int InChanelsOpen = 0;

	/**
	 * These match inTypeMode 0, 1 and 2. The value 10 makes setInTypeMode step to the next digital
	 * type instead of taking the argument as the type.
	 */
	private final int ANALOG_IN = 0;
	private final int LINET_IN = 1;
	private final int DANTE_IN = 2;
	private final int SWITCHLINETDANTE_IN = 10;

	//inTypeMode = 0 Analog, = 1 LiNet(Digital), = 2 (DANTE Digital)
	private int inTypeMode = 0; //2 dante //1 Linet
	/**
	 * Extra height added to the 162-pixel dialog height in the full layout. It is always set to 64
	 * before use, giving 226.
	 */
	private int hightAddOfDialog = 0;

	// state of the reference input setup
	private int selectedReferenceInputSetupInChanelsOpen = 0;

	private boolean towWayCh12 = false;
	private boolean towWayCh34 = false;
	private boolean fourWay = false;

	/**
	 * Caller type given to setInputAorABorABCD. Values 8 and 9 switch to one AES pair per side
	 * with no fallback controls, and only 3 lets the digital type stepping reach type 2.
	 */
	private int typeCaller = 1;

	/**
	 * Packed setup. Positions 0, 3, 6 and 9 hold the source letters for rows A–D, and positions
	 * 1–2, 4–5, 7–8 and 10–11 hold the two-digit digital channels. Position 12 holds the
	 * channel-count code, position 13 a space, and the rest the type name. initLabel builds
	 * strings such as "A01B02C03D044 Analog".
	 */
	private String inputSetup = "A  B  C  D  2 Analog";
	/**
	 * Routing as four letter and polarity pairs, for example "A+B-C+D+". Letters sit at the even
	 * positions and signs at the odd ones.
	 */
	private String routingMatrix = "A+B+C+D+";

	/**
	 * These icon fields also serve as state markers. Selection is tested with
	 * getIcon().equals(...), which for ImageIcon compares references, so a toggled label must
	 * receive one of these exact instances and not a fresh ImageIcon.
	 */
	private final ImageIcon bigButton = new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"));
	private final ImageIcon bigButtonBlue = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlue.png"));
	/**
	 * Dark gray large tile used for the analog select bar while analog is active.
	 */
	private final ImageIcon bigButtonAnalog = new ImageIcon(
			getClass().getResource("/Ccom/images/bigButtonDarkGray.png"));
	/**
	 * Yellow large tile for the active digital select bar and for the lit AES pair indicator.
	 */
	private final ImageIcon bigButtonDigital = new ImageIcon(getClass().getResource("/Ccom/images/bigButtonYellow.png"));
	/**
	 * Plain small tile. It is the off state of the analog, digital and matrix toggles and the
	 * fallback OFF indicator.
	 */
	private final ImageIcon smallButton = new ImageIcon((getClass().getResource("/Ccom/images/smallButton.png")));
	/**
	 * Blue tile shown behind the fallback text when fallback is 1.
	 */
	private final ImageIcon smallButtonBlue = new ImageIcon((getClass().getResource("/Ccom/images/smallButtonBlue.png")));
	/**
	 * Orange tile marking a set summing cell. setLabelMatrix and initLabel test for this instance.
	 */
	private final ImageIcon smallButtonMatrix = new ImageIcon(
			getClass().getResource("/Ccom/images/smallButtonOrange.png"));
	/**
	 * Red and green tiles behind the polarity texts for - and + respectively.
	 */
	private final ImageIcon smallButtonPhaseNegative = new ImageIcon(
			getClass().getResource("/Ccom/images/smallButtonRed.png"));
	private final ImageIcon smallButtonPhasePositive = new ImageIcon(
			getClass().getResource("/Ccom/images/smallButtonGreen.png"));
	/**
	 * Dark gray tile marking a selected analog source, tested by identity in setLabel and
	 * initLabel. It also shows behind the fallback text when fallback is above 3.
	 */
	private final ImageIcon smallButtonAnalog = new ImageIcon(
			getClass().getResource("/Ccom/images/smallButtonDarkGray.png"));
	/**
	 * Yellow tile on lit digital channels. The channel state itself is read from text colour, not
	 * from this icon.
	 */
	private final ImageIcon smallButtonDigital = new ImageIcon(
			getClass().getResource("/Ccom/images/smallButtonYellow.png"));

	/**
	 * Enables console traces. setInputAorABorABCD sets it to true at the start of every call.
	 */
	private boolean debug = false;

	/**
	 * These mirror the mode argument of setLabel and setLabelMatrix: 0 reports the change through
	 * initLabel, 1 repaints without reporting, and 2 resets a matrix row.
	 */
	private final int SET_LABEL = 0;
	private final int INIT_LABEL = 1;
	private final int CLEAR_MATRIX = 2;

	/**
	 * 0 Fallback OFF, 1 Fallback ON, >3 = multiple
	 */
	int fallback;

	/**
	 * Compact button panel (ca) and full grid panel (co). Depending on Ui.usercode, the
	 * constructor shrinks one of them to zero size.
	 */
	private JPanel ca;
	private JPanel co;
	/**
	 * AES pair tiles and their texts. The constructor gathers them into aesInput and aesInputText.
	 */
	private JLabel jAes12A;
	private JLabel jAes12B;
	private JLabel jAes34A;
	private JLabel jAes34B;
	private JLabel jAes56A;
	private JLabel jAes56B;
	private JLabel jAes78A;
	private JLabel jAes78B;
	/**
	 * Black background tiles behind the right-hand row texts. setInTypeMode shifts them along with
	 * the rest of the right-hand columns.
	 */
	private JLabel jAin0;
	private JLabel jAin1;
	/**
	 * The three tiles forming the analog select bar. They are clickable, and setInTypeMode colours
	 * them dark gray while analog is active.
	 */
	private JLabel jAnalogSelect0;
	private JLabel jAnalogSelect1;
	private JLabel jAnalogSelect2;
	private JLabel jBin0;
	private JLabel jBin1;
	private JLabel jCin0;
	private JLabel jCin1;
	/**
	 * The three tiles forming the digital select bar. The middle one is hidden at construction.
	 */
	private JLabel jDigitalSelect0;
	private JLabel jDigitalSelect1;
	private JLabel jDigitalSelect2;
	private JLabel jDin0;
	private JLabel jDin1;
	/**
	 * Black background tiles of the channel grid header. jDnetBack3 is hidden for caller types 8
	 * and 9.
	 */
	private JLabel jDnetBack0;
	private JLabel jDnetBack1;
	private JLabel jDnetBack2;
	private JLabel jDnetBack3;
	private JLabel jDnetBack4;
	private JLabel jDnetBack5;
	/**
	 * Gain correction widgets. They are created and placed, but every path leaves them hidden.
	 */
	private JLabel jDnetGainCorrection0;
	private JLabel jDnetGainCorrection1;
	private JLabel jDnetGainCorrection2;
	/**
	 * Backgrounds behind the fallback text, shown and hidden together with it.
	 */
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
	/**
	 * Right-hand row texts for rows A to D. setDisplayMode rewrites them and shows or hides rows B
	 * to D.
	 */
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
	/**
	 * Clickable polarity texts for rows A to D. initLabel copies each label's text into the
	 * routing string.
	 */
	private JLabel jLabelPhaseA;
	private JLabel jLabelPhaseB;
	private JLabel jLabelPhaseC;
	private JLabel jLabelPhaseD;
	private JLabel jLabelRout;
	private JLabel jLabelRout1;
	/**
	 * Indicator behind the fallback state text. Its icon changes among smallButton,
	 * smallButtonBlue and smallButtonAnalog as fallback changes.
	 */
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

	/**
	 * Container of the eight AES pair tiles. For caller types 8 and 9 its height is set to 0.
	 */
	private JPanel jPanelAesInput;
	private JPanel jPanelAnalogA;
	private JPanel jPanelAnalogB;
	private JPanel jPanelAnalogC;
	private JPanel jPanelAnalogD;
	/**
	 * Container of the four channel grid columns, shown only for the digital types.
	 */
	private JPanel jPanelDnet;
	private JPanel jPanelDnetA;
	private JPanel jPanelDnetB;
	private JPanel jPanelDnetC;
	private JPanel jPanelDnetD;
	/**
	 * The four matrix row panels, shown only for the digital types.
	 */
	private JPanel jPanelMatrixA;
	private JPanel jPanelMatrixB;
	private JPanel jPanelMatrixC;
	private JPanel jPanelMatrixD;
	/**
	 * Compact output columns 1 to 4. setDisplayMode widens and moves them for channel codes 1 and
	 * 2.
	 */
	private JPanel jPanelOut1;
	private JPanel jPanelOut2;
	private JPanel jPanelOut3;
	private JPanel jPanelOut4;
	private JLabel jPhaseA;
	private JLabel jPhaseB;
	private JLabel jPhaseC;
	private JLabel jPhaseD;
	/**
	 * Black background tiles behind the right-hand header.
	 */
	private JLabel jRout0;
	private JLabel jRout1;
	private JLabel jRout2;

	private UiButton uiButtonAnalog;
	private UiButton uiButtonDigital;
	/**
	 * Compact input choice buttons. A suffix _2, _3 or _4 names the output, and no suffix means
	 * output 1.
	 */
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

    /** Creates new form InputPanel */
    public InputPanel() {
        // initComponents must run first. Every assignment below copies a reference to a label it
        // creates, so reading earlier would store null.
        initComponents();
        // The row A panel fills indices 0–3, row B 4–7, row C 8–11 and row D 12–15, so each
        // label's index is row * 4 + source.
        analog[0] = jMasterAnalogA;
        analog[1] = jMasterAnalogB;
        analog[2] = jMasterAnalogC;
        analog[3] = jMasterAnalogD;
        analog[4] = jMasterAnalogA1;
        analog[5] = jMasterAnalogB1;
        analog[6] = jMasterAnalogC1;
        analog[7] = jMasterAnalogD1;
        analog[8] = jMasterAnalogA2;
        analog[9] = jMasterAnalogB2;
        analog[10] = jMasterAnalogC2;
        analog[11] = jMasterAnalogD2;
        analog[12] = jMasterAnalogA3;
        analog[13] = jMasterAnalogB3;
        analog[14] = jMasterAnalogC3;
        analog[15] = jMasterAnalogD3;

        // The text labels follow the same order, so analog[i] and analogText[i] always describe
        // the same cell.
        analogText[0] = jLabelMasterAnalogA;
        analogText[1] = jLabelMasterAnalogB;
        analogText[2] = jLabelMasterAnalogC;
        analogText[3] = jLabelMasterAnalogD;
        analogText[4] = jLabelMasterAnalogA1;
        analogText[5] = jLabelMasterAnalogB1;
        analogText[6] = jLabelMasterAnalogC1;
        analogText[7] = jLabelMasterAnalogD1;
        analogText[8] = jLabelMasterAnalogA2;
        analogText[9] = jLabelMasterAnalogB2;
        analogText[10] = jLabelMasterAnalogC2;
        analogText[11] = jLabelMasterAnalogD2;
        analogText[12] = jLabelMasterAnalogA3;
        analogText[13] = jLabelMasterAnalogB3;
        analogText[14] = jLabelMasterAnalogC3;
        analogText[15] = jLabelMasterAnalogD3;

        // Matrix cells use the same row * 4 + column order as analog.
        matrix[0] = jMatrixA;
        matrix[1] = jMatrixB;
        matrix[2] = jMatrixC;
        matrix[3] = jMatrixD;
        matrix[4] = jMatrixA1;
        matrix[5] = jMatrixB1;
        matrix[6] = jMatrixC1;
        matrix[7] = jMatrixD1;
        matrix[8] = jMatrixA2;
        matrix[9] = jMatrixB2;
        matrix[10] = jMatrixC2;
        matrix[11] = jMatrixD2;
        matrix[12] = jMatrixA3;
        matrix[13] = jMatrixB3;
        matrix[14] = jMatrixC3;
        matrix[15] = jMatrixD3;

        // The matrix text labels follow the same order. setLabel rewrites the texts of columns 0–1
        // or 2–3 across all four rows.
        matrixText[0] = jLabelMatrixA;
        matrixText[1] = jLabelMatrixB;
        matrixText[2] = jLabelMatrixC;
        matrixText[3] = jLabelMatrixD;
        matrixText[4] = jLabelMatrixA1;
        matrixText[5] = jLabelMatrixB1;
        matrixText[6] = jLabelMatrixC1;
        matrixText[7] = jLabelMatrixD1;
        matrixText[8] = jLabelMatrixA2;
        matrixText[9] = jLabelMatrixB2;
        matrixText[10] = jLabelMatrixC2;
        matrixText[11] = jLabelMatrixD2;
        matrixText[12] = jLabelMatrixA3;
        matrixText[13] = jLabelMatrixB3;
        matrixText[14] = jLabelMatrixC3;
        matrixText[15] = jLabelMatrixD3;

        // Grid column A fills indices 0–7, B 8–15, C 16–23 and D 24–31. setLabel and initLabel
        // rely on these offsets of 8.
        digital[0] = jMasterDigital1;
        digital[1] = jMasterDigital2;
        digital[2] = jMasterDigital3;
        digital[3] = jMasterDigital4;
        digital[4] = jMasterDigital5;
        digital[5] = jMasterDigital6;
        digital[6] = jMasterDigital7;
        digital[7] = jMasterDigital8;

        digital[8] = jMasterDigital41;
        digital[9] = jMasterDigital42;
        digital[10] = jMasterDigital43;
        digital[11] = jMasterDigital44;
        digital[12] = jMasterDigital45;
        digital[13] = jMasterDigital46;
        digital[14] = jMasterDigital47;
        digital[15] = jMasterDigital48;

        digital[16] = jMasterDigital81;
        digital[17] = jMasterDigital82;
        digital[18] = jMasterDigital83;
        digital[19] = jMasterDigital84;
        digital[20] = jMasterDigital85;
        digital[21] = jMasterDigital86;
        digital[22] = jMasterDigital87;
        digital[23] = jMasterDigital88;
        digital[24] = jMasterDigital121;
        digital[25] = jMasterDigital122;
        digital[26] = jMasterDigital123;
        digital[27] = jMasterDigital124;
        digital[28] = jMasterDigital125;
        digital[29] = jMasterDigital126;
        digital[30] = jMasterDigital127;
        digital[31] = jMasterDigital128;

        // The digital text labels use the same order; initLabel reads their colour.
        digitalText[0] = jLabelMasterDigital1;
        digitalText[1] = jLabelMasterDigital2;
        digitalText[2] = jLabelMasterDigital3;
        digitalText[3] = jLabelMasterDigital4;
        digitalText[4] = jLabelMasterDigital5;
        digitalText[5] = jLabelMasterDigital6;
        digitalText[6] = jLabelMasterDigital7;
        digitalText[7] = jLabelMasterDigital8;

        digitalText[8] = jLabelMasterDigital41;
        digitalText[9] = jLabelMasterDigital42;
        digitalText[10] = jLabelMasterDigital43;
        digitalText[11] = jLabelMasterDigital44;
        digitalText[12] = jLabelMasterDigital45;
        digitalText[13] = jLabelMasterDigital46;
        digitalText[14] = jLabelMasterDigital47;
        digitalText[15] = jLabelMasterDigital48;

        digitalText[16] = jLabelMasterDigital81;
        digitalText[17] = jLabelMasterDigital82;
        digitalText[18] = jLabelMasterDigital83;
        digitalText[19] = jLabelMasterDigital84;
        digitalText[20] = jLabelMasterDigital85;
        digitalText[21] = jLabelMasterDigital86;
        digitalText[22] = jLabelMasterDigital87;
        digitalText[23] = jLabelMasterDigital88;
        digitalText[24] = jLabelMasterDigital121;
        digitalText[25] = jLabelMasterDigital122;
        digitalText[26] = jLabelMasterDigital123;

        digitalText[27] = jLabelMasterDigital124;
        digitalText[28] = jLabelMasterDigital125;
        digitalText[29] = jLabelMasterDigital126;
        digitalText[30] = jLabelMasterDigital127;
        digitalText[31] = jLabelMasterDigital128;


        // First-side pairs go to 0–3 and second-side pairs to 4–7. setLabel therefore lights
        // aesInput[aesin] for columns A/B and aesInput[aesin + 4] for columns C/D.
        aesInput[0] = jAes12A;
        aesInput[1] = jAes34A;
        aesInput[2] = jAes56A;
        aesInput[3] = jAes78A;
        aesInput[4] = jAes12B;
        aesInput[5] = jAes34B;
        aesInput[6] = jAes56B;
        aesInput[7] = jAes78B;

        // The AES text labels follow the same order, so the pair's text turns white along with its
        // tile.
        aesInputText[0] = jLabelAes12A;
        aesInputText[1] = jLabelAes34A;
        aesInputText[2] = jLabelAes56A;
        aesInputText[3] = jLabelAes78A;
        aesInputText[4] = jLabelAes12B;
        aesInputText[5] = jLabelAes34B;
        aesInputText[6] = jLabelAes56B;
        aesInputText[7] = jLabelAes78B;

        // Start in the analog look: the digital tiles are neutral and the analog tiles dark gray.
        // setInTypeMode repaints both bars whenever the type changes.
        jDigitalSelect0.setIcon(bigButton);
        jDigitalSelect1.setIcon(bigButton);
        // The middle digital tile is hidden, so only tiles 0 and 2 can be clicked: tile 0 sets the
        // first digital type and tile 2 steps through the types.
        jDigitalSelect1.setVisible(false);
        jDigitalSelect2.setIcon(bigButton);
        jAnalogSelect0.setIcon(bigButtonAnalog);
        jAnalogSelect1.setIcon(bigButtonAnalog);
        jAnalogSelect2.setIcon(bigButtonAnalog);

        // Default to two channels and the analog type until setInputAorABorABCD supplies real
        // values.
        InChanelsOpen = 2;
        inTypeMode = 0;

        // Gain correction widgets start hidden, and setInTypeMode hides them again for every type.
        jDnetGainCorrection0.setVisible(false);
        jDnetGainCorrection1.setVisible(false);
        jDnetGainCorrection2.setVisible(false);
        jLabelDnetGainCorrection.setVisible(false);
        // The channel grid stays hidden until setInTypeMode enters a digital type.
        jPanelDnet.setVisible(false);

        // Compact layout. The button panel becomes 640 by 182 and the grid panel collapses to zero
        // size. Each UiButton is then sized 2 pixels smaller than its bounds and given a label,
        // using text mode 1 for the output headers and 0 for the input choices.
        if (Ui.usercode >= 4) {
            // With co at zero size, only the compact button panel can be seen or clicked.
            ca.setSize(640, 182);
            co.setSize(0, 0);
            uiButtonAnalog.setUiButtonSize(0, 0, uiButtonAnalog.getWidth() - 2, uiButtonAnalog.getHeight() - 2, 2);
            uiButtonAnalog.setUiButtonText("Analog", 0);

            uiButtonDigital.setUiButtonSize(0, 0, uiButtonDigital.getWidth() - 2, uiButtonDigital.getHeight() - 2, 2);
            uiButtonDigital.setUiButtonText("Digital", 0);
       
            // Output 1 column: header Out1, four single inputs and the two combined inputs, all at
            // font size 12. Outputs 2 to 4 below repeat the same pattern.
            uiButtonOut_1.setUiButtonSize(0, 0, uiButtonOut_1.getWidth() - 2, uiButtonOut_1.getHeight() - 2, 2);
            uiButtonOut_1.setUiButtonText("Out1", 1);
            uiButtonIn1.setUiButtonSize(0, 0, uiButtonIn1.getWidth() - 2, uiButtonIn1.getHeight() - 2, 2);
            uiButtonIn1.setUiButtonFontZise(12);
            uiButtonIn1.setUiButtonText("In1", 0);
            uiButtonIn2.setUiButtonSize(0, 0, uiButtonIn2.getWidth() - 2, uiButtonIn2.getHeight() - 2, 2);
            uiButtonIn2.setUiButtonFontZise(12);
            uiButtonIn2.setUiButtonText("In2", 0);
            uiButtonIn3.setUiButtonSize(0, 0, uiButtonIn3.getWidth() - 2, uiButtonIn3.getHeight() - 2, 2);
            uiButtonIn3.setUiButtonFontZise(12);
            uiButtonIn3.setUiButtonText("In3", 0);
            uiButtonIn4.setUiButtonSize(0, 0, uiButtonIn4.getWidth() - 2, uiButtonIn4.getHeight() - 2, 2);
            uiButtonIn4.setUiButtonFontZise(12);
            uiButtonIn4.setUiButtonText("In4", 0);
            uiButtonIn1u2.setUiButtonSize(0, 0, uiButtonIn1u2.getWidth() - 2, uiButtonIn1u2.getHeight() - 2, 2);
            uiButtonIn1u2.setUiButtonFontZise(12);
            uiButtonIn1u2.setUiButtonText("In1+2", 0);
            uiButtonIn3u4.setUiButtonSize(0, 0, uiButtonIn3u4.getWidth() - 2, uiButtonIn3u4.getHeight() - 2, 2);
            uiButtonIn3u4.setUiButtonFontZise(12);
            uiButtonIn3u4.setUiButtonText("In3+4", 0);
            
            // Output 2 column, with the same six choices as output 1.
            uiButtonOut_2.setUiButtonSize(0, 0, uiButtonOut_2.getWidth() - 2, uiButtonOut_2.getHeight() - 2, 2);
            uiButtonOut_2.setUiButtonText("Out2", 1);
            uiButtonIn1_2.setUiButtonSize(0, 0, uiButtonIn1_2.getWidth() - 2, uiButtonIn1_2.getHeight() - 2, 2);
            uiButtonIn1_2.setUiButtonFontZise(12);
            uiButtonIn1_2.setUiButtonText("In1", 0);
            uiButtonIn2_2.setUiButtonSize(0, 0, uiButtonIn2_2.getWidth() - 2, uiButtonIn2_2.getHeight() - 2, 2);
            uiButtonIn2_2.setUiButtonFontZise(12);
            uiButtonIn2_2.setUiButtonText("In2", 0);         
            uiButtonIn3_2.setUiButtonSize(0, 0, uiButtonIn3_2.getWidth() - 2, uiButtonIn3_2.getHeight() - 2, 2);
            uiButtonIn3_2.setUiButtonFontZise(12);
            uiButtonIn3_2.setUiButtonText("In3", 0);
            uiButtonIn4_2.setUiButtonSize(0, 0, uiButtonIn4_2.getWidth() - 2, uiButtonIn4_2.getHeight() - 2, 2);
            uiButtonIn4_2.setUiButtonFontZise(12);
            uiButtonIn4_2.setUiButtonText("In4", 0);
            uiButtonIn1u2_2.setUiButtonSize(0, 0, uiButtonIn1u2_2.getWidth() - 2, uiButtonIn1u2_2.getHeight() - 2, 2);
            uiButtonIn1u2_2.setUiButtonFontZise(12);
            uiButtonIn1u2_2.setUiButtonText("In1+2", 0);
            uiButtonIn3u4_2.setUiButtonSize(0, 0, uiButtonIn3u4_2.getWidth() - 2, uiButtonIn3u4_2.getHeight() - 2, 2);
            uiButtonIn3u4_2.setUiButtonFontZise(12);
            uiButtonIn3u4_2.setUiButtonText("In3+4", 0);
           
            // Output 3 column, with the same six choices.
            uiButtonOut_3.setUiButtonSize(0, 0, uiButtonOut_3.getWidth() - 2, uiButtonOut_3.getHeight() - 2, 2);
            uiButtonOut_3.setUiButtonText("Out3", 1);
            uiButtonIn1_3.setUiButtonSize(0, 0, uiButtonIn1_3.getWidth() - 2, uiButtonIn1_3.getHeight() - 2, 2);
            uiButtonIn1_3.setUiButtonFontZise(12);
            uiButtonIn1_3.setUiButtonText("In1", 0);
            uiButtonIn2_3.setUiButtonSize(0, 0, uiButtonIn2_3.getWidth() - 2, uiButtonIn2_3.getHeight() - 2, 2);
            uiButtonIn2_3.setUiButtonFontZise(12);
            uiButtonIn2_3.setUiButtonText("In2", 0);
            uiButtonIn3_3.setUiButtonSize(0, 0, uiButtonIn3_3.getWidth() - 2, uiButtonIn3_3.getHeight() - 2, 2);
            uiButtonIn3_3.setUiButtonFontZise(12);
            uiButtonIn3_3.setUiButtonText("In3", 0);
            uiButtonIn4_3.setUiButtonSize(0, 0, uiButtonIn4_3.getWidth() - 2, uiButtonIn4_3.getHeight() - 2, 2);
            uiButtonIn4_3.setUiButtonFontZise(12);
            uiButtonIn4_3.setUiButtonText("In4", 0);
            uiButtonIn1u2_3.setUiButtonSize(0, 0, uiButtonIn1u2_3.getWidth() - 2, uiButtonIn1u2_3.getHeight() - 2, 2);
            uiButtonIn1u2_3.setUiButtonFontZise(12);
            uiButtonIn1u2_3.setUiButtonText("In1+2", 0);
            uiButtonIn3u4_3.setUiButtonSize(0, 0, uiButtonIn3u4_3.getWidth() - 2, uiButtonIn3u4_3.getHeight() - 2, 2);
            uiButtonIn3u4_3.setUiButtonFontZise(12);
            uiButtonIn3u4_3.setUiButtonText("In3+4", 0);
            
            // Output 4 column, with the same six choices.
            uiButtonOut_4.setUiButtonSize(0, 0, uiButtonOut_4.getWidth() - 2, uiButtonOut_4.getHeight() - 2, 2);
            uiButtonOut_4.setUiButtonText("Out4", 1);
            uiButtonIn1_4.setUiButtonSize(0, 0, uiButtonIn1_4.getWidth() - 2, uiButtonIn1_4.getHeight() - 2, 2);
            uiButtonIn1_4.setUiButtonFontZise(12);
            uiButtonIn1_4.setUiButtonText("In1", 0);
            uiButtonIn2_4.setUiButtonSize(0, 0, uiButtonIn2_4.getWidth() - 2, uiButtonIn2_4.getHeight() - 2, 2);
            uiButtonIn2_4.setUiButtonFontZise(12);
            uiButtonIn2_4.setUiButtonText("In2", 0);
            uiButtonIn3_4.setUiButtonSize(0, 0, uiButtonIn3_4.getWidth() - 2, uiButtonIn3_4.getHeight() - 2, 2);
            uiButtonIn3_4.setUiButtonFontZise(12);
            uiButtonIn3_4.setUiButtonText("In3", 0);
            uiButtonIn4_4.setUiButtonSize(0, 0, uiButtonIn4_4.getWidth() - 2, uiButtonIn4_4.getHeight() - 2, 2);
            uiButtonIn4_4.setUiButtonFontZise(12);
            uiButtonIn4_4.setUiButtonText("In4", 0);
            uiButtonIn1u2_4.setUiButtonSize(0, 0, uiButtonIn1u2_4.getWidth() - 2, uiButtonIn1u2_4.getHeight() - 2, 2);
            uiButtonIn1u2_4.setUiButtonFontZise(12);
            uiButtonIn1u2_4.setUiButtonText("In1+2", 0);
            uiButtonIn3u4_4.setUiButtonSize(0, 0, uiButtonIn3u4_4.getWidth() - 2, uiButtonIn3u4_4.getHeight() - 2, 2);
            uiButtonIn3u4_4.setUiButtonFontZise(12);
            uiButtonIn3u4_4.setUiButtonText("In3+4", 0);
            
            // Each output starts with its In1 button as the current one, so the first setUiButton
            // call for that output has a button to switch off.
            theUib1 = uiButtonIn1;
            theUib2 = uiButtonIn1_2;
            theUib3 = uiButtonIn1_3;
            theUib4 = uiButtonIn1_4;

            // The order must match initLabel and setInputAorABorABCD. Output n occupies 6 * (n -
            // 1) to 6 * (n - 1) + 5, with In1+2 and In3+4 at offsets 4 and 5; output 3's In2, for
            // example, is at 13.
            inX[0] = uiButtonIn1;
            inX[1] = uiButtonIn2;
            inX[2] = uiButtonIn3;
            inX[3] = uiButtonIn4;
            inX[4] = uiButtonIn1u2;
            inX[5] = uiButtonIn3u4;
            inX[6] = uiButtonIn1_2;
            inX[7] = uiButtonIn2_2;
            inX[8] = uiButtonIn3_2;
            inX[9] = uiButtonIn4_2;
            inX[10] = uiButtonIn1u2_2;
            inX[11] = uiButtonIn3u4_2;
            inX[12] = uiButtonIn1_3;
            inX[13] = uiButtonIn2_3;
            inX[14] = uiButtonIn3_3;
            inX[15] = uiButtonIn4_3;
            inX[16] = uiButtonIn1u2_3;
            inX[17] = uiButtonIn3u4_3;
            inX[18] = uiButtonIn1_4;
            inX[19] = uiButtonIn2_4;
            inX[20] = uiButtonIn3_4;
            inX[21] = uiButtonIn4_4;
            inX[22] = uiButtonIn1u2_4;
            inX[23] = uiButtonIn3u4_4;
            // The headers come last at 24–27. initUiButtons gives them text mode 1, and
            // setDisplayMode relabels 24 and 25 for the one- and two-channel layouts.
            inX[24] = uiButtonOut_1;
            inX[25] = uiButtonOut_2;
            inX[26] = uiButtonOut_3;
            inX[27] = uiButtonOut_4;
            
            // Aliases for setInTypeMode, which switches their text mode to show the active type.
            uiButtonDigital1 = uiButtonDigital;
            uiButtonAnalog1 = uiButtonAnalog;

            // This call must follow the inX fill, because initUiButtons dereferences all 28
            // entries.
            initUiButtons();
        } else {
            // Full layout: the compact button panel collapses to zero size so only the grid shows.
            ca.setSize(0, 0);
        }
        // Writes the default two-channel row texts. In compact mode this also resizes the output
        // buttons, which is why inX had to be filled first.
        setDisplayMode(InChanelsOpen);
    }

    /**
     * Puts every compact button into its idle look. All 24 input choices get the tooltip "Off",
     * and initLabel later compares that tooltip against "On", so it must never be null. Every
     * button is sized 33 pixels wide. Inputs keep text mode 0 and the headers at 24–27 get mode 1.
     * The four output columns are then reset to 35-pixel panels at x 2, 40, 79 and 117, y 106.
     */
    private void initUiButtons() {
        for (int i = 0; i < inX.length; i++) {
            // set TooltipText
            if (i < 24) {
                inX[i].setToolTipText("Off");
            }

            // All 28 buttons get the same width. setDisplayMode later overrides the width for
            // channel codes 1, 2 and 4.
            inX[i].setUiButtonSize(0, 0, 33, inX[i].getHeight() - 2, 2);

            if (i < 24) {
                inX[i].setUiButtonText(inX[i].getUiButtonText(), 0);
            }

            if (i >= 24) {
                inX[i].setUiButtonText(inX[i].getUiButtonText(), 1);
            }

        }
        // These positions match the bounds given in initComponents, so this undoes any widening
        // from an earlier setDisplayMode.
        jPanelOut1.setSize(35, jPanelOut1.getHeight());
        jPanelOut1.setLocation(2, 106);
        jPanelOut2.setSize(35, jPanelOut2.getHeight());
        jPanelOut2.setLocation(40, 106);
        jPanelOut3.setSize(35, jPanelOut3.getHeight());
        jPanelOut3.setLocation(79, 106);
        jPanelOut4.setSize(35, jPanelOut4.getHeight());
        jPanelOut4.setLocation(117, 106);
    }

    /**
     * Loads a complete setup from outside and repaints the panel to match without reporting. Its
     * setLabel, setLabelMatrix and setUiButton calls use mode 1 or 2, and setInTypeMode receives
     * setorinit 1, so every initLabel they trigger stays silent. _inputSetup must follow the
     * inputSetup layout with two-digit channels. Both summing strings need at least 20 characters
     * shaped like ";1000;0100;0010;0001", and routingMatrixVal at least 8. Shorter strings throw
     * from substring, and non-digit channels throw from parseInt.
     */
    public synchronized void setInputAorABorABCD(int inChanelsOpen, String _inputSetup, int _fallback, int fallbackstatus, int fallbacklevel, int _typeCaller, String routingMatrixVal, String summingSetupAnalogVal, String summingSetupDigitalVal) {

        debug = true;
         if (debug) {
            System.out.println("InputPanel 263 inputString open value..................................: " + _inputSetup + " --- " + inChanelsOpen + " ---- " + _typeCaller);
        }
        // These fields are stored first because setLabel, setInTypeMode and initLabel all read
        // typeCaller, inputSetup, fallback and InChanelsOpen from the fields, not from parameters.
        typeCaller = _typeCaller;
        inputSetup = _inputSetup;
        fallback = _fallback;
        InChanelsOpen = inChanelsOpen;

        // Kept as given. The polarity signs are re-derived at the end of the method and stored
        // again.
        routingMatrix = routingMatrixVal;

        // Reads the channel-count code at position 12; "A01B02C03D042 Analog" gives 2. It is kept
        // for the rest of the panel's life, and initLabel compares it against InChanelsOpen.
        selectedReferenceInputSetupInChanelsOpen = Integer.parseInt(inputSetup.substring(12, 13).trim());

        // For code 2, the three-character blocks at positions 3–5 and 6–8 are swapped, so
        // "A01C03B02D042 Analog" becomes "A01B02C03D042 Analog". initLabel swaps them again when
        // it reports with two channels open.
        if (selectedReferenceInputSetupInChanelsOpen == 2) {
            inputSetup = inputSetup.substring(0, 3) + inputSetup.substring(6, 9) + inputSetup.substring(3, 6) + inputSetup.substring(9);
        }

        // check input mode setup positions
        inTypeMode = 0;
        // The type name from position 14 onward chooses the type. One name gives 1, the other
        // gives 2, and anything else, including "Analog", leaves 0.
        if (inputSetup.substring(14).equals("LiNet")) {
            inTypeMode = 1;
        }

        // check for DANTE
        if (inputSetup.substring(14).equals("DANTE")) {
            inTypeMode = 2;
        }

        // All four matrix rows are reset to unlit cells with texts Li1 to Li4 before the summing
        // bits are replayed onto them. Mode 2 sends nothing.
        String matrixType = "Li";
            setLabelMatrix(null, null, "A", 0, 2, matrixType, "");
            setLabelMatrix(null, null, "B", 1, 2, matrixType, "");
            setLabelMatrix(null, null, "C", 2, 2, matrixType, "");
            setLabelMatrix(null, null, "D", 3, 2, matrixType, "");

        // Source letters for rows A–D at positions 0, 3, 6 and 9.
        String Ain = inputSetup.substring(0, 1);
        String Bin = inputSetup.substring(3, 4);
        String Cin = inputSetup.substring(6, 7);
        String Din = inputSetup.substring(9, 10);

        // Each letter maps to 0–3 so it can index the compact buttons of its output; A, and any
        // letter outside B–D, gives 0.
        int inA = 0;
        int inB = 0;
        int inC = 0;
        int inD = 0;

        // "D" in row A gives inA 3, which later selects inX[3], the In4 button of output 1.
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

            // Every analog toggle is cleared first. setLabel toggles rather than sets, so a toggle
            // still lit from before would be switched off by its own replay.
            analog[i].setIcon(smallButton);
            analogText[i].setForeground(Color.BLACK);

            analog[i + 4].setIcon(smallButton);
            analogText[i + 4].setForeground(Color.BLACK);

            analog[i + 8].setIcon(smallButton);
            analogText[i + 8].setForeground(Color.BLACK);

            analog[i + 12].setIcon(smallButton);
            analogText[i + 12].setForeground(Color.BLACK);

        }

            // Replays the analog summing string. A "1" at positions 1–4, 6–9, 11–14 or 16–19 turns
            // on that source in row A, B, C or D; ";0100;..." lights source B of row A. setLabel
            // finds the cell from its letter and index, so row B's bit at i lands on analog[i +
            // 4].
            for (int i = 0; i < 4; i++) {

                // Under the restricted type labels, setLabel bypasses sources C and D (i above 1),
                // so only two bits per row can take effect.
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

            // Channels are 1-based in the string and 0–7 here: "A05..." gives indA 4. Each dA or
            // dB call clears columns A and B before lighting a pair, so the dB call decides what
            // columns A and B show, and likewise dD decides columns C and D.
            setLabel(digital[indA], digitalText[indA], "dA", indA, 1);
            // The first two label arguments are not what setLabel changes; it lights digital[pair
            // slot] and digital[pair slot + 1 + 8] from the letter and index alone.
            setLabel(digital[indB + 8], digitalText[indB + 8], "dB", indB, 1);
            setLabel(digital[indC + 16], digitalText[indC + 16], "dC", indC, 1);
            setLabel(digital[indD + 24], digitalText[indD + 24], "dD", indD, 1);

            // Makes every digital and analog label visible again, reversing clearButtons.
            for (int i = 0; i < 32; i++) {
                digital[i].setVisible(true);
                digitalText[i].setVisible(true);
            }

            // Analog toggles are visible in every type. Only the matrix, grid and AES sections
            // depend on the type.
            for (int i = 0; i < 16; i++) {
                analog[i].setVisible(true);
                analogText[i].setVisible(true);
            }

        // Writes the row texts for the channel code first, then applies the type with setorinit 1
        // so the initLabel call it ends with does not report.
        setDisplayMode(InChanelsOpen);
        setInTypeMode(inTypeMode, 1);

        // Marks the chosen input for each output in compact mode: inA indexes block 0, inB block
        // 6, inC block 12 and inD block 18. Mode 1 keeps each setUiButton's initLabel call silent.
        if (Ui.usercode >= 4) {
            setUiButton(inX[inA], inA + 1, 1, 1);
            setUiButton(inX[inB + 6], inB + 1, 2, 1);
            setUiButton(inX[inC + 12], inC + 1, 3, 1);
            setUiButton(inX[inD + 18], inD + 1, 4, 1);

        }

          // Replays the digital summing string onto the matrix with mode 1. Rows A and B always
          // map directly, and rows C and D also map directly outside the restricted type labels.
          for (int i = 0; i < 4; i++) {
                if (summingSetupDigitalVal.substring(i + 1, i + 2).equals("1")) {
                    setLabelMatrix(null, null, "A", i, 1, "", "");
                }
                if (summingSetupDigitalVal.substring(i + 6, i + 7).equals("1")) {
                    setLabelMatrix(null, null, "B", i, 1, "", "");
                }
                // Under the restricted labels, a "1" at group position i of rows C or D lands on
                // column i + 2, undoing initLabel's packing. The packed ";1000;0100;1000;0100"
                // lights C at column 2 and D at column 3. Row D is replayed only when more than
                // one channel is open.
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
            // Letters sit at positions 0, 2, 4 and 6 and signs at positions 1, 3, 5 and 7, so
            // "A+B-C+D+" gives rmBph "-".
            String rmAph = routingMatrixVal.substring(1, 2);
            String rmBph = routingMatrixVal.substring(3, 4);
            String rmCph = routingMatrixVal.substring(5, 6);
            String rmDph = routingMatrixVal.substring(7, 8);


        // With the "Multiple" type label every polarity is forced to + for display and storage.
        // setLabelPhase refuses toggles under the same label.
        if (Ui.setupPanel.checkTypeLabel().equals("Multiple")) { 
            rmAph = "+";
            rmBph = "+";
            rmCph = "+";
            rmDph = "+";
        }

            // phase labels
            jLabelPhaseA.setText(rmAph);
            // The labels show the sign as text. Only a text ending in "-" gets the red tile below;
            // every other text gets green.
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

        // Stores the routing with any forced + signs, so a later initLabel starts from what is
        // displayed.
        routingMatrix = rmA + rmAph + rmB + rmBph + rmC + rmCph + rmD + rmDph;
    }

    /**
     * Handles one click or replay on either grid. dA–dD choose a digital channel dspin 0–7. The
     * channel is rounded down to its pair's even slot, or fixed to slot 0 for dA/dB and slot 2 for
     * dC/dD when typeCaller is 8 or 9. Both columns on that side are cleared, and the pair's first
     * channel is lit in column A or C and its second in column B or D. The matrix texts are then
     * renamed, and AES pair dspin / 2 is highlighted. Letters A–D toggle analog source dspin in
     * that row.
     */
    private synchronized void setLabel(JLabel usedLabel, JLabel usedTextLabel, String AorB, int dspin_, int mode) {
        int dspin = dspin_;
        // Every letter other than A, B, C and D takes the digital branch.
        if (!AorB.equals("A") && !AorB.equals("B") && !AorB.equals("C") && !AorB.equals("D")) {

            int aesin = dspin / 2;

            // Example with typeCaller 1: dspin 5 becomes 4 and aesin 2. Channel 5 then lights in
            // column A and channel 6 in column B, and the 5+6 pair is highlighted.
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
                // Caller types 8 and 9 offer one pair per side. Columns A/B always use slot 0 and
                // columns C/D slot 2, so aesin is 0 or 1 whatever was clicked.
                if (AorB.equals("dA") || AorB.equals("dB")) {
                    dspin = 0;
                }
                if (AorB.equals("dC") || AorB.equals("dD")) {
                    dspin = 2;
                }

                aesin = dspin / 2;
            }

            // Prefix for the renamed matrix texts, giving names such as Li5.
            String matrixType = "Li";

            if (AorB.equals("dA") || AorB.equals("dB")) {

                // Both columns of the side are cleared before lighting, so a pair on this side is
                // the only thing left lit.
                for (int i = 0; i < 8; i++) {
                    digital[i].setIcon(smallButton);
                    digitalText[i].setForeground(Color.BLACK);

                    digital[i + 8].setIcon(smallButton);
                    digitalText[i + 8].setForeground(Color.BLACK);
                }

                // Column A gets the pair's first channel at the even slot, and its text turns
                // white so initLabel reads it as the channel.
                digitalText[dspin].setForeground(Color.WHITE);
                digital[dspin].setIcon(smallButtonDigital);

                // After the increment, dspin is the 1-based number of the pair's first channel,
                // and dspin + 8 is the pair's second channel in column B. A slot of 4 lights
                // digital[13].
                dspin = dspin + 1;
                digitalText[dspin + 8].setForeground(Color.WHITE);
                digital[dspin + 8].setIcon(smallButtonDigital);

                // Unrestricted type labels enable matrix texts 2, 3, 6, 7, 8, 9, 12 and 13, and
                // the restricted ones disable them.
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

                // Columns 0 and 1 of every matrix row take the pair's names, "Li5" and "Li6" for
                // slot 4. All first-side AES indicators are cleared before aesInput[aesin] is lit.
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

            // Second side: column C holds the first channel at 16 + slot, and column D the second
            // at 24 + slot + 1.
            if (AorB.equals("dC") || AorB.equals("dD")) {

                for (int i = 0; i < 8; i++) {
                    digital[i + 16].setIcon(smallButton);
                    digitalText[i + 16].setForeground(Color.BLACK);

                    digital[i + 24].setIcon(smallButton);
                    digitalText[i + 24].setForeground(Color.BLACK);
                }

                digitalText[dspin + 16].setForeground(Color.WHITE);
                digital[dspin + 16].setIcon(smallButtonDigital);

                // With slot 2, column C lights digital[18] and column D lights digital[27].
                dspin = dspin + 1;
                digitalText[dspin + 24].setForeground(Color.WHITE);
                digital[dspin + 24].setIcon(smallButtonDigital);

                // Columns 2 and 3 of every matrix row take the pair's names, and the second-side
                // indicator aesInput[aesin + 4] is lit.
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
            // Analog branch. Under the restricted type labels only in A and in B can be chosen:
            // sources C and D are disabled in every row, and bypass blocks any toggle whose dspin
            // is above 1.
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

            // Adds the row offset, 4 for B, 8 for C and 12 for D, so row C, source B becomes index
            // 9.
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
                // Toggles by icon identity: a lit cell becomes plain with black text, and any
                // other cell becomes lit with white text.
                if (analog[dspin].getIcon().equals(smallButtonAnalog)) {
                    analog[dspin].setIcon(smallButton);
                    analogText[dspin].setForeground(Color.BLACK);
                } else {
                    analogText[dspin].setForeground(Color.WHITE);
                    analog[dspin].setIcon(smallButtonAnalog);

                }
            }
        }
            // Mode 0 reports the new state through initLabel. Mode 1 leaves initLabel silent, and
            // replays from setInputAorABorABCD and from initLabel itself rely on that so they
            // neither report nor recurse.
            initLabel("InputPanel.setLabel", mode);
        
    }

    /**
     * Toggles or resets one cell of the digital summing matrix. Mode 2 resets the whole row named
     * by AorB_: plain icons, black text, texts matrixType plus 1 to 4, and no initLabel call. Any
     * other mode flips matrix[row offset + dspin] between plain and smallButtonMatrix, then calls
     * initLabel with that mode. Rows A to D use offsets 0, 4, 8 and 12.
     */
    private synchronized void setLabelMatrix(JLabel usedLabel, JLabel usedTextLabel, String AorB_, int dspin, int mode, String matrixType, String matrixTxt) {
        String AorB = AorB_;
        // Under a restricted type label, clicks (mode 0) outside the allowed half are dropped:
        // rows A and B accept only columns 0–1, rows C and D only 2–3. The letter becomes "Y",
        // which matches no branch below, but initLabel still runs and reports the unchanged state.
        if ( mode == 0 && (Ui.setupPanel.checkTypeLabel().equals("Multiple") || Ui.setupPanel.checkTypeLabel().equals("LINUS10")) && noAES2) {
            if (dspin > 1 && (AorB.equals("A") || AorB.equals("B"))) {
                    AorB = "Y";  
            }
            if (dspin < 2 && (AorB.equals("C") || AorB.equals("D"))) {
                AorB = "Y";  
            }
        }

        if (AorB.equals("A")) {

            // Row reset. Label texts restart at matrixType + 1, so "Li" gives Li1 to Li4.
            if (mode == 2) {
                for (int i = 0; i < 4; i++) {
                    matrix[i].setIcon(smallButton);
                    matrixText[i].setForeground(Color.BLACK);
                    matrixText[i].setText(matrixType + (i + 1));
                }
            } else {
                // A set cell is identified by the shared smallButtonMatrix instance. The text
                // colour changes with it so initLabel can read the bit from the text label.
                if (matrix[dspin].getIcon().equals(smallButtonMatrix)) {
                    matrixText[dspin].setForeground(Color.BLACK);
                    matrix[dspin].setIcon(smallButton);

                } else {
                    matrixText[dspin].setForeground(Color.WHITE);
                    matrix[dspin].setIcon(smallButtonMatrix);

                }
            }
        }

        // Row B works the same way, with offset 4.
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

        // Row C, offset 8.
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

        // Row D, offset 12. Its reset also clears the cells' tooltips.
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
        // Callers always follow row resets with replays, so resets do not report on their own.
        if (mode != 2) {
            initLabel("InputPanel.setLabelMatrix", mode);
        }
    }

    /**
     * Makes uib the selected input for output out, 1 to 4. The previous button of that output
     * returns to text mode 0 with tooltip "Off"; uib gets mode 1 and "On" and becomes the current
     * one. initLabel then runs with mode, so a click (0) reports and a replay (1) does not.
     * initLabel reads the tooltips as state, which is why text and tooltip always change together.
     */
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

    /**
     * Writes the right-hand row texts for channel code inNMode and stores the code in
     * InChanelsOpen. Code 1 puts "1,2,3,4" on row A alone, 2 shows "1,2" and "3,4" on rows A and
     * C, 4 gives one number per row, and 3, 5, 6 and 7 show combined texts. In compact mode, codes
     * 1, 2 and 4 also resize the output columns and their buttons to 150, 75 or 35 pixels. Codes
     * outside 1–7 leave the texts unchanged.
     */
    private synchronized void setDisplayMode(int inNMode) {
        InChanelsOpen = inNMode;
        if (InChanelsOpen == 1) {
            jLabelAin.setText("1,2,3,4");
            jLabelBin.setVisible(false);
            jLabelCin.setVisible(false);
            jLabelDin.setVisible(false);

            // One output column 150 pixels wide with the header "Out1 Out2". The first 12 input
            // buttons, which cover outputs 1 and 2, stretch to match.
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
        // Two channels: row A shows "1,2" and row C "3,4", and rows B and D lose their text
        // labels.
        if (InChanelsOpen == 2) {
            jLabelAin.setText("1,2");
            jLabelCin.setText("3,4");
            jLabelCin.setVisible(true);
            jLabelBin.setVisible(false);
            jLabelDin.setVisible(false);
            if (Ui.usercode >= 4){
                jPanelOut1.setSize(75, jPanelOut1.getHeight());
                jPanelOut2.setSize(75, jPanelOut2.getHeight());
                // Output 2's column moves to output 3's position, giving two 75-pixel columns side
                // by side at x 2 and 79.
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

        // Code 3 uses the two-row texts, with a combined text on row A.
        if (InChanelsOpen == 3) {
            jLabelAin.setText("1,2,3,4 + 1,2");
            jLabelCin.setText("3,4");
            jLabelBin.setVisible(false);
            jLabelCin.setVisible(true);
            jLabelDin.setVisible(false);

        }
        // Codes 5, 6 and 7 show all four row texts, with combined texts on rows A and C.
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
        // Four channels: one number per row. In compact mode both first columns return to 35
        // pixels, and output 2 returns to x 40, undoing the wider layouts.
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

        // For every code, the black tiles, polarity tiles and analog and grid rows B to D are made
        // visible, and the dialog height addition is reset to 64.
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


    /**
     * Switches between analog (0) and the two digital types (1, 2). It changes which sections
     * show, sizes and places Ui.inputDialog, and shifts the right-hand columns. It ends with
     * initLabel in mode setorinit, so 0 reports and 1 stays silent. The caller name it passes
     * makes a reporting initLabel reset summing and matrix to their defaults first.
     */
    private synchronized void setInTypeMode(int mode, int setorinit) {
        int pos = 0;
        // Width of the matrix section: 160 for the digital types and 0 for analog. It is added to
        // the x positions and the dialog width.
        int matrixadd = 160;
        // mode 10 steps on to the next input type
        if (mode == 10) {
            // Stepping rule: 0 goes to 1; 1 goes to 2 only when typeCaller is 3 and otherwise
            // stays 1; 2 returns to 1. Stepping therefore never reaches analog.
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
        // Analog hides the matrix, the AES pairs, the channel grid and the fallback controls, and
        // lights the analog bar.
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

            // Compact mode marks the analog button active. The full layout sizes Ui.inputDialog to
            // 319 by 226, offset from setupPanel's screen position.
            if (Ui.usercode >= 4){
                uiButtonDigital1.setUiButtonText(uiButtonDigital1.getUiButtonText(), 0);
                uiButtonAnalog1.setUiButtonText(uiButtonAnalog1.getUiButtonText(), 1);
            }else {
                hightAddOfDialog = 64;
                Ui.inputDialog.setSize(319 + matrixadd, 162 + hightAddOfDialog);
                Ui.inputDialog.setLocation(Ui.setupPanel.getLocationOnScreen().x - 80 + 378, Ui.setupPanel.getLocationOnScreen().y + 64);
            }
        }
        // Both digital types show the matrix, the channel grid and the AES pairs, and light the
        // digital bar.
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
            // Caller types 8 and 9 drop the fallback wording from the analog bar, and their
            // digital bar shows a fixed name for both digital types.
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
            // Types 8 and 9 hide the fallback controls. For other callers the controls show and
            // their texts follow fallback: above 3 gives "Multiple"/"N.A.", 0 gives
            // "Fallback"/"OFF", and 1 gives "Fallback"/"ON".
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
            // pos 320 applies only in compact mode; the full layout below sets it back to 0.
            pos = 320;

            if (Ui.usercode >= 4){
                uiButtonDigital1.setUiButtonText(uiButtonDigital1.getUiButtonText(), 1);
                uiButtonAnalog1.setUiButtonText(uiButtonAnalog1.getUiButtonText(), 0);
            }else {
                if (debug)
                    System.out.println("InputPanel 602 get calling unit type and change size of digital dialog....");
                int linuscwidthcorrection = 0;
                // The AES panel height stays 64 unless typeCaller is 8 or 9, in which case it
                // becomes 0 and its rows can no longer be seen. jDnetBack3 is hidden for those
                // types as well.
                int linuscHightcorrection = 64;
                jDnetBack3.setVisible(true);
                // The grid and matrix headers are named after the active digital type.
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
                // With matrixadd 160 the dialog becomes 479 by 226.
                Ui.inputDialog.setSize(319 + matrixadd, 162 + hightAddOfDialog);
                Ui.inputDialog.setLocation(Ui.setupPanel.getLocationOnScreen().x - 80 + 378, Ui.setupPanel.getLocationOnScreen().y + 64);
            }
        }
        // Compact mode always uses a 154 by 180 dialog whose bottom edge sits 580 pixels below
        // setupPanel's top.
        if (Ui.usercode >= 4){
            Ui.inputDialog.setSize(154, 180);
            Ui.inputDialog.setLocation(Ui.setupPanel.getLocationOnScreen().x + 346, Ui.setupPanel.getLocationOnScreen().y + 580 - Ui.inputDialog.getHeight());
        }
        // Every right-hand widget moves to 160, 200, 240 or 280 plus pos plus matrixadd. Analog
        // therefore starts at 160, the full digital layout at 320 (matching initComponents), and
        // compact digital at 640.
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

    /**
     * Flips fallback between 0 and 1; any other value, such as the multiple marker above 3, stays
     * as it is. For caller types 8 and 9 only the field changes. For other callers the fallback
     * texts and icon follow the new value, and for 0 or 1 initLabel reports with the caller name
     * "from Fallback", which it turns into the fallback-only flag for setupPanel.
     */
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

    /**
     * On a click (SET_LABEL_ 0), flips one row's polarity between + and - and reports it, reading
     * the current sign from the label's last character. Under the "Multiple" type label the click
     * is ignored. initLabel then copies all four polarity texts into the routing string.
     */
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

    /**
     * Reads the whole panel state back from the labels and, in mode 0, reports it. Row letters
     * come from the first white analog text in each row and channels from the last white digital
     * text in each column; in compact mode the "On" tooltips override both. Mode 0 then builds the
     * two summing strings, rebuilds routingMatrix from the polarity labels, writes inputSetup and
     * calls Ui.setupPanel.setInputRoutingLabel. Any other mode computes the same locals but
     * changes and sends nothing.
     */
    private synchronized void initLabel(String callerName, int mode) {
        // mA is the descriptive type name sent to setupPanel. AnaOrDigi is the short name stored
        // from position 14 of inputSetup. Both default to analog.
        String mA = "Analog"; //analog or digital
        String AnaOrDigi = "Analog";
        if (inTypeMode == 1) {
            mA = "Digital LiNet";
            AnaOrDigi = "LiNet";
        } else if (inTypeMode == 2) {
            mA = "Digital DANTE";
            AnaOrDigi = "DANTE";
        }
        // Defaults used when nothing in a row or column is lit: letter A and channel 01.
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

        // The last match wins, so if digitalText[2] and digitalText[5] were both white, inAD would
        // be "05". "0" plus i + 1 always gives two digits because i stays below 8.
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

        // The first match wins through the isSet flags, so a row with sources B and D both lit
        // reports B.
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

        // Reported to setupPanel as 0.
        int fallbacklevel = 0;

        // inputs selected through the inX buttons (user code 4 and above)
        if (Ui.usercode >= 4) {
            // Compact mode overrides with the buttons. An "On" button at block offset i sets the
            // channel to "0" plus i + 1, so In1+2 gives 05 and In3+4 gives 06, and offsets 0–3
            // also set the letter A–D. Every inX tooltip from 0 to 23 must be non-null, which
            // initUiButtons ensures.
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

        // Default one-source-per-row strings. In mode 0 they are rebuilt below.
        String summAnalog = ";1000;0100;0010;0001";
        String summDigital = ";1000;0100;0010;0001";
        String routingMatrixVal = routingMatrix;

        if (mode == 0) {

            summAnalog = ";1000;0100;0010;0001";
            summDigital = ";1000;0100;0010;0001";
            routingMatrixVal = routingMatrix;

            // Builds 20-character strings: a semicolon before each group of four, then one bit per
            // cell. With only the diagonal lit, the result is ";1000;0100;0010;0001".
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

                // The digital bit comes from the matrix text colour and the analog bit from icon
                // identity.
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

            // Restricted packing. With groups abcd, efgh, ijkl and mnop, the string becomes
            // ";abcd;efgh;kl00;op00", moving the two usable columns of rows C and D to the front.
            // The replay in setInputAorABorABCD shifts them back by 2.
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
                // The matrix is reset and replayed with modes 2 and 1, so none of these calls
                // reports. In the restricted case, rows C and D shift by 2 exactly as in
                // setInputAorABorABCD.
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

                // Analog toggles are cleared before the replay because setLabel toggles.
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

            // Keeps the stored letters and takes the signs from the polarity labels. Letters ABCD
            // with signs +, -, +, + give "A+B-C+D+".
            routingMatrixVal = rmA + jLabelPhaseA.getText() + rmB + jLabelPhaseB.getText() + rmC + jLabelPhaseC.getText() + rmD + jLabelPhaseD.getText();
            routingMatrix = routingMatrixVal;

            if (debug) {
                System.out.println("InputPanel 1067 check data " + summAnalog + summDigital + routingMatrix + " SET_LABEL: " + (mode == 0) + " caller: " + callerName);
            }

        }

        //UPDATEpanel
        if (mode == 0) {

            // The concatenation follows the inputSetup layout. Rows A–D on channels 01 to 04 with
            // code 4 and analog give "A01B02C03D044 Analog".
            inputSetup = inA + inAD + inB + inBD + inC + inCD + inD + inDD + InChanelsOpen + " " + AnaOrDigi;
            //colored setup input

            int indA = Integer.parseInt(inputSetup.substring(1, 3).trim()) - 1;
            int indB = Integer.parseInt(inputSetup.substring(4, 6).trim()) - 1;
            int indC = Integer.parseInt(inputSetup.substring(7, 9).trim()) - 1;
            int indD = Integer.parseInt(inputSetup.substring(10, 12).trim()) - 1;

            // Repaints the digital grid from the new string with mode 1, so the nested initLabel
            // calls stay silent and this method does not recurse into another report.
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
            // Analog setups always report fallback 0, and this also overwrites the field.
            if (AnaOrDigi.equals("Analog")) {
                fallback = 0;
            }
            // Only a call coming from setFallback sets this flag.
            boolean changeFallBackOnly = false;
            if ("from Fallback".equals(callerName)) {
                changeFallBackOnly = true;
            }
            Ui.setupPanel.setInputRoutingLabel(mA, inputSetup, fallback, fallbacklevel, changeFallBackOnly, routingMatrixVal, summAnalog, summDigital);

        }
    }

    /**
     * Builds the panel layout: the input select, analog, digital, LINET, matrix and
     * AES input sections, and the output selection panels.
     */
    private void initComponents() {
        // Creates every widget first. The panel and all its sub-panels use a null layout, so each
        // child below is given absolute bounds.
        co = new JPanel();
        jLabelInputSelect = new JLabel();
        jLabelRout = new JLabel();
        jLabelRout1 = new JLabel();
        jRout0 = new JLabel();
        jRout1 = new JLabel();
        jRout2 = new JLabel();
        jInputSelect0 = new JLabel();
        jInputSelect1 = new JLabel();
        jInputSelect2 = new JLabel();
        jLabelDigitalSelect = new JLabel();
        jLabelLinetDanteSelect = new JLabel();
        jLabelAnalogSelect = new JLabel();
        jDigitalSelect0 = new JLabel();
        jDigitalSelect1 = new JLabel();
        jDigitalSelect2 = new JLabel();
        jAnalogSelect0 = new JLabel();
        jAnalogSelect1 = new JLabel();
        jAnalogSelect2 = new JLabel();
        jLabelAin = new JLabel();
        jLabelBin = new JLabel();
        jLabelCin = new JLabel();
        jLabelDin = new JLabel();
        jAin0 = new JLabel();
        jAin1 = new JLabel();
        jLabelPhaseA = new JLabel();
        jPhaseA = new JLabel();
        jBin0 = new JLabel();
        jBin1 = new JLabel();
        jLabelPhaseB = new JLabel();
        jPhaseB = new JLabel();
        jCin0 = new JLabel();
        jCin1 = new JLabel();
        jLabelPhaseC = new JLabel();
        jPhaseC = new JLabel();
        jDin0 = new JLabel();
        jDin1 = new JLabel();
        jLabelPhaseD = new JLabel();
        jPhaseD = new JLabel();
        jPanelAnalogA = new JPanel();
        jLabelMasterAnalogD = new JLabel();
        jLabelMasterAnalogC = new JLabel();
        jLabelMasterAnalogB = new JLabel();
        jLabelMasterAnalogA = new JLabel();
        jMasterAnalogD = new JLabel();
        jMasterAnalogC = new JLabel();
        jMasterAnalogB = new JLabel();
        jMasterAnalogA = new JLabel();
        jPanelAnalogB = new JPanel();
        jLabelMasterAnalogD1 = new JLabel();
        jLabelMasterAnalogC1 = new JLabel();
        jLabelMasterAnalogB1 = new JLabel();
        jLabelMasterAnalogA1 = new JLabel();
        jMasterAnalogD1 = new JLabel();
        jMasterAnalogC1 = new JLabel();
        jMasterAnalogB1 = new JLabel();
        jMasterAnalogA1 = new JLabel();
        jPanelAnalogC = new JPanel();
        jLabelMasterAnalogD2 = new JLabel();
        jLabelMasterAnalogC2 = new JLabel();
        jLabelMasterAnalogB2 = new JLabel();
        jLabelMasterAnalogA2 = new JLabel();
        jMasterAnalogD2 = new JLabel();
        jMasterAnalogC2 = new JLabel();
        jMasterAnalogB2 = new JLabel();
        jMasterAnalogA2 = new JLabel();
        jPanelAnalogD = new JPanel();
        jLabelMasterAnalogD3 = new JLabel();
        jLabelMasterAnalogC3 = new JLabel();
        jLabelMasterAnalogB3 = new JLabel();
        jLabelMasterAnalogA3 = new JLabel();
        jMasterAnalogD3 = new JLabel();
        jMasterAnalogC3 = new JLabel();
        jMasterAnalogB3 = new JLabel();
        jMasterAnalogA3 = new JLabel();
        jPanelDnet = new JPanel();
        jLabelDnet = new JLabel();
        jDnetBack0 = new JLabel();
        jDnetBack1 = new JLabel();
        jDnetBack2 = new JLabel();
        jDnetBack3 = new JLabel();
        jDnetBack4 = new JLabel();
        jDnetBack5 = new JLabel();
        jPanelDnetA = new JPanel();
        jLabelMasterDigital1 = new JLabel();
        jLabelMasterDigital2 = new JLabel();
        jLabelMasterDigital3 = new JLabel();
        jLabelMasterDigital4 = new JLabel();
        jLabelMasterDigital5 = new JLabel();
        jLabelMasterDigital6 = new JLabel();
        jLabelMasterDigital7 = new JLabel();
        jLabelMasterDigital8 = new JLabel();
        jMasterDigital1 = new JLabel();
        jMasterDigital2 = new JLabel();
        jMasterDigital3 = new JLabel();
        jMasterDigital4 = new JLabel();
        jMasterDigital5 = new JLabel();
        jMasterDigital6 = new JLabel();
        jMasterDigital7 = new JLabel();
        jMasterDigital8 = new JLabel();
        jPanelDnetB = new JPanel();
        jLabelMasterDigital41 = new JLabel();
        jLabelMasterDigital42 = new JLabel();
        jLabelMasterDigital43 = new JLabel();
        jLabelMasterDigital44 = new JLabel();
        jLabelMasterDigital45 = new JLabel();
        jLabelMasterDigital46 = new JLabel();
        jLabelMasterDigital47 = new JLabel();
        jLabelMasterDigital48 = new JLabel();
        jMasterDigital41 = new JLabel();
        jMasterDigital42 = new JLabel();
        jMasterDigital43 = new JLabel();
        jMasterDigital44 = new JLabel();
        jMasterDigital45 = new JLabel();
        jMasterDigital46 = new JLabel();
        jMasterDigital47 = new JLabel();
        jMasterDigital48 = new JLabel();
        jPanelDnetC = new JPanel();
        jLabelMasterDigital81 = new JLabel();
        jLabelMasterDigital82 = new JLabel();
        jLabelMasterDigital83 = new JLabel();
        jLabelMasterDigital84 = new JLabel();
        jLabelMasterDigital85 = new JLabel();
        jLabelMasterDigital86 = new JLabel();
        jLabelMasterDigital87 = new JLabel();
        jLabelMasterDigital88 = new JLabel();
        jMasterDigital81 = new JLabel();
        jMasterDigital82 = new JLabel();
        jMasterDigital83 = new JLabel();
        jMasterDigital84 = new JLabel();
        jMasterDigital85 = new JLabel();
        jMasterDigital86 = new JLabel();
        jMasterDigital87 = new JLabel();
        jMasterDigital88 = new JLabel();
        jPanelDnetD = new JPanel();
        jLabelMasterDigital121 = new JLabel();
        jLabelMasterDigital122 = new JLabel();
        jLabelMasterDigital123 = new JLabel();
        jLabelMasterDigital124 = new JLabel();
        jLabelMasterDigital125 = new JLabel();
        jLabelMasterDigital126 = new JLabel();
        jLabelMasterDigital127 = new JLabel();
        jLabelMasterDigital128 = new JLabel();
        jMasterDigital121 = new JLabel();
        jMasterDigital122 = new JLabel();
        jMasterDigital123 = new JLabel();
        jMasterDigital124 = new JLabel();
        jMasterDigital125 = new JLabel();
        jMasterDigital126 = new JLabel();
        jMasterDigital127 = new JLabel();
        jMasterDigital128 = new JLabel();
        jLabelDnetGainCorrection = new JLabel();
        jDnetGainCorrection0 = new JLabel();
        jDnetGainCorrection1 = new JLabel();
        jDnetGainCorrection2 = new JLabel();
        jLabelLinetOnOff = new JLabel();
        jLinetOnOff = new JLabel();
        jLabelFallback = new JLabel();
        jFallback1 = new JLabel();
        jFallback2 = new JLabel();
        jLabelInputMatrix = new JLabel();
        jMatrix0 = new JLabel();
        jMatrix1 = new JLabel();
        jMatrix2 = new JLabel();
        jPanelMatrixA = new JPanel();
        jLabelMatrixD = new JLabel();
        jLabelMatrixC = new JLabel();
        jLabelMatrixB = new JLabel();
        jLabelMatrixA = new JLabel();
        jMatrixD = new JLabel();
        jMatrixC = new JLabel();
        jMatrixB = new JLabel();
        jMatrixA = new JLabel();
        jPanelMatrixB = new JPanel();
        jLabelMatrixD1 = new JLabel();
        jLabelMatrixC1 = new JLabel();
        jLabelMatrixB1 = new JLabel();
        jLabelMatrixA1 = new JLabel();
        jMatrixD1 = new JLabel();
        jMatrixC1 = new JLabel();
        jMatrixB1 = new JLabel();
        jMatrixA1 = new JLabel();
        jPanelMatrixC = new JPanel();
        jLabelMatrixD2 = new JLabel();
        jLabelMatrixC2 = new JLabel();
        jLabelMatrixB2 = new JLabel();
        jLabelMatrixA2 = new JLabel();
        jMatrixD2 = new JLabel();
        jMatrixC2 = new JLabel();
        jMatrixB2 = new JLabel();
        jMatrixA2 = new JLabel();
        jPanelMatrixD = new JPanel();
        jLabelMatrixD3 = new JLabel();
        jLabelMatrixC3 = new JLabel();
        jLabelMatrixB3 = new JLabel();
        jLabelMatrixA3 = new JLabel();
        jMatrixD3 = new JLabel();
        jMatrixC3 = new JLabel();
        jMatrixB3 = new JLabel();
        jMatrixA3 = new JLabel();
        jPanelAesInput = new JPanel();
        jLabelAes12A = new JLabel();
        jAes12A = new JLabel();
        jLabelAes34A = new JLabel();
        jAes34A = new JLabel();
        jLabelAes56A = new JLabel();
        jAes56A = new JLabel();
        jLabelAes78A = new JLabel();
        jAes78A = new JLabel();
        jLabelAes12B = new JLabel();
        jAes12B = new JLabel();
        jLabelAes34B = new JLabel();
        jAes34B = new JLabel();
        jLabelAes56B = new JLabel();
        jAes56B = new JLabel();
        jLabelAes78B = new JLabel();
        jAes78B = new JLabel();
        ca = new JPanel();
        uiButtonAnalog = new UiButton();
        uiButtonDigital = new UiButton();
        jPanelOut1 = new JPanel();
        uiButtonOut_1 = new UiButton();
        uiButtonIn1 = new UiButton();
        uiButtonIn2 = new UiButton();
        uiButtonIn3 = new UiButton();
        uiButtonIn4 = new UiButton();
        uiButtonIn1u2 = new UiButton();
        uiButtonIn3u4 = new UiButton();
        jPanelOut2 = new JPanel();
        uiButtonOut_2 = new UiButton();
        uiButtonIn1_2 = new UiButton();
        uiButtonIn2_2 = new UiButton();
        uiButtonIn3_2 = new UiButton();
        uiButtonIn4_2 = new UiButton();
        uiButtonIn1u2_2 = new UiButton();
        uiButtonIn3u4_2 = new UiButton();
        jPanelOut3 = new JPanel();
        uiButtonOut_3 = new UiButton();
        uiButtonIn1_3 = new UiButton();
        uiButtonIn2_3 = new UiButton();
        uiButtonIn3_3 = new UiButton();
        uiButtonIn4_3 = new UiButton();
        uiButtonIn1u2_3 = new UiButton();
        uiButtonIn3u4_3 = new UiButton();
        jPanelOut4 = new JPanel();
        uiButtonOut_4 = new UiButton();
        uiButtonIn1_4 = new UiButton();
        uiButtonIn2_4 = new UiButton();
        uiButtonIn3_4 = new UiButton();
        uiButtonIn4_4 = new UiButton();
        uiButtonIn1u2_4 = new UiButton();
        uiButtonIn3u4_4 = new UiButton();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();

        // The x positions set here are where setInTypeMode's 160 + pos + matrixadd arithmetic
        // starts for the analog type.
        setLayout(null);

        co.setLayout(null);

        // Right-hand header texts are added before the black tiles sharing their bounds. A child
        // added earlier has a lower index and is painted on top, so the text stays visible.
        jLabelInputSelect.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelInputSelect.setForeground(new java.awt.Color(255, 255, 255));
        jLabelInputSelect.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelInputSelect.setText("Input Select");
        co.add(jLabelInputSelect);
        jLabelInputSelect.setBounds(0, 0, 155, 30);

        jLabelRout.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelRout.setForeground(new java.awt.Color(255, 255, 255));
        jLabelRout.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelRout.setText("to Output");
        co.add(jLabelRout);
        jLabelRout.setBounds(320, 0, 100, 30);

        jLabelRout1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelRout1.setForeground(new java.awt.Color(255, 255, 255));
        jLabelRout1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelRout1.setText("Pol.");
        co.add(jLabelRout1);
        jLabelRout1.setBounds(442, 0, 30, 30);

        jRout0.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jRout0.setHorizontalAlignment(SwingConstants.CENTER);
        // Black background tiles for the right-hand header.
        jRout0.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jRout0);
        jRout0.setBounds(320, 0, 75, 30);

        jRout1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jRout1.setHorizontalAlignment(SwingConstants.CENTER);
        jRout1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jRout1);
        jRout1.setBounds(360, 0, 75, 30);

        jRout2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jRout2.setHorizontalAlignment(SwingConstants.CENTER);
        jRout2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButtonBlack.png"))); // NOI18N
        co.add(jRout2);
        jRout2.setBounds(440, 0, 35, 30);

        // Background tiles of the input select header.
        jInputSelect0.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jInputSelect0.setHorizontalAlignment(SwingConstants.CENTER);
        jInputSelect0.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jInputSelect0);
        jInputSelect0.setBounds(0, 0, 75, 30);

        jInputSelect1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jInputSelect1.setHorizontalAlignment(SwingConstants.CENTER);
        jInputSelect1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jInputSelect1);
        jInputSelect1.setBounds(40, 0, 75, 30);

        jInputSelect2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jInputSelect2.setHorizontalAlignment(SwingConstants.CENTER);
        jInputSelect2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jInputSelect2);
        jInputSelect2.setBounds(80, 0, 75, 30);

        // Texts of the two select bars, added before their clickable tiles so they paint above
        // them.
        jLabelDigitalSelect.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelDigitalSelect.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelDigitalSelect.setText("Digital");
        co.add(jLabelDigitalSelect);
        jLabelDigitalSelect.setBounds(0, 32, 75, 30);

        jLabelLinetDanteSelect.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelLinetDanteSelect.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelLinetDanteSelect.setText("LINET");
        co.add(jLabelLinetDanteSelect);
        jLabelLinetDanteSelect.setBounds(80, 32, 75, 30);

        jLabelAnalogSelect.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelAnalogSelect.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelAnalogSelect.setText("Analog");
        co.add(jLabelAnalogSelect);
        jLabelAnalogSelect.setBounds(0, 64, 155, 30);

        jDigitalSelect0.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jDigitalSelect0.setHorizontalAlignment(SwingConstants.CENTER);
        jDigitalSelect0.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        // The select tiles work as buttons through mouse-release listeners. Tiles 0 and 1 set the
        // first digital type, and tile 2 steps through the types.
        jDigitalSelect0.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jDigitalSelect0MouseReleased(evt);
            }
        });
        co.add(jDigitalSelect0);
        jDigitalSelect0.setBounds(0, 32, 75, 30);

        jDigitalSelect1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jDigitalSelect1.setHorizontalAlignment(SwingConstants.CENTER);
        jDigitalSelect1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jDigitalSelect1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jDigitalSelect1MouseReleased(evt);
            }
        });
        co.add(jDigitalSelect1);
        jDigitalSelect1.setBounds(40, 32, 75, 30);

        jDigitalSelect2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jDigitalSelect2.setHorizontalAlignment(SwingConstants.CENTER);
        jDigitalSelect2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jDigitalSelect2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jDigitalSelect2MouseReleased(evt);
            }
        });
        co.add(jDigitalSelect2);
        jDigitalSelect2.setBounds(80, 32, 75, 30);

        // Analog select tiles: a release on any of them switches to analog and reports.
        jAnalogSelect0.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jAnalogSelect0.setHorizontalAlignment(SwingConstants.CENTER);
        jAnalogSelect0.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jAnalogSelect0.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jAnalogSelect0MouseReleased(evt);
            }
        });
        co.add(jAnalogSelect0);
        jAnalogSelect0.setBounds(0, 64, 75, 30);

        jAnalogSelect1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jAnalogSelect1.setHorizontalAlignment(SwingConstants.CENTER);
        jAnalogSelect1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jAnalogSelect1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jAnalogSelect1MouseReleased(evt);
            }
        });
        co.add(jAnalogSelect1);
        jAnalogSelect1.setBounds(40, 64, 75, 30);

        jAnalogSelect2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jAnalogSelect2.setHorizontalAlignment(SwingConstants.CENTER);
        jAnalogSelect2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jAnalogSelect2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jAnalogSelect2MouseReleased(evt);
            }
        });
        co.add(jAnalogSelect2);
        jAnalogSelect2.setBounds(80, 64, 75, 30);

        // setDisplayMode replaces these row texts for codes 1 to 7.
        jLabelAin.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelAin.setForeground(new java.awt.Color(255, 255, 255));
        jLabelAin.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelAin.setText("1,2,3,4 + 1,2 + 1");
        co.add(jLabelAin);
        jLabelAin.setBounds(320, 96, 100, 30);

        jLabelBin.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelBin.setForeground(new java.awt.Color(255, 255, 255));
        jLabelBin.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelBin.setText("2");
        co.add(jLabelBin);
        jLabelBin.setBounds(320, 128, 100, 30);

        jLabelCin.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelCin.setForeground(new java.awt.Color(255, 255, 255));
        jLabelCin.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelCin.setText("3");
        co.add(jLabelCin);
        jLabelCin.setBounds(320, 160, 100, 30);

        jLabelDin.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelDin.setForeground(new java.awt.Color(255, 255, 255));
        jLabelDin.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelDin.setText("4");
        co.add(jLabelDin);
        jLabelDin.setBounds(320, 192, 100, 30);

        // Black tiles behind row A's text, shifted by setInTypeMode. Rows B to D below repeat the
        // same pattern.
        jAin0.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jAin0.setHorizontalAlignment(SwingConstants.CENTER);
        jAin0.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jAin0);
        jAin0.setBounds(320, 96, 75, 30);

        jAin1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jAin1.setHorizontalAlignment(SwingConstants.CENTER);
        jAin1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jAin1);
        jAin1.setBounds(360, 96, 75, 30);

        // The polarity texts react to mousePressed and are added before their coloured tiles so
        // they paint above them.
        jLabelPhaseA.setFont(new java.awt.Font("Helvetica Neue", 1, 18)); // NOI18N
        jLabelPhaseA.setForeground(new java.awt.Color(255, 255, 255));
        jLabelPhaseA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPhaseA.setText("+");
        jLabelPhaseA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelPhaseAMousePressed(evt);
            }
        });
        co.add(jLabelPhaseA);
        jLabelPhaseA.setBounds(442, 96, 30, 30);

        jPhaseA.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jPhaseA.setHorizontalAlignment(SwingConstants.CENTER);
        jPhaseA.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButtonGreen.png"))); // NOI18N
        co.add(jPhaseA);
        jPhaseA.setBounds(440, 96, 35, 30);

        jBin0.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jBin0.setHorizontalAlignment(SwingConstants.CENTER);
        jBin0.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jBin0);
        jBin0.setBounds(320, 128, 75, 30);

        jBin1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jBin1.setHorizontalAlignment(SwingConstants.CENTER);
        jBin1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jBin1);
        jBin1.setBounds(360, 128, 75, 30);

        jLabelPhaseB.setFont(new java.awt.Font("Helvetica Neue", 1, 18)); // NOI18N
        jLabelPhaseB.setForeground(new java.awt.Color(255, 255, 255));
        jLabelPhaseB.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPhaseB.setText("+");
        jLabelPhaseB.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelPhaseBMousePressed(evt);
            }
        });
        co.add(jLabelPhaseB);
        jLabelPhaseB.setBounds(442, 128, 30, 30);

        jPhaseB.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jPhaseB.setHorizontalAlignment(SwingConstants.CENTER);
        jPhaseB.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButtonGreen.png"))); // NOI18N
        co.add(jPhaseB);
        jPhaseB.setBounds(440, 128, 35, 30);

        jCin0.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jCin0.setHorizontalAlignment(SwingConstants.CENTER);
        jCin0.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jCin0);
        jCin0.setBounds(320, 160, 75, 30);

        jCin1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jCin1.setHorizontalAlignment(SwingConstants.CENTER);
        jCin1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jCin1);
        jCin1.setBounds(360, 160, 75, 30);

        jLabelPhaseC.setFont(new java.awt.Font("Helvetica Neue", 1, 18)); // NOI18N
        jLabelPhaseC.setForeground(new java.awt.Color(255, 255, 255));
        jLabelPhaseC.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPhaseC.setText("+");
        jLabelPhaseC.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelPhaseCMousePressed(evt);
            }
        });
        co.add(jLabelPhaseC);
        jLabelPhaseC.setBounds(442, 160, 30, 30);

        jPhaseC.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jPhaseC.setHorizontalAlignment(SwingConstants.CENTER);
        jPhaseC.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButtonGreen.png"))); // NOI18N
        co.add(jPhaseC);
        jPhaseC.setBounds(440, 160, 35, 30);

        jDin0.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jDin0.setHorizontalAlignment(SwingConstants.CENTER);
        jDin0.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jDin0);
        jDin0.setBounds(320, 192, 75, 30);

        jDin1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jDin1.setHorizontalAlignment(SwingConstants.CENTER);
        jDin1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jDin1);
        jDin1.setBounds(360, 192, 75, 30);

        jLabelPhaseD.setFont(new java.awt.Font("Helvetica Neue", 1, 18)); // NOI18N
        jLabelPhaseD.setForeground(new java.awt.Color(255, 255, 255));
        jLabelPhaseD.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPhaseD.setText("+");
        jLabelPhaseD.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelPhaseDMousePressed(evt);
            }
        });
        co.add(jLabelPhaseD);
        jLabelPhaseD.setBounds(442, 192, 30, 30);

        jPhaseD.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jPhaseD.setHorizontalAlignment(SwingConstants.CENTER);
        jPhaseD.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButtonGreen.png"))); // NOI18N
        co.add(jPhaseD);
        jPhaseD.setBounds(440, 192, 35, 30);

        // Each analog row panel holds four texts over four clickable icons at x 0, 40, 80 and 120.
        // Every icon passes its row letter and its column 0–3 to setLabel.
        jPanelAnalogA.setLayout(null);

        jLabelMasterAnalogD.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterAnalogD.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAnalogD.setText("In D");
        jPanelAnalogA.add(jLabelMasterAnalogD);
        jLabelMasterAnalogD.setBounds(120, 0, 35, 30);

        jLabelMasterAnalogC.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterAnalogC.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAnalogC.setText("in C");
        jPanelAnalogA.add(jLabelMasterAnalogC);
        jLabelMasterAnalogC.setBounds(80, 0, 35, 30);

        jLabelMasterAnalogB.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterAnalogB.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAnalogB.setText("in B");
        jPanelAnalogA.add(jLabelMasterAnalogB);
        jLabelMasterAnalogB.setBounds(40, 0, 35, 30);

        jLabelMasterAnalogA.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterAnalogA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAnalogA.setText("in A");
        jPanelAnalogA.add(jLabelMasterAnalogA);
        jLabelMasterAnalogA.setBounds(0, 0, 35, 30);

        jMasterAnalogD.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterAnalogD.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterAnalogD.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterAnalogD.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterAnalogDMouseReleased(evt);
            }
        });
        jPanelAnalogA.add(jMasterAnalogD);
        jMasterAnalogD.setBounds(120, 0, 35, 30);

        jMasterAnalogC.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterAnalogC.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterAnalogC.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterAnalogC.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterAnalogCMouseReleased(evt);
            }
        });
        jPanelAnalogA.add(jMasterAnalogC);
        jMasterAnalogC.setBounds(80, 0, 35, 30);

        jMasterAnalogB.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterAnalogB.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterAnalogB.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterAnalogB.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterAnalogBMouseReleased(evt);
            }
        });
        jPanelAnalogA.add(jMasterAnalogB);
        jMasterAnalogB.setBounds(40, 0, 35, 30);

        jMasterAnalogA.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterAnalogA.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterAnalogA.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterAnalogA.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterAnalogAMouseReleased(evt);
            }
        });
        jPanelAnalogA.add(jMasterAnalogA);
        jMasterAnalogA.setBounds(0, 0, 35, 30);

        // Analog rows A to D sit at y 96, 128, 160 and 192 on the grid panel.
        co.add(jPanelAnalogA);
        jPanelAnalogA.setBounds(0, 96, 160, 30);

        jPanelAnalogB.setLayout(null);

        jLabelMasterAnalogD1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterAnalogD1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAnalogD1.setText("In D");
        jPanelAnalogB.add(jLabelMasterAnalogD1);
        jLabelMasterAnalogD1.setBounds(120, 0, 35, 30);

        jLabelMasterAnalogC1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterAnalogC1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAnalogC1.setText("in C");
        jPanelAnalogB.add(jLabelMasterAnalogC1);
        jLabelMasterAnalogC1.setBounds(80, 0, 35, 30);

        jLabelMasterAnalogB1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterAnalogB1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAnalogB1.setText("in B");
        jPanelAnalogB.add(jLabelMasterAnalogB1);
        jLabelMasterAnalogB1.setBounds(40, 0, 35, 30);

        jLabelMasterAnalogA1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterAnalogA1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAnalogA1.setText("in A");
        jPanelAnalogB.add(jLabelMasterAnalogA1);
        jLabelMasterAnalogA1.setBounds(0, 0, 35, 30);

        jMasterAnalogD1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterAnalogD1.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterAnalogD1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterAnalogD1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterAnalogD1MouseReleased(evt);
            }
        });
        jPanelAnalogB.add(jMasterAnalogD1);
        jMasterAnalogD1.setBounds(120, 0, 35, 30);

        jMasterAnalogC1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterAnalogC1.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterAnalogC1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterAnalogC1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterAnalogC1MouseReleased(evt);
            }
        });
        jPanelAnalogB.add(jMasterAnalogC1);
        jMasterAnalogC1.setBounds(80, 0, 35, 30);

        jMasterAnalogB1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterAnalogB1.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterAnalogB1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterAnalogB1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterAnalogB1MouseReleased(evt);
            }
        });
        jPanelAnalogB.add(jMasterAnalogB1);
        jMasterAnalogB1.setBounds(40, 0, 35, 30);

        jMasterAnalogA1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterAnalogA1.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterAnalogA1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterAnalogA1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterAnalogA1MouseReleased(evt);
            }
        });
        jPanelAnalogB.add(jMasterAnalogA1);
        jMasterAnalogA1.setBounds(0, 0, 35, 30);

        co.add(jPanelAnalogB);
        jPanelAnalogB.setBounds(0, 128, 160, 30);

        jPanelAnalogC.setLayout(null);

        jLabelMasterAnalogD2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterAnalogD2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAnalogD2.setText("In D");
        jPanelAnalogC.add(jLabelMasterAnalogD2);
        jLabelMasterAnalogD2.setBounds(120, 0, 35, 30);

        jLabelMasterAnalogC2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterAnalogC2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAnalogC2.setText("in C");
        jPanelAnalogC.add(jLabelMasterAnalogC2);
        jLabelMasterAnalogC2.setBounds(80, 0, 35, 30);

        jLabelMasterAnalogB2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterAnalogB2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAnalogB2.setText("in B");
        jPanelAnalogC.add(jLabelMasterAnalogB2);
        jLabelMasterAnalogB2.setBounds(40, 0, 35, 30);

        jLabelMasterAnalogA2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterAnalogA2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAnalogA2.setText("in A");
        jPanelAnalogC.add(jLabelMasterAnalogA2);
        jLabelMasterAnalogA2.setBounds(0, 0, 35, 30);

        jMasterAnalogD2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterAnalogD2.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterAnalogD2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterAnalogD2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterAnalogD2MouseReleased(evt);
            }
        });
        jPanelAnalogC.add(jMasterAnalogD2);
        jMasterAnalogD2.setBounds(120, 0, 35, 30);

        jMasterAnalogC2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterAnalogC2.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterAnalogC2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterAnalogC2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterAnalogC2MouseReleased(evt);
            }
        });
        jPanelAnalogC.add(jMasterAnalogC2);
        jMasterAnalogC2.setBounds(80, 0, 35, 30);

        jMasterAnalogB2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterAnalogB2.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterAnalogB2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterAnalogB2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterAnalogB2MouseReleased(evt);
            }
        });
        jPanelAnalogC.add(jMasterAnalogB2);
        jMasterAnalogB2.setBounds(40, 0, 35, 30);

        jMasterAnalogA2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterAnalogA2.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterAnalogA2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterAnalogA2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterAnalogA2MouseReleased(evt);
            }
        });
        jPanelAnalogC.add(jMasterAnalogA2);
        jMasterAnalogA2.setBounds(0, 0, 35, 30);

        co.add(jPanelAnalogC);
        jPanelAnalogC.setBounds(0, 160, 160, 30);

        jPanelAnalogD.setLayout(null);

        jLabelMasterAnalogD3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterAnalogD3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAnalogD3.setText("In D");
        jPanelAnalogD.add(jLabelMasterAnalogD3);
        jLabelMasterAnalogD3.setBounds(120, 0, 35, 30);

        jLabelMasterAnalogC3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterAnalogC3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAnalogC3.setText("in C");
        jPanelAnalogD.add(jLabelMasterAnalogC3);
        jLabelMasterAnalogC3.setBounds(80, 0, 35, 30);

        jLabelMasterAnalogB3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterAnalogB3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAnalogB3.setText("in B");
        jPanelAnalogD.add(jLabelMasterAnalogB3);
        jLabelMasterAnalogB3.setBounds(40, 0, 35, 30);

        jLabelMasterAnalogA3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterAnalogA3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterAnalogA3.setText("in A");
        jPanelAnalogD.add(jLabelMasterAnalogA3);
        jLabelMasterAnalogA3.setBounds(0, 0, 35, 30);

        jMasterAnalogD3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterAnalogD3.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterAnalogD3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterAnalogD3.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterAnalogD3MouseReleased(evt);
            }
        });
        jPanelAnalogD.add(jMasterAnalogD3);
        jMasterAnalogD3.setBounds(120, 0, 35, 30);

        jMasterAnalogC3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterAnalogC3.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterAnalogC3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterAnalogC3.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterAnalogC3MouseReleased(evt);
            }
        });
        jPanelAnalogD.add(jMasterAnalogC3);
        jMasterAnalogC3.setBounds(80, 0, 35, 30);

        jMasterAnalogB3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterAnalogB3.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterAnalogB3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterAnalogB3.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterAnalogB3MouseReleased(evt);
            }
        });
        jPanelAnalogD.add(jMasterAnalogB3);
        jMasterAnalogB3.setBounds(40, 0, 35, 30);

        jMasterAnalogA3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterAnalogA3.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterAnalogA3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterAnalogA3.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterAnalogA3MouseReleased(evt);
            }
        });
        jPanelAnalogD.add(jMasterAnalogA3);
        jMasterAnalogA3.setBounds(0, 0, 35, 30);

        co.add(jPanelAnalogD);
        jPanelAnalogD.setBounds(0, 192, 160, 30);

        // Channel grid container at 160, 224, size 160 by 160. setInTypeMode shows it only for the
        // digital types.
        jPanelDnet.setLayout(null);

        jLabelDnet.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelDnet.setForeground(new java.awt.Color(255, 255, 255));
        jLabelDnet.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelDnet.setText("LINET 8xAES input");
        jPanelDnet.add(jLabelDnet);
        jLabelDnet.setBounds(0, 0, 160, 30);

        // Black header tiles of the channel grid. Tiles 3 to 5 lie beyond the container's
        // 160-pixel width.
        jDnetBack0.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jDnetBack0.setHorizontalAlignment(SwingConstants.CENTER);
        jDnetBack0.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        jPanelDnet.add(jDnetBack0);
        jDnetBack0.setBounds(0, 0, 75, 30);

        jDnetBack1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jDnetBack1.setHorizontalAlignment(SwingConstants.CENTER);
        jDnetBack1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        jPanelDnet.add(jDnetBack1);
        jDnetBack1.setBounds(60, 0, 75, 30);

        jDnetBack2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jDnetBack2.setHorizontalAlignment(SwingConstants.CENTER);
        jDnetBack2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        jPanelDnet.add(jDnetBack2);
        jDnetBack2.setBounds(82, 0, 75, 30);

        jDnetBack3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jDnetBack3.setHorizontalAlignment(SwingConstants.CENTER);
        jDnetBack3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        jPanelDnet.add(jDnetBack3);
        jDnetBack3.setBounds(180, 0, 75, 30);

        jDnetBack4.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jDnetBack4.setHorizontalAlignment(SwingConstants.CENTER);
        jDnetBack4.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        jPanelDnet.add(jDnetBack4);
        jDnetBack4.setBounds(200, 0, 75, 30);

        jDnetBack5.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jDnetBack5.setHorizontalAlignment(SwingConstants.CENTER);
        jDnetBack5.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        jPanelDnet.add(jDnetBack5);
        jDnetBack5.setBounds(240, 0, 75, 30);

        jPanelDnetA.setLayout(null);

        // Column A wires channels 1–3 through their text labels and channels 4–8 through their
        // icons. The other columns wire only icons.
        jLabelMasterDigital1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital1.setText("1");
        jLabelMasterDigital1.setToolTipText("1");
        jLabelMasterDigital1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jLabelMasterDigital1MouseReleased(evt);
            }
        });
        jPanelDnetA.add(jLabelMasterDigital1);
        jLabelMasterDigital1.setBounds(0, 0, 35, 30);

        jLabelMasterDigital2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital2.setText("2");
        jLabelMasterDigital2.setToolTipText("2");
        jLabelMasterDigital2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jLabelMasterDigital2MouseReleased(evt);
            }
        });
        jPanelDnetA.add(jLabelMasterDigital2);
        jLabelMasterDigital2.setBounds(40, 32, 35, 30);

        jLabelMasterDigital3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital3.setText("3");
        jLabelMasterDigital3.setToolTipText("3");
        jLabelMasterDigital3.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jLabelMasterDigital3MouseReleased(evt);
            }
        });
        jPanelDnetA.add(jLabelMasterDigital3);
        jLabelMasterDigital3.setBounds(0, 32, 35, 30);

        jLabelMasterDigital4.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital4.setText("4");
        jPanelDnetA.add(jLabelMasterDigital4);
        jLabelMasterDigital4.setBounds(40, 96, 35, 30);

        jLabelMasterDigital5.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital5.setText("5");
        jPanelDnetA.add(jLabelMasterDigital5);
        jLabelMasterDigital5.setBounds(0, 64, 35, 30);

        jLabelMasterDigital6.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital6.setText("6");
        jPanelDnetA.add(jLabelMasterDigital6);
        jLabelMasterDigital6.setBounds(200, 0, 35, 30);

        jLabelMasterDigital7.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital7.setText("7");
        jPanelDnetA.add(jLabelMasterDigital7);
        jLabelMasterDigital7.setBounds(0, 96, 35, 30);

        jLabelMasterDigital8.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital8.setText("8");
        jPanelDnetA.add(jLabelMasterDigital8);
        jLabelMasterDigital8.setBounds(280, 0, 35, 30);

        // Icon tiles of column A. Channels 1–3 have no listener here because their texts handle
        // the click.
        jMasterDigital1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital1.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jPanelDnetA.add(jMasterDigital1);
        jMasterDigital1.setBounds(0, 0, 35, 30);

        jMasterDigital2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital2.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jPanelDnetA.add(jMasterDigital2);
        jMasterDigital2.setBounds(40, 32, 35, 30);

        jMasterDigital3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital3.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jPanelDnetA.add(jMasterDigital3);
        jMasterDigital3.setBounds(0, 32, 35, 30);

        jMasterDigital4.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital4.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital4.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital4.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital4MouseReleased(evt);
            }
        });
        jPanelDnetA.add(jMasterDigital4);
        jMasterDigital4.setBounds(40, 96, 35, 30);

        jMasterDigital5.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital5.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital5.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital5.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital5MouseReleased(evt);
            }
        });
        jPanelDnetA.add(jMasterDigital5);
        jMasterDigital5.setBounds(0, 64, 35, 30);

        jMasterDigital6.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital6.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital6.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital6.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital6MouseReleased(evt);
            }
        });
        jPanelDnetA.add(jMasterDigital6);
        jMasterDigital6.setBounds(200, 0, 35, 30);

        jMasterDigital7.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital7.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital7.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital7.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital7MouseReleased(evt);
            }
        });
        jPanelDnetA.add(jMasterDigital7);
        jMasterDigital7.setBounds(0, 96, 35, 30);

        jMasterDigital8.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital8.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital8.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital8.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital8MouseReleased(evt);
            }
        });
        jPanelDnetA.add(jMasterDigital8);
        jMasterDigital8.setBounds(280, 0, 35, 30);

        // Grid columns A to D sit at x 0, 40, 80 and 120 inside the container, each 40 wide and
        // 130 tall, so only children near x 0 fall inside a column.
        jPanelDnet.add(jPanelDnetA);
        jPanelDnetA.setBounds(0, 32, 40, 130);

        // Column B: each icon passes letter dB and its channel 0–7.
        jPanelDnetB.setLayout(null);

        jLabelMasterDigital41.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital41.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital41.setText("1");
        jPanelDnetB.add(jLabelMasterDigital41);
        jLabelMasterDigital41.setBounds(40, 0, 35, 30);

        jLabelMasterDigital42.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital42.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital42.setText("2");
        jPanelDnetB.add(jLabelMasterDigital42);
        jLabelMasterDigital42.setBounds(0, 0, 35, 30);

        jLabelMasterDigital43.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital43.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital43.setText("3");
        jPanelDnetB.add(jLabelMasterDigital43);
        jLabelMasterDigital43.setBounds(80, 0, 35, 30);

        jLabelMasterDigital44.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital44.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital44.setText("4");
        jPanelDnetB.add(jLabelMasterDigital44);
        jLabelMasterDigital44.setBounds(0, 32, 35, 30);

        jLabelMasterDigital45.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital45.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital45.setText("5");
        jPanelDnetB.add(jLabelMasterDigital45);
        jLabelMasterDigital45.setBounds(160, 0, 35, 30);

        jLabelMasterDigital46.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital46.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital46.setText("6");
        jPanelDnetB.add(jLabelMasterDigital46);
        jLabelMasterDigital46.setBounds(0, 64, 35, 30);

        jLabelMasterDigital47.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital47.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital47.setText("7");
        jPanelDnetB.add(jLabelMasterDigital47);
        jLabelMasterDigital47.setBounds(240, 0, 35, 30);

        jLabelMasterDigital48.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital48.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital48.setText("8");
        jPanelDnetB.add(jLabelMasterDigital48);
        jLabelMasterDigital48.setBounds(0, 96, 35, 30);

        jMasterDigital41.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital41.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital41.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital41.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital41MouseReleased(evt);
            }
        });
        jPanelDnetB.add(jMasterDigital41);
        jMasterDigital41.setBounds(40, 0, 35, 30);

        jMasterDigital42.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital42.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital42.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital42.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital42MouseReleased(evt);
            }
        });
        jPanelDnetB.add(jMasterDigital42);
        jMasterDigital42.setBounds(0, 0, 35, 30);

        jMasterDigital43.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital43.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital43.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital43.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital43MouseReleased(evt);
            }
        });
        jPanelDnetB.add(jMasterDigital43);
        jMasterDigital43.setBounds(80, 0, 35, 30);

        jMasterDigital44.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital44.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital44.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital44.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital44MouseReleased(evt);
            }
        });
        jPanelDnetB.add(jMasterDigital44);
        jMasterDigital44.setBounds(0, 32, 35, 30);

        jMasterDigital45.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital45.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital45.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital45.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital45MouseReleased(evt);
            }
        });
        jPanelDnetB.add(jMasterDigital45);
        jMasterDigital45.setBounds(160, 0, 35, 30);

        jMasterDigital46.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital46.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital46.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital46.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital46MouseReleased(evt);
            }
        });
        jPanelDnetB.add(jMasterDigital46);
        jMasterDigital46.setBounds(0, 64, 35, 30);

        jMasterDigital47.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital47.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital47.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital47.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital47MouseReleased(evt);
            }
        });
        jPanelDnetB.add(jMasterDigital47);
        jMasterDigital47.setBounds(240, 0, 35, 30);

        jMasterDigital48.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital48.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital48.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital48.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital48MouseReleased(evt);
            }
        });
        jPanelDnetB.add(jMasterDigital48);
        jMasterDigital48.setBounds(0, 96, 35, 30);

        jPanelDnet.add(jPanelDnetB);
        jPanelDnetB.setBounds(40, 32, 40, 130);

        // Column C: each icon passes letter dC and its channel 0–7.
        jPanelDnetC.setLayout(null);

        jLabelMasterDigital81.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital81.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital81.setText("1");
        jPanelDnetC.add(jLabelMasterDigital81);
        jLabelMasterDigital81.setBounds(0, 0, 35, 30);

        jLabelMasterDigital82.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital82.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital82.setText("6");
        jPanelDnetC.add(jLabelMasterDigital82);
        jLabelMasterDigital82.setBounds(40, 0, 35, 30);

        jLabelMasterDigital83.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital83.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital83.setText("3");
        jPanelDnetC.add(jLabelMasterDigital83);
        jLabelMasterDigital83.setBounds(0, 32, 35, 30);

        jLabelMasterDigital84.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital84.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital84.setText("6");
        jPanelDnetC.add(jLabelMasterDigital84);
        jLabelMasterDigital84.setBounds(120, 0, 35, 30);

        jLabelMasterDigital85.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital85.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital85.setText("5");
        jPanelDnetC.add(jLabelMasterDigital85);
        jLabelMasterDigital85.setBounds(0, 64, 35, 30);

        jLabelMasterDigital86.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital86.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital86.setText("6");
        jPanelDnetC.add(jLabelMasterDigital86);
        jLabelMasterDigital86.setBounds(200, 0, 35, 30);

        jLabelMasterDigital87.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital87.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital87.setText("7");
        jPanelDnetC.add(jLabelMasterDigital87);
        jLabelMasterDigital87.setBounds(0, 96, 35, 30);

        jLabelMasterDigital88.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital88.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital88.setText("8");
        jPanelDnetC.add(jLabelMasterDigital88);
        jLabelMasterDigital88.setBounds(280, 0, 35, 30);

        jMasterDigital81.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital81.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital81.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital81.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital81MouseReleased(evt);
            }
        });
        jPanelDnetC.add(jMasterDigital81);
        jMasterDigital81.setBounds(0, 0, 35, 30);

        jMasterDigital82.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital82.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital82.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital82.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital82MouseReleased(evt);
            }
        });
        jPanelDnetC.add(jMasterDigital82);
        jMasterDigital82.setBounds(40, 0, 35, 30);

        jMasterDigital83.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital83.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital83.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital83.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital83MouseReleased(evt);
            }
        });
        jPanelDnetC.add(jMasterDigital83);
        jMasterDigital83.setBounds(0, 32, 35, 30);

        jMasterDigital84.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital84.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital84.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital84.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital84MouseReleased(evt);
            }
        });
        jPanelDnetC.add(jMasterDigital84);
        jMasterDigital84.setBounds(120, 0, 35, 30);

        jMasterDigital85.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital85.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital85.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital85.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital85MouseReleased(evt);
            }
        });
        jPanelDnetC.add(jMasterDigital85);
        jMasterDigital85.setBounds(0, 64, 35, 30);

        jMasterDigital86.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital86.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital86.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital86.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital86MouseReleased(evt);
            }
        });
        jPanelDnetC.add(jMasterDigital86);
        jMasterDigital86.setBounds(200, 0, 35, 30);

        jMasterDigital87.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital87.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital87.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital87.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital87MouseReleased(evt);
            }
        });
        jPanelDnetC.add(jMasterDigital87);
        jMasterDigital87.setBounds(0, 96, 35, 30);

        jMasterDigital88.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital88.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital88.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital88.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital88MouseReleased(evt);
            }
        });
        jPanelDnetC.add(jMasterDigital88);
        jMasterDigital88.setBounds(280, 0, 35, 30);

        jPanelDnet.add(jPanelDnetC);
        jPanelDnetC.setBounds(80, 32, 40, 130);

        // Column D: each icon passes letter dD and its channel 0–7.
        jPanelDnetD.setLayout(null);

        jLabelMasterDigital121.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital121.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital121.setText("7");
        jPanelDnetD.add(jLabelMasterDigital121);
        jLabelMasterDigital121.setBounds(40, 0, 35, 30);

        jLabelMasterDigital122.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital122.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital122.setText("2");
        jPanelDnetD.add(jLabelMasterDigital122);
        jLabelMasterDigital122.setBounds(0, 0, 35, 30);

        jLabelMasterDigital123.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital123.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital123.setText("7");
        jPanelDnetD.add(jLabelMasterDigital123);
        jLabelMasterDigital123.setBounds(80, 0, 35, 30);

        jLabelMasterDigital124.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital124.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital124.setText("4");
        jPanelDnetD.add(jLabelMasterDigital124);
        jLabelMasterDigital124.setBounds(0, 32, 35, 30);

        jLabelMasterDigital125.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital125.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital125.setText("5");
        jPanelDnetD.add(jLabelMasterDigital125);
        jLabelMasterDigital125.setBounds(160, 0, 35, 30);

        jLabelMasterDigital126.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital126.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital126.setText("6");
        jPanelDnetD.add(jLabelMasterDigital126);
        jLabelMasterDigital126.setBounds(0, 64, 35, 30);

        jLabelMasterDigital127.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital127.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital127.setText("7");
        jPanelDnetD.add(jLabelMasterDigital127);
        jLabelMasterDigital127.setBounds(240, 0, 35, 30);

        jLabelMasterDigital128.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMasterDigital128.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMasterDigital128.setText("8");
        jPanelDnetD.add(jLabelMasterDigital128);
        jLabelMasterDigital128.setBounds(0, 96, 35, 30);

        jMasterDigital121.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital121.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital121.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital121.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital121MouseReleased(evt);
            }
        });
        jPanelDnetD.add(jMasterDigital121);
        jMasterDigital121.setBounds(40, 0, 35, 30);

        jMasterDigital122.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital122.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital122.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital122.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital122MouseReleased(evt);
            }
        });
        jPanelDnetD.add(jMasterDigital122);
        jMasterDigital122.setBounds(0, 0, 35, 30);

        jMasterDigital123.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital123.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital123.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital123.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital123MouseReleased(evt);
            }
        });
        jPanelDnetD.add(jMasterDigital123);
        jMasterDigital123.setBounds(80, 0, 35, 30);

        jMasterDigital124.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital124.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital124.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital124.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital124MouseReleased(evt);
            }
        });
        jPanelDnetD.add(jMasterDigital124);
        jMasterDigital124.setBounds(0, 32, 35, 30);

        jMasterDigital125.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital125.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital125.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital125.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital125MouseReleased(evt);
            }
        });
        jPanelDnetD.add(jMasterDigital125);
        jMasterDigital125.setBounds(160, 0, 35, 30);

        jMasterDigital126.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital126.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital126.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital126.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital126MouseReleased(evt);
            }
        });
        jPanelDnetD.add(jMasterDigital126);
        jMasterDigital126.setBounds(0, 64, 35, 30);

        jMasterDigital127.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital127.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital127.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital127.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital127MouseReleased(evt);
            }
        });
        jPanelDnetD.add(jMasterDigital127);
        jMasterDigital127.setBounds(240, 0, 35, 30);

        jMasterDigital128.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMasterDigital128.setHorizontalAlignment(SwingConstants.CENTER);
        jMasterDigital128.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMasterDigital128.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMasterDigital128MouseReleased(evt);
            }
        });
        jPanelDnetD.add(jMasterDigital128);
        jMasterDigital128.setBounds(0, 96, 35, 30);

        jPanelDnet.add(jPanelDnetD);
        jPanelDnetD.setBounds(120, 32, 40, 130);

        co.add(jPanelDnet);
        jPanelDnet.setBounds(160, 224, 160, 160);

        // Gain correction widgets are built here, but setInTypeMode keeps them hidden.
        jLabelDnetGainCorrection.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelDnetGainCorrection.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelDnetGainCorrection.setText("-10.0 dB");
        co.add(jLabelDnetGainCorrection);
        jLabelDnetGainCorrection.setBounds(320, 32, 110, 30);

        jDnetGainCorrection0.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jDnetGainCorrection0.setHorizontalAlignment(SwingConstants.CENTER);
        jDnetGainCorrection0.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        co.add(jDnetGainCorrection0);
        jDnetGainCorrection0.setBounds(320, 32, 75, 30);

        jDnetGainCorrection1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jDnetGainCorrection1.setHorizontalAlignment(SwingConstants.CENTER);
        jDnetGainCorrection1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        co.add(jDnetGainCorrection1);
        jDnetGainCorrection1.setBounds(360, 32, 75, 30);

        jDnetGainCorrection2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jDnetGainCorrection2.setHorizontalAlignment(SwingConstants.CENTER);
        jDnetGainCorrection2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        co.add(jDnetGainCorrection2);
        jDnetGainCorrection2.setBounds(360, 30, 75, 30);

        // The state text and the fallback text both call setFallback on press.
        jLabelLinetOnOff.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelLinetOnOff.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelLinetOnOff.setText("OFF");
        jLabelLinetOnOff.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelLinetOnOffMousePressed(evt);
            }
        });
        co.add(jLabelLinetOnOff);
        jLabelLinetOnOff.setBounds(402, 64, 30, 30);
        jLabelLinetOnOff.getAccessibleContext().setAccessibleName("ONOFF");

        jLinetOnOff.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLinetOnOff.setHorizontalAlignment(SwingConstants.CENTER);
        jLinetOnOff.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        co.add(jLinetOnOff);
        jLinetOnOff.setBounds(400, 64, 35, 30);

        jLabelFallback.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelFallback.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelFallback.setText("Fallback");
        jLabelFallback.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelFallbackMousePressed(evt);
            }
        });
        co.add(jLabelFallback);
        jLabelFallback.setBounds(320, 64, 75, 30);

        // Backgrounds behind the fallback text, shown only when fallback controls apply.
        jFallback1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jFallback1.setHorizontalAlignment(SwingConstants.CENTER);
        jFallback1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        co.add(jFallback1);
        jFallback1.setBounds(320, 64, 75, 30);

        jFallback2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jFallback2.setHorizontalAlignment(SwingConstants.CENTER);
        jFallback2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        co.add(jFallback2);
        jFallback2.setBounds(320, 64, 75, 30);

        // Matrix header, shown for the digital types. The full layout renames it after the active
        // type.
        jLabelInputMatrix.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelInputMatrix.setForeground(new java.awt.Color(255, 255, 255));
        jLabelInputMatrix.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelInputMatrix.setText("LINET AES");
        co.add(jLabelInputMatrix);
        jLabelInputMatrix.setBounds(160, 0, 155, 30);

        // Black tiles behind the matrix header.
        jMatrix0.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrix0.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrix0.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jMatrix0);
        jMatrix0.setBounds(160, 0, 75, 30);

        jMatrix1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrix1.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrix1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jMatrix1);
        jMatrix1.setBounds(200, 0, 75, 30);

        jMatrix2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrix2.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrix2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        co.add(jMatrix2);
        jMatrix2.setBounds(240, 0, 75, 30);

        // Matrix rows A to D sit at y 96, 128, 160 and 192. Each has four cells at x 0, 40, 80 and
        // 120 that pass their row letter and column 0–3 to setLabelMatrix.
        jPanelMatrixA.setLayout(null);

        jLabelMatrixD.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMatrixD.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMatrixD.setText("+4");
        jPanelMatrixA.add(jLabelMatrixD);
        jLabelMatrixD.setBounds(120, 0, 35, 30);

        jLabelMatrixC.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMatrixC.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMatrixC.setText("+3");
        jPanelMatrixA.add(jLabelMatrixC);
        jLabelMatrixC.setBounds(80, 0, 35, 30);

        jLabelMatrixB.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMatrixB.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMatrixB.setText("+2");
        jPanelMatrixA.add(jLabelMatrixB);
        jLabelMatrixB.setBounds(40, 0, 35, 30);

        jLabelMatrixA.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMatrixA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMatrixA.setText("1");
        jPanelMatrixA.add(jLabelMatrixA);
        jLabelMatrixA.setBounds(0, 0, 35, 30);

        jMatrixD.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrixD.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrixD.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMatrixD.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMatrixDMouseReleased(evt);
            }
        });
        jPanelMatrixA.add(jMatrixD);
        jMatrixD.setBounds(120, 0, 35, 30);

        jMatrixC.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrixC.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrixC.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMatrixC.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMatrixCMouseReleased(evt);
            }
        });
        jPanelMatrixA.add(jMatrixC);
        jMatrixC.setBounds(80, 0, 35, 30);

        jMatrixB.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrixB.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrixB.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMatrixB.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMatrixBMouseReleased(evt);
            }
        });
        jPanelMatrixA.add(jMatrixB);
        jMatrixB.setBounds(40, 0, 35, 30);

        jMatrixA.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrixA.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrixA.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMatrixA.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMatrixAMouseReleased(evt);
            }
        });
        jPanelMatrixA.add(jMatrixA);
        jMatrixA.setBounds(0, 0, 35, 30);

        co.add(jPanelMatrixA);
        jPanelMatrixA.setBounds(160, 96, 160, 30);

        jPanelMatrixB.setLayout(null);

        jLabelMatrixD1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMatrixD1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMatrixD1.setText("+4");
        jPanelMatrixB.add(jLabelMatrixD1);
        jLabelMatrixD1.setBounds(120, 0, 35, 30);

        jLabelMatrixC1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMatrixC1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMatrixC1.setText("+3");
        jPanelMatrixB.add(jLabelMatrixC1);
        jLabelMatrixC1.setBounds(80, 0, 35, 30);

        jLabelMatrixB1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMatrixB1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMatrixB1.setText("2");
        jPanelMatrixB.add(jLabelMatrixB1);
        jLabelMatrixB1.setBounds(40, 0, 35, 30);

        jLabelMatrixA1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMatrixA1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMatrixA1.setText("+1");
        jPanelMatrixB.add(jLabelMatrixA1);
        jLabelMatrixA1.setBounds(0, 0, 35, 30);

        jMatrixD1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrixD1.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrixD1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMatrixD1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMatrixD1MouseReleased(evt);
            }
        });
        jPanelMatrixB.add(jMatrixD1);
        jMatrixD1.setBounds(120, 0, 35, 30);

        jMatrixC1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrixC1.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrixC1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMatrixC1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMatrixC1MouseReleased(evt);
            }
        });
        jPanelMatrixB.add(jMatrixC1);
        jMatrixC1.setBounds(80, 0, 35, 30);

        jMatrixB1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrixB1.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrixB1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMatrixB1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMatrixB1MouseReleased(evt);
            }
        });
        jPanelMatrixB.add(jMatrixB1);
        jMatrixB1.setBounds(40, 0, 35, 30);

        jMatrixA1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrixA1.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrixA1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMatrixA1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMatrixA1MouseReleased(evt);
            }
        });
        jPanelMatrixB.add(jMatrixA1);
        jMatrixA1.setBounds(0, 0, 35, 30);

        co.add(jPanelMatrixB);
        jPanelMatrixB.setBounds(160, 128, 160, 30);

        jPanelMatrixC.setLayout(null);

        jLabelMatrixD2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMatrixD2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMatrixD2.setText("+4");
        jPanelMatrixC.add(jLabelMatrixD2);
        jLabelMatrixD2.setBounds(120, 0, 35, 30);

        jLabelMatrixC2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMatrixC2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMatrixC2.setText("3");
        jPanelMatrixC.add(jLabelMatrixC2);
        jLabelMatrixC2.setBounds(80, 0, 35, 30);

        jLabelMatrixB2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMatrixB2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMatrixB2.setText("+2");
        jPanelMatrixC.add(jLabelMatrixB2);
        jLabelMatrixB2.setBounds(40, 0, 35, 30);

        jLabelMatrixA2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMatrixA2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMatrixA2.setText("+1");
        jPanelMatrixC.add(jLabelMatrixA2);
        jLabelMatrixA2.setBounds(0, 0, 35, 30);

        jMatrixD2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrixD2.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrixD2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMatrixD2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMatrixD2MouseReleased(evt);
            }
        });
        jPanelMatrixC.add(jMatrixD2);
        jMatrixD2.setBounds(120, 0, 35, 30);

        jMatrixC2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrixC2.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrixC2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMatrixC2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMatrixC2MouseReleased(evt);
            }
        });
        jPanelMatrixC.add(jMatrixC2);
        jMatrixC2.setBounds(80, 0, 35, 30);

        jMatrixB2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrixB2.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrixB2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMatrixB2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMatrixB2MouseReleased(evt);
            }
        });
        jPanelMatrixC.add(jMatrixB2);
        jMatrixB2.setBounds(40, 0, 35, 30);

        jMatrixA2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrixA2.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrixA2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMatrixA2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMatrixA2MouseReleased(evt);
            }
        });
        jPanelMatrixC.add(jMatrixA2);
        jMatrixA2.setBounds(0, 0, 35, 30);

        co.add(jPanelMatrixC);
        jPanelMatrixC.setBounds(160, 160, 160, 30);

        jPanelMatrixD.setLayout(null);

        jLabelMatrixD3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMatrixD3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMatrixD3.setText("4");
        jPanelMatrixD.add(jLabelMatrixD3);
        jLabelMatrixD3.setBounds(120, 0, 35, 30);

        jLabelMatrixC3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMatrixC3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMatrixC3.setText("+3");
        jPanelMatrixD.add(jLabelMatrixC3);
        jLabelMatrixC3.setBounds(80, 0, 35, 30);

        jLabelMatrixB3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMatrixB3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMatrixB3.setText("+2");
        jPanelMatrixD.add(jLabelMatrixB3);
        jLabelMatrixB3.setBounds(40, 0, 35, 30);

        jLabelMatrixA3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelMatrixA3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMatrixA3.setText("+1");
        jPanelMatrixD.add(jLabelMatrixA3);
        jLabelMatrixA3.setBounds(0, 0, 35, 30);

        jMatrixD3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrixD3.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrixD3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMatrixD3.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMatrixD3MouseReleased(evt);
            }
        });
        jPanelMatrixD.add(jMatrixD3);
        jMatrixD3.setBounds(120, 0, 35, 30);

        jMatrixC3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrixC3.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrixC3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMatrixC3.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMatrixC3MouseReleased(evt);
            }
        });
        jPanelMatrixD.add(jMatrixC3);
        jMatrixC3.setBounds(80, 0, 35, 30);

        jMatrixB3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrixB3.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrixB3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMatrixB3.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMatrixB3MouseReleased(evt);
            }
        });
        jPanelMatrixD.add(jMatrixB3);
        jMatrixB3.setBounds(40, 0, 35, 30);

        jMatrixA3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jMatrixA3.setHorizontalAlignment(SwingConstants.CENTER);
        jMatrixA3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
        jMatrixA3.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jMatrixA3MouseReleased(evt);
            }
        });
        jPanelMatrixD.add(jMatrixA3);
        jMatrixA3.setBounds(0, 0, 35, 30);

        co.add(jPanelMatrixD);
        jPanelMatrixD.setBounds(160, 192, 160, 30);

        // AES pair grid: the first side at x 0, the second at x 80, and pairs 1+2 to 7+8 at y 0,
        // 16, 32 and 48. Pressing a text selects the pair's first channel in column A or C.
        jPanelAesInput.setLayout(null);

        jLabelAes12A.setFont(new java.awt.Font("Helvetica Neue", 0, 11)); // NOI18N
        jLabelAes12A.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelAes12A.setText("In 1+2");
        jLabelAes12A.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelAes12AMousePressed(evt);
            }
        });
        jPanelAesInput.add(jLabelAes12A);
        jLabelAes12A.setBounds(0, 0, 75, 14);

        jAes12A.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jAes12A.setHorizontalAlignment(SwingConstants.CENTER);
        jAes12A.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPanelAesInput.add(jAes12A);
        jAes12A.setBounds(0, 0, 75, 14);

        jLabelAes34A.setFont(new java.awt.Font("Helvetica Neue", 0, 11)); // NOI18N
        jLabelAes34A.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelAes34A.setText("In 3+4");
        jLabelAes34A.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelAes34AMousePressed(evt);
            }
        });
        jPanelAesInput.add(jLabelAes34A);
        jLabelAes34A.setBounds(0, 16, 75, 14);

        jAes34A.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jAes34A.setHorizontalAlignment(SwingConstants.CENTER);
        jAes34A.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPanelAesInput.add(jAes34A);
        jAes34A.setBounds(0, 16, 75, 14);

        jLabelAes56A.setFont(new java.awt.Font("Helvetica Neue", 0, 11)); // NOI18N
        jLabelAes56A.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelAes56A.setText("In 5+6");
        jLabelAes56A.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelAes56AMousePressed(evt);
            }
        });
        jPanelAesInput.add(jLabelAes56A);
        jLabelAes56A.setBounds(0, 32, 75, 14);

        jAes56A.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jAes56A.setHorizontalAlignment(SwingConstants.CENTER);
        jAes56A.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPanelAesInput.add(jAes56A);
        jAes56A.setBounds(0, 32, 75, 14);

        jLabelAes78A.setFont(new java.awt.Font("Helvetica Neue", 0, 11)); // NOI18N
        jLabelAes78A.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelAes78A.setText("In 7+8");
        jLabelAes78A.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelAes78AMousePressed(evt);
            }
        });
        jPanelAesInput.add(jLabelAes78A);
        jLabelAes78A.setBounds(0, 48, 75, 14);

        jAes78A.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jAes78A.setHorizontalAlignment(SwingConstants.CENTER);
        jAes78A.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPanelAesInput.add(jAes78A);
        jAes78A.setBounds(0, 48, 75, 14);

        jLabelAes12B.setFont(new java.awt.Font("Helvetica Neue", 0, 11)); // NOI18N
        jLabelAes12B.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelAes12B.setText("In 1+2");
        jLabelAes12B.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelAes12BMousePressed(evt);
            }
        });
        jPanelAesInput.add(jLabelAes12B);
        jLabelAes12B.setBounds(80, 0, 75, 14);

        jAes12B.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jAes12B.setHorizontalAlignment(SwingConstants.CENTER);
        jAes12B.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPanelAesInput.add(jAes12B);
        jAes12B.setBounds(80, 0, 75, 14);

        jLabelAes34B.setFont(new java.awt.Font("Helvetica Neue", 0, 11)); // NOI18N
        jLabelAes34B.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelAes34B.setText("In 3+4");
        jLabelAes34B.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelAes34BMousePressed(evt);
            }
        });
        jPanelAesInput.add(jLabelAes34B);
        jLabelAes34B.setBounds(80, 16, 75, 14);

        jAes34B.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jAes34B.setHorizontalAlignment(SwingConstants.CENTER);
        jAes34B.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPanelAesInput.add(jAes34B);
        jAes34B.setBounds(80, 16, 75, 14);

        jLabelAes56B.setFont(new java.awt.Font("Helvetica Neue", 0, 11)); // NOI18N
        jLabelAes56B.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelAes56B.setText("In 5+6");
        jLabelAes56B.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelAes56BMousePressed(evt);
            }
        });
        jPanelAesInput.add(jLabelAes56B);
        jLabelAes56B.setBounds(80, 32, 75, 14);

        jAes56B.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jAes56B.setHorizontalAlignment(SwingConstants.CENTER);
        jAes56B.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPanelAesInput.add(jAes56B);
        jAes56B.setBounds(80, 32, 75, 14);

        jLabelAes78B.setFont(new java.awt.Font("Helvetica Neue", 0, 11)); // NOI18N
        jLabelAes78B.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelAes78B.setText("In 7+8");
        jLabelAes78B.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelAes78BMousePressed(evt);
            }
        });
        jPanelAesInput.add(jLabelAes78B);
        jLabelAes78B.setBounds(80, 48, 75, 14);

        jAes78B.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jAes78B.setHorizontalAlignment(SwingConstants.CENTER);
        jAes78B.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPanelAesInput.add(jAes78B);
        jAes78B.setBounds(80, 48, 75, 14);

        // The AES grid sits at 160, 32 and is 155 by 64. For caller types 8 and 9, setInTypeMode
        // cuts its height to 0.
        co.add(jPanelAesInput);
        jPanelAesInput.setBounds(160, 32, 155, 64);

        // The grid panel is 480 by 390. The constructor collapses it in compact mode.
        add(co);
        co.setBounds(0, 0, 480, 390);

        // Compact panel on a black background: type buttons at the top, the "Select Input"
        // caption, and four output columns from y 106.
        ca.setBackground(new java.awt.Color(0, 0, 0));
        ca.setLayout(null);

        // Compact type buttons. Pressing either one sets the type directly and reports.
        uiButtonAnalog.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonAnalogMousePressed(evt);
            }
        });
        ca.add(uiButtonAnalog);
        uiButtonAnalog.setBounds(2, 27, 150, 25);

        uiButtonDigital.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonDigitalMousePressed(evt);
            }
        });
        ca.add(uiButtonDigital);
        uiButtonDigital.setBounds(2, 54, 150, 25);

        jPanelOut1.setLayout(null);

        // Each output column stacks its header and six choices 25 pixels apart. The header has no
        // listener.
        uiButtonOut_1.setPreferredSize(new java.awt.Dimension(35, 25));
        jPanelOut1.add(uiButtonOut_1);
        uiButtonOut_1.setBounds(0, 0, 35, 25);

        uiButtonIn1.setPreferredSize(new java.awt.Dimension(35, 25));
        uiButtonIn1.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonIn1MousePressed(evt);
            }
        });
        jPanelOut1.add(uiButtonIn1);
        uiButtonIn1.setBounds(0, 25, 35, 25);

        uiButtonIn2.setPreferredSize(new java.awt.Dimension(35, 25));
        uiButtonIn2.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonIn2MousePressed(evt);
            }
        });
        jPanelOut1.add(uiButtonIn2);
        uiButtonIn2.setBounds(0, 50, 35, 25);

        uiButtonIn3.setPreferredSize(new java.awt.Dimension(35, 25));
        uiButtonIn3.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonIn3MousePressed(evt);
            }
        });
        jPanelOut1.add(uiButtonIn3);
        uiButtonIn3.setBounds(0, 75, 35, 25);

        uiButtonIn4.setPreferredSize(new java.awt.Dimension(35, 25));
        uiButtonIn4.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonIn4MousePressed(evt);
            }
        });
        jPanelOut1.add(uiButtonIn4);
        uiButtonIn4.setBounds(0, 100, 35, 25);

        uiButtonIn1u2.setPreferredSize(new java.awt.Dimension(35, 25));
        uiButtonIn1u2.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonIn1u2MousePressed(evt);
            }
        });
        jPanelOut1.add(uiButtonIn1u2);
        uiButtonIn1u2.setBounds(0, 125, 35, 25);

        uiButtonIn3u4.setPreferredSize(new java.awt.Dimension(35, 25));
        uiButtonIn3u4.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonIn3u4MousePressed(evt);
            }
        });
        jPanelOut1.add(uiButtonIn3u4);
        uiButtonIn3u4.setBounds(0, 150, 35, 25);

        ca.add(jPanelOut1);
        jPanelOut1.setBounds(2, 106, 35, 175);

        jPanelOut2.setLayout(null);

        uiButtonOut_2.setPreferredSize(new java.awt.Dimension(35, 25));
        jPanelOut2.add(uiButtonOut_2);
        uiButtonOut_2.setBounds(0, 0, 35, 25);

        uiButtonIn1_2.setPreferredSize(new java.awt.Dimension(35, 25));
        uiButtonIn1_2.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonIn1_2MousePressed(evt);
            }
        });
        jPanelOut2.add(uiButtonIn1_2);
        uiButtonIn1_2.setBounds(0, 25, 35, 25);

        uiButtonIn2_2.setPreferredSize(new java.awt.Dimension(35, 25));
        uiButtonIn2_2.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonIn2_2MousePressed(evt);
            }
        });
        jPanelOut2.add(uiButtonIn2_2);
        uiButtonIn2_2.setBounds(0, 50, 35, 25);

        uiButtonIn3_2.setPreferredSize(new java.awt.Dimension(35, 25));
        uiButtonIn3_2.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonIn3_2MousePressed(evt);
            }
        });
        jPanelOut2.add(uiButtonIn3_2);
        uiButtonIn3_2.setBounds(0, 75, 35, 25);

        uiButtonIn4_2.setPreferredSize(new java.awt.Dimension(35, 25));
        uiButtonIn4_2.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonIn4_2MousePressed(evt);
            }
        });
        jPanelOut2.add(uiButtonIn4_2);
        uiButtonIn4_2.setBounds(0, 100, 35, 25);

        // Output 2's combined choices have no listener, so they change only through
        // setInputAorABorABCD. The same holds for outputs 3 and 4.
        uiButtonIn1u2_2.setPreferredSize(new java.awt.Dimension(35, 25));
        jPanelOut2.add(uiButtonIn1u2_2);
        uiButtonIn1u2_2.setBounds(0, 125, 35, 25);

        uiButtonIn3u4_2.setPreferredSize(new java.awt.Dimension(35, 25));
        jPanelOut2.add(uiButtonIn3u4_2);
        uiButtonIn3u4_2.setBounds(0, 150, 35, 25);

        ca.add(jPanelOut2);
        jPanelOut2.setBounds(40, 106, 35, 175);

        jPanelOut3.setLayout(null);

        uiButtonOut_3.setPreferredSize(new java.awt.Dimension(35, 25));
        jPanelOut3.add(uiButtonOut_3);
        uiButtonOut_3.setBounds(0, 0, 35, 25);

        uiButtonIn1_3.setPreferredSize(new java.awt.Dimension(35, 25));
        uiButtonIn1_3.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonIn1_3MousePressed(evt);
            }
        });
        jPanelOut3.add(uiButtonIn1_3);
        uiButtonIn1_3.setBounds(0, 25, 35, 25);

        uiButtonIn2_3.setPreferredSize(new java.awt.Dimension(35, 25));
        uiButtonIn2_3.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonIn2_3MousePressed(evt);
            }
        });
        jPanelOut3.add(uiButtonIn2_3);
        uiButtonIn2_3.setBounds(0, 50, 35, 25);

        uiButtonIn3_3.setPreferredSize(new java.awt.Dimension(35, 25));
        uiButtonIn3_3.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonIn3_3MousePressed(evt);
            }
        });
        jPanelOut3.add(uiButtonIn3_3);
        uiButtonIn3_3.setBounds(0, 75, 35, 25);

        uiButtonIn4_3.setPreferredSize(new java.awt.Dimension(35, 25));
        uiButtonIn4_3.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonIn4_3MousePressed(evt);
            }
        });
        jPanelOut3.add(uiButtonIn4_3);
        uiButtonIn4_3.setBounds(0, 100, 35, 25);

        uiButtonIn1u2_3.setPreferredSize(new java.awt.Dimension(35, 25));
        jPanelOut3.add(uiButtonIn1u2_3);
        uiButtonIn1u2_3.setBounds(0, 125, 35, 25);

        uiButtonIn3u4_3.setPreferredSize(new java.awt.Dimension(35, 25));
        jPanelOut3.add(uiButtonIn3u4_3);
        uiButtonIn3u4_3.setBounds(0, 150, 35, 25);

        ca.add(jPanelOut3);
        jPanelOut3.setBounds(79, 106, 35, 175);

        jPanelOut4.setLayout(null);

        uiButtonOut_4.setPreferredSize(new java.awt.Dimension(35, 25));
        jPanelOut4.add(uiButtonOut_4);
        uiButtonOut_4.setBounds(0, 0, 35, 25);

        uiButtonIn1_4.setPreferredSize(new java.awt.Dimension(35, 25));
        uiButtonIn1_4.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonIn1_4MousePressed(evt);
            }
        });
        jPanelOut4.add(uiButtonIn1_4);
        uiButtonIn1_4.setBounds(0, 25, 35, 25);

        uiButtonIn2_4.setPreferredSize(new java.awt.Dimension(35, 25));
        uiButtonIn2_4.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                uiButtonIn2_4MousePressed(evt);
            }
        });
        jPanelOut4.add(uiButtonIn2_4);
        uiButtonIn2_4.setBounds(0, 50, 35, 25);

        uiButtonIn3_4.setPreferredSize(new java.awt.Dimension(35, 25));
        // Output 4's inputs 3 and 4 select through both key presses and mouse presses, and both
        // paths call the same setUiButton.
        uiButtonIn3_4.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                uiButtonIn3_4KeyPressed(evt);
            }
        });
        uiButtonIn3_4.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                setUiButton(uiButtonIn3_4, 3, 4, 0);
            }
        });
        jPanelOut4.add(uiButtonIn3_4);
        uiButtonIn3_4.setBounds(0, 75, 35, 25);

        uiButtonIn4_4.setPreferredSize(new java.awt.Dimension(35, 25));
        uiButtonIn4_4.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                uiButtonIn4_4KeyPressed(evt);
            }
        });
        uiButtonIn4_4.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                setUiButton(uiButtonIn4_4, 4, 4, 0);
            }
        });
        jPanelOut4.add(uiButtonIn4_4);
        uiButtonIn4_4.setBounds(0, 100, 35, 25);

        uiButtonIn1u2_4.setPreferredSize(new java.awt.Dimension(35, 25));
        jPanelOut4.add(uiButtonIn1u2_4);
        uiButtonIn1u2_4.setBounds(0, 125, 35, 25);

        uiButtonIn3u4_4.setPreferredSize(new java.awt.Dimension(35, 25));
        jPanelOut4.add(uiButtonIn3u4_4);
        uiButtonIn3u4_4.setBounds(0, 150, 35, 25);

        ca.add(jPanelOut4);
        jPanelOut4.setBounds(117, 106, 35, 175);

        jLabel1.setFont(new java.awt.Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(204, 204, 204));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("Select Input");
        ca.add(jLabel1);
        jLabel1.setBounds(2, 79, 148, 25);

        jLabel2.setFont(new java.awt.Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(204, 204, 204));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("Select Analog or Digital");
        ca.add(jLabel2);
        jLabel2.setBounds(2, 2, 148, 25);

        // Added after co, so ca has the higher index and paints below co wherever both have size.
        // The constructor gives one of them zero size.
        add(ca);
        ca.setBounds(0, 0, 154, 230);
    }

    /**
     * Compact digital button: selects the first digital type and reports with the default summing.
     */
    private void uiButtonDigitalMousePressed(MouseEvent evt) {
        setInTypeMode(1, 0);
    }


    /**
     * Output 2 choices: setUiButton with out 2 and mode 0 marks the button On and reports the new
     * routing.
     */
    private void uiButtonIn1_2MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn1_2, 1, 2, 0);
    }
    private void uiButtonIn2_2MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn2_2, 2, 2, 0);
    }
    private void uiButtonIn3_2MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn3_2, 3, 2, 0);
    }
    private void uiButtonIn4_2MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn4_2, 4, 2, 0);
    }


    /**
     * Output 1 choices, each reported immediately.
     */
    private void uiButtonIn1MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn1, 1, 1, 0);
    }
    private void uiButtonIn2MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn2, 2, 1, 0);
    }
    private void uiButtonIn3MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn3, 3, 1, 0);
    }
    private void uiButtonIn4MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn4, 4, 1, 0);
    }

    /**
     * Output 3 choices.
     */
    private void uiButtonIn1_3MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn1_3, 1, 3, 0);
    }
    private void uiButtonIn2_3MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn2_3, 2, 3, 0);
    }
    private void uiButtonIn3_3MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn3_3, 3, 3, 0);
    }
    private void uiButtonIn4_3MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn4_3, 4, 3, 0);
    }

    /**
     * Output 4 choices.
     */
    private void uiButtonIn1_4MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn1_4, 1, 4, 0);
    }
    private void uiButtonIn2_4MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn2_4, 2, 4, 0);
    }
    /**
     * Key handlers for output 4's inputs 3 and 4, matching their mouse handlers.
     */
    private void uiButtonIn3_4KeyPressed(KeyEvent evt) {
        setUiButton(uiButtonIn3_4, 3, 4, 0);
    }
    private void uiButtonIn4_4KeyPressed(KeyEvent evt) {
        setUiButton(uiButtonIn4_4, 4, 4, 0);
    }
    /**
     * The state text next to the fallback label toggles fallback too.
     */
    private void jLabelLinetOnOffMousePressed(MouseEvent evt) {
        setFallback();
    }

    /**
     * Any analog tile switches to analog and reports. The reporting initLabel resets summing to
     * the defaults.
     */
    private void jAnalogSelect0MouseReleased(MouseEvent evt) {
        setInTypeMode(0, 0);
    }

    private void jAnalogSelect1MouseReleased(MouseEvent evt) {
        setInTypeMode(0, 0);
    }

    private void jAnalogSelect2MouseReleased(MouseEvent evt) {
        setInTypeMode(0, 0);
    }

    /**
     * Tiles 0 and 1 set the first digital type directly; tile 1 is hidden at construction.
     */
    private void jDigitalSelect0MouseReleased(MouseEvent evt) {
        setInTypeMode(1, 0);
    }

    private void jDigitalSelect1MouseReleased(MouseEvent evt) {
        setInTypeMode(1, 0);
    }

    /**
     * Tile 2 passes 10, stepping from the current type instead of setting one.
     */
    private void jDigitalSelect2MouseReleased(MouseEvent evt) {
        setInTypeMode(10, 0);
    }

    /**
     * Column A channels 5–8 pass dspin 4 to 7. setLabel rounds these to slots 4 and 6, so channels
     * 5 and 6 both select pair 5+6.
     */
    private void jMasterDigital5MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital5, jLabelMasterDigital5, "dA", 4, 0);
    }

    private void jMasterDigital6MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital6, jLabelMasterDigital6, "dA", 5, 0);
    }

    private void jMasterDigital7MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital7, jLabelMasterDigital7, "dA", 6, 0);
    }

    private void jMasterDigital8MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital8, jLabelMasterDigital8, "dA", 7, 0);
    }

    /**
     * Row D analog sources. In A and in B always toggle; in C and in D only outside the restricted
     * type labels.
     */
    private void jMasterAnalogA3MouseReleased(MouseEvent evt) {
        setLabel(jMasterAnalogA3, jLabelMasterAnalogA3, "D", 0, 0);
    }

    private void jMasterAnalogB3MouseReleased(MouseEvent evt) {
        setLabel(jMasterAnalogB3, jLabelMasterAnalogB3, "D", 1, 0);
    }

    /**
     * This check matches setLabel's bypass, so the click is dropped before anything is reported.
     */
    private void jMasterAnalogC3MouseReleased(MouseEvent evt) {
        if (!Ui.setupPanel.checkTypeLabel().equals("Multiple") && !Ui.setupPanel.checkTypeLabel().equals("LINUS10"))
            setLabel(jMasterAnalogC3, jLabelMasterAnalogC3, "D", 2, 0);
    }

    private void jMasterAnalogD3MouseReleased(MouseEvent evt) {
        if (!Ui.setupPanel.checkTypeLabel().equals("Multiple") && !Ui.setupPanel.checkTypeLabel().equals("LINUS10"))
            setLabel(jMasterAnalogD3, jLabelMasterAnalogD3, "D", 3, 0);
    }

    /**
     * Row C analog sources, with the same restriction on in C and in D.
     */
    private void jMasterAnalogA2MouseReleased(MouseEvent evt) {
        setLabel(jMasterAnalogA2, jLabelMasterAnalogA2, "C", 0, 0);
    }

    private void jMasterAnalogB2MouseReleased(MouseEvent evt) {
        setLabel(jMasterAnalogB2, jLabelMasterAnalogB2, "C", 1, 0);
    }

    private void jMasterAnalogC2MouseReleased(MouseEvent evt) {
        if (!Ui.setupPanel.checkTypeLabel().equals("Multiple") && !Ui.setupPanel.checkTypeLabel().equals("LINUS10"))
            setLabel(jMasterAnalogC2, jLabelMasterAnalogC2, "C", 2, 0);
    }

    private void jMasterAnalogD2MouseReleased(MouseEvent evt) {
        if (!Ui.setupPanel.checkTypeLabel().equals("Multiple") && !Ui.setupPanel.checkTypeLabel().equals("LINUS10"))
            setLabel(jMasterAnalogD2, jLabelMasterAnalogD2, "C", 3, 0);
    }

    /**
     * Row B analog sources, with the same restriction.
     */
    private void jMasterAnalogA1MouseReleased(MouseEvent evt) {
        setLabel(jMasterAnalogA1, jLabelMasterAnalogA1, "B", 0, 0);
    }

    private void jMasterAnalogB1MouseReleased(MouseEvent evt) {
        setLabel(jMasterAnalogB1, jLabelMasterAnalogB1, "B", 1, 0);
    }

    private void jMasterAnalogC1MouseReleased(MouseEvent evt) {
        if (!Ui.setupPanel.checkTypeLabel().equals("Multiple") && !Ui.setupPanel.checkTypeLabel().equals("LINUS10"))
            setLabel(jMasterAnalogC1, jLabelMasterAnalogC1, "B", 2, 0);
    }

    private void jMasterAnalogD1MouseReleased(MouseEvent evt) {
        if (!Ui.setupPanel.checkTypeLabel().equals("Multiple") && !Ui.setupPanel.checkTypeLabel().equals("LINUS10"))
            setLabel(jMasterAnalogD1, jLabelMasterAnalogD1, "B", 3, 0);
    }

    /**
     * Column A channels 1–3 are wired through their text labels, passing dspin 0 to 2.
     */
    private void jLabelMasterDigital3MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital3, jLabelMasterDigital3, "dA", 2, 0);
    }

    private void jLabelMasterDigital1MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital1, jLabelMasterDigital1, "dA", 0, 0);
    }

    private void jLabelMasterDigital2MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital2, jLabelMasterDigital2, "dA", 1, 0);
    }

    /**
     * Column D channels pass dspin 0–7 with letter dD. setLabel lights column C at the even slot
     * and column D at the next channel, so channel 6 lights C5 and D6.
     */
    private void jMasterDigital121MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital121, jLabelMasterDigital121, "dD", 0, 0);
    }

    private void jMasterDigital122MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital122, jLabelMasterDigital122, "dD", 1, 0);
    }

    private void jMasterDigital123MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital123, jLabelMasterDigital123, "dD", 2, 0);
    }

    private void jMasterDigital124MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital124, jLabelMasterDigital124, "dD", 3, 0);
    }

    private void jMasterDigital125MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital125, jLabelMasterDigital125, "dD", 4, 0);
    }

    private void jMasterDigital126MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital126, jLabelMasterDigital126, "dD", 5, 0);
    }

    private void jMasterDigital127MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital127, jLabelMasterDigital127, "dD", 6, 0);
    }

    private void jMasterDigital128MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital128, jLabelMasterDigital128, "dD", 7, 0);
    }

    /**
     * Column C channels use the same pair logic with letter dC.
     */
    private void jMasterDigital81MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital81, jLabelMasterDigital81, "dC", 0, 0);
    }

    private void jMasterDigital82MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital82, jLabelMasterDigital82, "dC", 1, 0);
    }

    private void jMasterDigital83MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital83, jLabelMasterDigital83, "dC", 2, 0);
    }

    private void jMasterDigital84MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital84, jLabelMasterDigital84, "dC", 3, 0);
    }

    private void jMasterDigital85MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital85, jLabelMasterDigital85, "dC", 4, 0);
    }

    private void jMasterDigital86MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital86, jLabelMasterDigital86, "dC", 5, 0);
    }

    private void jMasterDigital87MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital87, jLabelMasterDigital87, "dC", 6, 0);
    }

    private void jMasterDigital88MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital88, jLabelMasterDigital88, "dC", 7, 0);
    }

    /**
     * Column B channels use letter dB, which clears and relights both columns A and B.
     */
    private void jMasterDigital41MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital41, jLabelMasterDigital41, "dB", 0, 0);
    }

    private void jMasterDigital42MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital42, jLabelMasterDigital42, "dB", 1, 0);
    }

    private void jMasterDigital43MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital43, jLabelMasterDigital43, "dB", 2, 0);
    }

    private void jMasterDigital44MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital44, jLabelMasterDigital44, "dB", 3, 0);
    }

    private void jMasterDigital45MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital45, jLabelMasterDigital45, "dB", 4, 0);
    }

    private void jMasterDigital46MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital46, jLabelMasterDigital46, "dB", 5, 0);
    }

    private void jMasterDigital47MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital47, jLabelMasterDigital47, "dB", 6, 0);
    }

    private void jMasterDigital48MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital48, jLabelMasterDigital48, "dB", 7, 0);
    }

    /**
     * Row A analog sources in A to in D.
     */
    private void jMasterAnalogAMouseReleased(MouseEvent evt) {
        setLabel(jMasterAnalogA, jLabelMasterAnalogA, "A", 0, 0);
    }

    private void jMasterAnalogBMouseReleased(MouseEvent evt) {
        setLabel(jMasterAnalogB, jLabelMasterAnalogB, "A", 1, 0);
    }

    /**
     * In C and in D of row A are blocked under the restricted type labels.
     */
    private void jMasterAnalogCMouseReleased(MouseEvent evt) {
        if (!Ui.setupPanel.checkTypeLabel().equals("Multiple") && !Ui.setupPanel.checkTypeLabel().equals("LINUS10"))
            setLabel(jMasterAnalogC, jLabelMasterAnalogC, "A", 2, 0);
    }

    private void jMasterAnalogDMouseReleased(MouseEvent evt) {
        if (!Ui.setupPanel.checkTypeLabel().equals("Multiple") && !Ui.setupPanel.checkTypeLabel().equals("LINUS10"))
            setLabel(jMasterAnalogD, jLabelMasterAnalogD, "A", 3, 0);
    }

    /**
     * Column A channel 4 rounds down to slot 2, selecting pair 3+4.
     */
    private void jMasterDigital4MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital4, jLabelMasterDigital4, "dA", 3, 0);
    }

    /**
     * Output 1's combined choices. initLabel reads them as channels 05 and 06 without changing the
     * row letter.
     */
    private void uiButtonIn1u2MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn1u2, 5, 1, 0);
    }
    private void uiButtonIn3u4MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn3u4, 6, 1, 0);
    }

    /**
     * Compact analog button.
     */
    private void uiButtonAnalogMousePressed(MouseEvent evt) {
        setInTypeMode(0, 0);
    }

    /**
     * Pressing the fallback text toggles fallback the same way as the state text.
     */
    private void jLabelFallbackMousePressed(MouseEvent evt) {
        setFallback();
    }

    /**
     * Matrix row A cells 0–3. Under restricted labels setLabelMatrix drops columns 2 and 3 here,
     * while still reporting.
     */
    private void jMatrixDMouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixD, jLabelMatrixD, "A", 3, 0, "", "");
    }

    private void jMatrixCMouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixC, jLabelMatrixC, "A", 2, 0, "", "");
    }

    private void jMatrixBMouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixB, jLabelMatrixB, "A", 1, 0, "", "");
    }

    private void jMatrixAMouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixA, jLabelMatrixA, "A", 0, 0, "", "");
    }

    /**
     * Matrix row B cells, restricted in the same way as row A.
     */
    private void jMatrixD1MouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixD1, jLabelMatrixD1, "B", 3, 0, "", "");
    }

    private void jMatrixC1MouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixC1, jLabelMatrixC1, "B", 2, 0, "", "");
    }

    private void jMatrixB1MouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixB1, jLabelMatrixB1, "B", 1, 0, "", "");
    }

    private void jMatrixA1MouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixA1, jLabelMatrixA1, "B", 0, 0, "", "");
    }

    /**
     * Matrix row C cells. Under restricted labels only columns 2 and 3 toggle.
     */
    private void jMatrixD2MouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixD2, jLabelMatrixD2, "C", 3, 0, "", "");
    }

    private void jMatrixC2MouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixC2, jLabelMatrixC2, "C", 2, 0, "", "");
    }

    private void jMatrixB2MouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixB2, jLabelMatrixB2, "C", 1, 0, "", "");
    }

    private void jMatrixA2MouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixA2, jLabelMatrixA2, "C", 0, 0, "", "");
    }

    /**
     * Matrix row D cells, restricted like row C.
     */
    private void jMatrixD3MouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixD3, jLabelMatrixD3, "D", 3, 0, "", "");
    }

    private void jMatrixC3MouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixC3, jLabelMatrixC3, "D", 2, 0, "", "");
    }

    private void jMatrixB3MouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixB3, jLabelMatrixB3, "D", 1, 0, "", "");
    }

    private void jMatrixA3MouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixA3, jLabelMatrixA3, "D", 0, 0, "", "");
    }

    /**
     * Polarity toggles for rows A to D, each reported through initLabel.
     */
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

    /**
     * First-side AES texts select channel 1, 3, 5 or 7 of column A. aesin becomes 0 to 3, and the
     * pair's two channels light in columns A and B.
     */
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

    /**
     * Second-side AES texts do the same through column C, lighting columns C and D and indicator 4
     * + aesin.
     */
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
        // All 32 digital toggles go back to plain and hidden. setInputAorABorABCD makes them
        // visible again.
        for (int i = 0; i < 32; i++) {
            // reset icon and text colour, then hide the digital button
            digital[i].setIcon(smallButton);
            digitalText[i].setForeground(Color.BLACK);
            digital[i].setVisible(false);
            digitalText[i].setVisible(false);
        }
        // The 16 analog toggles get the same treatment. Their plain icon makes initLabel read them
        // as unselected.
        for (int i = 0; i < 16; i++) {
            // reset icon and text colour, then hide the analog button
            analog[i].setIcon(smallButton);
            analogText[i].setForeground(Color.BLACK);
            analog[i].setVisible(false);
            analogText[i].setVisible(false);
        }
    }

}
