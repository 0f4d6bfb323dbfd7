/*
 * Opens a chip design file, loads it on a background thread and shows a hierarchy tree, a chip
 * layout and package views as internal windows on a scrollable desktop. OpenDesign starts an
 * NDSLoader or NGDLoader thread. That thread runs ReadNDS or ReadNGD, which read the device
 * database and netlist, build the hierarchy and then the layout, and swap in a menu bar for that
 * mode. Menu, popup, toolbar and timer events all arrive in actionPerformed, which matches each
 * command string against NameAndAction.actions and calls the matching method. The fields holding
 * the device, netlist, layout and windows are written by loader threads and read by event handlers
 * and other worker threads; several applet entry points poll once a second until those fields are
 * filled.
 */
package com.ellarel.chipviewer.pgms.main;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.chip.ChipConnection;
import com.ellarel.chipviewer.gui.chip.ChipLayout;
import com.ellarel.chipviewer.gui.chip.ChipWindowListener;
import com.ellarel.chipviewer.gui.chip.LayoutDB;
import com.ellarel.chipviewer.gui.chip.MCLayout;
import com.ellarel.chipviewer.gui.chip.NDSChipGlass;
import com.ellarel.chipviewer.gui.chip.NDSLayout;
import com.ellarel.chipviewer.gui.chip.NDSLayoutMouseHandler;
import com.ellarel.chipviewer.gui.chip.NGDChipGlass;
import com.ellarel.chipviewer.gui.chip.NGDLayout;
import com.ellarel.chipviewer.gui.chip.NGDLayoutMouseHandler;
import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.gui.color.ColorTemplate;
import com.ellarel.chipviewer.gui.color.NDSColorTemplate;
import com.ellarel.chipviewer.gui.color.NGDColorTemplate;
import com.ellarel.chipviewer.gui.dialog.AboutDialog;
import com.ellarel.chipviewer.gui.dialog.ColorDialog;
import com.ellarel.chipviewer.gui.dialog.FileSelection;
import com.ellarel.chipviewer.gui.dialog.MessageDialog;
import com.ellarel.chipviewer.gui.dialog.PartSelection;
import com.ellarel.chipviewer.gui.dialog.ProgressDialog;
import com.ellarel.chipviewer.gui.editor.Editor;
import com.ellarel.chipviewer.gui.glasspane.Glass;
import com.ellarel.chipviewer.gui.help.Help;
import com.ellarel.chipviewer.gui.hierarchy.Hierarchy;
import com.ellarel.chipviewer.gui.hierarchy.NDSHierarchy;
import com.ellarel.chipviewer.gui.hierarchy.NGDHierarchy;
import com.ellarel.chipviewer.gui.menu.CloseMenuBar;
import com.ellarel.chipviewer.gui.menu.MenuBar;
import com.ellarel.chipviewer.gui.menu.NDSMenuBar;
import com.ellarel.chipviewer.gui.menu.NDSPopupMenu;
import com.ellarel.chipviewer.gui.menu.NGDMenuBar;
import com.ellarel.chipviewer.gui.menu.NGDPopupMenu;
import com.ellarel.chipviewer.gui.menu.PopupMenu;
import com.ellarel.chipviewer.gui.pkg.NDSPackageGlass;
import com.ellarel.chipviewer.gui.pkg.NDSPackageLayoutMouseHandler;
import com.ellarel.chipviewer.gui.pkg.NGDPackageGlass;
import com.ellarel.chipviewer.gui.pkg.NGDPackageLayoutMouseHandler;
import com.ellarel.chipviewer.gui.pkg.PackageLayout;
import com.ellarel.chipviewer.gui.pkg.PackageWindowListener;
import com.ellarel.chipviewer.gui.statusbar.StatusBar;
import com.ellarel.chipviewer.gui.toolbar.ToolBar;
import com.ellarel.chipviewer.gui.window.InternalWindow;
import com.ellarel.chipviewer.gui.window.JFrameWindowListener;
import com.ellarel.chipviewer.inout.device.DeviceDB;
import com.ellarel.chipviewer.inout.mdf.MdfReader;
import com.ellarel.chipviewer.inout.netlist.ReadNetList;
import com.ellarel.chipviewer.inout.ngd.ReadNGD;
import com.ellarel.chipviewer.inout.pkg.ReadPackage;
import com.ellarel.chipviewer.inout.ucf.ReadUCF;
import com.ellarel.chipviewer.inout.ucf.WriteUCF;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.InputDataArray;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.netlist.pkg.Package;
import com.ellarel.chipviewer.utility.argument.Argument;
import com.ellarel.chipviewer.utility.argument.ArgumentArray;
import com.ellarel.chipviewer.utility.array.PTArray;
import com.ellarel.chipviewer.utility.attribute.Attribute;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.file.FileType;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Message;
import com.ellarel.chipviewer.utility.util.Utils;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.beans.PropertyVetoException;
import java.io.File;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The frame is the ActionListener for every menu bar, popup and toolbar built with it, and
 * Initialize hands it to Utils.InitializeTimer, so commands and Timer events both end up in
 * actionPerformed. Most state lives in instance fields that the event thread and the nested worker
 * threads both use.
 */
public class ChipViewer extends JFrame implements ActionListener
{

    private static final String TITLE = "Examplecorp ChipViewer";
    private static final int INITIAL_WIDTH = 900;
    private static final int INITIAL_HEIGHT = 700;
    private static final int STATUS_BAR_WIDTH = 900;
    private static final int STATUS_BAR_HEIGHT = 25;
    private static final int DIALOG_INITIAL_WIDTH = 200;
    private static final int DIALOG_INITIAL_HEIGHT = 150;
    /**
     * These are the two values stored in m_mode. CreatePackageView and PrintPackageView compare
     * against NDS_MODE to pick the legend, glass and mouse handler, so any value other than
     * NDS_MODE acts as NGD.
     */
    private static final int NDS_MODE = 0;
    private static final int NGD_MODE = 1;
    /**
     * These are the zoom request kinds passed to ZoomMacroCell and ZoomPackage. ZOOM_IN and
     * ZOOM_OUT step the layout's scale; any other value, ZOOM_FULL included, resets it to 0.
     */
    private static final int ZOOM_FULL = 0;
    private static final int ZOOM_IN = 1;
    private static final int ZOOM_OUT = 2;

    /**
     * Always the same object as this, set in the constructor before Initialize runs; the static
     * nested thread classes reach it as owner.m_this.
     */
    private ChipViewer m_this;
    private MenuBar m_menuBar;
    private ToolBar m_toolBar;
    private Component m_status;
    private PopupMenu m_popup;
    private JLayeredPane m_desktop;
    /**
     * Set only from DeviceDB.Read in ReadDB. ReadNDS and ReadNGD call ReadDB while it is false, so
     * a failed read is tried again on the next open and a successful one is never repeated.
     */
    private boolean m_devRead;
    private DeviceStat m_device;  //device of the loaded design
    private ChipNetList m_chipNet;  //netlist of the design to display
    private ChipLayout m_chipLayout;
    private InternalWindow m_chipWin;
    private InternalWindow m_treeWin;  //internal frame to hold the Tree view
    private Hierarchy m_tree;
    private Glass m_chipGlass;
    private com.ellarel.chipviewer.netlist.pkg.Package m_pkg;
    /**
     * Font size returned by the last Resize in Zoom, which never leaves it at 0 or below. ZoomIn
     * stops acting on the chip layout at 50 and ZoomOut at 1.
     */
    private int m_fontSize;
    /**
     * Font size from the most recent package layout Resize in CreatePackageView or
     * PrintPackageView; the zoom paths for package windows use their own local size instead.
     */
    private int m_fontView;
    /**
     * Signal data read from the NGD file. It builds the NGD hierarchy, serves as the lookup table
     * for InputData.FindData in NGDTreeHandler, and is passed to every UCF read.
     */
    private InputDataArray[] m_data;
    /**
     * Entries from the last UCF read; their nodes are taken out of the NGD tree. It stays null
     * until a read returns data, after which UpdateUCF refills it in place.
     */
    private InputDataArray m_ucfData;
    private String m_dsgnName;  //full path of the design file without extension
    private String m_ucfName;  //full path name the UCF file
    private AboutDialog m_about;
    private Help m_browser;
    private Editor m_editor;
    private int m_mode;  //loaded NDS or NGD
    /**
     * One argument list reused for Message.RetMessage calls. Each user clears it before adding its
     * arguments, and both the loader threads and the event thread use it.
     */
    private StringArray m_msgArgs = new StringArray();
    /**
     * Pin handed to package layouts through SetPin, in applet mode only. showPin stores the
     * requested pin and printPackage stores "0".
     */
    private String m_showPin;
    private ProgressDialog m_progressBar;
    /**
     * Set only by CreateNGDLayout, so it stays null for NDS designs. NGDTreeHandler checks it for
     * null, while the NGD menu commands in actionPerformed call it directly.
     */
    private NGDLayoutMouseHandler m_NGDMouseHandler;
    /**
     * Both objects are built once in Initialize and reused for every design. Prohibit and Vref
     * hand them to the mouse handler, and ReadUCF and UpdateUCF pass them to each UCF read.
     */
    private InputData m_prohibit;
    private InputData m_vrefData;
    /**
     * While true, CreateNDSLayout shows its chip window even in applet mode. ShowFBLoader sets it
     * only around its own CreateNDSLayout call; showPin, printPackage and setAppletCall also write
     * it.
     */
    private boolean m_appletCall;
    /**
     * Browser name given through setBrowser, "explorer" until then. isNetscape searches it for
     * "netscape", and in that case package views are always built afresh.
     */
    private String m_appletBrowser;
    /**
     * Set by ZoomFullView on the chip window and cleared by ZoomIn, ZoomOut and ZoomToBox.
     * WindowHandler re-tiles the desktop on a frame resize only while it is true.
     */
    private boolean m_fullsize;  //indicate the CV window is full sized
    /**
     * Holds the last NDS loader thread started by OpenDesign; NGD loader threads are not kept.
     */
    private Thread m_ndsLoaderThread;


    /**
     * Used by main for the standalone program; it passes null as the applet.
     */
    public ChipViewer()
    {
        this(null);
    }


    /**
     * Applet mode follows whatever Utils records from the argument. It is stored before anything
     * else because the constructor and Initialize both branch on Utils.IsApplet.
     */
    public ChipViewer(Applet applet)
    {
        Utils.SetApplet(applet);

        // In applet mode a progress dialog is open from the start. ReadNDS disposes it on each of
        // its error returns and when it finishes.
        if (Utils.IsApplet())
        {
            CreateProgressBar();
        }

        // Closing the frame goes through Exit, which removes the temporary file and then either
        // ends the process or destroys the applet.
        addWindowListener(new WindowAdapter()
            {
                public void windowClosing(WindowEvent e)
                {
                    Exit();
                }
            });

        // m_this must be set before Initialize, which takes its content pane for the glass pane
        // and passes it to the timer. Utils.SetRoot lets other classes reach the frame.
        m_this = this;
        Utils.SetRoot(m_this);
        Initialize();

        m_this.setTitle(TITLE);
        if (!Utils.IsApplet())
        {
            ImageIcon icon = Utils.RetIcon(Utils.MAIN_ICON);
            if (icon != null)
            {
                m_this.setIconImage(icon.getImage());
            }
        }

        // The frame starts in the no-design state, with a CloseMenuBar and a CLOSE toolbar.
        // ReadNDS and ReadNGD swap in bars for their mode, and Close(true) brings these back. Each
        // new menu bar is also registered with Utils.SetMenuBar so other classes see the current
        // one.
        m_menuBar = new CloseMenuBar();
        m_menuBar.CreateMenu(this);
        m_this.setJMenuBar(m_menuBar);
        Utils.SetMenuBar(m_menuBar);

        Container contentPane = m_this.getContentPane();

        m_toolBar = new ToolBar(this);
        m_toolBar.SetType(ToolBar.CLOSE);
        contentPane.add(m_toolBar, BorderLayout.NORTH);
        Utils.SetToolBar(m_toolBar);

        //status
        m_status = StatusBar.CreateStatusBar(STATUS_BAR_WIDTH,
                                             STATUS_BAR_HEIGHT);
        contentPane.add(m_status, BorderLayout.SOUTH);

        //desktop
        m_desktop = new JDesktopPane();
        // The desktop takes the first two ColorData colours, the same pair ChangeColor reapplies
        // after the user edits colours. With the outline drag mode, Swing moves only an outline
        // while an internal frame is dragged. The desktop sits in a scroll pane's viewport so
        // windows placed outside the visible area can be scrolled to.
        m_desktop.setBackground(ColorData.RetColor(0));
        m_desktop.setForeground(ColorData.RetColor(1));
        m_desktop.setOpaque(false);
        m_desktop.putClientProperty("JDesktopPane.dragMode", "outline");
        JScrollPane scroll = new JScrollPane ();
        scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        JViewport view = new JViewport();
        view.setView(m_desktop);
        scroll.setViewport(view);
        contentPane.add(scroll, BorderLayout.CENTER);
    }


    /**
     * Resets every design reference to null and the flags to their start values. It runs once,
     * from the constructor, after m_this is set.
     */
    private void Initialize()
    {
        m_chipNet = null;
        m_chipLayout = null;
        m_chipGlass = null;
        m_treeWin = null;
        m_chipWin = null;
        m_pkg = null;
        m_popup = null;
        m_dsgnName = null;
        m_about = null;
        m_appletBrowser = "explorer";
        m_browser = null;
        m_editor = null;
        m_ucfData = null;
        m_appletCall = false;
        m_devRead = false;
        m_fontView = 1;
        m_fontSize = 1;
        // Prohibit and Vref assignments use these two shared objects for the whole session; only
        // the Vref one is flagged with SetVref(true).
        m_prohibit = new InputData("PROHIBIT", InputData.PROHIBIT);
        m_vrefData = new InputData("VREF", InputData.VREF);
        m_vrefData.SetVref(true);

        // The frame is passed to Utils.InitializeTimer. In desktop mode, actionPerformed handles
        // any event whose source is a Timer by calling Utils.WaitOn instead of treating it as a
        // command.
        Utils.InitializeTimer(25, m_this);
        // A Glass pane over the whole content pane, also registered with Utils so other classes
        // can reach it.
        Component glass = new Glass(m_this.getContentPane());
        m_this.setGlassPane(glass);
        Utils.SetGlass(glass);

        addComponentListener(new WindowHandler());
    }


    /**
     * Keeps the hierarchy window and the chip window tiled across the desktop when the main frame
     * is resized; the other component events are ignored.
     */
    class WindowHandler implements ComponentListener
    {

        public void componentResized(ComponentEvent e)
        {
            // Nothing is re-tiled once the user has zoomed away from full view, or before both
            // design windows exist.
            if (!m_fullsize ||
                m_chipWin == null ||
                m_treeWin == null)
            {
                return;
            }

            Dimension desktopSize = m_desktop.getSize();
            // The tree window takes the left quarter and the chip window the rest, both at full
            // height. Example: an 800 by 600 desktop gives a tree at x 0, width 200, and a chip
            // window at x 200, width 600. ZoomFullView then refits the chip to its new size.
            int width = 3 * desktopSize.width / 4;
            int height = desktopSize.height;

            m_chipWin.setBounds(desktopSize.width - width, 0, width, height);
            m_treeWin.setBounds(0, 0, desktopSize.width / 4, height);
            ZoomFullView();
            validate();
        }


        public void componentMoved(ComponentEvent e)
        {
        }


        public void componentShown(ComponentEvent e)
        {
        }


        public void componentHidden(ComponentEvent e)
        {
        }

    }

    /**
     * Runs ReadNDS away from the event thread, one step below normal priority. Like every worker
     * thread here, it brackets the work with Utils.TimerOn and TimerOff.
     */
    static class NDSLoader extends Thread
    {
        private String m_fname;
        private final ChipViewer owner;


        NDSLoader(ChipViewer owner, String fname)
        {
            this.owner = owner;
            m_fname = fname;
            this.setPriority(Thread.NORM_PRIORITY - 1);
        }


        public void run()
        {
            Utils.TimerOn();
            owner.ReadNDS(m_fname);
            Utils.TimerOff();
        }

    }

    /**
     * Runs ReadNGD on its own thread. A null UCF name makes ReadNGD derive one from the design
     * name, and a null device name makes it ask the user for a part.
     */
    static class NGDLoader extends Thread
    {
        private String m_fname;
        private String m_ucfName;
        private String m_devName;
        private final ChipViewer owner;


        NGDLoader(ChipViewer owner, String fname, String ucfName, String devName)
        {
            this.owner = owner;
            m_fname = fname;
            m_ucfName = ucfName;
            m_devName = devName;
            this.setPriority(Thread.NORM_PRIORITY - 1);
        }


        public void run()
        {
            Utils.TimerOn();
            owner.ReadNGD(m_fname, m_ucfName, m_devName);
            Utils.TimerOff();
        }

    }

    /**
     * Shows chip connections for every path selected in the NDS hierarchy and reports progress in
     * the status bar, from 5 up to about 100. Paths that end in a non-leaf node only advance the
     * progress.
     */
    static class NDSTreeThread extends Thread
    {

        private TreePath[] m_paths;
        private final ChipViewer owner;

        NDSTreeThread(ChipViewer owner, TreePath[] paths)
        {
            this.owner = owner;
            m_paths = paths;
        }


        public void run()
        {
            Utils.TimerOn();
            boolean firstTime = true;
            // Each path adds an equal, truncated share of 95 percent. Example: 3 paths give cnt 31
            // and progress 36, 67 and 98 after each one; with more than 95 paths cnt is 0 and the
            // bar stays at 5.
            int cnt = 95 / m_paths.length;
            StatusBar.SetStatus(Message.RetMessage(Message.PROCESSING_CONNECTION), 5);
            for (int i = 0; i < m_paths.length; i++)
            {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)
                        m_paths[i].getLastPathComponent();
                if (node.isLeaf())
                {
                    // The path is root, FBn, INPUTS or OUTPUTS, leaf: the group is the leaf's
                    // parent, and its name picks the flags passed to ShowConnections below.
                    DefaultMutableTreeNode parent = (DefaultMutableTreeNode)
                            m_paths[i].getPathComponent(2);
                    // A leaf's name, with quotes removed, is first tried as a pad name. When a
                    // macrocell sits on that pad, the pad form of ShowConnections is used and the
                    // group name plays no part.
                    MCNetList mc = owner.m_chipNet.RetMacroCellByPad(Utils.UnQuoteString(node.
                            getUserObject().
                            toString()));
                    if (mc != null)
                    {
                        ChipConnection.ShowConnections((NDSLayout)owner.m_chipLayout,
                                owner.m_chipNet, mc, firstTime);
                        // firstTime is true only for the first connection shown in this run; all
                        // later calls get false.
                        if (firstTime)
                        {
                            firstTime = false;
                        }
                    }
                    else
                    {
                        // Otherwise the name is tried as a macrocell name. A leaf that matches
                        // neither is skipped, and the continue also skips this path's progress
                        // update.
                        mc = owner.m_chipNet.RetMacroCellByName(Utils.UnQuoteString(node.getUserObject().
                                toString()));

                        if (mc == null)
                        {
                            continue;
                        }

                        // The group decides the two flags: INPUTS passes true, false, and any
                        // other group, OUTPUTS included, passes false, true.
                        String str = parent.getUserObject().toString();
                        if (str.equals("INPUTS"))
                        {
                            ChipConnection.ShowConnections((NDSLayout)owner.m_chipLayout,
                                    owner.m_chipNet, mc, true, false, firstTime);
                        }
                        else
                        {
                            ChipConnection.ShowConnections((NDSLayout)owner.m_chipLayout,
                                    owner.m_chipNet, mc, false, true, firstTime);
                        }

                        if (firstTime)
                        {
                            firstTime = false;
                        }
                    }

                }
                StatusBar.SetStatus(Message.RetMessage(Message.PROCESSING_CONNECTION), cnt * (i + 1) + 5);
            }
            StatusBar.SetStatus(Message.RetMessage(Message.DONE), 0);
            Utils.TimerOff();
        }
    }

    /**
     * Runs ShowAllConnections for one of the two connection commands (type 27 or 29 from
     * ShowConnections), with the checkbox state as the on flag, then reports DONE.
     */
    static class ChipConnectionThread extends Thread
    {

        private ChipLayout m_layout;
        private ChipNetList m_chip;
        private int m_type;
        private boolean m_on;
        private final ChipViewer owner;

        ChipConnectionThread(ChipViewer owner, ChipLayout layout, ChipNetList chip, int type, boolean on)
        {
            this.owner = owner;
            m_layout = layout;
            m_chip = chip;
            m_type = type;
            m_on = on;
        }


        public void run()
        {
            Utils.TimerOn();
            ChipConnection.ShowAllConnections(m_layout, m_chip, m_type, m_on);
            StatusBar.SetStatus(Message.RetMessage(Message.DONE), 0);
            Utils.TimerOff();
        }

    }

    /**
     * Keeps the editor and UCF path it was given, so a later change to owner.m_ucfName does not
     * reach a running thread. After the edit it repaints the owner's current chip layout.
     */
    static class EditUCFThread extends Thread
    {

        private Editor m_editor;
        private String m_ucfName;
        private final ChipViewer owner;

        EditUCFThread(ChipViewer owner, Editor editor, String ucfName)
        {
            this.owner = owner;
            m_editor = editor;
            m_ucfName = ucfName;
        }


        public void run()
        {
            Utils.TimerOn();
            m_editor.Edit(m_ucfName, Editor.EDIT, false);
            owner.UpdateUCF();
            owner.m_chipLayout.repaint();
            StatusBar.SetStatus(Message.RetMessage(Message.DONE), 0);
            Utils.TimerOff();
        }

    }

    /**
     * Opens or prints a package view on a minimum-priority thread. The title it builds is the key
     * LayoutDB uses to find the window again, so a second request with the same title reuses the
     * existing window.
     */
    static class PackageViewThread extends Thread
    {

        private String m_title;
        private ImageIcon m_icon;
        private boolean m_print;
        private int m_type;
        private final ChipViewer owner;

        PackageViewThread(ChipViewer owner, int type, boolean print)
        {
            this.owner = owner;
            m_title = null;
            m_type = type;
            m_icon = null;
            m_print = print;
            this.setPriority(Thread.MIN_PRIORITY);
        }


        public void run()
        {
            // The timer is set up again with the frame before this thread switches it on.
            Utils.InitializeTimer(25, owner.m_this);
            Utils.TimerOn();
            // Any type other than Package.TOP gets the bottom-view title and icon.
            // ZoomPackage(ComponentEvent) resizes only windows whose titles end in "Top View" or
            // "Bottom View", so the view messages must end that way for resizing to work.
            if (m_type == Package.TOP)
            {
                m_title = new String(owner.m_device.RetFullName() +
                                     " " +
                                     Message.RetMessage(Message.TOP_VIEW));
                m_icon = Utils.RetIcon(Utils.TOP_ICON);
            }
            else
            {
                m_title = new String(owner.m_device.RetFullName() +
                                     " " +
                                     Message.RetMessage(Message.BOTTOM_VIEW));
                m_icon = Utils.RetIcon(Utils.BOT_ICON);
            }
            if (m_print)
            {
                owner.PrintPackageView(m_title, m_icon, m_type);
            }
            else
            {
                owner.CreatePackageView(m_title, m_icon, m_type);
            }
            Utils.TimerOff();
        }
    }

    /**
     * The NGD tree allows a single selection, set in CreateNGDHierarchy. A selected leaf is looked
     * up in m_data by its group and name and handed to the mouse handler; anything else clears the
     * handler's data.
     */
    class NGDTreeHandler implements TreeSelectionListener
    {

        public void valueChanged(TreeSelectionEvent e)
        {
            // Before the NGD layout exists there is no handler, so selections are ignored.
            if (m_NGDMouseHandler == null)
            {
                return;
            }

            TreePath path = ((JTree)e.getSource()).getSelectionPath();
            if (path != null)
            {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)
                        path.getLastPathComponent();
                if (node.isLeaf())
                {
                    // Path component 1 is the group just under the root. Its name is an InputData
                    // type name, as used by RemoveNode in CreateNGDHierarchy, and the leaf is a
                    // signal within that group.
                    DefaultMutableTreeNode parent = (DefaultMutableTreeNode)
                            path.getPathComponent(1);
                    m_NGDMouseHandler.SetData(InputData.FindData(m_data,
                            parent.getUserObject().toString(),
                            node.getUserObject().toString()));

                    // The items for actions[1] and actions[54], which actionPerformed routes to
                    // Prohibit and Vref, are unchecked because the handler now holds the selected
                    // signal instead of either shared object.
                    JMenuItem chkbox = m_menuBar.RetItem(NameAndAction.actions[1]);
                    if (chkbox != null &&
                        chkbox instanceof JCheckBoxMenuItem)
                    {
                        ((JCheckBoxMenuItem)chkbox).setSelected(false);
                    }

                    chkbox = m_menuBar.RetItem(NameAndAction.actions[54]);
                    if (chkbox != null &&
                        chkbox instanceof JCheckBoxMenuItem)
                    {
                        ((JCheckBoxMenuItem)chkbox).setSelected(false);
                    }

                }
                else
                {
                    m_NGDMouseHandler.SetData(null);
                }
            }
            else
            {
                m_NGDMouseHandler.SetData(null);
            }
        }

    }

    /**
     * Multiple selection is allowed here. Each selection change starts a new NDSTreeThread with
     * all currently selected paths, so connection drawing runs off the event thread; an empty
     * selection starts nothing.
     */
    class NDSTreeHandler implements TreeSelectionListener
    {

        public void valueChanged(TreeSelectionEvent e)
        {
            TreePath[] paths = ((JTree)e.getSource()).getSelectionPaths();
            if (paths == null)
            {
                return;
            }
            Thread thread = new NDSTreeThread(ChipViewer.this, paths);
            thread.start();
        }
    }

    /**
     * Must run before CreateNDSLayout, whose mouse handler takes m_tree. The tree window is sized
     * to the desktop's left quarter, so the desktop must already have its size.
     */
    private void CreateNDSHierarchy()
    {
        m_tree = new NDSHierarchy(m_chipNet, m_chipNet.RetDesignName());
        m_tree.Expand();
        m_tree.setBackground(m_desktop.getBackground());
        m_tree.setForeground(m_desktop.getForeground());
        m_tree.addTreeSelectionListener(new NDSTreeHandler());
        JScrollPane scroll = new JScrollPane(m_tree);

        Dimension desktopSize = m_desktop.getSize();
        int width = desktopSize.width / 4;
        int height = desktopSize.height;

        m_treeWin = new InternalWindow(
                Utils.RetFileName() + ' ' + Message.RetMessage(Message.NDS_HIERARCHY));
        ImageIcon icon = Utils.RetIcon(Utils.HIERARCHY_ICON);
        if (icon != null)
        {
            m_treeWin.setFrameIcon(icon);
        }
        if (icon != null)
        {
            m_treeWin.setIconImage(icon.getImage());
        }
        // Registering with LayoutDB lets Close remove the window through LayoutDB.RemoveAll and
        // lets title lookups find it.
        LayoutDB.Add(m_treeWin);

        // Only mouse-entered events on the tree are passed on to the tree window; the other mouse
        // events are ignored here.
        m_tree.addMouseListener(new MouseListener()
            {
                public void mouseClicked(MouseEvent e)
                {
                }


                public void mousePressed(MouseEvent e)
                {
                }


                public void mouseReleased(MouseEvent e)
                {
                }


                public void mouseExited(MouseEvent e)
                {
                }


                public void mouseEntered(MouseEvent e)
                {
                    m_treeWin.dispatchEvent(e);
                }

            });

        m_treeWin.setBounds(0, 0, width, height);
        m_treeWin.SetComponent(scroll);
        m_treeWin.setResizable(true);
        // The window cannot be closed, only iconified or hidden through ShowHierarchy, so
        // m_treeWin stays set until Close.
        m_treeWin.setClosable(false);
        m_treeWin.setIconifiable(true);
        m_treeWin.setMaximizable(true);
        m_treeWin.setBackground(m_desktop.getBackground());
        m_treeWin.setForeground(m_desktop.getForeground());

        // In applet mode the tree window is built but neither shown nor added to the desktop.
        if (!Utils.IsApplet())
        {
            m_treeWin.setVisible(true);
            m_treeWin.addInternalFrameListener(new ChipWindowListener());
            m_desktop.add(m_treeWin.GetWin(), JLayeredPane.PALETTE_LAYER);
        }
    }

    /**
     * Public so ShowFBLoader can call it. It needs m_device, m_chipNet and m_tree to be set. It
     * builds the chip window, the NDS layout in a scroll pane, the glass, and the mouse handler
     * that ties layout, popup, glass and tree together.
     */
    public void CreateNDSLayout()
    {
        StatusBar.SetStatus(Message.RetMessage(Message.CREATING_LAYOUT), 80);

        m_chipWin = new InternalWindow(Utils.RetFileName() +
                                       ' ' +
                                       Message.RetMessage(Message.DEVICE_LAYOUT) +
                                       ' ' +
                                       m_device.RetFullName());
        ImageIcon icon = Utils.RetIcon(Utils.LAYOUT_ICON);
        if (icon != null)
        {
            m_chipWin.setFrameIcon(icon);
        }
        if (icon != null)
        {
            m_chipWin.setIconImage(icon.getImage());
        }
        LayoutDB.Add(m_chipWin);
        Dimension desktopSize = m_desktop.getSize();
        // On the desktop the chip window takes the right three quarters at full height; an 800 by
        // 600 desktop gives x 200 and a size of 600 by 600. In applet mode it gets a fixed 600 by
        // 400, placed past the desktop's lower edge.
        int width = 100;
        int height = 400;
        if (!Utils.IsApplet())
        {
            width = 3 * desktopSize.width / 4;
            height = desktopSize.height;
        }
        if (Utils.IsApplet())
        {
            m_chipWin.setBounds(desktopSize.width - 100,
                                desktopSize.height + 100,
                                600, 400);
        }
        else
        {
            m_chipWin.setBounds(desktopSize.width - width, 0, width, height);
        }
        m_chipWin.setResizable(true);
        m_chipWin.setClosable(false);
        m_chipWin.setIconifiable(true);
        m_chipWin.setMaximizable(true);
        m_chipWin.setBackground(m_desktop.getBackground());
        m_chipWin.setForeground(m_desktop.getForeground());

        m_chipLayout = new NDSLayout(m_chipWin.GetWin(), m_chipNet);
        m_chipLayout.setBackground(m_desktop.getBackground());
        m_chipLayout.setForeground(m_desktop.getForeground());
        GeoRectangle rec = m_chipNet.RetChipPos();
        // The first preferred size is the chip rectangle itself; Zoom replaces it with the padded
        // size once the window is fitted.
        m_chipLayout.
                setPreferredSize(
                new Dimension(rec.WWidth(), rec.WHeight()));
        JScrollPane scroll = new JScrollPane(m_chipLayout,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JViewport view = new JViewport();
        view.setView(m_chipLayout);
        scroll.setViewport(view);
        // The popup is built once per mode: an existing NDSPopupMenu is reused, and any other
        // popup, such as an NGD one, is replaced.
        if (m_popup == null ||
            !(m_popup instanceof NDSPopupMenu))
        {
            m_popup = new NDSPopupMenu();
            m_popup.CreateMenu(m_this);
        }
        // The glass covers the layout's scroll pane. ZoomToBox drives it, and ShowFBLoader waits
        // for it to exist.
        m_chipGlass = new NDSChipGlass(scroll, m_chipNet, m_chipLayout);
        m_chipLayout.
                SetHandler(
                new NDSLayoutMouseHandler(m_desktop,
                                          m_chipNet,
                                          (NDSLayout)m_chipLayout,
                                          (NDSPopupMenu)m_popup,
                                          (NDSChipGlass)m_chipGlass,
                                          (NDSHierarchy)m_tree));
        m_chipWin.SetComponent(scroll);
        // The layout is the chip window's only resize component, so it sits in slot 0.
        m_chipWin.AddResizeComponent(m_chipLayout);
        // In applet mode the window is shown only for calls made with m_appletCall set.
        if (!Utils.IsApplet() || m_appletCall)
        {
            m_chipWin.setVisible(true);
        }

        m_chipWin.setGlassPane(m_chipGlass);
        m_chipWin.addInternalFrameListener(new ChipWindowListener());
        // Every resize of the chip window zooms again at the scale stored in Utils, so the layout
        // keeps that scale while being refitted to the new size.
        m_chipWin.addComponentListener(new ComponentListener()
            {
                public void componentResized(ComponentEvent e)
                {
                    Zoom(Utils.RetScale());
                }


                public void componentMoved(ComponentEvent e)
                {
                }


                public void componentShown(ComponentEvent e)
                {
                }


                public void componentHidden(ComponentEvent e)
                {
                }

            });
        if (!Utils.IsApplet())
        {
            m_desktop.add(m_chipWin.GetWin(), JLayeredPane.PALETTE_LAYER);
            m_desktop.moveToFront(m_chipWin.GetWin());
        }
        m_chipWin.setSelected(true);
    }

    /**
     * Both are public so applet code can open and close the dialog; DestroyProgressBar does
     * nothing when no dialog was made.
     */
    public void CreateProgressBar()
    {
        m_progressBar = new ProgressDialog("Reading Data");
        m_progressBar.pack();
        m_progressBar.setVisible(true);
    }

    public void DestroyProgressBar()
    {
        if (m_progressBar != null)
        {
            m_progressBar.dispose();
        }
    }

    /**
     * Runs on an NDSLoader thread. It reads the device database if needed, then the .mfd device
     * info, the netlist and the full .mfd data, and then builds the hierarchy and layout. Each
     * failure shows an error dialog when a message exists, puts the message in the status bar,
     * disposes the progress dialog and returns without building any window.
     */
    private void ReadNDS(String fname)
    {
        if (!m_devRead)
        {
            ReadDB();
        }

        if (!m_devRead)
        {
            DestroyProgressBar();
            return;
        }

        m_msgArgs.removeAllElements();
        m_msgArgs.addElement(fname);
        StatusBar.SetStatus(Message.RetMessage(Message.READING_FILE, m_msgArgs), 10);
        // The .mfd path is the design path with everything from the last ".vm6" onward replaced;
        // for example, "/d/top.vm6" gives "/d/top.mfd".
        int fileExt = fname.lastIndexOf(".vm6");
        String tempFname = fname.substring(0, fileExt);
        String mdfFname = tempFname.concat(".mfd");
        MdfReader mdf = new MdfReader();
        // The first pass reads only the device information, which names the device. The netlist
        // for that device is then built and attached with SetChipNetList, and the second Read of
        // the same file fills it.
        if (!mdf.ReadDeviceInfo(mdfFname))
        {
            m_msgArgs.removeAllElements();
            m_msgArgs.addElement(mdfFname);
            String msg = Message.RetMessage(Message.UNABLE_TO_READ_MDF_FILE, m_msgArgs);
            if (msg != null)
            {
                MessageDialog.Error(m_this, msg);
            }
            StatusBar.SetStatus(msg, 0);
            DestroyProgressBar();
            return;
        }
        m_device = mdf.RetDevice();
        if (m_device == null)
        {
            m_msgArgs.removeAllElements();
            String device = mdf.RetDeviceLongName();
            m_msgArgs.addElement(device);
            String msg = Message.RetMessage(Message.DEVICE_NOT_SUPPORTED, m_msgArgs);
            if (msg != null)
            {
                MessageDialog.Error(m_this, msg);
            }
            StatusBar.SetStatus(msg, 0);
            DestroyProgressBar();
            return;
        }

        StatusBar.SetStatus(Message.RetMessage(Message.READING_NETLIST), 75);
        // The netlist is built from the device name and its pads. A null result is reported as a
        // missing macrocell layout, using the device's long name.
        m_chipNet =
                ReadNetList.Read(m_device.RetName(), m_device.RetPads());
        if (m_chipNet == null)
        {
            m_msgArgs.removeAllElements();
            String device = mdf.RetDeviceLongName();
            m_msgArgs.addElement(device);
            String msg = Message.RetMessage(Message.MC_LAYOUT_MISSING, m_msgArgs);
            if (msg != null)
            {
                MessageDialog.Error(m_this, msg);
            }
            StatusBar.SetStatus(msg, 0);
            DestroyProgressBar();
            return;
        }
        // The netlist is linked to its device and pads before the second read, which works on it.
        m_chipNet.SetDevice(m_device);
        m_chipNet.SetPads(m_device.RetPads());
        mdf.SetChipNetList(m_chipNet);
        if (!mdf.Read(mdfFname))
        {
            m_msgArgs.removeAllElements();
            m_msgArgs.addElement(mdfFname);
            String msg = Message.RetMessage(Message.UNABLE_TO_READ_FILE, m_msgArgs);
            if (msg != null)
            {
                MessageDialog.Error(m_this, msg);
            }
            StatusBar.SetStatus(msg, 0);
            DestroyProgressBar();
            return;
        }
        StatusBar.SetStatus(Message.RetMessage(Message.CREATING_HIERARCHY), 40);
        // The hierarchy is built first because the NDS layout's mouse handler takes m_tree.
        CreateNDSHierarchy();
        StatusBar.SetStatus(Message.RetMessage(Message.CREATING_LAYOUT), 60);
        CreateNDSLayout();
        StatusBar.SetStatus(Message.RetMessage(Message.RESIZING_LAYOUT), 80);
        // In applet mode the zoom and the menu swap are skipped, and the progress dialog is
        // disposed at the end instead.
        if (!Utils.IsApplet())
        {
            ZoomFullView();
        }
        StatusBar.SetStatus(Message.RetMessage(Message.ADDING_WINDOW_TO_DESKTOP), 95);
        if (!Utils.IsApplet())
        {
            // The old menu bar is removed and an NDS one is built. UpdateMenuBar runs after
            // CreateMenu so the new checkboxes match a hidden toolbar or status bar, and validate
            // lays out the frame again.
            m_this.remove(m_menuBar);
            m_menuBar = new NDSMenuBar();
            m_menuBar.CreateMenu(m_this);
            m_this.setJMenuBar(m_menuBar);
            Utils.SetMenuBar(m_menuBar);
            m_toolBar.SetType(ToolBar.OPEN_NDS);
            UpdateMenuBar();
            m_this.validate();
            StatusBar.SetStatus(Message.RetMessage(Message.DONE), 0);
        }
        // Runs after the new windows are registered with LayoutDB, so the current colours reach
        // them.
        LayoutDB.UpdateScreenColor();

        if (Utils.IsApplet())
        {
            DestroyProgressBar();
        }
    }

    /**
     * Builds the signal tree from m_data and removes every entry the UCF read already placed,
     * keyed by type name and signal name, so ReadUCF must run first. Unlike the NDS tree, this
     * window is shown in applet mode too, but it is added to the desktop only outside applet mode.
     */
    private void CreateNGDHierarchy()
    {
        m_tree = new NGDHierarchy(m_data);
        m_tree.Expand();
        if (m_ucfData != null)
        {
            for (int i = 0; i < m_ucfData.size(); i++)
            {
                InputData data = m_ucfData.ElementAt(i);
                ((NGDHierarchy)m_tree).RemoveNode(
                        InputData.typeName[data.RetType()],
                        data.RetName());
            }
        }

        // Single selection matches NGDTreeHandler, which reads only getSelectionPath.
        m_tree.getSelectionModel().
                setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        m_tree.addTreeSelectionListener(new NGDTreeHandler());
        m_tree.setBackground(m_desktop.getBackground());
        m_tree.setForeground(m_desktop.getForeground());
        JScrollPane scroll = new JScrollPane(m_tree);

        Dimension desktopSize = m_desktop.getSize();
        int width = desktopSize.width / 4;
        int height = desktopSize.height;

        m_treeWin = new InternalWindow(
                Utils.RetFileName() + ' ' + Message.RetMessage(Message.SIGNAL_HIERARCHY));
        ImageIcon icon = Utils.RetIcon(Utils.HIERARCHY_ICON);
        if (icon != null)
        {
            m_treeWin.setFrameIcon(icon);
        }
        if (icon != null)
        {
            m_treeWin.setIconImage(icon.getImage());
        }
        LayoutDB.Add(m_treeWin);

        m_tree.addMouseListener(new MouseListener()
            {
                public void mouseClicked(MouseEvent e)
                {
                }


                public void mousePressed(MouseEvent e)
                {
                }


                public void mouseReleased(MouseEvent e)
                {
                }


                public void mouseExited(MouseEvent e)
                {
                }


                public void mouseEntered(MouseEvent e)
                {
                    m_treeWin.dispatchEvent(e);
                }

            });

        m_treeWin.setBounds(0, 0, width, height);
        m_treeWin.SetComponent(scroll);
        m_treeWin.setResizable(true);
        m_treeWin.setClosable(false);
        m_treeWin.setIconifiable(true);
        m_treeWin.setMaximizable(true);
        m_treeWin.setBackground(m_desktop.getBackground());
        m_treeWin.setForeground(m_desktop.getForeground());
        m_treeWin.setVisible(true);

        if (!Utils.IsApplet())
        {
            m_treeWin.addInternalFrameListener(new ChipWindowListener());
            m_desktop.add(m_treeWin.GetWin(), JLayeredPane.PALETTE_LAYER);
        }
    }

    /**
     * Unlike the NDS path, this method reads the netlist itself. On a null netlist it returns
     * before building any window, and ReadNGD reports the error. The mouse handler is kept in
     * m_NGDMouseHandler for the tree handler and the menu commands.
     */
    private void CreateNGDLayout()
    {
        StatusBar.SetStatus(Message.RetMessage(Message.READING_NETLIST), 75);
        m_chipNet = ReadNetList.Read(m_device.RetName(),
                                     m_device.RetPads());
        if (m_chipNet == null)
        {
            return;
        }
        m_chipNet.SetDevice(m_device);
        m_chipNet.SetPads(m_device.RetPads());
        StatusBar.SetStatus(Message.RetMessage(Message.CREATING_LAYOUT), 80);

        m_chipWin = new InternalWindow(Utils.RetFileName() +
                                       ' ' +
                                       Message.RetMessage(Message.DEVICE_LAYOUT) +
                                       ' ' +
                                       m_device.RetFullName());
        ImageIcon icon = Utils.RetIcon(Utils.LAYOUT_ICON);
        if (icon != null)
        {
            m_chipWin.setFrameIcon(icon);
        }
        if (icon != null)
        {
            m_chipWin.setIconImage(icon.getImage());
        }
        LayoutDB.Add(m_chipWin);
        Dimension desktopSize = m_desktop.getSize();
        int width = 3 * desktopSize.width / 4;
        int height = desktopSize.height;
        // The applet's desktop is never shown and has no size: its window gets the NDS layout's
        // applet bounds, or the full-view zoom below finds no scale for an empty window.
        if (Utils.IsApplet())
        {
            m_chipWin.setBounds(desktopSize.width - 100,
                                desktopSize.height + 100,
                                600, 400);
        }
        else
        {
            m_chipWin.setBounds(desktopSize.width - width, 0, width, height);
        }
        m_chipWin.setResizable(true);
        m_chipWin.setClosable(false);
        m_chipWin.setIconifiable(true);
        m_chipWin.setMaximizable(true);
        m_chipWin.setBackground(m_desktop.getBackground());
        m_chipWin.setForeground(m_desktop.getForeground());

        m_chipLayout = new NGDLayout(m_chipWin.GetWin(), m_chipNet);
        m_chipLayout.setBackground(m_desktop.getBackground());
        m_chipLayout.setForeground(m_desktop.getForeground());
        GeoRectangle rec = m_chipNet.RetChipPos();
        m_chipLayout.
                setPreferredSize(
                new Dimension(rec.WWidth(), rec.WHeight()));
        JScrollPane scroll = new JScrollPane(m_chipLayout,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JViewport view = new JViewport();
        view.setView(m_chipLayout);
        scroll.setViewport(view);
        if (m_popup == null ||
            !(m_popup instanceof NGDPopupMenu))
        {
            m_popup = new NGDPopupMenu();
            m_popup.CreateMenu(m_this);
        }
        m_chipGlass = new NGDChipGlass(scroll, m_chipNet, m_chipLayout);
        m_NGDMouseHandler = new NGDLayoutMouseHandler(m_desktop,
                                                      m_chipNet,
                                                      (NGDLayout)m_chipLayout,
                                                      (NGDPopupMenu)m_popup,
                                                      (NGDChipGlass)m_chipGlass,
                                                      (NGDHierarchy)m_tree);
        m_chipLayout.SetHandler(m_NGDMouseHandler);
        m_chipWin.SetComponent(scroll);
        m_chipWin.AddResizeComponent(m_chipLayout);
        // The NGD chip window is always made visible, whatever the applet state.
        m_chipWin.setVisible(true);
        m_chipWin.setGlassPane(m_chipGlass);
        m_chipWin.addInternalFrameListener(new ChipWindowListener());
        m_chipWin.addComponentListener(new ComponentListener()
            {
                public void componentResized(ComponentEvent e)
                {
                    Zoom(Utils.RetScale());
                }


                public void componentMoved(ComponentEvent e)
                {
                }


                public void componentShown(ComponentEvent e)
                {
                }


                public void componentHidden(ComponentEvent e)
                {
                }

            });
        if (!Utils.IsApplet())
        {
            m_desktop.add(m_chipWin.GetWin(), JLayeredPane.PALETTE_LAYER);
            m_desktop.moveToFront(m_chipWin.GetWin());
        }
        m_chipWin.setSelected(true);
    }

    /**
     * Runs on an NGDLoader thread, in this order: device, NGD data, UCF, hierarchy, layout, zoom,
     * then the NGD menu bar. A database failure returns silently. The other failures show an error
     * dialog when a message exists and set the status bar.
     */
    private void ReadNGD(String fname, String ucfName, String devName)
    {
        if (!m_devRead)
        {
            ReadDB();
        }

        if (!m_devRead)
        {
            return;
        }

        // When no device is given, the part is chosen from the database's families in
        // PartSelection; a null selection ends the load.
        if (devName == null)
        {
            PartSelection dialog = new PartSelection(m_this,
                    DeviceDB.RetFamilies());
            dialog.setVisible(true);
            devName = dialog.RetSelection();
            if (devName == null)
            {
                return;
            }
        }
        // A name the database does not know ends the load with m_device left null.
        m_device = DeviceDB.RetDeviceWithName(devName, true);
        if (m_device == null)
        {
            String msg = Message.RetMessage(Message.UNABLE_TO_FIND_DEVICE);
            if (msg != null)
            {
                MessageDialog.Error(m_this, msg);
            }
            StatusBar.SetStatus(msg, 0);
            return;
        }

        m_msgArgs.removeAllElements();
        m_msgArgs.addElement(fname);
        StatusBar.SetStatus(Message.RetMessage(Message.READING_FILE, m_msgArgs), 10);
        ReadNGD readNGD = new ReadNGD();
        // A null result ends the load with the file name in the message; m_msgArgs still holds
        // that name from the status line above.
        m_data = readNGD.Read(fname);
        if (m_data == null)
        {
            String msg = Message.RetMessage(Message.UNABLE_TO_READ_FILE, m_msgArgs);
            if (msg != null)
            {
                MessageDialog.Error(m_this, msg);
            }
            StatusBar.SetStatus(msg, 0);
            return;
        }

        // A null UCF name falls back to the design path plus '.' and the extension at
        // FileType.fileExt[3]; for example, design "/d/top" gives "/d/top." followed by that
        // extension.
        if (ucfName == null)
        {
            m_ucfName =
                    new String(m_dsgnName + '.' +
                               FileType.fileExt[3]);
        }
        else
        {
            m_ucfName = ucfName;
        }
        m_msgArgs.removeAllElements();
        m_msgArgs.addElement(m_ucfName);
        StatusBar.SetStatus(Message.RetMessage(Message.READING_FILE, m_msgArgs), 25);
        // The UCF is read before the hierarchy so CreateNGDHierarchy can remove its entries.
        ReadUCF();
        StatusBar.SetStatus(Message.RetMessage(Message.CREATING_HIERARCHY), 40);
        CreateNGDHierarchy();
        StatusBar.SetStatus(Message.RetMessage(Message.CREATING_LAYOUT), 60);
        CreateNGDLayout();
        // A null netlist here means CreateNGDLayout stopped early; the hierarchy window already
        // exists at this point.
        if (m_chipNet == null)
        {
            m_msgArgs.removeAllElements();
            m_msgArgs.addElement(devName);
            String msg = Message.RetMessage(Message.MC_LAYOUT_MISSING, m_msgArgs);
            if (msg != null)
            {
                MessageDialog.Error(m_this, msg);
            }
            StatusBar.SetStatus(msg, 0);
            return;
        }
        StatusBar.SetStatus(Message.RetMessage(Message.RESIZING_LAYOUT), 80);
        ZoomFullView();
        StatusBar.SetStatus(Message.RetMessage(Message.ADDING_WINDOW_TO_DESKTOP), 95);
        m_this.remove(m_menuBar);
        m_menuBar = new NGDMenuBar();
        m_menuBar.CreateMenu(m_this);
        m_this.setJMenuBar(m_menuBar);
        Utils.SetMenuBar(m_menuBar);
        m_toolBar.SetType(ToolBar.OPEN_NGD);
        UpdateMenuBar();
        m_this.validate();
        // Must follow the menu-bar swap, because the item for actions[22], the command routed to
        // RemoveSelectedAssignment, is looked up in the new bar.
        m_NGDMouseHandler.
                SetMenuItem(m_menuBar.RetItem(NameAndAction.
                actions[22]));
        if (m_chipNet.hasVref() == false)
            m_menuBar.SetMenuItemOnOff(NameAndAction.names[54], false);
        m_menuBar.validate();
        LayoutDB.UpdateScreenColor();
        StatusBar.SetStatus(Message.RetMessage(Message.DONE), 0);
    }

    private void ReadUCF()
    {
        // Each read uses the current device, the NGD data and the two shared Prohibit and Vref
        // objects; the result replaces m_ucfData, possibly with null.
        ReadUCF readUCF = new ReadUCF(m_device);
        m_ucfData = readUCF.Read(m_ucfName, m_data, m_prohibit, m_vrefData);
    }

    private void UpdateUCF()
    {
        // Called on the event thread by EditUCFFile and on EditUCFThread after the editor returns.
        // When the new read returns null, the old entries are put back in the tree and m_ucfData
        // is left unchanged.
        ReadUCF readUCF = new ReadUCF(m_device);
        InputDataArray newData = readUCF.
                                 Read(m_ucfName, m_data, m_prohibit, m_vrefData);
        // Entries from the previous UCF read go back into the tree first (once, even if a removed
        // assignment already put them back), and entries from the new read are then taken out.
        // This keeps the tree matched to the latest file. The new entries are copied into
        // m_ucfData, which is created on first use.
        if (m_ucfData != null)
        {
            for (int i = 0; i < m_ucfData.size(); i++)
            {
                InputData data = m_ucfData.ElementAt(i);
                ((NGDHierarchy)m_tree).RemoveNode(InputData.typeName[data.RetType()], data.RetName());
                ((NGDHierarchy)m_tree).AddNode(
                        InputData.typeName[data.RetType()],
                        data.RetName());
            }

            if (newData != null)
            {
                for (int i = 0; i < newData.size(); i++)
                {
                    InputData data = newData.ElementAt(i);
                    ((NGDHierarchy)m_tree).RemoveNode(
                            InputData.typeName[data.RetType()],
                            data.RetName());
                }
                PTArray.Copy(m_ucfData, newData);
            }
        }
        else
        {
            if (newData != null)
            {
                for (int i = 0; i < newData.size(); i++)
                {
                    InputData data = newData.ElementAt(i);
                    ((NGDHierarchy)m_tree).RemoveNode(
                            InputData.typeName[data.RetType()],
                            data.RetName());
                }
                m_ucfData = new InputDataArray();
                PTArray.Copy(m_ucfData, newData);
            }
        }
    }

    /**
     * Shows the top or bottom package view in a window keyed by its title. A window already in
     * LayoutDB is reshown, except in applet mode under a Netscape browser, where a new one is
     * always built. The package is read once and cached in m_pkg until Close.
     */
    private void CreatePackageView(String title, ImageIcon icon, int type)
    {
        InternalWindow win = LayoutDB.RetWindowWithTitle(title);
        if(Utils.IsApplet() && isNetscape())
        {
            win = null;
        }
        if (win == null)
        {
            if (m_pkg == null)
            {
                StatusBar.SetStatus(Message.RetMessage(Message.READING_NETLIST), 10);
                m_pkg =
                     ReadPackage.Read(m_device.RetPackage(), m_device.RetPads());
            }
            // A device without package data ends with an information dialog and no window.
            if (m_pkg == null)
            {
                MessageDialog.Info(m_this, Message.RetMessage(Message.PACKAGE_VIEW_NOT_SUPPORTED));
                StatusBar.SetStatus(Message.RetMessage(Message.DONE), 0);
                return;
            }
            StatusBar.SetStatus(Message.RetMessage(Message.CREATING_LAYOUT), 25);
            win = new InternalWindow(title);
            if (!Utils.IsApplet())
            {

                JInternalFrame iframe = (JInternalFrame)win.GetWin();
                // Closing a desktop package window only hides it, so it stays in LayoutDB and the
                // next request reshows it through the else branch below.
                iframe.setDefaultCloseOperation(JInternalFrame.HIDE_ON_CLOSE);
            }
            if (icon != null)
            {
                win.setFrameIcon(icon);
            }
            if (icon != null)
            {
                win.setIconImage(icon.getImage());
            }
            Dimension desktopSize = m_desktop.getSize();
            // On the desktop the layout is sized to 8/15 of the width and 3/5 of the height; a 900
            // by 600 desktop gives 480 by 360, and the window sits at x 225 with width 480 and
            // full height 600. In applet mode the desktop size plus 400 serves as both the window
            // position and the layout size.
            int width = 8 * desktopSize.width / 15;
            int height = 3 * desktopSize.height / 5;
            if (Utils.IsApplet())
            {
                width = desktopSize.width + 400;
                height = desktopSize.height + 400;
            }

            if (Utils.IsApplet())
            {
                win.setBounds(width, height, 600, 600);
            }
            else
            {
                win.setBounds(desktopSize.width / 4, 0, width,
                              desktopSize.height);
            }
            win.setResizable(true);
            win.setClosable(true);
            win.setIconifiable(true);
            win.setMaximizable(true);
            win.setBackground(m_desktop.getBackground());
            win.setForeground(m_desktop.getForeground());
            LayoutDB.Add(win);

            PackageLayout layout =
                    new PackageLayout(win.GetWin(), m_pkg.RetName(),
                                      m_pkg.RetSide(type), title);
            layout.setBackground(m_desktop.getBackground());
            layout.setForeground(m_desktop.getForeground());
            layout.setPreferredSize(new Dimension(width, height));
            // Scale 0 is the fitted view. Resize returns the font size that fits; it is kept in
            // m_fontView and used for both the layout and glass fonts.
            layout.SetScale(0);
            if (Utils.IsApplet())
            {
                layout.SetPin(m_showPin);
            }
            m_fontView = layout.Resize(width, height,
                                       Utils.ScaleToZoomValue(layout.RetScale()));
            GeoRectangle rec = layout.RetPackage().RetSize();
            layout.Center(rec.WWidth(), rec.WHeight(), width, height);
            Font newFont = new Font("Monospaced", Font.BOLD, m_fontView);
            layout.SetFont(newFont);
            JScrollPane scroll = new JScrollPane(layout,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            JViewport view = new JViewport();
            view.setView(layout);
            scroll.setViewport(view);
            if (Utils.IsApplet())
            {
                win.getContentPane().add(scroll);
            }

            // The legend matches the mode. Its size argument is height/35 on the desktop (10 for a
            // height of 360) and height/4 in applet mode.
            ColorTemplate template = null;
            if (!Utils.IsApplet())
            {
                StatusBar.SetStatus(Message.RetMessage(Message.CREATING_TEMPLATE), 75);
            }
            if (!Utils.IsApplet())
            {
                if (m_mode == NDS_MODE)
                {
                    template = new NDSColorTemplate(height / 35);
                }
                else
                {
                    template = new NGDColorTemplate(height / 35);
                }
                template.setBackground(m_desktop.getBackground());
                template.setForeground(m_desktop.getForeground());
                template.setPreferredSize(new Dimension(width,
                                                        desktopSize.height / 4));
            }
            else
            {
                template = new NDSColorTemplate(height / 4);
                template.setBackground(m_desktop.getBackground());
                template.setForeground(m_desktop.getForeground());
                template.setPreferredSize(new Dimension(width, height / 4));
            }

            JPanel panel = new JPanel(new BorderLayout());
            panel.setBackground(m_desktop.getBackground());
            panel.add(scroll, BorderLayout.CENTER);
            if (!Utils.IsApplet())
            {
                panel.add(template, BorderLayout.SOUTH);
            }
            // The legend is registered before the layout, which puts it in slot 0 and the layout
            // in slot 1. ZoomIn, ZoomOut, ZoomFullView, ChangeColor and the resize listener read
            // these slots by index.
            win.AddResizeComponent(template);
            win.SetComponent(panel);
            win.AddResizeComponent(layout);
            Glass glass = null;
            // The NDS glass also gets the chip netlist; the NGD glass takes only the scroll pane
            // and the layout.
            if (m_mode == NDS_MODE)
            {
                glass = new NDSPackageGlass(scroll, layout, m_chipNet);
                glass.SetFont(newFont);
                layout.
                        SetHandler(
                        new NDSPackageLayoutMouseHandler(m_pkg, layout,
                        (NDSPackageGlass)glass));
            }
            else
            {
                glass = new NGDPackageGlass(scroll, layout);
                glass.SetFont(newFont);
                layout.
                        SetHandler(
                        new NGDPackageLayoutMouseHandler(m_pkg, layout,
                        (NGDPackageGlass)glass));
            }
            win.setGlassPane(glass);

            // An applet package window is a frame and gets JFrameWindowListener; a desktop one is
            // an internal frame and gets PackageWindowListener.
            if (Utils.IsApplet())
            {
                win.addFrameListener(new JFrameWindowListener());
            }
            else
            {

                win.addInternalFrameListener(new PackageWindowListener());
            }

            // Resizes go to ZoomPackage(ComponentEvent), which finds this window again by its
            // title.
            win.addComponentListener(new ComponentListener()
                {
                    public void componentResized(ComponentEvent e)
                    {
                        ZoomPackage(e);
                    }


                    public void componentMoved(ComponentEvent e)
                    {
                    }


                    public void componentShown(ComponentEvent e)
                    {
                    }


                    public void componentHidden(ComponentEvent e)
                    {
                    }

                });
            if (!Utils.IsApplet())
            {
                m_desktop.add(win.GetWin(), JLayeredPane.PALETTE_LAYER);
                m_desktop.moveToFront(win.GetWin());
            }
            if (Utils.IsApplet())
            {
                win.setSize(400, 400);
            }
            win.setVisible(true);

            win.setSelected(true);
            StatusBar.SetStatus(Message.RetMessage(Message.DONE), 0);

        }
        else
        {
            // An existing applet window gets the current pin through its layout in slot 1 and
            // repaints. A desktop window is also brought back from the icon state, and if that
            // change is vetoed the window stays iconified.
            if (Utils.IsApplet())
            {
                win.setVisible(true);
                win.setSelected(true);
                Component comp = win.RetResizeComponent(1);
                PackageLayout layout = (PackageLayout)comp;
                layout.SetPin(m_showPin);
                layout.repaint();
            }
            else
            {
                win.setSelected(true);
                win.setVisible(true);
                JInternalFrame jframe = (JInternalFrame)win.GetWin();
                try
                {
                    jframe.setIcon(false);
                }
                catch (PropertyVetoException e)
                {
                }
            }
        }
    }

    /**
     * Builds a package window the same way as CreatePackageView when none exists, then prints its
     * layout. Windows built here register only the layout, so it sits in slot 0, and no legend is
     * made in applet mode.
     */
    private void PrintPackageView(String title, ImageIcon icon, int type)
    {
        InternalWindow win = LayoutDB.RetWindowWithTitle(title);
        if(Utils.IsApplet() && isNetscape())
        {
            win = null;
        }
        if (win == null)
        {
            if (m_pkg == null)
            {
                StatusBar.SetStatus(Message.RetMessage(Message.READING_NETLIST), 10);
                m_pkg =
                     ReadPackage.Read(m_device.RetPackage(), m_device.RetPads());
            }
            if (m_pkg == null)
            {
                MessageDialog.Info(m_this, Message.RetMessage(Message.PACKAGE_VIEW_NOT_SUPPORTED));
                StatusBar.SetStatus(Message.RetMessage(Message.DONE), 0);
                return;
            }
            StatusBar.SetStatus(Message.RetMessage(Message.CREATING_LAYOUT), 25);
            win = new InternalWindow(title);
            if (icon != null)
            {
                win.setFrameIcon(icon);
            }
            if (icon != null)
            {
                win.setIconImage(icon.getImage());
            }
            Dimension desktopSize = m_desktop.getSize();
            int width = 8 * desktopSize.width / 15;
            int height = 3 * desktopSize.height / 5;
            if (Utils.IsApplet())
            {
                width = desktopSize.width + 400;
                height = desktopSize.height + 400;
            }

            if (Utils.IsApplet())
            {
                win.setBounds(width, height, 400, 400);
            }
            else
            {
                win.setBounds(desktopSize.width / 4, 0, width,
                              desktopSize.height);
            }

            win.setResizable(true);
            win.setClosable(true);
            win.setIconifiable(true);
            win.setMaximizable(true);
            win.setBackground(m_desktop.getBackground());
            win.setForeground(m_desktop.getForeground());
            LayoutDB.Add(win);

            PackageLayout layout =
                    new PackageLayout(win.GetWin(), m_pkg.RetName(),
                                      m_pkg.RetSide(type), title);
            layout.setBackground(m_desktop.getBackground());
            layout.setForeground(m_desktop.getForeground());
            layout.setPreferredSize(new Dimension(width, height));
            layout.SetScale(0);
            if (Utils.IsApplet())
            {
                layout.SetPin(m_showPin);
            }
            m_fontView = layout.Resize(width, height,
                                       Utils.ScaleToZoomValue(layout.RetScale()));
            GeoRectangle rec = layout.RetPackage().RetSize();
            layout.Center(rec.WWidth(), rec.WHeight(), width, height);
            Font newFont = new Font("Monospaced", Font.BOLD, m_fontView);
            layout.SetFont(newFont);
            JScrollPane scroll = new JScrollPane(layout,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            JViewport view = new JViewport();
            view.setView(layout);
            scroll.setViewport(view);
            if (Utils.IsApplet())
            {
                win.getContentPane().add(scroll);
            }

            ColorTemplate template = null;
            if (!Utils.IsApplet())
            {
                StatusBar.SetStatus(Message.RetMessage(Message.CREATING_TEMPLATE), 75);

                if (m_mode == NDS_MODE)
                {
                    template = new NDSColorTemplate(height / 35);
                }
                else
                {
                    template = new NGDColorTemplate(height / 35);
                }
                template.setBackground(m_desktop.getBackground());
                template.setForeground(m_desktop.getForeground());
                template.setPreferredSize(new Dimension(width,
                                                        desktopSize.height / 4));
            }

            JPanel panel = new JPanel(new BorderLayout());
            panel.setBackground(m_desktop.getBackground());
            panel.add(scroll, BorderLayout.CENTER);
            if (!Utils.IsApplet())
            {
                panel.add(template, BorderLayout.SOUTH);
            }
            win.SetComponent(panel);
            win.AddResizeComponent(layout);
            Glass glass = null;
            if (m_mode == NDS_MODE)
            {
                glass = new NDSPackageGlass(scroll, layout, m_chipNet);
                glass.SetFont(newFont);
                layout.
                        SetHandler(
                        new NDSPackageLayoutMouseHandler(m_pkg, layout,
                        (NDSPackageGlass)glass));
            }
            else
            {
                glass = new NGDPackageGlass(scroll, layout);
                glass.SetFont(newFont);
                layout.
                        SetHandler(
                        new NGDPackageLayoutMouseHandler(m_pkg, layout,
                        (NGDPackageGlass)glass));
            }
            win.setGlassPane(glass);

            if (Utils.IsApplet())
            {
                win.addFrameListener(new JFrameWindowListener());
            }
            else
            {

                win.addInternalFrameListener(new PackageWindowListener());
            }

            win.addComponentListener(new ComponentListener()
                {
                    public void componentResized(ComponentEvent e)
                    {
                        ZoomPackage(e);
                    }


                    public void componentMoved(ComponentEvent e)
                    {
                    }


                    public void componentShown(ComponentEvent e)
                    {
                    }


                    public void componentHidden(ComponentEvent e)
                    {
                    }

                });
        }

        // These steps run for a found window as well as a new one: it is added to the desktop,
        // shown and selected before printing.
        if (!Utils.IsApplet())
        {
            m_desktop.add(win.GetWin(), JLayeredPane.PALETTE_LAYER);
            m_desktop.moveToFront(win.GetWin());
        }
        if (Utils.IsApplet())
        {
            win.setSize(400, 400);
        }
        win.setVisible(true);
        win.setSelected(true);
        Component comp = win.RetResizeComponent(0);
        if (comp == null)
        {

            return;
        }

        if (comp instanceof PackageLayout)
        {
            PrinterJob pj = PrinterJob.getPrinterJob();
            pj.setPrintable((PackageLayout)comp);
            // In applet mode printing starts at once, with no dialog. On the desktop it starts
            // only if the user confirms the print dialog. Printer errors are written to standard
            // output.
            if (Utils.IsApplet())
            {
                try
                {
                    System.out.println("Printing PKG now");
                    pj.print();
                }
                catch (PrinterException e)
                {
                    System.out.println(e);
                }
            }
            else if (pj.printDialog())
            {
                try
                {
                    pj.print();
                }
                catch (PrinterException e)
                {
                    System.out.println(e);
                }
            }

        }
        StatusBar.SetStatus(Message.RetMessage(Message.DONE), 0);
    }

    /**
     * A later occurrence of an option replaces an earlier one, and unknown options are ignored.
     * With no file option, OpenDesign returns at once.
     */
    public void CommandLineAction(ArgumentArray args)
    {

        String fname = null;
        String ucfName = null;
        String devName = null;
        for (int i = 0; i < args.size(); i++)
        {
            Argument arg = args.ElementAt(i);
            if (arg.RetOption() == Argument.F_OPT)
            {
                fname = arg.RetName();
            }
            else
            {
                if (arg.RetOption() == Argument.UC_OPT)
                {
                    ucfName = arg.RetName();
                }
                else
                {
                    if (arg.RetOption() == Argument.DEV_OPT)
                    {
                        devName = arg.RetName();
                    }
                }
            }
        }
        OpenDesign(fname, ucfName, devName);
    }

    /**
     * Checks the name and extension, records the design name and title, then starts the loader
     * thread for the file type. Each rejection shows an error dialog when a message exists and
     * resets the cursor.
     */
    private void OpenDesign(String fname, String ucfName, String devName)
    {
        if (fname == null)
        {
            return;
        }
        String fileName = Utils.GetFileName(fname);
        // A bare file name shorter than five characters is rejected; for example, "a.b" fails.
        if (fileName.length() < 5)
        {
            m_msgArgs.removeAllElements();
            m_msgArgs.addElement(fname);
            String msg = Message.RetMessage(Message.NOT_NGD_NDS_FILE, m_msgArgs);
            if (msg != null)
            {
                MessageDialog.Error(m_this, msg);
            }

            m_this.setCursor(Utils.m_defaultCursor);
            return;
        }

        Utils.SetFileName(fileName);

        fname = Utils.FormatPath(fname);
        String ext = Utils.GetFileExtension(new File(fname));

        // Only the extensions at FileType.fileExt[1] and fileExt[2] are accepted; the first starts
        // an NDS load and the second an NGD load.
        if (ext == null ||
            !(ext.equals(FileType.fileExt[1]) ||
              ext.equals(FileType.fileExt[2])))
        {
            m_msgArgs.removeAllElements();
            m_msgArgs.addElement(fname);
            String msg = Message.RetMessage(Message.NOT_NGD_NDS_FILE, m_msgArgs);
            if (msg != null)
            {
                MessageDialog.Error(m_this, msg);
            }

            m_this.setCursor(Utils.m_defaultCursor);
            return;
        }

        // The design name is the path up to the extension, with the dot dropped. For example,
        // "/d/top.ext" becomes "/d/top". The default UCF names are built from it.
        m_dsgnName = new String(fname.substring(0, fname.lastIndexOf(ext) - 1));
        m_this.setTitle(TITLE + " - " + Utils.RetFileName());

        // Desktop mode only: the file's directory becomes the working directory, which Exit also
        // uses for the temporary file, and the recent-file list and attributes are saved.
        if (!Utils.IsApplet())
        {
            Environment.SetEnv(Environment.WORKINGDIR, Utils.GetDir(fname));
         }

        if (!Utils.IsApplet())
        {
            m_menuBar.UpdateRecentFile(fname);
            Attribute.Save();
        }
        // m_mode is set just after the loader starts; the package views read it to pick the
        // legend, glass and handler.
        if (ext.equals(FileType.fileExt[1]))
        {
            m_ndsLoaderThread = new NDSLoader(this, fname);
            m_ndsLoaderThread.start();
            m_mode = NDS_MODE;
        }
        else
        {
            Thread loader = new NGDLoader(this, fname, ucfName, devName);
            loader.start();
            m_mode = NGD_MODE;
        }
    }

    /**
     * Shows a status message and records whether the device database loaded.
     */
    private void ReadDB()
    {
        StatusBar.SetStatus(Message.RetMessage(Message.READING_DATA), 0);
        m_devRead = DeviceDB.Read();
    }

    /**
     * Unchecks the items for actions[31] and actions[30], which actionPerformed routes to
     * ShowToolBar and ShowStatusBar, when the matching bar is hidden. It runs after each new menu
     * bar is built.
     */
    private void UpdateMenuBar()
    {
        if (m_toolBar != null &&
            !m_toolBar.isVisible())
        {
            JMenuItem chkbox =
                    m_menuBar.RetItem(NameAndAction.actions[31]);
            if (chkbox != null)
            {
                if (chkbox instanceof JCheckBoxMenuItem)
                {
                    ((JCheckBoxMenuItem)chkbox).setSelected(false);
                }
            }
        }
        if (m_status != null &&
            !m_status.isVisible())
        {
            JMenuItem chkbox =
                    m_menuBar.RetItem(NameAndAction.actions[30]);
            if (chkbox != null)
            {
                if (chkbox instanceof JCheckBoxMenuItem)
                {
                    ((JCheckBoxMenuItem)chkbox).setSelected(false);
                }
            }

        }
    }

    /**
     * Fits the chip layout to its owner window at the given scale. Resize returns the font size
     * for that fit; while it is 0 or less, the scale goes up by one and Resize is tried again, so
     * the loop ends only at a positive size. Example: if scale 0 gives 0 and scale 1 gives 3, the
     * font is 3. The raised scale stays local, and the scale stored in Utils keeps the value
     * passed in.
     */
    private void Zoom(int scale)
    {
        Component owner = m_chipLayout.RetOwner();
        Dimension ownerSize = owner.getSize();
        m_fontSize = 0;

        while (m_fontSize <= 0)
        {
            m_fontSize = m_chipLayout.Resize(ownerSize.width, ownerSize.height,
                    Utils.ScaleToZoomValue(scale));
            if (m_fontSize <= 0)
            {
                scale++;
            }
        }

        GeoRectangle rec = m_chipNet.RetChipPos();
        // The preferred size pads the chip rectangle by twice its left and top offsets. Example:
        // width 500 with left -20 gives 540, and height 300 with top 10 gives 320.
        Dimension chipSize =
                new Dimension(rec.WWidth() + Math.abs(rec.WLeft()) * 2,
                              rec.WHeight() + Math.abs(rec.WTop()) * 2);
        m_chipLayout.setPreferredSize(chipSize);
        m_chipLayout.
                Center(chipSize.width, chipSize.height,
                       ownerSize.width, ownerSize.height);
        m_chipLayout.revalidate();
        Font newFont = new Font("Monospaced", Font.BOLD, m_fontSize);

        m_chipLayout.SetFont(newFont);

        // The glass gets the same font so its text matches the layout.
        if (m_chipGlass != null)
        {
            m_chipGlass.SetFont(newFont);
        }

        m_chipLayout.repaint();
        validate();
    }

    /**
     * Zooms a macrocell window using the full window width and three quarters of its height; a 400
     * by 400 window gives 400 by 300. After Resize the macrocell is translated by a tenth of the
     * width. The preferred size adds four times the font size to each dimension of its rectangle,
     * so font size 8 adds 32.
     */
    private void ZoomMacroCell(InternalWindow win, MCLayout layout, int type)
    {
        Dimension dim = win.getSize();
        int width = dim.width;
        int height = 3 * dim.height / 4;
        if (type == ZOOM_IN)
        {
            layout.IncrementScale();
        }
        else if (type == ZOOM_OUT)
        {
            layout.DecrementScale();
        }
        else
        {
            layout.SetScale(0);
        }

        int fontSize =
                layout.Resize(width, height,
                              Utils.ScaleToZoomValue(layout.RetScale()));
        MacroCellNetList mc = layout.RetMacroCell();
        mc.Translate(width / 10, 0);

        GeoRectangle rec = mc.RetPos();
        int indent = fontSize * 4;
        Dimension size =
                new Dimension(rec.WWidth() + indent,
                              rec.WHeight() + indent);
        layout.setPreferredSize(size);
        layout.revalidate();

        Font newFont = new Font("Monospaced", Font.BOLD, fontSize);
        layout.SetFont(newFont);

        layout.repaint();
        validate();
    }

    /**
     * Applies the same scale steps as ZoomMacroCell to a package layout, but also centres the
     * package in the area and sets the glass pane font to match the layout font.
     */
    private void ZoomPackage(InternalWindow win, PackageLayout layout, int type)
    {
        Dimension dim = win.getSize();
        int width = dim.width;
        int height = 3 * dim.height / 4;
        if (type == ZOOM_IN)
        {
            layout.IncrementScale();
        }
        else if (type == ZOOM_OUT)
        {
            layout.DecrementScale();
        }
        else
        {
            layout.SetScale(0);
        }

        int fontSize =
                layout.Resize(width, height,
                              Utils.ScaleToZoomValue(layout.RetScale()));

        GeoRectangle rec = layout.RetPackage().RetSize();
        int indent = fontSize * 4;
        Dimension chipSize =
                new Dimension(rec.WWidth() + indent,
                              rec.WHeight() + indent);

        layout.setPreferredSize(chipSize);
        layout.Center(chipSize.width, chipSize.height, width, height);
        layout.revalidate();

        Font newFont = new Font("Monospaced", Font.BOLD, fontSize);
        layout.SetFont(newFont);

        Component glass = win.getGlassPane();
        if (glass != null &&
            glass instanceof Glass)
        {
            ((Glass)glass).SetFont(newFont);
        }
        layout.repaint();
        validate();
    }


    /**
     * Handles resize events of package windows at their current scale. The source is an internal
     * frame on the desktop or a frame in applet mode, and its title finds the window in LayoutDB.
     * The layout is looked for in slot 1 first and then in slot 0, which covers windows from both
     * CreatePackageView and PrintPackageView.
     */
    private void ZoomPackage(ComponentEvent e)
    {
        Object src = e.getSource();
        String title;
        if (src instanceof JInternalFrame)
        {
            title = ((JInternalFrame)src).getTitle();
        }
        else
        {
            title = ((JFrame)src).getTitle();
        }

        InternalWindow win = LayoutDB.RetWindowWithTitle(title);
        if (win == null)
        {
            return;
        }

        Dimension dim = win.getSize();
        int width = dim.width;
        int height = 3 * dim.height / 4;
        if (title.endsWith("Top View") ||
            title.endsWith("Bottom View"))
        {
            Component comp = win.RetResizeComponent(1);
            if (!(comp instanceof PackageLayout))
            {
                comp = win.RetResizeComponent(0);
            }
            if (comp != null && comp instanceof PackageLayout)
            {
                PackageLayout layout = (PackageLayout)comp;
                int fontSize =
                        layout.Resize(width, height,
                                      Utils.ScaleToZoomValue(layout.RetScale()));

                GeoRectangle rec = layout.RetPackage().RetSize();
                int indent = fontSize * 4;
                Dimension chipSize =
                        new Dimension(rec.WWidth() + indent,
                                      rec.WHeight() + indent);

                layout.setPreferredSize(chipSize);
                layout.Center(chipSize.width, chipSize.height, width, height);
                layout.revalidate();

                Font newFont = new Font("Monospaced", Font.BOLD, fontSize);
                layout.SetFont(newFont);

                Component glass = win.getGlassPane();
                if (glass != null &&
                    glass instanceof Glass)
                {
                    ((Glass)glass).SetFont(newFont);
                }
            }

            // The legend is resized only when slot 0 holds a ColorTemplate, as in
            // CreatePackageView windows; PrintPackageView windows have the layout there instead.
            comp = win.RetResizeComponent(0);
            if (comp != null && comp instanceof ColorTemplate)
            {
                ColorTemplate template = (ColorTemplate)comp;
                // The legend size is height/36, while CreatePackageView used height/35. Example: a
                // window 400 high gives a height of 300 and a size of 8.
                template.Resize(height / 36);
                template.revalidate();
            }
        }
    }

    //MENU BAR
    public void About()
    {
        if (m_about == null)
        {
            StringArray strs = new StringArray();
            strs.addElement("Chip Viewer");
            strs.addElement("Release Version: " +
                            Environment.RetEnv(Environment.RELEASEVER));
            strs.addElement("Application Version: H");
            strs.addElement("Registration ID: " +
                            Environment.RetEnv(5));
            strs.addElement("Copyright (c) 1995-2004 Examplecorp, Inc.");
            strs.addElement("All rights reserved.");

            ImageIcon icon = null;
            String iname = Utils.FindFile("chipviewer/data/images/logo.gif");

            if (Utils.IsApplet())
            {
                try
                {
                    URL url = new URL(iname);
                    icon = new ImageIcon(url);
                }
                catch (Exception e)
                {
                }
            }
            else
            {
                icon = new ImageIcon(iname);
            }
            m_about = new AboutDialog(m_this, "About Chip Viewer", icon, strs);
        }

        m_about.setVisible(true);
    }

    /**
     * Assignments are written first so the editor opens the current UCF. The editor runs on its
     * own thread; UpdateUCF right after start() takes in the assignments just saved, and the
     * thread reads the UCF again once the editor has closed.
     */
    private void EditUCFFile()
    {
        Save();
        if (m_editor == null)
        {
            m_editor = new Editor(m_this);
        }

        EditUCFThread thread = new EditUCFThread(this, m_editor, m_ucfName);
        thread.start();
        UpdateUCF();
        m_chipLayout.repaint();
    }

    /**
     * Hides the frame and deletes the temporary file, from the output directory in applet mode or
     * the working directory otherwise. The desktop program then saves colours and ends the
     * process; the applet disposes the frame and destroys the applet.
     */
    final void Exit()
    {
        m_this.setVisible(false);
        if (Utils.IsApplet())
        {
            Utils.Delete(Environment.RetEnv(Environment.OUTPUTDIR) +
                         "/" + "temp0000.xxx");
            m_this.dispose();
            Utils.RetApplet().destroy();
        }
        else
        {
            Utils.Delete(Environment.RetEnv(Environment.WORKINGDIR) +
                         Environment.SLASH + "temp0000.xxx");
            ColorData.SaveColor();
            System.exit(0);
        }
    }

    /**
     * If the colour dialog reports a change, applies the colours to the LayoutDB windows and the
     * desktop, then refreshes the legends of both package windows, found by the titles
     * PackageViewThread builds. The timer is switched off on every path.
     */
    private void ChangeColor()
    {
        Utils.TimerOn();
        ColorDialog color = new ColorDialog(m_this);
        color.setVisible(true);
        if (color.IsChanged())
        {
            LayoutDB.UpdateScreenColor();
            m_desktop.setBackground(
                    ColorData.RetColor(0));
            m_desktop.setForeground(
                    ColorData.RetColor(1));

            if (m_device == null)
            {
                Utils.TimerOff();
                return;
            }

            String title = new String(m_device.RetFullName() +
                                       " " +
                                       Message.RetMessage(Message.BOTTOM_VIEW));
            InternalWindow win = LayoutDB.RetWindowWithTitle(title);
            if (win != null)
            {
                // The legend is looked for in slot 0, where CreatePackageView puts it.
                Component comp = win.RetResizeComponent(0);
                if (comp != null && comp instanceof ColorTemplate)
                {
                    ColorTemplate template = (ColorTemplate)comp;
                    template.UpdateColor();
                    template.revalidate();
                }
            }

            title = new String(m_device.RetFullName() +
                               " " +
                               Message.RetMessage(Message.TOP_VIEW));
            win = LayoutDB.RetWindowWithTitle(title);
            if (win != null)
            {
                Component comp = win.RetResizeComponent(0);
                if (comp != null && comp instanceof ColorTemplate)
                {
                    ColorTemplate template = (ColorTemplate)comp;
                    template.UpdateColor();
                    template.revalidate();
                }
            }
        }
        Utils.TimerOff();
    }

    /**
     * Removes every window from LayoutDB and drops the window references and the cached package,
     * so the next package view reads it again; m_chipNet, m_chipLayout and m_device are kept. With
     * closeAll set, the no-design menu bar and toolbar return. Open passes false because the next
     * load builds new ones.
     */
    private void Close(boolean closeAll)
    {
        LayoutDB.RemoveAll();
        m_treeWin = null;
        m_chipWin = null;
        m_pkg = null;
        if (closeAll)
        {
            m_this.remove(m_menuBar);
            m_menuBar = new CloseMenuBar();
            m_menuBar.CreateMenu(m_this);
            m_this.setJMenuBar(m_menuBar);
            Utils.SetMenuBar(m_menuBar);
            m_toolBar.SetType(ToolBar.CLOSE);
            UpdateMenuBar();

       }
        m_this.validate();
    }

    private void Help()
    {
        if (m_browser == null)
        {
            m_browser = new Help(m_this);
        }

        // The help file path uses backslashes when the PLATFORM setting is "nt" and forward
        // slashes otherwise.
        if (Environment.RetEnv(Environment.PLATFORM).equals("nt"))
        {
            m_browser.View(Utils.FindFile("help\\usenglish\\chipviewer\\chipviewer.htm"));
        }
        else
        {
            m_browser.View(Utils.FindFile("help/usenglish/chipviewer/chipviewer.htm"));
        }
    }


    /**
     * With a design open the user is asked first, and any answer other than 0 keeps the current
     * design. The desktop is emptied even when the file dialog returns null; OpenDesign then does
     * nothing further.
     */
    private void Open(String fname)
    {
        if (m_chipWin != null ||
            m_treeWin != null)
        {
            int ans = MessageDialog.Question(m_this, Message.RetMessage(Message.CLOSE_DESIGN_QUESTION));
            if (ans != 0)
            {
                return;
            }
            Close(false);
        }

        if (fname == null)
        {
            Utils.TimerOn();
            FileSelection dialog = new FileSelection(".", FileSelection.OPEN);
            fname = dialog.Show(m_this, FileSelection.OPEN);
            dialog.setVisible(false);
            Utils.TimerOff();
        }
        m_desktop.removeAll();
        m_desktop.validate();

        OpenDesign(fname, null, null);
    }

    private void PackageView(int type, boolean print)
    {
        PackageViewThread thread = new PackageViewThread(this, type, print);
        thread.start();
    }

    /**
     * The tree selection is cleared first, which makes NGDTreeHandler set the handler's data to
     * null; only then is the prohibit object set, so this order keeps the tree event from undoing
     * the checkbox. Vref below works the same way with m_vrefData.
     */
    private void Prohibit(ActionEvent e)
    {
        m_tree.removeSelectionPath(m_tree.getSelectionPath());
        JCheckBoxMenuItem item = (JCheckBoxMenuItem)e.getSource();
        if (item.getState())
        {
            m_NGDMouseHandler.SetData(m_prohibit);
        }
        else
        {
            m_NGDMouseHandler.SetData(null);
        }
    }

    private void Vref(ActionEvent e)
    {
        m_tree.removeSelectionPath(m_tree.getSelectionPath());
        JCheckBoxMenuItem item = (JCheckBoxMenuItem)e.getSource();
        if (item.getState())
        {
            m_NGDMouseHandler.SetData(m_vrefData);
        }
        else
        {
            m_NGDMouseHandler.SetData(null);
        }
    }

    private void Refresh()
    {
        m_this.validate();
        LayoutDB.UpdateScreenColor();
    }

    private void RemoveAssignment()
    {
        m_NGDMouseHandler.RemoveAssignment();
    }

    private void RemoveSelectedAssignment()
    {
        m_NGDMouseHandler.RemoveSelectedAssignment();
    }


    /**
     * Does nothing until a design and device exist. Without a UCF name it writes to the default
     * name, built as in ReadNGD. The assignments are written from the device's pads.
     */
    private void Save()
    {
        if (m_dsgnName == null ||
            m_device == null)
        {
            return;
        }

        if (m_ucfName == null)
        {
            m_ucfName =
                    new String(m_dsgnName + '.' +
                               FileType.fileExt[3]);
        }

        Utils.TimerOn();
        WriteUCF writeUCF = new WriteUCF();
        writeUCF.Write(m_ucfName, m_device.RetPads());
        Utils.TimerOff();
    }

    /**
     * Writes to the chosen file but leaves m_ucfName unchanged, so Save and the editor keep using
     * the previous file.
     */
    private void SaveAs()
    {
        if (m_dsgnName == null ||
            m_device == null)
        {
            return;
        }

        Utils.TimerOn();
        FileSelection dialog = new FileSelection(".", FileSelection.SAVE);
        String fname = dialog.Show(m_this, FileSelection.SAVE);
        if (fname != null)
        {
            WriteUCF writeUCF = new WriteUCF();
            writeUCF.Write(fname, m_device.RetPads());
        }
        Utils.TimerOff();
    }


    /**
     * type is 27 or 29, the index of the command that fired. The checkboxes for that command in
     * the menu bar and the popup are set to the firing item's state so both stay in step, and the
     * drawing runs on a ChipConnectionThread.
     */
    private void ShowConnections(ActionEvent e, int type)
    {
        if (m_chipLayout == null ||
            m_chipNet == null)
        {
            return;
        }

        JCheckBoxMenuItem item = (JCheckBoxMenuItem)e.getSource();
        JMenuItem chkbox = null;
        if (type == 27)
        {
            chkbox = m_menuBar.RetItem(NameAndAction.actions[27]);
            if (chkbox != null &&
                chkbox instanceof JCheckBoxMenuItem)
            {
                ((JCheckBoxMenuItem)chkbox).setSelected(item.getState());
            }
            chkbox =
                    m_popup.RetItem(NameAndAction.actions[27]);
            if (chkbox != null &&
                chkbox instanceof JCheckBoxMenuItem)
            {
                ((JCheckBoxMenuItem)chkbox).setSelected(item.getState());
            }

            StatusBar.SetStatus(Message.RetMessage(Message.PROCESSING_CONNECTION), 0);
        }
        else
        {
            chkbox = m_menuBar.RetItem(NameAndAction.actions[29]);
            if (chkbox != null &&
                chkbox instanceof JCheckBoxMenuItem)
            {
                ((JCheckBoxMenuItem)chkbox).setSelected(item.getState());
            }
            chkbox =
                    m_popup.RetItem(NameAndAction.actions[29]);
            if (chkbox != null &&
                chkbox instanceof JCheckBoxMenuItem)
            {
                ((JCheckBoxMenuItem)chkbox).setSelected(item.getState());
            }

            StatusBar.SetStatus(Message.RetMessage(Message.PROCESSING_CONNECTION), 0);
        }

        ChipConnectionThread thread = new ChipConnectionThread(this,
                m_chipLayout,
                m_chipNet,
                type,
                item.getState());
        thread.start();
    }

    /**
     * The checkbox state shows or hides the window; a shown window is brought to the front and
     * selected. ShowLayout below does the same for the chip window.
     */
    private void ShowHierarchy(ActionEvent e)
    {
        JCheckBoxMenuItem item = (JCheckBoxMenuItem)e.getSource();
        if (item.getState())
        {
            m_treeWin.setVisible(true);
            m_desktop.moveToFront(m_treeWin.GetWin());
            m_treeWin.setSelected(true);
        }
        else
        {
            m_treeWin.setVisible(false);
        }
    }

    private void ShowLayout(ActionEvent e)
    {
        JCheckBoxMenuItem item = (JCheckBoxMenuItem)e.getSource();
        if (item.getState())
        {
            m_chipWin.setVisible(true);
            m_desktop.moveToFront(m_chipWin.GetWin());
            m_chipWin.setSelected(true);
        }
        else
        {
            m_chipWin.setVisible(false);
        }
    }

    /**
     * Toggles visibility. When a new menu bar is built, UpdateMenuBar reads isVisible to set the
     * matching checkbox.
     */
    private void ShowStatusBar()
    {
        if (m_status.isVisible())
        {
            m_status.setVisible(false);
        }
        else
        {
            m_status.setVisible(true);
        }
    }

    private void ShowToolBar()
    {
        if (m_toolBar.isVisible())
        {
            m_toolBar.setVisible(false);
        }
        else
        {
            m_toolBar.setVisible(true);
        }
    }

    private void SlewRate(int type)
    {
        m_NGDMouseHandler.AssignSlewRate(type);
    }

    /**
     * Casts to NDSLayout, so it needs an NDS design loaded.
     */
    private void TimeAnalyze()
    {
        ((NDSLayout)m_chipLayout).SetTimingMode(true);
    }


   /**
    * Prints the package layout of the window Utils reports as selected, after the user confirms
    * the print dialog; other windows are skipped. The window is found by the selected frame's
    * title.
    */
   public void Print()
    {
        Object obj = Utils.RetSelectedObject();
        if (obj == null)
        {
            return;
        }

        String title;
        if (obj instanceof JInternalFrame)
        {
            title = ((JInternalFrame)obj).getTitle();
        }
        else
        {
            title = ((JFrame)obj).getTitle();
        }

        InternalWindow win = LayoutDB.RetWindowWithTitle(title);
        // Only a PackageLayout is printed; other windows are ignored. CreatePackageView puts the
        // colour legend in resize slot 0 and the package layout in slot 1. The selected object is
        // either an internal frame or a top-level frame.
        Component comp = win.RetResizeComponent(1);
        if (comp == null)
        {
            return;
        }

        if (comp instanceof PackageLayout)
        {
            PrinterJob pj = PrinterJob.getPrinterJob();
            pj.setPrintable((PackageLayout)comp);
            if (pj.printDialog())
            {
                try
                {
                    pj.print();
                }
                catch (PrinterException e)
                {
                    System.out.println(e);
                }
            }
        }
    }

    /**
     * With the chip window active, resets the stored scale and the layout to 0, the fitted view,
     * and sets m_fullsize so frame resizes re-tile. Otherwise it fits the selected macrocell or
     * package window.
     */
    public void ZoomFullView()
    {
        if (m_chipWin.isActive())
        {
            Utils.SetScale(0);
            Zoom(0);
            m_fullsize = true;
        }
        else
        {
            Object obj = Utils.RetSelectedObject();
            if (obj == null)
            {
                return;
            }

            String title;
            if (obj instanceof JInternalFrame)
            {
                title = ((JInternalFrame)obj).getTitle();
            }
            else
            {
                title = ((JFrame)obj).getTitle();
            }

            InternalWindow win = LayoutDB.RetWindowWithTitle(title);
            Component comp;
            // Applet windows and macrocell windows keep their view in resize slot 0, the other
            // desktop windows in slot 1.
            if (Utils.IsApplet() || title.indexOf("Macrocell") != -1)
            {
                comp = win.RetResizeComponent(0);
            }
            else
            {
                comp = win.RetResizeComponent(1);
            }

            if (comp instanceof MCLayout)
            {
                ZoomMacroCell(win, (MCLayout)comp, ZOOM_FULL);
            }

            if (comp instanceof PackageLayout)
            {
                ZoomPackage(win, (PackageLayout)comp, ZOOM_FULL);
            }
        }
    }

    /**
     * With the chip window active and the font below 50, steps the stored scale up and zooms. When
     * the font has reached 50, or another window is active, the selected window is used: a
     * macrocell or package layout there is zoomed, and other windows are left alone.
     */
    public void ZoomIn()
    {
        if (m_chipWin.isActive() && m_fontSize < 50)
        {
            Zoom(Utils.IncrementScale());
            m_fullsize = false;
        }
        else
        {
            Object obj = Utils.RetSelectedObject();
            if (obj == null)
            {
                return;
            }

            String title;
            if (obj instanceof JInternalFrame)
            {
                title = ((JInternalFrame)obj).getTitle();
            }
            else
            {
                title = ((JFrame)obj).getTitle();
            }

            InternalWindow win = LayoutDB.RetWindowWithTitle(title);
            Component comp;
            if (!Utils.IsApplet() && title.indexOf("Macrocell") == -1)
            {
                comp = win.RetResizeComponent(1);
            }
            else
            {
                comp = win.RetResizeComponent(0);
            }
            if (comp == null)
            {
                return;
            }

            if (comp instanceof MCLayout)
            {
                ZoomMacroCell(win, (MCLayout)comp, ZOOM_IN);
            }

            if (comp instanceof PackageLayout)
            {
                ZoomPackage(win, (PackageLayout)comp, ZOOM_IN);
            }
        }
    }

    /**
     * Works like ZoomIn in the other direction; the chip layout is zoomed out only while its font
     * is above 1.
     */
    private void ZoomOut()
    {
        if (m_chipWin.isActive() && m_fontSize > 1)
        {
            Zoom(Utils.DecrementScale());
            m_fullsize = false;
        }
        else
        {
            Object obj = Utils.RetSelectedObject();
            if (obj == null)
            {
                return;
            }

            String title;
            if (obj instanceof JInternalFrame)
            {
                title = ((JInternalFrame)obj).getTitle();
            }
            else
            {
                title = ((JFrame)obj).getTitle();
            }

            InternalWindow win = LayoutDB.RetWindowWithTitle(title);
            Component comp;
            if (!Utils.IsApplet() && title.indexOf("Macrocell") == -1)
            {
                comp = win.RetResizeComponent(1);
            }
            else
            {
                comp = win.RetResizeComponent(0);
            }

            if (comp instanceof MCLayout)
            {
                ZoomMacroCell(win, (MCLayout)comp, ZOOM_OUT);
            }

            if (comp instanceof PackageLayout)
            {
                ZoomPackage(win, (PackageLayout)comp, ZOOM_OUT);
            }
        }
    }

    /**
     * Turns on box dragging in the chip glass. actionPerformed turns it off at the start of every
     * later command, so the mode lasts until the next command.
     */
    private void ZoomToBox()
    {
        if (m_chipWin.isEnabled() && m_chipGlass != null)
        {
            m_chipGlass.SetDrag(true);
            m_fullsize = false;
        }
    }

    /**
     * Public entry point; the work runs on a ShowMCLoader thread, so the caller does not block.
     */
    public void ShowMacrocell(int fb, int mc)
    {
        Thread showmc = new ShowMCLoader(this, fb, mc);
        showmc.start();
    }

    static class ShowMCLoader extends Thread
    {
        private int m_fb;
        private int m_mc;
        private final ChipViewer owner;


        ShowMCLoader(ChipViewer owner, int fb, int mc)
        {
            this.owner = owner;
            m_fb = fb;
            m_mc = mc;
            this.setPriority(Thread.NORM_PRIORITY - 1);
        }


        /**
         * Polls once a second until a netlist exists, then until it has macrocell (fb, mc);
         * neither loop has a limit. It then opens the macrocell window and fits it with
         * ZoomFullView.
         */
        public void run()
        {
            Utils.TimerOn();
            while (owner.m_chipNet == null)
            {
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                    System.out.println(e.getMessage());
                }
            }

            MCNetList mcinfo = owner.m_chipNet.RetMC(m_fb, m_mc);
            while (mcinfo == null)
            {
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                    System.out.println(e.getMessage());
                }
                mcinfo = owner.m_chipNet.RetMC(m_fb, m_mc);
            }

            LayoutDB.AddMCWindow(owner.m_chipNet, owner.m_desktop, m_fb, m_mc);
            owner.ZoomFullView();
            Utils.TimerOff();
        }
    }

    /**
     * Public entry point that starts a ShowFBLoader thread.
     */
    public void showFB(int fb)
    {
        Thread showmc = new ShowFBLoader(this, fb);
        showmc.start();
    }

    static class ShowFBLoader extends Thread
    {
        private int m_fb;
        private final ChipViewer owner;


        ShowFBLoader(ChipViewer owner, int fb)
        {
            this.owner = owner;
            m_fb = fb;
            this.setPriority(Thread.NORM_PRIORITY - 1);
        }


        /**
         * Polls once a second until CreateNDSLayout has set the chip glass. It then builds another
         * NDS layout with m_appletCall true so the window is shown, fits it, stores the netlist's
         * applet zoom as the scale, and lets ZoomIn zoom from there.
         */
        public void run()
        {
            Utils.TimerOn();
            while (owner.m_chipGlass == null)
            {
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                    System.out.println(e.getMessage());
                }
            }
            owner.m_appletCall = true;
            owner.CreateNDSLayout();
            owner.ZoomFullView();
            Utils.SetScale(owner.m_chipNet.RetAppletZoom());
            owner.ZoomIn();
            owner.m_appletCall = false;
            Utils.TimerOff();
        }
    }

    /**
     * In applet mode the calling thread polls once a second until the device and its pads are
     * loaded. BGA devices get the bottom view and others the top view; the view opens on a
     * PackageViewThread.
     */
    public void showPin(String pin)
    {
        m_showPin = pin;
        m_appletCall = false;
        if (Utils.IsApplet())
        {
            while (m_device == null)
            {
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                    System.out.println(e.getMessage());
                }
            }

            while (m_device.RetPads() == null)
            {
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                    System.out.println(e.getMessage());
                }
            }
        }
        if (m_device.IsBGA())
        {
            PackageView(Package.BOTTOM, false);
        }
        else
        {
            PackageView(Package.TOP, false);
        }
    }

    /**
     * Works like showPin, but with pin "0" and print set to true, so the view is printed.
     */
    public void printPackage()
    {
        m_showPin = "0";
        m_appletCall = false;
        if (Utils.IsApplet())
        {
            while (m_device == null)
            {
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                    System.out.println(e.getMessage());
                }
            }

            while (m_device.RetPads() == null)
            {
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                    System.out.println(e.getMessage());
                }
            }
        }
        if (m_device.IsBGA())
        {
            PackageView(Package.BOTTOM, true);
        }
        else
        {
            PackageView(Package.TOP, true);
        }
    }

    /**
     * In desktop mode, Timer events call Utils.WaitOn and return, and while the wait state is on
     * all commands are dropped. Each command first ends box dragging and is then matched by string
     * equality against NameAndAction.actions.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object comp = e.getSource();
        if (!Utils.IsApplet() && comp instanceof Timer)
        {
            Utils.WaitOn();
            return;
        }

        if (Utils.IsWaitOn())
        {
            return;
        }
        if (m_chipGlass != null)
        {
            m_chipGlass.SetDrag(false);
        }
        String cmd = e.getActionCommand();
        if (cmd == null)
        {
            return;
        }

        if (cmd.equals(NameAndAction.actions[0]))
        {
            About();
        }
        else if (cmd.equals(NameAndAction.actions[1]))
        {
            Prohibit(e);
        }
        else if (cmd.equals(NameAndAction.actions[5]) ||
                 cmd.equals(NameAndAction.actions[23]))
        {
            ChangeColor();
        }
        else if (cmd.equals(NameAndAction.actions[3]))
        {
            PackageView(Package.BOTTOM, false);
        }
        else if (cmd.equals(NameAndAction.actions[6]))
        {
            Close(true);
        }
        else if (cmd.equals(NameAndAction.actions[9]))
        {
            EditUCFFile();
        }
        else if (cmd.equals(NameAndAction.actions[10]))
        {
            Exit();
        }
        else if (cmd.equals(NameAndAction.actions[14]))
        {
            Help();
        }
        else if (cmd.equals(NameAndAction.actions[16]))
        {
            Open(null);
        }
        else if (cmd.equals(NameAndAction.actions[20]))
        {
            Refresh();
        }
        else if (cmd.equals(NameAndAction.actions[21]))
        {
            RemoveAssignment();
        }
        else if (cmd.equals(NameAndAction.actions[22]))
        {
            RemoveSelectedAssignment();
        }
        else if (cmd.equals(NameAndAction.actions[24]))
        {
            Save();
        }
        else if (cmd.equals(NameAndAction.actions[25]))
        {
            SaveAs();
        }
        else if (cmd.equals(NameAndAction.actions[26]))
        {
            ShowHierarchy(e);
        }
        else if (cmd.equals(NameAndAction.actions[27]))
        {
            ShowConnections(e, 27);
        }
        else if (cmd.equals(NameAndAction.actions[28]))
        {
            ShowLayout(e);
        }
        else if (cmd.equals(NameAndAction.actions[29]))
        {
            ShowConnections(e, 29);
        }
        else if(cmd.equals(NameAndAction.actions[51]))
        {
            // Toggles the macrocell detail flag in Utils; nothing is redrawn here.
            if(Utils.RetMCDetail()){
                Utils.SetMCDetail(false);
            }
            else{
                Utils.SetMCDetail(true);
        }
        }
        else if (cmd.equals(NameAndAction.actions[30]))
        {
            ShowStatusBar();
        }
        else if (cmd.equals(NameAndAction.actions[31]))
        {
            ShowToolBar();
        }
        else if (cmd.equals(NameAndAction.actions[33]))
        {
            SlewRate(InputData.SLEW_FAST);
        }
        else if (cmd.equals(NameAndAction.actions[35]))
        {
            SlewRate(InputData.SLEW_UNKNOWN);
        }
        else if (cmd.equals(NameAndAction.actions[37]))
        {
            SlewRate(InputData.SLEW_SLOW);
        }
        else if (cmd.equals(NameAndAction.actions[39]))
        {
            TimeAnalyze();
        }
        else if (cmd.equals(NameAndAction.actions[40]))
        {
            PackageView(Package.TOP, false);
        }
        else if (cmd.equals(NameAndAction.actions[17]))
       {
            Print();
        }
        else if (cmd.equals(NameAndAction.actions[43]))
        {
            ZoomFullView();
        }
        else if (cmd.equals(NameAndAction.actions[45]))
        {
            ZoomIn();
        }
        else if (cmd.equals(NameAndAction.actions[47]))
        {
            ZoomOut();
        }
        else if (cmd.equals(NameAndAction.actions[49]))
        {
            ZoomToBox();
        }
        else if (cmd.equals(NameAndAction.actions[52]))
        {
            // These commands call m_NGDMouseHandler directly. It is set only by CreateNGDLayout,
            // so they need an NGD design loaded.
            m_NGDMouseHandler.AssignSchmitt(true);
        }
        else if (cmd.equals(NameAndAction.actions[53]))
        {
            m_NGDMouseHandler.AssignSchmitt(false);
        }
        else if (cmd.equals(NameAndAction.actions[78]))
        {
            m_NGDMouseHandler.AssignDGE(true);
        }
        else if (cmd.equals(NameAndAction.actions[79]))
        {
            m_NGDMouseHandler.AssignDGE(false);
        }
        else if (cmd.equals(NameAndAction.actions[54]))
        {
            Vref(e);
        }
        else if (cmd.equals(NameAndAction.actions[55]))
        {
            m_NGDMouseHandler.AssignPullup(true);
        }
        else if (cmd.equals(NameAndAction.actions[56]))
        {
            m_NGDMouseHandler.AssignPullup(false);
        }
        else if (cmd.equals(NameAndAction.actions[57]))
        {
            m_NGDMouseHandler.AssignKeeper(true);
        }
        else if (cmd.equals(NameAndAction.actions[58]))
        {
            m_NGDMouseHandler.AssignKeeper(false);
        }
        else if (cmd.equals(NameAndAction.actions[59]))
        {
            m_NGDMouseHandler.AssignOpenDrain(true);
        }
        else if (cmd.equals(NameAndAction.actions[60]))
        {
            m_NGDMouseHandler.AssignOpenDrain(false);
        }
        else if (cmd.equals(NameAndAction.actions[61]))
        {
            m_NGDMouseHandler.AssignInreg(true);
        }
        else if (cmd.equals(NameAndAction.actions[62]))
        {
            m_NGDMouseHandler.AssignInreg(false);
        }
        else if (cmd.equals(NameAndAction.actions[63]))
        {
            m_NGDMouseHandler.AssignDataGate(true);
        }
        else if (cmd.equals(NameAndAction.actions[64]))
        {
            m_NGDMouseHandler.AssignDataGate(false);
        }
        else if (cmd.equals(NameAndAction.actions[76]))
        {
            m_NGDMouseHandler.AssignCoolClock(true);
        }
        else if (cmd.equals(NameAndAction.actions[77]))
        {
            m_NGDMouseHandler.AssignCoolClock(false);
        }
        //Set IOSTANDARD CHECK ENTRIES HERE
        else if (cmd.equals(NameAndAction.actions[66]))
        {
            // Each IO standard is assigned and then its own action index is passed to
            // iostdSetSelected.
            m_NGDMouseHandler.AssignIOStd(InputData.LVTTL);
            m_NGDMouseHandler.iostdSetSelected(66);
        }
        else if (cmd.equals(NameAndAction.actions[67]))
        {
            m_NGDMouseHandler.AssignIOStd(InputData.LVCMOS2);
            m_NGDMouseHandler.iostdSetSelected(67);
        }
        else if (cmd.equals(NameAndAction.actions[68]))
        {
            m_NGDMouseHandler.AssignIOStd(InputData.X25TO18);
            m_NGDMouseHandler.iostdSetSelected(68);
        }
        else if (cmd.equals(NameAndAction.actions[69]))
        {
            m_NGDMouseHandler.AssignIOStd(InputData.LVCMOS15);
            m_NGDMouseHandler.iostdSetSelected(69);
        }
        else if (cmd.equals(NameAndAction.actions[70]))
        {
            m_NGDMouseHandler.AssignIOStd(InputData.LVCMOS18);
            m_NGDMouseHandler.iostdSetSelected(70);
        }
        else if (cmd.equals(NameAndAction.actions[71]))
        {
            m_NGDMouseHandler.AssignIOStd(InputData.LVCMOS25);
            m_NGDMouseHandler.iostdSetSelected(71);
        }
        else if (cmd.equals(NameAndAction.actions[72]))
        {
            m_NGDMouseHandler.AssignIOStd(InputData.LVCMOS33);
            m_NGDMouseHandler.iostdSetSelected(72);
        }
        else if (cmd.equals(NameAndAction.actions[73]))
        {
            m_NGDMouseHandler.AssignIOStd(InputData.SSTL2I);
            m_NGDMouseHandler.iostdSetSelected(73);
        }
        else if (cmd.equals(NameAndAction.actions[74]))
        {
            m_NGDMouseHandler.AssignIOStd(InputData.SSTL3I);
            m_NGDMouseHandler.iostdSetSelected(74);
        }
        else if (cmd.equals(NameAndAction.actions[75]))
        {
            m_NGDMouseHandler.AssignIOStd(InputData.HSTLI);
            m_NGDMouseHandler.iostdSetSelected(75);
        }
        else if (cmd.startsWith("file:"))
        {
            // Commands starting with "file:" open a path taken from index 6, one character after
            // the five-character prefix.
            Open(cmd.substring(6));
        }
        else
        {
            // Unmatched commands are printed to standard output.
            System.out.println(cmd);
        }
    }


    public void setAppletCall(boolean appletCall)
    {
        m_appletCall = appletCall;
    }

    public void setBrowser(String browser)
    {
        m_appletBrowser = browser;
    }

    public String getBrowser()
    {
        return m_appletBrowser;
    }

    /**
     * A case-sensitive substring test on the browser name given through setBrowser.
     */
    public boolean isNetscape()
    {
        if(m_appletBrowser.indexOf("netscape") != -1)
        {
            return true;
    }
        return false;
    }
    /**
     * Checks the Java version by plain string comparison, exits with -1 if it is lower, and sets
     * the system look and feel. Colours and messages are loaded before the frame is built because
     * the constructor uses both. The frame is centred; a 1920 by 1080 screen puts it at 510, 190.
     * Command-line files are opened only after the frame is visible, because the design windows
     * are sized from the desktop. Any Throwable is printed with its stack trace.
     */
    public static void main(String[] args)
    {
        try
        {
            //require Java version 1.1.5 unsupported before
            String version = System.getProperty("java.version");

            if (version.compareTo("1.1.5") < 0)
            {
                System.out.println("Require Java 1.1.5 or higher!!!");
                System.exit(-1);
            }
            UIManager.
                    setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

            ArgumentArray arguments = Argument.ProcessArgument(args);

            ColorData.InitializeColor();
            Message.Load();
            ChipViewer win = new ChipViewer();
            win.setSize(INITIAL_WIDTH, INITIAL_HEIGHT);
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            win.setLocation(screenSize.width / 2 - INITIAL_WIDTH / 2,
                            screenSize.height / 2 - INITIAL_HEIGHT / 2);
            win.setVisible(true);
            if (arguments != null)
            {
                win.CommandLineAction(arguments);
            }
        }
        catch (Throwable e)
        {
            System.out.println("Assert Main::main(): " + e);
            e.printStackTrace();
        }
    }
}
