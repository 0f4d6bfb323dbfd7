package com.ellarel.chipviewer.pgms.main;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.chip.NGDLayout;
import com.ellarel.chipviewer.gui.chip.NGDLayoutMouseHandler;
import com.ellarel.chipviewer.gui.dialog.PartSelection;
import com.ellarel.chipviewer.gui.hierarchy.NGDHierarchy;
import com.ellarel.chipviewer.gui.menu.PopupMenu;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.FBNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Test helper for the NGD-mode jobs: the test designs copied to a folder of their own (the viewer
 * works and writes there), the viewer started on the stand-in install, and the user's clicks and
 * commands sent as the chip view, the Signals tree and the menus send them.
 */
class Ngd
{
    static final String XC95 = "XC9536-5-PC44";
    static final String XC2C = "XC2C128-6-VQ100";

    /** Copies the NGD test designs to dir and gives it an empty settings file. */
    static Path designs(Path dir) throws Exception
    {
        try (Stream<Path> files = Files.list(Path.of("src/test/resources/ngd"))) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.copy(f, dir.resolve(f.getFileName()));
            }
        }
        Files.createDirectories(dir.resolve("data"));
        Files.writeString(dir.resolve("data/ChipViewer.ini"), "");
        return dir;
    }

    /** Starts the viewer with dir (settings), the stand-in install and the program's own root, then args. */
    static ChipViewer start(Path dir, String... args) throws Exception
    {
        List<String> all = new ArrayList<>(List.of("-ELLAREL", dir + ":../stubs/install:root"));
        all.addAll(List.of(args));
        ChipViewer.main(all.toArray(new String[0]));
        for (int i = 0; i < 100; i++) {
            for (java.awt.Frame f : java.awt.Frame.getFrames()) {
                if (f instanceof ChipViewer && f.isShowing()) {
                    return (ChipViewer) f;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no viewer frame");
    }

    /** Starts the viewer on a design and waits for its chip view. */
    static ChipViewer open(Path dir, String... args) throws Exception
    {
        ChipViewer frame = start(dir, args);
        loaded(frame);
        return frame;
    }

    /** Waits until a design's chip view is there and its loader has ended. */
    static void loaded(ChipViewer frame) throws Exception
    {
        waitFor(() -> layout(frame) != null);
        settle();
    }

    static void act(ChipViewer frame, int idx) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> frame.actionPerformed(
                new ActionEvent(frame, ActionEvent.ACTION_PERFORMED, NameAndAction.actions[idx])));
        settle();
    }

    /** Sends the command without waiting for it, for commands that open a modal dialog. */
    static void later(ChipViewer frame, String cmd)
    {
        SwingUtilities.invokeLater(() -> frame.actionPerformed(
                new ActionEvent(frame, ActionEvent.ACTION_PERFORMED, cmd)));
    }

    /** Picks the part in the Part Selector dialog and presses OK. */
    static void selectPart(String family, String device, String speed) throws Exception
    {
        PartSelection parts = dialog(PartSelection.class);
        List<JComboBox> boxes = Viewer.find(parts.getContentPane(), JComboBox.class);
        SwingUtilities.invokeAndWait(() -> {
            boxes.get(0).setSelectedItem(family);
            boxes.get(1).setSelectedItem(device);
            boxes.get(3).setSelectedItem(speed);
        });
        for (JButton b : Viewer.find(parts.getContentPane(), JButton.class)) {
            if (b.getActionCommand().equals("OK")) {
                SwingUtilities.invokeAndWait(b::doClick);
            }
        }
    }

    /** Waits until no loader has the wait state on and the event queue is empty. */
    static void settle() throws Exception
    {
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 5; i++) {
            SwingUtilities.invokeAndWait(() -> { });
            quiet = Utils.IsWaitOn() ? 0 : quiet + 1;
            Thread.sleep(40);
        }
    }

    static void waitFor(BooleanSupplier cond) throws Exception
    {
        for (int i = 0; i < 200; i++) {
            boolean[] ok = new boolean[1];
            SwingUtilities.invokeAndWait(() -> ok[0] = cond.getAsBoolean());
            if (ok[0]) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not met");
    }

    static <T> T first(ChipViewer frame, Class<T> type)
    {
        JDesktopPane desktop = Viewer.find(frame.getContentPane(), JDesktopPane.class).get(0);
        List<? extends java.awt.Component> found = Viewer.find(desktop, (Class) type);
        return found.isEmpty() ? null : type.cast(found.get(0));
    }

    static NGDLayout layout(ChipViewer frame)
    {
        return first(frame, NGDLayout.class);
    }

    static NGDHierarchy tree(ChipViewer frame)
    {
        return first(frame, NGDHierarchy.class);
    }

    static NGDLayoutMouseHandler handler(NGDLayout layout)
    {
        for (Object l : layout.getMouseListeners()) {
            if (l instanceof NGDLayoutMouseHandler) {
                return (NGDLayoutMouseHandler) l;
            }
        }
        return null;
    }

    /** The names under a group of the Signals tree ("Input", "Output", ...), in tree order; empty if the group is absent. */
    static List<String> signals(ChipViewer frame, String group)
    {
        List<String> names = new ArrayList<>();
        TreeNode root = (TreeNode) tree(frame).getModel().getRoot();
        for (int i = 0; i < root.getChildCount(); i++) {
            DefaultMutableTreeNode g = (DefaultMutableTreeNode) root.getChildAt(i);
            if (g.getUserObject().toString().equals(group)) {
                for (int j = 0; j < g.getChildCount(); j++) {
                    names.add(g.getChildAt(j).toString());
                }
            }
        }
        return names;
    }

    /** Picks a leaf of the Signals tree as the user does. */
    static void pick(ChipViewer frame, String group, String name) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            TreeNode root = (TreeNode) tree(frame).getModel().getRoot();
            for (int i = 0; i < root.getChildCount(); i++) {
                DefaultMutableTreeNode g = (DefaultMutableTreeNode) root.getChildAt(i);
                for (int j = 0; g.getUserObject().toString().equals(group) && j < g.getChildCount(); j++) {
                    DefaultMutableTreeNode leaf = (DefaultMutableTreeNode) g.getChildAt(j);
                    if (leaf.getUserObject().toString().equals(name)) {
                        tree(frame).setSelectionPath(new TreePath(leaf.getPath()));
                    }
                }
            }
        });
        settle();
    }

    /** The macrocell whose pad is the package pin, with its place on the chip view. */
    static MCNetList macrocell(ChipViewer frame, String pin)
    {
        NGDLayout layout = layout(frame);
        for (int i = 0; i < handler(layout).RetChip().RetFBs().size(); i++) {
            FBNetList fb = handler(layout).RetChip().RetFBs().ElementAt(i);
            for (int j = 0; j < fb.RetMCs().size(); j++) {
                Pad pad = fb.RetMCs().ElementAt(j).RetPad();
                if (pad != null && pad.RetPin().equals(pin)) {
                    return fb.RetMCs().ElementAt(j);
                }
            }
        }
        throw new AssertionError("no macrocell pin " + pin);
    }

    static Pad pad(ChipViewer frame, String pin)
    {
        return macrocell(frame, pin).RetPad();
    }

    /** Clicks the package pin on the chip view, with Ctrl held if ctrl. */
    static void click(ChipViewer frame, String pin, boolean ctrl) throws Exception
    {
        click(frame, macrocell(frame, pin).RetPinPos().WCenter(), ctrl);
    }

    static void click(ChipViewer frame, Point p, boolean ctrl) throws Exception
    {
        NGDLayout layout = layout(frame);
        SwingUtilities.invokeAndWait(() -> layout.dispatchEvent(new MouseEvent(layout,
                MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), ctrl ? InputEvent.CTRL_DOWN_MASK : 0,
                p.x, p.y, 1, false, MouseEvent.BUTTON1)));
        settle();
    }

    /** Right-clicks the package pin on the chip view and gives back the popup menu shown, or null. */
    static PopupMenu popup(ChipViewer frame, String pin) throws Exception
    {
        NGDLayout layout = layout(frame);
        Point p = macrocell(frame, pin).RetPinPos().WCenter();
        SwingUtilities.invokeAndWait(() -> layout.dispatchEvent(new MouseEvent(layout,
                MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK,
                p.x, p.y, 1, true, MouseEvent.BUTTON3)));
        settle();
        PopupMenu[] shown = new PopupMenu[1];
        SwingUtilities.invokeAndWait(() -> {
            for (PopupMenu m : Viewer.find(frame.getLayeredPane(), PopupMenu.class)) {
                shown[0] = m.isShowing() ? m : shown[0];
            }
            for (Window w : Window.getWindows()) {
                for (PopupMenu m : Viewer.find(w, PopupMenu.class)) {
                    shown[0] = m.isShowing() ? m : shown[0];
                }
            }
        });
        return shown[0];
    }

    /** The showing window (dialog) of the given type, waiting for it to appear. */
    static <T extends Window> T dialog(Class<T> type) throws Exception
    {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    return type.cast(w);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits for a message box, gives back its message and closes it. */
    static Object message() throws Exception
    {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                List<JOptionPane> panes = Viewer.find(w, JOptionPane.class);
                if (w.isShowing() && !panes.isEmpty()) {
                    SwingUtilities.invokeAndWait(() -> w.setVisible(false));
                    return panes.get(0).getMessage();
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no message");
    }

    /** Chooses the popup's item of NameAndAction index idx as the user does; a disabled item does nothing. */
    static void choose(PopupMenu popup, int idx) throws Exception
    {
        JMenuItem item = popup.RetItem(NameAndAction.actions[idx]);
        SwingUtilities.invokeAndWait(() -> {
            item.doClick(0);
            popup.setVisible(false);
        });
        settle();
    }
}
