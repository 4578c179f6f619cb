/*
 * Handles the account-info response for MarginActivity. It parses the JSON into an AccountBean and
 * stores it on the activity. On result "1" it shows the income account amount in bond_tv; any
 * other result goes to the shared error-code handler, and its desc is toasted when that handler
 * does not take it.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class AccountInfoCallback3 extends StringCallback {
    final MarginActivity activity;

    AccountInfoCallback3(MarginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Failures are only logged, and nothing on screen changes.
        LogUtils.logDebug("账户信息——" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("账户信息————" + response);
        activity.accountInfo = JsonUtils.getInstance().fromJson(response, AccountBean.class);

        if (activity.accountInfo.getResult().equals("1")) {             //成功
            activity.payOrderNo = activity.accountInfo.getData().getIncomeAccountAmount();
            // A null amount becomes "0", so bond_tv never shows "(null)"; for example, an amount
            // of "25.00" is displayed as "(25.00)".
            activity.payOrderNo = (activity.payOrderNo != null ? activity.payOrderNo : "0");
            activity.bond_tv.setText("(" + activity.payOrderNo + ")");
        } else if (!CommonUtils.handleErrorCode(activity, activity.accountInfo.getResult())) {      //公共错误码
            activity.showToast(activity.accountInfo.getDesc());
        }
    }
}
