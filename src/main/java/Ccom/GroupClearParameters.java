/*
 * Builds lists of parameter keys paired with integer values that reset a unit's settings, and
 * hands each list to C3PaketWithN to be sent with command code 0x99. Keys are strings of the form
 * "major.minor" in one array, and the value for each key sits at the same position in a second
 * array. Both arrays are sized to the exact entry count. goForIt zeroes a fixed set of keys over
 * the connection held in C3UnitPanel. clearGroupParam rewrites equalizer filter settings for one
 * channel, all four channels or none, over a connection the caller passes in, and adds 36 zeroed
 * keys when the channel argument is above 3.
 */
package Ccom;

import Ccom.Unit.C3UnitPanel;

public class GroupClearParameters {

	/**
	 * Zeroes 43 keys and sends them: 36 from blocks 100 to 103 (sub indexes 10-12, 20-22 and
	 * 30-32) and seven from block 11. Both methods are synchronized on the instance, so calls on
	 * one object run one after the other.
	 */
	public synchronized void goForIt(int unitType){

		C3PaketWithN paketn = new C3PaketWithN();
		// Sized to exactly 43, the number of entries written below; adding a key without growing
		// both arrays throws ArrayIndexOutOfBoundsException.
		String idxl[] = new String[43];
		int datal[] = new int[43];
		int n = 0;				
		
		idxl[n] = "100.10"; datal[n] = 0; n++;
		idxl[n] = "100.11"; datal[n] = 0; n++;
		idxl[n] = "100.12"; datal[n] = 0; n++;
		
		idxl[n] = "100.20"; datal[n] = 0; n++;
		idxl[n] = "100.21"; datal[n] = 0; n++;
		idxl[n] = "100.22"; datal[n] = 0; n++;
		
		idxl[n] = "100.30"; datal[n] = 0; n++;
		idxl[n] = "100.31"; datal[n] = 0; n++;
		idxl[n] = "100.32"; datal[n] = 0; n++;
		
		idxl[n] = "101.10"; datal[n] = 0; n++;
		idxl[n] = "101.11"; datal[n] = 0; n++;
		idxl[n] = "101.12"; datal[n] = 0; n++;
		
		idxl[n] = "101.20"; datal[n] = 0; n++;
		idxl[n] = "101.21"; datal[n] = 0; n++;
		idxl[n] = "101.22"; datal[n] = 0; n++;
		
		idxl[n] = "101.30"; datal[n] = 0; n++;
		idxl[n] = "101.31"; datal[n] = 0; n++;
		idxl[n] = "101.32"; datal[n] = 0; n++;
		
		idxl[n] = "102.10"; datal[n] = 0; n++;
		idxl[n] = "102.11"; datal[n] = 0; n++;
		idxl[n] = "102.12"; datal[n] = 0; n++;
		
		idxl[n] = "102.20"; datal[n] = 0; n++;
		idxl[n] = "102.21"; datal[n] = 0; n++;
		idxl[n] = "102.22"; datal[n] = 0; n++;
		
		idxl[n] = "102.30"; datal[n] = 0; n++;
		idxl[n] = "102.31"; datal[n] = 0; n++;
		idxl[n] = "102.32"; datal[n] = 0; n++;
		
		idxl[n] = "103.10"; datal[n] = 0; n++;
		idxl[n] = "103.11"; datal[n] = 0; n++;
		idxl[n] = "103.12"; datal[n] = 0; n++;
		
		idxl[n] = "103.20"; datal[n] = 0; n++;
		idxl[n] = "103.21"; datal[n] = 0; n++;
		idxl[n] = "103.22"; datal[n] = 0; n++;
		
		idxl[n] = "103.30"; datal[n] = 0; n++;
		idxl[n] = "103.31"; datal[n] = 0; n++;
		idxl[n] = "103.32"; datal[n] = 0; n++;
		
		idxl[n] = "11.1"; datal[n] = 0; n++;//HFShelf
		idxl[n] = "11.2"; datal[n] = 0; n++;//Human
		idxl[n] = "11.3"; datal[n] = 0; n++;//Hybrid
		idxl[n] = "11.4"; datal[n] = 0; n++;//Sizing
		idxl[n] = "11.5"; datal[n] = 0; n++;//Array
		 
		// Sub index 11.6 is not in this list, which keeps the total at 43.
		idxl[n] = "11.7"; datal[n] = 0; n++;//Gain
		idxl[n] = "11.8"; datal[n] = 0; n++;//Delay
		
		// Position k of idxlClean is paired with position k of datalClean.
		paketn.datalClean = datal;
		paketn.idxlClean = idxl;
		// Uses the connection currently held in C3UnitPanel.connection, not one passed by the
		// caller.
		paketn.makePacketForConnection(0x99, C3UnitPanel.connection, unitType);

	}

	/**
	 * ch_ picks the scope: 0 to 3 rewrites the filters of that one channel, 4 writes only the 36
	 * block keys, and anything above 4 does all four channels plus the block keys.
	 */
	public synchronized void clearGroupParam(Connection conn, int unitType, int ch_) {
		C3PaketWithN paketn = new C3PaketWithN();
		int n = 0;				
		int maxPeq = 70;
		int maxIdx = 276;
		int from_ch = 0;
		int to_ch = 4;
		
		// Sizes follow the scope: a single channel has 15 filters × 4 = 60 entries, ch_ 4 leaves
		// the channel loop empty (from and to are both 0) and needs 36, and above 4 the defaults
		// give 4 × 60 + 36 = 276.
		if (ch_ < 4) {
			from_ch = ch_;
			to_ch = ch_ + 1;
			maxIdx = 60; 
		}else if (ch_ == 4) {
			from_ch = 0;
			to_ch = 0;
			maxIdx = 36; 
		}
		String idxl[] = new String[maxIdx];
		int datal[] = new int[maxIdx];
		
		// sub index offsets of one filter
		int bypass = 0;
		int Frequency = 1;
		int Gain = 2;
		int Width = 3;
		// In each key, 50 + ch is summed as ints before "." is appended, so channel 2 gives keys
		// starting "52.".
		for (int ch = from_ch; ch < to_ch; ch++) {
			int preIndex = 10;/* offset CH_BPEQ10 */
			// i++ plus the i += 3 in every branch moves i by 4, so i takes 10, 14, ..., 66: 15
			// filters, each writing sub indexes i to i+3. Example: ch 1 and i 14 write keys 51.14
			// to 51.17 with 11, 550, 0 and 707.
			for (int i = preIndex; i < maxPeq; i++){// every filter uses 4 sub indexes
				int peqNr = i;
				// The first eight filters (i = 10 to 38) get their own presets; the remaining
				// seven (i = 42 to 66) fall to the default branch.
				if (i == preIndex) {
					idxl[n] = 50 + ch + "." + (peqNr + bypass); datal[n] = 10; n++;
					idxl[n] = 50 + ch + "." + (peqNr + Frequency); datal[n] = 5000; n++;//5kHz
					idxl[n] = 50 + ch + "." + (peqNr + Gain); datal[n] = 0; n++;//0Db
					idxl[n] = 50 + ch + "." + (peqNr + Width); datal[n] = 707 ; n++;// .707 bandwidth
					i += 3;
				}else if (i == (preIndex + 4*1)) {
					idxl[n] = 50 + ch + "." + (peqNr + bypass); datal[n] = 11; n++;
					idxl[n] = 50 + ch + "." + (peqNr + Frequency); datal[n] = 550; n++;//550Hz
					idxl[n] = 50 + ch + "." + (peqNr + Gain); datal[n] = 0; n++;//0Db
					idxl[n] = 50 + ch + "." + (peqNr + Width); datal[n] = 707 ; n++;// .707 bandwidth
					i += 3;
				}else if (i == (preIndex + 4*2)) {
					idxl[n] = 50 + ch + "." + (peqNr + bypass); datal[n] = 11; n++;
					idxl[n] = 50 + ch + "." + (peqNr + Frequency); datal[n] = 1000; n++;//1kHz
					idxl[n] = 50 + ch + "." + (peqNr + Gain); datal[n] = 0; n++;//0Db
					idxl[n] = 50 + ch + "." + (peqNr + Width); datal[n] = 707 ; n++;// .707 bandwidth
					i += 3;
				}else if (i == (preIndex + 4*3)) {
					idxl[n] = 50 + ch + "." + (peqNr + bypass); datal[n] = 10; n++;
					idxl[n] = 50 + ch + "." + (peqNr + Frequency); datal[n] = 5000; n++;//5kHz
					idxl[n] = 50 + ch + "." + (peqNr + Gain); datal[n] = 0; n++;//0Db
					idxl[n] = 50 + ch + "." + (peqNr + Width); datal[n] = 707 ; n++;// .707 bandwidth
					i += 3;
				}else if (i == (preIndex + 4*4)) {
					idxl[n] = 50 + ch + "." + (peqNr + bypass); datal[n] = 1; n++;
					idxl[n] = 50 + ch + "." + (peqNr + Frequency); datal[n] = 3000; n++;//3kHz
					idxl[n] = 50 + ch + "." + (peqNr + Gain); datal[n] = 0; n++;//0Db
					idxl[n] = 50 + ch + "." + (peqNr + Width); datal[n] = 1000; n++;//BW
					i += 3;
				}else if (i == (preIndex + 4*5)) {
					idxl[n] = 50 + ch + "." + (peqNr + bypass); datal[n] = 11; n++;
					idxl[n] = 50 + ch + "." + (peqNr + Frequency); datal[n] = 150; n++;//150Hz
					idxl[n] = 50 + ch + "." + (peqNr + Gain); datal[n] = 0; n++;//0dB
					idxl[n] = 50 + ch + "." + (peqNr + Width); datal[n] = 707; n++;// .707 bandwidth
					i += 3;
				}else if (i == (preIndex + 4*6)) {
					idxl[n] = 50 + ch + "." + (peqNr + bypass); datal[n] = 11; n++;
					idxl[n] = 50 + ch + "." + (peqNr + Frequency); datal[n] = 30; n++;//30Hz
					idxl[n] = 50 + ch + "." + (peqNr + Gain); datal[n] = 0; n++;//0dB
					idxl[n] = 50 + ch + "." + (peqNr + Width); datal[n] = 707; n++;// .707 bandwidth
					i += 3;
				}else if (i == (preIndex + 4*7)) {
					idxl[n] = 50 + ch + "." + (peqNr + bypass); datal[n] = 1; n++;
					idxl[n] = 50 + ch + "." + (peqNr + Frequency); datal[n] = 10000; n++;//10kHz
					idxl[n] = 50 + ch + "." + (peqNr + Gain); datal[n] = 0; n++;//0Db
					idxl[n] = 50 + ch + "." + (peqNr + Width); datal[n] = 3000; n++;//BW
					i += 3;
				}else {// all other Filters on default value
					idxl[n] = 50 + ch + "." + (peqNr + bypass); datal[n] = 0; n++;
					idxl[n] = 50 + ch + "." + (peqNr + Frequency); datal[n] = 1000; n++;//1kHz
					idxl[n] = 50 + ch + "." + (peqNr + Gain); datal[n] = 0; n++;//0Db
					idxl[n] = 50 + ch + "." + (peqNr + Width); datal[n] = 3000; n++;//BW
					i += 3;
				}
			}

		}
		// Runs for ch_ 4 and above and fills the last 36 slots that maxIdx reserved, using the
		// same zeroed block 100 to 103 keys as goForIt.
		if (ch_ > 3) {// hardwarespecific
			idxl[n] = "100.10"; datal[n] = 0; n++;
			idxl[n] = "100.11"; datal[n] = 0; n++;
			idxl[n] = "100.12"; datal[n] = 0; n++;
			
			idxl[n] = "100.20"; datal[n] = 0; n++;
			idxl[n] = "100.21"; datal[n] = 0; n++;
			idxl[n] = "100.22"; datal[n] = 0; n++;
			
			idxl[n] = "100.30"; datal[n] = 0; n++;
			idxl[n] = "100.31"; datal[n] = 0; n++;
			idxl[n] = "100.32"; datal[n] = 0; n++;
			
			idxl[n] = "101.10"; datal[n] = 0; n++;
			idxl[n] = "101.11"; datal[n] = 0; n++;
			idxl[n] = "101.12"; datal[n] = 0; n++;
			
			idxl[n] = "101.20"; datal[n] = 0; n++;
			idxl[n] = "101.21"; datal[n] = 0; n++;
			idxl[n] = "101.22"; datal[n] = 0; n++;
			
			idxl[n] = "101.30"; datal[n] = 0; n++;
			idxl[n] = "101.31"; datal[n] = 0; n++;
			idxl[n] = "101.32"; datal[n] = 0; n++;
			
			idxl[n] = "102.10"; datal[n] = 0; n++;
			idxl[n] = "102.11"; datal[n] = 0; n++;
			idxl[n] = "102.12"; datal[n] = 0; n++;
			
			idxl[n] = "102.20"; datal[n] = 0; n++;
			idxl[n] = "102.21"; datal[n] = 0; n++;
			idxl[n] = "102.22"; datal[n] = 0; n++;
			
			idxl[n] = "102.30"; datal[n] = 0; n++;
			idxl[n] = "102.31"; datal[n] = 0; n++;
			idxl[n] = "102.32"; datal[n] = 0; n++;
			
			idxl[n] = "103.10"; datal[n] = 0; n++;
			idxl[n] = "103.11"; datal[n] = 0; n++;
			idxl[n] = "103.12"; datal[n] = 0; n++;
			
			idxl[n] = "103.20"; datal[n] = 0; n++;
			idxl[n] = "103.21"; datal[n] = 0; n++;
			idxl[n] = "103.22"; datal[n] = 0; n++;
			
			idxl[n] = "103.30"; datal[n] = 0; n++;
			idxl[n] = "103.31"; datal[n] = 0; n++;
			idxl[n] = "103.32"; datal[n] = 0; n++;
		}
		paketn.datalClean = datal;
		paketn.idxlClean = idxl;
		
		// Sent with the same 0x99 code as goForIt, but over the connection passed in.
		paketn.makePacketForConnection(0x99, conn, unitType);

	}
}
