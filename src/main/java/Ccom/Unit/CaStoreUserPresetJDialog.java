/*
 * Lets the user pick a preset slot from either of two lists, PC and controller, type a name, and
 * hand the choice back through static fields. The caller sets getin_Value, mode and isOnline,
 * calls initValues, shows the dialog, and reads ret_ok, storeTo and return_Value after it closes.
 * Selecting a row in one list clears the other list and copies that row's slot number and name
 * into the edit row. store cleans the name and writes the result fields only when the name is not
 * empty; Cancel and closing the window leave them as they were.
 */
package Ccom.Unit;

import java.text.DecimalFormat;

/*
 * Controller Assistant: store the actual settings as user preset 1-8
 * to the PC, to the controller or to both.
 */
public class CaStoreUserPresetJDialog extends javax.swing.JDialog {
    private static final long serialVersionUID = 4915200000000000302L;

    /**
     * Holds "NN name" with a 1-based slot number in the first two characters, e.g. "03 Stage"
     * selects row index 2 and puts "Stage" in the name field; it must have at least two characters
     * and start with a number, or initValues throws.
     */
    public static String getin_Value = "";
    /**
     * Only "STR" makes store replace / \ : . * # and space with underscores; any other value keeps
     * the name as typed.
     */
    public static String mode = "STR";
    public static int storeTo = 0; // 1 PC, 2 controller, 3 both
    /**
     * store sets this to 1 only when a name was accepted; Cancel and closing the window never
     * change it.
     */
    public static int ret_ok = 0;
    public static boolean isOnline = false;
    /**
     * The two-digit slot number, a space and the cleaned name, e.g. "05 My_Set".
     */
    public static String return_Value = "";

    public CaStoreUserPresetJDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /**
     * @param pcElements user presets on the PC, "NN name"
     * @param c3Elements user presets in the controller, "NN name"
     */
    public void initValues(String[] pcElements, String[] c3Elements) {
        jListPc.setListData(pcElements);
        jListC3.setListData(c3Elements);
        // The controller list and its two store buttons follow isOnline as it was before this
        // call, while the PC button stays enabled.
        jListC3.setEnabled(isOnline);
        jButtonC3.setEnabled(isOnline);
        jButtonBoth.setEnabled(isOnline);
        // Selecting the row fires the list listener, so selectSlot sets jLabelNr and the name
        // field from the PC entry; the next line then replaces that name with the one from
        // getin_Value.
        jListPc.setSelectedIndex(Integer.parseInt(getin_Value.substring(0, 2).trim()) - 1);
        jTextFieldName.setText(getin_Value.substring(2).trim());
    }

    /**
     * Runs on every selection change in either list, including the one caused by clearSelection on
     * the other list.
     */
    private void selectSlot(javax.swing.JList<String> list) {
        // Index -1 comes from the other list being cleared; without this return, getSelectedValue
        // would be null there.
        if (list.getSelectedIndex() < 0) {
            return;
        }
        (list == jListPc ? jListC3 : jListPc).clearSelection();
        // Turns the 0-based index into a two-digit, 1-based slot number, e.g. index 7 gives "08".
        jLabelNr.setText(new DecimalFormat("00").format(list.getSelectedIndex() + 1));
        // List entries are "NN name", so the name starts after the first two characters.
        jTextFieldName.setText(list.getSelectedValue().substring(2).trim());
    }

    /**
     * The to argument is 1 PC, 2 controller or 3 both, and it is passed on as storeTo.
     */
    private void store(int to) {
        String name = jTextFieldName.getText().trim();
        if (mode.equals("STR")) {
            // For example "My set.1" becomes "My_set_1".
            name = name.replaceAll("[/\\\\:.*# ]", "_");
        }
        // The cut comes after the replacement, so the stored name is at most 16 characters.
        if (name.length() > 16) {
            name = name.substring(0, 16);
        }
        // An empty name, or one made only of spaces, keeps the dialog open and sets nothing.
        if (name.length() == 0) {
            return;
        }
        // The slot number comes from jLabelNr, which holds the number last selected in either
        // list, not necessarily one from the list matching the chosen destination.
        return_Value = jLabelNr.getText() + " " + name;
        storeTo = to;
        ret_ok = 1;
        // All result fields are set before dispose, so a modal caller sees them once setVisible
        // returns.
        dispose();
    }

    private void initComponents() {
        jLabelPc = new javax.swing.JLabel("User presets on PC");
        jLabelC3 = new javax.swing.JLabel("User presets in controller");
        jListPc = new javax.swing.JList<>();
        jListC3 = new javax.swing.JList<>();
        jLabelNr = new javax.swing.JLabel("01");
        jTextFieldName = new javax.swing.JTextField();
        jButtonPc = new javax.swing.JButton("Store to PC");
        jButtonC3 = new javax.swing.JButton("Store to Controller");
        jButtonBoth = new javax.swing.JButton("Store to both");
        jButtonCancel = new javax.swing.JButton("Cancel");

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Store User Preset");
        setResizable(false);
        // With the null layout, every component below needs its own setBounds.
        getContentPane().setLayout(null);

        jListPc.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jListPc.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                selectSlot(jListPc);
            }
        });
        jListC3.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jListC3.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                selectSlot(jListC3);
            }
        });
        jButtonPc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                store(1);
            }
        });
        jButtonC3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                store(2);
            }
        });
        jButtonBoth.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                store(3);
            }
        });
        jButtonCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });

        getContentPane().add(jLabelPc);
        jLabelPc.setBounds(10, 5, 285, 20);
        getContentPane().add(jLabelC3);
        jLabelC3.setBounds(305, 5, 285, 20);
        javax.swing.JScrollPane jScrollPanePc = new javax.swing.JScrollPane(jListPc);
        getContentPane().add(jScrollPanePc);
        jScrollPanePc.setBounds(10, 25, 285, 160);
        javax.swing.JScrollPane jScrollPaneC3 = new javax.swing.JScrollPane(jListC3);
        getContentPane().add(jScrollPaneC3);
        jScrollPaneC3.setBounds(305, 25, 285, 160);
        getContentPane().add(jLabelNr);
        jLabelNr.setBounds(10, 195, 30, 24);
        getContentPane().add(jTextFieldName);
        jTextFieldName.setBounds(40, 195, 255, 24);
        getContentPane().add(jButtonPc);
        jButtonPc.setBounds(10, 230, 140, 26);
        getContentPane().add(jButtonC3);
        jButtonC3.setBounds(155, 230, 140, 26);
        getContentPane().add(jButtonBoth);
        jButtonBoth.setBounds(305, 230, 140, 26);
        getContentPane().add(jButtonCancel);
        jButtonCancel.setBounds(450, 230, 140, 26);
    }

    private javax.swing.JLabel jLabelPc;
    private javax.swing.JLabel jLabelC3;
    private javax.swing.JList<String> jListPc;
    private javax.swing.JList<String> jListC3;
    private javax.swing.JLabel jLabelNr;
    private javax.swing.JTextField jTextFieldName;
    private javax.swing.JButton jButtonPc;
    private javax.swing.JButton jButtonC3;
    private javax.swing.JButton jButtonBoth;
    private javax.swing.JButton jButtonCancel;
}
