/*
 * Pad record that adds PZIA and MZIA strings to the base pad and writes itself as a single pad
 * element with nested pkg children. Setters store values as given. Dump writes an attribute only
 * when its field is non-null, so unset columns vanish from the output.
 */
package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PadDataXpla3 extends PadData
{
    protected String m_PZIA	= null;
    protected String m_MZIA	= null;


    public PadDataXpla3(String padNum)
    {
        super(padNum);
    }
    
    public void SetPZIA(String PZIA)
    {
        m_PZIA = PZIA;
    }

    public String RetPZIA()
    {
        return m_PZIA;
    }
    
    public void SetMZIA(String MZIA)
    {
        m_MZIA = MZIA;
    }

    public String RetMZIA()
    {
        return m_MZIA;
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
            
        try
        {
            os.Write("  <pad");
            // A pad number of "." counts as no number, and the padNo attribute is dropped.
            if (!".".equals(m_padNum))
                os.Write(" padNo='" + m_padNum + "'");
            if (m_pinType != null)
                os.Write(" pinType='" + m_pinType + "'");
            if ((m_fb != null) && (m_mc != null))
                os.Write(" FBMC='MC" + m_fb + m_mc + "'");
            if (m_PZIA != null)
                os.Write(" PZIA='" + m_PZIA + "'");
            if (m_MZIA != null)
                os.Write(" MZIA='" + m_MZIA + "'");
            os.Write(">");

            // Each package becomes its own element. A package whose pin number is null gets no
            // pinNum attribute, but it still appears with its name.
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
