package org.elnolin.CORBA;

import org.omg.CORBA.portable.IDLEntity;

/**
 * This is the central data handling component of the
 * system. This is the RPC endpoint of the system.
 */
public interface PermissionTransfer 
    extends PermissionTransferOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface PermissionTransfer
