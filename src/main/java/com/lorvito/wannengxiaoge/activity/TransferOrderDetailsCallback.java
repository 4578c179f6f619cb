/*
 * Loads a transferred order's details into TransferDetailsActivity. It stores the parsed
 * OrderDetailsBean, and on result "1" copies its data, images and start and end points onto the
 * activity. It then asks the activity to place the end marker, search a route, update images and
 * render the details. Network errors dismiss the loader and show a network-error message.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.LatLonPoint;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class TransferOrderDetailsCallback extends com.zhy.http.okhttp.callback.StringCallback{
    final TransferDetailsActivity activity;

    TransferOrderDetailsCallback(TransferDetailsActivity transferDetailsActivity) {
        this.activity = transferDetailsActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        activity.progressLoading.dismiss();
        CommonUtils.showNetworkError(activity.getApplicationContext(),e);
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.error(activity.tag,response);
        activity.orderDetails = JSON.parseObject(response,OrderDetailsBean.class);
        String result = activity.orderDetails.getResult();
        String desc = activity.orderDetails.getDesc();
        // The loader is dismissed after parsing but before branching, so both success and error
        // codes close it.
        activity.progressLoading.dismiss();
        if ("1".equals(result)){
            activity.orderData = activity.orderDetails.getData();
            activity.allOrderImages = activity.orderData.getOrderImage();
            // The start point comes from the device location held in AppConfig's static fields,
            // not from the reply.
            activity.startPoint = new LatLonPoint(AppConfig.latitude,AppConfig.longitude);
            // Parsing throws if the order's coordinates are null or not numeric, and in that case
            // none of the calls below run.
            activity.endPoint = new LatLonPoint(Double.parseDouble(activity.orderData.getLatitude()),Double.parseDouble(activity.orderData.getLongitude()));
            // The calls that follow run only after orderData, allOrderImages and both points hold
            // this response's values.
            activity.showEndPointMarker();
            activity.searchRoute(4,0);
            activity.updateOrderImages();
            activity.showOrderDetails();
        } else if (!CommonUtils.handleErrorCode(activity, result)){
            activity.showToast(desc);
        }
    }
}
