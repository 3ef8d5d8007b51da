/*
 * Shows a dialog holding a scrollable column of progress bars and splits lists of unit identifiers
 * into batches, passing each batch to a new upload, preset-load or sync handler. Bars are placed
 * by number into fixed 70-pixel rows of a panel with no layout manager. Each start method works
 * out the run count by ceiling division and hands that count to every batch handler along with its
 * slice. Closing removes the bars, disposes the dialog, resets the check state of every unit held
 * in the shared setup panel and re-enables the edit actions.
 */
package Ccom.SetupPanelUpload;

import Ccom.Ui;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * THIS IS A CONTROLL CLASS FOR UPLOAD PRECESSES
 * ist creates upload instances and controls their behafiour
 * 
 */

public class SetupPanelProgressDialog extends JDialog {

	/**
	 * Counts calls to addUploadPanel since construction; doClose uses it to decide how many slots,
	 * counted from 0, to clear.
	 */
	private static final long serialVersionUID = 4915200000000000004L;
	private int uploadPanelsOpen = 0;
	/**
	 * Reset to 0 whenever an upload, preset-load or sync job is started.
	 */
	public int totalRunCount = 0;
	boolean debug = false;  

	public SetupPanelProgressDialog(java.awt.Frame parent, boolean modal) {
		super(parent, modal);
		initComponents();
		// The window's close button does nothing, so the dialog can only be closed from code.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		String cancelName = "cancel";
	}

	public int getReturnStatus() {
		// Holds RET_CANCEL until doClose stores another status.
		return returnStatus;
	}

	public static final int RET_CANCEL = 0;
	public static final int RET_OK = 1;
	 
	private JPanel jPanel1;
	private JScrollPane jScrollPane1;
	
	/**
	 * Fixed slots indexed by upload panel number, so valid numbers are 0 to 19.
	 */
	public SetupPanelUploadProgessBar[] ulpBar = new SetupPanelUploadProgessBar[20];

	private void initComponents() {

		jScrollPane1 = new JScrollPane();
		jPanel1 = new JPanel();

		// With a null layout every child is positioned only by the setBounds calls below.
		getContentPane().setLayout(null);

		jScrollPane1.setBackground(new java.awt.Color(102, 102, 102));
		jScrollPane1.setBorder(null);

		jPanel1.setBackground(new java.awt.Color(153, 153, 153));
		jPanel1.setMinimumSize(new java.awt.Dimension(400, 70));
		// The preferred height is fixed at 200 rows of 70 pixels, so the scrollable area stays
		// 14000 pixels high whatever the number of bars.
		jPanel1.setPreferredSize(new java.awt.Dimension(400, 70 * 200));
		jPanel1.setSize(new java.awt.Dimension(400, 70));

		jPanel1.setLayout(null);

		jScrollPane1.setViewportView(jPanel1);

		getContentPane().add(jScrollPane1);
		// The scroll pane is 15 pixels wider than the 400-pixel panel and shows 320 pixels of its
		// height.
		jScrollPane1.setBounds(0, 0, 400 + 15, 320);

		pack();
	}

	public void addUploadPanel(int ulpNr, String infoString) {

		uploadPanelsOpen++;
		ulpBar[ulpNr] = new SetupPanelUploadProgessBar();

		if (debug)  System.out.println("SetupPanelProgressDialog 90 add nr.: " + ulpNr);

		jPanel1.setBounds(0, 0, 400, 70 * (ulpNr));
		jPanel1.add(ulpBar[ulpNr]);
		
		// Row ulpNr starts at y = 70 * ulpNr + 1 and is 68 pixels high, e.g. number 2 sits at y
		// 141, leaving a 2-pixel gap between rows.
		ulpBar[ulpNr].setBounds(0, 70 * (ulpNr)+ 1 , 400, 68);
		ulpBar[ulpNr].setInfoString(infoString +" process "+ (ulpNr + 1));
		ulpBar[ulpNr].setProgress("Wait for previus upload to be ready", 0);

		// Rows 0 to 3 end by y 280, inside the 320-pixel viewport, so the scrollbar is turned on
		// only from the fifth bar onward.
		if (ulpNr < 4)
			jScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		else
			jScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

		repaint();
	}
	
	
	/**
	 * Requires a bar already added under ulpNr, otherwise the slot is null and the call throws
	 * NullPointerException; it also resets that bar's progress to 0.
	 */
	public void setUploadPanelTitels(int ulpNr, String infoString) {

		ulpBar[ulpNr].setInfoString(infoString +" process "+ (ulpNr + 1));
		ulpBar[ulpNr].setProgress("Wait for previus upload to be ready", 0);

		repaint();
	}

	public void startUploadHandler(int firmware, String[] unitUploadLibList, int _maxunitsPerRun) {

		totalRunCount = 0;
		System.out.println("SetupPanelProgressDialog startUploadHandler 108 add nr.: " + unitUploadLibList.length);

		if (debug) System.out
				.println("SetupPanelProgressProgressDialog 106 add nr.: " + unitUploadLibList.length);

		// Ceiling division: 7 units with 3 per run gives (6 / 3) + 1 = 3 handlers; _maxunitsPerRun
		// must be positive or the division throws, and an empty list still yields one run with an
		// empty batch.
		SetupPanelUploadHandler[] ulh =  new SetupPanelUploadHandler[((unitUploadLibList.length - 1) / (_maxunitsPerRun)) + 1];

		int maxUnitsPerRun = _maxunitsPerRun;
		// One buffer is reused for every run, so after the first run it can still hold entries
		// left over from earlier runs beyond the current count.
		String[] uploadlistSplit = new String[maxUnitsPerRun];

		// divide jobs
		int runs = ((unitUploadLibList.length - 1) / (maxUnitsPerRun)) + 1;

		if (debug)
		System.out.println("SetupPanelProgressDialog 127 maxunits per run " + maxUnitsPerRun + " runs: "
				+ runs);

		// With 7 units and 3 per run, run 0 takes indices 0 to 2, run 1 takes 3 to 5 and run 2
		// takes only index 6.
		for (int i = 0; i < runs; i++) {
			int unitsIn_uploadlistSplit = 0;
			// copy array items
			for (int u = maxUnitsPerRun * i; u < maxUnitsPerRun * (i + 1); u++) {
				if (debug )
				System.out.println("SetupPanelProgressDialog 133 copy array " + (u - (maxUnitsPerRun * i))
						+ " from: " + u);

				if (u < unitUploadLibList.length) {
					uploadlistSplit[u - (maxUnitsPerRun * i)] = unitUploadLibList[u];
					System.out.println("SetupPanelProgressDialog 137 copy array "
							+ uploadlistSplit[u - (maxUnitsPerRun * i)] + " from: " + unitUploadLibList[u]);
					unitsIn_uploadlistSplit++;
				}

			}

			
			if (debug) System.out.println("SetupPanelProgressDialog 141 copyed array items"
					+ unitsIn_uploadlistSplit);
			// Copying just the counted entries into an exact-size array drops any leftovers in the
			// reused buffer, so the last, shorter batch gets only its own units.
			String[] _uploadlistSplit = new String[unitsIn_uploadlistSplit];

			// copy to array for handler
			System.arraycopy(uploadlistSplit, 0, _uploadlistSplit, 0, unitsIn_uploadlistSplit);

			ulh[i] = new SetupPanelUploadHandler();
			// Each handler is told the total number of runs together with its own slice.
			ulh[i].setStartInfosAndRunUpload(firmware, _uploadlistSplit, runs);
		}

	}
	
	
	public void startLoadPresetHandler(int presetNr, String[] unitUploadLibList, int _maxunitsPerRun, boolean clearGroups, boolean loadPreset, String Caller) {

		totalRunCount=0;
		// Splits the list exactly as startUploadHandler does and passes the preset number, the two
		// flags and the caller name unchanged to every handler.
		SetupPanelLoadPresetHandler[] ulh =  new SetupPanelLoadPresetHandler[((unitUploadLibList.length - 1) / (_maxunitsPerRun)) + 1];

		int maxUnitsPerRun = _maxunitsPerRun;
		String[] uploadlistSplit = new String[maxUnitsPerRun];

		// divide jobs
		int runs = ((unitUploadLibList.length - 1) / (maxUnitsPerRun)) + 1;

		for (int i = 0; i < runs; i++) {
			int unitsIn_uploadlistSplit = 0;
			// copy array items
			for (int u = maxUnitsPerRun * i; u < maxUnitsPerRun * (i + 1); u++) {
				if (u < unitUploadLibList.length) {
					uploadlistSplit[u - (maxUnitsPerRun * i)] = unitUploadLibList[u];
					unitsIn_uploadlistSplit++;
				}

			}

			
			if (debug) System.out.println("SetupPanelProgressDialog 148 copyed array items"
					+ unitsIn_uploadlistSplit);
			String[] _uploadlistSplit = new String[unitsIn_uploadlistSplit];

			// copy to array for handler
			System.arraycopy(uploadlistSplit, 0, _uploadlistSplit, 0, unitsIn_uploadlistSplit);

			ulh[i] = new SetupPanelLoadPresetHandler();
			ulh[i].setStartInfosAndRunLoadPreset(presetNr, _uploadlistSplit, runs, clearGroups, loadPreset, Caller);
		
		}

	}

	public void startSyncHandler(String[] unitSyncList, int _maxunitsPerRun) {

		totalRunCount = 0;
		System.out.println("SetupPanelProgressDialog startSyncHandler 162 add nr.: " + unitSyncList.length);
		
		// Same batching as the upload path, giving each sync handler its slice and the total run
		// count.
		SetupPanelSyncHandler[] synch =  new SetupPanelSyncHandler[((unitSyncList.length - 1) / (_maxunitsPerRun)) + 1];

		int maxUnitsPerRun = _maxunitsPerRun;
		String[] synclistSplit = new String[maxUnitsPerRun];

		// divide jobs
		int runs = ((unitSyncList.length - 1) / (maxUnitsPerRun)) + 1;

		for (int i = 0; i < runs; i++) {
			int unitsIn_synclistSplit = 0;
			// copy array items
			for (int u = maxUnitsPerRun * i; u < maxUnitsPerRun * (i + 1); u++) {
				if (u < unitSyncList.length) {
					synclistSplit[u - (maxUnitsPerRun * i)] = unitSyncList[u];
					unitsIn_synclistSplit++;
				}

			}

			
			if (debug) System.out.println("SetupPanelProgressDialog 171 copyed array items"
					+ unitsIn_synclistSplit);
			String[] _uploadlistSplit = new String[unitsIn_synclistSplit];

			// copy to array for handler
			System.arraycopy(synclistSplit, 0, _uploadlistSplit, 0, unitsIn_synclistSplit);

			synch[i] = new SetupPanelSyncHandler();
			synch[i].setStartInfosAndRunSync(_uploadlistSplit, runs);
			
		}
	}

	private int returnStatus = RET_CANCEL;

	/**
	 * Relies on panels having been added under numbers 0 upward without gaps, since it clears
	 * slots 0 to uploadPanelsOpen - 1.
	 */
	private void doClose(int retStatus) {
		// erease upload progressbar instances
		for (int i = 0; i < uploadPanelsOpen; i++) {
			jPanel1.remove(ulpBar[i]);

			ulpBar[i] = null;
		}

		returnStatus = retStatus;
		setVisible(false);
		dispose();
		
		// erease all Class 620 states
		for (int i=0;i<=Ui.setupPanel.lastUnitTag ;i++) {

			if (Ui.setupPanel.unit[i]!=null && Ui.setupPanel.unit[i].type >0  ) {
				Ui.setupPanel.unit[i].connectionUpper.setCheck620(true, "SetupPanelProgressDialog 159 release all");
				// Units of type 2 also have a lower connection, which is released as well.
				if (Ui.setupPanel.unit[i].type == 2) Ui.setupPanel.unit[i].connectionLower.setCheck620(true, "SetupPanelProgressDialog 161 release all lower");					
			}
		}
		
		// Turns the edit actions back on once every unit has been released.
		Ui.editActionHandler.allEnabled(true);
		

	}

	/**
	 * @param args
	 *            the command line arguments
	 */

	public static void main(String args[]) {
		// Any failure to set the look and feel is logged and startup goes on with the default look
		// and feel.
		try {
			for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager
					.getInstalledLookAndFeels()) {
				if ("Nimbus".equals(info.getName())) {
					javax.swing.UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (ClassNotFoundException ex) {
			Logger.getLogger(SetupPanelProgressDialog.class.getName()).log(Level.SEVERE, null, ex);
		} catch (InstantiationException ex) {
			Logger.getLogger(SetupPanelProgressDialog.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IllegalAccessException ex) {
			Logger.getLogger(SetupPanelProgressDialog.class.getName()).log(Level.SEVERE, null, ex);
		} catch (UnsupportedLookAndFeelException ex) {
			Logger.getLogger(SetupPanelProgressDialog.class.getName()).log(Level.SEVERE, null, ex);
		}

		// The dialog is built and shown on the event dispatch thread, modal over a new hidden
		// frame and with no bars.
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				SetupPanelProgressDialog dialog = new SetupPanelProgressDialog(new javax.swing.JFrame(), true);
				dialog.setVisible(true);
			}
		});

	}

}
