/*
 * Receives the order-details reply for ConfirmActivity. It stores the parsed bean, its data and
 * its images on the activity, then asks the activity to refresh the images and render the details.
 * Errors stop the refresh spinner and switch the empty view to either a no-network state or a
 * generic error state.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import java.net.ConnectException;

class ConfirmOrderCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ConfirmActivity activity;

    ConfirmOrderCallback(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // A cancelled call is ignored entirely, which leaves the spinner and the empty view as
        // they were.
        if (!call.isCanceled()) {
            activity.swip.setRefreshing(false);
            // This compares the exact class, so a subclass of ConnectException falls through to
            // the generic error state.
            if (e.getClass().equals(ConnectException.class)) {
                activity.empty.showNoNetwork();
            } else {
                activity.empty.showError();
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // isDestroyed exists only from API 17. On older devices the response is applied even if
        // the activity is already gone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }
        activity.empty.hide();
        activity.swip.setRefreshing(false);
        activity.orderDetails = JSON.parseObject(response, OrderDetailsBean.class);
        String result = activity.orderDetails.getResult();
        String desc = activity.orderDetails.getDesc();
        if ("1".equals(result)) {
            activity.orderData = activity.orderDetails.getData();
            activity.allOrderImages = activity.orderData.getOrderImage();
            activity.refreshOrderImages();
            activity.showOrderDetails();
        } else if (!CommonUtils.handleErrorCode(activity, result)) {
            activity.showToast(desc);
        }
    }
}
