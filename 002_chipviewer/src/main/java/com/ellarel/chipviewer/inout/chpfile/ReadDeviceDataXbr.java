/*
 * Reader for a format whose pad table adds PZIA, MZIA, DISTANCE and IOBANK columns after FBMC, and
 * whose device header adds a BCTPerFB: line after PTsPerFB:. It follows the same pattern as the
 * other readers: run the base step, then check or read the extra words in a fixed order. Pads come
 * out as PadDataXbr, which writes distance before PZIA when dumped, even though the file lists it
 * third.
 */
package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.string.StringArray;

public class ReadDeviceDataXbr extends ReadDeviceData
{
    private final static String numBCTStr	= "BCTPerFB:";
    private final static String pZIAStr	= "PZIA";
    private final static String mZIAStr	= "MZIA";
    private final static String distanceStr	= "DISTANCE";
    private final static String ioBankStr	= "IOBANK";


    /**
     * ReadDevice below casts the base result to DeviceDataXbr, which works only because this hook
     * creates that type; CreatePad does the same for PadDataXbr.
     */
    protected DeviceData CreateDevice(String devName)
    {
        return new DeviceDataXbr(devName);
    }

    protected PadData CreatePad(String padNo)
    {
        return new PadDataXbr(padNo);
    }

    protected StringArray ReadHeader(InStream is)
    {
        StringArray pkgArray = super.ReadHeader(is);
        if (pkgArray == null)
            return null;

        // Column names must follow FBMC on the same header line, in exactly this order, matching
        // the order ReadPad reads the values.
        String token = is.GetWord();
        if ((token == null) || (!token.equals(pZIAStr)))
        {
            System.out.println("Not found: " + pZIAStr);
            return null;
        }

        token = is.GetWord();
        if ((token == null) || (!token.equals(mZIAStr)))
        {
            System.out.println("Not found: " + mZIAStr);
            return null;
        }

        token = is.GetWord();
        if ((token == null) || (!token.equals(distanceStr)))
        {
            System.out.println("Not found: " + distanceStr);
            return null;
        }
        
        token = is.GetWord();
        if ((token == null) || (!token.equals(ioBankStr)))
        {
            System.out.println("Not found: " + ioBankStr);
            return null;
        }
        
        return pkgArray;
    }

    protected PadData ReadPad(InStream is, StringArray pkgArray,
                                                        String padNo)
    {
        PadDataXbr pad = (PadDataXbr)super.ReadPad(is, pkgArray, padNo);
        if (pad == null)
            return null;
        
        // Four words follow the base columns: PZIA, MZIA, DISTANCE, IOBANK. A missing one drops
        // the pad, and "." leaves that field null.
        String token = is.GetWord();
        if (token == null)
        {
            System.out.println("Missing data " + pZIAStr +
                                    " at pad: " + pad.RetPadNum());
            return null;
        }
        
        if (!token.equals("."))
            pad.SetPZIA(token);

        token = is.GetWord();
        if (token == null)
        {
            System.out.println("Missing data " + mZIAStr +
                                    " at pad: " + pad.RetPadNum());
            return null;
        }
        
        if (!token.equals("."))
            pad.SetMZIA(token);

        token = is.GetWord();
        if (token == null)
        {
            System.out.println("Missing data " + distanceStr +
                                    " at pad: " + pad.RetPadNum());
            return null;
        }
        
        // Distance is kept as the raw string; no number parsing happens here.
        if (!token.equals("."))
            pad.SetDistance(token);
        
        token = is.GetWord();
        if (token == null)
        {
            System.out.println("Missing data " + ioBankStr +
                                        " at pad: " + pad.RetPadNum());
            return null;
        }
        
        if (!token.equals("."))
            pad.SetIobank(token);
        
        return pad;
    }
    
    protected DeviceData ReadDevice(InStream is)
    {
        DeviceDataXbr device = (DeviceDataXbr)super.ReadDevice(is);
        if (device == null)
            return null;
        
        // The extra BCTPerFB: line must come straight after PTsPerFB:, otherwise the device read
        // returns null.
        is.GetLine();
        String token = is.GetWord();
        if ((token == null) || (!token.equals(numBCTStr)))
        {
            System.out.println("Not found: " + numBCTStr);
            return null;
        }
        
        device.SetBctPerFB(is.GetInt());
        
        return device;
    }
}
