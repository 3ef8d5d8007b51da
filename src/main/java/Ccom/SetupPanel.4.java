package Ccom;

import Ccom.UpdCom.UDPServer;
import java.awt.Robot;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class SetupPanel extends JPanel {
    public UnitIconPanel unit [] = new UnitIconPanel[Ui.maxunits];
    public GroupIconPanel group[] = new GroupIconPanel[Ui.maxgroups];
    public SpeakerIconPanel speaker [] = new SpeakerIconPanel[Ui.maxspeakers];
    public static UnitIconPanel theUnit;
    public static GroupIconPanel theGroup;
    public static SpeakerIconPanel theSpeaker;
    public static int preselectedUnit = 2; // normally LINUS10  
    int lastX = 0, lastY = 0, deltaX = 0, deltaY = 0;
    int XtoLR = 0, XTOL = 1, XTOR = 2;
    int YtoUD = 0, YTOU = 1, YTOD = 2;
    boolean inprocess = false;
    boolean  movebyrobot = false;
    public int lastUnitTag = -1, lastGroupTag = -1, groupTagGridAdd = 150, lastSpeakerTag = -1, speakerTagGridAdd = 500;
    public static int grid[][];
    String iconType;
    public static boolean  debug = false;
    Robot robot;
    public static int xSpace = 77;
    public static int xSpaceAddGroup = 77;
    private javax.swing.JLabel jLabelType1;


 
    //---------------------------------------------------------------
    // ........................... grid Utilities ...................
    //---------------------------------------------------------------
      private void moveUnitOrGroup(int newX, int newY, int tag, int unitOrgroup) {
        // unitOrgroup == UNIT 0, == GRP 1, == 'SPK' 1, 
        int i=0, UNIT = 0, GRP =  1, SPK = 1;
        if (unitOrgroup == UNIT){
            for (int n=0; n<=this.lastUnitTag; n++){
                if (this.unit[n] != null && this.unit[n].type > 0){
                    if (this.unit[n].tag == tag){
                        i=n;
                        n=1000;
                    }
                }
            }
            if (this.unit[i] != null && this.unit[i].type > 0){
                this.unit[i].gridX = this.unit[i].gridX-newX;
                this.unit[i].gridY = this.unit[i].gridY-newY;
                this.unit[i].setLocation(this.unit[i].gridX*18,this.unit[i].gridY*15);
            }
        }
        else if (unitOrgroup == GRP){
            for (int n=0; n<=this.lastGroupTag; n++){
                if (this.group[n] != null){
                    if (this.group[n].tag == tag){
                        i=n;
                        n=1000;
                    }
                }
            }
            if (this.group[i] != null){
                this.group[i].gridX = this.group[i].gridX-newX;
                this.group[i].gridY = this.group[i].gridY-newY;
                this.group[i].setLocation(this.group[i].gridX*18,this.group[i].gridY*15);
            }
        }
        else { //Speaker
            for (int n=0; n<=this.lastSpeakerTag; n++){
                if (this.speaker[n] != null){
                    if (this.speaker[n].tag == tag){
                        i=n;
                        n=1000;
                    }
                }
            }
            if (this.speaker[i] != null){
                this.speaker[i].gridX = this.speaker[i].gridX-newX;
                this.speaker[i].gridY = this.speaker[i].gridY-newY;
                this.speaker[i].setLocation(this.speaker[i].gridX*18,this.speaker[i].gridY*15);
            }
        }
        if (iconType.equals("unit")){
          this.movebyrobot = true;
          this.deltaX = 0;
          this.deltaY = 0;
          this.lastY = this.theUnit.getLocationOnScreen().y+15;
          this.lastX = this.theUnit.getLocationOnScreen().x+100;
          this.robot.mouseMove(this.theUnit.getLocationOnScreen().x+100,this.theUnit.getLocationOnScreen().y+15);
        }
        else if (iconType.equals("group")){
          this.movebyrobot = true;
          this.deltaX = 0;
          this.deltaY = 0;
          this.lastY = this.theGroup.getLocationOnScreen().y+15;
          this.lastX = this.theGroup.getLocationOnScreen().x+100;
          this.robot.mouseMove(this.theGroup.getLocationOnScreen().x+100,this.theGroup.getLocationOnScreen().y+15);
        }
        else {
          this.movebyrobot = true;
          this.deltaX = 0;
          this.deltaY = 0;
          this.lastY = this.theSpeaker.getLocationOnScreen().y+15;
          this.lastX = this.theSpeaker.getLocationOnScreen().x+100;
          this.robot.mouseMove(this.theSpeaker.getLocationOnScreen().x+100,this.theSpeaker.getLocationOnScreen().y+15);
        }
    }

    //---------------------------------------------------------------
    //---------------------------------------------------------------
    public synchronized void fillUpGrid() {
        this.clearGrid();
        for (int i=0; i<=this.lastUnitTag; i++){
            if (this.unit[i] != null && this.unit[i].type > 0){
               for (int y=0; y<Ui.unitHight/15; y++){
                   for (int x=0; x<10; x++){
                       if (this.unit[i].gridX+x >=0 &&  this.unit[i].gridY+y >=0){
                           grid[this.unit[i].gridX+x][this.unit[i].gridY+y] = this.unit[i].tag;
                       }
                       else {
                            System.out.println("SetupPanel 291 fillUpGrid x or y out:"+this.unit[i].gridX+x+"StopMove!");
                       }
                   }
               }
            }
        }
        for (int i=0; i<=this.lastGroupTag; i++){
            if (this.group[i] != null){
               for (int y=0; y< Ui.groupHight/15; y++){
                   for (int x=0; x<10; x++){
                       if (this.group[i].gridX+x >=0 &&  this.group[i].gridY+y >=0){
                          grid[this.group[i].gridX+x][this.group[i].gridY+y] = groupTagGridAdd + this.group[i].tag;
                       }
                       else {
                            System.out.println("SetupPanel 291 fillUpGrid x or y out:"+this.group[i].gridX+x+" StopMove!");
                       }
                   }
               }
            }
        }
        for (int i=0; i<=this.lastSpeakerTag; i++){
            if (this.speaker[i] != null){
               for (int y=0; y< Ui.speakerHight/15; y++){
                   for (int x=0; x<10; x++){
                       if (this.speaker[i].gridX+x >=0 &&  this.speaker[i].gridY+y >=0){
                          grid[this.speaker[i].gridX+x][this.speaker[i].gridY+y] = speakerTagGridAdd + this.speaker[i].tag;
                       }
                       else {
                            System.out.println("SetupPanel 291 fillUpGrid x or y out:"+this.speaker[i].gridX+x+" StopMove!");
                       }
                   }
               }
            }
        }
        inprocess = false;
    }

    public void clearGrid_(){
        clearGrid();
    }

    private void clearGrid(){
        if (debug){
            System.out.println("SetupPanel 285 Clear Grid");
        }
        for (int y=0; y<90; y++){
            for (int x=0; x<xSpace+12; x++){
                grid[x][y] = 1000;
            }
        }
    }

    public synchronized void tagsToRemoveFromGrid(int tagToRemove){
        for (int y=0; y<90; y++){
            for (int x=0; x<xSpace+12; x++){
                if (grid[x][y] == tagToRemove){
                    grid[x][y] = 1000;
                    if (debug){
                        System.out.println("SetupPanel 742 Clear tag: "+tagToRemove+" from Grid");
                    }
                }

            }
        }
    }

    public synchronized int findNextFreeRow(int rowsNeede){
        boolean isfree = false;
        int xf = 0, yf = 1000;
        int row = 0;
        for (int y=0; y<90; y++){
            for (int x=0; x<xSpace+12; x++){
                if (grid[x][y] != 1000){
                    x = 1000;
                }
                xf = x;
            }
            if (xf == xSpace+12-1){
                if (row == 0){
                    yf = y;
                }
                row ++;
                if (debug){
                    System.out.println("SetupPanel 766 found free rownr:"+row+" @yf:"+yf);
                }
            }
            else{
                row = 0;
                yf = 1000;
            }
            if (row == rowsNeede){
                y = 1000;
            }

        }
        return yf;
    }



    private synchronized boolean freeposition(int newX, int newY, int ui, int xy, boolean fromselected, int uOrG){
        int i;
        boolean ret = true;
        int ysize = Ui.unitHight/15;
        if (uOrG == 1){
            ysize = 2;
            ui = groupTagGridAdd + ui;
        }
        if (uOrG == 2){
            ysize = 2;
            ui = speakerTagGridAdd + ui;
        }
        if (newX < 0 || newY < 0 || newX > xSpace || newY > 80 ){
           return false;
        }
        if (xy == 0){
            for (int y=0; y<ysize; y++){
                for (int x=0; x<10; x++){
                    i = grid[newX+x][newY+y];
                    if (i != 1000 && XtoLR == XTOL && i != ui ){
                        if (i >=  this.speakerTagGridAdd){
                            if ( ! this.speaker[i-this.speakerTagGridAdd].selected){
                                ret = false;
                            }
                            else if ( ! fromselected){
                                ret = false;
                            }
                        }
                        else if (i >=  this.groupTagGridAdd){
                            if ( ! this.group[i-this.groupTagGridAdd].selected){
                                ret = false;
                            }
                            else if ( ! fromselected){
                                ret = false;
                            }
                        }
                        else if (i < this.groupTagGridAdd){
                            if (this.unit[i] != null){
                                if (this.unit[i].type > 0){
                                    if (!(unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)){
                                        ret = false;
                                    }
                                    else if ( ! fromselected){
                                        ret = false;
                                    }
                                }
                            }
                        }
                    }
                    i = grid[ newX+9-x ][ newY + y];
                    if (i != 1000 && XtoLR == XTOR && i != ui){
                        if (i >=  this.speakerTagGridAdd){
                            if ( ! this.speaker[i-this.speakerTagGridAdd].selected){
                                ret = false;
                            }
                            else if ( ! fromselected){
                                ret = false;
                            }
                        }
                        else if (i >=  this.groupTagGridAdd){
                            if ( ! this.group[i -this.groupTagGridAdd].selected){
                                ret = false;
                            }
                            else if ( ! fromselected){
                                ret = false;
                            }
                        }
                        else if (i < this.groupTagGridAdd){
                            if (this.unit[i] != null){
                                if (this.unit[i].type > 0){
                                    if (!(unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)){
                                        ret = false;
                                    }
                                    else if ( ! fromselected){
                                        ret = false;
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
        else if (xy == 1){
            for (int x=0; x<10; x++){
                for (int y=0; y<ysize; y++){
                    i = grid[ newX + x ][ newY + y];
                    if (i != 1000 && YtoUD == YTOU &&  i != ui){
                        if (i >=  this.speakerTagGridAdd){
                           if ( ! this.speaker[i-this.speakerTagGridAdd].selected){
                               ret = false;
                           }
                           else if ( ! fromselected){
                               ret = false;
                           }
                        }
                        else if (i >=  this.groupTagGridAdd){
                            if ( ! this.group[i-this.groupTagGridAdd].selected){
                                ret = false;
                            }
                            else if ( ! fromselected){
                                ret = false;
                            }
                        }
                        else if (i < this.groupTagGridAdd){
                            if (this.unit[i] != null){
                                if (this.unit[i].type > 0){
                                    if (!(unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)){
                                        ret = false;
                                    }
                                    else if ( ! fromselected){
                                        ret = false;
                                    }
                                }
                            }
                        }
                    }
                    i = grid[ newX + x ][ newY + (ysize-1-y)];
                    if (i != 1000 && YtoUD == YTOD &&  i != ui){
                        if (i >=  this.speakerTagGridAdd){
                           if ( ! this.speaker[i-this.speakerTagGridAdd].selected){
                               ret = false;
                           }
                           else if ( ! fromselected){
                               ret = false;
                           }
                        }
                        else if (i >=  this.groupTagGridAdd){
                            if ( ! this.group[i-this.groupTagGridAdd].selected){
                                ret = false;
                            }
                            else if ( ! fromselected){
                                ret = false;
                            }
                        }
                        else if (i < this.groupTagGridAdd){
                            if (this.unit[i] != null){
                                if (this.unit[i].type > 0){
                                    if (!(unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)){
                                        ret = false;
                                    }
                                    else if ( ! fromselected){
                                        ret = false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }


    //===============================  GRID FINISHED ============================================
    //===============================  GRID FINISHED ============================================
    public int[] nextFreeUnit(){
        int ySpace = this.getHeight();
        ySpace = ySpace/15 - 10; // panel height in grid rows of 15 px, minus 10
        int XY[] = new int[2];
        XY[0] = 1000;
        XY[1] = 1000;
        for (int x=0; x<xSpace; x++){
            for (int y=0; y<ySpace; y++){
                if (checkAddPositionUnitFree(x,y,Ui.unitWidth/15)){
                    XY[0] = x;
                    XY[1] = y;
                    y=1000;
                    x=1000;
                }
            }
        }
        return XY;
    }

    private boolean checkAddPositionUnitFree(int x, int y, int size){
        boolean ret = true;
        for (int y1=0; y1<size; y1++){
            for (int x1=0; x1<10; x1++){
               if (grid[x+x1][y+y1] !=1000 ){
                    ret = false;
                    x=11;
                    y=5;
               }
            }
        }
        return ret;
    }

    public int[] nextFreeGroup(int UGheight){
        int w = this.getWidth();
        if (w >954) {
            xSpaceAddGroup = 77;
        }
        else {
            xSpaceAddGroup = 41;
        }
        xSpaceAddGroup = w/18 - 10;
        int XY[] = new int[2];
        XY[0] = 1000;
        XY[1] = 1000;
        for (int y=0; y<150; y++){
            for (int x=0; x<xSpaceAddGroup; x++){
                 if (checkAddPositionUnitFree(x,y,Ui.groupHight/15)){
                    XY[0] = x;
                    XY[1] = y;
                    y=1000;
                    x=1000;
                }
            }
        }
        return XY;
    }

    public void setSelectedUnit(int tag){
        this.theUnit = unit[tag];
        iconType = "unit";
    }

    public void setSelectedGroup(int tag){
        this.theGroup = group[tag];
        this.iconType = "group";
    }

    public void setSelectedSpeaker(int tag){
        this.theSpeaker = speaker[tag];
        this.iconType = "speaker";
    }


    public void setLabelUnitType(int forceType){
        if (forceType > 0) preselectedUnit = forceType;
        if (preselectedUnit == 1) jLabelType1.setText("LINUSCON");
        if (preselectedUnit == 2) jLabelType1.setText("LINUS10");
        if (preselectedUnit == 3) jLabelType1.setText("LINUS14");
        if (preselectedUnit == 6) jLabelType1.setText("LINUS5");
        if (preselectedUnit == 8) jLabelType1.setText("LINUS5C");
        if (preselectedUnit == 9) jLabelType1.setText("LINUS10C");
        if (preselectedUnit == 7) jLabelType1.setText("LinusDyn");
        if (preselectedUnit == 4) jLabelType1.setText("HEIMDALL-D3");
        if (preselectedUnit == 5) jLabelType1.setText("PAX-D3");
    }




    //---------------------------------------------------
    // ------------------ connect units --------------------------
    public void makeConnection(){
    if (debug){
        System.out.println("SetupPanel 715 makeConnection lastUnitTag "+this.lastUnitTag);
    }
   
    String timeStamp = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(Calendar.getInstance().getTime());
    Ui.ipaSelectDialog.setTitle("Linus Live Connections, time: "+ timeStamp);

        if (lastUnitTag < 0){  // make connection =========================
            if (Ui.usercode >= 4){
                Ui.ipaSelectDialogHight = (Ui.maxscannTriple3*5*30+10+20+55); 
                Ui.ipaSelectDialog.setBounds(this.getLocationOnScreen().x,this.getLocationOnScreen().y,Ui.ipaSelectDialogWidth , Ui.ipaSelectDialogHight);
                Ui.ipaSelectDialog.setButtonOSXPosition();
            }
            else if (Ui.operatingSystem == 0){
                Ui.ipaSelectDialogHight = (Ui.maxscannTriple3*5*30+10+20+55); 
                Ui.ipaSelectDialog.setBounds(this.getLocationOnScreen().x,this.getLocationOnScreen().y,Ui.ipaSelectDialogWidth , Ui.ipaSelectDialogHight);                
                Ui.ipaSelectDialog.setButtonOSXPosition();
            }
            else {
                Ui.ipaSelectDialogHight = (Ui.maxscannTriple3*5*30+10+20+55); 
                Ui.ipaSelectDialog.setBounds(this.getLocationOnScreen().x,this.getLocationOnScreen().y,Ui.ipaSelectDialogWidth , Ui.ipaSelectDialogHight);                
                Ui.ipaSelectDialog.setButtonWinPosition();
            }            
            IPASelectDialog.unitsFound = 0;
            ipaSelectDialogDidRunAllready = true;
            UDPServer.requestAmps = false;
            Ui.ipaSelectDialog.addButtons();
            Ui.ipaSelectDialog.findUnits();
            Ui.ipaSelectDialog.setVisible(true);
            if (Ui.ipaSelectDialog.getReturnStatus() == 0){
                 Ui.setjLabelConnectOffline();
                 if (Ui.usercode >= 4){
                    Ui.setUiButtonConnect();
                 }
                 Ui.ipaSelectDialog.hideButtons();
                 IPASelectDialog.unitsFound = 0;
                 if (Ui.restartUpdserver){
                    UDPServer.requestAmps = true;
                 }
            }
            else if (Ui.ipaSelectDialog.restore){
                 Ui.setjLabelConnectOnline();
                 if (Ui.usercode >= 4){
                    Ui.setUiButtonGoOffline();
                 }
                 if (Ui.restartUpdserver){
                    UDPServer.requestAmps = true;
                 }
            }
            else {
                Ui.editActionHandler.allEnabled(false);
                (new ClearUnitsJustAdd()).start();
            }
        }
        else {
             UDPServer.requestAmps = false;
             ipaSelectInfoWait();
             (new connectUnitsOffline()).start();
        }
    }



   class ClearUnitsJustAdd extends Thread{
      @Override
      public synchronized void run(){
           System.out.println("SetupPanel 1308 clear data in units....");
           for (int i=0; i<=lastUnitTag; i++){
                if (Ui.setupPanel.unit[i] != null && Ui.setupPanel.unit[i].type > 0){
                    Ui.setupPanel.unit[i].copyingSnapshotUpper = true;
                    Ui.setupPanel.unit[i].copyingSnapshotLower = true;
                    Ui.setupPanel.unit[i].clearAllGroupData(false);
                }
           }
           while(unitsThatAreWaitingForCopySnapshot() > 0 ){
               try {
                   this.wait(10);
               } catch (InterruptedException ex) {
                   Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
               }
           }
           // clear all units from data: 
           Ui.uploadRunning = true;
           int muteAll = 1;
           removeAllGroupsAndGroupParamtersFromAllUnits(muteAll);
           while(Ui.uploadRunning ){
               try {
                   this.wait(50);
               } catch (InterruptedException ex) {
                   Logger.getLogger(IPASelectDialog.class.getName()).log(Level.SEVERE, null, ex);
               }
          }
          setAllUnitsNames();
          try {
                   this.wait(500);
          } catch (InterruptedException ex) {
                   Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
          }
          for (int i=0; i<=lastUnitTag; i++){
                if (Ui.setupPanel.unit[i] != null && Ui.setupPanel.unit[i].type > 0){
                    Ui.setupPanel.unit[i].copyingSnapshotUpper = true;
                    Ui.setupPanel.unit[i].copyUnitDataToSnapShotCopy("upper","SetupPanel 1458 ClearUnitsJustAdd");
                    if (Ui.setupPanel.unit[i].type == 2){
                        Ui.setupPanel.unit[i].copyingSnapshotLower = true;
                        Ui.setupPanel.unit[i].copyUnitDataToSnapShotCopy("lower","SetupPanel 1461 ClearUnitsJustAdd");
                    }
                }
          }
          while(unitsThatAreWaitingForCopySnapshot() > 0 ){
               try {
                   this.wait(10);
                          System.out.println("SetupPanel 1325 Copy data wait....");
               } catch (InterruptedException ex) {
                   Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
               }
          }
          setAllUnitsConnectionHasDataToSave( 2,"SetupPanel 1455 ClearUnitsJustAdd save for first time");
           
          group[0].setSystemView();
          Ui.setjLabelConnectOnline();
          if (Ui.usercode >= 4){
                    Ui.setUiButtonGoOffline();
          }
          if (Ui.restartUpdserver){
                    UDPServer.requestAmps = true;
          }
          checkIfDataOnlineAreInSyncWithPCData();
          setStartView();
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                Ui.editActionHandler.allEnabled(true);
            }
            });
      }
   }

    boolean ipaSelectDialogDidRunAllready = false;





}
