package com.ellarel.chipviewer.utility.file;

/**
 * File extensions the program knows, lower case and without the dot, with their descriptions.
 * 0 matches every file, 1 is a fitted design (NDS), 2 a design before placement (NGD), 3 a
 * constraints file and 4 the extension of the -D debug dumps.
 */
public class FileType
{
    public static final String[] fileExt  = { "*", "vm6", "ngd", "ucf", "dmp" };
    public static final String[] fileType = { "All Files (*.*)", "Fitted Design Files (*.vm6)",
                                              "NGD Files (*.ngd)", "UCF Files (*.ucf)",
                                              "Debug Dump Files (*.dmp)" };
}
