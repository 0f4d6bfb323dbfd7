/*
 * Runs main in a child JVM whose PATH starts with the install's bin/lin folder. The test then
 * checks the child's combined output, its exit code 0, that temp0000.xxx is gone, and that colour
 * 12 is in the settings file. main opens cnt9500 from the -f argument and sends command 14. It
 * then creates the temp file, sets colour 12 and sends command 10 without waiting for it.
 */
package com.ellarel.chipviewer.pgms.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.gui.color.ColorData;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NdsExitTest
{
    /** In a JVM of its own, with the help stand-in on PATH: opens a design, asks for help, then exits. */
    public static void main(String[] args) throws Exception
    {
        Path dir = Path.of(args[0]);
        ChipViewer frame = Nds.start(dir, "-f", dir.resolve("cnt9500.vm6").toString());
        // The design is loaded from the command line, so this waits for its layout instead of
        // calling Nds.open.
        Nds.waitFor(() -> Nds.layout(frame) != null);
        Nds.act(frame, 14);
        Files.writeString(dir.resolve("temp0000.xxx"), "NET a LOC = P2;\n");
        ColorData.SetColor(12, new Color(0x0A0B0C));
        Nds.later(frame, 10);
        // If command 10 has not ended the JVM within 20 seconds, exit code 3 makes the parent's
        // check for 0 fail.
        Thread.sleep(20000);
        System.exit(3);
    }

    @Test
    void helpShowsItsTopicAndExitDeletesTheTempFileAndSavesTheColours(@TempDir Path dir) throws Exception
    {
        Nds.designs(dir, "nds");
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        String cp = new File("target/classes").getAbsolutePath() + File.pathSeparator
                + new File("target/test-classes").getAbsolutePath();
        ProcessBuilder run = new ProcessBuilder(java, "-cp", cp, NdsExitTest.class.getName(), dir.toString())
                .redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile());
        run.environment().put("PATH", new File("../stubs/install/bin/lin").getAbsolutePath() + File.pathSeparator
                + System.getenv("PATH"));
        Process viewer = run.start();
        assertTrue(viewer.waitFor(60, TimeUnit.SECONDS));
        String out = Files.readString(dir.resolve("out.txt"));
        assertEquals(0, viewer.exitValue(), out);
        assertTrue(out.contains("Help topic: chipviewer"), out);
        assertFalse(Files.exists(dir.resolve("temp0000.xxx")));
        // The stored value is the colour's six RGB hex digits in upper case, as set in main:
        // 0x0A0B0C becomes 0A0B0C.
        assertTrue(Files.readString(dir.resolve("data/ChipViewer.ini")).contains("Color12=0A0B0C"));
    }
}
