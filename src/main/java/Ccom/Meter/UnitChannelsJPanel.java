/*
 * Builds a fixed-layout Swing panel of small white text labels for one unit: a group name and a
 * preset name, four input labels, four output labels, and a row each of impedance and power
 * values. The constructor first creates and places every label through initComponents, then shows
 * the name, input and output labels and hides the impedance and power rows. Afterwards, callers
 * change the text through the setters: the name setters pass text straight through, while each
 * speaker setter shortens a speaker string into an output label and keeps the full string as its
 * tooltip.
 */
package Ccom.Meter;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class UnitChannelsJPanel extends JPanel {

	/**
	 * initComponents must run first, because the visibility calls below dereference label fields
	 * that stay null until it assigns them.
	 */
	public UnitChannelsJPanel() {
		
		initComponents();

		// A single flag drives every group, so setting it to false would flip all of them: the
		// impedance and power rows would appear and the names, inputs and outputs would vanish.
		final boolean visi = true;
		jLabelUnitGroupName.setVisible(visi);
		jLabelUnitPresetName.setVisible(visi);

		// With visi true, the impedance header and its four values are hidden, although
		// initComponents still lays them out at their bounds.
		jLabelImpedance.setVisible(!visi);
		jImpedance1.setVisible(!visi);
		jImpedance2.setVisible(!visi);
		jImpedance3.setVisible(!visi);
		jImpedance4.setVisible(!visi);

		jIn1.setVisible(visi);
		jIn2.setVisible(visi);
		jIn3.setVisible(visi);
		jIn4.setVisible(visi);
		jOut1.setVisible(visi);
		jOut2.setVisible(visi);
		jOut3.setVisible(visi);
		jOut4.setVisible(visi);

		// The power header and its four values are hidden the same way as the impedance row.
		jLabelWatts.setVisible(!visi);
		jWatt1.setVisible(!visi);
		jWatt2.setVisible(!visi);
		jWatt3.setVisible(!visi);
		jWatt4.setVisible(!visi);
	}

	/**
	 * Replaces the placeholder text set in initComponents; the label is 130 px wide at 10 pt, so
	 * long text is clipped by the label.
	 */
	public void setGrpName(String n) {
		jLabelUnitGroupName.setText(n);
		}

	/**
	 * Sets the second name line, drawn directly under the group name at y 20.
	 */
	public void setPresetName(String p) {
		jLabelUnitPresetName.setText(p);
		}

	/**
	 * Creates all twenty labels, gives each a 10 pt font in white, and adds it at absolute bounds;
	 * the texts set here only show until the setters replace them.
	 */
	private void initComponents() {
				
		jLabelUnitGroupName = new javax.swing.JLabel();
		jLabelUnitPresetName = new javax.swing.JLabel();
		jLabelImpedance = new javax.swing.JLabel();
		jImpedance1 = new javax.swing.JLabel();
		jImpedance2 = new javax.swing.JLabel();
		jImpedance3 = new javax.swing.JLabel();
		jImpedance4 = new javax.swing.JLabel();
		jLabelWatts = new javax.swing.JLabel();
		jWatt1 = new javax.swing.JLabel();
		jWatt2 = new javax.swing.JLabel();
		jWatt3 = new javax.swing.JLabel();
		jWatt4 = new javax.swing.JLabel();
		jOut1 = new javax.swing.JLabel();
		jOut2 = new javax.swing.JLabel();
		jOut3 = new javax.swing.JLabel();
		jOut4 = new javax.swing.JLabel();
		jIn1 = new javax.swing.JLabel();
		jIn2 = new javax.swing.JLabel();
		jIn3 = new javax.swing.JLabel();
		jIn4 = new javax.swing.JLabel();

		// A null layout means each label appears only where its setBounds call puts it, so moving
		// or resizing any label means editing its coordinates here.
		setLayout(null);

		jLabelUnitGroupName.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jLabelUnitGroupName.setForeground(new java.awt.Color(255, 255, 255));
		jLabelUnitGroupName.setText("TopsMain");
		add(jLabelUnitGroupName);
		jLabelUnitGroupName.setBounds(5, 5, 130, 15);

		jLabelUnitPresetName.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jLabelUnitPresetName.setForeground(new java.awt.Color(255, 255, 255));
		jLabelUnitPresetName.setText("ViRAY");
		add(jLabelUnitPresetName);
		jLabelUnitPresetName.setBounds(5, 20, 130, 15);

		// The impedance row sits at y 5, with the header at x 150 and values in 50 px columns at x
		// 205, 255, 305 and 355.
		jLabelImpedance.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jLabelImpedance.setForeground(new java.awt.Color(255, 255, 255));
		jLabelImpedance.setText("Impedance");
		add(jLabelImpedance);
		jLabelImpedance.setBounds(150, 5, 60, 10);

		jImpedance1.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jImpedance1.setForeground(new java.awt.Color(255, 255, 255));
		jImpedance1.setText("4 ohms");
		add(jImpedance1);
		jImpedance1.setBounds(205, 5, 50, 13);

		jImpedance2.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jImpedance2.setForeground(new java.awt.Color(255, 255, 255));
		jImpedance2.setText("4 ohms");
		add(jImpedance2);
		jImpedance2.setBounds(255, 5, 50, 13);

		jImpedance3.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jImpedance3.setForeground(new java.awt.Color(255, 255, 255));
		jImpedance3.setText("4 ohms");
		add(jImpedance3);
		jImpedance3.setBounds(305, 5, 50, 13);

		jImpedance4.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jImpedance4.setForeground(new java.awt.Color(255, 255, 255));
		jImpedance4.setText("4 ohms");
		add(jImpedance4);
		jImpedance4.setBounds(355, 5, 50, 13);

		// The power row repeats the impedance columns one line lower, at y 20.
		jLabelWatts.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jLabelWatts.setForeground(new java.awt.Color(255, 255, 255));
		jLabelWatts.setText("Power");
		add(jLabelWatts);
		jLabelWatts.setBounds(150, 20, 40, 10);

		jWatt1.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jWatt1.setForeground(new java.awt.Color(255, 255, 255));
		jWatt1.setText("1200 W");
		add(jWatt1);
		jWatt1.setBounds(205, 20, 50, 10);

		jWatt2.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jWatt2.setForeground(new java.awt.Color(255, 255, 255));
		jWatt2.setText("1200 W");
		add(jWatt2);
		jWatt2.setBounds(255, 20, 50, 10);

		jWatt3.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jWatt3.setForeground(new java.awt.Color(255, 255, 255));
		jWatt3.setText("1200 W");
		add(jWatt3);
		jWatt3.setBounds(305, 20, 50, 10);

		jWatt4.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jWatt4.setForeground(new java.awt.Color(255, 255, 255));
		jWatt4.setText("1200 W");
		add(jWatt4);
		jWatt4.setBounds(355, 20, 50, 10);

		// The outputs share the y 40 row with the inputs and continue the same 50 px grid, taking
		// x 200 to 400 after the inputs' x 0 to 200, so eight equal slots run across the row.
		jOut1.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jOut1.setForeground(new java.awt.Color(255, 255, 255));
		// Centered alignment keeps short speaker names in the middle of their 50 px slot.
		jOut1.setHorizontalAlignment(SwingConstants.CENTER);
		jOut1.setText("Low");
		add(jOut1);
		jOut1.setBounds(200, 40, 50, 10);

		jOut2.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jOut2.setForeground(new java.awt.Color(255, 255, 255));
		jOut2.setHorizontalAlignment(SwingConstants.CENTER);
		jOut2.setText("Mid");
		add(jOut2);
		jOut2.setBounds(250, 40, 50, 10);

		jOut3.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jOut3.setForeground(new java.awt.Color(255, 255, 255));
		jOut3.setHorizontalAlignment(SwingConstants.CENTER);
		jOut3.setText("Low");
		add(jOut3);
		jOut3.setBounds(300, 40, 50, 10);

		jOut4.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jOut4.setForeground(new java.awt.Color(255, 255, 255));
		jOut4.setHorizontalAlignment(SwingConstants.CENTER);
		jOut4.setText("Mid");
		add(jOut4);
		jOut4.setBounds(350, 40, 50, 10);

		// The inputs fill the first four slots of the y 40 row, starting at x 0.
		jIn1.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jIn1.setForeground(new java.awt.Color(255, 255, 255));
		jIn1.setHorizontalAlignment(SwingConstants.CENTER);
		jIn1.setText("In 1");
		add(jIn1);
		jIn1.setBounds(0, 40, 50, 10);

		jIn2.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jIn2.setForeground(new java.awt.Color(255, 255, 255));
		jIn2.setHorizontalAlignment(SwingConstants.CENTER);
		jIn2.setText("In 2");
		add(jIn2);
		jIn2.setBounds(50, 40, 50, 10);

		jIn3.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jIn3.setForeground(new java.awt.Color(255, 255, 255));
		jIn3.setHorizontalAlignment(SwingConstants.CENTER);
		jIn3.setText("In 3");
		add(jIn3);
		jIn3.setBounds(100, 40, 50, 10);

		jIn4.setFont(new java.awt.Font("Helvetica Neue", 0, 10)); // NOI18N
		jIn4.setForeground(new java.awt.Color(255, 255, 255));
		jIn4.setHorizontalAlignment(SwingConstants.CENTER);
		jIn4.setText("In 4");
		add(jIn4);
		jIn4.setBounds(150, 40, 50, 10);
	}

	void setInputSetupUpper(String setup) {
		String inputSetupUpper = setup;
		if (inputSetupUpper.substring(14).endsWith("Analog")) {

		}
	}

	void setInputSetupLower(String setup) {

	}

	/**
	 * Turns a speaker string into a short label by dropping its first four characters. With an
	 * underscore, the label runs up to the first "_", so "Spk-TopA_8ohm" becomes "TopA". Without
	 * one, the last eight characters are also cut. The speaker must be non-null; an underscore
	 * must not sit before index 4, and a string without one needs at least 12 characters, or
	 * substring throws StringIndexOutOfBoundsException.
	 */
	void setSpeakerOut1(String speaker) {
		String label = speaker;
		if (speaker.contains("_")) {
			label = speaker.substring(4, label.indexOf("_"));
		} else {
			// For example, "Spk-SubwooferXL12345678" has 23 characters, so substring(4, 15) yields
			// "SubwooferXL".
			label = speaker.substring(4, label.length() - 8);
		}
		// Labels over nine characters are cut to nine, so "SubwooferXL" is shown as "Subwoofer" to
		// fit the 50 px slot.
		if (label.length() > 9) {
			label = label.substring(0, 9);
		}
		// The tooltip carries the untrimmed speaker string, so the full name stays readable on
		// hover.
		jOut1.setToolTipText(speaker);
		jOut1.setText(label);
	}

	/**
	 * Applies the same trimming as setSpeakerOut1 to the second output slot at x 250.
	 */
	void setSpeakerOut2(String speaker) {
		String label = speaker;
		if (speaker.contains("_")) {
			label = speaker.substring(4, label.indexOf("_"));
		} else {
			label = speaker.substring(4, label.length() - 8);
		}
		if (label.length() > 9) {
			label = label.substring(0, 9);
		}
		jOut2.setToolTipText(speaker);
		jOut2.setText(label);
	}

	/**
	 * Applies the same trimming to the third output slot at x 300.
	 */
	void setSpeakerOut3(String speaker) {
		String label = speaker;
		if (speaker.contains("_")) {
			label = speaker.substring(4, label.indexOf("_"));
		} else {
			label = speaker.substring(4, label.length() - 8);
		}
		if (label.length() > 9) {
			label = label.substring(0, 9);
		}
		jOut3.setToolTipText(speaker);
		jOut3.setText(label);
	}

	/**
	 * Applies the same trimming to the fourth output slot at x 350; any change to the trimming
	 * rule must be repeated in all four setters.
	 */
	void setSpeakerOut4(String speaker) {
		String label = speaker;
		if (speaker.contains("_")) {
			label = speaker.substring(4, label.indexOf("_"));
		} else {
			label = speaker.substring(4, label.length() - 8);
		}
		if (label.length() > 9) {
			label = label.substring(0, 9);
		}
		jOut4.setToolTipText(speaker);
		jOut4.setText(label);
	}

	private static final long serialVersionUID = 4915200000000000071L;

	// Variables declaration - do not modify
	private javax.swing.JLabel jImpedance1;
	private javax.swing.JLabel jImpedance2;
	private javax.swing.JLabel jImpedance3;
	private javax.swing.JLabel jImpedance4;
	private javax.swing.JLabel jIn1;
	private javax.swing.JLabel jIn2;
	private javax.swing.JLabel jIn3;
	private javax.swing.JLabel jIn4;
	private javax.swing.JLabel jLabelImpedance;
	private javax.swing.JLabel jLabelUnitGroupName;
	private javax.swing.JLabel jLabelUnitPresetName;
	private javax.swing.JLabel jLabelWatts;
	private javax.swing.JLabel jOut1;
	private javax.swing.JLabel jOut2;
	private javax.swing.JLabel jOut3;
	private javax.swing.JLabel jOut4;
	private javax.swing.JLabel jWatt1;
	private javax.swing.JLabel jWatt2;
	private javax.swing.JLabel jWatt3;
	private javax.swing.JLabel jWatt4;
	// End of variables declaration
}
