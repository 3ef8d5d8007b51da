/*
 * Builds an empty green panel whose GroupLayout gives it a preferred size of 8 by 300 pixels, so
 * it shows as a thin vertical bar.
 */
package Ccom.Unit;

import java.awt.Color;

import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;

public class DsignerLedBarJPanel extends JPanel {
	private static final long serialVersionUID = 4915200000000000067L;
	
	public DsignerLedBarJPanel() {
		super();
		
		initComponents();
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
		final GroupLayout layout = new GroupLayout(DsignerLedBarJPanel.this);
		DsignerLedBarJPanel.this.setBackground(new Color(51, 204, 0));
		DsignerLedBarJPanel.this.setLayout(layout);
		// Each axis holds one gap with minimum 0 and maximum Short.MAX_VALUE, so the bar can
		// shrink or stretch freely.
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
				.add(0, 8, Short.MAX_VALUE)
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
				.add(0, 300, Short.MAX_VALUE)
		);
	}
	
	
}
