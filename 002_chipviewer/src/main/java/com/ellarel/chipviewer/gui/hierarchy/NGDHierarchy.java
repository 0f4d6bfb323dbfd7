/*
 * Shows signal names under a "Signals" root, with one group node for each signal type: input,
 * output, bidirectional and three global kinds. Each group is labelled with InputData.typeName.
 * Every group keeps a sorted list of all its names beside its tree node. RemoveNode takes a leaf
 * out of the tree but leaves the list as it is. AddNode then uses the leaf's index in that list to
 * put it back in sorted position. Types with no data get neither a list nor a node.
 */
package com.ellarel.chipviewer.gui.hierarchy;

import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.InputDataArray;
import com.ellarel.chipviewer.utility.string.StringArray;

import javax.swing.tree.DefaultMutableTreeNode;

public class NGDHierarchy extends Hierarchy
{
	///////////////////////////////////////////////////////////////////////////
	// Data
	///////////////////////////////////////////////////////////////////////////

	DefaultMutableTreeNode	m_inTree,
								m_outTree,
								m_biTree,
								m_regTree, m_glbFCLKTree,
								m_glbFOETree, m_glbFSRTree;
	/**
	 * Full sorted name list for each type, set when its group is built. Removing leaves does not
	 * change it, so it keeps giving each name's home position.
	 */
	StringArray				m_inputs, m_outputs,
								m_bidirects,
								m_registers,
								m_glbFCLKs, m_glbFOEs, m_glbFSRs;

	
	///////////////////////////////////////////////////////////////////////////
	// Methods
	///////////////////////////////////////////////////////////////////////////

private DefaultMutableTreeNode CreateSubTree( StringArray arr, String name )
{
	// An empty list makes no group node and returns null.
	if ( arr.size() == 0 ) return null;
		
	DefaultMutableTreeNode	parent = AddObject( m_root, name, m_root.getChildCount() );
	
	AddNode( parent, arr );

	return parent;
}

private void CreateDataNode( int type, InputDataArray dates )
{
	// A null or empty array leaves both the list field and the node field for this type null.
	if ( ( dates == null ) || ( dates.size() == 0 ) ) return;
	
	StringArray	strs = new StringArray();
	
	for( int i = 0; i < dates.size(); i++ )
		strs.addElement( dates.ElementAt( i ).RetName() );

	// Sorting before storing keeps the stored list's order the same as the leaf order in the group
	// node, which AddNode depends on.
	strs.Sort();
		
	switch ( type )
	{
	case InputData.INPUT:
		m_inputs = strs;
		// typeName is indexed by the same type constant, so the group label matches the type.
		m_inTree = CreateSubTree( strs, InputData.typeName[type] );
	
		break;
	case InputData.OUTPUT:
		m_outputs = strs;
		m_outTree = CreateSubTree( strs, InputData.typeName[type] );
		
		break;
	case InputData.BIDIRECTIONAL:
		m_bidirects = strs;
		m_biTree = CreateSubTree( strs, InputData.typeName[type] );
		
		break;
	case InputData.GLOBAL_FCLK:
		m_glbFCLKs = strs;
		m_glbFCLKTree = CreateSubTree( strs, InputData.typeName[type] );
				
		break;
	case InputData.GLOBAL_FOE:
		m_glbFOEs = strs;
		m_glbFOETree = CreateSubTree( strs, InputData.typeName[type] );
			
		break;
	case InputData.GLOBAL_FSR:
		m_glbFSRs = strs;
		m_glbFSRTree = CreateSubTree( strs, InputData.typeName[type] );
		
		break;
	default:
	}
}
								
private void CreateNodes( InputDataArray[] dates )
{
	// With no array only the bare root remains. Otherwise the array is read at each of the six
	// type constants.
	if ( dates == null ) return;
	
	// Groups are built in this fixed order, so they appear under the root in this order whatever
	// the data.
	CreateDataNode( InputData.INPUT, dates[InputData.INPUT] );
	CreateDataNode( InputData.OUTPUT, dates[InputData.OUTPUT] );
	CreateDataNode( InputData.BIDIRECTIONAL, dates[InputData.BIDIRECTIONAL] );
	CreateDataNode( InputData.GLOBAL_FCLK, dates[InputData.GLOBAL_FCLK] );
	CreateDataNode( InputData.GLOBAL_FOE, dates[InputData.GLOBAL_FOE] );
	CreateDataNode( InputData.GLOBAL_FSR, dates[InputData.GLOBAL_FSR] );
}

public NGDHierarchy( InputDataArray[] dates )
{
	super( "Signals" );
	
	CreateNodes( dates );
}
								
public void RemoveNode( String name, String leaf )
{
	int	type;
	
	// The group label is mapped back to a type constant, and an unknown label does nothing.
	type = InputData.RetTypeWithName( name );
	
	if ( type == InputData.UNKNOWN ) return;

	DefaultMutableTreeNode	cur = null;
	
	switch ( type )
	{
	case InputData.INPUT:
		cur = m_inTree;
		
		break;
	case InputData.OUTPUT:
		cur = m_outTree;
		
		break;
	case InputData.BIDIRECTIONAL:
		cur = m_biTree;
		
		break;
	case InputData.GLOBAL_FCLK:
		cur = m_glbFCLKTree;
				
		break;
	case InputData.GLOBAL_FOE:
		cur = m_glbFOETree;
			
		break;
	case InputData.GLOBAL_FSR:
		cur = m_glbFSRTree;
		
		break;
	default:
	}
	
	if ( cur == null ) return;
	
	// Only the first leaf whose text equals leaf is removed. The loop stops right after, so the
	// index shift caused by the removal is never met.
	for( int i = 0; i < cur.getChildCount(); i++ )
	{
		DefaultMutableTreeNode	child;
		
		child = (DefaultMutableTreeNode)cur.getChildAt( i );
		
		if ( child.isLeaf() )
		{
			String	str = child.getUserObject().toString();
			
			if ( leaf.equals( str ) )
			{
				m_treeModel.removeNodeFromParent( child );
				
				break;
			}
		}
	}
}

public void AddNode( String name, String leaf )
{
	int	type, pos = 0;
	
	type = InputData.RetTypeWithName( name );
	
	if ( type == InputData.UNKNOWN ) return;

	DefaultMutableTreeNode	cur = null;
	
	switch ( type )
	{
	case InputData.INPUT:
		cur = m_inTree;
		// pos is the leaf's index in the full sorted list. For example, with [A, B, C] and B
		// removed, adding B back gives pos 1, between A and C. If earlier leaves are also missing,
		// pos can exceed the child count, and AddObject then appends.
		pos = m_inputs.indexOf( leaf );
		
		break;
	case InputData.OUTPUT:
		cur = m_outTree;
		pos = m_outputs.indexOf( leaf );
		
		break;
	case InputData.BIDIRECTIONAL:
		cur = m_biTree;
		pos = m_bidirects.indexOf( leaf );
		
		break;
	case InputData.GLOBAL_FCLK:
		cur = m_glbFCLKTree;
		pos = m_glbFCLKs.indexOf( leaf );
				
		break;
	case InputData.GLOBAL_FOE:
		cur = m_glbFOETree;
		pos = m_glbFOEs.indexOf( leaf );
			
		break;
	case InputData.GLOBAL_FSR:
		cur = m_glbFSRTree;
		pos = m_glbFSRs.indexOf( leaf );
		
		break;
	default:
	}

	if ( cur == null ) return;
	
	AddObject( cur, leaf, pos );
}

}
