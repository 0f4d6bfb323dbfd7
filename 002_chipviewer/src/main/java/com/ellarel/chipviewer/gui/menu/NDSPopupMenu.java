/*
 * Builds a fixed popup menu of eight positions: four regular entries, a separator, then three
 * checkbox entries, listed in parallel name, action and type arrays indexed into NameAndAction.
 * CreateMenu wraps each position in a PopUpItemInfo bound to the given listener, stores it in
 * m_menuInfos and appends either its JMenuItem or a separator to the popup, so the arrays' order
 * is the display order.
 */
package com.ellarel.chipviewer.gui.menu;

import com.ellarel.chipviewer.gui.action.NameAndAction;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

/*********************************************************************
 * Defines popup menu for NDS.
 *********************************************************************/
public class NDSPopupMenu extends PopupMenu
{
    /******************************************************************
     * Member variables
     *******************************************************************/
    private static final String [] names =
        {
            NameAndAction.names[44],
            NameAndAction.names[46],
            NameAndAction.names[48],
            NameAndAction.names[50],
            null,
            NameAndAction.names[27],
            NameAndAction.names[29],
            NameAndAction.names[51]
        };
    private static final String [] actions =
        {
            NameAndAction.actions[44],
            NameAndAction.actions[46],
            NameAndAction.actions[48],
            NameAndAction.actions[50],
            null,
            NameAndAction.actions[27],
            NameAndAction.actions[29],
            NameAndAction.actions[51]
        };
    /**
     * Must stay parallel to names and actions; the last three share names, actions and initial
     * check states with view menu slots 5 to 7 of the menu bar.
     */
    private static final int [] types =
        {
            MenuItemInfo.REGULAR,
            MenuItemInfo.REGULAR,
            MenuItemInfo.REGULAR,
            MenuItemInfo.REGULAR,
            MenuItemInfo.SEPARATOR,
            MenuItemInfo.CHECKBOX_OFF,
            MenuItemInfo.CHECKBOX_OFF,
            MenuItemInfo.CHECKBOX_ON
        };

    /******************************************************************
     * Does nothing, since this popup menu has no submenu.
     *******************************************************************/
    protected void CreateSubMenu(String name, JMenu menuItem,
        ActionListener listener)
    {
    }

    /******************************************************************
     * Creates the NDS popup menu.
     *
     * @param listener the action listener for the popup menu 
     *******************************************************************/
    public void CreateMenu(ActionListener listener)
    {
        // Each call replaces m_menuInfos with a new array sized from names, so actions and types
        // must be at least that long.
        m_menuInfos = new PopUpItemInfo[names.length];

        for (int i = 0; i < names.length; i++)
        {
            m_menuInfos[i] =
                new PopUpItemInfo(names[i], actions[i], types[i], listener);

            // The separator position still gets a PopUpItemInfo built from its null name and
            // action, but only its type is consulted here.
            if (m_menuInfos[i].RetType() != MenuItemInfo.SEPARATOR)
                add(m_menuInfos[i].RetMenuItem());
            else
                addSeparator();
        }
    }
}
