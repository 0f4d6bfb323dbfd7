/*
 * Builds a MacroCellNetList with the same section lookup, caching and base read sequence as
 * ReadMC9500, then reads further parts: an LCT rectangle, a ZIA line set, a dual-edge symbol, a
 * data gate and a clock inverter. ReadMuxes is extended to place five extra muxes and two ground
 * symbols, and ReadBuffer reads one extra line. Every value comes from one InStream read in strict
 * order. Each override consumes a fixed count of numbers, so shifting any read misaligns
 * everything after it.
 */
package com.ellarel.chipviewer.inout.netlist;

import com.ellarel.chipviewer.geometry.geo.DataGate;
import com.ellarel.chipviewer.geometry.geo.DualEdge;
import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.Gnd;
import com.ellarel.chipviewer.geometry.geo.Inv;
import com.ellarel.chipviewer.geometry.geo.XorSymbol;
import com.ellarel.chipviewer.netlist.macrocell.BufferNetList;
import com.ellarel.chipviewer.netlist.macrocell.GlobalNetList;
import com.ellarel.chipviewer.netlist.macrocell.InputNetList;
import com.ellarel.chipviewer.netlist.macrocell.LCTNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.netlist.macrocell.MuxNetList;
import com.ellarel.chipviewer.netlist.macrocell.RegisterNetList;
import com.ellarel.chipviewer.netlist.macrocell.TerminatorNetList;
import com.ellarel.chipviewer.netlist.macrocell.ZiaNetList;
import com.ellarel.chipviewer.utility.file.FileType;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Dimension;
import java.awt.Point;

public class ReadMCCr2s extends ReadMCNetList {
	/**
	 * Cached result. ReadMuxes also writes ground symbols into it, so it must be assigned before
	 * ReadMuxes runs, which ReadMacroCell does.
	 */
	private MacroCellNetList m_mcNet = null;

	/**
	 * After the GetLine/GetWord pair, this reads origin x and y, then width and height. For
	 * example, 10 20 30 40 yields a 30 by 40 rectangle at (10, 20).
	 */
	protected LCTNetList ReadLCT(InStream is) {
		is.GetLine();
		is.GetWord();
		Point inputOrigin = new Point(is.GetInt(), is.GetInt());
		Dimension inputDim = new Dimension(is.GetInt(), is.GetInt());

		GeoRectangle rec = new GeoRectangle(inputOrigin, inputDim);
		LCTNetList lct = new LCTNetList(rec);
		return lct;
	}

	protected XorSymbol ReadXor(InStream is) {
		is.GetLine();
		is.GetWord();
		XorSymbol xor = new XorSymbol(is.GetInt(), is.GetInt(), is.GetInt(),
				is.GetInt());
		return xor;
	}

	/**
	 * There is no GetLine/GetWord here: the four integers are read right after the XOR values, as
	 * in ReadD2 and ReadVFMout.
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

	public MuxNetList ReadMuxes(InStream is, InputNetList inp,
			RegisterNetList reg) {
		// The base class consumes its part of the stream first. Eight integers follow it: one x
		// for Mux5, two for Mux6, two for Mux7, one x for Mux8 and two for Mux9.
		MuxNetList muxnet = super.ReadMuxes(is, inp, reg);

		// Mux5
		Dimension muxDimensions = muxnet.GetMuxDim();

		// Only x is read for this mux. Its y is taken from point 1 of the register's DT line, so
		// the mux lines up with that connection.
		GeoLine line = reg.RetLine(RegisterNetList.DT);
		Point muxCenter = new Point(is.GetInt(), line.RetLoc(1).y);
		GeoMux mux = new GeoMux(muxCenter, muxDimensions, GeoMux.RIGHT);
		muxnet.SetMux(MuxNetList.DMUX, mux);

		// Mux 6
		muxCenter = new Point(is.GetInt(), is.GetInt());
		mux = new GeoMux(muxCenter, muxDimensions, GeoMux.LEFT);
		muxnet.SetMux(MuxNetList.ZIAIMUX, mux);

		// Gnd on Mux6
		GeoLine muxinput = mux.RetCon(GeoMux.MUXB_IN);
		Gnd gndinput = new Gnd(muxinput.RetWLoc(0).x, muxinput.RetWLoc(0).y,
				1.5f, 0.9f, 0.3f);
		// The symbol is stored on m_mcNet rather than muxnet, so m_mcNet must already be set when
		// ReadMuxes is called; otherwise this line throws NullPointerException.
		m_mcNet.SetZiaImuxGnd(gndinput);

		// Mux 7
		muxCenter = new Point(is.GetInt(), is.GetInt());
		mux = new GeoMux(muxCenter, muxDimensions, GeoMux.LEFT);
		muxnet.SetMux(MuxNetList.ZIAQMUX, mux);

		// Gnd on Mux7
		muxinput = mux.RetCon(GeoMux.MUXB_IN);
		gndinput = new Gnd(muxinput.RetWLoc(0).x, muxinput.RetWLoc(0).y, 1.5f,
				0.9f, 0.3f);
		m_mcNet.SetZiaQmuxGnd(gndinput);

		// Mux 8
		line = reg.RetLine(RegisterNetList.CE);
		muxCenter = new Point(is.GetInt(), line.RetLoc(1).y);
		mux = new GeoMux(muxCenter, muxDimensions, GeoMux.RIGHT);
		muxnet.SetMux(MuxNetList.CEMUX, mux);

		// Mux 9
		muxCenter = new Point(is.GetInt(), is.GetInt());
		mux = new GeoMux(muxCenter, muxDimensions, GeoMux.LEFT);
		muxnet.SetMux(MuxNetList.DATAGATEMUX, mux);

		return muxnet;
	}

	public void ReadInputConnections(InStream is, InputNetList inp,
			RegisterNetList reg) {

		// One GetLine/GetWord pair precedes sixteen lines of four integers each, 64 values in all.
		// The order of the SetLine calls fixes which index each line lands in.
		is.GetLine();
		is.GetWord();

		GeoLine line = new GeoLine(new Point(is.GetInt(), is.GetInt()),
				new Point(is.GetInt(), is.GetInt()));
		inp.SetLine(InputNetList.DT, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		inp.SetLine(InputNetList.BUF_CE, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		inp.SetLine(InputNetList.IMPORT_UP, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		inp.SetLine(InputNetList.IMPORT_DOWN, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		inp.SetLine(InputNetList.EXPORT_UP, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		inp.SetLine(InputNetList.EXPORT_DOWN, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		inp.SetLine(InputNetList.QMUXA, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		inp.SetLine(InputNetList.SET, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		inp.SetLine(InputNetList.RST, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		inp.SetLine(InputNetList.TRST, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		inp.SetLine(InputNetList.LCTSET, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		inp.SetLine(InputNetList.LCTCE, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		inp.SetLine(InputNetList.LCTCLK, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		inp.SetLine(InputNetList.LCTRST, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		inp.SetLine(InputNetList.LCTTRST, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		inp.SetLine(InputNetList.CLK, line);
	}

	protected ZiaNetList ReadZia(InStream is) {
		ZiaNetList zia = new ZiaNetList();

		// This follows the same pattern as ReadInputConnections: GetLine/GetWord, then eight lines
		// of four integers (32 values), stored in a new ZiaNetList in this order.
		is.GetLine();
		is.GetWord();

		GeoLine line = new GeoLine(new Point(is.GetInt(), is.GetInt()),
				new Point(is.GetInt(), is.GetInt()));
		zia.SetLine(ZiaNetList.VFML, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		zia.SetLine(ZiaNetList.QMUXL, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		zia.SetLine(ZiaNetList.QOUTL, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		zia.SetLine(ZiaNetList.QOUTL2, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		zia.SetLine(ZiaNetList.FLOPIN, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		zia.SetLine(ZiaNetList.PININ, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		zia.SetLine(ZiaNetList.ZIAMUXOUT, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		zia.SetLine(ZiaNetList.ZIALINE, line);

		return zia;
	}

	protected DualEdge ReadDualEdge(InStream is) {
		is.GetLine();
		is.GetWord();

		// Four integers follow the header calls and are passed to DualEdge in stream order.
		return new DualEdge(is.GetInt(), is.GetInt(), is.GetInt(), is.GetInt());
	}

	protected DataGate ReadDataGate(InStream is) {
		is.GetLine();
		is.GetWord();

		// The radius is fixed here, not read; only the five integers come from the stream.
		double radius = 0.35;
		return new DataGate(is.GetInt(), is.GetInt(), is.GetInt(),
				is.GetInt(), is.GetInt(), radius);
	}

	protected Inv ReadClkInv(InStream is) {
		is.GetLine();
		is.GetWord();

		// Unlike the other readers, this one takes doubles, so the position and radius may be
		// fractional values.
		double x = is.GetDouble();
		double y = is.GetDouble();
		double radius = is.GetDouble();

		return new Inv(x, y, radius);
	}

	public BufferNetList ReadBuffer(InStream is) {
		// The base buffer data is read first, then one more line with no GetLine/GetWord, so its
		// four integers must follow the base values directly.
		BufferNetList buf = super.ReadBuffer(is);

		GeoLine line = new GeoLine(new Point(is.GetInt(), is.GetInt()),
				new Point(is.GetInt(), is.GetInt()));
		buf.SetLine(BufferNetList.FOE_INPUT, line);

		return buf;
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

		// The reads up to ReadFeedback match the shared sequence. The parts after it (LCT, XOR,
		// D1, D2, VFMout, ZIA, dual edge, data gate, clock inverter) must appear in the file in
		// exactly this order.
		m_mcNet = new MacroCellNetList(ReadMacrocell(is));

		RegisterNetList reg = ReadRegister(is);
		m_mcNet.SetRegister(reg);

		m_mcNet.SetBuffer(ReadBuffer(is));

		InputNetList inp = ReadInput(is);
		// ReadMuxes needs reg for the Mux5 and Mux8 heights and m_mcNet for the ground symbols, so
		// it runs only after both are set.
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

		m_mcNet.SetLCT(ReadLCT(is));

		m_mcNet.SetXor(ReadXor(is));
		m_mcNet.SetD1(ReadD1(is));
		m_mcNet.SetD2(ReadD2(is));

		m_mcNet.SetVFMout(ReadVFMout(is));

		m_mcNet.SetZia(ReadZia(is));

		m_mcNet.SetDualEdge(ReadDualEdge(is));

		m_mcNet.SetDataGate(ReadDataGate(is));

		m_mcNet.SetClkInv(ReadClkInv(is));

		// With the MacroCell_NetList debug flag on, the parsed list is dumped to a file; if that
		// file cannot be opened, the dump is skipped.
		if (Utils.IsDebug("MacroCell_NetList")) {
			OutStream os = Utils.OpenOutputFile("MacroCell_NetList."
					+ FileType.fileExt[4]);
			if (os != null) {
				m_mcNet.Dump(os);
				os.Close();
			}
		}

		// The stream is closed once fully read, so callers must not read from it afterwards.
		is.Close();

		return m_mcNet;
	}

}
