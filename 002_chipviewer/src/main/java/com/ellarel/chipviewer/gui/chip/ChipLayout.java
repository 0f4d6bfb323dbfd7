/*
 * Paints the chip: its outline, each function block labelled FB1, FB2 and so on, each macrocell
 * labelled MC1, MC2 and so on, and each bonded pin with its number and bank. Resize and Center
 * change the scale and translation stored in the shared ChipNetList, so positions read by paint
 * and by ChipGlass follow the latest zoom. paint sets the font and color at the start and restores
 * them once all the blocks have been drawn.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.gui.layout.Layout;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.FBNetList;
import com.ellarel.chipviewer.netlist.chip.FBNetListArray;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetListArray;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class ChipLayout extends Layout {
    protected static final int LEFT = 0;
    protected static final int RIGHT = 1;
    protected static final int TOP = 2;
    protected static final int BOTTOM = 3;

    /**
     * Places a label relative to a rectangle, with the rectangle's bottom or top edge used as the
     * text baseline. LEFT right-aligns the text so it ends 2 pixels before the box. RIGHT starts
     * the text 2 pixels after the box. TOP centres the text over the box using half the string
     * width and half the box width.
     */
    protected void DrawString (GeoRectangle rec, String text, int orient, Graphics2D g) {
        if (rec == null || text == null || g == null)
            return;

        int x, y;
        switch(orient) {
        case LEFT: {
            x = rec.WLeft();
            y = rec.WBottom();
            FontMetrics fm = g.getFontMetrics(g.getFont());
            int strWidth = fm.stringWidth(text);
            g.drawString(text, x - strWidth - 2, y);
            break;
        }
        case RIGHT: {
            x = rec.WLeft();
            y = rec.WBottom();
            int w = rec.WWidth();
            g.drawString(text, (x + w + 2), y);
            break;
        }
        case TOP: {
            x = rec.WLeft();
            y = rec.WTop();
            int w = rec.WWidth();
            FontMetrics fm = g.getFontMetrics(g.getFont());
            int strWidth = fm.stringWidth(text)/2;
            int width = w/2;
            g.drawString(text, (x + (width - strWidth)), y);
            break;
        }
        }
    }

    // Protected member functions
    // member function to draw the box
    protected void DrawBox (GeoRectangle rec, Graphics2D g) {
        if (rec == null || g == null)
            return;

        rec.Draw(g);
    }

    protected void FillBox (GeoRectangle rec, Color color,  Graphics2D g) {
        if (rec == null || g == null)
            return;

        Color oldColor =  g.getColor();
        // A null color draws with the current color; the previous color is restored either way.
        if (color != null)
            g.setColor(color);
        rec.Fill(g);
        g.setColor(oldColor);
    }

    // Chip reference
    private ChipNetList m_chip;

    public ChipLayout (Component owner, ChipNetList chip) {
        super(owner);
        m_chip = chip;
    }

    // Accessors
    public ChipNetList RetChip () {
        return m_chip;
    }

    /**
     * Fits the chip into five sixths of the given area at the zoom factor. For example, width 600,
     * chip width 100 and zoom 1.0 give 600*5/600 = 5. The smaller of the x and y values is used
     * for both, so the chip keeps its aspect ratio.
     */
    public int Resize (int width, int height, float scale) {
        Dimension chipSize = m_chip.RetChipPos().Size();
        int scalex = (int)((float)width * 5.0 * scale / ((float)chipSize.width * 6.0));
        int scaley = (int)((float)height * 5.0 * scale / ((float)chipSize.height * 6.0));


        if (scalex  > scaley) {
            scalex = scaley;
        }
        else
            scaley = scalex;

        m_chip.Scale(scalex, scaley);
        return scalex;
    }

    /**
     * Centres the chip in the area. An 800 area with a 600 chip gives a translation of 100; a chip
     * larger than the area is clamped to 0 so it starts at the origin instead of being shifted
     * off-screen.
     */
    public void Center (int chipWidth, int chipHeight, int width, int height) {
        int tranX = (width - chipWidth)/2;
        if (tranX < 0)
            tranX = 0;

        int tranY = (height - chipHeight)/2;
        if (tranY < 0)
            tranY = 0;

        m_chip.Translate(tranX, tranY);
    }

    public void paint (Graphics graphics) {

        Graphics2D g = (Graphics2D) graphics;
        if (m_chip == null)
            return;

        SetFont(g);
        SetColor(g);
        // Draw the chip outline
        DrawBox (m_chip.RetChipPos(), g);
        // Draw the FBs
        FBNetListArray fbs = m_chip.RetFBs();
        if (fbs == null)
            return;

        for (int i = 0; i < fbs.size(); ++i) {
            FBNetList fb = fbs.ElementAt(i);
            GeoRectangle fbLayout = fb.RetFBPos();
            String fbName = "FB"+(i+1);
            DrawBox(fbLayout,g);
            DrawString(fbLayout, fbName, TOP, g);

            MCNetListArray mcs = fb.RetMCs();
            if (mcs != null) {
                for (int j = 0; j < mcs.size(); j++) {
                    MCNetList mc = mcs.ElementAt(j);
                    GeoRectangle mcLayout = mc.RetMCPos();
                    String mcName = "MC"+(j+1);
                    DrawBox (mcLayout, g);
                    DrawString(mcLayout, mcName, TOP, g);

                    GeoRectangle pinLayout = mc.RetPinPos();
                    Pad pad = mc.RetPad();
                    // Only macrocells with a pad that has a pin number get a pin box and label.
                    if (pad != null) {
                        String pinNum = pad.RetPin();
                        if (pinNum != null) {
                            DrawBox(pinLayout, g);

                            // The bank goes after the pin on the right side and before it on the
                            // left, so the pin number is always the part of the label next to the
                            // box.
                            if (mc.IsOrientRight()) {
                                if (pad.RetBank() == null)
                                    DrawString(pinLayout, pinNum,RIGHT,g);
                                else
                                    DrawString(pinLayout, pinNum+" "+pad.RetBank(),RIGHT,g);
                            }
                            else {
                                if (pad.RetBank() == null)
                                    DrawString(pinLayout, pinNum,LEFT, g);
                                else
                                    DrawString(pinLayout, pad.RetBank()+" "+pinNum,LEFT,g);
                            }
                        }
                    }
                }
            }
        }

        RestoreColor(g);
        RestoreFont(g);
    }
}
