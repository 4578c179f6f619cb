/*
 * Passes a tap on a bound grid-area view to GridAreaActivity.click with the tapped view, so the
 * activity can branch on its id. Repeat taps are debounced.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GridAreaClickListener4 extends DebouncingOnClickListener {
    final GridAreaActivity_ViewBinding binding;
    final GridAreaActivity activity;

    GridAreaClickListener4(GridAreaActivity_ViewBinding binding, GridAreaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
