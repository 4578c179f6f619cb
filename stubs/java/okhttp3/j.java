// Stand-in for okhttp3.j, the ProGuard short name of okhttp3.Call as the app's code receives it in
// okhttputils callbacks. Wraps a real okhttp3.Call.
package okhttp3;

public final class j {
    final Call real;

    public j(Call real) {
        this.real = real;
    }

    /** request() */
    public ak a() {
        return real == null ? null : new ak(real.request());
    }

    /** cancel() */
    public void c() {
        if (real != null) {
            real.cancel();
        }
    }

    /** isExecuted() */
    public boolean d() {
        return real != null && real.isExecuted();
    }

    /** isCanceled() */
    public boolean e() {
        return real != null && real.isCanceled();
    }

    public Call real() {
        return real;
    }
}
