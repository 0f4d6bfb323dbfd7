/*
 * Runs the main methods of DeviceDB and ReadPackage in child JVMs with a temp directory as their
 * working directory, passing arguments as on the command line. The -ELLAREL value is a
 * ':'-separated list of roots, and the temp directory is put first. The run helper gives back all
 * console output followed by "exit" and the exit value, so each test checks text and status
 * together.
 */
package com.ellarel.chipviewer.inout.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.inout.pkg.ReadPackage;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The command-line tools that read the device database, run as their README commands run them. */
class InstallToolsTest
{
    /**
     * The path is made absolute because each child runs in a temp directory, where
     * "../stubs/install" would no longer resolve.
     */
    private static final String INSTALL = new File("../stubs/install").getAbsolutePath();

    @Test
    void deviceDBListsTheDeviceFilesItCanOpen(@TempDir Path dir) throws Exception
    {
        // dir is empty at this point, so every listed file comes from INSTALL.
        String out = run(dir, DeviceDB.class, "-ELLAREL", dir + ":" + INSTALL);
        // Paths are printed relative to their root, one per line, in this order; strip removes the
        // surrounding whitespace before the compare.
        assertEquals(String.join("\n", "epld/data/xc9500.dev", "epld/data/xbr.dev", "epld/data/cr2s.dev",
                "epld/data/xpla3.dev", "epld/data/xc2s.dev", "epld/data/xc2c128.dev", "exit 0"), out.strip());
    }

    @Test
    void readPackageDumpsOnePackageOfADevice(@TempDir Path dir) throws Exception
    {
        // ReadPackage writes its dump as CS48.pkg into the child's working directory, dir.
        String out = run(dir, ReadPackage.class, "-dev", "XCR3032XL-5-CS48", "-ELLAREL", INSTALL);
        assertTrue(out.contains("Package: CS48 had been read successfully!!!"), out);
        String dump = Files.readString(dir.resolve("CS48.pkg"));
        assertTrue(dump.startsWith("PACKAGE: CS48"), dump);
        assertTrue(dump.contains("PACKAGE BOTTOM:"));
        assertTrue(dump.contains("PIN F1 | "));

        // The id's left value is its x and its top value its y.
        Path data = Files.createDirectories(dir.resolve("epld/data"));
        // The edited copy of CS48.xml goes under dir, which is listed before INSTALL, so the
        // reader takes it in place of the installed file.
        Files.writeString(data.resolve("CS48.xml"), Files.readString(Path.of(INSTALL, "epld/data/CS48.xml"))
                .replace("<top>3</top>", "<top>4</top>"));
        run(dir, ReadPackage.class, "-dev", "XCR3032XL-5-CS48", "-ELLAREL", dir + ":" + INSTALL);
        // The changed top value shows up as the y of P0, (3,4).
        assertTrue(Files.readString(dir.resolve("CS48.pkg")).contains("ID: \n\nP0 => O: (3,4)"));
    }

    /** Runs the main of the class in dir; the output, then "exit" and the exit value. */
    private static String run(Path dir, Class<?> main, String... args) throws Exception
    {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Only target/classes is on the class path, so the main classes must be compiled before
        // this test runs.
        List<String> cmd = new ArrayList<>(List.of(java, "-cp",
                new File("target/classes").getAbsolutePath(), main.getName()));
        cmd.addAll(List.of(args));
        // stderr is merged into the output so that error messages reach the returned text.
        Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
        // Reading to the end before waiting keeps the child from blocking on a full pipe.
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        // exitValue is read only after waitFor has returned true.
        return out + "exit " + p.exitValue();
    }
}
