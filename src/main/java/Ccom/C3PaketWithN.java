/*
 * Turns a device parameter list into the subset needed for one kind of upload and packs it into
 * framed byte packets. The raw list lives in the parallel arrays idxl, whose keys have the form
 * "IDX.SIDX", and datal, which holds their values. cleanGroups, cleanData, cleanPreset and
 * cleanSpeakerData each filter that list by key prefixes and replace idxlClean and datalClean with
 * the result; the last two also rewrite keys or values and append control entries.
 * makePacketForConnection then splits the clean pair into chunks, encodes each entry as 16 bytes
 * inside a checksummed frame, and hands each frame to Connection, while writeDataToFile dumps the
 * same pair as text. A caller therefore fills idxl and datal, calls one cleaner, and only then
 * sends or writes, because both of those read whatever the last cleaner left.
 */
package Ccom;

import Ccom.Unit.C3UnitPanel;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class C3PaketWithN {

    //remove some date other are just new values
    public String[] idxl, idxlClean;
    /**
     * datal[i] is the value for key idxl[i]. Every loop runs to datal.length and reads idxl[i], so
     * idxl must be at least as long as datal. idxlClean and datalClean are rebuilt together by
     * each cleaner and read position by position by writeDataToFile and makePacketForConnection,
     * so they must keep equal length.
     */
    public int datal[], datalClean[];
    public String[] presetl, grpl;

    /**
     * Read once, when the object is created, so later changes to Ui.appPath are not seen by this
     * instance.
     */
    public String appPath = Ui.appPath;

    /**
     * Turns on console output and a ".c3d" dump after cleanGroups, cleanData, cleanPreset and
     * makePacketForConnection; cleanSpeakerData resets it to false.
     */
    public boolean debug = false;

    /**
     * Builds 1000 placeholder entries, each with key "f" and value 0, as the clean arrays and
     * writes them to "empty.c3d" under appPath. Any previously cleaned data is replaced. Every
     * cleaner in this class drops keys that start with "f", so these placeholders never survive a
     * cleaning pass.
     */
    public synchronized void makeEmptyDefaultFile() throws IOException {

        int g = 1000;

        idxlClean = new String[g];
        datalClean = new int[g];

        for (int i = 0; i < g; i++) {

            idxlClean[i] = "f";

            datalClean[i] = 0;

        }

        writeDataToFile("empty");

    }

    /**
     * Keeps only the entries whose key starts with none of the listed prefixes, whose value is not
     * 32771 and whose key does not start with "f", and copies them in their original order into
     * new clean arrays. A first pass counts the survivors to size the arrays and a second pass
     * fills them, so the two conditions must stay identical; otherwise the fill overruns or leaves
     * null slots. Every idxl entry up to datal.length must be non-null, or startsWith throws
     * NullPointerException.
     */
    public synchronized void cleanGroups() {

        // n counts the kept entries and ig the dropped ones; ig only feeds the debug message.
        int n = 0, ig = 0;

        for (int i = 0; i < datal.length; i++) {

            // Prefixes include the trailing dot, so "1." drops "1.5" but keeps "12.3", and "50.38"
            // drops "50.38" and "50.380" but keeps "50.3". Keys such as "41.7", "23.10" and "50.5"
            // pass, while "40.7" and "50.40" fail. An entry whose value is 32771 is dropped
            // whatever its key.
            if (!idxl[i].startsWith("60.") && !idxl[i].startsWith("80.") && !idxl[i].startsWith("61.") && !idxl[i].startsWith("81.")
                    && !idxl[i].startsWith("62.") && !idxl[i].startsWith("82.") && !idxl[i].startsWith("63.") && !idxl[i].startsWith("83.")
                    && !idxl[i].startsWith("64.") && !idxl[i].startsWith("84.") && !idxl[i].startsWith("65.") && !idxl[i].startsWith("85.")
                    && !idxl[i].startsWith("66.") && !idxl[i].startsWith("86.") && !idxl[i].startsWith("67.") && !idxl[i].startsWith("87.")
                    && !idxl[i].startsWith("1.") && !idxl[i].startsWith("2.") && !idxl[i].startsWith("3.") && !idxl[i].startsWith("4.")
                    && !idxl[i].startsWith("5.") && !idxl[i].startsWith("6.") && !idxl[i].startsWith("7.") && !idxl[i].startsWith("9.")
                    && !idxl[i].startsWith("10.") && !idxl[i].startsWith("11.") && !idxl[i].startsWith("19.") && !idxl[i].startsWith("20.")
                    && !idxl[i].startsWith("21.") && !idxl[i].startsWith("22.") && !idxl[i].startsWith("24.") && !idxl[i].startsWith("26.")
                    && !idxl[i].startsWith("29.") && !idxl[i].startsWith("30.") && !idxl[i].startsWith("33.") && !idxl[i].startsWith("34.")
                    && !idxl[i].startsWith("40.") && !idxl[i].startsWith("42.") && !idxl[i].startsWith("43.") && !idxl[i].startsWith("44.")
                    && !idxl[i].startsWith("45.") && !idxl[i].startsWith("46.") && !idxl[i].startsWith("47.") && !idxl[i].startsWith("48.")
                    && !idxl[i].startsWith("49.") && !idxl[i].startsWith("50.38") && !idxl[i].startsWith("50.39") && !idxl[i].startsWith("50.40")
                    && !idxl[i].startsWith("50.41") && !idxl[i].startsWith("50.42") && !idxl[i].startsWith("50.43") && !idxl[i].startsWith("50.44")
                    && !idxl[i].startsWith("50.45") && !idxl[i].startsWith("50.46") && !idxl[i].startsWith("50.47") && !idxl[i].startsWith("50.48")
                    && !idxl[i].startsWith("50.49")
                    && (datal[i] != 32771) && !idxl[i].startsWith("f")) {

                n++;

            } else {

                ig++;
            }
        }

        // Sized from the count, so the arrays hold exactly the kept entries. With no survivors
        // both become empty arrays.
        idxlClean = new String[n];
        datalClean = new int[n];

        // Reset so that the second pass can reuse n as the write position in the clean arrays.
        n = 0;
        ig = 0;

        for (int i = 0; i < datal.length; i++) {

            // This is the same condition as in the counting pass, with the prefixes listed in a
            // different order. Any change must be made in both places.
            if (!idxl[i].startsWith("64.") && !idxl[i].startsWith("80.") && !idxl[i].startsWith("60.") && !idxl[i].startsWith("81.")
                    && !idxl[i].startsWith("61.") && !idxl[i].startsWith("82.") && !idxl[i].startsWith("62.") && !idxl[i].startsWith("83.")
                    && !idxl[i].startsWith("63.") && !idxl[i].startsWith("84.") && !idxl[i].startsWith("65.") && !idxl[i].startsWith("85.")
                    && !idxl[i].startsWith("66.") && !idxl[i].startsWith("86.") && !idxl[i].startsWith("67.") && !idxl[i].startsWith("87.")
                    && !idxl[i].startsWith("1.") && !idxl[i].startsWith("2.") && !idxl[i].startsWith("3.") && !idxl[i].startsWith("4.")
                    && !idxl[i].startsWith("5.") && !idxl[i].startsWith("6.") && !idxl[i].startsWith("7.") && !idxl[i].startsWith("9.")
                    && !idxl[i].startsWith("10.") && !idxl[i].startsWith("11.") && !idxl[i].startsWith("19.") && !idxl[i].startsWith("20.")
                    && !idxl[i].startsWith("21.") && !idxl[i].startsWith("22.") && !idxl[i].startsWith("24.") && !idxl[i].startsWith("26.")
                    && !idxl[i].startsWith("29.") && !idxl[i].startsWith("30.") && !idxl[i].startsWith("33.") && !idxl[i].startsWith("34.")
                    && !idxl[i].startsWith("40.") && !idxl[i].startsWith("42.") && !idxl[i].startsWith("43.") && !idxl[i].startsWith("44.")
                    && !idxl[i].startsWith("45.") && !idxl[i].startsWith("46.") && !idxl[i].startsWith("47.") && !idxl[i].startsWith("48.")
                    && !idxl[i].startsWith("49.") && !idxl[i].startsWith("50.38") && !idxl[i].startsWith("50.39") && !idxl[i].startsWith("50.40")
                    && !idxl[i].startsWith("50.41") && !idxl[i].startsWith("50.42") && !idxl[i].startsWith("50.43") && !idxl[i].startsWith("50.44")
                    && !idxl[i].startsWith("50.45") && !idxl[i].startsWith("50.46") && !idxl[i].startsWith("50.47") && !idxl[i].startsWith("50.48")
                    && !idxl[i].startsWith("50.49")
                    && (datal[i] != 32771) && !idxl[i].startsWith("f")) {

                // Kept entries retain their order and their values unchanged.
                idxlClean[n] = idxl[i];
                datalClean[n] = datal[i];
                n++;

            } else {

                ig++;
            }
        }

        // With debug on, the count is printed and the result is written to a file named after this
        // message under appPath.
        if (debug) {

            System.out.println("C3PacketWithN 147 Clean Groups data to use " + n + " ignored: " + ig);

            try {
                writeDataToFile("C3PacketWithN data from clean groups 147");
            } catch (IOException ex) {
                Logger.getLogger(C3PaketWithN.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

    }

    /**
     * Runs the same two-pass filter as cleanGroups, but with its own exclusion list and two
     * exclusions that depend on the preset currently held by C3UnitPanel. Keys "5.1", "5.2" and
     * "5.11" are matched exactly, so "5.12" and "5.20" survive; the other keys are matched by
     * prefix. Unlike the other cleaners it skips null keys instead of failing, so idxl may contain
     * gaps.
     */
    public synchronized void cleanData() {

        int n = 0, ig = 0;

        // When d3 or linusc is true, every "19." entry is dropped. Both stay false unless
        // Ui.isC3UnitPanel is set.
        boolean d3 = false, linusc = false;

        // With this flag set, C3UnitPanel.presetl must have non-null elements at positions 2 and
        // 7, or the tests below throw.
        if (Ui.isC3UnitPanel) {

            // The test on preset field 2 ignores case, so both "DMOD2S..." and "dmod2s..." set d3.
            if (C3UnitPanel.presetl[2].toLowerCase().startsWith("dmod2s")) {

                d3 = true;  //exclude [19.]
            }

            // A LINUS10C or LINUS5C name in preset field 7 clears d3. The "19." entries are still
            // dropped, now through linusc.
            if (C3UnitPanel.presetl[7].equals("LINUS10C") || C3UnitPanel.presetl[7].equals("LINUS5C")) {

                linusc = true;
                d3 = false;
            }
        }

        // This is the counting pass. Its condition must match the copy pass exactly, because the
        // count sizes the clean arrays.
        for (int i = 0; i < datal.length; i++) {

            // Null keys are skipped in both passes without being added to ig, so they never reach
            // the clean arrays.
            if (idxl[i] == null) {

                continue;
            }

            // For example, "5.12" passes and "5.1" fails. "19.4" passes only when neither d3 nor
            // linusc is set. "6.3", "28.10" and any entry with the value 32771 fail.
            if (!idxl[i].startsWith("11.") && !idxl[i].startsWith("21.") && !idxl[i].startsWith("48.")
                    && !idxl[i].startsWith("64.") && !idxl[i].startsWith("84.")
                    && !idxl[i].startsWith("65.") && !idxl[i].startsWith("85.") && !idxl[i].startsWith("66.")
                    && !idxl[i].startsWith("86.") && !idxl[i].startsWith("67.") && !idxl[i].startsWith("87.")
                    && !idxl[i].equals("5.2") && !idxl[i].equals("5.11") && ((!idxl[i].startsWith("19.")) || !d3)
                    && !idxl[i].startsWith("90.") && !idxl[i].startsWith("91.") && !idxl[i].startsWith("92.")
                    && !idxl[i].startsWith("93.") && !idxl[i].startsWith("28.")
                    && ((!idxl[i].startsWith("19.")) || !linusc)
                    && !idxl[i].equals("5.1") //ignore remote model
                    && (datal[i] != 32771) && !idxl[i].startsWith("6.")
                    && !idxl[i].startsWith("f")) {

                n++;

            } else {

                ig++;
            }
        }

        // These arrays are sized exactly to the count. An empty result leaves both clean arrays
        // empty, and makePacketForConnection then sends no frame.
        idxlClean = new String[n];
        datalClean = new int[n];

        // Reset so the copy pass writes from position 0.
        n = 0;
        ig = 0;

        for (int i = 0; i < datal.length; i++) {

            if (idxl[i] == null) {

                continue;
            }

            // This mirrors the counting condition with different line breaks. Keep both in step.
            if (!idxl[i].startsWith("11.") && !idxl[i].startsWith("21.") && !idxl[i].startsWith("48.")
                    && !idxl[i].startsWith("64.") && !idxl[i].startsWith("84.") && !idxl[i].startsWith("65.")
                    && !idxl[i].startsWith("85.") && !idxl[i].startsWith("66.") && !idxl[i].startsWith("86.") && !idxl[i].startsWith("67.")
                    && !idxl[i].startsWith("87.") && !idxl[i].equals("5.2") && !idxl[i].equals("5.11") && ((!idxl[i].startsWith("19.")) || !d3)
                    && !idxl[i].startsWith("90.") && !idxl[i].startsWith("91.") && !idxl[i].startsWith("92.") && !idxl[i].startsWith("93.")
                    && !idxl[i].startsWith("28.") && ((!idxl[i].startsWith("19.")) || !linusc) && !idxl[i].equals("5.1")
                    && (datal[i] != 32771) && !idxl[i].startsWith("6.") && !idxl[i].startsWith("f")) {

                // Kept entries are copied unchanged and in order.
                idxlClean[n] = idxl[i];
                datalClean[n] = datal[i];
                n++;

            } else {

                ig++;

            }
        }

        // With debug on, the count is printed and the clean list is written to a file under
        // appPath.
        if (debug) {

            System.out.println("C3PacketWithN 203 CleanData data to use " + n + " ignored: " + ig);

            try {
                writeDataToFile("C3PacketWithN data 203");
            } catch (IOException ex) {
                Logger.getLogger(C3PaketWithN.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
    }
    // clean data for new/changed Presets

    public void cleanPreset(int pnum, int type) {

        // Selects the entries to send for a new or changed preset number pnum, with type choosing
        // device-specific exclusions. After the two-pass filter it rewrites some values and
        // appends two control entries: "5.12" carrying pnum, then "10.9" carrying 10. The values
        // of the 51. to 53. blocks are read from fixed offsets, and several switch, EQ and IIR
        // entries are forced to 0 or 1. Every idxl entry up to datal.length must be non-null.
        int n = 0, ig = 0;

        // This is the counting pass. Its condition and the type 1 or 3 rule must stay identical to
        // the copy pass.
        for (int i = 0; i < datal.length; i++) {

            // Keys 23.20 to 23.23 and 23.30 to 23.33 are dropped only when Ui.usercode is 4 or
            // more. The prefixes 50.7, 50.8 through 53.7, 53.8 are dropped only when type is 8 or
            // 9. Prefix tests also catch longer sub-indices, so "5.2" drops "5.25" and "50.7"
            // drops "50.71". "5.1" and "5.10" are exact matches, so "5.100" survives.
            if (!idxl[i].startsWith("1.") && !idxl[i].startsWith("0.") && !idxl[i].startsWith("2.") && !idxl[i].startsWith("3.")
                    && !idxl[i].startsWith("4.") && !idxl[i].equals("5.1") && !idxl[i].startsWith("5.2") && !idxl[i].startsWith("5.3")
                    && !idxl[i].equals("5.10") && !idxl[i].startsWith("5.11") && !idxl[i].startsWith("5.12")
                    && !idxl[i].startsWith("5.13") && !idxl[i].startsWith("5.14") && !idxl[i].startsWith("5.15") && !idxl[i].startsWith("5.16")
                    && !idxl[i].startsWith("5.17") && !idxl[i].startsWith("5.18") && !idxl[i].startsWith("5.19") && !idxl[i].startsWith("5.20")
                    && !idxl[i].startsWith("5.21") && !idxl[i].startsWith("5.104") && !idxl[i].startsWith("5.105") && !idxl[i].startsWith("5.106")
                    && !idxl[i].startsWith("5.107") && !idxl[i].startsWith("6.1") && !idxl[i].startsWith("6.2") && !idxl[i].startsWith("6.3")
                    && !idxl[i].startsWith("6.4") && !idxl[i].startsWith("6.5") && !idxl[i].startsWith("6.") && !idxl[i].startsWith("6.7")
                    && !idxl[i].startsWith("6.8") && !idxl[i].startsWith("6.9") //crossover
                    && !idxl[i].startsWith("6.60") && !idxl[i].startsWith("6.61") && !idxl[i].startsWith("6.62") // subwoofer outputs
                    && !idxl[i].startsWith("7.") && !idxl[i].startsWith("9.") && !idxl[i].startsWith("10.")
                    && !idxl[i].startsWith("11.") && !idxl[i].startsWith("19.")
                    && !idxl[i].startsWith("21.") && !idxl[i].startsWith("24.14") && !idxl[i].startsWith("24.15") && !idxl[i].startsWith("24.16")
                    && !idxl[i].startsWith("24.17") && !idxl[i].startsWith("24.18") && !idxl[i].startsWith("24.19") && !idxl[i].startsWith("24.20")
                    && !idxl[i].startsWith("24.21")
                    && !idxl[i].startsWith("23.10") && !idxl[i].startsWith("23.11") && !idxl[i].startsWith("23.12") && !idxl[i].startsWith("23.13") //spekaker in
                    && ((!idxl[i].startsWith("23.20")) || (Ui.usercode < 4)) && ((!idxl[i].startsWith("23.21")) || (Ui.usercode < 4))
                    && ((!idxl[i].startsWith("23.22")) || (Ui.usercode < 4)) && ((!idxl[i].startsWith("23.23")) || (Ui.usercode < 4))
                    && ((!idxl[i].startsWith("23.30")) || (Ui.usercode < 4)) && ((!idxl[i].startsWith("23.31")) || (Ui.usercode < 4))
                    && ((!idxl[i].startsWith("23.32")) || (Ui.usercode < 4)) && ((!idxl[i].startsWith("23.33")) || (Ui.usercode < 4))
                    && !idxl[i].startsWith("26.")
                    && !idxl[i].startsWith("29.") && //no outputs
                    !idxl[i].startsWith("30.") // no EQ
                    && !idxl[i].startsWith("33.")
                    && !idxl[i].startsWith("40.") && !idxl[i].startsWith("41.") && !idxl[i].startsWith("42.") && !idxl[i].startsWith("43.") //V1 mute/Volume EQ max/ VOlume EQ abs/ Vol EQ rel
                    && !idxl[i].startsWith("44.") && !idxl[i].startsWith("45.") && !idxl[i].startsWith("46.") && !idxl[i].startsWith("47.") //V2 mute/Volume
                    && !idxl[i].startsWith("48.")
                    && !idxl[i].startsWith("49.")
                    && ((!idxl[i].startsWith("50.7")) || ((type != 9) && (type != 8))) && ((!idxl[i].startsWith("50.8")) || ((type != 9) && (type != 8)))
                    && ((!idxl[i].startsWith("51.7")) || ((type != 9) && (type != 8))) && ((!idxl[i].startsWith("51.8")) || ((type != 9) && (type != 8)))
                    && ((!idxl[i].startsWith("52.7")) || ((type != 9) && (type != 8))) && ((!idxl[i].startsWith("52.8")) || ((type != 9) && (type != 8)))
                    && ((!idxl[i].startsWith("53.7")) || ((type != 9) && (type != 8))) && ((!idxl[i].startsWith("53.8")) || ((type != 9) && (type != 8)))
                    && !idxl[i].startsWith("70.") && !idxl[i].startsWith("71.") && !idxl[i].startsWith("72.") && !idxl[i].startsWith("73.") //V3 mute/Volume
                    && !idxl[i].startsWith("80.") && !idxl[i].startsWith("60.")
                    && !idxl[i].startsWith("81.") && !idxl[i].startsWith("61.") && !idxl[i].startsWith("82.") && !idxl[i].startsWith("62.")
                    && !idxl[i].startsWith("83.") && !idxl[i].startsWith("63.") && !idxl[i].startsWith("84.") && !idxl[i].startsWith("64.")
                    && !idxl[i].startsWith("85.") && !idxl[i].startsWith("65.") && !idxl[i].startsWith("86.") && !idxl[i].startsWith("66.")
                    && !idxl[i].startsWith("87.") && !idxl[i].startsWith("67.")
                    && !idxl[i].startsWith("90.") && !idxl[i].startsWith("91.") && !idxl[i].startsWith("92.") && !idxl[i].startsWith("93.")//EQ del deactivation patchcord
                    && !idxl[i].startsWith("100.1") && !idxl[i].startsWith("100.2") && !idxl[i].startsWith("100.3")
                    && !idxl[i].startsWith("100.4") && !idxl[i].startsWith("100.5") && !idxl[i].startsWith("100.6") && !idxl[i].startsWith("100.7")
                    && !idxl[i].startsWith("100.8") && !idxl[i].startsWith("100.9") && !idxl[i].startsWith("100.100") && !idxl[i].startsWith("100.101")
                    && !idxl[i].startsWith("100.102") && !idxl[i].startsWith("100.103") && !idxl[i].startsWith("100.104") //IIR 1 of INPUTS 1-20
                    && !idxl[i].startsWith("100.105") && !idxl[i].startsWith("100.106") && !idxl[i].startsWith("100.107")
                    && !idxl[i].startsWith("100.108")
                    && !idxl[i].startsWith("101.1") && !idxl[i].startsWith("101.2") && !idxl[i].startsWith("101.3") && !idxl[i].startsWith("101.4")
                    && !idxl[i].startsWith("101.5") && !idxl[i].startsWith("101.6") && !idxl[i].startsWith("101.7") && !idxl[i].startsWith("101.8")
                    && !idxl[i].startsWith("101.9") && !idxl[i].startsWith("101.100") && !idxl[i].startsWith("101.101") && !idxl[i].startsWith("101.102")
                    && !idxl[i].startsWith("101.103") && !idxl[i].startsWith("101.104") && !idxl[i].startsWith("101.105") && !idxl[i].startsWith("101.106")
                    && !idxl[i].startsWith("101.107") && !idxl[i].startsWith("101.108") //IIR 1 of INPUT 21-40
                    && !idxl[i].startsWith("102.1") && !idxl[i].startsWith("102.2") && !idxl[i].startsWith("102.3") && !idxl[i].startsWith("102.4")
                    && !idxl[i].startsWith("102.5") && !idxl[i].startsWith("102.6") && !idxl[i].startsWith("102.7") && !idxl[i].startsWith("102.8")
                    && !idxl[i].startsWith("102.9") && !idxl[i].startsWith("102.100") && !idxl[i].startsWith("102.101") && !idxl[i].startsWith("102.102")
                    && !idxl[i].startsWith("102.103") && !idxl[i].startsWith("102.104") && !idxl[i].startsWith("102.105") && !idxl[i].startsWith("102.106")
                    && !idxl[i].startsWith("102.107") && !idxl[i].startsWith("102.108") //IIR 1 of INPUT 41-60
                    && !idxl[i].startsWith("103.1") && !idxl[i].startsWith("103.2") && !idxl[i].startsWith("103.3") && !idxl[i].startsWith("103.4")
                    && !idxl[i].startsWith("103.5") && !idxl[i].startsWith("103.6") && !idxl[i].startsWith("103.7") && !idxl[i].startsWith("103.8")
                    && !idxl[i].startsWith("103.9") && !idxl[i].startsWith("103.100") && !idxl[i].startsWith("103.101") && !idxl[i].startsWith("103.102")
                    && !idxl[i].startsWith("103.103") && !idxl[i].startsWith("103.104") && !idxl[i].startsWith("103.105") && !idxl[i].startsWith("103.106")
                    && !idxl[i].startsWith("103.107") && !idxl[i].startsWith("103.108")
                    && !idxl[i].startsWith("104.") && !idxl[i].startsWith("105.") && !idxl[i].startsWith("106.") && !idxl[i].startsWith("107.")
                    && (datal[i] != 32771) && !idxl[i].startsWith("f")) {

                // For type 1 or 3, every "28." entry is dropped even though the main condition
                // lets it through. The copy pass repeats this test so that the count stays right.
                if (idxl[i].startsWith("28.") && ((type == 1) || (type == 3)))//do not transmit outputs Linus
                {
                    ig++;
                } else {

                    n++;
                }

            } else {

                ig++;
            }
        }

        // Two extra slots are reserved for the "5.12" and "10.9" entries appended after the copy
        // pass.
        idxlClean = new String[n + 2];
        datalClean = new int[n + 2];

        n = 0;
        ig = 0;

        // This is the copy pass. Besides copying, it replaces some values on the way.
        for (int i = 0; i < datal.length; i++) {

            // This must remain identical to the counting condition above. Otherwise n at the end
            // no longer matches the array size, and the appended entries land in the wrong slot or
            // overflow the arrays.
            if (!idxl[i].startsWith("1.") && !idxl[i].startsWith("0.") && !idxl[i].startsWith("2.") && !idxl[i].startsWith("3.")
                    && !idxl[i].startsWith("4.") && !idxl[i].equals("5.1") && !idxl[i].startsWith("5.2") && !idxl[i].startsWith("5.3")
                    && !idxl[i].equals("5.10") && !idxl[i].startsWith("5.11") && !idxl[i].startsWith("5.12")
                    && !idxl[i].startsWith("5.13") && !idxl[i].startsWith("5.14") && !idxl[i].startsWith("5.15") && !idxl[i].startsWith("5.16")
                    && !idxl[i].startsWith("5.17") && !idxl[i].startsWith("5.18") && !idxl[i].startsWith("5.19") && !idxl[i].startsWith("5.20")
                    && !idxl[i].startsWith("5.21") && !idxl[i].startsWith("5.104") && !idxl[i].startsWith("5.105") && !idxl[i].startsWith("5.106")
                    && !idxl[i].startsWith("5.107") && !idxl[i].startsWith("6.1") && !idxl[i].startsWith("6.2") && !idxl[i].startsWith("6.3")
                    && !idxl[i].startsWith("6.4") && !idxl[i].startsWith("6.5") && !idxl[i].startsWith("6.") && !idxl[i].startsWith("6.7")
                    && !idxl[i].startsWith("6.8") && !idxl[i].startsWith("6.9") //crossover
                    && !idxl[i].startsWith("6.60") && !idxl[i].startsWith("6.61") && !idxl[i].startsWith("6.62")// subwoofer outputs
                    && !idxl[i].startsWith("7.") && !idxl[i].startsWith("9.") && !idxl[i].startsWith("10.")
                    && !idxl[i].startsWith("11.")
                    && !idxl[i].startsWith("19.")
                    && !idxl[i].startsWith("21.") && !idxl[i].startsWith("24.14") && !idxl[i].startsWith("24.15") && !idxl[i].startsWith("24.16")
                    && !idxl[i].startsWith("24.17") && !idxl[i].startsWith("24.18") && !idxl[i].startsWith("24.19") && !idxl[i].startsWith("24.20")
                    && !idxl[i].startsWith("24.21")
                    && !idxl[i].startsWith("23.10") && !idxl[i].startsWith("23.11") && !idxl[i].startsWith("23.12") && !idxl[i].startsWith("23.13") //spekaker in
                    && ((!idxl[i].startsWith("23.20")) || (Ui.usercode < 4)) && ((!idxl[i].startsWith("23.21")) || (Ui.usercode < 4))
                    && ((!idxl[i].startsWith("23.22")) || (Ui.usercode < 4)) && ((!idxl[i].startsWith("23.23")) || (Ui.usercode < 4))
                    && ((!idxl[i].startsWith("23.30")) || (Ui.usercode < 4)) && ((!idxl[i].startsWith("23.31")) || (Ui.usercode < 4))
                    && ((!idxl[i].startsWith("23.32")) || (Ui.usercode < 4)) && ((!idxl[i].startsWith("23.33")) || (Ui.usercode < 4))
                    && !idxl[i].startsWith("26.")
                    && !idxl[i].startsWith("29.") && //no mut
                    !idxl[i].startsWith("30.") && // no EQ
                    !idxl[i].startsWith("33.")
                    && !idxl[i].startsWith("40.") && !idxl[i].startsWith("41.") && !idxl[i].startsWith("42.") && !idxl[i].startsWith("43.") //V1 mute/Volume
                    && !idxl[i].startsWith("44.") && !idxl[i].startsWith("45.") && !idxl[i].startsWith("46.") && !idxl[i].startsWith("47.") //V2 mute/Volume
                    && !idxl[i].startsWith("48.")
                    && !idxl[i].startsWith("49.")
                    && ((!idxl[i].startsWith("50.7")) || ((type != 9) && (type != 8))) && ((!idxl[i].startsWith("50.8")) || ((type != 9) && (type != 8)))
                    && ((!idxl[i].startsWith("51.7")) || ((type != 9) && (type != 8))) && ((!idxl[i].startsWith("51.8")) || ((type != 9) && (type != 8)))
                    && ((!idxl[i].startsWith("52.7")) || ((type != 9) && (type != 8))) && ((!idxl[i].startsWith("52.8")) || ((type != 9) && (type != 8)))
                    && ((!idxl[i].startsWith("53.7")) || ((type != 9) && (type != 8))) && ((!idxl[i].startsWith("53.8")) || ((type != 9) && (type != 8)))
                    && !idxl[i].startsWith("70.") && !idxl[i].startsWith("71.") && !idxl[i].startsWith("72.") && !idxl[i].startsWith("73.") //V3 mute/Volume
                    && !idxl[i].startsWith("80.") && !idxl[i].startsWith("60.")
                    && !idxl[i].startsWith("81.") && !idxl[i].startsWith("61.") && !idxl[i].startsWith("82.") && !idxl[i].startsWith("62.")
                    && !idxl[i].startsWith("83.") && !idxl[i].startsWith("63.") && !idxl[i].startsWith("84.") && !idxl[i].startsWith("64.")
                    && !idxl[i].startsWith("85.") && !idxl[i].startsWith("65.") && !idxl[i].startsWith("86.") && !idxl[i].startsWith("66.")
                    && !idxl[i].startsWith("87.") && !idxl[i].startsWith("67.")
                    && !idxl[i].startsWith("90.") && !idxl[i].startsWith("91.") && !idxl[i].startsWith("92.") && !idxl[i].startsWith("93.")//EQ del deactivation patchcord
                    && !idxl[i].startsWith("100.1") && !idxl[i].startsWith("100.2") && !idxl[i].startsWith("100.3")
                    && !idxl[i].startsWith("100.4") && !idxl[i].startsWith("100.5") && !idxl[i].startsWith("100.6") && !idxl[i].startsWith("100.7")
                    && !idxl[i].startsWith("100.8") && !idxl[i].startsWith("100.9") && !idxl[i].startsWith("100.100") && !idxl[i].startsWith("100.101")
                    && !idxl[i].startsWith("100.102") && !idxl[i].startsWith("100.103") && !idxl[i].startsWith("100.104") //IIR 1 of INPUTS 1-20
                    && !idxl[i].startsWith("100.105") && !idxl[i].startsWith("100.106") && !idxl[i].startsWith("100.107")
                    && !idxl[i].startsWith("100.108")
                    && !idxl[i].startsWith("101.1") && !idxl[i].startsWith("101.2") && !idxl[i].startsWith("101.3") && !idxl[i].startsWith("101.4")
                    && !idxl[i].startsWith("101.5") && !idxl[i].startsWith("101.6") && !idxl[i].startsWith("101.7") && !idxl[i].startsWith("101.8")
                    && !idxl[i].startsWith("101.9") && !idxl[i].startsWith("101.100") && !idxl[i].startsWith("101.101") && !idxl[i].startsWith("101.102")
                    && !idxl[i].startsWith("101.103") && !idxl[i].startsWith("101.104") && !idxl[i].startsWith("101.105") && !idxl[i].startsWith("101.106")
                    && !idxl[i].startsWith("101.107") && !idxl[i].startsWith("101.108") //IIR 1 of INPUT 21-40
                    && !idxl[i].startsWith("102.1") && !idxl[i].startsWith("102.2") && !idxl[i].startsWith("102.3") && !idxl[i].startsWith("102.4")
                    && !idxl[i].startsWith("102.5") && !idxl[i].startsWith("102.6") && !idxl[i].startsWith("102.7") && !idxl[i].startsWith("102.8")
                    && !idxl[i].startsWith("102.9") && !idxl[i].startsWith("102.100") && !idxl[i].startsWith("102.101") && !idxl[i].startsWith("102.102")
                    && !idxl[i].startsWith("102.103") && !idxl[i].startsWith("102.104") && !idxl[i].startsWith("102.105") && !idxl[i].startsWith("102.106")
                    && !idxl[i].startsWith("102.107") && !idxl[i].startsWith("102.108") //IIR 1 of INPUT 41-60
                    && !idxl[i].startsWith("103.1") && !idxl[i].startsWith("103.2") && !idxl[i].startsWith("103.3") && !idxl[i].startsWith("103.4")
                    && !idxl[i].startsWith("103.5") && !idxl[i].startsWith("103.6") && !idxl[i].startsWith("103.7") && !idxl[i].startsWith("103.8")
                    && !idxl[i].startsWith("103.9") && !idxl[i].startsWith("103.100") && !idxl[i].startsWith("103.101") && !idxl[i].startsWith("103.102")
                    && !idxl[i].startsWith("103.103") && !idxl[i].startsWith("103.104") && !idxl[i].startsWith("103.105") && !idxl[i].startsWith("103.106")
                    && !idxl[i].startsWith("103.107") && !idxl[i].startsWith("103.108")
                    && !idxl[i].startsWith("104.") && !idxl[i].startsWith("105.") && !idxl[i].startsWith("106.") && !idxl[i].startsWith("107.") //IIR 1-12
                    && (datal[i] != 32771) && !idxl[i].startsWith("f")) {

                // Applies the same type 1 or 3 "28." exclusion as the counting pass.
                if (idxl[i].startsWith("28.") && ((type == 1) || (type == 3)))//do not transmit outputs if Linus 10C
                {
                    ig++;
                } else {
                    // The key and value are copied first. The tests below may then overwrite the
                    // value, but never the key.
                    idxlClean[n] = idxl[i];
                    datalClean[n] = datal[i];

                    // "50." entries keep their own value, datal[i].
                    if (idxl[i].startsWith("50.")) {

                        datalClean[n] = datal[i];

                    }

                    // "51." entries take the value stored 60 positions earlier in datal; for
                    // example, a "51.5" at position 130 is sent with datal[70]. This depends on
                    // the layout of idxl and datal. Such an entry in the first 60 positions would
                    // throw ArrayIndexOutOfBoundsException.
                    if (idxl[i].startsWith("51.")) {

                        datalClean[n] = datal[i - 60];

                    }

                    // "52." entries read 120 positions back, twice the offset used for "51.".
                    if (idxl[i].startsWith("52.")) {

                        datalClean[n] = datal[i - 120];

                    }

                    // "53." entries read 180 positions back. With the blocks 60 positions apart,
                    // all four blocks carry the values found in the "50." block.
                    if (idxl[i].startsWith("53.")) {

                        datalClean[n] = datal[i - 180];

                    }

                    // Every "20." value is sent as 0.
                    if (idxl[i].startsWith("20.")) {

                        datalClean[n] = 0;

                    }

                    // 22.10 to 22.13 are sent as 0, and 22.14 to 22.17 are sent as 1. Because
                    // these are prefix tests, they also catch longer sub-indices such as "22.105".
                    if (idxl[i].startsWith("22.10")) {

                        datalClean[n] = 0;

                    }
                    if (idxl[i].startsWith("22.11")) {

                        datalClean[n] = 0;

                    }
                    if (idxl[i].startsWith("22.12")) {

                        datalClean[n] = 0;

                    }
                    if (idxl[i].startsWith("22.13")) {

                        datalClean[n] = 0;

                    }

                    if (idxl[i].startsWith("22.14")) {

                        datalClean[n] = 1;

                    }
                    if (idxl[i].startsWith("22.15")) {

                        datalClean[n] = 1;

                    }
                    if (idxl[i].startsWith("22.16")) {

                        datalClean[n] = 1;

                    }
                    if (idxl[i].startsWith("22.17")) {

                        datalClean[n] = 1;

                    }
                    // The "24." entries left after the 24.14 to 24.21 exclusions, such as "24.3",
                    // are sent as 0.
                    if (idxl[i].startsWith("24.")) {

                        datalClean[n] = 0; //disable EQ first

                    }

                    //reset IIR for A and B to zero
                    if (idxl[i].startsWith("100.")) {

                        // Any "100." to "103." key that gets past the long prefix list above is
                        // sent as 0.
                        datalClean[n] = 0; //disable IIR first

                    }

                    if (idxl[i].startsWith("101.")) {

                        datalClean[n] = 0; //disable IIR first

                    }

                    if (idxl[i].startsWith("102.")) {

                        datalClean[n] = 0; //disable IIR first

                    }

                    if (idxl[i].startsWith("103.")) {

                        datalClean[n] = 0; //disable IIR first

                    }

                    // n advances only for copied entries, so after the loop it points at the first
                    // of the two reserved slots.
                    n++;
                }

            } else {

                ig++;
            }
        }

        // The first appended control entry carries the preset number under key "5.12".
        idxlClean[n] = "5.12";

        datalClean[n] = pnum;

        n++;

        // The second appended entry is "10.9" with value 10. makePacketForConnection gives a 10.9
        // entry the 0x9A header only when its value is 0, so this one goes out with 0x99.
        idxlClean[n] = "10.9";

        datalClean[n] = 10;

        n++;

        if (debug) {

            System.out.println("C3PacketWithN 679 CleanPreset data to use " + n + " ignored: " + ig);

            try {
                // The file name carries pnum and type; for example, pnum 3 and type 9 give
                // "C3PacketWithN data 679 -3-type-9.c3d".
                writeDataToFile("C3PacketWithN data 679 -" + pnum + "-" + "type-" + type);
            } catch (IOException ex) {
                Logger.getLogger(C3PaketWithN.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Writes the clean arrays as text to appPath + filename + ".c3d", one "key;value" line per
     * entry, such as "24.3;0". FileWriter truncates an existing file of that name. Array and I/O
     * errors are caught here and only printed, so callers do not learn that the write failed.
     * idxlClean must be non-null, since its length is read outside those handlers.
     */
    public synchronized void writeDataToFile(String filename) throws IOException {

        try {

            // No separator is inserted, so appPath must already end with one for the file to land
            // inside that folder.
            String nameAusgabedatei = appPath + filename + ".c3d";
            File ausgabedatei = new File(nameAusgabedatei);
            FileWriter fw = new FileWriter(ausgabedatei);
            BufferedWriter bw = new BufferedWriter(fw);

            for (int i = 0; i < idxlClean.length; i++) {

                // A null key is written as the text "null".
                bw.write(idxlClean[i] + ";" + datalClean[i] + "\n");

            }

            // Closing the BufferedWriter flushes its buffer and closes the FileWriter. Without it,
            // the end of the file may never be written.
            bw.close();

            System.out.println("C3PackedWithN 705 Habe geschrieben nach " + appPath + filename + ".c3d");

        } catch (ArrayIndexOutOfBoundsException aioobe) {
            // Reached when datalClean is shorter than idxlClean. The messages are only printed.
            System.out.println("C3PackedWithN 705 Aufruf mit: java SchreibeDatei name");
            System.out.println("C3PackedWithN 705 erzeugt eine Datei name.html");
        } catch (IOException ioe) {
            // Failures to open or write the file end here instead of reaching the caller.
            System.out.println("C3PackedWithN 705 Habe gefangen: " + ioe);
        }
    }

    /**
     * splits the cleaned entry at pos into index, sub-index and value
     *
     */
    private synchronized int[] getIDX_SIDX_VAL_LEN(int pos) {

        // The key is split at its last dot, so "29.104" gives IDX 29 and SIDX 104, and ret[2] is
        // the matching datalClean value. ret[3] keeps its initial 4 and serves as LEN, so every
        // entry is encoded with length 4. A key without a dot makes substring throw
        // StringIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        // Placeholder keys such as "f" must therefore be removed by a cleaner first.
        int ret[] = {1, 2, 3, 4,};

        //IDX
        ret[0] = Integer.parseInt(idxlClean[pos].substring(0, idxlClean[pos].lastIndexOf(".")).trim());

        if (debug) {

            System.out.print("C3PacketWithN 739 IDX: " + ret[0]);
        }

        //SIDX
        ret[1] = Integer.parseInt(idxlClean[pos].substring(idxlClean[pos].lastIndexOf(".") + 1).trim());

        if (debug) {

            System.out.print(" SIDX: " + ret[1]);
        }

        //VAL 
        ret[2] = datalClean[pos];

        if (debug) {

            System.out.println(" VAL: " + ret[2]);
        }

        return ret;

    }

    /**
     *
     * make packet byte / Data to transmit preset-Data to C3
     *
     */
    public synchronized void makePacketForConnection(int header, Connection connection, int deviceType /* type: C3-type */) {

        // Every call starts with the AdebugInfo.debugsendbytes tracing switched off, so the hex
        // dumps below print only if that flag is set again while frames are being built.
        AdebugInfo.debugsendbytes = false;

        int TOTALPRESET;

        // rundata numbers the traced entries. IDXLISTOFFSET is the exclusive end of the chunk
        // being built.
        int rundata = 0, IDXLISTOFFSET = 0;

        // TOTALPRESET counts the entries still to send. An empty clean list skips the loop, and no
        // frame is sent.
        TOTALPRESET = idxlClean.length;

        // This is the number of entries per frame: 30, or 80 when Ui.usercode is 4 or more. Each
        // entry takes 16 bytes in the frame.
        int newBytes = 30;

        if (Ui.usercode >= 4) {

            newBytes = 80;
        }

        // One frame is built and sent per pass, in order. With 70 entries at 30 per frame, the
        // frames carry entries 0–29, 30–59 and 60–69, and IDXLISTOFFSET reaches 30, 60 and 70.
        // When exactly 30 entries remain, the else branch takes them all in one final frame.
        while (TOTALPRESET > 0) {

            if (TOTALPRESET - newBytes > 0) {

                TOTALPRESET -= newBytes;

            } else {

                // Only the last frame shrinks newBytes, so all earlier frames keep the full size.
                newBytes = TOTALPRESET; //remaining data

                TOTALPRESET = 0;
            }

            // The frame now covers entries IDXLISTOFFSET - newBytes up to IDXLISTOFFSET - 1.
            IDXLISTOFFSET += newBytes;

            if (AdebugInfo.debugsendbytes) {

                System.out.println("IDXOFFSET: " + IDXLISTOFFSET + " TOTALBYTES: " + TOTALPRESET + " newBytes: " + newBytes);
            }

            // i is the write position in the frame. It starts at 0 and passes 8 once the header
            // bytes are in place.
            int i = 0;

            int IDX;//ARG
            int SIDX;//ARG
            int VAL;//ARG
            int LEN;

            // DataLRC sums the signed byte values of the entry area. After the loop it becomes a
            // 16-bit checksum.
            int DataLRC = 0;
            int x;

            byte hdcba[];

            // The array holds 8 header bytes, 16 bytes per entry, 2 checksum bytes and 2 trailer
            // bytes, so it is filled exactly. Java zero-fills new arrays, and the layout relies on
            // that for the bytes it never writes.
            hdcba = new byte[(newBytes * 16) + 8 + 4];

            String errinfo = "";

            // The header starts with 0xDA 0xFE. Bytes 2 and 3 later take the total length and
            // bytes 6 and 7 the header checksum; bytes 4 and 5 stay 0.
            hdcba[i] = (byte) 0xDA;
            i++;//1
            hdcba[i] = (byte) 0xFE;
            i++;//2
            hdcba[i] = (byte) 0x00;
            i++;//3
            hdcba[i] = (byte) 0x00;
            i++;//4
            hdcba[i] = (byte) 0x00;
            i++;//5
            hdcba[i] = (byte) 0x00;
            i++;//6
            hdcba[i] = (byte) 0x00;
            i++;//7
            hdcba[i] = (byte) 0x00;
            i++;//8

            // Each entry becomes 16 bytes: a header code, LEN low and high, five zero bytes, IDX
            // low, a zero byte, SIDX low and high, then VAL as four bytes, low byte first.
            for (int n = 0; n < newBytes; n++) {

                // Maps the loop counter to a position in the clean list. In the second frame of
                // 30, for example, n = 0 reads entry 30.
                int IDX_SIDX_VAL_LEN[] = getIDX_SIDX_VAL_LEN(IDXLISTOFFSET + n - newBytes); //index_sub-index_10data_lenght

                IDX = IDX_SIDX_VAL_LEN[0];
                SIDX = IDX_SIDX_VAL_LEN[1];
                VAL = IDX_SIDX_VAL_LEN[2];
                LEN = IDX_SIDX_VAL_LEN[3];

                //do calculation for special data/conversions
                if ((deviceType == 9) || (deviceType == 8)) {//Linus

                    // For device types 8 and 9, IDX 24 values are halved, with odd values rounded
                    // away from zero. 7 becomes 3 + 1 = 4, -7 becomes -3 - 1 = -4, and 6 becomes
                    // 3.
                    if (IDX == 24) {

                        x = VAL / 2;
                        x += VAL - x * 2;

                        VAL = x;
                    }

                    // Applies the same halving to sub-indices 30 to 32 of IDX 100 to 103.
                    if ((IDX == 100 || IDX == 101 || IDX == 102 || IDX == 103) && (SIDX == 30 || SIDX == 31 || SIDX == 32)) {

                        x = VAL / 2;
                        x += VAL - x * 2;

                        VAL = x;
                    }
                }

                int HEADER;

                // A 10.9 entry with value 0 gets header code 0x9A and is sent with value 0x0A.
                // Every other entry starts with 0x99.
                if ((IDX == 10) && (SIDX == 9) && (VAL == 0)) {

                    HEADER = 0x9A;
                    VAL = 0x0A;

                } else {

                    HEADER = 0x99;

                    // 0xA1 replaces 0x99 for sub-index 7 of IDX 40 to 47, and for IDX 28 with
                    // sub-indices 11, 12, 14, 21, 22, 24, 31, 32, 34, 41, 42 and 44.
                    if ((IDX == 40) && (SIDX == 7)) {

                        HEADER = 0xA1;
                    }

                    if ((IDX == 41) && (SIDX == 7)) {

                        HEADER = 0xA1;
                    }

                    if ((IDX == 42) && (SIDX == 7)) {

                        HEADER = 0xA1;
                    }

                    if ((IDX == 43) && (SIDX == 7)) {

                        HEADER = 0xA1;
                    }

                    if ((IDX == 44) && (SIDX == 7)) {

                        HEADER = 0xA1;
                    }

                    if ((IDX == 45) && (SIDX == 7)) {

                        HEADER = 0xA1;
                    }

                    if ((IDX == 46) && (SIDX == 7)) {

                        HEADER = 0xA1;
                    }

                    if ((IDX == 47) && (SIDX == 7)) {

                        HEADER = 0xA1;
                    }

                    if ((IDX == 28) && (SIDX == 11)) {

                        HEADER = 0xA1;
                    }
                    if ((IDX == 28) && (SIDX == 12)) {

                        HEADER = 0xA1;
                    }
                    if ((IDX == 28) && (SIDX == 14)) {

                        HEADER = 0xA1;
                    }

                    if ((IDX == 28) && (SIDX == 21)) {

                        HEADER = 0xA1;
                    }
                    if ((IDX == 28) && (SIDX == 22)) {

                        HEADER = 0xA1;
                    }
                    if ((IDX == 28) && (SIDX == 24)) {

                        HEADER = 0xA1;
                    }

                    if ((IDX == 28) && (SIDX == 31)) {

                        HEADER = 0xA1;
                    }
                    if ((IDX == 28) && (SIDX == 32)) {

                        HEADER = 0xA1;
                    }
                    if ((IDX == 28) && (SIDX == 34)) {

                        HEADER = 0xA1;
                    }

                    if ((IDX == 28) && (SIDX == 41)) {

                        HEADER = 0xA1;
                    }
                    if ((IDX == 28) && (SIDX == 42)) {

                        HEADER = 0xA1;
                    }
                    if ((IDX == 28) && (SIDX == 44)) {

                        HEADER = 0xA1;
                    }

                }

                // Each byte added to DataLRC is a signed Java byte, so 0x99 adds -103 and 0xA1
                // adds -95.
                hdcba[i] = (byte) HEADER; //header

                DataLRC += hdcba[i];

                i++;
                // LEN is always 4 here, which gives the bytes 0x04 0x00.
                int firstByte = (0xff & LEN);
                hdcba[i] = (byte) firstByte; //Length byte 1

                DataLRC += hdcba[i];

                i++;

                if (AdebugInfo.debugsendbytes) {

                    rundata++;
                    System.out.print(rundata + " DataLen 0x" + toHexString(hdcba[i - 1]));
                }

                int secondByte = (LEN >> 8);
                hdcba[i] = (byte) secondByte;

                DataLRC += hdcba[i];

                i++;

                if (AdebugInfo.debugsendbytes) {

                    System.out.print(" 0x" + toHexString(hdcba[i - 1]));
                }

                // This is the first of five zero bytes. Only this one is added to DataLRC, which
                // leaves the sum unchanged.
                hdcba[i] = (byte) 0x00;

                DataLRC += hdcba[i];

                i++;
                hdcba[i] = (byte) 0x00;
                i++;
                hdcba[i] = (byte) 0x00;
                i++;
                hdcba[i] = (byte) 0x00;
                i++;
                hdcba[i] = (byte) 0x00;

                i++;

                firstByte = (0xff & IDX);
                hdcba[i] = (byte) firstByte; //index 1

                DataLRC += hdcba[i];

                i++;

                if (AdebugInfo.debugsendbytes) {

                    System.out.print(" IDX 0x" + toHexString(hdcba[i - 1]));
                }

                secondByte = (IDX >> 8);

                // Adds the byte after IDX low. At this point that byte still holds the array's
                // initial 0.
                DataLRC += hdcba[i];

                i++;
                // The IDX high byte is written at the position that the SIDX low byte overwrites
                // next, so the byte after IDX low keeps 0. An IDX above 255 therefore reaches the
                // frame as its low byte only.
                hdcba[i] = (byte) secondByte; //index 2

                if (AdebugInfo.debugsendbytes) {

                    System.out.print(" 0x" + toHexString(hdcba[i - 1]));
                }

                firstByte = (0xff & SIDX);
                hdcba[i] = (byte) firstByte; //Subindex 1

                DataLRC += hdcba[i];

                i++;

                if (AdebugInfo.debugsendbytes) {

                    System.out.print(" SIDX 0x" + toHexString(hdcba[i - 1]));
                }

                secondByte = (SIDX >> 8);
                hdcba[i] = (byte) secondByte; //Subindex 2

                DataLRC += hdcba[i];

                i++;

                if (AdebugInfo.debugsendbytes) {

                    System.out.print(" 0x" + toHexString(hdcba[i - 1]));
                }

                // VAL goes out as four bytes, low byte first. For example, 20 gives 0x14 0x00 0x00
                // 0x00, and -1 gives four 0xFF bytes.
                firstByte = (0xff & VAL);
                hdcba[i] = (byte) firstByte;

                // num byte 1
                DataLRC += hdcba[i];

                i++;

                if (AdebugInfo.debugsendbytes) {

                    System.out.print(" Val 0x" + toHexString(hdcba[i - 1]));
                }

                secondByte = (VAL >> 8);
                hdcba[i] = (byte) secondByte; //num byte 2

                DataLRC += hdcba[i];

                i++;

                if (AdebugInfo.debugsendbytes) {

                    System.out.print(" 0x" + toHexString(hdcba[i - 1]));
                }

                secondByte = (VAL >> 16);
                hdcba[i] = (byte) secondByte; //num byte 3

                DataLRC += hdcba[i];

                i++;

                if (AdebugInfo.debugsendbytes) {

                    System.out.print(" 0x" + toHexString(hdcba[i - 1]));
                }

                secondByte = (VAL >> 24);
                hdcba[i] = (byte) secondByte; //num byte 4

                DataLRC += hdcba[i];

                i++;

                if (AdebugInfo.debugsendbytes) {

                    System.out.println(" 0x" + toHexString(hdcba[i - 1]));
                }
            }

            ////////////////////////DATALRC
            DataLRC ^= 0xffff;
            // Flipping the low 16 bits and adding 1 leaves the 16-bit two's complement of the sum
            // in the low 16 bits, including for a negative sum. A sum of 5 gives 0xFFFB, sent as
            // 0xFB 0xFF; a sum of -103 gives 0x0067, sent as 0x67 0x00.
            DataLRC++;

            int firstByte = (byte) (0xff & DataLRC);
            hdcba[i] = (byte) firstByte;
            i++;

            if (AdebugInfo.debugsendbytes) {

                System.out.print(" 0x" + toHexString(hdcba[i - 1]));
            }

            int secondByte = (DataLRC >> 8);
            hdcba[i] = (byte) secondByte;

            i++;

            if (AdebugInfo.debugsendbytes) {

                System.out.println(" 0x" + toHexString(hdcba[i - 1]));
            }

            // The trailer 0xFE 0xDA mirrors the start bytes. After it, i equals the array length.
            hdcba[i] = (byte) 0xFE;

            i++;
            hdcba[i] = (byte) 0xDA;
            i++;
            //fill lenght
            firstByte = (0xff & i);
            // i is now the total frame length. For example, 30 entries give 8 + 480 + 4 = 492 =
            // 0x01EC, stored low byte first as 0xEC 0x01.
            hdcba[2] = (byte) firstByte; //byte1

            if (AdebugInfo.debugsendbytes) {

                System.out.print(" 0x" + toHexString(hdcba[2]));
            }

            secondByte = (i >> 8);
            hdcba[3] = (byte) secondByte; //byte2

            if (AdebugInfo.debugsendbytes) {

                System.out.println(" 0x" + toHexString(hdcba[3]));
            }

            //fill headerlrc
            int HeaderLRC = hdcba[2] + hdcba[3] + hdcba[4] + hdcba[5];
            // The header checksum covers bytes 2 to 5 and keeps only 8 bits through the byte
            // casts. For length 492 the signed sum is -20 + 1 = -19; flipping gives 0x12 and
            // adding 1 gives 0x13, the two's complement of 0xEC + 0x01 = 0xED.
            HeaderLRC = (byte) (HeaderLRC ^ 0xffff);
            HeaderLRC = (byte) (HeaderLRC + 1);

            firstByte = (0xff & HeaderLRC);
            hdcba[6] = (byte) firstByte; //byte3

            if (AdebugInfo.debugsendbytes) {

                System.out.print(" 0x" + toHexString(hdcba[6]));
            }

            // HeaderLRC is a sign-extended byte, so byte 7 is 0x00 when the checksum is below 0x80
            // and 0xFF otherwise. For 0x13 it is 0x00.
            secondByte = (HeaderLRC >> 8);
            hdcba[7] = (byte) secondByte; //byte4

            if (AdebugInfo.debugsendbytes) {

                System.out.println(" 0x" + toHexString(hdcba[7]));
            }

            //send
            connection.sendPresetDataFileToC3(hdcba);
        }

        // With debug on, the whole clean list is dumped once, after all frames have been sent.
        if (debug) {
            try {
                writeDataToFile("C3PacketWithN data clean IIRfilters");
            } catch (IOException ex) {
                Logger.getLogger(C3PaketWithN.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Formats a byte as two uppercase hex digits of its unsigned value. -1 gives 127 + 128 = 255,
     * shown as "FF"; 10 gives "0A".
     */
    public String toHexString(byte b) {

        int value = (b & 0x7F) + (b < 0 ? 128 : 0);

        String ret = (value < 16 ? "0" : "") + Integer.toHexString(value).toUpperCase();

        return ret;
    }

    /**
     * Selects speaker-related entries for uploading preset pnum, with type choosing
     * device-specific rules. After the two-pass filter, keys of the second to fourth channel of a
     * group are renamed to the first channel's key, so the list may hold several entries with the
     * same key, in their original order. It then appends "11.10" carrying array when Ui.usercode
     * is below 4 and type is neither 8 nor 9, followed by "5.13" carrying pnum and "10.9" carrying
     * 10. Every idxl entry up to datal.length must be non-null.
     */
    public void cleanSpeakerData(int pnum, int type, int array, String forUploadSelectedPreset) {

        int n = 0, ig = 0;

        for (int i = 0; i < datal.length; i++) {

            // The condition mixes exact keys and prefixes. "7.3" drops only "7.3", so "7.30" to
            // "7.33" survive for the renaming below; "42.10" is dropped while "42.7" survives. For
            // type 8 or 9, every key with the prefix "19.3" is dropped, including "19.30" to
            // "19.39".
            if (!idxl[i].startsWith("1.") && !idxl[i].startsWith("2.") && !idxl[i].startsWith("3.")
                    && !idxl[i].startsWith("4.") && !idxl[i].startsWith("5.") && !idxl[i].startsWith("6.")
                    && !idxl[i].equals("7.3") && !idxl[i].equals("7.4") && !idxl[i].equals("7.10") && !idxl[i].equals("7.11") //return settings
                    && !idxl[i].equals("7.15") && !idxl[i].equals("7.20") && !idxl[i].equals("7.21") //play settings
                    && !idxl[i].equals("7.22") && !idxl[i].equals("7.23") && !idxl[i].equals("7.24") //dtmf frq settings
                    && !idxl[i].startsWith("9.")
                    && !idxl[i].startsWith("10.") && !idxl[i].startsWith("11.") && ((!idxl[i].startsWith("19.3")) || ((type != 9) && (type != 8)))
                    && !idxl[i].startsWith("20.") && !idxl[i].startsWith("21.")
                    && !idxl[i].startsWith("22.") && !idxl[i].startsWith("23.") //sensor bits etc. do not need

                    && !idxl[i].equals("24.10") && !idxl[i].equals("24.11") && !idxl[i].equals("24.12") && !idxl[i].equals("24.13") //eq blocks1-8 w t/q max/q min

                    && !idxl[i].equals("26.50") && !idxl[i].equals("26.51") && !idxl[i].equals("26.60") && !idxl[i].equals("26.61") //mute/siggen 10 dB att
                    && !idxl[i].equals("26.70") && !idxl[i].equals("26.71") && !idxl[i].equals("26.80") && !idxl[i].equals("26.81") //mon x line db

                    && !idxl[i].startsWith("30.") && !idxl[i].startsWith("33.")
                    && !idxl[i].startsWith("34.") && !idxl[i].equals("42.10")
                    && !idxl[i].equals("42.30") && !idxl[i].equals("42.31") && !idxl[i].equals("42.40")
                    && !idxl[i].equals("42.41") && !idxl[i].equals("42.42") && !idxl[i].equals("42.43")
                    && !idxl[i].equals("40.100") && !idxl[i].equals("41.100") && !idxl[i].equals("42.100")
                    && !idxl[i].equals("43.100") && !idxl[i].equals("44.100") && !idxl[i].equals("45.100")
                    && !idxl[i].equals("46.100") && !idxl[i].equals("47.100") && !idxl[i].equals("48.100")
                    && !idxl[i].equals("48.7") && !idxl[i].equals("49.100") && !idxl[i].equals("49.7")
                    && !idxl[i].startsWith("48.")
                    && !idxl[i].startsWith("50.") && !idxl[i].startsWith("51.") && !idxl[i].startsWith("52.")
                    && !idxl[i].startsWith("53.") && !idxl[i].startsWith("70.") && !idxl[i].startsWith("71.")
                    && !idxl[i].startsWith("72.") && !idxl[i].startsWith("73.")
                    && !idxl[i].startsWith("74.") && !idxl[i].startsWith("75.")
                    && !idxl[i].startsWith("76.") && !idxl[i].startsWith("77.")
                    && !idxl[i].startsWith("84.") && !idxl[i].startsWith("85.")
                    && !idxl[i].startsWith("86.") && !idxl[i].startsWith("87.")
                    && !idxl[i].startsWith("64.") && !idxl[i].startsWith("65.")
                    && !idxl[i].startsWith("66.") && !idxl[i].startsWith("67.")
                    && !idxl[i].startsWith("100.") && !idxl[i].startsWith("101.") && !idxl[i].startsWith("102.") && !idxl[i].startsWith("103.")
                    && !idxl[i].startsWith("104.") && !idxl[i].startsWith("105.") && !idxl[i].startsWith("106.") && !idxl[i].startsWith("107.")
                    && (datal[i] != 32771) && !idxl[i].startsWith("f")) {

                // For type 1 or 3, "28." entries are dropped here and in the copy pass, so the
                // count matches the copy.
                if (idxl[i].startsWith("28.") && ((type == 1) || (type == 3)))//do not transmit outputs Linus
                {
                    ig++;
                } else {

                    n++;
                }
            } else {

                ig++;

            }
        }

        // This is the number of appended entries: 2 normally, or 3 when "11.10" is added. The
        // condition must match the one after the copy pass.
        int nadd = 2;

        if ((Ui.usercode < 4) && (type != 9) && (type != 8))
        {
            nadd = 3;
        }

        // The arrays are sized for the filtered entries plus the appended ones.
        idxlClean = new String[n + nadd];
        datalClean = new int[n + nadd];

        n = 0;
        ig = 0;

        for (int i = 0; i < datal.length; i++) {

            // Keep this identical to the counting condition. Otherwise the appended entries are
            // written past, or short of, the filtered ones.
            if (!idxl[i].startsWith("1.") && !idxl[i].startsWith("2.") && !idxl[i].startsWith("3.")
                    && !idxl[i].startsWith("4.") && !idxl[i].startsWith("5.") && !idxl[i].startsWith("6.")
                    && !idxl[i].equals("7.3") && !idxl[i].equals("7.4") && !idxl[i].equals("7.10") && !idxl[i].equals("7.11") //return settings
                    && !idxl[i].equals("7.15") && !idxl[i].equals("7.20") && !idxl[i].equals("7.21") //play settings
                    && !idxl[i].equals("7.22") && !idxl[i].equals("7.23") && !idxl[i].equals("7.24") //dtmf frq settings
                    && !idxl[i].startsWith("9.") && !idxl[i].startsWith("10.") && !idxl[i].startsWith("11.") && ((!idxl[i].startsWith("19.3")) || ((type != 9) && (type != 8)))
                    && !idxl[i].startsWith("20.") && !idxl[i].startsWith("21.")
                    && !idxl[i].startsWith("22.") && !idxl[i].startsWith("23.") //sensor bits etc. do not need

                    && !idxl[i].equals("24.10") && !idxl[i].equals("24.11") && !idxl[i].equals("24.12") && !idxl[i].equals("24.13") //eq blocks1-8 w t/q max/q min

                    && !idxl[i].equals("26.50") && !idxl[i].equals("26.51") && !idxl[i].equals("26.60") && !idxl[i].equals("26.61") //mute/siggen 10 dB att
                    && !idxl[i].equals("26.70") && !idxl[i].equals("26.71") && !idxl[i].equals("26.80") && !idxl[i].equals("26.81") //mon x line db

                    && !idxl[i].startsWith("30.") && !idxl[i].startsWith("33.")
                    && !idxl[i].startsWith("34.") && !idxl[i].equals("42.10")
                    && !idxl[i].equals("42.30") && !idxl[i].equals("42.31") && !idxl[i].equals("42.40")
                    && !idxl[i].equals("42.41") && !idxl[i].equals("42.42") && !idxl[i].equals("42.43")
                    && !idxl[i].equals("40.100") && !idxl[i].equals("41.100") && !idxl[i].equals("42.100")
                    && !idxl[i].equals("43.100") && !idxl[i].equals("44.100") && !idxl[i].equals("45.100")
                    && !idxl[i].equals("46.100") && !idxl[i].equals("47.100") && !idxl[i].equals("48.100")
                    && !idxl[i].equals("48.7") && !idxl[i].equals("49.100") && !idxl[i].equals("49.7")
                    && !idxl[i].startsWith("48.")
                    && !idxl[i].startsWith("50.") && !idxl[i].startsWith("51.") && !idxl[i].startsWith("52.")
                    && !idxl[i].startsWith("53.") && !idxl[i].startsWith("70.") && !idxl[i].startsWith("71.")
                    && !idxl[i].startsWith("72.") && !idxl[i].startsWith("73.")
                    && !idxl[i].startsWith("74.") && !idxl[i].startsWith("75.")
                    && !idxl[i].startsWith("76.") && !idxl[i].startsWith("77.")
                    && !idxl[i].startsWith("84.") && !idxl[i].startsWith("85.")
                    && !idxl[i].startsWith("86.") && !idxl[i].startsWith("87.")
                    && !idxl[i].startsWith("64.") && !idxl[i].startsWith("65.")
                    && !idxl[i].startsWith("66.") && !idxl[i].startsWith("67.")
                    && !idxl[i].startsWith("100.") && !idxl[i].startsWith("101.") && !idxl[i].startsWith("102.") && !idxl[i].startsWith("103.")
                    && !idxl[i].startsWith("104.") && !idxl[i].startsWith("105.") && !idxl[i].startsWith("106.") && !idxl[i].startsWith("107.")
                    && (datal[i] != 32771) && !idxl[i].startsWith("f")) {

                if (idxl[i].startsWith("28.") && ((type == 1) || (type == 3)))//do not transmit outputs if Linus 10C
                {
                    ig++;
                } else {

                    // Key and value are copied as they are. The checks below may replace the key
                    // with the first channel's key; only the "60." high-pass case changes the
                    // value.
                    idxlClean[n] = idxl[i];
                    datalClean[n] = datal[i];

                    // No key matches more than one of these renaming tests, so their order does
                    // not decide the result.
                    if (idxl[i].equals("19.31") || idxl[i].equals("19.32") || idxl[i].equals("19.33")) {

                        idxlClean[n] = "19.30";
                    }

                    // 24.15 to 24.17 become 24.14, and 24.19 to 24.21 become 24.18. The 26, 28 and
                    // 29 groups below follow the same pattern with sub-indices 10 apart; for
                    // example, "29.112" becomes "29.92" and "28.31" becomes "28.11".
                    if (idxl[i].equals("24.15")
                            || idxl[i].equals("24.16") || idxl[i].equals("24.17")) {

                        idxlClean[n] = "24.14";
                    }

                    if (idxl[i].equals("24.19")
                            || idxl[i].equals("24.20") || idxl[i].equals("24.21")) {

                        idxlClean[n] = "24.18";
                    }

                    if (idxl[i].equals("26.20")
                            || idxl[i].equals("26.30") || idxl[i].equals("26.40")) {

                        idxlClean[n] = "26.10";
                    }

                    if (idxl[i].equals("26.21")
                            || idxl[i].equals("26.31") || idxl[i].equals("26.41")) {

                        idxlClean[n] = "26.11";
                    }

                    if (idxl[i].equals("28.20") || idxl[i].equals("28.30") || idxl[i].equals("28.40")) {

                        idxlClean[n] = "28.10";
                    }
                    if (idxl[i].equals("28.21") || idxl[i].equals("28.31") || idxl[i].equals("28.41")) {

                        idxlClean[n] = "28.11";
                    }
                    if (idxl[i].equals("28.22") || idxl[i].equals("28.32") || idxl[i].equals("28.42")) {

                        idxlClean[n] = "28.12";
                    }
                    if (idxl[i].equals("28.24") || idxl[i].equals("28.34") || idxl[i].equals("28.44")) {

                        idxlClean[n] = "28.14";
                    }

                    if (idxl[i].equals("29.20") || idxl[i].equals("29.30") || idxl[i].equals("29.40")) {

                        idxlClean[n] = "29.10";
                    }
                    if (idxl[i].equals("29.22") || idxl[i].equals("29.32") || idxl[i].equals("29.42")) {

                        idxlClean[n] = "29.12";
                    }
                    if (idxl[i].equals("29.23") || idxl[i].equals("29.33") || idxl[i].equals("29.43")) {

                        idxlClean[n] = "29.13";
                    }
                    if (idxl[i].equals("29.24") || idxl[i].equals("29.34") || idxl[i].equals("29.44")) {

                        idxlClean[n] = "29.14";
                    }
                    if (idxl[i].equals("29.29") || idxl[i].equals("29.39") || idxl[i].equals("29.49")) {

                        idxlClean[n] = "29.19";
                    }

                    if (idxl[i].equals("29.100") || idxl[i].equals("29.110") || idxl[i].equals("29.120")) {

                        idxlClean[n] = "29.90";
                    }
                    if (idxl[i].equals("29.102") || idxl[i].equals("29.112") || idxl[i].equals("29.122")) {

                        idxlClean[n] = "29.92";
                    }

                    if (idxl[i].equals("29.103") || idxl[i].equals("29.113") || idxl[i].equals("29.123")) {

                        idxlClean[n] = "29.93";
                    }
                    if (idxl[i].equals("29.104") || idxl[i].equals("29.114") || idxl[i].equals("29.124")) {

                        idxlClean[n] = "29.94";
                    }
                    if (idxl[i].equals("29.109") || idxl[i].equals("29.119") || idxl[i].equals("29.129")) {

                        idxlClean[n] = "29.99";
                    }
                    // Here the channel sits in the last digit: 7.31 to 7.33 become 7.30, and 7.41
                    // to 7.43 become 7.40.
                    if (idxl[i].equals("7.31") || idxl[i].equals("7.32") || idxl[i].equals("7.33")) {

                        idxlClean[n] = "7.30";
                    }
                    if (idxl[i].equals("7.41") || idxl[i].equals("7.42") || idxl[i].equals("7.43")) {

                        idxlClean[n] = "7.40";
                    }
                    // Here the channel sits in the index itself: 41.7 to 43.7 become 40.7, and
                    // 45.7 to 47.7 become 44.7.
                    if (idxl[i].equals("41.7") || idxl[i].equals("42.7") || idxl[i].equals("43.7")) {

                        idxlClean[n] = "40.7";
                    }
                    if (idxl[i].equals("45.7") || idxl[i].equals("46.7") || idxl[i].equals("47.7")) {

                        idxlClean[n] = "44.7";
                    }

                    // "81.", "82." and "83." are each three characters long, so substring(3) keeps
                    // the sub-index; "83.22" becomes "80.22". The 60 and 90 groups are renamed the
                    // same way.
                    if (idxl[i].startsWith("81.") || idxl[i].startsWith("82.") || idxl[i].startsWith("83.")) {

                        idxlClean[n] = "80." + idxl[i].substring(3);
                    }
                    if (idxl[i].startsWith("61.") || idxl[i].startsWith("62.") || idxl[i].startsWith("63.")) {

                        idxlClean[n] = "60." + idxl[i].substring(3);
                    }

                    // For device types 8 and 9, with Ui.setHighPass24dB20HzForLinusC_InClearPreset
                    // on and a preset name containing "Clear_________PF", 60.10 and 60.11 are sent
                    // with value 20. The test reads the original key, so "61." to "63." entries
                    // renamed to "60." above keep their values. forUploadSelectedPreset is read
                    // only after the earlier tests pass.
                    if (((type == 9) || (type == 8)) && Ui.setHighPass24dB20HzForLinusC_InClearPreset && idxl[i].startsWith("60.") && forUploadSelectedPreset.contains("Clear_________PF")) {

                        if (idxl[i].equals("60.10")) {

                            datalClean[n] = 20;
                        }

                        if (idxl[i].equals("60.11")) {

                            datalClean[n] = 20;
                        }

                        // Prints every "60." entry that met the conditions, whether or not its
                        // value was changed.
                        System.out.println("C3Paket with N 1306 set HP---?: " + idxl[i] + "-" + datalClean[n] + " --- " + forUploadSelectedPreset);

                    }

                    if (idxl[i].startsWith("91.") || idxl[i].startsWith("92.") || idxl[i].startsWith("93.")) {

                        idxlClean[n] = "90." + idxl[i].substring(3);
                    }

                    n++;

                }
            } else {

                ig++;

            }
        }

        // This uses the same condition as nadd, so the reserved third slot is filled exactly when
        // it exists.
        if ((Ui.usercode < 4) && (type != 9) && (type != 8))
        {
            idxlClean[n] = "11.10";
            datalClean[n] = array;
            n++;
        }

        // Unlike cleanPreset, which appends "5.12", this list carries pnum under "5.13".
        idxlClean[n] = "5.13";
        datalClean[n] = pnum;
        n++;

        // The list ends with the same "10.9" entry of value 10 that cleanPreset appends.
        idxlClean[n] = "10.9";

        datalClean[n] = 10;

        n++;

        //optimize to single cmd for CMP-EQ / Band / Inv status (disabled)
        boolean optimizespeaker = false;

        int k = 0;

        if (optimizespeaker) {

            String idxtmp[] = new String[idxlClean.length];
            int datatmp[] = new int[datalClean.length];

            for (int i = 0; i < idxlClean.length; i++) {

                if (idxlClean[i].equals("80.10")
                        || idxlClean[i].equals("80.14")
                        || idxlClean[i].equals("80.18")
                        || idxlClean[i].equals("80.22")
                        || idxlClean[i].equals("80.26")
                        || idxlClean[i].equals("80.30")
                        || idxlClean[i].equals("80.34")
                        || idxlClean[i].equals("80.38")
                        || idxlClean[i].equals("80.42")
                        || idxlClean[i].equals("80.46")) {

                    if ((datalClean[i] != 0) && (datalClean[i + 2] != 0)) {

                        idxtmp[k] = idxlClean[i];
                        datatmp[k] = datalClean[i];
                        k++;

                        i++;
                        idxtmp[k] = idxlClean[i];
                        datatmp[k] = datalClean[i];
                        k++;

                        i++;
                        idxtmp[k] = idxlClean[i];
                        datatmp[k] = datalClean[i];
                        k++;

                        i++;
                        idxtmp[k] = idxlClean[i];
                        datatmp[k] = datalClean[i];
                        k++;

                    } else {

                        idxtmp[k] = idxlClean[i];
                        datatmp[k] = datalClean[i];
                        k++;

                        i++;
                        i++;
                        i++;
                    }

                } else {

                    idxtmp[k] = idxlClean[i];
                    datatmp[k] = datalClean[i];
                    k++;
                }

            }

            idxlClean = new String[k];
            datalClean = new int[k];

            System.arraycopy(idxtmp, 0, idxlClean, 0, k);
            System.arraycopy(datatmp, 0, datalClean, 0, k);
        }

        // Setting debug to false skips the block below. Later calls on this object, such as
        // makePacketForConnection, also see debug as false until it is set again.
        debug = false;

        if (debug) {

            System.out.println("C3PacketWithN 1523 data to use " + k + " ignored: " + (ig + (n - k))); //ignored are add up to summe...

            try {
                writeDataToFile(pnum + " C3PacketWithN 1526 data clean fir" + type);
            } catch (IOException ex) {
                Logger.getLogger(C3PaketWithN.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        debug = false;

    }

}
