package Ccom;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Inline name editor of the preset dialog (PresetLoadDialog: device, library, user and preset
 * names, the new address). Enter returns the text as typed (ret_ok 1), Escape or an empty
 * text the old one (ret_ok 0). The caller sets getin_Value, textField and mode ("STR").
 */
public class EditPresetNameJDialog extends javax.swing.JDialog {

    private static final long serialVersionUID = 4915200000000000144L;

    public static JTextField textField = new JTextField();
    public static String return_Value = "";
    public static String getin_Value = "";
    public static String mode = "STR";
    public static int ret_ok = 0;

    public EditPresetNameJDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setUndecorated(true);
        setResizable(false);
        setAlwaysOnTop(true);
        getContentPane().setLayout(null);
        textField = new JTextField();
        getContentPane().add(textField);
        textField.setBounds(0, 0, 160, 22);
        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    String typed = textField.getText();
                    ret_ok = typed.length() > 0 ? 1 : 0;
                    return_Value = typed.length() > 0 ? typed : getin_Value;
                    dispose();
                }
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    return_Value = getin_Value;
                    ret_ok = 0;
                    dispose();
                }
            }
        });
        pack();
    }
}
