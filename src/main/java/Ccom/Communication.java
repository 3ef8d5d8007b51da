/*
 * Keeps one TCP connection to a unit, builds and sends its framed binary commands, and decodes the
 * replies into unit data and UI updates. connect or tcpip_connect opens the socket and streams,
 * then starts two workers. This object's run loop cuts the incoming byte stream into frames with
 * checkForData and queues their bytes in fifo. A useData thread drains fifo and applies each
 * message block by its IDX and SIDX. Outgoing packets are built by storePreset and
 * send_C3_cmd_Thread on the caller's thread and written through the synchronized send; sending
 * marks a packet in progress, so hold_C3_Connection skips its keep-alive meanwhile. Decoded values
 * land in the public string fields, the static Ui and C3UnitPanel state and the attached panels,
 * and several flags are cleared here when the matching reply arrives.
 */
package Ccom;

import Ccom.Unit.C3UnitPanel;
import Ccom.Unit.NBytesToInt;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * Extends Thread, but startClientInThread runs it by wrapping this object in a new Thread, so this
 * object is not itself started; its run method is the receive loop. One instance serves one unit
 * connection, and upperLower tells which of the two connections of an attached unitIconPanel it
 * feeds.
 */
public class Communication extends Thread {

    /**
     * The Socket
     */
    protected Socket socket = null;
    private final boolean newOuts = true;

    protected ByteArrayInputStream dis = null;
    /**
     * Character writer layered on outs; send does not use it, because packets go out as raw bytes
     * through outs.
     */
    protected BufferedWriter dos = null;
    protected OutputStream outs = null;
    protected OutputStream os = null;
    protected InputStream is = null;
    /**
     * The socket's input stream, read one byte at a time by checkForData on the receive thread;
     * closing it ends that loop.
     */
    protected InputStream ins = null;
    /**
     * Server address of the unit
     */
    public String ipa_str = "";
    /**
     * Queue of received bytes
     */
    private ArrayList<Integer> fifo;
    private String buffer;

    /**
     * lines counter
     */
    int lines = 0;
    /**
     * special message (data) counter
     */
    int messages = 0;

    // 1Byte
    /**
     * C3 api command
     */
    public final int readOK_1Byte = 138; //0x8A - read 1 byte was OK
    // 4Byte
    /**
     * C3 api command
     */
    public final int read_4Byte = 152; //0x98 read 4 byte
    /**
     * C3 api command
     */
    public final int write_4Byte = 153; //0x99 write 4 byte
    /**
     * C3 api command
     */
    public final int readOK_4Byte = 154; //0x9A - read 4 byte was OK
    // Float
    /**
     * C3 api command
     */
    public final int read_Float = 160; //0xA0 read float
    /**
     * C3 api command
     */
    public final int write_Float = 161; //0xA1 write float
    /**
     * C3 api command
     */
    public final int readOK_Float = 162; //0xA2 read float was OK
    /**
     * C3 api connection upper/lower, letf/right
     */
    public final int UPPER = 0; //for ul2
    /**
     * C3 api connection upper/lower, letf/right
     */
    public final int LOWER = 1; //for ul2

    /**
     * a unit panel
     */
    public C3UnitPanel c3UnitPanel = null;
    /**
     * a unit panel
     */
    public UnitIconPanel unitIconPanel = null;
    /**
     * 0=upper, 1=lower (for NUL2)
     */
    public int upperLower = UPPER;

    /**
     * don't allow multithread sending/storing data
     */
    public boolean sending;

    /**
     * Set by startClientInThread. tcpip_connect reads it to decide whether uD must first be
     * replaced by a fresh useData, because a Thread that was started once cannot be started again.
     */
    public boolean startClienetInThreadBevore = false;

    /**
     * Shared with the useData decoder, which clears it when each run starts and sets it when a
     * block's command byte flags an error, so the error line is printed at that block's last data
     * byte; tcpip_scann leaves it true.
     */
    public boolean debug = true;

    /**
     * set when the unit answered the hold connection request
     */
    public boolean isStillOnline = false;
    public boolean isMaybeNotOnline = false;

    /**
     * This class only clears the four dump flags, and only when the matching reply arrives: the
     * FIR flags on their 40.100 and 44.100 replies, and the preset and speaker flags on the 10.9
     * reply. The speaker flag can outlive pending FIR flags, as traced at that reply.
     */
    public boolean dumpLibPreset = false;
    public boolean dumpLibSpeaker = false;
    public boolean dumpLibFir40 = false;
    public boolean dumpLibFir44 = false;

    /**
     * Counts write commands sent while countingDataToSave is true, leaving out the IDX and SIDX
     * pairs excluded in sendPreset and sendCmd; this class never resets it.
     */
    public int dataToSave = 0;

    public boolean countingDataToSave = false;

    /**
     * get some information from unit, used just before preset dump
     */
    private boolean getInformationFromFoundUnit = false;
    /**
     * useData sets it when the 5.11 reply arrives during information gathering and clears it when
     * the IDX 9 reply with SIDX 10 or more fills PRN_PRESET_XXX. While it is true, IDX 9 replies
     * also fill the PRN fields and FW_OEMKennung.
     */
    public boolean getActualPresetFromFoundUnit = false;

    //data from unit
    public String PRS_PRESETACTIVE;
    /**
     * These strings are filled by useData from IDX 9 name replies while
     * getInformationFromFoundUnit or getActualPresetFromFoundUnit is set: SIDX 6 gives
     * PRN_SPKLIBNAME, 7 PRN_OEMDEVICENAME, 8 PRN_USERNAME and 9 PRN_LIBRARYNAME.
     */
    public String PRN_SPKLIBNAME;
    public String PRN_OEMDEVICENAME;
    public String PRN_USERNAME;
    public String PRN_LIBRARYNAME;
    //ip
    public String INP_IPAddr;
    //fw
    public String FW_OEMKennung, FW_Seriennummer, FW_NAME, FW_DATUM, FW_VERSION, FW_REVISION, FW_NAME2, FW_DATUM2, FW_VERSION2, FW_REVISION2;

    /**
     * Set from reply 7.20, as the decimal text of the four-byte value, and only while
     * getInformationFromFoundUnit is true.
     */
    public String SYS_ControllerMode;
    /**
     * GRP_NAME1 comes from IDX 100 and GRP_NAME11 from IDX 101 group replies with SIDX below 100,
     * both only during information gathering; the 101 reply also ends that gathering.
     */
    public String GRP_NAME1, GRP_NAME11;
    /**
     * group X, Y position and time
     */
    public byte[] GRP_NAME1_XYTime, GRP_NAME11_XYTime;

    /**
     * PRS_ActChannelPreset1 to 4 come from 5.100 to 5.103, AUTOTEST_ACTIVATE from 18.1 and
     * FW_OEMSerial from 1.4, each as the decimal text of the reply value. All but FW_OEMSerial are
     * stored only during information gathering.
     */
    public String PRN_PRESET_XXX, PRS_ActChannelPreset1, PRS_ActChannelPreset2, PRS_ActChannelPreset3, PRS_ActChannelPreset4, AUTOTEST_ACTIVATE, FW_OEMSerial;
    /**
     * Filled from IDX 9 name replies with SIDX 3 and 4 while one of the two gathering flags is
     * set.
     */
    public String PRN_USERBANK1, PRN_USERBANK2;

    /**
     * Set once run's receive loop ends after end of stream or a read failure; this class never
     * sets it back to false.
     */
    public boolean allCommunicationActivityStopped = false;

    /**
     * X, Y and tag of the user name
     */
    byte[] PRN_USERNAMEXYT = new byte[3];

    /**
     * When idxToCheck is nonzero, useData prints each value reply whose IDX and SIDX equal
     * idxToCheck and sidxToCheck.
     */
    public int idxToCheck = 0;
    public int sidxToCheck = 0;

    /**
     * reset when a FIR filter was read from the unit
     */
    boolean waitForFirFilterToBeRead = false;

    /**
     * show header info
     */
    boolean showHeader = false;

    /**
     * leds for UI from classic method
     */
    private final byte[] leds = new byte[48];
    /**
     * Does not block sending. storePreset and send_C3_cmd_Thread still send, but record in
     * copyUnitDataToSnapShotCopyWhileStopSending that data went out meanwhile. send_C3_cmd_Thread
     * clears stopSending for a 6.20 command when nothing was recorded, and for unit types 8 and 9.
     */
    public boolean stopSending = false;

    public boolean copyUnitDataToSnapShotCopyWhileStopSending = false;

    //FindD1
    public void FindD1(String ipa_st, int port) throws IOException, Exception {
        // Resolves the given host string first; UnknownHostException reaches the caller unchanged,
        // so a bad name can be told apart from a failed probe.
        InetAddress ipa = null;
        try {
            ipa = InetAddress.getByName(ipa_st);
        } catch (UnknownHostException UHEx) {
            throw (UHEx);
        } catch (Exception Ex) {
            throw (Ex);
        }

        // tcpip_scann only checks that a TCP connection can be opened and closes it at once. No
        // streams, fifo or worker threads are created, so socket and streams of this object stay
        // as they were.
        try {
            tcpip_scann(ipa, port);
        } catch (IOException IOEx) {
            throw (IOEx);
        } catch (Exception Ex) {
            throw (Ex);
        }
    }

    //connect
    public void connect(int port) throws IOException, Exception {

        // Resolves ipa_str as set by the caller. tcpip_connect then overwrites ipa_str with
        // InetAddress.toString, which has the host name, a slash and the address.
        InetAddress ipa = null;
        try {
            ipa = InetAddress.getByName(ipa_str);
        } catch (UnknownHostException UHEx) {
            throw (UHEx);
        } catch (Exception Ex) {
            throw (Ex);
        }

        try {
            // tcpip_connect also starts the receive and decoder threads, so replies may already be
            // decoded on other threads when this returns.
            tcpip_connect(ipa, port);
        } catch (IOException IOEx) {
            throw (IOEx);
        } catch (Exception Ex) {
            throw (Ex);
        }
    }

    //disconnect
    public synchronized void disconnect() throws IOException, Exception {
        // Holds the Communication lock like send and hold_C3_Connection, so the close cannot run
        // while a packet is being written through send. closeTcpipConnection does the same close
        // without the lock and logs failures instead of throwing them.
        try {
            tcpip_disconnect();
        } catch (IOException IOEx) {
            throw (IOEx);
        } catch (Exception Ex) {
            throw (Ex);
        }
    }

    //send
    public synchronized void send(byte[] sendByte) throws IOException, Exception {
        try {
            // The whole packet goes into the buffered stream only while the socket is open; on a
            // closed socket the packet is printed and dropped without an exception.
            if (!socket.isClosed()) {
                outs.write(sendByte, 0, sendByte.length);
            } //
            else {
                System.out.println("Communication 232- try to write while socked is closed " + Arrays.toString(sendByte));
            }
        } catch (IOException IOEx) {
            // Write failures are printed and then rethrown to the caller, unlike flush failures
            // below, which are only printed.
            System.out.println("Communication 221-" + IOEx + " isSocketClosed? " + socket.isClosed() + " is offline? " + unitIconPanel.connectionUpper.offlineFastRecognition);
            throw (IOEx);
        } catch (Exception Ex) {
            System.out.println("Communication 227-" + Ex + " isSocketClosed? " + socket.isClosed());
            throw (Ex);
        }
        try {
            // The flush is what puts the bytes on the socket, because outs is a
            // BufferedOutputStream and holds small frames until flushed; its failures are printed
            // but not passed on.
            if (!socket.isClosed()) {
                outs.flush();
            } //
            else {
                System.out.println("Communication 253- try to flush while socked is closed " + Arrays.toString(sendByte));
            }
        } catch (IOException IOEx) {
            System.out.println("Communication 253-" + IOEx + " isSocketClosed? " + socket.isClosed());
            if (Ui.closeOnFlushError) {
            }

        } catch (Exception Ex) {
            System.out.println("Communication 259-" + Ex + " isSocketClosed? " + socket.isClosed());
            if (Ui.closeOnFlushError) {
            }
        }

    }

    /**
     * as some are offline here use a fast method
     */
    public synchronized void hold_C3_Connection() {
        // Fixed 24-byte frame with the same layout that sendCmd builds for a read, with its
        // checksums precomputed; changing any byte means recomputing bytes 6, 7, 20 and 21 the way
        // sendCmd does.
        byte[] packet = new byte[24];
        packet[0] = (byte) 0xda; //0
        packet[1] = (byte) 0xfe; //1
        packet[2] = (byte) 0x18; //Bytes to read 2
        packet[3] = (byte) 0x00; //Bytes to read
        packet[4] = (byte) 0x00; //Byt
        packet[5] = (byte) 0x00; //Byt
        packet[6] = (byte) 0xe8; //quersumme
        packet[7] = (byte) 0xff; // quersumme
        packet[8] = (byte) 0x18; //Head 8
        packet[9] = (byte) 0x00; //Byt
        packet[10] = (byte) 0x00; //Byt
        packet[11] = (byte) 0x00; //Byt
        packet[12] = (byte) 0x00; //IDX 12
        packet[13] = (byte) 0x00; //Byt
        packet[14] = (byte) 0x00; //SIDX 14
        packet[15] = (byte) 0x00; //Byt
        packet[16] = (byte) 0x00; // daten 16
        packet[17] = (byte) 0x00; //Byt
        packet[18] = (byte) 0x00; //Byt
        packet[19] = (byte) 0x01; //Byt
        packet[20] = (byte) 0xe7; //quersumme
        packet[21] = (byte) 0xff; //quersumme
        packet[22] = (byte) 0xfe; //tail 22
        packet[23] = (byte) 0xda; //Byt
        try {
            // Skipped entirely while a packet is being built or sent, so a keep-alive is not
            // written in the middle of one. isStillOnline is cleared before sending and set again
            // by useData when reply 0.1 carries 32771, so a caller can check it after a delay.
            if (!sending) {
                isStillOnline = false;
                if (!socket.isClosed()) {
                    send(packet);
                } else {
                    // On a closed socket send prints and drops the packet rather than throwing, so
                    // this branch only adds a second message.
                    send(packet);
                    System.out.println("Communication 309- try to send hold while socked is closed ");
                }
            }
        } catch (IOException ex) {
            // Failures are logged here and not passed on, so the caller learns of a lost
            // connection only through isStillOnline staying false.
            System.out.println("Communication 286 send hello err1___________________________________________________________after connect back ethernet cabel C3@" + ipa_str);
            Logger.getLogger(Communication.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(Communication.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * store preset with Thread
     *
     * @param IDX
     * @param SIDX
     * @param value
     * @param totalBytes
     * @param length
     * @param file
     * @param header write or read
     * @param preset text sent for lengths of 16, 20 or 80 bytes
     */
    public synchronized void storePreset(final short IDX, final short SIDX, final int value, final int totalBytes, final int length, final byte[] file, final int header, final String preset) {
        // The send below still happens; stopSending only makes this call record that unit data
        // changed while the connection was marked broken.
        if (stopSending) {
            copyUnitDataToSnapShotCopyWhileStopSending = true;
            System.out.println("Communication 292 tryes to send while connection was broken @" + ipa_str + " todo make unit snapshot comparisson as soon as there is some time to do it");
        }

        // sendPreset.run here is an ordinary method with parameters, not Thread.run, and the
        // Thread is never started. The packet is therefore built and written on the caller's
        // thread while storePreset holds the Communication lock.
        new sendPreset().run(IDX, SIDX, value, totalBytes, length, file, header, preset);
    }
    // ******************************************************************Magic Line to send data to C3****************************************************

    class sendPreset extends Thread {

        /**
         * Frame layout: bytes 0-1 start mark, 2-3 total length, 4-5 zero, 6-7 header checksum, 8
         * command header, 9-10 data length, 11-15 zero, 16 IDX low byte, 17 zero, 18-19 SIDX. The
         * data, two data checksum bytes and the two-byte end mark follow. The running index i
         * yields the total, so a four-byte write is 28 bytes and a frame without data 24.
         */
        public synchronized void run(final short IDX, final short SIDX, final int value, final int totalBytes, final int length, byte[] file, final int header, final String preset) {

            // Counts toward dataToSave only writes whose IDX is 0 or above 1 and that are not one
            // of the four excluded pairs; for example, a write to 6.1 or any write with IDX 1 is
            // not counted.
            if ((header == write_4Byte || header == write_Float) && (IDX > 1 || IDX == 0) && !(IDX == 6 && SIDX == 1) && !(IDX == 10 && SIDX == 15) && !(IDX == 7 && SIDX == 10) && !(IDX == 7 && SIDX == 11)) {
                if (countingDataToSave) {
                    dataToSave++;
                }
            }
            // Set before building so hold_C3_Connection skips its keep-alive until this packet is
            // out; it is cleared after the send attempt.
            sending = true;
            int i = 0;
            int sumD = 0;   // CheckSum calculation  dec values
            byte[] packet;
            // A non-null file is sent exactly as given, with no length, checksum or header work;
            // totalBytes, length, value and preset are then not used.
            if (file != null) {
                packet = file;
            } else {
                // The array must hold 24 bytes plus the data length (28 for one four-byte value,
                // 40 for 16 text bytes, 44 for 20, 104 for 80), or the writes below run past its
                // end.
                packet = new byte[totalBytes];

                packet[i] = (byte) 0xda;
                i++;    //0
                packet[i] = (byte) 0xfe;
                i++;    //1
                packet[i] = (byte) 0x00; //Bytes to read
                i++;    //2
                packet[i] = (byte) 0x00; //Bytes to read
                i++;    //3
                packet[i] = (byte) 0x00; //Byt
                i++;    //4
                packet[i] = (byte) 0x00; //Byt
                i++;    //5
                packet[i] = (byte) 0x00; //quersumme, set below
                i++;    //6
                packet[i] = (byte) 0x00; //quersumme, set below
                i++;    //7
                packet[i] = (byte) header;
                // Bytes are added as signed Java bytes from offset 8 on; the signs do not matter,
                // because only the low eight bits of the sum survive the casts below.
                sumD = sumD + packet[i];
                i++;    //8

                packet[i] = (byte) (0xFF & length); //length
                sumD = sumD + packet[i];
                i++;    //9
                if (AdebugInfo.debugsendbytes) {
                    System.out.print("DataLen 0x" + toHexString(packet[i - 1]));
                }

                packet[i] = (byte) (length >> 8); //length
                sumD = sumD + packet[i];
                i++;    //10
                if (AdebugInfo.debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[i - 1]));
                }

                packet[i] = (byte) 0x00; //Byt
                sumD = sumD + packet[i];
                i++;    //11
                packet[i] = (byte) 0x00; //Byt
                i++;    //12
                packet[i] = (byte) 0x00; //Byt
                i++;    //13
                packet[i] = (byte) 0x00; //Byt
                i++;    //14
                packet[i] = (byte) 0x00; //Byt
                i++;    //15
                packet[i] = (byte) (0xFF & IDX); //IDX
                sumD = sumD + packet[i];
                i++;    //16
                if (AdebugInfo.debugsendbytes) {
                    System.out.print(" IDX 0x" + toHexString(packet[i - 1]));
                }

                // packet[17] is still zero here, so this adds nothing. Byte 17 stays zero, and the
                // two assignments that follow both target byte 18, the second leaving the SIDX low
                // byte there; the receiver reads IDX from bytes 16 and 17.
                sumD = sumD + packet[i];
                i++;    //17
                packet[i] = (byte) (IDX >> 8); //IDX high byte, at the Sub IDX position
                if (AdebugInfo.debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[i - 1]));
                }

                packet[i] = (byte) (0xFF & SIDX); //Sub IDX
                sumD = sumD + packet[i];
                i++;    //18
                if (AdebugInfo.debugsendbytes) {
                    System.out.print(" SIDX 0x" + toHexString(packet[i - 1]));
                }

                packet[i] = (byte) (SIDX >> 8); //Sub IDX
                sumD = sumD + packet[i];
                i++;    //19
                if (AdebugInfo.debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[i - 1]));
                }
                // Text payloads take exactly 16, 20 or 80 characters from preset, which must be at
                // least that long or charAt throws; each character keeps only its low eight bits.
                if (length == 16) {
                    for (int q = 0; q < 16; q++) {
                        packet[i] = (byte) (0xFF & preset.charAt(q));
                        // For the 9.8 text the ninth byte is forced to zero, whatever character
                        // preset holds there.
                        if (IDX == 9 && SIDX == 8 && q == 8) {
                            packet[i] = (byte) 0;
                        }
                        sumD = sumD + packet[i];
                        i++; // n+19
                    }
                } else if (length == 20) {
                    for (int q = 0; q < 20; q++) {
                        packet[i] = (byte) (0xFF & preset.charAt(q));
                        sumD = sumD + packet[i];
                        i++;
                    }
                } else if (length == 80) {
                    for (int q = 0; q < 80; q++) {
                        packet[i] = (byte) (0xFF & preset.charAt(q));
                        sumD = sumD + packet[i];
                        i++;
                    }
                } else {
                    // Any other length repeats the same four value bytes, low byte first, length/4
                    // times. The division rounds down, and length 0 writes no data at all, as for
                    // a read.
                    for (int l = 0; l < (length / 4); l++) {
                        packet[i] = (byte) (0xFF & value); //data
                        sumD = sumD + packet[i];
                        i++;    //20
                        if (AdebugInfo.debugsendbytes) {
                            System.out.print(" Val 0x" + toHexString(packet[i - 1]));
                        }

                        packet[i] = (byte) (value >> 8); //data
                        sumD = sumD + packet[i];
                        i++;    //21
                        if (AdebugInfo.debugsendbytes) {
                            System.out.print(" 0x" + toHexString(packet[i - 1]));
                        }

                        packet[i] = (byte) (value >> 16); //data
                        sumD = sumD + packet[i];
                        i++;    //22
                        if (AdebugInfo.debugsendbytes) {
                            System.out.print(" 0x" + toHexString(packet[i - 1]));
                        }

                        packet[i] = (byte) (value >> 24); //data
                        sumD = sumD + packet[i];
                        i++;    //23
                        if (AdebugInfo.debugsendbytes) {
                            System.out.println(" 0x" + toHexString(packet[i - 1]));
                        }
                    }
                }

                // Inverting and then adding one, each cast to byte, leaves the negated low byte of
                // the sum, so the sum plus this byte is 0 modulo 256; a sum of 0 gives 0x00.
                sumD = (byte) (sumD ^ 0xFFFF);
                sumD = (byte) (sumD + 1);
                packet[i] = (byte) (0xFF & sumD); //quersumme 1
                i++;    //n+20
                if (AdebugInfo.debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[i - 1]));
                }

                // sumD is a byte value here, so shifting right by 8 gives 0 when the checksum byte
                // is 0x00 to 0x7F and -1, stored as 0xFF, when it is 0x80 or above.
                packet[i] = (byte) (sumD >> 8); //quersumme 2
                i++;    //n+21
                if (AdebugInfo.debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[i - 1]));
                }

                packet[i] = (byte) 0xfe; //tail
                i++;    //n+22

                packet[i] = (byte) 0xda; //tail
                i++;    //n+23

                //total packet length
                packet[2] = (byte) (0xFF & i); //Byt
                if (AdebugInfo.debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[2]));
                }

                // i now counts every byte written, end mark included, so bytes 2 and 3 carry the
                // total frame length, low byte first. They must be set before the header checksum
                // below, which sums bytes 2 to 5.
                packet[3] = (byte) (i >> 8); //Byt
                if (AdebugInfo.debugsendbytes) {
                    System.out.println(" 0x" + toHexString(packet[3]));
                }

                // Same negation as the data checksum, but over bytes 2 to 5 only. For a 28-byte
                // frame the sum is 28: XOR gives the byte -29, adding one gives -28, so bytes 6
                // and 7 become 0xE4 and 0xFF.
                int sumH = packet[2] + packet[3] + packet[4] + packet[5]; //quersumme 1
                sumH = (byte) (sumH ^ 0xFFFF); // bytes inverts
                sumH = (byte) (sumH + 1); // two's complement
                packet[6] = (byte) (0xFF & sumH);
                if (AdebugInfo.debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[6]));
                }

                packet[7] = (byte) (sumH >> 8); //quersumme 2
                if (AdebugInfo.debugsendbytes) {
                    System.out.println(" 0x" + toHexString(packet[7]));
                }

            }
            try {
                // Nothing is sent unless Ui.isonline is 1, which run sets when its receive loop
                // starts and resets to 0 when it ends; a packet built while offline is dropped
                // without a message.
                if (Ui.isonline == 1) {
                    if (!socket.isClosed()) {
                        if (isMaybeNotOnline) {
                            send(packet);
                        } else {
                            send(packet);
                        }
                    } else {
                        System.out.println("Communication 485- try to send preset while socked is closed " + Arrays.toString(packet));
                    }
                    // Marks the shared unit panel as changed after every send attempt while
                    // online, including when the socket was found closed.
                    Ui.c3UnitPanel.datahaschanged = true;
                    sending = false;
                } else {
                    sending = false;
                }
            } catch (Exception Ex) {

                // Any failure, including one thrown by send, ends up here only as status bar text;
                // nothing is rethrown to storePreset's caller.
                String errinfo = "" + Ex;
                Ui.statusbar = "Communication 334 sendStorePreset err:" + errinfo;
            }
        }
    }

// ******************************************************************write part to C3****************************************************
    /**
     * send data to C3: get, write.. actual line
     *
     * @param IDX
     * @param SIDX
     * @param value
     * @param totalBytes
     * @param length
     * @param file
     * @param header write or read
     *
     */
    public void send_C3_cmd_Thread(final short IDX, final short SIDX, final int value, final int totalBytes, final int length, final byte[] file, final int header) {
        // Unlike storePreset this method is not synchronized; the packet is still written under
        // the Communication lock inside send. While stopSending is true, unitIconPanel must be set
        // for any command other than 6.20, because its fields are read here.
        if (stopSending) {
            // A 6.20 command lifts stopSending only if no other command went out while it was set;
            // otherwise both the copy flag and stopSending stay true.
            if (IDX == 6 && SIDX == 20) {
                if (!copyUnitDataToSnapShotCopyWhileStopSending) {
                    stopSending = false;
                }
            } else {
                copyUnitDataToSnapShotCopyWhileStopSending = true;
                System.out.println("Communication 446 tryes to send while connection was broken @" + ipa_str + " " + IDX + "." + SIDX + " from filled setupspace? " + unitIconPanel.connectionUpper.unitTryToGoOnlineViaSetupspace + " todo make unit snapshot comparisson as soon as there is some time to do it is LinusXXC" + (unitIconPanel.type == 9));
                // For unit types 8 and 9, the first other command clears stopSending right away,
                // after the copy flag has been recorded.
                if (unitIconPanel.type == 9 || unitIconPanel.type == 8) {
                    stopSending = false;
                }

            }
        }

        // As with storePreset, this calls an ordinary method on the caller's thread and starts no
        // thread. A reply decoded by useData can therefore send a follow-up request this way, as
        // the 5.11 reply does.
        new sendCmd().run(IDX, SIDX, value, totalBytes, length, file, header);
    }

    //******************************************************************write part to C3****************************************************
    class sendCmd extends Thread {

        public synchronized void run(final short IDX, final short SIDX, final int value, int totalBytes, final int length, final byte[] file, final int header) {
            int _length = length;
            // these commands do not count as unsaved data
            if (((header == write_4Byte || header == write_Float || header == read_4Byte) && IDX > 1 && !(IDX == 6 && SIDX == 1) && !(IDX == 10 && SIDX == 15) && !(IDX == 7 && SIDX == 10) && !(IDX == 7 && SIDX == 11) && !(IDX == 6 && SIDX == 20) && !(IDX == 6 && SIDX == 61) && !(IDX == 6 && SIDX == 14) && !(IDX == 6 && SIDX == 40) && !(IDX == 6 && SIDX == 42) && !(IDX == 6 && SIDX == 1) && !(IDX == 6 && SIDX == 41) && !(IDX == 21 && SIDX == 1) && !(IDX == 8 && SIDX == 10) && !(IDX == 48 && SIDX == 2) && !(header == read_4Byte))) {
                // Because the condition ends with !(header == read_4Byte), only write_4Byte and
                // write_Float commands can count, and only with IDX above 1 outside the listed
                // pairs; unlike in sendPreset, IDX 0 writes are not counted.
                if (countingDataToSave) {
                    dataToSave++;
                }
            }
            sending = true;
            // Clears the shared trace flag before building, so the debugsendbytes prints below
            // stay off for command packets unless the flag is set again while this runs.
            AdebugInfo.debugsendbytes = false;
            // A read carries no data: whatever the caller passed, the length becomes 0, the frame
            // 24 bytes, and byte 8 is written as 0x18 instead of the read_4Byte value.
            if (header == read_4Byte) {
                _length = 0; // read
                totalBytes = 24;
            }
            int i = 0;
            int sumD = 0;   // CheckSum calculation  dec values
            short head0 = 0xda;
            short head1 = 0xfe;
            // For writes, totalBytes must be at least 24 plus the data length, for example 28 for
            // one four-byte value, or the assignments below run past the array.
            byte[] packet = new byte[totalBytes];

            // Lengths above 6000 are treated as a ready-made packet. file is copied to exactly
            // _length bytes, cut off or zero-padded, and sent without header or checksum work, so
            // file must then be non-null.
            if (_length > 6000) {
                packet = Arrays.copyOf(file, _length);
            } else {
                packet[i] = (byte) 0xda;
                i++;    //0
                packet[i] = (byte) 0xfe;
                i++;    //1
                packet[i] = (byte) 0x00; //Bytes to read
                i++;    //2
                packet[i] = (byte) 0x00; //Bytes to read
                i++;    //3
                packet[i] = (byte) 0x00; //Byt
                i++;    //4
                packet[i] = (byte) 0x00; //Byt
                i++;    //5
                packet[i] = (byte) 0x00; //quersumme, set below
                i++;    //6
                packet[i] = (byte) 0x00; //quersumme, set below
                i++;    //7
                if (header == read_4Byte) {
                    packet[i] = (byte) (0x18);
                    sumD = sumD + packet[i];
                    i++;
                } else {
                    packet[i] = (byte) header;
                    sumD = sumD + packet[i];
                    i++;
                }

                packet[i] = (byte) (0xFF & _length); //length
                sumD = sumD + packet[i];
                i++;    //9
                if (AdebugInfo.debugsendbytes) {
                    System.out.print("DataLen 0x" + toHexString(packet[i - 1]));
                }

                packet[i] = (byte) (_length >> 8); //length
                sumD = sumD + packet[i];
                i++;    //10
                if (AdebugInfo.debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[i - 1]));
                }

                packet[i] = (byte) 0x00; //Byt
                sumD = sumD + packet[i];
                i++;    //11
                packet[i] = (byte) 0x00; //Byt
                i++;    //12
                packet[i] = (byte) 0x00; //Byt
                i++;    //13
                packet[i] = (byte) 0x00; //Byt
                i++;    //14
                packet[i] = (byte) 0x00; //Byt
                i++;    //15
                packet[i] = (byte) (0xFF & IDX); //IDX
                sumD = sumD + packet[i];
                i++;    //16
                if (AdebugInfo.debugsendbytes) {
                    System.out.print(" IDX 0x" + toHexString(packet[i - 1]));
                }

                // As in sendPreset, byte 17 stays zero and adds nothing to the sum, and bytes 18
                // and 19 end up holding SIDX, low byte first.
                sumD = sumD + packet[i];
                i++;    //17
                packet[i] = (byte) (IDX >> 8); //IDX high byte, at the Sub IDX position
                if (AdebugInfo.debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[i - 1]));
                }

                packet[i] = (byte) (0xFF & SIDX); //Sub IDX
                sumD = sumD + packet[i];
                i++;    //18
                if (AdebugInfo.debugsendbytes) {
                    System.out.print(" SIDX 0x" + toHexString(packet[i - 1]));
                }

                packet[i] = (byte) (SIDX >> 8); //Sub IDX
                sumD = sumD + packet[i];
                i++;    //19
                if (AdebugInfo.debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[i - 1]));
                }
                // One pass per four data bytes. For _length 4 the value goes to bytes 20 to 23,
                // low byte first, and i ends at 24; for a read the loop body never runs and the
                // checksum follows directly at byte 20.
                for (int l = 0; l < (_length / 4); l++) {
                    packet[i] = (byte) (0xFF & value); //data
                    sumD = sumD + packet[i];
                    i++;    //20
                    if (AdebugInfo.debugsendbytes) {
                        System.out.print(" Val 0x" + toHexString(packet[i - 1]));
                    }

                    packet[i] = (byte) (value >> 8); //data
                    sumD = sumD + packet[i];
                    i++;    //21
                    if (AdebugInfo.debugsendbytes) {
                        System.out.print(" 0x" + toHexString(packet[i - 1]));
                    }

                    packet[i] = (byte) (value >> 16); //data
                    sumD = sumD + packet[i];
                    i++;    //22
                    if (AdebugInfo.debugsendbytes) {
                        System.out.print(" 0x" + toHexString(packet[i - 1]));
                    }

                    packet[i] = (byte) (value >> 24); //data
                    sumD = sumD + packet[i];
                    i++;    //23
                    if (AdebugInfo.debugsendbytes) {
                        System.out.println(" 0x" + toHexString(packet[i - 1]));
                    }
                }

                // Worked example for a read of 9.10: bytes 0x18, 9 and 10 sum to 43. XOR with
                // 0xFFFF cast to byte gives -44 (0xD4), plus one gives -43, stored as 0xD5, and
                // byte 21 becomes 0xFF because -43 is negative.
                sumD = (byte) (sumD ^ 0xFFFF);
                sumD = (byte) (sumD + 1);
                packet[i] = (byte) (0xFF & sumD); //quersumme 1
                i++;    //n+20
                if (AdebugInfo.debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[i - 1]));
                }

                packet[i] = (byte) (sumD >> 8); //quersumme 2
                i++;    //n+21
                if (AdebugInfo.debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[i - 1]));
                }

                packet[i] = (byte) 0xfe; //tail
                i++;    //n+22

                packet[i] = (byte) 0xda; //tail
                i++;    //n+23

                //total packet length
                packet[2] = (byte) (0xFF & i); //Byt
                if (AdebugInfo.debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[2]));
                }

                packet[3] = (byte) (i >> 8); //Byt
                if (AdebugInfo.debugsendbytes) {
                    System.out.println(" 0x" + toHexString(packet[3]));
                }

                // For the 24-byte read frame the sum is 24, which yields 0xE8 and then 0xFF in
                // bytes 6 and 7.
                int sumH = packet[2] + packet[3] + packet[4] + packet[5]; //quersumme 1
                sumH = (byte) (sumH ^ 0xFFFF); // bytes inverts
                sumH = (byte) (sumH + 1); // two's complement
                packet[6] = (byte) (0xFF & sumH);
                if (AdebugInfo.debugsendbytes) {
                    System.out.print(" 0x" + toHexString(packet[6]));
                }

                packet[7] = (byte) (sumH >> 8); //quersumme 2
                if (AdebugInfo.debugsendbytes) {
                    System.out.println(" 0x" + toHexString(packet[7]));
                }
            }

            AdebugInfo.debugsendbytes = false;
            try {
                // Same online gate and bookkeeping as in sendPreset; a send failure only sets the
                // status bar text and is not passed on.
                if (Ui.isonline == 1) {
                    if (!socket.isClosed()) {
                        if (isMaybeNotOnline) {
                            send(packet);
                        } else {
                            send(packet);
                        }
                    } else {
                        System.out.println("Communication 695- try to send cmd while socked is closed " + Arrays.toString(packet));
                    }
                    Ui.c3UnitPanel.datahaschanged = true;
                    sending = false;
                } else {
                    sending = false;
                }

            } catch (Exception Ex) {
                String errinfo = "" + Ex;
                Ui.statusbar = "send command err:" + errinfo;

            }
        }
    }

    //closeTcpipConnection
    public void closeTcpipConnection() {
        // Same close as disconnect, but without the Communication lock; failures are logged at
        // SEVERE and swallowed.
        try {
            tcpip_disconnect();
        } catch (IOException ex) {
            Logger.getLogger(Communication.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(Communication.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    //tcpip_disconnect
    private void tcpip_disconnect() throws IOException, Exception {
        // Does nothing before the first connect. Socket.isConnected keeps returning true after
        // close, so a second call runs the close calls again.
        if (socket != null) {
            if (socket.isConnected() == true) {
                try {
                    // Closing the socket's input stream closes the socket. The blocking read in
                    // checkForData then fails, which ends run's loop and sets
                    // allCommunicationActivityStopped.
                    ins.close();
                    if (outs != null) {
                        outs.close();
                    }
                    dos.close();
                    os.close();
                    socket.close();
                } catch (IOException IOEx) {
                    throw (IOEx);
                } catch (Exception Ex) {
                    throw (Ex);
                }
            }
        }
    }

    /**
     * Reads one frame byte by byte into a fresh buffer starting at index 0. The end mark 0xFE 0xDA
     * closes the frame, and everything stored so far is appended to fifo for the decoder. It
     * returns true after each frame and false on end of stream or an IOException, which stops
     * run's loop. A frame must fit the 10000-entry buffer.
     */
    public boolean checkForData() {
        try {
            boolean debugInbytes = false;
            int k;
            int[] gelesen = new int[10000];
            int lg = 0;
            int i = 0, read = 0, readold = 0, readIndex = 0, readSubIndex = 0;
            int header = 0;
            int hbytesLow = 0, hbytesHi = 0, mhead = 0, bytes = 0, idx = 0, sidx = 0, tail = 0;
            boolean startcollect = false;
            int readoldold;
            while (true) {
                // The two previous bytes are kept so the two-byte marks and fields can be checked
                // on the byte that completes them.
                readoldold = readold;
                readold = read;
                read = ins.read();
                // connection closed by the unit
                if (read == -1) {
                    return false;
                }

                gelesen[i] = read;
                // The start mark 0xDA 0xFE only switches on header collection. i is not reset
                // there, so the offsets below assume the frame began with the first byte read in
                // this call.
                if (startcollect == false) {
                    if (read == 0xfe && readold == 0xda) {
                        if (debugInbytes) {
                            System.out.print("Header: " + messages + " ");
                        }
                        header = messages;
                        startcollect = true;
                    }
                } 
                if (startcollect) 
                {
                        // Values picked here feed only the debug trace: bytes 2 and 3 at i 3, the
                        // command header at 8, byte 9 at 11, byte 16 at 17 and byte 18 at 19.
                        if (i == 3) {
                            hbytesLow = readold;
                            hbytesHi = read;
                        }
                        if (i == 8) {
                            mhead = read;
                        }
                        if (i == 11) {
                            bytes = readoldold;
                        }
                        if (i == 17) {
                            if (debugInbytes) {
                                System.out.print("IDX: " + readold + " ");
                            }

                            readIndex = readold;
                            idx = readold;
                        }
                        if (i == 19) {
                            if (debugInbytes) {
                                System.out.print("SIDX: " + readold + " Data:");
                            }

                            readSubIndex = readold;
                            sidx = readold;
                        }
                        if (i > 19) {
                            if (readIndex == 9 && !(readIndex == 48 && readSubIndex == 100)) { //warning prints
                                if (debugInbytes) {
                                    System.out.println(bytes + " look here 0x" + toHexString((byte) read) + " ");
                                }
                            }

                        }
                    }
                

                // The end mark is recognised whether or not a start mark was seen, so bytes that
                // arrive without a header are still passed on up to the first 0xFE 0xDA pair.
                if (read == 0xda && readold == 0xfe) {
                    tail = i;
                    lg = tail + 1;
                    if (debugInbytes) {
                        System.out.println("Tail: " + i + " daten anzahl: " + lg);
                    }
                    if (!(readIndex == 48 && readSubIndex == 100)) {
                        if (debugInbytes) {
                            System.out.println("Tail");
                        }
                    }

                    messages++;
                    // The append and the check on uD both happen under the Communication lock, the
                    // same lock useData takes while it fetches the next byte and sets ended.
                    // Either the running decoder still sees the new bytes, or it has already ended
                    // and a new one is started here.
                    synchronized (this) {
                        if (lg != 0) {
                            for (k = 0; k < lg; k++) {
                                fifo.add(new Integer(gelesen[k]));
                            }
                            if (debugInbytes) {
                                System.out.println("Communication 646: chech uD thread status " + uD.getState());
                            }

                            // A Thread cannot be restarted, so a finished decoder is replaced by a
                            // new useData instead of starting the old one again.
                            if (uD.ended || uD.getState() == Thread.State.TERMINATED) {
                                uD = new useData();
                                uD.start();
                            }

                            if (debugInbytes) {
                                System.out.print("Communication 652: " + "Header: " + header + " ");
                                System.out.print("Byteanzahl: 0x" + toHexString((byte) hbytesHi) + " 0x" + toHexString((byte) hbytesLow) + " ");
                                System.out.print("MHead: 0x" + toHexString((byte) mhead) + " ");
                                System.out.print("DatenBytes: " + bytes + " ");

                                System.out.print("IDX: " + idx + " 0x" + toHexString((byte) idx) + " ");
                                System.out.println("SIDX: " + sidx + " " + toHexString((byte) sidx) + " Data:");

                                System.out.println("Communication 658: added " + lg + " bytes");
                                System.out.println("Communication 659: FIFO new size: " + fifo.size());
                            }
                        }

                        return true;
                    }
                }
                // lines counts every received byte except the closing 0xDA of each frame, because
                // that byte returns before reaching this point.
                i++;
                lines++;
            }
        } //
        catch (IOException e) {
            return false;
        }
    }

// ***************************************Communication*****************************************************************************************************
    public synchronized int hasString() {
        int fs;
        fs = fifo.size();
        if (fs > 100000) {
            // zu viele bytes empfangen
            fifo.clear();
            fs = 0;
        } else if (fs > 0) {
            return (fs);
        }
        return (0);
    }

    /**
     * read an int from fifo, 256 if the fifo is empty
     *
     * @return next byte value or 256
     */
    public synchronized int getString() {
        int i = 0;
        i = hasString();
        if (i > 0) {
            // fifo holds values from 0 to 255, as InputStream.read returned them, so 256 can never
            // be a real byte and serves the decoder as the empty-queue marker. Removing index 0
            // shifts every remaining element of the ArrayList.
            i = fifo.remove(0);
        } else {
            i = 256; // 0x100
        }
        return i;
    }

    public void setC3UnitPanelInCommunication(C3UnitPanel C3U) {
        c3UnitPanel = C3U;
    }

    /**
     * ul must be UPPER or LOWER. useData routes every decoded value to the matching Upper or Lower
     * method of the panel, and with any other value nothing goes to the icon panel.
     */
    public void setUnitIconPanelInCommunication(UnitIconPanel UIP, int ul) {
        unitIconPanel = UIP;
        upperLower = ul;
    }

    /**
     * Turning this on makes useData store names, presets, group data and firmware values in the
     * public fields; the IDX 101 group reply turns it off again.
     */
    public void setGetInformationFromFoundUnit(boolean on) {
        getInformationFromFoundUnit = on;
    }

    public boolean isGetInformationFromFoundUnit() {
        return getInformationFromFoundUnit;
    }

    /**
     * useData also sets this on the 5.11 reply and clears it when the requested preset name
     * arrives.
     */
    public void setGetActualPresetFromFoundUnit(boolean on) {
        getActualPresetFromFoundUnit = on;
    }

    public boolean isGetActualPresetFromFoundUnit() {
        return getActualPresetFromFoundUnit;
    }

    /**
     * Decoder thread. It drains fifo one byte at a time and splits each frame into message blocks,
     * each a 12-byte header from byte 8 on followed by its data, then applies each block by its
     * IDX and SIDX. It ends as soon as fifo is empty, and checkForData starts a new one for later
     * frames.
     */
    public class useData extends Thread {

        boolean ended = false;   // found the fifo empty and ends: bytes added after that need a new useData

        @Override
        public synchronized void run() {
            // Frame buffer indexed from the frame's first byte. i returns to 0 after each end
            // mark, so every frame starts at index 0 and the offsets checked below count from
            // there.
            byte[] gelesen = new byte[10000];
            int idx = 0, sidx = 0;

            int i = 0, read = 0, readold = 0, dataBytelen = 0, dataRun = 0, dataBytesRun = 0, q = 0, bytelen, data = 0, f = 0;
            boolean header2 = false, tail = false, writeteail = false, writeteailok = false;

            boolean running = false;
            String errh = "";
            // Clears the shared debug flag each time a decoder starts; only an error header raises
            // it again, and it is cleared at the end of each block.
            debug = false;

            writeteail = debug;
            writeteailok = debug;
            while (f < 256) {
                synchronized (Communication.this) { f = getString(); ended = f == 256; } // one step with checkForData's look at ended

                //get response from C3         
                if (f < 256) // f = 256 means no new data
                {
                    int readoldold = readold;
                    readold = read;
                    read = f; // f = received number
                    gelesen[i] = (byte) read;
                    // check for start and stop of new data received
                    if (read == 0xfe && readold == 0xda) {
                        // The start mark only enables block parsing and does not touch i; in a
                        // frame that follows an end mark, the mark sits at bytes 0 and 1.
                        header2 = true;
                        tail = false;
                    }

                    if (header2 == true) {

                        // Bytes 2 and 3 give the total frame length, which is used only to silence
                        // the tail trace for the listed frame sizes.
                        if (i == 3) { // read len
                            if (writeteailok) {
                                writeteail = true;
                            }
                            bytelen = NBytesToInt.getUS((byte) readold, (byte) read);

                            if (bytelen == 56 || bytelen == 28 || bytelen == 104 || bytelen == 40 || bytelen == 2072) {
                                writeteail = false;
                            }

                        }
                        //Header Check
                        if (i == 8 + dataBytesRun) {  // byte  8
                            showHeader = true;

                            if (showHeader) {
                                // Builds a code from bits 2, 1 and 0 of the block's command byte.
                                // Each toBinaryString part has at least one character, so
                                // substring never fails. 0x9C gives 100+0+0, cut to 100, a read
                                // error, while readOK_4Byte 0x9A gives 0+10+0, cut to 010.
                                String headerinfo = Integer.toBinaryString(read & 4) + "";
                                headerinfo += Integer.toBinaryString(read & 2) + "";
                                headerinfo += Integer.toBinaryString(read & 1) + "";
                                headerinfo = headerinfo.substring(0, 3);
                                if (headerinfo.equals("100")) {
                                    errh = "Communication 884 = Read -Error " + headerinfo;
                                    debug = true;
                                }
                                if (headerinfo.equals("101")) {
                                    errh = "Communication 884 = Write-Error " + headerinfo;
                                    debug = true;
                                }
                            }
                            dataRun++;
                        }
                        if (i == 11 + dataBytesRun) {// byte  11
                            // The data length is taken from bytes 9, 10 and 11 of the block, once
                            // byte 11 has been read.
                            dataBytelen = NBytesToInt.getU32((byte) readoldold, (byte) readold, (byte) read, (byte) 0);  
                        }
                        //IDX
                        if (i == 17 + dataBytesRun) // byte  17
                        {
                            // IDX comes from bytes 16 and 17 and SIDX from bytes 18 and 19,
                            // matching where sendCmd writes them.
                            idx = NBytesToInt.getUS((byte) readold, (byte) read);
                        }
                        //SIDX
                        if (i == 19 + dataBytesRun) // byte  19
                        {
                            sidx = NBytesToInt.getUS((byte) readold, (byte) read);
                        }

                        // Reached at the block's last data byte: byte 23 for a four-byte value,
                        // and byte 19, the SIDX byte, for a block with no data. Afterwards
                        // dataBytesRun advances by the data length plus 12, so with 4 data bytes
                        // the next block's command byte is at 24.
                        if (i == 19 + dataBytesRun + dataBytelen) {  // last data byte
                            // The error text started at the header byte is completed with the last
                            // four bytes and the unit address and then printed, except for 10.9
                            // replies.
                            if (debug && idx > 0) {
                                data = NBytesToInt.getU32(gelesen[i - 3], gelesen[i - 2], gelesen[i - 1], gelesen[i - 0]);
                                errh += " len:" + dataBytelen + " " + idx + "." + sidx + " datat:" + data + " 0x" + toHexString(gelesen[i - 3]) + " 0x" + toHexString(gelesen[i - 2]) + " 0x" + toHexString(gelesen[i - 1]) + " 0x" + toHexString(gelesen[i - 0])+" "+ipa_str;
                            }
                            if (debug && idx > 0)
                            {
                                if (!(idx == 10 && sidx == 9)) {
                                    System.out.println();
                                    System.out.println(errh);
                                }
                            }
                            debug = false;

                            // Blocks of 4 or 0 data bytes go to the value branch further down;
                            // every other length is handled here as levels, FIR coefficients or
                            // names.
                            if (dataBytelen != 4 && dataBytelen != 0) {
                                if (idx == 11 && sidx == 6 && debug) {
                                    System.out.println(" -Display hides VIS_OUTIIR");
                                }
                                //DATA, if more than 4 bytes, for display levels
                                if (idx == 48) {
                                    // The block's data bytes end at i, so i - (dataBytelen - 1) is
                                    // the first one; dataBytelen must not exceed the 48 bytes of
                                    // leds.
                                    if (sidx == 100) {
                                        System.arraycopy(gelesen, i - (dataBytelen - 1), leds, 0, dataBytelen);

                                        if (Ui.useNewScann) {
                                            if (c3UnitPanel != null) {
                                                Ui.c3UnitPanel.designerLevelJPanel.setLEDs(leds);
                                            }

                                            if (unitIconPanel != null) {
                                                if (upperLower == UPPER) {
                                                    unitIconPanel.setLevelUpper(leds);
                                                }
                                                if (upperLower == LOWER) {
                                                    unitIconPanel.setLevelLower(leds);
                                                }
                                            }
                                        } else {
                                            if (c3UnitPanel != null) {
                                                Ui.c3UnitPanel.designerLevelJPanel.setLEDs(leds);
                                            }

                                            if (unitIconPanel != null) {
                                                if (upperLower == UPPER) {
                                                    unitIconPanel.setLevelUpper(leds);
                                                }
                                                if (upperLower == LOWER) {
                                                    unitIconPanel.setLevelLower(leds);
                                                }
                                            }
                                        }
                                    }
                                    if (sidx == 104) {
                                        // 48.104 reuses leds for limiter values, so level and
                                        // limiter replies overwrite each other's bytes in that
                                        // array.
                                        System.arraycopy(gelesen, i - (dataBytelen - 1), leds, 0, dataBytelen);

                                        if (c3UnitPanel != null) {
                                            Ui.c3UnitPanel.designerLevelJPanel.setLimiterValuesDesigner(leds);
                                        }

                                        if (unitIconPanel != null) {
                                            if (upperLower == UPPER) {
                                                unitIconPanel.setLimiterValuesUpper(leds);
                                            }
                                            if (upperLower == LOWER) {
                                                unitIconPanel.setLimiterValuesLower(leds);
                                            }
                                        }
                                    }
                                }
                                boolean wrtfir;
                                // FIR blocks must carry exactly 4096 bytes. IDX 40 to 43 fill the
                                // static fir1hi to fir4hi arrays and IDX 44 to 47 fill fir1lo to
                                // fir4lo, only for SIDX 100 and only while a C3UnitPanel is
                                // attached.
                                if (idx >= 40 && idx <= 47 && dataBytelen == 4096) {

                                    int lastl = 0;
                                    wrtfir = true;
                                    if (sidx == 100 && wrtfir && c3UnitPanel != null) {

                                        if (idx == 40)
                                        {
                                            // i - dataBytelen + 1 is the first data byte: a single
                                            // block's data occupies bytes 20 to 4115, so i is 4115
                                            // and the copy starts at 20.
                                            System.arraycopy(gelesen, i - dataBytelen + 1, C3UnitPanel.fir1hi, 0, 4096);
                                        }
                                        if (idx == 41)
                                        {
                                            System.arraycopy(gelesen, i - dataBytelen + 1, C3UnitPanel.fir2hi, 0, 4096);
                                        }
                                        if (idx == 42)
                                        {
                                            System.arraycopy(gelesen, i - dataBytelen + 1, C3UnitPanel.fir3hi, 0, 4096);
                                        }
                                        if (idx == 43)
                                        {
                                            System.arraycopy(gelesen, i - dataBytelen + 1, C3UnitPanel.fir4hi, 0, 4096);
                                        }
                                        if (idx == 44)
                                        {
                                            System.arraycopy(gelesen, i - dataBytelen + 1, C3UnitPanel.fir1lo, 0, 4096);
                                        }
                                        if (idx == 45)
                                        {
                                            System.arraycopy(gelesen, i - dataBytelen + 1, C3UnitPanel.fir2lo, 0, 4096);
                                        }
                                        if (idx == 46)
                                        {
                                            System.arraycopy(gelesen, i - dataBytelen + 1, C3UnitPanel.fir3lo, 0, 4096);
                                        }
                                        if (idx == 47)
                                        {
                                            System.arraycopy(gelesen, i - dataBytelen + 1, C3UnitPanel.fir4lo, 0, 4096);
                                        }
                                        waitForFirFilterToBeRead = false;
                                        System.out.println("Communication 976 read Fir from C3 Fir length to copy: " + dataBytelen + " startindex - i=" + (i - dataBytelen + 1));
                                    }

                                }

                                // Name blocks: IDX 9 names go to setPreset, the preset lists and
                                // the PRN fields, while IDX 100 to 103 go to setGrp. SIDX 100 and
                                // above selects the long forms handled first.
                                if (idx == 9 || idx == 100 || idx == 101 || idx == 102 || idx == 103) {
                                    String pname = "";
                                    byte[] virtualPCGroupParam = new byte[60];
                                    byte[] grpXYposAndTime = new byte[7];
                                    byte[] posXY_tag_Param = new byte[3];

                                    if (sidx >= 100) {
                                        if (idx == 9) {

                                            // For IDX 9 with SIDX 100 to 298, the name is the
                                            // block's last 16 bytes; above 298 pname stays empty.
                                            if (sidx <= 298) {

                                                for (int x = 1; x < 17; x++) {
                                                    if (dataBytelen > 0) {
                                                        // A cast from byte to char sign-extends, so bytes
                                                        // 0x80 and above become characters from U+FF80
                                                        // upward rather than Latin-1 letters.
                                                        pname += (char) gelesen[i - 16 + x];
                                                    }
                                                }
                                                if (debug) {
                                                    System.out.println(" -result chars:" + pname);
                                                }

                                                if (pname.trim().length() > 0 && !debug) {
                                                    if (debug) {
                                                        System.out.println(sidx + "-" + pname);
                                                    }
                                                }
                                            }
                                        } else {
                                            virtualPCGroupParam = new byte[60];
                                            // The last 60 bytes are copied only when more than 59
                                            // bytes precede i and the buffer can hold 59 more;
                                            // otherwise the parameter array stays zero-filled.
                                            if (gelesen != null && dataBytelen > 0 && gelesen.length > i + 59 && i > 59) {
                                                System.arraycopy(gelesen, i - 59, virtualPCGroupParam, 0, 60);
                                            }
                                        }
                                    } else {
                                        // x runs over the data bytes. For IDX 9, i-16+x walks the
                                        // last 16 bytes; for groups, i-20+x walks the last 20. A
                                        // 20-byte group block ending at i = 39 therefore starts at
                                        // byte 20.
                                        grpXYposAndTime = new byte[7];
                                        for (int x = 1; x < dataBytelen + 1; x++) {
                                            if (idx == 9) {
                                                // For 9.8, bytes 1 to 13 are the name and bytes 14
                                                // to 16 go to posXY_tag_Param, which is later copied
                                                // to PRN_USERNAMEXYT.
                                                if (sidx == 8) {
                                                    if (x < 14) {
                                                        if (dataBytelen > 0) {
                                                            pname += (char) gelesen[i - 16 + x];
                                                        }
                                                    } else if (x == 14) {
                                                        if (dataBytelen > 0) {
                                                            posXY_tag_Param[0] = gelesen[i - 16 + x];
                                                        }
                                                        if (debug) {
                                                            System.out.print(" X=14: -" + gelesen[i - 16 + x] + "-");
                                                        }
                                                    } else if (x == 15) {
                                                        if (dataBytelen > 0) {
                                                            posXY_tag_Param[1] = gelesen[i - 16 + x];
                                                        }
                                                        if (debug) {
                                                            System.out.print(" X=15: -" + gelesen[i - 16 + x] + "-");
                                                        }
                                                    } else if (x == 16) {
                                                        if (dataBytelen > 0) {
                                                            posXY_tag_Param[2] = gelesen[i - 16 + x];
                                                        }
                                                        if (debug) {
                                                            System.out.print( " X=16: -" + gelesen[i - 16 + x] + "-");
                                                        }
                                                    }
                                                } else {

                                                    if (dataBytelen > 0) {
                                                        pname += (char) gelesen[i - 16 + x];
                                                    }
                                                }
                                            } else {
                                                // Group blocks: bytes 1 to 13 are the name and bytes
                                                // 14 to 20 fill the seven bytes of grpXYposAndTime;
                                                // anything past byte 20 is not used.
                                                if (idx == 100 || idx == 101 || idx == 102 || idx == 103) {//Group names
                                                    if (x < 14) {
                                                        if (dataBytelen > 0) {
                                                            pname += (char) gelesen[i - 20 + x];
                                                        }
                                                    } else if (x == 14) {
                                                        if (dataBytelen > 0) {
                                                            grpXYposAndTime[0] = gelesen[i - 20 + x];
                                                        }
                                                        debug = false;
                                                        if (debug) {
                                                            System.out.print( " X=14: -" + gelesen[i - 20 + x] + "-");
                                                        }
                                                    } else if (x == 15) {
                                                        if (dataBytelen > 0) {
                                                            grpXYposAndTime[1] = gelesen[i - 20 + x];
                                                        }
                                                        if (debug) {
                                                            System.out.print( " X=15: -" + gelesen[i - 20 + x] + "-");
                                                        }
                                                    } else if (x == 16) {
                                                        if (dataBytelen > 0) {
                                                            grpXYposAndTime[2] = gelesen[i - 20 + x];
                                                        }
                                                        if (debug) {
                                                            System.out.print( " X=16: -" + gelesen[i - 20 + x] + "-");
                                                        }
                                                    } else if (x == 17) {
                                                        if (dataBytelen > 0) {
                                                            grpXYposAndTime[3] = gelesen[i - 20 + x];
                                                        }
                                                        if (debug) {
                                                            System.out.print( " X=17: -" + gelesen[i - 20 + x] + "-");
                                                        }
                                                    } else if (x == 18) {
                                                        if (dataBytelen > 0) {
                                                            grpXYposAndTime[4] = gelesen[i - 20 + x];
                                                        }
                                                        if (debug) {
                                                            System.out.print( " X=18: -" + gelesen[i - 20 + x] + "-");
                                                        }
                                                    } else if (x == 19) {
                                                        if (dataBytelen > 0) {
                                                            grpXYposAndTime[5] = gelesen[i - 20 + x];
                                                        }
                                                        if (debug) {
                                                            System.out.print( " X=19: -" + gelesen[i - 20 + x] + "-");
                                                        }
                                                    } else if (x == 20) {
                                                        if (dataBytelen > 0) {
                                                            grpXYposAndTime[6] = gelesen[i - 20 + x];
                                                        }
                                                        if (debug) {
                                                            System.out.print( " X=20: -" + gelesen[i - 20 + x] + "- ");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        if (debug) {
                                            System.out.println( " -result chars:" + pname);
                                        }

                                        if (pname.trim().length() > 0 && !debug) {
                                            if (debug) {
                                                System.out.println(sidx + "-" + pname);
                                            }
                                        }

                                    }

                                    // Presets always go to the designer panel, and to the icon
                                    // panel's list unless the new scan is active while information
                                    // gathering is on.
                                    if (idx == 9) {
                                        if (c3UnitPanel != null) {
                                            c3UnitPanel.setPreset(pname, sidx, idx);
                                        }

                                        if (unitIconPanel != null) {
                                            if (!Ui.useNewScann) {
                                                if (upperLower == UPPER) {
                                                    unitIconPanel.setPresetListUpper(pname, sidx, idx, posXY_tag_Param);
                                                }
                                                if (upperLower == LOWER) {
                                                    unitIconPanel.setPresetListLower(pname, sidx, idx, posXY_tag_Param);
                                                }
                                            } else {
                                                if (!getInformationFromFoundUnit) {
                                                    if (upperLower == UPPER) {
                                                        unitIconPanel.setPresetListUpper(pname, sidx, idx, posXY_tag_Param);
                                                    }
                                                    if (upperLower == LOWER) {
                                                        unitIconPanel.setPresetListLower(pname, sidx, idx, posXY_tag_Param);
                                                    }
                                                }
                                            }
                                        }

                                        // Maps name SIDX values to fields while gathering. SIDX 10
                                        // and above is the preset name requested after the 5.11
                                        // reply, which ends getActualPresetFromFoundUnit.
                                        if (getInformationFromFoundUnit || getActualPresetFromFoundUnit) {
                                            if (sidx == 2) {
                                                FW_OEMKennung = pname;
                                            }
                                            if (sidx == 3) {
                                                PRN_USERBANK1 = pname;
                                            }
                                            if (sidx == 4) {
                                                PRN_USERBANK2 = pname;
                                            }
                                            if (sidx == 6) {
                                                PRN_SPKLIBNAME = pname;
                                            }

                                            if (sidx == 9) {
                                                PRN_LIBRARYNAME = pname;
                                            }
                                            if (sidx == 7) {
                                                PRN_OEMDEVICENAME = pname;
                                            }

                                            if (sidx >= 10) {
                                                PRN_PRESET_XXX = pname;
                                                getActualPresetFromFoundUnit = false;
                                            }

                                            if (sidx == 8) {
                                                PRN_USERNAME = pname;
                                                System.arraycopy(posXY_tag_Param, 0, PRN_USERNAMEXYT, 0, 3);
                                            }
                                        }
                                    }
                                    if (idx == 100 || idx == 101 || idx == 102 || idx == 103) {

                                        // Long group blocks pass the 60 raw bytes without a name.
                                        // Short ones pass the name, and only the icon panel also
                                        // receives the seven position and time bytes.
                                        if (sidx >= 100) {
                                            if (c3UnitPanel != null) {
                                                c3UnitPanel.setGrp(null, sidx, idx, virtualPCGroupParam);
                                            }
                                            if (unitIconPanel != null) {
                                                if (upperLower == UPPER) {
                                                    unitIconPanel.setGrpUpper(null, sidx, idx, virtualPCGroupParam);
                                                }
                                                if (upperLower == LOWER) {
                                                    unitIconPanel.setGrpLower(null, sidx, idx, virtualPCGroupParam);
                                                }
                                            }

                                        } else {
                                            if (c3UnitPanel != null) {
                                                c3UnitPanel.setGrp(pname, sidx, idx, null);
                                            }
                                            if (unitIconPanel != null) {
                                                if (upperLower == UPPER) {
                                                    unitIconPanel.setGrpUpper(pname, sidx, idx, grpXYposAndTime);
                                                }
                                                if (upperLower == LOWER) {
                                                    unitIconPanel.setGrpLower(pname, sidx, idx, grpXYposAndTime);
                                                }
                                            }

                                            // The IDX 101 reply ends information gathering, so
                                            // replies that depend on it, including the IDX 100
                                            // group and the 5.x, 7.20 and 18.1 values, must arrive
                                            // before it.
                                            if (getInformationFromFoundUnit) {
                                                if (idx == 100) {//Group names
                                                    GRP_NAME1 = pname;
                                                    GRP_NAME1_XYTime = new byte[7];
                                                    System.arraycopy(grpXYposAndTime, 0, GRP_NAME1_XYTime, 0, 7);
                                                }
                                                if (idx == 101) {//Group names
                                                    GRP_NAME11 = pname;
                                                    GRP_NAME11_XYTime = new byte[7];
                                                    System.arraycopy(grpXYposAndTime, 0, GRP_NAME11_XYTime, 0, 7);
                                                    getInformationFromFoundUnit = false;
                                                }
                                            }

                                        }

                                    }
                                }
                            } else {
                                // Value branch: NBytesToInt.getU32 builds the value from the last
                                // four bytes. For a block without data these are bytes 16 to 19,
                                // the IDX and SIDX bytes themselves.
                                data = NBytesToInt.getU32(gelesen[i - 3], gelesen[i - 2], gelesen[i - 1], gelesen[i - 0]);
                                debug = false;
                                // IDX 0 replies are not stored in the panels; they only feed the
                                // online check after this block.
                                if (idx > 0) {
                                    if (c3UnitPanel != null) {
                                        // Values are keyed by the text IDX.SIDX, for example
                                        // "5.11".
                                        c3UnitPanel.setData(idx + "." + sidx, data);
                                    }

                                    if (unitIconPanel != null) {
                                        if (upperLower == UPPER) {
                                            unitIconPanel.setDataUpper(idx + "." + sidx, data);
                                        }
                                        if (upperLower == LOWER) {
                                            unitIconPanel.setDataLower(idx + "." + sidx, data);
                                        }
                                    }
                                    if (idx == 1) { //scann
                                        if (sidx == 13) {
                                            // The four bytes are shown in hex, last byte first,
                                            // with a dot after each of the first two: bytes 0x01,
                                            // 0x02, 0x03, 0x04 at i-3 to i read 04.03.0201.
                                            FW_DATUM = (toHexString(gelesen[i - 0]) + "." + toHexString(gelesen[i - 1]) + "." + toHexString(gelesen[i - 2]) + "" + toHexString(gelesen[i - 3]));
                                        }
                                        if (sidx == 12) {
                                            // The two bytes are added as numbers before the
                                            // concatenation with "", so bytes 1 and 2 give the
                                            // text "3".
                                            FW_VERSION = gelesen[i - 2] + gelesen[i - 3] + "";
                                            FW_REVISION = gelesen[i - 0] + gelesen[i - 1] + "";
                                        }
                                        if (sidx == 3) {
                                            FW_Seriennummer = "" + data;
                                        }
                                        if (sidx == 4) {
                                            FW_OEMSerial = "" + data;
                                        }
                                    }
                                    if (idx == 2) {
                                        if (sidx == 4) {

                                            FW_NAME2 = "";
                                            // FW_NAME2 is rebuilt from the last 16 bytes, and
                                            // setFirmware is called once the sixteenth character
                                            // has been added.
                                            for (int x = 1; x < 17; x++) {
                                                if (dataBytelen > 0) {
                                                    FW_NAME2 += (char) gelesen[i - 16 + x];
                                                }
                                                if (x == 16) {
                                                    if (c3UnitPanel != null) {
                                                        c3UnitPanel.setFirmware(FW_NAME2, sidx, idx);
                                                    }
                                                }
                                            }
                                            System.out.println( "Communication 942 FWdate:" + FW_NAME2 + "-data:-" + data + "- idx:" + idx + " sidx:" + sidx);
                                            if (c3UnitPanel != null) {
                                                // Replies 2.4 to 2.9, any 2.x with SIDX 10 or more,
                                                // and any IDX 3 or 4 value clear the dumpFirmware
                                                // flag of the attached connections.
                                                // C3UnitPanel.connection is reached through the
                                                // class, so that flag is shared by every
                                                // Communication with a C3UnitPanel.
                                                if (C3UnitPanel.connection.dumpFirmware) {
                                                    C3UnitPanel.connection.dumpFirmware = false;
                                                }
                                            }
                                            if (unitIconPanel != null) {
                                                if (upperLower == UPPER) {
                                                    if (unitIconPanel.connectionUpper.dumpFirmware) {
                                                        unitIconPanel.connectionUpper.dumpFirmware = false;
                                                    }
                                                }
                                                if (upperLower == LOWER) {
                                                    if (unitIconPanel.connectionLower.dumpFirmware) {
                                                        unitIconPanel.connectionLower.dumpFirmware = false;
                                                    }
                                                }
                                            }

                                        }
                                        if (sidx == 6) {
                                            FW_DATUM2 = (toHexString(gelesen[i - 0]) + "." + toHexString(gelesen[i - 1]) + "." + toHexString(gelesen[i - 2]) + "" + toHexString(gelesen[i - 3]));
                                            if (c3UnitPanel != null) {
                                                if (C3UnitPanel.connection.dumpFirmware) {
                                                    C3UnitPanel.connection.dumpFirmware = false;
                                                }
                                            }
                                            if (unitIconPanel != null) {
                                                if (upperLower == UPPER) {
                                                    if (unitIconPanel.connectionUpper.dumpFirmware) {
                                                        unitIconPanel.connectionUpper.dumpFirmware = false;
                                                    }
                                                }
                                                if (upperLower == LOWER) {
                                                    if (unitIconPanel.connectionLower.dumpFirmware) {
                                                        unitIconPanel.connectionLower.dumpFirmware = false;
                                                    }
                                                }
                                            }
                                        }

                                        if (sidx == 5) {
                                            System.out.println( "Communication 951 FWstored:-data:-" + data + "- idx:" + idx + " sidx:" + sidx + " @" + ipa_str);
                                            if (c3UnitPanel != null) {
                                                if (C3UnitPanel.connection.dumpFirmware) {
                                                    C3UnitPanel.connection.dumpFirmware = false;
                                                }
                                            }

                                            if (unitIconPanel != null) {
                                                if (upperLower == UPPER) {
                                                    if (unitIconPanel.connectionUpper.dumpFirmware) {
                                                        unitIconPanel.connectionUpper.dumpFirmware = false;
                                                    }
                                                }
                                                if (upperLower == LOWER) {
                                                    if (unitIconPanel.connectionLower.dumpFirmware) {
                                                        unitIconPanel.connectionLower.dumpFirmware = false;
                                                    }
                                                }
                                            }

                                        }

                                        if (sidx == 7) {
                                            // Unlike FW_VERSION, each byte here is turned into
                                            // text separately, dot-separated and first byte first,
                                            // so bytes 1, 2, 3, 4 give 1.2.3.4.
                                            FW_VERSION2 = (gelesen[i - 3] + "." + gelesen[i - 2] + "." + gelesen[i - 1] + "." + gelesen[i - 0]);
                                            if (c3UnitPanel != null) {
                                                if (C3UnitPanel.connection.dumpFirmware) {
                                                    C3UnitPanel.connection.dumpFirmware = false;
                                                }
                                            }

                                            if (unitIconPanel != null) {
                                                if (upperLower == UPPER) {
                                                    if (unitIconPanel.connectionUpper.dumpFirmware) {
                                                        unitIconPanel.connectionUpper.dumpFirmware = false;
                                                    }
                                                }
                                                if (upperLower == LOWER) {
                                                    if (unitIconPanel.connectionLower.dumpFirmware) {
                                                        unitIconPanel.connectionLower.dumpFirmware = false;
                                                    }
                                                }
                                            }

                                        }
                                        if (sidx == 8) {
                                            FW_REVISION2 = gelesen[i - 3] + "." + gelesen[i - 2] + "." + gelesen[i - 1] + "." + gelesen[i - 0];
                                            if (c3UnitPanel != null) {
                                                if (C3UnitPanel.connection.dumpFirmware) {
                                                    C3UnitPanel.connection.dumpFirmware = false;
                                                }
                                            }

                                            if (unitIconPanel != null) {
                                                if (upperLower == UPPER) {
                                                    if (unitIconPanel.connectionUpper.dumpFirmware) {
                                                        unitIconPanel.connectionUpper.dumpFirmware = false;
                                                    }
                                                }
                                                if (upperLower == LOWER) {
                                                    if (unitIconPanel.connectionLower.dumpFirmware) {
                                                        unitIconPanel.connectionLower.dumpFirmware = false;
                                                    }
                                                }
                                            }
                                        }

                                        if (sidx == 9) {
                                            if (c3UnitPanel != null) {
                                                if (C3UnitPanel.connection.dumpFirmware) {
                                                    C3UnitPanel.connection.dumpFirmware = false;
                                                }
                                            }

                                            if (unitIconPanel != null) {
                                                if (upperLower == UPPER) {
                                                    if (unitIconPanel.connectionUpper.dumpFirmware) {
                                                        unitIconPanel.connectionUpper.dumpFirmware = false;
                                                    }
                                                }
                                                if (upperLower == LOWER) {
                                                    if (unitIconPanel.connectionLower.dumpFirmware) {
                                                        unitIconPanel.connectionLower.dumpFirmware = false;
                                                    }
                                                }
                                            }

                                        }
                                        if (sidx >= 10) {
                                            if (c3UnitPanel != null) {
                                                if (C3UnitPanel.connection.dumpFirmware) {
                                                    C3UnitPanel.connection.dumpFirmware = false;
                                                }
                                            }

                                            if (unitIconPanel != null) {
                                                if (upperLower == UPPER) {
                                                    if (unitIconPanel.connectionUpper.dumpFirmware) {
                                                        unitIconPanel.connectionUpper.dumpFirmware = false;
                                                    }
                                                }
                                                if (upperLower == LOWER) {
                                                    if (unitIconPanel.connectionLower.dumpFirmware) {
                                                        unitIconPanel.connectionLower.dumpFirmware = false;
                                                    }
                                                }
                                            }

                                        }
                                    }
                                    if (idx == 3) {
                                        if (c3UnitPanel != null) {
                                            if (C3UnitPanel.connection.dumpFirmware) {
                                                C3UnitPanel.connection.dumpFirmware = false;
                                            }
                                        }

                                        if (unitIconPanel != null) {
                                            if (upperLower == UPPER) {
                                                if (unitIconPanel.connectionUpper.dumpFirmware) {
                                                    unitIconPanel.connectionUpper.dumpFirmware = false;
                                                }
                                            }
                                            if (upperLower == LOWER) {
                                                if (unitIconPanel.connectionLower.dumpFirmware) {
                                                    unitIconPanel.connectionLower.dumpFirmware = false;
                                                }
                                            }
                                        }

                                    }
                                    if (idx == 4) {
                                        if (c3UnitPanel != null) {
                                            if (C3UnitPanel.connection.dumpFirmware) {
                                                C3UnitPanel.connection.dumpFirmware = false;
                                            }
                                        }

                                        if (unitIconPanel != null) {
                                            if (upperLower == UPPER) {
                                                if (unitIconPanel.connectionUpper.dumpFirmware) {
                                                    unitIconPanel.connectionUpper.dumpFirmware = false;
                                                }
                                            }
                                            if (upperLower == LOWER) {
                                                if (unitIconPanel.connectionLower.dumpFirmware) {
                                                    unitIconPanel.connectionLower.dumpFirmware = false;
                                                }
                                            }
                                        }

                                    }

                                    if (idx == 5) {

                                        if (getInformationFromFoundUnit) {

                                            if (sidx == 11) {
                                                PRS_PRESETACTIVE = "" + data;
                                                // Records the active preset and at once asks for its
                                                // name with a read of 9.(data+9); data 3, for
                                                // example, requests 9.12, whose reply lands in
                                                // PRN_PRESET_XXX. Values outside 0 to 130 send no
                                                // request but still set
                                                // getActualPresetFromFoundUnit.
                                                getActualPresetFromFoundUnit = true;
                                                if (data >= 0 && data < 131) {
                                                    // This send runs on the decoder thread, so decoding
                                                    // pauses until the request has been written.
                                                    send_C3_cmd_Thread((short) 9, (short) (data + 9), 0, 28, 0, null, read_4Byte);
                                                }
                                            }
                                            if (sidx == 100) {
                                                PRS_ActChannelPreset1 = "" + data;
                                            }
                                            if (sidx == 101) {
                                                PRS_ActChannelPreset2 = "" + data;
                                            }
                                            if (sidx == 102) {
                                                PRS_ActChannelPreset3 = "" + data;
                                            }
                                            if (sidx == 103) {
                                                PRS_ActChannelPreset4 = "" + data;
                                            }
                                        }
                                    }
                                    if (idx == 18) {
                                        if (getInformationFromFoundUnit) {

                                            if (sidx == 1) {
                                                AUTOTEST_ACTIVATE = "" + data;
                                            }
                                        }
                                    }

                                    if (idx == 7) {
                                        if (getInformationFromFoundUnit && sidx == 20) {
                                            SYS_ControllerMode = "" + data;
                                        }

                                        // Ui.testIDX is set to 0 for units without a C3UnitPanel
                                        // and to 7 when 7.104 or 7.105 reports a nonzero value.
                                        // The value 7 turns on the print of every IDX 7 value
                                        // further down.
                                        if (sidx == 100) {//counter
                                            if (c3UnitPanel == null) { 
                                                Ui.testIDX=0;
                                            }
                                            if (data > 0) {
                                                if (c3UnitPanel == null) {
                                                    System.out.println("error counter " + data + "@" + ipa_str);
                                                }
                                            }
                                        }
                                        if (sidx == 104) {//fehler bits type
                                            if (c3UnitPanel == null) { Ui.testIDX=0;}
                                            if (data > 0) {
                                                System.out.println("error type 104 " + data + "@" + ipa_str);
                                                Ui.testIDX = 7;
                                            }
                                        }
                                        if (sidx == 105) {//fehler bits status
                                            if (c3UnitPanel == null) { Ui.testIDX=0;}
                                            if (data > 0) {
                                                System.out.println("error type 105 " + data + "@" + ipa_str);
                                                Ui.testIDX = 7;
                                            }
                                        }
                                    }

                                    if (Ui.testIDX!=0 && idx == Ui.testIDX ) {
                                        System.out.println("Communication 1036 testValue check data from unit pressed - idx:" + idx + " sidx:" + sidx + " datat:" + data + " 0x" + toHexString(gelesen[i - 3]) + " 0x" + toHexString(gelesen[i - 2]) + " 0x" + toHexString(gelesen[i - 1]) + " 0x" + toHexString(gelesen[i - 0])+" "+ipa_str);
                                    }

                                    if (idxToCheck != 0 && idx == idxToCheck && sidx == sidxToCheck) {
                                        System.out.println( "Communication 1039 testValue check data from unit pressed -data:-" + data + "- idx:" + idx + " sidx:" + sidx);
                                    }

                                    if (idx == 40 && sidx == 100 && dumpLibFir40) {
                                        dumpLibFir40 = false;
                                    }
                                    if (idx == 44 && sidx == 100 && dumpLibFir44) {
                                        dumpLibFir44 = false;
                                    }
                                    // On 10.9 the preset dump flag is cleared. When usercode is 4
                                    // or more and a FIR dump flag is pending, the speaker flag
                                    // needs one more 10.9: the first clears the FIR flags and the
                                    // second clears dumpLibSpeaker.
                                    if (idx == 10 && sidx == 9) {
                                        if (dumpLibPreset) {
                                            dumpLibPreset = false;
                                        }
                                        if (dumpLibSpeaker) {
                                            if (Ui.usercode >= 4) {
                                                if (dumpLibFir40 || dumpLibFir44) {
                                                    if (dumpLibFir44) {
                                                        dumpLibFir44 = false;
                                                    }
                                                    if (dumpLibFir40) {
                                                        dumpLibFir40 = false;
                                                    }
                                                } else {
                                                    dumpLibSpeaker = false;
                                                }
                                            } else {
                                               dumpLibSpeaker = false; 
                                            }
                                        }

                                        if (c3UnitPanel != null) {
                                            if (C3UnitPanel.connection.recallingPreset) {
                                                C3UnitPanel.connection.recallingPreset = false;
                                            }
                                        }

                                        // The matching Upper or Lower connection of the icon panel
                                        // also loses its dataToSaveFirstTime and recallingPreset
                                        // flags on 10.9.
                                        if (unitIconPanel != null) {
                                            if (upperLower == UPPER) {
                                                if (unitIconPanel.connectionUpper.dataToSaveFirstTime) {
                                                    unitIconPanel.connectionUpper.dataToSaveFirstTime = false;
                                                }
                                                if (unitIconPanel.connectionUpper.recallingPreset) {
                                                    unitIconPanel.connectionUpper.recallingPreset = false;
                                                }
                                            }
                                            if (upperLower == LOWER) {
                                                if (unitIconPanel.connectionLower.dataToSaveFirstTime) {
                                                    unitIconPanel.connectionLower.dataToSaveFirstTime = false;
                                                }
                                                if (unitIconPanel.connectionLower.recallingPreset) {
                                                    unitIconPanel.connectionLower.recallingPreset = false;
                                                }
                                            }
                                        }
                                    }//recall preset
                                }
                                // Reply 0.1 with value 32771 sets isStillOnline on the decoder
                                // thread. The icon update is posted to the Swing event thread,
                                // where Swing components have to be changed.
                                if (idx == 0 && sidx == 1 && data == 32771) { 
                                    isStillOnline = true;
                                    if (unitIconPanel != null) {
                                        if (upperLower == UPPER) {

                                            SwingUtilities.invokeLater(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The null checks run again on the event thread,
                                                    // because the panel fields can change between
                                                    // posting and running.
                                                    if (unitIconPanel!=null && unitIconPanel.connectionUpper!=null){
                                            unitIconPanel.connectionUpper.setUnitIconOnline();}
                                                }
                                            });
                                        }
                                        if (upperLower == LOWER) {
                                            SwingUtilities.invokeLater(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (unitIconPanel!=null && unitIconPanel.connectionLower!=null){
                                            unitIconPanel.connectionLower.setUnitIconOnline();}
                                                }
                                            });
                                        }
                                    }
                                }

                            }
                            // next message block in the same packet
                            dataBytesRun = dataBytesRun + dataBytelen + 12;
                        }

                    }

                    // At the end mark every position and block offset is reset. i is incremented
                    // next and then set back to 0 by the tail check, so the next frame's first
                    // byte goes to index 0.
                    if (read == 0xda && readold == 0xfe) // 
                    {
                        if (writeteail) {
                            System.out.println(" Tail");
                        }

                        i = 0;
                        read = 0;
                        readold = 0;
                        dataBytesRun = 0;
                        header2 = false;
                        tail = true;
                    }
                    i++;
                    if (tail) {
                        i = 0;
                        tail = false;
                    }

                } else {
                    // Reached only when getString returned 256; the loop then ends because f is no
                    // longer below 256.
                    i = 0;
                    read = 0;
                    readold = 0;
                    header2 = false;
                }

            }
        }
    }

    /**
     * Start time of run in milliseconds, used only for the duration printed when the receive loop
     * ends.
     */
    long msstart = 0;

// *******************************************************************read part from C3****************************************************
    @Override
    public void run() {
        int i;
        i = 0;
        // Ui.isonline is one static flag: this loop sets it to 1 when it starts and to 0 when the
        // socket ends.
        Ui.isonline = 1;
        msstart = System.currentTimeMillis();
        // Each call returns after one frame; the loop ends on end of stream or a read error, for
        // example after tcpip_disconnect has closed the socket.
        while (checkForData()) {
        }
        System.out.println("Communication 1148 run connection with " + ipa_str + " end... after: " + (System.currentTimeMillis() - msstart) + " ms");
        allCommunicationActivityStopped = true;
        Ui.isonline = 0;
    }

    /**
     * decode receive data
     */
    useData uD = new useData();

    /**
     * start an extra TCP connection thread
     */
    public void startClientInThread() {
        // Runs this object's run method on a new thread, then starts the decoder held in uD. uD
        // must be an unstarted useData here, because starting a Thread twice throws
        // IllegalThreadStateException.
        new Thread(this).start();
        uD.start();

        startClienetInThreadBevore = true;
    }

    /**
     * Drains whatever is available, two bytes per step, and prints it as hex. Each pass replaces
     * the array, so only the last pass's bytes are returned, and null when nothing was available
     * at the start.
     */
    private synchronized byte[] readByteArrayBuffer() throws IOException, Exception {

        int timeout = 0;

        byte[] gelesen = null;
        while (ins.available() > 0) {
            gelesen = new byte[ins.available()];
            System.out.println("Communication.Z248: " + ins.available());

            int i = 0, zeile = 1;
            while (i < gelesen.length) {
                try {
                    int lesen = ins.read();
                    int lesen2 = ins.read();
                    gelesen[i] = (byte) lesen;
                    gelesen[i + 1] = (byte) lesen2;
                    System.out.print(toHexString((byte) lesen) + " " + toHexString((byte) lesen2) + "  ");
                    i++;
                    i++; // add 2
                    // i grows by 2 per step. i / zeile reaches 100 at i = 100, and at i = 200 once
                    // zeile is 2, so a newline follows every 100 bytes.
                    if (i / zeile == 100) {
                        zeile++;
                        System.out.println();
                    }
                } catch (IOException IOEx) {
                    throw (IOEx);
                } catch (Exception Ex) {
                    throw (Ex);
                }
            }
            System.out.println("endeZ268: " + ins.available());

        }
        return gelesen;
    }

    /**
     * for reading binaries as hex string
     *
     * @param b
     * @return
     */
//convert to hex with 2 signs for testreasons like fast view at hex data from unit
    public String toHexString(byte b) {
        // Returns hex String representation of byte b
        int q = (b & 0x7f) + (b < 0 ? 128 : 0);
        // q is the unsigned byte value: -1 gives 127 + 128 = 255 and the text FF. Values below 16
        // get a leading zero, so 10 gives 0A.
        String ret = (q < 16 ? "0" : "");
        ret += Integer.toHexString(q).toUpperCase();
        return ret;
    }

    //tcp_connect
    public synchronized void tcpip_connect(InetAddress ipa, int port) throws IOException, Exception {
        int timeout;

        // The connect timeout is Ui.timeout plus 2000 ms, longer than the bare probe in
        // tcpip_scann.
        timeout = Ui.timeout + 2000;
        socket = new Socket();
        InetSocketAddress addr = new InetSocketAddress(ipa, port);

        try {
            // Both options must be set before connect; TCP_NODELAY sends small command frames
            // without waiting to combine them with later data.
            socket.setReuseAddress(true);
            socket.setTcpNoDelay(true);
            socket.connect(addr, timeout);
            // A new empty fifo is created only after the connection succeeds, which drops any
            // bytes left from an earlier connection.
            fifo = new ArrayList<Integer>();
            // ipa_str now holds InetAddress.toString, host name, slash and address, which is the
            // form the log lines print.
            ipa_str = ipa.toString();
        } catch (IOException IOEx) {
            throw (IOEx);
        } catch (Exception Ex) {
            throw (Ex);
        }
        try {
            ins = socket.getInputStream();
        } catch (IOException IOEx) {
            throw (IOEx);
        } catch (Exception Ex) {
            throw (Ex);
        }
        try {
            os = socket.getOutputStream();
            // outs buffers writes to the raw stream os, and dos wraps outs; send writes through
            // outs and flushes it after each packet.
            outs = new BufferedOutputStream(os);
            dos = new BufferedWriter(new OutputStreamWriter(outs));
        } catch (IOException IOEx) {
            throw (IOEx);
        } catch (Exception Ex) {
            throw (Ex);
        }
        // On a reconnect a fresh useData replaces the old one, which has already been started,
        // before both threads are started again.
        if (!startClienetInThreadBevore) {
            startClientInThread();
        } else {
            uD = new useData();
            startClientInThread();
        }

    }

    /**
     * Closes the streams and socket and clears the references, so a later tcpip_disconnect finds
     * socket null and does nothing; a close failure is only logged and leaves the references set.
     */
    public void tcpip_sockedcloseafterscann() {
        try {
            ins.close();
            outs.close();
            os.close();
            socket.close();
            socket = null;
            ins = null;
            outs = null;
            os = null;

        } catch (IOException ex) {
            Logger.getLogger(Communication.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Probe only: connects a separate socket within Ui.timeout and closes it at once, so success
     * means the port accepted a TCP connection.
     */
    public void tcpip_scann(InetAddress ipa, int port) throws IOException, Exception {
        int timeout;

        timeout = Ui.timeout;
        Socket s = new Socket();
        InetSocketAddress addr = new InetSocketAddress(ipa, port);

        try {
            // Both trace prints are skipped because debug is cleared just before them; the shared
            // field is then left true.
            debug = false;
            if (debug) {
                System.out.println("Communication 1033 try to connect socked @ " + ipa + ", port: " + port + " with timeout of: " + timeout);
            }
            if (debug) {
                System.out.println("Communication 1034 if ok try to send something to C3");
            }
            debug = true;

            s.setReuseAddress(true);
            s.connect(addr, timeout);
            s.close();
        } catch (IOException IOEx) {
            throw (IOEx);
        } catch (Exception Ex) {
            throw (Ex);
        }
        System.out.println("Communication 1286 if ok try to send something to C3");

    }

}
