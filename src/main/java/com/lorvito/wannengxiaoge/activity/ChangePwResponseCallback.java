/*
 * Receives the reply to the password-modify request sent by ChangePwSubmitListener and reports
 * through that listener's ChangePwThreeActivity. The body is parsed with org.json. A result other
 * than "1" is passed to CommonUtils.handleErrorCode, and the server's desc is toasted only when
 * that call returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class ChangePwResponseCallback extends StringCallback {
    final ChangePwSubmitListener listener;

    ChangePwResponseCallback(ChangePwSubmitListener changePwSubmitListener) {
        this.listener = changePwSubmitListener;
    }

    @Override
    public void onResponse(String response, int i) {
        Log.e(this.listener.activity.tag, response.toString());
        try {
            JSONObject json = new JSONObject(response);
            String result = json.getString("result");
            if (!"1".equals(result) && !CommonUtils.handleErrorCode(this.listener.activity, result)) {
                this.listener.activity.showToast(json.getString("desc"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception exception, int i) {
        Log.e(this.listener.activity.tag, exception.toString());
    }
}
