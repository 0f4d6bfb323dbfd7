package com.ellarel.chipviewer.pgms.main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ellarel.chipviewer.gui.dialog.PartSelection;

import java.nio.file.Path;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NgdPartSelectionTest
{
    @Test
    void withoutDeviceThePartSelectorAsksAndUcGivesTheConstraints(@TempDir Path dir) throws Exception
    {
        Ngd.designs(dir);
        ChipViewer frame = Ngd.start(dir, "-f", dir + "/top2c.ngd", "-uc", dir + "/other.ucf");

        PartSelection parts = Ngd.dialog(PartSelection.class);
        List<JComboBox> boxes = Viewer.find(parts.getContentPane(), JComboBox.class);
        SwingUtilities.invokeAndWait(() -> {
            boxes.get(0).setSelectedItem("XC2C000");
            boxes.get(1).setSelectedItem("XC2C128");
        });
        assertEquals("VQ100", boxes.get(2).getSelectedItem());
        assertEquals(List.of("6", "7"), List.of(boxes.get(3).getItemAt(0), boxes.get(3).getItemAt(1)));
        SwingUtilities.invokeAndWait(() -> boxes.get(3).setSelectedItem("7"));
        for (JButton b : Viewer.find(parts.getContentPane(), JButton.class)) {
            if (b.getActionCommand().equals("OK")) {
                SwingUtilities.invokeAndWait(b::doClick);
            }
        }
        Ngd.waitFor(() -> Ngd.layout(frame) != null);

        assertEquals("XC2C128-7-VQ100", Ngd.handler(Ngd.layout(frame)).RetChip().RetDevice().RetFullName());
        assertEquals("q", Ngd.pad(frame, "60").RetData().RetName());
        assertEquals("io", Ngd.pad(frame, "1").RetData().RetName());
        assertEquals(List.of(), Ngd.signals(frame, "Output"));
        assertEquals(List.of("a", "g"), Ngd.signals(frame, "Input"));
    }
}
