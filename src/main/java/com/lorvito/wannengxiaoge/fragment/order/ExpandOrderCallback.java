/*
 * Handles the server reply to an action on one ExpandFragment order. On result "1" it opens
 * OrderStateActivity for the order, posts EvenBean(10) and reloads page 1; on other results it
 * defers to CommonUtils.handleErrorCode, then shows a grabDialog for codes "20", "16" and "190" or
 * a toast with desc. Each dialog's actions get this callback and reach the fragment through host.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;
import android.os.Bundle;

import com.lorvito.wannengxiaoge.activity.OrderStateActivity;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class ExpandOrderCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ExpandFragment host;
    /**
     * Order id passed in as caseid; it is the value handed to OrderStateActivity on success.
     */
    final String orderId;

    ExpandOrderCallback(ExpandFragment host,String caseid){
        super();
        this.host=host;
        this.orderId=caseid;
    }
    @Override public void onError(okhttp3.Call call, Exception e, int id) {
        // A cancelled call shows no error and leaves the loading indicator as it is.
        if (!call.isCanceled()) {
            CommonUtils.showNetworkError(host.getActivity(), e);
            host.loadingUtils.dismissLoading();
        }
    }

    @Override public void onResponse(String response, int id) {
        try {
            // The loader is dismissed first, so it closes even when parsing below throws
            // JSONException.
            host.loadingUtils.dismissLoading();
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            // getString throws JSONException when result or desc is absent, which skips every
            // branch and only prints the stack trace.
            String desc = jsonObject.getString("desc");

            if ("1".equals(result)) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                Intent intent = new Intent(host.getActivity(), OrderStateActivity.class);
                intent.putExtras(bundle);
                host.startActivity(intent);
                EventBus.getDefault().post(new EvenBean(10));
                host.loadOrderList(1,6); // 刷新订单
            } else {
                // When handleErrorCode returns true, this method stops without a dialog or toast.
                if (CommonUtils.handleErrorCode(host.getActivity(), result)) {
                    return;
                }

                if ("20".equals(result)) { //学习视频
                    // grabDialog is replaced each time, so the action objects reach whichever
                    // dialog is current through host.
                    host.grabDialog =null;
                    host.grabDialog = new CustomDialog(host.getActivity(), "您还没有学习好帮手服务规范，现在去学习？", 0, "是", "暂不学习");
                    host.grabDialog.setPositiveCallback(new StartStudyVideoAction(this));
                    host.grabDialog.setNegativeCallback(new DismissStudyDialogAction(this));
                    host.grabDialog.buildFeedbackDialog();
                    host.grabDialog.show();
                } else if ("16".equals(result)) {
                    host.grabDialog =null;
                    host.grabDialog = new CustomDialog(host.getActivity(), "您的保证金低于最低限额，请充值后接单!", 0, "支付保证金", "取消");
                    host.grabDialog.setPositiveCallback(new StartMarginAction(this));
                    host.grabDialog.setNegativeCallback(new DismissMarginDialogAction(this));
                    host.grabDialog.buildFeedbackDialog();
                    host.grabDialog.show();
                } else if ("190".equals(result)) { // 取消单或者转出单率过高冻结接单
                    host.grabDialog=null;
                    host.grabDialog = new CustomDialog(host.getActivity(), " 因为取消单和转出单率过高，您已经被系统自动禁止接单，如非您主动取消或转出，请提交申诉！", 0, "确定", "去申诉");
                    host.grabDialog.setPositiveCallback(new ConfirmDialogAction(this));
                    host.grabDialog.setNegativeCallback(new StartFeedbackAction(this));
                    host.grabDialog.buildFeedbackDialog();
                    host.grabDialog.show();
                } else {
                    // Unlisted non-success codes fall back to a toast of the server's desc.
                    ToastUtils.show(desc);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
