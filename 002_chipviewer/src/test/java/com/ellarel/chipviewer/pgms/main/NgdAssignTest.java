package com.ellarel.chipviewer.pgms.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.menu.MenuBar;

import java.nio.file.Path;
import java.util.List;

import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NgdAssignTest
{
    @Test
    void assignHighlightAndRemoveSignals(@TempDir Path dir) throws Exception
    {
        Ngd.designs(dir);
        ChipViewer frame = Ngd.open(dir, "-f", dir + "/top9500.ngd", "-dev", Ngd.XC95);
        JMenuItem removeSelected = ((MenuBar) frame.getJMenuBar()).RetItem(NameAndAction.actions[22]);
        assertFalse(removeSelected.isEnabled());
        assertFalse(((MenuBar) frame.getJMenuBar()).RetItem(NameAndAction.actions[54]).isEnabled()); // no VREF on XC95

        // Pick the leaf, then click a free pin: the signal moves from the tree to the pin.
        Ngd.pick(frame, "Input", "b");
        Ngd.click(frame, "3", false);
        assertEquals("b", Ngd.pad(frame, "3").RetData().RetName());
        assertEquals(List.of(), Ngd.signals(frame, "Input"));

        // A click on the macrocell's body, off its pin, assigns nothing.
        Ngd.pick(frame, "Output", "q1");
        Ngd.click(frame, Ngd.macrocell(frame, "5").RetMCPos().WCenter(), false);
        assertNull(Ngd.pad(frame, "5").RetData());
        Ngd.click(frame, "5", false);
        assertEquals("q1", Ngd.pad(frame, "5").RetData().RetName());

        // Highlight one assigned pin, add another with Ctrl; a plain click starts again.
        Ngd.click(frame, "3", false);
        Ngd.click(frame, "2", true);
        assertTrue(Ngd.pad(frame, "3").IsSelected() && Ngd.pad(frame, "2").IsSelected());
        assertTrue(removeSelected.isEnabled());
        Ngd.click(frame, "5", false);
        assertFalse(Ngd.pad(frame, "3").IsSelected() || Ngd.pad(frame, "2").IsSelected());
        assertTrue(Ngd.pad(frame, "5").IsSelected());
        Ngd.click(frame, "3", true);

        // Edit > Remove Selected Assignments gives both signals back to the tree.
        Nds.act(frame, 22);
        assertNull(Ngd.pad(frame, "3").RetData());
        assertNull(Ngd.pad(frame, "5").RetData());
        assertEquals(List.of("b"), Ngd.signals(frame, "Input"));
        assertEquals(List.of("q1"), Ngd.signals(frame, "Output"));
        assertFalse(removeSelected.isEnabled());

        // On XC95 an output offers slew only; the popup's Remove Assignment frees the pin under it.
        NgdAttributesTest.offered(Ngd.popup(frame, "12"), 34, 36, 38, 21);
        Ngd.choose(Ngd.popup(frame, "12"), 21);
        assertNull(Ngd.pad(frame, "12").RetData());
        assertEquals(List.of("q0", "q1"), Ngd.signals(frame, "Output"));
    }
}
