/*
 * Holds four quadrant selection flags for a group channel, all false until the setter below
 * replaces them.
 */
package Ccom;

public class UnitIconPanelTempStoring {

	boolean selectedUpperLeft=false;
	boolean selectedUpperRight=false;
	boolean selectedLowerLeft=false;
	boolean selectedLowerRight=false;

	/**
	 * Synchronized, so the four writes happen as one step for other synchronized callers on this
	 * instance.
	 */
	public synchronized void tempStoreGroupChannelSelection(boolean upperLeft, boolean upperRight, boolean lowerLeft, boolean lowerRight){
		System.out.println("UnitIconPanelTempStoring 20 set data");
		selectedUpperLeft = upperLeft;
		selectedUpperRight = upperRight;
		selectedLowerLeft = lowerLeft;
		selectedLowerRight = lowerRight;



	}





}
