/* Answer of payPostUrl in PasterActivity: the postal order with its payment number (bondBean); result 1
 * goes on to WeChat pay, anything else shows the server's message. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class PasterBondCallback extends StringCallback {
    final PasterActivity activity;

    PasterBondCallback(PasterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.loadingUtils.hide();
        CommonUtils.showNetworkError(activity.getApplicationContext(), e);
    }

    @Override
    public void onResponse(String response, int id) {
        // Unlike the other callbacks, the spinner is not hidden on success: payByWeixin keeps the
        // same wait going until WeChat answers.
        BondBean bean = JSON.parseObject(response, BondBean.class);
        if ("1".equals(bean.getResult()) && bean.getData() != null) {
            activity.bondBean = bean;
            activity.payByWeixin();
        } else {
            // Every failed path must hide the spinner itself, since onResponse did not hide it
            // first.
            activity.loadingUtils.hide();
            if (!CommonUtils.handleErrorCode(activity, bean.getResult())) {
                activity.showToast(bean.getDesc());
            }
        }
    }
}
