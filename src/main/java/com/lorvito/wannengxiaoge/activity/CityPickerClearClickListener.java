/*
 * Debounced click handler that calls clear() on CityPickerActivity. The visibility of the
 * activity's clearBtn is toggled separately, by CityPickerSearchWatcher, as the query text
 * changes.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CityPickerClearClickListener extends DebouncingOnClickListener {
    final CityPickerActivity_ViewBinding binding;
    final CityPickerActivity activity;

    CityPickerClearClickListener(CityPickerActivity_ViewBinding cityPickerActivity_ViewBinding, CityPickerActivity cityPickerActivity) {
        this.binding = cityPickerActivity_ViewBinding;
        this.activity = cityPickerActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.clear();
    }
}
