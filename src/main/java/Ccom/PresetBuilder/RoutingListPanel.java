/*
 * A fixed-layout Swing panel that offers four routing choices, each an icon label stacked under a
 * text label at the same bounds, and highlights one as selected. Releasing the mouse on an icon
 * calls setLabel with "Toggle", which first asks the user to confirm through
 * Ui.checkIfOperationOk. On approval it moves the blue highlight and reports the mode to
 * Ui.presetBuilderJDialog. setLabelMode passes "Set" instead, which moves the highlight with no
 * prompt and no callback, and enableButtons limits which choices setLabel accepts.
 */
package Ccom.PresetBuilder;

import Ccom.Ui;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * JPanel to handle the routing
 * selection
 *
 */
public class RoutingListPanel extends javax.swing.JPanel {
	
	private static final long serialVersionUID = 4915200000000000101L;
	/**
	 * theRoutingButton and theRoutingLabel always point at a matching icon and text pair; setLabel
	 * un-highlights this pair before choosing a new one. theRoutingMode stays null until setLabel
	 * first matches a mode.
	 */
	private JLabel theRoutingButton;
	private JLabel theRoutingLabel;
	private String theRoutingMode;
	/**
	 * Unselected and selected backgrounds for the choice rows, swapped by setLabel.
	 */
	private final ImageIcon bigButton = new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"));
	private final ImageIcon bigButtonBlue = new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlue.png"));

    private javax.swing.JLabel jAAAA;
    private javax.swing.JLabel jAABB;
    private javax.swing.JLabel jAACD;
    private javax.swing.JLabel jABCD;
    private javax.swing.JLabel jLabelAAAA;
    private javax.swing.JLabel jLabelAABB;
    private javax.swing.JLabel jLabelAACD;
    private javax.swing.JLabel jLabelABCD;
    private javax.swing.JLabel jLabelRouting;
    private javax.swing.JLabel jRouting;
    // End of variables declaration//GEN-END:variables

    public RoutingListPanel() {
        initComponents();
        // Start on the AABB pair so the first setLabel call has a pair to un-highlight; no pair is
        // highlighted until then.
        theRoutingButton=jAABB;
        theRoutingLabel=jLabelAABB;
    }
    
    /**
     * Resets the current pair, then switches to the pair whose name matches ABCD, but only if that
     * text label is enabled. An unknown or disabled name keeps the old pair, which the last two
     * steps highlight again. For example, setLabel("ABCD","Set") with ABCD enabled turns the old
     * pair to bigButton and black text, then ABCD to bigButtonBlue and white text, and sets the
     * mode to "ABCD".
     */
    public void setLabel(String ABCD,String init){
    	if (warningOk(init)){
	    	theRoutingButton.setIcon(bigButton);
	    	theRoutingLabel.setForeground(Color.black);
	    	// The text label's enabled state decides, because enableButtons toggles only the text
	    	// labels.
	    	if(ABCD.equals("AABB") && jLabelAABB.isEnabled()){
	    		theRoutingButton=jAABB;
	    		theRoutingLabel=jLabelAABB;
	    		theRoutingMode="AABB";
	    	}
	    	if(ABCD.equals("AACD") && jLabelAACD.isEnabled()){
	    		theRoutingButton=jAACD;
	    		theRoutingLabel=jLabelAACD;
	    		theRoutingMode="AACD";
	    	}
	    	if(ABCD.equals("ABCD") && jLabelABCD.isEnabled()){
	    		theRoutingButton=jABCD;
	    		theRoutingLabel=jLabelABCD;
	    		theRoutingMode="ABCD";
	    	}
	    	if(ABCD.equals("AAAA") && jLabelAAAA.isEnabled()){
	    		theRoutingButton=jAAAA;
	    		theRoutingLabel=jLabelAAAA;
	    		theRoutingMode="AAAA";
	    	}
	    	// Runs whether or not a name matched, so with no match the previous selection is
	    	// simply restored.
	    	theRoutingButton.setIcon(bigButtonBlue);
	    	theRoutingLabel.setForeground(Color.white);
	    	
	    	// Only user clicks notify the dialog; calls through setLabelMode update the panel
	    	// without calling back into setRoutingMode.
	    	if (init.equals("Toggle"))
	    		Ui.presetBuilderJDialog.setRoutingMode(theRoutingMode, "setLabel");
    	}
    }
    
    public void setLabelMode(String routingMode){
    	setLabel(routingMode, "Set");
    }
    
    /**
     * Only the text labels change state; the icons still react to clicks, and warningOk still
     * prompts before setLabel finds the choice disabled and ignores it.
     */
    public void enableButtons(boolean b){
		jLabelAABB.setEnabled(b);
		jLabelAACD.setEnabled(b);
		jLabelABCD.setEnabled(b);
		jLabelAAAA.setEnabled(b);
	}

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabelRouting = new javax.swing.JLabel();
        jRouting = new javax.swing.JLabel();
        jLabelAABB = new javax.swing.JLabel();
        jLabelAACD = new javax.swing.JLabel();
        jLabelABCD = new javax.swing.JLabel();
        jLabelAAAA = new javax.swing.JLabel();
        jAAAA = new javax.swing.JLabel();
        jAABB = new javax.swing.JLabel();
        jAACD = new javax.swing.JLabel();
        jABCD = new javax.swing.JLabel();

        // Null layout, so every child is placed by setBounds: the header at y 0 and the choices at
        // y 32, 64, 96 and 128, giving 30-pixel rows with 2-pixel gaps.
        setLayout(null);

        jLabelRouting.setFont(new java.awt.Font("Helvetica", 0, 12)); // NOI18N
        jLabelRouting.setForeground(new java.awt.Color(255, 255, 255));
        jLabelRouting.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelRouting.setText("1. Structure");
        // Swing paints children added earlier on top, so each text label is added before the icon
        // that shares its bounds and stays visible over it.
        add(jLabelRouting);
        jLabelRouting.setBounds(0, 0, 75, 30);

        jRouting.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jRouting.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jRouting.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        add(jRouting);
        jRouting.setBounds(0, 0, 75, 30);

        jLabelAABB.setFont(new java.awt.Font("Helvetica", 0, 13)); // NOI18N
        jLabelAABB.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelAABB.setText("AABB");
        add(jLabelAABB);
        jLabelAABB.setBounds(0, 32, 75, 30);

        jLabelAACD.setFont(new java.awt.Font("Helvetica", 0, 13)); // NOI18N
        jLabelAACD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelAACD.setText("AACD");
        add(jLabelAACD);
        jLabelAACD.setBounds(0, 64, 75, 30);

        jLabelABCD.setFont(new java.awt.Font("Helvetica", 0, 13)); // NOI18N
        jLabelABCD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelABCD.setText("ABCD");
        add(jLabelABCD);
        jLabelABCD.setBounds(0, 96, 75, 30);

        jLabelAAAA.setFont(new java.awt.Font("Helvetica", 0, 13)); // NOI18N
        jLabelAAAA.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelAAAA.setText("AAAA");
        add(jLabelAAAA);
        jLabelAAAA.setBounds(0, 128, 75, 30);

        jAAAA.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jAAAA.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jAAAA.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        // Only the icon labels carry mouse listeners, so a row's clicks are handled through its
        // icon.
        jAAAA.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jAAAAMouseReleased(evt);
            }
        });
        add(jAAAA);
        jAAAA.setBounds(0, 128, 75, 30);

        jAABB.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jAABB.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jAABB.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jAABB.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jAABBMouseReleased(evt);
            }
        });
        add(jAABB);
        jAABB.setBounds(0, 32, 75, 30);

        jAACD.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jAACD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jAACD.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jAACD.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jAACDMouseReleased(evt);
            }
        });
        add(jAACD);
        jAACD.setBounds(0, 64, 75, 30);

        jABCD.setFont(new java.awt.Font("Lucida Grande", 0, 14)); // NOI18N
        jABCD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jABCD.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jABCD.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jABCDMouseReleased(evt);
            }
        });
        add(jABCD);
        jABCD.setBounds(0, 96, 75, 30);
    }// </editor-fold>//GEN-END:initComponents

    private void jAABBMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jAABBMouseReleased
        setLabel("AABB","Toggle");
    }//GEN-LAST:event_jAABBMouseReleased

    private void jAACDMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jAACDMouseReleased
        setLabel("AACD","Toggle");
    }//GEN-LAST:event_jAACDMouseReleased

    private void jABCDMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jABCDMouseReleased
        setLabel("ABCD","Toggle");
    }//GEN-LAST:event_jABCDMouseReleased

    private void jAAAAMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jAAAAMouseReleased
        setLabel("AAAA","Toggle");
    }//GEN-LAST:event_jAAAAMouseReleased
    
    /**
     * For "Toggle", shows a Yes/No warning and returns the user's answer; any other init returns
     * true with no prompt. The builder dialog is then brought back to the front after the prompt
     * closes.
     */
    private synchronized boolean warningOk(String init){
    	boolean r = true;
    	if (init.equals("Toggle")){
    		r = Ui.checkIfOperationOk("Do you realy want to change the routing for this preset?", "This will reset the all outputs and loads clear speaker.", "Are you sure?", false, "Change Preset Routing", javax.swing.JOptionPane.WARNING_MESSAGE, "Yes","No");
    		Ui.presetBuilderJDialog.toFront();
    	}
    	return r;
    }
}
