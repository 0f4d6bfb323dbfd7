package com.ellarel.chipviewer.netlist.device;

import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

//
// Holds the information of a device: its name and the chip
// net list that belongs to it.
//
public class DeviceNetList
{
    private String m_name;       // device name
    private ChipNetList m_chip;  // chip net list
    
    /**
     * The chip starts unset, so RetChip returns null until SetChip is called, and Dump then writes
     * only the device line.
     */
    public DeviceNetList(String name)
    {
        m_name = name;
        m_chip = null;
    }
    
    public String RetName()
    {
        return m_name;
    }
    
    
    public void SetChip(ChipNetList chip)
    {
        m_chip = chip;
    }
    
    public ChipNetList RetChip()
    {
        return m_chip;
    }
    
    public void Dump(OutStream os)
    {
        if(os == null)
            return;
        // An IOException ends the dump and is printed to standard output, so the output may stop
        // part way.
        try{
            os.Write("Device: " + m_name + '\n');
            if(m_chip != null)
                m_chip.Dump(os);
        }catch(IOException e){
           System.out.println("DeviceNetList:Dump() ==> " + e);
        }
    }
}
