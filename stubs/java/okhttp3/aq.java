// Stand-in for okhttp3.aq, the ProGuard short name of okhttp3.ResponseBody as the app's code calls
// it. Wraps a real okhttp3.ResponseBody.
package okhttp3;

import java.io.IOException;

public final class aq {
    final ResponseBody real;

    public aq(ResponseBody real) {
        this.real = real;
    }

    /** ResponseBody.create(MediaType, String) */
    public static aq a(af mediaType, String content) {
        return new aq(ResponseBody.create(mediaType == null ? null : mediaType.real, content));
    }

    /** contentType() */
    public af a() {
        return af.of(real.contentType());
    }

    /** string() */
    public String g() throws IOException {
        return real.string();
    }

    public ResponseBody real() {
        return real;
    }
}
