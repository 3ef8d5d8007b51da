package Ccom;

import static linus.live.ProgramRunner.answer;
import static linus.live.ProgramRunner.press;
import static linus.live.ProgramRunner.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import linus.live.ProgramRunner;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import standin.Amplifier;

/**
 * The connection jobs on one running program, in the order a user does them: Connect on an empty
 * setup scans and adds two stand-in modules, go offline, go online again with the icons, the module
 * list, two modules that drop and come back one after the other, the UDP ID-scan watcher.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class ConnectionJobsIT {

    static Ui ui;
    static String l14, l10, l10lower;

    @BeforeAll
    static void start() throws Exception {
        ui = ProgramRunner.start();
        l14 = SetupPanel.preslectedIPRange + "1.11";
        l10 = SetupPanel.preslectedIPRange + "1.21";
        l10lower = SetupPanel.preslectedIPRange + "1.22";
    }

    @AfterAll
    static void stop() {
        Amplifier.stopAll();
    }

    static boolean online() {
        // Online means both icons exist, all three connections carry data (the LINUS10 has an
        // upper and a lower one) and the label reads "online".
        UnitIconPanel u14 = Ui.setupPanel.unit[1], u10 = Ui.setupPanel.unit[2];
        return u14 != null && u10 != null && u14.connectionUpper.dataOnline && u10.connectionUpper.dataOnline
                && u10.connectionLower.dataOnline && Ui.LabelConnect.getText().equals("online");
    }

    public static boolean enabled(java.awt.Window w, String button) {
        return ProgramRunner.all(w).stream().anyMatch(c -> c instanceof javax.swing.AbstractButton
                && button.equals(((javax.swing.AbstractButton) c).getText()) && c.isEnabled());
    }

    @Test
    @Order(1)
    void connectOnAnEmptySetupFindsBothModulesAndAddsThemMuted() throws Exception {
        Amplifier.start("LINUS14", l14);
        Amplifier.start("LINUS10", l10);
        press(ui, "Connect");
        waitFor(() -> Ui.ipaSelectDialog.isShowing() && IPASelectDialog.unitsFound == 2, 60);
        assertEquals("LINUS14", IPASelectDialog.labelRackType[1].getText()); // racks #2 and #3 show the type each module gave
        assertEquals("LINUS10", IPASelectDialog.labelRackType[2].getText());
        waitFor(() -> enabled(Ui.ipaSelectDialog, "Add Modules"), 30);
        press(Ui.ipaSelectDialog, "Add Modules");
        assertTrue(answer(true).contains("ATTENTION ALL OUTPUTS GO TO MUTE!"));
        waitFor(ConnectionJobsIT::online, 60);
        assertEquals(SetupPanel.LINUS14, Ui.setupPanel.unit[1].type);
        assertEquals(SetupPanel.LINUS10, Ui.setupPanel.unit[2].type);
        for (String ip : new String[]{l14, l10, l10lower}) {
            // Waiting on 22.17 before checking 22.14 to 22.17 keeps the check from racing the mute
            // writes still going out.
            waitFor(() -> Amplifier.at(ip).value(22, 17) == 1, 30);
            for (int out = 14; out <= 17; out++) assertEquals(1, Amplifier.at(ip).value(22, out), ip + " 22." + out);
        }
    }

    @Test
    @Order(2)
    void goOfflineClosesTheConnections() throws Exception {
        press(ui, "Go offline");
        waitFor(() -> Ui.LabelConnect.getText().equals("offline") && !Ui.setupPanel.unit[1].connectionUpper.dataOnline
                && !Ui.setupPanel.unit[2].connectionLower.dataOnline, 30);
        assertTrue(enabled(ui, "Connect"));
    }

    @Test
    @Order(3)
    void connectWithIconsOnTheSetupConnectsThemByTheirAddresses() throws Exception {
        java.util.List<Throwable> errors = new java.util.concurrent.CopyOnWriteArrayList<>();
        // This catches exceptions thrown on other threads, such as the event thread, which would
        // otherwise not fail the test. It is never reset, so it stays for the later tests.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> errors.add(e));
        press(ui, "Connect");
        press(ui, "Connect"); // pressed again while it connects: no second connection
        waitFor(() -> enabled(ui, "Go offline") && Ui.ipaSelectInfoWaitDialog.isShowing(), 30);
        press(ui, "Go offline"); // nor offline before it has connected ("Connecting modules..." still up)
        waitFor(() -> Ui.LabelConnect.getText().equals("online"), 60);
        waitFor(() -> Ui.setupPanel.unit[1].connectionUpper.dataOnline, 30);
        waitFor(() -> Ui.setupPanel.unit[2].connectionUpper.dataOnline, 30);
        waitFor(() -> Ui.setupPanel.unit[2].connectionLower.dataOnline, 30);
        assertEquals(l14, Ui.setupPanel.unit[1].IPUpper);
        assertTrue(enabled(ui, "Go offline"));
        assertTrue(errors.isEmpty(), errors.toString());
    }

    @Test
    @Order(4)
    void theModuleListShowsBothModulesOkAndNoOther() throws Exception {
        press(ui, "Modules List");     // online, with the presets they were added with
        waitFor(() -> ProgramRunner.window(IPASelectDialogOnlineList.class) != null, 10);
        // Only entries #2 and #3 (indexes 1 and 2) may read OK, matching unit[1] and unit[2].
        // Every other slot must be empty.
        for (int n = 0; n < IPASelectDialogOnlineList.labelModuleInfo.length; n++) {
            assertEquals(n == 1 || n == 2 ? "OK" : "", IPASelectDialogOnlineList.labelModuleInfo[n].getText(), "#" + (n + 1));
        }
        IPASelectDialogOnlineList list = ProgramRunner.window(IPASelectDialogOnlineList.class);
        // A WINDOW_CLOSING event on the event thread runs the dialog's own close handling, which a
        // plain hide would skip.
        javax.swing.SwingUtilities.invokeLater(() -> list.dispatchEvent(new java.awt.event.WindowEvent(list, java.awt.event.WindowEvent.WINDOW_CLOSING)));
        waitFor(() -> !list.isShowing(), 10);
    }

    @Test
    @Order(5)
    void modulesThatComeBackOneAfterTheOtherAreAskedOnceEachAndGetWhatChangedMeanwhile() throws Exception {
        UnitIconPanel u14 = Ui.setupPanel.unit[1], u10 = Ui.setupPanel.unit[2];
        Amplifier.stopAll();
        waitFor(() -> !u14.connectionUpper.dataOnline && !u10.connectionUpper.dataOnline && !u10.connectionLower.dataOnline, 30);
        u14.setUnitMute(2, "test", 0); // changed on the PC while both are away (all were muted when added)
        u10.setUnitMute(3, "test", 0);
        Thread.sleep(4000); // the reconnect loops keep the changes for the modules' return
        Amplifier.start("LINUS10", l10); // back blank, first
        waitFor(() -> ProgramRunner.window(UniversalOkCancelDialog.class) != null, 60);
        Amplifier.start("LINUS14", l14); // back blank while the LINUS10's question is open
        waitFor(() -> u14.connectionUpper.dataOnline, 60);
        StringBuilder asked = new StringBuilder();
        // Every question that turns up while waiting gets answered: "at a time?" with No, any
        // other with Yes. Each answer's text is kept for the checks below.
        waitFor(() -> {
            UniversalOkCancelDialog d = ProgramRunner.window(UniversalOkCancelDialog.class);
            if (d != null) {
                try { // "all at a time?" No: each module is then asked for itself
                    asked.append(answer(!ProgramRunner.all(d).stream().anyMatch(c -> c instanceof javax.swing.JLabel
                            && ((javax.swing.JLabel) c).getText().contains("at a time")))).append('\n');
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            return Amplifier.at(l10lower).value(22, 15) == 1 && Amplifier.at(l14).value(22, 14) == 1 && u10.syncron && u14.syncron && online();
        }, 90);
        // The pause gives a late, unwanted question time to show before the check that none is
        // open.
        Thread.sleep(3000);
        assertTrue(ProgramRunner.window(UniversalOkCancelDialog.class) == null, asked.toString());
        // A limit of -1 keeps trailing empty pieces, so pieces minus one is the match count. For
        // example, "aXbX" split on "X" gives 3 pieces, which is 2 matches.
        assertEquals(2, asked.toString().split("Synchronize: replace", -1).length - 1, asked.toString()); // once for each module
        assertEquals(2, asked.toString().split("synchronized at a time", -1).length - 1, asked.toString());
        assertEquals(0, Amplifier.at(l14).value(22, 15));
        assertEquals(1, Amplifier.at(l10).value(22, 14));
        assertEquals(0, Amplifier.at(l10lower).value(22, 14));
    }

    static boolean idLabel(String text) {
        return ProgramRunner.all(ui).stream().anyMatch(c -> c instanceof javax.swing.JLabel && text.equals(((javax.swing.JLabel) c).getText()));
    }

    static void datagram(String from, String text) throws Exception {
        // Binding to the module's address makes the datagram arrive from that address. Port 3001
        // on loopback is where the program listens.
        try (java.net.DatagramSocket s = new java.net.DatagramSocket(0, java.net.InetAddress.getByName(from))) {
            s.send(new java.net.DatagramPacket(text.getBytes(), text.length(), java.net.InetAddress.getLoopbackAddress(), 3001));
        }
    }

    @Test
    @Order(6)
    void theUdpIdScanFlagsTwoModulesAtOneAddress() throws Exception {
        datagram(l10, "*PING");
        Thread.sleep(500);
        assertTrue(idLabel("ID-SCAN"));
        // The first DEVINFO from the address is accepted. A second one at the same address with
        // another serial is what raises ID-ERROR.
        datagram(l10, "*DEVINFO_LINUS10_0090C2000001");
        waitFor(Ui.setupPanel::jLabelIpIsOk, 10);
        datagram(l10, "*DEVINFO_LINUS10_0090C2000002");
        waitFor(() -> idLabel("ID-ERROR"), 10);
    }
}
