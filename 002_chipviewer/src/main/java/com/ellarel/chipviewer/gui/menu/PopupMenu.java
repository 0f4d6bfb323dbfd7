/*
 * Base for popup menus whose items are described by PopUpItemInfo entries kept in m_menuInfos. A
 * subclass supplies CreateMenu, which fills that array and the popup, and CreateSubMenu, which
 * each SUBMENU entry calls to fill its JMenu. RetItem and SetMenuItemOnOff search the array
 * afterwards, and return null or do nothing while it is still null.
 */
package com.ellarel.chipviewer.gui.menu;

import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

public abstract class PopupMenu extends JPopupMenu
{
  protected abstract void CreateSubMenu(String label, JMenu menu, ActionListener h);
  public abstract void CreateMenu(ActionListener h);

  /**
   * This is an inner class rather than a static one, so the SUBMENU case can reach the enclosing
   * popup's CreateSubMenu.
   */
  protected class PopUpItemInfo extends MenuItemInfo
  {
    public PopUpItemInfo(String name, String action, int type, ActionListener h)
    {
      super(name, action, type, h);
      m_name = name;
      m_action = action;
      m_type = type;
      // The type code picks the Swing class and its initial state: the _OFF suffixes give an
      // unchecked item, or a disabled plain item for REGULAR_OFF.
      switch (m_type)
      {
       case MenuItemInfo.REGULAR:
        m_menuItem = new JMenuItem(m_name);
        break;
       case MenuItemInfo.REGULAR_OFF:
        m_menuItem = new JMenuItem(m_name);
        m_menuItem.setEnabled(false);
        break;
       case MenuItemInfo.CHECKBOX_ON:
        m_menuItem = new JCheckBoxMenuItem(m_name);
        m_menuItem.setSelected(true);
        break;
       case MenuItemInfo.CHECKBOX_OFF:
        m_menuItem = new JCheckBoxMenuItem(m_name);
        m_menuItem.setSelected(false);
        break;
       case MenuItemInfo.RADIOBUTTON_ON:
        m_menuItem = new JRadioButtonMenuItem(m_name);
        m_menuItem.setSelected(true);
        break;
       case MenuItemInfo.RADIOBUTTON_OFF:
        m_menuItem = new JRadioButtonMenuItem(m_name);
        m_menuItem.setSelected(false);
        break;
      case MenuItemInfo.SUBMENU:
        m_menuItem = new JMenu(m_name);
        // Runs inside this constructor, so the submenu is already filled before the entry is added
        // to the popup.
        PopupMenu.this.CreateSubMenu(name, (JMenu)m_menuItem, h);
        break;
       default:
        // separators (6) and unknown types get no menu item
        m_menuItem = null;
        break;
      }
      // A JMenu gets no action command or listener of its own; its children receive h from
      // CreateSubMenu.
      if ((m_menuItem != null) && (m_type != MenuItemInfo.SUBMENU))
      {
        m_menuItem.setActionCommand(m_action);
        m_menuItem.addActionListener(h);
      }
    }
  }

  protected PopUpItemInfo[] m_menuInfos = null;

  /**
   * The first match wins. The type test comes first because separator rows in the subclass tables
   * carry a null action.
   */
  public JMenuItem RetItem(String action)
  {
    if (m_menuInfos == null) return null;
    for (int i=0; i<m_menuInfos.length; ++i)
    {
      if (m_menuInfos[i] == null) continue;
      if ((m_menuInfos[i].RetType() != MenuItemInfo.SEPARATOR) &&
          (m_menuInfos[i].RetAction().equals(action))) return m_menuInfos[i].RetMenuItem();
    }
    return null;
  }

  /**
   * Compares display names rather than actions; separators have null names and are passed over by
   * the null check.
   */
  public void SetMenuItemOnOff(String action, boolean visible)
  {
    if (m_menuInfos == null) return;
    for (int i=0; i<m_menuInfos.length; ++i)
    {
      String name = m_menuInfos[i].RetName();
      if ((name != null) && (name.equals(action)))
      {
        m_menuInfos[i].RetMenuItem().setEnabled(visible);
        return;
      }
    }
  }
}
