/*
 * Builds a two-channel (left and right) meter panel from Swing labels and six overlay bar panels,
 * all placed at fixed pixel positions. The constructor adds the overlay panels first, then calls
 * initComponents to create and place the labels, then sizes the overlays from the left bar label's
 * height. After construction, outside code updates the panel through the string setters, which
 * change readout text, and the int setters, which light or darken the red indicators. The static
 * Ui.usercode is read once, in the constructor, to choose between the full layout and a reduced
 * one with taller bars.
 */
package Ccom.Unit;

import Ccom.Ui;

import javax.swing.JPanel;

public class DesignerOutLedBarJPanel extends JPanel{
	private static final long serialVersionUID = 4915200000000000055L;
	/**
	 * pmL and pmR sit over the black main bar columns at x=10 and x=50. All six overlays are
	 * public, so code outside this class can resize them directly.
	 */
	public DsignerLedBarJPanel pmL=new DsignerLedBarJPanel();
	public DsignerLedBarJPanel pmR=new DsignerLedBarJPanel();
	/**
	 * reL/reR sit at x=20/60 and rrL/rrR at x=25/65, each 5 px wide. Each pair therefore splits
	 * one 10 px reduction column into halves, and all four start at y=25 with zero height.
	 */
	public DsignerLedBarJPanel reL=new DsignerLedBarJPanel();
	public DsignerLedBarJPanel reR=new DsignerLedBarJPanel();
	public DsignerLedBarJPanel rrL=new DsignerLedBarJPanel();
	public DsignerLedBarJPanel rrR=new DsignerLedBarJPanel();
	
	/**
	 * The initial 180 never takes effect, because the constructor overwrites this value with the
	 * left bar label's height (170) after initComponents runs.
	 */
	public int BarHight=180;
	public int BarLimitHight=80;
	
	
	public DesignerOutLedBarJPanel(){
		super();
			
		// These panels must be added before initComponents adds the labels. Swing paints children
		// with lower indices on top, so the overlays draw above the opaque black bar labels; added
		// after them, they would be hidden behind.
		this.add(pmL);
		this.add(pmR);
		this.add(reL);
		this.add(reR);
		this.add(rrL);
		this.add(rrR);
		initComponents();
		// Reading the height only works after initComponents, because before that jLabelBarLeft is
		// null. The bounds set there give 170.
		BarHight=jLabelBarLeft.getHeight();
		// With a bar height of 170, this gives y = 15+170 = 185 and height = 170-170-1 = -1, so
		// pmL (and pmR below at x=50) starts with no visible area.
		pmL.setBounds(10, 15+jLabelBarLeft.getHeight(), 10, BarHight-(jLabelBarLeft.getHeight())-1);
		pmR.setBounds(50, 15+jLabelBarRight.getHeight(), 10, BarHight-(jLabelBarRight.getHeight())-1);
		// A height of 0 makes the reduction overlays invisible until they are given a height.
		reL.setBounds(20, 25, 5, 0);
		reR.setBounds(60, 25, 5, 0);
		rrL.setBounds(25, 25, 5, 0);
		rrR.setBounds(65, 25, 5, 0);

		// initComponents leaves these indicators opaque with red backgrounds. Clearing opacity
		// here starts every indicator unlit, showing only its dark red border and its letter over
		// the panel's grey.
		jLabelLimRight.setOpaque(false);
		jLabelLimLeft.setOpaque(false);
		jLabelLimRightClip.setOpaque(false);
		jLabelLimLeftClip.setOpaque(false);
		jLabelLimRightPeak.setOpaque(false);
		jLabelLimLeftPeak.setOpaque(false);
		jLabelLimRightRms.setOpaque(false);
		jLabelLimLeftRms.setOpaque(false);
		// At usercode 4 or above, the panel switches to the reduced layout: taller main bars, and
		// no clip, peak or RMS indicators or reduction bars and readouts.
		if (Ui.usercode>=4){
			// setSize keeps each bar's location at (10,25) or (50,25). The bars therefore grow to
			// 20 px wide and extend down to y=305, while BarHight and the pmL/pmR bounds stay as
			// computed from the old 170 height.
			jLabelBarRight.setSize(20,280);
			jLabelBarLeft.setSize(20,280);
			// The set methods for these indicators still change their opacity, but nothing shows
			// while they are hidden.
			jLabelLimRightClip.setVisible(false);
			jLabelLimLeftClip.setVisible(false);
			jLabelLimRightPeak.setVisible(false);
			jLabelLimLeftPeak.setVisible(false);
			jLabelLimRightRms.setVisible(false);
			jLabelLimLeftRms.setVisible(false);
			
			jLabelBarRightReduction.setVisible(false);
			jLabelBarLeftReduction.setVisible(false);
			jLabelLevelRightReduction.setVisible(false);
			jLabelLevelLeftReduction.setVisible(false);
			jLabelLevelRightReductionRMS.setVisible(false);
			jLabelLevelLeftReductionRMS.setVisible(false);

			
		}
	}
	
	
	/**
	 * Each of these text setters passes its string to the label unchanged, with no formatting or
	 * checking. The readout shows exactly what the caller supplies.
	 */
	public void setLevelLeftReductionRMS(String l){
		jLabelLevelLeftReductionRMS.setText(l);
	}
	
	public void setLevelRightReductionRMS(String l){
		jLabelLevelRightReductionRMS.setText(l);
	}
	
	public void setLevelLeftReduction(String l){
		jLabelLevelLeftReduction.setText(l);
	}
	
	public void setLevelRightReduction(String r){

		jLabelLevelRightReduction.setText(r);
	}
	
	public void setLevelLeft(String l){
		jLabelLevelLeft.setText(l);
	}
	
	public void setLevelRight(String r){

		jLabelLevelRight.setText(r);
	}
	
	/**
	 * Only the value 1 lights the indicator by making its red background paint. Any other value,
	 * including 0, negatives or 2, turns it off. The remaining limit setters below follow the same
	 * rule for their own labels.
	 */
	public void setLimitLeft(int l){
		if(l==1){
			jLabelLimLeft.setOpaque(true);
		}else{
			jLabelLimLeft.setOpaque(false);
		}
		
	}
	
	public void setLimitRight(int r){
		if(r==1){
			jLabelLimRight.setOpaque(true);
		}else{
			jLabelLimRight.setOpaque(false);
		}
		
	}
	
	/**
	 * These clip indicators, and the peak and RMS ones below, are hidden in the reduced layout, so
	 * these calls have no visible effect there.
	 */
	public void setLimitLeftClip(int l){
		if(l==1){
			jLabelLimLeftClip.setOpaque(true);
		}else{
			jLabelLimLeftClip.setOpaque(false);
		}
		
	}
	
	public void setLimitRightClip(int r){
		if(r==1){
			jLabelLimRightClip.setOpaque(true);
		}else{
			jLabelLimRightClip.setOpaque(false);
		}
		
	}
	
	public void setLimitLeftPeak(int l){
		if(l==1){
			jLabelLimLeftPeak.setOpaque(true);
		}else{
			jLabelLimLeftPeak.setOpaque(false);
		}
		
	}
	
	public void setLimitRightPeak(int r){
		if(r==1){
			jLabelLimRightPeak.setOpaque(true);
		}else{
			jLabelLimRightPeak.setOpaque(false);
		}
		
	}
	public void setLimitLeftRms(int l){
		if(l==1){
			jLabelLimLeftRms.setOpaque(true);
		}else{
			jLabelLimLeftRms.setOpaque(false);
		}
		
	}
	
	public void setLimitRightRms(int r){
		if(r==1){
			jLabelLimRightRms.setOpaque(true);
		}else{
			jLabelLimRightRms.setOpaque(false);
		}
		
	}


	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
		jLabelSteps = new javax.swing.JLabel();
		jLabelBarRightReduction = new javax.swing.JLabel();
		jLabelBarLeftReduction = new javax.swing.JLabel();
		jLabelLevelLeftReduction = new javax.swing.JLabel();
		jLabelLevelLeftReductionRMS = new javax.swing.JLabel();
		jLabelLevelRightReduction = new javax.swing.JLabel();
		jLabelLevelRightReductionRMS = new javax.swing.JLabel();
		jLabelLimLeftClip = new javax.swing.JLabel();
		jLabelLimLeftRms = new javax.swing.JLabel();
		jLabelLimLeftPeak = new javax.swing.JLabel();
		jLabelLimRightRms = new javax.swing.JLabel();
		jLabelLimRightPeak = new javax.swing.JLabel();
		jLabelLimRightClip = new javax.swing.JLabel();
		jLabelLevelLeft = new javax.swing.JLabel();
		jLabelLevelRight = new javax.swing.JLabel();
		jLabelLimLeft = new javax.swing.JLabel();
		jLabelLimRight = new javax.swing.JLabel();
		jLabelBarLeft = new javax.swing.JLabel();
		jLabelBarRight = new javax.swing.JLabel();
		jLabelSteps1 = new javax.swing.JLabel();
		jLabelSteps2 = new javax.swing.JLabel();
		jLabelSteps3 = new javax.swing.JLabel();
		jLabelSteps4 = new javax.swing.JLabel();
		jLabelSteps5 = new javax.swing.JLabel();

		// The grey panel background is what shows through the labels made transparent by the
		// constructor and the limit setters.
		setBackground(new java.awt.Color(153, 153, 153));
		// A null layout makes every setBounds call in this class final. Under the JPanel's default
		// layout manager, these positions would be replaced when the panel is laid out.
		DesignerOutLedBarJPanel.this.setLayout(null);

		// Font style 0 is Font.PLAIN and 1 is Font.BOLD. The scale and reduction labels use plain
		// 8 pt text, and the indicator letters use bold 11 pt.
		jLabelSteps.setFont(new java.awt.Font("Helvetica Neue", 0, 8));
		jLabelSteps.setForeground(new java.awt.Color(255, 255, 255));
		jLabelSteps.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelSteps.setText("-68");
		DesignerOutLedBarJPanel.this.add(jLabelSteps);
		// The scale labels run down the 30..45 gap between the two bars. Their y positions are 20,
		// 40, 60, 100 and 140 for 0, -8, -16, -32 and -48, which is 2.5 px per unit of label
		// value. From -48 to this -68 label is 45 px for 20 units.
		jLabelSteps.setBounds(30, 185, 15, 10);

		jLabelBarRightReduction.setBackground(new java.awt.Color(0, 0, 0));
		jLabelBarRightReduction.setOpaque(true);
		DesignerOutLedBarJPanel.this.add(jLabelBarRightReduction);
		// The reduction columns are 10 px wide and span y 25..105. Their text readouts sit just
		// below at y=110 and y=120, and the clip, RMS and peak indicators follow from y=130.
		jLabelBarRightReduction.setBounds(60, 25, 10, 80);

		jLabelBarLeftReduction.setBackground(new java.awt.Color(0, 0, 0));
		jLabelBarLeftReduction.setOpaque(true);
		DesignerOutLedBarJPanel.this.add(jLabelBarLeftReduction);
		jLabelBarLeftReduction.setBounds(20, 25, 10, 80);

		jLabelLevelLeftReduction.setFont(new java.awt.Font("Helvetica Neue", 0, 8));
		jLabelLevelLeftReduction.setForeground(new java.awt.Color(255, 255, 255));
		jLabelLevelLeftReduction.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelLevelLeftReduction.setText("0.0");
		DesignerOutLedBarJPanel.this.add(jLabelLevelLeftReduction);
		jLabelLevelLeftReduction.setBounds(20, 110, 15, 10);

		jLabelLevelLeftReductionRMS.setFont(new java.awt.Font("Helvetica Neue", 0, 8));
		jLabelLevelLeftReductionRMS.setForeground(new java.awt.Color(255, 255, 255));
		jLabelLevelLeftReductionRMS.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelLevelLeftReductionRMS.setText("0.0");
		DesignerOutLedBarJPanel.this.add(jLabelLevelLeftReductionRMS);
		jLabelLevelLeftReductionRMS.setBounds(20, 120, 15, 10);

		jLabelLevelRightReduction.setFont(new java.awt.Font("Helvetica Neue", 0, 8));
		jLabelLevelRightReduction.setForeground(new java.awt.Color(255, 255, 255));
		jLabelLevelRightReduction.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelLevelRightReduction.setText("0.0");
		DesignerOutLedBarJPanel.this.add(jLabelLevelRightReduction);
		jLabelLevelRightReduction.setBounds(60, 110, 15, 10);

		jLabelLevelRightReductionRMS.setFont(new java.awt.Font("Helvetica Neue", 0, 8));
		jLabelLevelRightReductionRMS.setForeground(new java.awt.Color(255, 255, 255));
		jLabelLevelRightReductionRMS.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelLevelRightReductionRMS.setText("0.0");
		DesignerOutLedBarJPanel.this.add(jLabelLevelRightReductionRMS);
		jLabelLevelRightReductionRMS.setBounds(60, 120, 15, 10);

		jLabelLimLeftClip.setBackground(new java.awt.Color(255, 0, 0));
		jLabelLimLeftClip.setFont(new java.awt.Font("Helvetica Neue", 1, 11));
		jLabelLimLeftClip.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelLimLeftClip.setText("C");
		jLabelLimLeftClip.setToolTipText("Amp Clip");
		jLabelLimLeftClip.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(102, 0, 0)));
		jLabelLimLeftClip.setOpaque(true);
		DesignerOutLedBarJPanel.this.add(jLabelLimLeftClip);
		// In each channel the indicators stack downward in 20 px steps: clip at 130, RMS at 150,
		// peak at 170. The left stack is at x=20 and the right at x=60.
		jLabelLimLeftClip.setBounds(20, 130, 10, 20);

		jLabelLimLeftRms.setBackground(new java.awt.Color(255, 0, 0));
		jLabelLimLeftRms.setFont(new java.awt.Font("Helvetica Neue", 1, 11));
		jLabelLimLeftRms.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelLimLeftRms.setText("R");
		jLabelLimLeftRms.setToolTipText("RMS Limiter");
		jLabelLimLeftRms.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(102, 0, 0)));
		jLabelLimLeftRms.setOpaque(true);
		DesignerOutLedBarJPanel.this.add(jLabelLimLeftRms);
		jLabelLimLeftRms.setBounds(20, 150, 10, 20);

		jLabelLimLeftPeak.setBackground(new java.awt.Color(255, 0, 0));
		jLabelLimLeftPeak.setFont(new java.awt.Font("Helvetica Neue", 1, 11));
		jLabelLimLeftPeak.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelLimLeftPeak.setText("P");
		jLabelLimLeftPeak.setToolTipText("Peak Limiter");
		jLabelLimLeftPeak.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(102, 0, 0)));
		jLabelLimLeftPeak.setOpaque(true);
		DesignerOutLedBarJPanel.this.add(jLabelLimLeftPeak);
		jLabelLimLeftPeak.setBounds(20, 170, 10, 20);

		jLabelLimRightRms.setBackground(new java.awt.Color(255, 0, 0));
		jLabelLimRightRms.setFont(new java.awt.Font("Helvetica Neue", 1, 11));
		jLabelLimRightRms.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelLimRightRms.setText("R");
		jLabelLimRightRms.setToolTipText("RMS Limiter");
		jLabelLimRightRms.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(102, 0, 0)));
		jLabelLimRightRms.setOpaque(true);
		DesignerOutLedBarJPanel.this.add(jLabelLimRightRms);
		jLabelLimRightRms.setBounds(60, 150, 10, 20);

		jLabelLimRightPeak.setBackground(new java.awt.Color(255, 0, 0));
		jLabelLimRightPeak.setFont(new java.awt.Font("Helvetica Neue", 1, 11));
		jLabelLimRightPeak.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelLimRightPeak.setText("P");
		jLabelLimRightPeak.setToolTipText("Peak Limiter");
		jLabelLimRightPeak.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(102, 0, 0)));
		jLabelLimRightPeak.setOpaque(true);
		DesignerOutLedBarJPanel.this.add(jLabelLimRightPeak);
		jLabelLimRightPeak.setBounds(60, 170, 10, 20);

		jLabelLimRightClip.setBackground(new java.awt.Color(255, 0, 0));
		jLabelLimRightClip.setFont(new java.awt.Font("Helvetica Neue", 1, 11));
		jLabelLimRightClip.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelLimRightClip.setText("C");
		jLabelLimRightClip.setToolTipText("Amp Clip");
		jLabelLimRightClip.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(102, 0, 0)));
		jLabelLimRightClip.setOpaque(true);
		DesignerOutLedBarJPanel.this.add(jLabelLimRightClip);
		jLabelLimRightClip.setBounds(60, 130, 10, 20);

		jLabelLevelLeft.setFont(new java.awt.Font("Helvetica Neue", 0, 10));
		jLabelLevelLeft.setForeground(new java.awt.Color(255, 255, 255));
		jLabelLevelLeft.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelLevelLeft.setText("-0.0");
		DesignerOutLedBarJPanel.this.add(jLabelLevelLeft);
		// The two top readouts split the 80 px width evenly: left covers x 0..40, right covers
		// 40..80. Each is 15 px high, above the Lim labels.
		jLabelLevelLeft.setBounds(0, 0, 40, 15);

		jLabelLevelRight.setFont(new java.awt.Font("Helvetica Neue", 0, 10));
		jLabelLevelRight.setForeground(new java.awt.Color(255, 255, 255));
		jLabelLevelRight.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelLevelRight.setText("-0.0");
		DesignerOutLedBarJPanel.this.add(jLabelLevelRight);
		jLabelLevelRight.setBounds(40, 0, 40, 15);

		jLabelLimLeft.setBackground(new java.awt.Color(255, 0, 0));
		jLabelLimLeft.setFont(new java.awt.Font("Helvetica Neue", 0, 8));
		jLabelLimLeft.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelLimLeft.setText("Lim");
		jLabelLimLeft.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(102, 0, 0)));
		jLabelLimLeft.setOpaque(true);
		DesignerOutLedBarJPanel.this.add(jLabelLimLeft);
		// The Lim labels sit at y=15, 10 px high, so they end exactly where the bars begin at
		// y=25.
		jLabelLimLeft.setBounds(10, 15, 20, 10);

		jLabelLimRight.setBackground(new java.awt.Color(255, 0, 0));
		jLabelLimRight.setFont(new java.awt.Font("Helvetica Neue", 0, 8));
		jLabelLimRight.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelLimRight.setText("Lim");
		jLabelLimRight.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(102, 0, 0)));
		jLabelLimRight.setOpaque(true);
		DesignerOutLedBarJPanel.this.add(jLabelLimRight);
		jLabelLimRight.setBounds(50, 15, 20, 10);

		jLabelBarLeft.setBackground(new java.awt.Color(0, 0, 0));
		jLabelBarLeft.setOpaque(true);
		DesignerOutLedBarJPanel.this.add(jLabelBarLeft);
		// The left bar spans x 10..20 and y 25..195. Its 170 px height is the value the
		// constructor copies into BarHight and uses for the pmL/pmR bounds.
		jLabelBarLeft.setBounds(10, 25, 10, 170);

		jLabelBarRight.setBackground(new java.awt.Color(0, 0, 0));
		jLabelBarRight.setOpaque(true);
		DesignerOutLedBarJPanel.this.add(jLabelBarRight);
		jLabelBarRight.setBounds(50, 25, 10, 170);

		jLabelSteps1.setFont(new java.awt.Font("Helvetica Neue", 0, 8));
		jLabelSteps1.setForeground(new java.awt.Color(255, 255, 255));
		jLabelSteps1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelSteps1.setText("-48");
		DesignerOutLedBarJPanel.this.add(jLabelSteps1);
		jLabelSteps1.setBounds(30, 140, 15, 10);

		jLabelSteps2.setFont(new java.awt.Font("Helvetica Neue", 0, 8));
		jLabelSteps2.setForeground(new java.awt.Color(255, 255, 255));
		jLabelSteps2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelSteps2.setText("-32");
		DesignerOutLedBarJPanel.this.add(jLabelSteps2);
		jLabelSteps2.setBounds(30, 100, 15, 10);

		jLabelSteps3.setFont(new java.awt.Font("Helvetica Neue", 0, 8));
		jLabelSteps3.setForeground(new java.awt.Color(255, 255, 255));
		jLabelSteps3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelSteps3.setText("-16");
		DesignerOutLedBarJPanel.this.add(jLabelSteps3);
		jLabelSteps3.setBounds(30, 60, 15, 10);

		jLabelSteps4.setFont(new java.awt.Font("Helvetica Neue", 0, 8));
		jLabelSteps4.setForeground(new java.awt.Color(255, 255, 255));
		jLabelSteps4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelSteps4.setText("-8");
		DesignerOutLedBarJPanel.this.add(jLabelSteps4);
		jLabelSteps4.setBounds(30, 40, 15, 10);

		jLabelSteps5.setFont(new java.awt.Font("Helvetica Neue", 0, 8));
		jLabelSteps5.setForeground(new java.awt.Color(255, 255, 255));
		jLabelSteps5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelSteps5.setText("0");
		DesignerOutLedBarJPanel.this.add(jLabelSteps5);
		jLabelSteps5.setBounds(30, 20, 15, 10);


	}
	
	
	/**
	 * These labels are created only in initComponents and stay null until it runs. For that reason
	 * the constructor reads them only after calling it.
	 */
	private javax.swing.JLabel jLabelBarLeft;
	private javax.swing.JLabel jLabelBarLeftReduction;
	private javax.swing.JLabel jLabelBarRight;
	private javax.swing.JLabel jLabelBarRightReduction;
	private javax.swing.JLabel jLabelLevelLeft;
	private javax.swing.JLabel jLabelLevelLeftReduction;
	private javax.swing.JLabel jLabelLevelLeftReductionRMS;
	private javax.swing.JLabel jLabelLevelRight;
	private javax.swing.JLabel jLabelLevelRightReduction;
	private javax.swing.JLabel jLabelLevelRightReductionRMS;
	private javax.swing.JLabel jLabelLimLeft;
	private javax.swing.JLabel jLabelLimLeftClip;
	private javax.swing.JLabel jLabelLimLeftPeak;
	private javax.swing.JLabel jLabelLimLeftRms;
	private javax.swing.JLabel jLabelLimRight;
	private javax.swing.JLabel jLabelLimRightClip;
	private javax.swing.JLabel jLabelLimRightPeak;
	private javax.swing.JLabel jLabelLimRightRms;
	private javax.swing.JLabel jLabelSteps;
	private javax.swing.JLabel jLabelSteps1;
	private javax.swing.JLabel jLabelSteps2;
	private javax.swing.JLabel jLabelSteps3;
	private javax.swing.JLabel jLabelSteps4;
	private javax.swing.JLabel jLabelSteps5;
	
	
}
