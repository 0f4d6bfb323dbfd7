package com.ellarel.chipviewer.gui.menu;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Used to store information related to one menu item.
 */
public abstract class MenuItemInfo
{
    /*******************************************************************
     * Types of menu items
     *******************************************************************/
    public static final int BLANK = -1;
    /**
     * The type values are compared as plain ints in switches and lookups, so they must stay
     * distinct.
     */
    public static final int REGULAR = 0;
    public static final int REGULAR_OFF = 1;
    public static final int CHECKBOX_ON = 2;
    public static final int CHECKBOX_OFF = 3;
    public static final int RADIOBUTTON_ON = 4;
    public static final int RADIOBUTTON_OFF = 5;
    /**
     * SEPARATOR and BLANK yield no Swing item. MenuInfo turns a SEPARATOR into a menu separator
     * and drops a BLANK entirely.
     */
    public static final int SEPARATOR = 6;
    /**
     * A SUBMENU entry's children come from the subclass's CreateSubMenu.
     */
    public static final int SUBMENU = 7;

    /*******************************************************************
     * Member variables
     *******************************************************************/
    protected String m_name;
    protected String m_action;
    protected int m_type;
    /**
     * This is null for SEPARATOR, BLANK and unknown types. The constructor below stores nothing,
     * so subclasses must set these fields themselves.
     */
    protected JMenuItem m_menuItem;

    /*******************************************************************
     * The constructor
     *
     * @param name the menu entry's name
     * @param action the menu entry's action
     * @param type the menu entry's type
     *******************************************************************/
    public MenuItemInfo(String name, String action, int type,
        ActionListener listener)
    {
    }

    /*******************************************************************
     * Return the menu entry's name.
     *******************************************************************/
    public String RetName()
    {
        return m_name;
    }

    /*******************************************************************
     * Return the menu entry's action.
     *******************************************************************/
    public String RetAction()
    {
        return m_action;
    }

    /*******************************************************************
     * Return the menu entry's type.
     *******************************************************************/
    public int RetType()
    {
        return m_type;
    }

    /*******************************************************************
     * Return the menu entry's JMenuItem.
     *******************************************************************/
    public JMenuItem RetMenuItem()
    {
        return m_menuItem;
    }
}
