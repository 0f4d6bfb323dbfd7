/*
 * Five public static arrays hold one row per command, addressed by the same index from 0 to 79; a
 * caller takes a command's label, action string, mnemonic, accelerator and tip by reading all five
 * at that index. Each array has 80 slots, so the arrays must be kept in step: an entry added,
 * removed or moved in one array but not the others shifts every later command, and an index beyond
 * a shorter array throws ArrayIndexOutOfBoundsException. The class keeps no instance state; final
 * fixes only the array references, so the elements remain writable.
 */
package com.ellarel.chipviewer.gui.action;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * The commands of the menus, popups, toolbar and dialogs. Entry i of the five arrays describes one
 * command: its label, its action command, its mnemonic (0 for none), its accelerator (null for
 * none) and its tool tip (null for none). 0 to 50 are in the alphabetical order of their labels.
 * A popup entry (34, 36, 38, 44, 46, 48, 50) carries the action of the menu entry just below it,
 * which is the one ChipViewer.actionPerformed tests.
 */
public class NameAndAction
{
    /**
     * Display labels. Labels repeat for menu and popup pairs, for example 43 and 44 are both "Zoom
     * Full", so a label alone cannot identify an index; use the position. Entries 66 to 75 are
     * bare standard names such as "LVTTL" that follow entry 65, "I/O Standard".
     */
    public static final String[] names =
    {
        "About", "Assign Prohibit", "Back", "Bottom View", "Cancel",                   //  0- 4
        "Change Color...", "Close", "Contents", "Edit", "Edit UCF",                    //  5- 9
        "Exit", "File", "Forward", "Help", "Help Topics",                              // 10-14
        "OK", "Open...", "Print", "Print Preview", "Print Setup...",                // 15-19
        "Refresh", "Remove Assignment", "Remove Selected Assignments", "Reset", "Save", // 20-24
        "Save As...", "Show Hierarchy", "Show Input Connections", "Show Layout",
        "Show Output Connections",                                                     // 25-29
        "Show Status Bar", "Show Tool Bar", "Slew Rate", "Slew Rate Fast",
        "Slew Rate Fast",                                                              // 30-34
        "Slew Rate None", "Slew Rate None", "Slew Rate Slow", "Slew Rate Slow",
        "Timing Analysis",                                                             // 35-39
        "Top View", "View", "Zoom", "Zoom Full", "Zoom Full",                          // 40-44
        "Zoom In", "Zoom In", "Zoom Out", "Zoom Out", "Zoom To Box",                   // 45-49
        "Zoom To Box", "Macrocell Detail", "Schmitt Trigger", "Remove Schmitt Trigger",
        "Assign VREF",                                                                 // 50-54
        "Pullup", "Remove Pullup", "Keeper", "Remove Keeper", "Open Drain",            // 55-59
        "Remove Open Drain", "Input Register", "Remove Input Register", "Data Gate",
        "Remove Data Gate",                                                            // 60-64
        "I/O Standard", "LVTTL", "LVCMOS2", "X25TO18", "LVCMOS15",                     // 65-69
        "LVCMOS18", "LVCMOS25", "LVCMOS33", "SSTL2_I", "SSTL3_I",                      // 70-74
        "HSTL_I", "CoolClock", "Remove CoolClock", "Data Gate Enable",
        "Remove Data Gate Enable"                                                      // 75-79
    };

    /**
     * Action command strings, which need not match the labels: 23 "Reset" maps to "ResetColor" and
     * 14 "Help Topics" to "Help". Entries 66 to 75 are "IOStd " followed by the label, so 66
     * "LVTTL" gives "IOStd LVTTL"; the space is part of the string. Strings 8, 11, 13, 41 and 42
     * end in "Menu" and pair with the labels Edit, File, Help, View and Zoom.
     */
    public static final String[] actions =
    {
        "About", "Prohibit", "Back", "BottomView", "Cancel",                           //  0- 4
        "ChangeColor", "Close", "Contents", "EditMenu", "EditUCF",                     //  5- 9
        "Exit", "FileMenu", "Forward", "HelpMenu", "Help",                             // 10-14
        "OK", "Open", "Print", "PrintPreview", "PrintSetup",                           // 15-19
        "Refresh", "RemoveAssignment", "RemoveSelectedAssignment", "ResetColor", "Save", // 20-24
        "SaveAs", "ShowHierarchy", "ShowInputConnections", "ShowLayout",
        "ShowOutputConnections",                                                       // 25-29
        "ShowStatusBar", "ShowToolBar", "SlewRate", "SlewFast", "SlewFast",            // 30-34
        "SlewNone", "SlewNone", "SlewSlow", "SlewSlow", "TimeAnalyze",                 // 35-39
        "TopView", "ViewMenu", "ZoomMenu", "ZoomFull", "ZoomFull",                     // 40-44
        "ZoomIn", "ZoomIn", "ZoomOut", "ZoomOut", "ZoomToBox",                         // 45-49
        "ZoomToBox", "MacrocellDetail", "Schmitt", "RemoveSchmitt", "Vref",            // 50-54
        "Pullup", "RemovePullup", "Keeper", "RemoveKeeper", "OpenDrain",               // 55-59
        "RemoveOpenDrain", "Inreg", "RemoveInreg", "DataGate", "RemoveDataGate",       // 60-64
        "IOStandard", "IOStd LVTTL", "IOStd LVCMOS2", "IOStd X25TO18", "IOStd LVCMOS15", // 65-69
        "IOStd LVCMOS18", "IOStd LVCMOS25", "IOStd LVCMOS33", "IOStd SSTL2_I",
        "IOStd SSTL3_I",                                                               // 70-74
        "IOStd HSTL_I", "CoolClock", "RemoveCoolClock", "DGE", "RemoveDGE"             // 75-79
    };

    /**
     * Mnemonic key codes from KeyEvent; 0 means no mnemonic. The second entry of each duplicated
     * pair gets 0, for example 43 "Zoom Full" uses F while 44 has none, and every entry from 55 on
     * is 0. A key can recur across entries, as C does for 4 to 7.
     */
    public static final int[] mnemonics =
    {
        KeyEvent.VK_A, KeyEvent.VK_P, KeyEvent.VK_B, KeyEvent.VK_B, KeyEvent.VK_C,     //  0- 4
        KeyEvent.VK_C, KeyEvent.VK_C, KeyEvent.VK_C, KeyEvent.VK_E, KeyEvent.VK_U,     //  5- 9
        KeyEvent.VK_X, KeyEvent.VK_F, KeyEvent.VK_F, KeyEvent.VK_H, KeyEvent.VK_H,     // 10-14
        KeyEvent.VK_O, KeyEvent.VK_O, KeyEvent.VK_P, KeyEvent.VK_V, KeyEvent.VK_U,     // 15-19
        KeyEvent.VK_R, KeyEvent.VK_R, KeyEvent.VK_R, KeyEvent.VK_R, KeyEvent.VK_S,     // 20-24
        KeyEvent.VK_A, KeyEvent.VK_H, KeyEvent.VK_I, KeyEvent.VK_L, KeyEvent.VK_O,     // 25-29
        KeyEvent.VK_S, KeyEvent.VK_T, 0, 0, 0,                                         // 30-34
        0, 0, 0, 0, KeyEvent.VK_M,                                                     // 35-39
        KeyEvent.VK_T, KeyEvent.VK_V, KeyEvent.VK_Z, KeyEvent.VK_F, 0,                 // 40-44
        KeyEvent.VK_I, 0, KeyEvent.VK_O, 0, KeyEvent.VK_B,                             // 45-49
        0, KeyEvent.VK_D, 0, 0, KeyEvent.VK_V,                                         // 50-54
        0, 0, 0, 0, 0,                                                                 // 55-59
        0, 0, 0, 0, 0,                                                                 // 60-64
        0, 0, 0, 0, 0,                                                                 // 65-69
        0, 0, 0, 0, 0,                                                                 // 70-74
        0, 0, 0, 0, 0                                                                  // 75-79
    };

    /**
     * Accelerators, only five of them: F1 at 14, Ctrl+O at 16, Ctrl+P at 17, F5 at 20 and Ctrl+S
     * at 24. getKeyStroke(code, 0) means the key with no modifier, while CTRL_DOWN_MASK adds the
     * Control key.
     */
    public static final KeyStroke[] fastkeys =
    {
        null, null, null, null, null,                                                  //  0- 4
        null, null, null, null, null,                                                  //  5- 9
        null, null, null, null, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),             // 10-14
        null, KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK),
        KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK), null, null,  // 15-19
        KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), null, null, null,
        KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK),              // 20-24
        null, null, null, null, null,                                                  // 25-29
        null, null, null, null, null,                                                  // 30-34
        null, null, null, null, null,                                                  // 35-39
        null, null, null, null, null,                                                  // 40-44
        null, null, null, null, null,                                                  // 45-49
        null, null, null, null, null,                                                  // 50-54
        null, null, null, null, null,                                                  // 55-59
        null, null, null, null, null,                                                  // 60-64
        null, null, null, null, null,                                                  // 65-69
        null, null, null, null, null,                                                  // 70-74
        null, null, null, null, null                                                   // 75-79
    };

    /**
     * Tool tips, sized 80 to match the other arrays; slots the static block leaves unset stay
     * null, which the class comment treats as no tip.
     */
    public static final String[] tips = new String[80];
    /**
     * Static initializers run in textual order, so this block fills tips after the array above
     * exists; twelve slots get text, and a tip can be shorter than its label, as 49 "Zoom Box" is
     * for "Zoom To Box".
     */
    static
    {
        tips[0]  = "About";
        tips[3]  = "Bottom View";
        tips[14] = "Help";
        tips[16] = "Open";
        tips[17] = "Print";
        tips[24] = "Save";
        // Entry 39 is "Timing Analysis"; its tip shortens that to one word.
        tips[39] = "Timing";
        tips[40] = "Top View";
        tips[43] = "Zoom Full";
        tips[45] = "Zoom In";
        tips[47] = "Zoom Out";
        tips[49] = "Zoom Box";
    }
}
