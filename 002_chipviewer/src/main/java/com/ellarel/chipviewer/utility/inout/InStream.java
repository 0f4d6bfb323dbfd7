/*
 * Tokenizes a BufferedReader one line at a time: GetLine loads the next line into a buffer and
 * resets a cursor, and GetWord, GetString and the numeric getters consume tokens from it. '|'
 * always separates tokens; spaces, tabs, commas, CR and LF also do unless whitespace is being
 * ignored.
 */
package com.ellarel.chipviewer.utility.inout;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * <code>InStream</code> implements a simple Stream with the following tokenizer
 * and white spaces: cr lf tab space comma "|"
 * 
 */
public class InStream {

    private StringBuffer m_str;

    private BufferedReader m_ioStr;

    private int m_start;

    private int m_end;

    private boolean IsDelim(char c) {

	if (c == '|' ||
	    ((c == '\n' || c == ' ' || c == '\t' || c == ',' ||
	      c == ' ' || c == '\r') &&
	     ! m_ignorewhitespace))
	    return true;

	return false;
    }

    public InStream(BufferedReader ioStr) {
	m_ioStr = ioStr;
	m_start = 0;
	// With m_end at -1 the word readers return null before the first GetLine, but ToString and
	// GetRestOfLine need a loaded line.
	m_end = -1;
	m_str = null;
    }

    public String ToString() {
	return m_str.toString();
    }

    public void RestoreLine() {
	m_start = 0;
    }

    private boolean m_ignorewhitespace = false;

    public void SetIgnoreWhiteSpace(boolean ws) {
	m_ignorewhitespace = ws;

    }

    public boolean RetIgnoreWhiteSpace() {
	return m_ignorewhitespace;

    }

    /**
     * Only the first word of each line is tested, by substring match; at end of input GetLine
     * leaves m_end at 0, so GetWord returns null and the loop ends with false.
     */
    public boolean Goto(String str) {
	boolean notDone = true;
	String token;

	while (notDone) {

	    // no more lines
	    if (!GetLine())
		notDone = false;

	    token = GetWord();

	    if (token != null && token.indexOf(str) != -1)
		return true;
	}

	return false;
    }

    public boolean GetLine() {
	m_end = 0;
	m_start = 0;

	try {
	    String str = m_ioStr.readLine();

	    if (str == null)
		return false;

	    m_str = new StringBuffer(str);

	    m_end = m_str.length();

	    return true;
	} catch (IOException e) {
	    System.err.println("InStream::GetLine() -> " + e);
	    return false;
	}
    }

    /**
     * Reads past the buffer without updating it, so later word reads continue on the previously
     * loaded line.
     */
    public String ReadLine() {
	try {
	    return m_ioStr.readLine();
	} catch (IOException e) {
	    System.err.println("InStream::ReadLine() -> " + e);
	    return null;
	}
    }

    public String GetRestOfLine() {
	String str = m_str.toString();

	return str.substring(m_start);
    }

    public String GetWord() {

	StringBuffer word = new StringBuffer();

	while (m_start < m_end && IsDelim(m_str.charAt(m_start)))
	    m_start++;

	if (m_start < m_end) {

	    while (m_start < m_end && !IsDelim(m_str.charAt(m_start)))
		word.append(m_str.charAt(m_start++));

	}

	if (word.length() == 0)
	    return null;
	else
	    return word.toString();

    }

    /**
     * Leading separators are skipped under the current setting, then only '|' ends the token, and
     * the flag is left false afterwards; for "name|two words|x", GetWord gives "name" and
     * GetString then "two words".
     */
    public String GetString() {

	StringBuffer word = new StringBuffer();

	while (m_start < m_end && IsDelim(m_str.charAt(m_start)))
	    m_start++;

	m_ignorewhitespace = true;

	if (m_start < m_end) {

	    while (m_start < m_end && !IsDelim(m_str.charAt(m_start)))
		word.append(m_str.charAt(m_start++));

	}
	m_ignorewhitespace = false;

	if (word.length() == 0)
	    return null;
	else
	    return word.toString();

    }

    /**
     * Returns -1 when the line has no tokens left, so a literal -1 cannot be told apart; a
     * non-numeric token throws NumberFormatException, as in GetLong and GetDouble.
     */
    public int GetInt() {

	String token = GetWord();

	if (token == null)
	    return -1;

	return Integer.parseInt(token);
    }

    public long GetLong() {

	String token = GetWord();

	if (token == null)
	    return -1;

	return Long.parseLong(token);
    }

    public double GetDouble() {

	String token = GetWord();

	if (token == null)
	    return -1;

	return Double.parseDouble(token);
    }

    public void Close() {
	try {
	    m_ioStr.close();
	} catch (IOException e) {
	    System.err.println("InStream::Close() -> " + e);
	}
    }
}

// Class InStream
