package org.elnolin.CORBA.PermissionTransferPackage;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helpers for the session id, an IDL typedef of a CORBA long (32 bits like a Java int).
 */
abstract public class SessionIDHelper
{

  public static int read (InputStream istream)
  {
    return istream.read_long ();
  }

  public static void write (OutputStream ostream, int value)
  {
    ostream.write_long (value);
  }

}
