/*
 * Applies UCF files to the pad table of one device and checks the result and WriteUCF's output.
 * Every read changes that shared table, so placements from earlier reads stay unless a later read
 * overwrites them. The read helper pairs each UCF with a fresh design read, and at looks up a
 * pad's data by package pin. Lines that ReadUCF keeps as they are go to temp0000.xxx in the shared
 * working directory, and WriteUCF writes them ahead of its own lines.
 */
package com.ellarel.chipviewer.inout.ucf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ellarel.chipviewer.inout.device.DeviceDB;
import com.ellarel.chipviewer.inout.ngd.ReadNGD;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.InputDataArray;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.utility.environment.Environment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The UCF rules on the XC95 test design, read through the stand-in install as the viewer reads them. */
class ReadUCFTest
{
    /**
     * A static TempDir is made once for the class and serves as WORKINGDIR for all tests.
     */
    @TempDir
    static Path wd;

    static DeviceStat device;

    @BeforeAll
    static void install()
    {
        Environment.SetEnv(Environment.ELLAREL, "../stubs/install");
        Environment.SetEnv(Environment.WORKINGDIR, wd.toString());
        // The return value is not checked here; device is looked up next and used by every test.
        DeviceDB.Read();
        device = DeviceDB.RetDeviceWithName("XC9536-5-PC44", true);
    }

    /** Reads the UCF against a fresh read of the design; gives back the nets that a LOC placed. */
    static List<String> read(String ucf)
    {
        // The PROHIBIT data, type 7, and VREF data, type 8, are given to pads that the UCF
        // reserves that way.
        InputDataArray placed = new ReadUCF(device).Read(ucf, new ReadNGD().Read("src/test/resources/ngd/top9500.ngd"),
                new InputData("PROHIBIT", 7), new InputData("VREF", 8));
        List<String> names = new ArrayList<>();
        // A null result gives an empty list.
        for (int i = 0; placed != null && i < placed.size(); i++) {
            names.add(placed.ElementAt(i).RetName());
        }
        return names;
    }

    static InputData at(String pin)
    {
        // RetData is null for a pad that nothing placed.
        return Pad.FindPadWithPin(pin, device.RetPads()).RetData();
    }

    @Test
    void pinFormsAttributesAndTheLinesThatAreCopied() throws Exception
    {
        assertEquals(List.of("a", "b", "q0", "q1"), read("src/test/resources/ucf/forms.ucf"));
        // Quotes, a lower-case p, S:PIN with a lone ';' and a quoted pin with ';' all find their pad.
        assertEquals("a", at("2").RetName());
        assertEquals("b", at("3").RetName());
        assertEquals("q0", at("5").RetName());
        assertEquals("q1", at("6").RetName());
        // The prohibited pin P14 holds the PROHIBIT data, type 7.
        assertEquals(7, at("14").RetType());
        // The net that the design lacks places nothing and is not kept.
        assertNull(at("13"));
        assertNull(at("18"));
        // Slew is taken for outputs and bidirectional pins only; an unknown standard is no IOSTANDARD line.
        assertEquals(InputData.SLEW_UNKNOWN, at("2").RetSlewRate());
        assertEquals(InputData.SLEW_SLOW, at("5").RetSlewRate());
        assertEquals("LVCMOS33", at("5").RetIOStandard());
        assertEquals("LVCMOS25", at("6").RetIOStandard());
        // The kept lines keep the order they had in the source file.
        assertEquals(List.of("NET q0 IOSTANDARD=FOO;", "CONFIG PROHIBIT = P18;", "TIMESPEC TS1 = PERIOD clk 10;"),
                     Files.readAllLines(wd.resolve("temp0000.xxx")));
    }

    @Test
    void aWrittenUcfReadsBackToTheSamePlacement() throws Exception
    {
        // The read sets up the pad table that the write then dumps.
        read("src/test/resources/ucf/forms.ucf");
        new WriteUCF().Write(wd.resolve("one.ucf").toString(), device.RetPads());
        List<String> written = Files.readAllLines(wd.resolve("one.ucf"));
        // Kept lines come first, then per pad LOC, slew and IOSTANDARD, and last the CONFIG
        // PROHIBIT line.
        assertEquals(List.of("NET q0 IOSTANDARD=FOO;", "CONFIG PROHIBIT = P18;", "TIMESPEC TS1 = PERIOD clk 10;",
                             "NET a LOC=P2;", "NET b LOC=P3;", "NET q0 LOC=P5;", "NET q0 SLOW;",
                             "NET q0 IOSTANDARD=LVCMOS33;", "NET q1 LOC=P6;", "NET q1 IOSTANDARD=LVCMOS25;",
                             "CONFIG PROHIBIT=P14;"), written);

        assertEquals(List.of("a", "b", "q0", "q1"), read(wd.resolve("one.ucf").toString()));
        new WriteUCF().Write(wd.resolve("two.ucf").toString(), device.RetPads());
        // A second round trip gives the same file, so reading and writing are stable.
        assertEquals(written, Files.readAllLines(wd.resolve("two.ucf")));
    }

    @Test
    void aBidirectionalPinKeepsItsSlewRate() throws Exception
    {
        // d0 is a bidirectional net, so its FAST slew is kept.
        Path ucf = Files.writeString(wd.resolve("bidir.ucf"), "NET d0 LOC=P12;\nNET d0 FAST;\n");
        assertEquals(List.of("d0"), read(ucf.toString()));
        assertEquals(InputData.SLEW_FAST, at("12").RetSlewRate());
    }

    @Test
    void anIoStandardWithSpacesAroundItsEqualsSignIsKept() throws Exception
    {
        // The reader allows spaces around the '=' of IOSTANDARD.
        Path ucf = Files.writeString(wd.resolve("spaced.ucf"), "NET q1 LOC=P6;\nNET q1 IOSTANDARD = LVCMOS25;\n");
        assertEquals(List.of("q1"), read(ucf.toString()));
        assertEquals("LVCMOS25", at("6").RetIOStandard());
    }
}
