package com.ellarel.chipviewer.inout.device;

//=================================================================
//
//  Class: ReadXbr
//
//=================================================================
/**
 * Pad reader of the XC2C and XA2C devices. Their device-info blocks have the columns of the XPLA3
 * ones (PadNo, the link column, Blk, MCId, PinFunction) and the I/O bank column POB; the pin
 * functions include their DGE, CDR, VREF, GNDE, GNDI, VDDI and VDDE pads.
 */
public class ReadXbr extends ReadXpla3
{
}
