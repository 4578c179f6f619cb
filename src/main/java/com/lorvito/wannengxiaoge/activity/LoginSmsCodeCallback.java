/*
 * Handles the SMS-code request for LoginActivity. On result "1" it opens GetCodeActivity with the
 * phone number under the "tel" key. Otherwise it toasts the "desc" text.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class LoginSmsCodeCallback extends StringCallback {
    final LoginActivity activity;

    LoginSmsCodeCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("短信验证码----" + e.getMessage());
        // A cancelled call leaves the loading indicator as it is; any other failure dismisses it.
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("短信验证码----" + response);
        activity.loadingUtils.dismiss();
        try {
            JSONObject dataJson = new JSONObject(response);
            String result = dataJson.getString("result");
            if (result.equals("1")) {
                // The number is read again from edtPn when the response arrives, so an edit made
                // while the request was in flight is the value that gets passed on.
                String phn = activity.getTrimmedText(activity.edtPn);
                Bundle mBundle = new Bundle();
                mBundle.putString("tel", phn);
                activity.openActivity(GetCodeActivity.class, mBundle);
            } else {
                activity.showToast(dataJson.getString("desc"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
