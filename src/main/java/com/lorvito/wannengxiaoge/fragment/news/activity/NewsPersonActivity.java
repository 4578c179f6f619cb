/*
 * Shows a paged notice list whose kind comes from the "type" intent extra. That extra picks the
 * title, the notice type sent with each request and the empty-view text. This activity keeps one
 * growing list: requestNews clears it for page 1, and NewsPersonCallback appends each page and
 * hands the whole list back to the adapter. Helper listeners set currentPage before calling
 * requestNews. Errors clear the list and switch off refresh and load-more.
 */
package com.lorvito.wannengxiaoge.fragment.news.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.adapter.MessageAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.MessageBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsPersonActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topBar;
    @BindView(R.id.empty_view)
    EmptyView empty_view;
    @BindView(R.id.newsfragment_rv)
    RecyclerView rvPersonNews;
    @BindView(R.id.news_refreshLayout)
    RefreshLayout refreshLayout;
    private TextView emptyText;
    private int pageSize = 10;
    /**
     * Read once from the intent, with a default of 1. A value of 1 selects the first title and
     * empty text, any other value selects the second ones, and the number itself is sent as
     * noticeType.
     */
    int type;
    /**
     * A page number that starts at 1. Load-more adds 1, refresh sets it to 1, and a failed request
     * on a later page steps it back by 1.
     */
    int currentPage = 1;
    /**
     * The list passed to the adapter and to each later setNewData call. It is cleared on page 1
     * and extended by each successful response.
     */
    List<MessageBean.DataBean> newsList = new ArrayList<>();
    MessageAdapter adapter = null;
    MessageBean messageResult;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) CommonUtils.initTopbar(this, topBar, "活动消息");
        else CommonUtils.initTopbar(this, topBar, "拉单教程");
        initList();
        initRefresh();
        empty_view.showLoading();
        requestNews(type + "");
    }

    private void initRefresh() {
        refreshLayout.setRefreshHeader(new MaterialHeader(this).a(false));
        // Load more starts off here, so the load-more listener set below does not fire while it
        // stays disabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new NewsPersonRefreshListener(NewsPersonActivity.this));
        refreshLayout.setOnLoadMoreListener(new NewsPersonLoadMoreListener(NewsPersonActivity.this));
        empty_view.setOnClickListener(new NewsPersonRetryListener(NewsPersonActivity.this));
    }

    private void initList() {
        rvPersonNews.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvPersonNews.setLayoutManager(manager);
        adapter = new MessageAdapter(R.layout.news_main_item, newsList, this);
        // This inflated layout becomes the adapter's own empty view. Its tv_name text is what
        // showEmpty fills according to type, separately from the EmptyView field.
        View view = LayoutInflater.from(this).inflate(R.layout.mynews_empty, null);
        emptyText = view.findViewById(R.id.tv_name);
        adapter.setEmptyView(view);
        rvPersonNews.setAdapter(adapter);
        adapter.setOnItemClickListener(new NewsPersonItemClickListener(NewsPersonActivity.this));
    }

    @Override
    public void readExtras(Bundle bundle) {
    }

    @Override
    public void onClick(View v) {
    }

    void requestNews(String noticeType) {
        // Clearing before a first-page request makes refresh and retry replace the rows, because
        // NewsPersonCallback adds each successful page to this list.
        if (currentPage == 1) newsList.clear();
        String json = "&token=" + AppConfig.token + "&noticeType=" + noticeType + "&pageSize=" + pageSize + "&currentPage=" + currentPage;
        String sign = SignUtils.sign(json);
        com.zhy.http.okhttp.builder.GetBuilder requestBuilder = OkHttpUtils.get().url(ApiUrls.noticesAllDetailUrl + noticeType)
                .addHeader(AppConfig.appKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign))
                .addParams("noticeType", noticeType)
                .addParams("pageSize", pageSize + "")
                .addParams("currentPage", currentPage + "");
        requestBuilder.tag(this).build().execute(new NewsPersonCallback(NewsPersonActivity.this));
    }

    /**
     * NewsPersonCallback calls this when page 1 comes back with no items; type chooses the text
     * shown.
     */
    final void showEmpty() {
        if (type == 1) emptyText.setText("暂无活动消息");
        else emptyText.setText("暂无教程");
        empty_view.showEmpty();
    }

    /**
     * Clears the shown items and switches off refresh gestures, so after an error only the empty
     * view (NewsPersonRetryListener) reloads.
     */
    final void showError() {
        empty_view.showError();
        newsList.clear();
        adapter.setNewData(newsList);
        disableRefreshing();
    }

    /**
     * Does the same steps as showError. NewsPersonCallback picks this one when the exception's
     * class is exactly ConnectException.
     */
    final void showNetworkError() {
        empty_view.showError();
        newsList.clear();
        adapter.setNewData(newsList);
        disableRefreshing();
    }

    private void disableRefreshing() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
    }
}
