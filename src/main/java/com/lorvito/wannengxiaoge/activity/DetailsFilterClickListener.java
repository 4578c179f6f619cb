/*
 * Routes debounced clicks on the filter view to MarginDetailsActivity.filer; the clicked view is
 * ignored, and the binding reference is kept but never read here.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsFilterClickListener extends DebouncingOnClickListener {
    final MarginDetailsActivity_ViewBinding binding;
    final MarginDetailsActivity activity;

    DetailsFilterClickListener(MarginDetailsActivity_ViewBinding binding, MarginDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.filer();
    }
}
