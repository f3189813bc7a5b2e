/*
 * Locator contract for the remote port: it reports the port address and hands out stubs, either
 * bound to the default address or to a given URL.
 */
package es.belvalix.telematicregistry;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface TelematicRegistryAdminService extends Service {

    public String getTelematicRegistryAdminPortAddress();
    
    public TelematicRegistryAdminDelegate getTelematicRegistryAdminPort() throws ServiceException;

    public TelematicRegistryAdminDelegate getTelematicRegistryAdminPort(URL portAddress) throws ServiceException;
    
}
