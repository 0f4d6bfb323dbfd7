package com.ellarel.chipviewer.gui.component;

import com.ellarel.chipviewer.utility.array.PTArray;

import java.awt.Component;

/** Implements CLASS: ComponentArray according to TEMPLATE: ADT Array
 *
    PURPOSE:
       ComponentArray is a set of GUI components.

 */

public class ComponentArray extends PTArray
{
    protected int Compare(Object obj1, Object obj2)
    {
        return 0;
    } // end Compare

    public ComponentArray()
    {
    } // end default constructor

    public ComponentArray(int n)
    {
        super(n);
    } // end size constructor

    /*====================================================================*/
    //
    // CONTROL METHODS

    // PRECONDITION:
    //     none.
    // POSTCONDITION:
    //     returns true if an element in the data structure
    //     equals item; returns false otherwise.

    public boolean contains(Component item)
    {
        // Linear scan that stops at the first match, using equals rather than Compare. item must
        // not be null, since item.equals is called on it.
        boolean found = false;
        int pos = 0;

        // search until found
        while (pos < size() && !found)
        {
            if (item.equals(ElementAt(pos)))
                found = true;
            pos++;
        } // end while loop

        return found;

    } // end contains

    public Component ElementAt(int pos)
        //
        {
        // Throws ClassCastException if a non-Component was stored at pos.
        return (Component) super.RetElementAt(pos);
        } // end ElementAt
}// end ComponentArray class
