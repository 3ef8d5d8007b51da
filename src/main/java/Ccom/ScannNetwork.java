/*
 * Scans a block of network addresses for units in two paced phases on background threads. goOnline
 * starts SetUnitsConnection, which builds one UnitIconPanel per slot in Ui.setupPanel.unit and
 * gives it two neighbouring addresses. When that loop ends, it starts Go_Online, which calls
 * makeConnection on the same slots in the same order and pacing. The shared state is the unit
 * array, sized by Ui.maxscann * Ui.maxscannTriple3 / 10, and the two thread fields.
 * GoOnlineIsAlive lets callers poll whether the second phase is still running.
 */
package Ccom;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ScannNetwork {

    /**
     * Thread for the first phase, replaced on each goOnline call and cleared by Go_Online once it
     * finishes.
     */
    SetUnitsConnection setUnitsConnection;
    /**
     * Thread for the second phase, created only at the end of SetUnitsConnection.run.
     */
    Go_Online go_Online;

    public void goOnline() {
        setUnitsConnection = null;
        setUnitsConnection = new SetUnitsConnection();
        setUnitsConnection.start();
    }

    //
    //display connections
    //
    class SetUnitsConnection extends Thread {

        @Override
        public synchronized void run() {
            int countHold = 0;
            // Ten addresses per unit slot, so ten times as many addresses as slots.
            int unitstofind = (Ui.maxscann * Ui.maxscannTriple3) / 10;

            int i;
            for (i = 0; i < unitstofind; i++) {
                Ui.setupPanel.unit[i] = new UnitIconPanel();
                int ipTag = i;
                int t3 = 1;
                // Blocks of 25 slots map to third-octet multiplier t3: slots 0-24 give 1, 25-49
                // give 2, 50-74 give 3 and 75-99 give 4. For example, i=27 gives ipTag=2 and t3=2.
                if (ipTag > 74) {
                    ipTag -= 75;
                    t3 = 4;
                }
                if (ipTag > 49) {
                    ipTag -= 50;
                    t3 = 3;
                }
                if (ipTag > 24) {
                    ipTag -= 25;
                    t3 = 2;
                }
                // The upper address ends in ipTag*10 + preselectedIp and the lower address ends
                // one higher. With ipTag=2 and preselectedIp 1, that gives .21 and .22, with third
                // octet iptripel3*t3.
                String IPUpper = SetupPanel.preslectedIPRange + "" + Ui.iptripel3 * t3 + "." + ((ipTag * 10) + (Integer.parseInt(SetupPanel.preselectedIp)));
                Ui.ipaSelectDialog.setLabelCheckIfReachable((ipTag * 10) + (Integer.parseInt(SetupPanel.preselectedIp)), Ui.iptripel3 * t3);
                String IPLower = SetupPanel.preslectedIPRange + "" + Ui.iptripel3 * t3 + "." + ((ipTag * 10) + (Integer.parseInt(SetupPanel.preselectedIp)) + 1);
                Ui.ipaSelectDialog.setLabelCheckIfReachable((ipTag * 10) + (Integer.parseInt(SetupPanel.preselectedIp)) + 1, Ui.iptripel3 * t3);
                Ui.setupPanel.unit[i].setupConnection(Ui.setupPanel.unit[i], IPUpper, IPLower);
                //wait speed / 10
                try {
                    // wait on this thread's own monitor, which run holds as a synchronized method,
                    // serves as a timed pause between units.
                    wait(Ui.connectSpeed / 10);
                    if (++countHold == 8) {
                        //wait speed / 2 every 8 units
                        wait(Ui.connectSpeed / 2);
                        countHold = 0;
                    }
                } catch (InterruptedException ex) {
                    Logger.getLogger(ScannNetwork.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            //После того как все соединения расставлены запускаем процесс огонлайн
            //go on line with all setted units
            go_Online = null;
            go_Online = new Go_Online();
            go_Online.start();
        }
    }

    class Go_Online extends Thread {

        @Override
        public synchronized void run() {
            int unitstofind = (Ui.maxscann * Ui.maxscannTriple3) / 10;
            int i, countHold = 0;
            for (i = 0; i < unitstofind; i++) {
                // Relies on SetUnitsConnection having filled every slot up to unitstofind first.
                Ui.setupPanel.unit[i].makeConnection();
                ++countHold;
                try {
                    wait(Ui.connectSpeed / 10);
                    if (countHold == 8) {
                        //wait speed / 2 every 8 units
                        wait(Ui.connectSpeed / 2);
                        countHold = 0;
                    }
                } catch (InterruptedException ex) {
                    Logger.getLogger(ScannNetwork.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            //освобождаем память от временного класа
            setUnitsConnection = null;
        }
    }

    public boolean GoOnlineIsAlive() {
        boolean b = false;

        // The field is copied to a local so the null check and isAlive see the same thread even if
        // goOnline replaces it meanwhile.
        Go_Online current = go_Online;
        if (current != null && current.isAlive()) {
            b = true;
        }
        return b;
    }
}
