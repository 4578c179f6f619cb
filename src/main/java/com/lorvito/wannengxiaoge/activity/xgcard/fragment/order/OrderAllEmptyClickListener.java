/*
 * Click handler for the empty or error view: it resets the fragment's paging to page 1 and reloads
 * the whole order list.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment.order;

import android.view.View;

final class OrderAllEmptyClickListener implements View.OnClickListener {

    final XgOrderAllFragment fragment;

    OrderAllEmptyClickListener(XgOrderAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.currentPage =1;
        fragment.loadOrders();
    }
}
