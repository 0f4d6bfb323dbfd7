/*
 * Holds the graphics of one buffer in a macrocell: two triangle slots and five line slots, each
 * chosen by an int code and each allowed to be null. Callers fill the slots through SetTriangle
 * and SetLine after construction. Scale and Translate then apply the same factors or offset to
 * every part that is present, so the buffer resizes or moves as one, and Dump prints it. An
 * unknown code is ignored when setting and gives null when reading, so a wrong code never throws.
 */
package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoTriangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

//
// The BufferNetList defines all graphics inside a buffer.
// A buffer has 7 different types of components: two triangles
// (buffer and foe buffer) and five lines. Each of them may be
// missing.
//   

public class BufferNetList
{
    //
    // Buffer component type definition
    //
    public static final int BUF_IN       = 0x0000;         
    /**
     * The seven codes share one range, 0 to 6, but the slots are split by kind: BUFFER and FOE_BUF
     * work only with the triangle methods, and the other five work only with the line methods.
     */
    public static final int BUF_OUT      = 0x0001;
    public static final int TRST         = 0x0002;
    public static final int FOE          = 0x0003;
    public static final int BUFFER       = 0x0004;
    public static final int FOE_BUF      = 0x0005;
    public static final int FOE_INPUT    = 0x0006;
    
    //
    // All graphics objects in one buffer
    //
    private GeoTriangle  m_buf;        // bufer triangle 
    /**
     * This field starts null through its initializer, because the constructor does not assign it.
     */
    private GeoTriangle  m_foeb  = null;    // foe for one buffer    
    private GeoLine      m_foein;          
    private GeoLine      m_bufin;
    private GeoLine      m_bufout;
    private GeoLine      m_foe;
    private GeoLine      m_trst;
                              
    
    //
    // Constructor for buffer 
    //
    public BufferNetList()
    {
        m_buf = null;
        m_trst   = null;
        m_foe    = null;
        m_foein = null; 
        m_bufout = null;
        m_bufin = null;
    }

    //
    // BUFFER, FOE_BUF
    //
    public void SetTriangle(int type, GeoTriangle tris)
    {
        // Any code other than BUFFER or FOE_BUF, such as BUF_IN, is dropped without error and
        // leaves the stored triangles unchanged.
        switch(type)
        {
            case BUFFER:
                m_buf = tris;
                break;
                
            case FOE_BUF:
                m_foeb = tris;
                break;
                  
            default:   
               break;    
        } // end switch(type)
        
    } // end SetTriangle() 
   
    public GeoTriangle RetTriangle(int type)
    {
        // Returns null both for an empty slot and for a code that is not a triangle code, so
        // callers cannot tell the two cases apart.
        switch(type)
        {
            case BUFFER:
                return m_buf;
                
            case FOE_BUF:
                return m_foeb;
                  
            default:   
               return null;    
        } // end switch(type)
        
    } // end RetTriangle() 
    //
    // BUF_IN, BUF_OUT, FOE, TRST, FOE_INPUT
    //
    public void  SetLine(int type, GeoLine line)
    {
        // Passing null clears a slot. Passing BUFFER or FOE_BUF here is ignored without error,
        // because those codes name triangles.
        switch(type)
        {
            case BUF_IN:
                m_bufin = line;
                break;
            
            case BUF_OUT:
                m_bufout = line;
                break;
                
           case FOE_INPUT:
                m_foein = line;
                break;
                
            case FOE:
                m_foe = line;
                break;
                
            case TRST:
                m_trst = line;
                break;
                
            default:   
               break;
               
        } // end switch()
        
    } // SetLine()
    
    
    public GeoLine RetLine(int type)
    {
        switch(type)
        {
            case BUF_IN:
                return m_bufin;
            
            case BUF_OUT:
                return m_bufout;
                
            case FOE_INPUT:
                return m_foein;
                
            case FOE:
                return m_foe;
                
            case TRST:
                return m_trst;
                
            default:
               return null;
               
        } // end switch()
        
    } // RetLine()
    
  
    
    /**
     * Scales every present part with the same x and y factors and skips null slots, so a buffer
     * with only some parts set is handled without error.
     */
    public void Scale(int x, int y)
    {
       if(m_buf != null)
           m_buf.Scale(x, y);
                   
       if(m_foeb != null)
           m_foeb.Scale(x, y);
           
       if(m_bufin != null)
           m_bufin.Scale(x, y);
       
       if(m_bufout != null)
           m_bufout.Scale(x, y);
       
       if(m_foe != null)
           m_foe.Scale(x, y);
       
       if(m_foein != null)
           m_foein.Scale(x, y);
       
       if(m_trst != null)
           m_trst.Scale(x, y);
        
    }// end Scale()
    
    
    /**
     * Shifts every present part by the same offset, so the parts keep their positions relative to
     * one another.
     */
    public void Translate(int x, int y)
    {
       if(m_buf != null)
           m_buf.Translate(x, y);
        
       if(m_foeb != null)
           m_foeb.Translate(x, y);
           
       if(m_bufin != null)
           m_bufin.Translate(x, y);
       
       if(m_bufout != null)
           m_bufout.Translate(x, y);
       
       if(m_foe != null)
           m_foe.Translate(x, y);
       
       if(m_foein != null)
           m_foein.Translate(x, y);
       
       if(m_trst != null)
           m_trst.Translate(x, y);
            
    }// end Translate()
    
    public void Dump(OutStream os)
    {        
        if(os == null)
            return;
        try{
            // The header is written even when every slot is null, so an empty buffer still prints
            // "Buffer: ".
            os.Write("Buffer: ");
            if(m_buf != null)
            {
                os.Write("BUFFER: ");
                m_buf.Dump(os);
            }
               
            if(m_foeb != null)    
            {
                os.Write("FOE_BUF: ");
                m_foeb.Dump(os);
            }    
    
            if(m_bufin != null)
            {
                os.Write("BUF_IN: ");
                m_bufin.Dump(os);
            }
            
            if(m_bufout != null)
            {
                os.Write("BUF_OUT: ");
                m_bufout.Dump(os);
            }
            
            if(m_foe != null)
            {
                os.Write("FOE: ");
                m_foe.Dump(os);
            }
            
            if(m_foein != null)
            {
                os.Write("FOE_INPUT: ");
                m_foein.Dump(os);
            }
            
            if(m_trst != null)
            {
                os.Write("TRST: ");
                m_trst.Dump(os);
            }
                
        }catch(IOException e){
               // An I/O failure ends the dump at the part that failed, so later parts are not
               // written, and the error goes to standard output instead of to the caller.
               System.out.println("ChipNetList:Dump() ==> " + e);
        }
    
    } // end Dump()

} // end class BufferNetList
