package Ccom.Unit;

public class LimiterGraphPanel extends javax.swing.JPanel {
    private static final long serialVersionUID = 4915200000000000035L;
    /**
     * Creates new form limiterGraphPanel
     */
    public LimiterGraphPanel() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();

        setLayout(null);

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/limiter.png"))); // NOI18N
        add(jLabel1);
        jLabel1.setBounds(0, 0, 390, 235);
    }


    private javax.swing.JLabel jLabel1;
}
