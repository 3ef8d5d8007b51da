package Ccom;

/**
 * Debug switch: print the bytes of every packet sent to a unit.
 */
public class AdebugInfo {

    public static boolean debugsendbytes = false;
}
