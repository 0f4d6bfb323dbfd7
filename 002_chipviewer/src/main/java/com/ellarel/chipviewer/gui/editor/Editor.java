package com.ellarel.chipviewer.gui.editor;

import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;
import java.io.File;
import java.util.Arrays;

import javax.swing.JFrame;

/**
 * Opens a file either in an external program or in the internal EditorDialog.
 */
public class Editor {

  // Editor title
  private static final String TITLE = "ChipViewer Editor";

  // The editor can work as an editor or a viewer
  public static final int EDIT = 0;
  public static final int VIEW = 1;

  // The owner of this editor
  private Component m_owner;

  // Create an editor with the given owner
  public Editor(Component owner) {
    m_owner = owner;
  }

  // Open the given "fname" for editing. The editor is assumed to be in a
  // modal mode. The parameter "interOnly" is used to determine if we can read
  // from the file using the interactive mode only.
  public boolean Edit(String fname, int mode, boolean interOnly) {
    if (fname == null) return false;

    if (!interOnly) {
      // there is no input file
      if (!Utils.IsApplet()) {
        File inFile = new File(fname);
        // In applet mode the local existence check is skipped.
        if (!inFile.exists()) return false;
      }
      // the user has specified an editor to handle this
      String exec = Environment.RetEnv(Environment.EDITOR);
      // "internal" skips the external launch and falls through to the dialog.
      if (exec != null && exec.equals("internal")) ; // run it internally
      else if (exec == null || exec.equals("default")) {
        String[] cmd = null;
        String os = Environment.RetEnv(Environment.PLATFORM);
        if (os.equals("nt"))
          cmd = new String[] {"notepad", fname};
        else
          cmd = new String[] {"xterm", "-geometry", "80x25", "-e", "vi", fname};
        try {
          Process p = Runtime.getRuntime().exec(cmd);
          // waitFor blocks the calling thread until the external editor ends.
          p.waitFor();
          if (p.exitValue() == 0) return true;
          return false;
        } catch (Exception e) {
          System.out.println(e);
        }
      } else {
        // run the edit exec
        String[] words = exec.trim().split("\\s+");
        String[] cmd = Arrays.copyOf(words, words.length + 1);
        cmd[words.length] = fname;
        try {
          Process p = Runtime.getRuntime().exec(cmd);
          p.waitFor();
          if (p.exitValue() == 0) return true;
          return false;
        } catch (Exception e) {
          // After an exception, execution falls through to the internal dialog.
          System.out.println(e);
        }
      }
    }

    // check the owner
    if (m_owner == null || !(m_owner instanceof JFrame)) return false;

    // run it internally
    EditorDialog dialog = new EditorDialog((JFrame)m_owner,TITLE,fname,mode);
    // The dialog is modal, so this blocks until it is hidden; only then is IsSaved read.
    dialog.setVisible(true);
    return dialog.IsSaved();
  }
}
