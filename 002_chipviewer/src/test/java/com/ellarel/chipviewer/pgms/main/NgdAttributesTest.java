package com.ellarel.chipviewer.pgms.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.menu.NGDPopupMenu;
import com.ellarel.chipviewer.gui.menu.PopupMenu;
import com.ellarel.chipviewer.nds.device.InputData;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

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

        // An input: Schmitt, pullup, keeper, data gate and cool clock; DGE only on the DGE pin.
        offered(Ngd.popup(frame, "2"), 52, 53, 55, 56, 57, 58, 63, 64, 76, 77, 65, 21);
        Ngd.choose(Ngd.popup(frame, "2"), 52);
        Ngd.choose(Ngd.popup(frame, "2"), 63);
        Ngd.choose(Ngd.popup(frame, "2"), 76);
        offered(Ngd.popup(frame, "61"), 52, 53, 55, 56, 57, 58, 63, 64, 76, 77, 78, 79, 65, 21);
        Ngd.choose(Ngd.popup(frame, "61"), 78);
        Ngd.choose(Ngd.popup(frame, "61"), 55);

        // Slew on a bidirectional pin is refused with a message.
        PopupMenu bidi = Ngd.popup(frame, "60");
        SwingUtilities.invokeLater(() -> bidi.RetItem(NameAndAction.actions[38]).doClick(0));
        assertEquals("Slew Rate can only be assigned to output(s).", Ngd.message());
        assertEquals(InputData.SLEW_UNKNOWN, Ngd.pad(frame, "60").RetData().RetSlewRate());
        Ngd.choose(Ngd.popup(frame, "60"), 57);

        Nds.act(frame, 24);
        assertEquals(List.of("NET q LOC=P1;", "NET q FAST;", "NET q OPEN_DRAIN;", "NET q INREG;",
                             "NET q IOSTANDARD=LVCMOS33;",
                             "NET a LOC=P2;", "NET a SCHMITT_TRIGGER;", "NET a DATA_GATE;", "NET a COOL_CLK;",
                             "NET io LOC=P60;", "NET io KEEPER;",
                             "NET g LOC=P61;", "NET g BUFG=DATA_GATE;", "NET g PULLUP;"),
                     Files.readAllLines(dir.resolve("top2c.ucf")));
    }
}
