package linus.live;

import Ccom.Ui;
import Ccom.UniversalOkCancelDialog;
import Ccom.UnitIconPanel;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;
import standin.Amplifier;

/**
 * Starts LINUS Live as README says (its jar, a new user home, first and second start) inside the
 * test's JVM, and works its window as a user does: buttons, menus and the message dialogs.
 */
public class ProgramRunner {

    /**
     * Set by every start() to a new temporary user home.
     */
    public static File home;
    static Robot robot;

    /** First start in its own process (it sets up the library and ends), then the second start here. */
    public static Ui start() throws Exception {
        File jar = new File("target/linus-live.jar").getAbsoluteFile();
        home = Files.createTempDirectory("linushome").toFile();
        // Each property is set only when absent, so a value given on the command line wins.
        if (System.getProperty("linus.ipRange") == null) System.setProperty("linus.ipRange", "127.168.");
        if (System.getProperty("linus.broadcast") == null) System.setProperty("linus.broadcast", "127.0.0.1"); // the UDP ID-scan request
        // The first start runs in a separate process with the new home. Its output goes to
        // first-start.txt there.
        Process first = new ProcessBuilder("java", "-Duser.home=" + home, "-jar", jar.getPath())
                .redirectErrorStream(true).redirectOutput(new File(home, "first-start.txt")).start();
        // The ini file marks the end of the first start's library setup. One more second passes
        // before the process is ended.
        waitFor(() -> new File(home, "LINUS Live/linuslive.ini").exists(), 60);
        Thread.sleep(1000);
        first.destroy();
        first.waitFor(10, TimeUnit.SECONDS);
        // The second start runs in this JVM. It sees the new home and the class path it would have
        // under -jar.
        System.setProperty("user.home", home.getPath());
        System.setProperty("java.class.path", jar.getPath());
        // main runs on its own thread so start() can go on to answer the first message; an
        // exception ends only that thread.
        new Thread(() -> {
            try {
                LINUSLive.main(new String[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }).start();
        answer(true); // "User Library has not been uploaded ..."
        waitFor(() -> window(Ui.class) != null && Ui.setupPanel != null && Ui.setupPanel.isShowing(), 60);
        return window(Ui.class);
    }

    /** Add Module (a LINUS10 built offline), a stand-in at its addresses, Connect; the unit once both controllers are online. */
    public static UnitIconPanel connectedLinus10(Ui ui) throws Exception {
        press(ui, "Add Module");
        waitFor(() -> Ui.setupPanel.unit[0] != null && Ui.setupPanel.unit[0].IPLower.length() > 0, 10);
        UnitIconPanel unit = Ui.setupPanel.unit[0];
        Amplifier.start("LINUS10", unit.IPUpper);
        press(ui, "Connect");
        waitFor(() -> unit.connectionUpper.dataOnline && unit.connectionLower.dataOnline, 90);
        // Gives the controllers 2 s after going online before the tests click.
        Thread.sleep(2000);
        return unit;
    }

    /**
     * Polls every 100 ms and fails with an AssertionError once the time is up. The limit is
     * computed in long milliseconds.
     */
    public static void waitFor(BooleanSupplier done, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(100);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Window> T window(Class<T> type) {
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing()) return (T) w;
        }
        return null;
    }

    /** Waits for a message dialog, answers it with its left (OK) or right button; returns its text. */
    public static String answer(boolean ok) throws Exception {
        waitFor(() -> window(UniversalOkCancelDialog.class) != null, 30);
        UniversalOkCancelDialog d = window(UniversalOkCancelDialog.class);
        // Fails if the dialog opened smaller than its preferred size, since its texts would then
        // be cut.
        if (d.getWidth() < d.getPreferredSize().width || d.getHeight() < d.getPreferredSize().height) {
            throw new AssertionError("message dialog opened at " + d.getSize() + ", its texts need " + d.getPreferredSize());
        }
        StringBuilder text = new StringBuilder();
        for (Component c : all(d)) {
            if (c instanceof JLabel) text.append(((JLabel) c).getText()).append(' ');
        }
        // The first button in component order is taken as OK (left), the last as the other one
        // (right).
        AbstractButton left = null, right = null;
        for (Component c : all(d)) {
            if (c instanceof AbstractButton) {
                if (left == null) left = (AbstractButton) c; else right = (AbstractButton) c;
            }
        }
        click(ok ? left : right);
        waitFor(() -> !d.isShowing(), 10);
        // The label texts joined with spaces, HTML tags removed.
        return text.toString().replaceAll("<[^>]*>", "");
    }

    /** Presses the button or menu item with this text in the window. */
    public static void press(Window w, String text) throws Exception {
        for (Component c : all(w)) {
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
                click((AbstractButton) c);
                return;
            }
        }
        throw new AssertionError("no control " + text);
    }

    public static void click(AbstractButton b) throws Exception {
        // doClick runs on the event thread. The call does not wait for it, only 300 ms.
        SwingUtilities.invokeLater(b::doClick);
        Thread.sleep(300);
    }

    /** A mouse click at x, y of the component (its middle where 0), count times, as the user does. */
    public static void click(Component c, int x, int y, int count) throws Exception {
        if (robot == null) robot = new Robot();
        Point p = c.getLocationOnScreen();
        // 0 stands for the middle, e.g. x 0 on a 100 px wide component clicks at 50; an offset of
        // exactly 0 cannot be clicked.
        robot.mouseMove(p.x + (x == 0 ? c.getWidth() / 2 : x), p.y + (y == 0 ? c.getHeight() / 2 : y));
        for (int i = 0; i < count; i++) {
            robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
            robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
            // 60 ms between clicks, so two of them count as one double click.
            Thread.sleep(60);
        }
        robot.waitForIdle();
        Thread.sleep(700);
    }

    public static void click(Component c, int x, int y) throws Exception {
        click(c, x, y, 1);
    }

    public static void click(Component c) throws Exception {
        click(c, 0, 0, 1);
    }

    /** The nth showing label with this (trimmed) text in root (in every window if null), inside a component of class within if given; null if none. */
    public static JLabel label(Container root, Class<?> within, String text, int nth) {
        // With no root, the components of every window are searched. The filter keeps only the
        // showing ones.
        java.util.List<Component> in = root != null ? all(root) : new java.util.ArrayList<>();
        if (root == null) for (Window w : Window.getWindows()) in.addAll(all(w));
        return (JLabel) in.stream().filter(c -> c instanceof JLabel && c.isShowing()
                && ((JLabel) c).getText() != null && text.equals(((JLabel) c).getText().trim())
                && (within == null || SwingUtilities.getAncestorOfClass(within, c) != null)).skip(nth).findFirst().orElse(null);
    }

    public static JLabel label(Container root, String text) {
        return label(root, null, text, 0);
    }

    /** The file chooser that shows, null if none. */
    public static JFileChooser chooser() {
        for (Window w : Window.getWindows()) {
            // Hidden windows are skipped, so a closed chooser is never returned.
            for (Component c : w.isShowing() ? all(w) : java.util.List.<Component>of()) {
                if (c instanceof JFileChooser) return (JFileChooser) c;
            }
        }
        return null;
    }

    /** Picks the file in the file chooser, once it shows. */
    public static void choose(File file) throws Exception {
        waitFor(() -> chooser() != null, 20);
        JFileChooser fc = chooser();
        // The selection is made on the event thread. This method returns before the chooser
        // closes.
        SwingUtilities.invokeLater(() -> {
            fc.setSelectedFile(file);
            fc.approveSelection();
        });
    }

    /**
     * Depth first, starting with c itself. A JMenu's items are not its children, so they are taken
     * from getMenuComponents.
     */
    public static java.util.List<Component> all(Component c) {
        java.util.List<Component> list = new java.util.ArrayList<>();
        list.add(c);
        if (c instanceof JMenu) {
            for (Component m : ((JMenu) c).getMenuComponents()) list.addAll(all(m));
        } else if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) list.addAll(all(child));
        }
        return list;
    }
}
