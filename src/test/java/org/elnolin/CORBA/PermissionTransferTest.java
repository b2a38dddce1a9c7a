/*
 * Tests the library through a real client and server ORB pair, started once for the class and
 * shared by every test, plus one stream round trip with no call. A single RecordingServant keeps
 * the last arguments of each operation. Calls are synchronous, so each test reads those fields
 * right after its own call, and the two tests that check closedSid each set it first.
 */
package org.elnolin.CORBA;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Properties;

import org.elnolin.CORBA.PermissionTransferPackage.CPermission;
import org.elnolin.CORBA.PermissionTransferPackage.CPermissionHelper;
import org.elnolin.CORBA.PermissionTransferPackage.CPermissionHolder;
import org.elnolin.CORBA.PermissionTransferPackage.EnvironmentEntry;
import org.elnolin.CORBA.PermissionTransferPackage.Stacktrace;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

/**
 * Every call runs over IIOP on loopback: a server ORB holds the servant, a second ORB narrows the
 * stringified reference, so calls go through _PermissionTransferStub and PermissionTransferPOA.
 */
class PermissionTransferTest
{
  /** The library's caller: a servant that records what it gets. */
  static class RecordingServant extends PermissionTransferPOA
  {
    /**
     * The fields are volatile because the ORB may dispatch calls on a thread other than the
     * test's.
     */
    volatile String filename;
    volatile EnvironmentEntry[] environment;
    volatile CPermission report;
    volatile int sentSid, closedSid;

    public int init (String filename, EnvironmentEntry[] pe)
    {
      this.filename = filename;
      environment = pe;
      // An arbitrary id that the test expects back from the client's init.
      return 4711;
    }

    public void send (int sid, CPermission p)
    {
      sentSid = sid;
      report = p;
    }

    public void close (int sid)
    {
      closedSid = sid;
    }
  }

  /** A servant of another interface, which narrow must refuse. */
  static class OtherServant extends Servant implements InvokeHandler
  {
    public String[] _all_interfaces (POA poa, byte[] objectId)
    {
      // A repository id other than PermissionTransfer's, so the reference does not claim the
      // interface that narrow looks for.
      return new String[] {"IDL:org/elnolin/CORBA/Other:1.0"};
    }

    public OutputStream _invoke (String method, InputStream in, ResponseHandler rh)
    {
      // No operation is supported, because only the interface ids matter for this servant.
      throw new BAD_OPERATION ();
    }
  }

  static ORB serverOrb, clientOrb;
  static POA rootPoa;
  static RecordingServant servant = new RecordingServant ();
  static PermissionTransfer transfer;

  @BeforeAll
  static void start () throws Exception
  {
    Properties loopback = new Properties ();
    loopback.setProperty ("com.sun.CORBA.ORBServerHost", "127.0.0.1");
    serverOrb = ORB.init (new String[0], loopback);
    rootPoa = POAHelper.narrow (serverOrb.resolve_initial_references ("RootPOA"));
    // Activated before any reference is handed out, so calls are dispatched instead of held.
    rootPoa.the_POAManager ().activate ();
    clientOrb = ORB.init (new String[0], loopback);
    transfer = PermissionTransferHelper.narrow (clientReference (servant));
  }

  static org.omg.CORBA.Object clientReference (Servant s) throws Exception
  {
    // Stringifying on the server ORB and destringifying on the client ORB gives a reference whose
    // calls go over IIOP rather than straight to the servant.
    return clientOrb.string_to_object (serverOrb.object_to_string (rootPoa.servant_to_reference (s)));
  }

  @AfterAll
  static void stop ()
  {
    clientOrb.destroy ();
    serverOrb.destroy ();
  }

  static String describe (CPermission p)
  {
    // Flattens every field into one string, so a single assertEquals compares the whole report;
    // for sampleReport the first line is
    // org.example.Loader|java.io.FilePermission|file:/opt/app/lib/app.jar|/etc/passwd[read, write,
    // delete]@1, and frame lines follow, such as
    // java.io.FileInputStream|FileInputStream.java|open0|-2|true.
    StringBuilder s = new StringBuilder (String.join ("|", p.cn, p.pt, p.cb, p.target))
      .append (Arrays.toString (p.actions)).append ('@').append (p.stackpos);
    for (Stacktrace f : p.stack)
      s.append (String.format ("%n%s|%s|%s|%d|%b", f.classname, f.filename, f.methodname, f.linenumber, f.isnative));
    return s.toString ();
  }

  static CPermission sampleReport ()
  {
    // Three actions and three frames make both sequences longer than one, and the first frame uses
    // line -2 with isnative true, as a native StackTraceElement reports.
    return new CPermission ("org.example.Loader", "java.io.FilePermission", "file:/opt/app/lib/app.jar",
      "/etc/passwd", new String[] {"read", "write", "delete"}, (short)1, new Stacktrace[] {
        new Stacktrace ("java.io.FileInputStream", "FileInputStream.java", "open0", (short)-2, true),
        new Stacktrace ("org.example.Loader", "Loader.java", "load", (short)42, false),
        new Stacktrace ("org.example.Main", "Main.java", "main", (short)7, false)});
  }

  @Test
  void initPassesFilenameAndEnvironmentInOrderAndReturnsTheSessionId ()
  {
    EnvironmentEntry[] env = {new EnvironmentEntry ("HOME", "/home/user"),
      new EnvironmentEntry ("PATH", "/usr/bin:/bin"), new EnvironmentEntry ("LANG", "C")};
    // 4711 shows that the servant's return value comes back unchanged.
    assertEquals (4711, transfer.init ("profile.policy", env));
    assertEquals ("profile.policy", servant.filename);
    assertEquals (3, servant.environment.length);
    // Entries are compared index by index, so any reordering on the wire fails the test.
    for (int i = 0; i < env.length; i++)
    {
      assertEquals (env[i].theKey, servant.environment[i].theKey);
      assertEquals (env[i].theValue, servant.environment[i].theValue);
    }
  }

  @Test
  void sendDeliversEveryFieldOfTheReport ()
  {
    transfer.send (17, sampleReport ());
    assertEquals (17, servant.sentSid);
    // A fresh sampleReport is described because the one that was sent is not kept.
    assertEquals (describe (sampleReport ()), describe (servant.report));
  }

  @Test
  void closePassesTheSessionId ()
  {
    transfer.close (23);
    assertEquals (23, servant.closedSid);
  }

  @Test
  void unknownOperationIsRefused ()
  {
    ObjectImpl ref = (ObjectImpl)transfer;
    try
    {
      // reset is not an operation of the interface, so the servant side answers with
      // BAD_OPERATION.
      assertThrows (BAD_OPERATION.class, () -> ref._invoke (ref._request ("reset", true)));
    }
    finally
    {
      // Released even when the call fails, as the stub does, and null is passed because no reply
      // stream was obtained.
      ref._releaseReply (null);
    }
  }

  @Test
  void narrowAndAnyHandleReferences () throws Exception
  {
    // A null reference narrows to null instead of throwing.
    assertNull (PermissionTransferHelper.narrow (null));
    org.omg.CORBA.Object other = clientReference (new OtherServant ());
    assertThrows (BAD_PARAM.class, () -> PermissionTransferHelper.narrow (other));
    Any any = clientOrb.create_any ();
    PermissionTransferHelper.insert (any, transfer);
    // Calling close on the extracted reference shows that it still reaches the same servant.
    PermissionTransferHelper.extract (any).close (31);
    assertEquals (31, servant.closedSid);
  }

  @Test
  void reportRoundTripsThroughHolderAndTypeCodeNamesItsMembers () throws Exception
  {
    OutputStream out = clientOrb.create_output_stream ();
    new CPermissionHolder (sampleReport ())._write (out);
    CPermissionHolder back = new CPermissionHolder ();
    // The stream stays inside the client ORB, so this checks the Holder and helper encoding
    // without any call.
    back._read (out.create_input_stream ());
    assertEquals (describe (sampleReport ()), describe (back.value));

    TypeCode tc = CPermissionHelper.type ();
    String[] names = {"cn", "pt", "cb", "target", "actions", "stackpos", "stack"};
    // actions and stack report tk_alias because their helpers wrap the sequences in named aliases.
    TCKind[] kinds = {TCKind.tk_string, TCKind.tk_string, TCKind.tk_string, TCKind.tk_string,
      TCKind.tk_alias, TCKind.tk_short, TCKind.tk_alias};
    assertEquals (TCKind.tk_struct, tc.kind ());
    assertEquals (names.length, tc.member_count ());
    for (int i = 0; i < names.length; i++)
    {
      assertEquals (names[i], tc.member_name (i));
      assertEquals (kinds[i], tc.member_type (i).kind ());
    }
  }
}
