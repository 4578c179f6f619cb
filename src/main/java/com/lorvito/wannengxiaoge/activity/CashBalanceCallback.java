/*
 * Parses the withdrawable-balance reply for CashActivity into an AccountBean kept on the activity.
 * It then writes a two-part styled label into tvMostCash: a caption in one colour, followed by the
 * amount plus "元" in the accent colour, both at size 14. A missing amount is shown as "0元".
 * Non-success results and network errors leave the label untouched, and errors are only logged.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.v4.content.ContextCompat;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SpanUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class CashBalanceCallback extends StringCallback {
    final CashActivity activity;

    CashBalanceCallback(CashActivity cashActivity) {
        this.activity = cashActivity;
    }

    @Override
    public void onError(Call call, Exception exception, int i) {
        LogUtils.logDebug("提现余额查询----" + exception.getMessage());
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logDebug("提现余额查询----" + response);
        this.activity.accountBean = JsonUtils.getInstance().fromJson(response, AccountBean.class);
        if (this.activity.accountBean.getResult().equals("1")) {
            // A null amount would otherwise print "null元", so the zero label is built instead and
            // the method returns early.
            if (this.activity.accountBean.getData().getIncomeAccountAmount() == null) {
                this.activity.tvMostCash.setText(new SpanUtils().append("可提现金额").setFontSize(14, true).setForegroundColor(ContextCompat.getColor(this.activity, R.color.cash_canraised)).append("0元").setFontSize(14, true).setForegroundColor(ContextCompat.getColor(this.activity, R.color.colorAccent)).create());
                return;
            }
            this.activity.tvMostCash.setText(new SpanUtils().append("可提现金额").setFontSize(14, true).setForegroundColor(ContextCompat.getColor(this.activity, R.color.cash_canraised)).append(this.activity.accountBean.getData().getIncomeAccountAmount() + "元").setFontSize(14, true).setForegroundColor(ContextCompat.getColor(this.activity, R.color.colorAccent)).create());
        }
    }
}
