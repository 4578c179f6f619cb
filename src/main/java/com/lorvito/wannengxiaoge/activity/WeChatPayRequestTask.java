/*
 * Builds a WeChat PayReq from the seven fields that WeChatPayCallback stored on the activity and
 * sends it through the activity's wxApi. The server's paySign value goes into the request's sign
 * field, and the send is logged at error level.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

class WeChatPayRequestTask implements Runnable {
    final WeChatPayCallback payCallback;

    WeChatPayRequestTask(WeChatPayCallback weChatPayCallback) {
        this.payCallback = weChatPayCallback;
    }

    @Override
    public void run() {
        PayReq payReq = new PayReq();
        payReq.appId = this.payCallback.activity.appId;
        payReq.partnerId = this.payCallback.activity.partnerId;
        payReq.prepayId = this.payCallback.activity.prepayId;
        payReq.nonceStr = this.payCallback.activity.nonceStr;
        payReq.timeStamp = this.payCallback.activity.timeStamp;
        payReq.packageValue = this.payCallback.activity.packageValue;
        payReq.sign = this.payCallback.activity.paySign;
        this.payCallback.activity.wxApi.sendReq(payReq);
        Log.e("++++", "调用微信支付");
    }
}
