/*
 * Gives callers one window interface whichever Swing frame is in use, deciding on each call
 * through Utils.IsApplet(). The constructor creates only one of the two frames, so that check must
 * give the same answer for the object's whole lifetime, or calls reach a null field. Most methods
 * forward straight to the existing frame, while a few act on one kind only. It also keeps an
 * optional list of components registered for resizing.
 */
package com.ellarel.chipviewer.gui.window;

import com.ellarel.chipviewer.gui.component.ComponentArray;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ComponentListener;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenuBar;
import javax.swing.event.InternalFrameListener;

// Wraps a JFrame when running as an applet, otherwise a JInternalFrame.
public class InternalWindow {
	//
	// Data Members
	//
    private ComponentArray        m_resizeComp;
	/**
	 * Exactly one of m_jframe and m_iframe is set by the constructor; the other stays null.
	 */
	private JFrame                m_jframe;
	private JInternalFrame        m_iframe;
	/**
	 * Remembers the last listener added for each frame kind; a later add overwrites it, so dispose
	 * removes only the most recent one.
	 */
	private InternalFrameListener m_iframeListener;
	private WindowListener        m_jframeListener;

	//
	// Function Members
	//
	public InternalWindow(String title) {

    	if (Utils.IsApplet())  {
    		m_jframe =  new JFrame(title);
            m_jframe.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    	} else
    		m_iframe = new JInternalFrame(title, true, true, true, true);
    	// The resize list is created lazily by AddResizeComponent, so RetResizeComponents returns
    	// null until then.
    	m_resizeComp = null;
	}

	public void addComponentListener(ComponentListener l) {
    	if (Utils.IsApplet()) m_jframe.addComponentListener(l);
    	else m_iframe.addComponentListener(l);
	}

	public void setGlassPane(java.awt.Component glassPane) {
    	if (Utils.IsApplet()) m_jframe.setGlassPane(glassPane);
    	else m_iframe.setGlassPane(glassPane);
	}
	
	public void SetComponent(java.awt.Component comp) {
	  	if (Utils.IsApplet()) m_jframe.getContentPane().add(comp);
	  	else m_iframe.getContentPane().add(comp);
	}

	public boolean isEnabled() {
		if (Utils.IsApplet()) return(m_jframe.isEnabled());
		else return(m_iframe.isEnabled());
	}

	/**
	 * For a JFrame, active is read from the enabled flag, which is the same flag setSelected
	 * writes in that mode.
	 */
	public boolean isActive() {
		if (Utils.IsApplet()) return(m_jframe.isEnabled());
		else return(m_iframe.isSelected());
	}

	public Component GetWin() {
		if (Utils.IsApplet()) return(m_jframe);
		else return(m_iframe);
	}
	
	/**
	 * Returns the content pane's child at index 0, or null when the pane is empty and getComponent
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public Component RetComponent() {
		try {
		  if (Utils.IsApplet()) 
			  return(m_jframe.getContentPane().getComponent(0));
		  else 
			  return(m_iframe.getContentPane().getComponent(0));
		}
		catch (ArrayIndexOutOfBoundsException e) {
			return(null);
		}
	}
	
	public void AddResizeComponent (Component comp) {
		if (m_resizeComp == null) m_resizeComp = new ComponentArray();
		m_resizeComp.addElement(comp);
	}
	public ComponentArray RetResizeComponents() { return(m_resizeComp); }
	/**
	 * Returns null when nothing was registered or pos is outside 0 to size minus 1; with two
	 * components registered, pos 2 gives null.
	 */
	public  Component     RetResizeComponent(int pos) {
		if (m_resizeComp == null) return(null);
		if ((pos < 0) ||
		    (pos >= m_resizeComp.size())) return(null);
		else return(m_resizeComp.ElementAt(pos));
	}
	/**
	 * If the internal frame vetoes the selection change, the veto is ignored and the selection
	 * stays as it was.
	 */
	public void setSelected(boolean value) {
		if (Utils.IsApplet()) m_jframe.setEnabled(value);
		else
			try {
				m_iframe.setSelected(value);
			} catch (PropertyVetoException e) {}
	}

	public void setSize(int w, int h) {
		if (Utils.IsApplet()) 
			m_jframe.setSize(w,h);
		else
			m_iframe.setSize(w,h);
	}

	public void setBackground(Color color) {
		if (Utils.IsApplet()) m_jframe.setBackground(color);
		else m_iframe.setBackground(color);
	}

	public Color getBackground() {
		if (Utils.IsApplet()) return(m_jframe.getBackground());
		else return(m_iframe.getBackground());
	}

	public void setForeground(Color color) {
		if (Utils.IsApplet()) m_jframe.setForeground(color);
		else m_iframe.setForeground(color);
	}

	public Color getForeground() {
		if (Utils.IsApplet()) return(m_jframe.getForeground());
		else return(m_iframe.getForeground());
	}

	/**
	 * The frame icon applies only to the internal frame, and the icon image only to the JFrame;
	 * each call does nothing in the other mode.
	 */
	public void setFrameIcon(Icon icon) {
		if (!Utils.IsApplet()) m_iframe.setFrameIcon(icon);
	}

	public void setIconImage(Image image) {
		if (Utils.IsApplet()) m_jframe.setIconImage(image);
	}
	
	public void setResizable(boolean flag) {
		if (Utils.IsApplet()) m_jframe.setResizable(flag);
		else m_iframe.setResizable(flag);
	}

	public void dispatchEvent(AWTEvent e) {
		if (Utils.IsApplet()) m_jframe.dispatchEvent(e);
		else m_iframe.dispatchEvent(e);
	}

	public void setBounds(int x, int y, int width, int height) {
		if (Utils.IsApplet()) m_jframe.setBounds(x, y, width, height);
		else m_iframe.setBounds(x, y, width, height);
	}

	public void setVisible(boolean flag) {
		if (Utils.IsApplet()) m_jframe.setVisible(flag);
		else m_iframe.setVisible(flag);
	}

	public Dimension getSize() {
		if (Utils.IsApplet()) return(m_jframe.getSize());
		else return(m_iframe.getSize());
	}

	public Component getGlassPane() {
		if (Utils.IsApplet()) return(m_jframe.getGlassPane());
		else return(m_iframe.getGlassPane());
	}

	public Container getContentPane() {
		if (Utils.IsApplet()) return(m_jframe.getContentPane());
		else return(m_iframe.getContentPane());
	}

	public String getTitle() {
		if (Utils.IsApplet()) return(m_jframe.getTitle());
		else return(m_iframe.getTitle());
	}

	public void validate() {
		if (Utils.IsApplet()) m_jframe.validate();
		else m_iframe.validate();
	}

	/**
	 * Detaches the remembered listener before disposing the frame.
	 */
	public void dispose() {
		if (Utils.IsApplet()) {
        	m_jframe.removeWindowListener(m_jframeListener);
			m_jframe.dispose();
		}
		else {
        	m_iframe.removeInternalFrameListener(m_iframeListener);
			m_iframe.dispose();
		}
	}

    /**
     * These setters test the field for null instead of calling Utils.IsApplet(), so they do
     * nothing when the other frame kind is in use.
     */
    public void setClosable(boolean flag) { 
    	if (m_iframe != null) m_iframe.setClosable(flag); }
    public void setIconifiable(boolean flag) { 
    	if (m_iframe != null) m_iframe.setIconifiable(flag); }
    public void setMaximizable(boolean flag) { 
    	if (m_iframe != null) m_iframe.setMaximizable(flag); }
    public void addInternalFrameListener(InternalFrameListener l) { 
    	if (m_iframe != null) {
    		m_iframe.addInternalFrameListener(l);
    		m_iframeListener = l;
    	}
    }
    
	public void setDefaultCloseOperation(int operation) { 
    	if (m_iframe != null) m_iframe.setDefaultCloseOperation(operation); }
    public void setJMenuBar(javax.swing.JMenuBar bar) { 
    	if (m_jframe != null) m_jframe.setJMenuBar(bar); }
	
    public void addFrameListener(WindowListener l) { 
    	if (m_jframe != null) {
    		m_jframe.addWindowListener(l);
    		m_jframeListener = l;
    	}
    }
    
}
