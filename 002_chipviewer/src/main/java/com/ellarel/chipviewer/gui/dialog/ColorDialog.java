/*
 * Shows a modal editor for twenty ColorData colors, each as a clickable swatch next to its name,
 * above a row of OK, Reset, Cancel and Help buttons. Clicking a swatch opens a color chooser that
 * edits only the working array m_colors. ColorData is written only when Ok copies m_colors back.
 * Ok and Reset set the flag that IsChanged returns and Cancel clears it, so after the dialog
 * closes the latest of those three decides the result.
 */
package com.ellarel.chipviewer.gui.dialog;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.color.ColorData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * CLASS:
 *      ColorDialog
 *
 * DESCRIPTION:
 *      This class is used to display color template dialog box.

 */

public class ColorDialog extends JDialog implements ActionListener
{
        // FIELDS USED TO INITIALIZE COMPONENT
    private static final int INITIAL_WIDTH = 350, INITIAL_HEIGHT = 300;
    /**
     * These indexes select matching entries from names and actions, and also fix the left-to-right
     * order of the control buttons.
     */
    private static final int OK     = 0,
                             RESET  = 1,
                             CANCEL = 2,
                             HELP   = 3;
    private static final String[] names = { NameAndAction.names[15],
                                            NameAndAction.names[23],
                                            NameAndAction.names[4],
                                            NameAndAction.names[13] };

    private static final String[] actions = { NameAndAction.actions[15],
                                              NameAndAction.actions[23],
                                              NameAndAction.actions[4],
                                              NameAndAction.actions[13] };

        // CONSTANT: color codes in ColorData, matching m_colorName
    private static final int[] m_colorCode = {
                0,
                1,
                2,
                3,

                4,
                5,
                6,
                7,
                8,
                9,

                10,
                11,
                12,
                13,

                14,
                15,
                16,
                17,
                18,
                19,
                };

    private static final String[] m_colorName = {
             "Background",
             "Foreground",
             "Tip Background",
             "Tip Foreground",

             "Input",
             "Output",
             "Bidirectional",
             "Global",
             "Prohibit",
             "Pin Selected",

             "Input Connections",
             "Output Connections",
             "MacroCell Connections",
             "MC Export",

             "GND",
             "VCC",
             "TDI",
             "TMS",
             "TCK",
             "TDO",
             };

    /**
     * Working copy aligned by position with m_colorCode, not keyed by color code; edits stay here
     * until Ok writes them to ColorData.
     */
    private Color[] m_colors = new Color[m_colorCode.length];
    private JFrame m_owner;
    private boolean m_changed;

        //FIELDS TO DISPLAY THE COLOR TEMPLATES
    private JButton[] m_buttons;
    private JLabel[] m_labels;

    /**
     * Refills m_colors from ColorData, discarding any chooser edits not yet committed.
     */
    private void ReloadColor()
    {
        for (int i = 0; i < m_colorCode.length; i++) {
            m_colors[i] = ColorData.RetColor(m_colorCode[i]);
        }
    }

    private void UpdateColor()
    {
        // m_buttons must already exist, which is why the constructor calls this only after
        // CreateDataPanel has run.
        ColorData.UpdateScreenColor(this);
        for (int i = 0; i < m_colorCode.length; i++) {
            m_buttons[i].setBackground(m_colors[i]);
            m_buttons[i].setForeground(m_colors[i]);
        }
    }

    private JPanel CreateDataPanel()
    {
            // setup color
        ReloadColor();
        // These return the owner's colors only because the constructor sets them before building
        // this panel; ReloadColor must run first so every swatch starts from the current ColorData
        // value.
        Color background = getBackground();
        Color foreground = getForeground();
        Font font = new Font("Monospaced", Font.BOLD, 10);

            // setup layout
        JPanel dataPanel = new JPanel(new GridLayout(0, 2));
        dataPanel.setBackground(background);
        dataPanel.setForeground(foreground);
        dataPanel.setBorder(new CompoundBorder(new LineBorder(getForeground()), new EmptyBorder(5, 5, 5, 5)));


            // internal structure
        m_buttons = new JButton[m_colorCode.length];
        m_labels = new JLabel[m_colorCode.length];

            // place color dialog components
        for (int i = 0; i < m_colorCode.length; i++) {
            JPanel panel = new JPanel(new BorderLayout());

                // setup color
            panel.setBackground(background);
            panel.setForeground(foreground);

                // button
            m_buttons[i] = new JButton();
            // These swatches are enabled so that a click reaches actionPerformed and opens the
            // chooser.
            m_buttons[i].setEnabled(true);
            m_buttons[i].setPreferredSize(new Dimension(10, 10));
            m_buttons[i].setOpaque(true);

            m_buttons[i].setBackground(m_colors[i]);
            m_buttons[i].setForeground(m_colors[i]);

            // The index as text is the command; actionPerformed parses it back to find the swatch,
            // so "7" edits m_colors[7].
            m_buttons[i].setActionCommand(String.valueOf(i));
            m_buttons[i].addActionListener(this);

                // label
            m_labels[i] = new JLabel("  " + m_colorName[i]);
            m_labels[i].setFont(font);
            m_labels[i].setHorizontalAlignment(JLabel.LEFT);

                // add to panel
            panel.add(m_buttons[i], BorderLayout.WEST);
            panel.add(m_labels[i], BorderLayout.CENTER);

                // add panel to template
        dataPanel.add(panel);
        // In the two-column grid, two blank panels after each odd index add an empty row between
        // pairs, and none follow the last entry, so 20 entries give 10 filled rows and 9 blank
        // ones.
        if (!(i % 2 == 0) && !(i == m_colorCode.length - 1)) {
            dataPanel.add(new JPanel());
            dataPanel.add(new JPanel());
            }
        }
        return dataPanel;
    }

    private JPanel CreateControlPanel()
    {
        Color background = getBackground();
        Color foreground = getForeground();

        JPanel controlPanel = new JPanel();
        // One row with one column per button, laid out in OK, Reset, Cancel, Help order.
        controlPanel.setLayout(new GridLayout(1, 0));
        controlPanel.setBackground(background);
        controlPanel.setForeground(foreground);
        controlPanel.setBorder(new CompoundBorder(new LineBorder(getForeground()), new EmptyBorder(5, 5, 5, 5)));

        for (int i = 0; i < names.length; i++) {
            JButton button = new JButton(names[i]);
            button.setBackground(background);
            button.setForeground(foreground);
            button.setActionCommand(actions[i]);
            button.addActionListener(this);

            controlPanel.add(button);
        }

        return controlPanel;
    }

    /**
     * ColorData.InitializeColor runs here only to read the defaults into the working copy; the
     * previous ColorData values are put back, so only OK commits the defaults.
     */
    private void ResetColor()
    {
        // Snapshot of the committed values, taken before InitializeColor overwrites them.
        Color[] current = new Color[m_colorCode.length];
        for (int i = 0; i < m_colorCode.length; i++) {
            current[i] = ColorData.RetColor(m_colorCode[i]);
        }

        ColorData.InitializeColor();

        ReloadColor();

        for (int i = 0; i < m_colorCode.length; i++) {
            ColorData.SetColor(m_colorCode[i], current[i]);
            m_buttons[i].setBackground(m_colors[i]);
            m_buttons[i].setForeground(m_colors[i]);
        }
    }

    private void Ok()
    {
        for (int i = 0; i < m_colorCode.length; i++) {
            // Commits every working color, touched or not, in m_colorCode order.
            ColorData.SetColor(m_colorCode[i], m_colors[i]);
        }

        m_changed = true;

        // Hiding the modal dialog returns control to the code that showed it.
        setVisible(false);
    }

    private void Reset()
    {
        // Reset marks the dialog changed before anything is committed; a later Cancel clears the
        // flag again.
        m_changed = true;

        ResetColor();
    }

    private void Cancel()
    {
        m_changed = false;

        setVisible(false);
    }

    private void Help()
    {
        MessageDialog.Info(m_owner, "Help is not available at this time...");
    }

    private void ChangeButtonColor(int i)
    {
        // Rejects positions outside the swatch range, such as a negative number.
        if (i < 0 || i >= m_colorCode.length) {
            return ;
        }

        Color color = JColorChooser.showDialog(this, "Color Chooser", m_colors[i]);
        // JColorChooser.showDialog returns null when the chooser is cancelled, leaving the swatch
        // and working color as they were.
        if (color == null) {
            return ;
        }

        m_colors[i] = color;

        m_buttons[i].setBackground(m_colors[i]);
        m_buttons[i].setForeground(m_colors[i]);
    }

    public ColorDialog(JFrame owner)
    {
        super(owner, "Color Template", true);

            // implement color
        Color background = owner.getBackground();
        Color foreground = owner.getForeground();
        setBackground(background);
        setForeground(foreground);

        // Kept so Help can parent its message box to the same frame.
        m_owner = owner;

            // initialize dialog box layout
        Container container = getContentPane();
        container.setBackground(background);
        container.setForeground(foreground);
        container.setLayout(new BorderLayout());

            // add components
        container.add(CreateDataPanel(), BorderLayout.CENTER);
        container.add(CreateControlPanel(), BorderLayout.SOUTH);

            // window settings
        setSize(new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT));
        Point point = owner.getLocation();
        Dimension size = owner.getSize();
        // Centers over the owner: an owner at (100, 50) sized 800x600 gives x = 400 - 175 + 100 =
        // 325 and y = 300 - 150 + 50 = 200.
        setLocation((size.width / 2) - (INITIAL_WIDTH / 2) + point.x, (size.height / 2) - (INITIAL_HEIGHT / 2) + point.y);
        setResizable(false);

        m_changed = false;

        UpdateColor();
    }

    public void actionPerformed(ActionEvent e) {
        String cmd = e.getActionCommand();

        // Control commands are matched first; any other command is taken as a swatch index set in
        // CreateDataPanel.
        if (cmd.equals(actions[OK])) {
            Ok();
        } else if (cmd.equals(actions[RESET])) {
            Reset();
        } else if (cmd.equals(actions[CANCEL])) {
            Cancel();
        } else if (cmd.equals(actions[HELP])) {
            Help();
        } else {
            ChangeButtonColor(Integer.parseInt(cmd));
        }
    }

    public boolean IsChanged()
    {
        // Read after the modal dialog has been hidden to learn whether OK or Reset was the last of
        // OK, Reset and Cancel pressed.
        return m_changed;
    }
}

/* END OF FILE */
