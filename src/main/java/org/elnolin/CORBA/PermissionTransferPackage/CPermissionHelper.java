/*
 * Reads and writes a CPermission one field at a time, hands the actions and stack sequences to
 * their own helpers, and describes the struct in a TypeCode built lazily under the class lock.
 * read, write and the member array must all list the seven fields in the same order; if one of
 * them changes alone, the receiver misreads every field after the change.
 */
package org.elnolin.CORBA.PermissionTransferPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helpers for the CPermission struct. Its fields go on the wire, and into the TypeCode,
 * in the order CPermission declares them: cn, pt, cb, target, actions, stackpos, stack.
 */
abstract public class CPermissionHelper
{
  private static String  _id = "IDL:org/elnolin/CORBA/PermissionTransfer/CPermission:1.0";

  private static TypeCode __typeCode = null;
  /**
   * Built once on first use. The struct holds no member of its own type, so no recursive TypeCode
   * is needed.
   */
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member types for actions and stack come from the sequence helpers, so this TypeCode nests
      // their named aliases rather than bare sequences.
      StructMember[] _members0 = new StructMember [7];
      _members0[0] = new StructMember (
        "cn",
        ORB.init ().create_string_tc (0),
        null);
      _members0[1] = new StructMember (
        "pt",
        ORB.init ().create_string_tc (0),
        null);
      _members0[2] = new StructMember (
        "cb",
        ORB.init ().create_string_tc (0),
        null);
      _members0[3] = new StructMember (
        "target",
        ORB.init ().create_string_tc (0),
        null);
      _members0[4] = new StructMember (
        "actions",
        ActionSeqHelper.type (),
        null);
      // stackpos is a CORBA short, so it holds -32768 to 32767, the same range as a Java short.
      _members0[5] = new StructMember (
        "stackpos",
        ORB.init ().get_primitive_tc (TCKind.tk_short),
        null);
      _members0[6] = new StructMember (
        "stack",
        StacktraceSeqHelper.type (),
        null);
      __typeCode = ORB.init ().create_struct_tc (org.elnolin.CORBA.PermissionTransferPackage.CPermissionHelper.id (),"CPermission",_members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CPermission read (InputStream istream)
  {
    // Fills a fresh instance through the no-argument constructor, so each field can be set in
    // stream order.
    CPermission value = new CPermission ();
    value.cn = istream.read_string ();
    value.pt = istream.read_string ();
    value.cb = istream.read_string ();
    value.target = istream.read_string ();
    value.actions = ActionSeqHelper.read (istream);
    value.stackpos = istream.read_short ();
    value.stack = StacktraceSeqHelper.read (istream);
    return value;
  }

  public static void write (OutputStream ostream, CPermission value)
  {
    ostream.write_string (value.cn);
    ostream.write_string (value.pt);
    ostream.write_string (value.cb);
    ostream.write_string (value.target);
    // The sequence helper writes the element count before the elements, so the reader knows how
    // many to take before it reaches stackpos.
    ActionSeqHelper.write (ostream, value.actions);
    ostream.write_short (value.stackpos);
    StacktraceSeqHelper.write (ostream, value.stack);
  }

}
