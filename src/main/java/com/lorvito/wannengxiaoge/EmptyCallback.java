/*
 * A string callback that ignores both outcomes: the response text and any error are discarded
 * without touching the activity.
 */
package com.lorvito.wannengxiaoge;

class EmptyCallback extends com.zhy.http.okhttp.callback.StringCallback {

    final MainActivity activity;

    EmptyCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {

    }

    @Override
    public void onResponse(String response, int i) {

    }
}
