/*
 * Handles the server's answer to a withdrawal for SelectWithdrawActivity. Both the error and the
 * reply hide the activity's loading dialog. A parsed reply with result 1 shows desc and closes the
 * screen; any other code goes to the shared error-code handling.
 */
package com.lorvito.wannengxiaoge.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/** Answer to the card holder's withdrawal (cashsUrl, from "xgcard"). */
class WithdrawBankCardCallback extends StringCallback {
    final SelectWithdrawActivity activity;

    WithdrawBankCardCallback(SelectWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("提现————" + e.getMessage());
        activity.loadingUtils.hide();
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("提现————" + response);
        // Hidden before parsing, so the dialog also goes away when the body is not JSON and the
        // catch below only prints the exception.
        activity.loadingUtils.hide();
        try {
            JSONObject json = new JSONObject(response);
            // getString throws when result is absent, so such a reply ends in the catch and no
            // toast is shown.
            String result = json.getString("result");
            String desc = json.optString("desc");
            if (result.equals("1")) {
                activity.showToast(desc);
                activity.finish();
            } else if (!CommonUtils.handleErrorCode(activity, result)) {
                // Reached only when handleErrorCode returned false; desc comes from optString, so
                // a reply without desc shows an empty toast.
                activity.showToast(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
