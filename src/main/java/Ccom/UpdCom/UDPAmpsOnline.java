/*
 * Holds one discovered device's MAC, IP and type strings.
 */
package Ccom.UpdCom;

public class UDPAmpsOnline {
        public String macA = "0";
        public String ipA = "0";
        public String type = "0";
    }
