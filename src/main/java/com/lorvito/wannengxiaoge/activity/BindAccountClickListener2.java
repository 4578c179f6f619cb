/*
 * Debounced click handler for another bind-account view, so rapid repeat taps are dropped. Every
 * accepted click goes to the activity's shared click(view), which tells the views apart.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindAccountClickListener2 extends DebouncingOnClickListener {
    final BindAccountActivity_ViewBinding binding;
    final BindAccountActivity activity;

    BindAccountClickListener2(BindAccountActivity_ViewBinding binding, BindAccountActivity bindAccountActivity) {
        this.binding = binding;
        activity = bindAccountActivity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
