/*
 * Forwards each debounced click to the why-no-order activity's click method, so quick repeated
 * taps are dropped before the activity sees them.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WhyNoOrderClickListener extends DebouncingOnClickListener {

    final WhyNoOrderActivity_ViewBinding binding;
    final WhyNoOrderActivity activity;

    WhyNoOrderClickListener(WhyNoOrderActivity_ViewBinding binding, WhyNoOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
