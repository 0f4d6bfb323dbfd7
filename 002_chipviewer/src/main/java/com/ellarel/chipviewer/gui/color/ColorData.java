package com.ellarel.chipviewer.gui.color;

import com.ellarel.chipviewer.utility.attribute.Attribute;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

/**
 * CLASS:
 *      ColorData
 *
 * DESCRIPTION:
 *      The colour table of the program, by colour code: 0 background, 1 foreground, 2 tip
 *      background, 3 tip foreground, 4 input, 5 output, 6 bidirectional, 7 global, 8 prohibit,
 *      9 pin selected, 10 input connections, 11 output connections, 12 macrocell connections,
 *      13 macrocell export, 14 GND, 15 VCC, 16 TDI, 17 TMS, 18 TCK, 19 TDO, 20 PORT_EN, 21 VREF.
 *      The colours are saved in the program's settings (data/ChipViewer.ini) under the keys
 *      "Color0" to "Color21" and read back by the first InitializeColor.
 */
public class ColorData
{
    private static final String KEY = "Color";

    private static final Color[] m_defaults = {
            Color.black, Color.white, new Color(255, 255, 225), Color.black,
            Color.green, Color.red, Color.magenta, Color.yellow, Color.gray, Color.orange,
            Color.green, Color.red, Color.cyan, Color.pink,
            new Color(0, 160, 0), new Color(220, 0, 0), Color.cyan, Color.pink,
            new Color(160, 160, 255), Color.orange, Color.lightGray, new Color(0, 200, 200)
        };

    private static Color[] m_colors = new Color[m_defaults.length];

    private static boolean m_loaded = false;

    /**
     * Sets the default colours. The first call, at start-up, then takes the saved colours from the
     * settings; later calls (the colour dialog's Reset) leave the defaults.
     */
    public static void InitializeColor()
    {
        for (int i = 0; i < m_colors.length; i++) {
            m_colors[i] = m_defaults[i];
        }
        if (m_loaded) {
            return;
        }
        m_loaded = true;
        if (!Attribute.Load()) {
            return;
        }
        for (int i = 0; i < m_colors.length; i++) {
            String value = Attribute.Find(KEY + i);
            if (value != null) {
                try {
                    m_colors[i] = new Color(Integer.parseInt(value.trim(), 16));
                } catch (NumberFormatException e) {
                    System.out.println("ColorData:InitializeColor() ==> " + e);
                }
            }
        }
    }

    public static Color RetColor(int code)
    {
        return m_colors[code];
    }

    public static void SetColor(int code, Color color)
    {
        m_colors[code] = color;
    }

    /**
     * Writes every colour to the settings, as six hex digits RRGGBB.
     */
    public static void SaveColor()
    {
        Attribute.Load();
        for (int i = 0; i < m_colors.length; i++) {
            Attribute.Set(KEY + i, String.format("%06X", m_colors[i].getRGB() & 0xFFFFFF));
        }
        Attribute.Save();
    }

    /**
     * Gives the component and everything inside it the background and foreground colours, then
     * repaints it.
     */
    public static void UpdateScreenColor(Component comp)
    {
        if (comp == null) {
            return;
        }
        comp.setBackground(m_colors[0]);
        comp.setForeground(m_colors[1]);
        if (comp instanceof Container) {
            Component[] children = ((Container) comp).getComponents();
            for (int i = 0; i < children.length; i++) {
                UpdateScreenColor(children[i]);
            }
        }
        comp.repaint();
    }
}
