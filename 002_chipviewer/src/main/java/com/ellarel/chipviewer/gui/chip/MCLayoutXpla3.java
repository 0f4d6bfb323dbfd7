/*
 * Renders one macrocell's schematic for a chip viewer. It draws a register with its D/T, CE, CLK,
 * SET, RST and output-enable paths, the muxes that pick each signal's source, the VFM block and
 * the routes to and from the ZIA. paint drives everything: when Utils.RetMCDetail() is true it
 * draws the complete template in gray through DrawAll, then it draws in black, through
 * DrawRegister, only the paths whose attribute flags m_mcinfo reports as set. Each Draw method
 * reads lines, muxes, rectangles and triangles from the shared m_macrocell netlist and picks a
 * branch from m_mcinfo.TestAttr, usually in a fixed priority order where the first matching source
 * wins. Routes between a source line and a mux pin go through the inherited DrawLine helper, often
 * with a computed corner point that makes an L-shaped bend.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.GeoTriangle;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.macrocell.BufferNetList;
import com.ellarel.chipviewer.netlist.macrocell.GlobalNetList;
import com.ellarel.chipviewer.netlist.macrocell.InputNetList;
import com.ellarel.chipviewer.netlist.macrocell.LCTNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.netlist.macrocell.MuxNetList;
import com.ellarel.chipviewer.netlist.macrocell.RegisterNetList;
import com.ellarel.chipviewer.netlist.macrocell.TerminatorNetList;
import com.ellarel.chipviewer.netlist.macrocell.ZiaNetList;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Color;
import java.awt.Point;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

import javax.swing.JLayeredPane;

/**
 * All drawing state used here (m_macrocell, m_mcinfo, m_chipinfo, m_mcname, m_tips) and the helper
 * drawers such as DrawLine, DrawString and DrawPinSymbol come from MCLayout; this class declares
 * no fields of its own.
 */
public class MCLayoutXpla3 extends MCLayout {
//************ constructor ************//
public MCLayoutXpla3(java.awt.Component owner, ChipNetList chipinfo, MacroCellNetList macrocell, JLayeredPane desktop, int fb, int mc) {
    super(owner, chipinfo, macrocell, desktop, fb, mc);
}
/**
 * Draws the Local Control Terms box when drawall is true or any of the five LCT flags (set, CE,
 * clock, OE, reset) is set. DrawRegister calls it with false, so the box appears only for
 * macrocells that use a local control term. DrawCLK and DrawAll pass true to draw it without
 * testing flags.
 */
protected void DrawLCT(boolean drawall, java.awt.Graphics2D g) {
    if (drawall ||
        m_mcinfo.TestAttr(MCD_LCTSET)  ||
        m_mcinfo.TestAttr(MCD_LCTCE) ||
        m_mcinfo.TestAttr(MCD_LCTCLK) ||
        m_mcinfo.TestAttr(MCD_LCTOE)  ||
        m_mcinfo.TestAttr(MCD_LCTRST)  ) {

        LCTNetList lct = m_macrocell.RetLCT();
        GeoRectangle rec = lct.RetBound();
        rec.Draw(g);
        // The three words share one anchor, the rectangle's location 2, and differ only in the
        // offset argument 2, 1, 0, which stacks them into a three-line caption.
        DrawString(rec.RetWLoc(2), "Local",   LEFT_UP, 2, false, false, g);
        DrawString(rec.RetWLoc(2), "Control", LEFT_UP, 1, false, false, g);
        DrawString(rec.RetWLoc(2), "Terms",   LEFT, 0, false, false, g);
    }
}
/**
 * Draws the globals label box with a four-line caption. It is called from each global-source
 * branch of the CLK, SET, RST and OE paths and from DrawAll, so a macrocell with several global
 * sources draws it more than once.
 */
protected void DrawGlobalBox(java.awt.Graphics2D g) {
    GlobalNetList glb = m_macrocell.RetGlobal();
    GeoRectangle rec = glb.RetGlobalLabel();
    rec.Draw(g);
    // All four caption strings are nine characters long, with "Control" and "Terms" padded by
    // trailing spaces, and the offsets 3 to 0 stack them as in DrawLCT.
    DrawString(rec.RetWLoc(2), "Globals &",  LEFT_UP, 3, false, false, g);
    DrawString(rec.RetWLoc(2), "Universal",  LEFT_UP, 2, false, false, g);
    DrawString(rec.RetWLoc(2), "Control  ",  LEFT_UP, 1, false, false, g);
    DrawString(rec.RetWLoc(2), "Terms    ",  LEFT, 0, false, false, g);
}
/**
 * Draws the register's Q output, the Q bypass mux and the route from Q into that mux's B input,
 * plus the pad buffer lines when Q drives the pad. A null muxes list stops after the Q line and
 * its label, which leaves out the bypass mux and the buffer lines.
 */
protected void DrawQ(GeoLine reg, java.awt.Graphics2D g) {
    if (reg == null || g == null)
        return;

    reg.Draw(g);
    Point reg0 = reg.RetWLoc(0);                        // Q output
    Point reg1 = reg.RetWLoc(1);
    DrawString(reg0, "Q", LEFT, 0, false, false, g);

    MuxNetList muxes = m_macrocell.RetMuxes();
    if (muxes == null)
        return;
    GeoMux mux = muxes.RetMux(MuxNetList.QMUX);                       // Q bypass mux
    mux.Draw(g);
    GeoLine muxline = mux.RetCon(GeoMux.MUXB_IN);
    Point muxb1 = muxline.RetWLoc(0);                   // off mux
    Point muxb2 = muxline.RetWLoc(1);                   // top of reg
    // The four points run in path order: the Q output, the Q line end, then the mux B input
    // reversed so that its register-side end comes before its mux-side end.
    DrawLine(reg0, reg1, muxb2, muxb1, g);

    muxline = mux.RetCon(GeoMux.MUX_OUT);                            // output from mux
    muxline.Draw(g);

    // buffer lines
    if (m_mcinfo.TestAttr(MCD_QOUTPAD)) {
        // These buffer lines need MCD_QOUTPAD. DrawZia draws the same two lines in its VFMQMUX
        // branch, because DrawRegister skips DrawQ in that mode.
        BufferNetList buf = m_macrocell.RetBuffer();
        GeoLine line = buf.RetLine(BufferNetList.FOE);
        line.Draw(g);
        line = buf.RetLine(BufferNetList.BUF_IN);
        line.Draw(g);
     }
 }
/**
 * Draws the data input side. When MCD_PTAD1 or MCD_PTAD2 is set it draws the VFM block with its D1
 * and/or D2 product-term lines, and it then puts a register type letter on the DT pin.
 */
protected void DrawDT(GeoLine reg, GeoLine inp, boolean buffer, java.awt.Graphics2D g) {
    boolean d1 = m_mcinfo.TestAttr(MCD_PTAD1);
    boolean d2 = m_mcinfo.TestAttr(MCD_PTAD2);

    if (d1 || d2) {
        GeoRectangle vfm = m_macrocell.RetVFM();
        vfm.Draw(g);
        DrawString(vfm.WCenter(), "VFM", CENTER, 0, false, false, g);
        GeoLine line = m_macrocell.RetVFMout();
        line.Draw(g);
        if (d1) {
            line = m_macrocell.RetD1();
            line.Draw(g);
        }
        if (d2) {
            line = m_macrocell.RetD2();
            line.Draw(g);
        }
        // The D mux and the register's DT line are drawn only while MCD_VFMQMUX is clear; with
        // that flag set, DrawZia routes the VFM output to the Q mux instead.
        if (!m_mcinfo.TestAttr(MCD_VFMQMUX)) {
            MuxNetList muxes = m_macrocell.RetMuxes();
            GeoMux mux = muxes.RetMux(MuxNetList.DMUX);
            mux.Draw(g);
            RegisterNetList flop = m_macrocell.RetRegister();
            line = flop.RetLine(RegisterNetList.DT);
            line.Draw(g);
        }
    }

    // Flop type flags are tested in the order T, D, L. T wins when more than one is set, and no
    // letter is drawn when none is.
    if (m_mcinfo.TestAttr(MCD_TFLOP)) {
        DrawString(reg.RetWLoc(0), "T", RIGHT, 0, false, false, g);
    } else if (m_mcinfo.TestAttr(MCD_DFLOP)) {
        DrawString(reg.RetWLoc(0), "D", RIGHT, 0, false, false, g);
    } else if (m_mcinfo.TestAttr(MCD_LFLOP)) {
        DrawString(reg.RetWLoc(0), "L", RIGHT, 0, false, false, g);
    }
}
/**
 * Draws the clock-enable path when it is fed by a product term (MCD_PTACE) or a local control term
 * (MCD_LCTCE), tested in that order. With neither flag set, or with a null reg, inp or muxes,
 * nothing is drawn.
 */
protected void DrawCE(GeoLine reg, GeoLine inp, java.awt.Graphics2D g) {
    if (reg == null || inp == null)
        return;

    MuxNetList muxes = m_macrocell.RetMuxes();
    if (muxes == null)
        return;
    // CEMUX is fetched before the branch because both sources pass through the same mux and differ
    // only in which input, A or B, is routed.
    GeoMux mux = muxes.RetMux(MuxNetList.CEMUX);

    if (m_mcinfo.TestAttr(MCD_PTACE)) {
        mux.Draw(g);
        Point reg0 = reg.RetWLoc(0);                        // CE input
        Point reg1 = reg.RetWLoc(1);
        DrawString(reg0, "CE", RIGHT, 0, false, false, g);
        DrawString(reg0, m_mcname + ".CE", TOP_RIGHT, 0, false, false, g);

        GeoLine line = mux.RetCon(GeoMux.MUXA_IN);
        // The product-term CE line inp joins the mux A input directly, with no bend point.
        DrawLine(line.RetWLoc(0), line.RetWLoc(1), inp.RetWLoc(0), inp.RetWLoc(1), g);

        line = mux.RetCon(GeoMux.MUX_OUT);                               // to register
        // The mux output and the register CE pin are passed as one four-point route, and the "CE"
        // label is placed at the start of the mux output.
        DrawLine(line.RetWLoc(0), line.RetWLoc(1), reg.RetWLoc(0), reg.RetWLoc(1), g);
        DrawString(line.RetWLoc(0), "CE", LEFT, 0, false, false, g);

    } else if (m_mcinfo.TestAttr(MCD_LCTCE)) {
        mux.Draw(g);
        Point reg0 = reg.RetWLoc(0);                        // CE input
        Point reg1 = reg.RetWLoc(1);
        DrawString(reg0, "CE", RIGHT, 0, false, false, g);
        DrawString(reg0, m_mcname + ".CE", TOP_RIGHT, 0, false, false, g);

        GeoLine line = mux.RetCon(GeoMux.MUXB_IN);
        InputNetList inet = m_macrocell.RetInput();
        GeoLine line1 = inet.RetLine(InputNetList.LCTCE);
        // The corner takes x from the end of the LCT CE input line and y from the end of the mux B
        // input, giving an L-shaped route. For example, an input ending at (40,100) and a mux pin
        // ending at (80,130) give the corner (40,130).
        Point midpoint = new Point(line1.RetWLoc(1).x, line.RetWLoc(1).y);
        // input->input bend->input mux
        DrawLine(line1.RetWLoc(0), line1.RetWLoc(1), line.RetWLoc(1), midpoint, g);

        line = mux.RetCon(GeoMux.MUX_OUT);                               // to register
        DrawLine(line.RetWLoc(0), line.RetWLoc(1), reg.RetWLoc(0), reg.RetWLoc(1), g);
        DrawString(line.RetWLoc(0), "CE", LEFT, 0, false, false, g);
    }
}
/**
 * Draws the clock path through the clock mux from one of three sources, tested in the order
 * product term (A input), global clock (B input), local control term (C input); only the first set
 * flag is drawn. Every branch draws the clock buffer triangle, the mux, and the mux-to-register
 * route with a "CLK" label. lct is read only in the LCT branch, and a null reg, inp or glb returns
 * before any branch runs.
 */
protected void DrawCLK(GeoTriangle tri, GeoLine reg, GeoLine inp, GeoLine lct, GeoLine glb,
                       java.awt.Graphics2D g) {
    if (reg == null || inp == null || glb == null)
        return;

    MuxNetList muxes = m_macrocell.RetMuxes();
    if (muxes == null)
        return;

    Point reg0 = reg.RetWLoc(0);                        // Register CLK input
    Point reg1 = reg.RetWLoc(1);
    GeoMux mux = muxes.RetMux(MuxNetList.CLKMUX);                       // Clock mux
    GeoLine muxout = mux.RetCon(GeoMux.MUX_OUT);                     // Mux output
    // The mux output points are read once up front and reused as scratch for the chosen input pin,
    // so each branch draws the output route before reassigning them.
    Point muxPinPoint1 = muxout.RetWLoc(0);
    Point muxPinPoint2 = muxout.RetWLoc(1);

    if (m_mcinfo.TestAttr(MCD_PTACLK)) {
        DrawTriangle(tri, g);
        mux.Draw(g);
        DrawLine(muxPinPoint1, muxPinPoint2, reg0, reg1, g);
        DrawString(muxPinPoint1, "CLK", LEFT, 0, false, false, g);
        DrawString(muxPinPoint1, m_mcname + ".CLKF", RIGHT, 0, false, false, g);

        GeoLine muxain = mux.RetCon(GeoMux.MUXA_IN);
        muxPinPoint1 = muxain.RetWLoc(0);
        muxPinPoint2 = muxain.RetWLoc(1);
        // L-shaped bend: the corner's x comes from the end of the product-term clock line and its
        // y from the end of the mux A input.
        Point midpoint = new Point(inp.RetWLoc(1).x, muxPinPoint2.y);
        DrawLine(inp.RetWLoc(0), inp.RetWLoc(1), muxPinPoint2, midpoint, g);
    } else if (m_mcinfo.TestAttr(MCD_GLOBCLK)) {
        DrawTriangle(tri, g);
        DrawGlobalBox(g);
        mux.Draw(g);
        DrawLine(muxPinPoint1, muxPinPoint2, reg0, reg1, g);
        DrawString(muxPinPoint1, "CLK", LEFT, 0, false, false, g);

        GeoLine muxbin = mux.RetCon(GeoMux.MUXB_IN);                     // global to mux
        muxPinPoint1 = muxbin.RetWLoc(0);
        muxPinPoint2 = muxbin.RetWLoc(1);
        DrawLine(muxPinPoint1, muxPinPoint2, glb.RetWLoc(0), glb.RetWLoc(1), g);

        TerminatorNetList term = m_macrocell.RetTerminators();
        term.Draw(TerminatorNetList.CLKTERM, g);

        // The global clock's signal name is drawn beside the global line only when one is
        // returned; a null name leaves the line unlabeled.
        String pinName = m_mcinfo.RetGlobals(MCD_SIGNAME_GLOB_CLK);
        if (pinName != null)
            DrawString(glb.RetWLoc(0), pinName, RIGHT, 0, false, false, g);
    } else if (m_mcinfo.TestAttr(MCD_LCTCLK)) {
        DrawTriangle(tri, g);
        // Passing true draws the box without testing flags. DrawRegister's later DrawLCT(false)
        // draws it again, because MCD_LCTCLK is set in this branch.
        DrawLCT(true, g);
        mux.Draw(g);
        DrawLine(muxPinPoint1, muxPinPoint2, reg0, reg1, g);
        DrawString(muxPinPoint1, "CLK", LEFT, 0, false, false, g);

        GeoLine muxcin = mux.RetCon(GeoMux.MUXC_IN);                     // from lct
        // Same L bend, here built from the end of the LCT clock line and the end of the mux C
        // input.
        Point midpoint = new Point(lct.RetWLoc(1).x, muxcin.RetWLoc(1).y);
        DrawLine(lct.RetWLoc(0), lct.RetWLoc(1), muxcin.RetWLoc(1), midpoint, g);
    }
}
/**
 * Draws the reset path through the reset mux from a local control term (A input, fed by the inp
 * line) or a global reset (B input), tested in that order. The "R" pin label is drawn only when
 * one of the two is selected. The LCT box for this case is drawn not here but by DrawRegister's
 * closing DrawLCT(false) call, which tests MCD_LCTRST.
 */
protected void DrawRST(GeoLine reg, GeoLine inp, GeoLine glb, java.awt.Graphics2D g) {
    if (reg == null || inp == null || glb == null)
        return;

    MuxNetList muxes = m_macrocell.RetMuxes();
    if (muxes == null)
        return;

    Point reg0 = reg.RetWLoc(0);                        // Register RESET input
    Point reg1 = reg.RetWLoc(1);
    GeoMux mux = muxes.RetMux(MuxNetList.RSTMUX);                       // Reset mux
    GeoLine muxout = mux.RetCon(GeoMux.MUX_OUT);                     // Mux output
    Point muxPinPoint1 = muxout.RetWLoc(0);
    Point muxPinPoint2 = muxout.RetWLoc(1);

    if (m_mcinfo.TestAttr(MCD_LCTRST)) {
        DrawString(reg0, "R", TOP, 0, false, false, g);
        mux.Draw(g);
        DrawLine(muxPinPoint1, muxPinPoint2, reg0, reg1, g);
        DrawString(muxPinPoint1, "RST", LEFT, 0, false, false, g);
        DrawString(muxPinPoint1, m_mcname + ".RSTF", RIGHT, 0, false, false, g);

        GeoLine muxain = mux.RetCon(GeoMux.MUXA_IN);
        muxPinPoint1 = muxain.RetWLoc(0);
        muxPinPoint2 = muxain.RetWLoc(1);
        // L bend from the end of the reset input line to the mux A input, with x taken from the
        // input line and y from the mux pin.
        Point midpoint = new Point(inp.RetWLoc(1).x, muxPinPoint2.y);
        DrawLine(inp.RetWLoc(0), inp.RetWLoc(1), muxPinPoint2, midpoint, g);
    } else if (m_mcinfo.TestAttr(MCD_GLOBRST)) {
        DrawString(reg0, "R", TOP, 0, false, false, g);
        DrawGlobalBox(g);
        mux.Draw(g);
        DrawLine(muxPinPoint1, muxPinPoint2, reg0, reg1, g);
        DrawString(muxPinPoint1, "RST", LEFT, 0, false, false, g);

        GeoLine muxbin = mux.RetCon(GeoMux.MUXB_IN);
        muxPinPoint1 = muxbin.RetWLoc(0);
        muxPinPoint2 = muxbin.RetWLoc(1);
        DrawLine(muxPinPoint1, muxPinPoint2, glb.RetWLoc(0), glb.RetWLoc(1), g);

        // The RSTTERM terminator is drawn only for the global source, while DrawAll draws all four
        // terminators.
        TerminatorNetList term = m_macrocell.RetTerminators();
        term.Draw(TerminatorNetList.RSTTERM, g);

        String pinName = m_mcinfo.RetGlobals(MCD_SIGNAME_GLOB_RST);
        DrawString(glb.RetWLoc(0), pinName, RIGHT, 0, false, false, g);
    }
}
/**
 * Draws the output-enable path. An LCT source goes through the tristate mux A input and a global
 * source through its B input; when neither is set but MCD_QOUTPAD is, only the output buffer is
 * drawn. Each case begins with DrawTRSTBuffer on the FOE triangle and line, so once past the null
 * checks a pad-driving output always gets its buffer.
 */
protected void DrawTRST(GeoTriangle tri, GeoLine reg, GeoLine inp, GeoLine glb, GeoLine foe,
                        java.awt.Graphics2D g) {
    if (reg == null || inp == null || glb == null || g == null)
        return;

    MuxNetList muxes = m_macrocell.RetMuxes();
    if (muxes == null)
        return;

    Point reg0 = reg.RetWLoc(0);                        // Register T input
    Point reg1 = reg.RetWLoc(1);
    GeoMux mux = muxes.RetMux(MuxNetList.TRSTMUX);                       // Tristate mux
    GeoLine muxout = mux.RetCon(GeoMux.MUX_OUT);                     // Mux output
    Point muxPinPoint1 = muxout.RetWLoc(0);
    Point muxPinPoint2 = muxout.RetWLoc(1);

    if (m_mcinfo.TestAttr(MCD_LCTOE)) {
        DrawTRSTBuffer(tri, foe, g);
        mux.Draw(g);
        DrawLine(muxPinPoint1, muxPinPoint2, reg0, reg1, g);
        DrawString(muxPinPoint1, "OE", LEFT, 0, false, false, g);

        GeoLine muxain = mux.RetCon(GeoMux.MUXA_IN);
        muxPinPoint1 = muxain.RetWLoc(0);
        muxPinPoint2 = muxain.RetWLoc(1);
        Point midpoint = new Point(inp.RetWLoc(1).x, muxPinPoint2.y);
        DrawLine(inp.RetWLoc(0), inp.RetWLoc(1), muxPinPoint2, midpoint, g);

        // The ".TRST" instance label is anchored above-right of the mux output start; the global
        // branch draws the global signal name instead.
        DrawString(muxout.RetWLoc(0), m_mcname + ".TRST", TOP_RIGHT, 0, false, false, g);
    } else if (m_mcinfo.TestAttr(MCD_GLOBOE)) {
        DrawTRSTBuffer(tri, foe, g);
        mux.Draw(g);
        DrawLine(muxPinPoint1, muxPinPoint2, reg0, reg1, g);
        DrawString(muxPinPoint1, "OE", LEFT, 0, false, false, g);

        GeoLine muxbin = mux.RetCon(GeoMux.MUXB_IN);
        muxPinPoint1 = muxbin.RetWLoc(0);
        muxPinPoint2 = muxbin.RetWLoc(1);
        DrawLine(muxPinPoint1, muxPinPoint2, glb.RetWLoc(0), glb.RetWLoc(1), g);

        DrawGlobalBox(g);
        TerminatorNetList term = m_macrocell.RetTerminators();
        term.Draw(TerminatorNetList.TRSTTERM, g);
        String pinName = m_mcinfo.RetGlobals(MCD_SIGNAME_GLOB_OE);
        DrawString(glb.RetWLoc(0), pinName, RIGHT, 0, false, false, g);

    } else if (!m_mcinfo.TestAttr(MCD_GLOBOE) &&
               !m_mcinfo.TestAttr(MCD_LCTOE) &&
               m_mcinfo.TestAttr(MCD_QOUTPAD)) {
        DrawTRSTBuffer(tri, foe, g);
    }
}
/**
 * Draws the configured view. It draws the input box, the Q output and register body, and the pin
 * symbol. It then draws each register pin path in the order DT, CE, CLK, SET, RST, OE, and ends
 * with the LCT box and the ZIA routes. Each pin helper decides from the m_mcinfo flags whether it
 * draws anything, so this method only gathers geometry and passes it down.
 */
protected void DrawRegister(java.awt.Graphics2D g) {
    RegisterNetList reg = m_macrocell.RetRegister();
    InputNetList inp = m_macrocell.RetInput();
    GlobalNetList glb = m_macrocell.RetGlobal();
    BufferNetList buf = m_macrocell.RetBuffer();
    MuxNetList muxes = m_macrocell.RetMuxes();
    ZiaNetList zia = m_macrocell.RetZia();
    if (reg == null || inp == null || glb == null || g == null)
        return;
    StringArray inStrs = m_mcinfo.RetInputs();
    // input box
    if (inStrs.ElementAt(0) != null && inStrs.ElementAt(0).equals("") == false)
        DrawInputBox(inp.RetBound(), g);
    // With MCD_VFMQMUX set, the Q output and register body are skipped and DrawZia draws the Q mux
    // from the VFM instead. A null register bound returns here, so the later pin paths, the LCT
    // box and the ZIA routes are not drawn either.
    if (!m_mcinfo.TestAttr(MCD_VFMQMUX)) {
        GeoLine line = reg.RetLine(RegisterNetList.Q);
        DrawQ(line, g);
        GeoRectangle rec = reg.RetBound();
        if (rec == null)
            return;
        rec.Draw(g);
    }
    // pin symbol
    if (m_mcinfo.TestAttr(MCD_QOUTPAD) ||
        m_mcinfo.TestAttr(MCD_PINZIA) ||
        m_mcinfo.TestAttr(MCD_PINFLOP))
        DrawPinSymbol(IMPLEMENTED, g);
    GeoLine line = reg.RetLine(RegisterNetList.DT);
    DrawDT(line, inp.RetLine(InputNetList.DT), false, g);
    line = reg.RetLine(RegisterNetList.CE);
    DrawCE(line, inp.RetLine(InputNetList.BUF_CE), g);
    line = reg.RetLine(RegisterNetList.CLK);
    // The clock buffer triangle and the LCT clock line go to DrawCLK together with the register,
    // product-term and global clock lines; DrawCLK decides which source is routed.
    GeoTriangle tri = reg.RetTriangle(RegisterNetList.CLK_BUFFER);
    DrawCLK(tri, line, inp.RetLine(InputNetList.CLK),
            inp.RetLine(InputNetList.LCTCLK), glb.RetLine(GlobalNetList.CLK), g);
    line = reg.RetLine(RegisterNetList.SET);
    DrawSET(line, inp.RetLine(InputNetList.SET),
            glb.RetLine(GlobalNetList.SET), g);
    line = reg.RetLine(RegisterNetList.RST);
    DrawRST(line, inp.RetLine(InputNetList.RST),
            glb.RetLine(GlobalNetList.RST), g);
    line = reg.RetLine(RegisterNetList.TRST);
    tri = reg.RetTriangle(RegisterNetList.FOE_BUFFER);
    // The FOE line and the FOE_BUFFER triangle form the output buffer that DrawTRST hands to
    // DrawTRSTBuffer.
    GeoLine mcFb = reg.RetLine(RegisterNetList.FOE);
    DrawTRST(tri, line, inp.RetLine(InputNetList.TRST),
             glb.RetLine(GlobalNetList.TRST), mcFb, g);
    // Passing false lets DrawLCT draw its box only when some LCT flag is set. This covers the CE,
    // set, reset and OE cases, whose branches do not draw the box themselves.
    DrawLCT(false, g);
    DrawZia(g, muxes, zia, false);
}
/**
 * Draws a buffer-only view: the input box, the output-enable path and the pin symbol, with no
 * register body or register pin paths. Unlike DrawRegister, it also returns early when buf, reg or
 * muxes is null.
 */
protected void DrawBuffer(java.awt.Graphics2D g) {
    BufferNetList buf = m_macrocell.RetBuffer();
    InputNetList inp = m_macrocell.RetInput();
    GlobalNetList glb = m_macrocell.RetGlobal();
    MuxNetList muxes = m_macrocell.RetMuxes();
    RegisterNetList reg = m_macrocell.RetRegister();
    if (buf == null || inp == null || glb == null || g == null || reg == null || muxes == null)
        return;
    StringArray inStrs = m_mcinfo.RetInputs();
    // input box
    if (inStrs.ElementAt(0) != null && inStrs.ElementAt(0).equals("") == false)
        DrawInputBox(inp.RetBound(), g);
    GeoLine line = reg.RetLine(RegisterNetList.TRST);
    GeoTriangle tri = reg.RetTriangle(RegisterNetList.FOE_BUFFER);
    GeoLine mcFb = reg.RetLine(RegisterNetList.FOE);
    DrawTRST(tri, line, inp.RetLine(InputNetList.TRST),
             glb.RetLine(GlobalNetList.TRST), mcFb, g);
    // pin symbol
    if (m_mcinfo.TestAttr(MCD_QOUTPAD) ||
        m_mcinfo.TestAttr(MCD_PINZIA) ||
        m_mcinfo.TestAttr(MCD_PINFLOP))
        DrawPinSymbol(IMPLEMENTED, g);
}
/**
 * Draws the set path through the set mux from a local control term (A input, fed by inp) or a
 * global set (B input), tested in that order. "S" goes below the register pin only in those two
 * cases.
 */
protected void DrawSET(GeoLine reg, GeoLine inp, GeoLine glb, java.awt.Graphics2D g) {
    if (reg == null || inp == null || glb == null)
        return;

    MuxNetList muxes = m_macrocell.RetMuxes();
    if (muxes == null)
        return;

    Point reg0 = reg.RetWLoc(0);    // Register SET input
    Point reg1 = reg.RetWLoc(1);
    GeoMux mux = muxes.RetMux(MuxNetList.SETMUX);                       // Set mux
    GeoLine muxout = mux.RetCon(GeoMux.MUX_OUT);                     // Mux output
    Point muxPinPoint1 = muxout.RetWLoc(0);
    Point muxPinPoint2 = muxout.RetWLoc(1);

    if (m_mcinfo.TestAttr(MCD_LCTSET)) {
        DrawString(reg0, "S", BOTTOM, 0, false, false, g);
        mux.Draw(g);
        DrawLine(muxPinPoint1, muxPinPoint2, reg0, reg1, g);
        DrawString(muxPinPoint1, "SET", LEFT, 0, false, false, g);
        // The ".SETF" instance label is anchored above-right of the mux output start.
        DrawString(muxout.RetWLoc(0), m_mcname + ".SETF", TOP_RIGHT, 0, false, false, g);

        GeoLine muxain = mux.RetCon(GeoMux.MUXA_IN);
        muxPinPoint1 = muxain.RetWLoc(0);
        muxPinPoint2 = muxain.RetWLoc(1);
        Point midpoint = new Point(inp.RetWLoc(1).x, muxPinPoint2.y);
        DrawLine(inp.RetWLoc(0), inp.RetWLoc(1), muxPinPoint2, midpoint, g);
    } else if (m_mcinfo.TestAttr(MCD_GLOBSET)) {
        DrawString(reg0, "S", BOTTOM, 0, false, false, g);
        DrawGlobalBox(g);
        mux.Draw(g);
        DrawLine(muxPinPoint1, muxPinPoint2, reg0, reg1, g);
        DrawString(muxPinPoint1, "SET", LEFT, 0, false, false, g);

        GeoLine muxbin = mux.RetCon(GeoMux.MUXB_IN);
        muxPinPoint1 = muxbin.RetWLoc(0);
        muxPinPoint2 = muxbin.RetWLoc(1);
        DrawLine(muxPinPoint2, muxPinPoint1, glb.RetWLoc(0), glb.RetWLoc(1), g);

        TerminatorNetList term = m_macrocell.RetTerminators();
        term.Draw(TerminatorNetList.SETTERM, g);

        String pinName = m_mcinfo.RetGlobals(MCD_SIGNAME_GLOB_SET);
        DrawString(glb.RetWLoc(0), pinName, RIGHT, 0, false, false, g);
    }
}
/**
 * Draws the routes between the pin, the register, the VFM and the ZIA. The six flag tests are
 * separate ifs, not a chain, so one macrocell can show several routes, and drawall true draws
 * every one of them, as DrawAll does. Two pairs share a mux. The pin-to-ZIA and Q-to-ZIA input
 * routes use ZIAIMUX inputs A and B. The Q-to-ZIA and VFM-to-ZIA routes use ZIAQMUX inputs A and
 * B.
 */
protected void DrawZia(java.awt.Graphics2D g, MuxNetList muxes, ZiaNetList zia, boolean drawall) {
    if (drawall || m_mcinfo.TestAttr(MCD_PINZIA)) {
        GeoMux mux = muxes.RetMux(MuxNetList.ZIAIMUX);
        mux.Draw(g);
        GeoLine muxline = mux.RetCon(GeoMux.MUXA_IN);
        GeoLine line = zia.RetLine(ZiaNetList.PININ);
        DrawLine(muxline.RetWLoc(0), muxline.RetWLoc(1), line.RetWLoc(0), line.RetWLoc(1), g);

        // line to the pin connection
        Point2D pin = m_macrocell.RetPin().RetCon();
        Line2D sline = new Line2D.Double(line.RetWLoc(0).x, line.RetWLoc(0).y,
                                          pin.getX(), pin.getY());
        g.draw(sline);

        muxline = mux.RetCon(GeoMux.MUX_OUT);                            // output from mux
        muxline.Draw(g);

        // arrow to ZIA
        GeoLine line2 = zia.RetLine(ZiaNetList.ZIALINE);
        line2.Draw(g);
        // The arrow and the "To ZIA" label sit at the start of ZIALINE; the QINZIA, QZIA and
        // VFMZIA branches draw the same arrow when they are active.
        DrawArrow(line2.RetWLoc(0), LEFT, true, g);
        DrawString(line2.RetWLoc(0), "To ZIA", LEFT, 0, false, true, g);
    }
    // Q mux fed from the VFM: the mux A input joins QMUXL, and the VFM output is routed through
    // the start of VFML to the start of QMUXL.
    if (drawall || m_mcinfo.TestAttr(MCD_VFMQMUX)) {
        GeoMux mux = muxes.RetMux(MuxNetList.QMUX);                       // Q bypass mux
        mux.Draw(g);
        GeoLine line = mux.RetCon(GeoMux.MUXA_IN);
        GeoLine line1 = zia.RetLine(ZiaNetList.QMUXL);
        DrawLine(line.RetWLoc(1), line.RetWLoc(0), line1.RetWLoc(0), line1.RetWLoc(1), g);
        line = m_macrocell.RetVFMout();
        GeoLine line3 = zia.RetLine(ZiaNetList.VFML);
        DrawLine(line.RetWLoc(0), line3.RetWLoc(0), line3.RetWLoc(0), line1.RetWLoc(0), g);
        line = mux.RetCon(GeoMux.MUX_OUT);                               // output from mux
        line.Draw(g);
        // buffer lines
        if (m_mcinfo.TestAttr(MCD_QOUTPAD)) {
            BufferNetList buf = m_macrocell.RetBuffer();
            line = buf.RetLine(BufferNetList.FOE);
            line.Draw(g);
            line = buf.RetLine(BufferNetList.BUF_IN);
            line.Draw(g);
        }
    }
    // Pin into the flop: the D mux output and A input are drawn, and the start of FLOPIN is joined
    // to the pin input line, which then runs straight to the pin connection as in the PINZIA
    // branch.
    if (drawall || m_mcinfo.TestAttr(MCD_PINFLOP)) {
        GeoMux mux = muxes.RetMux(MuxNetList.DMUX);
        mux.Draw(g);
        GeoLine line = mux.RetCon(GeoMux.MUX_OUT);
        line.Draw(g);
        line = mux.RetCon(GeoMux.MUXA_IN);
        line.Draw(g);
        GeoLine line1 = zia.RetLine(ZiaNetList.FLOPIN);
        line1.Draw(g);
        line = zia.RetLine(ZiaNetList.PININ);
        DrawLine(line1.RetWLoc(0), line1.RetWLoc(0), line.RetWLoc(0), line.RetWLoc(1), g);
        Point2D pin = m_macrocell.RetPin().RetCon();
        Line2D sline = new Line2D.Double(line.RetWLoc(0).x, line.RetWLoc(0).y,
                                          pin.getX(), pin.getY());
        g.draw(sline);
    }
    // Register Q into the ZIA through the B input of ZIAIMUX, routed along QOUTL2 and then QOUTL.
    if (drawall || m_mcinfo.TestAttr(MCD_QINZIA)) {
        GeoLine line = zia.RetLine(ZiaNetList.ZIAMUXOUT);
        line = zia.RetLine(ZiaNetList.ZIALINE);                              // arrow on ZIA
        line.Draw(g);
        DrawArrow(line.RetWLoc(0), LEFT, true, g);
        DrawString(line.RetWLoc(0), "To ZIA", LEFT, 0, false, true, g);
        GeoMux mux = muxes.RetMux(MuxNetList.ZIAIMUX);
        mux.Draw(g);
        line = mux.RetCon(GeoMux.MUX_OUT);
        line.Draw(g);
        GeoLine muxline = mux.RetCon(GeoMux.MUXB_IN);
        line = zia.RetLine(ZiaNetList.QOUTL2);
        DrawLine(muxline.RetWLoc(0), muxline.RetWLoc(1), line.RetWLoc(0), line.RetWLoc(1), g);
        GeoLine line2 = zia.RetLine(ZiaNetList.QOUTL);
        DrawLine(line.RetWLoc(1), line.RetWLoc(0), line2.RetWLoc(0), line2.RetWLoc(1), g);
    }
    // Q into the ZIA through the A input of ZIAQMUX from QOUTL, with the mux output, the ZIAMUXOUT
    // line and the ZIA arrow. The VFMZIA branch below matches it except that its B input comes
    // from VFML.
    if (drawall || m_mcinfo.TestAttr(MCD_QZIA)) {
        GeoMux mux = muxes.RetMux(MuxNetList.ZIAQMUX);
        mux.Draw(g);
        GeoLine muxline = mux.RetCon(GeoMux.MUXA_IN);
        GeoLine line = zia.RetLine(ZiaNetList.QOUTL);
        DrawLine(muxline.RetWLoc(0), muxline.RetWLoc(1), line.RetWLoc(0), line.RetWLoc(1), g);
        line = mux.RetCon(GeoMux.MUX_OUT);
        line.Draw(g);
        line = zia.RetLine(ZiaNetList.ZIAMUXOUT);
        line.Draw(g);
        GeoLine line2 = zia.RetLine(ZiaNetList.ZIALINE);
        line2.Draw(g);
        DrawArrow(line2.RetWLoc(0), LEFT, true, g);
        DrawString(line2.RetWLoc(0), "To ZIA", LEFT, 0, false, true, g);
        DrawLine(line.RetWLoc(0), line.RetWLoc(0), line2.RetWLoc(0), line2.RetWLoc(1), g);
    }
    if (drawall || m_mcinfo.TestAttr(MCD_VFMZIA)) {
        GeoMux mux = muxes.RetMux(MuxNetList.ZIAQMUX);
        mux.Draw(g);
        GeoLine muxline = mux.RetCon(GeoMux.MUXB_IN);
        GeoLine line = zia.RetLine(ZiaNetList.VFML);
        DrawLine(muxline.RetWLoc(0), muxline.RetWLoc(1), line.RetWLoc(0), line.RetWLoc(1), g);
        line = mux.RetCon(GeoMux.MUX_OUT);
        line.Draw(g);
        line = zia.RetLine(ZiaNetList.ZIAMUXOUT);
        line.Draw(g);
        GeoLine line2 = zia.RetLine(ZiaNetList.ZIALINE);
        line2.Draw(g);
        DrawArrow(line2.RetWLoc(0), LEFT, true, g);
        DrawString(line2.RetWLoc(0), "To ZIA", LEFT, 0, false, true, g);
        DrawLine(line.RetWLoc(0), line.RetWLoc(0), line2.RetWLoc(0), line2.RetWLoc(1), g);
    } 
}
/**
 * Draws the VFM block with its D1 and/or D2 input. The box, label and output line are repeated in
 * both branches, so either input on its own shows a complete block.
 */
protected void DrawVFM(boolean drawall, java.awt.Graphics2D g) {
    GeoRectangle vfm = m_macrocell.RetVFM();
    GeoLine line;
    if (drawall || m_mcinfo.TestAttr(MCD_PTAD1)) {
        line = m_macrocell.RetD1();
        line.Draw(g);
        vfm.Draw(g);
        DrawString(vfm.WCenter(), "VFM", CENTER, 0, false, false, g);
        line = m_macrocell.RetVFMout();
        line.Draw(g);
    }
    if (drawall || m_mcinfo.TestAttr(MCD_PTAD2)) {
        line = m_macrocell.RetD2();
        line.Draw(g);
        vfm.Draw(g);
        DrawString(vfm.WCenter(), "VFM", CENTER, 0, false, false, g);
        line = m_macrocell.RetVFMout();
        line.Draw(g);
    }
}
/**
 * Draws the full macrocell template: every mux with all its inputs, every terminator and the
 * combined labels, whatever the flags say. paint calls it in gray before the black configured
 * view. It tests no netlist part for null, so all of them must be present.
 */
public void DrawAll(java.awt.Graphics2D g) {
    BufferNetList buf = m_macrocell.RetBuffer();
    RegisterNetList reg = m_macrocell.RetRegister();
    InputNetList inp = m_macrocell.RetInput();
    GlobalNetList glb = m_macrocell.RetGlobal();
    TerminatorNetList term = m_macrocell.RetTerminators();
    MuxNetList muxes = m_macrocell.RetMuxes();
    ZiaNetList zia = m_macrocell.RetZia();
    DeviceStat device = m_chipinfo.RetDevice();
    GeoRectangle rec = reg.RetBound();
    rec.Draw(g); 
 // register labels
    GeoLine line = reg.RetLine(RegisterNetList.Q);      
    // Q
    DrawString(line.RetWLoc(0), "Q", LEFT, 0, false, false, g);
    // S
    line = reg.RetLine(RegisterNetList.SET);            
    DrawString(line.RetWLoc(0), "S", BOTTOM, 0, false, false, g);
    // R
    line = reg.RetLine(RegisterNetList.RST);            
    DrawString(line.RetWLoc(0), "R", TOP, 0, false, false, g);
    // CE
    if (device.RetName().indexOf("XL") != -1) { 
        line = reg.RetLine(RegisterNetList.CE);         
        DrawString(line.RetWLoc(0), "CE", RIGHT, 0, false, false, g);
    }
    // D/T
    line = reg.RetLine(RegisterNetList.DT);             
    // The register label lists all three flop types with the configured one first: T gives
    // "T/D/L", D gives "D/L/T", and anything else gives "L/T/D".
    if (m_mcinfo.TestAttr(MCD_TFLOP))
        DrawString(line.RetWLoc(0), "T/D/L", RIGHT, 0, false, false, g);
    else if (m_mcinfo.TestAttr(MCD_DFLOP))
        DrawString(line.RetWLoc(0), "D/L/T", RIGHT, 0, false, false, g);
    else 
        DrawString(line.RetWLoc(0), "L/T/D", RIGHT, 0, false, false, g);
    GeoTriangle tri = reg.RetTriangle(RegisterNetList.FOE_BUFFER);
    tri.Draw(g);
    tri = reg.RetTriangle(RegisterNetList.CLK_BUFFER);
    tri.Draw(g);
 // buffer
     GeoLine line1 = buf.RetLine(BufferNetList.FOE);
     line1.Draw(g);
     line1 = buf.RetLine(BufferNetList.BUF_IN);
     line1.Draw(g);
 // input
   DrawInputBox(inp.RetBound(), g);
   // The template pin symbol is marked UNIMPLEMENTED; DrawRegister draws an IMPLEMENTED symbol
   // when the pin is in use.
   DrawPinSymbol(UNIMPLEMENTED, g);
 // clock mux
    GeoMux mux = muxes.RetMux(MuxNetList.CLKMUX);
    mux.Draw(g);
    // input
    line = mux.RetCon(GeoMux.MUXA_IN);
    line1 = inp.RetLine(InputNetList.CLK);
    DrawLine(line.RetWLoc(0), line.RetWLoc(1), line1.RetWLoc(0), line1.RetWLoc(1), g);
    // lctclk
    line = mux.RetCon(GeoMux.MUXC_IN);
    line1 = inp.RetLine(InputNetList.LCTCLK);
    // Same L bend as in DrawCLK: the corner's x comes from the end of the LCT clock line and its y
    // from the end of the mux C input.
    Point midpoint = new Point(line1.RetWLoc(1).x, line.RetWLoc(1).y);
    DrawLine(line1.RetWLoc(0), line1.RetWLoc(1), line.RetWLoc(1), midpoint, g);
    // gclk
    line = mux.RetCon(GeoMux.MUXB_IN);
    line1 = glb.RetLine(GlobalNetList.CLK);
    DrawLine(line.RetWLoc(0), line.RetWLoc(1), line1.RetWLoc(0), line1.RetWLoc(1), g);
    // clk -> reg
    line = mux.RetCon(GeoMux.MUX_OUT);
    line1 = reg.RetLine(RegisterNetList.CLK);
    DrawLine(line.RetWLoc(0), line.RetWLoc(1), line1.RetWLoc(0), line1.RetWLoc(1), g);
    DrawString(line.RetWLoc(0), "CLK", LEFT, 0, false, false, g);
    // CE mux
    mux = muxes.RetMux(MuxNetList.CEMUX);
    mux.Draw(g);
    // ce
    line = mux.RetCon(GeoMux.MUXB_IN);
    line1 = inp.RetLine(InputNetList.LCTCE);
    midpoint = new Point(line1.RetWLoc(1).x, line.RetWLoc(1).y);
    DrawLine(line1.RetWLoc(0), line1.RetWLoc(1), line.RetWLoc(1), midpoint, g);
    // 0
    line = mux.RetCon(GeoMux.MUXA_IN);
    line1 = inp.RetLine(InputNetList.BUF_CE); 
    DrawLine(line.RetWLoc(0), line.RetWLoc(1), line1.RetWLoc(0), line1.RetWLoc(1), g);
    // reg ce
    line = mux.RetCon(GeoMux.MUX_OUT);
    line1 = reg.RetLine(RegisterNetList.CE);
    DrawLine(line.RetWLoc(0), line.RetWLoc(1), line1.RetWLoc(0), line1.RetWLoc(1), g);
    DrawString(line.RetWLoc(0), "CE", LEFT, 0, false, false, g);
    // set
    mux = muxes.RetMux(MuxNetList.SETMUX);
    mux.Draw(g);
    // set input
    line = mux.RetCon(GeoMux.MUXA_IN);
    line1 = inp.RetLine(InputNetList.SET);
    midpoint = new Point(line1.RetWLoc(1).x, line.RetWLoc(1).y);
    DrawLine(line1.RetWLoc(0), line1.RetWLoc(1), line.RetWLoc(1), midpoint, g);
    // gset
    line = mux.RetCon(GeoMux.MUXB_IN);
    line1 = glb.RetLine(GlobalNetList.SET);
    DrawLine(line.RetWLoc(0), line.RetWLoc(1), line1.RetWLoc(0), line1.RetWLoc(1), g);
    // set -> reg
    line = mux.RetCon(GeoMux.MUX_OUT);
    // The set mux output is drawn directly with integer g.drawLine, and then again as the first
    // part of the route to the register SET pin.
    g.drawLine(line.RetWLoc(0).x, line.RetWLoc(0).y,
               line.RetWLoc(1).x, line.RetWLoc(1).y);
    line1 = reg.RetLine(RegisterNetList.SET);
    DrawLine(line.RetWLoc(0), line.RetWLoc(1), line1.RetWLoc(0), line1.RetWLoc(1), g);
    DrawString(line.RetWLoc(0), "SET", LEFT, 0, false, false, g);
    // tristate mux
    mux = muxes.RetMux(MuxNetList.TRSTMUX);
    mux.Draw(g);
    // oe input
    line = mux.RetCon(GeoMux.MUXA_IN);
    line1 = inp.RetLine(InputNetList.TRST);
    midpoint = new Point(line1.RetWLoc(1).x, line.RetWLoc(1).y);
    DrawLine(line1.RetWLoc(0), line1.RetWLoc(1), line.RetWLoc(1), midpoint, g);
    // goe
    line = mux.RetCon(GeoMux.MUXB_IN);
    line1 = glb.RetLine(GlobalNetList.TRST);
    DrawLine(line.RetWLoc(0), line.RetWLoc(1), line1.RetWLoc(0), line1.RetWLoc(1), g);
    // oe -> reg
    line = mux.RetCon(GeoMux.MUX_OUT);
    line1 = reg.RetLine(RegisterNetList.TRST);
    DrawLine(line.RetWLoc(0), line.RetWLoc(1), line1.RetWLoc(0), line1.RetWLoc(1), g);
    DrawString(line.RetWLoc(0), "OE", LEFT, 0, false, false, g);
    // RESET mux
    mux = muxes.RetMux(MuxNetList.RSTMUX);
    mux.Draw(g);
    // reset input
    line = mux.RetCon(GeoMux.MUXA_IN);
    line1 = inp.RetLine(InputNetList.RST);
    midpoint = new Point(line1.RetWLoc(1).x, line.RetWLoc(1).y);
    DrawLine(line1.RetWLoc(0), line1.RetWLoc(1), line.RetWLoc(1), midpoint, g);
    // greset
    line = mux.RetCon(GeoMux.MUXB_IN);
    line1 = glb.RetLine(GlobalNetList.RST);
    DrawLine(line.RetWLoc(0), line.RetWLoc(1), line1.RetWLoc(0), line1.RetWLoc(1), g);
    // reset -> reg
    line = mux.RetCon(GeoMux.MUX_OUT);
    line1 = reg.RetLine(RegisterNetList.RST);
    DrawLine(line.RetWLoc(0), line.RetWLoc(1), line1.RetWLoc(0), line1.RetWLoc(1), g);
    DrawString(line.RetWLoc(0), "RST", LEFT, 0, false, false, g);
    // q bypass
    mux = muxes.RetMux(MuxNetList.QMUX);
    mux.Draw(g);
    // reg -> input
    line = mux.RetCon(GeoMux.MUXB_IN);
    line1 = reg.RetLine(RegisterNetList.Q);
    DrawLine(line.RetWLoc(0), line.RetWLoc(1), line1.RetWLoc(0), line1.RetWLoc(1), g);
    // q bypass
    line = mux.RetCon(GeoMux.MUX_OUT);
    line.Draw(g);
    line = reg.RetLine(RegisterNetList.DT);
    line.Draw(g);
    // zia
    mux = muxes.RetMux(MuxNetList.DMUX);
    mux.Draw(g);
    // With drawall true every ZIA route is drawn, and DrawZia's pin-to-flop branch draws DMUX a
    // second time.
    DrawZia(g, muxes, zia, true);
    line = reg.RetLine(RegisterNetList.FOE);
    g.drawLine(line.RetWLoc(0).x, line.RetWLoc(0).y,
               line.RetWLoc(1).x, line.RetWLoc(1).y);
    // terminators
    term.Draw(TerminatorNetList.CLKTERM, g);
    term.Draw(TerminatorNetList.SETTERM, g);
    term.Draw(TerminatorNetList.TRSTTERM, g);
    term.Draw(TerminatorNetList.RSTTERM, g);
    // global box
    DrawGlobalBox(g);
    // lct
    DrawLCT(true, g);
    // The global box, the LCT box and the VFM are drawn last, each with its flag test overridden.
    DrawVFM(true, g);
}
/**
 * Swing entry point. It casts to Graphics2D, returns without drawing when no macrocell netlist is
 * set, and refreshes m_mcname from the instance name before any label uses it.
 */
public void paint(java.awt.Graphics oldg) {
    final java.awt.Graphics2D g = (java.awt.Graphics2D) oldg;

    if (m_macrocell == null)
        return;

    m_mcname = m_mcinfo.RetMCInstanceName();
    SetFont(g);
    SetColor(g);

    // Gray is set before DrawAll and black after it, so the configured view drawn by DrawRegister
    // lands on top of the gray template; SetColor and RestoreColor bracket both.
    g.setPaint(Color.gray);
    if (Utils.RetMCDetail())
        DrawAll(g);
    g.setPaint(Color.black);

    // m_tips is emptied before DrawRegister, so entries from an earlier paint do not carry over.
    m_tips.removeAllElements();
    DrawRegister(g);

    // Color and font are restored in the reverse order of how they were set.
    RestoreColor(g);
    RestoreFont(g);
}
}
