package Ccom;

/**
 * Sends preset names as framed packets of 28-byte records, all under index 9, with at most 25
 * records per packet.
 */
public class C3PaketWithNames {

	public String appPath=Ui.appPath;
	public String[] idxl;//index list string
	public String[] idxlClean;//index list string
	public int[] datal;// data list int
	public int[] datalClean;// data list int clean
	public String[] presetl;//list of presets to send
	public String[] presetliste;//list of presets playlists basically
	public String[] grpl;//list of groupnames
	public int presetsToSend = 296;
	public int listSize=600;

	boolean debug = false;

	public C3PaketWithNames() {

		this.presetliste = new String[listSize];

	}

	/**
	 * Copies into its own array of at least 600 entries, so later blanking leaves the caller's
	 * array untouched. A shorter list is padded with null, which loadPresetList turns into blanks.
	 */
	public void setPresetlist(String[] presets) {
		this.presetliste = null;
		this.presetliste = new String[Math.max(listSize, presets.length)];
		System.arraycopy(presets, 0, this.presetliste, 0, presets.length);
	}

	/**
	 * Must run before makePacket. It fills presetl with exactly 296 entries: below i = 10 only
	 * slots 2, 3, 4, 6, 7, 8 and 9 give an entry (7), then presetliste[10..298] give 289, and 7 +
	 * 289 = 296.
	 */
	public synchronized void loadPresetList (String OEM,String DFM,String SPLIB,String USER,String PRESLIB,String USERLIB) {
		this.presetl = new String[presetsToSend];
		for (int i=0;i < listSize;i++) {//replaces null entries with blanks
			if(this.presetliste[i] == null) {this.presetliste[i] = "                ";}
			if(this.presetliste[i].length() < 0){this.presetliste[i] = "                ";}
		}
		int cp=0;
		if (Ui.usercode<4) {

			for (int i=0;i < presetsToSend+3;i++) {

				if (i < 10) {
					if (i==2) {this.presetl[cp] = SPLIB;cp++;}//current c3 preset library foldername
					if (i==3) {this.presetl[cp] = USERLIB ;cp++;}//current userpreset library foldername
					if (i==4) {this.presetl[cp] = Ui.uiPreferences.lastBetaLUpdate ;cp++;}//libver
					if (i==6) {this.presetl[cp] = SPLIB ;cp++;}//current c3 preset library name
					if (i==7) {this.presetl[cp] = OEM ;cp++;}//current oem preset
					if (i==8) {this.presetl[cp] = USER  ;cp++;}//current user preset
					if (i==9) {this.presetl[cp] = PRESLIB ;cp++;}//current user preset library
				} else {
					this.presetl[cp] = presetliste[i];
					// A blank name before list position 150 is sent as 16 NUL characters. From 150
					// on, a blank stays as spaces.
					if (i < 150 && presetliste[i].trim().equals("")) {
						this.presetl[cp] ="\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0";
					}
					cp++;
				}
				if (cp>0 && debug) System.out.println("C3PaketWithNames 46 loadPresetList "+this.presetl[cp-1]+" cp"+(cp-1)+" i"+i);
			}
		} else {

			for (int i=0;i < presetsToSend+3;i++) {

				if (i < 10) {
					if (i==2) {this.presetl[cp] = SPLIB;cp++;}//current c3 preset library foldername
					if (i==3) {this.presetl[cp] = USERLIB ;cp++;}//current userpreset library foldername
					if (i==4) {this.presetl[cp] = Ui.uiPreferences.lastBetaLUpdate ;cp++;}//libver
					if (i==6) {this.presetl[cp] = SPLIB ;cp++;}//current c3 preset library name
					if (i==7) {this.presetl[cp] = OEM ;cp++;}//current oem preset
					if (i==8) {this.presetl[cp] = USER  ;cp++;}//current user preset
					if (i==9) {this.presetl[cp] = PRESLIB ;cp++;}//current user preset library
				} else {
					this.presetl[cp] = presetliste[i];
					if (i < 150 && presetliste[i].trim().equals("")) {
						this.presetl[cp] ="\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0";
					}
					cp++;
				}
				if (cp>0 && debug) System.out.println("C3PaketWithNames 46 loadPresetList "+this.presetl[cp-1]+" cp"+(cp-1)+" i"+i);
			}
		}
	}




	/**
	 * The index is always 9 and the subindex is pos+3, so pos 10 gives 13, except for the first
	 * three. Pos 0 and pos 3 both map to subindex 6, and both hold SPLIB. With Ui.usercode of 4 or
	 * more, pos 1 and 2 map to 6 as well.
	 */
	private synchronized String[] getIDX_SIDX_VAL_LEN (int pos) {//pos=postion in presetlist
		String[] ret = {"9","10","0","16","                "};// row 0 index index on C3, row 1 value for subindex on C3, row 3 data len, row4 data
		ret[0] = "9";
		if (debug) System.out.print("C3PacketWithNames 72 IDX: "+ret[0]);
		ret[1] = ""+(pos+3);
		 if (pos==0) ret[1]="6";
		 if (pos==1) {ret[1]="3";
		 if (Ui.usercode>=4) ret[1]="6";
		}
		 if (pos==2) {ret[1]="4";
		 if (Ui.usercode>=4 ) ret[1]="6";

			}
		if (debug) System.out.print(" SIDX: "+ret[1]);
		ret[2] = "0";
		ret[4] = "                ";

		String toStore=this.presetl[pos];
		// The value is right-padded with spaces to 16 characters. A longer name is kept whole but
		// only its first 16 characters are written.
		if (toStore.length() < 16) {
			for (int j=toStore.length();j < 16;j++) toStore+=" ";
		}
		ret[4]=toStore;
		if (debug) System.out.print(" VAL: "+ret[4]);
		return ret;
	}

	/**
	 * Sends presetsMaxInOneGo entries starting at presetl position startOffset, at most 25 records
	 * per packet, so 60 gives 25, 25, 10. startOffset + presetsMaxInOneGo must not exceed 296.
	 */
	public synchronized void makePacket (int header, Connection connection,int startOffset,int presetsMaxInOneGo){//diesmal 25 pakets oder weniger

		  int rundata = 0;
		  int TOTALPRESET = presetsToSend;
		  TOTALPRESET = presetsMaxInOneGo;
		  int IDXLISTOFFSET=0;
		  IDXLISTOFFSET = startOffset;
		  int newBytes=25;
		  if (debug) System.out.println("C3PacketWithNames 106 IDXOFFSET: "+IDXLISTOFFSET+" TOTALBYTES: "+TOTALPRESET+" newBytes: "+newBytes);
		   while (TOTALPRESET > 0) {

				if (TOTALPRESET-25 > 0) {
					TOTALPRESET=TOTALPRESET-25;//neue presets max

				} else {
					newBytes =TOTALPRESET;
					TOTALPRESET=0;
				}

				// The offset is advanced first, so this packet covers positions
				// IDXLISTOFFSET-newBytes up to IDXLISTOFFSET-1.
				IDXLISTOFFSET=IDXLISTOFFSET+newBytes;
				if (debug) System.out.println("IDXOFFSET: "+IDXLISTOFFSET+" TOTALBYTES: "+TOTALPRESET+" newBytes: "+newBytes);

				int i = 0;
				int DataLRC = 0;

				// Each record is 28 bytes: header 1, length 2, reserved 5, index 2, subindex 2 and
				// data 16. Add 8 header bytes and 4 trailer bytes, so 25 records give 712 bytes.
				byte[] packet = new byte[newBytes*28+8+4];//data up to 28 byte * number of packets + restheader + packetheader = needed bytes in buffer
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
					String[] IDX_SIDX_VAL_LEN = getIDX_SIDX_VAL_LEN((IDXLISTOFFSET+n) - newBytes);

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

					if (LEN == 16) {
						for (int q=0;q<16;q++){
							// Each char gives only its low 8 bits.
							firstByte = (0x000000FF & preset.charAt(q));
							packet[i] = (byte) firstByte;
							DataLRC +=packet[i];
							i++;
							if (debug) System.out.print(" 0x" +toHexString(packet[i-1]));
						}
					}

					if (debug) System.out.println("--endval-- C3PacketWithNames 189");


				}// next Parameter

				// The sum of the signed byte values added above is XORed with 0xFFFF and has 1
				// added. Its low 16 bits are stored low byte first.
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

				// The length counts every byte written, low byte first: 712 gives 0xC8 0x02.
				firstByte = (0x000000FF & i);
				packet[2] = (byte) (firstByte);
				if (AdebugInfo.debugsendbytes) System.out.print(" 0x" +toHexString(packet[2]));

				 secondByte = (i >> 8);
				packet[3] = (byte) (secondByte);
				if (AdebugInfo.debugsendbytes) System.out.println(" 0x" +toHexString(packet[3]));

				// Byte 6 makes bytes 2-6 sum to zero modulo 256. For 712, 0xC8 (-56) + 0x02 = -54,
				// so byte 6 is 0x36 (54) and byte 7, the sign of the cast byte, is 0x00.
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

				connection.sendPresetDataFileToC3(packet);//send packet
			 }

		 return;

	}

	/**
	 * Turns a signed byte into two uppercase hex digits: -1 gives "FF" and 10 gives "0A".
	 */
	public String toHexString(byte b){
	      int value = (b&0x7F) + (b < 0 ? 128 : 0);
	      String ret = (value < 0x10 ? "0" : "");
	      ret+=Integer.toHexString(value).toUpperCase();
	      return ret;
	  }

}
