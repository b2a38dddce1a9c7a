/*
 * Holds one stack frame of a permission report: class, file and method names, the line number, and
 * whether the method is native. CPermission keeps an array of these.
 */
package org.elnolin.CORBA.PermissionTransferPackage;

import org.omg.CORBA.portable.IDLEntity;

public final class Stacktrace
    implements IDLEntity
{
  public String classname = null;
  public String filename = null;
  public String methodname = null;
  /**
   * Stored as a short, so it holds values from -32768 to 32767.
   */
  public short linenumber = 0;
  public boolean isnative = false;

  public Stacktrace ()
  {
  } // ctor

  public Stacktrace (String _classname, String _filename, String _methodname, short _linenumber, boolean _isnative)
  {
    classname = _classname;
    filename = _filename;
    methodname = _methodname;
    linenumber = _linenumber;
    isnative = _isnative;
  } // ctor

} // class Stacktrace
