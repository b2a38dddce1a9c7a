/*
 * Carries one Stacktrace in its value field for out and inout parameters, and hands streaming and
 * the TypeCode to StacktraceHelper.
 */
package org.elnolin.CORBA.PermissionTransferPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StacktraceHolder
    implements Streamable
{
  /**
   * Null until set by a constructor or by _read.
   */
  public Stacktrace value = null;

  public StacktraceHolder ()
  {
  }

  public StacktraceHolder (Stacktrace initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = StacktraceHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    StacktraceHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return StacktraceHelper.type ();
  }

}
