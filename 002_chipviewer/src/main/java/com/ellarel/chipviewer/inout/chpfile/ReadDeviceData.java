/*
 * Parses a text chip description into a DeviceData tree. Read opens the file and reads the fixed
 * device header lines. It then reads pad blocks one after another until a block header fails, and
 * finally reads an optional IMUX table. Subclasses extend the format by overriding CreateDevice
 * and CreatePad to return their own record types. They also override ReadHeader, ReadPad and
 * ReadDevice to call the base version first and then take extra words. Everything reads one
 * InStream in strict order, so each override must take exactly the words its header declares, or
 * later columns shift.
 */
package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;

public abstract class ReadDeviceData
{
    private final static String deviceStr	= "Device:";
    private final static String numFBStr	= "NumOfFBs:";
    private final static String numFBInStr	= "NumOfFBInputs:";
    private final static String mcPerFBStr	= "MCsPerFB:";
    private final static String ptPerFBStr	= "PTsPerFB:";
    private final static String imuxStr		= "IMUX";
    private final static String padStr	= "PADNO";
    private final static String pinTypeStr	= "PINTYPE";
    private final static String fbmcStr	= "FBMC";


    /**
     * Hook for subclasses. The subclass ReadDevice methods cast the base result to their own type,
     * so they depend on this being overridden to match.
     */
    protected DeviceData CreateDevice(String devName)
    {
        return new DeviceData(devName);
    }

    /**
     * Same hook pattern for pads; the subclass ReadPad casts rely on it.
     */
    protected PadData CreatePad(String padNo)
    {
        return new PadData(padNo);
    }

    /**
     * Pushes given string to the given array if it doesn't already exists.
     */
    protected void PushIfNew(StringArray strArray, String str)
    {
        // Linear scan with String.equals, so str must not be null once the array has elements.
        for (int i = 0; i < strArray.size(); i++)
            if (str.equals(strArray.ElementAt(i)))
                return;

        strArray.addElement(str);
    }

    protected StringArray ReadHeader(InStream is)
    {
        // Expected header line: PADNO, then one name per package, then PINTYPE and FBMC. For
        // example, PADNO A B PINTYPE FBMC returns [A, B].
        is.GetLine();
    
        String token = is.GetWord();
        // A missing first word, or one other than PADNO, returns null; ReadPads then returns null
        // and Read stops looping.
        if (token == null)
            return null;
        if (!token.equals(padStr))
        {
            System.out.println("Not found: " + padStr);
            return null;
        }

        token = is.GetWord();
        if (token == null)
        {
            System.out.println("Not found: " + pinTypeStr);
            return null;
        }
        StringArray pkgArray = new StringArray();

        // Every word before PINTYPE is taken as a package name, so PADNO PINTYPE FBMC yields an
        // empty array. The array size sets how many pin columns ReadPad expects per pad line.
        do
        {
            if (token.equals(pinTypeStr))
            {
                // found PINTYPE
                token = is.GetWord();
                if ((token == null) || (!token.equals(fbmcStr)))
                {
                    System.out.println("Not found: " + fbmcStr);
                    return null;
                }
        
                // Returns right after FBMC, leaving any further column names on the line for
                // subclass overrides to check.
                return pkgArray;
            }
        
            //
            // We found a pkg
            //
            pkgArray.addElement(token);
            token = is.GetWord();
        }
        while (token != null);

        System.out.println("Not found: " + pinTypeStr);
        return null;
    }
    

    protected PadData ReadPad(InStream is, StringArray pkgArray, String padNo)
    {
        PadData pad = CreatePad(padNo);
        String token = null;

        // One word per package column, in header order; "." leaves the pin number null.
        for (int i = 0; i < pkgArray.size(); i++)
        {
            token = is.GetWord();
            if (token == null)
            {
                System.out.println("Missing data for " + pkgArray.ElementAt(i)
                                            + " at pad: " + pad.RetPadNum());
                return null;
            }
            PkgData pkg = new PkgData(pkgArray.ElementAt(i));
            if (!token.equals("."))
                pkg.SetPinNum(token);
            pad.AddPkg(pkg);
        }

        token = is.GetWord();
        if (token == null)
        {
            System.out.println("Missing data " + pinTypeStr +
                                            " at pad: " + pad.RetPadNum());
            return null;
        }
        // "I/O" is stored as no pin type, so the field stays null and the subclass Dump methods
        // omit it.
        if (!token.equals("I/O"))
            pad.SetPinType(token);

        token = is.GetWord();
        if (token == null)
        {
            System.out.println("Missing data " + fbmcStr +
                                            " at pad: " + pad.RetPadNum());
            return null;
        }
        // A token such as MC0312 is split after the MC prefix: characters 2 and 3 give FB "03" and
        // the rest gives MC "12". A token that is ".", lacks the MC prefix or is under four
        // characters leaves both unset.
        if (!token.equals(".") && token.startsWith("MC") && token.length() >= 4)
        {
            pad.SetFB(token.substring(2, 4));
            pad.SetMC(token.substring(4));
        }
    
        return pad;
    }

    /**
     * Reads the pad information from the CHP file.
     */
    private PadsData ReadPads(InStream is)
    {
        StringArray  pkgArray = ReadHeader(is);
        if (pkgArray == null)
        {
            return null;
        }
            
        PadsData pads = new PadsData();
        is.GetLine();

        String padNo = is.GetWord();
        // Rows run until the first word is END or missing. A row that fails in ReadPad is skipped,
        // not fatal, and the loop still moves to the next line.
        while ((padNo != null) && !padNo.equals("END"))
        {
            PadData pad = ReadPad(is, pkgArray, padNo);
            if (pad != null)
                pads.AddPad(pad);
            is.GetLine();
        
            padNo = is.GetWord();
        }

        return pads;
    }

    protected DeviceData ReadDevice(InStream is)
    {
        // Five labelled lines come in fixed order: Device:, NumOfFBs:, NumOfFBInputs:, MCsPerFB:,
        // PTsPerFB:. Any wrong label makes the whole read return null.
        is.GetLine();
        String token = is.GetWord();
        if ((token == null) || (!token.equals(deviceStr)))
        {
            System.out.println("Not found: " + deviceStr);
            return null;
        }
        
        DeviceData device = CreateDevice(is.GetWord());
        
        is.GetLine();
        token = is.GetWord();
        if ((token == null) || (!token.equals(numFBStr)))
        {
            System.out.println("Not found: " + numFBStr);
            return null;
        }
        device.SetNumOfFBs(is.GetInt());

        is.GetLine();
        token = is.GetWord();
        if ((token == null) || (!token.equals(numFBInStr)))
        {
            System.out.println("Not found: " + numFBInStr);
            return null;
        }
        device.SetNumOfFBInputs(is.GetInt());

        is.GetLine();
        token = is.GetWord();
        if ((token == null) || (!token.equals(mcPerFBStr)))
        {
            System.out.println("Not found: " + mcPerFBStr);
            return null;
        }
        device.SetMCPerFB(is.GetInt());
        
        is.GetLine();
        token = is.GetWord();
        if ((token == null) || (!token.equals(ptPerFBStr)))
        {
            System.out.println("Not found: " + ptPerFBStr);
            return null;
        }
        device.SetPtsPerFB(is.GetInt());
        
        return device;
    }

    private ImuxData ReadImux(InStream is)
    {
        // The IMUX section is optional. Without the IMUX marker this returns null and the device
        // gets no IMUX table.
        is.GetLine();
        String token = is.GetWord();
        if ((token == null) || !token.equals(imuxStr))
            return null;
        
        is.GetLine();
        // Each count line starts with a label word that is read and discarded, then the number:
        // inputs, feedback and outputs, in that order.
        token = is.GetWord();
        int inputs = is.GetInt();

        is.GetLine();
        token = is.GetWord();
        int feedback = is.GetInt();

        is.GetLine();
        token = is.GetWord();
        int outputs = is.GetInt();
        
        ImuxData imux = new ImuxData(inputs, feedback, outputs);
        
        is.GetLine();
        // The label line's first word is dropped and every remaining word becomes a label.
        token = is.GetWord();
        
        token = is.GetWord();
        StringArray str = new StringArray();
        while (token != null)
        {
            str.addElement(token);
            token = is.GetWord();
        }
        imux.SetLabel(str);
        
        is.GetLine();
        token = is.GetWord();
        // Rows continue until a line starts with IMUX again or has no words. The first word of
        // each row is dropped and the rest form one IMUX line.
        while ((token != null) && !token.equals(imuxStr))
        {
            token = is.GetWord();

            str = new StringArray();
            while (token != null)
            {
                str.addElement(token);
                token = is.GetWord();
            }
            imux.AddImuxLine(str);
            
            is.GetLine();
            token = is.GetWord();
        }
        
        return imux;
    }

    /**
     * Reads the CHP file.
     * @param fname
     * @return DeviceData
     */
    public DeviceData Read(String fname)
    {
        // Returns null if the file cannot be opened. Once it is open, the finally block closes it
        // on every path, including early returns.
        InStream is = Utils.OpenInputFile(fname);
        if (is == null)
            return null;

        try
        {
        DeviceData device = ReadDevice(is);
        if (device == null)
            return null;
        PadsData pads = ReadPads(is);
        // Each pad block becomes its own PadsData on the device. The loop ends at the first block
        // whose header does not parse.
        while (pads != null)
        {
            device.AddPad(pads);
            pads = ReadPads(is);
        }

        // Set IMUX in device.
        ImuxData imux = ReadImux(is);
        device.SetImux(imux);

        return device;
        }
        finally
        {
            is.Close();
        }
    }
}
