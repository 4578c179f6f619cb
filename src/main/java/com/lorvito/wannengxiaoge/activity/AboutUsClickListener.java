/*
 * Forwards a debounced click on its bound view to AboutUsActivity.onViewClicked without passing
 * the view; the constructor keeps both the binding and the target activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsClickListener extends DebouncingOnClickListener {
    final AboutUsActivity_ViewBinding binding;
    final AboutUsActivity activity;

    AboutUsClickListener (AboutUsActivity_ViewBinding binding, AboutUsActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
