/*
 * Handles one page of the completed-orders list. Both the error and the response path hide the
 * empty view and stop the refresh and load-more indicators. An error steps the page counter back
 * and shows a no-network or load-failed state. A successful page 1 replaces the adapter's data,
 * while later pages are appended.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

class OrderListCallback extends StringCallback {
    final CompleteActivity activity;
    /**
     * The page this request asked for; 1 means a fresh load that replaces the list.
     */
    final int page;

    OrderListCallback(CompleteActivity completeActivity, int i) {
        this.activity = completeActivity;
        this.page = i;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        if (!call.isCanceled()) {
            this.activity.emptyView.hide();
            this.activity.refreshLayout.finishRefresh();
            this.activity.refreshLayout.finishLoadMore();
            // This is an exact class match, so subclasses of ConnectException take the load-failed
            // branch.
            if (e.getClass().equals(ConnectException.class)) {
                this.activity.showNoNetwork();
            } else {
                this.activity.showLoadFailed();
            }
            // Steps pageIndex back by one, never below 1: a failure when it is 3 leaves 2, and
            // when it is 1 it stays 1.
            if (this.activity.pageIndex > 1) {
                this.activity.pageIndex--;
            }
        }
    }

    @Override
    public void onResponse(String response, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && this.activity.isDestroyed()) {
            return;
        }
        this.activity.emptyView.hide();
        this.activity.refreshLayout.finishRefresh();
        this.activity.refreshLayout.finishLoadMore();
        this.activity.orderData = JSON.parseObject(response, OrderDataBean.class);
        String result = this.activity.orderData.getResult();
        String desc = this.activity.orderData.getDesc();
        if ("1".equals(result)) {
            // With no adapter yet, successful data is parsed but not shown.
            if (this.activity.orderAdapter != null) {
                if (this.page != 1) {
                    this.activity.enableRefresh();
                    // An empty later page adds nothing, but refresh is still re-enabled.
                    if (this.activity.orderData.getData().size() == 0) {
                        return;
                    }
                    this.activity.orderAdapter.addData(this.activity.orderData.getData());
                    return;
                }
                this.activity.orderList = this.activity.orderData.getData();
                this.activity.enableRefresh();
                // An empty first page shows the no-order state, and setNewData still runs so
                // earlier rows are replaced.
                if (this.activity.orderList.size() == 0) {
                    this.activity.showNoOrder();
                }
                this.activity.orderAdapter.setNewData(this.activity.orderList);
            }
        } else if (CommonUtils.handleErrorCode(this.activity, result)) {
        } else {
            this.activity.showToast(desc);
        }
    }
}
