/*
 * Fills the work table's income figures from the balance response: total income, this month's
 * income, and the account amount and points read through getXg(). A failed result is first passed
 * to CommonUtils.handleErrorCode, and desc is shown as a toast only when that call returns false.
 * Request errors change nothing.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.TableBalance;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class TableBalanceCallback extends StringCallback {
    final WorkTableFragment fragment;

    TableBalanceCallback(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (call.isCanceled()) {
            return;
        }
    }

    @Override
    public void onResponse(String s, int id) {
        TableBalance wflowBean = JSON.parseObject(s, TableBalance.class);
        String result = wflowBean.getResult();
        String desc = wflowBean.getDesc();
        if ("1".equals(result)) {
            // Only the total income passes through formatDecimal; the other three values are shown
            // as received.
            this.fragment.tv_allmoney.setText("" + CommonUtils.formatDecimal(wflowBean.getData().getIncome()));
            this.fragment.tv_monthmoney.setText("" + wflowBean.getData().getIncomeThisMonth());
            this.fragment.tv_xgmoney.setText("" + wflowBean.getData().getXg().getIncomeAccountAmount());
            this.fragment.tv_xgscore.setText("" + wflowBean.getData().getXg().getIntegral());
        } else if (!CommonUtils.handleErrorCode(this.fragment.getContext(), result)) {
            ToastUtils.show(desc);
        }
    }
}
