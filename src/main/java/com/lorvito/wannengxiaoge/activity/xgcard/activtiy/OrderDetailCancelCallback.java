/* Answer of orderCancelsUrl in OrderDetailActivity: on success shows the message, marks the screen changed (back
 * then returns RESULT_OK so the order list reloads) and reloads the detail; otherwise shows the server's desc. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.BaseBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Subclasses change only doneText; success and failure handling are shared.
 */
class OrderDetailCancelCallback extends StringCallback {
    final OrderDetailActivity activity;
    /** The message on success (OrderDetailConfirmCallback and OrderDetailSubmitCallback give their own). */
    final String doneText;

    OrderDetailCancelCallback(OrderDetailActivity activity) {
        this(activity, "订单已取消");
    }

    OrderDetailCancelCallback(OrderDetailActivity activity, String doneText) {
        this.activity = activity;
        this.doneText = doneText;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // The loading indicator is hidden on both paths so it never stays up after an answer.
        activity.loadingUtils.hide();
        CommonUtils.showNetworkError(activity.getApplicationContext(), e);
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.hide();
        BaseBean bean = JSON.parseObject(response, BaseBean.class);
        // Only "1" counts as success; comparing from the literal side lets a null result fall
        // through to the error branch.
        if ("1".equals(bean.getResult())) {
            activity.showToast(doneText);
            activity.initialized = true;
            activity.loadOrderDetail();
        } else if (!CommonUtils.handleErrorCode(activity, bean.getResult())) {
            activity.showToast(bean.getDesc());
        }
    }
}
