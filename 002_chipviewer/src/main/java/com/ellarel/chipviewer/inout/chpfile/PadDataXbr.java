/*
 * Pad record that adds a distance and an I/O bank string to the PZIA and MZIA fields it inherits,
 * and writes the whole pad as one XML-like pad element. A reader fills it column by column through
 * the setters. Dump then emits only the attributes that were set, followed by one pkg child per
 * package.
 */
package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PadDataXbr extends PadDataXpla3
{
    /**
     * Null means the column held "." or was never read, and Dump then leaves the attribute out.
     */
    protected String m_distance	= null;
    protected String m_iobank	= null;


    public PadDataXbr(String padNum)
    {
        super(padNum);
    }
    
    public void SetDistance(String distance)
    {
        m_distance = distance;
    }

    public String RetDistance()
    {
        return m_distance;
    }
    
    public void SetIobank(String iobank)
    {
        m_iobank = iobank;
    }

    public String RetIobank()
    {
        return m_iobank;
    }
    
    /**
     * Dumps the Pad data.
     */
    public void Dump(OutStream os)
    {
        if (os == null)
        {
            return;
        }
            
        // Replaces the parent Dump instead of calling it, because distance is written between FBMC
        // and PZIA. The attribute order here is padNo, pinType, FBMC, distance, PZIA, MZIA,
        // IOBANK.
        try
        {
            os.Write("  <pad");
            if (!".".equals(m_padNum))
                os.Write(" padNo='" + m_padNum + "'");
            if (m_pinType != null)
                os.Write(" pinType='" + m_pinType + "'");
            // FBMC is rebuilt from the two parts the reader split off: fb "03" and mc "12" give
            // FBMC='MC0312'.
            if ((m_fb != null) && (m_mc != null))
                os.Write(" FBMC='MC" + m_fb + m_mc + "'");
            if (m_distance != null)
                os.Write(" distance='" + m_distance + "'");
            if (m_PZIA != null)
                os.Write(" PZIA='" + m_PZIA + "'");
            if (m_MZIA != null)
                os.Write(" MZIA='" + m_MZIA + "'");
            if (m_iobank != null)
                os.Write(" IOBANK='" + m_iobank + "'");
            os.Write(">");

            if (m_pkgs != null)
            {
                for (int i = 0; i < m_pkgs.size(); i++)
                {
                    PkgData pkg = m_pkgs.ElementAt(i);
                    String pinNum = pkg.RetPinNum();
                    
                    os.Write("<pkg");
                    if (pinNum != null)
                        os.Write(" pinNum='" + pinNum + "'");
                    os.Write(">" + pkg.RetPkgName() + "</pkg>");
                }
            }
            os.Write("</pad>\n");
        }
        catch(IOException e)
        {
            System.out.println("DeviceData:Dump() ==> " + e);
        }
    }
}
