// Stand-in for okhttp3.ak, the ProGuard short name of okhttp3.Request as the app's code calls it.
// Wraps a real okhttp3.Request.
package okhttp3;

public final class ak {
    final Request real;

    public ak(Request real) {
        this.real = real;
    }

    /** url() */
    public HttpUrl a() {
        return real.url();
    }

    /** method() */
    public String b() {
        return real.method();
    }

    public Request real() {
        return real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
