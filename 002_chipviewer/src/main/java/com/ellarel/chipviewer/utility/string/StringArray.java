/*
 * A PTArray for String elements that orders them with String.compareTo and casts stored elements
 * back to String when they are read.
 */
package com.ellarel.chipviewer.utility.string;

import com.ellarel.chipviewer.utility.array.PTArray;

public class StringArray extends PTArray {
    protected int Compare(Object obj1, Object obj2) {
        return ( (String) obj1).compareTo( (String) obj2);
    }

    public StringArray() {
    }

    public StringArray(int size) {
        super(size);
    }

    public boolean contains(String element) {
        // Linear scan using equals, so a null element throws NullPointerException.
        for (int i = 0; i < size(); i++) {
            if ( element.equals(ElementAt(i))) {
                return true;
            }
        }
        return false;
    }

    public String ElementAt(int pos) {
        return (String)super.RetElementAt(pos);
    }
}
