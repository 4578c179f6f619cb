/*
 * Handles the reply to the reward submission. The loading indicator is dismissed first. A result
 * of "1" replaces the screen's dialogUtils with a one-button prompt that shows the server's desc
 * and whose confirm closes the screen; any other result only shows desc as a toast. Canceled calls
 * are ignored, and other network errors are reported through the shared helper.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class GetRewardSubmitCallback extends StringCallback {
    final GetRewardActivity activity;

    GetRewardSubmitCallback(GetRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
            CommonUtils.showNetworkError(activity.getApplicationContext(), e);
        }
    }

    @Override
    public void onResponse(String response, int i) {
        activity.loadingUtils.dismiss();
        try {
            JSONObject object = new JSONObject(response);
            String result = object.getString("result");
            // desc is read before branching, so a reply without it ends in the JSONException catch
            // and shows nothing.
            String desc = object.getString("desc");
            if (result.equals("1")) {
                activity.dialogUtils = null;
                activity.dialogUtils = new CustomDialog(activity,
                        "温馨提示", desc, 1, "确定");
                activity.dialogUtils.setPositiveCallback(new GetRewardDialogConfirmListener(this));
                activity.dialogUtils.buildPromptDialog();
                activity.dialogUtils.show();
            } else {
                activity.showToast(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
