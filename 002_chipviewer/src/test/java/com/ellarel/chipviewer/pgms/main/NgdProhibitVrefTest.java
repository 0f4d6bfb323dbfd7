/*
 * Checks the pin-marking modes on the top2c design against an XC2C device. Turning a mode on from
 * the menu bar and clicking pins marks those pins. Picking a signal from the tree turns both modes
 * off, and a marked pin refuses a signal afterwards. Removing a marked pin returns nothing to the
 * tree, and saving writes the marks into the UCF.
 */
package com.ellarel.chipviewer.pgms.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.menu.MenuBar;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NgdProhibitVrefTest
{
    @Test
    void prohibitAndVrefModesMarkPinsUntilASignalIsPicked(@TempDir Path dir) throws Exception
    {
        Ngd.designs(dir);
        ChipViewer frame = Ngd.open(dir, "-f", dir + "/top2c.ngd", "-dev", Ngd.XC2C);
        MenuBar bar = (MenuBar) frame.getJMenuBar();
        // Both items are looked up by action command through the menu bar, so the items the user
        // would click are the ones being tested.
        JCheckBoxMenuItem prohibit = (JCheckBoxMenuItem) bar.RetItem(NameAndAction.actions[1]);
        JCheckBoxMenuItem vref = (JCheckBoxMenuItem) bar.RetItem(NameAndAction.actions[54]);
        assertTrue(vref.isEnabled());

        SwingUtilities.invokeAndWait(() -> vref.doClick(0));
        Ngd.click(frame, "4", false);
        Ngd.click(frame, "3", false);
        SwingUtilities.invokeAndWait(() -> prohibit.doClick(0));
        Ngd.click(frame, "64", false);
        Ngd.click(frame, "63", false);
        // Each mode leaves its own type on the pad: pin 3, marked under the first mode, gives 8,
        // and pin 63, marked under the second, gives 7.
        assertEquals(8, Ngd.pad(frame, "3").RetData().RetType());
        assertEquals(7, Ngd.pad(frame, "63").RetData().RetType());

        // Picking a signal ends the mode; the marked pins take no signal.
        Ngd.pick(frame, "Output", "q");
        assertFalse(prohibit.isSelected() || vref.isSelected());
        // Pin 64 is marked, so this click places nothing and q goes to pin 60 on the next click.
        Ngd.click(frame, "64", false);
        Ngd.click(frame, "60", false);
        assertEquals("q", Ngd.pad(frame, "60").RetData().RetName());

        // A marked pin is removed like a signal, and nothing goes back to the tree.
        Ngd.choose(Ngd.popup(frame, "3"), 21);
        assertEquals(List.of(), Ngd.signals(frame, "Output"));

        // The expected file lists PROHIBIT for P63 before P64, although 64 was clicked first. Pin
        // 3 is absent because its mark was removed.
        Nds.act(frame, 24);
        assertEquals(List.of("CONFIG VREF=P4;", "NET q LOC=P60;", "CONFIG PROHIBIT=P63;", "CONFIG PROHIBIT=P64;"),
                     Files.readAllLines(dir.resolve("top2c.ucf")));
    }
}
