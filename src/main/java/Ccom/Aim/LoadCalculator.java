package Ccom.Aim;

import Ccom.SetupPanel;

/**
 *  gx=0 in the middle between the two slings, Negativ to back
 */
public class LoadCalculator {

	/** total weight of the array
	 */
    double totalWight=0;
    /** the center of gravity
     */
	double gxFront=0;
    boolean debug =false;

	/** Sums up the weights of the cabinets of the selected array
	 *  and their common center of gravity.
	 */
	public void calculate_Load(int selectedArr){

		String BoxType = SetupPanel.theOptimizer.arrayInput[selectedArr].getSpeakerType();
		double LA_All = SetupPanel.theOptimizer.arrayInput[selectedArr].getCabinets()*1.0;

		double LA_N = 2;
		double X0ofArray = SetupPanel.theOptimizer.venueMainSideView1.X_LA;
		
		SpeakerParameter.setSpeakers2Dsize(BoxType);
		double g1=SetupPanel.theOptimizer.venueMainSideView1.wightOfSpeaker[(int) (LA_N-1)];
		double g2=0;
		double g1x=SetupPanel.theOptimizer.venueMainSideView1.gXofSpeaker[(int) (LA_N-1)]-X0ofArray;  // "-X0ofArray" is to stat in the coord.nullpunkt
		double g2x=0;
		double gx0 = g1x; // store the 1st from 2
		while ( LA_N <= LA_All ){
			g2x=SetupPanel.theOptimizer.venueMainSideView1.gXofSpeaker[(int) (LA_N)]-X0ofArray-gx0;
			g2=SetupPanel.theOptimizer.venueMainSideView1.wightOfSpeaker[(int) LA_N];
			if(debug){System.out.println("LoadCalculator 30 startwight: g1:"+g1+" g2:"+g2+" g1x:"+g1x+" g2x:"+g2x+" gx0:"+gx0);}
			gx0 = gx0+g2*g2x/(g1+g2);            //new gx0 is made
            g1=g1+g2;
			LA_N ++ ;
			g1x =gx0;
		}

		// add cradel !!!
		boolean calcCradel=false;
		if( calcCradel ){
			g2x = -0.4;  //behind !
			g2 = 60;     // kg is a guess
			if(debug){System.out.println("LoadCalculator 44 startwight: g1:"+g1+" g2:"+g2+" g1x:"+g1x+" g2x:"+g2x+" gx0:"+gx0);}		
			gx0 = gx0+g2*g2x/(g1+g2);            //new gx0 is made
			g1=g1+g2;
			g1x =gx0;		
		} 
		if(debug){System.out.println("LoadCalculator 49 startwight: g1:"+g1+" g2:"+g2+" g1x:"+g1x+" g2x:"+g2x+" gx0:"+gx0);}

		
		totalWight=g1; // cradel not addet
		gxFront=gx0;
	}

	
	public LoadCalculator(){
	}


}
