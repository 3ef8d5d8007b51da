/*
 * Provides small UDP helpers. send opens a fresh socket for each datagram and reports failure by
 * returning false instead of throwing. receiveString binds the given port, waits for one datagram
 * and returns its printable text plus the sender address only when it is exactly 78 bytes. The
 * methods are synchronized on the instance, so a blocking receive holds off sends on the same
 * UpdConnection.
 */
package Ccom.UpdCom;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class UpdConnection extends Thread {

    public UpdConnection() {
        try {
            jbInit();
        } catch (Exception ex) { }
    }

    /**
     * True only means the datagram was handed to the socket, since UDP gives no delivery
     * confirmation. DSatzNr appears only in the error printout.
     */
    public synchronized boolean send(byte[] sendByte, String ipa, int port, int DSatzNr) throws
            IOException,
            Exception {

        boolean ampisonline = true;

        try {

            byte[] data = sendByte;
            InetAddress ia = InetAddress.getByName(ipa);
            DatagramSocket toSocket = new DatagramSocket();
            DatagramPacket packet = new DatagramPacket(data, data.length, ia, port);
            toSocket.send(packet);

            toSocket.close();

        } catch (Exception Ex) {
            ampisonline = false;
            System.out.println(Ex + "von sendeNr: " + DSatzNr);
        }

        return ampisonline;
    }

    /**
     * Always returns 0 and touches no network.
     */
    public synchronized short send_com(String ipa, int port) throws IOException, Exception {

        short ampisonline = 0;

        return ampisonline;
    }

    /**
     * No timeout is set, so the call blocks until a datagram arrives. On receive, the address and
     * the port 10001 given to the packet are replaced by the sender's, and startTime only feeds
     * the elapsed time reported in messages. A packet of any other length, or a failure to bind
     * the port, yields "".
     */
    public synchronized String receiveString(String ipa, int port, int DSatzNr, long startTime) throws InterruptedIOException, IOException, Exception {
        // bekomme ein Ergebnis vom Verstärker
        String antwort = "";

        try {
            InetAddress ia = InetAddress.getByName(ipa);
            DatagramSocket socket = new DatagramSocket(port); // UPD Socket aufmachen
            DatagramPacket packet = new DatagramPacket(new byte[78], 78, ia, 10001);
            socket.receive(packet);

            InetAddress address = packet.getAddress();
            int port1 = packet.getPort();
            int len = packet.getLength();
            byte[] data = packet.getData();
            // nur bei vollstaendiger Antwort auswerten
            if (len == 78) {
                long endTime = System.currentTimeMillis() - startTime; // compute elapsed time
                // The sender address is appended in its slash-prefixed text form.
                antwort = readBuffer(data) + address;
            }
            socket.close();
        } catch (Exception e) {
            long endTimeout = System.currentTimeMillis() - startTime; // compute elapsed time
            System.out.println(e + "von read sendeNr" + DSatzNr + " nach " + (endTimeout / 1000) + " s");
        }

        return antwort;
    }

    /**
     * Unlike the server's version, this drops only LF, CR and space. It keeps bytes 33 to 125 and
     * writes every other byte as "9", including zero, tab, 126 and negative bytes. So bytes 'A',
     * 0, 'B' give "A9B", and zero padding in a 78-byte buffer shows up as trailing 9s.
     */
    private synchronized String readBuffer(byte[] data) throws IOException, Exception {
        String gelesen;
        int lesen;

        gelesen = "";

        for (int i = 0; i < data.length; i++) {
            lesen = (int) data[i];

            if (lesen == 10 || lesen == 32 || lesen == 13) {
                ;
            } else if (lesen > 32 && lesen < 126) {
                gelesen = gelesen + new Character((char) lesen).toString();
            } else {
                // nicht druckbare Zeichen werden als "9" wiedergegeben
                gelesen = gelesen + "9";
            }
        }
        return gelesen;
    }

    private void jbInit() throws Exception {
    }

}
