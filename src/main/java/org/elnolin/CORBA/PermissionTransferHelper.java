/*
 * Converts PermissionTransfer object references to and from CORBA streams and Any values, and
 * supplies the interface's repository id and a lazily built TypeCode. read asks the stream for a
 * reference with _PermissionTransferStub as the stub class and passes it to narrow, which
 * PermissionTransferPOA's _this methods also use.
 */
package org.elnolin.CORBA;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

abstract public class PermissionTransferHelper
{
  private static String  _id = "IDL:org/elnolin/CORBA/PermissionTransfer:1.0";

  public static void insert (Any a, PermissionTransfer that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PermissionTransfer extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type ()
  {
    // Built on the first call only; the method is synchronized, so concurrent first calls cannot
    // create two TypeCodes.
    if (__typeCode == null)
    {
      __typeCode = ORB.init ().create_interface_tc (org.elnolin.CORBA.PermissionTransferHelper.id (), "PermissionTransfer");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PermissionTransfer read (InputStream istream)
  {
    return narrow (istream.read_Object (_PermissionTransferStub.class));
  }

  public static void write (OutputStream ostream, PermissionTransfer value)
  {
    ostream.write_Object (value);
  }

  public static PermissionTransfer narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof PermissionTransfer)
      return (PermissionTransfer)obj;
    else if (!obj._is_a (id ()))
      throw new BAD_PARAM ();
    else
    {
      Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
      _PermissionTransferStub stub = new _PermissionTransferStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
