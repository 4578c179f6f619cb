/*
 * Loads pages of orders that can be invoiced into InvoiceAddOrderActivity, sharing with it
 * currentPage, orders, selectedOrder, orderAdapter, the refresh layout and the empty-state view. A
 * non-empty first page replaces orders and preselects its first entry. Later pages are appended,
 * and the whole list is bound to the adapter again. On failure it shows a no-network or error
 * view, stops both refresh animations and steps currentPage back so the same page can be requested
 * again.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.intoBean.InvoiceOrder;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.List;

import okhttp3.Call;

class InvoiceOrderCallback extends StringCallback {

    final InvoiceAddOrderActivity activity;

    InvoiceOrderCallback(InvoiceAddOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * 失败
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        // Skips all handling when call.isCanceled() is true, so the view state is left exactly as it was.
        if (!call.isCanceled()) {
            // Comparing exact classes means only a plain ConnectException shows the no-network
            // view; any other exception type shows the generic error view.
            if (e.getClass().equals(ConnectException.class)){
                activity.empty.showNoNetwork();
            }else {
                activity.empty.showError();
            }
            activity.refreshLayout.finishRefresh();
            activity.refreshLayout.finishLoadMore();
            // For example, a failed page 2 request returns currentPage to 1; page 1 itself is
            // never decremented.
            if(activity.currentPage > 1){
                --activity.currentPage;
            }
        }
    }

    /**
     * 成功获取订单列表
     */
    @Override
    public void onResponse(String response, int id) {
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        // The content view is shown before the result check, so a non-"1" result keeps the list on
        // screen and only reports the error.
        activity.empty.showContent();
        InvoiceOrder bean = JSON.parseObject(response, InvoiceOrder.class);
        String result = bean.getResult();
        String desc = bean.getDesc();
        if ("1".equals(result)) {
            List<InvoiceOrder.ListBean> list = bean.getData().getList();
            if(activity.currentPage == 1){
                if(list != null && list.size() > 0){
                    activity.orders = list;
                    // The first order is marked both by its choose flag and as selectedOrder, so a
                    // non-empty first page always leaves a selection in place.
                    activity.orders.get(0).setChoose(true);
                    activity.orderAdapter.setNewData(activity.orders);
                    activity.selectedOrder = activity.orders.get(0);
                }else{
                    // An empty or null first page shows the empty view while orders and
                    // selectedOrder keep whatever values they had.
                    activity.empty.showEmpty();
                }
            }else{
                if(list != null){
                    // On later pages a null list adds nothing, but the existing orders are still
                    // handed to the adapter again.
                    activity.orders.addAll(list);
                }
                // The adapter receives the whole accumulated orders list, not just the new page,
                // so the first-page selection flag stays with its item.
                activity.orderAdapter.setNewData(activity.orders);
            }
        } else {
            // When handleErrorCode returns false, the server's desc is shown as a toast.
            if(!CommonUtils.handleErrorCode(activity.getApplication(), result)){
                ToastUtils.show(desc);
            }
        }
    }
}
