/*
 * Holds a String array for out and inout parameters of the action sequence type; reading, writing
 * and the TypeCode all go through ActionSeqHelper.
 */
package org.elnolin.CORBA.PermissionTransferPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ActionSeqHolder
    implements Streamable
{
  /**
   * Starts as null, and _write passes it to ActionSeqHelper as it stands.
   */
  public String value[] = null;

  public ActionSeqHolder ()
  {
  }

  public ActionSeqHolder (String[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = ActionSeqHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    ActionSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return ActionSeqHelper.type ();
  }

}
