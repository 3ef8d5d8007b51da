/*
 * Builds one transparent overlay image from the small display images of every active unit panel
 * and shows it as a label's icon. startUpdateImage passes the unit array and target label to
 * UpdateImage, which calls createImage and sets the result as the icon. createImage takes its size
 * from jLabel1, so that field must hold a laid-out label first. A separate list of per-unit
 * records is filled by calling init_units_List and then addUnitData. The colour fields are shared
 * state, and createImage overwrites on_ on every call.
 */
package Ccom;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class SetupPanelDisplayLayer {
    JLabel jLabel1;
    int showlevelHoldTime = 0;
    boolean showlevel = false;
    boolean showCompErr = false;
    String textforlabel = "";
    int screenRes = Toolkit.getDefaultToolkit().getScreenResolution();
    public ImageIcon displayLayerIcon;
    //
    //mute meter (bar horizontal) display layer
    //
    private int mute1_x = 0, mute2_x = 0, mute3_x = 0, mute4_x = 0, mute4_y = 0, mute4_width = 0, mute4_hight = 0;
    private int meter_relx = 0, meter_rely = 0, meter_width = 0, meter_hight = 0;
    //
    //input meter display layer
    //
    private int microMeter1_x = 0, microMeter2_x = 0, microMeter3_x = 0, microMeter4_x = 0, microMeter_y = 0, microMeter_width = 0, microMeter_hight = 0;

    /**
     * Per-unit record; addUnitData sets only the tag, origin and four mute texts, so the meter
     * texts, levels, peaks and reductions stay null or 0.
     */
    private class unit_var {

        int tag, pos_x0, pos_y0;
        String mute_text1, mute_text2, mute_text3, mute_text4;
        String meter_text1, meter_text2, meter_text3, meter_text4;
        int level1, level2, level3, level4;
        int peak1, peak2, peak3, peak4;
        int reduction1, reduction2, reduction3, reduction4;
    }
    /**
     * Stays null until init_units_List runs, so calling addUnitData before that throws a
     * NullPointerException.
     */
    private List<unit_var> unit_n;

  
    
    public void init_units_List() {
        // Replaces any earlier list, so calling this again drops every unit added so far.
        unit_n = new ArrayList<unit_var>();
    }

    public void addUnitData(int tag, int x0, int y0, String mutetxt1, String mutetxt2, String mutetxt3, String mutetxt4) {
        unit_var u = new unit_var();
        u.tag = tag;
        u.pos_x0 = x0;
        u.pos_y0 = y0;
        u.mute_text1 = mutetxt1;
        u.mute_text2 = mutetxt2;
        u.mute_text3 = mutetxt3;
        u.mute_text4 = mutetxt4;

        // Tags are not checked for duplicates; each call appends a new record in call order.
        unit_n.add(u);
        System.out.println("added unit tag: " + tag + " with x/y: " + x0 + "/" + y0 + " Mute_Txt1..4 " + mutetxt1 + " " + mutetxt2 + " " + mutetxt3 + " " + mutetxt4);
    }

    public void startUpdateImage(UnitIconPanel[] unit, JLabel jLabel) {
        // The two-argument run is an ordinary overload called directly rather than Thread.run, so
        // no new thread starts and the icon is built and set on the caller's thread before this
        // returns.
        new UpdateImage().run(unit, jLabel);
    }

    float alpha_ = 0.0f;
    int size = 100;
    int db_ = 0;
    int peak_ = 0;
    int wi_ = 20;
    /**
     * out_ is the same green as on_ but with alpha 0, so filling with it leaves pixels fully
     * transparent.
     */
    Color out_ = new Color(0.47058824f, 1f, 0.05882353f,alpha_),
            on_ = new Color(0.47058824f, 1f, 0.05882353f,1f  );

    private class UpdateImage extends Thread {

        public void run(UnitIconPanel[] unit, JLabel jLabel) {
            jLabel.setIcon(new ImageIcon(createImage(unit)));
        }
    }

    BufferedImage createImage( UnitIconPanel[] unit ) {
        // The size comes from jLabel1, not from the label passed to startUpdateImage; a width or
        // height of 0 makes the BufferedImage constructor throw IllegalArgumentException. A new
        // TYPE_INT_ARGB image starts with every pixel transparent.
        BufferedImage ret = new BufferedImage(jLabel1.getWidth(), jLabel1.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = ret.createGraphics();


        BasicStroke bs = new BasicStroke(2.0f);

        // Converts a point size to pixels for the screen's DPI: at 96 dpi, 6 * 96 / 72 gives 8 px,
        // and the 9 point case gives 12 px.
        int fontSize = (int) Math.round(6.0 * screenRes / 72.0);
        if (Ui.operatingSystem == 1) {
            fontSize = (int) Math.round(9.0 * screenRes / 72.0);
        }
        Font font = new Font("Helvetica Neue", Font.BOLD, fontSize);
        Color fontcolor = new Color(0f, 0f, 0f, 1f);

        g.setFont(font);
        g.setStroke(bs);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        // Under the default source-over rule, the zero-alpha fill leaves the new image
        // transparent, so only what the loop draws shows on the label.
        g.setColor(out_);
        g.fillRect(0, 0, jLabel1.getWidth(), jLabel1.getHeight());
        // Dark grey backing colour for every display rectangle; it replaces the initial green on_
        // for this call and all later ones.
        on_ = new Color(0.2f, 0.2f, 0.2f, 1f);
        g.setColor(on_);
        BufferedImage image = null;
        int y, x;
        int xmeter=20;
        // The bound is inclusive, so the unit array needs at least lastUnitTag + 1 entries or the
        // loop throws ArrayIndexOutOfBoundsException. Null slots and units whose type is 0 or less
        // are skipped.
        for (int i = 0; i <= Ui.setupPanel.lastUnitTag; i++) {
            if (unit[i] != null && unit[i].type > 0) {
                //led display 1
                x = unit[i].getX();
                y = unit[i].getY();
                image = unit[i].getUnitIconPanelBuffImage(1);
                //draw display
                g.fillRect(x + unit[i].getgetUnitIconLedPanel(1).getX(),
                        y + unit[i].getgetUnitIconLedPanel(1).getY(),
                        unit[i].getUnitIconPanelLabel(1).getWidth(),
                        unit[i].getUnitIconPanelLabel(1).getHeight());
                //draw text
                g.drawImage(image,
                        x + unit[i].getgetUnitIconLedPanel(1).getX(),
                        y + unit[i].getgetUnitIconLedPanel(1).getY(),
                        null);


                //led display 2
                x = unit[i].getX();
                y = unit[i].getY();
                image = unit[i].getUnitIconPanelBuffImage(2);
                //draw display
                g.fillRect(x + unit[i].getgetUnitIconLedPanel(2).getX(),
                        y + unit[i].getgetUnitIconLedPanel(2).getY(),
                        unit[i].getUnitIconPanelLabel(2).getWidth(),
                        unit[i].getUnitIconPanelLabel(2).getHeight());
                //draw text
                g.drawImage(image,
                        x + unit[i].getgetUnitIconLedPanel(2).getX(),
                        y + unit[i].getgetUnitIconLedPanel(2).getY(),
                        null);


                //led display 3
                x = unit[i].getX();
                y = unit[i].getY();
                image = unit[i].getUnitIconPanelBuffImage(3);
                //draw display
                g.fillRect(x + unit[i].getgetUnitIconLedPanel(3).getX(),
                        y + unit[i].getgetUnitIconLedPanel(3).getY(),
                        unit[i].getUnitIconPanelLabel(3).getWidth(),
                        unit[i].getUnitIconPanelLabel(3).getHeight());
                //draw text
                g.drawImage(image,
                        x + unit[i].getgetUnitIconLedPanel(3).getX(),
                        y + unit[i].getgetUnitIconLedPanel(3).getY(),
                        null);


                //led display 4
                x = unit[i].getX();
                y = unit[i].getY();
                image = unit[i].getUnitIconPanelBuffImage(4);
                //draw display
                g.fillRect(x + unit[i].getgetUnitIconLedPanel(4).getX(),
                        y + unit[i].getgetUnitIconLedPanel(4).getY(),
                        unit[i].getUnitIconPanelLabel(4).getWidth(),
                        unit[i].getUnitIconPanelLabel(4).getHeight());
                //draw text
                g.drawImage(image,
                        x + unit[i].getgetUnitIconLedPanel(4).getX(),
                        y + unit[i].getgetUnitIconLedPanel(4).getY(),
                        null);


                //volume level one
                x = unit[i].getX();
                y = unit[i].getY();
                // Slots 5 to 8 repeat the fill-then-draw steps of slots 1 to 4, and only the index
                // passed to the three getters changes.
                image = unit[i].getUnitIconPanelBuffImage(5);
                //draw display
                g.fillRect(x + unit[i].getgetUnitIconLedPanel(5).getX(),
                        y + unit[i].getgetUnitIconLedPanel(5).getY(),
                        unit[i].getUnitIconPanelLabel(5).getWidth(),
                        unit[i].getUnitIconPanelLabel(5).getHeight());
                //draw text
                g.drawImage(image,
                        x + unit[i].getgetUnitIconLedPanel(5).getX(),
                        y + unit[i].getgetUnitIconLedPanel(5).getY(),
                        null);


                 //volume level two
                x = unit[i].getX();
                y = unit[i].getY();
                image = unit[i].getUnitIconPanelBuffImage(6);
                //draw display
                g.fillRect(x + unit[i].getgetUnitIconLedPanel(6).getX(),
                        y + unit[i].getgetUnitIconLedPanel(6).getY(),
                        unit[i].getUnitIconPanelLabel(6).getWidth(),
                        unit[i].getUnitIconPanelLabel(6).getHeight());
                //draw text
                g.drawImage(image,
                        x + unit[i].getgetUnitIconLedPanel(6).getX(),
                        y + unit[i].getgetUnitIconLedPanel(6).getY(),
                        null);

                //volume level three
                x = unit[i].getX();
                y = unit[i].getY();
                image = unit[i].getUnitIconPanelBuffImage(7);
                //draw display
                g.fillRect(x + unit[i].getgetUnitIconLedPanel(7).getX(),
                        y + unit[i].getgetUnitIconLedPanel(7).getY(),
                        unit[i].getUnitIconPanelLabel(7).getWidth(),
                        unit[i].getUnitIconPanelLabel(7).getHeight());
                //draw text
                g.drawImage(image,
                        x + unit[i].getgetUnitIconLedPanel(7).getX(),
                        y + unit[i].getgetUnitIconLedPanel(7).getY(),
                        null);


                //volume level four
                x = unit[i].getX();
                y = unit[i].getY();
                image = unit[i].getUnitIconPanelBuffImage(8);
                //draw display
                g.fillRect(x + unit[i].getgetUnitIconLedPanel(8).getX(),
                        y + unit[i].getgetUnitIconLedPanel(8).getY(),
                        unit[i].getUnitIconPanelLabel(8).getWidth(),
                        unit[i].getUnitIconPanelLabel(8).getHeight());
                //draw text
                g.drawImage(image,
                        x + unit[i].getgetUnitIconLedPanel(8).getX(),
                        y + unit[i].getgetUnitIconLedPanel(8).getY(),
                        null);
            }
        }
        
        
        // Releases the Graphics2D once all units are drawn; the returned image keeps everything
        // painted and is wrapped in an ImageIcon by the caller.
        g.dispose();
        return ret;
    }
}
