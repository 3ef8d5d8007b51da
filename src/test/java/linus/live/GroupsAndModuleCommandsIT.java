package linus.live;

import static linus.live.ProgramRunner.answer;
import static linus.live.ProgramRunner.click;
import static linus.live.ProgramRunner.label;
import static linus.live.ProgramRunner.press;
import static linus.live.ProgramRunner.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Ccom.GroupIconPanel;
import Ccom.SetupPanel;
import Ccom.Ui;
import Ccom.UnitIconPanel;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import standin.Amplifier;

/**
 * Through the window, by mouse: groups (add, name, rename, members, mute), a speaker
 * (add, choose the loudspeaker, members) and the module commands (passwords, FIR beaming), on a
 * LINUS10 built offline and then connected to a stand-in at the address the program gave it.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class GroupsAndModuleCommandsIT {

    /**
     * Shared by the ordered tests. Each builds on the group, speaker and selection the previous
     * one left.
     */
    static Ui ui;
    static UnitIconPanel unit;
    static Amplifier upper, lower;
    static Robot robot;

    @BeforeAll
    static void buildAndConnect() throws Exception {
        ui = ProgramRunner.start();
        robot = new Robot();
        unit = ProgramRunner.connectedLinus10(ui);
        assertTrue(unit.IPUpper.startsWith(SetupPanel.preslectedIPRange));
        upper = Amplifier.at(unit.IPUpper);
        lower = Amplifier.at(unit.IPLower);
    }

    @AfterAll
    static void stop() {
        Amplifier.stopAll();
    }

    @Test
    @Order(1)
    public void addGroupNameItAndRenameIt() throws Exception {
        press(ui, "Add Group");
        enterName("Main");
        // group[0] is System, so the first added group is group[1].
        GroupIconPanel g = Ui.setupPanel.group[1];
        waitFor(() -> g.groupName.equals("Main"), 10);
        // A double click on the name, 110 px in, opens the name dialog again.
        click(g, 110, 10, 2);
        enterName("Front");
        waitFor(() -> g.groupName.equals("Front"), 10);
    }

    @Test
    @Order(2)
    public void renameToASystemOrUsedNameKeepsTheName() throws Exception {
        GroupIconPanel g = Ui.setupPanel.group[1];
        click(g, 110, 10, 2);
        // A system name and the name of group[0] are both refused, so the name must still be Front
        // afterwards.
        enterName("System 9");
        click(g, 110, 10, 2);
        enterName(Ui.setupPanel.group[0].groupName);
        assertEquals("Front", g.groupName);
    }

    @Test
    @Order(3)
    public void addSpeakerChooseItsLoudspeakerAndReopen() throws Exception {
        press(ui, "Add Speaker");
        chooseSpeaker("ViRAY Active", "2WAY ARRAY");
        assertEquals("107", Ui.setupPanel.speaker[0].speakerNr);
        // The loudspeaker gives the odd channel 107 and the even channel a number starting with
        // 108.
        assertTrue(Ui.setupPanel.speaker[0].speakerNrChEven.startsWith("108"));
        click(Ui.setupPanel.speaker[0], 110, 10, 2);
        chooseSpeaker("ViRAY Passive", "1WAY ARRAY");
        assertEquals("111", Ui.setupPanel.speaker[0].speakerNr);
    }

    @Test
    @Order(4)
    public void assignChannelsToGroupAndSpeakerAndShowMembers() throws Exception {
        GroupIconPanel g = Ui.setupPanel.group[1];
        // The first click on U +/- starts the assignment. The clicks on the channels at x 18 and
        // 54 toggle membership, and the second click on U +/- ends it.
        click(g, 40, 15, 1); // U +/-
        click(unit, 18, 15, 1);
        click(unit, 54, 15, 1);
        click(g, 40, 15, 1);
        // Both assigned channels are on the upper controller, so only it must get the group name.
        waitFor(() -> upper.text(100, 2).startsWith("Front") && upper.text(101, 2).startsWith("Front"), 20);
        assertTrue(unit.isGrpNameInUpperRightUnit("Front", false));

        click(Ui.setupPanel.speaker[0], 40, 15, 1);
        click(unit, 90, 15, 1);
        click(Ui.setupPanel.speaker[0], 40, 15, 1);
        waitFor(() -> unit.speakerNrCh3.startsWith("111"), 10);

        // Holds the button down. The members show as selected only while it is pressed, so the
        // lower channels are read before the release.
        Point p = g.getLocationOnScreen();
        robot.mouseMove(p.x + 110, p.y + 15);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        waitFor(() -> unit.selectedUpperLeft && unit.selectedUpperRight, 5); // long press: the members
        boolean others = unit.selectedLowerLeft || unit.selectedLowerRight;
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        assertTrue(!others);
    }

    @Test
    @Order(5)
    public void muteAndUnmuteGroupWarnedInMonitorModeAndChannelMute() throws Exception {
        click(label(null, "Routing / Mute")); // the channels' own mute buttons: channel 3 muted, 4 not
        // Only clicks where needed, so the channels start as 3 muted and 4 not, whatever state
        // came before.
        if (!unit.getMuteStatus(3)) click(unit, 90, 15, 1);
        if (unit.getMuteStatus(4)) click(unit, 126, 15, 1);
        waitFor(() -> lower.value(22, 14) == 1 && lower.value(22, 15) == 0, 10);

        GroupIconPanel g = Ui.setupPanel.group[1];
        press(ui, "Show");
        if (g.GRP_MUTE == 1) click(g, 20, 15, 1); // unmute: Connect wrote the mutes of the module added muted
        click(g, 20, 15, 1);
        waitFor(() -> upper.value(22, 14) == 1 && upper.value(22, 15) == 1, 10);
        assertEquals(1, g.GRP_MUTE);                       // red: all its channels muted
        assertEquals(2, Ui.setupPanel.group[0].GRP_MUTE);  // System orange: partly muted
        press(ui, "Monitor");
        click(g, 20, 15, 1);
        assertTrue(answer(false).contains("monitor mode")); // cancel: keep the group muted
        assertEquals(1, upper.value(22, 14));
        click(g, 20, 15, 1);
        answer(true);
        waitFor(() -> upper.value(22, 14) == 0 && upper.value(22, 15) == 0 && g.GRP_MUTE == 0, 10);
        assertEquals(2, Ui.setupPanel.group[0].GRP_MUTE);
        press(ui, "Setup");
    }

    @Test
    @Order(6)
    public void resetPasswordsOfTheSelectedModules() throws Exception {
        press(ui, "Reset Module Passwords");
        assertTrue(answer(true).contains("No module selected"));
        // Sets a password first so the reset can be seen as the register going back to 0.
        unit.sendDataToC3(7, 60, 1234, "upper");
        waitFor(() -> upper.value(7, 60) == 1234, 10);
        click(unit, 150, 15, 1); // beside the channels' mute buttons of the routing view
        waitFor(() -> unit.selectedUpperLeft, 5);
        press(ui, "Reset Module Passwords");
        assertTrue(answer(true).contains("1 Modules passwords reset."));
        waitFor(() -> upper.value(7, 60) == 0, 10);
    }

    @Test
    @Order(7)
    public void firBeamingOnAndOffForTheSelectedModules() throws Exception {
        press(ui, "FIR Beaming On");
        waitFor(() -> upper.value(7, 30) == 1 && upper.value(7, 31) == 1 && lower.value(7, 30) == 1, 10);
        press(ui, "FIR Beaming Off");
        waitFor(() -> upper.value(7, 30) == 0 && lower.value(7, 31) == 0, 10);
    }

    @Test
    @Order(8)
    public void groupMuteShowsTheMutesReadFromTheModules() throws Exception {
        GroupIconPanel system = Ui.setupPanel.group[0];
        press(ui, "Show");
        click(system, 20, 15, 1);
        waitFor(() -> system.GRP_MUTE == 1 && upper.value(22, 14) == 1 && lower.value(22, 15) == 1, 10);
        unit.connectionUpper.sendDataToC3(22, 14, 0); // the module changes behind the PC's back
        waitFor(() -> upper.value(22, 14) == 0, 10);
        press(ui, "Monitor"); // reads the mutes back
        waitFor(() -> system.GRP_MUTE == 2, 10);
    }

    /**
     * Sets the name and sends Enter straight to the field on the event thread. dispatchEvent
     * reaches the field whether or not it has the focus.
     */
    static void enterName(String name) throws Exception {
        waitFor(() -> Ui.EDITGROUPNAMEDIALOG.isShowing(), 10);
        SwingUtilities.invokeLater(() -> {
            Ui.EDITGROUPNAMEDIALOG.textField.setText(name);
            Ui.EDITGROUPNAMEDIALOG.textField.dispatchEvent(new KeyEvent(Ui.EDITGROUPNAMEDIALOG.textField,
                    KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
        });
        waitFor(() -> !Ui.EDITGROUPNAMEDIALOG.isShowing(), 10);
        Thread.sleep(300);
    }

    static void chooseSpeaker(String type, String speaker) throws Exception {
        waitFor(() -> Ui.speakerDialog.isShowing(), 10);
        // label(null, ...) searches every window, since the speaker dialog is a window of its own.
        click(label(null, type));
        click(label(null, speaker));
        waitFor(() -> !Ui.speakerDialog.isShowing(), 10);
        Thread.sleep(300);
    }
}
