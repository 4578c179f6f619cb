/*
 * Handles the order request from InvoiceOffLineFragment. The loading indicator is hidden on both
 * paths, and a result of "1" moves on to WeChat payment through payByWeixin.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CustormOrderaAddBean;
import com.hjq.toast.ToastUtils;

/**
 * 获取订单回掉
 */

class InvoiceOffLineOrderCallback extends com.zhy.http.okhttp.callback.StringCallback {

    final InvoiceOffLineFragment fragment;

    InvoiceOffLineOrderCallback(InvoiceOffLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        // A failure only hides the loader; no message is shown.
        fragment.loadingUtils.hide();
    }

    @Override
    public void onResponse(String response, int i) {
        fragment.loadingUtils.hide();
        // The bean is stored on the fragment before branching, so it is set even when the result
        // is not "1".
        fragment.orderBean = JSON.parseObject(response, CustormOrderaAddBean.class);
        if (fragment.orderBean.getResult().equals("1")) {
            fragment.payByWeixin();
        } else {
            ToastUtils.show(fragment.orderBean.getDesc());
        }

    }

}
