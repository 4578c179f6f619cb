/*
 * Handles the server reply for the account deposit screen and writes the results onto
 * AccountMarginActivity. A reply is parsed into an AccountBean stored on the activity. On result
 * "1" it copies the income balance and the bond amount onto the activity, then sets the
 * description and amount labels. Other result codes go to CommonUtils.handleErrorCode first, and
 * the desc text is toasted only when that returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;
import android.text.TextUtils;

import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;

import okhttp3.Call;

class AccountMarginCallback extends StringCallback {
    final AccountMarginActivity activity;

    AccountMarginCallback(AccountMarginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception exception, int id) {
        // A cancelled call leaves the loading indicator as it is; only other failures dismiss it.
        if (!call.isCanceled()) {
            this.activity.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // Activity.isDestroyed exists only from API 17, so older devices always handle the reply;
        // newer ones drop a reply that arrives after the screen is destroyed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !this.activity.isDestroyed()) {
            this.activity.loadingUtils.dismiss();
            this.activity.accountBean = JsonUtils.getInstance().fromJson(response, AccountBean.class);
            if (this.activity.accountBean.getResult().equals("1")) {
                this.activity.balance = this.activity.accountBean.getData().getIncomeAccountAmount();
                // An empty or null income amount is stored as "0".
                if (TextUtils.isEmpty(this.activity.balance)) {
                    this.activity.balance = "0";
                }
                // With no bond value the amount label shows 0.00 and the description label is left
                // unchanged.
                if (this.activity.accountBean.getData().getBond() != null) {
                    this.activity.money = Double.parseDouble(this.activity.accountBean.getData().getBond());
                    // 20.0 is the threshold: a bond of 19.99 shows the low-deposit prompt, while
                    // 20 or more shows the plain balance caption.
                    if (this.activity.money < 20.0d) {
                        this.activity.describTv.setText("保证金不足20元，请充值");
                    } else {
                        this.activity.describTv.setText("保证金余额");
                    }
                    // Formats to two decimals, so 5 becomes 5.00; the return skips the 0.00
                    // fallback below.
                    this.activity.moneyTv.setText(new DecimalFormat("0.00").format(this.activity.money));
                    return;
                }
                this.activity.moneyTv.setText("0.00");
            } else if (!CommonUtils.handleErrorCode(this.activity, this.activity.accountBean.getResult())) {
                this.activity.showToast(this.activity.accountBean.getDesc());
            }
        }
    }
}
