/*
 * Writes a timing-analysis request file, runs an external analyzer against a design, and returns
 * the path of the report file the run leaves behind. RetTime is the entry point. It prefixes the
 * from/to selectors with a `names` entry and calls CreateTaInterface, which writes the request
 * locally (NonAppletWrite) or through URLOutStream (AppletWrite). RetTime then either launches a
 * perl script as a child process or issues a remote exec. It deletes the request file only after
 * the run and chooses which report path to return.
 */
package com.ellarel.chipviewer.inout.timing;

import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.inout.StreamGobbler;
import com.ellarel.chipviewer.utility.inout.URLOutStream;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;

import java.io.IOException;

public class TimeAnalyzer 
{

	private static final String TAGUI_OUT = "tagui.out";
	private static final String TAGUI_RPT = "tagui.rpt";
	private static final String TAGUI_ERR = "tmperr.err";
	private static final String TAENGINE = "taengine";
	private static final String XILPERL = "xilperl";
	private static final String SCRIPT = "CVTimer.pl";

    /**
     * FROM_PAD through TO_MC are indexes into `names`, passed to RetTime as fromWhat/toWhat; for
     * example FROM_MC with "mc5" produces the request line "fromMacrocells: mc5".
     */
    public static int FROM_PAD 		= 0;
    public static int TO_PAD   		= 1;
    public static int FROM_MC 		= 2;
    public static int TO_MC   		= 3;

    private static final String names[] = { "fromPads: ", 
									  "toPads: ", 
									  "fromMacrocells: ", 
									  "toMacrocells: " };

//--------------------------------------------------------------------------
//
//	Write the timing analyzer request file (tagui.out) to the temp directory.
//
//--------------------------------------------------------------------------
	private boolean NonAppletWrite(String from, String to,String ag) 
	{
		// A missing selector writes nothing and returns false, which makes RetTime return null.
		if((from == null) || (to == null))
		{
			return false;
		}

		// The request goes to WORKINGDIR + SLASH + tagui.out, the same path RetTime deletes once
		// the analyzer process has exited.
		OutStream out = Utils.OpenOutputFile(	Environment.RetEnv(Environment.WORKINGDIR)
								+ Environment.SLASH + TAGUI_OUT);
		if (out == null) return false;
		
		try 
		{			
			out.Write("analysisType: detailedPathReport\n");
			// from and to already carry their "fromPads: "-style key from RetTime, so each is
			// written as a complete key/value line.
			out.Write(from + '\n');
			out.Write(to + '\n');
			out.Write("setupToClockPad: 1\n");
			out.Write("pathEndAtClockPin: 1\n");
			out.Write("delaysGreaterThan: 0\n");
			out.Write("padToSetup: 1\n");
			out.Write("clockPadToOutputPad: 1\n");
			out.Write("reportPathsFailingTimeSpec: 0\n");
			out.Write("padToPad: 1\n");
			out.Write("reportWidth: normal\n");
			out.Write("maxPathsPerTimeSpec: -1\n");
			// ag is inserted verbatim as the speed grade; a null ag would be written as the text
			// "null".
			out.Write("speedGrade: "+ag+"\n");
			out.Write("sortOn: ascendingDelay\n");
			out.Write("reportPathsWithNoTimeSpec: 1\n");
			out.Write("delaysLessThan: -1\n");
			out.Write("longestPathsOnly: 1\n");
			out.Write("clockToPad: 1\n");
			out.Write("clockToSetup: 1\n");

			out.Close();
		} 
		catch (IOException e) 
		{
			// The stream is closed before reporting through Utils.Assert at ERROR level; returning
			// false then makes RetTime return null.
			out.Close();
			Utils.Assert(e, Utils.ERROR);
			return false;
		}
		return true;
	}

	// Send the request file contents through the URL output stream.
	private boolean AppletWrite(String from, String to, String ag) 
	{
		String filePath = Environment.RetEnv(Environment.OUTPUTDIR) +'/'+ TAGUI_OUT;
		// NEW starts the remote file and each APPEND adds one line; no newline characters are
		// added here, and the method returns true whatever the writes do.
		URLOutStream.Write(URLOutStream.NEW, filePath, "analysisType: detailedPathReport");
		URLOutStream.Write(URLOutStream.APPEND,  filePath, from);
		URLOutStream.Write(URLOutStream.APPEND,  filePath, to);
		URLOutStream.Write(URLOutStream.APPEND,  filePath, "setupToClockPad: 1");
		URLOutStream.Write(URLOutStream.APPEND,  filePath, "pathEndAtClockPin: 1");
		URLOutStream.Write(URLOutStream.APPEND,  filePath, "delaysGreaterThan: 0");
		URLOutStream.Write(URLOutStream.APPEND,  filePath, "padToSetup: 1");
		URLOutStream.Write(URLOutStream.APPEND,  filePath, "reportWidth: normal");
		URLOutStream.Write(URLOutStream.APPEND,  filePath, "maxPathsPerTimeSpec: -1");
		URLOutStream.Write(URLOutStream.APPEND,  filePath, "speedGrade: "+ag);
		URLOutStream.Write(URLOutStream.APPEND,  filePath, "sortOn: ascendingDelay");
		URLOutStream.Write(URLOutStream.APPEND,  filePath, "reportPathsWithNoTimeSpec: 1");
		URLOutStream.Write(URLOutStream.APPEND,  filePath, "delaysLessThan: -1");
		URLOutStream.Write(URLOutStream.APPEND,  filePath, "longestPathsOnly: 1");
		URLOutStream.Write(URLOutStream.APPEND,  filePath, "clockToPad: 1");
		URLOutStream.Write(URLOutStream.APPEND,  filePath, "clockToSetup: 1");

		return true;
	}

	/**
	 * The null check is repeated here so that neither writer is reached with a missing selector;
	 * Utils.IsApplet chooses between the local file and the URL stream.
	 */
	private boolean CreateTaInterface(String from, String to,String ag)
	{
		if((from == null) || (to == null))
		{
			return false;
		} 

		if(!Utils.IsApplet())
		{
			return NonAppletWrite(from, to,ag);
		}
		else
		{
			return AppletWrite(from, to,ag);
		}
	}

//--------------------------------------------------------------------------
//
//	Run the timing analysis and return the path of the resulting report
//	file, or null on failure.
//
//--------------------------------------------------------------------------
	public String RetTime(	
					String design,
					String ag,
					int fromWhat,
					String fromWho,
					int toWhat,
					String toWho	) 
	{

		if((fromWho == null) || (toWho == null))
		{
			return null;
		} 

		// fromWhat and toWhat must be 0 to 3, otherwise indexing `names` throws
		// ArrayIndexOutOfBoundsException before any request is written.
		if(!CreateTaInterface(	names[fromWhat] + fromWho, 
									names[toWhat] + toWho,ag))
		{
			return null;
		}

		StringArray resArray = new StringArray();

		String errorFileName;
		if (!Utils.IsApplet()) 
		{	 

			String tagui = 	 Utils.FindExec(XILPERL);
			String script =  Utils.FindExec(SCRIPT);

//	perl script.pl <temp dir> <design file>
			Process tagui_rpt = null;
			try 
			{
				// The array form of exec passes each element as one argument, so the working
				// directory and design path are not split on spaces; the command is xilperl
				// CVTimer.pl <working dir> <design>.
				String[] cmdLine = { tagui, script, 
					Environment.RetEnv(Environment.WORKINGDIR),
					design };

				tagui_rpt =  Runtime.getRuntime().exec( cmdLine);

				StringArray errorArray = new StringArray();
				StreamGobbler errorGobbler = new
					StreamGobbler(errorArray,tagui_rpt.getErrorStream(), "ERROR");

				// any output?
				StreamGobbler outputGobbler = new
					StreamGobbler(tagui_rpt.getInputStream(), "OUTPUT");

				// kick them off
				errorGobbler.start();
				// Both gobblers are started before waitFor so the child's error and output pipes
				// are read while it runs; a child writing to an unread full pipe can stall.
				outputGobbler.start();

				tagui_rpt.waitFor();

			} 
			catch (Throwable t) 
			{
				// Any failure to launch or wait returns null and leaves tagui.out in place, since
				// the delete below is skipped.
				return null;
			}

			Utils.Delete(Environment.RetEnv(Environment.WORKINGDIR) 
					+ Environment.SLASH + TAGUI_OUT);

			errorFileName = Environment.RetEnv(Environment.WORKINGDIR) 
					+ Environment.SLASH + TAGUI_RPT;

			// The file is opened only to test that it exists and is closed straight away.
			// tagui.rpt is preferred, with tmperr.err as the fallback: if only tmperr.err exists,
			// that path is returned, and if neither exists the result is null.
			InStream	in = Utils.OpenInputFile(errorFileName);

			if (in == null) 
			{
				errorFileName = Environment.RetEnv(Environment.WORKINGDIR) 
					+ Environment.SLASH + TAGUI_ERR;
				if (((in == null) && 
							((in = Utils.OpenInputFile(errorFileName)) == null))) 
				{
					return null;
				}
			}

			in.Close();
		} 
		else //	applet version.
		{
			// The remote command line is built as OUTPUTDIR + " -f " + design + " -w" and handed
			// to the taengine exec.
			URLOutStream.Write(URLOutStream.EXEC, 
				TAENGINE,
				Environment.RetEnv(Environment.OUTPUTDIR) 
				+ " -f " + design + " -w");

			Utils.Delete(Environment.RetEnv(Environment.OUTPUTDIR) 
															+ '/' +TAGUI_OUT);
			
			// In this branch the report path is returned without checking that the file exists.
			errorFileName = Environment.RetEnv(Environment.WORKINGDIR) 
															+ '/' +TAGUI_RPT;


		}

		return errorFileName;
	}

}
