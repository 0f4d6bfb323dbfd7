/*
 * Builds a modal dialog in the owner's colors, with an optional icon beside one button on top and
 * one centered label per message string below it. The constructor copies the owner's colors onto
 * the dialog before calling the two panel builders, which read them back through getBackground and
 * getForeground, so that order must hold. Pressing the button only hides the dialog.
 */
package com.ellarel.chipviewer.gui.dialog;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.utility.string.StringArray;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * CLASS:
 *      AboutDialog
 *
 * DESCRIPTION:
 *      This class is used to display AboutDialog Box.

 */

public class AboutDialog extends JDialog implements ActionListener {
    private static final int INITIAL_WIDTH = 300, INITIAL_HEIGHT = 250;
    /**
     * Index 15 is also the OK entry in ColorDialog, so both dialogs share that button label and
     * action command.
     */
    private static final String name = NameAndAction.names[15];
    private static final String action = NameAndAction.actions[15];

    private void AddControlPanel(Container container, Icon icon) {
        Color background = getBackground();
        Color foreground = getForeground();

        JPanel controlPanel = new JPanel();
        controlPanel.setLayout(new BoxLayout(controlPanel, BoxLayout.X_AXIS));
        controlPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
        controlPanel.setBackground(background);
        controlPanel.setForeground(foreground);


        // Without an icon the panel holds only the button; with one, a 200-pixel rigid gap
        // separates the icon from the button.
        if (icon != null) {
            JLabel label = new JLabel(icon);
            label.setBackground(background);
            label.setForeground(foreground);
            controlPanel.add(label);
            controlPanel.add(Box.createRigidArea(new Dimension(200, 0)));
        }

        JButton button = new JButton(name);
        button.setBackground(background);
        button.setForeground(foreground);
        button.setActionCommand(action);
        // The dialog listens to its own button, and actionPerformed ignores the command, so any
        // event from it hides the dialog.
        button.addActionListener(this);

        controlPanel.add(button);
        controlPanel.setAlignmentX(Component.CENTER_ALIGNMENT);
        container.add(controlPanel);
    }

    private void AddDataPanel(Container container, StringArray msgs) {
        Color background = getBackground();
        Color foreground = getForeground();

        // Each message gets its own label followed by a 10-pixel strut, so n messages add n labels
        // and n struts below the control panel; msgs must not be null.
        for (int i = 0; i < msgs.size(); i++) {
            JLabel label = new JLabel(msgs.ElementAt(i));
            label.setBackground(background);
            label.setForeground(foreground);
            label.setAlignmentX(Component.CENTER_ALIGNMENT);
            container.add(label);
            container.add(Box.createVerticalStrut(10));
        }
    }

    public AboutDialog(JFrame owner, String title, Icon icon, StringArray msgs) {
        // The true flag makes the dialog modal, so showing it blocks the caller until the button
        // hides it.
        super(owner, title, true);

            // handle color
        Color background = owner.getBackground();
        Color foreground = owner.getForeground();
        setBackground(background);
        setForeground(foreground);

        Container container = getContentPane();
        container.setBackground(background);
        container.setForeground(foreground);

        container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));
        container.add(Box.createVerticalStrut(10));

            // initialize control and data panels
        AddControlPanel(container, icon);
        AddDataPanel(container, msgs);

            // window settings
        setSize(new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT));
        Point point = owner.getLocation();
        Dimension size = owner.getSize();
        // Centers the dialog over the owner: for an owner at (100, 50) sized 800x600, x = 400 -
        // 150 + 100 = 350 and y = 300 - 125 + 50 = 225.
        setLocation((size.width / 2) - (INITIAL_WIDTH / 2) + point.x, (size.height / 2) - (INITIAL_HEIGHT / 2) + point.y);
        setResizable(false);
    }

    public void actionPerformed(ActionEvent e) {
        setVisible(false);
    }
}

/* END OF FILE */
