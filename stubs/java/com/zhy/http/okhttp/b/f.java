// Stand-in for com.zhy.http.okhttp.b.f, okhttputils' StringCallback under its ProGuard short name.
package com.zhy.http.okhttp.b;

import java.io.IOException;

import okhttp3.ap;

public abstract class f extends b<String> {
    @Override
    public String a(ap response, int id) throws IOException {
        return response.h().g();
    }
}
