/*
 * Builds one shared status row with a read-only text field and a progress bar ranging 0 to 100,
 * and keeps both in static fields so any code can update them later. CreateStatusBar must run
 * before any setter, because each setter dereferences those fields. Calling it again replaces them
 * with a fresh panel.
 */
package com.ellarel.chipviewer.gui.statusbar;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

public class StatusBar {
	    private static JTextField         m_textArea = null;
		private static JProgressBar       m_progressBar = null;
		private static JPanel             m_panel = null;

	    public static JPanel CreateStatusBar( int width,
	    		                              int height) {
	    	m_panel = new JPanel();
	    	m_panel.setPreferredSize(new Dimension(width,height));
		    m_panel.setBorder(BorderFactory.createLineBorder(m_panel.getBackground(),1));
		    m_panel.setLayout(new BoxLayout(m_panel,BoxLayout.X_AXIS));
		    m_textArea = new JTextField();
		    m_textArea.setEditable(false);
		    // The text field gets three quarters of the width and the bar gets one quarter, using
		    // integer division; with width 400 that gives 300 and 100 pixels.
		    m_textArea.setPreferredSize(new Dimension((3*width)/4,height));
		    m_panel.add(m_textArea);
		    m_panel.add(Box.createHorizontalStrut(5));
		    // JProgressBar's model clamps values passed to SetValue into the range 0 to 100.
		    m_progressBar = new JProgressBar(0,100);
		    m_progressBar.setPreferredSize(new Dimension(width/4,height));
		    m_progressBar.setValue(0);
		    m_panel.add(m_progressBar);
		    return m_panel;
	    }
	    
	    public static void SetText(String text) { m_textArea.setText(text); }
	    public static void ClearText() { m_textArea.setText(null);}
	    public static void SetValue(int value) { m_progressBar.setValue(value); }
	    public static void ClearValue() { m_progressBar.setValue(0);}
	    public static   void Revalidate() { m_panel.revalidate(); }
	    public static   void SetStatus(String text, int value) {
	    	    m_textArea.setText(text);
	    	    m_progressBar.setValue(value);
		        m_panel.revalidate();
	    }
	    public static   void ClearStatus() {
	    	    m_textArea.setText(null);
	    	    m_progressBar.setValue(0);
		        m_panel.revalidate();
	    }
}
