/*
 * Handles the server reply to a withdrawal request. A network error is logged and reported through
 * CommonUtils.showNetworkError. A result of "1" toasts the server's desc and returns code 2 with
 * cashrefresh true before closing the screen. Any other result goes first to
 * CommonUtils.handleErrorCode, and if that does not handle it, a prompt dialog shows desc.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class CashWithdrawCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final CashActivity activity;

    CashWithdrawCallback(CashActivity cashActivity) {
        super();
        activity = cashActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        LogUtils.logDebug("" + e.getMessage());
        CommonUtils.showNetworkError(activity.getApplicationContext(), e);
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("" + response);
        try {
            // A malformed reply, or one missing result or desc, throws JSONException. It is only
            // printed, so the screen stays open without a message.
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            if (result.equals("1")) {
                activity.showToast(jsonObject.getString("desc"));
                // flag is set before it is copied into the intent, so the caller always receives
                // cashrefresh true on success.
                activity.flag = true;
                Intent intent = new Intent();
                intent.putExtra("cashrefresh", activity.flag);
                activity.setResult(2, intent);
                activity.finish();
            } else {
                if (!CommonUtils.handleErrorCode(activity.getApplicationContext(), result)) {
                    // Any earlier prompt in helper is replaced by a new one built from desc.
                    // CashWithdrawDialogListener dismisses whichever dialog helper holds when
                    // confirm is pressed.
                    activity.helper = null;
                    activity.helper = new CustomDialog(
                            activity, "", jsonObject.getString("desc"),
                            1, "");
                    activity.helper.setPositiveCallback(new CashWithdrawDialogListener(this));
                    activity.helper.buildPromptDialog();
                    activity.helper.show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
