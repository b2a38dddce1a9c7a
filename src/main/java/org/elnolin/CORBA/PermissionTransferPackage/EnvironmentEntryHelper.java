package org.elnolin.CORBA.PermissionTransferPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helpers for the EnvironmentEntry struct: theKey, then theValue, both strings.
 */
abstract public class EnvironmentEntryHelper
{
  private static String  _id = "IDL:org/elnolin/CORBA/PermissionTransfer/EnvironmentEntry:1.0";

  private static TypeCode __typeCode = null;
  /**
   * Built once on first use. The struct holds no member of its own type, so no recursive TypeCode
   * is needed.
   */
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      StructMember[] _members0 = new StructMember [2];
      _members0[0] = new StructMember (
        "theKey",
        ORB.init ().create_string_tc (0),
        null);
      _members0[1] = new StructMember (
        "theValue",
        ORB.init ().create_string_tc (0),
        null);
      __typeCode = ORB.init ().create_struct_tc (org.elnolin.CORBA.PermissionTransferPackage.EnvironmentEntryHelper.id (),"EnvironmentEntry",_members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static EnvironmentEntry read (InputStream istream)
  {
    EnvironmentEntry value = new EnvironmentEntry ();
    value.theKey = istream.read_string ();
    value.theValue = istream.read_string ();
    return value;
  }

  public static void write (OutputStream ostream, EnvironmentEntry value)
  {
    ostream.write_string (value.theKey);
    ostream.write_string (value.theValue);
  }

}
