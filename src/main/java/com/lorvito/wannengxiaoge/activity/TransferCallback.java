/*
 * Handles the server's answer to a deposit transfer for MarginTransferActivty. Result "1" shows
 * the server text and closes the screen. Other results go to CommonUtils.handleErrorCode, and only
 * the ones it does not handle show the text.
 */
package com.lorvito.wannengxiaoge.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/** Answer to moving deposit to the balance (bondBalancePayUrl, payType 1): success closes the screen. */
class TransferCallback extends StringCallback {
    final MarginTransferActivty activity;

    TransferCallback(MarginTransferActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A network failure only logs and hides the loading dialog; the screen stays open with no
        // message.
        LogUtils.logDebug("保证金转移————" + e.getMessage());
        activity.loadingUtils.hide();
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("保证金转移————" + response);
        activity.loadingUtils.hide();
        try {
            JSONObject json = new JSONObject(response);
            // getString throws when "result" is missing, which lands in the catch with no toast;
            // optString gives "" for a missing desc.
            String result = json.getString("result");
            String desc = json.optString("desc");
            if (result.equals("1")) {
                activity.showToast(desc);
                activity.finish();
            } else if (!CommonUtils.handleErrorCode(activity, result)) {
                activity.showToast(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
