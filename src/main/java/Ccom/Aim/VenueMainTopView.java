/*
 * Renders a top-down plan of the venue and shows it as an image on a single label: a meter grid
 * centered on a middle line, aim and spread lines from the _L and _R positions, and a colored
 * outline for each active area. updateView first sizes the label to the panel, then setLabelImage
 * reads margins, angles, positions and area bounds from
 * SetupPanel.theOptimizer.venueMainSideView1, and grid constants from VenueGridBuilder. That view
 * must hold current values, with areasActive at least 1, before each call.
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

public class VenueMainTopView extends JPanel {
	private static final long serialVersionUID = 4915200000000000060L;
    public VenueMainTopView() {
        initComponents();
    }
    
    public void updateView(){
        // The label is resized only when both sides are positive, so it keeps its earlier size
        // (940 by 530 at first) while the panel has no size yet, and the image never gets a zero
        // dimension.
        if(getWidth()>0 && getHeight() >0 ) jLabel1.setSize(getWidth(), getHeight());     
        ImageIcon ic = new ImageIcon(setLabelImage());
        jLabel1.setIcon(ic);
    }
    
    private BufferedImage setLabelImage() {
        VenueGridBuilder vgb = SetupPanel.theOptimizer.venueMainSideView1.vgb;
		VenueMainSideView vmsv = SetupPanel.theOptimizer.venueMainSideView1;

		double pxW0 = vmsv.pxW0;
		double pyH0 = vmsv.pyH0;
		double GRID_W = getWidth() - pxW0 - vmsv.pxWend;
		double GRID_H = getHeight() - pyH0 - vmsv.pyHend;
				
		double px0;
		double py0;
		double py0halfZero;
		double gridMultiW;
		double gridMultiH;
		// x and y get separate scales, each fitting totalWidth meters into its own grid side, so
		// the plan stretches to match the panel's aspect ratio.
		gridMultiW =GRID_W/VenueGridBuilder.totalWidth;
		gridMultiH =GRID_H/VenueGridBuilder.totalWidth;
		// This is the grid step in meters; the loops below recompute the same quotient inline.
		// Example: totalWidth 40, moveOfPx0 0 and divisorWidth 4 give 10 m per step.
		int MetersPerStep =(VenueGridBuilder.totalWidth-VenueGridBuilder.moveOfPx0)/VenueGridBuilder.divisorWidth;
		// This is half the span after moveOfPx0, in meters (20 m in the example); every y position
		// is raised by it, so it becomes the plan's zero row.
		double midleLine= (VenueGridBuilder.totalWidth-VenueGridBuilder.moveOfPx0)/2.0;
		
		// px0 shifts the columns right by moveOfPx0 meters, and py0 raises every row by 2 m.
		px0 =gridMultiW*(VenueGridBuilder.moveOfPx0);
		py0 =gridMultiH*2.0;
		py0halfZero =gridMultiH*((VenueGridBuilder.totalWidth-5)/2);
		
		
		int areasActive = vmsv.areasActive;
		int pxWend = vmsv.pxWend;
		int pyHend = vmsv.pyHend;

        int biW = jLabel1.getWidth();
        int biH = jLabel1.getHeight();
        BufferedImage bi = new BufferedImage(biW,	biH,BufferedImage.TYPE_INT_RGB);       
        Graphics2D g2 = bi.createGraphics();
        g2.setColor(Color.black);
        g2.fillRect(0, 0, biW, biH);
        Color tp = new Color(254,254,254,60);
        g2.setColor(tp);  
        int strokePixel=2;
        BasicStroke bs = new BasicStroke(strokePixel);
	    g2.setStroke(bs);		        
        
		g2.draw(new Line2D.Double(0+pxW0,0,GRID_W+pxW0,0));
		g2.draw(new Line2D.Double(0+pxW0,GRID_H,GRID_W+pxW0,GRID_H));
		g2.draw(new Line2D.Double(0+pxW0,0,0+pxW0,GRID_H));
		g2.draw(new Line2D.Double(GRID_W+pxW0,0,GRID_W+pxW0,GRID_H));
		
		Stroke dotted = new BasicStroke(1, BasicStroke.CAP_BUTT,	 BasicStroke.JOIN_BEVEL, 0, new float[] { 6, 8, 6, 8}, 0);    		 
		g2.setStroke(dotted);
		
		    g2.setFont(new Font("Helvetica Neue", Font.PLAIN, 10));
		
		
		// Columns run from 0 to divisorWidth steps, and each is labeled below the grid with its
		// distance in meters.
		for (int i=0; i<=VenueGridBuilder.divisorWidth; i++){
			g2.draw(new Line2D.Double(gridMultiW*((VenueGridBuilder.totalWidth-VenueGridBuilder.moveOfPx0)/VenueGridBuilder.divisorWidth)*i+px0+pxW0,0,gridMultiW*((VenueGridBuilder.totalWidth-VenueGridBuilder.moveOfPx0)/VenueGridBuilder.divisorWidth)*i+px0+pxW0,GRID_H));					
		
			g2.drawString(i*((VenueGridBuilder.totalWidth-VenueGridBuilder.moveOfPx0)/VenueGridBuilder.divisorWidth)+"m", (int) (gridMultiW*((VenueGridBuilder.totalWidth-VenueGridBuilder.moveOfPx0)/VenueGridBuilder.divisorWidth)*i+px0+pxW0 - 15.0),
					(int) (GRID_H+pyH0 - 6.0));
				
		}
		
		
		// horizontal lines above and below the middle line
		for(int i=0; i<=VenueGridBuilder.divisorWidth; i++){		
			// Row i is drawn i steps above the middle line; for i above 0, a mirrored row with a
			// negative label is drawn i steps below it. In the example, this gives rows at 0, ±10,
			// ±20, ±30 and ±40 m.
			g2.draw(new Line2D.Double(0+pxW0,GRID_H-(gridMultiH*((VenueGridBuilder.totalWidth-VenueGridBuilder.moveOfPx0)/VenueGridBuilder.divisorWidth)*i+py0 + midleLine*gridMultiH),GRID_W+pxW0,GRID_H-(gridMultiH*((VenueGridBuilder.totalWidth-VenueGridBuilder.moveOfPx0)/VenueGridBuilder.divisorWidth)*i +py0 + midleLine*gridMultiH)));						
			g2.drawString(i*((VenueGridBuilder.totalWidth-VenueGridBuilder.moveOfPx0)/VenueGridBuilder.divisorWidth)+"m", 2, (int) (GRID_H-(gridMultiH*((VenueGridBuilder.totalWidth-VenueGridBuilder.moveOfPx0)/VenueGridBuilder.divisorWidth)*i+py0 + midleLine*gridMultiH)));
			if(i>0){
			 g2.draw(new Line2D.Double(0+pxW0,GRID_H-(gridMultiH*((VenueGridBuilder.totalWidth-VenueGridBuilder.moveOfPx0)/VenueGridBuilder.divisorWidth)*(-i)+py0 + midleLine*gridMultiH),GRID_W+pxW0,GRID_H-(gridMultiH*((VenueGridBuilder.totalWidth-VenueGridBuilder.moveOfPx0)/VenueGridBuilder.divisorWidth)*(-i) +py0 + midleLine*gridMultiH)));						
			 g2.drawString(-i*((VenueGridBuilder.totalWidth-VenueGridBuilder.moveOfPx0)/VenueGridBuilder.divisorWidth)+"m", 2, (int) (GRID_H-(gridMultiH*((VenueGridBuilder.totalWidth-VenueGridBuilder.moveOfPx0)/VenueGridBuilder.divisorWidth)*(-i)+py0 + midleLine*gridMultiH)));
			
			}
			
			
		}
		
			strokePixel=1;
	        bs = new BasicStroke(strokePixel);
		    g2.setStroke(bs);		        
			    g2.setColor(Color.white);
				
		    // aim line and dispersion lines of the left and right arrays
		    for(int i=0; i<1; i++){
			// The loop body runs once. The spread lines are drawn 50 degrees either side of each
			// aim angle, using the dotted grid stroke.
			int dsipersion = 50;
		   // Each line starts at X_LA and the _L height and ends at X2_Area1[areasActive-1]; the
		   // end height drops by tan(angle) times that distance. Example: angle 10, distance 30
		   // and height 0 give -5.29 m; +50 (tan 60) gives -51.96 m; -50 (tan -40) gives +25.17 m.
		   double yHTarget = vmsv.YH_LA_L-Math.tan(Math.toRadians(vmsv.AIM_LA_L))*vmsv.X2_Area1[areasActive-1];
	       double yHTargetSply = vmsv.YH_LA_L-Math.tan(Math.toRadians(vmsv.AIM_LA_L+dsipersion))*vmsv.X2_Area1[areasActive-1];		    	
		   g2.draw(new Line2D.Double(vmsv.X_LA*gridMultiW+px0+pxW0, GRID_H-vmsv.YH_LA_L*gridMultiH-py0 - midleLine*gridMultiH, vmsv.X2_Area1[areasActive-1]*gridMultiW+px0+pxW0, GRID_H-yHTarget* gridMultiH-py0 - midleLine*gridMultiH));		    			
		   g2.setStroke(dotted);
		   g2.draw(new Line2D.Double(vmsv.X_LA*gridMultiW+px0+pxW0, GRID_H-vmsv.YH_LA_L*gridMultiH-py0 - midleLine*gridMultiH, vmsv.X2_Area1[areasActive-1]*gridMultiW+px0+pxW0, GRID_H-yHTargetSply*gridMultiH-py0 - midleLine*gridMultiH));		    			
		   yHTargetSply = vmsv.YH_LA_L-Math.tan(Math.toRadians(vmsv.AIM_LA_L-dsipersion))*vmsv.X2_Area1[areasActive-1];		    	
		   g2.draw(new Line2D.Double(vmsv.X_LA*gridMultiW+px0+pxW0, GRID_H-vmsv.YH_LA_L*gridMultiH-py0 - midleLine*gridMultiH, vmsv.X2_Area1[areasActive-1]*gridMultiW+px0+pxW0, GRID_H-yHTargetSply*gridMultiH-py0 - midleLine*gridMultiH));		    			
		                    
			yHTarget = vmsv.YH_LA_R-Math.tan(Math.toRadians(vmsv.AIM_LA_R))*vmsv.X2_Area1[areasActive-1];
				yHTargetSply = vmsv.YH_LA_R-Math.tan(Math.toRadians(vmsv.AIM_LA_R+dsipersion))*vmsv.X2_Area1[areasActive-1];		    	
			    
					   // The stroke is reset to solid because the left spread lines left it
					   // dotted.
					   g2.setStroke(bs);
					   
					   g2.draw(new Line2D.Double(vmsv.X_LA*gridMultiW+px0+pxW0, GRID_H-vmsv.YH_LA_R*gridMultiH-py0 - midleLine*gridMultiH, vmsv.X2_Area1[areasActive-1]*gridMultiW+px0+pxW0, GRID_H-yHTarget*gridMultiH-py0 - midleLine*gridMultiH));		    			
					   g2.setStroke(dotted);
					   g2.draw(new Line2D.Double(vmsv.X_LA*gridMultiW+px0+pxW0, GRID_H-vmsv.YH_LA_R*gridMultiH-py0 - midleLine*gridMultiH, vmsv.X2_Area1[areasActive-1]*gridMultiW+px0+pxW0, GRID_H-yHTargetSply*gridMultiH-py0 - midleLine*gridMultiH));		    			
					   yHTargetSply = vmsv.YH_LA_R-Math.tan(Math.toRadians(vmsv.AIM_LA_R-dsipersion))*vmsv.X2_Area1[areasActive-1];		    	
					   g2.draw(new Line2D.Double(vmsv.X_LA*gridMultiW+px0+pxW0, GRID_H-vmsv.YH_LA_R*gridMultiH-py0 - midleLine*gridMultiH, vmsv.X2_Area1[areasActive-1]*gridMultiW+px0+pxW0, GRID_H-yHTargetSply*gridMultiH-py0 - midleLine*gridMultiH));		    			
		    }
			  
		    	strokePixel=2;
		        bs = new BasicStroke(strokePixel);
			    g2.setStroke(bs);		        
				    g2.setColor(Color.blue);
		  
					strokePixel=2;
			        bs = new BasicStroke(strokePixel);
				    g2.setStroke(bs);		        
					
				    // outline of each active area, centered on the middle line
				    for(int i=0; i< areasActive; i++){	
					    // Each area i is drawn in its own color, symmetric about the middle line:
					    // YH1 and YH2 are full widths at X1 and X2. They are halved and mirrored
					    // to form the two long edges, and straight ends join them.
					    g2.setColor(vmsv.LA_Color[i]);
					    g2.draw(new Line2D.Double( vmsv.X1_Area1[i]*gridMultiW+px0+pxW0, GRID_H-(vmsv.YH1_Area1[i]/2.0)*gridMultiH -py0 - midleLine*gridMultiH, vmsv.X2_Area1[i]*gridMultiW+px0+pxW0, GRID_H-(vmsv.YH2_Area1[i]/2.0)*gridMultiH-py0 - midleLine*gridMultiH ));
					    g2.draw(new Line2D.Double( vmsv.X1_Area1[i]*gridMultiW+px0+pxW0, GRID_H-(vmsv.YH1_Area1[i]/-2.0)*gridMultiH-py0 - midleLine*gridMultiH, vmsv.X2_Area1[i]*gridMultiW+px0+pxW0, GRID_H-(vmsv.YH2_Area1[i]/-2.0)*gridMultiH-py0 - midleLine*gridMultiH));	    
					    g2.draw(new Line2D.Double( vmsv.X1_Area1[i]*gridMultiW+px0+pxW0, GRID_H-(vmsv.YH1_Area1[i]/2.0)*gridMultiH-py0 - midleLine*gridMultiH, vmsv.X1_Area1[i]*gridMultiW+px0+pxW0, GRID_H-(vmsv.YH1_Area1[i]/-2.0)*gridMultiH-py0 - midleLine*gridMultiH));
					    g2.draw(new Line2D.Double( vmsv.X2_Area1[i]*gridMultiW+px0+pxW0, GRID_H-(vmsv.YH2_Area1[i]/2.0)*gridMultiH-py0 - midleLine*gridMultiH, vmsv.X2_Area1[i]*gridMultiW+px0+pxW0, GRID_H-(vmsv.YH2_Area1[i]/-2.0)*gridMultiH-py0 - midleLine*gridMultiH));
					    
		    }
       
        g2.dispose();
        
        return bi;
    
    }
        

    /**
     * The label starts at 940 by 530 under a null layout; updateView later matches it to the
     * panel.
     */
    private void initComponents() {

        jLabel1 = new JLabel();

        setLayout(null);
        add(jLabel1);
        jLabel1.setBounds(0, 0, 940, 530);

    }

    private JLabel jLabel1;

    
}
