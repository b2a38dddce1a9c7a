/*
 * Carries a CPermission in its public value field so it can be passed as an out or inout
 * parameter, and leaves stream reading, writing and the TypeCode to CPermissionHelper.
 */
package org.elnolin.CORBA.PermissionTransferPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CPermissionHolder
    implements Streamable
{
  /**
   * Null until set by a constructor or by _read.
   */
  public CPermission value = null;

  public CPermissionHolder ()
  {
  }

  public CPermissionHolder (CPermission initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = CPermissionHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    CPermissionHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return CPermissionHelper.type ();
  }

}
