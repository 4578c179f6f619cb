/* Stand-in for the app's backend server (test-only): the answer envelope the app's beans read. */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The app reads {"result":1,"desc":"...","data":...} (beans: getResult()/getDesc()/getData(); org.json
 * callers: getString("result"), getString("desc") or getString("msg")). Both desc and msg are sent.
 */
public final class Api {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Api() {
    }

    public static JsonObject ok() {
        return result(1, "操作成功", null);
    }

    public static JsonObject ok(Object data) {
        return result(1, "操作成功", data);
    }

    public static JsonObject fail(int result, String desc) {
        return result(result, desc, null);
    }

    /** Envelope with any result code; data may be null (then omitted), a JsonElement or any object. */
    public static JsonObject result(int result, String desc, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("desc", desc);
        o.addProperty("msg", desc);
        if (data != null) o.add("data", toJson(data));
        return o;
    }

    public static JsonElement toJson(Object o) {
        return o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
    }

    /** Deep copy (seed data handed out must not be changed by callers by accident). */
    public static JsonElement copy(JsonElement e) {
        return e == null ? null : e.deepCopy();
    }
}
