/*
 * Builds the right-click popup from 36 parallel rows of names, actions and type codes taken from
 * NameAndAction, plus a ten-item check-box submenu at row 5. CreateMenu wraps each row in the
 * inherited PopUpItemInfo. The SUBMENU row's constructor calls back into CreateSubMenu, which
 * fills m_subMenuInfos. The submenu lookup and toggle methods search that array, so they only find
 * items once CreateMenu has run.
 */
package com.ellarel.chipviewer.gui.menu;

import com.ellarel.chipviewer.gui.action.NameAndAction;

import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class NGDPopupMenu extends PopupMenu
{
  /**
   * Rows are read in lockstep with actions and types (36 each); the null rows are separators.
   */
  private static final String[] names =
  {
    NameAndAction.names[44], NameAndAction.names[46], NameAndAction.names[48], NameAndAction.names[50], null,
    NameAndAction.names[65], null,
    NameAndAction.names[38], NameAndAction.names[34], NameAndAction.names[36], null,
    NameAndAction.names[52], NameAndAction.names[53], null,
    NameAndAction.names[55], NameAndAction.names[56], null,
    NameAndAction.names[57], NameAndAction.names[58], null,
    NameAndAction.names[59], NameAndAction.names[60], null,
    NameAndAction.names[61], NameAndAction.names[62], null,
    NameAndAction.names[63], NameAndAction.names[64], null,
    NameAndAction.names[76], NameAndAction.names[77], null,
    NameAndAction.names[78], NameAndAction.names[79], null,
    NameAndAction.names[21],
  };
  private static final String[] actions =
  {
    NameAndAction.actions[44], NameAndAction.actions[46], NameAndAction.actions[48], NameAndAction.actions[50], null,
    NameAndAction.actions[65], null,
    NameAndAction.actions[38], NameAndAction.actions[34], NameAndAction.actions[36], null,
    NameAndAction.actions[52], NameAndAction.actions[53], null,
    NameAndAction.actions[55], NameAndAction.actions[56], null,
    NameAndAction.actions[57], NameAndAction.actions[58], null,
    NameAndAction.actions[59], NameAndAction.actions[60], null,
    NameAndAction.actions[61], NameAndAction.actions[62], null,
    NameAndAction.actions[63], NameAndAction.actions[64], null,
    NameAndAction.actions[76], NameAndAction.actions[77], null,
    NameAndAction.actions[78], NameAndAction.actions[79], null,
    NameAndAction.actions[21],
  };
  // 6 marks a separator, 7 a submenu
  private static final int[] types =
  {
    MenuItemInfo.REGULAR, MenuItemInfo.REGULAR, MenuItemInfo.REGULAR, MenuItemInfo.REGULAR, MenuItemInfo.SEPARATOR,
    MenuItemInfo.SUBMENU, MenuItemInfo.SEPARATOR,
    MenuItemInfo.REGULAR, MenuItemInfo.REGULAR, MenuItemInfo.REGULAR, MenuItemInfo.SEPARATOR,
    MenuItemInfo.REGULAR, MenuItemInfo.REGULAR, MenuItemInfo.SEPARATOR,
    MenuItemInfo.REGULAR, MenuItemInfo.REGULAR, MenuItemInfo.SEPARATOR,
    MenuItemInfo.REGULAR, MenuItemInfo.REGULAR, MenuItemInfo.SEPARATOR,
    MenuItemInfo.REGULAR, MenuItemInfo.REGULAR, MenuItemInfo.SEPARATOR,
    MenuItemInfo.REGULAR, MenuItemInfo.REGULAR, MenuItemInfo.SEPARATOR,
    MenuItemInfo.REGULAR, MenuItemInfo.REGULAR, MenuItemInfo.SEPARATOR,
    MenuItemInfo.REGULAR, MenuItemInfo.REGULAR, MenuItemInfo.SEPARATOR,
    MenuItemInfo.REGULAR, MenuItemInfo.REGULAR, MenuItemInfo.SEPARATOR,
    MenuItemInfo.REGULAR,
  };

  /**
   * Ten check-box rows for the submenu, NameAndAction entries 66 to 75, all starting unchecked.
   */
  private static final String[] iostd_names =
  {
    NameAndAction.names[66], NameAndAction.names[67], NameAndAction.names[68], NameAndAction.names[69],
    NameAndAction.names[70], NameAndAction.names[71], NameAndAction.names[72], NameAndAction.names[73],
    NameAndAction.names[74], NameAndAction.names[75]
  };
  private static final String[] iostd_actions =
  {
    NameAndAction.actions[66], NameAndAction.actions[67], NameAndAction.actions[68], NameAndAction.actions[69],
    NameAndAction.actions[70], NameAndAction.actions[71], NameAndAction.actions[72], NameAndAction.actions[73],
    NameAndAction.actions[74], NameAndAction.actions[75]
  };
  private static final int[] iostd_types =
  {
    MenuItemInfo.CHECKBOX_OFF, MenuItemInfo.CHECKBOX_OFF, MenuItemInfo.CHECKBOX_OFF, MenuItemInfo.CHECKBOX_OFF, MenuItemInfo.CHECKBOX_OFF,
    MenuItemInfo.CHECKBOX_OFF, MenuItemInfo.CHECKBOX_OFF, MenuItemInfo.CHECKBOX_OFF, MenuItemInfo.CHECKBOX_OFF, MenuItemInfo.CHECKBOX_OFF,
  };

  /**
   * Sized to match the ten iostd rows, since CreateSubMenu writes slot i for each row and a longer
   * table would overrun it. As an instance field it is allocated only after the superclass
   * constructor finishes, so CreateMenu must be called after construction.
   */
  protected PopUpItemInfo[] m_subMenuInfos = new PopUpItemInfo[10];

  /**
   * Called from the PopUpItemInfo constructor for the SUBMENU row. It keeps each entry for later
   * lookups and adds it to the JMenu, or adds a separator for SEPARATOR rows (none in the current
   * table).
   */
  protected void CreateSubMenu(String label, JMenu menu, ActionListener h)
  {
    for (int i=0; i<iostd_names.length; ++i)
    {
      m_subMenuInfos[i] = new PopUpItemInfo(iostd_names[i], iostd_actions[i], iostd_types[i], h);
      if (m_subMenuInfos[i].RetType() != MenuItemInfo.SEPARATOR) menu.add(m_subMenuInfos[i].RetMenuItem());
      else menu.addSeparator();
    }
  }

  /**
   * Returns the first submenu item whose action equals actionName, or null if none matches. Empty
   * slots are skipped, so every call returns null before CreateMenu. The type is checked before
   * equals so that separator rows are passed over.
   */
  public JMenuItem RetSubMenuItem(String actionName)
  {
    if (m_subMenuInfos == null) return null;
    for (int i=0; i<m_subMenuInfos.length; ++i)
    {
      if (m_subMenuInfos[i] == null) continue;
      if ((m_subMenuInfos[i].RetType() != MenuItemInfo.SEPARATOR) &&
          (m_subMenuInfos[i].RetAction().equals(actionName))) return m_subMenuInfos[i].RetMenuItem();
    }
    return null;
  }

  /**
   * index is a NameAndAction slot, not a position in the submenu: for example, 68 ticks the third
   * item, whose action is actions[68]. Every item is cleared before the comparison, giving
   * one-of-ten selection without a button group. Each slot is dereferenced, so all ten must
   * already be filled by CreateMenu.
   */
  public void SetIOStandardSelected(int index)
  {
    if (m_subMenuInfos == null) return;
    for (int i=0; i<m_subMenuInfos.length;++i)
    {
      m_subMenuInfos[i].RetMenuItem().setSelected(false);
      if (m_subMenuInfos[i].RetAction().equals(NameAndAction.actions[index])) m_subMenuInfos[i].RetMenuItem().setSelected(true);
    }
  }

  /**
   * Matches on the item's display name (RetName), not its action string, and changes only the
   * first match. The flag goes to setEnabled, so the item stays visible either way.
   */
  public void SetSubMenuItemOnOff(String action, boolean visible)
  {
    if (m_subMenuInfos == null) return;
    for (int i=0; i<m_subMenuInfos.length; ++i)
    {
      String name = m_subMenuInfos[i].RetName();
      if ((name != null) && (name.equals(action)))
      {
        m_subMenuInfos[i].RetMenuItem().setEnabled(visible);
        return;
      }
    }
  }

  /**
   * Replaces m_menuInfos with a fresh 36-entry array and appends each row to the popup in table
   * order. Separator rows become addSeparator calls, and row 5 arrives already filled because its
   * constructor ran CreateSubMenu.
   */
  public void CreateMenu(ActionListener h)
  {
    m_menuInfos = new PopUpItemInfo[names.length];
    for (int i=0; i<names.length; ++i)
    {
      m_menuInfos[i] = new PopUpItemInfo(names[i], actions[i], types[i], h);
      if (m_menuInfos[i].RetType() != MenuItemInfo.SEPARATOR) add(m_menuInfos[i].RetMenuItem());
      else addSeparator();
    }
  }
}
