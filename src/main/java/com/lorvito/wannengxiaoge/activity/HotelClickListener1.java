/*
 * Passes a tap on a bound hotel view to HotelActivity.click with that view, so the activity can
 * branch on its id. Repeat taps are debounced.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotelClickListener1 extends DebouncingOnClickListener {
    final HotelActivity_ViewBinding binding;
    final HotelActivity activity;

    HotelClickListener1(HotelActivity_ViewBinding binding, HotelActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
