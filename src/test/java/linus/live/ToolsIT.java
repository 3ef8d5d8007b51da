package linus.live;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Ccom.Aim.FastArrayShooter;
import Ccom.Aim.OptimizerJFrame;
import Ccom.FilterBuilder.FilterJFrame;
import Ccom.PresetBuilder.PresetBuilderJDialog;
import Ccom.Ui;
import Ccom.Unit.SpectrumPanel;
import java.awt.Component;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.swing.JFileChooser;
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
        click(d, "Clear_________PF");     // output 1 (with 2, AABB)
        click(d, "2WAY ARRAY");           // ViRAY Active: speakers 107 + 108
        click(d, "Store Preset");         // next free number 002, name New
        click(d, "7. Store Userbank");
        assertTrue(ProgramRunner.answer(true).contains("save (overwrite) the local User Preset Library"));
        ProgramRunner.waitFor(() -> preset(userBank1, "002 ") != null, 10);
        assertEquals(Arrays.asList("5.100;146", "5.101;147", "5.102;197"), Files.readAllLines(preset(userBank1, "002 ").toPath()).subList(0, 3));
        assertNotNull(preset(new File(userLib, "LINUS14/02 Userbank0"), "002 "));
    }

    @Test
    public void presetBuilderImportsAUserLibraryFileAndResetsToTheFactoryLibrary() throws Exception {
        File zip = new File(userLib.getParentFile(), "PresetLib 1.2 key456.zip");
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String dev : new String[]{"LINUS10", "LINUS10C", "LINUS14", "LINUS5C", "LINUSCON"}) {
                for (File f : new File(userLib, dev).listFiles()) {
                    z.putNextEntry(new ZipEntry(dev + "/" + f.getName() + "/" + preset(f, "0").getName().replace("Clear", "Imported")));
                    z.write(Files.readAllBytes(preset(f, "0").toPath()));
                }
            }
        }
        choose(openPresetBuilder(), "Import Userbank", new File(ProgramRunner.home, "LINUS Live/linuslive.ini"));
        assertTrue(ProgramRunner.answer(true).contains("can not be opened"));   // only .zip user libs
        choose(openPresetBuilder(), "Import Userbank", zip);
        assertTrue(ProgramRunner.answer(true).contains("has been updated"));
        ProgramRunner.waitFor(() -> preset(userBank1, "001 ") != null && preset(userBank1, "001 ").getName().endsWith("Imported.c3d"), 10);
        assertTrue(new File(userLib.getParentFile(), "key456.userlib").exists());

        click(openPresetBuilder(), "Default Userbank");
        assertTrue(ProgramRunner.answer(true).contains("factory default User Preset Library"));
        assertTrue(ProgramRunner.answer(true).contains("has been updated"));
        ProgramRunner.waitFor(() -> preset(userBank1, "001 ") != null && preset(userBank1, "001 ").getName().endsWith("Clear.c3d"), 10);
        assertTrue(new File(userLib.getParentFile(), "key0.userlib").exists());
    }

    @Test
    public void aimOptimizerAddsAndDeletesAreasAndShowsTheLoad() throws Exception {
        ProgramRunner.press(ui, "AIM Optimizer...");
        ProgramRunner.waitFor(() -> ProgramRunner.window(OptimizerJFrame.class) != null, 10);
        OptimizerJFrame o = ProgramRunner.window(OptimizerJFrame.class);
        assertNotNull(label(o, "320 kg"));   // 8 AiRAY cabinets
        click(o, "add");
        ProgramRunner.waitFor(() -> label(o, "2 Areas") != null && o.areasActive == 2, 5);
        click(o, "del");
        ProgramRunner.waitFor(() -> label(o, "1 Areas") != null && o.areasActive == 1, 5);
        click(o, "Fly");
        ProgramRunner.waitFor(() -> label(o, "Stack") != null, 5);
        o.dispose();
    }

    @Test
    public void fastArrayShooterCalculatesTheEnteredArray() throws Exception {
        ProgramRunner.press(ui, "Fast Array Shooter...");
        ProgramRunner.waitFor(() -> ProgramRunner.window(FastArrayShooter.class) != null, 10);
        FastArrayShooter f = ProgramRunner.window(FastArrayShooter.class);
        for (Component c : ProgramRunner.all(f)) {
            if (c instanceof JTextField && ((JTextField) c).getText().equals("9")) SwingUtilities.invokeAndWait(() -> ((JTextField) c).setText("12"));
        }
        ProgramRunner.press(f, "Start Autocalc");
        ProgramRunner.waitFor(() -> ProgramRunner.all(f).stream().anyMatch(c -> c instanceof JLabel && ((JLabel) c).getText() != null
                && ((JLabel) c).getText().matches("(?s).*LS12: [0-9].*")), 10);
        ProgramRunner.press(f, "OK");
    }

    @Test
    public void filterBuilderDrawsTheFirImpulseAndItsSpectrum() throws Exception {
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> errors.add(e));
        ProgramRunner.press(ui, "Filter Builder...");
        ProgramRunner.waitFor(() -> ProgramRunner.window(FilterJFrame.class) != null, 10);
        FilterJFrame f = ProgramRunner.window(FilterJFrame.class);
        SpectrumPanel s = (SpectrumPanel) ProgramRunner.all(f).stream().filter(c -> c instanceof SpectrumPanel).findFirst().get();
        int[] empty = pixels(s);
        click(f, "Get FIR Impuls");
        int[] impulse = pixels(s);
        click(f, "Make FFT");
        assertFalse(Arrays.equals(empty, impulse));
        assertFalse(Arrays.equals(impulse, pixels(s)));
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
        click(w, text);
        ProgramRunner.waitFor(() -> chooser() != null, 10);
        JFileChooser fc = chooser();
        SwingUtilities.invokeLater(() -> {
            fc.setSelectedFile(file);
            fc.approveSelection();
        });
    }

    private static JFileChooser chooser() {
        for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
                for (Component c : ProgramRunner.all(w)) if (c instanceof JFileChooser) return (JFileChooser) c;
            }
        }
        return null;
    }

    private static File preset(File dir, String start) {
        File[] files = dir.listFiles((d, n) -> n.startsWith(start) && n.endsWith(".c3d"));
        return files == null || files.length == 0 ? null : files[0];
    }

    private static JLabel label(Window w, String text) {
        for (Component c : ProgramRunner.all(w)) {
            if (c instanceof JLabel && c.isShowing() && text.equals(((JLabel) c).getText())) return (JLabel) c;
        }
        return null;
    }

    /** A mouse click on the label with this text, as the user does. */
    private static void click(Window w, String text) throws Exception {
        JLabel l = label(w, text);
        assertNotNull(l, text);
        Point p = l.getLocationOnScreen();
        Robot r = new Robot();
        r.mouseMove(p.x + l.getWidth() / 2, p.y + l.getHeight() / 2);
        r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        r.waitForIdle();
        Thread.sleep(1000);
    }

    private static int[] pixels(Component c) throws Exception {
        BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> c.paint(img.getGraphics()));
        return img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
    }
}
