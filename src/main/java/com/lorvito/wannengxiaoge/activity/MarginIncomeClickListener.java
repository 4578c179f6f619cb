/*
 * Forwards debounced clicks on the bound income view to MarginActivity.income; the clicked view is
 * ignored, and the binding reference is stored but never read.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarginIncomeClickListener extends DebouncingOnClickListener {
    final MarginActivity_ViewBinding binding;
    final MarginActivity activity;

    MarginIncomeClickListener(MarginActivity_ViewBinding binding, MarginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.income();
    }
}
