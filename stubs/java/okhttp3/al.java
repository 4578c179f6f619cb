// Stand-in for okhttp3.al, the ProGuard short name of okhttp3.RequestBody as the app's code calls
// it (al.a(mediaType, content) = RequestBody.create). It is itself a RequestBody that hands the work
// on to the real one.
package okhttp3;

import java.io.IOException;

import okio.BufferedSink;

public class al extends RequestBody {
    private final RequestBody real;

    al(RequestBody real) {
        this.real = real;
    }

    /** RequestBody.create(MediaType, String) */
    public static al a(af mediaType, String content) {
        return new al(RequestBody.create(mediaType == null ? null : mediaType.real, content));
    }

    @Override
    public MediaType contentType() {
        return real.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return real.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        real.writeTo(sink);
    }
}
