/*
 * Turns the account-info response into the account screen's state and labels, and switches the
 * activity's empty view between content, no-network and error states. The parsed AccountBean, the
 * raw income amount and the phone number are stored on the activity for its own later use. The
 * three amount labels are written here, and the activity's needRefresh flag is set when no bank
 * details are on file. A result of "1" counts as success; any other result goes first to
 * CommonUtils.handleErrorCode, and a toast appears only if that call returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;

import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import java.net.ConnectException;
import java.text.DecimalFormat;

class AccountInfoCallback2 extends com.zhy.http.okhttp.callback.StringCallback {
    /**
     * Activity whose views and fields this callback writes; it is set once in the constructor.
     */
    final AccountActivity activity;

    AccountInfoCallback2(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception exception, int i) {
        LogUtils.logDebug("账户信息——" + exception.getMessage());
        // A cancelled call leaves the empty view untouched.
        if (!call.isCanceled()) {
            // This compares exact classes, so only a plain ConnectException shows the no-network
            // view; a subclass of it shows the general error view.
            if (exception.getClass().equals(ConnectException.class)) {
                this.activity.emptyView.showNoNetwork();
            } else {
                this.activity.emptyView.showError();
            }
        }
    }

    @Override
    public void onResponse(String response, int i) {
        // Activity.isDestroyed only exists from API 17, so on older devices the destroyed check is
        // skipped and the response is always applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (this.activity.isDestroyed()) {
                return;
            }
        }
        this.activity.emptyView.showContent();
        LogUtils.logDebug("账户信息————" + response);
        this.activity.accountBean = JsonUtils.getInstance().fromJson(response, AccountBean.class);
        if (this.activity.accountBean.getResult().equals("1")) {
            LogUtils.logDebug("" + this.activity.accountBean.getData().getIncomeAccountAmount());
            // The balance is kept as the unformatted server value, for example "12.5", while the
            // label below shows "12.50".
            this.activity.money = "" + this.activity.accountBean.getData().getIncomeAccountAmount();
            this.activity.tel = this.activity.accountBean.getData().getTel();
            // A null amount counts as "0.00", and any other value must parse as a number.
            // DecimalFormat("0.00") always prints two decimals, for example "3" becomes "3.00".
            double freezingAmount = Double.valueOf(this.activity.accountBean.getData().getFreezingAmount() == null ? "0.00" : this.activity.accountBean.getData().getFreezingAmount()).doubleValue();
            this.activity.leng_amount_tv.setText("¥" + new DecimalFormat("0.00").format(freezingAmount));
            // The same local is reused, here for the income balance, which is shown without the
            // currency sign.
            freezingAmount = Double.valueOf(this.activity.accountBean.getData().getIncomeAccountAmount() == null ? "0.00" : this.activity.accountBean.getData().getIncomeAccountAmount()).doubleValue();
            this.activity.balanceTv.setText(new DecimalFormat("0.00").format(freezingAmount));
            freezingAmount = Double.valueOf(this.activity.accountBean.getData().getWithdrawFreezingAmount() == null ? "0.00" : this.activity.accountBean.getData().getWithdrawFreezingAmount()).doubleValue();
            this.activity.withdrawalAmountTv.setText("¥" + new DecimalFormat("0.00").format(freezingAmount));
            // needRefresh is set only when the card number and the opening branch are both null or
            // empty; if either one is present, the flag keeps its previous value.
            if ((this.activity.accountBean.getData().getBankCardNo() == null || this.activity.accountBean.getData().getBankCardNo().equals("")) && (this.activity.accountBean.getData().getOpenAccountBranch() == null || this.activity.accountBean.getData().getOpenAccountBranch().equals(""))) {
                this.activity.needRefresh = true;
            }
            // A bond below 20, for example "15.5", shows the recharge prompt. A bond of 20 or more
            // leaves the label's current text as it is, and a null bond clears the label.
            if (this.activity.accountBean.getData().getBond() != null) {
                if (Double.parseDouble(this.activity.accountBean.getData().getBond()) < 20.0d) {
                    this.activity.cashDepositTv.setText("请充值");
                }
            } else {
                this.activity.cashDepositTv.setText("");
            }
        } else if (!CommonUtils.handleErrorCode(this.activity, this.activity.accountBean.getResult())) {
            this.activity.showToast(this.activity.accountBean.getDesc());
        }
    }
}
