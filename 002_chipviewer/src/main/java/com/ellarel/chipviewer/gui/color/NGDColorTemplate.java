package com.ellarel.chipviewer.gui.color;

import java.awt.Color;

/**
 * CLASS:
 *      NGDColorTemplate
 *
 * DESCRIPTION:
 *      This class extends functionalities from ColorTemplate.
 *
 * NOTES:
 *      Color data should be modified using methods from the class ColorData
 *      instead of directly accessing UpdateColor() method.
 *
 */

public class NGDColorTemplate extends ColorTemplate
{
        // CONSTANTS: color codes in ColorData, matching m_colorName
    private static final int[] m_colorCode = {
            4,
            5,
            6,
            7,
            8,
            9,

            16,
            19,
            18,
            17,
            15,
            14,
            20,
            21,
        };

    /**
     * Must match m_colorCode in length and order (14 entries each). RetName bounds-checks against
     * m_colorCode, so a shorter name array would throw.
     */
    private static final String[] m_colorName = {
            "Input",
            "Output",
            "Bidirectional",
            "Global",
            "Prohibit",
            "Pin Selected",

            "TDI",
            "TDO",
            "TCK",
            "TMS",
            "VCC",
            "GND",
            "PORT_EN",
            "VREF",
        };

    // ##################################################################
    // PROTECTED METHODS

    /*
     * NAME:
     *      RetSize
     *
     * DESCRIPTION:
     *      This method is an internal method used to return color array size
     *
     * PARAMETERS:
     *      None
     *
     * RETURN VALUE:
     *      int - The array size of color
     *
     */

    protected int RetSize()
    {
        // These arrays are static because ColorTemplate's constructor calls RetSize, RetName and
        // RetColor before this class's constructor body runs.
        return m_colorCode.length;
    }

    /*
     * NAME:
     *      RetColor
     *
     * DESCRIPTION:
     *      This method is an internal method used to retrieve color value at given position
     *
     * PARAMETERS:
     *      int idx - The position to be referenced.
     *
     * RETURN VALUE:
     *      Color - The requested color at specified position
     *
     */

    protected Color RetColor(int idx)
    {
        // An index outside 0..length-1 gives null instead of throwing. ColorTemplate only asks for
        // 0..RetSize()-1.
        if (idx >= 0 && idx < m_colorCode.length) {
            // Maps a display position to a ColorData code. For example, idx 6 ("TDI") reads code
            // 16 and idx 13 ("VREF") reads code 21.
            return ColorData.RetColor(m_colorCode[idx]);
        } else {
            return null;
        }
    }

    /*
     * NAME:
     *      RetName
     *
     * DESCRIPTION:
     *      This method is an internal method used to retrieve name of color at given position
     *
     * PARAMETERS:
     *      int idx - The position to be referenced.
     *
     * RETURN VALUE:
     *      String - The requested name at specified position
     *
     */

    protected String RetName(int idx)
    {
        // Checked against m_colorCode, which relies on both arrays having the same length.
        if (idx >= 0 && idx < m_colorCode.length) {
            return m_colorName[idx];
        } else {
            return null;
        }
    }

    // ##################################################################
    // PUBLIC METHODS

    /*
     * NAME:
     *      NGDColorTemplate
     *
     * DESCRIPTION:
     *      This constructor extends functionalities of the parent class.
     *
     * PARAMETERS:
     *      int fontSize - The font to be used
     *
     * RETURN VALUE:
     *      None
     *
     */

    public NGDColorTemplate(int fontSize)
    {
        super(fontSize);
    }
}

/* END OF FILE */
