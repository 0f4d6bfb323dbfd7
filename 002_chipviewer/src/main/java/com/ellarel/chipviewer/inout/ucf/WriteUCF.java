/*
 * Writes a UCF constraint file for a pad array. The public Write method sends output either to a
 * local file or, in applet mode, through URLOutStream into the output directory. Both paths first
 * copy the lines of the working directory's temp0000.xxx file, if it can be opened. They then
 * append one or more constraint lines for each pad that has input data. The local path writes
 * every attribute line, while the applet path writes only PROHIBIT, LOC and slew lines.
 */
package com.ellarel.chipviewer.inout.ucf;

import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.inout.URLOutStream;
import com.ellarel.chipviewer.utility.util.Utils;

import java.io.IOException;

/**
 *  <code>WriteUCF</code> supports UCF output.
 */
public class WriteUCF
{
    /**
     * Writes directly to fname through an OutStream, returning false if the file cannot be opened
     * or any write throws; the output stream is closed on every return path.
     */
    private boolean NonAppletWrite(String fname, PadArray pads)
    {
        OutStream os = Utils.OpenOutputFile(fname);
        if (os == null) return(false);
//
// Copy the contents of the temp file, if one exists
//
        String inFile = Environment.RetEnv(Environment.WORKINGDIR) + "/" + "temp0000.xxx";
        InStream is = Utils.OpenInputFile(inFile);
        if (is != null)
        {
            while (is.GetLine())
            {
                try
                {
                    // Copied lines are terminated with '\n', whereas the generated pad lines below
                    // end with Environment.NEWLINE.
                    os.Write(is.ToString() + '\n');
                }
                catch (IOException e)
                {
                    os.Close();
                    is.Close();
                    return(false);
                }
            }
            is.Close();
        }
//
// Add pads
//
        for (int i = 0; i < pads.size(); i++)
        {
            Pad pad = pads.ElementAt(i);
            // Null pads and pads without input data produce no output at all.
            if (pad == null) continue;
            InputData data = pad.RetData();
            if (data == null) continue;

            // Numeric pins get a "P" prefix, so pin "12" becomes "LOC=P12", while a pin starting
            // with a letter such as "A3" becomes "LOC=A3"; RetPin must return a non-empty string
            // because charAt(0) is read.
            String pinPreface = "=P";
            String vrefPreface = "VREF=P";
            String pin = pad.RetPin();
            if (Character.isLetter(pin.charAt(0)))
            {
                pinPreface = "=";
                vrefPreface = "VREF=";
            }
            try
            {
                // The pad's data type chooses the output: PROHIBIT gives one CONFIG PROHIBIT line,
                // VREF gives one CONFIG VREF line, and any other type gives a NET LOC line
                // followed by attribute lines.
                if (data.RetType() == InputData.PROHIBIT)
                    os.Write("CONFIG PROHIBIT" + pinPreface + pad.RetPin() + ";" + Environment.NEWLINE);
                else if (data.RetType() == InputData.VREF)
                    os.Write("CONFIG " + vrefPreface + pad.RetPin() + ";" + Environment.NEWLINE);
                else
                {
                    os.Write("NET " + data.RetName() + " " +
                        "LOC" + pinPreface + pad.RetPin() + ";" + Environment.NEWLINE);

                    // The slew value indexes InputData.slewRate, so any value other than
                    // SLEW_UNKNOWN must be a valid index into that array.
                    int slew = data.RetSlewRate();
                    if (slew != InputData.SLEW_UNKNOWN)
                    {
                        os.Write("NET " + data.RetName() + " " +
                            InputData.slewRate[slew] + ";" + Environment.NEWLINE);
                    }

                    // Each enabled flag adds its own NET line in this fixed order, so a net with
                    // three flags set gets three extra lines after its LOC line.
                    if (data.RetSchmitt())
                    {
                        os.Write("NET " + data.RetName() + " " +
                            "SCHMITT_TRIGGER" + ";" + Environment.NEWLINE);
                    }
                    if (data.RetDGE())
                    {
                        os.Write("NET " + data.RetName() + " " +
                            "BUFG=DATA_GATE;" + Environment.NEWLINE);
                    }
                    if (data.RetPullup())
                    {
                        os.Write("NET " + data.RetName() + " " +
                            "PULLUP" + ";" + Environment.NEWLINE);
                    }
                    if (data.RetKeeper())
                    {
                        os.Write("NET " + data.RetName() + " " +
                            "KEEPER" + ";" + Environment.NEWLINE);
                    }
                    if (data.RetOpenDrain())
                    {
                        os.Write("NET " + data.RetName() + " " +
                            "OPEN_DRAIN" + ";" + Environment.NEWLINE);
                    }
                    if (data.RetInreg())
                    {
                        os.Write("NET " + data.RetName() + " " +
                            "INREG" + ";" + Environment.NEWLINE);
                    }
                    if (data.RetDataGate())
                    {
                        os.Write("NET " + data.RetName() + " " +
                            "DATA_GATE" + ";" + Environment.NEWLINE);
                    }
                    // IOSTANDARD is written only when a value is present, and that value is
                    // inserted as given.
                    if (data.RetIOStandard() != null)
                    {
                        os.Write("NET " + data.RetName() + " " +
                            "IOSTANDARD=" +
                            data.RetIOStandard() + ";" + Environment.NEWLINE);
                    }
                    if (data.RetCoolClock())
                    {
                        os.Write("NET " + data.RetName() + " " +
                            "COOL_CLK" + ";" + Environment.NEWLINE);
                    }
                }
            }
            catch (IOException e)
            {
                os.Close();
                // The temp file is already closed at this point; the error is reported through
                // Utils.Assert before returning false.
                Utils.Assert(e, Utils.ERROR);
                return(false);
            }
        }
        os.Close();
        return(true);
    }
    
    /**
     * Applet-mode writer in which every line goes through the static URLOutStream.Write, keyed by
     * file name; NEW creates the output and APPEND adds to it. It returns true unconditionally.
     */
    private boolean AppletWrite(String fname, PadArray pads)
    {
        boolean firstTime = true;
        
    //
    // Copy the contents of the temp file, if one exists
    //
        String inFile = Environment.RetEnv(Environment.WORKINGDIR) + "/" + "temp0000.xxx";
        InStream is = Utils.OpenInputFile(inFile);
        if (is != null)
        {
            while (is.GetLine())
            {
                // Only the first copied line uses NEW and the rest use APPEND, so earlier output
                // under the same name is replaced rather than extended.
                if (firstTime)
                {
                    firstTime = false;
                    URLOutStream.Write(URLOutStream.NEW, fname, is.ToString());
                }
                else
                {
                    URLOutStream.Write(URLOutStream.APPEND, fname, is.ToString());
                }
            }
            is.Close();
        }
        if (firstTime) // nothing was copied, so the output still has to be created
            URLOutStream.Write(URLOutStream.NEW, fname, "");
    //
    // Add pads
    //
        for (int i = 0; i < pads.size(); i++)
        {
            Pad pad = pads.ElementAt(i);
            if (pad == null) continue;
            InputData data = pad.RetData();
            if (data == null) continue;

            // In this path every pin gets the "P" prefix, and every type other than PROHIBIT,
            // including VREF, goes to the NET branch, which writes only LOC and slew lines.
            if (data.RetType() == InputData.PROHIBIT)
                URLOutStream.Write(URLOutStream.APPEND, fname, "CONFIG PROHIBIT=P" + pad.RetPin() + ";" + 
                                   Environment.NEWLINE);
            else
            {
                URLOutStream.Write(URLOutStream.APPEND, fname, 
                                   "NET " + data.RetName() + " " +
                                   "LOC" + "=P" + pad.RetPin() + ";" + Environment.NEWLINE);
                int slew = data.RetSlewRate();
                if (slew != InputData.SLEW_UNKNOWN)
                {
                    URLOutStream.Write(URLOutStream.APPEND, fname,
                                       "NET " + data.RetName() + " " + 
                                       InputData.slewRate[slew] + ";" + Environment.NEWLINE);
                }
            }
        }
        return(true);
    }

    /**
     *  <code>Write</code> generates a UCF file containing the contents
     *  of our <code>PadArray</code>.
     *
     *  @param      fname  contains the full path name of the output file
     *  @param      pads is our <code>PadArray</code>.
     *  @see        URLOutStream
     */
    public boolean Write(String fname, PadArray pads)
    {
        // A null name returns false and writes nothing.
        if (fname == null) return(false);

        if (!Utils.IsApplet())
            return(NonAppletWrite(fname, pads));
        else
        {
            // In applet mode, only the last path component is kept, including its leading "/", and
            // it is placed under OUTPUTDIR; for example "/home/u/top.ucf" becomes OUTPUTDIR +
            // "/top.ucf", and a name with no slash is appended directly.
            int index = fname.lastIndexOf("/");
            if (index != -1)
            {
                fname = fname.substring(index);
            }
            return(AppletWrite(Environment.RetEnv(Environment.OUTPUTDIR) + fname, pads));
        }
    }
}
