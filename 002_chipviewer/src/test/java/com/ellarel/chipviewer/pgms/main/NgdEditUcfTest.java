/*
 * Opens an NGD design with the internal editor and changes pin assignments in the viewer. It then
 * edits the saved UCF in the editor and checks that the file, the pins and the Signals tree agree
 * afterwards. press clicks editor buttons by action command without waiting, so that a modal
 * message box a button opens does not block the test thread.
 */
package com.ellarel.chipviewer.pgms.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.gui.editor.EditorDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NgdEditUcfTest
{
    /**
     * Every button with a matching action command is clicked, each one queued with invokeLater.
     */
    static void press(EditorDialog editor, String action) throws Exception
    {
        for (JButton b : Viewer.find(editor.getContentPane(), JButton.class)) {
            if (b.getActionCommand().equals(action)) {
                SwingUtilities.invokeLater(b::doClick);
            }
        }
    }

    @Test
    void theInternalEditorEditsTheSavedUcfAndTheViewerReadsItBack(@TempDir Path dir) throws Exception
    {
        Ngd.designs(dir);
        // The "-EDITOR internal" pair makes Edit UCF open the EditorDialog that this test reads.
        ChipViewer frame = Ngd.open(dir, "-f", dir + "/top9500.ngd", "-dev", Ngd.XC95, "-EDITOR", "internal");
        Ngd.pick(frame, "Output", "q1");
        Ngd.click(frame, "5", false);
        Ngd.choose(Ngd.popup(frame, "2"), 21);   // a, placed by the design's UCF, goes back to the tree

        // Edit UCF saves the assignments first, then opens the file in the editor.
        Nds.later(frame, 9);
        EditorDialog editor = Nds.dialog(EditorDialog.class);
        JTextArea text = Viewer.find(editor.getContentPane(), JTextArea.class).get(0);
        // Polls up to 100 times, 50 ms apart, until the editor text holds a line that the loaded
        // file is expected to contain.
        for (int i = 0; i < 100 && !text.getText().contains("CONFIG PROHIBIT=P13;"); i++) {
            Thread.sleep(50);
        }
        assertTrue(text.getText().contains("NET q1 LOC=P5;"));

        // The HelpMenu button must show this fixed message, which Ngd.message reads and then
        // closes.
        press(editor, "HelpMenu");
        assertEquals("Help is not available at this time...", Ngd.message());

        // The user places b and frees q1 in the text, saves and leaves the editor.
        SwingUtilities.invokeAndWait(() -> text.setText(text.getText().replace("NET q1 LOC=P5;", "NET b LOC=P3;")));
        press(editor, "Save");
        press(editor, "Exit");
        // Save and Exit were only queued, so the editor's closing is awaited before the file is
        // read.
        Nds.waitFor(() -> !editor.isShowing());
        assertTrue(Files.readAllLines(dir.resolve("top9500.ucf")).contains("NET b LOC=P3;"));
        assertFalse(Files.readAllLines(dir.resolve("top9500.ucf")).contains("NET q1 LOC=P5;"));

        // After the editor closes, the viewer shows b on pin 3, and a and q1 are back in the tree
        // because the file no longer places them.
        Nds.settle();
        assertEquals("b", Ngd.pad(frame, "3").RetData().RetName());
        assertEquals(List.of("a"), Ngd.signals(frame, "Input"));
        assertEquals(List.of("q1"), Ngd.signals(frame, "Output"));
    }
}
