/*
 * Opens the details screen for a tapped row in AppointFragment's list. The adapter's current data
 * is copied into the fragment's orders field, and the tapped order's id, latitude and longitude
 * are passed as string extras to TransferDetailsActivity.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.TransferDetailsActivity;

class AppointItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final AppointFragment fragment;

    AppointItemClickListener(AppointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // fragment.orders is refreshed from the adapter before indexing, so position matches the
        // list as it is currently shown.
        fragment.orders = adapter.getData();
        bundle.putString("orderId", fragment.orders.get(position).getId() + "");
        bundle.putString("latitude", fragment.orders.get(position).getLatitude());
        bundle.putString("longitude", fragment.orders.get(position).getLongitude());
        intent.putExtras(bundle);
        intent.setClass(fragment.getActivity(), TransferDetailsActivity.class);
        fragment.startActivity(intent);
    }
}
