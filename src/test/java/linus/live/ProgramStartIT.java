package linus.live;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Ccom.Ui;
import java.io.File;
import org.junit.jupiter.api.Test;

/** README's start: the jar unpacks its library, the first start ends, the second shows the main window. */
public class ProgramStartIT {

    @Test
    public void secondStartShowsTheMainWindowWithTheSetupPanel() throws Exception {
        // The first start only unpacks the library and ends, so this call is expected to hand back
        // the window of the second start.
        Ui ui = ProgramRunner.start();
        // One directory deep in the unpacked preset tree shows that the library landed under the
        // home directory.
        assertTrue(new File(ProgramRunner.home, "LINUS Live/Data/presets/PresetLib 1.2/LINUS14/01 Line Array/05 TiRAY").isDirectory());
        assertTrue(ui.isShowing());
        assertTrue(Ui.setupPanel.isShowing());
        // -1 means no module is placed yet. SetupPanelJobsIT waits for the same value after it
        // removes the last module.
        assertEquals(-1, Ui.setupPanel.lastUnitTag);
    }
}
