/*
 * Shows one row of an array's cabinet list as a panel of fixed-position labels: row number, group
 * name, cabinet type, splay angle and a hidden absolute angle, each text drawn over a button
 * image. Clicking an arrow label opens a pop-up list of speaker types or of splay angles for the
 * current type. The choice is written back into the row, and the drawings are redrawn through
 * SetupPanel.theOptimizer. Pressing and dragging the type label drags this row onto another row's
 * group label. The drag state (dragged row, target row, target action) lives on the array input
 * picked by isArrayNr, so press, hover and release must happen in that order.
 */
package Ccom.Aim;

import Ccom.SetupPanel;
import Ccom.Ui;
import Ccom.UiComponents.UiSelectSpeakerJDialog;

import java.awt.Color;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

public class ArraySply  extends javax.swing.JPanel {

    private static final long serialVersionUID = 4915200000000000002L;

    public SelectSplyJDialog splyDlg;
    public SelectTypeJDialog typeDlg;
    /**
     * Number of rows in the group this row leads; the drag checks treat 0 as a row that belongs to
     * another row's group and 1 as a row that stands alone.
     */
    public int cabMembersInGrp = 1;
    /**
     * 1-based number of the row leading the group this row is in; the hover check reads
     * arraySply[cabIsInGrp-1], so it must be set before a grouped row is hovered.
     */
    public int cabIsInGrp = 0;
    /**
     * Index into SetupPanel.theOptimizer.arrayInput; every drag step and type lookup of this row
     * goes to that entry.
     */
    public int isArrayNr = 0;

    /** Creates new form ArraySply */
    public ArraySply(int arrNr) {
        isArrayNr = arrNr;
        initComponents();
        // The absolute-angle text and its button stay hidden, but setAbsolute and getAbsolute
        // still work on the hidden label.
        jAbsolute.setVisible(false);
        jAbsolute1.setVisible(false);
    }

    public void openSelectSplyDialog(){
        // calculate Dialog size
        GraphicsDevice gd = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
        int scrWidth = gd.getDisplayMode().getWidth();
        int scrHeight = gd.getDisplayMode().getHeight();
        int abcd =0;
        int nrOfElements =0;
        // One entry for each splay angle offered for the current type, formatted like "2.0 °".
        java.lang.String[] elements = loadSplyFromSpeakerdata(jType.getText().trim());

            nrOfElements= elements.length;
        String ds= jSply.getText();
        // The list height is one label height per entry, capped at 255 px: 12 entries at 20 px
        // give 240, while 15 entries give 300 and are cut to 255.
        int listZise = nrOfElements * jType.getHeight();
        if( listZise > 255 ){listZise=255;} // px ?? TODO check
        // open the list above the label if there is no room below it
        int locTouched = jSply.getLocationOnScreen().y;
        // With a 1080 px screen, the label at y 900 and a 255 px list, 180 is less than 275, so
        // the list starts at 645 and ends at the label's top; otherwise it starts 20 px below the
        // label's top.
        if( (scrHeight - jSply.getLocationOnScreen().y) < (listZise +20) ){
            locTouched = locTouched -listZise;
        }else{
            locTouched = locTouched + 20;
        }
        UiSelectSpeakerJDialog dsList= new UiSelectSpeakerJDialog(
                nrOfElements,
                jSply.getWidth(),
                ds,
                abcd,
                null,
                true, // onTop
                13 // small Icon size
                );

        dsList.intMyListItemsWithStringlist(elements, ds);

        dsList.myjLabel = jSply;
        dsList.setBounds(
                 jSply.getLocationOnScreen().x
                , locTouched
                ,2+jSply.getWidth()
                ,listZise
                );

        dsList.setVisible(true);

        // Read once setVisible returns; the row takes whatever string the dialog leaves in
        // return_Value.
        String selecedSply = dsList.return_Value;
        System.out.println("ArraySply 29 openEditLabelDialog "+selecedSply+" todo: change drawing by used sply angle...."+jSply.getLocationOnScreen().y+"screen "+scrHeight+" list "+listZise);
        jSply.setText(selecedSply);

        // Redraws through the optimizer after the text changes; getSply is how the new angle is
        // read back as a number.
        SetupPanel.theOptimizer.updateDrawings();

    }

    /**
     * Turns the angles Get_Real_Sply gives for a type into list texts by appending " °"; getSply
     * strips the sign again, so 2.5 becomes "2.5 °" and parses back to 2.5.
     */
    private java.lang.String[] loadSplyFromSpeakerdata(String type ){
        Get_Real_Sply rsp = new Get_Real_Sply();
        double[] angles = rsp.getSplyAngles(type);
        java.lang.String[] result = new java.lang.String[angles.length];
        for (int i = 0; i < angles.length; i++) {
            result[i]=""+angles[i]+" °";
        }

        return result;
    }

    public synchronized void openSelectTypeDialog(){
        DecimalFormat df=new DecimalFormat("00");
        int nrOfElements =60;
        int abcd =0;
        if( abcd == 0 ){nrOfElements =60;}
        String ds= jType.getText();
        // Fills the shared SpeakerParameter.possibleArraySpeakers for this array's type, and the
        // next line reads that list, so these two steps must stay in this order.
        SpeakerParameter.setSpeakers2Dsize(SetupPanel.theOptimizer.arrayInput[isArrayNr].arrayType);
        java.lang.String[] elements = SpeakerParameter.possibleArraySpeakers;

            nrOfElements= elements.length;

        // Same 255 px cap as the splay list, but this list always opens directly under the type
        // label, with no check for room on screen.
        int listZise = nrOfElements * jType.getHeight();
        if( listZise > 255 ){listZise=255;} // px ?? TODO check


        UiSelectSpeakerJDialog dsList = new UiSelectSpeakerJDialog(
                        nrOfElements, jType.getWidth(), ds,
                        abcd,
                        null,
                        true, // onTop
                        13); // small Icon size
        dsList.intMyListItemsWithStringlist(elements,ds);


        dsList.myjLabel=jType;

        dsList.setBounds(
                 jType.getLocationOnScreen().x
                , jType.getLocationOnScreen().y + jType.getHeight()
                ,2+jType.getWidth()
                ,listZise
                );

        dsList.setVisible(true);
        String selecedType = dsList.return_Value;
        // A new type resets the splay angle to 0 before redrawing, since the old angle came from
        // the old type's list; picking the same type keeps the angle.
        if( ! ds.equals(selecedType) ){
            // user changed type, so reset boxAngle
            jSply.setText("0 °");
        }
          System.out.println("ArraySply 59 openEditLabelDialog "+selecedType+" a lott to do here, see comment...........");
          jType.setText(selecedType);
          // The group label is made visible once a type has been chosen.
          jGrp.setVisible(true);

          SetupPanel.theOptimizer.updateDrawings();


    }

    /**
     * Shows the 0-based index i as a 1-based row number, so i=0 reads "1"; the drag code parses
     * this text back as the cabinet number.
     */
    public void setLineNr(int i){
        jNr.setText(""+(i+1));
    }

    public void setGroup(String s){
        jGrp.setText(s);
    }

    public void setType(String s){
        jType.setText(s);
    }

    /**
     * Shown as the number followed by " °", so 2.0 becomes "2.0 °".
     */
    public void setSply(double i){
        jSply.setText(i+" °");
    }

    /**
     * Cuts to two decimals toward zero: 12.3456 gives 1234 and "12.34°", and -0.567 gives -56 and
     * "-0.56°".
     */
    public void setAbsolute(double i){
        int s=(int) ((i*100));
        jAbsolute.setText(s/100.0 +"°");
    }

    /**
     * Parses the label with the degree sign removed; text that is still not a number throws
     * NumberFormatException.
     */
    public double getSply(){
        return Double.parseDouble(jSply.getText().replace("°", "").trim());
    }

    public double getAbsolute(){
        return Double.parseDouble(jAbsolute.getText().replace("°", "").trim());
    }

    String getType(){
        return jType.getText();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */

    private void initComponents() {
        jNr = new javax.swing.JLabel();
        jGrp = new javax.swing.JLabel();
        jType = new javax.swing.JLabel();
        jSply = new javax.swing.JLabel();
        jAbsolute = new javax.swing.JLabel();
        jGrp1 = new javax.swing.JLabel();
        jType1 = new javax.swing.JLabel();
        jSply1 = new javax.swing.JLabel();
        jAbsolute1 = new javax.swing.JLabel();
        jSelectType = new javax.swing.JLabel();
        jSelectSply = new javax.swing.JLabel();

        // With a null layout each label keeps the pixel bounds set below, so the row is 20 px high
        // and each text label shares the box of its button image.
        setLayout(null);

        jNr.setText("01");
        add(jNr);
        jNr.setBounds(2, 0, 20, 20);

        jGrp.setText("Far");
        jGrp.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jGrpMouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jGrpMouseEntered(evt);
            }
        });
        add(jGrp);
        jGrp.setBounds(29, 0, 65, 20);

        jType.setText("AiRAY");
        jType.setToolTipText("Arraytype");
        jType.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                jTypeMouseDragged(evt);
            }
        });
        jType.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTypeMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jTypeMouseReleased(evt);
            }
        });
        add(jType);
        jType.setBounds(106, 0, 60, 20);

        jSply.setText("2.0°");
        jSply.setToolTipText("Arraysply");
        add(jSply);
        jSply.setBounds(190, 0, 40, 20);

        jAbsolute.setForeground(new java.awt.Color(255, 255, 255));
        jAbsolute.setText("-00.50 °");
        add(jAbsolute);
        jAbsolute.setBounds(250, 0, 60, 20);

        // Each image label gets nearly the same bounds as its text label and acts as the button
        // face; it is added later, so it is painted underneath.
        jGrp1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        add(jGrp1);
        jGrp1.setBounds(29, 1, 65, 18);

        jType1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jType1.setText("LA12");
        add(jType1);
        jType1.setBounds(106, 1, 60, 18);

        jSply1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jSply1.setText("0.0°");
        add(jSply1);
        jSply1.setBounds(190, 1, 40, 18);

        jAbsolute1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        jAbsolute1.setText("-0.5°");
        add(jAbsolute1);
        jAbsolute1.setBounds(250, 1, 60, 18);

        // Both arrow labels open their pop-up list on mouse press.
        jSelectType.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/arrowdownBlueG.png"))); // NOI18N
        jSelectType.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jSelectTypeMousePressed(evt);
            }
        });
        add(jSelectType);
        jSelectType.setBounds(166, 1, 15, 18);

        jSelectSply.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/arrowdownBlueG.png"))); // NOI18N
        jSelectSply.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jSelectSplyMousePressed(evt);
            }
        });
        add(jSelectSply);
        jSelectSply.setBounds(230, 1, 15, 18);
    }

    /**
     * Pressing the type label starts a drag of this row, dragging moves the floating type label,
     * and releasing ends the drag.
     */
    private void jTypeMousePressed( MouseEvent evt) {                                    
        startDragCabToGroup(evt,isArrayNr);
    }                                   

    private void jTypeMouseReleased( MouseEvent evt) {                                     
        stopDragCabToGroup(isArrayNr);
    }                                    

    /**
     * Entering a group label during a drag decides whether this row can take the dragged row;
     * leaving it clears that choice.
     */
    private void jGrpMouseEntered( MouseEvent evt) {                                   
        checkIfAllowedCabDragTarget(isArrayNr);
    }                                  

    private void jGrpMouseExited( MouseEvent evt) {                                  
        setAnyCabDragTargetLost(isArrayNr);
    }                                 

    private void jTypeMouseDragged( MouseEvent evt) {                                    
        setCabsDragIconToFollowMouse(evt,isArrayNr);
    }                                   

    private void jSelectSplyMousePressed( MouseEvent evt) {                                          
        openSelectSplyDialog();
    }                                         

    private void jSelectTypeMousePressed( MouseEvent evt) {                                          
        openSelectTypeDialog();
    }                                         




    // Variables declaration
    private javax.swing.JLabel jAbsolute;
    private javax.swing.JLabel jAbsolute1;
    private javax.swing.JLabel jGrp;
    private javax.swing.JLabel jGrp1;
    private javax.swing.JLabel jNr;
    private javax.swing.JLabel jSelectSply;
    private javax.swing.JLabel jSelectType;
    private javax.swing.JLabel jSply;
    private javax.swing.JLabel jSply1;
    private javax.swing.JLabel jType;
    private javax.swing.JLabel jType1;
    // End of variables declaration                   

    private void startDragCabToGroup(MouseEvent evt,int selectedArray) {
        // Stores this row's 1-based number as the dragged cabinet; hover checks on other rows
        // compare against it and index arraySply with it minus 1.
        SetupPanel.theOptimizer.arrayInput[selectedArray].cabNrToBeDraged=Integer.parseInt(jNr.getText().trim());
        // Puts this row's type on the shared drag window before it starts to follow the mouse.
        Ui.dragCabJDialog.setCabText(jType.getText());
        jType.setForeground(Color.white);
        jType1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlueG.png")));
        SetupPanel.theOptimizer.arrayInput[selectedArray].moveTypeLabel(evt,"Start");


    }

    private void stopDragCabToGroup(int selectedArray) {
        // The array input handles the drop first; then the floating label is hidden and this row's
        // colours are restored.
        SetupPanel.theOptimizer.arrayInput[selectedArray].dragCabNrStopped();
        SetupPanel.theOptimizer.arrayInput[selectedArray].moveTypeLabel(null,"Hide");
        jType.setForeground(Color.black);
        jType1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
    }

    private void checkIfAllowedCabDragTarget(int selectedArray) {
        // is allowed , if array to the left has same type  and is used in same group,
        if(SetupPanel.theOptimizer.arrayInput[selectedArray].cabNrToBeDraged>0){

            // check if not full and dragcab for next
            boolean takeAction =false;
            // First case, targetAction 1, needs four things: the dragged row has this row's type,
            // this group is below BOX_MAX for that type, the dragged row comes right after the
            // group's last member, and the dragged row stands alone. Example: row 3 leads 2
            // members, so row 3+2=5 may join.
            if( jType.getText().equals(
                    SetupPanel.theOptimizer.arrayInput[selectedArray].arraySply[SetupPanel.theOptimizer.arrayInput[selectedArray].cabNrToBeDraged-1].jType.getText()
                    ) ){
                // Loads the limits for this type, so BOX_MAX below belongs to it.
                SpeakerParameter.setSpeakers2Dsize(jType.getText().trim());
                if( cabMembersInGrp < SpeakerParameter.BOX_MAX ){
                    if( Integer.parseInt(jNr.getText().trim()) + cabMembersInGrp ==SetupPanel.theOptimizer.arrayInput[selectedArray].cabNrToBeDraged ){
                        if( SetupPanel.theOptimizer.arrayInput[selectedArray].arraySply[SetupPanel.theOptimizer.arrayInput[selectedArray].cabNrToBeDraged-1].cabMembersInGrp ==1 ){

                            jGrp1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlueG.png")));
                            // Marks this row as the drop target for the array input to act on at
                            // release.
                            SetupPanel.theOptimizer.arrayInput[selectedArray].isCabDragTarget =Integer.parseInt(jNr.getText().trim());
                            SetupPanel.theOptimizer.arrayInput[selectedArray].targetAction =1;
                        }else{ takeAction=true;}
                    }else{takeAction=true;}
                }else{takeAction=true;}
            }else{takeAction=true;}

            // Second case, targetAction 2: the hovered label is the dragged row's own group label,
            // and that row is a member with 0 members of its own and is the last row of its
            // leader's group. Example: leader row 3 with 3 members ends at 3+3-1=5, so row 5
            // qualifies.
            if( takeAction ){
                // Fals not allowed , if first member in same group as handled box,
                if( Integer.parseInt(jNr.getText().trim()) == SetupPanel.theOptimizer.arrayInput[selectedArray].cabNrToBeDraged ){
                    if(  cabMembersInGrp ==0  ){
                        if(   SetupPanel.theOptimizer.arrayInput[selectedArray].arraySply[cabIsInGrp-1].cabMembersInGrp + cabIsInGrp-1 == Integer.parseInt(jNr.getText().trim())  ){
                            jGrp1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlueG.png")));
                            SetupPanel.theOptimizer.arrayInput[selectedArray].isCabDragTarget =Integer.parseInt(jNr.getText().trim());
                            SetupPanel.theOptimizer.arrayInput[selectedArray].targetAction =2;
                        }
                    }
                }
            }
        }
    }

    private void setAnyCabDragTargetLost(int selectedArray) {
        if(SetupPanel.theOptimizer.arrayInput[selectedArray].cabNrToBeDraged>0){
            // A row without a group name gets no button image back; the others get the normal
            // image.
            if( ! jGrp.getText().equals("") )jGrp1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
            if( jGrp.getText().equals("") )jGrp1.setIcon(null);
            // Clears the target so the drop no longer points at this row.
            SetupPanel.theOptimizer.arrayInput[selectedArray].isCabDragTarget =0;
        }
    }

    private void setCabsDragIconToFollowMouse(MouseEvent evt,int selectedArray) {
        SetupPanel.theOptimizer.arrayInput[selectedArray].moveTypeLabel(evt,"Move");
    }



    /**
     * Hiding clears the group name and its button, which setAnyCabDragTargetLost then keeps
     * imageless; showing names the group after the row number, such as "Zone 3".
     */
    void hideGroup(boolean hide) {
        if( hide ) {jGrp.setText("");
                            jGrp1.setIcon(null);
        }
        else {
             jGrp.setText("Zone "+jNr.getText());
             jGrp1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png")));
        }
    }

    /**
     * Puts back the normal button image, for example after a drag has highlighted it.
     */
    void setBackGroup() {
        jGrp1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        
    }


} // ArraySply
