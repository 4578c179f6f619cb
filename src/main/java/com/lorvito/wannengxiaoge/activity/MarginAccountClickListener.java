/*
 * Forwards debounced clicks on the bound account view to MarginActivity.account; the clicked view
 * is ignored, and the binding reference is kept but not read.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarginAccountClickListener extends DebouncingOnClickListener {
    final MarginActivity_ViewBinding binding;
    final MarginActivity activity;

    MarginAccountClickListener(MarginActivity_ViewBinding binding, MarginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.account();
    }
}
