/*
 * Builds a WeChat PayReq from the seven prepay values kept on the MarginLableActivity that
 * LabelWechatPayCallback points to and sends it through that activity's wxApi.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Hands the prepay parameters that LabelWechatPayCallback stored on MarginLableActivity to WeChat.
 */
class LabelWechatPayRunnable implements Runnable {
    final LabelWechatPayCallback owner;

    LabelWechatPayRunnable(LabelWechatPayCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        MarginLableActivity activity = owner.activity;
        // The values are copied unchanged; WeChat checks sign against these same values, so
        // altering any one makes the request fail.
        PayReq request = new PayReq();
        request.appId = activity.appId;
        request.partnerId = activity.partnerId;
        request.prepayId = activity.prepayId;
        request.nonceStr = activity.nonceStr;
        request.timeStamp = activity.timeStamp;
        request.packageValue = activity.packageValue;
        request.sign = activity.sign;
        // sendReq only opens WeChat; the payment result is not returned by this call.
        activity.wxApi.sendReq(request);
        Log.e(activity.tag, "调用微信支付");
    }
}
