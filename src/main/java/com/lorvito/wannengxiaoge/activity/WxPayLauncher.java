package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

class WxPayLauncher implements Runnable {

    final WechatPayCallback wrapper;

    WxPayLauncher(WechatPayCallback wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        PayReq req = new PayReq();
        req.appId = wrapper.activity.uploadedFilePath;
        req.partnerId = wrapper.activity.orderNumber;
        req.prepayId = wrapper.activity.orderSubject;
        req.nonceStr = wrapper.activity.shareImagePath;
        req.timeStamp = wrapper.activity.requestUrl;
        req.packageValue = wrapper.activity.webViewClient;
        req.sign = wrapper.activity.webChromeClient;
        wrapper.activity.payAmount.sendReq(req);
        Log.e("++++", "调用微信支付");
    }
}
