/* Stand-in for the app's backend server (test-only): endpoints of the older screens (seed data: stubs/server/data/older.json).
 * The older Volley screens (WNXG/access.action by methodName) are reached by no joined job, so none is served;
 * the joined older class that calls the server is service.LocationService (location upload). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class OlderHandlers {
    private OlderHandlers() {
    }

    public static void register(Router r) {
        // LocationService.uploadLocation: JSON {longitude, latitude, adcode, signData ...} with the login token.
        r.api("ws/xg/location", req -> {
            JsonObject worker = StartHandlers.workerByToken(req);
            if (worker == null) return Api.fail(9996, "请重新登录");
            JsonObject body = req.json();
            if (body == null || !body.has("longitude") || !body.has("latitude")) return Api.fail(11, "缺少定位信息");
            JsonObject fix = new JsonObject();
            fix.addProperty("tel", worker.get("tel").getAsString());
            fix.add("longitude", body.get("longitude"));
            fix.add("latitude", body.get("latitude"));
            fix.add("adcode", body.has("adcode") ? body.get("adcode") : null);
            fix.addProperty("time", System.currentTimeMillis());
            locations().add(fix);
            worker.add("longitude", body.get("longitude"));
            worker.add("latitude", body.get("latitude"));
            return Api.ok();
        });
        // for tests: the uploads received so far
        r.get("/stub/older/locations", req -> Api.ok(Api.copy(locations())));
    }

    static JsonArray locations() {
        return State.of("older").getAsJsonArray("locations");
    }
}
