package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;

import com.lorvito.wannengxiaoge.utils.ActivityCallbackHelper;

/**
 * SelectWithdrawActivity's result hook: a payout account picked in BindAccountActivity (result 1 bank
 * card, 2 Alipay) is already taken by onActivityResult; this only logs the arrival.
 */
class AccountSelectCallback implements ActivityCallbackHelper.Callback {
    final SelectWithdrawActivity activity;

    AccountSelectCallback(SelectWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        com.lorvito.wannengxiaoge.utils.LogUtils.logDebug("提现账户——" + resultCode);
    }
}
