/*
 * Stand-in server (not reachable here): picks the handler of a request. Plain routes match a
 * method and a path prefix; the envelope services share one URL (/common, /parent, /teacher)
 * and, since serviceCode isn't sent, are told apart by the fields of the JSON body.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Router implements HttpHandler {

    public interface Handler {
        void handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String prefix;
        final List<String> keys;
        final Handler handler;

        Route(String method, String prefix, List<String> keys, Handler handler) {
            this.method = method;
            this.prefix = prefix;
            this.keys = keys;
            this.handler = handler;
        }
    }

    private volatile List<Route> routes = new ArrayList<>();

    /** Takes the routes of another router, dropping its own. */
    void replaceWith(Router other) {
        routes = other.routes;
    }

    public void get(String prefix, Handler handler) {
        routes.add(new Route("GET", prefix, null, handler));
    }

    public void post(String prefix, Handler handler) {
        routes.add(new Route("POST", prefix, null, handler));
    }

    /**
     * An envelope service at path, chosen when the body has all these keys; where several match,
     * the one naming the most keys wins.
     */
    public void service(String path, Handler handler, String... keys) {
        routes.add(new Route("POST", path, Arrays.asList(keys), handler));
    }

    private static boolean under(String path, String prefix) {
        return path.startsWith(prefix) && (path.length() == prefix.length() || path.charAt(prefix.length()) == '/');
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange);
            Route best = null;
            for (Route route : routes) {
                if (!route.method.equals(call.method)) {
                    continue;
                }
                if (route.keys != null) {
                    if (call.path.equals(route.prefix) && call.json().keySet().containsAll(route.keys)
                            && (best == null || best.keys == null || route.keys.size() > best.keys.size())) {
                        best = route;
                    }
                } else if (under(call.path, route.prefix) && (best == null || best.keys == null && route.prefix.length() > best.prefix.length())) {
                    best = route;
                }
            }
            if (best == null) {
                call.bytes(404, "text/plain", ("no stand-in for " + call.method + " " + call.path).getBytes());
                return;
            }
            String rest = call.path.substring(best.prefix.length());
            if (best.keys == null && rest.length() > 1) {
                for (String s : rest.substring(1).split("/", -1)) {
                    call.segments.add(Call.decode(s));
                }
            }
            best.handler.handle(call);
        } catch (Exception e) {
            e.printStackTrace();
            byte[] text = String.valueOf(e).getBytes();
            exchange.sendResponseHeaders(500, text.length);
            exchange.getResponseBody().write(text);
        } finally {
            exchange.close();
        }
    }
}
