/*
 * Handles the HTTP result of the order-details request. On error, it stops the refresh spinner and
 * picks a no-network or generic error state on the empty view. On success, fastjson parses the
 * body into OrderDetailsBean, which is stored on the activity. A result of "1" copies the data and
 * its images onto the activity, then runs `filterPreviewImages` before `bindOrderData`. Any other
 * result goes to `CommonUtils.handleErrorCode` first, and `desc` is toasted only if that returns
 * false.
 */
package com.lorvito.wannengxiaoge.activity.jd;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import java.net.ConnectException;

class OrderDetailsCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ConfirmActivity activity;

    OrderDetailsCallback(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // A cancelled call leaves every view untouched, so a request cancelled on purpose shows no
        // error state.
        if (!call.isCanceled()) {
            activity.swip.setRefreshing(false);
            // This is an exact class match, so a subclass of ConnectException gets the generic
            // error view rather than the no-network one.
            if (e.getClass().equals(ConnectException.class)) {
                activity.empty.showNoNetwork();
            } else {
                activity.empty.showError();
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // `isDestroyed` exists only from API 17. On older devices the response is always applied,
        // even after the activity is gone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }
        activity.empty.hide();

        activity.swip.setRefreshing(false);
        activity.orderDetails = JSON.parseObject(response, OrderDetailsBean.class);
        String result = activity.orderDetails.getResult();
        String desc = activity.orderDetails.getDesc();
        // The result is compared as a string. Only "1" counts as success.
        if ("1".equals(result)) {

            activity.orderData = activity.orderDetails.getData();
            activity.orderImages = activity.orderData.getOrderImage();
            activity.filterPreviewImages();
            activity.bindOrderData();
        } else {

            boolean handle = CommonUtils.handleErrorCode(activity, result);
            if (!handle) {

                activity.showToast(desc);
            }
        }
    }
}
