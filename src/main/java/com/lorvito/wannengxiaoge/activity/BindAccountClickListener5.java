/*
 * Debounced click handler for one more bind-account view, so rapid repeat taps are dropped. Each
 * accepted click calls the activity's click(view), passing the view that was tapped.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindAccountClickListener5 extends DebouncingOnClickListener {
    final BindAccountActivity_ViewBinding binding;
    final BindAccountActivity activity;

    BindAccountClickListener5(BindAccountActivity_ViewBinding binding, BindAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
