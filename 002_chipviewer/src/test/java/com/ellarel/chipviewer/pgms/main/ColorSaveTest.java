/*
 * Checks that a colour changed in one run is written to the settings and read back at the next
 * start. The test writes a settings file with one recent-file entry and runs main in a child JVM
 * on that folder. The child changes colour 0 and sends command 10. The test then starts a viewer
 * in this JVM on the same folder and checks the desktop background and the recent-file item.
 */
package com.ellarel.chipviewer.pgms.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.color.ColorData;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import javax.swing.JDesktopPane;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ColorSaveTest
{
    /** First run, in its own JVM: sets the background colour as the colour dialog's OK does, then exits. */
    public static void main(String[] args) throws Exception
    {
        // args[0] is the settings folder that the test passes on the child's command line.
        ChipViewer frame = Viewer.start(args[0]);
        ColorData.SetColor(0, new Color(0x123456));
        SwingUtilities.invokeLater(() -> frame.actionPerformed(
                new ActionEvent(frame, ActionEvent.ACTION_PERFORMED, NameAndAction.actions[10])));
        // If command 10 has not ended the JVM within 20 seconds, the child exits with 3, and the
        // parent's check for exit code 0 fails.
        Thread.sleep(20000);
        System.exit(3);
    }

    @Test
    void aColourSavedAtExitIsShownAtTheNextStart(@TempDir Path dir) throws Exception
    {
        Files.createDirectories(dir.resolve("data"));
        // The entry keyed 0 is expected later as the File menu item with the text number 1.
        Files.writeString(dir.resolve("data/ChipViewer.ini"), "0=/designs/top.vm6\n");
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // The child's class path is the build output folders, so both main and test classes must
        // be compiled before this runs.
        String cp = new File("target/classes").getAbsolutePath() + File.pathSeparator
                + new File("target/test-classes").getAbsolutePath();
        Process first = new ProcessBuilder(java, "-cp", cp, ColorSaveTest.class.getName(), dir.toString())
                .inheritIO().start();
        // The return value is ignored; if the child is still running after 60 seconds, exitValue
        // throws IllegalThreadStateException and the test fails.
        first.waitFor(60, TimeUnit.SECONDS);
        assertEquals(0, first.exitValue());

        ChipViewer frame = Viewer.start(dir.toString());

        JDesktopPane desktop = Viewer.find(frame.getContentPane(), JDesktopPane.class).get(0);
        assertEquals(new Color(0x123456), desktop.getBackground());
        // The recent files in the same settings survive the save and are offered in the File menu.
        JMenuItem recent = Viewer.item(frame.getJMenuBar().getMenu(0), "file: /designs/top.vm6");
        assertEquals("1  /designs/top.vm6", recent.getText());
        assertTrue(recent.isEnabled());
    }
}
