package Ccom;

import Ccom.Unit.EQType;
import Ccom.Unit.EQfrequency;
import Ccom.Unit.EQgain;
import Ccom.Unit.EQq;
import Ccom.Unit.IOdelay;
import Ccom.Unit.IOgain;
import Ccom.Unit.NBytesToInt;
import Ccom.Unit.XoverType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JLabel;

/**
 * Holds one unit's index-keyed data table, its preset and group names, and the virtual group
 * parameter bytes built from that table.
 */
public class UnitIconDataHandler {

    // vgp = virtuell PC group parameter

    // -------
    private int VGP100 = 0;
    private int VGP101 = 1;
    private int VGP102 = 2;
    private int VGP103 = 3;
    private int VGP104 = 4;
    private int VGP105 = 5;
    private int VGP106 = 6;
    private int VGP107 = 7;
    private int VGP108 = 8;
    // -------

    private int VGPCH100 = 0;
    private int VGPCH101 = 1;
    private int VGPCH102 = 2;
    private int VGPCH103 = 3;

    // [vgpCH] [vgpNR] [data] --- data bytes 0-59
    public byte[][][] virtualPCGroupParam = new byte[4][9][60];

    public String[] idxl, presetl, grpl,
            grpl_ch1, grpl_ch2, grpl_ch3, grpl_ch4 ;     // working idxliste

    /**
     * datal[i] holds the value for key idxl[i]; a key of "f" marks a free slot.
     */
    public int[] datal;
    public int nextfreeidx;
    private boolean dataLoaded;
    public boolean datainmustsync;			// set true = require sync of datainlist im Sync Threat
    public boolean dataoutmustsync;
    public boolean datahaschanged;
    public boolean dataonline;            	// wird nur von controller Bedient

    public int smplf ;

    // fuer udp settings
    String ipAddress,name,RType;
    int port;

	// unit icon label für usage nach PC
    public JLabel usedLabel,usedValLabel;
    //Boolean fuer find backound in clear pc working idx
	public boolean uLabelIsInit;

    public EQType eqTypes;
    public EQgain eqGain;
    public EQq eqQ;
    public EQfrequency eqFrequ;
    public XoverType xoverTypes;
    public IOgain ioGain;
    public IOdelay ioDelay;
    public boolean debug = false;

    public UnitIconDataHandler() {
        // idxl slots stay null until readDataFromFile fills them, and setData and getIByIDX need
        // non-null slots.
        idxl = new String[1000];	// is array size for workingtab array value
        datal = new int[1000];		// cpu data for this idx
        presetl = new String[200];
        grpl = new String[10];		// unit icon group name on nwi
        
        grpl_ch1 = new String[10];
        grpl_ch2 = new String[10];
        grpl_ch3 = new String[10];
        grpl_ch4 = new String[10];
        
        dataLoaded = false;
        datainmustsync = false;
        dataoutmustsync = false;
        datahaschanged = false;
        dataonline = false;

        eqTypes = new EQType();
        eqGain = new EQgain();
        eqQ = new EQq();
        eqFrequ = new EQfrequency();
        xoverTypes = new XoverType();
        ioGain = new IOgain();
        ioDelay = new IOdelay();

        // activate for simulate fixe unit smplf
        smplf = 96000;

        // fuer udp settings
			ipAddress = SetupPanel.preslectedIPRange + "1.15";
			port = 2000;
			name = "unit1";
			RType = "RD20";
//			 das ist nur als default fuer test bis ein ip gescant werden konnte
// und wird nicht beachtet wenn es gefunden wurde 

        // wegen label zuweisung nach search rungang die 0 erkennt
        uLabelIsInit = false;

    }

    public void setDataLoaded(boolean val) {	// from server method in I send cmd
        dataLoaded = val;
    }

    /**
     * Stores data under idxsidx, overwriting an existing entry or taking the first free slot.
     * nextfreeidx is reset to 0 on each call and set only when a new entry is added.
     */
    public void setData(String idxsidx, int data) {
    	// java -> cpu high value setting - step 4
        nextfreeidx = 0;
        debug = false;

        if (debug==true) {
            if ( idxsidx.equals("200.11") || idxsidx.equals("201.11")  || idxsidx.equals("202.11") || idxsidx.equals("203.11")
                    || idxsidx.equals("200.12") || idxsidx.equals("201.12")  || idxsidx.equals("202.12") || idxsidx.equals("203.12") )
                System.out.println("UnitIconDataHandler 105 setdata: " + data + " idx: " + idxsidx);
        }
    	
	// Match and insert share one pass, so the first slot that holds idxsidx or "f" wins; entries
	// must be packed ahead of the first "f", and every slot must be non-null as readDataFromFile
	// leaves it. When all 1000 slots are taken and none match, the value is not stored.
	for (int i=0; i<idxl.length; i++) {
	    if (idxl[i].equals(idxsidx)) {
		datal[i]=data;						// cpu value from press
		if (debug==true) System.out.println("UnitIconDataHandler 110 setData: "+ i +" replace: "+idxsidx+ " with data: "+ data);
		// Setting i to the length ends the loop and also skips the free-slot check below.
		i=idxl.length;
	    }

	    // wenn gleiche idxsidx noch nicht gespeichert ist wird eine neue dazu gefuegt
	    if (i<idxl.length) {
		if (idxl[i].equals("f")) {
		    idxl[i]=idxsidx;
		    datal[i]=data;
		    nextfreeidx=i;           		// new idx, save to next free idx
		    if (debug==true) System.out.println("UnitIconDataHandler 118 setData: "+i+ " add: "+idxsidx +" data: "+ data);
		    i=idxl.length;
		}
	    }

	}
	debug = false;
    }

    // else ohne vergleich, wie ueber vbtestfeld button 3 user mit aktuellen nwi leeren und simulator laden
    public void readDataFromFile(String lesefile) {		// from vb
        // idxl und data erzeugen
        for (int i = 0; i < idxl.length; i++) {
            // "f" marks a free slot for setData; every slot is reset so no entry from an earlier
            // load survives.
            idxl[i] = "f";		// idxl array initialized without idx
            datal[i] = 0;
        }

        try {

            int i = 0;

            // The name of the file to open.
            String nameZulesendedatei = lesefile;

            // Open the file
            File zulesendedatei = new File(nameZulesendedatei);
            FileReader fr = new FileReader(zulesendedatei);
            BufferedReader br = new BufferedReader(fr);
            String zeile = br.readLine( );

            while (zeile != null) {					// aus dem vB code, befuellt den idxl.

                // Blank lines are skipped without using a slot, so entries stay packed from slot
                // 0.
                if ( !("".equals(zeile))){			// wenn zeile leer, naechste zeile

                    // line format: idx;data
                    int split = zeile.indexOf(";");
                    // A line with no ";" makes substring throw an index exception that neither
                    // catch handles; text after ";" that is not a number throws
                    // NumberFormatException, also uncaught.
                    idxl[i] = zeile.substring(0, split).trim();
                    datal[i] = Integer.parseInt(zeile.substring(split + 1).trim());

                    i++;    // naechste position im idx hochardeln
                }
                zeile = br.readLine( );
            }

            // // Close the file.
            br.close( );

            // Finito.
            this.setDataLoaded(true);

        } catch (ArrayIndexOutOfBoundsException aioobe) {
            // More than 1000 entries ends reading here: the first 1000 stay loaded and dataLoaded
            // is not set.
            System.out.println("UnitIconDataHandler 167 Aufruf mit: java SchreibeDatei name");

        } catch (IOException ioe) {
            System.out.println("UnitIconDataHandler 169 Habe gefangen: " + ioe);
        }

        // lt ensprechendes my boolen ist auf true zu setzen, wenn sync benötig wird
        this.datainmustsync = true;
        // Both sync flags are raised even after a caught failure, so sync runs on whatever was
        // read.
        this.dataoutmustsync = true;
    }

    /**
     * sidx must be 0 to 199.
     */
    public void setPreset(String presetname, int sidx) {
        presetl[sidx]=presetname;
        // debug
        if (sidx==7)    System.out.println();   // breakpoint to test size and get scren out by convert in critical function
        if (Ui.usercode==0)  System.out.println("UnitIconDataHandler 179 set preset: "+presetname+" pos: "+sidx);
    }
    
    /**
     * idx 100 to 103 select channel lists 1 to 4; any other idx stores nothing. sidx must be 0 to
     * 9.
     */
    public void setGrp1234(String grpname, int idx, int sidx) {
    if (idx==100) grpl_ch1[sidx]=grpname;
    if (idx==101) grpl_ch2[sidx]=grpname;
    if (idx==102) grpl_ch3[sidx]=grpname;
    if (idx==103) grpl_ch4[sidx]=grpname;

    if (Ui.usercode==0) System.out.println("UnitIconDataHandler 186 set grpname: "+grpname+" pos: "+idx+"."+sidx);
}
    
    public void setGrp(String grpname, int sidx) {
        grpl[sidx]=grpname;
        if (Ui.usercode==0)  System.out.println("UnitIconDataHandler 190 set grpname: "+grpname+" pos: "+sidx);
    }

    /**
     * Returns 0 both when idxsidx is missing and when its stored value is 0. Null slots are
     * skipped, so it works before any file load.
     */
    public int getData(String idxsidx) {
    //		java -> cpu
		// java -> cpu data high value - step 3
    int VAL=0;
    for (int i=0; i<idxl.length; i++) {
        if (idxl[i] != null) {
        if (idxl[i].equals(idxsidx)) {
            VAL=datal[i];                    		// get this idx data from cpu to call
            i=idxl.length;
        }
        } 
    }
    return VAL;
}

    /**
     * Returns 0 when idxsidx is missing, which cannot be told apart from slot 0; unlike getData it
     * needs every slot non-null.
     */
    public int getIByIDX(String idxsidx) {
        int VAL=0;
        for (int i=0; i<idxl.length; i++) {
            if (idxl[i].equals(idxsidx)) {
        	VAL=i;
        	i=idxl.length;
            }
        }
        return VAL;
    }

    public int getDataByI(int I1) {
        return datal[I1];
    }

    public void setDataByI(int I1, int DataVal) {
        if (Ui.usercode==0) System.out.println("UnitIconDataHandler 219 setdata"+DataVal+" idx: "+idxl[I1]);

	datal[I1]=DataVal;
    }


    /**
     * Replaces one field of the packed 32-bit value dataVal with newDataVal, then stores the
     * result through setData. 8-bit and 16-bit EQ fields keep the other bytes, scalar types
     * replace the whole value, and unknown types store dataVal repacked unchanged.
     */
    public void setGrpData(String idxsidx, String dataType, int dataVal, int newDataVal) {
        // java -> cpu data
        // java -> cpu data high value - step 2
        // common data -> to do1

        int newData = newDataVal;
        int data = dataVal;
        byte[] dataByte = new byte[4];

        //maskierung
        int firstByte = (data & 0xff);
        int secondByte = (data >> 8);
        int thirdByte = (data >> 16);
        int fourthByte = (data >> 24);

        // byte array fuer uI32 to I32
        dataByte[0] = (byte)firstByte;
        dataByte[1] = (byte)secondByte;
        dataByte[2] = (byte)thirdByte;
        dataByte[3] = (byte)fourthByte;

        // get value byte data from uI8
        // common data
        // negativ value for IO Gain or negative Delay changes later where we know what data to change

        if (dataType.equals("Array"))
        {
            // Array and Sizing share byte 0, Distance and Humidity byte 1, LowBoost and Human byte
            // 2, HFShelf and SubSonic byte 3; only the low 8 bits of newData are used.
            firstByte = (newData & 0xff);
            dataByte[0] = (byte)firstByte;
        }
        // to do1, check sign
        if (dataType.equals("Distance"))
        {
            secondByte = (newData & 0xff);
            dataByte[1] = (byte)secondByte;
        }
        if (dataType.equals("LowBoost"))
        {
            thirdByte = (newData & 0xff);
            dataByte[2] = (byte)thirdByte;
        }
        if (dataType.equals("HFShelf"))
        {
            fourthByte = (newData & 0xff);
            dataByte[3] = (byte)fourthByte;
        }

        if (dataType.equals("Sizing"))
        {
            firstByte = (newData & 0xff);
            dataByte[0] = (byte)firstByte;
        }
        if (dataType.equals("Humidity"))
        {
            secondByte = (newData & 0xff);
            dataByte[1] = (byte)secondByte;
        }
        if (dataType.equals("Human"))
        {
            thirdByte = (newData & 0xff);
            dataByte[2] = (byte)thirdByte;
        }
        if (dataType.equals("SubSonic"))
        {
            fourthByte = (newData & 0xff);
            dataByte[3] = (byte)fourthByte;
        }

        // eq faktoren
        if (dataType.startsWith("EQType"))
        {
            // EQ keys match by prefix; EQType and EQFreq share bytes 0 and 1, EQGain and EQQ bytes
            // 2 and 3, each taking the low 16 bits of newData.
            firstByte = (newData & 0xff);
            secondByte = (newData >> 8);
            dataByte[0] = (byte)firstByte;
            dataByte[1] = (byte)secondByte;
        }
        if (dataType.startsWith("EQGain"))
        {
            thirdByte = (newData & 0xff);
            fourthByte = (newData >> 8);
            dataByte[2] = (byte)thirdByte;
            dataByte[3] = (byte)fourthByte;
        }
        // EQ FREQ
        if (dataType.startsWith("EQFreq"))
        {
            firstByte = (newData & 0xff);
            secondByte = (newData >> 8);
            dataByte[0] = (byte)firstByte;
            dataByte[1] = (byte)secondByte;
        }
        // EQ Q
        if (dataType.startsWith("EQQ"))
        {
            thirdByte = (newData & 0xff);
            fourthByte = (newData >> 8);
            dataByte[2] = (byte)thirdByte;
            dataByte[3] = (byte)fourthByte;
        }

        // covert data form integer to u32 for send to cpu
        data=NBytesToInt.getU32(dataByte[0],dataByte[1],dataByte[2],dataByte[3]);

        // common data
        // s8 sdata
        if (dataType.equals("TempCelsius")) data=newData;
        if (dataType.equals("TimeStamp")) data=newData;
        // s16 ldata
        if (dataType.equals("UnitX")) data=newData;
        if (dataType.equals("UnitY")) data=newData;
        // u16 udata
        if (dataType.equals("UnitTag")) data=newData;
        if (dataType.equals("GroupTag")) data=newData;
        // common data end

        // java -> cpu  data high value - step 1
        setData(idxsidx, data);
    }

    /**
     * Returns the byte as two uppercase hex digits, read as unsigned. Example: (byte) -1 gives 127
     * + 128 = 255, "FF"; 10 gives "0A".
     */
    public String toHexString(byte b) {
                // Returns hex String representation of byte b
            int value = (b & 0x7F) +
              (b < 0 ? 128 : 0);

            String ret = (value < 16 ? "0" : "");
            ret += Integer.toHexString(value).toUpperCase();
        return ret;
    }
    
    /**
     * Reads one field from a packed 32-bit value with the same byte layout as setGrpData; unknown
     * types return 0.
     */
    public int getGrpDataByType(String dataType, int dataVal) {
    //		cpu -> java
        // cpu to java data step 1
        int data=dataVal;
        int returnData=0;

        // get value byte data from u32
        // common data
        if (dataType.equals("Array")) returnData = (byte)(data & 0xff);
        // to do1, check sign
        if (dataType.equals("Distance")) returnData = (byte)(data >> 8);
        if (dataType.equals("LowBoost")) returnData = (byte)(data >> 16);
        if (dataType.equals("HFShelf"))  returnData = (byte)(data >> 24);

        if (dataType.equals("Sizing"))   returnData = (byte)(data & 0xff);
        if (dataType.equals("Humidity")) returnData = (byte)(data >> 8);
        if (dataType.equals("Human"))    returnData = (byte)(data >> 16);
        if (dataType.equals("SubSonic")) returnData = (byte)(data >> 24);

        // EQ Type
        if (dataType.startsWith("EQType")) returnData = NBytesToInt.getI32((byte) (data & 0xff), (byte) (data >> 8), (byte) 0, (byte) 0);
        // EQ Gain
        if (dataType.startsWith("EQGain")) returnData = NBytesToInt.getI16((( ~0 & data >> 16)), (byte)(data >> 24));
//		EQ Freq
        if (dataType.startsWith("EQFreq")) returnData = NBytesToInt.getI32((byte) (data & 0xff), (byte) (data >> 8), (byte) 0, (byte) 0);
//		EQ Q
        if (dataType.startsWith("EQQ")) returnData = NBytesToInt.getI16(((~0 & data >> 16)), (byte)(data >> 24));

        return returnData;
    }

    /**
     * Edit the Virtual Group Parameter and change the Data from the Group Parameter
     */
    public byte [][][] editVirtulaPCGroupParamWithUnitsGroupData(String idxsidx, int groupNrinGrouplist, String inputSetupUpper, String inputSetupLower, int type, String upperLower) {

        //if not the start, check the idx + gruoupNr
        String idxCheck = idxsidx.substring(0, 3) + ".1" + groupNrinGrouplist;
        //Get the channel from the idx
        int VGPCH = (Integer.parseInt((idxsidx.substring(0, 3)).trim()) - 200);
        boolean dothings = true;

        // if input signal type = R2 or Mixed use in for data
        if (inputSetupUpper.substring(12, 13).equals("2") || inputSetupLower.substring(12, 13).equals("2")) {

            if (Ui.usercode == 0) System.out.println("UnitIconDataHandler editVGrpData 387 channel VGPCH==" + VGPCH + " type:" + type + inputSetupUpper + inputSetupLower);

            // In mode 2 only type 2 is limited to channel 0; every other type skips channels 2 and
            // 3.
            if (type != 2) {
                if (VGPCH == 2) dothings = false;
                if (VGPCH == 3) dothings = false;
            }

            // if eq typ = PA only use Rec ch 1
            if (type == 2) {
                if (VGPCH != 0) {
                    dothings = false;
                }
            }

        } else {

            if (inputSetupUpper.substring(12, 13).equals("1") || inputSetupLower.substring(12, 13).equals("1")) {
                if (VGPCH != 0) {
                    dothings = false;
                }
            } else {
                //R1 midtop and midbot
                if (VGPCH == 2) VGPCH = 1;
                else if (VGPCH == 1) VGPCH = 2;
            }
        }

        if (dothings) {


            //Get the Data
            int data = this.getData(idxCheck);
            //Get the Delay Data
            String idxCheckDelay = idxsidx.substring(0, 3) + ".3" + groupNrinGrouplist;
            //Get the Data of the Delay
            int dataDelay = this.getData(idxCheckDelay);

            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                byte VGPSecondByte = (byte) (data >> 8);
                //EQGain beyond 32dB?
                if (Ui.EXTEND_EQ_GAIN) {
                    // Only the low four bits of the second data byte survive, shifted into the
                    // upper nibble, with the low nibble of delay byte 2 below them. Example:
                    // second byte 0x03 and delay byte 2 0x0A give 0x3A.
                    VGPSecondByte = (byte) (VGPSecondByte << 4 | ((byte) (dataDelay >> 16) & 0xF));
                    // Byte 3 is shared with the top delay byte; with EXTEND_EQ_GAIN this combined
                    // value takes it.
                    virtualPCGroupParam[VGPCH][groupNrinGrouplist][3] = (byte) VGPSecondByte;
                }
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][0] = (byte) data;

            }

            // delay ---
            idxCheck = idxsidx.substring(0, 3) + ".3" + groupNrinGrouplist;


            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                // data still holds the ".1" group value read above, not the delay value, so the
                // nibble packed into byte 3 comes from that entry.
                byte VGPSecondByte = (byte) (data >> 8);
                //Write four Bytes in the four positions
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][1] = (byte) dataDelay;
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][2] = (byte) (dataDelay >> 8);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][3] = (byte) (dataDelay >> 16);
                //EQGain beyond 32dB?
                if (Ui.EXTEND_EQ_GAIN) {
                    VGPSecondByte = (byte) (VGPSecondByte << 4 | ((byte) (dataDelay >> 16) & 0xF));
                    // This overwrites the top delay byte written just above, so with
                    // EXTEND_EQ_GAIN only the low nibble of delay byte 2 is kept.
                    virtualPCGroupParam[VGPCH][groupNrinGrouplist][3] = (byte) VGPSecondByte;
                }
            }

            //  freq and q
            idxCheck = idxsidx.substring(0, 3) + ".4" + groupNrinGrouplist;

            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                data = this.getData(idxCheck);
                if (Ui.usercode == 0) System.out.println("UnitIconDataHandler editVGrpData 430 datafound:" + (byte) (data & 0xff)
                        + " with idxCheck:" + idxCheck + " channel:" +
                                VGPCH + " grpNrInGroupList:" + groupNrinGrouplist);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][4] = (byte) (data & 0xff);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][5] = (byte) (data >> 8);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][6] = (byte) (data >> 16);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][7] = (byte) (data >> 24);
            }

            // llshelf gain q
            idxCheck = idxsidx.substring(0, 3) + ".5" + groupNrinGrouplist;

            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                data = this.getData(idxCheck);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][8] = (byte) (data & 0xff);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][9] = (byte) (data >> 8);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][10] = (byte) (data >> 16);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][11] = (byte) (data >> 24);
            }

            // EQ ---
            // lllowshelf type gain
            idxCheck = idxsidx.substring(0, 3) + ".6" + groupNrinGrouplist;

            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                data = this.getData(idxCheck);
                // type
                int t1 = getGrpDataByType("EQType", data);
                // gain 0-100
                int g1 = getGrpDataByType("EQGain", data);

                byte VGPFirstByte = (byte) t1;
                byte VGPThirdByte = (byte) g1;

                //EQGain beyond 32dB?
                if (Ui.EXTEND_EQ_GAIN) {
                    // With EXTEND_EQ_GAIN the type keeps only its low nibble and gain bits 8 to 11
                    // go into the upper nibble, while the third byte keeps gain bits 0 to 7.
                    // Example: t1 5 and g1 0x1A0 give 0x15 and 0xA0.
                    VGPFirstByte = (byte) (g1 >> 8);
                    VGPFirstByte = (byte) ((byte) (VGPFirstByte << 4) | (byte) (t1 & 0xF));
                }

                // Type bytes of this EQ set sit in slots 12 to 15 and their gains four slots later
                // in 16 to 19; keys .6, .8, .10 and .12 map in that order.
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][12] = VGPFirstByte;
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][16] = VGPThirdByte;
            }

            // Highshelf type gain
            idxCheck = idxsidx.substring(0, 3) + ".8" + groupNrinGrouplist;

            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                data = this.getData(idxCheck);
                // type
                int t1 = getGrpDataByType("EQType", data);
                // gain 0-100
                int g1 = getGrpDataByType("EQGain", data);

                byte VGPFirstByte = (byte) t1;
                byte VGPThirdByte = (byte) g1;

                //EQGain beyond 32dB?
                if (Ui.EXTEND_EQ_GAIN) {
                    VGPFirstByte = (byte) (g1 >> 8);
                    VGPFirstByte = (byte) (VGPFirstByte << 4 | ((byte) t1 & 0xF));
                }

                virtualPCGroupParam[VGPCH][groupNrinGrouplist][13] = VGPFirstByte;
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][17] = VGPThirdByte;
            }

            // eq 1 type gain
            idxCheck = idxsidx.substring(0, 3) + ".10" + groupNrinGrouplist;

            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                data = this.getData(idxCheck);
                // type
                int t1 = getGrpDataByType("EQType", data);
                // gain 0-100
                int g1 = getGrpDataByType("EQGain", data);

                byte VGPFirstByte = (byte) t1;
                byte VGPThirdByte = (byte) g1;

                //EQGain beyond 32dB?
                if (Ui.EXTEND_EQ_GAIN) {
                    VGPFirstByte = (byte) (g1 >> 8);
                    VGPFirstByte = (byte) (VGPFirstByte << 4 | ((byte) t1 & 0xF));
                }

                virtualPCGroupParam[VGPCH][groupNrinGrouplist][14] = VGPFirstByte;
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][18] = VGPThirdByte;
            }

            // eq 2 type gain
            idxCheck = idxsidx.substring(0, 3) + ".12" + groupNrinGrouplist;

            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                data = this.getData(idxCheck);
                // type
                int t1 = getGrpDataByType("EQType", data);
                // gain 0-100
                int g1 = getGrpDataByType("EQGain", data);

                byte VGPFirstByte = (byte) t1;
                byte VGPThirdByte = (byte) g1;

                //EQGain beyond 32dB?
                if (Ui.EXTEND_EQ_GAIN) {
                    VGPFirstByte = (byte) (g1 >> 8);
                    VGPFirstByte = (byte) (VGPFirstByte << 4 | ((byte) t1 & 0xF));
                }

                virtualPCGroupParam[VGPCH][groupNrinGrouplist][15] = VGPFirstByte;
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][19] = VGPThirdByte;
            }

            // llowshelf all
            //if X10 no LLShelf
            idxCheck = idxsidx.substring(0, 3) + ".21" + groupNrinGrouplist;

            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                data = this.getData(idxCheck);
                int t1 = getGrpDataByType("EQType", data);

                int g1 = getGrpDataByType("EQGain", data);

                byte VGPFirstByte = (byte) t1;
                byte VGPThirdByte = (byte) g1;

                //EQGain beyond 32dB?
                if (Ui.EXTEND_EQ_GAIN) {
                    VGPFirstByte = (byte) (g1 >> 8);
                    VGPFirstByte = (byte) (VGPFirstByte << 4 | ((byte) t1 & 0xF));
                }

                // The second EQ set uses slots 36 to 38 for type and 40 to 42 for gain; slots 39,
                // 43 and 56 to 58 are never written by this method.
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][36] = VGPFirstByte;
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][40] = VGPThirdByte;
            }

            // highshelf all
            idxCheck = idxsidx.substring(0, 3) + ".23" + groupNrinGrouplist;


            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                data = this.getData(idxCheck);
                int t1 = getGrpDataByType("EQType", data);

                int g1 = getGrpDataByType("EQGain", data);

                byte VGPFirstByte = (byte) t1;
                byte VGPThirdByte = (byte) g1;

                //EQGain beyond 32dB?
                if (Ui.EXTEND_EQ_GAIN) {
                    VGPFirstByte = (byte) (g1 >> 8);
                    VGPFirstByte = (byte) (VGPFirstByte << 4 | ((byte) t1 & 0xF));
                }

                virtualPCGroupParam[VGPCH][groupNrinGrouplist][37] = VGPFirstByte;
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][41] = VGPThirdByte;
            }

            // eq 1
            // if X10 only 2 eq
            idxCheck = idxsidx.substring(0, 3) + ".25" + groupNrinGrouplist;


            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                data = this.getData(idxCheck);
                int t1 = getGrpDataByType("EQType", data);

                int g1 = getGrpDataByType("EQGain", data);

                byte VGPFirstByte = (byte) t1;
                byte VGPThirdByte = (byte) g1;

                //EQGain beyond 32dB?
                if (Ui.EXTEND_EQ_GAIN) {
                    VGPFirstByte = (byte) (g1 >> 8);
                    VGPFirstByte = (byte) (VGPFirstByte << 4 | ((byte) t1 & 0xF));
                }

                virtualPCGroupParam[VGPCH][groupNrinGrouplist][38] = VGPFirstByte;
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][42] = VGPThirdByte;
            }

            // in gain group rel
            idxCheck = idxsidx.substring(0, 3) + ".7" + groupNrinGrouplist;


            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                data = this.getData(idxCheck);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][20] = (byte) (data & 0xff);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][21] = (byte) (data >> 8);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][22] = (byte) (data >> 16);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][23] = (byte) (data >> 24);
            }

            // in gain group abs
            idxCheck = idxsidx.substring(0, 3) + ".9" + groupNrinGrouplist;


            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                data = this.getData(idxCheck);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][24] = (byte) (data & 0xff);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][25] = (byte) (data >> 8);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][26] = (byte) (data >> 16);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][27] = (byte) (data >> 24);
            }

            // out gain group rel
            idxCheck = idxsidx.substring(0, 3) + ".11" + groupNrinGrouplist;


            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                data = this.getData(idxCheck);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][28] = (byte) (data & 0xff);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][29] = (byte) (data >> 8);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][30] = (byte) (data >> 16);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][31] = (byte) (data >> 24);
            }

            // out gain group rabs
            idxCheck = idxsidx.substring(0, 3) + ".13" + groupNrinGrouplist;


            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                data = this.getData(idxCheck);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][32] = (byte) (data & 0xff);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][33] = (byte) (data >> 8);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][34] = (byte) (data >> 16);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][35] = (byte) (data >> 24);
            }

            // group euler gain
            idxCheck = idxsidx.substring(0, 3) + ".22" + groupNrinGrouplist;


            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                data = this.getData(idxCheck);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][44] = (byte) (data & 0xff);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][45] = (byte) (data >> 8);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][46] = (byte) (data >> 16);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][47] = (byte) (data >> 24);
            }

            // group euler gainhf
            idxCheck = idxsidx.substring(0, 3) + ".24" + groupNrinGrouplist;


            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                data = this.getData(idxCheck);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][48] = (byte) (data & 0xff);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][49] = (byte) (data >> 8);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][50] = (byte) (data >> 16);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][51] = (byte) (data >> 24);
            }

            // group euler gainlf
            idxCheck = idxsidx.substring(0, 3) + ".26" + groupNrinGrouplist;


            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                data = this.getData(idxCheck);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][52] = (byte) (data & 0xff);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][53] = (byte) (data >> 8);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][54] = (byte) (data >> 16);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][55] = (byte) (data >> 24);
            }

            // noatt
            idxCheck = idxsidx.substring(0, 3) + ".14" + groupNrinGrouplist;


            //In actual tab
            if (idxCheck.equals(idxsidx.substring(0, idxsidx.length() - 1) + groupNrinGrouplist)) {
                data = this.getData(idxCheck);
                virtualPCGroupParam[VGPCH][groupNrinGrouplist][59] = (byte) (data & 0xff);
            }
        }

        //End
        return virtualPCGroupParam;

    }
}
