/*
 * Renders a zoomed side view of the outlines that the main side view has already worked out, and
 * shows it as an image on a single label. updateView calls setLabelImage. That method reads
 * margins, the element count, the reference position and the outline point array from
 * SetupPanel.theOptimizer.venueMainSideView1, so that view must hold current values before each
 * call. A zoom level is picked from the element count, a meter grid is drawn, and each outline is
 * converted from the main view's pixels into this view's pixels.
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
import javax.swing.JLabel;
import javax.swing.JPanel;

public class VenueMainDetailSideView extends JPanel {
	private static final long serialVersionUID = 4915200000000000058L;
    public VenueMainDetailSideView() {
        initComponents();
    }
    
    /**
     * The image is rebuilt from scratch on every call and nothing is cached, so call this again
     * whenever the main side view's data or this panel's size changes.
     */
    public void updateView(){
        ImageIcon ic = new ImageIcon(setLabelImage());
        jLabel1.setIcon(ic);
    }
    
    private BufferedImage setLabelImage() {
        VenueGridBuilder vgb = SetupPanel.theOptimizer.venueMainSideView1.vgb;
		
        double pxW0 = SetupPanel.theOptimizer.venueMainSideView1.pxW0;
		double pyH0 = SetupPanel.theOptimizer.venueMainSideView1.pyH0;
		// The grid area is the panel size minus the four margins taken from the main side view, so
		// both views keep the same gutters for labels.
		double GRID_W = getWidth() - pxW0 - SetupPanel.theOptimizer.venueMainSideView1.pxWend;
		double GRID_H = getHeight() - pyH0 - SetupPanel.theOptimizer.venueMainSideView1.pyHend;
        
        double px0;
		double py0;
		double gridMultiW;
		double gridMultiH;
		double xp;
        double hp;
        int pcs = (int) SetupPanel.theOptimizer.venueMainSideView1.LA_All;
        hp=0.0;
        xp=0.0;
        // visible height and horizontal offset grow with the number of elements
        if(pcs>24){
			hp=(12-VenueGridBuilder.totalHight);
			xp=5.0;
		}else if(pcs>18){
			hp=(10-VenueGridBuilder.totalHight);
			xp=4.0;
		}else if(pcs>12){
			hp=(8-VenueGridBuilder.totalHight);
			xp=3.0;
		}else if(pcs>6){
			hp=(6-VenueGridBuilder.totalHight);
			xp=2.0;
		}else if(pcs>0){
			hp=(4-VenueGridBuilder.totalHight);
			xp=1.5;
		}
        
		// hp is chosen so that totalHight+hp is 12, 10, 8, 6 or 4 meters; with a count of 0 or
		// less, hp stays 0 and the whole totalHight is shown. Example: 20 elements take the >18
		// branch, so 10 m are visible, and with GRID_H at 500 px one meter is 50 px. Both axes use
		// this one scale, so outlines keep their proportions.
		gridMultiW =GRID_H/(VenueGridBuilder.totalHight+hp);
		gridMultiH =gridMultiW;
		// px0 places the reference x position X_LA xp meters from the left grid edge; for example,
		// xp 4 and X_LA 1 give 3 m × 50 px = 150 px.
		px0 =gridMultiW*(xp-SetupPanel.theOptimizer.venueMainSideView1.X_LA);
		// py0 lines up Y_LA+1 meters with the top of the visible height, and the row labels below
		// add the same meter offset, so they read as absolute heights.
		py0 =gridMultiH*-(SetupPanel.theOptimizer.venueMainSideView1.Y_LA+1-(VenueGridBuilder.totalHight+hp));
		double linesOnHight = 9;	
		vgb = SetupPanel.theOptimizer.venueMainSideView1.vgb;

        int biW = jLabel1.getWidth();
        int biH = jLabel1.getHeight();
        // The image takes the label's size (fixed at 300 by 600 in initComponents), while the grid
        // takes the panel's size.
        BufferedImage bi = new BufferedImage(biW,	biH,BufferedImage.TYPE_INT_RGB);       
        Graphics2D g2 = bi.createGraphics();
        g2.setColor(Color.black);
        g2.fillRect(0, 0, biW, biH);
        Color tp = new Color(254,254,254,60);
        g2.setColor(tp);

		g2.draw(new Line2D.Double(pxW0,0.0,pxW0,GRID_H));
		g2.draw(new Line2D.Double(GRID_W+pxW0,0.0,GRID_W+pxW0,GRID_H));
		g2.draw(new Line2D.Double(pxW0,GRID_H,GRID_W+pxW0,GRID_H));
		g2.draw(new Line2D.Double(pxW0,0,GRID_W+pxW0,0));
		Stroke dotted = new BasicStroke(1, BasicStroke.CAP_BUTT,	 BasicStroke.JOIN_BEVEL, 0, new float[] { 6, 8, 6, 8}, 0);    		
		g2.setStroke(dotted);
		// Eleven columns, one meter apart, start at the left margin; their labels are shifted by
		// px0, pulled 15 px left, and placed in the bottom margin.
		for (int i=0; i<=10; i++){
			g2.draw(new Line2D.Double(gridMultiW*i+pxW0,0,gridMultiW*i+pxW0,GRID_H));	
			g2.setFont(new Font("Helvetica Neue", Font.PLAIN, 10));
			g2.drawString(i+"m", (int) (gridMultiW*i+px0+pxW0 - 15.0),
					(int) (GRID_H+pyH0 - 6.0));
		}

        // Seventeen rows, one meter apart, are measured up from the grid bottom, and each label is
        // drawn at x 2.
        for(int i=0; i<=16; i++){	
			g2.draw(new Line2D.Double(0+pxW0,GRID_H-gridMultiH*i,GRID_W+pxW0,GRID_H-gridMultiH*i));
			g2.setFont(new Font("Helvetica Neue", Font.PLAIN, 10));
			g2.drawString(i+(SetupPanel.theOptimizer.venueMainSideView1.Y_LA+1-(VenueGridBuilder.totalHight+hp))+"m", 2, (int)(GRID_H-gridMultiH*i));
        }   
			
        int strokePixel=1;
        BasicStroke bs = new BasicStroke(strokePixel);
	    g2.setStroke(bs);		        
		    g2.setColor(Color.white);
		    // rescale the outlines from the main side view into this view
		    for(int kk=0; kk< (int) SetupPanel.theOptimizer.venueMainSideView1.LA_All; kk++){
		    	// Each element kk is a four-sided outline whose corners are stored as x,y pairs in
		    	// rows 0-1, 2-3, 4-5 and 6-7 of z; the lines join pairs 0-1 to 2-3, 0-1 to 4-5,
		    	// 2-3 to 6-7 and 6-7 to 4-5. x is scaled by this view's pixels per meter divided
		    	// by the main view's; y becomes meters above the main grid bottom, is rescaled, is
		    	// measured up from this grid bottom, and is shifted by py0.
		    	g2.draw(new Line2D.Double( SetupPanel.theOptimizer.venueMainSideView1.z[0][kk] * (gridMultiW/SetupPanel.theOptimizer.venueMainSideView1.gridMultiW)+px0+pxW0,
						GRID_H-(SetupPanel.theOptimizer.venueMainSideView1.GRID_H-SetupPanel.theOptimizer.venueMainSideView1.z[1][kk])/ SetupPanel.theOptimizer.venueMainSideView1.gridMultiH * gridMultiH -py0, 
						SetupPanel.theOptimizer.venueMainSideView1.z[2][kk]* (gridMultiW/SetupPanel.theOptimizer.venueMainSideView1.gridMultiW)+px0+pxW0,
						GRID_H-(SetupPanel.theOptimizer.venueMainSideView1.GRID_H-SetupPanel.theOptimizer.venueMainSideView1.z[3][kk])/ SetupPanel.theOptimizer.venueMainSideView1.gridMultiH * gridMultiH -py0 ));
				
					g2.draw(new Line2D.Double( SetupPanel.theOptimizer.venueMainSideView1.z[0][kk] * (gridMultiW/SetupPanel.theOptimizer.venueMainSideView1.gridMultiW)+px0+pxW0,
							GRID_H-(SetupPanel.theOptimizer.venueMainSideView1.GRID_H-SetupPanel.theOptimizer.venueMainSideView1.z[1][kk])/ SetupPanel.theOptimizer.venueMainSideView1.gridMultiH * gridMultiH -py0, 
							SetupPanel.theOptimizer.venueMainSideView1.z[4][kk]* (gridMultiW/SetupPanel.theOptimizer.venueMainSideView1.gridMultiW)+px0+pxW0,
							GRID_H-(SetupPanel.theOptimizer.venueMainSideView1.GRID_H-SetupPanel.theOptimizer.venueMainSideView1.z[5][kk])/ SetupPanel.theOptimizer.venueMainSideView1.gridMultiH * gridMultiH -py0 ));
						
							g2.draw(new Line2D.Double( SetupPanel.theOptimizer.venueMainSideView1.z[2][kk]* (gridMultiW/SetupPanel.theOptimizer.venueMainSideView1.gridMultiW)+px0+pxW0,
									GRID_H-(SetupPanel.theOptimizer.venueMainSideView1.GRID_H-SetupPanel.theOptimizer.venueMainSideView1.z[3][kk])/ SetupPanel.theOptimizer.venueMainSideView1.gridMultiH * gridMultiH -py0, 
									SetupPanel.theOptimizer.venueMainSideView1.z[6][kk]* (gridMultiW/SetupPanel.theOptimizer.venueMainSideView1.gridMultiW)+px0+pxW0,
									GRID_H-(SetupPanel.theOptimizer.venueMainSideView1.GRID_H-SetupPanel.theOptimizer.venueMainSideView1.z[7][kk])/ SetupPanel.theOptimizer.venueMainSideView1.gridMultiH * gridMultiH -py0 ));
								
				    			g2.draw(new Line2D.Double( SetupPanel.theOptimizer.venueMainSideView1.z[6][kk]* (gridMultiW/SetupPanel.theOptimizer.venueMainSideView1.gridMultiW)+px0+pxW0,
										GRID_H-(SetupPanel.theOptimizer.venueMainSideView1.GRID_H-SetupPanel.theOptimizer.venueMainSideView1.z[7][kk])/ SetupPanel.theOptimizer.venueMainSideView1.gridMultiH * gridMultiH -py0, 
										SetupPanel.theOptimizer.venueMainSideView1.z[4][kk]* (gridMultiW/SetupPanel.theOptimizer.venueMainSideView1.gridMultiW)+px0+pxW0,
										GRID_H-(SetupPanel.theOptimizer.venueMainSideView1.GRID_H-SetupPanel.theOptimizer.venueMainSideView1.z[5][kk])/ SetupPanel.theOptimizer.venueMainSideView1.gridMultiH * gridMultiH -py0 ));
									
		    }
			
    
    
        g2.dispose();
        
        return bi;
    
    }
    
    
   
    
    

    /**
     * The label is fixed at 300 by 600 under a null layout, so it does not follow the panel's
     * size.
     */
    private void initComponents() {

        jLabel1 = new JLabel();

        setLayout(null);
        add(jLabel1);
        jLabel1.setBounds(0, 0, 300, 600);

    }

    private JLabel jLabel1;

}
