/*
 * Posted by PayParamCallback after it copies the server's payment parameters onto the activity.
 * run reads those fields into a PayReq and sends it through the activity's wxApi.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

class WxPayRunnable implements Runnable {

    final PayParamCallback parent;

    WxPayRunnable(PayParamCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        PayReq req = new PayReq();
        req.appId = parent.activity.appId;
        req.partnerId = parent.activity.partnerId;
        req.prepayId = parent.activity.prepayId;
        req.nonceStr = parent.activity.nonceStr;
        req.timeStamp = parent.activity.timeStamp;
        req.packageValue = parent.activity.packageValue;
        req.sign = parent.activity.sign;
        parent.activity.wxApi.sendReq(req);
        Log.e("++++", "调用微信支付");
    }
}
