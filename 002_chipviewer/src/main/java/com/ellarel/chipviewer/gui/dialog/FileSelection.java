/*
 * Wraps a file chooser with extension-based filters: for opening, two specific file types plus an
 * all-files entry, and for saving, one type plus all-files. Show sets the title, runs the dialog
 * and returns the chosen file's absolute path, or null when nothing is approved.
 */
package com.ellarel.chipviewer.gui.dialog;

import com.ellarel.chipviewer.utility.file.FileType;
import com.ellarel.chipviewer.utility.util.Message;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * CLASS:
 *      FileSelection
 *
 * DESCRIPTION:
 *      This class is used to display file selection dialog box.

 */

public class FileSelection extends JFileChooser
{
        // CONSTANT
    public static final int OPEN = 0, SAVE = 1;
    private static final String[] title = { "Open", "Save As" };

        // GUTS
    private static class FileSelectionFilter extends FileFilter
    {
        private String m_ext, m_type;

        FileSelectionFilter(String ext, String type)
        {
            m_ext = ext;
            m_type = type;
        }

        public boolean accept(File file)
        {
            // Directories always pass so the user can still navigate into them.
            if (file.isDirectory()) {
                return true;
            }
                // index 0 is the "all files" extension
            if (m_ext.equals(FileType.fileExt[0])) {
                return true;
            }

            String ext = Utils.GetFileExtension(file);
            if (ext == null) {
                return false;
            }
            // The match is exact and case-sensitive against the extension from
            // Utils.GetFileExtension; a file with no extension is rejected above.
            if (ext.equals(m_ext)) {
                return true;
            }
            return false;
        }

        public String getDescription()
        {
            return m_type;
        }
    }

        // PRIVATE FUNCTION
    private String RetFileType(int type)
    {
        // Only 1 and 2 are mapped; any other value yields a null description.
        if (type == 1) {
            return Message.RetMessage(Message.NDS_FILES_FILTER);
        } else if (type == 2) {
            return Message.RetMessage(Message.NGD_FILES_FILTER);
        }

        return null;
    }

        // PUBLIC FUNCTION
    public FileSelection(String path, int type)
    {
        super(path);
        // Any type other than OPEN builds the save filters; setFileFilter makes the first filter
        // the one initially selected.
        if (type == OPEN) {
            setFileFilter(new FileSelectionFilter(FileType.fileExt[1], RetFileType(1)));
            addChoosableFileFilter(new FileSelectionFilter(FileType.fileExt[2], RetFileType(2)));
            addChoosableFileFilter(new FileSelectionFilter(FileType.fileExt[0], FileType.fileType[0]));
        } else {
            setFileFilter(new FileSelectionFilter(FileType.fileExt[3], FileType.fileType[3]));
            addChoosableFileFilter(new FileSelectionFilter(FileType.fileExt[0], FileType.fileType[0]));
        }
    }

    public String Show(Component comp, int type)
    {
        // Types above SAVE get null without the chooser being shown.
        if (type > SAVE) {
            return null;
        }

        setDialogTitle(title[type]);
        // The title doubles as the approve-button text.
        int action = showDialog(comp, title[type]);

        if (action == APPROVE_OPTION) {
            File file = getSelectedFile();

            // Only an approved selection yields a path; cancel or error falls through to null.
            return file.getAbsolutePath();
        }

        return null;
    }
}

/* END OF FILE */
