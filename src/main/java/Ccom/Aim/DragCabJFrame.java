/*
 * Shows a small borderless, fixed-size window holding one cabinet type name in white over a blue
 * button image. setCabText changes only the white text, while the image label keeps its own text.
 * The mouse handlers are empty, so the window only displays. The main method tries the Nimbus look
 * and feel, logs any failure to set it and keeps the default, then opens the window on the event
 * thread.
 */
package Ccom.Aim;

import java.awt.event.MouseEvent;

public class DragCabJFrame  extends javax.swing.JFrame {

    private static final long serialVersionUID = 4915200000000000012L;

    /** Creates new form DragCabJFrame */
    public DragCabJFrame() {
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setUndecorated(true);
        setResizable(false);
        initComponents();
    }

    public void setCabText(String txt){
        jType.setText(txt);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */

    private void initComponents() {
        jType = new javax.swing.JLabel();
        jType1 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // With a null layout and fixed bounds, the text label is added first, so it is painted
        // over the image label placed 1 px down and right.
        getContentPane().setLayout(null);

        jType.setForeground(new java.awt.Color(255, 255, 255));
        jType.setText("LA12");
        jType.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTypeMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jTypeMouseReleased(evt);
            }
        });
        jType.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                jTypeMouseDragged(evt);
            }
        });
        getContentPane().add(jType);
        jType.setBounds(0, 0, 60, 20);

        jType1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlueG.png"))); // NOI18N
        jType1.setText("LA12");
        getContentPane().add(jType1);
        jType1.setBounds(1, 1, 60, 18);

        pack();
    }


    /**
     * Empty, so pressing, releasing or dragging the label does nothing in this window.
     */
    private void jTypeMousePressed( MouseEvent evt) {
    }

    private void jTypeMouseReleased( MouseEvent evt) {
    }

    private void jTypeMouseDragged( MouseEvent evt) {
    }


    public static void main(String args[]) {
        try {
            // Nimbus is set only if it is installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(DragCabJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(DragCabJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(DragCabJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(DragCabJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // The window is built and shown on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new DragCabJFrame().setVisible(true);
            }
        });
    }


    // Variables declaration
    private javax.swing.JLabel jType;
    private javax.swing.JLabel jType1;
    // End of variables declaration

}
