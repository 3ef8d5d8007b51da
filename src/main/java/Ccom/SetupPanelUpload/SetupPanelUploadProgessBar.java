/*
 * A white Swing panel that shows upload progress: a bar with a status line below, an info line
 * above, and stop and folder icons on either side. Callers update it through setInfoString and
 * setProgress, and setProgress also rewrites the info line once progress reaches 1.
 */
package Ccom.SetupPanelUpload;

import Ccom.UnitIconPanel;

//upload progressbar

public class SetupPanelUploadProgessBar extends javax.swing.JPanel {

	private static final long serialVersionUID = 4915200000000000027L;

	private UnitIconPanel theUnit;
	private int upperLower;
	
	private final int presetsToLoad = 0;
	private final int speakersToLoad = 0;
	
	
	/**
	 * Creates new form progressBar
	 */
	public SetupPanelUploadProgessBar() {
		initComponents();
	}

	public void setInfoString(String s) {
		jLabel1.setText(s);

	}

	/**
	 * The value p goes straight to the bar and s to the lower label. Only at p == 1 with a unit
	 * present is the info line replaced. It first names IPUpper, then switches to IPLower for a
	 * type 2 unit when upperLower is 1; any other combination keeps the upper address.
	 */
	public void setProgress(String s, int p) {
		jProgressBar1.setValue(p);
		jLabel2.setText(s);

		if (p == 1 && theUnit != null) {
			jLabel1.setText("Send "+presetsToLoad+" Presets and "+speakersToLoad+" Speakers to ip " + theUnit.IPUpper);
			if (theUnit.type == 2 && upperLower == 1) jLabel1.setText("Send "+presetsToLoad+" Presets and "+speakersToLoad+" Speakers to ip " + theUnit.IPLower);

		}
		
		// Repaints the whole panel so the new bar value and texts show together.
		repaint();
	}

	private void initComponents() {

		jLabel1 = new javax.swing.JLabel();
		jLabel2 = new javax.swing.JLabel();
		jProgressBar1 = new javax.swing.JProgressBar();
		jLabel3 = new javax.swing.JLabel();
		jLabel4 = new javax.swing.JLabel();

		
		setBackground(new java.awt.Color(255, 255, 255));
		// With no layout manager, each child appears only where its setBounds call below places
		// it.
		setLayout(null);

		jLabel1.setFont(new java.awt.Font("Helvetica Neue", 0, 11));

		jLabel1.setText("jLabel1");
		add(jLabel1);
		jLabel1.setBounds(54, 6, 330, 14);

		jLabel2.setFont(new java.awt.Font("Helvetica Neue", 0, 11));

		jLabel2.setText("jLabel2");
		add(jLabel2);
		jLabel2.setBounds(54, 47, 330, 14);

		jProgressBar1.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
		jProgressBar1.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
		jProgressBar1.setBorderPainted(false);
		jProgressBar1.setMaximumSize(new java.awt.Dimension(32767, 15));
		jProgressBar1.setMinimumSize(new java.awt.Dimension(10, 15));
		jProgressBar1.setPreferredSize(new java.awt.Dimension(146, 15));
		add(jProgressBar1);
		jProgressBar1.setBounds(48, 21, 326, 25);

		jLabel3.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
		// The icon loads from the classpath, so the image must be packaged under /Ccom/images.
		jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/progressStop.png"))); // NOI18N
		jLabel3.setText("jLabel3");
		add(jLabel3);
		jLabel3.setBounds(370, -1, 33, 68);

		jLabel4.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
		jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/progressFolder.png"))); // NOI18N
		jLabel4.setText("jLabel4");
		add(jLabel4);
		jLabel4.setBounds(0, -1, 54, 68);

	}

	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JLabel jLabel3;
	private javax.swing.JLabel jLabel4;
	private javax.swing.JProgressBar jProgressBar1;

}
