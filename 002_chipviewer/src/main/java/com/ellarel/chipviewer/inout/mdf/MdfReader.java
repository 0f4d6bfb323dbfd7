/*
 * Parses an MDF text database into a chip net list in two passes over the same file.
 * ReadDeviceInfo finds the MDF_INFO line, keeps the design name and device long name, and looks up
 * the device. SetChipNetList then hands over the net list and stamps it with that design name, so
 * it must come after ReadDeviceInfo and before Read. Read walks every line and dispatches on its
 * first word. A MACROCELL line selects the current macrocell record m_mcinfo, which the INPUTS,
 * EQ, ATTRIBUTES and other macrocell sections that follow fill in, while PIN lines update pads
 * directly.
 */
package com.ellarel.chipviewer.inout.mdf;

import com.ellarel.chipviewer.inout.device.DeviceDB;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.utility.file.FileType;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;

public class MdfReader
{
	// MDF strings for parsing
	private final static String MDF_VER_STR = "MDF Database";
	private final static String MDF_INFO_STR = "MDF_INFO";
	private final static String MDF_MACROCELL_STR = "MACROCELL";
	private final static String MDF_INPUT_STR = "INPUTS";
	private final static String MDF_INPUTMC_STR = "INPUTMC";
	private final static String MDF_OUTPUTMC_STR = "OUTPUTMC";
	private final static String MDF_INPUTP_STR = "INPUTP";
	private final static String MDF_LCT_STR = "LTC";
	private final static String MDF_UCT_STR = "UTC";
	private final static String MDF_ATTRIBUTE_STR = "ATTRIBUTES";
	private final static String MDF_EXPORTS_STR = "EXPORTS";
	private final static String MDF_IMPORTS_STR = "IMPORTS";
	private final static String MDF_GLOBAL_STR = "GLOBALS";
	private final static String MDF_EQUATION_STR = "EQ";
	private final static String MDF_PAD_STR = "PIN";
    
	private ChipNetList	m_chipnet = null;
	private MCNetList	m_mcinfo = null;
	/**
	 * Set true when a pass starts and cleared only when MDF_INFO has no long name; Read checks it
	 * after each section handler.
	 */
	private boolean		m_status = false;
	private DeviceStat	m_device = null;
	private String 		m_designname = null;
    private String 		m_longname = null;

	private boolean IsStatusOK() { return m_status; }

	/**
	 * Reads the two words after MDF_INFO as the design name and the long name. A missing long name
	 * fails the pass. An unknown device returns false with m_status still true, which
	 * ReadDeviceInfo treats as success with m_device left null.
	 */
	private boolean ReadMdfInfo(InStream is)
	{
		m_designname = is.GetWord();
        m_longname = is.GetWord();

       if (m_longname == null) { m_status = false; return false; }

        m_device = DeviceDB.RetDeviceWithName(m_longname, true);
 
        if (m_device == null)	return false;

		return true;
	}
	
	public String RetDeviceLongName() { return m_longname; }
	
//	Read MDF INPUTS section
	private boolean ReadInputs(InStream is)
	{
		// The count comes first, then that many words stored in file order at positions 0 to
		// count-1 of the current macrocell's input list.
		int numInputs = is.GetInt();

		StringArray	inputs = new StringArray(numInputs);
		
		for (int i=0; i<numInputs; i++)
			inputs.AddElementAt(is.GetWord(), i);

			m_mcinfo.SetInputs(inputs);
		return true;
	}

	//	Read MDF EQUATIONS section
	private boolean ReadEquations(InStream is)
	{
		int numInputs = is.GetInt();

		StringArray	equations = new StringArray(numInputs);
		
		for (int i=0; i<numInputs; i++)
			equations.AddElementAt(is.ReadLine(), i);
		
		m_mcinfo.SetEquations(equations);
		return true;
	}

	//	Read MDF IMPORTS section
	private boolean ReadImports(InStream is)
	{
		int	numInputs = is.GetInt();
		
		// After the count come that many pairs of ints; for example, 2 1 5 3 7 gives
		// {{1,5},{3,7}}. EXPORTS, INPUTMC and OUTPUTMC use the same layout.
		int[][]	numImports = new int[numInputs][2];

		for (int i=0; i<numInputs; i++)
		{
			numImports[i][0] = is.GetInt();
			numImports[i][1] = is.GetInt();
		}

		m_mcinfo.SetImports(numImports);
		
		return true;
	}

	//	Read MDF EXPORTS section
	private boolean ReadExports(InStream is)
	{
		int	numInputs = is.GetInt();
		
		int[][]	numExports = new int[numInputs][2];

		for (int i=0; i<numInputs; i++)
		{
			numExports[i][0] = is.GetInt();
			numExports[i][1] = is.GetInt();
		}

		m_mcinfo.SetExports(numExports);

		return true;
	}

	//	Read MDF GLOBALS section
	private boolean ReadGlobals(InStream is)
	{
		int numInputs = is.GetInt();
		
		// Unlike INPUTS, each entry carries its own index, so 2 0 A 3 B stores A at index 0 and B
		// at index 3; LTC and UTC follow this layout.
		StringArray globals = new StringArray();

		for (int i=0; i<numInputs; i++)
		{
			int index = is.GetInt();
			String	signal = is.GetWord();
			globals.AddElementAt(signal, index);
		}
		m_mcinfo.SetGlobals(globals);
		return true;
	}
	
	//	Read MDF LCT section
	private boolean ReadLCT(InStream is)
	{
		int numInputs = is.GetInt();
		
		StringArray lct = new StringArray();

		for (int i=0; i<numInputs; i++)
		{
			int index = is.GetInt();
			String	signal = is.GetWord();
			lct.AddElementAt(signal, index);
		}

		m_mcinfo.SetLCT(lct);
		return true;
	}

	//Read MDF UCT section
	private boolean ReadUCT(InStream is)
	{
		int numInputs = is.GetInt();
		
		StringArray uct = new StringArray();

		for (int i=0; i<numInputs; i++)
		{
			int index = is.GetInt();
			String	signal = is.GetWord();
			uct.AddElementAt(signal, index);
		}

		m_mcinfo.SetUCT(uct);

		return	true;
	}

	//Read MDF INPUTP section
	private boolean ReadInputPins(InStream is)
	{
		int numInputs = is.GetInt();
		
		// INPUTP lists single ints rather than pairs.
		int[] ip = new int[numInputs];

		for (int i=0; i<numInputs; i++)
		{
			ip[i] = is.GetInt(); 
		}

		m_mcinfo.SetMCPinInputs(ip);
		
		return	true;
	}

	//Read MDF INPUTMC section
	private boolean ReadMCInputs(InStream is)
	{
		int numInputs = is.GetInt();
		
		int[][]	mcip = new int[numInputs][2];

		for (int i=0; i<numInputs; i++)
		{
			mcip[i][0] = is.GetInt();
			mcip[i][1] = is.GetInt();
		}

		m_mcinfo.SetMCInputs(mcip);
		
		return	true;
	}

	//Read MDF OUTPUTMC section
	private boolean ReadMCOutputs(InStream is)
	{
		int numOutputs = is.GetInt();
		
		int[][] mcoutp = new int[numOutputs][2];
		
		for (int i=0; i<numOutputs; i++)
		{
			mcoutp[i][0] = is.GetInt();
			mcoutp[i][1] = is.GetInt();
		}

		m_mcinfo.SetMCOutputs(mcoutp);
		
		return	true;
	}

	//Read MDF MACROCELL section.	Get 'blk' and 'mc'. Find the corresponding
	//MCINFO object, and set its macrocell instance name.
	private boolean ReadMacrocell(InStream is)
	{
		int			fBlock = is.GetInt();
		int			macrocell = is.GetInt();
		String	name = is.GetWord();

		// RetMC needs the net list from SetChipNetList; the record it returns stays current for
		// every later section line until the next MACROCELL line.
		m_mcinfo = m_chipnet.RetMC(fBlock, macrocell);
		m_mcinfo.SetMCInstanceName(name);
		return	true;
	}

	//Read MDF PIN section
	private boolean ReadPad(InStream is)
	{
		String	padName = is.GetWord();		

		long attrL = is.GetLong();
		long attrH = is.GetLong();
		// The low word goes in bits 0 to 31 and the high word is shifted to bits 32 to 63, so
		// attrL 5 and attrH 1 give 0x100000005. ATTRIBUTES lines build their value the same way.
		long attr = attrL | (attrH << 32);

		String iostdStr = is.GetWord(); 

		int padNum = is.GetInt();
		Pad	pad = m_chipnet.RetPadByPinNum(padNum);
		// Returning false makes Read skip its next GetLine, so the next word left on this line is
		// taken as a section key.
		if(null == pad) return	false;

	    pad.SetPadName(padName);
	    pad.SetAttr(attr);

	    // N/A means no IO standard, and the pad's IO standard is left unchanged.
	    if(!iostdStr.equals("N/A"))
	       pad.SetIOStd(iostdStr);
	    
	//Read MDF PADCONNECTION section
	    if((pad.IsInput()) ||
	        (pad.IsGlobalFastClk()) || 
	        (pad.IsGlobalOE())  ||
	        (pad.IsGlobalSR()))
	    	{
	    	int numInputs = is.GetInt();
	    	if(numInputs !=0)
	    	   {
	    	    int[][]	mcip = new int[numInputs][2];

	    	    for (int i=0; i<numInputs; i++)
	    	    {
	    	     mcip[i][0] = is.GetInt();
	    	     mcip[i][1] = is.GetInt();
	    	    }

	    	    pad.SetPadConnections(mcip);
	    	   }
	    	}
	 return	true;
	}
	
	/**
	 * Single pass over the whole file; keys not handled here, including MDF_INFO, are ignored and
	 * their lines skipped. Returns false only when the file cannot be opened or m_status drops.
	 */
	public boolean Read( String mdfFname)
	{
		InStream is = Utils.OpenInputFile(mdfFname);
		if (is == null) return false;
		
		String key;
		m_status = true;
		boolean notDone = true;
		// When a handler returns false, the next iteration reads from the same line instead of
		// fetching a new one.
		boolean getLine = true;
		while (notDone)
		{
			boolean result = true;
			if (getLine)
				result = is.GetLine();
			else
				getLine = true;
			
			if (result)
			{
				if ((key = is.GetWord()) != null)
				{
					if (MDF_INPUT_STR.equals(key))
					{
						getLine = ReadInputs(is);
						if (!IsStatusOK())
							return false;
					}
					else if (MDF_EQUATION_STR.equals(key))
					{
						getLine = ReadEquations(is);
						if (!IsStatusOK())
							return false;
					}
					else if (MDF_ATTRIBUTE_STR.equals(key))
					{
						long	lowattr = is.GetLong();
						long	highattr = is.GetLong();
						long	attr = (highattr << 32) | lowattr;
						// ATTRIBUTES applies to the macrocell chosen by the latest MACROCELL line.
						m_mcinfo.SetAttr(attr);
						getLine = true;
					}
					else if (MDF_MACROCELL_STR.equals(key))
					{
						getLine = ReadMacrocell(is);
						if (!IsStatusOK())
							return false;
					}
					else if (MDF_IMPORTS_STR.equals(key))
					{
						getLine = ReadImports(is);
						if (!IsStatusOK())
							return false;
					}
					else if (MDF_EXPORTS_STR.equals(key))
					{
						getLine = ReadExports(is);
						if (!IsStatusOK())
							return false;
					}
					else if (MDF_GLOBAL_STR.equals(key))
					{
						getLine = ReadGlobals(is);
						if (!IsStatusOK())
							return false;
					}
					else if (MDF_PAD_STR.equals(key))
					{
						getLine = ReadPad(is);
						if (!IsStatusOK())
							return false;
					}
					else if (MDF_LCT_STR.equals(key))
					{
						getLine = ReadLCT(is);
						if (!IsStatusOK())
							return false;
					}
					else if (MDF_UCT_STR.equals(key))
					{
						getLine = ReadUCT(is);
						if (!IsStatusOK())
							return false;
					}
					else if (MDF_INPUTP_STR.equals(key))
					{
						getLine = ReadInputPins(is);
						if (!IsStatusOK())
							return false;
					}
					else if (MDF_INPUTMC_STR.equals(key))
					{
						getLine = ReadMCInputs(is);
						if (!IsStatusOK())
							return false;
					}
					else if (MDF_OUTPUTMC_STR.equals(key))
					{
						getLine = ReadMCOutputs(is);
						if (!IsStatusOK())
							return false;
					}
				}
			}
			else
			{
				notDone = false;
			}
		}
		
		is.Close();
		// In debug mode for Read_MDF, an output file with extension fileExt[4] is opened and
		// closed.
		if (Utils.IsDebug("Read_MDF"))
		{
			OutStream	os = Utils.OpenOutputFile("Read_MDF." + FileType.fileExt[4]);
			if (os != null)
				os.Close();
		}
		
		return true;
	}

	public DeviceStat RetDevice()
	{
		return m_device;
	}
    
    public ChipNetList	RetChipNetList()
    {
    	return m_chipnet;
    }
    

	/**
	 * m_designname comes from ReadDeviceInfo; calling this first passes null as the design name.
	 */
	public void	SetChipNetList(ChipNetList chipInfo)
	{
		m_chipnet = chipInfo;
		m_chipnet.SetDesignName(m_designname);
	}
	
	/**
	 * Stops at the first MDF_INFO line. Reaching the end of the file without one still returns
	 * true, with the device and names left unset.
	 */
	public boolean ReadDeviceInfo(String mdfFname)
	{
		InStream is = Utils.OpenInputFile(mdfFname);
		if (is == null) return false;
		
		String key;
		m_status = true;
		boolean notDone = true;
		boolean getLine = true;
		while (notDone)
		{
			boolean result = true;
			if (getLine)
				result = is.GetLine();
			else
				getLine = true;
			
			if (result)
			{
				if ((key = is.GetWord()) != null)
				{
					if (MDF_INFO_STR.equals(key))
					{
					    getLine = ReadMdfInfo(is);
					    if (!IsStatusOK())
					    {
							is.Close();
							return false;
					    }
						notDone = false;
					}
					
				}
			}
			else
			{
				notDone = false;
			}
		}
		
		is.Close();
		
		return true;

	}
	
}
