/*
 * Parses a macrocell's drawing geometry from an InStream into netlist objects built from
 * rectangles, triangles, lines, muxes and circles. Each reader calls GetLine and GetWord and then
 * reads its integer fields in a fixed order, so callers must invoke the readers in the order the
 * sections appear in the stream. Some geometry is derived rather than read. ReadMuxes and
 * ReadInputConnections use the register lines from ReadRegister, and ReadInputConnections also
 * uses the bound from ReadInput. ReadGlobal places its lines from the muxes that ReadMuxes built.
 * Subclasses supply ReadMacroCell as the abstract entry point.
 */
package com.ellarel.chipviewer.inout.netlist;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.GeoTriangle;
import com.ellarel.chipviewer.geometry.geo.PinSymbol;
import com.ellarel.chipviewer.netlist.macrocell.BufferNetList;
import com.ellarel.chipviewer.netlist.macrocell.FeedbackNetList;
import com.ellarel.chipviewer.netlist.macrocell.GlobalNetList;
import com.ellarel.chipviewer.netlist.macrocell.InputNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.netlist.macrocell.MuxNetList;
import com.ellarel.chipviewer.netlist.macrocell.RegisterNetList;
import com.ellarel.chipviewer.netlist.macrocell.TerminatorNetList;
import com.ellarel.chipviewer.utility.inout.InStream;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.geom.Ellipse2D;

abstract class ReadMCNetList {

	/**
	 * Left to subclasses; the concrete readers below each cover one section and can be combined to
	 * build the whole netlist.
	 */
	public abstract MacroCellNetList ReadMacroCell(InStream is);

	public GeoRectangle ReadMacrocell(InStream is) {
		// Macrocell
		is.GetLine();
		is.GetWord();
		// The four ints are the bound's x, y, width and height, in that order.
		int mcX = is.GetInt();
		int mcY = is.GetInt();
		int mcWidth = is.GetInt();
		int mcHeigth = is.GetInt();

		GeoRectangle rec = new GeoRectangle(new Point(mcX, mcY),
				new Dimension(mcWidth, mcHeigth));
		return rec;
	}

	public RegisterNetList ReadRegister(InStream is) {

		// Register
		is.GetLine();
		is.GetWord();

		// Java evaluates arguments left to right, so each Point takes x then y and each Dimension
		// takes width then height from the stream; the order of GetInt calls is the file format.
		GeoRectangle rec = new GeoRectangle(new Point(is.GetInt(), is.GetInt()),
				new Dimension(is.GetInt(), is.GetInt()));

		RegisterNetList reg = new RegisterNetList(rec);

		// Each triangle consumes six ints as three x,y vertex pairs; the FOE buffer triangle comes
		// first, then the CLK buffer triangle.
		GeoTriangle tri = new GeoTriangle(new Point(is.GetInt(), is.GetInt()),
				new Point(is.GetInt(), is.GetInt()), new Point(is.GetInt(),
						is.GetInt()));
		reg.SetTriangle(RegisterNetList.FOE_BUFFER, tri);

		tri = new GeoTriangle(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()), new Point(is.GetInt(), is.GetInt()));
		reg.SetTriangle(RegisterNetList.CLK_BUFFER, tri);

		// Register Connections
		is.GetLine();
		// A second header precedes the eight connection lines, each read as four ints: the x,y of
		// its first point, then the x,y of its second.
		is.GetWord();

		// Lines

		GeoLine line = new GeoLine(new Point(is.GetInt(), is.GetInt()),
				new Point(is.GetInt(), is.GetInt()));
		reg.SetLine(RegisterNetList.DT, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		reg.SetLine(RegisterNetList.CE, line);

		// ReadMuxes places the TRST mux from this CLK line's point 0, and uses the y of its point
		// 1 as the row of the CLK mux.
		Point regp = new Point(is.GetInt(), is.GetInt());
		Point clkEndPoint = new Point(is.GetInt(), is.GetInt());
		line = new GeoLine(regp, clkEndPoint);

		reg.SetLine(RegisterNetList.CLK, line);

		// The SET, RST and TRST lines' point 1 likewise fix the y of their muxes in ReadMuxes and
		// of the input stubs in ReadInputConnections.
		Point regset = new Point(is.GetInt(), is.GetInt());
		Point setEndPoint = new Point(is.GetInt(), is.GetInt());
		line = new GeoLine(regset, setEndPoint);

		reg.SetLine(RegisterNetList.SET, line);

		Point regrst = new Point(is.GetInt(), is.GetInt());
		Point rstEndPoint = new Point(is.GetInt(), is.GetInt());
		line = new GeoLine(regrst, rstEndPoint);

		reg.SetLine(RegisterNetList.RST, line);

		Point regtrst = new Point(is.GetInt(), is.GetInt());
		Point trstEndPoint = new Point(is.GetInt(), is.GetInt());
		line = new GeoLine(regtrst, trstEndPoint);

		reg.SetLine(RegisterNetList.TRST, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		reg.SetLine(RegisterNetList.Q, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		reg.SetLine(RegisterNetList.FOE, line);

		return reg;
	}

	public BufferNetList ReadBuffer(InStream is) {

		// Buffer
		is.GetLine();
		is.GetWord();

		// Unlike the register, the buffer has no bounding rectangle; it is only two triangles
		// followed by four lines.
		BufferNetList buf = new BufferNetList();

		GeoTriangle tri = new GeoTriangle(new Point(is.GetInt(), is.GetInt()),
				new Point(is.GetInt(), is.GetInt()), new Point(is.GetInt(),
						is.GetInt()));
		buf.SetTriangle(BufferNetList.BUFFER, tri);

		tri = new GeoTriangle(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()), new Point(is.GetInt(), is.GetInt()));
		buf.SetTriangle(BufferNetList.FOE_BUF, tri);

		// Buffer Connections
		is.GetLine();
		is.GetWord();

		// Lines
		GeoLine line = new GeoLine(new Point(is.GetInt(), is.GetInt()),
				new Point(is.GetInt(), is.GetInt()));
		buf.SetLine(BufferNetList.BUF_IN, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		buf.SetLine(BufferNetList.BUF_OUT, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		buf.SetLine(BufferNetList.TRST, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		buf.SetLine(BufferNetList.FOE, line);

		return buf;
	}

	public InputNetList ReadInput(InStream is) {
		// Input
		is.GetLine();
		is.GetWord();

		Point inputOrigin = new Point(is.GetInt(), is.GetInt());
		Dimension inputDim = new Dimension(is.GetInt(), is.GetInt());
		GeoRectangle rec = new GeoRectangle(inputOrigin, inputDim);

		// No connection lines are read here; ReadInputConnections fills them later from its own
		// section.
		InputNetList inp = new InputNetList(rec);
		return inp;
	}

	public MuxNetList ReadMuxes(InStream is, InputNetList inp,
			RegisterNetList reg) {
		// Mux
		is.GetLine();
		is.GetWord();

		// Only two fields serve the first four muxes: the shared x for the CLK, RST and SET mux
		// centers, and the size that all five muxes use.
		int inputblockX = is.GetInt();
		Dimension muxDimensions = new Dimension(is.GetInt(), is.GetInt());

		MuxNetList muxnet = new MuxNetList(muxDimensions);

		// Needs ReadRegister's result; regp is the CLK line's point 0, kept for the TRST mux,
		// while point 1 supplies the mux's y.
		GeoLine line = reg.RetLine(RegisterNetList.CLK); // Register Clk Line
		Point regp = line.RetLoc(0);

		Point muxCenter = new Point(inputblockX, line.RetLoc(1).y);

		GeoMux mux = new GeoMux(muxCenter, muxDimensions, GeoMux.RIGHT);

		muxnet.SetMux(MuxNetList.CLKMUX, mux);

		line = reg.RetLine(RegisterNetList.RST); // Register Reset Line

		muxCenter = new Point(inputblockX, line.RetLoc(1).y);

		mux = new GeoMux(muxCenter, muxDimensions, GeoMux.RIGHT);

		muxnet.SetMux(MuxNetList.RSTMUX, mux);

		line = reg.RetLine(RegisterNetList.SET); // Register Set Line

		muxCenter = new Point(inputblockX, line.RetLoc(1).y);

		mux = new GeoMux(muxCenter, muxDimensions, GeoMux.RIGHT);

		muxnet.SetMux(MuxNetList.SETMUX, mux);

		line = reg.RetLine(RegisterNetList.TRST); // Register Trst Line

		// The TRST mux leaves the shared column and sits 10 units right of the CLK line's point 0;
		// point 0 at x 40 gives a center x of 50.
		muxCenter = new Point((regp.x + 10), line.RetLoc(1).y);

		mux = new GeoMux(muxCenter, muxDimensions, GeoMux.RIGHT);

		muxnet.SetMux(MuxNetList.TRSTMUX, mux);

		// The Q mux is the only one whose center comes from the stream, as two further ints after
		// the size.
		muxCenter.x = is.GetInt();
		muxCenter.y = is.GetInt();

		mux = new GeoMux(muxCenter, muxDimensions, GeoMux.RIGHT);

		muxnet.SetMux(MuxNetList.QMUX, mux);

		return muxnet;
	}

	public PinSymbol ReadPin(InStream is) {
		// PinSymbol
		is.GetLine();
		is.GetWord();

		// Two ints give the pin's position, then two more its width and height.
		PinSymbol pin = new PinSymbol(is.GetInt(), is.GetInt(), new Dimension(
				is.GetInt(), is.GetInt()));

		return pin;

	}

	public void ReadInputConnections(InStream is, InputNetList inp,
			RegisterNetList reg) {
		// input connections
		is.GetLine();
		is.GetWord();

		// Lines
		GeoLine line = new GeoLine(new Point(is.GetInt(), is.GetInt()),
				new Point(is.GetInt(), is.GetInt()));
		inp.SetLine(InputNetList.DT, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		inp.SetLine(InputNetList.BUF_CE, line);

		// Input Register Lines
		GeoRectangle rec = inp.RetBound();
		// The stub x is the rectangle's Left plus its Width; for example, left 10 and width 20
		// give 30.
		int inputblockX = (rec.Left()) + (rec.Width());

		GeoLine regline = reg.RetLine(RegisterNetList.CLK); // Register Clk Line
		// Each register-driven input line is a one-unit horizontal stub from that x, at one less
		// than the y of the register line's point 1; x 30 and a y of 50 give (30,49) to (31,49).
		line = new GeoLine(new Point(inputblockX, regline.RetLoc(1).y
				- (1)), new Point(inputblockX + (1), regline.RetLoc(1).y
				- (1)));
		inp.SetLine(InputNetList.CLK, line);

		regline = reg.RetLine(RegisterNetList.SET);
		line = new GeoLine(new Point(inputblockX, regline.RetLoc(1).y
				- (1)), new Point(inputblockX + (1), regline.RetLoc(1).y
				- (1)));
		inp.SetLine(InputNetList.SET, line);

		regline = reg.RetLine(RegisterNetList.RST);
		line = new GeoLine(new Point(inputblockX, regline.RetLoc(1).y
				- (1)), new Point(inputblockX + (1), regline.RetLoc(1).y
				- (1)));
		inp.SetLine(InputNetList.RST, line);

		regline = reg.RetLine(RegisterNetList.TRST);
		line = new GeoLine(new Point(inputblockX, regline.RetLoc(1).y
				- (1)), new Point(inputblockX + (1), regline.RetLoc(1).y
				- (1)));
		inp.SetLine(InputNetList.TRST, line);

		// Feedback Lines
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

	}

	public void ReadGlobal(InStream is, TerminatorNetList terminator,
			GlobalNetList glb, MuxNetList muxnet) {
		// Global
		is.GetLine();
		is.GetWord();

		// Radius of each terminator circle, making every circle 0.7 across.
		double radius = .35;

		// The terminal points arrive in the order set, clk, rst, trst, which differs from the
		// clock-first order used to build them below.
		int settermx = is.GetInt();
		int settermy = is.GetInt();
		int clktermx = is.GetInt();
		int clktermy = is.GetInt();
		int rsttermx = is.GetInt();
		int rsttermy = is.GetInt();
		int trsttermx = is.GetInt();
		int trsttermy = is.GetInt();

		// Net List
		is.GetLine();
		is.GetWord();

		// Clock
		GeoMux mux = muxnet.RetMux(MuxNetList.CLKMUX);
		// Needs ReadMuxes; the y of point 0 on the mux's B input wire is where the vertical global
		// line from the terminal ends.
		GeoLine inputb = mux.RetCon(GeoMux.MUXB_IN);

		GeoLine line = new GeoLine(new Point(clktermx, clktermy), new Point(
				clktermx, inputb.RetWLoc(0).y));
		glb.SetLine(GlobalNetList.CLK, line);

		// The bounds place the circle directly on the terminal along y, spanning y from the
		// terminal minus 0.7 up to the terminal. A terminal at (5,10) gives the box (4.65, 9.3,
		// 0.7, 0.7), centered at (5, 9.65).
		Ellipse2D circle = new Ellipse2D.Double(clktermx - radius, clktermy
				- (2 * radius), (2 * radius), (2 * radius));
		// The circle is stored through the static SetTerminator on the class rather than through
		// the terminator argument.
		TerminatorNetList.SetTerminator(TerminatorNetList.CLKTERM, circle);

		// Set
		mux = muxnet.RetMux(MuxNetList.SETMUX);
		inputb = mux.RetCon(GeoMux.MUXB_IN);

		line = new GeoLine(new Point(settermx, settermy), new Point(settermx,
				inputb.RetWLoc(0).y));
		glb.SetLine(GlobalNetList.SET, line);

		circle = new Ellipse2D.Double(settermx - radius, settermy
				- (2 * radius), (2 * radius), (2 * radius));
		TerminatorNetList.SetTerminator(TerminatorNetList.SETTERM, circle);

		// Rst
		mux = muxnet.RetMux(MuxNetList.RSTMUX);
		inputb = mux.RetCon(GeoMux.MUXB_IN);

		line = new GeoLine(new Point(rsttermx, rsttermy), new Point(rsttermx,
				inputb.RetWLoc(0).y));
		glb.SetLine(GlobalNetList.RST, line);

		circle = new Ellipse2D.Double(rsttermx - radius, rsttermy
				- (2 * radius), (2 * radius), (2 * radius));
		TerminatorNetList.SetTerminator(TerminatorNetList.RSTTERM, circle);

		// TRst
		mux = muxnet.RetMux(MuxNetList.TRSTMUX);
		inputb = mux.RetCon(GeoMux.MUXB_IN);

		line = new GeoLine(new Point(trsttermx, trsttermy), new Point(trsttermx,
				inputb.RetWLoc(0).y));
		glb.SetLine(GlobalNetList.TRST, line);

		circle = new Ellipse2D.Double(trsttermx - radius, trsttermy
				- (2 * radius), (2 * radius), (2 * radius));
		TerminatorNetList.SetTerminator(TerminatorNetList.TRSTTERM, circle);

		// Banked stuff
		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		glb.SetLine(GlobalNetList.IMPORT_UP, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		glb.SetLine(GlobalNetList.IMPORT_DOWN, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		glb.SetLine(GlobalNetList.EXPORT_UP, line);

		line = new GeoLine(new Point(is.GetInt(), is.GetInt()), new Point(
				is.GetInt(), is.GetInt()));
		glb.SetLine(GlobalNetList.EXPORT_DOWN, line);

		Point inputOrigin = new Point(is.GetInt(), is.GetInt());
		Dimension inputDim = new Dimension(is.GetInt(), is.GetInt());
		GeoRectangle rec = new GeoRectangle(inputOrigin, inputDim);
		glb.SetGlobalLabel(rec);
	}

	public FeedbackNetList ReadFeedback(InStream is) {
		// Feedback
		is.GetLine();
		is.GetWord();

		FeedbackNetList fdbk = new FeedbackNetList();
		Point fdbk1 = new Point(is.GetInt(), is.GetInt());
		Point fdbk2 = new Point(is.GetInt(), is.GetInt());
		// The corner takes its x from the second point and its y from the first, so the two
		// segments form an L. For example, (2,8) and (6,3) give a corner at (6,8), producing a
		// horizontal segment from the first point and a vertical one from the second.
		Point fdbk3 = new Point(fdbk2.x, fdbk1.y);
		fdbk.SetLine(FeedbackNetList.FDBK1, new GeoLine(fdbk1, fdbk3));
		fdbk.SetLine(FeedbackNetList.FDBK2, new GeoLine(fdbk2, fdbk3));

		return fdbk;
	}
}
