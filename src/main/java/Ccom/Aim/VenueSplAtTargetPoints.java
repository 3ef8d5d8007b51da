/*
 * Draws a level-over-distance chart of the venue's target points onto a label, reusing the grid
 * offsets, scale factors, point table z and point count LA_All held by the shared side view
 * SetupPanel.theOptimizer.venueMainSideView1, so the chart lines up with that view. updateView
 * sizes the label and then calls setLabelImage, which renders a fresh BufferedImage on each call.
 * The image has a border, dotted metre and dB grids, a white polyline through the active points,
 * and text rows for each active point.
 */
package Ccom.Aim;

import Ccom.SetupPanel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Panel showing the SPL levels at the target points of the venue side view
 */
public class VenueSplAtTargetPoints extends JPanel {

    private static final long serialVersionUID = 4915200000000000059L;

    //grid params
    double py0 = 0.0;
    double px0 = 0.0;
    double pyH0 = 0.0;
    double pxW0 = 0.0;

    /**
     * Taken from the side view on each redraw; it is not read again inside this class.
     */
    VenueGridBuilder vgb;

    /**
     * Creates new panel
     */
    public VenueSplAtTargetPoints() {
        initComponents();
    }

    /**
     * Resizes the label to the panel and redraws its image
     */
    public void updateView() {
        // The label keeps its initial 730x190 bounds until the panel has a positive size, and that
        // size decides the image size.
        if (this.getWidth() > 0 && this.getHeight() > 0) {
            jLabel1.setSize(this.getWidth(), this.getHeight());
        }
        //put the drawn image on the label
        ImageIcon ic = new ImageIcon(setLabelImage());
        jLabel1.setIcon(ic);

    }

    /**
     * Every grid value is read from the side view again on each call, so the chart follows that
     * view's latest layout. The image is exactly the label's size.
     */
    private BufferedImage setLabelImage() {
        //grid params
        py0 = SetupPanel.theOptimizer.venueMainSideView1.py0;
        px0 = SetupPanel.theOptimizer.venueMainSideView1.px0;
        pxW0 = SetupPanel.theOptimizer.venueMainSideView1.pxW0;
        pyH0 = SetupPanel.theOptimizer.venueMainSideView1.pyH0;
        double GRID_H = SetupPanel.theOptimizer.venueMainSideView1.GRID_H;
        double gridMultiH = SetupPanel.theOptimizer.venueMainSideView1.gridMultiH;
        double GRID_W = SetupPanel.theOptimizer.venueMainSideView1.GRID_W;
        double gridMultiW = SetupPanel.theOptimizer.venueMainSideView1.gridMultiW;
        //how many horisontal lines
        double linesOnHight = 9.0;

        //get venue geometry builder
        vgb = SetupPanel.theOptimizer.venueMainSideView1.vgb;

        // get actual max size
        int biW = jLabel1.getWidth();
        int biH = jLabel1.getHeight();
        BufferedImage bi = new BufferedImage(biW, biH, BufferedImage.TYPE_INT_RGB);
        // get graphic 2D library
        Graphics2D g2 = bi.createGraphics();
        //fill background
        g2.setColor(Color.black);
        g2.fillRect(0, 0, biW, biH);

        //draw borders
        Color tp = new Color(254, 254, 254, 60);
        g2.setColor(tp);
        g2.draw(new Line2D.Double(pxW0, 0, pxW0, GRID_H));
        g2.draw(new Line2D.Double(GRID_W + pxW0, 0, GRID_W + pxW0, GRID_H));
        g2.draw(new Line2D.Double(pxW0, GRID_H, GRID_W + pxW0, GRID_H));
        g2.draw(new Line2D.Double(pxW0, 0, GRID_W + pxW0, 0));

        tp = new Color(254, 254, 254, 60);
        g2.setColor(tp);
        //vertical lines
        // Create a new stroke dashed
        Stroke dotted = new BasicStroke(1,
                BasicStroke.CAP_BUTT,
                BasicStroke.JOIN_BEVEL,
                0.0f, new float[]{6, 8, 6, 8}, 0.0f);
        g2.setStroke(dotted);
        // The loop runs divisorWidth + 1 times so that both edges get a line. Example: a span
        // (totalWidth - moveOfPx0) of 40 with divisorWidth 8 gives lines at 0, 5, ..., 40 metres,
        // each scaled to pixels by gridMultiW. The label sits 15 px left of its line.
        for (int i = 0; i <= VenueGridBuilder.divisorWidth; i++) {
            g2.draw(new Line2D.Double(gridMultiW * ((VenueGridBuilder.totalWidth - VenueGridBuilder.moveOfPx0) / VenueGridBuilder.divisorWidth) * i + px0 + pxW0, 0, gridMultiW * ((VenueGridBuilder.totalWidth - VenueGridBuilder.moveOfPx0) / VenueGridBuilder.divisorWidth) * i + px0 + pxW0, GRID_H));
            // size
            g2.setFont(new Font("Helvetica Neue", Font.PLAIN, 11));
            g2.drawString((i * ((VenueGridBuilder.totalWidth - VenueGridBuilder.moveOfPx0) / VenueGridBuilder.divisorWidth)) + "m", (int) (gridMultiW * ((VenueGridBuilder.totalWidth - VenueGridBuilder.moveOfPx0) / VenueGridBuilder.divisorWidth) * i + px0 + pxW0 - 15), (int) (GRID_H + pyH0 - 6));
        }

        //horizontal lines
        int mindB = 90;
        int dbperline = 6;
        double pixelPerLineOnHight = GRID_H / linesOnHight;
        // Ten lines, for i = 0 to 9, split GRID_H into nine bands of 6 dB from the bottom up. Each
        // label is drawn one band above line i, so line k ends up labelled 90 + 6k dB, and only
        // the bottom line needs the extra mindB label.
        for (int i = 0; i <= linesOnHight; i++) {
            g2.draw(new Line2D.Double(0 + pxW0, GRID_H - pixelPerLineOnHight * i, GRID_W + pxW0, GRID_H - pixelPerLineOnHight * i));
            // size
            g2.setFont(new Font("Helvetica Neue", Font.PLAIN, 11));
            //add mindB
            if (i == 0) {
                g2.drawString(mindB + "db", 2, (int) (GRID_H + 12 - pixelPerLineOnHight * i));
            }
            g2.drawString((i * dbperline + mindB + dbperline) + "db", 2, (int) (GRID_H + 12 - pixelPerLineOnHight * (i + 1)));
        }
        //pixels per dB on the level axis
        double dbPerPixel = GRID_H / (linesOnHight * dbperline);

        //levels at the target points
        int strokePixel = 2;
        BasicStroke bs = new BasicStroke(strokePixel);
        g2.setStroke(bs);
        g2.setColor(Color.white);
        for (int kk = 0; kk < (int) SetupPanel.theOptimizer.venueMainSideView1.LA_All; kk++) {
            // Only points with row 15 set to 1 are drawn. Inactive points get no text and are
            // bridged by the curve.
            if (SetupPanel.theOptimizer.venueMainSideView1.z[15][kk] == 1) {
                //info name column
                if (SetupPanel.theOptimizer.venueMainSideView1.LA_All >= 12) {
                    //with many points only the first and the last level are labelled
                    if (kk == 0) {
                        g2.drawString((int) SetupPanel.theOptimizer.venueMainSideView1.z[10][kk] + "", (int) (SetupPanel.theOptimizer.venueMainSideView1.z[8][kk] + px0 + pxW0), (int) (GRID_H - ((SetupPanel.theOptimizer.venueMainSideView1.z[10][kk] - mindB) * dbPerPixel)) + 20);
                    } else if (kk == (SetupPanel.theOptimizer.venueMainSideView1.LA_All - 1)) {
                        //last line info
                        for (int kp = kk; kp > 0; kp--) {
                            if (SetupPanel.theOptimizer.venueMainSideView1.z[15][kp] == 1) {
                                g2.drawString((int) SetupPanel.theOptimizer.venueMainSideView1.z[10][kp] + "", (int) (SetupPanel.theOptimizer.venueMainSideView1.z[8][kp] + px0 + pxW0), (int) (GRID_H - ((SetupPanel.theOptimizer.venueMainSideView1.z[10][kp] - mindB) * dbPerPixel)) + 20);
                                //stop at the first match
                                kp = 0;
                            }
                        }
                    }

                } else {
                    g2.drawString((int) SetupPanel.theOptimizer.venueMainSideView1.z[10][kk] + "", (int) (SetupPanel.theOptimizer.venueMainSideView1.z[8][kk] + px0 + pxW0), (int) (GRID_H - ((SetupPanel.theOptimizer.venueMainSideView1.z[10][kk] - mindB) * dbPerPixel)) + 20);
                }

                //info 2 line
                g2.drawString(SetupPanel.theOptimizer.venueMainSideView1.z[11][kk] + "°", (int) (SetupPanel.theOptimizer.venueMainSideView1.z[8][kk] + px0 + pxW0 - 20), (int) (GRID_H - 5));
                //info 3 line
                g2.drawString("P" + (int) SetupPanel.theOptimizer.venueMainSideView1.z[12][kk], (int) (SetupPanel.theOptimizer.venueMainSideView1.z[8][kk] + px0 + pxW0 - 20), (int) (GRID_H - 15));
                //info 4 line
                g2.drawString((int) SetupPanel.theOptimizer.venueMainSideView1.z[13][kk] + "m", (int) (SetupPanel.theOptimizer.venueMainSideView1.z[8][kk] + px0 + pxW0 - 20), (int) (GRID_H - 25));
                if (kk > 0) {
                    //connect to the previous active point
                    for (int kp = kk; kp > 0; kp--) {
                        if (SetupPanel.theOptimizer.venueMainSideView1.z[15][kp - 1] == 1) {
                            g2.draw(new Line2D.Double(SetupPanel.theOptimizer.venueMainSideView1.z[8][kp - 1] + px0 + pxW0, GRID_H - ((SetupPanel.theOptimizer.venueMainSideView1.z[10][kp - 1] - mindB) * dbPerPixel), SetupPanel.theOptimizer.venueMainSideView1.z[8][kk] + px0 + pxW0, GRID_H - ((SetupPanel.theOptimizer.venueMainSideView1.z[10][kk] - mindB) * dbPerPixel)));
                            //stop at the first match
                            kp = 0;
                        }
                    }
                }
            }
        }

        // Frees the graphics context; the image itself stays valid and is returned.
        g2.dispose();
        return bi;
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();

        // The null layout means the label's bounds are set only here and in updateView.
        setLayout(null);

        add(jLabel1);
        jLabel1.setBounds(0, 0, 730, 190);

    }

    private javax.swing.JLabel jLabel1;

}
