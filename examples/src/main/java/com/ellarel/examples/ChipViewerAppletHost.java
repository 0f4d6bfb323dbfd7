package com.ellarel.examples;

import com.ellarel.chipviewer.pgms.applet.ChipViewerApplet;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;

import netscape.javascript.JSObject;

/**
 * The host's part for the chip viewer applet, as a browser with the Java plug-in and the report's
 * page play it: the applet's parameters (named with their leading dash, e.g. -f, -ELLAREL) come
 * from the given options; the applet is created, init and started and put on the page; and the
 * page's messages to it go through the page's window object (the netscape.javascript stand-in),
 * which the applet reads whenever it paints.
 *
 * Usage: ChipViewerAppletHost -name value ... [-showMac FBn_MCm | -showFB FBn | -showPin pin | -printPkg 0]
 */
public class ChipViewerAppletHost implements AppletStub, AppletContext
{
	/** The page's commands; a message is the command, "?arg=" and its argument. */
	private static final List<String> COMMANDS = List.of("showMac", "showFB", "showPin", "printPkg");

	private final Map<String, String> params;
	private final ChipViewerApplet applet = new ChipViewerApplet();
	private final JFrame page = new JFrame("Chip Viewer applet");
	private boolean active;

	public ChipViewerAppletHost(Map<String, String> params)
	{
		this.params = params;
	}

	/** Creates the applet on the page: init, start, then the page is shown. */
	public ChipViewerApplet start()
	{
		applet.setStub(this);
		applet.init();
		applet.start();
		active = true;
		page.add(applet);
		page.setSize(300, 120);
		page.addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					active = false;
					applet.stop();
					applet.destroy();
					System.exit(0);
				}
			});
		page.setVisible(true);
		return applet;
	}

	/** What the page's links do: leave a message for the applet and have it repaint. */
	public void post(String command, String argument)
	{
		JSObject.getWindow(applet).setMember("msg", command + "?arg=" + argument);
		applet.repaint();
	}

	// AppletStub
	public boolean isActive() { return active; }
	public URL getDocumentBase() { return getCodeBase(); }
	public URL getCodeBase()
	{
		try { return new File(".").toURI().toURL(); }
		catch (MalformedURLException e) { return null; }
	}
	public String getParameter(String name) { return params.get(name); }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) { }

	// AppletContext: a page with this one applet, no media and no other documents
	public AudioClip getAudioClip(URL url) { return null; }
	public Image getImage(URL url) { return null; }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.enumeration(List.of((Applet)applet)); }
	public void showDocument(URL url) { }
	public void showDocument(URL url, String target) { }
	public void showStatus(String status) { System.out.println(status); }
	public void setStream(String key, InputStream stream) { }
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }

	public static void main(String[] args)
	{
		Map<String, String> params = new HashMap<>();
		String command = null;
		String argument = null;
		for (int i = 0; i + 1 < args.length; i += 2)
		{
			if (COMMANDS.contains(args[i].substring(1)))
			{
				command = args[i].substring(1);
				argument = args[i + 1];
			}
			else
			{
				params.put(args[i], args[i + 1]);
			}
		}
		ChipViewerAppletHost host = new ChipViewerAppletHost(params);
		host.start();
		if (command != null)
		{
			host.post(command, argument);
		}
	}
}
