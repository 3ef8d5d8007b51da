/*
 * Shows an undecorated, always-on-top dialog that holds a SpeakerDialogPanel, and keeps the chosen
 * speaker and three preset tables in static fields. A caller constructs the dialog and then calls
 * setstartparameter. That call allocates the 1000-entry tables, hands the application paths from
 * Ui to the panel, and loads the default prototype preset through readDataFromFile.
 * readDataFromFile fills three parallel key/value array pairs from sibling files in LINUSCON,
 * LINUS10 and LINUS14 folders. When a speaker is picked, setSpeakerToOutput stores the selection
 * and closes with RET_OK; any other close leaves RET_CANCEL.
 */
package Ccom;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Nearly all state here is static, so every instance shares the selected speaker, the preset
 * tables and the panel reference; only tag and returnStatus belong to one dialog.
 */
public class SpeakerDialog extends javax.swing.JDialog {
	
	private static final long serialVersionUID = 4_9_152_000_000_000_000_10L;

	/**
	 * Values reported by getReturnStatus: doClose stores one of these, and only setSpeakerToOutput
	 * passes RET_OK.
	 */
	public static final int RET_CANCEL = 0;
	public static final int RET_OK = 1;

	private final boolean DEBUG = true;

	/**
	 * Each constructor call overwrites this, so it points at the panel of the most recently built
	 * dialog; setstartparameter works through this reference rather than the instance field.
	 */
	public static SpeakerDialogPanel selectSpeakerDialogPanel;

	/**
	 * The series and type names become folder levels under SpeakerDialogPanel.path1 when
	 * setstartparameter builds the default preset path.
	 */
	private static final String defaultSpeaker = "158 Clear_________PF.c3d";
	private static final String defaultSeries = "01 Line Array";
	private static final String defaultType = "03 ViRAY Active";

	private static final String prototypePresetAABB = "024 01.03.24 3030 LHLH AABB AAAA P ViRAY-A.c3d";
	private static final String prototypePresetAACD = "029 01.04.29 5555 PPPP ABCD AAAA P ViRAY-P.c3d";
	private static final String prototypePresetABCD = "029 01.04.29 5555 PPPP ABCD AAAA P ViRAY-P.c3d";
	private static final String prototypePresetAAAA = "029 01.04.29 5555 PPPP ABCD AAAA P ViRAY-P.c3d";

	private static final String prototypeTypeAABB = "03 ViRAY Active";
	private static final String prototypeTypeAACD = "04 ViRAY Passive";
	private static final String prototypeTypeABCD = "04 ViRAY Passive";
	private static final String prototypeTypeAAAA = "04 ViRAY Passive";

	public SpeakerDialog(java.awt.Frame parent, boolean modal) {
		super(parent, modal);
		initComponents();
		
		// static reference to the panel of this dialog
		selectSpeakerDialogPanel = speakerDialogPanel1;

	}

	public int getReturnStatus() {
		return returnStatus;
	}

	/**
	 * Takes the chosen entry in sp1 and the even-channel entry in sp2; only these two feed the
	 * stored result. sp1 must be non-null, at least four characters long, and contain an
	 * underscore after index 4, or the substring calls throw before the dialog closes.
	 */
	public synchronized void setSpeakerToOutput(String sp1, String sp2, String sp3, String sp4, String sp5) {

		boolean is2way = false;
		boolean is4way = false;

		if (sp1.equals(sp2)) {
			is2way = false;
		} else {
			is2way = true;
			if (sp2.length() > 3) {
				is2way = false;
				is4way = true;
			}
		}

		System.out.println("SpeakerDialog 65 speaker selected for return: " + sp1 + " - " + sp2 + " - " + sp3
				+ " - " + sp4);

		// store the selection in the static fields for the caller
		speakerNrCh = sp1;
		speakerNrChEven = sp2;
		// For "158 Clear_________PF.c3d", speakerNr becomes "158" and speakerName becomes "Clear"
		// (index 4 up to the first underscore at 9).
		speakerNr = sp1.substring(0, 3);
		speakerName = sp1.substring(4, sp1.indexOf("_"));

		// Closing here is what turns the return status into RET_OK for the caller.
		doClose(RET_OK);

	}

	private static String configloaded = "test.c3d";

	/**
	 * Parallel tables: idxl[i] holds the key text before ';' and datal[i] the integer after it.
	 * The 10 and 14 pairs do the same for the LINUS10 and LINUS14 files.
	 */
	private static String[] idxl;
	private static int[] datal;

	private static String[] idxl10;
	private static int[] datal10;

	private static String[] idxl14;
	private static int[] datal14;

	public static String speakerNr;
	public static String speakerName;
	public static String speakerNrCh;
	public static String speakerNrChEven;
	/**
	 * Kept from the newTag argument of setstartparameter.
	 */
	private int tag = 0;

	/**
	 * Must run before readDataFromFile, because the reset loop there reads idxl.length and the
	 * arrays stay null until this allocation. The speaker arguments are not stored; only newTag
	 * is.
	 */
	public void setstartparameter(String speakerNr, String speakerName, String speakerNrCh, String speakerNrChEven,
			int newTag) {
		idxl = new String[1000];
		datal = new int[1000];

		idxl10 = new String[1000];
		datal10 = new int[1000];

		idxl14 = new String[1000];
		datal14 = new int[1000];

		// Copies Ui's folders into the panel's static fields before setPresets runs, so the panel
		// works with the application's paths.
		SpeakerDialogPanel.appPath = Ui.appPath;
		SpeakerDialogPanel.datapath = Ui.dataPath;
		SpeakerDialogPanel.presetspath = Ui.presetsPath;
		SpeakerDialogPanel.speakerspath = Ui.speakersPath;

		selectSpeakerDialogPanel.useSpeakerList = true;
		selectSpeakerDialogPanel.setPresets(defaultSeries, defaultType, prototypePresetAABB);
		String defaultSpeakersPath = SpeakerDialogPanel.path1 + "/" + defaultSeries + "/" + defaultType;

		tag = newTag;

		// Loads the AABB prototype preset from the default series and type folder, which also
		// fills the LINUS10 and LINUS14 tables from sibling folders.
		readDataFromFile(defaultSpeakersPath + "/" + prototypePresetAABB);

	}

	/**
	 * Swaps one folder name in the path to reach the other two variants. A path under
	 * .../LINUS10/... also reads .../LINUSCON/... and .../LINUS14/... If no variant folder
	 * matches, all three paths stay equal and the same file fills all three tables.
	 */
	public synchronized void readDataFromFile(String path) {

		String lesefile = path;
		String lesefile10 = path;
		String lesefile14 = path;

		// Records the requested path, not a derived one, as the last loaded configuration.
		configloaded = lesefile;

		boolean read10 = false;

		// derive the LINUSCON, LINUS10 and LINUS14 file paths from the given one
		if ((lesefile.contains(File.separator + "LINUS10" + File.separator))
				|| (lesefile.contains("/" + "LINUS10" + "/")) || (lesefile.contains("//" + "LINUS10" + "//"))) {
			System.out.println("SpeakerDialog 851 read: " + File.separator + "LINUS10" + File.separator);
			lesefile = lesefile.replace("LINUS10", "LINUSCON");
			lesefile14 = lesefile14.replace("LINUS10", "LINUS14");
		} else if ((lesefile.contains(File.separator + "LINUSCON" + File.separator))
				|| (lesefile.contains("/" + "LINUSCON" + "/")) || (lesefile.contains("//" + "LINUSCON" + "//"))) {
			System.out.println("SpeakerDialog 851 read: " + File.separator + "LINUS10" + File.separator);
			lesefile10 = lesefile10.replace("LINUSCON", "LINUS10");
			lesefile14 = lesefile14.replace("LINUSCON", "LINUS14");
		} else if ((lesefile.contains(File.separator + "LINUS14" + File.separator))
				|| (lesefile.contains("/" + "LINUS14" + "/")) || (lesefile.contains("//" + "LINUS14" + "//"))) {
			System.out.println("SpeakerDialog 851 read: " + File.separator + "LINUS14" + File.separator);
			lesefile10 = lesefile10.replace("LINUS14", "LINUS10");
			lesefile = lesefile.replace("LINUS14", "LINUSCON");
		}

		// reset all entries before reading

		for (int i = 0; i < idxl.length; i++) {
			// "f" and 0 mark unused slots. idxl's length bounds all six arrays, which
			// setstartparameter allocates at the same size.
			idxl[i] = "f";
			datal[i] = 0;
			idxl10[i] = "f";
			datal10[i] = 0;
			idxl14[i] = "f";
			datal14[i] = 0;
		}
		int i = 0;
		int count10 = 0;
		int count14 = 0;
		try {

			String nameZulesendedatei = lesefile;
			String nameZulesendedatei10 = lesefile10;
			String nameZulesendedatei14 = lesefile14;

			File zulesendedatei = new File(nameZulesendedatei);
			File zulesendedatei10 = new File(nameZulesendedatei10);
			File zulesendedatei14 = new File(nameZulesendedatei14);

			// All three files are opened before any is read, so one missing file throws
			// FileNotFoundException here and every table keeps its reset values.
			FileReader fr = new FileReader(zulesendedatei);
			FileReader fr10 = new FileReader(zulesendedatei10);
			FileReader fr14 = new FileReader(zulesendedatei14);

			BufferedReader br = new BufferedReader(fr);
			BufferedReader br10 = new BufferedReader(fr10);
			BufferedReader br14 = new BufferedReader(fr14);

			String zeile = br.readLine();
			String zeile10 = br10.readLine();
			String zeile14 = br14.readLine();

			while (zeile != null) {

				if ("".equals(zeile)) {
					// skip empty lines

				} else {

					// now fill the array idxl and datal
					int split = zeile.indexOf(";");
					// Each non-empty line must read "key;value" with an integer value. A line
					// without ';' or with a non-numeric value throws an unchecked exception that
					// neither catch below handles.
					idxl[i] = zeile.substring(0, split).trim();
					datal[i] = Integer.parseInt(zeile.substring(split + 1).trim());
					if (idxl[i].startsWith("34.")) {
						System.out.println(
								"SpeakerDialog LINUSCON 1278 - " + i + " / " + idxl[i] + "...." + datal[i]);
					}
					i++;
				}
				zeile = br.readLine();

			}
			// Resolves the canonical path only for the log line that follows.
			lesefile = zulesendedatei.getCanonicalPath();
			br.close();
			System.out.println("SpeakerDialog 1288 LINUSCON read filename: " + lesefile);

			while (zeile10 != null) {

				if ("".equals(zeile10)) {
					// skip empty lines

				} else {

					// now fill the array idxl10 and datal10
					int split10 = zeile10.indexOf(";");
					idxl10[count10] = zeile10.substring(0, split10).trim();
					datal10[count10] = Integer.parseInt(zeile10.substring(split10 + 1).trim());
					if (idxl10[count10].startsWith("34.")) {
						System.out.println("SpeakerDialog LINUS10 1295 - " + count10 + " / " + idxl10[count10] + "...."
								+ datal10[count10]);
					}
					count10++;
				}
				zeile10 = br10.readLine();

			}
			lesefile10 = zulesendedatei10.getCanonicalPath();
			br10.close();
			System.out.println("SpeakerDialog 1305 LINUS10 read filename: " + lesefile10);

			while (zeile14 != null) {

				if ("".equals(zeile14)) {
					// skip empty lines

				} else {

					// now fill the array idxl14 and datal14
					int split14 = zeile14.indexOf(";");
					idxl14[count14] = zeile14.substring(0, split14).trim();
					datal14[count14] = Integer.parseInt(zeile14.substring(split14 + 1).trim());
					if (idxl14[count14].startsWith("34.")) {
						System.out.println(
								"SpeakerDialog LINUS14 1666 - " + count14 + " / " + idxl14[count14] + "...." + datal14[count14]);
					}
					count14++;
				}
				zeile14 = br14.readLine();

			}
			lesefile14 = zulesendedatei14.getCanonicalPath();
			br14.close();
			System.out.println("SpeakerDialog 1676 LINUS14 read filename: " + lesefile14);

		} catch (ArrayIndexOutOfBoundsException aioobe) {
			// More than 1000 non-empty lines in one file end up here. Tables already filled keep
			// their data, and any later file is left unread.
			System.out.println("SpeakerDialog 854 error: " + aioobe);
		} catch (IOException ioe) {
			System.out.println("SpeakerDialog 856 error: : " + ioe);
		}

	}

	/**
	 * With a null layout, the panel's fixed 420x420 bounds alone decide its place and size in the
	 * content pane.
	 */
	private void initComponents() {
		speakerDialogPanel1 = new SpeakerDialogPanel();

		setTitle("Input Routing");

		setAlwaysOnTop(true);
		setUndecorated(true);
		// Closing the window by the system counts as a cancel.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent evt) {
				closeDialog(evt);
			}
		});
		Container contentPane = getContentPane();
		contentPane.setLayout(null);
		contentPane.add(speakerDialogPanel1);
		speakerDialogPanel1.setBounds(0, 0, 420, 420);

		pack();
	}

	private void closeDialog(WindowEvent evt) {
		doClose(RET_CANCEL);
	}

	/**
	 * Clears Ui.isUnitDialog, then hides and disposes, so the selection must already be in the
	 * static fields when this runs.
	 */
	private void doClose(int retStatus) {
		returnStatus = retStatus;
		Ui.isUnitDialog = false;
		setVisible(false);
		dispose();
	}

	/**
	 * @param args
	 *            the command line arguments
	 */
	public static void main(String args[]) {
		try {
			// Uses Nimbus if it is installed; otherwise the default look and feel stays, and any
			// failure while switching is only logged.
			for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
				if ("Nimbus".equals(info.getName())) {
					javax.swing.UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (ClassNotFoundException ex) {
			java.util.logging.Logger.getLogger(SpeakerDialog.class.getName()).log(java.util.logging.Level.SEVERE, null,
					ex);
		} catch (InstantiationException ex) {
			java.util.logging.Logger.getLogger(SpeakerDialog.class.getName()).log(java.util.logging.Level.SEVERE, null,
					ex);
		} catch (IllegalAccessException ex) {
			java.util.logging.Logger.getLogger(SpeakerDialog.class.getName()).log(java.util.logging.Level.SEVERE, null,
					ex);
		} catch (javax.swing.UnsupportedLookAndFeelException ex) {
			java.util.logging.Logger.getLogger(SpeakerDialog.class.getName()).log(java.util.logging.Level.SEVERE, null,
					ex);
		}
		java.awt.EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Built modal and then made non-modal, so this test window does not block, and
				// closing it exits the JVM.
				SpeakerDialog dialog = new SpeakerDialog(new javax.swing.JFrame(), true);
				dialog.addWindowListener(new java.awt.event.WindowAdapter() {
					@Override
					public void windowClosing(java.awt.event.WindowEvent e) {
						System.exit(0);
					}
				});
				dialog.setModal(false);
				dialog.setBounds(100, 100, 239, 380);
				dialog.setVisible(true);
			}
		});
	}

	/**
	 * Starts as RET_CANCEL, so a dialog closed without a selection reports cancel.
	 */
	private int returnStatus = RET_CANCEL;

	private SpeakerDialogPanel speakerDialogPanel1;
}
