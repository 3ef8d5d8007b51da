/*
 * Opens one non-blocking TCP connection to a fixed host on the given port, queues it wrapped in a
 * MySocket, and waits for the connect to finish. It then stays alive, printing the queue size
 * every second. The MySocket is added to the shared queue before the connection completes, so
 * anything taking from the queue can receive a channel that is still connecting. holdC3Socket
 * builds the same 24 bytes as C3SendParser.holdC3Socket.
 */
package Ccom.nioserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;
import java.util.Queue;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MySocketCreator implements Runnable{
    
    /**
     * The only constructor always replaces this default with its argument.
     */
    private int tcpPort = 2000;   
    /**
     * Shared with whoever built this object; run only adds to it and reads its size.
     */
    private Queue<MySocket> mySocketQueue = null;

    
    public MySocketCreator(int tcpPort, Queue<MySocket> socketQueue){
        this.tcpPort = tcpPort;        
        mySocketQueue = socketQueue;        
    }
    
    @Override
    public void run(){

        try {
            String ipa = "192.168.1.121";
            InetSocketAddress myHostAddress = new InetSocketAddress(ipa, tcpPort);

            SocketChannel mySocketChannel = SocketChannel.open();
            mySocketChannel.configureBlocking(false);
            // On a non-blocking channel connect can return before the connection is made;
            // finishConnect below completes it.
            mySocketChannel.connect(myHostAddress);
            
            System.out.println("MySocketCreator 38 Socket accepted: " + mySocketChannel);

            mySocketQueue.add(new MySocket(mySocketChannel));
            // The loop body runs once; finishConnect is polled every 5 ms until it returns true,
            // and if the connection fails it throws IOException, which is logged with the MySocket
            // already queued.
            for (int loop = 0; loop < 1; loop++) {
                while (!mySocketChannel.finishConnect()) {
                    System.out.println("MySocketCreator 73 C3Socket wait info: " + mySocketChannel);
                    Thread.sleep(5);
                }
                System.out.println("MySocketCreator 76 C3Socket info: " + mySocketChannel);
            }
       } catch (IOException ex) {
            Logger.getLogger(MySocketCreator.class.getName()).log(Level.SEVERE, null, ex);
       }  catch (InterruptedException ex) {
            Logger.getLogger(MySocketCreator.class.getName()).log(Level.SEVERE, null, ex);
        }         
              
        // Failures above are only logged and fall through to here; this loop never ends, and an
        // interrupt is logged and ignored, so run never returns.
        while(true) {  
            try {
                Thread.sleep(1000);                
            } catch (InterruptedException ex) {
                Logger.getLogger(MySocketCreator.class.getName()).log(Level.SEVERE, null, ex);
            }
            System.out.println("MySocketCreator 65 is working"+mySocketQueue.size());
        }
         
    }
    
    private synchronized byte[] holdC3Socket(){
        byte[] packet = new byte[24];
        packet[0] = (byte) 0xDA; //byte 0
        packet[1] = (byte) 0xFE; //byte 1
        packet[2] = (byte) 0x18; //byte 2, length
        packet[3] = (byte) 0x00; //byte 3, length
        packet[4] = (byte) 0x00; //byte 4, src
        packet[5] = (byte) 0x00; //byte 5, src
        packet[6] = (byte) 0xE8; //byte 6, header checksum
        packet[7] = (byte) 0xFF; //byte 7, header checksum
        packet[8] = (byte) 0x18; //byte 8, command
        packet[9] = (byte) 0x00; //byte 9, length
        packet[10] = (byte) 0x00; //byte 10, length
        packet[11] = (byte) 0x00; //byte 11, option
        packet[12] = (byte) 0x00;//byte 12, flag
        packet[13] = (byte) 0x00;//byte 13, flag
        packet[14] = (byte) 0x00;//byte 14, flag
        packet[15] = (byte) 0x00;//byte 15, flag
        packet[16] = (byte) 0x00;//byte 16, Index
        packet[17] = (byte) 0x00;//byte 17, Index
        packet[18] = (byte) 0x01;//byte 18, SubIndex
        packet[19] = (byte) 0x00;//byte 19, SubIndex
        packet[20] = (byte) 0xE7;//byte 20, checksum
        packet[21] = (byte) 0xFF;//byte 21, checksum
        packet[22] = (byte) 0xFE; //byte 22, end0
        packet[23] = (byte) 0xDA; //byte 23, end1

        return packet;
    }
    
 
}
