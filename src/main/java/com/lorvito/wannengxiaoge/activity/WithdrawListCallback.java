/*
 * Loads one page of withdrawal records from data.list in the reply. Page 1 replaces the adapter's
 * rows, and later pages append to them. A failed or empty later page steps currentPage back, so
 * the next load-more asks for that page again. Unlike the other record callback, it never touches
 * fl_goods. On a code the shared handler declines, it toasts the server's desc and shows the empty
 * state.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.XGWithdrawDepositBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;

class WithdrawListCallback extends StringCallback {

    final WithdrawDepositActivity activity;

    WithdrawListCallback(WithdrawDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (CommonUtils.isActivityDestroyed(activity)) {
            return;
        }
        // This reverts the load-more increment. Page 1 stays at 1.
        if (activity.currentPage > 1) {
            activity.currentPage--;
        }
        // An exact ConnectException means no network. Any other failure shows the error state.
        if (e.getClass().equals(ConnectException.class)) {
            activity.emptyView.showNoNetwork();
        } else {
            activity.emptyView.showError();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        if (CommonUtils.isActivityDestroyed(activity)) {
            return;
        }
        XGWithdrawDepositBean dataBean = JSON.parseObject(response, XGWithdrawDepositBean.class);
        if (dataBean.getResult().equals("1")) {
            // Page 2 onward: an empty list means no more rows, so the counter goes back one, for
            // example from 3 to 2.
            if (activity.currentPage != 1) {
                if (dataBean.getData().getList().size() == 0) {
                    activity.currentPage--;
                } else {
                    activity.adapter.addData(dataBean.getData().getList());
                }
            } else {
                if (dataBean.getData().getList().size() == 0) {
                    activity.emptyView.showEmpty();
                } else {
                    activity.adapter.setNewData(dataBean.getData().getList());
                    activity.emptyView.showContent();
                }
            }
        } else if (CommonUtils.handleErrorCode(activity, dataBean.getResult())) {
            // When handleErrorCode takes the code, only the page counter is rolled back, and the
            // empty view keeps its current state.
            activity.currentPage--;
        } else {
            activity.showToast(dataBean.getDesc());
            activity.emptyView.showEmpty();
        }
    }
}
