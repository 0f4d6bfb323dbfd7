/*
 * Checks timing mode on the chip layout. Command 39 turns it on, a click on a pin sets the source,
 * and a click on a macrocell sets the destination; an EditorDialog then shows the report. The test
 * reads the report text, checks the buttons and closes the dialog. It then expects timing mode to
 * be off and tagui.rpt and tagui.out to be gone. A second design checks that a global pin is also
 * accepted as a source.
 */
package com.ellarel.chipviewer.pgms.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.chip.NDSLayout;
import com.ellarel.chipviewer.gui.editor.EditorDialog;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NdsTimingTest
{
    @Test
    void aSourceAndADestinationPickedInTimingModeGiveAReadOnlyReport(@TempDir Path dir) throws Exception
    {
        ChipViewer frame = Nds.start(Nds.designs(dir, "nds"));
        NDSLayout layout = Nds.open(frame, dir.resolve("cntxbr.vm6"));
        ChipNetList chip = layout.RetChip();
        Nds.act(frame, 39);
        assertTrue(layout.IsTimingMode());
        // Source: the pin of input a; destination: the macrocell q0.
        click(layout, chip.RetMC(0, 0).RetPinPos().WCenter());
        // settle lets the click's work finish before IsFromSet is read.
        Nds.settle();
        assertTrue(layout.IsFromSet());
        click(layout, chip.RetMC(1, 0).RetMCPos().WCenter());

        // Nds.dialog polls up to 200 times at 50 ms, about 10 seconds, for a showing EditorDialog.
        EditorDialog report = Nds.dialog(EditorDialog.class);
        JTextArea text = Nds.first(report.getContentPane(), JTextArea.class);
        // The text may arrive after the dialog shows, so this polls up to 100 times at 50 ms for
        // Destination. The assertions then run on whatever text is there.
        for (int i = 0; i < 100 && !text.getText().contains("Destination"); i++) {
            Thread.sleep(50);
        }
        String shown = text.getText();
        assertTrue(shown.contains("Source: a (pad)"), shown);
        assertTrue(shown.contains("Destination: q0 (macrocell)"), shown);
        assertTrue(shown.contains("Speed grade: -4"), shown);
        // Shown to view only: Exit, no Save.
        List<JButton> buttons = Viewer.find(report.getContentPane(), JButton.class);
        // Button order matters: the first button is both checked for command 10 and clicked to
        // close the report.
        assertEquals(NameAndAction.actions[10], buttons.get(0).getActionCommand());
        assertTrue(buttons.stream().noneMatch(b -> b.getActionCommand().equals(NameAndAction.actions[24])));
        SwingUtilities.invokeAndWait(buttons.get(0)::doClick);
        // Once viewed, the request and the report are gone and timing mode is over.
        Nds.waitFor(() -> !layout.IsTimingMode());
        assertFalse(Files.exists(dir.resolve("tagui.rpt")));
        assertFalse(Files.exists(dir.resolve("tagui.out")));

        // A global pin, which belongs to no macrocell, is taken as the source too.
        Nds.act(frame, 6);
        // Command 6 is sent first so the second design opens in the same way the first one did.
        NDSLayout xpla3 = Nds.open(frame, dir.resolve("cntxpla3.vm6"));
        Nds.act(frame, 39);
        // RetGlobalPin(0) is read from the chip and not through RetMC, so the source here is a pin
        // that has no macrocell.
        click(xpla3, xpla3.RetChip().RetGlobalPin(0).WCenter());
        Nds.settle();
        assertTrue(xpla3.IsFromSet());
    }

    private static void click(NDSLayout layout, Point p) throws Exception
    {
        // A plain left click with no modifiers, sent to the layout on the event thread.
        SwingUtilities.invokeAndWait(() -> layout.dispatchEvent(new MouseEvent(layout, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, p.x, p.y, 1, false, MouseEvent.BUTTON1)));
    }
}
