/*
 * Stores the geometry, mass, level and array options of one selected speaker cabinet in static
 * fields, which setSpeakers2Dsize fills from a type string. Each if block in that method matches
 * its own type name and overwrites only the fields it names. Every other field keeps its
 * initializer value or the value left by the previous call. Because the state is static, one call
 * changes what every reader sees, so the type must be set before the fields are read. The routing
 * and zone fields belong to each instance, and the method never touches them.
 */
package Ccom.Aim;

import Ccom.Ui;

/**
 * Apart from the public routing and zone instance fields, all values are package-private statics,
 * so code in Ccom.Aim reads them directly after choosing a type.
 */
public class SpeakerParameter {
	
	/**
	 * Every type block sets BOX_HIGHT, BOX_DETHS and BOX_DIM_BKHIT, so these three always reflect
	 * the last matched type; they stay 0 until a known type is passed.
	 */
	static double BOX_HIGHT        = 0;
	static double BOX_DETHS        = 0;
	/**
	 * BOX_GRAVATY_X and BOX_GRAVATY_Y are set by the cabinet blocks, but not by TiRAY's flag
	 * override, the LA8/LA4 family or the die types. Those keep the point from the previous call.
	 */
	static double BOX_GRAVATY_X = 0;
	static double BOX_GRAVATY_Y = 0;
	static double BOX_GRAVATY_W = 0;
	/**
	 * BOX_DIMDtoROT, BOX_DIMHtoROT and BOX_DIMH are assigned by the same set of blocks. LA12,
	 * TiRAY, the LA8/LA4 family and the die types leave all three unchanged.
	 */
	static double BOX_DIMDtoROT = 0;
	static double BOX_DIMHtoROT = 0;
	
	static double BOX_DIM_BKHIT = 0;
	static double BOX_DIMW         = 0;
	static double BOX_DIMH         = 0;
	
	/**
	 * These initializers equal the values that the FR120, FR122, FRSCP-F, FRAR+X and FRTAR+X
	 * blocks assign, so the four values already match those types before any call. FRTVR, FRVR,
	 * FRTTR and FRTR set 12, 0.05, 0.0485 and -0.0535 instead.
	 */
	static double FRN         = 17;
	static double FRDN        = 0.043;
	static double FRDN0X = 0.0475;
	static double FRDN0Y  = 0.0135;

	/**
	 * Level value, built in most blocks as a base plus a logarithmic term. For LA12: 98 +
	 * 10·log10(2000) ≈ 98 + 33.01 = 131.01. The die and LA8/LA4 types assign a fixed number.
	 */
	static double PEGEL_LA   = 0;
	
	/**
	 * Set only by blocks that also build possibleArraySpeakers. The FR, XBAR, TGA and die types
	 * leave the previous count, or 1 before any such call.
	 */
	static int    BOX_MAX          = 1;
	static double BOX_MASS         = 20; /* masse du speaker */
	/**
	 * Integer code per type. Several types share a code: 8 for ViRAY and ViRAY-P, and 13 for every
	 * SC type, SCP-F, SCV-F and TiLOW. TiRAY with Ui.use25forT gets 5, the same as die2.5. The FR
	 * and XBAR blocks leave it unchanged.
	 */
	static int    BOX_TYPE         = 9;
	/**
	 * Per-instance routing defaults; routingMode starts equal to routingDefault. setSpeakers2Dsize
	 * is static and never changes these.
	 */
	public  String routingMode    = "AABB";
	public  String routingBand    = "LHLH";
	public  String routingDefault = "AABB";
	public  int     ZONES_PER_RACK = 1;
	public  int     CHANNELS_ZONE  = 3;
	
	/**
	 * Stays null until a type with a list is chosen, so readers must expect null if only die, FR
	 * or XBAR types have been set. Each list-building block assigns a new array, so an array read
	 * earlier keeps the old entries.
	 */
	static String  [] possibleArraySpeakers;
	
	/**
	 * Every block sets BOX_ANGLE and maxSplyAngle. In all blocks but LA4-P (4 and 10) the maximum
	 * is twice the default, for example 7.5 and 15 for die2.7.
	 */
	static double BOX_ANGLE = 4; /* default angle */
	static double maxSplyAngle = 8; /* max splay angle */
	
	
	/* sets the box dimensions, level and array options for the given speaker type */
	public static void setSpeakers2Dsize(String type) {
		
		// The blocks are separate ifs, not else-ifs, but all the literals differ and equals is
		// case-sensitive. So at most one block runs, and a null or unknown type leaves every field
		// unchanged.
		if ("LA12".equals(type)) {
			BOX_HIGHT   = 0.3411305;
			BOX_DETHS   = 0.355;
			BOX_DIM_BKHIT = 0.2894824;
			// 98 + 10·log10(2000) ≈ 131.01.
			PEGEL_LA       = 98d+10d*Math.log10(2000.d);
			BOX_MASS       = 67;
			
			BOX_GRAVATY_Y  = 0.150; 
			BOX_GRAVATY_X  = 0.120;
			
			BOX_MAX = 3;
			BOX_TYPE = 7;

			// The new array replaces the list from any earlier type. Its first entry is the
			// selected type itself, followed by the other types offered with it.
			possibleArraySpeakers=null; possibleArraySpeakers = new String[12];
			possibleArraySpeakers[0] = "LA12";
			possibleArraySpeakers[1] = "FR120";
			possibleArraySpeakers[2] = "FR122";
			possibleArraySpeakers[3] = "XBAR12";
			possibleArraySpeakers[4] = "FRSCP-F";
			possibleArraySpeakers[5] = "XBARSCP-F";
			possibleArraySpeakers[6] = "SC3";
			possibleArraySpeakers[7] = "SC8";
			possibleArraySpeakers[8] = "SCP-F";
			possibleArraySpeakers[9] = "DOWVR-12";
			possibleArraySpeakers[10] = "ViRAY";
			possibleArraySpeakers[11] = "ViRAY-P";
			
			BOX_ANGLE = 4;
			maxSplyAngle = 8;
		}
		// FR120 and FR122 assign identical values, as does FRSCP-F below, so switching among them
		// changes nothing but the name.
		if ("FR120".equals(type)) {
			BOX_HIGHT   = 0.119;
			BOX_DETHS   = 0.7666;
			BOX_DIMDtoROT= 0.0204;
			BOX_DIMHtoROT = 0.0;
			BOX_DIM_BKHIT = 0.119;
			FRN         = 17;
			FRDN        = 0.043;
			FRDN0X = 0.0475;
			FRDN0Y  = 0.0135;
			BOX_DIMH         = 0.116;
			BOX_MASS       = 30;
			
			BOX_GRAVATY_Y  = 0.3756;
			BOX_GRAVATY_X  = 0.074;
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		if ("FR122".equals(type)) {
			BOX_HIGHT   = 0.119;
			BOX_DETHS   = 0.7666;
			BOX_DIMDtoROT= 0.0204;
			BOX_DIMHtoROT = 0.0;
			BOX_DIM_BKHIT = 0.119;
			FRN         = 17;
			FRDN        = 0.043;
			FRDN0X = 0.0475;
			FRDN0Y  = 0.0135;
			BOX_DIMH         = 0.116;
			BOX_MASS       = 30;
			
			BOX_GRAVATY_Y  = 0.3756;
			BOX_GRAVATY_X  = 0.074;
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		// XBAR12, XBARSCP-F, DOWVR-12, XBARVR, XBARTR and TGA all assign the same small-box
		// values: 0.05 high, 0.3 deep, 4.5 mass, gravity point (0.08, 0.08).
		if ("XBAR12".equals(type)) {
			BOX_HIGHT   = 0.05;
			BOX_DETHS   = 0.3;
			BOX_DIMDtoROT= 0.0215;
			BOX_DIMHtoROT = 0.0;
			BOX_DIM_BKHIT = 0.05;
			
			BOX_DIMH         = 0.07;
			BOX_MASS       = 4.5;
			
			BOX_GRAVATY_Y  = 0.08;
			BOX_GRAVATY_X  = 0.08;
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		if ("FRSCP-F".equals(type)) {
			BOX_HIGHT   = 0.119;
			BOX_DETHS   = 0.7666;
			BOX_DIMDtoROT= 0.0204;
			BOX_DIMHtoROT = 0.0;
			BOX_DIM_BKHIT = 0.119;
			
			FRN         = 17;
			FRDN        = 0.043;
			FRDN0X = 0.0475;
			FRDN0Y  = 0.0135;
			
			BOX_DIMH         = 0.116;
			BOX_MASS       = 30;

			BOX_GRAVATY_Y  = 0.3756;
			BOX_GRAVATY_X  = 0.074;
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		if ("XBARSCP-F".equals(type)) {
			BOX_HIGHT   = 0.05;
			BOX_DETHS   = 0.3;
			BOX_DIMDtoROT= 0.0215;
			BOX_DIMHtoROT = 0.0;
			BOX_DIM_BKHIT = 0.05;
			
			BOX_DIMH         = 0.07;
			BOX_MASS       = 4.5;
			
			BOX_GRAVATY_Y  = 0.08;
			BOX_GRAVATY_X  = 0.08;
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		if ("DOWVR-12".equals(type)) {
			BOX_HIGHT   = 0.05;
			BOX_DETHS   = 0.3;
			BOX_DIMDtoROT= 0.0215;
			BOX_DIMHtoROT = 0.0;
			BOX_DIM_BKHIT = 0.05;
			
			BOX_DIMH         = 0.07;
			BOX_MASS       = 4.5;
			
			BOX_GRAVATY_Y  = 0.08;
			BOX_GRAVATY_X  = 0.08;
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		
		// ViRAY-P and ViRAY share every value. They differ only in which name comes first in the
		// list, which is always the selected one.
		if ("ViRAY-P".equals(type)) {
			BOX_HIGHT   = 0.244;
			BOX_DETHS   = 0.3635;
			BOX_DIMDtoROT= 0.0215;
			BOX_DIMHtoROT = 0.0240;
			BOX_DIM_BKHIT = 0.172;
			
			BOX_DIMH         = 0.242;
			BOX_MASS       = 25.5;
			
			BOX_GRAVATY_Y  = 0.1465;
			BOX_GRAVATY_X  = 0.145;
			
			// 99 + 10·log10(1200) ≈ 99 + 30.79 = 129.79.
			PEGEL_LA       = 99+10d*Math.log10(1200.d);
			BOX_MAX        = 4;
			BOX_TYPE = 8;

			possibleArraySpeakers=null; possibleArraySpeakers = new String[7];
			possibleArraySpeakers[0] = "ViRAY-P";
			possibleArraySpeakers[1] = "FRTVR";
			possibleArraySpeakers[2] = "FRVR";
			possibleArraySpeakers[3] = "XBARVR";
			possibleArraySpeakers[4] = "SC2";
			possibleArraySpeakers[5] = "SCV-F";
			possibleArraySpeakers[6] = "ViRAY";

			BOX_ANGLE = 5;
			maxSplyAngle = 10;
		}
		
		if ("ViRAY".equals(type)) {
			BOX_HIGHT   = 0.244;
			BOX_DETHS   = 0.3635;
			BOX_DIMDtoROT= 0.0215;
			BOX_DIMHtoROT = 0.0240;
			BOX_DIM_BKHIT = 0.172;
			
			BOX_DIMH         = 0.242;
			BOX_MASS       = 25.5;
			
			BOX_GRAVATY_Y  = 0.1465;
			BOX_GRAVATY_X  = 0.145;
			
			PEGEL_LA       = 99+10d*Math.log10(1200.d);
			BOX_MAX        = 4;
			BOX_TYPE = 8;

			possibleArraySpeakers=null; possibleArraySpeakers = new String[7];
			possibleArraySpeakers[0] = "ViRAY";
			possibleArraySpeakers[1] = "FRTVR";
			possibleArraySpeakers[2] = "FRVR";
			possibleArraySpeakers[3] = "XBARVR";
			possibleArraySpeakers[4] = "SC2";
			possibleArraySpeakers[5] = "SCV-F";
			possibleArraySpeakers[6] = "ViRAY-P";

			BOX_ANGLE = 5;
			maxSplyAngle = 10;
		}
		// FRTVR and FRTTR match, and so do FRVR and FRTR. The second pair differs only in depth
		// 0.767, mass 30 and gravity (0.374, 0.0662).
		if ("FRTVR".equals(type)) {
			BOX_HIGHT   = 0.109;
			BOX_DETHS   = 0.633;
			BOX_DIMDtoROT= 0.02;
			BOX_DIMHtoROT = 0.0;
			BOX_DIM_BKHIT = 0.109;
			
			FRN         = 12;
			FRDN        = 0.05;
			FRDN0X = 0.0485;
			FRDN0Y  = -0.0535;
			
			BOX_DIMH         = 0.109;
			BOX_MASS       = 17;
			
			BOX_GRAVATY_Y  = 0.0661;
			BOX_GRAVATY_X  = 0.148;
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		if ("FRVR".equals(type)) {
			BOX_HIGHT   = 0.109;
			BOX_DETHS   = 0.767;
			BOX_DIMDtoROT= 0.02;
			BOX_DIMHtoROT = 0.0;
			BOX_DIM_BKHIT = 0.109;
			
			FRN         = 12;
			FRDN        = 0.05;
			FRDN0X = 0.0485;
			FRDN0Y  = -0.0535;
			
			BOX_DIMH         = 0.109;
			BOX_MASS       = 30;
			
			BOX_GRAVATY_Y  = 0.0662;
			BOX_GRAVATY_X  = 0.374;
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		if ("XBARVR".equals(type)) {
			BOX_HIGHT   = 0.05;
			BOX_DETHS   = 0.3;
			BOX_DIMDtoROT= 0.0215;
			BOX_DIMHtoROT = 0.0;
			BOX_DIM_BKHIT = 0.05;
			
			BOX_DIMH         = 0.07;
			BOX_MASS       = 4.5;
			
			BOX_GRAVATY_Y  = 0.08;
			BOX_GRAVATY_X  = 0.08;
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		
		if ("TiRAY".equals(type)) {
			BOX_HIGHT   = 0.15769;
			BOX_DETHS   = 0.23583500000000002;
			BOX_DIM_BKHIT = 0.09092;
			// 94 + 10·log10(600) ≈ 94 + 27.78 = 121.78.
			PEGEL_LA       = 94+10d*Math.log10(600.d);
			BOX_MASS       = 9.9;
			BOX_GRAVATY_Y  = 0.080;
			BOX_GRAVATY_X  = 0.110;
			
			BOX_MAX        = 8;
			BOX_TYPE = 9;

			possibleArraySpeakers=null; possibleArraySpeakers= new String[6];
			possibleArraySpeakers[0] = "TiRAY";
			possibleArraySpeakers[1] = "FRTTR";
			possibleArraySpeakers[2] = "FRTR";
			possibleArraySpeakers[3] = "XBARTR";
			possibleArraySpeakers[4] = "TiLOW";
			possibleArraySpeakers[5] = "TGA";
			
			BOX_ANGLE = 6;
			maxSplyAngle = 12;
			
			// Must follow the base assignments above, since it overwrites them. With the flag set,
			// height, depth, back height, level, type code and angles take the same values as the
			// die2.5 block. Mass, gravity, BOX_MAX and the list keep the TiRAY values.
			if (Ui.use25forT) {
				BOX_HIGHT   = 0.146;
				BOX_DETHS   = 0.27;
				BOX_DIM_BKHIT = 0.096;
				PEGEL_LA       = 123;
				BOX_TYPE = 5;
				
				BOX_ANGLE = 5;
				maxSplyAngle = 10;
			}
		}
		
		if ("FRTTR".equals(type)) {
			BOX_HIGHT   = 0.109;
			BOX_DETHS   = 0.633;
			BOX_DIMDtoROT= 0.02;
			BOX_DIMHtoROT = 0.0;
			BOX_DIM_BKHIT = 0.109;
			
			FRN         = 12;
			FRDN        = 0.05;
			FRDN0X = 0.0485;
			FRDN0Y  = -0.0535;
			
			BOX_DIMH         = 0.109;
			BOX_MASS       = 17;
			
			BOX_GRAVATY_Y  = 0.0661;
			BOX_GRAVATY_X  = 0.148;
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		if ("FRTR".equals(type)) {
			BOX_HIGHT   = 0.109;
			BOX_DETHS   = 0.767;
			BOX_DIMDtoROT= 0.02;
			BOX_DIMHtoROT = 0.0;
			BOX_DIM_BKHIT = 0.109;
			
			FRN         = 12;
			FRDN        = 0.05;
			FRDN0X = 0.0485;
			FRDN0Y  = -0.0535;
			
			BOX_DIMH         = 0.109;
			BOX_MASS       = 30;
			
			BOX_GRAVATY_Y  = 0.0662;
			BOX_GRAVATY_X  = 0.374;
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		if ("XBARTR".equals(type)) {
			BOX_HIGHT   = 0.05;
			BOX_DETHS   = 0.3;
			BOX_DIMDtoROT= 0.0215;
			BOX_DIMHtoROT = 0.0;
			BOX_DIM_BKHIT = 0.05;
			
			BOX_DIMH         = 0.07;
			BOX_MASS       = 4.5;
			
			BOX_GRAVATY_Y  = 0.08;
			BOX_GRAVATY_X  = 0.08;
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		if ("TGA".equals(type)) {
			BOX_HIGHT   = 0.05;
			BOX_DETHS   = 0.3;
			BOX_DIMDtoROT= 0.0215;
			BOX_DIMHtoROT = 0.0;
			BOX_DIM_BKHIT = 0.05;
			
			BOX_DIMH         = 0.07;
			BOX_MASS       = 4.5;
			
			BOX_GRAVATY_Y  = 0.08;
			BOX_GRAVATY_X  = 0.08;
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		
		
		// 103 + 10·log10(2000) ≈ 136.01. The list offers ViRAY, ViRAY-P, SC2 and SCV-F from other
		// families alongside the AiRAY types.
		if ("AiRAY".equals(type)) {
			BOX_HIGHT   = 0.358;
			BOX_DETHS   = 0.529;
			BOX_DIMDtoROT= 0.026;
			BOX_DIMHtoROT = 0.0240;
			BOX_DIM_BKHIT = 0.274;
			
			BOX_DIMH         = 0.356;
			BOX_MASS       = 40;
			
			BOX_GRAVATY_Y  = 0.2020;
			BOX_GRAVATY_X  = 0.214;
			
			PEGEL_LA       = 103+10d*Math.log10(2000.d);
			BOX_MAX        = 3;
			BOX_TYPE = 10;

			possibleArraySpeakers=null; possibleArraySpeakers= new String[8];
			possibleArraySpeakers[0] = "AiRAY";
			possibleArraySpeakers[1] = "FRTAR+X";
			possibleArraySpeakers[2] = "FRAR+X";
			possibleArraySpeakers[3] = "FRAR";
			possibleArraySpeakers[4] = "SC2";
			possibleArraySpeakers[5] = "SCV-F";
			possibleArraySpeakers[6] = "ViRAY";
			possibleArraySpeakers[7] = "ViRAY-P";
			
			BOX_ANGLE = 4;
			maxSplyAngle = 8;
		}
		
		// Sets FRN, FRDN and FRDN0X to 0 but does not assign FRDN0Y. That value stays at whatever
		// the last call left: 0.0135 from the initializer or the FR blocks, or -0.0535 after
		// FRTVR.
		if ("FRAR".equals(type)) {
			BOX_HIGHT   = 0.119;
			BOX_DETHS   = 0.7666;
			BOX_DIMDtoROT= 0.0204;
			BOX_DIMHtoROT = 0.0;
			BOX_DIM_BKHIT = 0.119;
			FRN         = 0;
			FRDN        = 0;
			FRDN0X = 0;
			BOX_DIMH         = 0.116;
			BOX_MASS       = 20;
			
			BOX_GRAVATY_Y  = 0.3756;
			BOX_GRAVATY_X  = 0.074;
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		
		if ("FRAR+X".equals(type)) {
			BOX_HIGHT   = 0.119;
			BOX_DETHS   = 0.7666;
			BOX_DIMDtoROT= 0.0204;
			BOX_DIMHtoROT = 0.0;
			BOX_DIM_BKHIT = 0.119;
			
			FRN         = 17; 
			FRDN        = 0.043; 
			FRDN0X = 0.0475; 
			FRDN0Y  = 0.0135; 
			
			BOX_DIMH         = 0.116;
			BOX_MASS       = 30;
			
			BOX_GRAVATY_Y  = 0.3756;
			BOX_GRAVATY_X  = 0.074;
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		
		if ("FRTAR+X".equals(type)) {
			BOX_HIGHT   = 0.119;
			BOX_DETHS   = 0.7666;
			BOX_DIMDtoROT= 0.0204;
			BOX_DIMHtoROT = 0.0;
			BOX_DIM_BKHIT = 0.119;
			
			FRN         = 17; 
			FRDN        = 0.043; 
			FRDN0X = 0.0475; 
			FRDN0Y  = 0.0135; 
			
			BOX_DIMH         = 0.115;
			BOX_MASS       = 24;
			
			BOX_GRAVATY_Y  = 0.227;
			BOX_GRAVATY_X  = 0.074;
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		} 
		
		
		// 98 + 10·log10(8000) ≈ 98 + 39.03 = 137.03. Unlike most lists, this one holds only SCV-F,
		// not SC8 itself. SCP-F and SCV-F below assign the same values.
		if ("SC8".equals(type)) {
			BOX_HIGHT   = 0.492;
			BOX_DETHS   = 0.7685;
			BOX_DIMDtoROT= 0.0215;
			BOX_DIMHtoROT = 0.0191;
			BOX_DIM_BKHIT = 0.490;
			
			BOX_DIMH         = 0.490;
			BOX_MASS       = 57;
			
			BOX_GRAVATY_Y  = 0.265;
			BOX_GRAVATY_X  = 0.3435;
			
			PEGEL_LA       = 98+10d*Math.log10(8000.d);
			
			BOX_MAX        = 2;
			BOX_TYPE = 13;

			possibleArraySpeakers=null; possibleArraySpeakers = new String[1];
			possibleArraySpeakers[0] = "SCV-F"; 
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		
		if ("SCP-F".equals(type)) {
			BOX_HIGHT   = 0.492;
			BOX_DETHS   = 0.7685;
			BOX_DIMDtoROT= 0.0215;
			BOX_DIMHtoROT = 0.0191;
			BOX_DIM_BKHIT = 0.490;
			
			BOX_DIMH         = 0.490;
			BOX_MASS       = 57;
			
			BOX_GRAVATY_Y  = 0.265;
			BOX_GRAVATY_X  = 0.3435;
			
			PEGEL_LA       = 98+10d*Math.log10(8000.d);
			
			BOX_MAX        = 2;
			BOX_TYPE = 13;

			possibleArraySpeakers=null; possibleArraySpeakers = new String[1];
			possibleArraySpeakers[0] = "SCV-F"; 
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		
		// 98 + 10·log10(4000) ≈ 98 + 36.02 = 134.02. The list holds SC2 rather than TiLOW.
		if ("TiLOW".equals(type)) {
			BOX_HIGHT   = 0.392;
			BOX_DETHS   = 0.4685;
			BOX_DIMDtoROT= 0.0215;
			BOX_DIMHtoROT = 0.0191;
			BOX_DIM_BKHIT = 0.490;
			
			BOX_DIMH         = 0.490;
			BOX_MASS       = 72;
			
			BOX_GRAVATY_Y  = 0.165;
			BOX_GRAVATY_X  = 0.2345;
			
			PEGEL_LA       = 98+10d*Math.log10(4000.d);
			
			BOX_MAX        = 2;
			BOX_TYPE = 13;

			possibleArraySpeakers=null; possibleArraySpeakers = new String[1];
			possibleArraySpeakers[0] = "SC2"; 
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		
		if ("SCV-F".equals(type)) {
			BOX_HIGHT   = 0.492;
			BOX_DETHS   = 0.7685;
			BOX_DIMDtoROT= 0.0215;
			BOX_DIMHtoROT = 0.0191;
			BOX_DIM_BKHIT = 0.490;
			
			BOX_DIMH         = 0.490;
			BOX_MASS       = 57;
			
			BOX_GRAVATY_Y  = 0.265;
			BOX_GRAVATY_X  = 0.3435;
			
			PEGEL_LA       = 98+10d*Math.log10(8000.d);
			
			BOX_MAX        = 2;
			BOX_TYPE = 13;

			possibleArraySpeakers=null; possibleArraySpeakers = new String[1];
			possibleArraySpeakers[0] = "SCV-F"; 
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		
		// SC2, SC3 and SC4 assign identical values. 101 + 10·log10(8000) ≈ 140.03 gives them a
		// level 3 higher than SC8.
		if ("SC2".equals(type)) {
			BOX_HIGHT   = 0.492;
			BOX_DETHS   = 0.7685;
			BOX_DIMDtoROT= 0.0215;
			BOX_DIMHtoROT = 0.0191;
			BOX_DIM_BKHIT = 0.490;
			
			BOX_DIMH         = 0.490;
			BOX_MASS       = 72;
			
			BOX_GRAVATY_Y  = 0.265;
			BOX_GRAVATY_X  = 0.3345;
			
			PEGEL_LA       = 101+10d*Math.log10(8000.d);
			
			BOX_MAX        = 2;
			BOX_TYPE = 13;

			possibleArraySpeakers=null; possibleArraySpeakers = new String[1];
			possibleArraySpeakers[0] = "SC2"; 
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		
		if ("SC3".equals(type)) {
			BOX_HIGHT   = 0.492;
			BOX_DETHS   = 0.7685;
			BOX_DIMDtoROT= 0.0215;
			BOX_DIMHtoROT = 0.0191;
			BOX_DIM_BKHIT = 0.490;
			
			BOX_DIMH         = 0.490;
			BOX_MASS       = 72;
			
			BOX_GRAVATY_Y  = 0.265;
			BOX_GRAVATY_X  = 0.3345;
			
			PEGEL_LA       = 101+10d*Math.log10(8000.d);
			
			BOX_MAX        = 2;
			BOX_TYPE = 13;

			possibleArraySpeakers=null; possibleArraySpeakers = new String[1];
			possibleArraySpeakers[0] = "SC2"; 
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		
		if ("SC4".equals(type)) {
			BOX_HIGHT   = 0.492;
			BOX_DETHS   = 0.7685;
			BOX_DIMDtoROT= 0.0215;
			BOX_DIMHtoROT = 0.0191;
			BOX_DIM_BKHIT = 0.490;
			
			BOX_DIMH         = 0.490;
			BOX_MASS       = 72;
			
			BOX_GRAVATY_Y  = 0.265;
			BOX_GRAVATY_X  = 0.3345;
			
			PEGEL_LA       = 101+10d*Math.log10(8000.d);
			
			BOX_MAX        = 2;
			BOX_TYPE = 13;

			possibleArraySpeakers=null; possibleArraySpeakers = new String[1];
			possibleArraySpeakers[0] = "SC2"; 
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		
		
		
		// The LA8/LA4 blocks set only height, depth, back height, level, count, type code, list
		// and angles. Mass, gravity and the DIM values carry over from the previous type.
		if ("LA8".equals(type)) {
			BOX_HIGHT   = 0.232;
			BOX_DETHS   = 0.327;
			BOX_DIM_BKHIT = 0.172;
			PEGEL_LA       = 127;
			BOX_MAX        = 4;
			BOX_TYPE = 16;

			possibleArraySpeakers=null; possibleArraySpeakers = new String[3];
			possibleArraySpeakers[0] = "LA8";
			possibleArraySpeakers[1] = "LA8-S";
			possibleArraySpeakers[2] = "LA8-P";

			BOX_ANGLE = 5;
			maxSplyAngle = 10;
		}
		
		if ("LA8-P".equals(type)) {
			BOX_HIGHT   = 0.232;
			BOX_DETHS   = 0.327;
			BOX_DIM_BKHIT = 0.172;
			PEGEL_LA       = 127;
			BOX_MAX        = 4;
			BOX_TYPE = 17;

			possibleArraySpeakers=null; possibleArraySpeakers = new String[3];
			possibleArraySpeakers[0] = "LA8-P";
			possibleArraySpeakers[1] = "LA8-S";
			possibleArraySpeakers[2] = "LA8";
			
			BOX_ANGLE = 5;
			maxSplyAngle = 10;
		}
		
		if ("LA4-P".equals(type)) {
			BOX_HIGHT   = 0.232;
			BOX_DETHS   = 0.327;
			BOX_DIM_BKHIT = 0.172;
			PEGEL_LA       = 127;
			BOX_MAX        = 4;
			BOX_TYPE = 18;

			possibleArraySpeakers=null; possibleArraySpeakers = new String[2];
			possibleArraySpeakers[0] = "LA4-P";
			possibleArraySpeakers[1] = "LA4-S";

			BOX_ANGLE = 4;
			maxSplyAngle = 10;
		}
		
		
		// LA8-S allows 2 boxes while LA4-S allows 4. Both lists hold only the type itself, and
		// both have 0 splay.
		if ("LA8-S".equals(type)) {
			BOX_HIGHT   = 0.232;
			BOX_DETHS   = 0.327;
			BOX_DIM_BKHIT = 0.172;
			PEGEL_LA       = 127;
			BOX_MAX        = 2;
			BOX_TYPE = 19;

			possibleArraySpeakers=null; possibleArraySpeakers = new String[1];
			possibleArraySpeakers[0] = "LA8-S";
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		
		if ("LA4-S".equals(type)) {
			BOX_HIGHT   = 0.232;
			BOX_DETHS   = 0.327;
			BOX_DIM_BKHIT = 0.172;
			PEGEL_LA       = 127;
			BOX_MAX        = 4;
			BOX_TYPE = 20;

			possibleArraySpeakers=null; possibleArraySpeakers = new String[1];
			possibleArraySpeakers[0] = "LA4-S";
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
		}
		
		


		// The die blocks set no BOX_MAX, mass, gravity or list, so those keep the previous type's
		// values. Height here is 0.36 + 0.015 = 0.375.
		if ("die2.12".equals(type)) {
			BOX_HIGHT   = 0.36+0.015;
			BOX_DETHS   = 0.5;
			BOX_DIM_BKHIT = 0.285;
			PEGEL_LA       = 137;
			BOX_TYPE = 3;
			
			BOX_ANGLE = 5;
			maxSplyAngle = 10;
			
		}
		if ("die2.7".equals(type)) {
			BOX_HIGHT   = 0.21;
			BOX_DETHS   = 0.375;
			BOX_DIM_BKHIT = 0.11;
			PEGEL_LA       = 123;
			BOX_TYPE = 0;
			
			BOX_ANGLE = 7.5;
			maxSplyAngle = 15;
		}
		if ("die2.10".equals(type)) {
			BOX_HIGHT   = 0.289;
			BOX_DETHS   = 0.385;
			BOX_DIM_BKHIT = 0.21;
			PEGEL_LA       = 130;
			BOX_TYPE = 2;
			
			BOX_ANGLE = 5;
			maxSplyAngle = 10;
		}
		if ("die2.8".equals(type)) {
			BOX_HIGHT   = 0.232;
			BOX_DETHS   = 0.327;
			BOX_DIM_BKHIT = 0.172;
			PEGEL_LA       = 127;
			BOX_TYPE = 1;
			
			BOX_ANGLE = 5;
			maxSplyAngle = 10;
		}
		if ("die2.5".equals(type)) {
			BOX_HIGHT   = 0.146;
			BOX_DETHS   = 0.27;
			BOX_DIM_BKHIT = 0.096;
			PEGEL_LA       = 123;
			BOX_TYPE = 5;
			
			BOX_ANGLE = 5;
			maxSplyAngle = 10;
		}
		// The back height equals the full height of 0.946, and both angles are 0, so this cabinet
		// is never splayed.
		if ("die212H".equals(type)) {
			BOX_HIGHT   = 0.946;
			BOX_DETHS   = 0.576;
			BOX_DIM_BKHIT = 0.946;
			PEGEL_LA       = 136;
			BOX_TYPE = 6;
			
			BOX_ANGLE = 0;
			maxSplyAngle = 0;
			
		}
	}
	
}
