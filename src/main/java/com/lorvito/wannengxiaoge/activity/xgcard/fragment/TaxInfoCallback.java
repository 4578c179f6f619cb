/*
 * Fetches the tax rate for InvoiceOffLineFragment and stores it in the fragment's taxRate when the
 * result is "1". Network errors and failed results leave taxRate as it was.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.TaxBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.hjq.toast.ToastUtils;

/**
 * 获取发票信息回掉
 */

class TaxInfoCallback extends com.zhy.http.okhttp.callback.StringCallback {

    final InvoiceOffLineFragment fragment;

    TaxInfoCallback(InvoiceOffLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        if (call.isCanceled()) {
        }

    }

    @Override
    public void onResponse(String response, int i) {
        TaxBean taxBean = JSON.parseObject(response, TaxBean.class);
        String result = taxBean.getResult();
        String desc = taxBean.getDesc();
        if ("1".equals(result)) {
            fragment.taxRate = taxBean.getData();
        } else if (!CommonUtils.handleErrorCode(fragment.getContext(), result)) {
            ToastUtils.show(desc);
        }

    }

}
