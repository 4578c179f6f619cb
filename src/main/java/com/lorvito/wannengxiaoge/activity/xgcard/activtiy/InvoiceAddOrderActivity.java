/* Picks the finished order an online invoice is for (InvoiceOnLineFragment opens it for result 99).
 * Pages of invoiceOrderByXgIdUrl (InvoiceOrderCallback), the first order chosen by default, a tap chooses another
 * (InvoiceItemClickListener), "确定" returns it as the Parcelable extra "order". */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.adapter.InvoiceOrderAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.intoBean.InvoiceOrder;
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

/**
 * These fields carry no annotation; they stay null until InvoiceAddOrderActivity_ViewBinding
 * assigns them, and initWithContext dereferences each one.
 */
public class InvoiceAddOrderActivity extends BaseActivity {
    Topbar topbar;
    RecyclerView orderRv;
    SmartRefreshLayout refreshLayout;
    EmptyView empty;
    TextView confirmTv;

    InvoiceOrderAdapter orderAdapter;
    /**
     * The list handed to InvoiceOrderAdapter in initWithContext.
     */
    List<InvoiceOrder.ListBean> orders = new ArrayList<>();
    /**
     * Null until an order is picked; click refuses to finish while it is still null.
     */
    InvoiceOrder.ListBean selectedOrder;
    /**
     * Starts at 1 and is overwritten by each loadOrders call before its request is sent.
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
        return R.layout.activity_invoice_add_order;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "选择开票订单");
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new InvoiceRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new InvoiceLoadMoreListener(this));
        orderRv.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new InvoiceOrderAdapter(R.layout.item_invoice_order, orders, this);
        orderAdapter.setOnItemClickListener(new InvoiceItemClickListener(this));
        orderRv.setAdapter(orderAdapter);
        empty.setOnClickListener(new InvoiceEmptyClickListener(this));
        // The loading state shows before page 1 is requested. The adapter is attached before this,
        // so the first answer has somewhere to go.
        empty.showLoading();
        loadOrders(1);
    }

    @Override
    public void onClick(View v) {
    }

    /** "确定": hands the chosen order back; without one a toast asks to choose. */
    void click(View view) {
        // Only the confirm button is handled; any other view passed in does nothing.
        if (view.getId() == R.id.tv_confirm) {
            if (selectedOrder == null) {
                showToast("请选择开票订单");
                return;
            }
            Intent data = new Intent();
            data.putExtra("order", selectedOrder);
            // setResult has to come before finish so the caller gets RESULT_OK together with the
            // chosen order.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    final void loadOrders(int page) {
        currentPage = page;
        // This is the string SignUtils.sign works on; for page 2 it reads "&token=" + token +
        // "&pageSize=10&currentPage=2". pageSize and currentPage are also added below as plain
        // params, so the signed values and the sent ones must stay equal.
        String params = "&token=" + AppConfig.token + "&pageSize=10" + "&currentPage=" + page;
        // tag(this) marks the request with this activity, so OkHttpUtils can cancel it by tag.
        OkHttpUtils.get().url(ApiUrls.invoiceOrderByXgIdUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(SignUtils.sign(params)))
                .addParams("pageSize", "10")
                .addParams("currentPage", page + "")
                .tag(this)
                .build()
                .execute(new InvoiceOrderCallback(this));
    }
}
