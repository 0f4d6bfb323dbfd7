/*
 * Zooms the chip view to a rectangle dragged on the glass pane. Zoom reads the chip's scale and
 * translation, raises the global scale so the dragged area fills the owner, and asks the layout to
 * Resize and Center, which change those values in the ChipNetList. It then applies the new font
 * and scrolls the enclosing JScrollPane so the drag's top-left corner keeps its place in the new
 * coordinates. The old values must be read before Resize is called, because the scroll position is
 * computed from both the old and the new values.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.gui.glasspane.Glass;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;

import javax.swing.JScrollPane;
import javax.swing.JViewport;

// Glass pane that zooms the chip layout to the dragged region
public class ChipGlass extends Glass {

    // Protected data members
    // Chip class pointer
    protected ChipNetList m_chip;

    // Layout class pointer
    protected ChipLayout m_layout;

    // Constructor to initialize the class
    public ChipGlass (Container container, ChipNetList chip, ChipLayout layout) {
        super(container);
        m_chip = chip;
        m_layout = layout;
    }

    public void Zoom () {
        int old_scale_x, old_scale_y, new_scale_x, new_scale_y, old_tran_x, old_tran_y;
        int new_tran_x, new_tran_y;
        old_scale_x = m_chip.RetScaleX();
        old_scale_y = m_chip.RetScaleY();
        old_tran_x = m_chip.RetTranX();
        old_tran_y = m_chip.RetTranY();

        Point pt1 = super.RetGlassPoint();
        Point pt2 = super.RetDragPoint();
        if (pt1 == null || pt2 == null)
            return;

        int width = Math.abs(pt1.x - pt2.x);
        int height = Math.abs(pt1.y - pt2.y);

        Component owner = m_layout.RetOwner();
        Dimension ownerSize = owner.getSize();
        // How many times the dragged box fits in the owner; with an 800x600 owner and a 100x100
        // drag these are 8 and 6.
        int scale_w = (ownerSize.width / width);
        int scale_h = (ownerSize.height / height);

        int scale = Utils.RetScale();
        scale = scale + scale_w;

        // The smaller ratio is used so the whole dragged box stays visible; in the example above
        // the scale goes up by 6.
        if (scale_h < scale_w)
            scale = Utils.RetScale() + scale_h;

        Utils.SetScale(scale);

        float zoom = Utils.ScaleToZoomValue(scale);
        // Resize returns the uniform scale it applied, and that value is used as the font size
        // below.
        int fontSize = m_layout.Resize(ownerSize.width, ownerSize.height, zoom);

        GeoRectangle rec = m_chip.RetChipPos();
        // Pads the chip size with its left and top offsets on both sides, so the preferred size
        // keeps an equal margin all round.
        Dimension chipSize = new Dimension(rec.WWidth() + Math.abs(rec.WLeft()) * 2, rec.WHeight() + Math.abs(rec.WTop()) * 2);

        m_layout.setPreferredSize(chipSize);
        m_layout.Center(chipSize.width, chipSize.height, ownerSize.width, ownerSize.height);
        m_layout.revalidate();

        Font newFont = new Font("Monospaced", Font.BOLD, fontSize);

        m_layout.SetFont(newFont);
        this.SetFont(newFont);
        m_layout.repaint();

        new_scale_x = m_chip.RetScaleX();
        new_scale_y = m_chip.RetScaleY();
        new_tran_x = m_chip.RetTranX();
        new_tran_y = m_chip.RetTranY();

        // Scroll the view to the dragged region in the new scale
        Point pt = super.RetDragLeftCorner();
        if (m_container instanceof JScrollPane) {
            ((JScrollPane)m_container).validate();
            JViewport viewPort = ((JScrollPane)m_container).getViewport();

            // Converts the corner from old screen units to chip units and back into new screen
            // units. For example, pt.x=250, old translation 50 and old scale 4 give 50 chip units;
            // with new scale 10 and translation 0 that becomes 500.
            int x = ((pt.x - old_tran_x)/old_scale_x)*new_scale_x;
            x = x + new_tran_x;

            // Pulls x back so the view plus a 10-pixel margin ends at the chip edge. With x=500,
            // owner width 800 and chip width 1000, x becomes 190.
            if (x + ownerSize.width + 10 > chipSize.width)
                x = x - (x + ownerSize.width - chipSize.width + 10);

            if (x < 0)
                x = 0;

            int y = ((pt.y - old_tran_y)/old_scale_y)*new_scale_y;
            y = y + new_tran_y;

            if (y + ownerSize.height + 10 > chipSize.height)
                y = y - (y + ownerSize.height - chipSize.height + 10);

            if (y < 0)
                y = 0;

            viewPort.setViewPosition(new Point(x,y));
        }
    }

    public JViewport retViewport () {
        // Assumes the container is a JScrollPane; Zoom checks this, but this accessor casts
        // without checking.
        return ((JScrollPane)m_container).getViewport();
    }
}
