/*
 * Parses the profile answer into RegistLalbeActivity.info. Result "1" stores the data object
 * parsed as xgInfo. Any other code goes first to CommonUtils.handleErrorCode, and desc is shown
 * only when that call did not handle it.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The worker's profile (xgInfoUrl) for RegistLalbeActivity.
 */
class RegistStrategyCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final RegistLalbeActivity activity;

    RegistStrategyCallback(RegistLalbeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // A canceled call shows no network error.
        if (!call.isCanceled()) {
            CommonUtils.showNetworkError(activity, e);
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // isDestroyed exists only from API 17, so older devices skip this check and always go on
        // to parse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) return;
        try {
            JSONObject json = new JSONObject(response);
            String result = json.getString("result");
            if ("1".equals(result)) {
                activity.info = JSON.parseObject(json.getString("data"), xgInfo.class);
            } else if (!CommonUtils.handleErrorCode(activity, result)) {
                activity.showToast(json.getString("desc"));
            }
        } catch (JSONException e) {
            // A malformed answer or a missing key only prints the trace, and info keeps whatever
            // value it had before.
            e.printStackTrace();
        }
    }
}
