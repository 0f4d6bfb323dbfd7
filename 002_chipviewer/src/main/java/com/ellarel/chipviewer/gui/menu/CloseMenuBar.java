/*
 * Builds the window's menu bar from parallel static tables: for each menu, arrays of names,
 * actions, mnemonics, fast keys and item types taken from NameAndAction by index. CreateMenu turns
 * each row into a MenuBarItemInfo, attaches the rows to a MenuInfo, puts its Swing menu on the bar
 * and passes the MenuInfo to Add. In applet mode the File menu holds one item, the Edit menu is
 * skipped and AddRecentFile is not called.
 */
package com.ellarel.chipviewer.gui.menu;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class CloseMenuBar extends MenuBar
{
	///////////////////////////////////////////////////////////////////////////
	// Data
	///////////////////////////////////////////////////////////////////////////

private static final int			FILE_START_INDEX = 4;
/**
 * The five File tables are parallel, with 10 rows each, and row i in every table describes the
 * same item. Separator and blank rows carry null names and actions and 0 mnemonics.
 */
private static final String[]		fileName =
{ 
	NameAndAction.names[16], null, NameAndAction.names[19], null,
	null, null, null, null, null,
	NameAndAction.names[10]
};
private static final String[]		fileAction =
{ 
	NameAndAction.actions[16], null, NameAndAction.actions[19], null,
	null, null, null, null, null,
	NameAndAction.actions[10]
};
private static final int[]			fileMnemonic =
{ 
	NameAndAction.mnemonics[16], 0,
	NameAndAction.mnemonics[19], 0,
	0, 0, 0, 0, 0,
	NameAndAction.mnemonics[10]
};
private static final KeyStroke[]	fileFastkey = 
{ 
	NameAndAction.fastkeys[16], null,
	NameAndAction.fastkeys[19], null,
	null, null, null, null, null,
	NameAndAction.fastkeys[10]
};
/**
 * Row types: item, separator, item with REGULAR_OFF type, separator, four blanks, separator, item.
 */
private static final int[]			fileType =
{ MenuItemInfo.REGULAR, MenuItemInfo.SEPARATOR, MenuItemInfo.REGULAR_OFF, MenuItemInfo.SEPARATOR, MenuItemInfo.BLANK,
MenuItemInfo.BLANK, MenuItemInfo.BLANK, MenuItemInfo.BLANK, MenuItemInfo.SEPARATOR, MenuItemInfo.REGULAR };
/**
 * The applet File menu keeps only entry 10, the last item of the full File menu.
 */
private static final String[]		fileNameApplet =
{ NameAndAction.names[10] };
private static final String[]		fileActionApplet =
{ NameAndAction.actions[10] };
private static final int[]			fileMnemonicApplet =
{ NameAndAction.mnemonics[10] };
private static final KeyStroke[]	fileFastkeyApplet =
{ NameAndAction.fastkeys[10] };
private static final int[]			fileTypeApplet =
{ MenuItemInfo.REGULAR };
private static final String[]		editName =
{ NameAndAction.names[5] };
private static final String[]		editAction =
{ NameAndAction.actions[5] };
private static final int[]			editMnemonic =
{ NameAndAction.mnemonics[5] };
private static final KeyStroke[]	editFastkey =
{ NameAndAction.fastkeys[5] };
private static final int[]			editType =
{ MenuItemInfo.REGULAR };
private static final String[]		viewName =
{ NameAndAction.names[31], 
NameAndAction.names[30] };
private static final String[]		viewAction =
{ NameAndAction.actions[31],
NameAndAction.actions[30] };
private static final int[]			viewMnemonic =
{ NameAndAction.mnemonics[31],
NameAndAction.mnemonics[30] };
private static final KeyStroke[]	viewFastkey =
{ NameAndAction.fastkeys[31],
NameAndAction.fastkeys[30] };
/**
 * Both View items are checkboxes that start checked.
 */
private static final int[]			viewType =
{ MenuItemInfo.CHECKBOX_ON, MenuItemInfo.CHECKBOX_ON };
private static final String[]		helpName =
{ NameAndAction.names[14], null,
NameAndAction.names[0] };
private static final String[]		helpAction = 
{ NameAndAction.actions[14], null,
NameAndAction.actions[0] };
private static final int[]			helpMnemonic =
{ NameAndAction.mnemonics[14], 0,
NameAndAction.mnemonics[0] };
private static final KeyStroke[]	helpFastkey =
{ NameAndAction.fastkeys[14], null,
NameAndAction.fastkeys[0] };
/**
 * The middle null row is a separator between the two Help items.
 */
private static final int[]			helpType = 
{ MenuItemInfo.REGULAR, MenuItemInfo.SEPARATOR, MenuItemInfo.REGULAR };

	///////////////////////////////////////////////////////////////////////////
	// Methods
	///////////////////////////////////////////////////////////////////////////

protected void CreateSubMenu( String prefix, JMenuItem item, ActionListener l )
{
}

public void CreateMenu( ActionListener l )
{
	MenuInfo			menu;
	MenuBarItemInfo[]	menuItems;
	// Applet mode is read once, and both the File layout and whether Edit exists depend on it.
	boolean				applet = Utils.IsApplet();
	
	// Called with the same arrays before the File items are built from them, and only outside
	// applet mode.
	if ( !applet ) AddRecentFile( fileName, fileAction, fileMnemonic, fileType, FILE_START_INDEX );
	
	menu = new MenuInfo( NameAndAction.names[11], NameAndAction.mnemonics[11] );
	
	if ( applet )
	{
		// The array is sized from the name table, but the loop reads all five tables at index i,
		// so every table in a set must be at least that long.
		menuItems = new MenuBarItemInfo[fileNameApplet.length];
	
		for( int i = 0; i < fileNameApplet.length; i++ )
			menuItems[i] = new MenuBarItemInfo( fileNameApplet[i], fileActionApplet[i],
							fileMnemonicApplet[i], fileFastkeyApplet[i], fileTypeApplet[i], l );
	}
	else
	{
		menuItems = new MenuBarItemInfo[fileName.length];
	
		for( int i = 0; i < fileName.length; i++ )
			menuItems[i] = new MenuBarItemInfo( fileName[i], fileAction[i],
							fileMnemonic[i], fileFastkey[i], fileType[i], l );
	}
	
	// Items are attached before the menu is placed on the bar, so the menu goes on complete.
	menu.SetMenuItem( menuItems );
	// add places the Swing menu on the bar; Add also gives the MenuInfo to the MenuBar method of
	// that name.
	add( menu.RetMenu() );
	Add( menu ); 
	
	// The Edit menu exists only outside applet mode.
	if ( !applet )
	{
		menu = new MenuInfo( NameAndAction.names[8], NameAndAction.mnemonics[8] );
		menuItems = new MenuBarItemInfo[editName.length];
	
		for( int i = 0; i < editName.length; i++ )
			menuItems[i] = new MenuBarItemInfo( editName[i], editAction[i],
							editMnemonic[i], editFastkey[i], editType[i], l );
	
		menu.SetMenuItem( menuItems );
		add( menu.RetMenu() );
		Add( menu ); 
	}
	
	// Menus are added in the order File, Edit, View, Help, which is the order they appear on the
	// bar.
	menu = new MenuInfo( NameAndAction.names[41], NameAndAction.mnemonics[41] );
	menuItems = new MenuBarItemInfo[viewName.length];
	
	for( int i = 0; i < viewName.length; i++ )
		menuItems[i] = new MenuBarItemInfo( viewName[i], viewAction[i],
						viewMnemonic[i], viewFastkey[i], viewType[i], l );

	menu.SetMenuItem( menuItems );
	add( menu.RetMenu() );
	Add( menu );
	
	// The Help menu is built last, from its three-row tables.
	menu = new MenuInfo( NameAndAction.names[13], NameAndAction.mnemonics[13] );
	menuItems = new MenuBarItemInfo[helpName.length];
	
	for( int i = 0; i < helpName.length; i++ )
		menuItems[i] = new MenuBarItemInfo( helpName[i], helpAction[i],
						helpMnemonic[i], helpFastkey[i], helpType[i], l );

	menu.SetMenuItem( menuItems );
	add( menu.RetMenu() );
	Add( menu );
}

}
