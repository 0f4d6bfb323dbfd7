package com.ellarel.chipviewer.inout.xslt;

import static com.ellarel.chipviewer.inout.xslt.Pages.copy;
import static com.ellarel.chipviewer.inout.xslt.Pages.page;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The function block, function block summary, unmapped logic and pin pages, written by XSLTProcess
 * (-mode 3) from a small design with two function blocks and its device file.
 */
class FitPagesTest
{
    @TempDir
    static Path project;

    private static Path fit;

    @BeforeAll
    static void writePages() throws Exception
    {
        copy(project, "/fitpages/", "design.xml", "device.xml");
        Path config = project.resolve("config.xml");
        Files.writeString(config, "<run><design name='top'/><projDir path='" + project + "'/>"
                + "<xmlFileGroup id='3'><xmlFile file='" + project.resolve("design.xml") + "'>"
                + "<xslFile file='fbs.xsl'><param name='fb' value='FB1'/><output file='fb1.htm'/>"
                + "<param name='fb' value='FB2'/><output file='fb2.htm'/></xslFile>"
                + "<xslFile file='fbsum.xsl'><output file='fbsum.htm'/></xslFile>"
                + "<xslFile file='logicleft.xsl'><output file='logicleft.htm'/></xslFile>"
                + "<xslFile file='pins.xsl'><output file='pins.htm'/></xslFile>"
                + "</xmlFile></xmlFileGroup></run>");
        // A failing run ends the JVM (System.exit), and with it this test class.
        XSLTProcess.main(new String[] {"-f", config.toString(), "-mode", "3"});
        fit = project.resolve("top_html/fit");
    }

    @Test
    void fbsWritesThePageOfTheFunctionBlockNamedByFb() throws Exception
    {
        String fb1 = page(fit, "fb1.htm");

        assertTrue(fb1.contains("<option value=\"FB1\" selected=\"selected\">"), fb1);
        // Macrocells: signal, product terms (VCC not counted; sorted by ptindx), location, bank,
        // pin number, pin type and use; then an unused one without a pin element, and a buried one.
        assertTrue(text(span(fb1, "fbdata")).endsWith("Pin Use y 2 5 9 1 1 13 I/O O (unused) 0 2 (unused) 0 3 (b)"), fb1);
        assertTrue(span(fb1, "fbdata").contains("Javascript:showEqn('y')"), fb1);
        assertEquals("Function Block Control Terms CTC CTR CTS CTE 5", text(span(fb1, "fbbctuse")));
        // Inputs: one with an equation in another block links to it; a special signal shows its value.
        assertEquals("Signals Used By Logic in Function Block a q VCC", text(span(fb1, "fbsiguse")));
        assertTrue(span(fb1, "fbsiguse").contains("Javascript:showEqn('q')"), fb1);
        assertFalse(span(fb1, "fbsiguse").contains("showEqn('a')"), fb1);

        String fb2 = page(fit, "fb2.htm");
        assertTrue(fb2.contains("<option value=\"FB2\" selected=\"selected\">"), fb2);
        assertTrue(text(span(fb2, "fbdata")).endsWith("Pin Use q 1 7 1 2 2 I/O O"), fb2);
        assertEquals("Signals Used By Logic in Function Block y", text(span(fb2, "fbsiguse")));
    }

    @Test
    void fbsumCountsWhatEachFunctionBlockUsesAgainstTheDevice() throws Exception
    {
        String rows = text(span(page(fit, "fbsum.htm"), "fbsum"));

        // Macrocells with a signal in use, inputs, product terms, pins (of the macrocells that have
        // one) and control terms; the totals come from the device file.
        assertTrue(rows.endsWith("FB1 1 / 16 3 / 40 2 / 56 1 / 2 1 / 4 FB2 1 / 16 1 / 40 1 / 56 1 / 1 0 / 4"), rows);
    }

    @Test
    void logicleftListsTheUnmappedEquationsByName() throws Exception
    {
        String rows = text(span(page(fit, "logicleft.htm"), "maplog"));

        // Signal, product terms (a GND term is not counted), signal use, I/O standard and pin; bb
        // comes after zz in the design.
        assertTrue(rows.endsWith("User Assignment bb 1 1 LVCMOS18 15 zz 1 3"), rows);
    }

    @Test
    void pinsListsThePinsOfTheHeaderPackageInNumberOrder() throws Exception
    {
        String page = page(fit, "pins.htm");

        assertTrue(page.contains("pins[0] = new Array(\"2\", \"I/O\");"), page);
        assertTrue(page.contains("pins[1] = new Array(\"10\", \"VCC\");"), page);
        assertTrue(page.contains("pins[2] = new Array(\"12\", \"GCK\");"), page);
        assertTrue(page.contains("pins[3] = new Array(\"13\", \"I/O\");"), page);
        // Pin 99 belongs to another package.
        assertFalse(page.contains("\"99\""), page);
        assertTrue(page.indexOf("pinsAssign[\"2\"] = new Array(\"q\", \"O\");")
                < page.indexOf("pinsAssign[\"12\"] = new Array(\"a\", \"I\");"), page);
        assertTrue(page.indexOf("pinsAssign[\"12\"]") < page.indexOf("pinsAssign[\"13\"]"), page);
    }

    /** The span with the given id, up to its end tag (these spans hold no other span). */
    private static String span(String page, String id)
    {
        int start = page.indexOf("<span id=\"" + id + "\"");
        assertTrue(start >= 0, page);
        return page.substring(start, page.indexOf("</span>", start));
    }

    /** The text of some markup: tags left out, runs of white space (no-break ones too) as one space. */
    private static String text(String markup)
    {
        return markup.replaceAll("<[^>]*>", " ").replaceAll("[\\s\u00a0]+", " ").trim();
    }
}
