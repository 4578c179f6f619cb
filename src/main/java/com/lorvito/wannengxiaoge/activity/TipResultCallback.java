/*
 * Handles a MarginActivity request result by showing a one-button prompt built from the response's
 * "desc". On result "1" it first posts EvenBean(2) on the default EventBus, and the prompt's
 * confirm button sets result 1 and finishes the activity. On other results not taken by
 * handleErrorCode, confirming just closes the dialog.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class TipResultCallback extends StringCallback {
    final MarginActivity activity;

    TipResultCallback(MarginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.loadingUtils.dismiss();
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            // Dismissing inside the try closes the indicator before parsing, even when the
            // response is not valid JSON.
            activity.loadingUtils.dismiss();
            JSONObject dataJson = new JSONObject(response);
            String result = dataJson.getString("result");
            String desc = dataJson.getString("desc");
            if (result.equals("1")) {         //成功
                EventBus.getDefault().post(new EvenBean(2));
                // chargeHelper is replaced on each response; both confirm listeners dismiss
                // whatever dialog chargeHelper holds at the moment of the tap.
                activity.chargeHelper = null;
                activity.chargeHelper = new CustomDialog(activity, "温馨提示", desc, 1, "确定");
                activity.chargeHelper.setPositiveCallback(new TipResultConfirmListener(this));
                activity.chargeHelper.buildPromptDialog();
                activity.chargeHelper.show();
            } else if (CommonUtils.handleErrorCode(activity, result)) {      //公共错误码

            } else {
                activity.chargeHelper = null;
                activity.chargeHelper = new CustomDialog(activity, "温馨提示", desc, 1, "确定");
                activity.chargeHelper.setPositiveCallback(new TipResultCancelListener(this));
                activity.chargeHelper.buildPromptDialog();
                activity.chargeHelper.show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
