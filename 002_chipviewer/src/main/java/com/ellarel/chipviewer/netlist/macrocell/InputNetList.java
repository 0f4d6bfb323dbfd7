/*
 * Holds everything drawn on the input boundary of a macrocell: a required bounding rectangle given
 * at construction and sixteen optional line slots, five of them LCT lines, each chosen by an int
 * code. The rectangle is fixed after construction and read through RetBound, while the lines are
 * set and read by code through SetLine and RetLine. Scale and Translate apply the same factors or
 * offset to the rectangle and to every present line, so the input keeps its shape. Dump prints the
 * rectangle first and then each present line.
 */
package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

//
// All netlist items occur on the input boundary of a macro cell.
//
public class InputNetList
{
    //
    // Input type definition
    //
    public static final int DT         = 0x0000;
    /**
     * These codes run 0 to 15 and belong to this class only; the same number names a different
     * slot in other classes. For example, 2 is CLK here but TRST in BufferNetList and RST in
     * GlobalNetList.
     */
    public static final int BUF_CE     = 0x0001;
    public static final int CLK        = 0x0002;
    public static final int SET        = 0x0003;
    public static final int RST        = 0x0004;
    public static final int TRST       = 0x0005;
    public static final int IMPORT_UP  = 0x0006; 
    public static final int IMPORT_DOWN= 0x0007;
    public static final int EXPORT_UP  = 0x0008;
    public static final int EXPORT_DOWN= 0x0009;
    public static final int QMUXA      = 0x000a;
    
    /**
     * The LCT codes, 11 to 15, continue the same range, so SetLine and RetLine handle them like
     * the other codes.
     */
    public static final int LCTCE      = 0x000b;
    public static final int LCTCLK     = 0x000c;
    public static final int LCTSET     = 0x000d;
    public static final int LCTRST     = 0x000e;
    public static final int LCTTRST    = 0x000f;
                        
    //
    // All graphics objects in one input
    //
    private GeoRectangle m_input;
    /**
     * Each slot below matches one code. All slots start null in the constructor and stay null
     * until SetLine fills them.
     */
    private GeoLine      m_lctclk;
    private GeoLine      m_dt;
    private GeoLine      m_ce;
    private GeoLine      m_lctce;
    private GeoLine      m_clk;
    private GeoLine      m_set;
    private GeoLine      m_rst;
    private GeoLine      m_trst;
    private GeoLine      m_impUp;
    private GeoLine      m_impDwn;
    private GeoLine      m_expUp;
    private GeoLine      m_expDwn;
    private GeoLine      m_qmuxa;
    
    private GeoLine      m_lctset;    // LCT items
    private GeoLine      m_lctrst;
    private GeoLine      m_lcttrst;
    
    //
    // Constructor 
    //
    public InputNetList(GeoRectangle rec)
    {
        // The rectangle must not be null, because Scale, Translate and Dump call it without a
        // check and would throw NullPointerException.
        m_input = rec;
        m_trst = null;
        m_rst = null;
        m_set = null;
        m_clk = null;
        m_ce = null;
        m_dt = null;
        m_qmuxa = null;
        m_expDwn = null;
        m_expUp = null;
        m_impDwn = null;
        m_impUp = null;
        m_lcttrst = null;
        m_lctrst = null;
        m_lctset = null;
        m_lctce = null;
        m_lctclk = null;
    }
    
    //
    // Input box
    //
    public GeoRectangle RetBound()
    {
        // Returns the rectangle that was passed to the constructor. Scale and Translate act on
        // that same object, so the result reflects any later resizing or moves.
        return m_input;
    }
    
    //
    // Input lines
    // DT, BUF_CE, CLK, TRST, RST, SET, QMUXA
    //
    public void  SetLine(int type, GeoLine line)
    {
        // Besides the codes listed above, this switch also takes IMPORT_UP, IMPORT_DOWN,
        // EXPORT_UP, EXPORT_DOWN and all five LCT codes. Passing null clears a slot, and an
        // unknown code such as 16 is ignored.
        switch(type)
        {
            case DT:
                m_dt = line;
                break;
            
            case BUF_CE:
                m_ce = line;
                break;
                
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
                
            case QMUXA:
                m_qmuxa = line;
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
            
            case LCTCE:
               m_lctce = line;
               break;
            
          case LCTCLK:
               m_lctclk = line;
               break;
               
            case LCTSET:
               m_lctset = line;
               break;
            
           case LCTRST:
               m_lctrst = line;
               break;
                
           case LCTTRST:
                m_lcttrst = line;
                break;
                
            default:
               break;
        } // end switch
        
    } // end SetLine()
        
    /**
     * Returns null both for an empty slot and for an unknown code. The rectangle cannot be reached
     * through this method; read it with RetBound.
     */
    public GeoLine RetLine(int type)
    {
        switch(type)
        {
            case DT:
                return m_dt;
            
            case BUF_CE:
                return m_ce;
                
           case CLK:
                return m_clk;
            
            case SET:
                return m_set;
                
            case RST:
                return m_rst;
            
            case TRST:
                return m_trst;
                
            case QMUXA:
                return m_qmuxa;
                
            case IMPORT_UP:
                return m_impUp;
      
            case IMPORT_DOWN:
                return m_impDwn;
                
            case EXPORT_UP:
                return m_expUp;
                
            case EXPORT_DOWN:
                return m_expDwn;
              
            case LCTCE:  
                return m_lctce;
         
            case LCTCLK: 
                return m_lctclk;
          
            case LCTSET:
                return m_lctset;
                
            case LCTRST:
                return m_lctrst;
               
            case LCTTRST: 
                return m_lcttrst;
              
            default:
               return null;
               
        } // switch(type)
        
    } // end RetLine()
    
    public void Scale(int x, int y)
    {
       // The rectangle is scaled without a null check and relies on the constructor's
       // precondition. The lines are optional and are checked one by one.
       m_input.Scale(x, y);
        
       if(m_dt != null)
           m_dt.Scale(x, y);
       
       if(m_ce != null)
           m_ce.Scale(x, y);
       
       if(m_clk != null)
           m_clk.Scale(x, y);
       
       if(m_set != null)
           m_set.Scale(x, y);
       
       if(m_rst != null)
           m_rst.Scale(x, y);
       
       if(m_trst != null)
           m_trst.Scale(x, y);
        
        if(m_impUp != null)
            m_impUp.Scale(x, y);
        
        if(m_impDwn != null)
            m_impDwn.Scale(x, y);
        
        if(m_expUp != null)
            m_expUp.Scale(x, y);
        
        if(m_expDwn != null)
            m_expDwn.Scale(x, y);
               
        if(m_qmuxa != null)
            m_qmuxa.Scale(x, y);
       
        // The five LCT lines follow the same rule as the others, so any that are absent are
        // skipped.
        if(m_lctce != null)
            m_lctce.Scale(x, y);
       if(m_lctclk != null)
           m_lctclk.Scale(x, y);
       if(m_lctrst != null)
           m_lctrst.Scale(x, y);
       if(m_lctset != null)
           m_lctset.Scale(x, y);
       if(m_lcttrst != null)
           m_lcttrst.Scale(x, y);
          
        
    }// end Scale()
    
    
    /**
     * Moves the rectangle and every present line by the same offset, so the lines keep their
     * positions relative to the box.
     */
    public void Translate(int x, int y)
    {
       // As in Scale, the rectangle is used without a null check.
       m_input.Translate(x, y);
        
       if(m_dt != null)
           m_dt.Translate(x, y);
       
       if(m_ce != null)
           m_ce.Translate(x, y);
       
       if(m_clk != null)
           m_clk.Translate(x, y);
       
       if(m_set != null)
           m_set.Translate(x, y);
       
       if(m_rst != null)
           m_rst.Translate(x, y);
       
       if(m_trst != null)
           m_trst.Translate(x, y);
        
       if(m_impUp != null)
            m_impUp.Translate(x, y);
        
        if(m_impDwn != null)
            m_impDwn.Translate(x, y);
        
        if(m_expUp != null)
            m_expUp.Translate(x, y);
        
        if(m_expDwn != null)
            m_expDwn.Translate(x, y);
               
        if(m_qmuxa != null)
            m_qmuxa.Translate(x, y);
     
        if(m_lctce != null)
            m_lctce.Translate(x, y);
        if(m_lctclk != null)
           m_lctclk.Translate(x, y);
        if(m_lctset != null)
           m_lctset.Translate(x, y);  
        if(m_lctrst != null)
           m_lctrst.Translate(x, y);
        if(m_lcttrst != null)
           m_lcttrst.Translate(x, y);  
        
    }// end Translate()
    
    
    public void Dump(OutStream os)
    {        
        // A null stream makes Dump do nothing, so callers may pass one without checking it first.
        if(os == null)
            return;
        try{
                
            // The rectangle is always written first under the "Input: " label, so every dump of an
            // input starts with its bounds even when no line is set.
            os.Write("Input: ");
            m_input.Dump(os);
            
            // The lines follow in a fixed order, DT first and the LCT lines last, each preceded by
            // its code name as a label. Null slots write nothing.
            if(m_dt != null)
            {
                os.Write("DT: ");
                m_dt.Dump(os);
            }
               
            if(m_ce != null)    
            {
                os.Write("BUF_CE: ");
                m_ce.Dump(os);
            }    
    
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
            
            if(m_impUp != null)
            {
                os.Write("IMPORT_UP: ");
                m_impUp.Dump(os);
            }
            
            if(m_impDwn != null)
            {
                os.Write("IMPORT_DOWN: ");
                m_impDwn.Dump(os);
            }
            
            if(m_expUp != null)
            {
                os.Write("EXPORT_UP: ");
                m_expUp.Dump(os);
            }
            
            if(m_expDwn != null)
            {
                os.Write("EXPORT_DOWN: ");
                m_expDwn.Dump(os);
            }
            
            if(m_qmuxa != null)
            {
                os.Write("QMUXA: ");
                m_qmuxa.Dump(os);
            }
            
            // The LCT lines are written after QMUXA, which matches their higher codes.
            if(m_lctce != null)
            {
                os.Write("LCTCE: ");
                m_lctce.Dump(os);
            }
            
            if(m_lctclk != null)
            {
                os.Write("LCTCLK: ");
                m_lctclk.Dump(os);
            }
            
            if(m_lctset != null)
            {
                os.Write("LCTSET: ");
                m_lctset.Dump(os);
            }
            
            if(m_lctrst != null)
            {
                os.Write("LCTRST: ");
                m_lctrst.Dump(os);
            }
            
            if(m_lcttrst != null)
            {
                os.Write("LCTTRST: ");
                m_lcttrst.Dump(os);
            }
                
        }catch(IOException e){
               // An I/O failure ends the dump at the item that failed, so the remaining items are
               // not written, and the error is printed to standard output instead of being thrown
               // to the caller.
               System.out.println("ChipNetList:Dump() ==> " + e);
        }
    
    } // end Dump()
    
}  // end class
