/*
 * Handles the string reply for one page of NewsFragment's list and writes the parsed News, the
 * list and the view state back into the fragment. A requestType of 1 replaces the adapter's data;
 * any other value appends the page, or shows a no-more-data toast when the page is empty. A
 * failure that was not cancelled closes the loading dialog and both refresh animations, shows a
 * no-network or load-failed view and undoes the page step.
 */
package com.lorvito.wannengxiaoge.fragment.news.fragment;

import android.os.Build;

import com.lorvito.wannengxiaoge.bean.News;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.hjq.toast.ToastUtils;

import java.net.ConnectException;

class NewsListCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final NewsFragment fragment;
    final int requestType;

    NewsListCallback(NewsFragment fragment, int requestType) {
        this.fragment = fragment;
        this.requestType = requestType;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id){
        // A cancelled call leaves every view and the page counter untouched.
        if (!call.isCanceled()) {
            this.fragment.progressLoading.dismiss();
            this.fragment.refreshLayout.finishRefresh();
            this.fragment.refreshLayout.finishLoadMore();
            // Only an exception whose class is exactly ConnectException shows the no-network view;
            // subclasses fall through to load failed.
            if (e.getClass().equals(ConnectException.class))
                this.fragment.showNoNetwork();
            else
                this.fragment.showLoadFailed();
            // Pairs with the increment in NewsLoadMoreListener: if a load-more of page 3 fails,
            // currentPage goes back to 2, so the next load-more asks for 3 again; page 1 is left
            // as is.
            if (this.fragment.currentPage > 1) {
                NewsFragment newsFragment = this.fragment;
                newsFragment.currentPage = (-1 + newsFragment.currentPage);
            }
        }
    }

    @Override
    public void onResponse(String response, int id){
        // Every response is logged before the activity check; isDestroyed exists only from API 17,
        // so older devices rely on the null check alone.
        LogUtils.error("kkk", response.toString());
        // nothing is updated once the activity has been destroyed
        if ((this.fragment.getActivity() != null) && ((Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) || (!this.fragment.getActivity().isDestroyed()))) {
            this.fragment.progressLoading.dismiss();
            this.fragment.refreshLayout.finishRefresh();
            this.fragment.refreshLayout.finishLoadMore();
            this.fragment.news = JsonUtils.getInstance().fromJson(response, News.class);
            String result = this.fragment.news.getResult();
            String resultToShow = this.fragment.news.getResult();
            // Success is a result of "1"; other codes go to CommonUtils.handleErrorCode, and the
            // raw code is toasted only when that returns false.
            if ("1".equals(result)) {
                if (this.fragment.adapter != null) {
                    // Appending path returns early, so an empty page never reaches the empty-state
                    // view.
                    if (this.requestType != 1) {
                        if (this.fragment.news.getData().size() == 0)
                            ToastUtils.show("没有更多数据");
                        else
                            this.fragment.adapter.addData(this.fragment.news.getData());
                        return;
                    }
                    // An empty first page shows the empty view, while setNewData still clears the
                    // adapter.
                    this.fragment.dataList = this.fragment.news.getData();
                    this.fragment.enableRefresh();
                    if (this.fragment.dataList.size() != 0)
                        this.fragment.enableRefresh();
                    else
                        this.fragment.showEmpty();
                    this.fragment.adapter.setNewData(this.fragment.dataList);
                }
            } else if (!CommonUtils.handleErrorCode(this.fragment.getContext(), result)) {
                ToastUtils.show(resultToShow);
            }
        }
    }
}
