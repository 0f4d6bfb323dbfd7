/*
 * Stand-in for the browser's JavaScript bridge (netscape.javascript.JSObject of the Java plug-in),
 * which ChipViewerApplet polls; no browser with that plug-in can be had. Written from its callers
 * (see README). The JDK's jdk.jsobject module hides this package: compile and run with
 * --limit-modules java.se.
 */
package netscape.javascript;

import java.applet.Applet;
import java.util.HashMap;
import java.util.Map;

/**
 * The window of the page that holds an applet. The page keeps its message to the applet in the
 * variable msg (set by the host part through setMember); its script functions getMsg() and
 * resetMsg() hand that message over (empty when none) and clear it.
 */
public abstract class JSObject
{
    private static final Map<Applet, JSObject> windows = new HashMap<>();

    /** The window of the applet's page: the same object for every call with that applet. */
    public static synchronized JSObject getWindow(Applet applet)
    {
        JSObject window = windows.get(applet);
        if (window == null)
        {
            window = new Window();
            windows.put(applet, window);
        }
        return window;
    }

    public abstract Object eval(String script);

    public abstract void setMember(String name, Object value);

    private static class Window extends JSObject
    {
        private final Map<String, Object> members = new HashMap<>();

        public synchronized Object eval(String script)
        {
            if (script.equals("getMsg()"))
            {
                Object msg = members.get("msg");
                return msg == null ? "" : msg.toString();
            }
            if (script.equals("resetMsg()"))
            {
                members.put("msg", "");
                return null;
            }
            throw new IllegalArgumentException("the page has no script " + script);
        }

        public synchronized void setMember(String name, Object value)
        {
            members.put(name, value);
        }
    }
}
