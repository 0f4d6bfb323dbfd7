package com.ellarel.chipviewer.inout.xslt;

import static com.ellarel.chipviewer.inout.xslt.Pages.copy;
import static com.ellarel.chipviewer.inout.xslt.Pages.page;
import static com.ellarel.chipviewer.inout.xslt.Pages.runWell;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The summary page, written by XSLTProcess (-mode 3, in a JVM of its own) from summary.xsl over a
 * CoolRunner-II design and the same design on an XC9500 device, with the device file each names.
 */
class SummaryPageTest
{
    @TempDir
    static Path project;

    private static Path fit;

    @BeforeAll
    static void writePages() throws Exception
    {
        copy(project, "/summary/", "design.xml", "device.xml");
        Files.writeString(project.resolve("design95.xml"), Files.readString(project.resolve("design.xml"))
                .replace("device=\"XC2C64A\"", "device=\"XC95108\""));
        Path config = project.resolve("config.xml");
        Files.writeString(config, "<run><design name='top'/><projDir path='" + project + "'/><xmlFileGroup id='3'>"
                + "<xmlFile file='" + project.resolve("design.xml") + "'><xslFile file='summary.xsl'>"
                + "<output file='summary.htm'/><param name='sumOn' value='0'/><param name='optOn' value='0'/>"
                + "<param name='legendOn' value='1'/><output file='switched.htm'/></xslFile></xmlFile>"
                + "<xmlFile file='" + project.resolve("design95.xml") + "'><xslFile file='summary.xsl'>"
                + "<output file='summary95.htm'/></xslFile></xmlFile></xmlFileGroup></run>");
        runWell(project, config.toString(), 3);
        fit = project.resolve("top_html/fit");
    }

    @Test
    void theSummaryShowsTheDesignAndItsResourcesAgainstTheDeviceTotals() throws Exception
    {
        String page = page(fit, "summary.htm");

        assertTrue(page.contains("<body class=\"pgBgnd\" id=\"XC2C64A\">"), page);
        assertEquals(List.of("Design Name", "top"), cells(page, "Design Name"));
        assertEquals(List.of("Fitting Status", "Successful"), cells(page, "Fitting Status"));
        assertEquals(List.of("Device Used", "XC2C64A-5-VQ44\u00a0(1.8V)"), cells(page, "Device Used"));
        // Device file: 4 function blocks of 16 macrocells, 56 pterms and 40 inputs; 5 I/O and input
        // pads in the VQ44 package. The special-signal pin and the macrocell without a signal use are
        // not counted as used, and the CoolRunner-II counts its function-block input signals.
        assertEquals(List.of("2/64\u00a0\u00a0(4%)", "3/224\u00a0\u00a0(2%)", "1/64\u00a0\u00a0(2%)",
                "4/5\u00a0\u00a0(80%)", "3/160\u00a0\u00a0(2%)"), cells(page, "2/64"));
        assertTrue(page.contains("<span id=\"options\""), page);
        assertFalse(page.contains("showLegend("), page);
    }

    @Test
    void theParametersSwitchTheSummaryTheOptionsAndTheLegend() throws Exception
    {
        String page = page(fit, "switched.htm");

        assertFalse(page.contains("<span id=\"summary\""), page);
        assertFalse(page.contains("<span id=\"sumres\""), page);
        assertFalse(page.contains("<span id=\"options\""), page);
        assertTrue(page.contains("javascript:showLegend('logiclegend.htm')"), page);
    }

    @Test
    void anXc9500DesignSumsItsFunctionBlockInputsAndShowsItsPower() throws Exception
    {
        String page = page(fit, "summary95.htm");

        assertEquals(List.of("2/64\u00a0\u00a0(4%)", "3/224\u00a0\u00a0(2%)", "1/64\u00a0\u00a0(2%)",
                "4/5\u00a0\u00a0(80%)", "13/160\u00a0\u00a0(9%)"), cells(page, "2/64"));
        assertTrue(page.contains("<span id=\"pwrres\""), page);
        assertFalse(page(fit, "summary.htm").contains("<span id=\"pwrres\""));
    }

    /** The cell texts, tags and outer (non-breaking) blanks left out, of the first table row holding text. */
    private static List<String> cells(String page, String text)
    {
        Matcher row = Pattern.compile("<tr[^>]*>((?:(?!<tr).)*?" + Pattern.quote(text) + ".*?)</tr>", Pattern.DOTALL)
                .matcher(page);
        assertTrue(row.find(), page);
        return Pattern.compile("<td[^>]*>(.*?)</td>", Pattern.DOTALL).matcher(row.group(1)).results()
                .map(cell -> cell.group(1).replaceAll("<[^>]*>|^[\\s\u00a0]+|[\\s\u00a0]+$", "")).toList();
    }
}
