/*
 * Lets the user pick devices from a scanned address grid, then adds them to the setup panel or
 * restores them there. addButtons builds a grid of small address buttons, grouped ten slots per
 * rack tile, in static arrays that every instance shares. Scanner callbacks such as
 * setLabelUnitIsReachable and setLabelDisable fill unitsDataFromScann, colour the tiles and unlock
 * the action buttons. Add Modules or Get System starts a connectToUnits worker: it compacts and
 * sorts the records, creates and connects units, waits for their data and writes grid, clock and
 * group data. doClose always resets the grid; a cancel also removes the found units.
 */
package Ccom;

import Ccom.SetupPanelUpload.SetupPanelUploadHandler;
import Ccom.Unit.C3UnitPanel;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Controls are placed with absolute bounds. Most per-scan state is static, so a second instance
 * reads and overwrites the grid, records and counters of the first.
 */
public class IPASelectDialog extends javax.swing.JDialog {
    
    private static final long serialVersionUID = 4915200000000000019L;

    /**
     * Return codes that doClose stores in returnStatus. RET_CANCEL is also the initial value, so a
     * dialog closed before any action reports a cancel.
     */
    public static final int RET_CANCEL = 0;
    public static final int RET_OK = 1;
    public static final int RET_ADDONLY = 2;
    public static final int RET_RESTOREALL = 3;
    
    /**
     * Third address octet as text. buttonIPAListMouseReleased sets it from the clicked slot and
     * setIPAinC3UnitPanel reads it.
     */
    private String ipatr3 = "1";
    /**
     * Turns on extra console traces. setLabelUnitIsReachable sets it back to false on every call,
     * which also silences the debug output of the other methods afterwards.
     */
    public boolean debug = false;
    
    /**
     * The grid has 50 columns per row and five rows per unit of Ui.maxscannTriple3. With
     * maxscannTriple3 = 4 that gives 20 rows and 1000 slots. The values are not final: addButtons
     * recomputes BUTTONLINES, and for usercode 4 or more it shrinks the grid to one row of ten
     * 360-px-wide columns.
     */
    static int BUTTOMCOLUMNS = 50;
    static int BUTTONLINES = Ui.maxscannTriple3 * BUTTOMCOLUMNS / 10;
    /**
     * Row height shared by the address buttons and the rack tiles. BUTTONWIDTH is the width of one
     * rack tile; an address column takes a tenth of it.
     */
    static final int BUTTONHIGHT = Ui.ipaSelectDialogUnitHight;
    static int BUTTONWIDTH = 180;
    
    /**
     * Address slots are indexed (third octet - 1) * Ui.maxscann + (fourth octet - 1). These
     * initial arrays hold only nulls. addButtons replaces them, so it must run before any method
     * that reads their elements.
     */
    public static  javax.swing.JLabel buttonIPAList[] = new javax.swing.JLabel[ BUTTONLINES * BUTTOMCOLUMNS];
    public static javax.swing.JLabel labelIPAList[] = new javax.swing.JLabel[ BUTTONLINES * BUTTOMCOLUMNS];
   /**
    * There is one rack tile per ten consecutive slots, so slot s belongs to tile s / 10. The
    * arrays hold 8 * BUTTONLINES entries; addButtons fills at most five tiles per row.
    */
   public static javax.swing.JLabel labelRack[] = new javax.swing.JLabel[8* BUTTONLINES ];
   public static javax.swing.JLabel labelRackInfo[] = new javax.swing.JLabel[8* BUTTONLINES ];
   public static javax.swing.JLabel labelRackStatus[] = new javax.swing.JLabel[8* BUTTONLINES ];
   public static javax.swing.JLabel labelRackType[] = new javax.swing.JLabel[8* BUTTONLINES ];
   /**
    * Full-window black backdrop created by addButtons. It is visible only when usercode is 4 or
    * more.
    */
   private static javax.swing.JPanel jPanel1 ;
    /**
     * One scanned record per address slot, indexed like buttonIPAList. A null entry means no unit
     * was reported at that address.
     */
    public static IPASelectDialogUnitsDataFromScann[] unitsDataFromScann = new IPASelectDialogUnitsDataFromScann[ BUTTONLINES * BUTTOMCOLUMNS];
    /**
     * Distinct systems seen among the upper units, filled front to back without gaps by
     * setSystemInSystemList. At most 25 are tracked.
     */
    public static IPASelectDialogSystemList[] systemList = new IPASelectDialogSystemList[25];
    /**
     * splitAndResortUnitsDataFromScann and spiltAndResortUnitsByIpaAndTag add up these counters to
     * size and sort the compacted list. closeExternal resets them, and so do both the success and
     * the timeout path of waitForUnitsToGoOnline.
     */
    public static int unitsFound = 0;
    public static int unitsLibErrFound = 0;
    public static int unitsConErrFound = 0;
    public static int systemsFound = 0;
    
    /**
     * True for Get System, false for Add Modules. setRestore sets it before starting the worker.
     * The worker threads and updateUnitsGridInfoAndSensor read it to choose between
     * snapshot-and-restore and clearing.
     */
    public boolean restore = false;
    /**
     * FirmWare_needsUpadte makes a non-cancel doClose switch the editor into firmware-upload mode.
     * NameTable_needsUpdate is raised for an upper unit with scan status 0; in
     * enableIPASelectDialogButtons it keeps Add on and Get System off.
     */
    private boolean FirmWare_needsUpadte = false;
    private boolean NameTable_needsUpdate = false;
    private boolean PresetLib_needsUpadte = false;
    private boolean SpeakerLib_needsUpadte = false;
    /**
     * Scanner used when Ui.useNewScann is set. findUnits creates a new one on every call. doClose
     * clears its go_Online and setUnitsConnection references and then drops it.
     */
    private ScannNetwork scannNetwork;
    /**
     * Set when a unit reports an active autotest. It forces Cancel on and Add and Get System off,
     * and it turns Cancel into a reboot prompt that can end the program.
     */
    private boolean cancelMustExitSystem = false;
    /**
     * Blocks Get System once a unit needs a library or firmware update or has no user library, or
     * when several library keys appear. Only the constructor and doClose clear it.
     */
    private boolean disableRestore = false;
    /**
     * userLibKeyError marks that some unit's library key differs from
     * Ui.uiPreferences.lastUserLibCopy. userKeyString holds each distinct key once; its size
     * decides in enableIPASelectDialogButtons whether the tiles offer an import or Get System is
     * blocked.
     */
    private boolean userLibKeyError = false;
    private List<String> userKeyString = new ArrayList<String>();
    /** Creates new form IPASelectDialog */
    public IPASelectDialog(java.awt.Frame parent, boolean modal) 
    {
        
        // The dialog is decorated and fixed in size, and initComponents places its button strip
        // with absolute bounds. The address grid is not built here, so addButtons has to run
        // before the scanner reports any address.
        super(parent, modal);
        this.setUndecorated(false);
        this.setResizable(false);
        
        initComponents();
        // Hidden from the start; no code in this class makes it visible again.
        lastFileButton.setVisible( false);
        // Library checks start clear for each new dialog, the same state doClose leaves behind.
        disableRestore = false;
        userLibKeyError = false;
        userKeyString = new ArrayList<String>();
        
    } 
 /**
  * Hides every address button and label. With usercode 4 or more it also removes them and the
  * black backdrop from the content pane; otherwise it hides the rack tiles and blanks their texts.
  */
 public void hideButtons()
 {
     // Counts the rack tiles to hide: 25 per unit of maxscannTriple3, one fewer when it is 4. For
     // 4 that gives 100 - 1 = 99, which matches tiles 0 to 98 created by addButtons. For 2 it
     // gives 50 = 10 rows of five tiles.
     int NrOffbuttons = ((Ui.maxscannTriple3 * 5) * BUTTOMCOLUMNS)/10;
     if (Ui.maxscannTriple3 == 4) NrOffbuttons--;
     
     // Walks column by column. The index i = y * BUTTOMCOLUMNS + x matches addButtons. The length
     // check ends a column early when the arrays were shortened to 982 slots for maxscannTriple3 =
     // 4.
     for (int x = 0; x < this.BUTTOMCOLUMNS; x++)
       {
           for (int y = 0; y < this.BUTTONLINES; y++)
           {
               int i = y * this.BUTTOMCOLUMNS + x;
               if (i >= this.labelIPAList.length) break;
               this.labelIPAList[i].setVisible(false);
               this.buttonIPAList[i].setVisible(false);
                      if (Ui.usercode >= 4)
                           {
                               this.getContentPane().remove(this.labelIPAList[i]);
                               this.getContentPane().remove(this.buttonIPAList[i]);
                           }
           }
       }
     if (Ui.usercode >= 4)
     {
         // The backdrop is removed only in the single-row layout; in the other layout addButtons
         // already hid it.
         this.getContentPane().remove( this.jPanel1);
     }
     else
     {
                   // Status and type texts are blanked as well, so a tile used again does not show
                   // the previous scan's labels.
                   for (int r = 0; r < NrOffbuttons; r++)
                    {
                        this.labelRack[r].setVisible(false);
                        this.labelRackInfo[r].setVisible(false);
                        this.labelRackStatus[r].setVisible(false);
                        this.labelRackStatus[r].setText("");
                        this.labelRackType[r].setVisible(false);
                        this.labelRackType[r].setText("");
                    }
     }

 }
 /**
  * Drops every system entry and scanned record. The counters and userKeyString stay as they are;
  * other methods reset them.
  */
 public void clearScannData()
 {
     for (int s = 0; s < systemList.length; s++)
     {
         systemList[s] = null;
     }
         
      for (int u = 0; u < unitsDataFromScann.length; u++)
     {
         unitsDataFromScann[u] = null;
     }
 }

/**
 * Rebuilds the whole grid and reallocates every static array, so references taken earlier still
 * point at the old components. With maxscannTriple3 = 4 the address arrays are 18 shorter, 982
 * slots, and the address loop stops after index 981.
 */
public void addButtons() {

        System.out.println("IPASelectDialog 153 needs debug for 99 ips");
        BUTTONLINES = Ui.maxscannTriple3 * BUTTOMCOLUMNS / 10;  
        int tripple3is4correction = 0;
        // The correction of 40 - 22 = 18 trims the last row: 20 rows of 50 make 1000 slots, and
        // 1000 - 18 leaves 982.
        if (Ui.maxscannTriple3 == 4) tripple3is4correction = 40 - 22;
        buttonIPAList = new javax.swing.JLabel[ BUTTONLINES * BUTTOMCOLUMNS - tripple3is4correction];
        labelIPAList = new javax.swing.JLabel[ BUTTONLINES * BUTTOMCOLUMNS - tripple3is4correction];
        labelRack = new javax.swing.JLabel[8* BUTTONLINES  ];
        labelRackInfo = new javax.swing.JLabel[8* BUTTONLINES  ];
        labelRackStatus = new javax.swing.JLabel[8* BUTTONLINES  ];
        labelRackType = new javax.swing.JLabel[8* BUTTONLINES  ];
        
        // unitsDataFromScann is reallocated to the same size as the button arrays, so a slot index
        // is valid in both. clearScannData then also empties systemList.
        unitsDataFromScann = new IPASelectDialogUnitsDataFromScann[ BUTTONLINES * BUTTOMCOLUMNS - tripple3is4correction];
        clearScannData();
        
        // xgap is the extra space after each block of ten columns; xspace is the outer margin on
        // both axes.
        int xgap = 5;
        int xspace = 10;
        
        // These overrides happen after the arrays were sized for the full grid, so the single-row
        // layout uses only the first ten slots. The fields are static, so the change also holds
        // for hideButtons and later calls.
        if (Ui.usercode >= 4)
        {
            BUTTONLINES = 1;
            BUTTOMCOLUMNS = 10;
            BUTTONWIDTH = 360;
        }
        for (int y = 0; y < BUTTONLINES; y++) {
            for (int x = 0; x < BUTTOMCOLUMNS; x++) {
                int i = y * BUTTOMCOLUMNS + x;
                labelIPAList[i] = new javax.swing.JLabel( );
                buttonIPAList[i] = new javax.swing.JLabel( );
                boolean xOK = false;
                // Only columns 0 and 1 of each ten-column block get a visible button, so each rack
                // tile shows two addresses. The other slots still get components; they are never
                // added to the content pane but the scan callbacks can still write to them.
                if ((x == 0) ||
                     (x == 1) ||
                     (x == 10) ||
                     (x == 11) ||
                     (x == 20) ||
                     (x == 21) ||
                     (x == 30) ||
                     (x == 31) ||
                     (x == 40) ||
                     (x == 41))
                {
                    
                    xOK = true;
                    
                }
                if  (Ui.usercode >= 4)
                {
                    xOK = true;
                }
                labelIPAList[i].setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                // Label text is block.number. Every five rows (250 slots) start a new block and
                // the number restarts. For example, slot i = 250 becomes 2.1, because 250 + 1 -
                // 5000/20 = 1. Rows from 20 on get no text.
                if  (Ui.usercode >= 4)
                {
                    labelIPAList[i].setFont(new java.awt.Font("Helvetica Neue", 0, 12));
                    labelIPAList[i].setText("1." + (i+1));
                }   
                else
                {
                    labelIPAList[i].setFont(new java.awt.Font("Helvetica Neue", 0, 8));
                    if (y < 5) labelIPAList[i].setText("1." + (i+1));
                    else
                    {
                        if (y < 10) labelIPAList[i].setText("2." + (i+1 - 5000/20));
                        else
                        {
                            if (y < 15) labelIPAList[i].setText("3." + (i+1 - 10000/20));
                            else
                            {
                                if (y < 20) labelIPAList[i].setText("4." + (i+1 - 15000/20));
                            }
                        }
                   }
                } 
                if (xOK == true)
                {
                    this.getContentPane().add( labelIPAList[i]);
                    if  (Ui.usercode >= 4)
                    {
                        // Left edge = 10 + 18 px per column + 5 px per completed ten-column block.
                        // For x = 10 that is 10 + 180 + 5 = 195, the same left edge as the second
                        // rack tile, so each block's two buttons sit on their tile. In the
                        // single-row layout a column is 36 px wide.
                        labelIPAList[i].setBounds(xspace + (x * (BUTTONWIDTH/10)) + (x/10)*xgap, xspace + y * BUTTONHIGHT, 40, 28);
                    }
                    else
                    {
                        labelIPAList[i].setBounds(xspace + (x * (BUTTONWIDTH/10)) + (x/10)*xgap, xspace + y * BUTTONHIGHT, 20, 28);
                    }
                }
                // Labels start disabled. A label is enabled only after a scan reports its unit,
                // and splitAndResortUnitsDataFromScann collects only slots whose label is enabled.
                labelIPAList[i].setEnabled( false);
                buttonIPAList[i].setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                buttonIPAList[i].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
                // buttonIPAListMouseReleased reads this 1-based slot number from the name to find
                // the clicked address.
                buttonIPAList[i].setName("" + (i+1));
                 buttonIPAList[i].setToolTipText(" " + i+1);
               
                 buttonIPAList[i].addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseReleased(java.awt.event.MouseEvent evt) {
                        buttonIPAListMouseReleased(evt);
                    }
                });
                 if (xOK == true)
                    {
                     this.getContentPane().add( buttonIPAList[i]);
                     if  (Ui.usercode >= 4)
                     {
                         buttonIPAList[i].setBounds(xspace + (x * (BUTTONWIDTH/10)) + (x/10)*xgap, xspace + y * BUTTONHIGHT, 40, 28);
                     }
                     else
                     {
                         buttonIPAList[i].setBounds(xspace + (x * (BUTTONWIDTH/10)) + (x/10)*xgap, xspace + y * BUTTONHIGHT, 20, 28);
                     }
                    }
                 // stop the row after the last address button
                 if (i == 981) x = 100;
            }
            
        }
        
        // Rack tiles: five per row, n = y * 5 + x. Each tile is BUTTONWIDTH wide plus a 5-px gap,
        // with number, status and type labels laid over the tile image. The row loop stops after
        // tile 98, which covers the 982 address slots in groups of ten.
        for (int y = 0; y < BUTTONLINES; y++) {
            for (int x = 0; x < BUTTOMCOLUMNS/10; x++) {
                int n = y * BUTTOMCOLUMNS/10 + x;
                labelRack[n] = new javax.swing.JLabel( );
                labelRackInfo[n] = new javax.swing.JLabel( );
                labelRackStatus[n] = new javax.swing.JLabel( );
                labelRackType[n] = new javax.swing.JLabel( );
                
                labelRack[n].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/unitgroup180gray.png"))); // NOI18N
                
                // The small labels are added before the tile image. In Swing, components added
                // earlier are painted on top, so the texts stay visible over the icon.
                this.getContentPane().add( labelRackInfo[n]);
                this.getContentPane().add( labelRackStatus[n]);
                this.getContentPane().add( labelRackType[n]);
                labelRackInfo[n].setText("#" + (n+1));
                labelRackStatus[n].setText("-");
                labelRackType[n].setText("-");
                labelRackInfo[n].setToolTipText("#" + (n+1));
                labelRackStatus[n].setToolTipText("#" + (n+1));
                labelRackType[n].setToolTipText("#" + (n+1));
                
                labelRackInfo[n].setName("" + n + 1);
                labelRackInfo[n].setFont(new java.awt.Font("Helvetica Neue", 0, 12));
                labelRackStatus[n].setName("" + n + 1);
                labelRackStatus[n].setFont(new java.awt.Font("Helvetica Neue", 0, 12));
                labelRackType[n].setName("Type" + n + 1);
                 
                labelRackType[n].setFont(new java.awt.Font("Helvetica Neue", 0, 12));
                labelRack[n].setToolTipText("#" + (n+1));
                labelRack[n].setName("" + n + 1);
                
                labelRack[n].setFont(new java.awt.Font("Helvetica Neue", 0, 12));
                    
                        this.getContentPane().add( labelRack[n]);
                    
                 labelRack[n].setBounds(xspace + (x * BUTTONWIDTH + x * xgap), xspace + y * BUTTONHIGHT, BUTTONWIDTH, BUTTONHIGHT);
                 // The number sits 150 px into the tile and the type 45 px in at the top, with the
                 // status 15 px below the type. Each is half a row high.
                 labelRackInfo[n].setBounds(xspace + 150 +(x * BUTTONWIDTH + x * xgap), xspace + y * 30, 30, BUTTONHIGHT/2);
                 labelRackStatus[n].setBounds(xspace + 45 + (x * BUTTONWIDTH + x * xgap), xspace + y *30 + 15 , 100, BUTTONHIGHT/2);
                 labelRackType[n].setBounds( xspace +45 + (x * BUTTONWIDTH + x * xgap), xspace + y * 30, 100, BUTTONHIGHT/2);
                 // Clicks on the tile, its number or its status are handled like a click on an
                 // address button; the type label has no listener.
                 labelRack[n].addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseReleased(java.awt.event.MouseEvent evt) {
                        buttonIPAListMouseReleased(evt);
                    }
                });
                  labelRackInfo[n].addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseReleased(java.awt.event.MouseEvent evt) {
                        buttonIPAListMouseReleased(evt);
                    }
                });
                   labelRackStatus[n].addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseReleased(java.awt.event.MouseEvent evt) {
                        buttonIPAListMouseReleased(evt);
                    }
                });
                   // In the single-row layout the tiles are still created, but hidden.
                   if  (Ui.usercode >= 4)
                   {
                       labelRack[n].setVisible( false);
                       labelRackInfo[n].setVisible( false);
                       labelRackStatus[n].setVisible( false);
                       labelRackType[n].setVisible( false);
                        labelRack[n].setVisible( false);
                   }
                 
                // stop the row after the last rack label
                if (n == 98) x = 100;
            }
            
        } 
        
        // The backdrop is added last, so it is painted beneath everything added before it. It
        // covers 2000 x 2000 px.
        jPanel1 = new  javax.swing.JPanel();
        jPanel1.setBackground(new java.awt.Color(0, 0, 0));
        this.getContentPane().add( jPanel1);
        jPanel1.setBounds(0, 0, 2000, 2000);
        if  (Ui.usercode < 4)
                   {
                       jPanel1.setVisible( false);
                   }
        
    }
    
    /**
     * Turns the clicked component's numeric name into an address. With n as the 1-based slot, the
     * fourth octet is (n - 1) % Ui.maxscann + 1 and the third is (n - 1) / Ui.maxscann + 1. So
     * slot Ui.maxscann + 3 gives third octet 2 and fourth octet 3. Integer.parseInt throws
     * NumberFormatException on a name that is not a number.
     */
    private void buttonIPAListMouseReleased(java.awt.event.MouseEvent evt) {
        
        int n = Integer.parseInt(evt.getComponent().getName());
        int ip4 = (n - 1) % Ui.maxscann + 1;
        ipatr3 = "" + ((n - 1) / Ui.maxscann + 1);
        
        {
            // A tile whose tooltip starts with "error" only produces a console trace; the address
            // is still applied.
            if (labelRack[n/10].getToolTipText().startsWith("error") == true)
            {
               
                System.out.println("IPASelectDialog 257 MouseReleased set IPA Number: 192.168."+ipatr3 + "." + ip4 + " " + labelRack[n/10].getToolTipText() );
             
            }
              // In unit-panel mode setIPAinC3UnitPanel closes the dialog with status 1, so one
              // click ends the selection.
              if (Ui.isC3UnitPanel == true) setIPAinC3UnitPanel( "" + ip4);
           
        }
        boolean over = false;
        if (Ui.isC3UnitPanel  == true)
        {
            if (over)
            {
                ipatr3 = "10";
                setIPAinC3UnitPanel( "10"); 
            }
                
        }
        
    }
    
    /**
     * Status stored by doClose; read it after setVisible(true) returns on a modal dialog.
     */
    public int getReturnStatus() {
        return returnStatus;
    } 
    /**
     * Disables the action buttons, then hands the search to the connection shared through
     * C3UnitPanel.
     */
    public void findController()
    {
        enableIPASelectDialogButtons(false,"self findController 135");
        C3UnitPanel.connection.run_find();
    }
    /**
     * The action buttons are disabled first. With the new scanner a fresh ScannNetwork is created
     * on every call, even while the previous one still reports its go-online task alive; the old
     * instance is only logged and dropped here. Without the new scanner, the setup panel's
     * connection runs the unit search.
     */
    public void findUnits()
    {
        enableIPASelectDialogButtons(false,"self findUnits 140");
        if  (Ui.useNewScann == true)
        {
            if (scannNetwork == null)
            {
                scannNetwork = new ScannNetwork( );
            }
            else
            {
                if (scannNetwork.GoOnlineIsAlive())
                {
                     System.out.println("IPASelectDialog 318 scann still running");
                }
                scannNetwork = null;
                scannNetwork = new ScannNetwork( );
            }
            scannNetwork.goOnline(); 
            
        }
        else
        {
            Ui.setupPanel.connection.run_find_Units();
        }
    }
   
     /**
      * Sets the state of the action buttons. Add and Get System follow e, but stay off while no
      * upper unit has been counted. A name-table problem forces Add on and Get System off.
      * cancelMustExitSystem overrides all three. In unit-panel mode Cancel is always on.
      */
     public void enableIPASelectDialogButtons(boolean e, String sender)
    {
       if (debug == true) System.out.println("IPASelectDialog 145 enableButtons by" +sender + " check if frimware needs to be updated" + unitsFound + disableRestore);
       
        boolean b = e;
        if (unitsFound == 0) 
        {
            b = false;
        }
        if (NameTable_needsUpdate) 
        {
            restoreButton.setEnabled(false);
            b = true;
        } 
        else
        {
            restoreButton.setEnabled(b);
        }
        addButton.setEnabled(b);
        // Cancel follows e directly, whatever the unit count.
        cancelButton.setEnabled(e);
        if  (Ui.isC3UnitPanel == true) cancelButton.setEnabled(true);
        if (cancelMustExitSystem == true)
        {
            cancelButton.setEnabled(true);
            addButton.setEnabled(false);
            restoreButton.setEnabled(false);
        }
        // The user-library pass runs only when the sender contains "self 428 " (the tag
        // setLabelDisable sends near the end of a scan) and after a key mismatch was recorded.
        // With exactly one distinct key in userKeyString, each slot whose key differs from the
        // last copy gets an orange tile with Import UserLib and the key as tooltip. With more
        // keys, Get System is blocked.
        if (disableRestore == false)
        {
            int total = userKeyString.size();
            if (sender.contains("self 428 ") && userLibKeyError == true)
            {
                 System.out.println("IPASelectDialog 394 check libs found libs: " + total );
                for (int i = 0; i < buttonIPAList.length; i++) 
                {
                    // Only slots with an enabled label are read. setLabelUnitIsReachable enables
                    // them, and it also fills their unitsDataFromScann entry.
                    if ((buttonIPAList[i] != null) && (labelIPAList[i].isEnabled()))
                    {
                        String userLibKey = "";
                        if (unitsDataFromScann[i].PRN_USERBANK1 != null) userLibKey = unitsDataFromScann[i].PRN_USERBANK1.trim();
                        if (userLibKey.contains("key"))
                        {
                            if (userLibKey.equals(Ui.uiPreferences.lastUserLibCopy) == false)
                            {
                                if (total == 1)
                                {
                                    labelRack[i/10].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/unitOrange1.png"))); // NOI18N
                                    labelRackStatus[i/10].setText("Import UserLib");
                                    labelRackStatus[i/10].setToolTipText(userLibKey);
                                }
                                else 
                                {
                                    disableRestore = true;
                                }
                                
                            }
                        }
                    }
                }
                
            }
        }
         // Applied last, so it overrides any earlier branch that enabled Get System.
         if (disableRestore  == true) 
         {
             restoreButton.setEnabled(false);
         }
        
    } 

 /**
  * Builds the full address from SetupPanel.preslectedIPRange, the third octet in ipatr3, a dot and
  * the given fourth octet. It stores the address in the unit panel and closes with status 1,
  * RET_OK.
  */
 public  void setIPAinC3UnitPanel(String ipa4)
  {
      Ui.c3UnitPanel.ipAddress = SetupPanel.preslectedIPRange + ipatr3 + "." + ipa4; //get IPA from click
      System.out.println("IPASelectDialog 419 Ccom.Ui.c3UnitPanel.ipAddress: " + Ui.c3UnitPanel.ipAddress); 
     
      doClose(1);
      
  }


    /**
     * Builds the bottom strip with Add, Get System, last-file, progress bar and Cancel at fixed
     * pixel positions in a 950 x 55 panel at y 470. setButtonWinPosition and setButtonOSXPosition
     * later move the strip to the real dialog height.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanelButtons = new javax.swing.JPanel();
        addButton = new javax.swing.JButton();
        restoreButton = new javax.swing.JButton();
        lastFileButton = new javax.swing.JButton();
        jProgressBar1 = new javax.swing.JProgressBar();
        cancelButton = new javax.swing.JButton();

        // The window's close box does nothing by itself. formWindowClosing closes the dialog only
        // while Cancel is enabled, so it cannot be closed while Add or Get System is running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        // With the null layout every child needs explicit bounds; that is why addButtons sets
        // bounds for each grid component.
        getContentPane().setLayout(null);

        jPanelButtons.setLayout(null);

        addButton.setText("Add Modules");
        addButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                addButtonActionPerformed(evt);
            }
        });

        jPanelButtons.add(addButton);
        addButton.setBounds(10, 10, 120, 25);

        restoreButton.setText("Get System");
        restoreButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                restoreButtonActionPerformed(evt);
            }
        });

        jPanelButtons.add(restoreButton);
        restoreButton.setBounds(130, 10, 120, 25);

        lastFileButton.setText("Open last file");
        lastFileButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lastFileButtonActionPerformed(evt);
            }
        });

        jPanelButtons.add(lastFileButton);
        lastFileButton.setBounds(250, 10, 120, 25);

        jProgressBar1.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        jProgressBar1.setBorderPainted(false);
        jProgressBar1.setMaximumSize(new java.awt.Dimension(32767, 15));
        jProgressBar1.setMinimumSize(new java.awt.Dimension(10, 15));
        jProgressBar1.setPreferredSize(new java.awt.Dimension(146, 15));
        jPanelButtons.add(jProgressBar1);
        jProgressBar1.setBounds(380, 10, 460, 25);

        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        jPanelButtons.add(cancelButton);
        cancelButton.setBounds(850, 10, 85, 25);

        getContentPane().add(jPanelButtons);
        jPanelButtons.setBounds(0, 470, 950, 55);

        pack();
    }//GEN-END:initComponents

    /**
     * When a unit needs a power cycle, Cancel first shows an OK-only prompt. Confirming ends the
     * whole program with System.exit(0); otherwise the dialog closes as a normal cancel.
     */
    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cancelButtonActionPerformed
        if (cancelMustExitSystem == true) 
        {
            boolean allOk = iPASelecDialogsCheckIfOperationOk("Some LINUS5C or LINUS10C must reboot!",
                                                     "Unplug AC - wait 5sec - replug AC!",
                                                     "restart software and Connect again!",
                                                     true,
                                                     "",0,"","");
             if (allOk == true)
            {
                System.exit(0);
            }
            else
            {
                doClose(RET_CANCEL);
            }
        }
        else
        {
            if (NameTable_needsUpdate == true)
            {
                doClose(RET_CANCEL);
            }
            else
            {
                doClose(RET_CANCEL);
            }
        }
        
    }//GEN-LAST:event_cancelButtonActionPerformed

    /**
     * Locks all three buttons and turns the save menu on. invokeLater then runs setRestore(true)
     * after this handler has returned.
     */
    private void restoreButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_restoreButtonActionPerformed
        restoreButton.setEnabled(false);
        addButton.setEnabled(false);
        cancelButton.setEnabled(false);
        Ui.activateMenueSave( );
        
         javax.swing.SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    setRestore(true);
                    
                }
            });
        
    }//GEN-LAST:event_restoreButtonActionPerformed

    /**
     * Adding clears group and tuning data, so the user is asked first. Only a confirmed answer
     * locks the buttons and starts setRestore(false), in the same way as Get System.
     */
    private void addButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_addButtonActionPerformed
        
        boolean allOk = iPASelecDialogsCheckIfOperationOk("Do you really want to Add the found Modules?",
                                                     "This action will clear any prior made group or tuning settings!",
                                                     "ATTENTION ALL OUTPUTS GO TO MUTE!", false,
                                                     "Please confirm to clear all group and tuning informations",1,"Add Modules","Cancel");
        if (allOk == true)
        {
            restoreButton.setEnabled(false);
            addButton.setEnabled(false);
            cancelButton.setEnabled(false);
            Ui.activateMenueSave( );
            
             javax.swing.SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        
                        setRestore(false);
                    }
                });
        }
        
    }//GEN-LAST:event_addButtonActionPerformed

    private void lastFileButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_lastFileButtonActionPerformed
    }//GEN-LAST:event_lastFileButtonActionPerformed
    
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        
        // While Cancel is disabled the close request is ignored and the dialog stays open.
        if (cancelButton.isEnabled() == true)
        {
            doClose(RET_CANCEL);
        }
   }//GEN-LAST:event_formWindowClosing
    
    /**
     * Common exit. setLabelBack resets the first Ui.maxscann slots, then the status is stored. The
     * cancel path re-enables editing, removes every found unit and its connection (by a method
     * chosen by Ui.useNewScann) and drops the scanner. The OK path with the new scanner removes
     * units that are not online. Both paths clear the library flags.
     */
    private void doClose(int retStatus) {
        setLabelBack();
        returnStatus = retStatus;
        if  (returnStatus == RET_CANCEL) 
        {
            Ui.editActionHandler.allEnabled(true);
            // The firmware flag is cleared on cancel, so the firmware-upload switch further down
            // happens only after a non-cancel close.
            FirmWare_needsUpadte = false;
            if  (Ui.useNewScann == true)
            {
               Ui.setupPanel.removeAllUnitsAndConnections();
            }
            else
            {
               Ui.setupPanel.terminateConnectionOfAllUnits();
            }
                
            Ui.setupPanel.removeUnitorGroup(true);
            if  (Ui.useNewScann == true)
            {
                if (scannNetwork != null)
                {
                    if (debug) System.out.println("IPASelectDialog 481 " + scannNetwork.GoOnlineIsAlive());
                    scannNetwork.go_Online = null;
                    scannNetwork.setUnitsConnection = null;
                 
                    scannNetwork = null;
                  
                }

             }
            
        }
        else
        {
            if  (Ui.useNewScann == true && scannNetwork != null) // no setup scan when a single controller was picked
            {
                if (debug) System.out.println("IPASelectDialog 486 " + scannNetwork.GoOnlineIsAlive());
                Ui.setupPanel.removeAllUnitsNotOnine(); 
                scannNetwork.go_Online = null;
                scannNetwork.setUnitsConnection = null;
                scannNetwork = null;
               
            }
        }
        disableRestore = false;
        userLibKeyError = false;
        userKeyString = new ArrayList<String>();
        // A firmware mismatch found during the scan disables the editor actions, sets clickUnit
        // and uploadfirmware on Ui.editActionHandler and raises SetupPanel.updateFW. The flag is
        // then cleared so the switch happens once.
        if (FirmWare_needsUpadte == true)
        {
            System.out.println("IPASelectDialog 556 FW_needsupdate....");
            
            Ui.editActionHandler.allEnabled(false);
            Ui.editActionHandler.clickUnit = true;
            Ui.editActionHandler.uploadfirmware = true;
            SetupPanel.updateFW = true;
            FirmWare_needsUpadte = false;
           
        } 
       // dispose frees the native window. The static arrays, records and counters outlive it.
       setVisible(false);
       dispose();
     
    }
    
    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        // Standalone preview. It tries the Nimbus look and feel and logs any failure, keeping the
        // default look. It then shows the dialog on a throwaway frame, and closing the window
        // exits the JVM. The address grid is not built in this path.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(IPASelectDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(IPASelectDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(IPASelectDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(IPASelectDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                IPASelectDialog dialog = new IPASelectDialog(new javax.swing.JFrame(), true);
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
    * Starts as RET_CANCEL; only doClose changes it.
    */
   private int returnStatus = RET_CANCEL;
     /**
      * Compacted copy of the scanned records, built by splitAndResortUnitsDataFromScann. Its
      * order, by tag for a restore or by address for an add, drives unit creation, connection and
      * the final data writes.
      */
     IPASelectDialogUnitsDataFromScann udFromScann[];
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton addButton;
    private javax.swing.JButton cancelButton;
    private javax.swing.JPanel jPanelButtons;
    private javax.swing.JProgressBar jProgressBar1;
    private javax.swing.JButton lastFileButton;
    private javax.swing.JButton restoreButton;
    // End of variables declaration//GEN-END:variables
    
    
   void setLabelCheckIfReachable( int i, int ii)
   {
       // Yellow: the address is being probed. The slot index is i - 1 + (ii - 1) * Ui.maxscann,
       // where i is the fourth octet and ii the third. For example, i = 3 and ii = 2 give
       // Ui.maxscann + 2.
       buttonIPAList[i-1+(ii-1)*Ui.maxscann].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButtonYellow.png"))); // NOI18N
       buttonIPAList[i-1+(ii-1)*Ui.maxscann].setEnabled( true);
       labelIPAList[i-1+(ii-1)*Ui.maxscann].setForeground(new java.awt.Color(0, 0,0)); // NOI18N
   }
   
   void setLabelIsReachable( int i, int ii)
   {
       // Green: the address answered. The label is made black again so it stands out from the grey
       // disabled slots.
       buttonIPAList[i-1+(ii-1)*Ui.maxscann].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButtonGreen.png"))); // NOI18N
       buttonIPAList[i-1+(ii-1)*Ui.maxscann].setEnabled( true);
       labelIPAList[i-1+(ii-1)*Ui.maxscann].setForeground(new java.awt.Color(0, 0,0)); // NOI18N
   }
    
    /**
     * Records one scanned unit at address ii.i. It stores the scan strings and the 3- and 7-byte
     * parameter blocks, classifies the scan status, updates counters, the system list and the tile
     * colours, and checks user library, library date, firmware date and autotest. The method is
     * synchronized on the dialog, so scanner callbacks are applied one at a time.
     */
    synchronized void setLabelUnitIsReachable(int i, int ii, String[] prescann, byte[] posXY_tag_Param, byte[] systemXY_time_Param)
    {
        // A device name that starts with a known prefix is replaced by a fixed 16-character padded
        // form. The tests run in order, and a later, longer prefix overrides a shorter one that
        // also matched, so the more specific name wins. Unknown names are kept as they are.
        if ((prescann != null)  && (prescann[1] != null) )
        {
             String setToTypeName = "";
            if (prescann[1].trim().toLowerCase().startsWith("linus con")) setToTypeName =  "LINUSCON        ";
             if (prescann[1].trim().toLowerCase().startsWith("linus10"))   setToTypeName =  "LINUS10         ";
             if (prescann[1].trim().toLowerCase().startsWith("linus10c")) setToTypeName =  "LINUS10C        ";
             if (prescann[1].trim().toLowerCase().startsWith("linus5")) setToTypeName =  "LINUS5          ";
             if (prescann[1].trim().toLowerCase().startsWith("linus5c")) setToTypeName =  "LINUS5C         ";
             if (prescann[1].trim().toLowerCase().startsWith("linus14")) setToTypeName =  "LINUS14         ";
            if (setToTypeName.equals("") == false)
            {
                prescann[1] = setToTypeName;
            }
        }
         // Detail output is always off here: debug is forced to false just before the test, and
         // that also silences debug output elsewhere in the dialog.
         boolean moreDetails = false;
         debug = false;
        if (debug == true) moreDetails = debug;
        if (moreDetails == true)
        {
            System.out.println("IPASelectDialog 280 setLabelUnitIsReachable @"  + i + "-" +  (i-1+(ii-1)*Ui.maxscann) + " units found " + unitsFound + unitsLibErrFound + unitsConErrFound  + " infos: ");
            System.out.println("Username       9.8: " +  prescann[0]);
            System.out.println("Device Name    9.7: " +  prescann[1]);
            System.out.println("SpeakerLib     9.6: " +  prescann[2]); 
            System.out.println("PresetLib      9.9: " +  prescann[3]);
            System.out.println("Preset Active 5.11: "  +  prescann[4]);
            System.out.println("Date:         1.13: " + prescann[5]); 
            System.out.println("FW Subversion 1.12: " + prescann[6]);
             System.out.println("FW Version        : " + prescann[7]);
            System.out.println("SerialNumber   1.3: " + prescann[8]);
            System.out.println("FW_OEMSerial   1.4: " + prescann[18]);
            System.out.println("FW Name        9.2: " + prescann[9]);
            System.out.println("GroupNam 1   100.1: " + prescann[10]);
            System.out.println("GroupNam 11 100.11: " + prescann[11]);
            System.out.println("PRN_PRESET_XXX 9.x: " + prescann[13]);
            System.out.println("Cont.Mode     7.20: " + prescann[12]);
            System.out.println("Speaker1     5.100: " + prescann[14]);
            System.out.println("Speaker2     5.101: " + prescann[15]);
            System.out.println("Speaker3     5.102: " + prescann[16]);
            System.out.println("Speaker4     5.103: " + prescann[17]);
            System.out.println("PRN_USERBANK1  9.3: " + prescann[19]);
            System.out.println("PRN_USERBANK2  9.4: " + prescann[20]);
            System.out.println("AUTOTEST_ACTIV18.1: " + prescann[21]);
        }
               
        // A new record replaces any earlier one for this slot. prescann must have at least 22
        // entries, because indices up to 21 are read.
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann] = new IPASelectDialogUnitsDataFromScann();  
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_USERNAME = prescann[0];
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_OEMDEVICENAME = prescann[1];
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_SPKLIBNAME = prescann[2];
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_LIBRARYNAME = prescann[3];
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRS_PRESETACTIVE = prescann[4];
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].FW_DATUM = prescann[5];
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].FW_VERSION = prescann[6];
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].FW_REVISION = prescann[7];
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].FW_Seriennummer = prescann[8];
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].FW_OEMSerial = prescann[18];
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].FW_OEMKennung = prescann[9];
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].GRP_NAME1 = prescann[10];
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].GRP_NAME11 = prescann[11];
       
       unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].SYS_ControllerMode_String = prescann[12];
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_PRESET_XXX = prescann[13];
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRS_ActChannelPreset1  = prescann[14];
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRS_ActChannelPreset2  = prescann[15];
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRS_ActChannelPreset3  = prescann[16];
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRS_ActChannelPreset4  = prescann[17];
        // Both user-bank strings are set to empty instead of null. PRN_USERBANK1 is trimmed for
        // the tile tooltip a few lines below, and both strings are searched for "key" and "date".
        if (prescann[19] == null)
        {
             prescann[19] = "";
        }
        if (prescann[20] == null)
        {
             prescann[20] = "";
        }
         unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_USERBANK1 = prescann[19];
         unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_USERBANK2 = prescann[20];
         unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].AUTOTEST_ACTIV = prescann[21];
        // The address text is the preselected range, third octet ii, a dot and fourth octet i.
        // ipai and ipaii keep the two numbers for sorting and unit creation.
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].INP_IPAddr = SetupPanel.preslectedIPRange + ii + "." + i;
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].ipai = i;
        unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].ipaii = ii;
        labelRackType[( i-1+(ii-1)*Ui.maxscann)/10].setText(unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_OEMDEVICENAME.trim());
        labelRackType[( i-1+(ii-1)*Ui.maxscann)/10].setToolTipText(unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_USERBANK1.trim());
        
        // The record's own check gives the scan status. Statuses 0 and 2 take the error path below
        // (2 is labelled as a connection error); any other value counts as usable. With usercode 4
        // or more the scan always counts as usable.
        int scannStatus = unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].checkAllScannedData();
        if  (Ui.usercode >= 4)
        {
            scannStatus = 1;
        }
        if (scannStatus == 1)
        {
            // Copies the first 3 bytes of posXY_tag_Param and the first 7 of systemXY_time_Param.
            // Shorter arrays make System.arraycopy throw IndexOutOfBoundsException.
            // getUnitsControllerMode and getUnitType are then called on the record.
            unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_USERNAMEXYT = new byte[3];
            System.arraycopy(posXY_tag_Param, 0, unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_USERNAMEXYT, 0, 3);
            unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].GRP_NAME1_XYTime = new byte[7];
            System.arraycopy(systemXY_time_Param, 0, unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].GRP_NAME1_XYTime, 0, 7);
            unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].getUnitsControllerMode();
            unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].getUnitType(" IPASelectdialog 673");
        }
        else
        {
            unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_USERNAMEXYT = new byte[3];
            System.arraycopy(posXY_tag_Param, 0, unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_USERNAMEXYT, 0, 3);
            unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].GRP_NAME1_XYTime = new byte[7];
            System.arraycopy(systemXY_time_Param, 0, unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].GRP_NAME1_XYTime, 0, 7);
             unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].getUnitsControllerMode();
            unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].getUnitType(" IPASelectdialog 697");
        }
        
        String ipaStr = "IPASelectDialog 377 is Firmware Ok? : " + unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].isUnitFirmwareOk() + " racknumber: #" + unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].getRackNumber() + " " + unitsDataFromScann[(i-1+(ii-1)*Ui.maxscann)].GRP_NAME1;
        if (debug == true) System.out.println(ipaStr);
        
        // Tooltip, enable state and colours change only once
        // Ui.setupPanel.ipaSelectDialogDidRunAllready is set. Before that, only the record,
        // counters and system list are updated.
        if  (Ui.setupPanel.ipaSelectDialogDidRunAllready == true) buttonIPAList[i-1+(ii-1)*Ui.maxscann].setToolTipText(unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_USERNAME + "; " + unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_OEMDEVICENAME + "; " + i);
        if  (Ui.setupPanel.ipaSelectDialogDidRunAllready == true) buttonIPAList[i-1+(ii-1)*Ui.maxscann].setEnabled(true);
        if  (Ui.setupPanel.ipaSelectDialogDidRunAllready == true) labelIPAList[i-1+(ii-1)*Ui.maxscann].setEnabled(true);
        
        // Usable scan. Only units for which unitIsUpper is true count towards unitsFound and the
        // system list. The others are disabled, so their slots drop out of the compacted list.
        if ((scannStatus != 0) && (scannStatus != 2))
        {
            if (unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].unitIsUpper())
            {
                
               if  (unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].hasSystem() == true)
               {
                    setSystemInSystemList(unitsDataFromScann[i-1+(ii-1)*Ui.maxscann]);
                   
               }
                if  (Ui.setupPanel.ipaSelectDialogDidRunAllready == true) buttonIPAList[i-1+(ii-1)*Ui.maxscann].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButtonGreen.png"))); // NOI18N
                if  (Ui.setupPanel.ipaSelectDialogDidRunAllready == true) labelIPAList[i-1+(ii-1)*Ui.maxscann].setForeground(new java.awt.Color(0, 0,0)); // NOI18N
                unitsFound++;
            }
            else
            {
                if  (Ui.setupPanel.ipaSelectDialogDidRunAllready == true)  buttonIPAList[i-1+(ii-1)*Ui.maxscann].setEnabled(false);
                if  (Ui.setupPanel.ipaSelectDialogDidRunAllready == true) labelIPAList[i-1+(ii-1)*Ui.maxscann].setEnabled(false);
            }
            // Library-key check against Ui.uiPreferences.lastUserLibCopy. A matching key is
            // remembered. A different key gives the tile Mixed UserLib and sets userLibKeyError. A
            // missing key shows No UserLib! and blocks Get System. Each distinct key enters
            // userKeyString only once.
            if  (Ui.setupPanel.ipaSelectDialogDidRunAllready == true)  
            {
                String userLibKey = "";
                String libBetaDate = "";
                if (unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_USERBANK1 != null) userLibKey = unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_USERBANK1.trim();
                 if (unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_USERBANK2 != null) libBetaDate = unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].PRN_USERBANK2.trim();
                if (userLibKey.contains("key"))
                {
                    if (userLibKey.equals(Ui.uiPreferences.lastUserLibCopy))
                    {
                        labelRackInfo[( i-1+(ii-1)*Ui.maxscann)/10].setToolTipText(userLibKey +";" + Ui.uiPreferences.lastUserLibCopy);
                        if (userKeyString.contains(userLibKey) == false)
                        {
                            System.out.println("IPASelectDialog 848 add key to list " + userLibKey + disableRestore + "@i: " + (i-1+(ii-1)*Ui.maxscann) );
                            userKeyString.add(userLibKey);
                        }
                        else
                        {
                            System.out.println("IPASelectDialog 851 key is allready in list " + userLibKey + disableRestore + "@i: " + (i-1+(ii-1)*Ui.maxscann) ); 
                        }
                    }
                    else
                    {
                        labelRack[( i-1+(ii-1)*Ui.maxscann)/10].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/unitOrange1.png"))); // NOI18N
                        labelRack[( i-1+(ii-1)*Ui.maxscann)/10].setToolTipText(userLibKey +";" + Ui.uiPreferences.lastUserLibCopy);
                        labelRackInfo[( i-1+(ii-1)*Ui.maxscann)/10].setToolTipText(userLibKey +";" + Ui.uiPreferences.lastUserLibCopy);
                       
                        labelRackStatus[( i-1+(ii-1)*Ui.maxscann)/10].setText("Mixed UserLib");
                        if (userKeyString.contains(userLibKey) == false)
                        {
                            System.out.println("IPASelectDialog 853 add key to list " + userLibKey + disableRestore + "@i: " + (i-1+(ii-1)*Ui.maxscann) );
                            userKeyString.add(userLibKey);
                        }
                        else
                        {
                            System.out.println("IPASelectDialog 856 key is allready in list " + userLibKey + disableRestore + "@i: " + (i-1+(ii-1)*Ui.maxscann) ); 
                        }
                        userLibKeyError = true;
                    }
                }
                else
                {
                    labelRack[( i-1+(ii-1)*Ui.maxscann)/10].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/unitOrange1.png"))); // NOI18N
                    labelRack[( i-1+(ii-1)*Ui.maxscann)/10].setToolTipText(userLibKey +";" + Ui.uiPreferences.lastUserLibCopy);
                    labelRackInfo[( i-1+(ii-1)*Ui.maxscann)/10].setToolTipText(userLibKey +";" + Ui.uiPreferences.lastUserLibCopy);
                    
                    labelRackStatus[( i-1+(ii-1)*Ui.maxscann)/10].setText("No UserLib!");
                    
                     disableRestore = true;
                }
                // Library-date check: PRN_USERBANK2 must contain "date" and also the marker
                // Ui.uiPreferences.lastBetaLUpdate. Otherwise the slot turns light red, the tile
                // shows Update Lib1.1 and Get System is blocked.
                if (libBetaDate.contains("date"))
                {
                    if (libBetaDate.contains(Ui.uiPreferences.lastBetaLUpdate))
                    {
                        labelRackInfo[( i-1+(ii-1)*Ui.maxscann)/10].setToolTipText(labelRackInfo[( i-1+(ii-1)*Ui.maxscann)/10].getToolTipText() +";" + libBetaDate + ";" + Ui.uiPreferences.lastBetaLUpdate);
                    }
                    else
                    {
                        buttonIPAList[i-1+(ii-1)*Ui.maxscann].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButtonLightRed.png"))); // NOI18N
                        labelRack[( i-1+(ii-1)*Ui.maxscann)/10].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/unitOrange1.png"))); // NOI18N
                        labelRack[( i-1+(ii-1)*Ui.maxscann)/10].setToolTipText(labelRackInfo[( i-1+(ii-1)*Ui.maxscann)/10].getToolTipText() +";" + libBetaDate + ";" + Ui.uiPreferences.lastBetaLUpdate);
                        labelRackInfo[( i-1+(ii-1)*Ui.maxscann)/10].setToolTipText(labelRackInfo[( i-1+(ii-1)*Ui.maxscann)/10].getToolTipText() +";" + libBetaDate + ";" + Ui.uiPreferences.lastBetaLUpdate);
                        labelRackStatus[( i-1+(ii-1)*Ui.maxscann)/10].setText("Update Lib1.1");
                        disableRestore = true;
                    }
                }
                else
                {
                    buttonIPAList[i-1+(ii-1)*Ui.maxscann].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButtonLightRed.png"))); // NOI18N
                    labelRack[( i-1+(ii-1)*Ui.maxscann)/10].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/unitOrange1.png"))); // NOI18N
                    labelRack[( i-1+(ii-1)*Ui.maxscann)/10].setToolTipText(labelRackInfo[( i-1+(ii-1)*Ui.maxscann)/10].getToolTipText() +";" + libBetaDate + ";" + Ui.uiPreferences.lastBetaLUpdate);
                    labelRackInfo[( i-1+(ii-1)*Ui.maxscann)/10].setToolTipText(labelRackInfo[( i-1+(ii-1)*Ui.maxscann)/10].getToolTipText() +";" + libBetaDate + ";" + Ui.uiPreferences.lastBetaLUpdate);
                    labelRackStatus[( i-1+(ii-1)*Ui.maxscann)/10].setText("Update Lib1.1");
                    disableRestore = true;
                }
            }
                
        }
        else
        {
            // Error path for status 0 or 2. The tile turns red with an error tooltip, which
            // buttonIPAListMouseReleased checks for. NameTable_needsUpdate is cleared, then set
            // again only for an upper unit with status 0, so the last error unit scanned decides
            // its value.
            System.out.println("IPASelectDialog 516 fatal error: scann failed disable buttons");
            
             if  (Ui.setupPanel.ipaSelectDialogDidRunAllready == true) buttonIPAList[i-1+(ii-1)*Ui.maxscann].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButtonLightRed.png"))); // NOI18N
                if  (Ui.setupPanel.ipaSelectDialogDidRunAllready == true) labelRack[( i-1+(ii-1)*Ui.maxscann)/10].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/unitRed.png"))); // NOI18N
                if  (Ui.setupPanel.ipaSelectDialogDidRunAllready == true) labelRack[( i-1+(ii-1)*Ui.maxscann)/10].setToolTipText( "error #"+ (i-1+(ii-1)*Ui.maxscann));
                if  (Ui.setupPanel.ipaSelectDialogDidRunAllready == true) labelRackInfo[( i-1+(ii-1)*Ui.maxscann)/10].setToolTipText("error #"+ (i-1+(ii-1)*Ui.maxscann));
                if  (Ui.setupPanel.ipaSelectDialogDidRunAllready == true) labelRackStatus[( i-1+(ii-1)*Ui.maxscann)/10].setText("Lib Error");
               
            
            // For status 2 this replaces the Lib Error text, whether or not
            // ipaSelectDialogDidRunAllready is set.
            if (scannStatus == 2) labelRackStatus[( i-1+(ii-1)*Ui.maxscann)/10].setText("Connect Err");
            
            NameTable_needsUpdate = false;
            if (unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].unitIsUpper())
            {
                unitsLibErrFound++;
                if (scannStatus == 0) NameTable_needsUpdate = true;
               
            }
            else
            {
                if  (Ui.setupPanel.ipaSelectDialogDidRunAllready == true) buttonIPAList[i-1+(ii-1)*Ui.maxscann].setEnabled(false);
                if  (Ui.setupPanel.ipaSelectDialogDidRunAllready == true) labelIPAList[i-1+(ii-1)*Ui.maxscann].setEnabled(false);
            }
        }
        
         
                    // Firmware-date check. FW_DATUM is cut to its first 10 characters and compared
                    // with a fixed reference date chosen by unit type: one string for types 8 and
                    // 9, another for all other types. A mismatch turns slot and tile red with
                    // Update FW, flags the record for an update, blocks Get System and raises
                    // FirmWare_needsUpadte for doClose.
                    if  (Ui.setupPanel.ipaSelectDialogDidRunAllready == true) 
                    {   
                        String firmwareDatum = unitsDataFromScann[ i-1+(ii-1)*Ui.maxscann].FW_DATUM;
                        
                        if ( firmwareDatum != null)
                        {
                            // Shorter strings are compared whole. A null date never equals the
                            // reference, so it counts as a mismatch.
                            if ( firmwareDatum.length() >= 10)
                            {
                                firmwareDatum = firmwareDatum.substring(0, 10);
                            }
                        }
                        
                         int type = unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].getUnitType("IpaSelectDialog 828 FWPostProcessing");
                         String fwdate = "29.06.2018";
                         if (type ==  3) fwdate = "29.06.2018";
                         if (type ==  2) fwdate = "29.06.2018";
                         if ((type ==  9) || (type ==  8)) fwdate = "20.01.2017";
                         if (fwdate.equals(firmwareDatum) == false)
                         {
                           
                             buttonIPAList[i-1+(ii-1)*Ui.maxscann].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButtonLightRed.png"))); // NOI18N
                            labelRack[( i-1+(ii-1)*Ui.maxscann)/10].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/unitRed.png"))); // NOI18N
                            labelRack[( i-1+(ii-1)*Ui.maxscann)/10].setToolTipText( "error #"+ (i-1+(ii-1)*Ui.maxscann) + ";" + unitsDataFromScann[ i-1+(ii-1)*Ui.maxscann].FW_DATUM + ";" +  fwdate);
                            labelRackInfo[( i-1+(ii-1)*Ui.maxscann)/10].setToolTipText("error #"+ (i-1+(ii-1)*Ui.maxscann));
                            labelRackStatus[( i-1+(ii-1)*Ui.maxscann)/10].setText("Update FW");
                            
                            unitsDataFromScann[ i-1+(ii-1)*Ui.maxscann].updateFW = true;
                            disableRestore = true;
                            
                            FirmWare_needsUpadte = true;
                            System.out.println("IPASelectDialog 822 update Firmware...." + firmwareDatum + " " + fwdate); 
                        } 
                        else
                        {
                            // Firmware is current. When Ui.checkForPostFWUpadte is on and the
                            // library date has no "post" marker, sendPostFWUpadteData writes fixed
                            // values to the unit already stored under this record's tag. For type
                            // 2 units, unitIsUpper chooses the upper or lower connection.
                            if (Ui.checkForPostFWUpadte == true) 
                            {
                                String libBetaDate = "";
                                if (unitsDataFromScann[ i-1+(ii-1)*Ui.maxscann].PRN_USERBANK2 != null) libBetaDate = unitsDataFromScann[ i-1+(ii-1)*Ui.maxscann].PRN_USERBANK2.trim();
                                if ( libBetaDate.contains("post") == false)
                                {
                                    if (Ui.setupPanel.unit[unitsDataFromScann[ i-1+(ii-1)*Ui.maxscann].getUnitTag()] != null)
                                    {
                                        int unit_type = unitsDataFromScann[ i-1+(ii-1)*Ui.maxscann].getUnitType("IpaSelectDialog 828 FWPostProcessing");  
                                        if (unit_type == 2)
                                        {
                                              if (unitsDataFromScann[ i-1+(ii-1)*Ui.maxscann].unitIsUpper())
                                              {
                                                sendPostFWUpadteData(Ui.setupPanel.unit[unitsDataFromScann[ i-1+(ii-1)*Ui.maxscann].getUnitTag()], libBetaDate, unit_type, "upper" );
                                              }
                                              else
                                              {
                                                sendPostFWUpadteData(Ui.setupPanel.unit[unitsDataFromScann[ i-1+(ii-1)*Ui.maxscann].getUnitTag()], libBetaDate, unit_type, "lower" );
                                              }
                                        }
                                        else
                                        {
                                          sendPostFWUpadteData(Ui.setupPanel.unit[unitsDataFromScann[ i-1+(ii-1)*Ui.maxscann].getUnitTag()], libBetaDate, unit_type, "upper" );
                                        }

                                    }
                                }
                                
                            }
                            
                        }
                    }
        
        // An autotest flag of "1" overrides any earlier colour with red and REBOOT AC. It sets
        // cancelMustExitSystem, which turns Cancel into the reboot-and-exit prompt.
        if (unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].AUTOTEST_ACTIV.equals("1"))
        {
            buttonIPAList[i-1+(ii-1)*Ui.maxscann].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButtonLightRed.png"))); // NOI18N
            labelRack[( i-1+(ii-1)*Ui.maxscann)/10].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/unitRed.png"))); // NOI18N
            labelRack[( i-1+(ii-1)*Ui.maxscann)/10].setToolTipText("Reboot Unit! via unplug AC");
            labelRackInfo[( i-1+(ii-1)*Ui.maxscann)/10].setToolTipText("Reboot Unit! via unplug AC");
            labelRackStatus[( i-1+(ii-1)*Ui.maxscann)/10].setText("REBOOT AC");
            cancelMustExitSystem = true;
        }
        if (debug == true) System.out.println();
        if (debug == true) System.out.println("IPASelectDialog 390 found unit: " + i + " ii: " + ii + " racknumber: #" + unitsDataFromScann[i-1+(ii-1)*Ui.maxscann].getRackNumber() );
        
    }
    /**
     * Writes six fixed parameter values chosen by unit type: gain, volt, ampl, digi and two fields
     * set to 1. If the library date starts with "date2", it is written back as a preset name with
     * index -6: cut to 12 characters, with "post" appended. Each path ends with a write of 0.
     * Types other than 1, 2, 3, 8 and 9 get nothing.
     */
    synchronized private void sendPostFWUpadteData(UnitIconPanel u, String libBetaDate, int utype , String upperlower)
    {
       
                                        if ((utype ==  9) || (utype ==  8))
                                        {
                                            System.out.println("IPASelectDialog 840 send post FW upadte to unit : racknumber: #" + u.IPUpper);
                                            // Types 8 and 9 first send a type id, 1000 or 1001.
                                            // Type 9 then uses the same four values as type 3.
                                            int typeid = 1000;
                                            double gain = 13.0;
                                            double volt = 75.38;
                                            double ampl = 32.0;
                                            double digi = 2.9;
                                            String libBetaDate_ = libBetaDate.trim();
                                            if (libBetaDate_ != null)
                                            {
                                                if (utype ==  9)
                                                {
                                                    typeid = 1001;
                                                    gain = 20.5;
                                                    volt = 167.3; 
                                                    ampl = 32.0;
                                                    digi = 1.33;
                                                }
                                                u.connectionUpper.sendDataToC3(1, 20, typeid);
                                                // Floats are sent as their IEEE-754 bit pattern in
                                                // an int; for example, 13.0f becomes 0x41500000.
                                                u.connectionUpper.sendDataToC3(8, 20, Float.floatToIntBits((float)gain)); // gain
                                                u.connectionUpper.sendDataToC3(8, 21, Float.floatToIntBits((float)volt)); // volt 
                                                u.connectionUpper.sendDataToC3(8, 22, 1);
                                                u.connectionUpper.sendDataToC3(8, 23, Float.floatToIntBits((float)ampl)); // ampl
                                                u.connectionUpper.sendDataToC3(8, 24, 1);
                                                u.connectionUpper.sendDataToC3(8, 26, Float.floatToIntBits((float)digi));
                                                if (libBetaDate_.startsWith("date2"))
                                                {
                                                   // The marker keeps at most 12 characters of the date
                                                   // string, then adds "post". For example,
                                                   // "date2abcdefghij" becomes "date2abcdefgpost".
                                                   if (libBetaDate_.length() > 12) libBetaDate_ = libBetaDate_.substring(0, 12);
                                                   libBetaDate_ = libBetaDate_ + "post";
                                                   System.out.println("IPASelectDialog 979 send post FW upadte to C type unit : " + libBetaDate_  + " racknumber: #"+ u.IPUpper); 
                                                   u.connectionUpper.sendPresetNameToC3(libBetaDate_, -6);
                                                   try
                                                    {
                                                        // wait(200) is allowed because the method is
                                                        // synchronized on the dialog. For up to 200 ms it
                                                        // releases the dialog's monitor, even though
                                                        // setLabelUnitIsReachable holds it too, so another
                                                        // scanner callback can run during the pause.
                                                        wait(200);
                                                    }
                                                    catch (InterruptedException ex) 
                                                    {
                                                       Logger.getLogger(IPASelectDialog.class.getName()).log(Level.SEVERE, null, ex);
                                                    }
                                                }
                                                u.connectionUpper.sendDataToC3(5, 12, 00);
                                                
                                            }
                                        }
                                        else
                                        {
                                            // Type 3 sends no type id and always uses the upper
                                            // connection.
                                            if (utype ==  3)
                                            {
                                                double gain = 20.5;
                                                double volt = 167.3;
                                                double ampl = 32.0;
                                                double digi = 1.33;
                                                String libBetaDate_ = libBetaDate.trim();

                                                u.connectionUpper.sendDataToC3(8, 20, Float.floatToIntBits((float)gain)); // gain
                                                u.connectionUpper.sendDataToC3(8, 21, Float.floatToIntBits((float)volt)); // volt 
                                                u.connectionUpper.sendDataToC3(8, 22, 1);
                                                u.connectionUpper.sendDataToC3(8, 23, Float.floatToIntBits((float)ampl)); // ampl
                                                u.connectionUpper.sendDataToC3(8, 24, 1);
                                                u.connectionUpper.sendDataToC3(8, 26, Float.floatToIntBits((float)digi));
                                                if (libBetaDate_.startsWith("date2"))
                                                {
                                                   if (libBetaDate_.length() > 12) libBetaDate_ = libBetaDate_.substring(0, 12);
                                                   libBetaDate_ = libBetaDate_ + "post";
                                                   System.out.println("IPASelectDialog 1009 send post FW upadte to Linus14 : " + libBetaDate_  + " racknumber: #"+ u.IPUpper); 
                                                   u.connectionUpper.sendPresetNameToC3(libBetaDate_, -6);
                                                   try
                                                    {
                                                        wait(200);
                                                    }
                                                    catch (InterruptedException ex) 
                                                    {
                                                       Logger.getLogger(IPASelectDialog.class.getName()).log(Level.SEVERE, null, ex);
                                                    }
                                                }
                                                u.connectionUpper.sendDataToC3(5, 12, 00);
                                                
                                            }
                                            else
                                            {
                                                if (utype ==  2)
                                                {
                                                    double gain = 26;
                                                    double volt = 218.0;
                                                    double ampl = 32.0;
                                                    double digi = 1.00;
                                                    String libBetaDate_ = libBetaDate.trim();
                                                    // Type 2 writes the same values to the half named by
                                                    // upperlower. The lower half is written only when
                                                    // its connection exists.
                                                    if (upperlower.equals("upper"))
                                                    {
                                                        u.connectionUpper.sendDataToC3(8, 20, Float.floatToIntBits((float)gain)); // gain
                                                        u.connectionUpper.sendDataToC3(8, 21, Float.floatToIntBits((float)volt)); // volt 
                                                        u.connectionUpper.sendDataToC3(8, 22, 1);
                                                        u.connectionUpper.sendDataToC3(8, 23, Float.floatToIntBits((float)ampl)); // ampl
                                                        u.connectionUpper.sendDataToC3(8, 24, 1);
                                                        u.connectionUpper.sendDataToC3(8, 26, Float.floatToIntBits((float)digi));
                                                        if (libBetaDate_.startsWith("date2"))
                                                        {
                                                           if (libBetaDate_.length() > 12) libBetaDate_ = libBetaDate_.substring(0, 12);
                                                           libBetaDate_ = libBetaDate_ + "post";
                                                           System.out.println("IPASelectDialog 1035 send post FW upadte to unit upper : " + libBetaDate_  + " racknumber: #"+ u.IPUpper); 
                                                           u.connectionUpper.sendPresetNameToC3(libBetaDate_, -6);
                                                           try
                                                            {
                                                                wait(200);
                                                            }
                                                            catch (InterruptedException ex) 
                                                            {
                                                               Logger.getLogger(IPASelectDialog.class.getName()).log(Level.SEVERE, null, ex);
                                                            }
                                                        }
                                                        u.connectionUpper.sendDataToC3(5, 12, 00);
                                                    }
                                                    else
                                                    {
                                                        if ((upperlower.equals("lower")) && (u.connectionLower != null))
                                                        {
                                                             u.connectionLower.sendDataToC3(8, 20, Float.floatToIntBits((float)gain)); // gain
                                                             u.connectionLower.sendDataToC3(8, 21, Float.floatToIntBits((float)volt)); // volt 
                                                             u.connectionLower.sendDataToC3(8, 22, 1);
                                                             u.connectionLower.sendDataToC3(8, 23, Float.floatToIntBits((float)ampl)); // ampl
                                                             u.connectionLower.sendDataToC3(8, 24, 1);
                                                             u.connectionLower.sendDataToC3(8, 26, Float.floatToIntBits((float)digi));
                                                            if (libBetaDate_.startsWith("date2"))
                                                            {
                                                               if (libBetaDate_.length() > 12) libBetaDate_ = libBetaDate_.substring(0, 12);
                                                               libBetaDate_ = libBetaDate_ + "post";
                                                               System.out.println("IPASelectDialog 1055 send post FW upadte to unit lower : " + libBetaDate_  + " racknumber: #"+ u.IPLower ); 
                                                               u.connectionLower.sendPresetNameToC3(libBetaDate_, -6);
                                                               try
                                                                {
                                                                    wait(200);
                                                                }
                                                                catch (InterruptedException ex) 
                                                                {
                                                                   Logger.getLogger(IPASelectDialog.class.getName()).log(Level.SEVERE, null, ex);
                                                                }
                                                            }
                                                            u.connectionLower.sendDataToC3(5, 12, 00);
                                                        }
                                                        
                                                    }
                                                }
                                               else
                                               {
                                                   // Type 1 uses the highest gain, 32, and the upper
                                                   // connection.
                                                   if (utype ==  1)
                                                   {
                                                    double gain = 32;
                                                    double volt = 218.0;
                                                    double ampl = 32.0;
                                                    double digi = 1.00;
                                                    String libBetaDate_ = libBetaDate.trim();
                                                   
                                                     u.connectionUpper.sendDataToC3(8, 20, Float.floatToIntBits((float)gain)); // gain
                                                     u.connectionUpper.sendDataToC3(8, 21, Float.floatToIntBits((float)volt)); // volt 
                                                     u.connectionUpper.sendDataToC3(8, 22, 1);
                                                     u.connectionUpper.sendDataToC3(8, 23, Float.floatToIntBits((float)ampl)); // ampl
                                                     u.connectionUpper.sendDataToC3(8, 24, 1);
                                                     u.connectionUpper.sendDataToC3(8, 26, Float.floatToIntBits((float)digi));
                                                    if (libBetaDate_.startsWith("date2"))
                                                    {
                                                       if (libBetaDate_.length() > 12) libBetaDate_ = libBetaDate_.substring(0, 12);
                                                       libBetaDate_ = libBetaDate_ + "post";
                                                       System.out.println("IPASelectDialog 1035 send post FW upadte to unit upper : " + libBetaDate_  + " racknumber: #"+ u.IPUpper);
                                                       u.connectionUpper.sendPresetNameToC3(libBetaDate_, -6);
                                                       try
                                                        {
                                                            wait(200);
                                                        }
                                                        catch (InterruptedException ex) 
                                                        {
                                                           Logger.getLogger(IPASelectDialog.class.getName()).log(Level.SEVERE, null, ex);
                                                        }
                                                    }
                                                    u.connectionUpper.sendDataToC3(5, 12, 00);
                                                 }
                                                   
                                               }
                                            }
                                        }
    }
    /**
     * Adds one upper unit to the first entry that isSameSystem accepts. If none matches, it opens
     * a new entry in the first free slot and counts it in systemsFound. Entries are filled without
     * gaps, so the first null ends the search. When all 25 slots hold other systems, the unit is
     * not recorded.
     */
    void setSystemInSystemList(IPASelectDialogUnitsDataFromScann lus)
   {
       for (int i = 0; i < this.systemList.length; i++)
       {
          if (this.systemList[i] != null)
          {
              if (this.systemList[i].isSameSystem(lus))
              {
                   this.systemList[i].addUnitFound();
                   return;
                   
              }
          }
          else
          {
              this.systemsFound++;
              this.systemList[i] = new IPASelectDialogSystemList ();
              this.systemList[i].setNewSystem(  lus);
              this.systemList[i].addUnitFound();
              return;
          }
       }
   }
    
    /**
     * Picks the system with the most found units, the first one on a tie. It returns that system's
     * timeKey as text, or "#not known#" when the key is negative. At least one entry must exist;
     * checkForRestoreOptions calls it only when systemsFound is 1 or more.
     */
    String getSystemName(int s)
   {
       String r = "#not known#";
       int maxFoundUnits = -1;
       int idexOfmaxFoundUnits = -1;
       for (int i = 0; i < this.systemList.length; i++)
       {
          if (this.systemList[i] != null)
          {
             System.out.println(i + " IPASelectDialog 539 System from SystemList G:" + this.systemList[i].groups + " U:" + this.systemList[i].units
                         + " missing" + this.systemList[i].missingUnits()
                         + " key:" + this.systemList[i].timeKey);
              if (this.systemList[i].foundUnits() > maxFoundUnits)
              {
                  maxFoundUnits = this.systemList[i].foundUnits();
                  idexOfmaxFoundUnits = i;
              }
          }
       }
       if (this.systemList[idexOfmaxFoundUnits].timeKey > -1) r = ""+this.systemList[idexOfmaxFoundUnits].timeKey;
       
       return r;
       
   }
   
   
   /**
    * Marks address ii.i as empty: grey label, disabled, so the slot drops out when records are
    * compacted. Near the end of the scan it calls enableIPASelectDialogButtons with the "self 428"
    * tag, which starts the user-library pass. The old scanner also needs at least one counted
    * unit.
    */
   void setLabelDisable( int i, int ii, String caller)
   {
       buttonIPAList[i-1+(ii-1)*Ui.maxscann].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
       buttonIPAList[i-1+(ii-1)*Ui.maxscann].setEnabled( true);
       labelIPAList[i-1+(ii-1)*Ui.maxscann].setForeground(Color.LIGHT_GRAY);
       labelIPAList[i-1+(ii-1)*Ui.maxscann].setEnabled( false);
       
       if (Ui.useNewScann == true)
       {
           // Example with maxscannTriple3 = 4 and ii = 4: i * 4 > 4 * Ui.maxscann - 36 means i >
           // Ui.maxscann - 9, the last nine addresses of the last block. With ii = 1 the condition
           // needs i > 4 * Ui.maxscann - 9, so it never holds for a real address.
           if (i*ii > (Ui.maxscann * Ui.maxscannTriple3 - 9 *ii))enableIPASelectDialogButtons(true, "self 428 through class " + caller);
       }
       else
       {
             if (((i*ii > (Ui.maxscann * Ui.maxscannTriple3- 9 *ii)) ) && 
                         (unitsFound + unitsLibErrFound + unitsConErrFound > 0)) enableIPASelectDialogButtons(true, "self 428 through class " + caller);
       }
       
   }
   
   /**
    * Resets the first Ui.maxscann slots (the first third-octet block) to the plain icon, disables
    * them and makes their labels black. With usercode 4 or more, one slot fewer is reset.
    */
   void setLabelBack( )
   {
       int toFor = Ui.maxscann;
       if  (Ui.usercode >= 4)
       {
           toFor = Ui.maxscann -1;
       }
       for (int i = 0; i < toFor; i++) 
       {
           buttonIPAList[i].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/smallButton.png"))); // NOI18N
           buttonIPAList[i].setEnabled( false);
           labelIPAList[i].setForeground(new java.awt.Color(0, 0,0)); // NOI18N
       }
   }

   /**
    * Starts the indeterminate progress bar and a connectToUnits worker thread. restore is stored
    * before start() because the worker reads it.
    */
   public void setRestore(boolean restore_)
   {
       this.jProgressBar1.setIndeterminate( true);
       this.restore = restore_;
       if  ((Ui.isC3UnitPanel == true))
        {
            connectToUnits newConnectUnits = new  connectToUnits();
            newConnectUnits.start();
        }
        else
        {
            connectToUnits newConnectUnits = new  connectToUnits(); 
            newConnectUnits.start();
        }
       
   }
   /**
    * Moves the button strip to 20 px above the bottom of the dialog height kept in Ui, shifts
    * Cancel 10 px left and makes the progress bar 10 px narrower. Calling it twice shifts them
    * twice.
    */
   void setButtonWinPosition( )
   {
       this.jPanelButtons.setLocation( this.jPanelButtons.getX(),  Ui.ipaSelectDialogHight - this.jPanelButtons.getHeight() - 20);
       this.cancelButton.setLocation(  this.cancelButton.getX() - 10,  this.cancelButton.getY());
       this.jProgressBar1.setSize(  this.jProgressBar1.getWidth() - 10,  this.jProgressBar1.getHeight());
    }
   /**
    * Same strip placement, without moving Cancel or narrowing the progress bar.
    */
   void setButtonOSXPosition( )
   {
       this.jPanelButtons.setLocation( this.jPanelButtons.getX(),  Ui.ipaSelectDialogHight - this.jPanelButtons.getHeight()  - 20);
    }
   
   /**
    * Builds udFromScann from slots that have a button, an enabled label and a record, then
    * bubble-sorts it by tag. The array is sized from the three counters, while l counts the
    * records actually copied; only the first l entries are sorted.
    */
   synchronized private void splitAndResortUnitsDataFromScann()
   {
       this.udFromScann = new IPASelectDialogUnitsDataFromScann[unitsFound + unitsLibErrFound + unitsConErrFound];
      
       boolean swapped = true;
       boolean showGridInfo = false;
        int l = 0;
        for (int i = 0; i < this.buttonIPAList.length; i++)
        {
            if ((this.buttonIPAList[i] != null) && (labelIPAList[i].isEnabled()))
            {
                if (debug == true) System.out.println("IPASelectDialog 410 found units:" + (unitsFound + unitsLibErrFound + unitsConErrFound) + " ud length:" + unitsDataFromScann.length + " runi:" + i  + " runl:" + l );
                // Enabled slots without a record are skipped, so they leave no gap in udFromScann.
                if (this.unitsDataFromScann[i] != null)
                {
                    this.udFromScann[l] = this.unitsDataFromScann[i];
                    // For a type 2 unit the next slot (i + 1) holds its other half. That record's
                    // controller-mode and name update flags are copied into this entry's Lower
                    // flags; updateSYS_ControllerModeLower later drives the lower-half write in
                    // updateUnitsGridInfoAndSensor.
                    if (this.unitsDataFromScann[i].getUnitType(" IPASelectdialog 901") == 2)
                    {
                        if (this.unitsDataFromScann[i+1] != null)
                        {
                            if ( this.unitsDataFromScann[i+1].updateSYS_ControllerMode == true)
                            {
                                this.unitsDataFromScann[i].updateSYS_ControllerModeLower = true;
                                this.udFromScann[l].updateSYS_ControllerModeLower = true ; 
                            }
                            if ( this.unitsDataFromScann[i+1].updateOemName == true)
                            {
                                this.unitsDataFromScann[i].updateOemNameLower = true;
                                this.udFromScann[l].updateOemNameLower = true ; 
                            }
                        }
                    }
                   if (this.udFromScann[l].hasName() && showGridInfo)
                    {
                        System.out.println("IPASelectDialog 658 "  + this.udFromScann[l].PRN_USERNAME + " i:" + i + " tag:" +  this.udFromScann[l].getUnitTag() + " X:" + this.udFromScann[l].getUnitX() + " Y:" + this.udFromScann[l].getUnitY());
                         
                    }
                   l++;
                }
                
            }
            
        }
        
        // Bubble sort. Pass j compares positions below l - j, because earlier passes have already
        // moved the largest tags to the end. The loop stops after a pass with no swap. Tags 3, 1,
        // 2 become 1, 2, 3 in the first pass, and the second pass only confirms the order.
        int j = 0;
        while (swapped)
        {
            if (showGridInfo) System.out.println("IPASelectDialog 673 addAllFoundUnitsAndRestoreGroupInformations swap list and order by tag"); 
            swapped = false;
           
            j++;
            for (int i = 0; i < l - j; i++)
            {
                if (this.udFromScann[i].getUnitTag() > this.udFromScann[i+1].getUnitTag())
                {
                    IPASelectDialogUnitsDataFromScann tmpus = this.udFromScann[i];
                    this.udFromScann[i] = this.udFromScann[i+1];
                    this.udFromScann[i+1] = tmpus;
                    swapped = true;
                }
            }
            
        }
         if (showGridInfo)
         {
             for (int i = 0; i < l; i++)
            {  
                System.out.println("IPASelectDialog 687 "  + this.udFromScann[i].PRN_OEMDEVICENAME + " ipa:" + this.udFromScann[i].INP_IPAddr + " tag:" +  this.udFromScann[i].getUnitTag() + " X:" + this.udFromScann[i].getUnitX() + " Y:" + this.udFromScann[i].getUnitY());
            }
         }
         
   }
    
   /**
    * Decides how far Get System can go: 0 when not restoring, 1 for a full restore, 2 when the
    * user declines a prompt. A full restore needs every found upper unit to belong to
    * systemList[0], the first system registered, with none of its units missing. Otherwise the
    * user is asked whether to restore anyway.
    */
   private int checkForRestoreOptions()
   {
       boolean restorefail = false;
       int NOTHING = 0;
       int FULL = 1;
       int restoreLevel = 0;
       String sysKey = "#not known#";
       if ( this.restore == true)
        {
            if (this.systemsFound >= 1)
            {
                // Example: 6 upper units found, 4 of them in system 0, and 1 unit missing from it.
                // That gives freeUnits 2 and missingUnits 1; both checks fail, and the
                // missing-units text replaces the first message, reporting 6 of 7.
                int freeUnits = this.unitsFound  - systemList[0].unitsFound;
                int missingUnits = systemList[0].missingUnits();
                if (debug == true) System.out.println("IPASelectDialog 537 check main system nr 0 .... free units:" + freeUnits + " found units: " + this.unitsFound  + " missing units: " + missingUnits); 
                String str0 ="";
                if (freeUnits != 0)
                {
                     restorefail = true;
                     str0 = "Found " + this.unitsFound + " of " + (this.unitsFound + missingUnits) +"Modules, "+ freeUnits + " additional Modules can not be restored";
                     
                }
                if (missingUnits != 0)
                {
                     restorefail = true;
                     str0 = "Found " + this.unitsFound + " of " +(this.unitsFound + missingUnits )+ " Modules, "+ missingUnits + " missing Modules can not be restored"; 
                }
                if ((this.restore == true) && (restorefail == false))
                {
                    restoreLevel = FULL;
                }
                else
                {
                    String sysStr = getSystemName(0);
                    sysKey = sysStr;
                    sysStr = "Only partly restore of System: " + sysStr + " possible!";
                    // restorefail is cleared after this prompt, so the second prompt below appears
                    // only when no system was found at all.
                    restorefail = false;
                    if (iPASelecDialogsCheckIfOperationOk( str0,
                                                     sysStr,
                                                     "Restore anny way?", false,
                                                     "Full Restore not Possible",1,"Restore","Cancel") == false) 
                                    {
                                        // Declining gives 2. connectToUnits treats any level other
                                        // than 1 the same way and releases the buttons again.
                                        restoreLevel = 2;
                                    }
                    else
                    {
                        restoreLevel = FULL;
                    }
                }
          }
          else
          {
              if (this.systemsFound == 0)
              {
                  restorefail = true;
                  
                  System.out.println("IPA SelectDialog 542 Systems found " + this.systemsFound);
              }
          }
          
            if (restorefail == true)
            {
                if (iPASelecDialogsCheckIfOperationOk( "The found Modules can not be restored", 
                                                     "You should only add the found Modules",
                                                     "Restore anny way?",false,
                                                     "Restore not Possible",1,"Restore","Cancel") == false) 
                {
                                        restoreLevel = 2;
                }
                else
                {
                     restoreLevel = FULL;
                }
                
            }
        }
       
       return restoreLevel;
   }
    /**
     * Number of units handed to the connect phase. connectToUnits increments it, and
     * waitForUnitsToGoOnline uses it as the 100 % base of its progress log.
     */
    int unitsWaitingForPreset = 0;
   
   /**
    * Worker thread started by setRestore. connectUnitsOffline and waitForUnitsToGoOnline are
    * called only through their run(int, …) overloads. These are plain method calls, so no new
    * thread starts and the whole connect sequence runs in order on this worker.
    */
   class connectToUnits extends Thread 

   {
      public synchronized void run()
      {
          
        splitAndResortUnitsDataFromScann();
        if (restore == true)
        {
          // For a full restore, each record is added with its stored tag, grid position and type.
          // The fourth octet, the number after it and the third octet are passed as the address
          // parts.
          int restoreLevel = checkForRestoreOptions();
          if (restoreLevel == 1)
          {
               for (int i = 0; i < udFromScann.length; i++) 
                {
                        // A null entry in udFromScann ends the program after an OK-only message,
                        // so every record must be present before this loop runs.
                        if (udFromScann == null)
                        {
                            Ui.checkIfOperationOk("Sorry, IPASelectDialog 989 needs to close the software",
                                                     "",
                                                     "",
                                                     true,
                                                     "System exit",0,"","");
                            System.exit(0);

                        }
                        else if (udFromScann[i] == null)
                        {
                            Ui.checkIfOperationOk("Sorry, IPASelectDialog 993 needs to close the software",
                                                     "",
                                                     "",
                                                     true,
                                                     "System exit",0,"","");
                            System.exit(0);

                        }
                        else
                        {    
                            if (debug == true) System.out.println("IPASelectDialog 480 addAllFoundUnitsAndRestoreGroupInformations addUnitsFromPrescann FULL and connect " + i + " with tag: " + udFromScann[i].getUnitTag() + " @ip: " + udFromScann[i].ipaii + "." + udFromScann[i].ipai );
                            
                             StoreOrLoadUnit storeOrLoadUnit = new StoreOrLoadUnit();
                            storeOrLoadUnit.addUnitFromScann( udFromScann[i].getUnitTag(),  udFromScann[i].getUnitX(),  udFromScann[i].getUnitY(), udFromScann[i].getUnitType(" IPASelectdialog 1049"), udFromScann[i].ipai,  udFromScann[i].ipai + 1, udFromScann[i].ipaii, null);
                            unitsWaitingForPreset++;
                        }
                    
                }
              // Connections are opened only after all units exist, because connectUnitsOffline
              // looks up each unit by tag.
              new connectUnitsOffline().run( 0, udFromScann.length);
          
          }
          else
          {
              // Restore declined: the buttons are released again. Get System comes back only if no
              // library problem was found, and the save menu is switched off.
              if ((disableRestore == false) && (userLibKeyError == false))
                {
                  restoreButton.setEnabled(true);
                }
                addButton.setEnabled(true);
                cancelButton.setEnabled(true);
                Ui.deactivateMenueSave( );
          }
        }
        else //restore == false
        {
          // Adding ignores any stored layout. Records are reordered by address and given new tags,
          // and each is placed wherever addUnitForBeeingClearedAtXY puts it. The returned position
          // is written back to the record for the later grid update.
          if  (Ui.useNewScann == true)
          {
              spiltAndResortUnitsByIpaAndTag();
               for (int i = 0; i < udFromScann.length; i++) 
                {
                     StoreOrLoadUnit storeOrLoadUnit = new StoreOrLoadUnit();
                    udFromScann[i].setUnitXY(storeOrLoadUnit.addUnitForBeeingClearedAtXY( udFromScann[i].getUnitType(" IPASelectdialog 1071"), udFromScann[i].getUnitTag(),  udFromScann[i].ipai,  udFromScann[i].ipaii));
                      if (debug == true)  System.out.println("IPASelectDialog 1043 addAllFoundUnitsAndResetGroupInformations addUnits at grid:" + udFromScann[i].getUnitX()+ "/" + udFromScann[i].getUnitY() + " tag:" +udFromScann[i].getUnitTag() + " run i:" + i + " ipa " + udFromScann[i].ipai + udFromScann[i].ipaii); 
                    unitsWaitingForPreset++;
                }
                new connectUnitsOffline().run( 0, udFromScann.length);
                
          }
          else
          {
                spiltAndResortUnitsByIpaAndTag();
               for (int i = 0; i < udFromScann.length; i++) 
                {
                     StoreOrLoadUnit storeOrLoadUnit = new StoreOrLoadUnit();
                    udFromScann[i].setUnitXY(storeOrLoadUnit.addUnitForBeeingClearedAtXY( udFromScann[i].getUnitType(" IPASelectdialog 1081"), udFromScann[i].getUnitTag(),  udFromScann[i].ipai,  udFromScann[i].ipaii));
                      if (debug == true)  System.out.println("IPASelectDialog 1055 addAllFoundUnitsAndResetGroupInformations addUnits at grid:" + udFromScann[i].getUnitX()+ "/" + udFromScann[i].getUnitY() + " tag:" +udFromScann[i].getUnitTag() + " run i:" + i + " ipa " + udFromScann[i].ipai + udFromScann[i].ipaii); 
                    unitsWaitingForPreset++;
                }
                new connectUnitsOffline().run( 0, udFromScann.length);
          }
        }
       
      }
   }
    
    /**
     * Calls Ui.setupPanel.addGroup(false) first. Then it sorts the records by ipai + 1000 * ipaii,
     * which orders by third and then fourth octet while the fourth stays below 1000. For example,
     * 1.200 (key 1200) comes before 2.5 (key 2005).
     */
    private synchronized  void spiltAndResortUnitsByIpaAndTag()
    {
       Ui.setupPanel.addGroup( false);
       
       boolean swapped = true;
       boolean showGridInfo = false;
        int j = 0;
        int l = unitsFound + unitsLibErrFound + unitsConErrFound;
        if (showGridInfo)
         {
             for (int i = 0; i < l; i++)
            {  
                System.out.println("IPASelectDialog 571 "  + udFromScann[i].PRN_OEMDEVICENAME + " ipa:" + udFromScann[i].ipai + " tag:" +  udFromScann[i].getUnitTag() + " X:" + udFromScann[i].getUnitX() + " Y:" + udFromScann[i].getUnitY());
            }
         }
        while (swapped)
        {
            if (showGridInfo) System.out.println("IPASelectDialog 509 addAllFoundUnitsAndRestoreGroupInformations swap list and order by ipai");
            swapped = false;
            j++;
            for (int i = 0; i < l - j; i++)
            {
                if ((udFromScann[i].ipai + udFromScann[i].ipaii * 1000) > (udFromScann[i+1].ipai + udFromScann[i+1].ipaii * 1000) )
                {
                    IPASelectDialogUnitsDataFromScann tmpus = udFromScann[i];
                    udFromScann[i] = udFromScann[i+1];
                    udFromScann[i+1] = tmpus;
                    swapped = true;
                }
            }
            
        }
        // Tags are assigned only after sorting. The new scanner derives them from the address;
        // otherwise they run 0, 1, 2 … in address order.
        for (int i = 0; i < l; i++) 
        { 
             if (Ui.useNewScann == true)
             {
                 udFromScann[i].setUnitTagfromIPA();
             }   
             else
             {
                 udFromScann[i].setUnitTag(i);
             }
        }
         
        if (showGridInfo)
        {
            for (int i = 0; i < l; i++)
            {  
                System.out.println("IPASelectDialog 571 "  + udFromScann[i].PRN_OEMDEVICENAME + " ipa:" + udFromScann[i].ipai + " tag:" +  udFromScann[i].getUnitTag() + " X:" + udFromScann[i].getUnitX() + " Y:" + udFromScann[i].getUnitY());
            }
        }
    }
    /**
     * Opens the connection of each unit stored under its record's tag, pausing between units. It
     * then hands over to waitForUnitsToGoOnline with the number of queued units.
     */
    class connectUnitsOffline extends Thread 

   {
        public synchronized void run( int startUnit, int loadMaxUnit)
        {
            
           int holdCount = 0;
           for (int u = startUnit; u < loadMaxUnit; u++)
            {     
                      // Records whose tag has no unit are skipped and open nothing.
                      if (Ui.setupPanel.unit[udFromScann[u].getUnitTag()] != null)
                      {
                            Ui.setupPanel.unit[udFromScann[u].getUnitTag()].openConnection();
                            try
                            {
                                // wait(ms, nanos) pauses for about Ui.connectSpeed milliseconds.
                                // It works here because the method is synchronized on this object.
                                wait(Ui.connectSpeed*1,5);
                            }
                            catch (InterruptedException ex) 
                            {
                               Logger.getLogger(IPASelectDialog.class.getName()).log(Level.SEVERE, null, ex);
                            }
                      }
              
            } 
            // The count passed here only decides whether polling starts; each poll counts the
            // waiting units again.
            new waitForUnitsToGoOnline().run(unitsWaitingForPreset, 0, udFromScann.length);
        }
   }
   
   class waitForUnitsToGoOnline extends Thread

   {
       /**
        * Polls every 20 ms until no unit is still loading, and gives up after 300 polls, at least
        * 6 s. On success it writes grid and sensor data on this worker, then closes with RET_OK on
        * the event thread. On timeout it closes with RET_CANCEL, shows an OK-only message and
        * exits the program.
        */
       public synchronized void run(int _unitsWaitingForPreset, int startUnit, int loadMaxunit)
       {
           int waitcount = 0;
           long ms = System.currentTimeMillis();
           int unitsWaitingForPreset = _unitsWaitingForPreset;
           boolean closeOK = true;
           while (unitsWaitingForPreset > 0)
           {
                unitsWaitingForPreset = unitsThatAreWaitingToGoOnline(startUnit, loadMaxunit);
                try 
                {
                    wait(20);

                   // Percentage still waiting. With 4 units queued and 1 left, the log shows 1 *
                   // 100 / 4 = 25.
                   System.out.println("IPASelectDialog 1145 Wait for unit..." + (System.currentTimeMillis() - ms) + " %" + (unitsWaitingForPreset * 100/IPASelectDialog.this.unitsWaitingForPreset));
                   javax.swing.SwingUtilities.invokeLater(new Runnable() {
                       public void run() 
                       {
                           jProgressBar1.setValue( 50);
                       }
                   });
                   waitcount++;
                   if (waitcount >= 300)
                   {
                       // After 300 polls the loop ends and closeOK is cleared, which selects the
                       // exit path below.
                       System.out.println("IPASelectDialog 1153 Wait for unit failed after " + (System.currentTimeMillis() - ms));
                       unitsWaitingForPreset = 0;
                       closeOK = false;
                   }
                } 
                catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanelUploadHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
           if (closeOK == true)
           {
                updateUnitsGridInfoAndSensor( );

                Ui.editActionHandler.allEnabled(true);
                
                 // Start view, grid hiding, counter reset and doClose run on the event thread
                 // because they change Swing components.
                 javax.swing.SwingUtilities.invokeLater(new Runnable() {
                    public void run() {

                        Ui.setupPanel.setStartView();
                        hideButtons();
                        unitsFound = 0;
                        unitsLibErrFound = 0;
                        unitsConErrFound = 0;
                        doClose(RET_OK);

                    }
                });
          }
          else
          {
                // The timeout path runs on the worker. It closes as a cancel, which removes the
                // found units, then shows the message and stops the JVM.
                Ui.editActionHandler.allEnabled(true);
                hideButtons();
                unitsFound = 0;
                unitsLibErrFound = 0;
                unitsConErrFound = 0;
                doClose(RET_CANCEL);
                Ui.checkIfOperationOk("Sorry, IPASelectDialog 1204 needs to close the software",
                         "",
                         "",
                         true,
                         "System exit",0,"","");
                System.exit(0);
           }
      } 
   } 
    
    public void closeExternal()
     {
          // Lets other code close the dialog as a cancel. The scan counters are zeroed first so
          // the next scan starts from 0.
          unitsFound = 0;
          unitsLibErrFound = 0;
          unitsConErrFound = 0;
           doClose(RET_CANCEL);
     }
    
   
    /**
     * Counts records in [startUnit, loadMaxUnit) whose unit has not loaded its data yet. A type 2
     * unit counts while either half is still missing. Each record's tag must name an existing
     * unit.
     */
    private int unitsThatAreWaitingToGoOnline(int startUnit, int loadMaxUnit)
   {
       int unitsWaiting = 0;
       for (int u = startUnit; u < loadMaxUnit; u++)
            {
                
                if (Ui.setupPanel.unit[udFromScann[u].getUnitTag()].type == 2) 
                {
                    if ((Ui.setupPanel.unit[udFromScann[u].getUnitTag()].dataLoadedUpper == false) || (Ui.setupPanel.unit[udFromScann[u].getUnitTag()] .dataLoadedLower == false)) unitsWaiting++;
                }
                else
                {
                    if (Ui.setupPanel.unit[udFromScann[u].getUnitTag()].dataLoadedUpper == false) unitsWaiting++;
                }
            }
       return unitsWaiting;
   }
    
    
   /**
    * Copies grid position, library, firmware and serial data from each record into its unit. Below
    * usercode 4 it also issues reads and the controller-mode write for each type and sets the unit
    * clock. It then takes a snapshot (restore) or clears gain and delay (add). Type 2 units repeat
    * the work on the lower connection. Finally the groups are restored or reset.
    */
   private synchronized void updateUnitsGridInfoAndSensor()
   {
        
        UiMakeDateAndTime dt = new UiMakeDateAndTime( );
         for (int i = 0; i < this.udFromScann.length; i++) 
            { 
                // The tag is written back too, so each unit's own tag equals its index in
                // Ui.setupPanel.unit.
                Ui.setupPanel.unit[udFromScann[i].getUnitTag()].gridX = udFromScann[i].getUnitX();
                Ui.setupPanel.unit[udFromScann[i].getUnitTag()].gridY = udFromScann[i].getUnitY();
                Ui.setupPanel.unit[udFromScann[i].getUnitTag()].tag = udFromScann[i].getUnitTag();
                Ui.setupPanel.unit[udFromScann[i].getUnitTag()].libraryUpper = udFromScann[i].getUnitLibVersion();
                Ui.setupPanel.unit[udFromScann[i].getUnitTag()].firmwareUpper = udFromScann[i].FW_VERSION;
                Ui.setupPanel.unit[udFromScann[i].getUnitTag()].firmwareDatumUpper = udFromScann[i].FW_DATUM;
                Ui.setupPanel.unit[udFromScann[i].getUnitTag()].serialnumberUpper = udFromScann[i].FW_Seriennummer;
                Ui.setupPanel.unit[udFromScann[i].getUnitTag()].updateFW = udFromScann[i].updateFW;
                
                 if  (Ui.usercode < 4)
                 {
                     // Types 1, 8 and 9 skip this first block of reads.
                     if ((Ui.setupPanel.unit[udFromScann[i].getUnitTag()].type != 1) && (Ui.setupPanel.unit[udFromScann[i].getUnitTag()].type != 9) && (Ui.setupPanel.unit[udFromScann[i].getUnitTag()].type != 8))
                        {  
                              Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.readDataFromC3(6, 61);
                              Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.readDataFromC3(19, 30);
                              Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.readDataFromC3(19, 31);
                              Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.readDataFromC3(19, 32);
                              Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.readDataFromC3(19, 33);
                          }
                        
                     // If the scan asked for a controller-mode change, a type 2 upper half gets
                     // MASTER and types other than 2, 8 and 9 get STANDALONE. The lower half of a
                     // type 2 gets SLAVE further down.
                     if ( udFromScann[i].updateSYS_ControllerMode == true)
                    {
                        if ((Ui.setupPanel.unit[udFromScann[i].getUnitTag()].type == 2)) 
                        {
                            Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.sendDataToC3(7, 20,  udFromScann[i].MASTER);
                        }
                        else 
                        {
                            if ((Ui.setupPanel.unit[udFromScann[i].getUnitTag()].type != 9) && (Ui.setupPanel.unit[udFromScann[i].getUnitTag()].type != 8))
                            {
                               Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.sendDataToC3(7, 20,  udFromScann[i].STANDALONE);
                            }
                        }
                    }
                 }
                    if ( udFromScann[i].updateOemName == true)
                    {
                        
                        String oemname = udFromScann[i].PRN_OEMDEVICENAME;
                        for (int nx = udFromScann[i].PRN_OEMDEVICENAME.length(); nx <16; nx++) oemname = udFromScann[i].PRN_OEMDEVICENAME + " ";
                        // A name update writes an empty preset name with index -3, except on types
                        // 8 and 9.
                        if ((Ui.setupPanel.unit[udFromScann[i].getUnitTag()].type != 9) && (Ui.setupPanel.unit[udFromScann[i].getUnitTag()].type != 8))
                        {
                            Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.sendPresetNameToC3("", -3);
                        }
                    }
                    
                     // Time and date come from the UiMakeDateAndTime object created once before
                     // the loop.
                     if ((Ui.usercode < 4) && (Ui.setupPanel.unit[udFromScann[i].getUnitTag()].type != 9) && (Ui.setupPanel.unit[udFromScann[i].getUnitTag()].type != 8))
                     {
                         Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.sendDataToC3(7, 3, dt.getSYS_Time());
                         Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.sendDataToC3(7, 4, dt.getSYS_Date());
                          Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.readDataFromC3(7, 20);
                     }
                     // This read is issued for every type and every usercode.
                     Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.readDataFromC3(9, 7);
                 if  (Ui.usercode < 4)
                 {
                     if ((Ui.setupPanel.unit[udFromScann[i].getUnitTag()].type != 9) && (Ui.setupPanel.unit[udFromScann[i].getUnitTag()].type != 8))
                     {
                          Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.readDataFromC3(7, 3);
                          Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.readDataFromC3(7, 4);
                          Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.readDataFromC3(6, 14);
                     }
                     Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.readDataFromC3(6, 40);
                     Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.readDataFromC3(6, 41);
                     Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.readDataFromC3(6, 42);
                     // Type 2 upper halves skip the last three reads.
                     if (Ui.setupPanel.unit[udFromScann[i].getUnitTag()].type != 2)
                     {
                        Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.readDataFromC3(6, 45);
                        Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.readDataFromC3(6, 46);
                        Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionUpper.readDataFromC3(6, 47);
                     }
                   
               }
                // A restore keeps a snapshot of the loaded data; adding clears gain and delay
                // instead.
                if (restore == true)
                {
                    Ui.setupPanel.unit[udFromScann[i].getUnitTag()].copyUnitDataToSnapShotCopy( "upper", "IPSSelectDialog 1670 updateUnitsGridInfoAndSensor");
                }
                else
                {
                    Ui.setupPanel.unit[udFromScann[i].getUnitTag()].extraClearGainAndDelayWhenAddUnit("upper");
                }
                 // A record whose check returns 0 marks the unit with libError, but only below
                 // usercode 4.
                 if (udFromScann[i].checkAllScannedData() == 0)
                {
                    if (Ui.usercode < 4) 
                    {
                         System.out.println("IPASelectDialog 1124 set LIBERROR=TRUE ############################################################################" + Ui.setupPanel.unit[udFromScann[i].getUnitTag()].IPUpper);
                        Ui.setupPanel.unit[udFromScann[i].getUnitTag()].libError = true;
                    }
                }

                // The lower half of a type 2 unit gets its reads, clock, name and mode handling
                // with no usercode test.
                if (Ui.setupPanel.unit[udFromScann[i].getUnitTag()].type == 2)
                {
                     Ui.setupPanel.unit[udFromScann[i].getUnitTag()].libraryLower = udFromScann[i].getUnitLibVersion();
                     Ui.setupPanel.unit[udFromScann[i].getUnitTag()].firmwareLower = udFromScann[i].FW_VERSION;
                    Ui.setupPanel.unit[udFromScann[i].getUnitTag()].firmwareDatumLower = udFromScann[i].FW_DATUM;
                     Ui.setupPanel.unit[udFromScann[i].getUnitTag()].serialnumberLower = udFromScann[i].FW_Seriennummer;
                     Ui.setupPanel.unit[udFromScann[i].getUnitTag()].updateFW = udFromScann[i].updateFW;
                    Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionLower.readDataFromC3(6, 61);
                    Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionLower.readDataFromC3(19, 30);
                    Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionLower.readDataFromC3(19, 31);
                    Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionLower.readDataFromC3(19, 32);
                    Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionLower.readDataFromC3(19, 33);
                    
                    if ( udFromScann[i].updateSYS_ControllerModeLower == true)
                    {
                        Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionLower.sendDataToC3(7, 20,  udFromScann[i].SLAVE);
                    }
                    if ( udFromScann[i].updateOemName == true)
                    {
                        String oemname = udFromScann[i].PRN_OEMDEVICENAME;
                        for (int nx = udFromScann[i].PRN_OEMDEVICENAME.length(); nx <16; nx++) oemname = udFromScann[i].PRN_OEMDEVICENAME + " ";
                        Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionLower.sendPresetNameToC3("", -3);
                    }
                    
                     Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionLower.sendDataToC3(7, 3, dt.getSYS_Time());
                     Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionLower.sendDataToC3(7, 4, dt.getSYS_Date());
                     Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionLower.readDataFromC3(7, 20);
                    Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionLower.readDataFromC3(9, 7);
                   
                    Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionLower.readDataFromC3(7, 3);
                    Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionLower.readDataFromC3(7, 4);
                    Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionLower.readDataFromC3(6, 14);
                    Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionLower.readDataFromC3(6, 40);
                    Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionLower.readDataFromC3(6, 41);
                    Ui.setupPanel.unit[udFromScann[i].getUnitTag()].connectionLower.readDataFromC3(6, 42);
                    if (restore == true)
                    {
                        Ui.setupPanel.unit[udFromScann[i].getUnitTag()].copyUnitDataToSnapShotCopy( "lower", "IPSSelectDialog 1711 updateUnitsGridInfoAndSensor");
                    }
                    else
                    {
                        Ui.setupPanel.unit[udFromScann[i].getUnitTag()].extraClearGainAndDelayWhenAddUnit("lower");
                    }

                } 
                
         } 
         // Groups are handled after every unit is updated, because restoreGroupInformation walks
         // all units.
         if (restore == true)
         {
                restoreGroupInformation( );
         }        
         else
         {
                clearAllGroupInformations( );
         }
         
   }   
    /**
     * Renames group 0 to "System" followed by the unit count and group count in two digits; for
     * example, 7 units and 2 groups give "System 07 02". It then pauses about one second with
     * wait.
     */
    private synchronized void clearAllGroupInformations( )
    {
       
                    DecimalFormat df1 = new DecimalFormat("00");
                    Ui.setupPanel.group[0].groupName ="System " + df1.format(Ui.setupPanel.getNumberOfUnits()) + " "  + df1.format(Ui.setupPanel.getNumberOfGroups());
                    Ui.setupPanel.group[0].setDisplayedText("System " + df1.format(Ui.setupPanel.getNumberOfUnits()) + " "  + df1.format(Ui.setupPanel.getNumberOfGroups()));
                try
                {
                    wait(1000);
                }
                catch (InterruptedException ex) 
                {
                   Logger.getLogger(IPASelectDialog.class.getName()).log(Level.SEVERE, null, ex);
                }
    }
    /**
     * Rebuilds groups from the names stored on each unit, for tags 0 to lastUnitTag. idx 100–103
     * and sidx 100–108 map to name slot (sidx - 99) + (idx - 100) * 10, that is 1–9, 11–19, 21–29
     * and 31–39; idx 101 with sidx 100 gives 11. Empty names and "0" are skipped.
     */
    private synchronized void restoreGroupInformation( )
    {
        // One 60-byte buffer is reused for every group. It is filled just before each restoreGroup
        // call, so each virtual parameter block must have at least 60 bytes.
        byte [] virtualData = new byte[60];
         for (int i = 0; i <= Ui.setupPanel.lastUnitTag; i++)    
        {

            for (int idx = 100; idx < 104; idx++)
            {
               
                for (int sidx = 100; sidx < 109; sidx++)
                {
                    if (Ui.setupPanel.unit[i] != null)
                    {
                        if (Ui.setupPanel.unit[i].type > 0)
                        {
                            if (Ui.setupPanel.unit[i].grp1[(sidx-99) + (idx-100)*10] != null)
                            {
                                if ((Ui.setupPanel.unit[i].grp1[(sidx-99) + (idx-100)*10].trim().equals("") == false) 
                                   && (Ui.setupPanel.unit[i].grp1[(sidx-99) + (idx-100)*10].trim().equals("0") == false) )
                                {
                                     System.arraycopy(Ui.setupPanel.unit[i].virtualPCGroupParam_1[idx-100][sidx-100], 0, virtualData, 0, virtualData.length);
                                     StoreOrLoadGroup rbg = new StoreOrLoadGroup();
                                     rbg.restoreGroup(Ui.setupPanel.unit[i].grp1[(sidx-99) + (idx-100)*10], Ui.setupPanel.unit[i].grp1tag[(sidx-99) + (idx-100)*10], Ui.setupPanel.unit[i].grp1x[(sidx-99) + (idx-100)*10], Ui.setupPanel.unit[i].grp1y[(sidx-99) + (idx-100)*10], Ui.setupPanel.unit[i].grp1time[(sidx-99) + (idx-100)*10], virtualData);
                                }
                            }
                            // Type 2 units also restore groups from the second name table, grp2,
                            // with the second parameter block.
                            if (Ui.setupPanel.unit[i].type == 2)
                            {
                                if (Ui.setupPanel.unit[i].grp2[(sidx-99) + (idx-100)*10] != null)
                                {
                                    if ((Ui.setupPanel.unit[i].grp2[(sidx-99) + (idx-100)*10].trim().equals("") == false) 
                                         && (Ui.setupPanel.unit[i].grp2[(sidx-99) + (idx-100)*10].trim().equals("0") == false) )
                                    {
                                       System.arraycopy(Ui.setupPanel.unit[i].virtualPCGroupParam_2[idx-100][sidx-100], 0, virtualData, 0, virtualData.length);
                                        StoreOrLoadGroup rbg = new StoreOrLoadGroup();
                                        rbg.restoreGroup(Ui.setupPanel.unit[i].grp2[(sidx-99) + (idx-100)*10], Ui.setupPanel.unit[i].grp2tag[(sidx-99) + (idx-100)*10], Ui.setupPanel.unit[i].grp2x[(sidx-99) + (idx-100)*10], Ui.setupPanel.unit[i].grp2y[(sidx-99) + (idx-100)*10], Ui.setupPanel.unit[i].grp2time[(sidx-99) + (idx-100)*10], virtualData);
                                    }
                                }
                             }
                         }
                     } 
                 }
             }
        }
        // Once all groups exist, online data is compared with the PC data and every connection is
        // marked with save state 2.
        Ui.setupPanel.checkIfDataOnlineAreInSyncWithPCData( );
        Ui.setupPanel.setAllUnitsConnectionHasDataToSave(2, "IPASelectDilaog 1651 restoreGroupInformation store for first time" );
    }
   
    /**
     * Returns false at the first unit whose upper connection, or lower connection for type 2,
     * still has dataToSaveFirstTime set. Returns true when no unit has it set.
     */
    private synchronized boolean allUnitDidSaveForTheFirstTime( )
    {
         boolean r =  true;
         for (int i = 0; i <= Ui.setupPanel.lastUnitTag; i++) 
         {            
             if (Ui.setupPanel.unit[i] != null)
            {
                if (Ui.setupPanel.unit[i].type > 0) 
                {
                    if (Ui.setupPanel.unit[i].connectionUpper.dataToSaveFirstTime == true)
                    {
                        r = false;
                        return r;
                    } 
                    else
                    {
                       if (Ui.setupPanel.unit[i].type == 2)       
                       {
                           if (Ui.setupPanel.unit[i].connectionLower.dataToSaveFirstTime == true)
                           {
                               r = false;
                                return r;
                           } 
                       }
                    }
                }
            }
         }
        
         return r;
    }
    
    /**
     * Shows an 800 x 300 prompt, centred and always on top. The dialog is created with the modal
     * flag true, and the method returns its isOK after setVisible(true) returns. onlyOK, type and
     * the button texts are passed on to setLabelPromts.
     */
    private boolean  iPASelecDialogsCheckIfOperationOk( String l1, 
                                                    String l2,
                                                    String l3, boolean onlyOK, 
                                                    String titel,int type, String leftButton, String rightButton)
    {
        UniversalOkCancelDialog dlg = new UniversalOkCancelDialog(null, true);
        dlg.setTitle( titel);
        dlg.setResizable(false);
	dlg.setSize(800,300);
        dlg.setAlwaysOnTop(true);
        dlg.setLocationRelativeTo(null);
	
        dlg.setLabelPromts( l1, l2, l3, onlyOK,type, leftButton, rightButton);
	dlg.setVisible(true);
        
        return dlg.isOK;
    }
  
   
}
