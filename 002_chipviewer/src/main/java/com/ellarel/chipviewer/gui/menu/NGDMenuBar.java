/*
 * Builds the application's menu bar from parallel static tables that pick labels, action commands,
 * mnemonics and accelerators out of the shared NameAndAction arrays by index. CreateMenu turns
 * each table row into a MenuBarItemInfo and gives the rows to a MenuInfo. It then adds the
 * resulting menus to the bar in a fixed left-to-right order: file, edit, view, help. When
 * Utils.IsApplet() reports an applet, a three-entry file menu replaces the full one and the
 * recent-file call is skipped. CreateSubMenu fills the zoom submenu straight from its own tables.
 */
package com.ellarel.chipviewer.gui.menu;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class NGDMenuBar extends MenuBar
{
  /**
   * Passed to AddRecentFile along with the full file tables. In fileName it is the index of the
   * first of the four BLANK slots (indices 10 to 13), which sit just before the separator at 14
   * and the final entry at 15.
   */
  private static final int FILE_START_INDEX = 10;

  /**
   * Each menu is described by five arrays read in lockstep: entry i of the name, action, mnemonic,
   * fastkey and type arrays together form one item, so all five must keep the same length and
   * order. Separator rows are null, null, 0, null. The full file menu has 16 rows.
   */
  private static final String[] fileName =
  {
    NameAndAction.names[16], NameAndAction.names[6], null,
    NameAndAction.names[24], NameAndAction.names[25], null,
    NameAndAction.names[17], NameAndAction.names[18], NameAndAction.names[19], null,
    null, null, null, null, null,
    NameAndAction.names[10],
  };
  private static final String[] fileAction =
  {
    NameAndAction.actions[16], NameAndAction.actions[6], null,
    NameAndAction.actions[24], NameAndAction.actions[25], null,
    NameAndAction.actions[17], NameAndAction.actions[18], NameAndAction.actions[19], null,
    null, null, null, null, null,
    NameAndAction.actions[10],
  };
  private static final int[] fileMnemonic =
  {
    NameAndAction.mnemonics[16], NameAndAction.mnemonics[6], 0,
    NameAndAction.mnemonics[24], NameAndAction.mnemonics[25], 0,
    NameAndAction.mnemonics[17], NameAndAction.mnemonics[18], NameAndAction.mnemonics[19], 0,
    0, 0, 0, 0, 0,
    NameAndAction.mnemonics[10],
  };
  private static final KeyStroke[] fileFastkey =
  {
    NameAndAction.fastkeys[16], NameAndAction.fastkeys[6], null,
    NameAndAction.fastkeys[24], NameAndAction.fastkeys[25], null,
    NameAndAction.fastkeys[17], NameAndAction.fastkeys[18], NameAndAction.fastkeys[19], null,
    null, null, null, null, null,
    NameAndAction.fastkeys[10],
  };
  private static final int[] fileType =
  {
    MenuItemInfo.REGULAR, MenuItemInfo.REGULAR, MenuItemInfo.SEPARATOR,
    MenuItemInfo.REGULAR, MenuItemInfo.REGULAR, MenuItemInfo.SEPARATOR,
    MenuItemInfo.REGULAR_OFF, MenuItemInfo.REGULAR_OFF, MenuItemInfo.REGULAR_OFF, MenuItemInfo.SEPARATOR,
    MenuItemInfo.BLANK, MenuItemInfo.BLANK, MenuItemInfo.BLANK, MenuItemInfo.BLANK, MenuItemInfo.SEPARATOR,
    MenuItemInfo.REGULAR,
  };
  /**
   * Three-row file menu used when running as an applet: entry 24, a separator, then entry 10,
   * following the same lockstep rule as the full tables.
   */
  private static final String[] fileNameApplet =
  {
    NameAndAction.names[24], null, NameAndAction.names[10],
  };
  private static final String[] fileActionApplet =
  {
    NameAndAction.actions[24], null, NameAndAction.actions[10],
  };
  private static final int[] fileMnemonicApplet =
  {
    NameAndAction.mnemonics[24], 0, NameAndAction.mnemonics[10],
  };
  private static final KeyStroke[] fileFastkeyApplet =
  {
    NameAndAction.fastkeys[24], null, NameAndAction.fastkeys[10],
  };
  private static final int[] fileTypeApplet =
  {
    MenuItemInfo.REGULAR, MenuItemInfo.SEPARATOR, MenuItemInfo.REGULAR,
  };

  /**
   * Eight rows, with separators at indices 1, 4 and 6 splitting the edit menu into four groups.
   */
  private static final String[] editName =
  {
    NameAndAction.names[22], null, NameAndAction.names[1], NameAndAction.names[54], null, NameAndAction.names[9], null, NameAndAction.names[5],
  };
  private static final String[] editAction =
  {
    NameAndAction.actions[22], null, NameAndAction.actions[1], NameAndAction.actions[54], null, NameAndAction.actions[9], null, NameAndAction.actions[5],
  };
  private static final int[] editMnemonic =
  {
    NameAndAction.mnemonics[22], 0, NameAndAction.mnemonics[1], NameAndAction.mnemonics[54], 0, NameAndAction.mnemonics[9], 0, NameAndAction.mnemonics[5],
  };
  private static final KeyStroke[] editFastkey =
  {
    NameAndAction.fastkeys[22], null, NameAndAction.fastkeys[1], NameAndAction.fastkeys[54], null, NameAndAction.fastkeys[9], null, NameAndAction.fastkeys[5],
  };
  private static final int[] editType =
  {
    MenuItemInfo.REGULAR_OFF, MenuItemInfo.SEPARATOR, MenuItemInfo.CHECKBOX_OFF, MenuItemInfo.CHECKBOX_OFF,
    MenuItemInfo.SEPARATOR, MenuItemInfo.REGULAR, MenuItemInfo.SEPARATOR, MenuItemInfo.REGULAR,
  };

  /**
   * Eleven rows: row 1 is typed SUBMENU, and separators at 2, 5 and 8 split the rest.
   */
  private static final String[] viewName =
  {
    NameAndAction.names[20], NameAndAction.names[42], null,
    NameAndAction.names[40], NameAndAction.names[3], null,
    NameAndAction.names[28], NameAndAction.names[26], null,
    NameAndAction.names[31], NameAndAction.names[30],
  };
  private static final String[] viewAction =
  {
    NameAndAction.actions[20], NameAndAction.actions[42], null,
    NameAndAction.actions[40], NameAndAction.actions[3], null,
    NameAndAction.actions[28], NameAndAction.actions[26], null,
    NameAndAction.actions[31], NameAndAction.actions[30],
  };
  private static final int[] viewMnemonic =
  {
    NameAndAction.mnemonics[20], NameAndAction.mnemonics[42], 0,
    NameAndAction.mnemonics[40], NameAndAction.mnemonics[3], 0,
    NameAndAction.mnemonics[28], NameAndAction.mnemonics[26], 0,
    NameAndAction.mnemonics[31], NameAndAction.mnemonics[30],
  };
  private static final KeyStroke[] viewFastkey =
  {
    NameAndAction.fastkeys[20], NameAndAction.fastkeys[42], null,
    NameAndAction.fastkeys[40], NameAndAction.fastkeys[3], null,
    NameAndAction.fastkeys[28], NameAndAction.fastkeys[26], null,
    NameAndAction.fastkeys[31], NameAndAction.fastkeys[30],
  };
  /**
   * Rows 6, 7, 9 and 10 start as checked boxes (CHECKBOX_ON).
   */
  private static final int[] viewType =
  {
    MenuItemInfo.REGULAR, MenuItemInfo.SUBMENU, MenuItemInfo.SEPARATOR,
    MenuItemInfo.REGULAR, MenuItemInfo.REGULAR, MenuItemInfo.SEPARATOR,
    MenuItemInfo.CHECKBOX_ON, MenuItemInfo.CHECKBOX_ON, MenuItemInfo.SEPARATOR,
    MenuItemInfo.CHECKBOX_ON, MenuItemInfo.CHECKBOX_ON,
  };

  /**
   * Four zoom entries taken from every second NameAndAction slot, 43 to 49. CreateSubMenu reads
   * these rows directly rather than through MenuBarItemInfo.
   */
  private static final String[] zoomName =
  {
    NameAndAction.names[43],
  NameAndAction.names[45],
  NameAndAction.names[47],
  NameAndAction.names[49]
  };

  private static final String[] zoomAction =
  {
    NameAndAction.actions[43],
  NameAndAction.actions[45],
  NameAndAction.actions[47],
  NameAndAction.actions[49]
  };

  private static final int[] zoomMnemonic =
  {
    NameAndAction.mnemonics[43],
  NameAndAction.mnemonics[45],
  NameAndAction.mnemonics[47],
  NameAndAction.mnemonics[49]
  };

  private static final KeyStroke[] zoomFastkey =
  {
    NameAndAction.fastkeys[43],
  NameAndAction.fastkeys[45],
  NameAndAction.fastkeys[47],
  NameAndAction.fastkeys[49]
  };

  private static final int[] zoomType =
  {
    MenuItemInfo.REGULAR,
    MenuItemInfo.REGULAR,
    MenuItemInfo.REGULAR,
    MenuItemInfo.REGULAR,
  };
  
  private static final String[] helpName =
  {
    NameAndAction.names[14], null, NameAndAction.names[0],
  };
  private static final String[] helpAction =
  {
    NameAndAction.actions[14], null, NameAndAction.actions[0],
  };
  private static final int[] helpMnemonic =
  {
    NameAndAction.mnemonics[14], 0, NameAndAction.mnemonics[0],
  };
  private static final KeyStroke[] helpFastkey =
  {
    NameAndAction.fastkeys[14], null, NameAndAction.fastkeys[0],
  };
  private static final int[] helpType =
  {
    MenuItemInfo.REGULAR, MenuItemInfo.SEPARATOR, MenuItemInfo.REGULAR,
  };

  /**
   * Appends one plain JMenuItem per zoom row to menu, in table order. A zero mnemonic or a null
   * fastkey means the item gets none, so those setters are skipped. Every item shares listener h,
   * which tells them apart by the action command taken from zoomAction.
   */
  protected void CreateSubMenu(String label, JMenuItem menu, ActionListener h)
  {
    for (int i=0; i<zoomName.length; ++i)
    {
      JMenuItem mi = new JMenuItem(zoomName[i]);
      mi.setActionCommand(zoomAction[i]);
      if (zoomMnemonic[i]!= 0) mi.setMnemonic(zoomMnemonic[i]);
      if (zoomFastkey[i] != null) mi.setAccelerator(zoomFastkey[i]);
      mi.addActionListener(h);
      menu.add(mi);
    }
  }

  /**
   * The menus are added to this bar in call order, so the sequence of blocks below fixes their
   * placement. Each block builds a MenuInfo titled from a NameAndAction index (11, 8, 41, 13) and
   * wraps every row in a MenuBarItemInfo bound to h. It attaches the rows with SetMenuItem, adds
   * the built menu with this.add, and also passes the MenuInfo to the inherited Add.
   */
  public void CreateMenu(ActionListener h)
  {
    boolean applet = Utils.IsApplet();
    // Runs before the loop below reads fileName and its sibling arrays, so that loop sees the
    // tables as they stand after this call. Applets skip it and use tables that have no BLANK
    // slots.
    if (!applet) AddRecentFile(fileName, fileAction, fileMnemonic, fileType, FILE_START_INDEX);

    MenuBar.MenuInfo info = new MenuBar.MenuInfo(NameAndAction.names[11], NameAndAction.mnemonics[11]);
    MenuBarItemInfo[] items;
    // For example, in an applet items has length 3 (entry 24, separator, entry 10); otherwise it
    // has length 16.
    if (applet)
    {
      items = new MenuBarItemInfo[fileNameApplet.length];
      for (int i=0; i<fileNameApplet.length; ++i)
        items[i] = new MenuBarItemInfo(fileNameApplet[i], fileActionApplet[i], fileMnemonicApplet[i], fileFastkeyApplet[i], fileTypeApplet[i], h);
    }
    else
    {
      items = new MenuBarItemInfo[fileName.length];
      for (int i=0; i<fileName.length; ++i)
        items[i] = new MenuBarItemInfo(fileName[i], fileAction[i], fileMnemonic[i], fileFastkey[i], fileType[i], h);
    }
    info.SetMenuItem(items);
    this.add(info.RetMenu());
    Add(info);

    // Each block reassigns info and items to fresh objects, so the ones already handed to the bar
    // and to Add are not altered.
    info = new MenuInfo(NameAndAction.names[8], NameAndAction.mnemonics[8]);
    items = new MenuBarItemInfo[editName.length];
    for (int i=0; i<editName.length; ++i)
      items[i] = new MenuBarItemInfo(editName[i], editAction[i], editMnemonic[i], editFastkey[i], editType[i], h);
    info.SetMenuItem(items);
    this.add(info.RetMenu());
    Add(info);

    info = new MenuInfo(NameAndAction.names[41], NameAndAction.mnemonics[41]);
    items = new MenuBarItemInfo[viewName.length];
    for (int i=0; i<viewName.length; ++i)
      items[i] = new MenuBarItemInfo(viewName[i], viewAction[i], viewMnemonic[i], viewFastkey[i], viewType[i], h);
    info.SetMenuItem(items);
    this.add(info.RetMenu());
    Add(info);

    info = new MenuInfo(NameAndAction.names[13], NameAndAction.mnemonics[13]);
    items = new MenuBarItemInfo[helpName.length];
    for (int i=0; i<helpName.length; ++i)
      items[i] = new MenuBarItemInfo(helpName[i], helpAction[i], helpMnemonic[i], helpFastkey[i], helpType[i], h);
    info.SetMenuItem(items);
    this.add(info.RetMenu());
    Add(info);

  }
}
