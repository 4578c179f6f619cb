/*
 * Handles the server reply to an exchange request from the integral-money fragment: it hides the
 * loading indicator, shows the server's message, and on success reloads the record list and zeroes
 * the displayed income.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.activity.task.IntegralDetailActivity;
import com.lorvito.wannengxiaoge.bean.BaseBean;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.hjq.toast.ToastUtils;

class IntegralMoneyExchangeCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final IntegralMoneyFragment fragment;

    IntegralMoneyExchangeCallback(IntegralMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // A cancelled call leaves the loading indicator as it is; any other failure hides it
        // without showing a message.
        if (!call.isCanceled()) {
            fragment.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        fragment.loadingUtils.dismiss();
        BaseBean bean = JsonUtils.getInstance().fromJson(response, BaseBean.class);
        String result = bean.getResult();
        String desc = bean.getDesc();
        // Only result "1" counts as success; every other code just shows desc as a toast.
        if (result.equals("1")) {
            ToastUtils.show(desc);
            fragment.requestWaterList();
            // integralIncome is a static field shared with IntegralDetailActivity, so resetting it
            // here also changes what that activity reads; the fragment's copy and its label then
            // both hold "0".
            IntegralDetailActivity.integralIncome = "0";
            fragment.income = IntegralDetailActivity.integralIncome + "";
            fragment.tv_num.setText(fragment.income);
        } else {
            ToastUtils.show(desc);
        }
    }
}
