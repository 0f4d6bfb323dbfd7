/*
 * Builds a tree from a chip netlist with one node per function block, named FB1, FB2 and so on in
 * list order. Under each block it adds an INPUTS group and an OUTPUTS group. It fills them with
 * names taken from the block's macrocells and their pads. A group is left out when it would be
 * empty. The constructor sets m_chip before CreateNodes reads it.
 */
package com.ellarel.chipviewer.gui.hierarchy;

import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.FBNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.utility.string.StringArray;

import javax.swing.tree.DefaultMutableTreeNode;

public class NDSHierarchy extends Hierarchy
{
	///////////////////////////////////////////////////////////////////////////
	// Data
	///////////////////////////////////////////////////////////////////////////

private	ChipNetList		m_chip;
	
	///////////////////////////////////////////////////////////////////////////
	// Methods
	///////////////////////////////////////////////////////////////////////////

private StringArray AddOutputs( FBNetList fb )
{
	// Stays null until the first name is found, so a null result means no output pads and tells
	// the caller to skip the OUTPUTS group.
	StringArray		retContent = null;
	String			str = null;
	int				i;
	
	for( i = 0; i < fb.RetMCs().size(); i++ )
	{
		Pad	pad = fb.RetMCs().ElementAt( i ).RetPad();
		
		// Only used pads that are outputs count. The contains check keeps each pad name once, in
		// the order it is first met.
		if ( ( pad != null ) && ( pad.IsUsed() ) )
		{
			if ( pad.IsOutput() )
			{
				str = pad.RetPadName();
				
				if ( retContent == null )
					retContent = new StringArray();
					
				if ( !retContent.contains( str ) )
					retContent.addElement( str );
			}
		}
	}
	
	return retContent;
}

private StringArray AddInputs( FBNetList fb )
{
	StringArray		retContent = null;
	String			str = null;
	int				i;
	
	for( i = 0; i < fb.RetMCs().size(); i++ )
	{
		MCNetList	mc = fb.RetMCs().ElementAt( i );
		
		// For each macrocell the inputs list takes the used macrocell's instance name first, then
		// its pad name if that pad is used and is an input. Both go into one deduplicated list.
		if ( mc.IsUsed() )
		{
			str = mc.RetMCInstanceName();
		
			if ( retContent == null ) 
				retContent = new StringArray();
		
			if ( !retContent.contains( str ) )
				retContent.addElement( str );
		}
		
		Pad	pad = mc.RetPad();
		
		if ( ( pad != null ) && ( pad.IsUsed() ) )
		{
			if ( pad.IsInput() )
			{
				str = pad.RetPadName();
	
				if ( retContent == null ) retContent = new StringArray();
	
				if ( !retContent.contains( str ) )
					retContent.addElement( str );
			}
		}
	}
	
	return retContent;
}

private void CreateNodes()
{
	FBNetList				fb;
	StringArray				content;
	DefaultMutableTreeNode	fbNode, pinNode;
	String					str;
	int						fbNum, i;
	
	fbNum = m_chip.RetFBs().size();
	
	for( i = 0; i < fbNum; i++ )
	{
		fb = m_chip.RetFBs().ElementAt( i );
		// Numbering starts at 1, so the block at index 0 is labelled FB1.
		str = new StringBuffer().append( "FB" ).append(i+1).toString();
		content = AddInputs( fb );
		// The block node is added even when both lists come back null, and then it shows with no
		// children.
		fbNode = AddObject( m_root, str, m_root.getChildCount() );
		
		if ( content != null )
		{
			pinNode = AddObject( fbNode, "INPUTS", fbNode.getChildCount() );
			AddNode( pinNode, content );
		}
		
		content = AddOutputs( fb );
		
		if ( content != null )
		{
			pinNode = AddObject( fbNode, "OUTPUTS", fbNode.getChildCount() );
			AddNode( pinNode, content );
		}
	}
}

public NDSHierarchy( ChipNetList chipInfo, String name )
{
	super( name );
	
	// The super constructor has already made the root and model; the chip must be stored before
	// CreateNodes walks it.
	m_chip = chipInfo;
	CreateNodes();
}

}
