/*
 * Builds a WeChat pay request from the seven payment fields that WechatPayCallback stored on the
 * activity, and sends it through the activity's wxApi.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

class SendWechatPayRunnable implements Runnable {
    final WechatPayCallback callback;

    SendWechatPayRunnable(WechatPayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        PayReq req = new PayReq();
        // Each field is copied as it stands when run executes on the handler's thread.
        req.appId = callback.activity.appId;
        req.partnerId = callback.activity.partnerId;
        req.prepayId = callback.activity.prepayId;
        req.nonceStr = callback.activity.nonceStr;
        req.timeStamp = callback.activity.timeStamp;
        req.packageValue = callback.activity.packageValue;
        req.sign = callback.activity.sign;
        callback.activity.wxApi.sendReq(req);
        Log.e("++++", "调用微信支付");
    }
}
