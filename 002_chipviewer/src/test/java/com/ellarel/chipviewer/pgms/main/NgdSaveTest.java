/*
 * Checks that saving and Save As write a UCF and that reopening a design restores its placement
 * from it. The new placement is added to the lines already in the design's UCF. The copy written
 * through the file chooser matches the saved file. The design is then closed and reopened from the
 * recent files through the Part Selector. A second design with no UCF of its own is opened last,
 * and its saved UCF holds only that design's placement.
 */
package com.ellarel.chipviewer.pgms.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ellarel.chipviewer.gui.dialog.FileSelection;
import com.ellarel.chipviewer.nds.device.InputData;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NgdSaveTest
{
    @Test
    void saveAndSaveAsWriteTheUcfThatReadsBackToTheSamePlacement(@TempDir Path dir) throws Exception
    {
        Ngd.designs(dir);
        ChipViewer frame = Ngd.open(dir, "-f", dir + "/top9500.ngd", "-dev", Ngd.XC95);
        Ngd.pick(frame, "Input", "b");
        Ngd.click(frame, "3", false);

        Nds.act(frame, 24);
        // The comment and TIMESPEC lines come first, followed by the NET locations, the FAST
        // attribute and the PROHIBIT line, in that order.
        List<String> ucf = List.of("# constraints of top9500", "TIMESPEC TS1 = PERIOD clk 10;",
                "NET a LOC=P2;", "NET b LOC=P3;", "NET q0 LOC=P12;", "NET q0 FAST;", "CONFIG PROHIBIT=P13;");
        assertEquals(ucf, Files.readAllLines(dir.resolve("top9500.ucf")));

        // Started with later rather than run to completion, so the test thread is free to find and
        // drive the chooser while it is showing.
        Nds.later(frame, 25);
        JDialog chooser = Nds.dialog(JDialog.class);
        FileSelection files = Viewer.find(chooser.getContentPane(), FileSelection.class).get(0);
        SwingUtilities.invokeAndWait(() -> {
            files.setSelectedFile(dir.resolve("copy.ucf").toFile());
            files.approveSelection();
        });
        // Waits for the save to finish before the copy is read.
        Nds.settle();
        assertEquals(ucf, Files.readAllLines(dir.resolve("copy.ucf")));

        // Close, then open the design again from the recent files, through the Part Selector.
        Nds.act(frame, 6);
        assertNull(Ngd.layout(frame));
        Ngd.later(frame, "file: " + dir + "/top9500.ngd");
        Ngd.selectPart("XC9500", "XC9536", "5");
        // Loading after the part is selected does not happen at once, so the test polls until the
        // layout exists again.
        Nds.waitFor(() -> Ngd.layout(frame) != null);
        assertEquals("b", Ngd.pad(frame, "3").RetData().RetName());
        assertEquals(InputData.SLEW_FAST, Ngd.pad(frame, "12").RetData().RetSlewRate());
        assertEquals(7, Ngd.pad(frame, "13").RetData().RetType());
        // Both a and b are placed, so the Input tree is empty.
        assertEquals(List.of(), Ngd.signals(frame, "Input"));

        // A design with no UCF, opened next: its UCF holds its own placement alone.
        Nds.act(frame, 6);
        Ngd.later(frame, "file: " + dir + "/top2c.ngd");
        Ngd.selectPart("XC2C000", "XC2C128", "7");
        // Also waits for signal a to appear in the tree, because picking it before the tree is
        // filled would fail.
        Nds.waitFor(() -> Ngd.layout(frame) != null && Ngd.signals(frame, "Input").contains("a"));
        Ngd.pick(frame, "Input", "a");
        Ngd.click(frame, "2", false);
        Nds.act(frame, 24);
        // Nothing from top9500's UCF carries over into this design's file.
        assertEquals(List.of("NET a LOC=P2;"), Files.readAllLines(dir.resolve("top2c.ucf")));
    }
}
