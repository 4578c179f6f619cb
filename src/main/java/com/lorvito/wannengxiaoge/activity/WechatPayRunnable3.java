/*
 * Builds a WeChat PayReq from the payment fields that WechatPayOrderCallback stored on
 * NewsWebActivity and sends it through the activity's wxApi.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

class WechatPayRunnable3 implements Runnable {

    final WechatPayOrderCallback owner;

    WechatPayRunnable3(WechatPayOrderCallback callback) {
        this.owner = callback;
    }

    @Override
    public void run() {
        // Each value is read from the activity when run executes, so the request carries whatever
        // the activity holds at that moment.
        PayReq req = new PayReq();
        // 应用ID
        req.appId = owner.activity.appId;
        //商户号
        req.partnerId = owner.activity.partnerId;
        //预支付交易会话ID
        req.prepayId = owner.activity.prepayId;
        //随机字符串
        req.nonceStr = owner.activity.nonceStr;
        //时间戳
        req.timeStamp = owner.activity.timeStamp;
        //扩展字段
        req.packageValue = owner.activity.packageValue;
        //签名
        req.sign = owner.activity.sign;
        //在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
        owner.activity.wxApi.sendReq(req);
        Log.e("++++", "调用微信支付");
    }
}
