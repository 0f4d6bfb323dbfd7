package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.util.Utils;

import java.io.IOException;

/**
    This class supports creating various .chp files.
*/
public class CreateChpFile
{
    private static void Usage() {
        System.out.println("Usage: CreateChpFile -d <deviceName> -in <inputName> -dtd <dtdName> -out <outputFile>\n");
        System.exit(0);
    }
    public static void main(String args[])
    {
        if (args.length == 0) System.exit(-1);
        String device = null;
        String fname = null;
        String oname = null;
        String dtd = null;
        for (int i=0;   i < args.length;   i+=2) {
            if (i+1 >= args.length) Usage();
            if (args[i].equals("-d")) device = args[i+1];
            else if (args[i].equals("-dtd")) dtd = args[i+1];
            else if (args[i].equals("-in")) fname = args[i+1];
            else if (args[i].equals("-out")) oname = args[i+1];
            else if (args[i].equals("-h")) Usage();
        }
        if (device == null || dtd == null || fname == null) Usage();
        // STEP1: create ReadDeviceData class.
        ReadDeviceData reader = ReadDeviceDataFactory.GetDeviceReader(device);
        // STEP2: read data from input file
        DeviceData deviceData = reader.Read(fname);
        if (deviceData == null) {
            System.out.print("Reading Error for " + device + " using file: " + fname);
            return;
        }
        // STEP3: open output chp file for write
        if (oname == null) {
            oname = device + ".chp";
        }
        OutStream os = Utils.OpenOutputFile(oname);
        if (os == null) return;
        // STEP4: write
        try {
            os.Write("<?xml version='1.0' encoding='utf-8'?>\n");
            os.Write("<!DOCTYPE document SYSTEM '" + dtd + "'>\n");
            os.Write("<document>\n");
            deviceData.Dump(os);
            os.Write("</document>");
        } catch (IOException e) {
            System.out.println("CreateChpFile:main() ==> " + e);
        }
        // end, close file
        os.Close();
    }
}
