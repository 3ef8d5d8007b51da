/*
 * Builds and draws a side section of one loudspeaker array hanging above a chain of sloped
 * audience areas. calculation_Start reads the selected array's cabinets, rigging point and area
 * data from SetupPanel.theOptimizer and sets the metre-to-pixel scale. It then runs one of two
 * layouts: calculate_Area derives splay angles by aiming each array cabinet at an evenly spaced
 * point on the areas, stores them and re-runs with them; calculate_Area_withGivenSplay places
 * cabinets from the stored angles. Both fill the shared matrix z with one column per cabinet. The
 * given-splay pass ends in updateView, whose setLabelImage draws the grid, cabinet fronts, aim
 * lines and areas from z into the label's icon. calculation_Start has to run before a draw so that
 * the scale and margin fields are set.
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

public class VenueMainSideView extends JPanel {
	private static final long serialVersionUID = 4915200000000000057L;
	boolean dp=false;
	/**
	 * Row and column counts that size z and bound the loops in zarrayInit.
	 */
	int i=18,k=32;
	/**
	 * Pixel shifts added to every drawn cabinet point: px0 is the grid's x origin offset
	 * (moveOfPx0 metres in pixels) and py0 lifts points by two metres' worth of pixels; both are
	 * set in calculation_Start.
	 */
	double px0=0,py0=0;
	/**
	 * Left and bottom margins in pixels kept free for the metre labels, with pxWend and pyHend as
	 * the right and top margins; calculation_Start sets them to 35, 18, 5 and 2.
	 */
	double pxW0=0,pyH0=0;
	int pxWend=5,pyHend=2;
	int areasActive=1;
	int	selectedArray=0;
	
	/**
	 * Per-cabinet results, one column per cabinet counted from 0. Rows 0-3 hold the front edge's
	 * top and bottom points and rows 4-7 the two rear corners, as pixels (x without margins, y
	 * flipped from GRID_H). Rows 8-9 hold the aim point, 10 the level at it, 11 the relative
	 * splay, 12 the hole number, 13 the distance, 14 the splay written back, 15 a 1/0 aim-line
	 * flag, and 16-17 alternative levels.
	 */
	double [][] z = new double[i][k];


	/**
	 * Pixels per metre on each axis: drawable size divided by the grid size in metres, e.g. 690 px
	 * over 30 m gives 23 px/m.
	 */
	double gridMultiW=0,gridMultiH=0;

	/**
	 * Per-area data filled from getAreaData: start (X1,Y1) and end (X2,Y2) in metres, with the
	 * area's base height already added to Y, plus further values copied as given; only the first
	 * areasActive entries are set.
	 */
	double Y1_Area1[] = new double[20];
	double Y2_Area1[] = new double[20];
	double X1_Area1[] = new double[20];
	double X2_Area1[] = new double[20];
	double YH1_Area1[] = new double[20];
	double YH2_Area1[] = new double[20];
	double XS1_Area1[] = new double[20];	
	double Y1_Audi1[] = new double[20];
	double YS1_Audi1[] = new double[20];		
	/**
	 * Number of array cabinets assigned to each area in proportion to its length; may be
	 * fractional.
	 */
	double LA_Area1[]= new double[20];
	/**
	 * Colours for the area lines; calculation_Start sets only indices 0-2.
	 */
	Color LA_Color[]= new Color[20];

	
	double GRID_W=0,GRID_H=0;
	/**
	 * LA_All is the cabinet count of the selected array, LA_Tops the count of cabinets whose type
	 * is in the array type list, and LA_Tops200 additionally counts five further types found
	 * before the first listed one.
	 */
	double LA_All=0,LA_Tops=0,LA_Tops200=0;
	/**
	 * Rigging point of the array in metres (X_LA horizontal, Y_LA height taken from getLeftZ),
	 * plus the left/right Y and aim values copied from the array input.
	 */
	double Y_LA=0,X_LA=0,YH_LA_L=0,YH_LA_R=0,AIM_LA_L=0,AIM_LA_R=0;
	double [] Area_c;
	VenueGridBuilder vgb = new VenueGridBuilder();
	
	/**
	 * Per-cabinet position, mass and type; the first three are indexed from 1 by cabinet number,
	 * typeOfSpeaker from 0.
	 */
	double[] gXofSpeaker= new double [32];
	double[] GyofSpeaker= new double [32];
	double[] wightOfSpeaker= new double [32];
	String[] typeOfSpeaker= new String [32];
	
	/**
	 * Total height of cabinets outside the array list that hang above the first listed one, and
	 * its vertical and horizontal parts when tilted by 5 degrees; these offset the aim of the
	 * first array cabinet.
	 */
	double NOT_BOX_HIGHT=0;
	double NOT_BOX_HIGHT_Y_REDUCTION=0;
	double NOT_BOX_HIGHT_X_REDUCTION=0;
	double NOT_LA_Tops=0;

    public VenueMainSideView() {
        initComponents();
    }

    /**
     * Matches the label to the panel once the panel has a size, so the rendered image fills it;
     * before that the label keeps the 730x190 bounds from initComponents.
     */
    public void updateView(){
    	if(getWidth()>0 && getHeight() >0){
    		jLabel1.setSize(this.getWidth(),this.getHeight());		
    	}
    	
		ImageIcon ic= new ImageIcon(setLabelImage());
		jLabel1.setIcon(ic);		
    }
    
    
    
    
    /**
     * Renders a fresh opaque image at the label's current size; the grid uses pxW0 as its left
     * edge and GRID_H as its bottom edge, and points from z get px0+pxW0 added on x and py0
     * subtracted on y.
     */
    private BufferedImage setLabelImage() {
			int biW,biH;			
			biW = jLabel1.getWidth();
			biH = jLabel1.getHeight();
			
			BufferedImage bi = new BufferedImage(biW, biH, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2 = bi.createGraphics();
				
			g2.setColor(Color.black);
			g2.fillRect(0, 0, biW, biH);
			
			// White at alpha 60 of 255, so the border and grid show as faint grey over the black
			// background.
			Color tp = new Color(254,	254,254,60);
			
			// Math, Draw Area
			g2.setColor(tp);

			
			//---------------------			
				//zeichne Hintergrung - Parameter	
					
					final int iUmrandung =2; 				
					
					// Draw Border
					int strokePixel= iUmrandung;	 // Stroke in pixel
					// Outline of the plot area, from x=pxW0 to GRID_W+pxW0 and from y=0 to GRID_H.
					BasicStroke bs = new BasicStroke(strokePixel);
					g2.setStroke(bs);

					g2.draw(new Line2D.Double(0 + pxW0, 0, GRID_W+pxW0, 0));
					g2.draw(new Line2D.Double(0 + pxW0, GRID_H, GRID_W+pxW0, GRID_H));	
					g2.draw(new Line2D.Double(0 + pxW0, 0, 0+pxW0, GRID_H));
					g2.draw(new Line2D.Double(GRID_W+pxW0, 0, GRID_W+pxW0, GRID_H));
					
					// draw Raster Meter
					Stroke dotted = new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0, new float[]{6.0f,8.0f,6.0f,8.0f}, 0);
					// Dashes of 6 px with 8 px gaps for the metre grid.
					g2.setStroke(dotted);

					// One vertical line per step of (totalWidth-moveOfPx0)/divisorWidth metres,
					// starting at the shifted origin px0+pxW0. Each is labelled with its metre
					// value 15 px to the left and 12 px below the bottom edge; e.g. 30 m width, no
					// shift and divisor 6 give lines at 0, 5, ... 30 m.
					for (i=0;i<=VenueGridBuilder.divisorWidth;i++){
					g2.draw(new Line2D.Double((((gridMultiW*((VenueGridBuilder.totalWidth-VenueGridBuilder.moveOfPx0)/VenueGridBuilder.divisorWidth))*i)+px0+pxW0), 0, (((gridMultiW*((VenueGridBuilder.totalWidth-VenueGridBuilder.moveOfPx0)/VenueGridBuilder.divisorWidth))*i)+px0+pxW0), GRID_H));
					g2.setFont(new Font("Helvetica Neue", Font.PLAIN, 10));
					g2.drawString(((VenueGridBuilder.totalWidth-VenueGridBuilder.moveOfPx0)/VenueGridBuilder.divisorWidth)*i+"m",(int)(((gridMultiW*((VenueGridBuilder.totalWidth-VenueGridBuilder.moveOfPx0)/VenueGridBuilder.divisorWidth))*i)+px0+pxW0-15), (int)(GRID_H + pyH0 - 6));	
					}
					// Horizontal lines every totalHight/divisorHight metres, counted up from the
					// bottom edge; each label shows the step computed with moveOfPy0 subtracted
					// and sits at x=2 at the height of the next line up.
					for (i=0;i<=VenueGridBuilder.divisorHight;i++){
					g2.draw(new Line2D.Double(0+pxW0,(GRID_H-((gridMultiH*(VenueGridBuilder.totalHight/VenueGridBuilder.divisorHight))*i)), GRID_W+pxW0, (GRID_H-((gridMultiH*(VenueGridBuilder.totalHight/VenueGridBuilder.divisorHight))*i))));
					g2.setFont(new Font("Helvetica Neue", Font.PLAIN, 10));
					g2.drawString(((VenueGridBuilder.totalHight-VenueGridBuilder.moveOfPy0)/VenueGridBuilder.divisorHight)*i+"m",2,(int)(GRID_H-((gridMultiH*(VenueGridBuilder.totalHight/VenueGridBuilder.divisorHight))*(i+1))));			
					}

					// draw - Space of all kind of Arrays	
					strokePixel = 1;
					bs = new BasicStroke(strokePixel);
					g2.setStroke(bs);

					g2.setColor(Color.white);
					// Front edge of each of the first LA_All cabinets, from its top point to its
					// bottom point, in white at 1 px.
					for (int kk=0;kk<(int) LA_All;kk++){
						g2.draw(new Line2D.Double(z[0][kk]+px0+pxW0, z[1][kk]-py0, z[2][kk]+px0+pxW0, z[3][kk]-py0));
						// Aim line from the cabinet's top point to its target, only for columns
						// flagged 1 in row 15, which the layouts set for array cabinets.
						if ( z[15][kk] > 0) {
							g2.draw(new Line2D.Double(z[0][kk]+px0+pxW0, z[1][kk]-py0, z[8][kk]+px0+pxW0, z[9][kk]-py0));						
						}
					}
					
					// draw - Area grid
					
					strokePixel = 2;
					bs = new BasicStroke(strokePixel);
					g2.setStroke(bs);					
					
					// Each active area as a 2 px line in its colour, converted from metres here
					// rather than read from z.
					for (int n=0; n< areasActive;n++){						
						g2.setColor(LA_Color[n]);	
						g2.draw(new Line2D.Double((X1_Area1[n]*gridMultiW)+px0+pxW0, GRID_H-(Y1_Area1[n]*gridMultiH)-py0,X2_Area1[n]*gridMultiW+px0+pxW0, GRID_H-(Y2_Area1[n]*gridMultiH)-py0));
					}
			
			g2.dispose();
			//---------------------

			
			return bi;
		}
    
    
    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        jLabel1 = new JLabel();

        // Absolute positioning: the label is sized by hand here and in updateView.
        setLayout(null);

        add(jLabel1);
        jLabel1.setBounds(0, 0, 730, 190);
    }

    /**
     * Zeros the whole result matrix so that columns left from a previous, longer array do not
     * remain.
     */
    public synchronized void zarrayInit(){
    	for (int ii=0;ii<i;ii++){
    		for (int kk=0;kk<k;kk++){
    			z[ii][kk]= 0;   		
    		}
    	}
    }

    
    
    /**
     * Entry point for recalculating array selectedArr: counts cabinets by type, collects area
     * geometry and the grid scale, then hands off to the automatic or the given-splay layout. At
     * least one active area is needed, because the last area is read at index areasActive-1.
     */
    synchronized void calculation_Start(int selectedArr){
       	selectedArray=selectedArr;
    	LA_Tops=0;
       	LA_Tops200=0;
    	LA_All=SetupPanel.theOptimizer.arrayInput[selectedArray].getCabinets();
    	
    	NOT_BOX_HIGHT=0;
    	NOT_BOX_HIGHT_Y_REDUCTION=0;
    	NOT_BOX_HIGHT_X_REDUCTION=0;
    	NOT_LA_Tops=0;
    		
		// Division the Airframe Speaker and the rest
    	boolean foundFirstTop=false;
    	int nrInArray=0;

    	// Classifies every cabinet: listed types count as array cabinets, and other types count
    	// only while no array cabinet has been seen yet.
    	for (nrInArray=0;nrInArray<LA_All;nrInArray++){
    	
    		String t=SetupPanel.theOptimizer.arrayInput[selectedArray].arraySply[nrInArray].getType();
    		typeOfSpeaker[nrInArray]=t; // < count from 0 
			if 	(t.equals("LA12") || t.equals("AiRAY") || t.equals("ViRAY") || t.equals("ViRAY-P") || t.equals("TiRAY")|| t.equals("die2.12") || t.equals("die212H") || t.equals("die2.5") || t.equals("die2.7") || t.equals("die2.8")|| t.equals("die2.10")) {
				LA_Tops++;
				LA_Tops200++;
				foundFirstTop=true;
			}else {
				// Cabinets above the first array cabinet add to NOT_BOX_HIGHT; setSpeakers2Dsize
				// loads the type's dimensions into SpeakerParameter's static fields, which are
				// read right after.
				if(foundFirstTop==false){
					SpeakerParameter.setSpeakers2Dsize(t);
					NOT_BOX_HIGHT+=SpeakerParameter.BOX_HIGHT;
                    NOT_LA_Tops++;

				    System.out.println("VenueMainSideView 238 NOT_BOX_HIGHT "+NOT_BOX_HIGHT );
					if (t.equals("SC2") || t.equals("SC3") || t.equals("SC8") || t.equals("SCV-F") || t.equals("SCP-F") ) LA_Tops200=LA_Tops200+1;
				}
			}
    		
    	}
    	
		// The stack above the array is taken as tilted by 5 degrees, e.g. 1.0 m gives a vertical
		// offset of 0.996 m and a horizontal offset of 0.087 m.
		NOT_BOX_HIGHT_Y_REDUCTION=(NOT_BOX_HIGHT * Math.cos(Math.toRadians(5)));
		NOT_BOX_HIGHT_X_REDUCTION=(NOT_BOX_HIGHT * Math.sin(Math.toRadians(5)));
	    System.out.println("VenueMainSideView 248 NOT_BOX_HIGHT_Y_REDUCTION: "+NOT_BOX_HIGHT_Y_REDUCTION +" NOT_BOX_HIGHT_X_REDUCTION: "+ NOT_BOX_HIGHT_X_REDUCTION);
		X_LA=SetupPanel.theOptimizer.arrayInput[selectedArray].getLeftX();
		Y_LA=SetupPanel.theOptimizer.arrayInput[selectedArray].getLeftZ();
		YH_LA_L=SetupPanel.theOptimizer.arrayInput[selectedArray].getLeftY();
		YH_LA_R=SetupPanel.theOptimizer.arrayInput[selectedArray].getRightY();
		AIM_LA_L=SetupPanel.theOptimizer.arrayInput[selectedArray].getLeftAim();
		AIM_LA_R=SetupPanel.theOptimizer.arrayInput[selectedArray].getRightAim();
							
		areasActive=SetupPanel.theOptimizer.areasActive;	
		
		double lengthOfAllArea=0;
		
		int p=0;
		
		Area_c= new double[20];
		for (p=0;p<Area_c.length;p++){
			Area_c[p]=0;
			
		}
		LA_Color[0]=Color.blue;
		LA_Color[1]=Color.orange;
		LA_Color[2]=Color.yellow;
		
		for (p=0;p<areasActive;p++){
			// getAreaData is 1-based; indices 0-3 are start and end x/y, index 4 is a height added
			// to both y values, and indices 5-8 are copied through.
			double [] A1=SetupPanel.theOptimizer.getAreaData(p+1);
				Y1_Area1[p]=A1[1]+A1[4];
				Y2_Area1[p]=A1[3]+A1[4];
				X1_Area1[p]=A1[0];
				X2_Area1[p]=A1[2];
				YH1_Area1[p]=A1[5];
				YH2_Area1[p]=A1[6];
				XS1_Area1[p]=A1[7];
				
				
				YS1_Audi1[p]=A1[8];
				Y1_Audi1[p]=A1[4];	
				double A1_b=Y2_Area1[p]-Y1_Area1[p];
				double A1_a=X2_Area1[p]-X1_Area1[p];
				// Slope length of the area, e.g. from (10,0) to (30,3): sqrt(400+9) = 20.22 m;
				// summed into lengthOfAllArea.
				Area_c[p]=Math.sqrt((A1_a*A1_a) + (A1_b*A1_b));
				lengthOfAllArea+=Area_c[p];				
		}
		
		

		for (p=0;p<areasActive;p++){			
		// E.g. areas of 10 m and 20 m with 6 array cabinets get 2 and 4.
		LA_Area1[p]=(Area_c[p]*LA_Tops/lengthOfAllArea);
		}
		// Horizontal span from the first area's start to the last area's end.
		double x_OfAllArea=X2_Area1[areasActive-1]-X1_Area1[0];

		
		// Grid and screen size 
		
		VenueGridBuilder.makeGrid(X2_Area1[areasActive-1],Y_LA,Y2_Area1[areasActive-1],YH2_Area1[areasActive-1]);

		
		pxW0=35;
		pyH0=18;			
		pxWend=5;
		pyHend=2;
		
		// Drawable plot size in pixels after the margins, e.g. 730x190 gives 690x170.
		GRID_W=this.getWidth()-(pxW0 + pxWend);
		GRID_H=this.getHeight()-(pyH0 + pyHend);


		gridMultiW=(GRID_W/(VenueGridBuilder.totalWidth));
		gridMultiH=(GRID_H/(VenueGridBuilder.totalHight));
		
		px0=(gridMultiW*VenueGridBuilder.moveOfPx0);
		py0=gridMultiH*2;		

		// autoSplay is a one-shot request: it is cleared after the automatic pass, so later calls
		// reuse the stored splay angles.
		if(SetupPanel.theOptimizer.arrayInput[selectedArray].autoSplay==true){
	    	calculate_Area(lengthOfAllArea,x_OfAllArea);
	    	SetupPanel.theOptimizer.arrayInput[selectedArray].autoSplay=false;
		}else{
			calculate_Area_withGivenSplay(lengthOfAllArea,x_OfAllArea);
		}

		
    }
    
    /**
     * Intersects segment p0-p1 with segment p2-p3 in parametric form and returns the crossing
     * point; e.g. (0,0)-(2,2) and (0,2)-(2,0) give denom=-8, s=t=0.5 and the result (1,1).
     */
    private synchronized double[] beamCrosses(double p0_x, double p0_y, double p1_x, double p1_y, 
    	    double p2_x, double p2_y, double p3_x, double p3_y)
    	{
    		double[] r ={0.0,0.0};
    	    
    	   double s1_x, s1_y, s2_x, s2_y;
    	   s1_x = p1_x - p0_x;     s1_y = p1_y - p0_y;
    	   s2_x = p3_x - p2_x;     s2_y = p3_y - p2_y;

    	   // Zero when the segments are parallel or collinear; then no point is computed.
    	   double denom = -s2_x * s1_y + s1_x * s2_y;
    	   if (denom != 0)
    	    {
    	   double s, t;
    	   s = (-s1_y * (p0_x - p2_x) + s1_x * (p0_y - p2_y)) / denom;
    	   t = ( s2_x * (p0_y - p2_y) - s2_y * (p0_x - p2_x)) / denom;

    	   // Both parameters in [0,1] means the crossing lies on both segments, not only on their
    	   // extensions.
    	   if (s >= 0 && s <= 1 && t >= 0 && t <= 1)
    	    {
    	       // Collision detected
    		   r[0]=p0_x + t * s1_x;
    		   r[1]=p0_y + t * s1_y;
    		   
    	    }
    	    }

    	    // Callers treat (0,0) as no crossing.
    	    return r ;
    	}

    
    /**
     * Derives splay angles. For each array cabinet it aims the cabinet's top-front point at that
     * cabinet's share of the combined area length and converts the change of angle from the
     * cabinet above into a rigging hole. It writes the results back to the array input, then
     * recomputes with those angles.
     */
    public synchronized void calculate_Area(double lengthOfAllArea,double x_OfAllArea) {
    	
		zarrayInit();

		// play ARRAY type
    	SetupPanel.theOptimizer.arrayInput[selectedArray].getSpeakerType();
    	
		double LA_N=1,PEGEL_LA=0;
		
		// get PEGEL of LA Speakers
		for (LA_N=1;LA_N<=LA_All;LA_N++){
		String t=typeOfSpeaker[(int) (LA_N-1)];
		
		if 	(t.equals("LA12") || t.equals("AiRAY") || t.equals("ViRAY") || t.equals("ViRAY-P") || t.equals("TiRAY")|| t.equals("die2.12") || t.equals("die212H") || t.equals("die2.5") || t.equals("die2.7") || t.equals("die2.8")|| t.equals("die2.10")) {
			SpeakerParameter.setSpeakers2Dsize(t);					
			PEGEL_LA=PEGEL_LA+SpeakerParameter.PEGEL_LA;
		}
    	
		}
		// Mean per-cabinet level plus 20*log10 of the count, e.g. 4 cabinets at 130 give 130+12.04
		// = 142.04.
		PEGEL_LA=PEGEL_LA/LA_Tops+(Math.log(LA_Tops)/Math.log(10)*20);
		
		// -------

		LA_N=1;
		double isLA_N=1;
		boolean isLA=true;
		double BOX_HIGHT_SUM=0,X__LA=0,Y__LA=0;
		Get_Real_Sply rsp=new Get_Real_Sply();
		double X2_DB=0,Y2_DB=0;
		double Y2_SPLY=0,X2_SPLY=0,POS_YX=0,POS_DG=Math.acos(x_OfAllArea/lengthOfAllArea),DG_beta=0;
		double PEGEL_X2=0,DG_alpha=0,DG_Print_ALL=0,SPL_LOSS=0;
		double SP_Pos_N0=0,SP_Gew_N0=0,BOX_SPLY=0,lastMaxSply=0;
        boolean isFirst=true; 
        double POS_X2_START=0,POS_Y2_START=0;
        // LA_N value at which a non-array cabinet still gets an aim angle; it starts at 1 (the top
        // cabinet) and becomes 1000 after the restart, so no non-array cabinet matches any more.
        int calcFromFirstItem=1;
        boolean secondstart=false;
        boolean isFirstSecondstart=false;

        
		// LA_N runs from 1 to LA_All as a double and is reset to 1 once if the restart below
		// triggers.
		while (LA_N<= LA_All){
		String t=typeOfSpeaker[(int) (LA_N-1)];
		//get box hight from speaker	
		SpeakerParameter.setSpeakers2Dsize(t);
		// setSpeakers2Dsize must run before the SpeakerParameter fields below are read, since
		// those fields hold the last type loaded.
		wightOfSpeaker[(int) LA_N]=SpeakerParameter.BOX_MASS;

    	double BOX_HIGHT=SpeakerParameter.BOX_HIGHT;
    	double BOX_DETHS=SpeakerParameter.BOX_DETHS;
    	double BOX_BKHIT=SpeakerParameter.BOX_DIM_BKHIT;
    	double maxBOX_SPLY=SpeakerParameter.maxSplyAngle;
 	
    	isLA=(t.equals("LA12") || t.equals("AiRAY") || t.equals("ViRAY") || t.equals("ViRAY-P") || t.equals("TiRAY")|| t.equals("die2.12") || t.equals("die212H") || t.equals("die2.5") || t.equals("die2.7") || t.equals("die2.8")|| t.equals("die2.10"));


		POS_X2_START=0;POS_Y2_START=0;POS_YX=0;
				

    		int a=areasActive;
    		int activeArea=0;
		if (isLA){
	    	// Array cabinets are spread evenly along the combined area length, measured back from
	    	// the end of the last area; the first gets 0, so it aims at the far end.
	    	double POS_SPLY=lengthOfAllArea/LA_Tops*(isLA_N-1);
			
			// Walks the areas from last to first until the remaining distance fits; e.g. with
			// lengths 10 and 20, 6 cabinets and a step of 5, cabinet 3 (10 m) lands 10 m into area
			// 2 and cabinet 6 (25 m) lands 5 m into area 1.
			for (;a>0;a--){	
				double AREA_SUM=0;
				for (int p=a;p<areasActive;p++) AREA_SUM+=Area_c[p];
						
				if ( Area_c[a-1] >= (POS_SPLY-AREA_SUM)  ){						
					POS_SPLY=POS_SPLY-AREA_SUM;
					activeArea=a-1;  				

					POS_X2_START=X1_Area1[a-1];
					POS_Y2_START=Y1_Area1[a-1];

					POS_YX=Area_c[a-1]-POS_SPLY;						
					POS_DG=Math.acos((X2_Area1[a-1]-X1_Area1[a-1])/Area_c[a-1]); 
							
					// Setting a to 0 ends the search after the first area that fits.
					a=0; 
				} 
				
			}		
			

			// Target point: POS_YX metres from the area's start along its slope angle POS_DG.
			X2_SPLY=Math.cos(POS_DG)*POS_YX+POS_X2_START; // first speaker move to the begin of array
			Y2_SPLY=Math.sin(POS_DG)*POS_YX+POS_Y2_START;


		}
		
		// are you second-Start ?
		if(secondstart==true){
			// Second pass after the restart: the height sum starts over and only array cabinets
			// get new aim angles, while the non-array cabinets above keep the tilt found for the
			// first array cabinet in the first pass.
			BOX_HIGHT_SUM=0;
			calcFromFirstItem=1000;							     						
			secondstart=false;
			isFirstSecondstart=true;
		}
		

		
		double DG_LA_N01=0,DG_LA_ALL=DG_beta;
		int LochNr=0;
		if (isLA || LA_N == calcFromFirstItem){
			
	 	   if (isLA){
				if (isFirst){
			    // Fist turn 
					isFirst=false;
					// First array cabinet: its run and drop are measured from the rigging point
					// minus the offsets of the stack above; a non-zero horizontal offset requests
					// the restart, so that stack is laid out again at the resulting tilt.
					double aN=X2_SPLY-(X_LA-NOT_BOX_HIGHT_X_REDUCTION);
					double bN=Y_LA-NOT_BOX_HIGHT_Y_REDUCTION-Y2_SPLY;
					DG_alpha= Math.toDegrees(Math.atan(aN/bN));
					if(NOT_BOX_HIGHT_X_REDUCTION>0){
						secondstart=true; // create angeled Array
						}
				}else{
					double aN=X2_SPLY-(X_LA-X__LA);
					double bN=Y_LA-Y__LA-Y2_SPLY;							
					DG_alpha= Math.toDegrees(Math.atan(aN/bN));
				}
								
				} else{
					double aN=X2_SPLY-(X_LA-X__LA);
					double bN=Y_LA-Y__LA-Y2_SPLY;							
					DG_alpha = Math.toDegrees(Math.atan(aN/bN));
				}
			
			// Converts the angle from vertical into a tilt below horizontal: aN=10 and bN=2 give
			// alpha 78.69 and beta 11.31, while a target above (bN=-2) gives atan -78.69, so alpha
			// and beta both become -11.31, tilting upward.
			DG_beta=90-DG_alpha;
			if (DG_alpha < 0){
				DG_alpha=-1*(90+DG_alpha);	
				DG_beta=DG_alpha;
			} 
		
				// Splay relative to the cabinet above, since DG_LA_ALL holds the previous tilt.
				DG_LA_N01=DG_beta-DG_LA_ALL;
		}
		
		// After the restart, the non-array cabinets and the first array cabinet get zero relative
		// splay.
		if(isFirstSecondstart==true){
			if (isLA) {
				isFirstSecondstart=false;
			}
			DG_LA_N01=0;
		}		
		
		
		// Maps the wanted relative angle to a rigging hole; a hole of 0 or less means no splay.
		LochNr=rsp.get_hole(DG_LA_N01,t);
		
		if (LochNr > 0) BOX_SPLY = rsp.pinAngles[SpeakerParameter.BOX_TYPE][LochNr-1]; else BOX_SPLY=0;
		
		// Steps down through the holes while the splay exceeds the mean of this cabinet's and the
		// previous cabinet's maximum; e.g. maxima of 10 and 10 allow 10 degrees, and the first
		// cabinet (previous maximum 0) gets half its own maximum. Hole 0 gives 0, which ends the
		// loop.
		while ( BOX_SPLY > (lastMaxSply/2)+(maxBOX_SPLY/2) ){
			LochNr--;
			if (LochNr > 0){
			BOX_SPLY = rsp.pinAngles[SpeakerParameter.BOX_TYPE][LochNr-1];
			}else{
			BOX_SPLY=0;
			}						
		}
		
		// ------ calc. da lower SPL for smaller 
		SPL_LOSS=10.0D+(((Math.log((DG_LA_N01+1.5D)/1.5D)/Math.log(10))))*10.0D;
		// Loss grows with the relative splay, e.g. 1.5 degrees gives 10+10*log10(2) = 13.01; the
		// top cabinet uses a fixed 13.
		if (LA_N == 1){
			SPL_LOSS=13.0D;	//SPL loss first speaker
		}
		
		// ------ calc PEGEL (X2) ----------
        double DIS_LA_X2=Math.sqrt(((((Y_LA-Y2_SPLY)-(BOX_HIGHT_SUM-Y__LA))*((Y_LA-Y2_SPLY)-(BOX_HIGHT_SUM-Y__LA))) + ((X2_SPLY+X__LA)*(X2_SPLY+X__LA)))); 
    	
    	int dB6=2;   
    	int dB3=1;
        
        // Level at the target, e.g. a base of 142.04 at 10 m with a loss of 13 gives 142.04-15 =
        // 127.04.
        PEGEL_X2=PEGEL_LA-(Math.log10(DIS_LA_X2) * dB3 * (SPL_LOSS+2));
        
		// -------------------
			
		// ------ Box location-----
		
		double Y1_LA=(Y_LA-(BOX_HIGHT_SUM-Y__LA)),X1_LA=(X_LA-X__LA);
		// Each cabinet moves the next cabinet's top point by its own height tilted by DG_beta;
		// e.g. H=0.3 m at 10 degrees shifts x by 0.052 m and drops only 0.2954 m.
		double XmoveByCurving=Math.sin(Math.toRadians(DG_beta)) * BOX_HIGHT;
		X__LA=X__LA + XmoveByCurving;
		Y__LA=Y__LA + BOX_HIGHT - (Math.cos(Math.toRadians(DG_beta)) * BOX_HIGHT);
		BOX_HIGHT_SUM=BOX_HIGHT_SUM+BOX_HIGHT;
		
		double Y2_LA=(Y_LA-(BOX_HIGHT_SUM-Y__LA)),X2_LA=(X_LA-X__LA);		
		
		// Rear corners relative to the top-front point before rotation: set back by the depth and
		// centred vertically around the rear height BOX_BKHIT.
		double Bx=-BOX_DETHS;
		double By=-((BOX_HIGHT-BOX_BKHIT)/2);
		double Cx=Bx;
		double Cy=By-BOX_BKHIT;
        
		// Rotation angle is the accumulated tilt; the first cabinet uses its own DG_beta.
		double alpha=DG_LA_ALL+DG_LA_N01;
		if (LA_N==1){
			alpha=DG_beta;
		}
        
		// Standard 2D rotation by -alpha about the top-front point.
		double Y3_LA=Y1_LA+(Bx * Math.sin(Math.toRadians(-alpha)) + By * Math.cos(Math.toRadians(-alpha)));
		double X3_LA=X1_LA+(Bx * Math.cos(Math.toRadians(-alpha)) - By * Math.sin(Math.toRadians(-alpha)));
	    
		double Y4_LA=Y1_LA+(Cx * Math.sin(Math.toRadians(-alpha)) + Cy * Math.cos(Math.toRadians(-alpha)));
		double X4_LA=X1_LA+(Cx * Math.cos(Math.toRadians(-alpha)) - Cy * Math.sin(Math.toRadians(-alpha)));
		
		
		// ------ Sply -----
			
	   
		Y2_DB=Y2_SPLY;
		X2_DB=X2_SPLY;

		DG_Print_ALL=DG_Print_ALL+BOX_SPLY;
		
		PEGEL_X2=Math.rint(PEGEL_X2*100)/100;
		DIS_LA_X2=Math.rint(DIS_LA_X2*100)/100;
		
        // z stores x in pixels without margins and y flipped (GRID_H minus the height in pixels),
        // so setLabelImage only adds offsets.
        int kk =(int) (LA_N-1);
		
        // Draw speaker
		z[0][kk]=X1_LA*gridMultiW;
		gXofSpeaker[(int) LA_N]=X1_LA;
		z[1][kk]=GRID_H-(Y1_LA*gridMultiH);
		GyofSpeaker[(int) LA_N]=Y1_LA;
		z[2][kk]=X2_LA*gridMultiW;
		z[3][kk]=GRID_H-(Y2_LA*gridMultiH);
		z[4][kk]=X3_LA*gridMultiW;
		z[5][kk]=GRID_H-(Y3_LA*gridMultiH);
		z[6][kk]=X4_LA*gridMultiW;
		z[7][kk]=GRID_H-(Y4_LA*gridMultiH);
		
		// Draw Aim line
		if(isLA){
			// Array cabinets draw an aim line to their target; other cabinets get their own top
			// point and flag 0, so no line is drawn.
			z[8][kk]=X2_DB*gridMultiW;
			z[9][kk]=GRID_H-(Y2_DB*gridMultiH);
			z[15][kk]=1;
		}else{
			z[8][kk]=X1_LA*gridMultiW;
			z[9][kk]=GRID_H-(Y1_LA*gridMultiH);
			z[15][kk]=0;
		}
		z[10][kk]=PEGEL_X2;
		z[11][kk]=Math.rint(DG_LA_N01*100.0f)/100.0f;
		z[12][kk]=LochNr;
		z[13][kk]=DIS_LA_X2;
		z[14][kk]=BOX_SPLY;
		
		
		// Writes each cabinet's snapped splay back for the given-splay pass.
		SetupPanel.theOptimizer.arrayInput[selectedArray].setArraySply(kk, z[14][kk]);

		// For the top cabinet, the stored value and the frame angle are its absolute tilt, rounded
		// to two decimals.
		if  (LA_N == 1){
			z[14][kk] = Math.rint(DG_beta*100.0f)/100.0f;	
			SetupPanel.theOptimizer.arrayInput[selectedArray].setArraySply(kk, z[14][kk]);
			SetupPanel.theOptimizer.arrayInput[selectedArray].setFrameAngle(z[14][kk]);
		}
		
		
		// isLA_N counts array cabinets only, which drives the even spacing along the areas.
		LA_N++;
		if (isLA) isLA_N += 1;
		lastMaxSply=maxBOX_SPLY;
		
		// erase the end of listing up speaker when second-start  IMPORTANT       
		if(secondstart==true){
			//re-calculate first group
			zarrayInit();
			 // One-time restart from the top after the first array cabinet; zarrayInit clears the
			 // results of the aborted pass.
			 LA_N=1;
			 isLA_N=1;
			 X__LA=0;
			 Y__LA=0;
			 lastMaxSply=0;
			 zarrayInit(); 
	    
		}
	}


		// Rebuilds the layout from the angles just written back, which also redraws the view.
		calculate_Area_withGivenSplay(lengthOfAllArea,x_OfAllArea);

    }

    
    
 
/**
 * Places cabinets from the stored splay angles. Each angle adds to a running tilt, and the beam
 * from the cabinet's top point is traced to where it meets the areas. Level, distance and hole are
 * recorded per cabinet before the view is redrawn.
 */
private synchronized void calculate_Area_withGivenSplay(double lengthOfAllArea,double x_OfAllArea){			
	zarrayInit();

	// play ARRAY type
	SetupPanel.theOptimizer.arrayInput[selectedArray].getSpeakerType();
	
	double LA_N=1,PEGEL_LA=0,PEGEL_LA200=0,acousticalArrayLength_200minus=0,acousticalArrayLength_200plus=0;
	
	// get PEGEL of LA Speakers
	for (LA_N=1;LA_N<=LA_All;LA_N++){
	String t=typeOfSpeaker[(int) (LA_N-1)];						
	
	if (t.equals("LA12") || t.equals("AiRAY") || t.equals("ViRAY") || t.equals("ViRAY-P") || t.equals("TiRAY")|| t.equals("die2.12") || t.equals("die212H") || t.equals("die2.5") || t.equals("die2.7") || t.equals("die2.8")|| t.equals("die2.10")) {
		SpeakerParameter.setSpeakers2Dsize(t);					
		PEGEL_LA=PEGEL_LA+SpeakerParameter.PEGEL_LA;
		PEGEL_LA200=PEGEL_LA200+SpeakerParameter.PEGEL_LA;
		// Sums the box heights of array cabinets as acoustic length; the minus variant also
		// includes five further types.
		acousticalArrayLength_200plus=acousticalArrayLength_200plus+SpeakerParameter.BOX_DIMH;
		acousticalArrayLength_200minus=acousticalArrayLength_200minus+SpeakerParameter.BOX_DIMH;	
		
	} else {
		if (t.equals("SC2") || t.equals("SC3") || t.equals("SC8") || t.equals("SCV-F") || t.equals("SCP-F") ) {
			SpeakerParameter.setSpeakers2Dsize(t);
			 
			acousticalArrayLength_200minus=acousticalArrayLength_200minus+SpeakerParameter.BOX_DIMH;
			PEGEL_LA200=PEGEL_LA200+SpeakerParameter.PEGEL_LA;
		}
		
		
	}

	}
	
			
	// Same level scaling as in the automatic pass; PEGEL_LA200 also includes the five further
	// types.
	PEGEL_LA=PEGEL_LA/LA_Tops+(Math.log(LA_Tops)/Math.log(10)*20);
	PEGEL_LA200=PEGEL_LA200/LA_Tops200+(Math.log(LA_Tops200)/Math.log(10)*20);
			
		// -------
			
			LA_N=1;
			double isLA_N=1;
			boolean isLA=true;
			double BOX_HIGHT_SUM=0,X__LA=0,Y__LA=0;
			Get_Real_Sply rsp=new Get_Real_Sply();
			double Y2_SPLY=0,X2_SPLY=0,X2_SPLY_End=0,Y2_SPLY_End=0,POS_YX=0,POS_DG=0,DG_beta=0;
			double DG_Sum=0,DG_alpha=0,DG_Print_ALL=0,SPL_LOSS=0;
			double SP_Pos_N0=0,SP_Gew_N0=0,BOX_SPLY=0,lastMaxSply=0;
	        boolean isFirst=true,neighborIsArray=false;
	        double POS_X2_START=0,POS_Y2_START=0;
	        
			while (LA_N<= LA_All){
		String t=typeOfSpeaker[(int) (LA_N-1)];
		
		SpeakerParameter.setSpeakers2Dsize(typeOfSpeaker[(int) LA_N-1]);
    	double BOX_HIGHT=SpeakerParameter.BOX_HIGHT;
    	double BOX_DETHS=SpeakerParameter.BOX_DETHS;
    	double BOX_BKHIT=SpeakerParameter.BOX_DIM_BKHIT;
    	double maxBOX_SPLY=SpeakerParameter.maxSplyAngle;
    	wightOfSpeaker[(int) LA_N]=SpeakerParameter.BOX_MASS;
		        
	    if (t.equals("LA12") || t.equals("AiRAY") || t.equals("ViRAY") || t.equals("ViRAY-P") || t.equals("TiRAY")|| t.equals("die2.12") || t.equals("die212H") || t.equals("die2.5") || t.equals("die2.7") || t.equals("die2.8")|| t.equals("die2.10")){
	    	if(isLA_N>1 && isLA==false) neighborIsArray=false;
	    	
			isLA=true;

		}else{
			isLA=false;
		}
	    
		POS_X2_START=0;
		POS_Y2_START=0;
		
		POS_YX=0;
		
    	double POS_SPLY=lengthOfAllArea/LA_Tops*(isLA_N-1);		
		double aN=0;
		
	    int activeArea = 0;
	    
			// Only array cabinets and the top cabinet get a target; the top cabinet's target
			// (distance 0) is the far end of the last area, kept as X2_SPLY_End/Y2_SPLY_End.
			if(isLA || LA_N == 1 ){
			
			// True for every array cabinet after the first one.
			neighborIsArray= (isLA_N!=1);

			for (int a=areasActive;a>0;a--){	
				double AREA_SUM=0;
				for (int p=a;p<areasActive;p++) AREA_SUM+=Area_c[p];
						
				if ( Area_c[a-1] >= (POS_SPLY-AREA_SUM)  ){						
					POS_SPLY=POS_SPLY-AREA_SUM;
					activeArea=a-1;  				

					POS_X2_START=X1_Area1[a-1];
					POS_Y2_START=Y1_Area1[a-1];	

					POS_YX=Area_c[a-1]-POS_SPLY;						
					POS_DG=Math.acos((X2_Area1[a-1]-X1_Area1[a-1])/Area_c[a-1]); 
							
					a=0; 
				} 
				
			}		
		

			X2_SPLY=Math.cos(POS_DG)*POS_YX+POS_X2_START; //  NOT Speaker(first) to the begin of array
			if (LA_N == 1) X2_SPLY_End=X2_SPLY;


			Y2_SPLY=Math.sin(POS_DG)*POS_YX+POS_Y2_START;
			if (LA_N == 1) Y2_SPLY_End=Y2_SPLY;			
			}


			double DG_LA_ALL=DG_beta;
			aN=X2_SPLY_End+X__LA-X_LA;
			// Stored splay of this cabinet, or the frame angle for the top cabinet; their running
			// sum DG_Sum is the absolute tilt.
			double DG_Speaker = SetupPanel.theOptimizer.arrayInput[selectedArray].getArraySply((int) (LA_N-1));
			if(LA_N == 1) DG_Speaker = SetupPanel.theOptimizer.arrayInput[selectedArray].getFrameAngle();
			
			DG_Sum+=DG_Speaker;
	
			// DG_beta ends up equal to DG_Sum, except above 90 degrees, where it becomes
			// DG_Sum-180; e.g. 100 gives -80.
			DG_alpha=90-DG_Sum;
			DG_beta=90-DG_alpha;
			if (DG_alpha < 0){
					DG_alpha=-1*(90+DG_alpha);	
					DG_beta=DG_alpha;
			} 

			// calculate x2-- below beaming crash point Y2_SPLY 

			double Y2_SPLY_INPUT=0;
			// Height of the beam at the far end's x: the top point's height minus tan(tilt) times
			// the horizontal distance; e.g. 8 m up, tilted 10 degrees, 20 m away gives 8-3.53 =
			// 4.47 m.
			Y2_SPLY=(Y_LA-(BOX_HIGHT_SUM-Y__LA)-(Math.tan(Math.toRadians(DG_beta)) * aN));	
				

	  		// A beam below the far end reaches the audience earlier, so its segment is intersected
	  		// with the areas from last to first and the first crossing found is taken.
	  		if (Y2_SPLY<Y2_SPLY_End){
				Y2_SPLY_INPUT=Y2_SPLY;

				int a_V=areasActive;
			    int activeArea_V = 0;
		
				for (;a_V>0;a_V--){		
						double POS_X2_START_V=0,POS_Y2_START_V=0,POS_X2_END_V=0,POS_Y2_END_V=0,x=0, y=0;
						double kV[];
						
						POS_X2_START_V=X1_Area1[a_V-1];
						POS_Y2_START_V=Y1_Area1[a_V-1];	
						
						POS_X2_END_V=X2_Area1[a_V-1];	
						POS_Y2_END_V=Y2_Area1[a_V-1];
						

						kV= beamCrosses((X_LA-X__LA ),(Y_LA-(BOX_HIGHT_SUM-Y__LA)),X2_SPLY_End,Y2_SPLY_INPUT,
								                                                     POS_X2_START_V,POS_Y2_START_V,POS_X2_END_V,POS_Y2_END_V);
			
							// No crossing on this area; a beam that misses the first area is
							// retried against that area extended back to x=0.
							if ( kV[0] == 0 && kV[1] == 0){
							
								x=0;			
							System.out.println("VenueMainSideView 880 beamcross: x:"+kV[0]+" y:"+kV[1]+ " X2_SPLY_End:"+X2_SPLY_End+" Y2_SPLY_End:"+Y2_SPLY_End+" a_V:"+a_V+" X2_SPLY:"+X2_SPLY+" POS_X2_START_V:"+POS_X2_START_V);
                            								
								if (a_V == 1){
									kV= beamCrosses((X_LA-X__LA ),(Y_LA-(BOX_HIGHT_SUM-Y__LA)),X2_SPLY_End,Y2_SPLY_INPUT,
                                    0,POS_Y2_START_V,POS_X2_END_V,POS_Y2_END_V);
									
									// Without a usable crossing, or with one beyond the first
									// area's start, the target falls back to the far-end x at the
									// beam's height.
									if ( kV[0] == 0 || kV[0] > POS_X2_START_V){
										x=X2_SPLY_End;
										y=Y2_SPLY_INPUT;
									}else{
										x=kV[0];
										y=kV[1];
										
										
									}
									
								}else{
									x=X2_SPLY_End;
									y=Y2_SPLY_INPUT;																	
								}
								
								System.out.println("VenueMainSideView 887 beamcross: x:"+kV[0]+" y:"+kV[1] + " X2_SPLY_End:"+X2_SPLY_End+" Y2_SPLY_End:"+Y2_SPLY_End+" a_V:"+a_V);

							}else{	
								
								// Crossing found: it becomes the target, and a_V=0 stops the
								// search.
								x=kV[0];
								y=kV[1];
								activeArea=a_V;
								a_V=0;
					
							}
							
							X2_SPLY=x;
							Y2_SPLY=y;	
					
			}	
	  		}else{

	  			// Beam above the far end: the target stays at the far-end x with the beam's own
	  			// height.
	  			X2_SPLY=X2_SPLY_End;
	  		}	



	        // ---------------------
			double DG_LA_N01=DG_beta-DG_LA_ALL;
			
			
			// DG_LA_N01 equals the stored splay except where the 90-degree fold changes DG_beta;
			// it is mapped to a hole and clamped as in the automatic pass.
			int LochNr=rsp.get_hole(DG_LA_N01,t);
				
				if (LochNr > 0) BOX_SPLY = rsp.pinAngles[SpeakerParameter.BOX_TYPE][LochNr-1]; else BOX_SPLY=0;
			

				while ( BOX_SPLY > (lastMaxSply/2)+(maxBOX_SPLY/2) ){
					LochNr--;
					if (LochNr > 0){
						BOX_SPLY = rsp.pinAngles[SpeakerParameter.BOX_TYPE][LochNr-1];
					}else{
						BOX_SPLY=0;
					}						
				}
		
			// ------ calc. da lower SPL for smaller 		
			SPL_LOSS=10.0D+(((Math.log((DG_LA_N01+1.5D)/1.5D)/Math.log(10))))*10.0D;
			if (LA_N == 1){
				SPL_LOSS=12.3D;	//SPL loss first speaker
			}else if (LA_N > 1 && neighborIsArray == false ){
				if (SPL_LOSS < 12D) {
					SPL_LOSS=12D;
				}
			}
				SPL_LOSS = SPL_LOSS +1;
			
				// SPL_LOSS is finally set from a step table by relative splay: 8+ degrees 3 dB, 6+
				// 2.5, 4+ 2, 2+ 1.5, 1+ 1, else 0; the top cabinet and a cabinet not following an
				// array cabinet get 3.
				if (DG_LA_N01 >= 8){
				SPL_LOSS=3;
				}else{
					if (DG_LA_N01 >= 6){
					SPL_LOSS=2.5;
					}else{
					if (DG_LA_N01 >= 4){
						SPL_LOSS=2;
						}else{
							if (DG_LA_N01 >= 2){
								SPL_LOSS=1.5;
							}else{
								if (DG_LA_N01 >= 1){
									SPL_LOSS=1;
								}else{
									SPL_LOSS=0;
								}
							}
						}					
					}
				}
			if (LA_N == 1){
				SPL_LOSS=3;	//SPL loss first speaker		
			}else if (LA_N > 1 && neighborIsArray == false ){ // if last v versus new array
				SPL_LOSS=3;
			}

        // ------ calc PEGEL (X2) ----------
	        double DIS_LA_X2=Math.sqrt(((((Y_LA-Y2_SPLY)-(BOX_HIGHT_SUM-Y__LA))*((Y_LA-Y2_SPLY)-(BOX_HIGHT_SUM-Y__LA))) + ((X2_SPLY+X__LA)*(X2_SPLY+X__LA)))); 
	        System.out.println("VenueMainSideView X on ground"+X2_SPLY+" X__LA: "+X__LA+" DIS_LA_X2 "+DIS_LA_X2);
	    	int dB6=2;   
	    	int dB3=1;

	    	double h=acousticalArrayLength_200plus;
	    	double f= 1D;

			// With f=1 the expression reduces to h squared, where h is the summed array cabinet
			// height.
			double  dis3db= 1* (Math.pow(h,2D)) * f* (Math.sqrt(1-Math.pow((0* h*f),2)));	

	    	double dis_dB=Math.log10(DIS_LA_X2);
	    	System.out.println("VenueMainSideView 1123 xx "+SPL_LOSS+" distdoubleing:"+(dis_dB*2*SPL_LOSS)+" -- "+Math.rint(DG_LA_N01)+"° DIS_LA_X2: "+DIS_LA_X2+"m array h: "+acousticalArrayLength_200plus+" dis3db: "+ dis3db);
	    	double PEGEL_X2;
	    	// Level at the target: 20*log10 distance falloff, plus 10*log10(h^2) for array length,
	    	// minus the loss; e.g. 140 at 20 m with h=2 m and loss 1.5 gives 140-26.02+6.02-1.5 =
	    	// 118.5.
	    	PEGEL_X2=PEGEL_LA-(Math.log10(DIS_LA_X2) * dB6 * 10) + (Math.log10(dis3db) * dB3 * 10)-SPL_LOSS;
		        	
	    	// Alternatives stored in rows 16 and 17: F1 drops the length term (112.48 in the
	    	// example), and F2 uses 10*log10 of the distance plus 0.08 dB per metre
	    	// (140-13.01-1.6-1.5 = 123.89).
	    	double PEGEL_X2F1=PEGEL_LA-(Math.log10(DIS_LA_X2) * dB6 * 10) -SPL_LOSS  ;
		    double PEGEL_X2F2=PEGEL_LA-(Math.log10(DIS_LA_X2) * dB3 * 10) - (DIS_LA_X2*0.08) - SPL_LOSS  ;

			// ------ box location --
	        double Y1_LA=(Y_LA-(BOX_HIGHT_SUM-Y__LA)),X1_LA=(X_LA-X__LA);
			double XmoveByCurving=Math.sin(Math.toRadians(DG_beta)) * BOX_HIGHT;
			X__LA=X__LA + XmoveByCurving;
			Y__LA=Y__LA + BOX_HIGHT - (Math.cos(Math.toRadians(DG_beta)) * BOX_HIGHT);
			BOX_HIGHT_SUM=BOX_HIGHT_SUM+BOX_HIGHT;
			
			double Y2_LA=(Y_LA-(BOX_HIGHT_SUM-Y__LA)),X2_LA=(X_LA-X__LA);		
					
			double Bx=-BOX_DETHS;
			double By=-((BOX_HIGHT-BOX_BKHIT)/2);
			double Cx=Bx;
			double Cy=By-BOX_BKHIT;
			
	        
			double a=DG_LA_ALL+DG_LA_N01;
			if (LA_N==1){
				a=DG_beta;
			}
	        
			double Y3_LA=Y1_LA+(Bx * Math.sin(Math.toRadians(-a)) + By * Math.cos(Math.toRadians(-a)));
			double X3_LA=X1_LA+(Bx * Math.cos(Math.toRadians(-a)) - By * Math.sin(Math.toRadians(-a)));
		    
			double Y4_LA=Y1_LA+(Cx * Math.sin(Math.toRadians(-a)) + Cy * Math.cos(Math.toRadians(-a)));
			double X4_LA=X1_LA+(Cx * Math.cos(Math.toRadians(-a)) - Cy * Math.sin(Math.toRadians(-a)));
			
			
			boolean test=false;
			if (test){ 		
				double	RX2=0*Math.cos(Math.toRadians(DG_beta))+(-BOX_HIGHT*Math.sin(Math.toRadians(DG_beta)));
				double	RY2=0*(-Math.sin(Math.toRadians(DG_beta)))+(-BOX_HIGHT*Math.cos(Math.toRadians(DG_beta)));
				// POINT 2, test of rotate with box hight 
				System.out.println("VenueMainSideView 959 point (X2/Y2): ("+X2_LA+"/"+Y2_LA+") vs: ("+(RX2+X1_LA)+"/"+(RY2+Y1_LA)+") --- rotation point (X1/Y1): ("+X1_LA+"/"+Y1_LA+") rotation by: "+DG_beta+"°");
			}
			

			// Centre-of-gravity offsets rotated by DG_beta about the top-front point, in metres.
			double Gx=-1*SpeakerParameter.BOX_GRAVATY_X*Math.cos(Math.toRadians(DG_beta))+(-SpeakerParameter.BOX_GRAVATY_Y*Math.sin(Math.toRadians(DG_beta))) + X1_LA;
			double Gy=-1*SpeakerParameter.BOX_GRAVATY_X*(-Math.sin(Math.toRadians(DG_beta)))+(-SpeakerParameter.BOX_GRAVATY_Y*Math.cos(Math.toRadians(DG_beta))) + Y1_LA;
			
			
			// ------ Sply -----				   
			double Y2_DB=Y2_SPLY;
			double X2_DB=X2_SPLY;

			DG_Print_ALL=DG_Print_ALL+BOX_SPLY;
			
			PEGEL_X2=Math.rint(PEGEL_X2*100)/100;
			DIS_LA_X2=Math.rint(DIS_LA_X2*100)/100;
			
	        int kk =(int) (LA_N-1);
			
	        // Draw speaker
			z[0][kk]=(X1_LA*gridMultiW);
			// Unlike the automatic pass, this stores the centre of gravity rather than the top
			// point.
			gXofSpeaker[(int) LA_N]=Gx;
			z[1][kk]=GRID_H-(Y1_LA*gridMultiH);
			GyofSpeaker[(int) LA_N]=Gy;
			z[2][kk]=(X2_LA*gridMultiW);
			z[3][kk]=GRID_H-(Y2_LA*gridMultiH);
			z[4][kk]=(X3_LA*gridMultiW);
			z[5][kk]=GRID_H-(Y3_LA*gridMultiH);
			z[6][kk]=(X4_LA*gridMultiW);
			z[7][kk]=GRID_H-(Y4_LA*gridMultiH);
			
			// Draw Aim line
			if(isLA){
				z[8][kk]=(X2_DB*gridMultiW);
				z[9][kk]=GRID_H-(Y2_DB*gridMultiH);
				z[15][kk]=1;
				
			}else{
				z[8][kk]=(X1_LA*gridMultiW);
				z[9][kk]=GRID_H-(Y1_LA*gridMultiH);
				z[15][kk]=0;
			}
			z[10][kk]=PEGEL_X2;
			z[11][kk]=Math.rint(DG_LA_N01*100.0f)/100.0f;
			z[12][kk]=LochNr;
			z[13][kk]=DIS_LA_X2;
			z[14][kk]=BOX_SPLY;
			
		    z[16][kk]=PEGEL_X2F1;
		    z[17][kk]=PEGEL_X2F2;
			
	        SetupPanel.theOptimizer.arrayInput[selectedArray].setArraySply(kk, z[14][kk]);

			// The top cabinet's stored splay becomes its absolute tilt; the frame angle is left as
			// it was read.
			if  (LA_N == 1){
				z[14][kk] = Math.rint(DG_beta*100.0f)/100.0f;	
				SetupPanel.theOptimizer.arrayInput[selectedArray].setArraySply(kk, z[14][kk]);
			}
			
		LA_N++;
		if (isLA) isLA_N += 1;
		lastMaxSply=maxBOX_SPLY;

	}
	
	// Redraws with the new contents of z.
	updateView();
	
}

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel1;
    // End of variables declaration//GEN-END:variables

}
