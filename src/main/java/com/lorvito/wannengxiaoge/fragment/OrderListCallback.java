/*
 * Receives the order list for HomeFragment's refreshable list. Each response, and each error whose
 * call was not cancelled, ends both the refresh and load-more animations. A "1" reply replaces the
 * adapter data, and a failed request either resets or clears the shown orders. Every parsed reply
 * is kept in the fragment's orderData.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.hjq.toast.ToastUtils;

import java.net.ConnectException;

class OrderListCallback extends com.zhy.http.okhttp.callback.StringCallback {
    
    final HomeFragment fragment;

    OrderListCallback(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        // The exception is logged on every call, before call.isCanceled() is checked.
        LogUtils.error("ss", "" + e);
        if (!call.isCanceled()) {
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();
            CommonUtils.showNetworkError(fragment.getContext(), e);
            // This is an exact class match, so a subclass of ConnectException takes the
            // clearOrders branch, not resetOrders.
            if (e.getClass().equals(ConnectException.class)) {
                fragment.resetOrders();
            } else {
                fragment.clearOrders();
            }
        }
    }

    @Override
    public void onResponse(String s, int i) {
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        fragment.orderData = JSON.parseObject(s, OrderDataBean.class);
        String result = fragment.orderData.getResult();
        String desc = fragment.orderData.getDesc();
        if ("1".equals(result)) {
            // Without an adapter, orderData is still stored, but orderList, the refresh state and
            // the views are left alone.
            if (fragment.orderAdapter != null) {
                fragment.orderList = fragment.orderData.getData();
                fragment.resetRefresh();
                if (fragment.orderList.size() != 0) {
                    // A non-empty list goes through filterGroupOrders before it is shown. An empty
                    // list is set as is and hides rl_order.
                    fragment.orderAdapter.setNewData(fragment.filterGroupOrders(fragment.orderList));
                    fragment.rl_order.setVisibility(View.VISIBLE);
                } else {
                    fragment.rl_order.setVisibility(View.GONE);
                    fragment.orderAdapter.setNewData(fragment.orderList);
                }
                // Debug counts of the adapter's rows and of grouponIds after the update.
                LogUtils.logError(fragment.orderAdapter.getData().size() + "集合总数");
                LogUtils.logError(fragment.grouponIds.size() + "筛选总数");
            }
        } else if (!CommonUtils.handleErrorCode(fragment.getContext(), result)) {
            ToastUtils.show( desc);
        }
    }
}
