/*
 * Builds a WeChat PayReq from the fields stored on the owning callback and sends it through the
 * activity's wxApi. It then logs that payment was invoked.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

class HotelWechatPayRunnable implements Runnable {
    final HotelWechatPayCallback owner;

    HotelWechatPayRunnable(HotelWechatPayCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PayReq request = new PayReq();
        request.appId = owner.appId;
        request.partnerId = owner.partnerId;
        request.prepayId = owner.prepayId;
        request.nonceStr = owner.nonceStr;
        request.timeStamp = owner.timestamp;
        request.packageValue = owner.packageValue;
        // The server's paySign becomes the request's sign, and its package value becomes
        // packageValue.
        request.sign = owner.paySign;
        owner.activity.wxApi.sendReq(request);
        Log.e("++++", "调用微信支付");
    }
}
