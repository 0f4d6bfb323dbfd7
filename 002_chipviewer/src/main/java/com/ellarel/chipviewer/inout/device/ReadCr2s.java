package com.ellarel.chipviewer.inout.device;

//=================================================================
//
//  Class: ReadCr2s
//
//=================================================================
/**
 * Pad reader of the XC2S devices. Their device-info blocks have the columns of the XPLA3
 * ones (PadNo, the link column, Blk, MCId, PinFunction) and the I/O bank column POB; the pin
 * functions include their DGE, CDR, VREF, GNDE, GNDI, VDDI and VDDE pads.
 */
public class ReadCr2s extends ReadXpla3
{
}
