/*
 * Handles the response to the quote screen's order request. It parses the body into the activity's
 * quoteBean and closes the loading dialog. On success it stores the order data and fills the
 * screen. Other results go to the shared error handler, and a toast is shown if that handler does
 * not take them.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.QioteBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class QuoteDataCallback extends StringCallback {
    final QuoteActivity activity;

    QuoteDataCallback(QuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A cancelled call is ignored entirely, so the dialog and error message are left as they
        // are.
        if (!call.isCanceled()) {
            activity.progressLoading.dismiss();
            CommonUtils.showNetworkError(activity.getApplicationContext(), e);
        }

    }

    @Override
    public void onResponse(String response, int id) {
        // isDestroyed exists only from API 17, so older devices skip the check; newer ones drop
        // responses that arrive after the activity is gone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed()) {
            activity.quoteBean = JSON.parseObject(response, QioteBean.class);
            String result = activity.quoteBean.getResult();
            String desc = activity.quoteBean.getDesc();
            activity.progressLoading.dismiss();
            // Comparing from the literal side means a missing result is treated as a failure.
            if ("1".equals(result)) {
                activity.orderData = activity.quoteBean.getData();
                // orderData is assigned first because fillOrderInfo reads it.
                activity.fillOrderInfo();
            } else {
                if (!CommonUtils.handleErrorCode(activity, result)) {
                    activity.showToast(desc);
                }
            }
        }
    }
}
