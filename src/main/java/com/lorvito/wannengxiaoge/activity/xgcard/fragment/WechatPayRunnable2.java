/*
 * Builds a WeChat SDK PayReq from the pay parameters that WechatOrderCallback stored on
 * OfficialFragment and sends it through the fragment's wxApi.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

class WechatPayRunnable2 implements Runnable {
    final WechatOrderCallback callback;

    WechatPayRunnable2(WechatOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        PayReq req = new PayReq();
        // The fields are read when the task runs, so this relies on the callback having set all
        // seven before posting it.
        req.appId = this.callback.fragment.appId;
        req.partnerId = this.callback.fragment.partnerId;
        req.prepayId = this.callback.fragment.prepayId;
        req.nonceStr = this.callback.fragment.nonceStr;
        req.timeStamp = this.callback.fragment.timeStamp;
        req.packageValue = this.callback.fragment.packageValue;
        req.sign = this.callback.fragment.sign;
        this.callback.fragment.wxApi.sendReq(req);
        Log.e("++++", "调用微信支付");
    }
}
