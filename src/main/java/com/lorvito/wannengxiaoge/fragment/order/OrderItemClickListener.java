/*
 * Opens TransferDetailsActivity for a tapped row in GetOrderFragment's list, passing the order's
 * id as a string plus its latitude and longitude strings in a Bundle.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.TransferDetailsActivity;

class OrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GetOrderFragment fragment;

    OrderItemClickListener(GetOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // appointList is overwritten with the adapter's current data on each tap, the same field
        // OrderChildClickListener uses, so position indexes the rows as displayed.
        fragment.appointList = adapter.getData();
        bundle.putString("orderId", fragment.appointList.get(position).getId() + "");
        bundle.putString("latitude", fragment.appointList.get(position).getLatitude());
        bundle.putString("longitude", fragment.appointList.get(position).getLongitude());
        intent.putExtras(bundle);
        intent.setClass(fragment.getActivity(), TransferDetailsActivity.class);
        fragment.startActivity(intent);
    }
}
