// Stand-in for okhttputils' GetBuilder (com.zhy.http.okhttp.builder): GET with the params appended
// to the query string.
package com.zhy.http.okhttp.builder;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    @Override
    protected String fullUrl() {
        if (params.isEmpty()) {
            return url;
        }
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            // let Request.Builder report the bad address
            return url;
        }
        HttpUrl.Builder ub = parsed.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            ub.addQueryParameter(e.getKey(), nn(e.getValue()));
        }
        return ub.build().toString();
    }

    @Override
    protected void fill(Request.Builder b) {
        b.get();
    }
}
