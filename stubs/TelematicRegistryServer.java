// Stand-in for the telematic registry server: serves initProcedure over SOAP with Axis 1.4.
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.axis.configuration.EngineConfigurationFactoryFinder;
import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

public class TelematicRegistryServer {
    private static final AtomicInteger registered = new AtomicInteger();

    public String initProcedure(final Integer processId, final String json, final Integer orgId) {
        if (processId == null || orgId == null || json == null || json.isEmpty()) {
            throw new IllegalArgumentException("processId, json and orgId are required");
        }
        return orgId + "/" + processId + "/" + registered.incrementAndGet();
    }

    public static SimpleAxisServer start(final int port) throws Exception {
        SimpleProvider config = new SimpleProvider(EngineConfigurationFactoryFinder.newFactory().getServerEngineConfig());
        SOAPService service = new SOAPService(new RPCProvider());
        service.setOption("className", "TelematicRegistryServer");
        service.setOption("allowedMethods", "initProcedure");
        config.deployService("TelematicRegistryAdminPort", service);
        SimpleAxisServer server = new SimpleAxisServer();
        server.setMyConfig(config);
        server.setServerSocket(new ServerSocket(port));
        server.start(true);
        return server;
    }

    public static void main(final String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }
}
