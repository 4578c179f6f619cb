/*
 * Forwards a debounced click on a third bound view of the real-name screen to
 * RealNameActivity.click, which receives the view and can tell which control was tapped.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameThirdClickListener extends DebouncingOnClickListener {
    final RealNameActivity activity;
    final RealNameActivity_ViewBinding binding;

    RealNameThirdClickListener(RealNameActivity_ViewBinding binding, RealNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
