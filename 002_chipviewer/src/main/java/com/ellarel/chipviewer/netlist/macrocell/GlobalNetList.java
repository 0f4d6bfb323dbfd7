/*
 * Holds the global signal lines drawn on a macrocell boundary: eight optional line slots chosen by
 * int codes, plus an optional label rectangle for the global group. Lines are filled through
 * SetLine and the label through SetGlobalLabel. Scale and Translate then apply the same factors or
 * offset to every present line and to the label, so the group moves as one. Dump prints the
 * present lines with their labels in a fixed order.
 */
package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

//
// Global items occur on the boundary of a macro cell. One global
// net list holds up to 8 lines and a label box for the global group.
//

public class GlobalNetList
{
    //
    // Global type definition
    //
    public static final int CLK         = 0x0000;
    /**
     * These codes run 0 to 7 and belong to this class only. InputNetList.TRST is 5, which this
     * class reads as IMPORT_DOWN, so pass only GlobalNetList constants here.
     */
    public static final int SET         = 0x0001;
    public static final int RST         = 0x0002;
    public static final int TRST        = 0x0003;
    public static final int IMPORT_UP   = 0x0004;
    public static final int IMPORT_DOWN = 0x0005;
    public static final int EXPORT_UP   = 0x0006;
    public static final int EXPORT_DOWN = 0x0007;
                        
    private GeoLine m_clk;
    private GeoLine m_set;
    private GeoLine m_rst;
    /**
     * This field starts null through its initializer, because the constructor does not assign it.
     */
    private GeoLine m_trst = null;
    private GeoLine m_impDwn;
    private GeoLine m_impUp;
    private GeoLine m_expDwn;
    private GeoLine m_expUp;
    
    /**
     * The label box is kept apart from the line slots, so SetLine and RetLine cannot reach it; it
     * is set and read only through SetGlobalLabel and RetGlobalLabel.
     */
    private GeoRectangle m_globalbox; // for global group
    
    /**
     * Every slot starts empty, so a caller must set the lines it needs before Scale, Translate or
     * Dump have anything to act on.
     */
    public GlobalNetList()
    {
        m_rst = null;
        m_set = null;
        m_clk = null;
        m_expUp = null;
        m_expDwn = null;
        m_impUp = null;
        m_impDwn = null;
        m_globalbox = null;
    }
    
    //
    // CLK, SET, RST, TRST, IMPORT_UP, IMPORT_DOWN
    // EXPORT_UP, EXPORT_DOWN
    //
    public void SetLine(int type, GeoLine line)
    {
        // Each code maps to exactly one slot and replaces whatever was stored there. Passing null
        // clears the slot, and an unknown code such as 8 changes nothing.
        switch(type)
        {
            case CLK:
               m_clk = line;
               break;
            
            case SET:
                m_set = line;
                break;
                
           case RST:
                m_rst = line;
                break;
                
            case TRST:
                m_trst = line;
                break;
                
            case IMPORT_UP:
                m_impUp = line;
                break;
             
            case IMPORT_DOWN:
                m_impDwn = line;
                break;
                    
            case EXPORT_UP:
                m_expUp = line;
                break;
                
            case EXPORT_DOWN:
                m_expDwn = line;
                break;
            
            default:
               break;
               
        } // end switch()
        
    } // SetLine()
    
    public void SetGlobalLabel(GeoRectangle rec)
    {
        m_globalbox = rec;
    }
    
    public GeoRectangle RetGlobalLabel()
    {
        return m_globalbox;
    }
    
    public GeoLine RetLine(int type)
    {
        // Returns null both for an empty slot and for an unknown code.
        switch(type)
        {
            case CLK:
                return m_clk;
            
            case SET:
                return m_set;
               
           case RST:
                return m_rst;
                
            case TRST:
                return m_trst;
                
            case IMPORT_UP:
                return m_impUp;
      
            case IMPORT_DOWN:
                return m_impDwn;
                
            case EXPORT_UP:
                return m_expUp;
                
            case EXPORT_DOWN:
                return m_expDwn;
                
            default:
               return null;
               
        } // end switch()
        
    } // RetLine()
    
    /**
     * Null slots are skipped. The label box is scaled together with the lines, so it keeps its
     * place relative to them.
     */
    public void Scale(int x, int y)
    {
        if(m_clk != null)
            m_clk.Scale(x, y);
        
        if(m_set != null)
            m_set.Scale(x, y);
        
        if(m_rst != null)
            m_rst.Scale(x, y);
        
        if(m_trst != null)
            m_trst.Scale(x, y);
        
        if(m_impDwn != null)
            m_impDwn.Scale(x, y);
        
        if(m_impUp != null)
            m_impUp.Scale(x, y);
        
        if(m_expDwn != null)
            m_expDwn.Scale(x, y);
        
        if(m_expUp != null)
            m_expUp.Scale(x, y);
            
        if(m_globalbox != null)
            m_globalbox.Scale(x, y);
        
    }// end Scale()
    
    
    /**
     * Moves every present line and the label by the same x and y offset, and skips null slots.
     */
    public void Translate(int x, int y)
    {
        if(m_clk != null)
            m_clk.Translate(x, y);
        
        if(m_set != null)
            m_set.Translate(x, y);
        
        if(m_rst != null)
            m_rst.Translate(x, y);
        
        if(m_trst != null)
            m_trst.Translate(x, y);
        
        if(m_impDwn != null)
            m_impDwn.Translate(x, y);
        
        if(m_impUp != null)
            m_impUp.Translate(x, y);
        
        if(m_expDwn != null)
            m_expDwn.Translate(x, y);
        
        if(m_expUp != null)
            m_expUp.Translate(x, y);
    
        if(m_globalbox != null)
            m_globalbox.Translate(x, y);
     
    }// end Translate()
    
    
    /**
     * Writes only the eight lines, in the order CLK, SET, RST, TRST, IMPORT_DOWN, IMPORT_UP,
     * EXPORT_DOWN, EXPORT_UP. The label rectangle is not written, and an empty list writes
     * nothing.
     */
    public void Dump(OutStream os)
    {        
        if(os == null)
            return;
        try{
            if(m_clk != null)
            {
                os.Write("CLK: ");
                m_clk.Dump(os);
            }
            
            if(m_set != null)
            {
                os.Write("SET: ");
                m_set.Dump(os);
            }
               
            if(m_rst != null)    
            {
                os.Write("RST: ");
                m_rst.Dump(os);
            }    
    
            if(m_trst != null)
            {
                os.Write("TRST: ");
                m_trst.Dump(os);
            }
            
            if(m_impDwn != null)
            {
                os.Write("IMPORT_DOWN: ");
                m_impDwn.Dump(os);
            }
            
            if(m_impUp != null)
            {
                os.Write("IMPORT_UP: ");
                m_impUp.Dump(os);
            }
            
            if(m_expDwn != null)
            {
                os.Write("EXPORT_DOWN: ");
                m_expDwn.Dump(os);
            }
            
            if(m_expUp != null)
            {
                os.Write("EXPORT_UP: ");
                m_expUp.Dump(os);
            }
                
        }catch(IOException e){
               // An I/O failure ends the dump early, and the error is reported on standard output
               // instead of being passed to the caller.
               System.out.println("ChipNetList:Dump() ==> " + e);
        }
    
    } // end Dump()
    
} // end class GlobalNetList
