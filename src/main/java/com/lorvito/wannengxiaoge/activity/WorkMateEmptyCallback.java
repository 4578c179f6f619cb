/*
 * Request callback that ignores both failure and response, so nothing from the request's outcome
 * reaches the work-mate activity it holds.
 */
package com.lorvito.wannengxiaoge.activity;

class WorkMateEmptyCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final WorkMateActivity activity;

    WorkMateEmptyCallback(WorkMateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(String response, int id) {
    }
}
