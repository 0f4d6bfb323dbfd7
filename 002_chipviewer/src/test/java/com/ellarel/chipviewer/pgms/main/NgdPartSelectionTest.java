/*
 * Starts the viewer on an NGD design with no -dev option, answers the Part Selector, and checks
 * the resulting device and the signals placed by the -uc constraints file.
 */
package com.ellarel.chipviewer.pgms.main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NgdPartSelectionTest
{
    @Test
    void withoutDeviceThePartSelectorAsksAndUcGivesTheConstraints(@TempDir Path dir) throws Exception
    {
        Ngd.designs(dir);
        // main is called directly here because the frame is reached only after a part is picked;
        // selectPart gets it from the dialog's owner.
        ChipViewer.main(new String[] { "-ELLAREL", dir + ":../stubs/install:root",
                                       "-f", dir + "/top2c.ngd", "-uc", dir + "/other.ucf" });

        ChipViewer frame = Ngd.selectPart("XC2C000", "XC2C128", "7");
        Nds.waitFor(() -> Ngd.layout(frame) != null);

        // The device's full name must carry the speed "7" picked in the dialog.
        assertEquals("XC2C128-7-VQ100", Ngd.handler(Ngd.layout(frame)).RetChip().RetDevice().RetFullName());
        assertEquals("q", Ngd.pad(frame, "60").RetData().RetName());
        assertEquals("io", Ngd.pad(frame, "1").RetData().RetName());
        assertEquals(List.of(), Ngd.signals(frame, "Output"));
        assertEquals(List.of("a", "g"), Ngd.signals(frame, "Input"));
    }
}
