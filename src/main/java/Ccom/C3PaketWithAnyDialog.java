/*
 * Runs an upload to a connected controller from a small Swing dialog. Depending on static flags,
 * it can send a firmware image read from a binary file in 256-byte pages, a preset name list, and
 * (when loadLib is set) presets, FIR data, speakers and group settings. The Go button queues
 * doUpload, which starts a Task SwingWorker. Task sends commands over C3UnitPanel.connection and
 * waits after each one, polling a dump flag on the connection until it turns false or a tick limit
 * forces it false. Task reports milestones through setProgress, which propertyChange turns into
 * lines in the text area through addNewLineToInfoArea; done() then closes the dialog.
 */
package Ccom;

import Ccom.Unit.C3UnitPanel;
import Ccom.Unit.NBytesToInt;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * 
 * Dialog for uploading firmware, preset, speaker and fir libraries to the controller
 */
public class C3PaketWithAnyDialog extends javax.swing.JDialog implements PropertyChangeListener{
    private static final long serialVersionUID = 4915200000000000016L;
    /**
     * Values stored in returnStatus by doClose; every close path in this class passes RET_CANCEL.
     */
    public static final int RET_CANCEL = 0;
    public static final int RET_OK = 1;
    public boolean isOK=false;
    /**
     * Values for uploadStatus, set by setUploadOk and setUploadRuns.
     */
    public static final int UPLOAD_OK = 0;
    public static final int UPLOAD_RUNS = 1;
    /**
     * Replaced by a new worker on every doUpload, because a SwingWorker can only be executed once.
     */
    private Task task;
    /**
     * Page count of the last file read by readBin, including a partial last page. The firmware
     * loop in Task reads it, so readBin must run first. It is set to 0 when the file cannot be
     * opened or read. It is static, so every dialog instance shares it.
     */
    private static int pages=0;
    /**
     * When true, Task reads and sends the firmware image before the name list is sent.
     */
    public static boolean firmware=false;
    /**
     * When true, Task uploads presets, FIRs and speakers after the name list, then sends group
     * data and stores system parameters.
     */
    public static boolean loadLib=false;
    public static int FWdate=Ui.FWdateCON;/**< global version date of controller firmware */
    public static int FWMainVersion=Ui.FWMainVersion;/**< global version MainVersion of controller firmware */
    public static int FWRevision=Ui.FWRevisionCON;/**< global version Revision of controller firmware */
    public static String FWName=Ui.FWNameCON;/**< global version Namme of controller firmware */
    public static String FWFile=Ui.FWFileCON;/**< global version File of controller firmware */
    public static boolean doReboot=true;/** < global flag to reboot controller after verion update firmware*/
    public static boolean fwUpdateNotPossible=false;/**< hardware cant talk with controller */
    /**
     * Filled from index 0 by each firmware run through the counter f in Task. Entries past the
     * current run's count keep text from earlier runs, because the array is never cleared.
     */
    public static String FWUploadProtokol[]=new String[6000];/**< protocol file of last upload string version */

   /**
    *
    * Creates new form C3PakeWithAnyDialog
    * @param parent --Frame
    * @param modal --boolean
    */
   public C3PaketWithAnyDialog(java.awt.Frame parent, boolean modal) {
      // With modal true, the caller's setVisible(true) blocks until doClose disposes the dialog.
      super(parent, modal);
      initComponents();
   }

   /**
    *
    * @return int 0 or 1
    */
   public int getReturnStatus() {
      // Holds RET_CANCEL (0) until doClose stores a value. In the shown code that value is also
      // RET_CANCEL, including when an upload finishes.
      return returnStatus;
   }
   /**
    *
    * @param text to write i nwindow row
    */
   public void setLabelPromts(String txt){
       // Replaces the headline text and adds a prompt line telling the user to press Go.
       jLabelIpa.setText(txt);
       addNewLineToInfoArea("start upload, click on -> Go <-...");
   }

   // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated layout code: components are created here and placed by absolute bounds below.
        okButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();
        jLabelIpa = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextAreaUploadInfos = new javax.swing.JTextArea();

        // Closing the window by its frame control is treated like Cancel.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog(evt);
            }
        });
        // A null layout means each component appears only at the position and size given by its
        // setBounds call.
        getContentPane().setLayout(null);

        okButton.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        okButton.setText("Go");
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });
        getContentPane().add(okButton);
        okButton.setBounds(20, 330, 75, 29);
        // Makes Enter in the dialog trigger Go.
        getRootPane().setDefaultButton(okButton);

        cancelButton.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });
        getContentPane().add(cancelButton);
        cancelButton.setBounds(800, 330, 84, 29);

        jLabelIpa.setFont(new java.awt.Font("Helvetica Neue", 0, 18)); // NOI18N
        jLabelIpa.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelIpa.setText("Linus update progress in hardware mode");
        getContentPane().add(jLabelIpa);
        jLabelIpa.setBounds(70, 20, 740, 23);

        // The user cannot edit the area; all text comes through addNewLineToInfoArea or done().
        jTextAreaUploadInfos.setEditable(false);
        jTextAreaUploadInfos.setColumns(20);
        jTextAreaUploadInfos.setFont(new java.awt.Font("Helvetica Neue", 0, 18)); // NOI18N
        jTextAreaUploadInfos.setRows(4);
        jScrollPane1.setViewportView(jTextAreaUploadInfos);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(30, 60, 850, 260);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    // <editor-fold defaultstate="collapsed" desc="doUpload">//GEN-BEGIN:doUpload
   private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {
       // Defers doUpload to a later event-queue turn. checkForAutoFWUpdate passes a null event,
       // which is fine because the event is never read.
       SwingUtilities.invokeLater(new Runnable() {
            public void run() {
               doUpload(RET_OK);
            }
        });
   }//GEN-LAST:doUpload
    /**
     * CANCEL Button
     */
    // <editor-fold defaultstate="collapsed" desc="doClose">//GEN-BEGIN:doClose
   private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {
       // Closes at once, even while an upload runs. Nothing cancels the Task, so the worker keeps
       // sending, and its done() later calls doClose a second time.
       doClose(RET_CANCEL);
   }//GEN-LAST:doClose
   /**
    * Closes the dialog
    * @param evt wind close event
    */
   // <editor-fold defaultstate="collapsed" desc="closeDialog">//GEN-BEGIN:closeDialog
   private void closeDialog(java.awt.event.WindowEvent evt) {
      // Same effect as the Cancel button: status RET_CANCEL, hide, dispose.
      doClose(RET_CANCEL);
   }//GEN-LAST:closeDialog
   /**
    * Closes the dialog
    * @param retStatus return status to keep
    */
   // <editor-fold defaultstate="collapsed" desc="doClose">//GEN-BEGIN:doCloze
   private void doClose(int retStatus) {
        // uploadStatus does not change the outcome: both paths store the status, hide the dialog
        // and dispose it.
        if(uploadStatus==0){
            returnStatus = retStatus;
            setVisible(false);
            dispose();
        }else{
            returnStatus = retStatus;
            setVisible(false);
            dispose();
        }
   }//GEN-LAST:close
   
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only "progress" events are handled; the worker's "state" events are ignored. SwingWorker
        // may merge several quick setProgress calls into one event, so some values never arrive.
        // Setting a value equal to the current one fires nothing. Values without a text below (for
        // example 50) still append an empty line.
        if ("progress".equals(evt.getPropertyName())) {
            int progress = (Integer) evt.getNewValue();
            String infoStr = "";
            // 10 is set by Task just before the library header line.
            if (progress == 10) {
                infoStr = "\nInitialize preset and speaker library\n";
            }
            // Task sets 20+x while waiting for the name-list callback, so its first five ticks
            // (x=1..5) give values 21..25 and a growing row of dots. Later ticks give empty lines.
            if (progress == 21) {
                infoStr = "Load list with names.\n";
            }
            if (progress == 22) {
                infoStr = "Load list with names..\n";
            }
            if (progress == 23) {
                infoStr = "Load list with names...\n";
            }
            if (progress == 24) {
                infoStr = "Load list with names....\n";
            }
            if (progress == 25) {
                infoStr = "Load list with names.....\n";
            }
            if (progress == 31) {
                infoStr = "Save list with names.\n";
            }
            if (progress == 32) {
                infoStr = "Save list with names..\n";
            }
            if (progress == 33) {
                infoStr = "Save list with names...\n";
            }
            if (progress == 34) {
                infoStr = "Save list with names....\n";
            }
            if (progress == 35) {
                infoStr = "Save list with names.....\n";
            }
            // Task sets 40 just before 50 after sending the name list, so this line appears only
            // if the 40 event is not merged away.
            if (progress == 40) {
                infoStr = "Clear Group parameters...\n";
            }
            if (progress == 41) {
                infoStr = "Save Group parameters.\n";
            }
            if (progress == 42) {
                infoStr = "Save Group parameters..\n";
            }
            if (progress == 43) {
                infoStr = "Save Group parameters...\n";
            }
            if (progress == 44) {
                infoStr = "Save Group parameters....\n";
            }
            if (progress == 45) {
                infoStr = "Save Group parameters.....\n";
            }
            if (progress == 46) {
                infoStr = "Save Group parameters......\n";
            }
            addNewLineToInfoArea(infoStr);
        }

    }
   /**
    * read binary file into pages of 256 bytes with swapped and bit reversed words
    * @param String inFileString to open
    * @return byte 2dim array 
    */
   private synchronized static byte[][] readBin(String inFileString) {
        // Loads the whole file into memory and then splits it into rows of 256 bytes. Within each
        // 4-byte group the byte order is reversed, and each byte has its bit order mirrored by
        // changeBits.
        DataInputStream in = null;
        File inFile = new File("" + inFileString);
        // File.length() gives the size in bytes; a missing file is caught when the stream is
        // opened below.
        int filesize = (int) inFile.length();
        int rest=0;
        byte[] data = new byte[filesize];
        try {
            // assemble input stream
            in = new DataInputStream(new FileInputStream(inFile));
        } catch (FileNotFoundException ex) {
            Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE, null, ex);
            pages=0;
            // Failure returns an array with no rows and sets pages to 0; Task checks fw.length and
            // skips the firmware steps.
            return new byte[0][256];
        }

        try {
            if(in!=null){
                in.readFully(data);
                in.close();
            }
            // Full pages and leftover bytes. Example: 1000 bytes give pages=3 and rest=232, and
            // the increment below makes 4 rows.
            pages=filesize/256;
            rest=filesize-pages*256;
            if(Ui.usercode==0){System.out.println("C3PacketWithAny 180 read file " + inFile.getCanonicalPath() + " read: " + filesize + " bytes in pages" + pages+ " rest: " + rest);}

        } catch (IOException ex) {
            Logger.getLogger(C3PaketWithFir.class.getName()).log(Level.SEVERE, null, ex);
            pages=0;
            return new byte[0][256];
        }
        // init right page
        if(rest>0){pages++;}
        // Rows start zeroed, but the loop writes every slot of each row.
        byte[][] fw = new byte[pages][256];

        // create byte matrix
        int b;
        // copy file to temp byte matrix
        for (int p = 0; p < pages; p++) {
            for (b = 0; b <256; b++) {
                // Only the last row of a file whose size is not a multiple of 256 takes this
                // branch. Bytes at offsets below rest are converted; the remaining slots are
                // padded with 0xFF. Example: with rest=232, offsets 232..255 become 0xFF.
                if (pages - p == 1 && rest > 0) {
                    if (b < rest) {
                        // Group reordering traced: with b starting at 0, input byte 0 lands at
                        // slot 3, byte 1 at slot 2, byte 2 at slot 1 and byte 3 at slot 0. The
                        // loop's own b++ then moves to the next group at 4.
                        fw[p][b+3] = changeBits(data[b + p * 256]);
                        b++;
                        fw[p][b+1] = changeBits(data[b + p * 256]);
                        b++;
                        fw[p][b-1] = changeBits(data[b + p * 256]);
                        b++;
                        fw[p][b-3] = changeBits(data[b + p * 256]);
                    } else {
                        fw[p][b] = (byte)0xFF;
                    }
                } else {
                    if(p==-1 && Ui.usercode==0){System.out.println( (b+p * 256) + " C3PacketWithAnyDialog 268 changeBits in  0x" + toHexString(data[b+p * 256]) + " 0x" + toHexString(data[b+1+p * 256])+" 0x" + toHexString(data[b+2+p * 256])+" 0x" + toHexString(data[b+3+p * 256]));}

                    // Full pages use the same reorder for all 64 groups of four, with b advanced
                    // three times inside the body and once by the loop.
                    fw[p][b+3] = changeBits(data[b + p * 256]);
                    b++;
                    fw[p][b+1] = changeBits(data[b + p * 256]);
                    b++;
                    fw[p][b-1] = changeBits(data[b + p * 256]);
                    b++;
                    fw[p][b-3] = changeBits(data[b + p * 256]);

                    if(p==-1 && Ui.usercode==0){System.out.println( (b+p * 256) + " C3PacketWithAnyDialog 269 changeBits out 0x" + toHexString(fw[p][b-3]) + " 0x" + toHexString(fw[p][b-2])+" 0x" + toHexString(fw[p][b-1])+" 0x" + toHexString(fw[p][b]));}
                }
            }
        }
        return fw;
    }

	
    /**
     * change bits 
     * @param byte to change 
     * @return changed byte
     */
	private synchronized static byte changeBits(byte in){

		// Mirrors the eight bits of a byte: bit 0 swaps with bit 7, 1 with 6, 2 with 5 and 3 with
		// 4. Example: 0x12 (bits 1 and 4) becomes 0x48 (bits 6 and 3), and 0x01 becomes 0x80.
		int bits1 = (int)0x01;
		int bits2 = (int)0x02;
		int bits3 = (int)0x04;
		int bits4 = (int)0x08;
		int bits5 = (int)0x10;
		int bits6 = (int)0x20;
		int bits7 = (int)0x40;
		int bits8 = (int)0x80;

		// in is sign-extended to int, but each mask keeps a single low bit, so the extended high
		// bits never survive.
		bits1&=in;
		bits2&=in;
		bits3&=in;
		bits4&=in;
		bits5&=in;
		bits6&=in;
		bits7&=in;
		bits8&=in;

		// Each bit is shifted by its distance to the mirrored position: 7, 5, 3, 1 to the left for
		// the low half and 1, 3, 5, 7 to the right for the high half.
		bits1<<=7;
		bits2<<=5;
		bits3<<=3;
		bits4<<=1;
		bits5>>=1;
		bits6>>=3;
		bits7>>=5;
		bits8>>=7;

		// All results lie within the low 8 bits, so the cast loses nothing.
		byte by = (byte)(bits1|bits2|bits3|bits4|bits5|bits6|bits7|bits8);

		return by;

	}
    	
	/*
	 *****publish array as hex string wth 2 nibble
	 */
	/**
    * toHexString 
    * @param b byte is source
    * @return String
    */
       public static String toHexString(byte b) {
        // Equals the unsigned value of b. Example: -1 gives 127+128=255, printed as "FF"; 10 gives
        // "0A" because of the leading zero for values below 16.
        int value = (b & 0x7F) + (b < 0 ? 128 : 0);
        String ret = (value < 16 ? "0" : "");
        ret += Integer.toHexString(value).toUpperCase();
        return ret;
    }
    /*
     * check goAutoUpdate
     * true set FWupdate
     * @return void
     */
   synchronized void checkForAutoFWUpdate(String isfw) {
        // Polls Ui.goAutoUpdate every 100 ms for at most 10 rounds, about one second. The method
        // is synchronized because wait() needs this dialog's monitor, which each wait releases.
        // Once the flag is seen, both buttons are hidden. "firmware" then presses Go through
        // okButtonActionPerformed, "IPA:" sends two commands and pauses 2 s, and any other value
        // sends nothing. isfw must not be null when the flag is true, or equals throws. If no flag
        // is seen in 10 rounds, fwUpdateNotPossible is set.
        boolean w = true;
        int wc = 0;
        fwUpdateNotPossible=false;
        while (w) {
            try {
                wait(100);
            } catch (InterruptedException ex) {
                Logger.getLogger(C3PaketWithAnyDialog.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (Ui.goAutoUpdate) {
                w = false;
                System.out.println("C3PaketWithAnyDialog 314 ready for update");
                okButton.setVisible(false);
                cancelButton.setVisible(false);
                if (isfw.equals("firmware")) {
                    okButtonActionPerformed(null);
                } else if(isfw.equals("IPA:")) {
                    int tr4 = 1;
                    // Packs four bytes, the last taken from tr4, into one int through
                    // NBytesToInt.getU32.
                    int ipToSet = NBytesToInt.getU32((byte) 0xC0, (byte) 0xA8, (byte) 0x01, (byte) tr4);
                    // Index 6, subindex 7 carries the packed value; the following 5.12.0 command
                    // is sent right after it, before the 2 s pause.
                    C3UnitPanel.connection.sendDataToC3(6, 7, ipToSet);
                    C3UnitPanel.connection.sendDataToC3(5, 12, 0);
                    System.out.println("C3PaketWithAnyDialog 335 wait set new ip.... ");
                    try {
                        wait(2000);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(C3PaketWithAnyDialog.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    System.out.println("C3PaketWithAnyDialog 335 new ip was set");
                }
            }
            // The counter advances even on the round that found the flag.
            wc++;
            System.out.println("C3PaketWithAnyDialog 318 wait for hardware update");
            if (wc == 10) {
                w = false;
                System.out.println("C3PaketWithAnyDialog 321 wait for hardware update no connection close dialog");
                fwUpdateNotPossible=true;
            }
        }
    }
   /**
    * Lets other classes close the dialog exactly as the Cancel button does.
    */
   void closeExternal(){
       cancelButtonActionPerformed(null);
   }
    /**
     * Background worker holding the whole upload sequence. doInBackground is synchronized on the
     * Task so its many wait(ms) calls are legal; nothing shown calls notify, so each wait acts as
     * a timed pause.
     */
    class Task extends SwingWorker<Void, Void> {
        /*
         * Main task. Executed in background thread.
         */

        @Override
        public synchronized Void doInBackground() {
           // Start time for the total-time figures printed and shown at the end.
           long msload=System.currentTimeMillis();
           // Always true, so every block it guards runs.
           boolean testOff=true;
            // Clears all dump flags so no wait below ends or hangs because of a flag left over
            // from earlier traffic.
            C3UnitPanel.connection.setDumpLibPreset(false);
            C3UnitPanel.connection.setDumpLibFir40(false);
            C3UnitPanel.connection.setDumpLibFir44(false);
            C3UnitPanel.connection.dumpFirmware=false;
            // Cleared again in done().
            Ui.uploadRunning=true;
         if (testOff) {
             // Rescans the library directories so the Ui lists copied next reflect the files on
             // disk.
             Ui.presetLoadDialog.scanDirectoryForPresetsAndLoadToPresetList();
             Ui.presetLoadDialog.scanDirectoryForSpeakersAndLoadToPresetList();
             Ui.presetLoadDialog.scanDirectoryForFirsAndLoadToPresetList();
         }
            // Setting 0 while progress is already 0 fires no event.
            int progress=0;
            setProgress(progress);
            int uploadedPresetRun=-1;
            int uploadedSpeakerRun=-1;
            boolean upPreset=false;
            boolean upSpeaker=false;
            // Sizes of the per-run record arrays. Presets use indexes below 140, so at most 140
            // records. Speakers use indexes 140..299, so at most 160.
            int maxPresets=150;
            int maxSpeakers=200;
            String[] presetsLoaded = new String[maxPresets];
            String[] presetsLoadedTime = new String[maxPresets];
            String[] speakerLoaded = new String[maxSpeakers];
            String[] speakerLoadedTime = new String[maxSpeakers];
            String[] firLoaded = new String[maxSpeakers];
            String[] firLoadedTime = new String[maxSpeakers];
            String[] firMultiLoaded = new String[maxSpeakers];
            String[] firMultiLoadedTime = new String[maxSpeakers];
            // Local copies of the Ui lists; later changes to Ui's arrays during the upload are not
            // seen here.
            String[] presetLibCON=new String[Ui.presetLibCON.length];
            String[] presetLib14=new String[Ui.presetLib14.length];
            String[] presetLib10=new String[Ui.presetLib10.length];
            String[] presetlCON=new String[Ui.presetlCON.length];
            String[] presetl14=new String[Ui.presetl14.length];
            String[] presetl10=new String[Ui.presetl10.length];
            String[] firLib=new String[Ui.firLib.length];
            String[] firLibMulti=new String[Ui.firLibMulti.length];
            // The copy loop below walks rows 0..599, so firLib, firLibMulti and presetLibToLoad
            // must each hold at least 600 entries.
            int[][] presetLibDataCON=new int[600][1000];
            String[][] presetLibIDXCON=new String[600][1000];
            int[][] presetLibData14=new int[600][1000];
            String[][] presetLibIDX14=new String[600][1000];
            int[][] presetLibData10=new int[600][1000];
            String[][] presetLibIDX10=new String[600][1000];
            int[][] speakerLibData=new int[600][82];
            String[][] speakerLibIDX=new String[600][82];
            /*copy fir Data*/
            byte[][] firLibData=new byte[600][4096];
            byte[][] firLibMultiData=new byte[600][4096];
            /**
             * copy all date from Ui to Packet
             */
            if(testOff){
                System.arraycopy(Ui.presetLibCON, 0, presetLibCON, 0,Ui.presetLibCON.length);
                System.arraycopy(Ui.presetLib14, 0, presetLib14, 0,Ui.presetLib14.length);
                System.arraycopy(Ui.presetLib10, 0, presetLib10, 0,Ui.presetLib10.length);
                System.arraycopy(Ui.presetlCON, 0, presetlCON, 0,Ui.presetlCON.length);
                System.arraycopy(Ui.presetl10, 0, presetl10, 0,Ui.presetl10.length);
                System.arraycopy(Ui.presetl14, 0, presetl14, 0,Ui.presetl14.length);
                System.arraycopy(Ui.firLib, 0, firLib, 0,Ui.firLib.length);
                System.arraycopy(Ui.firLibMulti, 0, firLibMulti, 0,Ui.firLibMulti.length);
            }
            /**
             *  libname = presetl[9];
             *  device = presetl[7];
             *  speaker = presetl[6];
             *  user = presetl[8];
             */
            String libraryName =C3UnitPanel.presetl[9];
            String deviceName =C3UnitPanel.presetl[7];
            String speakerName =C3UnitPanel.presetl[6];
            String userName =C3UnitPanel.presetl[8];
            String[] presetLibToLoad=new String[presetLibCON.length];
            String[] presetLibNamesToSend=new String[Ui.presetlCON.length];
            if(testOff){
                // The list set is chosen by a case-insensitive device-name prefix; any name
                // matching neither prefix falls through to the third set.
                if(deviceName.toLowerCase().startsWith("linuscon")){
                    System.arraycopy(presetLibCON, 0, presetLibToLoad, 0,presetLibCON.length);
                    System.arraycopy(presetlCON, 0, presetLibNamesToSend, 0,Ui.presetlCON.length);
                }else{  if(deviceName.toLowerCase().startsWith("linus14")){
                    System.arraycopy(presetLib14, 0, presetLibToLoad, 0,presetLib14.length);
                    System.arraycopy(presetl14, 0, presetLibNamesToSend, 0,Ui.presetl14.length);
                }else{
                        System.arraycopy(presetLib10, 0, presetLibToLoad, 0,presetLibCON.length);
                        System.arraycopy(presetl10, 0, presetLibNamesToSend, 0,Ui.presetlCON.length);
                    }
                }
            }
            /**
             * if usercode>=4 shift speaker to end an make place for User presets 
             */
            int minus50=Ui.minus50;
            int minus40=1;
            if(Ui.usercode>=4){
                minus40=10;
            }
            // Runs in ascending order. A moved name is written before its source slot is cleared,
            // and the source is always the CON name list whichever device set was chosen.
            for(int i=0;i<presetLibNamesToSend.length;i++){   
               /**
                * names above index 149 are moved down and their old slots are cleared
                */                
                    if(Ui.usercode==0){System.out.print("C3PaketWithAnyDialog 275 libname: " + presetLibNamesToSend[i]+" "+ i+" ");}
                    if (i>149) {
                        int pp=i-minus40-minus50;
                        if(Ui.usercode>=4){
                            pp=i-minus40-minus50+9;
                        }
                        presetLibNamesToSend[pp]=presetlCON[i];
                        if(Ui.usercode==0){System.out.println(pp+" libname: " + presetLibNamesToSend[i-minus40-minus50] + " " + i);}
                        // minus40 is never below 1, so the source slot is always cleared after the
                        // move.
                        if(minus40>0){presetLibNamesToSend[i]=null;}
                    } else {
                        // For indexes up to 149 this only ends the debug line; it prints whatever
                        // usercode is.
                        System.out.println();
                    }
            }
            /**
             * copy all refferences and data arrays
             */
            int firpos=0;
            for(int p=0;p<600;p++){
                // A FIR row is copied only if its name is non-null, non-empty and not "0". A
                // multi-FIR row is copied only when its primary FIR row is copied too.
                if(firLib[p]!=null && !firLib[p].equals("") && !firLib[p].equals("0")){
                    /*copy fir Data*/
                    System.arraycopy(Ui.firLibData[p], 0, firLibData[p], 0,Ui.firLibData[p].length);
                    firpos++;
                    if(firLibMulti[p]!=null && !firLibMulti[p].equals("") && !firLibMulti[p].equals("0")){
                        /*copy fir Data*/
                        System.arraycopy(Ui.firLibMultiData[p], 0, firLibMultiData[p], 0,Ui.firLibMultiData[p].length);
                        firpos++;
                    }
                }
                // Preset data for the first 150 slots comes from the device-specific tables,
                // chosen by the same prefix rules as above.
                if(p<150 && presetLibToLoad[p]!=null && !presetLibToLoad[p].trim().equals("") && !presetLibToLoad[p].equals("0")){
                     if(deviceName.toLowerCase().startsWith("linuscon")){
                        System.arraycopy(Ui.presetLibDataCON[p], 0, presetLibDataCON[p], 0,Ui.presetLibDataCON[p].length);
                        System.arraycopy(Ui.presetLibIDXCON[p], 0, presetLibIDXCON[p], 0,Ui.presetLibIDXCON[p].length);
                    }else{  if(deviceName.toLowerCase().startsWith("linus14")){
                        System.arraycopy(Ui.presetLibData14[p], 0, presetLibData14[p], 0,Ui.presetLibData14[p].length);
                        System.arraycopy(Ui.presetLibIDX14[p], 0, presetLibIDX14[p], 0,Ui.presetLibIDX14[p].length);
                    }else{
                            System.arraycopy(Ui.presetLibData10[p], 0, presetLibData10[p], 0,Ui.presetLibData10[p].length);
                            System.arraycopy(Ui.presetLibIDX10[p], 0, presetLibIDX10[p], 0,Ui.presetLibIDX10[p].length);
                        }
                    }
                }
                // Slots 150 and up hold speakers, and their 82 values are always taken from the
                // CON speaker tables.
                if(p>=150 && presetLibToLoad[p]!=null && !presetLibToLoad[p].trim().equals("") && !presetLibToLoad[p].equals("0")){
                    System.arraycopy(Ui.speakerLibDataCON[p], 0, speakerLibData[p], 0,82);
                    System.arraycopy(Ui.speakerLibIDXCON[p], 0, speakerLibIDX[p], 0,82);
                } 
            }
            System.out.println(firpos+" C3PaketWithaAnyDialog 416 alldata copyed after "+ (System.currentTimeMillis()-msload));
            // Only Go is disabled; Cancel stays usable during the upload.
            disableButtons();
            
            try {
                if(Ui.usercode==0){System.out.println(progress+"_____________________________________________________________________________________________________________________________________");}
                // Short pause, then progress 10 shows the initialize line before the library
                // header is written.
                wait(50);
                progress=10;
                setProgress(progress);
                wait(500);
            } catch (InterruptedException ex) {
               Logger.getLogger(C3PaketWithAnyDialog.class.getName()).log(Level.SEVERE, null, ex);
            }    
            addNewLineToInfoArea(libraryName + " " + deviceName + " " + speakerName + " " + userName);
            // f indexes FWUploadProtokol; tall sums wait ticks across the firmware steps for the
            // final time line.
            int f = 0;//for Firmware counter
            long tall = 0;//for Firmware  time counter
            boolean fail = false;
            int failCount = 0;//firmware fail counter

            if (firmware) {// if firmware update
                // readBin also updates the static pages count that bounds the page loop below.
                byte fw[][] = readBin(Ui.appPath+"/" + Ui.dataPath+"/" +Ui.firmwarePath+ FWFile);
                // An unreadable or missing image only skips the firmware steps; the name-list
                // upload still runs.
                if (fw.length == 0) {
                    addNewLineToInfoArea("Firmware file not readable, upload skipped");
                } else try {

                    // Index 10, subindex 9 set to 1, then a one-second pause before the handshake
                    // steps. Value 0 is sent at the start of the name-list block and 10 before the
                    // name wait.
                    C3UnitPanel.connection.sendDataToC3(10, 9, 1);
                    wait(1000);
                    FWUploadProtokol[f] = "Set Idx.Sidx 10.9.1 Callback to <on>";
                    f++;
                    addNewLineToInfoArea(FWUploadProtokol[f - 1]);
                    //dumpfirmware on
                    C3UnitPanel.connection.dumpFirmware=true;
                    // Info for User set fw date 
                    FWUploadProtokol[f] = "Try Set Idx.Sidx 2.6." +FWdate+ " send new firmware data";
                    f++;
                    addNewLineToInfoArea(FWUploadProtokol[f - 1]);
                    if(Ui.usercode==0){System.out.println("C3PacketWithAnyDialog 587 "+ FWUploadProtokol[f - 1]);}
                    //send fw date and wait for called back
                    C3UnitPanel.connection.sendDataToC3(2, 6, FWdate);
                    int t=0;
                    //wait for called back
                    while (C3UnitPanel.connection.dumpFirmware) {
                        wait(10);
                        t++;
                        if(t==600){C3UnitPanel.connection.dumpFirmware=false; progress=10;setProgress(progress);
                            addNewLineToInfoArea("Set FirmwareDate failed");FWUploadProtokol[f] ="Set FirmwareDate failed";f++;fail=true;failCount++;}
                    }
                    if(!fail){addNewLineToInfoArea("Upload Firmware set FirmwareDate OK after "+t*10+" ms");}
                    if(!fail){FWUploadProtokol[f] = "Upload Firmware set FirmwareDate OK after "+t*10+" ms";}f++;
                        fail=false;
                    // Re-armed before the next send, so the next wait blocks until that step's
                    // callback clears it.
                    C3UnitPanel.connection.dumpFirmware=true;
                    //firmware ok count time
                    tall=tall+t;t=0;
                    FWUploadProtokol[f] = "Try Set Idx.Sidx 2.7." +FWMainVersion+ " send new FrimwareMainversion";
                    f++;
                    C3UnitPanel.connection.sendDataToC3(2, 7,  FWMainVersion); 
                    if(Ui.usercode==0){System.out.println("C3PacketWithAnyDialog 611 main: "+ FWUploadProtokol[f - 1]);}
                    
                    while (C3UnitPanel.connection.dumpFirmware) {
                        wait(10);
                        t++;
                        if(t==600){C3UnitPanel.connection.dumpFirmware=false; addNewLineToInfoArea("Set FrimwareMainversion failed");FWUploadProtokol[f] ="Set FrimwareMainversion failed";f++;fail=true;failCount++;}
                    }
                    if(!fail){addNewLineToInfoArea("Upload Firmware set FrimwareMainversion OK after "+t*10+" ms");}
                    if(!fail){FWUploadProtokol[f] = "Upload Firmware set FrimwareMainversion OK after "+t*10+" ms";}
                    f++;    
                    fail=false;
                    C3UnitPanel.connection.dumpFirmware=true;
                    tall=tall+t;t=0;
                    FWUploadProtokol[f] = "Try Set Idx.Sidx 2.8." +FWRevision+ " send new FrimwareRevision";
                    f++;
                    C3UnitPanel.connection.sendDataToC3(2, 8,  FWRevision); 
                    if(Ui.usercode==0){System.out.println("C3PacketWithAnyDialog 633 revision: "+ FWUploadProtokol[f - 1]);}
                    
                    while (C3UnitPanel.connection.dumpFirmware) {
                        wait(10);
                        t++;
                        if(t==600){C3UnitPanel.connection.dumpFirmware=false; addNewLineToInfoArea("Set FrimwareRevision failed");FWUploadProtokol[f] ="Set FrimwareRevision failed";t++;fail=true;failCount++;}
                    }
                    if(!fail){addNewLineToInfoArea("Upload Firmware set FrimwareRevision OK after "+t*10+" ms");}
                    if(!fail){FWUploadProtokol[f] ="Upload Firmware set FrimwareRevision OK after "+t*10+" ms";}
                    f++;fail=false;
                    C3UnitPanel.connection.dumpFirmware=true;
                    tall=tall+t;t=0;
                    FWUploadProtokol[f] = "Try Set Idx.Sidx 2.4." +FWName+ " send new FrimwareName";
                    f++;
                    if(Ui.usercode==0){System.out.println("C3PacketWithAnyDialog 654 name: "+ FWUploadProtokol[f - 1]);}
                    // The name goes through its own sender instead of sendDataToC3.
                    C3UnitPanel.connection.sendFirmwareNameToC3(FWName);
                    
                    while (C3UnitPanel.connection.dumpFirmware) {
                        wait(10);
                        t++;
                        if(t==600){C3UnitPanel.connection.dumpFirmware=false; addNewLineToInfoArea("Set FrimwareName failed");FWUploadProtokol[f] ="Set FrimwareName failed";t++;fail=true;failCount++;}
                    }
                    if (!fail) {
                        addNewLineToInfoArea("Upload Firmware set FrimwareName OK after " + t * 10 + " ms");
                        FWUploadProtokol[f] = "Upload Firmware set FrimwareName OK after " + t * 10 + " ms";
                        f++;
                    }
                    
                    fail=false;
                    C3UnitPanel.connection.dumpFirmware=true;
                    tall=tall+t;t=0;
                    // The erase request carries 0x1234 when Ui.cleanAllFirmarePages is set, and 0
                    // otherwise.
                    if(Ui.cleanAllFirmarePages){
                        FWUploadProtokol[f] = "Try Set Idx.Sidx 2.9.0x1234 send EraseOldFrimware all pages!!!!";
                        f++;
                        addNewLineToInfoArea(FWUploadProtokol[f - 1]);
                        C3UnitPanel.connection.sendDataToC3(2, 9, 0x1234);
                    }else{
                        FWUploadProtokol[f] = "Try Set Idx.Sidx 2.9.0 send EraseOldFrimware";
                        f++;
                        addNewLineToInfoArea(FWUploadProtokol[f - 1]);
                        C3UnitPanel.connection.sendDataToC3(2, 9, 0);
                    }
                    // The erase wait polls once per second, so its 600-tick limit allows about ten
                    // minutes.
                    while (C3UnitPanel.connection.dumpFirmware) {
                        wait(1000);
                        t++;
                        if(t==600){C3UnitPanel.connection.dumpFirmware=false; addNewLineToInfoArea("EraseOldFrimware failed");FWUploadProtokol[f] ="EraseOldFrimware failed";t++;fail=true;failCount++;}
                    }
                    if (!fail) {
                        addNewLineToInfoArea("Upload Firmware EraseOldFrimware OK after "+t*10+" ms");
                        FWUploadProtokol[f] = "Upload Firmware EraseOldFrimware OK after "+t*10+" ms";
                        f++;
                    }
                    fail = false;
                    // One C3PaketWithFir is reused to send each firmware page.
                    C3PaketWithFir pwf = new C3PaketWithFir();

                    // Pages are spread over three indexes. Pages 0..245 go to index 2 with
                    // subindex pg+10 (10..255). Pages 246..501 go to index 3 with subindex pg-246
                    // (0..255). Later pages go to index 4 with subindex pg-502. Example: page 300
                    // goes to 3.54.
                    for (int pg = 0; pg < pages; pg++) {
                        if (pg < 246) {

                            // Each page gets its own handshake, with the same 10 ms ticks and
                            // 600-tick limit as the header steps.
                            C3UnitPanel.connection.dumpFirmware = true;
                            FWUploadProtokol[f] = "Try Send Page " + pg + " Idx.Sidx 2." +(pg+10);
                            f++;
                            tall = tall + t;
                            t = 0;
                            pwf.readFirForPacket(2, "loadFirmwareToLinusXX", C3UnitPanel.connection, fw[pg], pg+10, C3UnitPanel.firFilterTabs);
                            while (C3UnitPanel.connection.dumpFirmware) {
                                wait(10);
                                t++;
                                if (t == 600) {
                                    C3UnitPanel.connection.dumpFirmware = false;
                                    addNewLineToInfoArea("send page "+pg+" idx.sidx 2."+(pg+10)+" failed");
                                    FWUploadProtokol[f] ="send page "+pg+" idx.sidx 2."+(pg+10)+" failed";
                                    t++;
                                    fail = true;
                                    failCount++;
                                }
                            }
                            if (!fail) {
                                addNewLineToInfoArea("Upload Firmware send page "+pg+" idx.sidx 2."+(pg+10)+" OK after " + t * 10 + " ms");
                                FWUploadProtokol[f] = "Upload Firmware send page "+pg+" idx.sidx 2."+(pg+10)+" OK after " + t * 10 + " ms";
                                f++;
                            }
                            fail = false;
                        } else if (pg < 502) {

                            C3UnitPanel.connection.dumpFirmware = true;
                            FWUploadProtokol[f] = "Try Send Page " + pg + " Idx.Sidx 3." +(pg);
                            f++;
                            tall = tall + t;
                            t = 0;
                            pwf.readFirForPacket(3, "loadFirmwareToLinusXX", C3UnitPanel.connection, fw[pg], pg-246, C3UnitPanel.firFilterTabs);
                            while (C3UnitPanel.connection.dumpFirmware) {
                                wait(10);
                                t++;
                                if (t == 600) {
                                    C3UnitPanel.connection.dumpFirmware = false;
                                    addNewLineToInfoArea("send page "+pg+" idx.sidx 3."+(pg-246)+" failed");
                                    FWUploadProtokol[f] ="send page "+pg+" idx.sidx 3."+(pg-246)+" failed";
                                    t++;
                                    fail = true;
                                    failCount++;
                                }
                            }
                            if (!fail) {
                                addNewLineToInfoArea("Upload Firmware send page "+pg+" idx.sidx 3."+(pg-246)+" OK after " + t * 10 + " ms");
                                FWUploadProtokol[f] = "Upload Firmware send page "+pg+" idx.sidx 3."+(pg-246)+" OK after " + t * 10 + " ms";
                                f++;
                            }
                            fail = false;
                        } else {

                            C3UnitPanel.connection.dumpFirmware = true;
                            FWUploadProtokol[f] = "Try Send Page " + pg + " Idx.Sidx 4."+(pg);
                            f++;
                            tall = tall + t;
                            t = 0;
                            pwf.readFirForPacket(4, "loadFirmwareToLinusXX", C3UnitPanel.connection, fw[pg], pg-502, C3UnitPanel.firFilterTabs);
                            while (C3UnitPanel.connection.dumpFirmware) {
                                wait(10);
                                t++;
                                if (t == 600) {
                                    C3UnitPanel.connection.dumpFirmware = false;
                                    addNewLineToInfoArea("send page "+pg+" idx.sidx 4."+(pg-502)+" failed");
                                    FWUploadProtokol[f] = "send page "+pg+" idx.sidx 4."+(pg-502)+" failed";
                                    t++;
                                    fail = true;
                                    failCount++;
                                }
                            }
                            if (!fail) {
                                addNewLineToInfoArea("Upload Firmware send page "+pg+" idx.sidx 4."+(pg-502)+" OK after " + t * 10 + " ms");
                                FWUploadProtokol[f] = "Upload Firmware send page "+pg+" idx.sidx 4."+(pg-502)+" OK after " + t * 10 + " ms";
                                f++;
                            }
                            fail = false;
                        }
                    }

                    // The store command 2.5.0 is polled every 500 ms with the same 600-tick limit.
                    C3UnitPanel.connection.dumpFirmware = true;
                    tall = tall + t;
                    t = 0;
                    FWUploadProtokol[f] = "Try Set Idx.Sidx 2.5.0 send Store Frimware";
                    f++;
                    C3UnitPanel.connection.sendDataToC3(2, 5, 0);
                    while (C3UnitPanel.connection.dumpFirmware) {
                        wait(500);
                        t++;
                        if (t == 600) {
                            C3UnitPanel.connection.dumpFirmware = false;
                            addNewLineToInfoArea("Store Frimware failed");
                            FWUploadProtokol[f] ="Store Frimware failed";
                            t++;
                            fail = true;
                            failCount++;
                        }
                    }
                    if (!fail) {
                        addNewLineToInfoArea("Upload Firmware Store Frimware OK after " + t * 10 + " ms");
                        FWUploadProtokol[f] = "Upload Firmware Store Frimware OK after " + t * 10 + " ms";
                        f++;
                    }
                    wait(1000);
                    // The 10.9.0 command recorded here is actually sent at the start of the
                    // name-list block below.
                    FWUploadProtokol[f] = "Set Idx.Sidx 10.9.0 send stop callback";
                    f++;
                    FWUploadProtokol[f] = "Upload Ready";
                    f++;
                    tall = tall + t;
                    // The total is reported as tall*10 ms, one 10 ms per counted tick.
                    addNewLineToInfoArea("Upload Firmware ready after " + (tall*10) + " ms with " + failCount + " Errors");
                    // Ui.FWUpdateOK is true only when no firmware step timed out.
                    if(failCount==0){Ui.FWUpdateOK=true;}else{Ui.FWUpdateOK=false;}
                    wait(2000);
                    // doReboot is static and starts true. The reboot command 6.3.1234 is followed
                    // by a 2 s pause.
                    if(doReboot){
                        addNewLineToInfoArea("will reboot now...");
                        C3UnitPanel.connection.sendDataToC3(6, 3, 1234);
                        wait(2000);
                    }
                } catch (InterruptedException ex) {
                    Logger.getLogger(C3PaketWithAnyDialog.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            
            /**
             * send preset name list
             * TODO check uplod only selected!
             */
            boolean loadNames = true;

            if (loadNames || loadLib) {
                C3UnitPanel.connection.sendDataToC3(10, 9, 0);
                    // For usercode below 4, three extra commands go out first. 18.1.0 is sent at
                    // the end of the loadLib block, for any usercode.
                    if (Ui.usercode < 4) {
                        C3UnitPanel.connection.sendDataToC3(18, 1, 1);
                        C3UnitPanel.connection.sendDataToC3(51, 70, 0);
                        C3UnitPanel.connection.sendDataToC3(51, 74, 0);

                    }

                    C3PaketWithNames c3PacketWithNames = new C3PaketWithNames();
                    c3PacketWithNames.setPresetlist(presetLibNamesToSend);
                    // The count of names sent is 103, or 294 for usercode below 4. startoffset
                    // stays 0 in both cases.
                    c3PacketWithNames.presetsToSend = 103;//start of user presets(h0x67=103 hex)
                    int startoffset = 0;
                    if(Ui.usercode < 4){
                        c3PacketWithNames.presetsToSend = 294;//300 gesamt - 6 leers
                        startoffset = 0;
                    }
                    c3PacketWithNames.loadPresetList(deviceName, "linus_con_V1_45 ", speakerName, userName, libraryName,Ui.uiPreferences.lastUserLibCopy);

                    // Builds and sends the name packets for entries startoffset up to
                    // presetsToSend over the connection.
                    c3PacketWithNames.makePacket(153, C3UnitPanel.connection, startoffset, c3PacketWithNames.presetsToSend);
                    C3UnitPanel.connection.setDumpLibPreset(true);//the wait below ends with the 10.9 callback, after the echoes of the writes above
                    C3UnitPanel.connection.sendDataToC3(10, 9, 10);
                    // 40 and 50 are set back to back, so SwingWorker may deliver only 50.
                    progress=40;setProgress(progress);
                    int x=0;
                    progress=50;setProgress(progress);
                    if(Ui.usercode==0){System.out.println("C3PaketWithAnyDialog 328 status of dumplibpreset: " + C3UnitPanel.connection.getDumpLibPreset());}
                    // we need to wait for preset name called backk
                    while (C3UnitPanel.connection.getDumpLibPreset()) {
                        try {
                            wait(30);
                            if(Ui.usercode==0){System.out.println("C3PaketWithAnyDialog 332 status of dumplibpreset: " + C3UnitPanel.connection.getDumpLibPreset());}
                            x++;
                            progress=20+x;setProgress(progress);
                            wait(1000);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(C3PaketWithAnyDialog.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
            }
            if (loadLib) {
                    int startI = 0;
                    // Slots 0..299 are visited, so presetLibToLoad must hold at least 300 entries.
                    // Slots whose name is null or 3 characters or shorter are skipped.
                    for (int i = startI; i < 300; i++) {
                        if(presetLibToLoad[i]!=null && presetLibToLoad[i].length()>3){

                            long ms = System.currentTimeMillis();
                            // Slots below 140 are presets. The preset flag is set before the send
                            // so the wait further down blocks until the controller answers.
                            if (i < 140) {
                                C3UnitPanel.connection.setDumpLibPreset(true); 
                                C3UnitPanel.loadPresetToController(presetLibToLoad[i],1);
                                uploadedPresetRun++;
                                upPreset=true;
                                presetsLoaded[uploadedPresetRun]=presetLibToLoad[i];
                            }else{
                                if (i < 300) {
                                    C3UnitPanel.connection.setDumpLibSpeaker(true);
                                    // The speaker number is the first three characters of the file
                                    // name after the last '/'. Example: ".../123xyz" gives 123,
                                    // which selects FIR row 23 and is sent as speaker number 163.
                                    // A name that does not start with three digits throws, which
                                    // ends doInBackground; done() still runs.
                                    int pNum=Integer.parseInt(presetLibToLoad[i].substring(presetLibToLoad[i].lastIndexOf("/")+1).substring(0, 3));
                                    int waitcount=0;
                                    boolean upFir=false;
                                    boolean upMultiFir=false;
                                    // The FIR goes first, then the multi-FIR. Each waits while
                                    // either FIR flag is set, in 10 ms ticks. Both share
                                    // waitcount, so together they get at most 450 ticks (about 4.5
                                    // s) before the flags are forced off; the second check uses >=
                                    // so it still fires after the first used up the budget.
                                    C3UnitPanel.loadFirToController(firLib[pNum-100],firLibData[pNum-100]);
                                    if (C3UnitPanel.connection.getDumpLibFir40() || C3UnitPanel.connection.getDumpLibFir44()) {
                                        upFir=true;//fir is send
                                    }
                                    while (C3UnitPanel.connection.getDumpLibFir40() || C3UnitPanel.connection.getDumpLibFir44()) {
                                        try {
                                            wait(10);
                                        } catch (InterruptedException ex) {
                                            Logger.getLogger(C3PaketWithAnyDialog.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                        if (++waitcount == 450) {if(Ui.usercode==0){System.out.println("C3PaketWithAnyDialog 848 Wait for fir is loaded and stored failed after "+(System.currentTimeMillis()-ms));}C3UnitPanel.connection.setDumpLibFir44(false); C3UnitPanel.connection.setDumpLibFir40(false);}
                                    }
                                    
                                    if(upFir && Ui.usercode==0){System.out.println("C3PaketWithAnyDialog 854 Wait for fir is loaded and stored..."+(System.currentTimeMillis()-ms));}
                                    C3UnitPanel.loadMultiFirToController(firLibMulti[pNum-100],firLibMultiData[pNum-100]);
                                    if (C3UnitPanel.connection.getDumpLibFir40() || C3UnitPanel.connection.getDumpLibFir44()) {
                                        upMultiFir=true;//multifir is send
                                    }
                                    while (C3UnitPanel.connection.getDumpLibFir40() || C3UnitPanel.connection.getDumpLibFir44()) {
                                        try {
                                            wait(10);
                                        } catch (InterruptedException ex) {
                                            Logger.getLogger(C3PaketWithAnyDialog.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                        if (++waitcount >= 450) {if(Ui.usercode==0){System.out.println("C3PaketWithAnyDialog 866 Wait for Multifir is loaded and stored failed after "+(System.currentTimeMillis()-ms));}C3UnitPanel.connection.setDumpLibFir44(false); C3UnitPanel.connection.setDumpLibFir40(false);}
                                    }
                                    if(upMultiFir && Ui.usercode==0){System.out.println("C3PaketWithAnyDialog 872 Wait for Multifir is loaded and stored..."+(System.currentTimeMillis()-ms));}
                                    // Sent only after both FIR waits, so the speaker follows its
                                    // filters.
                                    C3UnitPanel.loadSpeakerToController(presetLibToLoad[i],1,"","",pNum+40,speakerLibData[i],speakerLibIDX[i]);
                                    upSpeaker=true;
                                    uploadedSpeakerRun++;
                                    speakerLoaded[uploadedSpeakerRun]=presetLibToLoad[i];
                                }
                            }
                            // Waits for the preset flag and then the speaker flag in 50 ms ticks.
                            // Both share one count limited to 150 ticks, about 7.5 s, and a
                            // timeout marks the slot failed.
                            int waitcount=0;
                            boolean failLoad=false;
                            while (C3UnitPanel.connection.getDumpLibPreset()) {
                                try {
                                    wait(50);
                                    if (++waitcount == 150) {if(Ui.usercode==0){System.out.println("C3PaketWithAnyDialog 890 Wait for preset "+i+" is loaded and stored failed after "+(System.currentTimeMillis()-ms));}C3UnitPanel.connection.setDumpLibPreset(false); failLoad=true;}
                                } catch (InterruptedException ex) {
                                    Logger.getLogger(C3UnitPanel.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            while(C3UnitPanel.connection.getDumpLibSpeaker()){
                                try {
                                    wait(50);
                                    if (++waitcount >= 150) {if(Ui.usercode==0){System.out.println("C3PaketWithAnyDialog 895 Wait for speaker "+i+" is loaded and stored failed after "+(System.currentTimeMillis()-ms));}C3UnitPanel.connection.setDumpLibSpeaker(false); failLoad=true;}
                                } catch (InterruptedException ex) {
                                    Logger.getLogger(C3UnitPanel.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            if(Ui.usercode==0){System.out.println("C3PaketWithAnyDialog 898 loadPresetLibToController item" + i + "... time: " + (System.currentTimeMillis() - ms) + " ms");}

                            // Durations are stored per record and cleared from the up flags so the
                            // next slot starts fresh.
                            if(upPreset){
                                presetsLoadedTime[uploadedPresetRun]=" time:"+(System.currentTimeMillis() - ms)+" ms";
                                upPreset=false;
                            }
                            if(upSpeaker){
                                speakerLoadedTime[uploadedSpeakerRun]=" time:"+(System.currentTimeMillis() - ms)+" ms";
                                upSpeaker=false;
                            }
                            // A failed slot gets "failed" appended to its record, which the tally
                            // below counts.
                            if (i < 140) {
                                addNewLineToInfoArea("Upload Preset " + presetsLoaded[uploadedPresetRun].substring(presetsLoaded[uploadedPresetRun].lastIndexOf("/")+1)+ presetsLoadedTime[uploadedPresetRun]+" ms");
                                if(failLoad){addNewLineToInfoArea("Upload failed");presetsLoaded[uploadedPresetRun]=presetsLoaded[uploadedPresetRun]+"failed";}
                            }else{
                                if (i < 300) {

                                    addNewLineToInfoArea("Upload Speaker " + speakerLoaded[uploadedSpeakerRun].substring(speakerLoaded[uploadedSpeakerRun].lastIndexOf("/")+1)+ speakerLoadedTime[uploadedSpeakerRun]+" ms");
                                    if(failLoad){addNewLineToInfoArea("Upload failed");speakerLoaded[uploadedSpeakerRun]=speakerLoaded[uploadedSpeakerRun]+"failed";}
                                }
                            }
                        }

                    }

                    // Counts records ending in "failed" across presets and speakers for the
                    // summary line.
                    int failcount=0;
                    for(int p=0;p<maxPresets;p++){
                        if(presetsLoaded[p]!=null){
                            if(Ui.usercode==0){System.out.println("Uploaded Preset: "+presetsLoaded[p]+presetsLoadedTime[p]);}
                            if(presetsLoaded[p].endsWith("failed")){
                                failcount++;
                            }
                        }
                    }
                    for(int s=0;s<maxSpeakers;s++){
                        if(speakerLoaded[s]!=null){
                            if(Ui.usercode==0){System.out.println("Uploaded Speaker: "+speakerLoaded[s]+speakerLoadedTime[s]);}
                            if(speakerLoaded[s].endsWith("failed")){
                                failcount++;
                            }
                        }
                    }
                    System.out.println("C3UnitPanel 395 loadPresetLibToController... over all time: "+(System.currentTimeMillis()-msload));
                    addNewLineToInfoArea("Total upload time: "+(System.currentTimeMillis()-msload)+" Erros:" + failcount);
                    // Marks the upload finished before the group data is sent.
                    setUploadOk();
                    C3PaketWithGroupNames c3PaketWithGroupNames = new C3PaketWithGroupNames();
                    GroupClearParameters groupClearParameters = new GroupClearParameters();
                    // Group names and cleared group parameters are sent for C3UnitPanel.type after
                    // the library upload.
                    c3PaketWithGroupNames.loadGroupList(C3UnitPanel.type);
                    c3PaketWithGroupNames.makePacket(153, C3UnitPanel.connection);
                    groupClearParameters.clearGroupParam( C3UnitPanel.connection , C3UnitPanel.type, 0);
                    C3UnitPanel.connection.sendDataToC3(18, 1, 0);

                    // Final store on the controller, sent after every library and group step.
                    C3UnitPanel.connection.storeSystemParameter("C3PacketWithAnyDialog 454");
            }
            // The worker type is Void, so null is the only result.
            return null;
        }

        /*
         * Executed in event dispatching thread
         */
        @Override
        public void done() {
            // Runs on the event thread after doInBackground returns or throws. It beeps, enables
            // Go, clears the running flag, appends "Done!" and closes the dialog, which lets a
            // modal caller continue.
            Toolkit.getDefaultToolkit().beep();
            okButton.setEnabled(true);
            // A null cursor makes the dialog show its parent's cursor again, ending the wait
            // cursor set in doUpload.
            setCursor(null); //turn off the wait cursor
            Ui.uploadRunning=false;
            jTextAreaUploadInfos.append("Done!\n");
            doClose(RET_CANCEL);
        }
    }

    public void addNewLineToInfoArea(final String strInfo) { 
        // Can be called from the worker thread; the text change is queued to the event thread.
        // Every line is prefixed with a newline.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                if(Ui.usercode==0){System.out.println(strInfo);}
                jTextAreaUploadInfos.append("\n"+strInfo);
                // Page messages replace the whole text, so the area shows only the latest page
                // line instead of hundreds of them. The next non-page line is appended after it.
                if(strInfo.contains("Upload Firmware send page"))jTextAreaUploadInfos.setText(strInfo);
               }
        });
    }

   private synchronized void doUpload(int RET_OK) {
       // Synchronized on the dialog. The running flag and the start line are set before the worker
       // starts.
       Ui.uploadRunning=true;
       addNewLineToInfoArea("Upload started...");
       setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
       // A new Task is needed for each upload because a SwingWorker runs only once. The listener
       // must be added before execute so progress events reach propertyChange.
       task = new Task();
       task.addPropertyChangeListener(this);
       task.execute();
   }
   /**
    * @param args the command line arguments
    */
   public static void main(String args[]) {
      // Uses the Nimbus look and feel when it is installed; any failure is logged and the default
      // look is kept.
      try {
          for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
              if ("Nimbus".equals(info.getName())) {
                  javax.swing.UIManager.setLookAndFeel(info.getClassName());
                  break;
              }
          }
      } catch (ClassNotFoundException ex) {
          java.util.logging.Logger.getLogger(C3PaketWithAnyDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
      } catch (InstantiationException ex) {
          java.util.logging.Logger.getLogger(C3PaketWithAnyDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
      } catch (IllegalAccessException ex) {
          java.util.logging.Logger.getLogger(C3PaketWithAnyDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
      } catch (javax.swing.UnsupportedLookAndFeelException ex) {
          java.util.logging.Logger.getLogger(C3PaketWithAnyDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
      }
      java.awt.EventQueue.invokeLater(new Runnable() {
         public void run() {
            // Opens the dialog modally on a new hidden frame. Closing the window also exits the
            // JVM through the listener added below, in addition to the dialog's own close
            // handling.
            C3PaketWithAnyDialog dialog = new C3PaketWithAnyDialog(new javax.swing.JFrame(), true);
            dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                        public void windowClosing(java.awt.event.WindowEvent e) {
                            System.exit(0);
                        }
                    });
            dialog.setVisible(true);
         }
      });
   }
   /**
    *
    * export var
    */
   private int returnStatus = 0;
   /**
    * Only read by doClose.
    */
   private int uploadStatus = 0;


   /**
    * Marks an upload as running in uploadStatus; doClose behaves the same either way.
    */
   public void setUploadRuns(){
       uploadStatus=UPLOAD_RUNS;
   }
   public void setUploadOk(){
       uploadStatus=UPLOAD_OK;
   }
   /**
    * Disables Go only; Cancel remains enabled.
    */
   public void disableButtons(){
       okButton.setEnabled(false);
   }
   /**
    * Relabels Cancel as Done and enables Go again.
    */
   public void enableButtons(){
       cancelButton.setText("Done");
       okButton.setEnabled(true);
   }
    // Variables declaration - do not modify
    private javax.swing.JButton cancelButton;
    private javax.swing.JLabel jLabelIpa;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextArea jTextAreaUploadInfos;
    private javax.swing.JButton okButton;
    // End of variables declaration
   
}
