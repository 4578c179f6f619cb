/*
 * Handles the order-detail reply for ConfirmActivity. It stops the pull-to-refresh spinner and
 * switches the empty-state view. On result 1 it stores the parsed bean, its data and its images on
 * the activity, then refreshes the images and binds the details.
 */
package com.lorvito.wannengxiaoge.activity.group;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;

/** The group confirm screen's order detail answer: fills the screen, or shows the error state. */
class OrderDetailsCallback extends StringCallback {
    private final ConfirmActivity activity;

    OrderDetailsCallback(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A cancelled call changes nothing, so the spinner and empty view stay as they were.
        if (!call.isCanceled()) {
            activity.swip.setRefreshing(false);
            // The class must match exactly: only ConnectException itself shows the no-network
            // state, and its subclasses and every other failure show the generic error.
            if (e.getClass().equals(ConnectException.class)) {
                activity.empty.showNoNetwork();
            } else {
                activity.empty.showError();
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // isDestroyed exists only from API 17, so older devices skip this guard and go on to
        // update the views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }
        activity.empty.showContent();
        activity.swip.setRefreshing(false);
        // The bean is stored even when result is not 1, so orderDetails always holds the latest
        // parsed reply.
        activity.orderDetails = JSON.parseObject(response, OrderDetailsBean.class);
        String result = activity.orderDetails.getResult();
        if ("1".equals(result)) {
            activity.orderData = activity.orderDetails.getData();
            activity.allOrderImages = activity.orderData.getOrderImage();
            activity.updateOrderImages();
            activity.bindOrderDetails();
        } else if (!CommonUtils.handleErrorCode(activity, result)) {
            activity.showToast(activity.orderDetails.getDesc());
        }
    }
}
