/*
 * Confirm action for the dispatch dialog: it closes the fragment's shared confirmDialog and loads
 * detail for the order id captured at construction.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class AssignOrderAction implements CustomDialog.PositiveCallback {
    final ExpandItemChildClickListener outer;
    final String orderId;
    AssignOrderAction(ExpandItemChildClickListener eic,String orderId){
        outer=eic;
        this.orderId=orderId;
    }
    @Override public void onConfirm() {
        outer.fragment.confirmDialog.dismiss();
        outer.fragment.loadOrderDetail(orderId);
    }
}
