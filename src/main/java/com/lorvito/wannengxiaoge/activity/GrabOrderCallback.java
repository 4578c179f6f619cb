/*
 * Handles the reply to GrabActivity's grab-order request, and each response first dismisses the
 * loading indicator. An uncancelled network error shows a network message and dismisses the
 * indicator too. A result of "1" opens OrderStateActivity for the activity's orderId, posts
 * EvenBean(10) on the default EventBus and finishes GrabActivity. Failure codes are first offered
 * to CommonUtils.handleErrorCode. Codes "20", "16" and "190" each replace grabDialog with a
 * two-button CustomDialog whose buttons hold this callback, and any other code toasts the reply's
 * desc.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class GrabOrderCallback extends StringCallback {
    final GrabActivity activity;

    GrabOrderCallback(GrabActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception err, int id) {
        if (!call.isCanceled()) {
            CommonUtils.showNetworkError(activity.getApplicationContext(), err);
            activity.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.dismiss();
        try {
            // getString throws JSONException when "result" or "desc" is missing; that case is only
            // printed, so the indicator disappears with no message to the user.
            JSONObject result = new JSONObject(response.toString());
            String code = result.getString("result");
            String desc = result.getString("desc");
            if (!"1".equals(code)) {
                // handleErrorCode is checked first, so any code it returns true for never reaches
                // the dialogs below.
                if (CommonUtils.handleErrorCode(activity, code)) {
                    return;
                } else if (code.equals("20")) {
                    // 未学习服务规范
                    activity.grabDialog = null;
                    // Each dialog's listeners reach back through this callback to
                    // activity.grabDialog, so that field must still hold this dialog when a button
                    // is pressed.
                    activity.grabDialog = new CustomDialog(activity, "您还没有学习示例平台服务规范，现在去学习？", 0, "是", "暂不学习");
                    activity.grabDialog.setPositiveCallback(new StudyVideoConfirmListener(this));
                    activity.grabDialog.setNegativeCallback(new StudyVideoCancelListener(this));
                    activity.grabDialog.buildFeedbackDialog();
                    activity.grabDialog.show();
                    return;
                } else if (code.equals("16")) {
                    // 保证金不足
                    activity.grabDialog = null;
                    activity.grabDialog = new CustomDialog(activity, "您的保证金低于最低限额，请充值后接单!", 0, "支付保证金", "取消");
                    activity.grabDialog.setPositiveCallback(new MarginConfirmListener(this));
                    activity.grabDialog.setNegativeCallback(new MarginCancelListener(this));
                    activity.grabDialog.buildFeedbackDialog();
                    activity.grabDialog.show();
                    return;
                } else if (code.equals("190")) {
                    // 被系统禁止接单
                    activity.grabDialog = null;
                    activity.grabDialog = new CustomDialog(activity, " 因为取消单和转出单率过高，您已经被系统自动禁止接单，如非您主动取消或转出，请提交申诉！", 0, "确定", "去申诉");
                    activity.grabDialog.setPositiveCallback(new ComplaintConfirmListener(this));
                    activity.grabDialog.setNegativeCallback(new ComplaintCancelListener(this));
                    activity.grabDialog.buildFeedbackDialog();
                    activity.grabDialog.show();
                    return;
                } else {
                    activity.showToast(desc);
                    return;
                }
            }
            Bundle mBundle = new Bundle();
            mBundle.putString("orderId", activity.orderId);
            activity.openActivity(OrderStateActivity.class, mBundle);
            EventBus.getDefault().post(new EvenBean(10));
            activity.finish();
            return;
        } catch (JSONException jex) {
            jex.printStackTrace();
        }
    }
}
