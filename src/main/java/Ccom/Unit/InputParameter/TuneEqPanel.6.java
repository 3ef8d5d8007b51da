package Ccom.Unit.InputParameter;
import Ccom.UiComponents.UiButtonRotary;
import Ccom.UiComponents.UiChooser;
import Ccom.UiComponents.UiRotary;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.SwingConstants;

public class TuneEqPanel extends javax.swing.JPanel {
    private javax.swing.JPanel ButtonCaPanel;
    private javax.swing.JPanel ButtonCoPanel;
    private javax.swing.JPanel EqPanel1;
    private javax.swing.JPanel EqPanel2;
    private javax.swing.JPanel EqPanel3;
    private javax.swing.JPanel EqPanel4;
    private javax.swing.JPanel EqPanel5;
    private javax.swing.JPanel EqPanel6;
    private javax.swing.JPanel EqPanel7;
    private javax.swing.JPanel EqPanelHolder;
    private javax.swing.JLabel jBass1;
    private javax.swing.JLabel jBassG1;
    private javax.swing.JLabel jBassoo1;
    private javax.swing.JLabel jDistance1;
    private javax.swing.JLabel jDistanceG1;
    private javax.swing.JLabel jDistanceoo1;
    private javax.swing.JLabel jEqBig1;
    private javax.swing.JLabel jEqBig2;
    private javax.swing.JLabel jEqBig3;
    private javax.swing.JLabel jEqBig4;
    private javax.swing.JLabel jEqBig5;
    private javax.swing.JLabel jEqBig6;
    private javax.swing.JLabel jEqBig7;
    private javax.swing.JPanel jEqTuningToolsHolder;
    private javax.swing.JLabel jEqooBig1;
    private javax.swing.JLabel jEqooBig2;
    private javax.swing.JLabel jEqooBig3;
    private javax.swing.JLabel jEqooBig4;
    private javax.swing.JLabel jEqooBig5;
    private javax.swing.JLabel jEqooBig6;
    private javax.swing.JLabel jEqooBig7;
    private javax.swing.JLabel jF1;
    private javax.swing.JLabel jF2;
    private javax.swing.JLabel jF3;
    private javax.swing.JLabel jF4;
    private javax.swing.JLabel jF5;
    private javax.swing.JLabel jF6;
    private javax.swing.JLabel jF7;
    private javax.swing.JLabel jG1;
    private javax.swing.JLabel jG2;
    private javax.swing.JLabel jG3;
    private javax.swing.JLabel jG4;
    private javax.swing.JLabel jG5;
    private javax.swing.JLabel jG6;
    private javax.swing.JLabel jG7;
    private javax.swing.JLabel jHF1;
    private javax.swing.JLabel jHFG1;
    private javax.swing.JLabel jHFoo1;
    private javax.swing.JLabel jHuman1;
    private javax.swing.JLabel jHumanG1;
    private javax.swing.JLabel jHumanoo1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabelBass1;
    private javax.swing.JLabel jLabelBassG1;
    private javax.swing.JLabel jLabelDistance1;
    private javax.swing.JLabel jLabelDistanceG1;
    private javax.swing.JLabel jLabelEqBig1;
    private javax.swing.JLabel jLabelEqBig2;
    private javax.swing.JLabel jLabelEqBig3;
    private javax.swing.JLabel jLabelEqBig4;
    private javax.swing.JLabel jLabelEqBig5;
    private javax.swing.JLabel jLabelEqBig6;
    private javax.swing.JLabel jLabelEqBig7;
    private javax.swing.JLabel jLabelF1;
    private javax.swing.JLabel jLabelF2;
    private javax.swing.JLabel jLabelF3;
    private javax.swing.JLabel jLabelF4;
    private javax.swing.JLabel jLabelF5;
    private javax.swing.JLabel jLabelF6;
    private javax.swing.JLabel jLabelF7;
    private javax.swing.JLabel jLabelG1;
    private javax.swing.JLabel jLabelG2;
    private javax.swing.JLabel jLabelG3;
    private javax.swing.JLabel jLabelG4;
    private javax.swing.JLabel jLabelG5;
    private javax.swing.JLabel jLabelG6;
    private javax.swing.JLabel jLabelG7;
    private javax.swing.JLabel jLabelHF1;
    private javax.swing.JLabel jLabelHFG1;
    private javax.swing.JLabel jLabelHuman1;
    private javax.swing.JLabel jLabelHumanG1;
    private javax.swing.JLabel jLabelQ1;
    private javax.swing.JLabel jLabelQ2;
    private javax.swing.JLabel jLabelQ3;
    private javax.swing.JLabel jLabelQ4;
    private javax.swing.JLabel jLabelQ5;
    private javax.swing.JLabel jLabelQ6;
    private javax.swing.JLabel jLabelQ7;
    private javax.swing.JLabel jLabelSF1;
    private javax.swing.JLabel jLabelSFG1;
    private javax.swing.JLabel jLabelSizing1;
    private javax.swing.JLabel jLabelSizingG1;
    private javax.swing.JPanel jPanelSrollHolder;
    private javax.swing.JLabel jQ1;
    private javax.swing.JLabel jQ2;
    private javax.swing.JLabel jQ3;
    private javax.swing.JLabel jQ4;
    private javax.swing.JLabel jQ5;
    private javax.swing.JLabel jQ6;
    private javax.swing.JLabel jQ7;
    private javax.swing.JLabel jSF1;
    private javax.swing.JLabel jSFG1;
    private javax.swing.JLabel jSFoo1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel jSizing1;
    private javax.swing.JLabel jSizingG1;
    private javax.swing.JLabel jSizingoo1;
    private UiButtonRotary uiButtonRotary1;
    private UiButtonRotary uiButtonRotary2;
    private UiChooser uiChooser1;
    private UiRotary uiRotary1;

    private void initComponents() {
        ButtonCoPanel = new javax.swing.JPanel();
        jPanelSrollHolder = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        EqPanelHolder = new javax.swing.JPanel();
        EqPanel1 = new javax.swing.JPanel();
        jLabelEqBig1 = new javax.swing.JLabel();
        jEqooBig1 = new javax.swing.JLabel();
        jEqBig1 = new javax.swing.JLabel();
        jLabelG1 = new javax.swing.JLabel();
        jLabelF1 = new javax.swing.JLabel();
        jLabelQ1 = new javax.swing.JLabel();
        jG1 = new javax.swing.JLabel();
        jF1 = new javax.swing.JLabel();
        jQ1 = new javax.swing.JLabel();
        EqPanel2 = new javax.swing.JPanel();
        jLabelEqBig2 = new javax.swing.JLabel();
        jEqooBig2 = new javax.swing.JLabel();
        jEqBig2 = new javax.swing.JLabel();
        jLabelG2 = new javax.swing.JLabel();
        jLabelF2 = new javax.swing.JLabel();
        jLabelQ2 = new javax.swing.JLabel();
        jG2 = new javax.swing.JLabel();
        jF2 = new javax.swing.JLabel();
        jQ2 = new javax.swing.JLabel();
        EqPanel3 = new javax.swing.JPanel();
        jLabelEqBig3 = new javax.swing.JLabel();
        jEqooBig3 = new javax.swing.JLabel();
        jEqBig3 = new javax.swing.JLabel();
        jLabelG3 = new javax.swing.JLabel();
        jLabelF3 = new javax.swing.JLabel();
        jLabelQ3 = new javax.swing.JLabel();
        jG3 = new javax.swing.JLabel();
        jF3 = new javax.swing.JLabel();
        jQ3 = new javax.swing.JLabel();
        EqPanel4 = new javax.swing.JPanel();
        jLabelEqBig4 = new javax.swing.JLabel();
        jEqooBig4 = new javax.swing.JLabel();
        jEqBig4 = new javax.swing.JLabel();
        jLabelG4 = new javax.swing.JLabel();
        jLabelF4 = new javax.swing.JLabel();
        jLabelQ4 = new javax.swing.JLabel();
        jG4 = new javax.swing.JLabel();
        jF4 = new javax.swing.JLabel();
        jQ4 = new javax.swing.JLabel();
        EqPanel5 = new javax.swing.JPanel();
        jLabelEqBig5 = new javax.swing.JLabel();
        jEqooBig5 = new javax.swing.JLabel();
        jEqBig5 = new javax.swing.JLabel();
        jLabelG5 = new javax.swing.JLabel();
        jLabelF5 = new javax.swing.JLabel();
        jLabelQ5 = new javax.swing.JLabel();
        jG5 = new javax.swing.JLabel();
        jF5 = new javax.swing.JLabel();
        jQ5 = new javax.swing.JLabel();
        EqPanel6 = new javax.swing.JPanel();
        jLabelEqBig6 = new javax.swing.JLabel();
        jEqooBig6 = new javax.swing.JLabel();
        jEqBig6 = new javax.swing.JLabel();
        jLabelG6 = new javax.swing.JLabel();
        jLabelF6 = new javax.swing.JLabel();
        jLabelQ6 = new javax.swing.JLabel();
        jG6 = new javax.swing.JLabel();
        jF6 = new javax.swing.JLabel();
        jQ6 = new javax.swing.JLabel();
        EqPanel7 = new javax.swing.JPanel();
        jLabelEqBig7 = new javax.swing.JLabel();
        jEqooBig7 = new javax.swing.JLabel();
        jEqBig7 = new javax.swing.JLabel();
        jLabelG7 = new javax.swing.JLabel();
        jLabelF7 = new javax.swing.JLabel();
        jLabelQ7 = new javax.swing.JLabel();
        jG7 = new javax.swing.JLabel();
        jF7 = new javax.swing.JLabel();
        jQ7 = new javax.swing.JLabel();
        jEqTuningToolsHolder = new javax.swing.JPanel();
        jLabelDistance1 = new javax.swing.JLabel();
        jDistanceoo1 = new javax.swing.JLabel();
        jDistance1 = new javax.swing.JLabel();
        jLabelDistanceG1 = new javax.swing.JLabel();
        jDistanceG1 = new javax.swing.JLabel();
        jLabelSizing1 = new javax.swing.JLabel();
        jSizingoo1 = new javax.swing.JLabel();
        jSizing1 = new javax.swing.JLabel();
        jLabelSizingG1 = new javax.swing.JLabel();
        jSizingG1 = new javax.swing.JLabel();
        jLabelBass1 = new javax.swing.JLabel();
        jBassoo1 = new javax.swing.JLabel();
        jBass1 = new javax.swing.JLabel();
        jLabelBassG1 = new javax.swing.JLabel();
        jBassG1 = new javax.swing.JLabel();
        jLabelSF1 = new javax.swing.JLabel();
        jSFoo1 = new javax.swing.JLabel();
        jSF1 = new javax.swing.JLabel();
        jLabelSFG1 = new javax.swing.JLabel();
        jSFG1 = new javax.swing.JLabel();
        jLabelHuman1 = new javax.swing.JLabel();
        jHumanoo1 = new javax.swing.JLabel();
        jHuman1 = new javax.swing.JLabel();
        jLabelHumanG1 = new javax.swing.JLabel();
        jHumanG1 = new javax.swing.JLabel();
        jLabelHF1 = new javax.swing.JLabel();
        jHFoo1 = new javax.swing.JLabel();
        jHF1 = new javax.swing.JLabel();
        jLabelHFG1 = new javax.swing.JLabel();
        jHFG1 = new javax.swing.JLabel();
        ButtonCaPanel = new javax.swing.JPanel();
        uiRotary1 = new UiRotary();
        uiChooser1 = new UiChooser();
        uiButtonRotary1 = new UiButtonRotary();
        uiButtonRotary2 = new UiButtonRotary();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        setLayout(null);

        ButtonCoPanel.setBackground(new java.awt.Color(0, 0, 153));
        ButtonCoPanel.setLayout(null);

        jPanelSrollHolder.setBackground(new java.awt.Color(0, 0, 255));
        jPanelSrollHolder.setLayout(null);

        jScrollPane1.setBorder(null);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(317, 230));
        EqPanelHolder.setMinimumSize(new java.awt.Dimension(317, 230));
        EqPanelHolder.setPreferredSize(new java.awt.Dimension(317, 230));
        EqPanelHolder.setSize(new java.awt.Dimension(317, 230));
        EqPanelHolder.setLayout(null);

        EqPanel1.setLayout(null);

        jLabelEqBig1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelEqBig1.setForeground(new java.awt.Color(102, 102, 102));
        jLabelEqBig1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelEqBig1.setText("EQ1 off");
        EqPanel1.add(jLabelEqBig1);
        jLabelEqBig1.setBounds(0, 2, 55, 30);

        jEqooBig1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqooBig1.setHorizontalAlignment(SwingConstants.RIGHT);
        jEqooBig1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqooBig1.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqooBig1MouseReleased(evt); } });
        EqPanel1.add(jEqooBig1);
        jEqooBig1.setBounds(60, 3, 14, 28);

        jEqBig1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqBig1.setHorizontalAlignment(SwingConstants.CENTER);
        jEqBig1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqBig1.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqBig1MouseReleased(evt); } });
        EqPanel1.add(jEqBig1);
        jEqBig1.setBounds(0, 2, 75, 30);

        jLabelG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelG1.setForeground(new java.awt.Color(204, 204, 204));
        jLabelG1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelG1.setText("-00.0 dB");
        EqPanel1.add(jLabelG1);
        jLabelG1.setBounds(80, 2, 75, 30);

        jLabelF1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelF1.setForeground(new java.awt.Color(204, 204, 204));
        jLabelF1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelF1.setText("500 Hz");
        EqPanel1.add(jLabelF1);
        jLabelF1.setBounds(160, 2, 75, 30);

        jLabelQ1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelQ1.setForeground(new java.awt.Color(204, 204, 204));
        jLabelQ1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelQ1.setText("0.500 Q");
        EqPanel1.add(jLabelQ1);
        jLabelQ1.setBounds(240, 2, 75, 30);

        jG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jG1.setHorizontalAlignment(SwingConstants.CENTER);
        jG1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jG1.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jG1MouseDragged(evt); } });
        jG1.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jG1MousePressed(evt); } });
        EqPanel1.add(jG1);
        jG1.setBounds(80, 2, 75, 30);

        jF1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jF1.setHorizontalAlignment(SwingConstants.CENTER);
        jF1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jF1.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jF1MouseDragged(evt); } });
        jF1.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jF1MousePressed(evt); } });
        EqPanel1.add(jF1);
        jF1.setBounds(160, 2, 75, 30);

        jQ1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jQ1.setHorizontalAlignment(SwingConstants.CENTER);
        jQ1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jQ1.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jQ1MouseDragged(evt); } });
        jQ1.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jQ1MousePressed(evt); } });
        EqPanel1.add(jQ1);
        jQ1.setBounds(240, 2, 75, 30);

        EqPanelHolder.add(EqPanel1);
        EqPanel1.setBounds(0, 0, 315, 34);

        EqPanel2.setLayout(null);

        jLabelEqBig2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelEqBig2.setForeground(new java.awt.Color(102, 102, 102));
        jLabelEqBig2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelEqBig2.setText("EQ1 off");
        EqPanel2.add(jLabelEqBig2);
        jLabelEqBig2.setBounds(0, 2, 55, 30);

        jEqooBig2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqooBig2.setHorizontalAlignment(SwingConstants.RIGHT);
        jEqooBig2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqooBig2.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqooBig1MouseReleased(evt); } });
        EqPanel2.add(jEqooBig2);
        jEqooBig2.setBounds(60, 3, 14, 28);

        jEqBig2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqBig2.setHorizontalAlignment(SwingConstants.CENTER);
        jEqBig2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqBig2.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqBig1MouseReleased(evt); } });
        EqPanel2.add(jEqBig2);
        jEqBig2.setBounds(0, 2, 75, 30);

        jLabelG2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelG2.setForeground(new java.awt.Color(204, 204, 204));
        jLabelG2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelG2.setText("-00.0 dB");
        EqPanel2.add(jLabelG2);
        jLabelG2.setBounds(80, 2, 75, 30);

        jLabelF2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelF2.setForeground(new java.awt.Color(204, 204, 204));
        jLabelF2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelF2.setText("500 Hz");
        EqPanel2.add(jLabelF2);
        jLabelF2.setBounds(160, 2, 75, 30);

        jLabelQ2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelQ2.setForeground(new java.awt.Color(204, 204, 204));
        jLabelQ2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelQ2.setText("0.500 Q");
        EqPanel2.add(jLabelQ2);
        jLabelQ2.setBounds(240, 2, 75, 30);

        jG2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jG2.setHorizontalAlignment(SwingConstants.CENTER);
        jG2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jG2.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jG1MouseDragged(evt); } });
        jG2.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jG1MousePressed(evt); } });
        EqPanel2.add(jG2);
        jG2.setBounds(80, 2, 75, 30);

        jF2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jF2.setHorizontalAlignment(SwingConstants.CENTER);
        jF2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jF2.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jF1MouseDragged(evt); } });
        jF2.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jF1MousePressed(evt); } });
        EqPanel2.add(jF2);
        jF2.setBounds(160, 2, 75, 30);

        jQ2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jQ2.setHorizontalAlignment(SwingConstants.CENTER);
        jQ2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jQ2.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jQ1MouseDragged(evt); } });
        jQ2.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jQ1MousePressed(evt); } });
        EqPanel2.add(jQ2);
        jQ2.setBounds(240, 2, 75, 30);

        EqPanelHolder.add(EqPanel2);
        EqPanel2.setBounds(0, 34, 315, 34);

        EqPanel3.setLayout(null);

        jLabelEqBig3.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelEqBig3.setForeground(new java.awt.Color(102, 102, 102));
        jLabelEqBig3.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelEqBig3.setText("EQ1 off");
        EqPanel3.add(jLabelEqBig3);
        jLabelEqBig3.setBounds(0, 2, 55, 30);

        jEqooBig3.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqooBig3.setHorizontalAlignment(SwingConstants.RIGHT);
        jEqooBig3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqooBig3.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqooBig1MouseReleased(evt); } });
        EqPanel3.add(jEqooBig3);
        jEqooBig3.setBounds(60, 3, 14, 28);

        jEqBig3.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqBig3.setHorizontalAlignment(SwingConstants.CENTER);
        jEqBig3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqBig3.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqBig1MouseReleased(evt); } });
        EqPanel3.add(jEqBig3);
        jEqBig3.setBounds(0, 2, 75, 30);

        jLabelG3.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelG3.setForeground(new java.awt.Color(204, 204, 204));
        jLabelG3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelG3.setText("-00.0 dB");
        EqPanel3.add(jLabelG3);
        jLabelG3.setBounds(80, 2, 75, 30);

        jLabelF3.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelF3.setForeground(new java.awt.Color(204, 204, 204));
        jLabelF3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelF3.setText("500 Hz");
        EqPanel3.add(jLabelF3);
        jLabelF3.setBounds(160, 2, 75, 30);

        jLabelQ3.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelQ3.setForeground(new java.awt.Color(204, 204, 204));
        jLabelQ3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelQ3.setText("0.500 Q");
        EqPanel3.add(jLabelQ3);
        jLabelQ3.setBounds(240, 2, 75, 30);

        jG3.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jG3.setHorizontalAlignment(SwingConstants.CENTER);
        jG3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jG3.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jG1MouseDragged(evt); } });
        jG3.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jG1MousePressed(evt); } });
        EqPanel3.add(jG3);
        jG3.setBounds(80, 2, 75, 30);

        jF3.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jF3.setHorizontalAlignment(SwingConstants.CENTER);
        jF3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jF3.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jF1MouseDragged(evt); } });
        jF3.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jF1MousePressed(evt); } });
        EqPanel3.add(jF3);
        jF3.setBounds(160, 2, 75, 30);

        jQ3.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jQ3.setHorizontalAlignment(SwingConstants.CENTER);
        jQ3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jQ3.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jQ1MouseDragged(evt); } });
        jQ3.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jQ1MousePressed(evt); } });
        EqPanel3.add(jQ3);
        jQ3.setBounds(240, 2, 75, 30);

        EqPanelHolder.add(EqPanel3);
        EqPanel3.setBounds(0, 66, 315, 34);

        EqPanel4.setLayout(null);

        jLabelEqBig4.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelEqBig4.setForeground(new java.awt.Color(102, 102, 102));
        jLabelEqBig4.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelEqBig4.setText("EQ1 off");
        EqPanel4.add(jLabelEqBig4);
        jLabelEqBig4.setBounds(0, 2, 55, 30);

        jEqooBig4.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqooBig4.setHorizontalAlignment(SwingConstants.RIGHT);
        jEqooBig4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqooBig4.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqooBig1MouseReleased(evt); } });
        EqPanel4.add(jEqooBig4);
        jEqooBig4.setBounds(60, 3, 14, 28);

        jEqBig4.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqBig4.setHorizontalAlignment(SwingConstants.CENTER);
        jEqBig4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqBig4.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqBig1MouseReleased(evt); } });
        EqPanel4.add(jEqBig4);
        jEqBig4.setBounds(0, 2, 75, 30);

        jLabelG4.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelG4.setForeground(new java.awt.Color(204, 204, 204));
        jLabelG4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelG4.setText("-00.0 dB");
        EqPanel4.add(jLabelG4);
        jLabelG4.setBounds(80, 2, 75, 30);

        jLabelF4.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelF4.setForeground(new java.awt.Color(204, 204, 204));
        jLabelF4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelF4.setText("500 Hz");
        EqPanel4.add(jLabelF4);
        jLabelF4.setBounds(160, 2, 75, 30);

        jLabelQ4.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelQ4.setForeground(new java.awt.Color(204, 204, 204));
        jLabelQ4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelQ4.setText("0.500 Q");
        jLabelQ4.setToolTipText("");
        jLabelQ4.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jQ1MouseDragged(evt); } });
        jLabelQ4.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jQ1MousePressed(evt); } });
        EqPanel4.add(jLabelQ4);
        jLabelQ4.setBounds(240, 2, 75, 30);

        jG4.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jG4.setHorizontalAlignment(SwingConstants.CENTER);
        jG4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jG4.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jG1MouseDragged(evt); } });
        jG4.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jG1MousePressed(evt); } });
        EqPanel4.add(jG4);
        jG4.setBounds(80, 2, 75, 30);

        jF4.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jF4.setHorizontalAlignment(SwingConstants.CENTER);
        jF4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jF4.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jF1MouseDragged(evt); } });
        jF4.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jF1MousePressed(evt); } });
        EqPanel4.add(jF4);
        jF4.setBounds(160, 2, 75, 30);

        jQ4.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jQ4.setHorizontalAlignment(SwingConstants.CENTER);
        jQ4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        EqPanel4.add(jQ4);
        jQ4.setBounds(240, 2, 75, 30);

        EqPanelHolder.add(EqPanel4);
        EqPanel4.setBounds(0, 98, 315, 34);

        EqPanel5.setLayout(null);

        jLabelEqBig5.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelEqBig5.setForeground(new java.awt.Color(102, 102, 102));
        jLabelEqBig5.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelEqBig5.setText("EQ1 off");
        EqPanel5.add(jLabelEqBig5);
        jLabelEqBig5.setBounds(0, 2, 55, 30);

        jEqooBig5.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqooBig5.setHorizontalAlignment(SwingConstants.RIGHT);
        jEqooBig5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqooBig5.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqooBig1MouseReleased(evt); } });
        EqPanel5.add(jEqooBig5);
        jEqooBig5.setBounds(60, 3, 14, 28);

        jEqBig5.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqBig5.setHorizontalAlignment(SwingConstants.CENTER);
        jEqBig5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqBig5.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqBig1MouseReleased(evt); } });
        EqPanel5.add(jEqBig5);
        jEqBig5.setBounds(0, 2, 75, 30);

        jLabelG5.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelG5.setForeground(new java.awt.Color(204, 204, 204));
        jLabelG5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelG5.setText("-00.0 dB");
        EqPanel5.add(jLabelG5);
        jLabelG5.setBounds(80, 2, 75, 30);

        jLabelF5.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelF5.setForeground(new java.awt.Color(204, 204, 204));
        jLabelF5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelF5.setText("500 Hz");
        EqPanel5.add(jLabelF5);
        jLabelF5.setBounds(160, 2, 75, 30);

        jLabelQ5.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelQ5.setForeground(new java.awt.Color(204, 204, 204));
        jLabelQ5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelQ5.setText("0.500 Q");
        EqPanel5.add(jLabelQ5);
        jLabelQ5.setBounds(240, 2, 75, 30);

        jG5.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jG5.setHorizontalAlignment(SwingConstants.CENTER);
        jG5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jG5.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jG1MouseDragged(evt); } });
        jG5.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jG1MousePressed(evt); } });
        EqPanel5.add(jG5);
        jG5.setBounds(80, 2, 75, 30);

        jF5.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jF5.setHorizontalAlignment(SwingConstants.CENTER);
        jF5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jF5.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jF1MouseDragged(evt); } });
        jF5.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jF1MousePressed(evt); } });
        EqPanel5.add(jF5);
        jF5.setBounds(160, 2, 75, 30);

        jQ5.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jQ5.setHorizontalAlignment(SwingConstants.CENTER);
        jQ5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jQ5.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jQ1MouseDragged(evt); } });
        jQ5.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jQ1MousePressed(evt); } });
        EqPanel5.add(jQ5);
        jQ5.setBounds(240, 2, 75, 30);

        EqPanelHolder.add(EqPanel5);
        EqPanel5.setBounds(0, 130, 315, 34);

        EqPanel6.setLayout(null);

        jLabelEqBig6.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelEqBig6.setForeground(new java.awt.Color(102, 102, 102));
        jLabelEqBig6.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelEqBig6.setText("EQ1 off");
        EqPanel6.add(jLabelEqBig6);
        jLabelEqBig6.setBounds(0, 2, 55, 30);

        jEqooBig6.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqooBig6.setHorizontalAlignment(SwingConstants.RIGHT);
        jEqooBig6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqooBig6.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqooBig1MouseReleased(evt); } });
        EqPanel6.add(jEqooBig6);
        jEqooBig6.setBounds(60, 3, 14, 28);

        jEqBig6.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqBig6.setHorizontalAlignment(SwingConstants.CENTER);
        jEqBig6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqBig6.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqBig1MouseReleased(evt); } });
        EqPanel6.add(jEqBig6);
        jEqBig6.setBounds(0, 2, 75, 30);

        jLabelG6.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelG6.setForeground(new java.awt.Color(204, 204, 204));
        jLabelG6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelG6.setText("-00.0 dB");
        EqPanel6.add(jLabelG6);
        jLabelG6.setBounds(80, 2, 75, 30);

        jLabelF6.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelF6.setForeground(new java.awt.Color(204, 204, 204));
        jLabelF6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelF6.setText("500 Hz");
        EqPanel6.add(jLabelF6);
        jLabelF6.setBounds(160, 2, 75, 30);

        jLabelQ6.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelQ6.setForeground(new java.awt.Color(204, 204, 204));
        jLabelQ6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelQ6.setText("0.500 Q");
        EqPanel6.add(jLabelQ6);
        jLabelQ6.setBounds(240, 2, 75, 30);

        jG6.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jG6.setHorizontalAlignment(SwingConstants.CENTER);
        jG6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jG6.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jG1MouseDragged(evt); } });
        jG6.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jG1MousePressed(evt); } });
        EqPanel6.add(jG6);
        jG6.setBounds(80, 2, 75, 30);

        jF6.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jF6.setHorizontalAlignment(SwingConstants.CENTER);
        jF6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jF6.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jF1MouseDragged(evt); } });
        jF6.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jF1MousePressed(evt); } });
        EqPanel6.add(jF6);
        jF6.setBounds(160, 2, 75, 30);

        jQ6.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jQ6.setHorizontalAlignment(SwingConstants.CENTER);
        jQ6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jQ6.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jQ1MouseDragged(evt); } });
        jQ6.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jQ1MousePressed(evt); } });
        EqPanel6.add(jQ6);
        jQ6.setBounds(240, 2, 75, 30);

        EqPanelHolder.add(EqPanel6);
        EqPanel6.setBounds(0, 162, 315, 34);

        EqPanel7.setLayout(null);

        jLabelEqBig7.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelEqBig7.setForeground(new java.awt.Color(102, 102, 102));
        jLabelEqBig7.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelEqBig7.setText("EQ1 off");
        EqPanel7.add(jLabelEqBig7);
        jLabelEqBig7.setBounds(0, 2, 55, 30);

        jEqooBig7.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqooBig7.setHorizontalAlignment(SwingConstants.RIGHT);
        jEqooBig7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqooBig7.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqooBig1MouseReleased(evt); } });
        EqPanel7.add(jEqooBig7);
        jEqooBig7.setBounds(60, 3, 14, 28);

        jEqBig7.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jEqBig7.setHorizontalAlignment(SwingConstants.CENTER);
        jEqBig7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqBig7.addMouseListener(new MouseAdapter() { public void mouseReleased(MouseEvent evt) { jEqBig1MouseReleased(evt); } });
        EqPanel7.add(jEqBig7);
        jEqBig7.setBounds(0, 2, 75, 30);

        jLabelG7.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelG7.setForeground(new java.awt.Color(204, 204, 204));
        jLabelG7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelG7.setText("-00.0 dB");
        EqPanel7.add(jLabelG7);
        jLabelG7.setBounds(80, 2, 75, 30);

        jLabelF7.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelF7.setForeground(new java.awt.Color(204, 204, 204));
        jLabelF7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelF7.setText("500 Hz");
        EqPanel7.add(jLabelF7);
        jLabelF7.setBounds(160, 2, 75, 30);

        jLabelQ7.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelQ7.setForeground(new java.awt.Color(204, 204, 204));
        jLabelQ7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelQ7.setText("0.500 Q");
        EqPanel7.add(jLabelQ7);
        jLabelQ7.setBounds(240, 2, 75, 30);

        jG7.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jG7.setHorizontalAlignment(SwingConstants.CENTER);
        jG7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jG7.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jG1MouseDragged(evt); } });
        jG7.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jG1MousePressed(evt); } });
        EqPanel7.add(jG7);
        jG7.setBounds(80, 2, 75, 30);

        jF7.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jF7.setHorizontalAlignment(SwingConstants.CENTER);
        jF7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jF7.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jF1MouseDragged(evt); } });
        jF7.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jF1MousePressed(evt); } });
        EqPanel7.add(jF7);
        jF7.setBounds(160, 2, 75, 30);

        jQ7.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jQ7.setHorizontalAlignment(SwingConstants.CENTER);
        jQ7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jQ7.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jQ1MouseDragged(evt); } });
        jQ7.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jQ1MousePressed(evt); } });
        EqPanel7.add(jQ7);
        jQ7.setBounds(240, 2, 75, 30);

        EqPanelHolder.add(EqPanel7);
        EqPanel7.setBounds(0, 194, 315, 34);

        jScrollPane1.setViewportView(EqPanelHolder);

        jPanelSrollHolder.add(jScrollPane1);
        jScrollPane1.setBounds(0, 0, 337, 137);

        ButtonCoPanel.add(jPanelSrollHolder);
        jPanelSrollHolder.setBounds(0, 1, 315, 137);

        jEqTuningToolsHolder.setLayout(null);

        jLabelDistance1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelDistance1.setForeground(new java.awt.Color(240, 240, 240));
        jLabelDistance1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelDistance1.setText("Distance");
        jEqTuningToolsHolder.add(jLabelDistance1);
        jLabelDistance1.setBounds(0, 1, 55, 30);

        jDistanceoo1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jDistanceoo1.setHorizontalAlignment(SwingConstants.RIGHT);
        jDistanceoo1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqTuningToolsHolder.add(jDistanceoo1);
        jDistanceoo1.setBounds(60, 2, 14, 28);

        jDistance1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jDistance1.setHorizontalAlignment(SwingConstants.CENTER);
        jDistance1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqTuningToolsHolder.add(jDistance1);
        jDistance1.setBounds(0, 1, 75, 30);

        jLabelDistanceG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelDistanceG1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelDistanceG1.setText("1 m");
        jEqTuningToolsHolder.add(jLabelDistanceG1);
        jLabelDistanceG1.setBounds(80, 1, 75, 30);

        jDistanceG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jDistanceG1.setHorizontalAlignment(SwingConstants.LEFT);
        jDistanceG1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jDistanceG1.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jDistanceG1MousePressed(evt); } });
        jEqTuningToolsHolder.add(jDistanceG1);
        jDistanceG1.setBounds(80, 1, 75, 30);

        jLabelSizing1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelSizing1.setForeground(new java.awt.Color(240, 240, 240));
        jLabelSizing1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelSizing1.setText("Sizing");
        jEqTuningToolsHolder.add(jLabelSizing1);
        jLabelSizing1.setBounds(160, 1, 55, 30);

        jSizingoo1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jSizingoo1.setHorizontalAlignment(SwingConstants.RIGHT);
        jSizingoo1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqTuningToolsHolder.add(jSizingoo1);
        jSizingoo1.setBounds(220, 2, 14, 28);

        jSizing1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jSizing1.setHorizontalAlignment(SwingConstants.CENTER);
        jSizing1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqTuningToolsHolder.add(jSizing1);
        jSizing1.setBounds(160, 1, 75, 30);

        jLabelSizingG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelSizingG1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelSizingG1.setText("1.0");
        jEqTuningToolsHolder.add(jLabelSizingG1);
        jLabelSizingG1.setBounds(240, 1, 75, 30);

        jSizingG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jSizingG1.setHorizontalAlignment(SwingConstants.CENTER);
        jSizingG1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jSizingG1.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jSizingG1MousePressed(evt); } });
        jEqTuningToolsHolder.add(jSizingG1);
        jSizingG1.setBounds(240, 1, 75, 30);

        jLabelBass1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelBass1.setForeground(new java.awt.Color(240, 240, 240));
        jLabelBass1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelBass1.setText("SubSonic");
        jEqTuningToolsHolder.add(jLabelBass1);
        jLabelBass1.setBounds(0, 33, 55, 30);

        jBassoo1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jBassoo1.setHorizontalAlignment(SwingConstants.RIGHT);
        jBassoo1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqTuningToolsHolder.add(jBassoo1);
        jBassoo1.setBounds(60, 34, 14, 28);

        jBass1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jBass1.setHorizontalAlignment(SwingConstants.CENTER);
        jBass1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqTuningToolsHolder.add(jBass1);
        jBass1.setBounds(0, 33, 75, 30);

        jLabelBassG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelBassG1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelBassG1.setText("-00.0 dB");
        jEqTuningToolsHolder.add(jLabelBassG1);
        jLabelBassG1.setBounds(80, 33, 75, 30);

        jBassG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jBassG1.setHorizontalAlignment(SwingConstants.CENTER);
        jBassG1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jBassG1.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jBassG1MouseDragged(evt); } });
        jBassG1.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jBassG1MousePressed(evt); } });
        jEqTuningToolsHolder.add(jBassG1);
        jBassG1.setBounds(80, 33, 75, 30);

        jLabelSF1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelSF1.setForeground(new java.awt.Color(240, 240, 240));
        jLabelSF1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelSF1.setText("LowBoost");
        jEqTuningToolsHolder.add(jLabelSF1);
        jLabelSF1.setBounds(160, 33, 55, 30);

        jSFoo1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jSFoo1.setHorizontalAlignment(SwingConstants.RIGHT);
        jSFoo1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqTuningToolsHolder.add(jSFoo1);
        jSFoo1.setBounds(220, 34, 14, 28);

        jSF1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jSF1.setHorizontalAlignment(SwingConstants.CENTER);
        jSF1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqTuningToolsHolder.add(jSF1);
        jSF1.setBounds(160, 33, 75, 30);

        jLabelSFG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelSFG1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelSFG1.setText("-00.0 dB");
        jEqTuningToolsHolder.add(jLabelSFG1);
        jLabelSFG1.setBounds(240, 33, 75, 30);

        jSFG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jSFG1.setHorizontalAlignment(SwingConstants.CENTER);
        jSFG1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jSFG1.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jSFG1MouseDragged(evt); } });
        jSFG1.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jSFG1MousePressed(evt); } });
        jEqTuningToolsHolder.add(jSFG1);
        jSFG1.setBounds(240, 33, 75, 30);

        jLabelHuman1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelHuman1.setForeground(new java.awt.Color(240, 240, 240));
        jLabelHuman1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelHuman1.setText("Human");
        jEqTuningToolsHolder.add(jLabelHuman1);
        jLabelHuman1.setBounds(0, 65, 55, 30);

        jHumanoo1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jHumanoo1.setHorizontalAlignment(SwingConstants.RIGHT);
        jHumanoo1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqTuningToolsHolder.add(jHumanoo1);
        jHumanoo1.setBounds(60, 66, 14, 28);

        jHuman1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jHuman1.setHorizontalAlignment(SwingConstants.CENTER);
        jHuman1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqTuningToolsHolder.add(jHuman1);
        jHuman1.setBounds(0, 65, 75, 30);

        jLabelHumanG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelHumanG1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelHumanG1.setText("-00.0 dB");
        jEqTuningToolsHolder.add(jLabelHumanG1);
        jLabelHumanG1.setBounds(80, 65, 75, 30);

        jHumanG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jHumanG1.setHorizontalAlignment(SwingConstants.CENTER);
        jHumanG1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jHumanG1.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jHumanG1MouseDragged(evt); } });
        jHumanG1.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jHumanG1MousePressed(evt); } });
        jEqTuningToolsHolder.add(jHumanG1);
        jHumanG1.setBounds(80, 65, 75, 30);

        jLabelHF1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelHF1.setForeground(new java.awt.Color(240, 240, 240));
        jLabelHF1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelHF1.setText("HF Shelf");
        jEqTuningToolsHolder.add(jLabelHF1);
        jLabelHF1.setBounds(160, 65, 55, 30);

        jHFoo1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jHFoo1.setHorizontalAlignment(SwingConstants.RIGHT);
        jHFoo1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGray.png")));
        jEqTuningToolsHolder.add(jHFoo1);
        jHFoo1.setBounds(220, 66, 14, 28);

        jHF1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jHF1.setHorizontalAlignment(SwingConstants.CENTER);
        jHF1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jEqTuningToolsHolder.add(jHF1);
        jHF1.setBounds(160, 65, 75, 30);

        jLabelHFG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jLabelHFG1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelHFG1.setText("-00.0 dB");
        jEqTuningToolsHolder.add(jLabelHFG1);
        jLabelHFG1.setBounds(240, 65, 75, 30);

        jHFG1.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
        jHFG1.setHorizontalAlignment(SwingConstants.CENTER);
        jHFG1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        jHFG1.addMouseMotionListener(new MouseMotionAdapter() { public void mouseDragged(MouseEvent evt) { jHFG1MouseDragged(evt); } });
        jHFG1.addMouseListener(new MouseAdapter() { public void mousePressed(MouseEvent evt) { jHFG1MousePressed(evt); } });
        jEqTuningToolsHolder.add(jHFG1);
        jHFG1.setBounds(240, 65, 75, 30);

        ButtonCoPanel.add(jEqTuningToolsHolder);
        jEqTuningToolsHolder.setBounds(0, 139, 315, 98);

        add(ButtonCoPanel);
        ButtonCoPanel.setBounds(0, 0, 317, 240);

        ButtonCaPanel.setBackground(new java.awt.Color(0, 0, 0));
        ButtonCaPanel.setLayout(null);

        ButtonCaPanel.add(uiRotary1);
        uiRotary1.setBounds(138, 0, 76, 235);

        ButtonCaPanel.add(uiChooser1);
        uiChooser1.setBounds(76, 0, 62, 235);

        ButtonCaPanel.add(uiButtonRotary1);
        uiButtonRotary1.setBounds(1, 30, 74, 74);

        ButtonCaPanel.add(uiButtonRotary2);
        uiButtonRotary2.setBounds(0, 140, 74, 74);

        jLabel1.setForeground(new java.awt.Color(255, 153, 0));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("Air Treble");
        ButtonCaPanel.add(jLabel1);
        jLabel1.setBounds(1, 10, 74, 16);

        jLabel2.setForeground(new java.awt.Color(255, 153, 0));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("Discosound");
        jLabel2.setVerticalAlignment(SwingConstants.TOP);
        ButtonCaPanel.add(jLabel2);
        jLabel2.setBounds(0, 120, 76, 16);

        add(ButtonCaPanel);
        ButtonCaPanel.setBounds(0, 0, 370, 235);

    }

}
