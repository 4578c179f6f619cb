/*
 * Handles the password-change reply for ChangePwTwoActivity. On result "1" it opens LoginActivity
 * and finishes the current screen. Otherwise CommonUtils.handleErrorCode gets the code first, and
 * the server's desc is toasted only when that call returns false. The response is logged twice,
 * once through LogUtils and once under the activity's tag.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.util.Log;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class ChangePwTwoResponseCallback extends StringCallback {
    final ChangePwTwoActivity activity;

    ChangePwTwoResponseCallback(ChangePwTwoActivity changePwTwoActivity) {
        this.activity = changePwTwoActivity;
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logDebug("修改密码---" + response);
        Log.e(this.activity.tag, response.toString());
        try {
            JSONObject json = new JSONObject(response);
            String result = json.getString("result");
            if ("1".equals(result)) {
                Intent intent = new Intent();
                intent.setClass(this.activity, LoginActivity.class);
                // The flags clear the back stack before login.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.activity.startActivity(intent);
                this.activity.finish();
            } else if (!CommonUtils.handleErrorCode(this.activity, result)) {
                this.activity.showToast(json.getString("desc"));
            }
        } catch (JSONException e) {
            // Unparseable JSON is only printed, leaving the user on this screen with no feedback.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception exception, int i) {
        LogUtils.logDebug("修改密码---" + exception.getMessage());
    }
}
