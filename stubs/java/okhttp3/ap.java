// Stand-in for okhttp3.ap, the ProGuard short name of okhttp3.Response as the app's code calls it.
// Wraps a real okhttp3.Response.
package okhttp3;

public final class ap {
    final Response real;

    public ap(Response real) {
        this.real = real;
    }

    /** request() */
    public ak a() {
        return new ak(real.request());
    }

    /** code() */
    public int c() {
        return real.code();
    }

    /** isSuccessful() */
    public boolean d() {
        return real.isSuccessful();
    }

    /** headers() */
    public Headers g() {
        return real.headers();
    }

    /** body() */
    public aq h() {
        ResponseBody b = real.body();
        return b == null ? null : new aq(b);
    }

    /** newBuilder() */
    public a i() {
        return new a(real.newBuilder());
    }

    public Response real() {
        return real;
    }

    @Override
    public String toString() {
        return real.toString();
    }

    /** Response.Builder */
    public static final class a {
        final Response.Builder real;

        a(Response.Builder real) {
            this.real = real;
        }

        /** body(ResponseBody) */
        public a a(aq body) {
            real.body(body == null ? null : body.real);
            return this;
        }

        /** build() */
        public ap a() {
            return new ap(real.build());
        }
    }
}
