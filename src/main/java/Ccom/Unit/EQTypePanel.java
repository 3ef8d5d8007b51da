/*
 * Shows a column of clickable filter-type labels for the Biquad in pEQ and writes the chosen type
 * back into it. The owner must assign pEQ, jLabelT and jLabelQ before calling initButtons or
 * letting the user click, because both paths read them without null checks. initButtons reads
 * pEQ's type number to highlight one label, and reads pEQ's index to enable or disable labels. A
 * press on an enabled label calls selectXoverHPLP with a short code string. That method stores the
 * matching type number in pEQ, updates jLabelT and jLabelQ, and hides the panel held at
 * Ui.c3UnitPanel.eQTypePanel. It then flips a draw flag on the shared output or input panel and
 * redraws that curve in the spectrum panel.
 */
package Ccom.Unit;

import Ccom.Biquad;
import Ccom.Ui;
import Ccom.Unit.InputParameter.InPanel;
import Ccom.Unit.OutputParameter.OutPanel;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class EQTypePanel extends JPanel{
	private static final long serialVersionUID = 4915200000000000033L;

    /**
     * Builds the labels first, then applies the usercode >= 4 look, which restyles labels that
     * initComponents has already created.
     */
    public EQTypePanel() {
        initComponents();
 		// The Off label normally shows white text over jOff's black button image. With the image
 		// hidden that text would be white on white, so it is switched to plain black 12-point
 		// text.
 		if(Ui.usercode >= 4){
 			jOff.setVisible(false);
			jLabelOff.setFont(new Font("Lucida Grande", 0, 12) );
			jLabelOff.setForeground(new Color(0,0,0) );
 			// Highlight colour that initButtons uses in this mode, replacing the teal default set
 			// in the field declaration.
 			colorOn = Color.blue;
 		}
    }
	
	/**
	 * Row k of the list (0 = Off, 1 = PEQ, 2 = HiPass 12 … 14 = BandPass) is drawn bold in colorOn
	 * when pEQ's type equals k, and plain black otherwise. For example, type 3 bolds only "LoPass
	 * 12". A type outside 0..14 leaves every label plain. Call it each time pEQ changes, because
	 * nothing else refreshes the highlight.
	 */
	public void initButtons(){
		int t = pEQ.getType();
		System.out.println("EQTypePanel 29 typenr:"+t);
 		// Off is restyled only in the usercode >= 4 look. In the default look, setting it black
 		// would hide it against the black button image.
 		if(Ui.usercode >= 4){
 			if(t==0){
				jLabelOff.setFont(new Font("Lucida Grande", 1, 12) );
				jLabelOff.setForeground(colorOn);
 			}else{
				jLabelOff.setFont(new Font("Lucida Grande", 0, 12) );
				jLabelOff.setForeground(new Color(0,0,0) );
 			}
 		}
 		if(t==1){
 			jLabelPEQ.setFont(new Font("Lucida Grande", 1, 12) );
 			jLabelPEQ.setForeground(colorOn);
 		}else{
			jLabelPEQ.setFont(new Font("Lucida Grande", 0, 12) );
			jLabelPEQ.setForeground(new Color(0,0,0) );
		}
		if(t==2){
			jLabelHP12.setFont(new Font("Lucida Grande", 1, 12) );
			jLabelHP12.setForeground(colorOn);
		}else{
			jLabelHP12.setFont(new Font("Lucida Grande", 0, 12) );
			jLabelHP12.setForeground(new Color(0,0,0) );
		}
		if(t==3){
			jLabelLP12.setFont(new Font("Lucida Grande", 1, 12) );
			jLabelLP12.setForeground(colorOn);
		}else{
			jLabelLP12.setFont(new Font("Lucida Grande", 0, 12) );
			jLabelLP12.setForeground(new Color(0,0,0) );
		}
		if(t==4){
			jLabelHS12.setFont(new Font("Lucida Grande", 1, 12) );
			jLabelHS12.setForeground(colorOn);
		}else{
			jLabelHS12.setFont(new Font("Lucida Grande", 0, 12) );
			jLabelHS12.setForeground(new Color(0,0,0) );
		}
		if(t==5){
			jLabelLS12.setFont(new Font("Lucida Grande", 1, 12) );
			jLabelLS12.setForeground(colorOn);
		}else{
			jLabelLS12.setFont(new Font("Lucida Grande", 0, 12) );
			jLabelLS12.setForeground(new Color(0,0,0) );
		}
		if(t==6){
			jLabelHP6.setFont(new Font("Lucida Grande", 1, 12) );
			jLabelHP6.setForeground(colorOn);
		}else{
			jLabelHP6.setFont(new Font("Lucida Grande", 0, 12) );
			jLabelHP6.setForeground(new Color(0,0,0) );
		}
		if(t==7){
			jLabelLP6.setFont(new Font("Lucida Grande", 1, 12) );
			jLabelLP6.setForeground(colorOn);
		}else{
			jLabelLP6.setFont(new Font("Lucida Grande", 0, 12) );
			jLabelLP6.setForeground(new Color(0,0,0) );
		}
		if(t==8){
			jLabelHPQ.setFont(new Font("Lucida Grande", 1, 12) );
			jLabelHPQ.setForeground(colorOn);
		}else{
			jLabelHPQ.setFont(new Font("Lucida Grande", 0, 12) );
			jLabelHPQ.setForeground(new Color(0,0,0) );
		}
		if(t==9){
			jLabelLPQ.setFont(new Font("Lucida Grande", 1, 12) );
			jLabelLPQ.setForeground(colorOn);
		}else{
			jLabelLPQ.setFont(new Font("Lucida Grande", 0, 12) );
			jLabelLPQ.setForeground(new Color(0,0,0) );
		}
		if(t==10){
			jLabelHSQ.setFont(new Font("Lucida Grande", 1, 12) );
			jLabelHSQ.setForeground(colorOn);
		}else{
			jLabelHSQ.setFont(new Font("Lucida Grande", 0, 12) );
			jLabelHSQ.setForeground(new Color(0,0,0) );
		}
		if(t==11){
			jLabelLSQ.setFont(new Font("Lucida Grande", 1, 12) );
			jLabelLSQ.setForeground(colorOn);
		}else{
			jLabelLSQ.setFont(new Font("Lucida Grande", 0, 12) );
			jLabelLSQ.setForeground(new Color(0,0,0) );
		}
		if(t==12){
			jLabelNotch.setFont(new Font("Lucida Grande", 1, 12) );
			jLabelNotch.setForeground(colorOn);
		}else{
			jLabelNotch.setFont(new Font("Lucida Grande", 0, 12) );
			jLabelNotch.setForeground(new Color(0,0,0) );
		}
		if(t==13){
			jLabelAllpass.setFont(new Font("Lucida Grande", 1, 12) );
			jLabelAllpass.setForeground(colorOn);
		}else{
			jLabelAllpass.setFont(new Font("Lucida Grande", 0, 12) );
			jLabelAllpass.setForeground(new Color(0,0,0) );
		}
		if(t==14){
			jLabelBandpass.setFont(new Font("Lucida Grande", 1, 12) );
			jLabelBandpass.setForeground(colorOn);
		}else{
			jLabelBandpass.setFont(new Font("Lucida Grande", 0, 12) );
			jLabelBandpass.setForeground(new Color(0,0,0) );
		}
 		// An index of 90 or more disables nine of the labels, leaving PEQ, HiPass 12, LoPass 12,
 		// HiShelf 12, LoShelf 12 and Off untouched. Below 90, these nine are re-enabled except
 		// BandPass and Notch. Because the press handlers pass isEnabled() to selectXoverHPLP, a
 		// disabled label's press changes nothing.
 		if( pEQ.getIDX() >= 90) {
 			jLabelBandpass.setEnabled(false );
 			jLabelAllpass.setEnabled(false );
 			jLabelNotch.setEnabled(false );
 			jLabelHSQ.setEnabled(false );
 	    	jLabelLSQ.setEnabled(false );
 	  	    jLabelLPQ.setEnabled(false );
 	  	    jLabelHPQ.setEnabled(false );
 	  	  	jLabelLP6.setEnabled(false );
 	  	  	jLabelHP6.setEnabled(false );
 		}
 		else{
 			// BandPass and Notch are disabled in both branches, so after initButtons their presses
 			// are ignored whatever the index.
 			jLabelBandpass.setEnabled(false );
 			jLabelAllpass.setEnabled(true );
 			jLabelNotch.setEnabled(false );
 			jLabelHSQ.setEnabled(true );
 	    	jLabelLSQ.setEnabled(true );
 	  	    jLabelLPQ.setEnabled(true );
 	  	    jLabelHPQ.setEnabled(true );
 	  	  	jLabelLP6.setEnabled(true );
 	  	  	jLabelHP6.setEnabled(true );
 		}
	}
	
	/**
	 * theXHLP is the code string sent by a press handler, and enabled is that label's current
	 * enabled state. When enabled is false the call does nothing, so pEQ, the labels, the popup
	 * and the spectrum all stay as they were.
	 */
	private void selectXoverHPLP(String theXHLP,boolean enabled) {
	    if (enabled){
	    	// The code string is turned into the same type number that initButtons compares
	    	// against, so the next initButtons call highlights this choice.
	    	int typeNr = EQType.GetEQTypeNr(theXHLP);
	 	    pEQ.setType(typeNr);
	 	    pEQ.getC3TFGQ();
	   	    System.out.println("EQTypePanel 174 set type:"+theXHLP+typeNr);
	   	    // jLabelT shows the raw code string (for example "HP12" or "NOTC"), not the longer
	   	    // text of the clicked label.
	   	    jLabelT.setText(theXHLP);
	   	    // Type numbers 2 to 7 disable the Q label and every other number enables it. For
	   	    // example, 4 (HiShelf 12 in initButtons' order) disables it, while 1 (PEQ) or 8
	   	    // (HiPass Q) enables it.
	   	    if(typeNr>1 && typeNr<8)jLabelQ.setEnabled(false );
	 	    else jLabelQ.setEnabled(true );
			// Zero bounds plus setVisible(false) closes the popup, so one click both picks the
			// type and dismisses the list.
			Ui.c3UnitPanel.eQTypePanel.setBounds(0,0,0,0);
			Ui.c3UnitPanel.eQTypePanel.setVisible(false);
			OutPanel out = Ui.c3UnitPanel.outPanel;
			InPanel master = Ui.c3UnitPanel.inPanel;
	   	    // An index of 80 or more routes the redraw to the output panel, whose curves are named
	   	    // "1" to "4". Lower indexes use the input panel with curves "A" to "D". IDX_SIDXadd
	   	    // picks which of the four flags to flip. For example, index 85 with IDX_SIDXadd 2
	   	    // flips out.isDraw3 and draws curve "3". A value outside 0..3 flips nothing and leaves
	   	    // drawS as it was, so the previous curve is redrawn.
	   	    if(pEQ.getIDX() >= 80){
	     	    if (out.IDX_SIDXadd == 0) {
	     	      // The flag is flipped rather than set, so two selections in a row bring it back
	     	      // to its earlier value.
	     	      out.isDraw1 = !out.isDraw1;
	     	      out.drawS = "1";
	     	    }
	     	    if (out.IDX_SIDXadd == 1) {
	     	      out.isDraw2 = !out.isDraw2;
	     	      out.drawS = "2";
	     	    }
	     	    if (out.IDX_SIDXadd == 2) {
	     	      out.isDraw3 = !out.isDraw3;
	     	      out.drawS = "3";
	     	    }
	     	    if (out.IDX_SIDXadd == 3) {
	     	      out.isDraw4 = !out.isDraw4;
	     	      out.drawS = "4";
	     	    }
	     	    // The redraw uses drawS, which the branch above has just set.
	     	    Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(out.drawS,false,"EqTypePanel 34 selectXoverHPLP");
	   	    }else{
	     	    if (master.IDX_SIDXadd == 0) {
	     	      master.isDraw1 = !master.isDraw1;
	     	      master.drawS = "A";
	     	    }
	     	    if (master.IDX_SIDXadd == 1) {
	     	      master.isDraw2 = !master.isDraw2;
	     	      master.drawS = "B";
	     	    }
	     	    if (master.IDX_SIDXadd == 2) {
	     	      master.isDraw3 = !master.isDraw3;
	     	      master.drawS = "C";
	     	    }
	     	    if (master.IDX_SIDXadd == 3) {
	     	      master.isDraw4 = !master.isDraw4;
	     	      master.drawS = "D";
	     	    }
	     	    Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(master.drawS,false,"XoverPanel 40 selectXoverHPLP");
	   	    }
		}
	}
	
    /**
     * Every row is a JLabel with its own mouse handler, stacked 15 px apart in a 75 px wide inner
     * panel. PEQ is at y = 0, BandPass at y = 195, and Off at y = 210 with a height of 30. The row
     * order matches type numbers 1 to 14 in initButtons, with Off as 0.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanelEQType = new javax.swing.JPanel();
        jLabelPEQ = new javax.swing.JLabel();
        jLabelHP12 = new javax.swing.JLabel();
        jLabelLP12 = new javax.swing.JLabel();
        jLabelHS12 = new javax.swing.JLabel();
        jLabelLS12 = new javax.swing.JLabel();
        jLabelHP6 = new javax.swing.JLabel();
        jLabelLP6 = new javax.swing.JLabel();
        jLabelHPQ = new javax.swing.JLabel();
        jLabelLPQ = new javax.swing.JLabel();
        jLabelHSQ = new javax.swing.JLabel();
        jLabelLSQ = new javax.swing.JLabel();
        jLabelNotch = new javax.swing.JLabel();
        jLabelAllpass = new javax.swing.JLabel();
        jLabelBandpass = new javax.swing.JLabel();
        jLabelOff = new javax.swing.JLabel();
        jOff = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        // With a null layout nothing is placed automatically, so every child needs the setBounds
        // call that follows its add.
        setLayout(null);

        jPanelEQType.setBackground(new java.awt.Color(255, 255, 255));
        jPanelEQType.setLayout(null);

        // PEQ starts bold in the same teal as colorOn's default, matching what initButtons would
        // show for type 1 until initButtons runs.
        jLabelPEQ.setFont(new java.awt.Font("Lucida Grande", 1, 12));
        jLabelPEQ.setForeground(new java.awt.Color(0, 153, 153));
        jLabelPEQ.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPEQ.setText("PEQ");
        jLabelPEQ.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabelPEQMousePressed(evt);
            }
        });

        jPanelEQType.add(jLabelPEQ);
        jLabelPEQ.setBounds(0, 0, 75, 15);

        jLabelHP12.setFont(new java.awt.Font("Lucida Grande", 0, 12));
        jLabelHP12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelHP12.setText("HiPass 12");
        jLabelHP12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabelHP12MousePressed(evt);
            }
        });

        jPanelEQType.add(jLabelHP12);
        jLabelHP12.setBounds(0, 15, 75, 15);

        jLabelLP12.setFont(new java.awt.Font("Lucida Grande", 0, 12));
        jLabelLP12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelLP12.setText("LoPass 12");
        jLabelLP12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabelLP12MousePressed(evt);
            }
        });

        jPanelEQType.add(jLabelLP12);
        jLabelLP12.setBounds(0, 30, 75, 15);

        jLabelHS12.setFont(new java.awt.Font("Lucida Grande", 0, 12));
        jLabelHS12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelHS12.setText("HiShelf 12");
        jLabelHS12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabelHS12MousePressed(evt);
            }
        });

        jPanelEQType.add(jLabelHS12);
        jLabelHS12.setBounds(0, 45, 75, 15);

        jLabelLS12.setFont(new java.awt.Font("Lucida Grande", 0, 12));
        jLabelLS12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelLS12.setText("LoShelf 12");
        jLabelLS12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabelLS12MousePressed(evt);
            }
        });

        jPanelEQType.add(jLabelLS12);
        jLabelLS12.setBounds(0, 60, 75, 15);

        jLabelHP6.setFont(new java.awt.Font("Lucida Grande", 0, 12));
        jLabelHP6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelHP6.setText("HiPass 6");
        jLabelHP6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabelHP6MousePressed(evt);
            }
        });

        jPanelEQType.add(jLabelHP6);
        jLabelHP6.setBounds(0, 75, 75, 15);

        jLabelLP6.setFont(new java.awt.Font("Lucida Grande", 0, 12));
        jLabelLP6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelLP6.setText("LoPass 6");
        jLabelLP6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabelLP6MousePressed(evt);
            }
        });

        jPanelEQType.add(jLabelLP6);
        jLabelLP6.setBounds(0, 90, 75, 15);

        jLabelHPQ.setFont(new java.awt.Font("Lucida Grande", 0, 12));
        jLabelHPQ.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelHPQ.setText("HiPass Q");
        jLabelHPQ.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabelHPQMousePressed(evt);
            }
        });

        jPanelEQType.add(jLabelHPQ);
        jLabelHPQ.setBounds(0, 105, 75, 15);

        jLabelLPQ.setFont(new java.awt.Font("Lucida Grande", 0, 12));
        jLabelLPQ.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelLPQ.setText("LoPass Q");
        jLabelLPQ.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabelLPQMousePressed(evt);
            }
        });

        jPanelEQType.add(jLabelLPQ);
        jLabelLPQ.setBounds(0, 120, 75, 15);

        jLabelHSQ.setFont(new java.awt.Font("Lucida Grande", 0, 12));
        jLabelHSQ.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelHSQ.setText("HiShelf Q");
        jLabelHSQ.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabelHSQMousePressed(evt);
            }
        });

        jPanelEQType.add(jLabelHSQ);
        jLabelHSQ.setBounds(0, 135, 75, 15);

        jLabelLSQ.setFont(new java.awt.Font("Lucida Grande", 0, 12));
        jLabelLSQ.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelLSQ.setText("LoShelf Q");
        jLabelLSQ.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabelLSQMousePressed(evt);
            }
        });

        jPanelEQType.add(jLabelLSQ);
        jLabelLSQ.setBounds(0, 150, 75, 15);

        jLabelNotch.setFont(new java.awt.Font("Lucida Grande", 0, 12));
        jLabelNotch.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelNotch.setText("Notch");
        jLabelNotch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabelNotchMousePressed(evt);
            }
        });

        jPanelEQType.add(jLabelNotch);
        jLabelNotch.setBounds(0, 165, 75, 15);

        jLabelAllpass.setFont(new java.awt.Font("Lucida Grande", 0, 12));
        jLabelAllpass.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelAllpass.setText("AllPass Q");
        jLabelAllpass.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabelAllpassMousePressed(evt);
            }
        });

        jPanelEQType.add(jLabelAllpass);
        jLabelAllpass.setBounds(0, 180, 75, 15);

        jLabelBandpass.setFont(new java.awt.Font("Lucida Grande", 0, 12));
        jLabelBandpass.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelBandpass.setText("BandPass");
        jLabelBandpass.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabelBandpassMousePressed(evt);
            }
        });

        jPanelEQType.add(jLabelBandpass);
        jLabelBandpass.setBounds(0, 195, 75, 15);

        // Off reacts on mouse release instead of press, unlike every other row.
        jLabelOff.setFont(new java.awt.Font("Lucida Grande", 0, 14));
        jLabelOff.setForeground(new java.awt.Color(255, 255, 255));
        jLabelOff.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelOff.setText("Off");
        jLabelOff.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jLabelOffMouseReleased(evt);
            }
        });

        // Added before jOff at identical bounds. Swing paints lower-index children on top, so this
        // text appears over the black image.
        jPanelEQType.add(jLabelOff);
        jLabelOff.setBounds(0, 210, 75, 30);

        jOff.setFont(new java.awt.Font("Lucida Grande", 0, 14));
        jOff.setForeground(new java.awt.Color(255, 255, 255));
        jOff.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The image is loaded from the classpath root path, so it has to be packaged under
        // /Ccom/images for construction to succeed.
        jOff.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
        jPanelEQType.add(jOff);
        jOff.setBounds(0, 210, 75, 30);

        add(jPanelEQType);
        // The inner panel is 250 px tall while the rows end at 240, leaving a 10 px margin below
        // Off.
        jPanelEQType.setBounds(0, 0, 75, 250);

    }//GEN-END:initComponents

    private void jLabelPEQMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelPEQMousePressed
    	
    	// Each press handler passes its own label's enabled flag, which is what lets initButtons
    	// block a type simply by disabling its label.
    	selectXoverHPLP("PEQ",jLabelPEQ.isEnabled());
    }//GEN-LAST:event_jLabelPEQMousePressed

    private void jLabelHSQMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelHSQMousePressed
    	
    	selectXoverHPLP("HSQ",jLabelHSQ.isEnabled());
    }//GEN-LAST:event_jLabelHSQMousePressed

    private void jLabelLSQMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelLSQMousePressed
    	
    	selectXoverHPLP("LSQ",jLabelLSQ.isEnabled());
    }//GEN-LAST:event_jLabelLSQMousePressed

    private void jLabelHS12MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelHS12MousePressed
    	
    	selectXoverHPLP("HS12",jLabelHS12.isEnabled());
    }//GEN-LAST:event_jLabelHS12MousePressed

    private void jLabelAllpassMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelAllpassMousePressed
    	
    	selectXoverHPLP("ALLP",jLabelAllpass.isEnabled());
    }//GEN-LAST:event_jLabelAllpassMousePressed

    private void jLabelHP12MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelHP12MousePressed
    	
    	selectXoverHPLP("HP12",jLabelHP12.isEnabled());
    }//GEN-LAST:event_jLabelHP12MousePressed

    private void jLabelLP12MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelLP12MousePressed
    	
    	selectXoverHPLP("LP12",jLabelLP12.isEnabled());
    }//GEN-LAST:event_jLabelLP12MousePressed

    private void jLabelLS12MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelLS12MousePressed
    	
    	selectXoverHPLP("LS12",jLabelLS12.isEnabled());
    }//GEN-LAST:event_jLabelLS12MousePressed

    private void jLabelHP6MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelHP6MousePressed
    	
    	selectXoverHPLP("HP6",jLabelHP6.isEnabled());
    }//GEN-LAST:event_jLabelHP6MousePressed

    private void jLabelLP6MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelLP6MousePressed
    	
    	selectXoverHPLP("LP6",jLabelLP6.isEnabled());
    }//GEN-LAST:event_jLabelLP6MousePressed

    private void jLabelHPQMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelHPQMousePressed
    	
    	selectXoverHPLP("HPQ",jLabelHPQ.isEnabled());
    }//GEN-LAST:event_jLabelHPQMousePressed

    private void jLabelLPQMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelLPQMousePressed
    	
    	selectXoverHPLP("LPQ",jLabelLPQ.isEnabled());
    }//GEN-LAST:event_jLabelLPQMousePressed

    private void jLabelNotchMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelNotchMousePressed
    	
    	selectXoverHPLP("NOTC",jLabelNotch.isEnabled());
    }//GEN-LAST:event_jLabelNotchMousePressed

    private void jLabelBandpassMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelBandpassMousePressed
    	
    	selectXoverHPLP("BNDP",jLabelBandpass.isEnabled());
    }//GEN-LAST:event_jLabelBandpassMousePressed

    private void jLabelOffMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelOffMouseReleased
    	
    	// Off always passes true, and initButtons never disables jLabelOff, so Off can be selected
    	// at any index.
    	selectXoverHPLP("Off",true);
    }//GEN-LAST:event_jLabelOffMouseReleased
	public String oldType; 
	/**
	 * The filter being edited. It is read by initButtons and written by selectXoverHPLP, and must
	 * be non-null before either runs.
	 */
	public Biquad pEQ;
	/**
	 * Label owned by the enclosing view; selectXoverHPLP writes the chosen code string into it.
	 */
	public JLabel jLabelT;
	/**
	 * Label owned by the enclosing view; selectXoverHPLP enables or disables it according to the
	 * chosen type number.
	 */
	public JLabel jLabelQ;
	/**
	 * Highlight colour for the selected row. It stays teal by default and the constructor replaces
	 * it with blue when usercode is 4 or more.
	 */
	private Color colorOn = new Color(0,153,153);
	
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabelAllpass;
    private javax.swing.JLabel jLabelBandpass;
    private javax.swing.JLabel jLabelHP12;
    private javax.swing.JLabel jLabelHP6;
    private javax.swing.JLabel jLabelHPQ;
    private javax.swing.JLabel jLabelHS12;
    private javax.swing.JLabel jLabelHSQ;
    private javax.swing.JLabel jLabelLP12;
    private javax.swing.JLabel jLabelLP6;
    private javax.swing.JLabel jLabelLPQ;
    private javax.swing.JLabel jLabelLS12;
    private javax.swing.JLabel jLabelLSQ;
    private javax.swing.JLabel jLabelNotch;
    private javax.swing.JLabel jLabelOff;
    private javax.swing.JLabel jLabelPEQ;
    private javax.swing.JLabel jOff;
    private javax.swing.JPanel jPanelEQType;
    // End of variables declaration//GEN-END:variables
}
