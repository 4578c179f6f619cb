/*
 * Receives the first-level category list and drives empty_view. It shows content when data
 * arrives, empty when there are no items or the result fails, and no-network or error when the
 * request fails. When there are items, it requests the second-level list of the first one.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.SortBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.hjq.toast.ToastUtils;

import java.net.ConnectException;

import okhttp3.Call;

class ServiceTypeCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final CustormOrderGoodsActivity activity;

    ServiceTypeCallback(CustormOrderGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception exception, int id) {
        CommonUtils.showNetworkError(activity.getApplicationContext(), exception);
        // A canceled call leaves the flag and the empty view as they were; only the network error
        // message is shown.
        if (!call.isCanceled()) {
            activity.selectedSortThree = 0;
            // This is an exact class match, so subclasses of ConnectException show the generic
            // error.
            if (exception.getClass().equals(ConnectException.class)) {
                activity.empty_view.showNoNetwork();
            } else {
                activity.empty_view.showError();
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // The reply clears the busy flag set by the category click listeners.
        activity.selectedSortThree = 0;
        SortBean dataBean = JSON.parseObject(response, SortBean.class);
        if (dataBean.getResult().equals("1")) {
            activity.empty_view.showContent();
            activity.sortOneList = dataBean.getData();
            activity.sortOneAdapter.setSelectedPosition(activity.selectedSortOne);
            activity.sortOneAdapter.setNewData(activity.sortOneList);
            if (activity.sortOneList == null || activity.sortOneList.size() <= 0) {
                activity.empty_view.showEmpty();
            } else {
                // Loads index 0 regardless of selectedSortOne, which here only sets the highlight.
                activity.loadSortTwo(activity.sortOneList.get(0).getId());
            }
        } else {
            activity.empty_view.showEmpty();
            ToastUtils.show(dataBean.getDesc());
        }
    }
}
