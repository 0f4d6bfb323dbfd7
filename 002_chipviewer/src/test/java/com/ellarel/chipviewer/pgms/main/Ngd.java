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

import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Test helper for the NGD-mode jobs, beside Nds: the NGD test designs copied to a folder of their
 * own, and the user's clicks and picks sent as the chip view, the Signals tree and the popup send
 * them.
 */
class Ngd
{
    static final String XC95 = "XC9536-5-PC44";
    static final String XC2C = "XC2C128-6-VQ100";

    /** Copies the NGD test designs to dir and gives it an empty settings file. */
    static Path designs(Path dir) throws Exception
    {
        return Nds.designs(dir, "ngd");
    }

    /** Starts the viewer on a design and waits for its chip view. */
    static ChipViewer open(Path dir, String... args) throws Exception
    {
        ChipViewer frame = Nds.start(dir, args);
        Nds.waitFor(() -> layout(frame) != null);
        return frame;
    }

    /** Sends the command without waiting for it, for commands that open a modal dialog. */
    static void later(ChipViewer frame, String cmd)
    {
        SwingUtilities.invokeLater(() -> frame.actionPerformed(
                new ActionEvent(frame, ActionEvent.ACTION_PERFORMED, cmd)));
    }

    /** Picks the part in the Part Selector dialog and presses OK; gives back the viewer that asked. */
    static ChipViewer selectPart(String family, String device, String speed) throws Exception
    {
        PartSelection parts = Nds.dialog(PartSelection.class);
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
        return (ChipViewer) parts.getOwner();
    }

    static NGDLayout layout(ChipViewer frame)
    {
        return Nds.first(Nds.desktop(frame), NGDLayout.class);
    }

    static NGDHierarchy tree(ChipViewer frame)
    {
        return Nds.first(Nds.desktop(frame), NGDHierarchy.class);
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

    /** The group of the Signals tree ("Input", "Output", ...), or null. */
    static DefaultMutableTreeNode group(ChipViewer frame, String name)
    {
        TreeNode root = (TreeNode) tree(frame).getModel().getRoot();
        for (int i = 0; i < root.getChildCount(); i++) {
            DefaultMutableTreeNode g = (DefaultMutableTreeNode) root.getChildAt(i);
            if (g.getUserObject().toString().equals(name)) {
                return g;
            }
        }
        return null;
    }

    /** The names under a group of the Signals tree, in tree order; empty if the group is absent. */
    static List<String> signals(ChipViewer frame, String group)
    {
        List<String> names = new ArrayList<>();
        DefaultMutableTreeNode g = group(frame, group);
        for (int j = 0; g != null && j < g.getChildCount(); j++) {
            names.add(g.getChildAt(j).toString());
        }
        return names;
    }

    /** Picks a leaf of the Signals tree as the user does. */
    static void pick(ChipViewer frame, String group, String name) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            DefaultMutableTreeNode g = group(frame, group);
            for (int j = 0; j < g.getChildCount(); j++) {
                DefaultMutableTreeNode leaf = (DefaultMutableTreeNode) g.getChildAt(j);
                if (leaf.getUserObject().toString().equals(name)) {
                    tree(frame).setSelectionPath(new TreePath(leaf.getPath()));
                }
            }
        });
        Nds.settle();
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
        Nds.settle();
    }

    /** Right-clicks the package pin on the chip view and gives back the popup menu shown, or null. */
    static PopupMenu popup(ChipViewer frame, String pin) throws Exception
    {
        NGDLayout layout = layout(frame);
        Point p = macrocell(frame, pin).RetPinPos().WCenter();
        SwingUtilities.invokeAndWait(() -> layout.dispatchEvent(new MouseEvent(layout,
                MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK,
                p.x, p.y, 1, true, MouseEvent.BUTTON3)));
        Nds.settle();
        PopupMenu[] shown = new PopupMenu[1];
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                for (PopupMenu m : Viewer.find(w, PopupMenu.class)) {
                    shown[0] = m.isShowing() ? m : shown[0];
                }
            }
        });
        return shown[0];
    }

    /** Chooses the popup's item of NameAndAction index idx as the user does; a disabled item does nothing. */
    static void choose(PopupMenu popup, int idx) throws Exception
    {
        JMenuItem item = popup.RetItem(NameAndAction.actions[idx]);
        SwingUtilities.invokeAndWait(() -> {
            item.doClick(0);
            popup.setVisible(false);
        });
        Nds.settle();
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
}
