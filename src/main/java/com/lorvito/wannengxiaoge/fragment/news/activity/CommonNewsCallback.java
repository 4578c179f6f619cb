/*
 * Applies the result of one notice request to CommonNewsActivity. Both refresh animations stop
 * first. A failure then shows the error state, while a success parses the JSON into a MessageBean
 * and pushes that page into the adapter.
 */
package com.lorvito.wannengxiaoge.fragment.news.activity;

import com.lorvito.wannengxiaoge.bean.MessageBean;
import com.lorvito.wannengxiaoge.utils.JsonUtils;

import okhttp3.Call;

class CommonNewsCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final CommonNewsActivity activity;

    CommonNewsCallback(CommonNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        if (!call.isCanceled()) {
            activity.refreshLayout.finishRefresh();
            activity.refreshLayout.finishLoadMore();
            activity.emptyView.showError();
            // Undoes the load-more increment so the failed page is asked for again. For example,
            // if page 3 fails, currentPage returns to 2 and the next load-more requests 3.
            if (activity.currentPage > 1) {
                --activity.currentPage;
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        activity.emptyView.showContent();
        activity.messageResult = JsonUtils.getInstance().fromJson(response, MessageBean.class);
        String result = activity.messageResult.getResult();
        String desc = activity.messageResult.getDesc();
        if (result.equals("1")) {
            activity.newsList = activity.messageResult.getData();
            if (activity.newsList.size() == 0) {
                // An empty later page keeps the rows already shown; only an empty first page
                // switches to the empty view.
                if (activity.currentPage == 1) activity.emptyView.showEmpty();
            } else {
                // Page 1 replaces all adapter rows, while later pages are appended after the
                // existing ones.
                if (activity.currentPage == 1) activity.adapter.setNewData(activity.newsList);
                else activity.adapter.addData(activity.newsList);
            }
        } else {
            activity.showToast(desc);
        }
    }
}
