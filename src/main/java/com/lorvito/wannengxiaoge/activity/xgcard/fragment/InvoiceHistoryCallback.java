/*
 * Handles the invoice history page request for InvoiceHistoryFragment and writes results straight
 * into its fields. On error it stops the refresh and load-more indicators, shows a network or
 * error state, and rolls pageNo back. On success it either replaces the list for page 1 or appends
 * later pages to both the fragment's invoices and the adapter.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.InvoiceHistoryBean;
import com.hjq.toast.ToastUtils;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取服务器发票历史数据回掉
 */

class InvoiceHistoryCallback extends com.zhy.http.okhttp.callback.StringCallback {

    final InvoiceHistoryFragment fragment;

    InvoiceHistoryCallback(InvoiceHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        if (!call.isCanceled()) {
            // This is an exact class match, so a subclass of ConnectException falls through to the
            // generic error state.
            if (e.getClass().equals(ConnectException.class)){
                fragment.empty.showNoNetwork();
            }else {
                fragment.empty.showError();
            }
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();
            // Undoes the load-more increment so the same page is asked for again. For example, a
            // failed page 3 leaves pageNo at 2, and the next load-more asks for 3 again.
            if (fragment.pageNo > 1){
                fragment.pageNo--;
            }

        }
    }

    @Override
    public void onResponse(String response, int i) {
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        fragment.empty.hide();
        InvoiceHistoryBean invoiceHistoryBean = JSON.parseObject(response, InvoiceHistoryBean.class);
        String result = invoiceHistoryBean.getResult();
        String desc = invoiceHistoryBean.getDesc();
        if ("1".equals(result)) {
            List<InvoiceHistoryBean.ListBean> dataList = invoiceHistoryBean.getData().getList();
            if (fragment.pageNo == 1){
                if (dataList != null && dataList.size() > 0){
                    fragment.invoices = dataList;
                    // The adapter gets a copy, so later pages must be added to both lists to keep
                    // them in step.
                    fragment.adapter.setNewData(new ArrayList<>(fragment.invoices));
                }else {
                    fragment.empty.showEmpty();
                }
            }else if (dataList != null){
                fragment.invoices.addAll(dataList);
                fragment.adapter.addData(dataList);
            }
        } else {
            ToastUtils.show(desc);
        }

    }

}
