/*
 * Handles the reply to the request that checks which payout accounts are bound, and fills in
 * BindAccountActivity with the result. On failure, the activity's emptyView shows a no-network or
 * error state, unless the call was canceled. On success, the JSON is parsed into AccountBean and
 * stored in activity.accountBean and activity.accountData. The bank and Alipay layouts are then
 * switched between their "bind" and "bound" forms. When resultCode is 1 or 2, the account data is
 * also stored as the activity result. Every view change here reads and writes fields on the
 * activity, so that activity must already have its views bound when the reply arrives.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;

class BindAccountCallback2 extends StringCallback {
   final BindAccountActivity activity;
   /**
    * Only the values 1 and 2 set an activity result, each with the same code. Any other value
    * leaves the activity's result as it was.
    */
   final int resultCode;

    BindAccountCallback2(BindAccountActivity activity, int resultCode) {
        this.activity = activity;
        this.resultCode = resultCode;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("判断是否绑定银行卡————" + e.getMessage());
        if (!call.isCanceled()) {
            // The class must match exactly, so a subclass of ConnectException goes to the generic
            // error state and not the no-network state.
            if (e.getClass().equals(ConnectException.class)) {
                activity.emptyView.showNoNetwork();
            } else {
                activity.emptyView.showError();
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // The content state is shown before parsing, so it stays visible even when the result is
        // not "1".
        activity.emptyView.showContent();
        activity.accountBean = JsonUtils.getInstance().fromJson(response, AccountBean.class);
        if (activity.accountBean.getResult().equals("1")) {
            activity.accountData = activity.accountBean.getData();
            // The bank counts as unbound only when both the card number and the branch are null or
            // empty. A record that has only a branch still shows the bound layout, with the
            // fallback text where the number would be.
            if ((activity.accountBean.getData().getBankCardNo() == null || activity.accountBean.getData().getBankCardNo().equals(""))
                    && (activity.accountBean.getData().getOpenAccountBranch() == null || activity.accountBean.getData().getOpenAccountBranch().equals(""))) {
                activity.layoutBank.setVisibility(View.VISIBLE);
                activity.layoutHaveBank.setVisibility(View.GONE);
            } else {
                activity.layoutBank.setVisibility(View.GONE);
                activity.layoutHaveBank.setVisibility(View.VISIBLE);
                String bname = activity.accountData.getBankCardName();
                if (TextUtils.isEmpty(bname)) {
                    activity.bankNameTv.setText("暂无数据");
                } else {
                    activity.bankNameTv.setText(bname);
                }
                String bankCardNo = activity.accountData.getBankCardNo();
                // The masked text is built before the emptiness check below. It is masked card
                // number plus masked real name in parentheses, and it is used only when the card
                // number is non-empty.
                String datas = CommonUtils.maskMiddleFour(bankCardNo) + "(" + CommonUtils.maskAllButLast(activity.accountData.getRealName()) + ")";
                if (TextUtils.isEmpty(bankCardNo)) {
                    activity.bankContent.setText("暂无数据");
                } else {
                    activity.bankContent.setText("" + datas);
                }
            }
            // With no Alipay account, the bind-Alipay layout appears only for a positive amount.
            // For example, an amount of 0 or null hides both Alipay layouts.
            if (TextUtils.isEmpty(activity.accountData.getAlipayAccount())) {
                if (activity.accountData.getAlipayAmount() != null && activity.accountData.getAlipayAmount() > 0) {
                    activity.layoutAlipay.setVisibility(View.VISIBLE);
                    activity.layoutHaveAlipay.setVisibility(View.GONE);
                } else {
                    activity.layoutAlipay.setVisibility(View.GONE);
                    activity.layoutHaveAlipay.setVisibility(View.GONE);
                }
            } else {
                activity.layoutAlipay.setVisibility(View.GONE);
                activity.layoutHaveAlipay.setVisibility(View.VISIBLE);
                String datas = CommonUtils.maskMiddleDots(activity.accountData.getAlipayAccount()) + "(" + CommonUtils.maskAllButLast(activity.accountData.getAlipayName()) + ")";
                activity.alipayContent.setText(datas);
            }
            // setResult only records the result. The caller receives it when the activity
            // finishes.
            if (resultCode == 1) {
                Intent intent = new Intent();
                intent.putExtra("data", activity.accountData);
                activity.setResult(1, intent);
            } else if (resultCode == 2) {
                Intent intent = new Intent();
                intent.putExtra("data", activity.accountData);
                activity.setResult(2, intent);
            }


        } else if (!CommonUtils.handleErrorCode(activity, activity.accountBean.getResult())) {
            // This runs only when handleErrorCode returns false for the non-"1" result.
            activity.emptyView.showError();
            activity.showToast(activity.accountBean.getDesc());
        }

    }
}
