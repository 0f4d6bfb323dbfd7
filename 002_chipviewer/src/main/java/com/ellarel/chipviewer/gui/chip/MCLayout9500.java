/*
 * Draws the schematic view of one macrocell onto a Graphics2D, using the geometry held in the
 * macrocell netlist and the attribute flags of the cell description in m_mcinfo. paint is the
 * entry point. It sets the instance name, may first lay down the full gray template through
 * DrawAll, then draws the cell's configured paths in black. That overlay goes through DrawRegister
 * when the cell is a T or D flop and through DrawBuffer otherwise. Those two call the per-pin
 * routines (Q, D/T, CE, CLK, SET, RST, TRST), the import and export arrows, the feedback paths and
 * the XOR inputs, and each routine picks a mux input branch from the attribute flags. All routines
 * read state inherited from MCLayout, and m_mcname is current only after paint has set it.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.GeoTriangle;
import com.ellarel.chipviewer.geometry.geo.XorSymbol;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.macrocell.BufferNetList;
import com.ellarel.chipviewer.netlist.macrocell.FeedbackNetList;
import com.ellarel.chipviewer.netlist.macrocell.GlobalNetList;
import com.ellarel.chipviewer.netlist.macrocell.InputNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.netlist.macrocell.MuxNetList;
import com.ellarel.chipviewer.netlist.macrocell.RegisterNetList;
import com.ellarel.chipviewer.netlist.macrocell.TerminatorNetList;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JLayeredPane;

/**
 * Subclass of MCLayout that supplies the drawing for this cell layout; every field it reads
 * (m_macrocell, m_mcinfo, m_chipinfo, m_mc, m_mcname, m_tips) is inherited.
 */
public class MCLayout9500 extends MCLayout
{
    /**
     * Hands all arguments to MCLayout unchanged; this class adds no fields of its own.
     */
    public MCLayout9500(Component my_parent, ChipNetList chipinfo,
                        MacroCellNetList macrocell,
                        JLayeredPane desktop,
                        int fb, int mc)
    {
        super(my_parent, chipinfo, macrocell, desktop, fb, mc);
    }
    /**
     * Draws the register's Q pin and its route through the Q mux. With MCD_PTAQMUX set, mux input
     * A is routed to the Q pin line and a wire runs from the pin to the far end of the XOR output.
     * Otherwise, for a T or D flop, the Q label is drawn and input B is routed to the pin. With
     * neither attribute the mux stays undrawn. The reg line is drawn before the mux list is
     * checked, so a missing mux list still leaves the Q line on screen.
     */
    protected void DrawQ(GeoLine reg, Graphics2D g)
    {
        if( reg == null ) return;
        if( g == null) return;
        reg.Draw(g);
        Point reg0 = reg.RetWLoc(0);
        Point reg1 = reg.RetWLoc(1);
        
        MuxNetList muxes = m_macrocell.RetMuxes();
	if( muxes == null ) return;
	GeoMux mux = muxes.RetMux(MuxNetList.QMUX);
        if( m_mcinfo.TestAttr(MCD_PTAQMUX) )
        {
            mux.Draw(g);
            GeoLine line = mux.RetCon(GeoMux.MUXA_IN);
            DrawLine(line.RetWLoc(1), line.RetWLoc(0),
                     reg0, reg1, g);
            
            // The wire from the Q pin to end 1 of the XOR output uses g.drawLine directly, so it
            // is a single straight segment rather than a DrawLine route.
            line = m_macrocell.RetVFMout();
            g.drawLine(reg0.x, reg0.y, line.RetWLoc(1).x, line.RetWLoc(1).y);
            line = mux.RetCon(GeoMux.MUX_OUT);
            line.Draw(g);
        }
        else if( m_mcinfo.TestAttr(MCD_TFLOP) ||
                 m_mcinfo.TestAttr(MCD_DFLOP))
        {
            DrawString(reg0, "Q", LEFT, 0, false, false, g);
            mux.Draw(g);
            GeoLine muxline = mux.RetCon(GeoMux.MUXB_IN);
            Point muxb1 = muxline.RetWLoc(0);
            Point muxb2 = muxline.RetWLoc(1);
            DrawLine(reg0, reg1, muxb2, muxb1, g);
            muxline = mux.RetCon(GeoMux.MUX_OUT);
            muxline.Draw(g);
        }
        // The output buffer's output and enable lines depend only on MCD_QOUTPAD, independent of
        // the mux branch above, so a pad can appear even when no Q mux was drawn.
        if( m_mcinfo.TestAttr(MCD_QOUTPAD) )
        {
            BufferNetList buf = m_macrocell.RetBuffer();
            GeoLine line = buf.RetLine(BufferNetList.BUF_OUT);
            line.Draw(g);
            line = buf.RetLine(BufferNetList.FOE);
            line.Draw(g);
        }
    }

    /**
     * Links the XOR output to the register's data pin and labels the pin T when MCD_TFLOP is set,
     * D otherwise. With buffer true the wiring and pin label are skipped and only the instance
     * name is written. The name label reads m_mcname, so paint must have set it first.
     */
    protected void DrawDT(GeoLine reg, GeoLine inp, boolean buffer, Graphics2D g)
    {
        if (reg == null) return;
        if (inp == null) return;
        Point reg0 = reg.RetWLoc(0);
        Point reg1 = reg.RetWLoc(1);
	if( !buffer )
	{
            GeoLine xoroutline = m_macrocell.RetVFMout();
            Point xorout1 = xoroutline.RetWLoc(0);
            Point xorout2 = xoroutline.RetWLoc(1);
            DrawLine(xorout1, xorout2, reg1, reg0, g);
            
            if( m_mcinfo.TestAttr(MCD_TFLOP) )
                DrawString(reg0, "T", RIGHT, 0, false, false, g);
            else
                DrawString(reg0, "D", RIGHT, 0, false, false, g);
        }

        DrawString(reg0, m_mcname, TOP_LEFT, 1, false, false, g);
    }	// DrawDT
    /**
     * Draws the clock-enable pin only when MCD_PTACE is set. It labels the register pin CE, links
     * it to the input box's BUF_CE line and writes the instance name with a .CE suffix, so an
     * instance named MC5 is labelled MC5.CE.
     */
    protected void DrawCE(GeoLine reg, GeoLine inp, Graphics2D g)
    {
        if (reg == null) return;
        if (inp == null) return;
	if( m_mcinfo.TestAttr(MCD_PTACE) )
	{
            Point reg0 = reg.RetWLoc(0);
            Point reg1 = reg.RetWLoc(1);
            DrawString(reg0, "CE", RIGHT, 0, false, false, g);

            
            Point inp0 = inp.RetWLoc(0);
            Point inp1 = inp.RetWLoc(1);
            DrawLine(reg0, reg1, inp0, inp1, g);
            DrawString(reg0, m_mcname + ".CE", TOP_LEFT, 0, false, false, g);
        }
    }
    /**
     * Draws the clock buffer triangle and the clock mux, whose output feeds the register clock.
     * With MCD_PTACLK, input A is routed from the input box's CLK line and labelled with the .CLKF
     * suffix. With MCD_GLOBCLK, input B is routed from the global CLK line, and the global box,
     * the clock terminator and any known global pin name are added. With neither flag only the
     * triangle appears. A null line or mux list returns before the triangle is drawn.
     */
    protected void DrawCLK(GeoTriangle tri, GeoLine reg,
                           GeoLine inp, GeoLine glb, Graphics2D g)
    {
	if( reg == null ) return;
	if( inp == null ) return;
	if( glb == null ) return;
	MuxNetList muxes = m_macrocell.RetMuxes();
	if( muxes == null ) return;

        DrawTriangle(tri, g);

        Point reg0 = reg.RetWLoc(0);
        Point reg1 = reg.RetWLoc(1);
        
	GeoMux mux = muxes.RetMux(MuxNetList.CLKMUX);
        GeoLine muxout = mux.RetCon(GeoMux.MUX_OUT);
        Point muxPinPoint1 = muxout.RetWLoc(0);
        Point muxPinPoint2 = muxout.RetWLoc(1);

	if( m_mcinfo.TestAttr(MCD_PTACLK) )
	{
            mux.Draw(g);
            DrawLine(muxPinPoint1, muxPinPoint2, reg0, reg1, g);
            DrawString(muxPinPoint1, "CLK", LEFT, 0, false, false, g);
            DrawString(muxPinPoint1, m_mcname + ".CLKF", RIGHT, 1, false, false, g);
            
            GeoLine muxain = mux.RetCon(GeoMux.MUXA_IN);
            muxPinPoint1 = muxain.RetWLoc(0);
            muxPinPoint2 = muxain.RetWLoc(1);
            // Corner point at the input line's end 1 x and the mux pin's y, so the route from the
            // input box turns once before reaching mux input A; an input end at (40,120) and a mux
            // pin at (90,100) give a corner at (40,100).
            Point midpoint = new Point(inp.RetWLoc(1).x, muxPinPoint2.y);
            DrawLine(inp.RetWLoc(0), inp.RetWLoc(1),
                     muxPinPoint2, midpoint, g);
	}
	else if( m_mcinfo.TestAttr(MCD_GLOBCLK) )
	{
            DrawGlobalBox(g);
            mux.Draw(g);
            DrawLine(muxPinPoint1, muxPinPoint2, reg0, reg1, g);
            DrawString(muxPinPoint1, "CLK",
                       LEFT, 0, false, false, g);
            
            GeoLine muxbin = mux.RetCon(GeoMux.MUXB_IN);
            muxPinPoint1 = muxbin.RetWLoc(0);
            muxPinPoint2 = muxbin.RetWLoc(1);

            DrawLine(muxPinPoint1, muxPinPoint2,
                     glb.RetWLoc(0), glb.RetWLoc(1),
                     g);
            
            TerminatorNetList term = m_macrocell.RetTerminators();
            term.Draw(TerminatorNetList.CLKTERM, g);

            // When RetGlobals returns null for the clock, the pin name label is skipped and the
            // rest of the global wiring still shows.
            String pinName = m_mcinfo.RetGlobals(MCD_SIGNAME_GLOB_CLK);
            if( pinName != null )
                DrawString(glb.RetWLoc(0), pinName, RIGHT, 0,false, false,g);
        }
    }

    /**
     * Same pattern as DrawCLK for the set pin, using the SET mux, MCD_PTASET or MCD_GLOBSET, and
     * the SET terminator. The S label at BOTTOM is drawn only inside a branch, so a cell with
     * neither flag shows no set wiring or label at all.
     */
    protected void DrawSET(GeoLine reg, GeoLine inp,
                           GeoLine glb, Graphics2D g)
    {
	if( reg == null ) return;
        if (inp == null) return;
        if (glb == null) return;
	MuxNetList muxes = m_macrocell.RetMuxes();
	if( muxes == null ) return;

        Point reg0 = reg.RetWLoc(0);
        Point reg1 = reg.RetWLoc(1);

	GeoMux mux = muxes.RetMux(MuxNetList.SETMUX);
        GeoLine muxout = mux.RetCon(GeoMux.MUX_OUT);
        Point muxPinPoint1 = muxout.RetWLoc(0);
        Point muxPinPoint2 = muxout.RetWLoc(1);
	if( m_mcinfo.TestAttr(MCD_PTASET) )
	{
            DrawString(reg0, "S", BOTTOM, 0, false, false, g);
            mux.Draw(g);
            DrawLine(muxPinPoint1, muxPinPoint2, reg0, reg1, g);
				
            DrawString(muxPinPoint1, "SET",
                       LEFT, 0, false, false, g);

            DrawString(muxout.RetWLoc(0), m_mcname + ".SETF", TOP_RIGHT, 1,
                       false, false, g);
            
            GeoLine muxain = mux.RetCon(GeoMux.MUXA_IN);
            muxPinPoint1 = muxain.RetWLoc(0);
            muxPinPoint2 = muxain.RetWLoc(1);
            Point midpoint = new Point(inp.RetWLoc(1).x, muxPinPoint2.y);
            DrawLine(inp.RetWLoc(0), inp.RetWLoc(1),
                     muxPinPoint2, midpoint, g);
	}
	else if( m_mcinfo.TestAttr(MCD_GLOBSET) )
	{
            DrawString(reg0, "S", BOTTOM, 0, false, false, g);
            DrawGlobalBox(g);
            mux.Draw(g);
            DrawLine(muxPinPoint1, muxPinPoint2, reg0, reg1, g);

            DrawString(muxPinPoint1, "SET",
                       LEFT, 0, false, false, g);
            
            GeoLine muxbin = mux.RetCon(GeoMux.MUXB_IN);
            muxPinPoint1 = muxbin.RetWLoc(0);
            muxPinPoint2 = muxbin.RetWLoc(1);
            // Here the mux B input points go to DrawLine as end 1 then end 0, whereas the CLK and
            // RST global branches pass end 0 first.
            DrawLine(muxPinPoint2, muxPinPoint1,
                     glb.RetWLoc(0), glb.RetWLoc(1),
                     g);
            
            TerminatorNetList term = m_macrocell.RetTerminators();
            term.Draw(TerminatorNetList.SETTERM, g);
            String pinName = m_mcinfo.RetGlobals(MCD_SIGNAME_GLOB_SET);
            if( pinName != null )
                DrawString(glb.RetWLoc(0), pinName, RIGHT, 0, false, false,g);
        }

    }
    /**
     * Reset counterpart of DrawSET. It uses the R label at TOP, the RST mux and MCD_PTARST or
     * MCD_GLOBRST. It adds the .RSTF name beside the mux output in the product-term case and the
     * RST terminator in the global case.
     */
    protected void DrawRST(GeoLine reg, GeoLine inp,
                           GeoLine glb, Graphics2D g)
    {
        if (reg == null) return;
        if (inp == null) return;
        if (glb == null) return;
	MuxNetList muxes = m_macrocell.RetMuxes();
	if( muxes == null ) return;

        Point reg0 = reg.RetWLoc(0);
        Point reg1 = reg.RetWLoc(1);
        
	GeoMux mux = muxes.RetMux(MuxNetList.RSTMUX);
        GeoLine muxout = mux.RetCon(GeoMux.MUX_OUT);
        Point muxPinPoint1 = muxout.RetWLoc(0);
        Point muxPinPoint2 = muxout.RetWLoc(1);
        if( m_mcinfo.TestAttr(MCD_PTARST) )
	{
            DrawString(reg0, "R", TOP, 0, false, false, g);
            mux.Draw(g);
            DrawLine(muxPinPoint1, muxPinPoint2, reg0, reg1, g);
            DrawString(muxPinPoint1, "RST",
                       LEFT, 0, false, false, g);
				 
            DrawString(muxPinPoint1, m_mcname + ".RSTF", RIGHT, 0, false, false, g);
            
            GeoLine muxain = mux.RetCon(GeoMux.MUXA_IN);
            muxPinPoint1 = muxain.RetWLoc(0);
            muxPinPoint2 = muxain.RetWLoc(1);
            Point midpoint = new Point(inp.RetWLoc(1).x, muxPinPoint2.y);
            DrawLine(inp.RetWLoc(0), inp.RetWLoc(1), muxPinPoint2, midpoint, g);
	}
	else if( m_mcinfo.TestAttr(MCD_GLOBRST))
	{
            DrawString(reg0, "R", TOP, 0, false, false, g);

            DrawGlobalBox(g);
            mux.Draw(g);
            DrawLine(muxPinPoint1, muxPinPoint2, reg0, reg1, g);

            DrawString(muxPinPoint1, "RST",
                       LEFT, 0, false, false, g);
                
            GeoLine muxbin = mux.RetCon(GeoMux.MUXB_IN);
            muxPinPoint1 = muxbin.RetWLoc(0);
            muxPinPoint2 = muxbin.RetWLoc(1);
            DrawLine(muxPinPoint1, muxPinPoint2,
                     glb.RetWLoc(0), glb.RetWLoc(1),
                     g);
            TerminatorNetList term = m_macrocell.RetTerminators();
            term.Draw(TerminatorNetList.RSTTERM, g);
            String pinName = m_mcinfo.RetGlobals(MCD_SIGNAME_GLOB_RST);
            if( pinName != null )
                DrawString(glb.RetWLoc(0), pinName, RIGHT, 0,false, false,g);
	}
    }
    /**
     * Draws the output-enable path. With MCD_PTAOE or MCD_GLOBOE it draws the enable buffer, the
     * TRST mux and its link to the register's TRST pin, routing input A from the input box or
     * input B from the global TRST line. If only MCD_QOUTPAD is set, just the enable buffer is
     * drawn. Unlike the other pin routines, this one also returns early on a null Graphics2D.
     */
    protected void DrawTRST(GeoTriangle tri, GeoLine reg, GeoLine inp,
                            GeoLine glb, GeoLine foe, Graphics2D g)
    {
        if (reg == null) return;
        if (inp == null) return;
        if (glb == null) return;
        if (g == null) return;
	MuxNetList muxes = m_macrocell.RetMuxes();
	if( muxes == null )
	return;

        Point reg0 = reg.RetWLoc(0);
        Point reg1 = reg.RetWLoc(1);

        GeoMux mux = muxes.RetMux(MuxNetList.TRSTMUX);
        GeoLine muxout = mux.RetCon(GeoMux.MUX_OUT);
        Point muxPinPoint1 = muxout.RetWLoc(0);
        Point muxPinPoint2 = muxout.RetWLoc(1);

        if( m_mcinfo.TestAttr(MCD_PTAOE) ) 
	{
            DrawTRSTBuffer(tri, foe, g);
            
            mux.Draw(g);
            DrawLine(muxPinPoint1, muxPinPoint2, reg0, reg1, g);
            DrawString(muxPinPoint1, "OE", LEFT, 0, false, false, g);
            
            GeoLine muxain = mux.RetCon(GeoMux.MUXA_IN);
            muxPinPoint1 = muxain.RetWLoc(0);
            muxPinPoint2 = muxain.RetWLoc(1);
            Point midpoint = new Point(inp.RetWLoc(1).x, muxPinPoint2.y);
            DrawLine(inp.RetWLoc(0), inp.RetWLoc(1), muxPinPoint2, midpoint, g);
            DrawString(muxout.RetWLoc(0), m_mcname + ".TRST", TOP_RIGHT, 0, false, false, g);
        }
        else if( m_mcinfo.TestAttr(MCD_GLOBOE) )
	{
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
            DrawString(glb.RetWLoc(0), pinName, RIGHT, 0,false, false,g);
				
            // The global-enable case also joins the Q mux output to the output buffer and draws
            // the buffer's FOE line, work that the product-term branch leaves to DrawQ's
            // MCD_QOUTPAD check.
            mux = muxes.RetMux(MuxNetList.QMUX);
            muxout = mux.RetCon(GeoMux.MUX_OUT);
            BufferNetList bufnet = m_macrocell.RetBuffer();
            
            GeoLine bufinput = bufnet.RetLine(BufferNetList.BUF_OUT);
            DrawLine(muxout.RetWLoc(0), muxout.RetWLoc(1),
                     bufinput.RetWLoc(0), bufinput.RetWLoc(1),
                     g);
            
            bufinput = bufnet.RetLine(BufferNetList.FOE);
            g.drawLine(bufinput.RetWLoc(0).x, bufinput.RetWLoc(0).y, bufinput.RetWLoc(1).x, bufinput.RetWLoc(1).y);
        }
        else if( !m_mcinfo.TestAttr(MCD_GLOBOE) &&
                 !m_mcinfo.TestAttr(MCD_PTAOE) &&
                 m_mcinfo.TestAttr(MCD_QOUTPAD) )
	{
            DrawTRSTBuffer(tri, foe,g);
        }
    }
    /**
     * Draws one arrow and one label per row of RetImports. Each row holds a function block index
     * at [0] and a macrocell index at [1], both zero-based, so every row needs at least two
     * entries. Sources with a lower macrocell index than this cell use the IMPORT_UP lines with
     * TOP orientation, and all others use IMPORT_DOWN with BOTTOM. A null table draws nothing.
     */
    protected void DrawIMPORT(InputNetList inp, GlobalNetList glb, Graphics2D g)
    {
        int[][] imports = m_mcinfo.RetImports();
        if( imports == null ) return;
        for(int j = 0; j < imports.length; j++)
	{
            int fb = imports[j][0];
            int mc = imports[j][1];
            boolean up = false;
            // Indices 0 and 17 reverse the plain comparison below. With m_mc 0 and mc 17, 17 < 0
            // would give down, but this case gives up; with m_mc 17 and mc 0, 0 < 17 would give
            // up, but this case gives down.
            if( mc == 17 && m_mc == 0 )
                up = true;
            else if( mc == 0 && m_mc == 17)
                up = false;
            else
            {
                // Equal indices fall through as down: mc 3 against m_mc 5 gives up, and mc 5
                // against m_mc 5 gives down.
                if( mc < m_mc )
                    up = true;
            }
                
            GeoLine geo1, geo2;
            int oriented;
            if( up )
            {
                geo1 = inp.RetLine(InputNetList.IMPORT_UP);
                geo2 = glb.RetLine(GlobalNetList.IMPORT_UP);
                oriented = TOP;
            }
            else
            {
                geo1 = inp.RetLine(InputNetList.IMPORT_DOWN);
                geo2 = glb.RetLine(GlobalNetList.IMPORT_DOWN);
                oriented = BOTTOM;
            }
            DrawLine(geo1.RetWLoc(0), geo1.RetWLoc(1),
                     geo2.RetWLoc(0), geo2.RetWLoc(1), g);
            // The label is one-based, so a row {2, 17} prints FB3_18.
            DrawString(geo2.RetWLoc(0), "FB" + (fb+1) + "_" +(mc+1), oriented, 0, true, false, g);
            // Import arrows sit at the start of the input-side line with the flag true, whereas
            // DrawEXPORT puts its arrow at the global-side line start with the flag false.
            DrawArrow(geo1.RetWLoc(0), oriented, true, g);
	}
    }

    /**
     * Mirrors DrawIMPORT for the rows of RetExports, using the EXPORT_UP and EXPORT_DOWN lines
     * with the same up/down rule and the same 0/17 reversal.
     */
    private void DrawEXPORT(InputNetList inp, GlobalNetList glb, Graphics2D g)
    {
        int[][] exports = m_mcinfo.RetExports();
        if( exports == null ) return;
        for(int j = 0; j < exports.length; j++)
	{
            int fb = exports[j][0];
            int mc = exports[j][1];
            boolean up = false;
            if( mc == 17 && m_mc == 0 )
                up = true;
            else if( mc == 0 && m_mc == 17)
                up = false;
            else
            {
                if( mc < m_mc )
                    up = true;
            }
            GeoLine geo1, geo2;
            int oriented;
            if( up )
            {
                geo1 = inp.RetLine(InputNetList.EXPORT_UP);
                geo2 = glb.RetLine(GlobalNetList.EXPORT_UP);
                oriented = TOP;
            }
            else
            {
                geo1 = inp.RetLine(InputNetList.EXPORT_DOWN);
                geo2 = glb.RetLine(GlobalNetList.EXPORT_DOWN);
                oriented = BOTTOM;
            }
            DrawLine(geo1.RetWLoc(0), geo1.RetWLoc(1),
                     geo2.RetWLoc(0), geo2.RetWLoc(1), g);
            DrawString(geo2.RetWLoc(0), "FB" + (fb+1) + "_" +(mc+1), oriented, 0, true, false, g);
            DrawArrow(geo2.RetWLoc(0), oriented, false, g);
        }
    }

    /**
     * When MCD_LOCALFDBK is set, wires the Q mux output back along the first feedback line. It
     * puts a LEFT-oriented arrow at the line's start and writes Local and Feedback on two rows at
     * its far end.
     */
    private void DrawLocalFeedback(Graphics2D g)
    {
	if( m_mcinfo.TestAttr(MCD_LOCALFDBK) )
	{
            MuxNetList muxes = m_macrocell.RetMuxes();
            if( muxes == null ) return;
            GeoMux mux = muxes.RetMux(MuxNetList.QMUX);
            GeoLine muxline = mux.RetCon(GeoMux.MUX_OUT);
            FeedbackNetList feedback = m_macrocell.RetFeedback();
            GeoLine fdbk1 = feedback.RetLine(FeedbackNetList.FDBK1);
            feedback.RetLine(FeedbackNetList.FDBK2);
            DrawLine(fdbk1.RetWLoc(0), fdbk1.RetWLoc(1), fdbk1.RetWLoc(1), muxline.RetWLoc(1), g);
            DrawArrow(fdbk1.RetWLoc(0), LEFT, true, g);
            DrawString(fdbk1.RetWLoc(1), "Local",
                       RIGHT, 0, false, false, g);
            DrawString(fdbk1.RetWLoc(1), "Feedback",
                       RIGHT_DOWN, 1, false, false, g);									
        }
    }	// DrawLocalFeedback


    /**
     * For MCD_UIMFDBK, draws along the same FDBK1 line but with the Q mux output end as the third
     * point, and labels the start Fast Connect / Switch Matrix. Both feedback routines use FDBK1,
     * so with both flags set they draw over the same line.
     */
    private void DrawUIMFeedback(Graphics2D g)
    {
	if( m_mcinfo.TestAttr(MCD_UIMFDBK) )
	{
            MuxNetList muxes = m_macrocell.RetMuxes();
            if( muxes == null ) return;
            GeoMux mux = muxes.RetMux(MuxNetList.QMUX);
            GeoLine muxline = mux.RetCon(GeoMux.MUX_OUT);
            FeedbackNetList feedback = m_macrocell.RetFeedback();
            GeoLine fdbk1 = feedback.RetLine(FeedbackNetList.FDBK1);
            DrawLine(fdbk1.RetWLoc(0), fdbk1.RetWLoc(1), muxline.RetWLoc(1), fdbk1.RetWLoc(1), g);
            DrawArrow(fdbk1.RetWLoc(0), LEFT, true, g);
            DrawString(fdbk1.RetWLoc(0), "Fast Connect",
                       LEFT_UP, 1, false, true, g);
            DrawString(fdbk1.RetWLoc(0), "Switch Matrix",
                       LEFT, 0, false, true, g);									
        }
    }	// DrawUIMFeedback

    /**
     * Draws the global control rectangle and its two-row Global Controls label anchored at corner
     * 2. Each global branch of DrawCLK, DrawSET, DrawRST and DrawTRST calls it, so it can be drawn
     * several times in one paint.
     */
    protected void DrawGlobalBox(Graphics2D g)
    {
        GlobalNetList glb = m_macrocell.RetGlobal();
        GeoRectangle rec = glb.RetGlobalLabel();
        rec.Draw(g);
        DrawString(rec.RetWLoc(2), "Global", LEFT_UP, 1, false, false, g);
        DrawString(rec.RetWLoc(2), "Controls", LEFT, 0, false, false, g);
    }

    /**
     * Draws a register cell's active wiring in this order: the register box, input box and Q path,
     * the pin symbol when MCD_QOUTPAD is set, and the data, enable, clock, set, reset and
     * output-enable pins. It then adds the import and export arrows, the feedback paths and the
     * attribute-selected XOR inputs. It returns before drawing if any netlist part, the graphics
     * or the register bound is null.
     */
    protected void DrawRegister(Graphics2D g)
    {
        RegisterNetList reg = m_macrocell.RetRegister();
        InputNetList inp = m_macrocell.RetInput();
        GlobalNetList glb = m_macrocell.RetGlobal();
        m_macrocell.RetBuffer();
        
        if( reg == null ) return;
        if( inp == null ) return;
        if( glb == null ) return;
	if( g == null ) return;

        GeoRectangle rec = reg.RetBound();
        if( rec == null ) return;
        rec.Draw(g);
        
        DrawInputBox(inp.RetBound(), g);
        GeoLine line = reg.RetLine(RegisterNetList.Q);
        DrawQ(line, g);
        if( m_mcinfo.TestAttr(MCD_QOUTPAD) )
            DrawPinSymbol(IMPLEMENTED, g);
        DrawDT(reg.RetLine(RegisterNetList.DT), inp.RetLine(InputNetList.DT), false, g);
        DrawCE(reg.RetLine(RegisterNetList.CE), inp.RetLine(InputNetList.BUF_CE), g);

        DrawCLK(reg.RetTriangle(RegisterNetList.CLK_BUFFER), reg.RetLine(RegisterNetList.CLK),
                inp.RetLine(InputNetList.CLK), glb.RetLine(GlobalNetList.CLK), g);

        DrawSET(reg.RetLine(RegisterNetList.SET), inp.RetLine(InputNetList.SET),
                glb.RetLine(GlobalNetList.SET), g);

        DrawRST(reg.RetLine(RegisterNetList.RST), inp.RetLine(InputNetList.RST),
                glb.RetLine(GlobalNetList.RST), g);

        DrawTRST(reg.RetTriangle(RegisterNetList.FOE_BUFFER), reg.RetLine(RegisterNetList.TRST),
        	 inp.RetLine(InputNetList.TRST), glb.RetLine(GlobalNetList.TRST),
                 reg.RetLine(RegisterNetList.FOE), g);
        DrawIMPORT(inp, glb, g);
        DrawEXPORT(inp, glb, g);
        DrawLocalFeedback(g);
        DrawUIMFeedback(g);
        // Argument 1 limits the XOR inputs to those enabled by MCD_PTAD1 and MCD_PTAD2.
        DrawXor(1, g);
    }	// DrawRegister()
    
    /**
     * Draws a cell that is not a T or D flop. The output-enable, pin symbol, feedback, Q mux and
     * XOR parts appear only when MCD_PTAD1 or MCD_PTAD2 is set, while the import and export arrows
     * are drawn regardless. Here the Q path is traced from the input box's QMUXA line instead of
     * the register's Q pin.
     */
    protected void DrawBuffer(Graphics2D g)
    {
        BufferNetList buf = m_macrocell.RetBuffer();
        InputNetList inp = m_macrocell.RetInput();

        GlobalNetList glb = m_macrocell.RetGlobal();
        MuxNetList muxes = m_macrocell.RetMuxes();
        RegisterNetList reg = m_macrocell.RetRegister();
        if( buf == null ) return;
        if( inp == null ) return;
        if( glb == null ) return;
	if( g == null ) return;
	if( reg == null ) return;
	if( muxes == null ) return;
        
        DrawInputBox(inp.RetBound(), g);
        if( m_mcinfo.TestAttr(MCD_PTAD1) ||
            m_mcinfo.TestAttr(MCD_PTAD2) )
        {
            DrawTRST(reg.RetTriangle(RegisterNetList.FOE_BUFFER), reg.RetLine(RegisterNetList.TRST),
                     inp.RetLine(InputNetList.TRST), glb.RetLine(GlobalNetList.TRST),
                     reg.RetLine(RegisterNetList.FOE), g);
            
	    if( m_mcinfo.TestAttr(MCD_QOUTPAD) )
                DrawPinSymbol(IMPLEMENTED, g);
			
            DrawLocalFeedback(g);
	    DrawUIMFeedback(g);
            GeoLine line = inp.RetLine(InputNetList.QMUXA);
            DrawQ(line, g);
            DrawXor(1, g);
        }
        DrawIMPORT( inp, glb, g);
        DrawEXPORT( inp, glb, g);
    }
    // draw == 0 draws both XOR inputs regardless of the cell attributes
    protected void DrawXor(int draw, Graphics2D g)
    {
        boolean drawXor = false;
	if( m_mcinfo.TestAttr(MCD_PTAD1) || draw == 0 )
	{
            GeoLine line = m_macrocell.RetD1();
            line.Draw(g);
            drawXor= true;
        }

        if( m_mcinfo.TestAttr(MCD_PTAD2) || draw == 0 )
	{
            GeoLine line = m_macrocell.RetD2();
            line.Draw(g);
            drawXor= true;
        }
        // The XOR symbol and its output are drawn only if an input was drawn, so with draw 1 and
        // neither MCD_PTAD1 nor MCD_PTAD2 no XOR appears.
        if( drawXor )
        {
            XorSymbol xor = m_macrocell.RetXor();
            xor.Draw(g);
            GeoLine line = m_macrocell.RetVFMout();
            line.Draw(g);
        }
    }
    /**
     * Lays down the full template of the cell regardless of its attributes. It draws both XOR
     * inputs, the register with its pin labels, the buffers, the pin symbol marked unimplemented,
     * and every mux with both inputs routed. It then adds all terminators, the global box and both
     * feedback labels. paint draws this in gray beneath the black active wiring. No null checks
     * are made here, so every netlist part and the device must be present.
     */
    public void DrawAll(Graphics2D g)
    {
        BufferNetList buf = m_macrocell.RetBuffer();
        RegisterNetList reg = m_macrocell.RetRegister();
        InputNetList inp = m_macrocell.RetInput();
        GlobalNetList glb = m_macrocell.RetGlobal();
        TerminatorNetList term = m_macrocell.RetTerminators();
        MuxNetList muxes = m_macrocell.RetMuxes();
        DeviceStat device = m_chipinfo.RetDevice();
	DrawXor(0, g);
	GeoRectangle rec = reg.RetBound();
        
	rec.Draw(g);
        GeoLine line = reg.RetLine(RegisterNetList.Q);
        DrawString(line.RetWLoc(0), "Q", LEFT, 0, false, false, g);
	line = reg.RetLine(RegisterNetList.SET);
	DrawString(line.RetWLoc(0), "S", BOTTOM, 0, false, false, g);
	
	line = reg.RetLine(RegisterNetList.RST);
	DrawString(line.RetWLoc(0), "R", TOP, 0, false, false, g);
		
	// The CE label is shown only for device names containing XL; the same test gates the CE wiring
	// further down.
	if( device.RetName().indexOf("XL") != -1 )
        {
            line = reg.RetLine(RegisterNetList.CE);
            DrawString(line.RetWLoc(0), "CE", RIGHT, 0, false, false, g);
        }

        line = reg.RetLine(RegisterNetList.DT);
	// Both register modes share this pin in the template, so the label lists T first for a T flop
	// and D first otherwise.
	if( m_mcinfo.TestAttr(MCD_TFLOP) )
            DrawString(line.RetWLoc(0), "T/D", RIGHT, 0, false, false, g);
	else
            DrawString(line.RetWLoc(0), "D/T", RIGHT, 0, false, false, g);

	GeoTriangle tri = reg.RetTriangle(RegisterNetList.FOE_BUFFER);
	tri.Draw(g);
	tri = reg.RetTriangle(RegisterNetList.CLK_BUFFER);
	tri.Draw(g);
	line = buf.RetLine(BufferNetList.BUF_OUT);
	line.Draw(g);
	line = buf.RetLine(BufferNetList.FOE);
	line.Draw(g);

	DrawInputBox(inp.RetBound(), g);
	DrawPinSymbol(UNIMPLEMENTED, g);

	GeoMux mux = muxes.RetMux(MuxNetList.CLKMUX);
	mux.Draw(g);
	
	line = mux.RetCon(GeoMux.MUXA_IN);
	GeoLine line1 = inp.RetLine(InputNetList.CLK);
	DrawLine(line.RetWLoc(0), line.RetWLoc(1),
                 line1.RetWLoc(0), line1.RetWLoc(1), g);
	line = mux.RetCon(GeoMux.MUXB_IN);
	line1 = glb.RetLine(GlobalNetList.CLK);
	DrawLine(line.RetWLoc(0), line.RetWLoc(1),
                 line1.RetWLoc(0), line1.RetWLoc(1), g);
	line = mux.RetCon(GeoMux.MUX_OUT);
	line1 = reg.RetLine(RegisterNetList.CLK);
	DrawLine(line.RetWLoc(0), line.RetWLoc(1),
                 line1.RetWLoc(0), line1.RetWLoc(1), g);
        
        DrawString(line.RetWLoc(0), "CLK", LEFT, 0, false, false, g);

	mux = muxes.RetMux(MuxNetList.SETMUX);
	mux.Draw(g);
	line = mux.RetCon(GeoMux.MUXA_IN);
	line1 = inp.RetLine(InputNetList.SET);
	DrawLine(line.RetWLoc(0), line.RetWLoc(1),
                 line1.RetWLoc(0), line1.RetWLoc(1), g);
	line = mux.RetCon(GeoMux.MUXB_IN);
	line1 = glb.RetLine(GlobalNetList.SET);
	DrawLine(line.RetWLoc(0), line.RetWLoc(1),
                 line1.RetWLoc(0), line1.RetWLoc(1), g);
	line = mux.RetCon(GeoMux.MUX_OUT);
	
	// The SET mux output is drawn both as a straight segment and through DrawLine to the
	// register's SET pin.
	g.drawLine(line.RetWLoc(0).x, line.RetWLoc(0).y, line.RetWLoc(1).x,line.RetWLoc(1).y);
	line1 = reg.RetLine(RegisterNetList.SET);
	DrawLine(line.RetWLoc(0), line.RetWLoc(1),
                 line1.RetWLoc(0), line1.RetWLoc(1), g);
        DrawString(line.RetWLoc(0), "SET", LEFT, 0, false, false, g);

        mux = muxes.RetMux(MuxNetList.TRSTMUX);
	mux.Draw(g);
	line = mux.RetCon(GeoMux.MUXA_IN);
	line1 = inp.RetLine(InputNetList.TRST);
	DrawLine(line.RetWLoc(0), line.RetWLoc(1),
                 line1.RetWLoc(0), line1.RetWLoc(1), g);
	line = mux.RetCon(GeoMux.MUXB_IN);
	line1 = glb.RetLine(GlobalNetList.TRST);
	DrawLine(line.RetWLoc(0), line.RetWLoc(1),
                 line1.RetWLoc(0), line1.RetWLoc(1), g);
	line = mux.RetCon(GeoMux.MUX_OUT);
	line1 = reg.RetLine(RegisterNetList.TRST);
	DrawLine(line.RetWLoc(0), line.RetWLoc(1),
                 line1.RetWLoc(0), line1.RetWLoc(1), g);
        DrawString(line.RetWLoc(0), "OE", LEFT, 0, false, false, g);

        mux = muxes.RetMux(MuxNetList.RSTMUX);
	mux.Draw(g);
	
	line = mux.RetCon(GeoMux.MUXA_IN);
	line1 = inp.RetLine(InputNetList.RST);
	DrawLine(line.RetWLoc(0), line.RetWLoc(1),
                 line1.RetWLoc(0), line1.RetWLoc(1), g);
	line = mux.RetCon(GeoMux.MUXB_IN);
	line1 = glb.RetLine(GlobalNetList.RST);
	DrawLine(line.RetWLoc(0), line.RetWLoc(1),
                 line1.RetWLoc(0), line1.RetWLoc(1), g);
	line = mux.RetCon(GeoMux.MUX_OUT);
	line1 = reg.RetLine(RegisterNetList.RST);
	DrawLine(line.RetWLoc(0), line.RetWLoc(1),
                 line1.RetWLoc(0), line1.RetWLoc(1), g);
        DrawString(line.RetWLoc(0), "RST", LEFT, 0, false, false, g);

        mux = muxes.RetMux(MuxNetList.QMUX);
	
	mux.Draw(g);
	line = mux.RetCon(GeoMux.MUXA_IN);
	line1 = inp.RetLine(InputNetList.QMUXA);
	// Q mux input A joins the input box's QMUXA line, which a straight line then ties to end 1 of
	// the XOR output; the XOR output is in turn linked to the register's data pin.
	DrawLine(line.RetWLoc(1), line.RetWLoc(0),
                 line1.RetWLoc(0), line1.RetWLoc(1), g);
	line = m_macrocell.RetVFMout();
	g.drawLine(line1.RetWLoc(0).x, line1.RetWLoc(0).y, line.RetWLoc(1).x,line.RetWLoc(1).y);
	
	line1 = reg.RetLine(RegisterNetList.DT);
	DrawLine(line.RetWLoc(0), line.RetWLoc(1),
                 line1.RetWLoc(1), line1.RetWLoc(0), g);

	line = mux.RetCon(GeoMux.MUXB_IN);
	line1 = reg.RetLine(RegisterNetList.Q);
	DrawLine(line.RetWLoc(0), line.RetWLoc(1),
                 line1.RetWLoc(0), line1.RetWLoc(1), g);

	line = mux.RetCon(GeoMux.MUX_OUT);
	g.drawLine(line.RetWLoc(0).x, line.RetWLoc(0).y, line.RetWLoc(1).x, line.RetWLoc(1).y);
        	
	if( device.RetName().indexOf("XL") != -1 )
	{
            line = reg.RetLine(RegisterNetList.CE);
            line1 = inp.RetLine(InputNetList.BUF_CE);
            DrawLine(line.RetWLoc(0), line.RetWLoc(1),
                     line1.RetWLoc(0), line1.RetWLoc(1), g);
        }
	line = reg.RetLine(RegisterNetList.FOE);
	g.drawLine(line.RetWLoc(0).x, line.RetWLoc(0).y, line.RetWLoc(1).x, line.RetWLoc(1).y);
	line = inp.RetLine(InputNetList.IMPORT_UP);
	line = inp.RetLine(InputNetList.IMPORT_DOWN);
	line = inp.RetLine(InputNetList.EXPORT_UP);
	line = inp.RetLine(InputNetList.EXPORT_DOWN);
		
	line = glb.RetLine(GlobalNetList.IMPORT_UP);
	line = glb.RetLine(GlobalNetList.IMPORT_DOWN);
	line = glb.RetLine(GlobalNetList.EXPORT_UP);
	line = glb.RetLine(GlobalNetList.EXPORT_DOWN);
		
	// All four terminators are drawn, whichever control sources the cell actually uses.
	term.Draw(TerminatorNetList.CLKTERM, g);
	term.Draw(TerminatorNetList.SETTERM, g);
	term.Draw(TerminatorNetList.TRSTTERM, g);
	term.Draw(TerminatorNetList.RSTTERM, g);
			
	DrawGlobalBox(g);
	line = mux.RetCon(GeoMux.MUX_OUT);
	FeedbackNetList feedback = m_macrocell.RetFeedback();
	GeoLine fdbk1 = feedback.RetLine(FeedbackNetList.FDBK1);
	DrawLine(fdbk1.RetWLoc(0),
                 fdbk1.RetWLoc(1),
                 line.RetWLoc(1), fdbk1.RetWLoc(1), g);
	DrawArrow(fdbk1.RetWLoc(0), LEFT, true, g);
	DrawString(fdbk1.RetWLoc(0), "Fast Connect",
                   LEFT_UP, 1, false, true, g);
	DrawString(fdbk1.RetWLoc(0), "Switch Matrix",
                   LEFT, 0, false, true, g);	

        // The Local Feedback words are stacked at row offsets 2 and 3 with RIGHT_DOWN here,
        // whereas DrawLocalFeedback places them with RIGHT at 0 and RIGHT_DOWN at 1.
        DrawString(fdbk1.RetWLoc(1), "Local",
                   RIGHT_DOWN, 2, false, false, g);
	DrawString(fdbk1.RetWLoc(1), "Feedback",
                   RIGHT_DOWN, 3, false, false, g);
				
    }	// DrawAll
    
//***************************************************************/
//****   paint the 9500 macrocell psuedo-wiring diagram   *******/
//***************************************************************/
    public void paint(Graphics oldg)
    {
        // The cast relies on Swing passing a Graphics2D to paint; nothing is drawn when no
        // macrocell netlist is set.
        Graphics2D g = (Graphics2D) oldg;
        if( m_macrocell == null ) return;
        // m_mcname is refreshed on every paint because the pin routines use it for their .CE,
        // .CLKF, .SETF, .RSTF and .TRST labels.
        m_mcname = m_mcinfo.RetMCInstanceName();

        // call the other draw routines.
        SetFont(g);
        // SetFont and SetColor are paired with RestoreColor and RestoreFont at the end, so code
        // added between them must not return early.
        SetColor(g);
        g.setPaint(Color.gray);

        // The gray template is drawn only when Utils.RetMCDetail() is true, while the black
        // overlay below is drawn in every case.
        if( Utils.RetMCDetail() )
            DrawAll(g);

        g.setPaint(Color.black);
        // m_tips is emptied before the overlay routines run on each paint.
        m_tips.removeAllElements( );
        // Cells flagged as T or D flop take the register drawing, and all others, including cells
        // with neither XOR input, go through DrawBuffer.
        if( m_mcinfo.TestAttr(MCD_TFLOP) ||
            m_mcinfo.TestAttr(MCD_DFLOP) )
        {
            DrawRegister(g);
        }
        else
        {
            DrawBuffer(g);
        }
		  
        RestoreColor(g);
        RestoreFont(g);
    }
}
