package com.ellarel.chipviewer.gui.layout;

import com.ellarel.chipviewer.gui.glasspane.Glass;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;

/**
 * Base of the mouse handlers that a Layout registers both as MouseListener and as
 * MouseMotionListener. It keeps the glass pane the handler draws its tips on (null for the
 * macrocell window) and ignores every event its subclass does not handle.
 */
public class LayoutMouseHandler extends MouseMotionAdapter implements MouseListener
{
    private Glass m_glass;

    public LayoutMouseHandler(Glass glass)
    {
        m_glass = glass;
    }

    public Glass RetGlass()
    {
        return m_glass;
    }

    public void mouseClicked(MouseEvent e) {}
    public void mousePressed(MouseEvent e) {}
    public void mouseReleased(MouseEvent e) {}
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}
}
