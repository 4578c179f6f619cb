/*
 * Debounced click handler that calls the confirm screen's details method on each click; the
 * clicked view itself is ignored.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsClickListener extends DebouncingOnClickListener {
    final ConfirmActivity_ViewBinding binding;
    final ConfirmActivity activity;

    DetailsClickListener(ConfirmActivity_ViewBinding confirmActivity_ViewBinding, ConfirmActivity confirmActivity) {
        this.binding = confirmActivity_ViewBinding;
        this.activity = confirmActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.details();
    }
}
