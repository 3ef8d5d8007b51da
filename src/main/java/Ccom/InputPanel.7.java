package Ccom;

import Ccom.UiComponents.UiButton;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class InputPanel extends JPanel {

    private JLabel jMasterDigital1, jMasterDigital2, jMasterDigital3,
            jLabelMasterDigital1, jLabelMasterDigital2, jLabelMasterDigital3,
            jMasterDigital121, jMasterDigital122, jMasterDigital123,
            jMasterDigital124, jMasterDigital125, jMasterDigital126, jMasterDigital127, jMasterDigital128,
            jLabelMasterDigital121, jLabelMasterDigital122, jLabelMasterDigital123,
            jLabelMasterDigital124, jLabelMasterDigital125, jLabelMasterDigital126, jLabelMasterDigital127, jLabelMasterDigital128,
            jMasterAnalogA, jMasterAnalogB, jMasterAnalogC, jMasterAnalogD,
            jMasterAnalogA1, jMasterAnalogB1, jMasterAnalogC1, jMasterAnalogD1,
            jMasterAnalogA2, jMasterAnalogB2, jMasterAnalogC2, jMasterAnalogD2,
            jMasterAnalogA3, jMasterAnalogB3, jMasterAnalogC3, jMasterAnalogD3,
            jLabelMasterAnalogA, jLabelMasterAnalogB, jLabelMasterAnalogC, jLabelMasterAnalogD,
            jLabelMasterAnalogA1, jLabelMasterAnalogB1, jLabelMasterAnalogC1, jLabelMasterAnalogD1,
            jLabelMasterAnalogA2, jLabelMasterAnalogB2, jLabelMasterAnalogC2, jLabelMasterAnalogD2,
            jLabelMasterAnalogA3, jLabelMasterAnalogB3, jLabelMasterAnalogC3, jLabelMasterAnalogD3,
            jMasterDigital4, jMasterDigital5, jMasterDigital6, jMasterDigital7, jMasterDigital8,
            jLabelMasterDigital4, jLabelMasterDigital5, jLabelMasterDigital6, jLabelMasterDigital7, jLabelMasterDigital8,
            jMasterDigital41, jMasterDigital42, jMasterDigital43, jMasterDigital44, jMasterDigital45, jMasterDigital46,
            jMasterDigital47, jMasterDigital48,
            jLabelMasterDigital41, jLabelMasterDigital42, jLabelMasterDigital43, jLabelMasterDigital44, jLabelMasterDigital45, jLabelMasterDigital46,
            jLabelMasterDigital47, jLabelMasterDigital48,
            jMasterDigital81, jMasterDigital82, jMasterDigital83, jMasterDigital84, jMasterDigital85, jMasterDigital86, jMasterDigital87, jMasterDigital88,
            jLabelMasterDigital81, jLabelMasterDigital82, jLabelMasterDigital83, jLabelMasterDigital84, jLabelMasterDigital85, jLabelMasterDigital86,
            jLabelMasterDigital87, jLabelMasterDigital88;
    private JLabel jMatrixD;
    private UiButton uiButtonIn1, uiButtonIn2, uiButtonIn3, uiButtonIn4;
    private UiButton uiButtonIn1_2, uiButtonIn2_2, uiButtonIn3_2, uiButtonIn4_2;
    private UiButton uiButtonIn1_3, uiButtonIn2_3, uiButtonIn3_3, uiButtonIn4_3;
    private UiButton uiButtonIn1u2, uiButtonIn3u4;

    private void uiButtonDigitalMousePressed(MouseEvent evt) {
        setInTypeMode(1, 0);
    }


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

    private void uiButtonIn1_4MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn1_4, 1, 4, 0);
    }
    private void uiButtonIn2_4MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn2_4, 2, 4, 0);
    }
    private void uiButtonIn3_4KeyPressed(KeyEvent evt) {
        setUiButton(uiButtonIn3_4, 3, 4, 0);
    }
    private void uiButtonIn4_4KeyPressed(KeyEvent evt) {
        setUiButton(uiButtonIn4_4, 4, 4, 0);
    }
    private void jLabelLinetOnOffMousePressed(MouseEvent evt) {
        setFallback();
    }

    private void jAnalogSelect0MouseReleased(MouseEvent evt) {
        setInTypeMode(0, 0);
    }

    private void jAnalogSelect1MouseReleased(MouseEvent evt) {
        setInTypeMode(0, 0);
    }

    private void jAnalogSelect2MouseReleased(MouseEvent evt) {
        setInTypeMode(0, 0);
    }

    private void jDigitalSelect0MouseReleased(MouseEvent evt) {
        setInTypeMode(1, 0);
    }

    private void jDigitalSelect1MouseReleased(MouseEvent evt) {
        setInTypeMode(1, 0);
    }

    private void jDigitalSelect2MouseReleased(MouseEvent evt) {
        setInTypeMode(10, 0);
    }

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

    private void jMasterAnalogA3MouseReleased(MouseEvent evt) {
        setLabel(jMasterAnalogA3, jLabelMasterAnalogA3, "D", 0, 0);
    }

    private void jMasterAnalogB3MouseReleased(MouseEvent evt) {
        setLabel(jMasterAnalogB3, jLabelMasterAnalogB3, "D", 1, 0);
    }

    private void jMasterAnalogC3MouseReleased(MouseEvent evt) {
        if (!Ui.setupPanel.checkTypeLabel().equals("Multiple") && !Ui.setupPanel.checkTypeLabel().equals("LINUS10"))
            setLabel(jMasterAnalogC3, jLabelMasterAnalogC3, "D", 2, 0);
    }

    private void jMasterAnalogD3MouseReleased(MouseEvent evt) {
        if (!Ui.setupPanel.checkTypeLabel().equals("Multiple") && !Ui.setupPanel.checkTypeLabel().equals("LINUS10"))
            setLabel(jMasterAnalogD3, jLabelMasterAnalogD3, "D", 3, 0);
    }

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

    private void jLabelMasterDigital3MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital3, jLabelMasterDigital3, "dA", 2, 0);
    }

    private void jLabelMasterDigital1MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital1, jLabelMasterDigital1, "dA", 0, 0);
    }

    private void jLabelMasterDigital2MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital2, jLabelMasterDigital2, "dA", 1, 0);
    }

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

    private void jMasterAnalogAMouseReleased(MouseEvent evt) {
        setLabel(jMasterAnalogA, jLabelMasterAnalogA, "A", 0, 0);
    }

    private void jMasterAnalogBMouseReleased(MouseEvent evt) {
        setLabel(jMasterAnalogB, jLabelMasterAnalogB, "A", 1, 0);
    }

    private void jMasterAnalogCMouseReleased(MouseEvent evt) {
        if (!Ui.setupPanel.checkTypeLabel().equals("Multiple") && !Ui.setupPanel.checkTypeLabel().equals("LINUS10"))
            setLabel(jMasterAnalogC, jLabelMasterAnalogC, "A", 2, 0);
    }

    private void jMasterAnalogDMouseReleased(MouseEvent evt) {
        if (!Ui.setupPanel.checkTypeLabel().equals("Multiple") && !Ui.setupPanel.checkTypeLabel().equals("LINUS10"))
            setLabel(jMasterAnalogD, jLabelMasterAnalogD, "A", 3, 0);
    }

    private void jMasterDigital4MouseReleased(MouseEvent evt) {
        setLabel(jMasterDigital4, jLabelMasterDigital4, "dA", 3, 0);
    }

    private void uiButtonIn1u2MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn1u2, 5, 1, 0);
    }
    private void uiButtonIn3u4MousePressed(MouseEvent evt) {
        setUiButton(uiButtonIn3u4, 6, 1, 0);
    }

    private void uiButtonAnalogMousePressed(MouseEvent evt) {
        setInTypeMode(0, 0);
    }

    private void jLabelFallbackMousePressed(MouseEvent evt) {
        setFallback();
    }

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

    private void jMatrixD3MouseReleased(MouseEvent evt) {
        setLabelMatrix(jMatrixD3, jLabelMatrixD3, "D", 3, 0, "", "");
    }

}
