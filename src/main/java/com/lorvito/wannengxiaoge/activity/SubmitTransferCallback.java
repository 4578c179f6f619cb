/*
 * Handles the reply to the transfer submit request from TransferOrderActivity. The progress
 * indicator is dismissed in every case. A result of "1" finishes the activity. Other results go to
 * handleErrorCode, and desc is shown as a toast when that returns false. A network failure shows
 * CommonUtils' network error.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class SubmitTransferCallback extends StringCallback {
   final TransferOrderActivity activity;

    SubmitTransferCallback(TransferOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.progressLoading.dismiss();
        CommonUtils.showNetworkError(activity.getApplicationContext(), e);
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            // Dismissing before parsing means the indicator closes even when the reply is not
            // valid JSON or lacks result or desc. In that case nothing else happens.
            activity.progressLoading.dismiss();
            JSONObject json = new JSONObject(response);
            String result = json.getString("result");
            String desc = json.getString("desc");
            if ("1".equals(result)) {
                //转单成功
                activity.finish();
            } else if (!CommonUtils.handleErrorCode(activity, result)) {
                activity.showToast(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
