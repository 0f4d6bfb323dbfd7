/*
 * Reader that extends the XC95 format with one more IOBANK column, placed after IMUXLINE. Every
 * other step is inherited unchanged.
 */
package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.string.StringArray;

public class ReadDeviceDataXC95XV extends ReadDeviceDataXC95
{
    private final static String iobStr		= "IOBANK";


    protected DeviceData CreateDevice(String devName)
    {
        return new DeviceDataXC95XV(devName);
    }

    protected PadData CreatePad(String padNo)
    {
        return new PadDataXC95XV(padNo);
    }

    protected StringArray ReadHeader(InStream is)
    {
        // The chain runs base, then XC95, so by now PADNO through IMUXLINE have been checked and
        // IOBANK must be the next word.
        StringArray pkgArray = super.ReadHeader(is);
        if (pkgArray == null)
            return null;

        String token = is.GetWord();
        if ((token == null) || (!token.equals(iobStr)))
        {
            System.out.println("Not found: " + iobStr);
            return null;
        }
        
        return pkgArray;
    }

    protected PadData ReadPad(InStream is, StringArray pkgArray, String padNo)
    {
        // The parent ReadPad has already cast the pad to PadDataXC95, so the PadDataXC95XV from
        // CreatePad must satisfy both casts.
        PadDataXC95XV pad = (PadDataXC95XV)super.ReadPad(is, pkgArray, padNo);
        if (pad == null)
            return null;
        
        String token = is.GetWord();
        if (token == null)
        {
            System.out.println("Missing data " + iobStr +
                                        " at pad: " + pad.RetPadNum());
            return null;
        }
        
        // "." leaves the I/O bank unset; any other word is stored as given.
        if (!token.equals("."))
            pad.SetIOB(token);
        
        return pad;
    }
}
