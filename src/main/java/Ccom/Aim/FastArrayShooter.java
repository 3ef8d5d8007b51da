/*
 * Swing dialog that takes line-array and subwoofer placement inputs and aims each stacked box at a
 * point on the listening area. For every box it computes the tilt, the splay to the box above, a
 * rigging hole, the distance and an estimated level. The result is drawn as a side view plus a
 * top-view plan. jbInit seeds the input fields from the static Get_Real_Sply state;
 * Berechnung_Start parses them, fills the z table and the per-box labels, writes the values back
 * into that static state and sets dp so that paint draws. Focus loss on an input field and every
 * button press rerun Berechnung_Start through the two inner listener classes. The constructor's
 * order zarrayInit, jbInit, PicInit, Berechnung_Start matters because the first calculation needs
 * the filled fields and the sized picture panel.
 */
package Ccom.Aim;

import Ccom.Ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.geom.Line2D;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Layout is absolute: each component gets a fixed pixel rectangle on jPanel1. s1_Label..s18_Label
 * hold one text line per box, which hide_textfelder joins into jLabel_Sply, while
 * p1_Label..p18_Label are moved onto each box's target point.
 */
public class FastArrayShooter extends JDialog implements ActionListener {

    private static final long serialVersionUID = 1L;
    JPanel contentPane;
    BorderLayout borderLayout1 = new BorderLayout();
    JLabel statusBar = new JLabel();
    JPanel jPanel1 = new JPanel();
    JLabel m_Ueberschrift = new JLabel();
    JLabel m_Ueberschrift_sub = new JLabel();
    JButton m_Berechnung = new JButton();
    /**
     * Box count, parsed as a double into LA_AM; each box fills one column of z, so the count must
     * stay within z's 32 columns.
     */
    private JTextField m_Boxen = new JTextField();
    JTextField m_Subs = new JTextField();
    JLabel m_Label_OHP = new JLabel();
    JTextField m_OHP_Y1 = new JTextField();
    JLabel m_Label_ErsteReihe_X = new JLabel();
    JTextField m_ErsteReihe_X = new JTextField();
    JLabel m_Label_ErsteReihe_Y = new JLabel();
    JLabel m_Label_LetzteReihe_X = new JLabel();
    JLabel m_Label_LetzteReihe_Y = new JLabel();
    JTextField m_ErsteReihe_Y = new JTextField();
    JTextField m_Letzte_X = new JTextField();
    JTextField m_Letzte_Y = new JTextField();
    JLabel jLabel_Sply = new JLabel();
    JLabel jLabel_Venue = new JLabel();
    JLabel m_Label_ErsteReihe_W = new JLabel();
    JLabel m_Label_Letzte_W = new JLabel();
    JLabel m_Label_Boxen_W = new JLabel();
    JLabel m_Label_Boxen_R = new JLabel();
    JLabel m_Label_Sub_W = new JLabel();
    JLabel m_Label_Sub_NRS = new JLabel();
    JLabel m_Label_Sub_CLNRS = new JLabel();
    JLabel m_Label_Sub_Y = new JLabel();
    JLabel m_Label_Sub_X = new JLabel();
    JTextField m_ErsteReihe_W = new JTextField();
    JTextField m_Letzte_W = new JTextField();
    JTextField m_Boxen_W = new JTextField();
    JTextField m_Boxen_R = new JTextField();
    JTextField m_Sub_W = new JTextField();
    JTextField m_Sub_NRS = new JTextField();
    JTextField m_Sub_CLNRS = new JTextField();
    JTextField m_Sub_Y = new JTextField();
    JTextField m_Sub_X = new JTextField();
    /**
     * Per-box summary text holders; hide_textfelder reads their text to build the HTML shown in
     * jLabel_Sply.
     */
    JTextField s1_Label = new JTextField();
    JTextField s2_Label = new JTextField();
    JTextField s3_Label = new JTextField();
    JTextField s4_Label = new JTextField();
    JTextField s5_Label = new JTextField();
    JTextField s6_Label = new JTextField();
    JTextField s7_Label = new JTextField();
    JTextField s8_Label = new JTextField();
    JTextField s9_Label = new JTextField();
    JTextField s10_Label = new JTextField();
    JTextField s11_Label = new JTextField();
    JTextField s12_Label = new JTextField();
    JTextField s13_Label = new JTextField();
    JTextField s14_Label = new JTextField();
    JTextField s15_Label = new JTextField();
    JTextField s16_Label = new JTextField();
    JTextField s17_Label = new JTextField();
    JTextField s18_Label = new JTextField();
    /**
     * Per-box result labels; jbInit adds only p1_Label..p18_Label to jPanel1.
     */
    JLabel p1_Label = new JLabel();
    JLabel p2_Label = new JLabel();
    JLabel p3_Label = new JLabel();
    JLabel p4_Label = new JLabel();
    JLabel p5_Label = new JLabel();
    JLabel p6_Label = new JLabel();
    JLabel p7_Label = new JLabel();
    JLabel p8_Label = new JLabel();
    JLabel p9_Label = new JLabel();
    JLabel p10_Label = new JLabel();
    JLabel p11_Label = new JLabel();
    JLabel p12_Label = new JLabel();
    JLabel p13_Label = new JLabel();
    JLabel p14_Label = new JLabel();
    JLabel p15_Label = new JLabel();
    JLabel p16_Label = new JLabel();
    JLabel p17_Label = new JLabel();
    JLabel p18_Label = new JLabel();
    JLabel p19_Label = new JLabel();
    JLabel p20_Label = new JLabel();
    JLabel p21_Label = new JLabel();
    JLabel p22_Label = new JLabel();
    JLabel p23_Label = new JLabel();
    JLabel p24_Label = new JLabel();
    JButton JButton_boxtyp = new JButton();
    JButton JButton_subtyp = new JButton();
    JButton JButton_OK = new JButton();
    JButton JButton_CANCEL = new JButton();
    JPanel jPanel_Pic = new JPanel();
    /**
     * Static, so every instance shares it and it outlives a closed dialog: jbInit seeds the fields
     * from its values and Berechnung_Start writes them back, so reopening starts from the last
     * calculation.
     */
    static Get_Real_Sply Get_Real_Sply = new Get_Real_Sply();
    /**
     * Stays false until the first Berechnung_Start completes; paint skips all custom drawing while
     * it is false.
     */
    boolean dp = false;
    /**
     * i and k size z as 14 value rows by 32 box columns; a box count above 32 makes the column
     * index kk run past the array.
     */
    int i = 14;
    int k = 32;
    /**
     * Horizontal pixel shift added to every side-view x coordinate in paint; Berechnung_Start sets
     * it to 0 while placing labels and restores it after each box.
     */
    int pa = 50;
    // per box (column): rows 0-9 drawing coordinates, rows 10-13 level, angle, hole number and distance
    double[][] z = new double[i][k];
    /**
     * Pixels per metre for the side view; Berechnung_Start recomputes both and sets them equal so
     * the drawing is not stretched.
     */
    int gridMultiW = 30;
    int gridMultiH = 30;
    /**
     * Audience line endpoints in metres: X1/Y1 come from the m_ErsteReihe fields and X2/Y2 from
     * the m_Letzte fields. The targets of all boxes lie on the straight line between them.
     */
    double Y1_LEVEL_1 = 0.0;
    double Y2_LEVEL_1 = 0.0;
    double X1_LEVEL_1 = 0.0;
    double X2_LEVEL_1 = 0.0;
    /**
     * GRID_H is the screen y of height zero; a height y in metres plots at GRID_H - y *
     * gridMultiH, so larger heights appear higher.
     */
    double GRID_W = 0.0;
    double GRID_H = 0.0;
    JLabel jLabel1 = new JLabel();
    TitledBorder titledBorder1 = new TitledBorder("");
    TitledBorder titledBorder2 = new TitledBorder("");

    /**
     * Zeroes every z cell so that columns beyond the current box count draw as zero-length lines,
     * and blanks the p labels. p1..p11 are stacked about 14 to 16 px apart at x=600, and p12
     * onward share one rectangle until Berechnung_Start moves p1..p18 onto their targets.
     */
    private void zarrayInit() {
        for (int ii = 0; ii < i; ii++) {
            for (int kk = 0; kk < k; kk++) {
                z[ii][kk] = 0;
            }
        }
        p1_Label.setText("");
        p1_Label.setBounds(new Rectangle(600, 22, 140, 14));
        p2_Label.setText("");
        p2_Label.setBounds(new Rectangle(600, 36, 140, 14));
        p3_Label.setText("");
        p3_Label.setBounds(new Rectangle(600, 52, 140, 14));
        p4_Label.setText("");
        p4_Label.setBounds(new Rectangle(600, 66, 140, 14));
        p5_Label.setText("");
        p5_Label.setBounds(new Rectangle(600, 82, 140, 14));
        p6_Label.setText("");
        p6_Label.setBounds(new Rectangle(600, 98, 140, 14));
        p7_Label.setText("");
        p7_Label.setBounds(new Rectangle(600, 114, 140, 14));
        p8_Label.setText("");
        p8_Label.setBounds(new Rectangle(600, 130, 140, 14));
        p9_Label.setText("");
        p9_Label.setBounds(new Rectangle(600, 146, 140, 14));
        p10_Label.setText("");
        p10_Label.setBounds(new Rectangle(600, 162, 140, 14));
        p11_Label.setText("");
        p11_Label.setBounds(new Rectangle(600, 178, 140, 14));
        p12_Label.setText("");
        p12_Label.setBounds(new Rectangle(600, 178, 140, 14));
        p13_Label.setText("");
        p13_Label.setBounds(new Rectangle(600, 178, 140, 14));
        p14_Label.setText("");
        p14_Label.setBounds(new Rectangle(600, 178, 140, 14));
        p15_Label.setText("");
        p15_Label.setBounds(new Rectangle(600, 178, 140, 14));
        p16_Label.setText("");
        p16_Label.setBounds(new Rectangle(600, 178, 140, 14));
        p17_Label.setText("");
        p17_Label.setBounds(new Rectangle(600, 178, 140, 14));
        p18_Label.setText("");
        p18_Label.setBounds(new Rectangle(600, 178, 140, 14));
        p19_Label.setText("");
        p19_Label.setBounds(new Rectangle(600, 178, 140, 14));
        p20_Label.setText("");
        p20_Label.setBounds(new Rectangle(600, 178, 140, 14));
        p21_Label.setText("");
        p21_Label.setBounds(new Rectangle(600, 178, 140, 14));
        p22_Label.setText("");
        p22_Label.setBounds(new Rectangle(600, 178, 140, 14));
        p23_Label.setText("");
        p23_Label.setBounds(new Rectangle(600, 178, 140, 14));
        p24_Label.setText("");
        p24_Label.setBounds(new Rectangle(600, 178, 140, 14));
    }

    /**
     * Setup order matters: jbInit fills the fields that Berechnung_Start parses, and PicInit sizes
     * jPanel_Pic, whose width sets the drawing scale.
     */
    public FastArrayShooter() {
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Runs before any component is arranged; it rebuilds jLabel_Sply from the s labels, which
        // are still empty here.
        hide_textfelder(true);
        zarrayInit();
        try {
            // An exception from jbInit is only logged, and construction continues with whatever
            // was built up to that point.
            jbInit();
        } catch (Exception ex) {
            Logger.getLogger(FastArrayShooter.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Reads jPanel1's size, which jbInit fixed with setSize, so it must follow jbInit.
        PicInit();
        // The first calculation makes the dialog open with a drawing; non-numeric saved values
        // make Double.valueOf throw NumberFormatException here.
        Berechnung_Start();
    }

    /**
     * With jPanel1 at 1024 x 680 from jbInit, the picture panel becomes 5,295 with size 1014 x
     * 380; its width later gives the side-view scale.
     */
    private void PicInit() {
        int PaneH = jPanel1.getHeight();
        int PaneW = jPanel1.getWidth();
        jPanel_Pic.setBounds(new Rectangle(5, 295, PaneW - 10, PaneH - 300));
    }

    /**
     * Builds the input form, seeds each field from Get_Real_Sply, makes each input field
     * recalculate on focus loss and sends every button to the shared handler
     * jButton_boxtyp_actionPerformed.
     */
    private void jbInit() throws Exception {
        contentPane = (JPanel) getContentPane();
        contentPane.setLayout(borderLayout1);
        setTitle(Ui.appNamePath + " array parameter input, version: " + Ui.appVersion);
        setBackground(Color.DARK_GRAY);

        // A null layout makes jPanel1 use the setBounds rectangles as given.
        jPanel1.setLayout(null);
        // Sets the size before any layout pass so PicInit can read 1024 x 680 during construction.
        jPanel1.setSize(1024, 680);


        m_Ueberschrift.setText("Select type and speakers per array");
        m_Ueberschrift.setForeground(Color.WHITE);
        m_Ueberschrift.setBounds(10, 5, 230, 28);
        m_Boxen.setToolTipText("not more than 24 boxes!");
        m_Boxen.addFocusListener(new M_BoxenFocusListener());
        String b = "" + Get_Real_Sply.arrayBoxPeaces;
        m_Boxen.setText(b);
        m_Boxen.setBounds(340, 5, 50, 28);
        // No explicit action command is set, so each button's action command is its current label;
        // the handler dispatches on that text.
        JButton_boxtyp.addActionListener(new JButton_boxtypActionListener());
        JButton_boxtyp.setToolTipText("click to alter speaker");
        b = Get_Real_Sply.arraytype;
        JButton_boxtyp.setText(b);
        JButton_boxtyp.setBounds(240, 5, 95, 28);
        JButton_OK.addActionListener(new JButton_boxtypActionListener());
        JButton_OK.setText("OK");
        JButton_OK.setBounds(800, 250, 95, 28);
        JButton_OK.setToolTipText("Apply Array EQ");
        JButton_CANCEL.addActionListener(new JButton_boxtypActionListener());
        JButton_CANCEL.setText("Cancel");
        JButton_CANCEL.setToolTipText("Close window without EQ changes");
        JButton_CANCEL.setBounds(900, 250, 95, 28);

        // Row pitch for the form: row n sits at y = 5 + 28 * n, so row 3 is at 89 and row 4 at
        // 117, the values written out directly for some fields below.
        int rd = 28;
        m_Label_Sub_NRS.setToolTipText("Y0 relative to upper edge of first top");
        m_Label_Sub_NRS.setText("Height");
        m_Label_Sub_NRS.setForeground(Color.WHITE);
        m_Label_Sub_NRS.setBounds(340, 5+ rd*1, 50, 28);

        m_Label_Sub_W.setToolTipText("Distance (width) beween speakers or sound projection area width on X plane");
        m_Label_Sub_W.setText("Width");
        m_Label_Sub_W.setForeground(Color.WHITE);
        m_Label_Sub_W.setBounds(240, 5+ rd*1, 50, 28);

        m_Label_Sub_X.setToolTipText("Distance of points in X direction, X0 ist under upper edge of first top");
        m_Label_Sub_X.setText("X Pos");
        m_Label_Sub_X.setForeground(Color.WHITE);
        m_Label_Sub_X.setBounds(290, 5+ rd *1, 50, 28);

        m_Label_OHP.setText("Upper edge of first speaker");
        m_Label_OHP.setForeground(Color.WHITE);
        m_Label_OHP.setBounds(new Rectangle(10, 5+rd*2, 230, 28));

        m_OHP_Y1.setToolTipText("keep in mind total array lengh, last box should hang minimum 1m obove hearing hight of fisrt row");
        m_OHP_Y1.addFocusListener(new M_BoxenFocusListener());
        m_OHP_Y1.setText("" + Get_Real_Sply.arrayYUP);
        m_OHP_Y1.setBounds(340, 5+rd*2, 50, 28);

        m_Boxen_W.setToolTipText("Distance beween array (symmetrical arrangement)");
        m_Boxen_W.setText("" + Get_Real_Sply.arrayW);
        m_Boxen_W.addFocusListener(new M_BoxenFocusListener());
        m_Boxen_W.setBounds(240, 5+rd*2, 50, 28);

        m_Boxen_R.setToolTipText("Horizontal rotation of array");
        m_Boxen_R.setText("" + Get_Real_Sply.arrayR);
        m_Boxen_R.addFocusListener(new M_BoxenFocusListener());
        // Hidden, yet Berechnung_Start still parses it into arrayR, which paint uses to rotate the
        // top-view array lines; its value can only come from the saved state.
        m_Boxen_R.setVisible(false);
        m_Boxen_R.setBounds(290, 5+rd*2, 50, 28);

        m_Label_ErsteReihe_X.setText("Listening area1 first row");
        m_Label_ErsteReihe_X.setForeground(Color.WHITE);
        m_Label_ErsteReihe_X.setBounds(10, 5+rd*3, 230, 28);

        m_Label_ErsteReihe_Y.setText("Listening area1 last row");
        m_Label_ErsteReihe_Y.setForeground(Color.WHITE);
        m_Label_ErsteReihe_Y.setBounds(10, 5+rd*4, 230, 28);

        m_Label_LetzteReihe_X.setText("Listening area2 first row");
        m_Label_LetzteReihe_X.setForeground(Color.WHITE);
        m_Label_LetzteReihe_X.setBounds(10, 5+rd*5, 230, 28);

        m_Label_LetzteReihe_Y.setText("Listening area2 last row");
        m_Label_LetzteReihe_Y.setForeground(Color.WHITE);
        m_Label_LetzteReihe_Y.setBounds(10, 5+rd*6, 230, 28);

        m_ErsteReihe_Y.setToolTipText("eg. People are seating, then hearing hight is about 1.2 m");
        m_ErsteReihe_Y.setText("" + Get_Real_Sply.arrayYfirst);
        m_ErsteReihe_Y.setBounds(340, 89, 50, 28);
        m_ErsteReihe_Y.addFocusListener(new M_BoxenFocusListener());

        m_ErsteReihe_X.setToolTipText("means distance from under the array till first row");
        m_ErsteReihe_X.setText("" + Get_Real_Sply.arrayXfirst);
        m_ErsteReihe_X.setBounds(290, 5+rd*3, 50, 28);
        m_ErsteReihe_X.addFocusListener(new M_BoxenFocusListener());

        m_ErsteReihe_W.setToolTipText("width of first hearing row");
        m_ErsteReihe_W.setText("" + Get_Real_Sply.arrayWfirst);
        m_ErsteReihe_W.setBounds(240, 89, 50, 28);
        m_ErsteReihe_W.addFocusListener(new M_BoxenFocusListener());

        m_Letzte_X.setText("" + Get_Real_Sply.arrayXlast);
        m_Letzte_X.setBounds(290, 117, 50, 28);
        m_Letzte_X.addFocusListener(new M_BoxenFocusListener());

        m_Letzte_Y.setToolTipText("eg. floor is not lifting people are Standing");
        m_Letzte_Y.setText("" + Get_Real_Sply.arrayYlast);
        m_Letzte_Y.setBounds(340, 117, 50, 28);
        m_Letzte_Y.addFocusListener(new M_BoxenFocusListener());

        m_Letzte_W.setToolTipText("width of last hearing row");
        m_Letzte_W.setText("" + Get_Real_Sply.arrayWlast);
        m_Letzte_W.setBounds(240, 117, 50, 28);
        m_Letzte_W.addFocusListener(new M_BoxenFocusListener());

        jLabel_Sply.setText("Sply - LochNr - SplyTheor.");
        jLabel_Sply.setForeground(Color.WHITE);
        jLabel_Sply.setBounds(400, 5, 300, 285);

        m_Ueberschrift_sub.setText("Select type and Numbre of subs");
        m_Ueberschrift_sub.setForeground(Color.WHITE);
        m_Ueberschrift_sub.setBounds(10, 5+rd*7, 230, 28);

        m_Subs.setToolTipText("not more than 6 subs!");
        m_Subs.addFocusListener(new M_BoxenFocusListener());
        m_Subs.setText("" + Get_Real_Sply.subPeaces);
        m_Subs.setBounds(340, 5+rd*7, 50, 28);

        JButton_subtyp.addActionListener(new JButton_boxtypActionListener());
        JButton_subtyp.setToolTipText("click to alter subwoofer");
        JButton_subtyp.setText(Get_Real_Sply.subtype);
        JButton_subtyp.setBounds(240, 5+rd*7, 95, 28);

        m_Label_Sub_Y.setText("Y hight of Subs (relative to ground)");
        m_Label_Sub_Y.setForeground(Color.WHITE);
        m_Label_Sub_Y.setBounds(10, 5+rd*8, 230, 28);

        m_Sub_Y.setToolTipText("Subwoofer position obove ground");
        m_Sub_Y.addFocusListener(new M_BoxenFocusListener());
        m_Sub_Y.setText("" + Get_Real_Sply.subY);
        m_Sub_Y.setBounds(340, 5+rd*8, 50, 28);

        m_Sub_W.setToolTipText("Distance beween Subs (symmetrical arrangement)");
        m_Sub_W.setText("" + Get_Real_Sply.subW);
        m_Sub_W.addFocusListener(new M_BoxenFocusListener());
        m_Sub_W.setBounds(240, 5+rd*8, 50, 28);

        m_Sub_X.setToolTipText("X position of Subwoofer");
        m_Sub_X.setText("" + Get_Real_Sply.subX);
        m_Sub_X.addFocusListener(new M_BoxenFocusListener());
        m_Sub_X.setBounds(290, 5+rd*8, 50, 28);

        // Two-line HTML hint placed under the sub rows, to the left of the Start Autocalc button.
        jLabel1.setText("<html> if drawing result extends frame <p/ settings in most cases not possible </html>");
        jLabel1.setForeground(Color.WHITE);
        jLabel1.setBounds(10, 5+rd*9, 230, 32);

        // Same listener type as the other buttons, so Start Autocalc reaches the same label-based
        // dispatch.
        m_Berechnung.addActionListener(this.new JButton_boxtypActionListener());
        m_Berechnung.setBounds(240, 5+rd*9, 150, 28);
        m_Berechnung.setText("Start Autocalc");

        jPanel1.setBackground(Color.DARK_GRAY);
        jPanel1.setBorder(BorderFactory.createEtchedBorder());
        contentPane.add(jPanel1, BorderLayout.CENTER);


        // Only p1..p18 are added, which matches the 18 per-box label branches in Berechnung_Start.
        jPanel1.add(p1_Label);
        jPanel1.add(p2_Label);
        jPanel1.add(p3_Label);
        jPanel1.add(p4_Label);
        jPanel1.add(p5_Label);
        jPanel1.add(p6_Label);
        jPanel1.add(p7_Label);
        jPanel1.add(p8_Label);
        jPanel1.add(p9_Label);
        jPanel1.add(p10_Label);
        jPanel1.add(p11_Label);
        jPanel1.add(p12_Label);
        jPanel1.add(p13_Label);
        jPanel1.add(p14_Label);
        jPanel1.add(p15_Label);
        jPanel1.add(p16_Label);
        jPanel1.add(p17_Label);
        jPanel1.add(p18_Label);
        jPanel1.add(m_Label_ErsteReihe_X);
        jPanel1.add(jLabel_Sply);
        jPanel1.add(m_Ueberschrift);
        jPanel1.add(m_Boxen);
        jPanel1.add(JButton_boxtyp);
        jPanel1.add(JButton_OK);
        jPanel1.add(JButton_CANCEL);

        jPanel1.add(m_Ueberschrift_sub);
        jPanel1.add(m_Label_Sub_X);
        jPanel1.add(m_Label_Sub_W);
        jPanel1.add(m_Label_Sub_NRS);
        jPanel1.add(m_Subs);
        jPanel1.add(JButton_subtyp);
        jPanel1.add(jPanel_Pic);
        jPanel1.add(m_OHP_Y1);
        jPanel1.add(m_Boxen_W);
        jPanel1.add(m_Boxen_R);
        jPanel1.add(m_Label_OHP);
        jPanel1.add(m_ErsteReihe_W);
        jPanel1.add(m_ErsteReihe_X);
        jPanel1.add(m_ErsteReihe_Y);
        jPanel1.add(m_Label_ErsteReihe_Y);
        jPanel1.add(m_Label_LetzteReihe_X);
        jPanel1.add(m_Letzte_X);
        jPanel1.add(m_Label_LetzteReihe_Y);
        jPanel1.add(m_Letzte_Y);
        jPanel1.add(m_Letzte_W);
        jPanel1.add(m_Label_Sub_Y);
        jPanel1.add(m_Sub_Y);
        jPanel1.add(m_Sub_X);
        jPanel1.add(m_Sub_W);
        jPanel1.add(m_Berechnung);
        jPanel1.add(jLabel1);

        // The status bar sits at the bottom of the BorderLayout, outside the absolutely positioned
        // panel.
        contentPane.add(statusBar, BorderLayout.SOUTH);


        jPanel_Pic.setBackground(Color.white);


    }

    /**
     * Main calculation: it parses the form and walks the boxes top to bottom. Each box is aimed at
     * its own point on the audience line, and the horizontal and vertical offsets that the curving
     * array builds up are carried from box to box. Each box's geometry and results go into z and
     * the labels, and the inputs and the EQ choice go back to Get_Real_Sply.
     */
    private void Berechnung_Start() {
        // Clears z and the labels first, so a previously larger box count leaves no columns or
        // labels behind.
        zarrayInit();
        
        // Emptied so that boxes beyond the new count show blank text when hide_textfelder rebuilds
        // jLabel_Sply.
        s1_Label.setText("");
        s2_Label.setText("");
        s3_Label.setText("");
        s4_Label.setText("");
        s5_Label.setText("");
        s6_Label.setText("");
        s7_Label.setText("");
        s8_Label.setText("");
        s9_Label.setText("");
        s10_Label.setText("");
        s11_Label.setText("");
        s12_Label.setText("");
        s13_Label.setText("");
        s14_Label.setText("");
        s15_Label.setText("");
        s16_Label.setText("");
        s17_Label.setText("");
        s18_Label.setText("");

        // Any non-numeric field makes Double.valueOf throw NumberFormatException, which leaves
        // this method before z, the labels or Get_Real_Sply are updated.
        double LA_AM = Double.valueOf(m_Boxen.getText());
        Y1_LEVEL_1 = Double.valueOf(m_ErsteReihe_Y.getText());
        Y2_LEVEL_1 = Double.valueOf(m_Letzte_Y.getText());
        X1_LEVEL_1 = Double.valueOf(m_ErsteReihe_X.getText());
        X2_LEVEL_1 = Double.valueOf(m_Letzte_X.getText());
        double X_LA = 0.00;
        // Height of the upper edge of the first box in metres; all box corners are measured down
        // from it.
        double Y_LA = Double.valueOf(m_OHP_Y1.getText());
        double LA_N = 1;
        double X__LA = 0.00;
        double Y__LA = 0.00;
        int LochNr = 0;
        // Default box geometry in metres (height, depth, back height) and the base level; the type
        // branches below replace them.
        double BOX_HIGHT = 0.375;
        double BOX_DETHS = 0.500;
        double BOX_BKHIT = 0.285;
        double PEGEL_LA = 141;
        double SP_Pos_0 = 0.155;
        double SP_Gew_0 = 18;
        double SP_cr_0 = 0.28;
        double SP_cg_0 = 30;
        double SP_lo_NR = 10;
        double SP_lo_AB = 0.033;
        double SP_lo_ABV = 0.050;
        // Chooses geometry, base level and the Get_Real_Sply.BT row from the box-type button's
        // text. If no branch matches, the defaults above stay (base level 141) and BT keeps its
        // previous value.
        if (JButton_boxtyp.getText() == "die2.12") {
            BOX_HIGHT = 0.375;
            BOX_DETHS = 0.500;
            BOX_BKHIT = 0.285;
            PEGEL_LA = 137;
            Get_Real_Sply.BT = 3;
        }
        if (JButton_boxtyp.getText() == "die2.7") {
            BOX_HIGHT = 0.210;
            BOX_DETHS = 0.375;
            BOX_BKHIT = 0.110;
            PEGEL_LA = 123;
            Get_Real_Sply.BT = 0;
        }
        if (JButton_boxtyp.getText() == "die2.10") {
            BOX_HIGHT = 0.289;
            BOX_DETHS = 0.385;
            BOX_BKHIT = 0.210;
            PEGEL_LA = 130;
            Get_Real_Sply.BT = 2;
        }
        if (JButton_boxtyp.getText() == "die2.8") {
            BOX_HIGHT = 0.232;
            BOX_DETHS = 0.327;
            BOX_BKHIT = 0.172;
            PEGEL_LA = 127;
            Get_Real_Sply.BT = 1;
        }
        if (JButton_boxtyp.getText() == "die2.5") {
            BOX_HIGHT = 0.146;
            BOX_DETHS = 0.270;
            BOX_BKHIT = 0.096;
            PEGEL_LA = 123;
            Get_Real_Sply.BT = 5;
        }

        if (JButton_boxtyp.getText() == "die212H") {
            BOX_HIGHT = 0.946;
            BOX_DETHS = 0.576;
            BOX_BKHIT = 0.946;
            PEGEL_LA = 136;
            Get_Real_Sply.BT = 6;
        }




        double SP_Pos_0h = Math.sqrt(BOX_HIGHT / 2 * BOX_HIGHT / 2 + SP_Pos_0 * SP_Pos_0);
        double SP_Pos_0alpha = Math.toDegrees(Math.asin(SP_Pos_0 / SP_Pos_0h));
        double SP_Pos_Lift = 0;
        double SP_Pos_Push = Math.sin(Math.toRadians(SP_Pos_0alpha)) * SP_Pos_0h;
        double SP_Pos_Total = SP_Pos_0;
        double SP_Gew_Total = 0.0;
        SP_Pos_Push = Math.sin(Math.toRadians(SP_Pos_0alpha)) * SP_Pos_0h;
        SP_Gew_Total = SP_Gew_Total + SP_Gew_0;
        SP_Pos_Total = SP_Pos_Total - ((SP_Pos_Push - SP_Pos_Total) / SP_Gew_Total) * SP_Gew_0;
        double POS_SPLY = 0;
        double POS_YX = 0;
        double Y2_SPLY = 0;
        double X2_SPLY = 0;
        double SPL_LOSS = 0;
        double DIS_LA_X2 = 0;
        double PEGEL_X2 = 0;
        // Adds 20 * log10(box count) to the base level; for die2.12 with 5 boxes, 137 + 13.98 =
        // 150.98.
        PEGEL_LA = PEGEL_LA + Math.log(LA_AM) / Math.log(10) * 20;
        // The audience line runs from the first-row point (X1, Y1) to the last-row point (X2, Y2);
        // POS_WIDT is its length.
        double POS_LIFT = Y2_LEVEL_1 - Y1_LEVEL_1;
        double POS_THROW = X2_LEVEL_1 - X1_LEVEL_1;
        double POS_WIDT = Math.sqrt(POS_LIFT * POS_LIFT + POS_THROW * POS_THROW);
        // acos returns an angle in radians between 0 and pi; the cos and sin of this angle step
        // the target points along the audience line.
        double POS_DG = (double) Math.acos(POS_THROW / POS_WIDT);
        double Y1_LA = 0;

        // The height-based value is replaced at once, so both axes use the width scale; with the
        // 1014 px wide panel and X2 = 30 m, (1014 - 50) / 30 truncates to 32 px per metre.
        gridMultiH = (int) ((jPanel_Pic.getHeight() - 30) / Y_LA);
        gridMultiW = (int) ((jPanel_Pic.getWidth() - 50) / X2_LEVEL_1);
        gridMultiH = gridMultiW;
        // With Y_LA = 8 and scale 32, GRID_H = 256 + 375 = 631, so the array top plots at y = 375
        // and ground level at 631.
        GRID_H = Y_LA * gridMultiH + 375;
        GRID_W = X2_LEVEL_1 * gridMultiW + 480;
        double DG_alpha = 0;
        double bN = X2_SPLY + X__LA;
        double aN = Y_LA - Y2_SPLY - Y__LA;
        double DG_beta = 0;
        double DG_LA_ALL = 0;
        double DG_Print = 0;
        double DG_Print_ALL = 0;
        double DG_LA_N01 = 0;
        double DG_LA_N0 = 0;

        double SP_Pos_N0 = 0;
        double SP_Gew_N0 = 0;


        // One pass per box, LA_N counting from 1; X__LA and Y__LA carry the array's accumulated
        // horizontal and vertical offsets from all earlier boxes into the next pass.
        while ((LA_N <= LA_AM)) {
            // Box 1 aims at the last row and each later box steps one equal share toward the first
            // row. With X1 = 5, X2 = 30 at equal heights and 5 boxes, the targets are X = 30, 25,
            // 20, 15 and 10.
            POS_SPLY = (POS_WIDT / LA_AM) * (LA_N - 1);
            POS_YX = POS_WIDT - POS_SPLY;
            X2_SPLY = (double) java.lang.Math.cos(POS_DG) * (POS_YX) + X1_LEVEL_1;
            Y2_SPLY = (double) java.lang.Math.sin(POS_DG) * POS_YX + Y1_LEVEL_1;
            // Keeps the previous box's tilt before DG_beta is recomputed; for box 1 it is 0.
            DG_LA_ALL = DG_beta;

            // bN and aN are the horizontal and vertical legs from the curved array position to the
            // target, using the offsets accumulated before this box.
            bN = X2_SPLY + X__LA;
            aN = Y_LA - Y2_SPLY - Y__LA;
            // DG_alpha is measured from vertical, and DG_beta = 90 - alpha is the tilt below
            // horizontal. For Y_LA = 8 and a target at (30, 1.2), atan(30 / 6.8) = 77.23 degrees,
            // so the tilt is 12.77 degrees.
            DG_alpha = (double) Math.toDegrees(Math.atan(bN / aN));
            DG_beta = 90 - DG_alpha;
            // A negative alpha means the target is above the reference height; e.g. bN = 10, aN =
            // -2 gives atan(-5) = -78.69, alpha = -11.31, and the tilt becomes -11.31 (aimed
            // upward).
            if (DG_alpha < 0) {
                DG_alpha = -1 * (90 + DG_alpha);
                DG_beta = DG_alpha;
            }
            // Splay between this box and the one above it; for box 1 it equals the full tilt.
            DG_LA_N01 = DG_beta - DG_LA_ALL;
            // A splay of 1.5 degrees gives 10 + 10 * log10(2) = 13.01; box 1 is fixed at 13.
            SPL_LOSS = 10 + Math.log((DG_LA_N01 + 1.5) / 1.5) / Math.log(10) * 10;
            if (LA_N == 1) {
                SPL_LOSS = 13;
            }
            // Distance from this box's top edge (the same expression as Y1_LA) to its target,
            // using the offsets from before this box's update; for box 1 of the example,
            // sqrt(6.8^2 + 30^2) = 30.76 m.
            DIS_LA_X2 = Math.sqrt((Y_LA - Y2_SPLY - (BOX_HIGHT * (LA_N - 1) - Y__LA)) * (Y_LA - Y2_SPLY - (BOX_HIGHT * (LA_N - 1) - Y__LA)) + ((X2_SPLY + X__LA) * (X2_SPLY + X__LA)));
            // The level falls by log10(distance) times (loss + 2); 150.98 - 1.488 * 15 = 128.66 dB
            // for the example box.
            PEGEL_X2 = (double) (PEGEL_LA) - (double) Math.log(DIS_LA_X2) / (double) Math.log(10) * (SPL_LOSS + 2);

            // Upper front corner of the box: down from Y_LA by the summed vertical heights of the
            // earlier boxes, and back by their horizontal offset.
            Y1_LA = Y_LA - (BOX_HIGHT * (LA_N - 1) - Y__LA);
            double X1_LA = X_LA - X__LA;
            // The update must come after DIS_LA_X2 and Y1_LA and before Y2_LA, so that the top
            // corner uses the old offsets and the bottom corner the new ones. For a 12.77 degree
            // tilt and 0.375 m height, X__LA grows by 0.083 and Y__LA by 0.009.
            X__LA = X__LA + (double) java.lang.Math.sin(Math.toRadians(DG_beta)) * (BOX_HIGHT);
            Y__LA = Y__LA + BOX_HIGHT - (double) java.lang.Math.cos(Math.toRadians(DG_beta)) * BOX_HIGHT;
            double Y2_LA = Y_LA - (BOX_HIGHT * LA_N - Y__LA);
            double X2_LA = X_LA - X__LA;
            // The rear corners use the previous box's tilt DG_LA_ALL: they are offset by half the
            // difference between front and back height, moved back by the depth, and spaced by the
            // back height.
            double Y1_H = Y1_LA + (double) java.lang.Math.cos(Math.toRadians(DG_LA_ALL)) * ((BOX_HIGHT - BOX_BKHIT) / 2);
            double X1_H = X1_LA - (double) java.lang.Math.sin(Math.toRadians(DG_LA_ALL)) * ((BOX_HIGHT - BOX_BKHIT) / 2);
            double Y3_LA = Y1_H - (double) java.lang.Math.sin(Math.toRadians(DG_LA_ALL)) * BOX_DETHS;
            double X3_LA = X1_H - (double) java.lang.Math.cos(Math.toRadians(DG_LA_ALL)) * BOX_DETHS;
            double Y4_LA = Y3_LA + (double) java.lang.Math.cos(Math.toRadians(DG_LA_ALL)) * BOX_BKHIT;
            double X4_LA = X3_LA - (double) java.lang.Math.sin(Math.toRadians(DG_LA_ALL)) * BOX_BKHIT;

            double X2_DB = X2_SPLY;
            double Y2_DB = Y2_SPLY;
 
            String BoxType = JButton_boxtyp.getText();
            // get_hole maps the theoretical splay and the box type to a hole number; it is used as
            // LochNr - 1 into pinAngles, so it must be at least 1.
            LochNr = Get_Real_Sply.get_hole(DG_LA_N01, BoxType);


            // The actual angle of that hole for the chosen box type; its running sum is shown as
            // the real total against the theoretical tilt.
            DG_Print = Get_Real_Sply.pinAngles[Get_Real_Sply.BT][LochNr - 1];
            DG_Print_ALL = DG_Print_ALL + DG_Print;
            // Two-decimal rounding: 128.6649 becomes 12866.49, rint gives 12866, and the result is
            // 128.66.
            PEGEL_X2 = (double) java.lang.Math.rint(PEGEL_X2 * 100) / 100;
            DIS_LA_X2 = (double) java.lang.Math.rint(DIS_LA_X2 * 100) / 100;
            DG_LA_N0 = (double) java.lang.Math.rint(DG_LA_N01 * 100) / 100;

            // Box index used as the z column; box 1 goes to column 0.
            int kk = (int)(LA_N-1);

            // Metres become pixels by multiplying by the scale, with y flipped against GRID_H; box
            // 1's top corner at (0, 8) lands at (0, 375) in the example.
            z[0][kk] = (int) (X1_LA * gridMultiH);
            z[1][kk] = (int) (GRID_H - Y1_LA * gridMultiH);
            z[2][kk] = (int) (X2_LA * gridMultiH);
            z[3][kk] = (int) (GRID_H - Y2_LA * gridMultiH);
            z[4][kk] = (int) (X3_LA * gridMultiH);
            z[5][kk] = (int) (GRID_H - Y3_LA * gridMultiH);
            z[6][kk] = (int) (X4_LA * gridMultiH);
            z[7][kk] = (int) (GRID_H - Y4_LA * gridMultiH);
            z[8][kk] = (int) (X2_DB * gridMultiH);
            z[9][kk] = (int) (GRID_H - Y2_DB * gridMultiH);
            // Rows 10 and 13 are truncated to whole dB and metres. Row 11 keeps two decimals,
            // because the cast applies to the rint result before dividing by 100.0: 12.7735 gives
            // 12.77.
            z[10][kk] = (int) PEGEL_X2;
            z[11][kk] = (int) java.lang.Math.rint(DG_LA_N01 * 100) / 100.0;
            z[12][kk] = LochNr;
            z[13][kk] = (int) DIS_LA_X2;

            // With pa at 0, the "+ pa" in the label bounds adds nothing, so labels sit at the raw
            // target pixel; the saved value is restored at the end of the pass for paint.
            int pa_old = pa;
            pa = 0;
            int p_H = 0;
                        
            // Box 1 reports the cradle tilt and the running real-angle sum instead of the per-box
            // angle; boxes 2 to 18 below share one format, and boxes beyond 18 get no labels.
            if (LA_N == 1) {
                s1_Label.setText("Cradel tilt: " + (int) Math.rint(DG_beta * 100) / 100.0 + "\u00b0 nst:" + DG_Print_ALL + "\u00b0  - " + String.valueOf(LochNr));
                p1_Label.setBounds(((int) z[8][kk]) + pa, ((int) z[9][kk] - p_H), 100, 60);
                p1_Label.setText("<html>" + z[10][kk] + " dB <p/ " + String.valueOf(DG_LA_N0) + "\u00b0 <p/ <p/" + String.valueOf(DIS_LA_X2) + " m </html>");
            }
            if (LA_N == 2) {
                s2_Label.setText(String.valueOf(DG_Print) + "\u00b0  - " + String.valueOf(LochNr) + "   - " + String.valueOf(DG_LA_N0) + "  - " + String.valueOf(PEGEL_X2) + " dB - " + String.valueOf(DIS_LA_X2) + " m");
                p2_Label.setBounds((int) z[8][kk] + pa, (int) z[9][kk] - p_H, 100, 60);
                p2_Label.setText("<html>" + z[10][kk] + "dB <p/ " + String.valueOf(DG_Print) + "\u00b0 <p/ P: " + String.valueOf(LochNr) + "<p/ " + String.valueOf(DIS_LA_X2) + " m </html>");
            }
            if (LA_N == 3) {
                s3_Label.setText(String.valueOf(DG_Print) + "\u00b0  - " + String.valueOf(LochNr) + "   - " + String.valueOf(DG_LA_N0) + "  - " + String.valueOf(PEGEL_X2) + " dB - " + String.valueOf(DIS_LA_X2) + " m");
                p3_Label.setBounds((int) z[8][kk] + pa, (int) z[9][kk] - p_H, 100, 60);
                p3_Label.setText("<html>" + z[10][kk] + "dB <p/ " + String.valueOf(DG_Print) + "\u00b0 <p/ P: " + String.valueOf(LochNr) + "<p/ " + String.valueOf(DIS_LA_X2) + " m </html>");
            }
            if (LA_N == 4) {
                s4_Label.setText(String.valueOf(DG_Print) + "\u00b0  - " + String.valueOf(LochNr) + "   - " + String.valueOf(DG_LA_N0) + "  - " + String.valueOf(PEGEL_X2) + " dB - " + String.valueOf(DIS_LA_X2) + " m");
                p4_Label.setBounds((int) z[8][kk] + pa, (int) z[9][kk] - p_H, 100, 60);
                p4_Label.setText("<html>" + z[10][kk] + "dB <p/ " + String.valueOf(DG_Print) + "\u00b0 <p/ P: " + String.valueOf(LochNr) + "<p/ " + String.valueOf(DIS_LA_X2) + " m </html>");
            }
            if (LA_N == 5) {
                s5_Label.setText(String.valueOf(DG_Print) + "\u00b0  - " + String.valueOf(LochNr) + "   - " + String.valueOf(DG_LA_N0) + "  - " + String.valueOf(PEGEL_X2) + " dB - " + String.valueOf(DIS_LA_X2) + " m");
                p5_Label.setBounds((int) z[8][kk] + pa, (int) z[9][kk] - p_H, 100, 60);
                p5_Label.setText("<html>" + z[10][kk] + "dB <p/ " + String.valueOf(DG_Print) + "\u00b0 <p/ P: " + String.valueOf(LochNr) + "<p/ " + String.valueOf(DIS_LA_X2) + " m </html>");
            }
            if (LA_N == 6) {
                s6_Label.setText(String.valueOf(DG_Print) + "\u00b0  - " + String.valueOf(LochNr) + "   - " + String.valueOf(DG_LA_N0) + "  - " + String.valueOf(PEGEL_X2) + " dB - " + String.valueOf(DIS_LA_X2) + " m");
                p6_Label.setBounds((int) z[8][kk] + pa, (int) z[9][kk] - p_H, 100, 60);
                p6_Label.setText("<html>" + z[10][kk] + "dB <p/ " + String.valueOf(DG_Print) + "\u00b0 <p/ P: " + String.valueOf(LochNr) + "<p/ " + String.valueOf(DIS_LA_X2) + " m </html>");
            }
            if (LA_N == 7) {
                s7_Label.setText(String.valueOf(DG_Print) + "\u00b0  - " + String.valueOf(LochNr) + "   - " + String.valueOf(DG_LA_N0) + "  - " + String.valueOf(PEGEL_X2) + " dB - " + String.valueOf(DIS_LA_X2) + " m");
                p7_Label.setBounds((int) z[8][kk] + pa, (int) z[9][kk] - p_H, 100, 60);
                p7_Label.setText("<html>" + z[10][kk] + "dB <p/ " + String.valueOf(DG_Print) + "\u00b0 <p/ P: " + String.valueOf(LochNr) + "<p/ " + String.valueOf(DIS_LA_X2) + " m </html>");
            }
            if (LA_N == 8) {
                s8_Label.setText(String.valueOf(DG_Print) + "\u00b0  - " + String.valueOf(LochNr) + "   - " + String.valueOf(DG_LA_N0) + "  - " + String.valueOf(PEGEL_X2) + " dB - " + String.valueOf(DIS_LA_X2) + " m");
                p8_Label.setBounds((int) z[8][kk] + pa, (int) z[9][kk] - p_H, 100, 60);
                p8_Label.setText("<html>" + z[10][kk] + "dB <p/ " + String.valueOf(DG_Print) + "\u00b0 <p/ P: " + String.valueOf(LochNr) + "<p/ " + String.valueOf(DIS_LA_X2) + " m </html>");
            }
            if (LA_N == 9) {
                s9_Label.setText(String.valueOf(DG_Print) + "\u00b0  - " + String.valueOf(LochNr) + "   - " + String.valueOf(DG_LA_N0) + "  - " + String.valueOf(PEGEL_X2) + " dB - " + String.valueOf(DIS_LA_X2) + " m");
                p9_Label.setBounds((int) z[8][kk] + pa, (int) z[9][kk] - p_H, 100, 60);
                p9_Label.setText("<html>" + z[10][kk] + "dB <p/ " + String.valueOf(DG_Print) + "\u00b0 <p/ P: " + String.valueOf(LochNr) + "<p/ " + String.valueOf(DIS_LA_X2) + " m </html>");
            }
            if (LA_N == 10) {
                s10_Label.setText(String.valueOf(DG_Print) + "\u00b0  - " + String.valueOf(LochNr) + "   - " + String.valueOf(DG_LA_N0) + "  - " + String.valueOf(PEGEL_X2) + " dB - " + String.valueOf(DIS_LA_X2) + " m");
                p10_Label.setBounds((int) z[8][kk] + pa, (int) z[9][kk] - p_H, 100, 60);
                p10_Label.setText("<html>" + z[10][kk] + "dB <p/ " + String.valueOf(DG_Print) + "\u00b0 <p/ P: " + String.valueOf(LochNr) + "<p/ " + String.valueOf(DIS_LA_X2) + " m </html>");
            }
            if (LA_N == 11) {
                s11_Label.setText(String.valueOf(DG_Print) + "\u00b0  - " + String.valueOf(LochNr) + "   - " + String.valueOf(DG_LA_N0) + "  - " + String.valueOf(PEGEL_X2) + " dB - " + String.valueOf(DIS_LA_X2) + " m");
                p11_Label.setBounds((int) z[8][kk] + pa, (int) z[9][kk] - p_H, 100, 60);
                p11_Label.setText("<html>" + z[10][kk] + "dB <p/ " + String.valueOf(DG_Print) + "\u00b0 <p/ P: " + String.valueOf(LochNr) + "<p/ " + String.valueOf(DIS_LA_X2) + " m </html>");
            }
            if (LA_N == 12) {
                s12_Label.setText(String.valueOf(DG_Print) + "\u00b0  - " + String.valueOf(LochNr) + "   - " + String.valueOf(DG_LA_N0) + "  - " + String.valueOf(PEGEL_X2) + " dB - " + String.valueOf(DIS_LA_X2) + " m");
                p12_Label.setBounds((int) z[8][kk] + pa, (int) z[9][kk] - p_H, 100, 60);
                p12_Label.setText("<html>" + z[10][kk] + "dB <p/ " + String.valueOf(DG_Print) + "\u00b0 <p/ P: " + String.valueOf(LochNr) + "<p/ " + String.valueOf(DIS_LA_X2) + " m </html>");
            }
            if (LA_N == 13) {
                s13_Label.setText(String.valueOf(DG_Print) + "\u00b0  - " + String.valueOf(LochNr) + "   - " + String.valueOf(DG_LA_N0) + "  - " + String.valueOf(PEGEL_X2) + " dB - " + String.valueOf(DIS_LA_X2) + " m");
                p13_Label.setBounds((int) z[8][kk] + pa, (int) z[9][kk] - p_H, 100, 60);
                p13_Label.setText("<html>" + z[10][kk] + "dB <p/ " + String.valueOf(DG_Print) + "\u00b0 <p/ P: " + String.valueOf(LochNr) + "<p/ " + String.valueOf(DIS_LA_X2) + " m </html>");
            }
            if (LA_N == 14) {
                s14_Label.setText(String.valueOf(DG_Print) + "\u00b0  - " + String.valueOf(LochNr) + "   - " + String.valueOf(DG_LA_N0) + "  - " + String.valueOf(PEGEL_X2) + " dB - " + String.valueOf(DIS_LA_X2) + " m");
                p14_Label.setBounds((int) z[8][kk] + pa, (int) z[9][kk] - p_H, 100, 60);
                p14_Label.setText("<html>" + z[10][kk] + "dB <p/ " + String.valueOf(DG_Print) + "\u00b0 <p/ P: " + String.valueOf(LochNr) + "<p/ " + String.valueOf(DIS_LA_X2) + " m </html>");
            }
            if (LA_N == 15) {
                s15_Label.setText(String.valueOf(DG_Print) + "\u00b0  - " + String.valueOf(LochNr) + "   - " + String.valueOf(DG_LA_N0) + "  - " + String.valueOf(PEGEL_X2) + " dB - " + String.valueOf(DIS_LA_X2) + " m");
                p15_Label.setBounds((int) z[8][kk] + pa, (int) z[9][kk] - p_H, 100, 60);
                p15_Label.setText("<html>" + z[10][kk] + "dB <p/ " + String.valueOf(DG_Print) + "\u00b0 <p/ P: " + String.valueOf(LochNr) + "<p/ " + String.valueOf(DIS_LA_X2) + " m </html>");
            }
            if (LA_N == 16) {
                s16_Label.setText(String.valueOf(DG_Print) + "\u00b0  - " + String.valueOf(LochNr) + "   - " + String.valueOf(DG_LA_N0) + "  - " + String.valueOf(PEGEL_X2) + " dB - " + String.valueOf(DIS_LA_X2) + " m");
                p16_Label.setBounds((int) z[8][kk] + pa, (int) z[9][kk] - p_H, 100, 60);
                p16_Label.setText("<html>" + z[10][kk] + "dB <p/ " + String.valueOf(DG_Print) + "\u00b0 <p/ P: " + String.valueOf(LochNr) + "<p/ " + String.valueOf(DIS_LA_X2) + " m </html>");
            }
            if (LA_N == 17) {
                s17_Label.setText(String.valueOf(DG_Print) + "\u00b0  - " + String.valueOf(LochNr) + "   - " + String.valueOf(DG_LA_N0) + "  - " + String.valueOf(PEGEL_X2) + " dB - " + String.valueOf(DIS_LA_X2) + " m");
                p17_Label.setBounds((int) z[8][kk] + pa, (int) z[9][kk] - p_H, 100, 60);
                p17_Label.setText("<html>" + z[10][kk] + "dB <p/ " + String.valueOf(DG_Print) + "\u00b0 <p/ P: " + String.valueOf(LochNr) + "<p/ " + String.valueOf(DIS_LA_X2) + " m </html>");
            }
            if (LA_N == 18) {
                s18_Label.setText(String.valueOf(DG_Print) + "\u00b0  - " + String.valueOf(LochNr) + "   - " + String.valueOf(DG_LA_N0) + "  - " + String.valueOf(PEGEL_X2) + " dB - " + String.valueOf(DIS_LA_X2) + " m");
                p18_Label.setBounds((int) z[8][kk] + pa, (int) z[9][kk] - p_H, 100, 60);
                p18_Label.setText("<html>" + z[10][kk] + "dB <p/ " + String.valueOf(DG_Print) + "\u00b0 <p/ P: " + String.valueOf(LochNr) + "<p/ " + String.valueOf(DIS_LA_X2) + " m </html>");
            }

            // Advances to the next box and restores the side-view shift that was zeroed for label
            // placement.
            LA_N++;
            pa = pa_old;
        }

        // Writes the inputs and results back to the shared static state, which the next dialog's
        // jbInit reads.
        String BoxType = JButton_boxtyp.getText();
        Get_Real_Sply.arrayBoxPeaces = (int) LA_AM;
        // Chooses the array EQ from the box count and type; OK and Cancel then decide through
        // seteqs whether it is applied.
        Get_Real_Sply.arrayEQ = Get_Real_Sply.get_EQ((int)LA_AM, BoxType);
        Get_Real_Sply.arraytype = BoxType;

        Get_Real_Sply.arrayYfirst = Y1_LEVEL_1;
        Get_Real_Sply.arrayYlast = Y2_LEVEL_1;
        Get_Real_Sply.arrayXfirst = X1_LEVEL_1;
        Get_Real_Sply.arrayXlast = X2_LEVEL_1;
        Get_Real_Sply.arrayYUP = Y_LA;
 
        // These fields are parsed only here, so non-numeric text in them throws after z and the
        // labels are filled but before dp is set.
        Get_Real_Sply.arrayW = Double.parseDouble(m_Boxen_W.getText());
        Get_Real_Sply.arrayWfirst = Double.parseDouble(m_ErsteReihe_W.getText());
        Get_Real_Sply.arrayWlast = Double.parseDouble(m_Letzte_W.getText());
        Get_Real_Sply.arrayR = Double.parseDouble(m_Boxen_R.getText());
        
        Get_Real_Sply.subX = Double.parseDouble(m_Sub_X.getText());
        Get_Real_Sply.subW= Double.parseDouble(m_Sub_W.getText());
        
        // DG_LA_ALL still holds the tilt assigned at the start of the last pass when it is rounded
        // here.
        DG_Print_ALL = (double) java.lang.Math.rint(DG_Print_ALL * 100) / 100;
        DG_LA_ALL = (double) java.lang.Math.rint(DG_LA_ALL * 100) / 100;
        // This text lasts only until the next paint, where hide_textfelder(false) rebuilds
        // jLabel_Sply from the s labels.
        jLabel_Sply.setText("Real geamt" + DG_Print_ALL + "Theoretisch " + DG_LA_ALL);




        try {
            // Enables the custom drawing; repaint only schedules paint, which then reads z and the
            // grid values set above.
            dp = true;
            super.repaint();
        } catch (Exception e1) {
            System.out.println(e1);
        }

    }

    /**
     * Paints the components first, then draws the lines on top of them in the dialog's own
     * coordinates. A side view of each box and its aiming line appears on the left, and a top-view
     * plan in a fixed region on the right.
     */
    @Override
    public void paint(Graphics g) {
        super.paint(g);
        Graphics2D g2 = (Graphics2D) g;

        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Before the first completed calculation, only the components are painted.
        if (dp == true) {
            g2.setColor(Color.black);
            // Loops over all 32 columns; columns past the box count are zero and collapse to a
            // point at (pa, 0).
            for (int kk = 0; kk < k; kk++) {
                // Front edge of the box from its top to its bottom corner; the next line runs from
                // the top corner to the target point.
                g2.draw(new Line2D.Double(z[0][kk] + pa, z[1][kk], z[2][kk] + pa, z[3][kk]));
                g2.draw(new Line2D.Double(z[0][kk] + pa, z[1][kk], z[8][kk] + pa, z[9][kk]));
            }
            // Side view of the audience line between the first-row and last-row points.
            g2.draw(new Line2D.Double(X1_LEVEL_1 * gridMultiW + pa, GRID_H - Y1_LEVEL_1 * gridMultiH, X2_LEVEL_1 * gridMultiW + pa, GRID_H - Y2_LEVEL_1 * gridMultiH));
            // The plan occupies x 700..1015 and y 30..220, so gW = 315 and gD = 190 pixels.
            int Dmax = 220;
            int Dmin = 30;

            int Wmax = 1015;
            int Wmin = 700;
            int gW = Wmax - Wmin;
            int gD = Dmax - Dmin;
            int pW = Wmin;
            // Pixels per metre along the throw; for X2 = 30 m, 315 / 30 truncates to 10.
            int gM = (int) (gW / X2_LEVEL_1);

            // Each check uses the gM left by the one before. If a width times gM exceeds 220, gM
            // is refit to 190 / width; a last-row width of 25 at gM 10 gives 250 and resets gM to
            // 7.
            if ((gM * Get_Real_Sply.arrayWfirst) > Dmax) {
                gM = (int) (gD / Get_Real_Sply.arrayWfirst);
            }
            if (gM * Get_Real_Sply.arrayWlast > Dmax) {
                gM = (int) (gD / Get_Real_Sply.arrayWlast);
            }
            if (gM * Get_Real_Sply.arrayW > Dmax) {
                gM = (int) (gD / Get_Real_Sply.arrayW);
            }
            if (gM * Get_Real_Sply.subW > Dmax) {
                gM = (int) (gD / Get_Real_Sply.subW);
            }

            // Centres each element in the plan; for X2 = 30 and gM = 7, (315 - 210) / 2 + 700 + 2
            // = 754. pDF, pDL, pDA and pDS centre each width vertically the same way.
            pW = (gW - (int) (X2_LEVEL_1 * gM)) / 2 + Wmin + 2;
            int pDF = (gD - (int) (Get_Real_Sply.arrayWfirst * gM)) / 2 + Dmin + 2;
            int pDL = (gD - (int) (Get_Real_Sply.arrayWlast * gM)) / 2 + Dmin + 2;
            int pDA = (gD - (int) (Get_Real_Sply.arrayW * gM)) / 2 + Dmin + 2;
            int pDS = (gD - (int) (Get_Real_Sply.subW * gM)) / 2 + Dmin + 2;

            // Frame around the plan region, 4 px larger than gW and gD.
            g2.drawRect(Wmin, Dmin, gW + 4, gD + 4);
            
            g2.setColor(Color.YELLOW);
            // Vertical drift over the throw from the array's horizontal rotation, tan(R) * X2 *
            // gM; R = 0 gives 0, and R = 5 degrees with 300 px gives 26.
            int pDF_R = (int) (Math.sin(Math.toRadians(Get_Real_Sply.arrayR)) * X2_LEVEL_1 * gM / Math.cos(Math.toRadians(Get_Real_Sply.arrayR)));

            // The two yellow array lines start arrayW * gM apart and lean by +pDF_R and -pDF_R, so
            // the rotation is mirrored.
            g2.draw(new Line2D.Double(pW, pDA, X2_LEVEL_1 * gM + pW, pDA + pDF_R));
            g2.draw(new Line2D.Double(pW, Get_Real_Sply.arrayW * gM + pDA, X2_LEVEL_1 * gM + pW, Get_Real_Sply.arrayW * gM + pDA - pDF_R));
            g2.setColor(Color.BLUE);
             // Blue line at subX across the subwoofer spread subW.
             g2.draw(new Line2D.Double(Get_Real_Sply.subX * gM + pW, pDS, Get_Real_Sply.subX * gM + pW, Get_Real_Sply.subW * gM + pDS));
            g2.setColor(Color.WHITE);             

            // White outline of the listening area: first row at X1 with width arrayWfirst, last
            // row at X2 with width arrayWlast, and the two side edges joining them.
            g2.draw(new Line2D.Double(X1_LEVEL_1 * gM + pW, pDF, X2_LEVEL_1 * gM + pW, pDL));
            g2.draw(new Line2D.Double(X1_LEVEL_1 * gM + pW, pDF, X1_LEVEL_1 * gM + pW, Get_Real_Sply.arrayWfirst * gM + pDF));
            g2.draw(new Line2D.Double(X2_LEVEL_1 * gM + pW, pDL, X2_LEVEL_1 * gM + pW, Get_Real_Sply.arrayWlast * gM + pDL));
            g2.draw(new Line2D.Double(X1_LEVEL_1 * gM + pW, Get_Real_Sply.arrayWfirst * gM + pDF, X2_LEVEL_1 * gM + pW, Get_Real_Sply.arrayWlast * gM + pDL));
            
        }
        // Runs on every paint, hiding the s labels and rebuilding jLabel_Sply's HTML from their
        // text.
        hide_textfelder(false);

    }

    /**
     * Centres the other dialog over this one using its preferred size from before pack; a 400 x
     * 300 dialog over a 1024 x 680 frame at (0, 0) lands at (312, 190).
     */
    public void Z_Seite_open() {        
        FastArrayShooter_Z_Seite dlg = new FastArrayShooter_Z_Seite();
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.pack();
        dlg.setVisible(true);
    }

  

    /**
     * Sets the visibility of s1..s18 to the flag and, whatever the flag, shows jLabel_Sply with
     * their text as HTML lines.
     */
    private void hide_textfelder(boolean zeigen) {
        s1_Label.setVisible(zeigen);
        s2_Label.setVisible(zeigen);
        s3_Label.setVisible(zeigen);
        s4_Label.setVisible(zeigen);
        s5_Label.setVisible(zeigen);
        s6_Label.setVisible(zeigen);
        s7_Label.setVisible(zeigen);
        s8_Label.setVisible(zeigen);
        s9_Label.setVisible(zeigen);
        s10_Label.setVisible(zeigen);
        s11_Label.setVisible(zeigen);
        s12_Label.setVisible(zeigen);
        s13_Label.setVisible(zeigen);
        s14_Label.setVisible(zeigen);
        s15_Label.setVisible(zeigen);
        s16_Label.setVisible(zeigen);
        s17_Label.setVisible(zeigen);
        s18_Label.setVisible(zeigen);
        jLabel_Sply.setVisible(true);
        
        // s1 comes without a prefix because its text already starts with the cradle tilt; boxes
        // 2..18 get "LS" and their number.
        jLabel_Sply.setText("<html>"+ s1_Label.getText()+ 
                "<p/ LS2: "+ s2_Label.getText()+ 
            "<p/ LS3: "+ s3_Label.getText()+ "<p/ LS4: " + s4_Label.getText()+ "<p/ LS5: "+ s5_Label.getText()+
            "<p/ LS6: "+ s6_Label.getText()+ "<p/ LS7: "+ s7_Label.getText()+ "<p/ LS8: " + s8_Label.getText()+ 
            "<p/ LS9: "+ s9_Label.getText()+ 
            "<p/ LS10: "+ s10_Label.getText()+
            "<p/ LS11: "+s11_Label.getText()+ "<p/ LS12: " +s12_Label.getText()+
            "<p/ LS13: "+ s13_Label.getText()+ "<p/ LS14: " + s14_Label.getText()+ "<p/ LS15: "+s15_Label.getText()+
            "<p/ LS16: "+ s16_Label.getText()+ 
            "<p/ LS17: "+s17_Label.getText()+ "<p/ LS18: " + s18_Label.getText()+" </html>");
    }

    /**
     * Dispatches on the action command, which is the clicked button's label, so renaming a button
     * changes what it does.
     */
    protected void jButton_boxtyp_actionPerformed(ActionEvent e) {
        System.out.println(e.getActionCommand());
        // Box types cycle die2.5, die2.7, die2.8, die2.10, die2.12, die212H and back to die2.5;
        // each change relabels the button and recalculates with the new geometry.
        if (e.getActionCommand().equals("die2.5")) {
            JButton_boxtyp.setText("die2.7");
            Berechnung_Start();
        } else if (e.getActionCommand().equals("die2.7")) {
            JButton_boxtyp.setText("die2.8");
            Berechnung_Start();
        } else if (e.getActionCommand().equals("die2.8")) {
            JButton_boxtyp.setText("die2.10");
            Berechnung_Start();
        } else if (e.getActionCommand().equals("die2.10")) {
            JButton_boxtyp.setText("die2.12");
            Berechnung_Start();
        } else if (e.getActionCommand().equals("die2.12")) {
            JButton_boxtyp.setText("die212H");
            Berechnung_Start();
        } else if (e.getActionCommand().equals("die212H")) {
            JButton_boxtyp.setText("die2.5");
            Berechnung_Start();
        } else if (e.getActionCommand().equals("Start Autocalc")) {
            Berechnung_Start();
        } else if (e.getActionCommand().equals("die1D")) {
            JButton_subtyp.setText("die2D");
            Berechnung_Start();
        } else if (e.getActionCommand().equals("die2D")) {
            JButton_subtyp.setText("die3CD");
            Berechnung_Start();
        } else if (e.getActionCommand().equals("die3CD")) {
            JButton_subtyp.setText("die1D");
            Berechnung_Start();

        }
        else if (e.getActionCommand().equals("OK")) {
            Berechnung_Start();
            Get_Real_Sply.arrayEQtoG4 = false;
            if (Get_Real_Sply.arrayeqpassing)
            {
              Get_Real_Sply.seteqs=true;
            }   
            this.dispose();
        }
        else if (e.getActionCommand().equals("Cancel")) {
            Berechnung_Start();
              Get_Real_Sply.seteqs=false;
            this.dispose();
        }    }

    /**
     * Forwards each button click to jButton_boxtyp_actionPerformed.
     */
    private class JButton_boxtypActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            jButton_boxtyp_actionPerformed(e);
        }
    }

    /**
     * Any listened field losing focus triggers a full recalculation; a parse error in any field
     * then surfaces during focus handling.
     */
    private class M_BoxenFocusListener extends FocusAdapter {

        @Override
        public void focusLost(FocusEvent e) {
            m_Boxen_focusLost(e);
        }
    }

    /**
     * Left empty; the buttons in jbInit use JButton_boxtypActionListener instead.
     */
    @Override
    public void actionPerformed(ActionEvent actionEvent) {
    }

    /**
     * Focus loss on any listened field reruns the whole calculation, not only for the box count.
     */
    protected void m_Boxen_focusLost(FocusEvent e) {
        Berechnung_Start();
    }
}
