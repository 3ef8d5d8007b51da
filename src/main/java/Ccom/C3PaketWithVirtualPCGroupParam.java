/*
 * Builds binary frames and hands each one to Connection.sendPresetDataFileToC3. A frame starts
 * with 0xDA 0xFE, a two-byte little-endian total length and a header checksum. It then holds
 * records, each made of a header byte, a two-byte length, zero padding, index, sub-index and
 * payload, and ends with a data checksum and 0xFE 0xDA. makePaket sends one 60-byte block from a
 * caller array plus optional 4-byte value records; the two other packet methods send many 60-byte
 * records spread over several frames. The methods are synchronized, so calls on one instance build
 * and send frames one after another.
 */
package Ccom;

public class C3PaketWithVirtualPCGroupParam {
	/**
	 * When true, the bytes of each frame are printed to standard output as they are written.
	 */
	public boolean debug = false;
	
	/**
	 * tuningDataValues holds consecutive triples of IDX, SIDX and VAL.
	 * Each triple is sent as an additional 4 byte record after the 60 byte record taken from data.
	 */
	public synchronized void makePaket(byte[][][] data, int IDX, int SIDX, int tuningDataValues[] ,Connection con)
	{
		int i=0;
		
		int SIDXPC=SIDX;
		
		int VAL=0;
		int len=60;
		int sumD=0;
		int header=153;
		byte paket[];
		String errinfo="";
		
		int idx=IDX;
		int z=1;
		// Maps IDX back into the base range, e.g. 1105 becomes 105 and 2103 becomes 103; idx-100
		// later selects the first dimension of data, so idx must be at least 100 here.
		if(IDX>=1000)idx=IDX-1000;
		if(IDX>=2000)idx=IDX-2000;

		// One record for the data block plus one per complete triple, so 7 values give 1+7/3 = 3
		// records and a trailing partial triple is dropped.
		if(tuningDataValues!=null)
			if(tuningDataValues.length>2)
				z=1+(tuningDataValues.length/3);
		
		boolean delay=false;
		if(con.getUnitType()==9 || con.getUnitType()==8)delay=true;
		// Size is 8 frame-header bytes, 72 for the first record (12 header plus 60 data), 16 per
		// value record (12 plus 4) and 4 trailing bytes, e.g. 116 bytes for z=3.
		paket=new byte[len+24+((z-1)*16)];
		// Sub-indices of 100 and above select row SIDX-100 of data, e.g. 103 selects row 3, while
		// the unshifted SIDX is written into the record.
		if(SIDX>=100)SIDXPC=SIDX-100;

			// Offsets 2-3 (length) and 6-7 (header checksum) stay zero until the whole frame is
			// built.
			paket[i++]=(byte)0xda;
			paket[i++]=(byte)0xfe;
			paket[i++]=0x00;
			paket[i++]=0x00;
			paket[i++]=0x00;
			paket[i++]=0x00;
			paket[i++]=0x00;
			paket[i++]=0x00;
			
			for(int t=0;t<z;t++)
			{
				if(t>0){
					idx=tuningDataValues[((t-1)*3)];
					SIDX=tuningDataValues[((t-1)*3)+1];
					VAL=tuningDataValues[((t-1)*3)+2];
					
					if(delay){
						if(Ui.usercode==0)System.out.println("C3PaketWithVirtualPCGroupParam 74 delay bevor devision on send data: "+idx+"."+SIDX+" VAL="+VAL);
						// On unit types 8 and 9, indices 100 to 103 with sub-index 31 have their
						// value halved by integer division, e.g. 7 becomes 3.
						if((idx==100 && SIDX==31) || (idx==101 && SIDX==31) || (idx==102 && SIDX==31) || (idx==103 && SIDX==31))
							VAL=VAL/2;
						if(Ui.usercode==0)System.out.println("C3PaketWithVirtualPCGroupParam 78 delay after devision on send data: "+idx+"."+SIDX+" VAL="+VAL);
					}
					
					len=0x04;
					header=0x99;
				}
				paket[i]=((byte)header);
				// sumD adds bytes as signed values, so bytes above 0x7F count negative.
				sumD+=paket[i];
				i++;
				paket[i]=(byte)(0xff&len);
				sumD+=paket[i];
				i++;

				if(debug)System.out.print("C3PaketWithVirtualPCGroupParam "+len+" DataLen 0x"+toHexString(paket[i-1]));
				paket[i]=(byte)(len>>8);
				sumD+=paket[i];
				i++;
				if(debug)System.out.print(" 0x"+toHexString(paket[i-1]));
	
				paket[i]=0;
				sumD+=paket[i];
				i++;
				paket[i]=0;
				i++;
				paket[i]=0;
				i++;
				paket[i]=0;
				i++;
				paket[i]=0;
				i++;
	
				paket[i]=((byte)(0xff&idx));
				sumD+=paket[i];
				i++;
				if(debug)System.out.print(" IDX 0x"+toHexString(paket[i-1]));
				sumD+=paket[i];
				i++;
				paket[i]=((byte)(idx>>8));
				if(debug)System.out.print(" 0x"+toHexString(paket[i-1]));
	
				paket[i]=((byte)(0xff&SIDX));
				sumD+=paket[i];
				i++;
				if(debug)System.out.print(" SIDX 0x"+toHexString(paket[i-1]));
				paket[i]=((byte)(SIDX>>8));
				sumD+=paket[i];
				i++;
				if(debug)System.out.print(" 0x"+toHexString(paket[i-1]));
				
				int x=0;
	
				if(debug)System.out.println();
				if(debug)System.out.println("data start");
				// The 60-byte record copies data[idx-100][SIDXPC] byte by byte; a value record
				// writes VAL little-endian in one pass and sets l to len to end the loop.
				for(int l=0;l<(len);l++)
				{
					if(len==60)
					{
						paket[i]=(byte)(data[idx-100][SIDXPC][l]);
						sumD+=paket[i];
						i++;
					}
					else{
						paket[i]=(byte)(0xff&VAL);
						sumD+=paket[i];
						i++;
						if(debug)System.out.print(" 0x"+toHexString(paket[i-1]));
						
						paket[i]=(byte)(VAL>>8);
						sumD+=paket[i];
						i++;
						if(debug)System.out.print(" 0x"+toHexString(paket[i-1]));
	
						paket[i]=(byte)(VAL>>16);
						sumD+=paket[i];
						i++;
						if(debug)System.out.print(" 0x"+toHexString(paket[i-1]));
	
						paket[i]=(byte)(VAL>>24);
						sumD+=paket[i];
						i++;
						if(debug)System.out.print(" 0x"+toHexString(paket[i-1]));
	
						l=len;
					}
	
					if(debug)System.out.print(" 0x"+toHexString(paket[i-1]));
					// x only groups the debug output and does not affect the frame.
					x++;
					if((debug && x==4)||x==8||x==12||x==16)
					{
						if(debug)System.out.print(" - ");
						if(x==16)
						{
							x=0;
							if(debug)System.out.println();
						}
					}
				}
	
				if(debug)System.out.println("data stop");
				
				if(debug)System.out.println();
			}
			// Negates the sum and keeps it as a signed byte: a sum of 5 gives 0xFFFA, cast to -6,
			// plus one is -5, written as 0xFB with a sign-extended high byte 0xFF.
			sumD=(byte)(sumD^0xffff); //flip all bits
			sumD=(byte)(sumD+1);
	
			paket[i]=((byte)(0xff&sumD)); //chk
			i++;
			if(debug)System.out.print(" 0x"+toHexString(paket[i-1])); 
			paket[i]=((byte)(sumD>>8)); //chk
			i++;
			if(debug)System.out.print(" 0x"+toHexString(paket[i-1])); 
	
			paket[i]=((byte)(0xfe)); //tail
			i++;
			paket[i]=((byte)(0xda)); //tail
			i++;
				
			// The final position i equals the frame length, e.g. 84 is stored as 0x54 0x00.
			paket[2]=((byte)(0xff&i));
			if(debug)System.out.print(" 0x"+toHexString(paket[2])); 
			paket[3]=((byte)(i>>8));
			if(debug)System.out.println(" 0x"+toHexString(paket[3])); 
	
			
			// The header checksum covers offsets 2 to 5, so it must follow the length write above.
			int sumH=paket[2]+paket[3]+paket[4]+paket[5];
			sumH=(byte)(sumH^0xffff); //flip all bits
			sumH=(byte)(sumH+1);
	
	
			paket[6]=(byte)(0xff&sumH); //chk
			if(debug)System.out.print(" 0x"+toHexString(paket[6])); 
			paket[7]=((byte)(sumH>>8)); //chk
			if(debug)System.out.println(" 0x"+toHexString(paket[7])); 	
	
		con.sendPresetDataFileToC3(paket);
	}

	/**
	 * Record x of frame n carries index 100+n, sub-index 100+x, the given header byte and 60 bytes
	 * of row [0][0] of the built array; 36 records go out in frames of 9, or 28 in frames of 7 for
	 * types 8 and 9, four frames either way.
	 */
	public synchronized void makePacketClear(int header,Connection con,int type)
	{
		TuningCleanVirtualLocalPCGroupParam vgp=new TuningCleanVirtualLocalPCGroupParam();
		
		// Only element [0][0] is read, so every record carries the same 60 bytes.
		byte[][][] virtualLocalPCGroupParamWith0x00=vgp.cleanVirtualPCGroupParam(4, 18, 60);
		
		int IDXOFFSET=0;
		int TOTALVIRTUALPARAM=36;
	
		int rundata=0;
	
		int i=0;
		int DataLRC=0;
		int HeaderLRC=0;
	
		int newBytes=9;
		int VAL=0;
	
		byte longPaket[];
		String Desc="        ";
		if(type==9 || type==8){
			TOTALVIRTUALPARAM=28;
			newBytes=7;
		}
		String errinfo="";
	
		int paketNr=-1;
		while(TOTALVIRTUALPARAM>0)
		{
			// For 36 in steps of 9 the remainder goes 27, 18, 9; then 9-9 is not positive, so the
			// fourth frame takes the last 9 and the loop ends.
			if((TOTALVIRTUALPARAM-newBytes)>0)
			{
				TOTALVIRTUALPARAM=TOTALVIRTUALPARAM-newBytes;
				paketNr++;
			}
			else
			{
				newBytes=TOTALVIRTUALPARAM;
				TOTALVIRTUALPARAM=0;
				paketNr++;
			}
			// IDXOFFSET is only printed in debug output.
			IDXOFFSET+=newBytes;
			if(debug)System.out.println("IDXOFFSET: "+IDXOFFSET+" TOTALBYTES: "+TOTALVIRTUALPARAM+" newBytes: "+newBytes);
			i = 0;
			DataLRC=0;
			// Each record takes 72 bytes, plus 12 frame bytes, so 9 records give 660.
			longPaket=new byte[((newBytes)*72)+8+4];
			errinfo="";
	
			longPaket[i]=(byte)0xda;
			i++;
			longPaket[i]=(byte)0xfe;
			i++;
			longPaket[i]=0x00;
			i++;
			longPaket[i]=0x00;
			i++;
			longPaket[i]=0x00;
			i++;
			longPaket[i]=0x00;
			i++;
			longPaket[i]=0x00;
			i++;
			longPaket[i]=0x00;
			i++;
	
	
			for(int x=0;x<(newBytes);x++)
			{
				int IDX=100+paketNr;
				int SIDX=100+x;
				VAL=0;
				int LEN=60;
				Desc="";
	
				longPaket[i]=((byte)header);	//Header
				DataLRC+=(int)longPaket[i];
				i++;
				longPaket[i]=(byte)(0xff&LEN);	 //Length
				DataLRC+=(int)longPaket[i];
				i++;
	
				if(debug){
					rundata++;
					System.out.print(rundata+" DataLen 0x"+toHexString(longPaket[i-1]));
				}
				longPaket[i]=(byte)(LEN>>8);
				DataLRC+=(int)longPaket[i];
				i++;
				if(debug)System.out.print(" 0x"+toHexString(longPaket[i-1]));
	
				longPaket[i]=0;
				DataLRC+=(int)longPaket[i];
				i++;
				longPaket[i]=0;
				i++;
				longPaket[i]=0;
				i++;
				longPaket[i]=0;
				i++;
				longPaket[i]=0;
				i++;
	
				longPaket[i]=((byte)(0xff&IDX));
				DataLRC+=(int)longPaket[i];
				i++;
				if(debug)System.out.print(" IDX 0x"+toHexString(longPaket[i-1]));
				DataLRC+=(int)longPaket[i];
				i++;
				longPaket[i]=((byte)(IDX>>8));
				if(debug)System.out.print(" 0x"+toHexString(longPaket[i-1]));
	
				longPaket[i]=((byte)(0xff&SIDX));
				DataLRC+=(int)longPaket[i];
				i++;
				if(debug)System.out.print(" SIDX 0x"+toHexString(longPaket[i-1]));
				longPaket[i]=((byte)(SIDX>>8));
				DataLRC+=(int)longPaket[i];
				i++;
				if(debug)System.out.print(" 0x"+toHexString(longPaket[i-1]));
	
	
				if(debug)System.out.print(" VAL ");
	
				if(LEN==60)
				{
					for(int q=0;q<60;q++){
						longPaket[i]=(byte)((int)virtualLocalPCGroupParamWith0x00[0][0][q]);
						DataLRC+=(int)longPaket[i];
						i++;
						if(debug)System.out.print(" 0x"+toHexString(longPaket[i-1]));
	
					}
				}
	
				if(debug)System.out.println("--endval-- C3PacketWithVirtualPCGroupParameter 301");
			}
	
			// DataLRC is not cut to a byte here, so both checksum bytes come from the 16-bit
			// negation: a sum of 5 gives 0xFFFB, written as 0xFB 0xFF.
			DataLRC=DataLRC^0xffff; //flip all bits
			DataLRC++;
	
			longPaket[i]=(byte)((byte)(0xff&DataLRC));
			i++;
			if(debug)System.out.print(" 0x"+toHexString(longPaket[i-1]));
			longPaket[i]=((byte)(DataLRC>>8));
			i++;
			if(debug)System.out.println(" 0x"+toHexString(longPaket[i-1]));
	
			longPaket[i]=((byte)0xfe); //tail
			i++;
			longPaket[i]=((byte)0xda); //tail
			i++;
	
	
	
			longPaket[2]=((byte)(0xff&i));
			if(debug)System.out.print(" 0x"+toHexString(longPaket[2]));
			longPaket[3]=((byte)(i>>8));
			if(debug)System.out.println(" 0x"+toHexString(longPaket[3]));
	
			HeaderLRC=longPaket[2]+longPaket[3]+longPaket[4]+longPaket[5];
			HeaderLRC=(byte)(HeaderLRC^0xffff); //flip all bits
			HeaderLRC=(byte)(HeaderLRC+1);
	
	
			longPaket[6]=(byte)(0xff&HeaderLRC); //chk
			if(debug)System.out.print(" 0x"+toHexString(longPaket[6]));
			longPaket[7]=((byte)(HeaderLRC>>8)); //chk
			if(debug)System.out.println(" 0x"+toHexString(longPaket[7]));
	
	
			con.sendPresetDataFileToC3(longPaket);
		}
	
	}	
	
	/**
	 * Uses the frame layout of makePacketClear with a caller-supplied array, always splitting 36
	 * records into four frames of 9; only the first 60 bytes of [0][0] are sent.
	 */
	public synchronized void makePacketWithCopyOfvgpList(int header, Connection con,byte[][][] virtualLocalPCGroupParamWith0x00)
	{

		int IDXOFFSET=0;
		int TOTALVIRTUALPARAM=36;
	
		int rundata=0;
	
		int i=0;
		int DataLRC=0;
		int HeaderLRC=0;
	
		int newBytes=9;
		int VAL=0;
	
		byte longPaket[];
		String Desc="        ";
	
		String errinfo="";
	
		int paketNr=-1;
		while(TOTALVIRTUALPARAM>0)
		{
			if((TOTALVIRTUALPARAM-9)>0)
			{
				TOTALVIRTUALPARAM=TOTALVIRTUALPARAM-9;
				paketNr++;
			}
			else
			{
				newBytes=TOTALVIRTUALPARAM;
				TOTALVIRTUALPARAM=0;
				paketNr++;
			}
			IDXOFFSET+=newBytes;
			if(debug)System.out.println("IDXOFFSET: "+IDXOFFSET+" TOTALBYTES: "+TOTALVIRTUALPARAM+" newBytes: "+newBytes);
			i = 0;
			DataLRC=0;
			longPaket=new byte[((newBytes)*72)+8+4];
			errinfo="";
	
			longPaket[i]=(byte)0xda;
			i++;
			longPaket[i]=(byte)0xfe;
			i++;
			longPaket[i]=0x00;
			i++;
			longPaket[i]=0x00;
			i++;
			longPaket[i]=0x00;
			i++;
			longPaket[i]=0x00;
			i++;
			longPaket[i]=0x00;
			i++;
			longPaket[i]=0x00;
			i++;
	
	
			for(int x=0;x<(newBytes);x++)
			{
				int IDX=100+paketNr;
				int SIDX=100+x;
				VAL=0;
				int LEN=60;
				Desc="";
	
				longPaket[i]=((byte)header);	//Header
				DataLRC+=(int)longPaket[i];
				i++;
				longPaket[i]=(byte)(0xff&LEN);	 //Length
				DataLRC+=(int)longPaket[i];
				i++;
	
				if(debug){
					rundata++;
					System.out.print(rundata+" DataLen 0x"+toHexString(longPaket[i-1]));
				}
				longPaket[i]=(byte)(LEN>>8);
				DataLRC+=(int)longPaket[i];
				i++;
				if(debug)System.out.print(" 0x"+toHexString(longPaket[i-1]));
	
				longPaket[i]=0;
				DataLRC+=(int)longPaket[i];
				i++;
				longPaket[i]=0;
				i++;
				longPaket[i]=0;
				i++;
				longPaket[i]=0;
				i++;
				longPaket[i]=0;
				i++;
	
				longPaket[i]=((byte)(0xff&IDX));
				DataLRC+=(int)longPaket[i];
				i++;
				if(debug)System.out.print(" IDX 0x"+toHexString(longPaket[i-1]));
				DataLRC+=(int)longPaket[i];
				i++;
				longPaket[i]=((byte)(IDX>>8));
				if(debug)System.out.print(" 0x"+toHexString(longPaket[i-1]));
	
				longPaket[i]=((byte)(0xff&SIDX));
				DataLRC+=(int)longPaket[i];
				i++;
				if(debug)System.out.print(" SIDX 0x"+toHexString(longPaket[i-1]));
				longPaket[i]=((byte)(SIDX>>8));
				DataLRC+=(int)longPaket[i];
				i++;
				if(debug)System.out.print(" 0x"+toHexString(longPaket[i-1]));
	
	
	
				if(debug)System.out.print(" VAL ");
	
	
				if(LEN==60)
				{
					for(int q=0;q<60;q++){
						longPaket[i]=(byte)((int)virtualLocalPCGroupParamWith0x00[0][0][q]);
						DataLRC+=(int)longPaket[i];
						i++;
						if(debug)System.out.print(" 0x"+toHexString(longPaket[i-1]));
	
					}
				}
	
				if(debug)System.out.println("--endval-- C3PacketWithVirtualPCGroupParameter 445");
			}
	
			DataLRC=DataLRC^0xffff; //flip all bits
			DataLRC++;
	
			longPaket[i]=(byte)((byte)(0xff&DataLRC));
			i++;
			if(debug)System.out.print(" 0x"+toHexString(longPaket[i-1]));
			longPaket[i]=((byte)(DataLRC>>8));
			i++;
			if(debug)System.out.println(" 0x"+toHexString(longPaket[i-1]));
	
			longPaket[i]=((byte)0xfe); //tail
			i++;
			longPaket[i]=((byte)0xda); //tail
			i++;
	
	
	
			longPaket[2]=((byte)(0xff&i));
			if(debug)System.out.print(" 0x"+toHexString(longPaket[2]));
			longPaket[3]=((byte)(i>>8));
			if(debug)System.out.println(" 0x"+toHexString(longPaket[3]));
	
			HeaderLRC=longPaket[2]+longPaket[3]+longPaket[4]+longPaket[5];
			HeaderLRC=(byte)(HeaderLRC^0xffff); //flip all bits
			HeaderLRC=(byte)(HeaderLRC+1);
	
			longPaket[6]=(byte)(0xff&HeaderLRC); //chk
			if(debug)System.out.print(" 0x"+toHexString(longPaket[6]));
			longPaket[7]=((byte)(HeaderLRC>>8)); //chk
			if(debug)System.out.println(" 0x"+toHexString(longPaket[7]));
	
			con.sendPresetDataFileToC3(longPaket);
		}
	}
	
	
	/**
	 * Prints the unsigned value as two uppercase hex digits: -1 becomes 0x7F plus 0x80, giving
	 * "FF", and 5 gives "05".
	 */
	public String toHexString(byte a){
		int b=(a&0x7F);
		b=b+((a<0)?0x80:0);
		
		String c=b<0x10?"0":"";
		c=c+Integer.toHexString(b).toUpperCase();
		return c;
	}	
	
}
