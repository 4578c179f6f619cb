/*
 * Handles the string reply for one page of MyNewsFragment's news list and writes the parsed News,
 * the list and the view state straight into the fragment's fields. A requestType of 1 replaces the
 * adapter's data; any other value appends the page. A failure that was not cancelled ends both
 * refresh animations, shows a no-network or load-failed state and steps the page counter back.
 */
package com.lorvito.wannengxiaoge.fragment.news.fragment;

import com.lorvito.wannengxiaoge.bean.News;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.net.ConnectException;

class MyNewsListCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final MyNewsFragment fragment;
    final int requestType;

    MyNewsListCallback(MyNewsFragment fragment, int requestType) {
        this.fragment = fragment;
        this.requestType = requestType;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id){
        // A cancelled call changes nothing, so the loading dialog and the refresh animations are
        // left as they are.
        if (!call.isCanceled()) {
            this.fragment.refreshLayout.finishRefresh();
            this.fragment.refreshLayout.finishLoadMore();
            // Only an exception whose class is exactly ConnectException counts as no network;
            // subclasses and every other error show the load-failed state.
            if (e.getClass().equals(ConnectException.class)) {
                this.fragment.showNoNetwork();
            } else {
                this.fragment.showLoadFailed();
            }
            // Steps the counter back by one, so a failed page 3 leaves page at 2; a value of 1 is
            // not lowered.
            if (this.fragment.page > 1) {
                MyNewsFragment newsFragment = this.fragment;
                newsFragment.page = (-1 + newsFragment.page);
            }
            this.fragment.loading.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id){
        this.fragment.loading.dismiss();
        this.fragment.refreshLayout.finishRefresh();
        this.fragment.refreshLayout.finishLoadMore();
        this.fragment.news = JsonUtils.getInstance().fromJson(response, News.class);
        String result = this.fragment.news.getResult();
        String resultToShow = this.fragment.news.getResult();
        // A result of "1" means success; other codes go to CommonUtils.handleErrorCode first, and
        // the raw code is toasted only when that returns false.
        if ("1".equals(result)) {
            if (this.fragment.adapter != null) {
                // Appending path: an empty page adds nothing and returns before the list field or
                // the empty state is touched.
                if (this.requestType != 1) {
                    if (this.fragment.news.getData().size() != 0)
                        this.fragment.adapter.addData(this.fragment.news.getData());
                    return;
                }
                // An empty first page switches to the empty state, and setNewData still runs with
                // the empty list.
                this.fragment.newsList = this.fragment.news.getData();
                this.fragment.enableRefresh();
                if (this.fragment.newsList.size() != 0)
                    this.fragment.enableRefresh();
                else
                    this.fragment.showEmptyState();
                this.fragment.adapter.setNewData(this.fragment.newsList);
            }
        } else if (!CommonUtils.handleErrorCode(this.fragment.getActivity(), result)) {
            ToastUtils.show(resultToShow);
        }
    }
}
