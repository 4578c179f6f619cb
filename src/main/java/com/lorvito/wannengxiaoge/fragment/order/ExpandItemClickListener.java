/*
 * Opens ExpandOrderDetailActivity for a tapped row, passing the row's id as the String extra
 * "orderId".
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.ExpandOrderDetailActivity;

class ExpandItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    final ExpandFragment fragment;
    ExpandItemClickListener(ExpandFragment instance){
        fragment = instance;
    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.orders = adapter.getData();
        // The adapter's data replaces the fragment's orders reference first; an empty list then
        // opens nothing.
        if (fragment.orders.size() != 0) {
            Intent intent = new Intent(fragment.getActivity(), ExpandOrderDetailActivity.class);
            intent.putExtra("orderId", "" + fragment.orders.get(position).getId());
            fragment.startActivity(intent);
        }
    }
}
