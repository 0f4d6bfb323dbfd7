package com.ellarel.chipviewer.gui.menu;

import com.ellarel.chipviewer.utility.array.PTArray;
import com.ellarel.chipviewer.utility.attribute.Attribute;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;

/**
 * Manages the ChipViewer's menu bar.
 */
public abstract class MenuBar extends JMenuBar
{
    /********************************************************************
     * The following three inner class are used to store information
     * related to the menu.
     ********************************************************************/
    /**
     * used to store information related to one menu entry
     */
    protected class MenuBarItemInfo extends MenuItemInfo
    {
        /**
         * creates a MenuBarItemInfo
         */
        private void CreateMenuBarItemInfo(String name, String action,
            int key, KeyStroke fastKey, int type, ActionListener listener)
        {
            // The shown MenuItemInfo constructor stores none of its arguments, so every field this
            // entry exposes is set here.
            m_name = name;
            m_action = action;
            m_type = type;

            // SEPARATOR, BLANK and any unknown type fall to default and get no Swing item. Callers
            // must expect RetMenuItem() to return null for them.
            switch (m_type)
            {
                case MenuItemInfo.SUBMENU:
                    m_menuItem = new JMenu(m_name);
                    // The subclass fills the new JMenu before this method returns. Any entries it
                    // registers through AddSub are in place before the enclosing menu is added to
                    // the bar.
                    CreateSubMenu(name, (JMenu)m_menuItem, listener);
                    break;
                case MenuItemInfo.CHECKBOX_ON:
                    m_menuItem = new JCheckBoxMenuItem(m_name);
                    ((JCheckBoxMenuItem)m_menuItem).setSelected(true);
                    break;
                case MenuItemInfo.CHECKBOX_OFF:
                    m_menuItem = new JCheckBoxMenuItem(m_name);
                    ((JCheckBoxMenuItem)m_menuItem).setSelected(false);
                    break;
                case MenuItemInfo.RADIOBUTTON_ON:
                    m_menuItem = new JRadioButtonMenuItem(m_name);
                    ((JRadioButtonMenuItem)m_menuItem).setSelected(true);
                    break;
                case MenuItemInfo.RADIOBUTTON_OFF:
                    m_menuItem = new JRadioButtonMenuItem(m_name);
                    ((JRadioButtonMenuItem)m_menuItem).setSelected(false);
                    break;
                case MenuItemInfo.REGULAR_OFF:
                    m_menuItem = new JMenuItem(m_name);
                    // REGULAR_OFF is a plain item that starts disabled; SetMenuItemOnOff can
                    // enable it later by name.
                    m_menuItem.setEnabled(false);
                    break;
                case MenuItemInfo.REGULAR:
                    m_menuItem = new JMenuItem(m_name);
                    break;
                default:
                    m_menuItem = null;
                    break;
            }

            // With no item, there is nothing to attach a mnemonic, accelerator or listener to.
            if (m_menuItem == null)
                return;

            // A key of 0 means no mnemonic.
            if (key != 0)
                m_menuItem.setMnemonic(key);

            if (fastKey != null)
                m_menuItem.setAccelerator(fastKey);

            // A submenu fires no action of its own. Only its children get an action command and
            // the listener.
            if (type != MenuItemInfo.SUBMENU)
            {
                m_menuItem.setActionCommand(m_action);
                m_menuItem.addActionListener(listener);
            }
        }

        /**
         * creates a MenuBarItemInfo
         * @param name name of this menu entry
         * @param action action method of this menu entry
         * @param type type of this menu entry
         */
        public MenuBarItemInfo(String name, String action, int type,
            ActionListener listener)
        {
            super(name, action, type, listener);
            // No mnemonic and no accelerator.
            CreateMenuBarItemInfo(name, action,
                    0, null, type, listener);
        }

        /**
         * creates a MenuBarItemInfo
         * @param name name of this menu entry
         * @param action action method of this menu entry
         * @param key keyboard mnemonic of this menu entry
         * @param type type of this menu entry
         */
        public MenuBarItemInfo(String name, String action, int key,
            int type, ActionListener listener)
        {
            super(name, action, type, listener);
            CreateMenuBarItemInfo(name, action,
                    key, null, type, listener);
        }

        /**
         * creates a MenuBarItemInfo
         * @param name name of this menu entry
         * @param action action method of this menu entry
         * @param key keyboard mnemonic of this menu entry
         * @param fastKey keyboard fastkey of this menu entry
         * @param type type of this menu entry
         */
        public MenuBarItemInfo(String name, String action, int key,
            KeyStroke fastKey, int type, ActionListener listener)
        {
            super(name, action, type, listener);
            CreateMenuBarItemInfo(name, action,
                    key, fastKey, type, listener);
        }
    }

    /**
     * used to store information related to one menu
     */
    protected class MenuInfo
    {
        private String m_name;
        private JMenu m_menu;
        private MenuItemInfo [] m_menuItems;

        /**
         * creates a menu
         * @param name name of this menu
         * @param key keyboard mnemonic of this menu
         */
        private void CreateMenuInfo(String name, int key)
        {
            m_name = name;
            m_menu = new JMenu(m_name);
            if (key != 0)
                m_menu.setMnemonic(key);
            // This stays null until SetMenuItem runs; RetItem and SetMenuItemOnOff skip menus in
            // this state.
            m_menuItems = null;
        }

        /**
         * creates a menu
         * @param name name of this menu
         */
        public MenuInfo(String name)
        {
            CreateMenuInfo(name, 0); 
        }

        /**
         * creates a menu
         * @param name name of this menu
         * @param key keyboard mnemonic of this menu
         */
        public MenuInfo(String name, int key)
        {
            CreateMenuInfo(name, key); 
        }

        /**
         * inserts menu entries
         * @param menuItems the menu entries
         */
        public void SetMenuItem(MenuItemInfo [] menuItems)
        {
            // Separators become Swing separators. Entries with no Swing item, such as BLANK, are
            // left out, so they take no row. The array must not be null. It is kept whole,
            // placeholders included, so positions match those given to RetMenuItem(int).
            JMenuItem menuItem;
            for (int i = 0; i < menuItems.length; i++)
                if (menuItems[i].RetType() != MenuItemInfo.SEPARATOR)
                {
                    menuItem = menuItems[i].RetMenuItem();
                    if (menuItem != null)
                        m_menu.add(menuItem);
                }
                else
                    m_menu.addSeparator();
            m_menuItems = menuItems;
        }

        /**
         * retrieves the name of this menu
         * @return the name of this menu
         */
        public String RetName()
        {
            return m_name;
        }

        /**
         * retrieves this menu
         * @return the menu
         */
        public JMenu RetMenu()
        {
            return m_menu;
        }

        /**
         * retrieves the menu entries of this menu
         * @return the menu entries
         */
        public MenuItemInfo [] RetMenuItems()
        {
            return m_menuItems;
        }

        /**
         * retrieves a specific entry from the menu
         * @param pos position of the entry to be retrieved
         * @return the specified entry
         */
        public MenuItemInfo RetMenuItem(int pos)
        {
            // An out-of-range position gives null. SetMenuItem must have run first.
            if ((pos >= 0) && (pos < m_menuItems.length))
               return  m_menuItems[pos];
            return null;
        }
    }

    /**
     * array of MenuInfo
     */
    protected class MenuInfoArray extends PTArray
    {
        protected int Compare(Object element1, Object element2)
        {
            // Every pair compares equal, so no order is imposed among menus.
            return 0;
        }

        MenuInfoArray()
        {
        }

        MenuInfoArray(int size)
        {
            super(size);
        }

        public MenuInfo ElementAt(int pos)
        {
            return (MenuInfo) super.RetElementAt(pos);
        }
    }

    /********************************************************************
     * class variables
     ********************************************************************/
    private MenuInfoArray m_menuInfos = null;
    /**
     * Submenus are kept apart from top-level menus. SetMenuItemOnOff searches them after the
     * top-level ones; RetItem never searches them.
     */
    private MenuInfoArray m_subInfos = null;

    /********************************************************************
     * protected methods
     ********************************************************************/
    /**
     * adds a menu entry
     * @param menu menu to be added
     */
    protected void Add(MenuInfo menu)
    {
        m_menuInfos.addElement(menu);
    }

    /**
     * adds a submenu entry
     * @param menu menu to be added
     */
    protected void AddSub(MenuInfo menu)
    {
        m_subInfos.addElement(menu);
    }

    /***************************************
     * Adds the most recently used files
     ***************************************/
    protected void AddRecentFile(String [] name, String [] action,
            int [] key, int [] type, int index)
    {
        String file;
        boolean fileExists = false;

        // This fills up to four consecutive slots of the caller's parallel arrays, starting at
        // index, from attribute keys "0" to "3". The arrays are changed in place, so the caller
        // must reserve four slots. Keys with no file are skipped without leaving a gap.
        Attribute.Load();
        for (int i = 0; i < 4; i++)
        {
            file = Attribute.Find(String.valueOf(i));
            if (file != null)
            {
                // The number and the mnemonic follow the stored key, not the slot written. For
                // example, a file under key "2" reads "3  <path>" with mnemonic 3, even when it
                // lands in the first reserved slot.
                name[index] = new StringBuffer().
                        append(String.valueOf(i + 1)).append("  ").
                        append(file).toString();
                switch (i)
                {
                    case 0:
                        key[index] = KeyEvent.VK_1;
                        break;
                    case 1:
                        key[index] = KeyEvent.VK_2;
                        break;
                    case 2:
                        key[index] = KeyEvent.VK_3;
                        break;
                    case 3:
                        key[index] = KeyEvent.VK_4;
                        break;
                }
                // Each recent-file entry gets its own action string, so RetItem can find it by
                // path.
                action[index] = new StringBuffer().append("file: ").
                        append(file).toString();
                type[index++] = MenuItemInfo.REGULAR;
                fileExists = true;
            }
        }
        // With no stored files, one disabled "Recent File" entry fills the first slot. Its action
        // and mnemonic slots keep whatever they held.
        if (!fileExists)
        {
            name[index] = "Recent File";
            type[index] = MenuItemInfo.REGULAR_OFF;
        }
    }

    /********************************************************************
     * Creates menu entries for submenu.
     ********************************************************************/
    abstract protected void CreateSubMenu(String name, JMenuItem menuitem,
        ActionListener listener);

    /********************************************************************
     * public methods
     ********************************************************************/
    public MenuBar()
    {
        m_menuInfos = new MenuInfoArray();
        m_subInfos = new MenuInfoArray();
    }

    /********************************************************************
     * Creates menu entries.
     ********************************************************************/
    abstract public void CreateMenu(ActionListener listener);

    /********************************************************************
     * Updates recently opened file list.
     ********************************************************************/
    public void UpdateRecentFile(String newFile)
    {
        String recentFile;
        int fileCounter;

        // A null file leaves the list unchanged.
        if (newFile == null)
            return;

        // The loop stops at the first empty key, at the key already holding newFile, or at 4 when
        // all four keys are taken and none match.
        for (fileCounter = 0; fileCounter < 4;
                fileCounter++)
        {
            recentFile = Attribute.Find(String.valueOf(fileCounter));
            if (recentFile == null)
                break;
            if (newFile.equals(recentFile))
                break;
        }

        // Keys below the stop point shift down by one, so newFile lands at key "0" with no
        // duplicate. Example: A, B, C with B opened gives B, A, C, and opening D then gives D, B,
        // A, C. With four stored and a new file, the oldest moves to key "4", which AddRecentFile
        // does not read.
        for (int i = fileCounter; i > 0; i--)
            Attribute.Set(String.valueOf(i),
                    Attribute.Find(String.valueOf(i - 1)));

        Attribute.Set(String.valueOf(0), newFile);
    }

    /***************************************
     * Retrieves a menu entry
     *
     * @param action action method of the
     * menu entry
     * @return the menu entry
     ***************************************/
    public JMenuItem RetItem(String action)
    {
        // This searches only top-level menus, by action string. The first match wins, and a null
        // action never matches.
        if (m_menuInfos == null)
            return null;

        MenuItemInfo [] menuItems;
        for (int i = 0; i < m_menuInfos.size(); i++)
        {
            menuItems = m_menuInfos.ElementAt(i).RetMenuItems();
            if (menuItems == null)
                continue;

            for (int j = 0; j < menuItems.length; j++)
                if ((menuItems[j].RetType() != MenuItemInfo.SEPARATOR) &&
                        (menuItems[j].RetType() != MenuItemInfo.BLANK) &&
                        (menuItems[j].RetAction() != null) &&
                        (menuItems[j].RetAction().equals(action)))
                        return menuItems[j].RetMenuItem();
        }
        return null;
    }

    /*********************************************************************
     * Sets on/off of a particular menu entry
     * @param itemName name of the menu entry
     * @param isEnabled true for "on", false
     *        for "off"
     ********************************************************************/
    public void SetMenuItemOnOff(String itemName, boolean isEnabled)
    {
        // This matches by display name, not action, and changes only the first match. Top-level
        // menus are searched before submenus.
        if (m_menuInfos == null)
            return;

        MenuItemInfo [] menuItems;
        for (int i = 0; i < m_menuInfos.size(); i++)
        {
            menuItems = m_menuInfos.ElementAt(i).RetMenuItems();
            if (menuItems == null)
                continue;

            String name;
            for (int j = 0; j < menuItems.length; j++)
            {
                name = menuItems[j].RetName();
                if ((name != null) && (name.equals(itemName)))
                {
                    menuItems[j].RetMenuItem().setEnabled(isEnabled);
                    return;
                }
            }
        }

        // This is reached only when no top-level entry had the name.
        for (int i = 0; i < m_subInfos.size(); i++)
        {
            menuItems = m_subInfos.ElementAt(i).RetMenuItems();
            if (menuItems == null)
                continue;

            String name;
            for (int j = 0; j < menuItems.length; j++)
            {
                name = menuItems[j].RetName();
                if ((name != null) && (name.equals(itemName)))
                {
                    menuItems[j].RetMenuItem().setEnabled(isEnabled);
                    return;
                }
            }
        }
    }
}
