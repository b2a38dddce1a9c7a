/*
 * Sends the three operations of PermissionTransfer to a remote object. Each method opens a request
 * that expects a response and marshals its arguments through the package helpers, and only init
 * reads a result, its session id as a CORBA long. $in starts as null, so the finally block can
 * hand the reply to _releaseReply even when _invoke fails before any reply exists.
 */
package org.elnolin.CORBA;

import org.elnolin.CORBA.PermissionTransferPackage.CPermission;
import org.elnolin.CORBA.PermissionTransferPackage.CPermissionHelper;
import org.elnolin.CORBA.PermissionTransferPackage.EnvironmentEntry;
import org.elnolin.CORBA.PermissionTransferPackage.ProcessEnvironmentHelper;
import org.elnolin.CORBA.PermissionTransferPackage.SessionIDHelper;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub. Each operation writes its arguments in the order PermissionTransferPOA._invoke
 * reads them, invokes the request and releases the reply.
 */
public class _PermissionTransferStub extends ObjectImpl
    implements PermissionTransfer
{

  public int init (String filename, EnvironmentEntry[] pe)
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request ("init", true);
      $out.write_string (filename);
      ProcessEnvironmentHelper.write ($out, pe);
      $in = _invoke ($out);
      return $in.read_long ();
    } catch (ApplicationException $ex) {
      // The interface declares no user exceptions, so any that arrives is a marshalling fault.
      $in = $ex.getInputStream ();
      throw new MARSHAL ($ex.getId ());
    } catch (RemarshalException $rm) {
      // A RemarshalException asks the stub to send again, so the method calls itself with the same
      // arguments and returns that call's result.
      return init (filename, pe);
    } finally {
      _releaseReply ($in);
    }
  } // init

  public void close (int sid)
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request ("close", true);
      // close and send write the id with SessionIDHelper, which is a plain write_long.
      SessionIDHelper.write ($out, sid);
      $in = _invoke ($out);
    } catch (ApplicationException $ex) {
      $in = $ex.getInputStream ();
      throw new MARSHAL ($ex.getId ());
    } catch (RemarshalException $rm) {
      close (sid);
    } finally {
      _releaseReply ($in);
    }
  } // close

  public void send (int sid, CPermission p)
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request ("send", true);
      SessionIDHelper.write ($out, sid);
      CPermissionHelper.write ($out, p);
      $in = _invoke ($out);
    } catch (ApplicationException $ex) {
      $in = $ex.getInputStream ();
      throw new MARSHAL ($ex.getId ());
    } catch (RemarshalException $rm) {
      send (sid, p);
    } finally {
      _releaseReply ($in);
    }
  } // send

  // Type-specific CORBA::Object operations
  public String[] _ids ()
  {
    // Lists the one repository id of the interface that this stub implements.
    return new String[] {PermissionTransferHelper.id ()};
  }

} // class _PermissionTransferStub
