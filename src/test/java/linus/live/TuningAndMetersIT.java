package linus.live;

import static linus.live.ProgramRunner.click;
import static linus.live.ProgramRunner.label;
import static linus.live.ProgramRunner.press;
import static linus.live.ProgramRunner.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Ccom.GroupIconPanel;
import Ccom.Ui;
import Ccom.UnitIconPanel;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import standin.Amplifier;

/**
 * Through the window, by mouse and keyboard: group tuning, the tuning of one module channel
 * with its output gain / delay contribution, and the meters, on a LINUS10 built offline and connected
 * to a stand-in at the address the program gave it.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class TuningAndMetersIT {

    /**
     * Shared by the ordered tests. Each one builds on the groups, tuning and mode the one before
     * left.
     */
    static Ui ui;
    static UnitIconPanel unit;
    static GroupIconPanel group;
    static Amplifier upper;
    static Robot robot;

    @BeforeAll
    static void buildAndConnect() throws Exception {
        ui = ProgramRunner.start();
        robot = new Robot();
        unit = ProgramRunner.connectedLinus10(ui);
        upper = Amplifier.at(unit.IPUpper);
        // Slot 0 holds the system group, so the first added group lands in slot 1.
        group = addGroup(1);
        // Add/Del works as a toggle. Channels clicked between its two clicks join the group.
        click(group, 40, 15); // Add/Del, channels 1 and 2, Add/Del
        click(unit, 18, 15);
        click(unit, 54, 15);
        click(group, 40, 15);
        // Both channels carry the group name, at 100, 2 and 101, 2.
        waitFor(() -> upper.text(100, 2).startsWith(group.groupName) && upper.text(101, 2).startsWith(group.groupName), 20);
    }

    @AfterAll
    static void stop() {
        Amplifier.stopAll();
    }

    @Test
    @Order(1)
    public void groupTuningReachesEveryChannelOfTheGroup() throws Exception {
        press(ui, "Tune");
        // A click at x 110 on a group opens its tuning. A second click closes it again.
        click(group, 110, 15);
        waitFor(() -> Ui.setupPanel.tuningPanel.isShowing() && Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup == group, 10);
        click(label(Ui.setupPanel.tuningPanel.tuneMainPanel, "0.0 dB")); // group gain
        type("3\n");
        // 3 dB arrives as tenths: 30 on both channels.
        waitFor(() -> upper.value(100, 11) == 30 && upper.value(101, 11) == 30, 10);
        click(label(Ui.setupPanel.tuningPanel.tuneEqPanel, "EQ1 off"));
        click(label(Ui.setupPanel.tuningPanel.tuneEqPanel, "0.0 dB")); // EQ1 gain, the top row
        type("6\n");
        // 6 dB gives 60 on both channels, and 50, 54 at 1 shows EQ1 switched on.
        waitFor(() -> upper.value(50, 56) == 60 && upper.value(51, 56) == 60 && upper.value(50, 54) == 1, 10);
        assertEquals("6.0 dB", group.getPEQ(1, "G"));
        click(label(Ui.setupPanel.tuningPanel.tuneEqPanel, "EQ4 off"));
        // Taken by its field name so the click hits band 4's own Q control.
        click((JLabel) field(Ui.setupPanel.tuningPanel.tuneEqPanel, "jLabelQ4")); // EQ4 Q, the control of its own band
        type("2\n");
        waitFor(() -> group.getPEQ(4, "Q").startsWith("2.0"), 10);
    }

    @Test
    @Order(2)
    public void channelTuningAndItsOutputGainContribution() throws Exception {
        click(group, 110, 15); // closes the group's tuning
        click(unit, 18, 15);
        waitFor(() -> Ui.setupPanel.tuningPanel.isShowing() && Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup == null
                && unit.selectedUpperLeft, 10);
        click(label(Ui.setupPanel.tuningPanel, "Contribution"));
        waitFor(() -> Ui.setupPanel.tuningPanelContribution.isShowing() && !Ui.setupPanel.tuningPanel.isShowing(), 10);
        // The contribution row lists the group's 3 dB gain and 0 ms delay.
        assertTrue(label(Ui.setupPanel.tuningPanelContribution, group.groupName + "   3.0 dB   0.0 ms").isShowing());
        JLabel a = label(Ui.setupPanel.tuningPanelContribution, "0.0 dB"); // output A gain, dragged up
        Point p = a.getLocationOnScreen();
        robot.mouseMove(p.x + 30, p.y + 15);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        // 15 px up, in 5 steps of 3 px with 100 ms each.
        for (int i = 1; i <= 5; i++) {
            robot.mouseMove(p.x + 30, p.y + 15 - 3 * i);
            Thread.sleep(100);
        }
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        waitFor(() -> unit.getDataInUpperUnitWithIDXSIDX("200.10") > 0, 10);
        int a10 = unit.getDataInUpperUnitWithIDXSIDX("200.10");
        // The output A value adds to the group's 30 tenths, so an A of 15 gives 45.
        waitFor(() -> upper.value(100, 11) == 30 + a10, 10); // the group's 3 dB plus A
    }

    @Test
    @Order(3)
    public void metersShowLevelsAndLimiterReductionOfTheModule() throws Exception {
        press(ui, "Monitor");
        assertFalse(Ui.setupPanel.tuningPanelContribution.isVisible());
        click(unit, 18, 15);
        // Monitor mode turns the module's value 10, 15 to 1 once it is selected for the meter.
        waitFor(() -> Ui.setupPanel.meterJPanel.isShowing() && unit.unitIsSelectedForMeter && upper.value(10, 15) == 1, 10);
        // Element 0 is input 1 and element 4 is output 1 of the first module's meters.
        Object meters = field(field(Ui.setupPanel.meterJPanel, "meterUnitJPanel"), 0, "levelJPanel");
        waitFor(() -> dB(field(meters, 0, "jLabel1")) > -60, 10); // input 1
        unit.setUnitMute(1, "test", 0);
        waitFor(() -> (int) field(meters, 4, "leveldBReduction") < 0, 10); // output 1 limited

        press(ui, "I/O Meter Window...");
        waitFor(() -> Ui.meterJFrame != null && Ui.meterJFrame.isShowing(), 10);
        // The meter window reads its bars from a field of the same name.
        Object bars = field(Ui.meterJFrame, "levelJPanel");
        waitFor(() -> dB(field(bars, 0, "jLabel1")) > -60 && dB(field(bars, 4, "jLabel1")) > -60, 10);
    }

    @Test
    @Order(4)
    public void removingAGroupKeepsTheOtherGroupsArrayCorrectionOnArrayHsAndLs() throws Exception {
        press(ui, "Setup");
        press(ui, "Add Speaker"); // an array loudspeaker on channels 1 and 2 makes Array settable
        waitFor(() -> Ui.speakerDialog.isShowing(), 10);
        click(label(Ui.speakerDialog, "ViRAY Passive"));
        click(label(Ui.speakerDialog, "1WAY ARRAY"));
        waitFor(() -> !Ui.speakerDialog.isShowing() && Ui.setupPanel.speaker[0] != null, 10);
        click(Ui.setupPanel.speaker[0], 40, 15);
        click(unit, 18, 15);
        click(unit, 54, 15);
        click(Ui.setupPanel.speaker[0], 40, 15);
        GroupIconPanel other = addGroup(2);
        click(other, 40, 15);
        click(unit, 18, 15);
        click(other, 40, 15);
        waitFor(() -> upper.text(100, 3).startsWith(other.groupName), 20);
        press(ui, "Tune");
        // Both groups are set to 16 boxes before one of them loses channel 1.
        for (GroupIconPanel g : new GroupIconPanel[]{group, other}) { // both: 16 boxes
            click(g, 110, 15);
            waitFor(() -> Ui.setupPanel.tuningPanel.tuneEqPanel.theGroup == g, 10);
            click(label(Ui.setupPanel.tuningPanel.tuneMainPanel, "8.0 x"));
            type("16\n");
            click(g, 110, 15);
        }
        waitFor(() -> upper.value(50, 12) == 30 && upper.value(50, 16) == -60, 10);
        press(ui, "Setup");
        click(other, 40, 15); // channel 1 leaves the other group
        click(unit, 18, 15);
        click(other, 40, 15);
        waitFor(() -> !upper.text(100, 3).startsWith(other.groupName), 20);
        // Gives late writes time to arrive before the values are checked to have stayed.
        Thread.sleep(1000);
        assertEquals(8000, upper.value(50, 11)); // EQ1 "Array HS"
        assertEquals(30, upper.value(50, 12));
        assertEquals(200, upper.value(50, 15));  // EQ2 "Array LS"
        assertEquals(-60, upper.value(50, 16));
    }

    static GroupIconPanel addGroup(int tag) throws Exception {
        press(ui, "Add Group");
        waitFor(() -> Ui.EDITGROUPNAMEDIALOG.isShowing(), 10);
        // Enter goes straight to the text field, wherever the keyboard focus is. invokeLater
        // leaves this thread free to poll.
        SwingUtilities.invokeLater(() -> Ui.EDITGROUPNAMEDIALOG.textField.dispatchEvent(new KeyEvent(Ui.EDITGROUPNAMEDIALOG.textField,
                KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n')));
        waitFor(() -> Ui.setupPanel.group[tag] != null && !Ui.EDITGROUPNAMEDIALOG.isShowing(), 10);
        return Ui.setupPanel.group[tag];
    }

    static double dB(Object label) {
        String t = ((JLabel) label).getText();
        // Empty text means no reading and counts as -1000, below any threshold the tests use.
        return t.isEmpty() ? -1000 : Double.parseDouble(t);
    }

    /** the (package) private field of o, or of element n of the array o */
    static Object field(Object o, String name) throws Exception {
        // getDeclaredField sees only fields of o's own class, not inherited ones.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static Object field(Object array, int n, String name) {
        try {
            return field(((Object[]) array)[n], name);
        } catch (Exception e) {
            // Wraps the checked exception so the call fits inside the waitFor lambdas.
            throw new RuntimeException(e);
        }
    }

    static void type(String keys) throws Exception {
        for (char k : keys.toCharArray()) {
            // Newline maps to Enter, and every other char maps to its own key.
            int code = k == '\n' ? KeyEvent.VK_ENTER : KeyEvent.getExtendedKeyCodeForChar(k);
            robot.keyPress(code);
            robot.keyRelease(code);
            Thread.sleep(100);
        }
        // Gives the program time to take the typed value.
        Thread.sleep(500);
    }
}
