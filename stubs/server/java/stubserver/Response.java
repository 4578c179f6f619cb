/* Stand-in for the app's backend server (test-only): a raw answer (status, content type, bytes). */
package stubserver;

import java.nio.charset.StandardCharsets;

public class Response {
    public final int status;
    public final String contentType;
    public final byte[] body;

    public Response(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Response text(int status, String text) {
        return new Response(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Response json(int status, String json) {
        return new Response(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }
}
