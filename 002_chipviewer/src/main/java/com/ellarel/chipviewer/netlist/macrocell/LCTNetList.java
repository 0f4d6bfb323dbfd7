package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

/**
 * The LCTNetList class holds a net list representation of the
 * LCT including all lines within it.
 */
public class LCTNetList {

    /**
     * Keys for SetLine and RetLine, one per connected line. The values 0 to 5 must stay distinct,
     * since each one selects a single field.
     */
    public static final int DT = 0;
    public static final int BUF_CE = 1;
    public static final int CLK = 2;
    public static final int SET = 3;
    public static final int RST = 4;
    public static final int TRST = 5;

    /**
     * Must be non-null, because Scale, Translate and Dump use it without a check. The six lines
     * stay null until they are set, and they are skipped while null.
     */
    private GeoRectangle m_lct;
    private GeoLine      m_dt;
    private GeoLine      m_ce;
    private GeoLine      m_clk;
    private GeoLine      m_set;
    private GeoLine      m_rst;
    private GeoLine      m_trst;

    /**
     * LCTNetList is used to represent all lines in the LCT.
     * @param rec of the LCT.
     */
    public LCTNetList(GeoRectangle rec){
        m_lct = rec;
        m_trst= null;
        m_rst = null;
        m_set = null;
        m_clk = null;
        m_ce  = null;
        m_dt  = null;
    }

    /**
     * RetBound is used to retrieve the LCT.
     * @return the rectangle of the LCT.
     */
    public GeoRectangle RetBound(){
        return(m_lct);
    }

    /**
     * SetLine is used to set all the connected lines of the LCT
     * @param type is the type of the line to set
     * @param line is the line to set
     */
    public void SetLine(int type, GeoLine line){
        // An unknown type is ignored without error. Passing a null line clears that slot, so the
        // slot is then skipped by Scale, Translate and Dump.
        switch(type){
            case DT     : m_dt  = line;
            break;
            case BUF_CE : m_ce  = line;
            break;
            case CLK    : m_clk = line;
            break;
            case SET    : m_set = line;
            break;
            case RST    : m_rst = line;
            break;
            case TRST   : m_trst= line;
            break;
            default : ;
        }
    }

    /**
     * RetLine is used to retrieve one of the connected lines of the LCT
     * @param type is the type of the line to retrieve
     * @return the line of the requested type
     */
    public GeoLine RetLine(int type){
        // An unknown type returns null, the same result as a known line that was never set.
        switch(type){
            case DT     : return(m_dt);
            case BUF_CE : return(m_ce);
            case CLK    : return(m_clk);
            case SET    : return(m_set);
            case RST    : return(m_rst);
            case TRST   : return(m_trst);
            default     : return(null);
        }
    }

    /**
     * Scale will scale the LCT and the associated lines by the given factors in the x and y direction.
     * @param horizontal is the scale factor to apply in the x direction.
     * @param vertical is the scale factor to apply in the y direction.
     */
    public void Scale(int horizontal, int vertical){
        // The rectangle and lines are changed in place. A line that is also held by another
        // netlist is therefore transformed once by each owner.
        m_lct.Scale(horizontal, vertical);
        if(m_dt   != null) m_dt.Scale(horizontal, vertical);
        if(m_ce   != null) m_ce.Scale(horizontal, vertical);
        if(m_clk  != null) m_clk.Scale(horizontal, vertical);
        if(m_set  != null) m_set.Scale(horizontal, vertical);
        if(m_rst  != null) m_rst.Scale(horizontal, vertical);
        if(m_trst != null) m_trst.Scale(horizontal, vertical);
    }

    /**
     * Translate will translate the LCT and the associated lines by the given factor in the x and y direction.
     * @param x is the factor to shift in the x direction.
     * @param y is the factor to shift in the y direction.
     */
    public void Translate(int x, int y){
        m_lct.Translate(x, y);
        if(m_dt   != null) m_dt.Translate(x, y);
        if(m_ce   != null) m_ce.Translate(x, y);
        if(m_clk  != null) m_clk.Translate(x, y);
        if(m_set  != null) m_set.Translate(x, y);
        if(m_rst  != null) m_rst.Translate(x, y);
        if(m_trst != null) m_trst.Translate(x, y);
    }

    /**
     * Dump is used to display the information of the netlist.
     * @param os is the OutStream to dump the information to.
     */
    public void Dump(OutStream os){
        // A null stream writes nothing.
        if(os == null)
            return;
        try{
            os.Write("Input: ");
            m_lct.Dump(os);
            if(m_dt != null){ os.Write("DT: ");
                m_dt.Dump(os); }
            if(m_ce != null){ os.Write("BUF_CE: ");
                m_ce.Dump(os); }
            if(m_clk != null){ os.Write("CLK: ");
                m_clk.Dump(os); }
            if(m_set != null){ os.Write("SET: ");
                m_set.Dump(os); }
            if(m_rst != null){ os.Write("RST: ");
                m_rst.Dump(os); }
            if(m_trst != null){ os.Write("TRST: ");
                m_trst.Dump(os); }
        }
        catch (IOException e){
            // A failed write ends the dump at that point and the later lines are not written. The
            // error is printed to standard output and not passed on.
            System.out.println("ChipNetList:Dump() ==> " + e);
        }
    }
}
