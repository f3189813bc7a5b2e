/*
 * Hands out initProcedure clients. The no-argument getter parses a fixed local default address,
 * and the URL getter builds a binding stub on any address, passing this locator as its Axis
 * service.
 */
package es.belvalix.telematicregistry;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Service;

public class TelematicRegistryAdminServiceLocator extends Service implements TelematicRegistryAdminService {
    public String getTelematicRegistryAdminPortAddress() {
        return "http://localhost:8080/axis/services/TelematicRegistryAdminPort";
    }

    public TelematicRegistryAdminDelegate getTelematicRegistryAdminPort() throws ServiceException {
        try {
            return this.getTelematicRegistryAdminPort(new URL(this.getTelematicRegistryAdminPortAddress()));
        }
        catch (MalformedURLException ex) {
            throw new ServiceException(ex);
        }
    }

    public TelematicRegistryAdminDelegate getTelematicRegistryAdminPort(final URL portAddress) throws ServiceException {
        // A new stub is created on every call, and nothing is cached between calls.
        return new TelematicRegistryAdminPortBindingStub(portAddress, this);
    }
}
