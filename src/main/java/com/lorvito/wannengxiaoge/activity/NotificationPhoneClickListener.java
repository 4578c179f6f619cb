/*
 * Debounced click handler, built by NotificationActivity_ViewBinding, that calls
 * NotificationActivity.phone whatever view was tapped; DebouncingOnClickListener filters taps that
 * arrive too close together.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotificationPhoneClickListener extends DebouncingOnClickListener {
    final NotificationActivity activity;
    final NotificationActivity_ViewBinding binding;

    NotificationPhoneClickListener(NotificationActivity_ViewBinding binding, NotificationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.phone();
    }
}
