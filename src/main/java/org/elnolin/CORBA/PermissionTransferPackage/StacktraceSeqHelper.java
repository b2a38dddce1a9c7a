/*
 * Carries the stack field of CPermission. The frames go out as a count and then each Stacktrace
 * through StacktraceHelper, so the receiver gets them in the sender's order. The cached alias
 * TypeCode is what CPermissionHelper nests as its stack member.
 */
package org.elnolin.CORBA.PermissionTransferPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helpers for StacktraceSeq, an IDL typedef of an unbounded sequence of Stacktrace. On
 * the wire the length comes first, then each element through StacktraceHelper.
 */
abstract public class StacktraceSeqHelper
{
  private static String  _id = "IDL:org/elnolin/CORBA/PermissionTransfer/StacktraceSeq:1.0";

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Takes the same three steps as the other sequence helpers: the element TypeCode, an
      // unbounded sequence (bound 0), then the alias.
      __typeCode = StacktraceHelper.type ();
      __typeCode = ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = ORB.init ().create_alias_tc (org.elnolin.CORBA.PermissionTransferPackage.StacktraceSeqHelper.id (), "StacktraceSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Stacktrace[] read (InputStream istream)
  {
    Stacktrace value[] = new Stacktrace[istream.read_long ()];
    for (int _o0 = 0;_o0 < value.length; ++_o0)
      value[_o0] = StacktraceHelper.read (istream);
    return value;
  }

  public static void write (OutputStream ostream, Stacktrace[] value)
  {
    // For a three-frame stack this writes 3, then the frames in index order.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      StacktraceHelper.write (ostream, value[_i0]);
  }

}
