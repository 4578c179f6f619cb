/*
 * Butter Knife debounced listener that starts navigation for the order shown in
 * TransferDetailsActivity by calling its navigation() method. The view is ignored.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferDetailsNavigationClickListener extends DebouncingOnClickListener {
    final TransferDetailsActivity_ViewBinding binding;
    final TransferDetailsActivity activity;

    TransferDetailsNavigationClickListener(TransferDetailsActivity_ViewBinding transferDetailsActivity_ViewBinding, TransferDetailsActivity transferDetailsActivity) {
        this.binding = transferDetailsActivity_ViewBinding;
        this.activity = transferDetailsActivity;
    }

    @Override
    public void doClick(View view) {
        activity.navigation();
    }
}
