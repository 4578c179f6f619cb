/*
 * Lists invoice history page by page in a RecyclerView with pull-to-refresh and load-more.
 * loadData hides the top bar, sets up the list and the refresh layout, shows the empty view's
 * loading state and fetches page 1. The refresh, load-more and empty-view listeners and the
 * response callback are all handed the fragment. Each request goes through loadPage, which records
 * the page number in pageNo and then sends a signed GET for six items.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.adapter.InvoiceHistoryAdapter;
import com.lorvito.wannengxiaoge.bean.InvoiceHistoryBean;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.ClassicsHeader;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHistoryFragment extends BaseFragment {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.rv_order)
    RecyclerView orderRv;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.lable_empty_view)
    EmptyView empty;
    InvoiceHistoryAdapter adapter;
    int pageNo = 1;
    /**
     * The list the adapter is built with; it starts empty.
     */
    List<InvoiceHistoryBean.ListBean> invoices = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_history;
    }

    @Override
    protected void initViews(View root, Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {
        topbar.setVisibility(View.GONE);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new InvoiceHistoryRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new InvoiceHistoryLoadMoreListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        orderRv.setLayoutManager(layoutManager);
        orderRv.setHasFixedSize(true);
        orderRv.setNestedScrollingEnabled(false);
        adapter = new InvoiceHistoryAdapter(R.layout.item_invoice_history,invoices,getActivity());
        orderRv.setAdapter(adapter);

        // The loading state is shown before page 1 is requested; the empty view's click listener
        // is attached only after that first request has been sent.
        empty.showLoading();
        loadPage(1);
        empty.setOnClickListener(new InvoiceHistoryEmptyRetryListener(this));

    }

    final void loadPage(int pageNo){
        // Stored before the request so pageNo names the page in flight; loadPage(3) leaves pageNo
        // at 3 whatever the response turns out to be.
        this.pageNo = pageNo;
        // the signed query string is sent along with the plain paging parameters
        String params = "&token=" + AppConfig.token + "&pageSize=6" + "&currentPage=" + this.pageNo;
        String sign = SignUtils.generateSign(params);
        OkHttpUtils.get().url(ApiUrls.invoiceOrdersByXgIdUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .tag(this)
                .params(CommonUtils.buildParams(sign))
                .addParams("pageSize","6")
                .addParams("currentPage", this.pageNo + "")
                .build()
                .execute(new InvoiceHistoryCallback(this));
    }

}
