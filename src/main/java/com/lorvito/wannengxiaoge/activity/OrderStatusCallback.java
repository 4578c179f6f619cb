/*
 * Handles an order-status change request. On result "1" it saves the active status icon and text
 * as the previous ones and sets expanded. It then always reloads the detail and shows desc.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.BaseBean;

class OrderStatusCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ExpandOrderDetailActivity activity;

    OrderStatusCallback(ExpandOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        activity.showToast(e.getMessage());
        activity.loadingDialog.hide();
    }

    @Override
    public void onResponse(String response, int i) {
        activity.loadingDialog.hide();
        BaseBean bean = JSON.parseObject(response, BaseBean.class);
        if (bean.getResult().equals("1")) {
            // The saved references change only on success.
            activity.auxIcon = activity.activeStatusIcon;
            activity.previousStatusTv = activity.activeStatusTv;
            activity.expanded = true;
        }
        // The reload runs for every parsed response, not only for "1", so the page refreshes even
        // when the change is rejected.
        activity.loadOrderDetail();
        activity.showToast(bean.getDesc());
    }
}
