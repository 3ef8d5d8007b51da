/*
 * Drives up to four LED level meters from a raw byte buffer of per-channel levels, with one path
 * for the upper meters and one for the lower ones. setUip must run first; it stores the settings
 * source and the four panels and numbers the panels 1 to 4. Each setLevelUpper or setLevelLower
 * call re-reads the settings from uip and takes 4-byte levels from fixed slots in the buffer. It
 * then either copies each level to a panel or combines several levels with levelSum, as chosen by
 * the view mode, the unit type and the per-meter source codes. The inner classes write the outer
 * fields, so those cached settings are shared by both paths.
 */
package Ccom;

import Ccom.Unit.NBytesToInt;

public class UnitIconPanelLevelMeter {
	
	/**
	 * Settings source read at the start of every update: channel block, LED size, view mode, unit
	 * type and the per-meter source codes.
	 */
	private UnitIconPanel uip;
	/**
	 * A value of 2 selects level slots 0 to 3 (bytes 0 to 15 of the buffer); any other value
	 * selects slots 4 to 7 (bytes 16 to 31).
	 */
	private int useIOchannel;
	/**
	 * Panel N always receives comp[N-1] as its last setLevel argument, whichever input level it
	 * ends up showing.
	 */
	private UnitIconLedPanel unitIconLedPanel1;
	private UnitIconLedPanel unitIconLedPanel2;
	private UnitIconLedPanel unitIconLedPanel3;
	private UnitIconLedPanel unitIconLedPanel4;
	/**
	 * Cached from uip and passed unchanged to every setLevel call.
	 */
	private int ledWidth;
	private int ledHight;
	private String InputSetupUpper;
	private String InputSetupLower;

	
	/**
	 * Must be called before either setLevel method, or the first use of uip or a panel throws
	 * NullPointerException. The values copied here are read again from uip on every update, so
	 * later changes to uip still take effect.
	 */
	public void setUip(UnitIconPanel _uip, UnitIconLedPanel _unitIconLedPanel1, UnitIconLedPanel _unitIconLedPanel2, UnitIconLedPanel _unitIconLedPanel3, UnitIconLedPanel _unitIconLedPanel4 ) {
    	uip = _uip;
    	unitIconLedPanel1 = _unitIconLedPanel1;
    	unitIconLedPanel2 = _unitIconLedPanel2;
    	unitIconLedPanel3 = _unitIconLedPanel3;
    	unitIconLedPanel4 = _unitIconLedPanel4;
    	// ledChNr is fixed by field position, not by which input a meter is set to show.
    	unitIconLedPanel1.ledChNr = 1;
    	unitIconLedPanel2.ledChNr = 2;
    	unitIconLedPanel3.ledChNr = 3;
    	unitIconLedPanel4.ledChNr = 4;
    	
    	useIOchannel = uip.useIOchannel;
    	ledWidth = uip.ledWidth;
    	ledHight = uip.ledHight;
    	InputSetupUpper = uip.getInputSetupUpper();
    	InputSetupLower = uip.InputSetupLower;
    }
	
	/**
	 * The two-argument run is an overload, not Thread.run(), so no thread is started. The update
	 * runs on the caller's thread and is finished when this returns.
	 */
	public void setLevelUpper( byte[] leds, int[] comp ) {
		new SetLevel_Upper().run( leds, comp );
	}
	
	/**
	 * Runs synchronously on the caller's thread, like setLevelUpper, and touches only panels 3 and
	 * 4.
	 */
	public void setLevelLower( byte[] leds, int[] comp ) {
		new SetLevel_Lower().run( leds, comp );
	}
	
	/**
	 * Handles view modes 13 and 6 only. Any other unitsViewMode leaves all four panels as they
	 * were.
	 */
	class SetLevel_Upper extends Thread {
		public void run( byte[] leds, int[] comp ) {
			// Refreshing the outer fields here lets uip changes apply on the next call. Because
			// these are the outer instance's fields, the lower path sees the same values.
			useIOchannel = uip.useIOchannel;
			ledWidth = uip.ledWidth;
			ledHight = uip.ledHight;
			InputSetupUpper = uip.getInputSetupUpper();
			InputSetupLower = uip.InputSetupLower;
			// Slot indices into the buffer, 4 bytes per slot at offset slot*4. With the default
			// slots 4 to 7, leds must hold at least 32 bytes; for example, chC = 6 reads bytes 24
			// to 27. With useIOchannel 2, 16 bytes are enough.
			int chA = 4;
			int chB = 5;
			int chC = 6;
			int chD = 7;
			if ( useIOchannel == 2 ) {
				chA = 0;
				chB = 1;
				chC = 2;
				chD = 3;
			}

			// Slots map in order to panels 1 to 4. For type 2, only panels 1 and 2 are set, and
			// panels 3 and 4 keep their last level.
			if ( uip.unitsViewMode == 13 ) {
        		// PMLEVEL
				int l1 = convertLevel( NBytesToInt.getU32( leds[0+chA*4], leds[1+chA*4], leds[2+chA*4], leds[3+chA*4] ), 0 );
				int l2 = convertLevel( NBytesToInt.getU32( leds[0+chB*4], leds[1+chB*4], leds[2+chB*4], leds[3+chB*4] ), 1 );
				int l3 = convertLevel( NBytesToInt.getU32( leds[0+chC*4], leds[1+chC*4], leds[2+chC*4], leds[3+chC*4] ), 2 );
				int l4 = convertLevel( NBytesToInt.getU32( leds[0+chD*4], leds[1+chD*4], leds[2+chD*4], leds[3+chD*4] ), 3 );
				unitIconLedPanel1.setLevel( l1, ledWidth, ledHight, comp[0] );
				unitIconLedPanel2.setLevel( l2, ledWidth, ledHight, comp[1] );
				if ( uip.type != 2 ) {
					unitIconLedPanel3.setLevel( l3, ledWidth, ledHight, comp[2] );
					unitIconLedPanel4.setLevel( l4, ledWidth, ledHight, comp[3] );
				}
        	} else if ( uip.unitsViewMode == 6 ) {
        		// IOLEVEL
        		int l1 = convertLevel( NBytesToInt.getU32( leds[0+chA*4], leds[1+chA*4], leds[2+chA*4], leds[3+chA*4] ), 4 );
        		int l2 = convertLevel( NBytesToInt.getU32( leds[0+chB*4], leds[1+chB*4], leds[2+chB*4], leds[3+chB*4] ), 5 );
        		int l3 = convertLevel( NBytesToInt.getU32( leds[0+chC*4], leds[1+chC*4], leds[2+chC*4], leds[3+chC*4] ), 6 );
        		int l4 = convertLevel( NBytesToInt.getU32( leds[0+chD*4], leds[1+chD*4], leds[2+chD*4], leds[3+chD*4] ), 7 );
        		// Type 2 routes only meters 1 and 2 through their source codes; panels 3 and 4 are
        		// not touched in this mode.
        		if ( uip.type == 2 ) {
        			// Each digit of a source code names one input. A single digit shows that
        			// level; several digits pass those levels to levelSum, padded with -100000.
        			// For example, 134 becomes levelSum(l1, l3, l4, -100000). At most one test can
        			// match, so the order of the tests does not matter. A code not listed leaves
        			// the panel unchanged.
        			if ( uip.meter1source == 1 ) {
    					unitIconLedPanel1.setLevel( l1, ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 2 ) {
    					unitIconLedPanel1.setLevel( l2, ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 3 ) {
    					unitIconLedPanel1.setLevel( l3, ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 4 ) {
    					unitIconLedPanel1.setLevel( l4, ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 12 ) {
    					unitIconLedPanel1.setLevel( levelSum( l1, l2, -100000, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 13 ) {
    					unitIconLedPanel1.setLevel( levelSum( l1, l3, -100000, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 14 ) {
    					unitIconLedPanel1.setLevel( levelSum( l1, l4, -100000, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 23 ) {
    					unitIconLedPanel1.setLevel( levelSum( l2, l3, -100000, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 24 ) {
    					unitIconLedPanel1.setLevel( levelSum( l2, l4, -100000, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 34 ) {
    					unitIconLedPanel1.setLevel( levelSum( l3, l4, -100000, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 123 ) {
    					unitIconLedPanel1.setLevel( levelSum( l1, l2, l3, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 124 ) {
    					unitIconLedPanel1.setLevel( levelSum( l1, l2, l4, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 134 ) {
    					unitIconLedPanel1.setLevel( levelSum( l1, l3, l4, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 234 ) {
    					unitIconLedPanel1.setLevel( levelSum( l2, l3, l4, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 1234 ) {
    					unitIconLedPanel1.setLevel( levelSum( l1, l2, l3, l4 ), ledWidth, ledHight, comp[0] );
    				}					
    				// Same code table as meter 1, applied to panel 2 with comp[1].
    				if ( uip.meter2source == 1 ) {
    					unitIconLedPanel2.setLevel( l1, ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 2 ) {
    					unitIconLedPanel2.setLevel( l2, ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 3 ) {
    					unitIconLedPanel2.setLevel( l3, ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 4 ) {
    					unitIconLedPanel2.setLevel( l4, ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 12 ) {
    					unitIconLedPanel2.setLevel( levelSum( l1, l2, -100000, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 13 ) {
    					unitIconLedPanel2.setLevel( levelSum( l1, l3, -100000, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 14 ) {
    					unitIconLedPanel2.setLevel( levelSum( l1, l4, -100000, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 23 ) {
    					unitIconLedPanel2.setLevel( levelSum( l2, l3, -100000, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 24 ) {
    					unitIconLedPanel2.setLevel( levelSum( l2, l4, -100000, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 34 ) {
    					unitIconLedPanel2.setLevel( levelSum( l3, l4, -100000, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 123 ) {
    					unitIconLedPanel2.setLevel( levelSum( l1, l2, l3, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 124 ) {
    					unitIconLedPanel2.setLevel( levelSum( l1, l2, l4, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 134 ) {
    					unitIconLedPanel2.setLevel( levelSum( l1, l3, l4, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 234 ) {
    					unitIconLedPanel2.setLevel( levelSum( l2, l3, l4, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 1234 ) {
    					unitIconLedPanel2.setLevel( levelSum( l1, l2, l3, l4 ), ledWidth, ledHight, comp[1] );
    				}	
        		}
        		else if ( uip.type == 9 || uip.type == 8 ) {
        			unitIconLedPanel1.setLevel( l1, ledWidth, ledHight, comp[0] );
        			unitIconLedPanel2.setLevel( l2, ledWidth, ledHight, comp[1] );
        			unitIconLedPanel3.setLevel( l3, ledWidth, ledHight, comp[2] );
        			unitIconLedPanel4.setLevel( l4, ledWidth, ledHight, comp[3] );
        		}
        		else {
    				if ( uip.meter1source == 1 ) {
    					unitIconLedPanel1.setLevel( l1, ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 2 ) {
    					unitIconLedPanel1.setLevel( l2, ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 3 ) {
    					unitIconLedPanel1.setLevel( l3, ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 4 ) {
    					unitIconLedPanel1.setLevel( l4, ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 12 ) {
    					unitIconLedPanel1.setLevel( levelSum( l1, l2, -100000, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 13 ) {
    					unitIconLedPanel1.setLevel( levelSum( l1, l3, -100000, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 14 ) {
    					unitIconLedPanel1.setLevel( levelSum( l1, l4, -100000, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 23 ) {
    					unitIconLedPanel1.setLevel( levelSum( l2, l3, -100000, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 24 ) {
    					unitIconLedPanel1.setLevel( levelSum( l2, l4, -100000, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 34 ) {
    					unitIconLedPanel1.setLevel( levelSum( l3, l4, -100000, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 123 ) {
    					unitIconLedPanel1.setLevel( levelSum( l1, l2, l3, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 124 ) {
    					unitIconLedPanel1.setLevel( levelSum( l1, l2, l4, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 134 ) {
    					unitIconLedPanel1.setLevel( levelSum( l1, l3, l4, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 234 ) {
    					unitIconLedPanel1.setLevel( levelSum( l2, l3, l4, -100000 ), ledWidth, ledHight, comp[0] );
    				}
    				if ( uip.meter1source == 1234 ) {
    					unitIconLedPanel1.setLevel( levelSum( l1, l2, l3, l4 ), ledWidth, ledHight, comp[0] );
    				}	

    				// Meter 2 uses the same codes; a meter may repeat an input already shown by
    				// another meter.
    				if ( uip.meter2source == 1 ) {
    					unitIconLedPanel2.setLevel( l1, ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 2 ) {
    					unitIconLedPanel2.setLevel( l2, ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 3 ) {
    					unitIconLedPanel2.setLevel( l3, ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 4 ) {
    					unitIconLedPanel2.setLevel( l4, ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 12 ) {
    					unitIconLedPanel2.setLevel( levelSum( l1, l2, -100000, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 13 ) {
    					unitIconLedPanel2.setLevel( levelSum( l1, l3, -100000, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 14 ) {
    					unitIconLedPanel2.setLevel( levelSum( l1, l4, -100000, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 23 ) {
    					unitIconLedPanel2.setLevel( levelSum( l2, l3, -100000, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 24 ) {
    					unitIconLedPanel2.setLevel( levelSum( l2, l4, -100000, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 34 ) {
    					unitIconLedPanel2.setLevel( levelSum( l3, l4, -100000, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 123 ) {
    					unitIconLedPanel2.setLevel( levelSum( l1, l2, l3, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 124 ) {
    					unitIconLedPanel2.setLevel( levelSum( l1, l2, l4, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 134 ) {
    					unitIconLedPanel2.setLevel( levelSum( l1, l3, l4, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 234 ) {
    					unitIconLedPanel2.setLevel( levelSum( l2, l3, l4, -100000 ), ledWidth, ledHight, comp[1] );
    				}
    				if ( uip.meter2source == 1234 ) {
    					unitIconLedPanel2.setLevel( levelSum( l1, l2, l3, l4 ), ledWidth, ledHight, comp[1] );
    				}

    				// Meter 3 follows the same table and writes panel 3 with comp[2].
    				if ( uip.meter3source == 1 ) {
    					unitIconLedPanel3.setLevel( l1, ledWidth, ledHight, comp[2] );
    				}
    				if ( uip.meter3source == 2 ) {
    					unitIconLedPanel3.setLevel( l2, ledWidth, ledHight, comp[2] );
    				}
    				if ( uip.meter3source == 3 ) {
    					unitIconLedPanel3.setLevel( l3, ledWidth, ledHight, comp[2] );
    				}
    				if ( uip.meter3source == 4 ) {
    					unitIconLedPanel3.setLevel( l4, ledWidth, ledHight, comp[2] );
    				}
    				if ( uip.meter3source == 12 ) {
    					unitIconLedPanel3.setLevel( levelSum( l1, l2, -100000, -100000 ), ledWidth, ledHight, comp[2] );
    				}
    				if ( uip.meter3source == 13 ) {
    					unitIconLedPanel3.setLevel( levelSum( l1, l3, -100000, -100000 ), ledWidth, ledHight, comp[2] );
    				}
    				if ( uip.meter3source == 14 ) {
    					unitIconLedPanel3.setLevel( levelSum( l1, l4, -100000, -100000 ), ledWidth, ledHight, comp[2] );
    				}
    				if ( uip.meter3source == 23 ) {
    					unitIconLedPanel3.setLevel( levelSum( l2, l3, -100000, -100000 ), ledWidth, ledHight, comp[2] );
    				}
    				if ( uip.meter3source == 24 ) {
    					unitIconLedPanel3.setLevel( levelSum( l2, l4, -100000, -100000 ), ledWidth, ledHight, comp[2] );
    				}
    				if ( uip.meter3source == 34 ) {
    					unitIconLedPanel3.setLevel( levelSum( l3, l4, -100000, -100000 ), ledWidth, ledHight, comp[2] );
    				}
    				if ( uip.meter3source == 123 ) {
    					unitIconLedPanel3.setLevel( levelSum( l1, l2, l3, -100000 ), ledWidth, ledHight, comp[2] );
    				}
    				if ( uip.meter3source == 124 ) {
    					unitIconLedPanel3.setLevel( levelSum( l1, l2, l4, -100000 ), ledWidth, ledHight, comp[2] );
    				}
    				if ( uip.meter3source == 134 ) {
    					unitIconLedPanel3.setLevel( levelSum( l1, l3, l4, -100000 ), ledWidth, ledHight, comp[2] );
    				}
    				if ( uip.meter3source == 234 ) {
    					unitIconLedPanel3.setLevel( levelSum( l2, l3, l4, -100000 ), ledWidth, ledHight, comp[2] );
    				}
    				if ( uip.meter3source == 1234 ) {
    					unitIconLedPanel3.setLevel( levelSum( l1, l2, l3, l4 ), ledWidth, ledHight, comp[2] );
    				}
    				
    				// Meter 4 follows the same table and writes panel 4 with comp[3].
    				if ( uip.meter4source == 1 ) {
    					unitIconLedPanel4.setLevel( l1, ledWidth, ledHight, comp[3] );
    				}
    				if ( uip.meter4source == 2 ) {
    					unitIconLedPanel4.setLevel( l2, ledWidth, ledHight, comp[3] );
    				}
    				if ( uip.meter4source == 3 ) {
    					unitIconLedPanel4.setLevel( l3, ledWidth, ledHight, comp[3] );
    				}
    				if ( uip.meter4source == 4 ) {
    					unitIconLedPanel4.setLevel( l4, ledWidth, ledHight, comp[3] );
    				}
    				if ( uip.meter4source == 12 ) {
    					unitIconLedPanel4.setLevel( levelSum( l1, l2, -100000, -100000 ), ledWidth, ledHight, comp[3] );
    				}
    				if ( uip.meter4source == 13 ) {
    					unitIconLedPanel4.setLevel( levelSum( l1, l3, -100000, -100000 ), ledWidth, ledHight, comp[3] );
    				}
    				if ( uip.meter4source == 14 ) {
    					unitIconLedPanel4.setLevel( levelSum( l1, l4, -100000, -100000 ), ledWidth, ledHight, comp[3] );
    				}
    				if ( uip.meter4source == 23 ) {
    					unitIconLedPanel4.setLevel( levelSum( l2, l3, -100000, -100000 ), ledWidth, ledHight, comp[3] );
    				}
    				if ( uip.meter4source == 24 ) {
    					unitIconLedPanel4.setLevel( levelSum( l2, l4, -100000, -100000 ), ledWidth, ledHight, comp[3] );
    				}
    				if ( uip.meter4source == 34 ) {
    					unitIconLedPanel4.setLevel( levelSum( l3, l4, -100000, -100000 ), ledWidth, ledHight, comp[3] );
    				}
    				if ( uip.meter4source == 123 ) {
    					unitIconLedPanel4.setLevel( levelSum( l1, l2, l3, -100000 ), ledWidth, ledHight, comp[3] );
    				}
    				if ( uip.meter4source == 124 ) {
    					unitIconLedPanel4.setLevel( levelSum( l1, l2, l4, -100000 ), ledWidth, ledHight, comp[3] );
    				}
    				if ( uip.meter4source == 134 ) {
    					unitIconLedPanel4.setLevel( levelSum( l1, l3, l4, -100000 ), ledWidth, ledHight, comp[3] );
    				}
    				if ( uip.meter4source == 234 ) {
    					unitIconLedPanel4.setLevel( levelSum( l2, l3, l4, -100000 ), ledWidth, ledHight, comp[3] );
    				}
    				if ( uip.meter4source == 1234 ) {
    					unitIconLedPanel4.setLevel( levelSum( l1, l2, l3, l4 ), ledWidth, ledHight, comp[3] );
    				}
				}
    		}
        	// Ui.setupPanel must be non-null here, because getMode() is called on every update
        	// even though the branch does nothing.
        	if ( Ui.setupPanel.getMode() == 3 ) {
        	}
		}
	}
	
	
	/**
	 * Updates panels 3 and 4 only, from at most two decoded inputs, whatever the mode and type.
	 */
	class SetLevel_Lower extends Thread {
		public void run( byte[] leds, int[] comp ) {
			useIOchannel = uip.useIOchannel;
			ledWidth = uip.ledWidth;
			ledHight = uip.ledHight;
			InputSetupUpper = uip.getInputSetupUpper();
			InputSetupLower = uip.InputSetupLower;
			// Same slot table as the upper path. Mode 13 reads slots chC and chD, and the other
			// branch reads chA and chB.
			int chA = 4;
			int chB = 5;
			int chC = 6;
			int chD = 7;
			if ( useIOchannel == 2 ) {
				chA = 0;
				chB = 1;
				chC = 2;
				chD = 3;
			}
			// In mode 13, panels change only while Ui.useNewScann is true. Unlike the upper path,
			// every mode other than 13 falls into the second branch, not just mode 6.
			if ( uip.unitsViewMode == 13 ) {
        		// PMLEVEL
				if ( Ui.useNewScann ) {
					// Slot chC goes to panel 3 and chD to panel 4, the same mapping as the upper
					// path uses for those panels.
					int l3 = convertLevel( NBytesToInt.getU32( leds[0+chC*4], leds[1+chC*4], leds[2+chC*4], leds[3+chC*4] ), 3 );
	        		int l4 = convertLevel( NBytesToInt.getU32( leds[0+chD*4], leds[1+chD*4], leds[2+chD*4], leds[3+chD*4] ), 4 );
	        		// NEWSCANN
	        		unitIconLedPanel3.setLevel( l3, ledWidth, ledHight, comp[2] );
	        		unitIconLedPanel4.setLevel( l4, ledWidth, ledHight, comp[3] );
	        	}
        	} else {
        		// IOLEVEL
        		int l1 = convertLevel( NBytesToInt.getU32( leds[0+chA*4], leds[1+chA*4], leds[2+chA*4], leds[3+chA*4] ), 6 );
        		int l2 = convertLevel( NBytesToInt.getU32( leds[0+chB*4], leds[1+chB*4], leds[2+chB*4], leds[3+chB*4] ), 7 );
        		// Types other than 2 leave panels 3 and 4 untouched on this path.
        		if ( uip.type == 2 ) {
        			// Only codes 1, 2 and 12 are recognised here. A code such as 3 or 123, valid
        			// on the upper path, leaves the panel unchanged.
        			if ( uip.meter3source == 1 ) {
        				unitIconLedPanel3.setLevel( l1, ledWidth, ledHight, comp[2] );
        			}
        			if ( uip.meter3source == 2 ) {
        				unitIconLedPanel3.setLevel( l2, ledWidth, ledHight, comp[2] );
        			}
        			if ( uip.meter3source == 12 ) {
        				unitIconLedPanel3.setLevel( levelSum( l1, l2, -100000, -100000 ), ledWidth, ledHight, comp[2] );
        			}
        			// Meter 4 takes the same three codes, with comp[3].
        			if ( uip.meter4source == 1 ) {
    					unitIconLedPanel4.setLevel( l1, ledWidth, ledHight, comp[3] );
    				}
    				if ( uip.meter4source == 2 ) {
    					unitIconLedPanel4.setLevel( l2, ledWidth, ledHight, comp[3] );
    				}
    				if ( uip.meter4source == 12 ) {
    					unitIconLedPanel4.setLevel( levelSum( l1, l2, -100000, -100000 ), ledWidth, ledHight, comp[3] );
    				}
        		}
    		}
			// As on the upper path, getMode() is called on every update, so Ui.setupPanel must be
			// set.
			if ( Ui.setupPanel.getMode() == 3 ) {
        	}
		}
	}
	
	
	// The level value is passed through unchanged
	int convertLevel( int l, int ch ) {
		// Since ch is never read, the different channel numbers passed by callers (0 to 7) give
		// the same result for equal inputs.
		int r = l;
		return r;
	}
	
	/**
	 * Combines up to four levels, in tenths of a dB, into one level by adding their linear
	 * amplitudes. For example, two inputs of -60 (-6.0 dB) give 0.5012 each. Their sum of 1.0024
	 * yields 200*log10 = 0.21, which truncates to 0, so the sum reads 6 dB above either input.
	 */
	private int levelSum( int l1, int l2, int l3, int l4 ) {
		double nl1 = 0;
		double nl2 = 0;
		double nl3 = 0;
		double nl4 = 0;
		// -100000 marks an unused input. Any value at or below it adds nothing to the sum, which
		// is why callers pad unused arguments with it.
		if ( l1 > -100000 ) {
			// Dividing by 10 turns tenths into dB, and dividing by 20 gives the amplitude
			// exponent. For example, l1 = -200 is -20 dB, giving 10^-1 = 0.1.
			nl1 = Math.pow( 10, ( ( ((double)l1/10) / 20 ) ) );
		}
		if ( l2 > -100000 ) {
			nl2 = Math.pow( 10, ( ( ((double)l2/10) / 20 ) ) );
		}
		if ( l3 > -100000 ) {
			nl3 = Math.pow( 10, ( ( ((double)l3/10) / 20 ) ) );
		}
		if ( l4 > -100000 ) {
			nl4 = Math.pow( 10, ( ( ((double)l4/10) / 20 ) ) );
		}
		// The factor 200 is 20*log10 scaled back to tenths of a dB, and the cast truncates toward
		// zero (-3.7 becomes -3). If all four inputs are unused, the sum is 0, log10 returns
		// negative infinity, and the cast gives Integer.MIN_VALUE.
		return (int) ( 200 * Math.log10( nl1 + nl2 + nl3 + nl4 ) );
	}
}
