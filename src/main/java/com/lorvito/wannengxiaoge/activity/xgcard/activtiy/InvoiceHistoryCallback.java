/*
 * Loads pages of invoice history into InvoiceHistoryActivity through state it shares with that
 * activity: currentPage, historyList, historyAdapter, the refresh layout and the empty-state view.
 * The refresh, load-more and retry listeners start the requests, and this callback finishes them.
 * Page 1 replaces the shown list or shows the empty state, and later pages are appended. On a
 * failed request it stops both refresh animations and steps currentPage back, which undoes the
 * increment made by the load-more listener.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.InvoiceHistoryBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.List;

import okhttp3.Call;

class InvoiceHistoryCallback extends StringCallback {

    final InvoiceHistoryActivity activity;

    InvoiceHistoryCallback(InvoiceHistoryActivity activity) {
        this.activity = activity;
    }

    /**
     * 失败
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        // For a cancelled call nothing changes, including the refresh animations and currentPage.
        if (!call.isCanceled()) {
            // The check is on the exact class, so only a plain ConnectException shows the
            // no-network view; subclasses and every other exception show the generic error view.
            if (e.getClass().equals(ConnectException.class)){
                activity.empty.showNoNetwork();
            }else {
                activity.empty.showError();
            }
            activity.refreshLayout.finishRefresh();
            activity.refreshLayout.finishLoadMore();
            // For example, a failed request for page 3 sets currentPage back to 2, so the next
            // load-more asks for page 3 again; page 1 is never decremented.
            if(activity.currentPage > 1){
                --activity.currentPage;
            }
        }
    }

    /**
     * 成功获取开票记录
     */
    @Override
    public void onResponse(String response, int id) {
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        // The content view is shown before the result is checked, so a non-"1" result leaves the
        // current content visible and only shows a toast.
        activity.empty.showContent();
        InvoiceHistoryBean bean = JSON.parseObject(response, InvoiceHistoryBean.class);
        String result = bean.getResult();
        String desc = bean.getDesc();
        if ("1".equals(result)) {
            List<InvoiceHistoryBean.ListBean> list = bean.getData().getList();
            // A null or empty first page shows the empty view and leaves historyList and the
            // adapter unchanged.
            if(activity.currentPage == 1){
                if(list != null && list.size() > 0){
                    activity.historyList = list;
                    activity.historyAdapter.setNewData(activity.historyList);
                }else{
                    activity.empty.showEmpty();
                }
            }else if(list != null){
                // Later pages go into historyList (directly only when the adapter does not hold
                // that same list) and into the adapter through addData, so only the new rows are appended.
                if (activity.historyList != activity.historyAdapter.getData()) {
                    activity.historyList.addAll(list);
                }
                activity.historyAdapter.addData(list);
            }
        } else {
            // When handleErrorCode returns false, the server's desc is shown as a toast.
            if(!CommonUtils.handleErrorCode(activity.getApplication(), result)){
                ToastUtils.show(desc);
            }
        }
    }
}
