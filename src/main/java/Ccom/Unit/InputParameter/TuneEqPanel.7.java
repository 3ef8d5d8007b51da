package Ccom.Unit.InputParameter;

import Ccom.GroupIconPanel;
import Ccom.TuningDataValues;
import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;

// Mouse event handlers for the EQ band, gain, frequency, Q, distance and shelf controls.
public class TuneEqPanel extends JPanel {
    public GroupIconPanel theGroup = null;

    private void jEqooBig1MouseReleased(MouseEvent evt) {
    }

    private void jEqBig1MouseReleased(MouseEvent evt) {
        if (theGroup != null) {
            if (evt.getButton() == MouseEvent.BUTTON1) {
                if (evt.getSource() == jEqBig1) 
                    setPEQid(1, jEqooBig1, jLabelEqBig1, "Togle");
                if (evt.getSource() == jEqBig2) 
                    setPEQid(2, jEqooBig2, jLabelEqBig2, "Togle");
                if (evt.getSource() == jEqBig3) 
                    setPEQid(3, jEqooBig3, jLabelEqBig3, "Togle");
                if (evt.getSource() == jEqBig4) 
                    setPEQid(4, jEqooBig4, jLabelEqBig4, "Togle");
                if (evt.getSource() == jEqBig5) 
                    setPEQid(5, jEqooBig5, jLabelEqBig5, "Togle");
                if (evt.getSource() == jEqBig6) 
                    setPEQid(6, jEqooBig6, jLabelEqBig6, "Togle");
                if (evt.getSource() == jEqBig7) 
                    setPEQid(7, jEqooBig7, jLabelEqBig7, "Togle");
            }
            if (evt.getButton() == MouseEvent.BUTTON3) {
                if (evt.getSource() == jEqBig1) {
                    if (jLabelEqBig1.getText().endsWith("off"))   setPEQid(1, jEqooBig1, jLabelEqBig1, "Togle");
                    else{
                        if (!(jLabelEqBig1.getText().endsWith("By"))) setPEQid(1, jEqooBig1, jLabelEqBig1, "SET");
                        if      (jLabelEqBig1.getText().endsWith("PEQ"))    setEqTypeLabel("LSQ", "SET");
                        else if (jLabelEqBig1.getText().endsWith("LSQ"))    setEqTypeLabel("HSQ", "SET");
                        else if (jLabelEqBig1.getText().endsWith("HSQ"))    setEqTypeLabel("PEQ", "SET");
                    }
                }
                if (evt.getSource() == jEqBig2) {
                    if (jLabelEqBig2.getText().endsWith("off"))   setPEQid(2, jEqooBig2, jLabelEqBig2, "Togle");
                    else{
                        if (!(jLabelEqBig2.getText().endsWith("By"))) setPEQid(2, jEqooBig2, jLabelEqBig2, "SET");
                        if      (jLabelEqBig2.getText().endsWith("PEQ"))    setEqTypeLabel("LSQ", "SET");
                        else if (jLabelEqBig2.getText().endsWith("LSQ"))    setEqTypeLabel("HSQ", "SET");
                        else if (jLabelEqBig2.getText().endsWith("HSQ"))    setEqTypeLabel("PEQ", "SET");
                    }
                }
                if (evt.getSource() == jEqBig3) {
                    if (jLabelEqBig3.getText().endsWith("off"))   setPEQid(3, jEqooBig3, jLabelEqBig3, "Togle");
                    else{
                        if (!(jLabelEqBig3.getText().endsWith("By"))) setPEQid(3, jEqooBig3, jLabelEqBig3, "SET");
                        if      (jLabelEqBig3.getText().endsWith("PEQ"))    setEqTypeLabel("LSQ", "SET");
                        else if (jLabelEqBig3.getText().endsWith("LSQ"))    setEqTypeLabel("HSQ", "SET");
                        else if (jLabelEqBig3.getText().endsWith("HSQ"))    setEqTypeLabel("PEQ", "SET");
                    }
                }
                if (evt.getSource() == jEqBig4) {
                    if (jLabelEqBig4.getText().endsWith("off"))   setPEQid(4, jEqooBig4, jLabelEqBig4, "Togle");
                    else{
                        if (!(jLabelEqBig4.getText().endsWith("By"))) setPEQid(4, jEqooBig4, jLabelEqBig4, "SET");
                        if      (jLabelEqBig4.getText().endsWith("PEQ"))    setEqTypeLabel("LSQ", "SET");
                        else if (jLabelEqBig4.getText().endsWith("LSQ"))    setEqTypeLabel("HSQ", "SET");
                        else if (jLabelEqBig4.getText().endsWith("HSQ"))    setEqTypeLabel("PEQ", "SET");
                    }
                }
                if (evt.getSource() == jEqBig5) {
                    if (jLabelEqBig5.getText().endsWith("off"))   setPEQid(5, jEqooBig5, jLabelEqBig5, "Togle");
                    else{
                        if (!(jLabelEqBig5.getText().endsWith("By"))) setPEQid(5, jEqooBig5, jLabelEqBig5, "SET");
                        if      (jLabelEqBig5.getText().endsWith("PEQ"))    setEqTypeLabel("LSQ", "SET");
                        else if (jLabelEqBig5.getText().endsWith("LSQ"))    setEqTypeLabel("HSQ", "SET");
                        else if (jLabelEqBig5.getText().endsWith("HSQ"))    setEqTypeLabel("PEQ", "SET");
                    }
                }
                if (evt.getSource() == jEqBig6) {
                    if (jLabelEqBig6.getText().endsWith("off"))   setPEQid(6, jEqooBig6, jLabelEqBig6, "Togle");
                    else{
                        if (!(jLabelEqBig6.getText().endsWith("By"))) setPEQid(6, jEqooBig6, jLabelEqBig6, "SET");
                        if      (jLabelEqBig6.getText().endsWith("PEQ"))    setEqTypeLabel("LSQ", "SET");
                        else if (jLabelEqBig6.getText().endsWith("LSQ"))    setEqTypeLabel("HSQ", "SET");
                        else if (jLabelEqBig6.getText().endsWith("HSQ"))    setEqTypeLabel("PEQ", "SET");
                    }
                }
                if (evt.getSource() == jEqBig7) {
                    if (jLabelEqBig7.getText().endsWith("off"))   setPEQid(7, jEqooBig7, jLabelEqBig7, "Togle");
                    else{
                        if (!(jLabelEqBig7.getText().endsWith("By"))) setPEQid(7, jEqooBig7, jLabelEqBig7, "SET");
                        if      (jLabelEqBig7.getText().endsWith("PEQ"))    setEqTypeLabel("LSQ", "SET");
                        else if (jLabelEqBig7.getText().endsWith("LSQ"))    setEqTypeLabel("HSQ", "SET");
                        else if (jLabelEqBig7.getText().endsWith("HSQ"))    setEqTypeLabel("PEQ", "SET");
                    }
                }
            }
        }
    }

     private void jG1MouseDragged(MouseEvent evt) {
        if (evt.getSource()== jG1 && (!jLabelEqBig1.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jG2 && (!jLabelEqBig2.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jG3 && (!jLabelEqBig3.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jG4 && (!jLabelEqBig4.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jG5 && (!jLabelEqBig5.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jG6 && (!jLabelEqBig6.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jG7 && (!jLabelEqBig7.getText().endsWith("By"))) setMouseMotion(evt);
    }

    private void jG1MousePressed(MouseEvent evt) {
        if (evt.getSource()== jG1 && (!jLabelEqBig1.getText().endsWith("use") && (!jLabelEqBig1.getText().endsWith("By")))) setSelectedLabelAndButton(0, TuningDataValues.GRP_PEQ_GAIN, jG1, jLabelG1, null);
        if (evt.getSource()== jG2 && (!jLabelEqBig2.getText().endsWith("use") && (!jLabelEqBig2.getText().endsWith("By")))) setSelectedLabelAndButton(20, TuningDataValues.GRP_PEQ_GAIN, jG2, jLabelG2, null);
        if (evt.getSource()== jG3 && (!jLabelEqBig3.getText().endsWith("use") && (!jLabelEqBig3.getText().endsWith("By")))) setSelectedLabelAndButton(40, TuningDataValues.GRP_PEQ_GAIN, jG3, jLabelG3, null);
        if (evt.getSource()== jG4 && (!jLabelEqBig4.getText().endsWith("use") && (!jLabelEqBig4.getText().endsWith("By")))) setSelectedLabelAndButton(60, TuningDataValues.GRP_PEQ_GAIN, jG4, jLabelG4, null);
        if (evt.getSource()== jG5 && (!jLabelEqBig5.getText().endsWith("use") && (!jLabelEqBig5.getText().endsWith("By")))) setSelectedLabelAndButton(80, TuningDataValues.GRP_PEQ_GAIN, jG5, jLabelG5, null);
        if (evt.getSource()== jG6 && (!jLabelEqBig6.getText().endsWith("use") && (!jLabelEqBig6.getText().endsWith("By")))) setSelectedLabelAndButton(100,TuningDataValues.GRP_PEQ_GAIN, jG6, jLabelG6, null);
        if (evt.getSource()== jG7 && (!jLabelEqBig7.getText().endsWith("use") && (!jLabelEqBig7.getText().endsWith("By")))) setSelectedLabelAndButton(120,TuningDataValues.GRP_PEQ_GAIN, jG7, jLabelG7, null);
    }

    private void jF1MouseDragged(MouseEvent evt) {
        if (evt.getSource()== jF1 && (!jLabelEqBig1.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jF2 && (!jLabelEqBig2.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jF3 && (!jLabelEqBig3.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jF4 && (!jLabelEqBig4.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jF5 && (!jLabelEqBig5.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jF6 && (!jLabelEqBig6.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jF7 && (!jLabelEqBig7.getText().endsWith("By"))) setMouseMotion(evt);
    }

    private void jF1MousePressed(MouseEvent evt) {
        if (evt.getSource()== jF1 && (!jLabelEqBig1.getText().endsWith("use") && (!jLabelEqBig1.getText().endsWith("By")))) setSelectedLabelAndButton(0, TuningDataValues.GRP_PEQ_FREQ, jF1, jLabelF1, null);
        if (evt.getSource()== jF2 && (!jLabelEqBig2.getText().endsWith("use") && (!jLabelEqBig2.getText().endsWith("By")))) setSelectedLabelAndButton(20, TuningDataValues.GRP_PEQ_FREQ, jF2, jLabelF2, null);
        if (evt.getSource()== jF3 && (!jLabelEqBig3.getText().endsWith("use") && (!jLabelEqBig3.getText().endsWith("By")))) setSelectedLabelAndButton(40, TuningDataValues.GRP_PEQ_FREQ, jF3, jLabelF3, null);
        if (evt.getSource()== jF4 && (!jLabelEqBig4.getText().endsWith("use") && (!jLabelEqBig4.getText().endsWith("By")))) setSelectedLabelAndButton(60, TuningDataValues.GRP_PEQ_FREQ, jF4, jLabelF4, null);
        if (evt.getSource()== jF5 && (!jLabelEqBig5.getText().endsWith("use") && (!jLabelEqBig5.getText().endsWith("By")))) setSelectedLabelAndButton(80, TuningDataValues.GRP_PEQ_FREQ, jF5, jLabelF5, null);
        if (evt.getSource()== jF6 && (!jLabelEqBig6.getText().endsWith("use") && (!jLabelEqBig6.getText().endsWith("By")))) setSelectedLabelAndButton(100,TuningDataValues.GRP_PEQ_FREQ, jF6, jLabelF6, null);
        if (evt.getSource()== jF7 && (!jLabelEqBig7.getText().endsWith("use") && (!jLabelEqBig7.getText().endsWith("By")))) setSelectedLabelAndButton(120,TuningDataValues.GRP_PEQ_FREQ, jF7, jLabelF7, null);
    }

    private void jQ1MouseDragged(MouseEvent evt) {
        if (evt.getSource()== jQ1 && (!jLabelEqBig1.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jQ2 && (!jLabelEqBig2.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jQ3 && (!jLabelEqBig3.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jQ4 && (!jLabelEqBig4.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jQ5 && (!jLabelEqBig5.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jQ6 && (!jLabelEqBig6.getText().endsWith("By"))) setMouseMotion(evt);
        if (evt.getSource()== jQ7 && (!jLabelEqBig7.getText().endsWith("By"))) setMouseMotion(evt);
    }

    private void jQ1MousePressed(MouseEvent evt) {
        if (evt.getSource()== jQ1 && (!jLabelEqBig1.getText().endsWith("use") && (!jLabelEqBig1.getText().endsWith("By")))) setSelectedLabelAndButton(0, TuningDataValues.GRP_PEQ_Q, jQ1, jLabelQ1, null);
        if (evt.getSource()== jQ2 && (!jLabelEqBig2.getText().endsWith("use") && (!jLabelEqBig2.getText().endsWith("By")))) setSelectedLabelAndButton(20, TuningDataValues.GRP_PEQ_Q, jQ2, jLabelQ2, null);
        if (evt.getSource()== jQ3 && (!jLabelEqBig3.getText().endsWith("use") && (!jLabelEqBig3.getText().endsWith("By")))) setSelectedLabelAndButton(40, TuningDataValues.GRP_PEQ_Q, jQ3, jLabelQ3, null);
        if (evt.getSource()== jQ4 && (!jLabelEqBig4.getText().endsWith("use") && (!jLabelEqBig4.getText().endsWith("By")))) setSelectedLabelAndButton(60, TuningDataValues.GRP_PEQ_Q, jQ4, jLabelQ4, null);
        if (evt.getSource()== jQ5 && (!jLabelEqBig5.getText().endsWith("use") && (!jLabelEqBig5.getText().endsWith("By")))) setSelectedLabelAndButton(80, TuningDataValues.GRP_PEQ_Q, jQ5, jLabelQ5, null);
        if (evt.getSource()== jQ6 && (!jLabelEqBig6.getText().endsWith("use") && (!jLabelEqBig6.getText().endsWith("By")))) setSelectedLabelAndButton(100,TuningDataValues.GRP_PEQ_Q, jQ6, jLabelQ6, null);
        if (evt.getSource()== jQ7 && (!jLabelEqBig7.getText().endsWith("use") && (!jLabelEqBig7.getText().endsWith("By")))) setSelectedLabelAndButton(120,TuningDataValues.GRP_PEQ_Q, jQ7, jLabelQ7, null);
    }

    private void jDistanceG1MousePressed(MouseEvent evt) {
        setSelectedLabelAndButton(0, TuningDataValues.GRP_DISTANCE, jDistanceG1, jLabelDistanceG1, null);
    }

    private void jHFG1MouseDragged(MouseEvent evt) {
        setMouseMotion(evt);
    }

    private void jHFG1MousePressed(MouseEvent evt) {
        setSelectedLabelAndButton(0, TuningDataValues.GRP_HF_SHELF, jHFG1, jLabelHFG1, null);
    }

    private void jSFG1MouseDragged(MouseEvent evt) {
        setMouseMotion(evt);
    }

    private void jSFG1MousePressed(MouseEvent evt) {
        setSelectedLabelAndButton(0, TuningDataValues.GRP_LOW_BOOST, jSFG1, jLabelSFG1, null);
    }

    // Variables declaration
    private JLabel jDistanceG1;
    private JLabel jEqBig1;
    private JLabel jEqBig2;
    private JLabel jEqBig3;
    private JLabel jEqBig4;
    private JLabel jEqBig5;
    private JLabel jEqBig6;
    private JLabel jEqBig7;
    private JLabel jEqooBig1;
    private JLabel jEqooBig2;
    private JLabel jEqooBig3;
    private JLabel jEqooBig4;
    private JLabel jEqooBig5;
    private JLabel jEqooBig6;
    private JLabel jEqooBig7;
    private JLabel jF1;
    private JLabel jF2;
    private JLabel jF3;
    private JLabel jF4;
    private JLabel jF5;
    private JLabel jF6;
    private JLabel jF7;
    private JLabel jG1;
    private JLabel jG2;
    private JLabel jG3;
    private JLabel jG4;
    private JLabel jG5;
    private JLabel jG6;
    private JLabel jG7;
    private JLabel jHFG1;
    private JLabel jLabelDistanceG1;
    private JLabel jLabelEqBig1;
    private JLabel jLabelEqBig2;
    private JLabel jLabelEqBig3;
    private JLabel jLabelEqBig4;
    private JLabel jLabelEqBig5;
    private JLabel jLabelEqBig6;
    private JLabel jLabelEqBig7;
    private JLabel jLabelF1;
    private JLabel jLabelF2;
    private JLabel jLabelF3;
    private JLabel jLabelF4;
    private JLabel jLabelF5;
    private JLabel jLabelF6;
    private JLabel jLabelF7;
    private JLabel jLabelG1;
    private JLabel jLabelG2;
    private JLabel jLabelG3;
    private JLabel jLabelG4;
    private JLabel jLabelG5;
    private JLabel jLabelG6;
    private JLabel jLabelG7;
    private JLabel jLabelHFG1;
    private JLabel jLabelQ1;
    private JLabel jLabelQ2;
    private JLabel jLabelQ3;
    private JLabel jLabelQ4;
    private JLabel jLabelQ5;
    private JLabel jLabelQ6;
    private JLabel jLabelQ7;
    private JLabel jLabelSFG1;
    private JLabel jQ1;
    private JLabel jQ2;
    private JLabel jQ3;
    private JLabel jQ4;
    private JLabel jQ5;
    private JLabel jQ6;
    private JLabel jQ7;
    private JLabel jSFG1;

}
