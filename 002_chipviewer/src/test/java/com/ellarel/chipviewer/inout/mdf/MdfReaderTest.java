/*
 * Reads a fitted design in the order the load helper fixes. ReadDeviceInfo first reads the
 * MDF_INFO line and finds the device. The net list is then built from that device's pads and
 * attached with SetChipNetList, and only after that does Read fill it. The device database is read
 * once for the whole class, because the device lookup depends on it.
 */
package com.ellarel.chipviewer.inout.mdf;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.inout.device.DeviceDB;
import com.ellarel.chipviewer.inout.netlist.ReadNetList;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.utility.environment.Environment;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The fitted design (.mfd) read in its two passes, as the viewer's NDS load reads it. */
class MdfReaderTest
{
    @BeforeAll
    static void database()
    {
        Environment.SetEnv(Environment.ELLAREL, "../stubs/install");
        // Without the database, ReadDeviceInfo could not find the device.
        assertTrue(DeviceDB.Read());
    }

    private static ChipNetList load(MdfReader mdf, String file)
    {
        assertTrue(mdf.ReadDeviceInfo(file));
        ChipNetList chip = ReadNetList.Read(mdf.RetDevice().RetName(), mdf.RetDevice().RetPads());
        chip.SetDevice(mdf.RetDevice());
        chip.SetPads(mdf.RetDevice().RetPads());
        // The second pass fills the net list attached here, so this call has to come before Read.
        mdf.SetChipNetList(chip);
        assertTrue(mdf.Read(file));
        return chip;
    }

    @Test
    void readsMacrocellsEquationsConnectionsAndPins()
    {
        ChipNetList chip = load(new MdfReader(), "src/test/resources/nds/cnt9500.mfd");
        assertEquals("cnt9500", chip.RetDesignName());
        // The macrocell at (1, 0) holds the instance q0, whose second input is t0.
        MCNetList q0 = chip.RetMC(1, 0);
        assertEquals("q0", q0.RetMCInstanceName());
        assertEquals("t0", q0.RetInputs().ElementAt(1));
        assertTrue(q0.RetEquation().contains("q0.D = a * t0;"));
        // q0 has one macrocell input, from (0, 1), and one pin input, pin 1.
        assertArrayEquals(new int[][] { { 0, 1 } }, q0.RetMCInputs());
        assertArrayEquals(new int[] { 1 }, q0.RetMCPinInputs());
        assertEquals("clk", q0.RetGlobals(2));
        // The macrocell has attribute bit 23 set.
        assertTrue(q0.TestAttr(1L << 23));
        assertEquals("a", chip.RetPadByPinNum(1).RetPadName());
        // Pin 1 feeds three macrocells: (0,1), (1,0) and (1,1).
        assertArrayEquals(new int[][] { { 0, 1 }, { 1, 0 }, { 1, 1 } }, chip.RetPadByPinNum(1).RetPadConnections());
        assertEquals("LVTTL", chip.RetPadByPinNum(5).RetIOStd());
        assertFalse(chip.RetMC(0, 3).IsUsed());
    }

    @Test
    void rejectsMissingFilesAndUnknownDevicesAndSkipsUnknownPins(@TempDir Path dir) throws Exception
    {
        // A file that does not exist makes the first pass fail.
        assertFalse(new MdfReader().ReadDeviceInfo(dir.resolve("none.mfd").toString()));

        Path other = Files.writeString(dir.resolve("other.mfd"), "MDF_INFO top XC9999-5-PC44\n");
        MdfReader unknown = new MdfReader();
        assertTrue(unknown.ReadDeviceInfo(other.toString()));
        // An unknown device still passes the first pass but leaves the device null, so callers
        // must check RetDevice and not only the return value.
        assertNull(unknown.RetDevice());

        // These lines hold a pin the package lacks (99), a line with an unknown key and a short
        // PIN line; the known pins are read and the rest is skipped.
        Path pins = Files.writeString(dir.resolve("pins.mfd"), String.join("\n",
                "MDF_INFO top XC9536-5-PC44",
                "PIN zz 64 0 N/A 99 1 0 0",
                "PIN b 64 0 N/A 2 0",
                "NOTAKEY 1 2 3",
                "PIN y 128 0 N/A 6", ""));
        ChipNetList chip = load(new MdfReader(), pins.toString());
        assertEquals("b", chip.RetPadByPinNum(2).RetPadName());
        assertEquals("y", chip.RetPadByPinNum(6).RetPadName());
        // No pad exists for pin 99.
        assertNull(chip.RetPadByPinNum(99));
    }

    @Test
    void rejectsAnInfoLineWithoutTheDevice(@TempDir Path dir) throws Exception
    {
        Path noDevice = Files.writeString(dir.resolve("nodevice.mfd"), "MDF_INFO top\n");
        // An MDF_INFO line that ends before the device name makes the first pass return false.
        assertFalse(new MdfReader().ReadDeviceInfo(noDevice.toString()));
    }
}
