/*
 * Handles the phone login reply on the code screen. Result "1" stores the token from data in
 * AppConfig, starts location tracking and goes on to log in with the push id, leaving the loading
 * indicator up for that next step. Any other result closes the indicator: codes the shared handler
 * accepts end there, "11" is only logged, and the rest show desc.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class TokenLoginCallback extends StringCallback {
    final GetCodeActivity activity;
    final String phone;

    TokenLoginCallback(GetCodeActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        activity.loadingUtils.dismiss();
        CommonUtils.showNetworkError(activity, e);
    }

    @Override
    public void onResponse(String response, int i) {
        try {
            LogUtils.error(activity.tag, response);
            JSONObject object = new JSONObject(response);
            String code = object.getString("result");
            if ("1".equals(code)) {
                AppConfig.token = object.getJSONObject("data").optString("token");
                activity.startLocationService();
                activity.loginWithPushId(phone);
            } else if (CommonUtils.handleErrorCode(activity, code)) {
                activity.loadingUtils.dismiss();
            } else if ("11".equals(code)) {
                Log.e(activity.tag, object.getString("desc"));
                activity.loadingUtils.dismiss();
            } else {
                activity.showToast(object.getString("desc"));
                activity.loadingUtils.dismiss();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.loadingUtils.dismiss();
        }
    }
}
