/*
 * Draws a rubber-band selection rectangle over a fixed-size white panel and selects the item under
 * the drag point. The mouse handlers must run in order: startDrag, then any number of doDrag
 * calls, then endDrag. drawBox reads both drag points, so it needs startDrag to have run. Each
 * drag point is turned into a cell of SetupPanel.grid, 18 pixels wide and 15 tall. The tag stored
 * there is split by Ui.setupPanel.groupTagGridAdd and speakerTagGridAdd into a unit index, a group
 * index or a speaker index.
 */
package Ccom;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JPanel;

public class SetupPanelArr extends JPanel {

    private static final long serialVersionUID = 4915200000000000038L;
    /**
     * Anchor corner of the current drag, null when no drag is in progress.
     */
    Point startDrag;
    Point endDrag;
    /**
     * Transparent overlay that is resized to show the selection rectangle.
     */
    SetupPanelArrDrawBox arrDrawBox = new SetupPanelArrDrawBox();
    
    /** Creates new form SetupPanelArr */
    public SetupPanelArr() {
        initComponents();
        add(arrDrawBox);
        // Starts as a hidden zero-size box so nothing shows until a drag begins.
        arrDrawBox.setBounds(0, 0, 0, 0);
        arrDrawBox.setVisible(false);
        arrDrawBox.setOpaque(false);
    }

    public void doDrag( java.awt.event.MouseEvent evt) {
        endDrag = new Point(evt.getX(), evt.getY());
        drawBox();
    }

    public void startDrag( java.awt.event.MouseEvent evt) {
        startDrag = new Point(evt.getX(), evt.getY());
        // A zero-size box at the press point, so the first doDrag can compute bounds.
        endDrag = startDrag;
        arrDrawBox.setVisible(true);
        arrDrawBox.setBounds(startDrag.x, startDrag.y, 0, 0);
    }

    public void endDrag( java.awt.event.MouseEvent evt) {
        startDrag = null;
        endDrag = null;
        arrDrawBox.setBounds(0, 0, 0, 0);
        arrDrawBox.setVisible(false);
    }

    public void drawBox() {        
        arrDrawBox.setBounds( makeDrawBox(startDrag.x, startDrag.y, endDrag.x, endDrag.y));
        // Guards against pointer positions outside the grid and skips cells holding 1000, which
        // the code treats as holding no item.
        if (endDrag.x >= 0 && endDrag.y >= 0
                && endDrag.x / 18 < SetupPanel.grid.length
                && endDrag.y / 15 < SetupPanel.grid[endDrag.x / 18].length
                && SetupPanel.grid[endDrag.x / 18][endDrag.y / 15] != 1000) {
            checkPositionHitInUnit(SetupPanel.grid[endDrag.x / 18][endDrag.y / 15],endDrag.x / 18,endDrag.y / 15);
        }
    }

    public void checkPositionHitInUnit(int tag, int x, int y) {
        int unitHitX, unitHitY = 0;
        //its a Unit
        if (tag < Ui.setupPanel.groupTagGridAdd) {
            // Column offset of the hit cell inside the unit, used to pick one of four quarters
            // across its width.
            unitHitX = x - Ui.setupPanel.unit[tag].gridX;
            unitHitY = y - Ui.setupPanel.unit[tag].gridY;
            //set upperlower
            //set selected
            if (unitHitX >= 0 && unitHitX <= 1) {
                //upper left
                Ui.setupPanel.unit[tag].upperlower = 1;
                // showUnitIsSelected is called only when that quarter is not already selected, so
                // repeated doDrag events over it do not select it again.
                if (!Ui.setupPanel.unit[tag].selectedUpperLeft) {
                    Ui.setupPanel.unit[tag].showUnitIsSelected(true, "upperLeft");
                }
            } else if (unitHitX > 1 && unitHitX <= 3) {
                //upper right
                Ui.setupPanel.unit[tag].upperlower = 3;
                if (!Ui.setupPanel.unit[tag].selectedUpperRight) {
                    Ui.setupPanel.unit[tag].showUnitIsSelected(true, "upperRight");
                }
            } else if (unitHitX > 3 && unitHitX <= 5) {
                //lower left
                Ui.setupPanel.unit[tag].upperlower = 2;
                if (!Ui.setupPanel.unit[tag].selectedLowerLeft) {
                    Ui.setupPanel.unit[tag].showUnitIsSelected(true, "lowerLeft");
                }
            } else if (unitHitX > 5) {
                //lower right
                Ui.setupPanel.unit[tag].upperlower = 4;
                if (!Ui.setupPanel.unit[tag].selectedLowerRight) {
                    Ui.setupPanel.unit[tag].showUnitIsSelected(true, "lowerRight");
                }
            }
        } //its a Group sc sumgr
        else if (tag >= Ui.setupPanel.groupTagGridAdd && tag < Ui.setupPanel.speakerTagGridAdd) {
            // Group selection is suppressed while SetupPanel.viewmode is 14.
            if (SetupPanel.viewmode != 14) {
                Ui.setupPanel.group[tag - Ui.setupPanel.groupTagGridAdd].showGroupIsSelected(true);
            }
        } //its a speaker
        else if (tag >= Ui.setupPanel.speakerTagGridAdd) {
            // Tags at or above speakerTagGridAdd are turned into an index by subtracting that
            // offset, and selection is skipped when viewmode is 17.
            if (SetupPanel.viewmode != 17) {
                Ui.setupPanel.group[tag - Ui.setupPanel.speakerTagGridAdd].showGroupIsSelected(true);
            }
        }
    }

    private Rectangle makeDrawBox(int x1, int y1, int x2, int y2) {
        // Normalises two corners in any drag direction; for example, (50,40) to (20,70) gives
        // x=20, y=40, width 30, height 30.
        return new Rectangle(Math.min(x1,x2),Math.min(y1,y2),Math.abs(x1-x2),Math.abs(y1-y2));
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc="Generated Code">
        setBackground(new java.awt.Color(255, 255, 255));
        // Minimum and preferred size are both fixed at 903 by 1900, so an enclosing scroll pane
        // sees a constant area.
        setMinimumSize(new java.awt.Dimension(903, 1900));
        setPreferredSize(new java.awt.Dimension(903, 1900));
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(0, 903, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(0, 1900, Short.MAX_VALUE));
    }// </editor-fold>//GEN-END:initComponents
}
