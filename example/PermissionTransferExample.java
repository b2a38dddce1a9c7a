/*
 * Drives one full session from the command line: init sends the file name and every environment
 * variable of this process, each TARGET ACTIONS pair then becomes a FilePermission sent with the
 * current stack, and close ends the session. The id that init returns is reused by each send and
 * by close, so the three calls must keep that order.
 */
import java.io.FilePermission;
import java.util.Arrays;
import java.util.Objects;
import java.util.Properties;

import org.elnolin.CORBA.PermissionTransfer;
import org.elnolin.CORBA.PermissionTransferHelper;
import org.elnolin.CORBA.PermissionTransferPOA;
import org.elnolin.CORBA.PermissionTransferPackage.CPermission;
import org.elnolin.CORBA.PermissionTransferPackage.EnvironmentEntry;
import org.elnolin.CORBA.PermissionTransferPackage.Stacktrace;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Runs the library end to end. A server ORB holds a servant that prints each call it gets; a second
 * ORB narrows the servant's stringified reference, so every call goes through
 * _PermissionTransferStub and PermissionTransferPOA over IIOP on loopback.
 */
public class PermissionTransferExample
{
  static class PrintingServant extends PermissionTransferPOA
  {
    public int init (String filename, EnvironmentEntry[] pe)
    {
      System.out.println ("init " + filename + " with " + pe.length + " environment entries: session 1");
      return 1;
    }

    public void send (int sid, CPermission p)
    {
      System.out.println ("send in session " + sid + ": " + p.cn + " needs " + p.pt + " on " + p.target
        + " for " + Arrays.toString (p.actions) + ", codebase " + p.cb);
      for (Stacktrace f : p.stack)
        System.out.println ("  at " + f.classname + "." + f.methodname + "("
          + (f.isnative ? "Native Method" : f.filename + ":" + f.linenumber) + ")");
    }

    public void close (int sid)
    {
      System.out.println ("close session " + sid);
    }
  }

  public static void main (String[] args) throws Exception
  {
    // The arguments must be the file name plus whole pairs, so the count must be odd: 3 arguments
    // give one pair, while 0 or 2 leave a pair incomplete.
    if (args.length % 2 == 0)
    {
      System.err.println ("usage: PermissionTransferExample FILENAME [TARGET ACTIONS]...");
      System.exit (2);
    }
    Properties loopback = new Properties ();
    loopback.setProperty ("com.sun.CORBA.ORBServerHost", "127.0.0.1");
    ORB server = ORB.init (new String[0], loopback);
    POA rootPoa = POAHelper.narrow (server.resolve_initial_references ("RootPOA"));
    // A POA manager starts in the holding state, and until it is activated, requests to the
    // servant are not dispatched.
    rootPoa.the_POAManager ().activate ();
    String ior = server.object_to_string (rootPoa.servant_to_reference (new PrintingServant ()));

    ORB client = ORB.init (new String[0], loopback);
    PermissionTransfer transfer = PermissionTransferHelper.narrow (client.string_to_object (ior));
    EnvironmentEntry[] environment = System.getenv ().entrySet ().stream ()
      .map (e -> new EnvironmentEntry (e.getKey (), e.getValue ())).toArray (EnvironmentEntry[]::new);
    int sid = transfer.init (args[0], environment);
    String codebase = PermissionTransferExample.class.getProtectionDomain ().getCodeSource ()
      .getLocation ().toString ();
    for (int i = 1; i < args.length; i += 2)
    {
      FilePermission permission = new FilePermission (args[i], args[i + 1]);
      // Built inside the loop so each report has the stack of its own send; getFileName can return
      // null, so an empty string goes in its place, and the short cast keeps a native frame's -2
      // as it is.
      Stacktrace[] stack = Arrays.stream (Thread.currentThread ().getStackTrace ())
        .map (f -> new Stacktrace (f.getClassName (), Objects.toString (f.getFileName (), ""),
          f.getMethodName (), (short)f.getLineNumber (), f.isNativeMethod ()))
        .toArray (Stacktrace[]::new);
      // getActions gives one comma-separated string, so "read,write" becomes {read, write}; this
      // example sends stackpos 0 for every report.
      transfer.send (sid, new CPermission (PermissionTransferExample.class.getName (),
        permission.getClass ().getName (), codebase, permission.getName (),
        permission.getActions ().split (","), (short)0, stack));
    }
    transfer.close (sid);
    client.destroy ();
    server.destroy ();
  }
}
