/*
 * Shows a paged list of notices from the server in a pull-to-refresh list. initData wires the
 * refresh layout, requests page 1 and installs an adapter over newsList, plus an empty view whose
 * image and texts showEmptyState, showLoadFailed and showNoNetwork swap. Responses go to
 * CommonNewsCallback, and refresh, load-more, item and reload taps go to listener classes that
 * receive this fragment. page holds the last requested page number.
 */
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
import com.lorvito.wannengxiaoge.adapter.NoticesAdapter;
import com.lorvito.wannengxiaoge.adapter.RetryListener;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.lorvito.wannengxiaoge.intoBean.NoticesBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.ProgressLoading;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonNewsFragment extends BaseFragment implements RetryListener{
	/**
	 * The adapter is built over this list and setNewData hands it back, so clearing it and calling
	 * setNewData empties the shown rows and reveals the empty view.
	 */
	List<NoticesBean.DataEntity> newsList=new ArrayList<>();
	NoticesBean notices;
	NoticesAdapter adapter;
	int page=1;
	ProgressLoading loading;
	private ImageView emptyImage;
	private TextView emptyText;
	private TextView refreshText;
	@BindView(R.id.newsfragment_rv)
    RecyclerView rvCommonNews;
	@BindView(R.id.news_refreshLayout)
    RefreshLayout refreshLayout;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_news_list;
	}

	@Override
	protected void initView(View view, Bundle savedInstanceState) {

	}

	@Override
	protected void initData() {
		loading= ProgressLoading.showLoading(getActivity());
		refreshLayout.autoRefresh();
		//初始化下拉刷新和上拉加载
        setupRefresh();
        //第一次加载页面默认第一页
        loadPage(1);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		rvCommonNews.setLayoutManager(layoutManager);
		adapter=new NoticesAdapter(R.layout.news_item,newsList);
		//给rv设置空布局
		View view = LayoutInflater.from(this.getActivity()).inflate(R.layout.no_order_layout, null);
		emptyImage = view.findViewById(R.id.img_no_order);
		emptyText = view.findViewById(R.id.tv_describe);
		refreshText = view.findViewById(R.id.tv_refresh_content);
		LinearLayout refresh = view.findViewById(R.id.empty_layout_refresh);
		// The empty view's refresh row keeps its own click handler, so it can still be tapped
		// after the failure states turn pull-to-refresh and load-more off.
		refresh.setOnClickListener(new CommonReloadClickListener(this));
		adapter.setEmptyView(view);
		rvCommonNews.setAdapter(adapter);
		adapter.setOnItemClickListener(new CommonItemClickListener(this));

	}

	@Override
	public void onRetry(int page) {
		loadPage(1);
	}

	/**
	 * Requests one page of 8 notices. For pageNo 2 the signed text is
	 * "&token=T&pageSize=8&currentPage=2" (T being AppConfig.token), and the same values go out as
	 * params, so the page size must be changed in both places together. The request is tagged with
	 * the activity.
	 */
	final void loadPage(final int pageNo) {
		page=pageNo;
		String pageSize8="&pageSize=8&currentPage="+page;
		String token="&token="+ AppConfig.token;
		String toString= token+pageSize8;
		String sign=SignUtils.sign(toString);
		com.zhy.http.okhttp.builder.GetBuilder builder = OkHttpUtils.get().url(ApiUrls.noticesUrl).addHeader(AppConfig.tokenKey, AppConfig.token);
		builder.params(CommonUtils.buildParams(sign)).addParams("pageSize","8").addParams("currentPage",""+pageNo).tag(getActivity()).build().execute(new CommonNewsCallback(this, pageNo));
	}

	/**
	 * Unlike the two failure states, this leaves the list contents and the refresh flags as they
	 * are.
	 */
	final void showEmptyState() {
		emptyImage.setImageResource(R.drawable.empty_bulletin);
		emptyText.setText(getActivity().getResources().getString(R.string.no_news));
		refreshText.setText("");
	}

	/**
	 * Clears the list so the empty view shows the failure image and reload text, then turns off
	 * pulling and loading more.
	 */
	final void showLoadFailed() {
		emptyImage.setImageResource(R.drawable.loading_faild);
		emptyText.setText(getActivity().getResources().getString(R.string.load_failed));
		refreshText.setText(getActivity().getResources().getString(R.string.Reload));
		newsList.clear();
		adapter.setNewData(newsList);
		disableRefresh();
	}

	final void showNoNetwork() {
		emptyImage.setImageResource(R.drawable.no_wify);
		emptyText.setText(getActivity().getResources().getString(R.string.no_wify));
		refreshText.setText(getActivity().getResources().getString(R.string.clickRefresh));
		newsList.clear();
		adapter.setNewData(newsList);
		disableRefresh();
	}

	/**
	 * Turns off refresh, automatic load-more and load-more; enableRefresh sets the same three
	 * flags back on.
	 */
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

	//初始化刷新相关
    private void setupRefresh() {
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).a(false));
        // Load-more starts off here, and enableRefresh is what turns it on.
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setOnLoadMoreListener(new CommonLoadMoreListener(this));
		refreshLayout.setOnRefreshListener(new CommonRefreshListener(this));
    }
}
