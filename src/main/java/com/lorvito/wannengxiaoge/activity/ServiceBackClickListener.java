/*
 * Debounced Butter Knife click listener for ServiceActivity that forwards a click to the
 * activity's back method and ignores rapid repeat clicks.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceBackClickListener extends DebouncingOnClickListener {
    final ServiceActivity_ViewBinding binding;
    final ServiceActivity activity;

    ServiceBackClickListener(ServiceActivity_ViewBinding serviceActivity_ViewBinding, ServiceActivity serviceActivity) {
        this.binding = serviceActivity_ViewBinding;
        this.activity = serviceActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.back();
    }
}
