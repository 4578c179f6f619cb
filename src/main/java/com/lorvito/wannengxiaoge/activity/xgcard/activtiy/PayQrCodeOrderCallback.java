/*
 * Checks an order-detail response for PayQrCodeActivity: result "1" with order status 8 or 9 posts
 * PayQrCodeWaitRunnable to the timeout handler; any other result shows the server's desc as a
 * toast.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.XgOrderDetailBean;

class PayQrCodeOrderCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final PayQrCodeActivity activity;

    PayQrCodeOrderCallback(PayQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // Cancelled calls stay silent; other failures toast the exception message.
        if (!call.isCanceled()) {
            activity.showToast(e.getMessage());
        }
    }

    @Override
    public void onResponse(String response, int id) {
        XgOrderDetailBean xgOrderDetailBean = JSON.parseObject(response, XgOrderDetailBean.class);
        String result = xgOrderDetailBean.getResult();
        // equals is called on result directly, so it must be non-null; other statuses do nothing.
        if (result.equals("1")) {
            int status = xgOrderDetailBean.getData().getStatus();
            if (status == 9 || status == 8) {
                activity.timeoutHandler.post(new PayQrCodeWaitRunnable(activity));   // paid: the result screen
            }
        } else {
            activity.showToast(xgOrderDetailBean.getDesc());
        }
    }
}
