/*
 * On the dispatch prompt's positive button, closes the fragment's shared confirmDialog and submits
 * the order whose id the child-click listener stored in cardId for this tap.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class AppointConfirmListener implements CustomDialog.PositiveCallback {
    final OrderItemChildClickListener outer;

    AppointConfirmListener(OrderItemChildClickListener orderItemChildClickListener) {
        this.outer = orderItemChildClickListener;
    }

    @Override
    public void onConfirm() {
        this.outer.fragment.confirmDialog.dismiss();
        this.outer.fragment.submitOrder(this.outer.fragment.cardId);
    }
}
