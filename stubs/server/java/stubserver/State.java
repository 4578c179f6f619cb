/* Stand-in for the app's backend server (test-only): in-memory data, seeded from stubserver/data/partN.json. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Each part owns one mutable JsonObject, loaded lazily from its seed file stubserver/data/partN.json
 * (stubs/server/data/partN.json; a missing file gives an empty object). {@link #reset()} throws all
 * state away, so the next access reseeds it.
 *
 * Robolectric loads test classes (and so this class) once per sandbox class loader, while the server runs
 * once per JVM: reset() and dump() called from a copy other than the one that started the server go to the
 * live server over HTTP (/stub/reset, /stub/state).
 */
public final class State {
    private static final Map<Integer, JsonObject> parts = new HashMap<>();
    private static final Map<String, Object> mem = new HashMap<>();
    private static final AtomicLong ids = new AtomicLong(100000);

    private State() {
    }

    /** The mutable state of part n (seeded from partN.json on first use after a reset). */
    public static synchronized JsonObject part(int n) {
        JsonObject o = parts.get(n);
        if (o == null) {
            o = load("stubserver/data/part" + n + ".json");
            parts.put(n, o);
        }
        return o;
    }

    /** Free-form scratch memory (tokens, SMS codes ...), cleared by reset(). */
    public static synchronized Map<String, Object> mem() {
        return mem;
    }

    /** A fresh unique number (new ids for orders, records ...). */
    public static long nextId() {
        return ids.incrementAndGet();
    }

    /** Reseeds every part of the running server's state. */
    public static void reset() {
        if (StubServer.startedHere() || System.getProperty(StubServer.PROPERTY) == null) {
            resetLocal();
        } else {
            StubServer.call("stub/reset");
        }
    }

    /** JSON text of part n of the running server's state (for test assertions). */
    public static String dump(int n) {
        if (StubServer.startedHere() || System.getProperty(StubServer.PROPERTY) == null) {
            synchronized (State.class) {
                return part(n).toString();
            }
        }
        return StubServer.call("stub/state?part=" + n);
    }

    static synchronized void resetLocal() {
        parts.clear();
        mem.clear();
    }

    private static JsonObject load(String resource) {
        ClassLoader cl = State.class.getClassLoader();
        try (InputStream in = cl.getResourceAsStream(resource)) {
            if (in == null) {
                String dir = System.getProperty("wnxg.server.data", "stubs/server/data");
                java.io.File f = new java.io.File(dir, resource.substring(resource.lastIndexOf('/') + 1));
                if (!f.exists()) {
                    System.err.println("[stub] no seed file " + resource + ": part starts empty");
                    return new JsonObject();
                }
                try (InputStream fin = new java.io.FileInputStream(f)) {
                    return parse(fin);
                }
            }
            return parse(in);
        } catch (Exception e) {
            throw new IllegalStateException("bad seed file " + resource + ": " + e, e);
        }
    }

    private static JsonObject parse(InputStream in) {
        JsonElement e = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
}
