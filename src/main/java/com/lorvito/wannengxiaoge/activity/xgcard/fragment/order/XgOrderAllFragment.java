/*
 * Fragment that shows one status filter of the merchant's orders as a paged, pull-to-refresh list.
 * initViews wires the RecyclerView, adapter, refresh layout and empty view to small listener
 * classes. Those classes share this fragment's package-private fields, and initViews then loads
 * page 1. Each load reads currentPage, and OrderAllResponseCallback appends the results to
 * orderList, the list the adapter was built on. Coming back from an order's detail screen with
 * RESULT_OK reloads from page 1.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.adapter.XgOrderAllAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.XgOrderAllBean;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.view.ClassicsHeader;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

public class XgOrderAllFragment extends BaseFragment{
    /**
     * This must match the request code that the item click listener passes to
     * startActivityForResult.
     */
    private static final int REQUEST_ORDER_DETAIL = 0;

    @BindView(R.id.rv_orderall)
    RecyclerView rv_order;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    EmptyView empty_view;

    /**
     * This is the backing list handed to the adapter when it is built, and the response callback
     * appends to it. In this code only loadOrders clears it, and only on page 1.
     */
    ArrayList<XgOrderAllBean.XgOrder> orderList = new ArrayList<>();

    /**
     * This is the 1-based page number sent to the server; the listeners and the callback change it
     * before or after each load.
     */
    int currentPage = 1;
    LoadingUtils loadingUtils;
    XgOrderAllAdapter adapter;
    private String status;

    /**
     * The status int is stored as a string argument because it is appended to the URL and also
     * sent as a query parameter.
     */
    public static XgOrderAllFragment newInstance(int status) {
        XgOrderAllFragment f = new XgOrderAllFragment();
        Bundle bdl = new Bundle();
        bdl.putString("status", status + "");
        f.setArguments(bdl);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xg_order_all;
    }

    @Override
    protected void initData(View view, Bundle bundle) {
        // This relies on the arguments bundle that newInstance sets.
        status = getArguments().getString("status");
    }

    @Override
    protected void initViews() {
        loadingUtils = new LoadingUtils(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_order.setLayoutManager(layoutManager);
        adapter = new XgOrderAllAdapter(R.layout.item_xgcard_orderall, orderList, getActivity());
        rv_order.setAdapter(adapter);
        adapter.setOnItemClickListener(new OrderAllItemClickListener(this));

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setOnRefreshLoadMoreListener(new OrderAllRefreshListener(this));

        empty_view.setOnClickListener(new OrderAllEmptyClickListener(this));

        loadOrders();
    }

    final void loadOrders() {
        loadingUtils.showLoading();
        // Clearing before a page-1 request removes old rows at once, so a refresh or a reload
        // after the detail screen never mixes new rows with stale ones. Later pages keep the
        // existing rows.
        if (currentPage == 1) {
            orderList.clear();
            adapter.notifyDataSetChanged();
        }
        OkHttpUtils
                .get()
                .url(ApiUrls.merchantOrderListsUrl + status)
                .addParams("status", "" + status)
                .addParams("encodingType", "1")
                .addParams("origin", "2")
                .addParams("signType", "1")
                .addParams("pageSize", "10")
                .addParams("merchantIds", AppConfig.merchantId)
                .addParams("currentPage", "" + currentPage)
                .tag(this)
                .build()
                .execute(new OrderAllResponseCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ORDER_DETAIL) {
                currentPage = 1;
                loadOrders();
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
