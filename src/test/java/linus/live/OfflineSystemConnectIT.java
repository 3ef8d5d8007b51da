package linus.live;

import static linus.live.GroupsAndModuleCommandsIT.click;
import static linus.live.GroupsAndModuleCommandsIT.enterName;
import static linus.live.ProgramRunner.press;
import static linus.live.ProgramRunner.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Ccom.GroupIconPanel;
import Ccom.Ui;
import Ccom.UnitIconPanel;
import java.awt.Robot;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import standin.Amplifier;

/**
 * Go online with a system built offline: Connect connects the icon by its address and writes the
 * group and the mutes set offline into the module.
 */
public class OfflineSystemConnectIT {

    @AfterAll
    static void stop() {
        Amplifier.stopAll();
    }

    @Test
    void connectWritesTheGroupAndMutesBuiltOffline() throws Exception {
        Ui ui = ProgramRunner.start();
        GroupsAndModuleCommandsIT.robot = new Robot();
        press(ui, "Add Module");
        waitFor(() -> Ui.setupPanel.unit[0] != null && Ui.setupPanel.unit[0].IPLower.length() > 0, 10);
        UnitIconPanel unit = Ui.setupPanel.unit[0];
        press(ui, "Add Group");
        enterName("Main");
        GroupIconPanel g = Ui.setupPanel.group[1];
        click(g, 40, 15, 1); // U +/-
        click(unit, 18, 15, 1);
        click(g, 40, 15, 1);
        waitFor(() -> unit.isGrpNameInUpperLeftUnit("Main", "test", false), 10);
        Amplifier.start("LINUS10", unit.IPUpper);
        Amplifier upper = Amplifier.at(unit.IPUpper);
        press(ui, "Connect");
        waitFor(() -> unit.connectionUpper.dataOnline && unit.connectionLower.dataOnline, 90);
        waitFor(() -> upper.text(100, 2).startsWith("Main"), 30);
        waitFor(() -> upper.value(22, 14) == 1, 30);
        assertEquals(1, Amplifier.at(unit.IPLower).value(22, 15));

        // the module drops, the PC data changes meanwhile, the module comes back blank: asked, then synchronized
        Amplifier.stopAll();
        waitFor(() -> !unit.connectionUpper.dataOnline, 30);
        unit.setUnitMute(2, "test", 0);
        Amplifier.start("LINUS10", unit.IPUpper);
        Amplifier back = Amplifier.at(unit.IPUpper);
        StringBuilder asked = new StringBuilder();
        waitFor(() -> {
            if (ProgramRunner.window(Ccom.UniversalOkCancelDialog.class) != null) {
                try {
                    asked.append(ProgramRunner.answer(true));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            return back.value(22, 14) == 1; // the mutes are written after the groups
        }, 60);
        assertTrue(asked.toString().contains("Synchronize"), asked.toString());
        assertTrue(back.text(100, 2).startsWith("Main"));
        assertEquals(0, back.value(22, 15));
    }
}
