package Ccom;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Icon of one amplifier module (two modules "upper"/"lower" for a LINUS10) on the setup panel.
 * Four channel columns left to right: upper left, upper right, lower left, lower right (channel 1..4).
 */
public class UnitIconPanel extends javax.swing.JPanel {
    private static final long serialVersionUID = 4915200000000000047L;

    private static final String DEF_INPUT = "A01B02C03D044 LiNet";
    private static final String DEF_SUM = ";1000;0100;0010;0001";
    private static final String NO_SPEAKER = "000 clear_";
    private static final String[] CHANNEL = {"upperLeft", "upperRight", "lowerLeft", "lowerRight"};
    private static final int CLEAR = 10, ADDTOGRP = 20;

    // identity, placement, drag
    public int tag = 1000;
    public int type = 0;
    public int gridX, gridY, gridXbeforDrag, gridYbeforDrag;
    public boolean startDrag, hasMoved, pressedLong;
    public String userName = "--------";
    public String userNamecopy = "--------";
    public int setupPanelUnitMode = 0;
    public int unitsViewMode = 3;
    public int unitsViewModeOld = 3;
    public int firFilterTabs = 1024;

    // selection (upperlower: 1 upper left, 3 upper right, 2 lower left, 4 lower right, 0 all)
    public boolean selectedUpperLeft, selectedUpperRight, selectedLowerLeft, selectedLowerRight;
    public int upperlower = 0;
    public boolean setUpperToShow = true, setLowerToShow = true;
    public JLabel selectUpper, selectCh1, selectCh2, selectCh3, selectCh4;
    public ImageIcon unitRed = new ImageIcon(getClass().getResource("/Ccom/images/unitRed.png"));
    public boolean groupDataNeedToBeUpdated;
    public boolean unitIsSelectedForMeter;

    // connection to the module(s)
    public Connection connectionUpper = new Connection();
    public Connection connectionLower = new Connection();
    public String IPUpper = "", IPLower = "";
    public boolean dataonline, dataLoadedUpper, dataLoadedLower;
    public boolean initAfterAllDataReadInUpperMustFinish;
    public boolean syncron = true;
    private boolean syncRequested;

    // device data lists per module ("idx;data", names) and their snapshot copies
    private final UnitIconDataHandler dataUpper = new UnitIconDataHandler();
    private final UnitIconDataHandler dataLower = new UnitIconDataHandler();
    private final UnitIconDataHandler copyUpper = new UnitIconDataHandler();
    private final UnitIconDataHandler copyLower = new UnitIconDataHandler();
    /**
     * These fields share the handlers' arrays. copyData and copyVgp only copy into existing
     * arrays, so the handlers' arrays must never be reassigned or these fields would go stale.
     */
    public String[] idx1 = dataUpper.idxl, idx2 = dataLower.idxl;
    public int[] data1 = dataUpper.datal, data2 = dataLower.datal;
    public String[] preset1 = dataUpper.presetl, preset2 = dataLower.presetl;
    public int nextfreeUpperidx, nextfreeLoweridx;
    public String fileVersionInfos = "";

    public String firmwareUpper = "", firmwareLower = "", firmwareDatumUpper = "", firmwareDatumLower = "";
    public String libraryUpper = "" + Ui.defaultLibVersion, libraryLower = "" + Ui.defaultLibVersion;
    public String serialnumberUpper = "", serialnumberLower = "";
    public boolean updateFW, libError, LinetError;

    // module configuration
    public String SeriesUpper = "", SeriesLower = "", PresetTypeUpper = "", PresetTypeLower = "";
    public String dspSelectedUpper = "", dspSelectedLower = "";
    private String PresetUpper, PresetLower;
    private String InputSetupUpper = DEF_INPUT;
    public String InputSetupLower = DEF_INPUT;
    private String routingModeUpper = "ABCD", routingModeLower = "ABCD";
    private String routingBandUpper = "PPPP", routingBandLower = "PPPP";
    private String routingMatrixUpper = "A+B+C+D+", routingMatrixLower = "A+B+C+D+";
    private String inputModeUpper = "ABCD", inputModeLower = "ABCD";
    public String routingDefaultUpper = "AAAA", routingDefaultLower = "AAAA";
    public String summingSetupAnalogUpper = DEF_SUM, summingSetupAnalogLower = DEF_SUM;
    public String summingSetupDigitalUpper = DEF_SUM, summingSetupDigitalLower = DEF_SUM;
    public int InputFallbackUpper, InputFallbackLower, InputFallbackLevelUpper, InputFallbackLevelLower;

    // snapshot of the PC data (compared and restored when a module comes back)
    public boolean copyingSnapshotUpper, copyingSnapshotLower;
    public String PresetUpperCopy;
    private String PresetLowerCopy;
    public String InputSetupUpperCopy = DEF_INPUT, InputSetupLowerCopy = DEF_INPUT;
    public boolean syncPreset1, syncPreset2, syncRouting1, syncRouting2;
    public boolean syncLib1, syncLib2, syncUserLibKey1, syncUserLibKey2, syncUnitType1;

    // groups: device tables grp1/grp2 (index channel*10+slot+1), per channel lists (slot 0 = System group)
    public int inCh = 4, inGrps = 18, grpParam = 60;
    public String[] grp1 = filled(40), grp2 = filled(40), grp1copy = filled(40), grp2copy = filled(40);
    public int[] grp1x = new int[40], grp1y = new int[40], grp1time = new int[40], grp1tag = new int[40];
    public int[] grp2x = new int[40], grp2y = new int[40], grp2time = new int[40], grp2tag = new int[40];
    /**
     * These rows are the grp1x/grp1y/grp1time/grp1tag arrays themselves. Writes through pos1 and
     * pos2, including the Arrays.fill in clearGroups, show up in the public fields.
     */
    private final int[][] pos1 = {grp1x, grp1y, grp1time, grp1tag}, pos2 = {grp2x, grp2y, grp2time, grp2tag};
    public String[] grpUpperLeft = filled(10), grpUpperRight = filled(10), grpLowerLeft = filled(10), grpLowerRight = filled(10);
    public String[] grpUpperLeftCopy = filled(10), grpUpperRightCopy = filled(10), grpLowerLeftCopy = filled(10), grpLowerRightCopy = filled(10);
    /**
     * Each block is indexed [channel 0..inCh-1][slot 0..inGrps-1] and holds grpParam bytes per
     * slot.
     */
    public byte[][][] virtualPCGroupParam_1 = cleanVgp(), virtualPCGroupParam_2 = cleanVgp();
    private final byte[][][] vgpCopy1 = cleanVgp(), vgpCopy2 = cleanVgp();
    public int theGrpTaged;

    // unit level copies of the group parameter blocks, kept in the system file
    public double GAIN_STEP = 10, DELAY_STEP = 96;
    public int CPLCSFHF, SZHDHMBA, GAIN, MUTE, DELAY;
    public int PEQ1TG, PEQ1FQ, PEQ2TG, PEQ2FQ, PEQ3TG, PEQ3FQ, PEQ4TG, PEQ4FQ, PEQ5TG, PEQ5FQ, PEQ6TG, PEQ6FQ, PEQ7TG, PEQ7FQ;

    // speakers per channel, "NNN Name_..."
    public String speakerNrCh1 = NO_SPEAKER, speakerNrCh2 = NO_SPEAKER, speakerNrCh3 = NO_SPEAKER, speakerNrCh4 = NO_SPEAKER;

    // levels: useIOchannel 2 = input meters; meterNsource = input(s) feeding meter N (1..4, 12, 123, ...)
    public int useIOchannel = 1;
    public int ledWidth = 30, ledHight = 28;
    public int meter1source = 1, meter2source = 2, meter3source = 3, meter4source = 4;

    private final UnitIconPanelViewHandler vh = new UnitIconPanelViewHandler();
    private final UnitIconPanelSelector selector = new UnitIconPanelSelector();
    private final UnitIconPanelTempStoring tempStoring = new UnitIconPanelTempStoring();
    private final UnitIconPanelLevelMeter levelMeter = new UnitIconPanelLevelMeter();
    private final UnitIconPanelPeakMeter peakMeter = new UnitIconPanelPeakMeter();
    private final UnitIconPanelInMux inMux = new UnitIconPanelInMux();
    private final UnitIconPanelInputSetup inputSetupCompare = new UnitIconPanelInputSetup();

    private final ImageIcon muteOff = new ImageIcon(getClass().getResource("/Ccom/images/unitButtonOff.png"));
    private final ImageIcon muteOn = new ImageIcon(getClass().getResource("/Ccom/images/unitButtonMute.png"));
    private final ImageIcon onlineOnline = new ImageIcon(getClass().getResource("/Ccom/images/smallButtonBlue.png"));
    private final ImageIcon onlineOffline = new ImageIcon(getClass().getResource("/Ccom/images/smallButtonDarkGray.png"));
    private final ImageIcon onlineHold = new ImageIcon(getClass().getResource("/Ccom/images/smallButtonGray.png"));
    private final ImageIcon onlineBroken = new ImageIcon(getClass().getResource("/Ccom/images/smallButtonRed.png"));
    private final ImageIcon onlineCheck = new ImageIcon(getClass().getResource("/Ccom/images/smallButtonOrange.png"));
    private static final Color SELECT_ORANGE = new Color(255, 153, 0), SELECT_BLUE = new Color(0, 102, 204);
    private Color selectorColor = SELECT_BLUE;
    private String errorText = "";
    private boolean pressedUnit;
    private long ms0;

    public UnitIconPanel() {
        // Every IDX slot of all four handlers starts as "f" before the components exist.
        for (UnitIconDataHandler d : new UnitIconDataHandler[]{dataUpper, dataLower, copyUpper, copyLower}) {
            Arrays.fill(d.idxl, "f");
        }
        initComponents();
        selectUpper = jLabelIconBackSelect;
        selectCh1 = chMark[0];
        selectCh2 = chMark[1];
        selectCh3 = chMark[2];
        selectCh4 = chMark[3];
        levelMeter.setUip(this, levelLed[0], levelLed[1], levelLed[2], levelLed[3]);
        peakMeter.setUip(this, microLed[0], microLed[1], microLed[2], microLed[3]);
        placeLeds(ledWidth, ledHight);
    }

    private static String[] filled(int n) {
        String[] s = new String[n];
        Arrays.fill(s, "0");
        return s;
    }

    private byte[][][] cleanVgp() {
        return new TuningCleanVirtualLocalPCGroupParam().cleanVirtualPCGroupParam(inCh, inGrps, grpParam);
    }

    // ---------------------------------------------------------------- channel helpers (ch 1..4 = UL, UR, LL, LR)
    private int ch(String channel) {
        // This is a prefix match, so suffixed names such as "upperLeftcopy" resolve too. Unknown
        // names give channel 1.
        for (int n = 0; n < 4; n++) {
            if (channel.startsWith(CHANNEL[n])) return n + 1;
        }
        return 1;
    }

    private int chFromUpperlower(int ul) {
        // upperlower code 1 gives channel 1, 3 gives 2, 2 gives 3, and 4 gives 4. 0 ("all") and
        // any other value fall back to channel 1.
        return ul == 3 ? 2 : ul == 2 ? 3 : ul == 4 ? 4 : 1;
    }

    private boolean lower(int ch) {
        // Only a LINUS10 (type 2) has a lower module. A single module serves all four channels
        // itself.
        return type == 2 && ch > 2;
    }

    private UnitIconDataHandler dh(int ch) {
        return lower(ch) ? dataLower : dataUpper;
    }

    private Connection con(int ch) {
        return lower(ch) ? connectionLower : connectionUpper;
    }

    private Connection conUL(String ul) {
        return ul.startsWith("lower") ? connectionLower : connectionUpper;
    }

    /** input channel of the module serving ch: device groups IDX 100+devCh */
    private int devCh(int ch) {
        // On a LINUS10 each module has two inputs, so channel 3 gives 0 and channel 4 gives 1 on
        // the lower module. One module uses 0..3 directly.
        return type == 2 ? (ch - 1) % 2 : ch - 1;
    }

    /** output of the module serving ch (0..3) */
    private int out(int ch) {
        return type == 2 ? (ch - 1) % 2 : ch - 1;
    }

    /** PC key index of the channel's gain/delay/group values */
    private int pcIdx(int ch) {
        // LINUS10: channels 1 and 3 share 200, and channels 2 and 4 share 202, one key per module
        // input. One module: channel 1 gives 200, channel 2 gives 202, channel 3 gives 201,
        // channel 4 gives 202's neighbour 203.
        return type == 2 ? 200 + 2 * ((ch - 1) % 2) : new int[]{200, 202, 201, 203}[ch - 1];
    }

    private String[] grpList(int ch) {
        return ch == 1 ? grpUpperLeft : ch == 2 ? grpUpperRight : ch == 3 ? grpLowerLeft : grpLowerRight;
    }

    private String[] grpCopyList(int ch) {
        return ch == 1 ? grpUpperLeftCopy : ch == 2 ? grpUpperRightCopy : ch == 3 ? grpLowerLeftCopy : grpLowerRightCopy;
    }

    private boolean isSelected(int ch) {
        return ch == 1 ? selectedUpperLeft : ch == 2 ? selectedUpperRight : ch == 3 ? selectedLowerLeft : selectedLowerRight;
    }

    private boolean anySelected() {
        return selectedUpperLeft || selectedUpperRight || selectedLowerLeft || selectedLowerRight;
    }

    private String speaker(int ch) {
        return ch == 1 ? speakerNrCh1 : ch == 2 ? speakerNrCh2 : ch == 3 ? speakerNrCh3 : speakerNrCh4;
    }

    private String presetOf(int ch) {
        return lower(ch) ? PresetLower : PresetUpper;
    }

    private static String presetName(String preset) {
        // The preset name starts at column 35. Shorter strings or null give "", and a trailing
        // ".c3d" is dropped.
        if (preset == null || preset.length() < 36) return "";
        String p = preset.substring(35).trim();
        return p.endsWith(".c3d") ? p.substring(0, p.length() - 4) : p;
    }

    // ---------------------------------------------------------------- identity
    public void jModuleNumbersetText(String s) {
        jModuleNumber.setText(s);
    }

    /** rack number 1..100 from the upper IP: last octet / 10 + 1 + 25 per third octet block */
    public int infoModuleNumber() {
        int d = IPUpper.lastIndexOf('.');
        int t3 = Integer.parseInt(IPUpper.substring(IPUpper.lastIndexOf('.', d - 1) + 1, d));
        return Integer.parseInt(IPUpper.substring(d + 1)) / 10 + 1 + (t3 - 1) * 25;
    }

    public String infoModuleNumberText() {
        return "#" + new DecimalFormat("00").format(infoModuleNumber());
    }

    /** name of the active preset as the module stores it (9.(nr+9)), else from the PC preset */
    public String infoModulePreset() {
        int nr = dataUpper.getData("5.11");
        // The stored name of preset nr sits at preset list index nr+9, so preset 3 is read from
        // index 12. The bounds and null checks fall back to the PC preset.
        if (dataLoadedUpper && nr > 0 && nr + 9 < preset1.length && preset1[nr + 9] != null) return preset1[nr + 9].trim();
        String p = presetName(PresetUpper);
        return p.length() > 16 ? p.substring(0, 16).trim() : p;
    }

    public String infos() {
        int ch = selectedUpperLeft ? 1 : selectedUpperRight ? 2 : selectedLowerLeft ? 3 : selectedLowerRight ? 4 : 0;
        return infoModuleNumberText() + " " + userName.trim() + (ch > 0 ? " Ch" + ch : "");
    }

    public void setType(int t) {
        type = t;
        // Types 8 and 9 use 512 FIR taps. setPresetList also sets this from the device name.
        firFilterTabs = (t == 8 || t == 9) ? 512 : 1024;
        computeMeterSources();
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                jLabelOnlineLower.setVisible(type == 2);
            }
        });
    }

    void setIconBackUnder(int night) {
        jLabelIconBackUnder.setBorder(javax.swing.BorderFactory.createLineBorder(Ui.setupPanel.getSetupPanelBackgroundcolor(), 3));
    }

    // ---------------------------------------------------------------- views
    public void initUnitsIcons() {
        computeMeterSources();
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                jLabelOnlineLower.setVisible(type == 2);
                // Only offline marks are reset here. The connections set the online icons.
                if (!connectionUpper.dataOnline) jLabelOnlineUpper.setIcon(onlineOffline);
                if (!connectionLower.dataOnline) jLabelOnlineLower.setIcon(onlineOffline);
                applyView();
            }
        });
    }

    public void setViewMode(String caller) {
        switch (unitsViewMode) {
            case 1: setTypeView(); break;
            case 2: setIPView(); break;
            case 6: setRoutingView(caller); break;
            case 8: setGainView(); break;
            case 9: setDelayView(); break;
            case 10: setReserveView(); break;
            case 11: setFirmwareView(); break;
            case 13: setMeterView(); break;
            case 14: case 15: setSelectView("from setup panel"); break;
            case 17: case 18: setSelectView("blue from setup panel"); break;
            case 16: setNameView(); break;
            default: setPresetView();
        }
    }

    public void setTypeView() {
        infoView(1, Ui.setupPanel.getUnitTypeStringFromTypeID(type), userName.trim());
    }

    public void setIPView() {
        infoView(2, IPUpper, type == 2 ? IPLower : "");
    }

    public void setPresetView() {
        // The first three characters of the preset type are dropped.
        String t = PresetTypeUpper.length() > 3 ? PresetTypeUpper.substring(3) : PresetTypeUpper;
        infoView(3, PresetUpper == null ? modulePreset(dataUpper) : presetName(PresetUpper),
                type == 2 ? (PresetLower == null ? modulePreset(dataLower) : presetName(PresetLower)) : t);
    }

    /** a module taken over by Get System has no PC preset: the name of its active preset as it stores it (9.(nr+9)) */
    private static String modulePreset(UnitIconDataHandler d) {
        int nr = d.getData("5.11");
        return nr > 0 && nr + 9 < d.presetl.length && d.presetl[nr + 9] != null ? d.presetl[nr + 9].trim() : "";
    }

    public void setNameView() {
        infoView(16, userName.trim(), "");
    }

    public void setFirmwareView() {
        String lowerInfo = type == 2 ? "F" + firmwareLower + " " + firmwareDatumLower : "L" + libraryUpper;
        infoView(11, "F" + firmwareUpper + " " + firmwareDatumUpper, lowerInfo);
    }

    private void infoView(int view, String t1, String t2) {
        unitsViewMode = view;
        vh.jLabelInfo1txt = t1;
        vh.jLabelInfo2txt = t2;
        SwingUtilities.invokeLater(applyViewLater);
    }

    /** routing / mute per channel, input meters drawn by the display layer */
    public void setRoutingView(String caller) {
        unitsViewMode = 6;
        placeLeds(4, 26);
        for (int n = 1; n <= 4; n++) {
            String rm = lower(n) ? routingMatrixLower : routingMatrixUpper;
            int o = out(n);
            // The routing matrix holds two characters per output, letter and sign, so output 1 of
            // "A+B-C+D+" shows "B-". A mute always shows "Mute" instead.
            setOutTxt(n, getMuteStatus(n) ? "Mute" : rm.length() > 2 * o + 1 ? rm.substring(2 * o, 2 * o + 2) : "");
        }
        SwingUtilities.invokeLater(applyViewLater);
    }

    public void setGainView() {
        channelView(8);
    }

    public void setDelayView() {
        channelView(9);
    }

    public void setReserveView() {
        channelView(10);
    }

    private void channelView(int view) {
        unitsViewMode = view;
        DecimalFormat df = new DecimalFormat(view == 9 ? "0.00" : "0.0");
        for (int n = 1; n <= 4; n++) {
            int gain = dh(n).getData(pcIdx(n) + ".10");
            int delay = dh(n).getData(pcIdx(n) + ".30");
            // Gain is stored in tenths, so 35 shows "3.5". Delay is in 1/96 units, so 192 shows
            // "2.00". The reserve shows (150 - gain)/10, so gain 35 gives "11.5".
            setOutTxt(n, view == 8 ? df.format(gain / 10.0) : view == 9 ? df.format(delay / 96.0) : df.format((150 - gain) / 10.0));
        }
        SwingUtilities.invokeLater(applyViewLater);
    }

    public void setMeterView() {
        unitsViewMode = 13;
        placeLeds(30, 28);
        SwingUtilities.invokeLater(applyViewLater);
    }

    /** group / speaker assignment views 14, 15 (orange) and 17, 18 ("blue") */
    public void setSelectView(String caller) {
        // The view to go back to is kept only when leaving a non-select view. Switching between
        // select views must not overwrite it.
        if (unitsViewMode < 14 || unitsViewMode == 16) unitsViewModeOld = unitsViewMode;
        boolean blue = caller.startsWith("blue");
        int m = setupPanelUnitMode;
        // Setup panel unit modes 4..7 map to views 14, 15, 17 and 18. Any other mode uses the
        // colour from the caller.
        unitsViewMode = (m >= 4 && m <= 7) ? new int[]{14, 15, 17, 18}[m - 4] : blue ? 17 : 14;
        selectorColor = blue ? SELECT_BLUE : SELECT_ORANGE;
        SwingUtilities.invokeLater(applyViewLater);
    }

    public void setSelectorColor(String color) {
        selectorColor = color.equals("blue") ? SELECT_BLUE : SELECT_ORANGE;
        SwingUtilities.invokeLater(updateSelectionViewLater);
    }

    public String getOutTxt(int n) {
        return n == 1 ? vh.jOut1txt : n == 2 ? vh.jOut2txt : n == 3 ? vh.jOut3txt : vh.jOut4txt;
    }

    private void setOutTxt(int n, String s) {
        if (n == 1) vh.jOut1txt = s;
        if (n == 2) vh.jOut2txt = s;
        if (n == 3) vh.jOut3txt = s;
        if (n == 4) vh.jOut4txt = s;
    }

    /** level panels (1..4, w x h) and limiter micro panels (5..8) painted by SetupPanelDisplayLayer */
    private void placeLeds(int w, int h) {
        ledWidth = w;
        ledHight = h;
        for (int n = 0; n < 4; n++) {
            // Wide LEDs (meter view) put the level at the left of the column and the limiter mark
            // at +32. Narrow ones (routing view) swap sides. The level is centred vertically:
            // height 28 gives y = 1, and 26 gives y = 2.
            levelLed[n].setBounds(36 * n + (w > 20 ? 1 : 31), (30 - h) / 2, w, h);
            levelLed[n].initLevelSize(w, h, "");
            microLed[n].setBounds(36 * n + (w > 20 ? 32 : 1), 10, vh.unitIconLedPanelmicroW, vh.unitIconLedPanelmicroH);
            microLed[n].initLevelSize(vh.unitIconLedPanelmicroW, vh.unitIconLedPanelmicroH, "");
        }
    }

    private final Runnable applyViewLater = new Runnable() {
        @Override
        public void run() {
            applyView();
        }
    };
    private final Runnable updateSelectionViewLater = new Runnable() {
        @Override
        public void run() {
            updateSelectionView();
        }
    };

    private void applyView() {
        int v = unitsViewMode;
        boolean select = v == 14 || v == 15 || v == 17 || v == 18;
        boolean channel = v == 6 || v == 8 || v == 9 || v == 10;
        boolean info = !select && !channel && v != 13;
        jLabelInfo1.setText(vh.jLabelInfo1txt);
        jLabelInfo2.setText(vh.jLabelInfo2txt);
        jLabelInfo1.setVisible(info);
        jLabelInfo2.setVisible(info);
        for (int n = 0; n < 4; n++) {
            boolean muted = getMuteStatus(n + 1);
            jOut[n].setText(getOutTxt(n + 1));
            jOut[n].setForeground(v == 6 && muted ? Color.WHITE : vh.jOutFontColor1);
            jOut[n].setVisible(channel);
            jLabelCH[n].setVisible(channel && v != 6);
            jMute[n].setIcon(muted ? muteOn : muteOff);
            jMute[n].setVisible(v == 6);
            jSelector[n].setVisible(select);
        }
        // Precedence: an explicit error text wins over a library mismatch, which wins over a
        // firmware update.
        String e = errorText;
        if (e.isEmpty() && libError) e = "Library mismatch";
        if (e.isEmpty() && updateFW) e = "Firmware update";
        jLabelError.setText(e);
        jLabelError.setVisible(!e.isEmpty());
        updateSelectionView();
    }

    private void updateSelectionView() {
        boolean[] s = {selectedUpperLeft, selectedUpperRight, selectedLowerLeft, selectedLowerRight};
        // In mode 0 with a non-group unit mode, the whole icon is highlighted. Otherwise each
        // selected channel gets its own red frame.
        boolean whole = SetupPanel.mode == 0 && setupPanelUnitMode < 4;
        selectUpper.setVisible(whole && anySelected());
        for (int n = 0; n < 4; n++) {
            chMark[n].setVisible(!whole && s[n]);
            jSelector[n].setBackground(s[n] ? selectorColor : Color.DARK_GRAY);
            jSelector[n].setText(s[n] ? "+" : "");
        }
        jModuleNumber.setForeground(anySelected() ? Color.WHITE : vh.jModuleNumberFontColor);
        jLabelInfo1.setForeground(selectUpper.isVisible() ? Color.WHITE : Color.BLACK); // readable on the dark selection
        jLabelInfo2.setForeground(jLabelInfo1.getForeground());
        repaint();
    }

    public void setError(String error) {
        // "clear" also resets the LiNet input flag, so a new digital status read is needed to show
        // that error again.
        if (error.equals("clear")) {
            LinetError = false;
            errorText = "";
        } else {
            errorText = error;
        }
        SwingUtilities.invokeLater(applyViewLater);
    }

    // ---------------------------------------------------------------- selection
    public void showUnitIsSelected(boolean show, String caller) {
        selector.selectUpperOrLower(show, this);
        if (setupPanelUnitMode == 4) {
            // Group data only needs updating when the selection differs from the one stored by
            // setTempStoreGroupChannelSelection.
            groupDataNeedToBeUpdated = tempStoring.selectedUpperLeft != selectedUpperLeft || tempStoring.selectedUpperRight != selectedUpperRight
                    || tempStoring.selectedLowerLeft != selectedLowerLeft || tempStoring.selectedLowerRight != selectedLowerRight;
        }
        SwingUtilities.invokeLater(updateSelectionViewLater);
        Ui.setupPanel.getOutputGainDelayFromUnitAndSendToGainDelay("UnitIconPanel");
    }

    public void forceDeselectUnit(int ul) {
        selectedUpperLeft = selectedUpperRight = selectedLowerLeft = selectedLowerRight = false;
        upperlower = ul;
        SwingUtilities.invokeLater(updateSelectionViewLater);
    }

    public void setTempStoreGroupChannelSelection() {
        tempStoring.tempStoreGroupChannelSelection(selectedUpperLeft, selectedUpperRight, selectedLowerLeft, selectedLowerRight);
    }

    public void clearTempStoreGroupChannelSelection() {
        tempStoring.tempStoreGroupChannelSelection(false, false, false, false);
    }

    // ---------------------------------------------------------------- mouse
    /** the SetupPanel drag listeners must also reach the children that have their own listeners */
    public void addMousecon(MouseMotionListener mml, MouseListener ml) {
        // The mute labels have their own mouse listeners. Swing then delivers events to them and
        // not to this panel, so the drag listeners must be added there as well.
        for (JLabel m : jMute) {
            m.addMouseMotionListener(mml);
            m.addMouseListener(ml);
        }
    }

    private void formMousePressed(MouseEvent evt) {
        Ui.deselectDialogs(1000);
        Ui.setupPanel.setSelectedUnit(tag);
        // Each channel column is 36 px wide. x is clamped to column 0..3 and mapped to the
        // upperlower code. For example, x = 80 is column 2, code 2 (lower left), which is channel
        // 3.
        upperlower = new int[]{1, 3, 2, 4}[Math.max(0, Math.min(evt.getX() / 36, 3))];
        ms0 = System.currentTimeMillis();
        pressedUnit = true;
        pressedCounter();
    }

    private void formMouseReleased(MouseEvent evt) {
        pressedUnit = false;
        if (hasMoved) {
            // The name record also carries gridX, gridY and tag, so a drag writes the new position
            // into the module.
            setUnitNameInDevice("upperLeft", userName + "     ");
            Ui.setupPanel.setAllSelectedUnitsNames(false);
            Ui.setupPanel.setAllSelectedGroupNamesInUnits(true);
        } else if (!pressedLong) {
            clickChannel();
        }
        hasMoved = false;
        startDrag = false;
        pressedLong = false;
    }

    private void clickChannel() {
        int m = setupPanelUnitMode;
        int ch = chFromUpperlower(upperlower);
        if (m == 4 || m == 6) { // a group or speaker assigns its members
            if (m == 4 ? Ui.editActionHandler.clickGroupAddDel : Ui.editActionHandler.clickSpeakerAddDel) {
                boolean sel = isSelected(ch);
                // When adding to a group, a result of 1 from the maximum check blocks the add.
                // Removing is never blocked.
                if (!sel && m == 4 && new TuningMaximumCheck().checkWhoHasMax(CHANNEL[ch - 1], this) == 1) return;
                showUnitIsSelected(!sel, "UnitIconPanel click add/del");
            }
            return;
        }
        if (!Ui.editActionHandler.clickUnit || m == 5 || m == 7) return;
        if (SetupPanel.mode == SetupPanel.SETUP_MODE) {
            boolean any = anySelected();
            // In setup mode a click toggles the whole unit: if anything is selected, everything is
            // deselected.
            upperlower = 0;
            showUnitIsSelected(!any, "UnitIconPanel click");
            Ui.setupPanel.setModesFromSelectedUnits(SetupPanel.viewmode);
        } else if (SetupPanel.mode == SetupPanel.TUNE_MODE) {
            boolean sel = isSelected(ch);
            showUnitIsSelected(!sel, "UnitIconPanel click tune");
            Ui.setupPanel.showTuning(!sel, true);
        } else if (SetupPanel.mode == SetupPanel.MONITOR_MODE) {
            selectForMeter();
        }
    }

    /** monitor mode: this unit feeds the meter panel */
    private void selectForMeter() {
        Ui.setupPanel.deselectUnitAsMeter();
        unitIsSelectedForMeter = true;
        // The meter shows the last group in the upper left list that is neither empty nor the
        // System group. Without one it shows slot 0.
        String grp = grpUpperLeft[0];
        for (String g : grpUpperLeft) {
            if (!g.equals("0") && !g.startsWith("System")) grp = g;
        }
        Ui.setupPanel.meterJPanel.initMeterWithUnitX(new String[]{presetName(PresetUpper), grp, InputSetupUpper, InputSetupLower,
            speakerNrCh1, speakerNrCh2, speakerNrCh3, speakerNrCh4});
        Ui.setupPanel.showMeter(true);
        sendLevel(useIOchannel == 2 ? 2 : 1);
    }

    private void muteReleased(int ch) {
        if (!Ui.editActionHandler.clickUnitMute) return;
        setUnitMute(ch, "UnitIconPanel mute click", getMuteStatus(ch) ? 0 : 1);
        Ui.setupPanel.initAllGroupsMute("UnitIconPanel mute click");
    }

    /**
     * Polls every 100 ms while the button is held. wait() needs the thread's own monitor, which is
     * why run is synchronized. The thread ends once the button is released.
     */
    private void pressedCounter() {
        new Thread() {
            @Override
            public synchronized void run() {
                while (pressedUnit) {
                    try {
                        wait(100);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(UnitIconPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    // More than 600 ms without a drag is a long press. A long press suppresses the
                    // click on release.
                    if (pressedUnit && !hasMoved && System.currentTimeMillis() - ms0 > 600) pressedLong = true;
                }
            }
        }.start();
    }

    // ---------------------------------------------------------------- connection
    public void setConnection(UnitIconPanel self) {
        connectionUpper.setUnitIconPanel(self, 0, IPUpper);
        connectionUpper.setSetupPanel(Ui.setupPanel, IPUpper);
        connectionLower.setUnitIconPanel(self, 1, IPLower);
        connectionLower.setSetupPanel(Ui.setupPanel, IPLower);
    }

    public void setupConnection(UnitIconPanel self, String ipUpper, String ipLower) {
        IPUpper = ipUpper;
        IPLower = ipLower;
        setConnection(self);
    }

    /** new scan: probe both addresses of this rack position */
    public void makeConnection() {
        connectionUpper.startCommunication();
        connectionLower.startCommunication();
    }

    public void makeConnectionFromFilledSetupspace() {
        setConnection(this);
        connectionUpper.unitTryToGoOnlineViaSetupspace = true;
        connectionUpper.startCommunication();
        if (type == 2) {
            connectionLower.unitTryToGoOnlineViaSetupspace = true;
            connectionLower.startCommunication();
        }
    }

    /** new scan: the running connection reads the module data next; classic: open and read */
    public void openConnection() {
        // A LINUS10 opens both modules. A single module opens only the upper one.
        for (Connection c : type == 2 ? new Connection[]{connectionUpper, connectionLower} : new Connection[]{connectionUpper}) {
            if (Ui.useNewScann) {
                c.startCommunication_hold_C3_Con_runcounter = c.GET_DATA;
            } else {
                c.Open_Connection(1);
            }
        }
    }

    public void terminateConnection() {
        connectionUpper.connetionIsGoingBeTerminated = true;
        connectionUpper.startTerminationThread();
        if (type == 2) {
            connectionLower.connetionIsGoingBeTerminated = true;
            connectionLower.startTerminationThread();
        }
    }

    public void removeConnection() {
        connectionUpper.removeunitIconPanel();
        connectionLower.removeunitIconPanel();
    }

    public void setConnectionHasDataToSave(boolean b) {
        connectionUpper.setCommunicationHasDataToSave(b);
        if (type == 2) connectionLower.setCommunicationHasDataToSave(b);
    }

    public void setConnectionHasDataToSaveFirstTime(boolean b) {
        connectionUpper.setCommunicationHasDataToSaveFirstTime(b);
        if (type == 2) connectionLower.setCommunicationHasDataToSaveFirstTime(b);
    }

    public void setConnectionLabelOnline(int ul) {
        syncRequested = false;
        onlineIcon(ul, onlineOnline);
    }

    public void setConnectionLabelOnlineBlick(int ul) {
        onlineIcon(ul, onlineHold);
    }

    /** online again after a lost connection: ask once whether the module is re-synchronised from the PC data */
    public void setConnectionLabelCheck(int ul) {
        onlineIcon(ul, onlineCheck);
        // the sync decides by the upper connection: ask when the unit's last controller is back
        if (!syncRequested && connectionUpper.dataOnline && (type != 2 || connectionLower.dataOnline) && connectionUpper.tryToReconCount > 0
                && (!syncron || !Ui.uiPreferences.lessInformations)) {
            syncRequested = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (SetupPanel.class) { // one re-sync at a time, after the sync the last one started has run
                        try {
                            if (Ui.setupPanel.synchronizeUnits != null) Ui.setupPanel.synchronizeUnits.join();
                        } catch (InterruptedException e) {
                        }
                        Ui.setupPanel.syncDataFromGoingAutoOnlineAgain(false);
                    }
                }
            }).start();
        }
    }

    public void setConnectionLabelBroken(int ul) {
        syncRequested = false;
        // ul 1 is the lower connection. Only other values clear dataonline.
        if (ul != 1) dataonline = false;
        onlineIcon(ul, onlineBroken);
    }

    public void setConnectionLabelOffline(int ul) {
        if (ul != 1) dataonline = false;
        onlineIcon(ul, onlineOffline);
    }

    private void onlineIcon(final int ul, final ImageIcon icon) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // ul 1 changes only the lower mark, ul 3 changes both, and any other value changes
                // only the upper mark.
                if (ul != 1) jLabelOnlineUpper.setIcon(icon);
                if (ul == 1 || ul == 3) jLabelOnlineLower.setIcon(icon);
            }
        });
    }

    // ---------------------------------------------------------------- data from the modules (reader threads)
    public void setDataUpper(String idxsidx, int data) {
        setData(0, idxsidx, data);
    }

    public void setDataLower(String idxsidx, int data) {
        setData(1, idxsidx, data);
    }

    /**
     * Called from both reader threads.
     */
    private synchronized void setData(int ul, String key, int data) {
        UnitIconDataHandler d = ul == 0 ? dataUpper : dataLower;
        d.setData(key, data);
        // Keys are "IDX.SIDX" with integer parts. A malformed key throws NumberFormatException
        // after the value has already been stored.
        int dot = key.indexOf('.');
        int idx = Integer.parseInt(key.substring(0, dot));
        int sidx = Integer.parseInt(key.substring(dot + 1));
        if (idx == 1 && sidx == 12) { // last read of the data cycle: the module's data is loaded
            d.setDataLoaded(true);
            if (ul == 0) dataLoadedUpper = true; else dataLoadedLower = true;
            (ul == 0 ? connectionUpper : connectionLower).setDataOnline(true);
            dataonline = true;
            if (ul == 0 && initAfterAllDataReadInUpperMustFinish) {
                initAfterAllDataReadInUpperMustFinish = false;
                initAfterRestoreUpper("UnitIconPanel 1.12");
            }
        } else if (idx == 1 && sidx == 3) {
            if (ul == 0) serialnumberUpper = "" + data; else serialnumberLower = "" + data;
        } else if (idx == 5 && sidx == 11) {
            if (unitsViewMode == 3) setPresetView();
        } else if (idx == 5 && sidx >= 100 && sidx <= 103) { // speaker loaded in the output, used when the PC has none
            int ch = channelOf(ul, sidx - 100);
            // The speaker number is zero-padded, so 7 gives "007 _". The module value is used only
            // while the channel has no PC speaker.
            if (ch > 0 && speaker(ch).equals(NO_SPEAKER)) setSpeaker(ch, new DecimalFormat("000").format(data) + " _");
        } else if (idx == 6 && sidx >= 40 && sidx <= 47) { // digital input status, shown while the analog fallback is on
            LinetError = data != 0;
            if (LinetError && (InputFallbackUpper == 1 || InputFallbackLower == 1)) setError("LiNet input lost");
        } else if (idx == 22 && sidx >= 14 && sidx <= 17) {
            if (unitsViewMode == 6) setRoutingView("UnitIconPanel mute");
            SwingUtilities.invokeLater(new Runnable() { // group buttons show the modules' mutes
                @Override
                public void run() {
                    Ui.setupPanel.initAllGroupsMute("UnitIconPanel mute read");
                }
            });
        } else if (idx == 34 && sidx >= 10 && sidx <= 13 && Integer.bitCount(data) == 1) { // routing read back
            int o = sidx - 10;
            String rm = ul == 1 ? routingMatrixLower : routingMatrixUpper;
            rm = rm.substring(0, 2 * o) + (char) ('A' + Integer.numberOfTrailingZeros(data)) + rm.substring(2 * o + 1);
            if (ul == 1) routingMatrixLower = rm; else routingMatrixUpper = rm;
            computeMeterSources();
        }
    }

    /** channel 1..4 of output/input channel c of module ul, 0 if the icon has none */
    private int channelOf(int ul, int c) {
        // LINUS10: the module's channels 0 and 1 become 1 and 2 (upper) or 3 and 4 (lower). A
        // single module maps only the upper connection's channels 0..3.
        if (type == 2) return c > 1 ? 0 : c + 1 + 2 * ul;
        return ul == 0 && c < 4 ? c + 1 : 0;
    }

    private void setSpeaker(int ch, String s) {
        if (ch == 1) speakerNrCh1 = s;
        if (ch == 2) speakerNrCh2 = s;
        if (ch == 3) speakerNrCh3 = s;
        if (ch == 4) speakerNrCh4 = s;
    }

    public void setPresetListUpper(String pname, int sidx, int idx, byte[] posXY_tag_Param) {
        setPresetList(0, pname, sidx);
    }

    public void setPresetListLower(String pname, int sidx, int idx, byte[] posXY_tag_Param) {
        setPresetList(1, pname, sidx);
    }

    private void setPresetList(int ul, String pname, int sidx) {
        UnitIconDataHandler d = ul == 0 ? dataUpper : dataLower;
        String p = pname.trim();
        if (sidx < d.presetl.length) d.setPreset(p, sidx);
        if (sidx == 8 && ul == 0) {
            userName = p;
            if (unitsViewMode == 16) setNameView();
        }
        if (sidx == 7) { // device name decides the FIR length
            String t = p.toUpperCase().replace(" ", "");
            firFilterTabs = t.startsWith("LINUS10C") || t.startsWith("LINUS5C") ? 512 : 1024;
        }
    }

    /** group names (20 bytes: name, X, Y, time, tag) and virtual group parameters (60 bytes, SIDX >= 100) */
    public void setGrpUpper(String name, int sidx, int idx, byte[] data) {
        setGrp(0, name, sidx, idx, data);
    }

    public void setGrpLower(String name, int sidx, int idx, byte[] data) {
        setGrp(1, name, sidx, idx, data);
    }

    private synchronized void setGrp(int ul, String name, int sidx, int idx, byte[] data) {
        int c = idx - 100;
        if (c < 0 || c > 3) return;
        if (name == null) {
            // A null name marks a parameter block. SIDX 100.. maps to slot SIDX-100. data must
            // hold at least grpParam bytes, or arraycopy throws.
            if (sidx >= 100 && sidx - 100 < inGrps) System.arraycopy(data, 0, (ul == 0 ? virtualPCGroupParam_1 : virtualPCGroupParam_2)[c][sidx - 100], 0, grpParam);
            return;
        }
        // Only name slots 1..9 exist in the channel lists. Anything else has been stored in the
        // handler only up to here and is otherwise ignored.
        if (sidx < 1 || sidx > 9) return;
        (ul == 0 ? dataUpper : dataLower).setGrp1234(name, idx, sidx);
        String n = name.trim().isEmpty() ? "0" : name.trim();
        // Table index: channel 2, SIDX 3 gives 23. The channel list takes SIDX-1, so device slots
        // 1..9 become list slots 0..8. Table entries 0, 10, 20 and 30 stay unused.
        int g = c * 10 + sidx;
        (ul == 0 ? grp1 : grp2)[g] = n;
        int[][] p = ul == 0 ? pos1 : pos2;
        p[0][g] = data[0] & 0xff;
        p[1][g] = data[1] & 0xff;
        // The make time comes in as four bytes, lowest first, the inverse of groupRecord. For
        // example, bytes 0x10 0x27 0 0 give 10000.
        p[2][g] = (data[2] & 0xff) | (data[3] & 0xff) << 8 | (data[4] & 0xff) << 16 | (data[5] & 0xff) << 24;
        p[3][g] = data[6] & 0xff;
        int ch = channelOf(ul, c);
        if (ch > 0) grpList(ch)[sidx - 1] = n;
    }

    /** 48.100: 8 levels (in 1..4, out 1..4); 19.30..33 are the comparator flags shown as "C" */
    public void setLevelUpper(byte[] leds) {
        int[] comp = new int[4];
        // Reads comparators 19.30..19.33, one per upper channel.
        for (int i = 0; i < 4; i++) comp[i] = dataUpper.getData("19.3" + i) == 1 ? 1 : 0;
        levelMeter.setLevelUpper(leds, comp);
        if (unitIsSelectedForMeter) Ui.setupPanel.meterJPanel.setMeterLevelForUnitX(leds, "upper", type, meter1source, meter2source, meter3source, meter4source);
        if (unitIsSelectedForMeter && Ui.meterJFrame != null) Ui.meterJFrame.setLevel(leds);
    }

    public void setLevelLower(byte[] leds) {
        // The lower module's comparators 19.30 and 19.31 fill positions 2 and 3, which are
        // channels 3 and 4.
        int[] comp = {0, 0, dataLower.getData("19.30") == 1 ? 1 : 0, dataLower.getData("19.31") == 1 ? 1 : 0};
        levelMeter.setLevelLower(leds, comp);
        if (unitIsSelectedForMeter) Ui.setupPanel.meterJPanel.setMeterLevelForUnitX(leds, "lower", type, meter1source, meter2source, meter3source, meter4source);
    }

    /** 48.104: limiter gain reduction */
    public void setLimiterValuesUpper(byte[] leds) {
        peakMeter.setLimiterLevelUpper(leds);
        if (unitIsSelectedForMeter) Ui.setupPanel.meterJPanel.setMeterReductionForUnitX(leds, "upper", type);
    }

    public void setLimiterValuesLower(byte[] leds) {
        peakMeter.setLimiterLevelLower(leds);
        if (unitIsSelectedForMeter) Ui.setupPanel.meterJPanel.setMeterReductionForUnitX(leds, "lower", type);
    }

    /** 0 off, 1 output levels, 2 input levels */
    public void sendLevel(int ledMode) {
        useIOchannel = ledMode;
        connectionUpper.sendLevel(ledMode > 0);
        if (type == 2) connectionLower.sendLevel(ledMode > 0);
    }

    public UnitIconLedPanel getgetUnitIconLedPanel(int n) {
        return n <= 4 ? levelLed[n - 1] : microLed[n - 5];
    }

    public JLabel getUnitIconPanelLabel(int n) {
        return getgetUnitIconLedPanel(n).getJLabel();
    }

    public BufferedImage getUnitIconPanelBuffImage(int n) {
        return getgetUnitIconLedPanel(n).bic;
    }

    /** meter source per output: inputs summed on it (e.g. 12) or its routing letter (A=1 .. D=4) */
    private void computeMeterSources() {
        int[] s = new int[4];
        for (int n = 1; n <= 4; n++) {
            boolean lw = lower(n);
            int o = out(n);
            String is = lw ? InputSetupLower : InputSetupUpper;
            String rm = lw ? routingMatrixLower : routingMatrixUpper;
            String sum = is.endsWith("Analog") ? (lw ? summingSetupAnalogLower : summingSetupAnalogUpper) : (lw ? summingSetupDigitalLower : summingSetupDigitalUpper);
            String src = "";
            if (sum.length() >= 5 * (o + 1)) {
                // The summing string has one ";xxxx" field per output, with a digit per input
                // 1..4. Field 0 of ";1100;0100;0010;0001" yields "12". A single or empty result is
                // replaced below by the routing letter.
                for (int i = 0; i < 4; i++) if (sum.charAt(1 + 5 * o + i) == '1') src += (i + 1);
            }
            // The routing letter becomes a number, so 'C' gives 3. Math.max keeps it at least 1. A
            // matrix too short for the output falls back to the channel number.
            if (src.length() < 2) src = "" + (rm.length() > 2 * o ? Math.max(1, rm.charAt(2 * o) - 'A' + 1) : n);
            s[n - 1] = Integer.parseInt(src);
        }
        meter1source = s[0];
        meter2source = s[1];
        meter3source = s[2];
        meter4source = s[3];
    }

    // ---------------------------------------------------------------- PC data lists
    public void loadDataToUpperUnit() {
        dataUpper.readDataFromFile(Ui.appPath + Ui.dataPath + "/default.c3d");
    }

    public void loadDataToLowerUnit() {
        dataLower.readDataFromFile(Ui.appPath + Ui.dataPath + "/default.c3d");
    }

    public int getDataInUpperUnitWithIDXSIDX(String idxsidx) {
        return dataUpper.getData(idxsidx);
    }

    public int getDataInLowerUnitWithIDXSIDX(String idxsidx) {
        return (type != 2 ? dataUpper : dataLower).getData(idxsidx); // one module: the lower channels belong to it
    }

    public void setDataInUpperUnitWithIDXSIDX(String idxsidx, int val) {
        setPcData(0, idxsidx, val);
    }

    public void setDataInLowerUnitWithIDXSIDX(String idxsidx, int val) {
        setPcData(1, idxsidx, val);
    }

    /** 20x.1k gains / 20x.3k delays of the channel's slots; the module gets their sum at (100+ch).11 / .31 */
    private void setPcData(int ul, String key, int val) {
        UnitIconDataHandler d = ul == 0 || type != 2 ? dataUpper : dataLower; // one module: the lower channels belong to it
        Connection c = ul == 0 || type != 2 ? connectionUpper : connectionLower;
        d.setData(key, val);
        int dot = key.indexOf('.');
        int idx = Integer.parseInt(key.substring(0, dot));
        // Rounds the SIDX down to its block of ten, so "201.34" gives 30. Only the gain block
        // 10..19 and the delay block 30..39 are summed and sent.
        int base = Integer.parseInt(key.substring(dot + 1)) / 10 * 10;
        if (idx < 200 || idx > 203 || (base != 10 && base != 30)) return;
        int total = 0;
        // Example: 202.10 = 30 and 202.13 = -10 send a total of 20.
        for (int k = 0; k < 10; k++) total += d.getData(idx + "." + (base + k));
        // Maps the PC key back to the device input channel, the inverse of pcIdx. On a LINUS10,
        // 200 goes to 100 and 202 to 101. On one module, 201 (channel 3) goes to 102. The sum of
        // the ten slots goes to sidx base+1, for example 10 gives 11.
        c.sendDataToC3(100 + (type == 2 ? (idx - 200) / 2 : new int[]{0, 2, 1, 3}[idx - 200]), base + 1, total);
    }

    public int getDataFromIdx1(String idxsidx) {
        return dataUpper.getData(idxsidx);
    }

    public int getDataFromIdx1copy(String idxsidx) {
        return copyUpper.getData(idxsidx);
    }

    public int getDataFromIdx2copy(String idxsidx) {
        return copyLower.getData(idxsidx);
    }

    public String[] getActiveIdxList(String channel) {
        return lower(ch(channel)) ? idx2 : idx1;
    }

    public int[] getActiveDataList(String channel) {
        return lower(ch(channel)) ? data2 : data1;
    }

    /** sends to the module ("upper"/"lower") and keeps the PC list in step */
    public void sendDataToC3(int idx, int sidx, int val, String ul) {
        (ul.startsWith("lower") ? dataLower : dataUpper).setData(idx + "." + sidx, val);
        conUL(ul).sendDataToC3(idx, sidx, val);
    }

    public void extraClearGainAndDelayWhenAddUnit(String ul) {
        int m = ul.startsWith("lower") ? 1 : 0;
        for (int idx = 200; idx <= 203; idx++) {
            setPcData(m, idx + ".10", 0);
            setPcData(m, idx + ".30", 0);
        }
    }

    public void initAfterRestoreUpper(String caller) {
        computeMeterSources();
        setViewMode(caller);
    }

    public void initAfterRestoreLower() {
        computeMeterSources();
        setViewMode("initAfterRestoreLower");
    }

    // ---------------------------------------------------------------- snapshot
    public synchronized void copyUnitDataToSnapShotCopy(String ul, String caller) {
        if (ul.startsWith("upper")) {
            copyData(dataUpper, copyUpper);
            PresetUpperCopy = PresetUpper;
            InputSetupUpperCopy = InputSetupUpper;
            userNamecopy = userName;
            copyGroups(grp1, grp1copy, virtualPCGroupParam_1, vgpCopy1);
            System.arraycopy(grpUpperLeft, 0, grpUpperLeftCopy, 0, 10);
            System.arraycopy(grpUpperRight, 0, grpUpperRightCopy, 0, 10);
            if (type != 2) {
                InputSetupLowerCopy = InputSetupLower;
                System.arraycopy(grpLowerLeft, 0, grpLowerLeftCopy, 0, 10);
                System.arraycopy(grpLowerRight, 0, grpLowerRightCopy, 0, 10);
            }
            copyingSnapshotUpper = false;
        } else {
            copyData(dataLower, copyLower);
            PresetLowerCopy = PresetLower;
            InputSetupLowerCopy = InputSetupLower;
            copyGroups(grp2, grp2copy, virtualPCGroupParam_2, vgpCopy2);
            System.arraycopy(grpLowerLeft, 0, grpLowerLeftCopy, 0, 10);
            System.arraycopy(grpLowerRight, 0, grpLowerRightCopy, 0, 10);
            copyingSnapshotLower = false;
        }
    }

    /** restores the PC data and writes its groups and mutes into the online modules (the sync handler writes the rest) */
    public synchronized void copySnapShotCopyToUnitData() {
        // The module is written before the PC lists are restored. writeSnapShotToModule sends only
        // the entries where the current table differs from the copy, so after the copy back every
        // entry would match and nothing would be sent.
        writeSnapShotToModule(0);
        if (type == 2) writeSnapShotToModule(1);
        copyData(copyUpper, dataUpper);
        // A null copy keeps the current preset.
        if (PresetUpperCopy != null) PresetUpper = PresetUpperCopy;
        InputSetupUpper = InputSetupUpperCopy;
        InputSetupLower = InputSetupLowerCopy;
        userName = userNamecopy;
        copyGroups(grp1copy, grp1, vgpCopy1, virtualPCGroupParam_1);
        // All four channel lists are restored, because on one module the lower channels belong to
        // the upper module.
        for (int ch = 1; ch <= 4; ch++) System.arraycopy(grpCopyList(ch), 0, grpList(ch), 0, 10);
        if (type == 2) {
            copyData(copyLower, dataLower);
            if (PresetLowerCopy != null) PresetLower = PresetLowerCopy;
            copyGroups(grp2copy, grp2, vgpCopy2, virtualPCGroupParam_2);
        }
        computeMeterSources();
        setViewMode("copySnapShotCopyToUnitData");
    }

    private void writeSnapShotToModule(int ul) {
        Connection c = ul == 0 ? connectionUpper : connectionLower;
        if (!c.dataOnline) return;
        String[] grp = ul == 0 ? grp1 : grp2, copy = ul == 0 ? grp1copy : grp2copy;
        byte[][][] vgp = ul == 0 ? virtualPCGroupParam_1 : virtualPCGroupParam_2, vgpCopy = ul == 0 ? vgpCopy1 : vgpCopy2;
        for (int g = 1; g < copy.length; g++) {
            // g%10 > 0 skips the unused entries 0, 10, 20 and 30. Entry g belongs to parameter
            // block [g/10][g%10-1].
            if (g % 10 > 0 && (!grp[g].equals(copy[g]) || !Arrays.equals(vgp[g / 10][g % 10 - 1], vgpCopy[g / 10][g % 10 - 1]))) {
                syncUnitVirtualPCGroupParam(ul == 0 ? "upper" : "lower", g);
            }
        }
        // Restores the four mutes from the snapshot.
        for (int s = 14; s <= 17; s++) c.sendDataToC3(22, s, (ul == 0 ? copyUpper : copyLower).getData("22." + s)); // the views read the module's mutes only later
    }

    private static void copyData(UnitIconDataHandler from, UnitIconDataHandler to) {
        System.arraycopy(from.idxl, 0, to.idxl, 0, to.idxl.length);
        System.arraycopy(from.datal, 0, to.datal, 0, to.datal.length);
        System.arraycopy(from.presetl, 0, to.presetl, 0, to.presetl.length);
    }

    private static void copyGroups(String[] from, String[] to, byte[][][] vgpFrom, byte[][][] vgpTo) {
        System.arraycopy(from, 0, to, 0, to.length);
        copyVgp(vgpFrom, vgpTo);
    }

    private static void copyVgp(byte[][][] vgpFrom, byte[][][] vgpTo) {
        for (int c = 0; c < vgpTo.length; c++) {
            for (int g = 0; g < vgpTo[c].length; g++) System.arraycopy(vgpFrom[c][g], 0, vgpTo[c][g], 0, vgpTo[c][g].length);
        }
    }

    /** true if the module data equals the snapshot; sets the sync flags for the sync handler */
    public synchronized boolean compareUnitDataSnapShotUpper() {
        syncPreset1 = presetDiffers(dataUpper, PresetUpperCopy);
        syncRouting1 = !inputSetupCompare.compareCopy(InputSetupUpperCopy, InputSetupUpper, type, InputSetupLowerCopy, InputSetupLower);
        syncLib1 = differs(preset1[9], copyUpper.presetl[9]);
        syncUserLibKey1 = differs(preset1[3], copyUpper.presetl[3]);
        int serial = dataUpper.getData("1.3");
        // Serials above 99999 give a type from the serial. 100 means no type was found, and then
        // no type sync is flagged.
        int t = serial > 99999 ? new UnitIconFindTypeBySerial().getUnitTypeId("" + serial) : 100;
        syncUnitType1 = t != 100 && t != type;
        // Only the upper comparison includes the unit name.
        boolean groups = !Arrays.equals(grp1, grp1copy) || !Arrays.deepEquals(virtualPCGroupParam_1, vgpCopy1) || !userName.equals(userNamecopy);
        return !(syncPreset1 || syncRouting1 || syncLib1 || syncUserLibKey1 || syncUnitType1 || groups);
    }

    public synchronized boolean compareUnitDataSnapShotLower() {
        syncPreset2 = presetDiffers(dataLower, PresetLowerCopy);
        syncRouting2 = !inputSetupCompare.compareCopy(InputSetupLowerCopy, InputSetupLower, type, InputSetupLowerCopy, InputSetupLower);
        syncLib2 = differs(preset2[9], copyLower.presetl[9]);
        syncUserLibKey2 = differs(preset2[3], copyLower.presetl[3]);
        boolean groups = !Arrays.equals(grp2, grp2copy) || !Arrays.deepEquals(virtualPCGroupParam_2, vgpCopy2);
        return !(syncPreset2 || syncRouting2 || syncLib2 || syncUserLibKey2 || groups);
    }

    private boolean presetDiffers(UnitIconDataHandler d, String pcPreset) {
        // The PC preset must start with a three-digit number. Otherwise no preset sync is flagged.
        if (pcPreset == null || pcPreset.length() < 3 || !Character.isDigit(pcPreset.charAt(0))) return false;
        int nr = Integer.parseInt(pcPreset.substring(0, 3));
        // Types 9 and 8 translate the PC number through their table before comparing it with 5.11.
        if (type == 9) nr = Integer.parseInt(Ui.presetl10cToCON[nr]);
        if (type == 8) nr = Integer.parseInt(Ui.presetl5cToCON[nr]);
        return d.getData("5.11") != nr;
    }

    private static boolean differs(String a, String b) {
        // A null on either side counts as equal.
        return a != null && b != null && !a.trim().equals(b.trim());
    }

    // ---------------------------------------------------------------- configuration
    public void setPresetUpper(String preset, String caller) {
        // The 13-character "fromfile_____" prefix is stripped.
        PresetUpper = preset.startsWith("fromfile_____") ? preset.substring(13) : preset;
        if (unitsViewMode == 3) setPresetView();
    }

    public void setPresetLower(String preset) {
        PresetLower = preset.startsWith("fromfile_____") ? preset.substring(13) : preset;
        if (unitsViewMode == 3) setPresetView();
    }

    public String getPresetUpper() {
        return PresetUpper;
    }

    public String getPresetLower() {
        return PresetLower;
    }

    public void setInputSetupUpper(String inputSetup, String caller) {
        InputSetupUpper = inputSetup;
        computeMeterSources();
    }

    public String getInputSetupUpper() {
        return InputSetupUpper;
    }

    public String getInputSetupLower() {
        return InputSetupLower;
    }

    public void setRoutingModeUpper(String s, String caller) {
        routingModeUpper = s;
    }

    public void setRoutingModeLower(String s, String caller) {
        routingModeLower = s;
    }

    public String getRoutingModeUpper() {
        return routingModeUpper;
    }

    public String getRoutingModeLower() {
        return routingModeLower;
    }

    public void setRoutingBandUpper(String s, String caller) {
        routingBandUpper = s;
    }

    public void setRoutingBandLower(String s, String caller) {
        routingBandLower = s;
    }

    public String getRoutingBandUpper() {
        return routingBandUpper;
    }

    public String getRoutingBandLower() {
        return routingBandLower;
    }

    public void setRoutingMatrixUpper(String s, String caller) {
        routingMatrixUpper = s;
        computeMeterSources();
    }

    public void setRoutingMatrixLower(String s, String caller) {
        routingMatrixLower = s;
        computeMeterSources();
    }

    public String getRoutingMatrixUpper() {
        return routingMatrixUpper;
    }

    public String getRoutingMatrixLower() {
        return routingMatrixLower;
    }

    public void setInputModeUpper(String s, String caller) {
        inputModeUpper = s;
    }

    public void setInputModeLower(String s, String caller) {
        inputModeLower = s;
    }

    public String getInputModeUpper() {
        return inputModeUpper;
    }

    public String getInputModeLower() {
        return inputModeLower;
    }

    /** parToDo 7 changes the LiNet fallback only */
    public void setInputRoutingUpper(String inputSetup, int parToDo, int fallback, int fallbackLevel, String caller,
            String routingMatrix, String summingAnalog, String summingDigital) {
        if (parToDo != 7) {
            InputSetupUpper = inputSetup;
            // An empty string keeps the current matrix or summing setup.
            if (routingMatrix.length() > 0) routingMatrixUpper = routingMatrix;
            if (summingAnalog.length() > 0) summingSetupAnalogUpper = summingAnalog;
            if (summingDigital.length() > 0) summingSetupDigitalUpper = summingDigital;
        }
        InputFallbackUpper = fallback;
        InputFallbackLevelUpper = fallbackLevel;
        computeMeterSources();
        sendRouting(0, false);
        if (unitsViewMode == 6) setRoutingView(caller);
    }

    public void setInputRoutingLower(String inputSetup, int parToDo, int fallback, int fallbackLevel, String caller,
            String routingMatrix, String summingAnalog, String summingDigital) {
        if (parToDo != 7) {
            InputSetupLower = inputSetup;
            if (routingMatrix.length() > 0) routingMatrixLower = routingMatrix;
            if (summingAnalog.length() > 0) summingSetupAnalogLower = summingAnalog;
            if (summingDigital.length() > 0) summingSetupDigitalLower = summingDigital;
        }
        InputFallbackLower = fallback;
        InputFallbackLevelLower = fallbackLevel;
        // The lower values are kept, then the upper path stores and sends everything.
        if (type != 2) { // one module: the lower channels belong to it
            setInputRoutingUpper(inputSetup, parToDo, fallback, fallbackLevel, caller, routingMatrix, summingAnalog, summingDigital);
            return;
        }
        computeMeterSources();
        sendRouting(1, false);
        if (unitsViewMode == 6) setRoutingView(caller);
    }

    /**
     * Input mux (23.10..13 analog, 23.20..23 digital, AES receivers 6.10/6.11, fallback 6.13) and
     * output routing (34.10..13 input bits, polarity 26.x1) of a module; fence = answer 10.9 for waiting handlers.
     */
    private void sendRouting(int ul, boolean fence) {
        String m = ul == 0 ? "upper" : "lower";
        String is = ul == 0 ? InputSetupUpper : InputSetupLower;
        String rm = ul == 0 ? routingMatrixUpper : routingMatrixLower;
        String sumA = ul == 0 ? summingSetupAnalogUpper : summingSetupAnalogLower;
        String sumD = ul == 0 ? summingSetupDigitalUpper : summingSetupDigitalLower;
        // Characters 12..13 of the input setup hold a number passed to the mux. For DEF_INPUT they
        // are "4 ", which gives 4. The string must be at least 14 characters long.
        int open = Integer.parseInt(is.substring(12, 14).trim());
        boolean analog = is.endsWith("Analog");
        if (!analog) {
            inMux.getAESReciversVal(is, open);
            sendDataToC3(6, 10, inMux.AES1, m);
            sendDataToC3(6, 11, inMux.AES2, m);
        }
        for (int c = 1; c <= 4; c++) {
            // Each channel has a 3-character entry: a letter, then two digits. Analog uses the
            // letter, and digital uses the number without leading zeros, so "B02" gives "2".
            String e = is.substring(3 * (c - 1), 3 * c);
            int v = analog ? inMux.getInMuxAnalogVal(e.substring(0, 1), open, c, sumA)
                    : inMux.getInMuxDigitalVal("" + Integer.parseInt(e.substring(1, 3)), open, c, m, sumD, type);
            sendDataToC3(23, (analog ? 9 : 19) + c, v, m);
            if (rm.length() >= 2 * c) {
                // The routing letter becomes a one-hot input bit, so 'C' gives 4. A '-' after the
                // letter sets the polarity flag at 26.11, 26.21, 26.31 or 26.41.
                sendDataToC3(34, 9 + c, 1 << Math.max(0, rm.charAt(2 * c - 2) - 'A'), m);
                sendDataToC3(26, 1 + 10 * c, rm.charAt(2 * c - 1) == '-' ? 1 : 0, m);
            }
        }
        sendDataToC3(6, 13, ul == 0 ? InputFallbackUpper : InputFallbackLower, m);
        // The fence is only sent when a waiting handler asked for it.
        if (fence) conUL(m).sendDataToC3(10, 9, 10);
    }

    public void syncRouting(String ul) {
        sendRouting(ul.startsWith("lower") ? 1 : 0, true);
    }

    /** reads the routing back (answers update the routing matrix), ends with the 10.9 fence */
    public void getRoutingFromUnit(String ul) {
        Connection c = conUL(ul);
        for (int s = 10; s <= 13; s++) c.readDataFromC3(34, s);
        c.sendDataToC3(10, 9, 10);
    }

    /** applies the preset's default inputs ("AAAA") to the routing matrix and sends it */
    public void setDefaultRouting(String ul) {
        boolean lw = ul.startsWith("lower");
        String rd = lw ? routingDefaultLower : routingDefaultUpper;
        String rm = lw ? routingMatrixLower : routingMatrixUpper;
        StringBuilder n = new StringBuilder();
        // Takes the default letter and keeps the current sign. Default "BBAA" with matrix
        // "A+B-C+D+" gives "B+B-A+A+". Missing characters become 'A' and '+'.
        for (int o = 0; o < 4; o++) n.append(o < rd.length() ? rd.charAt(o) : 'A').append(rm.length() > 2 * o + 1 ? rm.charAt(2 * o + 1) : '+');
        if (lw) setRoutingMatrixLower(n.toString(), "setDefaultRouting"); else setRoutingMatrixUpper(n.toString(), "setDefaultRouting");
        sendRouting(lw ? 1 : 0, true);
    }

    // ---------------------------------------------------------------- mute (outputs 22.14..17, 1 = muted)
    public boolean getMuteStatus(int ch) {
        // The mute of output o is 22.(14+o), so channel 4 on a LINUS10 reads 22.15 of the lower
        // module.
        return dh(ch).getData("22." + (14 + out(ch))) == 1;
    }

    public void setMuteStatusOffline(int ch, boolean muted) {
        dh(ch).setData("22." + (14 + out(ch)), muted ? 1 : 0);
        SwingUtilities.invokeLater(applyViewLater);
    }

    public void setUnitMute(int ch, String caller, int value) {
        sendDataToC3(22, 14 + out(ch), value, lower(ch) ? "lower" : "upper");
        if (unitsViewMode == 6) setRoutingView(caller); else SwingUtilities.invokeLater(applyViewLater);
    }

    public void getMuteOnlineStatus() {
        for (int s = 14; s <= 17; s++) {
            connectionUpper.readDataFromC3(22, s);
            if (type == 2) connectionLower.readDataFromC3(22, s);
        }
    }

    // ---------------------------------------------------------------- names in the module (9.8: name, X, Y, tag)
    public void setUnitNameInDevice(String channel, String name) {
        String record = record(name, 16, gridX, gridY, tag);
        connectionUpper.sendPresetNameToC3IfUnitDidNotMoveForSomeTime(record, 0);
        if (type == 2) connectionLower.sendPresetNameToC3IfUnitDidNotMoveForSomeTime(record, 0);
        if (channel.endsWith("copy")) { // sync handler waits for the fence
            connectionUpper.sendDataToC3(10, 9, 10);
            // On a LINUS10 both modules get the fence.
            if (type == 2) connectionLower.sendDataToC3(10, 9, 10);
        }
    }

    /** name padded to 13 characters followed by the given bytes */
    private static String record(String name, int len, int... bytes) {
        // The name is padded or cut to len minus the number of bytes, which is 13 for both
        // records. A name of "0", the empty marker, is sent blank. Each byte is appended as a char
        // of its low 8 bits, so gridX 300 is stored as 44.
        StringBuilder s = new StringBuilder(name.equals("0") ? "" : name);
        while (s.length() < len - bytes.length) s.append(' ');
        s.setLength(len - bytes.length);
        for (int b : bytes) s.append((char) (b & 0xff));
        return s.toString();
    }

    private static String groupRecord(String name, int x, int y, int time, int tag) {
        // The time is split into four bytes, lowest first, matching the decoding in setGrp.
        return record(name, 20, x, y, time, time >> 8, time >> 16, time >> 24, tag);
    }

    // ---------------------------------------------------------------- group membership
    public boolean isGrpNameInUpperLeftUnit(String name, String caller, boolean inCopy) {
        return findGroup(1, name, inCopy);
    }

    public boolean isGrpNameInUpperRightUnit(String name, boolean inCopy) {
        return findGroup(2, name, inCopy);
    }

    public boolean isGrpNameInLowerLeftUnit(String name, boolean inCopy) {
        return findGroup(3, name, inCopy);
    }

    public boolean isGrpNameInLowerRightUnit(String name, boolean inCopy) {
        return findGroup(4, name, inCopy);
    }

    /** sets theGrpTaged to the slot of the group */
    private boolean findGroup(int ch, String name, boolean inCopy) {
        String[] l = inCopy ? grpCopyList(ch) : grpList(ch);
        for (int k = 0; k < l.length; k++) {
            if (l[k].trim().equals(name.trim())) {
                theGrpTaged = k;
                return true;
            }
        }
        return false;
    }

    public void addUpperLeftGrpName(String name, int x, int y, int makeTime, int groupTag, String caller) {
        addGroup(1, name, x, y, makeTime, groupTag, caller);
    }

    public void addUpperRightGrpName(String name, int x, int y, int makeTime, int groupTag, String caller) {
        addGroup(2, name, x, y, makeTime, groupTag, caller);
    }

    public void addLowerLeftGrpName(String name, int x, int y, int makeTime, int groupTag, String caller) {
        addGroup(3, name, x, y, makeTime, groupTag, caller);
    }

    public void addLowerRightGrpName(String name, int x, int y, int makeTime, int groupTag, String caller) {
        addGroup(4, name, x, y, makeTime, groupTag, caller);
    }

    /** the System group takes slot 0, other groups the first free slot 1..8; theGrpTaged = slot (-1 if full) */
    private synchronized void addGroup(int ch, String name, int x, int y, int makeTime, int groupTag, String caller) {
        String[] l = grpList(ch);
        // The System group is forced into slot 0. Other groups reuse the slot that already holds
        // the same name, or take the first "0" in slots 1..8. Slot 9 is never taken here.
        int k = caller.equals("SystemGroup") ? 0 : -1;
        for (int i = 1; i < 9 && k < 0; i++) {
            if (l[i].equals(name) || l[i].equals("0")) k = i;
        }
        theGrpTaged = k;
        if (k < 0) {
            System.out.println("UnitIconPanel no free group slot in " + CHANNEL[ch - 1] + " of " + infoModuleNumberText() + " for " + name);
            return;
        }
        l[k] = name;
        setPosition(ch, k, x, y, makeTime, groupTag);
    }

    private void setPosition(int ch, int k, int x, int y, int makeTime, int groupTag) {
        // Table index of list slot k. Channel 2, slot 3 on one module gives 1*10+3+1 = 14. It
        // lines up with setGrp, where device SIDX = k+1.
        int g = devCh(ch) * 10 + k + 1;
        int[][] p = lower(ch) ? pos2 : pos1;
        p[0][g] = x;
        p[1][g] = y;
        p[2][g] = makeTime;
        p[3][g] = groupTag;
    }

    public boolean replaceGrpNameInUpperLeftUnit(String oldName, String newName, boolean toDevice, int x, int y, int makeTime, int groupTag, int action) {
        return replaceGroup(1, oldName, newName, toDevice, x, y, makeTime, groupTag, action);
    }

    public boolean replaceGrpNameInUpperRightUnit(String oldName, String newName, boolean toDevice, int x, int y, int makeTime, int groupTag, int action) {
        return replaceGroup(2, oldName, newName, toDevice, x, y, makeTime, groupTag, action);
    }

    public boolean replaceGrpNameInLowerLeftUnit(String oldName, String newName, boolean toDevice, int x, int y, int makeTime, int groupTag, int action) {
        return replaceGroup(3, oldName, newName, toDevice, x, y, makeTime, groupTag, action);
    }

    public boolean replaceGrpNameInLowerRightUnit(String oldName, String newName, boolean toDevice, int x, int y, int makeTime, int groupTag, int action) {
        return replaceGroup(4, oldName, newName, toDevice, x, y, makeTime, groupTag, action);
    }

    /** "0" removes the group; toDevice also writes the entry (a removal takes the group's tuning off the module) */
    private boolean replaceGroup(int ch, String oldName, String newName, boolean toDevice, int x, int y, int makeTime, int groupTag, int action) {
        if (!findGroup(ch, oldName, false)) return false;
        int k = theGrpTaged;
        grpList(ch)[k] = newName;
        setPosition(ch, k, x, y, makeTime, groupTag);
        if (toDevice) {
            if (newName.equals("0")) {
                byte[][][] v = new byte[1][1][grpParam];
                // The group's parameters are copied out before setGrpNameInDevice blanks its slot.
                // That routine needs them to work out which tuning to take off the module.
                System.arraycopy((lower(ch) ? virtualPCGroupParam_2 : virtualPCGroupParam_1)[devCh(ch)][k], 0, v[0][0], 0, grpParam);
                setGrpNameInDevice(CHANNEL[ch - 1], "0", 0, 0, makeTime, 0, CLEAR, v, k);
            } else {
                con(ch).sendGroupNameToC3(100 + devCh(ch), k + 1, groupRecord(newName, x, y, makeTime, groupTag));
            }
            theGrpTaged = k;
        }
        return true;
    }

    public void removeAllGrpNamesInUpperLeftUnit() {
        // Slot 0, the System group, is kept.
        Arrays.fill(grpUpperLeft, 1, 10, "0");
    }

    public void removeAllGrpNamesInUpperRightUnit() {
        Arrays.fill(grpUpperRight, 1, 10, "0");
    }

    public void removeAllGrpNamesInLowerLeftUnit() {
        Arrays.fill(grpLowerLeft, 1, 10, "0");
    }

    public void removeAllGrpNamesInLowerRightUnit() {
        Arrays.fill(grpLowerRight, 1, 10, "0");
    }

    /**
     * Writes one group membership to the module: name record and the group's virtual parameters (vgp[0][0]),
     * plus the channel tuning that results from all groups of the channel (TuningCleanVirtualLocalPCGroupParam).
     */
    public void setGrpNameInDevice(String channel, String name, int x, int y, int makeTime, int groupTag, int action, byte[][][] vgp, int grpTaged) {
        int ch = ch(channel);
        int k = grpTaged;
        // Only list slots 0..8 have device entries, and anything else is ignored.
        if (k < 0 || k > 8) return;
        int c = devCh(ch);
        Connection con = con(ch);
        byte[][][] own = lower(ch) ? virtualPCGroupParam_2 : virtualPCGroupParam_1;
        (lower(ch) ? grp2 : grp1)[c * 10 + k + 1] = action == CLEAR ? "0" : name;
        TuningCleanVirtualLocalPCGroupParam tuning = new TuningCleanVirtualLocalPCGroupParam();
        int[] tuningData;
        // Clearing computes the tuning to remove from the passed parameters first, and only then
        // blanks the channel's own slot. Setting stores the passed block into the own slot first,
        // because the packet at the end is always built from the own array.
        if (action == CLEAR) {
            tuningData = tuning.check_copyOfVirtualPCGroupParam_andGenerate_tuningDataToBeRemoved(vgp, c, k, channel, this);
            System.arraycopy(tuning.cleanVirtualPCGroupParam(1, 1, grpParam)[0][0], 0, own[c][k], 0, grpParam);
        } else {
            System.arraycopy(vgp[0][0], 0, own[c][k], 0, grpParam);
            tuningData = tuning.check_copyOfVirtualPCGroupParam_andGenerate_tuningDataToBeSet(vgp, c, k, channel, this, false);
        }
        con.sendGroupNameToC3(100 + c, k + 1, groupRecord(action == CLEAR ? "" : name, x, y, makeTime, groupTag));
        // Parameters go to IDX 100+input and SIDX 100+slot.
        new C3PaketWithVirtualPCGroupParam().makePaket(own, 100 + c, 100 + k, tuningData, con);
    }

    public byte[][][] getActiveVGRPList(String channel) {
        return lower(ch(channel)) ? virtualPCGroupParam_2 : virtualPCGroupParam_1;
    }

    /** groups in the channel besides groupName */
    public int getNrOffGroupsInUnitsChannel(String channel, String groupName) {
        int n = 0;
        for (String g : grpList(ch(channel))) {
            if (!g.equals("0") && !g.equals(groupName)) n++;
        }
        return n;
    }

    /** new icon: no groups at all */
    public synchronized void clearAllGroupsInUnit(String caller, boolean newIcon) {
        clearGroups(0, true, true);
        clearGroups(1, true, true);
    }

    /** PC side group data of the unit (device too if inDevice); releases the copyingSnapshot hand-shake */
    public void clearAllGroupData(boolean inDevice) {
        clearGroups(0, true, true);
        clearGroups(1, true, true);
        if (inDevice) {
            // Phase 1 runs on both modules before phase 2.
            for (int phase = 1; phase <= 2; phase++) {
                clearAllGroupInformationsUpper(phase);
                if (type == 2) clearAllGroupInformationsLower(phase);
            }
        }
        // This is also done when nothing was sent to the device.
        copyingSnapshotUpper = false;
        copyingSnapshotLower = false;
    }

    /** module ul: names (table, positions, channel lists) and/or virtual parameters */
    private synchronized void clearGroups(int ul, boolean names, boolean params) {
        if (names) {
            Arrays.fill(ul == 0 ? grp1 : grp2, "0");
            for (int[] p : ul == 0 ? pos1 : pos2) Arrays.fill(p, 0);
            for (int ch = 1; ch <= 4; ch++) {
                // Only the channels of module ul are cleared. A single module clears all four
                // lists for ul 0 and none for ul 1.
                if (lower(ch) == (ul == 1)) Arrays.fill(grpList(ch), "0");
            }
        }
        if (params) copyVgp(cleanVgp(), ul == 0 ? virtualPCGroupParam_1 : virtualPCGroupParam_2);
    }

    /** phase 1: blank group names, phase 2: clear the virtual group parameters; ends with the 10.9 fence */
    public void clearAllGroupInformationsUpper(int phase) {
        clearGroupInformations(0, phase);
    }

    public void clearAllGroupInformationsLower(int phase) {
        clearGroupInformations(1, phase);
    }

    private void clearGroupInformations(int ul, int phase) {
        Connection c = ul == 0 ? connectionUpper : connectionLower;
        if (phase == 1) {
            C3PaketWithGroupNames names = new C3PaketWithGroupNames();
            names.loadGroupList(type);
            names.makePacket(153, c);
        } else {
            new C3PaketWithVirtualPCGroupParam().makePacketClear(153, c, type);
        }
        // The PC side is cleared after the packet has been built.
        clearGroups(ul, phase == 1, phase == 2);
        c.sendDataToC3(10, 9, 10);
    }

    /** n 1..4: input PEQs of channel n-1, 5: group parameters; ends with the 10.9 fence */
    public void clearAllGroupInputEqsUpper(int n) {
        new GroupClearParameters().clearGroupParam(connectionUpper, type, n - 1);
        connectionUpper.sendDataToC3(10, 9, 10);
    }

    public void clearAllGroupInputEqsLower(int n) {
        new GroupClearParameters().clearGroupParam(connectionLower, type, n - 1);
        connectionLower.sendDataToC3(10, 9, 10);
    }

    /** writes the System group into all units again and answers the waits of all of them */
    public void setSystemGroupName(boolean afterPresetLoad) {
        if (Ui.setupPanel.group[0] != null) Ui.setupPanel.group[0].editAllUnitsSystemGrpName("UnitIconPanel setSystemGroupName " + afterPresetLoad);
        // Runs up to and including lastUnitTag. Empty places and type 0 are skipped.
        for (int i = 0; i <= Ui.setupPanel.lastUnitTag; i++) {
            UnitIconPanel u = Ui.setupPanel.unit[i];
            if (u != null && u.type > 0) {
                u.connectionUpper.sendDataToC3(10, 9, 10);
                if (u.type == 2) u.connectionLower.sendDataToC3(10, 9, 10);
            }
        }
    }

    /** sync: group entry g (channel g/10, slot g%10) of the snapshot back into the module */
    public void syncUnitVirtualPCGroupParam(String ul, int g) {
        boolean lw = ul.startsWith("lower");
        Connection c = conUL(ul);
        int[][] p = lw ? pos2 : pos1;
        c.sendGroupNameToC3(100 + g / 10, g % 10, groupRecord((lw ? grp2copy : grp1copy)[g], p[0][g], p[1][g], p[2][g], p[3][g]));
        // The parameter SIDX is 100 + slot. Slot = g%10-1, so 99 + g%10 matches the 100+k used in
        // setGrpNameInDevice.
        new C3PaketWithVirtualPCGroupParam().makePaket(lw ? vgpCopy2 : vgpCopy1, 100 + g / 10, 99 + g % 10, null, c);
        c.sendDataToC3(10, 9, 10);
    }

    public void debugShowGrouplists() {
        for (int k = 0; k < 10; k++) {
            System.out.println("UnitIconPanel " + tag + " slot " + k + ": " + grpUpperLeft[k] + " | " + grpUpperRight[k] + " | " + grpLowerLeft[k] + " | " + grpLowerRight[k]);
        }
    }

    // ---------------------------------------------------------------- group parameter values
    /** {value, preset number, channel position, speaker of the channel} of the group found last by isGrpNameIn... */
    public String[] getGrpData(String channel, String baseKey, String param) {
        int ch = ch(channel);
        // The last character of the base key is replaced by the slot, so "201.10" with slot 3
        // becomes "201.13". This relies on the slot being a single digit (0..8).
        String key = baseKey.substring(0, baseKey.length() - 1) + theGrpTaged;
        int raw = dh(ch).getGrpDataByType(param, dh(ch).getData(key));
        // These parameters are kept in tenths, so 35 gives "3.5".
        boolean tenth = param.equals("Sizing") || param.equals("LowBoost") || param.equals("SubSonic") || param.equals("HFShelf")
                || param.equals("Human") || param.equals("Humidity");
        String preset = presetOf(ch);
        // The preset number is the first three characters, or "000" without a preset.
        return new String[]{tenth ? "" + raw / 10.0 : "" + raw, preset != null && preset.length() >= 3 ? preset.substring(0, 3) : "000",
            "" + (ch - 1), speaker(ch)};
    }

    /** stores a group parameter of the group found last by isGrpNameIn..., rebuilds its virtual parameters and sends them */
    public void setGrpData(String channel, String baseKey, String param, int value, int groupTag, String caller) {
        int ch = ch(channel);
        int k = theGrpTaged;
        if (k < 0 || k > 8) return;
        UnitIconDataHandler d = dh(ch);
        String key = baseKey.substring(0, baseKey.length() - 1) + k;
        // Group gain and delay are stored as plain values. All other parameters are packed into
        // the existing value by the handler.
        if (param.equals("GrpGain") || param.equals("GrpDelay")) {
            d.setData(key, value);
        } else {
            d.setGrpData(key, param, d.getData(key), value);
        }
        byte[][][] own = lower(ch) ? virtualPCGroupParam_2 : virtualPCGroupParam_1;
        // The handler works on its own copy of slot k for all four channels. The slot is copied
        // in, edited, and copied back, so the own array and the handler agree before the packet is
        // built.
        for (int c = 0; c < 4; c++) System.arraycopy(own[c][k], 0, d.virtualPCGroupParam[c][k], 0, grpParam);
        d.editVirtulaPCGroupParamWithUnitsGroupData(key, k, InputSetupUpper, InputSetupLower, type, lower(ch) ? "lower" : "upper");
        for (int c = 0; c < 4; c++) System.arraycopy(d.virtualPCGroupParam[c][k], 0, own[c][k], 0, grpParam);
        int c = devCh(ch);
        byte[][][] v = new byte[1][1][grpParam];
        System.arraycopy(own[c][k], 0, v[0][0], 0, grpParam);
        int[] tuningData = new TuningCleanVirtualLocalPCGroupParam().check_copyOfVirtualPCGroupParam_andGenerate_tuningDataToBeSet(v, c, k, channel, this, false);
        new C3PaketWithVirtualPCGroupParam().makePaket(own, 100 + c, 100 + k, tuningData, con(ch));
    }

    // ---------------------------------------------------------------- presets, speakers, FIR, library
    /** recalls preset nr (5.10) and ends with the 10.9 fence; after an upload the module data is read again */
    public void loadUpperPresetInC3(int presetNr, boolean afterUpload) {
        recallPreset(connectionUpper, dataUpper, presetNr, afterUpload);
    }

    public void loadLowerPresetInC3(int presetNr, boolean afterUpload) {
        recallPreset(connectionLower, dataLower, presetNr, afterUpload);
    }

    private void recallPreset(Connection c, UnitIconDataHandler d, int nr, boolean afterUpload) {
        // 5.11 is set locally so the preset view shows the new number before the module answers.
        c.sendDataToC3(5, 10, nr);
        d.setData("5.11", nr);
        c.sendDataToC3(10, 9, 10);
        if (afterUpload) c.sendReadSetupCommands();
        if (unitsViewMode == 3) setPresetView();
    }

    /** stores a preset of the library (data/idx lists) at its number (or presetNrOffset) in the module; returns the number */
    public int loadPresetToController(String presetFile, int uploadRuns, int upperLower, int[] data, String[] idx, int presetNrOffset) {
        // Without an offset, the number comes from the first three characters of the file name, so
        // ".../012 Name.c3d" gives 12.
        int pNum = presetNrOffset > 0 ? presetNrOffset : Integer.parseInt(presetFile.substring(presetFile.lastIndexOf("/") + 1).substring(0, 3));
        C3PaketWithN p = new C3PaketWithN();
        p.datal = data;
        p.idxl = idx;
        p.cleanPreset(pNum, type);
        p.makePacketForConnection(153, upperLower == 0 ? connectionUpper : connectionLower, type);
        return pNum;
    }

    /** stores speaker speakerNr (the FIRs were sent before by loadFirToController / loadMultiFirToController) */
    public int loadSpeakerToController(String preset, int uploadRuns, int upperLower, String fir, String firMulti, int speakerNr,
            int[] data, String[] idx, byte[] firData, byte[] firMultiData, int array) {
        C3PaketWithN p = new C3PaketWithN();
        p.datal = data;
        p.idxl = idx;
        p.cleanSpeakerData(speakerNr, type, array, preset);
        p.makePacketForConnection(153, upperLower == 0 ? connectionUpper : connectionLower, type);
        return speakerNr;
    }

    public void loadFirToController(String firFile, int upperLower, byte[] fir, Object unused) {
        loadFir(firFile, upperLower, fir, false);
    }

    public void loadMultiFirToController(String firFile, int upperLower, byte[] fir, Object unused) {
        loadFir(firFile, upperLower, fir, true);
    }

    /** FIR slot 44 for LO3/MI3, 40 for HI0/MI0 (not for the multi FIR) */
    private void loadFir(String firFile, int upperLower, byte[] fir, boolean multi) {
        Connection c = upperLower == 0 ? connectionUpper : connectionLower;
        String f = firFile.toUpperCase();
        // Any other file sends nothing.
        int slot = f.contains("LO3") || f.contains("MI3") ? 44 : !multi && (f.contains("HI0") || f.contains("MI0")) ? 40 : 0;
        if (slot == 0) return;
        if (slot == 44) c.setDumpLibFir44(true); else c.setDumpLibFir40(true);
        new C3PaketWithFir().readFirForPacket(slot, firFile, c, fir, 0, firFilterTabs);
        // The fence follows only when usercode is at least 4.
        if (Ui.usercode >= 4) c.sendDataToC3(10, 9, 10);
    }

    /** before a library/firmware upload: keep-alive off (the upload handler turns it on again), the module loses its groups */
    public void uploadLibrarayUpper(int uploadNr, int uploadFirmware) {
        connectionUpper.setCheck620(false, "UnitIconPanel upload " + uploadNr + " kind " + uploadFirmware);
        clearGroups(0, true, true);
    }

    public void uploadLibrarayLower(int uploadNr, int uploadFirmware) {
        connectionLower.setCheck620(false, "UnitIconPanel upload " + uploadNr + " kind " + uploadFirmware);
        clearGroups(1, true, true);
    }

    /** FIR beam steering of the selected channels' outputs (7.30+ FIR mode) */
    public void activateFIRBeaming() {
        firBeaming(1);
    }

    public void deactivateFIRBeaming() {
        firBeaming(0);
    }

    private void firBeaming(int on) {
        for (int ch = 1; ch <= 4; ch++) {
            // Each selected channel's output gets 7.30..7.33.
            if (isSelected(ch)) sendDataToC3(7, 30 + out(ch), on, lower(ch) ? "lower" : "upper");
        }
    }

    // ---------------------------------------------------------------- components
    private void initComponents() {
        // The size is fixed at 180x30: four 36 px columns, then the online marks at 145 and 167
        // and the module number at 156.
        setMaximumSize(new java.awt.Dimension(180, 30));
        setMinimumSize(new java.awt.Dimension(180, 30));
        setPreferredSize(new java.awt.Dimension(180, 30));
        setOpaque(false);
        // Null layout: every child is placed by setBounds.
        setLayout(null);
        addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                formMousePressed(evt);
            }

            @Override
            public void mouseReleased(MouseEvent evt) {
                formMouseReleased(evt);
            }
        });

        jLabelError = label(2, 2, vh.jLabelErrorW, vh.jLabelErrorH, 1, 11);
        jLabelError.setForeground(Color.RED);
        jLabelError.setVisible(false);
        for (int n = 0; n < 4; n++) {
            int x = 36 * n;
            chMark[n] = label(x, 0, 36, 30, 0, 10);
            chMark[n].setBorder(javax.swing.BorderFactory.createLineBorder(Color.RED, 2));
            chMark[n].setVisible(false);
            jOut[n] = label(x + 1, 15, vh.jOutW, vh.jOutH, vh.jOutFontStyle, vh.jOutFontSize);
            jSelector[n] = label(x + 1, 15, vh.jSelectorW, vh.jSelectorH, 1, 11);
            jSelector[n].setOpaque(true);
            jSelector[n].setForeground(Color.WHITE);
            jLabelCH[n] = label(x, 1, vh.jLabelCHW, 14, vh.jLabelCHFontStyle, vh.jLabelCHFontSize);
            jLabelCH[n].setText("Ch" + (n + 1));
            jMute[n] = label(x + 1, 0, vh.jMuteW, vh.jMuteH, 0, 10);
            jMute[n].setIcon(muteOff);
            final int ch = n + 1;
            jMute[n].addMouseListener(new java.awt.event.MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent evt) {
                    Ui.deselectDialogs(1000);
                    Ui.setupPanel.setSelectedUnit(tag);
                }

                @Override
                public void mouseReleased(MouseEvent evt) {
                    muteReleased(ch);
                }
            });
            levelLed[n] = new UnitIconLedPanel();
            microLed[n] = new UnitIconLedPanel();
            levelLed[n].setVisible(false); // drawn by SetupPanelDisplayLayer
            microLed[n].setVisible(false);
            add(levelLed[n]);
            add(microLed[n]);
        }
        jLabelInfo1 = label(4, 3, vh.jLabelInfo1W, vh.jLabelInfo1H, 1, 11);
        jLabelInfo2 = label(4, 15, vh.jLabelInfo2W, vh.jLabelInfo2H, 0, 11);
        jModuleNumber = label(156, 4, vh.jModuleNumberW, vh.jModuleNumberH, 1, 10); // over the LINUS10's lower online mark
        jModuleNumber.setForeground(vh.jModuleNumberFontColor);
        jLabelOnlineUpper = label(145, 3, vh.jLabelOnlineUpperW, vh.jLabelOnlineUpperH, 0, 10);
        jLabelOnlineUpper.setIcon(onlineOffline);
        jLabelOnlineLower = label(167, 3, vh.jLabelOnlineLowerW, vh.jLabelOnlineLowerH, 0, 10);
        jLabelOnlineLower.setIcon(onlineOffline);
        jLabelOnlineLower.setVisible(false);
        jLabelIconBackSelect = label(0, 0, vh.jLabelIconBackSelectW, vh.jLabelIconBackSelectH, 0, 13);
        jLabelIconBackSelect.setBackground(new Color(40, 63, 93));
        jLabelIconBackSelect.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(51, 26, 105), 3));
        jLabelIconBackSelect.setOpaque(true);
        jLabelIconBackSelect.setVisible(false);
        jLabelIconBack = label(0, 0, vh.jLabelIconBackW, vh.jLabelIconBackH, 0, 13);
        jLabelIconBack.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/unitgroup180gray.png")));
        jLabelIconBackUnder = label(0, 0, vh.jLabelIconBackUnderW, vh.jLabelIconBackUnderH, 0, 13);
        jLabelIconBackUnder.setBorder(javax.swing.BorderFactory.createLineBorder(Color.WHITE, 3));
    }

    /** labels are added top first */
    private JLabel label(int x, int y, int w, int h, int fontStyle, int fontSize) {
        JLabel l = new JLabel();
        l.setFont(new java.awt.Font("Helvetica Neue", fontStyle, fontSize));
        l.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        add(l);
        l.setBounds(x, y, w, h);
        return l;
    }

    // Variables declaration
    private final JLabel[] chMark = new JLabel[4];
    private final JLabel[] jOut = new JLabel[4];
    private final JLabel[] jSelector = new JLabel[4];
    private final JLabel[] jLabelCH = new JLabel[4];
    private final JLabel[] jMute = new JLabel[4];
    private final UnitIconLedPanel[] levelLed = new UnitIconLedPanel[4];
    private final UnitIconLedPanel[] microLed = new UnitIconLedPanel[4];
    private JLabel jLabelError;
    private JLabel jLabelInfo1;
    private JLabel jLabelInfo2;
    private JLabel jLabelOnlineUpper;
    private JLabel jLabelOnlineLower;
    private JLabel jModuleNumber;
    private JLabel jLabelIconBackSelect;
    private JLabel jLabelIconBack;
    private JLabel jLabelIconBackUnder;
    // End of variables declaration
}
