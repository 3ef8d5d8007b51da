/*
 * A Swing window with absolute positioning that edits venue areas and one line-array setup, then
 * shows the results in four drawing views and a column of load figures. The constructor builds the
 * form and places the first area input and the active array input. After that, resize events
 * recompute every panel's bounds and then call updateDrawings. updateDrawings runs the side-view
 * calculation, refreshes the views, runs a load calculation and writes the figures into labels.
 * The methods share state through the area count, the active array index, the selected array
 * number and the packed zone bytes.
 */
package Ccom.Aim;

import Ccom.TuningDataValues;
import Ccom.Ui;

public class OptimizerJFrame extends javax.swing.JFrame {

    private static final long serialVersionUID = 4915200000000000036L;
    /**
     * Slots for the area input panels. addArea stops at three areas, so only the first three slots
     * are ever filled here.
     */
    public VenueInput[] venueInput = new VenueInput[20];
    public String TopGroupName = "Tops Main";
    public String LeftGroupName = "Left";
    public String RightGroupName = "Right";
    /**
     * Number of area panels currently shown, from 1 to 3. It is also the colour index of the
     * newest area and the next free slot in venueInput.
     */
    public int areasActive = 1;
    public String Area1Name = "Area 1";
    public String Area2Name = "Area 2";
    public String Area3Name = "Area 3";
    boolean debug = false;
    /**
     * Only the slot at arrayInputActive is created and used by this class.
     */
    public ArrayInput[] arrayInput = new ArrayInput[20];
    /**
     * Index of the array input that every update, resize and cabinet change works on; nothing in
     * this class changes it from 0.
     */
    public int arrayInputActive = 0;
    public String cabsOrder = "0101020203030404";
    public String[] arrayTypesInCabsOrder = {"AiRAY", "AiRAY", "AiRAY", "AiRAY"};
    public String arrayType = "AiRAY";
    /**
     * Set through setSelectedArray and passed to both the side-view calculation and the load
     * calculation in updateDrawings.
     */
    private int arrayTypeNr = 0;
    public int L_R_C = 2;
    public int arrayXpos = 0;
    public int arrayYpos = 80;
    public int arrayZpos = 117;
    public int arrayAim = 0;
    /**
     * Eight bytes holding the packed position and aim, filled by setArrayZoneData before they go
     * to the array input's initData.
     */
    byte[] arrayZone = new byte[8];
    /**
     * The four views are created once and reused; the resize methods only change their bounds
     * inside the host panels.
     */
    public VenueMainSideView venueMainSideView1 = new VenueMainSideView();
    public VenueMainDetailSideView venueMainDetailSideView1 = new VenueMainDetailSideView();
    public VenueSplAtTargetPoints venueSplAtTargetPoints1 = new VenueSplAtTargetPoints();
    public VenueMainTopView venueMainTopView1 = new VenueMainTopView();
    public AddOptimizerGroupsAndUnits addOptimizerGroupsAndUnits;
    /**
     * Copied into the array input as its optimizer number, and passed to
     * AddOptimizerGroupsAndUnits when that object is created.
     */
    public int selfNumber = 0;
    public String selfTitel = "";

    //values
    private double xSizeFrame = 1040.0;
    /**
     * Frame width and height are cached here by resizeView, and the view heights are derived from
     * the height.
     */
    private double ySizeFrame = 640.0;
    /**
     * At the default height, 640 / 4.5714 gives 140 pixels each for the main side view and the SPL
     * view.
     */
    private double ySizeMainRatio = 4.571428571428571; //four to five times
    /**
     * At the default height, 640 / 1.9394 gives 330 pixels for the top view.
     */
    private double ySizeTopviewRatio = 1.9393939393939394;

    /**
     * Creates new form OptimizerJFrame
     */
    public OptimizerJFrame() {
        // This must run first because it creates every panel that the following lines add children
        // to and set bounds on.
        initComponents();
        // Area 1 fills the top 80 pixels of the scrollable area list. Later areas added by addArea
        // are 120 pixels high and stacked below it.
        venueInput[0] = new VenueInput();
        jPanel1.add(venueInput[0]);
        venueInput[0].setBounds(0, 0, 280, 80);
        venueInput[0].setAreaColor(areasActive);
        // Moves the array input panel up from its generated y of 300 to 258, directly below the
        // area list.
        jPanelArrayInput.setBounds(0, 258, 294, 354);

        // The array input receives its numbers, type and side setting before initData, so initData
        // can work with them.
        arrayInput[arrayInputActive] = new ArrayInput();
        jPanelArrayInput.add(arrayInput[arrayInputActive]);
        arrayInput[arrayInputActive].setBounds(2, 2, 290, 370);
        arrayInput[arrayInputActive].optimizerSelfNumber = selfNumber;
        arrayInput[arrayInputActive].selfNumber = arrayInputActive;
        arrayInput[arrayInputActive].arrayType = arrayType;
        arrayInput[arrayInputActive].L_R_C = L_R_C;
        // Packs the default position 0, 80, 117 and aim 0 into arrayZone, which initData reads on
        // the next line.
        setArrayZoneData(arrayXpos, arrayYpos, arrayZpos, arrayAim);
        // cabsOrder and the four cabinet type names are handed over together with the zone bytes.
        arrayInput[arrayInputActive].initData(cabsOrder, arrayTypesInCabsOrder, arrayZone);
        jPanelAreaList.setSize(294, 200);
        jPanelVenueInput.setSize(290, 195);

    }

    /**
     * Called on each component-resized event. The helper calls run in a fixed order because each
     * view is placed below the one before it.
     */
    private void resizeView() {
        // The cached height drives the view heights; the width is read again from getWidth inside
        // each helper.
        xSizeFrame = getWidth() * 1.0d;
        ySizeFrame = getHeight() * 1.0d;
        if (debug) {
            System.out.println("OptimizerJFrame 158 resizeView " + xSizeFrame + " ratioMain " + ySizeFrame);
        }
        // The right-hand column goes first, because the other panels' widths are derived from its
        // width.
        setSizeOfjPanelAreaAndArray();
        setSizeOfjPanelMainSideView();
        // Must follow the main side view, since it reads that panel's y and height to find its own
        // top.
        setSizeOfjPanelSplView();
        setSizeOfjPanelLoadView();
        // Must follow the SPL view for the same reason; it starts where the SPL panel ends.
        setSizeOfjPanelTopView();
        // Redraws after all bounds are set, so the views draw at their new sizes.
        updateDrawings();
    }

    // packs position and aim into 8 bytes; bit 0x100 of the aim marks a negative value
    private void setArrayZoneData(int x, int y, int z, int a) {
        // A negative aim is stored as its magnitude plus the 0x100 flag. For example, -5 becomes
        // 0x105, and 5 stays 0x005.
        if (a < 0) {
            a = -a;
            a = a | 0x100;
        }
        // Each coordinate's high byte shares a byte with part of the aim. Here the aim's low
        // nibble goes into the upper four bits, so x values up to 0xFFF keep both fields apart.
        // With x 0 and aim 0x105 the byte is 0x50.
        arrayZone[0] = (byte) ((byte) (x >> 8) | (byte) ((a & 0xF) << 4));
        arrayZone[1] = (byte) (x & 0xFF);
        // Aim bits 4 to 7 go into the upper nibble of this byte, beside y's high bits. With y 80
        // and aim 0x105 this byte is 0 and the next is 80.
        arrayZone[2] = (byte) ((byte) (y >> 8) | (byte) (a & 0xF0));
        arrayZone[3] = (byte) (y & 0xFF);
        // The sign flag 0x100 shifted right by 6 becomes 0x04, bit 2 of this byte, beside z's high
        // bits. With z 117 and a negative aim, byte 4 is 0x04 and byte 5 is 117.
        arrayZone[4] = (byte) ((byte) (z >> 8) | (byte) ((a & 0x100) >> 6));
        arrayZone[5] = (byte) (z & 0xFF);
        // The last two bytes are always zeroed. Aim magnitudes above 255 lose everything but the
        // sign flag, since only bits 0 to 8 are packed.
        arrayZone[6] = 0;
        arrayZone[7] = 0;
    }

    public void setSelectedArray(int selArr) {
        // Only stores the number and does not redraw; the new value takes effect on the next
        // updateDrawings.
        arrayTypeNr = selArr;
    }

    /**
     * The right-hand column keeps its width, is pinned to the frame's right edge and is stretched
     * to the full frame height.
     */
    private void setSizeOfjPanelAreaAndArray() {
        jPanelAreaAndArray.setLocation(getWidth() - jPanelAreaAndArray.getWidth(), 0);
        jPanelAreaAndArray.setSize(jPanelAreaAndArray.getWidth(), getHeight());
        // The area list and venue input start at their default sizes on every resize, so an
        // earlier enlargement from a taller frame is undone first.
        jPanelAreaList.setSize(294, 200);
        jPanelVenueInput.setSize(290, 195);
        jScrollPane1.setSize(jScrollPane1.getWidth(), 240);
        // ys is the top of the array input panel: the 200-pixel area list plus 35 pixels for the
        // header row and gap.
        int ys = jPanelAreaList.getHeight() + 35;
        // The array panel gets the rest of the height minus a 25-pixel bottom margin. At a height
        // of 640 this is 640 - 235 - 25 = 380.
        int yarr = getHeight() - ys - 25;
        int maxyarr = 600;  //upper limit for the array input panel height
        // Above 600 pixels the array panel is capped, and the spare height goes to the area list
        // instead.
        if (yarr > maxyarr) {
            yarr = maxyarr;
            // For a height of 1000, yarr is capped at 600 and yarea = 1000 - 600 - 35 - 25 = 340.
            // The list becomes 340 high and the venue input 336, and the array panel starts at
            // 375.
            int yarea = getHeight() - yarr - 35 - 25;
            jPanelAreaList.setSize(294, yarea);
            jPanelVenueInput.setSize(290, yarea - 4);
            jScrollPane1.setSize(jScrollPane1.getWidth(), yarea + 40);
            ys = jPanelAreaList.getHeight() + 35;
        }
        jPanelArrayInput.setBounds(0, ys, 294, yarr);
        // The inner array input sits 2 pixels inside its border and is 10 pixels shorter than its
        // host panel.
        arrayInput[arrayInputActive].setBounds(2, 2, 290, yarr - 10);
    }

    private void setSizeOfjPanelLoadView() {
        // The load view uses a fixed 180 by 350 size whatever the frame size is.
        int xs = 180;
        int ys = 350;
        // The side-load column is placed directly left of the right-hand column, using the widths
        // those panels have at this moment.
        int xsFromSideView = getWidth() - jPanelSideLoad.getWidth() - jPanelAreaAndArray.getWidth();
        jPanelSideLoad.setBounds(xsFromSideView, 0, xs + 5, 620);
        jPanelLoadView.setBounds(0, 5, xs, ys);
        venueMainDetailSideView1.setBounds(0, 0, xs, ys);
        // add is called on every resize. Swing removes a component from its current parent before
        // adding it, so the view stays a single child.
        jPanelLoadView.add(venueMainDetailSideView1);

    }

    private void setSizeOfjPanelMainSideView() {
        // The width is what remains after the two right-hand columns, minus 10 pixels of margin.
        // At a width of 1040, with columns of 190 and 300, this gives 540.
        int xs = getWidth() - jPanelSideLoad.getWidth() - jPanelAreaAndArray.getWidth() - 10;
        // The height scales with the frame height only, not with the width.
        int ys = (int) (ySizeFrame / ySizeMainRatio);
        if (debug) {
            System.out.println("OptimizerJFrame 222 y:" + ys + " x:" + xs);
        }
        jPanelMainSideView.setBounds(5, 5, xs, ys);
        venueMainSideView1.setBounds(0, 0, xs, ys);
        jPanelMainSideView.add(venueMainSideView1);
    }

    private void setSizeOfjPanelSplView() {
        int xs = getWidth() - jPanelSideLoad.getWidth() - jPanelAreaAndArray.getWidth() - 10;
        int ys = (int) (ySizeFrame / ySizeMainRatio);

        if (debug) {
            System.out.println("OptimizerJFrame 231 y:" + ys + " x:" + xs);
        }
        // The SPL view starts exactly where the main side view ends, so it depends on
        // setSizeOfjPanelMainSideView having run first.
        int ysFromSideView = jPanelMainSideView.getY() + jPanelMainSideView.getHeight();
        if (debug) {
            System.out.println("OptimizerJFrame 233 y:" + ys + " x:" + xs + " posy: " + ysFromSideView);
        }
        // It has the same width and height as the main side view, because it uses the same ratio.
        jPanelSplView.setBounds(5, ysFromSideView, xs, ys);
        venueSplAtTargetPoints1.setBounds(0, 0, xs, ys);
        jPanelSplView.add(venueSplAtTargetPoints1);
    }

    private void setSizeOfjPanelTopView() {
        int xs = getWidth() - jPanelSideLoad.getWidth() - jPanelAreaAndArray.getWidth() - 10;
        // With the larger share from ySizeTopviewRatio, the top view is roughly two and a half
        // times as tall as each of the two views above it.
        int ys = (int) (ySizeFrame / ySizeTopviewRatio);

        // Read after setSizeOfjPanelSplView, so the top view stacks below the SPL view.
        int ysFromDetailSideView = jPanelSplView.getY() + jPanelSplView.getHeight();
        if (debug) {
            System.out.println("OptimizerJFrame 243 y:" + ys + " x:" + xs + " posy: " + ysFromDetailSideView);
        }
        jPanelTopView.setBounds(5, ysFromDetailSideView, xs, ys);
        venueMainTopView1.setBounds(0, 0, xs, ys);
        jPanelTopView.add(venueMainTopView1);
    }

    private void addArea() {
        // At most three areas. Further presses do nothing, and the labels and drawings are not
        // touched.
        if (areasActive < 3) {
            venueInput[areasActive] = new VenueInput();
            jPanel1.add(venueInput[areasActive]);
            // The second area goes at y 80, right under the 80-pixel first area, and the third at
            // y 200. Each is 120 pixels high.
            venueInput[areasActive].setBounds(0, 80 + (120 * (areasActive - 1)), 280, 120);
            // The colour index is the new area's number, from 2 to 3, matching the 1 given to the
            // first area in the constructor.
            venueInput[areasActive].setAreaColor(areasActive + 1);
            areasActive++;
            jLabelAreas.setText(areasActive + " Areas");
            // This label shows the number the next added area would get, for example "Area3" once
            // two areas exist.
            jAreaNrToAdd.setText("Area" + (areasActive + 1));
            updateDrawings();
        }
    }

    private void delArea() {
        // The first area can never be removed. Only the most recently added panel is taken off
        // jPanel1.
        if (areasActive > 1) {
            jPanel1.remove(venueInput[areasActive - 1]);
            areasActive--;
            // The panel has no layout manager, so revalidate and repaint are needed to clear the
            // removed panel from the screen.
            jPanel1.revalidate();
            jPanel1.repaint();
            jLabelAreas.setText(areasActive + " Areas");
            jAreaNrToAdd.setText("Area" + (areasActive + 1));
            updateDrawings();
        }

    }

    /**
     * Recomputes everything from the active array input, for example after a resize or an area
     * change. The side-view calculation runs before the three other views are refreshed and before
     * the labels read its LA_All, z, GRID_H and gridMultiH fields.
     */
    public void updateDrawings() {
        System.out.println("OptimizerJFrame 263 update drawings #################################");
        // The array input's side setting is synced before any calculation reads it.
        arrayInput[arrayInputActive].syncLCR();

        venueMainSideView1.calculation_Start(arrayTypeNr);
        venueSplAtTargetPoints1.updateView();
        venueMainDetailSideView1.updateView();
        venueMainTopView1.updateView();
        LoadCalculator lc = new LoadCalculator();
        double[] splyAngles;
        Get_Real_Sply rsp = new Get_Real_Sply();

        double fa;
        int lastcab;
        double lastCabAngle;
        double le, h, gx;
        double splysum;
        // The load calculation runs for the same array number as the side view. Its totalWight and
        // gxFront fill the weight and front-distance labels.
        lc.calculate_Load(arrayTypeNr);

        // An LA_All of zero or below means the side view produced no cabinets to measure, and
        // every figure shows "n.a." instead.
        if (venueMainSideView1.LA_All > 0) {
            // The frame angle's sign is flipped for display; a frame angle of 4 is shown as -4°.
            fa = arrayInput[arrayInputActive].getFrameAngle() * -1;
            splysum = 0;
            // 1000 marks "no cabinet seen". It stays set only when cabinetsWired is 0, and then
            // the last-cabinet half angle stays 0.
            lastcab = 1000;
            // The bottom angle sums the negated splay of every wired cabinet. Splays of 1, 2 and 3
            // give -6.
            for (int i = 0; i < arrayInput[arrayInputActive].cabinetsWired; i++) {
                splysum += arrayInput[arrayInputActive].getArraySply(i) * -1;
                lastcab = i;
            }
            lastCabAngle = 0;
            if (lastcab < 1000) {
                splyAngles = rsp.getSplyAngles(arrayInput[arrayInputActive].getArrayType(lastcab));
                // Half of the last entry in the last cabinet type's splay-angle table is added
                // with a flipped sign. An entry of 10 gives -5.
                lastCabAngle = splyAngles[splyAngles.length - 1] / -2;
            }
            // Continuing the example, with a frame angle of 4 the bottom angle is -6 + (-4) + (-5)
            // = -15.
            splysum = (splysum + fa + lastCabAngle);

            // The lowest edge comes from row 3 of z at index LA_All - 1, which is a double cast
            // down to an index. It is measured down from GRID_H and scaled by gridMultiH into
            // metres.
            le = (venueMainSideView1.GRID_H - venueMainSideView1.z[3][(int) (venueMainSideView1.LA_All - 1.0d)]) / venueMainSideView1.gridMultiH;
            // The total length is the height of z[1][0] above the grid reference, minus the lowest
            // edge, in the same scale.
            h = (venueMainSideView1.GRID_H - venueMainSideView1.z[1][0]) / venueMainSideView1.gridMultiH - le;
            // The weight is cut to whole kilograms by the int cast, not rounded.
            jLabelTotalWeight.setText((int) lc.totalWight + " kg");
            // Truncates toward zero to three decimals: 1.23456 becomes 1234 and then 1.234.
            h = (int) (h * 1000.0d) / 1000.0d;   //fast correction
            le = (int) (le * 1000.0d) / 1000.0d;   //fast correction
            jLabelTotalLength.setText(h + " m");
            jLabelLowestEdgeHight.setText(le + " m");
            // The front distance from the load calculation is cut to three decimals the same way.
            gx = (int) (lc.gxFront * 1000.0d) / 1000.0d;   //fast correction
            jLabelFrontDist.setText(gx + " m");
            jLabelHoleNr.setText("n.a.");
            jLabelFrameAngle.setText(fa + "°");
            jLabelBottomAngle.setText(splysum + "°");
        } else {
            jLabelFrontDist.setText("n.a. m");
            jLabelTotalLength.setText("n.a. m");
            jLabelLowestEdgeHight.setText("n.a. m");
            jLabelTotalWeight.setText("n.a. kg");
            jLabelFrameAngle.setText("n.a. °");
            jLabelBottomAngle.setText("n.a. °");
        }

    }

    public void changeMainCabinet() {
        // Copies the cabinet type chosen in the active array input into this frame's arrayType. It
        // does not redraw.
        arrayType = arrayInput[arrayInputActive].arrayType;
        System.out.println("OptimizerJFrame 273 update arrayType: " + arrayType);
    }

    public void updateCabinets() {
        // The active array input first changes its cabinet count and then sets its splay data, in
        // that order.
        arrayInput[arrayInputActive].changeNrOfCabinets();
        arrayInput[arrayInputActive].setArraySplyData();
        boolean createGroupsAndUnits = false;
        if (createGroupsAndUnits) {
            if (addOptimizerGroupsAndUnits == null) {
                addOptimizerGroupsAndUnits = new AddOptimizerGroupsAndUnits(selfNumber);
            }
            addOptimizerGroupsAndUnits.checkArrayInputForGroups();
        }
    }

    /**
     * Takes a 1-based area number, so 1 reads venueInput[0]; an argument of 0 throws an index
     * error. It returns nine values in this fixed order: firstX, firstZ, lastX, lastZ, audiZ,
     * firstY, lastY, sideX and sideAudiZ.
     */
    public double[] getAreaData(int a) {
        double[] r = {venueInput[a - 1].getFirstX(), venueInput[a - 1].getFirstZ(), venueInput[a - 1].getLastX(), venueInput[a - 1].getLastZ(), venueInput[a - 1].getAudiZ(),
            venueInput[a - 1].getFirstY(), venueInput[a - 1].getLastY(), venueInput[a - 1].getSideX(), venueInput[a - 1].getSideAudiZ()};
        return r;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanelAreaAndArray = new javax.swing.JPanel();
        jPanelAreaList = new javax.swing.JPanel();
        jPanelVenueInput = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanelArrayInput = new javax.swing.JPanel();
        jLabelSystemName = new javax.swing.JLabel();
        jSystemName = new javax.swing.JLabel();
        jLabelAreas = new javax.swing.JLabel();
        jAddArea = new javax.swing.JLabel();
        jAddArea1 = new javax.swing.JLabel();
        jDelArea = new javax.swing.JLabel();
        jDelArea1 = new javax.swing.JLabel();
        jAreaNrToAdd = new javax.swing.JLabel();
        jAreaNrToAdd1 = new javax.swing.JLabel();
        jPanelSideLoad = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabelFrameAngle = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabelBottomAngle = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabelHole = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabelRear = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabelTotalWeight = new javax.swing.JLabel();
        jLabelTotalLength = new javax.swing.JLabel();
        jLabelLowestEdgeHight = new javax.swing.JLabel();
        jLabelHoleNr = new javax.swing.JLabel();
        jLabelFrontDist = new javax.swing.JLabel();
        jLabelFront = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jPanelLoadView = new javax.swing.JPanel();
        jPanelMainSideView = new javax.swing.JPanel();
        jPanelSplView = new javax.swing.JPanel();
        jPanelTopView = new javax.swing.JPanel();
        jMenuBar1 = new javax.swing.JMenuBar();
        jMenuFile = new javax.swing.JMenu();
        jMenuFileItemNewSystem = new javax.swing.JMenuItem();
        jMenuFileItemOpenSystem = new javax.swing.JMenuItem();
        jSeparator5 = new javax.swing.JPopupMenu.Separator();
        jMenuFileItemCloseSystem = new javax.swing.JMenuItem();
        jMenuFileItemSaveSystem = new javax.swing.JMenuItem();
        jMenuFileItemSaveSystemAs = new javax.swing.JMenuItem();
        jSeparator6 = new javax.swing.JPopupMenu.Separator();
        jMenuHelp = new javax.swing.JMenu();
        jMenuItemAbout = new javax.swing.JMenuItem();

        // Closing disposes only this window; it does not exit the JVM.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Every size change of the frame reaches resizeView through this listener.
        addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentResized(java.awt.event.ComponentEvent evt) {
                formComponentResized(evt);
            }
        });
        addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                formKeyPressed(evt);
            }
        });
        // The content pane has no layout manager, so every child keeps the exact bounds set here
        // and in the resize helpers.
        getContentPane().setLayout(null);

        jPanelAreaAndArray.setLayout(null);

        jPanelAreaList.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanelAreaList.setLayout(null);

        jPanelVenueInput.setLayout(null);

        jScrollPane1.setBorder(null);
        // The area panel inside the scroll pane is 800 pixels high, so stacked area inputs stay
        // reachable by scrolling when the visible list is shorter.
        jScrollPane1.setPreferredSize(new java.awt.Dimension(290, 800));

        jPanel1.setMinimumSize(new java.awt.Dimension(290, 800));
        jPanel1.setPreferredSize(new java.awt.Dimension(290, 800));
        jPanel1.setSize(new java.awt.Dimension(290, 800));
        jPanel1.setLayout(null);
        // jPanel1 is the scroll pane's view and the container that addArea and delArea add area
        // panels to and remove them from.
        jScrollPane1.setViewportView(jPanel1);

        jPanelVenueInput.add(jScrollPane1);
        jScrollPane1.setBounds(2, 2, 307, 240);

        jPanelAreaList.add(jPanelVenueInput);
        jPanelVenueInput.setBounds(2, 2, 290, 240);

        jPanelAreaAndArray.add(jPanelAreaList);
        jPanelAreaList.setBounds(0, 30, 294, 245);

        jPanelArrayInput.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanelArrayInput.setLayout(null);
        jPanelAreaAndArray.add(jPanelArrayInput);
        jPanelArrayInput.setBounds(0, 300, 294, 310);

        jLabelSystemName.setText("Area");
        jPanelAreaAndArray.add(jLabelSystemName);
        jLabelSystemName.setBounds(0, 0, 40, 30);

        jSystemName.setText("Tops Main");
        jPanelAreaAndArray.add(jSystemName);
        jSystemName.setBounds(40, 0, 80, 30);

        jLabelAreas.setText("1 Area");
        jPanelAreaAndArray.add(jLabelAreas);
        jLabelAreas.setBounds(120, 0, 60, 30);

        jAddArea.setText("add");
        jAddArea.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jAddAreaMousePressed(evt);
            }
        });
        jPanelAreaAndArray.add(jAddArea);
        jAddArea.setBounds(191, 0, 30, 30);

        jAddArea1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jAddArea1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jAddArea1MousePressed(evt);
            }
        });
        jPanelAreaAndArray.add(jAddArea1);
        jAddArea1.setBounds(188, 5, 30, 20);

        jDelArea.setText("del");
        jDelArea.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jDelAreaMousePressed(evt);
            }
        });
        jPanelAreaAndArray.add(jDelArea);
        jDelArea.setBounds(272, 0, 30, 30);

        jDelArea1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jDelArea1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jDelArea1MousePressed(evt);
            }
        });
        jPanelAreaAndArray.add(jDelArea1);
        jDelArea1.setBounds(268, 5, 30, 20);

        jAreaNrToAdd.setForeground(new java.awt.Color(255, 255, 255));
        jAreaNrToAdd.setText("Area2");
        jPanelAreaAndArray.add(jAreaNrToAdd);
        jAreaNrToAdd.setBounds(223, 0, 43, 30);

        jAreaNrToAdd1.setForeground(new java.awt.Color(255, 255, 255));
        jAreaNrToAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlueG.png"))); // NOI18N
        jPanelAreaAndArray.add(jAreaNrToAdd1);
        jAreaNrToAdd1.setBounds(220, 5, 45, 20);

        getContentPane().add(jPanelAreaAndArray);
        // These starting bounds fit the 1040 by 640 defaults and are replaced on the first resize
        // event.
        jPanelAreaAndArray.setBounds(740, 0, 300, 620);

        jPanelSideLoad.setLayout(null);

        jLabel2.setText("Frame Angle");
        jPanelSideLoad.add(jLabel2);
        jLabel2.setBounds(0, 360, 100, 16);

        jLabelFrameAngle.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabelFrameAngle.setText("-4°");
        jPanelSideLoad.add(jLabelFrameAngle);
        jLabelFrameAngle.setBounds(90, 360, 90, 16);

        jLabel4.setText("Bottom Angle");
        jPanelSideLoad.add(jLabel4);
        jLabel4.setBounds(0, 380, 100, 16);

        jLabelBottomAngle.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabelBottomAngle.setText("-45°");
        jPanelSideLoad.add(jLabelBottomAngle);
        jLabelBottomAngle.setBounds(90, 380, 90, 16);

        jLabel1.setText("Total weight");
        jPanelSideLoad.add(jLabel1);
        jLabel1.setBounds(0, 400, 90, 16);

        jLabel3.setText("Total length");
        jPanelSideLoad.add(jLabel3);
        jLabel3.setBounds(0, 420, 90, 16);

        jLabel5.setText("Lowest edge");
        jPanelSideLoad.add(jLabel5);
        jLabel5.setBounds(0, 440, 130, 16);

        jLabel7.setText("One pick position");
        jPanelSideLoad.add(jLabel7);
        jLabel7.setBounds(0, 460, 130, 16);

        jLabelHole.setText("Hole nr. from front");
        jPanelSideLoad.add(jLabelHole);
        jLabelHole.setBounds(0, 480, 130, 16);

        jLabel10.setText("Dist. from front");
        jPanelSideLoad.add(jLabel10);
        jLabel10.setBounds(0, 500, 130, 16);

        jLabelRear.setText("Rearpick");
        jPanelSideLoad.add(jLabelRear);
        jLabelRear.setBounds(0, 520, 100, 16);

        jLabel14.setText("n.a.");
        jPanelSideLoad.add(jLabel14);
        jLabel14.setBounds(0, 540, 50, 16);

        jLabel17.setText("n.a.");
        jPanelSideLoad.add(jLabel17);
        jLabel17.setBounds(0, 560, 50, 16);

        jLabelTotalWeight.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabelTotalWeight.setText("320 kg");
        jPanelSideLoad.add(jLabelTotalWeight);
        jLabelTotalWeight.setBounds(90, 400, 90, 16);

        jLabelTotalLength.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabelTotalLength.setText("1.23 m");
        jPanelSideLoad.add(jLabelTotalLength);
        jLabelTotalLength.setBounds(120, 420, 60, 16);

        jLabelLowestEdgeHight.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabelLowestEdgeHight.setText("3.12 m");
        jPanelSideLoad.add(jLabelLowestEdgeHight);
        jLabelLowestEdgeHight.setBounds(120, 440, 60, 16);

        jLabelHoleNr.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabelHoleNr.setText("n.a.");
        jPanelSideLoad.add(jLabelHoleNr);
        jLabelHoleNr.setBounds(120, 480, 60, 16);

        jLabelFrontDist.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabelFrontDist.setText("0.78 m");
        jPanelSideLoad.add(jLabelFrontDist);
        jLabelFrontDist.setBounds(120, 500, 60, 16);

        jLabelFront.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabelFront.setText("Frontpick");
        jPanelSideLoad.add(jLabelFront);
        jLabelFront.setBounds(120, 520, 60, 16);

        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel15.setText("n.a,");
        jPanelSideLoad.add(jLabel15);
        jLabel15.setBounds(140, 540, 40, 16);

        jLabel19.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel19.setText("n.a.");
        jPanelSideLoad.add(jLabel19);
        jLabel19.setBounds(140, 560, 40, 16);

        jLabel16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel16.setText("hole nr.");
        jPanelSideLoad.add(jLabel16);
        jLabel16.setBounds(70, 540, 50, 16);

        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setText("Load kg");
        jPanelSideLoad.add(jLabel18);
        jLabel18.setBounds(70, 560, 50, 16);

        jPanelLoadView.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanelLoadView.setLayout(null);
        jPanelSideLoad.add(jPanelLoadView);
        jPanelLoadView.setBounds(0, 5, 185, 350);

        getContentPane().add(jPanelSideLoad);
        // The side-load column starts at x 550, between the 540-pixel views and the right-hand
        // column at 740.
        jPanelSideLoad.setBounds(550, 0, 190, 620);

        jPanelMainSideView.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanelMainSideView.setPreferredSize(new java.awt.Dimension(602, 252));
        jPanelMainSideView.setLayout(null);
        getContentPane().add(jPanelMainSideView);
        jPanelMainSideView.setBounds(5, 5, 540, 120);

        jPanelSplView.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanelSplView.setLayout(null);
        getContentPane().add(jPanelSplView);
        jPanelSplView.setBounds(5, 125, 540, 120);

        jPanelTopView.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanelTopView.setLayout(null);
        getContentPane().add(jPanelTopView);
        jPanelTopView.setBounds(5, 245, 540, 370);

        jMenuFile.setText("File");

        // META_MASK binds the shortcuts to the Meta key, which is the Command key on macOS.
        jMenuFileItemNewSystem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_N, java.awt.event.InputEvent.META_MASK));
        jMenuFileItemNewSystem.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        jMenuFileItemNewSystem.setText("New");
        jMenuFileItemNewSystem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuFileItemNewSystemActionPerformed(evt);
            }
        });
        jMenuFile.add(jMenuFileItemNewSystem);

        jMenuFileItemOpenSystem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_O, java.awt.event.InputEvent.META_MASK));
        jMenuFileItemOpenSystem.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        jMenuFileItemOpenSystem.setText("Open");
        jMenuFileItemOpenSystem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuFileItemOpenSystemActionPerformed(evt);
            }
        });
        jMenuFile.add(jMenuFileItemOpenSystem);
        jMenuFile.add(jSeparator5);

        jMenuFileItemCloseSystem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_W, java.awt.event.InputEvent.META_MASK));
        jMenuFileItemCloseSystem.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        jMenuFileItemCloseSystem.setText("Close");
        jMenuFileItemCloseSystem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuFileItemCloseSystemActionPerformed(evt);
            }
        });
        jMenuFile.add(jMenuFileItemCloseSystem);

        jMenuFileItemSaveSystem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_S, java.awt.event.InputEvent.META_MASK));
        jMenuFileItemSaveSystem.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        jMenuFileItemSaveSystem.setText("Save");
        jMenuFileItemSaveSystem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuFileItemSaveSystemActionPerformed(evt);
            }
        });
        jMenuFile.add(jMenuFileItemSaveSystem);

        jMenuFileItemSaveSystemAs.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_S, java.awt.event.InputEvent.META_MASK | java.awt.event.InputEvent.SHIFT_MASK));
        jMenuFileItemSaveSystemAs.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        jMenuFileItemSaveSystemAs.setText("Save As");
        jMenuFileItemSaveSystemAs.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuFileItemSaveSystemAsActionPerformed(evt);
            }
        });
        jMenuFile.add(jMenuFileItemSaveSystemAs);
        jMenuFile.add(jSeparator6);

        jMenuBar1.add(jMenuFile);

        jMenuHelp.setText("Help");

        jMenuItemAbout.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        jMenuItemAbout.setText("About");
        jMenuItemAbout.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemAboutActionPerformed(evt);
            }
        });
        jMenuHelp.add(jMenuItemAbout);

        jMenuBar1.add(jMenuHelp);

        setJMenuBar(jMenuBar1);

        // pack sizes the frame from the components' preferred sizes, and the resulting resize
        // event triggers resizeView.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void formKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_formKeyPressed
        // Key presses on the frame go straight to the tuning value handler; this form does nothing
        // else with them.
        TuningDataValues.pressedKeyForTuning(evt);
    }//GEN-LAST:event_formKeyPressed

    private void jAddAreaMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jAddAreaMousePressed
        addArea();

    }//GEN-LAST:event_jAddAreaMousePressed

    private void formComponentResized(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_formComponentResized
        // The event itself is not used; the helpers read the frame's current size.
        resizeView();
    }//GEN-LAST:event_formComponentResized

    private void jDelAreaMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jDelAreaMousePressed
        delArea();
    }//GEN-LAST:event_jDelAreaMousePressed

    private void jAddArea1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jAddArea1MousePressed
    }//GEN-LAST:event_jAddArea1MousePressed

    private void jDelArea1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jDelArea1MousePressed
    }//GEN-LAST:event_jDelArea1MousePressed

    private void jMenuFileItemNewSystemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuFileItemNewSystemActionPerformed
    }//GEN-LAST:event_jMenuFileItemNewSystemActionPerformed

    private void jMenuFileItemOpenSystemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuFileItemOpenSystemActionPerformed
    }//GEN-LAST:event_jMenuFileItemOpenSystemActionPerformed

    private void jMenuFileItemCloseSystemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuFileItemCloseSystemActionPerformed
    }//GEN-LAST:event_jMenuFileItemCloseSystemActionPerformed

    private void jMenuFileItemSaveSystemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuFileItemSaveSystemActionPerformed
    }//GEN-LAST:event_jMenuFileItemSaveSystemActionPerformed

    private void jMenuFileItemSaveSystemAsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuFileItemSaveSystemAsActionPerformed
    }//GEN-LAST:event_jMenuFileItemSaveSystemAsActionPerformed

    private void jMenuItemAboutActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItemAboutActionPerformed
        Ui.checkIfOperationOk("", "Aim Version 0.1", "", true, "About", 3, "", "");
    }//GEN-LAST:event_jMenuItemAboutActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /*
         * Set the Nimbus look and feel
         */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Nimbus is applied only if it is installed. Otherwise the default look and feel
            // stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A look-and-feel failure is only logged, and startup goes on with the current look
            // and feel.
            java.util.logging.Logger.getLogger(OptimizerJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(OptimizerJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(OptimizerJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(OptimizerJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /*
         * Create and display the form
         */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created on the event dispatch thread, so all Swing setup runs on
                // that thread.
                new OptimizerJFrame().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jAddArea;
    private javax.swing.JLabel jAddArea1;
    private javax.swing.JLabel jAreaNrToAdd;
    private javax.swing.JLabel jAreaNrToAdd1;
    private javax.swing.JLabel jDelArea;
    private javax.swing.JLabel jDelArea1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabelAreas;
    private javax.swing.JLabel jLabelBottomAngle;
    private javax.swing.JLabel jLabelFrameAngle;
    private javax.swing.JLabel jLabelFront;
    private javax.swing.JLabel jLabelFrontDist;
    private javax.swing.JLabel jLabelHole;
    private javax.swing.JLabel jLabelHoleNr;
    private javax.swing.JLabel jLabelLowestEdgeHight;
    private javax.swing.JLabel jLabelRear;
    private javax.swing.JLabel jLabelSystemName;
    private javax.swing.JLabel jLabelTotalLength;
    private javax.swing.JLabel jLabelTotalWeight;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenu jMenuFile;
    private javax.swing.JMenuItem jMenuFileItemCloseSystem;
    private javax.swing.JMenuItem jMenuFileItemNewSystem;
    private javax.swing.JMenuItem jMenuFileItemOpenSystem;
    private javax.swing.JMenuItem jMenuFileItemSaveSystem;
    private javax.swing.JMenuItem jMenuFileItemSaveSystemAs;
    private javax.swing.JMenu jMenuHelp;
    private javax.swing.JMenuItem jMenuItemAbout;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanelAreaAndArray;
    private javax.swing.JPanel jPanelAreaList;
    private javax.swing.JPanel jPanelArrayInput;
    private javax.swing.JPanel jPanelLoadView;
    private javax.swing.JPanel jPanelMainSideView;
    private javax.swing.JPanel jPanelSideLoad;
    private javax.swing.JPanel jPanelSplView;
    private javax.swing.JPanel jPanelTopView;
    private javax.swing.JPanel jPanelVenueInput;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JPopupMenu.Separator jSeparator5;
    private javax.swing.JPopupMenu.Separator jSeparator6;
    private javax.swing.JLabel jSystemName;
    // End of variables declaration//GEN-END:variables
}
