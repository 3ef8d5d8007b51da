/*
 * Places one chooser and one rotary side by side and publishes them through static fields, so
 * other classes reach the most recently built pair.
 */
package Ccom.UiComponents;

public class UiPanel8Eq extends javax.swing.JPanel  {
	
	private static final long serialVersionUID = 4915200000000000077L;
	public static UiChooser uiChooser;
	public static UiRotary uiRotary;

	public UiPanel8Eq() {
		initComponents();
		uiChooser=uiChooser1;
		uiRotary=uiRotary1;
	}

	private void initComponents() {// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
		uiChooser1 = new UiChooser();
		uiRotary1 = new UiRotary();

		setBackground(new java.awt.Color(0,0,0));
		setLayout(null);

		add(uiChooser1);
		uiChooser1.setBounds(0, 0, 60, 235);

		add(uiRotary1);
		// The rotary starts 2 pixels right of the 60-pixel chooser, and both are 235 pixels high,
		// giving a row 140 pixels wide.
		uiRotary1.setBounds(62, 0, 78, 235);

	}// </editor-fold>//GEN-END:initComponents


	// Variables declaration - do not modify//GEN-BEGIN:variables
	private UiChooser uiChooser1;
	private UiRotary uiRotary1;

	// End of variables declaration//GEN-END:variables

}
