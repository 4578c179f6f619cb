/*
 * Butter Knife debounced listener that runs TransferDetailsActivity.unAccept() when its view is
 * tapped. The view itself is not passed on.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferDetailsUnacceptClickListener extends DebouncingOnClickListener {
    final TransferDetailsActivity_ViewBinding binding;
    final TransferDetailsActivity activity;

    TransferDetailsUnacceptClickListener(TransferDetailsActivity_ViewBinding transferDetailsActivity_ViewBinding, TransferDetailsActivity transferDetailsActivity) {
        this.binding = transferDetailsActivity_ViewBinding;
        this.activity = transferDetailsActivity;
    }

    @Override
    public void doClick(View view) {
        activity.unAccept();
    }
}
