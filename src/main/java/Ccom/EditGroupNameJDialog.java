/*
 * Single-line name editor with no frame decoration that stays on top of other windows. The caller
 * fills getin_Value and textField, plus Tag, grpXpos, grpYpos and grpMakeTime in mode "GRP", then
 * shows the dialog. Enter or Escape closes it through doClose, which leaves the result in
 * return_Value. In mode "GRP" a free new name goes to the group label and, with the group's
 * position, make time and Tag, to the four quarter rename calls of each unit with a type above 0.
 */
package Ccom;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Inline name editor. Mode "GRP" (GroupIconPanel.openEditLabelDialog): Enter renames
 * the group Tag and its entries in all units. Other modes only return the name
 * (Ui.showEditNamejLabelDialog). Escape keeps the old name.
 */
public class EditGroupNameJDialog extends javax.swing.JDialog {

    private static final long serialVersionUID = 4915200000000000141L;
    /**
     * Operation code passed to the unit rename calls so that they rename the group entry in place.
     */
    private static final int RENAME = 30;

    public JTextField textField;
    public String return_Value = "";
    public String getin_Value = "";
    public String mode = "GRP";
    public int grpXpos;
    public int grpYpos;
    public int grpMakeTime;
    public int Tag;

    public EditGroupNameJDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setUndecorated(true);
        setResizable(false);
        setAlwaysOnTop(true);
        textField = new JTextField();
        getContentPane().add(textField);
        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    // The text is trimmed, so a name made only of blanks counts as empty and keeps
                    // the old name.
                    doClose(textField.getText().trim());
                }
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    doClose(getin_Value);
                }
            }
        });
        pack();
    }

    private void doClose(String newName) {
        // In mode "GRP" renameGroup overwrites this value again, so only a free name replaces the
        // old one there.
        return_Value = newName.length() > 0 ? newName : getin_Value;
        if (mode.equals("GRP")) {
            renameGroup(newName);
            // Only "GRP" mode enables the edit actions again; other modes leave them as the caller
            // set them.
            Ui.editActionHandler.allEnabled(true);
        }
        setVisible(false);
        dispose();
    }

    private void renameGroup(String newName) {
        // Starts from the old name, so a rejected name leaves the group unchanged. For example,
        // old "Front" and typed "Front" is not free, and "Front" is returned.
        return_Value = getin_Value;
        if (isFreeGroupName(newName)) {
            return_Value = newName;
            Ui.setupPanel.group[Tag].setDisplayedText(newName);
            // lastUnitTag is inclusive. Empty slots and units of type 0 are skipped.
            for (int i = 0; i <= Ui.setupPanel.lastUnitTag; i++) {
                UnitIconPanel u = Ui.setupPanel.unit[i];
                if (u != null && u.type > 0) {
                    u.replaceGrpNameInUpperLeftUnit(getin_Value, newName, true, grpXpos, grpYpos, grpMakeTime, Tag, RENAME);
                    u.replaceGrpNameInUpperRightUnit(getin_Value, newName, true, grpXpos, grpYpos, grpMakeTime, Tag, RENAME);
                    u.replaceGrpNameInLowerLeftUnit(getin_Value, newName, true, grpXpos, grpYpos, grpMakeTime, Tag, RENAME);
                    u.replaceGrpNameInLowerRightUnit(getin_Value, newName, true, grpXpos, grpYpos, grpMakeTime, Tag, RENAME);
                }
            }
        }
    }

    // units know groups by name: a new name must be set, not "System..." and not used by another group
    private boolean isFreeGroupName(String name) {
        // The "System" test is case-insensitive, so "system 2" and "SYSTEM" are refused. Escape
        // passes getin_Value, which equals the old name and is therefore never free.
        if (name.length() == 0 || name.equals(getin_Value) || name.toLowerCase().startsWith("system")) {
            return false;
        }
        for (int g = 0; g <= Ui.setupPanel.lastGroupTag; g++) {
            if (Ui.setupPanel.group[g] != null && Ui.setupPanel.group[g].groupName.trim().equals(name)) {
                return false;
            }
        }
        return true;
    }
}
