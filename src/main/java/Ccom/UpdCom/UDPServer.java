/*
 * Listens on UDP port 3001 in the UdpReader thread, which reads 5-byte "*PING" packets as address
 * announcements and longer packets as device-info replies. A reply with one of the two recognised
 * prefixes yields a MAC and type. Each MAC is stored once in deviceList, and every reply is then
 * checked for a changed IP and for one IP held by different MACs. The result is shown on
 * Ui.setupPanel's label. The reader also triggers a UDPFindAmps broadcast, gated by requestAmps,
 * and runServerLoop keeps it running until cleared or an error occurs.
 */
package Ccom.UpdCom;

import Ccom.Ui;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;

public class UDPServer {
    public static boolean runServerLoop = true;
    public static boolean requestAmps = true;   // mit false abstellen

    public String ipaadd;
    public String macadd;

    public long ipms = 0;
    public long macms = 0;
    ArrayList<UDPAmpsOnline> deviceList = new ArrayList<UDPAmpsOnline>();
    ArrayList<String> ipList = new ArrayList<String>();
    ArrayList<String> ipListWithDuplicatIpa = new ArrayList<String>();
    boolean hasDuplicateIpa = false;
    ArrayList<String> macList = new ArrayList<String>();
    ArrayList<String> macListWithIPAThatShouldChange = new ArrayList<String>();
    UDPFindAmps udpFindAmps = new UDPFindAmps();

    public UDPServer() {

    }

    public void startUpdReader(){
        UdpReader reader = new UdpReader();
        reader.start();
    }

    class UdpReader extends Thread {
 
    public void run() {
       try {
           boolean startfind = true;
           DatagramSocket socket = new DatagramSocket(3001);
           Ui.setupPanel.set_jLabelIpText("ID-SCAN");
           System.out.println("UPDServer 78 start....");
           Thread.sleep(500);
           int w = 0;
           // The flag is only checked between receives, and receive has no timeout, so clearing
           // the flag takes effect after the next datagram arrives.
           while (UDPServer.runServerLoop) {
             // Datagrams longer than 60 bytes are cut to 60.
             DatagramPacket packet = new DatagramPacket(new byte[60],60); // longer than message
             socket.receive(packet);
             InetAddress address = packet.getAddress();
             int len = packet.getLength();
             // getData returns the whole 60-byte buffer, and readBuffer drops the trailing zero
             // bytes.
             byte[] data = packet.getData();
             // The address text starts with a slash, which substring(1) removes.
             String af = ("" + address).substring(1);
             if (packet.getLength()==5) {
               if ( readBuffer(data).equals("*PING")) {
                   System.out.println(af);
                   addAddress(("" + address).substring(1));
               }
             } else {
                 System.out.print(len + " " + address + " ");
                 System.out.println(readBuffer(data));
                 fillDeviceList(readBuffer(data), ("" + address).substring(1));
             }

             // A broadcast goes out after the 1st, 16th, 31st packet and so on. If requestAmps is
             // false, startfind stays true, so a broadcast follows the first packet after
             // requestAmps turns true again.
             if (startfind && requestAmps) {
                 startfind = false;
                 udpFindAmps.findUnit();
             }

             w++;
             if (w==15){
                 startfind = true;
                 Thread.sleep(500);
                 w = 0;
             }
           }
           int i = 0;
           }
           catch (Exception e)
           {
             // Any exception, including failing to bind port 3001, ends the reader and clears the
             // shared flag.
             System.out.println("UDPServer 122 err " + e);
             runServerLoop = false;
           }
         }
    }

   /**
    * Keeps only bytes 33 to 125 and drops whitespace, control bytes, 126, 127 and bytes of 128 and
    * above, which are negative as Java bytes. For example "A B\r\n" gives "AB".
    */
   private static synchronized String readBuffer(byte[] data) throws IOException, Exception {
        String gelesen;
        int lesen;

        gelesen = "";

        for (int i = 0; i < data.length; i++) {
            lesen = (int) data[i];

            if (lesen == 10 || lesen == 32 || lesen == 13 || lesen <= 32) {
                ;
            } else if (lesen > 32 && lesen < 126) {
                gelesen = gelesen + new Character((char)lesen).toString();
            }
        }
        return gelesen;
    }

    /**
     * Writes each byte as "(0x..)". Negative bytes are sign-extended, so -1 prints as
     * (0xffffffff).
     */
    private String showBuffer(byte[] data) {
         String gelesen;
         int lesen;
 
         gelesen = "";
 
         for (int i = 0; i < data.length; i++) {
             lesen = (int)data[i];
             gelesen = gelesen + "(0x" + Integer.toHexString(lesen)+")";
         }
         return gelesen;
    }


   /**
    * Records each sender IP once. ipms is updated on every call, so the printed ms is the gap
    * since the previous ping from any device.
    */
   private void addAddress(String substring) {
     long msnew = System.currentTimeMillis();
     ipaadd = substring;

     if (!ipList.contains(ipaadd)) {
       ipList.add(ipaadd);
       System.out.println("UPDServer 184 " + ipaadd + " ms:" + (msnew-ipms));

     }
     ipms=msnew;
   }

   /**
    * Returns true only the first time a MAC is seen; fillDeviceList uses that result to choose
    * between creating a record and checking an existing one.
    */
   private boolean addMacAddress(String substring) {
     boolean r = false;
     long msnew = System.currentTimeMillis();
     macadd = substring;

     if (macList.contains(macadd)) {

     } else {
       macList.add(macadd);
       System.out.println("UPDServer 198 " + macadd + " ms:" + (msnew-macms));
       r = true;
     }
     macms = msnew;
     return r;
   }

   /**
    * The other four prefixes and unknown text leave mac and type empty, so add stays false and the
    * conflict check at the end is skipped.
    */
   private synchronized void fillDeviceList(String s, String ip) {

     String type = "";
     String mac = "";
     boolean add = false;

     if (s.startsWith("*DEVINFO_LINUSCON_")) {
       mac = s.substring("*DEVINFO_LINUSCON_".length());
       type = "LINUSCON";
       add = addMacAddress(mac);
     } else if (s.startsWith("*DEVINFO_LINUS10_")) {
       mac = s.substring("*DEVINFO_LINUS10_".length());
       type = "LINUS10";
       add = addMacAddress(mac);

     } else if (s.startsWith("*DEVINFO_LINUS14_") ||
                s.startsWith("*DEVINFO_LINUS5_") ||
                s.startsWith("*DEVINFO_LINUS5C_") ||
                s.startsWith("*DEVINFO_LINUS10C_")) {

     }
     if (add) {
       UDPAmpsOnline objt = new UDPAmpsOnline();
       objt.ipA = ip;
       objt.type = type;
       objt.macA = mac;
       deviceList.add(objt);
       // UDPAmpsOnline does not override equals, so lastIndexOf finds this exact object, the entry
       // just added.
       System.out.println("UPDServer 232 " +deviceList.get(deviceList.lastIndexOf(objt)).ipA + " " + deviceList.get(deviceList.lastIndexOf(objt)).macA + " " + deviceList.get(deviceList.lastIndexOf(objt)).type);
     } else {
       checkIfIpaHasChanged(mac, ip, type);
     }

     // Runs for new and known MACs alike, so an IP clash is rechecked on every reply.
     if (!mac.equals("")){ checkIpConflict(ip, mac);}

   }

   /**
    * For each record with this MAC but a different IP, adopts the new IP and clears ipList so
    * addresses are collected again from later pings. If the old "ip;mac" pair was listed as a
    * clash, it is removed, and a single remaining entry for that old IP is removed too. For
    * example, with "A;m1" and "A;m2" listed, m1 moving to B empties the list.
    */
   private synchronized void checkIfIpaHasChanged(String mac, String ip, String type) {
       boolean change = false;
                for (int i = 0; i < deviceList.size(); i++) {
                       // nachsehen ob sich die IP zur MAC geaendert hat
                       if (deviceList.get(i).macA.equals(mac)) {
                           String foundIp = deviceList.get(i).ipA;
                           if (!(foundIp.equals(ip))) {
                               change = true;
                                   if (ipListWithDuplicatIpa.contains(foundIp+";"+ mac)) {
                                       ipListWithDuplicatIpa.remove(foundIp+";"+ mac);

                                       int c = 0;
                                       String ri = "";
                                       for (int j = 0; j < ipListWithDuplicatIpa.size(); j++) {
                                           if (ipListWithDuplicatIpa.get(j).startsWith(foundIp+";")) {
                                                c++;
                                                ri = ipListWithDuplicatIpa.get(j);
                                           }
                                       }
                                       if (c==1 && !ri.equals("")) {
                                           ipListWithDuplicatIpa.remove(ri);
                                       }
                                   }
                                   deviceList.get(i).ipA = ip;
                                   ipList.clear();
                           }
                       }
                       if (change) {
                           System.out.println(i + " UPDServer 270 ipcheck changed ip: " + deviceList.get(i).ipA + " " + deviceList.get(i).macA + change);
                       }
                }
   }

   /**
    * Adds the sender's "ip;mac" once for each record holding the same IP under another MAC. The
    * label reads ID-ERROR when this call finds a clash, and ID when the list is empty and at least
    * one MAC is known; otherwise it is left as it was.
    */
   private synchronized void checkIpConflict(String ip, String mac) {
     boolean dub = false;
                       for (int i = 0; i < deviceList.size(); i++) {
                           //IP Doppelt?
                           if (deviceList.get(i).ipA.equals(ip) && !deviceList.get(i).macA.equals(mac)) {
                               // Both branches add the pair, and the contains check only keeps an
                               // already listed pair from being added again.
                               if (ipListWithDuplicatIpa.size() >0) {
                                   if (!ipListWithDuplicatIpa.contains(ip + ";" + mac))
                                   ipListWithDuplicatIpa.add(ip + ";" + mac );
                               } else {
                                   ipListWithDuplicatIpa.add(ip + ";" + mac );
                               }
                               dub=true;
                           }
                       }
                       if (ipListWithDuplicatIpa.size()==0) {
                           hasDuplicateIpa = false;

                           if (macList.size() >0) {
                               Ui.setupPanel.set_jLabelIpText("ID");
                           }
                       }
                       if (dub) {
                           Ui.setupPanel.set_jLabelIpText("ID-ERROR");
                           for (String ipa : ipListWithDuplicatIpa) {
                               System.out.println("UPDServer 298 ipListWithDuplicatIpa: " + ipa);
                           }
                           hasDuplicateIpa = true;
                       }
   }
}
