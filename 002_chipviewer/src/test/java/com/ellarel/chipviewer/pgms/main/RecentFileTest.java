package com.ellarel.chipviewer.pgms.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RecentFileTest
{
    @Test
    void aDesignOpenedEarlierIsOfferedInTheFileMenu(@TempDir Path dir) throws Exception
    {
        Files.createDirectories(dir.resolve("data"));
        Files.writeString(dir.resolve("data/ChipViewer.ini"), "0=/designs/top.vm6\n");

        ChipViewer frame = Viewer.start(dir.toString());

        JMenuItem recent = Viewer.item(frame.getJMenuBar().getMenu(0), "file: /designs/top.vm6");
        assertEquals("1  /designs/top.vm6", recent.getText());
        assertTrue(recent.isEnabled());
    }
}
