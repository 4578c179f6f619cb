/*
 * Handles the reply for one page of the fragment's order list. Both outcomes first stop the
 * loading indicator and the refresh layout's refresh and load-more states. A failure shows a
 * no-network or load-failed view and steps pageNumber back. A success with result "1" either
 * replaces the order list (page 1) or appends to it (later pages), then hands it to the adapter.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;

/**
 * Handles the result of loading one page of orders.
 */
class OrderListCallback extends StringCallback {
    final ExpandFragment fragment;
    /**
     * The page this request asked for: 1 means a fresh load, and any other value means load-more.
     */
    final int page;

    OrderListCallback(ExpandFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Cancelled requests are ignored
        if (!call.isCanceled()) {
            fragment.loadingUtils.dismiss();
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();
            // The class is compared exactly, so only a plain ConnectException counts as no
            // network. Subclasses and all other errors show the load-failed view.
            if (e.getClass().equals(ConnectException.class)) {
                fragment.showNoNetwork();
            } else {
                fragment.showLoadFailed();
            }
            // Step back so the failed page is requested again next time
            if (fragment.pageNumber > 1) {
                --fragment.pageNumber;
            }
            fragment.ll_share.setVisibility(View.GONE);
            fragment.cardopen.setVisibility(View.VISIBLE);
            fragment.ll_content.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public void onResponse(String s, int i) {
        fragment.loadingUtils.dismiss();
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        Log.e("ss", s.toString());
        fragment.orderData = JSON.parseObject(s, OrderDataBean.class);
        String result = fragment.orderData.getResult();
        fragment.orderData.getDesc();
        if ("1".equals(result)) {
            Log.d("=======", page + "====" + fragment.orderData.getData().size());
            // With no adapter yet, a successful reply is kept in orderData but nothing is shown.
            if (fragment.orderAdapter != null) {
                if (page != 1) {
                    // An empty later page adds nothing and leaves the adapter alone. For example,
                    // 10 orders plus a page of 10 gives the adapter 20.
                    if (fragment.orderData.getData().size() != 0) {
                        fragment.orders.addAll(fragment.orderData.getData());
                        fragment.orderAdapter.setNewData(fragment.orders);
                    }
                } else {
                    // Page 1 adopts the reply's own list, so later pages append to that same list
                    // object.
                    fragment.orders = fragment.orderData.getData();
                    fragment.enableRefresh();
                    if (fragment.orders.size() != 0) {
                        fragment.ll_content.setBackgroundResource(R.color.select_press);
                    } else {
                        fragment.showEmptyState();
                        fragment.ll_content.setBackgroundResource(R.color.white);
                        fragment.ll_share.setVisibility(View.GONE);
                        fragment.cardopen.setVisibility(View.VISIBLE);
                    }
                    fragment.orderAdapter.setNewData(fragment.orders);
                }
            }
        } else {
            // Other results go to CommonUtils.handleErrorCode, and the method ends here whatever
            // it returns.
            if (CommonUtils.handleErrorCode(fragment.getContext(), result)) {
                return;
            }
        }
    }
}
