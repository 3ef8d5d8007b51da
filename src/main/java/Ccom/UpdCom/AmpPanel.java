/*
 * Models one amplifier reached at ipa and portdos, sending fixed UDP command frames through its
 * own UpdConnection while steering two shared static flags, UDPFindAmps.abfragen and
 * UDPServer.runServerLoop. go_online starts a background loop that first raises both flags. The
 * loop then repeats every reDrwTime ms, calling setPegel and, once UDPDatensenden has set
 * sendeVolDat, sending datenausgabe and then datenausgabe1. MP3onoff flips seddOK, and the loop
 * skips its work while seddOK is false. setAmpFullStop lowers both flags, and the rest of the
 * class converts between ASCII hex digits, nibble values and bit strings.
 */
package Ccom.UpdCom;

import java.util.GregorianCalendar;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AmpPanel {
    public String ipa = "192.168.1.0";
    public int ampidnr = 0;
    int portdis = 2020;
    String Bridged = "Dual";
    String Volt5ok = "+5V ?";
    int dbvalL = 0;
    int dbvalR = 0;
    String amptype = "P16??";
    public static int aktiv = 0;
    /**
     * The loop sends whatever this array and datenausgabe1 hold at that moment, and only when
     * sendeVolDat is true.
     */
    byte[] datenausgabe = new byte[7];
    byte[] datenausgabe1 = new byte[7];
    /**
     * Set by UDPDatensenden and cleared by the loop after both frames are sent, so one request
     * produces one pair of frames.
     */
    boolean sendeVolDat = false;
    int editstatus = 0;
    int mCom = 0;
    byte[] mDatenOK = new byte[170];
    static String[] IPs_online = new String[254];
    UpdConnection XPort = new UpdConnection();

    /**
     * True while the loop may do its work; each MP3onoff call inverts it, so calls alternate
     * between a pausing branch and a resuming branch.
     */
    boolean seddOK = true;
    int drwL = 0;
    int drwR = 0;
    int vl1 = 0;
    int vl2 = 0;
    int ig1 = 0;
    int ig2 = 0;
    int tg1 = 0;
    int tg2 = 0;
    int sigL = 0;
    int sigpkL = 0;
    int sigR = 0;
    int sigpkR = 0;
    int xpos = 0;
    int ypos = 0;
    public static int portdos = 10001;
    int sendeNr = 0;
    public int first_sendNr = 0;
    public long first_sendTime = 0;
    public long StartTimeAmpRequest = 0;
    public long StartTimeAmpDataread = 0;
    /**
     * Reset to zero together with checkampcount every 100 loop passes; at the default reDrwTime of
     * 100 ms that is about every 10 s plus send time.
     */
    int clipcount = 0;
    int checkampcount = 0;
    int reDrwTime = 100;
    String LogInfos = "";
    public boolean ampoffline = true;
    public boolean grped = false;
    public boolean isremoted = false;
    public boolean ismp3mode = false;
    public String grpname = "Group no one";
    public boolean CH1OFF = false;
    public boolean CH2OFF = false;
    public boolean clipERR = false;
    public boolean Onlineover = false;
    public boolean OKover = false;
    public String test = "";
    public short jLabelOKtexttype = 15;
    public String OKtext = " ";

    public AmpPanel() {
        try {
            jbInit();
        } catch (Exception ex) {
            Logger.getLogger(AmpPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jbInit() throws Exception {
    }

    /**
     * Sends one fixed 5-byte frame; send already reports network errors by returning false, and
     * anything else thrown here is swallowed.
     */
    public void setamptoremote() {
        byte[] remoton = { 0x11, 'R', '6', '3', 0x12 };
        try {
            XPort.send(remoton, ipa, portdos, sendeNr);
        } catch (Exception f) {

        }
    }

    /**
     * With seddOK true, the first call clears seddOK and the discovery flag with 50 ms pauses,
     * then sends the frame. The next call sends the same frame again and then restores both flags,
     * so discovery and the loop's work stay paused between the two calls.
     */
    public void MP3onoff() {
        byte[] sedd = { 0x11, '3', '4', '4', 0x12 };
        try {
            if (seddOK) {
                seddOK = false;
                Thread.sleep(50);
                UDPFindAmps.abfragen = false;
                Thread.sleep(50);
                XPort.send(sedd, ipa, portdos, sendeNr);
            } else {
                XPort.send(sedd, ipa, portdos, sendeNr);
                Thread.sleep(50);
                seddOK = true;
                UDPFindAmps.abfragen = true;

            }
        } catch (Exception f) {
        }
    }

    /**
     * After 4 s, turns discovery off if the receive loop is not running by then.
     */
    private void StartWatchdog() {
        Thread Watchdog = new Thread() {
            public void run() {
                 try{  Thread.sleep(4000);
                 if (!UDPServer.runServerLoop) UDPFindAmps.abfragen = false;
                 } catch (InterruptedException e) { }
            }
        };
        Watchdog.start();
   }

    /**
     * Acts only while abfragen is false; the flag is raised in a separate thread, so it can still
     * read false just after this method returns.
     */
    private void StartAmpRequest() {
        if (!UDPFindAmps.abfragen){
            Thread subThread = new Thread() {
                public void run() {
                    GregorianCalendar myDate = new GregorianCalendar();
                    StartTimeAmpRequest = System.currentTimeMillis();
                    UDPFindAmps.abfragen = true;
                }
            };

            subThread.start();
        }
    }

    /**
     * runServerLoop starts out true in UDPServer, so this acts only after that flag has been
     * cleared, for example by setAmpFullStop or a reader error.
     */
    private void StartAmpDataread() {
            if (!UDPServer.runServerLoop) {
                Thread subThread = new Thread() {
                    public void run() {
                        GregorianCalendar myDate = new GregorianCalendar();
                        StartTimeAmpDataread = System.currentTimeMillis();
                        UDPServer.runServerLoop = true;
                    }
                };

                subThread.start();
            }

    }


    /**
     * Every call starts a new thread that never leaves its loop, so calling go_online twice runs
     * two loops on the same fields.
     */
    public void checktimetotimeamp() {
       Thread th2 = new Thread() {
            // run is synchronized so the thread holds its own monitor, which this.wait requires;
            // without it each wait would throw IllegalMonitorStateException.
            public synchronized void run() {

                StartAmpRequest();
                StartAmpDataread();
                while(true){

                try {
                    if (seddOK) {
                        long MyTime = System.currentTimeMillis();
                        setPegel(test, ipa);

                        if (sendeVolDat) {
                            XPort.send(datenausgabe, ipa, portdos, sendeNr);
                            // Leaves a gap of 20 ms between the two volume frames.
                            this.wait(20);
                            XPort.send(datenausgabe1, ipa, portdos, sendeNr);
                            sendeVolDat = false;
                        }
                        
                        checkampcount = checkampcount + 1;
                        if (checkampcount == 100) {
                            clipcount = 0;
                            checkampcount = 0;
                        }
                        if (ampoffline) {
                        }
                    } 
                } catch (Exception f) {
                }
                 try{
                 // Works as a paced sleep; it also runs while seddOK is false, so a paused loop
                 // keeps polling at the same rate.
                 this.wait(reDrwTime);
                 }catch(InterruptedException e){}
               
                } }
       };
        th2.start();

    }

    public void setPegel(String indaten, String ipad) {
    }

    /**
     * Only raises sendeVolDat and sleeps 100 ms, about one loop period, so the loop can send. It
     * returns ch1 as a decimal string, for example 42 gives "42".
     */
    public String UDPDatensenden(int ch1, String CH, int AmpNr) {

        String test1 = "";
            try {
                sendeVolDat = true;
                Thread.sleep(100);
            } catch (Exception f) {
                ;
            }
        return "" + ch1;
    }

    /**
     * Subtracts the code of '0', and subtracts 7 more above 9 to close the gap before 'A'. For
     * example 'B' (66) gives 18 and then 11, while lowercase 'b' (98) gives 43.
     */
    public int ascitohex(int asciZ) {
        int hexZ;
        hexZ = asciZ - 48;
        if (hexZ > 9) {
            hexZ = hexZ - 7;
        }
        return hexZ;
    }

    /**
     * Inverse of ascitohex: 0 to 9 become '0' to '9', and 10 becomes 58 + 7 = 65, which is 'A'.
     */
    public byte hextoacsi(int hexV) {
        int acsiV;
        acsiV = hexV + 48;
        if (acsiV > 57) {
            acsiV = acsiV + 7;
        }
        return (byte) acsiV;
    }

    /**
     * Builds an 8-character binary string with the most significant bit first by subtracting
     * powers of two. For example 165 gives "10100101", only values 0 to 255 give exact bits, and
     * negative input yields all zeros.
     */
    public String ascitobit(int asciV) {
        String bitF = "0";
        if (asciV >= 128) {
            bitF = "1";
            asciV = asciV - 128;
        }
        if (asciV >= 64) {
            bitF = bitF + "1";
            asciV = asciV - 64;
        } else {
            bitF = bitF + "0";
        }
        if (asciV >= 32) {
            bitF = bitF + "1";
            asciV = asciV - 32;
        } else {
            bitF = bitF + "0";
        }
        if (asciV >= 16) {
            bitF = bitF + "1";
            asciV = asciV - 16;
        } else {
            bitF = bitF + "0";
        }
        if (asciV >= 8) {
            bitF = bitF + "1";
            asciV = asciV - 8;
        } else {
            bitF = bitF + "0";
        }
        if (asciV >= 4) {
            bitF = bitF + "1";
            asciV = asciV - 4;
        } else {
            bitF = bitF + "0";
        }
        if (asciV >= 2) {
            bitF = bitF + "1";
            asciV = asciV - 2;
        } else {
            bitF = bitF + "0";
        }
        if (asciV >= 1) {
            bitF = bitF + "1";
            asciV = asciV - 1;
            System.out.println("AmpPanel 360 " + asciV);
        } else {
            bitF = bitF + "0";
        }
        return bitF;
    }

    /**
     * The UDPServer reader only notices this after its blocking receive returns the next datagram.
     */
    public void setAmpFullStop() {
        UDPServer.runServerLoop = false;
        UDPFindAmps.abfragen = false;
    }

    public void go_online() {
        checktimetotimeamp();
    }

}
