/*
 * Sends a tap on the bound view to HoldLableActivity.click(). Repeat taps are debounced, and the
 * tapped view is not passed on because click takes no argument.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HoldLabelClickListener extends DebouncingOnClickListener {
    final HoldLableActivity_ViewBinding binding;
    final HoldLableActivity activity;

    HoldLabelClickListener(HoldLableActivity_ViewBinding binding, HoldLableActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click();
    }
}
