package com.ellarel.chipviewer.inout.xslt;

import static com.ellarel.chipviewer.inout.xslt.Pages.copy;
import static com.ellarel.chipviewer.inout.xslt.Pages.page;
import static com.ellarel.chipviewer.inout.xslt.Pages.rows;
import static com.ellarel.chipviewer.inout.xslt.Pages.run;
import static com.ellarel.chipviewer.inout.xslt.Pages.runWell;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs XSLTProcess as a user does, in a JVM of its own (it ends with System.exit on errors): a config
 * naming the design XML and the translets, then -mode 3, which creates the fit folder and runs group 3.
 */
class XSLTProcessTest
{
    @TempDir
    static Path project;

    private static Path fit;

    @BeforeAll
    static void writePages() throws Exception
    {
        copy(project, "/xsltprocess/", "design.xml", "device.xml");
        runWell(project, config("top", "design.xml",
                "<xslFile file='eqns.xsl'><output file='eqns.htm'/></xslFile>",
                "<xslFile file='inputleft.xsl'><output file='inputleft.htm'/></xslFile>",
                "<xslFile file='failtable.xsl'><output file='failtable.htm'/></xslFile>",
                "<xslFile file='leftnav.xsl'><output file='leftnav.htm'/>"
                        + "<param name='result' value='1'/><output file='leftnav1.htm'/></xslFile>"), 3);
        fit = project.resolve("top_html/fit");
    }

    @Test
    void eqnsWritesTheSignalsAndTheirEquationsIntoItsScript() throws Exception
    {
        String page = page(fit, "eqns.htm");

        // fblock and unmapped equations, sorted by id; the pterm arrays mark a negated input with "/".
        assertTrue(page.contains("signals = new Array(\"x\",\"y\",\"z\");"), page);
        assertTrue(page.contains("sigNegs = new Array(\"ON\",\"0\",\"0\");"), page);
        assertTrue(page.contains("pterms[\"FB1_5\"]=new Array(\"a\",\"/b\");"), page);
        assertTrue(page.contains("d1[\"y\"]=new Array(\"FB1_5\");"), page);
        assertTrue(page.contains("d1[\"z\"]=new Array(\"P9\");"), page);
        // Script text goes out as it is, markup included.
        assertTrue(page.contains("str += \"<tr><td>\";"), page);
    }

    @Test
    void inputleftListsTheUnmappedInputsInTextOrder() throws Exception
    {
        List<List<String>> rows = rows(page(fit, "inputleft.htm"), false);

        assertEquals(List.of("Signal Name", "I/O Std", "User Assignment"), rows.get(0));
        // A special signal shows its specSig value.
        assertEquals(List.of(List.of("a", "LVTTL", "14"), List.of("VCC", "LVCMOS18", "17"),
                List.of("B", "LVCMOS33", "15"), List.of("c", "LVCMOS18", "16")), rows.subList(1, 5));
    }

    @Test
    void failtablePutsEachFailureCodeUnderItsFunctionBlock() throws Exception
    {
        List<List<String>> rows = rows(page(fit, "failtable.htm"), false);

        // Device file: 5 function blocks, so a band for FB1-4 and one for FB5.
        assertEquals(List.of("Signal Name", "FB1", "FB2", "FB3", "FB4"), rows.get(0));
        assertEquals(List.of("z", "pt", "", "clk mc", ""), rows.get(1));
        assertEquals(List.of("Signal Name", "FB5"), rows.get(2));
        assertEquals(List.of("z", "bnk unk"), rows.get(3));
    }

    @Test
    void leftnavShowsThePinListOnlyForTheResultGivenInTheConfig() throws Exception
    {
        assertFalse(page(fit, "leftnav.htm").contains("javascript:showPinOut(10)"));
        assertTrue(page(fit, "leftnav1.htm").contains("javascript:showPinOut(10)"));
    }

    @Test
    void aDesignThatDoesNotParseIsReported() throws Exception
    {
        Files.writeString(project.resolve("broken.xml"), "<document><header>");

        Pages.Result run = run(project,
                config("broken", "broken.xml", "<xslFile file='eqns.xsl'><output file='broken.htm'/></xslFile>"), 3);

        assertTrue(run.output().contains("Sax Parser could not be created."), run.output());
        assertEquals(0, run.exitCode());
    }

    @Test
    void aTransletWithNoClassIsReported() throws Exception
    {
        Pages.Result run = run(project,
                config("nosuch", "design.xml", "<xslFile file='nosuch.xsl'><output file='nosuch.htm'/></xslFile>"), 3);

        assertTrue(run.output().contains("Could not find class file: nosuch.class"), run.output());
        assertEquals(0, run.exitCode());
    }

    @Test
    void anOutputThatCannotBeCreatedIsReportedAndTheNextOneWritten() throws Exception
    {
        Pages.Result run = run(project, config("noout", "design.xml",
                "<xslFile file='eqns.xsl'><output file='nosuch/eqns.htm'/><output file='eqns.htm'/></xslFile>"), 3);

        assertTrue(run.output().contains("Could not create SAX Output Handler."), run.output());
        assertEquals(0, run.exitCode(), run.output());
        assertTrue(page(project.resolve("noout_html/fit"), "eqns.htm").contains("signals = new Array("));
    }

    /** Mode 3 empties the fit folder first, so each run names a design of its own. */
    private static String config(String name, String design, String... xslFiles) throws Exception
    {
        Path config = project.resolve(name + ".config.xml");
        Files.writeString(config, "<run><design name='" + name + "'/><projDir path='" + project + "'/>"
                + "<xmlFileGroup id='3'><xmlFile file='" + project.resolve(design) + "'>"
                + String.join("", xslFiles) + "</xmlFile></xmlFileGroup></run>");
        return config.toString();
    }
}
