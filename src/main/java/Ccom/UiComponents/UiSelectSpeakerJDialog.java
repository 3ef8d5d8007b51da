/*
 * Shows an undecorated dialog (modal if requested) with a vertical, scrollable list of labels
 * whose texts the caller supplies after construction through intMyListItemsWithStringlist.
 * Pressing a label closes the dialog with RET_OK and stores the label text in return_Value. If the
 * caller has set myjLabel, its tooltip text decides whether the choice is written into that label
 * and whether a preset or speaker load runs through Ui.c3UnitPanel. Losing focus closes the dialog
 * as a cancel and restores return_Value to the value passed in. The label array is static, so
 * constructing another instance replaces the array this one fills. The main method opens an
 * EditGroupNameJDialog instead.
 */
package Ccom.UiComponents;

import Ccom.EditGroupNameJDialog;
import Ccom.Ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class UiSelectSpeakerJDialog extends JDialog {

    private static final long serialVersionUID = 4915200000000000003L;
    /** A return status code - returned if the dialog was closed without a selection */
    public static final int RET_CANCEL = 0;
    /** A return status code - returned if an item has been selected */
    public static final int RET_OK = 1;

    /**
     * This field is public, but it is set only by doClose; it starts as RET_CANCEL.
     */
    public int returnStatus = RET_CANCEL;

    public String return_Value="";
    public String getin_Value="";
    public boolean debug=false;
    
    /**
     * Never read or written by the code shown.
     */
    boolean closeviaEnter=false;

    private static javax.swing.JLabel[] myListItems;
    private JPanel myjPanel;
    
    public int myListItemsMinElemets=0;
    public int myListItemsElemets=2;
    public int myListItemHight=18;
    public int myListItemsWidth=40;
    public int myListMaxHight=260;
    
    public String myListActualItemValue="001";
    public int myListItemsFontSize=14;
    /**
     * This is the target label, assigned by the caller before the dialog is shown; if it is null,
     * the choice is only stored in return_Value.
     */
    public JLabel myjLabel=null;
    
    /** Creates new form UiSelectSpeakerJDialog */
    public UiSelectSpeakerJDialog(int elemets,int myWidth,String actualItemValue,int startItemValue,java.awt.Frame parent,boolean modal,int fontsize) {
    	
    	
        // When modal is true, setVisible(true) blocks the caller until doClose disposes the
        // dialog.
        super(parent, modal);
    	
        myListItemsMinElemets=startItemValue;
    	myListItemsElemets=elemets;
    	myListItemsWidth=myWidth;
    	
    	myListActualItemValue=actualItemValue;
    	// Both fields start at the incoming value, so a cancel leaves return_Value as it was and
    	// the OK path overwrites it.
    	getin_Value=actualItemValue;
    	return_Value=actualItemValue;
    	myListItemsFontSize=fontsize;
    	this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);    

        this.setUndecorated(true);
        this.setResizable(false);
        initComponents();
        
        
        initMyListItems();
       
        
    }
    
    
    /**
     * Sets the minimum, preferred and current size together, because the scroll pane's viewport
     * reads the preferred size of this layout-less panel to decide how far it can scroll.
     */
    private void setjPanelSize(int w,int l)
    {
    	Dimension d=new Dimension();
    	d.height=l;
    	d.width=w;
    	jPanel1.setMinimumSize(d);
    	jPanel1.setPreferredSize(d);
    	jPanel1.setSize(d);
    }
    
    /**
     * The list must hold at least myListItemsElemets entries, or indexing throws. The last label
     * equal to selected is highlighted and becomes the scroll target, and with no match the list
     * stays at the top.
     */
    public synchronized void intMyListItemsWithStringlist(String[] list,String selected)
    {
    	
    	int ypos=0;	
    	for(int i=0;i<myListItemsElemets;i++)
    	{
        myListItems[i].setText(list[i]);
      
        myListItems[i].setOpaque(false);
        myListItems[i].setForeground(Color.black);
        
        if(myListItems[i].getText().equals(selected))
        {
        	myListItems[i].setOpaque(true);
            myListItems[i].setForeground(Color.white);
            ypos=i;
        }
      
    	}
    	// scroll the selected entry into view
    	jScrollPane1.getViewport().setViewPosition(new Point(0,(ypos*(myListItemHight+1))));
    }
    
    private synchronized void initMyListItems()
    {
   
    	System.out.println("UiSelectDialog 92  myListItemsElemets:"+myListItemsElemets);
    	myListItems=new javax.swing.JLabel[myListItemsElemets];
    	
    	for(int i=0;i<myListItemsElemets;i++)
    	{
        myListItems[i]=new javax.swing.JLabel();
        
        
         // Font style 0 is plain, and the size comes from the constructor's fontsize.
         myListItems[i].setFont(new java.awt.Font("Helvetica Neue", 0, myListItemsFontSize));
         
       
        myListItems[i].setBackground(java.awt.Color.blue);
        jPanel1.add(myListItems[i]);
        
        // Labels stack top-down at y = 0, 19, 38 and so on, and each is the full item width.
        myListItems[i].setBounds(0,0+((myListItemHight+1)*i), myListItemsWidth, myListItemHight);
        
       
        
    	}
    	for(JLabel myListItem:myListItems)
    	{
    		
    		// Hover highlighting works like the preselection highlight, and leaving a label clears
    		// its highlight, including the selected one.
    		myListItem.addMouseListener(new java.awt.event.MouseListener() {
				
				@Override
				public void mouseReleased(MouseEvent e) {
					
				}
				
				@Override
				public void mousePressed(MouseEvent e) {
					// Selection happens on press, which closes the dialog before any release or
					// click is delivered.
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
       // The panel is 5 pixels narrower than the items and 19·count tall; 10 items give a panel
       // 190 pixels high, which scrolls inside the 260-pixel pane once it grows taller.
       setjPanelSize(myListItemsWidth-5,(myListItemHight+1)*myListItemsElemets);
       // The scroll pane is 15 pixels wider than the items and always myListMaxHight tall,
       // whatever the item count.
       jScrollPane1.setBounds(0, 0, myListItemsWidth+15, myListMaxHight);
        
        // The window size follows the item width and the full list height, not the scroll pane: 10
        // items of width 40 give a 40×190 window over a 55×260 pane.
        setSize(myListItemsWidth, (myListItemHight+1)*myListItemsElemets);
    }

    /** @return the return status of this dialog - one of RET_OK or RET_CANCEL */
    public int getReturnStatus() {
        return returnStatus;
    }
    
    private void doClose(int retStatus,String nameToCheck) {
       
       
    	
        // The status is recorded first, so getReturnStatus reflects this close even on the cancel
        // path.
        returnStatus = retStatus;
        
        String newName =nameToCheck;

        if(returnStatus==RET_OK)
        {
            return_Value=newName;
            
            System.out.println("SelectGroupJDialog 124 : "+newName+" myjLabel.getToolTipText(): "+(myjLabel!=null?myjLabel.getToolTipText():null)); 
            if(myjLabel!=null)
            {
            	// the label's tooltip tells which kind of value was selected
            	if(myjLabel.getToolTipText().equals("Preset"))
            	{
            		myjLabel.setText(return_Value);
            		System.out.println("SelectGroupJDialog 124 loadPreset: "+newName);
            		// The label, now showing the chosen text, is passed on together with the
            		// startItemValue given to the constructor.
            		Ui.c3UnitPanel.inPanel.loadPresetInC3(myjLabel, myListItemsMinElemets);
            		
            	}
            	else if(myjLabel.getToolTipText().contains("SpkNr:"))
            	{
            		myjLabel.setText(return_Value);
            		System.out.println("SelectGroupJDialog 124 loadSpeaker: "+newName);
            		Ui.c3UnitPanel.outPanel.loadSpeakerInC3(myjLabel,myListItemsMinElemets);
            	}
            	
            	else if(myjLabel.getToolTipText().contains("Speaker"))
            	{
            		myjLabel.setText(return_Value);
            		System.out.println("SelectGroupJDialog 124 loadSpeaker: "+newName);
            		Ui.c3UnitPanel.outPanel.loadSpeakerInC3(myjLabel,myListItemsMinElemets);
            	}
            	else if(myjLabel.getToolTipText().contains("Arraytype"))
            	{           		
            		myjLabel.setText(return_Value);
            	}

            	else if(myjLabel.getToolTipText().contains("Arraysply"))
            	{           		
            		myjLabel.setText(return_Value);
            	}
            }
            
            }
        else
        {
        	
        	 // Any status other than RET_OK, such as a focus-loss close, restores the value the
        	 // dialog was opened with.
        	 System.out.println("SelectGroupJDialog 124 : "+getin_Value); 
            return_Value=getin_Value;
        }


        // Hiding the dialog first releases a modal caller, and dispose then frees the window.
        setVisible(false);
        dispose();
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc=" Generated Code ">
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setAlwaysOnTop(true);
        
        // Clicking outside the dialog takes the focus away, which closes it as a cancel through
        // formFocusLost.
        addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(final java.awt.event.FocusEvent evt) {
                formFocusLost(evt);
            }
        });

        getContentPane().setLayout(null);

        // The 40×80 start size holds only until initMyListItems calls setjPanelSize with the real
        // list dimensions.
        jPanel1.setMinimumSize(new java.awt.Dimension(40, 80));
        jPanel1.setPreferredSize(new java.awt.Dimension(40,80));
        jPanel1.setSize(new java.awt.Dimension(40, 80));
        jPanel1.setLayout(null);
        jScrollPane1.setViewportView(jPanel1);
       
        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 0, 80, 60);

       
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void formFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_formFocusLost

        System.out.println("UiSelectSpeakerjDialog 196 focus lost");
           // A status of 0 equals RET_CANCEL, so the empty name is ignored and return_Value
           // reverts to getin_Value.
           doClose(0,"");
        
            
    }//GEN-LAST:event_formFocusLost

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // The first installed look and feel named Nimbus is applied; if there is none, the
            // default stays and nothing is logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(EditGroupNameJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(EditGroupNameJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(EditGroupNameJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(EditGroupNameJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The dialog gets a new hidden JFrame as its owner and is modal.
                EditGroupNameJDialog dialog = new EditGroupNameJDialog(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Closing the window ends the whole JVM, since nothing else is running in
                        // this launcher.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    
      
      
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables    
}
