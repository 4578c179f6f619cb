/*
 * Debounced click handler for IntroduceActivity. It forwards each accepted click, with its view,
 * to activity.click; the stored binding is unused.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntroduceClickListener extends DebouncingOnClickListener {
    final IntroduceActivity_ViewBinding lys;
    final IntroduceActivity activity;

    IntroduceClickListener(IntroduceActivity_ViewBinding binding, IntroduceActivity introduceActivity) {
        lys = binding;
        activity = introduceActivity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
