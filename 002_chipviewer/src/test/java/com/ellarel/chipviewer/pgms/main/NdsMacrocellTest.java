/*
 * For each of four device families, opens that family's counter design and double-clicks macrocell
 * FB2_1. It checks the exact MCLayout subclass in the window and that full detail paints the gray
 * backdrop. With View > Macrocell Detail turned off, the gray must vanish while black pixels of
 * the paths in use remain. The item is then clicked again and command 6 is sent, so the next
 * family starts the same way. cnt9500 also follows an export box to macrocell FB2_2.
 */
package com.ellarel.chipviewer.pgms.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.gui.chip.MCLayout;
import com.ellarel.chipviewer.gui.chip.MCLayout9500;
import com.ellarel.chipviewer.gui.chip.MCLayoutCr2s;
import com.ellarel.chipviewer.gui.chip.MCLayoutXbr;
import com.ellarel.chipviewer.gui.chip.MCLayoutXpla3;
import com.ellarel.chipviewer.gui.chip.NDSLayout;

import java.awt.Point;
import java.nio.file.Path;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NdsMacrocellTest
{
    private static final int GRAY = 0x808080;   // the full-detail backdrop

    @Test
    void eachFamilyDrawsItsMacrocellWithAndWithoutDetailAndExportBoxesOpenTheNext(@TempDir Path dir) throws Exception
    {
        ChipViewer frame = Nds.start(Nds.designs(dir, "nds"));
        // Each entry pairs a design file's base name with the MCLayout subclass expected for it.
        Object[][] families = { { "cnt9500", MCLayout9500.class }, { "cntxbr", MCLayoutXbr.class },
                                { "cntcr2s", MCLayoutCr2s.class }, { "cntxpla3", MCLayoutXpla3.class } };
        for (Object[] f : families) {
            NDSLayout layout = Nds.open(frame, dir.resolve(f[0] + ".vm6"));
            // A double click on the used macrocell q0 (FB2, macrocell 1) opens its window.
            JInternalFrame win = Nds.macrocell(frame, layout, 1, 0);
            MCLayout mc = Nds.first(win.getContentPane(), MCLayout.class);
            // The classes are compared for equality, so a further subclass of the expected one
            // would fail.
            assertEquals(f[1], mc.getClass());
            // Nds.paint starts on white, so any gray pixels come from the layout itself.
            assertTrue(Nds.count(Nds.paint(mc), GRAY) > 0, f[0] + " detail");
            if (f[0].equals("cnt9500")) {
                assertTrue(win.getTitle().endsWith("FB2_1 (PWR_MODE = STD)"));
                // q0 exports to FB2_2: a double click on that box opens macrocell 2.
                Point box = mc.RetMacroCell().RetGlobal().RetLine(7).RetWLoc(0);
                Nds.doubleClick(mc, new Point(box.x, box.y + 3));
                Nds.waitFor(() -> Nds.window(frame, "Macrocell FB2_2") != null);
                assertNotNull(Nds.first(Nds.window(frame, "Macrocell FB2_2").getContentPane(), MCLayout.class));
            }
            // View > Macrocell Detail off: only the paths in use are drawn.
            SwingUtilities.invokeAndWait(Viewer.item(frame.getJMenuBar().getMenu(2), "MacrocellDetail")::doClick);
            assertEquals(0, Nds.count(Nds.paint(mc), GRAY), f[0] + " no detail");
            // Colour 0 is black in the 0xRRGGBB form that count compares.
            assertTrue(Nds.count(Nds.paint(mc), 0) > 0, f[0] + " paths in use");
            // Detail is turned back on so the next family's first check sees the full drawing.
            SwingUtilities.invokeAndWait(Viewer.item(frame.getJMenuBar().getMenu(2), "MacrocellDetail")::doClick);
            Nds.act(frame, 6);
        }
    }
}
