/*
 * Click handler that the MarginTransferActivty binding sets on the confirm button: after
 * debouncing, each click calls the activity's confirm(). It also keeps the binding that created
 * it.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
    final MarginTransferActivty_ViewBinding binding;
    final MarginTransferActivty activity;

    ConfirmClickListener(MarginTransferActivty_ViewBinding binding, MarginTransferActivty activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.confirm();
    }
}
