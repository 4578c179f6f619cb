package com.lorvito.wannengxiaoge.activity;

import android.content.Context;

import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;

/**
 * A typed okhttputils callback for HotelActivity: the caller parses (parseNetworkResponse) and gets the result
 * in onSuccess; a failed or cancelled call closes nothing but is logged and, unless cancelled, toasted.
 */
public abstract class MCallback<T> extends Callback<T> {
    protected final Context context;

    public MCallback(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(T response);

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("请求失败----" + e);
        // Cancelled calls are only logged. The toast needs a BaseActivity context, so other
        // contexts get no message.
        if (!call.isCanceled() && context instanceof BaseActivity) {
            ((BaseActivity) context).showToast("网络异常，请稍后重试");
        }
    }

    @Override
    public void onResponse(T response, int id) {
        // The parsed result is passed on unchecked; a null reaches onSuccess as null.
        onSuccess(response);
    }
}
