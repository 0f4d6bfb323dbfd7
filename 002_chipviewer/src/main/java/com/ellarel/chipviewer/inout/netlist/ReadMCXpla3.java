/*
 * Reads the macrocell netlist section of a sequential text stream into one MacroCellNetList. It
 * adds to the base reader the extra muxes, input connection lines, LCT and VFM rectangles, three
 * unskipped lines and the ZIA lines. ReadMacroCell jumps to the section header and calls every
 * reader in a fixed order on the same stream, so that order must match the order of records in the
 * file. The first result is cached in m_mcNet and returned by later calls. The stream is closed
 * when reading ends or when the header is missing.
 */
package com.ellarel.chipviewer.inout.netlist;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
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

public class ReadMCXpla3 extends ReadMCNetList
{
    /**
     * Cache of the first netlist read; once it is non-null, ReadMacroCell returns it at once.
     */
    private MacroCellNetList m_mcNet;    
    public ReadMCXpla3(){
        m_mcNet=null;
    }
    
    /**
     * Record skip, then origin x and y followed by width and height; Java's left-to-right argument
     * evaluation fixes that reading order.
     */
    protected LCTNetList ReadLCT(InStream is){
        
        is.GetLine();
        is.GetWord();
        Point inputOrigin=new Point(is.GetInt(), is.GetInt());
        Dimension inputDim=new Dimension(is.GetInt(), is.GetInt());
        GeoRectangle rec=new GeoRectangle(inputOrigin, inputDim);
        LCTNetList lct=new LCTNetList(rec);
        return lct;    
    }


    /**
     * Same layout as ReadLCT, but the rectangle is returned as is for SetVFM rather than wrapped
     * in a netlist object.
     */
    protected GeoRectangle ReadVFM(InStream is){
        is.GetLine();
        is.GetWord();
        Point inputOrigin=new Point(is.GetInt(), is.GetInt());
        Dimension inputDim=new Dimension(is.GetInt(), is.GetInt());
        GeoRectangle rec=new GeoRectangle(inputOrigin, inputDim);
        return rec;
    }
    
    /**
     * D1, D2 and VFMout take four integers each with no record skip, continuing straight after the
     * VFM rectangle's values.
     */
    protected GeoLine ReadD1(InStream is){
        GeoLine line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        return line;
    }

    protected GeoLine ReadD2(InStream is){
        GeoLine line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        return line;
    }

    protected GeoLine ReadVFMout(InStream is){
        GeoLine line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        return line;
    }

    
    /**
     * Reads the base muxes first, then four more that share the base mux size. DMUX and CEMUX read
     * only an x and take y from the register DT and CE lines, so reg must be filled before this
     * call.
     */
    public MuxNetList ReadMuxes(InStream is, InputNetList inp,
            RegisterNetList reg){
        MuxNetList muxnet=super.ReadMuxes(is, inp, reg);
        Dimension muxDimensions=muxnet.GetMuxDim();
        GeoLine line;
        Point muxCenter;
        GeoMux mux;

    //  extra muxes beyond those read by the base class;
    //  muxes 5 and 8 take their y position from the register lines
        line=reg.RetLine(RegisterNetList.DT);
        // One integer for x; y is copied from the DT line's point at RetLoc(1).
        muxCenter=new Point(is.GetInt(), line.RetLoc(1).y);
        mux=new GeoMux(muxCenter, muxDimensions, GeoMux.RIGHT);
        muxnet.SetMux(MuxNetList.DMUX, mux);

        // The two ZIA muxes each read x then y and face left.
        muxCenter=new Point(is.GetInt(), is.GetInt());
        mux=new GeoMux(muxCenter, muxDimensions, GeoMux.LEFT);
        muxnet.SetMux(MuxNetList.ZIAIMUX, mux);

        muxCenter=new Point(is.GetInt(), is.GetInt());
            mux=new GeoMux(muxCenter, muxDimensions, GeoMux.LEFT);
            muxnet.SetMux(MuxNetList.ZIAQMUX, mux);

        line=reg.RetLine(RegisterNetList.CE);
        // This x is the last value read here; the pin record comes next in ReadMacroCell.
        muxCenter=new Point(is.GetInt(), line.RetLoc(1).y);
        mux=new GeoMux(muxCenter, muxDimensions, GeoMux.RIGHT);
        muxnet.SetMux(MuxNetList.CEMUX, mux);

        return muxnet;
    }

    /**
     * Reads thirteen four-integer lines into inp after the record skip; reg is unused. The slot
     * order, with RST and TRST placed after LCTCE and LCTCLK, must match the file exactly.
     */
    public void ReadInputConnections(InStream is, 
            InputNetList inp, RegisterNetList reg){
        is.GetLine();
        is.GetWord();
        GeoLine line;

        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
                new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.DT, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.BUF_CE, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.IMPORT_UP, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.IMPORT_DOWN, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.EXPORT_UP, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.EXPORT_DOWN, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.QMUXA, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));    
        inp.SetLine(InputNetList.SET, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.LCTCE, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.LCTCLK, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.RST, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.TRST, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.CLK, line);
    }

    /**
     * Reads eight four-integer lines after the record skip and stores them in a new ZiaNetList in
     * order from VFML through ZIALINE.
     */
    protected ZiaNetList ReadZia(InStream is){
        ZiaNetList zia=new ZiaNetList();
        is.GetLine();
        is.GetWord();
        GeoLine line;

        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
                new Point(is.GetInt(), is.GetInt()));
        zia.SetLine(ZiaNetList.VFML, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        zia.SetLine(ZiaNetList.QMUXL, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        zia.SetLine(ZiaNetList.QOUTL, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        zia.SetLine(ZiaNetList.QOUTL2, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        zia.SetLine(ZiaNetList.FLOPIN, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        zia.SetLine(ZiaNetList.PININ, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        zia.SetLine(ZiaNetList.ZIAMUXOUT, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        zia.SetLine(ZiaNetList.ZIALINE, line);
        return zia;
    }

    /**
     * Returns the cached netlist when present and null for a null stream; otherwise reads the
     * section and closes the stream. Without the header, the stream is closed and null is
     * returned, leaving m_mcNet null.
     */
    public MacroCellNetList ReadMacroCell(InStream is){
        if(m_mcNet!=null)return m_mcNet;
        if(is==null)return null;
            if(!is.Goto("[MACROCELL_NETLIST]")){
                is.Close();
                return null;
            }
            // Assigned first so that the following setters fill the cached object.
            m_mcNet=new MacroCellNetList(ReadMacrocell(is));
            RegisterNetList reg=ReadRegister(is);
            m_mcNet.SetRegister(reg);

            m_mcNet.SetBuffer(ReadBuffer(is));
            InputNetList inp=ReadInput(is);
            MuxNetList muxes=ReadMuxes(is, inp, reg);// need info from reg
            m_mcNet.SetMuxes(muxes);
            m_mcNet.SetPin(ReadPin(is));
            // Connection lines go into inp only after the muxes and the pin are read, and inp is
            // stored afterwards.
            ReadInputConnections(is, inp, reg);
            m_mcNet.SetInput(inp);

            GlobalNetList glb=new GlobalNetList();
            TerminatorNetList terminator=new TerminatorNetList();
            // ReadGlobal fills the two empty containers passed in.
            ReadGlobal(is, terminator, glb, muxes);
            m_mcNet.SetGlobal(glb);
            m_mcNet.SetTerminators(terminator);

            m_mcNet.SetFeedback(ReadFeedback(is));

            m_mcNet.SetLCT(ReadLCT(is));
            // VFM sits between LCT and D1 in the stream, so moving this call would misalign every
            // later read.
            m_mcNet.SetVFM(ReadVFM(is));
            m_mcNet.SetD1(ReadD1(is));
            m_mcNet.SetD2(ReadD2(is));
            m_mcNet.SetVFMout(ReadVFMout(is));
            m_mcNet.SetZia(ReadZia(is));
        // When the debug flag is set, the finished netlist is also written to a file; a null
        // OutStream skips the dump.
        if(Utils.IsDebug("MacroCell_NetList")){
            OutStream os=Utils.OpenOutputFile("MacroCell_NetList."+FileType.fileExt[4]);
            if(os!=null){
                m_mcNet.Dump(os);
                os.Close();
            }
        }
        is.Close();
        return m_mcNet;
    }

}
