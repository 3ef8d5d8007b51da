/*
 * Shows a modal, undecorated dialog with a horizontal row of number labels running from
 * startItemValue+1 to startItemValue+elemets, and highlights the label whose text equals the
 * current value. Pressing a label stores its text in return_Value, sets RET_OK and closes the
 * dialog, so the caller's setVisible(true) returns. The constructor must call initComponents
 * first, because initMyListItems adds the labels to the panel it creates, and setListOnShow then
 * fills the texts. The label array is static, so every instance shares it and each newly built
 * dialog replaces it.
 */
package Ccom.UiComponents;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public class UiSelectDialogHorizontal extends javax.swing.JDialog {

	private static final long serialVersionUID = 4915200000000000126L;
	/** A return status code - returned if the dialog was closed without a selection */
    public static final int RET_CANCEL = 0;
    /** A return status code - returned if an item has been selected */
    public static final int RET_OK = 1;

    private int returnStatus = RET_CANCEL;

    public String return_Value="";
      public String getin_Value="";
    public boolean debug=false;
    
    /**
     * Never read or written by the code shown.
     */
    boolean closeviaEnter=false;

    /**
     * Shared by all instances; the mouse listeners hold each label directly, so an older dialog's
     * labels still respond after the array is replaced.
     */
    private static javax.swing.JLabel[] myListItems;
    
    public int myListItemsMinElemets=0;
    public int myListItemsElemets=2;
    public int myListItemHight=18;
    public int myListItemsWidth=40;
    public int myListMaxHight=260;
    
    public String myListActualItemValue="001";
    
    /** Creates new form UiSelectDialogHorizontal */
    public UiSelectDialogHorizontal(int elemets,int myWidth,String actualItemValue,int startItemValue) {
    	
    	// This is an offset: with startItemValue 0 and 4 elements, the labels read "1" to "4".
    	myListItemsMinElemets=startItemValue;
    	myListItemsElemets=elemets;
    	myListItemsWidth=myWidth;
    	
    	// Matched against label texts by exact string equality, and the labels hold plain
    	// integers, so a value with leading zeros such as "001" highlights nothing.
    	myListActualItemValue=actualItemValue;
    	

        this.setUndecorated(true);
        initComponents();
        
        
        initMyListItems();
        
        setListOnShow();
        // Modality is set after the layout is built, so setVisible(true) blocks the caller until
        // doClose hides the dialog.
        this.setModal(true);
       
        
    }
    
   private synchronized void setListOnShow()
    {
    	
    	for(int i=0;i<myListItemsElemets;i++)
    	{
        
    	
        myListItems[i].setText(""+(myListItemsMinElemets+i+1));
      
        
        myListItems[i].setOpaque(false);
       
        myListItems[i].setForeground(Color.black);
        
        // The highlight is an opaque blue background with white text; the non-matching labels were
        // reset just above.
        if(myListItems[i].getText().equals(myListActualItemValue))
        {
       
        	
        	myListItems[i].setOpaque(true);
            myListItems[i].setForeground(Color.white);
            
        }
    	}
    }
    
    
    private synchronized void initMyListItems()
    {
   
    	
    	myListItems=new javax.swing.JLabel[myListItemsElemets];
    	
    	for(int i=0;i<myListItemsElemets;i++)
    	{
        myListItems[i]=new javax.swing.JLabel();
        
        
         myListItems[i].setFont(new java.awt.Font("Helvetica Neue", 1, 12));
         
       
        myListItems[i].setBackground(java.awt.Color.blue);
        jPanel1.add(myListItems[i]);
        
        // Items sit with 2-pixel gaps: at width 40 they start at x = 1, 43, 85 and so on.
        myListItems[i].setBounds(1+((myListItemsWidth+2)*i), 0, myListItemsWidth, myListItemHight);
        
       
        
    	}
    	for(JLabel myListItem:myListItems)
    	{
    		
    		// Hovering gives the same highlight as the preselected item, and leaving a label
    		// clears its highlight, including the initial one.
    		myListItem.addMouseListener(new java.awt.event.MouseListener() {
				
				@Override
				public void mouseReleased(MouseEvent e) {
					
				}
				
				@Override
				public void mousePressed(MouseEvent e) {
					// Selection happens on press rather than on click, so the dialog closes before
					// any release event.
					doClose(RET_OK,myListItem.getText());
					
				}
				
				@Override
				public void mouseExited(MouseEvent arg0) {
					myListItem.setForeground(Color.black);
					myListItem.setOpaque(false);
				}
				
				@Override
				public void mouseEntered(MouseEvent arg0) {
					myListItem.setForeground(Color.white);
					myListItem.setOpaque(true);
					
				}
				
				@Override
				public void mouseClicked(MouseEvent e) {
					
				}
			});
    	}
        // The panel and scroll pane are both sized to the whole row, (width+2)·count by one item
        // high; for example, 3 items of width 40 give 126 by 18.
        jPanel1.setSize(new Dimension(((myListItemsWidth+2)*myListItemsElemets),myListItemHight));
        jScrollPane1.setBounds(0, 0,  ((myListItemsWidth+2)*myListItemsElemets),myListItemHight);
        
    }

    /** @return the return status of this dialog - one of RET_OK or RET_CANCEL */
    public int getReturnStatus() {
        return returnStatus;
    }
    
    private void doClose(int retStatus,String nameToCheck) {
       
       
    	
        // The only caller passes RET_OK; closing the window any other way leaves returnStatus at
        // RET_CANCEL and return_Value unchanged.
        returnStatus = retStatus;
        
        String newName =nameToCheck;

        if(returnStatus==RET_OK)
        {
            return_Value=newName;
            System.out.println("UiSelectDialog 124 newName: "+newName);  
            }


        // Hiding the dialog releases the modal setVisible call in the caller before the window
        // resources are disposed.
        setVisible(false);
        dispose();
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc=" Generated Code ">
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();

        // Closing through the window system disposes the dialog without calling doClose, so the
        // status stays RET_CANCEL.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setAlwaysOnTop(true);
        
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        getContentPane().setLayout(null);

        jScrollPane1.setBorder(null);

        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(0)));
        
        jPanel1.setLayout(null);
        jScrollPane1.setViewportView(jPanel1);
       
        getContentPane().add(jScrollPane1);
        // Starts at zero size; initMyListItems later sets the real bounds.
        jScrollPane1.setBounds(0, 0, 0, 0);

       
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened

    
    }//GEN-LAST:event_formWindowOpened
  
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables    
}
