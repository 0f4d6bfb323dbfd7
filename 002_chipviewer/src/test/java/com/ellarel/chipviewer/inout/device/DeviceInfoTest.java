/*
 * Checks DeviceDB.Read against two install trees: the one at ../stubs/install, resolved from the
 * module directory the tests run in, and a small tree built in a temp directory. Each test sets
 * Environment.ELLAREL before reading, because the database is static and support.xml is looked up
 * under that root at chipviewer/data/support.xml. The first test follows pads through families and
 * links, and the second checks how missing files, foreign devices and a pad table without its link
 * column are handled.
 */
package com.ellarel.chipviewer.inout.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.file.FileName;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The device database read from the device-info files that support.xml names. */
class DeviceInfoTest
{
    @Test
    void readsTheDeviceListsAndEachFamilysPadTable()
    {
        // The relative path only resolves when the tests run from the module directory.
        Environment.SetEnv(Environment.ELLAREL, "../stubs/install");
        assertTrue(DeviceDB.Read());

        PadArray pc44 = DeviceDB.RetDeviceWithName("XC9536-5-PC44", true).RetPads();
        // The PC44 table holds 15 pads.
        assertEquals(15, pc44.size());
        Pad clk = Pad.FindPad(pc44, "5");
        assertEquals(0, clk.RetFB());
        assertEquals(2, clk.RetMC());
        // TestType checks single flags, so one pad carries both the clock flag and the input flag.
        assertTrue(clk.TestType(Pad.Fclk0) && clk.TestType(Pad.I));
        // A pad with no macrocell reports -1.
        assertEquals(-1, Pad.FindPad(pc44, "10").RetMC());
        // Devices that share a link share one pad table; another link has its own.
        assertSame(pc44, DeviceDB.RetDeviceWithName("XC9536-10-PC44", true).RetPads());
        PadArray cs48 = DeviceDB.RetDeviceWithName("XCR3032XL-5-CS48", true).RetPads();
        assertNotSame(pc44, cs48);
        // XPLA3 clock pins get consecutive global indexes.
        assertEquals(0, Pad.FindPad(cs48, "C3").RetGlobalIndex());
        // The clock pin E4 gets index 3, after C3's 0.
        assertEquals(3, Pad.FindPad(cs48, "E4").RetGlobalIndex());
        assertEquals("(Bank 2)", Pad.FindPad(DeviceDB.RetDeviceWithName("XC2C32A-4-VQ44", true).RetPads(), "38").RetBank());
        assertEquals(1, Pad.FindPad(DeviceDB.RetDeviceWithName("XC2C64S-6-CP56", true).RetPads(), "G8").RetMC());
        assertEquals(14, DeviceDB.RetDeviceWithName("XC2S32-4-QF32", true).RetPads().size());
    }

    @Test
    void skipsMissingFilesUnsupportedDevicesAndTablesWithoutTheLinkColumn(@TempDir Path root) throws Exception
    {
        Files.createDirectories(root.resolve("chipviewer/data"));
        // none.dev is never created, so only bad.dev ends up in the file list.
        Files.writeString(root.resolve("chipviewer/data/support.xml"),
                "<support><pm file=\"none.dev\"/><pm file=\"bad.dev\"/></support>");
        // bad.dev lists one known device and one foreign device, and its pad block is headed by
        // XC9572PQ100, not the XC9572PC84 link that the device names.
        Files.writeString(root.resolve("bad.dev"), String.join("\n",
                "CHIP EPLD XC9572-7-PC84 XC9572PC84",
                "XC4005-5-PC84 XC4005PC84",
                "END",
                "CHIP EPLD XC9572",
                "PadNo XC9572PQ100 PinName PinType",
                "1 2 MC0000 I/O",
                "END", ""));
        Environment.SetEnv(Environment.ELLAREL, root.toString());

        // Read still returns true with one usable file.
        assertTrue(DeviceDB.Read());
        assertEquals(1, FileName.DEVICE_INFO_FILES.size());
        assertEquals("bad.dev", FileName.DEVICE_INFO_FILES.ElementAt(0));
        // The device of the unsupported family is left out of the database.
        assertNull(DeviceDB.RetDeviceWithName("XC4005-5-PC84", true));
        DeviceStat device = DeviceDB.RetDeviceWithName("XC9572-7-PC84", true);
        assertEquals("PC84", device.RetPackage());
        // A device whose link column is missing is still listed, with null pads.
        assertNull(device.RetPads());

        Files.writeString(root.resolve("chipviewer/data/support.xml"), "<support/>");
        // A support.xml that names no files makes Read return false.
        assertFalse(DeviceDB.Read());
    }
}
