/*
 * Turns a device serial number into a numeric unit type code and then maps that code to a type
 * name, a firmware main version or a type id. Callers may pass "-1", and getFWMainVersion also
 * accepts null; both are replaced by a fixed default serial. The last two methods do the same
 * mapping from a type code that is already known, without parsing a serial.
 */
package Ccom;

public class UnitIconFindTypeBySerial {
    
    /**
     * Fallback serial for "-1" (and for null in getFWMainVersion); its digit at index 2 is 1, so
     * it resolves to type 1.
     */
    private String minusoneSNR = "131000";
    
    /**
     * getUnitType
	 * return (SerialNumber): Identify Unittype
     * @param serialNumber
     * @return type
     * <br>1 =	Linus10
     * <br>2 = Linus-Con
     * <br>0 =	Linus-Con
     * <br>4 =	Linus5
     */
    	  private int getUnitType(String serialNumber) {
			int r = 0;
			// Six-digit serials take the single digit at index 2, e.g. "131000" gives 1. The
			// serial needs at least three characters with a digit at index 2, even when it is
			// eight long, or parsing throws.
			r = Integer.parseInt(serialNumber.substring(2,3));
			if (serialNumber.length() == 8) {
				// Eight-digit serials use the first two digits minus 31, e.g. a serial starting
				// "35" gives 4; when that is negative, as for "15020204" (15 - 31 = -16), digits 2
				// to 3 ("02") give 2 instead.
				r = Integer.parseInt(serialNumber.substring(0,2));
				r -= 31;
				if (r < 0) {
					int x = Integer.parseInt(serialNumber.substring(2,4));
					r = x;
				}	        	
			}
			// These listed serials are forced to type 3 whatever the digits above produced.
			if (serialNumber.equals("152204") ||
				serialNumber.equals("15020204") ||
				serialNumber.equals("152247") ||
				serialNumber.equals("15020247") ||
				serialNumber.equals("152243") ||
				serialNumber.equals("15020243")
				) {
				System.out.println("UnitIconFindTypeBySerial 26 Linus14 work arround with serialnumber... 1.3 or 1.4");
				r = 3;
				
			}
			return r;
		}
        
	/**
	 * getUnitTypeName
	 * return typnumber as string
	 * @param serialNumber
	 * @return
	 */
    public String getUnitTypeName(String serialNumber) {
        String t = "";
        String s = serialNumber;
        // A null serial throws here because equals is called on it directly; only getFWMainVersion
        // checks for null first.
        if (serialNumber.equals("-1")) {
            s = minusoneSNR;
        }
        int type = getUnitType(s);
        // Codes with no matching branch leave the empty string.
        if (type == 1) t = "LINUS10";

	if (type == 2) t = "LINUSCON";
	if (type == 0) t = "LINUSCON";
	if (type == 4) t = "LINUS5";
	if (type == 3) t = "LINUS14";
	if (type == 5) t = "LINUS5C";
	if (type == 6) t = "LINUS10C";
	if (type == 13) t = "C3";
	if (type == 14) t = "PC3";
		
        return t;
    }

    public int getFWMainVersion(String serialNumber){
	int FWmv=0;
	String s = serialNumber;
	if (s == null) {
            s = minusoneSNR;
	} else if (serialNumber.equals("-1")) {
            s = minusoneSNR;
	}
	// Codes not listed below leave the version at 0.
	int type = getUnitType(s);
	if (type == 1) FWmv=2;
	if (type == 2) FWmv=1;
	if (type == 0) FWmv=1;
	if (type == 3) FWmv=3;
	if (type == 4) FWmv=4;
	if (type == 6) FWmv=5;
	if (type == 5) FWmv=5;
	if (type == 13) FWmv=4;
	if (type == 14) FWmv=3;
	
	return FWmv;
    }
    
    public int getUnitTypeId(String serialNumber) {
	String s = serialNumber;
	if (serialNumber.equals("-1")) {
            s = minusoneSNR;
	}
	int t;
	int type = getUnitType(s);
	// Codes not listed fall through to 100.
	if (type == 1)	t = 2;
	else if (type == 2) t = 1;
	else if (type == 0) t = 1;
	else if (type == 4) t = 6;
	else if (type == 5) t = 8;
	else if (type == 6) t = 9;
	else if (type == 3) t = 3;
	else if (type == 13) t = 4;
	else if (type == 14) t = 5;
	else t=100;
	return t;
    }
    /**
     * Gives the same names as getUnitTypeName but starts from a type code; codes 13, 14 and any
     * unlisted code return the empty string.
     */
    public  String getUnitTypeNameByDeviceIdSRN(int unitType) {
        //system types int wird aus int gebildet, nicht serialnumber

        String t = "";
        int s = unitType;
        int type = 0;
        if (s == 1) { type = 2;  t = "LINUS10"; }
        else if (s == 2) { type =1;    t = "LINUSCON"; }
        else if (s == 0) { type = 1;    t = "LINUSCON";}
        else if (s == 4) { type = 6;    t = "LINUS5"; }
        else if (s == 5) { type = 8;    t = "LINUS5C";}
        else if (s == 6) { type = 9;    t = "LINUS10C";}
        else if (s == 3) { type = 3;    t = "LINUS14";}
        else if (s == 13) { type = 4; }
        else if (s == 14) { type = 5;  }
        else  type=100;

        return t;
    }
    
    int getUnitTypeIdByDeviceIdSRN(int unitType) {
        //system types int wird aus int gebildet, nicht serialnumber

        int s = unitType;
        int type = 0;
        // Same code-to-id table as getUnitTypeId, with 100 for unlisted codes.
        if (s == 1) { type = 2;  }
        else if (s == 2) { type =1;  }
        else if (s == 0) { type = 1;  }
        else if (s == 4) { type = 6;  }
        else if (s == 5) { type = 8;  }
        else if (s == 6) { type = 9;  }
        else if (s == 3) { type = 3;  }
        else if (s == 13) { type = 4; }
        else if (s == 14) { type = 5;  }
        else  type=100;

        return type;
    }
    
   
}
