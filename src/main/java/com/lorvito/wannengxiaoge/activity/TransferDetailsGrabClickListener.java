/*
 * Butter Knife debounced listener that starts TransferDetailsActivity's grab-order action through
 * grabOrder(). The tapped view is not used.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferDetailsGrabClickListener extends DebouncingOnClickListener {
    final TransferDetailsActivity_ViewBinding binding;
    final TransferDetailsActivity activity;

    TransferDetailsGrabClickListener(TransferDetailsActivity_ViewBinding transferDetailsActivity_ViewBinding, TransferDetailsActivity transferDetailsActivity) {
        this.binding = transferDetailsActivity_ViewBinding;
        this.activity = transferDetailsActivity;
    }

    @Override
    public void doClick(View view) {
        activity.grabOrder();
    }
}
