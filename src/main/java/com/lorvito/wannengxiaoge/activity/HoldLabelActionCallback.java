/*
 * Handles the reply to a label action. fastjson parses the reply into a BaseBean, and its desc is
 * always shown as a toast.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.BaseBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.hjq.toast.ToastUtils;

class HoldLabelActionCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final HoldLableActivity activity;

    HoldLabelActionCallback(HoldLableActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        // Errors from cancelled calls are ignored. Only other failures show the network error.
        if (!call.isCanceled()) {
            CommonUtils.showNetworkError(activity.getApplicationContext(), e);
        }
    }

    @Override
    public void onResponse(String response, int i) {
        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
        // On result "1", the list is refreshed with loadLabels("1", "100") after the toast.
        if (baseBean.getResult().equals("1")) {
            ToastUtils.show(baseBean.getDesc());
            activity.loadLabels("1", "100");
        } else {
            ToastUtils.show(baseBean.getDesc());
        }
    }
}
