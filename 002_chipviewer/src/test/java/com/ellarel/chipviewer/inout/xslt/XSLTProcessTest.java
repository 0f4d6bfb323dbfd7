package com.ellarel.chipviewer.inout.xslt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        copy("design.xml");
        copy("device.xml");
        Result run = run(config("top", "design.xml",
                "<xslFile file='eqns.xsl'><output file='eqns.htm'/></xslFile>",
                "<xslFile file='inputleft.xsl'><output file='inputleft.htm'/></xslFile>",
                "<xslFile file='failtable.xsl'><output file='failtable.htm'/></xslFile>",
                "<xslFile file='leftnav.xsl'><output file='leftnav.htm'/>"
                        + "<param name='result' value='1'/><output file='leftnav1.htm'/></xslFile>"));
        assertEquals(0, run.exitCode, run.output);
        fit = project.resolve("top_html/fit");
    }

    @Test
    void eqnsWritesTheSignalsAndTheirEquationsIntoItsScript() throws Exception
    {
        String page = page("eqns.htm");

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
        List<List<String>> rows = rows(page("inputleft.htm"));

        assertEquals(List.of("Signal Name", "I/O Std", "User Assignment"), rows.get(0));
        // A special signal shows its specSig value.
        assertEquals(List.of(List.of("a", "LVTTL", "14"), List.of("VCC", "LVCMOS18", "17"),
                List.of("B", "LVCMOS33", "15"), List.of("c", "LVCMOS18", "16")), rows.subList(1, 5));
    }

    @Test
    void failtablePutsEachFailureCodeUnderItsFunctionBlock() throws Exception
    {
        List<List<String>> rows = rows(page("failtable.htm"));

        // Device file: 5 function blocks, so a band for FB1-4 and one for FB5.
        assertEquals(List.of("Signal Name", "FB1", "FB2", "FB3", "FB4"), rows.get(0));
        assertEquals(List.of("z", "pt", "", "clk mc", ""), rows.get(1));
        assertEquals(List.of("Signal Name", "FB5"), rows.get(2));
        assertEquals(List.of("z", "bnk unk"), rows.get(3));
    }

    @Test
    void leftnavShowsThePinListOnlyForTheResultGivenInTheConfig() throws Exception
    {
        assertFalse(page("leftnav.htm").contains("javascript:showPinOut(10)"));
        assertTrue(page("leftnav1.htm").contains("javascript:showPinOut(10)"));
    }

    @Test
    void aDesignThatDoesNotParseIsReported() throws Exception
    {
        Files.writeString(project.resolve("broken.xml"), "<document><header>");

        Result run = run(config("broken", "broken.xml", "<xslFile file='eqns.xsl'><output file='broken.htm'/></xslFile>"));

        assertTrue(run.output.contains("Sax Parser could not be created."), run.output);
        assertEquals(255, run.exitCode);
    }

    @Test
    void aTransletWithNoClassIsReported() throws Exception
    {
        Result run = run(config("nosuch", "design.xml", "<xslFile file='nosuch.xsl'><output file='nosuch.htm'/></xslFile>"));

        assertTrue(run.output.contains("Could not find class file: nosuch.class"), run.output);
        assertEquals(255, run.exitCode);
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

    private static Result run(String config) throws Exception
    {
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), XSLTProcess.class.getName(), "-f", config, "-mode", "3")
                .directory(project.toFile()).redirectErrorStream(true).start();
        try (InputStream out = process.getInputStream())
        {
            String output = new String(out.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(process.waitFor(60, TimeUnit.SECONDS));
            return new Result(process.exitValue(), output);
        }
    }

    private static void copy(String name) throws Exception
    {
        try (InputStream in = XSLTProcessTest.class.getResourceAsStream("/xsltprocess/" + name))
        {
            Files.copy(in, project.resolve(name));
        }
    }

    private static String page(String name) throws Exception
    {
        return Files.readString(fit.resolve(name), StandardCharsets.UTF_8);
    }

    /** The cell texts of each table row, tags left out. */
    private static List<List<String>> rows(String page)
    {
        List<List<String>> rows = new ArrayList<>();
        Matcher row = Pattern.compile("<tr[^>]*>(.*?)</tr>", Pattern.DOTALL).matcher(page);
        while (row.find())
        {
            List<String> cells = new ArrayList<>();
            Matcher cell = Pattern.compile("<t[hd][^>]*>(.*?)</t[hd]>", Pattern.DOTALL).matcher(row.group(1));
            while (cell.find())
            {
                cells.add(cell.group(1).replaceAll("<[^>]*>", "").trim());
            }
            rows.add(cells);
        }
        return rows;
    }

    private record Result(int exitCode, String output)
    {
    }
}
