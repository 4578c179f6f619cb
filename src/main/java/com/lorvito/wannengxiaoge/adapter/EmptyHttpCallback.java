/*
 * Ignores both outcomes of a string HTTP request: errors and responses produce no effect and reach
 * no caller.
 */
package com.lorvito.wannengxiaoge.adapter;

class EmptyHttpCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ToolsOneAdapter adapter;

    EmptyHttpCallback(ToolsOneAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(String response, int id) {

    }
}
