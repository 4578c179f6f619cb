// Stand-in for okhttputils' PostStringBuilder (com.zhy.http.okhttp.builder): POST of a string body.
// content and mediaType as the app calls them.
package com.zhy.http.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content;
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    protected void fill(Request.Builder b) {
        MediaType type = mediaType != null ? mediaType : MediaType.parse("text/plain;charset=utf-8");
        // Null content posts an empty body, where okhttputils throws.
        b.post(RequestBody.create(type, nn(content)));
    }
}
