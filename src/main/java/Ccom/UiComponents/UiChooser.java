/*
 * Lays out eight filter selector buttons in a right column and eight on/off switches in a left
 * column, one row per filter. The constructor stores the selectors in the static array bn, so the
 * static helper and findActiveButtonNumber act on the most recently built chooser.
 * findActiveButtonNumber pushes the selected filter's data to the rotary and, for user codes of 4
 * or more, syncs the four EQ switches with the equalizer group's state. An EQ switch is shown when
 * its EQ is on, or when checkIfInUse reports 1000 for it.
 */
package Ccom.UiComponents;

import Ccom.Ui;

public final class UiChooser extends javax.swing.JPanel {
	private static final long serialVersionUID = 4915200000000000070L;

	/**
	 * Shared by all instances and filled only in the constructor; its slots are null until a
	 * chooser exists.
	 */
	static UiButtonNumber[] bn = new UiButtonNumber[8];

	public UiChooser() {
		initComponents();
		bn[0] = uiButtonNumber1;
		bn[1] = uiButtonNumber2;
		bn[2] = uiButtonNumber3;
		bn[3] = uiButtonNumber4;
		bn[4] = uiButtonNumber5;
		bn[5] = uiButtonNumber6;
		bn[6] = uiButtonNumber7;
		bn[7] = uiButtonNumber8;
		// Without special EQs, only the switches for Eq1 to Eq4 stay visible, and they get numbers
		// 3 to 6 that tie them to the EQ labels; with special EQs this block is skipped, so all
		// eight stay visible with number 0 and change no EQ label.
		if(!Ui.specialEQs) {
		uiButtonOnOff1.setVisible(false);
		uiButtonOnOff1.number=1;
		uiButtonOnOff2.setVisible(false);
		uiButtonOnOff2.number=2;
		uiButtonOnOff3.number=3;
		uiButtonOnOff4.number=4;
		uiButtonOnOff5.number=5;
		uiButtonOnOff6.number=6;
		uiButtonOnOff7.setVisible(false);
		uiButtonOnOff7.number=7;
		uiButtonOnOff8.setVisible(false);
		uiButtonOnOff8.number=8;
		}
		setButtonNumbers();
	}

	/**
	 * Array index fixes the row order from top to bottom: Hsf, Pre, Eq1 to Eq4, Lsf, Sub.
	 */
	void setButtonNumbers() {
		bn[0].setButtonNumberLabel("Hsf");
		bn[0].setToolTipText("relative Highshelf filter");
		bn[1].setButtonNumberLabel("Pre");
		bn[1].setToolTipText("relative Presence filter");
		bn[2].setButtonNumberLabel("Eq1");
		bn[2].setToolTipText("absolute full paremtrice Eqalizer 1");
		bn[3].setButtonNumberLabel("Eq2");
		bn[3].setToolTipText("absolute full paremtrice Eqalizer 2");
		bn[4].setButtonNumberLabel("Eq3");
		bn[4].setToolTipText("absolute full paremtrice Eqalizer 3");
		bn[5].setButtonNumberLabel("Eq4");
		bn[5].setToolTipText("absolute full paremtrice Eqalizer 4");
		bn[6].setButtonNumberLabel("Lsf");
		bn[6].setToolTipText("absolute Lowshelf filter");
		bn[7].setButtonNumberLabel("Sub");
		bn[7].setToolTipText("absolute Subsonic filter");
	}

	/**
	 * Must run after a chooser has been built, since bn holds nulls before that.
	 */
	static void setAllButtonNumberOff() {
		for (int i = 0; i < bn.length; i++) {
			bn[i].setButtonOff();
		}
	}
	/**
	 * Finds the selected button and calls setDataInRotaryFromSelectedButton on it, then updates the on/off buttons of the EQs.
	 */
	public void findActiveButtonNumber() {
		for (int i = 0; i < bn.length; i++) {
			 // Every selector whose tooltip starts with "Selected" is handled, not just the first,
			 // so each selected button pushes its data to the rotary in index order.
			 if (bn[i].jLabel.getToolTipText().startsWith("Selected")) {
				 bn[i].setDataInRotaryFromSelectedButton();
			 }
		}
		// EQ switches are synced here only for user code 4 or higher; below that they keep
		// whatever state and visibility they already had.
		if(Ui.usercode>=4) {
		//Special EQs
		System.out.println("UiChooser 91 getEqonoff "+Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(1, "T"));
		System.out.println("UiChooser 92 getEqonoff "+Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(2, "T"));
		System.out.println("UiChooser 93 getEqonoff "+Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(3, "T"));
		System.out.println("UiChooser 94 getEqonoff "+Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(4, "T"));
		
		// For each EQ n, switch number n+2 is shown and switched on when the group reports "on".
		// Otherwise it is switched off and shown only when checkIfInUse for EQTypen returns 1000;
		// for example, EQ 2 off with 1000 leaves uiButtonOnOff4 visible but dimmed. Because
		// setButton also writes the EQ label, this sync updates those labels as well.
		if(Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(1, "T").equals("on")) {
			uiButtonOnOff3.setVisible(true);
			uiButtonOnOff3.setButton(true);}
		else {	if(Ui.setupPanel.tuningPanel.tuneEqPanel.checkIfInUse("EQType1")==1000) {
				uiButtonOnOff3.setVisible(true);}
				else uiButtonOnOff3.setVisible(false);
			uiButtonOnOff3.setButton(false);
				}
		if(Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(2, "T").equals("on")){
			uiButtonOnOff4.setButton(true);
			uiButtonOnOff4.setVisible(true);}
		else {if(Ui.setupPanel.tuningPanel.tuneEqPanel.checkIfInUse("EQType2")==1000) {
			uiButtonOnOff4.setVisible(true);}
			else uiButtonOnOff4.setVisible(false);
			uiButtonOnOff4.setButton(false);
			 }
		if(Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(3, "T").equals("on")){
			uiButtonOnOff5.setButton(true);
			uiButtonOnOff5.setVisible(true);}
		else {if(Ui.setupPanel.tuningPanel.tuneEqPanel.checkIfInUse("EQType3")==1000) {
			uiButtonOnOff5.setVisible(true);}
			else uiButtonOnOff5.setVisible(false);
			uiButtonOnOff5.setButton(false);}
		if(Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup.getPEQ(4, "T").equals("on")){
			uiButtonOnOff6.setButton(true);
			uiButtonOnOff6.setVisible(true);}
		else {if(Ui.setupPanel.tuningPanel.tuneEqPanel.checkIfInUse("EQType4")==1000) {
			uiButtonOnOff6.setVisible(true);}
			else uiButtonOnOff6.setVisible(false);
			uiButtonOnOff6.setButton(false);
			}
		}
	}

	private void initComponents() {// <editor-fold defaultstate="collapsed" desc="Generated
									// Code">//GEN-BEGIN:initComponents
		uiButtonNumber1 = new UiButtonNumber();
		uiButtonNumber2 = new UiButtonNumber();
		uiButtonNumber3 = new UiButtonNumber();
		uiButtonNumber4 = new UiButtonNumber();
		uiButtonNumber5 = new UiButtonNumber();
		uiButtonNumber6 = new UiButtonNumber();
		uiButtonNumber7 = new UiButtonNumber();
		uiButtonNumber8 = new UiButtonNumber();
		uiButtonOnOff1 = new UiButtonOnOff();
		uiButtonOnOff2 = new UiButtonOnOff();
		uiButtonOnOff3 = new UiButtonOnOff();
		uiButtonOnOff4 = new UiButtonOnOff();
		uiButtonOnOff5 = new UiButtonOnOff();
		uiButtonOnOff6 = new UiButtonOnOff();
		uiButtonOnOff7 = new UiButtonOnOff();
		uiButtonOnOff8 = new UiButtonOnOff();

		setBackground(new java.awt.Color(0, 0, 0));
		setLayout(null);

		// Rows step down by 29 or 30 pixels (0, 29, 58, 87, 117, 147, 176, 205), so the 30-pixel
		// buttons overlap by at most one pixel and the last row ends at 235, the height the
		// chooser is given in UiPanel8Eq.
		add(uiButtonNumber1);
		uiButtonNumber1.setBounds(30, 0, 30, 30);

		add(uiButtonNumber2);
		uiButtonNumber2.setBounds(30, 29, 30, 30);

		add(uiButtonNumber3);
		uiButtonNumber3.setBounds(30, 58, 30, 30);

		add(uiButtonNumber4);
		uiButtonNumber4.setBounds(30, 87, 30, 30);

		add(uiButtonNumber5);
		uiButtonNumber5.setBounds(30, 117, 30, 30);

		add(uiButtonNumber6);
		uiButtonNumber6.setBounds(30, 147, 30, 30);

		add(uiButtonNumber7);
		uiButtonNumber7.setBounds(30, 176, 30, 30);

		add(uiButtonNumber8);
		uiButtonNumber8.setBounds(30, 205, 30, 30);

		// Each switch sits at x 0 in the same row as its selector at x 30, which gives the chooser
		// its 60-pixel width.
		add(uiButtonOnOff1);
		uiButtonOnOff1.setBounds(0, 0, 30, 30);

		add(uiButtonOnOff2);
		uiButtonOnOff2.setBounds(0, 29, 30, 30);

		add(uiButtonOnOff3);
		uiButtonOnOff3.setBounds(0, 58, 30, 30);

		add(uiButtonOnOff4);
		uiButtonOnOff4.setBounds(0, 87, 30, 30);

		add(uiButtonOnOff5);
		uiButtonOnOff5.setBounds(0, 117, 30, 30);

		add(uiButtonOnOff6);
		uiButtonOnOff6.setBounds(0, 147, 30, 30);

		add(uiButtonOnOff7);
		uiButtonOnOff7.setBounds(0, 176, 30, 30);

		add(uiButtonOnOff8);
		uiButtonOnOff8.setBounds(0, 205, 30, 30);

	}// </editor-fold>//GEN-END:initComponents

	// Variables declaration - do not modify//GEN-BEGIN:variables
	private UiButtonNumber uiButtonNumber1;
	private UiButtonNumber uiButtonNumber2;
	private UiButtonNumber uiButtonNumber3;
	private UiButtonNumber uiButtonNumber4;
	private UiButtonNumber uiButtonNumber5;
	private UiButtonNumber uiButtonNumber6;
	private UiButtonNumber uiButtonNumber7;
	private UiButtonNumber uiButtonNumber8;
	private UiButtonOnOff uiButtonOnOff1;
	private UiButtonOnOff uiButtonOnOff2;
	private UiButtonOnOff uiButtonOnOff3;
	private UiButtonOnOff uiButtonOnOff4;
	private UiButtonOnOff uiButtonOnOff5;
	private UiButtonOnOff uiButtonOnOff6;
	private UiButtonOnOff uiButtonOnOff7;
	private UiButtonOnOff uiButtonOnOff8;
	// End of variables declaration//GEN-END:variables

}
