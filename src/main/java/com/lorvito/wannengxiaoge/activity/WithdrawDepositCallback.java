/*
 * Handles one page of withdrawal records for the withdraw activity. The activity's currentPage
 * decides whether the adapter's rows are replaced or appended. The page number is rolled back when
 * a later page fails or comes back empty. The empty view shows the no-network, error, empty or
 * content state. fl_goods is hidden on errors and on an empty first page. Replies that arrive
 * after the activity is destroyed are ignored.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.WithdrawDepositBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;

class WithdrawDepositCallback extends StringCallback {

    final WithdrawDepositActivity activity;

    WithdrawDepositCallback(WithdrawDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("" + e.getMessage());
        if (CommonUtils.isActivityDestroyed(activity)) {
            return;
        }
        // This undoes the increment made by the load-more listener, so the next pull asks for the
        // same page again. Page 1 is left unchanged.
        if (activity.currentPage > 1) {
            activity.currentPage--;
        }
        // Only an exact ConnectException shows the no-network state. Subclasses and all other
        // exceptions show the generic error.
        if (e.getClass().equals(ConnectException.class)) {
            activity.emptyView.showNoNetwork();
        } else {
            activity.emptyView.showError();
        }
        activity.fl_goods.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(String response, int id) {
        if (CommonUtils.isActivityDestroyed(activity)) {
            return;
        }
        LogUtils.logDebug("" + response);
        WithdrawDepositBean dataBean = JSON.parseObject(response, WithdrawDepositBean.class);
        if (dataBean.getResult().equals("1")) {
            // From page 2 onward, an empty page steps the counter back and a non-empty one is
            // appended. Page 1 replaces the list or shows the empty state.
            if (activity.currentPage != 1) {
                if (dataBean.getData().size() == 0) {
                    activity.currentPage--;
                } else {
                    activity.adapter.addData(dataBean.getData());
                }
            } else {
                if (dataBean.getData().size() == 0) {
                    activity.emptyView.showEmpty();
                    activity.fl_goods.setVisibility(View.GONE);
                } else {
                    activity.adapter.setNewData(dataBean.getData());
                    activity.emptyView.showContent();
                }
            }
        } else if (CommonUtils.handleErrorCode(activity, dataBean.getResult())) {
            // When the shared handler takes the result code, the page counter is stepped back as
            // on a failed load.
            activity.currentPage--;
        } else {
            activity.emptyView.showError();
        }
    }
}
