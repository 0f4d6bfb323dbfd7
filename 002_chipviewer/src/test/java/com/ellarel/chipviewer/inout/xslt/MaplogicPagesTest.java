package com.ellarel.chipviewer.inout.xslt;

import static com.ellarel.chipviewer.inout.xslt.Pages.copy;
import static com.ellarel.chipviewer.inout.xslt.Pages.page;
import static com.ellarel.chipviewer.inout.xslt.Pages.rows;
import static com.ellarel.chipviewer.inout.xslt.Pages.runWell;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs XSLTProcess -mode 3 with a config that writes the maplogic page of a small design four times:
 * with the defaults, sorted by function block, sorted by pin, and with only the unmapped reports.
 */
class MaplogicPagesTest
{
    @TempDir
    static Path project;

    private static Path fit;

    @BeforeAll
    static void writePages() throws Exception
    {
        copy(project, "/xsltprocess/", "maplogic.xml", "maplogic-device.xml");
        Path config = project.resolve("config.xml");
        Files.writeString(config, "<run><design name='top'/><projDir path='" + project + "'/><xmlFileGroup id='3'>"
                + "<xmlFile file='" + project.resolve("maplogic.xml") + "'><xslFile file='maplogic.xsl'>"
                + "<output file='signal.htm'/>"
                + "<param name='sortType' value='1'/><output file='fb.htm'/>"
                + "<param name='sortType' value='2'/><output file='pin.htm'/>"
                + "<param name='mapLog' value='0'/><param name='mapIn' value='0'/>"
                + "<param name='unmapLog' value='1'/><param name='unmapIn' value='1'/><output file='unmapped.htm'/>"
                + "</xslFile></xmlFile></xmlFileGroup></run>");
        runWell(project, config.toString(), 3);
        fit = project.resolve("top_html/fit");
    }

    @Test
    void theMappedLogicTableListsEachSignalWithItsBlockMacrocellPinAndEquation() throws Exception
    {
        String page = page(fit, "signal.htm");
        List<List<String>> rows = rows(page, true);

        assertEquals(List.of("Signal Name", "Total Pterms", "Total Inputs", "Function Block", "Macrocell", "Slew Rate",
                "Bank", "Pin Number", "Pin Type", "Pin Use", "Reg Use", "I/O Std", "I/O Style", "Reg Init State"),
                rows.get(0));
        // The GND product term is not counted; bank and pin type come from the device file; a VCC preload sets.
        assertEquals(List.of("zeta", "1", "3", "FB2", "MC1", "FAST", "1", "3", "IO", "O", "", "", "", "SET"),
                rows.get(3));
        assertTrue(page.contains("javascript:showEqn('zeta')"), page);
        assertTrue(page.contains("javascript:showPin('3')"), page);
        // The mapped inputs follow, and the unmapped reports are off by default.
        assertEquals(List.of("inA", "FB1", "MC3", "2", "9", "GCK", "I", "", ""), rows.get(5));
        assertFalse(page.contains("Unmapped"), page);
    }

    @Test
    void eachSortTypeOrdersTheLogicRowsAsNamed() throws Exception
    {
        assertEquals(List.of("alpha", "mid", "zeta"), signals(page(fit, "signal.htm")));
        assertEquals(List.of("mid", "alpha", "zeta"), signals(page(fit, "fb.htm")));
        // Pins 3, 5 and 20, in number order.
        assertEquals(List.of("zeta", "mid", "alpha"), signals(page(fit, "pin.htm")));
    }

    @Test
    void theUnmappedReportsReplaceTheMappedOnesWhenSwitched() throws Exception
    {
        String page = page(fit, "unmapped.htm");
        List<List<String>> rows = rows(page, true);

        assertFalse(page.contains(">Logic<") || page.contains(">Inputs<"), page);
        assertTrue(page.contains("Unmapped Logic") && page.contains("Unmapped Inputs"), page);
        assertEquals(List.of("ueq", "1"), rows.get(1).subList(0, 2));
        assertEquals(List.of("uin", "", "", "", "", "I"), rows.get(3));
    }

    /** The signal names of the mapped logic rows: the first table, header row left out. */
    private static List<String> signals(String page)
    {
        List<String> signals = new ArrayList<>();
        List<List<String>> rows = rows(page.substring(0, page.indexOf("</table>")), true);
        for (List<String> row : rows.subList(1, rows.size()))
        {
            signals.add(row.get(0));
        }
        return signals;
    }
}
