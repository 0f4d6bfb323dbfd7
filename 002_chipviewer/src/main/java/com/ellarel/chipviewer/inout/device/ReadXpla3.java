package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.utility.file.FileName;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.util.Utils;

public class ReadXpla3 extends ReadDevice {
	private int m_globalIndex = 0;

	/**
	 * Each row is exactly col words long, and rows run until one starts with END; the method
	 * returns null when no row produces a pad.
	 */
	public PadArray ReadPad(InStream is, int col, int link, int fb, int mcId, int colBank, int type)
	{
		PadArray pads = null;
		is.GetLine();
		for (String padstr = is.GetWord(); !padstr.equals("END"); padstr = is.GetWord()) {
			String[] tokens = new String[col];

			tokens[0] = padstr;
			for (int i = 1; i < col; i++) {
				tokens[i] = is.GetWord();
			}
			// Rows with '.' as the pad number are still read but add no pad.
			if (!tokens[0].equals(".")) {
				// create Pad object
				Pad pad = new Pad(m_deviceName, Integer.parseInt(tokens[0]));

				if (!tokens[link].equals(".")) {
					pad.SetPin(tokens[link]);
				}

				if (!tokens[mcId].equals(".")) {
					pad.SetFB(Integer.parseInt(tokens[fb]));
					pad.SetMC(Integer.parseInt(tokens[mcId]));
				}

				pad.SetType(Pad.StringToType(tokens[type]));
				// The bank column is zero-based and shown one-based, as in Read9500.
				if (colBank != -1 && !tokens[colBank].equals(".")) {
					pad.SetBank("(Bank " + (Integer.parseInt(tokens[colBank]) + 1) + ")");
				}

				// pads of these types, and type 64 pads without a macrocell, get a consecutive global index
				if (pad.TestType(Pad.CLK0) || pad.TestType(Pad.CLK1)
						|| pad.TestType(Pad.CLK2) || pad.TestType(Pad.CLK3)
						|| (pad.TestType(Pad.I) && tokens[mcId].equals("."))) {
					pad.SetGlobalIndex(m_globalIndex);
					m_globalIndex++;
				}

				if (pads == null) {
					pads = new PadArray();
				}
				pads.addElement(pad);
			}
			is.GetLine();
		}
		return (pads);
	}

	public PadArray Read(String devName, String link) {
		m_deviceName = devName;
		InStream fInPinInfo = null;

		int i = 0;
		fInPinInfo = Utils.OpenInputFile(Utils.FindFile(FileName.DEVICE_INFO_FILES.ElementAt(i)));
		if (fInPinInfo == null) {
			return (null);
		}
		String padstr;
		m_globalIndex = 0;
		PadArray pads = null;
		boolean done = false;
		while (!done) {
			boolean notDone = true;
			while (notDone) {
				if (!fInPinInfo.GetLine()) {
					fInPinInfo.Close();

					// When a file runs out, the next listed file is opened and its first line
					// loaded; past the last file the device is reported missing by returning null.
					i++;
					if (i < FileName.DEVICE_INFO_FILES.size()) {
						fInPinInfo = Utils.OpenInputFile(Utils.FindFile(FileName.DEVICE_INFO_FILES.ElementAt(i)));
						if (fInPinInfo == null) {
							return (null);
						}

						fInPinInfo.GetLine();
					} else {
						return (null);
					}
				}

				// Only containment is tested, so a line CHIP x 3064 matches a devName of ABC3064.
				if (((padstr = fInPinInfo.GetWord()) != null) && padstr.equals("CHIP")) {
					padstr = fInPinInfo.GetWord();
					padstr = fInPinInfo.GetWord();

					int idx = devName.indexOf(padstr);
					if (idx != -1) {
						notDone = false;
					}
				}
			}

			fInPinInfo.GetLine();
			padstr = fInPinInfo.GetWord();
			if (padstr == null) {
				fInPinInfo.Close();
				return (null);
			}

			boolean endFile = false;
			while (!endFile) {
				if (padstr.equals("PadNo")) {
					int colCount = 0,
					colLink = -1,
					colFB = -1,
					colMCId = -1,
					colPinFunc = -1,
					colBank = -1;
					// Counts header words until none remain; for the header PadNo Pin Blk MCId
					// with link Pin, this gives colLink 1, colFB 2, colMCId 3 and colCount 4.
					while ((padstr != null) && (padstr.length() > 0)) {
						colCount++;
						if (padstr.equals(link)) {
							colLink = colCount - 1;
						} else if (padstr.equals("Blk")) {
							colFB = colCount - 1;
						} else if (padstr.equals("MCId")) {
							colMCId = colCount - 1;
						} else if (padstr.equals("PinFunction")) {
							colPinFunc = colCount - 1;
						} else if (padstr.equals("POB")) {
							colBank = colCount - 1;
						}
						padstr = fInPinInfo.GetWord();
					}

					// Without the requested link column the table is skipped, and the outer loop
					// searches on for the next matching CHIP line.
					if (colLink != -1) {
						pads = ReadPad(fInPinInfo, colCount, colLink, colFB, colMCId, colBank, colPinFunc);
						done = true;
					}

					endFile = true;
				} else {
					fInPinInfo.GetLine();
					if ((padstr = fInPinInfo.GetWord()) == null) {
						fInPinInfo.Close();
						return (null);
					}
				}
			}
		}
		fInPinInfo.Close();

		return (pads);
	}
}
