/*
 * Typed PTArray of Argument objects; Compare orders them by ascending option code, and ElementAt
 * casts stored elements back to Argument.
 */
package com.ellarel.chipviewer.utility.argument;

import com.ellarel.chipviewer.utility.array.PTArray;

public class ArgumentArray extends PTArray
{
  protected int Compare(Object obj1, Object obj2)
  {
    if (((Argument)(obj1)).RetOption() <    ((Argument)(obj2)).RetOption()) { return(-1); };
    if (((Argument)(obj1)).RetOption() >    ((Argument)(obj2)).RetOption()) { return( 1); };
    return(0);
  }

  public ArgumentArray()
  {
  }

  public ArgumentArray(int size)
  {
    super(size);
  }

  public Argument ElementAt(int pos)
  {
    return((Argument)(super.RetElementAt(pos)));
  }
}
