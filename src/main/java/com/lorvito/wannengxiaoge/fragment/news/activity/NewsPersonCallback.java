/*
 * Applies one NewsPersonActivity request result. Both refresh animations stop first. A failure is
 * routed to showNetworkError or showError, and a success appends the page to the activity's list
 * and hands the whole list to the adapter.
 */
package com.lorvito.wannengxiaoge.fragment.news.activity;

import com.lorvito.wannengxiaoge.bean.MessageBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;

import java.net.ConnectException;

import okhttp3.Call;

class NewsPersonCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final NewsPersonActivity activity;

    NewsPersonCallback(NewsPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        if (!call.isCanceled()) {
            activity.refreshLayout.finishRefresh();
            activity.refreshLayout.finishLoadMore();
            // Only an exception whose class is exactly ConnectException counts as a network error;
            // its subclasses and every other exception go to showError.
            if (e.getClass().equals(ConnectException.class)) {
                activity.showNetworkError();
            } else {
                activity.showError();
            }
            // Steps back the load-more increment. For example, a failed page 2 leaves currentPage
            // at 1, so the next load-more asks for page 2 again.
            if (activity.currentPage > 1) --activity.currentPage;
        }
    }

    @Override
    public void onResponse(String response, int id) {
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        activity.empty_view.showContent();
        activity.messageResult = JsonUtils.getInstance().fromJson(response, MessageBean.class);
        String result = activity.messageResult.getResult();
        String desc = activity.messageResult.getDesc();
        if (result.equals("1")) {
            activity.newsList.addAll(activity.messageResult.getData());
            if (activity.newsList.size() == 0) {
                // Because requestNews cleared the list for page 1, size 0 here means the first
                // page returned nothing.
                if (activity.currentPage == 1) {
                    activity.adapter.setNewData(activity.newsList);
                    activity.showEmpty();
                }
            } else {
                activity.adapter.setNewData(activity.newsList);
            }
        } else {
            CommonUtils.showToast(activity, desc);
        }
    }
}
