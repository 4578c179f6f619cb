package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Builds a WeChat PayReq from the fields the pay callback stored on the activity and sends it
 * through wxApi.
 */
class HotelWechatPayRunnable implements Runnable {
    final HotelWechatPayCallback owner;

    HotelWechatPayRunnable(HotelWechatPayCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PayReq request = new PayReq();
        request.appId = owner.activity.appId;
        request.partnerId = owner.activity.partnerId;
        request.prepayId = owner.activity.prepayId;
        request.nonceStr = owner.activity.nonceStr;
        request.timeStamp = owner.activity.timestamp;
        request.packageValue = owner.activity.packageValue;
        request.sign = owner.activity.paySign;
        owner.activity.wxApi.sendReq(request);
        Log.e("++++", "调用微信支付");
    }
}
