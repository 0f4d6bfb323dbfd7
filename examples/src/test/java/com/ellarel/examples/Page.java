package com.ellarel.examples;

import com.ellarel.chipviewer.pgms.applet.ChipViewerApplet;
import com.ellarel.chipviewer.pgms.main.ChipViewer;
import com.ellarel.stubs.cgi.CgiServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Test helper: the applet's surroundings. The test designs are copied to a folder that is both the
 * viewer's working folder (read through file URLs) and the web server's output folder (written
 * through the CGI stand-in, serving the stand-in install's programs); the applet is started by the
 * host example with those parameters and the given ones.
 */
final class Page
{
    static final String INSTALL = new File("../stubs/install").getAbsolutePath();
    static final String ROOTS = new File("../002_chipviewer/root").getAbsolutePath() + ":" + INSTALL;

    static CgiServer cgi;
    static ChipViewerApplet applet;

    /** Copies test designs (e.g. "nds/cnt9500.vm6") from 002's test data to dir. */
    static void designs(Path dir, String... files) throws Exception
    {
        for (String f : files) {
            Path from = Path.of("../002_chipviewer/src/test/resources", f);
            Files.copy(from, dir.resolve(from.getFileName()));
        }
    }

    static ChipViewerAppletHost start(Path dir, String... params) throws Exception
    {
        cgi = new CgiServer(0, INSTALL);
        Map<String, String> map = new HashMap<>();
        map.put("-WORKINGDIR", "file://" + dir);
        map.put("-OUTPUTDIR", dir.toString());
        map.put("-CGISCRIPT", cgi.url());
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        ChipViewerAppletHost host = new ChipViewerAppletHost(map);
        applet = host.start();
        return host;
    }

    /** The viewer the applet built (its frame stays hidden in a browser). */
    static ChipViewer viewer()
    {
        for (Frame f : Frame.getFrames()) {
            if (f instanceof ChipViewer) {
                return (ChipViewer) f;
            }
        }
        throw new AssertionError("no viewer");
    }

    /** Waits for a shown window whose title contains text. */
    static JFrame window(String text) throws Exception
    {
        return window(text, true);
    }

    /** Waits for a window whose title contains text, shown or (as the applet's viewer keeps some) hidden. */
    static JFrame window(String text, boolean shown) throws Exception
    {
        for (int i = 0; i < 300; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JFrame && (w.isShowing() || !shown) && ((JFrame) w).getTitle().contains(text)) {
                    return (JFrame) w;
                }
            }
            Thread.sleep(100);
        }
        StringBuilder all = new StringBuilder();
        for (Window w : Window.getWindows()) {
            if (w instanceof JFrame) {
                all.append(" [").append(((JFrame) w).getTitle()).append(w.isShowing() ? "]" : " hidden]");
            }
        }
        throw new AssertionError("no window " + text + "; windows:" + all);
    }

    static <T> T find(Container c, Class<T> type)
    {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
