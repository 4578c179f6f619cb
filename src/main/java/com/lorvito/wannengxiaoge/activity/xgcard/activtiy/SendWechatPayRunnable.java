package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Builds a PayReq from the fields WechatPayCallback stored and sends it through the activity's
 * wxApi.
 */
class SendWechatPayRunnable implements Runnable {
    final WechatPayCallback callback;

    SendWechatPayRunnable(WechatPayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        PayReq req = new PayReq();
        // The mapping must mirror WechatPayCallback: cardRemark is appid, cardTime partnerid,
        // cardType prepayid, cardStatus noncestr, cardNumber timestamp, cardCode package,
        // cardAddress paySign.
        req.appId = callback.activity.cardRemark;
        req.partnerId = callback.activity.cardTime;
        req.prepayId = callback.activity.cardType;
        req.nonceStr = callback.activity.cardStatus;
        req.timeStamp = callback.activity.cardNumber;
        req.packageValue = callback.activity.cardCode;
        req.sign = callback.activity.cardAddress;
        callback.activity.wxApi.sendReq(req);
        Log.e("++++", "调用微信支付");
    }
}
