/*
 * Parses the account reply into CashActivity, keeps its data as bankData and fills the name, bank
 * and card rows, writing 暂无数据 when a value is empty. A result other than "1" goes to the shared
 * error handler, and desc is toasted only when that handler returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.TextUtils;

import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/** Account data for CashActivity (accountInfoChangeUrl): name, bank and card tail; cash() checks against it. */
class CashAccountInfoCallback extends StringCallback {
    final CashActivity activity;

    CashAccountInfoCallback(CashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Errors are only logged; the rows keep their previous text and bankData stays as it was.
        LogUtils.logDebug("账户信息——" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("账户信息————" + response);
        activity.accountData = JsonUtils.getInstance().fromJson(response, AccountBean.class);
        if ("1".equals(activity.accountData.getResult())) {
            AccountBean.DataBean data = activity.accountData.getData();
            // Kept on the activity so cash() can check against the same data the rows show.
            activity.bankData = data;
            activity.nameTv.setText(TextUtils.isEmpty(data.getRealName()) ? "暂无数据" : data.getRealName());
            activity.branchTv.setText(TextUtils.isEmpty(data.getBankCardName()) ? "暂无数据" : data.getBankCardName());
            String no = data.getBankCardNo();
            // Only the last four digits show: card number 12345678 displays 尾号5678储蓄卡. A number
            // shorter than four falls back to 暂无数据.
            if (TextUtils.isEmpty(no) || no.length() < 4) {
                activity.cardTv.setText("暂无数据");
            } else {
                activity.cardTv.setText("尾号" + no.substring(no.length() - 4) + "储蓄卡");
            }
        } else if (!CommonUtils.handleErrorCode(activity, activity.accountData.getResult())) {
            activity.showToast(activity.accountData.getDesc());
        }
    }
}
