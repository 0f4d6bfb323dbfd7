package com.ellarel.chipviewer.gui.color;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * CLASS:
 *      ColorTemplate
 *
 * DESCRIPTION:
 *      This class is used to handle color template.
 *
 * PUBLIC METHODS:
 *      void UpdateColor() - This method will read the latest color values
 *                           and update the screen
 *
 *      void Resize()      - This method will resize the template for a new
 *                           font size
 *
 * NOTES:
 *      Color data should be modified using methods from the class ColorData
 *      instead of directly accessing UpdateColor() method.
 *
 */

public abstract class ColorTemplate extends JPanel
{
        // FONT AND COLORS
    private int m_fontSize;

        //FIELDS USED TO DISPLAY THE COLOR TEMPLATES
    private JButton[] m_buttons;
    private JLabel[] m_labels;
    private JLabel m_title;

        // CONSTANTS
    private static final EmptyBorder EMPTY_BORDER = new EmptyBorder(5, 5, 5, 5);

    // ##################################################################
    // PUBLIC METHODS

    /*
     * NAME:
     *      UpdateColor
     *
     * DESCRIPTION:
     *      This method will read the latest color values and update the screen
     *
     * PARAMETERS:
     *      None
     *
     * RETURN VALUE:
     *      None
     *
     */

    public void UpdateColor()
    {
        ColorData.UpdateScreenColor(this);

            // update screen color
        int size = RetSize();
        for (int i = 0; i < size; i++) {
            Color color = RetColor(i);
            // Background and foreground get the same color so the textless button shows as a solid
            // swatch.
            m_buttons[i].setBackground(color);
            m_buttons[i].setForeground(color);
        }
    }

    // ##################################################################
    // PROTECTED METHODS

    /*
     * NAME:
     *      RetSize
     *
     * DESCRIPTION:
     *      This method serves to return color array size
     *
     * PARAMETERS:
     *      None
     *
     * RETURN VALUE:
     *      int - The array size of color
     *
     */

    protected abstract int RetSize();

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

    protected abstract Color RetColor(int idx);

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

    protected abstract String RetName(int idx);

    // ##################################################################
    // PUBLIC METHODS

    /*
     * NAME:
     *      ColorTemplate
     *
     * DESCRIPTION:
     *      This constructor is used to initialize the layout and internal structure of the color template.
     *      Sub-classes should derive from this class and implement required virtual methods
     *      so that this class contructor could build the GUI properly.
     *
     * PARAMETERS:
     *      int fontSize - The font to be used
     *
     * RETURN VALUE:
     *      None
     *
     */

    public ColorTemplate(int fontSize)
    {
        // The abstract RetSize, RetName and RetColor are called from this constructor, before the
        // subclass constructor body runs. Implementations must not depend on subclass instance
        // fields; the shown subclasses read only static arrays.
        m_fontSize = fontSize;
        Font font = new Font("Monospaced", Font.BOLD, m_fontSize);

            // set color border
        ColorData.RetColor(0);
        // Color code 1 (named "Foreground" in ColorDialog) draws the 5-pixel outer line.
        // EMPTY_BORDER adds 5 pixels of padding inside it.
        Color foreground = ColorData.RetColor(1);
        CompoundBorder border = new CompoundBorder(new LineBorder(foreground, 5), EMPTY_BORDER);
        setBorder(border);

            // setup layout
        setLayout(new BorderLayout());
        // Zero rows lets the grid grow one row for every two cells added.
        JPanel template = new JPanel(new GridLayout(0, 2));

            // system internals
        int size = RetSize();
        // Both arrays are sized once from RetSize(). UpdateColor and Resize index them up to
        // RetSize() again, so RetSize must return the same value for the life of the object.
        m_buttons = new JButton[size];
        m_labels = new JLabel[size];

            // place color template components
        for (int i = 0; i < size; i++) {
            JPanel panel = new JPanel(new BorderLayout());

                // button
            m_buttons[i] = new JButton();
            // Disabled with no listener, so these swatches only display colors. Editing goes
            // through ColorData, as the class note says.
            m_buttons[i].setEnabled(false);
            m_buttons[i].setBorder(EMPTY_BORDER);
            // The swatch is a square whose side equals the font size. For example, size 12 gives
            // 12x12 pixels. Resize keeps the two in step.
            m_buttons[i].setPreferredSize(new Dimension(m_fontSize, m_fontSize));
            m_buttons[i].setOpaque(true);

                // label
            m_labels[i] = new JLabel("  " + RetName(i));
            m_labels[i].setFont(font);

                // add to panel
            panel.add(m_buttons[i], BorderLayout.WEST);
            panel.add(m_labels[i], BorderLayout.CENTER);

                // add panel to template
            template.add(panel);
            // After every odd index except the last, two empty panels fill a whole row, so entries
            // appear in pairs separated by a blank row. With 11 entries, blank rows follow indices
            // 1, 3, 5, 7 and 9, giving 11 rows in all.
            if (!(i % 2 == 0) && !(i == size - 1)) {
                template.add(new JPanel());
                template.add(new JPanel());
            }
        }

            // set colors for buttons
        UpdateColor();

            // set template title
        m_title = new JLabel("COLOR TEMPLATE");
        m_title.setFont(font);
        m_title.setHorizontalAlignment(JLabel.CENTER);

        add(m_title, BorderLayout.NORTH);
        add(template, BorderLayout.CENTER);
    }

    /*
     * NAME:
     *      Resize
     *
     * DESCRIPTION:
     *      This method is used to resize component
     *
     * PARAMETERS:
     *      int fontSize - The font to be used
     *
     * RETURN VALUE:
     *      None
     *
     */

    public void Resize(int fontSize)
    {
        // The same size returns early, leaving fonts and preferred sizes untouched.
        if (fontSize == m_fontSize) {
            return ;
        }
        m_fontSize = fontSize;

            // obtain property
        Font font = new Font("Monospaced", Font.BOLD, m_fontSize);

            // update fields
        int size = RetSize();
        for (int i = 0; i < size; i++) {
            m_buttons[i].setPreferredSize(new Dimension(m_fontSize, m_fontSize));
            m_labels[i].setFont(font);
        }
        m_title.setFont(font);
    }

    /*
     * NAME:
     *      paint
     *
     * DESCRIPTION:
     *      This method will render painting for the color template
     *
     * PARAMETERS:
     *      Graphics oldg - Graphic instance to be used to render the screen
     *
     * RETURN VALUE:
     *      None
     *
     */

    public void paint(Graphics oldg)
    {
        // Throws ClassCastException if the Graphics is not a Graphics2D. All drawing is done by
        // super.paint.
        Graphics2D g = (Graphics2D)oldg;
        super.paint(g);
    }
}

/* END OF FILE */
