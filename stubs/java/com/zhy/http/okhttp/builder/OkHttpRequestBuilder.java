// Stand-in for okhttputils' request builder base (com.zhy.http.okhttp.builder.OkHttpRequestBuilder):
// url, addHeader, tag, params, addParams, build as the app calls them.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Object tag;
    protected int id;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    public T id(int id) {
        this.id = id;
        return (T) this;
    }

    public T addHeader(String key, String value) {
        headers.put(key, value);
        return (T) this;
    }

    public T headers(Map<String, String> headers) {
        if (headers != null) {
            this.headers.putAll(headers);
        }
        return (T) this;
    }

    public T params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (T) this;
    }

    public T addParams(String key, String value) {
        params.put(key, value);
        return (T) this;
    }

    public RequestCall build() {
        return new RequestCall(this, id);
    }

    /** Makes the okhttp request; called when the call runs. */
    public Request createRequest() {
        Request.Builder b = new Request.Builder().url(fullUrl()).tag(tag);
        Headers.Builder hb = new Headers.Builder();
        // okhttp's Headers.Builder.add throws on a null name or value; this stub drops such a
        // header instead.
        for (Map.Entry<String, String> e : headers.entrySet()) {
            // a header without name or value (e.g. token not set yet) is left out
            if (e.getKey() != null && e.getValue() != null) {
                hb.add(e.getKey(), e.getValue());
            }
        }
        b.headers(hb.build());
        fill(b);
        return b.build();
    }

    protected String fullUrl() {
        return url;
    }

    protected static String nn(String s) {
        return s == null ? "" : s;
    }

    /** Sets the method and body. */
    protected abstract void fill(Request.Builder b);
}
