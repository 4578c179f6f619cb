package com.lorvito.wannengxiaoge.fragment.news.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.NewsAdaper;
import com.lorvito.wannengxiaoge.adapter.OrderListener;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.News;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.ProgressLoading;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment implements OrderListener.RetryListener {

    List<News.DataEntity> dataList = new ArrayList<>();
    int currentPage = 1;
    NewsAdaper adapter;
    News news;

    @BindView(R.id.newsfragment_rv)
    RecyclerView rvPersonNews;
    @BindView(R.id.news_refreshLayout)
    RefreshLayout refreshLayout;
    ProgressLoading progressLoading;
    private ImageView emptyImage;
    private TextView emptyDescription;
    private TextView emptyRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    protected void initViews(View contentView, Bundle savedInstanceState) {

    }

    @Override
    protected void init() {
        progressLoading = ProgressLoading.showLoading(getActivity());
        setupRefresh();
        refreshLayout.autoRefresh();

        loadPage(1);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvPersonNews.setLayoutManager(manager);
        adapter = new NewsAdaper(R.layout.news_item, dataList);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.no_order_layout, null);
        emptyImage = emptyView.findViewById(R.id.img_no_order);
        emptyDescription = emptyView.findViewById(R.id.tv_describe);
        emptyRefresh = emptyView.findViewById(R.id.tv_refresh_content);
        ((LinearLayout) emptyView.findViewById(R.id.empty_layout_refresh)).setOnClickListener(new NewsRetryClickListener(this));
        adapter.setEmptyView(emptyView);


        rvPersonNews.setAdapter(adapter);
        adapter.setOnItemClickListener(new NewsItemClickListener(this));
    }

    private void setupRefresh() {
        MaterialHeader header = new MaterialHeader(getActivity());
        refreshLayout.setRefreshHeader(header.a(false));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new NewsLoadMoreListener(this));
        refreshLayout.setOnRefreshListener(new NewsRefreshListener(this));
    }

    public static NewsFragment newInstance( int pager_title) {
        Bundle args = new Bundle();
        args.putInt("TYPE", pager_title);
        final NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onLoadPage(int position) {
        loadPage(1);
    }

    final void loadPage(final int pageNo) {
        currentPage = pageNo;
        String sign = SignUtils.sign("&token=" + AppConfig.token + "&pageSize=8" + "&currentPage=" + currentPage);
        OkHttpUtils.get().url(ApiUrls.messagesUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .params(CommonUtils.buildParams(sign))
                .addParams("pageSize", "8")
                .addParams("currentPage", pageNo + "")
                .tag(getActivity())
                .build()
                .execute(new NewsListCallback(NewsFragment.this, pageNo));
    }


    final void showEmpty() {
        emptyImage.setImageResource(R.drawable.empty_news);
        emptyDescription.setText(getActivity().getResources().getString(R.string.no_news));
        emptyRefresh.setText("");
    }

    final void showLoadFailed() {
        emptyImage.setImageResource(R.drawable.loading_faild);
        emptyDescription.setText(getActivity().getResources().getString(R.string.load_failed));
        emptyRefresh.setText(getActivity().getResources().getString(R.string.Reload));
        dataList.clear();
        adapter.setNewData(dataList);
        disableRefresh();

    }

    final void showNoNetwork() {
        emptyImage.setImageResource(R.drawable.no_wify);
        emptyDescription.setText(getActivity().getResources().getString(R.string.no_wify));
        emptyRefresh.setText(getActivity().getResources().getString(R.string.clickRefresh));
        dataList.clear();
        adapter.setNewData(dataList);
        disableRefresh();
    }

    private void disableRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
    }

    final void enableRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
    }
}
