/*
 * Handles mouse input for one macrocell layout, using export boxes that DrawString registers
 * through Add and the tool tip array it shares with that layout. A double-click inside an export
 * box opens the referenced macrocell's window through LayoutDB. Movement shows a hand cursor over
 * an export box, or else the default cursor and any matching tool tip. Enter events are passed on
 * to the layout's owner window outside the applet.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.gui.layout.LayoutMouseHandler;
import com.ellarel.chipviewer.gui.tooltip.ToolTip;
import com.ellarel.chipviewer.gui.tooltip.ToolTipArray;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;

public class MCLayoutMouseHandler extends LayoutMouseHandler {
    private JComponent m_owner;
    private JLayeredPane m_desktop;
    private ChipNetList m_chipinfo;
    private MCExportBoxArray m_exports;
    private ToolTipArray m_tips;
    
    public MCLayoutMouseHandler(JComponent owner, JLayeredPane desktop, ChipNetList chip, ToolTipArray tips)
    {
	super(null);
	m_owner = owner;
	m_tips = tips;
	m_desktop = desktop;
	m_chipinfo = chip;
	m_exports = new MCExportBoxArray();
    }

    public void Add(MCExportBox box)
    {
	m_exports.addElement(box);
    }
    
    public void mouseClicked(MouseEvent e) 
    {
	if (m_desktop == null)
	    return;

	// Only double-clicks act, and only the first export box containing the point is opened; the
	// wait cursor is shown while the window is created.
	if (e.getClickCount() == 2) 
	{
	  for(int i = 0; i < m_exports.size(); i++)
	  {
	    MCExportBox mc = m_exports.ElementAt(i);
	    if(mc.Contains(e.getX(), e.getY()))
	    {
	      m_owner.setCursor(Utils.m_waitCursor);
	      LayoutDB.AddMCWindow(m_chipinfo, m_desktop, 
				   mc.RetFB()-1, mc.RetMC()-1);
	      m_owner.setCursor(Utils.m_defaultCursor);
	      break;
	    }
	  }
	  return;
	}
    }
    
    public void mouseMoved(MouseEvent e)
    {
        if ( (m_owner != null) && (m_tips != null) )
        {
            int x = e.getX();
            int y = e.getY();
            boolean found = false;
	    
	    for(int i = 0; i < m_exports.size(); i++)
	    {
	      MCExportBox mc = m_exports.ElementAt(i);
	      if(mc.Contains(e.getX(), e.getY()))
	      {
		m_owner.setCursor(Utils.m_handCursor);
		found = true;
		break;
	      }
	    }
	    // Tool tips are checked only away from export boxes. The text changes only when a tip
	    // matches, so moving into empty space keeps the last tip text.
	    if(found == false)
	    {
	      m_owner.setCursor(Utils.m_defaultCursor);
	      for (int i = 0; i < m_tips.size(); i++)
	      {
		ToolTip tip = m_tips.ElementAt(i);
		if (tip.Contains(x, y))
		{
		  m_owner.setToolTipText(tip.RetTip());
		  break;
		}
	      }
	    }
        }
    }
    
    /**
     * Enter events are forwarded to the owning window component. In the applet that window is a
     * frame, which hands the event straight back to this layout, so there it is not forwarded.
     */
    public void mouseEntered(MouseEvent e)
    {
        if ( (m_owner != null) && (m_owner instanceof MCLayout) )
        {
            Component win = ((MCLayout)m_owner).RetOwner();
            if (win != null && !Utils.IsApplet())
	      win.dispatchEvent(e);
        }
    }
    
}
