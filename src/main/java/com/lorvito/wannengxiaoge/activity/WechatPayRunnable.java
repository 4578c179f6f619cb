/*
 * Builds a WeChat Pay PayReq from the seven prepay fields that WechatPrepayCallback copied onto
 * LeaseActivity, and sends it through the activity's wxApi.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

class WechatPayRunnable implements Runnable {
    final WechatPrepayCallback callback;

    WechatPayRunnable(WechatPrepayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {

        PayReq request = new PayReq();
        request.appId = callback.activity.appId;
        request.partnerId = callback.activity.partnerId;
        request.prepayId = callback.activity.prepayId;
        request.nonceStr = callback.activity.nonceStr;
        request.timeStamp = callback.activity.timestamp;
        request.packageValue = callback.activity.packageValue;
        request.sign = callback.activity.paySign;

        // This runs through activity.handler after WechatPrepayCallback has assigned every field,
        // so the request reads complete values.
        callback.activity.wxApi.sendReq(request);
        Log.e("++++", "调用微信支付");
    }
}
