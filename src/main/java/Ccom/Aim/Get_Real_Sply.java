/*
 * Holds fixed lookup tables keyed by box-type strings and turns an input value into a 1-based hole
 * number, a row of pin angles or an EQ parameter string. pinAngles is rewritten by setPnData at
 * the start of every getSplyAngles and get_hole call, while eq is filled once by the constructor
 * through jbInit and only read afterwards by get_EQ. get_hole and get_subp also store delay and
 * gain strings in the shared fields arrayDELAY and array_GAIN, so callers read those fields after
 * the call that set them. The hole bands in get_hole line up with the rows: for TiRAY, the value
 * each band records equals pinAngles[9][hole-1], the row getSplyAngles returns for that type.
 */
package Ccom.Aim;

import Ccom.Ui;

public class Get_Real_Sply{

	/**
	 * Rows of ascending values; setPnData fills rows 0 to 10, and any cell it does not set keeps
	 * the zero written by jbInit.
	 */
	double pinAngles[][]=new double[20][15];
	/**
	 * EQ strings indexed by box code (BT) and count; jbInit fills only rows 0, 1, 2, 3, 5 and 6,
	 * and only columns 0 to 14 of each.
	 */
	String eq[][]=new String[7][36];
	/**
	 * Box code chosen by the last get_EQ call; it is a field, so each call overwrites it before
	 * reading eq.
	 */
	int BT=0;


	/**
	 * arrayDELAY and array_GAIN stay null until get_hole matches a known box type or get_subp is
	 * called with die2.12 and die3CD.
	 */
	String arrayDELAY;
	String array_GAIN;
	String arraytype = "die2.8";
	String arrayEQ="";
	int arrayBoxPeaces = 9;
	double arrayYUP = 6;
	double arrayW = 8;
	double arrayR = 10;
	double arrayYfirst = 1.2;
	double arrayXfirst = 2.0;
	double arrayWfirst = 12.0;
	double arrayYlast = 1.7;
	double arrayXlast = 30;
	double arrayWlast = 16;
	
	String subtype = "die1D";
	double subX = 1.0;
	double subY = 0.0,subW = 6.0;
	int subPeaces = 3,subArrays = 2,subArrayType = 0;
	boolean seteqs = false;
	public boolean arrayeqpassing = true;
	public boolean arrayEQtoG4 = false;

	/**
	 * jbInit must run here, because get_EQ reads eq and nothing else fills it.
	 */
	public Get_Real_Sply() {
		jbInit();
	}

	/**
	 * Copies the first l values of pinAngles row t into a new array, so a caller that edits the
	 * result never changes the table; a null type throws NullPointerException at the first equals.
	 */
	public double[] getSplyAngles(String type)
	{
		// These defaults match LA12, so an unknown type also gets row 7 with 9 entries, the values
		// 0.0 to 8.0.
		int l=9;
		int t=7;
		// Refreshing the rows first makes the copy independent of any earlier change to pinAngles.
		setPnData();
		if(type.equals("LA12")){l=9;t=7;}
		if(type.equals("AiRAY")){l=11;t=10;}
		if(type.equals("ViRAY")){l=11;t=8;}
		if(type.equals("ViRAY-P")){l=11;t=8;}
		// TiRAY normally takes row 9 (8 entries, 0.0 up to 12); with Ui.use25forT it takes row 5
		// (9 entries, 0.0 up to 10.0), the same switch get_hole applies to its TiRAY bands.
		if(type.equals("TiRAY")){l=8;t=9;if(Ui.use25forT){l=9;t=5;}}
		double r[]=new double[l];
		// l never exceeds 11 and each chosen row is filled at least that far, so the copy stays
		// within the 15 columns; AiRAY, for example, yields row 10: 0.0, 0.5, 1.0, 2.0, 2.5, 3.0,
		// 4.0 up to 8.0.
		System.arraycopy(pinAngles[t],0,r,0,l);
		return r;

	}

	/**
	 * Writes the same constants on every call, so repeated calls leave the table unchanged; rows
	 * 11 to 19 and the columns past each row's last value stay zero.
	 */
	private void setPnData()
	{
//		PIN-DATA


pinAngles[0][0] = 0.0;
pinAngles[0][1] = 0.2;
pinAngles[0][2] = 0.4;
pinAngles[0][3] = 0.8;
pinAngles[0][4] = 1.2;
pinAngles[0][5] = 2.0;
pinAngles[0][6] = 2.8;
pinAngles[0][7] = 4.0;
pinAngles[0][8] = 5.2;
pinAngles[0][9] = 7.0;
pinAngles[0][10]= 8.8;
pinAngles[0][11] = 11.6;
pinAngles[0][12]= 15.0;


pinAngles[3][0] = 0.0;
pinAngles[3][1] = 0.5;
pinAngles[3][2] = 1.0;
pinAngles[3][3] = 2.0;
pinAngles[3][4] = 3.0;
pinAngles[3][5] = 4.0;
pinAngles[3][6] = 5.5;
pinAngles[3][7] = 7.0;
pinAngles[3][8] = 8.5;
pinAngles[3][9] = 10.0;

// Row 4 rises in even steps of 2.5 from 0.0 to 30.0, the same step get_hole uses for LUNARAY.
pinAngles[4][0] = 0.0;
pinAngles[4][1] = 2.5;
pinAngles[4][2] = 5.0;
pinAngles[4][3] = 7.5;
pinAngles[4][4] = 10.0;
pinAngles[4][5] = 12.5;
pinAngles[4][6] = 15.0;
pinAngles[4][7] = 17.5;
pinAngles[4][8] = 20.0;
pinAngles[4][9] = 22.5;
pinAngles[4][10] = 25.0;
pinAngles[4][11] = 27.5;
pinAngles[4][12] = 30.0;



pinAngles[1][0] = 0.0;
pinAngles[1][1] = 0.2;
pinAngles[1][2] = 0.4;
pinAngles[1][3] = 0.8;
pinAngles[1][4] = 1.2;
pinAngles[1][5] = 2.0;
pinAngles[1][6] = 2.8;
pinAngles[1][7] = 4.0;
pinAngles[1][8] = 5.5;
pinAngles[1][9] = 7.5;
pinAngles[1][10]= 10.0;


pinAngles[2][0] = 0.0;
pinAngles[2][1] = 0.2;
pinAngles[2][2] = 0.4;
pinAngles[2][3] = 0.8;
pinAngles[2][4] = 1.2;
pinAngles[2][5] = 2.0;
pinAngles[2][6] = 2.8;
pinAngles[2][7] = 4.0;
pinAngles[2][8] = 5.5;
pinAngles[2][9] = 7.5;
pinAngles[2][10]= 10.0;

pinAngles[5][0] = 0.0;
pinAngles[5][1] = 0.4;
pinAngles[5][2] = 0.7;
pinAngles[5][3] = 1.3;
pinAngles[5][4] = 2.2;
pinAngles[5][5] = 3.4;
pinAngles[5][6] = 5.0;
pinAngles[5][7] = 7.2;
pinAngles[5][8] = 10.0;


pinAngles[6][0] = 0.0;
pinAngles[6][1] = 0.4;
pinAngles[6][2] = 0.7;
pinAngles[6][3] = 1.3;
pinAngles[6][4] = 2.2;
pinAngles[6][5] = 3.4;
pinAngles[6][6] = 5.0;
pinAngles[6][7] = 7.2;
pinAngles[6][8] = 10.0;





// Rows 7 and 8 hold whole numbers, so for LA12 and ViRAY the hole number from get_hole minus one
// equals the rounded input value.
pinAngles[7][0] = 0.0;
pinAngles[7][1] = 1.0;
pinAngles[7][2] = 2.0;
pinAngles[7][3] = 3.0;
pinAngles[7][4] = 4.0;
pinAngles[7][5] = 5.0;
pinAngles[7][6] = 6.0;
pinAngles[7][7] = 7.0;
pinAngles[7][8] = 8.0;

pinAngles[8][0] = 0.0;
pinAngles[8][1] = 1.0;
pinAngles[8][2] = 2.0;
pinAngles[8][3] = 3.0;
pinAngles[8][4] = 4.0;
pinAngles[8][5] = 5.0;
pinAngles[8][6] = 6.0;
pinAngles[8][7] = 7.0;
pinAngles[8][8] = 8.0;
pinAngles[8][9] = 9.0;
pinAngles[8][10] = 10.0;


// Row 9 matches the TiRAY bands in get_hole: hole 2 is 1.0, hole 3 is 3.0, up to hole 8 at 12.
pinAngles[9][0] = 0.0;
pinAngles[9][1] = 1.0;
pinAngles[9][2] = 3.0;
pinAngles[9][3] = 4.0;
pinAngles[9][4] = 5.0;
pinAngles[9][5] = 7.0;
pinAngles[9][6] = 9.0;
pinAngles[9][7] = 12;



// Row 10 matches the AiRAY bands in get_hole; its half steps at 0.5 and 2.5 are why that type
// needs its own band table.
pinAngles[10][0] = 0.0;
pinAngles[10][1] = 0.5;
pinAngles[10][2] = 1.0;
pinAngles[10][3] = 2.0;
pinAngles[10][4] = 2.5;
pinAngles[10][5] = 3.0;
pinAngles[10][6] = 4.0;
pinAngles[10][7] = 5.0;
pinAngles[10][8] = 6.0;
pinAngles[10][9] = 7.0;
pinAngles[10][10] = 8.0;



		//END-DATA
		}

		/**
		 * Only the pair die2.12 with die3CD writes anything, setting arrayDELAY and array_GAIN;
		 * every other pair leaves both fields as they were, and the numeric arguments are not
		 * read.
		 */
		public void get_subp(double xp,double yp,double w0,int SUB_NRS,int LA_NRS,String Subtyp,String Boxtyp){

	double frontdelay=0.000;
	double reardelay=0.000;
	double maindelay=0.000;
	double firpredelay=0.000;

	// The box type is tested first and the sub type inside it, so a sub type only matters under a
	// box type that is listed here.
	if(Boxtyp.equals("die2.12")){
				if(Subtyp.equals("die3CD")){
						arrayDELAY = "_0.0000_0.0000_0.0000_3.0000_3.0000_3.0000_5.6000_3.0000_3.0000_3.0000";
						array_GAIN = "_+000.0_+000.0_+003.0_-000.0_-000.0_-000.0_+003.0_-000.0_-000.0_-000.0";
				}else
				if(Subtyp.equals("die2D")){
				}else
				if(Subtyp.equals("die1D")){
				}
				}else
	if(Boxtyp.equals("die2.10")){
						if(Subtyp.equals("die3CD")){
						}else
				if(Subtyp.equals("die2D")){
				}else
				if(Subtyp.equals("die1D")){
				}
		}else
	if(Boxtyp.equals("die2.8")){
						if(Subtyp.equals("die3CD")){
						}else
				if(Subtyp.equals("die2D")){
				}else
				if(Subtyp.equals("die1D")){
				}else
				if(Subtyp.equals("die2B")){
				}else
				if(Subtyp.equals("die1B")){
				}else
				if(Subtyp.equals("die1H")){
				}
		}else
	if(Boxtyp.equals("die2.7")){
						if(Subtyp.equals("die3CD")){
						}else
				if(Subtyp.equals("die2D")){
				}else
				if(Subtyp.equals("die1D")){
				}else
				if(Subtyp.equals("die2B")){
				}else
				if(Subtyp.equals("die1B")){
				}else
				if(Subtyp.equals("die1H")){
				}
	}else
	if(Boxtyp.equals("die2.5")){
						if(Subtyp.equals("die3CD")){
						}else
				if(Subtyp.equals("die2D")){
				}else
				if(Subtyp.equals("die1D")){
				}else
				if(Subtyp.equals("die2B")){
				}else
				if(Subtyp.equals("die1B")){
				}else
				if(Subtyp.equals("die1H")){
				}
		}else
		if(Boxtyp.equals("die212H")){
					if(Subtyp.equals("die3CD")){
					}else
				if(Subtyp.equals("die2D")){
					}else
				if(Subtyp.equals("die1D")){
				}else
				if(Subtyp.equals("die2B")){
				}else
				if(Subtyp.equals("die1B")){
				}else
				if(Subtyp.equals("die1H")){
				}
		}
	}

/**
 * Maps a value to a hole number for the given box type and sets arrayDELAY and array_GAIN. Being
 * synchronized, two calls on one instance cannot interleave their writes to those fields or to
 * pinAngles. An unknown or null Boxtyp returns 0 and leaves both fields untouched, because every
 * test puts the constant first.
 */
public synchronized int get_hole(double DG_LA_N0,String Boxtyp)
{
double  DG_Print;
int LochNr;
boolean  setback;




setback=false;
LochNr=0;
 DG_Print=0;



 // Rewrites pinAngles, even though no band test below reads it.
 setPnData();

if(setback) DG_LA_N0=-1*DG_LA_N0;
// Only the size of the value counts, so -1.2 and 1.2 give the same hole.
if(DG_LA_N0 < 0) DG_LA_N0=DG_LA_N0*-1.0;
// Rounds to three decimals before the band tests, so 0.2004 becomes 0.2 and stays in the lowest
// band of die2.5 (hole 1), while 0.2006 becomes 0.201 and moves to hole 2.
DG_LA_N0 = Math.round( DG_LA_N0 * 1000.0) / 1000.0;




// Each box-type block first sets hole 1, then runs disjoint range tests in ascending order; at
// most one matches, so for die2.5 an input of 1.2 falls in (1.0, 1.7] and gives hole 4 with
// DG_Print 1.3. The non-short-circuit & evaluates both sides but gives the same result as && here.
if (("die2.5").equals(Boxtyp)) {

arrayDELAY = "_0.0000_0.0000_0.0000_3.0000_3.0000_3.0000_0.0000_3.0000_3.0000_3.0000";
array_GAIN = "_+000.0_+000.0_+003.0_-000.0_-000.0_-000.0_+003.0_-000.0_-000.0_-000.0";
LochNr=1; DG_Print=0;
// Each band's lower bound is exclusive and its upper bound inclusive, so exactly 0.55 gives hole 2
// and 0.551 gives hole 3.
if(((DG_LA_N0 >0.2)  &  (DG_LA_N0 <=0.55))) {DG_Print=0.40 ;LochNr=2;}
if(((DG_LA_N0 >0.55) &  (DG_LA_N0 <=1.0))) {DG_Print=0.70 ;LochNr=3;}
if(((DG_LA_N0 >1.0)  &  (DG_LA_N0 <=1.7))) {DG_Print=1.3 ;LochNr=4;}
if(((DG_LA_N0 >1.7)  &  (DG_LA_N0 <=2.6))) {DG_Print=2.2 ;LochNr=5;}
if(((DG_LA_N0 >2.6)  &  (DG_LA_N0 <=4.0))) {DG_Print=3.4 ;LochNr=6;}
if(((DG_LA_N0 >4.0)  &  (DG_LA_N0 <=5.5))) {DG_Print=5.0 ;LochNr=7;}
if(((DG_LA_N0 >5.5)  &  (DG_LA_N0 <=8.2))) {DG_Print=7.2 ;LochNr=8;}
if((DG_LA_N0 >8.2)) {DG_Print=10.0 ;LochNr=9;}

}



if (("die212H").equals(Boxtyp)) {

array_GAIN =  	     "_+000.0_+000.0_+003.0_-000.0_-000.0_-000.0_+003.0_-000.0_-000.0_-000.0";
arrayDELAY =  "_0.0000_0.0000_0.0000_3.0000_3.0000_3.0000_0.0000_3.0000_3.0000_3.0000";
LochNr=1; DG_Print=0;
if(((DG_LA_N0 >0.2)  &  (DG_LA_N0 <=0.55))) {DG_Print=0.40 ;LochNr=2;}
if(((DG_LA_N0 >0.55) &  (DG_LA_N0 <=1.0))) {DG_Print=0.70 ;LochNr=3;}
if(((DG_LA_N0 >1.0)  &  (DG_LA_N0 <=1.7))) {DG_Print=1.3 ;LochNr=4;}
if(((DG_LA_N0 >1.7)  &  (DG_LA_N0 <=2.6))) {DG_Print=2.2 ;LochNr=5;}
if(((DG_LA_N0 >2.6)  &  (DG_LA_N0 <=4.0))) {DG_Print=3.4 ;LochNr=6;}
if(((DG_LA_N0 >4.0)  &  (DG_LA_N0 <=5.5))) {DG_Print=5.0 ;LochNr=7;}
if(((DG_LA_N0 >5.5)  &  (DG_LA_N0 <=8.2))) {DG_Print=7.2 ;LochNr=8;}
if((DG_LA_N0 >8.2)) {DG_Print=10.0 ;LochNr=9;}

}
if (("die2.10").equals(Boxtyp)) {

arrayDELAY = "_0.0000_0.0000_0.0000_3.0000_3.0000_3.0000_0.0000_3.0000_3.0000_3.0000";
array_GAIN =  "_+000.0_+000.0_+003.0_-000.0_-000.0_-000.0_+003.0_-000.0_-000.0_-000.0";
LochNr=1; DG_Print=0;
// die2.10 and die2.8 share the same bands, eleven holes from 0.15 up, matching the values in
// pinAngles rows 1 and 2.
if(((DG_LA_N0 >0.15)  &  (DG_LA_N0 <=0.3))) {DG_Print=0.20 ;LochNr=2;}
if(((DG_LA_N0 >0.3)  &  (DG_LA_N0 <=0.6))) {DG_Print=0.40 ;LochNr=3;}
if(((DG_LA_N0 >0.6)  &  (DG_LA_N0 <=1.0))) {DG_Print=0.80 ;LochNr=4;}
if(((DG_LA_N0 >1.0)  &  (DG_LA_N0 <=1.7))) {DG_Print=1.20 ;LochNr=5;}
if(((DG_LA_N0 >1.7)  &  (DG_LA_N0 <=2.5))) {DG_Print=2.00 ;LochNr=6;}
if(((DG_LA_N0 >2.5)  &  (DG_LA_N0 <=3.6))) {DG_Print=2.80 ;LochNr=7;}
if(((DG_LA_N0 >3.6)  &  (DG_LA_N0 <=4.6))) {DG_Print=4.00 ;LochNr=8;}
if(((DG_LA_N0 >4.6)  &  (DG_LA_N0 <=6.5))) {DG_Print=5.50 ;LochNr=9;}
if(((DG_LA_N0 >6.5)  &  (DG_LA_N0 <=8.6))) {DG_Print=7.50 ;LochNr=10;}
if((DG_LA_N0 >8.6)) {DG_Print=10.0 ;LochNr=11;}
}

if (("die2.8").equals(Boxtyp)) {

array_GAIN = "_+000.0_+000.0_+003.0_-000.0_-000.0_-000.0_+003.0_-000.0_-000.0_-000.0";
 arrayDELAY  = "_0.0000_0.0000_0.0000_3.0000_3.0000_3.0000_0.0000_3.0000_3.0000_3.0000" ;
 LochNr=1; DG_Print=0;
 if(((DG_LA_N0 >0.15)  &  (DG_LA_N0 <=0.3))) {DG_Print=0.20 ;LochNr=2;}
 if(((DG_LA_N0 >0.3)  &  (DG_LA_N0 <=0.6))) {DG_Print=0.40 ;LochNr=3;}
 if(((DG_LA_N0 >0.6)  &  (DG_LA_N0 <=1.0))) {DG_Print=0.80 ;LochNr=4;}
 if(((DG_LA_N0 >1.0)  &  (DG_LA_N0 <=1.7))) {DG_Print=1.20 ;LochNr=5;}
 if(((DG_LA_N0 >1.7)  &  (DG_LA_N0 <=2.5))) {DG_Print=2.00 ;LochNr=6;}
 if(((DG_LA_N0 >2.5)  &  (DG_LA_N0 <=3.6))) {DG_Print=2.80 ;LochNr=7;}
 if(((DG_LA_N0 >3.6)  &  (DG_LA_N0 <=4.6))) {DG_Print=4.00 ;LochNr=8;}
 if(((DG_LA_N0 >4.6)  &  (DG_LA_N0 <=6.5))) {DG_Print=5.50 ;LochNr=9;}
 if(((DG_LA_N0 >6.5)  &  (DG_LA_N0 <=8.6))) {DG_Print=7.50 ;LochNr=10;}
 if((DG_LA_N0 >8.6)) {DG_Print=10.0 ;LochNr=11;}
 }

if (("die2.7").equals(Boxtyp)) {

array_GAIN = "_+000.0_+000.0_+003.0_-000.0_-000.0_-000.0_+003.0_-000.0_-000.0_-000.0";
 arrayDELAY  = "_0.0000_0.0000_0.0000_3.0000_3.0000_3.0000_0.0000_3.0000_3.0000_3.0000" ;
 LochNr=1; DG_Print=0;
 if(((DG_LA_N0 >0.15) &  (DG_LA_N0 <=0.3))) {DG_Print=0.20 ;LochNr=2;}
 if(((DG_LA_N0 >0.3)  &  (DG_LA_N0 <=0.6))) {DG_Print=0.40 ;LochNr=3;}
 if(((DG_LA_N0 >0.6)  &  (DG_LA_N0 <=1.0))) {DG_Print=0.80 ;LochNr=4;}
 if(((DG_LA_N0 >1.0)  &  (DG_LA_N0 <=1.7))) {DG_Print=1.20 ;LochNr=5;}
 if(((DG_LA_N0 >1.7)  &  (DG_LA_N0 <=2.5))) {DG_Print=2.00 ;LochNr=6;}
 if(((DG_LA_N0 >2.5)  &  (DG_LA_N0 <=3.6))) {DG_Print=2.80 ;LochNr=7;}
 if(((DG_LA_N0 >3.6)  &  (DG_LA_N0 <=4.6))) {DG_Print=4.00 ;LochNr=8;}
 // Above 4.6, die2.7 uses finer bands than die2.8 and ends at hole 13, matching the 13 values in
 // pinAngles row 0.
 if(((DG_LA_N0 >4.6)  &  (DG_LA_N0 <=6.1))) {DG_Print=5.20 ;LochNr=9;}
 if(((DG_LA_N0 >6.1)  &  (DG_LA_N0 <=7.9))) {DG_Print=7.00 ;LochNr=10;}
 if(((DG_LA_N0 >7.9)  &  (DG_LA_N0 <=9.7))) {DG_Print=8.80 ;LochNr=11;}
 if(((DG_LA_N0 >9.7)  &  (DG_LA_N0 <=12.5))) {DG_Print=11.6 ;LochNr=12;}
 if(((DG_LA_N0 >12.5)  &  (DG_LA_N0 <=15))) {DG_Print=15.0 ;LochNr=13;}
 // Inputs beyond 15 are held at the last hole instead of getting a new number.
 if((DG_LA_N0 >15)) {DG_Print=15.0 ;LochNr=13;}
 }





if (("die2.12").equals(Boxtyp)) {

array_GAIN = "_+000.0_+000.0_+003.0_-000.0_-000.0_-000.0_+003.0_-000.0_-000.0_-000.0";
 arrayDELAY  = "_0.0000_0.0000_0.0000_3.0000_3.0000_3.0000_0.0000_3.0000_3.0000_3.0000" ;
LochNr=1; DG_Print=0;
// die2.12 bands follow pinAngles row 3 (0.5, 1.0, 2.0 … 10.0), giving ten holes.
if(((DG_LA_N0 >0.3)  &  (DG_LA_N0 <=0.8))) {DG_Print=0.50 ;LochNr=2;}
if(((DG_LA_N0 >0.8)  &  (DG_LA_N0 <=1.6))) {DG_Print=1.00 ;LochNr=3;}
if(((DG_LA_N0 >1.6)  &  (DG_LA_N0 <=2.6))) {DG_Print=2.00 ;LochNr=4;}
if(((DG_LA_N0 >2.6)  &  (DG_LA_N0 <=3.6))) {DG_Print=3.00 ;LochNr=5;}
if(((DG_LA_N0 >3.6)  &  (DG_LA_N0 <=5.0))) {DG_Print=4.00 ;LochNr=6;}
if(((DG_LA_N0 >5.0)  &  (DG_LA_N0 <=6.3))) {DG_Print=5.50 ;LochNr=7;}
if(((DG_LA_N0 >6.3)  &  (DG_LA_N0 <=7.8))) {DG_Print=7.00 ;LochNr=8;}
if(((DG_LA_N0 >7.8)  &  (DG_LA_N0 <=9.3))) {DG_Print=8.50 ;LochNr=9;}
if((DG_LA_N0 >9.3)) {DG_Print=10.0 ;LochNr=10;}
}


// TiRAY first takes its own eight bands; if Ui.use25forT is set, the inner block resets the hole
// to 1 and overwrites that result with the die2.5 bands, so 3.0 gives hole 3 without the flag and
// hole 6 with it.
if (("TiRAY").equals(Boxtyp)) {


arrayDELAY = "_0.0000_0.0000_0.0000_3.0000_3.0000_3.0000_0.0000_3.0000_3.0000_3.0000";
 array_GAIN = "_+000.0_+000.0_+003.0_-000.0_-000.0_-000.0_+003.0_-000.0_-000.0_-000.0";
LochNr=1; DG_Print=0;
if(((DG_LA_N0 >0.4)  &  (DG_LA_N0 <=2.0))) {DG_Print=1.00 ;LochNr=2;}
if(((DG_LA_N0 >2.0)  &  (DG_LA_N0 <=3.5))) {DG_Print=3.00 ;LochNr=3;}
if(((DG_LA_N0 >3.5)  &  (DG_LA_N0 <=4.5))) {DG_Print=4.00 ;LochNr=4;}
if(((DG_LA_N0 >4.5)  &  (DG_LA_N0 <=6.0))) {DG_Print=5.00 ;LochNr=5;}
if(((DG_LA_N0 >6.0)  &  (DG_LA_N0 <=8.0))) {DG_Print=7.00 ;LochNr=6;}
if(((DG_LA_N0 >8.0)  &  (DG_LA_N0 <=10.5))){DG_Print=9.00 ;LochNr=7;}
if((DG_LA_N0 >10.5)) {DG_Print=12.0 ;LochNr=8;}
if(Ui.use25forT){
arrayDELAY = "_0.0000_0.0000_0.0000_3.0000_3.0000_3.0000_0.0000_3.0000_3.0000_3.0000";
 array_GAIN = "_+000.0_+000.0_+003.0_-000.0_-000.0_-000.0_+003.0_-000.0_-000.0_-000.0";
LochNr=1; DG_Print=0;

if(((DG_LA_N0 >0.2)  &  (DG_LA_N0 <=0.55))) {DG_Print=0.40 ;LochNr=2;}
if(((DG_LA_N0 >0.55) &  (DG_LA_N0 <=1.0))) {DG_Print=0.70 ;LochNr=3;}
if(((DG_LA_N0 >1.0)  &  (DG_LA_N0 <=1.7))) {DG_Print=1.3 ;LochNr=4;}
if(((DG_LA_N0 >1.7)  &  (DG_LA_N0 <=2.6))) {DG_Print=2.2 ;LochNr=5;}
if(((DG_LA_N0 >2.6)  &  (DG_LA_N0 <=4.0))) {DG_Print=3.4 ;LochNr=6;}
if(((DG_LA_N0 >4.0)  &  (DG_LA_N0 <=5.5))) {DG_Print=5.0 ;LochNr=7;}
if(((DG_LA_N0 >5.5)  &  (DG_LA_N0 <=8.2))) {DG_Print=7.2 ;LochNr=8;}
if((DG_LA_N0 >8.2)) {DG_Print=10.0 ;LochNr=9;}

}
}

// This block and the LUNARAY branch form one if/else, so LUNARAY is tested only when Boxtyp is
// none of these four.
if (("ViRAY").equals(Boxtyp) || ("ViRAY-P").equals(Boxtyp)|| ("LA12").equals(Boxtyp)|| ("AiRAY").equals(Boxtyp) ) {




arrayDELAY = "_0.0000_0.0000_0.0000_3.0000_3.0000_3.0000_0.0000_3.0000_3.0000_3.0000";
array_GAIN = "_+000.0_+000.0_+003.0_-000.0_-000.0_-000.0_+003.0_-000.0_-000.0_-000.0";


// Clamping caps the hole number: 8 gives at most hole 9 for LA12 and 11 for AiRAY, and 10 gives at
// most hole 11 for ViRAY and ViRAY-P, the lengths getSplyAngles returns for those types.
if(("LA12").equals(Boxtyp)  || ("AiRAY").equals(Boxtyp)){
				if(DG_LA_N0>8){DG_LA_N0 = 8;}}
if(("ViRAY").equals(Boxtyp)  || ("ViRAY-P").equals(Boxtyp)){if(DG_LA_N0>10){DG_LA_N0 = 10;}}

// The cast truncates toward zero, and the input is already non-negative, so 3.7 starts at hole 4.
LochNr=1 + (int) DG_LA_N0;


if(("AiRAY").equals(Boxtyp)){
	// Below 3.5, AiRAY uses explicit bands for its half steps; for example 1.2 lies in (0.75, 1.5]
	// and gives hole 3, whose pinAngles row 10 entry is 1.0, while inputs up to 0.25 keep hole 1.
	if (((DG_LA_N0  >0.25)  &  (DG_LA_N0 <=0.75))) {DG_Print=0.5;LochNr=2;}
	if (((DG_LA_N0	>0.75)  &  (DG_LA_N0 <=1.5))) {DG_Print=1.0;LochNr=3;}
	if (((DG_LA_N0 	>1.5)  &  (DG_LA_N0 <=2.25))) {DG_Print=2.0; LochNr=4;}
	if (((DG_LA_N0 	>2.25) &  (DG_LA_N0 <=2.75))) {DG_Print=2.5; LochNr=5;}
	if (((DG_LA_N0 	>2.75) &  (DG_LA_N0 <=3.5))) {DG_Print=3.0; LochNr=6;}
// Above 3.5, the two extra holes for 0.5 and 2.5 shift the count by 2, and a fractional part over
// one half adds one more: 4.2 gives 5 + 2 = 7, and 4.7 gives 8.
if(DG_LA_N0 >3.5){LochNr=LochNr+2; if((DG_LA_N0+1.0)-(LochNr-2)> 0.5){LochNr=LochNr+1;} DG_Print = LochNr-1;}

				     }else
											  {

// The left side equals the fractional part of the input, so this rounds to the nearest whole
// number with .5 rounding down: 3.7 gives hole 5 and 3.5 stays at 4.
if ((DG_LA_N0+1.0)-LochNr > 0.5) {LochNr=LochNr+1; DG_Print = LochNr-1;}
}
}else 
	if(("LUNARAY").equals(Boxtyp)) {
										   
int LNR=1;

// Divides the input into steps of 2.5 and rounds up only past 1.6 into a step: 6.0 leaves a
// remainder of 1.0 and gives hole 3, while 9.2 leaves 1.7 and gives hole 5.
LochNr=((int) (DG_LA_N0/2.5))+1;

// round up when the remainder above the current hole is large enough
if (DG_LA_N0 - (LochNr-1)*2.5 > 1.6) LochNr=LochNr+1;

}

// DG_Print is not returned; callers receive only the hole number, which is 0 when no branch
// matched.
return LochNr;

}

/**
 * Returns the EQ string for a box type and count. Unknown box types fall back to row 0, and a
 * count above 14 is held at 14, so reads stay within the filled columns. A negative count throws
 * ArrayIndexOutOfBoundsException, and a null Boxtyp throws NullPointerException.
 */
public String get_EQ(int LA_NRS,String Boxtyp){

	// The tests are independent ifs on exact strings, so a name such as TiRAY or ViRAY leaves BT
	// at 0 and reads row 0, and row 4 is never chosen.
	BT=0;
	if(Boxtyp.equals("die2.8"))
	BT=1;
	if(Boxtyp.equals("die2.10"))
	BT=2;
	if(Boxtyp.equals("die2.12"))
	BT=3;
	if(Boxtyp.equals("die2.5"))
	BT=5;
	if(Boxtyp.equals("die212H"))
	BT=6;

// Columns 15 to 35 are never filled, so without this clamp a count of 20 would return null.
if(LA_NRS>14){LA_NRS=14;}
		return eq[BT][LA_NRS];}

public void steuphelp(){


}


	/**
	 * Zeroes every cell of pinAngles, so cells that setPnData never sets read 0.0, then fills the
	 * EQ rows that get_EQ selects.
	 */
	private void jbInit() {

// The loop bounds 20 and 15 must match the pinAngles dimensions set where the field is declared.
for(int ii=0;ii<20;ii++){
for(int kk=0;kk<15;kk++){

pinAngles[ii][kk] = 0;
				}
			}

//		EQ-DATA WITH GAIN

eq[0][0] ="_EQ0_TLS2_F0380_G+00.0_Q0.6_EQ5_THS2_F6300_G+00.0_Q0.5_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
// Within each row the token layout stays the same while the numbers step with the column; only the
// F value in the first group changes between rows, through LPF.
eq[0][1] ="_EQ0_TLS2_F0380_G-05.0_Q0.6_EQ5_THS2_F5900_G+00.5_Q0.5_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[0][2] ="_EQ0_TLS2_F0380_G-05.5_Q0.6_EQ5_THS2_F6000_G+00.6_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[0][3] ="_EQ0_TLS2_F0380_G-06.0_Q0.6_EQ5_THS2_F6100_G+00.8_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[0][4] ="_EQ0_TLS2_F0380_G-07.0_Q0.6_EQ5_THS2_F6200_G+00.9_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[0][5] ="_EQ0_TLS2_F0380_G-08.0_Q0.6_EQ5_THS2_F6300_G+01.2_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[0][6] ="_EQ0_TLS2_F0380_G-08.5_Q0.6_EQ5_THS2_F6400_G+01.4_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[0][7] ="_EQ0_TLS2_F0380_G-08.5_Q0.6_EQ5_THS2_F6600_G+01.6_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[0][8] ="_EQ0_TLS2_F0380_G-09.0_Q0.6_EQ5_THS2_F6700_G+02.0_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[0][9] ="_EQ0_TLS2_F0380_G-09.5_Q0.6_EQ5_THS2_F6800_G+02.2_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[0][10]="_EQ0_TLS2_F0380_G-10.0_Q0.6_EQ5_THS2_F6900_G+02.3_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[0][11]="_EQ0_TLS2_F0380_G-10.5_Q0.6_EQ5_THS2_F7000_G+02.5_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[0][12]="_EQ0_TLS2_F0380_G-11.0_Q0.6_EQ5_THS2_F7000_G+02.6_Q0.8_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[0][13]="_EQ0_TLS2_F0380_G-11.5_Q0.6_EQ5_THS2_F7000_G+02.8_Q0.8_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[0][14]="_EQ0_TLS2_F0380_G-12.0_Q0.6_EQ5_THS2_F7000_G+03.0_Q0.8_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;

// LPF is spliced into the F field of the first group for rows 1 to 3, 5 and 6; row 0 writes that
// field inline.
String LPF="0300";  // IR: LPQ=0.6;

eq[1][0] ="_EQ0_TLS2_F"+LPF+"_G+00.0_Q0.6_EQ5_THS2_F7300_G+00.0_Q0.5_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[1][1] ="_EQ0_TLS2_F"+LPF+"_G-05.0_Q0.6_EQ5_THS2_F7350_G+01.5_Q0.5_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[1][2] ="_EQ0_TLS2_F"+LPF+"_G-05.5_Q0.6_EQ5_THS2_F7400_G+02.6_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[1][3] ="_EQ0_TLS2_F"+LPF+"_G-06.0_Q0.6_EQ5_THS2_F7500_G+02.8_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[1][4] ="_EQ0_TLS2_F"+LPF+"_G-07.0_Q0.6_EQ5_THS2_F7600_G+02.9_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
// Column 5 of row 1 carries one more group than its neighbours and a different value in the third
// group, so its string is longer than the others.
eq[1][5] ="_EQ0_TLS2_F"+LPF+"_G-08.0_Q0.6_EQ5_THS2_F7600_G+03.2_Q0.6_EQ1_TPEQ_F2150_G-01.5_Q1.0_EQ2_TPEQ_F4000_G-01.0_Q1.0" ;


eq[1][6] ="_EQ0_TLS2_F"+LPF+"_G-08.5_Q0.6_EQ5_THS2_F7600_G+03.4_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[1][7] ="_EQ0_TLS2_F"+LPF+"_G-08.5_Q0.6_EQ5_THS2_F7600_G+03.6_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[1][8] ="_EQ0_TLS2_F"+LPF+"_G-09.0_Q0.6_EQ5_THS2_F7700_G+04.0_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[1][9] ="_EQ0_TLS2_F"+LPF+"_G-09.5_Q0.6_EQ5_THS2_F7800_G+04.2_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[1][10]="_EQ0_TLS2_F"+LPF+"_G-10.0_Q0.6_EQ5_THS2_F7900_G+04.3_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[1][11]="_EQ0_TLS2_F"+LPF+"_G-10.5_Q0.6_EQ5_THS2_F8000_G+04.5_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[1][12]="_EQ0_TLS2_F"+LPF+"_G-11.0_Q0.6_EQ5_THS2_F8000_G+04.6_Q0.8_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[1][13]="_EQ0_TLS2_F"+LPF+"_G-11.5_Q0.6_EQ5_THS2_F8000_G+04.8_Q0.8_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;
eq[1][14]="_EQ0_TLS2_F"+LPF+"_G-12.0_Q0.6_EQ5_THS2_F8000_G+05.0_Q0.8_EQ1_TPEQ_F2150_G+00.0_Q3.0" ;

    // Each reassignment of LPF applies only to the assignments that follow it, so all of row 2
    // uses the new value.
    LPF="0520";       // IR: LPQ=0.6;
eq[2][0] = "_EQ0_TLS2_F"+LPF+"_G+00.0_Q0.6_EQ5_THS2_F6300_G+00.0_Q0.5_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[2][1] = "_EQ0_TLS2_F"+LPF+"_G-05.0_Q0.6_EQ5_THS2_F5900_G+01.5_Q0.5_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[2][2] = "_EQ0_TLS2_F"+LPF+"_G-05.5_Q0.6_EQ5_THS2_F6000_G+02.6_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[2][3] = "_EQ0_TLS2_F"+LPF+"_G-06.0_Q0.6_EQ5_THS2_F6100_G+02.8_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[2][4] = "_EQ0_TLS2_F"+LPF+"_G-07.0_Q0.6_EQ5_THS2_F6200_G+02.9_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[2][5] = "_EQ0_TLS2_F"+LPF+"_G-08.0_Q0.6_EQ5_THS2_F6300_G+03.2_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[2][6] = "_EQ0_TLS2_F"+LPF+"_G-08.5_Q0.6_EQ5_THS2_F6400_G+03.4_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[2][7] = "_EQ0_TLS2_F"+LPF+"_G-08.5_Q0.6_EQ5_THS2_F6600_G+03.6_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[2][8] = "_EQ0_TLS2_F"+LPF+"_G-09.0_Q0.6_EQ5_THS2_F6700_G+04.0_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[2][9] = "_EQ0_TLS2_F"+LPF+"_G-09.5_Q0.6_EQ5_THS2_F6800_G+04.2_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[2][10]= "_EQ0_TLS2_F"+LPF+"_G-10.0_Q0.6_EQ5_THS2_F6900_G+04.3_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[2][11]= "_EQ0_TLS2_F"+LPF+"_G-10.5_Q0.6_EQ5_THS2_F7000_G+04.5_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[2][12]= "_EQ0_TLS2_F"+LPF+"_G-11.0_Q0.6_EQ5_THS2_F7000_G+04.6_Q0.8_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[2][13]= "_EQ0_TLS2_F"+LPF+"_G-11.5_Q0.6_EQ5_THS2_F7000_G+04.8_Q0.8_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[2][14]= "_EQ0_TLS2_F"+LPF+"_G-12.0_Q0.6_EQ5_THS2_F7000_G+05.0_Q0.8_EQ1_TPEQ_F2150_G+00.0_Q3.0";


LPF="0700";             // IR: LPQ=0.6;
eq[3][0]  = "_EQ0_TLS2_F"+LPF+"_G+00.0_Q0.6_EQ5_THS2_F6300_G+01.0_Q0.5_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[3][1]  = "_EQ0_TLS2_F"+LPF+"_G-05.0_Q0.6_EQ5_THS2_F5900_G+01.5_Q0.5_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[3][2]  = "_EQ0_TLS2_F"+LPF+"_G-05.5_Q0.6_EQ5_THS2_F6000_G+01.6_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[3][3]  = "_EQ0_TLS2_F"+LPF+"_G-06.0_Q0.6_EQ5_THS2_F6100_G+01.8_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[3][4]  = "_EQ0_TLS2_F"+LPF+"_G-07.0_Q0.6_EQ5_THS2_F6200_G+01.9_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[3][5]  = "_EQ0_TLS2_F"+LPF+"_G-08.0_Q0.6_EQ5_THS2_F6300_G+02.2_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[3][6]  = "_EQ0_TLS2_F"+LPF+"_G-08.5_Q0.6_EQ5_THS2_F6400_G+02.4_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[3][7]  = "_EQ0_TLS2_F"+LPF+"_G-08.5_Q0.6_EQ5_THS2_F6600_G+02.6_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[3][8]  = "_EQ0_TLS2_F"+LPF+"_G-09.0_Q0.6_EQ5_THS2_F6700_G+03.0_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[3][9]  = "_EQ0_TLS2_F"+LPF+"_G-09.5_Q0.6_EQ5_THS2_F6800_G+03.2_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[3][10] = "_EQ0_TLS2_F"+LPF+"_G-10.0_Q0.6_EQ5_THS2_F6900_G+03.3_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[3][11] = "_EQ0_TLS2_F"+LPF+"_G-10.5_Q0.6_EQ5_THS2_F7000_G+03.5_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[3][12] = "_EQ0_TLS2_F"+LPF+"_G-11.0_Q0.6_EQ5_THS2_F7000_G+03.6_Q0.8_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[3][13] = "_EQ0_TLS2_F"+LPF+"_G-11.5_Q0.6_EQ5_THS2_F7000_G+03.8_Q0.8_EQ1_TPEQ_F2150_G+00.0_Q3.0";
eq[3][14] = "_EQ0_TLS2_F"+LPF+"_G-12.0_Q0.6_EQ5_THS2_F7000_G+04.0_Q0.8_EQ1_TPEQ_F2150_G+00.0_Q3.0";


 // LPF is not reassigned after this point, so both die2.5 (row 5) and die212H (row 6) use this
 // value and their rows end up identical.
 LPF="0330";     // IR: LPQ=0.6

//die2.5
 eq[5][0] = "_EQ0_TLS2_F"+LPF+"_G+00.0_Q0.6_EQ5_THS2_F6300_G+00.0_Q0.5_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[5][1] = "_EQ0_TLS2_F"+LPF+"_G-05.0_Q0.6_EQ5_THS2_F5900_G+01.5_Q0.5_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[5][2] = "_EQ0_TLS2_F"+LPF+"_G-05.5_Q0.6_EQ5_THS2_F6000_G+02.6_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[5][3] = "_EQ0_TLS2_F"+LPF+"_G-06.0_Q0.6_EQ5_THS2_F6100_G+02.8_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[5][4] = "_EQ0_TLS2_F"+LPF+"_G-07.0_Q0.6_EQ5_THS2_F6200_G+02.9_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[5][5] = "_EQ0_TLS2_F"+LPF+"_G-08.0_Q0.6_EQ5_THS2_F6300_G+03.2_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[5][6] = "_EQ0_TLS2_F"+LPF+"_G-08.5_Q0.6_EQ5_THS2_F6400_G+03.4_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[5][7] = "_EQ0_TLS2_F"+LPF+"_G-08.5_Q0.6_EQ5_THS2_F6600_G+03.6_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[5][8] = "_EQ0_TLS2_F"+LPF+"_G-09.0_Q0.6_EQ5_THS2_F6700_G+04.0_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[5][9] = "_EQ0_TLS2_F"+LPF+"_G-09.5_Q0.6_EQ5_THS2_F6800_G+04.2_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[5][10]= "_EQ0_TLS2_F"+LPF+"_G-10.0_Q0.6_EQ5_THS2_F6900_G+04.3_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[5][11]= "_EQ0_TLS2_F"+LPF+"_G-10.5_Q0.6_EQ5_THS2_F7000_G+04.5_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[5][12]= "_EQ0_TLS2_F"+LPF+"_G-11.0_Q0.6_EQ5_THS2_F7000_G+04.6_Q0.8_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[5][13]= "_EQ0_TLS2_F"+LPF+"_G-11.5_Q0.6_EQ5_THS2_F7000_G+04.8_Q0.8_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[5][14]= "_EQ0_TLS2_F"+LPF+"_G-12.0_Q0.6_EQ5_THS2_F7000_G+05.0_Q0.8_EQ1_TPEQ_F2150_G+00.0_Q3.0";
//die212H
 eq[6][0] = "_EQ0_TLS2_F"+LPF+"_G+00.0_Q0.6_EQ5_THS2_F6300_G+00.0_Q0.5_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 // Row 6 is what get_EQ returns for die212H; any change to it has to be made here, separately from
 // row 5.
 eq[6][1] = "_EQ0_TLS2_F"+LPF+"_G-05.0_Q0.6_EQ5_THS2_F5900_G+01.5_Q0.5_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[6][2] = "_EQ0_TLS2_F"+LPF+"_G-05.5_Q0.6_EQ5_THS2_F6000_G+02.6_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[6][3] = "_EQ0_TLS2_F"+LPF+"_G-06.0_Q0.6_EQ5_THS2_F6100_G+02.8_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[6][4] = "_EQ0_TLS2_F"+LPF+"_G-07.0_Q0.6_EQ5_THS2_F6200_G+02.9_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[6][5] = "_EQ0_TLS2_F"+LPF+"_G-08.0_Q0.6_EQ5_THS2_F6300_G+03.2_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[6][6] = "_EQ0_TLS2_F"+LPF+"_G-08.5_Q0.6_EQ5_THS2_F6400_G+03.4_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[6][7] = "_EQ0_TLS2_F"+LPF+"_G-08.5_Q0.6_EQ5_THS2_F6600_G+03.6_Q0.6_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[6][8] = "_EQ0_TLS2_F"+LPF+"_G-09.0_Q0.6_EQ5_THS2_F6700_G+04.0_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[6][9] = "_EQ0_TLS2_F"+LPF+"_G-09.5_Q0.6_EQ5_THS2_F6800_G+04.2_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[6][10]= "_EQ0_TLS2_F"+LPF+"_G-10.0_Q0.6_EQ5_THS2_F6900_G+04.3_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[6][11]= "_EQ0_TLS2_F"+LPF+"_G-10.5_Q0.6_EQ5_THS2_F7000_G+04.5_Q0.7_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[6][12]= "_EQ0_TLS2_F"+LPF+"_G-11.0_Q0.6_EQ5_THS2_F7000_G+04.6_Q0.8_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[6][13]= "_EQ0_TLS2_F"+LPF+"_G-11.5_Q0.6_EQ5_THS2_F7000_G+04.8_Q0.8_EQ1_TPEQ_F2150_G+00.0_Q3.0";
 eq[6][14]= "_EQ0_TLS2_F"+LPF+"_G-12.0_Q0.6_EQ5_THS2_F7000_G+05.0_Q0.8_EQ1_TPEQ_F2150_G+00.0_Q3.0";

  }

}
