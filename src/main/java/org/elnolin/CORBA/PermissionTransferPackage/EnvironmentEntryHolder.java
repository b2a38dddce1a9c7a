/*
 * Wraps one EnvironmentEntry in a mutable value field for out and inout parameters; _read and
 * _write stream it through EnvironmentEntryHelper, and _type returns that helper's TypeCode.
 */
package org.elnolin.CORBA.PermissionTransferPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class EnvironmentEntryHolder
    implements Streamable
{
  /**
   * Null until set by a constructor or by _read.
   */
  public EnvironmentEntry value = null;

  public EnvironmentEntryHolder ()
  {
  }

  public EnvironmentEntryHolder (EnvironmentEntry initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = EnvironmentEntryHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    EnvironmentEntryHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return EnvironmentEntryHelper.type ();
  }

}
