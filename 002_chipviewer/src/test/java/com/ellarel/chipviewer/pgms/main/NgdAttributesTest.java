package com.ellarel.chipviewer.pgms.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.chip.NGDLayout;
import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.gui.glasspane.Glass;
import com.ellarel.chipviewer.gui.glasspane.GlassMouseHandler;
import com.ellarel.chipviewer.gui.menu.NGDPopupMenu;
import com.ellarel.chipviewer.gui.menu.PopupMenu;
import com.ellarel.chipviewer.nds.device.InputData;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Pin attributes from the chip view's popup, on the XC2C device with VREF and data gate, written by Save. */
class NgdAttributesTest
{
    /** NameAndAction indexes of the popup items that the pin offers. */
    static void offered(PopupMenu popup, int... on)
    {
        int[] items = { 34, 36, 38, 52, 53, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 76, 77, 78, 79, 21 };
        for (int idx : items) {
            boolean expected = false;
            for (int o : on) {
                expected |= o == idx;
            }
            assertEquals(expected, popup.RetItem(NameAndAction.actions[idx]).isEnabled(), NameAndAction.names[idx]);
        }
    }

    /** What the screen shows of the component. */
    static BufferedImage screen(Component c) throws Exception
    {
        Rectangle[] r = new Rectangle[1];
        SwingUtilities.invokeAndWait(() -> r[0] = new Rectangle(c.getLocationOnScreen(), c.getSize()));
        return new Robot().createScreenCapture(r[0]);
    }

    @Test
    void attributesOfferedByPinTypeAndSaved(@TempDir Path dir) throws Exception
    {
        Ngd.designs(dir);
        ChipViewer frame = Ngd.open(dir, "-f", dir + "/top2c.ngd", "-dev", Ngd.XC2C);
        String[][] assign = { { "Output", "q", "1" }, { "Input", "a", "2" }, { "Bidirectional", "io", "60" },
                              { "Input", "g", "61" } };
        for (String[] a : assign) {
            Ngd.pick(frame, a[0], a[1]);
            Ngd.click(frame, a[2], false);
        }

        // An output: slew, I/O standard, open drain, keeper, pullup, input register.
        NGDPopupMenu popup = (NGDPopupMenu) Ngd.popup(frame, "1");
        offered(popup, 34, 36, 38, 55, 56, 57, 58, 59, 60, 61, 62, 65, 21);
        assertTrue(popup.RetSubMenuItem(NameAndAction.actions[73]).isEnabled());   // SSTL2_I: the chip has VREF
        assertFalse(popup.RetSubMenuItem(NameAndAction.actions[68]).isEnabled());  // X25TO18 is XC95XV's
        Ngd.choose(popup, 34);
        SwingUtilities.invokeAndWait(() -> popup.RetSubMenuItem(NameAndAction.actions[72]).doClick(0));
        Ngd.choose(Ngd.popup(frame, "1"), 59);
        Ngd.choose(Ngd.popup(frame, "1"), 61);
        InputData q = Ngd.pad(frame, "1").RetData();
        assertEquals(InputData.SLEW_FAST, q.RetSlewRate());
        assertEquals("LVCMOS33", q.RetIOStandard());
        assertTrue(popup.RetSubMenuItem(NameAndAction.actions[72]).isSelected());

        // The chip window's glass shows the attributes of the pin under the pointer, and is drawn cleared once the pointer leaves.
        NGDLayout layout = Ngd.layout(frame);
        Glass glass = (Glass) ((JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, layout)).getGlassPane();
        GlassMouseHandler hover = (GlassMouseHandler) glass.getMouseListeners()[0];
        Point at = SwingUtilities.convertPoint(layout, Ngd.macrocell(frame, "1").RetPinPos().WCenter(), glass);
        int tip = ColorData.RetColor(2).getRGB() & 0xFFFFFF;
        SwingUtilities.invokeAndWait(() -> hover.mouseMoved(new MouseEvent(glass, MouseEvent.MOUSE_MOVED, 0, 0, at.x, at.y, 0, false)));
        Nds.settle();
        assertTrue(Nds.count(screen(glass), tip) > 0);
        SwingUtilities.invokeAndWait(() -> hover.mouseExited(new MouseEvent(glass, MouseEvent.MOUSE_EXITED, 0, 0, at.x, at.y, 0, false)));
        Nds.settle();
        assertEquals(0, Nds.count(screen(glass), tip));

        // An input: Schmitt, pullup, keeper, data gate and cool clock; DGE only on the DGE pin.
        offered(Ngd.popup(frame, "2"), 52, 53, 55, 56, 57, 58, 63, 64, 76, 77, 65, 21);
        Ngd.choose(Ngd.popup(frame, "2"), 52);
        Ngd.choose(Ngd.popup(frame, "2"), 63);
        Ngd.choose(Ngd.popup(frame, "2"), 76);
        offered(Ngd.popup(frame, "61"), 52, 53, 55, 56, 57, 58, 63, 64, 76, 77, 78, 79, 65, 21);
        Ngd.choose(Ngd.popup(frame, "61"), 78);
        Ngd.choose(Ngd.popup(frame, "61"), 55);

        // Slew on a bidirectional pin is set as on an output.
        PopupMenu bidi = Ngd.popup(frame, "60");
        SwingUtilities.invokeLater(() -> bidi.RetItem(NameAndAction.actions[38]).doClick(0));   // not waited for: a refusal is modal
        Nds.settle();
        assertEquals(InputData.SLEW_SLOW, Ngd.pad(frame, "60").RetData().RetSlewRate());
        Ngd.choose(Ngd.popup(frame, "60"), 57);

        Nds.act(frame, 24);
        assertEquals(List.of("NET q LOC=P1;", "NET q FAST;", "NET q OPEN_DRAIN;", "NET q INREG;",
                             "NET q IOSTANDARD=LVCMOS33;",
                             "NET a LOC=P2;", "NET a SCHMITT_TRIGGER;", "NET a DATA_GATE;", "NET a COOL_CLK;",
                             "NET io LOC=P60;", "NET io SLOW;", "NET io KEEPER;",
                             "NET g LOC=P61;", "NET g BUFG=DATA_GATE;", "NET g PULLUP;"),
                     Files.readAllLines(dir.resolve("top2c.ucf")));
    }
}
