/*
 * OkHttp callback base that reads the whole response body as text and maps it through the shared
 * JsonUtils Gson onto the class given at construction; any failure while reading or mapping yields
 * null.
 */
package com.lorvito.wannengxiaoge.utils;

import java.io.IOException;

public abstract class BeanCallback<T> extends com.zhy.http.okhttp.callback.Callback<T> {

    Class clazz;

    public BeanCallback(Class<T> classOfT) {
        clazz = classOfT;
    }

    @Override
    public T parseNetworkResponse(okhttp3.Response response, int id) throws IOException {
        T t = null;
        try {
            t = (T) JsonUtils.getInstance().fromJson(response.body().string(), clazz);
        } catch (Exception e) {
            e.getMessage();
        }
        return t;
    }
}
