/*
 * Handles the order-completion request for ExpandOrderDetailActivity. On result "1" it saves the
 * active status views as the previous ones, reloads the order detail and sets expanded. The
 * server's desc is shown as a toast for every parsed response.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.BaseBean;

class OrderCompleteCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ExpandOrderDetailActivity activity;

    OrderCompleteCallback(ExpandOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        // On failure the exception message is shown and the loading dialog is hidden.
        activity.showToast(e.getMessage());
        activity.loadingDialog.hide();
    }

    @Override
    public void onResponse(String response, int i) {
        activity.loadingDialog.hide();
        BaseBean bean = JSON.parseObject(response, BaseBean.class);
        if (bean.getResult().equals("1")) {
            // The current icon and text are saved as the previous ones before loadOrderDetail is
            // called.
            activity.auxIcon = activity.activeStatusIcon;
            activity.previousStatusTv = activity.activeStatusTv;
            activity.loadOrderDetail();
            activity.expanded = true;
        }
        activity.showToast(bean.getDesc());
    }
}
