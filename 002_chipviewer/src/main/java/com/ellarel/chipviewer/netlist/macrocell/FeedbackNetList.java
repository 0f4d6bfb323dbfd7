/*
 * Holds the two feedback lines of a macrocell box, either of which may be null, chosen by the
 * FDBK1 or FDBK2 code. Scale and Translate apply the same change to each present line, and Dump
 * prints each present line with its label.
 */
package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

//
// The feedback stuffs only has 2 lines in a box of macrocell. 
//
public class FeedbackNetList
{
    /**
     * Codes 0 and 1 pick the first and second line. Any other code is ignored by SetLine and gives
     * null from RetLine.
     */
    public static final int FDBK1        = 0x0000;
    public static final int FDBK2        = 0x0001;  
     
    private GeoLine m_fdbk1;
    private GeoLine m_fdbk2;     // may not exist
    
    public FeedbackNetList()
    {
        m_fdbk2 = null;
        m_fdbk1 = null;
    }
    
    public void SetLine(int type, GeoLine line)
    {
        switch(type)
        {
            case FDBK1:
                m_fdbk1 = line;
                break;
                
           case FDBK2:
                m_fdbk2 = line;
                break;
                
            // Unknown codes end up here and leave both lines as they were.
            default:
        } // end switch
        
    } // end SetLine()
    
    public GeoLine RetLine(int type)
    {
        switch(type)
        {
            case FDBK1:
                return m_fdbk1;
                
           case FDBK2:
                return m_fdbk2;
                
            default:
                return null;    
        } // end switch
        
    } // end RetLine()
    
    
    /**
     * Null lines are skipped, so scaling a box that has only one feedback line works without
     * error.
     */
    public void Scale(int x, int y)
    {
        if(m_fdbk1 != null)
            m_fdbk1.Scale(x, y);
        
        if(m_fdbk2 != null)
            m_fdbk2.Scale(x, y);
        
    }// end Scale()
    
    
    public void Translate(int x, int y)
    {
        if(m_fdbk1 != null)
            m_fdbk1.Translate(x, y);
        
        if(m_fdbk2 != null)
            m_fdbk2.Translate(x, y);
        
    }// end Translate()
    
    
    /**
     * Writes nothing when both lines are null. If writing the first line fails, the second line is
     * skipped and the error is printed to standard output.
     */
    public void Dump(OutStream os)
    {
       if(os == null)
            return;
            
       try{
           if(m_fdbk1 != null)
           {
               os.Write("FDBK1: ");
               m_fdbk1.Dump(os);
           }
           
           if(m_fdbk2 != null)
           {
               os.Write("FDBK2: ");
               m_fdbk2.Dump(os);
           }     
       }catch(IOException e){
               System.out.println("ChipNetList:Dump() ==> " + e);              
       }      
    }
} // end class FeedbackNetList
