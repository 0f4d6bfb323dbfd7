/*
 * Typed list of export boxes built on PTArray.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.utility.array.PTArray;

public class MCExportBoxArray extends PTArray {
    public MCExportBoxArray(){
        super();
    }
    public MCExportBoxArray(int size){
        super(size);
    }
    /**
     * Returns 0 for every pair, treating all boxes as equal.
     */
    public int Compare(final Object obj1, final Object obj2) {
        return 0;
    }
    public MCExportBox ElementAt(int pos)
    {
	return (MCExportBox)super.RetElementAt(pos);
    }
}
