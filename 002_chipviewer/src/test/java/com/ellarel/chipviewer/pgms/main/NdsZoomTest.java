/*
 * Checks the zoom commands on three kinds of window: the chip layout, the package "Top View" and a
 * macrocell window, opened from the copied NDS designs. zooms runs the same full, in, in, out,
 * full sequence on whichever internal frame select has just made current. It reads the size
 * through an IntSupplier, so each window reports its own measure of zoom. The chip window also
 * gets a zoom to a dragged box, whose events go straight to its glass pane's GlassMouseHandler.
 */
package com.ellarel.chipviewer.pgms.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.gui.chip.ChipGlass;
import com.ellarel.chipviewer.gui.chip.MCLayout;
import com.ellarel.chipviewer.gui.chip.NDSLayout;
import com.ellarel.chipviewer.gui.glasspane.GlassMouseHandler;
import com.ellarel.chipviewer.gui.pkg.PackageLayout;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.nio.file.Path;
import java.util.function.IntSupplier;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NdsZoomTest
{
    @Test
    void zoomsFullInOutAndToABoxInTheChipMacrocellAndPackageWindows(@TempDir Path dir) throws Exception
    {
        ChipViewer frame = Nds.start(Nds.designs(dir, "nds"));
        NDSLayout layout = Nds.open(frame, dir.resolve("cntxc2s.vm6"));
        ChipNetList chip = layout.RetChip();
        JInternalFrame chipWin = (JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, layout);
        // For the chip window the measure of zoom is the net list's x scale; the other windows use
        // their preferred width.
        zooms(frame, chipWin, chip::RetScaleX);

        // Zoom to box: a rectangle dragged on the chip window's glass fills the window.
        select(chipWin);
        // The scale before the drag is the baseline that the boxed zoom must exceed.
        int full = chip.RetScaleX();
        Nds.act(frame, 49);
        ChipGlass glass = (ChipGlass) chipWin.getGlassPane();
        // The drag's end points are macrocell centres in layout coordinates, converted into the
        // glass pane's coordinates.
        Point a = SwingUtilities.convertPoint(layout, chip.RetMC(0, 0).RetMCPos().WCenter(), glass);
        Point b = SwingUtilities.convertPoint(layout, chip.RetMC(0, 1).RetMCPos().WCenter(), glass);
        // Moving the end point 40 pixels to the right gives the box width even if the two
        // macrocell centres share an x.
        Point c = new Point(b.x + 40, b.y);
        // The glass's own handler gets the move, press, drag and release (straight, so that the
        // display's enter and exit tracking does not move the start point).
        GlassMouseHandler drag = (GlassMouseHandler) glass.getMouseListeners()[0];
        SwingUtilities.invokeAndWait(() -> {
            drag.mouseMoved(event(glass, MouseEvent.MOUSE_MOVED, a, 0));
            drag.mousePressed(event(glass, MouseEvent.MOUSE_PRESSED, a, 0));
            // Only the drag event carries BUTTON1_DOWN_MASK; the move, press and release events
            // carry no modifiers.
            drag.mouseDragged(event(glass, MouseEvent.MOUSE_DRAGGED, c, MouseEvent.BUTTON1_DOWN_MASK));
            drag.mouseReleased(event(glass, MouseEvent.MOUSE_RELEASED, c, 0));
        });
        Nds.settle();
        assertTrue(chip.RetScaleX() > full);
        Nds.act(frame, 6);

        // A second design is opened for the package test, and its "Top View" window is looked up
        // by title once it exists.
        Nds.open(frame, dir.resolve("cnt9500.vm6"));
        Nds.act(frame, 40);
        Nds.waitFor(() -> Nds.window(frame, "Top View") != null);
        JInternalFrame pkg = Nds.window(frame, "Top View");
        PackageLayout pl = Nds.first(pkg.getContentPane(), PackageLayout.class);
        zooms(frame, pkg, () -> pl.getPreferredSize().width);

        // The macrocell window is fetched through Nds.macrocell for indices 1 and 0 of the current
        // layout.
        JInternalFrame mcWin = Nds.macrocell(frame, Nds.layout(frame), 1, 0);
        MCLayout mc = Nds.first(mcWin.getContentPane(), MCLayout.class);
        zooms(frame, mcWin, () -> mc.getPreferredSize().width);
    }

    /** Full, in, in, out, full on the selected window: in grows the view, out shrinks it, full restores it. */
    private static void zooms(ChipViewer frame, JInternalFrame win, IntSupplier size) throws Exception
    {
        select(win);
        Nds.act(frame, 43);
        // full is read after the first full command, so the last check compares against the same
        // fitted size and not the window's starting zoom.
        int full = size.getAsInt();
        Nds.act(frame, 45);
        assertTrue(size.getAsInt() > full, win.getTitle() + " in");
        Nds.act(frame, 45);
        int in = size.getAsInt();
        // Zooming in twice before zooming out once means the out check compares against a size
        // that is still above full.
        Nds.act(frame, 47);
        assertTrue(size.getAsInt() < in, win.getTitle() + " out");
        Nds.act(frame, 43);
        // Equality is required here: the second full command must give exactly the size measured
        // after the first.
        assertEquals(full, size.getAsInt(), win.getTitle() + " full");
    }

    /**
     * Makes win the selected internal frame so that the window commands that follow apply to it.
     */
    private static void select(JInternalFrame win) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            try {
                win.setSelected(true);
            } catch (java.beans.PropertyVetoException e) {
                throw new IllegalStateException(e);
            }
        });
        Nds.settle();
    }

    private static MouseEvent event(Component c, int id, Point p, int modifiers)
    {
        // Builds a single left-button event at p, stamped with the current time, that is not a
        // popup trigger.
        return new MouseEvent(c, id, System.currentTimeMillis(), modifiers, p.x, p.y, 1, false, MouseEvent.BUTTON1);
    }
}
