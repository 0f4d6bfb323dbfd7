/*
 * Non-modal help window showing HTML pages in a read-only editor pane, with four navigation
 * buttons above it. Visited pages are kept in m_urls, with m_pos the index on display and m_cnt
 * the last index. Following a link or choosing the contents page truncates entries past the
 * current one and appends the new URL, while the back and forward buttons only move m_pos. Button
 * enabling is updated after each step to match the position in that list, and Restart returns to
 * the start page with a one-entry history.
 */
package com.ellarel.chipviewer.gui.help;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.utility.url.URLArray;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.Document;

public class HelpDialog extends JDialog implements ActionListener {

   private static final int    INITIAL_WIDTH = 600;
   private static final int    INITIAL_HEIGHT = 700;

   /**
    * Indexes into the button, name, action and image arrays; each of those arrays lists its
    * entries in this order.
    */
   private static final int    BACKWARD = 0;
   private static final int    FORWARD  = 1;
   private static final int    CONTENT  = 2;
   private static final int    EXIT     = 3;

   /**
    * Each path is resolved through Utils.FindFile when the control panel is built.
    */
   private static final String images[] = {"chipviewer/data/images/backward.gif",
                                           "chipviewer/data/images/forward.gif",
                                           "chipviewer/data/images/content.gif",
                                           "chipviewer/data/images/exit.gif"};
   /**
    * Labels and action commands come from fixed NameAndAction positions; actionPerformed tells
    * buttons apart only by these action strings.
    */
   private static final String names[] = {NameAndAction.names[2],
                                          NameAndAction.names[12],
                                          NameAndAction.names[7],
                                          NameAndAction.names[10]};
   private static final String actions[] = {NameAndAction.actions[2],
                                            NameAndAction.actions[12],
                                            NameAndAction.actions[7],
                                            NameAndAction.actions[10]};

   private        Viewer       m_help;
   private        URL          m_startURL;
   private        URLArray     m_urls;
   /**
    * Index in m_urls of the page on display.
    */
   private        int          m_pos;
   /**
    * Index of the last history entry after the most recent link or contents step; Back and Forward
    * leave it unchanged.
    */
   private        int          m_cnt;
   private        JButton[]    m_buttons;

   private static class Viewer extends JEditorPane {

       private final HelpDialog outer;

       public Viewer(HelpDialog outer) {
           this.outer = outer;
       }

      /**
       * Ignores the requested position and moves the caret to the end of the current document,
       * doing nothing when there is no document.
       */
      public void setCaretPosition(int position ) {
         Document doc = this.getDocument();

         if ( doc != null ) {
            super.setCaretPosition(doc.getLength() );
         }
      }

   }

   private class LinkListener implements HyperlinkListener {

      public void hyperlinkUpdate(HyperlinkEvent e) {
         if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            try {
              // History changes only after setPage succeeds; a failing load is swallowed and
              // leaves history and buttons as they were.
              m_help.setPage(e.getURL());
              m_pos++;
              // Trunc URL array
              if (m_cnt >= m_pos) {
                 // Drops every entry from m_cnt down to the new position, discarding forward
                 // history. Example: history [A,B,C] with m_cnt 2, viewed at A after two Backs;
                 // following link D makes m_pos 1, removes C and B, then inserts D to give [A,D]
                 // with m_cnt 1.
                 for (int i=m_cnt; i>=m_pos; i--) {
                     m_urls.removeElementAt (i);
                 }
              }
              m_cnt = m_pos;
              // Insert URL into URL array
              m_urls.insertElementAt (e.getURL(), m_pos);
              // Back is possible
              m_buttons[BACKWARD].setEnabled (true);
              // Forward is NOT possible
              m_buttons[FORWARD].setEnabled (false);
            } catch (Exception exp) { ; }
         }
      }

   }


   /**
    * Returns null when the start URL is malformed or cannot be loaded, which the constructor
    * checks; on success the history holds just the start URL at index 0.
    */
   private Viewer CreateHelpPanel (String fname) {

      // Create help pane
      Viewer help = new Viewer (this);
      help.setBackground (getBackground());
      help.setForeground (getForeground());
      // Make help-pane non-editable
      help.setEditable(false);
      // Display start page
      try {
         m_startURL = new URL (fname);
         help.setPage (m_startURL);
         // Create URL array
         m_urls     = new URLArray ();
         m_pos      = 0;
         m_cnt      = 0;
         m_urls.insertElementAt (m_startURL, m_pos);
         // Add Hyperlink listener
         help.addHyperlinkListener (new LinkListener ());
      } catch (Exception e) {
         System.out.println( e );
         help = null;          // Null return value upon return
      }

      return help;

   }

   private JPanel CreateControlPanel () {

      // Sample colors
      Color bg = getBackground();
      Color fg = getForeground();

      // Create controller panel
      JPanel panel  = new JPanel ();
      panel.setBackground(bg);
      panel.setForeground(fg);
      boolean isApplet = Utils.IsApplet();
      // Construct buttons
      m_buttons = new JButton [names.length];
      for (int i=0; i<names.length; i++) {
         m_buttons[i] = new JButton (names[i]);
         m_buttons[i].setBackground (bg);
         m_buttons[i].setForeground (fg);
         m_buttons[i].setActionCommand (actions[i]);
         m_buttons[i].addActionListener (this);
         // Back and Forward start disabled because the history holds only the start page.
         if ((i == BACKWARD) || (i == FORWARD))
             m_buttons[i].setEnabled (false);
         // Set-up button image
        ImageIcon icon = null;
        String    iname = Utils.FindFile(images[i]);
        // In an applet the found path is treated as a URL, and a malformed one leaves the button
        // without an icon; otherwise it is read as a file path.
        if (isApplet) {
           try {
            URL     url = new URL(iname);
            icon = new ImageIcon (url);
           } catch (Exception e) {
             System.out.println( e );
           }
        } else {
           icon = new ImageIcon (iname);
        }
        if (icon != null)
            m_buttons[i].setIcon(icon);
        // Add button to control panel
        panel.add (m_buttons[i]);
      }

      return panel;

   }


   /**
    * Moves one entry back and disables Back on reaching the first entry; Forward becomes possible
    * since an entry now lies ahead.
    */
   private void Back () {
      try {
         m_pos--;
         m_help.setPage(m_urls.ElementAt(m_pos));
         m_help.setCaretPosition (0);
      } catch (Exception exp) { ; }
      // Back is clicked
      if (m_pos == 0)
         m_buttons[BACKWARD].setEnabled (false);
      m_buttons[FORWARD].setEnabled (true);
   }

   /**
    * Moves one entry ahead, disabling Forward once the last element of m_urls is shown.
    */
   private void Forward () {
      try {
         m_pos++;
         m_help.setPage(m_urls.ElementAt(m_pos));
         m_help.setCaretPosition (0);
      } catch (Exception exp) { ; }
      // Forward is clicked
      if (m_pos == m_urls.size()-1)
         m_buttons[FORWARD].setEnabled(false);
      m_buttons[BACKWARD].setEnabled(true);
   }

   /**
    * Treats the start page like a followed link: it is appended after the current position and
    * forward history past it is discarded, so Back returns to the page shown before.
    */
   private void Content () {
      try {
         m_help.setPage(m_startURL);
         m_help.setCaretPosition(0);
         m_pos++;
         if (m_cnt >= m_pos) {
            for (int i=m_cnt; i>=m_pos; i--) {
                m_urls.removeElementAt (i);
            }
         }
         m_cnt = m_pos;
         m_urls.insertElementAt (m_startURL, m_pos);
      } catch (Exception e) { ; }
      // Forward is NOT possible
      m_buttons[FORWARD].setEnabled (false);
      m_buttons[BACKWARD].setEnabled (true);
   }

   private void Exit () {
      setVisible (false);
   }

   /**
    * Creates a Help Dialog
    *
    */
   public HelpDialog (JFrame owner, String title, String fname) {

      // Non-modal, so the owner frame stays usable while help is open.
      super (owner, title, false);

      // Sample colors
      Color bg = owner.getBackground();
      Color fg = owner.getForeground();

      setBackground (bg);
      setForeground (fg);

      // Create help pane
      if (Utils.IsApplet()) {
	 m_help = CreateHelpPanel(fname);
      } else {
         // Outside an applet the name is a local path, made into a file URL by the prefix.
         m_help = CreateHelpPanel("file:"+fname);
      }

      // When the start page fails to load, the dialog gets no content pane, size or location.
      if ( m_help != null ) {
         // Create content pane
         JPanel contentPane = new JPanel (new BorderLayout ());
         contentPane.setBackground (bg);
         contentPane.setForeground (fg);
         JScrollPane scroll = new JScrollPane (m_help, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
         // Compose control panel and help viewer in content pane
         contentPane.add(CreateControlPanel (), BorderLayout.NORTH);
         contentPane.add (scroll, BorderLayout.CENTER);
         // Set dialog content pane
        setContentPane(contentPane);
         // Size and location
         setSize(INITIAL_WIDTH, INITIAL_HEIGHT);
         Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
         // Centers the dialog: on a 1280x1024 screen the top-left corner lands at (340, 162).
         setLocation(screenSize.width/2- INITIAL_WIDTH/2,
                     screenSize.height/2- INITIAL_HEIGHT/2);
      }

   }

   /**
    * Dispatches by action command string; unknown commands are ignored.
    */
   public void actionPerformed(ActionEvent e) {
     String cmd = e.getActionCommand();
     if (cmd.equals(actions[BACKWARD])) {
        Back ();
     } else if (cmd.equals(actions[FORWARD])) {
        Forward ();
     } else if (cmd.equals(actions[CONTENT])) {
        Content ();
     } else if (cmd.equals(actions[EXIT])) {
        Exit ();
     }
   }

   /**
    * Reloads the start page and resets the history to that single entry, so both navigation
    * buttons end disabled.
    */
   public void Restart () {
      try {
         m_help.setPage(m_startURL);
         m_help.setCaretPosition(0);
         m_urls.removeAllElements ();
         m_pos = 0;
         m_cnt = 0;
         m_urls.insertElementAt (m_startURL, m_pos);
      } catch (Exception e) { ; }
      // Back and forward are NOT possible
      m_buttons[FORWARD].setEnabled (false);
      m_buttons[BACKWARD].setEnabled (false);
   }

}
