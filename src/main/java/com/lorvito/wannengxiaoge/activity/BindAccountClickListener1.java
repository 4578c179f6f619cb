/*
 * Debounced click handler for a view on the bind-account screen, so rapid repeat taps are dropped.
 * Each accepted click passes its view unchanged to the activity's click(view), which picks the
 * action.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindAccountClickListener1 extends DebouncingOnClickListener {
    final BindAccountActivity_ViewBinding binding;
    final BindAccountActivity activity;

    BindAccountClickListener1(BindAccountActivity_ViewBinding binding, BindAccountActivity bindAccountActivity) {
        this.binding = binding;
        activity = bindAccountActivity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
