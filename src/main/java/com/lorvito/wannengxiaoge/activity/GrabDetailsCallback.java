/*
 * Takes the order-detail response for GrabActivity: on result "1" with data it stores orderDetails
 * and orderData and calls bindOrderDetails; any other result, or a failed call that wasn't
 * cancelled, moves the empty view out of loading.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;

/**
 * Loads the order shown on GrabActivity and fills the screen; errors switch the empty view to its
 * no-network or error state, where a tap reloads.
 */
class GrabDetailsCallback extends StringCallback {
    final GrabActivity activity;

    GrabDetailsCallback(GrabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception exception, int id) {
        // A cancelled call changes nothing, so the view keeps its loading state.
        if (!call.isCanceled()) {
            // Only an exact ConnectException counts as no network, because getClass is compared;
            // subclasses and other failures show the generic error.
            if (exception.getClass().equals(ConnectException.class)) {
                activity.empty.showNoNetwork();
            } else {
                activity.empty.showError();
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // A response arriving after the activity is gone is dropped before any view is touched.
        if (CommonUtils.isActivityDestroyed(activity)) {
            return;
        }
        activity.orderDetails = JSON.parseObject(response, OrderDetailsBean.class);
        String result = activity.orderDetails.getResult();
        if ("1".equals(result) && activity.orderDetails.getData() != null) {
            activity.empty.showContent();
            activity.orderData = activity.orderDetails.getData();
            activity.bindOrderDetails();
        } else {
            activity.empty.showError();
            // When handleErrorCode returns false the server's desc is shown as a toast.
            if (!CommonUtils.handleErrorCode(activity, result)) {
                activity.showToast(activity.orderDetails.getDesc());
            }
        }
    }
}
