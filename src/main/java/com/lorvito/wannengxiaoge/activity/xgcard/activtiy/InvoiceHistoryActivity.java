/* The invoices applied for (invoiceOrdersByXgIdUrl), ten a page with pull-to-refresh and load-more; opened
 * from InvoiceSuccessActivity and from InvoiceActivity's "开票记录". Its helpers (InvoiceHistoryCallback,
 * InvoiceHistoryRefreshListener, InvoiceHistoryLoadMoreListener, InvoiceHistoryRetryListener) are the first
 * commit's. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.adapter.InvoiceHistoryAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.InvoiceHistoryBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.ClassicsHeader;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHistoryActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.rv_order)
    RecyclerView orderRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lable_empty_view)
    EmptyView empty;

    InvoiceHistoryAdapter historyAdapter;
    /**
     * The list handed to InvoiceHistoryAdapter in initWithContext; it holds the rows that are
     * shown.
     */
    List<InvoiceHistoryBean.ListBean> historyList = new ArrayList<>();
    /**
     * Starts at 1; loadHistory overwrites it with the requested page before sending.
     */
    int currentPage = 1;

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_history;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "开票记录");
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new InvoiceHistoryRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new InvoiceHistoryLoadMoreListener(this));
        orderRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before loadHistory(1) so the first answer can be shown. No item
        // click listener is set, so the rows are display only.
        historyAdapter = new InvoiceHistoryAdapter(R.layout.item_invoice_history, historyList, this);
        orderRv.setAdapter(historyAdapter);
        // The empty view gets its own click listener and is put into its loading state before page
        // 1 is requested.
        empty.setOnClickListener(new InvoiceHistoryRetryListener(this));
        empty.showLoading();
        loadHistory(1);
    }

    @Override
    public void onClick(View v) {
    }

    final void loadHistory(int page) {
        currentPage = page;
        // This is the signed string; for page 3 it is "&token=" + token +
        // "&pageSize=10&currentPage=3". The same page size and page are sent again as plain
        // params, so both places must change together.
        String params = "&token=" + AppConfig.token + "&pageSize=10" + "&currentPage=" + page;
        // The request has the same shape as InvoiceAddOrderActivity.loadOrders but goes to
        // invoiceOrdersByXgIdUrl. tag(this) lets this activity's requests be cancelled by tag.
        OkHttpUtils.get().url(ApiUrls.invoiceOrdersByXgIdUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(SignUtils.sign(params)))
                .addParams("pageSize", "10")
                .addParams("currentPage", page + "")
                .tag(this)
                .build()
                .execute(new InvoiceHistoryCallback(this));
    }
}
