/*
 * Saves and restores the group panels held in Ui.setupPanel.group, either as text files named by a
 * two-digit tag with the .lig extension or from a block of parameter bytes. writeDataToFile stores
 * one value per line, and readDataFromFile reads them back in the same order. loadGroups lists a
 * folder, sorts it and hands each .lig file to addGroup, which stores the panel at the tag index,
 * places it and wires it into the setup space. restoreGroup first compares the name with existing
 * groups, then decodes the byte block into the panel's gain, delay, crossover, shading and seven
 * EQ band strings. The fields xPos and yPos carry the stored position from readDataFromFile to
 * addGroup, so the read must come before the placement.
 */
package Ccom;

import Ccom.Unit.NBytesToInt;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.SwingUtilities;

public class StoreOrLoadGroup {
    /**
     * Position read from the last file by readDataFromFile and used by addGroup for setBounds;
     * both are 0 until a file supplies values.
     */
    int xPos;
    int yPos;

    /**
     * When true, saving and loading print trace lines to standard output.
     */
    public boolean debug = false;

    public StoreOrLoadGroup() {
        xPos = 0;
        yPos = 0;
    }

    /**
     * The panel lands at the index given by the file name, so ".../07.lig" is stored in group[7],
     * whatever tag the file itself holds.
     */
    public void addGroup(GroupIconPanel myG, String file) {
        // the tag is the two digit file name in front of ".lig"
        int tag = Integer.parseInt(file.substring(file.length() - 6, file.length() - 4));
        // Loads only while lastGroupTag leaves room in the array; lastGroupTag is then set to this
        // file's tag, not the larger of the two, so the final value depends on the order
        // loadGroups feeds the files.
        if ((Ui.setupPanel.lastGroupTag < (Ui.setupPanel.group.length - 1))) {
            Ui.setupPanel.lastGroupTag = tag;
            int i = (tag);
            Ui.setupPanel.group[i] = myG;
            // Must run before setBounds because it fills xPos and yPos from the file; otherwise
            // the panel would take the position of the previous file.
            readDataFromFile(file, Ui.setupPanel.group[i]);
            Ui.setupPanel.setupSpace.add(Ui.setupPanel.group[i]);
            Ui.setupPanel.group[i].setBounds(xPos, yPos, Ui.unitWidth, Ui.groupHight);
            Ui.setupPanel.group[i].initGroupIcons(0);
            Ui.setupPanel.addMousLtoGroup(i);
            Ui.setupPanel.fillUpGrid();
        }
    }

    /**
     * Writes 29 lines in the order readDataFromFile expects: header and step values, crossover,
     * shading, gain, mute, delay, bands 1 to 4, position, name and make time, then bands 5 to 7 as
     * the optional tail the reader accepts.
     */
    public void writeDataToFile(GroupIconPanel myGroup, String path) throws IOException {
        // Tag is zero padded to two digits, e.g. tag 5 gives path/05.lig and tag 12 gives
        // path/12.lig, matching the two characters addGroup parses back.
        String outfile = "";
        if (myGroup.tag < 10)
            outfile = path + "/0" + myGroup.tag + ".lig";
        if (myGroup.tag >= 10)
            outfile = path + "/" + myGroup.tag + ".lig";
        try {
            String nameAusgabedatei = outfile;

            File ausgabedatei = new File(nameAusgabedatei);

            FileWriter fw = new FileWriter(ausgabedatei);

            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(myGroup.tag+"\n");
            bw.write(myGroup.mode+"\n");
            bw.write(myGroup.gridX+"\n");
            bw.write(myGroup.gridY+"\n");
            bw.write(myGroup.GAIN_STEP+"\n");
            bw.write(myGroup.DELAY_STEP+"\n");
            bw.write(myGroup.GRP_CPLCSFHF+"\n");
            bw.write(myGroup.GRP_SZHDHMBA+"\n");
            bw.write(myGroup.GRP_Gain+"\n");
            bw.write(myGroup.GRP_MUTE+"\n");
            bw.write(myGroup.GRP_Delay+"\n");
            bw.write(myGroup.GRP_PEQ1TG+"\n");
            bw.write(myGroup.GRP_PEQ1FQ+"\n");
            bw.write(myGroup.GRP_PEQ2TG+"\n");
            bw.write(myGroup.GRP_PEQ2FQ+"\n");
            bw.write(myGroup.GRP_PEQ3TG+"\n");
            bw.write(myGroup.GRP_PEQ3FQ+"\n");
            bw.write(myGroup.GRP_PEQ4TG+"\n");
            bw.write(myGroup.GRP_PEQ4FQ+"\n");
            // Screen position is stored here; on reading it goes to xPos and yPos of the loader,
            // not into the group.
            bw.write(myGroup.getX()+"\n");
            bw.write(myGroup.getY()+"\n");
            // Name is trimmed, matching the trim done on reading and in
            // checkAllGroupsForDuplicate.
            bw.write(myGroup.groupName.trim()+"\n");
            bw.write(myGroup.makeTime+"\n");
            bw.write(myGroup.GRP_PEQ5TG+"\n");
            bw.write(myGroup.GRP_PEQ5FQ+"\n");
            bw.write(myGroup.GRP_PEQ6TG+"\n");
            bw.write(myGroup.GRP_PEQ6FQ+"\n");
            bw.write(myGroup.GRP_PEQ7TG+"\n");
            bw.write(myGroup.GRP_PEQ7FQ+"\n");
            bw.close();
            if(debug) System.out.println("StoreOrLoadGroup 81 Habe geschrieben nach " + outfile);
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            System.out.println("StoreOrLoadGroup 81 Aufruf mit: java SchreibeDatei name");
            System.out.println("erzeugt eine Datei name.html");
        } catch (IOException ioe) {
            // Logs and rethrows, so the caller learns that the save failed.
            System.out.println("StoreOrLoadGroup 81 Habe gefangen: " + ioe);
            throw ioe;
        }
    }//writeDataToFile


    /**
     * Skips blank lines between records; each further non-blank record overwrites the same group.
     * A value that fails to parse throws NumberFormatException, which is not caught here and
     * reaches the caller.
     */
    public void readDataFromFile(String lesefile, GroupIconPanel myGroup) {
        try {
            String nameZulesendedatei = lesefile;

            File zulesendedatei = new File(nameZulesendedatei);

            FileReader fr = new FileReader(zulesendedatei);

            BufferedReader br = new BufferedReader(fr);

            String zeile = br.readLine();
            while (zeile != null) {
                // A non-blank line starts a record of 23 fixed lines read without further blank
                // checks, so a record that ends early fails on trim of a null line.
                if (!zeile.equals("")) {
                    myGroup.tag = Integer.parseInt( zeile.trim());
                    zeile = br.readLine();
                    myGroup.mode = Integer.parseInt( zeile.trim());
                    zeile = br.readLine();
                    myGroup.gridX = Integer.parseInt(zeile.trim());
                    zeile = br.readLine();
                    myGroup.gridY = Integer.parseInt(zeile.trim());
                    zeile = br.readLine();
                    myGroup.GAIN_STEP = Double.parseDouble(zeile.trim());
                    zeile = br.readLine();
                    myGroup.DELAY_STEP = Double.parseDouble(zeile.trim());
                    zeile = br.readLine();
                    myGroup.GRP_CPLCSFHF = zeile.trim();
                    zeile = br.readLine();
                    myGroup.GRP_SZHDHMBA = zeile.trim();
                    zeile = br.readLine();
                    myGroup.GRP_Gain = Integer.parseInt( zeile.trim());
                    zeile = br.readLine();
                    myGroup.GRP_MUTE = Integer.parseInt( zeile.trim());
                    zeile = br.readLine();
                    myGroup.GRP_Delay = Integer.parseInt( zeile.trim());
                    zeile = br.readLine();
                    myGroup.GRP_PEQ1TG = zeile.trim();
                    zeile = br.readLine();
                    myGroup.GRP_PEQ1FQ = zeile.trim();
                    zeile = br.readLine();
                    myGroup.GRP_PEQ2TG = zeile.trim();
                    zeile = br.readLine();
                    myGroup.GRP_PEQ2FQ = zeile.trim();
                    zeile = br.readLine();
                    myGroup.GRP_PEQ3TG = zeile.trim();
                    zeile = br.readLine();
                    myGroup.GRP_PEQ3FQ = zeile.trim();
                    zeile = br.readLine();
                    myGroup.GRP_PEQ4TG = zeile.trim();
                    zeile = br.readLine();
                    myGroup.GRP_PEQ4FQ = zeile.trim();
                    zeile = br.readLine();
                    // Stored position goes to this loader, not the panel; addGroup applies it with
                    // setBounds.
                    xPos = Integer.parseInt( zeile.trim());
                    zeile = br.readLine();
                    yPos = Integer.parseInt( zeile.trim());
                    zeile = br.readLine();
                    myGroup.groupName = zeile.trim();
                    // Shown text is set at once so the panel displays the loaded name.
                    myGroup.setDisplayedText(myGroup.groupName);
                    zeile = br.readLine();
                    myGroup.makeTime = Integer.parseInt( zeile.trim());
                    zeile = br.readLine();
                    // older files end here, newer ones also carry PEQ 5 to 7
                    if (zeile != null && !zeile.equals("")){
                        myGroup.GRP_PEQ5TG = zeile.trim();
                        zeile = br.readLine();
                        myGroup.GRP_PEQ5FQ = zeile.trim();
                        zeile = br.readLine();
                        myGroup.GRP_PEQ6TG = zeile.trim();
                        zeile = br.readLine();
                        myGroup.GRP_PEQ6FQ = zeile.trim();
                        zeile = br.readLine();
                        myGroup.GRP_PEQ7TG = zeile.trim();
                        zeile = br.readLine();
                        myGroup.GRP_PEQ7FQ = zeile.trim();
                        zeile = br.readLine();
                    }
                } else {
                    zeile = br.readLine();
                }
            }

            br.close();
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            System.out.println("StoreOrLoadGroup 156 Aufruf mit: java SchreibeDatei name");
        } catch (IOException ioe) {
            System.out.println("StoreOrLoadGroup 156 Habe gefangen: " + ioe);
        }
        if(debug)
            System.out.println("StoreOrLoadGroup 160 datalodaed from file");

    }//readDataFromFile

    /**
     * Loads each .lig file of the folder into a fresh panel via addGroup. If the path is not a
     * readable directory, listFiles gives null and nothing loads.
     */
    public void loadGroups(String path) {
        String outfile = "";
        String path1 = path;
        if(debug)  System.out.println("StoreOrLoadGroup 166 readFileSystem 211 " + path1);
        File FS0sys = null;
        File[] veryLast = null;
        FS0sys = new File(path1 + "/.");
        veryLast = FS0sys.listFiles();
        if (veryLast != null) {
            // Sorting by path name puts two-digit names in numeric order, e.g. 03.lig before
            // 10.lig, so lastGroupTag ends at the highest tag.
            Arrays.sort(veryLast);
            for (File fs0sys : veryLast) {
                String FS1sys = fs0sys.getName();
                if (FS1sys != null) {
                    if (FS1sys.endsWith(".lig")) {
                        if(debug)  System.out.println("StoreOrLoadGroup 170 readFileSystem 213 " + FS1sys);
                        addGroup(new GroupIconPanel(), path1 + "/" + FS1sys);
                    }
                }
            }
        }

    }//LoadGroups

    /**
     * Returns 0 when no group has the trimmed name, 1 when a group with that name also has the
     * same make time and tag, and 2 when the name matches but time or tag differ. Every slot is
     * visited, so with several name matches the last one decides. Example: existing "Left" with
     * time 100 and tag 3; asking for "Left", 100, 3 gives 1, for "Left", 100, 4 gives 2.
     */
    private int checkAllGroupsForDuplicate(String grpName, int time, int tag, int gridX, int gridY){
        // check name is unique or already avaiable "new" or "already built"
        int GRPISNEW=0;
        int IGNORE=1;
        int MISSMATCH =2;
        int status = GRPISNEW;
        for (int i = 0; i < Ui.setupPanel.group.length; i++) {
            if(Ui.setupPanel.group[i]!=null) {

                if (Ui.setupPanel.group[i].groupName.trim().equals(grpName.trim())) { //name bereits bekannt
                    if (Ui.setupPanel.group[i].makeTime == time &&
                            Ui.setupPanel.group[i].tag == tag) {//name, time und tag sind die selben
                        status = IGNORE;
                    } else
                        status = MISSMATCH;
                } else {//name ist noch nicht bekannt
                    if (Ui.setupPanel.group[i].gridX == gridX) {}
                    if (Ui.setupPanel.group[i].gridY == gridY) {}
                }
            }
        }
        return status;
    }//checkAllGroupsForDuplicate

    /**
     * gridX and gridY are grid cells placed at 18 by 15 pixels, e.g. cell 2,3 sits at 36,45.
     */
    public void restoreGroup(String gName,int tag,int gridX,int gridY, int time,byte[] VirtualPcParam){
        // Keeps a group reported as identical from being decoded again; the status 1 branch
        // rebuilds only when this is false.
        boolean douplicateGroupDoNotRebulid = true;
        int status = checkAllGroupsForDuplicate(gName,time, tag, gridX,  gridY);

        // For a new name, the tag must be below the last array index and lastGroupTag must leave
        // room; in this branch lastGroupTag only rises.
        if(status==0) {
            if ((Ui.setupPanel.lastGroupTag < (Ui.setupPanel.group.length - 1)) && tag < Ui.setupPanel.group.length - 1) {
                if (Ui.setupPanel.lastGroupTag < tag && tag < Ui.setupPanel.group.length - 1) {
                    Ui.setupPanel.lastGroupTag = tag;
                }
                int i = tag;
                Ui.setupPanel.group[i] = new GroupIconPanel();

                // Decoding sets mode, steps, gain, delay and EQ strings; tag, grid, make time and
                // name are then taken from the arguments.
                readDataFromVirtualPcParam(VirtualPcParam, Ui.setupPanel.group[i]);
                Ui.setupPanel.group[i].setBounds(gridX * 18, gridY * 15, Ui.unitWidth, Ui.groupHight);
                Ui.setupPanel.group[i].tag = tag;
                Ui.setupPanel.group[i].gridX = gridX;
                Ui.setupPanel.group[i].gridY = gridY;
                Ui.setupPanel.group[i].makeTime = time;
                Ui.setupPanel.group[i].groupName = gName.trim();
                Ui.setupPanel.setupSpace.add(Ui.setupPanel.group[i]);
                Ui.setupPanel.addMousLtoGroup(i);
                // Icon and text updates are queued on the Swing event thread, so they run after
                // fillUpGrid below has already been called.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        Ui.setupPanel.group[i].setSystemView();
                        Ui.setupPanel.group[i].setDisplayedText(Ui.setupPanel.group[i].groupName);
                        Ui.setupPanel.group[i].initGroupIcons(0);
                    }
                });
                Ui.setupPanel.fillUpGrid();
            }
        }else if(status==1){
            if(douplicateGroupDoNotRebulid==false) {
                readDataFromVirtualPcParam(VirtualPcParam, Ui.setupPanel.group[tag]);
                Ui.setupPanel.group[tag].setBounds(gridX * 18, gridY * 15, Ui.unitWidth, Ui.groupHight);
                Ui.setupPanel.group[tag].tag = tag;
                Ui.setupPanel.group[tag].gridX = gridX;
                Ui.setupPanel.group[tag].gridY = gridY;
                Ui.setupPanel.group[tag].makeTime = time;
                Ui.setupPanel.group[tag].groupName = gName.trim();
                Ui.setupPanel.group[tag].setSystemView();
                Ui.setupPanel.group[tag].setDisplayedText(Ui.setupPanel.group[tag].groupName);
                Ui.setupPanel.group[tag].initGroupIcons(0);
            }
        }else if(status==2){
            // Same name with another time or tag is only reported; the existing group stays as it
            // is.
            System.out.println("StoreOrLoadGroup 263 restoreGroup lastGroupTag:"+Ui.setupPanel.lastGroupTag
                    +" tag: "+tag+" group is missmatch no further rebuild possible");
        }


    }//restoreGroup

    /**
     * The block must hold at least 56 bytes since index 55 is read. Bytes 0 to 3 give gain and
     * delay, 4 to 11 crossover and shading, 12 to 19 type and gain of bands 1 to 4, 20 to 35 their
     * frequency and Q, 36 to 42 type and gain of bands 5 to 7 and 44 to 55 their frequency and Q.
     * Each band's frequency string joins a Hz value with a Q value divided by 1000, e.g. a Q value
     * of 1414 prints as 1.414 Q.
     */
    private void readDataFromVirtualPcParam(byte[] virtualData,GroupIconPanel myGroup){
        //updating mode
        myGroup.mode = 0;
        //next there are no parameter so that also can not be set
        myGroup.GAIN_STEP = 10;
        myGroup.DELAY_STEP = 96;
        //cross
        myGroup.GRP_CPLCSFHF = virtualData[4]*1.0 + " x;" +virtualData[5]*1.0 + " m;" +
                (virtualData[6]/10.0) + " dB;" + (virtualData[7]/10.0) +" dB";
        //shading
        myGroup.GRP_SZHDHMBA = (virtualData[8]/10.0) + " x;" + virtualData[9]*1.0 + " %;" +
                (virtualData[10]/10.0) + " dB;" + (virtualData[11]/10.0) + " dB";
        //gain
        if(Ui.EXTEND_EQ_GAIN){
            // Byte 3 is shared: its high nibble extends the gain and its low nibble goes to the
            // delay. The shift sign-extends, so a byte 3 of 0x25 gives 2, which the OR turns into
            // 0xF2, that is -14.
            byte g1 = (byte)(virtualData[3]>>4);
            if(g1!=0){
                g1 = (byte)(0xf0|g1);
            }else{
                // With a zero nibble, a low byte below -121 still gets -1 as high byte, any other
                // gets 0.
                g1 = 0;
                if(virtualData[0]<-121)
                    g1 = -1;
                else{
                    g1 = 0;
                }
            }
            // Byte 0 is the low part in both modes; without EXTEND_EQ_GAIN it is used alone,
            // giving -128 to 127.
            myGroup.GRP_Gain = NBytesToInt.getI16(virtualData[0],g1);
        }else
            myGroup.GRP_Gain = virtualData[0];
        //mute
        myGroup.GRP_MUTE = 0;
        //delay
        myGroup.GRP_Delay = NBytesToInt.getU32(virtualData[1], virtualData[2],  (byte)(0x0f&virtualData[3]), (byte)0);
        //PEQ1
        String peq = "off;";
        // The low nibble of the type byte picks the filter: 1 is PEQ, 10 HSQ, 11 LSQ, anything
        // else stays off. Gain is the band's gain byte in tenths of dB, e.g. type 0x01 with gain
        // 25 gives "PEQ;2.5 dB" when extended gain is off.
        if ((byte) (0x0f & virtualData[12]) == 1)
            peq = "PEQ;";
        if ((byte) (0x0f & virtualData[12]) == 10)
            peq = "HSQ;";
        if ((byte) (0x0f & virtualData[12]) == 11)
            peq = "LSQ;";
        double g1 = (virtualData[16] / 10.0);
        if(Ui.EXTEND_EQ_GAIN) {
            // In extended mode the high nibble of the same type byte extends the gain, using
            // getEqGain.
            g1=getEqGain(virtualData[16],virtualData[12])/ 10.0;
        }
        myGroup.GRP_PEQ1TG = (peq + g1 + " dB");
        peq = "off;";
        if ((byte) (0x0f & virtualData[13]) == 1)
            peq = "PEQ;";
        if ((byte) (0x0f & virtualData[13]) == 10)
            peq = "HSQ;";
        if ((byte) (0x0f & virtualData[13]) == 11)
            peq = "LSQ;";
        g1 = (virtualData[17] / 10.0);
        if(Ui.EXTEND_EQ_GAIN) {
            g1=getEqGain(virtualData[17],virtualData[13])/ 10.0;
        }
        myGroup.GRP_PEQ2TG = (peq + g1 + " dB");
        peq = "off;";
        if ((byte) (0x0f & virtualData[14]) == 1)
            peq = "PEQ;";
        if ((byte) (0x0f & virtualData[14]) == 10)
            peq = "HSQ;";
        if ((byte) (0x0f & virtualData[14]) == 11)
            peq = "LSQ;";
        g1 = (virtualData[18] / 10.0);
        if(Ui.EXTEND_EQ_GAIN) {
            g1=getEqGain(virtualData[18],virtualData[14])/ 10.0;
        }
        myGroup.GRP_PEQ3TG = (peq + g1 + " dB");
        peq = "off;";
        if ((byte) (0x0f & virtualData[15]) == 1)
            peq = "PEQ;";
        if ((byte) (0x0f & virtualData[15]) == 10)
            peq = "HSQ;";
        if ((byte) (0x0f & virtualData[15]) == 11)
            peq = "LSQ;";
        g1 = (virtualData[19] / 10.0);
        if(Ui.EXTEND_EQ_GAIN) {
            g1=getEqGain(virtualData[19],virtualData[15])/ 10.0;
        }
        myGroup.GRP_PEQ4TG = (peq + g1 + " dB");
        peq = "off;";
        // Bands 5 to 7 use type bytes 36 to 38 and gain bytes 40 to 42; bytes 39 and 43 are not
        // read.
        if ((byte) (0x0f & virtualData[36]) == 1)
            peq = "PEQ;";
        if ((byte) (0x0f & virtualData[36]) == 10)
            peq = "HSQ;";
        if ((byte) (0x0f & virtualData[36]) == 11)
            peq = "LSQ;";
        g1 = (virtualData[40] / 10.0);
        if(Ui.EXTEND_EQ_GAIN) {
            g1=getEqGain(virtualData[40],virtualData[36])/ 10.0;
        }
        myGroup.GRP_PEQ5TG = (peq + g1 + " dB");
        peq = "off;";
        if ((byte) (0x0f & virtualData[37]) == 1)
            peq = "PEQ;";
        if ((byte) (0x0f & virtualData[37]) == 10)
            peq = "HSQ;";
        if ((byte) (0x0f & virtualData[37]) == 11)
            peq = "LSQ;";
        g1 = (virtualData[41] / 10.0);
        if(Ui.EXTEND_EQ_GAIN) {
            g1=getEqGain(virtualData[41],virtualData[37])/ 10.0;
        }
        myGroup.GRP_PEQ6TG = (peq + g1 + " dB");
        peq = "off;";
        if ((byte) (0x0f & virtualData[38]) == 1)
            peq = "PEQ;";
        if ((byte) (0x0f & virtualData[38]) == 10)
            peq = "HSQ;";
        if ((byte) (0x0f & virtualData[38]) == 11)
            peq = "LSQ;";
        g1 = (virtualData[42] / 10.0);
        if(Ui.EXTEND_EQ_GAIN) {
            g1=getEqGain(virtualData[42],virtualData[38])/ 10.0;
        }
        myGroup.GRP_PEQ7TG = (peq + g1 + " dB");
        //PEQ1 frequency
        myGroup.GRP_PEQ1FQ = (NBytesToInt.getU32(virtualData[20], virtualData[21],  (byte)0, (byte)0)  + " Hz;"
                + NBytesToInt.getU32(virtualData[22], virtualData[23], (byte)0, (byte)0) / 1000.0 + " Q");
        //PEQ2
        myGroup.GRP_PEQ2FQ = (NBytesToInt.getU32(virtualData[24], virtualData[25], (byte)0, (byte)0)  + " Hz;"
                + NBytesToInt.getU32(virtualData[26], virtualData[27],  (byte)0, (byte)0) / 1000.0 + " Q");
        //PEQ3
        myGroup.GRP_PEQ3FQ = (NBytesToInt.getU32(virtualData[28], virtualData[29], (byte)0, (byte)0)  + " Hz;"
                + NBytesToInt.getU32(virtualData[30], virtualData[31], (byte)0, (byte)0) / 1000.0 + " Q");
        //PEQ4
        myGroup.GRP_PEQ4FQ = (NBytesToInt.getU32(virtualData[32], virtualData[33],  (byte)0, (byte)0)  + " Hz;"
                + NBytesToInt.getU32(virtualData[34], virtualData[35],  (byte)0, (byte)0) / 1000.0 + " Q");
        //PEQ5
        myGroup.GRP_PEQ5FQ = (NBytesToInt.getU32(virtualData[44], virtualData[45],  (byte)0, (byte)0)  + " Hz;"
                + NBytesToInt.getU32(virtualData[46], virtualData[47], (byte)0, (byte)0) / 1000.0 + " Q");
        //PEQ6
        myGroup.GRP_PEQ6FQ = (NBytesToInt.getU32(virtualData[48], virtualData[49],  (byte)0, (byte)0)  + " Hz;"
                + NBytesToInt.getU32(virtualData[50], virtualData[51], (byte)0, (byte)0) / 1000.0 + " Q");
        //PEQ7
        myGroup.GRP_PEQ7FQ = (NBytesToInt.getU32(virtualData[52], virtualData[53], (byte)0,(byte)0)   + " Hz;"
                + NBytesToInt.getU32(virtualData[54], virtualData[55],  (byte)0,(byte)0) / 1000.0 + " Q");

    }//readDataFromVirtualPcParam
    /**
     * Combines gain byte g with the high nibble of type byte t by the same rule as the group gain:
     * a nonzero nibble is sign-filled with 0xF0, a zero nibble gives -1 when g is below -121 and 0
     * otherwise. Example: t of 0x21 gives high byte 0xF2; t of 0x01 with g of 10 gives 0. Callers
     * divide the result by 10 to get dB.
     */
    public int getEqGain(byte g, byte t){
        byte g1 = (byte)(t>>4);
        if(g1!=0){
            g1 = (byte)(0xf0|g1);
        }else{
            g1 = 0;
            if(g<-121) g1 = -1;
            else{ g1 = 0; }
        }
        int gn = NBytesToInt.getI16(g, g1);
        return gn;
    }
    /**
     * Formats a byte as two uppercase hex digits of its unsigned value: the sign bit adds 128
     * back, so -1 gives FF and 10 gives 0A.
     */
    public String toHexString(byte b){
        int value = (b&0x7f)+ (b<0?128:0);
        String ret = value<16? "0":"";
        ret =  ret +Integer.toHexString(value).toUpperCase();
        return ret;
    }

}//class
