package Ccom;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Modal message / confirm dialog: three text rows, an icon for the message
 * type and one (OK) or two buttons. isOK tells if the left button was pressed.
 */
public class UniversalOkCancelDialog extends javax.swing.JDialog {

    private static final long serialVersionUID = 4915200000000000140L;
    private static final String[] ICONS = {"OptionPane.errorIcon", "OptionPane.informationIcon", "OptionPane.warningIcon", "OptionPane.questionIcon"};

    public boolean isOK = false;

    public UniversalOkCancelDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /**
     * @param l1 first row
     * @param l2 second row
     * @param l3 third row
     * @param onlyOK show the left button only
     * @param type 0 error, 1 information, 2 warning, 3 question
     * @param leftButton text of the left (ok) button, "" = OK
     * @param rightButton text of the right (cancel) button, "" = Cancel
     */
    public void setLabelPromts(String l1, String l2, String l3, boolean onlyOK, int type, String leftButton, String rightButton) {
        jLabel1.setText(html(l1));
        jLabel2.setText(html(l2));
        jLabel3.setText(html(l3));
        if (type >= 0 && type < ICONS.length) jLabelIcon.setIcon(UIManager.getIcon(ICONS[type]));
        okButton.setText(leftButton.length() > 0 ? leftButton : "OK");
        cancelButton.setText(rightButton.length() > 0 ? rightButton : "Cancel");
        cancelButton.setVisible(!onlyOK);
    }

    private String html(String txt) {
        return "<html><center>" + txt.replace("\n", "<br>") + "</center></html>";
    }

    private void initComponents() {
        jLabelIcon = new JLabel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        okButton = new JButton();
        cancelButton = new JButton();
        JPanel jPanelText = new JPanel(new GridLayout(3, 1));
        JPanel jPanelButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        for (JLabel l : new JLabel[]{jLabel1, jLabel2, jLabel3}) {
            l.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
            l.setHorizontalAlignment(SwingConstants.CENTER);
            jPanelText.add(l);
        }
        jPanelText.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        jLabelIcon.setBorder(BorderFactory.createEmptyBorder(10, 20, 10, 0));

        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                doClose(true);
            }
        });
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                doClose(false);
            }
        });
        jPanelButtons.add(okButton);
        jPanelButtons.add(cancelButton);
        getRootPane().setDefaultButton(okButton);

        getContentPane().add(jLabelIcon, BorderLayout.WEST);
        getContentPane().add(jPanelText, BorderLayout.CENTER);
        getContentPane().add(jPanelButtons, BorderLayout.SOUTH);
        // no pack(): its peer would keep the empty size (83x40) against the caller's setSize (X11)
    }

    private void doClose(boolean ok) {
        isOK = ok;
        setVisible(false);
        dispose();
    }

    private JLabel jLabelIcon;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JButton okButton;
    private JButton cancelButton;
}
