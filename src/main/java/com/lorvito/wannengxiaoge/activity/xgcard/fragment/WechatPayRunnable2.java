package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

class WechatPayRunnable2 implements Runnable {
    final WechatOrderCallback callback;

    /**
     * Builds the WeChat PayReq from the values WechatOrderCallback stored on the fragment.
     */
    WechatPayRunnable2(WechatOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        PayReq req = new PayReq();
        // Each field holds the param key named in its comment, for example payNonce holds "appid"
        // and payTimestamp holds "partnerid".
        req.appId = this.callback.fragment.payNonce;
        req.partnerId = this.callback.fragment.payTimestamp;
        req.prepayId = this.callback.fragment.payPackage;
        req.nonceStr = this.callback.fragment.paySign;
        req.timeStamp = this.callback.fragment.payOrderNo;
        req.packageValue = this.callback.fragment.payTradeNo;
        req.sign = this.callback.fragment.payPrepayId;
        this.callback.fragment.wxApi.sendReq(req);
        Log.e("++++", "调用微信支付");
    }
}
