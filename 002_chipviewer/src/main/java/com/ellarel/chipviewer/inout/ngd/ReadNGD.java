/*
 * Collects a design's pin and global-signal names by running the dumpngdio tool on an NGD file and
 * parsing the text it writes to a temporary file. Read runs the tool directly, or as an applet
 * sends an EXEC request through URLOutStream. It then scans the temporary file for section headers
 * and passes each section to ReadData. The result is stored in m_data at the index of that
 * section's InputData type. Global sections move same-named entries out of the lists already
 * stored, and the temporary file is deleted once parsing ends.
 */
package com.ellarel.chipviewer.inout.ngd;

import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.InputDataArray;
import com.ellarel.chipviewer.utility.argument.Argument;
import com.ellarel.chipviewer.utility.argument.ArgumentArray;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.file.FileType;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.inout.URLOutStream;
import com.ellarel.chipviewer.utility.util.Utils;

import java.io.File;
import java.io.InputStream;

/**
 * The <code>ReadNGD</code> reads a NGD file.
 *
 */
public class ReadNGD {


	/** This provides a temporary file for ngd. */
	private final static String NGD_TEMP_FILE = "temp0000.ngd";

	/** This specifies the string of a primary input pin section. */
	private final static String PRIMARY_INPUT_PINS_STR = "Primary_Input_Pins:";

	/** This specifies the string of a primary output pin section. */
	private final static String PRIMARY_OUTPUT_PINS_STR = "Primary_Output_Pins:";

	/** This specifies the string of a register block section. */
	private final static String REGISTER_BLOCKS_STR = "Register_Blocks:";

	/** This specifies the string of a primary bidirectional pin section. */
	private final static String PRIMARY_BI_DIRECTIONAL_PINS_STR = "Primary_Bi-Directional_Pins:";

	/** This specifies the string of a global fclk section. */
	private final static String GLOBAL_FCLK_STR = "Global_FCLK:";

	/** This specifies the string of a global foe section. */
	private final static String GLOBAL_FOE_STR = "Global_FOE:";

	/** This specifies the string of a global fsr section. */
	private final static String GLOBAL_FSR_STR = "Global_FSR:";

	/** This specifies the string of the NGD dump executable. */
	private final static String DUMPNGDIO = "dumpngdio";

	/**
	 * One list per InputData type, indexed by the type constant; a fresh array is made on every
	 * Read, and sections absent from the file stay null.
	 */
	private InputDataArray[] m_data;

	/** This reads a block of NGD data. */
	private InputDataArray ReadData (InStream is, int type) {
  	// Moves past the header line, then reads words until GetWord returns null, making one
  	// InputData of the given type per word; the list is sorted before it is returned.
  	boolean          notDone = true;
  	String           token;
    InputDataArray   inputs = new InputDataArray ();

  	is.GetLine ();
  	while (notDone) {
    	token = is.GetWord ();
    	if (token != null) {
        // Names in these sections replace an entry read earlier under another section
        if (type == InputData.GLOBAL_FCLK ||
          type == InputData.GLOBAL_FOE ||
          type == InputData.GLOBAL_FSR) {
          // The lookup only sees lists already stored in m_data, so an entry can be replaced only
          // if its section came earlier in the file.
          RemoveData (FindDataWithName (token));
          InputData input    = new InputData (token, type);
          inputs.addElement (input);          
        }
        else {
          InputData input    = new InputData (token, type);
          inputs.addElement (input);
        }
      }
      else
        notDone = false;
    }
    inputs.Sort ();
    return inputs;
  }


  /** Remove a data block. */
  private void RemoveData (InputData data) {
    // Entries of type PROHIBIT are left in place; others are removed from the list of their own
    // type.
    if (data != null) {
      int type = data.RetType ();
      if (type != InputData.PROHIBIT) m_data[type].removeElement(data);
    }
  }

  /** Finds a data block with the same name. */
  private InputData FindDataWithName (String name) {
  	InputData data;
    // Lists are searched in index order, and the first exact name match is returned, or null if
    // there is none.
    for (int i = 0; i < m_data.length; i++) {
      if (m_data[i] != null) {
        for (int j = 0; j < m_data[i].size (); j++) {
          data = m_data[i].ElementAt (j);
          if (data != null) {
            if (name.equals (data.RetName ())) {
              return data;
            }
          }
        }
      }
    }        
    return null;
  } 
  
  /** Read a NGD file. */
  public InputDataArray[] Read (String fname) {
  	String   token;
    String[] cmd;
  	InputData        input;

    if (fname == null) return null;

	  String tmpFile = null;
    // Outside an applet the input must exist locally, and the tool gets the input and the
    // temporary path as its two arguments.
    if (!Utils.IsApplet ()) {
    	File inFile = new File (fname);
    	if (!inFile.exists ()) return null;
        
      tmpFile = Environment.RetEnv (Environment.WORKINGDIR) + Environment.SLASH +
                                    NGD_TEMP_FILE;
  	  String exec = Utils.FindExec (DUMPNGDIO);

      try {
        cmd = new String[] {exec, fname, tmpFile};
        ProcessBuilder pb = new ProcessBuilder (cmd);
        // Standard error is merged into standard output, which is drained to end of stream so the
        // child cannot stall on a full pipe before waitFor; any failure here returns null.
        pb.redirectErrorStream (true);
        Process  p = pb.start ();
        InputStream pis = p.getInputStream ();
        byte[] buf = new byte[4096];
        while (pis.read (buf) != -1) { }
        pis.close ();
        p.waitFor ();
      }
      catch (Throwable e) {
        return null;
      }
    }
    else {
      // As an applet, both paths sent with the EXEC request are the output directory plus a base
      // name; the result is then read from the working directory.
      String outDir = Environment.RetEnv (Environment.OUTPUTDIR) + "/";
      int    index  = fname.lastIndexOf ("/");
      String inFile = fname.substring (index + 1);
      URLOutStream.Write (URLOutStream.EXEC, DUMPNGDIO, outDir + inFile + " " +
                                        outDir + NGD_TEMP_FILE);
      tmpFile = Environment.RetEnv (Environment.WORKINGDIR) + "/" + NGD_TEMP_FILE;
    }
  	InStream is = Utils.OpenInputFile (tmpFile);
  	if (is == null)	return null;
    m_data = new InputDataArray[7];

    // Lines whose first word is not a known header are skipped; after a match, ReadData consumes
    // that section's names before the scan resumes.
    while (is.GetLine ()) {
  	  token = is.GetWord ();
   	  if (token == null) continue;

      if (token.equals (PRIMARY_INPUT_PINS_STR)) {
        m_data[InputData.INPUT] = ReadData (is, InputData.INPUT);
      }

      else if (token.equals (PRIMARY_OUTPUT_PINS_STR)) {
    	  m_data[InputData.OUTPUT]  = ReadData (is, InputData.OUTPUT);
      }

      else if (token.equals (PRIMARY_BI_DIRECTIONAL_PINS_STR)) {
    	  m_data[InputData.BIDIRECTIONAL]   = ReadData (is, InputData.BIDIRECTIONAL);
      }

      else if (token.equals (GLOBAL_FCLK_STR)) {
    	  m_data[InputData.GLOBAL_FCLK] = ReadData (is, InputData.GLOBAL_FCLK);
      }

      else if (token.equals (GLOBAL_FOE_STR)) {
      	m_data[InputData.GLOBAL_FOE]  = ReadData (is, InputData.GLOBAL_FOE);
      }

      else if (token.equals (GLOBAL_FSR_STR)) {
    	  m_data[InputData.GLOBAL_FSR]  = ReadData (is, InputData.GLOBAL_FSR);
      }
  	}
		// With the Read_NGD debug switch on, every stored entry is dumped to Read_NGD with
		// extension fileExt[4].
		if (Utils.IsDebug ("Read_NGD")) {
			OutStream os = Utils.OpenOutputFile ("Read_NGD." + FileType.fileExt[4]);
  		if (os != null) {
        for (int i = 0; i < m_data.length; i++) {
          if (m_data[i] != null) {
        		for (int j = 0; j < m_data[i].size (); j++) {
      				input = m_data[i].ElementAt (j);
      				input.Dump (os);
            }
          }
  	  	}
    		os.Close ();
    	}
		}
    is.Close ();
    // The temporary file is deleted at the path it was written to: the output directory for an
    // applet, tmpFile otherwise.
    if (Utils.IsApplet ()) {
	    Utils.Delete (Environment.RetEnv (Environment.OUTPUTDIR) + "/" + NGD_TEMP_FILE);
    }
    else {
	    Utils.Delete (tmpFile);
    }   
    return m_data;
  }

	/**
	 * Takes the last argument with option 0 as the file name and reads it; the result is
	 * discarded, so this only drives the parse and any debug dump.
	 */
	public static void main (String[] args) {
		try {
      String fname = null;
      
	    ArgumentArray arguments = Argument.ProcessArgument (args);
			for (int i = 0; i < arguments.size (); i++) {
				Argument arg = arguments.ElementAt (i);
				if (arg.RetOption () == 0) {
          fname = arg.RetName ();
        }
			}
      System.out.println ("Start Reading File " + fname);
  		ReadNGD readNGD = new ReadNGD ();
      readNGD.Read (fname);
      System.out.println ("End ReadNgd " + fname);
      return;
    }
    catch (Throwable e) {
      System.out.println ("Assert Main::main(): " + e);
      e.printStackTrace ();
    }
	}
}
