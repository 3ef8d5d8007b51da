package linus.live;

import static linus.live.GroupsAndModuleCommandsIT.enterName;
import static linus.live.ProgramRunner.click;
import static linus.live.ProgramRunner.press;
import static linus.live.ProgramRunner.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;

import Ccom.GroupIconPanel;
import Ccom.Ui;
import Ccom.UnitIconPanel;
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
        press(ui, "Add Module");
        // A non-empty IPLower shows the program has given the new module its addresses.
        waitFor(() -> Ui.setupPanel.unit[0] != null && Ui.setupPanel.unit[0].IPLower.length() > 0, 10);
        UnitIconPanel unit = Ui.setupPanel.unit[0];
        press(ui, "Add Group");
        enterName("Main");
        GroupIconPanel g = Ui.setupPanel.group[1];
        click(g, 40, 15, 1); // U +/-
        click(unit, 18, 15, 1);
        click(g, 40, 15, 1);
        // The group assignment is made while nothing listens at the module's addresses. The
        // controller is only started after that, at the address the program chose.
        waitFor(() -> unit.isGrpNameInUpperLeftUnit("Main", "test", false), 10);
        Amplifier.start("LINUS10", unit.IPUpper);
        Amplifier upper = Amplifier.at(unit.IPUpper);
        press(ui, "Connect");
        // Connect has up to 90 s to bring both controllers online, and only then writes what was
        // built offline.
        waitFor(() -> unit.connectionUpper.dataOnline && unit.connectionLower.dataOnline, 90);
        waitFor(() -> upper.text(100, 2).startsWith("Main"), 30);
        waitFor(() -> upper.value(22, 14) == 1, 30);
        assertEquals(1, Amplifier.at(unit.IPLower).value(22, 15));
    }
}
