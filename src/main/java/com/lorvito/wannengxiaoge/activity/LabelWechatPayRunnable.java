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
        // The fields are read when this runs, not when it is built, so LabelWechatPayCallback must
        // fill them all before posting it.
        MarginLableActivity activity = owner.activity;
        PayReq request = new PayReq();
        request.appId = activity.orderRemark;
        request.partnerId = activity.orderId;
        request.prepayId = activity.orderBody;
        request.nonceStr = activity.orderSubject;
        request.timeStamp = activity.orderNo;
        request.packageValue = activity.orderTime;
        request.sign = activity.orderStatus;
        activity.wxApi.sendReq(request);
        Log.e(activity.tag, "调用微信支付");
    }
}
