/*
 * Lists FIR sources in a fixed order: the PC file entry, the null FIR, the mute FIR, then every
 * library file. A second list at the same indexes keeps the string each entry sends. Send turns
 * the chosen slot into IDX 40 plus its combo index and passes that string, the unit connection and
 * the filter taps to C3PaketWithFir.readFirForPacket. On success the status label reports the
 * result. Library entries are shown under their file name, without the path and the last four
 * characters.
 */
package Ccom.Unit;

import Ccom.C3PaketWithFir;
import Ccom.Ui;

import java.util.ArrayList;
import java.util.List;

/*
 * Service dialog: send a FIR of the FIR library, a FIR file of the PC, a null FIR or a mute FIR
 * to a FIR slot (output 1-4 hi = IDX 40-43, lo = IDX 44-47) of the connected controller.
 */
public class PresetLoadFirDialog extends javax.swing.JDialog {
    private static final long serialVersionUID = 4915200000000000303L;

    /**
     * The order is the IDX order: the combo index plus 40 gives Out 1 Hi = 40 through Out 4 Lo =
     * 47.
     */
    private static final String[] SLOTS = {"Out 1 Hi", "Out 2 Hi", "Out 3 Hi", "Out 4 Hi", "Out 1 Lo", "Out 2 Lo", "Out 3 Lo", "Out 4 Lo"};
    // parallel to the list entries: "" opens the file chooser, "nullFir", "muteFir" or a file of the FIR library
    private final List<String> firFiles = new ArrayList<>();
    /**
     * Holds the shown labels, at the same index as firFiles.
     */
    private final javax.swing.DefaultListModel<String> firNames = new javax.swing.DefaultListModel<>();

    public PresetLoadFirDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        addFir("FIR file from PC ...", "");
        addFir("Null FIR", "nullFir");
        addFir("Mute FIR", "muteFir");
        // firLib and firLibMulti are read with the same index, so firLibMulti must be at least as
        // long as firLib; entries that are null, "0" or "" are skipped.
        for (int i = 0; i < Ui.firLib.length; i++) {
            for (String file : new String[]{Ui.firLib[i], Ui.firLibMulti[i]}) {
                if (file != null && !file.equals("0") && !file.equals("")) {
                    // For example "a/b/Name.ext" is listed as "Name".
                    addFir(file.substring(file.lastIndexOf("/") + 1, file.length() - 4), file);
                }
            }
        }
        jListFir.setModel(firNames);
        // Selecting the first entry means Send has a selection from the start.
        jListFir.setSelectedIndex(0);
    }

    private void addFir(String name, String file) {
        firNames.addElement(name);
        firFiles.add(file);
    }

    private void sendFir() {
        int f = jListFir.getSelectedIndex();
        if (f < 0) {
            return;
        }
        // For example "Out 2 Lo" at combo index 5 gives IDX 45.
        int idx = 40 + jComboBoxSlot.getSelectedIndex();
        // A false result ends the send without touching the status label.
        if (!new C3PaketWithFir().readFirForPacket(idx, firFiles.get(f), C3UnitPanel.connection, null, 0, C3UnitPanel.firFilterTabs)) {
            return; // chooser cancelled
        }
        // For example "Null FIR sent to Out 1 Hi (IDX 40)".
        jLabelStatus.setText(jListFir.getSelectedValue() + " sent to " + jComboBoxSlot.getSelectedItem() + " (IDX " + idx + ")");
    }

    private void initComponents() {
        jListFir = new javax.swing.JList<>();
        jComboBoxSlot = new javax.swing.JComboBox<>(SLOTS);
        jButtonSend = new javax.swing.JButton("Send FIR");
        jButtonClose = new javax.swing.JButton("Close");
        jLabelStatus = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Send FIR to Controller");
        getContentPane().setLayout(null);

        jListFir.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jButtonSend.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sendFir();
            }
        });
        jButtonClose.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });

        javax.swing.JScrollPane jScrollPaneFir = new javax.swing.JScrollPane(jListFir);
        getContentPane().add(jScrollPaneFir);
        jScrollPaneFir.setBounds(10, 10, 560, 640);
        getContentPane().add(jComboBoxSlot);
        jComboBoxSlot.setBounds(590, 10, 190, 26);
        getContentPane().add(jButtonSend);
        jButtonSend.setBounds(590, 50, 190, 26);
        getContentPane().add(jButtonClose);
        jButtonClose.setBounds(590, 624, 190, 26);
        getContentPane().add(jLabelStatus);
        jLabelStatus.setBounds(10, 660, 770, 20);
    }

    private javax.swing.JList<String> jListFir;
    private javax.swing.JComboBox<String> jComboBoxSlot;
    private javax.swing.JButton jButtonSend;
    private javax.swing.JButton jButtonClose;
    private javax.swing.JLabel jLabelStatus;
}
