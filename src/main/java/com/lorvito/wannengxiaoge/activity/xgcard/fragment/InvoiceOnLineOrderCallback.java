/*
 * Handles the invoice order request from InvoiceOnLineFragment. The loader is hidden either way,
 * and a successful result either finishes at once or goes on to WeChat payment, depending on the
 * fragment's taxRate.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.InvoiceSuccessActivity;
import com.lorvito.wannengxiaoge.bean.CustormOrderaAddBean;
import com.hjq.toast.ToastUtils;

//发票结果回调

class InvoiceOnLineOrderCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final InvoiceOnLineFragment fragment;

    InvoiceOnLineOrderCallback(InvoiceOnLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        fragment.loadingHelper.hide();
    }

    @Override
    public void onResponse(String response, int i) {
        fragment.loadingHelper.hide();
        fragment.orderInfo = JSON.parseObject(response, CustormOrderaAddBean.class);
        if (fragment.orderInfo.getResult().equals("1")) {
            // A zero tax rate means there is nothing to pay, so it opens InvoiceSuccessActivity
            // and closes the host activity. Any other rate, for example 0.06, calls
            // requestWechatPay.
            if (fragment.taxRate == 0.0) {
                fragment.startActivity(new Intent(fragment.getActivity(), InvoiceSuccessActivity.class));
                fragment.getActivity().finish();
            } else {
                fragment.requestWechatPay();
            }
        } else {
            ToastUtils.show(fragment.orderInfo.getDesc());
        }
    }
}
