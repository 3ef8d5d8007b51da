package linus.live;

import static linus.live.ProgramRunner.click;
import static linus.live.ProgramRunner.label;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Ccom.Aim.FastArrayShooter;
import Ccom.Aim.OptimizerJFrame;
import Ccom.FilterBuilder.FilterJFrame;
import Ccom.PresetBuilder.PresetBuilderJDialog;
import Ccom.Ui;
import Ccom.Unit.SpectrumPanel;
import java.awt.Component;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The Tools menu: preset builder, AIM optimizer, Fast Array Shooter, filter builder (no module needed). */
public class ToolsIT {

    static Ui ui;
    static File userLib, userBank1;

    @BeforeAll
    static void start() throws Exception {
        ui = ProgramRunner.start();
        userLib = new File(ProgramRunner.home, "LINUS Presets/PresetLib 1.2");
        userBank1 = new File(ProgramRunner.home, "LINUS Live/Data/presets/PresetLib 1.2/LINUS10/09 User/01 Bank1");
    }

    @Test
    public void presetBuilderStoresACombinedPresetAndSavesTheUserLibrary() throws Exception {
        PresetBuilderJDialog d = openPresetBuilder();
        click(label(d, "Clear_________PF"));     // output 1 (with 2, AABB)
        click(label(d, "2WAY ARRAY"));           // ViRAY Active: speakers 107 + 108
        click(label(d, "Store Preset"));         // next free number 002, name New
        click(label(d, "7. Store Userbank"));
        assertTrue(ProgramRunner.answer(true).contains("save (overwrite) the local User Preset Library"));
        ProgramRunner.waitFor(() -> preset(userBank1, "002 ") != null, 10);
        // The first three lines of the stored preset file.
        assertEquals(Arrays.asList("5.100;146", "5.101;147", "5.102;197"), Files.readAllLines(preset(userBank1, "002 ").toPath()).subList(0, 3));
        // The user library under "LINUS Presets" gets the stored preset as well, in LINUS14's
        // Userbank0.
        assertNotNull(preset(new File(userLib, "LINUS14/02 Userbank0"), "002 "));
    }

    @Test
    public void presetBuilderImportsAUserLibraryFileAndResetsToTheFactoryLibrary() throws Exception {
        // The key in the zip name is what the import records, so "key456.zip" must lead to
        // key456.userlib.
        File zip = new File(userLib.getParentFile(), "PresetLib 1.2 key456.zip");
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String dev : new String[]{"LINUS10", "LINUS10C", "LINUS14", "LINUS5C", "LINUSCON"}) {
                for (File f : new File(userLib, dev).listFiles()) {
                    // Entries are laid out as device/bank/preset. Replacing "Clear" with
                    // "Imported" tells the imported presets apart from the factory ones.
                    z.putNextEntry(new ZipEntry(dev + "/" + f.getName() + "/" + preset(f, "0").getName().replace("Clear", "Imported")));
                    z.write(Files.readAllBytes(preset(f, "0").toPath()));
                }
            }
        }
        // Any file that isn't a .zip user library is refused.
        choose(openPresetBuilder(), "Import Userbank", new File(ProgramRunner.home, "LINUS Live/linuslive.ini"));
        // The builder is reopened through the menu for each import or reset step.
        assertTrue(ProgramRunner.answer(true).contains("can not be opened"));   // only .zip user libs
        choose(openPresetBuilder(), "Import Userbank", zip);
        assertTrue(ProgramRunner.answer(true).contains("has been updated"));
        ProgramRunner.waitFor(() -> preset(userBank1, "001 ") != null && preset(userBank1, "001 ").getName().endsWith("Imported.c3d"), 10);
        assertTrue(new File(userLib.getParentFile(), "key456.userlib").exists());

        click(label(openPresetBuilder(), "Default Userbank"));
        assertTrue(ProgramRunner.answer(true).contains("factory default User Preset Library"));
        assertTrue(ProgramRunner.answer(true).contains("has been updated"));
        ProgramRunner.waitFor(() -> preset(userBank1, "001 ") != null && preset(userBank1, "001 ").getName().endsWith("Clear.c3d"), 10);
        // Resetting to the factory library records key0.
        assertTrue(new File(userLib.getParentFile(), "key0.userlib").exists());
    }

    @Test
    public void aimOptimizerAddsAndDeletesAreasAndShowsTheLoad() throws Exception {
        ProgramRunner.press(ui, "AIM Optimizer...");
        ProgramRunner.waitFor(() -> ProgramRunner.window(OptimizerJFrame.class) != null, 10);
        OptimizerJFrame o = ProgramRunner.window(OptimizerJFrame.class);
        assertNotNull(label(o, "320 kg"));   // 8 AiRAY cabinets
        click(label(o, "add"));
        // areasActive has to follow the label. Each add or del changes it by one.
        ProgramRunner.waitFor(() -> label(o, "2 Areas") != null && o.areasActive == 2, 5);
        click(label(o, "del"));
        ProgramRunner.waitFor(() -> label(o, "1 Areas") != null && o.areasActive == 1, 5);
        click(label(o, "Fly"));
        ProgramRunner.waitFor(() -> label(o, "Stack") != null, 5);
        o.dispose();
    }

    @Test
    public void fastArrayShooterCalculatesTheEnteredArray() throws Exception {
        ProgramRunner.press(ui, "Fast Array Shooter...");
        ProgramRunner.waitFor(() -> ProgramRunner.window(FastArrayShooter.class) != null, 10);
        FastArrayShooter f = ProgramRunner.window(FastArrayShooter.class);
        for (Component c : ProgramRunner.all(f)) {
            // Every field that reads 9 is set to 12 on the event thread. The result check below
            // counts 12 cabinets.
            if (c instanceof JTextField && ((JTextField) c).getText().equals("9")) SwingUtilities.invokeAndWait(() -> ((JTextField) c).setText("12"));
        }
        ProgramRunner.press(f, "Start Autocalc");
        // (?s) lets . span line breaks. An empty LS13 shows that the array stops at 12.
        ProgramRunner.waitFor(() -> ProgramRunner.all(f).stream().anyMatch(c -> c instanceof JLabel && ((JLabel) c).getText() != null
                && ((JLabel) c).getText().matches("(?s).*LS12: 10.0° .* 5.55 m<p/ LS13: <p/.*")), 10); // 12 cabinets: the 12th at 10.0°, 5.55 m away
        ProgramRunner.press(f, "OK");
    }

    @Test
    public void filterBuilderDrawsTheFirImpulseAndItsSpectrum() throws Exception {
        // Catches exceptions from any thread, including painting on the event thread, which would
        // not fail the test otherwise.
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        // The handler is JVM-wide and stays set after this test.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> errors.add(e));
        ProgramRunner.press(ui, "Filter Builder...");
        ProgramRunner.waitFor(() -> ProgramRunner.window(FilterJFrame.class) != null, 10);
        FilterJFrame f = ProgramRunner.window(FilterJFrame.class);
        SpectrumPanel s = (SpectrumPanel) ProgramRunner.all(f).stream().filter(c -> c instanceof SpectrumPanel).findFirst().get();
        click(label(f, "Get FIR Impuls"));       // the shipped 004 Lowpass_LO3.fir: 127 taps, the middle one high
        // Column 84 is near the middle tap, so the curve rises above row 100.
        assertTrue(curve(s, 84).get(0) < 100);
        // Row 315 is where the curve lies at zero. In the spectrum, the 0 dB line falls on the
        // same row.
        assertEquals(List.of(315), curve(s, 220));   // zero after its taps
        click(label(f, "Make FFT"));             // its spectrum: 0 dB in the pass band, the stop band below the scale
        assertEquals(List.of(315), curve(s, 36));
        // No red pixels in column 120 means the stop band lies below the scale.
        assertEquals(List.of(), curve(s, 120));
        assertTrue(errors.isEmpty(), errors.toString());
        f.dispose();
    }

    private static PresetBuilderJDialog openPresetBuilder() throws Exception {
        ProgramRunner.press(ui, "Preset Builder...");
        ProgramRunner.waitFor(() -> ProgramRunner.window(PresetBuilderJDialog.class) != null, 10);
        return ProgramRunner.window(PresetBuilderJDialog.class);
    }

    /** Clicks the control with this text, then picks the file in the file chooser it opens. */
    private static void choose(Window w, String text, File file) throws Exception {
        click(label(w, text));
        ProgramRunner.choose(file);
    }

    private static File preset(File dir, String start) {
        File[] files = dir.listFiles((d, n) -> n.startsWith(start) && n.endsWith(".c3d"));
        // Returns null when the directory can't be listed or holds no match. Several matches give
        // the first one listing returns.
        return files == null || files.length == 0 ? null : files[0];
    }

    /** The rows of the red curve in column x of the graph the panel shows. */
    private static List<Integer> curve(SpectrumPanel s, int x) {
        // The graph is the first label wider than 500 px whose icon holds a BufferedImage.
        BufferedImage img = (BufferedImage) ProgramRunner.all(s).stream().filter(c -> c instanceof JLabel && c.getWidth() > 500
                && ((JLabel) c).getIcon() instanceof ImageIcon && ((ImageIcon) ((JLabel) c).getIcon()).getImage() instanceof BufferedImage)
                .map(c -> ((ImageIcon) ((JLabel) c).getIcon()).getImage()).findFirst().get();
        List<Integer> rows = new ArrayList<>();
        for (int y = 0; y < img.getHeight(); y++) {
            int rgb = img.getRGB(x, y);
            // A red pixel needs red above 200 and both green and blue below 80.
            if ((rgb >> 16 & 255) > 200 && (rgb >> 8 & 255) < 80 && (rgb & 255) < 80) rows.add(y);
        }
        return rows;
    }
}
