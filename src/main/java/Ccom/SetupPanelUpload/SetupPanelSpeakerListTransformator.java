/*
 * Builds per-unit-type tables that map speaker numbers used in factory presets to compact
 * positions counting from 1, then uses those tables to renumber speaker entries in other preset
 * data. findSpeakersUsedInFactoryPresets must run for a type before the other two methods; until
 * then that type's table is all zeros. Types 5, 8, 10 and 11 share one table, types 2, 9 and 3
 * each have their own, and every other type uses a common table. The TEMP array is scratch space
 * that each method overwrites.
 */
package Ccom.SetupPanelUpload;

import Ccom.Ui;

import java.util.Arrays;

public class SetupPanelSpeakerListTransformator  {

	//hold position of speaker factory preset combined with complete
	private final int[] factorySpeakersUsedTEMP;
	private final int[] factorySpeakersUsedCON;
	private final int[] factorySpeakersUsed14;
	private final int[] factorySpeakersUsed10; // type 2
	private final int[] factorySpeakersUsed10c; //type 9 
	/**
	 * Every table has 1000 entries, so speaker numbers must lie between 0 and 999.
	 */
	private final int[] factorySpeakersUsed5c = new int[1000];

	public SetupPanelSpeakerListTransformator() {

		factorySpeakersUsed10c= new int[1000];
		factorySpeakersUsed10 = new int[1000];
		factorySpeakersUsed14 = new int[1000];
		factorySpeakersUsedCON = new int[1000];
		factorySpeakersUsedTEMP = new int[1000];

		for (int i = 0; i < factorySpeakersUsedCON.length; i++) {
			factorySpeakersUsedCON[i] = 0;
			factorySpeakersUsed14[i] = 0;
			factorySpeakersUsed10[i] = 0;
			factorySpeakersUsed10c[i] = 0;
			factorySpeakersUsed5c[i] = 0;
		}
	}
	
	/**
	 * Only entries whose index string is 5.100 to 5.103 count as speakers, and presetLibIDX[i]
	 * must be at least as long as presetLibData[i].
	 */
	public  void findSpeakersUsedInFactoryPresets(int [][] presetLibData, String [][]presetLibIDX, int type) {
		
		String typeName = Ui.setupPanel.getUnitTypeStringFromTypeID(type);
		
		int runs = 0;

		Arrays.fill(factorySpeakersUsedTEMP, 0);

		for (int i = 0; i < presetLibData.length; i++) {

			if (presetLibData[i] != null) {

				for (int p = 0; p < presetLibData[i].length; p++) {
					if (presetLibIDX[i][p]!=null && (presetLibIDX[i][p].equals("5.100") ||
							 	  presetLibIDX[i][p].equals("5.101") ||
							 	  presetLibIDX[i][p].equals("5.102") ||
							 	  presetLibIDX[i][p].equals("5.103") )   ) {
						// The stored value equals the speaker number, so speaker 0 is never marked
						// as used.
						factorySpeakersUsedTEMP[presetLibData[i][p]] = presetLibData[i][p];
					}
				}
			}
		}
			
		
		int newPos = 0;
		// Compacts the marked numbers in ascending order: if speakers 3, 7 and 12 are used,
		// entries 3, 7 and 12 become 1, 2 and 3.
		for (int i=0;i<factorySpeakersUsedTEMP.length;i++) {
			if (factorySpeakersUsedTEMP[i]>0){
				newPos++;
				factorySpeakersUsedTEMP[i] = newPos;
			}
		}
		System.out.println		 ("SpeakerListTransformator 54 amount of speakers used:"+newPos+" "+typeName);
		
		if (type == 2) {
			System.arraycopy(factorySpeakersUsedTEMP, 0, factorySpeakersUsed10, 0, factorySpeakersUsedTEMP.length);
		} else if (type == 8 || type == 10 || type == 11 || type == 5) {
			System.arraycopy(factorySpeakersUsedTEMP, 0, factorySpeakersUsed5c, 0, factorySpeakersUsedTEMP.length);
		
		} else if (type == 9) {
			System.arraycopy(factorySpeakersUsedTEMP, 0, factorySpeakersUsed10c, 0, factorySpeakersUsedTEMP.length);
		
			
		} else if (type == 3) {
			System.arraycopy(factorySpeakersUsedTEMP, 0, factorySpeakersUsed14, 0, factorySpeakersUsedTEMP.length);
		} else System.arraycopy(factorySpeakersUsedTEMP, 0, factorySpeakersUsedCON, 0, factorySpeakersUsedTEMP.length);

		

	}
	
	public  int[] renumberSpeakersUsedInPresets(int[] presetData, String presetIDX[], int type, int correct) {
	
	Ui.setupPanel.getUnitTypeStringFromTypeID(type);
	
	if (type == 2) {
		System.arraycopy(factorySpeakersUsed10, 0, factorySpeakersUsedTEMP, 0, factorySpeakersUsedTEMP.length);
	} else if (type == 8 || type == 10 || type == 11 || type == 5) {
		System.arraycopy(factorySpeakersUsed5c, 0, factorySpeakersUsedTEMP, 0, factorySpeakersUsedTEMP.length);
	} else if (type == 9) {
		System.arraycopy(factorySpeakersUsed10c, 0, factorySpeakersUsedTEMP, 0, factorySpeakersUsedTEMP.length);
	} else {
		if (type == 3) {
			System.arraycopy(factorySpeakersUsed14, 0, factorySpeakersUsedTEMP, 0, factorySpeakersUsedTEMP.length);
		} else System.arraycopy(factorySpeakersUsedCON, 0, factorySpeakersUsedTEMP, 0, factorySpeakersUsedTEMP.length);
	}
				
	// Works on a copy, so the caller's presetData array is left unchanged.
	int[] plout = new int[presetData.length];
	System.arraycopy(presetData, 0, plout, 0, presetData.length);
	
	
	int found4 = 0;
	for (int i=0;i<presetData.length;i++) {
		// No null check here, so every presetIDX entry up to the fourth speaker entry must be
		// non-null.
		if (
		   presetIDX[i].equals("5.100") ||
	 	   presetIDX[i].equals("5.101") ||
	 	   presetIDX[i].equals("5.102") ||
	 	   presetIDX[i].equals("5.103") ) {
						// With speaker 7 mapped to 2 and correct = 0 the entry becomes 2; a
						// speaker absent from the factory presets maps to 0 + correct.
						plout[i] = factorySpeakersUsedTEMP[presetData[i]] + correct;
						found4++;
						// Setting i to the length ends the loop, so only the first four speaker
						// entries are rewritten.
						if (found4 == 4) i = presetData.length;
		}
	}
	return plout;
	}
	
	
	public int getRearangedSpeakernumber(int type, int SpeakerNumberOfFile) {
		
		if (type == 2) {
			System.arraycopy(factorySpeakersUsed10, 0, factorySpeakersUsedTEMP, 0, factorySpeakersUsedTEMP.length);
		} else if (type == 8 || type == 10 || type == 11 || type == 5) {
			System.arraycopy(factorySpeakersUsed5c, 0, factorySpeakersUsedTEMP, 0, factorySpeakersUsedTEMP.length);
		} else if (type == 9) {
			System.arraycopy(factorySpeakersUsed10c, 0, factorySpeakersUsedTEMP, 0, factorySpeakersUsedTEMP.length);
		} else {
			if (type == 3) {
				System.arraycopy(factorySpeakersUsed14, 0, factorySpeakersUsedTEMP, 0, factorySpeakersUsedTEMP.length);
			} else System.arraycopy(factorySpeakersUsedCON, 0, factorySpeakersUsedTEMP, 0, factorySpeakersUsedTEMP.length);
		}
			// Returns the compact position of the speaker, or 0 if no factory preset of that type
			// group uses it.
			return factorySpeakersUsedTEMP[SpeakerNumberOfFile];
	}
	
}
