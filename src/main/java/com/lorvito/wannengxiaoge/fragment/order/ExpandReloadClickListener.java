/*
 * Click handler for a reload control: it shows the fragment's loading indicator, then asks the
 * fragment to refresh its orders.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

class ExpandReloadClickListener implements View.OnClickListener {
    final ExpandFragment fragment;
    ExpandReloadClickListener(ExpandFragment instance){
        fragment=instance;
    }

    @Override
    public void onClick(View view) {
        fragment.loadingUtils.showLoading();
        fragment.refreshOrders();
    }
}
