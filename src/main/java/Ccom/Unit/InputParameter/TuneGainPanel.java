/*
 * Shows a group's gain, delay and phase values and lets the user pick gain or delay for
 * adjustment. It uses one of two layouts, chosen by Ui.usercode: a column of image buttons under
 * text labels, or a pair of UiButtonRotary controls. initComponents builds both layouts at the
 * same origin, and the constructor then shrinks the unused one to zero size. The public setters
 * push text into the labels and, at usercode 4 and above, into the rotaries too. Presses and drags
 * on the image buttons go to the static TuningDataValues helpers, but only while the equalizer
 * tuning panel reached through Ui.setupPanel has a group selected.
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

public class TuneGainPanel extends JPanel
{
  private static final long serialVersionUID = 4915200000000000068L;

  public TuneGainPanel ()
  {
    // initComponents must run first, because the code below dereferences the panels and rotaries
    // it creates.
    initComponents ();
    
    // Collapse whichever button panel is not used at this user level
    if (Ui.usercode >= 4){
    	// Zero size hides the image-button column without removing it, so the rotary panel placed
    	// at the same bounds is the one seen.
    	ButtonCoPanel.setSize(0, 0);
    	// The rotaries get the GRP_GAIN and GRP_DELAY value types offset by 4, whereas the image
    	// buttons pass the plain constants together with id 4; the rotaries start at 0.0 dB and
    	// 0.000 ms until a setter overwrites them.
    	uiButtonRotary1.setValueType(TuningDataValues.GRP_GAIN + 4);
    	uiButtonRotary2.setValueType(TuningDataValues.GRP_DELAY + 4);
    	uiButtonRotary1.setName("G");
    	uiButtonRotary1.setValue("0.0 dB");
    	uiButtonRotary2.setName("D");
    	uiButtonRotary2.setValue("0.000 ms");
    	
    } else {
    	ButtonCaPanel.setSize(0, 0);
    }
  }

  /**
   * Labels are written at every user level, even when their column has zero size; only gain and
   * delay have rotaries, so phase reaches its label alone.
   */
  public void setGainDelayPhase (String gain, String delay, String phase)
  {
    jLabelGrpGain.setText (gain);
    jLabelGrpDelay.setText (delay);
    jLabelGrpPhase.setText (phase);
    
    if (Ui.usercode >= 4){
    	uiButtonRotary1.setValue(gain);
    	uiButtonRotary2.setValue(delay);
    }
  }

  /**
   * Keeps jLabelGrpGain and, at usercode 4 and above, uiButtonRotary1 in step; the string is shown
   * exactly as given, e.g. "-3.0 dB".
   */
  public void setGain (String gain)
  {
    jLabelGrpGain.setText (gain);
    if (Ui.usercode >= 4){
    	uiButtonRotary1.setValue(gain);
    }
  }

  /**
   * Same pattern as setGain, for jLabelGrpDelay and uiButtonRotary2.
   */
  public void setDelay (String delay)
  {
    jLabelGrpDelay.setText (delay);
    if (Ui.usercode >= 4){
    	uiButtonRotary2.setValue(delay);
    }
  }

  /**
   * Phase is shown only as text; its image button jGrpPhase has no mouse listeners.
   */
  public void setPhase (String phase)
  {
    jLabelGrpPhase.setText (phase);
    if (Ui.usercode >= 4){
    	
    }
  }

  /**
   * Shared drag handler for the gain and delay image buttons: a drag reaches
   * TuningDataValues.setMotionValue, with the raw event plus false and 0, only if getButton
   * reports BUTTON1 and a group is selected.
   */
  private void setMouseMotion (MouseEvent evt)
  {
    if (evt.getButton () == MouseEvent.BUTTON1
            && Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup != null)
      TuningDataValues.setMotionValue (evt, false, 0);
  }

  /**
   * Hands the pressed button's id, value type, image label, text label and rotary (null from this
   * panel's callers) to TuningDataValues.setButton; with no group selected, the press is ignored.
   */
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
    jLabelGrpGainName = new JLabel();
    jGrpGainName = new JLabel();
    jLabelGrpGain = new JLabel();
    jGrpGain = new JLabel();
    jLabelGrpDelayName = new JLabel();
    jGrpDelayName = new JLabel();
    jLabelGrpDelay = new JLabel();
    jLabelGrpPhase = new JLabel();
    jGrpDelay = new JLabel();
    jGrpPhase = new JLabel();
    jLabelGDPHolderA = new JLabel();
    jLabelGDPHolderB = new JLabel();
    ButtonCaPanel = new JPanel();
    uiButtonRotary1 = new UiButtonRotary();
    uiButtonRotary2 = new UiButtonRotary();

    // With null layouts, every child is placed only by the setBounds calls below, and the two
    // sub-panels overlap at (0,0).
    setLayout(null);

    ButtonCoPanel.setLayout(null);

    // Rows sit on a 32-pixel pitch, each 75 wide: gain name at y=2, gain value at 34, delay name
    // at 66, delay value at 98 and phase at 130.
    jLabelGrpGainName.setFont(new Font("Helvetica Neue", 0, 14));
    jLabelGrpGainName.setForeground(new Color(240, 240, 240));
    jLabelGrpGainName.setHorizontalAlignment(SwingConstants.CENTER);
    jLabelGrpGainName.setText("Gain");
    // Each text label is added before the image label that shares its bounds; Swing paints earlier
    // children on top, so the text stays visible over the button image.
    ButtonCoPanel.add(jLabelGrpGainName);
    jLabelGrpGainName.setBounds(0, 2, 75, 20);

    jGrpGainName.setFont(new Font("Helvetica Neue", 0, 14));
    jGrpGainName.setForeground(new Color(240, 240, 240));
    jGrpGainName.setHorizontalAlignment(SwingConstants.CENTER);
    jGrpGainName.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
    ButtonCoPanel.add(jGrpGainName);
    jGrpGainName.setBounds(0, 2, 75, 30);

    jLabelGrpGain.setFont(new Font("Helvetica Neue", 0, 14));
    jLabelGrpGain.setHorizontalAlignment(SwingConstants.CENTER);
    jLabelGrpGain.setText("-00.0 dB");
    ButtonCoPanel.add(jLabelGrpGain);
    jLabelGrpGain.setBounds(0, 34, 75, 30);

    jGrpGain.setFont(new Font("Helvetica Neue", 0, 14));
    jGrpGain.setHorizontalAlignment(SwingConstants.CENTER);
    jGrpGain.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
    jGrpGain.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent evt) {
        jGrpGainMousePressed(evt);
      }
    });
jGrpGain.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseDragged(MouseEvent evt) {
        jGrpGainMouseDragged(evt);
      }
    });

    ButtonCoPanel.add(jGrpGain);
    jGrpGain.setBounds(0, 34, 75, 30);

    jLabelGrpDelayName.setFont(new Font("Helvetica Neue", 0, 14));
    jLabelGrpDelayName.setForeground(new Color(240, 240, 240));
    jLabelGrpDelayName.setHorizontalAlignment(SwingConstants.CENTER);
    jLabelGrpDelayName.setText("Delay");
    ButtonCoPanel.add(jLabelGrpDelayName);
    jLabelGrpDelayName.setBounds(0, 66, 75, 20);

    jGrpDelayName.setFont(new Font("Helvetica Neue", 0, 14));
    jGrpDelayName.setForeground(new Color(240, 240, 240));
    jGrpDelayName.setHorizontalAlignment(SwingConstants.CENTER);
    jGrpDelayName.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
    ButtonCoPanel.add(jGrpDelayName);
    jGrpDelayName.setBounds(0, 66, 75, 30);

    jLabelGrpDelay.setFont(new Font("Helvetica Neue", 0, 14));
    jLabelGrpDelay.setHorizontalAlignment(SwingConstants.CENTER);
    jLabelGrpDelay.setText("0.000 ms");
    ButtonCoPanel.add(jLabelGrpDelay);
    jLabelGrpDelay.setBounds(0, 98, 75, 30);

    jLabelGrpPhase.setFont(new Font("Helvetica Neue", 0, 14));
    jLabelGrpPhase.setHorizontalAlignment(SwingConstants.CENTER);
    jLabelGrpPhase.setText("phase +");
    ButtonCoPanel.add(jLabelGrpPhase);
    jLabelGrpPhase.setBounds(0, 130, 75, 30);

    jGrpDelay.setFont(new Font("Helvetica Neue", 0, 14));
    jGrpDelay.setHorizontalAlignment(SwingConstants.CENTER);
    jGrpDelay.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
    jGrpDelay.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent evt) {
        jGrpDelayMousePressed(evt);
      }
    });
jGrpDelay.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseDragged(MouseEvent evt) {
        jGrpDelayMouseDragged(evt);
      }
    });

    ButtonCoPanel.add(jGrpDelay);
    jGrpDelay.setBounds(0, 98, 75, 30);

    jGrpPhase.setFont(new Font("Helvetica Neue", 0, 14));
    jGrpPhase.setHorizontalAlignment(SwingConstants.CENTER);
    jGrpPhase.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
    ButtonCoPanel.add(jGrpPhase);
    jGrpPhase.setBounds(0, 130, 75, 30);

    jLabelGDPHolderA.setFont(new Font("Helvetica Neue", 0, 14));
    jLabelGDPHolderA.setHorizontalAlignment(SwingConstants.CENTER);
    jLabelGDPHolderA.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/outBack.png")));
    jLabelGDPHolderA.setVerticalAlignment(SwingConstants.TOP);
    // The two outBack images are added last, so they paint beneath everything else. A covers y 0
    // to 140, and B, bottom-aligned, covers 120 to 160, together filling the 161-pixel column.
    ButtonCoPanel.add(jLabelGDPHolderA);
    jLabelGDPHolderA.setBounds(0, 0, 75, 140);

    jLabelGDPHolderB.setFont(new Font("Helvetica Neue", 0, 14));
    jLabelGDPHolderB.setHorizontalAlignment(SwingConstants.CENTER);
    jLabelGDPHolderB.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/outBack.png")));
    jLabelGDPHolderB.setVerticalAlignment(SwingConstants.BOTTOM);
    ButtonCoPanel.add(jLabelGDPHolderB);
    jLabelGDPHolderB.setBounds(0, 120, 75, 40);

    add(ButtonCoPanel);
    ButtonCoPanel.setBounds(0, 0, 75, 161);

    ButtonCaPanel.setBackground(new Color(0, 0, 0));
    ButtonCaPanel.setLayout(null);
    // The rotaries are 74-pixel squares at y 0 and 80, so both fit in the 161-pixel height that
    // ButtonCoPanel also uses.
    ButtonCaPanel.add(uiButtonRotary1);
    uiButtonRotary1.setBounds(0, 0, 74, 74);
    ButtonCaPanel.add(uiButtonRotary2);
    uiButtonRotary2.setBounds(0, 80, 74, 74);

    add(ButtonCaPanel);
    ButtonCaPanel.setBounds(0, 0, 74, 161);

  }// </editor-fold>//GEN-END:initComponents

  private void jGrpGainMousePressed (MouseEvent evt)
  {// GEN-FIRST:event_jGrpGainMousePressed
    // Id 4 with GRP_GAIN identifies the gain button to TuningDataValues; jGrpGain is passed as the
    // button and jLabelGrpGain as its label.
    setSelectedLabelAndButton (4, TuningDataValues.GRP_GAIN, jGrpGain, jLabelGrpGain,null);
  }// GEN-LAST:event_jGrpGainMousePressed

  private void jGrpGainMouseDragged (MouseEvent evt)
  {// GEN-FIRST:event_jGrpGainMouseDragged
    setMouseMotion(evt);
  }// GEN-LAST:event_jGrpGainMouseDragged

  private void jGrpDelayMouseDragged (MouseEvent evt)
  {// GEN-FIRST:event_jGrpDelayMouseDragged
    setMouseMotion(evt);
  }// GEN-LAST:event_jGrpDelayMouseDragged

  private void jGrpDelayMousePressed (MouseEvent evt)
  {// GEN-FIRST:event_jGrpDelayMousePressed
    // Id 4 with GRP_DELAY identifies the delay button; jGrpDelay and jLabelGrpDelay are passed as
    // its button and label.
    setSelectedLabelAndButton (4, TuningDataValues.GRP_DELAY, jGrpDelay, jLabelGrpDelay,null);
  }// GEN-LAST:event_jGrpDelayMousePressed

  // Variables declaration - do not modify//GEN-BEGIN:variables
  private JPanel ButtonCoPanel;
  /**
   * Holds the two rotaries; the constructor leaves exactly one of this panel and ButtonCoPanel
   * with nonzero size.
   */
  private JPanel ButtonCaPanel;
  private JLabel jLabelGDPHolderB;
  private JLabel jLabelGrpDelayName;
  private JLabel jLabelGrpDelay;
  private JLabel jGrpDelayName;
  private JLabel jLabelGrpGainName;
  private JLabel jLabelGDPHolderA;
  private JLabel jLabelGrpGain;
  private JLabel jGrpGainName;
  private JLabel jGrpGain;
  private JLabel jLabelGrpPhase;
  private JLabel jGrpPhase;
  private JLabel jGrpDelay;

    private UiButtonRotary uiButtonRotary1;
    private UiButtonRotary uiButtonRotary2;

    // End of variables declaration//GEN-END:variables

}
