/*
 * Checks which kinds of connection the chip layout draws after clicks, a ctrl-click, the two View
 * menu toggles, a hierarchy leaf selection and a right click. Colours 10, 11 and 12 are set to the
 * values in IN, OUT and MC. Painting the layout into an image and counting the pixels of each
 * colour then shows which kinds are on screen. After each step, expect repaints until the set of
 * kinds found matches the named set. All mouse events are dispatched on the event thread.
 */
package com.ellarel.chipviewer.pgms.main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ellarel.chipviewer.gui.chip.NDSLayout;
import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.gui.hierarchy.NDSHierarchy;
import com.ellarel.chipviewer.gui.menu.NDSPopupMenu;
import com.ellarel.chipviewer.netlist.chip.MCNetList;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Path;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NdsConnectionTest
{
    /** Connection colours made unique for the test: input 10, output 11, macrocell 12. */
    private static final int IN = 0x010203, OUT = 0x040506, MC = 0x070809;

    @Test
    void clicksMenusAndHierarchyLeavesDrawTheirConnections(@TempDir Path dir) throws Exception
    {
        // designs copies the nds test files into the temporary folder, and start runs the viewer
        // with that folder as its settings folder.
        ChipViewer frame = Nds.start(Nds.designs(dir, "nds"));
        NDSLayout layout = Nds.open(frame, dir.resolve("cnt9500.vm6"));
        ColorData.SetColor(10, new Color(IN));
        ColorData.SetColor(11, new Color(OUT));
        ColorData.SetColor(12, new Color(MC));
        // RetMC takes zero-based indices, as the window titles in Nds.macrocell show: (0,1) is FB1
        // macrocell 2 and (1,1) is FB2 macrocell 2.
        MCNetList t0 = layout.RetChip().RetMC(0, 1), q1 = layout.RetChip().RetMC(1, 1);

        // t0: its input pin a (input colour) and the macrocell it feeds (macrocell colour).
        click(layout, t0.RetMCPos().WCenter(), 0);
        expect(layout, "input macrocell");
        // A click on q1's pin replaces them with the pin's output line; ctrl-click adds t0's again.
        click(layout, q1.RetPinPos().WCenter(), 0);
        expect(layout, "output");
        click(layout, t0.RetMCPos().WCenter(), InputEvent.CTRL_DOWN_MASK);
        expect(layout, "input output macrocell");

        // View: all input connections, then all output connections.
        JMenu view = frame.getJMenuBar().getMenu(2);
        SwingUtilities.invokeAndWait(Viewer.item(view, "ShowInputConnections")::doClick);
        expect(layout, "input macrocell");
        // A second click on the same item turns it off again, so no connection colour is left in
        // the image.
        SwingUtilities.invokeAndWait(Viewer.item(view, "ShowInputConnections")::doClick);
        expect(layout, "");
        SwingUtilities.invokeAndWait(Viewer.item(view, "ShowOutputConnections")::doClick);
        expect(layout, "output macrocell");
        SwingUtilities.invokeAndWait(Viewer.item(view, "ShowOutputConnections")::doClick);
        expect(layout, "");

        // The leaf t0 under FB1 > INPUTS draws the macrocell's inputs, not its outputs.
        NDSHierarchy tree = Nds.first(Nds.desktop(frame), NDSHierarchy.class);
        TreeModel model = tree.getModel();
        Object fb1 = model.getChild(model.getRoot(), 0);
        Object inputs = model.getChild(fb1, 0);
        // Children are taken by index: child 0 of the root, its child 0, then that node's child 1.
        // The next assertion checks that this leaf is t0 before it is selected.
        TreePath path = new TreePath(new Object[] { model.getRoot(), fb1, inputs, model.getChild(inputs, 1) });
        assertEquals("t0", path.getLastPathComponent().toString());
        SwingUtilities.invokeAndWait(() -> tree.setSelectionPath(path));
        expect(layout, "input");

        // A right click opens the popup at the pointer.
        Point at = t0.RetMCPos().WCenter();
        // A MOUSE_PRESSED with button 3 and isPopupTrigger set to true, the form of event a popup
        // listener tests for.
        SwingUtilities.invokeAndWait(() -> layout.dispatchEvent(new MouseEvent(layout, MouseEvent.MOUSE_PRESSED,
                System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK, at.x, at.y, 1, true, MouseEvent.BUTTON3)));
        // The popup is searched for in the frame's layered pane, where Swing puts a lightweight
        // popup menu.
        Nds.waitFor(() -> Viewer.find(frame.getLayeredPane(), NDSPopupMenu.class).stream().anyMatch(m -> m.isShowing()));
        NDSPopupMenu popup = Nds.first(frame.getLayeredPane(), NDSPopupMenu.class);
        // convertPoint maps the popup's origin into layout coordinates, so equality means the
        // popup's top-left corner sits on the click point.
        assertEquals(at, SwingUtilities.convertPoint(popup, 0, 0, layout));
    }

    private static void click(NDSLayout layout, Point p, int modifiers) throws Exception
    {
        // A single left click carrying the given modifier mask, sent straight to the layout on the
        // event thread and finished before the method returns.
        SwingUtilities.invokeAndWait(() -> layout.dispatchEvent(new MouseEvent(layout, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), modifiers, p.x, p.y, 1, false, MouseEvent.BUTTON1)));
    }

    /** Waits until the drawn connection colours are exactly the named kinds. */
    private static void expect(NDSLayout layout, String kinds) throws Exception
    {
        // A one-element array lets the lambda keep the last string drawn, so a timeout can report
        // it.
        String[] seen = new String[1];
        try {
            Nds.waitFor(() -> kinds.equals(seen[0] = drawn(layout)));
        } catch (AssertionError e) {
            // When waitFor gives up, this assertion fails and shows both the expected kinds and
            // the kinds last drawn.
            assertEquals(kinds, seen[0]);
        }
    }

    private static String drawn(NDSLayout layout)
    {
        // Unlike Nds.paint, this image starts all black (RGB 0), which none of the three counted
        // colours is. waitFor calls this on the event thread.
        BufferedImage img = new BufferedImage(layout.getWidth(), layout.getHeight(), BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        layout.paint(g);
        g.dispose();
        // Each kind found adds a leading space in the fixed order input, output, macrocell, and
        // trim removes the first space. For example, input and macrocell give "input macrocell",
        // and nothing found gives "".
        String s = (Nds.count(img, IN) > 0 ? " input" : "") + (Nds.count(img, OUT) > 0 ? " output" : "")
                + (Nds.count(img, MC) > 0 ? " macrocell" : "");
        return s.trim();
    }
}
