/*
 * Debounced click handler that calls the confirm screen's phone method on each click, ignoring
 * which bound view was clicked.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneClickListener extends DebouncingOnClickListener {
    final ConfirmActivity_ViewBinding binding;
    final ConfirmActivity activity;

    PhoneClickListener(ConfirmActivity_ViewBinding confirmActivity_ViewBinding, ConfirmActivity confirmActivity) {
        this.binding = confirmActivity_ViewBinding;
        this.activity = confirmActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.phone();
    }
}
