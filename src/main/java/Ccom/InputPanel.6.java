package Ccom;

import Ccom.UiComponents.UiButton;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class InputPanel extends JPanel {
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
    private JLabel jLabelMatrixC;

    /**
     * Builds the panel layout: the input select, analog, digital, LINET, matrix and
     * AES input sections, and the output selection panels.
     */
    private void initComponents() {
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

        setLayout(null);

        co.setLayout(null);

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

        jPanelDnet.setLayout(null);

        jLabelDnet.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelDnet.setForeground(new java.awt.Color(255, 255, 255));
        jLabelDnet.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelDnet.setText("LINET 8xAES input");
        jPanelDnet.add(jLabelDnet);
        jLabelDnet.setBounds(0, 0, 160, 30);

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

        jPanelDnet.add(jPanelDnetA);
        jPanelDnetA.setBounds(0, 32, 40, 130);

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

        jLabelInputMatrix.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelInputMatrix.setForeground(new java.awt.Color(255, 255, 255));
        jLabelInputMatrix.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelInputMatrix.setText("LINET AES");
        co.add(jLabelInputMatrix);
        jLabelInputMatrix.setBounds(160, 0, 155, 30);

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

        co.add(jPanelAesInput);
        jPanelAesInput.setBounds(160, 32, 155, 64);

        add(co);
        co.setBounds(0, 0, 480, 390);

        ca.setBackground(new java.awt.Color(0, 0, 0));
        ca.setLayout(null);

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
        uiButtonIn3_4.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                uiButtonIn3_4KeyPressed(evt);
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

        add(ca);
        ca.setBounds(0, 0, 154, 230);
    }
}
