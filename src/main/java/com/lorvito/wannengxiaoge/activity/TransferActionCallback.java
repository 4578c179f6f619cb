/*
 * Handles the reply to an action on a transferred order in TransferDetailsActivity. It dismisses
 * the progress loader on both outcomes. On result "1", actionType decides between opening
 * OrderStateActivity for the activity's orderId and closing the screen, or just closing it.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

class TransferActionCallback extends com.zhy.http.okhttp.callback.StringCallback{
    final TransferDetailsActivity activity;
    final String actionType;    // 1 goOrder 跳转订单状态，2 finish 关闭界面

    TransferActionCallback(TransferDetailsActivity transferDetailsActivity, String actionType) {
        this.activity = transferDetailsActivity;
        this.actionType = actionType;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        // Failures only dismiss the loader, so the screen stays with no message.
        activity.progressLoading.dismiss();
    }

    @Override
    public void onResponse(String response, int i) {
        activity.progressLoading.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            String result = json.getString("result");
            String desc = json.getString("desc");
            if ("1".equals(result)){
                // A success with an actionType other than "1" or "2" does nothing, and the screen
                // stays open.
                if ("1".equals(this.actionType)){
                    Bundle bundle = new Bundle();
                    // The order id comes from the activity's field, not from the reply body.
                    bundle.putString("orderId",activity.orderId);
                    activity.openActivity(OrderStateActivity.class,bundle);
                    // Finished after openActivity, so going back from the order-state screen skips
                    // these details.
                    activity.finish();
                } else if ("2".equals(this.actionType)){
                    activity.finish();
                }

            } else  if (!CommonUtils.handleErrorCode(activity, result)){
                activity.showToast(desc);   //  提示错误
            }
        } catch (JSONException e) {
            // Bad JSON or a missing key leaves the screen open. The loader is already dismissed.
            e.printStackTrace();
        }
    }
}
