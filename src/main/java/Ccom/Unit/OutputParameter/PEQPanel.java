/*
 * Shows one parametric EQ band's type, gain, frequency and Q as text labels, in one of two layouts
 * picked by Ui.usercode: the CA panel when it is 4 or more, otherwise the CO panel. The band's
 * values live in the public Biquad pEQ. Callers set the band number with setLabelName, fill pEQ,
 * then call setValues to refresh the text. Clicking gain, frequency or Q passes the clicked
 * control and its value label to SetDataValues.setButton. Clicking the type opens the shared
 * eQTypePanel on Ui.c3UnitPanel, wired to this panel's Biquad and labels.
 */
package Ccom.Unit.OutputParameter;

import Ccom.Biquad;
import Ccom.Ui;
import Ccom.Unit.EQType;
import Ccom.Unit.SetDataValues;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PEQPanel  extends JPanel{

	private static final long serialVersionUID = 4915200000000000048L;

	/** Java GUI  */

	private JLabel jEq;
	private JLabel jF;
	private JLabel jG;
	private JPanel jPanelCA;
	private JLabel jQ;
	private JLabel jT;
	private JLabel jLabelEq;
	private JLabel jLabelF;
	private JLabel jLabelG;
	private JLabel jLabelQ;
	private JLabel jLabelT;
	private JPanel jPanelCO;
	private JLabel jLabelFCA;
	private JLabel jLabelGCA;
	private JLabel jLabelQCA;
	private JLabel jLabelTCA;

	/**
	 * This object is handed to eQTypePanel when the type chooser opens, so the chooser works on
	 * the same Biquad this panel displays.
	 */
	public Biquad pEQ;

	/**
	 * Band number, used as the id for setButton. When it is 0 and the Biquad's IDX is 90 or more,
	 * the gain is shown as "N.A.".
	 */
	private int EqNr;
	private  int TYPE;
	private  int FREQ;
	private  int GAIN;
	private  int Q;

	/**
	 * Both layouts are always built and sit at the same bounds (0,0,80,160), so exactly one is
	 * hidden here. In the CA branch, jPanelCA keeps its default visibility.
	 */
	public PEQPanel() {

		initComponents();

		/** According to the usercode, only showed one of the two panels */
		if (Ui.usercode>=4){ // CA - jpanelCA
			jPanelCO.setVisible(false);
		}else{ // other - jpanel CO
			jPanelCO.setVisible(true);
			jPanelCA.setVisible(false);
		}

		pEQ = new Biquad();
	}

	/**
	 * jLabelEq belongs to the CO panel, which is hidden in the CA layout, so the name is also put
	 * on the CA type label as a tooltip. Call this before setValues or any click, because both
	 * read EqNr.
	 */
	public void setLabelName (String name,  int valEqNr){

		jLabelEq.setText(name);
		if (Ui.usercode>=4)
			jLabelTCA.setToolTipText(name);

		this.EqNr = valEqNr;

	}
	
	/**
	 * The CO labels are refreshed even in the CA layout; the CA labels are refreshed only when
	 * usercode is 4 or more. Example: IDX 92 with EqNr 0 shows gain "N.A.", while IDX 92 with EqNr
	 * 1 shows the gain in dB.
	 */
	public void setValues(){

		jLabelT.setText(EQType.GetEQTypeName(pEQ.getType()));
		jLabelG.setText(pEQ.getGain() + " dB");
		if (pEQ.getIDX()>=90 && EqNr==0){
			jLabelG.setText("N.A.");
		}
		jLabelF.setText(pEQ.getFrequency() + " Hz");
		jLabelQ.setText(pEQ.getQuality() + " Q");

		if (Ui.usercode>=4){
			jLabelTCA.setText(EQType.GetEQTypeName(pEQ.getType()));
			jLabelGCA.setText(pEQ.getGain() + " dB");
			if (pEQ.getIDX()>=90 && EqNr==0){
				jLabelGCA.setText("N.A.");
			}
			jLabelFCA.setText(pEQ.getFrequency() + " Hz");
			jLabelQCA.setText(pEQ.getQuality() + " Q");  
		}
	}


	/**
	 * If IDX is 90 or more, valType is offset by 500 (100 becomes 600), and the call is skipped
	 * when the value label reads "N.A.". That case never reaches setButton. Below 90, valType is
	 * passed through unchanged.
	 */
	public void setUsedLabel(int id, int valType, JLabel LabeltoUse, JLabel LabelValtoUse) {

		if (pEQ.getIDX()>=90){
			if (!LabelValtoUse.getText().equals("N.A.")){
				SetDataValues.setButton(id, valType+500, LabeltoUse,LabelValtoUse, 0);
			}
		}else{
			SetDataValues.setButton(id, valType, LabeltoUse, LabelValtoUse, 0);
		}

	}

	/**
	 * The chooser gets the current type text as oldType, this panel's Biquad, and the type and Q
	 * labels of the active layout, so its result lands in the labels the user sees. initButtons
	 * runs only after these fields are set.
	 */
	private void usedButtonEQType(JLabel useButton, JLabel useLabel, int pos ){

		Ui.c3UnitPanel.eQTypePanel.oldType = useLabel.getText();
		Ui.c3UnitPanel.eQTypePanel.pEQ=this.pEQ;

		if (Ui.usercode>=4) {
			Ui.c3UnitPanel.eQTypePanel.jLabelT = this.jLabelTCA;
			Ui.c3UnitPanel.eQTypePanel.jLabelQ = this.jLabelQCA;
			Ui.c3UnitPanel.eQTypePanel.setSize(75, 244);
			// The popup is 75x244 and placed relative to the clicked label's screen position. The
			// CA layout shifts it 55 left and 27 up.
			Ui.c3UnitPanel.eQTypePanel.setLocation(useLabel.getLocationOnScreen().x-55,useLabel.getLocationOnScreen().y-27);
		}else {
			Ui.c3UnitPanel.eQTypePanel.jLabelT = this.jLabelT;
			Ui.c3UnitPanel.eQTypePanel.jLabelQ = this.jLabelQ;
			Ui.c3UnitPanel.eQTypePanel.setSize(75, 244);
			// The CO layout shifts it 80 left and pos-29 up; with pos 238 that is 209 up.
			Ui.c3UnitPanel.eQTypePanel.setLocation(useLabel.getLocationOnScreen().x-80,useLabel.getLocationOnScreen().y-pos+29);
		}

		Ui.c3UnitPanel.eQTypePanel.initButtons();
		Ui.c3UnitPanel.eQTypePanel.setVisible(true);

	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */

	private void initComponents() {

		jPanelCO = new javax.swing.JPanel();
		jLabelEq = new javax.swing.JLabel();
		jEq = new javax.swing.JLabel();
		jLabelT = new javax.swing.JLabel();
		jLabelG = new javax.swing.JLabel();
		jLabelF = new javax.swing.JLabel();
		jLabelQ = new javax.swing.JLabel();
		jQ = new javax.swing.JLabel();
		jT = new javax.swing.JLabel();
		jG = new javax.swing.JLabel();
		jF = new javax.swing.JLabel();

		jPanelCA = new javax.swing.JPanel();
		jLabelTCA = new javax.swing.JLabel();
		jLabelGCA = new javax.swing.JLabel();
		jLabelFCA = new javax.swing.JLabel();
		jLabelQCA = new javax.swing.JLabel();

		// A null layout means every child is placed only by the setBounds calls below.
		setLayout(null);

		jPanelCO.setLayout(null);

		jLabelEq.setFont(new java.awt.Font("Lucida Grande", 0, 14));
		jLabelEq.setForeground(new java.awt.Color(240, 240, 240));
		jLabelEq.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelEq.setText("PEQ1");
		jPanelCO.add(jLabelEq);
		jLabelEq.setBounds(0, 2, 75, 20);

		jEq.setFont(new java.awt.Font("Lucida Grande", 0, 14));
		jEq.setHorizontalAlignment(SwingConstants.CENTER);
		jEq.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
		// jLabelEq was added before jEq and shares its top edge. Swing paints earlier-added
		// children on top, so the band name is drawn over the black button image.
		jPanelCO.add(jEq);
		jEq.setBounds(0, 2, 75, 30);

		jLabelT.setFont(new java.awt.Font("Lucida Grande", 0, 14));
		jLabelT.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelT.setText("LS12");
		// Each value label is added before its button image at identical bounds. The text
		// therefore paints above the image. Because the label has no mouse listener, clicks on the
		// text fall through to the button below.
		jPanelCO.add(jLabelT);
		jLabelT.setBounds(0, 34, 75, 30);

		jLabelG.setFont(new java.awt.Font("Lucida Grande", 0, 14));
		jLabelG.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelG.setText("-00.0 dB");
		jPanelCO.add(jLabelG);
		jLabelG.setBounds(0, 66, 75, 30);

		jLabelF.setFont(new java.awt.Font("Lucida Grande", 0, 14));
		jLabelF.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelF.setText("500 Hz");
		jPanelCO.add(jLabelF);
		jLabelF.setBounds(0, 98, 75, 30);

		jLabelQ.setFont(new java.awt.Font("Lucida Grande", 0, 14));
		jLabelQ.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelQ.setText("0.500 Q");
		jPanelCO.add(jLabelQ);
		jLabelQ.setBounds(0, 130, 75, 30);

		jQ.setFont(new java.awt.Font("Lucida Grande", 0, 14));
		jQ.setHorizontalAlignment(SwingConstants.CENTER);
		jQ.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jQ.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jQMouseReleased(evt);
			}
		});
		jPanelCO.add(jQ);
		jQ.setBounds(0, 130, 75, 30);

		jT.setFont(new java.awt.Font("Lucida Grande", 0, 14));
		jT.setHorizontalAlignment(SwingConstants.CENTER);
		jT.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jT.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jTMouseReleased(evt);
			}
		});
		jPanelCO.add(jT);
		jT.setBounds(0, 34, 75, 30);

		jG.setFont(new java.awt.Font("Lucida Grande", 0, 14));
		jG.setHorizontalAlignment(SwingConstants.CENTER);
		jG.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jG.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jGMouseReleased(evt);
			}
		});
		jPanelCO.add(jG);
		jG.setBounds(0, 66, 75, 30);

		jF.setFont(new java.awt.Font("Lucida Grande", 0, 14));
		jF.setHorizontalAlignment(SwingConstants.CENTER);
		jF.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jF.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jFMouseReleased(evt);
			}
		});
		jPanelCO.add(jF);
		jF.setBounds(0, 98, 75, 30);

		// The CO panel is 80 wide while its children are 75 wide.
		add(jPanelCO);
		jPanelCO.setBounds(0, 0, 80, 160);

		// CA value labels are opaque and carry their own mousePressed listeners, unlike the CO
		// layout, where the icon labels handle mouseReleased.
		jPanelCA.setBackground(new java.awt.Color(0, 0, 0));
		jPanelCA.setLayout(null);

		jLabelTCA.setBackground(new java.awt.Color(29, 29, 29));
		jLabelTCA.setFont(new java.awt.Font("Helvetica Neue", 1, 13));
		jLabelTCA.setForeground(new java.awt.Color(129, 129, 129));
		jLabelTCA.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelTCA.setText("LS12");
		jLabelTCA.setOpaque(true);
		jLabelTCA.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jLabelTCAMousePressed(evt);
			}
		});
		jPanelCA.add(jLabelTCA);
		jLabelTCA.setBounds(0, 0, 58, 18);

		jLabelGCA.setBackground(new java.awt.Color(45, 5, 5));
		jLabelGCA.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
		jLabelGCA.setForeground(new java.awt.Color(208, 29, 29));
		jLabelGCA.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelGCA.setText("-00.0 dB");
		jLabelGCA.setOpaque(true);
		jLabelGCA.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jLabelGCAMousePressed(evt);
			}
		});
		jPanelCA.add(jLabelGCA);
		jLabelGCA.setBounds(0, 20, 58, 18);

		jLabelFCA.setBackground(new java.awt.Color(45, 5, 5));
		jLabelFCA.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
		jLabelFCA.setForeground(new java.awt.Color(208, 29, 29));
		jLabelFCA.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelFCA.setText("500 Hz");
		jLabelFCA.setOpaque(true);
		jLabelFCA.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jLabelFCAMousePressed(evt);
			}
		});
		jPanelCA.add(jLabelFCA);
		jLabelFCA.setBounds(0, 40, 58, 18);

		jLabelQCA.setBackground(new java.awt.Color(45, 5, 5));
		jLabelQCA.setFont(new java.awt.Font("Helvetica Neue", 0, 13));
		jLabelQCA.setForeground(new java.awt.Color(208, 29, 29));
		jLabelQCA.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelQCA.setText("0.500 Q");
		jLabelQCA.setOpaque(true);
		jLabelQCA.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jLabelQCAMousePressed(evt);
			}
		});
		jPanelCA.add(jLabelQCA);
		jLabelQCA.setBounds(0, 60, 58, 18);

		add(jPanelCA);
		jPanelCA.setBounds(0, 0, 80, 160);

	}

	/**
	 * 238 is the pos argument used to compute the popup's vertical offset in the CO layout.
	 */
	private void jTMouseReleased(java.awt.event.MouseEvent evt) {
		usedButtonEQType(jT, jLabelT, 238);
	}

	private void jGMouseReleased(java.awt.event.MouseEvent evt) {
		// Gain, frequency and Q all pass valType 100. Only the control and value label passed to
		// setButton differ.
		setUsedLabel(this.EqNr, 100, jG, jLabelG);
	}

	private void jFMouseReleased(java.awt.event.MouseEvent evt) {
		setUsedLabel(this.EqNr, 100, jF, jLabelF);
	}

	private void jQMouseReleased(java.awt.event.MouseEvent evt) {
		setUsedLabel(this.EqNr, 100, jQ, jLabelQ);
	}

	/**
	 * The CA handlers pair the CO control label (jQ, jF, jG) with the CA value label. The "N.A."
	 * check in setUsedLabel therefore reads the CA text.
	 */
	private void jLabelQCAMousePressed(java.awt.event.MouseEvent evt) {
		setUsedLabel(EqNr, 100, jQ, jLabelQCA);
	}

	private void jLabelFCAMousePressed(java.awt.event.MouseEvent evt) {
		setUsedLabel(EqNr, 100, jF, jLabelFCA);
	}

	private void jLabelGCAMousePressed(java.awt.event.MouseEvent evt) {
		setUsedLabel(EqNr, 100, jG, jLabelGCA);
	}

	/**
	 * Passing jLabelTCA makes the popup position itself from the visible CA type label.
	 */
	private void jLabelTCAMousePressed(java.awt.event.MouseEvent evt) {
		usedButtonEQType(jT, jLabelTCA, 238);
	}

}
