package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

class WeChatPayRunnable implements Runnable {
  final WeChatPayOrderCallback callback;

  WeChatPayRunnable(WeChatPayOrderCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    // Each field comes from the fragment field that WeChatPayOrderCallback filled from the
    // same-named server parameter.
    PayReq request = new PayReq();
    request.appId = callback.fragment.appKey;
    request.partnerId = callback.fragment.cityName;
    request.prepayId = callback.fragment.merchantName;
    request.nonceStr = callback.fragment.apiToken;
    request.timeStamp = callback.fragment.payNumber;
    request.packageValue = callback.fragment.payType;
    request.sign = callback.fragment.orderNumber;
    callback.fragment.wxApi.sendReq(request);
    Log.e("++++", "调用微信支付");
  }
}
