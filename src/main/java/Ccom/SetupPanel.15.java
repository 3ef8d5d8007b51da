package Ccom;
import Ccom.UiComponents.UiButton;

@SuppressWarnings({ "unchecked", "serial" })
public class SetupPanel extends javax.swing.JPanel  {

	private javax.swing.JPanel ButtonCaPanel1;
	private javax.swing.JPanel ButtonCoPanel1;
	private javax.swing.JLabel jFirmware1;
	private javax.swing.JLabel jFrimware;
	private javax.swing.JLabel jGainReserve;
	private javax.swing.JLabel jGainReserve1234;
	private javax.swing.JLabel jIp;

	private javax.swing.JLabel jIp1;
	private javax.swing.JLabel jLabelDisplayLayer;
	private javax.swing.JLabel jLabelFrimware;
	private javax.swing.JLabel jLabelFrimware1;
	private javax.swing.JLabel jLabelGainReserve;
	private javax.swing.JLabel jLabelGainReserve1;
	private javax.swing.JLabel jLabelGainReserve2;
	private javax.swing.JLabel jLabelGainReserve3;
	private javax.swing.JLabel jLabelGainReserve4;
	private javax.swing.JLabel jLabelIp;
	private javax.swing.JLabel jLabelIp1;
	private javax.swing.JLabel jLabelLedMode;

	private javax.swing.JLabel jLabelLedModeABCD;
	private javax.swing.JLabel jLabelMasterDelay;
	private javax.swing.JLabel jLabelMasterDelayAB;
	private javax.swing.JLabel jLabelMasterDelayCD;

	private javax.swing.JLabel jLabelMasterGain;

	private javax.swing.JLabel jLabelMasterGainAB;
	private javax.swing.JLabel jLabelMasterGainCD;
	private javax.swing.JLabel jLabelModuleName;
	private javax.swing.JLabel jLabelModuleName1;
	private javax.swing.JLabel jLabelPreset;
	private javax.swing.JLabel jLabelPreset1;
	private javax.swing.JLabel jLabelRout12;
	private javax.swing.JLabel jLabelRout121;
	private javax.swing.JLabel jLabelRout122;

	private javax.swing.JLabel jLabelRout34;
	private javax.swing.JLabel jLabelRout341;
	private javax.swing.JLabel jLabelRout342;
	private javax.swing.JLabel jLabelSelect;
	private javax.swing.JLabel jLabelSelect1;
	private javax.swing.JLabel jLabelType;
	private javax.swing.JLabel jLabelType1;
	private javax.swing.JLabel jLabelVersion;
	private javax.swing.JLabel jLabelVersion1;
	private javax.swing.JLabel jLedMode;
	private javax.swing.JLabel jLedModeABCD;
	private javax.swing.JLabel jMasterDelay;
	private javax.swing.JLabel jMasterDelayABCD;
	private javax.swing.JLabel jMasterGain;
	private javax.swing.JLabel jMasterGainABCD;
	private javax.swing.JLabel jModuleName;
	private javax.swing.JLabel jModuleName1;
	private javax.swing.JPanel jPanelGainDelayReserve;
	private javax.swing.JLabel jPreset;
	private javax.swing.JLabel jPreset1;
	private javax.swing.JLabel jRout12;
	private javax.swing.JLabel jRout121;
	private javax.swing.JLabel jRout122;

	private javax.swing.JLabel jRout34;
	private javax.swing.JLabel jRout341;
	private javax.swing.JLabel jRout342;
	private javax.swing.JLabel jRoutBack;
	private javax.swing.JLabel jRoutBack12;
	private javax.swing.JLabel jRoutBack1234;
	private javax.swing.JLabel jRoutBack34;
	private javax.swing.JScrollPane jScrollPane1;
	private javax.swing.JLabel jSelect;
	private javax.swing.JLabel jSelect1;
	private SetupPanelArr jSetupSpace;
	private javax.swing.JLabel jType;
	private javax.swing.JLabel jType1;
	private javax.swing.JLabel jVersion;
	private javax.swing.JLabel jVersion1;
	private UiButton uiButtonDelay;
	private UiButton uiButtonDelay1;

	private UiButton uiButtonGain;
	private UiButton uiButtonGain1;
	private UiButton uiButtonIp;
	private UiButton uiButtonIp1;
	private UiButton uiButtonPreset;
	private UiButton uiButtonPreset1;
	private UiButton uiButtonReserve;
	private UiButton uiButtonReserve1;
	private UiButton uiButtonRouting;
	private UiButton uiButtonRouting1;
	private UiButton uiButtonType;
	private UiButton uiButtonType1;

	private void initComponents() {

		ButtonCoPanel1 = new javax.swing.JPanel();
		jLabelType = new javax.swing.JLabel();
		jLabelType1 = new javax.swing.JLabel();
		jLabelIp = new javax.swing.JLabel();
		jLabelIp1 = new javax.swing.JLabel();
		jType = new javax.swing.JLabel();
		jType1 = new javax.swing.JLabel();
		jIp = new javax.swing.JLabel();
		jIp1 = new javax.swing.JLabel();
		jLabelPreset = new javax.swing.JLabel();
		jLabelPreset1 = new javax.swing.JLabel();
		jLabelVersion = new javax.swing.JLabel();
		jLabelVersion1 = new javax.swing.JLabel();
		jPreset = new javax.swing.JLabel();
		jPreset1 = new javax.swing.JLabel();
		jVersion = new javax.swing.JLabel();
		jVersion1 = new javax.swing.JLabel();
		jLabelFrimware = new javax.swing.JLabel();
		jLabelFrimware1 = new javax.swing.JLabel();
		jFrimware = new javax.swing.JLabel();
		jFirmware1 = new javax.swing.JLabel();
		jLabelModuleName = new javax.swing.JLabel();
		jLabelModuleName1 = new javax.swing.JLabel();
		jModuleName = new javax.swing.JLabel();
		jModuleName1 = new javax.swing.JLabel();
		jLabelSelect = new javax.swing.JLabel();
		jLabelSelect1 = new javax.swing.JLabel();
		jSelect = new javax.swing.JLabel();
		jSelect1 = new javax.swing.JLabel();
		jLabelRout12 = new javax.swing.JLabel();
		jLabelRout34 = new javax.swing.JLabel();
		jRout12 = new javax.swing.JLabel();
		jRout34 = new javax.swing.JLabel();
		jRoutBack = new javax.swing.JLabel();
		jLabelRout121 = new javax.swing.JLabel();
		jLabelRout122 = new javax.swing.JLabel();
		jLabelRout341 = new javax.swing.JLabel();
		jLabelRout342 = new javax.swing.JLabel();
		jRout121 = new javax.swing.JLabel();
		jRout122 = new javax.swing.JLabel();
		jRout341 = new javax.swing.JLabel();
		jRout342 = new javax.swing.JLabel();
		jRoutBack12 = new javax.swing.JLabel();
		jRoutBack34 = new javax.swing.JLabel();
		jRoutBack1234 = new javax.swing.JLabel();
		jLabelLedMode = new javax.swing.JLabel();
		jLedMode = new javax.swing.JLabel();
		jLabelLedModeABCD = new javax.swing.JLabel();
		jLedModeABCD = new javax.swing.JLabel();
		jPanelGainDelayReserve = new javax.swing.JPanel();
		jLabelGainReserve = new javax.swing.JLabel();
		jLabelGainReserve1 = new javax.swing.JLabel();
		jLabelGainReserve2 = new javax.swing.JLabel();
		jLabelGainReserve3 = new javax.swing.JLabel();
		jLabelGainReserve4 = new javax.swing.JLabel();
		jGainReserve = new javax.swing.JLabel();
		jGainReserve1234 = new javax.swing.JLabel();
		jLabelMasterGain = new javax.swing.JLabel();
		jLabelMasterGainAB = new javax.swing.JLabel();
		jLabelMasterGainCD = new javax.swing.JLabel();
		jMasterGain = new javax.swing.JLabel();
		jMasterGainABCD = new javax.swing.JLabel();
		jLabelMasterDelay = new javax.swing.JLabel();
		jLabelMasterDelayAB = new javax.swing.JLabel();
		jLabelMasterDelayCD = new javax.swing.JLabel();
		jMasterDelay = new javax.swing.JLabel();
		jMasterDelayABCD = new javax.swing.JLabel();
		ButtonCaPanel1 = new javax.swing.JPanel();
		uiButtonType = new UiButton();
		uiButtonType1 = new UiButton();
		uiButtonIp = new UiButton();
		uiButtonIp1 = new UiButton();
		uiButtonPreset = new UiButton();
		uiButtonPreset1 = new UiButton();
		uiButtonRouting = new UiButton();
		uiButtonRouting1 = new UiButton();
		uiButtonGain = new UiButton();
		uiButtonGain1 = new UiButton();
		uiButtonDelay = new UiButton();
		uiButtonDelay1 = new UiButton();
		uiButtonReserve = new UiButton();
		uiButtonReserve1 = new UiButton();
		jScrollPane1 = new javax.swing.JScrollPane();
		jSetupSpace = new SetupPanelArr();
		jLabelDisplayLayer = new javax.swing.JLabel();

		setMinimumSize(new java.awt.Dimension(944, 1900));
		setLayout(null);

		ButtonCoPanel1.setPreferredSize(new java.awt.Dimension(947, 64));
		ButtonCoPanel1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				ButtonCoPanel1MousePressed(evt);
			}
		});
		ButtonCoPanel1.setLayout(null);

		jLabelType.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelType.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelType.setText("Type");
		ButtonCoPanel1.add(jLabelType);
		jLabelType.setBounds(0, 0, 75, 30);

		jLabelType1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelType1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelType1.setText("LINUS10");
		ButtonCoPanel1.add(jLabelType1);
		jLabelType1.setBounds(0, 32, 75, 30);

		jLabelIp.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelIp.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelIp.setText("ID");
		ButtonCoPanel1.add(jLabelIp);
		jLabelIp.setBounds(80, 0, 75, 30);

		jLabelIp1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelIp1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelIp1.setText("001");
		ButtonCoPanel1.add(jLabelIp1);
		jLabelIp1.setBounds(80, 32, 75, 30);

		jType.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jType.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jType.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jType.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jTypeMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jTypeMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jType);
		jType.setBounds(0, 0, 75, 30);

		jType1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jType1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jType1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jType1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jType1MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jType1);
		jType1.setBounds(0, 32, 75, 30);

		jIp.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jIp.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jIp.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jIp.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jIpMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jIpMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jIp);
		jIp.setBounds(80, 0, 75, 30);

		jIp1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jIp1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jIp1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jIp1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jIp1MousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jIp1MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jIp1);
		jIp1.setBounds(80, 32, 75, 30);

		jLabelPreset.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelPreset.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelPreset.setText("Preset");
		ButtonCoPanel1.add(jLabelPreset);
		jLabelPreset.setBounds(160, 0, 135, 30);

		jLabelPreset1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelPreset1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelPreset1.setText("Sub");
		jLabelPreset1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jLabelPreset1MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jLabelPreset1);
		jLabelPreset1.setBounds(160, 32, 135, 30);

		jLabelVersion.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelVersion.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelVersion.setText("Lib0.8");
		ButtonCoPanel1.add(jLabelVersion);
		jLabelVersion.setBounds(250, 32, 35, 30);

		jLabelVersion1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelVersion1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelVersion1.setText("L-.-");
		ButtonCoPanel1.add(jLabelVersion1);
		jLabelVersion1.setBounds(250, 0, 45, 30);

		jPreset.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jPreset.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jPreset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jPreset.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jPresetMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jPresetMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jPreset);
		jPreset.setBounds(160, 0, 75, 30);

		jPreset1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jPreset1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jPreset1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		ButtonCoPanel1.add(jPreset1);
		jPreset1.setBounds(160, 32, 75, 30);

		jVersion.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jVersion.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jVersion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jVersion.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jVersionMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jVersionMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jVersion);
		jVersion.setBounds(220, 0, 75, 30);

		jVersion1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jVersion1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jVersion1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jVersion1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jVersion1MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jVersion1);
		jVersion1.setBounds(220, 32, 75, 30);

		jLabelFrimware.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelFrimware.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelFrimware.setText("Firmware");
		ButtonCoPanel1.add(jLabelFrimware);
		jLabelFrimware.setBounds(300, 0, 75, 30);

		jLabelFrimware1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelFrimware1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelFrimware1.setText("V x.49");
		ButtonCoPanel1.add(jLabelFrimware1);
		jLabelFrimware1.setBounds(300, 32, 75, 30);

		jFrimware.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jFrimware.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jFrimware.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jFrimware.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jFrimwareMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jFrimwareMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jFrimware);
		jFrimware.setBounds(300, 0, 75, 30);

		jFirmware1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jFirmware1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jFirmware1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jFirmware1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jFirmware1MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jFirmware1);
		jFirmware1.setBounds(300, 32, 75, 30);

		jLabelModuleName.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelModuleName.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelModuleName.setText("Name");
		ButtonCoPanel1.add(jLabelModuleName);
		jLabelModuleName.setBounds(380, 0, 75, 30);

		jLabelModuleName1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelModuleName1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelModuleName1.setText("--------");
		ButtonCoPanel1.add(jLabelModuleName1);
		jLabelModuleName1.setBounds(380, 32, 75, 30);

		jModuleName.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jModuleName.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jModuleName.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jModuleName.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jModuleNameMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jModuleNameMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jModuleName);
		jModuleName.setBounds(380, 0, 75, 30);

		jModuleName1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jModuleName1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jModuleName1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jModuleName1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jModuleName1MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jModuleName1);
		jModuleName1.setBounds(380, 32, 75, 30);

		jLabelSelect.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelSelect.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelSelect.setText("Name");
		ButtonCoPanel1.add(jLabelSelect);
		jLabelSelect.setBounds(380, 0, 75, 30);

		jLabelSelect1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelSelect1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelSelect1.setText("--------");
		ButtonCoPanel1.add(jLabelSelect1);
		jLabelSelect1.setBounds(380, 32, 75, 30);

		jSelect.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jSelect.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jSelect.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jSelect.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jSelectMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jSelectMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jSelect);
		jSelect.setBounds(380, 0, 75, 30);

		jSelect1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jSelect1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jSelect1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jSelect1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jSelect1MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jSelect1);
		jSelect1.setBounds(380, 32, 75, 30);

		jLabelRout12.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelRout12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelRout12.setText("Routing / Mute");
		ButtonCoPanel1.add(jLabelRout12);
		jLabelRout12.setBounds(460, 0, 155, 30);

		jLabelRout34.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelRout34.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelRout34.setText("D");
		ButtonCoPanel1.add(jLabelRout34);
		jLabelRout34.setBounds(580, 0, 30, 30);

		jRout12.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRout12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jRout12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jRout12.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jRout12MousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRout12MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRout12);
		jRout12.setBounds(460, 0, 75, 30);

		jRout34.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRout34.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jRout34.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jRout34.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jRout34MousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRout34MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRout34);
		jRout34.setBounds(540, 0, 75, 30);

		jRoutBack.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRoutBack.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jRoutBack.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jRoutBack.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRoutBackMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRoutBack);
		jRoutBack.setBounds(500, 0, 75, 30);

		jLabelRout121.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelRout121.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelRout121.setText("A_LF");
		ButtonCoPanel1.add(jLabelRout121);
		jLabelRout121.setBounds(460, 32, 37, 30);

		jLabelRout122.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelRout122.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelRout122.setText("A_HF");
		ButtonCoPanel1.add(jLabelRout122);
		jLabelRout122.setBounds(500, 32, 37, 30);

		jLabelRout341.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelRout341.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelRout341.setText("A_LF");
		ButtonCoPanel1.add(jLabelRout341);
		jLabelRout341.setBounds(540, 32, 37, 30);

		jLabelRout342.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelRout342.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelRout342.setText("A_HF");
		ButtonCoPanel1.add(jLabelRout342);
		jLabelRout342.setBounds(580, 32, 37, 30);

		jRout121.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRout121.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jRout121.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
		jRout121.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRout121MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRout121);
		jRout121.setBounds(460, 32, 35, 30);

		jRout122.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRout122.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jRout122.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
		jRout122.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRout122MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRout122);
		jRout122.setBounds(500, 32, 35, 30);

		jRout341.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRout341.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jRout341.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
		jRout341.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRout341MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRout341);
		jRout341.setBounds(540, 32, 35, 30);

		jRout342.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRout342.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jRout342.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
		jRout342.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRout342MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRout342);
		jRout342.setBounds(580, 32, 35, 30);

		jRoutBack12.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRoutBack12.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jRoutBack12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jRoutBack12.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRoutBack12MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRoutBack12);
		jRoutBack12.setBounds(460, 32, 80, 30);

		jRoutBack34.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRoutBack34.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jRoutBack34.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jRoutBack34.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRoutBack34MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRoutBack34);
		jRoutBack34.setBounds(540, 32, 75, 30);

		jRoutBack1234.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jRoutBack1234.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jRoutBack1234.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jRoutBack1234.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jRoutBack1234MouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jRoutBack1234);
		jRoutBack1234.setBounds(460, 32, 155, 30);

		jLabelLedMode.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelLedMode.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelLedMode.setText("Out meter");
		ButtonCoPanel1.add(jLabelLedMode);
		jLabelLedMode.setBounds(620, 0, 75, 30);

		jLedMode.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLedMode.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLedMode.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jLedMode.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jLedModeMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jLedModeMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jLedMode);
		jLedMode.setBounds(620, 0, 75, 30);

		jLabelLedModeABCD.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelLedModeABCD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelLedModeABCD.setText("Off");
		ButtonCoPanel1.add(jLabelLedModeABCD);
		jLabelLedModeABCD.setBounds(620, 32, 75, 30);

		jLedModeABCD.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLedModeABCD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLedModeABCD.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jLedModeABCD.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jLedModeABCDMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jLedModeABCDMouseReleased(evt);
			}
		});
		ButtonCoPanel1.add(jLedModeABCD);
		jLedModeABCD.setBounds(620, 32, 75, 30);

		jPanelGainDelayReserve.setLayout(null);

		jLabelGainReserve.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelGainReserve.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelGainReserve.setText("Reserve");
		jPanelGainDelayReserve.add(jLabelGainReserve);
		jLabelGainReserve.setBounds(158, 0, 75, 30);

		jLabelGainReserve1.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelGainReserve1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelGainReserve1.setText("-.-");
		jPanelGainDelayReserve.add(jLabelGainReserve1);
		jLabelGainReserve1.setBounds(158, 32, 37, 15);

		jLabelGainReserve2.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelGainReserve2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelGainReserve2.setText("-.-");
		jPanelGainDelayReserve.add(jLabelGainReserve2);
		jLabelGainReserve2.setBounds(158, 48, 37, 15);

		jLabelGainReserve3.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelGainReserve3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelGainReserve3.setText("-.-");
		jPanelGainDelayReserve.add(jLabelGainReserve3);
		jLabelGainReserve3.setBounds(198, 32, 37, 15);

		jLabelGainReserve4.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelGainReserve4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelGainReserve4.setText("-.-");
		jPanelGainDelayReserve.add(jLabelGainReserve4);
		jLabelGainReserve4.setBounds(198, 48, 37, 15);

		jGainReserve.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jGainReserve.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jGainReserve.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jGainReserve.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jGainReserveMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jGainReserveMouseReleased(evt);
			}
		});
		jPanelGainDelayReserve.add(jGainReserve);
		jGainReserve.setBounds(158, 0, 75, 30);

		jGainReserve1234.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jGainReserve1234.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jGainReserve1234.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jGainReserve1234.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jGainReserve1234MousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jGainReserve1234MouseReleased(evt);
			}
		});
		jPanelGainDelayReserve.add(jGainReserve1234);
		jGainReserve1234.setBounds(158, 32, 75, 30);

		jLabelMasterGain.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelMasterGain.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelMasterGain.setText("Gain");
		jPanelGainDelayReserve.add(jLabelMasterGain);
		jLabelMasterGain.setBounds(0, 0, 75, 30);

		jLabelMasterGainAB.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelMasterGainAB.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelMasterGainAB.setText("-.-    -.-");
		jPanelGainDelayReserve.add(jLabelMasterGainAB);
		jLabelMasterGainAB.setBounds(0, 32, 75, 15);

		jLabelMasterGainCD.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelMasterGainCD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelMasterGainCD.setText("-.-    -.-");
		jPanelGainDelayReserve.add(jLabelMasterGainCD);
		jLabelMasterGainCD.setBounds(0, 48, 75, 15);

		jMasterGain.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jMasterGain.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jMasterGain.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jMasterGain.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jMasterGainMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jMasterGainMouseReleased(evt);
			}
		});
		jPanelGainDelayReserve.add(jMasterGain);
		jMasterGain.setBounds(0, 0, 75, 30);

		jMasterGainABCD.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jMasterGainABCD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jMasterGainABCD.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jMasterGainABCD.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jMasterGainABCDMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jMasterGainABCDMouseReleased(evt);
			}
		});
		jPanelGainDelayReserve.add(jMasterGainABCD);
		jMasterGainABCD.setBounds(0, 32, 75, 30);

		jLabelMasterDelay.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelMasterDelay.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelMasterDelay.setText("Delay");
		jPanelGainDelayReserve.add(jLabelMasterDelay);
		jLabelMasterDelay.setBounds(79, 0, 75, 30);

		jLabelMasterDelayAB.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelMasterDelayAB.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelMasterDelayAB.setText("-.-    -.-");
		jPanelGainDelayReserve.add(jLabelMasterDelayAB);
		jLabelMasterDelayAB.setBounds(79, 32, 75, 15);

		jLabelMasterDelayCD.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jLabelMasterDelayCD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelMasterDelayCD.setText("-.-    -.-");
		jPanelGainDelayReserve.add(jLabelMasterDelayCD);
		jLabelMasterDelayCD.setBounds(79, 48, 75, 15);

		jMasterDelay.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jMasterDelay.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jMasterDelay.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jMasterDelay.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jMasterDelayMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jMasterDelayMouseReleased(evt);
			}
		});
		jPanelGainDelayReserve.add(jMasterDelay);
		jMasterDelay.setBounds(79, 0, 75, 30);

		jMasterDelayABCD.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
		jMasterDelayABCD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jMasterDelayABCD.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
		jMasterDelayABCD.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jMasterDelayABCDMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jMasterDelayABCDMouseReleased(evt);
			}
		});
		jPanelGainDelayReserve.add(jMasterDelayABCD);
		jMasterDelayABCD.setBounds(79, 32, 75, 30);

		ButtonCoPanel1.add(jPanelGainDelayReserve);
		jPanelGainDelayReserve.setBounds(710, 0, 234, 62);

		add(ButtonCoPanel1);
		ButtonCoPanel1.setBounds(0, 0, 944, 64);

		ButtonCaPanel1.setBackground(new java.awt.Color(0, 0, 0));
		ButtonCaPanel1.setLayout(null);

		uiButtonType.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonTypeMousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonType);
		uiButtonType.setBounds(0, 0, 150, 20);

		uiButtonType1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonType1MousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonType1);
		uiButtonType1.setBounds(0, 22, 150, 20);
		ButtonCaPanel1.add(uiButtonIp);
		uiButtonIp.setBounds(152, 0, 40, 20);

		uiButtonIp1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonIp1MousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonIp1);
		uiButtonIp1.setBounds(152, 22, 40, 20);

		uiButtonPreset.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonPresetMousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonPreset);
		uiButtonPreset.setBounds(194, 0, 150, 20);

		uiButtonPreset1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonPreset1MousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonPreset1);
		uiButtonPreset1.setBounds(194, 22, 150, 20);

		uiButtonRouting.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonRoutingMousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonRouting);
		uiButtonRouting.setBounds(346, 0, 150, 20);

		uiButtonRouting1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonRouting1MousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonRouting1);
		uiButtonRouting1.setBounds(346, 22, 150, 20);

		uiButtonGain.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonGainMousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonGain);
		uiButtonGain.setBounds(498, 0, 150, 20);

		uiButtonGain1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonGain1MousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonGain1);
		uiButtonGain1.setBounds(498, 22, 150, 20);

		uiButtonDelay.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonDelayMousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonDelay);
		uiButtonDelay.setBounds(650, 0, 150, 20);

		uiButtonDelay1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonDelay1MousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonDelay1);
		uiButtonDelay1.setBounds(650, 22, 150, 20);

		uiButtonReserve.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonReserveMousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonReserve);
		uiButtonReserve.setBounds(802, 0, 150, 20);

		uiButtonReserve1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				uiButtonReserve1MousePressed(evt);
			}
		});
		ButtonCaPanel1.add(uiButtonReserve1);
		uiButtonReserve1.setBounds(802, 22, 150, 20);

		add(ButtonCaPanel1);
		ButtonCaPanel1.setBounds(2, 582, 998, 42);

		jScrollPane1.setBorder(null);
		jScrollPane1.setPreferredSize(new java.awt.Dimension(944, 1900));

		jSetupSpace.setMinimumSize(new java.awt.Dimension(1549, 1900));
		jSetupSpace.setPreferredSize(new java.awt.Dimension(1549, 1900));
		jSetupSpace.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
			public void mouseDragged(java.awt.event.MouseEvent evt) {
				jSetupSpaceMouseDragged(evt);
			}
		});
		jSetupSpace.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jSetupSpaceMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				jSetupSpaceMouseReleased(evt);
			}
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				jSetupSpaceMouseClicked(evt);
			}
		});
		jSetupSpace.setLayout(null);

		jLabelDisplayLayer.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButtonOrange.png"))); // NOI18N
		jLabelDisplayLayer.setDoubleBuffered(true);
		jSetupSpace.add(jLabelDisplayLayer);
		jLabelDisplayLayer.setBounds(0, 0, 1539, 1900);

		jScrollPane1.setViewportView(jSetupSpace);

		add(jScrollPane1);
		jScrollPane1.setBounds(0, 64, 944, 510);
	}

}
