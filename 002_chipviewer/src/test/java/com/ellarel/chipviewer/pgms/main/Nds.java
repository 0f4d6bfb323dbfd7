package com.ellarel.chipviewer.pgms.main;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.chip.NDSLayout;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

/**
 * Test helper for the fitted-design (NDS) jobs: the test designs copied to a folder of their own
 * (the viewer works and writes there), the viewer started on the stand-in install, commands sent
 * as the menus send them.
 */
class Nds
{
    /** Copies the test designs in resources/folder to dir; an empty settings file there keeps the viewer's own unchanged. */
    static Path designs(Path dir, String folder) throws Exception
    {
        try (Stream<Path> files = Files.list(Path.of("src/test/resources", folder))) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.copy(f, dir.resolve(f.getFileName()));
            }
        }
        Files.createDirectories(dir.resolve("data"));
        Files.writeString(dir.resolve("data/ChipViewer.ini"), "");
        return dir;
    }

    /** Starts the viewer with dir (settings), the stand-in install and the program's own root, then the arguments. */
    static ChipViewer start(Path dir, String... args) throws Exception
    {
        List<String> all = new ArrayList<>(List.of("-ELLAREL", dir + ":../stubs/install:root"));
        all.addAll(List.of(args));
        ChipViewer.main(all.toArray(new String[0]));
        for (int i = 0; i < 100; i++) {
            for (java.awt.Frame f : java.awt.Frame.getFrames()) {
                if (f instanceof ChipViewer && f.isShowing()) {
                    settle();
                    return (ChipViewer) f;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no viewer frame");
    }

    /** Sends the command of NameAndAction index idx and waits until the work it starts is over. */
    static void act(ChipViewer frame, int idx) throws Exception
    {
        act(frame, NameAndAction.actions[idx]);
    }

    static void act(ChipViewer frame, String cmd) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> frame.actionPerformed(
                new ActionEvent(frame, ActionEvent.ACTION_PERFORMED, cmd)));
        settle();
    }

    /** Sends the command without waiting for it, for commands that open a modal dialog. */
    static void later(ChipViewer frame, int idx)
    {
        SwingUtilities.invokeLater(() -> frame.actionPerformed(
                new ActionEvent(frame, ActionEvent.ACTION_PERFORMED, NameAndAction.actions[idx])));
    }

    /** Waits until no loader has the wait state on and the event queue is empty. */
    static void settle() throws Exception
    {
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 5; i++) {
            SwingUtilities.invokeAndWait(() -> { });
            quiet = Utils.IsWaitOn() ? 0 : quiet + 1;
            Thread.sleep(40);
        }
    }

    static void waitFor(BooleanSupplier cond) throws Exception
    {
        for (int i = 0; i < 200; i++) {
            boolean[] ok = new boolean[1];
            SwingUtilities.invokeAndWait(() -> ok[0] = cond.getAsBoolean());
            if (ok[0]) {
                settle();
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not met");
    }

    /** Opens a design with the File menu's recent-file command and waits for its chip layout. */
    static NDSLayout open(ChipViewer frame, Path design) throws Exception
    {
        act(frame, "file: " + design);
        waitFor(() -> layout(frame) != null);
        return layout(frame);
    }

    /** Opens the window of a used macrocell with a double click on it in the chip layout. */
    static JInternalFrame macrocell(ChipViewer frame, NDSLayout layout, int fb, int mc) throws Exception
    {
        doubleClick(layout, layout.RetChip().RetMC(fb, mc).RetMCPos().WCenter());
        String title = "Macrocell FB" + (fb + 1) + "_" + (mc + 1);
        waitFor(() -> window(frame, title) != null);
        return window(frame, title);
    }

    static void doubleClick(Component c, Point p) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, p.x, p.y, 2, false, MouseEvent.BUTTON1)));
    }

    static JDesktopPane desktop(ChipViewer frame)
    {
        return Viewer.find(frame.getContentPane(), JDesktopPane.class).get(0);
    }

    static JInternalFrame window(ChipViewer frame, String titlePart)
    {
        for (JInternalFrame w : desktop(frame).getAllFrames()) {
            if (w.getTitle().contains(titlePart)) {
                return w;
            }
        }
        return null;
    }

    static NDSLayout layout(ChipViewer frame)
    {
        List<NDSLayout> found = Viewer.find(desktop(frame), NDSLayout.class);
        return found.isEmpty() ? null : found.get(0);
    }

    static <T extends Component> T first(Container c, Class<T> type)
    {
        List<T> found = Viewer.find(c, type);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The showing window (dialog) of the given type, waiting for it to appear. */
    static <T extends Window> T dialog(Class<T> type) throws Exception
    {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    return type.cast(w);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Paints the component at its size on a white ground. */
    static BufferedImage paint(Component c) throws Exception
    {
        BufferedImage img = new BufferedImage(Math.max(1, c.getWidth()), Math.max(1, c.getHeight()),
                BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> {
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(java.awt.Color.white);
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            c.paint(g);
            g.dispose();
        });
        return img;
    }

    /** Number of pixels of the colour rgb in the image. */
    static int count(BufferedImage img, int rgb)
    {
        int n = 0;
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                if ((img.getRGB(x, y) & 0xFFFFFF) == rgb) {
                    n++;
                }
            }
        }
        return n;
    }
}
