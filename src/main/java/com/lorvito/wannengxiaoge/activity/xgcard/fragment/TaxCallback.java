/*
 * Parses the tax rate reply with fastjson into a TaxBean. A result of "1" stores its data as the
 * fragment's taxRate. Otherwise CommonUtils.handleErrorCode gets the result code first, and desc
 * is toasted only when that call returns false.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import okhttp3.Call;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.TaxBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

class TaxCallback extends StringCallback {

    final InvoiceOnLineFragment fragment;

    TaxCallback(InvoiceOnLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        if (call.isCanceled()) {

        }
    }

    @Override
    public void onResponse(String s, int i) {
        TaxBean taxBean = JSON.parseObject(s, TaxBean.class);
        String result = taxBean.getResult();
        String desc = taxBean.getDesc();
        if ("1".equals(result)) {
            // Only a successful reply changes taxRate; any failure keeps the previous value.
            fragment.taxRate = taxBean.getData();
        } else {
            if (!CommonUtils.handleErrorCode(fragment.getContext(), result))
                ToastUtils.show(desc);
        }
    }


}
