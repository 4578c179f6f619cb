// Stand-in for okhttp3.ae, the ProGuard short name of okhttp3.Interceptor as the app's code
// implements it. ah turns each one into a real okhttp3.Interceptor.
package okhttp3;

import java.io.IOException;

public interface ae {
    /** intercept(Chain) */
    ap a(a chain) throws IOException;

    /** Interceptor.Chain */
    interface a {
        /** request() */
        ak a();

        /** proceed(Request) */
        ap a(ak request) throws IOException;
    }
}
