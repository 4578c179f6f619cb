/*
 * Dismisses the home fragment's shared confirmDialog when the dispatch prompt's negative button is
 * pressed, reaching the fragment through the child-click listener that built it.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class AppointCancelListener implements CustomDialog.NegativeCallback {
    final OrderItemChildClickListener outer;

    AppointCancelListener(OrderItemChildClickListener orderItemChildClickListener) {
        this.outer = orderItemChildClickListener;
    }

    @Override
    public void onCancel() {
        this.outer.fragment.confirmDialog.dismiss();
    }
}
