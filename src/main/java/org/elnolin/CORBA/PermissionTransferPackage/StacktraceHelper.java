/*
 * Marshals Stacktrace structs to and from CORBA streams and Any values, and builds the struct's
 * TypeCode. read and write handle the five fields in one fixed order, classname, filename,
 * methodname, linenumber, isnative, which matches the TypeCode members, so that both ends of a
 * call decode the same bytes.
 */
package org.elnolin.CORBA.PermissionTransferPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class StacktraceHelper
{
  private static String  _id = "IDL:org/elnolin/CORBA/PermissionTransfer/Stacktrace:1.0";

  public static void insert (Any a, Stacktrace that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Stacktrace extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  /**
   * Set while the TypeCode is being built, so that a nested request for it during construction
   * gets a recursive TypeCode instead of starting a second build.
   */
  private static boolean __active = false;
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A second null check under the TypeCode class lock keeps the build to one thread, on top of
      // the synchronized method.
      synchronized (TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // Returned while construction is in progress; it refers back to the struct through its
            // repository id.
            return ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          StructMember[] _members0 = new StructMember [5];
          _members0[0] = new StructMember (
            "classname",
            ORB.init ().create_string_tc (0),
            null);
          _members0[1] = new StructMember (
            "filename",
            ORB.init ().create_string_tc (0),
            null);
          _members0[2] = new StructMember (
            "methodname",
            ORB.init ().create_string_tc (0),
            null);
          _members0[3] = new StructMember (
            "linenumber",
            ORB.init ().get_primitive_tc (TCKind.tk_short),
            null);
          _members0[4] = new StructMember (
            "isnative",
            ORB.init ().get_primitive_tc (TCKind.tk_boolean),
            null);
          __typeCode = ORB.init ().create_struct_tc (org.elnolin.CORBA.PermissionTransferPackage.StacktraceHelper.id (),"Stacktrace",_members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Stacktrace read (InputStream istream)
  {
    // Fields are read in exactly the order write emits them, and changing the order on either side
    // would misread every field after it.
    Stacktrace value = new Stacktrace ();
    value.classname = istream.read_string ();
    value.filename = istream.read_string ();
    value.methodname = istream.read_string ();
    value.linenumber = istream.read_short ();
    value.isnative = istream.read_boolean ();
    return value;
  }

  public static void write (OutputStream ostream, Stacktrace value)
  {
    ostream.write_string (value.classname);
    ostream.write_string (value.filename);
    ostream.write_string (value.methodname);
    ostream.write_short (value.linenumber);
    ostream.write_boolean (value.isnative);
  }

}
