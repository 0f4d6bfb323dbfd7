package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.GeoTriangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

/**
 * RegisterNetList class represents the net list structure for the lines
 * and objects associated with a register in the macrocell.
 */
public class RegisterNetList {
    /**
     * Buffer keys for SetTriangle and RetTriangle. They share values with the line keys below:
     * FOE_BUFFER and DT are both 0, and CLK_BUFFER and CE are both 1. Passing a line key to the
     * triangle methods, or the reverse, selects a different object without any error.
     */
    public static final int FOE_BUFFER =  0;
    public static final int CLK_BUFFER =  1;
    /**
     * Line keys for SetLine and RetLine, 0 to 7, one per field.
     */
    public static final int DT         =  0;
    public static final int CE         =  1;
    public static final int CLK        =  2;
    public static final int SET        =  3;
    public static final int RST        =  4;
    public static final int TRST       =  5;
    public static final int Q          =  6;
    public static final int FOE        =  7;

    /**
     * Must be non-null, because Scale, Translate and Dump use it without a check. The buffers and
     * lines are optional and are skipped while null.
     */
    private GeoRectangle m_register;
    private GeoTriangle  m_foeBuffer;
    private GeoTriangle  m_clkBuffer;
    private GeoLine      m_dt;
    private GeoLine      m_ce;
    private GeoLine      m_clk;
    private GeoLine      m_set;
    private GeoLine      m_rst;
    private GeoLine      m_trst;
    private GeoLine      m_q;
    private GeoLine      m_foe;

    /**
     * RegisterNetList is used to represent a register.
     */
    public RegisterNetList(GeoRectangle rec){
        m_register = rec;
        m_clkBuffer= null;
        m_foeBuffer= null;
        m_foe      = null;
        m_q        = null;
        m_trst     = null;
        m_rst      = null;
        m_set      = null;
        m_clk      = null;
        m_ce       = null;
        m_dt       = null;
    }

    /**
     * RetBound returns the rectangle of the register.
     * @return the rectangle of the register
     */
    public GeoRectangle RetBound(){
        return(m_register);
    }

    /**
     * SetTriangle is used to set one of the internal (FOE or CLK) buffers.
     * @param type is the type of buffer of the register.
     * @param tri represents the GeoTriangle representing that Geo object.
     */
    public void SetTriangle(int type, GeoTriangle tri){
        // Only keys 0 and 1 are stored, and any other type is ignored. A null triangle clears that
        // buffer.
        switch(type){
            case FOE_BUFFER :  m_foeBuffer = tri;
            break;
            case CLK_BUFFER :  m_clkBuffer = tri;
            break;
            default : ;
        }
    }

    /**
     * RetTriangle returns the triangle of the given type.
     * @return the triangle of the requested type.
     */
    public GeoTriangle RetTriangle(int type){
        // Any other type returns null, the same as a buffer that was never set.
        switch(type){
            case FOE_BUFFER : return(m_foeBuffer);
            case CLK_BUFFER : return(m_clkBuffer);
            default         : return(null);
        }
    }

    /**
     * SetLine is used to set one of the register lines.
     * @param type is the type of line to set.
     * @param line is the line to set.
     */
    public void SetLine(int type, GeoLine line){
        // Unknown types are ignored without error. A null line clears that slot.
        switch(type){
            case DT   : m_dt  = line;
            break;
            case CE   : m_ce  = line;
            break;
            case CLK  : m_clk = line;
            break;
            case SET  : m_set = line;
            break;
            case RST  : m_rst = line;
            break;
            case TRST : m_trst= line;
            break;
            case Q    : m_q   = line;
            break;
            case FOE  : m_foe = line;
            break;
            default : ;
        }
    }

    /**
     * RetLine returns one of the lines of a particular register.
     * @param type is the type of line to select.
     */
    public GeoLine RetLine(int type){
        // Unknown types return null, the same as a line that was never set.
        switch(type){
            case DT   : return(m_dt);
            case CE   : return(m_ce);
            case CLK  : return(m_clk);
            case SET  : return(m_set);
            case RST  : return(m_rst);
            case TRST : return(m_trst);
            case Q    : return(m_q);
			case FOE  : return(m_foe);
            default : return(null);
        }
    }

    /**
     * Scale will scale the register by the given factors in the x and y direction.
     * @param horizontal is the scale factor to apply in the x direction.
     * @param vertical is the scale factor to apply in the y direction.
     */
    public void Scale(int horizontal, int vertical){
        // Every object is changed in place. A line or triangle also held by another netlist is
        // scaled once by each owner.
        m_register.Scale(horizontal, vertical);
        if(m_foeBuffer != null)
            m_foeBuffer.Scale(horizontal, vertical);
        if(m_clkBuffer != null)
            m_clkBuffer.Scale(horizontal, vertical);
        if(m_dt   != null) m_dt.Scale(horizontal, vertical);
        if(m_ce   != null) m_ce.Scale(horizontal, vertical);
        if(m_clk  != null) m_clk.Scale(horizontal, vertical);
        if(m_set  != null) m_set.Scale(horizontal, vertical);
        if(m_rst  != null) m_rst.Scale(horizontal, vertical);
        if(m_trst != null) m_trst.Scale(horizontal, vertical);
        if(m_q    != null) m_q.Scale(horizontal, vertical);
        if(m_foe  != null) m_foe.Scale(horizontal, vertical);
    }

    /**
     * Translate will translate the register by the given factors in the x and y direction.
     * @param x is the factor to shift in the x direction.
     * @param y is the factor to shift in the y direction.
     */
    public void Translate(int x, int y){
        m_register.Translate(x, y);
        if(m_foeBuffer != null)
            m_foeBuffer.Translate(x, y);
        if(m_clkBuffer != null)
            m_clkBuffer.Translate(x, y);
        if(m_dt   != null) m_dt.Translate(x, y);
        if(m_ce   != null) m_ce.Translate(x, y);
        if(m_clk  != null) m_clk.Translate(x, y);
        if(m_set  != null) m_set.Translate(x, y);
        if(m_rst  != null) m_rst.Translate(x, y);
        if(m_trst != null) m_trst.Translate(x, y);
        if(m_q    != null) m_q.Translate(x, y);
        if(m_foe  != null) m_foe.Translate(x, y);
    }

    /**
     * Dump is used to display the information of the netlist.
     * @param os is the OutStream to dump the information to.
     */
    public void Dump(OutStream os){
        // A null stream writes nothing. Each set part is written after its own label, and unset
        // parts are left out.
        if(os == null)
            return;
        try{
            os.Write("Register: ");
            m_register.Dump(os);
            if(m_foeBuffer != null){ os.Write("FOE Buffer: ");
                m_foeBuffer.Dump(os); }
            if(m_clkBuffer != null){ os.Write("CLK Buffer: ");
                m_clkBuffer.Dump(os); }
            if(m_dt != null){ os.Write("DT: ");
                m_dt.Dump(os); }
            if(m_ce != null){ os.Write("CE: ");
                m_ce.Dump(os); }
            if(m_clk != null){ os.Write("CLK: ");
                m_clk.Dump(os); }
            if(m_set != null){ os.Write("SET: ");
                m_set.Dump(os); }
            if(m_rst != null){ os.Write("RST: ");
                m_rst.Dump(os); }
            if(m_trst != null){ os.Write("TRST: ");
                m_trst.Dump(os); }
            if(m_q != null){ os.Write("Q: ");
                m_q.Dump(os); }
            if(m_foe != null){ os.Write("FOE: ");
                m_foe.Dump(os); }
        }
        catch (IOException e){
            // A failed write ends the dump at that point. The error is printed to standard output
            // and not passed on.
            System.out.println("ChipNetList:Dump() ==> " + e);
        }
    }
}
