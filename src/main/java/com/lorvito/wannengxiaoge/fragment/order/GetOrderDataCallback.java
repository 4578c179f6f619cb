/*
 * Handles a page of orders for GetOrderFragment. loadType 1 replaces orderList and any other value
 * appends to it. On result "1" the body becomes OrderDataBean and fills orderAdapter. noOrderLl is
 * driven by otherFlag here and by loadingFlag, which GetOrderListCallback sets, so whichever
 * response arrives second shows the empty view when both lists are empty. On network failure the
 * refresh UI is stopped and currentPage is stepped back so the page can be asked for again.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;

class GetOrderDataCallback extends StringCallback {
    final GetOrderFragment fragment;
    final int loadType;

    GetOrderDataCallback(GetOrderFragment fragment, int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.error("ss", "" + e);
        // UI cleanup runs only when the call was not reported by call.isCanceled(), so those calls touch no
        // views.
        if (!call.isCanceled()) {
            fragment.loading.dismiss();
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();
            CommonUtils.showNetworkError(fragment.getContext(), e);
            if (e.getClass().equals(ConnectException.class)) {
            }
            // The page is stepped back only above 1. A failed page 3 leaves currentPage at 2, so
            // the next load-more from GetOrderLoadMoreListener asks for 3 again. Page 1 never
            // drops to 0.
            if (fragment.currentPage > 1) {
                fragment.currentPage--;
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // The loading dialog and both refresh animations are stopped before parsing, so they end
        // even when the result is an error code.
        fragment.loading.dismiss();
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        fragment.orderData = JSON.parseObject(response, OrderDataBean.class);
        String result = fragment.orderData.getResult();
        String desc = fragment.orderData.getDesc();
        if ("1".equals(result)) {
            // Without an adapter nothing on screen changes, though orderData has already been
            // replaced.
            if (fragment.orderAdapter != null) {
                if (loadType == 1) {
                    fragment.orderList = fragment.orderData.getData();
                    fragment.enableRefresh();
                    //判断是不是空
                    if (fragment.orderList.size() != 0) {
                        fragment.otherFlag = false;
                        fragment.noOrderLl.setVisibility(View.GONE);
                        // The adapter receives the filtered list, while orderList keeps every
                        // order from the response.
                        fragment.orderAdapter.setNewData(fragment.filterOrders(fragment.orderList));
                    } else {
                        fragment.otherFlag = true;
                        // loadingFlag true means GetOrderListCallback found no appointments. Only
                        // then does the empty view appear, and loadLabels runs to fill it.
                        if (fragment.loadingFlag) {
                            fragment.noOrderLl.setVisibility(View.VISIBLE);
                            fragment.loadLabels();
                        } else {
                            fragment.noOrderLl.setVisibility(View.GONE);
                        }
                        fragment.orderAdapter.setNewData(fragment.orderList);
                    }
                } else {
                    // 无更多订单, 不进行相关处理
                    if (fragment.orderData.getData().size() == 0) {
                        return;
                    }
                    // Only the filtered part of the new page is appended, and the adapter then
                    // gets the whole accumulated list.
                    fragment.orderList.addAll(fragment.filterOrders(fragment.orderData.getData()));
                    fragment.orderAdapter.setNewData(fragment.orderList);
                }

                LogUtils.logError(fragment.orderAdapter.getData().size() + "集合总数");
                LogUtils.logError(fragment.grouponIds.size() + "筛选总数");
            }

        } else if (CommonUtils.handleErrorCode(fragment.getContext(), result)) {
            fragment.otherFlag = true;
            if (fragment.loadingFlag) {
                fragment.noOrderLl.setVisibility(View.VISIBLE);
                fragment.loadLabels();
            } else {
                fragment.noOrderLl.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.show(desc);
        }
    }

}
