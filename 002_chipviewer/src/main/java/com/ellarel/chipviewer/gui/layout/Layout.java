/*
 * A label base for drawing panels that copies its owner's background and foreground colours. It
 * keeps a drawing font, bold Monospaced size 5 by default. Helpers save and restore a Graphics2D's
 * font and colour around painting. The old values are held in fields, so each SetFont or SetColor
 * must come before its matching Restore call, and the pairs cannot be nested.
 */
package com.ellarel.chipviewer.gui.layout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JLabel;

public class Layout extends JLabel
{
	///////////////////////////////////////////////////////////////////////////
	// Data
	///////////////////////////////////////////////////////////////////////////

protected static final	String	DEFAULT_FONT_TYPE = "Monospaced";
private static final int		DEFAULT_FONT_SIZE = 5;
	
private Component		m_owner;
protected	Font		m_font;
protected	Font		m_oldFont;
protected	Color		m_oldColor;

	///////////////////////////////////////////////////////////////////////////
	// Methods
	///////////////////////////////////////////////////////////////////////////

protected void SetFont( Graphics2D g )
{
	// The previous font is saved first so RestoreFont can put it back after drawing.
	m_oldFont = g.getFont();
	g.setFont( m_font );
}

protected void RestoreFont( Graphics2D g )
{
	g.setFont( m_oldFont );
}

protected void SetColor( Graphics2D g )
{
	// Only records the current colour and does not change it. The caller sets its own colour
	// afterwards, and RestoreColor returns to the recorded one.
	m_oldColor = g.getColor();
}

protected void RestoreColor( Graphics2D g )
{
	g.setColor( m_oldColor );
}

public Layout( Component owner )
{
	super();
	
	m_owner = owner;
	m_font = new Font( DEFAULT_FONT_TYPE, Font.BOLD, DEFAULT_FONT_SIZE );
	setBackground( owner.getBackground() );
	setForeground( owner.getForeground() );
}

public void SetHandler( MouseListener l )
{
	addMouseListener( l );
	// The same listener is registered for motion events too, so it must also implement
	// MouseMotionListener or the cast throws ClassCastException.
	addMouseMotionListener( (MouseMotionListener)l );
}

public Component RetOwner()
{
	return m_owner;
}

/**
 * Sets the font that later SetFont(Graphics2D) calls apply when drawing. This is a separate method
 * from the label's own setFont.
 */
public void SetFont( Font font )
{
	m_font = font;
}

public Font RetFont()
{
	return m_font;
}

}
