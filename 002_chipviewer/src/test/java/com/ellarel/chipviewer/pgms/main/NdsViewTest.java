/*
 * Drives the viewer's colour, View-menu and About commands through Swing in one test on a copied
 * NDS design, and checks what each does to shown components and to ColorData. The colour dialog is
 * reopened for each case by colours, and its buttons are found by action command from
 * NameAndAction.actions, so the test depends on that table's order. Colour changes are read back
 * from the desktop, from the opened layout and from ColorData slot 0. Steps run on the event
 * thread through invokeAndWait, or invokeLater where a modal dialog would block the caller.
 */
package com.ellarel.chipviewer.pgms.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.chip.NDSLayout;
import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.gui.dialog.AboutDialog;
import com.ellarel.chipviewer.gui.dialog.ColorDialog;
import com.ellarel.chipviewer.gui.hierarchy.NDSHierarchy;
import com.ellarel.chipviewer.gui.toolbar.ToolBar;

import java.awt.Color;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NdsViewTest
{
    @Test
    void coloursRefreshShownPartsAndAbout(@TempDir Path dir) throws Exception
    {
        // The layout opened from the copied designs is kept so that later steps can read its
        // background.
        ChipViewer frame = Nds.start(Nds.designs(dir, "nds"));
        NDSLayout layout = Nds.open(frame, dir.resolve("cntcr2s.vm6"));
        // Two distinct colours let Cancel be told apart from OK: after Cancel the slot must still
        // hold first, not second.
        Color first = new Color(0x204060), second = new Color(0x604020);

        // Change: a swatch picked in the colour chooser, then OK, recolours the desktop and windows.
        ColorDialog dialog = colours(frame);
        pick(dialog, first);
        press(dialog, 15);
        // The desktop background is awaited before the layout is checked, so the assertion does
        // not race the recolouring.
        Nds.waitFor(() -> Nds.desktop(frame).getBackground().equals(first));
        assertEquals(first, layout.getBackground());
        // Cancel keeps the colours.
        dialog = colours(frame);
        pick(dialog, second);
        press(dialog, 4);
        Nds.settle();
        // Slot 0 of ColorData is compared rather than the desktop, because Cancel must leave the
        // stored colour as the earlier OK set it.
        assertEquals(first, ColorData.RetColor(0));
        // Reset, then Cancel, keeps them too.
        dialog = colours(frame);
        // Reset and Cancel are pressed in the same opening of the dialog, so only what Cancel does
        // with the reset values is tested.
        press(dialog, 23);
        press(dialog, 4);
        Nds.settle();
        assertEquals(first, ColorData.RetColor(0));
        // Reset, then OK, brings the default colours back.
        dialog = colours(frame);
        press(dialog, 23);
        press(dialog, 15);
        // After Reset and OK the desktop is expected to go back to black, the default that this
        // test expects for slot 0.
        Nds.waitFor(() -> Nds.desktop(frame).getBackground().equals(Color.black));

        // Refresh gives the windows the current colours.
        ColorData.SetColor(0, second);
        Nds.act(frame, 20);
        assertEquals(second, layout.getBackground());

        // View: hide and show the hierarchy, the layout, the tool bar and the status bar.
        JMenu view = frame.getJMenuBar().getMenu(2);
        JInternalFrame tree = (JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class,
                Nds.first(Nds.desktop(frame), NDSHierarchy.class));
        JInternalFrame chip = (JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, layout);
        ToolBar tools = Nds.first(frame.getContentPane(), ToolBar.class);
        // The status bar is read as the content pane's second child, so a change to the frame's
        // child order would break this lookup.
        JComponent status = (JComponent) ((Container) frame.getContentPane()).getComponent(1);
        Object[][] parts = { { "ShowHierarchy", tree }, { "ShowLayout", chip }, { "ShowToolBar", tools },
                             { "ShowStatusBar", status } };
        // Each part is toggled twice through the same menu item, to show that the item both hides
        // it and shows it again. The item name is the assertion message, so a failure names the
        // item.
        for (Object[] part : parts) {
            java.awt.Component c = (java.awt.Component) part[1];
            SwingUtilities.invokeAndWait(Viewer.item(view, (String) part[0])::doClick);
            assertFalse(c.isVisible(), (String) part[0]);
            SwingUtilities.invokeAndWait(Viewer.item(view, (String) part[0])::doClick);
            assertTrue(c.isVisible(), (String) part[0]);
        }

        // About names the release and registration id of the install.
        Nds.later(frame, 0);
        AboutDialog about = Nds.dialog(AboutDialog.class);
        List<String> lines = Viewer.find(about.getContentPane(), JLabel.class).stream().map(JLabel::getText).toList();
        assertTrue(lines.contains("Release Version: 1.0 stand-in"), lines.toString());
        assertTrue(lines.contains("Registration ID: STANDIN-0000"), lines.toString());
        // The About dialog's first button is clicked, and the dialog must no longer be showing
        // afterwards.
        SwingUtilities.invokeAndWait(Viewer.find(about.getContentPane(), JButton.class).get(0)::doClick);
        assertFalse(about.isShowing());
    }

    /**
     * Sends action index 5 without waiting and gives back the ColorDialog that appears.
     */
    private static ColorDialog colours(ChipViewer frame) throws Exception
    {
        Nds.later(frame, 5);
        return Nds.dialog(ColorDialog.class);
    }

    /** Picks the background swatch's colour in the colour chooser. */
    private static void pick(ColorDialog dialog, Color c) throws Exception
    {
        // The swatch is found by its action command "0"; get() throws if the dialog has no such
        // button.
        JButton swatch = Viewer.find(dialog.getContentPane(), JButton.class).stream()
                .filter(b -> b.getActionCommand().equals("0")).findFirst().get();
        // invokeLater is used because the swatch opens a modal colour chooser, which would block
        // an invokeAndWait call until it closed.
        SwingUtilities.invokeLater(swatch::doClick);
        JDialog chooser = null;
        // Polls the open windows up to 200 times, 50 ms apart (about ten seconds), for a showing
        // JDialog that holds a JColorChooser.
        for (int i = 0; i < 200 && chooser == null; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && Nds.first((JDialog) w, JColorChooser.class) != null) {
                    chooser = (JDialog) w;
                }
            }
            Thread.sleep(50);
        }
        // A final copy is taken because the lambda below cannot capture chooser, which the loop
        // reassigns.
        JDialog found = chooser;
        SwingUtilities.invokeAndWait(() -> {
            Nds.first(found, JColorChooser.class).setColor(c);
            Viewer.find(found.getContentPane(), JButton.class).stream()
                    .filter(b -> b.getText().equals("OK")).findFirst().get().doClick();
        });
        // An empty task queued after the OK click lets events already posted by the chooser run
        // before pick returns.
        SwingUtilities.invokeAndWait(() -> { });
    }

    /**
     * idx indexes NameAndAction.actions; the button whose action command equals that entry is
     * clicked on the event thread and waited for.
     */
    private static void press(ColorDialog dialog, int idx) throws Exception
    {
        JButton b = Viewer.find(dialog.getContentPane(), JButton.class).stream()
                .filter(x -> x.getActionCommand().equals(NameAndAction.actions[idx])).findFirst().get();
        SwingUtilities.invokeAndWait(b::doClick);
    }
}
