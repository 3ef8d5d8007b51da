package Ccom;

/**
 * What the network scan read from one controller (IPASelectDialog.setLabelUnitIsReachable),
 * and the values decoded from it: type, tag, grid position, rack, system key and status.
 */
public class IPASelectDialogUnitsDataFromScann {

    // values of the controller mode 7.20
    public static final int STANDALONE = 0;
    public static final int MASTER = 1;
    public static final int SLAVE = 2;

    public String PRN_USERNAME, PRN_OEMDEVICENAME, PRN_SPKLIBNAME, PRN_LIBRARYNAME, PRS_PRESETACTIVE;
    public String FW_DATUM, FW_VERSION, FW_REVISION, FW_Seriennummer, FW_OEMSerial, FW_OEMKennung;
    public String GRP_NAME1, GRP_NAME11, SYS_ControllerMode_String, PRN_PRESET_XXX;
    public String PRS_ActChannelPreset1, PRS_ActChannelPreset2, PRS_ActChannelPreset3, PRS_ActChannelPreset4;
    public String PRN_USERBANK1, PRN_USERBANK2, AUTOTEST_ACTIV, INP_IPAddr;
    /**
     * X, Y and tag of the unit (from the user name 9.8)
     */
    public byte[] PRN_USERNAMEXYT;
    /**
     * X, Y, make time (4 bytes, little endian) and tag of the system group (group name 100.1 / 101.1)
     */
    public byte[] GRP_NAME1_XYTime;
    public int ipai, ipaii;
    public boolean updateFW, updateOemName, updateOemNameLower, updateSYS_ControllerMode, updateSYS_ControllerModeLower;

    /**
     * @return 0 library error, 1 ok, 2 connection error (scan data missing)
     */
    public int checkAllScannedData() {
        if (PRN_OEMDEVICENAME == null || PRN_LIBRARYNAME == null || PRN_SPKLIBNAME == null || FW_DATUM == null || FW_VERSION == null) {
            return 2;
        }
        if (!PRN_LIBRARYNAME.trim().startsWith("PresetLib ") || !PRN_SPKLIBNAME.trim().startsWith("SpeakerLib")) {
            return 0;
        }
        return 1;
    }

    /**
     * decodes 7.20; the mode must be MASTER for an upper, SLAVE for a lower LINUS10 and STANDALONE for the others
     * (LINUS5C/10C have none), else updateSYS_ControllerMode is set
     * @return the mode, -1 if not read
     */
    public int getUnitsControllerMode() {
        if (SYS_ControllerMode_String == null) {
            return -1;
        }
        int mode = Integer.parseInt(SYS_ControllerMode_String.trim());
        int type = getUnitType("getUnitsControllerMode");
        if (type != SetupPanel.LINUS5C && type != SetupPanel.LINUS10C) {
            int should = type != SetupPanel.LINUS10 ? STANDALONE : unitIsUpper() ? MASTER : SLAVE;
            updateSYS_ControllerMode = mode != should;
        }
        return mode;
    }

    public int getUnitType(String caller) {
        int type = Ui.setupPanel.getUnitTypeIDFromTypeString(PRN_OEMDEVICENAME.trim());
        if (type == 1000) {
            System.out.println("IPASelectDialogUnitsDataFromScann 64 unknown type " + PRN_OEMDEVICENAME + " #" + getRackNumber() + caller);
        }
        return type;
    }

    public boolean isUnitFirmwareOk() {
        int type = getUnitType("isUnitFirmwareOk");
        String fwdate = (type == SetupPanel.LINUS5C || type == SetupPanel.LINUS10C) ? "20.01.2017" : "29.06.2018";
        return FW_DATUM != null && FW_DATUM.startsWith(fwdate);
    }

    public int getRackNumber() {
        return (ipai / 10) + 1 + (ipaii - 1) * 25;
    }

    /**
     * a LINUS10 has two controllers, the lower one at the ip after the upper one
     */
    public boolean unitIsUpper() {
        return ipai % 10 != 2 || getUnitType("unitIsUpper") != SetupPanel.LINUS10;
    }

    /**
     * @return true if the unit holds the system group "System UU GG" of a stored system
     */
    public boolean hasSystem() {
        return GRP_NAME1 != null && GRP_NAME1.trim().startsWith("System ");
    }

    public boolean hasName() {
        return PRN_USERNAME != null && PRN_USERNAME.trim().length() > 0;
    }

    public int getUnitTag() {
        return PRN_USERNAMEXYT[2] & 0xff;
    }

    public void setUnitTag(int tag) {
        PRN_USERNAMEXYT[2] = (byte) tag;
    }

    public void setUnitTagfromIPA() {
        setUnitTag(getRackNumber() - 1);
    }

    public int getUnitX() {
        return PRN_USERNAMEXYT[0] & 0xff;
    }

    public int getUnitY() {
        return PRN_USERNAMEXYT[1] & 0xff;
    }

    public void setUnitXY(int[] xy) {
        PRN_USERNAMEXYT[0] = (byte) xy[0];
        PRN_USERNAMEXYT[1] = (byte) xy[1];
    }

    /**
     * @return "1.2" for the library "PresetLib 1.2", "" for no library
     */
    public String getUnitLibVersion() {
        String lib = PRN_LIBRARYNAME == null ? "" : PRN_LIBRARYNAME.trim();
        return lib.startsWith("PresetLib ") ? lib.substring(10).trim() : "";
    }

    /**
     * @return name of the active preset
     */
    public String getPresetStr() {
        return PRN_PRESET_XXX == null ? "" : PRN_PRESET_XXX.trim();
    }

    // "System UU GG": UU units, GG groups
    private int getSystemNamePart(int n) {
        if (!hasSystem()) {
            return 0;
        }
        String[] parts = GRP_NAME1.trim().split(" +");
        try {
            return Integer.parseInt(parts[n]);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public int getSystemSize() {
        return getSystemNamePart(1);
    }

    public int getSystemGroups() {
        return getSystemNamePart(2);
    }

    public int getSystemX() {
        return GRP_NAME1_XYTime[0] & 0xff;
    }

    public int getSystemY() {
        return GRP_NAME1_XYTime[1] & 0xff;
    }

    public long getSystemTimeKey() {
        long t = 0;
        for (int i = 5; i >= 2; i--) {
            t = (t << 8) | (GRP_NAME1_XYTime[i] & 0xff);
        }
        return t;
    }
}
