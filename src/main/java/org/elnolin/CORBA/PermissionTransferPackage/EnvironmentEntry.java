/*
 * Holds the key and value of one environment variable of a process; init receives an array of
 * these when a session starts.
 */
package org.elnolin.CORBA.PermissionTransferPackage;

import org.omg.CORBA.portable.IDLEntity;

public final class EnvironmentEntry
    implements IDLEntity
{
  public String theKey = null;
  public String theValue = null;

  public EnvironmentEntry ()
  {
  } // ctor

  public EnvironmentEntry (String _theKey, String _theValue)
  {
    theKey = _theKey;
    theValue = _theValue;
  } // ctor

} // class EnvironmentEntry
