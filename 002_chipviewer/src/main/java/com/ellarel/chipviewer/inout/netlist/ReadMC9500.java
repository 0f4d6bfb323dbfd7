/*
 * Builds a MacroCellNetList by seeking the [MACROCELL_NETLIST] section of an InStream and reading
 * its parts in a fixed sequence with the inherited readers. It then adds an XOR symbol and three
 * lines read by the overrides here. The result is cached in m_mcNet, so the stream is parsed at
 * most once per instance.
 */
package com.ellarel.chipviewer.inout.netlist;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.XorSymbol;
import com.ellarel.chipviewer.netlist.macrocell.GlobalNetList;
import com.ellarel.chipviewer.netlist.macrocell.InputNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.netlist.macrocell.MuxNetList;
import com.ellarel.chipviewer.netlist.macrocell.RegisterNetList;
import com.ellarel.chipviewer.netlist.macrocell.TerminatorNetList;
import com.ellarel.chipviewer.utility.file.FileType;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Point;

public class ReadMC9500 extends ReadMCNetList {
	/**
	 * Holds the parsed result; it stays null when the section lookup fails, so a later call can
	 * try again.
	 */
	private MacroCellNetList m_mcNet = null;

	/**
	 * GetLine and GetWord are called before the four integers are taken, so the XOR values come
	 * after whatever those two calls consume.
	 */
	protected XorSymbol ReadXor(InStream is) {
		is.GetLine();
		is.GetWord();
		XorSymbol xor = new XorSymbol(is.GetInt(), is.GetInt(), is.GetInt(),
				is.GetInt());
		return xor;
	}

	/**
	 * Unlike ReadXor, this reads x1, y1, x2, y2 straight from the current position with no GetLine
	 * or GetWord. ReadD2 and ReadVFMout do the same, so in the stream these three lines must
	 * follow the XOR values directly.
	 */
	protected GeoLine ReadD1(InStream is) {
		GeoLine line = new GeoLine(new Point(is.GetInt(), is.GetInt()),
				new Point(is.GetInt(), is.GetInt()));

		return line;
	}

	protected GeoLine ReadD2(InStream is) {
		GeoLine line = new GeoLine(new Point(is.GetInt(), is.GetInt()),
				new Point(is.GetInt(), is.GetInt()));

		return line;
	}

	protected GeoLine ReadVFMout(InStream is) {
		GeoLine line = new GeoLine(new Point(is.GetInt(), is.GetInt()),
				new Point(is.GetInt(), is.GetInt()));

		return line;
	}

	public MacroCellNetList ReadMacroCell(InStream is) {
		// A repeat call returns the cached list and ignores the given stream, which is then not
		// closed here.
		if (m_mcNet != null) {
			return m_mcNet;
		}

		if (is == null) {
			return null;
		}

		if (is.Goto("[MACROCELL_NETLIST]") == false) {
			is.Close();

			return null;
		}

		// Reads are sequential, so this call order must match the section's layout. The register
		// is read before the muxes because ReadMuxes uses it, and inp is created early but only
		// filled in by ReadInputConnections.
		m_mcNet = new MacroCellNetList(ReadMacrocell(is));

		RegisterNetList reg = ReadRegister(is);
		m_mcNet.SetRegister(reg);

		m_mcNet.SetBuffer(ReadBuffer(is));

		InputNetList inp = ReadInput(is);
		MuxNetList muxes = ReadMuxes(is, inp, reg);
		m_mcNet.SetMuxes(muxes);

		m_mcNet.SetPin(ReadPin(is));

		ReadInputConnections(is, inp, reg);
		m_mcNet.SetInput(inp);

		GlobalNetList glb = new GlobalNetList();
		TerminatorNetList terminator = new TerminatorNetList();
		ReadGlobal(is, terminator, glb, muxes);

		m_mcNet.SetGlobal(glb);
		m_mcNet.SetTerminators(terminator);

		m_mcNet.SetFeedback(ReadFeedback(is));

		m_mcNet.SetXor(ReadXor(is));
		m_mcNet.SetD1(ReadD1(is));
		m_mcNet.SetD2(ReadD2(is));

		m_mcNet.SetVFMout(ReadVFMout(is));

		if (Utils.IsDebug("MacroCell_NetList")) {
			OutStream os = Utils.OpenOutputFile("MacroCell_NetList."
					+ FileType.fileExt[4]);
			if (os != null) {
				m_mcNet.Dump(os);
				os.Close();
			}
		}

		// The stream is closed after a successful read, so the caller must not read further from
		// it.
		is.Close();

		return m_mcNet;
	}
}
