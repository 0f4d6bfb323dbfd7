/*
 * Keeps objects in an inherited Vector and orders them through the abstract Compare: Sort copies
 * the elements into an array, quicksorts it and refills the Vector in order. RetElementAt and
 * AddElementAt give tolerant positional access, and Copy replaces one array's contents with
 * another's.
 */
package com.ellarel.chipviewer.utility.array;

import com.ellarel.chipviewer.utility.vector.Vector;

public abstract class PTArray extends Vector {

    /**
     * Must return a negative, zero or positive value as obj1 sorts before, with or after obj2.
     */
    protected abstract int Compare(Object obj1, Object obj2);

    /**
     * Returns null instead of throwing when elementAt rejects the position.
     */
    protected Object RetElementAt(int pos) {
	try {
	    return elementAt(pos);
	}
	catch (ArrayIndexOutOfBoundsException e) {
	    return null;
	}
    }

    public PTArray() {
	super();
    }

    public PTArray(int size) {
	super(size);
    }

    public void AddElementAt(Object obj, int pos) {
	if (pos < 0)
	    return;
	if (pos < size())
	    insertElementAt(obj, pos);
	else {
	    setSize(pos);
	    addElement(obj);
	}
    }

    public void Sort() {
	Object[] objs = ToArray();
	// ToArray returns null when there is nothing to sort
	if (objs == null)
	    return;
	QuickSort(objs, 0, objs.length - 1);
	removeAllElements();
	for (int i = 0; i < objs.length; i++)
	    addElement(objs[i]);
    }

    /**
     * Partitions around the middle element, swapping pairs found on the wrong sides, then recurses
     * on each side still holding two or more elements; for [3,1,2] the pivot 1 swaps with 3,
     * giving [1,3,2], and only [3,2] is sorted further.
     */
    private void QuickSort(Object[] objs, int low, int high) {
	int lo = low;
	int hi = high;
	Object midObj = null;
	if (high > low){
	    midObj = objs[(low + high) / 2];
	    while (lo <= hi) {
		while ((lo < high) && (Compare(objs[lo],midObj) < 0))
		    ++lo;
		while ((hi > low) && (Compare(objs[hi],midObj) > 0))
		    --hi;
		if (lo <= hi) {
		    Swap(objs, lo, hi);
		    ++lo;
		    --hi;
		}
	    }
	    if (low < hi)
		QuickSort(objs, low, hi);
	    if (lo < high)
		QuickSort(objs, lo, high);
	}
    }

    private void Swap(Object[] objs, int loc1, int loc2) {
	Object obj = objs[loc1];
	objs[loc1] = objs[loc2];
	objs[loc2] = obj;
    }

    public Object[] ToArray() {
	if (size() == 0)
	    return null;
	Object[] objs = new Object[size()];
	for (int i = 0; i < size(); i++)
	    objs[i] = elementAt(i);
	return objs;
    }

    public static void Copy(PTArray toArray, PTArray fromArray) {
	toArray.removeAllElements();
	for (int i = 0; i < fromArray.size(); i++)
	    toArray.addElement(fromArray.RetElementAt(i));
    }

}
