package com.lorvito.wannengxiaoge;

/**
 * Callback for requests whose response is of no interest. Success and failure are both ignored.
 */
class EmptyCallback extends com.zhy.http.okhttp.b.f {

    final MainActivity activity;

    EmptyCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(okhttp3.Call call, Exception e, int i) {

    }

    @Override
    public void a(String response, int i) {

    }
}
