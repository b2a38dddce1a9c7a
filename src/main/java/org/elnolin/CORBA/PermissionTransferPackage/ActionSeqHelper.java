/*
 * Encodes a string array as the ActionSeq sequence, a CORBA long count followed by each string,
 * decodes it the same way, and builds the matching alias TypeCode once, caching it in a static
 * field.
 */
package org.elnolin.CORBA.PermissionTransferPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helpers for ActionSeq, an IDL typedef of an unbounded sequence of strings. On the
 * wire the length comes first, then each element.
 */
abstract public class ActionSeqHelper
{
  private static String  _id = "IDL:org/elnolin/CORBA/PermissionTransfer/ActionSeq:1.0";

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 means unbounded, both for the strings here and for the sequence on the next line.
      __typeCode = ORB.init ().create_string_tc (0);
      __typeCode = ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = ORB.init ().create_alias_tc (org.elnolin.CORBA.PermissionTransferPackage.ActionSeqHelper.id (), "ActionSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static String[] read (InputStream istream)
  {
    // The count comes from the stream, so an empty sequence gives a zero-length array and reads
    // nothing more.
    String value[] = new String[istream.read_long ()];
    for (int _o0 = 0;_o0 < value.length; ++_o0)
      value[_o0] = istream.read_string ();
    return value;
  }

  public static void write (OutputStream ostream, String[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      ostream.write_string (value[_i0]);
  }

}
