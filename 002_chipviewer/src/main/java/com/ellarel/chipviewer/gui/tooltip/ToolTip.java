/*
 * Pairs a rectangle with tip text, so a caller can test whether a point lies inside the area and
 * fetch the text. Dump writes both to an output stream; it returns quietly for a null stream and
 * prints any write error to standard output.
 */
package com.ellarel.chipviewer.gui.tooltip;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Rectangle;
import java.io.IOException;

public class ToolTip {
    private Rectangle m_loc;
    private String    m_tip;
    
    public ToolTip(Rectangle loc, String tip) {
    	m_loc = loc;
    	m_tip = tip;
    }
    
    public boolean Contains(int x, int y) { return(m_loc.contains(x,y)); }
    public String  RetTip() { return(m_tip); }

    public void Dump(OutStream os) {
    	if (os == null) return;
    	try {
    		os.Write("Location: ( "+m_loc.x+", "+m_loc.y+", "+
    		            m_loc.width+", "+m_loc.height+" )\n");
       		os.Write("Tip: "+m_tip);
    	} catch (IOException e) {
    		System.out.println("ToolTip:Dump() ==> " + e);
    	}
    }
}
