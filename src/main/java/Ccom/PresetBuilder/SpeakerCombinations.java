/*
 * Builds two parallel 12-by-12 string tables when the object is constructed and offers a reverse
 * lookup from a speaker index to its configuration name. In speakerType, each filled cell lists
 * named configurations, each followed by one or more numeric indexes. The matching cell in
 * speakerCanBeUsedIn holds a ';'-delimited list of numbers for that cell. Some cells change with
 * Ui.appVersion and Ui.extendedKey, which are read once in the constructor, so later changes to
 * them do not rebuild the tables. getSpeakerTypeInfo scans the table in row-major order, and both
 * public entry points synchronize on the instance.
 */
package Ccom.PresetBuilder;

import Ccom.Ui;

public class SpeakerCombinations {
	final int speakerOffset = 39;
	public String[][] speakerType;
	boolean debug = false;
	public String delayInfo[][][];
	public String[][] speakerCanBeUsedIn;

	// constructor

	public SpeakerCombinations() {
		createSpeakers();
	}

	/**
	 * Fills the speaker tables. Each speakerType entry is a list of
	 * ";NAME:idx[:idx...]" items, each speakerCanBeUsedIn entry a
	 * ";"-separated list of numbers.
	 */
	private synchronized void createSpeakers() {
		// Only the cells assigned below get values; every other cell stays null, and the lookup
		// skips those.
		speakerType = new String[12][12];
		speakerCanBeUsedIn = new String[12][12];

		// An item is a name followed by one index per way, so this four-way item carries four
		// indexes, and an index may repeat within an item (102 twice).
		speakerType[0][0] = ";4WAY ARRAY:102:102:103:104";
		// This version check replaces the whole cell rather than appending to it, so the default
		// string above is discarded when it matches.
		if (Ui.appVersion.equals("1.3.0 beta 01 170821")) {
			speakerType[0][0] = ";4WAY ARRAY:102:102:103:104;4WAY ARRAY 210:394:394:395:396";
		}
		// Every usage string starts and ends with ';', so each number in it sits between two
		// semicolons.
		speakerCanBeUsedIn[0][0] = ";1;2;3;6;";

		speakerType[0][1] = ";2WAY ARRAY 90deg:209:210;2WAY ARRAY 120deg:211:212;2WAY ARRAY 90d-FUL:214:210;"
				+ "2WAY ARRAY 120d-FUL:213:212;2WAY ARRAY 90deg ML:215:216;2WAY ARRAY 120deg ML:217:218";
		speakerCanBeUsedIn[0][1] = ";1;2;3;6;9;";

		speakerType[0][2] = ";2WAY ARRAY:107:108;2WAY SINGLE:109:110;2WAY ARRAY ML:123:124;2WAY ARRAY LL:222:223";
		speakerCanBeUsedIn[0][2] = ";1;2;3;6;9;8;";

		speakerType[0][3] = ";1WAY ARRAY:111;1WAY SINGLE:112;1WAY ARRAY LL:221";
		speakerCanBeUsedIn[0][3] = ";1;2;3;6;9;8;";

		speakerType[0][4] = ";1WAY ARRAY:117;1WAY SINGLE:118;1WAY ARRAY:101";
		speakerCanBeUsedIn[0][4] = ";1;2;3;6;9;8;";

		speakerType[0][5] = ";2WAY ARRAY:125:126";
		speakerCanBeUsedIn[0][5] = ";1;2;3;6;9;8;";

		speakerType[0][6] = ";1WAY ARRAY:128;1WAY SINGLE:127";
		// Unlike the version checks, the key checks append items to the default entry, so the
		// default items remain first in the cell.
		if (Ui.extendedKey.equals("hibino1702")) {
			speakerType[0][6] = speakerType[0][6] + ";1WAY ARRAY LL:350;1WAY ARRAY ML:356";
		}
		speakerCanBeUsedIn[0][6] = ";1;2;3;6;9;8;";

		speakerType[0][7] = ";1WAY ARRAY:235;1WAY SINGLE:130";
		if (Ui.appVersion.equals("1.3.0 beta 01 170821")) {
			// This replacement list no longer contains the default "1WAY SINGLE:130" item, so
			// index 130 stops resolving when the version matches.
			speakerType[0][7] = ";1WAY ARRAY:235;2WAY ARRAY 28:397:398;2WAY ARRAY 25:399:400;1WAY ARRAY 27:393;1WAY LINA:392;"
					+ "1WAY FUL 12_1-5:387;1WAY FUL 12_1C:388;1WAY FUL 8_1:391;1WAY SUB X80 115:390;1WAY SUB X80 215:389";
		}
		speakerCanBeUsedIn[0][7] = ";1;2;3;6;9;8;";

		// This is an empty speaker list with a non-empty usage list; an empty string never matches
		// in getSpeakerTypeInfo.
		speakerType[1][0] = "";
		speakerCanBeUsedIn[1][0] = ";1;2;3;6;9;8;";

		speakerType[1][1] = ";1WAY FULLRANGE:205;1WAY XOVER:206";
		speakerCanBeUsedIn[1][1] = ";1;2;3;6;9;8;";

		speakerType[1][2] = "";
		speakerCanBeUsedIn[1][2] = ";1;2;3;6;9;8;";

		speakerType[1][3] = ";1WAY FULLRANGE:202;1WAY XOVER:225";
		speakerCanBeUsedIn[1][3] = ";1;2;3;6;9;8;";

		speakerType[2][0] = ";1WAY 1xFULLRANGE:226;1WAY 1xLINEAR:227;1WAY 1xXOVER:228;1WAY 2xFULLRANGE:229;1WAY 2xLINEAR:231;"
				+ "1WAY 2xXOVER:230;1WAY 3xXOVER:232;1WAY 4xLINEAR:233;1WAY 4xXOVER:234";
		speakerCanBeUsedIn[2][0] = ";1;2;3;6;9;8;";

		speakerType[3][0] = ";1WAY FULLRANGE:181;1WAY LINEAR:182;1WAY XOVER:183";
		speakerCanBeUsedIn[3][0] = ";1;2;3;6;9;8;";

		speakerType[3][1] = ";1WAY FULLRANGE:175;1WAY LINEAR:176;1WAY XOVER:177";
		speakerCanBeUsedIn[3][1] = ";1;2;3;6;9;8;";

		speakerType[3][2] = ";1WAY FULLRANGE:178;1WAY LINEAR:179;1WAY XOVER:180";
		speakerCanBeUsedIn[3][2] = ";1;2;3;6;9;8;";

		speakerType[3][3] = ";2WAY FULLRANGE:159:160;2WAY LINEAR:161:162;2WAY XOVER:163:160";
		if (Ui.extendedKey.equals("hibino1702")) {
			speakerType[3][3] = speakerType[3][3] + ";2WAY FULLRANGE ML:352:353";
		}
		speakerCanBeUsedIn[3][3] = ";1;2;3;6;9;8;";

		speakerType[3][4] = ";1WAY FULLRANGE:164;1WAY LINEAR:165;1WAY XOVER:166";
		speakerCanBeUsedIn[3][4] = ";1;2;3;6;9;8;";

		speakerType[3][5] = ";2WAY FULLRANGE:167:168;2WAY LINEAR:169:170;2WAY XOVER:171:168";
		speakerCanBeUsedIn[3][5] = ";1;2;3;6;9;8;";

		speakerType[3][6] = ";1WAY FULLRANGE:172;1WAY LINEAR:173;1WAY XOVER:174";
		speakerCanBeUsedIn[3][6] = ";1;2;3;6;9;8;";

		speakerType[3][7] = ";1WAY FULLRANGE:219;1WAY XOVER:220";
		speakerCanBeUsedIn[3][7] = ";1;2;3;6;9;8;";

		speakerType[4][0] = ";1WAY FULLRANGE:246;1WAY LINEAR:247;1WAY XOVER:248";
		speakerCanBeUsedIn[4][0] = ";1;2;3;6;9;8;";

		speakerType[4][1] = ";1WAY FULLRANGE:243;1WAY LINEAR:244;1WAY XOVER:245";
		speakerCanBeUsedIn[4][1] = ";1;2;3;6;9;8;";

		speakerType[4][2] = ";1WAY FULLRANGE:240;1WAY LINEAR:241;1WAY XOVER:242";
		speakerCanBeUsedIn[4][2] = ";1;2;3;6;9;8;";

		speakerType[4][3] = ";1WAY FULLRANGE:238;1WAY LINEAR:239";
		speakerCanBeUsedIn[4][3] = ";1;2;3;6;9;8;";

		speakerType[4][4] = ";1WAY FULLRANGE:359";
		speakerCanBeUsedIn[4][4] = ";1;2;3;6;9;8;";

		speakerType[4][5] = ";1WAY FULLRANGE:357";
		speakerCanBeUsedIn[4][5] = ";1;2;3;6;9;8;";

		speakerType[5][0] = ";1WAY G15SUB X100:185;1WAY G15SUB X130:184;1WAY G18SUB X70:190;1WAY G18SUB X100:191";
		speakerCanBeUsedIn[5][0] = ";1;2;3;6;9;8;";

		speakerType[5][1] = ";1WAY SUB X200:236";
		speakerCanBeUsedIn[5][1] = ";1;2;3;6;9;8;";

		speakerType[5][2] = ";1WAY SUB X100:129";
		if (Ui.extendedKey.equals("hibino1702")) {
			speakerType[5][2] = speakerType[5][2] + ";1WAY SUB X100 ML:351";
		}
		speakerCanBeUsedIn[5][2] = ";1;2;3;6;9;8;";

		speakerType[5][3] = ";1WAY SUB X100:114;1WAY LOW X200:113;1WAY SUB X30-100:122;1WAY SUB X100 ML:116;"
				+ "1WAY LOW X200 ML:115;1WAY SUB X30-100 ML:224";
		speakerCanBeUsedIn[5][3] = ";1;2;3;6;";

		speakerType[5][4] = ";1WAY SUB X100:106;1WAY LOW X200:105";
		speakerCanBeUsedIn[5][4] = ";1;2;3;6;";

		speakerType[5][5] = ";1WAY SUB X70:135;1WAY SUB X100:136;1WAY SUB X130:146;2WAY CARDIO X70:147:132;"
				+ "2WAY CARDIO X100:148:134";
		if (Ui.extendedKey.equals("china1806")) {
			// The message goes to standard output each time the tables are built with this key.
			System.out.println("china1806 create key file for 300hz xo sub sc4");
			speakerType[5][5] = speakerType[5][5] + ";1WAY SUB X300:200";
		}
		speakerCanBeUsedIn[5][5] = ";1;2;3;6;";

		// The two SUB items list the same index twice (135:135, 136:136), and 135 and 136 also
		// appear in cell [5][5], which the row-major lookup reaches first.
		speakerType[5][6] = ";2WAY CARDIO X70:131:132;2WAY CARDIO X100:133:134;2WAY SUB X70:135:135;2WAY SUB X100:136:136";
		speakerCanBeUsedIn[5][6] = ";1;2;3;6;";

		speakerType[5][7] = ";2WAY CARDIO X70:137:138;2WAY CARDIO X100:139:140;1WAY SUB X70:141;1WAY SUB X100:142";
		speakerCanBeUsedIn[5][7] = ";1;2;3;6;";

		speakerType[5][8] = ";2WAY CARDIO X70:143:138;2WAY CARDIO X100:144:140;1WAY SUB X70:141;"
				+ "1WAY SUB X100:142;1WAY SUB X130:145";
		speakerCanBeUsedIn[5][8] = ";1;2;3;6;";

		speakerType[5][9] = ";1WAY LOW X150:120;1WAY LOW X300:119";
		speakerCanBeUsedIn[5][9] = ";1;2;3;6;9;8;";

		speakerType[5][10] = ";1WAY SUB X70:196;1WAY SUB X100:197;1WAY SUB X130:198;"
				+ "1WAY 12SUB X100:265;1WAY 12SUB X130:267;1WAY 15SUB X100:376;1WAY 15SUB X130:377";
		speakerCanBeUsedIn[5][10] = ";1;2;3;6;9;8;";

		// Index 185 also appears in cell [5][0], which is scanned first, so a lookup of "185"
		// returns ";1WAY G15SUB X100" and never the name in this cell.
		speakerType[5][11] = ";1WAY 12SUB X100:187;1WAY 115SUB X100:186;"
				+ "1WAY 118SUB X100:185;1WAY 418SUB X100:191";
		speakerCanBeUsedIn[5][11] = ";1;2;3;6;9;8;";

		speakerType[6][0] = ";2WAY MONITOR:155:156;1WAY MONITOR:157";
		if (Ui.extendedKey.equals("hibino1702")) {
			speakerType[6][0] = speakerType[6][0] + ";2WAY MONITOR ML:354:355";
		}
		speakerCanBeUsedIn[6][0] = ";1;2;3;6;9;8;";

		speakerType[6][1] = ";2WAY MONITOR:152:153;1WAY MONITOR:154";
		speakerCanBeUsedIn[6][1] = ";1;2;3;6;9;8;";

		speakerType[6][2] = ";2WAY MONITOR:149:150;1WAY MONITOR:151";
		speakerCanBeUsedIn[6][2] = ";1;2;3;6;9;8;";

		speakerType[7][0] = ";1WAY FULLRANGE:237";
		speakerCanBeUsedIn[7][0] = ";1;2;3;6;9;8;";

		speakerType[7][1] = ";4WAY FULLRANGE:249:250:249:250";
		speakerCanBeUsedIn[7][1] = ";1;2;3;6;9;8;";

		speakerType[7][2] = ";1WAY FULLRANGE:203;1WAY XOVER:204";
		speakerCanBeUsedIn[7][2] = ";1;2;3;6;9;8;";

		speakerType[7][3] = ";1WAY FULLRANGE:207;1WAY XOVER:208";
		speakerCanBeUsedIn[7][3] = ";1;2;3;6;9;8;";

		speakerType[7][4] = ";1WAY FULLRANGE:219;1WAY XOVER:220";
		speakerCanBeUsedIn[7][4] = ";1;2;3;6;9;8;";

		speakerType[7][5] = ";1WAY FULLRANGE:371;1WAY 3xFULLRANGE:372;1WAY SUB X70:375";
		// This branch only prints a message and leaves the cell unchanged.
		if (Ui.extendedKey.equals("robin1704")) {
			System.out.println("robin no extra speakers at this moment");
		}
		speakerCanBeUsedIn[7][5] = ";1;2;3;6;9;8;";

		// Index 158 repeats across row 8, so lookups always resolve it to this first cell; cells
		// [8][1] through [8][9] have a usage list of just ";".
		speakerType[8][0] = ";1WAY LINEAR:158";
		speakerCanBeUsedIn[8][0] = ";1;2;3;6;9;8;";

		speakerType[8][1] = ";1WAY LINEAR:158";
		speakerCanBeUsedIn[8][1] = ";";

		speakerType[8][2] = ";1WAY LINEAR:158";
		speakerCanBeUsedIn[8][2] = ";";

		speakerType[8][3] = ";1WAY LINEAR:158";
		speakerCanBeUsedIn[8][3] = ";";

		speakerType[8][4] = ";1WAY LINEAR:158";
		speakerCanBeUsedIn[8][4] = ";";

		speakerType[8][5] = ";1WAY LINEAR:158";
		speakerCanBeUsedIn[8][5] = ";";

		speakerType[8][6] = ";1WAY LINEAR:158";
		speakerCanBeUsedIn[8][6] = ";";

		speakerType[8][7] = ";1WAY LINEAR:158";
		speakerCanBeUsedIn[8][7] = ";";

		speakerType[8][8] = ";1WAY LINEAR:158";
		speakerCanBeUsedIn[8][8] = ";";

		speakerType[8][9] = ";1WAY LINEAR:158";
		speakerCanBeUsedIn[8][9] = ";";

		speakerType[8][10] = ";8WAY FIR1234:303:304:305:306;8WAY FIR5678:307:308:309:310;"
				+ "8WAY FIR9101112:311:312:313:314;8WAY FIR13141516:315:316:317:318";
		speakerCanBeUsedIn[8][10] = ";1;";

		speakerType[8][11] = ";8WAY FIR1234:303:304:305:306;8WAY FIR5678:307:308:309:310;"
				+ "8WAY FIR9101112:311:312:313:314;8WAY FIR13141516:315:316:317:318";
		speakerCanBeUsedIn[8][11] = ";1;";

	}

	/**
	 * Returns the name (with its leading ';') of the first speakerType item
	 * containing ":" + spkNr, or "" if none is found.
	 */
	public synchronized String getSpeakerTypeInfo(String spkNr) {
		// The method returns "" if the tables were never built or if no item contains the index.
		String speakerTypeInfo = "";
		if (speakerType != null) {
			/**
			 * look for speaker index and read its description
			 */
			for (int t = 0; t < 12; t++) {
				for (int n = 0; n < 12; n++) {
					String si = speakerType[t][n];
					if (si != null) {
						// The test is a plain substring match, so a shorter number can also hit
						// the start of a longer index; for example, "10" matches ":102" in cell
						// [0][0] and returns ";4WAY ARRAY".
						if (si.contains(":" + spkNr)) {
							// The text is cut just before the match, for example for "210" in cell
							// [0][1] this gives ";2WAY ARRAY 90deg:209".
							speakerTypeInfo = si
									.substring(0, si.indexOf(":" + spkNr));
							// Every filled cell starts with ';', so lastIndexOf finds at least
							// index 0, and the result keeps its leading ';' while dropping earlier
							// items: ";2WAY ARRAY 90deg:209".
							speakerTypeInfo = speakerTypeInfo.substring(
									speakerTypeInfo.lastIndexOf(";"));
							// This strips any earlier indexes of the same item, so ":209" is
							// removed, leaving ";2WAY ARRAY 90deg".
							if (speakerTypeInfo.contains(":")) {
								speakerTypeInfo = speakerTypeInfo.substring(0,
										speakerTypeInfo.indexOf(":"));
							}
							// Setting both counters to 12 ends both loops, so the first match in
							// row-major order wins.
							t = 12;
							n = 12;
						}
					}
				}
			}
		}
		return speakerTypeInfo;
	}

	/**
	 * getDelayTable is not used at the moment
	 */
	private void getDelayTable() {
		// The delay table is allocated and filled only when Ui.usercode is above 4; otherwise
		// delayInfo keeps its previous value.
		if (Ui.usercode > 4) {
			// Only three cells of the 12-by-12-by-12 table get values, all at depth 8, and the
			// rest stay null.
			delayInfo = new String[12][12][12];
			delayInfo[0][0][8] = "2.0 ms";
			delayInfo[0][2][8] = "2.198 ms";
			delayInfo[0][5][8] = "2.396 ms";
		}
	}

} // end object
