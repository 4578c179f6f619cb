/*
 * Applies one page of ProcessingOrderFragment's order list, dismissing loadingUtils and stopping
 * both refresh animations on a reply or a non-cancelled error. Errors show the no-network or
 * load-failed view, step currentPage back and whiten the content background. A successful first
 * page replaces orderList, enables refresh, and switches the background and empty view. Later
 * pages are appended through orderAdapter.addData.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import java.net.ConnectException;

class ProcessingOrderCallback extends com.zhy.http.okhttp.callback.StringCallback {

    private final ProcessingOrderFragment fragment;
    private final int page;

    ProcessingOrderCallback(ProcessingOrderFragment fragment, int page) {
        super();
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // A cancelled call leaves the indicator, animations and page counter as they are.
        if (call.isCanceled()) {

        } else {
            fragment.loadingUtils.dismiss();
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();
            if (e.getClass().equals(ConnectException.class)) {
                fragment.showNoNetwork();
            } else {
                fragment.showLoadFailed();
            }
            // For example, currentPage 4 becomes 3, so the next load-more asks for page 4 again; a
            // value of 1 stays 1.
            if (fragment.currentPage > 1) {
                fragment.currentPage--;
            }
            fragment.ll_content.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.error("shichui", response.toString());
        fragment.loadingUtils.dismiss();
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        fragment.orderData = JSON.parseObject(response, OrderDataBean.class);
        String result = fragment.orderData.getResult();
        String desc = fragment.orderData.getDesc();
        if ("1".equals(result)) {
            if (fragment.orderAdapter != null) {
                // Later pages are appended through the adapter rather than by adding to orderList
                // first; an empty page appends nothing.
                if (page != 1) {
                    //非第一页
                    if (fragment.orderData.getData().size() != 0) {

                        fragment.orderAdapter.addData(fragment.orderData.getData());
                    }
                } else {
                    fragment.orderList = fragment.orderData.getData();
                    fragment.enableRefresh();
                    if (fragment.orderList.size() != 0) {
                        fragment.ll_content.setBackgroundResource(R.color.select_press);
                    } else {
                        //show暂未分配订单；
                        fragment.showNoOrder();

                        fragment.ll_content.setBackgroundResource(R.color.white);
                    }
                    fragment.orderAdapter.setNewData(fragment.orderList);
                }
            }
        } else {
            // A result other than "1" is passed to handleErrorCode with the fragment's context,
            // and nothing further is shown here.
            if (CommonUtils.handleErrorCode(fragment.getContext(), result)) {
            }
        }
    }
}
