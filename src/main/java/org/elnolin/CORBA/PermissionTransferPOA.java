package org.elnolin.CORBA;

import java.util.Hashtable;

import org.elnolin.CORBA.PermissionTransferPackage.CPermission;
import org.elnolin.CORBA.PermissionTransferPackage.CPermissionHelper;
import org.elnolin.CORBA.PermissionTransferPackage.EnvironmentEntry;
import org.elnolin.CORBA.PermissionTransferPackage.ProcessEnvironmentHelper;
import org.elnolin.CORBA.PermissionTransferPackage.SessionIDHelper;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Server skeleton. Subclasses implement init, send and close, and _invoke unmarshals each request,
 * calls the matching method and creates the reply.
 */
public abstract class PermissionTransferPOA extends Servant
    implements PermissionTransferOperations, InvokeHandler
{

  /**
   * Maps operation names to switch indexes. Each number must match a case label in _invoke, so
   * adding an operation needs both an entry here and a case.
   */
  private static Hashtable _methods = new Hashtable ();
  static
  {
    _methods.put ("init", new java.lang.Integer (0));
    _methods.put ("send", new java.lang.Integer (1));
    _methods.put ("close", new java.lang.Integer (2));
  }

  private static String[] __ids = {
    PermissionTransferHelper.id ()};

  public OutputStream _invoke (String $method,
                                InputStream in,
                                ResponseHandler $rh)
  {
    OutputStream out = null;
    // An unknown operation name raises BAD_OPERATION before any argument is read.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new BAD_OPERATION (0, CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
  
       // Session handling functions

       // this function is called for session initialization. it
       // passes the actual process environment variables of the
       // calling process to the backend. this is necessary for
       // decoding relative filenames from profile sources.
       //
       // the return value is a session ID which is necessary for
       // all further operations on this interface.
       case 0:  // org/elnolin/CORBA/PermissionTransfer/init
       {
         // Arguments must be read in the same order the client wrote them: filename first, then
         // the environment array.
         String filename = in.read_string ();
         EnvironmentEntry[] pe = ProcessEnvironmentHelper.read (in);
         int $result = this.init (filename, pe);
         out = $rh.createReply();
         // The session id travels as a CORBA long, which is 32 bits like a Java int.
         out.write_long ($result);
         break;
       }
  

       // Transfer functions

       // this function is called for transferring a single
       // permission exception report. The first argument is
       // the session id from the init call.
       case 1:  // org/elnolin/CORBA/PermissionTransfer/send
       {
         // The session id comes first on the wire, then the report.
         int sid = SessionIDHelper.read (in);
         CPermission p = CPermissionHelper.read (in);
         this.send (sid, p);
         // send and close return nothing, so their reply carries no body.
         out = $rh.createReply();
         break;
       }
  

       // this function is called for session finishing.
       // it expects the session ID as argument.
       case 2:  // org/elnolin/CORBA/PermissionTransfer/close
       {
         int sid = SessionIDHelper.read (in);
         this.close (sid);
         out = $rh.createReply();
         break;
       }
  
       // This cannot be reached while _methods maps only to 0, 1 and 2.
       default:
         throw new BAD_OPERATION (0, CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  public String[] _all_interfaces (POA poa, byte[] objectId)
  {
    // A clone is returned so callers cannot alter the shared id array.
    return __ids.clone ();
  }

  /**
   * Returns this servant's object reference, narrowed to PermissionTransfer. The overload below
   * takes the ORB explicitly.
   */
  public PermissionTransfer _this() 
  {
    return PermissionTransferHelper.narrow(
    super._this_object());
  }

  public PermissionTransfer _this(ORB orb) 
  {
    return PermissionTransferHelper.narrow(
    super._this_object(orb));
  }

} // class PermissionTransferPOA
