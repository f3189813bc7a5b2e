/*
 * Wraps a lazily created service-port stub behind the same remote interface and keeps an endpoint
 * address in step with it. Both constructors and the on-demand paths use one initializer. That
 * initializer either pushes a stored endpoint into the stub or, when none is set, takes the stub's
 * own address. Once the stub exists, calls are forwarded to it.
 */
package es.belvalix.telematicregistry;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class TelematicRegistryAdminDelegateProxy implements TelematicRegistryAdminDelegate {
    private String _endpoint = null;
    private TelematicRegistryAdminDelegate telematicRegistryAdminDelegate = null;

    public TelematicRegistryAdminDelegateProxy() {
        this._initTelematicRegistryAdminDelegateProxy();
    }

    public TelematicRegistryAdminDelegateProxy(final String endpoint) {
        // The endpoint is stored before initialization so the initializer writes it into the new
        // stub instead of reading the default.
        this._endpoint = endpoint;
        this._initTelematicRegistryAdminDelegateProxy();
    }

    private void _initTelematicRegistryAdminDelegateProxy() {
        try {
            this.telematicRegistryAdminDelegate = new TelematicRegistryAdminServiceLocator().getTelematicRegistryAdminPort();
            if (this.telematicRegistryAdminDelegate != null) {
                if (this._endpoint != null) {
                    ((Stub)this.telematicRegistryAdminDelegate)._setProperty("javax.xml.rpc.service.endpoint.address", this._endpoint);
                }
                else {
                    // With no endpoint given, the stub's configured address is copied back, so
                    // getEndpoint reports the address that calls will go to.
                    this._endpoint = (String)((Stub)this.telematicRegistryAdminDelegate)._getProperty("javax.xml.rpc.service.endpoint.address");
                }
            }
        }
        catch (ServiceException ex) {
            // delegate stays null; initialization is retried on next use
        }
    }

    public String getEndpoint() {
        return this._endpoint;
    }

    public void setEndpoint(final String endpoint) {
        this._endpoint = endpoint;
        // Without a stub, the address is only kept here, and the next successful initialization
        // applies it through the stored-endpoint branch.
        if (this.telematicRegistryAdminDelegate != null) {
            ((Stub)this.telematicRegistryAdminDelegate)._setProperty("javax.xml.rpc.service.endpoint.address", this._endpoint);
        }
    }

    public TelematicRegistryAdminDelegate getTelematicRegistryAdminDelegate() {
        if (this.telematicRegistryAdminDelegate == null) {
            this._initTelematicRegistryAdminDelegateProxy();
        }
        return this.telematicRegistryAdminDelegate;
    }

    @Override
    public String initProcedure(final Integer processId, final String json, final Integer orgId) throws RemoteException, Exception {
        if (this.telematicRegistryAdminDelegate == null) {
            this._initTelematicRegistryAdminDelegateProxy();
        }
        // Arguments pass through unchanged, and the remote result or exception goes straight back
        // to the caller.
        return this.telematicRegistryAdminDelegate.initProcedure(processId, json, orgId);
    }
}
