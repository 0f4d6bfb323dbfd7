/*
 * Mouse handling for the chip layout. Press and release both check for the popup trigger, because
 * the platform decides which of the two events is the trigger; the click point is stored for later
 * use by RetPopupLocation. Other clicks go to ClickHandler, which does nothing here and is left
 * for subclasses. Holding Ctrl passes deleteOld as false, so new connections are added to the
 * existing ones. Mouse-enter events are passed on to the layout's owner.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.gui.layout.LayoutMouseHandler;
import com.ellarel.chipviewer.gui.menu.PopupMenu;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

public class ChipLayoutMouseHandler extends LayoutMouseHandler {

    // Chip class pointer
    private ChipNetList m_chip;

    // Layout reference
    private ChipLayout m_layout;

    // PopupMenu reference
    protected PopupMenu m_popup;

     // Variable to store the Popup menu location
    protected Point m_popupLoc;

    protected void ShowPopupMenu (MouseEvent e) {
        if (e.isPopupTrigger() && m_popup != null) {
            m_popupLoc = new Point(e.getX(), e.getY());
            m_popup.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    protected void ClickHandler(Point pt, int clickCount, boolean deleteOld) {}

    protected Point RetPopupLocation() {
        return m_popupLoc;
    }

    // Constructor to initialize the mouse handler
    public ChipLayoutMouseHandler (ChipNetList chip, ChipLayout layout, PopupMenu popup, ChipGlass glass) {
        super(glass);
        m_chip = chip;
        m_layout = layout;
        m_popup = popup;
        m_popupLoc = null;
    }

    // Accessor to retrieve the chip object
    public ChipNetList RetChip () {
        return m_chip;
    }

    // Accessor to retrieve the ChipLayout object
    public ChipLayout RetLayout () {
        return m_layout;
    }

    public void mousePressed(MouseEvent e) {
        ShowPopupMenu(e);
    }

    public void mouseReleased(MouseEvent e) {
        ShowPopupMenu(e);
    }

    public void mouseClicked (MouseEvent e) {
        if (e.isPopupTrigger())
            return;

        // deleteOld is the inverse of Ctrl: a plain click replaces the current connections.
        ClickHandler(new Point(e.getX(), e.getY()), e.getClickCount(), !e.isControlDown());
    }

    public void mouseEntered (MouseEvent e) {
        if (m_layout == null)
            return;
        Component win = m_layout.RetOwner ();
        if (win != null) {
            win.dispatchEvent(e);
        }
    }
}
