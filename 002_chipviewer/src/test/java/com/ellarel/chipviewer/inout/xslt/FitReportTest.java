/*
 * Builds one fit report in @BeforeAll by running XSLTProcess three times over the shared report
 * folder. It snapshots the fit folder's file names after the first run and the group-2 pages after
 * the second, and the tests otherwise read the folder as the last run left it. The last test
 * derives a second config and runs modes 3 and 1 into its own folder. The text helper flattens
 * markup so that assertions can match the visible cell values.
 */
package com.ellarel.chipviewer.inout.xslt;

import static com.ellarel.chipviewer.inout.xslt.Pages.page;
import static com.ellarel.chipviewer.inout.xslt.Pages.runWell;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The fit report of the test data's design (report/config.xml), built as the README does: XSLTProcess
 * with -mode 3, then 1, then 2, from the repository root, with the stand-in install as its root.
 */
class FitReportTest
{
    /**
     * These pages are left by mode 1 as copies of genmsg.htm and then written for real by mode 2;
     * both the snapshot loop and the mode 2 test iterate this list.
     */
    private static final List<String> GROUP2 =
            List.of("fb1.htm", "fb2.htm", "maplogicfb.htm", "maplogicpin.htm", "logicleft.htm", "inputleft.htm");

    private static Path root;
    private static Path report;
    private static Path fit;
    private static Set<String> afterMode3;
    private static final Map<String, String> afterMode1 = new HashMap<>();

    @BeforeAll
    static void buildTheReport() throws Exception
    {
        report = Path.of(FitReportTest.class.getResource("/report/config.xml").toURI()).getParent();
        // Four levels up from target/test-classes/report is the repository root, which the build
        // URL below is written relative to.
        root = report.resolve("../../../..").normalize();
        fit = report.resolve("top_html/fit");
        Files.createDirectories(fit);
        // This file is planted before mode 3 so that the equality check in the first test proves
        // the folder is emptied: if stale.htm survived, afterMode3 would hold an extra name.
        Files.writeString(fit.resolve("stale.htm"), "left from an earlier run");

        runWell(root, report.resolve("config.xml").toString(), 3);
        try (Stream<Path> files = Files.list(fit))
        {
            // The names go into a TreeSet so they can be compared as a set with the names read
            // from the config.
            afterMode3 = files.map(f -> f.getFileName().toString()).collect(Collectors.toCollection(TreeSet::new));
        }
        runWell(root, report.resolve("config.xml").toString(), 1);
        // The snapshot is taken before mode 2 overwrites these pages; without it the mode 2 test
        // could not show that they were genmsg copies.
        for (String page : GROUP2)
        {
            afterMode1.put(page, page(fit, page));
        }
        runWell(root, report.resolve("config.xml").toString(), 2);
    }

    @Test
    void mode3EmptiesTheFitFolderAndCopiesEachDataFile() throws Exception
    {
        Path data = root.resolve("stubs/install/data/html");
        Set<String> named = new TreeSet<>();
        for (String line : Files.readAllLines(report.resolve("config.xml")))
        {
            if (line.contains("<dataFile "))
            {
                // Keeps only the double-quoted file attribute of each dataFile line, so <dataFile
                // file="a.css"/> gives a.css; it expects at most one such element per line.
                named.add(line.replaceAll(".*file=\"([^\"]*)\".*", "$1"));
            }
        }

        assertEquals(named, afterMode3);
        for (String file : named)
        {
            assertArrayEquals(Files.readAllBytes(data.resolve(file)), Files.readAllBytes(fit.resolve(file)), file);
        }
    }

    @Test
    void mode1WritesEveryGroup1PageFromTheDesign() throws Exception
    {
        // The summary counts the design's resources against those of its device file, CreateChpFile's output.
        assertTrue(text(page(fit, "summary.htm")).contains(" Design Name top Fitting Status Successful Software Version 1.0"
                + " Device Used XC2C32A-4-VQ44 (1.8V) "), text(page(fit, "summary.htm")));
        // Fragments are padded with spaces because text() does not trim, so each match starts and
        // ends on a whole token.
        assertTrue(text(page(fit, "summary.htm")).contains(" 2/32 (7%) 3/112 (3%) 1/32 (4%) 5/8 (63%) 5/80 (7%) "));
        assertTrue(page(fit, "leftnav.htm").contains("javascript:showPinOut(10)"));
        assertTrue(page(fit, "eqns.htm").contains("signals = new Array(\"q\",\"y\",\"z\");"));
        assertTrue(page(fit, "pins.htm").contains("pinsAssign[\"5\"] = new Array(\"q\", \"O\");"));
        assertTrue(text(page(fit, "maplogic.htm")).contains(" q 1 2 FB1 MC4 FAST 1 5 I/O IR D LVCMOS18 "),
                text(page(fit, "maplogic.htm")));
        assertTrue(text(page(fit, "fbsum.htm")).contains(" FB2 1 / 16 2 / 40 2 / 56 "), text(page(fit, "fbsum.htm")));
        assertTrue(text(page(fit, "failtable.htm")).contains(" z fbi io loc "), text(page(fit, "failtable.htm")));
    }

    @Test
    void mode1WritesTheReportEquationsTimingAndAppletPages() throws Exception
    {
        String ascii = Files.readString(fit.resolve("ascii.tmp"));
        // ascii.htm is the rpt file wrapped in pre, followed by the ascii.tmp contents and the
        // closing tags; time.htm below follows the same pattern with top.tim.
        assertEquals("<html><body><pre>" + Files.readString(report.resolve("top.rpt")) + "</pre>" + ascii + "</body></html>",
                page(fit, "ascii.htm"));
        assertTrue(page(fit, "defeqns.htm").contains(
                "<tr><td>q.D = a * b;<br/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;q.CLK = clk;</td></tr>"
                + "<tr><td>y = a<br/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;  + !b;</td></tr>"), page(fit, "defeqns.htm"));
        assertFalse(page(fit, "defeqns.htm").contains("Pin  Signal"));
        assertEquals("<html><body><pre>" + Files.readString(report.resolve("top.tim")) + "</pre>" + ascii + "</body></html>",
                page(fit, "time.htm"));

        // This is the path of the build XML as seen from the repository root; both applet pages
        // must carry it as the -QUERYBUILDXML value.
        String build = "file:///002_chipviewer/target/test-classes/report/top_build.xml";
        for (String page : List.of("applet.htm", "newapplet.htm"))
        {
            assertTrue(page(fit, page).contains("\"com.ellarel.chipviewer.pgms.applet.ChipViewerApplet\""), page);
            assertTrue(page(fit, page).contains("<param name=\"-QUERYBUILDXML\" value=\"" + build), page);
            assertTrue(page(fit, page).contains("file:///stubs/install//chipviewer/lib/\""), page);
        }
        assertTrue(page(fit, "applet.htm").contains("pluginspage=\"stubs/install//chipviewer/lib/download.htm\""));
        assertEquals("var EllarelD=\"file:///stubs/install//chipviewer/lib/download.htm\";", page(fit, "ellarelD.js"));
    }

    @Test
    void mode2WritesGroup2PagesOverTheirGenmsgCopies() throws Exception
    {
        String genmsg = page(fit, "genmsg.htm");
        for (String page : GROUP2)
        {
            // genmsg.htm is read after mode 2, so this relies on mode 2 leaving genmsg.htm as mode
            // 1 wrote it.
            assertEquals(genmsg, afterMode1.get(page), page);
            assertNotEquals(genmsg, page(fit, page), page);
        }
        assertTrue(text(page(fit, "fb1.htm")).contains(" q 1 1 MC4 1 5 I/O IR "), text(page(fit, "fb1.htm")));
        assertTrue(text(page(fit, "fb2.htm")).contains(" y 2 1 2 MC1 2 38 I/O IR "), text(page(fit, "fb2.htm")));
        assertTrue(text(page(fit, "logicleft.htm")).contains(" z 1 3 LVCMOS18 42 "));
        assertTrue(text(page(fit, "inputleft.htm")).contains(" c LVCMOS18 40 "));
    }

    @Test
    void withoutItsTimingReportTheTimingPageSaysSo() throws Exception
    {
        // The design is renamed notime, its timing file becomes none.tim, and <appFile/> is
        // removed. With (?s), the greedy pattern removes everything from the first xmlFileGroup
        // through the last, across lines.
        String config = Files.readString(report.resolve("config.xml"))
                .replace("<design name=\"top\"/>", "<design name=\"notime\"/>")
                .replace("top.tim", "none.tim")
                .replace("<appFile/>", "")
                .replaceAll("(?s)<xmlFileGroup.*</xmlFileGroup>", "");
        Files.writeString(report.resolve("notime.xml"), config);
        Path notime = report.resolve("notime_html/fit");
        // Clears any notime_html tree left by an earlier run; reverse order deletes the files
        // before the folders that hold them.
        if (Files.exists(notime))
        {
            try (Stream<Path> files = Files.walk(notime.getParent()))
            {
                files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            }
        }

        runWell(root, report.resolve("notime.xml").toString(), 3);
        runWell(root, report.resolve("notime.xml").toString(), 1);

        assertEquals("<html><body>No Timing Data Available...</body></html>", Files.readString(notime.resolve("time.htm")));
        assertEquals("<html><body></body></html>", Files.readString(notime.resolve("applet.htm")));
    }

    /** The page's text, tags left out and spaces run together. */
    private static String text(String page)
    {
        // No-break spaces become plain spaces before the whitespace runs collapse, and the result
        // is not trimmed.
        return page.replaceAll("<[^>]*>", " ").replace('\u00a0', ' ').replaceAll("\\s+", " ");
    }
}
