/*
 * Builds a WeChat PayReq from the signing fields that WechatPayCallback2 stored on MarginActivity
 * and sends it through the activity's wxApi. It runs on uiHandler after those fields are set.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

class WechatPayRunnable2 implements Runnable {
    final WechatPayCallback2 callback;

    WechatPayRunnable2(WechatPayCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        PayReq req = new PayReq();
        req.appId = callback.activity.appId;
        req.partnerId = callback.activity.partnerId;
        req.prepayId = callback.activity.prepayId;
        req.nonceStr = callback.activity.nonceStr;
        req.timeStamp = callback.activity.timeStamp;
        req.packageValue = callback.activity.packageValue;
        req.sign = callback.activity.sign;
        // The fields are read when run executes, so any values written to them before that point
        // are the ones sent.
        callback.activity.wxApi.sendReq(req);
        Log.e("++++", "调用微信支付");
    }
}
