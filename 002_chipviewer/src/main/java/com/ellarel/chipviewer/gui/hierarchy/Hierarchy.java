/*
 * Shows strings as a tree: a JTree whose DefaultTreeModel is rooted at a node named by the
 * constructor. Subclasses fill it through AddObject and AddNode, which insert through the model so
 * the displayed tree is notified of each insert.
 */
package com.ellarel.chipviewer.gui.hierarchy;

import com.ellarel.chipviewer.utility.string.StringArray;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class Hierarchy extends JTree
{
	///////////////////////////////////////////////////////////////////////////
	// Data
	///////////////////////////////////////////////////////////////////////////

protected	DefaultTreeModel			m_treeModel;
protected	DefaultMutableTreeNode		m_root;
	
	///////////////////////////////////////////////////////////////////////////
	// Methods
	///////////////////////////////////////////////////////////////////////////

protected DefaultMutableTreeNode AddObject( DefaultMutableTreeNode parent, String child, int pos )
{
	// Each node holds the given string as its user object, so the tree shows that text.
	DefaultMutableTreeNode	newNode = new DefaultMutableTreeNode( child );
	
	// A position past the end is clamped to an append: with 3 children and pos 7, the node is
	// inserted at index 3.
	if ( m_treeModel.getChildCount( parent ) < pos )
		m_treeModel.insertNodeInto( newNode, parent, m_treeModel.getChildCount( parent ) );
	else
		m_treeModel.insertNodeInto( newNode, parent, pos );
	
	return newNode;
}

protected void AddNode( DefaultMutableTreeNode parent, StringArray strs )
{
	// Appends each string in array order, so the new leaves keep the array's order after any
	// existing children.
	for( int i = 0; i < strs.size(); i++ )
		AddObject( parent, strs.ElementAt( i ), parent.getChildCount() );
}

protected void AddNode( DefaultMutableTreeNode parent, String strs )
{
	AddObject( parent, strs, parent.getChildCount() );
}

public Hierarchy( String name )
{
	m_root = new DefaultMutableTreeNode( name );
	m_treeModel = new DefaultTreeModel( m_root );
	setModel( m_treeModel );
}

public void Expand()
{
	TreePath	path;
	
	// Row 0 is the first displayed row; getPathForRow gives null when nothing is displayed, and
	// then nothing is expanded.
	path = getPathForRow( 0 );
	
	if ( path != null ) expandPath( path );
}

}
