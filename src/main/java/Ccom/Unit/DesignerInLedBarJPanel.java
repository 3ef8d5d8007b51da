/*
 * Builds a fixed-size panel of two side-by-side meter columns, each with a numeric level readout
 * on top, a red "Clip" flag, a black bar and a DsignerLedBarJPanel placed against that bar, plus
 * small status flags in the gap between the columns. The constructor adds the two
 * DsignerLedBarJPanel children, lets initComponents create and position every label with absolute
 * bounds, then places the children from the bar label's size. Callers feed level strings to
 * setLevelLeft and setLevelRight, which update the readout and switch the matching clip flag. The
 * setLimit methods switch other flags on or off by toggling their opaque background or their
 * visibility.
 */
package Ccom.Unit;

import Ccom.Ui;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DesignerInLedBarJPanel extends JPanel {
	private static final long serialVersionUID = 4915200000000000054L;
	/**
	 * Public so callers can reach the left and right DsignerLedBarJPanel directly; the constructor
	 * positions them and this class never touches them again.
	 */
	public DsignerLedBarJPanel pmL = new DsignerLedBarJPanel(); 
	public DsignerLedBarJPanel pmR = new DsignerLedBarJPanel();
	/**
	 * Starts at 170, and the constructor overwrites it with the bar label's height, which
	 * initComponents also sets to 170.
	 */
	public int BarHight =170;
	
	public DesignerInLedBarJPanel() {
		// Added before any label, so in this null-layout panel they sit at lower child indexes and
		// Swing paints them over the black bar labels added later.
		add(pmL);
		add(pmR);
		initComponents() ;
		// getHeight already returns 170 here because setBounds in initComponents sets the size
		// directly, with no layout pass.
		BarHight = jLabelBarLeft.getHeight();
		// The y position is 25 + 170 = 195, the bottom edge of the left bar, which spans y 25 to
		// 195.
		pmL.setBounds(10, 25+jLabelBarLeft.getHeight(),20, jLabelBarLeft.getHeight()-jLabelBarLeft.getHeight()-1);
		pmR.setBounds(50, 25+jLabelBarRight.getHeight(),20, jLabelBarLeft.getHeight()-jLabelBarRight.getHeight()-1);
		jLabelLimRight.setOpaque(false);
		jLabelLimLeft.setOpaque(false);
		jLabelLimAES.setOpaque(false);
		jLabelLimProtect.setVisible(false);
		jLabelLimSMPS.setOpaque(false);
		jLabelLimAmpError.setOpaque(false);
		// When the Ui.usercode value is 4 or more, the supply, output and temperature flags stay
		// hidden for the life of the panel, because no method here makes them visible again.
		if(Ui.usercode>=4){
			jLabelLimSMPS.setVisible(false);
			jLabelLimAmpError.setVisible(false);
			jLabelLimTmp.setVisible(false);
		}
	}
	
	public void setLevelLeft(String l){
		// A level above -1 turns the clip flag's background on. For example "-0.5" turns it on,
		// while "-1.0" and "-3" leave only the text and border. A null or non-numeric string
		// throws before the readout text changes.
		if(Double.parseDouble(l)>-1)
			setLimitLeft(1);	
		else setLimitLeft(0);
		jLabelLevelLeft.setText(l);
	}
	
	public void setLevelRight(String l){
		if(Double.parseDouble(l)>-1)
			setLimitRight(1);	
		else setLimitRight(0);
		jLabelLevelRight.setText(l);
	}
	
	/**
	 * A value of 1 shows the red background. Any other value makes the label transparent but keeps
	 * it visible, so the "Clip" text and border still show.
	 */
	public void setLimitLeft(int l){
		if(l==1) {
			jLabelLimLeft.setOpaque(true);
			jLabelLimLeft.setVisible(true);
		}
		else {
			jLabelLimLeft.setOpaque(false);
			jLabelLimLeft.setVisible(true);
		}
	}
	
	public void setLimitRight(int r){
		if(r==1) {
			jLabelLimRight.setOpaque(true);
			jLabelLimRight.setVisible(true);		
		}
		else{
			jLabelLimRight.setOpaque(false);
			jLabelLimRight.setVisible(true);
		}
	}
	
	public void setLimitAES(int r){
		if(r==1) {
			jLabelLimAES.setOpaque(true);
			jLabelLimAES.setVisible(true);		
		}
		else{
			jLabelLimAES.setOpaque(false);
			jLabelLimAES.setVisible(true);
		}
	}
	
	/**
	 * Unlike the other flags, this one is shown or hidden entirely, since its label is always
	 * opaque and the constructor starts it hidden.
	 */
	void setLimitProtect(int r) {
		if(r==1) {
			jLabelLimProtect.setVisible(true);		
		}else jLabelLimProtect.setVisible(false);
	}
	
	void setLimitSMPS(int r) {
		if(r==1) {
			jLabelLimSMPS.setOpaque(true);
			jLabelLimSMPS.setVisible(true);
		} else {
			jLabelLimSMPS.setOpaque(false);
			jLabelLimSMPS.setVisible(true);
		}
	}
	void setLimitAmpError(int r) {
		if(r==1) {
			jLabelLimAmpError.setOpaque(true);
			jLabelLimAmpError.setVisible(true);
		}else {
			jLabelLimAmpError.setOpaque(false);
			jLabelLimAmpError.setVisible(true);
		}	
	}
	
	/**
	 * Creates all labels and places them by hand. Font style 1 is bold and 0 is plain, and
	 * alignment 0 centres the text.
	 */
	private void initComponents() {
        jLabelLimTmp = new JLabel();
        jLabelLimProtect = new JLabel();
        jLabelLimSMPS= new JLabel();
        jLabelLimAmpError= new JLabel();
        jLabelLimAES= new JLabel();
        jLabelLevelLeft = new JLabel();
        jLabelLevelRight = new JLabel();
        jLabelLimLeft = new JLabel();
        jLabelLimRight = new JLabel();
        jLabelBarLeft =new JLabel();
        jLabelBarRight =new JLabel();
        setBackground(new Color(153, 153, 153));
        // With a null layout every child needs explicit bounds, so each setBounds call below sets
        // its final position and size.
        setLayout(null);
        jLabelLimTmp.setBackground(new Color(255, 255, 0));
        jLabelLimTmp.setFont(new Font("Helvetica Neue", 1, 10));
        jLabelLimTmp.setForeground(new Color(255, 255, 255));
        jLabelLimTmp.setHorizontalAlignment(0);
        jLabelLimTmp.setText("44\u00b0");
        add(jLabelLimTmp);
        // The status flags sit at x 30 to 50, the gap between the left bar (x 10 to 30) and the
        // right bar (x 50 to 70).
        jLabelLimTmp.setBounds(30, 20, 20, 20);
        jLabelLimProtect.setBackground(new Color(255, 0, 0));
        jLabelLimProtect.setFont(new Font("Helvetica Neue", 1, 9));
        jLabelLimProtect.setForeground(new Color(255, 255, 255));
        jLabelLimProtect.setHorizontalAlignment(0);
        jLabelLimProtect.setText("Protect");
        jLabelLimProtect.setOpaque(true);
        add(jLabelLimProtect);
        // It spans both bars from x 10 to 70 across y 185 to 195, and because it is added before
        // the bars it paints over their lower ends.
        jLabelLimProtect.setBounds(10, 185, 60, 10);
        jLabelLimSMPS.setBackground(new Color(255, 255, 0));
        jLabelLimSMPS.setFont(new Font("Helvetica Neue", 1, 9));
        jLabelLimSMPS.setHorizontalAlignment(0);
        jLabelLimSMPS.setText("supl");
        jLabelLimSMPS.setBorder(BorderFactory.createLineBorder(new Color(102, 0, 0)));
        jLabelLimSMPS.setOpaque(true);
        add(jLabelLimSMPS);
        jLabelLimSMPS.setBounds(30, 170, 20, 10);
        
        jLabelLimAmpError.setBackground(new Color(255, 51, 0));
        jLabelLimAmpError.setFont(new Font("Helvetica Neue", 1, 9));
        jLabelLimAmpError.setHorizontalAlignment(0);
        jLabelLimAmpError.setText("out");
        jLabelLimAmpError.setBorder(BorderFactory.createLineBorder(new Color(102, 0, 0)));
        jLabelLimAmpError.setOpaque(true);
        add(jLabelLimAmpError);
        jLabelLimAmpError.setBounds(30, 150, 20, 10);
        
        jLabelLimAES.setBackground(new Color(255, 153, 0));
        jLabelLimAES.setFont(new Font("Helvetica Neue", 1, 9));
        jLabelLimAES.setHorizontalAlignment(0);
        jLabelLimAES.setText("AES");
        jLabelLimAES.setBorder(BorderFactory.createLineBorder(new Color(102, 0, 0)));
        jLabelLimAES.setOpaque(true);
        add(jLabelLimAES);
        jLabelLimAES.setBounds(30, 130, 20, 10);
        
        jLabelLevelLeft.setFont(new Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelLevelLeft.setForeground(new Color(255, 255, 255));
        jLabelLevelLeft.setHorizontalAlignment(0);  // SwingConstants.CENTER
        jLabelLevelLeft.setText("-0.0");
        add(jLabelLevelLeft);
        jLabelLevelLeft.setBounds(0, 0, 40, 15);
        jLabelLevelRight.setFont(new Font("Helvetica Neue", 0, 10)); // NOI18N
        jLabelLevelRight.setForeground(new Color(255, 255, 255));
        jLabelLevelRight.setHorizontalAlignment(0);  // SwingConstants.CENTER
        jLabelLevelRight.setText("-0.0");
        add(jLabelLevelRight);
        jLabelLevelRight.setBounds(40, 0, 40, 15);
        jLabelLimLeft.setBackground(new Color(255, 0, 0));
        jLabelLimLeft.setFont(new Font("Helvetica", 1, 9)); // NOI18N
        jLabelLimLeft.setHorizontalAlignment(0);  // SwingConstants.CENTER
        jLabelLimLeft.setText("Clip");
        jLabelLimLeft.setBorder(BorderFactory.createLineBorder(new Color(102, 0, 0)));
        jLabelLimLeft.setOpaque(true);
        add(jLabelLimLeft);
        // Each clip flag sits in the 10-pixel strip just above its bar, which starts at y 25.
        jLabelLimLeft.setBounds(10, 15, 20, 10);
        jLabelLimRight.setBackground(new Color(255, 0, 0));
        jLabelLimRight.setFont(new Font("Helvetica", 1, 9)); // NOI18N
        jLabelLimRight.setHorizontalAlignment(0);  // SwingConstants.CENTER
        jLabelLimRight.setText("Clip");
        jLabelLimRight.setBorder(BorderFactory.createLineBorder(new Color(102, 0, 0)));
        jLabelLimRight.setOpaque(true);
        add(jLabelLimRight);
        jLabelLimRight.setBounds(50, 15, 20, 10);
        jLabelBarLeft.setBackground(new Color(0, 0, 0));
        jLabelBarLeft.setOpaque(true);
        add(jLabelBarLeft);
        // Both bars are 170 high. The constructor reads that height back to set BarHight and to
        // place pmL and pmR.
        jLabelBarLeft.setBounds(10, 25, 20, 170);
        jLabelBarRight.setBackground(new Color(0, 0, 0));
        jLabelBarRight.setOpaque(true);
        add(jLabelBarRight);
        jLabelBarRight.setBounds(50, 25, 20, 170);
    }                        
	
    private JLabel jLabelBarLeft;
    private JLabel jLabelBarRight;
    private JLabel jLabelLevelLeft;
    private JLabel jLabelLevelRight;
    private JLabel jLabelLimAES;
    private JLabel jLabelLimAmpError;  
    private JLabel jLabelLimLeft;
    private JLabel jLabelLimProtect;
    private JLabel jLabelLimRight;
    private JLabel jLabelLimSMPS;
    private JLabel jLabelLimTmp;    
  }
