/*
 * Handles the registration answer for RegisterActivity. Result "1" calls loginUser without hiding
 * the loading view. A refused result, a network error or unreadable JSON each hide loadingUtils
 * first. A refused result is then passed to handleErrorCode, or its desc is shown; a network error
 * is shown as such.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

/**
 * Register screen: result 1 (account created) logs the new worker in with the SMS code; any other
 * result shows the server's text.
 */
class RegisterCallback extends StringCallback {
    final RegisterActivity activity;

    RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.loadingUtils.hide();
        CommonUtils.showNetworkError(activity, e);
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("注册————" + response);
        try {
            JSONObject object = new JSONObject(response);
            String result = object.getString("result");
            // The loading view is left showing on this path, unlike every other one.
            if ("1".equals(result)) {
                activity.loginUser();
            } else {
                activity.loadingUtils.hide();
                if (!CommonUtils.handleErrorCode(activity, result)) {
                    // desc is shown only when handleErrorCode did not already deal with the result
                    // code.
                    activity.showToast(object.getString("desc"));
                }
            }
        } catch (JSONException e) {
            // Unreadable JSON hides the loading view but shows no message to the user.
            activity.loadingUtils.hide();
            e.printStackTrace();
        }
    }
}
