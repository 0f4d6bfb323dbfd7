/*
 * Reader for a format whose pad table has one extra IMUXLINE column after FBMC. The device header
 * and IMUX table use the base format unchanged.
 */
package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.string.StringArray;

public class ReadDeviceDataXC95 extends ReadDeviceData
{
    /**
     * Private to this class; the base ReadImux still looks for its own IMUX marker, not this
     * column name.
     */
    private final static String imuxStr		= "IMUXLINE";


    protected DeviceData CreateDevice(String devName)
    {
        return new DeviceDataXC95(devName);
    }

    protected PadData CreatePad(String padNo)
    {
        return new PadDataXC95(padNo);
    }

    protected StringArray ReadHeader(InStream is)
    {
        StringArray pkgArray = super.ReadHeader(is);
        if (pkgArray == null)
            return null;

        String token = is.GetWord();
        if ((token == null) || (!token.equals(imuxStr)))
        {
            System.out.println("Not found: " + imuxStr);
            return null;
        }
        
        return pkgArray;
    }

    protected PadData ReadPad(InStream is, StringArray pkgArray, String padNo)
    {
        PadDataXC95 pad = (PadDataXC95)super.ReadPad(is, pkgArray, padNo);
        if (pad == null)
            return null;
        
        // Reads the word after FBMC: "." leaves the IMUX line unset, and a missing word makes
        // ReadPad return null, so the pad is skipped.
        String token = is.GetWord();
        if (token == null)
        {
            System.out.println("Missing data " + imuxStr +
                                        " at pad: " + pad.RetPadNum());
            return null;
        }
        
        if (!token.equals("."))
            pad.SetImuxLine(token);
        
        return pad;
    }
}
