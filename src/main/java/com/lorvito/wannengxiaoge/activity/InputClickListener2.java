/*
 * Forwards a debounced click on a bound view of the quote screen to QuoteActivity.input, keeping
 * the binding alongside the activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputClickListener2 extends DebouncingOnClickListener {
    final QuoteActivity activity;
    final QuoteActivity_ViewBinding binding;

    InputClickListener2(QuoteActivity_ViewBinding binding, QuoteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.input();
    }
}
