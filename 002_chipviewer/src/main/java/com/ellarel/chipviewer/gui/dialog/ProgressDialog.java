/*
 * Builds a white-backgrounded window whose only content is an indeterminate progress bar, with the
 * given message as both the window title and the bar's text. The constructor lays it out and
 * places it but does not make it visible; the caller has to show it.
 */
package com.ellarel.chipviewer.gui.dialog;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ProgressDialog
        extends JFrame {

    private JProgressBar progressBar = new JProgressBar();

    public ProgressDialog(String message) {

        super(message);
        progressBar.setString(message);
        // Indeterminate mode animates continuously, so no caller ever needs to supply a progress
        // value.
        progressBar.setIndeterminate(true);
        progressBar.setBackground(Color.WHITE);

        JPanel pbPanel = new JPanel();
        pbPanel.add(progressBar);
        pbPanel.setBackground(Color.WHITE);
        pbPanel.setForeground(Color.WHITE);

        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.add(pbPanel, BorderLayout.NORTH);
        panel.setBorder(BorderFactory.createEmptyBorder(50, 50, 50, 50));
        panel.setBackground(Color.WHITE);
        panel.setForeground(Color.WHITE);

        setContentPane(panel);
        setBackground(Color.WHITE);
        setForeground(Color.WHITE);
        // This is a fixed screen position, unlike the dialogs that center themselves on their
        // owner.
        setLocation(200, 200);
    }
}
