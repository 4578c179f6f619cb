/*
 * String callback for a SelectWithdrawActivity request that logs the error message or the raw
 * response at debug level and then parses the response's result field. A malformed body or a
 * missing result prints the JSONException stack trace.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class SelectWithdrawCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final SelectWithdrawActivity activity;

    SelectWithdrawCallback(SelectWithdrawActivity selectWithdrawActivity) {
        this.activity = selectWithdrawActivity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("" + response);
        try {
            if (new JSONObject(response).getString("result").equals("1")) {
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
