package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * What OrderStateActivity, TransferDetailsActivity and GrabActivity do alike: load the order,
 * send a change of its status, and show its place on the map.
 */
final class OrderScreens {
    private OrderScreens() {
    }

    /** GET orderDetailUrl/{orderId}, signed; the answer goes to {@code callback}. */
    static void requestOrderDetail(Object tag, String orderId, Callback callback) {
        // The id goes both into the path and into the signed string that buildParams turns into
        // parameters.
        String params = "&token=" + AppConfig.token + "&orderId=" + orderId;
        params = SignUtils.sign(params);
        OkHttpUtils.get().url(ApiUrls.orderDetailUrl + orderId)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(params))
                .tag(tag)
                .build()
                .execute(callback);
    }

    /** The signData a change of the order's status carries. */
    static String statusSignData(String orderId) {
        // The same token and orderId string as the detail request, signed on its own. Each status
        // change gets its own signData.
        String signData = "&token=" + AppConfig.token + "&orderId=" + orderId;
        return SignUtils.sign(signData);
    }

    /** PUT {@code url} with {@code vo} as JSON; the answer goes to {@code callback}. */
    static void putJson(Object tag, String url, Object vo, Callback callback) {
        // The token goes as a header; the body is Gson's JSON of vo, sent as UTF-8.
        OkHttpUtils.put()
                .url(url)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .tag(tag)
                .requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(vo)))
                .build()
                .execute(callback);
    }

    /** 导航: the order's place on the map screen (nothing before the order is loaded). */
    static void navigate(BaseActivity activity, OrderDetailsBean.DataEntity orderData) {
        if (orderData == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Latitude and longitude arrive as strings. A null or non-numeric value makes parseDouble
        // throw, so the map screen is not opened and a toast is shown instead.
        try {
            bundle.putDouble("latKey", Double.parseDouble(orderData.getLatitude()));
            bundle.putDouble("lngKey", Double.parseDouble(orderData.getLongitude()));
        } catch (Exception e) {
            activity.showToast("未获取到订单位置");
            return;
        }
        activity.openActivity(MapActivtiyGao.class, bundle);
    }
}
