package Ccom;

import static linus.live.ProgramRunner.press;
import static linus.live.ProgramRunner.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import javax.swing.JLabel;
import linus.live.ProgramRunner;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import standin.Amplifier;

/**
 * "Get System" in the Linus Live Connections dialog: the modules hold what a library upload and a
 * first program run (Add Modules) store in them; the scan offers Get System and the icons come back
 * at their places, with the System group, the preset names and the settings the modules keep.
 */
public class GetSystemIT {

    @AfterAll
    static void stop() {
        Amplifier.stopAll();
    }

    @Test
    void getSystemRebuildsTheSetupStoredInTheModules() throws Exception {
        Ui ui = ProgramRunner.start();
        String l14 = SetupPanel.preslectedIPRange + "1.11", l10 = SetupPanel.preslectedIPRange + "1.21";
        Amplifier.start("LINUS14", l14);
        Amplifier.start("LINUS10", l10);
        // LINUS14 at grid Y 2 with tag 1. The LINUS10's two addresses both get Y 4 with tag 2.
        stored(l14, 2, 1);
        stored(l10, 4, 2);
        stored(SetupPanel.preslectedIPRange + "1.22", 4, 2);
        Amplifier.at(l14).set(20, 10, new byte[]{-60, -1, -1, -1}); // input gain -6 dB, outputs unmuted
        press(ui, "Connect");
        waitFor(() -> Ui.ipaSelectDialog.isShowing() && IPASelectDialog.unitsFound == 2, 60);
        waitFor(() -> ConnectionJobsIT.enabled(Ui.ipaSelectDialog, "Get System"), 30);
        press(Ui.ipaSelectDialog, "Get System");
        waitFor(() -> !Ui.ipaSelectDialog.isShowing() && Ui.LabelConnect.getText().equals("online"), 60);
        UnitIconPanel u14 = Ui.setupPanel.unit[1], u10 = Ui.setupPanel.unit[2];
        assertEquals(SetupPanel.LINUS14, u14.type);
        assertEquals(SetupPanel.LINUS10, u10.type);
        // X is 0 for both modules because stored() writes 0 into name byte 13.
        assertEquals(Arrays.asList(0, 2, 0, 4), Arrays.asList(u14.gridX, u14.gridY, u10.gridX, u10.gridY));
        waitFor(() -> Ui.setupPanel.group[0] != null && "System 02 01".equals(Ui.setupPanel.group[0].groupName), 10);
        waitFor(() -> ProgramRunner.all(u14).stream().anyMatch(c -> c instanceof JLabel && "TiRAY".equals(((JLabel) c).getText())), 10);
        assertEquals(-60, u14.getDataInUpperUnitWithIDXSIDX("20.10"));
        Thread.sleep(2000);
        assertEquals(0, Amplifier.at(l14).value(22, 15)); // unlike Add Modules, nothing is muted
    }

    /** library key, date and preset 1 name (library upload); unit name with grid X/Y/tag and the System group (Add Modules) */
    static void stored(String ip, int y, int tag) {
        Amplifier a = Amplifier.at(ip);
        // Each text is padded with spaces to the fixed field size, for example "key0" plus 12
        // spaces.
        a.set(9, 3, chars("key0", 16));
        a.set(9, 4, chars("date20180706", 16));
        a.set(9, 10, chars("TiRAY", 16));
        byte[] name = chars("--------", 16);
        name[13] = 0; // X
        name[14] = (byte) y;
        name[15] = (byte) tag;
        a.set(9, 8, name);
        byte[] group = chars("System 02 01", 20);
        // "System 02 01" takes 12 bytes and byte 12 stays a space. Bytes 13 to 19 are zeroed.
        Arrays.fill(group, 13, 20, (byte) 0); // X, Y, time, tag 0
        // The same group record goes into indexes 100 to 103.
        for (int idx = 100; idx <= 103; idx++) a.set(idx, 1, group);
    }

    static byte[] chars(String s, int length) {
        // One byte per char holds for ISO-8859-1, so s.length() marks the end of the text. A text
        // longer than length makes the fill throw, because its start passes its end.
        byte[] b = Arrays.copyOf(s.getBytes(StandardCharsets.ISO_8859_1), length);
        Arrays.fill(b, s.length(), length, (byte) ' ');
        return b;
    }
}
