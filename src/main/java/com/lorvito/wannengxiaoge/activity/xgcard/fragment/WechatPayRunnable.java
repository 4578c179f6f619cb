/*
 * Builds a PayReq from the seven payment fields that InvoiceWechatPayCallback stored on its
 * fragment and sends it through the fragment's wxApi. The fields are reached through the callback
 * reference.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * 调用微信支付
 */
class WechatPayRunnable implements Runnable {

    final InvoiceWechatPayCallback callback;

    WechatPayRunnable(InvoiceWechatPayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Fields are read when run executes, not when the runnable is created, so they hold
        // whatever the fragment has at that moment.
        PayReq request = new PayReq();
        request.appId = callback.fragment.appId;
        request.partnerId = callback.fragment.partnerId;
        request.prepayId = callback.fragment.prepayId;
        request.nonceStr = callback.fragment.nonceStr;
        request.timeStamp = callback.fragment.timeStamp;
        request.packageValue = callback.fragment.packageValue;
        request.sign = callback.fragment.sign;

        callback.fragment.wxApi.sendReq(request);
        Log.e("++++", "调用微信支付");
    }

}
