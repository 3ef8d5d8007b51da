/*
 * Holds default pixel sizes, font settings, colors and texts for the labels of a unit icon panel.
 * All of it is set by field initializers in package-private fields, which classes in the same
 * package can read and overwrite directly.
 */
package Ccom;

import java.awt.Color;

public class UnitIconPanelViewHandler {
	int jLabelErrorW=140;
	int jLabelErrorH=25;
	Color jLabelErrorFontColor=Color.BLACK;

	int jLabelIconBackOverlayW=180;
	int jLabelIconBackOverlayH=30;
	int jLabelIconBackOverlayUnderW=180;
	int jLabelIconBackOverlayUnderH=30;



	/**
	 * The selector label and the selector share the same 34 by 13 size.
	 */
	int jLabelSelectorW=34;
	int jLabelSelectorH=13;
	int jSelectorW=34;
	int jSelectorH=13;

	int jLabelCHW=36;
	int jLabelCHH=28;
	int jLabelCHFontSize=8;
	/**
	 * A style of 0 matches Font.PLAIN in java.awt, so channel labels start unbolded.
	 */
	int jLabelCHFontStyle=0;
	/**
	 * The channel label texts start empty.
	 */
	String jLabelCH1txt="";
	String jLabelCH2txt="";
	String jLabelCH3txt="";
	String jLabelCH4txt="";
	int jCHW=36;
	int jCHH=28;
	int jLabelInfo1W=145;
	int jLabelInfo1H=12;
	int jLabelInfo2W=145;
	int jLabelInfo2H=12;
	String jLabelInfo1txt="";
	String jLabelInfo2txt="";

	int jOutW=34;
	int jOutH=13;
	int jOutFontStyle=0;
	int jOutFontSize=11;
	/**
	 * The four output colors start identical but are separate fields, so each channel can be
	 * recolored on its own.
	 */
	Color jOutFontColor1=new Color(51, 26, 105);
	Color jOutFontColor2=new Color(51, 26, 105);
	Color jOutFontColor3=new Color(51, 26, 105);
	Color jOutFontColor4=new Color(51, 26, 105);
	String jOut1txt="";
	String jOut2txt="";
	String jOut3txt="";
	String jOut4txt="";

	int unitIconLedPanelW=0;
	int unitIconLedPanelH=0;

	int jMuteW=34;
	int jMuteH=30;

	int unitIconLedPanelmicroW=3;
	int unitIconLedPanelmicroH=10;

	int jModuleNumberW=22;
	int jModuleNumberH=23;
	Color jModuleNumberFontColor=Color.BLACK;

	int jInputModeW=23;
	int jInputModeH=10;
	int jInputModeIcon=0;

	int jLabelOnlineUpperW=11;
	int jLabelOnlineUpperH=24;
	int jLabelOnlineLowerW=12;
	int jLabelOnlineLowerH=24;

	int jLabelIconBackSelectW=180;
	int jLabelIconBackSelectH=30;
	int jLabelIconBackW=180;
	int jLabelIconBackH=30;
	int jLabelIconBackIcon=0;

	int jLabelIconBackUnderW=180;
	int jLabelIconBackUnderH=30;
	/**
	 * Does nothing; every default comes from the field initializers above.
	 */
	public UnitIconPanelViewHandler(){

	}

}
