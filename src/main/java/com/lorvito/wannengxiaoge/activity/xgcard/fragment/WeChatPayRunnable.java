/*
 * Builds a WeChat PayReq from order values held on the callback's fragment, sends it through the
 * fragment's WeChat API and logs the call.
 */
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
    // The fragment fields are read only when run() executes, so they must already be set by then.
    request.appId = callback.fragment.appId;
    request.partnerId = callback.fragment.partnerId;
    request.prepayId = callback.fragment.prepayId;
    request.nonceStr = callback.fragment.nonceStr;
    request.timeStamp = callback.fragment.timeStamp;
    request.packageValue = callback.fragment.packageValue;
    request.sign = callback.fragment.sign;
    // sendReq passes the request to WeChat to start the payment.
    callback.fragment.wxApi.sendReq(request);
    Log.e("++++", "调用微信支付");
  }
}
