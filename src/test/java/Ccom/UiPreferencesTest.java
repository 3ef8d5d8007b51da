package Ccom;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The recent-files rules of the preferences: five entries, newest last, and what a read drops. */
public class UiPreferencesTest {

    @TempDir
    Path home;

    @Test
    public void readDropsPlaceholdersAndForeignPathsAndTheListKeepsTheLastFive() throws Exception {
        File ini = home.resolve("LINUS Live/linuslive.ini").toFile();
        ini.getParentFile().mkdirs();
        // The read must drop the "none" placeholder and the C:/ path, leaving all five entries
        // empty.
        Files.writeString(ini.toPath(), "lastfile000;none\nlastfile001;C:/Systems/old.lin\nlastfile002;\nlastfile003;\nlastfile004;\n"
                + "lastUserLib;key0\nlastUserLcp;key0\nlastBLUpdat;" + Ui.LibDate + "\n");
        String userHome = System.getProperty("user.home");
        // user.home is redirected only for the constructor, so the ini is read from the temp
        // folder. finally restores it even if the constructor throws.
        System.setProperty("user.home", home.toString());
        // These statics stay set after the test.
        Ui.operatingSystem = 1;
        Ui.defaultLibVersion = "1.2";
        Ui.destinationfordeletingfiles = home.toString();
        UiPreferences p;
        try {
            p = new UiPreferences();
        } finally {
            System.setProperty("user.home", userHome);
        }
        assertArrayEquals(new String[]{"", "", "", "", ""}, p.lastFiles);
        assertEquals("Delay unit = ms", p.defaultMetric);

        // Six adds into five slots push out the oldest, /s/1.lin.
        for (int i = 1; i <= 6; i++) p.addLastFile("/s/" + i + ".lin");
        assertArrayEquals(new String[]{"/s/2.lin", "/s/3.lin", "/s/4.lin", "/s/5.lin", "/s/6.lin"}, p.lastFiles);
        p.addLastFile("/s/3.lin");     // opened again: moves to the end
        assertArrayEquals(new String[]{"/s/2.lin", "/s/4.lin", "/s/5.lin", "/s/6.lin", "/s/3.lin"}, p.lastFiles);
        p.savePreferences(false);
        // Saving still writes to the temp folder after user.home was restored, so the file's place
        // is fixed when the preferences are built.
        assertTrue(Files.readString(ini.toPath()).startsWith("lastfile000;/s/2.lin\nlastfile001;/s/4.lin\n"));
    }
}
