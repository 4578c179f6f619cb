/*
 * Confirm action on the fragment's grabDialog that closes it, shows the loader and calls
 * updateOrderStatus with 1 and the captured order id.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class ExpandRetryAction implements CustomDialog.PositiveCallback{
    final ExpandFragment fragment;
    final String orderId;
    ExpandRetryAction(ExpandFragment fragment,String orderId){
        this.fragment=fragment;
        this.orderId=orderId;
    }
    @Override
    public void onConfirm() {
        fragment.grabDialog.dismiss();
        fragment.loadingUtils.showLoading();
        fragment.updateOrderStatus(1, orderId);
    }
}
