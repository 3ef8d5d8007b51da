/*
 * Lays out 30 rows, each 20 pixels high, with a number label at x 4 and a name label at x 40, plus
 * a hidden raised selector panel covering one row. A press on a name label finds the enclosing
 * PresetLoadDialog and passes it the preset index listNr * 30 + row together with the pressed
 * label. The label arrays and selector fields are public, so the dialog can set their text and
 * move the selector.
 */
package Ccom.Unit;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/*
 * One 200x600 column of the preset dialog: 30 rows of number and preset/speaker name,
 * and the selection bar that PresetLoadDialog moves to the selected row.
 */
public class PresetLoadDialogJPanel1to30 extends javax.swing.JPanel {
    private static final long serialVersionUID = 4915200000000000301L;

    /**
     * Both arrays are indexed by row, and each row is drawn at y = row * 20.
     */
    public JLabel[] presetList = new JLabel[30];
    public JLabel[] presetNList = new JLabel[30];
    public JLabel selector;
    public JLabel selectorShadow;
    public JPanel selectorPanel;
    /**
     * The column this panel shows: row 5 with listNr 2 gives preset index 65.
     */
    public int listNr = 0;

    public PresetLoadDialogJPanel1to30() {
        initComponents();
    }

    private void initComponents() {
        setLayout(null);
        for (int k = 0; k < 30; k++) {
            // A final copy per pass lets each listener keep its own row, since the loop variable k
            // cannot be captured.
            final int row = k;
            presetNList[k] = new JLabel();
            add(presetNList[k]);
            presetNList[k].setBounds(4, k * 20, 36, 20);

            presetList[k] = new JLabel();
            presetList[k].addMouseListener(new java.awt.event.MouseAdapter() {
                public void mousePressed(java.awt.event.MouseEvent evt) {
                    presetListMousePressed(evt, row);
                }
            });
            add(presetList[k]);
            presetList[k].setBounds(40, k * 20, 160, 20);
        }

        // added last, so it is painted below the rows
        selectorPanel = new JPanel();
        selectorShadow = new JLabel();
        selector = new JLabel();
        selectorPanel.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        selectorPanel.setLayout(null);
        selectorShadow.setFont(new java.awt.Font("Helvetica", 1, 13));
        selectorPanel.add(selectorShadow);
        // The shadow label starts at x 41, one pixel right of the name labels at x 40.
        selectorShadow.setBounds(41, 1, 159, 20);
        selector.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/big200grey.png")));
        selectorPanel.add(selector);
        selector.setBounds(1, 1, 198, 18);
        add(selectorPanel);
        selectorPanel.setBounds(0, 0, 200, 20);
        // The selector panel stays hidden until it is shown and moved onto a row.
        selectorPanel.setVisible(false);
    }

    private void presetListMousePressed(java.awt.event.MouseEvent evt, int row) {
        // This panel must sit inside a PresetLoadDialog; otherwise getAncestorOfClass returns null
        // and the next line throws.
        PresetLoadDialog dialog = (PresetLoadDialog) SwingUtilities.getAncestorOfClass(PresetLoadDialog.class, this);
        dialog.openNameDialog(evt, listNr * 30 + row, presetList[row]);
    }
}
