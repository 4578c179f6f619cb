/*
 * Handles a generic order-operation request. It hides the loading dialog, and on result "1"
 * reloads the order detail and sets expanded. The server's desc is shown as a toast either way.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.BaseBean;

class OrderOperationCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ExpandOrderDetailActivity activity;

    OrderOperationCallback(ExpandOrderDetailActivity activity) {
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
        // Unlike the completion callback, this leaves the saved status icon and text references
        // unchanged.
        if (bean.getResult().equals("1")) {
            activity.loadOrderDetail();
            activity.expanded = true;
        }
        activity.showToast(bean.getDesc());
    }
}
