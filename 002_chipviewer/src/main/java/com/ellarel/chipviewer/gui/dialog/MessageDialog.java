package com.ellarel.chipviewer.gui.dialog;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * CLASS:
 *      MessageDialog
 *
 * DESCRIPTION:
 *      This class is used to display message, input and question dialog boxes
 *          - ERROR_MESSAGE
 *          - INFORMATION_MESSAGE
 *          - input selection
 *          - yes/no question
 *
 */

public class MessageDialog
{
        // PRIVATE FUNCTION
    private static void ShowDialog(Component owner, String msg, String title, int type, Icon icon)
    {
        // A null icon lets JOptionPane use its default icon for the message type.
        if (icon == null) {
            JOptionPane.showMessageDialog(owner, msg, title, type);
        } else {
            JOptionPane.showMessageDialog(owner, msg, title, type, icon);
        }
    }

        // PUBLIC FUNCTION
    public static void Error(Component owner, String msg)
    {
        ShowDialog(owner, msg, "Error", JOptionPane.ERROR_MESSAGE, null);
    }

    public static void Info(Component owner, String msg)
    {
        ShowDialog(owner, msg, "Info", JOptionPane.INFORMATION_MESSAGE, null);
    }

    public static String Input(Component owner, String msg, String title, Object[] selectValues, Object init)
    {
        // Returns null when the user cancels. The cast requires the chosen value to be a String.
        return (String)JOptionPane.showInputDialog(owner, msg, title, JOptionPane.PLAIN_MESSAGE, null, selectValues, init);
    }
    
	public static int Question(Component owner, String msg)
	{
        // Returns JOptionPane.YES_OPTION, NO_OPTION, or CLOSED_OPTION when the window is closed
        // without answering.
        return JOptionPane.showConfirmDialog(owner, msg, "Question", JOptionPane.YES_NO_OPTION);
	}
}

/* END OF FILE */
