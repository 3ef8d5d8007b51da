package Ccom;
import Ccom.UpdCom.UDPServer;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class SetupPanel extends JPanel  {
    
    public UnitIconPanel unit[] = new UnitIconPanel[Ui.maxunits];
    public int lastUnitTag = -1;
    
    public static boolean isOnline = false;
    
    class connectUnitsOffline extends Thread {
        
    
        public synchronized void run() {
            if (Ui.useNewScann) {
                Ui.ipaSelectDialog.addButtons();
            }
            // add some critical data to copySnapshot
          
            for (int i = 0; i <= lastUnitTag; i++) {
                if (Ui.setupPanel.unit[i] != null && Ui.setupPanel.unit[i].type > 0) {
                    Ui.setupPanel.unit[i].copyingSnapshotUpper = true;
                    Ui.setupPanel.unit[i].copyUnitDataToSnapShotCopy("upper", "SetupPanel 1507 connectUnitsOffline");
                    if (Ui.setupPanel.unit[i].type == 2) {
                        Ui.setupPanel.unit[i].copyingSnapshotLower = true;
                        Ui.setupPanel.unit[i].copyUnitDataToSnapShotCopy("lower", "SetupPanel 1507 connectUnitsOffline");
                    }
                }
            }

            //wait for copy completed
            while (unitsThatAreWaitingForCopySnapshot() > 0) {
                try {
                    wait(10);
                    System.out.println("SetupPanel 1325 Copy data wait....");
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // clear the group data of all units
            for (int i = 0; i <= lastUnitTag; i++) {
                if (Ui.setupPanel.unit[i] != null && Ui.setupPanel.unit[i].type > 0) {
                    Ui.setupPanel.unit[i].copyingSnapshotUpper = true;
                    Ui.setupPanel.unit[i].copyingSnapshotLower = true;
                    Ui.setupPanel.unit[i].clearAllGroupData(false);

                }
            }

 
            // Wait for all Data are available!
            while (unitsThatAreWaitingForCopySnapshot() > 0) {
                try {
                    wait(10);
                    System.out.println("SetupPanel 1345 Copy data wait....");
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            
        
            // last states of all Modules are in copySnapshot (end)
            //Create online Modules or reopen connection to Modules
            for (int i = 0; i <= lastUnitTag; i++) {
                if (Ui.setupPanel.unit[i] != null && Ui.setupPanel.unit[i].type > 0) {
                  
                        try {
                            wait(50);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    if (Ui.useNewScann) {
                        System.out.println("SetupPanel 1112 try to makeConnectionFromFilledSetupspace "+i);
                       
                        
                        Ui.setupPanel.unit[i].initAfterAllDataReadInUpperMustFinish = true;
                        Ui.setupPanel.unit[i].makeConnectionFromFilledSetupspace();
                        isOnline = true;
                    } else {
                        System.out.println("SetupPanel 1116 try to openConnection "+i);
                        Ui.setupPanel.unit[i].openConnection();
                        isOnline = true;
                    }
                    try {
                            wait(Ui.connectSpeed);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
            
            
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                Ui.setjLabelConnectOnline();                
                if (Ui.usercode >= 4) {  Ui.setUiButtonGoOffline(); }
            }
        });  
            
            
            if (Ui.useNewScann) { 
                boolean keepWaitingForUnitsToConnect = true;
                int unitsToConnect = 0;
                int w = 0;
                while (keepWaitingForUnitsToConnect) {
                    try {
                            wait(200);
                            w++;
                            Ui.ipaSelectInfoWaitDialog.setProgress(w*3);
                    } catch (InterruptedException ex) {
                            Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }                    
                    keepWaitingForUnitsToConnect = false;
                    for (int i = 0; i <= lastUnitTag; i++) {
                        if (unit[i] != null && unit[i].type > 0) {
                            if (unit[i].type == 2) {
                                if (unit[i].connectionUpper.startCommunication_hold_C3_Con_runcounter < 8) {
                                    keepWaitingForUnitsToConnect = true;
                                }
                                if (unit[i].connectionLower.startCommunication_hold_C3_Con_runcounter < 8) {
                                    keepWaitingForUnitsToConnect = true;
                                }
                            } else {
                                if (unit[i].connectionUpper.startCommunication_hold_C3_Con_runcounter < 8) {
                                    keepWaitingForUnitsToConnect = true;
                                }
                            }
                            if (keepWaitingForUnitsToConnect) {
                                i = lastUnitTag + 1;
                            }
                        }
                    }
                    // stop waiting after 30 rounds
                    if (w==30) {
                        keepWaitingForUnitsToConnect=false;
                    }
                            
                }
            }
            
            
            // get Firmware Info   
            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] != null && unit[i].type > 0) {
                    if (unit[i].type == 2) {
                        unit[i].firmwareDatumUpper = unit[i].connectionUpper.getFW_DATUM();
                        unit[i].firmwareDatumLower = unit[i].connectionLower.getFW_DATUM();
                    } else {
                        unit[i].firmwareDatumUpper = unit[i].connectionUpper.getFW_DATUM();
                    }
                }
            }   
            
        
            //first Savetoflash
            setAllUnitsConnectionHasDataToSave(2,"SetupPanel 1608 connectUnitsOffline save for first time");
        
        
            
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
               
                Ui.setjLabelConnectOnline();
                
                if (Ui.usercode >= 4) {  Ui.setUiButtonGoOffline(); } 
            }
        });   
            
            Ui.ipaSelectInfoWaitDialog.setProgress(100);
            try {
                        wait(500);
            } catch (InterruptedException ex) {
                        Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
            }
            Ui.ipaSelectInfoWaitDialog.setVisible(false);
            
            int countUnitsOnline = 0;
            int unitsInSetupSpace = 0;

            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] != null && unit[i].type > 0) {
                    unitsInSetupSpace++;
                    if (unit[i].dataonline) {
                        countUnitsOnline++;
                        
                    } 
                }
            }
      

          // die Synchronisation von PCData und UnitData ist wichtig.
            System.out.println("SetupPanel 1420 check sync now.................................."+countUnitsOnline);
            
            checkIfDataOnlineAreInSyncWithPCData();

           // apply startview to all modules
            setStartView();  
            
            
           SwingUtilities.invokeLater(new Runnable() {
                public void run() {

                     
                     Ui.editActionHandler.allEnabled(true);  
                   
                }
           });   
        
           if (Ui.restartUpdserver) {
               UDPServer.requestAmps = true;
           }
          
            if (countUnitsOnline==0) {
                     Ui.checkIfOperationOk("","No Module found!", "LINUS Live will go offline", true, "No Module found", 3, "", "");
                     setAllUnitsConnectionHasDataToSave(0,"SetupPanel 1608 connectUnitsOffline stopp counting because no module was found");  
                     terminateConnectionOfAllUnits();
            }
  
            
            
        }
    }
    private  synchronized int unitsThatAreWaitingForCopySnapshot() {
        int unitsWaiting = 0;
        for (int i = 0; i <= lastUnitTag; i++) {
            if (Ui.setupPanel.unit[i] != null && Ui.setupPanel.unit[i].type > 0) {
                if (Ui.setupPanel.unit[i].copyingSnapshotUpper) { unitsWaiting++; }
                if (Ui.setupPanel.unit[i].copyingSnapshotLower) { unitsWaiting++; }
            }
        }
        return unitsWaiting;
    }
   
    private void ipaSelectInfoWait() {                              

                Ui.ipaSelectInfoWaitDialog.setProgress(0);
                Ui.ipaSelectInfoWaitDialog.setLocationRelativeTo(Ui.setupPanel);
                Ui.ipaSelectInfoWaitDialog.setVisible(true);

    }                                      

        
    private synchronized boolean allUnitDidSaveForTheFirstTime() {
        boolean r = true;
        for (int i = 0; i <= Ui.setupPanel.lastUnitTag; i++) {
            if (Ui.setupPanel.unit[i] != null && Ui.setupPanel.unit[i].type > 0) {
                if (Ui.setupPanel.unit[i].connectionUpper.dataToSaveFirstTime) {
                    r = false;  i = 1000;
                }
                if ((i<1000) && (Ui.setupPanel.unit[i].type == 2)) {
                    if (Ui.setupPanel.unit[i].connectionLower.dataToSaveFirstTime) {
                        r = false; i = 1000;
                    }
                }

            }
        }
        return r;
    }    
    public synchronized void removeAllUnitsAndConnections() {
        for (int i = 0; i < unit.length; i++) {
            if (unit[i] != null) {
                unit[i].connectionUpper.connetionIsGoingBeTerminated = true;
                unit[i].connectionUpper.startTerminationThread();

                unit[i].connectionLower.connetionIsGoingBeTerminated = true;
                unit[i].connectionLower.startTerminationThread();

                unit[i] = null;
            }
        }
    }
    
    public synchronized void removeAllUnitsNotOnine() {
        for (int i = 0; i < unit.length; i++) {
            if (unit[i] != null) {
                if (unit[i].type == 0) {
                    unit[i].connectionUpper.connetionIsGoingBeTerminated = true;
                    unit[i].connectionUpper.startTerminationThread();

                    unit[i].connectionLower.connetionIsGoingBeTerminated = true;
                    unit[i].connectionLower.startTerminationThread();
                    unit[i] = null;
                }
            }
        }
    }        
    public void terminateConnectionOfAllUnits() {
        new _terminateConnectionOfAllUnits().start();
    }
    
    class _terminateConnectionOfAllUnits extends Thread {
        
        public void run() {
            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] != null && unit[i].type > 0) {
                    unit[i].terminateConnection();
                    System.out.println("SetupPanel 1275 terminate connection"+unit[i].IPUpper);
                }
            }
            new WaitForUnitsToGoOffline().start();
            
            isOnline = false;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                   
                    Ui.setjLabelConnectOffline();
                }
            }); 
            setStartView();
        }
        
    }
    
     class WaitForUnitsToGoOffline extends Thread {
        public synchronized void run() {
            boolean ison=true;
            int w=0;
            while (ison==true) {
                w++;
                try {
                    wait(20);
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
                int unitsOnline=0;
                for (int i = 0; i <= lastUnitTag; i++) {
                    if (unit[i] != null && unit[i].type > 0) {
                        if (unit[i].connectionUpper.dataOnline || !unit[i].connectionUpper.hold_C3_ConDidEnd) {
                            unitsOnline++;
                        }
                        if (unit[i].type==2) {
                            if (unit[i].connectionLower.dataOnline || !unit[i].connectionLower.hold_C3_ConDidEnd) {
                                unitsOnline++;
                            }
                        }

                    }
                    if (unitsOnline>0) {
                        i=lastUnitTag+1;
                    } else {
                        ison=false;                        
                    }
                } 
                if (w==300) {
                    // after 300 rounds force Connection close
                    ison=false;
                    for (int i = 0; i <= lastUnitTag; i++) {
                        if (unit[i] != null && unit[i].type > 0) {
                            unit[i].connectionUpper.dataOnline=false;
                            if (unit[i].type==2) {
                                unit[i].connectionLower.dataOnline=false;
                            }
                        }
                    }
                    
                }
            }
            try {
                wait(100);
            } catch (InterruptedException ex) {
                Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
            }
            new SetUnitsConnectionLabelOffline().start();
           
        }
     }    
    class SetUnitsConnectionLabelOffline extends Thread {
        public synchronized void run() {
            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] != null && unit[i].type > 0) {
                    Ui.setupPanel.unit[i].setConnectionLabelOffline(3);
                }
            }
            repaint();
        }
    }  
    
    public synchronized void setAllUnitsConnectionHasDataToSave(int enable,String Caller) {
        boolean e=false;
        if (enable==0) { e=false; }
        if (enable==1) { e=true; }
        if (enable==2) { e=true; }
       
        for (int i = 0; i <= lastUnitTag; i++) {
            if (Ui.setupPanel.unit[i] != null && unit[i].type > 0) {
                
                // this is the first connection
                if (enable==2) { Ui.setupPanel.unit[i].setConnectionHasDataToSaveFirstTime(true);  }
                Ui.setupPanel.unit[i].setConnectionHasDataToSave(e);
            }
        }
    }
    public synchronized void refresh(int i) {
        try {
            wait(1);
            if (i<=lastUnitTag) {
                if (Ui.setupPanel.unit[i] != null && unit[i].type > 0) {
                    Ui.setupPanel.unit[i].setViewMode("SetupPanel 1161 refresh");
                    Ui.setupPanel.unit[i].revalidate();
                    Ui.setupPanel.unit[i].repaint();
                }
            }
        } catch (InterruptedException ex) {
            Logger.getLogger(SetupPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    public int getNumberOfUnits() {
        int nrOfUnits = 0;
        if (lastUnitTag > -1) {
            for (int i = 0; i <= lastUnitTag; i++) {
                if (Ui.setupPanel.unit[i] != null && unit[i].type > 0) {
                    nrOfUnits++;
                }
            }
        }
        return nrOfUnits;
    }
    public int findNewUnitTag() {
        int nextfree = -1;
        if (lastUnitTag > -1) {
            for (int i = 0; i <= lastUnitTag; i++) {
                if (unit[i] == null || unit[i].type == 0) {
                    nextfree = i;
                    break;
                }
            }
        }
        if (nextfree == -1) {
            nextfree = lastUnitTag + 1;
            lastUnitTag = nextfree;
        }
        return nextfree;
    }
    public int findNewIpTag() {
        int[] ips = new int[100];
        for (int i = 0; i < ips.length; i++) {
            ips[i] = 0;
        }
        int r = 0;
        for (int i = 0; i < unit.length; i++) {
            if (unit[i] != null && unit[i].type > 0) {
                ips[unit[i].infoModuleNumber() - 1] = unit[i].infoModuleNumber();
            }
        }
        // first free module number slot
        for (int i = 0; i < ips.length; i++) {
            if (ips[i] == 0) {
                r = i;
                i=ips.length+1;
            }
        }
        return r;
    }
}
