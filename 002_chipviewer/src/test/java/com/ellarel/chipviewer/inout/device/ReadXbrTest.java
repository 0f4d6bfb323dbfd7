/*
 * Reads one XC2C pad block through the reader that ReadDeviceFactory picks for the device name.
 * The test writes a device-info file into a temp root, points ELLAREL at that root and appends the
 * file name to the static FileName.DEVICE_INFO_FILES, which the reader searches. It then checks
 * how the link, Blk, MCId, PinFunction and POB columns map onto each Pad.
 */
package com.ellarel.chipviewer.inout.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.file.FileName;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReadXbrTest
{
    @Test
    void readsTheXC2CPadsWithTheirMacrocellsAndBanks(@TempDir Path root) throws Exception
    {
        // The first block links the device to the column XC2C32AVQ44; the pad block has that
        // column, and "." marks a field with no value.
        Files.writeString(root.resolve("xbr.dev"), String.join("\n",
                "CHIP EPLD XC2C32A-4-VQ44 XC2C32AVQ44",
                "END",
                "CHIP EPLD XC2C32A",
                "PadNo XC2C32AVQ44 Blk MCId PinFunction POB",
                "1 44 0 2 I/O 1",
                "2 43 1 0 I/O/DGE 0",
                "3 12 . . Gnd .",
                "END", ""));
        Environment.SetEnv(Environment.ELLAREL, root.toString());
        // addElement appends to the static list, and the entry stays there for later tests in the
        // same JVM.
        FileName.DEVICE_INFO_FILES.addElement("xbr.dev");

        PadArray pads = ReadDeviceFactory.GetDeviceReader("XC2C32A-4-VQ44").Read("XC2C32A-4-VQ44", "XC2C32AVQ44");

        assertEquals(3, pads.size());
        Pad first = pads.ElementAt(0);
        // The pin comes from the link column, 44.
        assertEquals("44", first.RetPin());
        assertEquals(0, first.RetFB());
        assertEquals(2, first.RetMC());
        // The bank label is POB plus one: POB 1 gives "(Bank 2)" and POB 0 gives "(Bank 1)".
        assertEquals("(Bank 2)", first.RetBank());
        assertTrue(pads.ElementAt(1).TestType(Pad.DGE));
        assertEquals("(Bank 1)", pads.ElementAt(1).RetBank());
        Pad gnd = pads.ElementAt(2);
        // A "." in MCId and POB gives macrocell -1 and no bank.
        assertEquals(-1, gnd.RetMC());
        assertNull(gnd.RetBank());
        assertTrue(gnd.TestType(Pad.Gnd));
    }
}
