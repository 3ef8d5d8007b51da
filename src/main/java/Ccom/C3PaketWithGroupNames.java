/*
 * Builds and sends group-name packets over a Connection. A caller hands in up to 36 names, and
 * loadGroupList copies the ones to send into grpl. makePacket then splits grpl into chunks and
 * frames each chunk as one byte packet passed to sendPresetDataFileToC3. The fields for each name
 * come from getIDX_SIDX_VAL_LEN, which maps a list position to an index from 100 to 103 and a
 * subindex, and pads the name to 20 characters. The type given to loadGroupList is kept in a field
 * and steers all three steps, so loadGroupList must run before makePacket or grpl is still null;
 * loadGroupList and makePacket are synchronized on the instance.
 */
package Ccom;

public class C3PaketWithGroupNames {

	private String[] grpliste;
	private String[] grpl;
	/**
	 * Slots read from grpliste; the array passed to setPresetlist needs at least this many entries
	 * or the loops in loadGroupList index past its end.
	 */
	private int grpNamesToScann = 36;
	/**
	 * Count of names makePacket sends: 36, or 28 for types 8 and 9.
	 */
	private int grpNamesToSend = 36;
	private boolean debug = false;
	/**
	 * Last listType passed to loadGroupList; 8 and 9 select the layout with seven names per block,
	 * any other value the layout with nine.
	 */
	private int type = 1;

	public C3PaketWithGroupNames() {

		this.grpliste = new String[grpNamesToScann];

	}

	/**
	 * Stores the caller's array itself, so the null replacement in loadGroupList later writes into
	 * that same array.
	 */
	public void setPresetlist(String[] presets) {
		this.grpliste = null;
		this.grpliste = presets;

	}


	public synchronized void loadGroupList (int listType) {
		type = listType;
		if (type == 9 || type == 8) {
			grpNamesToSend = 28;
			this.grpl = new String[grpNamesToSend];
			// Nulls become 16 spaces so that the padding in getIDX_SIDX_VAL_LEN can call length()
			// on every entry.
			for (int i=0;i < grpNamesToScann;i++) {//replaces null entries with blanks
				if(this.grpliste[i] == null) {this.grpliste[i] = "                ";}
				if(grpliste[i].length() < 0){this.grpliste[i] = "                ";}
			}
			int cp=0;
			// Keeps slots 0-6, 9-15, 18-24 and 27-33, seven from each block of nine, packed into
			// grpl 0-27; slots 7, 8, 16, 17, 25, 26, 34 and 35 are dropped.
			for (int i=0;i < grpNamesToScann;i++) {
				if (i < 7) {
					this.grpl[cp] = grpliste[i];
					cp++;
				} else if (i > 8 && i < 16) {
					this.grpl[cp] = grpliste[i];
					cp++;
				} else if (i>17 && i < 25) {
					this.grpl[cp] = grpliste[i];
					cp++;
				} else if (i>26 && i < 34) {
					this.grpl[cp] = grpliste[i];
					cp++;
				}
				if (cp>0 && debug) System.out.println("C3PaketWithGroupNames 43 loadGrpList "+this.grpl[cp-1]+" cp"+(cp-1)+" i"+i);
			}
		} else {
			// Other types send all 36 slots in their original order.
			grpNamesToSend = grpNamesToScann;
			this.grpl = new String[grpNamesToScann];
			for (int i=0;i < grpNamesToScann;i++) {//replaces null entries with blanks
				if(this.grpliste[i] == null) {this.grpliste[i] = "                ";}
				if(grpliste[i].length() < 0){this.grpliste[i] = "                ";}
			}
			int cp=0;
			for (int i=0;i < grpNamesToScann;i++) {
				this.grpl[cp] = grpliste[i];
				cp++;
				if (cp>0 && debug) System.out.println("C3PaketWithGroupNames 43 loadGrpList "+this.grpl[cp-1]+" cp"+(cp-1)+" i"+i);
			}
		}
	}

	/**
	 * Returns the index, the subindex, a zero field, the data length 20 and the name padded with
	 * spaces to at least 20 characters, all as strings that makePacket parses back to numbers.
	 */
	private synchronized String[] getIDX_SIDX_VAL_LEN (int pos) {//pos=position in group list
		String[] ret = {"100","1","0","20","                    "};// row 0 index index on C3, row 1 value for subindex on C3, row 3 data len, row4 data
		if (type == 9 || type == 8) {
			ret[0] = "100";
			ret[1] = ""+(pos+1);
			// Types 8 and 9 use blocks of seven positions, matching the seven names per block kept
			// by loadGroupList; for example, pos 15 gives index 102, subindex 2.
			if (pos > 6 && pos < 14) {
				ret[0] = "101";
				ret[1] = ""+(pos-6);
			} else if (pos > 13 && pos < 21) {
				ret[0] = "102";
				ret[1] = ""+(pos-13);
			} else if (pos > 20) {
				ret[0] = "103";
				ret[1] = ""+(pos-20);
			}
		} else {
			ret[0] = "100";
			ret[1] = ""+(pos+1);

			// Other types use blocks of nine; for example, pos 30 gives index 103, subindex 4.
			if (pos > 8 && pos < 18) {
				ret[0] = "101";
				ret[1] = ""+(pos-8);
			} else if (pos > 17 && pos < 27) {
				ret[0] = "102";
				ret[1] = ""+(pos-17);
			} else if (pos > 26) {
				ret[0] = "103";
				ret[1] = ""+(pos-26);
			}
		}
		if (debug) System.out.print("pos:"+pos+" C3PacketWithGroupNames IDX: "+ret[0]);
		if (debug) System.out.print(" SIDX: "+ret[1]);

		ret[2] = "0";
		ret[4] = "                ";

		String toStore=this.grpl[pos];
		// Names longer than 20 characters stay as they are, and makePacket copies only their first
		// 20 characters.
		if (toStore.length() < 20) {
			for (int j=toStore.length();j < 20;j++) toStore+=" ";
		}
		ret[4]=toStore;
		if (debug) System.out.print(" VAL: "+ret[4]);
		return ret;
	}

	/**
	 * Sends grpNamesToSend names as consecutive packets of newBytes entries each, with one
	 * sendPresetDataFileToC3 call per packet.
	 */
	public synchronized void makePacket (int header, Connection connection){

		  int rundata = 0;
		  int TOTALPRESET = grpNamesToSend;
		  int IDXLISTOFFSET=0;

		  // Entries per packet: 9 gives four packets for 36 names, and 7 gives four packets for
		  // 28.
		  int newBytes=9;
		  if (type == 9 || type == 8) {
			  newBytes = 7;
		  }

		  while (TOTALPRESET > 0) {
					// A remainder smaller than a full chunk becomes the size of the last chunk; an
					// exact fit ends the loop after that full chunk.
					if (TOTALPRESET-newBytes > 0) {
						TOTALPRESET=TOTALPRESET-newBytes;
					} else {
						newBytes =TOTALPRESET;
						TOTALPRESET=0;
					}
					// IDXLISTOFFSET marks the end of the current chunk, so the entries sent are
					// positions IDXLISTOFFSET-newBytes up to IDXLISTOFFSET-1.
					IDXLISTOFFSET = (IDXLISTOFFSET+newBytes);
					if (debug) System.out.println("IDXOFFSET: "+IDXLISTOFFSET+" TOTALBYTES: "+TOTALPRESET+" newBytes: "+newBytes);

			int i = 0;
			int DataLRC = 0;

			// Each entry takes 32 bytes: the command header, two length bytes, five reserved, two
			// index, two subindex and 20 data bytes. The 8 header and 4 trailer bytes come on top,
			// so 9 entries need 300 bytes.
			byte[] packet = new byte[newBytes * 32 + 8 + 4];//data up to 32 byte * number of packets + restheader + packetheader = needed bytes in buffer
			String errinfo = "";
			packet[i] = (byte) 0xDA;//build main header
			i++;
			packet[i] = (byte) 0xFE;
			i++;
			packet[i] = 0;//Space for packet length
			i++;
			packet[i] = 0;
			i++;
			packet[i] = 0;//reserved
			i++;
			packet[i] = 0;
			i++;
			packet[i] = 0;//space for header LRC
			i++;
			packet[i] = 0;
			i++;

			for (int n = 0; n < newBytes; n++) {//iteration for each Parameter of preset.
				String[] IDX_SIDX_VAL_LEN = getIDX_SIDX_VAL_LEN((IDXLISTOFFSET+n) -newBytes );

				int IDX = Integer.parseInt(IDX_SIDX_VAL_LEN[0].trim());// index
				int SIDX = Integer.parseInt(IDX_SIDX_VAL_LEN[1].trim());// subindex
				int SUBLEN = Integer.parseInt(IDX_SIDX_VAL_LEN[2].trim());// frägt länge nur bei arrays
				int LEN = Integer.parseInt(IDX_SIDX_VAL_LEN[3].trim());// data length
				String preset = IDX_SIDX_VAL_LEN[4];

				packet[i] = (byte) header;//set command header
				DataLRC += packet[i];
				i++;

				int firstByte = (0x000000FF & LEN);//length lsb header
				packet[i] = (byte) (firstByte);
				DataLRC += packet[i];
				i++;
				if (AdebugInfo.debugsendbytes){
					rundata++;
					System.out.print(rundata+" DataLen 0x" +toHexString(packet[i-1]));
				}
				int secondByte = (LEN >> 8);//length msbheader
				packet[i] = (byte) (secondByte);
				DataLRC += packet[i];
				i++;
				if (AdebugInfo.debugsendbytes) System.out.print(" 0x" +toHexString(packet[i-1]));
				packet[i] = 0;
				DataLRC += packet[i];//Reserved for MAC ADDR
				i++;
				packet[i] = 0;//Reserved for MAC ADDR
				i++;
				packet[i] = 0;//Reserved for MAC ADDR
				i++;
				packet[i] = 0;//Reserved for MAC ADDR
				i++;
				packet[i] = 0;//Reserved for MAC ADDR
				i++;
				firstByte = (0x000000FF & IDX);
				packet[i] = (byte) (firstByte);
				DataLRC += packet[i];
				i++;
				if (AdebugInfo.debugsendbytes) System.out.print(" IDX 0x" +toHexString(packet[i-1]));
				secondByte = (IDX >> 8);
				DataLRC += packet[i];
				i++;
				packet[i] = (byte) (secondByte);
				if (AdebugInfo.debugsendbytes) System.out.print(" 0x" +toHexString(packet[i-1]));
				firstByte = (0x000000FF & SIDX);
				packet[i] = (byte) (firstByte);
				DataLRC += packet[i];
				i++;
				if (AdebugInfo.debugsendbytes) System.out.print(" SIDX 0x" +toHexString(packet[i-1]));
				secondByte = (SIDX >> 8);
				packet[i] = (byte) (secondByte);
				DataLRC += packet[i];
				i++;
				if (AdebugInfo.debugsendbytes) System.out.print(" 0x" +toHexString(packet[i-1]));
				if ( debug) System.out.print(" VAL ");

				if (LEN == 20) {
					for (int q=0;q<20;q++){
						// Only the low byte of each character is sent.
						firstByte = (0x000000FF & preset.charAt(q));
						packet[i] = (byte) firstByte;
						DataLRC +=packet[i];
						i++;
						if (debug) System.out.print(" 0x" +toHexString(packet[i-1]));
					}
				}

				if (debug) System.out.println("--endval-- C3PacketWithGroupNames 173");


			}// next Parameter

			// XOR with 0xFFFF followed by adding 1 negates the sum within 16 bits; for example, a
			// sum of 0x0100 yields 0xFF00, which is sent low byte first.
			DataLRC = DataLRC ^ 0xFFFF;// EOR
			DataLRC = DataLRC + 1;// +1
			int firstByte = (byte) (0x000000FF & DataLRC);
			packet[i] = (byte) (firstByte);
			i++;
			if (AdebugInfo.debugsendbytes) System.out.print(" 0x" +toHexString(packet[i-1]));
			int secondByte = (DataLRC >> 8);
			packet[i] = (byte) (secondByte);
			i++;
			if (AdebugInfo.debugsendbytes) System.out.println(" 0x" +toHexString(packet[i-1]));
			packet[i] = (byte) 0xFE;
			i++;
			packet[i] = (byte) 0xDA;
			i++;

			// The final write position is the packet length, stored low byte first in bytes 2 and
			// 3; a length of 300 gives 0x2C, 0x01.
			firstByte = (0x000000FF & i);
			packet[2] = (byte) (firstByte);
			if (AdebugInfo.debugsendbytes) System.out.print(" 0x" +toHexString(packet[2]));

			 secondByte = (i >> 8);
			packet[3] = (byte) (secondByte);
			if (AdebugInfo.debugsendbytes) System.out.println(" 0x" +toHexString(packet[3]));

			// The header check covers bytes 2 to 5 and is kept as a byte: for a length of 300 the
			// sum 45 yields -45, so bytes 6 and 7 become 0xD3 and 0xFF.
			int temp = packet[2]+packet[3]+packet[4]+packet[5];//erstellt prüfsumme
			int HeaderLRC = temp;
			HeaderLRC = (byte) (HeaderLRC ^ 0xFFFF);// EOR über checksumme
			HeaderLRC = (byte) (HeaderLRC + 1);// add 1
			 firstByte = (0x000000FF & HeaderLRC);
			packet[6] = (byte) (firstByte);
			if (AdebugInfo.debugsendbytes) System.out.print(" 0x" +toHexString(packet[6]));

			 secondByte = (HeaderLRC >> 8);
			packet[7] = (byte) (secondByte);
			if (AdebugInfo.debugsendbytes) System.out.println(" 0x" +toHexString(packet[7]));
			connection.sendPresetDataFileToC3(packet);
		 }
	}


	/**
	 * Formats a byte as two uppercase hex digits of its unsigned value; for example, -1 gives FF
	 * and 5 gives 05.
	 */
	private String toHexString(byte b){
	      int value = (b&0x7F) + (b < 0 ? 128 : 0);
	      String ret = (value < 0x10 ? "0" : "");
	      ret+=Integer.toHexString(value).toUpperCase();
	      return ret;
	  }

}
