/*
 * Forwards a debounced click to IncomeDetailActivity.filer(); taps that arrive before the debounce
 * re-enables are ignored, so a quick double tap runs the handler only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterClickListener extends DebouncingOnClickListener {
    final IncomeDetailActivity_ViewBinding binding;
    final IncomeDetailActivity activity;

    FilterClickListener(IncomeDetailActivity_ViewBinding binding, IncomeDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.filer();
    }
}
