/*
 * Swing panel that draws the equalizer response of the selected group or unit as curves and lets
 * the user drag per-filter markers to change frequency or gain. getTuningGroupData gathers the
 * filter settings into the flat eqTFGQ string table, four entries per slot. draw_Spectrum_Tuning
 * then takes one of two paths: it either plots only the summed curve onto a background image, or
 * draws a grid and builds one TuningEqSpectrumData overlay per slot while adding their curves into
 * the shared spectrum_list. Presses and drags on a marker pass the gesture to TuneEqPanel and
 * TuningDataValues, and updateEQ moves the marker and redraws the sum. Ui.usercode chooses the
 * layout, and the shared fields spectralLines, spectrumWidth, spectrumHight and spectrum_list must
 * be sized before any drawing.
 */
package Ccom;

import Ccom.Unit.EQType;
import Ccom.Unit.FaderPanel;
import Ccom.Unit.InputParameter.TuneEqPanel;
import Ccom.Unit.InputParameter.TuneMainPanel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Every container here uses a null layout, so each child's position and size is set by hand.
 * Moving a component means updating the matching setBounds or setLocation calls in initComponents,
 * in the constructor and in initEQPanel, which overwrite one another in that order.
 */
public class TuningPanel extends JPanel {

    private static final long serialVersionUID = 4915200000000000039L;


    /**
     * Public aliases for the same instances as tuneMainPanel1 and tuneEqPanel1. They are assigned
     * only at the end of the constructor, so they are still null while initComponents and hideEqs
     * run.
     */
    public TuneMainPanel tuneMainPanel;
    public TuneEqPanel tuneEqPanel;
    /**
     * Fifteen draggable marker labels, one per filter slot. Slot i uses eqTFGQ entries 4*i to
     * 4*i+3, and the mouse handlers find the slot by searching this array for the event source.
     */
    private JLabel[] eqPickers = new JLabel[15];
    /**
     * Small caption labels kept 10 pixels above each marker (jLabelEQPicker16 to 30).
     * initEqSpectrumData sets their text for drawable slots.
     */
    private JLabel[] eqPickersLabel = new JLabel[15];
    /**
     * Per-slot labels that the code in this class only hides, in hideEqs.
     */
    private JLabel[] eqLabelBacks = new JLabel[15];
    /**
     * Full-size overlay labels, one per slot, each showing the single-filter image produced by
     * TuningEqSpectrumData.calcEqSpectrum.
     */
    private JLabel[] spectrumViewEqs = new JLabel[15];
    /**
     * Curve data per slot, stored by initEqSpectrumData only for slots whose converted type is
     * below 11. A slot that is skipped on a later call keeps its earlier entry. updateEQ and
     * drawSpectrum read entries by slot index.
     */
    private TuningEqSpectrumData[] eqSpectrumDatas = new TuningEqSpectrumData[15];
    /**
     * Pixel size of the drawn spectrum images, set by initEQPanel. Until then both keep the int
     * default of 0.
     */
    int spectrumHight;
    int spectrumWidth;
    int spectrumXpos = 0;
    int spectrumYpos = 0;
    /**
     * Plot margins in pixels. drawSpectrumGrid uses them for the grid, and drawSpectrum and each
     * TuningEqSpectrumData use them to place curves, so all three must share the same values for
     * curves to line up with the grid.
     */
    int topSpace = 6;
    int botSpace = 70;
    int leftSpace = 30;
    int rightSpace = 10;
    /**
     * Number of horizontal sample points per curve. It starts at 468 and becomes 618 (468 + 150)
     * in the enlarged initEQPanel layout. drawSpectrumGrid overwrites it with the plot width.
     * draw_Spectrum_Tuning uses a value below 500 to choose the background-image path.
     */
    int spectralLines = 468;
    /**
     * Lowest grid frequency. Eleven doublings of 15.625 give 32000, the value of sFreqUpper, so
     * the twelve octave labels span exactly this range.
     */
    double sFreq0 = 15.625;
    double sFreqUpper = 32000.0;
    /**
     * Shared colour components. drawSpectrum overwrites them with pure green on every call, so
     * their starting values do not last past the first curve drawn.
     */
    float red = 1f;
    float green = 0f;
    float blue = 0f;
    float alpha = 1f;
    /**
     * Selectors for updateEQ that choose which value set_PEQ_Parameter receives: 0, 1 or 2. Any
     * other selector falls back to 0.
     */
    final int UPDATEFREQ = 0;
    final int UPDATEGAIN = 1;
    final int UPDATEQUAL = 2;
    /**
     * Slot index of the marker pressed most recently. updateEQ repositions and redraws for this
     * slot.
     */
    int eqNrtouched = 0;
    /**
     * Slot count. eqTFGQ (eqs × 4 = 60 entries), s1 and the fixed 15-element label arrays all
     * depend on it.
     */
    int eqs = 15;
    /**
     * Per-slot dB curves plus a final row, index 15, holding their sum, as built by
     * make_ioSpectrums_Tuning. Its column count is fixed when it is allocated, so it must be
     * reallocated whenever spectralLines changes.
     */
    double[][] s1 = new double[eqs + 1][spectralLines];
    /**
     * Running sum of the drawable slots' dB curves for the overlay view. It is sized 2 ×
     * spectralLines (936 = 2 × 468), but drawSpectrum reads only the first spectralLines entries.
     * initEqSpectrumData zeroes it by reallocating it before adding the curves.
     */
    double[] spectrum_list = new double[936];
    /**
     * Index and data arrays taken from the unit whose quadrant holds the calling group. Filled by
     * setCallingGroup.
     */
    String idxl[];
    int datal[];
    /**
     * Flat filter table of 60 strings, four per slot, in the order type number, frequency, gain,
     * Q. getTuningGroupData fills slots 0 to 11: PEQ 1-4 in 0-3, then Sizing, HFShelf, Human,
     * SubSonic and LowBoost in 4-8, then PEQ 5-7 in 9-11. Slots 12 to 14 stay "0".
     */
    String[] eqTFGQ = new String[eqs * 4];
    /**
     * Extra graph height in pixels. initEQPanel switches to the enlarged 700-pixel-wide layout
     * only when this equals exactly 150. Any other value only grows the height.
     */
    int hightAdd = 0;
    public boolean debug = false;
    /**
     * Screen position at the last press or the last drag step that was applied. Drag direction and
     * the 5-pixel threshold are measured from it.
     */
    private Point lastPoint = null;
    /**
     * State of one press-drag-release gesture. eqtouched marks a pressed marker, and swipedX and
     * swipedY record which axis the drag has locked to. The release handler clears all four flags.
     */
    private boolean eqtouched, swipedY, swipedX, bandwidthtouched;
    private JPanel ButtonCaPanel;
    private JPanel ButtonCoPanel;
    private JPanel ButtonSpectrumPanel;
    private FaderPanel faderPanel1;
    private JLabel jLabelBandwidth;
    private JLabel jLabelEQBack1;
    private JLabel jLabelEQBack10;
    private JLabel jLabelEQBack11;
    private JLabel jLabelEQBack12;
    private JLabel jLabelEQBack13;
    private JLabel jLabelEQBack14;
    private JLabel jLabelEQBack15;
    private JLabel jLabelEQBack2;
    private JLabel jLabelEQBack3;
    private JLabel jLabelEQBack4;
    private JLabel jLabelEQBack5;
    private JLabel jLabelEQBack6;
    private JLabel jLabelEQBack7;
    private JLabel jLabelEQBack8;
    private JLabel jLabelEQBack9;
    private JLabel jLabelEQPicker1;
    private JLabel jLabelEQPicker10;
    private JLabel jLabelEQPicker11;
    private JLabel jLabelEQPicker12;
    private JLabel jLabelEQPicker13;
    private JLabel jLabelEQPicker14;
    private JLabel jLabelEQPicker15;
    private JLabel jLabelEQPicker16;
    private JLabel jLabelEQPicker17;
    private JLabel jLabelEQPicker18;
    private JLabel jLabelEQPicker19;
    private JLabel jLabelEQPicker2;
    private JLabel jLabelEQPicker20;
    private JLabel jLabelEQPicker21;
    private JLabel jLabelEQPicker22;
    private JLabel jLabelEQPicker23;
    private JLabel jLabelEQPicker24;
    private JLabel jLabelEQPicker25;
    private JLabel jLabelEQPicker26;
    private JLabel jLabelEQPicker27;
    private JLabel jLabelEQPicker28;
    private JLabel jLabelEQPicker29;
    private JLabel jLabelEQPicker3;
    private JLabel jLabelEQPicker30;
    private JLabel jLabelEQPicker4;
    private JLabel jLabelEQPicker5;
    private JLabel jLabelEQPicker6;
    private JLabel jLabelEQPicker7;
    private JLabel jLabelEQPicker8;
    private JLabel jLabelEQPicker9;
    private JLabel jLabelGrp1;
    private JLabel jLabelGrp10;
    private JLabel jLabelGrp11;
    private JLabel jLabelGrp2;
    private JLabel jLabelGrp3;
    private JLabel jLabelGrp4;
    private JLabel jLabelGrp5;
    private JLabel jLabelGrp6;
    private JLabel jLabelGrp7;
    private JLabel jLabelGrp8;
    private JLabel jLabelGrp9;
    private JLabel jLabelSelectedUnit;
    private JLabel jLabelSpectrum;
    private JLabel jLabelSpectrum1;
    private JLabel jLabelSpectrum10;
    private JLabel jLabelSpectrum11;
    private JLabel jLabelSpectrum12;
    private JLabel jLabelSpectrum13;
    private JLabel jLabelSpectrum14;
    private JLabel jLabelSpectrum15;
    private JLabel jLabelSpectrum2;
    private JLabel jLabelSpectrum3;
    private JLabel jLabelSpectrum4;
    private JLabel jLabelSpectrum5;
    private JLabel jLabelSpectrum6;
    private JLabel jLabelSpectrum7;
    private JLabel jLabelSpectrum8;
    private JLabel jLabelSpectrum9;
    private JLabel jLabeltempSpectrumPanel;
    private TuneEqPanel tuneEqPanel1;
    private TuneMainPanel tuneMainPanel1;

    /**
     * Creates new form TuningPanel
     */
    public TuningPanel() {
        // initComponents must run first, because it creates the labels that the arrays below
        // collect.
        initComponents();
        eqPickers[0] = jLabelEQPicker1;
        eqPickers[1] = jLabelEQPicker2;
        eqPickers[2] = jLabelEQPicker3;
        eqPickers[3] = jLabelEQPicker4;
        eqPickers[4] = jLabelEQPicker5;
        eqPickers[5] = jLabelEQPicker6;
        eqPickers[6] = jLabelEQPicker7;
        eqPickers[7] = jLabelEQPicker8;
        eqPickers[8] = jLabelEQPicker9;
        eqPickers[9] = jLabelEQPicker10;
        eqPickers[10] = jLabelEQPicker11;
        eqPickers[11] = jLabelEQPicker12;
        eqPickers[12] = jLabelEQPicker13;
        eqPickers[13] = jLabelEQPicker14;
        eqPickers[14] = jLabelEQPicker15;
        eqPickersLabel[0] = jLabelEQPicker16;
        eqPickersLabel[1] = jLabelEQPicker17;
        eqPickersLabel[2] = jLabelEQPicker18;
        eqPickersLabel[3] = jLabelEQPicker19;
        eqPickersLabel[4] = jLabelEQPicker20;
        eqPickersLabel[5] = jLabelEQPicker21;
        eqPickersLabel[6] = jLabelEQPicker22;
        eqPickersLabel[7] = jLabelEQPicker23;
        eqPickersLabel[8] = jLabelEQPicker24;
        eqPickersLabel[9] = jLabelEQPicker25;
        eqPickersLabel[10] = jLabelEQPicker26;
        eqPickersLabel[11] = jLabelEQPicker27;
        eqPickersLabel[12] = jLabelEQPicker28;
        eqPickersLabel[13] = jLabelEQPicker29;
        eqPickersLabel[14] = jLabelEQPicker30;
        eqLabelBacks[0] = jLabelEQBack1;
        eqLabelBacks[1] = jLabelEQBack2;
        eqLabelBacks[2] = jLabelEQBack3;
        eqLabelBacks[3] = jLabelEQBack4;
        eqLabelBacks[4] = jLabelEQBack5;
        eqLabelBacks[5] = jLabelEQBack6;
        eqLabelBacks[6] = jLabelEQBack7;
        eqLabelBacks[7] = jLabelEQBack8;
        eqLabelBacks[8] = jLabelEQBack9;
        eqLabelBacks[9] = jLabelEQBack10;
        eqLabelBacks[10] = jLabelEQBack11;
        eqLabelBacks[11] = jLabelEQBack12;
        eqLabelBacks[12] = jLabelEQBack13;
        eqLabelBacks[13] = jLabelEQBack14;
        eqLabelBacks[14] = jLabelEQBack15;
        spectrumViewEqs[0] = jLabelSpectrum1;
        spectrumViewEqs[1] = jLabelSpectrum2;
        spectrumViewEqs[2] = jLabelSpectrum3;
        spectrumViewEqs[3] = jLabelSpectrum4;
        spectrumViewEqs[4] = jLabelSpectrum5;
        spectrumViewEqs[5] = jLabelSpectrum6;
        spectrumViewEqs[6] = jLabelSpectrum7;
        spectrumViewEqs[7] = jLabelSpectrum8;
        spectrumViewEqs[8] = jLabelSpectrum9;
        spectrumViewEqs[9] = jLabelSpectrum10;
        spectrumViewEqs[10] = jLabelSpectrum11;
        spectrumViewEqs[11] = jLabelSpectrum12;
        spectrumViewEqs[12] = jLabelSpectrum13;
        spectrumViewEqs[13] = jLabelSpectrum14;
        spectrumViewEqs[14] = jLabelSpectrum15;
        // Markers and overlays start hidden. initEqSpectrumData shows them only for slots that
        // have drawable data.
        hideEqs();
        // Layout for usercode 4 or more. ButtonCoPanel is collapsed to zero size, the main panel
        // and the EQ panel sit side by side (152 + 2 + 214 = 368 pixels), and the spectrum panel
        // starts at x = 368 with a fixed width of 700. The contribution labels move to x = 510
        // inside that wider panel.
        if (Ui.usercode >= 4) {
            ButtonCoPanel.setSize(0, 0);
            tuneMainPanel1.setLocation(0, 0);
            tuneMainPanel1.setSize(152, 235);
            tuneEqPanel1.setLocation(152 + 2, 0);
            tuneEqPanel1.setSize(214, 235);
            ButtonSpectrumPanel.setLocation(368, 0);
            ButtonSpectrumPanel.setSize(700, 235);
            jLabelGrp11.setLocation(510, jLabelGrp11.getY());
            jLabelGrp10.setLocation(510, jLabelGrp10.getY());
            jLabelGrp1.setLocation(510, jLabelGrp1.getY());
            jLabelGrp2.setLocation(510, jLabelGrp2.getY());
            jLabelGrp3.setLocation(510, jLabelGrp3.getY());
            jLabelGrp4.setLocation(510, jLabelGrp4.getY());
            jLabelGrp5.setLocation(510, jLabelGrp5.getY());
            jLabelGrp6.setLocation(510, jLabelGrp6.getY());
            jLabelGrp7.setLocation(510, jLabelGrp7.getY());
            jLabelGrp8.setLocation(510, jLabelGrp8.getY());
            jLabelGrp9.setLocation(510, jLabelGrp9.getY());
            setBackground(Color.BLACK);
        } else {
            // Layout below usercode 4. ButtonCaPanel and the fader are collapsed, and
            // ButtonCoPanel spans the full 946-pixel width with height 235 + hightAdd. The
            // spectrum panel starts at x = 78, and the EQ panel moves 78 pixels left while growing
            // 80 pixels wider.
            ButtonCaPanel.setSize(0, 0);
            ButtonCoPanel.setBounds(0, 0, 946, 235 + hightAdd);
            faderPanel1.setSize(0, 0);
            tuneMainPanel1.setLocation(0, 0);
            ButtonSpectrumPanel.setLocation(78, 0);
            ButtonSpectrumPanel.setSize(550, 235);
            tuneEqPanel1.setLocation(tuneEqPanel1.getLocation().x - 78, 0);
            tuneEqPanel1.setSize(tuneEqPanel1.getWidth() + 80, 235);
        }
        // Clears the placeholder caption set in initComponents.
        jLabelSelectedUnit.setText("");
        tuneMainPanel = this.tuneMainPanel1;
        tuneEqPanel = this.tuneEqPanel1;
        // Replaces the placeholder group texts with the current unit's contribution names, or
        // leaves them blank when no unit is set.
        setGroupContributionInfo();
    }

    /**
     * Hides every marker, marker caption, back label and per-slot overlay, plus the sum overlay.
     * The background label jLabelSpectrum is not touched and stays visible.
     */
    private void hideEqs() {
        for (int i = 0; i < 15; i++) {
            eqPickers[i].setVisible(false);
            eqPickersLabel[i].setVisible(false);
            eqLabelBacks[i].setVisible(false);
            spectrumViewEqs[i].setVisible(false);
        }
        jLabeltempSpectrumPanel.setVisible(false);
    }

    /**
     * Resizes the spectrum area and reallocates the curve buffers to match, but only for usercode
     * below 4; otherwise it does nothing. Call it before draw_Spectrum_Tuning whenever hightAdd
     * changes, because spectrumWidth, spectrumHight and spectralLines drive every later drawing
     * step.
     */
    public void initEQPanel() {
        if (Ui.usercode < 4) {
            int addWidth = 0;
            // Enlarged layout, used only when hightAdd is exactly 150. The graph becomes 700 × 385
            // pixels with 618 spectral lines.
            if (hightAdd == 150) {
///////////////////////////////////////////////setup
                addWidth = 150;
                int graphW = 550 + addWidth;
                int graphH = 235 + hightAdd;
                // Right-aligns the contribution labels 10 pixels inside the graph. With the
                // 80-pixel label width from initComponents this gives 700 - 80 - 10 = 610.
                int labelX = graphW - jLabelGrp11.getWidth() - 10;
                jLabelSpectrum.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/eqBackTune.png")));
                jLabelSpectrum.setBounds(0, 0, graphW, graphH);
                // Keeps the selected-unit caption 10 pixels above the bottom edge of the graph,
                // whatever its height.
                jLabelSelectedUnit.setLocation(jLabelSelectedUnit.getX(), graphH - jLabelSelectedUnit.getHeight() - 10);
                jLabelGrp11.setLocation(labelX, jLabelGrp11.getY());
                jLabelGrp10.setLocation(labelX, jLabelGrp10.getY());
                jLabelGrp1.setLocation(labelX, jLabelGrp1.getY());
                jLabelGrp2.setLocation(labelX, jLabelGrp2.getY());
                jLabelGrp3.setLocation(labelX, jLabelGrp3.getY());
                jLabelGrp4.setLocation(labelX, jLabelGrp4.getY());
                jLabelGrp5.setLocation(labelX, jLabelGrp5.getY());
                jLabelGrp6.setLocation(labelX, jLabelGrp6.getY());
                jLabelGrp7.setLocation(labelX, jLabelGrp7.getY());
                jLabelGrp8.setLocation(labelX, jLabelGrp8.getY());
                jLabelGrp9.setLocation(labelX, jLabelGrp9.getY());
                spectralLines = 468 + addWidth; // enable for setup
                spectrumHight = graphH;
                spectrumWidth = graphW;
                // Both buffers are reallocated so their lengths match the new spectralLines, since
                // the drawing loops index them up to spectralLines - 1.
                s1 = new double[eqs + 1][spectralLines];
                spectrum_list = new double[2 * spectralLines];
            } else {
                // Default layout. It hides the overlays and uses a 550 × (235 + hightAdd) graph
                // with 468 lines. Here labelX is 550 - 80 - 10 = 460.
                hideEqs();
                jLabelSpectrum.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/eqBackTune.png")));
                jLabelSpectrum.setBounds(0, 0, 550, 235);
                int graphW = 550 + addWidth;
                int graphH = 235 + hightAdd;
                int labelX = graphW - jLabelGrp11.getWidth() - 10;
                jLabelSpectrum.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/eqBackTune.png")));
                jLabelSpectrum.setBounds(0, 0, graphW, graphH);
                jLabelSelectedUnit.setLocation(jLabelSelectedUnit.getX(), graphH - jLabelSelectedUnit.getHeight() - 10);
                jLabelGrp11.setLocation(labelX, jLabelGrp11.getY());
                jLabelGrp10.setLocation(labelX, jLabelGrp10.getY());
                jLabelGrp1.setLocation(labelX, jLabelGrp1.getY());
                jLabelGrp2.setLocation(labelX, jLabelGrp2.getY());
                jLabelGrp3.setLocation(labelX, jLabelGrp3.getY());
                jLabelGrp4.setLocation(labelX, jLabelGrp4.getY());
                jLabelGrp5.setLocation(labelX, jLabelGrp5.getY());
                jLabelGrp6.setLocation(labelX, jLabelGrp6.getY());
                jLabelGrp7.setLocation(labelX, jLabelGrp7.getY());
                jLabelGrp8.setLocation(labelX, jLabelGrp8.getY());
                jLabelGrp9.setLocation(labelX, jLabelGrp9.getY());
                spectralLines = 468;
                spectrumHight = graphH;
                spectrumWidth = graphW;
                s1 = new double[eqs + 1][spectralLines];
                spectrum_list = new double[2 * spectralLines];
            }
            // Places tuneEqPanel1 five pixels to the right of the resized spectrum panel and lets
            // it rearrange its buttons for the new height.
            ButtonSpectrumPanel.setSize(550 + addWidth, 235 + hightAdd);
            tuneEqPanel1.setLocation(ButtonSpectrumPanel.getLocation().x + ButtonSpectrumPanel.getWidth() + 5, 0);
            tuneEqPanel1.setSize(tuneEqPanel1.getWidth(), 235 + hightAdd);
            tuneEqPanel1.arrangeButtons(hightAdd);
        }
    }

    /**
     * Passes the parameter to the fader only for usercode 4 or more; calls from lower user codes
     * are ignored. set_Fader and deactivateFader below follow the same rule.
     */
    public void setFaderPanelData(String type, double val, double steps, String unit, int min, int max) {
        if (Ui.usercode >= 4) {
            faderPanel1.setEditParameterName(type, val, steps, unit, min, max);
        }
    }

    public void set_Fader(int val) {
        if (Ui.usercode >= 4) {
            faderPanel1.set_Fader(val);
        }
    }

    public void deactivateFader() {
        if (Ui.usercode >= 4) {
            faderPanel1.deactivateFader();
        }
    }

    /**
     * Fills the header and ten name labels from the selected quadrants of tuneEqPanel1.theUnit.
     * All eleven labels are cleared first, so with no unit or no selected quadrant they stay
     * blank.
     */
    public void setGroupContributionInfo() {
        jLabelGrp1.setText("");
        jLabelGrp2.setText("");
        jLabelGrp3.setText("");
        jLabelGrp4.setText("");
        jLabelGrp5.setText("");
        jLabelGrp6.setText("");
        jLabelGrp7.setText("");
        jLabelGrp8.setText("");
        jLabelGrp9.setText("");
        jLabelGrp10.setText("");
        jLabelGrp11.setText("");
        if (tuneEqPanel1.theUnit != null) {
            // Quadrants are checked in the order upper-left, upper-right, lower-left, lower-right.
            // When several are selected, a later quadrant's name overwrites an earlier one at the
            // same index, while a "0" entry keeps the earlier text. For example, upper-left
            // {"A","0",...} with lower-right {"0","B",...} shows "A" in row 1 and "B" in row 2.
            if (tuneEqPanel1.theUnit.selectedUpperLeft == true) {
                jLabelGrp11.setText("Contribution");
                for (int i = 0; i < 10; i++) {
                    // Each grp array must have at least ten non-null entries, since equals is
                    // called on each. "0" marks an empty position, and index i goes to
                    // jLabelGrp(i+1).
                    if (tuneEqPanel1.theUnit.grpUpperLeft[i].equals("0") == false) {
                        if (i == 0) {
                            jLabelGrp1.setText(tuneEqPanel1.theUnit.grpUpperLeft[i]);
                        }
                        if (i == 1) {
                            jLabelGrp2.setText(tuneEqPanel1.theUnit.grpUpperLeft[i]);
                        }
                        if (i == 2) {
                            jLabelGrp3.setText(tuneEqPanel1.theUnit.grpUpperLeft[i]);
                        }
                        if (i == 3) {
                            jLabelGrp4.setText(tuneEqPanel1.theUnit.grpUpperLeft[i]);
                        }
                        if (i == 4) {
                            jLabelGrp5.setText(tuneEqPanel1.theUnit.grpUpperLeft[i]);
                        }
                        if (i == 5) {
                            jLabelGrp6.setText(tuneEqPanel1.theUnit.grpUpperLeft[i]);
                        }
                        if (i == 6) {
                            jLabelGrp7.setText(tuneEqPanel1.theUnit.grpUpperLeft[i]);
                        }
                        if (i == 7) {
                            jLabelGrp8.setText(tuneEqPanel1.theUnit.grpUpperLeft[i]);
                        }
                        if (i == 8) {
                            jLabelGrp9.setText(tuneEqPanel1.theUnit.grpUpperLeft[i]);
                        }
                        if (i == 9) {
                            jLabelGrp10.setText(tuneEqPanel1.theUnit.grpUpperLeft[i]);
                        }
                    }
                }
            }
            // Same index mapping for the upper-right quadrant. It overwrites names already set
            // from upper-left.
            if (tuneEqPanel1.theUnit.selectedUpperRight == true) {
                jLabelGrp11.setText("Contribution");
                for (int i = 0; i < 10; i++) {
                    if (tuneEqPanel1.theUnit.grpUpperRight[i].equals("0") == false) {
                        if (i == 0) {
                            jLabelGrp1.setText(tuneEqPanel1.theUnit.grpUpperRight[i]);
                        }
                        if (i == 1) {
                            jLabelGrp2.setText(tuneEqPanel1.theUnit.grpUpperRight[i]);
                        }
                        if (i == 2) {
                            jLabelGrp3.setText(tuneEqPanel1.theUnit.grpUpperRight[i]);
                        }
                        if (i == 3) {
                            jLabelGrp4.setText(tuneEqPanel1.theUnit.grpUpperRight[i]);
                        }
                        if (i == 4) {
                            jLabelGrp5.setText(tuneEqPanel1.theUnit.grpUpperRight[i]);
                        }
                        if (i == 5) {
                            jLabelGrp6.setText(tuneEqPanel1.theUnit.grpUpperRight[i]);
                        }
                        if (i == 6) {
                            jLabelGrp7.setText(tuneEqPanel1.theUnit.grpUpperRight[i]);
                        }
                        if (i == 7) {
                            jLabelGrp8.setText(tuneEqPanel1.theUnit.grpUpperRight[i]);
                        }
                        if (i == 8) {
                            jLabelGrp9.setText(tuneEqPanel1.theUnit.grpUpperRight[i]);
                        }
                        if (i == 9) {
                            jLabelGrp10.setText(tuneEqPanel1.theUnit.grpUpperRight[i]);
                        }
                    }
                }
            }
            // Same index mapping for the lower-left quadrant.
            if (tuneEqPanel1.theUnit.selectedLowerLeft == true) {
                jLabelGrp11.setText("Contribution");
                for (int i = 0; i < 10; i++) {
                    if (tuneEqPanel1.theUnit.grpLowerLeft[i].equals("0") == false) {
                        if (i == 0) {
                            jLabelGrp1.setText(tuneEqPanel1.theUnit.grpLowerLeft[i]);
                        }
                        if (i == 1) {
                            jLabelGrp2.setText(tuneEqPanel1.theUnit.grpLowerLeft[i]);
                        }
                        if (i == 2) {
                            jLabelGrp3.setText(tuneEqPanel1.theUnit.grpLowerLeft[i]);
                        }
                        if (i == 3) {
                            jLabelGrp4.setText(tuneEqPanel1.theUnit.grpLowerLeft[i]);
                        }
                        if (i == 4) {
                            jLabelGrp5.setText(tuneEqPanel1.theUnit.grpLowerLeft[i]);
                        }
                        if (i == 5) {
                            jLabelGrp6.setText(tuneEqPanel1.theUnit.grpLowerLeft[i]);
                        }
                        if (i == 6) {
                            jLabelGrp7.setText(tuneEqPanel1.theUnit.grpLowerLeft[i]);
                        }
                        if (i == 7) {
                            jLabelGrp8.setText(tuneEqPanel1.theUnit.grpLowerLeft[i]);
                        }
                        if (i == 8) {
                            jLabelGrp9.setText(tuneEqPanel1.theUnit.grpLowerLeft[i]);
                        }
                        if (i == 9) {
                            jLabelGrp10.setText(tuneEqPanel1.theUnit.grpLowerLeft[i]);
                        }
                    }
                }
            }
            // Same index mapping for the lower-right quadrant, which is checked last and so wins
            // any overlap.
            if (tuneEqPanel1.theUnit.selectedLowerRight == true) {
                jLabelGrp11.setText("Contribution");
                for (int i = 0; i < 10; i++) {
                    if (tuneEqPanel1.theUnit.grpLowerRight[i].equals("0") == false) {
                        if (i == 0) {
                            jLabelGrp1.setText(tuneEqPanel1.theUnit.grpLowerRight[i]);
                        }
                        if (i == 1) {
                            jLabelGrp2.setText(tuneEqPanel1.theUnit.grpLowerRight[i]);
                        }
                        if (i == 2) {
                            jLabelGrp3.setText(tuneEqPanel1.theUnit.grpLowerRight[i]);
                        }
                        if (i == 3) {
                            jLabelGrp4.setText(tuneEqPanel1.theUnit.grpLowerRight[i]);
                        }
                        if (i == 4) {
                            jLabelGrp5.setText(tuneEqPanel1.theUnit.grpLowerRight[i]);
                        }
                        if (i == 5) {
                            jLabelGrp6.setText(tuneEqPanel1.theUnit.grpLowerRight[i]);
                        }
                        if (i == 6) {
                            jLabelGrp7.setText(tuneEqPanel1.theUnit.grpLowerRight[i]);
                        }
                        if (i == 7) {
                            jLabelGrp8.setText(tuneEqPanel1.theUnit.grpLowerRight[i]);
                        }
                        if (i == 8) {
                            jLabelGrp9.setText(tuneEqPanel1.theUnit.grpLowerRight[i]);
                        }
                        if (i == 9) {
                            jLabelGrp10.setText(tuneEqPanel1.theUnit.grpLowerRight[i]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the first unit, scanning tags 0 to lastUnitTag inclusive, with a quadrant that
     * contains the current group name, and keeps that unit's arrays in idxl and datal. An
     * upper-left match takes idx1 and data1; the other three quadrants take idx2 and data2. With
     * no match, idxl and datal keep their earlier values.
     */
    void setCallingGroup() {
        // This call runs before theGroup is read, so the check below sees whatever the call leaves
        // in theGroup.
        tuneEqPanel1.setCallingGroup(null);
        if (tuneEqPanel1.theGroup != null) {

            for (int i = 0; i <= Ui.setupPanel.lastUnitTag; i++) {
                // Empty slots, and units whose type is 0 or below, are skipped.
                if (Ui.setupPanel.unit[i] != null && Ui.setupPanel.unit[i].type > 0) {
                    // The group name is trimmed before each comparison. The first match, in the
                    // order upper-left, upper-right, lower-left, lower-right, ends the whole
                    // search.
                    if (Ui.setupPanel.unit[i].isGrpNameInUpperLeftUnit(tuneEqPanel1.theGroup.groupName.trim(), "TuningPanel setCallingGroup 127", false)) {
                        idxl = Ui.setupPanel.unit[i].idx1;
                        datal = Ui.setupPanel.unit[i].data1;
                        return;
                    }
                    if (Ui.setupPanel.unit[i].isGrpNameInUpperRightUnit(tuneEqPanel1.theGroup.groupName.trim(), false)) {
                        idxl = Ui.setupPanel.unit[i].idx2;
                        datal = Ui.setupPanel.unit[i].data2;
                        return;
                    }
                    if (Ui.setupPanel.unit[i].isGrpNameInLowerLeftUnit(tuneEqPanel1.theGroup.groupName.trim(), false)) {
                        idxl = Ui.setupPanel.unit[i].idx2;
                        datal = Ui.setupPanel.unit[i].data2;
                        return;
                    }
                    if (Ui.setupPanel.unit[i].isGrpNameInLowerRightUnit(tuneEqPanel1.theGroup.groupName.trim(), false)) {
                        idxl = Ui.setupPanel.unit[i].idx2;
                        datal = Ui.setupPanel.unit[i].data2;
                        return;
                    }
                }

            }
        }
    }

    /**
     * Rebuilds the eqTFGQ table and updates the caption. Values come from the selected group when
     * tuneEqPanel1.theGroup is set, or from the unit-level fields of tuneEqPanel1 when it is not.
     * PEQ slots are filled only when the matching UnitEQTypeN is not "off" and otherwise keep "0".
     * The five fixed filters are always filled through TuningFilterSettings.
     */
    private void getTuningGroupData() {
        TuningFilterSettings Tf = new TuningFilterSettings();
        setGroupContributionInfo();
        // Resetting all 60 entries to "0" makes switched-off slots and slots 12 to 14 parse as
        // zero in the drawing code, instead of keeping values from an earlier call.
        for (int j = 0; j < eqTFGQ.length; j++) {
            eqTFGQ[j] = "0";
        }
        if (tuneEqPanel1.theGroup != null) {
            jLabelSelectedUnit.setText(tuneEqPanel1.theGroup.groupName);
            // On the group path the on/off check still reads the unit-level UnitEQType fields of
            // tuneEqPanel1, while the numbers come from the group's getPEQ.
            if (tuneEqPanel1.UnitEQType1.equals("off") == false) {
                eqTFGQ[0] = "" + EQType.GetEQTypeNr(tuneEqPanel1.theGroup.getPEQ(1, "T"));
                // Only letters, the degree sign, the percent sign and spaces are stripped, so
                // digits, the sign and the decimal point remain: "-3.5 dB" becomes "-3.5". A value
                // that strips to an empty string later makes Double.parseDouble throw
                // NumberFormatException.
                eqTFGQ[1] = tuneEqPanel1.theGroup.getPEQ(1, "F").replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[2] = tuneEqPanel1.theGroup.getPEQ(1, "G").replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[3] = tuneEqPanel1.theGroup.getPEQ(1, "Q").replaceAll("[a-zA-Z°% ]", "");
            }
            if (tuneEqPanel1.UnitEQType2.equals("off") == false) {
                eqTFGQ[4] = "" + EQType.GetEQTypeNr(tuneEqPanel1.theGroup.getPEQ(2, "T"));
                eqTFGQ[5] = tuneEqPanel1.theGroup.getPEQ(2, "F").replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[6] = tuneEqPanel1.theGroup.getPEQ(2, "G").replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[7] = tuneEqPanel1.theGroup.getPEQ(2, "Q").replaceAll("[a-zA-Z°% ]", "");
            }
            if (tuneEqPanel1.UnitEQType3.equals("off") == false) {
                eqTFGQ[8] = "" + EQType.GetEQTypeNr(tuneEqPanel1.theGroup.getPEQ(3, "T"));
                eqTFGQ[9] = tuneEqPanel1.theGroup.getPEQ(3, "F").replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[10] = tuneEqPanel1.theGroup.getPEQ(3, "G").replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[11] = tuneEqPanel1.theGroup.getPEQ(3, "Q").replaceAll("[a-zA-Z°% ]", "");
            }
            if (tuneEqPanel1.UnitEQType4.equals("off") == false) {
                eqTFGQ[12] = "" + EQType.GetEQTypeNr(tuneEqPanel1.theGroup.getPEQ(4, "T"));
                eqTFGQ[13] = tuneEqPanel1.theGroup.getPEQ(4, "F").replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[14] = tuneEqPanel1.theGroup.getPEQ(4, "G").replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[15] = tuneEqPanel1.theGroup.getPEQ(4, "Q").replaceAll("[a-zA-Z°% ]", "");
            }
            // For fixed filters, the stripped value is scaled by 10 and truncated to int ("2.5"
            // becomes 25). The four ints returned are stored in table order: type x[3], frequency
            // x[2], gain x[0] / 10 and Q x[1] / 1000. So x[0] = 35 gives "3.5" and x[1] = 707
            // gives "0.707".
            int[] x = Tf.Sizing((int) (Double.parseDouble(tuneEqPanel1.theGroup.getSizing().replaceAll("[a-zA-Z°% ]", "")) * 10.0));
            eqTFGQ[16] = "" + x[3];
            eqTFGQ[17] = "" + x[2];
            eqTFGQ[18] = "" + x[0] / 10.0;
            eqTFGQ[19] = "" + x[1] / 1000.0;
            // HFShelf follows the same scaling and table order, in slot 5.
            int[] y = Tf.HFShelf((int) (Double.parseDouble(tuneEqPanel1.theGroup.getHFShelf().replaceAll("[a-zA-Z°% ]", "")) * 10.0));
            eqTFGQ[20] = "" + y[3];
            eqTFGQ[21] = "" + y[2];
            eqTFGQ[22] = "" + y[0] / 10.0;
            eqTFGQ[23] = "" + y[1] / 1000.0;
            // Human goes to slot 6, SubSonic to slot 7 and LowBoost to slot 8, all with the same
            // scaling.
            int[] z = Tf.Human((int) (Double.parseDouble(tuneEqPanel1.theGroup.getHuman().replaceAll("[a-zA-Z°% ]", "")) * 10.0));
            eqTFGQ[24] = "" + z[3];
            eqTFGQ[25] = "" + z[2];
            eqTFGQ[26] = "" + z[0] / 10.0;
            eqTFGQ[27] = "" + z[1] / 1000.0;
            int[] u = Tf.SubSonic((int) (Double.parseDouble(tuneEqPanel1.theGroup.getSubSonic().replaceAll("[a-zA-Z°% ]", "")) * 10.0));
            eqTFGQ[28] = "" + u[3];
            eqTFGQ[29] = "" + u[2];
            eqTFGQ[30] = "" + u[0] / 10.0;
            eqTFGQ[31] = "" + u[1] / 1000.0;
            int[] v = Tf.LowBoost((int) (Double.parseDouble(tuneEqPanel1.theGroup.getLowBoost().replaceAll("[a-zA-Z°% ]", "")) * 10.0));
            eqTFGQ[32] = "" + v[3];
            eqTFGQ[33] = "" + v[2];
            eqTFGQ[34] = "" + v[0] / 10.0;
            eqTFGQ[35] = "" + v[1] / 1000.0;
            // PEQ 5 to 7 go into slots 9 to 11, after the fixed filters. This matches the Eq5 to
            // Eq7 captions set in initEqSpectrumData.
            if (tuneEqPanel1.UnitEQType5.equals("off") == false) {
                eqTFGQ[36] = "" + EQType.GetEQTypeNr(tuneEqPanel1.theGroup.getPEQ(5, "T"));
                eqTFGQ[37] = tuneEqPanel1.theGroup.getPEQ(5, "F").replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[38] = tuneEqPanel1.theGroup.getPEQ(5, "G").replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[39] = tuneEqPanel1.theGroup.getPEQ(5, "Q").replaceAll("[a-zA-Z°% ]", "");
            }
            if (tuneEqPanel1.UnitEQType6.equals("off") == false) {
                eqTFGQ[40] = "" + EQType.GetEQTypeNr(tuneEqPanel1.theGroup.getPEQ(6, "T"));
                eqTFGQ[41] = tuneEqPanel1.theGroup.getPEQ(6, "F").replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[42] = tuneEqPanel1.theGroup.getPEQ(6, "G").replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[43] = tuneEqPanel1.theGroup.getPEQ(6, "Q").replaceAll("[a-zA-Z°% ]", "");
            }
            if (tuneEqPanel1.UnitEQType7.equals("off") == false) {
                eqTFGQ[44] = "" + EQType.GetEQTypeNr(tuneEqPanel1.theGroup.getPEQ(7, "T"));
                eqTFGQ[45] = tuneEqPanel1.theGroup.getPEQ(7, "F").replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[46] = tuneEqPanel1.theGroup.getPEQ(7, "G").replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[47] = tuneEqPanel1.theGroup.getPEQ(7, "Q").replaceAll("[a-zA-Z°% ]", "");
            }
        } else {
            // Unit path. The caption is set to "Unit-X" and then at once to theUnit.infos(), so
            // only the latter shows. Without a unit, the caption keeps its previous text.
            if (tuneEqPanel1.theUnit != null) {
                jLabelSelectedUnit.setText("Unit-X");
                jLabelSelectedUnit.setText(tuneEqPanel1.theUnit.infos());
            }
            if (tuneEqPanel1.UnitEQType1.equals("off") == false) {
                eqTFGQ[0] = "" + EQType.GetEQTypeNr(tuneEqPanel1.UnitEQType1);
                // Unit-level strings are stripped with the same pattern as the group values above.
                eqTFGQ[1] = tuneEqPanel1.UnitEQFreq1.replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[2] = tuneEqPanel1.UnitEQGain1.replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[3] = tuneEqPanel1.UnitEQQ1.replaceAll("[a-zA-Z°% ]", "");
            }
            if (tuneEqPanel1.UnitEQType2.equals("off") == false) {
                eqTFGQ[4] = "" + EQType.GetEQTypeNr(tuneEqPanel1.UnitEQType2);
                eqTFGQ[5] = tuneEqPanel1.UnitEQFreq2.replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[6] = tuneEqPanel1.UnitEQGain2.replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[7] = tuneEqPanel1.UnitEQQ2.replaceAll("[a-zA-Z°% ]", "");
            }
            if (tuneEqPanel1.UnitEQType3.equals("off") == false) {
                eqTFGQ[8] = "" + EQType.GetEQTypeNr(tuneEqPanel1.UnitEQType3);
                eqTFGQ[9] = tuneEqPanel1.UnitEQFreq3.replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[10] = tuneEqPanel1.UnitEQGain3.replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[11] = tuneEqPanel1.UnitEQQ3.replaceAll("[a-zA-Z°% ]", "");
            }
            if (tuneEqPanel1.UnitEQType4.equals("off") == false) {
                eqTFGQ[12] = "" + EQType.GetEQTypeNr(tuneEqPanel1.UnitEQType4);
                eqTFGQ[13] = tuneEqPanel1.UnitEQFreq4.replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[14] = tuneEqPanel1.UnitEQGain4.replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[15] = tuneEqPanel1.UnitEQQ4.replaceAll("[a-zA-Z°% ]", "");
            }
            // Sizing here comes from the unit-level string sizingVal, scaled by 10 just as on the
            // group path.
            int[] x = Tf.Sizing((int) (Double.parseDouble(tuneEqPanel1.sizingVal.replaceAll("[a-zA-Z°% ]", "")) * 10.0));
            eqTFGQ[16] = "" + x[3];
            eqTFGQ[17] = "" + x[2];
            eqTFGQ[18] = "" + x[0] / 10.0;
            eqTFGQ[19] = "" + x[1] / 1000.0;
            // HFShelfSum and HumanSum are passed unchanged, without the ×10 scaling applied to the
            // string-based Sizing, SubSonic and LowBoost values.
            int[] y = Tf.HFShelf(tuneEqPanel1.HFShelfSum);
            eqTFGQ[20] = "" + y[3];
            eqTFGQ[21] = "" + y[2];
            eqTFGQ[22] = "" + y[0] / 10.0;
            eqTFGQ[23] = "" + y[1] / 1000.0;
            int[] z = Tf.Human(tuneEqPanel1.HumanSum);
            eqTFGQ[24] = "" + z[3];
            eqTFGQ[25] = "" + z[2];
            eqTFGQ[26] = "" + z[0] / 10.0;
            eqTFGQ[27] = "" + z[1] / 1000.0;
            // SubSonic and LowBoost use the unit-level strings subSonicVal and lowBoostVal, each
            // scaled by 10.
            int[] u = Tf.SubSonic((int) (Double.parseDouble(tuneEqPanel1.subSonicVal.replaceAll("[a-zA-Z°% ]", "")) * 10.0));
            eqTFGQ[28] = "" + u[3];
            eqTFGQ[29] = "" + u[2];
            eqTFGQ[30] = "" + u[0] / 10.0;
            eqTFGQ[31] = "" + u[1] / 1000.0;
            int[] v = Tf.LowBoost((int) (Double.parseDouble(tuneEqPanel1.lowBoostVal.replaceAll("[a-zA-Z°% ]", "")) * 10.0));
            eqTFGQ[32] = "" + v[3];
            eqTFGQ[33] = "" + v[2];
            eqTFGQ[34] = "" + v[0] / 10.0;
            eqTFGQ[35] = "" + v[1] / 1000.0;
            if (tuneEqPanel1.UnitEQType5.equals("off") == false) {
                eqTFGQ[36] = "" + EQType.GetEQTypeNr(tuneEqPanel1.UnitEQType5);
                eqTFGQ[37] = tuneEqPanel1.UnitEQFreq5.replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[38] = tuneEqPanel1.UnitEQGain5.replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[39] = tuneEqPanel1.UnitEQQ5.replaceAll("[a-zA-Z°% ]", "");
            }
            if (tuneEqPanel1.UnitEQType6.equals("off") == false) {
                eqTFGQ[40] = "" + EQType.GetEQTypeNr(tuneEqPanel1.UnitEQType6);
                eqTFGQ[41] = tuneEqPanel1.UnitEQFreq6.replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[42] = tuneEqPanel1.UnitEQGain6.replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[43] = tuneEqPanel1.UnitEQQ6.replaceAll("[a-zA-Z°% ]", "");
            }
            if (tuneEqPanel1.UnitEQType7.equals("off") == false) {
                eqTFGQ[44] = "" + EQType.GetEQTypeNr(tuneEqPanel1.UnitEQType7);
                eqTFGQ[45] = tuneEqPanel1.UnitEQFreq7.replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[46] = tuneEqPanel1.UnitEQGain7.replaceAll("[a-zA-Z°% ]", "");
                eqTFGQ[47] = tuneEqPanel1.UnitEQQ7.replaceAll("[a-zA-Z°% ]", "");
            }

        }

    }

    /**
     * Builds per-slot dB curves and their sum for the background-image path. The parameter is not
     * read, and isout is fixed to GRP, so the group branch always runs. Row n holds slot n's curve
     * and row 15 the total; rows of slots whose converted type is 11 or more stay at zero.
     */
    private double[][] make_ioSpectrums_Tuning(int ch) {

        int IN = 0;
        int OUT = 1;
        int GRP = 2;
        int isout = GRP;
        // A new array on every call, so the sum row starts from zero. This local shadows the field
        // of the same name.
        double[][] spectrum_list = new double[eqs + 1][spectralLines];
        double[] blubb = new double[spectralLines];
        double dbVal = 0.0;
        // Converts a natural log into decibels: db20 × ln(m) = 20 × log10(m). A magnitude of 2
        // gives about +6.02 dB and 0.5 about -6.02 dB.
        double db20 = 20.0 / Math.log(10);
        if (isout == GRP) {
            getTuningGroupData();
            for (int n = 0; n < eqs; n++) {
                // Slot n reads entries 4n to 4n+3. The frequency is truncated to int, so "1000.7"
                // becomes 1000. A "0" entry parses without error, so switched-off slots need no
                // special case here.
                int type = TuningCalcSpectrum.convertC3Types(Integer.parseInt(eqTFGQ[0 + 4 * n]));
                int fg = (int) Double.parseDouble(eqTFGQ[1 + 4 * n]);
                double db = Double.parseDouble(eqTFGQ[2 + 4 * n]);
                double qf = Double.parseDouble(eqTFGQ[3 + 4 * n]);
                // Only converted types below 11 are computed. CalcBiquadSpectrum receives 96000,
                // spectralLines, 20 and 20000, and its result is read at indices 0 to
                // spectralLines - 1.
                if (type < 11) {
                    blubb = TuningCalcSpectrum.CalcBiquadSpectrum(type, fg, db, qf, 96000, spectralLines, 20, 20000);
                    for (int nn = 0; nn < spectralLines; nn++) {
                        dbVal = db20 * Math.log(blubb[nn]);
                        // last row holds the sum of all EQ curves
                        spectrum_list[eqs][nn] += dbVal;
                        // The slot's own row is overwritten while the sum row accumulates, so a
                        // slot's curve appears once in its row and once in the total.
                        spectrum_list[n][nn] = dbVal;
                    }
                }
            }
        }

        return spectrum_list;
    }

    /**
     * Builds one TuningEqSpectrumData per slot from the current geometry and eqTFGQ values. It
     * puts each slot's image on its overlay, places the slot's marker and caption, and adds the
     * slot into the sum shown on jLabeltempSpectrumPanel. getTuningGroupData and drawSpectrumGrid
     * must run first, since this reads eqTFGQ and the spectralLines value the grid sets. The
     * caller argument is not read.
     */
    private void initEqSpectrumData(String caller) {

        double b = 0.33;
        double q0 = Math.sqrt(Math.pow(2, b)) / (Math.pow(2, b) - 1);
        // Reallocating zeroes the running sum. Without it, each redraw would add every curve again
        // on top of the previous totals.
        spectrum_list = new double[2 * spectralLines];
        for (int i = 0; i < 15; i++) {
            JLabel spectrum = spectrumViewEqs[i];
            TuningEqSpectrumData sd = new TuningEqSpectrumData();
            // The geometry copied into each data object must match the grid's sizes and margins,
            // or the curve images would not line up with the grid drawn by drawSpectrumGrid.
            sd.setEqNr(i + 1, 1, 0);
            sd.sViewHight = spectrumHight;
            sd.sViewWidth = spectrumWidth;
            sd.sFreq0 = sFreq0;
            sd.sFreqUpper = sFreqUpper;
            sd.spectralLines = spectralLines;
            sd.topSpace = topSpace;
            sd.botSpace = botSpace;
            sd.leftSpace = leftSpace;
            sd.rightSpace = rightSpace;
            // Parses the four table entries of slot i in the same way as make_ioSpectrums_Tuning.
            int type = TuningCalcSpectrum.convertC3Types(Integer.parseInt(eqTFGQ[0 + 4 * i]));
            int fg = (int) Double.parseDouble(eqTFGQ[1 + 4 * i]);
            double db = Double.parseDouble(eqTFGQ[2 + 4 * i]);
            double qf = Double.parseDouble(eqTFGQ[3 + 4 * i]);
            sd.setTypeFGQ(type, fg, db, qf);
            sd.active = 0;
            spectrum.setBounds(spectrumXpos, spectrumYpos, spectrumWidth, spectrumHight);
            // calcEqSpectrum returns an array of icons; only the first is shown on the slot's
            // overlay.
            ImageIcon[] imgs = sd.calcEqSpectrum(0.5f);
            spectrum.setIcon(imgs[0]);
            // A converted type below 11 marks a drawable slot, and its overlay, marker and caption
            // are shown. Slot 4 gets no caption text, and its marker and caption are hidden again
            // below, but its curve still joins the sum.
            if (type < 11) {
                spectrum.setVisible(true);
                if (i == 0) eqPickersLabel[i].setText("Eq1");
                if (i == 1) eqPickersLabel[i].setText("Eq2");
                if (i == 2) eqPickersLabel[i].setText("Eq3");
                if (i == 3) eqPickersLabel[i].setText("Eq4");
                if (i == 5) eqPickersLabel[i].setText("HFs");
                if (i == 6) eqPickersLabel[i].setText("Hum");
                if (i == 7) eqPickersLabel[i].setText("Sub");
                if (i == 8) eqPickersLabel[i].setText("Low");
                if (i == 9) eqPickersLabel[i].setText("Eq5");
                if (i == 10) eqPickersLabel[i].setText("Eq6");
                if (i == 11) eqPickersLabel[i].setText("Eq7");
                // Centres the 20 × 20 marker on the point the data object reports, with leftSpace
                // added to f0inSpectrum. For example, f0inSpectrum = 200 puts the marker's left
                // edge at 30 + 200 - 10 = 220.
                eqPickers[i].setLocation(leftSpace + (int) sd.f0inSpectrum - eqPickers[i].getWidth() / 2, (int) sd.f0Magitude - eqPickers[i].getHeight() / 2 + 1);
                // The caption sits 10 pixels above the marker and follows its x position.
                eqPickersLabel[i].setLocation(eqPickers[i].getX(), eqPickers[i].getY() - 10);
                eqPickers[i].setVisible(true);
                eqPickersLabel[i].setVisible(true);
                if (i == 4) {
                    eqPickersLabel[i].setVisible(false);
                    eqPickers[i].setVisible(false);
                }
                // The entry is stored before drawSpectrum runs, because drawSpectrum reads it by
                // index. Mode 0 adds this slot's curve to the sum. Each call replaces the icon, so
                // after the loop it shows the total of all drawable slots.
                eqSpectrumDatas[i] = sd;
                jLabeltempSpectrumPanel.setIcon(drawSpectrum(0, i));
            } else {
                spectrum.setVisible(false);
                eqPickersLabel[i].setVisible(false);
                eqPickers[i].setVisible(false);
            }
            spectrumViewEqs[i] = spectrum;
        }
        // The sum overlay is shown and sized to the full graph only once every slot has been
        // added.
        jLabeltempSpectrumPanel.setVisible(true);
        jLabeltempSpectrumPanel.setBounds(spectrumXpos, spectrumYpos, spectrumWidth, spectrumHight);
    }

    /**
     * Tells tuneEqPanel1 which slot was picked. Slots 5 to 8 select the matching label and button
     * and set the PEQ id to 100. Slots 0 to 3 and 9 to 11 pass their own index as the PEQ id. Slot
     * 4 and slots 12 to 14 change nothing.
     */
    private void activateTuneEqPanel(int eqn) {
        if (eqn == 5 || eqn == 6 || eqn == 7 || eqn == 8) {
            tuneEqPanel1.setSelectedLabelAndButtonFromTuningPanel(eqn);
            tuneEqPanel1.set_PEQid(100);
        } else if (eqn == 0 || eqn == 1 || eqn == 2 || eqn == 3 || eqn == 9 || eqn == 10 || eqn == 11) {
            tuneEqPanel1.set_PEQid(eqn);
        }
    }

    /**
     * Called from the drag handler when a drag first locks to an axis. It asks tuneEqPanel1 to
     * refresh the chosen parameter, moves the touched marker to the position stored in its
     * eqSpectrumDatas entry, and redraws the running sum. xF, yG and widthQ are not read.
     */
    private void updateEQ(int FGQ, int xF, double yG, double widthQ) {

        switch (FGQ) {
            case UPDATEFREQ:
                tuneEqPanel1.set_PEQ_Parameter(0);   //update corresponding textfields
                break;
            case UPDATEGAIN:
                tuneEqPanel1.set_PEQ_Parameter(1);   //update corresponding textfields
                break;
            case UPDATEQUAL:
                tuneEqPanel1.set_PEQ_Parameter(2);   //update corresponding textfields
                break;
            default:
                tuneEqPanel1.set_PEQ_Parameter(0);
        }
        // The position is read from the stored data object, which this method does not recompute.
        // It uses the same centring formula as initEqSpectrumData.
        eqPickers[eqNrtouched].setLocation(leftSpace + (int) eqSpectrumDatas[eqNrtouched].f0inSpectrum - eqPickers[eqNrtouched].getWidth() / 2, (int) eqSpectrumDatas[eqNrtouched].f0Magitude - eqPickers[eqNrtouched].getHeight() / 2 + 1);
        // Mode 1 draws the running sum without changing it.
        jLabeltempSpectrumPanel.setIcon(drawSpectrum(1, eqNrtouched));
    }

    /**
     * Draws the running sum spectrum_list as a green polyline on a transparent image the size of
     * the graph. updateData sets how the sum changes first: 0 adds slot eqNr_'s curve, 1 leaves
     * the sum unchanged, 2 subtracts the curve. At every point, the plotted value is the sum after
     * that step.
     */
    private ImageIcon drawSpectrum(int updateData, int eqNr_) {
        BufferedImage imgspect = new BufferedImage(spectrumWidth, spectrumHight, BufferedImage.TYPE_INT_ARGB_PRE);
        Graphics2D g2d = imgspect.createGraphics();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int brushWidth = 1;
        Stroke s = new BasicStroke(brushWidth);
        blue = 0;
        red = 0;
        green = 1f;
        g2d.setColor(new Color(red, green, blue, alpha));
        double mindB = -18;
        double maxdB = 15;
        // Pixels from 0 dB to +15 dB, on a plot range of -18 to +15 dB (33 dB in all). For height
        // 385: (385 - 6 - 70) / 33 × 15 = 140.45, truncated to 140, so the 0 dB row y0db is 146.
        int pixeltomaxdB = (int) (((spectrumHight - topSpace - botSpace) / (maxdB - mindB)) * maxdB);
        // maxYB is height - topSpace and minYB is botSpace; y values are limited to this band
        // before the draw check.
        int maxYB = spectrumHight - topSpace;
        int minYB = botSpace;
        int x0 = leftSpace;
        int y0db = pixeltomaxdB + topSpace;
        int x1 = 0, y1 = 0, xo = 0, yo = 0;
        boolean draw_first = true;
        double db20 = 20.0 / Math.log(10);

        for (int xd = 0; xd < spectralLines; xd++) {
            double yakt = 0;
            if (updateData == 0) {
                yakt = eqSpectrumDatas[eqNr_].spectrum_list[xd];
                // Mode 0 changes the shared sum, so calling it twice for the same slot counts that
                // slot twice.
                spectrum_list[xd] += yakt;
                yakt = spectrum_list[xd];
            } else if (updateData == 1) {
                yakt = eqSpectrumDatas[eqNr_].spectrum_list[xd];
                yakt += spectrum_list[xd];
            } else if (updateData == 2) {
                yakt = eqSpectrumDatas[eqNr_].spectrum_list[xd];
                spectrum_list[xd] -= yakt;
                yakt += spectrum_list[xd];
            }

            // Whatever the mode, the plotted point is read from the sum array itself.
            yakt = spectrum_list[xd];
            xo = x1;
            yo = y1;
            // Converts dB to pixels: yd = round(sum × pixeltomaxdB / 15). With 140 pixels, +3 dB
            // gives yd = 28 and y = 146 - 28 = 118; negative sums move down the image.
            double yd = Math.round(yakt * pixeltomaxdB / maxdB);
            y1 = (int) (y0db - yd);
            if (y1 < minYB) y1 = minYB + 1;
            if (y1 > maxYB) y1 = maxYB;
            if (y1 <= maxYB && y1 > minYB) { ///draw only spider web picture inside min and max Y values

                x1 = x0 + xd;
                y1 = (int) (y0db - yd);
                // The first plotted point has no predecessor, so a zero-length line marks it;
                // later points join the previous one.
                if (draw_first) {
                    draw_first = false;
                    g2d.drawLine(x1, y1, x1, y1); /// first line without connection
                } else g2d.drawLine(xo, yo, x1, y1);
            }
        }
        g2d.dispose();
        ImageIcon imgs = new ImageIcon(imgspect);
        return imgs;

    }

    /**
     * Redraws the graph. With spectralLines below 500, it draws only the summed curve onto a
     * background image, and for usercode 4 or more a second image replaces the default one.
     * Otherwise it reloads the table, draws the grid (which resets spectralLines to the plot
     * width), and rebuilds the per-slot overlays and markers. On the first path the curve is drawn
     * only when ch is "GRP".
     */
    public void draw_Spectrum_Tuning(String ch) {
        BufferedImage buffereqdisplay = null;
        if (spectralLines < 500) {
            try {
                URL url = getClass().getResource("/Ccom/images/eqBackTune.png");
                // If the first read throws, the exception is logged, buffereqdisplay stays null,
                // and the curve loop below is skipped.
                buffereqdisplay = ImageIO.read(url);
                if (Ui.usercode >= 4) {
                    url = getClass().getResource("/Ccom/images/ca/caEqBackTune.png");
                    buffereqdisplay = ImageIO.read(url);
                }
            } catch (IOException ex) {
                Logger.getLogger(Ui.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Local array that shadows the field. It stays null unless ch is "GRP", and in that
            // case makePixel also stays false, so the null value is never read.
            double[][] spectrum_list = null;
            boolean isout = true;
            if (ch.equals("GRP")) {
                s1 = make_ioSpectrums_Tuning(0);
            }
            // Fixed mapping for the background image: 107 pixels per 16 dB (6.6875 px/dB), with 0
            // dB placed at y = 110 + 112 - 112 = 110.
            int maxYB = 230;
            int minYB = 5;
            double maxdB = 16;
            double pixeltomaxdB = 107;
            int x0 = 46;
            int y0 = 230;
            int x1 = 0, y1 = 0, ynull = 110;
            // For usercode 4 or more only the left offset changes, from 46 to 15; the other values
            // are set to the numbers they already hold.
            if (Ui.usercode >= 4) {
                maxYB = 230;
                minYB = 5;
                maxdB = 16;
                pixeltomaxdB = 107;
                x0 = 15;
                y0 = 230;
            }
            int argb = Color.RED.getRGB();
            if (buffereqdisplay != null) {
                Graphics2D g2d = buffereqdisplay.createGraphics();
                BasicStroke bs = new BasicStroke(2);
                g2d.setStroke(bs);
                // Only pass r = 8 draws, and only for "GRP"; the other passes do nothing.
                for (int r = 0; r < 9; r++) {

                    boolean makePixel = false;

                    if (ch.equals("GRP")) {
                        if (r == 8) {
                            spectrum_list = s1;
                            makePixel = true;
                            argb = Color.RED.getRGB();
                            g2d.setColor(Color.RED);
                        }
                    }

                    if (makePixel) {
                        boolean draw_first = true;
                        for (int xd = 0; xd < spectralLines; xd++) {
                            // yd = (int)(sum × 6.6875) + 112, where 112 is (230 - 5) / 2 in int
                            // arithmetic. For example, +6 dB gives 40 + 112 = 152, drawn at y =
                            // 222 - 152 = 70. Values are clamped to 5..230, and points at either
                            // limit are not drawn.
                            int yd = (int) (spectrum_list[eqs][xd] * (pixeltomaxdB / maxdB)) + (maxYB - minYB) / 2;

                            if (yd < minYB) yd = minYB;
                            if (yd > maxYB) yd = maxYB;
                            if (yd < maxYB && yd > minYB) {
                                // The first point inside the band starts the polyline at itself,
                                // so the first drawLine has zero length.
                                if (draw_first) {
                                    draw_first = false;
                                    x1 = x0 + xd;
                                    y1 = ynull + (maxYB - minYB) / 2 - yd;
                                }
                                g2d.drawLine(x1, y1, x0 + xd, ynull + (maxYB - minYB) / 2 - yd);

                                x1 = x0 + xd;
                                y1 = ynull + (maxYB - minYB) / 2 - yd;
                            } ///draw only inside min and max Y values
                        }
                    }
                }
            }
            // The image is put on jLabelSpectrum, where the overlays and markers added earlier in
            // initComponents paint over it.
            ImageIcon ic = new ImageIcon(buffereqdisplay);
            jLabelSpectrum.setIcon(ic);
        } else {
            // The order of these steps matters: drawSpectrumGrid sets spectralLines, and
            // initEqSpectrumData then sizes its buffer and data objects from that value. The same
            // grid image is also put on jLabelBandwidth.
            getTuningGroupData();
            buffereqdisplay = drawSpectrumGrid();
            ImageIcon ic = new ImageIcon(buffereqdisplay);
            jLabelSpectrum.setIcon(ic);
            jLabelBandwidth.setIcon(ic);
            initEqSpectrumData("from " + ch);
        }

    }

    /**
     * Draws the grid image of spectrumWidth × spectrumHight: border lines at topSpace and at
     * height - botSpace, dB labels and lines, and twelve octave labels. It also sets spectralLines
     * to the plot width (width - leftSpace - rightSpace), for example 700 - 30 - 10 = 660, and the
     * overlay code relies on that value.
     */
    private BufferedImage drawSpectrumGrid() {
        int spHight = spectrumHight;
        int spWidth = spectrumWidth;
        int lenghLine = spWidth - leftSpace - rightSpace;
        spectralLines = lenghLine;
        BufferedImage img = new BufferedImage(spWidth, spHight, BufferedImage.TYPE_INT_RGB);
        Color fieldColor = Color.WHITE;
        Graphics2D g2d = img.createGraphics();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int brushWidth = 1;
        int ymax = topSpace;
        int ymin = spHight - botSpace;
        float red = 1f, green = 1f, blue = 1f;
        Stroke s = new BasicStroke(brushWidth);
        g2d.setStroke(s);
        g2d.setColor(new Color(red, green, blue, 1.0f));
        g2d.drawLine(leftSpace, ymax, leftSpace + lenghLine, ymax);
        g2d.drawLine(leftSpace, ymin, leftSpace + lenghLine, ymin);
        String str = "+15";
        int idb = 15;
        int dbSpace = spHight - topSpace - botSpace;
        // Twelve labels from +15 down to -18 dB split the plot height into eleven gaps. With
        // height 385 that is 309 / 11, about 28.1 pixels per 3 dB.
        double dbSteps = (double) dbSpace / 11;
        g2d.setFont(new Font("Helvetica Neue", Font.PLAIN, 9));
        // dB scale: +15 down to -18 in 3 dB steps
        for (int i = 0; i < 12; i++) {
            str = "" + idb;
            if (idb > 0) str = "+" + idb;
            g2d.setColor(new Color(red, green, blue, 1.0f));
            g2d.drawString(str, 5, (int) (topSpace + 3 + dbSteps * i));
            // Only inner lines are drawn here (i = 1 to 10), since the two borders were drawn
            // above. The 0 dB line at i = 5 is opaque; the others are half transparent.
            if (i > 0 && i < 11) {
                if (idb == 0) {
                    g2d.drawLine(leftSpace, (int) (topSpace + (dbSteps * i)), leftSpace + lenghLine, (int) (topSpace + (dbSteps * i)));
                } else {
                    g2d.setColor(new Color(red, green, blue, 0.5f));
                    g2d.drawLine(leftSpace, (int) (topSpace + (dbSteps * i)), leftSpace + lenghLine, (int) (topSpace + (dbSteps * i)));
                }
            }
            idb -= 3;
        }
        g2d.setColor(new Color(red, green, blue, 1.0f));
        // frequency scale in octave steps
        double f0 = sFreq0;
        int fsteps = 12;

        for (int i = 0; i < fsteps; i++) {
            // Labels for 15.625 × 2^i, rounded: 16, 31, 63, 125, 250, 500. From 1000 they use the
            // "k0" form (1k0 to 8k0), and above 10000 the plain "k" form (16k, 32k). Labels are
            // spaced lenghLine / 11 apart and shifted 10 pixels left of each position.
            str = "" + (int) (Math.round(f0));
            if ((int) (Math.round(f0)) >= 1000) {
                str = "" + (int) Math.round(f0 / 1000.0) + "k0";
            }
            if (f0 > 10000.0) {
                str = "" + (int) Math.round(f0 / 1000.0) + "k";
            }
            g2d.drawString(str, (int) (leftSpace - 10 + ((lenghLine / (fsteps - 1.0)) * i)), ymin + 12);
            f0 *= 2.0;
        }
        return img;

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Creates every child first, then configures and places each one. All containers use null
        // layouts, so the setBounds values here are the only sizing until the constructor or
        // initEQPanel overrides them.
        tuneEqPanel1 = new TuneEqPanel();
        ButtonSpectrumPanel = new JPanel();
        jLabelEQPicker1 = new JLabel();
        jLabelEQPicker2 = new JLabel();
        jLabelEQPicker3 = new JLabel();
        jLabelEQPicker4 = new JLabel();
        jLabelEQPicker5 = new JLabel();
        jLabelEQPicker6 = new JLabel();
        jLabelEQPicker7 = new JLabel();
        jLabelEQPicker8 = new JLabel();
        jLabelEQPicker9 = new JLabel();
        jLabelEQPicker10 = new JLabel();
        jLabelEQPicker11 = new JLabel();
        jLabelEQPicker12 = new JLabel();
        jLabelEQPicker13 = new JLabel();
        jLabelEQPicker14 = new JLabel();
        jLabelEQPicker15 = new JLabel();
        jLabelEQPicker16 = new JLabel();
        jLabelEQPicker17 = new JLabel();
        jLabelEQPicker18 = new JLabel();
        jLabelEQPicker19 = new JLabel();
        jLabelEQPicker20 = new JLabel();
        jLabelEQPicker21 = new JLabel();
        jLabelEQPicker22 = new JLabel();
        jLabelEQPicker23 = new JLabel();
        jLabelEQPicker24 = new JLabel();
        jLabelEQPicker25 = new JLabel();
        jLabelEQPicker26 = new JLabel();
        jLabelEQPicker27 = new JLabel();
        jLabelEQPicker28 = new JLabel();
        jLabelEQPicker29 = new JLabel();
        jLabelEQPicker30 = new JLabel();
        jLabelEQBack1 = new JLabel();
        jLabelEQBack2 = new JLabel();
        jLabelEQBack3 = new JLabel();
        jLabelEQBack4 = new JLabel();
        jLabelEQBack5 = new JLabel();
        jLabelEQBack6 = new JLabel();
        jLabelEQBack7 = new JLabel();
        jLabelEQBack8 = new JLabel();
        jLabelEQBack9 = new JLabel();
        jLabelEQBack10 = new JLabel();
        jLabelEQBack11 = new JLabel();
        jLabelEQBack12 = new JLabel();
        jLabelEQBack13 = new JLabel();
        jLabelEQBack14 = new JLabel();
        jLabelEQBack15 = new JLabel();
        jLabelGrp11 = new JLabel();
        jLabelGrp1 = new JLabel();
        jLabelGrp2 = new JLabel();
        jLabelGrp3 = new JLabel();
        jLabelGrp4 = new JLabel();
        jLabelGrp5 = new JLabel();
        jLabelGrp6 = new JLabel();
        jLabelGrp7 = new JLabel();
        jLabelGrp8 = new JLabel();
        jLabelGrp9 = new JLabel();
        jLabelGrp10 = new JLabel();
        jLabelSelectedUnit = new JLabel();
        jLabeltempSpectrumPanel = new JLabel();
        jLabelSpectrum1 = new JLabel();
        jLabelSpectrum2 = new JLabel();
        jLabelSpectrum3 = new JLabel();
        jLabelSpectrum4 = new JLabel();
        jLabelSpectrum5 = new JLabel();
        jLabelSpectrum6 = new JLabel();
        jLabelSpectrum7 = new JLabel();
        jLabelSpectrum8 = new JLabel();
        jLabelSpectrum9 = new JLabel();
        jLabelSpectrum10 = new JLabel();
        jLabelSpectrum11 = new JLabel();
        jLabelSpectrum12 = new JLabel();
        jLabelSpectrum13 = new JLabel();
        jLabelSpectrum14 = new JLabel();
        jLabelSpectrum15 = new JLabel();
        jLabelSpectrum = new JLabel();
        jLabelBandwidth = new JLabel();
        tuneMainPanel1 = new TuneMainPanel();
        ButtonCoPanel = new JPanel();
        faderPanel1 = new FaderPanel();
        ButtonCaPanel = new JPanel();

        // The focus listener only prints a message; it changes no state.
        addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                formFocusLost(evt);
            }
        });
        setLayout(null);
        add(tuneEqPanel1);
        tuneEqPanel1.setBounds(709, 0, 235, 235);

        ButtonSpectrumPanel.setBackground(new Color(0, 0, 0));
        ButtonSpectrumPanel.setLayout(null);

        jLabelEQPicker1.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQPicker1.setForeground(new Color(255, 255, 255));
        jLabelEQPicker1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/ledDarkGray.png"))); // NOI18N
        // All 15 markers share the same three handlers, which tell the markers apart by
        // evt.getSource(). A new marker must also be put into eqPickers, or presses on it are
        // ignored.
        jLabelEQPicker1.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                jLabelEQPicker1MouseDragged(evt);
            }
        });
        jLabelEQPicker1.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelEQPicker1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabelEQPicker1MouseReleased(evt);
            }
        });
        // Markers are added to ButtonSpectrumPanel before the overlays and the background label.
        // Swing paints lower-index children on top and gives them mouse events first, so this
        // order keeps the markers above the curves and clickable.
        ButtonSpectrumPanel.add(jLabelEQPicker1);
        jLabelEQPicker1.setBounds(0, 0, 20, 20);

        jLabelEQPicker2.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQPicker2.setForeground(new Color(255, 255, 255));
        jLabelEQPicker2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker2.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/ledDarkGray.png"))); // NOI18N
        jLabelEQPicker2.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                jLabelEQPicker1MouseDragged(evt);
            }
        });
        jLabelEQPicker2.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelEQPicker1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabelEQPicker1MouseReleased(evt);
            }
        });
        ButtonSpectrumPanel.add(jLabelEQPicker2);
        jLabelEQPicker2.setBounds(0, 0, 20, 20);

        jLabelEQPicker3.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQPicker3.setForeground(new Color(255, 255, 255));
        jLabelEQPicker3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker3.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/ledDarkGray.png"))); // NOI18N
        jLabelEQPicker3.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                jLabelEQPicker1MouseDragged(evt);
            }
        });
        jLabelEQPicker3.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelEQPicker1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabelEQPicker1MouseReleased(evt);
            }
        });
        ButtonSpectrumPanel.add(jLabelEQPicker3);
        jLabelEQPicker3.setBounds(0, 0, 20, 20);

        jLabelEQPicker4.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQPicker4.setForeground(new Color(255, 255, 255));
        jLabelEQPicker4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker4.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/ledDarkGray.png"))); // NOI18N
        jLabelEQPicker4.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                jLabelEQPicker1MouseDragged(evt);
            }
        });
        jLabelEQPicker4.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelEQPicker1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabelEQPicker1MouseReleased(evt);
            }
        });
        ButtonSpectrumPanel.add(jLabelEQPicker4);
        jLabelEQPicker4.setBounds(0, 0, 20, 20);

        jLabelEQPicker5.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQPicker5.setForeground(new Color(255, 255, 255));
        jLabelEQPicker5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker5.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/ledDarkGray.png"))); // NOI18N
        jLabelEQPicker5.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                jLabelEQPicker1MouseDragged(evt);
            }
        });
        jLabelEQPicker5.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelEQPicker1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabelEQPicker1MouseReleased(evt);
            }
        });
        ButtonSpectrumPanel.add(jLabelEQPicker5);
        jLabelEQPicker5.setBounds(0, 0, 20, 20);

        jLabelEQPicker6.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQPicker6.setForeground(new Color(255, 255, 255));
        jLabelEQPicker6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker6.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/ledDarkGray.png"))); // NOI18N
        jLabelEQPicker6.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                jLabelEQPicker1MouseDragged(evt);
            }
        });
        jLabelEQPicker6.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelEQPicker1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabelEQPicker1MouseReleased(evt);
            }
        });
        ButtonSpectrumPanel.add(jLabelEQPicker6);
        jLabelEQPicker6.setBounds(0, 0, 20, 20);

        jLabelEQPicker7.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQPicker7.setForeground(new Color(255, 255, 255));
        jLabelEQPicker7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker7.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/ledDarkGray.png"))); // NOI18N
        jLabelEQPicker7.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                jLabelEQPicker1MouseDragged(evt);
            }
        });
        jLabelEQPicker7.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelEQPicker1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabelEQPicker1MouseReleased(evt);
            }
        });
        ButtonSpectrumPanel.add(jLabelEQPicker7);
        jLabelEQPicker7.setBounds(0, 0, 20, 20);

        jLabelEQPicker8.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQPicker8.setForeground(new Color(255, 255, 255));
        jLabelEQPicker8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker8.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/ledDarkGray.png"))); // NOI18N
        jLabelEQPicker8.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                jLabelEQPicker1MouseDragged(evt);
            }
        });
        jLabelEQPicker8.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelEQPicker1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabelEQPicker1MouseReleased(evt);
            }
        });
        ButtonSpectrumPanel.add(jLabelEQPicker8);
        jLabelEQPicker8.setBounds(0, 0, 20, 20);

        jLabelEQPicker9.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQPicker9.setForeground(new Color(255, 255, 255));
        jLabelEQPicker9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker9.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/ledDarkGray.png"))); // NOI18N
        jLabelEQPicker9.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                jLabelEQPicker1MouseDragged(evt);
            }
        });
        jLabelEQPicker9.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelEQPicker1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabelEQPicker1MouseReleased(evt);
            }
        });
        ButtonSpectrumPanel.add(jLabelEQPicker9);
        jLabelEQPicker9.setBounds(0, 0, 20, 20);

        jLabelEQPicker10.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQPicker10.setForeground(new Color(255, 255, 255));
        jLabelEQPicker10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker10.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/ledDarkGray.png"))); // NOI18N
        jLabelEQPicker10.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                jLabelEQPicker1MouseDragged(evt);
            }
        });
        jLabelEQPicker10.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelEQPicker1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabelEQPicker1MouseReleased(evt);
            }
        });
        ButtonSpectrumPanel.add(jLabelEQPicker10);
        jLabelEQPicker10.setBounds(0, 0, 20, 20);

        jLabelEQPicker11.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQPicker11.setForeground(new Color(255, 255, 255));
        jLabelEQPicker11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker11.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/ledDarkGray.png"))); // NOI18N
        jLabelEQPicker11.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                jLabelEQPicker1MouseDragged(evt);
            }
        });
        jLabelEQPicker11.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelEQPicker1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabelEQPicker1MouseReleased(evt);
            }
        });
        ButtonSpectrumPanel.add(jLabelEQPicker11);
        jLabelEQPicker11.setBounds(0, 0, 20, 20);

        jLabelEQPicker12.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQPicker12.setForeground(new Color(255, 255, 255));
        jLabelEQPicker12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker12.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/ledDarkGray.png"))); // NOI18N
        jLabelEQPicker12.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                jLabelEQPicker1MouseDragged(evt);
            }
        });
        jLabelEQPicker12.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelEQPicker1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabelEQPicker1MouseReleased(evt);
            }
        });
        ButtonSpectrumPanel.add(jLabelEQPicker12);
        jLabelEQPicker12.setBounds(0, 0, 20, 20);

        jLabelEQPicker13.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQPicker13.setForeground(new Color(255, 255, 255));
        jLabelEQPicker13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker13.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/ledDarkGray.png"))); // NOI18N
        jLabelEQPicker13.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                jLabelEQPicker1MouseDragged(evt);
            }
        });
        jLabelEQPicker13.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelEQPicker1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabelEQPicker1MouseReleased(evt);
            }
        });
        ButtonSpectrumPanel.add(jLabelEQPicker13);
        jLabelEQPicker13.setBounds(0, 0, 20, 20);

        jLabelEQPicker14.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQPicker14.setForeground(new Color(255, 255, 255));
        jLabelEQPicker14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker14.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/ledDarkGray.png"))); // NOI18N
        jLabelEQPicker14.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                jLabelEQPicker1MouseDragged(evt);
            }
        });
        jLabelEQPicker14.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelEQPicker1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabelEQPicker1MouseReleased(evt);
            }
        });
        ButtonSpectrumPanel.add(jLabelEQPicker14);
        jLabelEQPicker14.setBounds(0, 0, 20, 20);

        jLabelEQPicker15.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQPicker15.setForeground(new Color(255, 255, 255));
        jLabelEQPicker15.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker15.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/ledDarkGray.png"))); // NOI18N
        jLabelEQPicker15.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                jLabelEQPicker1MouseDragged(evt);
            }
        });
        jLabelEQPicker15.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelEQPicker1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabelEQPicker1MouseReleased(evt);
            }
        });
        ButtonSpectrumPanel.add(jLabelEQPicker15);
        jLabelEQPicker15.setBounds(0, 0, 20, 20);

        // jLabelEQPicker16 to 30 are the marker captions. Their "SUB" and "LSF" texts are
        // placeholders that initEqSpectrumData replaces for drawable slots.
        jLabelEQPicker16.setFont(new Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelEQPicker16.setForeground(new Color(255, 255, 255));
        jLabelEQPicker16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker16.setText("SUB");
        jLabelEQPicker16.setToolTipText("");
        ButtonSpectrumPanel.add(jLabelEQPicker16);
        jLabelEQPicker16.setBounds(0, 20, 25, 20);

        jLabelEQPicker17.setFont(new Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelEQPicker17.setForeground(new Color(255, 255, 255));
        jLabelEQPicker17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker17.setText("LSF");
        jLabelEQPicker17.setToolTipText("");
        ButtonSpectrumPanel.add(jLabelEQPicker17);
        jLabelEQPicker17.setBounds(0, 20, 25, 20);

        jLabelEQPicker18.setFont(new Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelEQPicker18.setForeground(new Color(255, 255, 255));
        jLabelEQPicker18.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker18.setText("LSF");
        jLabelEQPicker18.setToolTipText("");
        ButtonSpectrumPanel.add(jLabelEQPicker18);
        jLabelEQPicker18.setBounds(0, 20, 25, 20);

        jLabelEQPicker19.setFont(new Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelEQPicker19.setForeground(new Color(255, 255, 255));
        jLabelEQPicker19.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker19.setText("LSF");
        jLabelEQPicker19.setToolTipText("");
        ButtonSpectrumPanel.add(jLabelEQPicker19);
        jLabelEQPicker19.setBounds(0, 20, 25, 20);

        jLabelEQPicker20.setFont(new Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelEQPicker20.setForeground(new Color(255, 255, 255));
        jLabelEQPicker20.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker20.setText("LSF");
        jLabelEQPicker20.setToolTipText("");
        ButtonSpectrumPanel.add(jLabelEQPicker20);
        jLabelEQPicker20.setBounds(0, 20, 25, 20);

        jLabelEQPicker21.setFont(new Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelEQPicker21.setForeground(new Color(255, 255, 255));
        jLabelEQPicker21.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker21.setText("LSF");
        jLabelEQPicker21.setToolTipText("");
        ButtonSpectrumPanel.add(jLabelEQPicker21);
        jLabelEQPicker21.setBounds(0, 20, 25, 20);

        jLabelEQPicker22.setFont(new Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelEQPicker22.setForeground(new Color(255, 255, 255));
        jLabelEQPicker22.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker22.setText("LSF");
        jLabelEQPicker22.setToolTipText("");
        ButtonSpectrumPanel.add(jLabelEQPicker22);
        jLabelEQPicker22.setBounds(0, 20, 25, 20);

        jLabelEQPicker23.setFont(new Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelEQPicker23.setForeground(new Color(255, 255, 255));
        jLabelEQPicker23.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker23.setText("LSF");
        jLabelEQPicker23.setToolTipText("");
        ButtonSpectrumPanel.add(jLabelEQPicker23);
        jLabelEQPicker23.setBounds(0, 20, 25, 20);

        jLabelEQPicker24.setFont(new Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelEQPicker24.setForeground(new Color(255, 255, 255));
        jLabelEQPicker24.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker24.setText("LSF");
        jLabelEQPicker24.setToolTipText("");
        ButtonSpectrumPanel.add(jLabelEQPicker24);
        jLabelEQPicker24.setBounds(0, 20, 25, 20);

        jLabelEQPicker25.setFont(new Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelEQPicker25.setForeground(new Color(255, 255, 255));
        jLabelEQPicker25.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker25.setText("LSF");
        jLabelEQPicker25.setToolTipText("");
        ButtonSpectrumPanel.add(jLabelEQPicker25);
        jLabelEQPicker25.setBounds(0, 20, 25, 20);

        jLabelEQPicker26.setFont(new Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelEQPicker26.setForeground(new Color(255, 255, 255));
        jLabelEQPicker26.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker26.setText("LSF");
        jLabelEQPicker26.setToolTipText("");
        ButtonSpectrumPanel.add(jLabelEQPicker26);
        jLabelEQPicker26.setBounds(0, 20, 25, 20);

        jLabelEQPicker27.setFont(new Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelEQPicker27.setForeground(new Color(255, 255, 255));
        jLabelEQPicker27.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker27.setText("LSF");
        jLabelEQPicker27.setToolTipText("");
        ButtonSpectrumPanel.add(jLabelEQPicker27);
        jLabelEQPicker27.setBounds(0, 20, 25, 20);

        jLabelEQPicker28.setFont(new Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelEQPicker28.setForeground(new Color(255, 255, 255));
        jLabelEQPicker28.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker28.setText("LSF");
        jLabelEQPicker28.setToolTipText("");
        ButtonSpectrumPanel.add(jLabelEQPicker28);
        jLabelEQPicker28.setBounds(0, 20, 25, 20);

        jLabelEQPicker29.setFont(new Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelEQPicker29.setForeground(new Color(255, 255, 255));
        jLabelEQPicker29.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker29.setText("LSF");
        jLabelEQPicker29.setToolTipText("");
        ButtonSpectrumPanel.add(jLabelEQPicker29);
        jLabelEQPicker29.setBounds(0, 20, 25, 20);

        jLabelEQPicker30.setFont(new Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelEQPicker30.setForeground(new Color(255, 255, 255));
        jLabelEQPicker30.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelEQPicker30.setText("LSF");
        jLabelEQPicker30.setToolTipText("");
        ButtonSpectrumPanel.add(jLabelEQPicker30);
        jLabelEQPicker30.setBounds(0, 20, 25, 20);

        jLabelEQBack1.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQBack1.setForeground(new Color(255, 255, 255));
        ButtonSpectrumPanel.add(jLabelEQBack1);
        jLabelEQBack1.setBounds(0, 50, 30, 40);

        jLabelEQBack2.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQBack2.setForeground(new Color(255, 255, 255));
        ButtonSpectrumPanel.add(jLabelEQBack2);
        jLabelEQBack2.setBounds(0, 50, 30, 40);

        jLabelEQBack3.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQBack3.setForeground(new Color(255, 255, 255));
        ButtonSpectrumPanel.add(jLabelEQBack3);
        jLabelEQBack3.setBounds(0, 50, 30, 40);

        jLabelEQBack4.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQBack4.setForeground(new Color(255, 255, 255));
        ButtonSpectrumPanel.add(jLabelEQBack4);
        jLabelEQBack4.setBounds(0, 50, 30, 40);

        jLabelEQBack5.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQBack5.setForeground(new Color(255, 255, 255));
        ButtonSpectrumPanel.add(jLabelEQBack5);
        jLabelEQBack5.setBounds(0, 50, 30, 40);

        jLabelEQBack6.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQBack6.setForeground(new Color(255, 255, 255));
        ButtonSpectrumPanel.add(jLabelEQBack6);
        jLabelEQBack6.setBounds(0, 50, 30, 40);

        jLabelEQBack7.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQBack7.setForeground(new Color(255, 255, 255));
        ButtonSpectrumPanel.add(jLabelEQBack7);
        jLabelEQBack7.setBounds(0, 50, 30, 40);

        jLabelEQBack8.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQBack8.setForeground(new Color(255, 255, 255));
        ButtonSpectrumPanel.add(jLabelEQBack8);
        jLabelEQBack8.setBounds(0, 50, 30, 40);

        jLabelEQBack9.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQBack9.setForeground(new Color(255, 255, 255));
        ButtonSpectrumPanel.add(jLabelEQBack9);
        jLabelEQBack9.setBounds(0, 50, 30, 40);

        jLabelEQBack10.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQBack10.setForeground(new Color(255, 255, 255));
        ButtonSpectrumPanel.add(jLabelEQBack10);
        jLabelEQBack10.setBounds(0, 50, 30, 40);

        jLabelEQBack11.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQBack11.setForeground(new Color(255, 255, 255));
        ButtonSpectrumPanel.add(jLabelEQBack11);
        jLabelEQBack11.setBounds(0, 50, 30, 40);

        jLabelEQBack12.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQBack12.setForeground(new Color(255, 255, 255));
        ButtonSpectrumPanel.add(jLabelEQBack12);
        jLabelEQBack12.setBounds(0, 50, 30, 40);

        jLabelEQBack13.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQBack13.setForeground(new Color(255, 255, 255));
        ButtonSpectrumPanel.add(jLabelEQBack13);
        jLabelEQBack13.setBounds(0, 50, 30, 40);

        jLabelEQBack14.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQBack14.setForeground(new Color(255, 255, 255));
        ButtonSpectrumPanel.add(jLabelEQBack14);
        jLabelEQBack14.setBounds(0, 50, 30, 40);

        jLabelEQBack15.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelEQBack15.setForeground(new Color(255, 255, 255));
        ButtonSpectrumPanel.add(jLabelEQBack15);
        jLabelEQBack15.setBounds(0, 50, 30, 40);

        // Header of the contribution list. Pressing it asks Ui.setupPanel to show the contribution
        // view.
        jLabelGrp11.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelGrp11.setForeground(new Color(255, 255, 255));
        jLabelGrp11.setText("Contribution");
        jLabelGrp11.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelGrp11MousePressed(evt);
            }
        });
        ButtonSpectrumPanel.add(jLabelGrp11);
        jLabelGrp11.setBounds(462, 0, 80, 15);

        // Ten name rows at 15-pixel steps below the header. The "group1234" text is a placeholder
        // that setGroupContributionInfo clears.
        jLabelGrp1.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelGrp1.setForeground(new Color(255, 255, 255));
        jLabelGrp1.setText("group1234");
        ButtonSpectrumPanel.add(jLabelGrp1);
        jLabelGrp1.setBounds(462, 15, 80, 15);

        jLabelGrp2.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelGrp2.setForeground(new Color(255, 255, 255));
        jLabelGrp2.setText("group1234");
        ButtonSpectrumPanel.add(jLabelGrp2);
        jLabelGrp2.setBounds(462, 30, 80, 15);

        jLabelGrp3.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelGrp3.setForeground(new Color(255, 255, 255));
        jLabelGrp3.setText("group1234");
        ButtonSpectrumPanel.add(jLabelGrp3);
        jLabelGrp3.setBounds(462, 45, 80, 15);

        jLabelGrp4.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelGrp4.setForeground(new Color(255, 255, 255));
        jLabelGrp4.setText("group1234");
        ButtonSpectrumPanel.add(jLabelGrp4);
        jLabelGrp4.setBounds(462, 60, 80, 15);

        jLabelGrp5.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelGrp5.setForeground(new Color(255, 255, 255));
        jLabelGrp5.setText("group1234");
        ButtonSpectrumPanel.add(jLabelGrp5);
        jLabelGrp5.setBounds(462, 75, 80, 15);

        jLabelGrp6.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelGrp6.setForeground(new Color(255, 255, 255));
        jLabelGrp6.setText("group1234");
        ButtonSpectrumPanel.add(jLabelGrp6);
        jLabelGrp6.setBounds(462, 90, 80, 15);

        jLabelGrp7.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelGrp7.setForeground(new Color(255, 255, 255));
        jLabelGrp7.setText("group1234");
        ButtonSpectrumPanel.add(jLabelGrp7);
        jLabelGrp7.setBounds(462, 105, 80, 15);

        jLabelGrp8.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelGrp8.setForeground(new Color(255, 255, 255));
        jLabelGrp8.setText("group1234");
        ButtonSpectrumPanel.add(jLabelGrp8);
        jLabelGrp8.setBounds(462, 120, 80, 15);

        jLabelGrp9.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelGrp9.setForeground(new Color(255, 255, 255));
        jLabelGrp9.setText("group1234");
        ButtonSpectrumPanel.add(jLabelGrp9);
        jLabelGrp9.setBounds(462, 135, 80, 15);

        jLabelGrp10.setFont(new Font("Helvetica Neue", 0, 12)); // NOI18N
        jLabelGrp10.setForeground(new Color(255, 255, 255));
        jLabelGrp10.setText("group1234");
        ButtonSpectrumPanel.add(jLabelGrp10);
        jLabelGrp10.setBounds(462, 150, 80, 15);

        jLabelSelectedUnit.setFont(new Font("Helvetica Neue", 0, 24)); // NOI18N
        jLabelSelectedUnit.setForeground(new Color(204, 204, 204));
        jLabelSelectedUnit.setText("autoname 12 34");
        ButtonSpectrumPanel.add(jLabelSelectedUnit);
        jLabelSelectedUnit.setBounds(48, 185, 490, 30);
        // The sum overlay and the per-slot overlays are added after the markers and before
        // jLabelSpectrum, so they paint between the markers and the grid or background image.
        ButtonSpectrumPanel.add(jLabeltempSpectrumPanel);
        jLabeltempSpectrumPanel.setBounds(0, 0, 550, 235);
        ButtonSpectrumPanel.add(jLabelSpectrum1);
        jLabelSpectrum1.setBounds(0, 0, 550, 235);
        ButtonSpectrumPanel.add(jLabelSpectrum2);
        jLabelSpectrum2.setBounds(0, 0, 550, 235);
        ButtonSpectrumPanel.add(jLabelSpectrum3);
        jLabelSpectrum3.setBounds(0, 0, 550, 235);
        ButtonSpectrumPanel.add(jLabelSpectrum4);
        jLabelSpectrum4.setBounds(0, 0, 550, 235);
        ButtonSpectrumPanel.add(jLabelSpectrum5);
        jLabelSpectrum5.setBounds(0, 0, 550, 235);
        ButtonSpectrumPanel.add(jLabelSpectrum6);
        jLabelSpectrum6.setBounds(0, 0, 550, 235);
        ButtonSpectrumPanel.add(jLabelSpectrum7);
        jLabelSpectrum7.setBounds(0, 0, 550, 235);
        ButtonSpectrumPanel.add(jLabelSpectrum8);
        jLabelSpectrum8.setBounds(0, 0, 550, 235);
        ButtonSpectrumPanel.add(jLabelSpectrum9);
        jLabelSpectrum9.setBounds(0, 0, 550, 235);
        ButtonSpectrumPanel.add(jLabelSpectrum10);
        jLabelSpectrum10.setBounds(0, 0, 550, 235);
        ButtonSpectrumPanel.add(jLabelSpectrum11);
        jLabelSpectrum11.setBounds(0, 0, 550, 235);
        ButtonSpectrumPanel.add(jLabelSpectrum12);
        jLabelSpectrum12.setBounds(0, 0, 550, 235);
        ButtonSpectrumPanel.add(jLabelSpectrum13);
        jLabelSpectrum13.setBounds(0, 0, 550, 235);
        ButtonSpectrumPanel.add(jLabelSpectrum14);
        jLabelSpectrum14.setBounds(0, 0, 550, 235);
        ButtonSpectrumPanel.add(jLabelSpectrum15);
        jLabelSpectrum15.setBounds(0, 0, 550, 235);

        jLabelSpectrum.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/eqBackTune.png"))); // NOI18N
        ButtonSpectrumPanel.add(jLabelSpectrum);
        jLabelSpectrum.setBounds(0, 0, 550, 235);
        // jLabelBandwidth sits at y = 300, below the 235-pixel panel height. It only falls inside
        // the panel when the panel is taller, as in the 385-pixel layout.
        ButtonSpectrumPanel.add(jLabelBandwidth);
        jLabelBandwidth.setBounds(0, 300, 550, 30);

        add(ButtonSpectrumPanel);
        ButtonSpectrumPanel.setBounds(158, 0, 550, 235);
        // These bounds for tuneMainPanel1 are overwritten by the constructor in both usercode
        // branches.
        add(tuneMainPanel1);
        tuneMainPanel1.setBounds(80, 0, 80, 235);

        ButtonCoPanel.setLayout(null);
        ButtonCoPanel.add(faderPanel1);
        faderPanel1.setBounds(0, 0, 75, 235);

        add(ButtonCoPanel);
        // ButtonCoPanel and ButtonCaPanel are added last, so they lie beneath the panels added
        // before them. The constructor collapses one of the two depending on Ui.usercode.
        ButtonCoPanel.setBounds(0, 0, 946, 335);

        ButtonCaPanel.setBackground(new Color(0, 0, 0));
        ButtonCaPanel.setLayout(null);
        add(ButtonCaPanel);
        ButtonCaPanel.setBounds(0, 0, 945, 235);
    }

    private void jLabelGrp11MousePressed(MouseEvent evt) {
        Ui.setupPanel.showTuningPanelContribution(true);
    }

    private void formFocusLost(FocusEvent evt) {
        System.out.println("Tuning Panel 701 lost focus");
    }

    /**
     * Handles a drag on any marker in two stages, and only when a group is selected. Until an axis
     * is chosen, more than 5 screen pixels of horizontal movement locks the gesture to X, and more
     * than 5 vertical pixels locks it to Y. After that, each event with movement along the locked
     * axis sends one step to TuningDataValues.setMotionValue and moves lastPoint.
     */
    private void jLabelEQPicker1MouseDragged(MouseEvent evt) {
        if (tuneEqPanel1.theGroup != null) {
            boolean swiped = true;
            Point currentPoint = evt.getLocationOnScreen();
            // This branch is empty while nothing is locked and the drag has moved 5 pixels or
            // less, or when an axis is already locked. For example, dx = 6 with nothing locked
            // calls updateEQ(UPDATEFREQ) once and locks X.
            if (swipedX || swipedY || Math.abs(lastPoint.x - currentPoint.x) <= 5) {
            } else {
                updateEQ(UPDATEFREQ, 0, 0, 0);
                swipedX = true;
            }
            // swipedX is tested again here, so a gesture that just locked to X in the step above
            // never also locks to Y. When dx and dy both exceed 5 on the same event, X wins.
            if (swipedY || swipedX || Math.abs(lastPoint.y - currentPoint.y) <= 5) {
            } else {
                updateEQ(UPDATEGAIN, 0, 0, 0);
                swipedY = true;
            }
            // Only the direction counts: addF is -1 for a move left and +1 for a move right. When
            // x is unchanged it stays 0, no step is sent, and lastPoint stays put.
            if (swipedX && (eqtouched || bandwidthtouched )) {
                int addF = 0;
                if (lastPoint.x - currentPoint.x > 0) addF = -1;
                if (lastPoint.x - currentPoint.x < 0) addF = 1;
                if (eqtouched) {
                    if (addF != 0) {
                        TuningDataValues.setMotionValue(evt, true, addF);
                        lastPoint = currentPoint;

                    }
                } else if (bandwidthtouched) {

                }

            }
            // addDB is +0.1 for a move up (screen y decreasing) and -0.1 for a move down. A step
            // is sent, and lastPoint moved, only when it is non-zero.
            if (swipedY) {
                if (eqtouched) {
                    double addDB = 0;
                    if (lastPoint.y - currentPoint.y > 0) addDB = 0.10;
                    if (lastPoint.y - currentPoint.y < 0) addDB = -0.1;
                    if (addDB != 0) {
                        TuningDataValues.setMotionValue(evt, false, 0);
                        lastPoint = currentPoint;
                    }

                }
            }
        }
    }

    /**
     * Starts a gesture, but only when a group is selected. It records which marker was hit and its
     * screen position as the drag origin, and passes the slot to activateTuneEqPanel. The loop
     * compares the event source with all 15 markers, so one handler serves them all.
     */
    private void jLabelEQPicker1MousePressed(MouseEvent evt) {
        if (tuneEqPanel1.theGroup != null) {
            for (int i = 0; i < 15; i++) {
                if (evt.getSource() == eqPickers[i]) {
                    eqNrtouched = i;
                    lastPoint = evt.getLocationOnScreen();
                    eqtouched = true;
                    activateTuneEqPanel(i);
                }
            }
        }
    }

    /**
     * Clears all gesture flags, so the next drag must pass the 5-pixel threshold again before an
     * axis locks.
     */
    private void jLabelEQPicker1MouseReleased(MouseEvent evt) {

        swipedY = false;
        swipedX = false;
        eqtouched = false;
        bandwidthtouched = false;
    }
}
