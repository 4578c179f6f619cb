/* Stand-in for the app's backend server (test-only): in-memory data, seeded from stubserver/data/AREA.json. */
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
 * Each area owns one mutable JsonObject, loaded lazily from its seed file stubserver/data/AREA.json
 * (stubs/server/data/AREA.json; a missing file gives an empty object). {@link #reset()} throws all
 * state away, so the next access reseeds it.
 *
 * Robolectric loads test classes (and so this class) once per sandbox class loader, while the server runs
 * once per JVM: reset() and dump() called from a copy other than the one that started the server go to the
 * live server over HTTP (/stub/reset, /stub/state).
 */
public final class State {
    private static final Map<String, JsonObject> areas = new HashMap<>();
    private static final Map<String, Object> mem = new HashMap<>();
    private static final AtomicLong ids = new AtomicLong(100000);

    private State() {
    }

    /** The mutable state of an area: start, orders, wallet, profile, account, card or older (seeded from AREA.json on first use after a reset). */
    public static synchronized JsonObject of(String area) {
        JsonObject o = areas.get(area);
        if (o == null) {
            o = load("stubserver/data/" + area + ".json");
            areas.put(area, o);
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

    /** Reseeds every area of the running server's state. */
    public static void reset() {
        if (StubServer.startedHere() || System.getProperty(StubServer.PROPERTY) == null) {
            resetLocal();
        } else {
            StubServer.call("stub/reset");
        }
    }

    /** JSON text of an area of the running server's state (for test assertions). */
    public static String dump(String area) {
        if (StubServer.startedHere() || System.getProperty(StubServer.PROPERTY) == null) {
            synchronized (State.class) {
                return of(area).toString();
            }
        }
        return StubServer.call("stub/state?area=" + area);
    }

    static synchronized void resetLocal() {
        areas.clear();
        mem.clear();
    }

    private static JsonObject load(String resource) {
        ClassLoader cl = State.class.getClassLoader();
        try (InputStream in = cl.getResourceAsStream(resource)) {
            if (in == null) {
                String dir = System.getProperty("wnxg.server.data", "stubs/server/data");
                java.io.File f = new java.io.File(dir, resource.substring(resource.lastIndexOf('/') + 1));
                if (!f.exists()) {
                    System.err.println("[stub] no seed file " + resource + ": area starts empty");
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
