/*
 * Covers ReadNGD, which reads a .ngd through the dumpngdio program under the install root's
 * bin/lin and returns the nets as an array of InputDataArray sections. The first test runs main
 * with a debug dump and a missing file. The second installs a dumper that floods both of its
 * console streams before it runs the real one, and checks that Read still finishes. Both tests
 * restore or clean up what they change.
 */
package com.ellarel.chipviewer.inout.ngd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import com.ellarel.chipviewer.nds.device.InputDataArray;
import com.ellarel.chipviewer.utility.environment.Environment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReadNGDTest
{
    @Test
    void mainReadsTheDesignThroughTheDumperAndDumpsItsPins(@TempDir Path wd) throws Exception
    {
        // The -DRead_NGD option writes Read_NGD.dmp into the JVM's working directory, not into wd,
        // so the finally block deletes it there.
        Path dump = Path.of("Read_NGD.dmp");
        try {
            ReadNGD.main(new String[] { "-ELLAREL", "../stubs/install", "-WORKINGDIR", wd.toString(),
                                        "-f", "src/test/resources/ngd/top9500.ngd", "-DRead_NGD", "x" });
            // Names in the global sections leave the input section read before them.
            assertEquals(List.of("Input: a", "Input: b", "Output: q0", "Output: q1", "Bidirectional: d0",
                                 "Global Clk: clk", "Global Foe: oe", "Global Fsr: rst"), Files.readAllLines(dump));
            // The temporary temp0000.ngd that the read creates in the working directory is removed
            // afterwards.
            assertFalse(Files.exists(wd.resolve("temp0000.ngd")));
        } finally {
            Files.deleteIfExists(dump);
        }
        // A missing design makes Read return null.
        assertNull(new ReadNGD().Read(wd.resolve("missing.ngd").toString()));
    }

    @Test
    void aDumperThatReportsMuchOnItsConsoleIsReadToTheEnd(@TempDir Path wd) throws Exception
    {
        // A dumper that writes more to its console than a pipe holds, then the design as the stand-in does.
        Path root = wd.resolve("install");
        Path dumper = Files.createDirectories(root.resolve("bin/lin")).resolve("dumpngdio");
        // Each stream gets 20000 lines: 32 bytes a line on stdout, about 640000 bytes, and 34 on
        // stderr, about 680000 bytes, far more than a pipe buffer holds, so a reader that drains
        // only one stream would block.
        Files.writeString(dumper, "#!/bin/sh\nyes 'dumpngdio: a line of its report' | head -n 20000\n"
                + "yes 'dumpngdio: a line of its warnings' | head -n 20000 >&2\n"
                + "exec " + new File("../stubs/install/bin/lin/dumpngdio").getAbsolutePath() + " \"$@\"\n");
        // The script needs a POSIX shell and the executable bit to run.
        dumper.toFile().setExecutable(true);
        // The old values are saved so that the finally block can restore them for other tests.
        String install = Environment.RetEnv(Environment.ELLAREL);
        String work = Environment.RetEnv(Environment.WORKINGDIR);
        Environment.SetEnv(Environment.ELLAREL, root.toString());
        Environment.SetEnv(Environment.WORKINGDIR, wd.toString());
        try {
            // assertTimeoutPreemptively runs Read on another thread and fails after 60 seconds if
            // it blocks.
            InputDataArray[] data = assertTimeoutPreemptively(Duration.ofSeconds(60),
                    () -> new ReadNGD().Read("src/test/resources/ngd/top9500.ngd"));
            assertEquals("q1", data[1].ElementAt(1).RetName());
            // Section 6 holds the global Fsr nets, whose first entry is rst.
            assertEquals("rst", data[6].ElementAt(0).RetName());
        } finally {
            Environment.SetEnv(Environment.ELLAREL, install);
            Environment.SetEnv(Environment.WORKINGDIR, work);
        }
    }
}
