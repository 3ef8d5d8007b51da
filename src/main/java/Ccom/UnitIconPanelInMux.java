/*
 * Works out input multiplexer values for up to four channels, each built from a four-character bit
 * string. getAESReciversVal reads an input setup string and stores in the public fields AES1 and
 * AES2 which input group, 0 to 3, each of two AES receivers serves. getInMuxDigitalVal reads those
 * fields, so it gives current results only after getAESReciversVal has run on the current setup.
 * Both getInMuxDigitalVal and getInMuxAnalogVal can replace their own result with a channel's
 * field from a summing string. All bit strings become numbers through makeIntFromStringBit.
 */
package Ccom;

public class UnitIconPanelInMux {
    private boolean linet12 = false;
    private boolean linet34 = false;
    private boolean linet56 = false;
    private boolean linet78 = false;   
    /**
     * Group index per AES receiver, where group 0 covers inputs 1 and 2, group 1 covers 3 and 4,
     * and so on; both start at 0 and keep their old value when no code in the setup string
     * matches.
     */
    public int AES1 = 0;
    public int AES2 = 0;
    private byte inAES1 = 0;
    private byte inAES2 = 0;
    private byte inAES3 = 0;
    private byte inAES4 = 0;
    private byte inAna1 = 0;
    private byte inAna2 = 0;
    private byte inAna3 = 0;
    private byte inAna4 = 0;
    
    /**
     * Needs at least twelve characters in inputSetup, read as four three-character slices; the
     * first two slices set AES1 and the last two set AES2.
     */
    public void getAESReciversVal(String inputSetup, int inChannelsOpen) {
        String in1;
        String in2; 
        String in3; 
        String in4;
        in1 = inputSetup.substring(0,3);
        in2 = inputSetup.substring(3,6);
        in3 = inputSetup.substring(6,9);
        in4 = inputSetup.substring(9,12);
        // With two channels open, the second and third slices trade places, so the receiver pairs
        // become slices one and three, and two and four.
        if (inChannelsOpen == 2) {
            in3 = inputSetup.substring(3,6);
            in2 = inputSetup.substring(6,9);            
        }
        
        // The four tests run from the highest group down, and a later match overwrites an earlier
        // one, so the lowest matching group wins; e.g. in1 "x03" and in2 "x07" first give 3, then
        // 1.
        if (in1.contains("07") || in2.contains("07") || in1.contains("08") || in2.contains("08")) AES1 = 3;
        if (in1.contains("05") || in2.contains("05") || in1.contains("06") || in2.contains("06")) AES1 = 2;
        if (in1.contains("03") || in2.contains("03") || in1.contains("04") || in2.contains("04")) AES1 = 1;
        if (in1.contains("01") || in2.contains("01") || in1.contains("02") || in2.contains("02")) AES1 = 0;

        if (in3.contains("07") || in4.contains("07") || in3.contains("08") || in4.contains("08")) AES2 = 3;
        if (in3.contains("05") || in4.contains("05") || in3.contains("06") || in4.contains("06")) AES2 = 2;
        if (in3.contains("03") || in4.contains("03") || in3.contains("04") || in4.contains("04")) AES2 = 1;
        if (in3.contains("01") || in4.contains("01") || in3.contains("02") || in4.contains("02")) AES2 = 0;
   }  
    
    
   /**
    * Returns 1 or 2 when the selected input belongs to AES1's group, 4 or 8 when it belongs to
    * AES2's group, and 0 otherwise, unless channel summing replaces it.
    */
   public int getInMuxDigitalVal(String inputSelected, int inChannelsOpen, int inChannelToSet, 
                                 String uplo, String summing, int type) {
       String bstr23x = "0000";
       int in = 0;
       
       // Odd inputs take the first bit for AES1 or the third for AES2, even inputs the second or
       // fourth; AES1 is checked first, so when both receivers share a group, AES1 wins, and any
       // other inputSelected leaves "0000".
       switch (inputSelected) {
                case "1": 
                    if (AES1 == 0) {
                       bstr23x = "1000";
                    } else {
                       if (AES2 == 0) {
                            bstr23x = "0010"; 
                       }
                    } 
                    break;
                case "2": 
                    if (AES1 == 0) {
                        bstr23x = "0100";
                    } else {
                        if (AES2 == 0) {
                            bstr23x = "0001"; 
                        }
                    } 
                    break;
                case "3": 
                    if (AES1 == 1) {
                        bstr23x = "1000";
                    } else {
                        if (AES2 == 1) {
                            bstr23x = "0010"; 
                        }
                    } 
                    break;
                case "4": 
                    if (AES1 == 1) {
                        bstr23x = "0100";
                    } else {
                        if (AES2 == 1) {
                            bstr23x = "0001"; 
                        }
                    } 
                    break;
                case "5": 
                    if (AES1 == 2) {
                        bstr23x = "1000";
                    } else {
                        if (AES2 == 2) {
                            bstr23x = "0010"; 
                        }
                    } 
                    break;
                case "6": 
                    if (AES1 == 2) {
                        bstr23x = "0100";
                    } else {
                        if (AES2 == 2) {
                            bstr23x = "0001"; 
                        }
                    } 
                    break;
                case "7": 
                    if (AES1 == 3) {
                        bstr23x = "1000";
                    } else {
                        if (AES2 == 3) {
                            bstr23x = "0010"; 
                        }
                    } 
                    break;
                case "8": 
                    if (AES1 == 3) {
                        bstr23x = "0100";
                    } else {
                        if (AES2 == 3) {
                            bstr23x = "0001"; 
                        }   
                    } 
                    break;
            } 

        int sum = 0; //default: the summ channel are not used

        in = this.makeIntFromStringBit(bstr23x);


        String sum1, sum2, sum3, sum4, revsum2, revsum3;

        sum1 = sum2 = sum3 = sum4 = "";
        // Summing is read only when it has at least twenty characters, as four four-character
        // fields starting at offsets 1, 6, 11 and 16; the characters at 0, 5, 10 and 15 are
        // skipped.
        if (summing.length() >= 20) {
            sum1 = summing.substring(1,5);
            sum2 = summing.substring(6,10);
            sum3 = summing.substring(11,15);
            sum4 = summing.substring(16,20);
        }
        revsum2 = "0100";
        revsum3 = "0010";
        // With two channels open, the second and third fields trade places, and so do the patterns
        // they are compared against.
        if ((inChannelsOpen == 2) && (summing.length() >= 20)) {
            sum3 = summing.substring(6,10);
            sum2 = summing.substring(11,15);
            revsum2 = "0010";
            revsum3 = "0100";  
        }

        if (summing.length() >= 20) {
            // A channel's field replaces the input value whenever it differs from that channel's
            // own single-bit pattern; e.g. channel 2 with four channels open and field "0110"
            // returns 2 + 4 = 6.
            if (inChannelToSet == 1) {
                if (!sum1.equals("1000")) {
                    sum = this.makeIntFromStringBit(sum1); // create summ channel if summ <> no
                    in = sum;
                } else {
                    // For type 8 or 9, the field is used even when it equals the channel's own
                    // pattern, so channel 1 with "1000" returns 1 whatever the AES selection gave.
                    if ((type == 9) || (type == 8)) {
                        sum = this.makeIntFromStringBit(sum1);
                        in = sum;
                    }
                }
            } //end of ch1 sum
            if (inChannelToSet == 2) {
                if (!sum2.equals(revsum2)) {
                    sum = this.makeIntFromStringBit(sum2); // create summ channel if summ <> no
                    in = sum;
                } else {
                    if ((type == 9) || (type == 8)) {
                        sum = this.makeIntFromStringBit(sum2);
                        in = sum;
                    } 
                }
            } //end of ch2 sum
            if (inChannelToSet == 3) {
                if (!sum3.equals(revsum3)) {
                    sum = this.makeIntFromStringBit(sum3); // create summ channel if summ <> no
                    in = sum;
                } else {
                    if ((type == 9) || (type == 8)) {
                        sum = this.makeIntFromStringBit(sum3);
                        in = sum;
                    } 
                }
            } //end of ch3 sum
            if (inChannelToSet == 4) {
                        if (!sum4.equals("0001")) {
                            sum = this.makeIntFromStringBit(sum4); // create summ channel if summ <> no
                            in = sum;
                        } else {
                            if ((type == 9) || (type == 8)) {
                                sum = this.makeIntFromStringBit(sum4);
                                in = sum;
                            } 
                        }
            } //end of ch4 sum
        }   
       // Returns 0 when neither receiver serves the selected input and no summing field applies.
       return in;
   }

   /**
    *  
    * @param ABCD analog input: "A", "B", "C", "D"
    * @param inChannelsOpen number of open input channels
    * @param inChannelToSet channel (1 - 4) to compute the value for
    * @param summing summing setup string
    * @return inMux value
    */
    public int getInMuxAnalogVal(String ABCD, int inChannelsOpen, int inChannelToSet, String summing) {
       // Maps inputs A to D onto 1, 2, 4 and 8, and any other string onto 0, then applies the same
       // summing override as the digital method, without the type exception.
       int in  = 0;
       int sum = 0;
       String sum1, sum2, sum3, sum4, revsum2, revsum3;
      
       revsum2 = "0100";
       revsum3 = "0010";
       // The defaults equal the comparison patterns, so a summing string shorter than twenty
       // characters never overrides, even though it passes the length check below.
       sum1 = "1000";
       sum2 = revsum2;
       sum3 = revsum3;
       sum4 = "0001";
       if (summing.length() >= 20) {
           sum1 = summing.substring(1,5);
           sum2 = summing.substring(6,10);
           sum3 = summing.substring(11,15);
           sum4 = summing.substring(16,20);
       }
       
       // The swap happens only for a full summing string, so with short input sum2 and revsum2
       // both stay "0100" and still compare equal.
       if ((inChannelsOpen == 2) && (summing.length() >= 20)) {
            sum3 = summing.substring(6,10);
            sum2 = summing.substring(11,15);
            revsum2 = "0010";
            revsum3 = "0100";  
       }
       
       if (ABCD.equals("A")) in = 1; 
       if (ABCD.equals("B")) in = 2; 
       if (ABCD.equals("C")) in = 4;
       if (ABCD.equals("D")) in = 8; 
        
        // An empty summing string skips every override and returns the plain A to D value.
        if (summing.length() > 0) {
            if (inChannelToSet == 1) {
                if (!sum1.equals("1000")) {
                    sum = this.makeIntFromStringBit(sum1);      
                    in = sum;
		} 
            } //end of ch1 sum
            if (inChannelToSet == 2) {
                if (!sum2.equals(revsum2)) {
                    sum = this.makeIntFromStringBit(sum2);
                    in = sum;
                } 
            } //end of ch2 sum
            if (inChannelToSet == 3) {
                if (!sum3.equals(revsum3)) {
                    sum = this.makeIntFromStringBit(sum3);
                    in = sum;
                } 
            } //end of ch3 sum
            if (inChannelToSet == 4) {
                if (!sum4.equals("0001")) {
                    sum = this.makeIntFromStringBit(sum4);
                    in = sum;
                } 
            } //end of ch4 sum
        }
        return in;
    }
   
   
    /**
     * Turns a string of '0' and '1' characters into an int, with character i as bit i; any
     * character other than '1' counts as 0, and an empty string gives 0.
     */
    private int makeIntFromStringBit(String b) {
        int r = 0;
        byte b1 = 0;
        for (int i = 0; i < b.length(); i++) {
            b1 = 0;
            if (b.substring(i, i + 1).equals("1")) b1 = 1;
            // Each set bit is ORed in at its position, so for the four-character strings used here
            // results range from 0 to 15.
            r |= b1 << i;
        }
        return r;
    }
}
