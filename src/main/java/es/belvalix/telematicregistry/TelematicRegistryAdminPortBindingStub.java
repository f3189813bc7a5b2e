/*
 * Sends initProcedure to a remote endpoint as an RPC-style SOAP request through Axis. The
 * constructor fixes the endpoint and the owning service. Each call then builds a fresh Call,
 * declares the operation and its typed parameters, and invokes it.
 */
package es.belvalix.telematicregistry;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.XMLType;

public class TelematicRegistryAdminPortBindingStub extends Stub implements TelematicRegistryAdminDelegate {

    public TelematicRegistryAdminPortBindingStub(final URL endpointURL, final Service service) {
        this.cachedEndpoint = endpointURL;
        this.service = service;
    }

    @Override
    public String initProcedure(final Integer processId, final String json, final Integer orgId) throws RemoteException {
        final Call call;
        try {
            call = this._createCall();
        }
        catch (ServiceException ex) {
            // AxisFault extends RemoteException, so a failure to create the call surfaces through
            // the declared throws clause.
            throw AxisFault.makeFault(ex);
        }
        call.setTargetEndpointAddress(this.cachedEndpoint);
        call.setOperationName(new QName("http://telematicregistry.belvalix.es/", "initProcedure"));
        // Parameters must be declared in the same order as the array passed to invoke, because
        // values are matched by position.
        call.addParameter("processId", XMLType.XSD_INT, ParameterMode.IN);
        call.addParameter("json", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("orgId", XMLType.XSD_INT, ParameterMode.IN);
        call.setReturnType(XMLType.XSD_STRING);
        return (String)call.invoke(new Object[] {processId, json, orgId});
    }
}
