/*
 * Reads text files holding one float per line, packs each value as four little-endian bytes of its
 * IEEE-754 bit pattern, and writes the bytes as binary .FIR files to paths built from Ui fields or
 * fixed locations. ReadFirMakerCVSFile either converts one file through ReadFileAndConvert or
 * loops over numbered "(i,1).csv" files through ReadCSVFileAndConvert. getFirmakerDataToByteArray
 * does the same packing, picks a file number from a "_1".."_4" tag in the name, and also returns
 * the bytes. ReadCVSFile first loads a binary FIR through readBin, combines it with the CSV values
 * in convolutionOfFirMakerAndFirFilter, and keeps the middle 1024 results. The only shared state
 * is the debug flag, so the public methods need no call order.
 */
package Ccom;

import Ccom.Unit.NBytesToInt;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * read a *.CVS file with 1024 values an convert this to bytes len=4096 for Linus (live)
 *
 *
 */
public class FirMakerCSVReader {

    /**
     * Only getFirmakerDataToByteArray checks this flag; the other readers print their per-value
     * trace unconditionally.
     */
    boolean debug = false;

    /**
     * With x of 0 the file is converted as 33 values; with x of 3 and "GS(1,1).csv" the files
     * GS(1,1).csv, GS(2,1).csv and GS(3,1).csv are converted with numbers 1 to 3. A name without
     * "(" makes indexOf return -1, so substring throws StringIndexOutOfBoundsException; a negative
     * x converts nothing.
     */
    public void ReadFirMakerCVSFile(String lesefile, int x) {
        if (x == 0) {
            ReadFileAndConvert(lesefile, 33);
        } else {

            for (int i = 1; i < x + 1; i++) {
                //GS(1,1).csv
                String nextfile = lesefile.substring(0, lesefile.indexOf("(")) + "(" + i + ",1).csv";
                ReadCSVFileAndConvert(nextfile, i);
            }
        }
    }

    /**
     * local to do 33 values
     *
     * @param lesefile
     * @param n
     */
    synchronized public void ReadFileAndConvert(String lesefile, int n) {

        double r = 0;

        // Lines past the n-th are read but ignored, and a shorter file leaves the remaining
        // entries at 0. A line that is blank or not a number throws NumberFormatException, which
        // the IOException handler does not catch.
        float f[] = new float[n];

        double ifft = 0;
        // The output is always 4096 bytes whatever n is; with n = 33 only the first 132 bytes are
        // filled and the rest stay zero. An n above 1024 would need more than 4096 bytes.
        byte dar[] = new byte[4096];
        int x = 0;
        try {
            String nameZulesendedatei = lesefile;
            File zulesendedatei = new File(nameZulesendedatei);
            FileReader fr = new FileReader(zulesendedatei);
            BufferedReader br = new BufferedReader(fr);
            String zeile = br.readLine();
            int k = 0;
            float myFirMax = 0;
            while (zeile != null) {
                String cutZ = zeile.trim();
                if (k < n) {
                    f[k] = Float.parseFloat(cutZ);
                    System.out.println("FirMakerCSVReader 70 line: " + (x++) + " value in " + cutZ + " float value " + f[k]);
                    k++;
                }

                zeile = br.readLine();
            }
            br.close();
            System.out.print("FirMakerCSVReader 82 ready");

            float out[] = f;
            int i = 0;
            // out is f itself, so its length equals n and ov is 0: the whole array is packed.
            int ov = (out.length - n) / 2;
            for (int z = 0 + ov; z < out.length - ov; z++) {

                // The four stores below write the bit pattern low byte first, each (byte) cast
                // keeping the low 8 bits of the shift; 1.0f has bits 0x3F800000 and becomes 00 00
                // 80 3F.
                int VAL = Float.floatToIntBits((float) (out[z]));

                System.out.print(z + " float " + out[z]);
                dar[i] = (byte) (0xff & VAL);
                System.out.print(" Val 0x" + toHexString(dar[i]));
                i++;
                dar[i] = (byte) (VAL >> 8);
                System.out.print(" 0x" + toHexString(dar[i]));
                i++;
                dar[i] = (byte) (VAL >> 16);
                System.out.print(" 0x" + toHexString(dar[i]));
                i++;
                dar[i] = (byte) (VAL >> 24);
                System.out.println(" 0x" + toHexString(dar[i]));
                i++;
            }
            // The same fixed file is overwritten on each call. An IOException from reading or
            // writing is swallowed, and a failed read never reaches writeBin.
            String pathToLINUSLiveFirFiles = "/Users/user/desktop/firtest.fir";
            writeBin(pathToLINUSLiveFirFiles, dar);

        } catch (IOException e) {
        }

    }

    synchronized public byte[] getFirmakerDataToByteArray(String lesefile, int coef) {
        double r = 0;
        float f[] = new float[coef];

        double ifft = 0;
        byte dar[] = new byte[4 * coef];
        int x = 0;
        // With no tag in the name the number stays 115. The checks run in order, so the last match
        // wins: "a_1_3" gives 2. A name with "_10" also matches "_1".
        int firNumber = 115;
        boolean dataRead = false;
        if (lesefile.contains("_1")) {
            firNumber = 0;
        }
        if (lesefile.contains("_2")) {
            firNumber = 1;
        }
        if (lesefile.contains("_3")) {
            firNumber = 2;
        }
        if (lesefile.contains("_4")) {
            firNumber = 3;
        }
        try {

            String nameZulesendedatei = lesefile;
            File zulesendedatei = new File(nameZulesendedatei);
            FileReader fr = new FileReader(zulesendedatei);
            BufferedReader br = new BufferedReader(fr);
            String zeile = br.readLine();
            int k = 0;
            float myFirMax = 0;
            while (zeile != null) {
                String cutZ = zeile.trim();
                if (k < coef) {
                    f[k] = Float.parseFloat(cutZ);
                    if (debug) {
                        System.out.println("FirMakerCSVReader 147 line: " + (x++) + " value in " + cutZ + " float value " + f[k]);
                    }
                    k++;
                }

                zeile = br.readLine();
            }
            br.close();
            // Marks that the CSV was fully read, so an IOException thrown later by writeBin still
            // returns the packed array.
            dataRead = true;
            System.out.println("FirMakerCSVReader 159 ready read firmaker file");

            float out[] = f;
            int i = 0;
            // ov centres a 1024-value window in the coef values, which assumes coef is at least
            // 1024. coef 1024 gives ov 0; coef 1030 gives ov 3, packing z = 3..1026 into 4096 of
            // the 4120 bytes, with the rest left zero; coef 1025 gives ov 0 and packs all 1025
            // values.
            int ov = (out.length - 1024) / 2;
            for (int z = 0 + ov; z < out.length - ov; z++) {

                int VAL = Float.floatToIntBits((float) (out[z]));
                if (debug) {
                    System.out.print(z + " float " + out[z]);
                }
                dar[i] = (byte) (0xff & VAL);
                if (debug) {
                    System.out.print(" Val 0x" + toHexString(dar[i]));
                }

                i++;
                dar[i] = (byte) (VAL >> 8);
                if (debug) {
                    System.out.print(" 0x" + toHexString(dar[i]));
                }
                i++;
                dar[i] = (byte) (VAL >> 16);
                if (debug) {
                    System.out.print(" 0x" + toHexString(dar[i]));
                }
                i++;
                dar[i] = (byte) (VAL >> 24);
                if (debug) {
                    System.out.println(" 0x" + toHexString(dar[i]));
                }
                i++;
            }

            String pathToLINUSLiveFirFiles = Ui.appPath + Ui.dataPath + "/" + Ui.firPath + "/FirLib " + Ui.defaultLibVersion + "/";
            // Tag "_2" sets firNumber to 1 and gives "116 Base_1HI0.FIR"; an untagged name gives
            // "230 Base_115HI0.FIR".
            writeBin(pathToLINUSLiveFirFiles + (115 + (firNumber)) + " Base_" + firNumber + "HI0.FIR", dar);

        } catch (IOException ex) {
            // A read failure, including a missing file, returns null; a failed write still returns
            // dar.
            System.out.println("FirMakerCSVReader 188 Err.... " + ex);
            if (!dataRead) {
                return null;
            }
        }
        System.out.println("FirMakerCSVReader 190 ready make data array");
        return dar;

    }

    /**
     * file VIBEAM.csv(1,1)=0.4959681521720060 sauter kommt in 1024- er array
     * wird in byte array*4 umgewandelt !!!! gedacht fuer vibeam
     *
     * @param lesefile
     * @param n
     */
    synchronized public void ReadCSVFileAndConvert(String lesefile, int n) {

        double r = 0;

        // Always 1024 values; n is used only in the output file name.
        float f[] = new float[1024];

        double ifft = 0;
        byte dar[] = new byte[4096];
        int x = 0;
        try {
            String nameZulesendedatei = lesefile;
            File zulesendedatei = new File(nameZulesendedatei);
            FileReader fr = new FileReader(zulesendedatei);
            BufferedReader br = new BufferedReader(fr);
            String zeile = br.readLine();
            int k = 0;
            float myFirMax = 0;
            while (zeile != null) {
                String cutZ = zeile.trim();
                if (k < 1024) {
                    f[k] = Float.parseFloat(cutZ);
                    System.out.println("FirMakerCSVReader 223 line: " + (x++) + " value in " + cutZ + " float value " + f[k]);
                    k++;
                }

                zeile = br.readLine();
            }
            br.close();
            System.out.print("FirMakerCSVReader 235 ready");

            float out[] = f;
            int i = 0;
            int ov = (out.length - 1024) / 2;
            for (int z = 0 + ov; z < out.length - ov; z++) {

                int VAL = Float.floatToIntBits((float) (out[z]));

                System.out.print(z + " float " + out[z]);
                dar[i] = (byte) (0xff & VAL);
                System.out.print(" Val 0x" + toHexString(dar[i]));
                i++;
                dar[i] = (byte) (VAL >> 8);
                System.out.print(" 0x" + toHexString(dar[i]));
                i++;
                dar[i] = (byte) (VAL >> 16);
                System.out.print(" 0x" + toHexString(dar[i]));
                i++;
                dar[i] = (byte) (VAL >> 24);
                System.out.println(" 0x" + toHexString(dar[i]));
                i++;
            }

            String pathToLINUSLiveFirFiles = "/Users/user/" + Ui.appNamePath + "/Data/firs/FirLib " + Ui.defaultLibVersion + "/";
            // n of 3 gives "043 VIBEAM3HI0.FIR" and n of 12 gives "0412 VIBEAM12HI0.FIR".
            writeBin(pathToLINUSLiveFirFiles + "04" + n + " VIBEAM" + n + "HI0.FIR", dar);

        } catch (IOException e) {
        }

    }

    synchronized public void ReadCVSFile(String lesefile, int n) {
        // readBin handles its own errors and sits outside the try. myFir is indexed with the same
        // k as the CSV lines, so it must hold at least as many values as lines are read.
        float[] myFir = readBin("/Users/user/" + Ui.appNamePath + "/Data/firs/firfocu/vihi.FIR");
        double r = 0;

        float f[] = new float[1024];

        double ifft = 0;
        byte dar[] = new byte[4096];
        int x = 0;
        try {
            String nameZulesendedatei = lesefile;
            File zulesendedatei = new File(nameZulesendedatei);
            FileReader fr = new FileReader(zulesendedatei);
            BufferedReader br = new BufferedReader(fr);
            String zeile = br.readLine();
            int k = 0;
            float myFirMax = 0;
            while (zeile != null) {
                String cutZ = zeile.trim();
                if (k < 1024) {
                    f[k] = Float.parseFloat(cutZ);
                    System.out.println("FirMakerCSVReader 299 line: " + (x++) + " value in " + cutZ + " float value " + f[k] + " bin file: " + myFir[k]);
                    // Tracks the peak of the binary filter values, not of the CSV values; it is
                    // used only in the log line.
                    if (myFir[k] > myFirMax) {
                        myFirMax = myFir[k];
                    }
                    k++;
                }

                zeile = br.readLine();
            }
            br.close();
            System.out.print("FirMakerCSVReader 311 ready");

            float max = 0;

            // With both inputs 1024 long the result has 2048 entries, so ov is 512 and z runs
            // 512..1535, giving 1024 values and 4096 bytes.
            float out[] = convolutionOfFirMakerAndFirFilter(f, myFir);
            int i = 0;
            int ov = (out.length - 1024) / 2;
            for (int z = 0 + ov; z < out.length - ov; z++) {

                int VAL = Float.floatToIntBits((float) (out[z]));

                System.out.print(z + " float " + out[z]);
                // max starts at 0, so an output with only negative values logs 0; it is used only
                // for logging.
                if (out[z] > max) {
                    max = out[z];

                }
                dar[i] = (byte) (0xff & VAL);
                System.out.print(" Val 0x" + toHexString(dar[i]));
                i++;
                dar[i] = (byte) (VAL >> 8);
                System.out.print(" 0x" + toHexString(dar[i]));
                i++;
                dar[i] = (byte) (VAL >> 16);
                System.out.print(" 0x" + toHexString(dar[i]));
                i++;
                dar[i] = (byte) (VAL >> 24);
                System.out.println(" 0x" + toHexString(dar[i]));
                i++;
            }
            System.out.println(" max=" + max + " myFirMax=" + myFirMax);

            writeBin("/Users/user/" + Ui.appNamePath + "/Data/firs/firfocu/TESTmy" + n + ".FIR", dar);

        } catch (IOException e) {
        }

    }

    /**
     * *
     * write a byte array to binary file
     *
     * @param outFileString
     * @param outData
     * @throws IOException
     */
    synchronized static public void writeBin(String outFileString, byte[] outData) throws IOException {
        // Writes a copy of the array; an existing file is replaced, and any IOException goes to
        // the caller. The log line is printed before the bytes are written.
        byte[] outw = new byte[outData.length];
        System.arraycopy(outData, 0, outw, 0, outw.length);
        File outFile = new File("" + outFileString);
        int filesize = outw.length;
        DataOutputStream out = new DataOutputStream(new FileOutputStream(outFile));
        System.out.println("FileOpperations Z160: file " + outFile.getCanonicalPath() + " written with: " + filesize);
        out.write(outw);
        out.close();

    }

    /**
     * read the data from intel format xx xx xx xx to float
     *
     * @param inFileString
     * @return
     */
    synchronized private float[] readBin(String inFileString) {
        DataInputStream in = null;
        File inFile = new File("" + inFileString);
        // A missing file has length 0, so all three arrays are empty and an empty float array is
        // returned.
        int filesize = (int) inFile.length();
        byte[] data = new byte[filesize];
        byte datauser[] = new byte[filesize];
        float[] farr = new float[filesize / 4];
        try {
            in = new DataInputStream(new FileInputStream(inFile));
        } catch (FileNotFoundException ex) {
            // When the file cannot be opened, in stays null, data stays all zero, and the loop
            // below still runs over it.
            Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            if (in != null) {
                in.readFully(data);
                in.close();
            }
            System.arraycopy(data, 0, datauser, 0, data.length);

            System.out.println("PresetloadFirDialog 280 readBin Fir file " + inFile.getCanonicalPath() + " read: " + filesize + " bytes");
        } catch (IOException ex) {
            Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE, null, ex);
        }
        int n = 0;
        // Each pass consumes four bytes in file order and hands them to NBytesToInt.getU32; the
        // length must be a multiple of 4, or datauser[i + 3] runs past the end.
        for (int i = 0; i < datauser.length; i++) {
            int intf = NBytesToInt.getU32(datauser[i], datauser[i + 1], datauser[i + 2], datauser[i + 3]);
            // step over the remaining bytes of this value; the loop adds the fourth
            i += 3;
            // At most 1024 values are stored; a longer file leaves the entries of farr beyond
            // index 1023 at 0.
            if (n < 1024) {
                farr[n++] = Float.intBitsToFloat(intf);
            }

        }

        return farr;
    }

    public String toHexString(byte b) {
        // Gives the unsigned value 0..255: -1 gives 127 + 128 = 255, shown as "FF", and 10 is
        // shown as "0A".
        int value = (b & 0x7F) + (b < 0 ? 128 : 0);
        String ret = (value < 16 ? "0" : "");

        ret += Integer.toHexString(value).toUpperCase();
        return ret;
    }

    private synchronized float[] convolutionOfFirMakerAndFirFilter(float[] fFir, float[] myFir) {
        int i;
        int n;
        // The output holds both lengths together, 2048 for two 1024-value inputs.
        int N = fFir.length + myFir.length;
        float y[] = new float[N];
        // initialise the output array with 0's for the convolution
        for (i = 0; i < y.length; i++) {
            y[i] = 0;

        }
        System.out.println("FirMakerCSVReader 420 start convolution######################################################################");
        // y[n] sums products of myFir with fFir shifted by 1023 - n; at n = 1023 it is the dot
        // product of the two arrays. The fixed bounds need both inputs to be at least 1024 long,
        // and n stops at N - 2, so y[N - 1] stays 0.
        for (n = 0; n < N - 1; n++) {
            if (n < 1024) {
                for (i = 0; i <= n; i++) {
                    // For n = 0 only myFir[0] * fFir[1023] is added; for n = 1 the sum is myFir[0]
                    // * fFir[1022] + myFir[1] * fFir[1023].
                    y[n] = y[n] + myFir[i] * fFir[1023 - n + i];
                }
            } else {
                // For n = 1024 the sum runs over fFir[i] * myFir[1 + i] for i = 0..1022; for n =
                // 2046 only fFir[0] * myFir[1023] is left.
                for (i = 0; i <= 2046 - n; i++) {
                    y[n] = y[n] + fFir[i] * myFir[n - 1023 + i];
                }
            }
        }
        return y;
    }
}
