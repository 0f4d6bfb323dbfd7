package com.ellarel.examples;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.gui.pkg.PackageLayout;
import com.ellarel.chipviewer.utility.environment.Environment;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import netscape.javascript.JSObject;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The applet on a fitted design, started and sent the page's messages by the host example. */
class ChipViewerAppletTest
{
    @TempDir
    static Path dir;
    static ChipViewerAppletHost host;

    @BeforeAll
    static void start() throws Exception
    {
        Page.designs(dir, "nds/cnt9500.vm6", "nds/cnt9500.mfd");
        host = Page.start(dir, "-f", "file://" + dir + "/cnt9500.vm6", "-ELLAREL", Page.ROOTS, "-SERIALNUM", "S-42");
        // the page's links are followed once the design is loaded (its chip view is built, hidden)
        Page.window("cnt9500.vm6 Layout XC9536-5-PC44", false);
    }

    /**
     * The page's message is taken by whichever paint comes next, and any paint clears it after
     * reading: a message is left only once the paints that the last one set off are done.
     */
    @BeforeEach
    void settle() throws Exception
    {
        Thread.sleep(1000);
        SwingUtilities.invokeAndWait(() -> { });
    }

    @AfterAll
    static void stop()
    {
        Page.cgi.stop();
    }

    @Test
    void parametersReachTheViewer() throws Exception
    {
        assertEquals(Page.ROOTS, Environment.RetEnv(Environment.ELLAREL));
        assertEquals(dir.toString(), Environment.RetEnv(Environment.OUTPUTDIR));
        assertEquals(Page.cgi.url(), Environment.RetEnv(Environment.CGISCRIPT));
        assertEquals("S-42", Environment.RetEnv(Environment.SERIALNUM));
        assertTrue(Page.viewer().getTitle().endsWith("cnt9500.vm6"));
    }

    @Test
    void showMacOpensThatMacrocell() throws Exception
    {
        host.post("showMac", "FB2_MC1");
        assertNotNull(Page.window("cnt9500.vm6 Macrocell FB2_1"));
    }

    @Test
    void showFBShowsTheChip() throws Exception
    {
        host.post("showFB", "FB1");
        assertNotNull(Page.window("cnt9500.vm6 Layout XC9536-5-PC44"));
    }

    @Test
    void showPinShowsThePackageWithThatPin() throws Exception
    {
        host.post("showPin", "5");
        JFrame pkg = Page.window("XC9536-5-PC44 Top View");
        assertEquals("5", Page.find(pkg.getContentPane(), PackageLayout.class).RetPin());
        // the page's message was taken once: paint cleared it
        assertEquals("", JSObject.getWindow(Page.applet).eval("getMsg()"));
    }

    @Test
    void printPkgPrintsThePackageAtOnce() throws Exception
    {
        Path ps = dir.resolve("page.ps");
        System.setProperty("printer.file", ps.toString());
        host.post("printPkg", "0");
        // no dialog: the page reaches the printer stand-in's file by itself
        String page = "";
        for (int i = 0; i < 300 && !page.contains("%%EOF"); i++) {
            Thread.sleep(100);
            page = Files.exists(ps) ? Files.readString(ps) : "";
        }
        // the package window it printed goes, so that showPin's own is found
        Page.window("XC9536-5-PC44 Top View").dispose();
        assertTrue(page.startsWith("%!PS") && page.contains("%%Page: 1 1") && page.contains("showpage"), page);
    }
}
