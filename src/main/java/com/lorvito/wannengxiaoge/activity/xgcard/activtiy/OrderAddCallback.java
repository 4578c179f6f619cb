/*
 * Handles the server reply to submitting an order. It closes the loading view, parses the reply
 * into the activity's orderBean and, when the result is "1", routes the user by fromType and
 * payWay. Any other result shows the reply's desc as a toast.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CustormOrderaAddBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import okhttp3.Call;

/**
 * 预下单回调
 */
class OrderAddCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final CustormOrderAddActivity activity;

    OrderAddCallback(CustormOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.error(activity.tag, e.toString());
        CommonUtils.showNetworkError(activity.getApplicationContext(), e);
        activity.loading.dismissLoading();
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loading.dismissLoading();
        activity.orderBean = JSON.parseObject(response, CustormOrderaAddBean.class);
        if (activity.orderBean.getResult().equals("1")) {
            // fromType 1 skips payment and goes straight to the finished page, passing fromType as
            // "from".
            if (activity.fromType == 1) {
                Intent intent = new Intent();
                intent.putExtra("from", activity.fromType);
                intent.setClass(activity, OrderFinishedActivity.class);
                activity.startActivity(intent);
                // Each branch that navigates also finishes this activity, so back does not return
                // to the filled form.
                activity.finish();
            } else {
                // payWay 1 starts WeChat payment. payWay 2 opens the QR code page with the new
                // order id. payWay 3 goes to the finished page with fromType and isPlatform. Any
                // other value leaves the user on this screen.
                if (activity.payWay == 1) {
                    //微信支付
                    activity.payByWeixin();
                } else if (activity.payWay == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("id", activity.orderBean.getData().getOrderId());
                    intent.setClass(activity, PayQrCodeActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                } else if (activity.payWay == 3) {
                    Intent intent = new Intent();
                    intent.putExtra("from", activity.fromType);
                    intent.putExtra("type", activity.isPlatform);
                    intent.setClass(activity, OrderFinishedActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        } else {
            activity.showToast(activity.orderBean.getDesc());
        }
    }
}
