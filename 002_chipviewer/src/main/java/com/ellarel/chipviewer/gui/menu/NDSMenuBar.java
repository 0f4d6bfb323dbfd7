/*
 * Builds a menu bar of four menus from groups of parallel static arrays, one group per menu, where
 * index i of the name, action, mnemonic, fastkey and type arrays together describes one entry
 * taken from NameAndAction. CreateMenu first lets AddRecentFile write remembered files into the
 * file arrays, then turns each group into MenuBarItemInfo objects, adds the resulting JMenu to the
 * bar and registers it with Add so RetItem and SetMenuItemOnOff can find entries later. Building
 * the view group's SUBMENU entry calls back into CreateSubMenu, which fills it with the zoom
 * entries and registers them with AddSub. In applet mode the file menu shrinks to one entry and no
 * recent-file history is read.
 */
package com.ellarel.chipviewer.gui.menu;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/*******************************************************************
 * Defines main menu entries.
 *******************************************************************/
public class NDSMenuBar extends MenuBar
{
    /*******************************************************************
     * Member variables
     *******************************************************************/
    private static final int FILE_START_INDEX = 10;

    /**
     * Sixteen slots for the full file menu; null names pair with SEPARATOR or BLANK types, which
     * produce no JMenuItem. Slots 10 to 13 are the recent-file slots that AddRecentFile overwrites
     * in place starting at FILE_START_INDEX; four slots match the at most four remembered files,
     * and the SEPARATOR at slot 14 follows them.
     */
    private static final String [] fileName =
        {
            NameAndAction.names[16],
            NameAndAction.names[6],
            null,
            NameAndAction.names[24],
            NameAndAction.names[25],
            null,
            NameAndAction.names[17],
            NameAndAction.names[18],
            NameAndAction.names[19],
            null,
            null,
            null,
            null,
            null,
            null,
            NameAndAction.names[10]
        };
    /**
     * Each entry's action string becomes its JMenuItem's action command for the listener;
     * AddRecentFile sets the recent slots to "file: " followed by the path.
     */
    private static final String [] fileAction =
        {
            NameAndAction.actions[16],
            NameAndAction.actions[6],
            null,
            NameAndAction.actions[24],
            NameAndAction.actions[25],
            null,
            NameAndAction.actions[17],
            NameAndAction.actions[18],
            NameAndAction.actions[19],
            null,
            null,
            null,
            null,
            null,
            null,
            NameAndAction.actions[10]
        };
    /**
     * Zero means no mnemonic is set; AddRecentFile gives recent slots VK_1 to VK_4 according to
     * the file's stored position, not its slot.
     */
    private static final int [] fileMnemonic =
        {
            NameAndAction.mnemonics[16],
            NameAndAction.mnemonics[6],
            0,
            NameAndAction.mnemonics[24],
            NameAndAction.mnemonics[25],
            0,
            NameAndAction.mnemonics[17],
            NameAndAction.mnemonics[18],
            NameAndAction.mnemonics[19],
            0,
            0,
            0,
            0,
            0,
            0,
            NameAndAction.mnemonics[10]
        };
    /**
     * AddRecentFile does not receive this array, so recent-file entries get no accelerator.
     */
    private static final KeyStroke [] fileFastkey =
        {
            NameAndAction.fastkeys[16],
            NameAndAction.fastkeys[6],
            null,
            NameAndAction.fastkeys[24],
            NameAndAction.fastkeys[25],
            null,
            NameAndAction.fastkeys[17],
            NameAndAction.fastkeys[18],
            NameAndAction.fastkeys[19],
            null,
            null,
            null,
            null,
            null,
            null,
            NameAndAction.fastkeys[10]
        };
    /**
     * MenuBarItemInfo picks the Swing class from these types: REGULAR_OFF gives a disabled item,
     * BLANK and SEPARATOR give none, and SetMenuItem turns SEPARATOR into a separator while
     * skipping BLANK. Example: with stored files under keys "0" and "2", slot 10 becomes "1  "
     * plus the first path with VK_1, slot 11 "3  " plus the third path with VK_3, both REGULAR,
     * while slots 12 and 13 stay BLANK and invisible; with no stored files slot 10 shows a
     * disabled "Recent File".
     */
    private static final int [] fileType =
        {
            MenuItemInfo.REGULAR,
            MenuItemInfo.REGULAR,
            MenuItemInfo.SEPARATOR,
            MenuItemInfo.REGULAR,
            MenuItemInfo.REGULAR,
            MenuItemInfo.SEPARATOR,
            MenuItemInfo.REGULAR_OFF,
            MenuItemInfo.REGULAR_OFF,
            MenuItemInfo.REGULAR_OFF,
            MenuItemInfo.SEPARATOR,
            MenuItemInfo.BLANK,
            MenuItemInfo.BLANK,
            MenuItemInfo.BLANK,
            MenuItemInfo.BLANK,
            MenuItemInfo.SEPARATOR,
            MenuItemInfo.REGULAR
        };

    /**
     * The applet file menu holds only the entry that is also the last slot of the full file
     * arrays.
     */
    private static final String [] fileNameApplet =
        {
            NameAndAction.names[10]
        };
    private static final String [] fileActionApplet =
        {
            NameAndAction.actions[10]
        };
    private static final int [] fileMnemonicApplet =
        {
            NameAndAction.mnemonics[10]
        };
    private static final KeyStroke [] fileFastkeyApplet =
        {
            NameAndAction.fastkeys[10]
        };
    private static final int [] fileTypeApplet =
        {
            MenuItemInfo.REGULAR
        };

    private static final String [] editName =
        {
           NameAndAction.names[5]
        };
    private static final String [] editAction =
        {
            NameAndAction.actions[5]
        };
    private static final int [] editMnemonic =
        {
            NameAndAction.mnemonics[5]
        };
    private static final KeyStroke [] editFastkey =
        {
            NameAndAction.fastkeys[5]
        };
    private static final int [] editType =
        {
            MenuItemInfo.REGULAR
        };

    /**
     * Slot 1 is the SUBMENU whose JMenu CreateSubMenu fills during that entry's own construction;
     * slots 5 to 7 carry the same names, actions and initial check states as the popup menu's
     * checkbox entries.
     */
    private static final String [] viewName =
        {
            NameAndAction.names[20],
            NameAndAction.names[42],
            null,
            NameAndAction.names[39],
            null,
            NameAndAction.names[27],
            NameAndAction.names[29],
            NameAndAction.names[51],
            null,
            NameAndAction.names[40],
            NameAndAction.names[3],
            null,
            NameAndAction.names[28],
            NameAndAction.names[26],
            null,
            NameAndAction.names[31],
            NameAndAction.names[30]
        };
    private static final String [] viewAction =
        {
            NameAndAction.actions[20],
            NameAndAction.actions[42],
            null,
            NameAndAction.actions[39],
            null,
            NameAndAction.actions[27],
            NameAndAction.actions[29],
            NameAndAction.actions[51],
            null,
            NameAndAction.actions[40],
            NameAndAction.actions[3],
            null,
            NameAndAction.actions[28],
            NameAndAction.actions[26],
            null,
            NameAndAction.actions[31],
            NameAndAction.actions[30]
        };
    private static final int [] viewMnemonic =
        {
            NameAndAction.mnemonics[20],
            NameAndAction.mnemonics[42],
            0,
            NameAndAction.mnemonics[39],
            0,
            NameAndAction.mnemonics[27],
            NameAndAction.mnemonics[29],
            NameAndAction.mnemonics[51],
            0,
            NameAndAction.mnemonics[40],
            NameAndAction.mnemonics[3],
            0,
            NameAndAction.mnemonics[28],
            NameAndAction.mnemonics[26],
            0,
            NameAndAction.mnemonics[31],
            NameAndAction.mnemonics[30]
        };
    private static final KeyStroke [] viewFastkey =
        {
            NameAndAction.fastkeys[20],
            NameAndAction.fastkeys[42],
            null,
            NameAndAction.fastkeys[39],
            null,
            NameAndAction.fastkeys[27],
            NameAndAction.fastkeys[29],
            NameAndAction.fastkeys[51],
            null,
            NameAndAction.fastkeys[40],
            NameAndAction.fastkeys[3],
            null,
            NameAndAction.fastkeys[28],
            NameAndAction.fastkeys[26],
            null,
            NameAndAction.fastkeys[31],
            NameAndAction.fastkeys[30]
        };
    private static final int [] viewType =
        {
            MenuItemInfo.REGULAR,
            MenuItemInfo.SUBMENU,
            MenuItemInfo.SEPARATOR,
            MenuItemInfo.REGULAR,
            MenuItemInfo.SEPARATOR,
            MenuItemInfo.CHECKBOX_OFF,
            MenuItemInfo.CHECKBOX_OFF,
            MenuItemInfo.CHECKBOX_ON,
            MenuItemInfo.SEPARATOR,
            MenuItemInfo.REGULAR,
            MenuItemInfo.REGULAR,
            MenuItemInfo.SEPARATOR,
            MenuItemInfo.CHECKBOX_ON,
            MenuItemInfo.CHECKBOX_ON,
            MenuItemInfo.SEPARATOR,
            MenuItemInfo.CHECKBOX_ON,
            MenuItemInfo.CHECKBOX_ON
        };
    /**
     * Read only by CreateSubMenu, which indexes all four zoom arrays with one shared index, so
     * they must stay as long as zoomName.
     */
    private static final String [] zoomName =
        {
            NameAndAction.names[43],
            NameAndAction.names[45],
            NameAndAction.names[47],
            NameAndAction.names[49]
        };
    private static final String [] zoomAction =
        {
            NameAndAction.actions[43],
            NameAndAction.actions[45],
            NameAndAction.actions[47],
            NameAndAction.actions[49]
        };
    private static final int [] zoomMnemonic =
        {
            NameAndAction.mnemonics[43],
            NameAndAction.mnemonics[45],
            NameAndAction.mnemonics[47],
            NameAndAction.mnemonics[49]
        };
    private static final KeyStroke [] zoomFastkey =
        {
            NameAndAction.fastkeys[43],
            NameAndAction.fastkeys[45],
            NameAndAction.fastkeys[47],
            NameAndAction.fastkeys[49]
        };
    private static final int [] zoomType =
        {
            MenuItemInfo.REGULAR,
            MenuItemInfo.REGULAR,
            MenuItemInfo.REGULAR,
            MenuItemInfo.REGULAR
        };

    private static final String [] helpName =
        {
            NameAndAction.names[14],
            null,
            NameAndAction.names[0]
        };
    private static final String [] helpAction =
        {
            NameAndAction.actions[14],
            null,
            NameAndAction.actions[0]
        };
    private static final int [] helpMnemonic =
        {
            NameAndAction.mnemonics[14],
            0,
            NameAndAction.mnemonics[0]
        };
    private static final KeyStroke [] helpFastkey =
        {
            NameAndAction.fastkeys[14],
            null,
            NameAndAction.fastkeys[0]
        };
    private static final int [] helpType =
        {
            MenuItemInfo.REGULAR,
            MenuItemInfo.SEPARATOR,
            MenuItemInfo.REGULAR
        };

    /*******************************************************************
     * Creates the zoom menu requested by the parent menu
     ********************************************************************/
    protected void CreateSubMenu(String name, JMenuItem parent,
        ActionListener listener)
    {
        // Runs inside the MenuBarItemInfo constructor for a SUBMENU entry, before that entry's
        // mnemonic and accelerator are set and before CreateMenu registers the view menu; title
        // and mnemonic reuse index 42, the same index as the view menu's SUBMENU slot.
        MenuInfo subMenu =
                new MenuInfo(
                NameAndAction.names[42],
                NameAndAction.mnemonics[42]);

        MenuBarItemInfo[] subMenuItems = new MenuBarItemInfo[zoomName.length];
        for (int i = 0; i < zoomName.length; i++)
            subMenuItems[i] =
                new MenuBarItemInfo(
                    zoomName[i], zoomAction[i], zoomMnemonic[i], zoomFastkey[i],
                    zoomType[i], listener);

        // SetMenuItem first adds every zoom JMenuItem to subMenu's own JMenu; the loop below
        // re-adds them to parent, and since a Swing component has one parent they end up shown
        // under parent only. subMenu is still needed so AddSub records the entries for
        // SetMenuItemOnOff's name search.
        subMenu.SetMenuItem(subMenuItems);
        AddSub(subMenu);


        for (int i = 0; i < zoomName.length; i++)
            parent.add(subMenuItems[i].RetMenuItem());
    }

    /*******************************************************************
     * Creates all menus in the menu bar.
     ********************************************************************/
    public void CreateMenu(ActionListener listener)
    {
        boolean isApplet = (Utils.IsApplet()) ? true : false;
        // Must run before the file entries are built below, because it rewrites slots 10 to 13
        // that the loop then reads.
        if (!isApplet)
            AddRecentFile(fileName, fileAction, fileMnemonic,
                fileType, FILE_START_INDEX);

        // Every menu block follows the same steps: build entries, let SetMenuItem fill the JMenu,
        // add it to the bar, then Add to register it.
        MenuInfo tempMenuInfo =
            new MenuInfo(
                NameAndAction.names[11],
                NameAndAction.mnemonics[11]);

        MenuBarItemInfo[] tempMenuItemInfo;
        if (isApplet)
        {
            tempMenuItemInfo = new MenuBarItemInfo[fileNameApplet.length];
            for (int i = 0; i < fileNameApplet.length; i++)
                tempMenuItemInfo[i] =
                    new MenuBarItemInfo(
                        fileNameApplet[i], fileActionApplet[i],
                        fileMnemonicApplet[i], fileFastkeyApplet[i],
                        fileTypeApplet[i], listener);
        }
        else
        {
            tempMenuItemInfo = new MenuBarItemInfo[fileName.length];
            for (int i = 0; i < fileName.length; i++)
                tempMenuItemInfo[i] =
                    new MenuBarItemInfo(
                        fileName[i], fileAction[i], fileMnemonic[i],
                        fileFastkey[i], fileType[i], listener);
        }
        // Adding to the bar here means the order of the four blocks fixes the menus' left-to-right
        // order; without Add, RetItem and SetMenuItemOnOff would not see these entries.
        tempMenuInfo.SetMenuItem(tempMenuItemInfo);
        add(tempMenuInfo.RetMenu());
        Add(tempMenuInfo);

        tempMenuInfo =
            new MenuInfo(
                NameAndAction.names[8],
                NameAndAction.mnemonics[8]);
        tempMenuItemInfo = new MenuBarItemInfo[editName.length];
        for (int i = 0; i < editName.length; i++)
            tempMenuItemInfo[i] =
                new MenuBarItemInfo(
                    editName[i], editAction[i], editMnemonic[i],
                    editFastkey[i], editType[i], listener);
        tempMenuInfo.SetMenuItem(tempMenuItemInfo);
        add(tempMenuInfo.RetMenu());
        Add(tempMenuInfo);

        tempMenuInfo =
            new MenuInfo(
                NameAndAction.names[41],
                NameAndAction.mnemonics[41]);
        // Constructing slot 1 triggers CreateSubMenu here, so the zoom entries are registered
        // through AddSub before the view menu itself goes through Add.
        tempMenuItemInfo = new MenuBarItemInfo[viewName.length];
        for (int i = 0; i < viewName.length; i++)
            tempMenuItemInfo[i] =
                new MenuBarItemInfo(
                    viewName[i], viewAction[i], viewMnemonic[i],
                    viewFastkey[i], viewType[i], listener);
        tempMenuInfo.SetMenuItem(tempMenuItemInfo);
        add(tempMenuInfo.RetMenu());
        Add(tempMenuInfo);

        tempMenuInfo =
            new MenuInfo(
                NameAndAction.names[13],
                NameAndAction.mnemonics[13]);
        tempMenuItemInfo = new MenuBarItemInfo[helpName.length];
        for (int i = 0; i < helpName.length; i++)
            tempMenuItemInfo[i] =
                new MenuBarItemInfo(
                    helpName[i], helpAction[i], helpMnemonic[i],
                    helpFastkey[i], helpType[i], listener);
        tempMenuInfo.SetMenuItem(tempMenuItemInfo);
        add(tempMenuInfo.RetMenu());
        Add(tempMenuInfo);

        // Runs last because SetMenuItemOnOff searches only menus already registered; indices 24
        // and 25 match file slots 3 and 4, which therefore start disabled, and the search stops at
        // the first matching name, main menus before submenus.
        if (!isApplet)
        {
            SetMenuItemOnOff(NameAndAction.names[24],
                false);
            SetMenuItemOnOff(NameAndAction.names[25],
                false);
        }
    }
}
