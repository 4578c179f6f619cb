/*
 * Handles the HTTP result of loadOrders. It closes the loading dialog and ends the refresh
 * layout's refresh and load-more states, then updates the fragment's shared orderList, adapter and
 * empty view. On failure it can step fragment.currentPage back, so the next load asks for the
 * failed page again.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment.order;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.XgOrderAllBean;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.List;

import okhttp3.Call;

final class OrderAllResponseCallback extends StringCallback {

    final XgOrderAllFragment fragment;

    OrderAllResponseCallback(XgOrderAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        fragment.loadingUtils.dismissLoading();

        // Only an exact ConnectException shows the no-network state; subclasses and all other
        // failures show the generic error.
        if (e.getClass().equals(ConnectException.class)) {
            fragment.empty_view.showNoNetwork();
        } else {
            fragment.empty_view.showError();
        }

        // This undoes the load-more increment so a retry asks for the same page; for example, a
        // failed page 3 sets currentPage back to 2.
        if (fragment.currentPage > 1) {
            fragment.currentPage--;
        }

        fragment.refreshLayout.finishLoadMore();
        fragment.refreshLayout.finishRefresh();
        ToastUtils.show("加载错误");
    }

    @Override
    public void onResponse(String response, int id) {
        fragment.loadingUtils.dismissLoading();
        fragment.refreshLayout.finishLoadMore();
        fragment.refreshLayout.finishRefresh();

        XgOrderAllBean bean = JSON.parseObject(response, XgOrderAllBean.class);
        if (bean.getResult().equals("1")) {
            List<XgOrderAllBean.XgOrder> tempList = bean.getData().getList();
            if (tempList != null && tempList.size() > 0) {
                fragment.orderList.addAll(tempList);
                fragment.adapter.setNewData(fragment.orderList);
                fragment.empty_view.hide();

            } else if (fragment.currentPage != 1) {
                ToastUtils.show("没有更多订单了");
            } else {
                fragment.empty_view.showEmpty();
            }
        } else {
            fragment.empty_view.showEmpty();
            ToastUtils.show(bean.getDesc());
            fragment.currentPage--;
        }
    }
}
