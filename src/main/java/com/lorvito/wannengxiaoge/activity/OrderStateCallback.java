/*
 * Loads the order detail reply into OrderStateActivity and sets up its map. A failure switches the
 * empty view to a no-network or error state. A reply is parsed with fastjson into
 * OrderDetailsBean, and on result "1" the order data, images and status are copied onto the
 * activity and bound to views. A route then runs from the location kept in AppConfig to the
 * order's coordinates: the map moves to the end point and a route search starts.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.LatLonPoint;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;

class OrderStateCallback extends StringCallback {
    final OrderStateActivity activity;

    OrderStateCallback(OrderStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception exception, int id) {
        // A cancelled call keeps the current view state and the loading indicator.
        if (!call.isCanceled()) {
            this.activity.loadingUtils.dismiss();
            if (exception.getClass().equals(ConnectException.class)) {
                this.activity.empty.showNoNetwork();
            } else {
                this.activity.empty.showError();
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // isDestroyed is unavailable before API 17, so the reply is always handled there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !this.activity.isDestroyed()) {
            this.activity.empty.showContent();
            this.activity.orderDetails = JSON.parseObject(response, OrderDetailsBean.class);
            String result = this.activity.orderDetails.getResult();
            String desc = this.activity.orderDetails.getDesc();
            this.activity.loadingUtils.dismiss();
            if ("1".equals(result)) {
                this.activity.orderData = this.activity.orderDetails.getData();
                this.activity.orderImages = this.activity.orderData.getOrderImage();
                this.activity.updateImageList();
                this.activity.orderState = this.activity.orderData.getStatus();
                this.activity.bindOrderDetails();
                // The start point is the latitude and longitude held in AppConfig at the moment
                // the reply arrives.
                this.activity.startPoint = new LatLonPoint(AppConfig.latitude, AppConfig.longitude);
                try {
                    // Any parse failure, such as a null or non-numeric coordinate string, falls
                    // back to 0,0 so the map steps below still run.
                    this.activity.endPoint = new LatLonPoint(Double.parseDouble(this.activity.orderData.getLatitude()), Double.parseDouble(this.activity.orderData.getLongitude()));
                } catch (Exception e) {
                    this.activity.endPoint = new LatLonPoint(0.0d, 0.0d);
                }
                // endPoint is always set by this point, either from the parse or from the
                // fallback, before moveMapToEnd and searchRoute run.
                this.activity.moveMapToEnd();
                this.activity.searchRoute(4, 0);
            } else if (!CommonUtils.handleErrorCode(this.activity, result)) {
                this.activity.showToast(desc);
            }
        }
    }
}
