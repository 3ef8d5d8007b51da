/*
 * Picks grid settings for a drawing area from its measured extents and stores them in static
 * fields that callers read afterwards. makeGrid clears those fields and chooses a width division
 * count and total from X2_LEVEL_1, or from YH_LEVEL_1 when that is larger. It chooses a height
 * pair from the larger of Y_LA and Y2_LEVEL_1, each through fixed bands. All state is static, so
 * every caller shares one result and each makeGrid call overwrites the last.
 */
package Ccom.Aim;

public class VenueGridBuilder {

    /**
     * These results are shared statics, and a zero means the input fell outside every band, such
     * as a width of 240 or more or a height above 100.
     */
    public static int totalWidth = 0;
    public static int divisorWidth = 0;
    public static int divisorHight = 0;
    public static int totalHight = 0;
    public static int totalDeep = 0;
    public static int divisorDeep = 0;

    public static int moveOfPx0; // for wide areas, there is more space on the left
    public static int moveOfPy0; // vertical twin of moveOfPx0, the height grid needs no extra space (0)

    /**
     * Constructing an instance clears the shared results seen by every other caller, but leaves
     * moveOfPx0 and moveOfPy0 as they were.
     */
    public VenueGridBuilder() {
        totalWidth = 0;
        divisorWidth = 0;
        divisorHight = 0;
        totalHight = 0;
        totalDeep = 0;
        divisorDeep = 0;
    }

    /**
     * Clears only the depth pair, while width, height and offsets keep their values.
     */
    public static void makeDeep() {
        totalDeep = 0;
        divisorDeep = 0;
    }

    public static void makeGrid(double X2_LEVEL_1, 
            double Y_LA, double Y2_LEVEL_1, double YH_LEVEL_1) {
        totalWidth = 0;
        divisorWidth = 0;
        divisorHight = 0;
        totalHight = 0;
        totalDeep = 0;
        divisorDeep = 0;
        // Default offset for narrow areas; every width band above 59 raises it to 10.
        moveOfPx0 = 5;
        //  level 1 main
        if (X2_LEVEL_1 <= 29) {
            divisorWidth = 6;
            totalWidth = 35;
        } else if (X2_LEVEL_1 <= 39) {
            divisorWidth = 4;
            totalWidth = 45;
        } else if (X2_LEVEL_1 <= 49) {
            divisorWidth = 5;
            totalWidth = 55;
        } else if (X2_LEVEL_1 <= 59) {
            divisorWidth = 6;
            totalWidth = 65;

        } else if (X2_LEVEL_1 <= 79) {
            divisorWidth = 4;
            totalWidth = 90;
            moveOfPx0 = 10;
        } else if (X2_LEVEL_1 <= 99) {
            divisorWidth = 5;
            totalWidth = 110;
            moveOfPx0 = 10;
        } else if (X2_LEVEL_1 < 120) {
            divisorWidth = 6;
            totalWidth = 130;
            moveOfPx0 = 10;
        } else if (X2_LEVEL_1 < 150) {
            divisorWidth = 5;
            totalWidth = 160;
            moveOfPx0 = 10;
        } else if (X2_LEVEL_1 < 179) {
            divisorWidth = 6;
            totalWidth = 190;
            moveOfPx0 = 10;
        } else if (X2_LEVEL_1 < 200) {
            divisorWidth = 5;
            totalWidth = 210;
            moveOfPx0 = 10;
        } else if (X2_LEVEL_1 < 240) {
            divisorWidth = 6;
            totalWidth = 250;
            moveOfPx0 = 10;
        }
        // calculate higer y
        double maxH = Y_LA;
        if (maxH < Y2_LEVEL_1) {
            maxH = Y2_LEVEL_1;
        }
        // set from max
        if (maxH <= 8) {
            divisorHight = 6;
            totalHight = 12;
        } else if (maxH <= 12) {
            divisorHight = 8;
            totalHight = 16;
        } else if (maxH <= 18) {
            divisorHight = 6;
            totalHight = 24;
        } else if (maxH <= 24) {
            divisorHight = 7;
            totalHight = 28;
        } else if (maxH <= 30) {
            divisorHight = 7;
            totalHight = 35;
        } else if (maxH <= 38) {
            divisorHight = 7;
            totalHight = 42;
        } else if (maxH <= 60) {
            divisorHight = 8;
            totalHight = 64;
        } else if (maxH <= 100) {
            divisorHight = 10;
            totalHight = 120;
        }
        // When YH_LEVEL_1 exceeds X2_LEVEL_1 it replaces the width choice; for example, X2_LEVEL_1
        // 45 first gives 5 and 55, then YH_LEVEL_1 70 gives 4 and 90 with offset 10. If YH_LEVEL_1
        // is 240 or more, no band matches and the X2 choice stays.
        if (YH_LEVEL_1 > X2_LEVEL_1) {
            // These bounds sit one above the X2 ones (30 against 29, 180 against 179), so an edge
            // value such as 30 maps to 6 and 35 here but to 4 and 45 through X2.
            if (YH_LEVEL_1 <= 30) {
                divisorWidth = 6;
                totalWidth = 35;
            } else if (YH_LEVEL_1 <= 40) {
                divisorWidth = 4;
                totalWidth = 45;
            } else if (YH_LEVEL_1 <= 50) {
                divisorWidth = 5;
                totalWidth = 55;
            } else if (YH_LEVEL_1 <= 60) {
                divisorWidth = 6;
                totalWidth = 65;
            } else if (YH_LEVEL_1 <= 80) {
                divisorWidth = 4;
                totalWidth = 90;
                moveOfPx0 = 10;
            } else if (YH_LEVEL_1 <= 100) {
                divisorWidth = 5;
                totalWidth = 110;
                moveOfPx0 = 10;
            } else if (YH_LEVEL_1 < 120) {
                divisorWidth = 6;
                totalWidth = 130;
                moveOfPx0 = 10;
            } else if (YH_LEVEL_1 < 150) {
                divisorWidth = 5;
                totalWidth = 160;
                moveOfPx0 = 10;
            } else if (YH_LEVEL_1 < 180) {
                divisorWidth = 6;
                totalWidth = 190;
                moveOfPx0 = 10;
            } else if (YH_LEVEL_1 < 200) {
                divisorWidth = 5;
                totalWidth = 210;
                moveOfPx0 = 10;
            } else if (YH_LEVEL_1 < 240) {
                divisorWidth = 6;
                totalWidth = 250;
                moveOfPx0 = 10;
            }
        }



    }
}
