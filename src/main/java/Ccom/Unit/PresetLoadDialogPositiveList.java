/*
 * Walks a three-level directory tree (folder, subfolder, preset files) under the application's
 * data path and fills the shared Ui "Old" arrays with preset display names and full file paths.
 * Each file name must start with three digits, and that number plus 9 is the array index. The scan
 * then compares slot 30 of the old library against the current presetLibCON list.
 */
package Ccom.Unit;

import Ccom.Ui;

import java.io.File;
import java.util.Arrays;

public class PresetLoadDialogPositiveList {
	private static String	appPath;
	private final static boolean COMPARE_IN_DETAIL =false;
	private final static boolean COMPARE_IN_DETAIL_C =false;
			
	/**
	 * Scans the PresetLibrary and compare it with Ccom
	 */
	public void scanDirectoryForPresetsAndLoadToPresetList() {
		int pos = 0;
		String libVersion = "1.0";
		String oldLib = "PresetLib " + libVersion;
		appPath = Ui.appPath;
		String path1 = PresetLoadDialog.presetspath + "/" + oldLib
				+ "/LINUSCON";
		String path10 = PresetLoadDialog.presetspath + "/" + oldLib
				+ "/LINUS10";
		String path14 = PresetLoadDialog.presetspath + "/" + oldLib
				+ "/LINUS14";
		String path10c = PresetLoadDialog.presetspath + "/" + oldLib
				+ "/LINUS10C";
		String path5c = PresetLoadDialog.presetspath + "/" + oldLib
				+ "/LINUS5C";

		// When usercode is 4 or more, the D3 folder replaces LINUSCON as the tree that is listed.
		if (Ui.usercode >= 4) {
			path1 = PresetLoadDialog.presetspath + "/" + oldLib + "/D3";
		}
		// bank10 wird bei usercode >= 4 aus demselben Verzeichnis wie bank1 geladen
		if (Ui.usercode >= 4) {
			path10 = path1;
		}

		File dirs1 = new File(appPath + PresetLoadDialog.datapath + "/" + path1
				+ "/.");
		File[] files1 = dirs1.listFiles();
		if (files1 != null) {
			Arrays.sort(files1);
			for (File file1 : files1) {
				String dName1 = file1.getName();
				if (dName1 == null || dName1.startsWith(".")) {
					continue;
				}

				File dirs2 = new File(appPath + PresetLoadDialog.datapath + "/"
						+ path1 + "/" + dName1 + "/.");
				File[] files2 = dirs2.listFiles();
				if (files2 != null) {
					Arrays.sort(files2);
					// 2nd level
					for (File file2 : files2) {
						String dName2 = file2.getName();
						if (dName2 == null || dName2.startsWith(".")
								|| dName2.endsWith(".")) {
							continue;
						}

						// Search in directory
						File dirs = new File(appPath + PresetLoadDialog.datapath + "/"
								+ path1 + "/" + dName1 + "/" + dName2 + "/.");
						File[] files = dirs.listFiles();
						if (files != null) {
							Arrays.sort(files);

							// Files are sorted by name, so if two files share the same three-digit
							// number, the later one overwrites the earlier slot.
							for (File file : files) {
								String fName = file.getName();
								// The 39-character minimum keeps the substring(35, length - 4)
								// below valid. For example, a 40-character name yields a
								// one-character display name after dropping a 35-character prefix
								// and a 4-character extension.
								if (fName == null || fName.startsWith(".")
										|| fName.length() < 39
										|| !fName.substring(0, 3).matches("\\d{3}")) {
									continue;
								}

								// insert File into list
								pos++;
								// Number 001 lands at index 10. Any value up to 999 is accepted,
								// so the Ui arrays must hold index 1008 or an exception is thrown.
								int presetNum = Integer.parseInt(fName.substring(0, 3));
								Ui.presetlCONOld[presetNum + 9] = fName
										.substring(35, fName.length() - 4);
								Ui.presetl10Old[presetNum + 9] = fName
										.substring(35, fName.length() - 4);
								Ui.presetl14Old[presetNum + 9] = fName
										.substring(35, fName.length() - 4);
								Ui.presetLibCONOld[presetNum + 9] = appPath
										+ PresetLoadDialog.datapath + "/" + path1 + "/" + dName1
										+ "/" + dName2 + "/" + fName.trim();
								// Only the path1 tree is listed. The LINUS10 and LINUS14 paths
								// reuse its folder and file names, whether or not those files
								// exist.
								Ui.presetLib10Old[presetNum + 9] = appPath
										+ PresetLoadDialog.datapath + "/" + path10 + "/" + dName1
										+ "/" + dName2 + "/" + fName.trim();
								Ui.presetLib14Old[presetNum + 9] = appPath
										+ PresetLoadDialog.datapath + "/" + path14 + "/" + dName1
										+ "/" + dName2 + "/" + fName.trim();

							} // for loop of files

						}
					} // for loop for all secondary level directories

				}
			}// for loop for all directories

		}

		comparePresetWithOld(30);

	}

	/**
	 * 
	 * @param i
	 */
	public boolean comparePresetWithOld(int i) {
		boolean retCondition = false;
		String[] newPresetLib = new String[Ui.presetLibCON.length];

		// wandle nun neuen Preset Array um in von Presets in strukturierten
		// Array um!
		String newPresetLine = "";
		// The fixed bound of 150 requires presetLibCON to have at least 150 entries. Any kept name
		// that lacks three leading digits makes parseInt throw.
		for (int select = 0; select < 150; select++) {
			newPresetLine = Ui.presetLibCON[select];
			if (newPresetLine != null) {
				newPresetLine = newPresetLine.substring(newPresetLine
						.lastIndexOf("/") + 1);
				if ((newPresetLine.trim().length() <= 0)
						|| newPresetLine.startsWith("key")
						|| newPresetLine.startsWith("dat")) {
					continue;
				}

				int presetNum = Integer.parseInt(newPresetLine.substring(0, 3));
				newPresetLib[presetNum + 9] = Ui.presetLibCON[select];
			}
		}

		// The loop body runs exactly once, with sel equal to i.
		for (int sel = i; sel < (i + 1); sel++) {

			String oldPreset = Ui.presetLibCONOld[sel];
			if (oldPreset != null) {
				// Adding 14 to the last slash position drops the first 13 characters of the file
				// name, so both names need at least 13 characters.
				oldPreset = oldPreset.substring(oldPreset.lastIndexOf("/") + 14);
			}
			String newPreset = newPresetLib[sel];
			if (newPreset != null) {
				newPreset = newPreset.substring(newPreset.lastIndexOf("/") + 14);
			}

			// The method returns true only when both slots are filled and their tails match.
			if (newPreset == null || oldPreset == null) {

			} else {
				if (newPreset.equals(oldPreset)) {
					retCondition = true;
				}

			}

		}
		return retCondition;

	}

}
