/*
 * Declares a single remote call that takes a process id, JSON text and an organization id, and
 * returns a string.
 */
package es.belvalix.telematicregistry;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TelematicRegistryAdminDelegate extends Remote {
    public String initProcedure(final Integer processId, final String json, final Integer orgId) throws RemoteException, Exception;
}
