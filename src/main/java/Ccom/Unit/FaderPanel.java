/*
 * Shows a vertical fader for one selected parameter, with gain-reserve labels beside it, laid out
 * with fixed pixel bounds. setEditParameterName selects a parameter: it shows the name, stores the
 * value range, decides whether dragging is allowed and places the knob through set_Fader.
 * set_Fader maps a value linearly onto the knob's y position, from 165 px at the minimum up to 5
 * px at the maximum. Drags on the knob go to TuningDataValues only while active is true, and
 * deactivateFader clears the name and turns dragging off. The fields min, max, step_f and active
 * are shared, so a direct set_Fader call uses whatever range the last selection stored.
 */
package Ccom.Unit;

import Ccom.StoreOrLoadRecontructGroupTagXYTime;
import Ccom.TuningDataValues;

import java.awt.event.MouseEvent;

public class FaderPanel extends javax.swing.JPanel {
    private static final long serialVersionUID = 4915200000000000034L;
    /*
     * Controls the fader for each element 
     */
     double min=-120, max=+120; // fader values
     /**
      * max_f is the knob's y for the maximum value (top) and min_f its y for the minimum (bottom),
      * since screen y grows downward.
      */
     double max_f=5, min_f=165; //fader offsets in pixel
     /**
      * delta_f is the fixed 160 px of travel, and delta_v is the value span, 240 for the default
      * range.
      */
     double delta_f=min_f-max_f, delta_v=max-min;
     /**
      * Value units per pixel of travel, 240 / 160 = 1.5 for the default range, and recomputed
      * whenever the range changes.
      */
     double step_f=delta_v/delta_f;
     
       /**
        * Gates knob dragging in jLabelFaderMouseDragged, so drag events are dropped until a
        * parameter is selected whose name is not excluded below.
        */
       boolean active=false;
    
    /**
     * Creates new form FaderPanel
     */
    public FaderPanel() {
        initComponents();
    }
    
    /**
     * Only resets the caption and the drag gate, and the knob stays where the last set_Fader put
     * it.
     */
    public void deactivateFader(){
      jLabelFaderTextEditVal.setText("No select");
       active=false;
    }
    /**
     * val * steps gives the fader position, and minVal..maxVal is that position's range, which
     * must not be empty: if maxVal equals minVal, step_f becomes 0 and set_Fader divides by it.
     */
    public void setEditParameterName( String name, double val, double steps, String unit, int minVal, int maxVal){
       active = true;
       // The caption is set before the prefix checks, so excluded parameters still show their
       // name.
       jLabelFaderTextEditVal.setText( name );
       
       // Parameters whose names start with these prefixes are shown and positioned but not
       // draggable, because active stays false for them.
       if(name.startsWith("Sizing"))active=false;
       if(name.startsWith("Array"))active=false;
       if(name.startsWith("Delay"))active=false;
       if(name.startsWith("Dist"))active=false;
   
       if(name.startsWith("EQ1 Freq"))active=false;
       if(name.startsWith("EQ2 Freq"))active=false;
       if(name.startsWith("EQ3 Freq"))active=false;
       if(name.startsWith("EQ4 Freq"))active=false;
       if(name.startsWith("EQ1 Qual"))active=false;
       if(name.startsWith("EQ2 Qual"))active=false;
       if(name.startsWith("EQ3 Qual"))active=false;
       if(name.startsWith("EQ4 Qual"))active=false;
  
       
       // The range must be stored before set_Fader runs, since set_Fader reads min and step_f, and
       // delta_f stays 160 px so only the value side changes.
       max = maxVal; min = minVal; delta_v = max - min; step_f = delta_v/delta_f;
      
       // The cast truncates toward zero: val 2.5 with steps 2 gives 5, and val -0.7 with steps 1
       // gives 0.
       int v = (int)( val*steps );
       set_Fader(v);
    }
    
    /**
     * v is a value in min..max units and is not clamped, so a v outside that range puts the knob
     * above 5 px or below 165 px.
     */
    public void set_Fader(int v){
       // Equivalent to min_f - (v - min) / step_f; with range 0..10, step_f is 10 / 160 = 0.0625,
       // so v = 5 gives 165 - 80 = 85, the midpoint, and with the default range v = 120 gives 5.
       double faderY = -v/step_f + min/step_f + min_f;
       
       // Only the vertical position changes, and the knob keeps the x of 40 set in initComponents.
       jLabelFader.setLocation(jLabelFader.getLocation().x, (int)(faderY));
       
       // A new StoreOrLoadRecontructGroupTagXYTime is created on every knob placement, after the
       // move.
       StoreOrLoadRecontructGroupTagXYTime vtest=new StoreOrLoadRecontructGroupTagXYTime();
       vtest.fasttest();
    }
    private void move_Val_Up(){
    }    
    
    private void move_Val_Down(){
    }

    /**
     * The drag is handed on with false and 0 and not turned into a knob move here, and it is
     * reached only when active is true.
     */
    private void setMouseMotion(MouseEvent evt) {
        TuningDataValues.setMotionValue(evt, false,0);
    }
    
    
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabelGainLevelVal = new javax.swing.JLabel();
        jLabelReserveText1 = new javax.swing.JLabel();
        jLabelReserveText2 = new javax.swing.JLabel();
        jLabelReserveHFVal = new javax.swing.JLabel();
        jLabelReserveHFBack = new javax.swing.JLabel();
        jLabelReserveHF = new javax.swing.JLabel();
        jLabelReserveLFVal = new javax.swing.JLabel();
        jLabelReserveLFBack = new javax.swing.JLabel();
        jLabelReserveLF = new javax.swing.JLabel();
        jLabelReserveSFVal = new javax.swing.JLabel();
        jLabelReserveSFBack = new javax.swing.JLabel();
        jLabelReserveSF = new javax.swing.JLabel();
        jLabelFader = new javax.swing.JLabel();
        jLabelFaderUp = new javax.swing.JLabel();
        jLabelFaderDown = new javax.swing.JLabel();
        jLabelFaderTextEdit = new javax.swing.JLabel();
        jLabelFaderTextEditVal = new javax.swing.JLabel();
        jLabelFaderBack = new javax.swing.JLabel();

        // With a null layout every label needs its explicit setBounds, or it stays at zero size
        // and is not drawn.
        setLayout(null);

        jLabelGainLevelVal.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelGainLevelVal.setText("-inf");
        add(jLabelGainLevelVal);
        jLabelGainLevelVal.setBounds(10, 10, 15, 13);

        jLabelReserveText1.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelReserveText1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelReserveText1.setText("Gain");
        add(jLabelReserveText1);
        jLabelReserveText1.setBounds(0, 30, 40, 13);

        jLabelReserveText2.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelReserveText2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelReserveText2.setText("reserve");
        add(jLabelReserveText2);
        jLabelReserveText2.setBounds(0, 40, 40, 13);

        jLabelReserveHFVal.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelReserveHFVal.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelReserveHFVal.setText("Gain");
        add(jLabelReserveHFVal);
        jLabelReserveHFVal.setBounds(0, 60, 38, 15);

        jLabelReserveHFBack.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
        // getResource returns null when the image is not on the classpath under /Ccom/images, so
        // these icons depend on those resource files being packaged.
        jLabelReserveHFBack.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGreen.png"))); // NOI18N
        add(jLabelReserveHFBack);
        // Same bounds as jLabelReserveHFVal but added after it, so Swing paints it beneath the
        // text and the green icon acts as the value's background; the LF and SF pairs repeat this.
        jLabelReserveHFBack.setBounds(0, 60, 38, 15);

        jLabelReserveHF.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelReserveHF.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelReserveHF.setText("HF");
        add(jLabelReserveHF);
        jLabelReserveHF.setBounds(0, 80, 40, 13);

        jLabelReserveLFVal.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelReserveLFVal.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelReserveLFVal.setText("Gain");
        add(jLabelReserveLFVal);
        jLabelReserveLFVal.setBounds(0, 110, 38, 15);

        jLabelReserveLFBack.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelReserveLFBack.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGreen.png"))); // NOI18N
        add(jLabelReserveLFBack);
        jLabelReserveLFBack.setBounds(0, 110, 38, 15);

        jLabelReserveLF.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelReserveLF.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelReserveLF.setText("LF");
        add(jLabelReserveLF);
        jLabelReserveLF.setBounds(0, 130, 40, 13);

        jLabelReserveSFVal.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelReserveSFVal.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelReserveSFVal.setText("Gain");
        add(jLabelReserveSFVal);
        jLabelReserveSFVal.setBounds(0, 160, 38, 15);

        jLabelReserveSFBack.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelReserveSFBack.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonGreen.png"))); // NOI18N
        add(jLabelReserveSFBack);
        jLabelReserveSFBack.setBounds(0, 160, 38, 15);

        jLabelReserveSF.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelReserveSF.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelReserveSF.setText("SF");
        add(jLabelReserveSF);
        jLabelReserveSF.setBounds(0, 180, 40, 13);

        jLabelFader.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelFader.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/faderButtonYellow.png"))); // NOI18N
        jLabelFader.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                jLabelFaderMouseDragged(evt);
            }
        });
        add(jLabelFader);
        // Starts at y 165, the min_f position, so the knob shows the minimum until set_Fader moves
        // it.
        jLabelFader.setBounds(40, 165, 34, 30);

        jLabelFaderUp.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelFaderUp.setForeground(new java.awt.Color(240, 240, 240));
        jLabelFaderUp.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelFaderUp.setText("up");
        jLabelFaderUp.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jLabelFaderUp.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jLabelFaderUpMouseReleased(evt);
            }
        });
        add(jLabelFaderUp);
        jLabelFaderUp.setBounds(40, 0, 35, 30);

        jLabelFaderDown.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelFaderDown.setForeground(new java.awt.Color(240, 240, 240));
        jLabelFaderDown.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelFaderDown.setText("down");
        jLabelFaderDown.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        jLabelFaderDown.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jLabelFaderDownMouseReleased(evt);
            }
        });
        add(jLabelFaderDown);
        jLabelFaderDown.setBounds(40, 170, 35, 30);

        jLabelFaderTextEdit.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelFaderTextEdit.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelFaderTextEdit.setText("Edit");
        add(jLabelFaderTextEdit);
        jLabelFaderTextEdit.setBounds(0, 200, 75, 20);

        jLabelFaderTextEditVal.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelFaderTextEditVal.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelFaderTextEditVal.setText("No select");
        add(jLabelFaderTextEditVal);
        jLabelFaderTextEditVal.setBounds(0, 215, 75, 20);

        jLabelFaderBack.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/faderBack.png"))); // NOI18N
        add(jLabelFaderBack);
        // Added last, so it sits lowest in the z-order and the knob and up/down labels added
        // earlier are painted over this 200 px tall track image.
        jLabelFaderBack.setBounds(40, 0, 34, 200);
    }

    private void jLabelFaderUpMouseReleased(java.awt.event.MouseEvent evt) {
        move_Val_Up();
    }

    private void jLabelFaderDownMouseReleased(java.awt.event.MouseEvent evt) {
        move_Val_Down();
    }

    private void jLabelFaderMouseDragged(java.awt.event.MouseEvent evt) {
        // Drags are dropped while no draggable parameter is selected, see setEditParameterName and
        // deactivateFader.
        if( active )setMouseMotion(evt);
    }


    private javax.swing.JLabel jLabelFader;
    private javax.swing.JLabel jLabelFaderBack;
    private javax.swing.JLabel jLabelFaderDown;
    private javax.swing.JLabel jLabelFaderTextEdit;
    private javax.swing.JLabel jLabelFaderTextEditVal;
    private javax.swing.JLabel jLabelFaderUp;
    private javax.swing.JLabel jLabelGainLevelVal;
    private javax.swing.JLabel jLabelReserveHF;
    private javax.swing.JLabel jLabelReserveHFBack;
    private javax.swing.JLabel jLabelReserveHFVal;
    private javax.swing.JLabel jLabelReserveLF;
    private javax.swing.JLabel jLabelReserveLFBack;
    private javax.swing.JLabel jLabelReserveLFVal;
    private javax.swing.JLabel jLabelReserveSF;
    private javax.swing.JLabel jLabelReserveSFBack;
    private javax.swing.JLabel jLabelReserveSFVal;
    private javax.swing.JLabel jLabelReserveText1;
    private javax.swing.JLabel jLabelReserveText2;
}
