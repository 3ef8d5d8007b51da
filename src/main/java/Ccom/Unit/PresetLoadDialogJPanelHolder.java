/*
 * Places PresetLoadDialogJPanel1to30 instances at fixed pixel bounds inside one Swing panel and
 * also collects them in a public array, so code outside this class can reach each one by index.
 */
package Ccom.Unit;

/*
 * This class holds five 200x600 preset panels
 * placed side by side.
 */
public class PresetLoadDialogJPanelHolder extends javax.swing.JPanel {
    private static final long serialVersionUID = 4915200000000000201L;
    
    
    /**
     * Indexes 0 to 4 run left to right and match the x offsets 0, 200, 400, 600 and 800.
     */
    public PresetLoadDialogJPanel1to30[] presetLoadDialogJPanel 
            = new PresetLoadDialogJPanel1to30[5];
    
    
    public PresetLoadDialogJPanelHolder() {
        initComponents();
        // initComponents must run first, because the panel fields stay null until it creates them.
        presetLoadDialogJPanel[0]=presetLoadDialogJPanel1;
        presetLoadDialogJPanel[1]=presetLoadDialogJPanel2;
        presetLoadDialogJPanel[2]=presetLoadDialogJPanel3;
        presetLoadDialogJPanel[3]=presetLoadDialogJPanel4;
        presetLoadDialogJPanel[4]=presetLoadDialogJPanel5;
        
        // presetList[0] must already exist when the PresetLoadDialogJPanel1to30 constructor
        // returns, or this line throws.
        presetLoadDialogJPanel1.presetList[0].setText("Hi Hallo");
        
    }

    
    private void initComponents() {

        presetLoadDialogJPanel1 = new PresetLoadDialogJPanel1to30();
        presetLoadDialogJPanel2 = new PresetLoadDialogJPanel1to30();
        presetLoadDialogJPanel3 = new PresetLoadDialogJPanel1to30();
        presetLoadDialogJPanel4 = new PresetLoadDialogJPanel1to30();
        presetLoadDialogJPanel5 = new PresetLoadDialogJPanel1to30();

        // With a null layout, setBounds alone fixes each child's size and position; a layout
        // manager would override those bounds.
        setLayout(null);
        add(presetLoadDialogJPanel1);
        presetLoadDialogJPanel1.setBounds(0, 0, 200, 600);
        add(presetLoadDialogJPanel2);
        presetLoadDialogJPanel2.setBounds(200, 0, 200, 600);
        add(presetLoadDialogJPanel3);
        presetLoadDialogJPanel3.setBounds(400, 0, 200, 600);
        add(presetLoadDialogJPanel4);
        presetLoadDialogJPanel4.setBounds(600, 0, 200, 600);
        add(presetLoadDialogJPanel5);
        presetLoadDialogJPanel5.setBounds(800, 0, 200, 600);
    }

    private void openNameDialog(java.awt.event.MouseEvent evt, int index, javax.swing.JLabel jLabel1) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * These fields are created in initComponents and copied into the public array by the
     * constructor.
     */
    private PresetLoadDialogJPanel1to30 presetLoadDialogJPanel1;
    private PresetLoadDialogJPanel1to30 presetLoadDialogJPanel2;
    private PresetLoadDialogJPanel1to30 presetLoadDialogJPanel3;
    private PresetLoadDialogJPanel1to30 presetLoadDialogJPanel4;
    private PresetLoadDialogJPanel1to30 presetLoadDialogJPanel5;
}
