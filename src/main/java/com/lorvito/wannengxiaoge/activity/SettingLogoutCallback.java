/*
 * Handles SettingActivity's logout request. Either outcome closes the loading indicator. A result
 * of "1" stores isLogin as false through SpUtils and restarts at LoginActivity in a new, cleared
 * task.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class SettingLogoutCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final SettingActivity activity;
    
    SettingLogoutCallback(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
    
    @Override
    public void onError(Call call, Exception exception, int i) {
        this.activity.loadingUtils.dismissLoading();
    }
    
    @Override
    public void onResponse(String response, int i) {
        try {
            this.activity.loadingUtils.dismissLoading();
            // A malformed body or a missing result or desc throws before isLogin is touched, so
            // the stored login state stays as it was.
            JSONObject json = new JSONObject(response);
            String result = json.getString("result");
            String desc = json.getString("desc");
            if ("1".equals(result)) {
                SpUtils.put(this.activity, "isLogin", false);
                Intent intent = new Intent(this.activity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.activity.startActivity(intent);
            } else if (!CommonUtils.handleErrorCode(this.activity, result)) {
                this.activity.showToast(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
