/*
 * Reads the pad table of one device from the device info files. Read searches the files in
 * DEVICE_INFO_FILES order for a CHIP line whose device token is a substring of the requested name.
 * It then moves on to the "PadNo" header row, maps column names to indexes, and hands the stream
 * to ReadPad, which turns each row up to END into a Pad. The link argument chooses which column
 * supplies each pad's pin.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.utility.file.FileName;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.util.Utils;

//=================================================================
//
//  Class: Read9500
//
//=================================================================
public class Read9500 extends ReadDevice
{
    /**
     * col is the number of header columns; link, name, type and colBank are column indexes, and
     * colBank -1 means there is no bank column. Returns null if no rows were read.
     */
    public PadArray	ReadPad(InStream is, int col, int link, int name, int type, int colBank, int colFn)
    {
        PadArray pads = null;
        is.GetLine();
        String token = is.GetWord();
        while (!token.equals("END")) {
            String[] tokens = new String[col];
            tokens[0] = token;
            for (int i=1; i<col; ++i) tokens[i] = is.GetWord();
            // A row whose pad number is "." is read fully but skipped.
            if (!tokens[0].equals(".")) {
                Pad pad = new Pad(m_deviceName, Integer.parseInt(tokens[0]));
                if (!tokens[link].equals(".")) pad.SetPin(tokens[link]);

                // A name starting with MC holds two two-digit fields: "MC0312" gives FB 3 and MC
                // 12.
                if (tokens[name].startsWith("MC")) {
                    pad.SetFB(Integer.parseInt(tokens[name].substring(2, 4)));
                    pad.SetMC(Integer.parseInt(tokens[name].substring(4, 6)));
                }
                pad.SetType(Pad.StringToType(tokens[type]));
                if (pads == null) pads = new PadArray();
                if (colBank != -1) {
                    String bankStr = tokens[colBank];
                    if (bankStr.equals(".")) pad.SetBank(null);
                    else {
                        // Banks are stored counting from one, so a file value of 0 becomes "(Bank
                        // 1)".
                        int	bank	= Integer.parseInt(bankStr);
                        ++bank;
                        bankStr = new String("(Bank " + bank + ")");
                        pad.SetBank(bankStr);
                    }
                }
                pads.addElement(pad);
            }
            is.GetLine();
            token = is.GetWord();
        }
        return (pads);
    }

    public	PadArray	Read(String devName, String	link)
    {
        m_deviceName = devName;
        int i = 0;
        // Starts with the first file and moves to the next only when a file ends without a match;
        // after the last file it returns null.
        String File = FileName.DEVICE_INFO_FILES.ElementAt(i);
        InStream is = Utils.OpenInputFile(Utils.FindFile(File));
        if (is == null) return (null);
        PadArray	pads = null;
        boolean	done = false;
        while (!done) {
            boolean	notDone = true;
            while (notDone) {
                if (!is.GetLine()) {
                    is.Close();
                    if (++i >= FileName.DEVICE_INFO_FILES.size()) return (null);
                    File = FileName.DEVICE_INFO_FILES.ElementAt(i);
                    is = Utils.OpenInputFile(Utils.FindFile(File));
                    if (is == null) return (null);
                    is.GetLine();
                }
                String token = is.GetWord();
                if (token == null || !token.equals("CHIP")) continue;
                token = is.GetWord();	// ignore EPLD
                token = is.GetWord();	// device
                // Matching is by substring, so a CHIP token "X" matches the name "X-7-P", and the
                // first matching block wins.
                int idx = devName.indexOf(token);
                if (idx == -1) continue;
                notDone = false;
            }
            is.GetLine();
            String token = is.GetWord();
            if (token == null) {
                is.Close();
                return (null);
            }
            while (true) {
                if (token.equals("PadNo")) {
                    int col	= 0;
                    int colLink = -1;
                    int colBank = -1;
                    int colName = -1;
                    int colType = -1;
                    int colFn	= 0;
                    // Header tokens are counted until the line ends, that is, until the next word
                    // is null or empty. The column whose name equals link becomes the pin column.
                    while (token != null && token.length()>0) {
                        ++col;
                        if (token.equals(link)) colLink = col - 1;
                        else if (token.equals("PinName"))	colName	 = col - 1;
                        else if (token.equals("PinType"))	colType	 = col - 1;
                        else if (token.equals("POB")) colBank = col - 1;
                        token = is.GetWord();
                    }
                    // If the link column is missing, done stays false, so the outer loop searches
                    // on for another matching CHIP block.
                    if (colLink != -1) {
                        pads = ReadPad(is, col, colLink, colName, colType, colBank, colFn);
                        done = true;
                    }
                    break;
                }
                else {
                    // Lines before the PadNo header are skipped; reaching the end of the file here
                    // returns null.
                    is.GetLine();
                    token = is.GetWord();
                    if (token != null) continue;
                }
                is.Close();
                return (null);
            }
        }
        is.Close();
        return (pads);
    }
}
