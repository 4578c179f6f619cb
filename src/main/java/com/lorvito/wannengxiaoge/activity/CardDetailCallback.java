/*
 * Handles the card-detail check for ExpandOrderDetailActivity. It hides the loading dialog, stores
 * the parsed CardDetailBean and its desc on the activity, and shows one of two CustomDialog
 * prompts through activity.helper. Result "1" leads to a dispatch prompt whose buttons go to
 * ConfirmDispatchListener or CancelDispatchListener. Any other code leads to an unlock prompt
 * whose confirm button picks a page by that code through CardNavigationListener. All these
 * listeners reach the dialog only through activity.helper, so helper must be assigned before they
 * run.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class CardDetailCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ExpandOrderDetailActivity activity;

    CardDetailCallback(ExpandOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        // The loading dialog is only dismissed when call.isCanceled() is false.
        if (!call.isCanceled()) {
            activity.loadingDialog.hide();
        }
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logError(response);
        activity.loadingDialog.hide();
        activity.cardDetail = JSON.parseObject(response, CardDetailBean.class);
        String code = activity.cardDetail.getResult();
        // desc becomes the body text of the unlock prompt in the non-"1" branch.
        activity.cardExpiredText = activity.cardDetail.getDesc();
        if ("1".equals(code)) {
            activity.helper = null;
            activity.helper = new CustomDialog(activity, "订单派出后可由平台其它师傅接单，您将获取订单20%佣金（不包含材料费）", 2, "进行派单", "取消");
            activity.helper.setNegativeCallback(new CancelDispatchListener(this));
            activity.helper.setPositiveCallback(new ConfirmDispatchListener(this));
            // Both callbacks are attached before the dialog is built and shown.
            activity.helper.buildFeedbackDialog();
            activity.helper.show();
        } else if (!"1".equals(code)) {
            activity.helper = null;
            activity.helper = new CustomDialog(activity, "温馨提示", activity.cardExpiredText, 1, "去开通", "取消");
            activity.helper.setNegativeCallback(new CancelUnlockListener(this));
            // The raw result code is passed on so the confirm button can pick a destination; any
            // code other than "11", "12" or "13" only closes the dialog.
            activity.helper.setPositiveCallback(new CardNavigationListener(this, code));
            activity.helper.buildTimeDialog();
            activity.helper.show();
        }
    }
}
