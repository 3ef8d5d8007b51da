/*
 * Shows an output channel's gain, delay and phase values in one of two layouts and forwards clicks
 * on them to SetDataValues. initComponents builds both a compact strip of three coloured labels
 * (jPanelCA) and a column of captioned icon buttons (jPanelCO) at fixed pixel positions. The
 * constructor then picks the strip when Ui.usercode is 4 or more and the column otherwise. Callers
 * push new text through setGainDelayPhase, and each click handler acts only while
 * Ui.caCanMakeSpeaker is true, passing IDX_SIDX_ID along.
 */
package Ccom.Unit.OutputParameter;

import Ccom.Ui;
import Ccom.Unit.SetDataValues;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class GainPanel extends JPanel {

	/**
	 * Package-private and not assigned in this class, so it holds 0 unless other code in the
	 * package sets it; every handler passes it as the last argument to SetDataValues.
	 */
	int IDX_SIDX_ID;

	/**
	 * Both sub-panels always exist after initComponents. The else branch only hides the strip,
	 * because the column is visible by default.
	 */
	public GainPanel() {
		initComponents();
		if (Ui.usercode >= 4) {
			jPanelCA.setVisible(true);
			jPanelCA.setBackground(Color.black);
			jPanelCO.setVisible(false);

		} else {
			jPanelCA.setVisible(false);
		}
	}

	/**
	 * The column labels are written on every call, even when that column is hidden. The strip
	 * labels are written only when usercode is 4 or more.
	 */
	public void setGainDelayPhase(String gain, String delay, String phase) {
		jLabelOutGain.setText(gain);
		jLabelOutDelay.setText(delay);
		jLabelOutPhase.setText(phase);

		if (Ui.usercode >= 4) {
			jLabelOutGainCA.setText(gain);
			jLabelOutDelayCA.setText(delay);
			jLabelOutPhaseCA.setText(phase);
			// The phase colour is keyed on the text prefix: "p -" turns the label red and "p +"
			// turns it green. Any other text, such as "phase +" (it begins "ph"), keeps the
			// previous colour. A null phase throws NullPointerException here, but only in this
			// branch.
			if (phase.startsWith("p +")) {
				jLabelOutPhaseCA.setBackground(new Color(51,204,0));
			} else if (phase.startsWith("p -")) {
				jLabelOutPhaseCA.setBackground(Color.RED);
			}

		}

	}
    /**
     * Components with CA in their names make up the compact strip and the others make up the
     * column. In the column, each jOut* icon label shares its bounds with a jLabelOut* text label.
     */
    private JPanel jPanelCA;
    private JPanel jPanelCO;
	private JLabel jLabelOutGainCA;
	private JLabel jLabelOutDelayCA;
	private JLabel jLabelOutPhaseCA;
    private javax.swing.JLabel jLabelOutDelay;
    private javax.swing.JLabel jLabelOutDelayName;
    private javax.swing.JLabel jLabelOutGain;
    private javax.swing.JLabel jLabelOutGainName;
    private javax.swing.JLabel jLabelOutPhase;
    private javax.swing.JLabel jOutDelay;
    private javax.swing.JLabel jOutDelayName;
    private javax.swing.JLabel jOutGain;
    private javax.swing.JLabel jOutGainName;
    private javax.swing.JLabel jOutPhase;

	private static final long serialVersionUID = 4915200000000000051L;
	
    private void initComponents() {

    	jPanelCA = new JPanel();
    	jLabelOutGainCA = new javax.swing.JLabel();
		jLabelOutDelayCA = new javax.swing.JLabel();
		jLabelOutPhaseCA = new javax.swing.JLabel();

        jPanelCO = new JPanel();
        jLabelOutGainName = new javax.swing.JLabel();
        jOutGainName = new javax.swing.JLabel();
        jLabelOutGain = new javax.swing.JLabel();
        jOutGain = new javax.swing.JLabel();
        jLabelOutDelayName = new javax.swing.JLabel();
        jOutDelayName = new javax.swing.JLabel();
        jLabelOutDelay = new javax.swing.JLabel();
        jLabelOutPhase = new javax.swing.JLabel();
        jOutDelay = new javax.swing.JLabel();
        jOutPhase = new javax.swing.JLabel();

        // With a null layout nothing is sized automatically, so every child below needs its
        // setBounds call or it stays zero-sized and invisible.
        setLayout(null);

        jPanelCA.setBackground(new java.awt.Color(0, 0, 0));
        jPanelCA.setLayout(null);

		// Strip cells are 58, 58 and 18 pixels wide at x = 0, 60 and 120, leaving 2-pixel gaps.
		// The phase cell ends at x = 138, inside the 180-pixel strip.
		jLabelOutGainCA.setBackground(new java.awt.Color(45, 5, 5));
		jLabelOutGainCA.setFont(new java.awt.Font("Helvetica Neue", 0, 12)); // NOI18N
		jLabelOutGainCA.setForeground(new java.awt.Color(208, 29, 29));
		jLabelOutGainCA.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelOutGainCA.setText("-00.0 dB");
		jLabelOutGainCA.setOpaque(true);
		jLabelOutGainCA.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jLabelOutGainCAMousePressed(evt);
			}
		});
		jPanelCA.add(jLabelOutGainCA);
		// setBounds after add still takes effect, because the null layout never overrides bounds.
		jLabelOutGainCA.setBounds(0, 0, 58, 18);

		jLabelOutDelayCA.setBackground(new java.awt.Color(45, 5, 5));
		jLabelOutDelayCA.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
		jLabelOutDelayCA.setForeground(new java.awt.Color(208, 29, 29));
		jLabelOutDelayCA.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelOutDelayCA.setText("0.000 ms");
		jLabelOutDelayCA.setOpaque(true);
		jLabelOutDelayCA.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jLabelOutDelayCAMousePressed(evt);
			}
		});
		jPanelCA.add(jLabelOutDelayCA);
		jLabelOutDelayCA.setBounds(60, 0, 58, 18);

		// The starting colour matches the "p +" default text, which is the same green that
		// setGainDelayPhase applies for that prefix.
		jLabelOutPhaseCA.setBackground(new java.awt.Color(51,204,0));
		jLabelOutPhaseCA.setFont(new java.awt.Font("Helvetica Neue", 1, 12));
		jLabelOutPhaseCA.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelOutPhaseCA.setText("p +");
		jLabelOutPhaseCA.setOpaque(true);
		jLabelOutPhaseCA.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jLabelOutPhaseCAMousePressed(evt);
			}
		});
		jPanelCA.add(jLabelOutPhaseCA);
		jLabelOutPhaseCA.setBounds(120, 0, 18, 18);

        add(jPanelCA);
        jPanelCA.setBounds(0, 0, 180, 20);


		jPanelCO.setLayout(null);
        jLabelOutGainName.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        jLabelOutGainName.setForeground(new java.awt.Color(240, 240, 240));
        jLabelOutGainName.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOutGainName.setText("Gain");
        jPanelCO.add(jLabelOutGainName);
        // The caption and the black icon below share the origin (0, 2). In Swing, a component
        // added earlier is painted above later siblings, so the text appears on top of the image.
        jLabelOutGainName.setBounds(0, 2, 75, 20);

         jOutGainName.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        jOutGainName.setForeground(new java.awt.Color(240, 240, 240));
        jOutGainName.setHorizontalAlignment(SwingConstants.CENTER);
        // getResource returns null if the image is not on the classpath, and ImageIcon then throws
        // NullPointerException, so a missing image stops the panel from being built.
        jOutGainName.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
         jPanelCO.add(jOutGainName);
         jOutGainName.setBounds(0, 2, 75, 30);

        jLabelOutGain.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        jLabelOutGain.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOutGain.setText("-00.0 dB");
        jPanelCO.add(jLabelOutGain);
        // The value text is added before its icon at the same bounds, so it draws over the button
        // image. Having no listener, it does not stop clicks from reaching jOutGain beneath it.
        jLabelOutGain.setBounds(0, 34, 75, 30);

        jOutGain.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        jOutGain.setHorizontalAlignment(SwingConstants.CENTER);
        jOutGain.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jOutGain.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jOutGainMouseReleased(evt);
            }
        });
        jPanelCO.add(jOutGain);
        jOutGain.setBounds(0, 34, 75, 30);

        jLabelOutDelayName.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        jLabelOutDelayName.setForeground(new java.awt.Color(240, 240, 240));
        jLabelOutDelayName.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOutDelayName.setText("Delay");
        jPanelCO.add(jLabelOutDelayName);
        jLabelOutDelayName.setBounds(0, 66, 75, 20);

        jOutDelayName.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        jOutDelayName.setForeground(new java.awt.Color(240, 240, 240));
        jOutDelayName.setHorizontalAlignment(SwingConstants.CENTER);
        jOutDelayName.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        jPanelCO.add(jOutDelayName);
        // Rows start 32 pixels apart at y = 2, 34, 66, 98 and 130. The last row ends at 160,
        // inside the 170-pixel column height.
        jOutDelayName.setBounds(0, 66, 75, 30);

        jLabelOutDelay.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        jLabelOutDelay.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOutDelay.setText("0.000 ms");
        jPanelCO.add(jLabelOutDelay);
        jLabelOutDelay.setBounds(0, 98, 75, 30);

        jLabelOutPhase.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        jLabelOutPhase.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOutPhase.setText("phase +");
        jPanelCO.add(jLabelOutPhase);
        jLabelOutPhase.setBounds(0, 130, 75, 30);

        jOutDelay.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        jOutDelay.setHorizontalAlignment(SwingConstants.CENTER);
        jOutDelay.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jOutDelay.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jOutDelayMouseReleased(evt);
            }
        });
        jPanelCO.add(jOutDelay);
        // The delay button's icon lines up with the jLabelOutDelay value row at y = 98, not with
        // the "Delay" caption row at y = 66.
        jOutDelay.setBounds(0, 98, 75, 30);

        jOutPhase.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        jOutPhase.setHorizontalAlignment(SwingConstants.CENTER);
        jOutPhase.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jOutPhase.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jOutPhaseMouseReleased(evt);
            }
        });
        jPanelCO.add(jOutPhase);
        jOutPhase.setBounds(0, 130, 75, 30);

        add(jPanelCO);
        jPanelCO.setBounds(0, 0, 80, 170);
    }

    /**
     * The first argument selects the field (0 here, 1 in the delay handler), and 300 is passed
     * unchanged by both. The icon label and the text label that should show the result follow.
     */
    private void jOutGainMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.caCanMakeSpeaker)
			SetDataValues.setButton(0,300, jOutGain,jLabelOutGain, IDX_SIDX_ID);
    }

    private void jOutDelayMouseReleased(java.awt.event.MouseEvent evt) {
        if (Ui.caCanMakeSpeaker)
			SetDataValues.setButton(1,300, jOutDelay,jLabelOutDelay,IDX_SIDX_ID);
    }

    /**
     * Phase uses a separate call that receives only the text label to change and the index.
     */
    private void jOutPhaseMouseReleased(java.awt.event.MouseEvent evt) {             
        if (Ui.caCanMakeSpeaker)
			SetDataValues.setPhase(jLabelOutPhase, IDX_SIDX_ID);
    }

	/**
	 * Strip handlers fire on mouse press rather than release. They pass the column's icon label
	 * jOutGain with the strip's own text label, so SetDataValues writes its result to
	 * jLabelOutGainCA.
	 */
	private void jLabelOutGainCAMousePressed(java.awt.event.MouseEvent evt) {
		if (Ui.caCanMakeSpeaker)
			SetDataValues.setButton(0,300, jOutGain,jLabelOutGainCA, IDX_SIDX_ID);
	}

	private void jLabelOutDelayCAMousePressed(java.awt.event.MouseEvent evt) {
		if (Ui.caCanMakeSpeaker)
			SetDataValues.setButton(1,300, jOutDelay,jLabelOutDelayCA,IDX_SIDX_ID);
	}

	/**
	 * Only the label text is handed to setPhase here. The green or red background is applied only
	 * by setGainDelayPhase, on its next call.
	 */
	private void jLabelOutPhaseCAMousePressed(java.awt.event.MouseEvent evt) {
		if (Ui.caCanMakeSpeaker)
			SetDataValues.setPhase(jLabelOutPhaseCA, IDX_SIDX_ID);
	}
}
