package com.ellarel.chipviewer.inout.ngd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReadNGDTest
{
    @Test
    void mainReadsTheDesignThroughTheDumperAndDumpsItsPins(@TempDir Path wd) throws Exception
    {
        Path dump = Path.of("Read_NGD.dmp");
        try {
            ReadNGD.main(new String[] { "-ELLAREL", "../stubs/install", "-WORKINGDIR", wd.toString(),
                                        "-f", "src/test/resources/ngd/top9500.ngd", "-DRead_NGD", "x" });
            // Names in the global sections leave the input section read before them.
            assertEquals(List.of("Input: a", "Input: b", "Output: q0", "Output: q1", "Bidirectional: d0",
                                 "Global Clk: clk", "Global Foe: oe", "Global Fsr: rst"), Files.readAllLines(dump));
            assertFalse(Files.exists(wd.resolve("temp0000.ngd")));
        } finally {
            Files.deleteIfExists(dump);
        }
        assertNull(new ReadNGD().Read(wd.resolve("missing.ngd").toString()));
    }
}
