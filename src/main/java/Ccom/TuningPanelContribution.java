/*
 * Shows the four output gains and delays of a channel as raw unit values divided by the current
 * step sizes, and up to ten contributing groups with their own gain and delay. Pressing a value
 * label hands its channel index, value type and label to TuningDataValues.setButton; dragging it
 * goes to TuningDataValues.setMotionValue. setOutputGainDelayStep copies the steps into
 * TuningDataValues' static fields, so both sides convert raw values alike. Call it before the
 * from-unit setters, because they divide by whatever step is current.
 */
package Ccom;

import Ccom.UiComponents.UiButtonRotary;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/*
 * Bottom panel of the setup panel in tune mode: shows and sets the output gain
 * and delay A-D of the selected unit channel and lists the groups that
 * contribute to it. Edits go through TuningDataValues (GRP_GAIN+n / GRP_DELAY+n),
 * which writes 20n.10 / 20n.30 into the unit.
 */
public class TuningPanelContribution extends JPanel {

    private static final long serialVersionUID = 4915200000000000041L;

    /**
     * Raw unit steps per dB and per ms, used until setOutputGainDelayStep replaces them. 10 per dB
     * gives the 1/10 dB resolution.
     */
    public double GAIN_STEP = 10.0;
    public double DELAY_STEP = 96.0;

    // value labels, also the buttons to select them for editing
    private JLabel[] jLabelGain = new JLabel[4];
    private JLabel[] jLabelDelay = new JLabel[4];
    private JLabel[] jLabelGrp = new JLabel[10];
    private UiButtonRotary uiButtonRotary1;

    public TuningPanelContribution() {
        initComponents();
    }

    // routing is always "FFFF" (all outputs), nothing to show for it
    public void setOutputGainDelayStep(double GS, double DS, String routing) {
        GAIN_STEP = GS;
        DELAY_STEP = DS;
        TuningDataValues.GAIN_STEP = GAIN_STEP;
        TuningDataValues.DELAY_STEP = DELAY_STEP;
    }

    public void setOutputGainFromUnit(int aGain, int bGain, int cGain, int dGain) {
        int[] g = {aGain, bGain, cGain, dGain};
        for (int i = 0; i < 4; i++) {
            // Rounds to one decimal. With GAIN_STEP 10, raw -35 shows "-3.5 dB" and raw 37 shows
            // "3.7 dB".
            jLabelGain[i].setText(Math.round(g[i] / GAIN_STEP * 10.0) / 10.0 + " dB");
        }
    }

    public void setOutputDelayFromUnit(int aDelay, int bDelay, int cDelay, int dDelay) {
        int[] d = {aDelay, bDelay, cDelay, dDelay};
        for (int i = 0; i < 4; i++) {
            // Rounds to two decimals. With DELAY_STEP 96, raw 150 gives 1.5625, shown as "1.56
            // ms".
            jLabelDelay[i].setText(Math.round(d[i] / DELAY_STEP * 100.0) / 100.0 + " ms");
        }
    }

    // the 10 group slots of the channel, "0" = empty; shows name, group gain and delay
    public void setGrpInformations(String[] grps) {
        GroupIconPanel[] group = Ui.setupPanel.group;
        for (int i = 0; i < jLabelGrp.length; i++) {
            jLabelGrp[i].setText("");
            // grps needs at least ten entries. A name with no matching group is shown bare. If
            // several groups share the name, the last one found sets the text.
            if (!grps[i].equals("0")) {
                jLabelGrp[i].setText(grps[i]);
                for (int j = 0; j <= Ui.setupPanel.lastGroupTag; j++) {
                    if (group[j] != null && group[j].groupName.equals(grps[i])) {
                        jLabelGrp[i].setText(grps[i] + "   " + Math.round(group[j].GRP_Gain / group[j].GAIN_STEP * 10.0) / 10.0 + " dB   "
                                + Math.round(group[j].GRP_Delay / group[j].DELAY_STEP * 100.0) / 100.0 + " ms");
                    }
                }
            }
        }
    }

    private void setSelectedLabel(int n, int valType, JLabel myLabel) {
        // The rotary is visible only for usercode >= 4, so only then does it get the name "G" for
        // gain or "D" for delay and the label's current text.
        if (Ui.usercode >= 4) {
            uiButtonRotary1.setName(valType == TuningDataValues.GRP_GAIN ? "G" : "D");
            uiButtonRotary1.setValue(myLabel.getText());
        }
        TuningDataValues.setButton(n, valType, myLabel, myLabel, uiButtonRotary1);
    }

    private JLabel addLabel(String text, int x, int y, int w, int h, Color fg, String icon) {
        JLabel l = new JLabel(text);
        l.setFont(new Font("Helvetica Neue", 0, 14));
        l.setForeground(fg);
        l.setHorizontalAlignment(SwingConstants.CENTER);
        l.setHorizontalTextPosition(SwingConstants.CENTER);
        if (icon != null) l.setIcon(new ImageIcon(getClass().getResource(icon)));
        add(l);
        l.setBounds(x, y, w, h);
        return l;
    }

    private JLabel addValueLabel(String text, final int n, final int valType, int y) {
        // Channels step by 80 px: A sits at x 80 and D at x 320. Row y 34 holds the gains and y 66
        // the delays.
        final JLabel l = addLabel(text, 80 + n * 80, y, 75, 30, Color.BLACK, "/Ccom/images/bigButton.png");
        l.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                setSelectedLabel(n, valType, l);
            }
        });
        l.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                TuningDataValues.setMotionValue(evt, false, 0);
            }
        });
        return l;
    }

    private void initComponents() {
        Color fg = new Color(240, 240, 240);
        setBackground(new Color(0, 0, 0));
        setLayout(null);

        addLabel("Output", 0, 2, 75, 30, fg, null);
        addLabel("Gain", 0, 34, 75, 30, fg, "/Ccom/images/bigButtonBlack.png");
        addLabel("Delay", 0, 66, 75, 30, fg, "/Ccom/images/bigButtonBlack.png");
        for (int i = 0; i < 4; i++) {
            addLabel("" + (char) ('A' + i), 80 + i * 80, 2, 75, 30, fg, null);
            jLabelGain[i] = addValueLabel("0.0 dB", i, TuningDataValues.GRP_GAIN, 34);
            jLabelDelay[i] = addValueLabel("0.0 ms", i, TuningDataValues.GRP_DELAY, 66);
        }

        uiButtonRotary1 = new UiButtonRotary(); // shows the selected value for usercode >= 4
        uiButtonRotary1.setValueType(-1);
        add(uiButtonRotary1);
        uiButtonRotary1.setBounds(400, 2, 74, 74);
        uiButtonRotary1.setVisible(Ui.usercode >= 4);

        addLabel("Contribution", 490, 2, 215, 30, fg, null).setHorizontalAlignment(SwingConstants.LEFT);
        for (int i = 0; i < jLabelGrp.length; i++) {
            // Two columns of five slots. Slot i goes to column i / 5 and row i % 5, so slot 7
            // lands at x 710, y 86.
            jLabelGrp[i] = addLabel("", 490 + (i / 5) * 220, 34 + (i % 5) * 26, 215, 22, fg, null);
            jLabelGrp[i].setFont(new Font("Helvetica Neue", 0, 12));
            jLabelGrp[i].setHorizontalAlignment(SwingConstants.LEFT);
        }
    }
}
