/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.runtime;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Set;

import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;

/**
 * Serialises a translet's output to its DefaultSAXOutputHandler, by the output method the translet
 * hands over ("html" or "xml", indented or not), and closes the file at endDocument.
 */
public final class TextOutput implements TransletOutputHandler {
    private static final Set<String> EMPTY_HTML_ELEMENTS = Set.of("area", "base", "basefont", "br", "col",
        "frame", "hr", "img", "input", "isindex", "link", "meta", "param");

    private static final int HAS_ELEMENTS = 1;
    private static final int HAS_TEXT = 2;

    private final DefaultSAXOutputHandler _handler;
    private final String _encoding;
    private boolean _html;
    private boolean _indent;
    private String _doctypeSystem;
    private String _doctypePublic;
    /** The open elements, with what each holds so far (HAS_ELEMENTS, HAS_TEXT). */
    private final Deque<String> _open = new ArrayDeque<>();
    private final Deque<Integer> _content = new ArrayDeque<>();
    private boolean _startTagOpen;
    private boolean _started;
    private int _rawDepth;

    public TextOutput(DefaultSAXOutputHandler handler, String encoding) {
        _handler = handler;
        _encoding = encoding;
    }

    void setOutputSettings(String method, boolean indent, String doctypeSystem, String doctypePublic) {
        _html = "html".equalsIgnoreCase(method);
        _indent = indent;
        _doctypeSystem = doctypeSystem;
        _doctypePublic = doctypePublic;
    }

    public void startDocument() {
        if (!_html) {
            write("<?xml version=\"1.0\" encoding=\"" + _encoding + "\"?>\n");
        }
        if (_doctypeSystem != null || _doctypePublic != null) {
            // The doctype always names the root html in this stub, even with the xml method,
            // unlike the XSLT output rules that the real serialiser follows, which put the name of
            // the document's first element there.
            write("<!DOCTYPE html" + (_doctypePublic != null ? " PUBLIC \"" + _doctypePublic + "\"" : " SYSTEM")
                + (_doctypeSystem != null ? " \"" + _doctypeSystem + "\"" : "") + ">\n");
        }
    }

    public void startElement(String name) {
        closeStartTag();
        markContent(HAS_ELEMENTS);
        if (_content.isEmpty() || (_content.peek() & HAS_TEXT) == 0) {
            newLine();
        }
        write("<" + name);
        _open.push(name);
        _content.push(0);
        _startTagOpen = true;
        _started = true;
        if (_html && (name.equalsIgnoreCase("script") || name.equalsIgnoreCase("style"))) {
            _rawDepth++;
        }
    }

    public void attribute(String name, String value) {
        if (_startTagOpen) {
            write(" " + name + "=\"" + escape(value, true) + "\"");
        }
    }

    public void characters(String text) {
        if (text.isEmpty()) {
            return;
        }
        closeStartTag();
        markContent(HAS_TEXT);
        write(_rawDepth > 0 ? text : escape(text, false));
    }

    public void endElement(String name) {
        boolean emptyTag = _startTagOpen && !_html;
        if (emptyTag) {
            write("/>");
            _startTagOpen = false;
        }
        closeStartTag();
        String open = _open.pop();
        int content = _content.pop();
        if (_html && (open.equalsIgnoreCase("script") || open.equalsIgnoreCase("style"))) {
            _rawDepth--;
        }
        if (!emptyTag && !(_html && EMPTY_HTML_ELEMENTS.contains(open.toLowerCase()))) {
            if (content == HAS_ELEMENTS) {
                newLine();
            }
            write("</" + open + ">");
        }
    }

    public void endDocument() {
        closeStartTag();
        try {
            _handler.write("\n");
            _handler.close();
        } catch (IOException e) {
            throw new TransletException(e);
        }
    }

    private void closeStartTag() {
        if (_startTagOpen) {
            write(">");
            _startTagOpen = false;
            // The html method declares the encoding first thing in the head.
            if (_html && _open.peek().equalsIgnoreCase("head")) {
                markContent(HAS_ELEMENTS);
                newLine();
                write("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=" + _encoding + "\">");
            }
        }
    }

    private void markContent(int kind) {
        if (!_content.isEmpty()) {
            _content.push(_content.pop() | kind);
        }
    }

    /** With indenting, a new line and two spaces for each open element. */
    private void newLine() {
        if (_indent && _started) {
            write("\n" + "  ".repeat(_open.size()));
        }
    }

    private String escape(String text, boolean inAttribute) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '&') {
                out.append("&amp;");
            } else if (c == '<' && !(inAttribute && _html)) {
                out.append("&lt;");
            } else if (c == '>' && !inAttribute) {
                out.append("&gt;");
            } else if (c == '"' && inAttribute) {
                out.append("&quot;");
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private void write(String text) {
        try {
            _handler.write(text);
        } catch (IOException e) {
            throw new TransletException(e);
        }
    }
}
