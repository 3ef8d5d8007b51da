package Ccom;

import java.util.Calendar;

/**
 * The PC clock as unit parameters 7.3 (time) and 7.4 (date), hex BCD like the
 * firmware date 1.13: time 0x00HHMMSS, date 0xDDMMYYYY (29.06.2018 = 0x29062018).
 */
public class UiMakeDateAndTime {

    public int getSYS_Time() {
        Calendar now = Calendar.getInstance();
        return bcd(now.get(Calendar.HOUR_OF_DAY), 2) << 16 | bcd(now.get(Calendar.MINUTE), 2) << 8 | bcd(now.get(Calendar.SECOND), 2);
    }

    public int getSYS_Date() {
        Calendar now = Calendar.getInstance();
        return bcd(now.get(Calendar.DAY_OF_MONTH), 2) << 24 | bcd(now.get(Calendar.MONTH) + 1, 2) << 16 | bcd(now.get(Calendar.YEAR), 4);
    }

    private int bcd(int value, int digits) {
        return Integer.parseInt(String.format("%0" + digits + "d", value), 16);
    }
}
