/*
 * Builds a fixed-layout Swing panel for one output, with two limiter sections and three PEQ
 * subpanels, and sends edited values to the unit. Owners fill the shown text through setLIMCLIP
 * and setLIMSPECIAL. They set the target indices through setClipIDX_SIDX and setSlimIDX_SIDX, and
 * the latter also points all three PEQ panels at the same IDX. Clicking a button area hands its
 * id, section type and labels to SetDataValues.setButton. setDataSlim and setDataClip send a value
 * to the unit, then mirror it into the c3UnitPanel table under an "IDX.sidx" key. Both index
 * fields start at 0 until their setters run, so the setters must be called before the send
 * methods.
 */
package Ccom.Unit.OutputParameter;

import Ccom.Ui;
import Ccom.Unit.C3UnitPanel;
import Ccom.Unit.SetDataValues;

import java.awt.Color;

import javax.swing.JLabel;

/**
 * Left to right the panel holds the clip section at x 0, the slim section at x 80 and the three
 * PEQ panels at x 160, 240 and 320, each 160 pixels high.
 */
public class SpecialLimiterPanel extends javax.swing.JPanel {

    private static final long serialVersionUID = 4915200000000000850L;
    /**
     * Target index for the slim section; setSlimIDX_SIDX also pushes it to all three PEQ panels,
     * and setDataSlim sends with it.
     */
    private int IDX;
    /**
     * Stored by setSlimIDX_SIDX; setDataSlim takes its sub-index from its own argument instead of
     * this field.
     */
    private int SIDX;
    /**
     * Target index used by setDataClip; it is set only through setClipIDX_SIDX.
     */
    private int clipIDX;
    private int clipSIDX;
    private final float CLIP_ATTACK_MIN = (float) 0.9;
    private final float CLIP_ATTACK_MAX = (float) 0.99999;
    private final float CLIP_RELEASE_MIN = (float) 1.000001;
    private final float CLIP_RELEASE_MAX = (float) 2.0;
    private final float CLIP_ActGain_MIN = (float) 0.5;
    private final float CLIP_ActGain_MAX = (float) 2.0;

    private final int SIDXclipCH_ADD = 10;
    private final int SIDXclipON_ADD = 0;
    private final int SIDXclipATTACK_ADD = 1;
    private final int SIDXclipRELEASE_ADD = 2;
    private final int SIDXclipGAIN_ADD = 4;
    private final int SIDXclipTHRES_ADD = 5;

    /**
     * The slim offsets match the ids the slim click handlers pass to setUsedLabel: mode 0,
     * threshold 1, attack 2, release 3 and slope 4, the last used by the ratio label.
     */
    private final int SIDXslimCH_ADD = 1;
    private final int SIDXslimMode_ADD = 0;
    private final int SIDXslimThreshold_ADD = 1;
    private final int SIDXslimAttack_ADD = 2;
    private final int SIDXslimRelease_ADD = 3;
    private final int SIDXslimSlope_ADD = 4;
    /**
     * Public aliases of the generated pEQPanel fields, assigned in the constructor right after
     * initComponents so outside code can reach the PEQ panels.
     */
    public PEQPanel EQ1;
    public PEQPanel EQ2;
    public PEQPanel EQ3;

    /**
     * Creates new form SpecialLimiterPanel
     *
     */
    public SpecialLimiterPanel() {
        // initComponents must run first, because the EQ aliases and background changes below
        // dereference the components it creates.
        initComponents();
        EQ1 = pEQPanel1;
        EQ2 = pEQPanel2;
        EQ3 = pEQPanel3;
        // For usercode 4 and above, the panel and both section panels get a black background;
        // otherwise they keep the look-and-feel default.
        if (Ui.usercode >= 4) {
            setBackground(Color.black);
            jPanelClip.setBackground(Color.black);
            jPanelSlim.setBackground(Color.black);
        }

        // Gives the PEQ panels a starting target of IDX 90 on channel 0, which holds until
        // setSlimIDX_SIDX retargets them.
        _initEQIDX_SIDX(90, 0);

    }

    /**
     * Public entry to _initEQIDX_SIDX; with IDX 90 and ch 2, all three PEQ panels target index 92.
     */
    public void initEQIDX_SIDX(int IDX, int ch) {
        _initEQIDX_SIDX(IDX, ch);
    }

    /**
     * All three PEQ panels share IDX + ch and differ only by eq number (0, 1, 2) and base
     * sub-index (6, 10, 14, four apart). The first is labelled as the limiter PEQ and the other
     * two as side EQs.
     */
    private void _initEQIDX_SIDX(int IDX, int ch) {
        EQ1.pEQ.setIDX(IDX + ch * 1);
        EQ1.pEQ.setEqNumber(0);
        EQ1.pEQ.setSIDX(6);
        EQ2.pEQ.setIDX(IDX + ch * 1);
        EQ2.pEQ.setEqNumber(1);
        EQ2.pEQ.setSIDX(10);
        EQ3.pEQ.setIDX(IDX + ch * 1);
        EQ3.pEQ.setEqNumber(2);
        EQ3.pEQ.setSIDX(14);
        EQ1.setLabelName("SL PEQ1", 0);
        EQ2.setLabelName("Side EQ1", 1);
        EQ3.setLabelName("Side EQ2", 2);
    }

    /**
     * Only replaces the slim label text with preformatted strings, then asks each PEQ panel to
     * refresh its own values; nothing is sent to the unit here.
     */
    public void setLIMSPECIAL(String mode, String thres, String attack, String release, String ratio) {

        jLabelAttackSlim.setText(attack);
        jLabelRelSlim.setText(release);
        jLabelOnSlim.setText(mode);
        jLabelThSlim.setText(thres);
        jLabelRatioSlim.setText(ratio);
        EQ1.setValues();
        EQ2.setValues();
        EQ3.setValues();
    }

    /**
     * Fills the clip labels with preformatted strings and resets the actual gain readout to 0 dB;
     * setClipGain changes that readout afterwards.
     */
    public void setLIMCLIP(String LIM_ONOFF, String LIM_ATTACK, String LIM_RELEASE, String LIM_THRES) {
//    LIM_ONOFF  LIM_ATTACK(us)   LIM_RELEASE(us)   LIM_THRES(dB)
        jLabelAttackClip.setText(LIM_ATTACK);
        jLabelRelClip.setText(LIM_RELEASE);
        jLabelOnClip.setText(LIM_ONOFF);
        jLabelThClip.setText(LIM_THRES);
        jLabelActGainClip.setText("0 dB");
    }

    /**
     * Package-private, so code in this package can update the live gain readout without touching
     * the other clip labels.
     */
    void setClipGain(String dBval) {
        jLabelActGainClip.setText(dBval);
    }

    /**
     * Stores the slim target and points all three PEQ panels at the same IDX on channel 0,
     * replacing the constructor's default of 90.
     */
    public void setSlimIDX_SIDX(int valIDX, int valSIDX)
    {
        IDX = valIDX;
        SIDX = valSIDX;
        initEQIDX_SIDX(IDX, 0);
    }

    /**
     * Returns the slim IDX only; clipIDX has no getter.
     */
    public int getIDX() {
        return IDX;
    }

    /**
     * Only stores the clip target; unlike setSlimIDX_SIDX, it leaves the PEQ panels alone.
     */
    public void setClipIDX_SIDX(int valIDX, int valSIDX) {

        clipIDX = valIDX;
        clipSIDX = valSIDX;
    }

    public void setDataSlim(int val, int sidx) {
        // Logs to standard out on every call.
        System.out.println("SpecialLimiterPanel 111 setDataSlim IDX" + IDX + " SIDX" + sidx + " VAL" + val);
        // Sends first, then updates the local copy through c3UnitPanel, found by a string key of
        // IDX and sidx joined by a dot; with IDX 90 and sidx 2 the key is "90.2". Both the static
        // connection and Ui.c3UnitPanel must already exist when this runs.
        C3UnitPanel.connection.sendDataToC3(IDX, sidx, val);
        Ui.c3UnitPanel.setDataByI(Ui.c3UnitPanel.getIByIDX(IDX + "." + sidx), val);
    }

    public void setDataClip(int val, int sidx) {
        System.out.println("SpecialLimiterPanel 122 setDataCliplim IDX" + clipIDX + " SIDX" + sidx + " VAL" + val);
        // Same send-then-mirror order as setDataSlim, but keyed on clipIDX; for example, clipIDX
        // 95 and sidx 1 give the key "95.1".
        C3UnitPanel.connection.sendDataToC3(clipIDX, sidx, val);
        Ui.c3UnitPanel.setDataByI(Ui.c3UnitPanel.getIByIDX(clipIDX + "." + sidx), val);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanelSlim = new javax.swing.JPanel();
        jLabelSlim1 = new javax.swing.JLabel();
        jSlim1 = new javax.swing.JLabel();
        jLabelAttackSlim1 = new javax.swing.JLabel();
        jLabelAttackSlim = new javax.swing.JLabel();
        jAttackSlim = new javax.swing.JLabel();
        jLabelRelSlim1 = new javax.swing.JLabel();
        jLabelRelSlim = new javax.swing.JLabel();
        jRelSlim = new javax.swing.JLabel();
        jLabelThSlim1 = new javax.swing.JLabel();
        jLabelThSlim = new javax.swing.JLabel();
        jThSlim = new javax.swing.JLabel();
        jLabelRatioSlim = new javax.swing.JLabel();
        jLabelOnSlim = new javax.swing.JLabel();
        jOnSlim = new javax.swing.JLabel();
        jPanelClip = new javax.swing.JPanel();
        jLabelClip = new javax.swing.JLabel();
        jClip = new javax.swing.JLabel();
        jLabelAttackClip1 = new javax.swing.JLabel();
        jLabelAttackClip = new javax.swing.JLabel();
        jAttackClip = new javax.swing.JLabel();
        jLabelRelClip1 = new javax.swing.JLabel();
        jLabelRelClip = new javax.swing.JLabel();
        jRelClip = new javax.swing.JLabel();
        jLabelThChlip1 = new javax.swing.JLabel();
        jLabelThClip = new javax.swing.JLabel();
        jThClip = new javax.swing.JLabel();
        jLabelActGainClip = new javax.swing.JLabel();
        jLabelOnClip = new javax.swing.JLabel();
        jOnClip = new javax.swing.JLabel();
        pEQPanel1 = new Ccom.Unit.OutputParameter.PEQPanel();
        pEQPanel2 = new Ccom.Unit.OutputParameter.PEQPanel();
        pEQPanel3 = new Ccom.Unit.OutputParameter.PEQPanel();

        // Null layout: every child is placed by the setBounds call after it, so moving anything
        // means editing these coordinates by hand.
        setLayout(null);

        jPanelSlim.setLayout(null);

        // Each section stacks a title at y 2 and rows at y 34, 66, 98 and 130. Each row holds a
        // 15-pixel caption above a 15-pixel value, both laid over a 30-pixel icon label that sits
        // at the row's own y.
        jLabelSlim1.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jLabelSlim1.setForeground(new java.awt.Color(240, 240, 240));
        jLabelSlim1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelSlim1.setText("FSSC Lim");
        // Text labels are added before the icon label with overlapping bounds; Swing draws the
        // earlier child on top, so the text shows over the icon.
        jPanelSlim.add(jLabelSlim1);
        jLabelSlim1.setBounds(0, 2, 75, 20);

        jSlim1.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jSlim1.setForeground(new java.awt.Color(240, 240, 240));
        jSlim1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // getResource returns null when the image is missing from the classpath, and new ImageIcon
        // then throws, so the whole panel fails to construct.
        jSlim1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        jPanelSlim.add(jSlim1);
        jSlim1.setBounds(0, 2, 75, 30);

        // Captions use a font one point smaller than the default label font, while value labels
        // keep the default size.
        jLabelAttackSlim1.setFont(jLabelAttackSlim1.getFont().deriveFont(jLabelAttackSlim1.getFont().getSize() - 1.0f));
        jLabelAttackSlim1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelAttackSlim1.setText("Attack");
        jPanelSlim.add(jLabelAttackSlim1);
        jLabelAttackSlim1.setBounds(0, 34, 75, 15);

        jLabelAttackSlim.setFont(jLabelAttackSlim.getFont());
        jLabelAttackSlim.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelAttackSlim.setText("10 ms");
        jPanelSlim.add(jLabelAttackSlim);
        jLabelAttackSlim.setBounds(0, 49, 75, 15);

        jAttackSlim.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jAttackSlim.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jAttackSlim.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        // Click handlers act on mouse release over the icon label; the caption and value above it
        // have no listeners, so clicks over them reach the icon.
        jAttackSlim.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jAttackSlimMouseReleased(evt);
            }
        });
        jPanelSlim.add(jAttackSlim);
        jAttackSlim.setBounds(0, 34, 75, 30);

        jLabelRelSlim1.setFont(jLabelRelSlim1.getFont().deriveFont(jLabelRelSlim1.getFont().getSize() - 1.0f));
        jLabelRelSlim1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelRelSlim1.setText("Release");
        jPanelSlim.add(jLabelRelSlim1);
        jLabelRelSlim1.setBounds(0, 66, 75, 15);

        jLabelRelSlim.setFont(jLabelRelSlim.getFont());
        jLabelRelSlim.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelRelSlim.setText("100 ms");
        jPanelSlim.add(jLabelRelSlim);
        jLabelRelSlim.setBounds(0, 81, 75, 15);

        jRelSlim.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jRelSlim.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jRelSlim.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jRelSlim.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jRelSlimMouseReleased(evt);
            }
        });
        jPanelSlim.add(jRelSlim);
        jRelSlim.setBounds(0, 66, 75, 30);

        jLabelThSlim1.setFont(jLabelThSlim1.getFont().deriveFont(jLabelThSlim1.getFont().getSize() - 1.0f));
        jLabelThSlim1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelThSlim1.setText("Threshold");
        jPanelSlim.add(jLabelThSlim1);
        jLabelThSlim1.setBounds(0, 98, 75, 15);

        jLabelThSlim.setFont(jLabelThSlim.getFont());
        jLabelThSlim.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelThSlim.setText("0 dB");
        jPanelSlim.add(jLabelThSlim);
        jLabelThSlim.setBounds(0, 113, 75, 15);

        jThSlim.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jThSlim.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jThSlim.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jThSlim.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jThSlimMouseReleased(evt);
            }
        });
        jPanelSlim.add(jThSlim);
        jThSlim.setBounds(0, 98, 75, 30);

        // Ratio and on/off share the bottom row over the jOnSlim icon, which has no listener of
        // its own. Each of these two value labels takes mouse presses itself, so the upper half
        // sets the ratio and the lower half sets on/off.
        jLabelRatioSlim.setFont(jLabelRatioSlim.getFont().deriveFont(jLabelRatioSlim.getFont().getSize() - 1.0f));
        jLabelRatioSlim.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelRatioSlim.setText("1 : 2");
        jLabelRatioSlim.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabelRatioSlimMousePressed(evt);
            }
        });
        jPanelSlim.add(jLabelRatioSlim);
        jLabelRatioSlim.setBounds(0, 130, 75, 15);

        jLabelOnSlim.setFont(jLabelOnSlim.getFont());
        jLabelOnSlim.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelOnSlim.setText("Off");
        jLabelOnSlim.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabelOnSlimMousePressed(evt);
            }
        });
        jPanelSlim.add(jLabelOnSlim);
        jLabelOnSlim.setBounds(0, 145, 75, 15);

        jOnSlim.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jOnSlim.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jOnSlim.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jPanelSlim.add(jOnSlim);
        jOnSlim.setBounds(0, 130, 75, 30);

        add(jPanelSlim);
        jPanelSlim.setBounds(80, 0, 75, 160);

        // The clip section repeats the slim layout, but its bottom row has a single listener on
        // jOnClip, which covers both the actual gain readout and the on/off value.
        jPanelClip.setLayout(null);

        jLabelClip.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jLabelClip.setForeground(new java.awt.Color(240, 240, 240));
        jLabelClip.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelClip.setText("PROT Lim");
        jPanelClip.add(jLabelClip);
        jLabelClip.setBounds(0, 2, 75, 20);

        jClip.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jClip.setForeground(new java.awt.Color(240, 240, 240));
        jClip.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jClip.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        jPanelClip.add(jClip);
        jClip.setBounds(0, 2, 75, 30);

        jLabelAttackClip1.setFont(jLabelAttackClip1.getFont().deriveFont(jLabelAttackClip1.getFont().getSize() - 1.0f));
        jLabelAttackClip1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelAttackClip1.setText("Attack");
        jPanelClip.add(jLabelAttackClip1);
        jLabelAttackClip1.setBounds(0, 34, 75, 15);

        jLabelAttackClip.setFont(jLabelAttackClip.getFont());
        jLabelAttackClip.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelAttackClip.setText("99999 us");
        jPanelClip.add(jLabelAttackClip);
        jLabelAttackClip.setBounds(0, 49, 75, 15);

        jAttackClip.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jAttackClip.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jAttackClip.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jAttackClip.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jAttackClipMouseReleased(evt);
            }
        });
        jPanelClip.add(jAttackClip);
        jAttackClip.setBounds(0, 34, 75, 30);

        jLabelRelClip1.setFont(jLabelRelClip1.getFont().deriveFont(jLabelRelClip1.getFont().getSize() - 1.0f));
        jLabelRelClip1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelRelClip1.setText("Release");
        jPanelClip.add(jLabelRelClip1);
        jLabelRelClip1.setBounds(0, 66, 75, 15);

        jLabelRelClip.setFont(jLabelRelClip.getFont());
        jLabelRelClip.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelRelClip.setText("1000001 us");
        jPanelClip.add(jLabelRelClip);
        jLabelRelClip.setBounds(0, 81, 75, 15);

        jRelClip.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jRelClip.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jRelClip.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jRelClip.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jRelClipMouseReleased(evt);
            }
        });
        jPanelClip.add(jRelClip);
        jRelClip.setBounds(0, 66, 75, 30);

        jLabelThChlip1.setFont(jLabelThChlip1.getFont().deriveFont(jLabelThChlip1.getFont().getSize() - 1.0f));
        jLabelThChlip1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // This row is captioned Reduction, while its value is filled from the LIM_THRES argument
        // of setLIMCLIP.
        jLabelThChlip1.setText("Reduction");
        jPanelClip.add(jLabelThChlip1);
        jLabelThChlip1.setBounds(0, 98, 75, 15);

        jLabelThClip.setFont(jLabelThClip.getFont().deriveFont(jLabelThClip.getFont().getSize() - 1.0f));
        jLabelThClip.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelThClip.setText("0 dB");
        jPanelClip.add(jLabelThClip);
        jLabelThClip.setBounds(0, 113, 75, 15);

        jThClip.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jThClip.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jThClip.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jThClip.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jThClipMouseReleased(evt);
            }
        });
        jPanelClip.add(jThClip);
        jThClip.setBounds(0, 98, 75, 30);

        jLabelActGainClip.setFont(jLabelActGainClip.getFont());
        jLabelActGainClip.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelActGainClip.setText("0 dB");
        jPanelClip.add(jLabelActGainClip);
        jLabelActGainClip.setBounds(0, 130, 75, 15);

        jLabelOnClip.setFont(jLabelOnClip.getFont());
        jLabelOnClip.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelOnClip.setText("Off");
        jPanelClip.add(jLabelOnClip);
        jLabelOnClip.setBounds(0, 145, 75, 15);

        jOnClip.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jOnClip.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jOnClip.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jOnClip.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jOnClipMouseReleased(evt);
            }
        });
        jPanelClip.add(jOnClip);
        jOnClip.setBounds(0, 130, 75, 30);

        // Clip sits at x 0, slim at x 80 and the PEQ panels at 160, 240 and 320, each 80 wide,
        // leaving a 5-pixel gap after each 75-pixel section.
        add(jPanelClip);
        jPanelClip.setBounds(0, 0, 75, 160);
        add(pEQPanel1);
        pEQPanel1.setBounds(160, 0, 80, 160);
        add(pEQPanel2);
        pEQPanel2.setBounds(240, 0, 80, 160);
        add(pEQPanel3);
        pEQPanel3.setBounds(320, 0, 80, 160);
    }// </editor-fold>//GEN-END:initComponents

    private void jAttackClipMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jAttackClipMouseReleased
        // The clip handlers use ids 2 to 5 for attack, release, on/off and threshold with the
        // OUT_CLIP type, while the slim handlers pass OUT_SLIM with ids 0 to 4.
        setUsedLabel(2, SetDataValues.OUT_CLIP, jAttackClip, jLabelAttackClip);
    }//GEN-LAST:event_jAttackClipMouseReleased

    private void jRelClipMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jRelClipMouseReleased
        setUsedLabel(3, SetDataValues.OUT_CLIP, jRelClip, jLabelRelClip);
    }//GEN-LAST:event_jRelClipMouseReleased

    private void jOnClipMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jOnClipMouseReleased
        setUsedLabel(4, SetDataValues.OUT_CLIP, jOnClip, jLabelOnClip);
    }//GEN-LAST:event_jOnClipMouseReleased

    private void jThClipMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jThClipMouseReleased
        setUsedLabel(5, SetDataValues.OUT_CLIP, jThClip, jLabelThClip);
    }//GEN-LAST:event_jThClipMouseReleased

    private void jAttackSlimMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jAttackSlimMouseReleased
        // Attack and release use ids 2 and 3 in both sections; only the type argument tells them
        // apart.
        setUsedLabel(2, SetDataValues.OUT_SLIM, jAttackSlim, jLabelAttackSlim);

    }//GEN-LAST:event_jAttackSlimMouseReleased

    private void jRelSlimMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jRelSlimMouseReleased
        setUsedLabel(3, SetDataValues.OUT_SLIM, jRelSlim, jLabelRelSlim);
    }//GEN-LAST:event_jRelSlimMouseReleased

    private void jThSlimMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jThSlimMouseReleased
        // Threshold uses id 1, the same value as SIDXslimThreshold_ADD.
        setUsedLabel(1, SetDataValues.OUT_SLIM, jThSlim, jLabelThSlim);
    }//GEN-LAST:event_jThSlimMouseReleased

    /**
     * Forwards to SetDataValues.setButton with a fixed last argument of 0. The first label is the
     * clickable icon and the second is the label showing the value.
     */
    public void setUsedLabel(int id, int valType, JLabel LabeltoUse, JLabel LabelValtoUse) {
        SetDataValues.setButton(id, valType, LabeltoUse, LabelValtoUse, 0);
    }

    private void jLabelRatioSlimMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelRatioSlimMousePressed
        // Ratio is id 4 and on/off is id 0; both pass jOnSlim as the button label because they lie
        // on that icon.
        setUsedLabel(4, SetDataValues.OUT_SLIM, jOnSlim, jLabelRatioSlim);
    }//GEN-LAST:event_jLabelRatioSlimMousePressed

    private void jLabelOnSlimMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelOnSlimMousePressed

        setUsedLabel(0, SetDataValues.OUT_SLIM, jOnSlim, jLabelOnSlim);

    }//GEN-LAST:event_jLabelOnSlimMousePressed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jAttackClip;
    private javax.swing.JLabel jAttackSlim;
    private javax.swing.JLabel jClip;
    private javax.swing.JLabel jLabelActGainClip;
    private javax.swing.JLabel jLabelAttackClip;
    private javax.swing.JLabel jLabelAttackClip1;
    private javax.swing.JLabel jLabelAttackSlim;
    private javax.swing.JLabel jLabelAttackSlim1;
    private javax.swing.JLabel jLabelClip;
    private javax.swing.JLabel jLabelOnClip;
    private javax.swing.JLabel jLabelOnSlim;
    private javax.swing.JLabel jLabelRatioSlim;
    private javax.swing.JLabel jLabelRelClip;
    private javax.swing.JLabel jLabelRelClip1;
    private javax.swing.JLabel jLabelRelSlim;
    private javax.swing.JLabel jLabelRelSlim1;
    private javax.swing.JLabel jLabelSlim1;
    private javax.swing.JLabel jLabelThChlip1;
    private javax.swing.JLabel jLabelThClip;
    private javax.swing.JLabel jLabelThSlim;
    private javax.swing.JLabel jLabelThSlim1;
    private javax.swing.JLabel jOnClip;
    private javax.swing.JLabel jOnSlim;
    private javax.swing.JPanel jPanelClip;
    private javax.swing.JPanel jPanelSlim;
    private javax.swing.JLabel jRelClip;
    private javax.swing.JLabel jRelSlim;
    private javax.swing.JLabel jSlim1;
    private javax.swing.JLabel jThClip;
    private javax.swing.JLabel jThSlim;
    /**
     * Generated references kept private; outside code reaches them through EQ1, EQ2 and EQ3.
     */
    private PEQPanel pEQPanel1;
    private PEQPanel pEQPanel2;
    private PEQPanel pEQPanel3;
    // End of variables declaration//GEN-END:variables
}
