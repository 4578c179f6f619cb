// Stand-in for okhttputils' OtherRequestBuilder (com.zhy.http.okhttp.builder), used for PUT:
// requestBody as the app calls it.
package com.zhy.http.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {
    private final String method;
    private RequestBody body;

    public OtherRequestBuilder(String method) {
        this.method = method;
    }

    public OtherRequestBuilder requestBody(RequestBody body) {
        this.body = body;
        return this;
    }

    public OtherRequestBuilder requestBody(String content) {
        return requestBody(RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), nn(content)));
    }

    @Override
    protected void fill(Request.Builder b) {
        // With no body set, this stub sends an empty one; okhttputils throws when a method that
        // needs a body has neither a body nor content.
        RequestBody rb = body != null ? body : RequestBody.create(null, new byte[0]);
        b.method(method, rb);
    }
}
