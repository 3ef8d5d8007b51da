/*
 * Shows a borderless, always-on-top popup that lists angle values as clickable labels and reports
 * which one the user pressed. The constructor builds the labels, attaches a mouse listener to the
 * first fourteen, fills them from Get_Real_Sply for a type string, and sizes the dialog to fit.
 * loadSplyFromSpeakerdata refills the list later for another type. Pressing a label stores its
 * text in return_Value, sets the status to RET_OK and disposes the dialog, so a caller that showed
 * it modally reads getReturnStatus and return_Value after setVisible returns.
 */
package Ccom.Aim;

import Ccom.EditGroupNameJDialog;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;

/**
 * Results are exchanged through public fields and getReturnStatus rather than a return value, so a
 * caller should check the status before using return_Value.
 */
public class SelectSplyJDialog extends javax.swing.JDialog {

    private static final long serialVersionUID = 4915200000000000025L;
    /**
     * Status codes for returnStatus; RET_CANCEL stays in effect unless a label press calls doClose
     * with RET_OK.
     */
    public static final int RET_CANCEL = 0;
    public static final int RET_OK = 1;

    /**
     * Starts as RET_CANCEL, so a dialog disposed any other way reports cancel.
     */
    private int returnStatus = RET_CANCEL;
    /**
     * Text of the pressed label, including the trailing " °" added in loadSplyFromSpeakerdata_,
     * e.g. "2.5 °"; stays empty until a label is pressed.
     */
    public String return_Value = "";

    public String getin_Value = "";

    public boolean debug = false;
    boolean closeviaEnter = false;
    /**
     * Holds only jGroup1 to jGroup14, so at most 14 angles can be shown and only those labels
     * react to the mouse; jGroup15 to jGroup20 are laid out but never filled or wired.
     */
    private JLabel[] sply = new JLabel[14];

    /**
     * Creates new form SelectSplyJDialog
     */
    public SelectSplyJDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setUndecorated(true);
        setResizable(false);
        // initComponents must run first to create the labels, and loadSplyArray next to put them
        // in sply, because loadSplyFromSpeakerdata_ indexes sply and would meet null entries
        // otherwise; its setjPanelSize call also replaces the size left by pack().
        initComponents();
        loadSplyArray();
        // Fills the list for the "LA12" type by default; loadSplyFromSpeakerdata switches to
        // another type later.
        loadSplyFromSpeakerdata_("LA12");

    }

    /**
     * Gives the panel one 20-pixel row per entry, matching the 20-pixel label pitch in
     * initComponents, and makes the dialog a 44-pixel-wide strip of the same height. For 5 entries
     * the panel becomes 100 high and the dialog 44 by 100, so labels from the sixth row down lie
     * outside it.
     */
    private void setjPanelSize(int listSize) {
        Dimension d = new Dimension();

        d.height = 20 * listSize;
        d.width = jPanel1.getWidth();
        jPanel1.setMinimumSize(d);
        jPanel1.setPreferredSize(d);
        jPanel1.setSize(d);
        
        d.width=44;
        setSize(d);
    }

    /**
     * Returns the dialog height, which after a load equals 20 times the entry count, e.g. 280 for
     * 14 entries.
     */
    int getListSizeLength() {
        return getHeight();
    }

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

        // The loop variable is final so each anonymous listener captures its own label.
        for (final JLabel sply1 : sply) {
            sply1.addMouseListener(new MouseListener() {
                @Override
                public void mouseClicked(MouseEvent e) {
                }

                @Override
                public void mousePressed(MouseEvent event) {
                    
                    // Selection fires on press rather than click, so the dialog closes before the
                    // release arrives; the label's current text becomes the result.
                    doClose(RET_OK, sply1.getText());

                }

                @Override
                public void mouseReleased(MouseEvent e) {
                }

                @Override
                public void mouseEntered(MouseEvent event) {
                    // Hover highlight; mouseExited restores black.
                    sply1.setForeground(java.awt.Color.orange);

                }

                @Override
                public void mouseExited(MouseEvent event) {
                    sply1.setForeground(java.awt.Color.black);

                }
            });
        }
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    /*
     * @param retStatus is return status.<br>Set @return_Value to newName.
     */
    private void doClose(int retStatus, String nameToCheck) {
        // Records the status and copies the name into return_Value only for RET_OK, so a cancel
        // leaves the earlier value. It then hides and disposes the dialog, and hiding is what lets
        // a caller's modal setVisible(true) return.
        returnStatus = retStatus;
        String newName = nameToCheck;

        if (returnStatus == RET_OK)

        {
            return_Value = newName;

            System.out.println("SelectGroupJDialog 124 newName: " + newName);

        }
        setVisible(false);
        dispose();
    }

    /**
     * Public entry that reloads the list for another type; the dialog size follows the new entry
     * count.
     */
    public void loadSplyFromSpeakerdata(String type) {
        loadSplyFromSpeakerdata_(type);
    }

    /**
     * Asks Get_Real_Sply for the angle list of the given type, resizes to that many rows and
     * writes each angle into the matching label. The array must hold at most 14 values or sply[i]
     * throws ArrayIndexOutOfBoundsException; labels past its length keep their old text but sit
     * below the resized panel.
     */
    private void loadSplyFromSpeakerdata_(String type) {
        Get_Real_Sply rsp = new Get_Real_Sply();
        double[] angles = rsp.getSplyAngles(type);

        setjPanelSize(angles.length);

        for (int i = 0; i < angles.length; i++) {
            // Builds the text by double-to-string concatenation, so 10 shows as "10.0 °" and 2.5
            // as "2.5 °"; this text is what return_Value later receives.
            sply[i].setText("" + angles[i] + " °");
            // Clears any orange hover colour left on the label before the reload.
            sply[i].setForeground(java.awt.Color.black);

            System.out.println("SelectSplyDialog 91 loadSplyFromSreakerdata:" + angles[i]);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds twenty bordered labels, 40 by 18 pixels, stacked every 20 pixels in a null-layout
        // panel inside a scroll pane with fixed 60 by 260 bounds; the constructor's load then
        // replaces the texts of the first entries.
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jGroup1 = new javax.swing.JLabel();
        jGroup2 = new javax.swing.JLabel();
        jGroup3 = new javax.swing.JLabel();
        jGroup4 = new javax.swing.JLabel();
        jGroup5 = new javax.swing.JLabel();
        jGroup6 = new javax.swing.JLabel();
        jGroup7 = new javax.swing.JLabel();
        jGroup8 = new javax.swing.JLabel();
        jGroup9 = new javax.swing.JLabel();
        jGroup10 = new javax.swing.JLabel();
        jGroup11 = new javax.swing.JLabel();
        jGroup12 = new javax.swing.JLabel();
        jGroup13 = new javax.swing.JLabel();
        jGroup14 = new javax.swing.JLabel();
        jGroup15 = new javax.swing.JLabel();
        jGroup16 = new javax.swing.JLabel();
        jGroup17 = new javax.swing.JLabel();
        jGroup18 = new javax.swing.JLabel();
        jGroup19 = new javax.swing.JLabel();
        jGroup20 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setAlwaysOnTop(true);
        // With a null layout every child needs explicit bounds, which is why each label and the
        // scroll pane call setBounds.
        getContentPane().setLayout(null);

        jPanel1.setMinimumSize(new java.awt.Dimension(40, 80));
        jPanel1.setPreferredSize(new java.awt.Dimension(40, 124));
        jPanel1.setSize(new java.awt.Dimension(40, 124));
        jPanel1.setLayout(null);

        jGroup1.setText("0.0 °");
        jGroup1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup1);
        jGroup1.setBounds(0, 0, 40, 18);

        jGroup2.setText("0.5 °");
        jGroup2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup2);
        jGroup2.setBounds(0, 20, 40, 18);

        jGroup3.setText("1.0 °");
        jGroup3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup3);
        jGroup3.setBounds(0, 40, 40, 18);

        jGroup4.setText("1.5 °");
        jGroup4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup4);
        jGroup4.setBounds(0, 60, 40, 18);

        jGroup5.setText("2.0 °");
        jGroup5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup5);
        jGroup5.setBounds(0, 80, 40, 18);

        jGroup6.setText("2.5 °");
        jGroup6.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup6);
        jGroup6.setBounds(0, 100, 40, 18);

        jGroup7.setText("3.0 °");
        jGroup7.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup7);
        jGroup7.setBounds(0, 120, 40, 18);

        jGroup8.setText("4.0 °");
        jGroup8.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup8);
        jGroup8.setBounds(0, 140, 40, 18);

        jGroup9.setText("5.0 °");
        jGroup9.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup9);
        jGroup9.setBounds(0, 160, 40, 18);

        jGroup10.setText("6.5 °");
        jGroup10.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup10);
        jGroup10.setBounds(0, 180, 40, 18);

        jGroup11.setText("8.0 °");
        jGroup11.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup11);
        jGroup11.setBounds(0, 200, 40, 18);

        jGroup12.setText("10.0 °");
        jGroup12.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup12);
        jGroup12.setBounds(0, 220, 40, 18);

        jGroup13.setText("12.0 °");
        jGroup13.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup13);
        jGroup13.setBounds(0, 240, 40, 18);

        jGroup14.setText("Zone14 Ne");
        jGroup14.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup14);
        jGroup14.setBounds(0, 260, 40, 18);

        jGroup15.setText("Zone15 Ne");
        jGroup15.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup15);
        jGroup15.setBounds(0, 280, 40, 18);

        jGroup16.setText("Zone16 Ne");
        jGroup16.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup16);
        jGroup16.setBounds(0, 300, 40, 18);

        jGroup17.setText("Zone17 Ne");
        jGroup17.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup17);
        jGroup17.setBounds(0, 320, 40, 18);

        jGroup18.setText("Zone18 Ne");
        jGroup18.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup18);
        jGroup18.setBounds(0, 340, 40, 18);

        jGroup19.setText("Zone19 Ne");
        jGroup19.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup19);
        jGroup19.setBounds(0, 360, 40, 18);

        jGroup20.setText("Zone20 Ne");
        jGroup20.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jGroup20);
        jGroup20.setBounds(0, 380, 40, 18);

        jScrollPane1.setViewportView(jPanel1);
        jPanel1.getAccessibleContext().setAccessibleDescription("");

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 0, 60, 260);

        // pack() sizes the dialog here, but setjPanelSize later replaces that size with setSize.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /*
         * Set the Nimbus look and feel
         */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /*
         * If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Switches to Nimbus when it is installed; otherwise the default look and feel stays,
            // and any exception is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Failures are logged under EditGroupNameJDialog's class name.
            java.util.logging.Logger.getLogger(EditGroupNameJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(EditGroupNameJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(EditGroupNameJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(EditGroupNameJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /*
         * Create and display the dialog
         */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The launcher shows an EditGroupNameJDialog, not this class, and exits the JVM
                // when that window is closed.
                EditGroupNameJDialog dialog = new EditGroupNameJDialog(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jGroup1;
    private javax.swing.JLabel jGroup10;
    private javax.swing.JLabel jGroup11;
    private javax.swing.JLabel jGroup12;
    private javax.swing.JLabel jGroup13;
    private javax.swing.JLabel jGroup14;
    private javax.swing.JLabel jGroup15;
    private javax.swing.JLabel jGroup16;
    private javax.swing.JLabel jGroup17;
    private javax.swing.JLabel jGroup18;
    private javax.swing.JLabel jGroup19;
    private javax.swing.JLabel jGroup2;
    private javax.swing.JLabel jGroup20;
    private javax.swing.JLabel jGroup3;
    private javax.swing.JLabel jGroup4;
    private javax.swing.JLabel jGroup5;
    private javax.swing.JLabel jGroup6;
    private javax.swing.JLabel jGroup7;
    private javax.swing.JLabel jGroup8;
    private javax.swing.JLabel jGroup9;
    /**
     * Panel whose height setjPanelSize sets to 20 pixels per entry.
     */
    private javax.swing.JPanel jPanel1;
    /**
     * Scroll pane with the fixed 60 by 260 bounds set in initComponents.
     */
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
}
