// Stand-in for okhttp3.af, the ProGuard short name of okhttp3.MediaType (okhttp 3.x) as the app's
// code calls it. Wraps a real okhttp3.MediaType.
package okhttp3;

public final class af {
    final MediaType real;

    af(MediaType real) {
        this.real = real;
    }

    /** MediaType.parse */
    public static af a(String value) {
        MediaType m = MediaType.parse(value);
        return m == null ? null : new af(m);
    }

    static af of(MediaType m) {
        return m == null ? null : new af(m);
    }

    public MediaType real() {
        return real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
