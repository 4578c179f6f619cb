/*
 * Applies one page of CompleteFragment's order list from the server. Both callbacks stop the
 * refresh and load-more animations. A non-cancelled error shows the no-wifi or load-failed state
 * on a white background and steps the page counter back. A success either appends to orderList or
 * replaces it, then hands the whole list to orderAdapter and sets the content background to
 * select_press or white depending on whether orders exist.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.hjq.toast.ToastUtils;

import java.net.ConnectException;

class CompleteOrderCallback extends com.zhy.http.okhttp.callback.StringCallback {

    private final CompleteFragment fragment;
    private final int page;

    CompleteOrderCallback(CompleteFragment fragment, int page) {
        super();
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        if (!call.isCanceled()) {
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();
            fragment.ll_content.setBackgroundResource(R.color.white);
            // Only an exception whose class is exactly ConnectException counts as no network; its
            // subclasses and other failures show the load-failed state.
            if (e.getClass().equals(ConnectException.class)) {
                fragment.showNoWifiState();
            } else {
                fragment.showLoadFailedState();
            }
            if (fragment.currentPage > 1) {
                fragment.currentPage--;
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        fragment.orderData = JSON.parseObject(response, OrderDataBean.class);
        String result = fragment.orderData.getResult();
        String desc = fragment.orderData.getDesc();
        if ("1".equals(result)) {
            if (fragment.orderAdapter != null) {
                // Later pages are added into orderList and the whole list is set again, so
                // orderList must already hold the earlier pages from a first-page load; an empty
                // page changes nothing.
                if (page != 1) {
                    //非第一页
                    fragment.enableRefreshLoad();
                    if (fragment.orderData.getData().size() != 0) {
                        fragment.orderList.addAll(fragment.orderData.getData());
                        fragment.orderAdapter.setNewData(fragment.orderList);
                    }
                } else {
                    fragment.orderList = fragment.orderData.getData();
                    fragment.enableRefreshLoad();
                    if (fragment.orderList.size() != 0) {
                        fragment.ll_content.setBackgroundResource(R.color.select_press);
                    } else {
                        //show暂未分配订单；
                        fragment.showNoOrderState();
                        fragment.ll_content.setBackgroundResource(R.color.white);
                    }
                    fragment.orderAdapter.setNewData(fragment.orderList);
                }
            }
        } else {
            // When handleErrorCode returns false, the server's desc is toasted as the message.
            if (!CommonUtils.handleErrorCode(fragment.getActivity(), result)) {
                ToastUtils.show(desc);
            }
        }
    }
}
