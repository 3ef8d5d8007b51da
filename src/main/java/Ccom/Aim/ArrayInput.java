/*
 * A Swing panel that edits one array of cabinets: its type, left and right x, z and y positions
 * and aim, cabinet count, frame angle and Fly/Stack mode, plus a scrolling list of ArraySply rows,
 * one per cabinet. Values are kept only as label text, and the getters parse numbers back out
 * after stripping the unit suffix. Clicking a value label passes that label and its button-image
 * twin to TuningDataValues.setButton for editing. initData must run first: it builds the rows and
 * zone groups from a string of two-digit zone numbers, then decodes a packed byte array into the
 * left position and aim and mirrors it to the right side. Grouping is held in each row's
 * cabIsInGrp and cabMembersInGrp and changed by dragging one row onto another; setArraySplyData
 * then rebuilds cabsOrder, zone names and the per-zone type array from the rows.
 */
package Ccom.Aim;

import Ccom.SetupPanel;
import Ccom.TuningDataValues;
import Ccom.Ui;
import Ccom.Unit.NBytesToInt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public class ArrayInput extends JPanel {


    private static final long serialVersionUID = 4915200000000000001L;
    /**
     * Rows indexed from 0 in array order, with room for indexes 0 to 29; only the first
     * cabinetsWired slots are filled, and removeCabinet leaves a removed slot null.
     */
    public ArraySply[] arraySply = new ArraySply[30];
    /**
     * Created on first use by openSelectArrayType and reused for every later selection.
     */
    public SelectArrayJDialog typeDlg;
    /**
     * Number of rows currently on jSplyPanel; changeNrOfCabinets compares the count label against
     * it, and initNrOfCabinets sets it to the number of cabinets parsed.
     */
    public int cabinetsWired = 0;             // nr of wired cabinets in array
    
    
    
    int isCabDragTarget = 0;              // number (1-based) of the cabinet dropped on, 0 = none ...
    int cabNrToBeDraged = 0;                // ... and of the cabinet being dragged
    /**
     * For any value other than 1 or 2, dragCabNrStopped only clears the drag fields and leaves the
     * rows unchanged.
     */
    int targetAction = 0;                   // group (1) or ungroup (2)
    private final boolean debugGroupSettings = false;
    
    /**
     * Passed to the constructor of every ArraySply row this panel creates.
     */
    public int selfNumber = 0;             // number of this instance
    /**
     * Type shown by initData and given by setArraySplyData to every cabinet whose zone has no
     * stored type.
     */
    public String arrayType = "AiRAY";
    /**
     * Compared with the constants below: syncLCR mirrors left to right only when this equals LR,
     * and the right-side edit handlers do nothing when it is 0, the value of L.
     */
    public int L_R_C = 2;
    final int LCR = 3;
    final int LR = 2;
    final int R = 1;
    final int L = 0;
    /**
     * Put into each zone's display name, so optimizer 1's third zone is named Zone1.3.
     */
    public int optimizerSelfNumber = 0;
    /**
     * One two-digit zone number per wired cabinet in row order; for example 010102 means three
     * cabinets where the second is grouped with the first.
     */
    public String cabsOrder = ""; // will later also be set in setArraySplyData()
    /**
     * One type per zone, with index 0 for zone 01; initNrOfCabinets fills it with a copy of the
     * caller's array, and setArraySplyData reallocates it whenever the zone count changes.
     */
    public String[] arrayTypesInCabsOrder = null;
    /**
     * Indexed by cabinet, not by zone: readArrayTypesInZones stores the truncated splay of each
     * zone's first cabinet and leaves grouped cabinets at 0.
     */
    public int[] arraySplyInCabsOrder = null;
    
    
    /**
     * The Autosply label sets this back to true before it asks the optimizer to redraw.
     */
    boolean autoSplay = true;
    private JLabel jCabinets;
    private JLabel jCabinets1;
    private JLabel jFrameAngle;
    private JLabel jFrameAngle1;
    private JLabel jFramePos;
    private JLabel jFramePos1;
    private JLabel jLabelAim;
    private JLabel jLabelAim1;
    private JLabel jLabelArrayType;
    private JLabel jLabelArrayType1;
    private JLabel jLabelCabinets;
    private JLabel jLabelFrame;
    private JLabel jLabelGrp;
    private JLabel jLabelLeft;
    private JLabel jLabelPos;
    private JLabel jLabelRight;
    private JLabel jLabelSply;
    private JLabel jLabelSplyAuto;
    private JLabel jLabelSplyAuto1;
    private JLabel jLabelTy;
    private JLabel jLabelX;
    private JLabel jLabelX1;
    private JLabel jLabelY;
    private JLabel jLabelY1;
    private JLabel jLabelZ;
    private JLabel jLabelZ1;
    private JLabel jLeftAim;
    private JLabel jLeftAim1;
    private JLabel jLeftX;
    private JLabel jLeftX1;
    private JLabel jLeftY;
    private JLabel jLeftY1;
    private JLabel jLeftZ;
    private JLabel jLeftZ1;
    private JLabel jRightAim;
    private JLabel jRightAim1;
    private JLabel jRightX;
    private JLabel jRightX1;
    private JLabel jRightY;
    private JLabel jRightY1;
    private JLabel jRightZ;
    private JLabel jRightZ1;
    private JScrollPane jScrollPane1;
    private JLabel jSelectArray;
    private JPanel jSplyPanel;
    
    
    
    /**
     * Creates new form ArrayInput
     */
    public ArrayInput() {
        this.initComponents();
    }
    
    
    /**
     * The order of steps matters. The type label is set first. Then the rows are built from
     * cabsOrder, which ends in setArraySplyData and so applies arrayType to zones that have no
     * stored type. The position bytes are decoded last, and arrayZone is changed in place while
     * they are read.
     */
    public void initData(String cabsOrder , String[] arrayTypesInCabsOrder,  byte[] arrayZone) { // used to init data of this instance
        jLabelArrayType.setText(arrayType);
        initNrOfCabinets(cabsOrder , arrayTypesInCabsOrder );
        initArrayPosition(arrayZone);
    }
    
    
    
    /**
     * Every call uses index 0 and sets VEN_PCS_MAX to 24 first. The handlers pass the button-image
     * label first and the text label second. They use 301 for the x, z and y labels, 302 for the
     * aim and frame angle labels, and 303 for the cabinet count.
     */
    public void ActivateForEdit( JLabel jL1, JLabel jL2, int valType) { //coming from button activ
        int peqnr=0;
        TuningDataValues.VEN_PCS_MAX=24;
        TuningDataValues.setButton( peqnr, valType, jL1,jL2, null);
    }
    
    
    public String getSpeakerType() {
        return jLabelArrayType.getText() ;
    }
    
    
    
    /**
     * Removes pcs and surrounding spaces before parsing, so 8 pcs gives 8; the label text must
     * have that form.
     */
    public int getCabinets() {
        return Integer.parseInt(jCabinets.getText().replace("pcs","").trim());
    }
    
    
    
    /**
     * The label shows the angle with its sign flipped and this flips it back, so -10° reads as
     * 10.0; setFrameAngle applies the same flip, so a set followed by a get returns the original
     * value.
     */
    public double getFrameAngle() {
        return Double.parseDouble(jFrameAngle.getText().replace("°","").trim()) * -1;
    }
    
    
    
    /**
     * Each position getter removes the m suffix and surrounding spaces from its label, so 100.0 m
     * gives 100.0; the label text is the only place these values are stored.
     */
    public double getLeftX() {
        return Double.parseDouble(jLeftX.getText().replace("m","").trim());
    }
    
    
    public double getLeftZ() {
        return Double.parseDouble(jLeftZ.getText().replace("m","").trim());
    }
    
    
    public double getLeftY() {
        return Double.parseDouble(jLeftY.getText().replace("m","").trim());
    }
    
    
    /**
     * The aim getters remove the degree sign before parsing, so 0.0 ° gives 0.0.
     */
    public double getLeftAim() {
        return Double.parseDouble(jLeftAim.getText().replace("°","").trim());
    }
    
    
    public double getRightX() {
        return Double.parseDouble(jRightX.getText().replace("m","").trim());
    }
    
    
    public double getRightZ() {
        return Double.parseDouble(jRightZ.getText().replace("m","").trim());
    }
    
    
    public double getRightY() {
        return Double.parseDouble(jRightY.getText().replace("m","").trim());
    }

    
    public double getRightAim() {
        return Double.parseDouble(jRightAim.getText().replace("°","").trim());
    }
    
    
    /**
     * Stores the negated value, so setFrameAngle(10) shows -10.0°.
     */
    public void setFrameAngle(double angle) {
        jFrameAngle.setText(angle * -1 + "°");
    }
    
    /**
     * jSplyPanel has no layout manager, so the row is placed by its index at y = i * 20, putting
     * row 3 at y 60; the 800-pixel panel fits 40 such rows. Unlike removeCabinet, this neither
     * revalidates nor repaints.
     */
    private void addCabinet(int i) {
        arraySply[i] = new ArraySply(selfNumber);
                jSplyPanel.add(arraySply[i]);
                arraySply[i].setBounds(2, i * 20, 286, 20);
                arraySply[i].setLineNr(i);
                
        }
    
    
    
    /**
     * Revalidates and repaints so the removed row disappears on screen; cabinetsWired is left for
     * the caller to update.
     */
    private void removeCabinet(int i) {
        
        jSplyPanel.remove(arraySply[i]);
        arraySply[i]=null;
        jSplyPanel.revalidate();
        jSplyPanel.repaint();
        
    }

    /**
     *  Builds cabsOrder: for every wired cabinet the two-digit zone number it belongs to.
     *  Cabinets that are not in a group start a new zone and get the zone name.
     */
    synchronized void setArraySplyData() {
        // zone is always one past the current zone number: it starts at 1 and each ungrouped
        // cabinet raises it. While a cabinet is handled, zone - 1 is its zone number and zone - 2
        // is that zone's index in arrayTypesInCabsOrder.
        int zone = 1;
	String cO =""; // to fill cabsOrder
        
        for(int i = 0; i < cabinetsWired; i++) { 
            // Zeroes the row's splay whenever arraySplyInCabsOrder exists and is at least i long,
            // so splay values have to be set again afterwards, for example through setArraySply.
            if (arraySplyInCabsOrder != null && arraySplyInCabsOrder.length >= i) arraySply[i].setSply(0); // reset
                                
            // A cabinet with cabIsInGrp 0 leads a zone: it gets the next zone name and advances
            // zone. A grouped cabinet advances nothing and is counted in the zone most recently
            // started above it.
            if (arraySply[i].cabIsInGrp == 0) {
                System.out.println(i +"ArrayInput 169 setArraySplyData: arrayType: "+arraySply[i].getType());
                arraySply[i].setGroup("Zone" + optimizerSelfNumber + "."+zone); //graphic name of zone
                zone ++;
            }
            
            // The row keeps its own type only when the zone's stored type exists and is non-empty;
            // otherwise the row is reset to arrayType.
            boolean useDefaultType=true;
            if (arrayTypesInCabsOrder != null && arrayTypesInCabsOrder.length >= zone-1 &&
                arrayTypesInCabsOrder[zone-2].length()>0) useDefaultType=false;
            
                if (useDefaultType){ 
                    arraySply[i].setType(arrayType);

                }
	        // Pads each zone number to two digits, so zone 3 becomes 03, which is the width
	        // initNrOfCabinets reads back.
	        DecimalFormat df = new DecimalFormat("00");
	        
                cO +=df.format(zone-1);
            
        }
	// Worked case: rows leader, grouped, leader leave zone at 2, 2 and 3 after each step and build
	// cabsOrder 010102 with two zones.
	cabsOrder=cO;
        // When the number of zones no longer matches the type array, the array is replaced with
        // one of the new size and refilled from the rows' current types.
        if (arrayTypesInCabsOrder.length !=zone-1){
            arrayTypesInCabsOrder=null;
            arrayTypesInCabsOrder= new String[zone-1];
            readArrayTypesInZones();
        }
        System.out.println("ArrayInput 163 setArraySplyData: "+cabsOrder+" arrayTypesInCabsOrder.length:"
                +arrayTypesInCabsOrder.length + " zones " + zone + " cabswired "+ cabinetsWired);
    }
    
    /**
     *Create a new arraysplyOut  from Type and arraySply[0...n]
     */
    synchronized void readArrayTypesInZones() {
        // copy cab array to sply and type of one box in a group.
        int k=0;
        // Reallocated on every call, so earlier splay values are dropped. arrayTypesInCabsOrder
        // must already have one slot per ungrouped cabinet, which setArraySplyData arranges before
        // calling this.
        arraySplyInCabsOrder=null;
        arraySplyInCabsOrder=new int[cabinetsWired];
        for(int i = 0; i < cabinetsWired; i++) {
           // Only zone leaders write. k counts leaders and indexes the type array, while the splay
           // goes to the cabinet's own index and is truncated to an int, so 2.75 is stored as 2.
           if (arraySply[i].cabIsInGrp == 0){
               arrayTypesInCabsOrder[k]=arraySply[i].getType();// set type
               arraySplyInCabsOrder[i]=(int)arraySply[i].getSply(); // set sply
               
               k++;
           }
        }
    }
    
    
    void setArraySply(int cab, double splyin) {
        // Rounds to two decimals: 3.456 times 100 is 345.6, rint gives 346, and dividing by 100.0
        // gives 3.46.
        double sply = (int)Math.rint(splyin*100)/100.0; //to 2 after comma
        arraySply[cab].setSply(sply);
        // Each row's absolute value is the previous row's absolute value plus its own splay.
        // Setting row 0 to 1.5 and then row 1 to 2.0 gives row 1 an absolute of 3.5. Rows must
        // therefore be set from 0 upward.
        if(cab > 0)
            arraySply[cab].setAbsolute(arraySply[cab - 1].getAbsolute() + sply);
        else {
            // Row 0 has no row above it, so its value becomes the absolute value and its splay is
            // forced to 0.0.
            arraySply[cab].setSply(0.0);
            arraySply[cab].setAbsolute(sply);
        }
        
    }
    
    
    
    double getArraySply(int cab) {
        return arraySply[cab].getSply();
    }
    
    
    
    String getArrayType(int cab) {
        return arraySply[cab].getType();
    }
    
    
    
    /**
     * Finishes a drag of one row onto another, using the 1-based cabinet numbers in
     * cabNrToBeDraged and isCabDragTarget.
     */
    void dragCabNrStopped() {
        if(isCabDragTarget > 0) {
                // Grouping makes the target the leader: its member count rises by one, and the
                // dragged row stores the target's number in cabIsInGrp and gets hideGroup(true).
                // For example, dragging cabinet 3 onto cabinet 2 sets arraySply[2].cabIsInGrp to 2
                // and raises arraySply[1].cabMembersInGrp.
                if (targetAction == 1){
                    if(debugGroupSettings ==true)System.out.println("dragCabNrStopped:1");
                    arraySply[isCabDragTarget - 1].cabMembersInGrp++ ;         // the target is the leader in the group
                    arraySply[cabNrToBeDraged - 1].cabMembersInGrp = 0;
                    arraySply[cabNrToBeDraged - 1].cabIsInGrp = isCabDragTarget ; // number of the leader
                    arraySply[cabNrToBeDraged - 1].hideGroup(true);
                    arraySply[isCabDragTarget - 1].setBackGroup() ;
                }
                else if (targetAction == 2){
                    if (debugGroupSettings ==true)System.out.println("dragCabNrStopped:2");
                    arraySply[cabNrToBeDraged - 1].cabMembersInGrp = 1;
                    arraySply[arraySply[cabNrToBeDraged - 1].cabIsInGrp - 1].cabMembersInGrp--;
                    arraySply[cabNrToBeDraged - 1].cabIsInGrp = 0;
                    arraySply[cabNrToBeDraged - 1].hideGroup(false);
                }
                // After the drag state is cleared, setArraySplyData renames the zones and rebuilds
                // cabsOrder and the zone type array from the new grouping.
                isCabDragTarget = 0;
                targetAction=0;
                setArraySplyData() ;
                cabNrToBeDraged = 0;
            }
            else {
               if (debugGroupSettings ==true)   System.out.println("dragCabNrStopped no Drag Target:");
            targetAction=0;
                cabNrToBeDraged = 0;
            }
    }
    
    
    
    /**
     * Brings the number of rows in line with the count label: a higher count adds rows after the
     * last one, and a lower count removes rows from the end. For example, 8 wired and 5 shown
     * removes rows 7, 6 and 5.
     */
    synchronized void changeNrOfCabinets() {
        int newCabs = getCabinets() - cabinetsWired;      // cabinetsWired (last time) are existing
        
        if(newCabs > 0)                           //....adding newCabs
            for(int i = 0; i < newCabs; i++)
                addCabinet(cabinetsWired + i);
        
        if(newCabs < 0)
            for(int i = 0; i < -newCabs; i++) { //...local steps backwards to delete the right number
                // Removing from the last row backwards keeps the remaining rows at indexes 0 up to
                // the new count minus 1.
                removeCabinet(cabinetsWired - i - 1);
            }
        cabinetsWired = getCabinets();  //...now again useable as last time
    }


    
    /**
     * set cabinetsWired
    
     */
    synchronized void initNrOfCabinets(String cabinetGrouping,String[] _arrayTypesInCabsOrder) {
        String parsStr = cabinetGrouping ;
        boolean strHasMoreCabs = false;
        int lastGrpNr = 0;
        int newGrpNr = 0;
        int i = 0;
        int mainGroup = 0;
        // The caller's type array is copied into a new array, so later reallocations of this field
        // leave the caller's array alone.
        arrayTypesInCabsOrder=null;
        arrayTypesInCabsOrder = new String [_arrayTypesInCabsOrder.length];
        System.arraycopy(_arrayTypesInCabsOrder, 0, arrayTypesInCabsOrder, 0, _arrayTypesInCabsOrder.length);
        
        // A grouping string shorter than two characters creates no rows.
        if (parsStr != null && parsStr.length() > 1 ){
           strHasMoreCabs = true;
        } 
        
        while(strHasMoreCabs== true) {
            if (parsStr != null){
                if (parsStr.length()>=2 ){
                    // Each step reads two characters as one cabinet's zone number; a single
                    // character left over at the end stops the loop without being read.
                    newGrpNr = Integer.parseInt(parsStr.substring(0, 2).trim());    //...two-digit zone number of this cabinet
                    parsStr = parsStr.substring(2);               //...next input
                      addCabinet((cabinetsWired + i));
                   // A cabinet joins a group only when its number equals the number just before
                   // it, so 010101 gives one zone of three while 010201 gives three zones.
                   // lastGrpNr starts at 0, so the first cabinet leads as long as the numbers
                   // start at 01.
                   if(newGrpNr == lastGrpNr) {               //...input from here is adding cabinets in an existing group
                       // mainGroup is the 0-based index of the current leader. The follower stores
                       // that index plus one, matching the 1-based cabIsInGrp that
                       // dragCabNrStopped uses.
                       arraySply[mainGroup].cabMembersInGrp++ ;
                       arraySply[(cabinetsWired + i)].cabMembersInGrp = 0;
                       arraySply[(cabinetsWired + i)].cabIsInGrp = mainGroup + 1;
                       arraySply[(cabinetsWired + i)].hideGroup(true);
                   }
                   else mainGroup = cabinetsWired + i;           // first cabinet of a new zone
                   
                   lastGrpNr = newGrpNr ;
                   i++;
                   
                }
                else  strHasMoreCabs = false;
            }
            else  strHasMoreCabs = false;
        }
        
        // cabinetsWired becomes the number of cabinets parsed and the count label shows it.
        // setArraySplyData then renames the zones and rebuilds cabsOrder from the rows.
        cabinetsWired = i;
        jCabinets.setText(cabinetsWired + " pcs");
        setArraySplyData();
        
    }
    
    
    
    /**
     * Init ArrayPositon and set Edit Labels text
     * @param zone byte array to decode and assign to edit labels.
     */
    private synchronized void initArrayPosition( byte [] zone){
        // x and y are each built from the low four bits of byte 0 or byte 2 together with byte 1
        // or byte 3, then divided by 10, so a getSI result of 1000 shows as 100.0 m. Both are read
        // before bytes 0 and 2 are overwritten below.
        double xL = NBytesToInt.getSI(zone[1], (byte)(zone[0]&0x0F))  /10.0;
	double yL = NBytesToInt.getSI(zone[3], (byte)(zone[2]&0x0F))  /10.0;

	// The aim byte is built from the high nibbles. Byte 0's high four bits are shifted down, and
	// the & 0x0F removes sign extension, so 0xF5 gives 0x0F. Byte 2 keeps only its high four bits.
	// For example, 0x35 and 0x42 give 0x03 | 0x40 = 0x43, an aim of 67. These writes change the
	// caller's array.
	zone[0]=(byte)((byte)(zone[0]>>4)&0x0F);
	zone[2]&=0xF0;
	byte binaer = (byte)(zone[0] | zone[2]); 
	int position = 7;
	while (position>=0){
	   position--;
	}

	// Masking with 0xFF reads the byte as 0 to 255 rather than as a signed value.
	int aim = 0xFF & binaer;
		       
        int signAim=1;
	// Bit 2 of byte 4 carries the aim's sign. The byte is then cut to its low two bits, which are
	// combined with byte 5 to give z.
	if ((zone[4]&4)>0){
            signAim=-1;
	}
	aim*=signAim;
	zone[4]&=3;
        double zL = (NBytesToInt.getSI(zone[5], zone[4])) /10.0;
	// Only the left labels are written here; syncLCR fills the right ones in LR mode.
	jLeftX.setText(xL + " m");
        jLeftZ.setText(zL + " m");
        jLeftY.setText(yL + " m");
        jLeftAim.setText(aim + " °");

        syncLCR();

    }
    
    
    
    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        jSelectArray = new JLabel();
        jLabelArrayType = new JLabel();
        jLabelArrayType1 = new JLabel();
        jLabelX = new JLabel();
        jLabelZ = new JLabel();
        jLabelY = new JLabel();
        jLabelAim = new JLabel();
        jLabelLeft = new JLabel();
        jLabelRight = new JLabel();
        jLeftX = new JLabel();
        jRightX = new JLabel();
        jLeftZ = new JLabel();
        jRightZ = new JLabel();
        jLeftY = new JLabel();
        jRightY = new JLabel();
        jLeftAim = new JLabel();
        jRightAim = new JLabel();
        jLabelCabinets = new JLabel();
        jCabinets = new JLabel();
        jLabelFrame = new JLabel();
        jFrameAngle = new JLabel();
        jFramePos = new JLabel();
        jLabelPos = new JLabel();
        jLabelGrp = new JLabel();
        jLabelTy = new JLabel();
        jLabelSply = new JLabel();
        jLabelSplyAuto = new JLabel();
        jLabelSplyAuto1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jSplyPanel = new JPanel();
        jLeftX1 = new JLabel();
        jLeftZ1 = new JLabel();
        jLeftY1 = new JLabel();
        jLeftAim1 = new JLabel();
        jRightAim1 = new JLabel();
        jRightY1 = new JLabel();
        jRightZ1 = new JLabel();
        jRightX1 = new JLabel();
        jCabinets1 = new JLabel();
        jFrameAngle1 = new JLabel();
        jLabelX1 = new JLabel();
        jLabelZ1 = new JLabel();
        jLabelY1 = new JLabel();
        jLabelAim1 = new JLabel();
        jFramePos1 = new JLabel();

        // With no layout manager, every child is placed by setBounds. Each value label is added
        // before a button-image twin with nearly the same bounds, and because children added
        // earlier are drawn on top, the text shows over the image.
        setLayout(null);

        jSelectArray.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/arrowdownBlueG.png"))); // NOI18N
        jSelectArray.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jSelectArrayMousePressed(evt);
            }
        });
        add(jSelectArray);
        jSelectArray.setBounds(46, 1, 15, 18);

        jLabelArrayType.setFont(new Font("Helvetica Neue", 1, 13)); // NOI18N
        jLabelArrayType.setText("AiARY");
        jLabelArrayType.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelArrayTypeMousePressed(evt);
            }
        });
        add(jLabelArrayType);
        jLabelArrayType.setBounds(1, 0, 59, 18);

        jLabelArrayType1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        add(jLabelArrayType1);
        jLabelArrayType1.setBounds(1, 1, 59, 18);

        jLabelX.setForeground(new Color(255, 255, 255));
        jLabelX.setText("(x)pos.");
        add(jLabelX);
        jLabelX.setBounds(62, 0, 60, 20);

        jLabelZ.setForeground(new Color(255, 255, 255));
        jLabelZ.setText("(z)height");
        add(jLabelZ);
        jLabelZ.setBounds(124, 0, 60, 20);

        jLabelY.setForeground(new Color(255, 255, 255));
        jLabelY.setText("(y)pos.");
        add(jLabelY);
        jLabelY.setBounds(186, 0, 60, 20);

        jLabelAim.setForeground(new Color(255, 255, 255));
        jLabelAim.setText("aiming");
        add(jLabelAim);
        jLabelAim.setBounds(238, 0, 50, 20);

        jLabelLeft.setText("Left:");
        add(jLabelLeft);
        jLabelLeft.setBounds(0, 20, 60, 20);

        jLabelRight.setText("Right:");
        add(jLabelRight);
        jLabelRight.setBounds(0, 40, 60, 20);

        jLeftX.setText("100.0 m");
        jLeftX.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLeftXMousePressed(evt);
            }
        });
        add(jLeftX);
        jLeftX.setBounds(62, 21, 60, 20);
        jLeftX.getAccessibleContext().setAccessibleName("LeftX");

        jRightX.setText("100.0 m");
        jRightX.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jRightXMousePressed(evt);
            }
        });
        add(jRightX);
        jRightX.setBounds(62, 41, 60, 20);
        jRightX.getAccessibleContext().setAccessibleName("RightX");

        jLeftZ.setText("10.0 m");
        jLeftZ.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLeftZMousePressed(evt);
            }
        });
        add(jLeftZ);
        jLeftZ.setBounds(124, 21, 60, 20);
        jLeftZ.getAccessibleContext().setAccessibleName("LeftZ");

        jRightZ.setText("10.0 m");
        jRightZ.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jRightZMousePressed(evt);
            }
        });
        add(jRightZ);
        jRightZ.setBounds(124, 41, 60, 20);
        jRightZ.getAccessibleContext().setAccessibleName("RightZ");

        jLeftY.setText("10.0 m");
        jLeftY.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLeftYMousePressed(evt);
            }
        });
        add(jLeftY);
        jLeftY.setBounds(186, 21, 60, 20);
        jLeftY.getAccessibleContext().setAccessibleName("LeftY");

        jRightY.setText("10.0 m");
        jRightY.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jRightYMousePressed(evt);
            }
        });
        add(jRightY);
        jRightY.setBounds(186, 41, 60, 20);
        jRightY.getAccessibleContext().setAccessibleName("RightY");

        jLeftAim.setText("0.0 °");
        jLeftAim.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLeftAimMousePressed(evt);
            }
        });
        add(jLeftAim);
        jLeftAim.setBounds(248, 21, 40, 20);
        jLeftAim.getAccessibleContext().setAccessibleName("LeftAim");

        jRightAim.setText("0.0 °");
        jRightAim.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jRightAimMousePressed(evt);
            }
        });
        add(jRightAim);
        jRightAim.setBounds(248, 41, 40, 20);
        jRightAim.getAccessibleContext().setAccessibleName("RightAim");

        jLabelCabinets.setText("Items/Cabinets:");
        add(jLabelCabinets);
        jLabelCabinets.setBounds(0, 60, 110, 20);

        jCabinets.setText("12 p");
        jCabinets.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jCabinetsMousePressed(evt);
            }
        });
        add(jCabinets);
        jCabinets.setBounds(124, 60, 60, 20);

        jLabelFrame.setText("Frame angle:");
        add(jLabelFrame);
        jLabelFrame.setBounds(0, 80, 90, 20);

        jFrameAngle.setText("-10°");
        jFrameAngle.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jFrameAngleMousePressed(evt);
            }
        });
        add(jFrameAngle);
        jFrameAngle.setBounds(124, 81, 60, 20);

        jFramePos.setText("Fly");
        jFramePos.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jFramePosMousePressed(evt);
            }
        });
        add(jFramePos);
        jFramePos.setBounds(248, 80, 40, 20);

        jLabelPos.setText("Nr.");
        add(jLabelPos);
        jLabelPos.setBounds(0, 100, 20, 20);

        jLabelGrp.setText("Zone");
        add(jLabelGrp);
        jLabelGrp.setBounds(29, 100, 75, 20);

        jLabelTy.setText("Type");
        add(jLabelTy);
        jLabelTy.setBounds(106, 100, 60, 20);

        jLabelSply.setText("Sply");
        add(jLabelSply);
        jLabelSply.setBounds(190, 100, 26, 20);

        jLabelSplyAuto.setBackground(new Color(153, 153, 153));
        jLabelSplyAuto.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelSplyAuto.setText("Autosply");
        jLabelSplyAuto.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelSplyAutoMousePressed(evt);
            }
        });
        add(jLabelSplyAuto);
        jLabelSplyAuto.setBounds(228, 100, 60, 20);
        jLabelSplyAuto.getAccessibleContext().setAccessibleName("SplyAuto");

        jLabelSplyAuto1.setBackground(new Color(153, 153, 153));
        jLabelSplyAuto1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelSplyAuto1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jLabelSplyAuto1.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelSplyAuto1MousePressed(evt);
            }
        });
        add(jLabelSplyAuto1);
        jLabelSplyAuto1.setBounds(228, 100, 60, 20);

        jScrollPane1.setBackground(new Color(204, 204, 204));
        jScrollPane1.setBorder(null);
        // jSplyPanel is 800 high inside a 484-high viewport, so about 24 rows of 20 pixels are
        // visible and the rest scroll.
        jScrollPane1.setPreferredSize(new Dimension(286, 484));
        jScrollPane1.setSize(new Dimension(310, 484));

        jSplyPanel.setMinimumSize(new Dimension(275, 800));
        jSplyPanel.setPreferredSize(new Dimension(286, 800));
        jSplyPanel.setSize(new Dimension(286, 800));
        // Null layout here too, because addCabinet positions each row from its index.
        jSplyPanel.setLayout(null);
        jScrollPane1.setViewportView(jSplyPanel);

        add(jScrollPane1);
        jScrollPane1.setBounds(0, 120, 310, 484);

        jLeftX1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jLeftX1.setText("100.0 m");
        add(jLeftX1);
        jLeftX1.setBounds(62, 21, 59, 18);

        jLeftZ1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jLeftZ1.setText("10.0 m");
        add(jLeftZ1);
        jLeftZ1.setBounds(124, 21, 59, 18);

        jLeftY1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jLeftY1.setText("10.0 m");
        add(jLeftY1);
        jLeftY1.setBounds(186, 21, 59, 18);

        jLeftAim1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jLeftAim1.setText("0.0°");
        add(jLeftAim1);
        jLeftAim1.setBounds(248, 21, 40, 18);

        jRightAim1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jRightAim1.setText("0.0°");
        add(jRightAim1);
        jRightAim1.setBounds(248, 41, 40, 18);

        jRightY1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jRightY1.setText("10.0 m");
        add(jRightY1);
        jRightY1.setBounds(186, 41, 59, 18);

        jRightZ1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jRightZ1.setText("10.0 m");
        add(jRightZ1);
        jRightZ1.setBounds(124, 41, 59, 18);

        jRightX1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jRightX1.setText("100.0 m");
        add(jRightX1);
        jRightX1.setBounds(62, 41, 59, 18);

        jCabinets1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jCabinets1.setText("12 pcs");
        add(jCabinets1);
        jCabinets1.setBounds(124, 61, 59, 18);

        jFrameAngle1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jFrameAngle1.setText("-0.5°");
        add(jFrameAngle1);
        jFrameAngle1.setBounds(124, 81, 59, 18);

        jLabelX1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        jLabelX1.setText("(x)pos.");
        add(jLabelX1);
        jLabelX1.setBounds(62, 0, 60, 20);

        jLabelZ1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        jLabelZ1.setText("(z)hight");
        add(jLabelZ1);
        jLabelZ1.setBounds(124, 0, 60, 20);

        jLabelY1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        jLabelY1.setText("(y)pos.");
        add(jLabelY1);
        jLabelY1.setBounds(186, 0, 60, 20);

        jLabelAim1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        jLabelAim1.setText("aiming");
        add(jLabelAim1);
        jLabelAim1.setBounds(238, 0, 50, 20);

        jFramePos1.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jFramePos1.setText("Fly");
        add(jFramePos1);
        jFramePos1.setBounds(248, 81, 40, 18);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Left-side value labels always open the editor through ActivateForEdit.
     */
    private void jLeftXMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLeftXMousePressed
        ActivateForEdit(jLeftX1, jLeftX, 301);
    }//GEN-LAST:event_jLeftXMousePressed

    private void jLeftZMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLeftZMousePressed
        ActivateForEdit(jLeftZ1, jLeftZ, 301);
    }//GEN-LAST:event_jLeftZMousePressed

    private void jLeftYMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLeftYMousePressed
        ActivateForEdit(jLeftY1, jLeftY, 301);
    }//GEN-LAST:event_jLeftYMousePressed

    private void jRightXMousePressed(MouseEvent evt) {//GEN-FIRST:event_jRightXMousePressed
        // Right-side values can be edited only when L_R_C is above 0; in LR mode the next syncLCR
        // overwrites them from the left side.
        if( L_R_C>0)
            ActivateForEdit(jRightX1, jRightX, 301);
    }//GEN-LAST:event_jRightXMousePressed

    private void jRightZMousePressed(MouseEvent evt) {//GEN-FIRST:event_jRightZMousePressed
        if( L_R_C>0)
            ActivateForEdit(jRightZ1, jRightZ, 301);
    }//GEN-LAST:event_jRightZMousePressed

    private void jRightYMousePressed(MouseEvent evt) {//GEN-FIRST:event_jRightYMousePressed
        if( L_R_C>0)
            ActivateForEdit(jRightY1, jRightY, 301);
    }//GEN-LAST:event_jRightYMousePressed

    private void jLeftAimMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLeftAimMousePressed
        ActivateForEdit(jLeftAim1, jLeftAim, 302);
    }//GEN-LAST:event_jLeftAimMousePressed

    private void jRightAimMousePressed(MouseEvent evt) {//GEN-FIRST:event_jRightAimMousePressed
        if( L_R_C>0)
            ActivateForEdit(jRightAim1, jRightAim, 302);
    }//GEN-LAST:event_jRightAimMousePressed

    private void jFrameAngleMousePressed(MouseEvent evt) {//GEN-FIRST:event_jFrameAngleMousePressed
        ActivateForEdit(jFrameAngle1, jFrameAngle, 302);
    }//GEN-LAST:event_jFrameAngleMousePressed

    private void jCabinetsMousePressed(MouseEvent evt) {//GEN-FIRST:event_jCabinetsMousePressed
        ActivateForEdit(jCabinets1, jCabinets, 303);
    }//GEN-LAST:event_jCabinetsMousePressed

    private void jFramePosMousePressed(MouseEvent evt) {//GEN-FIRST:event_jFramePosMousePressed
        togleFlyStack();
    }//GEN-LAST:event_jFramePosMousePressed

    private void jLabelArrayTypeMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelArrayTypeMousePressed
        openSelectArrayType();
    }//GEN-LAST:event_jLabelArrayTypeMousePressed

    private void jLabelSplyAutoMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelSplyAutoMousePressed
        // Acts only when the optimizer exists, and sets autoSplay before the redraw is requested.
        if (SetupPanel.theOptimizer != null){
            autoSplay=true; // one time
            SetupPanel.theOptimizer.updateDrawings();
        }
    }//GEN-LAST:event_jLabelSplyAutoMousePressed

    private void jLabelSplyAuto1MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelSplyAuto1MousePressed
        
    }//GEN-LAST:event_jLabelSplyAuto1MousePressed

    private void jSelectArrayMousePressed(MouseEvent evt) {//GEN-FIRST:event_jSelectArrayMousePressed
        openSelectArrayType();
    }//GEN-LAST:event_jSelectArrayMousePressed



    /**
     * Any text other than Fly, including Stack, becomes Fly.
     */
    private void togleFlyStack() {
         if (jFramePos.getText().equals("Fly")){
             jFramePos.setText("Stack");
         }
         else  jFramePos.setText("Fly");
    }
    

    
    /**
     * Controls the drag preview dialog: Hide hides it, Start sizes it to 60 by 20 and shows it at
     * the pointer's screen position, and any other value only moves it there.
     */
    void moveTypeLabel(MouseEvent evt,String start) {
        
        if( start.equals("Hide")){
            Ui.dragCabJDialog.setVisible(false);
        }
        else if( start.equals("Start")){
            Ui.dragCabJDialog.setSize(60,20);
            Ui.dragCabJDialog.setLocation(evt.getLocationOnScreen().x ,evt.getLocationOnScreen().y);
            Ui.dragCabJDialog.setVisible(true);
        }
        else
            Ui.dragCabJDialog.setLocation(evt.getLocationOnScreen().x ,evt.getLocationOnScreen().y);
    }


    /**
     * In LR mode only, the left side is mirrored onto the right: x and z are copied as text, and y
     * and aim are negated. For example, left y 3.0 m and aim 67 ° give right -3.0 m and -67.0 °.
     * In any other mode the right labels keep their own values.
     */
    void syncLCR() {
        if (L_R_C==LR){
                jRightX.setText(jLeftX.getText());
                jRightZ.setText(jLeftZ.getText());

                jRightY.setText((Double.parseDouble(jLeftY.getText().replace("m","").trim())* -1  )+ " m");
            jRightAim.setText((Double.parseDouble(jLeftAim.getText().replace("°","").trim())* -1  )+ " °");
        }
    }


    
    /**
     * Opens dialog to select Array Type
     */
    public void openSelectArrayType() {
        
        // The dialog is built once and reused; each time it is placed at the type label's screen
        // position.
        if(typeDlg == null)
            typeDlg = new SelectArrayJDialog(  null, true);
        typeDlg.setLocation(jLabelArrayType.getLocationOnScreen().x, jLabelArrayType.getLocationOnScreen().y);
        typeDlg.setSize(62, 100);
        typeDlg.setVisible(true);
        // The choice is read as soon as setVisible returns.
        String selecedType = typeDlg.return_Value;
        

        System.out.println("ArrayInput 843 openEditLabelDialog "+ selecedType +" a lott to do here, see comment...........");
        jLabelArrayType.setText(selecedType);
        arrayType = selecedType ;
       // The count is set to 0 and the optimizer updated, then set to 8 and updated again.
       // updateCabinets and updateDrawings therefore each run once per count, with the new type
       // already in arrayType.
       jCabinets.setText("0 pcs");
        SetupPanel.theOptimizer.updateCabinets();
        SetupPanel. theOptimizer.updateDrawings();
       SetupPanel. theOptimizer.changeMainCabinet();
       jCabinets.setText("8 pcs");
        SetupPanel. theOptimizer.updateCabinets();
        SetupPanel. theOptimizer.updateDrawings();



    }
    
}
