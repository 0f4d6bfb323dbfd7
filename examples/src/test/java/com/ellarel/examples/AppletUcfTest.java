package com.ellarel.examples;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.editor.EditorDialog;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The applet on an NGD design: every file it writes and every program it runs goes through the CGI stand-in. */
class AppletUcfTest
{
    @Test
    void ucfSavedInTheAppletArrivesThroughTheCgi(@TempDir Path dir) throws Exception
    {
        Page.designs(dir, "ngd/top9500.ngd", "ngd/top9500.ucf");
        Page.start(dir, "-f", "file://" + dir + "/top9500.ngd", "-dev", "XC9536-5-PC44", "-ELLAREL", Page.ROOTS,
                "-EDITOR", "internal");
        Page.window("top9500.ngd Layout", true);
        // the netlist dumper ran through the CGI; the UCF's other lines went to the output folder's temp file
        assertFalse(Files.exists(dir.resolve("temp0000.ngd")));
        List<String> other = List.of("# constraints of top9500", "TIMESPEC TS1 = PERIOD clk 10;");
        assertEquals(other, Files.readAllLines(dir.resolve("temp0000.xxx")));

        Files.delete(dir.resolve("top9500.ucf"));
        click(NameAndAction.actions[24]);
        List<String> saved = new ArrayList<>(other);
        saved.addAll(List.of("NET a LOC=P2;", "NET q0 LOC=P12;", "NET q0 FAST;", "CONFIG PROHIBIT=P13;"));
        assertEquals(saved, Files.readAllLines(dir.resolve("top9500.ucf")));

        // Edit UCF in the viewer's own editor: a last line typed without a line break is saved too.
        SwingUtilities.invokeLater(() -> Page.viewer().actionPerformed(
                new ActionEvent(Page.viewer(), ActionEvent.ACTION_PERFORMED, NameAndAction.actions[9])));
        EditorDialog editor = editor();
        JTextArea text = Page.find(editor.getContentPane(), JTextArea.class);
        for (int i = 0; i < 100 && !text.getText().contains("CONFIG PROHIBIT=P13;"); i++) {
            Thread.sleep(50);
        }
        SwingUtilities.invokeAndWait(() -> text.setText(text.getText() + "NET b LOC=P3;"));
        press(editor, NameAndAction.actions[24]);
        press(editor, NameAndAction.actions[10]);
        for (int i = 0; i < 100 && Utils.IsWaitOn(); i++) {
            Thread.sleep(50);
        }
        saved.add("NET b LOC=P3;");
        assertEquals(saved, Files.readAllLines(dir.resolve("top9500.ucf")));

        click(NameAndAction.actions[10]);
        assertFalse(Files.exists(dir.resolve("temp0000.xxx")));
        Page.cgi.stop();
    }

    /** Waits for the editor dialog. */
    private static EditorDialog editor() throws Exception
    {
        for (int i = 0; i < 300; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof EditorDialog && w.isShowing()) {
                    return (EditorDialog) w;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no editor");
    }

    /** Presses the editor's button for the action. */
    private static void press(EditorDialog editor, String action) throws Exception
    {
        JButton button = null;
        for (Component c : ((Container) editor.getContentPane().getComponent(0)).getComponents()) {
            if (c instanceof JButton && action.equals(((JButton) c).getActionCommand())) {
                button = (JButton) c;
            }
        }
        SwingUtilities.invokeAndWait(button::doClick);
    }

    /** Chooses the File menu's item for the action, as the user does, once the loaded design's menu is up. */
    private static void click(String action) throws Exception
    {
        for (int i = 0; i < 300; i++) {
            JMenuBar bar = Page.viewer().getJMenuBar();
            for (Component c : ((JMenu) bar.getComponent(0)).getMenuComponents()) {
                if (c instanceof JMenuItem && action.equals(((JMenuItem) c).getActionCommand())) {
                    SwingUtilities.invokeAndWait(((JMenuItem) c)::doClick);
                    return;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no menu item " + action);
    }
}
