package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Dimension;
import java.io.IOException;

/**
 * The MuxNetList class represents a net list structure for all of the
 * muxes attached to a macrocell.
 */
public class MuxNetList {

    /**
     * Index of each mux in m_muxes. Values must stay within 0 to NUMBER_OF_MUXES - 1, so a new
     * type also needs the count raised.
     */
    public static final int CLKMUX   =  0;
    public static final int SETMUX   =  1;
    public static final int TRSTMUX  =  2;
    public static final int RSTMUX   =  3;
    public static final int QMUX     =  4;
    public static final int DMUX     =  5;
    public static final int ZIAIMUX  =  6;
    public static final int ZIAQMUX  =  7;
    public static final int CEMUX    =  8;
    public static final int DATAGATEMUX    =  9;

    private static int NUMBER_OF_MUXES = 10;
    private GeoMux     []m_muxes;
    private Dimension     m_muxdimension;

    /**
     * MuxNetList is used to represent all of the muxes in this macrocell.
     */
    public MuxNetList(Dimension dim){
        // Every slot starts empty. Scale, Translate and Dump skip empty slots.
        m_muxes     = new GeoMux[NUMBER_OF_MUXES];
        for(int i = 0; i < NUMBER_OF_MUXES; i++)
            m_muxes[i] = null;
        // One Dimension is kept for all muxes and held by reference.
        m_muxdimension = dim;
    }

    /**
     * GetMuxDim is used to retrieve the dimension of any mux
     * @return the dimension of the mux
     */
    public Dimension GetMuxDim(){
        return(m_muxdimension);
    }

    /**
     * SetMux is used to set a particular mux in the array of muxes.
     * @param type is the type of mux to set.
     * @param mux is the mux to set.
     */
    public void SetMux(int type, GeoMux mux){
        // A type outside 0 to 9 throws ArrayIndexOutOfBoundsException. A null mux clears the slot.
        m_muxes[type] = mux;
    }

    /**
     * RetMux is used to retrieve any mux from the list of muxes.
     * @param type is the type of mux to return.
     */
    public GeoMux RetMux(int type){
        // Returns null for a slot that was never set. The same index range applies as for SetMux.
        return(m_muxes[type]);
    }

    /**
     * Scale will scale the muxes by the given factors in the x and y direction.
     * @param horizontal is the scale factor to apply in the x direction.
     * @param vertical is the scale factor to apply in the y direction.
     */
    public void Scale(int horizontal, int vertical){
        for(int i = 0; i < NUMBER_OF_MUXES; i++)
            if(m_muxes[i] != null)
                m_muxes[i].Scale(horizontal, vertical);
    }

    /**
     * Translate will translate the muxes by the given factors in the x and y direction.
     * @param x is the factor to shift in the x direction.
     * @param y is the factor to shift in the y direction.
     */
    public void Translate(int x, int y){
        for(int i = 0; i < NUMBER_OF_MUXES; i++)
            if(m_muxes[i] != null)
                m_muxes[i].Translate(x, y);

    }

    /**
     * Dump is used to display the information of the netlist.
     * @param os is the OutStream to dump the information to.
     */
    public void Dump(OutStream os){
        if(os == null)
            return;
        try{
            os.Write("Buffer: ");
            // Each set mux is written after its own label, and empty slots write nothing. A failed
            // write stops the loop.
            for(int i = 0; i < NUMBER_OF_MUXES; i++)
                if(m_muxes[i] != null){
                    os.Write("MUXFER: ");
                    m_muxes[i].Dump(os);
                }
        }
        catch (IOException e){
            System.out.println("ChipNetList:Dump() ==> " + e);
        }
    }
}
