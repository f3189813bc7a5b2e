/*
 * Runs the registry client against a SOAP server started in-process, checking the returned
 * identifiers, endpoint switching, and that errors reach the caller as RemoteException.
 */
import static org.junit.Assert.*;

import java.rmi.RemoteException;

import org.junit.BeforeClass;
import org.junit.Test;

import es.belvalix.telematicregistry.TelematicRegistryAdminDelegateProxy;

public class TelematicRegistryAdminTest {
    private static final String PATH = "/axis/services/TelematicRegistryAdminPort";
    private static String endpoint;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so the real port is read back from the bound
        // socket to build the endpoint.
        endpoint = "http://localhost:" + TelematicRegistryServer.start(0).getServerSocket().getLocalPort() + PATH;
    }

    @Test
    public void startsProcedures() throws Exception {
        TelematicRegistryAdminDelegateProxy proxy = new TelematicRegistryAdminDelegateProxy(endpoint);
        String first = proxy.initProcedure(7, "{}", 3);
        String second = proxy.initProcedure(9, "{}", 4);
        assertTrue(first.matches("3/7/\\d+"));
        assertTrue(second.matches("4/9/\\d+"));
        // Both prefixes, "3/7/" and "4/9/", are four characters long, so substring(4) keeps only
        // the trailing number, such as "12" against "13", which must differ.
        assertNotEquals(first.substring(4), second.substring(4));
    }

    @Test
    public void choosesEndpoint() throws Exception {
        TelematicRegistryAdminDelegateProxy proxy = new TelematicRegistryAdminDelegateProxy();
        assertEquals("http://localhost:8080" + PATH, proxy.getEndpoint());
        proxy.setEndpoint(endpoint);
        assertEquals(endpoint, proxy.getEndpoint());
        assertTrue(proxy.initProcedure(1, "{}", 2).startsWith("2/1/"));
        assertTrue(proxy.getTelematicRegistryAdminDelegate().initProcedure(5, "{}", 6).startsWith("6/5/"));
    }

    @Test
    public void errorsReachCaller() throws Exception {
        // Each row holds the endpoint, the json and the expected message text: empty json sent to
        // the live server, then port 1, where the connection should be refused.
        for (String[] call : new String[][] {{endpoint, "", "required"}, {"http://localhost:1" + PATH, "{}", "refused"}}) {
            try {
                new TelematicRegistryAdminDelegateProxy(call[0]).initProcedure(1, call[1], 2);
                // The AssertionError from fail() is not caught as a RemoteException, so a call
                // that succeeds fails the test.
                fail();
            }
            catch (RemoteException ex) {
                assertTrue(ex.getMessage().contains(call[2]));
            }
        }
    }
}
