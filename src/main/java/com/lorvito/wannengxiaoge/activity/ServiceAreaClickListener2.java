/*
 * Debounced Butter Knife click listener that hands the clicked view to ServiceAreaActivity.click,
 * where the view argument decides the action; rapid repeat taps count as one.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceAreaClickListener2 extends DebouncingOnClickListener {
    final ServiceAreaActivity_ViewBinding binding;
    final ServiceAreaActivity activity;
    
    ServiceAreaClickListener2(ServiceAreaActivity_ViewBinding serviceAreaActivity_ViewBinding, ServiceAreaActivity serviceAreaActivity) {
        this.binding = serviceAreaActivity_ViewBinding;
        this.activity = serviceAreaActivity;
    }
    
    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
