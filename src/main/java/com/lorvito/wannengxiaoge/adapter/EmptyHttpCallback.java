package com.lorvito.wannengxiaoge.adapter;

/**
 * Both overrides are empty, so the response and any exception are dropped.
 */
class EmptyHttpCallback extends com.zhy.http.okhttp.b.f {
    final ToolsOneAdapter adapter;

    EmptyHttpCallback(ToolsOneAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(okhttp3.Call call, Exception e, int id) {

    }

    @Override
    public void a(String response, int id) {

    }
}
