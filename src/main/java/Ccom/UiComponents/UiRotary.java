/*
 * Builds a black panel that stacks three rotary controls vertically, labelled F, G and Q, with
 * default texts. The constructor also copies them into static fields, so the static setter updates
 * the controls of the most recently constructed panel from integer F, G and Q values.
 */
package Ccom.UiComponents;

import javax.swing.JPanel;

public class UiRotary extends JPanel {

	private static final long serialVersionUID = 4915200000000000069L;
	private UiButtonRotary uiButtonRotary1;
	private UiButtonRotary uiButtonRotary2;
	private UiButtonRotary uiButtonRotary3;
	
	/**
	 * Each new UiRotary overwrites these, and setUiButtonRotary123 throws a NullPointerException
	 * if no UiRotary has been built yet.
	 */
	private static UiButtonRotary uiButtonRotary01;
	private static UiButtonRotary uiButtonRotary02;
	private static UiButtonRotary uiButtonRotary03;
	

	/** Creates new form uiRotary */
	public UiRotary() {
		initComponents();
		
		
		
		this.uiButtonRotary1.setName("F");
		this.uiButtonRotary1.setValue("1000 Hz");
		this.uiButtonRotary2.setName("G");
		this.uiButtonRotary2.setValue("-00.0 dB");
		this.uiButtonRotary3.setName("Q");
		this.uiButtonRotary3.setValue("0.707 Q");
		uiButtonRotary01 = uiButtonRotary1;
		uiButtonRotary02 = uiButtonRotary2;
		uiButtonRotary03 = uiButtonRotary3;
	}

	public static void setUiButtonRotary123(int F,int G,int Q,String type,int tuningDataType1,int tuningDataType2,int tuningDataType3)
	{
		uiButtonRotary01.setValue(F +" Hz");
		
	
		// Either of these two G values shows "In Use" in place of a gain and locks the F and Q
		// labels against editing; every other value unlocks them.
		if(G==1000||G==1000000)
		{
			uiButtonRotary02.setValue("In Use");
			uiButtonRotary01.setJLabel1EditAble(false);
			uiButtonRotary03.setJLabel1EditAble(false);
		}
		else
		{
		
			// G is in tenths of a dB, so G = -35 gives "-3.5 dB".
			uiButtonRotary02.setValue((G/10.0) +" dB");
			uiButtonRotary01.setJLabel1EditAble(true);
			uiButtonRotary03.setJLabel1EditAble(true);
		}
			
		// Q is in thousandths, so Q = 707 gives "0.707 Q".
		uiButtonRotary03.setValue((Q/1000.0) +" Q");
		uiButtonRotary01.setValueType(tuningDataType1);
		uiButtonRotary02.setValueType(tuningDataType2);
		uiButtonRotary03.setValueType(tuningDataType3);
	}
	private void initComponents() {

		this.uiButtonRotary1 = new UiButtonRotary();
		this.uiButtonRotary2 = new UiButtonRotary();
		this.uiButtonRotary3 = new UiButtonRotary();

		this.setBackground(new java.awt.Color(0, 0, 0));
		
		// With no layout manager, the explicit bounds below place three 76-pixel squares at y = 1,
		// 78 and 156, with 1-pixel gaps.
		this.setLayout(null);
		
		
		this.add(uiButtonRotary1);
		uiButtonRotary1.setBounds(1, 1, 76, 76);
		this.add(uiButtonRotary2);
		uiButtonRotary2.setBounds(1, 78, 76, 76);
		this.add(uiButtonRotary3);
		uiButtonRotary3.setBounds(1, 156, 76, 76);

	}

}
