/*
 * Shows a window of module slots, 5 columns of 20 lines (100 slots), each drawn from six
 * absolutely placed labels. Each slot is marked with what was found for that module in the scan
 * and in the setup panel. addButtons creates and places the labels, then readUnitsFromSetupSpace
 * marks each scanned unit online and checks each setup unit against the scan, choosing OK, a
 * conflict or offline. The label arrays are static and shared by every instance, so hideButtons
 * and the set methods need addButtons to have run first. Closing the window hides the slots,
 * stores a return status and disposes the dialog.
 */
package Ccom;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class IPASelectDialogOnlineList extends javax.swing.JDialog {

    private static final long serialVersionUID = 4915200000000000020L;

    /**
     * Used only in the debug print of buttonIPAListMouseReleased, as the third part of the printed
     * address.
     */
    private String ipatr3 = "1";
    public boolean debug = false;
    /**
     * A slot index is n = x * LINES + y, so numbers run down a column first: column 0 holds #1 to
     * #20, column 1 holds #21 to #40, and so on.
     */
    static final int LINES = 20;
    static final int COLUMNS_BUTTON = 40;
    static final int MODULE_COLUMNS = 5;

    public static JLabel buttonIPAList[] = new JLabel[800];
    public static JLabel labelIPAList[] = new JLabel[800];

    /**
     * Parallel arrays of 100 labels, all indexed by module number minus one. They stay null until
     * addButtons fills them.
     */
    public static JLabel labelModule[] = new JLabel[MODULE_COLUMNS * LINES];
    public static JLabel labelModuleNr[] = new JLabel[MODULE_COLUMNS * LINES];
    public static JLabel labelModuleOnlineUpper[] = new JLabel[MODULE_COLUMNS * LINES];

    public static JLabel labelModuleOnlineLower[] = new JLabel[MODULE_COLUMNS * LINES];
    public static JLabel labelModuleInfo[] = new JLabel[MODULE_COLUMNS * LINES];
    public static JLabel labelModuleConflict[] = new JLabel[MODULE_COLUMNS * LINES];
    
    
    /**
     * readUnitsFromSetupSpace and the lookup helpers read IPASelectDialog.unitsDataFromScann, not
     * this array.
     */
    public static IPASelectDialogUnitsDataFromScann[] unitsDataFromScann = new IPASelectDialogUnitsDataFromScann[800];
    public static IPASelectDialogSystemList[] systemList = new IPASelectDialogSystemList[25];

    public static int unitsFound = 0;
    public static int systemsFound = 0;

    public static byte[][] IPAListXYTag = new byte[800][3];

    /**
     * Dot icons for the online state: blue is online, dark gray is offline, gray is held in setup
     * and orange is a conflict.
     */
    ImageIcon onlineOnline = new ImageIcon(this.getClass().getResource("/Ccom/images/smallButtonBlue.png"));
    ImageIcon onlineOffline = new ImageIcon(this.getClass().getResource("/Ccom/images/smallButtonDarkGray.png"));
    ImageIcon onlineHold = new ImageIcon(this.getClass().getResource("/Ccom/images/smallButtonGray.png"));
    ImageIcon onlineBroken = new ImageIcon(this.getClass().getResource("/Ccom/images/smallButtonRed.png"));
    ImageIcon onlineCheck = new ImageIcon(this.getClass().getResource("/Ccom/images/smallButtonOrange.png"));

    /**
     * unitLightBlue and unitGray load the same image file.
     */
    ImageIcon unitLightBlue = new ImageIcon(this.getClass().getResource("/Ccom/images/unitgroup180gray.png"));
    ImageIcon unitGray = new ImageIcon(this.getClass().getResource("/Ccom/images/unitgroup180gray.png"));
    ImageIcon unitRed = new ImageIcon(this.getClass().getResource("/Ccom/images/unitRed.png"));
    ImageIcon unitOrange = new ImageIcon(this.getClass().getResource("/Ccom/images/unitOrange1.png"));

    
    /**
     * Creates new dialog
     *
     * @param parent
     * @param modal
     */
    public IPASelectDialogOnlineList(java.awt.Frame parent, boolean modal) {
        // The constructor does not call addButtons, so the slots exist only after the caller runs
        // it.
        super(parent, modal);

        this.setTitle("Modules List");
        this.setUndecorated(false);
        this.setResizable(false);

        initComponents();
    }

    public void hideButtons() {
        int x, y, n;

        for (x = 0; x < MODULE_COLUMNS; x++) {
            for (y = 0; y < LINES; y++) {

                // Example: x = 2, y = 3 gives n = 43, which is shown as "#44".
                n = x * LINES + y;

                // Throws a NullPointerException if addButtons has not filled the arrays yet.
                labelModule[n].setVisible(false);
                labelModuleNr[n].setVisible(false);

                labelModuleOnlineUpper[n].setVisible(false);
                labelModuleOnlineLower[n].setVisible(false);
                labelModuleInfo[n].setVisible(false);
                labelModuleConflict[n].setVisible(false);
            }
        }
    }

    /**
     * Each call makes new labels for all 100 slots and adds them to the content pane, then fills
     * them from the scan and the setup panel.
     */
    public void addButtons() {
        int x, y, n;

        for (x = 0; x < MODULE_COLUMNS; x++) {
            for (y = 0; y < LINES; y++) {
                n = x * LINES + y;

                //purpose helper for conflicts
                labelModule[n] = new JLabel();
//purpose number #
                labelModuleNr[n] = new JLabel();
//purpose actual online state of upper unit
                labelModuleOnlineUpper[n] = new JLabel();
//purpose actual online state of lower unit
                labelModuleOnlineLower[n] = new JLabel();
//purpose info of the below assigned unit
                labelModuleInfo[n] = new JLabel();
//purpose info conflict, short description of conflict
                labelModuleConflict[n] = new JLabel();

                this.getContentPane().add(labelModuleInfo[n]);
                labelModuleInfo[n].setBounds(20 + x * 200, y * 30 + 11, 140, 28);
                this.getContentPane().add(labelModuleConflict[n]);
                labelModuleConflict[n].setBounds(20 + x * 200, y * 30 + 26, 140, 13);

                this.getContentPane().add(labelModuleNr[n]);
                labelModuleNr[n].setBounds(165 + x * 200, y * 30 + 11, 23, 13);
                this.getContentPane().add(labelModuleOnlineUpper[n]);
                // The two 12 px dots sit side by side, upper at 164 and lower at 176, covering the
                // area where the number label starts at 165.
                labelModuleOnlineUpper[n].setBounds(164 + x * 200, y * 30 + 11, 12, 28);
                this.getContentPane().add(labelModuleOnlineLower[n]);
                labelModuleOnlineLower[n].setBounds(176 + x * 200, y * 30 + 11, 12, 28);
                this.getContentPane().add(labelModule[n]);
                // Added last, so Swing paints this 180×30 box behind the labels added before it in
                // the same slot.
                labelModule[n].setBounds(10 + x * 200, y * 30 + 10, 180, 30);

                labelModuleInfo[n].setForeground(java.awt.Color.gray);
                labelModuleInfo[n].setFont(new java.awt.Font("Helvetica Neue", 0, 18));
                labelModuleInfo[n].setText("");

                labelModuleConflict[n].setFont(new java.awt.Font("Helvetica Neue", 0, 11));

                labelModuleNr[n].setForeground(java.awt.Color.gray);
                labelModuleNr[n].setFont(new java.awt.Font("Helvetica Neue", 0, 11));
                labelModuleNr[n].setText("#" + (n + 1));

                labelModuleOnlineUpper[n].setIcon(onlineOffline);
                labelModuleOnlineLower[n].setIcon(onlineOffline);

                labelModule[n].setIcon(unitGray);
                // Disabled means the slot is still empty. Each set method enables it, and
                // readUnitsFromSetupSpace checks this flag.
                labelModule[n].setEnabled(false);

            }
        }

    // Runs only after all labels exist, because it writes into them by slot index.
    readUnitsFromSetupSpace();

    }

    /**
     * Returns the type of the first non-null scanned unit whose rack number minus one equals r, or
     * -1 if there is none. Setting i to 1000 ends the loop after that first match.
     */
    private int getScannedTypeByRacknumber(int r) {
    int n;
    int t, i;
    
    t = -1;
    
    for(i = 0; i < IPASelectDialog.unitsDataFromScann.length; i++) {
        if(IPASelectDialog.unitsDataFromScann[i] != null) {
            n = IPASelectDialog.unitsDataFromScann[i].getRackNumber() - 1;
            if(n == r) {
                t = IPASelectDialog.unitsDataFromScann[i].getUnitType(" IPASelectDialogOnlineList 150");
                i = 1000;
                }
            }
    }

    return t;
}
    
    /**
     * Same search as getScannedTypeByRacknumber, but returns the preset string, or "" if no
     * scanned unit has that rack.
     */
    private String getScannedPresetByRacknumber(int r) {
    int n;
    int i;
    String p;
    
    p = "";
    
    for(i = 0; i < IPASelectDialog.unitsDataFromScann.length; i++) {
        if(IPASelectDialog.unitsDataFromScann[i] != null) {
            n = IPASelectDialog.unitsDataFromScann[i].getRackNumber() - 1;
            if(n == r) {
                p = IPASelectDialog.unitsDataFromScann[i].getPresetStr();
                i = 1000;
                }
            }
    }

    return p;
}
    
    /**
     * The first pass marks every scanned unit "ON Not Assigned" at slot rackNumber - 1, so rack
     * numbers must run from 1 to 100. The second pass covers setup units 0 to lastUnitTag
     * inclusive. If the slot is already enabled, by the scan or by an earlier setup unit with the
     * same module number, the unit is compared with the scan. Otherwise the slot is shown offline
     * in setup.
     */
    private synchronized void readUnitsFromSetupSpace() {
    int n;
    int i;
    int t;
    String p;
    
    //must normaly be all online units
    for(i = 0; i < IPASelectDialog.unitsDataFromScann.length; i++) {
        if(IPASelectDialog.unitsDataFromScann[i] != null) {
            n = IPASelectDialog.unitsDataFromScann[i].getRackNumber() - 1;
            t = IPASelectDialog.unitsDataFromScann[i].getUnitType(" IPASelectDialogOnlineList 176");
            p = IPASelectDialog.unitsDataFromScann[i].getPresetStr();
            setModuleOnline(n, p, t); //set as online
        }
    }
    
    for(i = 0; i <= Ui.setupPanel.lastUnitTag; i++) {
        if(Ui.setupPanel.unit[i] != null) {
            n = Ui.setupPanel.unit[i].infoModuleNumber() - 1;
            // The checks run in order: type, then preset, then the upper connection. Example:
            // setup says type 2 on module 5 and the scan reports type 1 at rack 5, so slot 4 shows
            // "Type Conflict".
            if(labelModule[n].isEnabled() == true) {
                // Puts the setup values on the slot first. Each branch below then overwrites the
                // text and the icons.
                this.setModuleInSetup(n, Ui.setupPanel.unit[i].infoModulePreset(), Ui.setupPanel.unit[i].type);
                t = getScannedTypeByRacknumber(n);
                p = getScannedPresetByRacknumber(n);
                // A type of -1 means nothing was scanned at that rack.
                if(t == Ui.setupPanel.unit[i].type) {
                    if(Ui.setupPanel.unit[i].infoModulePreset().equals(p)) {
                        if(Ui.setupPanel.unit[i].connectionUpper.dataOnline == true) {
                            setModuleOK(n, Ui.setupPanel.unit[i].infoModulePreset(), Ui.setupPanel.unit[i].type); //set as OK
                            } else { //unit not online
                             this.setModuleInConflict(n, "Online Conflict", Ui.setupPanel.unit[i].infoModulePreset(), Ui.setupPanel.unit[i].type, p, t);
                               }
                    } else { //preset does not match
                        this.setModuleInConflict(n, "Preset Conflict", Ui.setupPanel.unit[i].infoModulePreset(), Ui.setupPanel.unit[i].type, p, t);
                        }
                    } else { // unit type does not match
                        this.setModuleInConflict(n, "Type Conflict", Ui.setupPanel.unit[i].infoModulePreset(), Ui.setupPanel.unit[i].type, p, t);
                    }
                }else { // unit not online
                // The slot was not filled before, so the unit exists only in setup space.
                this.setModuleInSetup(n, Ui.setupPanel.unit[i].infoModulePreset(), Ui.setupPanel.unit[i].type);
            } 
        }
    }
}
    
    /**
     * Shows a conflict between the setup and the scanned module.
     *
     * @param n
     * @param conflictsType
     * @param fromUnit
     * @param type
     * @param nextUnit
     * @param ntype
     */
    public void setModuleInConflict(int n, String conflictsType, String fromUnit, int type, String nextUnit, int ntype) {

        // The conflict kind is matched exactly against four strings. Any other string only updates
        // the number and enables the slot. Type 2 uses both the upper and lower dots; other types
        // use only the upper dot.
        labelModuleInfo[n].setForeground(java.awt.Color.black);
        labelModuleInfo[n].setFont(new java.awt.Font("Helvetica Neue", 1, 12));
        // Shrinks the info label from 28 px to 14 px, so it ends at y + 25, just above the
        // conflict text at y + 26.
        labelModuleInfo[n].setSize(140, 14);

        if (conflictsType.equals("Preset Conflict")) {
            // Shows the scanned preset on the top line and the setup preset below it.
            labelModuleInfo[n].setText("ON " + nextUnit);
            labelModuleConflict[n].setText(fromUnit);
            
            if(type != 2) {  //SINGLE unit
            labelModuleOnlineUpper[n].setIcon(onlineCheck);
            } else { //DOUBLE unit
                labelModuleOnlineUpper[n].setIcon(onlineCheck);
                labelModuleOnlineLower[n].setIcon(onlineCheck);
            }
        }

        if (conflictsType.equals("Type Conflict")) {
            // Shows the scanned type name on top and the setup type name below it.
            labelModuleInfo[n].setText("ON " + Ui.setupPanel.getUnitTypeStringFromTypeID(ntype));
            if(type != 2) {  //SINGLE unit
                labelModuleConflict[n].setText(Ui.setupPanel.getUnitTypeStringFromTypeID(type));
                labelModuleOnlineUpper[n].setIcon(onlineCheck);
            } else { //DOUBLE unit
                labelModuleConflict[n].setText(Ui.setupPanel.getUnitTypeStringFromTypeID(type));
                labelModuleOnlineUpper[n].setIcon(onlineCheck);
                labelModuleOnlineLower[n].setIcon(onlineCheck);
            } 
        }

        if (conflictsType.equals("Online Conflict")) {
            // The types and presets match, but the setup unit's upper connection is not online.
            labelModuleInfo[n].setText("SYNC " + Ui.setupPanel.getUnitTypeStringFromTypeID(ntype));
            if(type != 2) {  //SINGLE unit
                labelModuleConflict[n].setText(Ui.setupPanel.getUnitTypeStringFromTypeID(type));
                labelModuleOnlineUpper[n].setIcon(onlineCheck);
            }else { //DOUBLE mixed
                labelModuleConflict[n].setText(Ui.setupPanel.getUnitTypeStringFromTypeID(type));
                labelModuleOnlineUpper[n].setIcon(onlineCheck);
                labelModuleOnlineLower[n].setIcon(onlineCheck);
            } 
        }

               
               // Both dots turn orange first. An ntype of 1 turns the lower dot blue with "ON
               // LOWER ONLY", and an ntype of 0 turns the upper dot blue with "ON UPPER ONLY". Any
               // other ntype leaves the info text as it was.
               if(conflictsType.equals("Module missing unit")) {
            labelModuleOnlineLower[n].setIcon(onlineCheck);
            labelModuleOnlineUpper[n].setIcon(onlineCheck);            
            if (ntype == 1) {
            labelModuleInfo[n].setText("ON LOWER ONLY");
            labelModuleOnlineLower[n].setIcon(onlineOnline);
            }
            
               labelModuleConflict[n].setText(fromUnit);

            if (ntype == 0) {
            labelModuleInfo[n].setText("ON UPPER ONLY");
            labelModuleOnlineUpper[n].setIcon(onlineOnline);
            }
               }
        labelModuleNr[n].setForeground(java.awt.Color.black);
        labelModuleNr[n].setText("#" + (n + 1));

        labelModule[n].setEnabled(true);
    }

    

    /**
     *
     * @param n
     */
    public void setModuleOnline(int n, String fromUnit, int type) {

        // Used in the first pass for each scanned unit. A setup unit with the same module number
        // can later replace this state.
        labelModuleInfo[n].setForeground(java.awt.Color.black);
        labelModuleInfo[n].setFont(new java.awt.Font("Helvetica Neue", 1, 12));
        labelModuleInfo[n].setSize(140, 14);
        labelModuleInfo[n].setText("ON Not Assigned");
        labelModuleConflict[n].setText(fromUnit);

        labelModuleNr[n].setForeground(java.awt.Color.black);
        labelModuleNr[n].setText("#" + (n + 1));

        if (type != 2) {  //SINGLE unit
            labelModuleOnlineUpper[n].setIcon(onlineOnline);
        } else {
            labelModuleOnlineUpper[n].setIcon(onlineOnline); //DOUBLE Module both UPPER + LOWER ARE ONLINE
            labelModuleOnlineLower[n].setIcon(onlineOnline);
        }
        labelModule[n].setEnabled(true);

    }

    /**
     *
     * @param n
     */
    public void setModuleInSetup(int n, String fromUnit, int type) {

        // Gray dots show a unit that is placed in setup but not confirmed by the scan.
        labelModuleInfo[n].setForeground(java.awt.Color.black);
        labelModuleInfo[n].setFont(new java.awt.Font("Helvetica Neue", 1, 12));
        labelModuleInfo[n].setSize(140, 14);
        labelModuleInfo[n].setText("OFF Setup Space");
        labelModuleConflict[n].setText(fromUnit);

        labelModuleNr[n].setForeground(java.awt.Color.black);
        labelModuleNr[n].setText("#" + (n + 1));

        if (type != 2) {  //SINGLE unit
            labelModuleOnlineUpper[n].setIcon(onlineHold);
        } else {
            labelModuleOnlineUpper[n].setIcon(onlineHold); //DOUBLE Module both UPPER + LOWER
            labelModuleOnlineLower[n].setIcon(onlineHold);
        }

        labelModule[n].setEnabled(true);
    }

    /**
     *
     * @param n
     * @param fromUnit
     * @param type
     */
    public void setModuleOK(int n, String fromUnit, int type) {

        labelModuleInfo[n].setForeground(java.awt.Color.black);
        labelModuleInfo[n].setFont(new java.awt.Font("Helvetica Neue", 1, 12));
        labelModuleInfo[n].setSize(140, 14);
        labelModuleInfo[n].setText("OK");
        labelModuleConflict[n].setText(fromUnit);

        // OK slots show their number in white; every other state uses black.
        labelModuleNr[n].setForeground(java.awt.Color.WHITE);
        labelModuleNr[n].setText("#" + (n + 1));

        if (type != 2) {  //SINGLE unit
            labelModuleOnlineUpper[n].setIcon(onlineOnline);
        } else {
            labelModuleOnlineUpper[n].setIcon(onlineOnline); //DOUBLE Module both UPPER + LOWER ARE ONLINE
            labelModuleOnlineLower[n].setIcon(onlineOnline);
        }

        labelModule[n].setEnabled(true);
    }

    
    private void buttonIPAListMouseReleased(java.awt.event.MouseEvent evt) {
        if (this.debug) {
            // Prints the address built from ipatr3 and the name of the released component, and
            // only while debug is true.
            System.out.println("IPASelectDialog 88 MouseReleased set IPA Number: 192.168." + this.ipatr3 + "." + evt.getComponent().getName());
        }
    }

    /**
     * @return the return status of this dialog - one of RET_OK or RET_CANCEL
     */
    public int getReturnStatus() {
        // Stays RET_CANCEL until doClose stores a status.
        return returnStatus;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        addWindowListener(new java.awt.event.WindowAdapter() {

            @Override
            public void windowClosing(java.awt.event.WindowEvent evt) {
                // Sends the window close through doClose, so the slots are hidden and a status is
                // stored before the dialog is disposed.
                closeDialog(evt);
            }
        });

        // A null layout lets the setBounds calls in addButtons decide every position.
        getContentPane().setLayout(null);

        pack();
    }

    /**
     * Closes the dialog
     *
     * @param evt
     */
    private void closeDialog(java.awt.event.WindowEvent evt) {
        // Closing the window always reports RET_OK.
        doClose(RET_OK);
    }

    private void doClose(int retStatus) {
        // Needs addButtons to have run, or the label arrays are still null.
        hideButtons();
        returnStatus = retStatus;
        // Menu actions are re-enabled only for status 0 (RET_CANCEL). The RET_OK passed on window
        // close skips this.
        if (returnStatus == 0) {
            Ui.editActionHandler.allEnabled(true);  //re-activate all menu options 
        }
        setVisible(false);
        dispose();
    
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Standalone launch: uses Nimbus if it is installed and logs any failure to set it.
        // addButtons is not called here, so the dialog opens with no slots.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(IPASelectDialogOnlineList.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(IPASelectDialogOnlineList.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(IPASelectDialogOnlineList.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(IPASelectDialogOnlineList.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                IPASelectDialogOnlineList dialog = new IPASelectDialogOnlineList(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {

                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Closing the standalone window ends the JVM.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    /**
     * Declared after the methods, and starts as RET_CANCEL.
     */
    private int returnStatus = IPASelectDialogOnlineList.RET_CANCEL;

    public static final int RET_CANCEL = 0;
    public static final int RET_OK = 1;
    public static final int RET_ADDONLY = 2;
    public static final int RET_RESTOREALL = 3;
    
}
