/*
 * Debounced click handler that forwards a tap to the password reset screen's next step;
 * DebouncingOnClickListener ignores further taps until the current one has been handled.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetNextClickListener extends DebouncingOnClickListener {
    final ForgetActivity_ViewBinding binding;
    final ForgetActivity activity;

    ForgetNextClickListener(ForgetActivity_ViewBinding binding, ForgetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.next();
    }
}
