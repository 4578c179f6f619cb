/*
 * Debounced click handler that calls cancel() on CityPickerActivity when its bound view is tapped.
 * The debouncing base class drops repeat taps that land before the previous one is handled.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CityPickerCancelClickListener extends DebouncingOnClickListener {
    final CityPickerActivity_ViewBinding binding;
    final CityPickerActivity activity;

    CityPickerCancelClickListener(CityPickerActivity_ViewBinding cityPickerActivity_ViewBinding, CityPickerActivity cityPickerActivity) {
        this.binding = cityPickerActivity_ViewBinding;
        this.activity = cityPickerActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.cancel();
    }
}
