/*
 * Handles a BaseBean reply for ExpandFragment: it dismisses the loader, toasts the server's desc,
 * and reloads page 1 on result "1".
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.BaseBean;
import com.hjq.toast.ToastUtils;

class ExpandResultCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ExpandFragment fragment;
    ExpandResultCallback(ExpandFragment fragment){
        super();
        this.fragment=fragment;
    }
    @Override public void onError(okhttp3.Call call, Exception e, int id) {
        // Unlike the other callbacks here, the loader is dismissed even when the call was
        // cancelled.
        fragment.loadingUtils.dismissLoading();

        if (call.isCanceled()) {
        }
    }

    @Override public void onResponse(String response, int id) {
        fragment.loadingUtils.dismissLoading();
        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
        // The desc is shown whether or not the result is success.
        ToastUtils.show(baseBean.getDesc());
        if (baseBean.getResult().equals("1")) {
            fragment.loadOrderList(1,6);
        }
    }
}
