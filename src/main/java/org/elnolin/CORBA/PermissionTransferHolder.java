/*
 * Lets a PermissionTransfer reference be passed as an out or inout parameter: the public value
 * field holds the reference, and _read, _write and _type defer to PermissionTransferHelper.
 */
package org.elnolin.CORBA;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PermissionTransferHolder
    implements Streamable
{
  public PermissionTransfer value = null;

  public PermissionTransferHolder ()
  {
  }

  public PermissionTransferHolder (PermissionTransfer initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    // Any earlier reference is replaced, not merged.
    value = PermissionTransferHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    PermissionTransferHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return PermissionTransferHelper.type ();
  }

}
