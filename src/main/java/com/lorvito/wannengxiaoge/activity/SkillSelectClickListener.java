/*
 * Each click reaches done() with the view itself, so one method can serve every view this listener
 * is set on. Quick repeated taps are dropped by the debouncing base class.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounced listener of SelectSkillActivity_ViewBinding: hands the clicked view to done.
 */
class SkillSelectClickListener extends DebouncingOnClickListener {
    final SelectSkillActivity_ViewBinding binding;
    final SelectSkillActivity target;

    SkillSelectClickListener(SelectSkillActivity_ViewBinding binding, SelectSkillActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The argument is the view that was clicked, not the binding.
        target.done(view);
    }
}
