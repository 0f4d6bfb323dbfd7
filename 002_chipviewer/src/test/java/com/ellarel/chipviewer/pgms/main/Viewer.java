package com.ellarel.chipviewer.pgms.main;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Test helper: starts the viewer through its main and finds its frame and components.
 */
class Viewer
{
    /** Install roots: the given ones, then the program's own files in 002_chipviewer/root. */
    static ChipViewer start(String... roots) throws Exception
    {
        String ellarel = String.join(":", roots);
        ellarel = ellarel.isEmpty() ? "root" : ellarel + ":root";
        ChipViewer.main(new String[] { "-ELLAREL", ellarel });
        for (int i = 0; i < 100; i++) {
            for (Frame f : Frame.getFrames()) {
                if (f instanceof ChipViewer && f.isShowing()) {
                    return (ChipViewer) f;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no viewer frame");
    }

    /** The item of the menu that sends the action, or null. */
    static JMenuItem item(JMenu menu, String action)
    {
        for (int i = 0; i < menu.getItemCount(); i++) {
            JMenuItem item = menu.getItem(i);
            if (item != null && action.equals(item.getActionCommand())) {
                return item;
            }
        }
        return null;
    }

    static <T extends Component> List<T> find(Container c, Class<T> type)
    {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }
}
