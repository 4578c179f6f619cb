/*
 * Debounced Butter Knife click listener that forwards the clicked view to
 * ServiceAreaActivity.click, letting the activity choose the action by which view was tapped.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceAreaClickListener extends DebouncingOnClickListener {
    final ServiceAreaActivity_ViewBinding binding;
    final ServiceAreaActivity activity;
    
    ServiceAreaClickListener(ServiceAreaActivity_ViewBinding serviceAreaActivity_ViewBinding, ServiceAreaActivity serviceAreaActivity) {
        this.binding = serviceAreaActivity_ViewBinding;
        this.activity = serviceAreaActivity;
    }
    
    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
