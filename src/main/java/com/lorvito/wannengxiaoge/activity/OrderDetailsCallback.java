/*
 * Loads order details for the price screen. A response that arrives after the activity is
 * destroyed is dropped. Otherwise the refresh spinner stops and the body is parsed with fastjson.
 * On result 1 the data and images are stored, then filterOrderImages, bindOrderData and
 * navigateByStatus run in that order.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

class OrderDetailsCallback extends StringCallback {
    final ShowPriceActivity activity;

    OrderDetailsCallback(ShowPriceActivity confirmActivity) {
        this.activity = confirmActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        // Cancelled calls leave the spinner alone; other failures stop it and report the network
        // error.
        if (!call.isCanceled()) {
            this.activity.swip.setRefreshing(false);
            CommonUtils.showNetworkError(this.activity.getApplicationContext(), e);
        }
    }

    @Override
    public void onResponse(String response, int i) {
        // isDestroyed exists only from API 17, so older devices skip the check and always
        // continue.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && this.activity.isDestroyed()) {
            return;
        }
        this.activity.swip.setRefreshing(false);
        this.activity.orderDetails = JSON.parseObject(response, OrderDetailsBean.class);
        String result = this.activity.orderDetails.getResult();
        String desc = this.activity.orderDetails.getDesc();
        if ("1".equals(result)) {
            this.activity.orderData = this.activity.orderDetails.getData();
            this.activity.orderImages = this.activity.orderData.getOrderImage();
            // These three calls rely on the orderData and orderImages fields assigned just above.
            this.activity.filterOrderImages();
            this.activity.bindOrderData();
            this.activity.navigateByStatus();
            return;
        }
        // Codes the shared handler takes produce no toast; all other codes show desc.
        if (CommonUtils.handleErrorCode(this.activity, result)) {
            return;
        }
        this.activity.showToast(desc);
    }
}
