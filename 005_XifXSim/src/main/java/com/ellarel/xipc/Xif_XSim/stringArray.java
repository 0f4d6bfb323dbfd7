/*
 * Length-prefixed String array: WriteTo sends the count then each string, and ReadFrom reads them
 * back in the same order into theArray.
 */
package com.ellarel.xipc.Xif_XSim;

import com.ellarel.xipc.Xipc_ConnectionStream;
import com.ellarel.xipc.Xipc_Exception;

import java.util.Arrays;

public class stringArray {
    public String theArray[];
    private static final int INITIAL_CAPACITY = 1024;
    public stringArray() {

    }
   	public void ReadFrom(Xipc_ConnectionStream str) throws Xipc_Exception {
		int dim = str.Readint();
		// Capacity starts at min(dim, 1024) and doubles, capped at dim in long arithmetic; dim
		// 3000 grows 1024, 2048, 3000.
		String values[] = new String[Math.min(dim, INITIAL_CAPACITY)];
		for(int i = 0; i < dim; i++) {
			if (i == values.length) {
				values = Arrays.copyOf(values, (int) Math.min((long) dim, 2L * values.length));
			}
			values[i] = str.ReadString();
		}
		theArray = values;
	}

	/**
	 * theArray must be set first; the constructor leaves it null.
	 */
	public void WriteTo(Xipc_ConnectionStream str) throws Xipc_Exception {
		int dim = theArray.length;
		str.Write(dim);
		for(int i = 0; i < dim; i++) {
			str.Write(theArray[i]);
		}
	}

}
