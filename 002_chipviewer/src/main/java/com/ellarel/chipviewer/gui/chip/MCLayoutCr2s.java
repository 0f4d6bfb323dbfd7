/*
 * Paints the schematic of one macrocell: a register box with its data, clock-enable, clock, set,
 * reset and output-enable connections, plus the XOR, VFM, data gate, input box and ZIA feedback
 * paths. The clock, set, reset and output-enable pins each hang off a selector mux that takes the
 * product-term input line on MUXA_IN, the global line on MUXB_IN and the local control term line
 * on MUXC_IN. The MCD_ attribute flags tested on m_mcinfo decide which of those inputs is drawn as
 * connected. paint sets m_mcname and then, in detail mode, draws every possible path in gray
 * through DrawAll before overlaying only the configured paths in black through DrawRegister. All
 * coordinates come from the net lists held by m_macrocell, and the drawing helpers not declared
 * here (DrawString, DrawLine, DrawTriangle, DrawArrow, DrawPinSymbol, DrawTRSTBuffer) are
 * inherited from MCLayout.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.DataGate;
import com.ellarel.chipviewer.geometry.geo.DualEdge;
import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.GeoTriangle;
import com.ellarel.chipviewer.geometry.geo.Gnd;
import com.ellarel.chipviewer.geometry.geo.Inv;
import com.ellarel.chipviewer.geometry.geo.XorSymbol;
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
 * This object will repaint of macrocell
 */

public
class MCLayoutCr2s extends MCLayout
{
     /**
      * Constructor
      * @param owner is the application in this object resides
      * @param fb The Function block number of the macrocell
      * @param mc The MacroCell within the Function block
      */

    public MCLayoutCr2s(Component owner,ChipNetList chipInfo,MacroCellNetList macro,
        JLayeredPane desktop,int fb,int mc)
    {

        // Every argument goes to MCLayout unchanged; this class declares no fields of its own and
        // only overrides the drawing methods.
        super(owner,chipInfo,macro,desktop,fb,mc);
    }

    /**
     * Draws the local control term box with its three-line caption; with drawall false it draws
     * only when at least one signal is routed from that box.
     */
    protected void DrawLCT(boolean drawall,Graphics2D g)
    {
        // Five flags can route a signal from the local control terms (set, clock enable, clock,
        // output enable, reset); if none is set the box would be unconnected, so nothing is drawn.
        if (!drawall)
           if (!m_mcinfo.TestAttr(MCD_LCTSET) &&
                !m_mcinfo.TestAttr(MCD_LCTCE) &&
                !m_mcinfo.TestAttr(MCD_LCTCLK) &&
                !m_mcinfo.TestAttr(MCD_LCTOE) &&
                !m_mcinfo.TestAttr(MCD_LCTRST) )
                return;


        LCTNetList lct = m_macrocell.RetLCT();
        GeoRectangle rec = lct.RetBound();
        rec.Draw(g);
        // The three words are stacked on the same centre point, using the TOP, CENTER and BOTTOM
        // placements to keep them apart.
        DrawString(rec.WCenter(),"Local",TOP,0,false,false,g);
        DrawString(rec.WCenter(),"Control",CENTER,0,false,false,g);
        DrawString(rec.WCenter(),"Terms",BOTTOM,0,false,false,g);
    }

    /**
     * Draws the labelled box that the global clock, set, reset and output-enable lines run to; the
     * branches that route a global signal call it before drawing their connection.
     */
    protected void DrawGlobalBox(Graphics2D g)
    {
        GlobalNetList glb = m_macrocell.RetGlobal();
        GeoRectangle rec  = glb.RetGlobalLabel();
        rec.Draw(g);
        DrawString(rec.WCenter(),"Global",CENTER,0,false,false,g);
    }


    /**
     * Draws the register's Q pin, the Q mux and the path from Q into that mux's B input, then the
     * pad output line when Q drives the pad.
     */
    protected void DrawQ(GeoLine reg,Graphics2D g)
    {
    	if(reg == null || g == null) return;
        reg.Draw(g);
        Point reg0 = reg.RetWLoc(0);
        Point reg1 = reg.RetWLoc(1);
        DrawString(reg0,"Q",LEFT,0,false,false,g);
        MuxNetList muxes = m_macrocell.RetMuxes();
        // The Q line and its label are already drawn at this point, so a macrocell without muxes
        // still shows its Q pin.
        if (muxes == null) return;
        GeoMux mux = muxes.RetMux(MuxNetList.QMUX);
        mux.Draw(g);
        GeoLine line = mux.RetCon(GeoMux.MUXB_IN);
        Point muxb1 = line.RetWLoc(0);
        Point muxb2 = line.RetWLoc(1);
        // DrawLine is given the two ends of the register Q line and the two ends of the mux B
        // input, the latter passed in reversed order (end 1 before end 0).
        DrawLine(reg0,reg1,muxb2,muxb1,g);
        line = mux.RetCon(GeoMux.MUX_OUT);
        line.Draw(g);

        // The FOE line of the buffer is part of the Q-to-pad path, so it is drawn only when the Q
        // output is routed to the pad.
        if (m_mcinfo.TestAttr(MCD_QOUTPAD))
        {
            BufferNetList buf  = m_macrocell.RetBuffer();
            GeoLine       line2 = buf.RetLine(BufferNetList.FOE);
            line2.Draw(g);
        }
    }

    /**
     * Draws the register data line when a product term feeds it, then labels the data pin with the
     * flop type; the inp and buffer parameters are not read.
     */
    protected void DrawDT(GeoLine reg,GeoLine inp,boolean buffer,Graphics2D g)
    {

           boolean d1 = m_mcinfo.TestAttr(MCD_PTAD1);
         boolean d2 = m_mcinfo.TestAttr(MCD_PTAD2);
        // When MCD_VFMQMUX is set, the data product terms reach the Q mux through the VFM output
        // instead (see DrawZia), so the register data line stays undrawn.
        if ((d1 || d2) && !m_mcinfo.TestAttr(MCD_VFMQMUX))
        {
            RegisterNetList flop = m_macrocell.RetRegister();
            GeoLine         line = flop.RetLine(RegisterNetList.DT);
            line.Draw(g);
        }

        // The flags are checked in the order T, D, L and the first one set gives the letter; with
        // none set the pin stays unlabelled.
        if (m_mcinfo.TestAttr(MCD_TFLOP))
            DrawString(reg.RetWLoc(0),"T",RIGHT,0,false,false,g);
        else if (m_mcinfo.TestAttr(MCD_DFLOP))
            DrawString(reg.RetWLoc(0),"D",RIGHT,0,false,false,g);
        else if (m_mcinfo.TestAttr(MCD_LFLOP))
            DrawString(reg.RetWLoc(0),"L",RIGHT,0,false,false,g);
    }

    /**
     * Draws the clock-enable pin only when a product term drives it, labelling it both with the
     * generic "CE" and with the instance name, then joining the register CE line to the input
     * line.
     */
    protected void DrawCE(GeoLine reg,GeoLine inp,Graphics2D g)
    {
    	if(reg == null || inp == null) return;
        if (m_mcinfo.TestAttr(MCD_PTACE))
        {
            Point reg0 = reg.RetWLoc(0);
            Point reg1 = reg.RetWLoc(1);
            DrawString(reg0,"CE",RIGHT,0,false,false,g);
            DrawString(reg0,m_mcname + ".CE",TOP_LEFT,0,false,false,g);
            DrawLine(reg.RetWLoc(0),reg.RetWLoc(1),inp.RetWLoc(0),
                                               inp.RetWLoc(1),g);
        }
    }

    /**
     * Draws the clock path: the clock buffer triangle, the clock mux, its output into the register
     * clock pin and the one mux input chosen by the attribute flags.
     */
    protected void DrawCLK(GeoTriangle tri,GeoLine reg,GeoLine inp,
                           GeoLine lct,GeoLine glb,Graphics2D g)
    {
    	// lct is not in this check; it is read only in the MCD_LCTCLK branch.
    	if(reg == null || inp == null || glb == null) return;
        MuxNetList muxes = m_macrocell.RetMuxes();
        if (muxes == null) return;

        Point reg0 = reg.RetWLoc(0);
        Point reg1 = reg.RetWLoc(1);
        GeoMux mux   = muxes.RetMux(MuxNetList.CLKMUX);
        GeoLine muxline = mux.RetCon(GeoMux.MUX_OUT);
        Point spoint = muxline.RetWLoc(0);
        Point muxout1;
        // The Output of the MUX is the line which is connected to the clock input on the register
        if (!Utils.RetMCDetail()  && !m_mcinfo.TestAttr(MCD_CLKINV))
            muxout1=muxline.RetWLoc(0);
        else
            muxout1=muxline.RetWLoc(1);

        // The inverter is drawn whenever clock inversion is set, even if no clock source flag
        // below matches.
        if (m_mcinfo.TestAttr(MCD_CLKINV))
        {
            Inv inv  = m_macrocell.RetClkInv();
            inv.Draw(g);
        }
        Point muxout2 = muxline.RetWLoc(1);
        // Priority is product-term clock, then global clock, then local control term clock; only
        // the first flag set is drawn, and with none set only the optional inverter appears.
        if (m_mcinfo.TestAttr(MCD_PTACLK))
        {
             DrawTriangle(tri,g);
             mux.Draw(g);
             DrawLine(muxout1,muxout2,reg0,reg1,g);
             DrawString(spoint,"CLK",LEFT,0,false,false,g);
             DrawString(spoint,m_mcname + ".CLKF",RIGHT,0,false,false,g);

             GeoLine line = mux.RetCon(GeoMux.MUXA_IN);
             muxout1 = line.RetWLoc(0);
             muxout2 = line.RetWLoc(1);
             // The corner point takes the x of the input line's far end and the y of the mux A
             // input's far end, giving an L-shaped route; for example input end (40,200) and mux
             // end (120,230) give a corner at (40,230).
             Point midpoint = new Point(inp.RetWLoc(1).x,muxout2.y);
             DrawLine(inp.RetWLoc(0),inp.RetWLoc(1),muxout2,midpoint,g);

        }
        else if (m_mcinfo.TestAttr(MCD_GLOBCLK))
        {
             // Global clock: the mux B input is joined to the global clock line, which ends at the
             // global box and its clock terminator.
             DrawTriangle(tri,g);
             DrawGlobalBox(g);
             mux.Draw(g);
             DrawLine(muxout1,muxout2,reg0,reg1,g);
             DrawString(spoint,"CLK",LEFT,0,false,false,g);

             GeoLine line = mux.RetCon(GeoMux.MUXB_IN);
             muxout1 = line.RetWLoc(0);
             muxout2 = line.RetWLoc(1);
             Point pin1,pin2;
             // Draw the line from the clock to the global box.
             pin1 = glb.RetWLoc(0);
             pin2 = glb.RetWLoc(1);
             DrawLine(muxout1,muxout2,pin1,pin2,g);
             TerminatorNetList term = m_macrocell.RetTerminators();
             term.Draw(TerminatorNetList.CLKTERM,g);
             // The global clock signal name is printed beside the global line only when one is
             // recorded for this macrocell.
             String pinName = m_mcinfo.RetGlobals(MCD_SIGNAME_GLOB_CLK);
             if (pinName != null)
                DrawString(glb.RetWLoc(0),pinName,RIGHT,0,false,false,g);
        }
        else if (m_mcinfo.TestAttr(MCD_LCTCLK))
        {
            // DrawLCT is called with true so the box appears even though its own flag check would
            // also pass here.
            DrawTriangle(tri,g);
            DrawLCT(true,g);
            mux.Draw(g);
            DrawLine(muxout1,muxout2,reg0,reg1,g);
            DrawString(spoint,"CLK",LEFT,0,false,false,g);

            GeoLine line3 = mux.RetCon(GeoMux.MUXC_IN);
            // Same L-shaped routing as the product-term branch, built from the local control term
            // line's far end and the mux C input's far end.
            Point midpoint = new Point(lct.RetWLoc(1).x,line3.RetWLoc(1).y);
            DrawLine(lct.RetWLoc(0),lct.RetWLoc(1),line3.RetWLoc(1),midpoint,g);
        }
    }

    /**
     * Draws the reset path through the reset mux; the product-term reset line is looked up here
     * rather than passed in.
     */
    protected void DrawRST(GeoLine reg,GeoLine lctrst,GeoLine glb,Graphics2D g)
    {
    	InputNetList innet   = m_macrocell.RetInput();
        GeoLine inp = innet.RetLine(InputNetList.RST);
    	// The input line is fetched before this check because the check includes it.
    	if(reg == null || lctrst == null || inp == null || glb == null) return;
        MuxNetList muxes = m_macrocell.RetMuxes();
        if (muxes == null) return;
        Point reg0 = reg.RetWLoc(0);
        Point reg1 = reg.RetWLoc(1);
        GeoMux mux = muxes.RetMux(MuxNetList.RSTMUX);
        GeoLine muxout = mux.RetCon(GeoMux.MUX_OUT);
        Point muxout1 = muxout.RetWLoc(0);
        Point muxout2 = muxout.RetWLoc(1);

        // Unlike the clock, reset gives local control terms priority, then the global reset, then
        // the product-term reset; only the first flag set is drawn.
        if (m_mcinfo.TestAttr(MCD_LCTRST))
        {
            DrawString(reg0,"R",TOP,0,false,false,g);
            mux.Draw(g);
            DrawLine(muxout1,muxout2,reg0,reg1,g);
            DrawString(muxout1,"RST",LEFT,0,false,false,g);
            DrawString(muxout1,m_mcname + ".RSTF",RIGHT,0,false,false,g);

            GeoLine line = mux.RetCon(GeoMux.MUXC_IN);
            muxout1 = line.RetWLoc(0);
            muxout2 = line.RetWLoc(1);

            // The L-shaped route from the local control term reset line meets the mux C input at
            // the height of that input's far end.
            Point midpoint = new Point(lctrst.RetWLoc(1).x,muxout2.y);
            DrawLine(lctrst.RetWLoc(0),lctrst.RetWLoc(1),muxout2,midpoint,g);
        }
        else if (m_mcinfo.TestAttr(MCD_GLOBRST))
        {
            // The global reset branch does not print the instance ".RSTF" label that the other two
            // branches print.
            DrawString(reg0,"R",TOP,0,false,false,g);
            DrawGlobalBox(g);
            mux.Draw(g);
            DrawLine(muxout1,muxout2,reg0,reg1,g);
            DrawString(muxout1,"RST",LEFT,0,false,false,g);

            GeoLine line = mux.RetCon(GeoMux.MUXB_IN);
            muxout1 = line.RetWLoc(0);
            muxout2 = line.RetWLoc(1);
            DrawLine(muxout1,muxout2,glb.RetWLoc(0),glb.RetWLoc(1),g);
            TerminatorNetList term = m_macrocell.RetTerminators();
            term.Draw(TerminatorNetList.RSTTERM,g);
            String pinName = m_mcinfo.RetGlobals(MCD_SIGNAME_GLOB_RST);
            DrawString(glb.RetWLoc(0),pinName,RIGHT,0,false,false,g);
        }
        else if (m_mcinfo.TestAttr(MCD_PTARST))
        {
            // Product-term reset joins the dedicated reset input line to the mux A input with the
            // same corner construction as the local branch.
            DrawString(reg0,"R",TOP,0,false,false,g);
            mux.Draw(g);
            DrawLine(muxout1,muxout2,reg0,reg1,g);
            DrawString(muxout1,"RST",LEFT,0,false,false,g);
            DrawString(muxout1,m_mcname + ".RSTF",RIGHT,0,false,false,g);

            GeoLine line = mux.RetCon(GeoMux.MUXA_IN);
            muxout1 = line.RetWLoc(0);
            muxout2 = line.RetWLoc(1);
            Point midpoint = new Point(inp.RetWLoc(1).x,muxout2.y);
            DrawLine(inp.RetWLoc(0),inp.RetWLoc(1),muxout2,midpoint,g);
        }
    }

    /**
     * Draws the output-enable path: the output buffer triangle, the FOE input line, the OE mux and
     * the one chosen source, with the same local, global, product-term priority as reset.
     */
    protected void DrawTRST(GeoTriangle tri,GeoLine reg,GeoLine lct,
                            GeoLine glb,GeoLine foe,Graphics2D g)
    {
    	InputNetList innet = m_macrocell.RetInput();
        BufferNetList buf  = m_macrocell.RetBuffer();
        GeoLine inp    = innet.RetLine(InputNetList.TRST);
    	GeoLine foeInput = buf.RetLine(BufferNetList.FOE_INPUT);

    	// foe is not part of this check; it is passed straight to DrawTRSTBuffer in every drawing
    	// branch.
    	if(reg == null || lct == null || inp == null || glb == null || g == null) return;
    	MuxNetList muxes = m_macrocell.RetMuxes();
    	if (muxes == null) return;
    	Point reg0 = reg.RetWLoc(0);
    	Point reg1 = reg.RetWLoc(1);

    	GeoMux mux = muxes.RetMux(MuxNetList.TRSTMUX);
    	GeoLine muxout = mux.RetCon(GeoMux.MUX_OUT);
    	Point muxout1 = muxout.RetWLoc(0);
    	Point muxout2 = muxout.RetWLoc(1);

    	// Each enabled branch draws the buffer and its FOE input before the mux, so the buffer
    	// shows whenever any output-enable source is set.
    	if (m_mcinfo.TestAttr(MCD_LCTOE))
    	{
    		DrawTRSTBuffer(tri,foe,g);
    		foeInput.Draw(g);

        mux.Draw(g);
        DrawLine(muxout1,muxout2,reg0,reg1,g);
        DrawString(muxout1,"OE",LEFT,0,false,false,g);

        GeoLine line = mux.RetCon(GeoMux.MUXC_IN);
        muxout1 = line.RetWLoc(0);
        muxout2 = line.RetWLoc(1);
        Point midpoint = new Point(lct.RetWLoc(1).x,muxout2.y);
        DrawLine(lct.RetWLoc(0),lct.RetWLoc(1),muxout2,midpoint,g);
        // The ".TRST" instance label is placed at end 0 of the mux output, read from muxout
        // because muxout1 has been reassigned to the input line.
        DrawString(muxout.RetWLoc(0),m_mcname + ".TRST",TOP_RIGHT,0,false,false,g);
      	}
    	else if (m_mcinfo.TestAttr(MCD_GLOBOE))
    	{
    		// Global output enable routes the mux B input to the global OE line, adds the box, the
    		// OE terminator and the global signal name.
    		DrawTRSTBuffer(tri,foe,g); 

        foeInput.Draw(g);
        mux.Draw(g);
        DrawLine(muxout1,muxout2,reg0,reg1,g);
        DrawString(muxout1,"OE",LEFT,0,false,false,g);

        GeoLine line = mux.RetCon(GeoMux.MUXB_IN);
        muxout1 = line.RetWLoc(0);
        muxout2 = line.RetWLoc(1);
        DrawLine(muxout1,muxout2,glb.RetWLoc(0),glb.RetWLoc(1),g);
        DrawGlobalBox(g);
        TerminatorNetList term = m_macrocell.RetTerminators();
        term.Draw(TerminatorNetList.TRSTTERM,g);
        String pinName = m_mcinfo.RetGlobals(MCD_SIGNAME_GLOB_OE);
        DrawString(glb.RetWLoc(0),pinName,RIGHT,0,false,false,g);
      }
    	else if (m_mcinfo.TestAttr(MCD_PTAOE))
    	{
    		// Product-term output enable joins the TRST input line to the mux A input through an
    		// L-shaped corner.
    		DrawTRSTBuffer(tri,foe,g);

    		foeInput.Draw(g);
    		mux.Draw(g);
    		DrawLine(muxout1,muxout2,reg0,reg1,g);
    		DrawString(muxout1,"OE",LEFT,0,false,false,g);

    		GeoLine line = mux.RetCon(GeoMux.MUXA_IN);
    		muxout1 = line.RetWLoc(0);
    		muxout2 = line.RetWLoc(1);
    		Point midpoint = new Point(inp.RetWLoc(1).x,muxout2.y);
    		DrawLine(inp.RetWLoc(0),inp.RetWLoc(1),muxout2,midpoint,g);
    		DrawString(muxout.RetWLoc(0),m_mcname + ".TRST",TOP_RIGHT,0,false,false,g);
      }
    	else if ( !m_mcinfo.TestAttr(MCD_PTAOE)    &&
    			!m_mcinfo.TestAttr(MCD_GLOBOE)   &&
    			!m_mcinfo.TestAttr(MCD_LCTOE) &&
    			   m_mcinfo.TestAttr(MCD_QOUTPAD) )
    	{
    		// Q drives the pad but no output-enable source is set: only the output buffer is
    		// drawn, with no mux or FOE input line.
    		DrawTRSTBuffer(tri,foe,g);
    	}
    }

    /**
     * Draws the configured state of a macrocell that uses its register: input box, Q path,
     * register box, pin symbol, then each register pin and the remaining blocks, in black over any
     * gray detail drawing.
     */
    protected void DrawRegister(Graphics2D g)
    {
        RegisterNetList reg = m_macrocell.RetRegister();
        InputNetList inp    = m_macrocell.RetInput();
        GlobalNetList glb  = m_macrocell.RetGlobal();
        BufferNetList buf  = m_macrocell.RetBuffer();
        MuxNetList muxes = m_macrocell.RetMuxes();
        ZiaNetList zia = m_macrocell.RetZia();

        // buf, muxes and zia are not checked here; muxes is checked inside each pin method, while
        // DrawZia uses it directly.
        if (reg == null || inp == null || glb == null || g == null) return;

        {
            // The input box is drawn only when the first input name is neither null nor empty.
            StringArray insnames = m_mcinfo.RetInputs();
            if (insnames.ElementAt(0) != null && !insnames.ElementAt(0).equals(""))
                DrawInputBox(inp.RetBound(),g);
        }
        // With MCD_VFMQMUX set the Q mux is fed from the VFM side instead, so the register's own Q
        // path and its box are skipped.
        if (!m_mcinfo.TestAttr(MCD_VFMQMUX))
        {
            GeoLine line5 = reg.RetLine(RegisterNetList.Q);
            DrawQ(line5,g);

            GeoRectangle rec = reg.RetBound();
            // A missing register outline ends the whole drawing early, so no pin, ZIA or data gate
            // paths are drawn either.
            if (rec == null) return;
            rec.Draw(g);
        }
        // Any of the three flags that route the pin (Q to pad, pin to ZIA, pin to flop) makes the
        // pin symbol show as implemented.
        if (m_mcinfo.TestAttr(MCD_QOUTPAD) ||
            m_mcinfo.TestAttr(MCD_PINZIA) ||
            m_mcinfo.TestAttr(MCD_PINFLOP))
            DrawPinSymbol(IMPLEMENTED,g);
        // Each register pin gets its register line together with the matching input or global
        // line; SET and RST also look up their product-term input lines internally.
        DrawDT(reg.RetLine(RegisterNetList.DT),inp.RetLine(InputNetList.DT),false,g);
        DrawCE(reg.RetLine(RegisterNetList.CE),inp.RetLine(InputNetList.BUF_CE),g);
        DrawCLK(reg.RetTriangle(RegisterNetList.CLK_BUFFER),reg.RetLine(RegisterNetList.CLK),inp.RetLine(InputNetList.CLK),inp.RetLine(InputNetList.LCTCLK),glb.RetLine(GlobalNetList.CLK),g);
        DrawSET(reg.RetLine(RegisterNetList.SET),inp.RetLine(InputNetList.LCTSET) ,glb.RetLine(GlobalNetList.SET),g);
        DrawRST(reg.RetLine(RegisterNetList.RST),inp.RetLine(InputNetList.LCTRST) ,glb.RetLine(GlobalNetList.RST),g);
        DrawTRST(reg.RetTriangle(RegisterNetList.FOE_BUFFER),reg.RetLine(RegisterNetList.TRST),inp.RetLine(InputNetList.LCTTRST),glb.RetLine(GlobalNetList.TRST),reg.RetLine(RegisterNetList.FOE),g);
        // Passing false makes the local control term box appear only if some signal is routed from
        // it.
        DrawLCT(false,g);
        // Draw mode 1 draws only the product-term lines whose flags are set, and the XOR only if
        // at least one is.
        DrawXor(1,g);
        DrawZia(g,muxes,zia,false);
        // The dual-edge symbol is drawn only when the attribute is set and the macrocell provides
        // one.
        if (m_mcinfo.TestAttr(MCD_DUALEDGE))
        {
            DualEdge dg = m_macrocell.RetDualEdge();
            if (dg != null)
                dg.Draw(g);
        }

        // Mode 1 draws the full data gate only when MCD_DATAGATE is set; otherwise, outside detail
        // mode, a plain Q-to-L line takes its place.
        if (m_chipinfo.hasDataGate())
           DrawDataGate(1,g);
    }

    /**
     * Draws the parts of a macrocell used only as an output buffer: the input box, the
     * output-enable path and the pin symbol, with no register or Q path.
     */
    protected void DrawBuffer(Graphics2D g)
    {
        BufferNetList buf  = m_macrocell.RetBuffer();
        InputNetList inp   = m_macrocell.RetInput();
        GlobalNetList glb  = m_macrocell.RetGlobal();
        MuxNetList muxes   = m_macrocell.RetMuxes();
        RegisterNetList reg = m_macrocell.RetRegister();

        // Unlike DrawRegister, every net list used here must be present or nothing at all is
        // drawn.
        if (buf == null || inp == null || glb == null || g == null || reg == null || muxes == null) return;
        {
            StringArray insnames = m_mcinfo.RetInputs();
            if (insnames.ElementAt(0) != null && !insnames.ElementAt(0).equals(""))
                DrawInputBox(inp.RetBound(),g);
        }

        // Same output-enable arguments as DrawRegister, so buffer and register modes show the OE
        // path identically.
        DrawTRST(reg.RetTriangle(RegisterNetList.FOE_BUFFER),reg.RetLine(RegisterNetList.TRST),inp.RetLine(InputNetList.LCTTRST),glb.RetLine(GlobalNetList.TRST),reg.RetLine(RegisterNetList.FOE),g);
        if (m_mcinfo.TestAttr(MCD_QOUTPAD) ||
            m_mcinfo.TestAttr(MCD_PINZIA) ||
            m_mcinfo.TestAttr(MCD_PINFLOP))
            DrawPinSymbol(IMPLEMENTED,g);

    }

    /**
     * Draws the set path through the set mux with the same local, global, product-term priority as
     * reset.
     */
    protected void DrawSET(GeoLine reg,GeoLine lct,GeoLine glb,Graphics2D g)
    {
       InputNetList innet = m_macrocell.RetInput();
       GeoLine inp = innet.RetLine(InputNetList.SET);

        if ( reg == null || lct == null || inp == null || glb == null)
          return;
        MuxNetList muxes = m_macrocell.RetMuxes();
        if (muxes == null) return;
        Point reg0 = reg.RetWLoc(0);
        Point reg1 = reg.RetWLoc(1);

        GeoMux mux   = muxes.RetMux(MuxNetList.SETMUX);
        GeoLine muxout = mux.RetCon(GeoMux.MUX_OUT);
        Point muxout1 = muxout.RetWLoc(0);
        Point muxout2 = muxout.RetWLoc(1);

        // The "S" pin letter is drawn only inside a branch, so an unrouted set pin stays
        // unlabelled.
        if (m_mcinfo.TestAttr(MCD_LCTSET))
        {
            DrawString(reg0,"S",BOTTOM,0,false,false,g);
            mux.Draw(g);
            DrawLine(muxout1,muxout2,reg0,reg1,g);
            DrawString(muxout1,"SET",LEFT,0,false,false,g);
            DrawString(muxout.RetWLoc(0),m_mcname + ".SETF",TOP_RIGHT,0,false,false,g);
            GeoLine line = mux.RetCon(GeoMux.MUXC_IN);
            muxout1 = line.RetWLoc(0);
            muxout2 = line.RetWLoc(1);
            // Corner at the x of the local set line's far end and the y of the mux C input's far
            // end, giving an L-shaped route.
            Point midpoint = new Point(lct.RetWLoc(1).x,muxout2.y);
            DrawLine(lct.RetWLoc(0),lct.RetWLoc(1),muxout2,midpoint,g);
        }
        else if (m_mcinfo.TestAttr(MCD_GLOBSET))
        {
            // Global set joins the mux B input to the global set line, then draws the set
            // terminator and the global signal name.
            DrawString(reg0,"S",BOTTOM,0,false,false,g);
            DrawGlobalBox(g);
            mux.Draw(g);
            DrawLine(muxout1,muxout2,reg0,reg1,g);
            DrawString(muxout1,"SET",LEFT,0,false,false,g);

            GeoLine line = mux.RetCon(GeoMux.MUXB_IN);
            muxout1 = line.RetWLoc(0);
            muxout2 = line.RetWLoc(1);
            // The mux B input ends are passed in reversed order here, end 1 before end 0, unlike
            // the matching reset branch.
            DrawLine(muxout2,muxout1,glb.RetWLoc(0),glb.RetWLoc(1),g);
            TerminatorNetList term = m_macrocell.RetTerminators();
            term.Draw(TerminatorNetList.SETTERM,g);
            String pinName = m_mcinfo.RetGlobals(MCD_SIGNAME_GLOB_SET);
            DrawString(glb.RetWLoc(0),pinName,RIGHT,0,false,false,g);
        }
        else if (m_mcinfo.TestAttr(MCD_PTASET))
        {
            // Product-term set draws the set input line toward the mux A input, passing the
            // input's far end as both of the last two points.
            DrawString(reg0,"S",BOTTOM,0,false,false,g);
            mux.Draw(g);
            DrawLine(muxout1,muxout2,reg0,reg1,g);
            DrawString(muxout1,"SET",LEFT,0,false,false,g);
            DrawString(muxout.RetWLoc(0),m_mcname + ".SETF",TOP_RIGHT,0,false,false,g);

            GeoLine line = mux.RetCon(GeoMux.MUXA_IN);
            muxout1 = line.RetWLoc(0);
            muxout2 = line.RetWLoc(1);
            DrawLine(inp.RetWLoc(0),inp.RetWLoc(1),muxout2,muxout2,g);
        }
    }


    /**
     * Draws the ZIA feedback and pin routing; each block is gated by its own flag, and drawall
     * true (from DrawAll) draws every block regardless.
     */
    protected void DrawZia(Graphics2D g,MuxNetList muxes,ZiaNetList zia,boolean drawall)
    {
        // Pin to ZIA: the pin reaches the ZIA input mux's A input, either directly or through the
        // data gate, and the mux output goes on to the ZIA line.
        if (drawall || m_mcinfo.TestAttr(MCD_PINZIA))
        {
            GeoMux mux;
            GeoLine line;
            DataGate dg = m_macrocell.RetDataGate();
            // Without a data gate the pin input line is joined to the mux A input and a straight
            // segment runs from its end 0 to the pin connector.
            if (!m_chipinfo.hasDataGate())
            {
                mux = muxes.RetMux(MuxNetList.ZIAIMUX);
                mux.Draw(g);
                line = mux.RetCon(GeoMux.MUXA_IN);
                GeoLine line2 = zia.RetLine(ZiaNetList.PININ);
                // DrawLine receives the two ends of the mux A input and the two ends of the ZIA
                // pin input line.
                DrawLine(line.RetWLoc(0),line.RetWLoc(1),line2.RetWLoc(0),line2.RetWLoc(1),g);
                Point2D pin = m_macrocell.RetPin().RetCon();
                Line2D sline = new Line2D.Double(line2.RetWLoc(0).x,
                 line2.RetWLoc(0).y,pin.getX(),pin.getY());
                g.draw(sline);
            }
            else
            {
                mux = muxes.RetMux(MuxNetList.ZIAIMUX);
                mux.Draw(g);
                line = mux.RetCon(GeoMux.MUXA_IN);
                // With a data gate the mux A input instead runs to the gate's Q connector, so the
                // pin signal passes through the gate first.
                Line2D sline = new Line2D.Double(line.RetWLoc(1).x,line.RetWLoc(1).y,
               dg.RetQCon().getX(),dg.RetQCon().getY());
                g.draw(sline);
                // From the gate's L connector the route goes horizontally to the x of the pin
                // input line, then vertically to its end 0, then straight to the pin connector.
                Point2D q = dg.RetLCon();
                GeoLine line2 = zia.RetLine(ZiaNetList.PININ);
                sline = new Line2D.Double(q.getX(),q.getY(),line2.RetWLoc(0).x,q.getY());
                g.draw(sline);
                sline = new Line2D.Double(line2.RetWLoc(0).x,q.getY(),line2.RetWLoc(0).x,line2.RetWLoc(0).y);
                g.draw(sline);
                Point2D pin = m_macrocell.RetPin().RetCon();
                sline = new Line2D.Double(line2.RetWLoc(0).x,line2.RetWLoc(0).y,pin.getX(),pin.getY());
                g.draw(sline);
            }
            // Both routes share the mux output, the ZIA line, its arrow and the "To ZIA" label,
            // which is why mux is set in both branches.
            line = mux.RetCon(GeoMux.MUX_OUT);
            line.Draw(g);
            GeoLine line2 = zia.RetLine(ZiaNetList.ZIALINE);
            line2.Draw(g);
            DrawArrow(line2.RetWLoc(0),LEFT,true,g);
            DrawString(line2.RetWLoc(0),"To ZIA",LEFT,0,false,true,g);
        }
        // VFM to Q mux: the Q mux A input is driven from the QMUXL line, and the VFM output
        // reaches it through the VFML line.
        if (drawall || m_mcinfo.TestAttr(MCD_VFMQMUX))
        {
            GeoMux mux = muxes.RetMux(MuxNetList.QMUX);
            mux.Draw(g);
            GeoLine line = mux.RetCon(GeoMux.MUXA_IN);
            GeoLine line2 = zia.RetLine(ZiaNetList.QMUXL);
            // The mux A input ends are passed reversed (end 1 first) to join the QMUXL line.
            DrawLine(line.RetWLoc(1),line.RetWLoc(0),line2.RetWLoc(0),line2.RetWLoc(1),g);
            line = m_macrocell.RetVFMout();
            GeoLine line3 = zia.RetLine(ZiaNetList.VFML);
            // Four points chain the VFM output end 0, the VFML end 0 (twice) and the QMUXL end 0
            // into one path.
            DrawLine(line.RetWLoc(0),line3.RetWLoc(0),line3.RetWLoc(0),line2.RetWLoc(0),g);
            line = mux.RetCon(GeoMux.MUX_OUT);
            line.Draw(g);
            if (m_mcinfo.TestAttr(MCD_QOUTPAD))
            {
                BufferNetList buf = m_macrocell.RetBuffer();
                line = buf.RetLine(BufferNetList.FOE);
                line.Draw(g);
            }
        }
        // Pin to flop: the flop input line is joined to the pin input line, then a segment runs to
        // the pin connector.
        if (drawall || m_mcinfo.TestAttr(MCD_PINFLOP))
        {
            GeoLine line2 = zia.RetLine(ZiaNetList.FLOPIN);
            GeoLine line = zia.RetLine(ZiaNetList.PININ);
            // FLOPIN end 0 is passed as both of the first two points, so only that single point of
            // the flop input line is used.
            DrawLine(line2.RetWLoc(0),line2.RetWLoc(0),line.RetWLoc(0),line.RetWLoc(1),g);
             Point2D pin = m_macrocell.RetPin().RetCon();
             Line2D sline = new Line2D.Double(line.RetWLoc(0).x,
                 line.RetWLoc(0).y,pin.getX(),pin.getY());
                g.draw(sline);
        }
        // Q into ZIA: draws the ZIA line with its label, the ZIA input mux and its output, and its
        // B input tied to the ground symbol.
        if (drawall || m_mcinfo.TestAttr(MCD_QINZIA))
        {
             GeoLine line2 = zia.RetLine(ZiaNetList.ZIAMUXOUT);
             line2 = zia.RetLine(ZiaNetList.ZIALINE);
             line2.Draw(g);
             DrawArrow(line2.RetWLoc(0),LEFT,true,g);
             DrawString(line2.RetWLoc(0),"To ZIA",LEFT,0,false,true,g);

             GeoMux mux = muxes.RetMux(MuxNetList.ZIAIMUX);
             mux.Draw(g);
             GeoLine line = mux.RetCon(GeoMux.MUX_OUT);
             line.Draw(g);
             GeoLine input = mux.RetCon(GeoMux.MUXB_IN);
             GeoLine zialine = zia.RetLine(ZiaNetList.QOUTL2);
             input.Draw(g);
             Gnd  gndinput    = m_macrocell.RetZiaImuxGnd();
             gndinput.Draw(g);
        }
        // Q to ZIA through the ZIA Q mux: its A input is joined to the QOUTL line, and the mux
        // output runs via ZIAMUXOUT to the ZIA line.
        if (drawall || m_mcinfo.TestAttr(MCD_QZIA))
        {
            GeoMux mux = muxes.RetMux(MuxNetList.ZIAQMUX);
            mux.Draw(g);
            GeoLine input = mux.RetCon(GeoMux.MUXA_IN);
            GeoLine zialine = zia.RetLine(ZiaNetList.QOUTL);

            DrawLine(input.RetWLoc(0),input.RetWLoc(1),zialine.RetWLoc(0),zialine.RetWLoc(1),g);
            GeoLine line = mux.RetCon(GeoMux.MUX_OUT);
            line.Draw(g);
            line = zia.RetLine(ZiaNetList.ZIAMUXOUT);
            line.Draw(g);
            GeoLine line2 = zia.RetLine(ZiaNetList.ZIALINE);
            line2.Draw(g);
            DrawArrow(line2.RetWLoc(0),LEFT,true,g);
            DrawString(line2.RetWLoc(0),"To ZIA",LEFT,0,false,true,g);
            // ZIAMUXOUT end 0 is passed twice, so the join to the ZIA line starts from that single
            // point.
            DrawLine(line.RetWLoc(0),line.RetWLoc(0),line2.RetWLoc(0),line2.RetWLoc(1),g);
        }
        // VFM to ZIA uses the same ZIA Q mux but shows its B input tied to the ground symbol; the
        // output routing matches the QZIA block.
        if (drawall || m_mcinfo.TestAttr(MCD_VFMZIA))
        {
            GeoMux mux = muxes.RetMux(MuxNetList.ZIAQMUX);
            mux.Draw(g);
            GeoLine input = mux.RetCon(GeoMux.MUXB_IN);
            input.Draw(g);
            Gnd gndinput = m_macrocell.RetZiaQmuxGnd();
            gndinput.Draw(g);
            GeoLine line = mux.RetCon(GeoMux.MUX_OUT);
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
     * Draws the D1 and D2 product-term lines with the VFM box; when both flags are set the box,
     * label and output line are drawn twice on the same spot.
     */
    protected void DrawVFM(boolean drawall,Graphics2D g)
    {

        GeoRectangle vfm = m_macrocell.RetVFM();
        GeoLine line;
        if (drawall || m_mcinfo.TestAttr(MCD_PTAD1))
        {
            line = m_macrocell.RetD1();
            line.Draw(g);
            vfm.Draw(g);
            DrawString(vfm.WCenter(),"VFM",CENTER,0,false,false,g);
            line = m_macrocell.RetVFMout();
            line.Draw(g);
        }

        if (drawall || m_mcinfo.TestAttr(MCD_PTAD2))
        {
            line = m_macrocell.RetD2();
            line.Draw(g);
            vfm.Draw(g);
            DrawString(vfm.WCenter(),"VFM",CENTER,0,false,false,g);
            line = m_macrocell.RetVFMout();
            line.Draw(g);
        }
    }

    /**
     * draw 0 forces both product-term lines and the XOR symbol; any other value draws only the
     * lines whose flags are set.
     */
    protected void DrawXor(int draw,Graphics2D g)
    {
        GeoLine line;
        boolean drawXor = false;
        // Each drawn line sets drawXor, so the XOR and its output appear if at least one input is
        // drawn.
        if (m_mcinfo.TestAttr(MCD_PTAD1) || draw == 0)
        {
            line = m_macrocell.RetD1();
            line.Draw(g);
            drawXor = true;

        }

        if (m_mcinfo.TestAttr(MCD_PTAD2) || draw == 0)
        {
            line = m_macrocell.RetD2();
            line.Draw(g);
            drawXor = true;
        }

        // With neither line drawn the XOR symbol and VFM output stay blank.
        if (drawXor)
        {
             XorSymbol xor = m_macrocell.RetXor();
             xor.Draw(g);
             line = m_macrocell.RetVFMout();
             line.Draw(g);
        }
    }

    // drawAll = 0 draws the data gate itself.
    // Otherwise, unless the data gate attribute is set, only the Q to L
    // connecting line is drawn (for drawAll = 1 outside detail mode).
    protected void DrawDataGate(int drawAll,Graphics2D g)
    {
        DataGate dg = m_macrocell.RetDataGate();

        if (drawAll != 0 && !m_mcinfo.TestAttr(MCD_DATAGATE) )
        {
            if (drawAll == 1 && !Utils.RetMCDetail())
            {
                Point2D q,l;
                q = dg.RetQCon();
                l = dg.RetLCon();

             Line2D sline = new Line2D.Double(q.getX(),q.getY(),l.getX(),l.getY());
             g.draw(sline);
            }
        }
        else if (dg != null)
        {
              // Reached when drawAll is 0 or MCD_DATAGATE is set; a missing data gate then draws
              // nothing.
              dg.Draw(g);
              DrawString(dg.RetQCon(),"Q",RIGHT,0,false,false,g);
              DrawString(dg.RetLCon(),"L",LEFT,0,false,false,g);
              Point ce = dg.RetCECon();
              DrawString(ce,"CE",TOP,0,false,false,g);

              // The row numbers 1 and 2 stack the two caption words under the terminator
              // connector.
              DrawString(dg.RetTerminatorCon(),"Data Gate",MBOTTOM,1,false,false,g);
              DrawString(dg.RetTerminatorCon(),"Control",MBOTTOM,2,false,false,g);
        }
    }

    /**
     * Draws the input box captioned "AIM" and, to its left, a right-pointing arrow outline from x
     * 0 to the box's left edge labelled "Inputs".
     */
    protected void DrawInputBox(GeoRectangle rec,Graphics2D g)
    {
        if (rec == null || g == null) return;
        rec.Draw(g);
        int w = rec.WWidth();
        int h = rec.WHeight();
        int cX = rec.WLeft();
        // This is the vertical centre; top 100 and height 40 give (100 + 140) / 2 = 120.
        int cY = (rec.WTop() + (rec.WTop() + h))/2;
        Point text = new Point(cX + w/2,cY);
        DrawString(text,"AIM",CENTER,0,false,false,g);

        // Seven polyline points form the arrow: shaft from x 0 to two thirds of the box's left x,
        // head from there to the left edge at cY. With left 90, top 100, height 40: (0,107),
        // (60,107), (60,100), (90,120), (60,140), (60,133), (0,133), using integer division.
        int x[] = new int[7];
        int y[] = new int[7];
        x[0] = 0;  y[0] = cY - h/3;
        x[1] = cX*2/3; y[1] = y[0];
        x[2] = x[1]; y[2] = cY - h/2;
        x[3] = cX; y[3] = cY;
        x[4] = x[1] ; y[4] = cY +h/2;
        x[5] = x[1] ; y[5] = cY + h/3;
        x[6] = 0  ; y[6] = y[5];
        g.drawPolyline(x,y,7);

        // The "Inputs" label is centred halfway between x 0 and the arrow tip, at the arrow's
        // centre height.
        text.x = x[3]/2;
        text.y = y[3];
        DrawString(text,"Inputs",CENTER,0,false,false,g);
    }


    /**
     * Draws every possible connection of the macrocell regardless of configuration; paint calls it
     * in gray in detail mode before the configured paths are drawn over it in black. None of the
     * net lists is null-checked here.
     */
    public void DrawAll(Graphics2D g)
    {
        BufferNetList buf = m_macrocell.RetBuffer();
        RegisterNetList reg = m_macrocell.RetRegister();
        InputNetList inp = m_macrocell.RetInput();
        GlobalNetList glb   = m_macrocell.RetGlobal();
        TerminatorNetList term = m_macrocell.RetTerminators();
        MuxNetList muxes = m_macrocell.RetMuxes();
        ZiaNetList zia = m_macrocell.RetZia();
        m_chipinfo.RetDevice();

        // The register box and all pin letters are drawn unconditionally, unlike DrawRegister
        // where they depend on the flags.
        GeoRectangle rec = reg.RetBound();
        rec.Draw(g);

        GeoLine line = reg.RetLine(RegisterNetList.Q);
        DrawString(line.RetWLoc(0),"Q",LEFT,0,false,false,g);
        line = reg.RetLine(RegisterNetList.SET);
        DrawString(line.RetWLoc(0),"S",BOTTOM,0,false,false,g);
        line = reg.RetLine(RegisterNetList.RST);
        DrawString(line.RetWLoc(0),"R",TOP,0,false,false,g);
        line = reg.RetLine(RegisterNetList.CE);
        DrawString(line.RetWLoc(0),"CE",RIGHT,0,false,false,g);
        // The combined data label lists all three flop types, with the configured type first; with
        // neither T nor D set the L order is used.
        line = reg.RetLine(RegisterNetList.DT);
        if (m_mcinfo.TestAttr(MCD_TFLOP))
            DrawString(line.RetWLoc(0),"T/D/L",RIGHT,0,false,false,g);
        else if (m_mcinfo.TestAttr(MCD_DFLOP))
            DrawString(line.RetWLoc(0),"D/L/T",RIGHT,0,false,false,g);
        else
            DrawString(line.RetWLoc(0),"L/T/D",RIGHT,0,false,false,g);
        GeoTriangle tri = reg.RetTriangle(RegisterNetList.FOE_BUFFER);
        tri.Draw(g);
        tri = reg.RetTriangle(RegisterNetList.CLK_BUFFER);
        tri.Draw(g);

        line = buf.RetLine(BufferNetList.FOE);
        line.Draw(g);
        line = buf.RetLine(BufferNetList.FOE_INPUT);
        line.Draw(g);
 
        DrawInputBox(inp.RetBound(),g);
        DrawPinSymbol(UNIMPLEMENTED,g);
        // Clock mux: A input to the clock input line, C input to the local control term clock line
        // by an L-shaped corner, B input to the global clock line, output to the register clock
        // pin.
        GeoMux mux = muxes.RetMux(MuxNetList.CLKMUX);
        mux.Draw(g);
        Inv inv = m_macrocell.RetClkInv();
        inv.Draw(g);
        line = mux.RetCon(GeoMux.MUXA_IN);
        GeoLine line1 = inp.RetLine(InputNetList.CLK);
        DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
        // The corner takes the x of the local control term line's far end and the y of the mux C
        // input's far end.
        line = mux.RetCon(GeoMux.MUXC_IN);
        line1 = inp.RetLine(InputNetList.LCTCLK);
        Point  midpoint = new Point(line1.RetWLoc(1).x,line.RetWLoc(1).y);
        DrawLine(line1.RetWLoc(0),line1.RetWLoc(1),line.RetWLoc(1),midpoint,g);
        line = mux.RetCon(GeoMux.MUXB_IN);
        line1 = glb.RetLine(GlobalNetList.CLK);
        DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
        line = mux.RetCon(GeoMux.MUX_OUT);
        line1 = reg.RetLine(RegisterNetList.CLK);
        // The output join passes mux output end 1 twice, so it starts from that single point.
        DrawLine(line.RetWLoc(1),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
        DrawString(line.RetWLoc(0),"CLK",LEFT,0,false,false,g);
        line = inp.RetLine(InputNetList.BUF_CE);
        line1 = reg.RetLine(RegisterNetList.CE);
        DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
        mux = muxes.RetMux(MuxNetList.SETMUX);
        mux.Draw(g);
        line = mux.RetCon(GeoMux.MUXC_IN);
        line1 = inp.RetLine(InputNetList.LCTSET);
        midpoint = new Point(line1.RetWLoc(1).x,line.RetWLoc(1).y);
        DrawLine(line1.RetWLoc(0),line1.RetWLoc(1),line.RetWLoc(1),midpoint,g);
        line = mux.RetCon(GeoMux.MUXA_IN);
        line1 = inp.RetLine(InputNetList.SET);
        DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
        line = mux.RetCon(GeoMux.MUXB_IN);
        line1 = glb.RetLine(GlobalNetList.SET);
        DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
        line = mux.RetCon(GeoMux.MUX_OUT);
        // The set mux output segment is drawn directly and then passed to DrawLine again with the
        // register set line.
        g.drawLine(line.RetWLoc(0).x,line.RetWLoc(0).y,line.RetWLoc(1).x,line.RetWLoc(1).y);
        line1 = reg.RetLine(RegisterNetList.SET);
        DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
        DrawString(line.RetWLoc(0),"SET",LEFT,0,false,false,g);
        mux = muxes.RetMux(MuxNetList.TRSTMUX);
        mux.Draw(g);
        line = mux.RetCon(GeoMux.MUXC_IN);
        line1 = inp.RetLine(InputNetList.LCTTRST);
        midpoint = new Point(line1.RetWLoc(1).x,line.RetWLoc(1).y);
        DrawLine(line1.RetWLoc(0),line1.RetWLoc(1),line.RetWLoc(1),midpoint,g);
        line = mux.RetCon(GeoMux.MUXA_IN);
        line1 = inp.RetLine(InputNetList.TRST);
        midpoint = new Point(line1.RetWLoc(1).x,line.RetWLoc(1).y);
        DrawLine(line1.RetWLoc(0),line1.RetWLoc(1),line.RetWLoc(1),midpoint,g);
        line = mux.RetCon(GeoMux.MUXB_IN);
        line1 = glb.RetLine(GlobalNetList.TRST);
        DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
        line = mux.RetCon(GeoMux.MUX_OUT);
        line1 = reg.RetLine(RegisterNetList.TRST);
        DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
        DrawString(line.RetWLoc(0),"OE",LEFT,0,false,false,g);
        mux = muxes.RetMux(MuxNetList.RSTMUX);
        mux.Draw(g);
        line = mux.RetCon(GeoMux.MUXC_IN);
        line1 = inp.RetLine(InputNetList.LCTRST);
        midpoint = new Point(line1.RetWLoc(1).x,line.RetWLoc(1).y);
        DrawLine(line1.RetWLoc(0),line1.RetWLoc(1),line.RetWLoc(1),midpoint,g);
        line = mux.RetCon(GeoMux.MUXA_IN);
        line1 = inp.RetLine(InputNetList.RST);
        midpoint = new Point(line1.RetWLoc(1).x,line.RetWLoc(1).y);
        DrawLine(line1.RetWLoc(0),line1.RetWLoc(1),line.RetWLoc(1),midpoint,g);
        line = mux.RetCon(GeoMux.MUXB_IN);
        line1 = glb.RetLine(GlobalNetList.RST);
        DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
        line = mux.RetCon(GeoMux.MUX_OUT);
        line1 = reg.RetLine(RegisterNetList.RST);
        DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
        DrawString(line.RetWLoc(0),"RST",LEFT,0,false,false,g);

        // Only the Q mux B input, from the register Q line, is wired here; its A input from the
        // VFM side is drawn by DrawZia below.
        mux = muxes.RetMux(MuxNetList.QMUX);
        mux.Draw(g);
        line = mux.RetCon(GeoMux.MUXB_IN);
        line1 = reg.RetLine(RegisterNetList.Q);
        DrawLine(line.RetWLoc(0),line.RetWLoc(1),line1.RetWLoc(0),line1.RetWLoc(1),g);
        line = mux.RetCon(GeoMux.MUX_OUT);
        line.Draw(g);

        line = reg.RetLine(RegisterNetList.DT);
        line.Draw(g);

        // drawall true draws every ZIA, VFM and pin routing block, including both data-gate and
        // direct pin routes being chosen by hasDataGate.
        DrawZia(g,muxes,zia,true);

        line = reg.RetLine(RegisterNetList.FOE);
        g.drawLine(line.RetWLoc(0).x,line.RetWLoc(0).y,line.RetWLoc(1).x,line.RetWLoc(1).y);

        // All four terminators are drawn, since every global input is shown connected in this
        // view.
        term.Draw(TerminatorNetList.CLKTERM,g);
        term.Draw(TerminatorNetList.SETTERM,g);
        term.Draw(TerminatorNetList.TRSTTERM,g);
        term.Draw(TerminatorNetList.RSTTERM,g);

        DrawGlobalBox(g);
        DrawLCT(true,g);
        // Mode 0 forces both product-term lines and the XOR.
        DrawXor(0,g);
        DualEdge de = m_macrocell.RetDualEdge();
        if (de != null)
            de.Draw(g);

       // Mode 0 draws the full data gate with its labels, on devices that have one.
       if (m_chipinfo.hasDataGate())
           DrawDataGate(0,g);
    }


    /**
     * Repaints the macrocell: an optional gray layer of every possible path, then a black layer of
     * the configured paths, between the inherited font and colour set and restore calls.
     */
    public void paint(Graphics oldg)
    {
        Graphics2D g = (Graphics2D) oldg;

        // Without a macrocell net list there is nothing to draw, and the font and colour are left
        // untouched.
        if (m_macrocell == null) return;
        // The instance name must be read before drawing, since the CE, CLK, SET, RST and TRST
        // labels append suffixes to it.
        m_mcname = m_mcinfo.RetMCInstanceName();
        SetFont(g);
        SetColor(g);

        g.setPaint(Color.gray);

        // Detail mode shows every possible path in gray as background for the configured ones.
        if (Utils.RetMCDetail())
        {
            DrawAll(g);
        }
        // Black is set after the gray layer so the configured paths drawn next stand out over it.
        g.setPaint(Color.black);
        m_tips.removeAllElements();
        DrawRegister(g);

        // Colour and font are restored in the reverse order of SetFont and SetColor above.
        RestoreColor(g);
        RestoreFont(g);
    }
}
