package linus.live;

import static linus.live.ProgramRunner.answer;
import static linus.live.ProgramRunner.click;
import static linus.live.ProgramRunner.label;
import static linus.live.ProgramRunner.press;
import static linus.live.ProgramRunner.waitFor;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Ccom.SetupPanel;
import Ccom.Ui;
import Ccom.UnitIconPanel;
import java.security.Permission;
import javax.swing.JLabel;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import standin.Amplifier;

/**
 * Through the window: load a preset into the selected module, its input setup and
 * routing, then upload the library to it, on a LINUS10 built offline and connected to a stand-in.
 * The upload ends the program (as its warning says); the test keeps its JVM.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class PresetRoutingUploadIT {

    static Ui ui;
    static UnitIconPanel unit;
    static Amplifier upper, lower;
    /**
     * volatile: it is set on the thread that calls System.exit and polled by the test thread.
     */
    static volatile boolean exitAsked;

    @BeforeAll
    static void buildAndConnect() throws Exception {
        ui = ProgramRunner.start();
        unit = ProgramRunner.connectedLinus10(ui);
        upper = Amplifier.at(unit.IPUpper);
        lower = Amplifier.at(unit.IPLower);
        // A click 150 px in, beside the channels' mute buttons, selects the module; both left
        // halves must show as selected.
        click(unit, 150, 15);
        waitFor(() -> unit.selectedUpperLeft && unit.selectedLowerLeft, 5);
    }

    @AfterAll
    @SuppressWarnings("removal")
    static void stop() {
        // Removes the manager that blocks System.exit, installed by the upload test.
        System.setSecurityManager(null);
        Amplifier.stopAll();
    }

    @Test
    @Order(1)
    public void loadPresetIntoTheSelectedModule() throws Exception {
        // The header label is a private field of SetupPanel, read by reflection.
        click(header("jLabelPreset1"), 20, 10);
        waitFor(() -> Ui.presetDialog.isShowing(), 10);
        click(label(null, "ViRAY Passive"), 20, 10);
        click(label(null, "ViRAY-P"), 20, 10);
        assertTrue(answer(true).contains("You are trying to change module preset."));
        waitFor(() -> upper.value(5, 11) == 29 && lower.value(5, 11) == 29, 30);
        waitFor(() -> unit.getPresetUpper().contains("ViRAY-P") && !Ui.setupPanelProgressDialog.isShowing(), 30);
    }

    @Test
    @Order(2)
    public void inputSetupAndRoutingOfTheSelectedModule() throws Exception {
        click(label(null, "Routing / Mute"), 20, 10); // the icons show the routing; the main window has the focus again
        click(header("jRout121"), 10, 10);
        waitFor(() -> Ui.inputDialog.isShowing(), 10);
        click(label(null, "Analog / fallback"), 20, 10);
        waitFor(() -> upper.value(23, 10) > 0 && lower.value(23, 10) > 0 && unit.getInputSetupUpper().endsWith("Analog"), 10);
        click(label(null, "+"), 10, 10); // polarity of output 1
        waitFor(() -> upper.value(26, 11) == 1 && unit.getRoutingMatrixUpper().charAt(1) == '-', 10);
    }

    @Test
    @Order(3)
    @SuppressWarnings("removal")
    public void uploadTheLibraryWhichEndsTheProgram() throws Exception {
        click(unit, 300, 300); // the empty setup space: closes the input dialog, deselects
        waitFor(() -> unit.connectionUpper.getDataToSave() == 0 && unit.connectionLower.getDataToSave() == 0, 30); // routing stored
        click(unit, 150, 15);
        waitFor(() -> unit.selectedUpperLeft && unit.selectedLowerLeft, 5);
        // checkExit throws, so System.exit returns to its caller with a SecurityException and the
        // JVM keeps running; exitAsked records the attempt. The empty checkPermission lets every
        // other action go ahead. Setting a manager at run time works only on a JDK that still
        // allows it.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                exitAsked = true;
                throw new SecurityException("the test keeps its JVM");
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        press(ui, "Upload Library");
        assertTrue(answer(true).contains("Uploading Library will remove Groups and Tuning"));
        // The upload has up to 120 s to reach the exit.
        waitFor(() -> exitAsked, 120);
        assertTrue(upper.text(9, 38).startsWith("ViRAY-P") && lower.text(9, 38).startsWith("ViRAY-P"));
        // the presets' speaker 158 (197) is stored at the first speaker place, where the presets and its name now point
        assertTrue(upper.value(5, 100) == 131 && upper.value(5, 13) == 131 && upper.text(9, 140).startsWith("Clear"));
    }

    /**
     * Reads a private JLabel field of the shown SetupPanel by name.
     */
    static JLabel header(String name) throws Exception {
        java.lang.reflect.Field f = SetupPanel.class.getDeclaredField(name);
        f.setAccessible(true);
        return (JLabel) f.get(Ui.setupPanel);
    }
}
