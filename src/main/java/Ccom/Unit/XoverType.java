/*
 * Maps crossover filter type numbers to display names and back, and expands a type number into a
 * twelve-slot array of filter-stage settings. GetXoverTypeName and GetXoverTypeNr hold the same
 * table in opposite directions, so a number obtained from a name can be passed straight to
 * ToBiquads. ToBiquads returns four stage pairs, each a type code and a bQ or bw value, followed
 * by four gain values. The class keeps no state, and each method works only from its argument.
 */
package Ccom.Unit;

/**
 * With no fields and no constructor, the default instance is all a caller needs; any instance
 * gives the same results.
 */
public class XoverType {

    /**
     * Tests valNr against every known number in turn with separate ifs and no else, so all tests
     * run and the last matching assignment decides the result. Zero, negatives, 27 to 29 and
     * anything above 31 match nothing and keep "Off".
     */
    public String GetXoverTypeName(int valNr) {
        String TypeName = "Off";
        // A leading zero makes 01 to 07 octal literals; for digits 0 to 7 they equal their decimal
        // values, so 07 is 7.
        if (valNr==01) {TypeName = "Bes  LP6";}
        if (valNr==02) {TypeName = "Bes  HP6";}
        if (valNr==03) {TypeName = "Bes  LP12";}
        if (valNr==04) {TypeName = "Bes  HP12";}
        if (valNr==05) {TypeName = "Bes  LP18";}
        if (valNr==06) {TypeName = "Bes  HP18";}
        if (valNr==07) {TypeName = "Bes  LP24";}
        // 8 and 9 are written without a leading zero because 08 and 09 are not valid octal
        // literals and would not compile.
        if (valNr==8) {TypeName = "Bes  HP24";}

        // The spaces inside each name are part of the value, and GetXoverTypeNr needs them to
        // match exactly.
        if (valNr==9) {TypeName = "But  LP6";}
        if (valNr==10) {TypeName = "But  HP6";}
        if (valNr==11) {TypeName = "But  LP12";}
        if (valNr==12) {TypeName = "But  HP12";}
        if (valNr==13) {TypeName = "But  LP18";}
        if (valNr==14) {TypeName = "But  HP18";}
        if (valNr==15) {TypeName = "But  LP24";}
        if (valNr==16) {TypeName = "But  HP24";}

        if (valNr==17) {TypeName = "LRBesLP24";}
        if (valNr==18) {TypeName = "LRBesHP24";}
        if (valNr==19) {TypeName = "LRButLP24";}
        if (valNr==20) {TypeName = "LRButHP24";}

        if (valNr==17) {TypeName = "LR   LP12";}
        if (valNr==18) {TypeName = "LR   HP12";}
        if (valNr==19) {TypeName = "LR   LP24";}
        if (valNr==20) {TypeName = "LR   HP24";}

        if (valNr==21) {TypeName = "Bes  LP48";}
        if (valNr==22) {TypeName = "Bes  HP48";}
        if (valNr==23) {TypeName = "But  LP48";}
        if (valNr==24) {TypeName = "But  HP48";}
        if (valNr==25) {TypeName = "LR   LP48";}
        if (valNr==26) {TypeName = "LR   HP48";}

        // No names are defined for 27 to 29, so those numbers fall through to "Off".
        if (valNr==30) {TypeName = "Hard HP24";}
        if (valNr==31) {TypeName = "Hard HP48";}
        return TypeName;
    }

    /**
     * Reverse of GetXoverTypeName: compares valName with each known name using equals, which is
     * case-sensitive and counts every space. For example, "But  LP12" with two spaces gives 11,
     * while "But LP12" with one space matches nothing. A null valName throws NullPointerException
     * at the first equals call.
     */
    public int GetXoverTypeNr(String valName) {
        // 100 is the not-found result. It has no name of its own, so GetXoverTypeName(100) returns
        // "Off". That makes an unknown name, or "Off" itself, round-trip to "Off".
        int TypeNr = 100;
        if (valName.equals("Bes  LP6"))  {TypeNr = 01;}
        if (valName.equals("Bes  HP6"))  {TypeNr = 02;}
        if (valName.equals("Bes  LP12")) {TypeNr = 03;}
        if (valName.equals("Bes  HP12")) {TypeNr = 04;}
        if (valName.equals("Bes  LP18")) {TypeNr = 05;}
        if (valName.equals("Bes  HP18")) {TypeNr = 06;}
        if (valName.equals("Bes  LP24")) {TypeNr = 07;}
        // 8 is written plainly for the same reason as in GetXoverTypeName: 08 is not a valid octal
        // literal.
        if (valName.equals("Bes  HP24")) {TypeNr = 8;}

        if (valName.equals("But  LP6"))  {TypeNr = 9;}
        if (valName.equals("But  HP6"))  {TypeNr = 10;}
        if (valName.equals("But  LP12")) {TypeNr = 11;}
        if (valName.equals("But  HP12")) {TypeNr = 12;}
        if (valName.equals("But  LP18")) {TypeNr = 13;}
        if (valName.equals("But  HP18")) {TypeNr = 14;}
        if (valName.equals("But  LP24")) {TypeNr = 15;}
        if (valName.equals("But  HP24")) {TypeNr = 16;}

        // Both the LRBes/LRBut names here and the LR names below are given the numbers 17 to 20.
        // Either spelling therefore yields the same number.
        if (valName.equals("LRBesLP24")) {TypeNr = 17;}
        if (valName.equals("LRBesHP24")) {TypeNr = 18;}
        if (valName.equals("LRButLP24")) {TypeNr = 19;}
        if (valName.equals("LRButHP24")) {TypeNr = 20;}

        if (valName.equals("LR   LP12")) {TypeNr = 17;}
        if (valName.equals("LR   HP12")) {TypeNr = 18;}
        if (valName.equals("LR   LP24")) {TypeNr = 19;}
        if (valName.equals("LR   HP24")) {TypeNr = 20;}

        // For the 48 entries the numbers continue at 21, and 27 to 29 are never produced.
        if (valName.equals("Bes  LP48")) {TypeNr = 21;}
        if (valName.equals("Bes  HP48")) {TypeNr = 22;}
        if (valName.equals("But  LP48")) {TypeNr = 23;}
        if (valName.equals("But  HP48")) {TypeNr = 24;}
        if (valName.equals("LR   LP48")) {TypeNr = 25;}
        if (valName.equals("LR   HP48")) {TypeNr = 26;}

        if (valName.equals("Hard HP24")) {TypeNr = 30;}
        if (valName.equals("Hard HP48")) {TypeNr = 31;}
        // A name that passed no test returns the 100 set at the start.
        return TypeNr;
    }


    /**
     * Builds a twelve-slot array. Slots 0, 2, 4 and 6 hold stage type codes, slots 1, 3, 5 and 7
     * hold the matching bQ or bw value, and slots 8 to 11 hold the gains. Each matching block
     * rewrites all twelve slots. A number that matches no block returns all-zero stages with the
     * unity gains set before the checks.
     */
    public double[] ToBiquads(int valNr) {
        String TypeName = "";
        // A new Java double array starts filled with zeros. Any stage slot that no block sets
        // therefore stays type 0, which the comments below treat as no further stage.
        double[] bi = new double[12];
        // lp (03, which is 3) and hp (2) are the type codes written for second-order low-pass and
        // high-pass stages. The codes 100 and 101 for single first-order stages are written
        // directly as literals.
        int lp = 03;
        int hp = 02;

        // These defaults mean an unmatched valNr, such as 0 or 27, still returns gains of 1.0
        // rather than zeros.
        bi[8] = 01.000;    // gain 1
        bi[9] = 01.000;    // gain 2
        bi[10] = 01.000;    // gain 3
        bi[11] = 01.000;    // gain 4

        if (valNr==01) {
            TypeName = "Bes  LP6";
            // Every entry starts filling stages at slot 0 and leaves unused stages at the end as
            // type 0 with value 0.
            bi[00] = 100;       // Type				100 first order LP
            bi[01] =   .1000;   // bQ or bw			0.10x fixed
            bi[02] =  00;       // Type				0
            bi[03] =    .000;   // bQ or bw			0 > no more 2nd order
            bi[04] =  00;       // Type				0
            bi[05] =    .000;   // bQ or bw			0 > no more 2nd order
            bi[06] =  00;       // Type				0
            bi[07] =    .000	;   // bQ or bw			0 > no more 2nd order
            bi[8] = 01.000;    // gain 1
            bi[9] = 01.000;    // gain 2
            bi[10] = 01.000;    // gain 3
            bi[11] = 01.000;    // gain 4
        }

        // HP6 mirrors LP6 with 101 in place of 100. Every HP entry below mirrors its LP partner
        // the same way, using hp in place of lp with the same values and gains.
        if (valNr==2) {
            TypeName = "Bes  HP6";
            bi[00] = 101;       bi[01] =  .1000;
            bi[02] = 00;        bi[03] =   .000;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        // Uses a single second-order stage. Only gain 1 differs from 1.0 here, at 1.270.
        if (valNr==3) {
            TypeName = "Bes  LP12";
            bi[00] = lp;        bi[01] =  .5725;
            bi[02] = 00;        bi[03] =   .000;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.270;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr==4) {
            TypeName = "Bes  HP12";
            bi[00] = hp;        bi[01] =  .5725;
            bi[02] = 00;        bi[03] =   .000;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.270;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        // Places a first-order stage in slot 0 and a second-order stage in slot 2, with two gains
        // above 1.0. The But 18 entries below use the reverse order, with the second-order stage
        // first and the first-order stage in slot 2.
        if (valNr==5) {
            TypeName = "Bes  LP18";
            bi[00] = 100;       bi[01] =  .1000;
            bi[02] = lp;        bi[03] =  .6900;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.321;
            bi[9] = 01.445;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr==6) {
            TypeName = "Bes  HP18";
            bi[00] = 101;       bi[01] =  .1000;
            bi[02] = hp;        bi[03] =  .6900;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.321;
            bi[9] = 01.445;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        // Traced result for valNr 7: {3, .52, 3, .8, 0, 0, 0, 0, 1.428, 1.599, 1, 1}, which is two
        // lp stages followed by two empty stages.
        if (valNr==7) {
            TypeName = "Bes  LP24";
            bi[00] = lp;        bi[01] =  .5200;
            bi[02] = lp;        bi[03] =  .8000;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.428;
            bi[9] = 01.599;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr==8) {
            TypeName = "Bes  HP24";
            bi[00] = hp;        bi[01] =  .5200;
            bi[02] = hp;        bi[03] =  .8000;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.428;
            bi[9] = 01.599;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr==9) {
            TypeName = "But  LP6";
            bi[00] = 100;       bi[01] =  .1000;
            bi[02] = 00;        bi[03] =   .000;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr==10) {
            TypeName = "But  HP6";
            bi[00] = 101;       bi[01] =  .1000;
            bi[02] = 00;        bi[03] =   .000;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        // The Butterworth entries keep every gain at 1.0. Only the stage types and bQ or bw values
        // change between orders.
        if (valNr==11) {
            TypeName = "But  LP12";
            bi[00] = lp;        bi[01] =  .7070;
            bi[02] = 00;        bi[03] =   .000;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr==12) {
            TypeName = "But  HP12";
            bi[00] = hp;        bi[01] =  .7070;
            bi[02] = 00;        bi[03] =   .000;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr==13) {
            TypeName = "But  LP18";
            // bi[01] is written as 01.0000, which is a decimal double. The leading zero only makes
            // a literal octal when it is an integer, so this value is 1.0.
            bi[00] = lp;        bi[01] = 01.0000;
            bi[02] = 100;       bi[03] =   .1000;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr==14) {
            TypeName = "But  HP18";
            bi[00] = hp;        bi[01] = 01.0000;
            bi[02] = 101;       bi[03] =   .1000;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr==15) {
            TypeName = "But  LP24";
            bi[00] = lp;        bi[01] = 01.307;
            bi[02] = lp;        bi[03] =   .541;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr==16) {
            TypeName = "But  HP24";
            bi[00] = hp;        bi[01] = 01.307;
            bi[02] = hp;        bi[03] =   .541;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        // Numbers 17 to 20 each have two blocks: this group and the LR group below. Because all
        // ifs run, the later block is the one that leaves its values. For each number both blocks
        // write identical slot values, so the returned array is the same either way.
        if (valNr==17) {
            TypeName = "LRBesLP24";
            bi[00] = lp;        bi[01] =     .5;
            bi[02] = 00;        bi[03] =   .000;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr==18) {
            TypeName = "LRBesHP24";
            bi[00] = hp;        bi[01] =     .5;
            bi[02] = 00;        bi[03] =   .000;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        // Uses two equal lp stages at .707, where 17 uses a single stage at .5.
        if (valNr==19) {
            TypeName = "LRButLP24";
            bi[00] = lp;        bi[01] =   .707;
            bi[02] = lp;        bi[03] =   .707;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr==20) {
            TypeName = "LRButHP24";
            bi[00] = hp;        bi[01] =   .707;
            bi[02] = hp;        bi[03] =   .707;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr==17) {
            TypeName = "LR   LP12";
            bi[00] = lp;        bi[01] =   .5;
            bi[02] = 00;        bi[03] =   .000;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr==18) {
            TypeName = "LR   HP12";
            bi[00] = hp;        bi[01] =   .5;
            bi[02] = 00;        bi[03] =   .000;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr==19) {
            TypeName = "LR   LP24";
            bi[00] = lp;        bi[01] =   .707;
            bi[02] = lp;        bi[03] =   .707;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr==20) {
            TypeName = "LR   HP24";
            bi[00] = hp;        bi[01] =   .707;
            bi[02] = hp;        bi[03] =   .707;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        // The 48 entries fill all four stages. The Bessel pair uses four distinct gains that fall
        // from 2.177 to 1.772, while the Butterworth and LR 48 entries keep every gain at 1.0.
        if (valNr == 21) {
            TypeName = "Bes  LP48";
            bi[00] = lp;        bi[01] =  1.220;
            bi[02] = lp;        bi[03] =   .707;
            bi[04] = lp;        bi[05] =   .550;
            bi[06] = lp;        bi[07] =   .500;
            bi[8] = 02.177;
            bi[9] = 01.945;
            bi[10] = 01.826;
            bi[11] = 01.772;
        }

        if (valNr == 22) {
            TypeName = "Bes  HP48";
            bi[00] = hp;        bi[01] =  1.220;
            bi[02] = hp;        bi[03] =   .707;
            bi[04] = hp;        bi[05] =   .550;
            bi[06] = hp;        bi[07] =   .500;
            bi[8] = 02.177;
            bi[9] = 01.945;
            bi[10] = 01.826;
            bi[11] = 01.772;
        }

        if (valNr == 23) {
            TypeName = "But  LP48";
            bi[00] = lp;        bi[01] = 2.5625;
            bi[02] = lp;        bi[03] =   .9000;
            bi[04] = lp;        bi[05] =   .6075;
            bi[06] = lp;        bi[07] =   .5075;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr == 24) {
            TypeName = "But  HP48";
            bi[00] = hp;        bi[01] = 2.5625;
            bi[02] = hp;        bi[03] =   .9000;
            bi[04] = hp;        bi[05] =   .6075;
            bi[06] = hp;        bi[07] =   .5075;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        // The LR 48 entries pair equal values: two stages at 1.307 followed by two at .5410.
        if (valNr == 25) {
            TypeName = "LR   LP48";
            bi[00] = lp;        bi[01] =  1.307;
            bi[02] = lp;        bi[03] =  1.307;
            bi[04] = lp;        bi[05] =   .5410;
            bi[06] = lp;        bi[07] =   .5410;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr == 26) {
            TypeName = "LR   HP48";
            bi[00] = hp;        bi[01] =  1.307;
            bi[02] = hp;        bi[03] =  1.307;
            bi[04] = hp;        bi[05] =   .5410;
            bi[06] = hp;        bi[07] =   .5410;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        // The Hard entries exist only as high-pass types and have no LP counterpart. They use
        // 1.307 with .7410, and 31 doubles each value across four stages.
        if (valNr == 30) {
            TypeName = "Hard HP24";
            bi[00] = hp;        bi[01] =  1.307;
            bi[02] = hp;        bi[03] =   .7410;
            bi[04] = 00;        bi[05] =   .000;
            bi[06] = 00;        bi[07] =   .000;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }

        if (valNr == 31) {
            TypeName = "Hard HP48";
            bi[00] = hp;        bi[01] =  1.307;
            bi[02] = hp;        bi[03] =  1.307;
            bi[04] = hp;        bi[05] =   .7410;
            bi[06] = hp;        bi[07] =   .7410;
            bi[8] = 01.000;
            bi[9] = 01.000;
            bi[10] = 01.000;
            bi[11] = 01.000;
        }
        // The array is newly allocated on each call, so a caller may change it without affecting
        // any later result.
        return bi;
    }

}
