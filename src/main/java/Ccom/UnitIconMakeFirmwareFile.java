/*
 * Builds a firmware name from a main version and revision, padded to 16 characters, then turns
 * that name into a resource path ending in ".bin".
 */
package Ccom;

public class UnitIconMakeFirmwareFile {

	/**
	 * return Filename of new FW like "linus10_V"+FWMainVersion+"_"+FWRevision,
	 * padded with spaces to 16 characters
	 */
    public String getFWName(int FWMainVersion, int FWRevision) {
                // Main versions with no branch below keep this default prefix.
                String fw = "c3MK2hansi_V4";
		if (FWMainVersion == 1) fw = "linus_con_V" + FWMainVersion;
                if (FWMainVersion == 2) fw = "linus10_V" + FWMainVersion;
                if (FWMainVersion == 4) fw = "linus5_V" + FWMainVersion;
                if (FWMainVersion == 3) fw = "linus14_V" + FWMainVersion;
                if (FWMainVersion == 5) fw = "linus5c_V" + FWMainVersion;
                if (FWMainVersion == 5) fw = "linus10c_V" + FWMainVersion;
		// Example: version 2, revision 7 gives a 12-character name plus 4 trailing spaces; names
		// of 16 or more characters are left unchanged.
		fw = fw + "_" + FWRevision;
		while (true) if (fw.length() < 16) fw = fw + " "; else break;
            return fw;
    }

    public String getFWFileName(String fwName) {
        // Trims the padding added by getFWName before building the path.
        return "/" + fwName.trim() + ".bin";
    }
    
    
}
