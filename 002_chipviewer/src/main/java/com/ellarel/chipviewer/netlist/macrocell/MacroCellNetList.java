package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.geometry.geo.DataGate;
import com.ellarel.chipviewer.geometry.geo.DualEdge;
import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.Gnd;
import com.ellarel.chipviewer.geometry.geo.Inv;
import com.ellarel.chipviewer.geometry.geo.PinSymbol;
import com.ellarel.chipviewer.geometry.geo.XorSymbol;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

/**
 * The macrocellnetlist class represents all the lines and netlists dealing with
 * an entire macrocell.
 * */
public class MacroCellNetList {
    /**
     * Only the macrocell rectangle is required, since Scale, Translate and Dump use it without a
     * null check. Every other part is optional and is skipped while null. Each Set method stores
     * the reference it is given, not a copy. Scale and Translate here therefore change the
     * caller's objects, and an object attached to two macrocells, or kept elsewhere as well, is
     * transformed once by each owner.
     */
    private GeoRectangle      m_mc;
    private RegisterNetList   m_register;
    private BufferNetList     m_buffer;
    private InputNetList      m_input;
    private GlobalNetList     m_global;
    private MuxNetList        m_muxes;
    private TerminatorNetList m_terminator;
    private FeedbackNetList   m_feedback;
    private PinSymbol         m_pin;
    private LCTNetList        m_lct;
    private ZiaNetList        m_zia;
    private GeoRectangle      m_vfm;
    private GeoLine           m_d1, m_d2, m_vfmout;
    private XorSymbol         m_xor;
    private DualEdge          m_dualedge;
    private DataGate	      m_datagate;
    private Inv               m_clkinv;
    private Gnd 	      m_ziaimux_gnd;
    private Gnd 	      m_ziaqmux_gnd;

    public static final int LFBK1 =  0;
    public static final int LFBK2 =  1;
    /**
     * 	MacroCellNetList is used to represent the entire contents of a macrocell.
     *	@param rec the rectangle defining the centroid of this particular macrocell.
     */
    public MacroCellNetList(GeoRectangle rec){
        // Every part starts empty and is attached later through its Set method. m_buffer gets no
        // assignment here, but as an object field it also starts as null.
        m_mc       = rec;
        m_register = null;
        m_input    = null;
        m_global   = null;
        m_muxes    = null;
        m_terminator= null;
        m_pin      = null;
        m_zia      = null;
        m_feedback = null;
        m_lct      = null;
        m_vfm      = null;
        m_d1       = null;
        m_d2       = null;
        m_vfmout   = null;
        m_xor	   = null;
        m_dualedge = null;
		m_datagate = null;
        m_clkinv   = null;
        m_ziaqmux_gnd = null;
        m_ziaimux_gnd = null;
    }

    /**
     * SetRegister sets the register net list holding the entire register.
     * @param netlist is the register net list.
     */
    public void SetRegister(RegisterNetList netlist){m_register = netlist;}

    /**
     * SetBuffer sets the net list holding all buffers in a particular macrocell.
     * @param netlist is the buffer net list.
     */
    public void SetBuffer(BufferNetList netlist)    {m_buffer = netlist;}

    /**
     * SetMuxes sets the net list of all the muxers
     * @param netlist is the mux net list.
     */
    public void SetMuxes(MuxNetList netlist)      	{m_muxes = netlist;}

    /**
     * SetInput sets the net list of the entire input pad
     * @param netlist is the input net list.
     */
    public void SetInput(InputNetList netlist)      {m_input = netlist;}

    /**
     * SetGlobal sets the global net list
     * @param netlist is the global net list.
     */
    public void SetGlobal(GlobalNetList netlist)    {m_global = netlist;}

    /**
     * SetTerminators sets the net list of the Clock, Set, TRST and Rst terminators.
     * @param list is the terminator net list.
     */
    public void SetTerminators(TerminatorNetList list) {m_terminator = list;}

    /**
     * SetFeedback sets the net list of the feedback network for this particular part of the macrocell.
     * @param list is the feedback net list.
     */
    public void SetFeedback(FeedbackNetList list)   {m_feedback = list;}

    /**
     * SetPin sets the pin of this particular part of the macrocell.
     * @param pin is the pin to be set.
     */
    public void SetPin(PinSymbol pin)               {m_pin = pin;}

    /**
     * SetLCT sets the net list of the LCT.
     * @param list is the LCT net list.
     */
    public void SetLCT(LCTNetList list)             {m_lct = list;}

    /**
     * SetZia sets the net list of all Zia lines in this macrocell.
     * @param list is the zia net list.
     */
    public void SetZia(ZiaNetList list)             {m_zia = list;}

    /**
     * SetVFM sets the rectangle of the VFM in this particular macrocell
     * @param list is the VFM rectangle.
     */
    public void SetVFM(GeoRectangle list)           {m_vfm = list;}

    /**
     * SetD1 sets the D1 line in this particular macrocell
     * @param line is the D1 line to be set of this particular macrocell.
     */
    public void SetD1(GeoLine line)                 {m_d1 = line;}

    /**
     * SetD2 sets the D2 line in this particular macrocell
     * @param line is the D2 line to be set of this particular macrocell.
     */
    public void SetD2(GeoLine line)                 {m_d2 = line;}

    /**
     * SetVFMout sets the VFM output line
     * @param line is the VFM output line of this particular macrocell.
     */
    public void SetVFMout(GeoLine line)             {m_vfmout = line;}

    /**
     * RetPin returns the pin of this particular part of the macrocell.
     * @return the pin of this particular part of the macrocell.
     */
    public PinSymbol RetPin()                    {return(m_pin);}

    /**
     * RetPos returns the unique position of this particular macrocell
     * @return the rectangle of this particular macrocell
     */
    public GeoRectangle RetPos()                 {return(m_mc);}

    /**
     * RetRegister returns the net list of the register of this particular macrocell.
     * @return the net list of the register of this particular macrocell.
     */
    public RegisterNetList RetRegister()         {return(m_register);}

    /**
     * RetBuffer returns the net list of the buffer of this particular macrocell.
     * @return the net list of the buffer of this particular macrocell
     */
    public BufferNetList RetBuffer()             {return(m_buffer);}

    /**
     * RetInput returns the net list of the input of this particular macrocell.
     * @return the net list of the input of this particular macrocell
     */
    public InputNetList  RetInput()              {return(m_input);}

    /**
     * RetGlobal returns the net list of the global of this particular macrocell.
     * @return the net list of the global of this particular macrocell.
     */
    public GlobalNetList RetGlobal()             {return(m_global);}

    /**
     * RetTerminators returns the net list of the terminators of this particular macrocell.
     * @return the net list of the terminators of this particular macrocell.
     */
    public TerminatorNetList RetTerminators()  {return(m_terminator);}

    /**
     * RetFeedback returns the net list of the feedback of this particular macrocell.
     * @return the net list of the feedback of this particular macrocell.
     */
    public FeedbackNetList  RetFeedback()       {return(m_feedback);}

    /**
     * RetMuxes returns the net list of all the muxes of this particular macrocell.
     * @return the net list of the muxes of this particular macrocell.
     */
    public MuxNetList       RetMuxes()          {return(m_muxes);}

    /**
     * RetLCT returns the net list of the LCT.
     * @return the net list of the LCT of this particular macrocell.
     */
    public LCTNetList       RetLCT()            {return(m_lct);}

    /**
     * RetZia returns the net list of all zia lines in this particular macrocell
     * @return the net list of all of the macrocell zia.
     */
    public ZiaNetList       RetZia()            {return(m_zia);}

    /**
     * RetVFM returns the VFM rectangle of this particular macrocell.
     * @return the rectangle of the VFM of this particular macrocell.
     */
    public GeoRectangle RetVFM()                {return(m_vfm);}

    /**
     * RetD1 returns the D1 line of this particular macrocell.
     * @return the D1 line of this particular macrocell.
     */
    public GeoLine RetD1()                      {return(m_d1);}

    /**
     * RetD2 returns the D2 line of this particular macrocell.
     * @return the D2 line of this particular macrocell.
     */
    public GeoLine RetD2()                      {return(m_d2);}

    /**
     * RetVFMout returns the VFM output line of this particular macrocell.
     * @return the output line of the VFM of this particular macrocell.
     */
    public GeoLine RetVFMout()                  {return(m_vfmout);}

    /**
     * RetXor returns the XOR of this particular macrocell.
     * @return the XOR of this particular macrocell.
     */
    public XorSymbol RetXor()                   {return (m_xor);}

    /**
     * SetXor sets the XOR which is associated with the applicable macrocell.
     */
    public void SetXor(XorSymbol xor)           { m_xor = xor;}

    /**
     * RetDualEdge returns the dual edge symbol of this particular macrocell.
     * @return the dual edge of this particular macrocell.
     */
    public DualEdge RetDualEdge() { return (m_dualedge);}

    /**
     * SetDualEdge sets the dualedge which is associated with the applicable macrocell.
     */
    public void SetDualEdge(DualEdge dual) {        m_dualedge = dual;}

	/**
     * RetDataGate returns the data gate of this particular macrocell.
     * @return the data gate of this particular macrocell.
     */
    public DataGate RetDataGate() { return (m_datagate);}

    /**
     * SetDataGate sets the datagate which is associated with the applicable macrocell.
     */
    public void SetDataGate(DataGate datagate) {        m_datagate = datagate;}

    /**
     * RetClkInv returns the clock inverter of this particular macrocell.
     * @return the inv of this particular macrocell.
     */
    public Inv RetClkInv() { return (m_clkinv);}

    /**
     * SetClkInv sets the inv which is associated with the applicable macrocell.
     */
    public void SetClkInv(Inv inv) {        m_clkinv = inv;}

    /**
     * SetZiaImuxGnd sets the ground symbol of the ZIA I mux.
     */
    public void SetZiaImuxGnd(Gnd gnd) {        m_ziaimux_gnd = gnd;}

     /**
     * SetZiaQmuxGnd sets the ground symbol of the ZIA Q mux.
     */
    public void SetZiaQmuxGnd(Gnd gnd) {        m_ziaqmux_gnd = gnd;}

    /**
     * RetZiaImuxGnd returns the ground symbol of the ZIA I mux.
     */
    public Gnd RetZiaImuxGnd() { return (m_ziaimux_gnd);}

    /**
     * RetZiaQmuxGnd returns the ground symbol of the ZIA Q mux.
     */
    public Gnd RetZiaQmuxGnd() { return (m_ziaqmux_gnd);}

    /**
     * Scale will scale all of the lines of this particular macrocell to the given scale factor.
     * @param horizontal is the scale factor in the horizontal direction
     * @param vertical   is the scale factor in the vertical direction.
     */
    public void Scale(int horizontal, int vertical){
        // The macrocell rectangle is always scaled. Each part is scaled only when it has been
        // attached.
        m_mc.Scale(horizontal, vertical);
        if(m_register != null)
            m_register.Scale(horizontal, vertical);
        if(m_buffer != null)
            m_buffer.Scale(horizontal, vertical);
        if(m_input != null)
            m_input.Scale(horizontal, vertical);
        if(m_global != null)
            m_global.Scale(horizontal, vertical);
        if(m_muxes != null)
            m_muxes.Scale(horizontal, vertical);
        // TerminatorNetList keeps its transforms in static fields, and its Scale replaces the
        // stored scale instead of changing any shape. Repeated calls therefore do not compound for
        // terminators. The call made through whichever macrocell runs last sets the scale for
        // every terminator.
        if(m_terminator != null)
            m_terminator.Scale(horizontal, vertical);
        if(m_pin != null)
            m_pin.Scale(horizontal, vertical);
        if(m_feedback != null)
            m_feedback.Scale(horizontal, vertical);
        if(m_lct != null)
            m_lct.Scale(horizontal, vertical);
        if(m_vfm != null)
            m_vfm.Scale(horizontal, vertical);
        if(m_d1 != null)
            m_d1.Scale(horizontal, vertical);
        if(m_d2 != null)
            m_d2.Scale(horizontal, vertical);
        if(m_vfmout != null)
            m_vfmout.Scale(horizontal, vertical);
        if(m_zia != null)
            m_zia.Scale(horizontal, vertical);
        if(m_xor != null)
            m_xor.Scale(horizontal , vertical);
        if(m_dualedge != null)
            m_dualedge.Scale(horizontal, vertical);
        if(m_datagate != null)
            m_datagate.Scale(horizontal, vertical);
        if(m_clkinv != null)
            m_clkinv.Scale(horizontal, vertical);
        if(m_ziaimux_gnd != null)
            m_ziaimux_gnd.Scale(horizontal, vertical);
        if(m_ziaqmux_gnd != null)
            m_ziaqmux_gnd.Scale(horizontal, vertical);
    }

    /**
     * Translate will translate all of the lines of this particular macrocell by the given offsets.
     * @param x is the factor to shift in the x direction.
     * @param y is the factor to shift in the y direction.
     */
    public void Translate(int x, int y){
        // Translate covers the same parts with the same null checks as Scale. A part added to one
        // of these methods needs adding to the other as well, or its position drifts away from the
        // rest of the macrocell.
        m_mc.Translate(x, y);
        if(m_register != null)
            m_register.Translate(x, y);
        if(m_buffer != null)
            m_buffer.Translate(x, y);
        if(m_input != null)
            m_input.Translate(x, y);
        if(m_global != null)
            m_global.Translate(x, y);
        if(m_muxes != null)
            m_muxes.Translate(x, y);
        // setToTranslation replaces the single offset shared by all terminators.
        // TerminatorNetList.Draw applies this offset after the scale, so the offset is not
        // multiplied by the scale factor.
        if(m_terminator != null)
            m_terminator.Translate(x, y);
        if(m_pin != null)
            m_pin.Translate(x, y);
        if(m_feedback != null)
            m_feedback.Translate(x, y);
        if(m_lct != null)
            m_lct.Translate(x, y);
        if(m_vfm != null)
            m_vfm.Translate(x, y);
        if(m_d1 != null)
            m_d1.Translate(x, y);
        if(m_d2 != null)
            m_d2.Translate(x, y);
        if(m_vfmout != null)
            m_vfmout.Translate(x, y);
        if(m_zia != null)
            m_zia.Translate(x, y);
        if(m_xor != null)
            m_xor.Translate(x,y);
        if(m_dualedge != null)
            m_dualedge.Translate(x, y);
        if(m_datagate != null)
            m_datagate.Translate(x, y);
        if(m_clkinv != null)
            m_clkinv.Translate(x, y);
        if(m_ziaimux_gnd != null)
            m_ziaimux_gnd.Translate(x, y);
        if(m_ziaqmux_gnd != null)
            m_ziaqmux_gnd.Translate(x, y);
    }

    /**
     * Dump will dump the current netlist information to the given OutStream
     * @param os is the OutStream to dump the information to.
     */
    public void Dump(OutStream os){
        // A null stream writes nothing. Only the rectangle and the register, buffer, input, global
        // and mux lists are written. The other parts take part in Scale and Translate but do not
        // appear in the dump.
        if(os == null)
            return;
        try{
            os.Write("MacroCell NetList: ");
            m_mc.Dump(os);
            if(m_register != null)
                m_register.Dump(os);
            if(m_buffer != null)
                m_buffer.Dump(os);
            if(m_input != null)
                m_input.Dump(os);
            if(m_global != null)
                m_global.Dump(os);
            if(m_muxes != null)
                m_muxes.Dump(os);
        }
        catch (IOException e){
            // A failed write stops the dump at that point and the later parts are not written. The
            // error is printed to standard output, not rethrown.
            System.out.println("ChipNetList:Dump() ==> " + e);
        }
    }
}
