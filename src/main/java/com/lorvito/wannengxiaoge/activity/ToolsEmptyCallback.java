/*
 * Discards both outcomes of a request from ToolsActivity. onError and onResponse have empty
 * bodies, so nothing on the activity changes.
 */
package com.lorvito.wannengxiaoge.activity;

class ToolsEmptyCallback extends com.zhy.http.okhttp.callback.StringCallback {

    ToolsEmptyCallback(ToolsActivity toolsActivity) {
        this.activity = toolsActivity;
    }

    final ToolsActivity activity;

    @Override
    public void onError(okhttp3.Call call, Exception exception, int id) {

    }

    @Override
    public void onResponse(String s, int id) {

    }
}
