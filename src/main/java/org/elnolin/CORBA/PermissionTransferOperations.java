package org.elnolin.CORBA;

import org.elnolin.CORBA.PermissionTransferPackage.CPermission;
import org.elnolin.CORBA.PermissionTransferPackage.EnvironmentEntry;

/**
 * Operations of the RPC endpoint of the system.
 */
public interface PermissionTransferOperations 
{

  // Session handling functions

  // this function is called for session initialization. it
  // passes the actual process environment variables of the
  // calling process to the backend. this is necessary for
  // decoding relative filenames from profile sources.
  //
  // the return value is a session ID which is necessary for
  // all further operations on this interface.
  int init (String filename, EnvironmentEntry[] pe);
  // this function is called for session finishing.
  // it expects the session ID as argument.
  void close (int sid);

  // Transfer functions

  // this function is called for transferring a single
  // permission exception report. The first argument is
  // the session id from the init call.
  void send (int sid, CPermission p);
} // interface PermissionTransferOperations
