/*
 * Stand-in servers (the real ones aren't reachable here): the app's own server and the outside
 * web APIs it calls (Moji weather and EPA, mojicb, etouch, Baidu's web APIs, the image host),
 * on one free port of this machine with the JDK's HTTP server. start() points the app at it
 * through the system property air.host that WebUrl.host reads.
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

public final class StubServers {

    private static StubServers shared;

    private final HttpServer server;
    private Store store;
    private final Router router = new Router();

    private StubServers() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", router);
        reset();
        server.start();
    }

    /**
     * The servers of this JVM, started on first use, with air.host pointing at them. The app
     * reads WebUrl's addresses once, so one set serves every test and the start.
     */
    public static synchronized StubServers start() throws IOException {
        if (shared == null) {
            shared = new StubServers();
        }
        System.setProperty("air.host", shared.url());
        return shared;
    }

    /** Back to the seed data: new routes over a fresh store. */
    public synchronized void reset() {
        store = new Store();
        Router fresh = new Router();
        new Accounts(store).register(fresh);
        new Uploads(store).register(fresh);
        new DeviceData(store).register(fresh);
        new MineServices(store).register(fresh);
        new OutsideApis().register(fresh);
        router.replaceWith(fresh);
    }

    public Store store() {
        return store;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
