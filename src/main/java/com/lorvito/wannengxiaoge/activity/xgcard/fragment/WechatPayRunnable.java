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
        // Each PayReq field reads the fragment field that InvoiceWechatPayCallback filled from the
        // key of the same meaning.
        PayReq request = new PayReq();
        request.appId = callback.fragment.orderId;
        request.partnerId = callback.fragment.appointTime;
        request.prepayId = callback.fragment.repairAddress;
        request.nonceStr = callback.fragment.serviceType;
        request.timeStamp = callback.fragment.invoiceType;
        request.packageValue = callback.fragment.userName;
        request.sign = callback.fragment.userPhone;

        // sendReq uses the fragment wxApi, so it must be set up before a pay response arrives.
        callback.fragment.wxApi.sendReq(request);
        Log.e("++++", "调用微信支付");
    }

}
