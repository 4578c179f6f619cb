/* Stand-in for the app's backend server (test-only): routing table. */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes by method + path. Paths are full request paths as the app sends them
 * (for example "/app-platform/ws/xg/login"). A path ending in "/" is a prefix route: the rest of the
 * path is {@link Request#tail} (and {@link Request#pathParam(int)} splits it at "/").
 * Method "*" matches any method. Longest matching prefix wins; exact routes beat prefixes.
 * Old Volley calls go to ".../WNXG/access.action" with a form field methodName: register them with
 * {@link #action(String, Handler)} (for example "order/grabOrder.action").
 * Registering the same method + path again (a later area) replaces the earlier handler (a warning is printed).
 */
public class Router {

    /** A handler returns a String (sent as is), a Gson JsonElement, a {@link Response}, or any object (sent as Gson JSON). */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String path;
        final boolean prefix;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = path;
            this.prefix = path.endsWith("/");
            this.handler = handler;
        }
    }

    /** The app's own API base path (ApiUrls.apiBaseUrl). */
    public static final String API = "/app-platform/";

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Handler> actions = new LinkedHashMap<>();

    public synchronized Router add(String method, String path, Handler h) {
        if (!path.startsWith("/")) path = "/" + path;
        Route route = new Route(method.toUpperCase(), path, h);
        // the same method + path registered again (a later area) replaces the earlier handler
        for (int i = 0; i < routes.size(); i++) {
            Route old = routes.get(i);
            if (old.method.equals(route.method) && old.path.equals(route.path)) {
                System.err.println("[stub] " + route.method + " " + path + " registered again: the later handler wins");
                routes.set(i, route);
                return this;
            }
        }
        routes.add(route);
        return this;
    }

    public Router get(String path, Handler h) { return add("GET", path, h); }
    public Router post(String path, Handler h) { return add("POST", path, h); }
    public Router put(String path, Handler h) { return add("PUT", path, h); }
    public Router delete(String path, Handler h) { return add("DELETE", path, h); }
    public Router any(String path, Handler h) { return add("*", path, h); }

    /** Any method, path relative to the API base: api("ws/xg/login", h) == any("/app-platform/ws/xg/login", h). */
    public Router api(String rel, Handler h) { return add("*", API + rel, h); }

    /** Old Volley endpoint by methodName (e.g. "anLogin/login.action") posted to WNXG/access.action. */
    public synchronized Router action(String methodName, Handler h) {
        actions.put(methodName, h);
        return this;
    }

    /** Finds the handler for a request and sets its tail; null if none. */
    public synchronized Handler find(Request req) {
        if (req.path.endsWith("/access.action")) {
            String m = req.param("methodName");
            if (m != null && actions.containsKey(m)) {
                req.tail = m;
                return actions.get(m);
            }
        }
        Route best = null;
        for (Route r : routes) {
            if (!r.method.equals("*") && !r.method.equals(req.method)) continue;
            if (!r.prefix) {
                if (r.path.equals(req.path) || (r.path + "/").equals(req.path)) {
                    if (best == null || best.prefix || (best.method.equals("*") && !r.method.equals("*"))) best = r;
                }
            } else if (req.path.startsWith(r.path) || req.path.equals(r.path.substring(0, r.path.length() - 1))) {
                if (best == null || (best.prefix && r.path.length() > best.path.length())) best = r;
            }
        }
        if (best == null) return null;
        if (best.prefix) {
            req.tail = req.path.length() >= best.path.length() ? req.path.substring(best.path.length()) : "";
        } else {
            req.tail = "";
        }
        return best.handler;
    }
}
