/*
 * Builds framed command packets as byte arrays: getSendData builds one fixed write packet and
 * returns its bytes, and holdC3Socket returns a prebuilt 24-byte read packet. Packet assembly
 * lives in the inner sendCmd.run, which send_C3_cmd_Thread calls directly, so it runs on the
 * caller's thread, sleeps about one second, fills the frame and stores it in dataArray. The shared
 * sending flag is set before assembly and cleared after dataArray is written, and getSendData
 * checks it before returning dataArray. A frame is two start bytes, total length, source, header
 * checksum, command, value length, option, four flags, index, subindex, the value bytes, a body
 * checksum and the start bytes reversed.
 */
package Ccom.nioserver;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class C3SendParser {

    /**
     * Command codes that sendCmd.run writes into byte 8 of a frame; for read_4Byte it writes 0x18
     * there instead of 0x98.
     */
    public  final int readOK_1Byte = 0x8A;
    public  final int read_4Byte = 0x98; 
    public  final int write_4Byte = 0x99; 
    public  final int readOK_4Byte = 0x9A; 
    public  final int read_Float = 0xA0; 
    public  final int write_Float = 0xA1; 
    public  final int readOK_Float = 0xA2; 
    /**
     * When true, sendCmd.run prints the length, index, value and checksum bytes in hex as it
     * writes them.
     */
    private boolean debugsendbytes = false;
    private String ipa_str = "";
    private boolean stopSending = false; 
    private boolean copyUnitDataToSnapShotCopyWhileStopSending = false;
    private boolean countingDataToSave = false;
    private boolean sending = false;
    private int dataToSave = 0;
    /**
     * Each build assigns a new array here, and getSendData hands back that array itself.
     */
    byte[] dataArray = null;

    /**
     * Synchronized, so concurrent callers are served one after another, each held about one second
     * by the sleep in sendCmd.run.
     */
    public synchronized byte[] getSendData(){
        sending = true;
        // totalBytes 28 fits this frame: 20 bytes before the value, 4 value bytes, 2 checksum
        // bytes and 2 end bytes.
        send_C3_cmd_Thread((short) 0x0A, (short) 0x0f, 1, 28, 4, null, write_4Byte);
        // sendCmd.run executes on this thread and clears sending before it returns, so the flag is
        // already false here and the loop exits at once.
        while (sending){
            try {
                wait(1);
            } catch (InterruptedException ex) {
                Logger.getLogger(C3SendParser.class.getName()).log(Level.SEVERE, null, ex);
            }
        }            
        return dataArray;
    }
        
    /**
     * While stopSending is set, the 0x06/0x14 command clears it unless another command already
     * arrived during the stop, and any other command records that by setting
     * copyUnitDataToSnapShotCopyWhileStopSending; the packet is built in every case.
     */
    private void send_C3_cmd_Thread(short IDX, short SIDX, int value, int totalBytes, int length, byte[] file, int header) {

        if (stopSending) {
            if (IDX == 0x06 && SIDX == 0x14) {
                if (!copyUnitDataToSnapShotCopyWhileStopSending) {//按一次發多一次資料
                    this.stopSending = false;
                }
            } else {
                copyUnitDataToSnapShotCopyWhileStopSending = true;
            }
        }
        // The overloaded run is called directly rather than through Thread.start, so no new thread
        // starts and dataArray is filled when this returns.
        new sendCmd().run(IDX,SIDX,value, totalBytes, length, file, header);
    }

    /**
     * send_C3_cmd_Thread creates a new instance per packet, so the synchronized run locks only
     * that instance; serializing builds is left to getSendData's lock.
     */
    class sendCmd extends Thread {

        public synchronized void run(short IDX, short SIDX, int value, int totalBytes, int length, byte[] file, int header) {
            int _length = length;
            // dataToSave grows only for write_4Byte or write_Float frames with IDX above 1 that
            // are not among the listed IDX/SIDX pairs, and only while countingDataToSave is true;
            // read_4Byte passes the first test but is excluded by the later header != read_4Byte
            // test.
            if ((header == write_4Byte || header == write_Float || header==read_4Byte)
                    && IDX > 1
                    && !(IDX == 0x06 && SIDX == 0x01)
                    && !(IDX == 0x0A && SIDX == 0x0F)
                    && !(IDX == 0x07 && SIDX == 0x0A)
                    && !(IDX == 0x07 && SIDX == 0x0B)
                    && !(IDX == 0x06 && SIDX == 0x14)
                    && !(IDX == 0x06 && SIDX == 0x3D)
                    && !(IDX == 0x06 && SIDX == 0x0E)
                    && !(IDX == 0x06 && SIDX == 0x28)
                    && !(IDX == 0x06 && SIDX == 0x2A)
                    && !(IDX == 0x06 && SIDX == 0x01)
                    && !(IDX == 0x06 && SIDX == 0x29)
                    && !(IDX == 0x15 && SIDX == 0x01)
                    && !(IDX == 0x08 && SIDX == 0x0A)
                    && !(IDX == 0x30 && SIDX == 0x02)
                    && header != read_4Byte //掃device 不算資料數
                    && countingDataToSave) {
                dataToSave++;
            }
            sending = true;

            try {
                // Every frame waits about one second here, on the caller's thread.
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                Logger.getLogger(C3SendParser.class.getName()).log(Level.SEVERE, null, ex);
            }

            // a read request carries no value bytes
            if (header == read_4Byte) {
                // A read frame is 24 bytes (0x18) whatever totalBytes was passed: 20 leading
                // bytes, no value, 2 checksum bytes and 2 end bytes.
                _length =0;
                totalBytes = 0x18;
            }
            
            int index = 0;
            int checksum = 0;
            short headerByte0 = 0xDA;
            short headerByte1 = 0xFE;
            // totalBytes must be 24 plus 4 bytes per whole group of four in length; a smaller
            // array throws ArrayIndexOutOfBoundsException, and a larger one leaves trailing zeros
            // at the end of the returned array.
            byte[] packet = new byte[totalBytes];
            
            // Lengths above 6000 skip framing: the first length bytes of file are returned as they
            // are, padded with zeros if file is shorter, with no header, checksums or end bytes.
            if (_length > 0x1770) { //6000
                packet = Arrays.copyOf(file, _length);               
            } else {
                packet[index] = (byte) headerByte0; //byte 0
                index++;
                packet[index] = (byte) headerByte1; //byte 1
                index++;
                packet[index] = 0x00; //byte 2, length
                index++;
                packet[index] = 0x00; //byte 3, length
                index++;
                packet[index] = 0x00; //byte 4, src
                index++;
                packet[index] = 0x00; //byte 5, src
                index++;
                packet[index] = 0x00; //byte 6, header checksum
                index++;
                packet[index] = 0x00; //byte 7, header checksum
                index++;
                
                // The body checksum adds each byte from the command byte onward as a signed Java
                // byte, so a write_4Byte command 0x99 counts as -103.
                if(header == read_4Byte){
                    packet[index] = 0x18; //byte 8, command
                    checksum = (checksum + packet[index]);
                    index++;
                }else{
                    packet[index] = (byte) header; //byte 8, command
                    checksum = (checksum + packet[index]);
                    index++;
                }
                //---------------dataArray.length----------------
                int r = (0x000000ff & _length);
                // The value length is stored low byte first, so 4 gives 04 00.
                packet[index] = (byte) r; //byte 9, length
                checksum = (checksum + packet[index]);
                index++;
                
                if (debugsendbytes) {
                    System.out.print("DataLen 0x" + toHexString(packet[index - 1]));
                }
                
                r = _length >> 8;
                packet[index] = (byte) r; //byte 10, length
                checksum = (checksum + packet[index]);
                index++;
                
                if (debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[index - 1]));
                }
                //---------------dataArray.length----------------
                
                packet[index] = 0x00; //byte 11, option
                checksum = (checksum + packet[index]);
                index++;
                // The four flag bytes stay zero and are not added to the body checksum.
                packet[index] = 0x00; //byte 12, flag
                index++;
                packet[index] = 0x00; //byte 13, flag
                index++;
                packet[index] = 0x00; //byte 14, flag
                index++;
                packet[index] = 0x00; //byte 15, flag
                index++;
                //---------------IDX--------------------
                r = (0x000000ff & IDX);
                // For getSendData's IDX 0x0A and SIDX 0x0F, bytes 16 to 19 come out 0A 00 0F 00.
                packet[index] = (byte) r; //byte 16, Index
                checksum = (checksum + packet[index]);
                index++;
                
                
                if (debugsendbytes) {
                    System.out.print(" IDX 0x" + toHexString(packet[index - 1]));
                }
                
                r = IDX >> 8;
                checksum = (checksum + packet[index]);
                index++;
                packet[index] = (byte) r; //byte 17, Index
                
                if (debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[index - 1]));
                }
                
                r = (0x000000ff & SIDX);
                packet[index] = (byte) r; //byte 18, SubIndex
                checksum = (checksum + packet[index]);
                index++;
                
                if (debugsendbytes) {
                    System.out.print(" SIDX 0x" + toHexString(packet[index - 1]));
                }
                
                r = SIDX >> 8;
                packet[index] = (byte) r; //byte 19, SubIndex
                checksum = (checksum + packet[index]);
                index++;

                if (debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[index - 1]));
                }
                //---------------IDX--------------------

                for (int loop = 0; loop < (_length / 4); loop++) {

                    //---------------Value--------------------
                    r = (0x000000ff & value);
                    // The same value is written low byte first once per whole four bytes of
                    // length, so length 8 repeats it twice and a remainder below 4 adds nothing;
                    // value 1 gives 01 00 00 00.
                    packet[index] = (byte) r; //byte 20, Value
                    checksum = (checksum + packet[index]);
                    index++;
                    
                    if (debugsendbytes) {
                        System.out.print(" Val 0x" + toHexString(packet[index - 1]));
                    }

                    r = value >> 8;
                    packet[index] = (byte) r; //byte 21, Value
                    checksum = (checksum + packet[index]);
                    index++;
                    
                    if (debugsendbytes) {
                        System.out.print(" 0x" + toHexString(packet[index - 1]));
                    }

                    r = value >> 16;
                    packet[index] = (byte) r; //byte 22, Value
                    checksum = (checksum + packet[index]);
                    index++;
                    
                    if (debugsendbytes) {
                        System.out.print(" 0x" + toHexString(packet[index - 1]));
                    }

                    r = value >> 24;
                    packet[index] = (byte) r; //byte 23, Value
                    checksum = (checksum + packet[index]);
                    index++;
                    
                    if (debugsendbytes) {
                        System.out.println(" 0x" + toHexString(packet[index - 1]));
                    }
                    //---------------Value--------------------
                }

                // These two steps negate the signed sum and keep its low byte, so the covered
                // bytes plus the checksum byte total 0 mod 256; for getSendData the sum is
                // -103+4+10+15+1 = -73, which gives 73, written as 0x49.
                checksum = (byte) (checksum ^ 0xFFFF);
                checksum = (byte) (checksum + 1);
                r = (0x000000ff & checksum);
                packet[index] = (byte) r; //Checksum 
                index++;
                
                if (debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[index - 1]));
                }

                // The high checksum byte is 0xFF when the low byte is 0x80 or above, else 0x00, so
                // getSendData gets 49 00.
                r = checksum >> 8;
                packet[index] = (byte) r; //Checksum 
                index++;
                
                if (debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[index - 1]));
                }

                // The frame ends with the two start bytes in reverse order, FE then DA.
                packet[index] = (byte) headerByte1; //end0 
                index++;
                packet[index] = (byte) headerByte0; //end1 
                index++;

                // index now equals the number of bytes written, which is stored low byte first as
                // the total frame length, 1C 00 for getSendData's 28 bytes.
                r = (0x000000ff & index);
                packet[2] = (byte) r; //Length0
                
                if (debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[2]));
                }
                
                r = index >> 8;
                packet[3] = (byte) r; //Length1
                
                if (debugsendbytes) {
                    System.out.println(" 0x" + toHexString(packet[3]));
                }

                // The header checksum negates the sum of bytes 2 to 5 in the same way: a 28-byte
                // frame gets E4 FF and a 24-byte frame gets E8 FF, as in holdC3Socket.
                int headerChecksum = packet[2] + packet[3] + packet[4]+ packet[5];
                headerChecksum = (byte) (headerChecksum ^ 0xFFFF);
                headerChecksum = (byte) (headerChecksum + 1);
                r = (0x000000ff & headerChecksum);
                packet[6] = (byte) r;           //header Checksum0
                if (debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[6]));
                }
                
                r = headerChecksum >> 8;
                packet[7] = (byte) r;           //header Checksum1
                if (debugsendbytes) {
                    System.out.println(" 0x" + toHexString(packet[7]));
                }
            }
            // dataArray is set before sending is cleared, so getSendData, on this same thread,
            // returns the new frame.
            dataArray = packet;
            sending = false;
        }
    }
    
    /**
     * Formats the unsigned value of a byte as two uppercase hex digits: (byte) 0xDA is -38, and
     * 0x5A + 128 = 218 prints DA; 0x0A gets a leading zero and prints 0A.
     */
    private String toHexString(byte b) {
      int value = (b & 0x7F) + (b < 0 ? 128 : 0);
      String ret = (value < 16 ? "0" : "") + Integer.toHexString(value).toUpperCase();
      return ret;
    }
    
    /**
     * Returns a new 24-byte read request for IDX 0 and SIDX 1 with both checksums precomputed;
     * these are the bytes sendCmd.run builds for read_4Byte with those indexes, minus the
     * one-second sleep, and the body checksum is 0x18 + 0x01 = 25 negated, giving E7 FF.
     */
    public synchronized byte[] holdC3Socket(){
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
