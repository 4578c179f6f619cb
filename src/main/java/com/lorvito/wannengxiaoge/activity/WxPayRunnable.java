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
        req.appId = parent.activity.orderNumber;
        req.partnerId = parent.activity.payDescription;
        req.prepayId = parent.activity.payAmount;
        req.nonceStr = parent.activity.payType;
        req.timeStamp = parent.activity.uploadedFilePath;
        req.packageValue = parent.activity.shareImagePath;
        req.sign = parent.activity.orderSubject;
        parent.activity.wxApi.sendReq(req);
        Log.e("++++", "调用微信支付");
    }
}
