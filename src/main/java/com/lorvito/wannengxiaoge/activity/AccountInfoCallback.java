/*
 * Handles the account-info reply for CashActivity. It parses the JSON into an AccountBean, stores
 * the bean and its data on the activity, and fills the bank-name and card-number text views. On a
 * non-success result, CommonUtils.handleErrorCode gets the code first, and the server's desc is
 * toasted only when that call returns false. Network failures are only logged.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.TextUtils;

import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class AccountInfoCallback extends StringCallback {
    final CashActivity activity;

    AccountInfoCallback(CashActivity cashActivity) {
        this.activity = cashActivity;
    }

    @Override
    public void onError(Call call, Exception exception, int i) {
        LogUtils.logDebug("账户信息——" + exception.getMessage());
        if (call.isCanceled()) {
        }
    }

    @Override
    public void onResponse(String result, int i) {
        LogUtils.logDebug("账户信息————" + result);
        this.activity.accountBean = JsonUtils.getInstance().fromJson(result, AccountBean.class);
        // Only the result string "1" counts as success; any other value goes to the error branch.
        if (this.activity.accountBean.getResult().equals("1")) {
            this.activity.bankData = this.activity.accountBean.getData();
            if (TextUtils.isEmpty(this.activity.accountBean.getData().getBankCardName())) {
                this.activity.branchTv.setText("暂无数据");
            } else {
                this.activity.branchTv.setText(this.activity.accountBean.getData().getBankCardName());
            }
            // An empty card number shows the placeholder text instead of a masked number.
            if (TextUtils.isEmpty(this.activity.accountBean.getData().getBankCardNo())) {
                this.activity.cardTv.setText("暂无数据");
            } else {
                String bankCardNo = this.activity.accountBean.getData().getBankCardNo();
                // Shows only the last four digits; for example, "1234567890" becomes "尾号7890储蓄卡".
                this.activity.cardTv.setText("尾号" + bankCardNo.substring(bankCardNo.length() - 4) + "储蓄卡");
            }
        } else if (!CommonUtils.handleErrorCode(this.activity, this.activity.accountBean.getResult())) {
            this.activity.showToast(this.activity.accountBean.getDesc());
        }
    }
}
