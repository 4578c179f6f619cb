/*
 * Dismisses the fragment's shared confirmDialog when the negative button of the feature-not-open
 * prompt is pressed. Nothing else changes.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class OpenCancelListener implements CustomDialog.NegativeCallback {
    final OrderItemChildClickListener outer;

    OpenCancelListener(OrderItemChildClickListener orderItemChildClickListener) {
        this.outer = orderItemChildClickListener;
    }

    @Override
    public void onCancel() {
        this.outer.fragment.confirmDialog.dismiss();
    }
}
