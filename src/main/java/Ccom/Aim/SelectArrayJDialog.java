/*
 * Shows an undecorated, always-on-top pick list of labels in a scroll pane and returns the text of
 * the label that is pressed. The constructor builds twenty fixed-position labels and copies the
 * first fourteen into the sply array. It then overwrites the first five with a fixed name list and
 * shrinks the panel and scroll pane to five 20-pixel rows. Pressing any of the first thirteen
 * labels goes through doClose, which records RET_OK and the text in return_Value before hiding and
 * disposing the dialog, so a caller reads getReturnStatus and return_Value after a modal show
 * returns.
 */
package Ccom.Aim;

import Ccom.EditGroupNameJDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class SelectArrayJDialog extends javax.swing.JDialog {

  private static final long serialVersionUID = 4915200000000000003L;
  public static final int RET_CANCEL = 0;
  public static final int RET_OK = 1;
  /**
   * Stays RET_CANCEL unless a label press reaches doClose; if the dialog is closed any other way,
   * it keeps this value.
   */
  private int returnStatus = RET_CANCEL;

  /**
   * Holds the chosen label text only after an OK close; otherwise it keeps its previous value,
   * which is empty on a new dialog.
   */
  public String return_Value = "";
  public String getin_Value = "";
  public boolean debug = false;
  boolean closeviaEnter = false;

  /**
   * Fourteen slots, filled by loadSplyArray with jGroup1 through jGroup14 in order;
   * loadSplyFromSreakerdata writes label texts through it by index.
   */
  private JLabel[] sply = new JLabel[14];

  private JLabel jGroup1;
  private JLabel jGroup10;
  private JLabel jGroup11;
  private JLabel jGroup12;
  private JLabel jGroup13;
  private JLabel jGroup14;
  private JLabel jGroup15;
  private JLabel jGroup16;
  private JLabel jGroup17;
  private JLabel jGroup18;
  private JLabel jGroup19;
  private JLabel jGroup2;
  private JLabel jGroup20;
  private JLabel jGroup3;
  private JLabel jGroup4;
  private JLabel jGroup5;
  private JLabel jGroup6;
  private JLabel jGroup7;
  private JLabel jGroup8;
  private JLabel jGroup9;
  private JPanel jPanel1;
  private JScrollPane jScrollPane1;

  public SelectArrayJDialog(Frame parent, boolean modal) {
    super(parent, modal);

    this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    // Without decorations there is no title bar or close button, so the label presses are the
    // dialog's own way to close itself.
    this.setUndecorated(true);
    this.setResizable(false);
    
    initComponents();
    
    // Must follow initComponents, which creates the labels; if it ran earlier, the array would
    // hold nulls and the next call would throw NullPointerException.
    loadSplyArray();
    
    // Replaces the first five label texts with a fixed name list and resizes the view to five
    // rows.
    loadSplyFromSreakerdata("LA12");
  }

  /**
   * Sizes the panel to rows 20-pixel rows, matching the 20-pixel spacing initComponents gives the
   * labels, and gives the scroll pane the same height at its current width. For example rows = 5
   * gives height 100, so the labels at y 0 through 80 (the last ending at 98) fit, and the sixth
   * label at y 100 falls outside the panel.
   */
  private void setjPanelSize(int rows) {
    Dimension size = new Dimension();
    size.height = 20 * rows;
    size.width = jPanel1.getWidth();
    jScrollPane1.setSize(jScrollPane1.getWidth(),size.height);
    jPanel1.setMinimumSize(size);
    jPanel1.setPreferredSize(size);
    jPanel1.setSize(size);
  }

  /**
   * Copies the references of jGroup1 to jGroup14 into sply so they can be addressed by index;
   * jGroup15 to jGroup20 stay out of the array.
   */
  private void loadSplyArray() {
    sply[0] = jGroup1;
    sply[1] = jGroup2;
    sply[2] = jGroup3;
    sply[3] = jGroup4;
    sply[4] = jGroup5;
    sply[5] = jGroup6;
    sply[6] = jGroup7;
    sply[7] = jGroup8;
    sply[8] = jGroup9;
    sply[9] = jGroup10;
    sply[10] = jGroup11;
    sply[11] = jGroup12;
    sply[12] = jGroup13;
    sply[13] = jGroup14;
  }

  public int getReturnStatus() {
    return returnStatus;
  }

  
  /**
   * Records the status and, on RET_OK only, stores nameToCheck as return_Value and prints it to
   * standard output; any other status leaves return_Value untouched. Hiding the dialog ends a
   * modal setVisible(true) call in the caller, which can then read both results.
   */
  private void doClose(int retStatus, String nameToCheck) {
    returnStatus = retStatus;
    String newName = nameToCheck;
    if (returnStatus == RET_OK) {
      return_Value = newName;
      System.out.println("SelectGroupJDialog 124 newName: " + newName);
    }
    setVisible(false);
    dispose();
  }
  
  /**
   * Overwrites the texts of sply[0] to sply[4] (jGroup1 to jGroup5) with five fixed names, so
   * pressing one of those rows returns a name instead of the degree text set in initComponents.
   * Passing the list length to setjPanelSize limits the panel height to exactly those rows.
   */
  private void loadSplyFromSreakerdata(String type) {
    String[] names = {"LA12", "AiRAY", "ViRAY", "ViRAY-P", "TiRAY"};
    setjPanelSize(names.length);
    for (int i = 0; i < names.length; i++) {
      // A list longer than fourteen would run past the end of sply and throw
      // ArrayIndexOutOfBoundsException.
      sply[i].setText(names[i]);
    }
 }

  /**
   * This method is called from within the constructor to initialize the form.
   */
  @SuppressWarnings("unchecked")
  private void initComponents() {

    jScrollPane1 = new JScrollPane();
    jPanel1 = new JPanel();
    jGroup1 = new JLabel();
    jGroup2 = new JLabel();
    jGroup3 = new JLabel();
    jGroup4 = new JLabel();
    jGroup5 = new JLabel();
    jGroup6 = new JLabel();
    jGroup7 = new JLabel();
    jGroup8 = new JLabel();
    jGroup9 = new JLabel();
    jGroup10 = new JLabel();
    jGroup11 = new JLabel();
    jGroup12 = new JLabel();
    jGroup13 = new JLabel();
    jGroup14 = new JLabel();
    jGroup15 = new JLabel();
    jGroup16 = new JLabel();
    jGroup17 = new JLabel();
    jGroup18 = new JLabel();
    jGroup19 = new JLabel();
    jGroup20 = new JLabel();

    this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

    setAlwaysOnTop(true);

    // With a null layout, each child is placed only by the setBounds calls below.
    this.getContentPane().setLayout(null);

    // This starting 40 by 80 size is replaced when the constructor calls setjPanelSize.
    jPanel1.setMinimumSize(new java.awt.Dimension(40, 80));
    jPanel1.setPreferredSize(new java.awt.Dimension(40, 80));
    jPanel1.setSize(new java.awt.Dimension(40, 80));
    jPanel1.setLayout(null);

    jGroup1.setText("0.0 °");
    jGroup1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    // Each of jGroup1 to jGroup13 gets a listener that forwards to its own handler; it fires on
    // mouse press, not on release or click.
    jGroup1.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(java.awt.event.MouseEvent evt) {
        jGroup1MousePressed(evt);
      }
    });
    jPanel1.add(jGroup1);
    // Rows are 20 pixels apart and 18 tall, leaving a 2-pixel gap; label n sits at y = 20 * (n -
    // 1), which the row count in setjPanelSize relies on.
    jGroup1.setBounds(0, 0, 60, 18);

    jGroup2.setText("0.5 °");
    jGroup2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    jGroup2.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(java.awt.event.MouseEvent evt) {
        jGroup2MousePressed(evt);
      }
    });
    jPanel1.add(jGroup2);
    jGroup2.setBounds(0, 20, 60, 18);

    jGroup3.setText("1.0 °");
    jGroup3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    jGroup3.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(java.awt.event.MouseEvent evt) {
        jGroup3MousePressed(evt);
      }
    });
    jPanel1.add(jGroup3);
    jGroup3.setBounds(0, 40, 60, 18);

    jGroup4.setText("1.5 °");
    jGroup4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    jGroup4.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(java.awt.event.MouseEvent evt) {
        jGroup4MousePressed(evt);
      }
    });
    jPanel1.add(jGroup4);
    jGroup4.setBounds(0, 60, 60, 18);

    jGroup5.setText("2.0 °");
    jGroup5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    jGroup5.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(java.awt.event.MouseEvent evt) {
        jGroup5MousePressed(evt);
      }
    });
    jPanel1.add(jGroup5);
    jGroup5.setBounds(0, 80, 60, 18);

    jGroup6.setText("2.5 °");
    jGroup6.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    jGroup6.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(java.awt.event.MouseEvent evt) {
        jGroup6MousePressed(evt);
      }
    });
    jPanel1.add(jGroup6);
    jGroup6.setBounds(0, 100, 60, 18);

    jGroup7.setText("3.0 °");
    jGroup7.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    jGroup7.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(java.awt.event.MouseEvent evt) {
        jGroup7MousePressed(evt);
      }
    });
    jPanel1.add(jGroup7);
    jGroup7.setBounds(0, 120, 60, 18);

    jGroup8.setText("4.0 °");
    jGroup8.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    jGroup8.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(java.awt.event.MouseEvent evt) {
        jGroup8MousePressed(evt);
      }
    });
    jPanel1.add(jGroup8);
    jGroup8.setBounds(0, 140, 60, 18);

    jGroup9.setText("5.0 °");
    jGroup9.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    jGroup9.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(java.awt.event.MouseEvent evt) {
        jGroup9MousePressed(evt);
      }
    });
    jPanel1.add(jGroup9);
    jGroup9.setBounds(0, 160, 60, 18);

    jGroup10.setText("6.5 °");
    jGroup10.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    jGroup10.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(java.awt.event.MouseEvent evt) {
        jGroup10MousePressed(evt);
      }
    });
    jPanel1.add(jGroup10);
    jGroup10.setBounds(0, 180, 60, 18);

    jGroup11.setText("8.0 °");
    jGroup11.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    jGroup11.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(java.awt.event.MouseEvent evt) {
        jGroup11MousePressed(evt);
      }
    });
    jPanel1.add(jGroup11);
    jGroup11.setBounds(0, 200, 60, 18);

    jGroup12.setText("10.0 °");
    jGroup12.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    jGroup12.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(java.awt.event.MouseEvent evt) {
        jGroup12MousePressed(evt);
      }
    });
    jPanel1.add(jGroup12);
    jGroup12.setBounds(0, 220, 60, 18);

    jGroup13.setText("12.0 °");
    jGroup13.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    jGroup13.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(java.awt.event.MouseEvent evt) {
        jGroup13MousePressed(evt);
      }
    });
    jPanel1.add(jGroup13);
    jGroup13.setBounds(0, 240, 60, 18);

    jGroup14.setText("Zone14 Ne");
    jGroup14.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    // From jGroup14 onward no mouse listener is attached, so pressing these labels does not close
    // the dialog.
    jPanel1.add(jGroup14);
    jGroup14.setBounds(0, 260, 60, 18);

    jGroup15.setText("Zone15 Ne");
    jGroup15.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    jPanel1.add(jGroup15);
    jGroup15.setBounds(0, 280, 60, 18);

    jGroup16.setText("Zone16 Ne");
    jGroup16.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    jPanel1.add(jGroup16);
    jGroup16.setBounds(0, 300, 60, 18);

    jGroup17.setText("Zone17 Ne");
    jGroup17.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    jPanel1.add(jGroup17);
    jGroup17.setBounds(0, 320, 60, 18);

    jGroup18.setText("Zone18 Ne");
    jGroup18.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    jPanel1.add(jGroup18);
    jGroup18.setBounds(0, 340, 60, 18);

    jGroup19.setText("Zone19 Ne");
    jGroup19.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    jPanel1.add(jGroup19);
    jGroup19.setBounds(0, 360, 60, 18);

    jGroup20.setText("Zone20 Ne");
    jGroup20.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
    jPanel1.add(jGroup20);
    jGroup20.setBounds(0, 380, 60, 18);

    jScrollPane1.setViewportView(jPanel1);

    getContentPane().add(jScrollPane1);
    // The 70-pixel height is replaced with 20 pixels per row when the constructor runs
    // setjPanelSize.
    jScrollPane1.setBounds(0, 0, 80, 70);

    pack();
  }

  private void jGroup1MousePressed(java.awt.event.MouseEvent evt) {
    // Passes the label's current text, which for jGroup1 to jGroup5 is the name set by
    // loadSplyFromSreakerdata rather than the degree text from initComponents.
    doClose(RET_OK, jGroup1.getText());
  }

  private void jGroup2MousePressed(java.awt.event.MouseEvent evt) {
    doClose(RET_OK, jGroup2.getText());
  }

  private void jGroup3MousePressed(java.awt.event.MouseEvent evt) {
    doClose(RET_OK, jGroup3.getText());
  }

  private void jGroup4MousePressed(java.awt.event.MouseEvent evt) {
    doClose(RET_OK, jGroup4.getText());
  }

  private void jGroup5MousePressed(java.awt.event.MouseEvent evt) {
    doClose(RET_OK, jGroup5.getText());
  }

  private void jGroup6MousePressed(java.awt.event.MouseEvent evt) {
    // From jGroup6 onward the text passed is the degree text from initComponents, for example "2.5
    // °" here.
    doClose(RET_OK, jGroup6.getText());
  }

  private void jGroup7MousePressed(java.awt.event.MouseEvent evt) {
    doClose(RET_OK, jGroup7.getText());
  }

  private void jGroup8MousePressed(java.awt.event.MouseEvent evt) {
    doClose(RET_OK, jGroup8.getText());
  }

  private void jGroup9MousePressed(java.awt.event.MouseEvent evt) {
    doClose(RET_OK, jGroup9.getText());
  }

  private void jGroup10MousePressed(java.awt.event.MouseEvent evt) {
    doClose(RET_OK, jGroup10.getText());
  }

  private void jGroup11MousePressed(java.awt.event.MouseEvent evt) {
    doClose(RET_OK, jGroup11.getText());
  }

  private void jGroup12MousePressed(java.awt.event.MouseEvent evt) {
    doClose(RET_OK, jGroup12.getText());
  }

  private void jGroup13MousePressed(java.awt.event.MouseEvent evt) {
    doClose(RET_OK, jGroup13.getText());
  }


  /**
   * @param args the command line arguments
   */
  public static void main(String[] args) {
    /* If Nimbus is not available, stay with the default look and feel. */
    try {
      // Applies the first installed look and feel named Nimbus; if none is installed, the loop
      // ends and the default stays.
      for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
        if ("Nimbus".equals(info.getName())) {
          javax.swing.UIManager.setLookAndFeel(info.getClassName());
          break;
        }
      }
    } catch (ClassNotFoundException ex) {
      // Each failure is logged at SEVERE under the EditGroupNameJDialog class name, and startup
      // goes on with the current look and feel.
      java.util.logging.Logger.getLogger(EditGroupNameJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    } catch (InstantiationException ex) {
      java.util.logging.Logger.getLogger(EditGroupNameJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    } catch (IllegalAccessException ex) {
      java.util.logging.Logger.getLogger(EditGroupNameJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    } catch (javax.swing.UnsupportedLookAndFeelException ex) {
      java.util.logging.Logger.getLogger(EditGroupNameJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }

    /* Create and display the dialog */
    java.awt.EventQueue.invokeLater(new Runnable() {
      // Runs on the event dispatch thread, where Swing components are meant to be created and
      // shown.
      public void run() {
        // Opens an EditGroupNameJDialog, not this class, as a modal dialog owned by a new JFrame
        // that is never made visible.
        EditGroupNameJDialog dialog = new EditGroupNameJDialog(new javax.swing.JFrame(), true);
        dialog.addWindowListener(new WindowAdapter() {
          @Override
          public void windowClosing(WindowEvent e) {
            // Closing the dialog's window ends the JVM with status 0.
            System.exit(0);
          }
        });
        dialog.setVisible(true);
      }
    });
  }
}
