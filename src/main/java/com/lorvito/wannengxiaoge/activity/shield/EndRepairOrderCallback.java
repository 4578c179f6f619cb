/*
 * Loads the order details for EndRepairActivity. The response is parsed with fastjson into the
 * shared orderDetails field; when result is "1", its data goes to orderData and then showOrderInfo
 * renders it. Network errors only change the empty view: a ConnectException gives the no-network
 * state, and anything else gives a generic error.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import java.net.ConnectException;

class EndRepairOrderCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final EndRepairActivity activity;

    EndRepairOrderCallback(EndRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // Unlike ConfirmOrderCallback, this does not check for a cancelled call, so a cancellation
        // also shows an error state. Exact class matching sends ConnectException subclasses to the
        // generic error.
        if (e.getClass().equals(ConnectException.class)) {
            activity.empty.showNoNetwork();
        } else {
            activity.empty.showError();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // The empty view is hidden before parsing; a failed parse shows the error state again.
        activity.empty.hide();
        // A null or malformed response leaves orderDetails null and shows the error state.
        try {
            activity.orderDetails = JSON.parseObject(response, OrderDetailsBean.class);
        } catch (Exception ex) {
            activity.orderDetails = null;
        }
        if (activity.orderDetails == null) {
            activity.empty.showError();
            return;
        }
        // A parsed bean can still carry a null result, which then fails the "1" check and goes to
        // the error-code path.
        String result = activity.orderDetails.getResult();
        String desc = activity.orderDetails.getDesc();
        if ("1".equals(result)) {
            activity.orderData = activity.orderDetails.getData();
            activity.showOrderInfo();
        } else if (!CommonUtils.handleErrorCode(activity, result)) {
            activity.showToast(desc);
        }
    }
}
