/*
 * Shows a group's array value next to an embedded TuneGainPanel, in one of two layouts chosen by
 * Ui.usercode. Both layouts are built by initComponents at the same origin, and the unused one is
 * shrunk to zero. Each layout contains its own TuneGainPanel, and the public gainPanel field
 * points at the one inside the visible layout, so callers reach gain, delay and phase through that
 * field. showArrayNA can cover the array value with overlay text and sets the active flag, which
 * gates presses on the array button. A press goes to TuningDataValues only while a group is
 * selected in the equalizer tuning panel.
 */
package Ccom.Unit.InputParameter;

import Ccom.TuningDataValues;
import Ccom.Ui;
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

public class TuneMainPanel extends JPanel
{
  private static final long serialVersionUID = 4915200000000000063L;
  /**
   * Set at the end of the constructor to gainPanel1 or tuneGainPanel1, whichever sits in the
   * visible layout.
   */
  public TuneGainPanel      gainPanel;
  /**
   * False while the overlay covers the array value; jCouplingGMousePressed ignores presses then.
   */
  boolean                   active           = true;
  

  // Constructors
  public TuneMainPanel ()
  {
    initComponents ();
    
    // Collapse whichever button panel is not used at this user level
    if(Ui.usercode >= 4){
    	ButtonCoPanel.setSize(0, 0);
    	// Unlike the gain panel's rotaries, this rotary takes GRP_ARRAY without an offset, and it
    	// starts at "0 x".
    	uiButtonRotary1.setValueType(TuningDataValues.GRP_ARRAY);
    	uiButtonRotary1.setName("X");
    	uiButtonRotary1.setValue("0 x");
    	// Without Ui.specialEQs, the rotary and its "Number of"/"Speakers" captions are hidden,
    	// while the Gain/Delay caption and gain panel remain.
    	if(!Ui.specialEQs){
      	  uiButtonRotary1.setVisible(false);
      	  jLabel2.setVisible(false);
      	  jLabel4.setVisible(false);
      	}
    } else {
    	ButtonCaPanel.setSize(0, 0);
    }

    // Each embedded TuneGainPanel ran the same usercode test in its own constructor, so the chosen
    // one also shows its matching inner layout.
    gainPanel = gainPanel1;
    if (Ui.usercode >= 4)
    	gainPanel = tuneGainPanel1;
  }

  /**
   * Any text other than "off" raises the overlay to jLabelCouplingG's height (30 from
   * initComponents), shows t there and blocks presses. "off" collapses the overlay to height 0 and
   * re-enables presses. For example, showArrayNA("N.A.") hides the value and blocks presses.
   */
  public void showArrayNA (String t)
  {
    int hight = jLabelCouplingG.getHeight ();
    if (t.equals ("off"))
    {
      active = true;
      hight = 0;
      // Both overlay labels take jLabelCouplingG1's width, so only their height changes.
      jLabelCouplingG1.setSize (jLabelCouplingG1.getWidth (), hight);
      jCouplingG1.setSize (jLabelCouplingG1.getWidth (), hight);
    } else
    {
      active = false;
      jLabelCouplingG1.setSize (jLabelCouplingG1.getWidth (), hight);
      jCouplingG1.setSize (jLabelCouplingG1.getWidth (), hight);
      jLabelCouplingG1.setText (t);
    }
  }

  /**
   * The label is written at every level and the rotary only at usercode 4 and up; getArrayVal
   * reads the label, so the value read back comes from the same place at any level.
   */
  public void setArray (String arrayVal)
  {
    jLabelCouplingG.setText (arrayVal);
    if (Ui.usercode >= 4){
    	uiButtonRotary1.setValue(arrayVal);
    }
  }

  public String getArrayVal ()
  {
    // Trimmed, so " 8 x " comes back as "8 x".
    return jLabelCouplingG.getText ().trim ();
  }

  public void setMouseMotion (MouseEvent evt)
  {
    if (evt.getButton () == MouseEvent.BUTTON1
            && Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup != null)
      TuningDataValues.setMotionValue (evt, false, 0);
  }

  private void setSelectedLabelAndButton (int id, int valType,
          JLabel myButton, JLabel myLabel,UiButtonRotary myRotary)
  {
    if (Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup != null)
      TuningDataValues.setButton (id, valType, myButton, myLabel,myRotary);
  }

  // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
  private void initComponents ()
  {

    ButtonCoPanel = new JPanel();
    gainPanel1 = new TuneGainPanel();
    jLabelCouplingG1 = new JLabel();
    jCouplingG1 = new JLabel();
    jLabelCoupling = new JLabel();
    jCoupling = new JLabel();
    jLabelCouplingG = new JLabel();
    jCouplingG = new JLabel();
    jLabel1 = new JLabel();
    ButtonCaPanel = new JPanel();
    jLabel2 = new JLabel();
    uiButtonRotary1 = new UiButtonRotary();
    tuneGainPanel1 = new TuneGainPanel();
    jLabel3 = new JLabel();
    jLabel4 = new JLabel();

    // The N.A. overlay pair is added before the array value pair at the same bounds (y 205), so
    // Swing paints the overlay on top whenever it has height.
    setLayout(null);

    ButtonCoPanel.setLayout(null);
    ButtonCoPanel.add(gainPanel1);
    gainPanel1.setBounds(0, 0, 80, 130);

    jLabelCouplingG1.setFont(new Font("Helvetica Neue", 0, 14));
    jLabelCouplingG1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabelCouplingG1.setText("N.A.");
    ButtonCoPanel.add(jLabelCouplingG1);
    jLabelCouplingG1.setBounds(0, 205, 75, 30);

    jCouplingG1.setFont(new Font("Helvetica Neue", 0, 14));
    jCouplingG1.setHorizontalAlignment(SwingConstants.CENTER);
    jCouplingG1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
    ButtonCoPanel.add(jCouplingG1);
    jCouplingG1.setBounds(0, 205, 75, 30);

    jLabelCoupling.setFont(new Font("Helvetica Neue", 0, 14));
    jLabelCoupling.setForeground(new Color(240, 240, 240));
    jLabelCoupling.setHorizontalAlignment(SwingConstants.CENTER);
    jLabelCoupling.setText("Array");
    ButtonCoPanel.add(jLabelCoupling);
    jLabelCoupling.setBounds(0, 173, 75, 20);

    jCoupling.setFont(new Font("Helvetica Neue", 0, 14));
    jCoupling.setForeground(new Color(240, 240, 240));
    jCoupling.setHorizontalAlignment(SwingConstants.CENTER);
    jCoupling.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
    ButtonCoPanel.add(jCoupling);
    jCoupling.setBounds(0, 173, 75, 30);

    jLabelCouplingG.setFont(new Font("Helvetica Neue", 0, 14));
    jLabelCouplingG.setHorizontalAlignment(SwingConstants.CENTER);
    jLabelCouplingG.setText("8 x");
    ButtonCoPanel.add(jLabelCouplingG);
    jLabelCouplingG.setBounds(0, 205, 75, 30);

    jCouplingG.setFont(new Font("Helvetica Neue", 0, 14));
    jCouplingG.setHorizontalAlignment(SwingConstants.CENTER);
    jCouplingG.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
    jCouplingG.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent evt) {
        jCouplingGMousePressed(evt);
      }
    });
jCouplingG.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseDragged(MouseEvent evt) {
        jCouplingGMouseDragged(evt);
      }
    });

    ButtonCoPanel.add(jCouplingG);
    jCouplingG.setBounds(0, 205, 75, 30);

    jLabel1.setFont(new Font("Helvetica Neue", 0, 14));
    jLabel1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/outBack.png")));
    ButtonCoPanel.add(jLabel1);
    // The background image is added last, so it paints beneath every other child of the 235-pixel
    // column.
    jLabel1.setBounds(0, 0, 75, 235);

    add(ButtonCoPanel);
    ButtonCoPanel.setBounds(0, 0, 75, 235);

    ButtonCaPanel.setBackground(new Color(0, 0, 0));
    ButtonCaPanel.setLayout(null);

    jLabel2.setForeground(new Color(255, 153, 0));
    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setText("Number of");
    ButtonCaPanel.add(jLabel2);
    // The rotary layout is two columns in a 152-wide panel: the gain panel at x 0 from y 40, and
    // the array rotary with its captions at x 77.
    jLabel2.setBounds(77, 40, 74, 16);
    ButtonCaPanel.add(uiButtonRotary1);
    uiButtonRotary1.setBounds(77, 80, 74, 74);
    ButtonCaPanel.add(tuneGainPanel1);
    tuneGainPanel1.setBounds(0, 40, 74, 161);

    jLabel3.setForeground(new Color(255, 153, 0));
    jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel3.setText("Gain/Delay");
    ButtonCaPanel.add(jLabel3);
    jLabel3.setBounds(1, 20, 74, 16);

    jLabel4.setForeground(new Color(255, 153, 0));
    jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel4.setText("Speakers");
    ButtonCaPanel.add(jLabel4);
    jLabel4.setBounds(76, 60, 74, 16);

    add(ButtonCaPanel);
    ButtonCaPanel.setBounds(0, 0, 152, 235);

  }// </editor-fold>//GEN-END:initComponents

  private void jCouplingGMousePressed (MouseEvent evt)
  {// GEN-FIRST:event_jCouplingGMousePressed
    // Id 0 with GRP_ARRAY identifies the array button to TuningDataValues; nothing happens while
    // active is false.
    if (active)
      setSelectedLabelAndButton (0, TuningDataValues.GRP_ARRAY, jCouplingG,
              jLabelCouplingG,null);
  }// GEN-LAST:event_jCouplingGMousePressed

  private void jCouplingGMouseDragged (MouseEvent evt)
  {// GEN-FIRST:event_jCouplingGMouseDragged
  }// GEN-LAST:event_jCouplingGMouseDragged

  // Variables declaration - do not modify//GEN-BEGIN:variables
  private JPanel ButtonCoPanel;
  private JPanel ButtonCaPanel;
  private JLabel jLabelCouplingG1;
  private JLabel jLabelCoupling;
  private JLabel jCouplingG1;
  private JLabel jLabelCouplingG;
  private TuneGainPanel gainPanel1;
  private JLabel jLabel1;
  private JLabel jCoupling;
  private JLabel jCouplingG;
  private TuneGainPanel tuneGainPanel1;

    private UiButtonRotary uiButtonRotary1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    // End of variables declaration//GEN-END:variables

}
