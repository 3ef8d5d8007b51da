/*
 * Shows and edits the settings of two dynamics stages for one output channel: an RMS column headed
 * "RMS Lim" or "AGC", and a peak limiter column. Each column is built twice, once as an
 * icon-button grid (the CO panels) and once as a compact text grid (the CA panels), and the
 * constructor keeps one pair visible according to Ui.usercode. Owners push display strings in
 * through setAGCRMS and setLIMPEAK. Clicks on a button or a CA value go through setUsedLabel to
 * SetDataValues.setButton with a row id and a column code. setIDX_SIDX stores the channel address
 * that setData needs, so it must run before setData sends a value to the device and mirrors it in
 * Ui.c3UnitPanel.
 */
package Ccom.Unit.OutputParameter;

import Ccom.Ui;
import Ccom.Unit.C3UnitPanel;
import Ccom.Unit.SetDataValues;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class LimiterPanel extends javax.swing.JPanel {

	private static final long serialVersionUID = 4915200000000000050L;
	/**
	 * Channel address set by setIDX_SIDX. AgcSIDX equals SIDX and LimSIDX is 80 above it, so SIDX
	 * 100 gives 100 and 180. All four stay 0 until setIDX_SIDX is called.
	 */
	private int IDX, SIDX, AgcSIDX, LimSIDX;
	private JLabel jAttackPeak;
	private JLabel jAttackRMS;
	private JLabel jHoldPeak;
	private JLabel jHoldRMS;
	private JLabel jLabelAttackPeak;
	private JLabel jLabelAttackPeak1;
	private JLabel jLabelAttackPeakCA;
	private JLabel jLabelAttackRMS;
	private JLabel jLabelAttackRMS1;
	private JLabel jLabelAttackRMS2;
	private JLabel jLabelAttackRMSCA;
	private JLabel jLabelHoldPeak;
	private JLabel jLabelHoldPeak1;
	private JLabel jLabelHoldPeakCA;
	private JLabel jLabelHoldRMS;
	private JLabel jLabelHoldRMS1;
	private JLabel jLabelHoldRMS2;
	private JLabel jLabelHoldRMSCA;
	private JLabel jLabelPeak;
	private JLabel jLabelPeakCA;
	private JLabel jLabelPeakWatt;
	private JLabel jLabelRMS;
	private JLabel jLabelRMS1;
	private JLabel jLabelRMSWatt;
	private JLabel jLabelRelPeak;
	private JLabel jLabelRelPeak1;
	private JLabel jLabelRelPeakCA;
	private JLabel jLabelRelRMS;
	private JLabel jLabelRelRMS1;
	private JLabel jLabelRelRMS2;
	private JLabel jLabelRelRMSCA;
	private JLabel jLabelThPeak;
	private JLabel jLabelThPeak1;
	private JLabel jLabelThPeak2;
	private JLabel jLabelThPeakCA;
	private JLabel jLabelThRMS;
	private JLabel jLabelThRMS1;
	private JLabel jLabelThRMS2;
	private JLabel jLabelThRMS3;
	private JLabel jLabelThRMSCA;
	/**
	 * CO panels hold the button grids and CA panels the text grids. Each CO panel overlaps its CA
	 * partner, and the constructor hides one of each pair, so two of the four show at once.
	 */
	private JPanel jPanelPeakCA;
	private JPanel jPanelPeakCO;
	private JPanel jPanelRMSCA;
	private JPanel jPanelRMSCO;
	private JLabel jPeak;
	private JLabel jRMS;
	private JLabel jRelPeak;
	private JLabel jRelRMS;
	private JLabel jThPeak;
	private JLabel jThRMS;

	/**
	 * initComponents must run first because it creates the panels hidden here. A usercode of 4 or
	 * more shows the CA grids; anything lower shows the CO grids. The choice is made once, so a
	 * later change to Ui.usercode does not switch a panel that already exists.
	 */
	public LimiterPanel() {
		initComponents();

		if (Ui.usercode >= 4) {
			jPanelPeakCO.setVisible(false);
			jPanelRMSCO.setVisible(false);
		} else {
			jPanelPeakCA.setVisible(false);
			jPanelRMSCA.setVisible(false);
		}

	}

	/**
	 * Fills the RMS column from preformatted strings and parses none of them, so any text is shown
	 * as given. THRESHOLD goes to the small dB label beside "Thr", and THRESHOLDDBU goes to the
	 * row beneath it, which is the label the threshold button edits.
	 */
	public void setAGCRMS(String AGC_THRESHOLD, String AGC_THRESHOLDDBU, String AGC_ATTACK, String AGC_RELEASE,
			String AGC_HOLD, String AGC_VOLTPEAK, String AGC_WATT) {
		jLabelAttackRMS.setText(AGC_ATTACK);
		jLabelRelRMS.setText(AGC_RELEASE);
		jLabelHoldRMS.setText(AGC_HOLD);
		jLabelThRMS1.setText(AGC_THRESHOLD);
		jLabelThRMS.setText(AGC_THRESHOLDDBU);

		// The header's second line shows VOLTPEAK, with WATT kept as its tooltip so it stays
		// reachable on hover.
		jLabelRMSWatt.setText(AGC_VOLTPEAK);
		jLabelRMSWatt.setToolTipText(AGC_WATT);

		// At usercode 4 or more, WATT replaces the header text, and the CA labels are filled too.
		// This is the same mode in which the constructor made the CA grid visible.
		if (Ui.usercode >= 4) {
			jLabelRMSWatt.setText(AGC_WATT);

			jLabelAttackRMSCA.setText(AGC_ATTACK);
			jLabelRelRMSCA.setText(AGC_RELEASE);
			jLabelHoldRMSCA.setText(AGC_HOLD);
			jLabelThRMSCA.setText(AGC_THRESHOLD);
		}

	}

	/**
	 * Same mapping as setAGCRMS, applied to the peak limiter column and its CA copies.
	 */
	public void setLIMPEAK(String LIM_THRESHOLD, String LIM_THRESHOLDDBU, String LIM_ATTACK, String LIM_RELEASE,
			String LIM_HOLD, String LIM_VOLTPEAK, String LIM_WATT) {
		jLabelAttackPeak.setText(LIM_ATTACK);
		jLabelRelPeak.setText(LIM_RELEASE);
		jLabelHoldPeak.setText(LIM_HOLD);
		jLabelThPeak1.setText(LIM_THRESHOLD);
		jLabelThPeak.setText(LIM_THRESHOLDDBU);

		jLabelPeakWatt.setText(LIM_VOLTPEAK);
		jLabelPeakWatt.setToolTipText(LIM_WATT);

		if (Ui.usercode >= 4) {
			jLabelPeakWatt.setText(LIM_WATT);

			jLabelAttackPeakCA.setText(LIM_ATTACK);
			jLabelRelPeakCA.setText(LIM_RELEASE);
			jLabelHoldPeakCA.setText(LIM_HOLD);
			jLabelThPeakCA.setText(LIM_THRESHOLD);

		}
	}

	/**
	 * LimSIDX is derived by a fixed offset of 80. For example, valSIDX 20 stores SIDX 20, AgcSIDX
	 * 20 and LimSIDX 100.
	 */
	public void setIDX_SIDX(int valIDX, int valSIDX) {
		IDX = valIDX;
		SIDX = valSIDX;
		AgcSIDX = SIDX;
		LimSIDX = SIDX + 80;
	}

	/**
	 * Sends val to the device at IDX and the sidx argument, not the stored SIDX. It then finds the
	 * unit panel slot keyed "IDX.sidx" and stores val there, so the local copy follows what was
	 * sent. For example, IDX 3 and sidx 180 give the key "3.180". If setIDX_SIDX has not run, IDX
	 * is still 0.
	 */
	public void setData(int val, int sidx) {
		C3UnitPanel.connection.sendDataToC3(IDX, sidx, val);
		Ui.c3UnitPanel.setDataByI(Ui.c3UnitPanel.getIByIDX(IDX + "." + sidx), val);
	}

	/**
	 * Every click handler funnels through here. id selects the row (0 threshold, 2 attack, 3
	 * release, 4 hold), and valType selects the column (400 RMS, 410 peak). The button and value
	 * label are passed on unchanged, with a fixed final argument of 0.
	 */
	public void setUsedLabel(int id, int valType, JLabel LabeltoUse, JLabel LabelValtoUse) {
		SetDataValues.setButton(id, valType, LabeltoUse, LabelValtoUse, 0);
	}

	/**
	 * Builds all four panels with null layouts and fixed pixel bounds, so every position and size
	 * is absolute. Moving one component means adjusting its neighbours by hand. All components are
	 * created before any is configured, so a listener added below can refer to any field.
	 */
	private void initComponents() {

		jPanelPeakCA = new JPanel();
		jLabelPeakCA = new JLabel();
		jLabelAttackPeakCA = new JLabel();
		jLabelRelPeakCA = new JLabel();
		jLabelHoldPeakCA = new JLabel();
		jLabelThPeakCA = new JLabel();
		jPanelPeakCO = new JPanel();
		jLabelPeak = new JLabel();
		jLabelPeakWatt = new JLabel();
		jPeak = new JLabel();
		jLabelAttackPeak1 = new JLabel();
		jLabelAttackPeak = new JLabel();
		jLabelRelPeak1 = new JLabel();
		jLabelRelPeak = new JLabel();
		jLabelHoldPeak1 = new JLabel();
		jLabelHoldPeak = new JLabel();
		jLabelThPeak2 = new JLabel();
		jLabelThPeak1 = new JLabel();
		jLabelThPeak = new JLabel();
		jAttackPeak = new JLabel();
		jRelPeak = new JLabel();
		jHoldPeak = new JLabel();
		jThPeak = new JLabel();
		jPanelRMSCO = new JPanel();
		jLabelRMS = new JLabel();
		jLabelRMSWatt = new JLabel();
		jRMS = new JLabel();
		jLabelAttackRMS1 = new JLabel();
		jLabelAttackRMS = new JLabel();
		jLabelRelRMS1 = new JLabel();
		jLabelRelRMS = new JLabel();
		jLabelHoldRMS1 = new JLabel();
		jLabelHoldRMS = new JLabel();
		jLabelThRMS = new JLabel();
		jLabelThRMS2 = new JLabel();
		jLabelThRMS1 = new JLabel();
		jAttackRMS = new JLabel();
		jRelRMS = new JLabel();
		jHoldRMS = new JLabel();
		jThRMS = new JLabel();
		jPanelRMSCA = new JPanel();
		jLabelRMS1 = new JLabel();
		jLabelAttackRMS2 = new JLabel();
		jLabelAttackRMSCA = new JLabel();
		jLabelRelRMS2 = new JLabel();
		jLabelRelRMSCA = new JLabel();
		jLabelHoldRMS2 = new JLabel();
		jLabelHoldRMSCA = new JLabel();
		jLabelThRMSCA = new JLabel();
		jLabelThRMS3 = new JLabel();

		// Without a layout manager, the sub-panels are placed by setBounds alone. This is what
		// lets the CO and CA panels of a column sit on top of each other.
		setLayout(null);

		// CA rows are 20 px apart (y 0, 20, 40, 60, 80) and 18 px high, leaving a 2 px gap between
		// rows.
		jPanelPeakCA.setBackground(new Color(0, 0, 0));
		jPanelPeakCA.setLayout(null);

		jLabelPeakCA.setBackground(new Color(29, 29, 29));
		// Font style 1 is Font.BOLD and 0 is Font.PLAIN.
		jLabelPeakCA.setFont(new Font("Helvetica Neue", 1, 13)); // NOI18N
		jLabelPeakCA.setForeground(new Color(129, 129, 129));
		jLabelPeakCA.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelPeakCA.setText("Peak");
		jPanelPeakCA.add(jLabelPeakCA);
		jLabelPeakCA.setBounds(0, 0, 68, 18);

		jLabelAttackPeakCA.setBackground(new Color(45, 5, 5));
		jLabelAttackPeakCA.setFont(new Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelAttackPeakCA.setForeground(new Color(208, 29, 29));
		jLabelAttackPeakCA.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelAttackPeakCA.setText("2000 dB/s");
		// Set opaque so the dark red background is painted; a JLabel is transparent by default.
		jLabelAttackPeakCA.setOpaque(true);
		// Pressing this CA value edits the same setting as the peak attack button, and the handler
		// first checks Ui.caCanMakeSpeaker.
		jLabelAttackPeakCA.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent evt) {
				jLabelAttackPeakCAMousePressed(evt);
			}
		});
		jPanelPeakCA.add(jLabelAttackPeakCA);
		jLabelAttackPeakCA.setBounds(0, 20, 68, 18);

		jLabelRelPeakCA.setBackground(new Color(45, 5, 5));
		jLabelRelPeakCA.setFont(new Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelRelPeakCA.setForeground(new Color(208, 29, 29));
		jLabelRelPeakCA.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelRelPeakCA.setText("170 dB/s");
		jLabelRelPeakCA.setOpaque(true);
		jLabelRelPeakCA.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent evt) {
				jLabelRelPeakCAMousePressed(evt);
			}
		});
		jPanelPeakCA.add(jLabelRelPeakCA);
		jLabelRelPeakCA.setBounds(0, 40, 68, 18);

		jLabelHoldPeakCA.setBackground(new Color(45, 5, 5));
		jLabelHoldPeakCA.setFont(new Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelHoldPeakCA.setForeground(new Color(208, 29, 29));
		jLabelHoldPeakCA.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelHoldPeakCA.setText("1000 ms");
		jLabelHoldPeakCA.setOpaque(true);
		jLabelHoldPeakCA.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent evt) {
				jLabelHoldPeakCAMousePressed(evt);
			}
		});
		jPanelPeakCA.add(jLabelHoldPeakCA);
		jLabelHoldPeakCA.setBounds(0, 60, 68, 18);

		jLabelThPeakCA.setBackground(new Color(45, 5, 5));
		jLabelThPeakCA.setFont(new Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelThPeakCA.setForeground(new Color(208, 29, 29));
		jLabelThPeakCA.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelThPeakCA.setText("-90 dB");
		jLabelThPeakCA.setOpaque(true);
		jLabelThPeakCA.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent evt) {
				jLabelThPeakCAMousePressed(evt);
			}
		});
		jPanelPeakCA.add(jLabelThPeakCA);
		jLabelThPeakCA.setBounds(0, 80, 68, 18);

		add(jPanelPeakCA);
		// The peak CA panel starts at x 90, just right of the 90 px wide RMS CA panel.
		jPanelPeakCA.setBounds(90, 0, 75, 160);

		jPanelPeakCO.setLayout(null);

		jLabelPeak.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
		jLabelPeak.setForeground(new Color(240, 240, 240));
		jLabelPeak.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelPeak.setText("Peak Lim");
		// In a null-layout container, components added earlier are painted above those added
		// later. So the caption and watt labels, added before jPeak, show on top of its black
		// icon.
		jPanelPeakCO.add(jLabelPeak);
		jLabelPeak.setBounds(0, 2, 75, 15);

		jLabelPeakWatt.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
		jLabelPeakWatt.setForeground(new Color(240, 240, 240));
		jLabelPeakWatt.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelPeakWatt.setToolTipText("");
		jPanelPeakCO.add(jLabelPeakWatt);
		jLabelPeakWatt.setBounds(0, 17, 75, 15);

		jPeak.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
		jPeak.setForeground(new Color(240, 240, 240));
		jPeak.setHorizontalAlignment(SwingConstants.CENTER);
		// getResource returns null if the image is missing from the classpath, and building the
		// ImageIcon then fails. The panel therefore cannot be constructed without these images.
		jPeak.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
		jPanelPeakCO.add(jPeak);
		jPeak.setBounds(0, 2, 75, 30);

		// Captions use a font one point smaller than the label default, which sets them apart from
		// the value line below.
		jLabelAttackPeak1.setFont(jLabelAttackPeak1.getFont().deriveFont(jLabelAttackPeak1.getFont().getSize() - 1F));
		jLabelAttackPeak1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelAttackPeak1.setText("Attack");
		jPanelPeakCO.add(jLabelAttackPeak1);
		// Each row pairs a caption (y 34) and a value (y 49) over one 30 px button at y 34. The
		// button was added later, so it is painted underneath both labels.
		jLabelAttackPeak1.setBounds(0, 34, 75, 15);

		jLabelAttackPeak.setFont(jLabelAttackPeak.getFont());
		jLabelAttackPeak.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelAttackPeak.setText("2000 dB/s");
		jPanelPeakCO.add(jLabelAttackPeak);
		jLabelAttackPeak.setBounds(0, 49, 75, 15);

		jLabelRelPeak1.setFont(jLabelRelPeak1.getFont().deriveFont(jLabelRelPeak1.getFont().getSize() - 1F));
		jLabelRelPeak1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelRelPeak1.setText("Release");
		jPanelPeakCO.add(jLabelRelPeak1);
		jLabelRelPeak1.setBounds(0, 66, 75, 15);

		jLabelRelPeak.setFont(jLabelRelPeak.getFont());
		jLabelRelPeak.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelRelPeak.setText("170 dB/s");
		jPanelPeakCO.add(jLabelRelPeak);
		jLabelRelPeak.setBounds(0, 81, 75, 15);

		jLabelHoldPeak1.setFont(jLabelHoldPeak1.getFont().deriveFont(jLabelHoldPeak1.getFont().getSize() - 1F));
		jLabelHoldPeak1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelHoldPeak1.setText("Hold");
		jPanelPeakCO.add(jLabelHoldPeak1);
		jLabelHoldPeak1.setBounds(0, 98, 75, 15);

		jLabelHoldPeak.setFont(jLabelHoldPeak.getFont());
		jLabelHoldPeak.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelHoldPeak.setText("1000 ms");
		jPanelPeakCO.add(jLabelHoldPeak);
		jLabelHoldPeak.setBounds(0, 113, 75, 15);

		jLabelThPeak2.setFont(jLabelThPeak2.getFont().deriveFont(jLabelThPeak2.getFont().getSize() - 1F));
		// The "Thr" caption and the dB value share the row at y 130. The caption is right-aligned
		// within its first 20 px, and the value is right-aligned across 74 px, so they sit at
		// opposite ends of the row.
		jLabelThPeak2.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabelThPeak2.setText("Thr");
		jPanelPeakCO.add(jLabelThPeak2);
		jLabelThPeak2.setBounds(1, 130, 20, 15);

		jLabelThPeak1.setFont(jLabelThPeak1.getFont().deriveFont(jLabelThPeak1.getFont().getSize() - 1F));
		jLabelThPeak1.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabelThPeak1.setText("-90.0 dB");
		jPanelPeakCO.add(jLabelThPeak1);
		jLabelThPeak1.setBounds(0, 130, 74, 15);

		jLabelThPeak.setFont(jLabelThPeak.getFont());
		jLabelThPeak.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelThPeak.setText("-90 dBU");
		jPanelPeakCO.add(jLabelThPeak);
		jLabelThPeak.setBounds(0, 145, 75, 15);

		jAttackPeak.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
		jAttackPeak.setHorizontalAlignment(SwingConstants.CENTER);
		jAttackPeak.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		// The button reacts to mouse release rather than press. Its 30 px area covers both the
		// caption and the value line.
		jAttackPeak.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				jAttackPeakMouseReleased(evt);
			}
		});
		jPanelPeakCO.add(jAttackPeak);
		jAttackPeak.setBounds(0, 34, 75, 30);

		jRelPeak.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
		jRelPeak.setHorizontalAlignment(SwingConstants.CENTER);
		jRelPeak.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jRelPeak.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				jRelPeakMouseReleased(evt);
			}
		});
		jPanelPeakCO.add(jRelPeak);
		jRelPeak.setBounds(0, 66, 75, 30);

		jHoldPeak.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
		jHoldPeak.setHorizontalAlignment(SwingConstants.CENTER);
		jHoldPeak.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jHoldPeak.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				jHoldPeakMouseReleased(evt);
			}
		});
		jPanelPeakCO.add(jHoldPeak);
		jHoldPeak.setBounds(0, 98, 75, 30);

		jThPeak.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
		jThPeak.setHorizontalAlignment(SwingConstants.CENTER);
		jThPeak.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jThPeak.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				jThPeakMouseReleased(evt);
			}
		});
		jPanelPeakCO.add(jThPeak);
		jThPeak.setBounds(0, 130, 75, 30);

		add(jPanelPeakCO);
		// The peak CO panel at x 80 follows the 75 px RMS CO panel with a 5 px gap.
		jPanelPeakCO.setBounds(80, 0, 75, 160);

		jPanelRMSCO.setLayout(null);

		jLabelRMS.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
		jLabelRMS.setForeground(new Color(240, 240, 240));
		jLabelRMS.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelRMS.setText("RMS Lim");
		jPanelRMSCO.add(jLabelRMS);
		jLabelRMS.setBounds(0, 2, 75, 15);

		jLabelRMSWatt.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
		jLabelRMSWatt.setForeground(new Color(240, 240, 240));
		jLabelRMSWatt.setHorizontalAlignment(SwingConstants.CENTER);
		jPanelRMSCO.add(jLabelRMSWatt);
		jLabelRMSWatt.setBounds(0, 17, 75, 15);

		jRMS.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
		jRMS.setForeground(new Color(240, 240, 240));
		jRMS.setHorizontalAlignment(SwingConstants.CENTER);
		jRMS.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
		jPanelRMSCO.add(jRMS);
		jRMS.setBounds(0, 2, 75, 30);

		jLabelAttackRMS1.setFont(jLabelAttackRMS1.getFont().deriveFont(jLabelAttackRMS1.getFont().getSize() - 1F));
		jLabelAttackRMS1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelAttackRMS1.setText("Attack");
		jPanelRMSCO.add(jLabelAttackRMS1);
		jLabelAttackRMS1.setBounds(0, 34, 75, 15);

		jLabelAttackRMS.setFont(jLabelAttackRMS.getFont());
		jLabelAttackRMS.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelAttackRMS.setText("2000 dB/s");
		jPanelRMSCO.add(jLabelAttackRMS);
		jLabelAttackRMS.setBounds(0, 49, 75, 15);

		jLabelRelRMS1.setFont(jLabelRelRMS1.getFont().deriveFont(jLabelRelRMS1.getFont().getSize() - 1F));
		jLabelRelRMS1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelRelRMS1.setText("Release");
		jPanelRMSCO.add(jLabelRelRMS1);
		jLabelRelRMS1.setBounds(0, 66, 75, 15);

		jLabelRelRMS.setFont(jLabelRelRMS.getFont());
		jLabelRelRMS.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelRelRMS.setText("170 dB/s");
		jPanelRMSCO.add(jLabelRelRMS);
		jLabelRelRMS.setBounds(0, 81, 75, 15);

		jLabelHoldRMS1.setFont(jLabelHoldRMS1.getFont().deriveFont(jLabelHoldRMS1.getFont().getSize() - 1F));
		jLabelHoldRMS1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelHoldRMS1.setText("Hold");
		jPanelRMSCO.add(jLabelHoldRMS1);
		jLabelHoldRMS1.setBounds(0, 98, 75, 15);

		jLabelHoldRMS.setFont(jLabelHoldRMS.getFont());
		jLabelHoldRMS.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelHoldRMS.setText("1000 ms");
		jPanelRMSCO.add(jLabelHoldRMS);
		jLabelHoldRMS.setBounds(0, 113, 75, 15);

		// This dBU line is what setAGCRMS fills from THRESHOLDDBU. It is also the value label
		// handed to setUsedLabel for the RMS threshold row.
		jLabelThRMS.setFont(jLabelThRMS.getFont());
		jLabelThRMS.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelThRMS.setText("-90.0 dBU");
		jPanelRMSCO.add(jLabelThRMS);
		jLabelThRMS.setBounds(0, 145, 75, 15);

		jLabelThRMS2.setFont(jLabelThRMS2.getFont().deriveFont(jLabelThRMS2.getFont().getSize() - 1F));
		// The RMS "Thr" caption is centred within its 20 px, where the peak column's caption is
		// right-aligned.
		jLabelThRMS2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelThRMS2.setText("Thr");
		jPanelRMSCO.add(jLabelThRMS2);
		jLabelThRMS2.setBounds(1, 130, 20, 15);

		jLabelThRMS1.setFont(jLabelThRMS1.getFont().deriveFont(jLabelThRMS1.getFont().getSize() - 1F));
		jLabelThRMS1.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabelThRMS1.setText("-90.0 dB");
		jPanelRMSCO.add(jLabelThRMS1);
		jLabelThRMS1.setBounds(0, 130, 74, 15);

		jAttackRMS.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
		jAttackRMS.setHorizontalAlignment(SwingConstants.CENTER);
		jAttackRMS.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jAttackRMS.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				jAttackRMSMouseReleased(evt);
			}
		});
		jPanelRMSCO.add(jAttackRMS);
		jAttackRMS.setBounds(0, 34, 75, 30);

		jRelRMS.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
		jRelRMS.setHorizontalAlignment(SwingConstants.CENTER);
		jRelRMS.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jRelRMS.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				jRelRMSMouseReleased(evt);
			}
		});
		jPanelRMSCO.add(jRelRMS);
		jRelRMS.setBounds(0, 66, 75, 30);

		jHoldRMS.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
		jHoldRMS.setHorizontalAlignment(SwingConstants.CENTER);
		jHoldRMS.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jHoldRMS.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				jHoldRMSMouseReleased(evt);
			}
		});
		jPanelRMSCO.add(jHoldRMS);
		jHoldRMS.setBounds(0, 98, 75, 30);

		jThRMS.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
		jThRMS.setHorizontalAlignment(SwingConstants.CENTER);
		jThRMS.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jThRMS.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				jThRMSMouseReleased(evt);
			}
		});
		jPanelRMSCO.add(jThRMS);
		jThRMS.setBounds(0, 130, 75, 30);

		add(jPanelRMSCO);
		// The RMS CO panel is at x 0, the same origin as the RMS CA panel it alternates with.
		jPanelRMSCO.setBounds(0, 0, 75, 160);

		jPanelRMSCA.setBackground(new Color(0, 0, 0));
		jPanelRMSCA.setLayout(null);

		jLabelRMS1.setBackground(new Color(29, 29, 29));
		jLabelRMS1.setFont(new Font("Helvetica Neue", 1, 13)); // NOI18N
		jLabelRMS1.setForeground(new Color(129, 129, 129));
		jLabelRMS1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelRMS1.setText("AGC");
		jPanelRMSCA.add(jLabelRMS1);
		// The RMS CA grid shifts its values to x 20. This leaves x 5 to 15 for the one-letter row
		// keys A, R, H and T.
		jLabelRMS1.setBounds(20, 0, 68, 18);

		jLabelAttackRMS2.setFont(new Font("Helvetica Neue", 1, 13)); // NOI18N
		jLabelAttackRMS2.setForeground(new Color(129, 129, 129));
		jLabelAttackRMS2.setHorizontalAlignment(SwingConstants.LEFT);
		jLabelAttackRMS2.setText("A");
		jPanelRMSCA.add(jLabelAttackRMS2);
		jLabelAttackRMS2.setBounds(5, 20, 10, 18);

		jLabelAttackRMSCA.setBackground(new Color(45, 5, 5));
		jLabelAttackRMSCA.setFont(new Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelAttackRMSCA.setForeground(new Color(208, 29, 29));
		jLabelAttackRMSCA.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelAttackRMSCA.setText("2000 dB/s");
		jLabelAttackRMSCA.setOpaque(true);
		jLabelAttackRMSCA.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent evt) {
				jLabelAttackRMSCAMousePressed(evt);
			}
		});
		jPanelRMSCA.add(jLabelAttackRMSCA);
		jLabelAttackRMSCA.setBounds(20, 20, 68, 18);

		jLabelRelRMS2.setFont(new Font("Helvetica Neue", 1, 13)); // NOI18N
		jLabelRelRMS2.setForeground(new Color(129, 129, 129));
		jLabelRelRMS2.setHorizontalAlignment(SwingConstants.LEFT);
		jLabelRelRMS2.setText("R");
		jPanelRMSCA.add(jLabelRelRMS2);
		jLabelRelRMS2.setBounds(5, 40, 10, 18);

		jLabelRelRMSCA.setBackground(new Color(45, 5, 5));
		jLabelRelRMSCA.setFont(new Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelRelRMSCA.setForeground(new Color(208, 29, 29));
		jLabelRelRMSCA.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelRelRMSCA.setText("170 dB/s");
		jLabelRelRMSCA.setOpaque(true);
		jLabelRelRMSCA.addMouseListener(new MouseAdapter() {
			// This value reacts to mouse release, while the other CA values react to mouse press.
			public void mouseReleased(MouseEvent evt) {
				jLabelRelRMSCAMouseReleased(evt);
			}
		});
		jPanelRMSCA.add(jLabelRelRMSCA);
		jLabelRelRMSCA.setBounds(20, 40, 68, 18);

		jLabelHoldRMS2.setFont(new Font("Helvetica Neue", 1, 13)); // NOI18N
		jLabelHoldRMS2.setForeground(new Color(129, 129, 129));
		jLabelHoldRMS2.setHorizontalAlignment(SwingConstants.LEFT);
		jLabelHoldRMS2.setText("H");
		jPanelRMSCA.add(jLabelHoldRMS2);
		jLabelHoldRMS2.setBounds(5, 60, 10, 18);

		jLabelHoldRMSCA.setBackground(new Color(45, 5, 5));
		jLabelHoldRMSCA.setFont(new Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelHoldRMSCA.setForeground(new Color(208, 29, 29));
		jLabelHoldRMSCA.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelHoldRMSCA.setText("1000 ms");
		jLabelHoldRMSCA.setOpaque(true);
		jLabelHoldRMSCA.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent evt) {
				jLabelHoldRMSCAMousePressed(evt);
			}
		});
		jPanelRMSCA.add(jLabelHoldRMSCA);
		jLabelHoldRMSCA.setBounds(20, 60, 68, 18);

		jLabelThRMSCA.setBackground(new Color(45, 5, 5));
		jLabelThRMSCA.setFont(new Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelThRMSCA.setForeground(new Color(208, 29, 29));
		jLabelThRMSCA.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelThRMSCA.setText("-90.0 dB");
		jLabelThRMSCA.setOpaque(true);
		jLabelThRMSCA.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent evt) {
				jLabelThRMSCAMousePressed(evt);
			}
		});
		jPanelRMSCA.add(jLabelThRMSCA);
		jLabelThRMSCA.setBounds(20, 80, 68, 18);

		jLabelThRMS3.setFont(new Font("Helvetica Neue", 1, 13)); // NOI18N
		jLabelThRMS3.setForeground(new Color(129, 129, 129));
		jLabelThRMS3.setHorizontalAlignment(SwingConstants.LEFT);
		jLabelThRMS3.setText("T");
		jPanelRMSCA.add(jLabelThRMS3);
		jLabelThRMS3.setBounds(5, 80, 10, 18);

		add(jPanelRMSCA);
		// The RMS CA panel is 90 px wide, wider than the 75 px CO panels, to fit the row keys.
		jPanelRMSCA.setBounds(0, 0, 90, 160);
	}

	/**
	 * RMS button handlers pass valType 400 with their row id, together with the button and the
	 * value label under it.
	 */
	private void jAttackRMSMouseReleased(MouseEvent evt) {
		setUsedLabel(2, 400, jAttackRMS, jLabelAttackRMS);
	}

	private void jRelRMSMouseReleased(MouseEvent evt) {
		setUsedLabel(3, 400, jRelRMS, jLabelRelRMS);
	}

	private void jHoldRMSMouseReleased(MouseEvent evt) {
		setUsedLabel(4, 400, jHoldRMS, jLabelHoldRMS);
	}

	/**
	 * The threshold row hands over the dBU label jLabelThRMS, not the dB label beside "Thr".
	 */
	private void jThRMSMouseReleased(MouseEvent evt) {
		setUsedLabel(0, 400, jThRMS, jLabelThRMS);
	}

	/**
	 * Peak button handlers mirror the RMS ones with valType 410 and the same row ids.
	 */
	private void jAttackPeakMouseReleased(MouseEvent evt) {
		setUsedLabel(2, 410, jAttackPeak, jLabelAttackPeak);
	}

	private void jRelPeakMouseReleased(MouseEvent evt) {
		setUsedLabel(3, 410, jRelPeak, jLabelRelPeak);
	}

	private void jHoldPeakMouseReleased(MouseEvent evt) {
		setUsedLabel(4, 410, jHoldPeak, jLabelHoldPeak);
	}

	private void jThPeakMouseReleased(MouseEvent evt) {
		setUsedLabel(0, 410, jThPeak, jLabelThPeak);
	}

	/**
	 * CA handlers do nothing unless Ui.caCanMakeSpeaker is set. They pass the CO button, which is
	 * hidden in CA mode, together with the visible CA label, so they use the same id and valType
	 * as the matching CO button.
	 */
	private void jLabelAttackRMSCAMousePressed(MouseEvent evt) {
		if (Ui.caCanMakeSpeaker) {
			setUsedLabel(2, 400, jAttackRMS, jLabelAttackRMSCA);

		}
	}

	private void jLabelRelRMSCAMouseReleased(MouseEvent evt) {
		if (Ui.caCanMakeSpeaker) {
			setUsedLabel(3, 400, jRelRMS, jLabelRelRMSCA);

		}
	}

	private void jLabelHoldRMSCAMousePressed(MouseEvent evt) {
		if (Ui.caCanMakeSpeaker) {
			setUsedLabel(4, 400, jHoldRMS, jLabelHoldRMSCA);

		}
	}

	/**
	 * Unlike the CO threshold handler, this passes jLabelThRMSCA, the label filled from THRESHOLD
	 * in dB rather than from the dBU value.
	 */
	private void jLabelThRMSCAMousePressed(MouseEvent evt) {
		if (Ui.caCanMakeSpeaker) {
			setUsedLabel(0, 400, jThRMS, jLabelThRMSCA);

		}
	}

	private void jLabelAttackPeakCAMousePressed(MouseEvent evt) {
		if (Ui.caCanMakeSpeaker) {
			setUsedLabel(2, 410, jAttackPeak, jLabelAttackPeakCA);

		}
	}

	private void jLabelRelPeakCAMousePressed(MouseEvent evt) {
		if (Ui.caCanMakeSpeaker) {
			setUsedLabel(3, 410, jRelPeak, jLabelRelPeakCA);

		}
	}

	private void jLabelHoldPeakCAMousePressed(MouseEvent evt) {
		if (Ui.caCanMakeSpeaker) {
			setUsedLabel(4, 410, jHoldPeak, jLabelHoldPeakCA);

		}
	}

	/**
	 * Peak threshold CA edit, gated like the others. It pairs jThPeak with jLabelThPeakCA, which
	 * setLIMPEAK fills from the dB threshold string.
	 */
	private void jLabelThPeakCAMousePressed(MouseEvent evt) {
		if (Ui.caCanMakeSpeaker) {
			setUsedLabel(0, 410, jThPeak, jLabelThPeakCA);

		}
	}

}
