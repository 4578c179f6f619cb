// Stand-in for com.zhy.http.okhttp.b.f, okhttputils' StringCallback under its ProGuard short name.
package com.zhy.http.okhttp.b;

import java.io.IOException;

import okhttp3.Response;

public abstract class f extends b<String> {
    @Override
    public String a(Response response, int id) throws IOException {
        return response.body().string();
    }
}
