// Stand-in for com.zhy.http.okhttp.b (okhttputils' OkHttpUtils under its ProGuard short name; the
// decompiler named the file b_2 because a package com.zhy.http.okhttp.b exists too). Same statics
// as OkHttpUtils, plus a(OkHttpClient) = initClient.
package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

public class b_2 extends OkHttpUtils {
    /** initClient(OkHttpClient) */
    public static void a(OkHttpClient okHttpClient) {
        initClient(okHttpClient);
    }
}
