/*
 * Reads a UCF constraint file line by line and applies the supported CONFIG and NET constraints to
 * InputData objects. IsSupported filters each whole line; InStream.GetWord then walks its tokens.
 * NET constraints are matched by name against the caller's arrays, while CONFIG PROHIBIT and VREF
 * go to the caller's configData and vrefData. LOC pin lists bind data to the device's Pads through
 * ProcessPin and collect it in m_dataArray, which Read rebuilds on each call after
 * RemoveAllAssignment clears every pad. Unsupported lines are copied to temp0000.xxx, either as a
 * local file or through URLOutStream.
 */
package com.ellarel.chipviewer.inout.ucf;

import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.InputDataArray;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.inout.URLOutStream;
import com.ellarel.chipviewer.utility.util.Utils;

import java.io.IOException;

//--------------------------------------------------------------------------
//
//  <<<ReadUCF.java>>>
//
//  This object is used to receive the IO Constraints information from
//  user defined User Constraint Format.
//
//--------------------------------------------------------------------------
public class ReadUCF 
{
	/**
	 * The pad list is taken once from the device in the constructor and shared by ProcessPin and
	 * RemoveAllAssignment.
	 */
	private DeviceStat 		m_device;
	private	PadArray    	m_pads;
	/**
	 * Holds the InputData bound to pads by LOC during the current Read; it is null until the first
	 * Read.
	 */
	private	InputDataArray 	m_dataArray;

	/**
	 * Normalises one pin token and, if a pad has that pin, gives it data; it returns false when
	 * the token ends the statement with ";", which stops the caller's loop. For example, on a
	 * non-BGA device `"p12";` becomes `"P12"` after the ";" is cut, then P12 once the quotes are
	 * removed, then 12 once the P is stripped.
	 */
	private boolean ProcessPin(String string, InputData data, boolean assign)
	{
		boolean cont = true;

		String pin = string.toUpperCase();

		if(pin.endsWith(";"))
		{
			pin = pin.substring(0, pin.indexOf(";"));
			cont = false;
		}

		pin = RemoveQuote(pin);

		if(pin.startsWith("S:"))
		{
			pin = pin.substring("S:".length());
		}

		if(pin.startsWith("PIN"))
		{
			pin = pin.substring("PIN".length());
		}
		else
		{
			// On BGA devices a leading P is kept, since it is part of the pin name there.
			if(!m_device.IsBGA())
			{
				if(pin.startsWith("P"))
				{
					pin = pin.substring("P".length());
				}
			}
		}

		int colon;
		if((colon = pin.indexOf(":")) != -1)
		{
			pin = pin.substring(0, colon);
		}

		Pad pad = Pad.FindPadWithPin(pin, m_pads);

		if(pad != null)
		{
			pad.SetData(data);

			// Only LOC passes assign=true; data is appended once per matching pin, so a LOC
			// listing two pins appends the same InputData twice.
			if(assign == true)
			{
				m_dataArray.addElement(data);
			}
		}
		return cont;
	}

	/**
	 * The word starts with PROHIBIT. A remainder such as "=P12" is used as the first pin without
	 * reading another token. Later tokens are read until GetWord returns null or a pin ends with
	 * ";". A lone "=" token is skipped, and the method always returns true.
	 */
	private boolean ProcessConfigConstraint(String string, InputData data, InStream in)
	{

		String word = null;
		boolean cont = true;
		boolean extra = false;

		word = string.substring("PROHIBIT".length(), string.length());

		if(word.startsWith("=") && !word.endsWith("="))
		{
			word = word.substring(1, word.length());
			extra = true;
		}

		while(cont)
		{
			if(extra)
			{
				extra = false;
			}
			else
			{
				word = in.GetWord();
			}

			if(word == null)
			{
				cont = false;
			}
			else
			{
				if(word.startsWith("="))
				{
					if(!word.endsWith("="))
					{
						cont = ProcessPin(word.substring(1, word.length()), data, false);
					}
				}
				else
				{
					cont = ProcessPin(word, data, false);
				}
			}
		}
		return true;
	}

	/**
	 * Same token walk as ProcessConfigConstraint, with the VREF keyword; the pins get vrefData and
	 * are not added to m_dataArray.
	 */
	private boolean ProcessVrefConstraint(String string, InputData data, InStream in)
	{
		String word = null;
		boolean cont = true;
		boolean extra = false;

		word = string.substring("VREF".length(), string.length());

		if(word.startsWith("=") && !word.endsWith("="))
		{
			word = word.substring(1, word.length());
			extra = true;
		}

		while(cont)
		{
			if(extra)
			{
				extra = false;
			}
			else
			{
				word = in.GetWord();
			}

			if(word == null)
			{
				cont = false;
			}
			else
			{
				if(word.startsWith("="))
				{
					if(!word.endsWith("="))
					{
						cont = ProcessPin(word.substring(1, word.length()), data, false);
					}
				}
				else
				{
					cont = ProcessPin(word, data, false);
				}
			}
		}
		return true;
	}

	/**
	 * Same token walk again, but with assign=true, so every pad found is also recorded in
	 * m_dataArray.
	 */
	private boolean ProcessLocConstraint(String string, InputData data, InStream in)
	{
		String word = null;
		boolean cont = true;
		boolean extra = false;

		word = string.substring("LOC".length(), string.length());

		if(word.startsWith("=") && !word.endsWith("="))
		{
			word = word.substring(1, word.length());
			extra = true;
		}

		while(cont)
		{
			if(extra)
			{
				extra = false;
			}
			else
			{
				word = in.GetWord();
			}

			if(word == null)
			{
				cont = false;
			}
			else
			{
				if(word.startsWith("="))
				{
					if(!word.endsWith("="))
					{
						cont = ProcessPin(word.substring(1, word.length()), data, true);
					}
				}
				else
				{
					cont = ProcessPin(word, data, true);
				}
			}
		}
		return true;
	}

	/**
	 * The first four characters (BUFG) are removed before the checks. "BUFG=DATA_GATE" matches at
	 * once. "BUFG =DATA_GATE" reads "=DATA_GATE" and drops its first character. "BUFG = DATA_GATE"
	 * skips the lone "=" and reads the value.
	 */
	private boolean ProcessBufgConstraint(String string, InputData data, InStream in)
	{
		string = string.substring(4, string.length());

		if(string.startsWith("=") && !string.endsWith("="))
		{
			if(string.substring(1, string.length()).startsWith("DATA_GATE"))
			{
				return true;
			}
			else
			{
				// Get the text again
				string = in.GetWord();

				if(string.startsWith("DATA_GATE"))
				{
					return true;
				}
			}
		}
		else
		{
			// Get '=' or the text again
			string = in.GetWord();

			if(string.equals("="))
			{
				string = in.GetWord();
			}
			else
			{
				string = string.substring(1, string.length());
			}

			if(string.startsWith("DATA_GATE"))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Substring test in the listed order; the first hit wins, so LVCMOS25 is tested before
	 * LVCMOS2, which it contains. An unknown standard yields null, which is stored as is.
	 */
	private String ProcessIOStandard(String string)
	{
		if(string.indexOf(InputData.LVTTL) != -1)
		{
			return InputData.LVTTL;
		}

		if(string.indexOf(InputData.LVCMOS25) != -1)
		{
			return InputData.LVCMOS25;
		}

		if(string.indexOf(InputData.LVCMOS2) != -1)
		{
			return InputData.LVCMOS2;
		}

		if(string.indexOf(InputData.X25TO18) != -1)
		{
			return InputData.X25TO18;
		}

		if(string.indexOf(InputData.LVCMOS15) != -1)
		{
			return InputData.LVCMOS15;
		}

		if(string.indexOf(InputData.LVCMOS18) != -1)
		{
			return InputData.LVCMOS18;
		}

		if(string.indexOf(InputData.LVCMOS33) != -1)
		{
			return InputData.LVCMOS33;
		}

		if(string.indexOf(InputData.SSTL2I) != -1)
		{
			return InputData.SSTL2I;
		}

		if(string.indexOf(InputData.SSTL3I) != -1)
		{
			return InputData.SSTL3I;
		}

		if(string.indexOf(InputData.HSTLI) != -1)
		{
			return InputData.HSTLI;
		}
		return null;
	}

	private void ProcessSlewConstraint(String string, InputData data)
	{
		// Applies only when RetType() is 1 or 2. A token starting with slewRate[0] selects 0; any
		// other token selects 1.
		if(data.RetType() == InputData.OUTPUT || data.RetType() == InputData.BIDIRECTIONAL)
		{
			if(string.indexOf(InputData.slewRate[InputData.SLEW_SLOW]) == 0) 
			{
				data.SetSlewRate(InputData.SLEW_SLOW);
			}
			else
			{
				data.SetSlewRate(InputData.SLEW_FAST);
			}
		}
	}

	private void ProcessSchmittConstraint(InputData data)
	{
		data.SetSchmitt(true);
	}

	/**
	 * This is a substring pre-filter on the raw line. CONFIG is tested first, so a line containing
	 * both "CONFIG " and "NET " is judged by the CONFIG rules. Any line rejected here is copied to
	 * temp0000.xxx by Read.
	 */
	private boolean IsSupported(String string)
	{
		// Try with CONFIG first
		if(string.indexOf("CONFIG ") != -1)
		{
			// PROHIBIT must be followed immediately by "=", whereas VREF only needs the keyword.
			if(string.indexOf(" PROHIBIT" + "=") != -1)
			{
				return true;
			}
			else
			{
				if(string.indexOf(" VREF") != -1)
				{
					return true;
				}
				return false;
			}
		}
		// Try with NET
		if(string.indexOf("NET ") != -1)
		{
			// Check if it is an assignment
			if((string.indexOf(" LOC") != -1) && (string.indexOf("=") != -1))
			{
				return true;
			}

			// Check if it is FAST/SLOW
			if(string.indexOf(" FAST") != -1)
			{
				return true;
			}

			if(string.indexOf(" SLOW") != -1)
			{
				return true;
			}

			// Check if it is SCHMITT
			if(string.indexOf(" SCHMITT_TRIGGER") != -1)
			{
				return true;
			}

			// Check if it is PULLUP
			if(string.indexOf(" PULLUP") != -1)
			{
				return true;
			}

			// Check if it is KEEPER
			if(string.indexOf(" KEEPER") != -1)
			{
				return true;
			}

			// Check if it is OPEN DRAIN
			if(string.indexOf(" OPEN_DRAIN") != -1)
			{
				return true;
			}

			// Check if it is INREG
			if(string.indexOf(" INREG") != -1)
			{
				return true;
			}

			// Check if it is DATA_GATE
			if(string.indexOf(" DATA_GATE") != -1)
			{
				return true;
			}

			// Check if it is COOL_CLK
			if(string.indexOf(" COOL_CLK") != -1)
			{
				return true;
			}

			// Check if it is BUFG=DATA_GATE
			if((string.indexOf(" BUFG") != -1) && (string.indexOf("=") != -1))
			{
				if(string.indexOf("DATA_GATE") != -1)
				{
					return true;
				}
			}

			// Check if it is IOSTANDARD
			// LVTTL, LVCMOS2, X25TO18, LVCMOS15, LVCMOS18, LVCMOS25
			// LVCMOS33
			// SSTL2_I, SSTL3_I, HSTL_I
			if((string.indexOf(" IOSTANDARD") != -1) && (string.indexOf("=") != -1))
			{

				if(string.indexOf(InputData.LVTTL) != -1)
				{
					return true;
				}

				if(string.indexOf(InputData.LVCMOS2) != -1)
				{
					return true;
				}

				if(string.indexOf(InputData.X25TO18) != -1)
				{
					return true;
				}

				if(string.indexOf(InputData.LVCMOS15) != -1)
				{
					return true;
				}

				if(string.indexOf(InputData.LVCMOS18) != -1)
				{
					return true;
				}

				if(string.indexOf(InputData.LVCMOS25) != -1)
				{
					return true;
				}

				if(string.indexOf(InputData.LVCMOS33) != -1)
				{
					return true;
				}

				if(string.indexOf(InputData.HSTLI) != -1)
				{
					return true;
				}

				if(string.indexOf(InputData.SSTL2I) != -1)
				{
					return true;
				}

				if(string.indexOf(InputData.SSTL3I) != -1)
				{
					return true;
				}
			}
			return false;
		}
		return false;
	}

	/**
	 * Arrays are searched in order, skipping null entries; the first exact, case-sensitive name
	 * match is returned.
	 */
	private InputData FindData(String string, InputDataArray array[])
	{
		for(int index = 0; index < array.length; index++)
		{
			if(array[index] != null)
			{	  
				for(int j = 0; j < array[index].size(); j++)
				{
					InputData data = array[index].ElementAt(j);                
					if(string.equals(data.RetName()))
					{
						return data;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Only a pair of surrounding double quotes is removed; a lone quote is left in place.
	 */
	private String RemoveQuote(String string)
	{
		if(string.startsWith("\"") && string.endsWith("\""))
		{
			return string.substring(1, string.length()-1);
		}
		return string;
	}

	public ReadUCF(DeviceStat device)
	{
		m_device = device;
		m_pads = m_device.RetPads();

		m_dataArray = null;
	}

	public void RemoveAllAssignment()
	{
		for(int index = 0; index < m_pads.size(); index++)
		{
			Pad pad = m_pads.ElementAt(index);
			if(pad != null)
			{
				pad.SetData(null);
			}
		}
	}

	/**
	 * Returns null for a null or unopenable file, a failed output open or write, or when no LOC
	 * bound any pad. Unsupported lines are copied unchanged to temp0000.xxx, which is deleted first
	 * on the desktop.
	 */
	public InputDataArray Read(String curUCF,
                            InputDataArray data[],
						    InputData configData,
						    InputData vrefData)
    {
		// No earlier design's work file is left for WriteUCF when this design's UCF is not read.
		if(!Utils.IsApplet())
		{
			Utils.Delete(Environment.RetEnv(Environment.WORKINGDIR) + "/" + "temp0000.xxx");
		}

		if(curUCF == null)
		{
			return null;
		}

		InStream inStream = Utils.OpenInputFile(curUCF);

		if(inStream == null)
		{
			return null;
		}

		boolean			isFirst = true;
		OutStream	    outStream = null;
	    
		if(!Utils.IsApplet())
		{
	        outStream = Utils.OpenOutputFile(Environment.RetEnv(Environment.WORKINGDIR)
											 + "/" + 
											 "temp0000.xxx");
		    if(outStream == null)
		    {
			    inStream.Close();
			    return null;
			}
	    }

		RemoveAllAssignment();

		m_dataArray = new InputDataArray();

		// Each line that passes IsSupported is consumed token by token; all other lines go to the
		// work file unchanged.
		while(inStream.GetLine())
		{
			if(IsSupported(inStream.ToString()))
		    {
				String token = null;
				if((token = inStream.GetWord()) == null)
				{
					continue;
				}
				// For CONFIG, both the failure and success results lead to the next line; a CONFIG
				// word that is neither PROHIBIT nor VREF is ignored.
				if(token.equals("CONFIG"))
				{
	                String string;
					if((string = inStream.GetWord()).startsWith("PROHIBIT"))
					{
			    		if(!ProcessConfigConstraint(string, configData, inStream))
						{
							continue;
						}
						continue;
					}
					else
					{
						if(string.startsWith("VREF"))
						{
							if(!ProcessVrefConstraint(string, vrefData, inStream))
							{
								continue;
							}
						}
						continue;
					}
				}
				if(token.equals("NET"))
				{
					InputData inputData;
					// Remove the quote, if has any
					String name = RemoveQuote(inStream.GetWord());

					// Find the data based on the name
					if((inputData = FindData(name, data)) == null)
					{
						continue;
					}
					String string;

					// The third word selects the handler by prefix; anything that matches none of
					// the prefixes falls through to ProcessSlewConstraint.
					if((string = inStream.GetWord()).startsWith("LOC"))
					{
						if(!ProcessLocConstraint(string, inputData, inStream))
						{
							continue;
						}
						continue;
					}

					if((string.startsWith("BUFG")))
					{
						boolean isBufg = ProcessBufgConstraint(string, inputData, inStream);
						
						// Register the data based on the BUFG information
						if(isBufg)
						{
							inputData.SetDGE(true);
						}
						continue;
					}

					if((string.startsWith("SCHMITT_TRIGGER")))
					{
						ProcessSchmittConstraint(inputData);
						continue;
					}

					if((string.startsWith("KEEPER")))
					{
						inputData.SetKeeper(true);
						continue;
					}

					if((string.startsWith("PULLUP")))
					{
						inputData.SetPullup(true);
						continue;
					}

					if((string.startsWith("OPEN_DRAIN")))
					{
						inputData.SetOpenDrain(true);
						continue;
					}

					if((string.startsWith("INREG")))
					{
						inputData.SetInreg(true);
						continue;
					}

					if((string.startsWith("DATA_GATE")))
					{
						inputData.SetDataGate(true);
						continue;
					}

					if((string.startsWith("COOL_CLK")))
					{
						inputData.SetCoolClock(true);	
						continue;
					}
					if((string.startsWith("IOSTANDARD")))
					{
						String standard = ProcessIOStandard(string);
						// When the standard is not in the keyword token itself, the next token is
						// read, skipping a lone "="; for example, "IOSTANDARD = LVCMOS33;"
						// resolves through "LVCMOS33;".
						if(standard == null && (string = inStream.GetWord()) != null)
						{
							if(string.equals("="))
							{
								string = inStream.GetWord();
							}
							if(string != null)
							{
								standard = ProcessIOStandard(string);
							}
						}
						inputData.SetIOStandard(standard);
						continue;
					}

					ProcessSlewConstraint(string, inputData);
				}
		    }
			else
			{
				if(outStream != null)
				{
					try
					{
						outStream.Write(inStream.ToString() + '\n');
					}
					catch(IOException e)
					{
						outStream.Close();
						inStream.Close();
						return null;
					}
				}
				else
				{
					// In applet mode the first copied line creates the remote file with NEW and
					// later lines APPEND to it, tracked by isFirst.
					if(isFirst)
					{
						isFirst = false;
						URLOutStream.Write(URLOutStream.NEW, 
							               Environment.RetEnv(Environment.OUTPUTDIR) +
								           "/" +
								           "temp0000.xxx", 
							   	           inStream.ToString());
					}
					else
					{
						URLOutStream.Write(URLOutStream.APPEND,
							 			   Environment.RetEnv(Environment.OUTPUTDIR) +
								           "/" +
								           "temp0000.xxx", 
							               inStream.ToString());
					}
		        }
			}
	    }

		inStream.Close();

		if(outStream != null)
		{
			outStream.Close();
		}

		// Attributes such as PULLUP or IOSTANDARD have already been applied to the InputData
		// objects even when null is returned here.
		if(m_dataArray.size() == 0)
		{
			return null;
		}

		return m_dataArray;
    }
}
