/*
 * Handles the reply to the bank-card and Alipay binding lookup for BindAccountActivity, switching
 * that screen's layouts to match what the account already has bound. On success it stores the
 * parsed AccountBean and its data on the activity, and sets visibility and text for the bank and
 * Alipay sections. It then hands the data back to the caller as the activity result when
 * requestCode is 1 or 2. Failures go to the activity's emptyView, which shows either a no-network
 * or a generic error state.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import java.net.ConnectException;

class BindAccountCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final BindAccountActivity activity;
    /**
     * Chosen by the creator. Only 1 and 2 produce an activity result, each echoed as the result
     * code. Any other value leaves the result untouched.
     */
    final int requestCode;

    BindAccountCallback(BindAccountActivity bindAccountActivity, int i) {
        super();
        this.activity = bindAccountActivity;
        this.requestCode = i;
    }

    @Override
    public void onError(okhttp3.Call call, Exception exception, int i) {
        LogUtils.logDebug("判断是否绑定银行卡————" + exception.getMessage());
        // A cancelled call leaves emptyView as it is, so leaving the screen does not flash an
        // error.
        if (!call.isCanceled()) {
            // Exact class comparison means a subclass of ConnectException still falls through to
            // showError.
            if (exception.getClass().equals(ConnectException.class)) {
                activity.emptyView.showNoNetwork();
            } else {
                activity.emptyView.showError();
            }
        }
    }

    @Override
    public void onResponse(String response, int i) {
        // The content view is shown before parsing, so a failed result below overrides it with
        // showError.
        activity.emptyView.showContent();
        activity.account = JsonUtils.getInstance().fromJson(response, AccountBean.class);
        if (activity.account.getResult().equals("1")) {
            activity.selectedAccountData = activity.account.getData();
            if (activity.account.getData().getBankCardNo()!= null && !activity.account.getData().getBankCardNo().equals("") || (activity.account.getData().getOpenAccountBranch()!= null && !activity.account.getData().getOpenAccountBranch().equals(""))) {//存在银行卡数据
                activity.layoutBank.setVisibility(View.GONE);
                activity.layoutHaveBank.setVisibility(View.VISIBLE);
                String bank = activity.selectedAccountData.getBankCardName();
                if (TextUtils.isEmpty(bank)) {
                    activity.bankNameTv.setText("暂无数据");
                } else {
                    activity.bankNameTv.setText(bank);
                }
                String cardNum = activity.selectedAccountData.getBankCardNo();
                // Built from the CommonUtils helpers on the card number and real name before the
                // empty check below. It is only displayed when cardNum is non-empty.
                String contentText =  CommonUtils.maskMiddleFour(cardNum) + "(" + CommonUtils.maskAllButLast(activity.selectedAccountData.getRealName()) + ")";
                if (TextUtils.isEmpty(cardNum)) {
                    activity.bankContent.setText("暂无数据");
                } else {
                    activity.bankContent.setText("" + contentText);
                }
            } else {
                activity.layoutBank.setVisibility(View.VISIBLE);
                activity.layoutHaveBank.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(activity.selectedAccountData.getAlipayAccount())) {//没有支付宝
                // The amount is boxed, so null is checked first. A null or non-positive amount
                // hides both Alipay layouts, leaving no way to bind.
                if (activity.selectedAccountData.getAlipayAmount()!=null&&activity.selectedAccountData.getAlipayAmount() > 0) {//可以绑定支付宝 0不能绑定
                    activity.layoutAlipay.setVisibility(View.VISIBLE);
                    activity.layoutHaveAlipay.setVisibility(View.GONE);
                } else {//不能绑定支付宝
                    activity.layoutAlipay.setVisibility(View.GONE);
                    activity.layoutHaveAlipay.setVisibility(View.GONE);
                }
            } else {//已经绑定了支付宝
                activity.layoutAlipay.setVisibility(View.GONE);
                activity.layoutHaveAlipay.setVisibility(View.VISIBLE);
                String contentTextAli = CommonUtils.maskMiddleDots(activity.selectedAccountData.getAlipayAccount()) + "(" + CommonUtils.maskAllButLast(activity.selectedAccountData.getAlipayName()) + ")";
                activity.alipayContent.setText(contentTextAli);
            }

            // Both branches put the same data extra and differ only in the result code, so the
            // caller can tell which request started this screen.
            if (this.requestCode == 1) {
                Intent intent = new Intent();
                intent.putExtra("data", activity.selectedAccountData);
                activity.setResult(1, intent);
            } else if (this.requestCode == 2) {
                Intent intent = new Intent();
                intent.putExtra("data", activity.selectedAccountData);
                activity.setResult(2, intent);
            }
        } else if (!CommonUtils.handleErrorCode(activity, activity.account.getResult())) {
            activity.emptyView.showError();
            activity.showToast(activity.account.getDesc());
        }
    }
}
