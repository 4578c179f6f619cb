/*
 * Shows the orders of one group purchase and lets the worker grab them. initWithContext builds the
 * list and asks GroupDetailsPresenter to load it, and the presenter calls showRecords with the
 * result. Both buttons send the same grab request, using the order and group ids from the
 * launching extras. The first record's order type decides which button is visible.
 */
package com.lorvito.wannengxiaoge.activity.group;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.adapter.GroupAdapter;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.view.OrderHolder;
import com.lorvito.wannengxiaoge.view.Topbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 团购单详情 (order type 4): the orders of one group purchase (grouponOrderRecordsUrl/{grouponId}),
 * grabbed together (GroupDetailsPresenter). Extras: orderId, grouponId, latitude, longitude.
 */
public class GroupDetailsActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.group_details_rv)
    RecyclerView recyclerView;
    @BindView(R.id.group_details_tv_count)
    TextView tvCount;
    @BindView(R.id.group_details_grabOrder)
    TextView tvGrab;
    @BindView(R.id.group_details_appointOrder)
    TextView tvAppoint;

    String orderId;
    String grouponId;
    LoadingUtils loadingUtils;
    GroupDetailsPresenter presenter;
    /**
     * Starts as the empty list given to the adapter; showRecords swaps in each loaded list and
     * passes it to the adapter.
     */
    List<OrderDataBean.DataEntity> records = new ArrayList<>();
    RecordsAdapter adapter;

    /** The group's orders; refresh() reloads them from the server. */
    final class RecordsAdapter extends GroupAdapter {
        RecordsAdapter(List<OrderDataBean.DataEntity> data) {
            super(R.layout.item_getorder, data);
        }

        /** GroupAdapter binds through OrderHolder, so its rows are made as OrderHolders. */
        @Override
        protected com.chad.library.adapter.base.BaseViewHolder createBaseViewHolder(View view) {
            return new OrderHolder(view);
        }

        void refresh() {
            // Goes through the presenter, which shows the loading dialog and ends in showRecords
            // when the server answers with result 1.
            presenter.loadRecords();
        }
    }

    @Override
    public void readExtras(Bundle extras) {
        // extras is used without a null check, so the screen must be started with a bundle that
        // carries both ids; the latitude and longitude extras are not read here.
        orderId = extras.getString("orderId");
        grouponId = extras.getString("grouponId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_details;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "团购订单");
        loadingUtils = new LoadingUtils(this);
        presenter = new GroupDetailsPresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordsAdapter(records);
        recyclerView.setAdapter(adapter);
        // loadingUtils and the presenter are created before this call because loadRecords shows
        // that dialog at once through the presenter's activity reference.
        presenter.loadRecords();
    }

    /** Called by the presenter with the group's orders. */
    final void showRecords(List<OrderDataBean.DataEntity> list) {
        // A null list is replaced by an empty one so the count and the type check below still
        // work; null shows "共0单".
        records = list == null ? new ArrayList<OrderDataBean.DataEntity>() : list;
        adapter.setNewData(records);
        tvCount.setText("共" + records.size() + "单");
        // Only the first record decides: order type 3 shows the appoint button in place of the
        // grab button, and an empty list always shows the grab button.
        boolean appoint = !records.isEmpty() && records.get(0).getOrderType() == 3;
        tvAppoint.setVisibility(appoint ? View.VISIBLE : View.GONE);
        tvGrab.setVisibility(appoint ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.group_details_grabOrder)
    void grab() {
        presenter.grab(orderId, grouponId);
    }

    @OnClick(R.id.group_details_appointOrder)
    void grabAppoint() {
        // Sends exactly the same request as grab(); the two buttons differ only in which one is
        // visible.
        presenter.grab(orderId, grouponId);
    }
}
