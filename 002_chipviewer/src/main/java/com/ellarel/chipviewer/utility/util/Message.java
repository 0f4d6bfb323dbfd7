/*
 * Supplies user-visible text, looked up by four-digit string codes, from the properties file
 * msg/usenglish/ChipViewer.msg located through Utils.FindFile. Load reads that file once, from the
 * file system or through a URL connection when Utils.IsApplet is true, and caches it in a static
 * Properties shared by all callers. RetMessage returns null for every key until Load has
 * succeeded, and fills %s placeholders in order from a StringArray.
 */
package com.ellarel.chipviewer.utility.util;

import com.ellarel.chipviewer.utility.string.StringArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Properties;

public class Message {
	/**
	 * Stays null until a Load succeeds, so a failed Load can be retried by calling Load again.
	 */
	private static Properties m_messages = null;

	public static final String DONE                  = "0000";
	public static final String READING_DATA          = "0001";
	public static final String READING_FILE          = "0002";
	public static final String READING_NETLIST       = "0003";
	public static final String CREATING_EQUATIONS    = "0004";
	public static final String CREATING_HIERARCHY    = "0005";
	public static final String CREATING_INPUTS       = "0006";
	public static final String CREATING_LAYOUT       = "0007";
	public static final String CREATING_TEMPLATE     = "0008";
	public static final String RESIZING_LAYOUT       = "0009";
	public static final String ADDING_WINDOW_TO_DESKTOP = "0010";
	public static final String NDS_FILES_FILTER      = "0011";
	public static final String NGD_FILES_FILTER      = "0012";

	public static final String NDS_HIERARCHY         = "1000";
	public static final String NGD_HIERARCHY         = "1001";
	public static final String SIGNAL_HIERARCHY      = "1002";
	public static final String DEVICE_LAYOUT         = "1003";
	public static final String TOP_VIEW              = "1004";
	public static final String BOTTOM_VIEW           = "1005";
	public static final String MC_LAYOUT             = "1006";

	public static final String CLOSE_DESIGN_QUESTION = "2000";

	public static final String PROCESSING_CONNECTION = "3000";

	public static final String FROM                  = "4000";
	public static final String TO                    = "4001";
	public static final String TIMING_ON             = "4002";
	public static final String TIMING_OFF            = "4003";

	public static final String NOT_NGD_NDS_FILE      = "8000";
	public static final String PACKAGE_VIEW_NOT_SUPPORTED = "8001";
	public static final String UNABLE_TO_READ_FILE   = "8002";
	public static final String UNABLE_TO_FIND_FILE   = "8003";
	public static final String UNABLE_TO_CREATE_INPUT_STREAM = "8004";
	public static final String UNABLE_TO_CREATE_OUTPUT_STREAM = "8005";
	public static final String UNABLE_TO_FIND_DEVICE = "8006";
	public static final String UNABLE_TO_READ_MDF_FILE = "8007";
	public static final String DEVICE_NOT_SUPPORTED  = "8008";
	public static final String MC_LAYOUT_MISSING     = "8009";

	/**
	 * Walks every key comparing with equals rather than doing a direct lookup; returns null when
	 * nothing is loaded or the key is absent.
	 */
	private static String Find(String key) {
		if (m_messages == null) {
			return null;
		}

		for (Enumeration e = m_messages.keys(); e.hasMoreElements(); ) {
			String k = (String) e.nextElement();
			if (key.equals(k)) {
				return m_messages.getProperty(k);
			}
		}

		return null;
	}

	public static boolean Load() {
		// When the table is already loaded, the cached copy is kept and the file is not read
		// again.
		if (m_messages != null) {
			return true;
		}

		if (! Utils.IsApplet()) {
			File inFile = new File(Utils.FindFile("msg/usenglish/ChipViewer.msg"));
			try (FileInputStream is = new FileInputStream(inFile)) {
				Properties props = new Properties();
				props.load(is);
				// Assigned only after load completes, so a parse failure leaves nothing cached.
				m_messages = props;
			} catch (Exception e) {
				return false;
			}
		}
		else {
			try {
				URL url = new URL(Utils.FindFile("msg/usenglish/ChipViewer.msg"));
				URLConnection con = url.openConnection();
				if(con == null) {
					return false;
				}
				InputStream is = con.getInputStream();
				Properties props = new Properties();
				props.load(is);
				m_messages = props;
				is.close();
			} catch (Exception e) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The number of args must equal the number of %s placeholders: with the text From %s to %s,
	 * args A and B give From A to B, while one arg leaves a %s and returns null, and three args
	 * return null inside the loop.
	 */
	public static String RetMessage(String key, StringArray args) {
		String msg = Find(key);
		if (msg == null) {
			return null;
		}
		if (args == null) {
			// Null args returns the text untouched, including any %s placeholders.
			return msg;
		}

		StringBuffer result = new StringBuffer();

		// Replace each "%s" placeholder in turn with the next argument
		for (int i = 0; i < args.size(); i++) {
			int idx = msg.indexOf("%s");
			if (idx == -1) {
				return null;
			}
			result.append(msg.substring(0, idx));
			result.append(args.ElementAt(i));
			// Drop the consumed text and the two-character placeholder so the next search starts
			// after it.
			msg = msg.substring(idx + 2);
		}

		if (msg.indexOf("%s") != -1) {
			return null;
		}
		result.append(msg);
		return result.toString();
	}

	public static String RetMessage(String key) {
		return RetMessage(key, null);
	}
}
