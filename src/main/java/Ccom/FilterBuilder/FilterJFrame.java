/*
 * A frame that hosts a SpectrumPanel in filter-builder mode and plots one FIR filter from the
 * shared Ui library in two ways. "Get FIR Impuls" draws its coefficients scaled by 310. "Make FFT"
 * takes the unscaled coefficients, transforms them and draws the first quarter of the bins in dB.
 * Both paths call scanDirectoryForFirsAndLoadToPresetList, which writes display names into the
 * static C3UnitPanel.firl array and decodes the coefficients of library entry 4 through
 * showCoefizents. A resize listener records the frame size.
 */
package Ccom.FilterBuilder;

import Ccom.Ui;
import Ccom.Unit.C3UnitPanel;

public class FilterJFrame extends javax.swing.JFrame {

    private static final long serialVersionUID = 4915210000000000001L;

    //frame parameters
    private double xSizeFrame = 1040;
    private double ySizeFrame = 640;

    /**
     * Files manager
     */
    private static String appPath = Ui.appPath;
    public static String datapath = Ui.dataPath;
    public static String firspath = Ui.firPath;

    /**
     * Creates new form FilterJFrame
     */
    public FilterJFrame() {
        // isFilterBuilder is set after initComponents because spectrumPanel1 is created there.
        initComponents();
        //set builder mode line parameters
        spectrumPanel1.isFilterBuilder = true;
    }

    /**
     * resizeView - store the current frame size
     */
    private void resizeView() {
        xSizeFrame = getWidth() * 1.0;
        ySizeFrame = getHeight() * 1.0;
        System.out.println("FilterJFrame 33 resizeView " + xSizeFrame + " ratioMain " + ySizeFrame);
    }

    /**
     * Load fir names to the preset list and return the coefficients of the fir at index 4
     */
    private synchronized double[] scanDirectoryForFirsAndLoadToPresetList(double coefMulti) {
        double[] r = null;

        System.out.println("FilterJFrame 41 scan firs: " + appPath + datapath + "/" + firspath + "/" + C3UnitPanel.presetl[5] + "/.");
        int line = 0;
        for (int i = 0; i < Ui.firLib.length; i++) {
            if (Ui.firLib[i] != null && !Ui.firLib[i].equals("0") && !Ui.firLib[i].equals("")) {
                //park one fir set to each preset num
                C3UnitPanel.firl[i] = Ui.firLib[i].substring(Ui.firLib[i].lastIndexOf("/") + 4, Ui.firLib[i].length() - 4);
                int pNumComp = i;
                line++;
                System.out.println(line + " FilterJFrame 50 scan firs: " + C3UnitPanel.firl[i] + " - " + Ui.firLib[i].substring(Ui.firLib[i].lastIndexOf("/") + 4, Ui.firLib[i].length() - 4) + " pnum: " + (i + 9));
                if (!Ui.firLibMulti[i].equals("0")) {
                    line++;
                    System.out.println(line + " FilterJFrame 54 scan firs: " + C3UnitPanel.firl[i] + " - " + Ui.firLibMulti[i].substring(Ui.firLibMulti[i].lastIndexOf("/") + 4, Ui.firLibMulti[i].length() - 4) + " pnum: " + (i + 9));
                    C3UnitPanel.firl[i] = Ui.firLibMulti[i].substring(Ui.firLibMulti[i].lastIndexOf("/") + 4, Ui.firLibMulti[i].length() - 4);
                }

                if (i == 4) {

                    i = Ui.firLib.length;
                    r = showCoefizents(Ui.firLibData[pNumComp], coefMulti);
                }

            }
        }
        return r;
    }

    /**
     * Initializes the form components.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        spectrumPanel1 = new Ccom.Unit.SpectrumPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // Closing disposes only this window and does not end the JVM.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentResized(java.awt.event.ComponentEvent evt) {
                formComponentResized(evt);
            }
        });
        getContentPane().setLayout(null);
        getContentPane().add(spectrumPanel1);
        spectrumPanel1.setBounds(0, 0, 1024, 640);

        jLabel1.setText("Get FIR Impuls");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel1MousePressed(evt);
            }
        });
        getContentPane().add(jLabel1);
        jLabel1.setBounds(40, 690, 100, 16);

        jLabel2.setText("Make FFT");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel2MousePressed(evt);
            }
        });
        getContentPane().add(jLabel2);
        jLabel2.setBounds(40, 710, 100, 16);

        // The preferred height reaches down to jLabel2, so pack() makes the window tall enough to
        // show both labels below the 640 px panel.
        getContentPane().setPreferredSize(new java.awt.Dimension(spectrumPanel1.getX() + spectrumPanel1.getWidth(), jLabel2.getY() + jLabel2.getHeight()));
        pack();
    }

    private void formComponentResized(java.awt.event.ComponentEvent evt) {
        resizeView();
    }

    private void jLabel1MousePressed(java.awt.event.MouseEvent evt) {
        getFilter();
    }

    private void jLabel2MousePressed(java.awt.event.MouseEvent evt) {
        makeFFT();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FilterJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FilterJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FilterJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FilterJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FilterJFrame().setVisible(true);
            }
        });
    }

    private void getFilter() {
        double[] c = scanDirectoryForFirsAndLoadToPresetList(310);
        if (c == null) {
            return;
        }
        spectrumPanel1.draw_Spectrum_Impulse(c);
    }

    /**
     * Make FFT of the fir coefficients and draw the log spectrum
     */
    private synchronized void makeFFT() {
        FFT fft = new FFT();
        double[] c = scanDirectoryForFirsAndLoadToPresetList(1);
        if (c == null) {
            return;
        }

        int tabs = c.length;

        // This maximum is only printed.
        double max = 0;
        for (int i = 0; i < tabs; i++) {
            if (c[i] > max) {
                max = c[i];
            }
        }
        System.out.println("FilterJFrame 188 max of c: " + max);

        Complex f[] = fft.fftData(tabs, c);

        double[] s = new double[tabs * 2];
        // Only the first quarter of the bins is plotted. Example: 1024 coefficients give 256 dB
        // values.
        double[] o = new double[tabs / 4];
        int k = 0;

        max = 0;

        for (int i = 0; i < tabs; i++) {
            if (i < (tabs / 4)) {
                // Magnitude in dB, 20 * log10(|f|).
                o[i] = Math.log10(f[i].abs()) * 20;
                // This tracks the lowest finite dB value below 0, despite the name. A
                // zero-magnitude bin gives -Infinity, which the -10000 bound leaves out.
                if (o[i] < max && o[i] > -10000) {
                    max = o[i];
                }
            }

            //1to1 graph
            s[i] = f[i].abs() * 20;
            s[tabs + i] = f[i].phase();
        }

        spectrumPanel1.draw_Spectrum_Impulse(o);

        System.out.println("FilterJFrame 203 max of o: " + max);
    }

    /**
     * Reads the bytes in groups of 4. NBytesToInt.getU32 joins each group into an int whose bits
     * are read as a float32 and scaled by coefMulti, so 1024 bytes give 256 values. The sum and
     * the largest absolute value with its index are only printed.
     */
    private double[] showCoefizents(byte[] firLibData, double coefMulti) {

        int coefNr = 0;
        //find tall of frequency characteristic
        double max = 0;
        double sumCoef = 0;
        int maxCoef = 0;

        double[] r = new double[firLibData.length / 4];

        float[] farr = new float[firLibData.length / 4];
        for (int i = 0; i < firLibData.length; i++) {
            //each coefficient is a float32 stored in 4 bytes
            int intf = 0;

            intf = Ccom.Unit.NBytesToInt.getU32(firLibData[i], firLibData[i + 1], firLibData[i + 2], firLibData[i + 3]);
            //skip the remaining 3 bytes of this coefficient
            i++;
            i++;
            i++;

            // The bound keeps coefNr inside farr and r.
            if (coefNr < farr.length) {
                farr[coefNr] = Float.intBitsToFloat(intf);
                r[coefNr] = coefMulti * farr[coefNr];

                sumCoef = sumCoef + r[coefNr];

                if (Math.abs(r[coefNr]) > max) {
                    max = Math.abs(r[coefNr]);
                    maxCoef = coefNr;
                }
                coefNr++;
            }

        }

        System.out.println(maxCoef + " FilterJFrame 185 showCoefizents maximum:" + max + " sumCoef: " + sumCoef);

        return r;
    }

    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private Ccom.Unit.SpectrumPanel spectrumPanel1;
}
