/*
 * Opens a 200 by 100 test window whose content is an empty label in a border layout, and on every
 * repaint draws one antialiased line over it.
 */
package Ccom.Aim;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

import javax.swing.JFrame;
import javax.swing.JLabel;


public class FastArrayShooter_Z_Seite extends JFrame {

    private static final long serialVersionUID = 4915200000000012326L;

    BorderLayout borderLayout1 = new BorderLayout();
    JLabel jLabel1 = new JLabel();

    public FastArrayShooter_Z_Seite() {
        // Any error while building the layout is printed, and the window still opens.
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws after the normal painting so the line stays on top; the points (10,40) to (100,70) are
     * measured from the frame's outer top-left corner, title bar included.
     */
    public void paint(Graphics graphics) {
        super.paint(graphics);
        Graphics2D graphics2d = (Graphics2D)graphics;
        graphics2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

        Point2D p1 = new Point2D.Double(10.0, 40.0);
        Point2D p2 = new Point2D.Double(100.0, 70.0);
        Shape line = new Line2D.Double(p1,p2);
        graphics2d.draw(line);
    }

    private void jbInit() throws Exception {
        this.getContentPane().setLayout(borderLayout1);
        jLabel1.setText("");
        this.getContentPane().add(jLabel1, BorderLayout.CENTER);

    }


    public static void main(String[] argv) {
        FastArrayShooter_Z_Seite z_seite = new FastArrayShooter_Z_Seite();
        z_seite.setSize(200, 100);
        z_seite.setVisible(true);
    }


} // FastArrayShooter_Z_Seite
