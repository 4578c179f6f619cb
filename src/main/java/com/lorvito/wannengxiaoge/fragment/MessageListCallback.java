/*
 * Handles one page of the message feed for HomeFragment, paged by newsPage and the refreshLayout
 * load-more. Page 1 clears newsList first, and each successful page appends to it and passes it to
 * newsAdapter. An empty page, or fewer than five collected items, turns off auto load-more and
 * shows bottom_view as the end marker. On error the page counter is stepped back.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.lorvito.wannengxiaoge.bean.MessageBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

class MessageListCallback extends StringCallback {
    final HomeFragment fragment;

    MessageListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        if (!call.isCanceled()) {
            // Stepping back only above 1 keeps newsPage from reaching 0. For example, a failure at
            // newsPage 3 sets it back to 2.
            if (this.fragment.newsPage > 1) {
                this.fragment.newsPage--;
            }
            this.fragment.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // The list is cleared before the result is checked, so a failed first page still ends with
        // an empty list once setNewData runs below.
        if (this.fragment.newsPage == 1) {
            this.fragment.newsList.clear();
        }
        this.fragment.refreshLayout.finishLoadMore();
        MessageBean bean = JsonUtils.getInstance().fromJson(response, MessageBean.class);
        String result = bean.getResult();
        String desc = bean.getDesc();
        if (result.equals("1")) {
            List<MessageBean.DataBean> data = bean.getData();
            if (data != null && data.size() > 0) {
                this.fragment.newsList.addAll(data);
            }
            if (data == null || data.size() == 0) {
                // An empty first page just shows the empty list. An empty later page shows the end
                // marker and scrolls nsvView to the bottom edge of bottom_view.
                if (this.fragment.newsPage == 1) {
                    this.fragment.newsAdapter.setNewData(this.fragment.newsList);
                    this.fragment.refreshLayout.setEnableAutoLoadMore(false);
                } else {
                    this.fragment.bottom_view.setVisibility(View.VISIBLE);
                    this.fragment.refreshLayout.setEnableAutoLoadMore(false);
                    this.fragment.nsvView.smoothScrollTo(0, this.fragment.bottom_view.getBottom());
                }
                return;
            }
            // The threshold counts all collected items, not this page. With 3 items in total, the
            // marker shows and load-more stops. With 5 or more, load-more stays enabled.
            if (this.fragment.newsList.size() < 5) {
                this.fragment.bottom_view.setVisibility(View.VISIBLE);
                this.fragment.refreshLayout.setEnableAutoLoadMore(false);
            } else {
                this.fragment.bottom_view.setVisibility(View.GONE);
                this.fragment.refreshLayout.setEnableAutoLoadMore(true);
            }
            this.fragment.newsAdapter.setNewData(this.fragment.newsList);
            return;
        }
        // A failed first page still pushes the cleared list to the adapter, so old messages
        // vanish. Failed later pages keep what is shown.
        if (this.fragment.newsPage == 1) {
            this.fragment.newsAdapter.setNewData(this.fragment.newsList);
        }
        CommonUtils.showToast(this.fragment.getActivity(), desc);
    }
}
