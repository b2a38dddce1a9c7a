/*
 * Holds a Stacktrace array, the type of CPermission's stack, for out and inout parameters;
 * StacktraceSeqHelper handles reading, writing and the TypeCode.
 */
package org.elnolin.CORBA.PermissionTransferPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StacktraceSeqHolder
    implements Streamable
{
  public Stacktrace value[] = null;

  public StacktraceSeqHolder ()
  {
  }

  public StacktraceSeqHolder (Stacktrace[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    // Replaces the whole array instead of filling the existing one.
    value = StacktraceSeqHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    StacktraceSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return StacktraceSeqHelper.type ();
  }

}
