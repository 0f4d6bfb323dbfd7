/*
 * Reads the macrocell netlist section of a sequential text stream into one MacroCellNetList. It
 * extends the base netlist reader with extra muxes, input connection lines, LCT, XOR, ZIA,
 * dual-edge, data-gate and clock-inverter geometry. ReadMacroCell drives everything: it jumps to
 * the section header, then calls the base and local readers in a fixed order, each taking its own
 * run of numbers from the same stream. The order of calls must therefore match the order of
 * records in the file. The first result is cached in m_mcNet, and the stream is closed once
 * reading ends.
 */
package com.ellarel.chipviewer.inout.netlist;

import com.ellarel.chipviewer.geometry.geo.DataGate;
import com.ellarel.chipviewer.geometry.geo.DualEdge;
import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.Inv;
import com.ellarel.chipviewer.geometry.geo.XorSymbol;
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

public class ReadMCXbr extends ReadMCNetList
{
    /**
     * Netlist built by the first ReadMacroCell call that finds the section; it stays null until
     * then, and once set every later call returns it without reading.
     */
    private MacroCellNetList m_mcNet;    
    public ReadMCXbr(){
        m_mcNet=null;
    }
    
    /**
     * Skips to the next record and discards its leading word, then reads x, y, width and height as
     * a rectangle. For example, 10 20 30 40 gives origin (10,20) and size 30x40. Java evaluates
     * arguments left to right, so the integers are taken in the written order.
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
     * After the same line and word skip, passes the next four integers to XorSymbol in the order
     * they are read.
     */
    protected XorSymbol ReadXor(InStream is){
        is.GetLine();
        is.GetWord();
        XorSymbol xor=new XorSymbol(is.GetInt(), is.GetInt(), is.GetInt(), is.GetInt());
        return xor;
    }

    /**
     * Unlike the readers above, D1, D2 and VFMout do no line or word skip. Their four integers
     * (start x, start y, end x, end y) continue from where the previous read stopped, and
     * ReadMacroCell calls them back to back right after ReadXor.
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

    /**
     * Last of the three unskipped lines; ReadZia then skips to its own record.
     */
    protected GeoLine ReadVFMout(InStream is){
        GeoLine line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        return line;
    }

    
    /**
     * Lets the base class read its muxes first, then reads five more from the same stream, all
     * with the base mux size. reg must already hold its DT and CE lines, because two of the
     * centres reuse their y values.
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
        // Only x comes from the stream; y is the y of the register DT line's point returned by
        // RetLoc(1), which lines this mux up with that line.
        muxCenter=new Point(is.GetInt(), line.RetLoc(1).y);
        mux=new GeoMux(muxCenter, muxDimensions, GeoMux.RIGHT);
        muxnet.SetMux(MuxNetList.DMUX, mux);

        // Two integers here, x then y, for a left-facing mux.
        muxCenter=new Point(is.GetInt(), is.GetInt());
        mux=new GeoMux(muxCenter, muxDimensions, GeoMux.LEFT);
        muxnet.SetMux(MuxNetList.ZIAIMUX, mux);

        muxCenter=new Point(is.GetInt(), is.GetInt());
            mux=new GeoMux(muxCenter, muxDimensions, GeoMux.LEFT);
            muxnet.SetMux(MuxNetList.ZIAQMUX, mux);

        line=reg.RetLine(RegisterNetList.CE);
        // Same pattern as the DT case: one integer for x, with y taken from the register CE line.
        muxCenter=new Point(is.GetInt(), line.RetLoc(1).y);
        mux=new GeoMux(muxCenter, muxDimensions, GeoMux.RIGHT);
        muxnet.SetMux(MuxNetList.CEMUX, mux);

        // Last mux: its two integers follow directly after the CEMUX x value in the file.
        muxCenter=new Point(is.GetInt(), is.GetInt());
            mux=new GeoMux(muxCenter, muxDimensions, GeoMux.LEFT);
            muxnet.SetMux(MuxNetList.DATAGATEMUX, mux);

        return muxnet;
    }

    /**
     * Skips to the connection record and reads sixteen lines of four integers each into inp, in a
     * fixed slot order; reg is not used here. Changing the order would shift every following line
     * into the wrong slot.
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
        inp.SetLine(InputNetList.RST, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.TRST, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.LCTSET, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.LCTCE, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.LCTCLK, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.LCTRST, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.LCTTRST, line);
        line=new GeoLine(new Point(is.GetInt(), is.GetInt()), 
            new Point(is.GetInt(), is.GetInt()));
        inp.SetLine(InputNetList.CLK, line);
    }

    /**
     * Builds a new ZiaNetList from one record: after the line and word skip come eight lines of
     * four integers each, stored in order from VFML through ZIALINE.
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
     * Reads four integers after the record skip and passes them straight to DualEdge.
     */
    protected DualEdge ReadDualEdge(InStream is){
        is.GetLine();
        is.GetWord();
        return new DualEdge(is.GetInt(), is.GetInt(),
                is.GetInt(), is.GetInt());
    }

    protected DataGate ReadDataGate(InStream is){
        is.GetLine();
        is.GetWord();
        // The radius is fixed here rather than read, so only five integers are taken from the
        // record.
        double radius=0.35;
        return new DataGate(is.GetInt(), is.GetInt(), is.GetInt(),
                is.GetInt(), is.GetInt(), radius);
    }

    /**
     * Unlike the other readers, this one takes decimal values: x, y and radius are read as
     * doubles.
     */
    protected Inv ReadClkInv(InStream is){
        is.GetLine();
        is.GetWord();
        double x=is.GetDouble();
        double y=is.GetDouble();
        double radius=is.GetDouble();
        return new Inv(x, y, radius);
    }    

    /**
     * Returns the cached netlist if one exists and null for a null stream. Otherwise it reads the
     * whole section and closes the stream. If the section header is missing, the stream is closed
     * and null is returned with nothing cached.
     */
    public MacroCellNetList ReadMacroCell(InStream is){
        // This early return leaves the stream open; only the reading paths close it.
        if(m_mcNet!=null)return m_mcNet;
        if(is==null)return null;
            if(!is.Goto("[MACROCELL_NETLIST]")){
                is.Close();
                return null;
            }
            // m_mcNet is assigned before the rest is read, so the setters below fill the cached
            // object in place.
            m_mcNet=new MacroCellNetList(ReadMacrocell(is));
            RegisterNetList reg=ReadRegister(is);
            m_mcNet.SetRegister(reg);

            m_mcNet.SetBuffer(ReadBuffer(is));
            InputNetList inp=ReadInput(is);
            // The register must be read first, because ReadMuxes takes two mux y values from its
            // lines.
            MuxNetList muxes=ReadMuxes(is, inp, reg);// need info from reg
            m_mcNet.SetMuxes(muxes);
            m_mcNet.SetPin(ReadPin(is));
            // inp was handed to ReadMuxes before its connection lines existed; they are filled
            // here, after the pin record, and only then is inp stored.
            ReadInputConnections(is, inp, reg);
            m_mcNet.SetInput(inp);

            GlobalNetList glb=new GlobalNetList();
            TerminatorNetList terminator=new TerminatorNetList();
            // ReadGlobal fills the empty glb and terminator objects passed in, with the muxes also
            // available to it.
            ReadGlobal(is, terminator, glb, muxes);
            m_mcNet.SetGlobal(glb);
            m_mcNet.SetTerminators(terminator);

            m_mcNet.SetFeedback(ReadFeedback(is));

            m_mcNet.SetLCT(ReadLCT(is));
            m_mcNet.SetXor(ReadXor(is));

            // D1, D2 and VFMout are read without a record skip, directly after the XOR values.
            m_mcNet.SetD1(ReadD1(is));
            m_mcNet.SetD2(ReadD2(is));
            m_mcNet.SetVFMout(ReadVFMout(is));

            m_mcNet.SetZia(ReadZia(is));
            
            m_mcNet.SetDualEdge(ReadDualEdge(is));
            m_mcNet.SetDataGate(ReadDataGate(is));
            
            m_mcNet.SetClkInv(ReadClkInv(is));
            
        // When the MacroCell_NetList debug flag is set, the finished netlist is also written to a
        // file; if the file cannot be opened, the dump is skipped.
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
