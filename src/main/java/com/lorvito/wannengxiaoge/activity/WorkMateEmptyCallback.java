package com.lorvito.wannengxiaoge.activity;

class WorkMateEmptyCallback extends com.zhy.http.okhttp.b.f {
    final WorkMateActivity activity;

    WorkMateEmptyCallback(WorkMateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(okhttp3.Call call, Exception e, int id) {
    }

    @Override
    public void a(String response, int id) {
    }
}
