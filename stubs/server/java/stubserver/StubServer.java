/* Stand-in for the app's backend server (api/ApiUrls, util/UrlConstants, connect/DataByVolley*): test-only. */
package stubserver;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server on 127.0.0.1 that answers the app's endpoints from in-memory {@link State}.
 * Started once per JVM by {@link #ensureStarted()}; the System property wnxg.server holds its base URL
 * (http://127.0.0.1:PORT/), which ApiUrls.server(..) puts in place of the app's hosts.
 *
 * Built-in test endpoints: GET /stub/reset (reseed), GET /stub/state?area=AREA (state JSON),
 * GET /stub/requests (the requests seen since the last reset, one per line).
 * GET /stub/images/NAME serves an uploaded picture ({@link #storeImage}) or a picture file shipped in
 * stubs/server/data. Seed files name the stand-in's own files as http://127.0.0.1/stub/... : the port is
 * known only once the server runs, so every answer gets it filled in.
 * Set -Dwnxg.server.log=true to print every request.
 */
public final class StubServer {
    public static final String PROPERTY = "wnxg.server";

    /** How seed files name the stand-in's own files (the port is filled in when an answer is sent). */
    static final String SELF = "http://127.0.0.1/stub/";

    private static HttpServer server;
    private static final Router router = new Router();
    private static final List<String> seen = new ArrayList<>();

    private StubServer() {
    }

    /** Starts the server unless one already runs in this JVM; returns its base URL (ends with "/"). */
    public static synchronized String ensureStarted() {
        String running = System.getProperty(PROPERTY);
        if (running != null && !running.isEmpty()) return running;
        try {
            return start(0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    static synchronized String start(int port) throws IOException {
        registerAll(router);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", StubServer::handle);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(PROPERTY, url);
        return url;
    }

    /** True if this copy of the class (this class loader) runs the server. */
    static synchronized boolean startedHere() {
        return server != null;
    }

    /** GET on the running server (path relative to its base URL); returns the body text. */
    public static String call(String relPath) {
        try {
            java.net.URL url = new java.net.URL(ensureStarted() + (relPath.startsWith("/") ? relPath.substring(1) : relPath));
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) url.openConnection();
            try {
                java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
                return in == null ? "" : new String(Request.readAll(in), StandardCharsets.UTF_8);
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            throw new IllegalStateException("stub server call failed: " + relPath, e);
        }
    }

    /** POST of a JSON body to the running server (path relative to its base URL); returns the body text. */
    public static String postJson(String relPath, String json) {
        try {
            java.net.URL url = new java.net.URL(ensureStarted() + (relPath.startsWith("/") ? relPath.substring(1) : relPath));
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) url.openConnection();
            try {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream os = c.getOutputStream()) {
                    os.write(json.getBytes(StandardCharsets.UTF_8));
                }
                java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
                return in == null ? "" : new String(Request.readAll(in), StandardCharsets.UTF_8);
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            throw new IllegalStateException("stub server call failed: " + relPath, e);
        }
    }

    /** Each area registers its endpoints here: one line per area. */
    static void registerAll(Router r) {
        builtIns(r);
        StartHandlers.register(r);
        OrdersHandlers.register(r);
        WalletHandlers.register(r);
        ProfileHandlers.register(r);
        AccountHandlers.register(r);
        CardHandlers.register(r);
        OlderHandlers.register(r);
    }

    private static void builtIns(Router r) {
        r.get("/stub/reset", req -> {
            State.resetLocal();
            synchronized (seen) {
                seen.clear();
            }
            return Api.ok();
        });
        r.get("/stub/state", req -> Response.json(200, State.of(req.param("area", "start")).toString()));
        r.get("/stub/requests", req -> {
            synchronized (seen) {
                return Response.text(200, String.join("\n", seen));
            }
        });
        r.get("/stub/images/", req -> {
            String name = req.pathParam(0);
            byte[] bytes = name == null ? null : images().get(name);
            String lower = name == null ? "" : name.toLowerCase(java.util.Locale.ROOT);
            if (bytes == null && lower.matches("[a-z0-9_-]+\\.(png|jpg|gif)")) bytes = dataFile(name);
            if (bytes == null) return Response.text(404, "no picture " + name);
            return new Response(200, lower.endsWith(".png") ? "image/png" : lower.endsWith(".gif") ? "image/gif" : "image/jpeg", bytes);
        });
    }

    /** Keeps an uploaded picture (until the next reset) and returns the address this server serves it at. */
    static String storeImage(String fileName, byte[] bytes) {
        String name = State.nextId() + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        images().put(name, bytes);
        return System.getProperty(PROPERTY) + "stub/images/" + name;
    }

    @SuppressWarnings("unchecked")
    private static java.util.Map<String, byte[]> images() {
        return (java.util.Map<String, byte[]>) State.mem().computeIfAbsent("stub.images", k -> new java.util.HashMap<String, byte[]>());
    }

    /** A file shipped in stubs/server/data (on the class path as stubserver/data/NAME), or null. */
    private static byte[] dataFile(String name) throws IOException {
        try (java.io.InputStream in = StubServer.class.getClassLoader().getResourceAsStream("stubserver/data/" + name)) {
            if (in != null) return Request.readAll(in);
        }
        java.io.File f = new java.io.File(System.getProperty("wnxg.server.data", "stubs/server/data"), name);
        return f.isFile() ? java.nio.file.Files.readAllBytes(f.toPath()) : null;
    }

    private static void handle(HttpExchange ex) throws IOException {
        Response resp;
        Request req = null;
        try {
            req = Request.from(ex);
            if (Boolean.getBoolean("wnxg.server.log")) System.err.println("[stub] " + req);
            if (!req.path.startsWith("/stub/")) {
                synchronized (seen) {
                    seen.add(req.method + " " + req.path + (req.tail.isEmpty() ? "" : ""));
                }
            }
            Router.Handler h = router.find(req);
            if (h == null) {
                System.err.println("[stub] no handler for " + req);
                resp = Response.json(404, Api.fail(404, "stub server: no handler for " + req.method + " " + req.path
                        + (req.param("methodName") != null ? " methodName=" + req.param("methodName") : "")).toString());
            } else {
                Object out;
                synchronized (State.class) {
                    // an endpoint the app calls with its login token answers 9996 without a valid one
                    out = StartHandlers.refuseWithoutLogin(req);
                    if (out == null) out = h.handle(req);
                }
                resp = toResponse(out);
            }
        } catch (Throwable t) {
            System.err.println("[stub] handler failed for " + req + ": " + t);
            t.printStackTrace();
            resp = Response.json(500, Api.fail(500, "stub server error: " + t).toString());
        }
        try {
            byte[] body = "HEAD".equals(ex.getRequestMethod()) ? new byte[0] : withPort(resp);
            ex.getResponseHeaders().set("Content-Type", resp.contentType);
            ex.sendResponseHeaders(resp.status, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(body);
                }
            }
        } finally {
            ex.close();
        }
    }

    /** The answer's bytes, with the stand-in's own addresses (SELF) given the running server's port. */
    private static byte[] withPort(Response resp) {
        if (resp.contentType.startsWith("image/")) return resp.body;
        String text = new String(resp.body, StandardCharsets.UTF_8);
        if (!text.contains(SELF)) return resp.body;
        return text.replace(SELF, System.getProperty(PROPERTY) + "stub/").getBytes(StandardCharsets.UTF_8);
    }

    static Response toResponse(Object out) {
        if (out instanceof Response) return (Response) out;
        if (out == null) return Response.json(200, Api.ok().toString());
        if (out instanceof String) {
            String s = (String) out;
            String t = s.trim();
            return t.startsWith("{") || t.startsWith("[") ? Response.json(200, s) : Response.text(200, s);
        }
        if (out instanceof JsonElement) return Response.json(200, out.toString());
        return Response.json(200, Api.GSON.toJson(out));
    }

    /** Runs the server and blocks: java stubserver.StubServer [port]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String url = start(port);
        System.out.println("stub server at " + url);
        Object lock = new Object();
        synchronized (lock) {
            while (true) lock.wait();
        }
    }

}
