/*
 * Collects the pads of one pad block and writes them, in insertion order, inside a single pads
 * element. Each pad's own Dump override decides its attributes.
 */
package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PadsData
{
    private PadDataArray m_pads = null;


    public void AddPad(PadData pad)
    {
        // The array is created on the first AddPad, so RetPads returns null for a block with no
        // pads.
        if (m_pads == null)
        {
            m_pads = new PadDataArray();
        }
        m_pads.addElement(pad);
    }

    public PadDataArray RetPads()
    {
        return m_pads;
    }

    public void Dump(OutStream os)
    {
        if (os == null)
            return;
    
        try
        {
            os.Write("<pads>\n");
            for (int i = 0; m_pads != null && i < m_pads.size(); i++)
            {
                PadData pad = m_pads.ElementAt(i);
                pad.Dump(os);
            }
            os.Write("</pads>\n");
        }
        catch(IOException e)
        {
            System.out.println("PadsData:Dump() ==> " + e);
        }
    }

    
}
