/*
 * Handles the reply to the end-repair request. When result is "1", the activity moves on through
 * openConfirmActivity; otherwise the error goes to shared handling, a log line or a toast.
 * Transport failures dismiss the loading dialog and toast either the noWify string or the timeout
 * string.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.util.Log;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import java.net.ConnectException;

import org.json.JSONException;
import org.json.JSONObject;

class EndRepairRequestCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final EndRepairActivity activity;

    EndRepairRequestCallback(EndRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        activity.loadingUtils.dismiss();
        // Only an exact ConnectException picks the noWify text. Every other exception, timeout or
        // not, shows the timeout text.
        if (e.getClass().equals(ConnectException.class)) {
            activity.showToast(activity.getResources().getString(R.string.noWify));
        } else {
            activity.showToast(activity.getResources().getString(R.string.timeout));
        }
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.dismiss();
        try {
            JSONObject mainObject = new JSONObject(response);
            String result = mainObject.getString("result");
            String desc = mainObject.getString("desc");
            if ("1".equals(result)) {
                activity.openConfirmActivity();
            } else if (!CommonUtils.handleErrorCode(activity, result)) {
                // Result "11" is never toasted. Its desc goes to the error log under the
                // activity's tag, and only after handleErrorCode has declined it.
                if ("11".equals(result)) {
                    Log.e(activity.tag, desc);
                } else {
                    activity.showToast(desc);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing result or desc key is only printed. The dialog is
            // already dismissed, so the user sees no message.
            e.printStackTrace();
        }
    }
}
