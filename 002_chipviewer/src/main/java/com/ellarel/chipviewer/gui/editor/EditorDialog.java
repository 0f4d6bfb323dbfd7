package com.ellarel.chipviewer.gui.editor;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.dialog.MessageDialog;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.inout.URLOutStream;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * Modal text editor or viewer. The file loads on a background thread. Save writes a local file, or
 * in applet mode sends lines through URLOutStream.
 */
public class EditorDialog
        extends JDialog
        implements ActionListener {

    // Size of an editor
    private static final int INITIAL_WIDTH = 600;
    private static final int INITIAL_HEIGHT = 700;
    // Index of a button
    private static final int SAVE = 0;
    private static final int EXIT = 1;
    /**
     * images, names and actions must stay parallel to these indexes. SAVE is what
     * CreateControlPanel skips in VIEW mode.
     */
    private static final int HELP = 2;
    // Image for each button
    private static final String[] images = {"chipviewer/data/images/save.gif",
                                            "chipviewer/data/images/exit.gif",
                                            "chipviewer/data/images/help.gif"};
    // Button names and actions
    private static final String[] names = {NameAndAction.names[24],
                                           NameAndAction.names[10],
                                           NameAndAction.names[13]};
    /**
     * Kept parallel to names; actionPerformed tests actions by position.
     */
    private static final String[] actions = {NameAndAction.actions[24],
                                             NameAndAction.actions[10],
                                             NameAndAction.actions[13]};
    // Editor panel for editing
    private JTextComponent m_editor;
    // Owner
    private JFrame m_owner;
    // File name
    private String m_fname;
    // Flag to indicate if the file has been saved
    private boolean m_isSave = false;

    // A file loader that runs in a separate thread to load the given file
    private static class FileLoader extends Thread {

        // The document
        private Document m_doc;
        // File name
        private String m_fname;

        /**
         * The priority is below normal so loading yields to the event thread.
         */
        public FileLoader(String fname, Document doc) {
            // Set a priority below normal
            setPriority(Thread.NORM_PRIORITY - 1);

            // Cache the input parameters
            m_fname = fname;
            m_doc = doc;
        }

        public void run() {
            // Open file
            InStream is = Utils.OpenInputFile(m_fname);
            // If the file cannot be opened the editor stays empty and no message is shown.
            if (is == null) return;

            // Load the file line-by-line
            try {
                while (is.GetLine()) {
                    // Appending at the current length keeps lines in file order. A newline is
                    // added after every line read.
                    m_doc.insertString(m_doc.getLength(), is.ToString() + "\n", null);
                }
            } catch (BadLocationException e) {
                System.out.println(e);
            }
            // Also reached after a BadLocationException, since the catch doesn't rethrow.
            is.Close();
        }
    }

    private JPanel CreateControlPanel(int mode) {
        // cache colors
        Color bg = getBackground();
        Color fg = getForeground();

        // make a panel to hold all buttons
        JPanel panel = new JPanel();
        panel.setBackground(bg);
        panel.setForeground(fg);

        // check to see if we are in an applet mode
        boolean isApplet = Utils.IsApplet();

        // create other buttons
        for (int i = 0; i < names.length; i++) {
            // we don't add the save button if the editor is running as a viewer
            if (mode == Editor.VIEW && i == SAVE) continue;

            // Create a button
            JButton button = new JButton(names[i]);
            button.setActionCommand(actions[i]);
            button.addActionListener(this);
            button.setBackground(bg);
            button.setForeground(fg);

            // Add image
            ImageIcon icon = null;
            String iname = Utils.FindFile(images[i]);
            // In applet mode FindFile's result is used as a URL, otherwise as a file path. A
            // malformed URL leaves the button without an icon.
            if (isApplet) {
                try {
                    URL url = new URL(iname);
                    icon = new ImageIcon(url);
                } catch (Exception e) {
                    System.out.println(e);
                }
            } else {
                icon = new ImageIcon(iname);
            }
            if (icon != null) button.setIcon(icon);

            // Add button to the panel
            panel.add(button);
        }

        return panel;
    }

    private JScrollPane CreateEditorPanel(String fname) {
        // cache colors
        Color bg = getBackground();
        Color fg = getForeground();

        // create and init the text-area editor
        m_editor = new JTextArea();
        m_editor.setBackground(bg);
        m_editor.setForeground(fg);
        JScrollPane scroll = new JScrollPane(m_editor, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // set file name
        setTitle(fname);

        // start a thread to load the file
        Thread loader = new FileLoader(fname, m_editor.getDocument());
        // The loader starts before the dialog is shown; the constructor does not wait for loading
        // to finish.
        loader.start();

        return scroll;
    }

    // Save click
    private void Save() {
        String str;
        // Get text
        str = m_editor.getText();
        // The target name is RetEnv(9), a slash, then the last segment of m_fname.
        // For "dir/x.txt" the appended part is "x.txt".
        if (Utils.IsApplet()) {
            // create a new file name
            String fname = Environment.RetEnv(Environment.OUTPUTDIR) + "/" +
                    m_fname.substring(m_fname.lastIndexOf("/") + 1);
            // update the file line by line: the first line overwrites, the rest are appended
            boolean firstTime = true;
            int indexOf;
            // Each pass sends one line without its newline, then drops it from str.
            while ((indexOf = str.indexOf("\n")) != -1) {
                if (firstTime) {
                    URLOutStream.Write(URLOutStream.NEW, fname, str.substring(0, indexOf));
                    firstTime = false;
                } else
                    URLOutStream.Write(URLOutStream.APPEND, fname, str.substring(0, indexOf));
                str = str.substring(indexOf + 1);
            }
            if (str.length() > 0) URLOutStream.Write(firstTime ? URLOutStream.NEW : URLOutStream.APPEND, fname, str);
            // Data has been saved
            m_isSave = true;
            return;
        }
        OutStream os = Utils.OpenOutputFile(m_fname);
        // If the file cannot be opened, m_isSave stays false.
        if (os == null) return;
        try {
            os.Write(m_editor.getText());
            // This is set only after Write returns, so an IOException leaves it false.
            m_isSave = true;
        } catch (IOException e) {
            Utils.Assert(e, Utils.ERROR);
        }
        // Reached whether or not Write threw.
        os.Close();
    }

    // Exit click
    private void Exit() {
        // Hiding the modal dialog lets Editor.Edit continue and read IsSaved.
        setVisible(false);
    }

    // Help click
    private void Help() {
        MessageDialog.Info(m_owner, "Help is not available at this time...");
    }

    public EditorDialog(JFrame owner, String title, String fname, int mode) {

        // call this super first
        super(owner, title, true);

        // cache color definitions
        Color bg = owner.getBackground();
        // owner must not be null.
        Color fg = owner.getForeground();

        // these are the default colors of the editor
        setBackground(bg);
        setForeground(fg);

        // save the owner
        m_owner = owner;

        // save file name
        m_fname = fname;

        // setup the action panel
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.setBackground(bg);
        panel.setForeground(fg);

        // add control panel
        panel.add(CreateControlPanel(mode), BorderLayout.NORTH);

        // add editor panel
        panel.add(CreateEditorPanel(fname), BorderLayout.CENTER);

        // set panel to contentpane
        setContentPane(panel);

        // determine size of the editor
        setSize(INITIAL_WIDTH, INITIAL_HEIGHT);

        // determine the position of the editor
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centred on the screen, not on the owner. On 1280x1024 the corner is (340, 162).
        setLocation(screenSize.width / 2 - INITIAL_WIDTH / 2,
                    screenSize.height / 2 - INITIAL_HEIGHT / 2);
    }

    // Return the save status
    public boolean IsSaved() {
        // Once any save succeeds, this stays true for the life of the dialog.
        return m_isSave;
    }

    // Action handling
    public void actionPerformed(ActionEvent e) {
        String cmd = e.getActionCommand();
        if (cmd.equals(actions[SAVE])) Save();
        else if (cmd.equals(actions[EXIT])) Exit();
        else if (cmd.equals(actions[HELP])) Help();
    }
}
