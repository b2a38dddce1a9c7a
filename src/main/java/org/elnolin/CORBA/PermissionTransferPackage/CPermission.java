package org.elnolin.CORBA.PermissionTransferPackage;

import org.omg.CORBA.portable.IDLEntity;

/**
 * One permission exception report as carried by send. All fields start as null or zero.
 */
public final class CPermission
    implements IDLEntity
{

  // the java class name
  public String cn = null;
  // the permission type
  public String pt = null;
  // the protection domain codebase
  public String cb = null;
  // permission target
  public String target = null;

  // this is an array of string. This is done
  // to allow specializations of Permission to
  // use more than one "action" at once.

  public String actions[] = null;
  // the stack offset for the point where the throw occured.
  public short stackpos = 0;
  // the stack trace, one entry per frame.
  public Stacktrace stack[] = null;

  public CPermission ()
  {
  } // ctor

  /**
   * The arrays are stored as given, not copied, so later changes by the caller show up here.
   */
  public CPermission (String _cn, String _pt, String _cb, String _target, String[] _actions, short _stackpos, Stacktrace[] _stack)
  {
    cn = _cn;
    pt = _pt;
    cb = _cb;
    target = _target;
    actions = _actions;
    stackpos = _stackpos;
    stack = _stack;
  } // ctor

} // class CPermission
