package linus.live;

import static linus.live.ProgramRunner.all;
import static linus.live.ProgramRunner.answer;
import static linus.live.ProgramRunner.click;
import static linus.live.ProgramRunner.label;
import static linus.live.ProgramRunner.press;
import static linus.live.ProgramRunner.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Ccom.ConnectionJobsIT;
import Ccom.IPASelectDialog;
import Ccom.SetupPanel;
import Ccom.Ui;
import Ccom.UnitIconPanel;
import Ccom.UiComponents.UiSelectDialog;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import standin.Amplifier;

/** The setup panel's jobs as a user does them with the mouse: add, type, drag and select, modes, views, rename, identify, remove, Connect on the emptied setup. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class SetupPanelJobsIT {

    /**
     * These are shared by every test. Each test starts from the panel that the test ordered before
     * it left behind, so the order numbers are part of the setup.
     */
    static Ui ui;
    static SetupPanel sp;
    static Robot robot;

    @BeforeAll
    static void start() throws Exception {
        ui = ProgramRunner.start();
        sp = Ui.setupPanel;
        robot = new Robot();
    }

    @AfterAll
    static void stop() {
        // Stops every Amplifier started in order 6.
        Amplifier.stopAll();
    }

    @Test
    @Order(1)
    public void addModuleOfflinePutsTheDefaultModuleAtTheNextFreePlaceAndMakesTheSystemGroup() throws Exception {
        press(ui, "Add Module");
        // Two presses add two modules. The second press shows where the next free place is.
        press(ui, "Add Module");
        waitFor(() -> sp.unit[1] != null, 20);
        // Module 1 takes .1 as its upper address and .2 as its lower address in subnet 1. The next
        // free place starts at .11.
        String ip = SetupPanel.preslectedIPRange + "1.";
        assertEquals(ip + "1", sp.unit[0].IPUpper);
        assertEquals(ip + "2", sp.unit[0].IPLower);
        assertEquals(ip + "11", sp.unit[1].IPUpper);
        assertEquals(SetupPanel.LINUS10, sp.unit[0].type);
        assertTrue(sp.unit[0].getPresetUpper().endsWith("TiRAY.c3d"));
        assertTrue(sp.unit[1].gridY > sp.unit[0].gridY || sp.unit[1].gridX > sp.unit[0].gridX);
        assertTrue(shows(sp.unit[0], "#01") && shows(sp.unit[1], "#02"));
        // The first number follows the module count. After one module is removed, the name reads
        // "System 01 01".
        assertEquals("System 02 01", sp.group[0].groupName);
    }

    @Test
    @Order(2)
    public void theTypeChooserChangesTheSelectedModulesType() throws Exception {
        // With nothing selected, the type chooser only reports it and changes nothing.
        click(header("LINUS10"));
        assertTrue(answer(true).contains("No module selected."));
        // x 150 selects the module as a whole. The Tune clicks at x 10 to 90 pick single channels
        // instead.
        click(sp.unit[1], 150, 15);
        click(header("LINUS10"));
        waitFor(() -> ProgramRunner.window(UiSelectDialog.class) != null, 10);
        click(label(ProgramRunner.window(UiSelectDialog.class), "LINUS14"));
        waitFor(() -> sp.unit[1].type == SetupPanel.LINUS14, 10);
        assertEquals(SetupPanel.LINUS10, sp.unit[0].type);
        // The chosen type is also kept as the preselected type, not only set on the module.
        assertEquals(SetupPanel.LINUS14, SetupPanel.preselectedUnit);
        waitFor(() -> shows(sp.unit[1], "LINUS14"), 10);  // the icons show their type now
        // Clears the selection so the next test starts with none.
        clickEmptySpace();
    }

    @Test
    @Order(3)
    public void iconsSnapToTheGridAndABoxSelects() throws Exception {
        UnitIconPanel a = sp.unit[0], b = sp.unit[1];
        int ax = a.getX(), by = b.getY();
        drag(b, 150, 15, 400, 0);                                 // b to the right, on the grid
        // Positions are whole cells of 18 px, so gridX 30 sits at x 540. A 400 px drag moves about
        // 22 cells, which is more than 10 past a.
        assertTrue(b.getX() % 18 == 0 && b.gridX * 18 == b.getX() && b.gridX > a.gridX + 10);
        assertEquals(by, b.getY());
        assertEquals(ax, a.getX());
        // Dragging moves an icon without selecting it.
        assertFalse(a.selectedUpperLeft || b.selectedUpperLeft);
        Point p = sp.setupSpace.getLocationOnScreen();          // a box drawn on empty space over b
        // The box starts 20 px left of b and 60 px below its top, on empty space so the press
        // draws a box and doesn't drag an icon. Y falls 50 px over the 80 px run, so the box ends
        // at b + (60, 10).
        robot.mouseMove(p.x + b.getX() - 20, p.y + b.getY() + 60);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        for (int x = -20; x <= 60; x += 4) {
            robot.mouseMove(p.x + b.getX() + x, p.y + b.getY() + 60 - (x + 20) * 50 / 80);
            robot.delay(20);
        }
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        // Both quarters inside the box get selected. Module a lies outside the box and stays
        // unselected.
        waitFor(() -> b.selectedUpperLeft && b.selectedLowerRight, 10);
        assertFalse(a.selectedUpperLeft);
        clickEmptySpace();
        waitFor(() -> !b.selectedUpperLeft, 10);
    }

    @Test
    @Order(4)
    public void modesChangeWhatThePanelAllowsAndTheLockHoldsTheMonitorMode() throws Exception {
        Component addModule = button("Add Module");
        press(ui, "Tune");
        // The modes are Setup 0, Tune 1, Show 2 and Monitor 3. Add Module is only there in Setup.
        waitFor(() -> sp.getMode() == 1 && !addModule.isShowing(), 10);
        // In Tune, a click 10 px in selects only the upper left quarter, not the whole module.
        click(sp.unit[0], 10, 15);                                // a click in Tune selects a channel quarter
        waitFor(() -> sp.unit[0].selectedUpperLeft, 10);
        assertFalse(sp.unit[0].selectedUpperRight || sp.unit[0].selectedLowerLeft);
        press(ui, "Show");
        assertEquals(2, sp.getMode());
        press(ui, "Monitor");
        assertEquals(3, sp.getMode());
        // While locked, the label reads "Unlock" and pressing Setup leaves Monitor in place.
        click(Ui.j_LabelLock);
        assertEquals("Unlock", Ui.j_LabelLock.getText());
        press(ui, "Setup");
        assertEquals(3, sp.getMode());
        // Unlocks first. The lock label is hidden again once Setup is back.
        click(Ui.j_LabelLock);
        press(ui, "Setup");
        waitFor(() -> sp.getMode() == 0 && addModule.isShowing() && !Ui.j_LabelLock.isShowing(), 10);
        clickEmptySpace();
    }

    @Test
    @Order(5)
    public void theColumnHeadersSwitchWhatEveryIconShows() throws Exception {
        String[] header = {"Type", "ID", "Preset", "Routing / Mute", "Gain", "Delay", "Reserve", "Out meter", "Name"};
        // Parallel to header: "Gain" shows view 8, for example. The numbers are not consecutive,
        // so both arrays must change together.
        int[] view = {1, 2, 3, 6, 8, 9, 10, 13, 16};
        for (int i = 0; i < header.length; i++) {
            click(header(header[i]));
            int v = view[i];
            // A lambda can only capture an effectively final local, so the loop's i is copied to
            // v.
            waitFor(() -> sp.unit[0].unitsViewMode == v && sp.unit[1].unitsViewMode == v, 10);
        }
        click(header("ID"));
        // The ID view shows each module's upper address.
        waitFor(() -> shows(sp.unit[0], sp.unit[0].IPUpper) && shows(sp.unit[1], sp.unit[1].IPUpper), 10);
    }

    @Test
    @Order(6)
    public void onlineTheMeterViewDrawsTheModulesLevels() throws Exception {
        // The amplifiers answer at the addresses the program gave the modules offline, so Connect
        // finds exactly these two.
        Amplifier.start("LINUS10", sp.unit[0].IPUpper);
        Amplifier.start("LINUS14", sp.unit[1].IPUpper);
        press(ui, "Connect");
        waitFor(() -> Ui.LabelConnect.getText().equals("online"), 60);
        click(header("Out meter"));
        // The amplifier's value 10, 15 must reach 1 before any green level is counted.
        waitFor(() -> Amplifier.at(sp.unit[0].IPUpper).value(10, 15) == 1, 20);
        waitFor(() -> litPixels(sp.unit[0]) > 50, 20);
        click(header("Preset"));
        // Leaving the meter view must clear the drawn levels, not just stop updating them.
        waitFor(() -> litPixels(sp.unit[0]) == 0, 20);
    }

    @Test
    @Order(7)
    public void theContributionOfAOneControllerModulesChannelCReachesItsController() throws Exception {
        press(ui, "Tune");
        // x 90 selects the lower left quarter.
        click(sp.unit[1], 90, 15);                                // the LINUS14's channel C
        waitFor(() -> sp.unit[1].selectedLowerLeft && sp.tuningPanel.isShowing(), 10);
        click(label(sp.tuningPanel, "Contribution"));
        waitFor(() -> sp.tuningPanelContribution.isShowing(), 10);
        JLabel a = label(sp.tuningPanelContribution, "0.0 dB"); // output A gain, dragged up: the module gets what the panel shows
        // 18 px up, moved in 3 steps of 6 px.
        drag(a, 30, 15, 0, -18);
        // The label shows dB with one decimal, and the amplifier holds tenths, so "1.5 dB" must
        // arrive as 15 at 100, 11.
        waitFor(() -> !a.getText().equals("0.0 dB")
                && Amplifier.at(sp.unit[1].IPUpper).value(100, 11) == Math.round(Double.parseDouble(a.getText().replace(" dB", "")) * 10), 10);
        press(ui, "Setup");
        clickEmptySpace();
    }

    @Test
    @Order(8)
    public void renameWritesTheNameIntoTheSelectedModules() throws Exception {
        click(sp.unit[0], 150, 15);
        // The dashes label of the selected, still unnamed module opens the name dialog.
        click(header("--------"));
        waitFor(() -> Ui.EDITGROUPNAMEDIALOG.isShowing(), 10);
        // The text is set on the event thread, and Enter comes through the robot to the focused
        // dialog.
        SwingUtilities.invokeAndWait(() -> Ui.EDITGROUPNAMEDIALOG.textField.setText("FOH Left"));
        robot.keyPress(KeyEvent.VK_ENTER);
        robot.keyRelease(KeyEvent.VK_ENTER);
        // Both addresses of module 0 take the name. Module 1 was not selected and keeps its own.
        waitFor(() -> Amplifier.at(sp.unit[0].IPLower).text(9, 8).startsWith("FOH Left"), 20);
        assertTrue(Amplifier.at(sp.unit[0].IPUpper).text(9, 8).startsWith("FOH Left"));
        assertEquals("FOH Left", sp.unit[0].userName);
        assertFalse(Amplifier.at(sp.unit[1].IPUpper).text(9, 8).startsWith("FOH Left"));
    }

    @Test
    @Order(9)
    public void identifyMakesTheSelectedModulesBlink() throws Exception {
        press(ui, "Identify");
        // Module 0 is still selected since the rename, so only it blinks. Module 1 stays at 0.
        waitFor(() -> Amplifier.at(sp.unit[0].IPLower).value(7, 10) == 1, 20);
        assertEquals(10, Amplifier.at(sp.unit[0].IPUpper).value(7, 11));
        assertEquals(0, Amplifier.at(sp.unit[1].IPUpper).value(7, 10));
    }

    @Test
    @Order(10)
    public void removeTakesTheSelectedModulesOfflineFirstAndTheLastOneTakesTheSystemGroup() throws Exception {
        // Keep the panels: after Remove, sp.unit[0] is null, but the removed panel's connection
        // flags can still be read.
        UnitIconPanel a = sp.unit[0], b = sp.unit[1];
        press(ui, "Remove");
        waitFor(() -> sp.unit[0] == null, 30);
        // The removed module goes offline, while the one that stays keeps its connection.
        assertFalse(a.connectionUpper.dataOnline || a.connectionLower.dataOnline);
        assertTrue(b.connectionUpper.dataOnline);
        assertEquals("System 01 01", sp.group[0].groupName);
        // Module b has to be selected before the second Remove can take it.
        click(b, 150, 15);
        press(ui, "Remove");
        // Once the last module is gone, the tag falls back to -1 and the program goes offline.
        waitFor(() -> sp.lastUnitTag == -1 && Ui.LabelConnect.getText().equals("offline") && !SetupPanel.isOnline, 30); // offline as Go offline leaves it
        assertNull(sp.group[0]);
    }

    @Test
    @Order(11)
    public void connectOnTheEmptiedSetupScansAfreshAndAddsBothModules() throws Exception {
        press(ui, "Connect");
        // Waits up to 60 s for the scan to find both amplifiers and enable Add Modules.
        waitFor(() -> Ui.ipaSelectDialog.isShowing() && IPASelectDialog.unitsFound == 2 && ConnectionJobsIT.enabled(Ui.ipaSelectDialog, "Add Modules"), 60);
        for (JLabel status : new JLabel[]{IPASelectDialog.labelRackStatus[0], IPASelectDialog.labelRackStatus[1]}) { // this scan's, not the labels the setup's modules reported into
            // The component at the label's own spot must be that label itself, so the dialog shows
            // this scan's labels and no others drawn over them.
            assertSame(status, Ui.ipaSelectDialog.getContentPane().findComponentAt(status.getX() + 5, status.getY() + 5));
        }
        press(Ui.ipaSelectDialog, "Add Modules");
        answer(true);
        // The modules are added in scan order: the LINUS10 first, then the LINUS14.
        waitFor(() -> sp.unit[0] != null && sp.unit[1] != null && sp.unit[0].connectionLower.dataOnline && sp.unit[1].connectionUpper.dataOnline, 60);
        assertEquals(SetupPanel.LINUS10, sp.unit[0].type);
        assertEquals(SetupPanel.LINUS14, sp.unit[1].type);
    }

    // ---------------------------------------------------------------- the mouse
    /** presses at x, y of c, moves by dx, dy in small steps and releases */
    static void drag(Component c, int x, int y, int dx, int dy) throws Exception {
        Point p = c.getLocationOnScreen();
        robot.mouseMove(p.x + x, p.y + y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        // One step per 6 px of the longer axis: 400 px gives 66 steps and 18 px gives 3. Under 6
        // px there are no steps, so press and release fall on one spot.
        int steps = Math.max(Math.abs(dx), Math.abs(dy)) / 6;
        for (int i = 1; i <= steps; i++) {
            // Since i reaches steps, the last move lands exactly on dx, dy despite integer
            // division.
            robot.mouseMove(p.x + x + dx * i / steps, p.y + y + dy * i / steps);
            robot.delay(25);
        }
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        // Gives the program time to act on the release before the caller checks anything.
        Thread.sleep(700);
    }

    static void clickEmptySpace() throws Exception {
        // Clears the selection. The point 880, 200 must stay clear of every icon the tests place.
        click(sp.setupSpace, 880, 200);
    }

    /** the column header (or value) of the setup panel with this text; the ID header reads "ID-SCAN" while the UDP ID-scan watcher runs */
    static JLabel header(String text) {
        JLabel l = label(SetupPanel.ButtonCoPanel, text);
        // A header search for "ID" falls back to "ID-SCAN" while the scan watcher runs.
        return l == null && text.equals("ID") ? label(SetupPanel.ButtonCoPanel, "ID-SCAN") : l;
    }

    static Component button(String text) {
        for (Component c : all(ui)) {
            if (c instanceof javax.swing.AbstractButton && text.equals(((javax.swing.AbstractButton) c).getText())) return c;
        }
        // Fails here instead of returning null into the caller.
        throw new AssertionError("no button " + text);
    }

    static boolean shows(UnitIconPanel u, String text) {
        for (Component c : all(u)) {
            // Only visible labels count.
            if (c instanceof JLabel && c.isVisible() && text.equals(((JLabel) c).getText())) return true;
        }
        return false;
    }

    /** bright green level pixels on the icon as the screen shows it */
    static int litPixels(UnitIconPanel u) {
        Point p = u.getLocationOnScreen();
        BufferedImage img = robot.createScreenCapture(new Rectangle(p.x, p.y, u.getWidth(), u.getHeight()));
        int n = 0;
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                // A level pixel needs green above 200, red below 180 and blue below 100. 0x40FF40
                // counts, but white does not because its blue is 255.
                int rgb = img.getRGB(x, y), r = rgb >> 16 & 255, g = rgb >> 8 & 255, b = rgb & 255;
                if (g > 200 && r < 180 && b < 100) n++;
            }
        }
        return n;
    }
}
