/*
 * Butter Knife click listener for AdvertisingActivity that forwards a click to the activity's
 * start method, with DebouncingOnClickListener collapsing rapid repeat clicks into one.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdvertisingStartClickListener extends DebouncingOnClickListener {
    final AdvertisingActivity_ViewBinding binding;
    final AdvertisingActivity activity;

    AdvertisingStartClickListener(AdvertisingActivity_ViewBinding advertisingActivity_ViewBinding, AdvertisingActivity advertisingActivity) {
        this.binding = advertisingActivity_ViewBinding;
        this.activity = advertisingActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.start();
    }
}
