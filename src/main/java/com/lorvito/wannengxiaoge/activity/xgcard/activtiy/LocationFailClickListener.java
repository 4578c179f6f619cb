/*
 * Forwards debounced clicks to LocationFailActivity.click with the clicked view, so the activity
 * decides what each bound view does.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationFailClickListener extends DebouncingOnClickListener {
    final LocationFailActivity activity;
    final LocationFailActivity_ViewBinding binding;

    LocationFailClickListener(LocationFailActivity_ViewBinding binding, LocationFailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
