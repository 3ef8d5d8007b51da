package linus.live;

import static linus.live.ProgramRunner.all;
import static linus.live.ProgramRunner.answer;
import static linus.live.ProgramRunner.choose;
import static linus.live.ProgramRunner.press;
import static linus.live.ProgramRunner.waitFor;
import static linus.live.ProgramRunner.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Ccom.Ui;
import Ccom.UiPreferences;
import Ccom.UniversalOkCancelDialog;
import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;
import javax.swing.AbstractButton;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** File > Save As / Open / Open Recent of a system, and the preferences the next start reads. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class SystemFileIT {

    /**
     * Shared by the ordered tests. Open and Open Recent use the file written in order 1.
     */
    static Ui ui;
    static File sys, notes;

    @BeforeAll
    static void start() throws Exception {
        ui = ProgramRunner.start();
        sys = new File(ProgramRunner.home, "venue.lin");
        notes = new File(ProgramRunner.home, "notes.lin");
        // A .lin file whose content is plain text, not a zip.
        Files.writeString(notes.toPath(), "not a system file\n");
    }

    @Test
    @Order(1)
    public void saveAsWritesModulesAndGroupsToALinFileAndABackup() throws Exception {
        // Save As only becomes usable once a module exists.
        assertFalse(menuItem("Save As...").isEnabled()); // nothing to save without a module
        press(ui, "Add Module");
        waitFor(() -> Ui.setupPanel.unit[0] != null && Ui.setupPanel.group[0] != null, 20);
        press(ui, "Save As...");
        choose(sys);
        File backup = new File(ProgramRunner.home, "LINUS Systems/backup/venue.lin");
        // Saving must leave no directory named "venue" beside the file or beside its backup.
        waitFor(() -> sys.exists() && backup.exists() && !new File(ProgramRunner.home, "venue").exists()
                && !new File(backup.getParentFile(), "venue").exists(), 30);
        // The names are sorted because entry order inside a zip isn't fixed.
        assertEquals(List.of("00.lig", "00.liu", "venue.linus"), entries(sys));
        assertEquals(entries(sys), entries(backup));
        try (ZipFile z = new ZipFile(sys)) {
            String liu = new String(z.getInputStream(z.getEntry("00.liu")).readAllBytes());
            // The unit file holds the module's upper address on a line of its own.
            assertTrue(liu.contains("\n" + Ui.setupPanel.unit[0].IPUpper + "\n"));
        }
        // The newest file comes first in the recent list.
        assertEquals(sys.getPath(), Ui.uiPreferences.lastFiles[0]);
    }

    @Test
    @Order(2)
    public void openRebuildsTheSetupOfflineReadyToGoOnline() throws Exception {
        String ip = Ui.setupPanel.unit[0].IPUpper;
        boolean save = menuItem("Save").isEnabled();
        press(ui, "Open...");          // a file that is not a system file: said so, the system, title, recent files and Save stay
        choose(notes);
        assertTrue(answer(true).contains("notes.lin can not be opened."));
        // Gives a wrong load time to show before the state is checked.
        Thread.sleep(1000);
        assertEquals(ip, Ui.setupPanel.unit[0].IPUpper);
        assertTrue(ui.getTitle().endsWith("venue.lin"));
        // The failed open must not enter the recent list, so the second entry stays empty.
        assertEquals(List.of(sys.getPath(), ""), List.of(Ui.uiPreferences.lastFiles).subList(0, 2));
        assertEquals(save, menuItem("Save").isEnabled());

        press(ui, sys.getPath());      // File > Open Recent
        // Open Recent may ask a question first. It is answered only if the dialog appears.
        waitFor(() -> window(UniversalOkCancelDialog.class) != null || Ui.setupPanel.unit[0] != null, 20);
        if (window(UniversalOkCancelDialog.class) != null) answer(true);
        waitFor(() -> Ui.setupPanel.group[0] != null && Ui.setupPanel.group[0].groupName.startsWith("System"), 20);
        assertEquals(ip, Ui.setupPanel.unit[0].IPUpper);
        assertEquals("offline", Ui.LabelConnect.getText());
    }

    @Test
    @Order(3)
    public void theNextStartReadsTheRecentFilesAndAsksToLoadTheLastOne() throws Exception {
        // Runs on its own thread because the constructor waits on the two questions answered below
        // from this thread.
        new Thread(() -> new UiPreferences()).start(); // what the next start reads
        answer(true);                  // "User Library has not been uploaded ..."
        assertTrue(answer(true).contains(sys.getPath())); // "Do you want to load the last opened system file?"
    }

    static AbstractButton menuItem(String text) {
        for (Component c : all(ui)) {
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) return (AbstractButton) c;
        }
        return null;
    }

    static List<String> entries(File zip) throws Exception {
        List<String> names = new ArrayList<>();
        try (ZipFile z = new ZipFile(zip)) {
            z.stream().forEach(e -> names.add(e.getName()));
        }
        // A null comparator sorts by natural order.
        names.sort(null);
        return names;
    }
}
