/*
 * Shows a paged list of notices with pull-to-refresh and a tappable empty view. Setup wires the
 * list, the refresh layout and four helper classes, each holding this activity and reading or
 * changing its package-private fields: currentPage, newsList, adapter, emptyView and
 * refreshLayout. Every request goes through requestNews with notice type "2". The listeners first
 * set currentPage, and CommonNewsCallback then updates the adapter and the empty view when the
 * answer arrives.
 */
package com.lorvito.wannengxiaoge.fragment.news.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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

public class CommonNewsActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topBar;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.newsfragment_rv)
    RecyclerView rvPersonNews;
    @BindView(R.id.news_refreshLayout)
    RefreshLayout refreshLayout;
    MessageBean messageResult;
    List<MessageBean.DataBean> newsList = new ArrayList<>();
    MessageAdapter adapter = null;
    private int pageSize = 10;
    /**
     * A page number that starts at 1 and is sent with each request. Refresh and retry reset it to
     * 1, load-more adds 1, and a failed request on a later page steps it back.
     */
    int currentPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topBar, "公告通知");
        initList();
        initRefresh();
        emptyView.showLoading();
        requestNews("2");
    }

    @Override
    public void readExtras(Bundle bundle) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public View createCustomView() {
        return null;
    }

    private void initList() {
        rvPersonNews.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvPersonNews.setLayoutManager(manager);
        adapter = new MessageAdapter(R.layout.news_main_item, newsList, this);
        rvPersonNews.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommonNewsItemClickListener(CommonNewsActivity.this));
        emptyView.setOnClickListener(new CommonEmptyClickListener(CommonNewsActivity.this));
    }

    private void initRefresh() {
        refreshLayout.setRefreshHeader(new MaterialHeader(this).a(false));
        // Load more starts switched off here, so the load-more listener set below does not fire
        // while it stays disabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new CommonLoadMoreListener(CommonNewsActivity.this));
        refreshLayout.setOnRefreshListener(new CommonRefreshListener(CommonNewsActivity.this));
    }

    void requestNews(String noticeType) {
        // The sign is computed over this string alone, so its fields must stay in step with the
        // query parameters added below.
        String json = "&token=" + AppConfig.token + "&noticeType=" + noticeType + "&pageSize=" + pageSize + "&currentPage=" + currentPage;
        String sign = SignUtils.sign(json);
        com.zhy.http.okhttp.builder.GetBuilder requestBuilder = OkHttpUtils.get().url(ApiUrls.noticesAllDetailUrl + noticeType)
                .addHeader(AppConfig.appKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign))
                .addParams("noticeType", noticeType)
                .addParams("pageSize", pageSize + "")
                .addParams("currentPage", currentPage + "");
        // Tagging the request with this activity lets it be cancelled by tag. CommonNewsCallback
        // ignores errors from cancelled calls.
        requestBuilder.tag(this).build().execute(new CommonNewsCallback(CommonNewsActivity.this));
    }
}
