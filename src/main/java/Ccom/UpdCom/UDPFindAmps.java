/*
 * Broadcasts one discovery request over UDP to port 3001, the port UDPServer listens on for
 * replies. abfragen is a shared static flag that other classes read and set, and anfragen counts
 * the sends that went through.
 */
package Ccom.UpdCom;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class UDPFindAmps {
    public static boolean abfragen = false;
    public int anfragen = 0;

    /**
     * Opens a new socket for each call and connects it to the broadcast address, so the packet
     * needs no address of its own. Errors are printed and swallowed, so anfragen increases only
     * after a successful send.
     */
    public synchronized void findUnit() {

     int i = 0;
     try {
        i++;
         DatagramSocket YourSock = new DatagramSocket();
         InetAddress ia = InetAddress.getByName(System.getProperty("linus.broadcast", "255.255.255.255")); // -Dlinus.broadcast=127.0.0.1 keeps it on this machine (stand-ins, tests)
         YourSock.connect(ia, 3001);
         String s = "#GET_DEVINFO";
         DatagramPacket YourPacket = new DatagramPacket(getdevinfo(s), s.length());
         YourSock.send(YourPacket);
         anfragen ++;
         YourSock.close();
        } catch (Exception e) {
         System.out.println("UDPFindAmps 51 Error: - " + e);
         }
    }

    /**
     * Keeps the low 8 bits of each char, so ASCII text becomes one byte per char and the length
     * equals s.length(), which findUnit uses as the packet length.
     */
    byte[] getdevinfo(String s) {

         byte[] r = new byte[s.length()];

         for (int i = 0; i < r.length; ++i)
         {
            r[i] = (byte) (0xff & s.charAt(i));
         }

         return r;
   }
}
