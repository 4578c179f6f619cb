/*
 * Loads the order details reply into OrderDetailsActivity. A failure switches the empty view to a
 * no-network or error state. A reply is parsed with fastjson into an OrderDetailsBean, and on
 * result "1" the order data, its images and its status are copied onto the activity. After that
 * the image list is refreshed and the order info is bound to the views.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;

class OrderDetailsCallback3 extends StringCallback {
    final OrderDetailsActivity activity;

    OrderDetailsCallback3(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception exception, int id) {
        // A cancelled call changes nothing, so a request cancelled on purpose does not leave an
        // error page behind.
        if (!call.isCanceled()) {
            this.activity.progressLoading.dismiss();
            if (exception.getClass().equals(ConnectException.class)) {
                this.activity.empty.showNoNetwork();
            } else {
                this.activity.empty.showError();
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // The raw reply is logged before the destroyed check, so it appears in the log even for a
        // closed screen.
        LogUtils.error(this.activity.tag, response);
        if (!CommonUtils.isActivityDestroyed(this.activity)) {
            // showContent runs before the result is checked, so the content area is shown even
            // when the server returns an error code.
            this.activity.empty.showContent();
            this.activity.orderDetailsBean = JSON.parseObject(response, OrderDetailsBean.class);
            String result = this.activity.orderDetailsBean.getResult();
            String desc = this.activity.orderDetailsBean.getDesc();
            this.activity.progressLoading.dismiss();
            if ("1".equals(result)) {
                this.activity.orderData = this.activity.orderDetailsBean.getData();
                this.activity.allOrderImages = this.activity.orderData.getOrderImage();
                this.activity.refreshImageList();
                this.activity.orderStatus = this.activity.orderData.getStatus();
                this.activity.bindOrderInfo();
            } else if (!CommonUtils.handleErrorCode(this.activity, result)) {
                this.activity.showToast(desc);
            }
        }
    }
}
