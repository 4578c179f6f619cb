/*
 * Makes the order list single-choice: tapping an item marks it chosen and stores it in
 * selectedOrder.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class InvoiceItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final InvoiceAddOrderActivity activity;

    InvoiceItemClickListener(InvoiceAddOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every other order is cleared, so one order is chosen when position is in range. The
        // adapter is then reloaded with the same list to redraw the marks.
        for(int i=0;i<activity.orders.size();i++){
            if(i==position){
                activity.orders.get(i).setChoose(true);
                activity.selectedOrder=activity.orders.get(i);
            }else {
                activity.orders.get(i).setChoose(false);
            }
        }
        adapter.setNewData(activity.orders);
    }
}
