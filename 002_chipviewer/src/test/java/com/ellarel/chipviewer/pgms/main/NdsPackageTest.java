/*
 * Checks the package views of two designs. For cnt9500 it checks the Top View title and pin
 * colours, the tip painted on the glass pane when the pointer is over a pin, printing to a
 * PostScript file, and the view fitting a smaller window. For cntcr2s it checks the Bottom View of
 * a grid package. pin maps a pad's pin name to the centre of its drawn location. move sends
 * pointer moves to the glass pane in the glass pane's own coordinates.
 */
package com.ellarel.chipviewer.pgms.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.gui.pkg.NDSPackageGlass;
import com.ellarel.chipviewer.gui.pkg.PackageLayout;
import com.ellarel.chipviewer.gui.toolbar.ToolBar;
import com.ellarel.chipviewer.netlist.pkg.PackageBottom;
import com.ellarel.chipviewer.netlist.pkg.PackagePin;
import com.ellarel.chipviewer.netlist.pkg.PackagePinArray;
import com.ellarel.chipviewer.utility.util.Message;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NdsPackageTest
{
    @Test
    void topAndBottomViewsColourTheirPinsShowTipsAndPrint(@TempDir Path dir) throws Exception
    {
        ChipViewer frame = Nds.start(Nds.designs(dir, "nds"));
        Nds.open(frame, dir.resolve("cnt9500.vm6"));
        // Command 40 is expected to open a window whose title contains Top View, and the test
        // waits for it.
        Nds.act(frame, 40);
        Nds.waitFor(() -> Nds.window(frame, "Top View") != null);
        JInternalFrame top = Nds.window(frame, "Top View");
        // The title is the device and package name followed by message 1004.
        assertEquals("XC9536-5-PC44 " + Message.RetMessage("1004"), top.getTitle());
        PackageLayout layout = Nds.first(top.getContentPane(), PackageLayout.class);
        // Input and output pins, ground, supply and the four JTAG pins each in their colour.
        BufferedImage img = Nds.paint(layout);
        for (int code : new int[] { 4, 5, 14, 15, 16, 17, 18, 19 }) {
            // getRGB includes alpha, so the mask keeps only the 0xRRGGBB part that count compares.
            assertTrue(Nds.count(img, ColorData.RetColor(code).getRGB() & 0xFFFFFF) > 0, "colour " + code);
        }

        // Hovering over pin 12 (output q0) shows a tip on the window's glass; empty space shows none.
        SwingUtilities.invokeAndWait(() -> { try { top.setSelected(true); } catch (Exception e) { throw new RuntimeException(e); } });
        NDSPackageGlass glass = (NDSPackageGlass) top.getGlassPane();
        // Colour code 2 is the tip colour counted on the painted glass pane.
        int tip = ColorData.RetColor(2).getRGB() & 0xFFFFFF;
        move(glass, layout, pin(layout, "12"));
        assertTrue(Nds.count(Nds.paint(glass), tip) > 0);
        // The point (1,1) near the layout's corner is used as a spot with no pin.
        move(glass, layout, new Point(1, 1));
        assertEquals(0, Nds.count(Nds.paint(glass), tip));

        // The tool bar's Print, then the print dialog's Print: the page goes to the printer stand-in's file.
        Path ps = dir.resolve("page.ps");
        // The output file path is passed through a system property and read back after the
        // dialog's Print.
        System.setProperty("printer.file", ps.toString());
        // invokeLater is used because the Print button opens a modal dialog, which would block
        // invokeAndWait; Nds.dialog then polls for the JDialog.
        SwingUtilities.invokeLater(() -> Nds.first(frame.getContentPane(), ToolBar.class).RetButton("Print").doClick());
        JDialog ask = Nds.dialog(JDialog.class);
        // The dialog's own Print button is found by its text; get throws NoSuchElementException if
        // no button has it.
        SwingUtilities.invokeAndWait(() -> Viewer.find(ask.getContentPane(), JButton.class).stream()
                .filter(b -> b.getText().equals("Print")).findFirst().get().doClick());
        Nds.settle();
        String page = Files.readString(ps);
        // Looks for the PostScript header, the first page marker and showpage, and shows the whole
        // page text on failure.
        assertTrue(page.startsWith("%!PS") && page.contains("%%Page: 1 1") && page.contains("showpage"), page);
        // Made smaller, the window fits the view to its new size.
        SwingUtilities.invokeAndWait(() -> top.setSize(top.getWidth() / 2, top.getHeight() / 2));
        Nds.settle();
        assertTrue(layout.getPreferredSize().width <= top.getWidth(), layout.getPreferredSize() + " in " + top.getSize());
        Nds.act(frame, 6);

        // A grid package: the bottom view with its round pins.
        Nds.open(frame, dir.resolve("cntcr2s.vm6"));
        // Command 3 is expected to open a window whose title contains Bottom View, named with
        // message 1005.
        Nds.act(frame, 3);
        Nds.waitFor(() -> Nds.window(frame, "Bottom View") != null);
        JInternalFrame bottom = Nds.window(frame, "Bottom View");
        assertEquals("XC2C64S-6-CP56 " + Message.RetMessage("1005"), bottom.getTitle());
        PackageLayout grid = Nds.first(bottom.getContentPane(), PackageLayout.class);
        assertInstanceOf(PackageBottom.class, grid.RetPackage());
        img = Nds.paint(grid);
        assertTrue(Nds.count(img, ColorData.RetColor(4).getRGB() & 0xFFFFFF) > 0);
        assertTrue(Nds.count(img, ColorData.RetColor(5).getRGB() & 0xFFFFFF) > 0);
        // Non-null means some pad carries the grid-style pin name G7.
        assertNotNull(pin(grid, "G7"));
    }

    /**
     * Walks the package's pin array in index order and returns the centre of the first pin whose
     * pad has this pin name. Pins without a pad are skipped, and null means no pin matched.
     */
    static Point pin(PackageLayout layout, String name)
    {
        PackagePinArray pins = layout.RetPackage().RetPackage().RetPin();
        for (int i = 0; i < pins.size(); i++) {
            PackagePin p = pins.ElementAt(i);
            if (p.RetPad() != null && name.equals(p.RetPad().RetPin())) {
                return p.RetLoc().WCenter();
            }
        }
        return null;
    }

    private static void move(NDSPackageGlass glass, PackageLayout layout, Point p) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            // The conversion and the MOUSE_MOVED with no buttons both run on the event thread.
            // settle then lets the repaint finish before the glass pane is painted.
            Point g = SwingUtilities.convertPoint(layout, p, glass);
            glass.dispatchEvent(new MouseEvent(glass, MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0,
                    g.x, g.y, 0, false));
        });
        Nds.settle();
    }
}
