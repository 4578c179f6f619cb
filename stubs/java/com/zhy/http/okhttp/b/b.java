// Stand-in for com.zhy.http.okhttp.b.b, okhttputils' Callback<T> under its ProGuard short names as
// the app's code extends it: a(ap,int)=parseNetworkResponse, a(j,Exception,int)=onError,
// a(T,int)=onResponse. Bridges to the readable Callback that RequestCall drives.
package com.zhy.http.okhttp.b;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ap;
import okhttp3.j;

public abstract class b<T> extends Callback<T> {
    public abstract T a(ap response, int id) throws Exception;

    // Not abstract: a few of the app's callbacks (utils.BeanCallback's) override the readable
    // onError/onResponse instead.
    public void a(j call, Exception e, int id) {
    }

    public void a(T response, int id) {
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        return a(new ap(response), id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        a(new j(call), e, id);
    }

    @Override
    public void onResponse(T response, int id) {
        a(response, id);
    }
}
