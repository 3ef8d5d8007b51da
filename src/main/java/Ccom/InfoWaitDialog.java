package Ccom;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

/**
 * Non-modal "please wait" box with a progress bar; a worker thread shows it,
 * moves it on with setProgress(0..100) and hides it again.
 */
public class InfoWaitDialog extends javax.swing.JDialog {

    private static final long serialVersionUID = 4915200000000000142L;

    public InfoWaitDialog(java.awt.Frame parent, String info) {
        super(parent, false);
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jLabelInfo.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        jLabelInfo.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelInfo.setText(info);
        getContentPane().add(jLabelInfo);
        jLabelInfo.setBounds(10, 10, 280, 20);

        getContentPane().add(jProgressBar1);
        jProgressBar1.setBounds(10, 40, 280, 20);

        setSize(300, 70);
    }

    public void setProgress(int progress) {
        jProgressBar1.setValue(progress);
    }

    private final JLabel jLabelInfo = new JLabel();
    private final JProgressBar jProgressBar1 = new JProgressBar(0, 100);
}
