// Stand-in for okhttp3.ah, the ProGuard short name of okhttp3.OkHttpClient as the app's code
// builds it (builder ah.a). Builds and holds a real okhttp3.OkHttpClient.
package okhttp3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ah {
    final OkHttpClient real;

    public ah(OkHttpClient real) {
        this.real = real;
    }

    public ah() {
        this(new OkHttpClient());
    }

    public OkHttpClient real() {
        return real;
    }

    /** newCall(Request) */
    public j a(ak request) {
        return new j(real.newCall(request.real));
    }

    static Interceptor adapt(final ae interceptor) {
        return new Interceptor() {
            @Override
            public Response intercept(final Chain chain) throws IOException {
                ap out = interceptor.a(new ae.a() {
                    @Override
                    public ak a() {
                        return new ak(chain.request());
                    }

                    @Override
                    public ap a(ak request) throws IOException {
                        return new ap(chain.proceed(request.real));
                    }
                });
                return out.real;
            }
        };
    }

    /** OkHttpClient.Builder */
    public static class a {
        private final List<ae> interceptors = new ArrayList<>();
        private final OkHttpClient.Builder real = new OkHttpClient.Builder();

        /** interceptors(): the list is read when c() builds the client */
        public List<ae> a() {
            return interceptors;
        }

        /** connectTimeout */
        public a a(long t, TimeUnit unit) {
            real.connectTimeout(t, unit);
            return this;
        }

        /** readTimeout */
        public a b(long t, TimeUnit unit) {
            real.readTimeout(t, unit);
            return this;
        }

        /** writeTimeout */
        public a c(long t, TimeUnit unit) {
            real.writeTimeout(t, unit);
            return this;
        }

        /** build() */
        public ah c() {
            // Each c() adds the listed interceptors again, so a second build runs them twice;
            // okhttp's builder does not.
            for (ae i : interceptors) {
                real.addInterceptor(adapt(i));
            }
            return new ah(real.build());
        }
    }
}
