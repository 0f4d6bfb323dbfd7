/*
 * Draws a schematic of one macrocell in a Swing component, using the geometry held in the
 * macrocell netlist (register, inputs, globals, muxes, ZIA lines, terminators) and the attribute
 * flags tested on m_mcinfo. paint sets font and colour, then, when Utils.RetMCDetail() is true,
 * calls DrawAll to draw every possible element in gray. It then calls DrawRegister to draw in
 * black only the paths whose attributes are set, so the used parts sit on top of the gray ones.
 * Each control input (clock, set, reset, output enable) has its own method that picks one mux
 * input branch by attribute priority and routes a line from that source to the register pin.
 * m_mcname is refreshed in paint before any drawing, because the labels built by these methods
 * append to it.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.DataGate;
import com.ellarel.chipviewer.geometry.geo.DualEdge;
import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.GeoTriangle;
import com.ellarel.chipviewer.geometry.geo.Inv;
import com.ellarel.chipviewer.geometry.geo.XorSymbol;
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
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

import javax.swing.JLayeredPane;

/**
  This class draws the macrocell showing the pins and their geometries.
*/
public class MCLayoutXbr extends MCLayout {
  /**
    constructs the object.
   
    @param top the containing top object.
    @param chipinfo the chip netlist.
    @param mc the macrocell netlist to be drawn.
    @param gui the desktop used drawing status messages.
    @param fb the function block which this macrocell belongs to.
    @param mcno the macrocell number (0..n-1).  
   */
  public MCLayoutXbr(Component top, ChipNetList chipinfo, MacroCellNetList mc, JLayeredPane gui, int fb, int mcno) {
    // All state, including the netlists and the macrocell identity, is kept by MCLayout; this
    // subclass only adds the drawing methods.
    super(top,chipinfo,mc,gui,fb,mcno);
  }

  /**
   * Draws the "Local Control Terms" box when drawall is true or when any of the five local-control
   * attributes (set, clock enable, clock, output enable, reset) is on. The three DrawString calls
   * share one centre point and are stacked with TOP, CENTER and BOTTOM. DrawCLK passes true once
   * the local clock is chosen, and DrawRegister passes false so the box appears only if some local
   * term is used.
   */
  protected void DrawLCT(boolean drawall, Graphics2D g) {
    if (drawall ||
        m_mcinfo.TestAttr(MCD_LCTSET) ||
        m_mcinfo.TestAttr(MCD_LCTCE) ||
        m_mcinfo.TestAttr(MCD_LCTCLK) ||
        m_mcinfo.TestAttr(MCD_LCTOE) ||
        m_mcinfo.TestAttr(MCD_LCTRST)) {
      LCTNetList lct = m_macrocell.RetLCT();
      GeoRectangle rec = lct.RetBound();
      rec.Draw(g);
      DrawString(rec.WCenter(),"Local",TOP,0,false,false,g);
      DrawString(rec.WCenter(),"Control",CENTER,0,false,false,g);
      DrawString(rec.WCenter(),"Terms",BOTTOM,0,false,false,g);
    }
  }
  
  /**
    draw the global complex box.
  */
  protected void DrawGlobalBox(Graphics2D g) {
    // Draws the box labelled "Global". Each active global branch of the clock, set, reset and
    // enable methods calls this, and DrawAll calls it as well, so the same box can be drawn more
    // than once in one paint.
    GlobalNetList glb = m_macrocell.RetGlobal();
    GeoRectangle rec = glb.RetGlobalLabel();
    rec.Draw(g);
    DrawString(rec.WCenter(),"Global",CENTER,0,false,false,g);
  }
  
  /**
   * Draws the register Q line and its label, and returns at once if the line or graphics is null.
   * The mux, buffer and pad parts are added only when Q is routed to the output pad.
   */
  protected void DrawQ(GeoLine reg, Graphics2D g) {
    if (reg == null || g == null) return;
    reg.Draw(g);

    Point reg0 = reg.RetWLoc(0);
    Point reg1 = reg.RetWLoc(1);

    DrawString(reg0,"Q",LEFT,0,false,false,g);

    // For the pad path the QMUX is drawn and the register Q line is joined to the mux B input. If
    // the macrocell has no mux list, the method returns after the Q label, so the mux output and
    // buffer FOE line are skipped as well.
    if (m_mcinfo.TestAttr(MCD_QOUTPAD)) {
      MuxNetList muxes = m_macrocell.RetMuxes();
      if (muxes==null) return;

      GeoMux mux = muxes.RetMux(MuxNetList.QMUX);
      mux.Draw(g);

      GeoLine muxline = mux.RetCon(GeoMux.MUXB_IN);
      Point muxb1 = muxline.RetWLoc(0);
      Point muxb2 = muxline.RetWLoc(1);
      // The mux B end points are passed in reverse order (end 1, then end 0) next to the
      // register's end 0 and end 1.
      DrawLine(reg0,reg1,muxb2,muxb1,g);
 
      muxline = mux.RetCon(GeoMux.MUX_OUT);
      muxline.Draw(g);

      BufferNetList buf = m_macrocell.RetBuffer();
      GeoLine line = buf.RetLine(BufferNetList.FOE);
      line.Draw(g);
    }
  }

  /**
   * Draws the DMUX and the register DT line when either product-term data input (D1 or D2) is
   * used, except when MCD_VFMQMUX is set. It then labels the register data pin with the flop type.
   */
  protected void DrawDT(GeoLine reg, GeoLine inp, boolean buffer, Graphics2D g)
  {
    boolean d1 = m_mcinfo.TestAttr(MCD_PTAD1);
    boolean d2 = m_mcinfo.TestAttr(MCD_PTAD2);
    // When MCD_VFMQMUX is set, DrawRegister also skips the Q line and register bound, so the DMUX
    // is left out here too.
    if ((d1||d2) && !(m_mcinfo.TestAttr(MCD_VFMQMUX))) {
      MuxNetList muxes = m_macrocell.RetMuxes();
      GeoMux mux = muxes.RetMux(MuxNetList.DMUX);
      mux.Draw(g);
      RegisterNetList flop = m_macrocell.RetRegister();
      GeoLine line = flop.RetLine(RegisterNetList.DT);
      line.Draw(g);
    }
    // The flop-type flags are tested in the order T, D, L and the first one set wins. If none is
    // set, no label is drawn.
    if (m_mcinfo.TestAttr(MCD_TFLOP)) {
      DrawString(reg.RetWLoc(0),"T",RIGHT,0,false,false,g);
    } else if (m_mcinfo.TestAttr(MCD_DFLOP)) {
      DrawString(reg.RetWLoc(0),"D",RIGHT,0,false,false,g);
    } else if (m_mcinfo.TestAttr(MCD_LFLOP)) {
      DrawString(reg.RetWLoc(0),"L",RIGHT,0,false,false,g);
    }    
  }

  /**
   * Draws the clock-enable link only when the product-term CE attribute is set. It writes "CE" at
   * the register pin and the instance name plus ".CE" above-left, then joins the register CE line
   * to the input BUF_CE line. It returns if either line is null.
   */
  protected void DrawCE(GeoLine reg, GeoLine inp, Graphics2D g)
  {
    if (reg == null || inp == null) return;
    
    if (m_mcinfo.TestAttr(MCD_PTACE)) {
      Point reg0 = reg.RetWLoc(0);
      Point reg1 = reg.RetWLoc(1);
      DrawString(reg0,"CE",RIGHT,0,false,false,g);
      DrawString(reg0,m_mcname+".CE",TOP_LEFT,0,false,false,g);
      DrawLine(reg.RetWLoc(0),reg.RetWLoc(1),inp.RetWLoc(0),inp.RetWLoc(1),g);
    }
  }

  /**
   * Chooses one clock source in the priority order product term, then global, then local control
   * term. Every branch draws the clock triangle and CLKMUX, joins the mux output to the register
   * clock line, and writes "CLK". It then routes the chosen mux input (A, B or C) to its source.
   * The method returns quietly if reg, inp, glb or the mux list is null; lct is used only in the
   * local branch.
   */
  protected void DrawCLK(GeoTriangle tri, GeoLine reg, GeoLine inp, GeoLine lct, GeoLine glb, Graphics2D g) {
    if (reg == null||inp == null||glb == null) return;

    MuxNetList muxes = m_macrocell.RetMuxes();
    if (muxes==null) return;

    Point reg0 = reg.RetWLoc(0);
    Point reg1 = reg.RetWLoc(1);
    // mux for clock select.
    GeoMux mux = muxes.RetMux(MuxNetList.CLKMUX);
    GeoLine muxout = mux.RetCon(GeoMux.MUX_OUT);
    // The start of the mux output is kept as the anchor for the labels, because muxPinPoint1 is
    // reassigned later in the branches.
    Point spoint = muxout.RetWLoc(0);  // focus point for pop up window.

    Point muxPinPoint1;

    // Outside detail mode and without inversion, the register link starts at end 0 of the mux
    // output. Otherwise both link points are end 1, so the link begins at the far end of the mux
    // output.
    if (!Utils.RetMCDetail() && !m_mcinfo.TestAttr(MCD_CLKINV)) {
      muxPinPoint1 = muxout.RetWLoc(0);
    } else {
      muxPinPoint1 = muxout.RetWLoc(1);
    }
    // The clock inverter is drawn whenever inversion is set, whichever clock source is chosen, and
    // even when no source flag is set.
    if (m_mcinfo.TestAttr(MCD_CLKINV)) {
      Inv inv = m_macrocell.RetClkInv();
      inv.Draw(g);
    }
    Point muxPinPoint2 = muxout.RetWLoc(1);
    if (m_mcinfo.TestAttr(MCD_PTACLK)) {
      // draw the Clock triangle.
      DrawTriangle(tri,g);
      mux.Draw(g);
      DrawLine(muxPinPoint1,muxPinPoint2,reg0,reg1,g);
      DrawString(spoint,"CLK",LEFT,0,false,false,g);
      DrawString(spoint,m_mcname+".CLKF",RIGHT,0,false,false,g);
      // draw the FFC.DT Clock Line.
      GeoLine muxain = mux.RetCon(GeoMux.MUXA_IN);
      muxPinPoint1 = muxain.RetWLoc(0);
      muxPinPoint2 = muxain.RetWLoc(1);
      Point midpoint = new Point(inp.RetWLoc(1).x,muxPinPoint2.y);
      DrawLine(inp.RetWLoc(0),inp.RetWLoc(1),muxPinPoint2,midpoint,g);
    } else if (m_mcinfo.TestAttr(MCD_GLOBCLK)) {
      DrawTriangle(tri,g);
      DrawGlobalBox(g);
      mux.Draw(g);
      DrawLine(muxPinPoint1,muxPinPoint2,reg0,reg1,g);
      DrawString(spoint,"CLK",LEFT,0,false,false,g);
      GeoLine muxbin = mux.RetCon(GeoMux.MUXB_IN);
      muxPinPoint1 = muxbin.RetWLoc(0);
      muxPinPoint2 = muxbin.RetWLoc(1);
      DrawLine(muxPinPoint1,muxPinPoint2,glb.RetWLoc(0),glb.RetWLoc(1),g);

      TerminatorNetList term = m_macrocell.RetTerminators();
      term.Draw(TerminatorNetList.CLKTERM,g);
      // get the term pin name.
      String pinName = m_mcinfo.RetGlobals(MCD_SIGNAME_GLOB_CLK);
      if (pinName != null) {
        DrawString(glb.RetWLoc(0),pinName,RIGHT,0,false,false,g);
      }
    } else if (m_mcinfo.TestAttr(MCD_LCTCLK)) {
      DrawTriangle(tri,g);
      DrawLCT(true,g);
      mux.Draw(g);
      DrawLine(muxPinPoint1,muxPinPoint2,reg0,reg1,g);
      DrawString(spoint,"CLK",LEFT,0,false,false,g);
      GeoLine muxcin = mux.RetCon(GeoMux.MUXC_IN);
      Point midpoint = new Point(lct.RetWLoc(1).x,muxcin.RetWLoc(1).y);
      DrawLine(lct.RetWLoc(0),lct.RetWLoc(1),muxcin.RetWLoc(1),midpoint,g);
    }
  }
  
  /**Draws the mux lines and logic connected to the R.
  *
  * @param reg The line connected to the register reset input.
  * @param lctrst The line from lct to the R mux.
  * @param glb The line to global.
  * @param g The graphics object.
  */
  protected void DrawRST(GeoLine reg, GeoLine lctrst, GeoLine glb, Graphics2D g) {
    // The product-term reset input line is fetched first, so a missing input ends the method
    // before any drawing, just like a missing register, local or global line. Branch priority is
    // local term, then global, then product term, which differs from the order DrawCLK uses.
    InputNetList innet = m_macrocell.RetInput();
    GeoLine inp = innet.RetLine(InputNetList.RST); // input used to drive the FF immediate input.

    if (reg == null||lctrst == null||inp == null||glb == null) return;

    MuxNetList muxes = m_macrocell.RetMuxes();
    if (muxes==null) return;

    Point reg0 = reg.RetWLoc(0);
    Point reg1 = reg.RetWLoc(1);
    // mux for reset select.
    GeoMux mux = muxes.RetMux(MuxNetList.RSTMUX);
    GeoLine muxout = mux.RetCon(GeoMux.MUX_OUT);
    Point muxPinPoint1 = muxout.RetWLoc(0);
    Point muxPinPoint2 = muxout.RetWLoc(1);
    if (m_mcinfo.TestAttr(MCD_LCTRST)) {
      // Every reset branch writes "R" above the register pin, draws RSTMUX, joins its output to
      // the register reset line and writes "RST" beside the mux output.
      DrawString(reg0,"R",TOP,0,false,false,g);
      mux.Draw(g);
      DrawLine(muxPinPoint1,muxPinPoint2,reg0,reg1,g);
      DrawString(muxPinPoint1,"RST",LEFT,0,false,false,g);
      DrawString(muxPinPoint1,m_mcname+".RSTF",RIGHT,0,false,false,g);
      // The local reset uses the C input of the mux despite the variable name. The corner point is
      // taken from the local line's end 1 x and the C pin's y.
      GeoLine muxain = mux.RetCon(GeoMux.MUXC_IN);
      muxPinPoint1 = muxain.RetWLoc(0);
      muxPinPoint2 = muxain.RetWLoc(1);
      Point midpoint = new Point(lctrst.RetWLoc(1).x,muxPinPoint2.y);
      DrawLine(lctrst.RetWLoc(0),lctrst.RetWLoc(1),muxPinPoint2,midpoint,g);
    } else if (m_mcinfo.TestAttr(MCD_GLOBRST)) {
      DrawString(reg0,"R",TOP,0,false,false,g);
      DrawGlobalBox(g);
      mux.Draw(g);
      DrawLine(muxPinPoint1,muxPinPoint2,reg0,reg1,g);
      DrawString(muxPinPoint1,"RST",LEFT,0,false,false,g);
      // The global reset enters mux B. The reset terminator and the global reset pin name are then
      // drawn at the global line's end 0.
      GeoLine muxbin = mux.RetCon(GeoMux.MUXB_IN);
      muxPinPoint1 = muxbin.RetWLoc(0);
      muxPinPoint2 = muxbin.RetWLoc(1);
      DrawLine(muxPinPoint1,muxPinPoint2,glb.RetWLoc(0),glb.RetWLoc(1),g);
      TerminatorNetList term = m_macrocell.RetTerminators();
      term.Draw(TerminatorNetList.RSTTERM,g);
      String pinName = m_mcinfo.RetGlobals(MCD_SIGNAME_GLOB_RST);
      DrawString(glb.RetWLoc(0),pinName,RIGHT,0,false,false,g);
    } else if (m_mcinfo.TestAttr(MCD_PTARST)) {
      DrawString(reg0,"R",TOP,0,false,false,g);
      mux.Draw(g);
      DrawLine(muxPinPoint1,muxPinPoint2,reg0,reg1,g);
      DrawString(muxPinPoint1,"RST",LEFT,0,false,false,g);
      DrawString(muxPinPoint1,m_mcname+".RSTF",RIGHT,0,false,false,g);
      // The product-term reset enters mux A through an L-shaped route whose corner lies under the
      // input line's end 1 at the mux pin's height.
      GeoLine muxain = mux.RetCon(GeoMux.MUXA_IN);
      muxPinPoint1 = muxain.RetWLoc(0);
      muxPinPoint2 = muxain.RetWLoc(1);
      Point midpoint = new Point(inp.RetWLoc(1).x,muxPinPoint2.y);
      DrawLine(inp.RetWLoc(0),inp.RetWLoc(1),muxPinPoint2,midpoint,g);
    }
  }

  /**Draws the mux lines and logic connected to the tri-state enable.
  *
  * @param tri The point through which the T triangle enters the macrocell.
  * @param reg The line connected to the output enable input.
  * @param lct The line from lct to the OE mux.
  * @param glb The line to global.
  * @param g The graphics object.
  */
  protected void DrawTRST(GeoTriangle tri, GeoLine reg, GeoLine lct, GeoLine glb, GeoLine foe, Graphics2D g) {
    // The product-term enable input is fetched from the macrocell and checked with the other
    // lines. A null line, mux list or graphics object ends the method. Branch priority is local
    // term, then global, then product term. Each branch first draws the enable buffer triangle
    // with the FOE line.
    InputNetList innet = m_macrocell.RetInput();
    GeoLine inp = innet.RetLine(InputNetList.TRST); // input used to drive the FF immediate input.

    if (reg == null||lct == null||inp == null||glb == null||g==null) return;

    MuxNetList muxes = m_macrocell.RetMuxes();
    if (muxes==null) return;

    Point reg0 = reg.RetWLoc(0);
    Point reg1 = reg.RetWLoc(1);
    // mux for tri-state enable select.
    GeoMux mux = muxes.RetMux(MuxNetList.TRSTMUX);
    GeoLine muxout = mux.RetCon(GeoMux.MUX_OUT);
    Point muxPinPoint1 = muxout.RetWLoc(0);
    Point muxPinPoint2 = muxout.RetWLoc(1);
    // The local branch routes the local line into mux C through a corner point and writes the
    // instance name plus ".TRST" above-right of the mux output.
    if (m_mcinfo.TestAttr(MCD_LCTOE)) {
      DrawTRSTBuffer(tri,foe,g);
      mux.Draw(g);
      DrawLine(muxPinPoint1,muxPinPoint2,reg0,reg1,g);
      DrawString(muxPinPoint1,"OE",LEFT,0,false,false,g);
      GeoLine muxin = mux.RetCon(GeoMux.MUXC_IN);
      muxPinPoint1 = muxin.RetWLoc(0);
      muxPinPoint2 = muxin.RetWLoc(1);
      Point midpoint = new Point(lct.RetWLoc(1).x,muxPinPoint2.y);
      DrawLine(lct.RetWLoc(0),lct.RetWLoc(1),muxPinPoint2,midpoint,g);
      DrawString(muxout.RetWLoc(0),m_mcname+".TRST",TOP_RIGHT,0,false,false,g);
    } else if (m_mcinfo.TestAttr(MCD_GLOBOE)) {
      // The global branch connects mux B straight to the global enable line, then draws the global
      // box, the enable terminator and the global enable pin name.
      DrawTRSTBuffer(tri,foe,g);
      mux.Draw(g);
      DrawLine(muxPinPoint1,muxPinPoint2,reg0,reg1,g);
      DrawString(muxPinPoint1,"OE",LEFT,0,false,false,g);
      GeoLine muxbin = mux.RetCon(GeoMux.MUXB_IN);
      muxPinPoint1 = muxbin.RetWLoc(0);
      muxPinPoint2 = muxbin.RetWLoc(1);
      DrawLine(muxPinPoint1,muxPinPoint2,glb.RetWLoc(0),glb.RetWLoc(1),g);
      DrawGlobalBox(g);
      TerminatorNetList term = m_macrocell.RetTerminators();
      term.Draw(TerminatorNetList.TRSTTERM,g);
      // get the term pin name.
      String pinName = m_mcinfo.RetGlobals(MCD_SIGNAME_GLOB_OE);
      DrawString(glb.RetWLoc(0),pinName,RIGHT,0,false,false,g);
    } else if (m_mcinfo.TestAttr(MCD_PTAOE)) {
      DrawTRSTBuffer(tri,foe,g);
      mux.Draw(g);
      DrawLine(muxPinPoint1,muxPinPoint2,reg0,reg1,g);
      DrawString(muxPinPoint1,"OE",LEFT,0,false,false,g);
      GeoLine muxain = mux.RetCon(GeoMux.MUXA_IN);
      muxPinPoint1 = muxain.RetWLoc(0);
      muxPinPoint2 = muxain.RetWLoc(1);
      Point midpoint = new Point(inp.RetWLoc(1).x,muxPinPoint2.y);
      DrawLine(inp.RetWLoc(0),inp.RetWLoc(1),muxPinPoint2,midpoint,g);
      DrawString(muxout.RetWLoc(0),m_mcname+".TRST",TOP_RIGHT,0,false,false,g);
    } else if (!m_mcinfo.TestAttr(MCD_PTAOE) &&
               !m_mcinfo.TestAttr(MCD_GLOBOE)  &&
               !m_mcinfo.TestAttr(MCD_LCTOE)  &&
               m_mcinfo.TestAttr(MCD_QOUTPAD)) {
      DrawTRSTBuffer(tri,foe,g);
    }
  }

  /**
  Draws the register part of the macrocell.
  */
  protected void DrawRegister(Graphics2D g) {
    // Draws the parts this macrocell actually uses. The order is: input box, Q and register bound,
    // pin symbol, then data, clock enable, clock, set, reset and enable paths, local terms, XOR,
    // ZIA routes, dual edge and data gate. A null register, input, global netlist or graphics
    // object skips everything.
    RegisterNetList reg = m_macrocell.RetRegister();
    InputNetList inp = m_macrocell.RetInput();
    GlobalNetList glb = m_macrocell.RetGlobal();
    BufferNetList buf = m_macrocell.RetBuffer();
    MuxNetList muxes = m_macrocell.RetMuxes();
    ZiaNetList zia = m_macrocell.RetZia();

    if (reg == null ||inp == null || glb == null || g ==null) return;


    StringArray inStrs = m_mcinfo.RetInputs();

    // The input box appears only when the first input name is present and non-empty.
    if (inStrs.ElementAt(0) != null && !inStrs.ElementAt(0).equals("")) {
      // draw the input box.
      DrawInputBox(inp.RetBound(),g);
    }

    // With MCD_VFMQMUX set, the Q line and register outline are left out. If the register has no
    // bound, the whole method returns here, so none of the later paths are drawn.
    if (!m_mcinfo.TestAttr(MCD_VFMQMUX)) {
      DrawQ(reg.RetLine(RegisterNetList.Q),g);
      GeoRectangle rec = reg.RetBound();
      if (rec==null) return;
      rec.Draw(g);
    }

    // The pin symbol is shown as implemented when the output goes to the pad, or the pin feeds the
    // ZIA or the flop.
    if (m_mcinfo.TestAttr(MCD_QOUTPAD) ||
        m_mcinfo.TestAttr(MCD_PINZIA) ||
        m_mcinfo.TestAttr(MCD_PINFLOP)) {
      DrawPinSymbol(IMPLEMENTED,g);    
    }

    // Each control method receives the register-side line plus its source lines, and returns on
    // its own if those are null, so the later calls still run.
    DrawDT(reg.RetLine(RegisterNetList.DT),inp.RetLine(InputNetList.DT),false,g);
    DrawCE(reg.RetLine(RegisterNetList.CE),inp.RetLine(InputNetList.BUF_CE),g);
    // register clock input line.
    DrawCLK(reg.RetTriangle(RegisterNetList.CLK_BUFFER),reg.RetLine(RegisterNetList.CLK),inp.RetLine(InputNetList.CLK),inp.RetLine(InputNetList.LCTCLK),glb.RetLine(GlobalNetList.CLK),g);
    DrawSET(reg.RetLine(RegisterNetList.SET),inp.RetLine(InputNetList.LCTSET),glb.RetLine(GlobalNetList.SET),g);
    DrawRST(reg.RetLine(RegisterNetList.RST),inp.RetLine(InputNetList.LCTRST),glb.RetLine(GlobalNetList.RST),g);
    DrawTRST(reg.RetTriangle(RegisterNetList.FOE_BUFFER),reg.RetLine(RegisterNetList.TRST),inp.RetLine(InputNetList.LCTTRST),glb.RetLine(GlobalNetList.TRST),reg.RetLine(RegisterNetList.FOE),g);

    // False and 1 make these two calls draw only what the attributes mark as used, unlike the
    // forcing values DrawAll passes.
    DrawLCT(false,g);
    DrawXor(1,g);
    DrawZia(g,muxes,zia,false);
 
    // The dual-edge symbol needs both the attribute and a non-null geometry object.
    if (m_mcinfo.TestAttr(MCD_DUALEDGE)) {
      DualEdge dg = m_macrocell.RetDualEdge();
      if (dg!=null) {
        dg.Draw(g);
      }
    }

    // Passing 1 makes DrawDataGate draw only when the data-gate attribute is set, and only on
    // chips that have a data gate.
    if (m_chipinfo.hasDataGate()) {
      DrawDataGate(1,g);    
    }
  }

  /**
  Draws the buffer component of the macrocell.
  */
  protected void DrawBuffer(Graphics2D g) {
    // Draws the buffer-only view: input box, enable path and pin symbol. It needs all five
    // netlists and the graphics object to be non-null, and draws nothing otherwise.
    BufferNetList buf = m_macrocell.RetBuffer();
    InputNetList inp = m_macrocell.RetInput();
    GlobalNetList glb = m_macrocell.RetGlobal();
    MuxNetList muxes = m_macrocell.RetMuxes();
    RegisterNetList reg = m_macrocell.RetRegister();

    if (buf == null ||inp == null || glb == null || g ==null || reg == null
        || muxes == null) return;

    StringArray inStrs = m_mcinfo.RetInputs();

    // The same first-input test as in DrawRegister decides whether the input box is drawn.
    if (inStrs.ElementAt(0) != null && !inStrs.ElementAt(0).equals("")) {
      DrawInputBox(inp.RetBound(),g);    
    }

    DrawTRST(reg.RetTriangle(RegisterNetList.FOE_BUFFER),reg.RetLine(RegisterNetList.TRST),inp.RetLine(InputNetList.LCTTRST),glb.RetLine(GlobalNetList.TRST),reg.RetLine(RegisterNetList.FOE),g);
    if (m_mcinfo.TestAttr(MCD_QOUTPAD) ||
        m_mcinfo.TestAttr(MCD_PINZIA) ||
        m_mcinfo.TestAttr(MCD_PINFLOP)) {
      DrawPinSymbol(IMPLEMENTED,g);    
    }
  }

  /**
  Draw the lines to the SET mux of the register.
  */
  protected void DrawSET(GeoLine reg, GeoLine lct, GeoLine glb, Graphics2D g)
  {
    // The product-term set input line is fetched and null-checked along with the register, local
    // and global lines. Branch priority is local term, then global, then product term. Each branch
    // writes "S" below the register pin, draws SETMUX, joins its output to the register set line
    // and writes "SET".
    InputNetList innet = m_macrocell.RetInput();
    GeoLine inp = innet.RetLine(InputNetList.SET); // input used to drive the FF immediate input.

    if (reg == null || lct == null || inp == null || glb == null) return;

    MuxNetList muxes = m_macrocell.RetMuxes();
    if (muxes==null) return;

    Point reg0 = reg.RetWLoc(0);
    Point reg1 = reg.RetWLoc(1);
    // mux for immediate select.
    GeoMux mux = muxes.RetMux(MuxNetList.SETMUX);
    GeoLine muxout = mux.RetCon(GeoMux.MUX_OUT);
    Point muxPinPoint1 = muxout.RetWLoc(0);
    Point muxPinPoint2 = muxout.RetWLoc(1);
    if (m_mcinfo.TestAttr(MCD_LCTSET)) {
      DrawString(reg0,"S",BOTTOM,0,false,false,g);
      mux.Draw(g);
      DrawLine(muxPinPoint1,muxPinPoint2,reg0,reg1,g);
      DrawString(muxPinPoint1,"SET",LEFT,0,false,false,g);
      DrawString(muxout.RetWLoc(0),m_mcname+".SETF",TOP_RIGHT,0,false,false,g);
      // The local set enters mux C. The corner point is taken from the local line's end 1 x and
      // the C pin's y.
      GeoLine muxcin = mux.RetCon(GeoMux.MUXC_IN);
      muxPinPoint1 = muxcin.RetWLoc(0);
      muxPinPoint2 = muxcin.RetWLoc(1);
      Point midpoint = new Point(lct.RetWLoc(1).x,muxPinPoint2.y);
      DrawLine(lct.RetWLoc(0),lct.RetWLoc(1),muxPinPoint2,midpoint,g);
    } else if (m_mcinfo.TestAttr(MCD_GLOBSET)) {
      DrawString(reg0,"S",BOTTOM,0,false,false,g);
      DrawGlobalBox(g);
      mux.Draw(g);
      DrawLine(muxPinPoint1,muxPinPoint2,reg0,reg1,g);
      DrawString(muxPinPoint1,"SET",LEFT,0,false,false,g);
      GeoLine muxbin = mux.RetCon(GeoMux.MUXB_IN);
      muxPinPoint1 = muxbin.RetWLoc(0);
      muxPinPoint2 = muxbin.RetWLoc(1);
      // The mux B ends are passed as end 1 then end 0 before the global line's ends. The set
      // terminator and global set pin name follow.
      DrawLine(muxPinPoint2,muxPinPoint1,glb.RetWLoc(0),glb.RetWLoc(1),g);
      TerminatorNetList term = m_macrocell.RetTerminators();
      term.Draw(TerminatorNetList.SETTERM,g);
      // get the term pin name.
      String pinName = m_mcinfo.RetGlobals(MCD_SIGNAME_GLOB_SET);
      DrawString(glb.RetWLoc(0),pinName,RIGHT,0,false,false,g);
    } else if (m_mcinfo.TestAttr(MCD_PTASET)) {
      DrawString(reg0,"S",BOTTOM,0,false,false,g);
      mux.Draw(g);
      DrawLine(muxPinPoint1,muxPinPoint2,reg0,reg1,g);
      DrawString(muxPinPoint1,"SET",LEFT,0,false,false,g);
      DrawString(muxout.RetWLoc(0),m_mcname+".SETF",TOP_RIGHT,0,false,false,g);
      // The product-term set enters mux A from the input set line.
      GeoLine muxain = mux.RetCon(GeoMux.MUXA_IN);
      muxPinPoint1 = muxain.RetWLoc(0);
      muxPinPoint2 = muxain.RetWLoc(1);
      DrawLine(inp.RetWLoc(0),inp.RetWLoc(1),muxPinPoint2,muxPinPoint2,g);
    }
  }  
  
  /**
  Draws the data paths for the zia pin connection.
  */
  protected void DrawZia(Graphics2D g, MuxNetList muxes, ZiaNetList zia, boolean drawall) {
    // Draws the ZIA and pin routes as six independent sections, each run when drawall is true or
    // its own attribute is set: pin to ZIA, VFM through QMUX, pin to flop, Q to ZIA by ZIAIMUX, Q
    // to ZIA by ZIAQMUX, and VFM to ZIA. Several sections draw the same mux or "To ZIA" line, so
    // these may be drawn more than once.
    GeoMux mux;
    GeoLine muxinput;
    GeoLine line;
    if (drawall || m_mcinfo.TestAttr(MCD_PINZIA)) {
      DataGate dg = m_macrocell.RetDataGate();
      // Without a data gate, the ZIAIMUX A input joins the PININ line, which then runs straight to
      // the pin connector. With a data gate, mux A goes to the gate's Q connector, and the pin is
      // reached from the gate's L connector.
      if (!m_chipinfo.hasDataGate()) {
        mux = muxes.RetMux(MuxNetList.ZIAIMUX);
        mux.Draw(g);
        muxinput = mux.RetCon(GeoMux.MUXA_IN);
        line = zia.RetLine(ZiaNetList.PININ);
        DrawLine(muxinput.RetWLoc(0),muxinput.RetWLoc(1),line.RetWLoc(0),line.RetWLoc(1),g);
        // Connect to the pin.
        Point2D pin = m_macrocell.RetPin().RetCon();
        Line2D sline = new Line2D.Double(line.RetWLoc(0).x,line.RetWLoc(0).y,pin.getX(),pin.getY());
        g.draw(sline);
      } else {
        mux = muxes.RetMux(MuxNetList.ZIAIMUX);
        mux.Draw(g);
        muxinput = mux.RetCon(GeoMux.MUXA_IN);
        // draw from q to the mux.
        Line2D sline = new Line2D.Double(muxinput.RetWLoc(1).x,muxinput.RetWLoc(1).y,
                                    dg.RetQCon().getX(),dg.RetQCon().getY());
        g.draw(sline);
        Point2D q = dg.RetLCon();
        line = zia.RetLine(ZiaNetList.PININ);
        // The L-connector route bends once. With L at (200,50) and PININ end 0 at (150,90), it
        // goes to (150,50), then down to (150,90), then on to the pin.
        sline = new Line2D.Double(q.getX(),q.getY(),line.RetWLoc(0).x,q.getY());
        g.draw(sline);
        sline = new Line2D.Double(line.RetWLoc(0).x,q.getY(),line.RetWLoc(0).x,line.RetWLoc(0).y);
        g.draw(sline);
        Point2D pin = m_macrocell.RetPin().RetCon();
        sline = new Line2D.Double(line.RetWLoc(0).x,line.RetWLoc(0).y,pin.getX(),pin.getY());
        g.draw(sline);
      }
      line = mux.RetCon(GeoMux.MUX_OUT);
      line.Draw(g);
      // draw the output to zia.
      GeoLine line2 = zia.RetLine(ZiaNetList.ZIALINE);
      line2.Draw(g);
      DrawArrow(line2.RetWLoc(0),LEFT,true,g);
      DrawString(line2.RetWLoc(0),"To ZIA",LEFT,0,false,true,g);
    }
    GeoLine line1;
    // The VFM-to-QMUX section joins mux A to the QMUXL line. It then links the VFM output line's
    // end 0, the VFML end 0 and the QMUXL end 0 in one DrawLine call.
    if (drawall || m_mcinfo.TestAttr(MCD_VFMQMUX)) {
      mux = muxes.RetMux(MuxNetList.QMUX);
      mux.Draw(g);
      line = mux.RetCon(GeoMux.MUXA_IN);
      line1 = zia.RetLine(ZiaNetList.QMUXL);
      DrawLine(line.RetWLoc(1),line.RetWLoc(0),line1.RetWLoc(0),line1.RetWLoc(1),g);
      // connect the lct out to vfm out.
      line = m_macrocell.RetVFMout();
      GeoLine line3 = zia.RetLine(ZiaNetList.VFML);
      DrawLine(line.RetWLoc(0),line3.RetWLoc(0),line3.RetWLoc(0),line1.RetWLoc(0),g);
      // draw from the mux to the lct..
      line = mux.RetCon(GeoMux.MUX_OUT);
      line.Draw(g);
      // draw from the q to the mux.
      if (m_mcinfo.TestAttr(MCD_QOUTPAD)) {
        BufferNetList buf = m_macrocell.RetBuffer();
        line = buf.RetLine(BufferNetList.FOE);
        line.Draw(g);
      }
    }

    // The pin-to-flop section draws the DMUX, its output and A input, and the FLOPIN line, then
    // reaches the pin by one of the same two data-gate-dependent routes as the pin-to-ZIA section.
    if (drawall || m_mcinfo.TestAttr(MCD_PINFLOP)) {
      mux = muxes.RetMux(MuxNetList.DMUX);
      mux.Draw(g);

      line = mux.RetCon(GeoMux.MUX_OUT);
      line.Draw(g);

      // draw the zia out to the mux.
      line = mux.RetCon(GeoMux.MUXA_IN);
      line.Draw(g);

      line1 = zia.RetLine(ZiaNetList.FLOPIN);
      line1.Draw(g);

      // draw the Q out to mux.
      DataGate dg = m_macrocell.RetDataGate();
      if (!m_chipinfo.hasDataGate()) {
        line = zia.RetLine(ZiaNetList.PININ);
        // FLOPIN end 0 is passed twice, followed by both PININ ends.
        DrawLine(line1.RetWLoc(0),line1.RetWLoc(0),line.RetWLoc(0),line.RetWLoc(1),g);
        Point2D pin = m_macrocell.RetPin().RetCon();
        Line2D sline = new Line2D.Double(line.RetWLoc(0).x,line.RetWLoc(0).y,pin.getX(),pin.getY());
        g.draw(sline);
      } else {
        // With a data gate, FLOPIN joins the gate's Q connector, and the L connector then bends to
        // the PININ line and the pin as in the first section.
        Point2D q = dg.RetQCon(); 
        Line2D sline = new Line2D.Double(line1.RetWLoc(0).x,line1.RetWLoc(0).y,q.getX(),q.getY());
        g.draw(sline);
        q = dg.RetLCon();
        line = zia.RetLine(ZiaNetList.PININ);
        Point2D tmp = new Point2D.Double(line.RetWLoc(0).x,q.getY()); 
        sline = new Line2D.Double(q.getX(),q.getY(),line.RetWLoc(0).x,q.getY()); 
        g.draw(sline);

        sline = new Line2D.Double(line.RetWLoc(0).x,q.getY(),line.RetWLoc(0).x,line.RetWLoc(0).y);
        g.draw(sline);
 
        Point2D pin = m_macrocell.RetPin().RetCon();
        sline = new Line2D.Double(line.RetWLoc(0).x,line.RetWLoc(0).y,pin.getX(),pin.getY());
        g.draw(sline);
      }
    }
    // the toggle Flip-flops T input.
    if (drawall || m_mcinfo.TestAttr(MCD_QINZIA)) {
      line = zia.RetLine(ZiaNetList.ZIAMUXOUT);
      line = zia.RetLine(ZiaNetList.ZIALINE);
      line.Draw(g);
      DrawArrow(line.RetWLoc(0),LEFT,true,g);
      DrawString(line.RetWLoc(0),"To ZIA",LEFT,0,false,true,g);

      mux = muxes.RetMux(MuxNetList.ZIAIMUX);
      mux.Draw(g);
      line = mux.RetCon(GeoMux.MUX_OUT);
      line.Draw(g);

      muxinput = mux.RetCon(GeoMux.MUXB_IN);
      line = zia.RetLine(ZiaNetList.QOUTL2);
      DrawLine(muxinput.RetWLoc(0),muxinput.RetWLoc(1),line.RetWLoc(0),line.RetWLoc(1),g);

      GeoLine line2 = zia.RetLine(ZiaNetList.QOUTL);
      DrawLine(line.RetWLoc(1),line.RetWLoc(0),line2.RetWLoc(0),line2.RetWLoc(1),g);
    }
    // the export from Feedback CE range.  Exps input.
    if (drawall || m_mcinfo.TestAttr(MCD_QZIA)) {
      mux = muxes.RetMux(MuxNetList.ZIAQMUX);
      mux.Draw(g);
      muxinput = mux.RetCon(GeoMux.MUXA_IN);
      line = zia.RetLine(ZiaNetList.QOUTL);
      DrawLine(muxinput.RetWLoc(0),muxinput.RetWLoc(1),line.RetWLoc(0),line.RetWLoc(1),g);
      line = mux.RetCon(GeoMux.MUX_OUT); 
      line.Draw(g);
      line = zia.RetLine(ZiaNetList.ZIAMUXOUT);
      line.Draw(g);
      GeoLine line2 = zia.RetLine(ZiaNetList.ZIALINE);
      line2.Draw(g);
      DrawArrow(line2.RetWLoc(0),LEFT,true,g);
      DrawString(line2.RetWLoc(0),"To ZIA",LEFT,0,false,true,g);
      // ZIAMUXOUT end 0 is passed twice next to both ZIALINE ends.
      DrawLine(line.RetWLoc(0),line.RetWLoc(0),line2.RetWLoc(0),line2.RetWLoc(1),g);
    }
    // the shared export from the sharebg product term.  Exps input.
    if (drawall || (m_mcinfo.TestAttr(MCD_VFMZIA))) {
      mux = muxes.RetMux(MuxNetList.ZIAQMUX);
      mux.Draw(g);
      muxinput = mux.RetCon(GeoMux.MUXB_IN);
      line = zia.RetLine(ZiaNetList.VFML);
      DrawLine(muxinput.RetWLoc(0),muxinput.RetWLoc(1),line.RetWLoc(0),line.RetWLoc(1),g);
      line = mux.RetCon(GeoMux.MUX_OUT);
      line.Draw(g);
      line = zia.RetLine(ZiaNetList.ZIAMUXOUT);
      line.Draw(g);
      GeoLine line2 = zia.RetLine(ZiaNetList.ZIALINE);
      line2.Draw(g);
      DrawArrow(line2.RetWLoc(0),LEFT,true,g);
      DrawString(line2.RetWLoc(0),"To ZIA",LEFT,0,false,true,g);
      DrawLine(line.RetWLoc(0),line.RetWLoc(0),line2.RetWLoc(0),line2.RetWLoc(1),g);
    }
  }

  /**
  Draw the T,D exor symbol that drums the VFMIn and the default controls.
  @param drawall Draws the default symbol only if drawall = true,
         otherwise, the symbol will be drawn when the T,D exore input is used.
  */
  protected void DrawVFM(boolean drawall, Graphics2D g) {
    // Each used input, D1 or D2, draws its line plus the VFM box, the "VFM" label and the VFM
    // output. When both are used, or drawall is true, the box and output are drawn twice.
    GeoRectangle vfm = m_macrocell.RetVFM();
    GeoLine line;
    if (drawall || m_mcinfo.TestAttr(MCD_PTAD1)) {
      line = m_macrocell.RetD1();
      line.Draw(g);
      vfm.Draw(g);
      DrawString(vfm.WCenter(),"VFM",CENTER,0,false,false,g);
      line = m_macrocell.RetVFMout();
      line.Draw(g);
    }
    if (drawall || m_mcinfo.TestAttr(MCD_PTAD2)) {
      line = m_macrocell.RetD2();
      line.Draw(g);
      vfm.Draw(g);
      DrawString(vfm.WCenter(),"VFM",CENTER,0,false,false,g);
      line = m_macrocell.RetVFMout();
      line.Draw(g);
    }
  }

  /**
  Draw the exor symbol that drums the VFMIn and the default controls.
 @param draw determines which component of an opt this
                 symbol belongs to:  
                 0 - LCT, 1- register, 2- buffer.
  */
  protected void DrawXor(int draw, Graphics2D g) {
    // A draw value of 0 forces both D lines. Any other value draws only the D inputs whose
    // product-term attribute is set. The XOR symbol and VFM output are drawn once if at least one
    // D line was drawn, and not at all otherwise. DrawAll passes 0 and DrawRegister passes 1.
    boolean drawXor = false;
    GeoLine line;
    if (m_mcinfo.TestAttr(MCD_PTAD1) || (draw == 0)) {
      line = m_macrocell.RetD1();
      line.Draw(g);
      drawXor = true;
    }
    if (m_mcinfo.TestAttr(MCD_PTAD2) || (draw == 0)) {
      line = m_macrocell.RetD2();
      line.Draw(g);
      drawXor = true;
    }

    if (drawXor) {
      XorSymbol xor = m_macrocell.RetXor();
      xor.Draw(g);
      line = m_macrocell.RetVFMout();
      line.Draw(g);
    }
  }

  /**
  Draws an Data Gate.
  */
  protected void DrawDataGate(int drawAll, Graphics2D g) {
    // A drawAll value of 0 draws the gate unconditionally. Any other value needs the data-gate
    // attribute. In either case nothing is drawn if the macrocell has no data gate. The labels Q,
    // L and CE go at their connectors, and the two-line caption uses MBOTTOM with line indexes 1
    // and 2.
    DataGate dg = m_macrocell.RetDataGate();
    if (drawAll == 0 || 
        m_mcinfo.TestAttr(MCD_DATAGATE)) {
      if (dg!=null) {
        dg.Draw(g);
        DrawString(dg.RetQCon(),"Q",RIGHT,0,false,false,g);
        DrawString(dg.RetLCon(),"L",LEFT,0,false,false,g);
        Point ce = dg.RetCECon();
        DrawString(ce,"CE",TOP, 0,false,false,g);
        DrawString(dg.RetTerminatorCon(),"Data Gate",MBOTTOM,1,false,false,g);
        DrawString(dg.RetTerminatorCon(),"Control",MBOTTOM,2,false,false,g);
      }
    }
  }

  /**
   * Draws the input box labelled "AIM" at its centre, then an arrow from x = 0 to the box's left
   * edge labelled "Inputs". It returns if the rectangle or graphics object is null.
   */
  protected void DrawInputBox(GeoRectangle rec, Graphics2D g) {
    if (rec == null || g == null) return;

    // draw the input box with arrow.
    rec.Draw(g);
    int w = rec.WWidth(); 
    int h = rec.WHeight(); 
    int cX = rec.WLeft(); 
    // The sum top + (top + h), halved with integer division, gives the vertical centre. For
    // example, top 20 and height 30 give (20 + 50) / 2 = 35.
    int cY = (rec.WTop()+(rec.WTop()+h))/2; 

    Point p = new Point(cX+w/2,cY);
    DrawString(p,"AIM",CENTER,0,false,false,g);

    // draw the arrow.
    int []x = new int[7], y = new int[7]; 
    // The seven open-polyline points form a shaft at ±h/3 out to two thirds of the left edge, then
    // a head widening to ±h/2 and meeting at the tip (cX, cY). With cX 90, cY 35 and h 30, the
    // shaft runs at y 25 and 45 to x 60, the head opens to y 20 and 50, and the tip is (90,35).
    x[0] = 0;     y[0] = cY-h/3;
    x[1] = cX*2/3; y[1] = y[0];
    x[2] = x[1];  y[2] = cY-h/2;
    x[3] = cX;    y[3] = cY;
    x[4] = x[1];  y[4] = cY + h/2;
    x[5] = x[1];  y[5] = cY + h/3;
    x[6] = 0;     y[6] = y[5];
    g.drawPolyline(x,y,7); 

    // The "Inputs" label is centred halfway between x = 0 and the arrow tip, on the arrow's axis.
    p.x = x[3]/2;
    p.y = y[3];
    DrawString(p,"Inputs",CENTER,0,false,false,g);
  }
  

  /**
   * Draws every element of the macrocell whatever its attributes, as the gray background for
   * detail mode. It needs the register, input, global, terminator, mux, ZIA and buffer netlists to
   * be non-null, since none of them is checked.
   */
  public void DrawAll(Graphics2D g) {
    // draw all the objects and register the string location.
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
    // register input.  
    GeoLine line = reg.RetLine(RegisterNetList.Q);
    DrawString(line.RetWLoc(0),"Q",LEFT,0,false,false,g);

    line = reg.RetLine(RegisterNetList.SET);
    DrawString(line.RetWLoc(0),"S",BOTTOM,0,false,false,g);
    line = reg.RetLine(RegisterNetList.RST);
    DrawString(line.RetWLoc(0),"R",TOP,0,false,false,g);
    line = reg.RetLine(RegisterNetList.CE);
    DrawString(line.RetWLoc(0),"CE",RIGHT,0,false,false,g);
    // The combined data-pin label puts the current flop type first. A macrocell with neither the T
    // nor the D flag gets the L-first label.
    line = reg.RetLine(RegisterNetList.DT);
    if (m_mcinfo.TestAttr(MCD_TFLOP)) {
      DrawString(line.RetWLoc(0),"T/D/L",RIGHT,0,false,false,g);
    } else if (m_mcinfo.TestAttr(MCD_DFLOP)) {
      DrawString(line.RetWLoc(0),"D/L/T",RIGHT,0,false,false,g);
    } else {
      DrawString(line.RetWLoc(0),"L/T/D",RIGHT,0,false,false,g);
    }
    GeoTriangle tri = reg.RetTriangle(RegisterNetList.FOE_BUFFER);
    tri.Draw(g);
    tri = reg.RetTriangle(RegisterNetList.CLK_BUFFER);
    tri.Draw(g);

    // buffer elements.
    line = buf.RetLine(BufferNetList.FOE);
    line.Draw(g);
    // function block input.
    // draw the input box with arrow.
    DrawInputBox(inp.RetBound(),g);

    // The pin symbol is drawn as unimplemented here; DrawRegister later draws the implemented form
    // on top when the pin is used.
    DrawPinSymbol(UNIMPLEMENTED,g);

    // draw the mux symbols and their connecting lines.
    GeoMux mux = muxes.RetMux(MuxNetList.CLKMUX);
    mux.Draw(g);
    Inv inv = m_macrocell.RetClkInv();
    inv.Draw(g);
    // clk0.
    line = mux.RetCon(GeoMux.MUXA_IN);
    GeoLine line1 = inp.RetLine(InputNetList.CLK);
    DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
    line = mux.RetCon(GeoMux.MUXC_IN);
    line1 = inp.RetLine(InputNetList.LCTCLK);
    // The local clock reaches mux C through the same corner-point scheme the selective methods
    // use, so both passes draw the same route.
    Point midpoint = new Point(line1.RetWLoc(1).x,line.RetWLoc(1).y);
    DrawLine(line1.RetWLoc(0),line1.RetWLoc(1),line.RetWLoc(1),midpoint,g);
    // clk1.
    line = mux.RetCon(GeoMux.MUXB_IN);
    line1 = glb.RetLine(GlobalNetList.CLK);
    DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
    line = mux.RetCon(GeoMux.MUX_OUT);
    line1 = reg.RetLine(RegisterNetList.CLK);
    // The CLKMUX output's end 1 is passed twice before the register clock line's ends.
    DrawLine(line.RetWLoc(1),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
    DrawString(line.RetWLoc(0),"CLK",LEFT,0,false,false,g);

    // 2. CE
    line = inp.RetLine(InputNetList.BUF_CE);
    line1 = reg.RetLine(RegisterNetList.CE);
    DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);

    // 3. SET
    mux = muxes.RetMux(MuxNetList.SETMUX);
    mux.Draw(g);
    line = mux.RetCon(GeoMux.MUXC_IN);
    line1 = inp.RetLine(InputNetList.LCTSET);
    midpoint = new Point(line1.RetWLoc(1).x,line.RetWLoc(1).y);
    DrawLine(line1.RetWLoc(0),line1.RetWLoc(1),line.RetWLoc(1),midpoint,g);
    // set0.
    line = mux.RetCon(GeoMux.MUXA_IN);
    line1 = inp.RetLine(InputNetList.SET);
    DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
    // set1.
    line = mux.RetCon(GeoMux.MUXB_IN);
    line1 = glb.RetLine(GlobalNetList.SET);
    DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
    // set connected to register.
    line = mux.RetCon(GeoMux.MUX_OUT);
    // The SETMUX output is drawn directly with the graphics object and again as part of the
    // DrawLine call that follows.
    g.drawLine(line.RetWLoc(0).x,line.RetWLoc(0).y,line.RetWLoc(1).x,line.RetWLoc(1).y);
    line1 = reg.RetLine(RegisterNetList.SET);
    DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
    DrawString(line.RetWLoc(0),"SET",LEFT,0,false,false,g);

    // 4. OE
    mux = muxes.RetMux(MuxNetList.TRSTMUX);
    mux.Draw(g);
    line = mux.RetCon(GeoMux.MUXC_IN);
    line1 = inp.RetLine(InputNetList.LCTTRST);
    midpoint = new Point(line1.RetWLoc(1).x,line.RetWLoc(1).y);
    DrawLine(line1.RetWLoc(0),line1.RetWLoc(1),line.RetWLoc(1),midpoint,g);
    // oe0.
    line = mux.RetCon(GeoMux.MUXA_IN);
    line1 = inp.RetLine(InputNetList.TRST);
    // Unlike the set path, the product-term enable and reset inputs here also enter mux A through
    // a corner point.
    midpoint = new Point(line1.RetWLoc(1).x,line.RetWLoc(1).y);
    DrawLine(line1.RetWLoc(0),line1.RetWLoc(1),line.RetWLoc(1),midpoint,g);
    // oe1.
    line = mux.RetCon(GeoMux.MUXB_IN);
    line1 = glb.RetLine(GlobalNetList.TRST);
    DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
    // oe connected to register.
    line = mux.RetCon(GeoMux.MUX_OUT);
    line1 = reg.RetLine(RegisterNetList.TRST);
    DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
    DrawString(line.RetWLoc(0),"OE",LEFT,0,false,false,g);

    // 5. RST
    mux = muxes.RetMux(MuxNetList.RSTMUX);
    mux.Draw(g);
    line = mux.RetCon(GeoMux.MUXC_IN);
    line1 = inp.RetLine(InputNetList.LCTRST);
    midpoint = new Point(line1.RetWLoc(1).x,line.RetWLoc(1).y);
    DrawLine(line1.RetWLoc(0),line1.RetWLoc(1),line.RetWLoc(1),midpoint,g);
    // rst0.
    line = mux.RetCon(GeoMux.MUXA_IN);
    line1 = inp.RetLine(InputNetList.RST);
    midpoint = new Point(line1.RetWLoc(1).x,line.RetWLoc(1).y);
    DrawLine(line1.RetWLoc(0),line1.RetWLoc(1),line.RetWLoc(1),midpoint,g);
    // rst1.
    line = mux.RetCon(GeoMux.MUXB_IN);
    line1 = glb.RetLine(GlobalNetList.RST);
    DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
    // rst connected to register.
    line = mux.RetCon(GeoMux.MUX_OUT);
    line1 = reg.RetLine(RegisterNetList.RST);
    DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
    DrawString(line.RetWLoc(0),"RST",LEFT,0,false,false,g);

    // 6. register selection.
    mux = muxes.RetMux(MuxNetList.QMUX);
    mux.Draw(g);
    // input of register
    line = mux.RetCon(GeoMux.MUXB_IN);
    line1 = reg.RetLine(RegisterNetList.Q);
    DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
    // output of register
    line = mux.RetCon(GeoMux.MUX_OUT);
    line.Draw(g);
    line = reg.RetLine(RegisterNetList.DT);
    line.Draw(g);

    // 7. feedback selection.
    mux = muxes.RetMux(MuxNetList.DMUX);
    mux.Draw(g);
    // True makes DrawZia draw all six of its sections.
    DrawZia(g,muxes,zia,true);

    // draw the feedback line.
    line = reg.RetLine(RegisterNetList.FOE);
    g.drawLine(line.RetWLoc(0).x,line.RetWLoc(0).y,line.RetWLoc(1).x,line.RetWLoc(1).y);

    // 10. Terminators.
    term.Draw(TerminatorNetList.CLKTERM,g);
    term.Draw(TerminatorNetList.SETTERM,g);
    term.Draw(TerminatorNetList.TRSTTERM,g);
    term.Draw(TerminatorNetList.RSTTERM,g);

    DrawGlobalBox(g);

    DrawLCT(true,g);

    // Zero forces both D lines, the XOR symbol and the VFM output.
    DrawXor(0,g);

    DualEdge de = m_macrocell.RetDualEdge();
    if (de!=null) {
      de.Draw(g);
    }

    // Zero draws the data gate unconditionally on chips that have one.
    if (m_chipinfo.hasDataGate()) {
      DrawDataGate(0,g);
    }
  }

  /**
    draw all the components using the layout graphics.
   
    @param oldg the graphics context.
   */
  public void paint(Graphics oldg) { 
    // The component graphics is cast to Graphics2D, because every drawing helper takes a
    // Graphics2D.
    Graphics2D g = (Graphics2D)oldg;

    // Until a macrocell netlist is set, paint draws nothing and leaves font and colour untouched.
    if (m_macrocell==null) return; // not initialized.
   
    // The instance name is read on every paint, before any method uses it in labels such as ".CE"
    // or ".RSTF".
    m_mcname = m_mcinfo.RetMCInstanceName();

    SetFont(g);
    SetColor(g);

    // The gray paint applies to the DrawAll pass; black is set afterwards so the used paths stand
    // out over the gray ones.
    g.setPaint(Color.gray);

    if (Utils.RetMCDetail()) {
      DrawAll(g);
    }

    g.setPaint(Color.black);

    // The tip list is emptied on each paint before the black pass.
    m_tips.removeAllElements();

    DrawRegister(g);

    // Colour and font are restored in the reverse order from how SetFont and SetColor were called.
    RestoreColor(g);
    RestoreFont(g);
  }

}
