/*
 * Builds a payment PayReq from the seven payment fields held on the wrapper's activity and sends
 * it through the activity's wxApi. The fields must already be set when run is called, because
 * their current values are read at that moment.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

class WxPayLauncher implements Runnable {

    final WechatPayCallback wrapper;

    WxPayLauncher(WechatPayCallback wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        PayReq req = new PayReq();
        req.appId = wrapper.activity.appId;
        req.partnerId = wrapper.activity.partnerId;
        req.prepayId = wrapper.activity.prepayId;
        req.nonceStr = wrapper.activity.nonceStr;
        req.timeStamp = wrapper.activity.timeStamp;
        req.packageValue = wrapper.activity.packageValue;
        req.sign = wrapper.activity.sign;
        wrapper.activity.wxApi.sendReq(req);
        Log.e("++++", "调用微信支付");
    }
}
