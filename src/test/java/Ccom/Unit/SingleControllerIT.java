/*
 * Drives the running program through a user's work with one controller, checking each step against
 * the values the simulated amplifiers report. JUnit runs the tests in the order set by @Order, and
 * each one relies on the state the earlier ones leave behind. Test 1 connects the panel, test 3
 * stores the preset and loads the speaker that test 5 expects in the upload log, and test 6 leaves
 * the preset dialog open for test 8. Static fields hold the program, the controllers and the Robot
 * for the whole run. The helpers at the end open the preset dialog and type keys through the
 * Robot.
 */
package Ccom.Unit;

import static linus.live.ProgramRunner.all;
import static linus.live.ProgramRunner.answer;
import static linus.live.ProgramRunner.chooser;
import static linus.live.ProgramRunner.click;
import static linus.live.ProgramRunner.label;
import static linus.live.ProgramRunner.press;
import static linus.live.ProgramRunner.waitFor;
import static linus.live.ProgramRunner.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Ccom.C3PaketWithAnyDialog;
import Ccom.EditPresetNameJDialog;
import Ccom.IPASelectDialog;
import Ccom.SetupPanel;
import Ccom.Ui;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import linus.live.ProgramRunner;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import standin.Amplifier;

/**
 * The single controller view (Tools / Single Controller) against a stand-in LINUS14, in the order a
 * user works: pick the controller, edit its DSP, presets / speakers / raw commands, load a .c3d
 * file, the hardware mode library update, give it a new address, finally pick a controller in the
 * second subnet, and one that goes away while a preset is recalled.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class SingleControllerIT {

    static Ui ui;
    static String ip;
    static Amplifier amp;
    static Robot robot;

    @BeforeAll
    static void start() throws Exception {
        // Started before the amplifiers, so the address dialog scans an already running program.
        ui = ProgramRunner.start();
        ip = SetupPanel.preslectedIPRange + "1.11";
        // Two controllers in two subnets, at 1.11 and 2.1 after the preset range; test 7 reaches
        // the second one.
        Amplifier.start("LINUS14", ip);
        Amplifier.start("LINUS10C", SetupPanel.preslectedIPRange + "2.1");
        // Handle on the LINUS14, whose values the tests poll to see what the program sent.
        amp = Amplifier.at(ip);
        // Real key events are used, so typed text passes through the program's own key handling.
        robot = new Robot();
    }

    @AfterAll
    static void stop() {
        Amplifier.stopAll();
    }

    @Test
    @Order(1)
    void theAddressDialogFindsTheControllerAndAClickConnectsThePanel() throws Exception {
        press(ui, "Single Controller");
        JLabel first = IPASelectDialog.buttonIPAList[10];   // 1.11
        // The index follows the address, 1.11 at slot 10, so the first subnet starts at slot 0.
        waitFor(() -> Ui.ipaSelectDialog.isShowing() && ((ImageIcon) first.getIcon()).getDescription().contains("Green"), 60);
        press(Ui.ipaSelectDialog, "Cancel");
        waitFor(() -> !Ui.ipaSelectDialog.isShowing(), 10);
        press(ui, "Single Controller");                     // off and on again: the address dialog the second time
        press(ui, "Single Controller");
        // The slot gets a new label only once the reopened dialog has rebuilt its buttons, so
        // waiting here keeps the old label from being read.
        waitFor(() -> IPASelectDialog.buttonIPAList[10] != first, 10);
        JLabel button = IPASelectDialog.buttonIPAList[10];
        waitFor(() -> Ui.ipaSelectDialog.isShowing() && ((ImageIcon) button.getIcon()).getDescription().contains("Green"), 60);
        Rectangle r = button.getBounds();                   // the label a click there reaches is the new one, no grey one of the first time
        // Finds the topmost visible component with a mouse listener under the button's centre and
        // requires it to be the new label, so no stale label from the first dialog can take the
        // click.
        assertSame(button, Arrays.stream(Ui.ipaSelectDialog.getContentPane().getComponents())
                .filter(c -> c.isVisible() && c.getMouseListeners().length > 0 && c.getBounds().contains(r.getCenterX(), r.getCenterY())).findFirst().get());
        click(button);
        // The connection counts as made only when data is online and slot 7 of presetl reports the
        // model name.
        waitFor(() -> C3UnitPanel.connection.dataOnline && "LINUS14".equals(C3UnitPanel.presetl[7]), 30);
        assertEquals(ip, Ui.c3UnitPanel.ipAddress);
        assertTrue(Ui.c3UnitPanel.isShowing() && !Ui.setupPanel.isShowing());
    }

    @Test
    @Order(2)
    void dspChangesReachTheController() throws Exception {
        click(label(Ui.c3UnitPanel, "1L"));                                   // input select
        waitFor(() -> amp.value(23, 20) == 1, 5);
        click(label(Ui.c3UnitPanel, Ccom.Unit.OutputParameter.GainPanel.class, "0.0 dB", 0));   // output gain, typed
        type(KeyEvent.VK_MINUS, KeyEvent.VK_6, KeyEvent.VK_ENTER);
        waitFor(() -> amp.value(26, 10) == -60, 5);
        // The field value comes back to 0 here, which also shows that the field left typing mode.
        type(KeyEvent.VK_MINUS, KeyEvent.VK_PERIOD, KeyEvent.VK_ENTER);                     // a lone "-." is 0, the next control still takes its click
        waitFor(() -> amp.value(26, 10) == 0, 5);
        click(label(Ui.c3UnitPanel, Ccom.Unit.InputParameter.PEQPanel.class, "Off", 0));       // input PEQ 1 type
        click(label(Ui.c3UnitPanel, EQTypePanel.class, "PEQ", 0));
        waitFor(() -> amp.value(50, 10) == 1, 5);
        // Exactly one visible "PEQ" label means only filter 1 changed type.
        assertEquals(1, all(Ui.c3UnitPanel).stream().filter(c -> c instanceof JLabel && c.isShowing()
                && ((JLabel) c).getText().trim().equals("PEQ")).count());                 // the other filters show their own registers
        click(label(Ui.c3UnitPanel, "Level off"));                            // LED meters on
        waitFor(() -> amp.value(10, 15) == 1, 5);
        click(label(Ui.c3UnitPanel, "More Lim"));                             // limiter attack is kept in 1..2000
        click(label(Ui.c3UnitPanel, Ccom.Unit.OutputParameter.LimiterPanel.class, "Attack", 0));
        type(KeyEvent.VK_9, KeyEvent.VK_9, KeyEvent.VK_9, KeyEvent.VK_9, KeyEvent.VK_ENTER);
        // 9999 is clamped to 2000; either value is accepted because the shown limiter may be the
        // RMS or the peak one.
        waitFor(() -> amp.value(29, 12) == 2000 || amp.value(29, 92) == 2000, 5);   // RMS or peak limiter
    }

    @Test
    @Order(3)
    void presetsSpeakersAndCommandsOfThePresetDialog() throws Exception {
        PresetLoadDialog d = openPresetDialog();
        click(label(d, "TiRAY"));
        click(label(d, "Load Preset"));
        // answer(true) confirms the prompt, and its text is checked.
        assertTrue(answer(true).contains("change the settings in the device"));
        waitFor(() -> amp.value(5, 11) == 33, 10);
        answer(true);

        d = openPresetDialog();
        click(label(d, "TiRAY"));
        File tiray = new File(ProgramRunner.home, "LINUS Live/Data/presets/PresetLib 1.2/LINUS14/01 Line Array/05 TiRAY/033 01.05.33 5555 PPPP ABCD AAAA O TiRAY.c3d");
        File away = new File(ProgramRunner.home, "TiRAY.away");
        assertTrue(tiray.renameTo(away));                   // the listed file can no longer be read: the device is not said to be updated
        press(d, "Dump File");
        click(label(d, "Load Preset"));
        answer(true);
        assertTrue(answer(true).contains("could not be read"));
        press(d, "Dump File");
        assertTrue(away.renameTo(tiray));

        d = openPresetDialog();
        click(label(d, "Preset 2"));
        click(label(d, "Store Preset"));
        assertTrue(answer(true).contains("stored to Nr.: 002"));
        waitFor(() -> amp.value(5, 12) == 2 && amp.text(9, 11).startsWith("Preset 2"), 10);
        // Exactly one file for preset 2 in presetsave, so a store does not leave duplicates.
        waitFor(() -> new File(ProgramRunner.home, "LINUS Live/Data/presetsave").list((dir, n) -> n.startsWith("002 Preset 2")).length == 1, 10);

        d = openPresetDialog();
        click(label(d, "Speakers 1"));
        click(label(d, "ViRAY-A_ARRAY_LF"));
        click(label(d, "Load Speaker to Out1"));
        assertTrue(answer(true).contains("107 ViRAY-A_ARRAY_LF will be loaded to output_1"));
        waitFor(() -> amp.value(60, 15) == 20000 && amp.value(80, 13) == 3000, 10);

        d = openPresetDialog();
        click(label(d, "Open Fir Dialog"));                 // "FIR file from PC" to Out 1 Hi: Cancel in the chooser sends nothing, a chosen file is sent
        waitFor(() -> window(PresetLoadFirDialog.class) != null, 10);
        PresetLoadFirDialog fir = window(PresetLoadFirDialog.class);
        String before = amp.text(40, 100);
        press(fir, "Send FIR");
        waitFor(() -> chooser() != null, 10);
        // chooser() is evaluated now on the test thread, and only the cancel runs on the event
        // thread.
        SwingUtilities.invokeLater(chooser()::cancelSelection);
        // Nothing positive can be awaited when nothing is sent, so a fixed pause comes before the
        // value is compared.
        Thread.sleep(2000);
        assertTrue(before.equals(amp.text(40, 100)), "a FIR was sent");
        File lo3 = new File(ProgramRunner.home, "LINUS Live/Data/firs/FirLib 1.2/004 Lowpass_LO3.fir");
        String sent = new String(Files.readAllBytes(lo3.toPath()), "ISO-8859-1");
        press(fir, "Send FIR");
        ProgramRunner.choose(lo3);
        waitFor(() -> amp.text(40, 100).equals(sent), 10);
        amp.set(40, 100, new byte[0]);                      // the hardware mode update below sends its own
        press(fir, "Close");
        click(label(d, "Command"));
        int n = 0;
        for (String v : new String[]{"7", "11", "5"}) {
            // skip(n++) takes the first, second and third showing text field in turn, filling them
            // with 7, 11 and 5.
            JTextField f = (JTextField) all(d).stream().filter(c -> c instanceof JTextField && c.isShowing()).skip(n++).findFirst().get();
            SwingUtilities.invokeAndWait(() -> f.setText(v));
        }
        click(label(d, "Send IDV"));
        // The three fields are read in that order, so 5 shows up as the value at 7, 11.
        waitFor(() -> amp.value(7, 11) == 5, 5);
        click(label(d, "Exit"));
    }

    @Test
    @Order(4)
    void aC3dFileFromThePcIsLoadedIntoTheController() throws Exception {
        File c3d = new File(ProgramRunner.home, "mine.c3d");
        Files.write(c3d.toPath(), "20.10;-30\n24.10;96\n22.14;1\n".getBytes());
        press(ui, "Load Preset File...");
        ProgramRunner.choose(c3d);
        waitFor(() -> amp.value(20, 10) == -30 && amp.value(24, 10) == 96 && amp.value(22, 14) == 1, 10);
        waitFor(() -> chooser() == null, 10);
        amp.set(20, 10, new byte[4]);                       // the controller changed since; a cancelled chooser sends nothing
        press(ui, "Load Preset File...");
        waitFor(() -> chooser() != null, 10);
        JFileChooser again = chooser();
        SwingUtilities.invokeLater(again::cancelSelection);
        Thread.sleep(2000);
        assertEquals(0, amp.value(20, 10));
    }

    @Test
    @Order(5)
    void theHardwareModeUpdateUploadsTheLibraryAndLogsIt() throws Exception {
        press(ui, "Hardware Mode Update...");
        waitFor(() -> window(C3PaketWithAnyDialog.class) != null, 10);
        C3PaketWithAnyDialog d = window(C3PaketWithAnyDialog.class);
        JTextArea log = (JTextArea) all(d).stream().filter(c -> c instanceof JTextArea).findFirst().get();
        press(d, "Go");
        waitFor(() -> !d.isShowing(), 60);
        assertTrue(log.getText().contains("Upload Preset 033 01.05.33 5555 PPPP ABCD AAAA O TiRAY.c3d"), log.getText());
        assertTrue(log.getText().contains("Upload Speaker 107 ViRAY-A_ARRAY_LF.c3d"), log.getText());
        assertEquals(4096, amp.text(40, 100).length());   // speaker 158's FIR 058 Clear_HI0.fir, selected by its HI0 tag
        assertTrue(log.getText().contains("Total upload time"));
        assertEquals("LINUS14", amp.text(9, 7).trim());
        assertEquals(0, amp.value(18, 1));
    }

    @Test
    @Order(6)
    void aNewAddressIsBuiltFromTheAddressSettingAndTheControllerReboots() throws Exception {
        PresetLoadDialog d = openPresetDialog();
        click(label(d, "Command"));
        JLabel ipa = label(d, "192.168.1.1");
        click(ipa, 20, 0, 2);
        waitFor(() -> window(EditPresetNameJDialog.class) != null, 10);
        // Ctrl+A selects the old address so the typed text replaces it.
        robot.keyPress(KeyEvent.VK_CONTROL);                // the new address typed over the old one
        type(KeyEvent.VK_A);
        robot.keyRelease(KeyEvent.VK_CONTROL);
        // Only the last two octets are typed; the first two come from the preset range.
        type(KeyEvent.VK_1, KeyEvent.VK_PERIOD, KeyEvent.VK_1, KeyEvent.VK_5, KeyEvent.VK_ENTER);
        String[] range = SetupPanel.preslectedIPRange.split("\\.");
        // Packs the four octets with the first in the lowest byte. With a range of "10.0." this
        // gives 10 | 0<<8 | 65536 | 251658240 = 251723786.
        int expected = Integer.parseInt(range[0]) | Integer.parseInt(range[1]) << 8 | 1 << 16 | 15 << 24;
        waitFor(() -> amp.value(6, 7) == expected && amp.value(6, 3) == 1234, 10);
    }

    @Test
    @Order(7)
    void aControllerInTheSecondSubnetIsReachedAtItsAddress() throws Exception {
        JLabel old = IPASelectDialog.buttonIPAList[Ui.maxscann];
        press(ui, "Single Controller");                     // off and on again: the address dialog
        press(ui, "Single Controller");
        waitFor(() -> IPASelectDialog.buttonIPAList[Ui.maxscann] != old, 10);
        // The second subnet starts at slot maxscann, so 2.1 sits there.
        JLabel second = IPASelectDialog.buttonIPAList[Ui.maxscann]; // 2.1
        waitFor(() -> Ui.ipaSelectDialog.isShowing() && ((ImageIcon) second.getIcon()).getDescription().contains("Green"), 60);
        click(second);
        waitFor(() -> !Ui.ipaSelectDialog.isShowing(), 10);
        assertEquals(SetupPanel.preslectedIPRange + "2.1", Ui.c3UnitPanel.ipAddress);
        waitFor(() -> C3UnitPanel.connection.dataOnline && "LINUS10C".equals(C3UnitPanel.presetl[7]), 30);
    }

    @Test
    @Order(8)
    void aControllerThatNeverReportsTheRecallDoesNotHangTheProgram() throws Exception {
        click(label(Ui.presetLoadDialog, "Exit"));         // still open from the new address
        PresetLoadDialog d = openPresetDialog();
        // Stopped before the load, so the controller never answers the recall.
        Amplifier.stopAll();                                // gone before it reports the recall
        click(label(d, "Presets"));
        click(label(d, "Preset 2"));
        click(label(d, "Load Preset"));
        answer(true);
        boolean[] free = {false};
        // A one-element array lets the lambda set the flag. If the event thread is blocked waiting
        // for the recall, this runnable never runs and waitFor fails after 15 seconds.
        SwingUtilities.invokeLater(() -> free[0] = true);
        waitFor(() -> free[0], 15);
    }

    private static PresetLoadDialog openPresetDialog() throws Exception {
        // The previous dialog must be closed first, so the click below opens a fresh one.
        waitFor(() -> !Ui.presetLoadDialog.isShowing(), 10);
        // Clicks at offset 260, 17 on the panel, where the preset name is drawn.
        click(Ui.c3UnitPanel, 260, 17);                     // the preset name at the top of the panel
        waitFor(() -> Ui.presetLoadDialog.isShowing(), 10);
        // Gives the dialog time to settle before its labels are looked up.
        Thread.sleep(500);
        return Ui.presetLoadDialog;
    }

    private static void type(int... keys) throws Exception {
        for (int k : keys) {
            robot.keyPress(k);
            robot.keyRelease(k);
        }
        // waitForIdle lets the key events be dispatched, and the pause gives the program time to
        // act on them before the next check.
        robot.waitForIdle();
        Thread.sleep(500);
    }
}
