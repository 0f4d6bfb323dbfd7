/*
 * A PTArray for URL elements that orders them by comparing their toString forms and casts stored
 * elements back to URL when they are read.
 */
package com.ellarel.chipviewer.utility.url;

import com.ellarel.chipviewer.utility.array.PTArray;

import java.net.URL;

public class URLArray extends PTArray {
    protected int Compare(Object obj1, Object obj2) {

        URL url1 = (URL)obj1;
        URL url2 = (URL)obj2;

        return url1.toString().compareTo(url2.toString());
    }

    public URLArray() {
    }

    public URLArray(int size) {
        super(size);
    }

    public URL ElementAt(int pos) {
        return (URL)super.RetElementAt(pos);
    }
}
