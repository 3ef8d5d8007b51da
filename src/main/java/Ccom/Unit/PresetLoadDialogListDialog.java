/*
 * Builds a dialog whose content pane holds, at fixed bounds, a panel with a borderless scroll pane
 * that shows one label. The constructor passes the parent and modality to JDialog before laying
 * out the components.
 */
package Ccom.Unit;

public class PresetLoadDialogListDialog extends javax.swing.JDialog {
    private static final long serialVersionUID = 4915200000000000079L;


    public PresetLoadDialogListDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {

        jPanelListElements = new javax.swing.JPanel();
        jScrollPaneListElements = new javax.swing.JScrollPane();
        jLabel1 = new javax.swing.JLabel();

        // Closing the dialog disposes it, releasing its window resources instead of only hiding
        // it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(null);

        jPanelListElements.setLayout(null);

        jScrollPaneListElements.setBorder(null);

        jLabel1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabel1.setText("jLabel1");
        jScrollPaneListElements.setViewportView(jLabel1);

        jPanelListElements.add(jScrollPaneListElements);
        // The scroll pane sits 4 pixels in from the panel's left and top edges.
        jScrollPaneListElements.setBounds(4, 4, 130, 300);

        getContentPane().add(jPanelListElements);
        jPanelListElements.setBounds(0, 0, 150, 300);

        pack();
    }


    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanelListElements;
    private javax.swing.JScrollPane jScrollPaneListElements;
    
}
