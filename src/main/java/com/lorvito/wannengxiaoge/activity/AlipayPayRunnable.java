/*
 * Runs an Alipay payV2 request with the given order string and hands the result map to
 * MarginActivity.payHandler as a what=1 message, where PayResultHandler reads it.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayPayRunnable implements Runnable {
    final MarginActivity activity;
    final String orderInfo;

    AlipayPayRunnable(MarginActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {

        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);

        // 支付宝支付并获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Log.i("msp", result.toString());

        // 将支付结果发送到主线程处理
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.payHandler.sendMessage(msg);
    }
}
