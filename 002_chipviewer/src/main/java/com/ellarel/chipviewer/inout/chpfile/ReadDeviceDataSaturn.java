/*
 * Reader for a format whose pad table adds PZIA, MZIA and IOBANK columns after FBMC, and whose
 * device header adds a BCTPerFB: line after PTsPerFB:. Each override runs the base step first,
 * then reads its extra words from the same stream. The column names checked in ReadHeader must
 * therefore be in the same order that ReadPad reads their values.
 */
package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.string.StringArray;

public class ReadDeviceDataSaturn extends ReadDeviceData
{
    private final static String numBCTStr	= "BCTPerFB:";
    private final static String pZIAStr	= "PZIA";
    private final static String mZIAStr	= "MZIA";
    private final static String ioBankStr	= "IOBANK";


    /**
     * Supplies the DeviceDataSaturn that ReadDevice casts to; CreatePad likewise supplies the
     * PadDataSaturn for ReadPad.
     */
    protected DeviceData CreateDevice(String devName)
    {
        return new DeviceDataSaturn(devName);
    }

    protected PadData CreatePad(String padNo)
    {
        return new PadDataSaturn(padNo);
    }

    protected StringArray ReadHeader(InStream is)
    {
        StringArray pkgArray = super.ReadHeader(is);
        if (pkgArray == null)
            return null;

        // Continues on the header line right after FBMC, where the base ReadHeader stopped.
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
        // The base step has already read the package columns, pin type and FBMC. The next three
        // words are PZIA, MZIA and IOBANK.
        PadDataSaturn pad = (PadDataSaturn)super.ReadPad(is, pkgArray, padNo);
        if (pad == null)
            return null;
        
        String token = is.GetWord();
        if (token == null)
        {
            System.out.println("Missing data " + pZIAStr +
                                    " at pad: " + pad.RetPadNum());
            return null;
        }
        
        // "." leaves the field null; a missing word drops the whole pad.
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
        DeviceDataSaturn device = (DeviceDataSaturn)super.ReadDevice(is);
        if (device == null)
            return null;
        
        // BCTPerFB: must be the line right after PTsPerFB:, or the whole device read fails.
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
