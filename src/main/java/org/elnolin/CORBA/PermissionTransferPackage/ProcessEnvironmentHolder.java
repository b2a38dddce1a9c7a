/*
 * Holds an array of EnvironmentEntry, the form the environment takes in init, for out and inout
 * parameters; ProcessEnvironmentHelper does the stream reading, writing and TypeCode.
 */
package org.elnolin.CORBA.PermissionTransferPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ProcessEnvironmentHolder
    implements Streamable
{
  /**
   * Null until set by a constructor or by _read.
   */
  public EnvironmentEntry value[] = null;

  public ProcessEnvironmentHolder ()
  {
  }

  public ProcessEnvironmentHolder (EnvironmentEntry[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = ProcessEnvironmentHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    ProcessEnvironmentHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return ProcessEnvironmentHelper.type ();
  }

}
