/*
 * Builds and sends framed packets that carry FIR filter coefficients or a firmware image to a
 * device through a Connection. readFirForPacket picks the payload: a generated unity or all-zero
 * filter, a .fir file chosen in a dialog or named by path, or a caller-supplied array. It stores
 * the index fields and firmware flag in instance state, then calls makePaket. makePaket wraps the
 * payload with markers, lengths, indices and checksums and hands the frame to the connection.
 * After sending, filter payloads for indices 40 to 47 are copied into matching static arrays of
 * C3UnitPanel.
 */
package Ccom;

import Ccom.Unit.C3UnitPanel;
import Ccom.Unit.NBytesToInt;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class C3PaketWithFir {

public boolean debug=false;
/**
 * Set only in the firmware case of readFirForPacket; makePaket reads it to pick command byte 0x99
 * instead of 0xA1.
 */
boolean sendFW=false;
/**
 * IDX and SIDX are written low byte first into frame bytes 16-17 and 18-19, so readFirForPacket
 * must set them before makePaket runs.
 */
public int IDX = 0;
public int SIDX = 0;

private JFileChooser jFileChooser1;
/**
 * Path preselected in the chooser; an approved selection replaces it with that file's absolute
 * path, so the next dialog reopens on it and readBin reads it.
 */
private String configloaded = "test.fir";

/**
 * Replaced on each readFirForPacket call and used by makePaket to send, so makePaket needs a prior
 * readFirForPacket.
 */
private Connection connection = null;

/**
 * Returns true only when a file is approved; cancelling leaves configloaded unchanged, and
 * resolving the canonical working directory may throw IOException.
 */
private boolean load_from_pc() throws IOException
	{
        set_chooser_details();

        // Show load dialog; this method does not return until the dialog is closed
        jFileChooser1.setDialogTitle("load fir file");

        File path = new File(".");
        jFileChooser1.setCurrentDirectory(path.getCanonicalFile());

        File defaultFile = new File(configloaded);
        jFileChooser1.setSelectedFile(defaultFile);

        int returnVal = jFileChooser1.showOpenDialog(Ui.presetLoadDialog);
        // Determine which file was selected
        if (returnVal == JFileChooser.APPROVE_OPTION)
		{
            File chosenFile = jFileChooser1.getSelectedFile();
	    configloaded = chosenFile.getAbsoluteFile().toString();
		}

		return returnVal == JFileChooser.APPROVE_OPTION;
	}

	/**
	 * Creates the chooser only once, so later calls reuse it; the filter lists directories for
	 * navigation and files whose names end in .fir in any letter case.
	 */
	private void set_chooser_details() {
		if (jFileChooser1 == null) {
			jFileChooser1 = new JFileChooser();
			jFileChooser1.setMultiSelectionEnabled(false);

			FileFilter filter = new FileFilter() {
				public boolean accept(File f) {
					return f.isDirectory()
							|| f.getName().toLowerCase().endsWith(".fir");
				}

				public String getDescription() {
					return "fir file";
				}
			};
			jFileChooser1.setFileFilter(filter);
		}
	}
	
   
/**
 * firFile selects the payload: "muteFir" and "nullFir" generate firFilterTabs taps of 4 bytes, ""
 * opens the chooser, "loadFirmwareToLinusXX" sends fir as firmware with the caller's sidx,
 * otherwise fir is used if non-null, else the file at firFile is read. Returns false on a
 * cancelled chooser or unopenable file; I/O exceptions are logged and the method still returns
 * true.
 */
public boolean readFirForPacket(int idx, String firFile, Connection con,byte fir[],int sidx, int firFilterTabs) {
	connection=con;	
	final byte[] data;	
	try {
		sendFW=false;
		IDX = idx;
		// Every non-firmware frame carries SIDX 100; only the firmware branch overrides it.
		SIDX = 100;
		if (firFile.equals("muteFir")) {
			data = loadMuteFir(firFilterTabs);
		}   else 
			if (firFile.equals("nullFir")) {
			data = loadNullFir(firFilterTabs);
			}
			else 
				if (firFile.equals("")) {
					if (!load_from_pc()) return false; // chooser cancelled: nothing to send
					data = readBin(configloaded,firFilterTabs,0);                    
				}else 
					if (firFile.equals("loadFirmwareToLinusXX")) {
						SIDX = sidx; 
						data=fir;
						sendFW=true;
					}else 
						if (fir==null) {
				data = readBin(firFile,firFilterTabs,0);
			
			}else {
				data = fir;									
			}
		
			if (data == null) return false; // filter file could not be opened: nothing to send
			makePaket(data);
		
			// Firmware images are not mirrored; idx 40 to 43 fill the hi arrays and 44 to 47 the
			// lo arrays, and each target must be at least data.length long or arraycopy throws.
			if (!firFile.equals("loadFirmwareToLinusXX")) {				
				if(idx==40)System.arraycopy(data, 0, C3UnitPanel.fir1hi, 0, data.length);
				if(idx==41)System.arraycopy(data, 0, C3UnitPanel.fir2hi, 0, data.length);
				if(idx==42)System.arraycopy(data, 0, C3UnitPanel.fir3hi, 0, data.length);
				if(idx==43)System.arraycopy(data, 0, C3UnitPanel.fir4hi, 0, data.length);
				if(idx==44)System.arraycopy(data, 0, C3UnitPanel.fir1lo, 0, data.length);
				if(idx==45)System.arraycopy(data, 0, C3UnitPanel.fir2lo, 0, data.length);
				if(idx==46)System.arraycopy(data, 0, C3UnitPanel.fir3lo, 0, data.length);
				if(idx==47)System.arraycopy(data, 0, C3UnitPanel.fir4lo, 0, data.length);								
			}						
	} catch (FileNotFoundException ex) {
		Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE, null, ex);
	} catch (IOException ex) {
		Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE, null, ex);
	}
	return true;

                    
	}

	// only the first tap is set (float 1.0, little endian), all others stay 0
	private synchronized byte[] loadNullFir(int firTabs) {
		byte data[] = new byte[firTabs * 4];
		// t counts bytes from the start and is never reset, so only bytes 0 to 3 get set; for 2
		// taps the result is 00 00 80 3F 00 00 00 00.
		int t = 0;
		for (int z = 0; z < data.length; z++) {
			data[z] = 0;
			t++;
			if (t == 1)data[z] = 0;
			if (t == 2)data[z] = 0;
			if (t == 3)data[z] = (byte)0x80;
			if (t == 4)data[z] = 0x3F;
		}
		return data;
	}
	/**
	 * Returns firTabs*4 zero bytes, which as floats are all 0.0 taps.
	 */
	private synchronized byte[] loadMuteFir(int firTabs) {
		byte data[] = new byte[firTabs * 4];
		int t = 0;
		for (int z = 0; z < data.length; z++) {
			data[z] = 0;
			t++;
			if (t == 1)data[z] = 0;
			if (t == 2)data[z] = 0;
			if (t == 3)data[z] = 0;
			if (t == 4)data[z] = 0;
		}
		return data;
	}
	
	/**
	 * Reads the whole file, then shapes it to exactly firFilterTabs*4 bytes; returns null only
	 * when the file cannot be opened, while a read error is logged and the buffer still goes
	 * through shaping.
	 */
	private synchronized byte[] readBin(String inFileString,int firFilterTabs,int downSample) {	
		DataInputStream in = null;
		File inFile = new File("" + inFileString);
		// File.length gives 0 for a missing file, but the open below then fails and null is
		// returned.
		int filesize = (int) inFile.length();
		byte data[] = new byte[filesize];
		try {
			in = new DataInputStream(new FileInputStream(inFile));
		} catch (FileNotFoundException ex) {
			Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE, null, ex);
			return null;
		}
		try {
			if (in != null) {
				in.readFully(data);
				in.close();
			}

			System.out.println("C3PacketWithFir 180 read file " + inFile.getCanonicalPath() + " read: " + filesize + " bytes");
		} catch (IOException ex) {
			Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE, null, ex);
		}
		boolean downsample48k = false;
				// Tap counts below 1024 select downsampling unless the canonical path contains
				// "LO3"; downSample 4 forces it regardless.
				if (firFilterTabs < 1024) {
				try {
					if (!(inFile.getCanonicalPath().contains("LO3")))
						downsample48k = true;
				} catch (IOException ex) {
					Logger.getLogger(C3PaketWithFir.class.getName()).log(
								Level.SEVERE, null, ex);
				}
			}
		if (downSample == 4)
			downsample48k = true;
			// Without downsampling the data is truncated or zero-padded, e.g. 512 taps from a
			// 4096-byte file keep its first 2048 bytes.
			if (!downsample48k) {
				byte tmpdata[] = data;
				data = new byte[firFilterTabs * 4];
				System.arraycopy(tmpdata, 0, data, 0, Math.min(tmpdata.length, data.length));
			}

		int intf = 0;
		int k = 0;
		int step = 0;
		// Example: 512 taps and a 4096-byte file give 2048 bytes holding source taps 0, 2, 4 up to
		// 1022; a shorter file leaves the tail zero and a trailing partial tap is skipped.
		if (downsample48k) {
			byte tmpdata[] = data;
			data = new byte[firFilterTabs * 4];
			System.out.println("C3PacketWithFir 225 read file downsample to 48K");
			// keep every second 4-byte tap
			for (int i = 0; i + 3 < tmpdata.length && k + 3 < data.length; i += 8) {

				data[k] = tmpdata[i];
				data[k + 1] = tmpdata[i + 1];
				data[k + 2] = tmpdata[i + 2];
				data[k + 3] = tmpdata[i + 3];
				intf = NBytesToInt.getU32(data[k], data[k + 1], data[k + 2], data[k + 3]);
				k += 4;
			}
			System.out.println("C3PacketWithFir 239 read file downsample to 48K " + data.length);
		}     
		return data;
	}
	
	/**
	 * Frame of length+24 bytes: 0xDA 0xFE, total length, two zeros, header checksum, command,
	 * payload length, a zero, four unsummed zeros, IDX, SIDX, payload, payload checksum, then 0xFE
	 * 0xDA; two-byte fields are low byte first.
	 */
	private synchronized void makePaket(byte[] data) {
	
        	AdebugInfo.debugsendbytes = false;
		int header = 0xA1;
		if(sendFW){
		    header = 0x99;
		}
		int length = data.length;
                int i = 0;
                int sumD = 0;
		short head0 = 0xda;
		short head1 = 0xfe;

		byte hdcba[] = new byte[length + 24];
                // Header (8)
		String errinfo = "";
		hdcba[i] = (byte)0xda;i++;
		hdcba[i] = (byte)0xfe;i++;
		hdcba[i] = 0x00;i++;
		hdcba[i] = 0x00;i++;
		hdcba[i] = 0x00;i++;
		hdcba[i] = 0x00;i++;
		hdcba[i] = 0x00;i++;
		hdcba[i] = 0x00;i++;

                // sumD adds signed byte values from the command byte through the payload, skipping
                // bytes 12 to 15.
                hdcba[i] = (byte)header;sumD += hdcba[i];i++;

                int firstByte = (0xFF & length);
                hdcba[i] = (byte)firstByte;sumD += hdcba[i];i++;
												 
												 
if(AdebugInfo.debugsendbytes)System.out.print("DataLen 0x"+toHexString(hdcba[i-1]) );
                // The byte cast keeps bits 8 to 15, so this field holds payload lengths up to
                // 65535.
                int secondByte = (int) (length >> 8);
                hdcba[i] = (byte)secondByte;sumD += hdcba[i];i++;
if(AdebugInfo.debugsendbytes)System.out.print(" 0x"+toHexString(hdcba[i-1]) );
                hdcba[i] = (byte)0x00;sumD += hdcba[i];i++;
		hdcba[i] = 0x00;i++;
		hdcba[i] = 0x00;i++;
		hdcba[i] = 0x00;i++;			
		hdcba[i] = 0x00;i++;

                firstByte = (0xFF & IDX);
                hdcba[i] = (byte)firstByte;sumD += hdcba[i];i++;
if(AdebugInfo.debugsendbytes)System.out.print(" IDX 0x"+toHexString(hdcba[i-1]) );
                secondByte = (int) (IDX >> 8);
                hdcba[i] = (byte)secondByte;
                sumD += hdcba[i];i++;
if(AdebugInfo.debugsendbytes)System.out.print(" 0x"+toHexString(hdcba[i-1]) );
    
                
                firstByte = (0xFF & SIDX);
                hdcba[i] = (byte)firstByte;sumD += hdcba[i];i++;
if(AdebugInfo.debugsendbytes)System.out.print(" SIDX 0x"+toHexString(hdcba[i-1]) );
                secondByte = (int) (SIDX >> 8);
                hdcba[i] = (byte)secondByte;sumD += hdcba[i];i++;
if(AdebugInfo.debugsendbytes)System.out.print(" 0x"+toHexString(hdcba[i-1]) );
                          for (int l = 0; l < data.length; l++) {
			hdcba[i] = data[l];
                        sumD += hdcba[i];i++;
		}
			
		// The byte casts keep the low 8 bits, so the checksum is the negated low byte of the sum,
		// sign-extended; a sum ending in 0x05 gives 0xFB and then a high byte of 0xFF, while
		// results 0x00 to 0x7F give a high byte of 0x00.
		sumD = (byte) (sumD ^ 0xFFFF);    //1's complement
		sumD = (byte) (sumD + 1);     //2's complement
		
                firstByte = (0xFF & sumD);
                hdcba[i] = (byte)firstByte;i++;
if(AdebugInfo.debugsendbytes)System.out.print(" 0x"+toHexString(hdcba[i-1]) );
                secondByte = (int) (sumD >> 8);
                hdcba[i] = (byte)secondByte;i++;
if(AdebugInfo.debugsendbytes)System.out.print(" 0x"+toHexString(hdcba[i-1]) );
                
		hdcba[i] = (byte)0xfe;i++;
		hdcba[i] = (byte)0xda;i++;
                
		// i now equals the frame length, length+24, which fills the placeholder at bytes 2 and 3.
		firstByte = (0xFF & i);
                hdcba[2] = (byte)firstByte;
if(AdebugInfo.debugsendbytes)System.out.print(" 0x"+toHexString(hdcba[2]) );
                secondByte = (int) (i >> 8);
                hdcba[3] = (byte)secondByte;
if(AdebugInfo.debugsendbytes)System.out.println(" 0x"+toHexString(hdcba[3]) );
      
		// Covers bytes 2 to 5, and as 4 and 5 are zero it negates the low byte of the length-byte
		// sum; a 2048-byte payload gives 2072 (0x0818), 0x18+0x08 = 0x20, so byte 6 is 0xE0 and
		// byte 7 is 0xFF from sign extension.
		byte sumH = (byte)(hdcba[2] + hdcba[3] + hdcba[4] + hdcba[5] );
		sumH = (byte) (sumH ^ 0xFFFF );    //1's complement
		sumH += 1;                   //2's complement

                firstByte = (0x00FF & sumH);
                hdcba[6] = (byte)firstByte;
if(AdebugInfo.debugsendbytes)System.out.print(" 0x"+toHexString(hdcba[6]) );
                secondByte = (int) (sumH >> 8);
                hdcba[7] = (byte)secondByte;
if(AdebugInfo.debugsendbytes)System.out.println(" 0x"+toHexString(hdcba[7]) );

		connection.sendPresetDataFileToC3(hdcba);
	}	


/**
 * Formats a byte as two unsigned uppercase hex digits, e.g. (byte)0xFB becomes 251 and then "FB",
 * and 5 becomes "05".
 */
private String toHexString(byte b) {
	int value = (b & 0x7F) + (b < 0 ? 128 : 0);
	String ret = (value < 16 ? "0" : "");
	ret += Integer.toHexString(value).toUpperCase();
	return ret;
}

}
