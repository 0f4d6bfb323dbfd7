/*
 * Starts the viewer with no design loaded and checks its closed-state interface: the four menus in
 * order, the File menu's first and last items, and the twelve tool bar buttons, of which exactly
 * Open, About and Help are enabled.
 */
package com.ellarel.chipviewer.pgms.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellarel.chipviewer.gui.toolbar.ToolBar;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

import org.junit.jupiter.api.Test;

class ChipViewerStartTest
{
    @Test
    void startsInTheClosedStateWithItsMenusAndToolBar() throws Exception
    {
        ChipViewer frame = Viewer.start();

        JMenuBar bar = frame.getJMenuBar();
        String[] menus = { "File", "Edit", "View", "Help" };
        assertEquals(menus.length, bar.getMenuCount());
        for (int i = 0; i < menus.length; i++) {
            assertEquals(menus[i], bar.getMenu(i).getText());
        }
        JMenu file = bar.getMenu(0);
        assertEquals("Open...", file.getItem(0).getText());
        assertEquals("Exit", file.getItem(file.getItemCount() - 1).getText());

        // find returns a list, and get(0) takes the first ToolBar under the content pane, so the
        // test stops here if the frame has none.
        ToolBar tools = Viewer.find(frame.getContentPane(), ToolBar.class).get(0);
        List<JButton> buttons = Viewer.find(tools, JButton.class);
        assertEquals(12, buttons.size());
        // Closed state: only Open, About and Help can be used.
        for (JButton b : buttons) {
            String cmd = b.getActionCommand();
            boolean usable = cmd.equals("Open") || cmd.equals("About") || cmd.equals("Help");
            // The action command is the assertion message, so a failure names the button whose
            // enabled state is wrong.
            assertEquals(usable, b.isEnabled(), cmd);
        }
        assertTrue(frame.getTitle().length() > 0);
        assertFalse(tools.RetButton("Save").isEnabled());
    }
}
