/*
 * Decides whether the input setup of one unit can be copied onto another by comparing two
 * fixed-layout setup strings. A_D first checks that both use the same input kind, chosen by the
 * source string's suffix. compareCopy then cuts out the per-channel input codes and compares as
 * many channels as the source's channel count demands. Any mismatch, including an unknown channel
 * count, gives false.
 */
package Ccom;

public class UnitIconPanelInputSetup {

    /**
     * True when inU ends with the same kind marker as inUC: "Analog", "DANTE", or, for any other
     * source suffix, "LiNet".
     */
    private boolean A_D(String inUC, String inU) {
        boolean r;
        if (inUC.endsWith("Analog")) {
            if (inU.endsWith("Analog")) {
                r = true;
            } else {
                r = false;
            }
        } else if (inUC.endsWith("DANTE")) {
            if (inU.endsWith("DANTE")) {
                r = true;
            } else {
                r = false;
            }
        } else {
            if (inU.endsWith("LiNet")) {
                r = true;
            } else {
                r = false;
            }
        }
        return r;
    }
    
    /**
     * Compares the input setup of the copy source (inUC) with the target (inU).
     * Returns true if both use the same kind of input and the inputs of the
     * channels in use (1, 2 or 4) are equal.
     */
    public boolean compareCopy(String inUC, String inU, int type, String inLUC, String inLU) {
        // The layout read here is four 3-character groups at 0, 3, 6 and 9, each an analog code
        // followed by a two-character digital code, then the channel count at index 12. inUC needs
        // at least 13 characters and inU at least 12, or substring throws. Only the source's count
        // is read. Example: count "2" compares indices 0 and 3 for analog, or 1-2 and 4-5 for
        // digital.
        String ch = inUC.substring(12, 13); //num of channels
        boolean r = false;        
        if (A_D(inUC, inU)) {
            String in1C;
            String in2C;
            String in3C;
            String in4C;
            String in1;
            String in2;
            String in3;
            String in4;
            // DANTE and LiNet both take the digital branch, so only their two-character codes are
            // compared.
            if (inUC.endsWith("Analog")) {
                //all analog
                in1C = inUC.substring(0, 1);
                in2C = inUC.substring(3, 4);
                in3C = inUC.substring(6, 7);
                in4C = inUC.substring(9, 10);

                in1 = inU.substring(0, 1);
                in2 = inU.substring(3, 4);
                in3 = inU.substring(6, 7);
                in4 = inU.substring(9, 10);
            } else {
                //all digital
                in1C = inUC.substring(1, 3);
                in2C = inUC.substring(4, 6);
                in3C = inUC.substring(7, 9);
                in4C = inUC.substring(10, 12);

                in1 = inU.substring(1, 3);
                in2 = inU.substring(4, 6);
                in3 = inU.substring(7, 9);
                in4 = inU.substring(10, 12);
            }
            if (type == 2) {
                // Counts other than "1", "2" and "4" match no branch and leave r false.
                if (ch.equals("1")) {
                   if (in1C.equals(in1)) {
                       r = true;
                   }
               } else if (ch.equals("2")) {
                    if (in1C.equals(in1) && in2C.equals(in2)) {
                       r = true;
                   }
               } else if (ch.equals("4")) {
                    if (in1C.equals(in1) && in2C.equals(in2)
                       && in3C.equals(in3) && in4C.equals(in4)) {
                       r = true;
                   }               }
            } else {
                if (ch.equals("1")) {
                   if (in1C.equals(in1)) {
                       r = true;
                   }
               } else if (ch.equals("2")) {
                    if (in1C.equals(in1) && in2C.equals(in2)) {
                       r = true;
                   }
               } else if (ch.equals("4")) {
                    if (in1C.equals(in1) && in2C.equals(in2)
                       && in3C.equals(in3) && in4C.equals(in4)) {
                       r = true;
                   }               }

            } 
        } 
        return r;
    }
    
    
}
