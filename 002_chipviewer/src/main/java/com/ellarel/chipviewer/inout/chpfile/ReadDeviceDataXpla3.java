/*
 * Reads the extra header markers, per-pad fields and device counts that this chip-data format adds
 * to the base reader's format. CreateDevice and CreatePad make the base reader build
 * DeviceDataXpla3 and PadDataXpla3 objects. Each Read override first lets the superclass parse
 * from the shared InStream, then reads its own tokens from where the superclass stopped. Any
 * missing or wrong token prints a "Not found" or "Missing data" message and returns null, which
 * drops the whole object.
 */
package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.string.StringArray;

//=================================================================
//
//  Class: ReadDeviceDataXpla3
//
//=================================================================
public class ReadDeviceDataXpla3 extends ReadDeviceData
{
    /**
     * Keywords are matched with equals, so case and the trailing colon must match exactly.
     */
    private	static	final	String	numUCTStr = "NumOfUCT:";
    private	static	final	String	numBCTStr = "BCTPerFB:";
    private	static	final	String	numFBNStr = "FBNPerFB:";
    private	static	final	String	pZIAStr = "PZIA";
    private	static	final	String	mZIAStr = "MZIA";
//	-----------------------------------------------------------------
    protected DeviceData CreateDevice(String devName)
    { return (new DeviceDataXpla3(devName)); }
//	-----------------------------------------------------------------
    protected PadData CreatePad(String padNo)
    { return (new PadDataXpla3(padNo)); }
//	-----------------------------------------------------------------
    protected StringArray ReadHeader(InStream is)
    {
        // The base header must parse first, because the PZIA and MZIA markers are read right after
        // it on the same stream.
        StringArray pkgArray = super.ReadHeader(is);
        if (pkgArray == null) return (null);
        String token = is.GetWord();
        // Both markers must appear in order, PZIA then MZIA; a missing marker or the wrong order
        // rejects the header.
        if (token != null && token.equals(pZIAStr)) {
            token = is.GetWord();
            if (token == null || !token.equals(mZIAStr)) {
                System.out.println("Not found: " + mZIAStr);
                return (null);
            }
        }
        else {
            System.out.println("Not found: " + pZIAStr);
            return (null);
        }
        return (pkgArray);
    }
//	-----------------------------------------------------------------
    protected PadData ReadPad(InStream is, StringArray pkgArray, String padNo)
    {
        // The cast depends on CreatePad returning a PadDataXpla3 when the base reader builds the
        // pad.
        PadDataXpla3 pad = (PadDataXpla3)super.ReadPad(is, pkgArray, padNo);
        if (pad == null) return (null);
        String token;
        // After the base pad fields come two more columns, PZIA then MZIA. A "." leaves the value
        // unset, but a missing token rejects the pad.
        token = is.GetWord();
        if (token == null) {
            System.out.println("Missing data " + pZIAStr + " at pad: " + pad.RetPadNum());
            return (null);
        }
        else if (!token.equals(".")) {
            pad.SetPZIA(token);
        }
        token = is.GetWord();
        if (token == null) {
            System.out.println("Missing data " + mZIAStr + " at pad: " + pad.RetPadNum());
            return (null);
        }
        else if (!token.equals(".")) {
            pad.SetMZIA(token);
        }
        return (pad);
  }
//	-----------------------------------------------------------------
    protected DeviceData ReadDevice(InStream is)
    {
        DeviceDataXpla3 device = (DeviceDataXpla3)super.ReadDevice(is);
        if (device == null) return (null);
        // Moves to the next line so that each count keyword is read at the start of its own line.
        is.GetLine();
        String token = is.GetWord();
        // The counts must come in the order NumOfUCT, FBNPerFB, BCTPerFB, each as a keyword
        // followed by an integer read with GetInt; if one is out of order, the device is rejected.
        if (token != null && token.equals(numUCTStr)) {
            device.SetNumOfUCT(is.GetInt());
            is.GetLine();
            token = is.GetWord();
            if (token != null && token.equals(numFBNStr)) {
                device.SetFbnPerFB(is.GetInt());
                is.GetLine();
                token = is.GetWord();
                if (token != null && token.equals(numBCTStr)) {
                    device.SetBctPerFB(is.GetInt());
                }
                else {
                    System.out.println("Not found: " + numBCTStr);
                    return (null);
                }
            }
            else {
                System.out.println("Not found: " + numFBNStr);
                return (null);
            }
        }
        else {
            System.out.println("Not found: " + numUCTStr);
            return (null);
        }
        return (device);
    }
//	-----------------------------------------------------------------
}
