/*
 * Converts equalizer filter type numbers to short names and back, using the same table of 1 to 14
 * in both directions, with 0 meaning off.
 */
package Ccom.Unit;

public class EQType {


	public static String GetEQTypeName(int valNr){
		// Any number outside 1 to 14, negatives included, matches no test and returns Off.
		String TypeName="Off";
		if(valNr==1){TypeName="PEQ";};   
		if(valNr==2){TypeName="HP12";};   
		if(valNr==3){TypeName="LP12";};   
		if(valNr==4){TypeName="HS12";};   
		if(valNr==5){TypeName="LS12";};   
		if(valNr==6){TypeName="HP6";};   
		if(valNr==7){TypeName="LP6";};   
		if(valNr==8){TypeName="HPQ";};   
		if(valNr==9){TypeName="LPQ";};   
		if(valNr==10){TypeName="HSQ";};   
		if(valNr==11){TypeName="LSQ";};   
		if(valNr==12){TypeName="NOTC";};   
		if(valNr==13){TypeName="ALLP";};   
		if(valNr==14){TypeName="BNDP";};
		return TypeName;
	}

	
	public static int GetEQTypeNr(String valName){
		// Matching is case-sensitive; unknown names, Off included, give 0, and a null name throws
		// NullPointerException at the first equals call.
		int TypeNr=0;
		// Lowercase on is an extra alias for 1, so GetEQTypeName(GetEQTypeNr("on")) returns PEQ,
		// not on.
		if(valName.equals("on")){TypeNr=1;};
		if(valName.equals("PEQ")){TypeNr=1;};
		if(valName.equals("HP12")){TypeNr=2;};
		if(valName.equals("LP12")){TypeNr=3;};
		if(valName.equals("HS12")){TypeNr=4;};
		if(valName.equals("LS12")){TypeNr=5;};
		if(valName.equals("HP6")){TypeNr=6;};
		if(valName.equals("LP6")){TypeNr=7;};
		if(valName.equals("HPQ")){TypeNr=8;};
		if(valName.equals("LPQ")){TypeNr=9;};
		if(valName.equals("HSQ")){TypeNr=10;};
		if(valName.equals("LSQ")){TypeNr=11;};
		if(valName.equals("NOTC")){TypeNr=12;};
		if(valName.equals("ALLP")){TypeNr=13;};
		if(valName.equals("BNDP")){TypeNr=14;};
		return TypeNr;
	}

}
